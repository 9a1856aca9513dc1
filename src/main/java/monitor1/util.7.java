package monitor1;

import apple.dts.samplecode.osxadapter.OSXAdapter;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import privozo.sutil;

/**
 * Shared helpers for the monitor: local broadcast-address discovery per platform, port lookups,
 * closing the serial and USB worker threads, and mapping UPS warning bits to events.
 */
public class util
{
    /**
     * One worker slot per serial port index 0 to 3, plus tUSB for index 4; a null slot means that
     * port is not open. getPortName and closeAllPorts both read these slots.
     */
    static ThreadCom1 tCom1 = null;
    static ThreadCom1 tCom2 = null;
    static ThreadCom1 tCom3 = null;
    static ThreadCom1 tCom4 = null;
    static ThreadUSB tUSB = null;

    /**
     * Runs ipconfig and stores up to four local IP and broadcast address pairs under index
     * bcastNo, then stores the count. Each broadcast address is derived from an address line and
     * the mask line that directly follows it.
     */
    void cclsetWinBCastIP()
    {
        String sIP = "", ccltmp = "";
        String cmdArray[] = new String[1];
        cmdArray[0] = new String("ipconfig");
        int bcastNo = 0;
        int first, second;
        boolean bOk = false;
        String strtmp;

        try {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            // Output is read one byte at a time and each byte is cast to a char, so only
            // single-byte text parses correctly. Each completed line is examined when '\n'
            // arrives.
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    // Any line containing "IP" is taken as an address line. The value starts two
                    // characters after the first ':' following it.
                    first = ccltmp.indexOf("IP", 0);
                    if (first != -1) {
                        second = ccltmp.indexOf(":", first);
                        if (second != -1) {
                            // Trims two trailing characters when osName is 29 and three otherwise,
                            // to drop the line ending and any padding before the value is
                            // validated.
                            if (Monitor1.osName == 29) {
                                strtmp = ccltmp.substring(second + 2,
                                        ccltmp.length() - 2);
                            } else {
                                strtmp = ccltmp.substring(second + 2,
                                        ccltmp.length() - 3);
                            }
                            // The address is stored only if it validates. bOk arms the check on
                            // the next line, so a mask is paired with the address stored just
                            // before it.
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);
                                bOk = true;
                            }
                        }
                    } else {
                        // The line after an IP address line holds the subnet mask
                        if (bOk == true) {
                            bOk = false;
                            // first is -1 on this branch, so the ':' search starts at the
                            // beginning of the mask line.
                            second = ccltmp.indexOf(":", first);
                            if (second != -1) {
                                if (Monitor1.osName == 29) {
                                    strtmp = ccltmp.substring(second + 2,
                                            ccltmp.length() - 2);
                                } else {
                                    strtmp = ccltmp.substring(second + 2,
                                            ccltmp.length() - 3);
                                }
                                if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                    // Reads back the address stored at the same bcastNo and
                                    // combines it with this mask. bcastNo advances only after a
                                    // full address and mask pair has been stored.
                                    String tmpString = cclgetDataString(Monitor1.osName, 1925, bcastNo, 0);
                                    tmpString = getBcastIP(tmpString, strtmp);
                                    cclsetData(Monitor1.osName, 1927, -1, tmpString, bcastNo, 0);
                                    bcastNo++;
                                    // At most four pairs are kept, indexes 0 to 3.
                                    if (bcastNo >= 4) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Clears the line buffer so the next line is parsed on its own.
                    ccltmp = "";
                }
            }

            String tmpString = "";
            // Builds a comma-separated list of the stored addresses, used only to test whether the
            // host's own address was seen.
            for (int i = 0; i < bcastNo; i++) {
                tmpString = tmpString +
                            cclgetDataString(Monitor1.osName, 1925, i, 0);
                tmpString += ",";
            }

            sIP = InetAddress.getLocalHost().getHostAddress();
            // If ipconfig did not report the resolved local host address, slot 0 is overwritten
            // with it and given a /24 broadcast address. The stored count is not changed by this.
            if (tmpString.indexOf(sIP) == -1) {
                cclsetData(Monitor1.osName, 1925, -1, sIP, 0, 0);
                String bcastIP = getBcastIP(sIP, "255.255.255.0");
                cclsetData(Monitor1.osName, 1927, -1, bcastIP, 0, 0);
            }
            // The count is written last, after all per-index values are in place. If any step
            // throws, the catch skips this write.
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);


