package monitor1;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;

import jalnono.DataServerProcess;
import jalnono.SimpleRMIInterface;

/**
 * Test helper: the device stand-ins of stubs/devices behind socat ptys, a monitor started on a
 * configuration that holds the UPS stand-in, and waiting on a condition.
 */
public class Devices {
    public static void waitFor(String what, int seconds, Callable<Boolean> check) throws Exception {
        // 1000L keeps the product a long, so large waits do not overflow int.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            // Checked before the first sleep, then every 500 ms. An exception from the check ends
            // the wait at once.
            if (check.call())
                return;
            Thread.sleep(500);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Starts stubs/devices/<script> with its argument behind a pty linked at tty. */
    public static Process start(String script, Path tty, Path argument) throws Exception {
        // socat makes the pty and links it at tty. Raw mode with echo off passes bytes unchanged.
        // The script path is relative to the working directory.
        Process p = new ProcessBuilder("socat", "PTY,link=" + tty + ",raw,echo=0",
                "EXEC:python3 stubs/devices/" + script + " " + argument).start();
        // The link exists only once socat has made the pty.
        waitFor("the pty " + tty, 10, () -> Files.exists(tty));
        return p;
    }

    /**
     * Starts the monitor, with the recording system commands, on a configuration that holds the
     * UPS found on tty, the ports a user keeps in the manager's COM-port dialog (tty and the
     * others given) and a data log every 2 s; returns once it reads the UPS.
     */
    public static Process startMonitorOnUps(SimpleRMIInterface server, Path dir, Path tty, Path... otherPorts)
            throws Exception {
        // Memory is reset before the settings so none carry over.
        server.InitMemoryWithoutCFG(0);
        // The port count is written before the entries.
        server.setData(0, 2207, 1 + otherPorts.length, "", -1, 0);
        server.setData(0, 2208, -1, tty.toString(), 0, 0);
        for (int i = 0; i < otherPorts.length; i++)
            server.setData(0, 2208, -1, otherPorts[i].toString(), i + 1, 0);
        server.setData(0, 2201, 1, "", -1, 0);
        server.setData(0, 2202, -1, tty.toString(), 0, 0);
        server.setData(0, 2209, 0, "", 0, 0);
        server.setData(0, 2203, 1, "", 0, 0);
        server.setDataIntExt(0, 2204, 0, 999, 0, 0);
        server.setDataIntExt(0, 2205, 0, 4, 0, 0);
        server.setUPSInfoData(0, 502, -1, "LINE-INT", -1, 0, 0, -1, 0);
        server.setData(0, 302, 2, "", -1, 0);
        server.setData(0, 121, 1, "", -1, 0);
        Process monitor = DataServerProcess.start("monitor1.Monitor1",
                DataServerProcess.recordingCommands(dir.resolve("calls.log").toFile()));
        // The monitor's start shows at item 145, and the first reading of 230 follows it.
        waitFor("the monitor's start", 60, () -> server.getDataInt(0, 145, -1, 0) == 1);
        waitFor("the readings", 30, () -> server.getUPSInfoInt(0, 902, 0, 0, -1, 0) == 230);
        return monitor;
    }
}
