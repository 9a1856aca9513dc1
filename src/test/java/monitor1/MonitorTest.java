package monitor1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import jalnono.DataServerProcess;
import jalnono.SimpleRMIInterface;

/** The monitor, started as its program, monitors the UPS stand-in on a pty. */
class MonitorTest {
    static void waitFor(String what, int seconds, Callable<Boolean> check) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            if (check.call())
                return;
            Thread.sleep(500);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    @Test
    void findsPollsAndReportsTheUps() throws Exception {
        Path dir = Files.createTempDirectory("ups");
        Path state = dir.resolve("ups.state");
        Files.writeString(state, "mains=1\n");
        Path tty = dir.resolve("ttyUPS");
        Process ups = new ProcessBuilder("socat", "PTY,link=" + tty + ",raw,echo=0",
                "EXEC:python3 stubs/devices/ups_standin.py " + state).directory(new File(System.getProperty("user.dir"))).start();
        Process monitor = null;
        try (DataServerProcess run = new DataServerProcess()) {
            SimpleRMIInterface server = run.server;
            waitFor("the pty", 10, () -> Files.exists(tty));
            // the port list a user keeps in the manager's COM-port dialog, and its search request
            server.InitMemoryWithoutCFG(0);
            server.setData(0, 2207, 1, "", -1, 0);
            server.setData(0, 2208, -1, tty.toString(), 0, 0);
            server.setData(0, 121, 1, "", -1, 0);
            File bin = DataServerProcess.recordingCommands();
            monitor = DataServerProcess.start("monitor1.Monitor1", "PATH", bin + ":" + System.getenv("PATH"));
            waitFor("the monitor's start", 60, () -> server.getDataInt(0, 145, -1, 0) == 1);
            server.setData(0, 113, 1, "", -1, 0);
            server.setData(0, 116, 0, "", -1, 0);
            waitFor("the UPS to be found", 120, () -> server.getDataInt(0, 2201, -1, 0) == 1);
            assertEquals(tty.toString(), server.getDataString(0, 2202, 0, 0));
            int port = server.getDataInt(0, 2209, 0, 0);
            waitFor("the readings", 30, () -> server.getUPSInfoInt(0, 902, port, 0, -1, 0) == 230);
            assertEquals(25, server.getUPSInfoInt(0, 1004, port, 0, -1, 0));

            Files.writeString(state, "mains=0\n");
            waitFor("the power failure", 30, () -> (server.getUPSInfoInt(0, 701, port, 0, -1, 0) & 32) != 0);
            File events = new File(run.dir + "UPSEVENT.CSV");
            waitFor("the power-failure event", 10, () -> Files.readString(events.toPath()).contains("power failure"));
            Files.writeString(state, "mains=1\n");
            waitFor("the mains back", 30, () -> (server.getUPSInfoInt(0, 701, port, 0, -1, 0) & 32) == 0);

            ups.destroy();
            waitFor("communication lost", 30, () -> (server.getUPSInfoInt(0, 701, port, 0, -1, 0) & 16) != 0);

            Process belteNo = DataServerProcess.start("belteno.belteNo");
            assertTrue(belteNo.waitFor(60, TimeUnit.SECONDS));
            assertTrue(monitor.waitFor(60, TimeUnit.SECONDS), "the monitor did not end");
        } finally {
            ups.destroy();
            if (monitor != null)
                monitor.destroy();
        }
    }
}
