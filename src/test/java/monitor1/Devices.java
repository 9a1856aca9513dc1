package monitor1;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;

/** Test helper: the device stand-ins of stubs/devices behind socat ptys, and waiting on a condition. */
class Devices {
    static void waitFor(String what, int seconds, Callable<Boolean> check) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            if (check.call())
                return;
            Thread.sleep(500);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Starts stubs/devices/<script> with its argument behind a pty linked at tty. */
    static Process start(String script, Path tty, Path argument) throws Exception {
        Process p = new ProcessBuilder("socat", "PTY,link=" + tty + ",raw,echo=0",
                "EXEC:python3 stubs/devices/" + script + " " + argument).start();
        waitFor("the pty " + tty, 10, () -> Files.exists(tty));
        return p;
    }
}
