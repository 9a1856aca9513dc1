package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * Results leave each method only through the shared SNMPAgent.dataString and SNMPAgent.dataType
 * fields, not a return value. Every method sets both fields before returning, so a change must
 * keep the pair in step.
 */
public class replySNMPAgent implements SnmpClient, Runnable {

    /**
     * Five fields are appended in call order, each followed by a comma, so the text ends with one,
     * e.g. "220,50,3,1,ABC,". The integer reads use the fixed indices 1 and 28. Only the string
     * read at code 725 uses upsIndex, and that string is appended as it comes back.
     */
    public void funsusSystemPara(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2206, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2213, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1006, portIndex, 1, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, portIndex, 28, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        String tmpString = "";
        tmpString = (new util()).cclgetUPSInfoString(Monitor1.osName, 725, portIndex, upsIndex, -1, 0);
        tmpStr += tmpString;
        tmpStr += ",";
        SNMPAgent.dataString = tmpStr;
        SNMPAgent.dataType = "STRING";
        return;
    }

    public void funsusInverterOnOffPara(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        // There are 25 pairs for i = 0 to 24. Each is written as "value730,value2219;", for
        // example "1,0;0,1;...", so the result holds exactly 25 semicolons.
        for (int i = 0; i < 25; i++) {
            tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 730, portIndex, i, -1, 0);
            tmpStr += String.valueOf(tmpInt);
            tmpStr += ",";
            tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2219, portIndex, 0, i);
            tmpStr += String.valueOf(tmpInt);
            tmpStr += ";";
        }
        SNMPAgent.dataString = tmpStr;
        SNMPAgent.dataType = "STRING";
        return;
    }

    /**
     * Ten comma-terminated fields come out in the order of the codes below. Reordering the calls
     * shifts every field after the change.
     */
    public void funsusInverterPara(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2214, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2215, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1008, portIndex, 1, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1007, portIndex, 1, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2216, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2217, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2218, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2226, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2227, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2220, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        SNMPAgent.dataString = tmpStr;
        SNMPAgent.dataType = "STRING";
        return;
    }

    /**
     * All four UPS reads use the fixed index 25 whatever upsIndex is passed. Two data reads
     * follow, for six comma-terminated fields.
     */
    public void funsusSTSPara(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 905, portIndex, 25, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 904, portIndex, 25, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 907, portIndex, 25, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 906, portIndex, 25, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2220, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2226, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        SNMPAgent.dataString = tmpStr;
        SNMPAgent.dataType = "STRING";
        return;
    }

    /**
     * The first pair is index 0. The loop below then adds indices 28 to 51, so 25 pairs in total,
     * and indices 1 to 27 are never read.
     */
    public void funsusRectifierOnOffPara(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 730, portIndex, 0, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2225, portIndex, 0, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ";";
        // The bound 52 gives 24 iterations. Each one appends "a,b;", so the text always ends with
        // ";".
        for (int i = 28; i < 52; i++) {
            tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 730, portIndex, i, -1, 0);
            tmpStr += String.valueOf(tmpInt);
            tmpStr += ",";
            tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2225, portIndex, 0, i);
            tmpStr += String.valueOf(tmpInt);
            tmpStr += ";";
        }
        SNMPAgent.dataString = tmpStr;
        SNMPAgent.dataType = "STRING";
        return;
    }

    /**
     * Five comma-terminated fields are produced. The last one, code 2227, is also the ninth field
     * of funsusInverterPara.
     */
    public void funsusRectifierPara(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2221, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2222, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2223, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2224, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataInt(Monitor1.osName, 2227, portIndex, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        SNMPAgent.dataString = tmpStr;
        SNMPAgent.dataType = "STRING";
        return;
    }

    /**
     * A single integer is reported as decimal text with dataType "INTEGER", e.g. 3 becomes "3".
     */
    public void funsusInverterSystemMode(int portIndex, int upsIndex) {
        int tmpInt = 0;
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 728, portIndex, upsIndex, -1, 0);
        String tmpString = "";
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
        return;
    }

    /**
     * As with funsusInverterSystemMode, code 729 is sent as decimal text tagged "INTEGER".
     */
    public void funsusInverterSystemMBSPosition(int portIndex, int upsIndex) {
        int tmpInt = 0;
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 729, portIndex, upsIndex, -1, 0);
        String tmpString = "";
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
        return;
    }

    /**
     * The two cclsetData writes go out before the read of code 509, and that read waits for the
     * pause below. Keep this order.
     */
    public void funsusDeviceInternalAlarm(int portIndex, int upsIndex) {
        (new util()).cclsetData(Monitor1.osName, 112, 61, "", portIndex, 0);
        (new util()).cclsetData(Monitor1.osName, 119, -1, "FH", portIndex, 0);
        try {
            // This blocks the handling thread for 2000 ms. If the sleep is interrupted, the
            // exception is swallowed and the read of 509 runs at once.
            Thread.sleep(2000);
        } catch (Exception e) {
        }

        String tmpString = "";
        tmpString = (new util()).cclgetUPSInfoString(Monitor1.osName, 509, portIndex, upsIndex, -1, 0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
        return;
    }

    /**
     * This read goes through the shared util.tool instance rather than a new util().
     */
    public void funupsBatteryTemperature2(int portIndex, int upsIndex) {
        int tmpInt = 0;
        tmpInt = (util.tool).cclgetUPSInfoInt(Monitor1.osName, 817, portIndex, upsIndex, -1, 0);
        String tmpString = "";
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
        return;
    }

    /**
     * This also uses util.tool, and the value is sent as decimal text tagged "INTEGER".
     */
    public void funupsExtendStatus(int portIndex, int upsIndex) {
        int tmpInt = 0;
        tmpInt = (util.tool).cclgetUPSInfoInt(Monitor1.osName, 767, portIndex, upsIndex, -1, 0);
        String tmpString = "";
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
        return;
    }

    /**
     * Unlike the other lists, this one has no trailing comma. Three readings give "v1,v2,v3", and
     * a consumer that splits on commas gets three fields here.
     */
    public void funupsInputBpsVoltage(int portIndex, int upsIndex) {
        int tmpInt = 0;
        String tmpString = "";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 913, portIndex, upsIndex, -1, 0);
        tmpString += String.valueOf(tmpInt);
        tmpString += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 914, portIndex, upsIndex, -1, 0);
        tmpString += String.valueOf(tmpInt);
        tmpString += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 915, portIndex, upsIndex, -1, 0);
        tmpString += String.valueOf(tmpInt);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
        return;
    }

    /**
     * A single integer from code 916 is tagged "INTEGER", unlike the voltage list above.
     */
    public void funupsInputBpsFrequency(int portIndex, int upsIndex) {
        int tmpInt = 0;
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 916, portIndex, upsIndex, -1, 0);
        String tmpString = "";
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
        return;
    }

    /**
     * Seven comma-terminated fields are produced. The last one comes from code 504, not from the
     * 71x/72x group.
     */
    public void funsusATSControl(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 712, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 722, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 713, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 714, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 715, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 716, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 504, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        SNMPAgent.dataString = tmpStr;
        SNMPAgent.dataType = "STRING";
        return;
    }

    /**
     * Four fields are read in the order 904, 905, 906, 907. funsusSTSPara reads the same codes as
     * 905, 904, 907, 906.
     */
    public void funsusATSInputData(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 904, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 905, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 906, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 907, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        SNMPAgent.dataString = tmpStr;
        SNMPAgent.dataType = "STRING";
        return;
    }

    /**
     * Four comma-terminated fields are produced, codes 1002 to 1005 in ascending order.
     */
    public void funsusATSOutputData(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1002, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1004, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1005, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        SNMPAgent.dataString = tmpStr;
        SNMPAgent.dataType = "STRING";
        return;
    }

    /**
     * Two integers come first, then four strings appended as returned. That makes six fields, each
     * followed by a comma.
     */
    public void funsusATSInfoStatus(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 765, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";

        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 722, portIndex, upsIndex, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";

        tmpStr += new util().cclgetUPSInfoString(Monitor1.osName, 2210, portIndex, upsIndex, -1, 0);
        tmpStr += ",";

        tmpStr += new util().cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
        tmpStr += ",";

        tmpStr += new util().cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);
        tmpStr += ",";

        tmpStr += new util().cclgetUPSInfoString(Monitor1.osName, 503, portIndex, upsIndex, -1, 0);
        tmpStr += ",";

        SNMPAgent.dataString = tmpStr;
        SNMPAgent.dataType = "STRING";
        return;
    }

    /**
     * Text that does not parse as an int returns before anything is written. On success the value
     * goes to code 2101 with -1L in the port position and the caller's remoteBuffer.
     */
    public void setsusBroadcastAllUser(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;//不是整数,直接返回
        }
        new util().cclsetData(Monitor1.osName, 2101, tmpInt, "", -1L, remoteBuffer);
        return;
    }

    /**
     * This follows the same rule as setsusBroadcastAllUser but writes code 2102. " 5" or "5.0" is
     * rejected by parseInt, while "-5" is accepted.
     */
    public void setsusBroadcastDomainUser(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        } catch (NumberFormatException nfe) {
            return;//不是整数,直接返回
        }
        new util().cclsetData(Monitor1.osName, 2102, tmpInt, "", -1L, remoteBuffer);
        return;
    }
}
