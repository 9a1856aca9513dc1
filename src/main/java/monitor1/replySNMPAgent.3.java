package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

/*
 * Holds the dispatcher that routes incoming set requests by index to their
 * handlers, and the getters that fill the reply fields for several values.
 */
public class replySNMPAgent implements SnmpClient, Runnable {
    
    /**
     * Routes a set request to its handler by index. It returns 1 when the index matches a case and
     * -1 otherwise. The 1 only means a handler was called, because no handler result feeds into
     * the return value. The indexes are sparse, so a number that sits between two cases, such as
     * 102 or 104, falls to the default and yields -1. Handlers differ in whether they take
     * portIndex, upsIndex, both or neither, so a new case has to follow its own handler's
     * signature rather than copy a neighbouring case.
     */
    public int setCommandNoData(int index, String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        
        // This starts as success so that each matched case can simply break, and only the default
        // case lowers it.
        int returnInt = 1;
        
        // Every case ends in break, so at most one handler runs per call. Dropping a break would
        // also run the next case's handler on the same data string.
        switch (index) {
            case 100 :
                setsusBroadcastAllUser(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 101 :
                setsusBroadcastDomainUser(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 103 :
                setsusCountdownSetting(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 105 :
                setsusEventActionID(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 106 :
                setsusOffDelayTime(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break ;
            case 107 :
                setsusAlarmDelay(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 108 :
                setsusAlarmInterval(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 110 :
                setsusShutdownFile(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 111 :
                setsusAppOffDelay(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 112 :
                setsusDownAgentList(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 113 :
                setsusRemoteDownDelay(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 114 :
                setsusEnableBatlowShutdown(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break ;
            case 116 :
                setsusEnableShutdownFile(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 117 :
                setsusAcceptRemoteDown(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 118 :
                setsusRemoteDownAgentIP(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 119 :
                setsusAcceptRemoteDownIP(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 120 :
                setupsAutoTest(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 121 :
                setupsInputType(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 122 :
                setupsEBM(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 124 :
                setupsModeEnable(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 125 :
                setupsSlewRate(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 126 :
                setupsBypassVoltRange(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 127 :
                setupsBypassFreqRange(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 128 :
                setupsECOVoltRange(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 129 :
                setupsECOFreqRange(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 204 :
                setsusAdministratorPassword(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 211 :
                setsusPagerContentCFG(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 212 :
                setsusTestPager(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 213 :
                setsusTestEMail(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 214 :
                setsusEnableEMailAuth(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 215 :
                setsussEMailPassword(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 216 :
                setsusMinsOnBattery(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 217 :
                setsusEMailToCnt(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 218 :
                setsusLastEvent2(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 219 :
                setsusEMailSMTPServer(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 300 :
                setsusMaxEventFileLength(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 301 :
                setsusEventNumRecords(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 302 :
                setsusEMailToAddress(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 304 :
                setsusDataRecordInterval(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 305 :
                setsusMaxDataFileLength(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 306 :
                setsusDataNumRecords(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 307 :
                setsusEnableShutdownSystem(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break ;
            case 309 :
                setsusBroadcastEPRC(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 310 :
                setsusEMailEPRC(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 400 :
                setsusNoTestEntry(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 401 :
                setsusSchTestOperator(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 402 :
                setsusRemoteDownTaskNumber(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 403 :
                setsusSchTestSetting(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 500 :
                setsusNoOnOffEntry(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 501 :
                setsusSchOnOffOperator(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 503 :
                setsusSchOnOffSetting(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 605 :
                setsusSMSSendWay(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 606 :
                setsusSMSURL(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 607 :
                setsusSMSSendPhone(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 608 :
                setsusSMSRecvPhone(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 609 :
                setsusSMSPassword(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 610 :
                setsusSMSPort(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 611 :
                setsusSMSBaudrate(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 612 :
                setsusSMSSendArea(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 700 :
                setsusConfigBatteryVoltage(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 701 :
                setsusSMSContentCFG(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 800 :
                setsusSMSTest(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 801 :
                setsusPagerDialOutWay(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 900 :
                setsusPagerExteriorWait(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 902 :
                setsusPagerAccessWait(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 903 :
                setsusPagerMsgBeforeWait(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 904 :
                setsusPagerExteriorCode(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 905 :
                setsusPagerAccessNumber(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 906 :
                setsusPagerNumber(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 907 :
                setsusPagerMsgEndCode(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 1000 :
                setsusPagerPort(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 2000 :
                setupsIdentCellNo(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 2001 :
                setupsIdentModel(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 2006 :
                setupsIdentModelTITAN(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 2100 :
                setupsOutputRating(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 2600 :
                setupsTestId(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 2601 :
                setupsTestSpinLock(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 2705 :
                setsusRemoteCtl(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 5000 :
                setsusAutoSearchComPort(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 5001 :
                setsusAutoSearchEnable(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 5100 :
                setsusMailFrom(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 5105 :
                setsusChgBatAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break ;
            case 5500 :
                setsusFreqLowLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5501 :
                setsusFreqHighLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5502 :
                setsusVoltLowLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5503 :
                setsusVoltHighLimit(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5505 :
                setsusKeyOn(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5507 :
                setsusBatAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5508 :
                setsusEnableBypass(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5509 :
                setsusEnableReboot(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5511 :
                setsusEnableECO(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5512 :
                setsusEnableEPO(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5513 :
                setsusEnableConverter(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5514 :
                setsusEnableBuzerAlarm(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5515 :
                setsusEnableAutoDetectFreq(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5516 :
                setsusEnableAutoTransfer(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5517 :
                setsusEnablePowerSement(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5518 :
                setsusEnableParallel(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5519 :
                setsusEnableShortCurcultClear(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5520 :
                setsusEnableDeepSchager(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5521 :
                setupsLineFreqRange(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5522 :
                setsusOutputVoltAjust(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5523 :
                setsusOutputVolt(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5524 :
                setsusOutputFreq(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5527 :
                setsusMaxChager(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5528 :
                setsusBatteryUnix(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5529 :
                setsusEnableAutoBypass(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5566 :
                setsusEnableBackupTime(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break ;
            case 5600 :
                setsusUPSCtlPara(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5700 :
                setsusEPRC(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 5800 :
                setsusCustomerCnt(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 5801 :
                setsusCustomer(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 5902 :
                setsusSystemDownType(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 5905 :
                setupsGreenFunction(setDataString, remoteProtocol, remoteBuffer, portIndex, upsIndex);
                break ;
            case 5909 :
                setsusPCPortInfo(setDataString, remoteProtocol, remoteBuffer);
                break ;
            case 5910 :
                setsusMultiplyInput(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break ;
            case 5911 :
                setsusMultiplyOffType(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break ;
            case 5912 :
                setsusMultiplyOffTime(setDataString, remoteProtocol, remoteBuffer, portIndex);
                break ;
            default :
                // unknown index
                returnInt = -1;
                break ;
        }
        return(returnInt);
    }
    
    /**
     * Reads a text value for the single UPS at upsIndex on the port and passes it on unchanged,
     * typed STRING. Like every getter here, it leaves its reply in the static SNMPAgent.dataString
     * and SNMPAgent.dataType. The next getter overwrites both, so the caller has to take the pair
     * before any other getter runs.
     */
    public void funsusFaultCode(int portIndex, int upsIndex) {
        String tmpString = "";
        
        // The -1 and 0 after upsIndex are passed the same way in every read below, with only the
        // item number and the port and UPS arguments varying.
        tmpString = new util().cclgetUPSInfoString(Monitor1.osName, 725, portIndex, upsIndex,-1,0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING" ;
    }
    
    public void funsusBroadcastAllUser() {
        int tmpInt = 0;
        
        // This read passes -1 in the slot where the port-count reads pass portIndex, so it takes
        // no port from the request.
        tmpInt = new util().cclgetDataInt(Monitor1.osName,2101,-1,0);
        String tmpData = new String();
        // The integer read is sent as decimal text but typed INTEGER, so whoever reads dataString
        // has to parse it back. For example, a read of 30 sends "30".
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
    }
    
    public void funsusBroadcastDomainUser() {
        int tmpInt = 0;
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,2102,-1,0);
        String tmpData = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
        
    }
    
    /**
     * In this method upsIndex is a count, not an index, and UPS 0 through upsIndex-1 on the port
     * are read in order. Every value is followed by a comma, including the last one, so values 5,
     * 0 and 12 give "5,0,12,". A count of zero or less skips the loop and sends an empty string,
     * still typed STRING.
     */
    public void funsusCountdownSetting(int portIndex, int upsIndex) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        
        for (int i=0; i<upsIndex; i++){
            tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName,809,portIndex, i,-1,0);
            
            tmpBuffer.append( String.valueOf(tmpInt) + ",");
            
        }
        
        String tmpData = new String();
        // String.valueOf on a String returns the same text, so the reply is exactly the buffer
        // contents.
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING" ;
        
    }
    
    /**
     * Unlike funsusCountdownSetting, here upsIndex selects one UPS, and its single value is sent
     * as INTEGER rather than as a list.
     */
    public void funsusCountdownTimer(int portIndex, int upsIndex)  {
        int tmpInt = 0;
        String tmpData = "";
        
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName,702,portIndex, upsIndex,-1,0);
        tmpData = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
    }
    
    /**
     * This builds the same comma-terminated list as funsusCountdownSetting, with upsNo as the
     * count of UPS entries read from the port.
     */
    public void funsusOffDelayTime(int portIndex, int upsNo) {
        
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        
        for (int i=0; i<upsNo; i++){
            tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName,810,portIndex,i,-1,0);
            
            tmpBuffer.append( String.valueOf(tmpInt) + ",");
            
        }
        
        String tmpData = new String();
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING" ;
        
    }
    
    public void funsusRemoteDownDelay() {
        int tmpInt = 0;
        String tmpData = "";
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,210,-1,0);
        tmpData = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
    }
    
    public void funsusAlarmDelay() {
        int tmpInt = 0;
        String tmpData = "";
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,212,-1,0);
        tmpData = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
    }
    
    public void funsusAlarmInterval() {
        int tmpInt = 0;
        String tmpData = "";
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,211,-1,0);
        tmpData = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
    }
    
    /**
     * The text read is sent as it is returned, typed STRING, and no number is parsed from it.
     */
    public void funsusShutdownFile(){
        int tmpInt = 0;
        String tmpData = "";
        
        tmpData = new util().cclgetDataString(Monitor1.osName,235,-1,0);
        SNMPAgent.dataString = tmpData;
        SNMPAgent.dataType = "STRING" ;
        
    }
    
    
    public void funsusAppOffDelay() {
        
        int tmpInt = 0;
        String tmpString = "";
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,236,-1,0);
        
        tmpString = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
    }
    
    /**
     * This reads one value that does not depend on a port or UPS and sends it as INTEGER. The
     * explicit return changes nothing, because the method ends there anyway.
     */
    public void funsusParallelCountdownTimer()  {
        
        int tmpInt = 0;
        String tmpString = "";
        
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,766,-1,0);
        
        tmpString = new String();
        
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
        return;
        
    }
    
    /**
     * This sends the integer read for this item. Monitor1.osName is only the first argument to the
     * read, as it is in every other getter, and is not itself the reply.
     */
    public void funsusOsName() {
        int tmpInt = 0;
        String tmpString = "";
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,107,-1,0);
        
        tmpString = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
    }
    
    /**
     * This uses the same list form and count rule as funsusOffDelayTime. A count of zero sends an
     * empty STRING reply.
     */
    public void funsusEnableBatlowShutdown(int portIndex, int upsNo) {
        
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        
        for (int i=0; i<upsNo; i++){
            tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName,811,portIndex,i,-1,0);
            
            tmpBuffer.append( String.valueOf(tmpInt) + ",");
            
        }
        
        String tmpString = new String();
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING" ;
        
    }
    
    /**
     * In this method upsNo only ever grows. The count read for the port replaces it when that
     * count is larger, and never when it is smaller. For example, upsNo 2 with a port count of 3
     * gives three entries, while upsNo 4 with a port count of 3 still gives four. The entries
     * themselves use the same comma-terminated form as funsusCountdownSetting.
     */
    public void funsusEnableBackupTime(int portIndex, int upsNo) {
        
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        // use the real UPS count on the port when it is larger
        int realNo = new util().cclgetDataInt(Monitor1.osName,2203,portIndex,0);
        if (realNo > upsNo)
            upsNo = realNo;
        for (int i=0; i<upsNo; i++){
            tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName,815,portIndex,i,-1,0);
            
            tmpBuffer.append( String.valueOf(tmpInt) + ",");
            
        }
        
        String tmpString = new String();
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING" ;
        
    }
    
    /**
     * This follows the same count rule as funsusEnableBackupTime, taking whichever of upsNo and
     * the port count is larger before building the comma-terminated list.
     */
    public void funsusMultiplyInput(int portIndex, int upsNo) {
        
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        
        int realNo = new util().cclgetDataInt(Monitor1.osName,2203,portIndex,0);
        if (realNo > upsNo)
            upsNo = realNo;
        for (int i=0; i<upsNo; i++){
            tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName,816,portIndex,i,-1,0);
            
            tmpBuffer.append( String.valueOf(tmpInt) + ",");
            
        }
        
        String tmpString = new String();
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING" ;
        
    }
   
     /**
      * This uses the same count rule and list form as funsusMultiplyInput. Only the value read for
      * each UPS differs.
      */
     public void funsusMultiplyOffType(int portIndex, int upsNo) {
        
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        int realNo = new util().cclgetDataInt(Monitor1.osName,2203,portIndex,0);
        if (realNo > upsNo)
            upsNo = realNo;
        for (int i=0; i<upsNo; i++){
            tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName,220,portIndex,i,-1,0);
            
            tmpBuffer.append( String.valueOf(tmpInt) + ",");
            
        }
        
        String tmpString = new String();
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING" ;
        
    }
}
