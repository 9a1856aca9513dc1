/*
 * Starts serial device programs on pseudo-ttys, two GreenMail SMTP servers on loopback, the data
 * server, and the monitor. Each test then sets items over RMI and waits for an effect in a log
 * file, the calls file, or a mailbox. Tests run in their @Order and build on each other: the
 * ups.state file decides whether the UPS reports mains, and settings written by earlier tests stay
 * in the data server.
 */
package monitor1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jalnono.DataServerProcess;
import jalnono.SimpleRMIInterface;

/**
 * The monitor's event actions, run by the monitor started as its program on a configuration that
 * holds the UPS stand-in, with an SMTP server, modems and recording system commands on loopback.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ActionsTest {
    /**
     * Holds the ttys, the device logs, calls.log and ups.state for all tests.
     */
    static Path dir;
    static Path state;
    static Process ups;
    static Process modem;
    static Process pager;
    static Process monitor;
    static DataServerProcess run;
    static SimpleRMIInterface server;
    static GreenMail smtp;
    static GreenMail smtpAuth;

    static String read(Path file) throws Exception {
        // A missing file reads as "", so waitFor can poll before a program has created it.
        return Files.exists(file) ? Files.readString(file) : "";
    }

    @BeforeAll
    static void startMonitor() throws Exception {
        dir = Files.createTempDirectory("actions");
        state = dir.resolve("ups.state");
        // Mains is set to 1 before the UPS program starts. Tests 5 and 7 switch it to 0, and test
        // 5 sets it back afterwards.
        Files.writeString(state, "mains=1\n");
        Path tty = dir.resolve("ttyUPS");
        ups = Devices.start("ups_standin.py", tty, state);
        modem = Devices.start("modem_standin.py", dir.resolve("ttyModem"), dir.resolve("modem.log"));
        pager = Devices.start("modem_standin.py", dir.resolve("ttyPager"), dir.resolve("pager.log"));
        // Port 25 is the default in EmailPortConfig.readPort, and it applies while
        // emailPortConfig.rmi is absent, which DataServerProcess ensures by deleting it.
        smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"));
        smtp.start();
        // This server, which requires login, receives mail only after test 5 writes "port=3025."
        // into emailPortConfig.rmi.
        smtpAuth = new GreenMail(new ServerSetup(3025, "127.0.0.1", "smtp"));
        smtpAuth.setUser("ups@127.0.0.1", "ups@127.0.0.1", "secret");
        smtpAuth.start();
        // The monitor starts last because it needs the server handle and the device tty.
        run = new DataServerProcess();
        server = run.server;
        monitor = Devices.startMonitorOnUps(server, dir, tty);
    }

    @AfterAll
    static void stop() throws Exception {
        // A null check is needed because startMonitor may have failed partway. run.close comes
        // last so the install files are put back after every program has stopped.
        for (Process p : new Process[] {ups, modem, pager, monitor})
            if (p != null)
                p.destroy();
        smtp.stop();
        smtpAuth.stop();
        run.close();
    }

    @Test
    @Order(1)
    void dataLogGetsTheReadings() throws Exception {
        Path data = Path.of(run.dir + "PELRENEX.CSV");
        Devices.waitFor("data log lines", 20, () -> read(data).lines().count() >= 2);
        // The data log must hold at least two lines, and one of them must contain 230 as a
        // comma-separated field.
        assertTrue(read(data).contains(",230,"), read(data));
    }

    @Test
    @Order(2)
    void testMail() throws Exception {
        // Command 14 sends a test mail with these settings through the login-free server on port
        // 25.
        server.setData(0, 215, -1, "admin@127.0.0.1,ups@127.0.0.1,127.0.0.1,0,,", -1, 0);
        server.setData(0, 116, 14, "", -1, 0);
        assertTrue(smtp.waitForIncomingEmail(20000, 1), "no test mail");
        assertTrue(GreenMailUtil.getBody(smtp.getReceivedMessages()[0]).contains("SMTP settings are right"));
    }

    @Test
    @Order(3)
    void testSms() throws Exception {
        // the modem's port enters the port list while the monitor runs, as the COM-port dialog adds it
        server.setData(0, 2207, 2, "", -1, 0);
        // The port list gets a count of 2 and entry 1 set to the modem tty, so the SMS settings
        // that follow can name that port.
        server.setData(0, 2208, -1, dir.resolve("ttyModem").toString(), 1, 0);
        server.setData(0, 272, 1, "", -1, 0);
        server.setData(0, 275, -1, "12345678", -1, 0);
        server.setData(0, 277, -1, dir.resolve("ttyModem").toString(), -1, 0);
        server.setData(0, 278, 9600, "", -1, 0);
        server.setData(0, 116, 15, "", -1, 0);
        Path log = dir.resolve("modem.log");
        Devices.waitFor("the SMS", 30, () -> read(log).contains("SMS "));
        assertTrue(read(log).contains("AT+CMGS"), read(log));
    }

    @Test
    @Order(4)
    void testPage() throws Exception {
        server.setData(0, 297, -1, dir.resolve("ttyPager").toString(), -1, 0);
        server.setData(0, 298, -1, "5551234", -1, 0);
        // Command 6 pages, which the modem log shows as ATDT followed by the number from item 298.
        server.setData(0, 116, 6, "", -1, 0);
        Path log = dir.resolve("pager.log");
        Devices.waitFor("the page", 30, () -> read(log).contains("ATDT5551234"));
    }

    @Test
    @Order(5)
    void powerFailureMailsAndBroadcasts() throws Exception {
        // The port file is written before the login settings, so the power-failure mail goes to
        // smtpAuth on 3025.
        Files.writeString(Path.of(run.dir + "emailPortConfig.rmi"), "port=3025.\n");
        server.setData(0, 214, -1, "ups@127.0.0.1", -1, 0);
        server.setData(0, 216, -1, "127.0.0.1", -1, 0);
        server.setData(0, 217, 1, "", -1, 0);
        server.setData(0, 218, -1, "secret", -1, 0);
        server.setData(0, 2106, 1, "", -1, 0);
        server.setData(0, 2107, -1, "admin@127.0.0.1", 0, 0);
        server.setData(0, 2108, 1, "", 0, 0);
        server.setData(0, 316, 1, "", 5, 0);
        // Entry 5 of item 316 is EP_ACFail in ResConstants' list. Reading it back confirms the
        // mail action is on before mains drops.
        assertEquals(1, server.getDataInt(0, 316, 5, 0));
        Files.writeString(state, "mains=0\n");
        assertTrue(smtpAuth.waitForIncomingEmail(30000, 1), "no power-failure mail");
        Path calls = dir.resolve("calls.log");
        Devices.waitFor("the broadcast", 10, () -> read(calls).contains("wall "));
        // Mains is restored so test 7 can cause a new power failure.
        Files.writeString(state, "mains=1\n");
    }

    /** Writes schedule entry 0 at the items from base (1500 off/on, 1600 test) for the time given. */
    static void schedule(int base, LocalDateTime at, int kind, int minutes, String list) throws Exception {
        // The layout is base+1 to enable, base+2 for the kind, base+3 to base+8 for year through
        // second, and base+11 for minutes. For base 1600 that puts the time at 1603 to 1608 and
        // the UPS list at 1613.
        server.setData(0, base + 1, 1, "", -1, 0);
        server.setData(0, base + 2, kind, "", 0, 0);
        int[] time = {at.getYear(), at.getMonthValue(), at.getDayOfMonth(), at.getHour(), at.getMinute(), at.getSecond()};
        for (int i = 0; i < time.length; i++)
            server.setData(0, base + 3 + i, time[i], "", 0, 0);
        server.setData(0, base + 10, 1, "", 0, 0);
        server.setData(0, base + 11, minutes, "", 0, 0);
        server.setData(0, base + (base == 1500 ? 12 : 13), -1, list, 0, 0);
    }

    @Test
    @Order(6)
    void schedulesReachTheUps() throws Exception {
        String list = "LINE-INT," + dir.resolve("ttyUPS") + ";";
        // Six seconds ahead leaves time to write the entries and send command 5 (test) and command
        // 3 (off/on) before they are due.
        schedule(1600, LocalDateTime.now().plusSeconds(6), 1, 0, list);
        server.setData(0, 116, 5, "", -1, 0);
        schedule(1500, LocalDateTime.now().plusSeconds(6), 1, 2, list);
        server.setData(0, 116, 3, "", -1, 0);
        Path log = Path.of(state + ".log");
        Devices.waitFor("the scheduled test", 30, () -> read(log).lines().anyMatch(l -> l.equals("T")));
        // The UPS program logs its commands beside ups.state. The off command ends in R0002, from
        // the 2 minutes passed to schedule.
        Devices.waitFor("the scheduled off with restore", 30,
                () -> read(log).lines().anyMatch(l -> l.startsWith("S") && l.endsWith("R0002")));
    }

    @Test
    @Order(7)
    void remoteShutdownOfAgentsAndOfThisMachine() throws Exception {
        Path calls = dir.resolve("calls.log");
        Path script = dir.resolve("down.sh");
        // The script appends to the same calls.log as the recorded poweroff, so their order can be
        // compared.
        Files.writeString(script, "#!/bin/sh\necho commandfile >> " + calls + "\n");
        script.toFile().setExecutable(true);
        // this machine shuts down on a remote request from 127.0.0.1, after its command file
        server.setData(0, 263, 1, "", -1, 0);
        server.setData(0, 299, -1, "127.0.0.1 ", -1, 0);
        server.setData(0, 210, 0, "", -1, 0);
        server.setData(0, 235, -1, script.toString(), -1, 0);
        server.setData(0, 236, 1, "", -1, 0);
        server.setData(0, 262, 1, "", -1, 0);
        // and asks the agent at 127.0.0.1 to shut down once the UPS runs on battery
        server.setData(0, 219, 1, "", -1, 0);
        server.setData(0, 222, -1, "LINE-INT," + dir.resolve("ttyUPS") + ";", 0, 0);
        server.setData(0, 223, -1, "127.0.0.1", 0, 0);
        server.setUPSInfoData(0, 220, 1, "", -1, 0, 0, -1, 0);
        server.setUPSInfoData(0, 221, 0, "", -1, 0, 0, -1, 0);
        server.setData(0, 116, 7, "", -1, 0);
        // Mains drops again, which starts both the agent request and this machine's shutdown.
        Files.writeString(state, "mains=0\n");
        Devices.waitFor("poweroff", 60, () -> read(calls).contains("poweroff"));
        String all = read(calls);
        // The command file must have run before poweroff.
        assertTrue(all.indexOf("commandfile") < all.indexOf("poweroff") && all.contains("commandfile"), all);
    }
}
