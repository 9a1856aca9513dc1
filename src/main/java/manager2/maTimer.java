/*
 * Runs a background thread that, about once a second, reads the readings for the selected port and
 * UPS from mautil by numeric key and turns them into display fields in the static Variables class.
 * It also refreshes toolbars, animation counters and flags used by Manager2, Layout5, Layout6,
 * LayoutInverter and DemoSurface. Each pass first settles the active protocol, then takes one of
 * three branches: protocols 14 and 25, protocol 21, or every other protocol. Keys 723 and 724 act
 * as refresh requests that are cleared once served. Key 135 is raised when a tracked status
 * changes and is consumed at the start of the next pass.
 */
package manager2;

import java.util.Date;

import privozo.ErrorLog;
import privozo.sutil;

/**
 * A thread whose loop does not return on its own. reDraw reads Manager2 static fields such as
 * osName, selPortIndex, ViewBuffer and labelSearching on every pass, including the first.
 */
class maTimer extends Thread
{
    long
        minPrime;

    /**
     * Static busy flag shared by every maTimer instance. It is 1 while a reDraw call is in
     * progress and 0 otherwise. run calls reDraw only when it reads 0. The catch in run resets the
     * flag, so an exception thrown mid-redraw does not leave it at 1 and block all later redraws.
     */
    static int cclredraw =0;
    /**
     * Pass counter for the slower work near the end of reDraw. It rises by one per pass and is
     * reset to 0 when it reaches 10. That block therefore runs on every tenth pass, roughly every
     * ten seconds given the one-second sleep in run.
     */
    static int Count5Sec = 0;

    /**
     * Seeds the first 52 slots of each per-module array in Variables before any pass runs. String
     * fields become empty, moduleStatus and isThreePhrase become 0, and the numeric readings and
     * isModuleExist become -1. The branch for protocols 14 and 25 only rewrites slots that are
     * present, so other slots keep these starting values until their module is seen. Each array
     * must hold at least 52 entries or this loop throws.
     */
    maTimer(long minPrime)
    {
        for (int i=0; i<52; i++) {
            Variables.upsStatusArray[i] = "";
            Variables.runTime[i] = "";
            Variables.serialNumber[i] = "";
            Variables.hardwareVersion[i] = "";
            Variables.softwareVersion[i] = "";

            Variables.moduleStatus[i] = 0;
            Variables.isThreePhrase[i] = 0;
            Variables.mainsInputVolt[i] = -1;

            Variables.isModuleExist[i] = -1;
            Variables.temperature[i] = -1;
            Variables.mainsInputFreq[i] = -1;

            Variables.ratingOutputVolt[i] = -1;
            Variables.outputHighLossVolt[i] = -1;
            Variables.outputLowLossVolt[i] = -1;

            Variables.ratingOutputPower[i] =-1;
            Variables.ratingOutputFreq[i] = -1;
            Variables.outputVolt[i] = -1;

            Variables.outputCurrent[i] = -1;
            Variables.batteryVolt[i] = -1;
            Variables.outputFreq[i] = -1;

            Variables.outputPower[i] = -1;
            Variables.maxOutputPower[i] = -1;
            Variables.ratingInputVolt[i] =-1;
        }
        this.minPrime = minPrime;
    }

