package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

import privozo.sutil;

/**
 * Extending UnicastRemoteObject makes each instance exported for RMI when it is constructed.
 */
public class SimpleRMIImpl extends UnicastRemoteObject
        implements SimpleRMIInterface {

    // Copies the readings of module slot 0 into the given module, splits currents and powers
    // by the module count, and records an event whenever a status bit of the module changes.
    public void copy3A3ModuleData(int port, int i3AModule, int iModuleCount) {

        // INPUT VOLTAGE
        if (UB.Local.Input.iInputVoltR[port][i3AModule] != UB.Local.Input.iInputVoltR[port][0]) {
            // Every field is compared before it is written, so iLayout_High is raised only on a
            // real change and not on every call. Voltages, frequency, load and battery values are
            // copied whole.
            UB.Local.Input.iInputVoltR[port][i3AModule] = UB.Local.Input.iInputVoltR[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Input.iInputVoltS[port][i3AModule] != UB.Local.Input.iInputVoltS[port][0]) {
            UB.Local.Input.iInputVoltS[port][i3AModule] = UB.Local.Input.iInputVoltS[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Input.iInputVoltT[port][i3AModule] != UB.Local.Input.iInputVoltT[port][0]) {
            UB.Local.Input.iInputVoltT[port][i3AModule] = UB.Local.Input.iInputVoltT[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Input.iInputFreq[port][i3AModule] != UB.Local.Input.iInputFreq[port][0]) {
            UB.Local.Input.iInputFreq[port][i3AModule] = UB.Local.Input.iInputFreq[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }

        // OUTPUT VOLTAGE
        if (UB.Local.Output.iOutputVoltR[port][i3AModule] != UB.Local.Output.iOutputVoltR[port][0]) {
            UB.Local.Output.iOutputVoltR[port][i3AModule] = UB.Local.Output.iOutputVoltR[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Output.iOutputVoltS[port][i3AModule] != UB.Local.Output.iOutputVoltS[port][0]) {
            UB.Local.Output.iOutputVoltS[port][i3AModule] = UB.Local.Output.iOutputVoltS[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Output.iOutputVoltT[port][i3AModule] != UB.Local.Output.iOutputVoltT[port][0]) {
            UB.Local.Output.iOutputVoltT[port][i3AModule] = UB.Local.Output.iOutputVoltT[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }

        // OUTPUT CURRENT
        if (iModuleCount != 0) {
            // Currents, watts and VA are shared evenly by integer division, which drops the
            // remainder. For example, a slot 0 current of 100 over 3 modules gives 33 each, and
            // the three modules then sum to 99. i3AModule must not be 0, or slot 0's totals would
            // be divided in place on every call.
            if (UB.Local.Output.iOutputCurrentR[port][i3AModule] != (UB.Local.Output.iOutputCurrentR[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputCurrentR[port][i3AModule] = UB.Local.Output.iOutputCurrentR[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputCurrentS[port][i3AModule] != (UB.Local.Output.iOutputCurrentS[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputCurrentS[port][i3AModule] = UB.Local.Output.iOutputCurrentS[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputCurrentT[port][i3AModule] != (UB.Local.Output.iOutputCurrentT[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputCurrentT[port][i3AModule] = UB.Local.Output.iOutputCurrentT[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }

            // OUTPUT WATTS
            if (UB.Local.Output.iOutputWR[port][i3AModule] != (UB.Local.Output.iOutputWR[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputWR[port][i3AModule] = UB.Local.Output.iOutputWR[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputWS[port][i3AModule] != (UB.Local.Output.iOutputWS[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputWS[port][i3AModule] = UB.Local.Output.iOutputWS[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputWT[port][i3AModule] != (UB.Local.Output.iOutputWT[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputWT[port][i3AModule] = UB.Local.Output.iOutputWT[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }

            //OUTPUT VA
            if (UB.Local.Output.iOutputVAR[port][i3AModule] != (UB.Local.Output.iOutputVAR[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputVAR[port][i3AModule] = UB.Local.Output.iOutputVAR[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputVAS[port][i3AModule] != (UB.Local.Output.iOutputVAS[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputVAS[port][i3AModule] = UB.Local.Output.iOutputVAS[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputVAT[port][i3AModule] != (UB.Local.Output.iOutputVAT[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputVAT[port][i3AModule] = UB.Local.Output.iOutputVAT[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
        } else {
            // A module count of zero sets the shares to 0 instead of dividing, which would throw
            // an ArithmeticException. Only values that are not already 0 are written, so repeated
            // calls with zero raise no flag.
            if (UB.Local.Output.iOutputCurrentR[port][i3AModule] != 0) {
                UB.Local.Output.iOutputCurrentR[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputCurrentS[port][i3AModule] != 0) {
                UB.Local.Output.iOutputCurrentS[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputCurrentT[port][i3AModule] != 0) {
                UB.Local.Output.iOutputCurrentT[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }

            // OUTPUT WATTS
            if (UB.Local.Output.iOutputWR[port][i3AModule] != 0) {
                UB.Local.Output.iOutputWR[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputWS[port][i3AModule] != 0) {
                UB.Local.Output.iOutputWS[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputWT[port][i3AModule] != 0) {
                UB.Local.Output.iOutputWT[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }

            //OUTPUT VA
            if (UB.Local.Output.iOutputVAR[port][i3AModule] != 0) {
                UB.Local.Output.iOutputVAR[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputVAS[port][i3AModule] != 0) {
                UB.Local.Output.iOutputVAS[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputVAT[port][i3AModule] != 0) {
                UB.Local.Output.iOutputVAT[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
        }
        // The load is copied as it is and not divided by the module count, unlike the currents and
        // powers above.
        if (UB.Local.Output.iOutputLoad[port][i3AModule] != UB.Local.Output.iOutputLoad[port][0]) {
            UB.Local.Output.iOutputLoad[port][i3AModule] = UB.Local.Output.iOutputLoad[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }


        // BATTERY
        if (UB.Local.Battery.iBatteryVolt[port][i3AModule] != UB.Local.Battery.iBatteryVolt[port][0]) {
            UB.Local.Battery.iBatteryVolt[port][i3AModule] = UB.Local.Battery.iBatteryVolt[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Battery.iBatteryVoltNeg[port][i3AModule] != UB.Local.Battery.iBatteryVoltNeg[port][0]) {
            UB.Local.Battery.iBatteryVoltNeg[port][i3AModule] = UB.Local.Battery.iBatteryVoltNeg[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Battery.iEstChargeRemaining[port][i3AModule] != UB.Local.Battery.iEstChargeRemaining[port][0]) {
            UB.Local.Battery.iEstChargeRemaining[port][i3AModule] = UB.Local.Battery.iEstChargeRemaining[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        // equals is called on the module's fault code, so that entry must not be null.
        if (!UB.Local.UPSWorking.sFaultCode[port][i3AModule].equals(UB.Local.UPSWorking.sFaultCode[port][0])) {
            UB.Local.UPSWorking.sFaultCode[port][i3AModule] = UB.Local.UPSWorking.sFaultCode[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            // A fault code change is the only value change here that also raises iLayout_Low.
            UB.Local.UPSWorking.iLayout_Low[port][i3AModule] = 1;
        }

        // The status bits are copied one by one into this local copy of the module's stored
        // status. It is written back only once, at the end, so the layout and tree flags are
        // raised at most once per call. Bits not handled below keep the module's old value and are
        // never copied from slot 0.
        int iOldStatus = UB.Local.UPSWorking.iUPSStatus[port][i3AModule];
        int iNewStatus = UB.Local.UPSWorking.iUPSStatus[port][0];
        if (new sutil().sCheckUPSStatus(iNewStatus, 32) == 1) {
            // An event is logged only on the 0 to 1 transition against the module's stored bit. A
            // bit that stays set logs nothing on later calls.
            if (new sutil().sCheckUPSStatus(iOldStatus, 32) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 32);
                // The event history holds two entries. A new event moves entry 2 and its time into
                // entry 1, then writes its code and the current time into entry 2, and the old
                // entry 1 is lost. When several bits change in one call, only the last two events
                // survive, so the order of the blocks below decides which events are kept.
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 6;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            // Clearing bit 32 is logged as event 2. Bits 32, 64 and 512 are the only ones that log
            // on clearing as well as on setting.
            if (new sutil().sCheckUPSStatus(iOldStatus, 32) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 32);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 2;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 2) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 2) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 2);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 13;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            // Clearing bit 2 only updates the status and logs no event. The bits 1, 4096, 4,
            // 262144, 1024, 2048, 8192, 16384 and 65536 behave the same way.
            if (new sutil().sCheckUPSStatus(iOldStatus, 2) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 2);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 64) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 64) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 64);
                // The set event 20 is skipped while bit 32768 is set in the module's stored
                // status. This method only reads bit 32768 and never sets or clears it, so the
                // value tested here is the one the module already had.
                if (new sutil().sCheckUPSStatus(iOldStatus, 32768) == 0) {
                    UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                    UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                    UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 20;
                    UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
                }
            }
        } else {
            // The clear event 5 is logged whether or not bit 32768 is set, unlike the set event
            // above.
            if (new sutil().sCheckUPSStatus(iOldStatus, 64) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 64);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 5;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        }

        // This value is read before the bit 512 block. When bit 512 sets, the summary becomes 5
        // and event 19 is logged, unless the summary is already 5. When bit 512 clears, a summary
        // of 5 goes back to 1 with event 15. Any other summary is left alone.
        int iOldBypassTestResults = UB.Local.Test.iTestResultsSummary[port][i3AModule];
        if (new sutil().sCheckUPSStatus(iNewStatus, 512) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 512) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 512);
                if (iOldBypassTestResults != 5) {
                    UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                    UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                    UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 19;
                    UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
                    UB.Local.Test.iTestResultsSummary[port][i3AModule] = 5;
                }
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 512) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 512);
                // The summary is checked against 5 so that a summary another path has already
                // changed is not reset to 1.
                if (iOldBypassTestResults == 5) {
                    UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                    UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                    UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 15;
                    UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
                    UB.Local.Test.iTestResultsSummary[port][i3AModule] = 1;
                }
            }
        }

        // The summary is read again because the bit 512 block may have just changed it. A slot 0
        // summary of 3 is copied with event 17, except over 5, so a running bit 512 state wins. It
        // is also skipped over an existing 3, so event 17 is logged once and not on every call.
        iOldBypassTestResults = UB.Local.Test.iTestResultsSummary[port][i3AModule];
        if (UB.Local.Test.iTestResultsSummary[port][0] == 3) {
            if (iOldBypassTestResults != 5 &&
                    iOldBypassTestResults != 3) {
                UB.Local.Test.iTestResultsSummary[port][i3AModule] = 3;
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 17;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        }

        // Setting bit 1 logs event code 15, which is the same code used when bit 512 clears.
        if (new sutil().sCheckUPSStatus(iNewStatus, 1) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 1) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 1);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 15;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 1) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 1);
            }
        }
        if (new sutil().sCheckUPSStatus(iNewStatus, 4096) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 4096) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 4096);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 30;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 4096) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 4096);
            }
        }
        if (new sutil().sCheckUPSStatus(iNewStatus, 4) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 4) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 4);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 7;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 4) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 4);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 262144) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 262144) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 262144);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 54;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 262144) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 262144);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 1024) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 1024) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 1024);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 29;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 1024) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 1024);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 2048) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 2048) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 2048);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 31;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 2048) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 2048);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 8192) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 8192) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 8192);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 33;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 8192) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 8192);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 16384) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 16384) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 16384);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 32;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 16384) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 16384);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 65536) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 65536) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 65536);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 42;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 65536) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 65536);
            }
        }


        // All status bit changes are stored here in one write. Besides the module's own layout
        // flags, the shared iLayout_Tree flag is raised, but only when the stored status actually
        // differs.
        if (UB.Local.UPSWorking.iUPSStatus[port][i3AModule] != iOldStatus) {
            UB.Local.UPSWorking.iUPSStatus[port][i3AModule] = iOldStatus;
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            UB.Local.UPSWorking.iLayout_Low[port][i3AModule] = 1;
            UB.Local.Working.iLayout_Tree = 1;
        }
    }

}
