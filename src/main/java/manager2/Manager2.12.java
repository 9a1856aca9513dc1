package manager2;
import java.awt.Point;
import java.net.InetAddress;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeNode;

/**
 * Static state behind the Manager2 window. Tree-selection handlers swap the centre panel of f and
 * record which remote or local host is being viewed. Every field is static, so all instances share
 * one view.
 */
public class Manager2 implements Runnable {

    /**
     * Passed as the first argument to every mautil call in this class.
     */
    public static int osName = 0;

    /**
     * 0 means the local host, 1 a LAN host taken from the sHostName tables, and 2 a WAN host read
     * through mautil. Switching between them clears administrator and retitles the window.
     */
    static int ViewBuffer = 0;
    static String ViewBufferIP = "";
    static String ViewBufferIPSrc = "";
    static String ViewBufferName = "";
    public static JFrame f = new JFrame("Winpower -- Manager2");
    static DemoPanel dp = null;

    static int isShowModule = 0;

    /**
     * Records which module table is in the centre, so the next selection removes the right
     * component.
     */
    static int moduleIndex = 1; // 1:inverter; 2:sts; 3:rectifier
    static JScrollPane tableInverter = new JScrollPane();
    static JScrollPane tableSTS = new JScrollPane();
    static JScrollPane tableRectifier = new JScrollPane();
    static JScrollPane tableLocal = new JScrollPane();
    static JScrollPane tableRootList = new JScrollPane();
    static JScrollPane tablePortList = new JScrollPane();
    static JScrollPane tableUPSList = new JScrollPane();
    /**
     * 0 to 3 name the list panels that were last added to the centre. 4 means a module table or
     * dp. The next selection reads it to remove the old panel before adding a new one.
     */
    static int Old_TreeItemSelect = 0;
    static int Protocol = 0;

    static int selPortIndex = 0;
    static int selUPSIndex = 0;
    static String sPortName = "";

    static boolean administrator = false;

    /**
     * Number of valid rows in sHostName, sIpAddress, sLocalIpAddress, lanPortIndex and
     * upsProtocol. The loops below stop here rather than at the array length.
     */
    static int iNetworkEntry = 0;
    static String[] sHostName = new String[1];
    static String[] sIpAddress = new String[1];
    /**
     * Indexed [entry][port item]. The value is a port index that must fall in 0..4 before it is
     * used with upsProtocol.
     */
    static int[][] lanPortIndex = new int[1][5];
    /**
     * Indexed [entry][port 0..4][UPS 0..128].
     */
    static int[][][] upsProtocol = new int[1][5][129];
    static String[] sLocalIpAddress = new String[1];