            in.close();
        } catch (Exception e) {}
    }

    /* Computes the broadcast address from an IP address and a subnet mask */
    String getBcastIP(String sIP, String sNetMask)
    {
        StringBuffer sBcastIP = new StringBuffer("");
        int first, second, three, four;

        if (new sutil().sutilCheckIPAddress(sIP) == 1 && new sutil().
            sutilCheckIPAddress(sNetMask) == 1) {
            first = three = 0;
            String s1, s2;
            int k1 = 0, k2 = 0, k3 = 0;
            for (int i = 0; i < 3; i++) {
                second = sIP.indexOf('.', first);
                four = sNetMask.indexOf('.', three);
                if (second == -1 || four == -1) {
                    return "255.255.255.255";
                }
                s1 = sIP.substring(first, second);
                s2 = sNetMask.substring(three, four);
                try {
                    k1 = Integer.valueOf(s1).intValue();
                } catch (Exception e) {
                    return "255.255.255.255";
                }
                try {
                    k2 = Integer.valueOf(s2).intValue();
                } catch (Exception e) {
                    return "255.255.255.255";
                }
                // The & 0xFF keeps the inverted mask octet within 0 to 255. Without it, ~k2 would
                // set all of the high bits of the int.
                k3 = k1 | (~k2 & 0xFF);
                sBcastIP.append(String.valueOf(k3) + ".");
                first = second + 1;
                three = four + 1;
            }
            // The fourth octet has no trailing '.', so it runs to the end of each string.
            s1 = sIP.substring(first, sIP.length());
            s2 = sNetMask.substring(three, sNetMask.length());
            try {
                k1 = Integer.valueOf(s1).intValue();
            } catch (Exception e) {
                return "255.255.255.255";
            }
            try {
                k2 = Integer.valueOf(s2).intValue();
            } catch (Exception e) {
                return "255.255.255.255";
            }
            k3 = k1 | (~k2 & 0xFF);
            sBcastIP.append(String.valueOf(k3));
        }
        if (new sutil().sutilCheckIPAddress(sBcastIP.toString()) == 1) {
            return sBcastIP.toString();
        } else {
            return "255.255.255.255";
        }
    }

    /**
     * Parses ifconfig output. An "inet addr:" line stores the address at the current index. A
     * "Bcast:" value is stored as the broadcast address on the same line.
     */
    public void cclsetLinuxBCastIP()
    {

        String sBcastIP = "", ccltmp = "";
        String cmdArray[] = new String[1];
        cmdArray[0] = new String("ifconfig");
        int bcastNo = 0;

        String strtmp;
        int second, first;
        try {


            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("inet addr:", 0);
                    if (first != -1) {
                        // The offset 10 is the length of "inet addr:". The address ends at the
                        // next space.
                        second = ccltmp.indexOf(" ", first + 10);
                        if (second != -1) {
                            strtmp = ccltmp.substring(first + 10, second);
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);

                            }
                        }
                    }
                    first = ccltmp.indexOf("Bcast:", 0);
                    if (first != -1) {
                        second = ccltmp.indexOf(" ", first);
                        if (second != -1) {
                            // The offset 6 is the length of "Bcast:".
                            strtmp = ccltmp.substring(first + 6, second);
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1927, -1, strtmp, bcastNo, 0);
                                bcastNo++;
                                if (bcastNo >= 4) {
                                    break;
                                }
                            }
                        }
                    } else {
                        // Handles lines without "Bcast:". If the current index already holds a
                        // valid address, a /24 broadcast address is derived for it. This also runs
                        // for later lines of the same interface while that index still holds a
                        // valid address.
                        String tmpString = new util().cclgetDataString(Monitor1.osName, 1925, bcastNo, 0);
                        if (new sutil().sutilCheckIPAddress(tmpString) == 1) {
                            tmpString = new util().getBcastIP(tmpString, "255.255.255.0");
                            new util().cclsetData(Monitor1.osName, 1927, -1, tmpString, bcastNo, 0);
                            bcastNo++;
                            if (bcastNo >= 4) {
                                break;
                            }

                        }
                    }
                    ccltmp = "";
                }
            }
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);


            in.close();
        } catch (Exception e) {}
    }

    /**
     * For "ifconfig -a" output where "inet " and "broadcast " share a line. The broadcast value
     * runs to the end of the line minus the newline.
     */
    public void cclsetAIXBCastIP()
    {
        String sBcastIP = "", ccltmp = "";
        String cmdArray[] = new String[2];
        cmdArray[0] = new String("ifconfig");
        cmdArray[1] = new String("-a");
        int bcastNo = 0;
        int first;

        String strtmp;


        try {

            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("inet ", 0);
                    if (first != -1) {
                        int second = ccltmp.indexOf(" ", first + 5);
                        if (second != -1) {
                            strtmp = ccltmp.substring(first + 5, second);
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);
                            }
                        }
                    }

                    first = ccltmp.indexOf("broadcast ", 0);
                    if (first != -1) {
                        // The offset 10 is the length of "broadcast ". The final character, the
                        // '\n', is dropped.
                        strtmp = ccltmp.substring(first + 10, ccltmp.length() - 1);
                        if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                            cclsetData(Monitor1.osName, 1927, -1, strtmp, bcastNo, 0);
                            bcastNo++;

                            if (bcastNo >= 4) {
                                break;
                            }
                        }
                    }
                    ccltmp = "";
                }
            }
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);


            in.close();
        } catch (Exception e) {}
    }

    /**
     * Same layout as the AIX parser, but the broadcast value may be followed by more fields. In
     * that case it ends at the next space.
     */
    public void cclsetTRU64BCastIP()
    {

        String sBcastIP = "", ccltmp = "";
        String cmdArray[] = new String[2];
        cmdArray[0] = new String("ifconfig");
        cmdArray[1] = new String("-a");
        int bcastNo = 0;
        int first, second;

        String strtmp;


        try {

            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("inet ", 0);
                    if (first != -1) {
                        second = ccltmp.indexOf(" ", first + 5);
                        if (second != -1) {
                            strtmp = ccltmp.substring(first + 5, second);
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);
                            }
                        }
                    }
                    first = ccltmp.indexOf("broadcast ", 0);
                    if (first != -1) {
                        second = ccltmp.indexOf(" ", first + 10);
                        // When no space follows, the value runs up to the trailing '\n'.
                        if (second == -1) {
                            second = ccltmp.length() - 1;
                        }

                        strtmp = ccltmp.substring(first + 10, second);
                        if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                            cclsetData(Monitor1.osName, 1927, -1, strtmp, bcastNo, 0);
                            bcastNo++;
                            if (bcastNo >= 4) {
                                break;
                            }
                        }
                    }
                    ccltmp = "";
                }
            }
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);


            in.close();
        } catch (Exception e) {}
    }

    /**
     * Queries lan0 and then lan1 with the same parsing. bcastNo is not reset between the two runs,
     * so lan1 entries follow lan0's, and the second count write replaces the first.
     */
    public void cclsetHpUxBCastIP()
    {
        String sBcastIP = "", ccltmp = "";
        String cmdArray[] = new String[2];
        cmdArray[0] = new String("ifconfig");
        cmdArray[1] = new String("lan0");
        int bcastNo = 0;
        int first, second;

        String strtmp;
        try {

            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("inet ", 0);

                    if (first != -1) {
                        second = ccltmp.indexOf(" ", first + 5);
                        if (second != -1) {
                            strtmp = ccltmp.substring(first + 5, second);
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);
                            }
                        }
                    }

                    first = ccltmp.indexOf("broadcast ", 0);
                    if (first != -1) {
                        strtmp = ccltmp.substring(first + 10, ccltmp.length() - 1);
                        if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                            cclsetData(Monitor1.osName, 1927, -1, strtmp, bcastNo, 0);
                            bcastNo++;
                            if (bcastNo >= 4) {
                                break;
                            }
                        }
                    }
                    ccltmp = "";
                }
            }
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);


            in.close();
        } catch (Exception e) {}
        // Reuses cmdArray with only the interface name changed. ccltmp is not cleared before this
        // second read.
        cmdArray[1] = new String("lan1");
        try {

            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("inet ", 0);
                    if (first != -1) {
                        second = ccltmp.indexOf(" ", first + 5);
                        if (second != -1) {
                            strtmp = ccltmp.substring(first + 5, second);
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);
                            }
                        }
                    }

                    first = ccltmp.indexOf("broadcast ", 0);
                    if (first != -1) {
                        strtmp = ccltmp.substring(first + 10, ccltmp.length() - 1);
                        if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                            cclsetData(Monitor1.osName, 1927, -1, strtmp, bcastNo, 0);
                            bcastNo++;

                            if (bcastNo >= 4) {
                                break;
                            }
                        }
                    }
                    ccltmp = "";
                }
            }
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);


            in.close();
        } catch (Exception e) {}
    }

    /**
     * Uses only the resolved local host address and assumes a /24 network: the last octet is
     * replaced with 255. Exactly one entry is recorded.
     */
    public void cclsetNetWareBCastIP()
    {
        int bcastNo = 0;
        int indexofDot;
        try {
            String strtmp;
            strtmp = InetAddress.getLocalHost().getHostAddress();
            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);
            }
            // The address is not checked again here. For a string without a '.', lastIndexOf gives
            // -1 and the prefix is empty.
            indexofDot = strtmp.lastIndexOf(".");

            String tmpString = strtmp.substring(0, indexofDot + 1) + "255";
            if (new sutil().sutilCheckIPAddress(tmpString) == 1) {
                cclsetData(Monitor1.osName, 1927, -1, tmpString, bcastNo, 0);
            }
            // The count becomes 1 even if the validation checks above failed.
            bcastNo++;
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);

        } catch (Exception e) {}
    }

    /**
     * Replaces the first occurrence of the localized UPS_NAME text in s1 with upsName. If that
     * text is absent, "UPS" is tried instead. If neither is found, s1 is returned unchanged.
     */
    public String utilTransferUPS(String s1, String upsName)
    {
        int i;
        int len;
        String tmpStr = "";

        tmpStr = mgetResourceMsg("UPS_NAME");
        i = s1.indexOf(tmpStr, 0);
        if (i == -1) {
            tmpStr = "UPS";
            i = s1.indexOf(tmpStr, 0);
        }

        // len must be the length of whichever token matched, so it is taken after the fallback.
        len = tmpStr.length();
        if (i != -1) {
            tmpStr = s1.substring(0, i);
            tmpStr = tmpStr + upsName;
            tmpStr = tmpStr + s1.substring(i + len, s1.length());
        } else {
            tmpStr = s1;
        }
        return tmpStr;
    }

    /**
     * Finds the first configured entry whose port name equals sPortName and returns its stored
     * port index. Returns -1 when none match or the count is zero.
     */
    int utilGetPortIndex(String sPortName)
    {
        int portIndex = -1;
        int upsNo = cclgetDataInt(Monitor1.osName, 2201, -1, 0);
        for (int i = 0; i < upsNo; i++) {
            String tmpString = cclgetDataString(Monitor1.osName, 2202, i, 0);
            if (tmpString.equals(sPortName)) {
                portIndex = cclgetDataInt(Monitor1.osName, 2209, i, 0);
                break;
            }
        }
        return portIndex;
    }

    /**
     * Registers every configured PC port name that the comm library does not already list as a
     * serial port. The method does nothing when osName is 6 on an i386 architecture.
     */
    void updateCOMPort()
    {
        int i;

        if (Monitor1.osName == 6 && System.getProperty("os.arch").
            equalsIgnoreCase("i386")) {
            return;
        }

        int pcPortNo = new util().cclgetDataInt(Monitor1.osName, 2207, -1, 0);
        for (i = 0; i < pcPortNo; i++) {
            boolean bFound = false;
            String sPCPortName;
            sPCPortName = new util().cclgetDataString(Monitor1.osName, 2208, i, 0);
            // The identifier list is fetched again for each configured name, so ports added
            // earlier in this loop are included.
            Enumeration autoports = CommPortIdentifier.getPortIdentifiers();
            if (autoports != null) {
                while (autoports.hasMoreElements()) {
                    CommPortIdentifier autoportId = (CommPortIdentifier) autoports.
                                                    nextElement();
                    if (autoportId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                        if (autoportId.getName().equals(sPCPortName)) {
                            bFound = true;
                            break;
                        }
                    }
                }
            }

            if (bFound != true) {
                // When osName is 21, missing names are never added.
                if (Monitor1.osName != 21) {
                    CommPortIdentifier.addPortName(sPCPortName,
                                                   CommPortIdentifier.
                                                   PORT_SERIAL, null);
                }
            }
        }

    }

    /**
     * True only if sPortName exactly matches one of the configured PC port names.
     */
    boolean checkPortExist(String sPortName)
    {
        boolean bReturn = false;
        int i;

        int pcPortNo = new util().cclgetDataInt(Monitor1.osName, 2207, -1, 0);
        for (i = 0; i < pcPortNo; i++) {
            String sPCPortName;
            sPCPortName = new util().cclgetDataString(Monitor1.osName, 2208, i, 0);
            if (sPCPortName.equals(sPortName)) {
                bReturn = true;
                break;
            }
        }
        return bReturn;
    }

    /**
     * Runs ./Xstatus from the working directory and returns 1 as soon as any output line contains
     * "pid". Otherwise, or on any error, it returns -1. On the early return, the stream is not
     * closed.
     */
    public int cclLinuxXServer()
    {
        String ccltmp = "";
        String cmdArray[] = new String[1];
        cmdArray[0] = new String("./Xstatus");
        int first;

        try {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("pid", 0);
                    if (first != -1) {
                        return 1;
                    }
                    ccltmp = "";
                }
            }
            in.close();
        } catch (Exception e) {}
        return -1;
    }

    /**
     * Returns 1 if any process line from "ps -ef" contains "/usr/X11R6/". Otherwise, or on any
     * error, it returns -1.
     */
    public int cclsuseLinuxXServer()
    {
        String ccltmp = "";
        String cmdArray[] = new String[2];
        cmdArray[0] = new String("ps");
        cmdArray[1] = new String("-ef");
        int first;
        int run = -1;

        try {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("/usr/X11R6/", 0);
                    if (first != -1) {
                        run = 1;
                        break;
                    }
                    ccltmp = "";
                }
            }
            in.close();
        } catch (Exception e) {}
        return run;
    }

    /**
     * osName is not used; the path is always the working directory.
     */
    String getPath(int osName)
    {
        String path = System.getProperty("user.dir");
        return path;
    }

    public void registerForMacOSXEvents()
    {
        // Looks up a no-argument method named quit declared on this class. If it is not found, the
        // exception is caught and printed.
        try {
            // Register quit() as the Mac OS X application quit handler
            OSXAdapter.setQuitHandler(this,
                                      getClass().getDeclaredMethod("quit",
                                                                   (
                                                                           Class[]) null));
        } catch (Exception e) {
            System.err.println("Error while loading the OSXAdapter:");
            e.printStackTrace();
        }
    }

    /**
     * Index 4 means USB. An index that is out of range or has no open worker returns an empty
     * string.
     */
    public static String getPortName(int portIndex)
    {
        String sPort = "";
        if (portIndex == 0 && tCom1 != null) {
            sPort = tCom1.getPortName();
        } else if (portIndex == 1 && tCom2 != null) {
            sPort = tCom2.getPortName();
        } else if (portIndex == 2 && tCom3 != null) {
            sPort = tCom3.getPortName();
        } else if (portIndex == 3 && tCom4 != null) {
            sPort = tCom4.getPortName();
        } else if (portIndex == 4 && tUSB != null) {
            sPort = "USB";
        }
        return sPort;
    }

    /**
     * Each close call is made only for an open worker, and the workers are closed in index order.
     */
    public static void closeAllPorts()
    {


        if (tCom1 != null) {
            new util().closeBBPort1();
        }
        if (tCom2 != null) {
            new util().closeBBPort2();
        }

        if (tCom3 != null) {
            new util().closeBBPort3();
        }
        if (tCom4 != null) {
            new util().closeBBPort4();
        }

        if (tUSB != null) {
            new util().closeUSB();
        }

    }

    /**
     * statusID must be a single bit from 1 to 512. Any other value, including a combination of
     * bits, records nothing. Each bit writes a last event and a status entry under 138 for the
     * given port and UPS.
     */
    void setUPSWarnStatusInfo(int statusID, int protocol, int portIndex, int upsIndex)
    {
        switch (statusID) {
        case 1:
            cclwriteLastEvent(57, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 52, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 2:
            cclwriteLastEvent(58, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 53, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 4:
            cclwriteLastEvent(59, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 54, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 8:
            cclwriteLastEvent(60, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 57, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 16:
            cclwriteLastEvent(61, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 49, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 32:
            cclwriteLastEvent(62, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 50, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 64:
            cclwriteLastEvent(63, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 51, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 128:
            cclwriteLastEvent(64, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 58, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 256:
            cclwriteLastEvent(65, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 55, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 512:
            cclwriteLastEvent(66, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 56, "", -1, portIndex, upsIndex, -1, 0);
            break;
        }
    }


}
