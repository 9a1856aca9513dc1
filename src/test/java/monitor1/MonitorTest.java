package monitor1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import jalnono.DataServerProcess;
import jalnono.SimpleRMIInterface;

/**
 * The monitor, started as its program with the data server, finds the UPS stand-in on a pty,
 * polls it, raises its events and answers SNMP managers on UDP 2199.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MonitorTest {
    static Path dir;
    static Path state;
    static Process ups;
    static Process monitor;
    static DataServerProcess run;
    static SimpleRMIInterface server;
    /**
     * The index the monitor gives the found UPS, read in the setup; it is passed to the
     * data-server calls and is also part of the private-subtree OID and the LAN answer the tests
     * check.
     */
    static int port;

    /**
     * Reads item 701 for the found port; the tests read its bits, with bit 32 waited on as the
     * power failure and bit 16 as lost communication.
     */
    static int status() throws Exception {
        return server.getUPSInfoInt(0, 701, port, 0, -1, 0);
    }

    @BeforeAll
    static void startMonitor() throws Exception {
        dir = Files.createTempDirectory("ups");
        state = dir.resolve("ups.state");
        // Mains present from the start, so the search finds a UPS that is not yet failing.
        Files.writeString(state, "mains=1\n");
        Path tty = dir.resolve("ttyUPS");
        ups = Devices.start("ups_standin.py", tty, state);
        run = new DataServerProcess();
        server = run.server;
        // the port list a user keeps in the manager's COM-port dialog
        server.InitMemoryWithoutCFG(0);
        server.setData(0, 2207, 1, "", -1, 0);
        server.setData(0, 2208, -1, tty.toString(), 0, 0);
        server.setData(0, 121, 1, "", -1, 0);
        // The port list must be in the data server before this start, as the monitor reads its
        // configuration from there.
        monitor = DataServerProcess.start("monitor1.Monitor1",
                DataServerProcess.recordingCommands(dir.resolve("calls.log").toFile()));
        // 60 s covers the program's start-up; waitFor polls every 500 ms and throws an
        // AssertionError on timeout.
        Devices.waitFor("the monitor's start", 60, () -> server.getDataInt(0, 145, -1, 0) == 1);
        Path events = Path.of(run.dir + "UPSEVENT.CSV");
        // Waiting for a non-empty log ensures the start entry is written; the second test reads it
        // back as the first log row.
        Devices.waitFor("the start in the event log", 20, () -> Files.exists(events) && Files.size(events) > 0);
        // the manager's auto-search request
        server.setData(0, 113, 1, "", -1, 0);
        server.setData(0, 116, 0, "", -1, 0);
        // 2201 reading 1 is the value Devices.startMonitorOnUps writes for a configuration that
        // holds one UPS; the next line checks that this UPS is the one on our pty.
        Devices.waitFor("the UPS to be found", 120, () -> server.getDataInt(0, 2201, -1, 0) == 1);
        assertEquals(tty.toString(), server.getDataString(0, 2202, 0, 0));
        port = server.getDataInt(0, 2209, 0, 0);
        // The readings are waited for at the found port, not at index 0, since that is where the
        // monitor stores them.
        Devices.waitFor("the readings", 30, () -> server.getUPSInfoInt(0, 902, port, 0, -1, 0) == 230);
    }

    @AfterAll
    static void stop() throws Exception {
        ups.destroy();
        monitor.destroy();
        run.close();
    }

    @Test
    @Order(1)
    void readingsAreTheUps() throws Exception {
        assertEquals(25, server.getUPSInfoInt(0, 1004, port, 0, -1, 0));
        assertEquals(274, server.getUPSInfoInt(0, 802, port, 0, -1, 0));
    }

    static Snmp snmp() throws Exception {
        // Port 0 lets the system pick a free local port; listen() is needed to receive the agent's
        // answers on it.
        Snmp snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
        snmp.listen();
        return snmp;
    }

    static PDU ask(int type, VariableBinding... bindings) throws Exception {
        return ask(SnmpConstants.version2c, type, bindings);
    }

    static PDU ask(int version, int type, VariableBinding... bindings) throws Exception {
        try (Snmp snmp = snmp()) {
            CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(
                    new UdpAddress("127.0.0.1/2199"), new OctetString("public"));
            target.setVersion(version);
            target.setTimeout(3000);
            target.setRetries(2);
            // SNMP4J's v1 message model works on PDUv1, so a v1 request needs that class.
            PDU pdu = version == SnmpConstants.version1 ? new PDUv1() : new PDU();
            pdu.setType(type);
            for (VariableBinding b : bindings)
                pdu.add(b);
            // With a 3000 ms timeout and two retries, a silent agent costs up to three tries,
            // about 9 s, before the response is null and the assertion fails; the try block then
            // closes the Snmp and frees its port.
            ResponseEvent<UdpAddress> answer = snmp.send(pdu, target);
            assertNotNull(answer.getResponse(), "no answer from the agent");
            return answer.getResponse();
        }
    }

    @Test
    @Order(2)
    void agentAnswersGetAndGetNext() throws Exception {
        // an SNMPv1 request is answered in SNMPv1
        PDU r = ask(SnmpConstants.version1, PDU.GET, new VariableBinding(new OID("1.3.6.1.2.1.33.1.3.3.1.3.1")));
        // The value is text that begins with the same 230 the setup waited for, followed by a
        // comma.
        assertTrue(r.get(0).getVariable().toString().startsWith("230,"), r.toString());
        // the event log as a manager walks it: its line count, then the lines one get-next a row
        r = ask(PDU.GET, new VariableBinding(new OID("1.3.6.1.4.1.1437.1.3.2.0")));
        // At least one line exists because the setup waited for the start entry.
        assertTrue(r.get(0).getVariable().toInt() >= 1, r.toString());
        r = ask(PDU.GETNEXT, new VariableBinding(new OID("1.3.6.1.4.1.1437.1.3.4.0")));
        // Row k of the log sits at .4.k, so get-next on .4.0 lands on row 1.
        assertEquals(new OID("1.3.6.1.4.1.1437.1.3.4.1"), r.get(0).getOid());
        assertTrue(r.get(0).getVariable().toString().contains("Agent Start"), r.toString());
        // a walk started at the private subtree's root gets its first row
        r = ask(PDU.GETNEXT, new VariableBinding(new OID("1.3.6.1.4.1.1437")));
        // Get-next on the bare root returns the first row in ascending order, the order
        // SSNMPMibClassTest checks the table keeps.
        assertEquals(new OID("1.3.6.1.4.1.1437.1.1.1.0"), r.get(0).getOid());
    }

    @Test
    @Order(3)
    void agentSetChangesASetting() throws Exception {
        // The answer is not checked and no wait follows, so the test relies on the value being
        // stored by the time the answer arrives.
        ask(PDU.SET, new VariableBinding(new OID("1.3.6.1.4.1.1437.1.1.8.0"), new Integer32(120)));
        assertEquals(120, server.getDataInt(0, 212, -1, 0));
    }

    @Test
    @Order(4)
    void agentAnswersTheLanAnnouncement() throws Exception {
        BlockingQueue<PDU> received = new ArrayBlockingQueue<PDU>(10);
        try (Snmp snmp = snmp()) {
            // The responder receives what the agent sends back to this socket's port; the reply
            // comes as a new PDU, not as a response to the notification.
            snmp.addCommandResponder(new CommandResponder() {
                public <A extends Address> void processPdu(CommandResponderEvent<A> e) {
                    received.add(e.getPDU());
                }
            });
            CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(
                    new UdpAddress("127.0.0.1/2199"), new OctetString("public"));
            target.setVersion(SnmpConstants.version2c);
            PDU trap = new PDU();
            trap.setType(PDU.NOTIFICATION);
            trap.add(new VariableBinding(new OID("1.3.6.1.4.1.1437.1.1.3.0"), new OctetString("")));
            // A v2c notification is unconfirmed, so send returns without waiting; the answer is
            // polled from the queue for up to 10 s, null on timeout.
            snmp.send(trap, target);
            PDU info = received.poll(10, TimeUnit.SECONDS);
            assertNotNull(info, "no agent information came back");
            VariableBinding first = info.get(0);
            assertEquals(new OID("1.3.6.1.4.1.1437.1.6.1.0"), first.getOid());
            // For a temporary directory /tmp/ups1 and port 0 the expected piece is
            // ",1,/tmp/ups1/ttyUPS,1,#0;".
            assertTrue(first.getVariable().toString().contains(",1," + dir.resolve("ttyUPS") + ",1,#" + port + ";"),
                    first.toString());
        }
    }

    @Test
    @Order(5)
    void mainsFailureAndRestoreAreEvents() throws Exception {
        Files.writeString(state, "mains=0\n");
        Devices.waitFor("the power failure", 30, () -> (status() & 32) != 0);
        // the status word as the agent serves it in the private subtree, for this port and UPS
        PDU r = ask(PDU.GET, new VariableBinding(new OID("1.3.6.1.4.1.1437.1.51.15.0.999." + port + ".0")));
        // Exactly 32 means no other status bit is set at this moment, lost communication included.
        assertEquals(32, r.get(0).getVariable().toInt());
        File events = new File(run.dir + "UPSEVENT.CSV");
        Devices.waitFor("the power-failure event", 10, () -> Files.readString(events.toPath()).contains("power failure"));
        Files.writeString(state, "mains=1\n");
        // Waiting for bit 32 to clear leaves the status word with mains present before the sixth
        // test looks at bit 16.
        Devices.waitFor("the mains back", 30, () -> (status() & 32) == 0);
    }

    @Test
    @Order(6)
    void lostUpsThenBelteNoEndsTheMonitor() throws Exception {
        // Ending socat removes the pty, so the monitor's polling fails.
        ups.destroy();
        Devices.waitFor("communication lost", 30, () -> (status() & 16) != 0);
        Process belteNo = DataServerProcess.start("belteno.belteNo");
        // waitFor returns false on timeout, so belteNo must end within 60 s, and the monitor
        // within a further 60 s.
        assertTrue(belteNo.waitFor(60, TimeUnit.SECONDS));
        assertTrue(monitor.waitFor(60, TimeUnit.SECONDS), "the monitor did not end");
    }
}