    /**
     * Shows the Inverter, STS or Rectifier table for the selected tree node. The node must sit
     * four levels below a "LAN" or "WAN" node: tn, then the UPS, then the port, then the host. For
     * any other depth getParent() returns null and this throws.
     */
    void updateModule(TreeNode tn) {
        int entryIndex = 0;
        // Position of the port node under its host node. It is used as the port slot in
        // lanPortIndex and in the 1946 lookup.
        int portItemIndex = tn.getParent().getParent().getParent().
                getIndex(tn.getParent().getParent());
        int i = 0;
        String sHost;
        if (tn.getParent().getParent().getParent().getParent().toString().
                equals("LAN")) {
            sPortName = tn.getParent().getParent().toString();
            sHost = tn.getParent().getParent().getParent().toString();
            String sH = "";
            try {
                // If the selected host is the local machine, the value comes through mautil
                // instead of the LAN tables. When name lookup fails, "localhost" is compared
                // instead.
                sH = InetAddress.getLocalHost().getHostName();
            } catch (Exception ee) {
                sH = "localhost";
            }
            if (!sHost.equals(sH)) {
                String sHName;
                // If no entry matches, entryIndex stays 0 and selPortIndex keeps its previous
                // value, so the previous port is reused.
                for (i = 0; i < iNetworkEntry; i++) {
                    sHName = sHostName[i];
                    if (sHost.equals(sHName)) {
                        entryIndex = i;
                        selPortIndex = lanPortIndex[i][portItemIndex];
                        // Reselecting the host already being viewed changes only the port. Buffer
                        // state, the SNMP binding and the title are left alone.
                        if (ViewBufferName.equals(sHost) && (ViewBuffer == 1)) {
                            break;
                        } else {
                            ViewBuffer = 1;
                            administrator = false;
                            ViewBufferName = sHost;
                            ViewBufferIP = sIpAddress[i];
                            ViewBufferIPSrc = sLocalIpAddress[i];

                            // The SNMP listener is restarted only when this host needs a
                            // different, non-empty local bind address. An empty source keeps the
                            // current binding.
                            if ((!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP)) && (!ViewBufferIPSrc.equals(""))) {
                                restartSNMP();
                            }
                            new mautil().maSetTitle(ViewBufferName);

                            break;
                        }
                    }
                }
            } else {
                selPortIndex = new mautil().magetDataInt(osName, 2209,
                        portItemIndex, 0);
                // The view switches back to local only once. Repeated local selections leave
                // administrator and the title unchanged.
                if (ViewBuffer != 0) {
                    ViewBuffer = 0;
                    ViewBufferName = sH;
                    try {
                        ViewBufferIP = InetAddress.getLocalHost().
                                getHostAddress();
                    } catch (Exception ee) {
                        ViewBufferIP = "127.0.0.1";
                    }
                    administrator = false;
                    new mautil().maSetTitle(ViewBufferName);
                }
            }

            // Clamps the port to the five slots of upsProtocol, so out-of-range values fall back
            // to port 0.
            if ((selPortIndex >= 5) || (selPortIndex < 0)) {
                selPortIndex = 0;

            }
            selUPSIndex = tn.getParent().getParent().getIndex(tn.getParent());
            // Removes whatever the previous selection put in the centre. Without this, add() would
            // stack a second component in "Center".
            switch (Old_TreeItemSelect) {
            case 0:
                f.getContentPane().remove(tableRootList);
                break;
            case 1:
                f.getContentPane().remove(tableLocal);
                break;
            case 2:
                f.getContentPane().remove(tablePortList);
                break;
            case 3:
                f.getContentPane().remove(tableUPSList);
                break;
            case 4:
                if (isShowModule == 1) {
                    if (moduleIndex == 1) {
                        f.getContentPane().remove(tableInverter);
                    } else if (moduleIndex == 2) {
                        f.getContentPane().remove(tableSTS);
                    } else {
                        f.getContentPane().remove(tableRectifier);
                    }
                } else {
                    f.getContentPane().remove(dp);
                }
                break;

            default:
                break;
            }
            if (ViewBuffer == 1) {
                // Remote LAN views read the protocol from the cached table. Local and WAN paths
                // query through mautil.
                Protocol = upsProtocol[entryIndex][selPortIndex][selUPSIndex];
            } else {
                Protocol = new mautil().magetDataIntExt(osName, 2205,
                        selPortIndex, 0, selUPSIndex);
            }
            // The location is saved and restored around the swap so that the frame stays where it
            // is.
            Point t = f.getLocation();
            // For a node named anything else, nothing is added and moduleIndex is unchanged. The
            // centre is left empty until the next selection.
            if (tn.toString().equals("Inverter")) {
                moduleIndex = 1;
                f.getContentPane().add("Center", tableInverter);
            } else if (tn.toString().equals("STS")) {
                moduleIndex = 2;
                f.getContentPane().add("Center", tableSTS);
            } else if (tn.toString().equals("Rectifier")) {
                moduleIndex = 3;
                f.getContentPane().add("Center", tableRectifier);
            }
            // Set after the swap so that the next call removes the panel added here.
            Old_TreeItemSelect = 4;
            // Both calls use the port and UPS selected above together with the current ViewBuffer,
            // so they must run after those fields are updated.
            new mautil().masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex,
                                    -1, ViewBuffer);
            new mautil().masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex,
                                    selUPSIndex, -1, ViewBuffer);

            f.getContentPane().repaint();
            f.setLocation(t);
        }
        else if (tn.getParent().getParent().getParent().getParent().
                 toString().
                 equals("WAN")) {
            sPortName = tn.getParent().getParent().toString();
            sHost = tn.getParent().getParent().getParent().toString();
            int upsIndex;
            // Count of WAN entries; rows 0 to count-1 are searched by host name.
            upsIndex = new mautil().magetDataInt(osName, 1928, -1, 0);

            for (i = 0; i < upsIndex; i++) {
                String sHName = new mautil().magetDataString(osName, 1929, i, 0);
                if (sHost.equals(sHName)) {
                    entryIndex = i;
                    selPortIndex = new mautil().magetDataIntExt(osName, 1946, i, 0, portItemIndex);

                    if (ViewBufferName.equals(sHost) && (ViewBuffer == 2)) {
                        break;
                    } else {
                        ViewBuffer = 2;
                        administrator = false;
                        ViewBufferName = sHost;

                        ViewBufferIP = new mautil().magetDataString(osName, 1930, i, 0);
                        ViewBufferIPSrc = new mautil().magetDataString(osName, 1938, i, 0);

                        if ((!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP)) && (!ViewBufferIPSrc.equals(""))) {
                            restartSNMP();
                        }

                        new mautil().maSetTitle(ViewBufferName);

                        break;
                    }
                }
            }

            // Clamped after the protocol lookup for LAN; here the clamp runs before the 1935 read
            // uses selPortIndex.
            if ((selPortIndex >= 5) || (selPortIndex < 0)) {
                selPortIndex = 0;

            }
            selUPSIndex = tn.getParent().getParent().getIndex(tn.getParent());
            switch (Old_TreeItemSelect) {
            case 0:
                f.getContentPane().remove(tableRootList);
                break;
            case 1:
                f.getContentPane().remove(tableLocal);
                break;
            case 2:
                f.getContentPane().remove(tablePortList);
                break;
            case 3:
                f.getContentPane().remove(tableUPSList);
                break;
            case 4:
                if (isShowModule == 1) {
                    if (moduleIndex == 1) {
                        f.getContentPane().remove(tableInverter);
                    } else if (moduleIndex == 2) {
                        f.getContentPane().remove(tableSTS);
                    } else {
                        f.getContentPane().remove(tableRectifier);
                    }
                } else {
                    f.getContentPane().remove(dp);
                }
                break;

            default:
                break;
            }
            Protocol = new mautil().magetUPSInfoInt(osName, 1935, selPortIndex, selUPSIndex, entryIndex, 0);
            Point t = f.getLocation();
            if (tn.toString().equals("Inverter")) {
                moduleIndex = 1;
                f.getContentPane().add("Center", tableInverter);
            } else if (tn.toString().equals("STS")) {
                moduleIndex = 2;
                f.getContentPane().add("Center", tableSTS);
            } else if (tn.toString().equals("Rectifier")) {
                moduleIndex = 3;
                f.getContentPane().add("Center", tableRectifier);
            }
            Old_TreeItemSelect = 4;
            new mautil().masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex,
                                    -1, ViewBuffer);
            new mautil().masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex,
                                    selUPSIndex, -1, ViewBuffer);

            f.getContentPane().repaint();
            f.setLocation(t);
        }

    }

    /**
     * Puts dp in the centre for a cabinet or module node. It resolves the host, port and protocol
     * as updateModule does, then passes the cabinet number to Layout5.
     */
    void updateCabinetDrawing(TreeNode tn) {
        int entryIndex = 0;
        int portItemIndex = tn.getParent().getParent().getParent().
                getIndex(tn.getParent().getParent());
        int i = 0;
        String sHost;
        if (tn.getParent().getParent().getParent().getParent().toString().
                equals("LAN")) {
            sPortName = tn.getParent().getParent().toString();
            sHost = tn.getParent().getParent().getParent().toString();
            String sH = "";
            try {
                sH = InetAddress.getLocalHost().getHostName();
            } catch (Exception ee) {
                sH = "localhost";
            }
            if (!sHost.equals(sH)) {
                String sHName;
                for (i = 0; i < iNetworkEntry; i++) {
                    sHName = sHostName[i];
                    if (sHost.equals(sHName)) {
                        entryIndex = i;
                        selPortIndex = lanPortIndex[i][portItemIndex];
                        if (ViewBufferName.equals(sHost) && (ViewBuffer == 1)) {
                            break;
                        } else {
                            ViewBuffer = 1;
                            administrator = false;
                            ViewBufferName = sHost;
                            ViewBufferIP = sIpAddress[i];
                            ViewBufferIPSrc = sLocalIpAddress[i];

                            if ((!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP)) && (!ViewBufferIPSrc.equals(""))) {
                                restartSNMP();
                            }
                            new mautil().maSetTitle(ViewBufferName);

                            break;
                        }
                    }
                }
            } else {
                selPortIndex = new mautil().magetDataInt(osName, 2209,
                        portItemIndex, 0);
                if (ViewBuffer != 0) {
                    ViewBuffer = 0;
                    ViewBufferName = sH;
                    try {
                        ViewBufferIP = InetAddress.getLocalHost().
                                getHostAddress();
                    } catch (Exception ee) {
                        ViewBufferIP = "127.0.0.1";
                    }
                    administrator = false;
                    new mautil().maSetTitle(ViewBufferName);
                }
            }
            if (ViewBuffer == 1) {
                // Uses UPS slot 0, not selUPSIndex.
                Protocol = upsProtocol[entryIndex][selPortIndex][0];
            } else if (ViewBuffer == 0) {
                Protocol = new mautil().magetDataIntExt(osName, 2205,
                        selPortIndex, 0, 0);
            }
            sHost = tn.getParent().getParent().toString();
            int aups_sel_index = 0;

            if ((selPortIndex >= 5) || (selPortIndex < 0)) {
                selPortIndex = 0;

            }
            selUPSIndex = tn.getParent().getParent().getIndex(tn.getParent());
            String snode = tn.toString();
            // protocol 6 names its nodes "Module<n>", all others "Cabinet<n>"
            String cabSTR = "";
            if (Protocol == 6) {
                cabSTR = "Module";
            } else {
                cabSTR = "Cabinet";
            }
            int cindex = snode.indexOf(cabSTR, 0);
            if (cindex == -1) {
                aups_sel_index = 1;
            } else {
                // The substring starts at the prefix length, which assumes the prefix begins the
                // name. "Cabinet3" becomes "3".
                String cabStr = snode.substring(cabSTR.length(), snode.length());
                try {
                    aups_sel_index = Integer.parseInt(cabStr);
                } catch (Exception e) {
                    aups_sel_index = 1;
                }
            }
            // Only protocol 6 passes the parsed number on. Every other protocol always gets index
            // 0.
            if (Protocol == 6) {
                Layout5.aups_sel_index = aups_sel_index;
            } else {
                Layout5.aups_sel_index = 0;
            }
            switch (Old_TreeItemSelect) {
            case 0:
                f.getContentPane().remove(tableRootList);
                break;
            case 1:
                f.getContentPane().remove(tableLocal);
                break;
            case 2:
                f.getContentPane().remove(tablePortList);
                break;
            case 3:
                f.getContentPane().remove(tableUPSList);
                break;
            case 4:
                if (isShowModule == 1) {
                    if (moduleIndex == 1) {
                        f.getContentPane().remove(tableInverter);
                    } else if (moduleIndex == 2) {
                        f.getContentPane().remove(tableSTS);
                    } else {
                        f.getContentPane().remove(tableRectifier);
                    }
                } else {
                    f.getContentPane().remove(dp);
                }
                break;

            default:
                break;
            }
            Point t = f.getLocation();
            // Unlike updateModule, dp is added for every node, whatever the node's name.
            f.getContentPane().add("Center", dp);
            Old_TreeItemSelect = 4;
            new mautil().masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex,
                                    -1, ViewBuffer);
            new mautil().masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex,
                                    selUPSIndex, -1, ViewBuffer);

            f.getContentPane().repaint();
            f.setLocation(t);
        }
        else if (tn.getParent().getParent().getParent().getParent().
                 toString().
                 equals("WAN")) {
            sPortName = tn.getParent().getParent().toString();
            sHost = tn.getParent().getParent().getParent().toString();
            int upsIndex;
            upsIndex = new mautil().magetDataInt(osName, 1928, -1, 0);

            for (i = 0; i < upsIndex; i++) {
                String sHName = new mautil().magetDataString(osName, 1929, i, 0);
                if (sHost.equals(sHName)) {
                    entryIndex = i;
                    selPortIndex = new mautil().magetDataIntExt(osName, 1946, i, 0, portItemIndex);

                    if (ViewBufferName.equals(sHost) && (ViewBuffer == 2)) {
                        break;
                    } else {
                        ViewBuffer = 2;
                        administrator = false;
                        ViewBufferName = sHost;

                        ViewBufferIP = new mautil().magetDataString(osName, 1930, i, 0);
                        ViewBufferIPSrc = new mautil().magetDataString(osName, 1938, i, 0);

                        if ((!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP)) && (!ViewBufferIPSrc.equals(""))) {
                            restartSNMP();
                        }

                        new mautil().maSetTitle(ViewBufferName);

                        break;
                    }
                }
            }

            // Uses UPS slot 0 and the entryIndex found above. If no host matched, that entryIndex
            // is 0.
            Protocol = new mautil().magetUPSInfoInt(osName, 1935, selPortIndex, 0, entryIndex, 0);

            sHost = tn.getParent().getParent().toString();
            int aups_sel_index = 0;

            if ((selPortIndex >= 5) || (selPortIndex < 0)) {
                selPortIndex = 0;

            }
            selUPSIndex = tn.getParent().getParent().getIndex(tn.getParent());
            String snode = tn.toString();

            String cabSTR = "";
            if (Protocol == 6) {
                cabSTR = "Module";
            } else {
                cabSTR = "Cabinet";
            }
            int cindex = snode.indexOf(cabSTR, 0);
            if (cindex == -1) {
                aups_sel_index = 1;
            } else {
                String cabStr = snode.substring(cabSTR.length(), snode.length());
                try {
                    aups_sel_index = Integer.parseInt(cabStr);
                } catch (Exception e) {
                    aups_sel_index = 1;
                }
            }
            if (Protocol == 6) {
                Layout5.aups_sel_index = aups_sel_index;
            } else {
                Layout5.aups_sel_index = 0;
            }
            switch (Old_TreeItemSelect) {
            case 0:
                f.getContentPane().remove(tableRootList);
                break;
            case 1:
                f.getContentPane().remove(tableLocal);
                break;
            case 2:
                f.getContentPane().remove(tablePortList);
                break;
            case 3:
                f.getContentPane().remove(tableUPSList);
                break;
            case 4:
                if (isShowModule == 1) {
                    if (moduleIndex == 1) {
                        f.getContentPane().remove(tableInverter);
                    } else if (moduleIndex == 2) {
                        f.getContentPane().remove(tableSTS);
                    } else {
                        f.getContentPane().remove(tableRectifier);
                    }
                } else {
                    f.getContentPane().remove(dp);
                }
                break;

            default:
                break;
            }
            Point t = f.getLocation();
            f.getContentPane().add("Center", dp);
            Old_TreeItemSelect = 4;
            new mautil().masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex,
                                    -1, ViewBuffer);
            new mautil().masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex,
                                    selUPSIndex, -1, ViewBuffer);

            f.getContentPane().repaint();
            f.setLocation(t);
        }

    }

}
