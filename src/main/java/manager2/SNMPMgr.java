package manager2;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;

/**
 * The manager's SNMP side, the twin of monitor1.SNMPAgent: the API, the reply session that reads
 * and controls remote agents (replySNMPMgr), and one trapSNMPMgr listener per local address
 * (items 1925 address, 1927 broadcast, 1926 count), which finds agents on the LAN and watches the
 * WAN agents. The static state is shared with masnmputil and the listeners.
 */
public class SNMPMgr {
    /**
     * Stays null until the first constructor runs. The constructor uses it as its run-once guard.
     */
    static SnmpAPI api = null;
    static SnmpSession replySession = null;
    static replySNMPMgr replysnmp = null;
    static trapSNMPMgr trapsnmp = null;
    static trapSNMPMgr trap2snmp = null;
    static trapSNMPMgr trap3snmp = null;
    static trapSNMPMgr trap4snmp = null;
    static String replyBindIP = "";
    // the agents' port: 2199, or item 254 when item 255 says to use it always
    static int SNMPUsePort = 2199;
    /**
     * SNMPUsePort starts equal to the provided port, 2199.
     */
    static int SNMPProvidePort = 2199;
    static int SNMPAlwaysUseProvide = 0;
    // set by replySNMPMgr when the closing answer of a group read (OID_ARRAY[82]) comes
    static volatile int GROUP_READ_END_FLAG = 0;
    // ticks since each LAN agent (by entry) and WAN agent (by item-1928 index) last answered
    static int[] INFORM_REQ_COUNT = new int[256];
    /**
     * 256 LAN entries and 32 WAN indexes. An entry or index beyond these is out of bounds.
     */
    static int[] INFORM_INTERNET_COUNT = new int[32];
    // the table row of the OID last looked up by getCommandNo
    static String dataOID = "";
    static int dataIndex = 0;

    // The OID_ARRAY indexes each group read asks for: the items its dialog shows, which are the
    // ones that dialog's masnmputil setter writes back (the counts, for the tables read row by row),
    // then the end marker OID_ARRAY[82], whose answer ends the read.
    static int[] GROUP_IDENT_ARRAY = {81, 86, 82};
    static int[] GROUP_SETTINGS_ARRAY = {3, 6, 7, 8, 10, 11, 12, 13, 14, 43, 114, 115, 116, 133, 141, 192, 198, 199,
        200, 82};
    static int[] GROUP_SCHONOFF_ARRAY = {51, 82};
    static int[] GROUP_SCHTEST_ARRAY = {47, 82};
    static int[] GROUP_HISTORY_ARRAY = {36, 40, 41, 82};
    static int[] GROUP_EMAIL_ARRAY = {30, 31, 33, 35, 46, 102, 82};
    static int[] GROUP_EVENTLOG_ARRAY = {37, 82};
    static int[] GROUP_DATALOG_ARRAY = {42, 82};
    static int[] GROUP_COMPORTS_ARRAY = {140, 82};
    static int[] GROUP_PAGER_ARRAY = {27, 70, 71, 73, 74, 75, 76, 77, 78, 79, 82};
    static int[] GROUP_SMS_ARRAY = {60, 61, 62, 63, 64, 65, 66, 68, 170, 82};
    static int[] GROUP_UPSCONTROL_ARRAY = {142, 143, 144, 146, 147, 148, 149, 150, 151, 181, 82};
    static int[] GROUP_SPECIAL_USER_ARRAY = {0, 1, 45, 129, 82};
    static int[] GROUP_CLAIREPARA_ARRAY = {124, 126, 136, 82};
    static int[] GROUP_TOTALBATTMINS_ARRAY = {32, 82};
    static int[] GROUP_VIGORPARA_ARRAY = {171, 172, 173, 174, 175, 176, 177, 178, 179, 180, 82};
    static int[] GROUP_SMRPARA_ARRAY = {182, 183, 184, 185, 186, 187, 188, 82};
    static int[] GROUP_UPSCONTROL_TITAN_ARRAY = {117, 118, 119, 120, 122, 125, 126, 171, 172, 173, 174, 175, 176,
        177, 178, 179, 180, 182, 183, 184, 187, 188, 190, 82};
    static int[] GROUP_ATSCONTROL_ARRAY = {86, 82};
    static int[] GROUP_INVERTERPARA_ARRAY = {182, 183, 184, 82};
    // what replySNMPMgr asks for while a remote view is shown: the readings of the viewed UPS, and
    // whether its agent accepts remote control with the password a login there is checked against
    static int[] GROUP_REALTIME_ARRAY = {56, 113, 4, 67, 81, 108, 112, 121, 123, 131, 132, 134, 138, 139, 145, 152,
        153, 154, 155, 156, 157, 161, 162, 163, 164, 165, 166, 167, 168, 189, 196};

    /** Starts the API, the reply session and the trap listeners, once. */
    public SNMPMgr() {
        // Every later construction returns here and changes nothing.
        if (api != null)
            return;
        api = new SnmpAPI();
        // Strings are exchanged as UTF-8.
        api.setCharacterEncoding("UTF-8");
        api.start();
        replysnmp = new replySNMPMgr();
        replySNMPMgr.start();
        mautil mu = new mautil();
        // The listener count is held to 1..4. For example, 0 gives 1 and 7 gives 4. An unreachable
        // server reads as 1, so there is always a first listener.
        int count = Math.max(1, Math.min(4, mu.magetDataInt(Manager2.osName, 1926, -1, 0)));
        trapSNMPMgr[] listeners = new trapSNMPMgr[count];
        for (int i = 0; i < count; i++) {
            listeners[i] = new trapSNMPMgr(i, mu.magetDataString(Manager2.osName, 1925, i, 0),
                mu.magetDataString(Manager2.osName, 1927, i, 0));
            listeners[i].start();
        }
        // listeners[0] always exists because count is at least 1. Slots past count stay null.
        trapsnmp = listeners[0];
        trap2snmp = count > 1 ? listeners[1] : null;
        trap3snmp = count > 2 ? listeners[2] : null;
        trap4snmp = count > 3 ? listeners[3] : null;
    }
}