    /**
     * Repeats reDraw with a 1000 ms sleep after each attempt, so the pass rate is about one per
     * second plus the time reDraw takes. An exception escaping reDraw ends only the inner loop. It
     * is logged, the busy flag is cleared, and the outer loop starts the inner loop again at once,
     * without sleeping first.
     */
    public void run()
    {
        for (;;)
        {
            try
            {
                for (;;)
                {
                    // While the static flag is 1, meaning another maTimer thread is inside reDraw,
                    // this pass skips the redraw. The sleep below still runs, so this thread
                    // checks again about a second later.
                    if (cclredraw==0)
                    {
                        cclredraw=1;
                        reDraw();
                        cclredraw=0;
                    }

                    // An interrupt only cuts the current sleep short. The exception is ignored and
                    // the loop carries on, so interrupting this thread does not stop it.
                    try
                    {
                        Thread.sleep(1000L);
                    }
                    catch (InterruptedException ie) {}
                }
            }
            catch (Exception e)
            {
                // log and keep the redraw loop running
                cclredraw=0;
                new ErrorLog().WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"matimer error:"+e.toString());
            }
        }
    }

    /**
     * Performs one refresh pass, and the order of steps matters. The protocol is settled first
     * because every later branch depends on it. The per-protocol branch then fills the Variables
     * fields. The shared tail then updates the clock text, the toolbar and the every-tenth-pass
     * monitor and status sync, and finally writes keys 131 and 133. An exception anywhere abandons
     * the rest of the pass, including those final writes, and is handled by run.
     */
    void reDraw()
    {
        // downloadSize, updateSize and downloadSize2 are scratch integers reused for unrelated
        // readings throughout the method. Check each use where it occurs instead of going by the
        // names.
        int downloadSize = 0;
        int updateSize = 0;
        int cclPortIndex, cclUPSIndex;
        String cclstring;
        int cclNetEntry;

        int i;

        int cclProtocol = 0;
        int cclArrowModuleIndex = 0;

        int cclCabinetIndex = 0;
        int cclCabinetSelect = 0;

        int downloadSize2 = 0;

        // Local copies of the two refresh-request keys, used only in the general UPS branch. The
        // other branches write DemoSurface.Layout_Low and Layout_High directly.
        int cclLayout_Low=0;
        int cclLayout_High=0;

        // Key 135 is set to 1 further down when a module or cabinet status differs from its kept
        // copy. Here the flag is consumed: it is reset to 0 before updateTreeBar(0) is called. A
        // change seen in one pass is therefore shown at the start of the next.
        downloadSize2 = new mautil().magetDataInt(Manager2.osName, 135, -1, 0);
        if (downloadSize2 == 1)
        {
            new mautil().masetData(Manager2.osName, 135, 0, "", -1, 0);
            new Manager2().updateTreeBar(0);
        }
        // The menu is refreshed on every pass, whatever the protocol.
        new Manager2().updateMenuItem();

        // Snapshot of the selected port and UPS. Every read in this pass uses these copies, so a
        // selection change made during the pass takes effect on the next pass. The protocol-15
        // status refinement further down is the one place that reads Manager2.selPortIndex and
        // selUPSIndex directly.
        cclPortIndex = Manager2.selPortIndex;
        cclUPSIndex = Manager2.selUPSIndex;

        // cctProtocol holds the protocol found for the current view. It stays 0 when the lookup
        // below finds nothing. Zero is treated as no answer, so Manager2.Protocol is then left
        // unchanged.
        int cctProtocol=0;
        // ViewBuffer selects the source of the protocol. A value of 0 reads the local record
        // through key 2205. A value of 1 searches Manager2's in-memory host tables. Any other
        // value searches the host list stored in mautil under keys 1928, 1930 and 1935.
        if (Manager2.ViewBuffer != 0) {
            if (Manager2.ViewBuffer==1) {
                cclNetEntry=0;
                String tmpString;
                // Linear search of the first iNetworkEntry addresses for ViewBufferIP. On a match
                // the loop breaks with i below iNetworkEntry, which is how the test after the loop
                // knows the host was found. Example: with three entries and a match at index 1,
                // cclNetEntry becomes 1. With no match, i ends at 3 and the protocol stays 0.
                // Entries in that range must not be null, or equals throws.
                for (i=0; i<Manager2.iNetworkEntry; i++) {
                    tmpString = Manager2.sIpAddress[i];
                    if (tmpString.equals(Manager2.ViewBufferIP)) {
                        cclNetEntry = i;
                        break;
                    }
                }
                if (i!=Manager2.iNetworkEntry) {
                    // When module 0 on this port reports protocol 9, that value is used for the
                    // whole port, whatever the selected UPS index. Otherwise the selected UPS's
                    // own entry is used.
                    if (Manager2.upsProtocol[cclNetEntry][cclPortIndex][0]==9) {
                        cctProtocol=Manager2.upsProtocol[cclNetEntry][cclPortIndex][0];
                    } else
                        cctProtocol = Manager2.upsProtocol[cclNetEntry][cclPortIndex][cclUPSIndex];
                }

            } else {
                cclNetEntry=0;
                // The same search, done through mautil. Key 1928 gives the number of entries and
                // key 1930 the address of entry i. The protocol is then read from key 1935, again
                // preferring module 0 when it reports 9.
                int maxEntry = new mautil().magetDataInt(Manager2.osName, 1928, -1, 0);
                for (i=0; i<maxEntry; i++) {
                    cclstring = new mautil().magetDataString(Manager2.osName, 1930, i, 0);
                    if (cclstring.equals(Manager2.ViewBufferIP)) {
                        cclNetEntry = i;
                        break;
                    }
                }
                if (i!=maxEntry) {
                    if (new mautil().magetUPSInfoInt(Manager2.osName,1935, cclPortIndex, 0, cclNetEntry, 0) ==9) {
                        cctProtocol = new mautil().magetUPSInfoInt(Manager2.osName,1935, cclPortIndex, 0, cclNetEntry, 0);
                    } else
                        cctProtocol = new mautil().magetUPSInfoInt(Manager2.osName,1935, cclPortIndex, cclUPSIndex, cclNetEntry, 0);
                }
            }
        } else
            cctProtocol = new mautil().magetDataIntExt(Manager2.osName, 2205, cclPortIndex, 0, cclUPSIndex);
        // A new nonzero protocol is adopted, and keys 723 and 724 are set to 1 for the selected
        // port and UPS. The branch chosen below then reloads the fields those keys guard in this
        // same pass, instead of waiting for some later request.
        if (cctProtocol!=0 && cctProtocol != Manager2.Protocol) {
            Manager2.Protocol = cctProtocol;
            new mautil().masetUPSInfoData(Manager2.osName, 723, 1, "", -1, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer );
            new mautil().masetUPSInfoData(Manager2.osName, 724, 1, "", -1, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer );
        }

        // Only this local copy is used from here on, so the branch choice and every protocol test
        // below agree even if Manager2.Protocol changes during the pass.
        cclProtocol = Manager2.Protocol;

        // Module index chosen in Layout5. Only protocol 6 reads per-module values from it, both in
        // the measurement block and in the fault-code lookup.
        cclArrowModuleIndex=Layout5.aups_sel_index;

        // Branch for protocols 14 and 25. On every pass it refreshes the two last-event lines, the
        // port name and the readings of every present module, without checking any refresh-request
        // key.
        if (cclProtocol == 14 || cclProtocol == 25)//smr
        {
            // Keys 705 and 706 are turned into text with getLastEventStringSMR. Keys 709 and 710
            // supply the matching times as longs.
            Variables.LastEvent1Data = new mautil().magetUPSInfoInt(Manager2.osName, 705, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            Variables.LastEvent1String =  new mautil().getLastEventStringSMR(Variables.LastEvent1Data);
            Variables.LastEvent2Data = new mautil().magetUPSInfoInt(Manager2.osName, 706, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            Variables.LastEvent2String = new mautil().getLastEventStringSMR(Variables.LastEvent2Data);

            Variables.LastEvent1_1Data=Variables.LastEvent1Data;
            Variables.LastEvent1_1Time = new mautil().magetUPSInfoLong(Manager2.osName, 709, cclPortIndex, cclUPSIndex, Manager2.ViewBuffer);
            Variables.LastEvent2_1Data=Variables.LastEvent2Data;
            Variables.LastEvent2_1Time = new mautil().magetUPSInfoLong(Manager2.osName, 710, cclPortIndex, cclUPSIndex, Manager2.ViewBuffer);
            // An event code of 0 yields a single space instead of a dated line. Otherwise the line
            // is the time from dateLongToString (style 4, with Manager2's date format and
            // language), then two spaces, then the event text. The other two branches build their
            // event lines the same way.
            if (Variables.LastEvent1_1Data!=0) {
                Variables.LastEvent1_1String=new StringBuffer().append(new sutil().dateLongToString(Manager2.DateFormat, Variables.LastEvent1_1Time, 4, Manager2.Language)).append("  ").toString();
                Variables.LastEvent1_1String=new StringBuffer().append(Variables.LastEvent1_1String).append(Variables.LastEvent1String).toString();
            }
            else
                Variables.LastEvent1_1String=" ";
            if (Variables.LastEvent2_1Data!=0)
            {
                Variables.LastEvent2_1String=new StringBuffer().append(new sutil().dateLongToString(Manager2.DateFormat, Variables.LastEvent2_1Time, 4, Manager2.Language)).append("  ").toString();
                Variables.LastEvent2_1String=new StringBuffer().append(Variables.LastEvent2_1String).append(Variables.LastEvent2String).toString();
            }
            else
                Variables.LastEvent2_1String=" ";

            String tmpString = Manager2.sPortName;

            // cclNetEntry is reused here to hold the position of the last slash. Everything after
            // the slash is kept, so /dev/ttyS0 becomes ttyS0. A name with no slash is used
            // unchanged.
            cclNetEntry = tmpString.lastIndexOf("/");
            if (cclNetEntry != -1 && cclNetEntry < tmpString.length())
            {
                tmpString = tmpString.substring(cclNetEntry + 1, tmpString.length());
            }
            Variables.ComPortDataString = tmpString;
            i=0;
            // Walks all 52 module slots. isModuleExist is refreshed for every slot, but the
            // detailed readings are refreshed only for slot 0 and for slots whose key 730 value is
            // 1. Other slots keep what they last held, which is the constructor's -1, empty string
            // or 0 until that module has been seen.
            for (i=0; i<52; i++) {
                Variables.isModuleExist[i] = new mautil().magetUPSInfoInt(Manager2.osName, 730, cclPortIndex, i, -1, Manager2.ViewBuffer);
                if (i == 0 || new mautil().magetUPSInfoInt(Manager2.osName, 730, cclPortIndex, i, -1, Manager2.ViewBuffer) == 1) {
                    // If a module's key 701 status differs from the value kept from the previous
                    // pass, flag 135 is raised so the tree is rebuilt at the start of the next
                    // pass. The comparison must happen before the next line overwrites
                    // moduleStatus.
                    if (Variables.moduleStatus[i] != new mautil().magetUPSInfoInt(Manager2.osName, 701, cclPortIndex, i, -1, Manager2.ViewBuffer))
                        new mautil().masetData(Manager2.osName, 135, 1, "", -1, 0);

                    Variables.moduleStatus[i] = new mautil().magetUPSInfoInt(Manager2.osName, 701, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.mainsInputVolt[i] = new mautil().magetUPSInfoInt(Manager2.osName, 902, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.temperature[i] = new mautil().magetUPSInfoInt(Manager2.osName, 803, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.mainsInputFreq[i] = new mautil().magetUPSInfoInt(Manager2.osName, 901, cclPortIndex, i, -1, Manager2.ViewBuffer);

                    Variables.ratingOutputVolt[i] = new mautil().magetUPSInfoInt(Manager2.osName, 1003, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.outputHighLossVolt[i] = new mautil().magetUPSInfoInt(Manager2.osName, 1007, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.outputLowLossVolt[i] = new mautil().magetUPSInfoInt(Manager2.osName, 1008, cclPortIndex, i, -1, Manager2.ViewBuffer);

                    Variables.ratingOutputPower[i] = new mautil().magetUPSInfoInt(Manager2.osName, 1012, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.ratingOutputFreq[i] = new mautil().magetUPSInfoInt(Manager2.osName, 1004, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.isThreePhrase[i] = new mautil().magetUPSInfoInt(Manager2.osName, 1020, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.outputVolt[i] = new mautil().magetUPSInfoInt(Manager2.osName, 1006, cclPortIndex, i, -1, Manager2.ViewBuffer);

                    Variables.outputCurrent[i] = new mautil().magetUPSInfoInt(Manager2.osName, 1005, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.batteryVolt[i] = new mautil().magetUPSInfoInt(Manager2.osName, 802, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.outputFreq[i] = new mautil().magetUPSInfoInt(Manager2.osName, 1002, cclPortIndex, i, -1, Manager2.ViewBuffer);

                    Variables.outputPower[i] = new mautil().magetUPSInfoInt(Manager2.osName, 1018, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.maxOutputPower[i] = new mautil().magetUPSInfoInt(Manager2.osName, 1019, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.ratingInputVolt[i] =new mautil().magetUPSInfoInt(Manager2.osName, 904, cclPortIndex, i, -1, Manager2.ViewBuffer);

                    Variables.runTime[i] = new mautil().magetUPSInfoString(Manager2.osName, 503, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.serialNumber[i] = new mautil().magetUPSInfoString(Manager2.osName, 2212, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.softwareVersion[i] = new mautil().magetUPSInfoString(Manager2.osName, 2210, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.hardwareVersion[i] = new mautil().magetUPSInfoString(Manager2.osName, 2211, cclPortIndex, i, -1, Manager2.ViewBuffer);
                }
            }
            // The system name is always taken from module 0, not from the selected UPS.
            Variables.systemName=new mautil().magetUPSInfoString(Manager2.osName, 502, cclPortIndex, 0, -1, Manager2.ViewBuffer);

            // Slot 25 gets its extra fields only if the loop above has just reported it present,
            // so this block depends on that loop running first in the same pass.
            if (Variables.isModuleExist[25]==1) {
                Variables.stsType = new mautil().magetUPSInfoInt(Manager2.osName, 728, cclPortIndex, 25, -1, Manager2.ViewBuffer);
                Variables.isOffline = new mautil().magetUPSInfoInt(Manager2.osName, 712, cclPortIndex, 25, -1, Manager2.ViewBuffer);
                Variables.MBSStstus = new mautil().magetUPSInfoString(Manager2.osName, 725, cclPortIndex, 25, -1, Manager2.ViewBuffer);

                Variables.INVInputVolt = new mautil().magetUPSInfoInt(Manager2.osName, 908, cclPortIndex, 25, -1, Manager2.ViewBuffer);
                Variables.INVOutputFreq = new mautil().magetUPSInfoInt(Manager2.osName, 1009, cclPortIndex, 25, -1, Manager2.ViewBuffer);
                Variables.moduleType = new mautil().magetUPSInfoInt(Manager2.osName, 1010, cclPortIndex, 25, -1, Manager2.ViewBuffer);
                Variables.mainsLowLossVolt = new mautil().magetUPSInfoInt(Manager2.osName, 905, cclPortIndex, 25, -1, Manager2.ViewBuffer);
                Variables.mainsHighLossVolt = new mautil().magetUPSInfoInt(Manager2.osName, 904, cclPortIndex, 25, -1, Manager2.ViewBuffer);
                Variables.INVHighLossVolt = new mautil().magetUPSInfoInt(Manager2.osName, 906, cclPortIndex, 25, -1, Manager2.ViewBuffer);
                Variables.INVLowLossVolt = new mautil().magetUPSInfoInt(Manager2.osName, 907, cclPortIndex, 25, -1, Manager2.ViewBuffer);
            }
            // Protocol 25 adds per-module line arrays for slots 1 to 24. Slot 0 and slots 25 and
            // above are not touched here.
            if (cclProtocol == 25) {
                for (i=1; i<25; i++) {
                    Variables.lineVoltage[i]=new mautil().magetUPSInfoInt(Manager2.osName, 908, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.lineFrequency[i]=new mautil().magetUPSInfoInt(Manager2.osName, 901, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.MBSPosition[i] = new mautil().magetUPSInfoInt(Manager2.osName, 729, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.currentRunMode[i]=new mautil().magetUPSInfoInt(Manager2.osName, 728, cclPortIndex, i, -1, Manager2.ViewBuffer);
                    Variables.inverterPriority[i]=new mautil().magetUPSInfoInt(Manager2.osName, 712, cclPortIndex, i, -1, Manager2.ViewBuffer);
                }
            }

            // These calls come after all Variables fields for this protocol are filled, so they
            // work with this pass's values.
            new mautil().maGetStatusArrayString();

            new Manager2().updateData();

            // Animation step. Protocol 14 advances Layout6's counter by one through 0 to 9.
            // Protocol 25 advances LayoutInverter's counter by three through 0, 3, ... 24, because
            // 24 + 3 = 27 reaches the limit of 26 and wraps to 0.
            if (cclProtocol==14)
            {
                Layout6.cclarrow2++;
                if (Layout6.cclarrow2 >= 10) Layout6.cclarrow2 = 0;
            }
            else
            {
                LayoutInverter.cclarrowInverter += 3;
                if (LayoutInverter.cclarrowInverter >= 26) LayoutInverter.cclarrowInverter = 0;
            }
            // Layout_Low takes the raw key 723 value, and in this branch the key is not reset
            // afterwards.
            DemoSurface.Layout_Low=new mautil().magetUPSInfoInt(Manager2.osName, 723, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            DemoSurface.Layout_High=1;
        }
        else
        if(cclProtocol==21)
        {
            // Branch for protocol 21. Event lines use the ATS event texts. Identity strings and
            // fixed-point readings are rebuilt on every pass. Key 723 is cleared once it has been
            // read as nonzero.
            Variables.LastEvent1Data = new mautil().magetUPSInfoInt(Manager2.osName, 705, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            Variables.LastEvent1String =  new mautil().getLastEventStringATS(Variables.LastEvent1Data);
            Variables.LastEvent2Data = new mautil().magetUPSInfoInt(Manager2.osName, 706, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            Variables.LastEvent2String = new mautil().getLastEventStringATS(Variables.LastEvent2Data);

            Variables.LastEvent1_1Data=Variables.LastEvent1Data;
            Variables.LastEvent1_1Time = new mautil().magetUPSInfoLong(Manager2.osName, 709, cclPortIndex, cclUPSIndex, Manager2.ViewBuffer);
            Variables.LastEvent2_1Data=Variables.LastEvent2Data;
            Variables.LastEvent2_1Time = new mautil().magetUPSInfoLong(Manager2.osName, 710, cclPortIndex, cclUPSIndex, Manager2.ViewBuffer);
            if (Variables.LastEvent1_1Data!=0) {
                Variables.LastEvent1_1String=new StringBuffer().append(new sutil().dateLongToString(Manager2.DateFormat, Variables.LastEvent1_1Time, 4, Manager2.Language)).append("  ").toString();
                Variables.LastEvent1_1String=new StringBuffer().append(Variables.LastEvent1_1String).append(Variables.LastEvent1String).toString();
            }
            else
                Variables.LastEvent1_1String=" ";
            if (Variables.LastEvent2_1Data!=0)
            {
                Variables.LastEvent2_1String=new StringBuffer().append(new sutil().dateLongToString(Manager2.DateFormat, Variables.LastEvent2_1Time, 4, Manager2.Language)).append("  ").toString();
                Variables.LastEvent2_1String=new StringBuffer().append(Variables.LastEvent2_1String).append(Variables.LastEvent2String).toString();
            }
            else
                Variables.LastEvent2_1String=" ";

            Variables.modelNameData = new mautil().magetUPSInfoString(Manager2.osName, 502, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            Variables.serialNumberATSData = new mautil().magetUPSInfoString(Manager2.osName, 2212, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            Variables.firmwareVersionData = new mautil().magetUPSInfoString(Manager2.osName, 2210, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            Variables.manufacturerData = new mautil().magetUPSInfoString(Manager2.osName, 503, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            // The integers under these keys are shown with one decimal place, treated as tenths
            // and split into whole and fractional parts with / and %. Example: 2305 gives 230 and
            // 5, so 230.5. The same split is used for each voltage and frequency below.
            downloadSize = new mautil().magetUPSInfoInt(Manager2.osName,904, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            cclstring = new String();
            Variables.inputVoltS1Data = String.valueOf(downloadSize/10);
            Variables.inputVoltS1Data = new StringBuffer().append(Variables.inputVoltS1Data).append(".").toString();
            Variables.inputVoltS1Data = new StringBuffer().append(Variables.inputVoltS1Data).append(String.valueOf(downloadSize % 10)).toString();

            downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 906, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            cclstring = new String();
            Variables.inputFreqS1Data = String.valueOf(downloadSize/10);
            Variables.inputFreqS1Data = new StringBuffer().append(Variables.inputFreqS1Data).append(".").toString();
            Variables.inputFreqS1Data = new StringBuffer().append(Variables.inputFreqS1Data).append(String.valueOf(downloadSize % 10)).toString();

            downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 905, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            cclstring = new String();
            Variables.inputVoltS2Data = String.valueOf(downloadSize/10);
            Variables.inputVoltS2Data = new StringBuffer().append(Variables.inputVoltS2Data).append(".").toString();
            Variables.inputVoltS2Data = new StringBuffer().append(Variables.inputVoltS2Data).append(String.valueOf(downloadSize % 10)).toString();

            downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 907, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            cclstring = new String();
            Variables.inputFreqS2Data  = String.valueOf(downloadSize/10);
            Variables.inputFreqS2Data = new StringBuffer().append(Variables.inputFreqS2Data).append(".").toString();
            Variables.inputFreqS2Data = new StringBuffer().append(Variables.inputFreqS2Data).append(String.valueOf(downloadSize % 10)).toString();

            downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 1003, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            cclstring = new String();
            Variables.outputVoltData = String.valueOf(downloadSize/10);
            Variables.outputVoltData = new StringBuffer().append(Variables.outputVoltData).append(".").toString();
            Variables.outputVoltData = new StringBuffer().append(Variables.outputVoltData).append(String.valueOf(downloadSize % 10)).toString();

            downloadSize = new mautil().magetUPSInfoInt(Manager2.osName,1002, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            cclstring = new String();
            Variables.outputFreqData = String.valueOf(downloadSize/10);
            Variables.outputFreqData = new StringBuffer().append(Variables.outputFreqData).append(".").toString();
            Variables.outputFreqData = new StringBuffer().append(Variables.outputFreqData).append(String.valueOf(downloadSize % 10)).toString();

            // Current is treated as hundredths and needs two decimal places, so a remainder below
            // 10 gets a leading 0. Example: 1205 gives 12, then 5 padded to 05, so 12.05. 1234
            // gives 12.34 without padding.
            downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 1005, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            cclstring = new String();
            Variables.outputCurrentData = String.valueOf(downloadSize/100);
            Variables.outputCurrentData = new StringBuffer().append(Variables.outputCurrentData).append(".").toString();
            int tempvalue = downloadSize % 100;
            if (tempvalue < 10 )
                Variables.outputCurrentData = new StringBuffer().append(Variables.outputCurrentData).append("0").toString();
            Variables.outputCurrentData = new StringBuffer().append(Variables.outputCurrentData).append(String.valueOf(downloadSize % 100)).toString();

            // The key 1004 value is shown as a plain integer, with no decimal point.
            downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 1004, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            cclstring = new String();
            Variables.outputLoadData = String.valueOf(downloadSize);

            Variables.masterSource = new mautil().magetUPSInfoInt(Manager2.osName, 722, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);

            // The ATS status text comes from magetStatusStringATS. A null or empty result falls
            // back to the Dialog_Status_Normal resource, so UpsStatusData is never left blank.
            Variables.statusATS = new mautil().magetUPSInfoInt(Manager2.osName, 765, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            cclstring = new mautil().magetStatusStringATS(Variables.statusATS);
            if (cclstring==null || cclstring.equals(""))
            {
                cclstring = new mautil().magetResourceMsg("Dialog_Status_Normal");
            }
            Variables.UpsStatusData = cclstring;

            // A nonzero key 723 value is reset to 0 here. Unless something sets the key again, the
            // next pass reads 0 into Layout_Low.
            DemoSurface.Layout_Low= new mautil().magetUPSInfoInt(Manager2.osName, 723, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            if (DemoSurface.Layout_Low!=0) new mautil().masetUPSInfoData(Manager2.osName, 723, 0, "", -1, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            DemoSurface.Layout_High=1;
        }
        else //ups
        {
            // General branch for every other protocol. Key 723 guards identity and settings, and
            // key 724 guards measurements and status. Protocols 8 and 17 also OR in module 0's
            // requests, so a request on either the selected UPS or module 0 triggers the reload.
            // Example: selected UPS 723 = 0 and module 0 723 = 1 give cclLayout_Low = 1.
            cclLayout_Low = new mautil().magetUPSInfoInt(Manager2.osName, 723, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            cclLayout_High = new mautil().magetUPSInfoInt(Manager2.osName, 724, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            if (cclProtocol==8 || cclProtocol==17) {
                cclLayout_Low |= new mautil().magetUPSInfoInt(Manager2.osName,723,cclPortIndex,0,-1,Manager2.ViewBuffer);
                cclLayout_High |= new mautil().magetUPSInfoInt(Manager2.osName,724,cclPortIndex,0,-1,Manager2.ViewBuffer);
            }
            if (cclLayout_Low!=0) {
                if (cclProtocol==8 || cclProtocol==17) {
                    // For protocols 8 and 17, the line type and model string come from module 0,
                    // not from the selected UPS.
                    Variables.iLineType=new mautil().magetUPSInfoInt(Manager2.osName, 712, cclPortIndex, 0, -1, Manager2.ViewBuffer);
                    cclstring=new mautil().magetUPSInfoString(Manager2.osName, 502, cclPortIndex, 0,-1, Manager2.ViewBuffer);
                } else {
                    Variables.iLineType=new mautil().magetUPSInfoInt(Manager2.osName, 712, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    cclstring=new mautil().magetUPSInfoString(Manager2.osName, 502, cclPortIndex, cclUPSIndex,-1, Manager2.ViewBuffer);
                }
                // The model string is passed through cutRN, and a null or empty result is replaced
                // with NA, so IdentModelData always has text to show.
                Variables.IdentModelData = new mautil().cutRN(cclstring);
                if (Variables.IdentModelData==null) Variables.IdentModelData="NA";
                else if (Variables.IdentModelData.equals("")) Variables.IdentModelData="NA";

                // The date format and the temperature unit are reloaded only when key 723 requests
                // it. DateFormat is read before the event lines in the block below, so a new
                // format takes effect in this same pass.
                Manager2.DateFormat = new mautil().magetDataInt(Manager2.osName, 1102, -1, 0);

                // A BatteryCFData of 0 selects the MainBatteryC label, and any other value selects
                // MainBatteryF; each is prefixed with char 176, the degree sign. The same field
                // later picks the temperature conversion: any nonzero value converts the tenths
                // reading, but only exactly 1 converts BatteryTempString.
                Variables.BatteryCFData = new mautil().magetDataInt(Manager2.osName, 1103, -1, 0);
                if (Variables.BatteryCFData == 0) {
                    Variables.BatteryCF = new StringBuffer().append((char)176).append(mautil.tool.magetResourceMsg("MainBatteryC")).toString();
                } else {
                    Variables.BatteryCF = new StringBuffer().append((char)176).append(mautil.tool.magetResourceMsg("MainBatteryF")).toString();
                }
                // Resetting key 723 marks the request as served, so later passes reload these
                // fields only after something sets the key to 1 again. DemoSurface.Layout_Low is
                // set to 1 to pass that on.
                new mautil().masetUPSInfoData(Manager2.osName, 723, 0, "", -1, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                DemoSurface.Layout_Low=1;
            }

            int status;
            // Measurement and status block, guarded by key 724, which is cleared at the end of the
            // block. It fills countdown, event lines, voltages, battery, load and the status
            // codes. It then derives UpsStatusData and isCharging from one status integer, read
            // from the selected UPS, or from the Layout5 module for protocol 6.
            if (cclLayout_High!=0) {

                // The key 702 seconds are formatted as HH:MM:SS by converCountdownTimer, which
                // treats negative values as zero and caps hours at 99.
                Variables.CountdownTimerData = new mautil().magetUPSInfoInt(Manager2.osName, 702, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                Variables.CountdownTimerString = converCountdownTimer(Variables.CountdownTimerData);

                Variables.LastEvent1Data = new mautil().magetUPSInfoInt(Manager2.osName, 705, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                Variables.LastEvent1String =  new mautil().getLastEventString(Variables.LastEvent1Data);
                Variables.LastEvent2Data = new mautil().magetUPSInfoInt(Manager2.osName, 706, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                Variables.LastEvent2String =  new mautil().getLastEventString(Variables.LastEvent2Data);

                Variables.LastEvent1_1Data=Variables.LastEvent1Data;
                Variables.LastEvent1_1Time = new mautil().magetUPSInfoLong(Manager2.osName, 709, cclPortIndex, cclUPSIndex, Manager2.ViewBuffer);
                Variables.LastEvent2_1Data=Variables.LastEvent2Data;
                Variables.LastEvent2_1Time = new mautil().magetUPSInfoLong(Manager2.osName, 710, cclPortIndex, cclUPSIndex, Manager2.ViewBuffer);
                if (Variables.LastEvent1_1Data!=0) {
                    Variables.LastEvent1_1String=new StringBuffer().append(new sutil().dateLongToString(Manager2.DateFormat, Variables.LastEvent1_1Time, 4, Manager2.Language)).append("  ").toString();
                    Variables.LastEvent1_1String=new StringBuffer().append(Variables.LastEvent1_1String).append(Variables.LastEvent1String).toString();
                }
                else
                    Variables.LastEvent1_1String=" ";
                if (Variables.LastEvent2_1Data!=0) {
                    Variables.LastEvent2_1String=new StringBuffer().append(new sutil().dateLongToString(Manager2.DateFormat, Variables.LastEvent2_1Time, 4, Manager2.Language)).append("  ").toString();
                    Variables.LastEvent2_1String=new StringBuffer().append(Variables.LastEvent2_1String).append(Variables.LastEvent2String).toString();
                }
                else
                    Variables.LastEvent2_1String=" ";

                // Protocols 8 and 17 fix the input phase type at 1 instead of reading key 911.
                if (cclProtocol==8 || cclProtocol==17) {
                    Variables.InputPhaseType = 1;
                } else
                    Variables.InputPhaseType = new mautil().magetUPSInfoInt(Manager2.osName, 911, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                Variables.MaxVoltData = new mautil().magetUPSInfoInt(Manager2.osName, 904, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                String tmpString = new String();
                Variables.MaxVoltDataString = String.valueOf(Variables.MaxVoltData);
                Variables.MinVoltData = new mautil().magetUPSInfoInt(Manager2.osName, 905, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                tmpString = new String();
                Variables.MinVoltDataString = String.valueOf(Variables.MinVoltData);

                // The same last-slash trim as in the branch for protocols 14 and 25, with i reused
                // to hold the position.
                tmpString = Manager2.sPortName;
                i = tmpString.lastIndexOf("/");
                if (i != -1 && i < tmpString.length())
                {
                    tmpString = tmpString.substring(i + 1, tmpString.length());
                }
                Variables.ComPortDataString = tmpString;
                Variables.PositiveBUSVoltData = new mautil().magetUPSInfoInt(Manager2.osName, 906, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                tmpString = new String();
                Variables.PositiveBUSVoltDataString = String.valueOf(Variables.PositiveBUSVoltData);
                Variables.NegativeBUSVoltData = new mautil().magetUPSInfoInt(Manager2.osName, 907, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                tmpString = new String();
                Variables.NegativeBUSVoltDataString = String.valueOf(Variables.NegativeBUSVoltData);

                // Only protocol 15 reports two input sources; every other protocol in this branch
                // reports one.
                if (cclProtocol ==15)
                    Variables.InputSourceNum = 2;
                else
                    Variables.InputSourceNum = 1;
                tmpString = new String();
                downloadSize = new mautil().magetUPSInfoInt(Manager2.osName,807, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                Variables.batterynumberData = String.valueOf(downloadSize);

                // Battery temperature is treated as tenths of a degree. When BatteryCFData is
                // nonzero it is converted to Fahrenheit in tenths, adding 32*10 = 320 for the
                // offset. Example: 250 gives 250*9/5 = 450, plus 320 = 770, shown as 77.0. Integer
                // division truncates, so 251 gives 451 + 320 = 771, shown as 77.1.
                downloadSize = mautil.tool.magetUPSInfoInt(Manager2.osName,817, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                if (Variables.BatteryCFData != 0) {
                    downloadSize = downloadSize * 9/5 + 32 *10;// celsius to fahrenheit
                }
                cclstring = new String();
                Variables.batterytempData = String.valueOf(downloadSize/10);
                Variables.batterytempData = new StringBuffer().append(Variables.batterytempData).append(".").toString();
                Variables.batterytempData = new StringBuffer().append(Variables.batterytempData).append(String.valueOf(downloadSize % 10)).toString();

                // These use floating-point division, so the text follows Java's double formatting.
                // Example: 500 gives 50.0 and 2305 gives 230.5.
                downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 916, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                Variables.InputBpsFreqString = String.valueOf(downloadSize/10.0);
                downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 913, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                Variables.InputBpsVoltStringR = String.valueOf(downloadSize/10.0);
                downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 914, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                Variables.InputBpsVoltStringS = String.valueOf(downloadSize/10.0);
                downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 915, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                Variables.InputBpsVoltStringT = String.valueOf(downloadSize/10.0);

                // Protocol 6 reads its per-module fields from the module chosen in Layout5 instead
                // of the selected UPS. The on-battery time from key 804 is the one value here
                // taken from the selected UPS.
                if (cclProtocol == 6) {
                    Variables.InputVoltData = new mautil().magetUPSInfoInt(Manager2.osName, 902, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.InputVoltString = String.valueOf(Variables.InputVoltData);

                    Variables.InputFreqData = new mautil().magetUPSInfoInt(Manager2.osName, 901, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.InputFreqString = String.valueOf(Variables.InputFreqData/10.0);

                    Variables.InputVoltDataR = new mautil().magetUPSInfoInt(Manager2.osName, 908, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.InputVoltStringR = String.valueOf(Variables.InputVoltDataR);
                    Variables.InputVoltDataS = new mautil().magetUPSInfoInt(Manager2.osName, 909, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.InputVoltStringS = String.valueOf(Variables.InputVoltDataS);
                    Variables.InputVoltDataT = new mautil().magetUPSInfoInt(Manager2.osName, 910, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.InputVoltStringT = String.valueOf(Variables.InputVoltDataT);

                    Variables.BatteryVData = new mautil().magetUPSInfoInt(Manager2.osName, 802, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.BatteryVString = String.valueOf(Variables.BatteryVData/10.0);

                    Variables.BatteryTempData = new mautil().magetUPSInfoInt(Manager2.osName, 803, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);

                    Variables.OutputVoltDataR = new mautil().magetUPSInfoInt(Manager2.osName, 1006, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.OutputVoltStringR = String.valueOf(Variables.OutputVoltDataR);
                    Variables.OutputFreqData = new mautil().magetUPSInfoInt(Manager2.osName, 1002, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.OutputFreqString = String.valueOf(Variables.OutputFreqData/10.0);

                    Variables.OutputLoadData = new mautil().magetUPSInfoInt(Manager2.osName, 1004, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    // The load value gets a percent sign appended, so 45 becomes 45%.
                    Variables.OutputLoadString = new StringBuffer().append(String.valueOf(Variables.OutputLoadData)).append("%").toString();
                    Variables.OnBatteryData = new mautil().magetUPSInfoInt(Manager2.osName,804, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    Variables.OnBatteryString = converCountdownTimer(Variables.OnBatteryData);

                    Variables.LoadW = new mautil().magetUPSInfoInt(Manager2.osName,1018, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    // Watts and VA are treated as tenths and split with / and %, so 1234 becomes
                    // 123.4.
                    Variables.LoadWDataString = new StringBuffer().append(String.valueOf(Variables.LoadW/10)).append(".").toString();
                    Variables.LoadWDataString = new StringBuffer().append(Variables.LoadWDataString).append(String.valueOf(Variables.LoadW % 10)).toString();
                    Variables.LoadVA = new mautil().magetUPSInfoInt(Manager2.osName,1019, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.LoadVADataString = new StringBuffer().append(String.valueOf(Variables.LoadVA/10)).append(".").toString();
                    Variables.LoadVADataString = new StringBuffer().append(Variables.LoadVADataString).append(String.valueOf(Variables.LoadVA % 10)).toString();

                    Variables.CurrentDataR = new mautil().magetUPSInfoInt(Manager2.osName, 1009, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.CurrentDataStringR = String.valueOf(Variables.CurrentDataR);
                    Variables.OutputLoadData = new mautil().magetUPSInfoInt(Manager2.osName, 1004, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.OutputLoadString2 = String.valueOf(Variables.OutputLoadData);

                    Variables.cfgPowerKVA=new mautil().magetUPSInfoInt(Manager2.osName,507, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    // cfgPowerKVA is shown after integer division by 10, which drops the fraction,
                    // so 105 becomes 10.
                    Variables.cfgPowerKVADataString=String.valueOf(Variables.cfgPowerKVA/10);
                    Variables.BatteryCapacityPData = new mautil().magetUPSInfoInt(Manager2.osName, 806, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    // Values below 100 get a leading space, so two-digit readings match the width
                    // of 100%. Example: 85 becomes a space, 85 and %, while 100 stays 100%.
                    if (Variables.BatteryCapacityPData <100) {
                        Variables.BatteryCapacityPString = new StringBuffer().append(" ").toString();
                        Variables.BatteryCapacityPString = new StringBuffer().append(Variables.BatteryCapacityPString).append(String.valueOf(Variables.BatteryCapacityPData)).toString();
                        Variables.BatteryCapacityPString = new StringBuffer().append(Variables.BatteryCapacityPString).append("%").toString();
                    } else {
                        Variables.BatteryCapacityPString = new StringBuffer().append(String.valueOf(Variables.BatteryCapacityPData)).append("%").toString();
                    }
                    tmpString = new String();
                    Variables.BatteryCapacityPString2 = String.valueOf(Variables.BatteryCapacityPData);

                    // For protocol 6, the status that feeds the classification below belongs to
                    // the Layout5 module.
                    status = new mautil().magetUPSInfoInt(Manager2.osName, 701, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                } else { //else of if (cclProtocol == 6)
                    // Every other protocol in this branch reads from the selected UPS, except that
                    // protocols 8 and 17 take a few fields from module 0.
                    Variables.InputVoltData = new mautil().magetUPSInfoInt(Manager2.osName, 902, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.InputVoltString = String.valueOf(Variables.InputVoltData);
                    Variables.InputFreqData = new mautil().magetUPSInfoInt(Manager2.osName,901, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.InputFreqString = String.valueOf(Variables.InputFreqData/10.0);
                    Variables.InputVoltDataR = new mautil().magetUPSInfoInt(Manager2.osName, 908, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.InputVoltStringR = String.valueOf(Variables.InputVoltDataR);
                    Variables.InputVoltDataS = new mautil().magetUPSInfoInt(Manager2.osName, 909, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.InputVoltStringS = String.valueOf(Variables.InputVoltDataS);
                    Variables.InputVoltDataT = new mautil().magetUPSInfoInt(Manager2.osName, 910, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.InputVoltStringT = String.valueOf(Variables.InputVoltDataT);

                    Variables.BatteryVData = new mautil().magetUPSInfoInt(Manager2.osName, 802, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.BatteryVString = String.valueOf(Variables.BatteryVData/10.0);
                    // The positive battery voltage simply copies the battery voltage read just
                    // above. Only the negative side, key 801, is a separate reading.
                    Variables.BatteryPosVoltData = Variables.BatteryVData;
                    Variables.BatteryPosVoltDataString = Variables.BatteryVString;
                    Variables.BatteryNegVoltData = new mautil().magetUPSInfoInt(Manager2.osName, 801, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.BatteryNegVoltDataString = String.valueOf(Variables.BatteryNegVoltData/10.0);

                    Variables.batterRemainTimeData = new mautil().magetUPSInfoInt(Manager2.osName, 805, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    // Remaining battery time is formatted by mautil's convertSecondsToString, not
                    // by converCountdownTimer.
                    Variables.batteryRemainTimeDataString = mautil.tool.convertSecondsToString(Variables.batterRemainTimeData);
                    // cfgPowerKVA is refreshed here only for protocols 8 and 17. Other protocols
                    // in this branch keep its previous value.
                    if (cclProtocol==8 || cclProtocol==17) {
                        if (cclCabinetSelect != 0)
                            Variables.cfgPowerKVA = new mautil().magetUPSInfoInt(Manager2.osName, 507, cclPortIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
                        else
                            Variables.cfgPowerKVA = new mautil().magetUPSInfoInt(Manager2.osName, 507, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                        tmpString = new String();
                        Variables.cfgPowerKVADataString = String.valueOf(Variables.cfgPowerKVA/10);
                    }

                    Variables.BatteryTempData = new mautil().magetUPSInfoInt(Manager2.osName,803, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);

                    Variables.BatteryCapacityPData = new mautil().magetUPSInfoInt(Manager2.osName, 806, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    // The -100 check for protocol 104 must come first, because -100 is also below
                    // 100 and would otherwise be shown as a space, -100 and a percent sign.
                    // Instead it shows the placeholder _ _.
                    if (cclProtocol == 104 && Variables.BatteryCapacityPData == -100) {
                        Variables.BatteryCapacityPString = "_ _";
                    } else if (Variables.BatteryCapacityPData <100) {
                        Variables.BatteryCapacityPString = new StringBuffer().append(" ").toString();
                        Variables.BatteryCapacityPString = new StringBuffer().append(Variables.BatteryCapacityPString).append(String.valueOf(Variables.BatteryCapacityPData)).toString();
                        Variables.BatteryCapacityPString = new StringBuffer().append(Variables.BatteryCapacityPString).append("%").toString();
                    } else {
                        Variables.BatteryCapacityPString = new StringBuffer().append(String.valueOf(Variables.BatteryCapacityPData)).append("%").toString();
                    }
                    Variables.OutputVoltData = new mautil().magetUPSInfoInt(Manager2.osName, 1003, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.OutputVoltString = String.valueOf(Variables.OutputVoltData);

                    Variables.OutputVoltDataR = new mautil().magetUPSInfoInt(Manager2.osName, 1006, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.OutputVoltStringR = String.valueOf(Variables.OutputVoltDataR);

                    Variables.OutputVoltDataS = new mautil().magetUPSInfoInt(Manager2.osName,1007, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.OutputVoltStringS = String.valueOf(Variables.OutputVoltDataS);

                    Variables.OutputVoltDataT = new mautil().magetUPSInfoInt(Manager2.osName, 1008, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.OutputVoltStringT = String.valueOf(Variables.OutputVoltDataT);

                    // Only protocol 8 reads the output frequency from module 0.
                    if (cclProtocol==8) {
                        Variables.OutputFreqData = new mautil().magetUPSInfoInt(Manager2.osName, 1002, cclPortIndex, 0, -1, Manager2.ViewBuffer);
                    } else
                        Variables.OutputFreqData = new mautil().magetUPSInfoInt(Manager2.osName, 1002, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.OutputFreqString = String.valueOf(Variables.OutputFreqData/10.0);

                    Variables.OutputLoadData = new mautil().magetUPSInfoInt(Manager2.osName,1004, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.OutputLoadString = new StringBuffer().append(String.valueOf(Variables.OutputLoadData)).append("%").toString();

                    // Protocols 8 and 17 take the on-battery time from module 0.
                    if (cclProtocol==8 || cclProtocol==17) {
                        Variables.OnBatteryData = new mautil().magetUPSInfoInt(Manager2.osName,804, cclPortIndex, 0, -1, Manager2.ViewBuffer);
                    } else
                        Variables.OnBatteryData = new mautil().magetUPSInfoInt(Manager2.osName,804, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    Variables.OnBatteryString = converCountdownTimer(Variables.OnBatteryData);

                    // Only protocol 104 fills SecsBatteryDataString, using the same -100
                    // placeholder rule as battery capacity. Other protocols leave it as it was.
                    if (cclProtocol == 104) {
                        Variables.SecsBatteryData = new mautil().magetUPSInfoInt(Manager2.osName,805, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                        if (Variables.SecsBatteryData == -100)
                            Variables.SecsBatteryDataString = "_ _:_ _:_ _";
                        else
                            Variables.SecsBatteryDataString = converCountdownTimer(Variables.SecsBatteryData);
                    }

                    // Total and per-phase currents (keys 1005, 1009, 1010 and 1011) are shown as
                    // plain integers, with no decimal split.
                    Variables.CurrentData = new mautil().magetUPSInfoInt(Manager2.osName, 1005, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.CurrentDataString = String.valueOf(Variables.CurrentData);
                    if (cclProtocol==8 || cclProtocol==17) {
                        if (cclCabinetSelect != 0) {
                            Variables.CurrentDataR = new mautil().magetUPSInfoInt(Manager2.osName, 1009, cclPortIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
                        }
                        else
                            Variables.CurrentDataR = new mautil().magetUPSInfoInt(Manager2.osName, 1009, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    } else
                        Variables.CurrentDataR = new mautil().magetUPSInfoInt(Manager2.osName, 1009, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.CurrentDataStringR = String.valueOf(Variables.CurrentDataR);
                    if (cclProtocol==8 || cclProtocol==17) {
                        if (cclCabinetSelect != 0) {
                            Variables.CurrentDataS = new mautil().magetUPSInfoInt(Manager2.osName, 1010, cclPortIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
                        }
                        else
                            Variables.CurrentDataS = new mautil().magetUPSInfoInt(Manager2.osName, 1010, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    } else
                        Variables.CurrentDataS = new mautil().magetUPSInfoInt(Manager2.osName, 1010, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.CurrentDataStringS = String.valueOf(Variables.CurrentDataS);
                    if (cclProtocol==8 || cclProtocol==17) {
                        if (cclCabinetSelect != 0) {
                            Variables.CurrentDataT = new mautil().magetUPSInfoInt(Manager2.osName, 1011, cclPortIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
                        }
                        else
                            Variables.CurrentDataT = new mautil().magetUPSInfoInt(Manager2.osName, 1011, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    } else
                        Variables.CurrentDataT = new mautil().magetUPSInfoInt(Manager2.osName, 1011, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.CurrentDataStringT = String.valueOf(Variables.CurrentDataT);

                    if (cclProtocol==8 || cclProtocol==17) {
                        if (cclCabinetSelect != 0) {
                            Variables.LoadWR = new mautil().magetUPSInfoInt(Manager2.osName, 1012, cclPortIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
                        }
                        else
                            Variables.LoadWR = new mautil().magetUPSInfoInt(Manager2.osName, 1012, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    } else
                        Variables.LoadWR = new mautil().magetUPSInfoInt(Manager2.osName, 1012, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    // Per-phase watts and VA (keys 1012 to 1017) are treated as tenths, so 1234
                    // becomes 123.4.
                    Variables.LoadWDataStringR = new StringBuffer().append(String.valueOf((Variables.LoadWR / 10))).append(".").toString();
                    Variables.LoadWDataStringR = new StringBuffer().append(Variables.LoadWDataStringR).append(String.valueOf(Variables.LoadWR % 10)).toString();
                    if (cclProtocol==8 || cclProtocol==17) {
                        if (cclCabinetSelect != 0) {
                            Variables.LoadWS = new mautil().magetUPSInfoInt(Manager2.osName, 1013, cclPortIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
                        } else
                            Variables.LoadWS = new mautil().magetUPSInfoInt(Manager2.osName, 1013, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    } else
                        Variables.LoadWS = new mautil().magetUPSInfoInt(Manager2.osName, 1013, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.LoadWDataStringS = new StringBuffer().append(String.valueOf((Variables.LoadWS / 10))).append(".").toString();
                    Variables.LoadWDataStringS = new StringBuffer().append(Variables.LoadWDataStringS).append(String.valueOf(Variables.LoadWS % 10)).toString();
                    if (cclProtocol==8 || cclProtocol==17) {
                        if (cclCabinetSelect != 0) {
                            Variables.LoadWT = new mautil().magetUPSInfoInt(Manager2.osName, 1014, cclPortIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
                        } else
                            Variables.LoadWT = new mautil().magetUPSInfoInt(Manager2.osName, 1014, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    } else
                        Variables.LoadWT = new mautil().magetUPSInfoInt(Manager2.osName, 1014, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.LoadWDataStringT = new StringBuffer().append(String.valueOf((Variables.LoadWT / 10))).append(".").toString();
                    Variables.LoadWDataStringT = new StringBuffer().append(Variables.LoadWDataStringT).append(String.valueOf(Variables.LoadWT % 10)).toString();
                    if (cclProtocol==8 || cclProtocol==17) {
                        if (cclCabinetSelect != 0) {
                            Variables.LoadVAR = new mautil().magetUPSInfoInt(Manager2.osName, 1015, cclPortIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
                        } else
                            Variables.LoadVAR = new mautil().magetUPSInfoInt(Manager2.osName, 1015, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    } else
                        Variables.LoadVAR = new mautil().magetUPSInfoInt(Manager2.osName, 1015, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.LoadVADataStringR = new StringBuffer().append(String.valueOf((Variables.LoadVAR / 10))).append(".").toString();
                    Variables.LoadVADataStringR = new StringBuffer().append(Variables.LoadVADataStringR).append(String.valueOf(Variables.LoadVAR % 10)).toString();
                    if (cclProtocol==8 || cclProtocol==17) {
                        if (cclCabinetSelect != 0) {
                            Variables.LoadVAS = new mautil().magetUPSInfoInt(Manager2.osName, 1016, cclPortIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
                        }
                        else
                            Variables.LoadVAS = new mautil().magetUPSInfoInt(Manager2.osName, 1016, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    } else
                        Variables.LoadVAS = new mautil().magetUPSInfoInt(Manager2.osName, 1016, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.LoadVADataStringS = new StringBuffer().append(String.valueOf((Variables.LoadVAS / 10))).append(".").toString();
                    Variables.LoadVADataStringS = new StringBuffer().append(Variables.LoadVADataStringS).append(String.valueOf(Variables.LoadVAS % 10)).toString();
                    if (cclProtocol==8 || cclProtocol==17) {
                        if (cclCabinetSelect != 0) {
                            Variables.LoadVAT = new mautil().magetUPSInfoInt(Manager2.osName, 1017, cclPortIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
                        }
                        else
                            Variables.LoadVAT = new mautil().magetUPSInfoInt(Manager2.osName, 1017, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    } else
                        Variables.LoadVAT = new mautil().magetUPSInfoInt(Manager2.osName, 1017, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.LoadVADataStringT = new StringBuffer().append(String.valueOf((Variables.LoadVAT / 10))).append(".").toString();
                    Variables.LoadVADataStringT = new StringBuffer().append(Variables.LoadVADataStringT).append(String.valueOf(Variables.LoadVAT % 10)).toString();

                    Variables.LoadW = new mautil().magetUPSInfoInt(Manager2.osName, 1018, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.LoadWDataString = new StringBuffer().append(String.valueOf(Variables.LoadW / 10)).append(".").toString();
                    Variables.LoadWDataString = new StringBuffer().append(Variables.LoadWDataString).append(String.valueOf(Variables.LoadW % 10)).toString();

                    Variables.LoadVA = new mautil().magetUPSInfoInt(Manager2.osName, 1019, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.LoadVADataString = new StringBuffer().append(String.valueOf(Variables.LoadVA / 10)).append(".").toString();
                    Variables.LoadVADataString = new StringBuffer().append(Variables.LoadVADataString).append(String.valueOf(Variables.LoadVA % 10)).toString();

                    if (cclProtocol==8 || cclProtocol==17) {
                        Variables.OutputPhaseType = new mautil().magetUPSInfoInt(Manager2.osName, 1020, cclPortIndex, 0, -1, Manager2.ViewBuffer);
                    }
                    else
                        Variables.OutputPhaseType = new mautil().magetUPSInfoInt(Manager2.osName, 1020, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);

                    Variables.BatteryStandardVoltData = new mautil().magetUPSInfoInt(Manager2.osName, 808, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    tmpString = new String();
                    Variables.BatteryStandardVoltDataString = String.valueOf(Variables.BatteryStandardVoltData/10.0);

                    tmpString = new String();
                    Variables.OutputLoadString2 = String.valueOf(Variables.OutputLoadData);

                    // Uses the same protocol-104 placeholder for -100 as the capacity text above,
                    // so the two capacity strings agree.
                    if (cclProtocol == 104 && Variables.BatteryCapacityPData == -100) {
                        Variables.BatteryCapacityPString2 = "_ _";
                    } else {
                        tmpString = new String();
                        Variables.BatteryCapacityPString2 = String.valueOf(Variables.BatteryCapacityPData);
                    }
                    // For every protocol except 6, this status from the selected UPS drives all
                    // the classifications below.
                    status = new mautil().magetUPSInfoInt(Manager2.osName, 701, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                }

                // Input status is chosen in order of precedence. The check for 16 wins and gives
                // 2. Next, protocol 9 with an input voltage of 30 or less, or the check for 32,
                // gives 4. Otherwise the result is 3. Example: protocol 9 with InputVoltData 25
                // and no 16 gives 4 even when 32 is absent.
                if ( new sutil().sCheckUPSStatus(status, 16) == 1)
                    Variables.InputStatusData = 2;
                else { //module exist
                    if (cclProtocol == 9 && Variables.InputVoltData <=30) {
                        Variables.InputStatusData = 4; //InverterModeStr
                    } else if ( new sutil().sCheckUPSStatus(status, 32) == 1) {
                        Variables.InputStatusData = 4; //InverterModeStr
                    } else {
                        Variables.InputStatusData = 3; //NormalStr
                    }
                }

                // Output status takes the first match in the order 16, 32768, 64, 8, 32. When
                // several are reported, the earlier one decides; when none is reported, the result
                // is 0.
                if ( new sutil().sCheckUPSStatus(status, 16) == 1) {
                    Variables.OutputStatusData = 2;
                } else if ( new sutil().sCheckUPSStatus(status, 32768) == 1) {
                    Variables.OutputStatusData = 16; //DCSPowerOffStr;
                } else if ( new sutil().sCheckUPSStatus(status, 64) == 1) {
                    Variables.OutputStatusData = 13; //EconomyModeStr;
                } else if ( new sutil().sCheckUPSStatus(status, 8) == 1) {
                    Variables.OutputStatusData = 14; //ACCFailModeStr;
                } else if ( new sutil().sCheckUPSStatus(status, 32) == 1) {
                    Variables.OutputStatusData = 8; //NoOutputStr;
                } else {
                    Variables.OutputStatusData = 0;//null
                }

                // Load, battery, UPS and bypass statuses are each decided on their own from the
                // same status value. For load, 4 and 4096 both give 9, and 8192 gives 12 only when
                // neither of those is present.
                if ( new sutil().sCheckUPSStatus(status, 4) == 1) {
                    Variables.loadStatusData = 9; //EconomyStr;
                } else if ( new sutil().sCheckUPSStatus(status, 4096) == 1) {
                    Variables.loadStatusData = 9; //EconomyStr;
                } else if ( new sutil().sCheckUPSStatus(status, 8192) == 1) {
                    Variables.loadStatusData = 12; //OtherModeFaultStr;
                } else {
                    Variables.loadStatusData = 0;//null
                }
                if ( new sutil().sCheckUPSStatus(status, 2) == 1) {
                    Variables.batteryStatusData = 6;//lowbatteryStr;
                } else if ( new sutil().sCheckUPSStatus(status, 2048) == 1) {
                    Variables.batteryStatusData = 7;//BatteryTestStr;
                } else {
                    Variables.batteryStatusData = 0; //null
                }
                if ( new sutil().sCheckUPSStatus(status, 1) == 1) {
                    Variables.UPSStatusData = 15;//UPSFaultStr;
                } else {
                    Variables.UPSStatusData = 0;
                }
                if ( new sutil().sCheckUPSStatus(status, 65536) == 1) {
                    Variables.bypassStatusData = 17; //SingleLimitedStr;
                } else {
                    Variables.bypassStatusData = 0;
                }

                // Protocol 15 refines the output status when the UPS status is 15. An output
                // status of 14 is left alone. If the check for 65536 returns 1, the result is 14.
                // Otherwise the key 725 string is searched for the substrings 10 to 15: any match
                // gives 14, no match gives 13. Because these are substring tests, 113 also matches
                // 13.
                if (cclProtocol == 15 && Variables.UPSStatusData == 15) {//UPSFaultStr;
                    if (Variables.OutputStatusData != 14)
                        if ( new sutil().sCheckUPSStatus(status, 65536) == 0) {
                            String timerData = new mautil().magetUPSInfoString(Manager2.osName, 725, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
                            if (timerData.indexOf("13") == -1 && timerData.indexOf("14") == -1
                                     && timerData.indexOf("15") == -1 && timerData.indexOf("10") == -1 &&
                                     timerData.indexOf("11") == -1 && timerData.indexOf("12") == -1) {
                                Variables.OutputStatusData = 13;
                            } else
                                Variables.OutputStatusData = 14;
                        } else
                            Variables.OutputStatusData = 14; //ACCFailModeStr;
                }

                // Battery temperature text. Protocol 104 with a value of 0 shows the placeholder _
                // _._. Otherwise a BatteryCFData of exactly 1 converts whole degrees, so 25 gives
                // 45 + 32 = 77, shown as 77.0. Any other setting shows the raw value with .0
                // appended.
                if (cclProtocol == 104 && Variables.BatteryTempData == 0) {
                    Variables.BatteryTempString = "_ _._";
                } else if (Variables.BatteryCFData == 1) {
                    Variables.BatteryTempString = new StringBuffer().append(String.valueOf(((Variables.BatteryTempData*9/5) + 32 ))).append(".0").toString();
                } else
                    Variables.BatteryTempString = new StringBuffer().append(String.valueOf(Variables.BatteryTempData)).append(".0").toString();


                tmpString = "";
                boolean isTmpStringNull = true;
                // Working mode for the status text. Protocols 104, 19 and 15 read key 743, unless
                // the check for 16 returns 1, which gives -1. Protocol 16 gives 8 or 3 depending
                // on the check for 131072. All other protocols use -1. The value also decides
                // isCharging for protocol 15 below.
                if (cclProtocol == 104 || cclProtocol == 19 || cclProtocol == 15) {
                    if ( new sutil().sCheckUPSStatus(status, 16) == 1) {
                        Variables.iWorkingMode = -1;
                    } else {
                        Variables.iWorkingMode = mautil.tool.magetUPSInfoInt(Manager2.osName, 743, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    }
                } else {
                    if (cclProtocol == 16) {
                        if ( new sutil().sCheckUPSStatus(status, 131072) == 1) {
                            Variables.iWorkingMode = 8; //path1SavingModeStr;
                        } else {
                            Variables.iWorkingMode = 3; //path1OnLineModeStr;
                        }
                    } else
                        Variables.iWorkingMode = -1;
                }

                // Only protocol 15 supplies an extended status, from key 767; every other protocol
                // passes 0.
                int extendStatus =0;
                if (cclProtocol == 15)
                    extendStatus = mautil.tool.magetUPSInfoInt(Manager2.osName, 767, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);

                // The status text is built from status, extended status and working mode. It is
                // replaced by the UPSStatusNoModule text when Variables.NoModule is 1, which is
                // checked right after checkNoModule has been given this pass's protocol and
                // status.
                tmpString = mautil.tool.magetExtendStatusString(status, extendStatus, Variables.iWorkingMode);

                mautil.tool.checkNoModule(cclProtocol,status);
                if (Variables.NoModule==1)
					tmpString = mautil.tool.magetResourceMsg("UPSStatusNoModule");

                Variables.UpsStatusData = tmpString;

                // Charging is off when the check for 2048 or for 268435456 returns 1. Otherwise
                // protocol 15 counts as charging only in working modes 7, 3 and 8. Every other
                // protocol counts as charging.
                if ( new sutil().sCheckUPSStatus(status, 2048) == 1)
                    Variables.isCharging=false;
                else if ( new sutil().sCheckUPSStatus(status, 268435456) == 1)
                    Variables.isCharging=false;
                else if (cclProtocol == 15) {
                    if (Variables.iWorkingMode==7 || Variables.iWorkingMode==3 || Variables.iWorkingMode==8)
                        Variables.isCharging=true;
                    else
                        Variables.isCharging=false;
                } else
                    Variables.isCharging=true;
                // Resetting key 724 ends the request. Unless the key is set again, later passes
                // skip this whole block and its fields keep their values.
                new mautil().masetUPSInfoData(Manager2.osName, 724, 0, "", -1, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
            }
            // Runs on every pass of this branch, whether or not key 724 was set. The counter steps
            // through 0, 3, ... 24 and then wraps to 0.
            Layout5.cclarrow2+=3;
            if (Layout5.cclarrow2 >= 26) Layout5.cclarrow2 = 0;

            // The warning line is rebuilt on every pass of this branch. It shows either a
            // backup-time warning or a fault code, depending on protocol and status, and a single
            // space when neither applies.
            String timerData;
            if (cclProtocol == 6) {
                // Protocol 6 uses module 0's status for the check on 32 and builds the backup-time
                // warning when it holds. Otherwise it looks for a fault code on the Layout5
                // module.
                status = new mautil().magetUPSInfoInt(Manager2.osName, 701, cclPortIndex, 0, -1, Manager2.ViewBuffer);
                if ( new sutil().sCheckUPSStatus(status, 32) == 1) {
                    downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 812, cclPortIndex, 0, -1, Manager2.ViewBuffer); //checkwarning
                    // Key 812 selects the warning text: 1 gives MainLayout5Warning, and anything
                    // else gives MainLayout5Warning2.
                    if (downloadSize == 1) timerData = new mautil().magetResourceMsg("MainLayout5Warning");
                    else timerData = new mautil().magetResourceMsg("MainLayout5Warning2");

                    downloadSize = new mautil().magetUPSInfoInt(Manager2.osName,702, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer); //backuptime
                    updateSize = new mautil().magetUPSInfoInt(Manager2.osName, 816, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer); //parallel
                    downloadSize2 = new mautil().magetDataInt(Manager2.osName, 766, -1, Manager2.ViewBuffer); //backuptime
                    // When key 816 is 1, the time comes from key 766 instead of the per-UPS key
                    // 702. The -10000 test runs after that substitution, and it must come before
                    // the clamp below, which would turn -10000 into 0. Example: 816 = 1 and 766 =
                    // -10000 force isBackupTime to 0, so the warning is a single space.
                    if (updateSize == 1) downloadSize = downloadSize2;

                    int isBackupTime = new mautil().magetUPSInfoInt(Manager2.osName,815, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    if (updateSize == 1 && downloadSize == -10000) isBackupTime = 0;

                    // Any time that is still negative is shown as 0 seconds.
                    if (downloadSize < 0) downloadSize = 0;

                    if ( isBackupTime == 1) {
                        // sutilTransferTIME combines the chosen text with the seconds. Nothing is
                        // shown unless key 815 is 1.
                        Variables.WarningString = new sutil().sutilTransferTIME(timerData, downloadSize);
                    } else
                        Variables.WarningString = " ";
                } else
                {
                    status = new mautil().magetUPSInfoInt(Manager2.osName, 701, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                    if ( new sutil().sCheckUPSStatus(status, 1) == 1) {
                        timerData = new mautil().magetUPSInfoString(Manager2.osName, 725, cclPortIndex, cclArrowModuleIndex, -1, Manager2.ViewBuffer);
                        if (timerData==null) {
                            Variables.WarningString = " ";
                        } else if (timerData.equals("")) {
                            Variables.WarningString = " ";
                        } else {
                            // A fault line is the Warning_faultcode text followed by the key 725
                            // string in parentheses, so text T and code 23 give T(23). A null or
                            // empty code shows a single space.
                            Variables.WarningString = new StringBuffer().append(new mautil().magetResourceMsg("Warning_faultcode")).append("(").toString();
                            Variables.WarningString = new StringBuffer().append(Variables.WarningString).append(timerData).toString();
                            Variables.WarningString = new StringBuffer().append(Variables.WarningString).append(")").toString();
                        }
                    } else {
                        Variables.WarningString = " ";
                    }
                }
            }
            else if (cclProtocol==8 || cclProtocol==17)
            {
                // For protocols 8 and 17, a fault on the selected UPS takes priority. Only when
                // the check for 1 is not set does the code look at module 0 for the backup-time
                // warning, and then every reading comes from module 0.
                status = new mautil().magetUPSInfoInt(Manager2.osName,701, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                if ( new sutil().sCheckUPSStatus(status, 1) == 1) {
                    timerData = new mautil().magetUPSInfoString(Manager2.osName, 725, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
                    if (timerData==null) {
                        Variables.WarningString = " ";
                    } else if (timerData.equals("")) {
                        Variables.WarningString = " ";
                    } else {
                        Variables.WarningString = new StringBuffer().append(new mautil().magetResourceMsg("Warning_faultcode")).append("(").toString();
                        Variables.WarningString = new StringBuffer().append(Variables.WarningString).append(timerData).toString();
                        Variables.WarningString = new StringBuffer().append(Variables.WarningString).append(")").toString();
                    }
                } else {
                    status = new mautil().magetUPSInfoInt(Manager2.osName, 701, cclPortIndex, 0, -1, Manager2.ViewBuffer);
                    if ( new sutil().sCheckUPSStatus(status, 32) == 1) {
                        downloadSize = new mautil().magetUPSInfoInt(Manager2.osName,812, cclPortIndex, 0, -1, Manager2.ViewBuffer); //checkwarning
                        if (downloadSize == 1) timerData = new mautil().magetResourceMsg("MainLayout5Warning");
                        else timerData = new mautil().magetResourceMsg("MainLayout5Warning2");

                        downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 702, cclPortIndex, 0, -1, Manager2.ViewBuffer); //backuptime
                        updateSize = new mautil().magetUPSInfoInt(Manager2.osName, 816, cclPortIndex, 0, -1, Manager2.ViewBuffer); //parallel

                        downloadSize2 = new mautil().magetDataInt(Manager2.osName, 766, -1, Manager2.ViewBuffer); //backuptime
                        if (updateSize == 1) downloadSize = downloadSize2;

                        int isBackupTime = new mautil().magetUPSInfoInt(Manager2.osName, 815, cclPortIndex, 0, -1, Manager2.ViewBuffer);
                        if (updateSize == 1 && downloadSize == -10000) isBackupTime = 0;

                        if (downloadSize < 0) downloadSize = 0;

                        if (isBackupTime == 1) {
                            Variables.WarningString = new sutil().sutilTransferTIME(timerData, downloadSize);
                        } else
                            Variables.WarningString = " ";
                    } else {
                        Variables.WarningString = " ";
                    }
                }
            }
            else {
                // Other protocols show the backup-time warning when the selected UPS's status has
                // 32 but neither 8 nor 64; otherwise they fall back to the fault code. Protocol 9
                // also requires 524288 on module 0 and reads the warning values from module 0.
                // Other protocols read them from the selected UPS.
                status = new mautil().magetUPSInfoInt(Manager2.osName, 701, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
				if ( new sutil().sCheckUPSStatus(status, 32) == 1 &&
					 (( new sutil().sCheckUPSStatus(status, 8) != 1) &&
					  ( new sutil().sCheckUPSStatus(status, 64) != 1))) {
					if (cclProtocol == 9) {
						status = new mautil().magetUPSInfoInt(Manager2.osName, 701, cclPortIndex, 0, -1, Manager2.ViewBuffer);
						if ( new sutil().sCheckUPSStatus(status, 524288) == 1) {
							downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 812, cclPortIndex, 0, -1, Manager2.ViewBuffer); //checkwarning
							if (downloadSize == 1) timerData = new mautil().magetResourceMsg("MainLayout5Warning");
							else timerData = new mautil().magetResourceMsg("MainLayout5Warning2");

							downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 702, cclPortIndex, 0, -1, Manager2.ViewBuffer); //backuptime
							updateSize = new mautil().magetUPSInfoInt(Manager2.osName, 816, cclPortIndex, 0, -1, Manager2.ViewBuffer); //parallel

							downloadSize2 = new mautil().magetDataInt(Manager2.osName, 766, -1, Manager2.ViewBuffer); //backuptime

							if (updateSize == 1) downloadSize = downloadSize2;
							int isBackupTime = new mautil().magetUPSInfoInt(Manager2.osName, 815, cclPortIndex, 0, -1, Manager2.ViewBuffer);
							if (updateSize == 1 && downloadSize == -10000) isBackupTime = 0;
							if (downloadSize < 0) downloadSize = 0;

							if (isBackupTime == 1) {
								Variables.WarningString = new sutil().sutilTransferTIME(timerData, downloadSize);
							} else
								Variables.WarningString = " ";
						} else {
							Variables.WarningString = " ";
						}
					}
					else {
						downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 812, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer); //checkwarning
						if (downloadSize == 1) timerData = new mautil().magetResourceMsg("MainLayout5Warning");
						else timerData = new mautil().magetResourceMsg("MainLayout5Warning2");

						downloadSize = new mautil().magetUPSInfoInt(Manager2.osName, 702, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer); //backuptime
						updateSize = new mautil().magetUPSInfoInt(Manager2.osName, 816, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer); //parallel

						downloadSize2 = new mautil().magetDataInt(Manager2.osName, 766, -1, Manager2.ViewBuffer); //backuptime
						if (updateSize == 1) downloadSize = downloadSize2;
						int isBackupTime = new mautil().magetUPSInfoInt(Manager2.osName, 815, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
						if (updateSize == 1 && downloadSize == -10000) isBackupTime = 0;
						if (downloadSize < 0) downloadSize = 0;
						if (isBackupTime == 1) {
							Variables.WarningString = new sutil().sutilTransferTIME(timerData, downloadSize);
						} else
							Variables.WarningString = " ";
					}
				} else
				{
					if ( new sutil().sCheckUPSStatus(status, 1) == 1) {
						timerData = new mautil().magetUPSInfoString(Manager2.osName, 725, cclPortIndex, cclUPSIndex, -1, Manager2.ViewBuffer);
						if (timerData==null) {
							Variables.WarningString = " ";
						} else if (timerData.equals("")) {
							Variables.WarningString = " ";
						} else {
							Variables.WarningString = new StringBuffer().append(new mautil().magetResourceMsg("Warning_faultcode")).append("(").toString();
							Variables.WarningString = new StringBuffer().append(Variables.WarningString).append(timerData).toString();
							Variables.WarningString = new StringBuffer().append(Variables.WarningString).append(")").toString();
						}
					} else {
						Variables.WarningString = " ";
					}
				}
            }
        }

        // Clock text. timeData counts passes, and the HH:MM string is rebuilt once the count
        // exceeds 59. The count is then reset to the current seconds, so the next rebuild comes
        // near the turn of the minute. Example: a rebuild at 10:05:23 sets 10:05 and a count of
        // 23; 37 passes later the count reaches 60 and the text becomes 10:06.
        Variables.timeData++;
        if (Variables.timeData > 59) {
            Variables.timeData = 0;

            long lTime = System.currentTimeMillis();
            Date currDate = new Date(lTime);
            String hourStr;
            // Hours and minutes below 10 get a leading zero, so each part has two digits: 9 and 5
            // become 09:05.
            if ( currDate.getHours() <= 9) {
                hourStr = new StringBuffer().append("0").append(String.valueOf(currDate.getHours())).toString();
            } else
                hourStr = String.valueOf(currDate.getHours());
            String minStr;
            if ( currDate.getMinutes() <= 9) {
                minStr = new StringBuffer().append("0").append(String.valueOf(currDate.getMinutes())).toString();
            } else
                minStr = String.valueOf(currDate.getMinutes());
            Variables.timeString = new StringBuffer().append(hourStr).append(":").toString();
            Variables.timeString = new StringBuffer().append(Variables.timeString).append(minStr).toString();

            Variables.timeData = currDate.getSeconds();
        }

        // Layout_High is set to 1 at the end of every completed pass, whichever branch ran.
        DemoSurface.Layout_High=1;
		// The toolbar is refreshed when the Manager2 label text and mautil's value differ, or when
		// exactly one of them is null. Two equal strings, or two nulls, leave it alone.
		String cclIP=Manager2.labelSearching.getText();
        String cclIP2=mautil.getLabelSearching();

		if (cclIP!=null || cclIP2!=null)
			if (cclIP!=null && cclIP2!=null)
			{
				if (!cclIP.equals(cclIP2)) {
					new Manager2().updateToolBar(0);
				}
			} else {
				new Manager2().updateToolBar(0);
			}
        // Work done on every tenth pass: starting or stopping the monitor from key 132, writing 11
        // to key 116, and syncing statuses for protocols 6, 8, 17, 14 and 25.
        Count5Sec++;
        if(Count5Sec >= 10)
        {
            Count5Sec = 0;

            // Key 132 is tested here and reset to 0 below, so each ten-pass window reacts only to
            // a 1 written since the previous window. A 1 starts the monitor unless key 101 already
            // shows it running. Any other value stops the monitor if key 101 shows it running.
            // iMonitorRunning mirrors the value written to key 101.
            downloadSize = new mautil().magetDataInt(Manager2.osName, 132, -1, 0);
            if(downloadSize == 1)
            {
                if(new mautil().magetDataInt(Manager2.osName, 101, -1, 0) != 1)
                {
                    new mautil().masetData(Manager2.osName, 101, 1, "", -1, 0); //startMonitor
                    Manager2.iMonitorRunning = 1;
                }
            }
            else
            if(new mautil().magetDataInt(Manager2.osName, 101, -1, 0) == 1)
            {
                new mautil().masetData(Manager2.osName, 101, 0, "", -1, 0); //stopMonitor
                Manager2.iMonitorRunning = 0;
            }

            new mautil().masetData(Manager2.osName, 132, 0, "", -1, 0); //maconectstime=0:mareconectstime
            new mautil().masetData(Manager2.osName, 116, 11, "", -1, 0); //mapollmodule(11)

            // update cabinet and module status
            if (cclProtocol == 6) {
                // Compares fresh status readings with the copies kept for the viewed host and
                // raises flag 135 on any difference. ViewBuffer 1 keeps the copies in Manager2's
                // arrays; ViewBuffer 2 keeps them in mautil under keys 1942 and 1943. ViewBuffer 0
                // does no sync here. Protocol 6 syncs only the cabinet status from key 726.
                if (Manager2.ViewBuffer == 1) {
                    // The entry index from magetNetEntryIndex is used directly to index
                    // Manager2.cabinetStatus, so it must fall within that array's first dimension.
                    cclNetEntry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                    downloadSize=new mautil().magetDataInt(Manager2.osName, 726, cclPortIndex, Manager2.ViewBuffer); //mactCabinetstatus
                    if (downloadSize!=Manager2.cabinetStatus[cclNetEntry][cclPortIndex]) {
                        Manager2.cabinetStatus[cclNetEntry][cclPortIndex]=downloadSize;
                        new mautil().masetData(Manager2.osName, 135, 1, "", -1, 0);
                    }
                } else if (Manager2.ViewBuffer == 2) {
                    cclNetEntry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                    downloadSize=new mautil().magetDataInt(Manager2.osName, 726, cclPortIndex, Manager2.ViewBuffer); //mactCabinetstatus
                    if (downloadSize!=new mautil().magetDataIntExt(Manager2.osName, 1942, cclNetEntry, 0, cclPortIndex)) {
                        new mautil().masetDataIntExt(Manager2.osName, 1942, cclNetEntry, downloadSize, cclPortIndex, 0);
                        new mautil().masetData(Manager2.osName, 135, 1, "", -1, 0);
                    }
                }
            } else if (cclProtocol==8 || cclProtocol==17) {
                // Protocols 8 and 17 also sync module slots 0 to 7 from key 731, updating each
                // kept copy before raising the flag.
                if (Manager2.ViewBuffer == 1) {
                    cclNetEntry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                    downloadSize=new mautil().magetDataInt(Manager2.osName, 726, cclPortIndex, Manager2.ViewBuffer); //mactCabinetstatus
                    if (downloadSize!=Manager2.cabinetStatus[cclNetEntry][cclPortIndex]) {
                        Manager2.cabinetStatus[cclNetEntry][cclPortIndex]=downloadSize;
                        new mautil().masetData(Manager2.osName, 135, 1, "", -1, 0);
                    }
                    for (i=0; i<8; i++) {
                        downloadSize=new mautil().magetUPSInfoInt(Manager2.osName, 731, cclPortIndex, i, -1, Manager2.ViewBuffer);
                        if (downloadSize!=Manager2.moduleStatus[cclNetEntry][cclPortIndex][i]) {
                            Manager2.moduleStatus[cclNetEntry][cclPortIndex][i]=downloadSize;
                            new mautil().masetData(Manager2.osName, 135, 1, "", -1, 0);
                        }
                    }
                } else if (Manager2.ViewBuffer == 2) {
                    cclNetEntry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                    downloadSize=new mautil().magetDataInt(Manager2.osName, 726, cclPortIndex, Manager2.ViewBuffer); //mactCabinetstatus
                    if (downloadSize!=new mautil().magetDataIntExt(Manager2.osName, 1942, cclNetEntry, 0, cclPortIndex)) {
                        new mautil().masetDataIntExt(Manager2.osName, 1942, cclNetEntry, downloadSize, cclPortIndex, 0);
                        new mautil().masetData(Manager2.osName, 135, 1, "", -1, 0);
                    }
                    for (i=0; i<8; i++) {
                        downloadSize=new mautil().magetUPSInfoInt(Manager2.osName, 731, cclPortIndex, i, -1, Manager2.ViewBuffer);
                        if (downloadSize!=new mautil().magetUPSInfoInt(Manager2.osName, 1943, cclPortIndex, i, cclNetEntry, 0)) {
                            new mautil().masetUPSInfoData(Manager2.osName, 1943, downloadSize, "", -1, cclPortIndex, i, cclNetEntry, 0);
                            new mautil().masetData(Manager2.osName, 135, 1, "", -1, 0);
                        }
                    }
                }
            } else if (cclProtocol==14 || cclProtocol==25) {
                // Protocols 14 and 25 sync module slots 1 to 51 from key 730, the same key that
                // sets isModuleExist in their branch. Slot 0 is not compared, and
                // Manager2.moduleStatus needs at least 52 slots in its last dimension.
                if (Manager2.ViewBuffer == 1) {
                    cclNetEntry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                    for (i=1; i<52; i++) {
                        downloadSize=new mautil().magetUPSInfoInt(Manager2.osName, 730, cclPortIndex, i, -1, Manager2.ViewBuffer);
                        if (downloadSize!=Manager2.moduleStatus[cclNetEntry][cclPortIndex][i]) {
                            Manager2.moduleStatus[cclNetEntry][cclPortIndex][i]=downloadSize;
                            new mautil().masetData(Manager2.osName, 135, 1, "", -1, 0);
                        }
                    }
                } else if (Manager2.ViewBuffer == 2) {
                    cclNetEntry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
                    for (i=1; i<52; i++) {
                        downloadSize=new mautil().magetUPSInfoInt(Manager2.osName, 730, cclPortIndex, i, -1, Manager2.ViewBuffer);
                        if (downloadSize!=new mautil().magetUPSInfoInt(Manager2.osName, 1943, cclPortIndex, i, cclNetEntry, 0)) {
                            new mautil().masetUPSInfoData(Manager2.osName, 1943, downloadSize, "", -1, cclPortIndex, i, cclNetEntry, 0);
                            new mautil().masetData(Manager2.osName, 135, 1, "", -1, 0);
                        }
                    }
                }
            }
        }

        // These two writes run last and only when the pass gets this far; a pass that throws skips
        // them.
        new mautil().masetData(Manager2.osName, 131, 1, "", -1, 0); //maconect
        new mautil().masetData(Manager2.osName, 133, 1, "", -1, 0); //mainput
    }

    /**
     * Formats a count of seconds as HH:MM:SS. Negative input is treated as 0, giving 00:00:00.
     * Hours are padded to two digits and capped at 99, while minutes and seconds still come from
     * the remainder. Example: 3725 gives 01:02:05, and 360061 seconds (100 hours, 1 minute, 1
     * second) gives 99:01:01.
     */
    public String converCountdownTimer(int inputinteger)
    {
        int temp, hour, min, sec;
        String cclreturn="";
        if (inputinteger<0)
        {
            inputinteger=0;
        }

        hour= inputinteger / 3600;     //convert input interger value into HH:MM:SS
        temp = inputinteger % 3600;
        min = temp / 60;
        sec = temp % 60;
        // hourStr starts as 99, the value kept when hours exceed 99; the other two branches
        // replace it.
        String hourStr=String.valueOf(99);
        if(hour > 99){
            hourStr=String.valueOf(99);
        }else if(hour<10)
        {
            hourStr="0";
            hourStr=new StringBuffer().append(hourStr).append(String.valueOf(hour)).toString();
        }else
            hourStr= String.valueOf(hour);

        String minStr;
        if(min<10)
        {
            minStr="0";
            minStr=new StringBuffer().append(minStr).append(String.valueOf(min)).toString();//add "0" of less than 10
        }else
            minStr= String.valueOf(min);

        String secStr;
        if(sec<10)
        {
            secStr="0";
            secStr=new StringBuffer().append(secStr).append(String.valueOf(sec)).toString();//add "0" of less than 10
        }else
            secStr= String.valueOf(sec);

        cclreturn = new StringBuffer().append(hourStr).append(":").toString();
        cclreturn = new StringBuffer().append(cclreturn).append(minStr).toString();
        cclreturn = new StringBuffer().append(cclreturn).append(":").toString();
        cclreturn= new StringBuffer().append(cclreturn).append(secStr).toString();
        return cclreturn;

    }
}
