/*
 * Drives the whole manager against live processes: a UPS device script on a serial path in a
 * temporary directory, the data server, and a monitor on that device, then Manager2.main. Tests
 * run by @Order and share state, namely the manager's tree, static fields of Manager2 such as
 * ViewBuffer and the selected port and UPS, and the server's items, so tests that switch to a
 * remote view put ViewBuffer back to 0 in finally. Tests with the same order number have no set
 * order among themselves. Checks on readings and announcements poll through Devices.waitFor with a
 * timeout in seconds rather than asserting at once.
 */
package manager2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import jalnono.DataServerProcess;
import monitor1.Devices;
import jalnono.SimpleRMIInterface;

/**
 * The manager window, started as its program's main on the display, beside the data server and a
 * monitor that watches the UPS stand-in; its views and dialogs are driven as a user would.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ManagerTest {
    /**
     * Holds the device's state file and serial path for the whole run.
     */
    static Path dir;
    static Process ups;
    static Process monitor;
    static DataServerProcess run;
    static SimpleRMIInterface server;

    @BeforeAll
    static void startManager() throws Exception {
        dir = Files.createTempDirectory("manager");
        Path state = dir.resolve("ups.state");
        // The device script reads its state from this file; the device alarm test later rewrites
        // it with an alarms line.
        Files.writeString(state, "mains=1\n");
        Path tty = dir.resolve("ttyUPS");
        ups = Devices.start("ups_standin.py", tty, state);
        run = new DataServerProcess();
        server = run.server;
        monitor = Devices.startMonitorOnUps(server, dir, tty);
        // Started with no arguments, so the tests need a display for its window.
        Manager2.main(new String[0]);
    }

    @AfterAll
    static void stop() throws Exception {
        ups.destroy();
        monitor.destroy();
        run.close();
    }

    /** Selects the first tree node whose text is one of names, from the root down. */
    static void select(String... names) throws Exception {
        // Runs on the event thread, which owns the tree. Each name picks, one level down, the
        // first child whose text starts with it; when none matches, the node stays put and the
        // next name is tried at the same level.
        SwingUtilities.invokeAndWait(() -> {
            DefaultMutableTreeNode node = Manager2.top;
            for (String name : names)
                for (int i = 0; i < node.getChildCount(); i++)
                    if (node.getChildAt(i).toString().startsWith(name)) {
                        node = (DefaultMutableTreeNode) node.getChildAt(i);
                        break;
                    }
            TreePath path = new TreePath(node.getPath());
            // Expanding the parent makes the selected node visible, so the manager switches its
            // view to it.
            Manager2.jTree1.expandPath(path.getParentPath());
            Manager2.jTree1.setSelectionPath(path);
        });
    }

    @Test
    @Order(1)
    void lanViewListsThisComputersMonitor() throws Exception {
        // Row 0 must name this host in column 0 with "1" in column 1.
        String host = java.net.InetAddress.getLocalHost().getHostName();
        Devices.waitFor("this computer under LAN", 60, () -> {
            select("LAN");
            return Layout4.itemData.length >= 1 && host.equals(Layout4.itemData[0][0]) && "1".equals(Layout4.itemData[0][1]);
        });
    }

    @Test
    @Order(2)
    void deviceViewShowsTheUpsReadings() throws Exception {
        String host = java.net.InetAddress.getLocalHost().getHostName();
        // The port appears in the tree as the serial path the monitor opened.
        String port = dir.resolve("ttyUPS").toString();
        Devices.waitFor("the readings in the diagram", 60, () -> {
            select("LAN", host, port, "LINE-INT");
            // Passes once the manager's view variables hold input 230 and model LINE-INT from the
            // device.
            return Variables.InputVoltData == 230 && "LINE-INT".equals(Variables.IdentModelData);
        });
    }

    @Test
    @Order(3)
    void remoteViewReadsTheAgentsReadings() throws Exception {
        // The manager ignores announcements from its own addresses, so the monitor here is viewed
        // the way the tree views a WAN agent's UPS once it has answered.
        server.setUPSInfoData(0, 902, 0, "", -1, 0, 0, -1, 2);
        // Item 902 of buffer 2 was reset to 0 just above, so reaching 230 shows the remote read
        // filled it from the agent at this address.
        Manager2.ViewBufferIP = "127.0.0.1";
        Manager2.selPortIndex = 0;
        Manager2.selUPSIndex = 0;
        // Buffer 2 switches the manager to the remote view; finally restores the local view for
        // later tests.
        Manager2.ViewBuffer = 2;
        try {
            Devices.waitFor("the agent's readings in the remote view", 20,
                    () -> server.getUPSInfoInt(0, 902, 0, 0, -1, 2) == 230);
        } finally {
            Manager2.ViewBuffer = 0;
        }
    }

    @Test
    @Order(5)
    void deviceInternalAlarmShowsTheDevicesLog() throws Exception {
        // The alarms line must appear in the dialog's text as written here.
        Files.writeString(dir.resolve("ups.state"), "mains=1\nalarms=E12 overload 2026-12-01\n");
        Manager2.selPortIndex = 0;
        Manager2.selUPSIndex = 0;
        Dialog_DeviceInternalAlarm dlg = new Dialog_DeviceInternalAlarm(Manager2.f);
        assertTrue(dlg.jTextAlarm.getText().contains("E12 overload 2026-12-01"), dlg.jTextAlarm.getText());
        dlg.dispose();
    }

    @Test
    @Order(5)
    void dryContactTakesAtMostTenAlarmsAContact() throws Exception {
        // Set before the dialogs are built, since both read it on construction.
        Manager2.Protocol = 25;
        Dialog_SMRCtlSetting owner = new Dialog_SMRCtlSetting(Manager2.f);
        Dialog_DryContactAlarmSetting dlg = new Dialog_DryContactAlarmSetting(owner);
        // Column 1 is checked for rows 0 to 10, which is eleven alarms on the first contact.
        for (int row = 0; row < 11; row++)
            dlg.tableAlarm.setValueAt(Boolean.TRUE, row, 1);
        // invokeLater, because the refusal is a modal window that would block invokeAndWait; the
        // wait then looks for a shown window owned by the dialog.
        SwingUtilities.invokeLater(() -> dlg.jButtonOK.doClick());
        Devices.waitFor("the refusal", 10, () -> Arrays.stream(java.awt.Window.getWindows())
                .anyMatch(w -> w.isShowing() && w.getOwner() == dlg));
        // Closing the refusal lets OK's handler return before the dialog is checked.
        for (java.awt.Window w : java.awt.Window.getWindows())
            if (w.getOwner() == dlg)
                w.dispose();
        assertTrue(dlg.isDisplayable(), "eleven alarms on a contact are refused");
        // Unchecking row 10 leaves ten, which OK accepts: the dialog closes and checkAlarm holds
        // rows 0 to 9 of contact 0 but not row 10.
        dlg.tableAlarm.setValueAt(Boolean.FALSE, 10, 1);
        SwingUtilities.invokeAndWait(() -> dlg.jButtonOK.doClick());
        assertTrue(!dlg.isDisplayable() && Dialog_SMRCtlSetting.checkAlarm[0][9]
                && !Dialog_SMRCtlSetting.checkAlarm[0][10]);
        owner.dispose();
    }

    @Test
    @Order(5)
    void advanceSettingsShowTheStoredGridOffset() throws Exception {
        // Both items are set on the server before the dialog reads them; the field must show item
        // 433's value.
        server.setData(0, 434, 20, "", -1, 0);
        server.setData(0, 433, 5, "", -1, 0);
        Dialog_Advance dlg = new Dialog_Advance(Manager2.f);
        assertEquals("5", dlg.jTextFieldGridOffset.getText());
        dlg.dispose();
    }

    @Test
    @Order(5)
    void broadcastRemoveKeepsTheFixedRows() throws Exception {
        Dialog_Broadcast dlg = new Dialog_Broadcast(Manager2.f);
        // Adds a row named pc1, then selects row 0 and deletes; data2 must still hold three rows
        // afterwards.
        dlg.addTable2(false, "pc1");
        SwingUtilities.invokeAndWait(() -> {
            dlg.jButtonDelete.setEnabled(true);
            dlg.tableView2.setRowSelectionInterval(0, 0);
            dlg.jButtonDelete.doClick();
        });
        assertEquals(3, dlg.data2.length, "the all-users row stays");
        dlg.dispose();
    }

    @Test
    @Order(6)
    void lanListsAnAgentOfAnotherHost() throws Exception {
        // the announcement an agent on another address (127.0.0.2) answers the manager's search with
        com.adventnet.snmp.snmp2.SnmpSession agent = new com.adventnet.snmp.snmp2.SnmpSession(SNMPMgr.api);
        agent.setLocalAddresses(new String[] {"127.0.0.2"});
        agent.open();
        com.adventnet.snmp.snmp2.SnmpPDU pdu = new com.adventnet.snmp.snmp2.SnmpPDU();
        pdu.setCommand((byte) 0xa3);
        trapSNMPMgr.addvarbind(pdu, new com.adventnet.snmp.snmp2.SnmpOID(".1.3.6.1.4.1.1437.1.6.1.0"), "STRING",
                "upsagent,1,/dev/ttyS1,1,#1;", (byte) -1);
        trapSNMPMgr.addvarbind(pdu, new com.adventnet.snmp.snmp2.SnmpOID(".1.3.6.1.4.1.1437.1.6.4.0"), "STRING",
                "1,1,LINE-INT,", (byte) -1);
        // Sent to the trap listener's bound address, or loopback when that is empty, on port 2200.
        agent.setPeername(SNMPMgr.trapsnmp.bindIP.isEmpty() ? "127.0.0.1" : SNMPMgr.trapsnmp.bindIP);
        agent.setRemotePort(2200);
        agent.send(pdu);
        agent.close();
        // The agent must become network entry 1 with its address at index 0 and model LINE-INT in
        // sUPSModel[0][1][0].
        Devices.waitFor("the agent under LAN", 10, () -> Manager2.iNetworkEntry == 1
                && "127.0.0.2".equals(Manager2.sIpAddress[0]) && "LINE-INT".equals(Manager2.sUPSModel[0][1][0]));
    }

    @Test
    @Order(3)
    void eventLogViewerListsTheLog() throws Exception {
        // The log is read from this computer, so the local view is selected and ViewBuffer is
        // forced to 0.
        select("LAN");
        Manager2.ViewBuffer = 0;
        Dialog_EventLog dlg = new Dialog_EventLog(Manager2.f);
        // Count must equal the file's line count, and one event must read "Agent Start".
        long lines = Files.readAllLines(new File(run.dir + "UPSEVENT.CSV").toPath()).size();
        assertTrue(lines >= 1);
        assertEquals(lines, Dialog_EventLog.Count);
        assertTrue(Arrays.toString(Dialog_EventLog.EventData).contains("Agent Start"));
        dlg.dispose();
    }

    @Test
    @Order(3)
    void dataLogViewerListsTheLog() throws Exception {
        Path data = Path.of(run.dir + "PELRENEX.CSV");
        // Polls until the server has written at least two data log lines.
        Devices.waitFor("data log lines", 20, () -> Files.exists(data) && Files.readAllLines(data).size() >= 2);
        Dialog_DataLog dlg = new Dialog_DataLog(Manager2.f);
        assertTrue(dlg.lines.size() >= 2);
        // Column 3 of the first line must hold the same 230 input reading the device view showed.
        assertEquals("230", dlg.lines.get(0)[3], "the input voltage column");
        dlg.dispose();
    }

    @Test
    @Order(4)
    void settingsDialogOkStoresTheSettings() throws Exception {
        File cfg = new File(run.dir + "UPSPILOT.CFG");
        // Deleting the configuration first means its existence afterwards proves OK wrote it.
        cfg.delete();
        Dialog_History dlg = new Dialog_History(Manager2.f);
        dlg.jTextFieldRecordInterval.setText("7");
        // Calls the handler directly with a null event, so no button click or window is needed.
        dlg.jButtonOK_actionPerformed(null);
        assertEquals(7, server.getDataInt(0, 302, -1, 0));
        assertTrue(cfg.exists(), "the configuration is written");
    }

    @Test
    @Order(4)
    void remoteSettingsAreReadFromAndSetOnTheAgent() throws Exception {
        server.setData(0, 302, 9, "", -1, 0);
        Manager2.ViewBufferIP = "127.0.0.1";
        Manager2.ViewBuffer = 2;
        try {
            long start = System.currentTimeMillis();
            Dialog_History dlg = new Dialog_History(Manager2.f);
            // The read must finish within five seconds.
            assertTrue(System.currentTimeMillis() - start < 5000, "the read ends with the answer to its end marker");
            assertEquals("9", dlg.jTextFieldRecordInterval.getText());
            dlg.jTextFieldRecordInterval.setText("11");
            dlg.jButtonOK_actionPerformed(null);
            // The new value is sent to the agent, so it is polled rather than read at once.
            Devices.waitFor("the agent's data log interval", 10, () -> server.getDataInt(0, 302, -1, 0) == 11);
        } finally {
            Manager2.ViewBuffer = 0;
        }
    }

    @Test
    @Order(5)
    void scheduleReachesTheOnOffItems() throws Exception {
        // Type 1 opens the on/off schedule; entries is replaced directly, so no add dialog runs.
        Dialog_Calendar2 dlg = new Dialog_Calendar2(Manager2.f, 1);
        CalendarData c = new CalendarData();
        c.RecordType = 1;
        c.Freq = 2;
        c.Year1 = 2027;
        c.Month1 = 3;
        c.Day1 = 4;
        c.Hour1 = 5;
        c.Min1 = 6;
        c.Delay = 30;
        c.sUPSList = "LINE-INT,/dev/ttyUPS;";
        dlg.entries[1] = new CalendarData[] {c};
        // With ViewBuffer 0, OK stores locally into items 1501 to 1512 of buffer 0.
        dlg.jButtonOK.doClick();
        // 1501 holds the count, 1502 RecordType unshifted, 1503 Year1, 1507 Min1, 1510 Freq, 1511
        // Delay and 1512 the UPS list.
        assertEquals(1, server.getDataInt(0, 1501, -1, 0));
        assertEquals(1, server.getDataInt(0, 1502, 0, 0));
        assertEquals(2027, server.getDataInt(0, 1503, 0, 0));
        assertEquals(6, server.getDataInt(0, 1507, 0, 0));
        assertEquals(2, server.getDataInt(0, 1510, 0, 0));
        assertEquals(30, server.getDataInt(0, 1511, 0, 0));
        assertEquals("LINE-INT,/dev/ttyUPS;", server.getDataString(0, 1512, 0, 0));
    }

    @Test
    @Order(5)
    void weeklyOnOffEntryIsCheckedWithItsOwnWeekday() {
        // Opened in add mode (false, row -1) on the main frame, without a Dialog_Calendar2.
        Dialog_OnOffAdd dlg = new Dialog_OnOffAdd(Manager2.f, false, -1);
        int[][] entries = {{3, 1, 10, 0}, {1, 3, 20, 0}, {3, 15, 10, 5}}; // Freq, March day, hour, minute
        CalendarData[] c = new CalendarData[3];
        for (int i = 0; i < 3; i++) {
            c[i] = new CalendarData();
            c[i].Freq = entries[i][0];
            c[i].Year1 = 2027;
            c[i].Month1 = 3;
            c[i].Day1 = entries[i][1];
            c[i].Hour1 = entries[i][2];
            c[i].Min1 = entries[i][3];
            c[i].Delay = 10;
        }
        // the new weekly Monday 10:00 entry, against a once entry on a Wednesday, then a weekly
        // Monday 10:05 entry it overlaps
        Dialog_Calendar2.cd1 = c[0];
        Dialog_Calendar2.cd2[0] = c[1];
        Dialog_Calendar2.cd2[1] = c[2];
        // rows 2 limits the check to the two entries placed in cd2.
        Dialog_Calendar2.rows = 2;
        assertTrue(!dlg.CheckedData(), "the overlap with the weekly Monday entry is found");
        dlg.dispose();
    }
}
