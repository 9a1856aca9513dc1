package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

import sclass.SSNMPProt1Class;

/**
 * The manager's reply session, the twin of monitor1.replySNMPAgent: it sends masnmputil's requests
 * to the viewed agent and stores the answers into the remote view (view buffer 1 for a LAN agent,
 * 2 for a WAN agent), as the items the agent read them from; the closing answer of a group read
 * (OID_ARRAY[82]) sets SNMPMgr.GROUP_READ_END_FLAG.
 */
public class replySNMPMgr implements SnmpClient, Runnable {
    static int snmpSendFlag = 0;
    static Thread poller = null;

    // {command, item, 1 for a text}: answers the agent makes of one data item
    static final int[][] DATA_ITEMS = {
        {100, 2101, 0}, {101, 2102, 0}, {107, 212, 0}, {108, 211, 0}, {110, 235, 1}, {111, 236, 0},
        {113, 210, 0}, {115, 107, 0}, {116, 262, 0}, {117, 263, 0}, {118, 264, 1}, {119, 299, 1},
        {204, 1304, 1}, {214, 217, 0}, {215, 218, 1}, {217, 2106, 0}, {219, 216, 1}, {300, 304, 0},
        {304, 302, 0}, {305, 303, 0}, {400, 1601, 0}, {402, 219, 0}, {500, 1501, 0}, {605, 265, 0},
        {606, 266, 0}, {607, 267, 1}, {608, 268, 1}, {609, 269, 1}, {610, 270, 1}, {611, 271, 0},
        {612, 279, 0}, {801, 281, 0}, {900, 282, 0}, {902, 283, 0}, {903, 284, 0}, {904, 287, 1},
        {905, 289, 1}, {906, 290, 1}, {907, 291, 0}, {1000, 296, 1}, {2003, 506, 1}, {2005, 505, 1},
        {2600, 603, 0}, {2705, 261, 0}, {5001, 145, 0}, {5100, 214, 1}, {5800, 2103, 0}, {5913, 766, 0}
    };

    // {command, item, 1 for a text}: answers the agent makes of one item of a UPS
    static final int[][] UPS_ITEMS = {
        {104, 702, 0}, {109, 725, 1}, {120, 729, 0}, {121, 912, 0}, {122, 813, 0}, {123, 801, 0},
        {124, 742, 0}, {125, 741, 0}, {130, 2212, 1}, {148, 728, 0}, {149, 729, 0}, {150, 509, 1},
        {208, 507, 0}, {700, 808, 0}, {2000, 807, 0}, {2001, 502, 1}, {2002, 501, 0}, {2006, 509, 1},
        {2100, 504, 0}, {2101, 804, 0}, {2103, 806, 0}, {2104, 802, 0}, {2105, 803, 0}, {2106, 805, 0},
        {2107, 743, 0}, {2108, 1022, 0}, {2110, 817, 0}, {2203, 901, 0}, {2206, 916, 0}, {2301, 1002, 0},
        {2307, 1004, 0}, {2602, 601, 0}, {5114, 701, 0}, {5115, 1020, 0}, {5116, 911, 0}, {5117, 712, 0},
        {5118, 904, 0}, {5119, 905, 0}, {5120, 906, 0}, {5121, 907, 0}, {5123, 767, 0}, {5500, 713, 0}, {5501, 714, 0},
        {5502, 715, 0}, {5503, 716, 0}, {5504, 717, 0}, {5505, 718, 0}, {5506, 719, 0}, {5507, 720, 0},
        {5508, 721, 0}, {5509, 722, 0}, {5510, 744, 0}, {5511, 747, 0}, {5512, 748, 0}, {5513, 749, 0},
        {5514, 750, 0}, {5515, 752, 0}, {5516, 751, 0}, {5517, 753, 0}, {5518, 754, 0}, {5519, 755, 0},
        {5520, 756, 0}, {5522, 757, 0}, {5523, 762, 0}, {5524, 763, 0}, {5525, 758, 0}, {5526, 759, 0},
        {5527, 760, 0}, {5528, 761, 0}, {5529, 764, 0}, {5900, 508, 0}, {5901, 730, 0}, {5905, 728, 0}
    };

    // answers that are several items of a UPS, comma separated: {command, items...}
    static final int[][] UPS_LISTS = {
        {2204, 902, 908, 909, 910}, {2304, 1003, 1006, 1007, 1008}, {2205, 913, 914, 915, 916}
    };

    /** Opens the reply session on SNMPMgr.replyBindIP. */
    public static void start() {
        SNMPMgr.replySession = new SnmpSession(SNMPMgr.api);
        SNMPMgr.replySession.addSnmpClient(new replySNMPMgr());
        String[] bindIP = { SNMPMgr.replyBindIP };
        SNMPMgr.replySession.setLocalAddresses(bindIP);
        SNMPMgr.replySession.setCommunity("public");
        try {
            // A failed open is ignored; sends on the session then fail and return -1.
            SNMPMgr.replySession.open();
        } catch (SnmpException e) {
        }
        // Only one poller is ever started; stop() closes the session but leaves the poller
        // running.
        if (poller == null) {
            poller = new Thread(new replySNMPMgr());
            poller.start();
        }
    }

