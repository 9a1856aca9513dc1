/*
 * Starts the data server once for the class through DataServerProcess, shares its RMI handle among
 * all tests, and closes it after the last one. Each test writes items with setData and checks what
 * comes back from reads, from a configuration file, from log files, or from a second program.
 * Items one test sets stay in the server for the tests that follow, and the class fixes no method
 * order, so no test should rely on another's values.
 */
package jalnono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The data server started as its program, driven by its RMI clients. */
class DataServerTest {
    /**
     * Shared by every test through these static fields, set once in startServer.
     */
    static DataServerProcess run;
    static SimpleRMIInterface server;

    @BeforeAll
    static void startServer() throws Exception {
        run = new DataServerProcess();
        server = run.server;
    }

    @AfterAll
    static void stopServer() throws Exception {
        // Stops the child JVM, then puts back the install-directory files it set aside or deletes
        // the ones the run created.
        run.close();
    }

    @Test
    void itemsAndCommandQueues() throws Exception {
        server.setData(0, 118, 3, "", -1, 0);
        assertEquals(3, server.getDataInt(0, 118, -1, 0));
        server.setData(0, 117, 0, "hello", -1, 0);
        assertEquals("hello", server.getDataString(0, 117, -1, 0));

        // The fifth argument 2 instead of -1 addresses an indexed slot, so these values go to a
        // separate store from the plain items above.
        server.setData(0, 119, -1, "T", 2, 0);
        server.setData(0, 112, 17, "", 2, 0);
        assertEquals(17, server.getDataInt(0, 112, 2, 0));
        assertEquals("T", server.getDataString(0, 119, 2, 0));
        // The read at the line before took the queued 17, so a second read of the same slot finds
        // nothing and gives -1.
        assertEquals(-1, server.getDataInt(0, 112, 2, 0));
    }

    @Test
    void configurationWrittenAndRead() throws Exception {
        // The temporary path goes into item 104, so WriteCFG and ReadCFG use it and the real
        // UPSPILOT.CFG is left alone.
        File cfg = File.createTempFile("UPSPILOT", ".CFG");
        server.InitMemoryWithoutCFG(0);
        server.setData(0, 104, -1, cfg.getPath(), -1, 0);
        server.setData(0, 2201, 2, "", -1, 0);
        assertEquals(1, server.WriteCFG(0));
        // Changing the item to 4 after the write shows that ReadCFG loads the 2 from the file and
        // does not just keep memory. Both calls return 1 when they succeed.
        server.setData(0, 2201, 4, "", -1, 0);
        assertEquals(1, server.ReadCFG(0));
        assertEquals(2, server.getDataInt(0, 2201, -1, 0));
        cfg.delete();
    }

    @Test
    void logRecordsAppendLines() throws Exception {
        File data = File.createTempFile("PELRENEX", ".CSV");
        File event = File.createTempFile("UPSEVENT", ".CSV");
        server.setData(0, 102, -1, data.getPath(), -1, 0);
        server.setData(0, 103, -1, event.getPath(), -1, 0);
        server.setData(0, 2201, 1, "", -1, 0);
        server.setData(0, 2202, 0, "/dev/ttyS0", 0, 0);
        server.setData(0, 2203, 1, "", 0, 0);
        server.setData(0, 2209, 0, "", 0, 0);
        server.setDataIntExt(0, 2205, 0, 4, 0, 0);

        server.DataLogRecord(0);
        server.EventLogRecord(0, 5, "Power failed", "COM1", "UPS1", "", 0);

        List<String> dataLines = Files.readAllLines(data.toPath());
        assertEquals(1, dataLines.size());
        assertTrue(dataLines.get(0).contains("/dev/ttyS0"), dataLines.get(0));
        List<String> eventLines = Files.readAllLines(event.toPath());
        assertEquals(1, eventLines.size());
        // The event id 5 is written zero-padded to two digits and followed by two spaces. The
        // bracket that follows holds the port, the UPS name and 0.
        assertTrue(eventLines.get(0).startsWith("05  ") && eventLines.get(0).contains("[Power failed][COM1,UPS1,0,]"),
                eventLines.get(0));
        data.delete();
        event.delete();
    }

    @Test
    void belteNoStopsTheMonitor() throws Exception {
        // Item 115 is reset to 0 first, so the 2 checked afterwards can only come from this run of
        // belteNo, which must exit within 60 seconds.
        server.setData(0, 122, 0, "", -1, 0);
        server.setData(0, 115, 0, "", -1, 0);
        Process p = DataServerProcess.start("belteno.belteNo");
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(2, server.getDataInt(0, 115, -1, 0));
    }
}
