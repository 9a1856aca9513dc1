package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;
import pelrenex.UpsTools;

public class SimpleRMIImpl extends UnicastRemoteObject
implements SimpleRMIInterface {

    /*****************************************************************************************
     * Function Name: setAUPSMasterData
     * Description: Sums the output values of the active modules (slots 1-6, per bit of
     * bModuleStatus) into slot 0 of the port, resets each module's configured power to
     * 32 W / 40 VA, and flags iLayout_High when any stored value changes.
     *****************************************************************************************/
    public void setAUPSMasterData(int portNo) {
        int totalCurrentR =0, totalPowerWR =0, totalPowerVAR=0, totalcfgPowerW=0, totalcfgPowerVA=0;
        int totalCurrentS =0, totalPowerWS =0, totalPowerVAS=0;
        int totalCurrentT =0, totalPowerWT =0, totalPowerVAT=0;
        int totalPowerW =0, totalPowerVA =0;
        int aupsInfo = 0;

        // Only the low six bits of the module status are read. Bit 0 (value 1) selects slot 1 and
        // bit 5 (value 32) selects slot 6. Higher bits are ignored, and if no bit is set every
        // total stays 0.
        aupsInfo = UB.Local.UPSWorking.bModuleStatus[portNo];
        
        
        // Each active module adds its per-phase current, W and VA, and its totals, into the
        // running sums. It also adds a fixed 32 W / 40 VA to the configured power, so three active
        // modules give 96 W and 120 VA for slot 0.
        if((aupsInfo & 1)!=0) {
            totalCurrentR += UB.Local.Output.iOutputCurrentR[portNo][1];
            totalCurrentS += UB.Local.Output.iOutputCurrentS[portNo][1];
            totalCurrentT += UB.Local.Output.iOutputCurrentT[portNo][1];
            
            totalPowerWR += UB.Local.Output.iOutputWR[portNo][1];
            totalPowerWS += UB.Local.Output.iOutputWS[portNo][1];
            totalPowerWT += UB.Local.Output.iOutputWT[portNo][1];
            
            totalPowerVAR += UB.Local.Output.iOutputVAR[portNo][1];
            totalPowerVAS += UB.Local.Output.iOutputVAS[portNo][1];
            totalPowerVAT += UB.Local.Output.iOutputVAT[portNo][1];
            
            totalPowerW += UB.Local.Output.iOutputTotalKW[portNo][1];
            totalPowerVA += UB.Local.Output.iOutputTotalKVA[portNo][1];
            
            totalcfgPowerW += 32;
            totalcfgPowerVA += 40;
        }
        
        if((aupsInfo & 2)!=0) {
            totalCurrentR += UB.Local.Output.iOutputCurrentR[portNo][2];
            totalCurrentS += UB.Local.Output.iOutputCurrentS[portNo][2];
            totalCurrentT += UB.Local.Output.iOutputCurrentT[portNo][2];
            
            totalPowerWR += UB.Local.Output.iOutputWR[portNo][2];
            totalPowerWS += UB.Local.Output.iOutputWS[portNo][2];
            totalPowerWT += UB.Local.Output.iOutputWT[portNo][2];
            
            totalPowerVAR += UB.Local.Output.iOutputVAR[portNo][2];
            totalPowerVAS += UB.Local.Output.iOutputVAS[portNo][2];
            totalPowerVAT += UB.Local.Output.iOutputVAT[portNo][2];
            
            totalPowerW += UB.Local.Output.iOutputTotalKW[portNo][2];
            totalPowerVA += UB.Local.Output.iOutputTotalKVA[portNo][2];
            
            totalcfgPowerW += 32;
            totalcfgPowerVA += 40;
        }
        if((aupsInfo & 4)!=0) {
            totalCurrentR += UB.Local.Output.iOutputCurrentR[portNo][3];
            totalCurrentS += UB.Local.Output.iOutputCurrentS[portNo][3];
            totalCurrentT += UB.Local.Output.iOutputCurrentT[portNo][3];
            
            totalPowerWR += UB.Local.Output.iOutputWR[portNo][3];
            totalPowerWS += UB.Local.Output.iOutputWS[portNo][3];
            totalPowerWT += UB.Local.Output.iOutputWT[portNo][3];
            
            totalPowerVAR += UB.Local.Output.iOutputVAR[portNo][3];
            totalPowerVAS += UB.Local.Output.iOutputVAS[portNo][3];
            totalPowerVAT += UB.Local.Output.iOutputVAT[portNo][3];
            
            totalPowerW += UB.Local.Output.iOutputTotalKW[portNo][3];
            totalPowerVA += UB.Local.Output.iOutputTotalKVA[portNo][3];
            
            totalcfgPowerW += 32;
            totalcfgPowerVA += 40;
        }
        if((aupsInfo & 8)!=0) {
            totalCurrentR += UB.Local.Output.iOutputCurrentR[portNo][4];
            totalCurrentS += UB.Local.Output.iOutputCurrentS[portNo][4];
            totalCurrentT += UB.Local.Output.iOutputCurrentT[portNo][4];
            
            totalPowerWR += UB.Local.Output.iOutputWR[portNo][4];
            totalPowerWS += UB.Local.Output.iOutputWS[portNo][4];
            totalPowerWT += UB.Local.Output.iOutputWT[portNo][4];
            
            totalPowerVAR += UB.Local.Output.iOutputVAR[portNo][4];
            totalPowerVAS += UB.Local.Output.iOutputVAS[portNo][4];
            totalPowerVAT += UB.Local.Output.iOutputVAT[portNo][4];
            
            totalPowerW += UB.Local.Output.iOutputTotalKW[portNo][4];
            totalPowerVA += UB.Local.Output.iOutputTotalKVA[portNo][4];
            
            totalcfgPowerW += 32;
            totalcfgPowerVA += 40;
        }
        if((aupsInfo & 16)!=0) {
            totalCurrentR += UB.Local.Output.iOutputCurrentR[portNo][5];
            totalCurrentS += UB.Local.Output.iOutputCurrentS[portNo][5];
            totalCurrentT += UB.Local.Output.iOutputCurrentT[portNo][5];
            
            totalPowerWR += UB.Local.Output.iOutputWR[portNo][5];
            totalPowerWS += UB.Local.Output.iOutputWS[portNo][5];
            totalPowerWT += UB.Local.Output.iOutputWT[portNo][5];
            
            totalPowerVAR += UB.Local.Output.iOutputVAR[portNo][5];
            totalPowerVAS += UB.Local.Output.iOutputVAS[portNo][5];
            totalPowerVAT += UB.Local.Output.iOutputVAT[portNo][5];
            
            totalPowerW += UB.Local.Output.iOutputTotalKW[portNo][5];
            totalPowerVA += UB.Local.Output.iOutputTotalKVA[portNo][5];
            
            totalcfgPowerW += 32;
            totalcfgPowerVA += 40;
        }
        if((aupsInfo & 32)!=0) {
            totalCurrentR += UB.Local.Output.iOutputCurrentR[portNo][6];
            totalCurrentS += UB.Local.Output.iOutputCurrentS[portNo][6];
            totalCurrentT += UB.Local.Output.iOutputCurrentT[portNo][6];
            
            totalPowerWR += UB.Local.Output.iOutputWR[portNo][6];
            totalPowerWS += UB.Local.Output.iOutputWS[portNo][6];
            totalPowerWT += UB.Local.Output.iOutputWT[portNo][6];
            
            totalPowerVAR += UB.Local.Output.iOutputVAR[portNo][6];
            totalPowerVAS += UB.Local.Output.iOutputVAS[portNo][6];
            totalPowerVAT += UB.Local.Output.iOutputVAT[portNo][6];
            
            totalPowerW += UB.Local.Output.iOutputTotalKW[portNo][6];
            totalPowerVA += UB.Local.Output.iOutputTotalKVA[portNo][6];
            
            totalcfgPowerW += 32;
            totalcfgPowerVA += 40;
        }
        
        // Slot 0 of each array holds the port aggregate and slots 1-6 hold the modules. Each field
        // is written only when it differs, so iLayout_High is raised only on a real change. This
        // method only sets the flag to 1 and never clears it.
        if(UB.Local.Output.iOutputCurrentR[portNo][0] != totalCurrentR){
            UB.Local.Output.iOutputCurrentR[portNo][0]=totalCurrentR;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputCurrentS[portNo][0] != totalCurrentS){
            UB.Local.Output.iOutputCurrentS[portNo][0]=totalCurrentS;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputCurrentT[portNo][0] != totalCurrentT){
            UB.Local.Output.iOutputCurrentT[portNo][0]=totalCurrentT;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        
        if(UB.Local.Output.iOutputWR[portNo][0] != totalPowerWR){
            UB.Local.Output.iOutputWR[portNo][0]=totalPowerWR;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputWS[portNo][0] != totalPowerWS){
            UB.Local.Output.iOutputWS[portNo][0]=totalPowerWS;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputWT[portNo][0] != totalPowerWT){
            UB.Local.Output.iOutputWT[portNo][0]=totalPowerWT;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        
        
        if(UB.Local.Output.iOutputVAR[portNo][0] != totalPowerVAR){
            UB.Local.Output.iOutputVAR[portNo][0]=totalPowerVAR;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputVAS[portNo][0] != totalPowerVAS){
            UB.Local.Output.iOutputVAS[portNo][0]=totalPowerVAS;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputVAT[portNo][0] != totalPowerVAT){
            UB.Local.Output.iOutputVAT[portNo][0]=totalPowerVAT;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        
        if(UB.Local.Output.iOutputTotalKW[portNo][0] != totalPowerW){
            UB.Local.Output.iOutputTotalKW[portNo][0]=totalPowerW;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputTotalKVA[portNo][0] != totalPowerVA){
            UB.Local.Output.iOutputTotalKVA[portNo][0]=totalPowerVA;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        
        // The slot 0 configured power comes from the count of active modules, not from the values
        // stored in slots 1-6. The reset loop below therefore does not affect this result,
        // whichever runs first.
        if(UB.Local.Ident.iConfigPowerW[portNo][0] != totalcfgPowerW){
            UB.Local.Ident.iConfigPowerW[portNo][0]=totalcfgPowerW;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Ident.iConfigPowerVA[portNo][0] != totalcfgPowerVA){
            UB.Local.Ident.iConfigPowerVA[portNo][0]=totalcfgPowerVA;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        
        // All six module slots are forced to 32 W / 40 VA, whether or not their status bit is set.
        // A different stored value here still raises iLayout_High.
        for(int i=1;i<7;i++) {
            if(UB.Local.Ident.iConfigPowerW[portNo][i] != 32){
                UB.Local.Ident.iConfigPowerW[portNo][i]=32;
                UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
            }
            
            if(UB.Local.Ident.iConfigPowerVA[portNo][i] != 40){
                UB.Local.Ident.iConfigPowerVA[portNo][i]=40;
                UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
            }
        }
    }


    /*****************************************************************************************
     * Function Name: initPortInfo
     * Description: Initialize all the Ports.
     *****************************************************************************************/
    public void initPortInfo() {

        // The port count is set back to 0 before the tables are refilled.
        UB.Local.UPSConfig.iPortNo = 0; /*  Holds total number of ports in the server. */

        // The loop bounds fix the table sizes it touches: 5 ports, and 129 UPS entries per port.
        // Any smaller array makes this loop throw ArrayIndexOutOfBoundsException.
        for (int p_loop = 0 ; p_loop < 5; p_loop++) {   /* Reset the values for new port*/

            // The COM port name is reset to a single space, not to an empty string.
            UB.Local.UPSConfig.sComPort[p_loop] = " ";
            UB.Local.UPSConfig.UPSNumber[p_loop] = 0;

            for (int u_loop = 0 ; u_loop < 129; u_loop++) { 

                // Every UPS entry on every port gets the same defaults, whether or not it is used:
                // address 999, protocol 0, and backup and off-delay times of 600 and 120. Both
                // shutdown options are on and parallel is off.
                UB.Local.UPSConfig.UPSAddress[p_loop][u_loop] = 999;
                UB.Local.UPSConfig.Protocol[p_loop][u_loop] = 0;
                UB.Local.Battery.iBatteryBackupTime[p_loop][u_loop] = 600;
                UB.Local.Battery.iUPSOffDelayTime[p_loop][u_loop] = 120; 
                UB.Local.Battery.iShutdownBatteryLow[p_loop][u_loop] = 1; 
                UB.Local.Battery.iShutdownByUPS[p_loop][u_loop] = 1; 
                UB.Local.Battery.isParallel[p_loop][u_loop] = 0;    
            }
        }
    }
    /* Long Cmds 119  */
    public int SendLongCommand(int iSource, int CMD, String sCMD, int bIndex, int iPort){
        // The string command goes out under code 119 with -1 as its numeric argument. The numeric
        // command follows under code 112 with an empty string, so the two calls stay in this
        // order.
        setData(iSource, 119, -1, sCMD, iPort, bIndex);
        setData(iSource, 112, CMD, "", iPort, bIndex);
        // This always returns 1, whatever the two setData calls did.
        return 1;
    }
    /*****************************************************************************************
     * Function Name: DataLogRecord Description: Data Logging *
     *****************************************************************************************/
    public int DataLogRecord(int iPrintLevel) {
        // A new UpsTools is made on each call, and its result is returned as is.
        return new UpsTools().uDataLogRecord(iPrintLevel);
    }
    /*****************************************************************************************
     * Function Name: EventLogRecord 
     * Description: Event Logging 
     *****************************************************************************************/

    public int EventLogRecord(int event_type, int event_code, String msg, String sPort, String sUPS,  String sFaultCode, int iModuleIndex) {

        // The arguments are passed through unchanged, and the UpsTools result is returned as is.
        return new UpsTools().uEventLogRecord(event_type, event_code, msg, sPort, sUPS,  sFaultCode, iModuleIndex);
    }

    public int WriteMsgFile(String msg) {

        // A new UpsTools is made for each message, and its return value is passed back to the
        // caller.
        return new UpsTools().uWriteMsgFile(msg);
    }
}