    /** Asks the viewed agent for the remote view's items (SNMPMgr.GROUP_REALTIME_ARRAY) every 2 seconds. */
    public void run() {
        while (true) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
            }
            // Polls only while a remote view is shown and the session is open.
            if (Manager2.ViewBuffer != 0 && SNMPMgr.replySession != null)
                new masnmputil().sendGroup(SNMPMgr.GROUP_REALTIME_ARRAY, Manager2.selPortIndex, Manager2.selUPSIndex);
        }
    }

    public static void stop() {
        if (SNMPMgr.replySession != null) {
            SNMPMgr.replySession.close();
            // With the session gone, the poller skips its reads and SNMPSend returns -1.
            SNMPMgr.replySession = null;
        }
    }

    /** Sends a request to an agent's SNMP port; -1 when it cannot be sent. */
    public int SNMPSend(String IP, SnmpPDU sendPDU) {
        int cclReturn = 1;
        // wait up to 3 seconds for a send still in progress
        long ddd = System.currentTimeMillis();
        // After 3 seconds the send goes ahead even if the flag is still set.
        while (snmpSendFlag == 1 && System.currentTimeMillis() - ddd < 3000) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
        if (sendPDU == null || SNMPMgr.replySession == null)
            return -1;
        // Peer and port are set on the shared session for every send, so other sends wait on this
        // flag until it is cleared.
        snmpSendFlag = 1;
        sendPDU.setCommunity("public");
        SNMPMgr.replySession.setPeername(IP);
        SNMPMgr.replySession.setRemotePort(SNMPMgr.SNMPUsePort);
        try {
            SNMPMgr.replySession.send(sendPDU);
        } catch (SnmpException e) {
            cclReturn = -1;
        }
        snmpSendFlag = 0;
        // 1 when sent, -1 when the session refused it.
        return cclReturn;
    }

    public boolean authenticate(SnmpPDU pdu, String community) {
        return true;
    }

    public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID) {
        if (pdu == null)
            return false;
        // Only response PDUs (SNMP type 0xa2) are stored; every other PDU is accepted and ignored.
        if (pdu.getCommand() != (byte) 0xa2)
            return true;
        trapSNMPMgr tables = new trapSNMPMgr(0, "", "");
        int endCommand = tables.getCommandNo(SSNMPProt1Class.OID_ARRAY[82]);
        // Reads bindings until the first missing object ID.
        for (int i = 0; pdu.getObjectID(i) != null; i++) {
            String oid = pdu.getObjectID(i).toString();
            int port = 0, ups = 0;
            // Port and UPS indexes follow ".999." and are cut off before the command lookup, e.g.
            // "<oid>.999.2.3" gives port 2, UPS 3; without a second index the UPS stays 0.
            int suffix = oid.indexOf(".999.");
            if (suffix != -1) {
                String[] pu = oid.substring(suffix + 5).split("\\.");
                try {
                    // An index that is not a number leaves 0, so the answer is stored for port 0
                    // or UPS 0.
                    port = Integer.parseInt(pu[0]);
                    ups = pu.length > 1 ? Integer.parseInt(pu[1]) : 0;
                } catch (NumberFormatException e) {
                }
                oid = oid.substring(0, suffix);
            }
            int command = tables.getCommandNo(oid);
            // The flag is set before the closing answer is stored, and that answer is still stored
            // like any other.
            if (command == endCommand)
                SNMPMgr.GROUP_READ_END_FLAG = 1;
            store(command, pdu.getVariable(i).toString(), port, ups, SNMPMgr.dataIndex);
        }
        return true;
    }

    public void debugPrint(String debugOutput) {
    }

    /** Stores the answer to a command into the remote view, where the agent's own data stands. */
    void store(int command, String value, int port, int ups, int row) {
        mautil mu = new mautil();
        int os = Manager2.osName;
        int buf = Manager2.ViewBuffer;
        if (buf == 0 || value == null)
            return;
        // These four commands are handled before the tables and never reach them.
        switch (command) {
        case 301: // the number of event-log lines, which Dialog_EventLog reads from item 309
            mu.masetData(os, 309, toInt(value), "", -1L, buf);
            return;
        case 303: // an event-log line
            // Rows are 1-based, taken from SNMPMgr.dataIndex; a row outside the log array is
            // dropped.
            if (row >= 1 && row <= Dialog_EventLog.EventData.length)
                Dialog_EventLog.EventData[row - 1] = value;
            return;
        case 306: // the number of data-log lines
            Dialog_DataLog.DataCount = toInt(value);
            return;
        case 308: // a data-log line
            if (row >= 1 && row <= Dialog_DataLog.DataLines.length)
                Dialog_DataLog.DataLines[row - 1] = value;
            return;
        }
        // A command is looked up in DATA_ITEMS, then UPS_ITEMS, then UPS_LISTS; an unknown command
        // stores nothing.
        for (int[] d : DATA_ITEMS)
            if (d[0] == command) {
                // A text answer is stored with -1 as its number, and a numeric answer with an
                // empty text.
                if (d[2] == 1)
                    mu.masetData(os, d[1], -1, value, -1L, buf);
                else
                    mu.masetData(os, d[1], toInt(value), "", -1L, buf);
                return;
            }
        for (int[] d : UPS_ITEMS)
            if (d[0] == command) {
                if (d[2] == 1)
                    mu.masetUPSInfoData(os, d[1], -1, value, -1L, port, ups, -1, buf);
                else
                    mu.masetUPSInfoData(os, d[1], toInt(value), "", -1L, port, ups, -1, buf);
                return;
            }
        for (int[] d : UPS_LISTS)
            if (d[0] == command) {
                // Values go to the items in order, so "5,6,7" for 2204 sets 902=5, 908=6, 909=7
                // and leaves 910 unchanged; values past the last item are ignored.
                String[] v = value.split(",");
                for (int k = 1; k < d.length && k - 1 < v.length; k++)
                    mu.masetUPSInfoData(os, d[k], toInt(v[k - 1]), "", -1L, port, ups, -1, buf);
                return;
            }
    }

    static int toInt(String value) {
        try {
            // A non-numeric answer becomes 0, so it overwrites the item instead of being skipped.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
