package jalnono;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.List;

import privozo.sutil;

/**
 * Test helper: runs one of the suite's programs in a child JVM, and the data server on a free
 * loopback port written to portConfig.rmi in the install directory. The files the programs write
 * there are set aside while it runs and put back on close.
 */
public class DataServerProcess implements AutoCloseable {
    public final String dir = sutil.getPath();
    public final int port;
    public final SimpleRMIInterface server;
    private final Process process;
    private static final String[] FILES = {"portConfig.rmi", "emailPortConfig.rmi", "UPSPILOT.CFG", "UPSEVENT.CSV",
            "PELRENEX.CSV", "UPSPILOT.TRA"};
    private final File portFile = new File(dir + "portConfig.rmi");
    private final byte[][] saved = new byte[FILES.length][];

    public DataServerProcess() throws Exception {
        for (int i = 0; i < FILES.length; i++) {
            File f = new File(dir + FILES[i]);
            // Each file is kept in memory and removed, so the child starts without them: no e-mail
            // port file means port 25.
            saved[i] = f.exists() ? Files.readAllBytes(f.toPath()) : null;
            f.delete();
        }
        // Binding port 0 yields a free port; the socket is closed so the child can bind it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        try (PrintWriter pw = new PrintWriter(portFile)) {
            pw.println("port=" + port + ".");
        }
        process = start("jalnono.jalnoNo");
        SimpleRMIInterface found = null;
        // Up to 100 lookups 200 ms apart, about 20 seconds, for the child to register its server.
        for (int i = 0; i < 100 && found == null; i++) {
            try {
                found = (SimpleRMIInterface) Naming.lookup("rmi://127.0.0.1:" + port + "/SimpleRMIImpl");
            } catch (Exception e) {
                Thread.sleep(200);
            }
        }
        if (found == null)
            throw new IllegalStateException("the data server did not start");
        server = found;
    }

    /** Starts a main class of the suite in a child JVM, with the install directory as working directory. */
    public static Process start(String mainClass, String... env) throws IOException {
        List<String> cmd = new ArrayList<String>();
        cmd.add(System.getProperty("java.home") + "/bin/java");
        // Lets classpath code use sun.rmi.registry under the module system.
        cmd.add("--add-exports");
        cmd.add("java.rmi/sun.rmi.registry=ALL-UNNAMED");
        // Without a display AWT runs headless, so programs that touch AWT do not fail to start.
        if (System.getenv("DISPLAY") == null)
            cmd.add("-Djava.awt.headless=true");
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add(mainClass);
        ProcessBuilder pb = new ProcessBuilder(cmd).directory(new File(sutil.getPath())).inheritIO();
        // env holds name and value pairs; an odd last entry is ignored.
        for (int i = 0; i + 1 < env.length; i += 2)
            pb.environment().put(env[i], env[i + 1]);
        return pb.start();
    }

    /** The recording stand-ins of stubs/bin, first on PATH; they append their calls to the file given. */
    public static String[] recordingCommands(File calls) {
        if (!new File("stubs/bin/poweroff").canExecute())
            throw new IllegalStateException("stubs/bin/poweroff is missing: no run may reach the real one");
        // ":" is the Unix PATH separator.
        return new String[] {"PATH", new File("stubs/bin").getAbsolutePath() + ":" + System.getenv("PATH"),
                "RECORD_FILE", calls.getAbsolutePath()};
    }

    public void close() throws Exception {
        // Waiting for the child to exit keeps it from writing the files after they are put back.
        process.destroy();
        process.waitFor();
        // Files that did not exist before are deleted, so the directory ends as it started.
        for (int i = 0; i < FILES.length; i++) {
            File f = new File(dir + FILES[i]);
            if (saved[i] != null)
                Files.write(f.toPath(), saved[i]);
            else
                f.delete();
        }
    }
}
