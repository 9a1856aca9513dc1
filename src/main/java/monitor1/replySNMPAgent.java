/*
 * Answers SNMP PDUs arriving on a reply session at local port 2199 and sends traps to queued
 * agents. start() opens the session with one replySNMPAgent as callback client and runs another as
 * a one-second timer thread; stop() clears snmpSmart to end it. callback() dispatches on the
 * command byte: get, get-next and set resolve each OID to a command number through the
 * SSNMPMibClass tables, then getCommandNoData or setCommandNoData call one fun* reader or set*
 * writer backed by util. Lookup and readers share static SNMPAgent fields (dataOID, dataIndex,
 * dataString, dataType), so each binding runs lookup, reader, then reads dataString.
 */
package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.net.DatagramSocket;

import sclass.SSNMPMibClass;

import privozo.ErrorLog;
import privozo.sutil;
import privozo.LogClass;
import java.net.InetAddress;
import sclass.SSNMPProt1Class;

public class replySNMPAgent implements SnmpClient, Runnable {
    /**
     * Tick counter advanced by reDraw once per timer pass; it steps 1, 2, … 60 and wraps to 0 on
     * the next call.
     */
    static int cclCount=0;
    /**
     * Re-entry guard for run(): it is 1 while reDraw executes and back to 0 afterwards or after an
     * exception, so a tick that finds it at 1 skips reDraw instead of overlapping it.
     */
    static int snmpTimerFlag = 0;
    /**
     * Event-log line count cached by funsusEventNumRecords; funsusEventRecord answers NULL for any
     * dataIndex above it, so it stays 0, and every record above index 0 reads as NULL, until the
     * count object has been read.
     */
    static int EventLogLines = 0;
    /**
     * Data-log line count cached by funsusDataNumRecords and used by funsusDataRecord as the upper
     * bound for record indexes, with the same read-the-count-first rule as EventLogLines.
     */
    static int DataLogLines = 0 ;
    static int TrapLogLines = 0 ;

    /**
     * Busy marker for the shared reply session: SNMPSend sets it while it changes peer and port
     * and sends, and a concurrent caller polls it for up to 3 seconds before going ahead
     * regardless.
     */
    static int snmpSendFlag = 0;
    /**
     * Copy of the protocol selector that callback resets to 0 at the start of every PDU.
     */
    int tmpProtocol = -1;
    static int networkAlarmInputBad=0;
    /**
     * The instance whose run() loop is live; run() keeps looping only while this field refers to
     * itself, which is how stop() ends the loop by setting it to null.
     */
    static replySNMPAgent snmpSmart = null;
    /**
     * Thread running snmpSmart; stop() interrupts it so a pending one-second sleep ends early,
     * then drops the reference.
     */
    static Thread snmpThread = null;
    /**
     * Space-separated list of IP addresses that reDraw sends a trap to on its next pass; reDraw
     * replaces the buffer with an empty one after sending, so each address is used once per entry.
     */
    static StringBuffer sDownAgents = new StringBuffer("");

//*********************************************************************************************
// 功能：起动SNMP代理
// 入口参数：无
// 返回值：无
//*********************************************************************************************
    public static void start(){
        DatagramSocket theServer1 = null ;
        DatagramSocket theServer2 = null ;

        int i=0 ;
        // Binds the reply session on SNMPAgent.api to local port 2199 with community public and
        // registers a fresh instance as the client whose authenticate and callback methods receive
        // incoming PDUs.
        SNMPAgent.replySession = new SnmpSession(SNMPAgent.api);
        SNMPAgent.replySession.addSnmpClient(new replySNMPAgent());
        SNMPAgent.replySession.setLocalPort(2199);
        SNMPAgent.replySession.setCommunity("public");
        try {
            // A failure to open the session is swallowed, so the timer thread below still starts
            // even when no PDU can arrive and no reply can be sent.
            SNMPAgent.replySession.open();
        } catch (SnmpException e) {
        }

           // A second instance drives the timer loop; its run() continues only while snmpSmart
           // points to that same object, so assigning snmpSmart before starting the thread is
           // required.
           snmpSmart = new replySNMPAgent() ;
        snmpThread = new Thread (snmpSmart);
        snmpThread.start();
    }
    
    public static void stop(){
        // Acts only after start() has set snmpSmart; clearing the field first makes run() leave
        // its loop at the next check, and the interrupt wakes it from its one-second sleep.
        if(snmpSmart != null ) {
            snmpSmart = null ;
            if (snmpThread != null) {
                snmpThread.interrupt();
                snmpThread = null;
            }
            // The session is closed after the timer thread is told to stop; replySession is left
            // assigned, so a later SNMPSend would reach a closed session.
            SNMPAgent.replySession.close();
        }
    }
      public boolean authenticate(SnmpPDU pdu,String community){
        // Accepts a PDU only when its community equals what getGeneralCommunity returns for the
        // sender's address; a null community is rejected before the comparison is made.
        return community != null && community.equals(getGeneralCommunity(pdu.getAddress().getHostAddress(), 0));
    }
    
//*********************************************************************************************
// 功能：接收到SNMP命令后的处理
// 入口参数：SnmpSession           session          
//          SnmpPDU 命令          pdu    int  requestID     
// 返回值：         boolean        pdu为空时返回false，否则返回true
//*********************************************************************************************
    public boolean callback(SnmpSession session, SnmpPDU pdu,int requestID){
        // One branch runs per PDU, chosen by the command byte read as a signed Java byte, so 0xA0
        // arrives as -96 and 0xA4 as -92; a null PDU returns false and every other PDU returns
        // true, handled or not.
        int i, tmpInt,tmpInt2, dataOK;
        int portIndex = 0, upsIndex = 0;
        String tmpString;
        String tmpString2 = "";
        int  remoteProtocol = -1, remoteBuffer = -1;
        if(pdu == null){
            return false;
        }

        // Resets the per-PDU protocol and buffer selectors; the response, report and set paths
        // pass them to setCommandNoData, which hands remoteBuffer to util as the final argument of
        // every store.
        remoteProtocol = 0; tmpProtocol = remoteProtocol; remoteBuffer = 0;
        // 0xA4: trap
        if (pdu.getCommand() == -92) {
            // Walks bindings until getObjectID returns null; each OID is mapped to a command
            // number and only command 2527 acts, every other binding in a trap is ignored.
            for(i=0;pdu.getObjectID(i)!=null;i++) {
                tmpString = pdu.getObjectID(i).toString();
                tmpInt = getCommandNo(tmpString);
                // The request is honoured only when key 263 holds 1, the value
                // funsusAcceptRemoteDown reports and setsusAcceptRemoteDown writes, and no remote
                // shutdown is already flagged.
                if(tmpInt == 2527 && (new util().cclgetDataInt(Monitor1.osName, 263, -1, 0) == 1
                        && ThreadTimer.remoteShutdownFlag != 1)) {
                    // The sender's address is recorded in ThreadTimer before the allow-list check,
                    // so it is overwritten even when the sender turns out not to be listed.
                    ThreadTimer.sRemoteDownIP = pdu.getAddress().getHostAddress();
                    // space separated list of IPs allowed to request a remote shutdown
                    tmpString  = new util().cclgetDataString(Monitor1.osName, 299, -1, 0);
                    int j, k;
                    // Splits the allowed list on single spaces and takes an entry only when a
                    // space follows it: with list "A B " both A and B are checked, with "A B" only
                    // A is. A match sets the shutdown flag and zeroes its start delay; several
                    // matches set the same values again.
                    for (j=0,k=tmpString.indexOf(' ',j);k!=-1;j=k+1,k=tmpString.indexOf(' ',j)) {
                        tmpString2 = tmpString.substring(j,k);
                        if (ThreadTimer.sRemoteDownIP.equals(tmpString2)) {
                            ThreadTimer.remoteShutdownFlag = 1;
                            ThreadTimer.startRemoteDownDelay = 0;
                        }
                    }
                }
            }
            return true;
        }
                
        // 0xA7: SNMPv2 trap
        if (pdu.getCommand() == -89) {
            // SNMPv2 traps carry requests for agent information: command 102 triggers
            // replyAgentInfo and 200 triggers replyInternetAgentInfo, each sending a complete
            // description PDU back to the sender; other bindings are ignored and a trap naming
            // both commands gets both replies.
            for(i=0;pdu.getObjectID(i)!=null;i++) {
                tmpString = pdu.getObjectID(i).toString();              
                tmpInt = getCommandNo(tmpString);
                if(tmpInt == 102){
                    replyAgentInfo(pdu);
                }
                else if(tmpInt == 200){
                    replyInternetAgentInfo(pdu);
                }
            }
            return true;
        }

        // 0xA0: get request
        if (pdu.getCommand() == -96 ) {
            dataOK = 1; 
            i=0;
            // The response PDU uses command 0xA2 (-94) and copies the request id so the manager
            // can pair it with its request; bindings that fail lookup or yield no value are
            // dropped instead of being reported as errors.
            SnmpPDU pdu2 = new SnmpPDU();
            // Publishes the requester's address in SNMPAgent.dataIP before any reader runs.
            SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
            pdu2.setCommand((byte) -94);
            pdu2.setReqid(pdu.getReqid());          
            while(pdu.getObjectID(i)!=null){                
                tmpString = pdu.getObjectID(i).toString();
                i++;
                SnmpOID oid = new SnmpOID(tmpString);
                // OIDs the library cannot convert to a value are skipped without a response
                // binding.
                if (oid.toValue()!=null) {
                    //
                    // strip an optional .999.<port>.<ups> suffix and take the indexes from it
                    //
                    tmpInt = tmpString.indexOf(".999.", 0);
                    // Example: .1.3.6.1.4.1.1437.5.999.2.3 gives portIndex 2 and upsIndex 3 and is
                    // looked up as .1.3.6.1.4.1.1437.5. A suffix without a second dot is still cut
                    // off but leaves the indexes as they were; a non-numeric part becomes 0. The
                    // indexes are declared once per PDU, so a later binding without a suffix
                    // carries the last values parsed.
                    if ( tmpInt != -1 ) {
                        tmpInt2 = tmpString.indexOf('.',tmpInt+5);
                        if ( tmpInt2 != -1 && tmpInt2 < tmpString.length() ) {
                            tmpString2 = tmpString.substring(tmpInt+5, tmpInt2);
                            try { portIndex = Integer.parseInt(tmpString2); }
                            catch(Exception e ) { portIndex = 0; }

                            tmpString2 = tmpString.substring(tmpInt2+1, tmpString.length());

                            try { upsIndex = Integer.parseInt(tmpString2); }
                            catch(Exception e ) { upsIndex = 0; }
                        }
                        tmpString = tmpString.substring(0, tmpInt);
                    }

                    
                    // getCommandNo also sets SNMPAgent.dataOID and dataIndex, which several
                    // readers use as the table row; the response binding still carries the OID
                    // exactly as requested, suffix included.
                    tmpInt = getCommandNo(tmpString);
                    if(tmpInt!=-1){
                        // Readers report through SNMPAgent.dataString and dataType; a command
                        // number with no matching case leaves both as the previous reader set
                        // them, and that older value is what gets bound.
                        getCommandNoData(tmpInt, portIndex, upsIndex);
                        // CCLCCL is the readers' marker for an object with no readable value, set
                        // by funsusSchTestOperator; such a binding is left out of the response.
                        if(SNMPAgent.dataString.equals("CCLCCL")) {
                            continue;
                        }
                        // Passing -1 as the type byte lets addvarbind choose the ASN.1 type from
                        // the dataType name.
                        addvarbind(pdu2,oid,SNMPAgent.dataType, SNMPAgent.dataString, (byte)-1);
                    }
                }
            }

            if(dataOK==1) {
                // The reply goes back to the requester's own address and source port through
                // SNMPSend, which also forces community public on the PDU.
                pdu2.setCommunity(getGeneralCommunity(pdu.getAddress().getHostAddress(), 0));        
                SNMPSend(pdu.getAddress().getHostAddress(), pdu2, pdu.getRemotePort());
            }
            return true;
        }

        // 0xA2: response
        if (pdu.getCommand() == -94) {
            dataOK = 1;
            i=0;
            SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
            // Values in a response PDU are stored as if a set had arrived: each binding is matched
            // with getCommandNo and handed to setCommandNoData with port and UPS index 0; nothing
            // is sent back.
            while(pdu.getObjectID(i)!=null){
                tmpString = pdu.getObjectID(i).toString();
                i++;
                tmpInt = getCommandNo(tmpString);
                if(tmpInt != -1){
                    // Uses i-1 because i was already advanced past the current binding at the top
                    // of the loop.
                    tmpString2 = pdu.getVariable(i-1).toString();
                    tmpInt2 = setCommandNoData(tmpInt,tmpString2, remoteProtocol, remoteBuffer, 0, 0);
                }
            }
            return true;
        }
        // 0xA1: get-next request
        if (pdu.getCommand() == -95 ) {
            dataOK = 1; 
            i=0;
            // Builds the same reply shape as get, but each requested OID is replaced by the object
            // that getNextCommandNo finds after it, and the response binding carries that new OID.
            SnmpPDU pdu2 = new SnmpPDU();
            SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
            pdu2.setCommand((byte) -94);
            pdu2.setReqid(pdu.getReqid());          
            while(pdu.getObjectID(i)!=null){                
                tmpString = pdu.getObjectID(i).toString();
                i++;
                SnmpOID oid = new SnmpOID(tmpString);
                if (oid.toValue()!=null) {
                    tmpInt = getNextCommandNo(tmpString);
                    if(tmpInt!=-1){
                        // The reply OID is rebuilt from the table row and the computed index, so
                        // row .1.2.3 with dataIndex 4 gives .1.2.3.4. Readers run with port and
                        // UPS index 0, so per-UPS objects answer for port 0, UPS 0 during a walk.
                        tmpString = SNMPAgent.dataOID + ".";
                        tmpString = tmpString + String.valueOf(SNMPAgent.dataIndex);
    
                        oid = new SnmpOID(tmpString);
    
                        getCommandNoData(tmpInt, 0, 0);
                        if(SNMPAgent.dataString.equals("CCLCCL")) {
                            continue;
                        }
                        addvarbind(pdu2,oid,SNMPAgent.dataType, SNMPAgent.dataString, (byte)-1);
                    }
                }
            }

            if(dataOK==1) {
                pdu2.setCommunity(getGeneralCommunity(pdu.getAddress().getHostAddress(), 0));        
                SNMPSend(pdu.getAddress().getHostAddress(), pdu2, pdu.getRemotePort());
            }
            return true;
        }
        
        // 0xA5: get-bulk, 0xA6: inform
        if (pdu.getCommand() != -91 && pdu.getCommand() != -90) {
            // 0xA8: report
            if (pdu.getCommand() == -88) {
                dataOK = 1;
                i=0;
                SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
                // Report bindings are matched with getNextCommandNo rather than getCommandNo and
                // stored through setCommandNoData with port and UPS index 0; no reply is sent.
                while(pdu.getObjectID(i)!=null){
                    tmpString = pdu.getObjectID(i).toString();
                    i++;
                    tmpInt = getNextCommandNo(tmpString);
                    if(tmpInt != -1){
                        tmpString2 = pdu.getVariable(i-1).toString();
                        tmpInt2 = setCommandNoData(tmpInt,tmpString2, remoteProtocol, remoteBuffer, 0, 0);
                    }
                }
                return true;
            }
            // 0xA3: set request
            if (pdu.getCommand() == -93) {
                dataOK = 1;
                i=0;
                // The response echoes each binding with its original value and type before the
                // value is applied, so the reply says nothing about whether the store was
                // accepted.
                SnmpPDU pdu2 = new SnmpPDU();
                SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
                pdu2.setCommand((byte) -94);
                pdu2.setReqid(pdu.getReqid());
                while(pdu.getObjectID(i)!=null){
                    tmpString = pdu.getObjectID(i).toString();
                    i++;
                    SnmpOID oid = new SnmpOID(tmpString);
                    if(oid.toValue()!=null){
                        // dType is the incoming variable's own type, so the NULL type name passed
                        // alongside is not consulted by addvarbind.
                        addvarbind(pdu2,oid,"NULL", pdu.getVariable(i-1).toString(), pdu.getVariable(i-1).getType());
                        //
                        // strip an optional .999.<port>.<ups> suffix and take the indexes from it
                        //
                        tmpInt = tmpString.indexOf(".999.", 0);
                        if ( tmpInt != -1 ) {
                            tmpInt2 = tmpString.indexOf('.',tmpInt+5);
                            if ( tmpInt2 != -1 && tmpInt2 < tmpString.length() ) {
                                tmpString2 = tmpString.substring(tmpInt+5, tmpInt2);
                                try { portIndex = Integer.parseInt(tmpString2); }
                                catch(Exception e ) { portIndex = 0; }

                                tmpString2 = tmpString.substring(tmpInt2+1, tmpString.length());
                                try { upsIndex = Integer.parseInt(tmpString2); }
                                catch(Exception e ) { upsIndex = 0; }
                            }
                            tmpString = tmpString.substring(0, tmpInt);
                        }


                        // Same suffix parsing as the get path; setCommandNoData receives the
                        // value's text form and each set handler parses and range-checks it
                        // itself.
                        tmpInt = getCommandNo(tmpString);
                        if(tmpInt!=-1){
                            tmpString2 = pdu.getVariable(i-1).toString();
                            tmpInt2 = setCommandNoData(tmpInt,tmpString2, remoteProtocol, 0, portIndex, upsIndex);
                        }
                    }
                }

                // Unlike get and get-next there is no dataOK test here: the set reply is sent even
                // when no binding was recognised or none could be echoed.
                pdu2.setCommunity(getGeneralCommunity(pdu.getAddress().getHostAddress(), 0));        
                SNMPSend(pdu.getAddress().getHostAddress(), pdu2, pdu.getRemotePort());
                return true;
            }
        }

        // Commands outside the handled set end here with true and no action.
        return true;
    }

    public void debugPrint(String debugOutput) {

    }

    //*********************************************************************************************
// 功能：按数据类型建立变量绑定并加入应答报文
// 入口参数：SnmpPDU 应答         pdu2    SnmpOID oid    String dataType String dataString
//          byte dType（-1时按dataType取类型）
// 返回值：无
//*********************************************************************************************
    static void addvarbind(SnmpPDU pdu2, SnmpOID oid, String dataType, String dataString,
                    byte dType){
        // Maps type names to BER tag bytes: INTEGER 2, STRING and BITS 4 (OCTET STRING), NULL 5,
        // OID 6, IPADDRESS 0x40, COUNTER 0x41, GAUGE 0x42, TIMETICKS 0x43, OPAQUE 0x44. An unknown
        // name adds nothing, so the binding is simply missing from the reply.
        SnmpVar var = null;
        byte dataType2;
        if(dType == -1){
            if(dataType.equals("INTEGER")){
                dataType2=2;
            }
            else if(dataType.equals("STRING")){
                dataType2=4;
            }
            else if(dataType.equals("GAUGE")){
                dataType2=66;
            }
            else if(dataType.equals("TIMETICKS")){
                dataType2=67;
            }
            else if(dataType.equals("OPAQUE")){
                dataType2=68;
            }
            else if(dataType.equals("IPADDRESS")){
                dataType2=64;
            }
            else if(dataType.equals("COUNTER")){
                dataType2=65;
            }
            else if(dataType.equals("OID")){
                dataType2=6;
            }
            else if(dataType.equals("BITS")){
                dataType2=4;
            }
            else if(dataType.equals("NULL")){
                dataType2=5;
            }
            else
                return;
        }
        else
            dataType2 = dType;
        // If the library rejects the text for the chosen type, for instance non-numeric text with
        // INTEGER, the exception is caught and the binding is skipped instead of failing the whole
        // reply.
        try {
             var = SnmpVar.createVariable(dataString,dataType2);
        } catch (SnmpException e) { return; }
        SnmpVarBind varbind = new SnmpVarBind(oid,var);
        pdu2.addVariableBinding(varbind);
    }

    public void run (){
        
        // Loops once a second for as long as this object is still snmpSmart; stop() ends it by
        // clearing that field.
        while(snmpSmart == this) {
            try{
                try {
                    Thread.sleep(1000);
                } catch(InterruptedException e){}
                // A tick that finds the flag still set skips reDraw; any exception from reDraw
                // resets the flag and is appended to UPSPILOT.ERR so the loop keeps running.
                if (snmpTimerFlag == 0) {
                    snmpTimerFlag = 1;
                    reDraw();
                    snmpTimerFlag = 0;
                }
            }
            catch (Exception e) {
                snmpTimerFlag = 0;
                new ErrorLog().WriteErrorLog("UPSPILOT.ERR",
                                 "UPSPILOT.TMP",
                                 1000000,
                                 "replySNMPAgent error:"+e.toString());
                 }
        }
    }

    //*********************************************************************************************
// 功能：向sDownAgents列出的IP发送陷阱报文
// 入口参数：无                                     
// 返回值：无                                                                                 
//*********************************************************************************************
    void reDraw() {
        SnmpPDU pdu2= new SnmpPDU();
        SnmpOID oid = null;
        SnmpVar var = null;
        SnmpVarBind varbind = null;
        int j,k;
        String tmpAgents = "";
        String tmpIP = "";
        byte dataType;
  
        // cclCount steps 1 to 60 and returns to 0 on the 61st call.
        cclCount++;
        if ( cclCount>60 ) {
            cclCount = 0;
        }
        
        // Each address is taken from the space-separated list only when a space follows it, so a
        // final entry without a trailing space is never sent. Every address gets its own trap PDU
        // (0xA4 as -92) with the enterprise OID and a single empty-string binding under that same
        // OID.
        if (sDownAgents.toString().equals("") == false) {
            tmpAgents = sDownAgents.toString();
            for(j=0, k=tmpAgents.indexOf(" ",0); k!=-1; j=k+1,k=tmpAgents.indexOf(" ",j)) {
                tmpIP = tmpAgents.substring(j,k);
                pdu2 = null;
                pdu2 = new SnmpPDU();
                pdu2.setCommand((byte) -92);              
                oid = new SnmpOID(".1.3.6.1.2.1.33.1.6.3.25.0");
                pdu2.setEnterprise(oid);
                dataType = 4;
                try {
                    var = SnmpVar.createVariable("",dataType);
                    varbind = new SnmpVarBind(oid,var);
                    pdu2.addVariableBinding(varbind);
                } catch (Exception e) { ;}

                // Only strings that sutilCheckIPAddress accepts (returns 1) are sent, to port 2199
                // on the target; the console line lists each one.
                if (new sutil().sutilCheckIPAddress(tmpIP) == 1) {
                    System.out.println("IP:" + tmpIP);
                    SNMPSend(tmpIP,pdu2,2199);
                }
            }
            // The whole list is discarded after one pass, whether or not each address passed the
            // check or its send succeeded.
            sDownAgents = new StringBuffer("");
        }
    }

//*********************************************************************************************
// 功能：发送SNMP报文至指定IP和端口
// 入口参数：String IP地址        IP    SnmpPDU 报文         sendPDU    int,32位端口      iPort
// 返回值：-1=失败   1=成功
//*********************************************************************************************
    public int SNMPSend(String IP, SnmpPDU sendPDU, int iPort) {//返回一个整型值。
        int cclReturn = 1;

        // Waits up to 3 seconds, polling every 100 ms, while another send holds the flag; after
        // the timeout it proceeds anyway, so the flag reduces but does not rule out overlapping
        // use of the shared session.
        if(snmpSendFlag == 1) {// 等待其它发送结束，最多3秒
            long ddd = System.currentTimeMillis();
            while(true) {
                if((System.currentTimeMillis() - ddd) >= 3000) {
                    break;
                }
                if(snmpSendFlag == 0) {
                    break;
                }
                try {
                    Thread.sleep(100);
                } catch(InterruptedException e){}
            }
        }
        snmpSendFlag = 1;// 设置SNMP 发送标志。

        if(sendPDU == null){
            return -1;
        }

        // Every outgoing PDU carries community public whatever was set on it earlier; peer and
        // remote port are stored on the shared session just before sending, which is why
        // concurrent sends are held back by the flag.
        sendPDU.setCommunity("public");
        SNMPAgent.replySession.setPeername(IP);
        SNMPAgent.replySession.setRemotePort(iPort);
        try {
             SNMPAgent.replySession.send(sendPDU);
        } catch (SnmpException e) {
            // A library send failure gives -1; callers in this file ignore the return value.
            cclReturn = -1;
        }
        snmpSendFlag = 0;// 取消SNMP 发送标志。
        return cclReturn;
    }


//*********************************************************************************************
// 功能：在MIB表中查找OID对应的命令号，并设置SNMPAgent.dataOID和dataIndex
// 入口参数：String OID      string
// 返回值：命令号，-1=未找到
//*********************************************************************************************
    public int getCommandNo(String string) {
        int i, returnInt = -1, tmpInt, cclFound = 0;
        String tmpString, tmpString2 = "";
        // Chooses the table by substring: an OID containing 1437 is searched in Sinetec1Mibs,
        // otherwise one containing 33 in RFC1628Mibs, otherwise -1 is returned with the SNMPAgent
        // fields untouched. Both tables end with a row whose OID starts with mibEnd.
        if ( string.indexOf("1437") != -1 ) {
            i=0;
            tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
            tmpString = tmpString + ".";
            // Linear prefix match with a dot appended to each row OID, so row .1.2.3 matches
            // .1.2.3.0 and .1.2.3.7 but not .1.2.30. Column 1 holds the command number; a
            // non-numeric entry yields -1 and still stops the search.
            while(tmpString.startsWith("mibEnd") == false){
                if(string.startsWith(tmpString) == true){
                try {
                        returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
                    }
                    catch(NumberFormatException e) {
                        returnInt = -1;
                    }
                    break;
                }
                i++;
                tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
                tmpString = tmpString + ".";
            }

            // When nothing matched, i rests on the mibEnd row and that row's column 2 is tested.
            // Column 2 of 1 marks a table row: dataOID becomes the row OID and dataIndex the last
            // OID component, so .1.2.3.7 on row .1.2.3 gives 7; non-numeric or negative values
            // give 0. Other rows leave dataOID and dataIndex as before.
            if(SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")){
                SNMPAgent.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
                if(string.startsWith(tmpString) == true){
                    tmpString2 = string.substring(string.lastIndexOf(".")+1,string.length());

                    try {
                        tmpInt = Integer.parseInt(tmpString2);
                    } catch(NumberFormatException e) {
                        tmpInt = 0;
                    }
                    if (tmpInt < 0) { tmpInt = 0; }

                    SNMPAgent.dataIndex = tmpInt;
                }
                else {
                    SNMPAgent.dataIndex = 0;
                }
            }

            return returnInt;
        } else if ( string.indexOf("33") != -1 ) {

            i=0;
            tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
            tmpString = tmpString + ".";
            while(tmpString.startsWith("mibEnd") == false){
                if(string.startsWith(tmpString) == true){
                    try {
                        returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
                    }
                    catch(NumberFormatException e) {
                        returnInt = -1;
                    }
                    cclFound = 1;
                    break;
                }
                i++;
                tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
                tmpString = tmpString + ".";
            }

            // A second pass appends .0 so an OID given without an instance, such as .1.2.3 for row
            // .1.2.3, still matches; the modified string is also used for the index, which
            // therefore comes out as 0.
            if ( cclFound == 0 ) {
                i=0;
                tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
                tmpString = tmpString + ".";
                string = string + ".0";
                while( tmpString.startsWith("mibEnd") == false) {
                    if(string.startsWith(tmpString) == true){
                    try {
                            returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
                        }
                        catch(NumberFormatException e) {
                            returnInt = -1;
                        }
                        cclFound = 1;
                        break;
                    }
                    i++;
                    tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
                    tmpString = tmpString + ".";
                }
            }

            // A found row sets dataOID and dataIndex as in the first branch; if neither pass
            // matched, dataOID is cleared and dataIndex set to 0.
            if ( cclFound == 1 ) {
                if(SSNMPMibClass.RFC1628Mibs[i][2].equals("1")){
                    SNMPAgent.dataOID = (String) SSNMPMibClass.RFC1628Mibs[i][0];
                    if(string.startsWith(tmpString) == true){
                        tmpString2 = string.substring(string.lastIndexOf(".")+1,string.length());

                        try {
                            tmpInt = Integer.parseInt(tmpString2);
                        } catch(NumberFormatException e) {
                            tmpInt = 0;
                        }
                        if (tmpInt < 0) { tmpInt = 0; }

                        SNMPAgent.dataIndex = tmpInt;
                    }
                    else {
                        SNMPAgent.dataIndex = 0;
                    }
                }
            }
            else {
                SNMPAgent.dataOID = "";
                SNMPAgent.dataIndex = 0;
            }

            return returnInt;
        } else {
            return returnInt;
        }
    }

//*********************************************************************************************
// 功能：查找OID之后的下一个命令号，并设置SNMPAgent.dataOID和dataIndex
// 入口参数：String OID      string
// 返回值：命令号，-1=未找到
//*********************************************************************************************
    public int getNextCommandNo(String string){
        // Finds the command for the object following the given OID. Rows are compared with
        // String.compareTo, so ordering is by characters, not numbers: .1.10 sorts before .1.2.
        int i, returnInt = -1, tmpInt;
        String tmpString, tmpString2 = "";

        i=0;
        tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
        tmpString = tmpString + ".";
        // Advances while the request sorts after the row OID plus a dot, leaving i one past the
        // last such row; returnInt holds that last row's command number.
        while(tmpString.startsWith("mibEnd") == false && (string.compareTo(tmpString) > 0)){
            try {
                returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
            }
            catch(NumberFormatException e) {
                returnInt = -1;
            }
            i++;
            tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
            tmpString = tmpString + ".";
        }

        // A request sorting at or before the first row is answered with the first row and index 0.
        i--;
        if (i < 0) {
            SNMPAgent.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[0][0];
            SNMPAgent.dataIndex = 0;
            try {
                return Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[0][1].toString());
            }
            catch(NumberFormatException e) {
                return -1;
            }
        }

        tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
        // For a table row (column 2 is 1) the next object is the next instance of the same row:
        // request .1.2.3.4 on row .1.2.3 gives dataIndex 5. A request without the row prefix, or
        // an index outside 0..100000, restarts at 0. The prefix test here uses the row OID without
        // a trailing dot.
        if(SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")){
            SNMPAgent.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
            if(string.startsWith(tmpString) == true){
                tmpString2 = string.substring(string.lastIndexOf(".")+1,string.length());

                try {
                    tmpInt = Integer.parseInt(tmpString2);
                } catch(NumberFormatException e) {
                    tmpInt = 0;
                }
                if (tmpInt < 0 || tmpInt > 100000) {
                    SNMPAgent.dataIndex = 0;
                }
                else {
                    SNMPAgent.dataIndex = tmpInt+1;
                }
            }
            else {
                SNMPAgent.dataIndex = 0;
            }
        }
        else {
            // For a scalar row the answer moves to the following row, and a command number of 0
            // there is treated as not found.
            i++;
            SNMPAgent.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
            try {
                returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
            }
            catch(NumberFormatException e) {
                returnInt = -1;
            }
            if ( returnInt == 0 ) {
                returnInt = -1;
            }
        }


        // When Sinetec1Mibs gave nothing, RFC1628Mibs is scanned while the request sorts at or
        // before each row plus a dot, and the last command number read is returned; dataOID and
        // dataIndex are not updated in this branch.
        if ( returnInt == -1 ) {
            i=0;
            tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
            tmpString = tmpString + ".";
            while(tmpString.startsWith("mibEnd") == false && (string.compareTo(tmpString) <= 0)){
                try {
                    returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
                }
                catch(NumberFormatException e) {
                    returnInt = -1;
                }
                i++;
                tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
                tmpString = tmpString + ".";
            }
        }

            return returnInt;
    }

    /********************************************************************************************************/
    /* 根据命令代码，输出不带参数的相关数据 */
    /********************************************************************************************************/
    public void getCommandNoData(int funCode, int st, int ups) {
        // Dispatches a command number to one fun* reader; st and ups are the port and UPS indexes
        // from the .999 suffix, or 0 during get-next. Readers without index parameters report
        // global settings or use SNMPAgent.dataIndex as their row. A number with no case does
        // nothing, leaving dataString and dataType from the previous call.
        switch (funCode)
        {
            case 100: // 广播消息第1到50个用户
                funsusBroadcastAllUser();
                break;
            case 101: // 广播消息第51到100个用户
                funsusBroadcastDomainUser();
                break;
            case 103: // 关机倒计时
                funsusCountdownSetting(st, ups);
                break;
            case 104: // 定时关机倒计时
                funsusCountdownTimer(st, ups);
                break;
            case 106: // 关机延时
                funsusOffDelayTime(st, ups);
                break;
            case 107: // 报警延时
                funsusAlarmDelay();
                break;
            case 108: // 报警间隔
                funsusAlarmInterval();
                break;
            case 109: // 故障代码
                funsusFaultCode(st, ups);
                break;
            case 110: // 关机文件
                funsusShutdownFile();
                break;
            case 111: // 应用关机延时
                funsusAppOffDelay();
                break;
            case 113: // 远程主机延时
                funsusRemoteDownDelay();
                break;
            case 114: // 低电关机
                funsusEnableBatlowShutdown(st, ups);
                break;
            case 115: // 操作系统名称
                funsusOsName();
                break;
            case 116: // 启用关机文件
                funsusEnableShutdownFile();
                break;
            case 117: // 接受远程关机
                funsusAcceptRemoteDown();
                break;
            case 118: // 接收远程关机时代理的IP地址
                funsusRemoteDownAgentIP();
                break;
            case 119: // 接收远程关机主机IP地址
                funsusAcceptRemoteDownIP();
                break;
            case 120: // UPS自检
                funupsAutoTest(st, ups);
                break;
            case 121: // 电源输入类型
                funupsInputType(st, ups);
                break;
            case 122: // 外接电池模块
                funupsEBM(st, ups);
                break;
            case 123: // 电池负极电压
                funsusBatteryVoltNeg(st, ups);
                break;
            case 124: // 模块工作模式
                funupsModeEnable(st, ups);
                break;
            case 125: // 转换速率
                funupsSlewRate(st, ups);
                break;
            case 126: // 旁路电压范围
                funupsBypassVoltRange(st, ups);
                break;
            case 127: // 旁路频率范围
                funupsBypassFreqRange(st, ups);
                break;
            case 128: // 节能模式电压范围
                funupsECOVoltRange(st, ups);
                break;
            case 129: // 节能模式频率范围
                funupsECOFreqRange(st, ups);
                break;
            case 130: // 机架序列号
                funsusSerialNumber(st, ups);
                break;
            case 131: // 机架模块存在信息表
                funsusModuleExistence(st, ups);
                break;
            case 132: // 模块运行静态信息表_逆变器信息
                funsusInverterStaticInfo(st, ups);
                break;
            case 133: // 模块运行动态信息表_逆变器信息
                funsusInverterDynamicInfo(st, ups);
                break;
            case 134: // 模块运行静态信息表_静态开关信息
                funsusSTSStaticInfo(st, ups);
                break;
            case 135: // 模块运行动态信息表_静态开关信息
                funsusSTSDynamicInfo(st, ups);
                break;
            case 136: // 模块运行静态信息表_整流器信息
                funsusRectifierStaticInfo(st, ups);
                break;
            case 137: // 模块运行动态信息表_整流器信息
                funsusRectifierDynamicInfo(st, ups);
                break;
            case 138: // 机架系统参数配置表
                funsusSystemPara(st, ups);
                break;
            case 139: // 机架模块开关机配置参数表_逆变器参数
                funsusInverterOnOffPara(st, ups);
                break;
            case 140: // 机架系统参数配置表_逆变器参数
                funsusInverterPara(st, ups);
                break;
            case 141: // 机架模块参数配置表_旁路参数
                funsusSTSPara(st, ups);
                break;
            case 142: // 机架系统参数配置表_整流器开关机参数
                funsusRectifierOnOffPara(st, ups);
                break;
            case 143: // 机架系统参数配置表_整流器参数
                funsusRectifierPara(st, ups);
                break;
            case 144: // 机架模块输出诊断表_输出电压
                funsusModuleOPVolt(st, ups);
                break;
            case 145: // ATS输入数据
                funsusATSInputData(st, ups);
                break;
            case 146: // ATS输出数据
                funsusATSOutputData(st, ups);
                break;
            case 147: // ATS状态信息
                funsusATSInfoStatus(st, ups);
                break;
            case 148: // 机架系统运行模式
                funsusInverterSystemMode(st, ups);
                break;
            case 149: // 机架系统MBS位置
                funsusInverterSystemMBSPosition(st, ups);
                break;
            case 150: // 设备内部告警
                funsusDeviceInternalAlarm(st, ups);
                break;
            case 204: // 管理者密码
                funsusAdministratorPassword();
                break;
            case 207: // SNMP模块信息
                funsusAUPSModuleInfo(st);
                break;
            case 208: // UPS配置容量（VA）
                funsusConfigPowerVA(st, ups);
                break;
            case 209: // 输出有功总功率（W）
                funsusOutputTotalPowerW(st, ups);
                break;
            case 210: // 输出视在总功率（VA）
                funsusOutputTotalPowerVA(st, ups);
                break;
            case 211: // 寻呼消息配置
                funsusPagerContentCFG();
                break;
            case 214: // 启动邮件验证
                funsusEnableEMailAuth();
                break;
            case 215: // 邮件验证密码
                funsusEMailPassword();
                break;
            case 216: // 电池供电分钟数
                funsusMinsOnBattery(st, ups);
                break;
            case 217: // 邮件接收者人数
                funsusEMailToCnt();
                break;
            case 218: // 最近多少个事件日志
                funsusLastEvent2(st, ups);
                break;
            case 219: // 邮件SMTP服务器
                funsusEMailSMTPServer();
                break;
            case 300: // 事件文件最大长度
                funsusMaxEventFileLength();
                break;
            case 301: // 事件记录数
                funsusEventNumRecords();
                break;
            case 302: // 邮件接收者的地址
                funsusEMailToAddress();
                break;
            case 303: // 多少个事件日志
                funsusEventRecord();
                break;
            case 304: // 数据日志记录周期
                funsusDataRecordInterval();
                break;
            case 305: // 数据日志文件最大长度
                funsusMaxDataFileLength();
                break;
            case 306: // 数据日志记录数
                funsusDataNumRecords();
                break;
            case 307: // 启用系统关机
                funsusEnableShutdownSystem(st, ups);
                break;
            case 308: // 多少个数据日志
                funsusDataRecord();
                break;
            case 309: // 广播事件消息
                funsusBroadcastEPRC();
                break;
            case 310: // 邮件事件消息
                funsusEMailEPRC();
                break;
            case 400: // 测试任务条数
                funsusNoTestEntry();
                break;
            case 401: // 测试任务操作
                funsusSchTestOperator();
                break;
            case 402: // 远程关机任务条数
                funsusRemoteDownTaskNumber();
                break;
            case 403: // 测试任务设置
                funsusSchTestSetting();
                break;
            case 500: // 电源开关任务条数
                funsusNoOnOffEntry();
                break;
            case 502: // 远程关机任务
                funsusRemoteDownTaskData();
                break;
            case 503: // 电源开关任务设置
                funsusSchOnOffSetting();
                break;
            case 605: // 短信发送方式
                funsusSMSSendWay();
                break;
            case 606: // 短信URL
                funsusSMSURL();
                break;
            case 607: // 短信发送电话号码
                funsusSMSSendPhone();
                break;
            case 608: // 短信接收电话号码
                funsusSMSRecvPhone();
                break;
            case 609: // 短信密码
                funsusSMSPassword();
                break;
            case 610: // 短信COM口
                funsusSMSPort();
                break;
            case 611: // 短信COM口波特率
                funsusSMSBaudrate();
                break;
            case 612: // 短信区域号码
                funsusSMSSendArea();
                break;
            case 700: // 配置电池电压
                funsusConfigBatteryVoltage(st, ups);
                break;
            case 701: // 短信消息配置
                funsusSMSContentCFG();
                break;
            case 801: // 寻呼拨出方式
                funsusPagerDialOutWay();
                break;
            case 900: // 寻呼外线等待时间
                funsusPagerExteriorWait();
                break;
            case 901: // 机架设备通信协议
                funsusProtocol(st, ups);
                break;
            case 902: // 寻呼接入等待时间
                funsusPagerAccessWait();
                break;
            case 903: // 寻呼消息发送前等待时间
                funsusPagerMsgBeforeWait();
                break;
            case 904: // 寻呼外线号码
                funsusPagerExteriorCode();
                break;
            case 905: // 寻呼接入号码
                funsusPagerAccessNumber();
                break;
            case 906: // 寻呼号码
                funsusPagerNumber();
                break;
            case 907: // 寻呼消息结束码
                funsusPagerMsgEndCode();
                break;
            case 1000: // 寻呼COM口
                funsusPagerPort();
                break;
            case 2000: // 电池节数
                funupsIdentCellNo(st, ups);
                break;
            case 2001: // UPS型号
                funupsIdentModel(st, ups);
                break;
            case 2002: // 自动检测UPS型号
                funupsIdentAutoDetect(st, ups);
                break;
            case 2003: // 代理软件版本
                funupsIdentAgentSoftwareVersion();
                break;
            case 2005: // 附加设备
                funupsIdentAttachedDevices();
                break;
            case 2006: // Titan UPS型号
                funupsIdentModelTITAN(st, ups);
                break;
            case 2100: // 输出额定值
                funupsOutputRating(st, ups);
                break;
            case 2101: // 使用电池供电时间
                funupsSecondsOnBattery(st, ups);
                break;
            case 2103: // 电池估计剩余容量
                funupsEstimatedChargeRemaining(st, ups);
                break;
            case 2104: // 电池电压
                funupsBatteryVoltage(st, ups);
                break;
            case 2105: // 电池温度
                funupsBatteryTemperature(st, ups);
                break;
            case 2106: // 电池估计可用时间
                funupsEstimatedTimeRemaining(st, ups);
                break;
            case 2107: // 工作模式
                funupsWorkMode(st, ups);
                break;
            case 2108: // UPS支持输出频率
                funupsIsSuportOutputFrequency(st, ups);
                break;
            case 2109: // ATS控制
                funsusATSControl(st, ups);
                break;
            case 2110: // 电池温度2
                funupsBatteryTemperature2(st, ups);
                break;
            case 2203: // 输入频率
                funupsInputFrequency(st, ups);
                break;
            case 2204: // 输入电压
                funupsInputVoltage(st, ups);
                break;
            case 2205: // 旁路电压
                funupsInputBpsVoltage(st, ups);
                break;
            case 2206: // 旁路频率
                funupsInputBpsFrequency(st, ups);
                break;
            case 2301: // 输出频率
                funupsOutputFrequency(st, ups);
                break;
            case 2304: // 输出电压
                funupsOutputVoltage(st, ups);
                break;
            case 2307: // 负载百分比
                funupsOutputPercentLoad(st, ups);
                break;
            case 2600: // 最近一次的自诊断测试的ID
                funupsTestId();
                break;
            case 2602: // 最近一次的自诊断的结果综合
                funupsTestResultsSummary(st, ups);
                break;
            case 2705: // 远程控制
                funsusRemoteCtl();
                break;
            case 5000: // 自动检测COM口
                funsusAutoSearchComPort();
                break;
            case 5001: // 启用自动搜索
                funsusAutoSearchEnable();
                break;
            case 5100: // 邮件发信人地址
                funsusMailFrom();
                break;
            case 5114: // 模块运行状态
                funupsStatus(st, ups);
                break;
            case 5115: // 输出相位
                funsusOutputPhaseType(st, ups);
                break;
            case 5116: // 相位类型
                funsusPhaseType(st, ups);
                break;
            case 5117: // 线路类型
                funsusLineType(st, ups);
                break;
            case 5118: // 最大输出电压
                funsusMaxVolt(st, ups);
                break;
            case 5119: // 最小输出电压
                funsusMinVolt(st, ups);
                break;
            case 5120: // 正母线电压
                funsusPositiveBUSVolt(st, ups);
                break;
            case 5121: // 负母线电压
                funsusNegativeBUSVolt(st, ups);
                break;
            case 5122: // 模块输出电流
                funsusOutputCurrent(st, ups);
                break;
            case 5123: // 模块扩展状态
                funupsExtendStatus(st, ups);
                break;
            case 5500: // 频率下限
                funsusFreqLowLimit(st, ups);
                break;
            case 5501: // 频率上限
                funsusFreqHighLimit(st, ups);
                break;
            case 5502: // 电压下限
                funsusVoltLowLimit(st, ups);
                break;
            case 5503: // 电压上限
                funsusVoltHighLimit(st, ups);
                break;
            case 5504: // 按键关机
                funsusKeyOff(st, ups);
                break;
            case 5505: // 按键开机
                funsusKeyOn(st, ups);
                break;
            case 5506: // 旁路告警
                funsusBypassAlarm(st, ups);
                break;
            case 5507: // 电池告警
                funsusBatAlarm(st, ups);
                break;
            case 5508: // 启用旁路
                funsusEnableBypass(st, ups);
                break;
            case 5509: // 自动重起
                funsusEnableReboot(st, ups);
                break;
            case 5510: // 风扇堵转检查
                funsusFanLockCheck(st, ups);
                break;
            case 5511: // 启用节能模式
                funsusEnableECO(st, ups);
                break;
            case 5512: // EPO
                funsusEnableEPO(st, ups);
                break;
            case 5513: // 启用变频器
                funsusEnableConverter(st, ups);
                break;
            case 5514: // 报警蜂鸣器
                funsusEnableBuzerAlarm(st, ups);
                break;
            case 5515: // 自动检测频率
                funsusEnableAutoDetectFreq(st, ups);
                break;
            case 5516: // 自动转移
                funsusEnableAutoTransfer(st, ups);
                break;
            case 5517: // 电源节能
                funsusEnablePowerSement(st, ups);
                break;
            case 5518: // 启用并机
                funsusEnableParallel(st, ups);
                break;
            case 5519: // 清除短路
                funsusEnableShortCurcultClear(st, ups);
                break;
            case 5520: // 清除电池深放电
                funsusEnableDeepDischager(st, ups);
                break;
            case 5521: // 机架输出频率范围
                funupsLineFreqRange(st, ups);
                break;
            case 5522: // 机架输出电压调节
                funsusOutputVoltAjust(st, ups);
                break;
            case 5523: // 机架输出电压
                funsusOutputVolt(st, ups);
                break;
            case 5524: // 机架输出频率
                funsusOutputFreq(st, ups);
                break;
            case 5525: // 机架最大有功功率输出
                funsusMaxActiveW(st, ups);
                break;
            case 5526: // 机架最大视在功率输出
                funsusMaxViewV(st, ups);
                break;
            case 5527: // 机架最大充电电流
                funsusMaxChager(st, ups);
                break;
            case 5528: // 机架电池放电终止电压
                funsusBatteryUnix(st, ups);
                break;
            case 5529: // 启用自动旁路
                funsusEnableAutoBypass(st, ups);
                break;
            case 5566: // 启用备用时间
                funsusEnableBackupTime(st, ups);
                break;
            case 5700: // 类型消息分类
                funsusEPRC();
                break;
            case 5800: // 客户数量
                funsusCustomerCnt();
                break;
            case 5801: // 客户信息
                funsusCustomer();
                break;
            case 5900: // 旁路电压类型
                funsusBypVoltType(st, ups);
                break;
            case 5901: // 长时间放电模块
                funupsLongTimeDchgModule(st, ups);
                break;
            case 5902: // 系统关机类型
                funsusSystemDownType();
                break;
            case 5905: // 绿色功能启动状态
                funupsGreenFunction(st, ups);
                break;
            case 5908: // UPS端口信息
                funsusUPSPortInfo();
                break;
            case 5909: // PC端口信息
                funsusPCPortInfo();
                break;
            case 5910: // 使用多重电源
                funsusMultiplyInput(st, ups);
                break;
            case 5911: // 多重电源停机类型
                funsusMultiplyOffType(st, ups);
                break;
            case 5912: // 多重电源关机时间
                funsusMultiplyOffTime(st, ups);
                break;
            case 5913: // 并机关机倒计时
                funsusParallelCountdownTimer();
                break;
        }
    }

    
    /**
     * Routes a command number to one set* handler. remoteBuffer reaches util as the final argument
     * of each load and store; handlers parse setDataString themselves and drop bad input quietly.
     * Returns 1 whenever a case matched and -1 otherwise, so the result does not show whether the
     * value itself was accepted.
     */
    public int setCommandNoData(int index, String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        
        int returnInt = 1;
        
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
     * Reports the per-UPS string under key 725 for the given port and UPS as an OCTET STRING.
     */
    public void funsusFaultCode(int portIndex, int upsIndex) {
        String tmpString = "";
        
        tmpString = new util().cclgetUPSInfoString(Monitor1.osName, 725, portIndex, upsIndex,-1,0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING" ;
    }
    
    /**
     * Reports the global integer under key 2101, the key setsusBroadcastAllUser writes.
     */
    public void funsusBroadcastAllUser() {
        int tmpInt = 0;
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,2101,-1,0);
        String tmpData = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
    }
    
    /**
     * Reports the global integer under key 2102, the key setsusBroadcastDomainUser writes.
     */
    public void funsusBroadcastDomainUser() {
        int tmpInt = 0;
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,2102,-1,0);
        String tmpData = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
        
    }
    
    /**
     * Lists key 809 for UPS 0 through upsIndex-1 on the port, each followed by a comma; here the
     * suffix's UPS part is a count, not a position. Example: .999.1.3 gives three values such as
     * 600,600,900, and .999.1.0 or no suffix gives an empty string. setsusCountdownSetting accepts
     * the same format.
     */
    public void funsusCountdownSetting(int portIndex, int upsIndex) {
        int tmpInt = 0;
        StringBuffer tmpBuffer = new StringBuffer("");
        
        for (int i=0; i<upsIndex; i++){
            tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName,809,portIndex, i,-1,0);
            
            tmpBuffer.append( String.valueOf(tmpInt) + ",");
            
        }
        
        String tmpData = new String();
        SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
        SNMPAgent.dataType = "STRING" ;
        
    }
    
    /**
     * Reports per-UPS key 702 for one port and UPS as an integer.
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
     * Same comma-terminated list as funsusCountdownSetting over key 810, with upsNo as the number
     * of UPSes listed; setsusOffDelayTime parses this format back.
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
    
    /**
     * Reports global key 210, which setsusRemoteDownDelay writes after limiting it to 0..86400.
     */
    public void funsusRemoteDownDelay() {
        int tmpInt = 0;
        String tmpData = "";
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,210,-1,0);
        tmpData = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
    }
    
    /**
     * Reports global key 212, kept within 60..3600 by setsusAlarmDelay.
     */
    public void funsusAlarmDelay() {
        int tmpInt = 0;
        String tmpData = "";
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,212,-1,0);
        tmpData = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
    }
    
    /**
     * Reports global key 211, kept within 60..3600 by setsusAlarmInterval.
     */
    public void funsusAlarmInterval() {
        int tmpInt = 0;
        String tmpData = "";
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,211,-1,0);
        tmpData = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
    }
    
    /**
     * Reports the global string under key 235, stored verbatim by setsusShutdownFile.
     */
    public void funsusShutdownFile(){
        int tmpInt = 0;
        String tmpData = "";
        
        tmpData = new util().cclgetDataString(Monitor1.osName,235,-1,0);
        SNMPAgent.dataString = tmpData;
        SNMPAgent.dataType = "STRING" ;
        
    }
    
    
    /**
     * Reports global key 236, kept within 60..3600 by setsusAppOffDelay.
     */
    public void funsusAppOffDelay() {
        
        int tmpInt = 0;
        String tmpString = "";
        
        tmpInt = new util().cclgetDataInt(Monitor1.osName,236,-1,0);
        
        tmpString = new String();
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER" ;
        
    }
    
    /**
     * Reports global key 766 as an integer; this object takes no indexes.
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
     * Reports global key 107 as an integer.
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
     * Comma-terminated list of key 811 for UPS 0..upsNo-1; setsusEnableBatlowShutdown writes it
     * back as 0 or 1 per entry.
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
     * Comma-terminated list of key 815 per UPS; the count is the larger of the requested upsNo and
     * the port's UPS count under key 2203, so a request without a suffix still lists every UPS.
     * Example: upsNo 0 and a count of 3 yields three values.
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
     * Same larger-count rule as funsusEnableBackupTime over key 816; setsusMultiplyInput stores
     * each entry as 0 or 1.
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
      * Same larger-count rule over key 220; setsusMultiplyOffType writes the same key.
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

    //--------------------------------------------------------------------------
    public void funsusMultiplyOffTime(int comportindex,int maxNo){

        // Same larger-count rule over key 221; setsusMultiplyOffTime writes values limited to
        // 60..5940.
        int retGet=0;
        StringBuffer strTmp=new StringBuffer("");

        retGet=new util().cclgetDataInt(Monitor1.osName,2203,comportindex,0);
        if (retGet>maxNo) {
            maxNo=retGet;
        }

        for(int i=0;i<maxNo;i++) {
            retGet=new util().cclgetUPSInfoInt(Monitor1.osName,221
                                                ,comportindex,i,-1,0);
            strTmp.append(String.valueOf(retGet)+",");
        }

        String str=new String();
        str=String.valueOf(strTmp.toString());

        SNMPAgent.dataString=str;
        SNMPAgent.dataType="STRING";
    }

    public void funsusEnableShutdownSystem(int comportindex,int maxCount1){

        int retGet=0;
        StringBuffer strTmp=new StringBuffer("");

        // The incoming count is replaced by the port's UPS count from key 2203, so the list length
        // never depends on the OID suffix here.
        maxCount1=util.tool.cclgetDataInt(Monitor1.osName,2203,comportindex,0);
        for(int i=0;i<maxCount1;i++) {
            retGet=new util().cclgetUPSInfoInt(Monitor1.osName,812,comportindex,i,-1,0);
            strTmp.append(String.valueOf(retGet)+",");
        }

        String str=new String();
        str=String.valueOf(strTmp.toString());

        SNMPAgent.dataString=str;
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusAdministratorPassword(){

        // Reports the global string under key 1304, which setsusAdministratorPassword stores
        // verbatim.
        int retGetInt=0;
        String retGetStr="";

        retGetStr=new util().cclgetDataString(Monitor1.osName,1304,-1,0);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusLastEvent2(int comportIndex2,int ups2Idx){

        // Joins four per-UPS values with commas in the order key 705, key 709 (long), key 706, key
        // 710 (long), for example 3,1234,5,6789, with no trailing comma.
        int retGetInt=0;
        long retGetLong=0;
        String retGetStr="";

        retGetInt=new util().cclgetUPSInfoInt(Monitor1.osName,705
                                                ,comportIndex2,ups2Idx,-1,0);
        retGetStr=String.valueOf(retGetInt)+",";
        retGetLong=new util().cclgetUPSInfoLong(Monitor1.osName,709
                                                ,comportIndex2,ups2Idx,0);
        retGetStr+=String.valueOf(retGetLong);
        retGetStr+=",";
        retGetInt=new util().cclgetUPSInfoInt(Monitor1.osName,706
                                                ,comportIndex2,ups2Idx,-1,0);
        retGetStr+=String.valueOf(retGetInt);
        retGetStr+=",";
        retGetLong=new util().cclgetUPSInfoLong(Monitor1.osName,710
                                                ,comportIndex2,ups2Idx,0);
        retGetStr+=String.valueOf(retGetLong);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusEMailSMTPServer(){

        // Reports the global string under key 216, written by setsusEMailSMTPServer.
        int retGetInt=0;
        String retGetStr="";

        retGetStr=new util().cclgetDataString(Monitor1.osName,216,-1,0);


        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    public void funsusEnableEMailAuth(){
        int retGetInt=0;
        String retGetStr="";

        // The integer under key 217 is sent with type STRING, so the manager receives its decimal
        // text as an octet string.
        retGetInt=new util().cclgetDataInt(Monitor1.osName,217,-1,0);
        SNMPAgent.dataString=String.valueOf(retGetInt);
        SNMPAgent.dataType="STRING";

    }

    /**
     * Reports the global string under key 218, written by setsussEMailPassword.
     */
    public void funsusEMailPassword(){
        int retGetInt=0;
        String retGetStr="";

        retGetStr=new util().cclgetDataString(Monitor1.osName,218,-1,0);


        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusMaxEventFileLength() {

        // Reports global key 304, which setsusMaxEventFileLength keeps within 1000..1000000.
        int retGetInt=0;
        String retGetStr="";

        retGetInt=new util().cclgetDataInt(Monitor1.osName,304,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusEventNumRecords() {

        int retGetInt=0;
        String retGetStr="";

        // Counts the lines of the log whose path is under key 103, writes the count to key 309 and
        // caches it in EventLogLines; funsusEventRecord bounds its index with that cache, so a
        // manager has to read this count before walking records.
        retGetInt=new LogClass().getLogLines2(Monitor1.osName,
                                            new util().cclgetDataString(Monitor1.osName,103,-1,0));
        new util().cclsetData(Monitor1.osName,309,retGetInt,"",-1L,0);
        EventLogLines=retGetInt;

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusEventRecord(){

        // Returns event record SNMPAgent.dataIndex, the instance set by the preceding lookup. An
        // index above the cached EventLogLines, or a null or empty record, yields text NULL with
        // type NULL, which addvarbind sends as an SNMP NULL.
        int retGetInt=0;
        String retGetStr="";
        String retTmp="";

        if(SNMPAgent.dataIndex > EventLogLines){
            SNMPAgent.dataString="NULL";
            SNMPAgent.dataType="NULL";
            return;
        }

        retGetStr=new LogClass().getLogRecord(Monitor1.osName,
                                            new util().cclgetDataString(Monitor1.osName,103,-1,0),
                                            SNMPAgent.dataIndex);
        if(retGetStr!=null){
            if(!retGetStr.equals("")){

                retTmp=retGetStr;
                SNMPAgent.dataString=retTmp;
                SNMPAgent.dataType="STRING";
            }
            else{
                SNMPAgent.dataString="NULL";
                SNMPAgent.dataType="NULL";
            }
        }
        else{
            SNMPAgent.dataString="NULL";
            SNMPAgent.dataType="NULL";
        }

    }

    //--------------------------------------------------------------------------
    public void funsusDataRecordInterval(){

        // Reports global key 302, which setsusDataRecordInterval keeps within 1..3600.
        int retGetInt=0;
        String retGetStr="";

        retGetInt=new util().cclgetDataInt(Monitor1.osName,302,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusMaxDataFileLength() {

        // Reports global key 303, kept within 1000..1000000 by setsusMaxDataFileLength.
        int retGetInt=0;
        String retGetStr="";

        retGetInt=new util().cclgetDataInt(Monitor1.osName,303,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusDataNumRecords() {

        int retGetInt=0;
        String retGetStr="";

        // Counts the lines of the log whose path is under key 102 and caches the count in
        // DataLogLines; unlike the event count it is not written back to a key.
        retGetInt=new LogClass().getLogLines2(Monitor1.osName,
                                            new util().cclgetDataString(Monitor1.osName,102,-1,0));
        DataLogLines=retGetInt;

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusRemoteDownTaskNumber(){

        // Reports key 219, the entry count of the list built by setsusDownAgentList and capped at
        // 200 by its setters.
        int retGetInt=0;
        String retGetStr="";

        retGetInt=new util().cclgetDataInt(Monitor1.osName,219,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusDataRecord(){

        // Returns data-log record SNMPAgent.dataIndex under the same NULL rules as
        // funsusEventRecord, bounded by DataLogLines and reading the path under key 102.
        int retGetInt=0;
        String retGetStr="";
        String retTmp="";

        if(SNMPAgent.dataIndex > DataLogLines){
            SNMPAgent.dataString="NULL";
            SNMPAgent.dataType="NULL";
            return;
        }

        retGetStr=new LogClass().getLogRecord(Monitor1.osName,
                                            new util().cclgetDataString(Monitor1.osName,102,-1,0),
                                            SNMPAgent.dataIndex);

        if(retGetStr!=null){
            if(!retGetStr.equals("")){

                retTmp=retGetStr;

                SNMPAgent.dataString=retTmp;
                SNMPAgent.dataType="STRING";
            }
            else{
                SNMPAgent.dataString="NULL";
                SNMPAgent.dataType="NULL";
            }
        }
        else{
            SNMPAgent.dataString="NULL";
            SNMPAgent.dataType="NULL";
        }

    }

    //--------------------------------------------------------------------------
    public void funsusRemoteDownTaskData(){

        int retGetInt=0;
        String retGetStr="";
        String retTmp="";
        // Instance 1 addresses entry 0 of the list setsusDownAgentList builds; instance 0 or
        // anything above 200 answers NULL, matching that list's cap of 200.
        int index=SNMPAgent.dataIndex-1;

        if(index<0||index>=200){
            SNMPAgent.dataString="NULL";
            SNMPAgent.dataType="NULL";
            return;
        }

        // Reply holds the task's two stored fields, each followed by '#'
        retTmp=new util().cclgetDataString(Monitor1.osName,222,index,0);
        retGetStr+=retTmp;
        retGetStr+="#";

        retTmp=new util().cclgetDataString(Monitor1.osName,223,index,0);
        retGetStr+=retTmp;
        retGetStr+="#";

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusNoTestEntry(){
        // Reports key 1601, the test-schedule entry count that setsusSchTestOperator increments on
        // ADD and resets on DELETE.
        int retGetInt=0;
        String retGetStr="";

        retGetInt=new util().cclgetDataInt(Monitor1.osName,1601,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    public void funsusSchTestSetting(){
        int retGetInt=0;
        String retGetStr="";

        // Formats schedule entry dataIndex-1 through sutil.toSNMPSchTestString from keys
        // 1602..1613 in the argument order shown, with key 1609 second, so the text matches what
        // setsusSchTestSetting parses with SNMPSchDownTestStringtoData.
        retGetStr=new sutil().toSNMPSchTestString(
                                        1
                                        ,new util().cclgetDataInt(Monitor1.osName,1602,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1609,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1603,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1604,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1605,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1606,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1607,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1608,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1610,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1611,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1612,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataString(Monitor1.osName,1613,SNMPAgent.dataIndex-1,0)
                                        );

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    public void funsusSchTestOperator(){
        int retGetInt=0;
        String retGetStr="";

        // This object has no readable value: CCLCCL makes callback leave the binding out of the
        // response.
        SNMPAgent.dataString="CCLCCL";
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusNoOnOffEntry(){
        // Reports key 1501, the on-off schedule entry count maintained by setsusSchOnOffOperator.
        int retGetInt=0;
        String retGetStr="";

        retGetInt=new util().cclgetDataInt(Monitor1.osName,1501,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    public void funsusSchOnOffSetting(){
        int retGetInt=0;
        String retGetStr="";

        // Same layout as funsusSchTestSetting over keys 1502..1512, with 0 in the slot the test
        // schedule fills from key 1612 and key 1512 as the trailing string, matching what
        // setsusSchOnOffSetting stores.
        retGetStr=new sutil().toSNMPSchTestString(
                                        1
                                        ,new util().cclgetDataInt(Monitor1.osName,1502,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1509,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1503,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1504,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1505,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1506,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1507,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1508,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1510,SNMPAgent.dataIndex-1,0)
                                        ,new util().cclgetDataInt(Monitor1.osName,1511,SNMPAgent.dataIndex-1,0)
                                        ,0
                                        ,new util().cclgetDataString(Monitor1.osName,1512,SNMPAgent.dataIndex-1,0)
                                        );

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusEPRC(){

        // Five integers for row dataIndex-1 from keys 312, 315, 316, 319 and 320, each followed by
        // a comma, e.g. 1,2,2,0,1,; setsusEPRC parses them back in the same order.
        int retGetInt=0;
        String retGetStr="";

        retGetInt=new util().cclgetDataInt(Monitor1.osName,312
                                    ,SNMPAgent.dataIndex-1,0);
        retGetStr+=String.valueOf(retGetInt);
        retGetStr+=",";
        retGetInt=new util().cclgetDataInt(Monitor1.osName,315
                                    ,SNMPAgent.dataIndex-1,0);
        retGetStr+=String.valueOf(retGetInt);
        retGetStr+=",";
        retGetInt=new util().cclgetDataInt(Monitor1.osName,316
                                    ,SNMPAgent.dataIndex-1,0);
        retGetStr+=String.valueOf(retGetInt);
        retGetStr+=",";
        retGetInt=new util().cclgetDataInt(Monitor1.osName,319
                                    ,SNMPAgent.dataIndex-1,0);
        retGetStr+=String.valueOf(retGetInt);
        retGetStr+=",";
        retGetInt=new util().cclgetDataInt(Monitor1.osName,320
                                    ,SNMPAgent.dataIndex-1,0);
        retGetStr+=String.valueOf(retGetInt);
        retGetStr+=",";

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusCustomerCnt(){

        // Reports global key 2103, written by setsusCustomerCnt.
        int retGetInt=0;
        String retGetStr="";
        String retTmp="";

        retGetInt=new util().cclgetDataInt(Monitor1.osName,2103,-1,0);
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    public void funsusCustomer() {

        int retGetInt=0;
        String retGetStr="";
        String retTmp="";

        // Row dataIndex-1 as name,number: the string under key 2104, a comma, then the integer
        // under key 2105; setsusCustomer splits on the first comma.
        retGetStr=new util().cclgetDataString(Monitor1.osName,2104,SNMPAgent.dataIndex-1,0);


        retTmp=String.valueOf(new util().cclgetDataInt(Monitor1.osName
                                            ,2105,SNMPAgent.dataIndex-1,0));

        retGetStr+=",";
        retGetStr+=retTmp;

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";

    }

    /**
     * Reports global key 2106, written by setsusEMailToCnt.
     */
    public void funsusEMailToCnt(){

        int retGetInt=0;
        String retGetStr="";
        String retTmp="";

        retGetInt=new util().cclgetDataInt(Monitor1.osName,2106,-1,0);
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    public void funsusEMailToAddress(){

        int retGetInt=0;
        String retGetStr="";
        String retTmp="";

        // Row dataIndex-1 as text,number from keys 2107 and 2108, the same split
        // setsusEMailToAddress uses.
        retGetStr=new util().cclgetDataString(Monitor1.osName,2107,SNMPAgent.dataIndex-1,0);

        retTmp=String.valueOf(new util().cclgetDataInt(Monitor1.osName
                                            ,2108,SNMPAgent.dataIndex-1,0));

        retGetStr+=",";
        retGetStr+=retTmp;


        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";

    }

    //--------------------------------------------------------------------------
    public void funsusBroadcastEPRC() {


        int retGetInt=0;
        StringBuffer strTmp=new StringBuffer("");


        // 191 integers under key 315 for rows 0..190, each followed by a comma;
        // setsusBroadcastEPRC accepts the same list. Key 315 is also the second field of
        // funsusEPRC, so both objects view the same storage.
        for(int i=0;i<191;i++) {
            retGetInt=new util().cclgetDataInt(Monitor1.osName,315
                                                ,i,0);
            strTmp.append(String.valueOf(retGetInt)+",");
        }

        SNMPAgent.dataString=strTmp.toString();
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusEMailEPRC() {


        int retGetInt=0;
        StringBuffer strTmp=new StringBuffer("");


        // 191 integers under key 316 for rows 0..190, the list setsusEMailEPRC writes; key 316 is
        // also the third field of funsusEPRC.
        for(int i=0;i<191;i++) {
            retGetInt=new util().cclgetDataInt(Monitor1.osName,316
                                                ,i,0);
            strTmp.append(String.valueOf(retGetInt)+",");
        }

        SNMPAgent.dataString=strTmp.toString();
        SNMPAgent.dataType="STRING";
    }



    //--------------------------------------------------------------------------
    public void funsusConfigBatteryVoltage(int comportindex1,int ups1Idx){
        // Reports per-UPS key 808, which setsusConfigBatteryVoltage writes without a range check.
        int retGetInt=0;
        String retGetStr="";

        retGetInt=new util().cclgetUPSInfoInt(Monitor1.osName,808,comportindex1,ups1Idx,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusProtocol(int comportindex1,int ups1Idx){

        int retGet=0;
        String str="";

        // Reads the protocol code through cclgetDataIntExt with key 2205, the port and the UPS as
        // last argument, and sends its decimal text with type STRING.
        retGet=new util().cclgetDataIntExt(Monitor1.osName,2205,comportindex1,0,ups1Idx);

        str=String.valueOf(retGet);



            SNMPAgent.dataString=str;
            SNMPAgent.dataType="STRING";

    }

    //--------------------------------------------------------------------------
    public void funsusAutoSearchComPort(){
        int retGetInt=0;
        String retGetStr="";

        // Reports the constant 0; setsusAutoSearchComPort carries out the search and leaves no
        // result here.
        retGetStr="0";

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";

    }

    //--------------------------------------------------------------------------
    public void funsusAutoSearchEnable() {

        // Reports global key 145 as an integer.
        int retGetInt=0;
        String retGetStr="";

        retGetInt=new util().cclgetDataInt(Monitor1.osName,145,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusMailFrom(){
        int retGetInt=0;
        String retGetStr="";

        // Reports the global string under key 214, which setsusMailFrom writes.
        retGetStr=new util().cclgetDataString(Monitor1.osName,214,-1,0);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusLineType(int comportindex1,int ups1Idx){
        int retGetInt=0;
        String retGetStr="";

        // Reports per-UPS key 712 as an integer.
        retGetInt=new util().cclgetUPSInfoInt(Monitor1.osName,712,comportindex1,ups1Idx,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusPhaseType(int comportindex1,int ups1Idx){
        int retGetInt=0;
        String retGetStr="";


        // Reports per-UPS key 911 as an integer.
        retGetInt=new util().cclgetUPSInfoInt(Monitor1.osName,911,comportindex1,ups1Idx,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusOutputPhaseType(int comportindex1,int ups1Idx){
        int retGetInt=0;
        String retGetStr="";

        // Reports per-UPS key 1020 as an integer.
        retGetInt=new util().cclgetUPSInfoInt(Monitor1.osName,1020,comportindex1,ups1Idx,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusMaxVolt(int comportindex1,int ups1Idx){
        int retGetInt=0;
        String retGetStr="";

        // Reports per-UPS key 904 as an integer.
        retGetInt=new util().cclgetUPSInfoInt(Monitor1.osName,904,comportindex1,ups1Idx,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusMinVolt(int comportindex1,int ups1Idx){
        int retGetInt=0;
        String retGetStr="";

        // Reports per-UPS key 905 as an integer.
        retGetInt=new util().cclgetUPSInfoInt(Monitor1.osName,905,comportindex1,ups1Idx,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusPositiveBUSVolt(int comportindex1,int ups1Idx){
        int retGetInt=0;
        String retGetStr="";

        // Reports per-UPS key 906 as an integer.
        retGetInt=new util().cclgetUPSInfoInt(Monitor1.osName,906,comportindex1,ups1Idx,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

    //--------------------------------------------------------------------------
    public void funsusNegativeBUSVolt(int comportindex1,int ups1Idx){
        int retGetInt=0;
        String retGetStr="";

        // Reports per-UPS key 907 as an integer.
        retGetInt=new util().cclgetUPSInfoInt(Monitor1.osName,907,comportindex1,ups1Idx,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }

  /**
   * Joins per-UPS keys 1005, 1009, 1010 and 1011 with commas, no trailing comma, as an OCTET
   * STRING.
   */
  public void funsusOutputCurrent(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString="";
    
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,1005,Index1, Index2, -1, 0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,1009,Index1, Index2, -1, 0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";

    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,1010,Index1, Index2, -1, 0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,1011,Index1, Index2, -1, 0);
    tmpString += String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funupsStatus(int Index1,int Index2)
  {
    int tmpInt=0;
    
    // Protocol 15 from key 2205 gets the string type,status,second-value built from keys 701 and
    // 731, e.g. 15,3,0; every other protocol gets key 701 alone as an INTEGER, so managers must
    // accept either type for this object.
    int UPStype = (new util()).cclgetDataIntExt(Monitor1.osName, 2205, Index1, 0, Index2);

    // protocol 15 reports type, status and a second status value
    if(UPStype == 15)
    {
      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,701,Index1, Index2, -1, 0);

      String tmpString = String.valueOf(UPStype);
      tmpString += ",";
      
      tmpString += String.valueOf(tmpInt);
      tmpString += ",";
      
      tmpString += String.valueOf((new util()).cclgetUPSInfoInt(Monitor1.osName,731,Index1, Index2, -1, 0));

      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }
    else
    {
      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,701,Index1, Index2, -1, 0);

      String tmpString = String.valueOf(tmpInt);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "INTEGER";
    }
  }
  public void funsusRemoteCtl()
  {
    int tmpInt=0;
    String tmpString= "";
    
    // Reports global key 261, written by setsusRemoteCtl.
    tmpInt = (new util()).cclgetDataInt(Monitor1.osName,261,-1,0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableShutdownFile()
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports global key 262, written by setsusEnableShutdownFile.
    tmpInt = (new util()).cclgetDataInt(Monitor1.osName,262,-1,0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusAcceptRemoteDown()
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports global key 263, the setting callback checks before acting on a trap-driven remote
    // shutdown.
    tmpInt = (new util()).cclgetDataInt(Monitor1.osName,263,-1,0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusAcceptRemoteDownIP()
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports the space-separated address list under key 299; callback matches a sender against it
    // only for entries followed by a space.
    tmpString = (new util()).cclgetDataString(Monitor1.osName,299,-1,0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusRemoteDownAgentIP()
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports the global string under key 264, written by setsusRemoteDownAgentIP.
    tmpString = (new util()).cclgetDataString(Monitor1.osName,264,-1,0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusFreqLowLimit(int Index1,int Index2)
  {
    int tmpInt=0;
    
    // Reports per-UPS key 713, written by setsusFreqLowLimit.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,713,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusFreqHighLimit(int Index1,int Index2)
  {
    int tmpInt=0;
    
    // Reports per-UPS key 714, written by setsusFreqHighLimit.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,714,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusVoltLowLimit(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    
    // Reports per-UPS key 715, written by setsusVoltLowLimit.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,715,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusVoltHighLimit(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    
    // Reports per-UPS key 716, written by setsusVoltHighLimit.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,716,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusBypVoltType(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    
    // Reports per-UPS key 508 as an integer.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,508,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusSystemDownType()
  {
    int tmpInt=0;
    String tmpString= "";
    // Two global integers from keys 204 and 205 as a,b with no trailing comma;
    // setsusSystemDownType writes the same pair.
    tmpInt = (new util()).cclgetDataInt(Monitor1.osName,204,-1,0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";
    tmpInt = (new util()).cclgetDataInt(Monitor1.osName,205,-1,0);
    tmpString += String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusKeyOff(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 717 as an integer.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,717,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusKeyOn(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 718, written by setsusKeyOn.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,718,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusBypassAlarm(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 719 as an integer.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,719,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusFanLockCheck(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 744 as an integer.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,744,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusBatAlarm(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 720, written by setsusBatAlarm.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,720,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableBypass(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 721, written by setsusEnableBypass.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,721,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableReboot(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 722, written by setsusEnableReboot.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,722,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusOutputVoltAjust(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 757, where setsusOutputVoltAjust stores the signed offset it parsed.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,757,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusOutputVolt(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 762, which setsusOutputVolt stores from its allowed set.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,762,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusOutputFreq(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 763 as an integer.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,763,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusMaxActiveW(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 758 as an integer.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,758,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusMaxViewV(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 759 as an integer.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,759,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusMaxChager(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 760, stored by setsusMaxChager for values 1..8.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,760,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusBatteryUnix(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 761, stored by setsusBatteryUnix for values 12..24.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,761,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableECO(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 747, written by setsusEnableECO.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,747,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableAutoBypass(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 764, written by setsusEnableAutoBypass.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,764,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableEPO(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 748, written by setsusEnableEPO.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,748,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableBuzerAlarm(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 750, written by setsusEnableBuzerAlarm.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,750,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableParallel(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 754, written by setsusEnableParallel.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,754,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnablePowerSement(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 753, written by setsusEnablePowerSement.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,753,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableAutoTransfer(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 751, written by setsusEnableAutoTransfer.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,751,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableAutoDetectFreq(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 752, written by setsusEnableAutoDetectFreq.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,752,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableShortCurcultClear(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 755, written by setsusEnableShortCurcultClear.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,755,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableConverter(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 749, written by setsusEnableConverter.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,749,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableDeepDischager(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    // Reports per-UPS key 756, written by setsusEnableDeepSchager.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,756,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }

  public void funupsIdentCellNo(int Index1,int Index2)
  {
    int tmpInt = 0;
    String tmpString = "";
    // Reports per-UPS key 807, written by setupsIdentCellNo.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,807,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
    return;
  }

  public void funupsIdentAutoDetect(int Index1,int Index2)
  {
    int tmpInt = 0;
    String tmpString = "";
    // Reports per-UPS key 501 as an integer.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,501,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
    return;
  }

  public void funupsIdentModel(int Index1,int Index2)
  {
    int tmpInt = 0;
    String tmpString = "";
    tmpString = (new util()).cclgetUPSInfoString(Monitor1.osName,502,Index1, Index2, -1, 0);
    // The per-UPS string under key 502 has carriage returns and line feeds removed by
    // sutil.cutCRLF before it is sent.
    tmpString = (new sutil()).cutCRLF(tmpString);

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
    
    return;
  }

  public void funupsIdentModelTITAN(int Index1,int Index2)
  {
    int tmpInt = 0;
    String tmpString = "";
    tmpString = (new util()).cclgetUPSInfoString(Monitor1.osName,509,Index1, Index2, -1, 0);
    // Same clean-up for the per-UPS string under key 509, which setupsIdentModelTITAN writes.
    tmpString = (new sutil()).cutCRLF(tmpString);

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
    return;
  }

  public void funupsIdentAgentSoftwareVersion()
  {
    int tmpInt = 0;
    String tmpString = "";

    // Reports the global string under key 506 as an OCTET STRING.
    tmpString = (new util()).cclgetDataString(Monitor1.osName,506,-1,0);

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
    return;
  }

  public void funupsIdentAttachedDevices()
  {
    int tmpInt = 0;
    String tmpString = "";

    // Reports the global string under key 505 as an OCTET STRING.
    tmpString = (new util()).cclgetDataString(Monitor1.osName,505,-1,0);

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
    return;
  }

  public void funupsSecondsOnBattery(int Index1,int Index2)
  {
      int tmpInt = 0;

      // Reports per-UPS key 804 as an integer.
      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,804,Index1, Index2, -1, 0);

      String tmpString1 = new String();
      tmpString1 = String.valueOf(tmpInt);

      SNMPAgent.dataString = tmpString1;
      SNMPAgent.dataType = "INTEGER";

      return;
  }

  public void funupsEstimatedChargeRemaining(int Index1,int Index2)
  {
      int tmpInt = 0;

      // Reports per-UPS key 806 as an integer.
      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,806,Index1, Index2, -1, 0);

      String tmpString1 = new String();
      tmpString1 = String.valueOf(tmpInt);

      SNMPAgent.dataString = tmpString1;
      SNMPAgent.dataType = "INTEGER";

      return;
  }
  public void funupsWorkMode(int Index1,int Index2)
  {
      int tmpInt = 0;

      // Reports per-UPS key 743, the same key addOneOidToPDU lists per port in the
      // agent-information replies.
      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,743,Index1, Index2, -1, 0);

      String tmpString1 = new String();
      tmpString1 = String.valueOf(tmpInt);

      SNMPAgent.dataString = tmpString1;
      SNMPAgent.dataType = "INTEGER";

      return;
  }

  public void funupsEstimatedTimeRemaining(int Index1,int Index2)
  {
      int tmpInt = 0;

      // Reports per-UPS key 805 as an integer.
      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,805,Index1, Index2, -1, 0);

      String tmpString1 = new String();
      tmpString1 = String.valueOf(tmpInt);

      SNMPAgent.dataString = tmpString1;
      SNMPAgent.dataType = "INTEGER";

      return;
  }

  public void funupsBatteryVoltage(int Index1,int Index2)
  {
      int tmpInt = 0;

      // Reports per-UPS key 802 as an integer.
      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,802,Index1, Index2, -1, 0);

      String tmpString1 = new String();
      tmpString1 = String.valueOf(tmpInt);

      SNMPAgent.dataString = tmpString1;
      SNMPAgent.dataType = "INTEGER";

      return;
  }

  public void funupsBatteryTemperature(int Index1,int Index2)
  {
    int tmpInt = 0;
    // Reports per-UPS key 803 as an integer.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,803,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";

    return;
  }

  public void funupsInputFrequency(int Index1,int Index2)
  {
    int tmpInt = 0;

    // Reports per-UPS key 901 as an integer.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,901,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";

    return;
  }

//---------------------------------------------

  public void funupsInputVoltage(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    // four values joined by commas
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 902, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 908, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 909, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 910, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funupsIsSuportOutputFrequency(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    // Reports per-UPS key 1022 as an integer.
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1022, UPSPort, iNum, -1, 0);
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsOutputFrequency(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    //output frequency 
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1002, UPSPort, iNum, -1, 0);
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsOutputVoltage(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    // four values joined by commas
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1006, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1007, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1008, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funupsOutputPercentLoad(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    // Reports per-UPS key 1004 as an integer.
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1004, UPSPort, iNum, -1, 0);
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsTestId()
  {
    int tmpInt = 0;
    String tmpString = "";
    // Reports global key 603 as an integer.
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 603, -1, 0);
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsTestResultsSummary(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    // Reports per-UPS key 601; setupsTestId changes entries holding 5 back to 1 for protocols 8
    // and 17.
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 601, UPSPort, iNum, -1, 0);
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funsusAUPSModuleInfo(int UPSModuleIdx)
  {
    int tmpInt = 0;
    String tmpString = "";
    int iType = 0;
    // Uses only the port index: protocol from key 2205 for UPS 0 and the port value under key 726,
    // as type,value,; protocols 8 and 17 append eight key 731 values for UPS 0..7. Example: type 8
    // gives 8,v,a0,a1,…,a7, with a comma after every field.
    iType = new util().cclgetDataIntExt(Monitor1.osName, 2205, UPSModuleIdx, 0, 0);
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 726, UPSModuleIdx, 0);
    tmpString = String.valueOf(iType);
    tmpString = tmpString + ",";
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    // protocol types 8 and 17 also list one value for each of 8 UPS indexes
    if ((iType == 8) || (iType == 17))
    {
      for (int k = 0; k < 8; ++k) {
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 731, UPSModuleIdx, k, -1, 0);
        tmpString = tmpString + String.valueOf(tmpInt);
        tmpString = tmpString + ",";
      }//End for k
    }
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funsusConfigPowerVA(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    // Reports per-UPS key 507 as an integer.
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 507, UPSPort, iNum, -1, 0);
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funsusOutputTotalPowerW(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    // Keys 1018, 1012, 1013 and 1014 joined by commas, no trailing comma.
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1018, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1012, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1013, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1014, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funsusOutputTotalPowerVA(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    // Keys 1019, 1015, 1016 and 1017 joined by commas, no trailing comma.
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1019, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1015, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1016, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1017, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//-------------------
  public void funsusSMSSendWay()
  {
    int tmpInt = 0;
    // Reports global key 265, written by setsusSMSSendWay.
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 265, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusSMSURL()
  {
    int tmpInt = 0;
    // Reports global key 266 as an integer, the form setsusSMSURL parses and stores.
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 266, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusSMSBaudrate()
  {
    int tmpInt = 0;
    // Reports global key 271, written by setsusSMSBaudrate.
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 271, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusSMSSendArea()
  {
    int tmpInt = 0;
    // Reports global key 279, written by setsusSMSSendArea.
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 279, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusSMSSendPhone()
  {
    String tmpString = "";
    // Reports the global string under key 267, written by setsusSMSSendPhone.
    tmpString = new util().cclgetDataString(Monitor1.osName, 267, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusSMSRecvPhone()
  {
    String tmpString = "";
    // Reports the global string under key 268, written by setsusSMSRecvPhone.
    tmpString = new util().cclgetDataString(Monitor1.osName, 268, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusSMSPassword()
  {
    String tmpString = "";
    // Reports the global string under key 269, written by setsusSMSPassword.
    tmpString = new util().cclgetDataString(Monitor1.osName, 269, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusSMSPort()
  {
    String tmpString = "";
    // Reports the global string under key 270, written by setsusSMSPort.
    tmpString = new util().cclgetDataString(Monitor1.osName, 270, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusSMSContentCFG()
  {
    int i;
    int tmpInt = 0;
    StringBuffer tmpString1=new StringBuffer("");
    // 191 integers under key 319 for rows 0..190, each followed by a comma, the format
    // setsusSMSContentCFG accepts; key 319 is also the fourth field of funsusEPRC.
    for( i=0; i<191; i++ ){
      tmpString1.append( String.valueOf(new util().cclgetDataInt(Monitor1.osName, 319, i, 0) ) + ",");
    }
    SNMPAgent.dataString = tmpString1.toString();
    SNMPAgent.dataType = "STRING";
  }

//---------------------------
  public void funsusPagerDialOutWay()
  {
    int tmpInt = 0;
    // Reports global key 281, written by setsusPagerDialOutWay.
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 281, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusPagerExteriorWait()
  {
    int tmpInt = 0;
    // Reports global key 282, written by setsusPagerExteriorWait.
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 282, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusPagerAccessWait()
  {
    int tmpInt = 0;
    // Reports global key 283, written by setsusPagerAccessWait.
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 283, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusPagerMsgBeforeWait()
  {
    int tmpInt = 0;
    // Reports global key 284, written by setsusPagerMsgBeforeWait.
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 284, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusPagerExteriorCode()
  {
    String tmpString = "";
    // Reports the global string under key 287, written by setsusPagerExteriorCode.
    tmpString = new util().cclgetDataString(Monitor1.osName, 287, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusPagerAccessNumber()
  {
    String tmpString = "";
    // Reports the global string under key 289, written by setsusPagerAccessNumber.
    tmpString = new util().cclgetDataString(Monitor1.osName, 289, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusPagerNumber()
  {
    String tmpString = "";
    // Reports the global string under key 290, written by setsusPagerNumber.
    tmpString = new util().cclgetDataString(Monitor1.osName, 290, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusPagerMsgEndCode()
  {
    int tmpInt = 0;
    // Reports global key 291, written by setsusPagerMsgEndCode.
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 291, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusPagerPort()
  {
    String tmpString = "";
    // Reports the global string under key 296, written by setsusPagerPort.
    tmpString = new util().cclgetDataString(Monitor1.osName, 296, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusPagerContentCFG()
  {
    int i;
    int tmpInt = 0;
    StringBuffer tmpString1=new StringBuffer("");
    // 191 integers under key 320 for rows 0..190, each followed by a comma, the format
    // setsusPagerContentCFG accepts; key 320 is also the fifth field of funsusEPRC.
    for( i=0; i<191; i++ ){
      tmpString1.append( String.valueOf(new util().cclgetDataInt(Monitor1.osName, 320, i, 0) ) + ",");
    }
    SNMPAgent.dataString = tmpString1.toString();
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funsusUPSPortInfo()
  {
    int i;
    String portName = "";
    int dataInt = 0;      // port count
    String tmpString = "";
    // Count from key 2201 then each port name from key 2202 rows 0..count-1, every field followed
    // by a comma; a count of 0 gives "0,".
    dataInt = new util().cclgetDataInt(Monitor1.osName, 2201, -1, 0);
    tmpString = tmpString + String.valueOf(dataInt);
    tmpString = tmpString + ",";
    for( i=0; i<dataInt; i++ ){
        portName = new util().cclgetDataString(Monitor1.osName, 2202, i, 0);
        tmpString = tmpString + portName;
        tmpString = tmpString + ",";
    }
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funsusPCPortInfo()
  {
    int i;
    String portName = "";
    int dataInt = 0;      // port count
    String tmpString = "";
    // Same count,name0,name1,… layout over keys 2207 and 2208, which setsusPCPortInfo writes in
    // this same format.
    dataInt = new util().cclgetDataInt(Monitor1.osName, 2207, -1, 0);
    tmpString = String.valueOf( dataInt);
    tmpString = tmpString + ",";
    for( i=0; i<dataInt; i++ ){
        portName = new util().cclgetDataString(Monitor1.osName, 2208, i, 0);
        tmpString = tmpString + portName;
        tmpString = tmpString + ",";
    }
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funupsOutputRating(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    // Reports per-UPS key 504, written by setupsOutputRating.
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 504, UPSPort, iNum, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsGreenFunction(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    //get UPS Green Function
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 728, UPSPort, iNum, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsAutoTest(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    //get UPS Auto Test Setting
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 729, UPSPort, iNum, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  //---------------------------------------------
    public void funupsLongTimeDchgModule(int UPSPort, int iNum)
    {
      int tmpInt = 0;
      // Reports per-UPS key 730; the module readers and agent-information replies read the same
      // key at fixed UPS positions.
      tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 730, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

//---------------------------------------------
  public void funupsInputType(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    // Reports per-UPS key 912, which setupsInputType limits to 0..2.
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 912, UPSPort, iNum, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsEBM(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    // Reports per-UPS key 813, which setupsEBM limits to 0..10.
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 813, UPSPort, iNum, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funsusBatteryVoltNeg(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    // Reads per-UPS key 801 and sends it as an integer.
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 801, UPSPort, iNum, -1, 0);
    //return string 
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

  // always reports 0
  public void funsusMinsOnBattery(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  //---------------------------------------------
    public void funupsModeEnable(int UPSPort, int iNum)
    {
      int tmpInt=0;
      // Reports per-UPS key 742 as an integer.
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 742, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=String.valueOf (tmpInt );
      SNMPAgent.dataType="INTEGER";
    }
    public void funupsSlewRate(int UPSPort, int iNum)
    {
      int tmpInt=0;
      // Reports per-UPS key 741 as an integer.
      tmpInt=new util().cclgetUPSInfoInt(Monitor1.osName, 741 , UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=String.valueOf (tmpInt );
      SNMPAgent.dataType="INTEGER";
    }

    // low and high values joined by ";"
    public void funupsBypassVoltRange(int UPSPort, int iNum)
    {
      int tmpInt=0;
      // Keys 733 and 734, e.g. 10;20; the semicolon form is what setupsBypassVoltRange splits.
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 733, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=String.valueOf (tmpInt );
      SNMPAgent.dataString=SNMPAgent.dataString + ";";
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 734, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=SNMPAgent.dataString + String.valueOf (tmpInt );
      SNMPAgent.dataType="STRING";
    }
    public void funupsBypassFreqRange(int UPSPort, int iNum)
    {
      int tmpInt=0;
      // Keys 735 and 736 joined by a semicolon, the form setupsBypassFreqRange splits.
      tmpInt=new util().cclgetUPSInfoInt(Monitor1.osName, 735 , UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=String.valueOf (tmpInt );
      SNMPAgent.dataString=SNMPAgent.dataString + ";";
      tmpInt=new util().cclgetUPSInfoInt(Monitor1.osName, 736 , UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=SNMPAgent.dataString + String.valueOf (tmpInt );
      SNMPAgent.dataType="STRING";
    }
    public void funupsECOVoltRange(int UPSPort, int iNum)
    {
      int tmpInt=0;
      // Keys 737 and 738 joined by a semicolon, the pair setupsECOVoltRange stores.
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 737, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=String.valueOf (tmpInt );
      SNMPAgent.dataString=SNMPAgent.dataString + ";";
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 738, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=SNMPAgent.dataString + String.valueOf (tmpInt );
      SNMPAgent.dataType="STRING";
    }

    public void funupsECOFreqRange(int UPSPort, int iNum)
    {
      int tmpInt=0;
      // Keys 739 and 740 joined by a semicolon, the pair setupsECOFreqRange stores.
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 739, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=String.valueOf (tmpInt );
      SNMPAgent.dataString=SNMPAgent.dataString + ";";
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 740, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=SNMPAgent.dataString + String.valueOf (tmpInt );
      SNMPAgent.dataType="STRING";
    }

    //---------------------------------------------
      public void funupsLineFreqRange(int UPSPort, int iNum)
      {
        int tmpInt=0;
        // Keys 745 and 746 joined by a semicolon; setupsLineFreqRange stores its first value under
        // 746 and its second under 745.
        tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 745, UPSPort, iNum, -1, 0);
        SNMPAgent.dataString=String.valueOf (tmpInt );
        SNMPAgent.dataString=SNMPAgent.dataString + ";";
        tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 746, UPSPort, iNum, -1, 0);
        SNMPAgent.dataString=SNMPAgent.dataString + String.valueOf (tmpInt );
        SNMPAgent.dataType="STRING";
      }

  //get info
  public void funsusSerialNumber(int port, int ups)
  {
    String str = "";

    // Reports the per-UPS string under key 2212 as an OCTET STRING.
    str = new util().cclgetUPSInfoString(Monitor1.osName, 2212, port, ups, -1, 0);
    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusModuleExistence(int port, int ups)
  {
    String str = "";
    int module = 0;
    // Lists key 730 for UPS positions 1..51, 51 values each followed by a comma; position 0 and
    // the ups argument are not used.
    for(int i=1; i<52; i++)
    {
      module = new util().cclgetUPSInfoInt(Monitor1.osName, 730, port, i, -1, 0);
      str += String.valueOf(module);
      str += ",";
    }
    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusModuleOPVolt(int port, int ups)
  {
    String str = "";
    int module = 0;
    // Four values at fixed UPS positions regardless of the ups argument: key 902 and key 1003 at
    // position 28, key 1006 at position 1, key 1003 at position 25, each followed by a comma.
    module = new util().cclgetUPSInfoInt(Monitor1.osName, 902, port, 28, -1, 0);
    str += String.valueOf(module);
    str += ",";
    module = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, port, 28, -1, 0);
    str += String.valueOf(module);
    str += ",";
    module = new util().cclgetUPSInfoInt(Monitor1.osName, 1006, port, 1, -1, 0);
    str += String.valueOf(module);
    str += ",";
    module = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, port, 25, -1, 0);
    str += String.valueOf(module);
    str += ",";
    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusInverterStaticInfo(int port, int ups)
  {
    String str = "";
    int data = 0;

    // Ten fields for one UPS, in order keys 1003, 902, 1007, 1008, 1012, 1004, strings 2212, 2210,
    // 2211, then key 1020; every field ends with a comma, so a string containing a comma would
    // shift the fields after it.
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 902, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1007, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1008, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1012, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1004, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2212, port, ups, -1, 0);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2210, port, ups, -1, 0);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2211, port, ups, -1, 0);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1020, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";

    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusInverterDynamicInfo(int port, int ups)
  {
    String str = "";
    int data = 0;

    // Fourteen comma-terminated fields for one UPS from keys 1006, 1005, 802, 1002, 1018, 1019,
    // string 503, 803, 701, 908, 901, 729, 728 and 712, in that order.
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1006, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1005, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 802, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1002, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1018, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1019, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 503, port, ups, -1, 0);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 803, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 701, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 908, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 901, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 729, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 728, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 712, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";

    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusSTSStaticInfo(int port, int ups)
  {
    String str = "";
    int data = 0;

    // Eight comma-terminated fields: key 1010, strings 2212, 2210, 2211, then keys 904, 905, 906
    // and 907.
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1010, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2212, port, ups, -1, 0);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2210, port, ups, -1, 0);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2211, port, ups, -1, 0);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 904, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 905, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 906, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 907, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusSTSDynamicInfo(int port, int ups)
  {
    String str = "";
    int data = 0;

    // Fourteen comma-terminated fields from keys 902, 901, 908, 1009, 1003, 1005, 1018, 1002,
    // string 503, 803, string 725, 712, 701 and 728, in that order.
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 902, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 901, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 908, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1009, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1005, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1018, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1002, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 503, port, ups, -1, 0);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 803, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 725, port, ups, -1, 0);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 712, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 701, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 728, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";

    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusRectifierStaticInfo(int port, int ups)
  {
    String str = "";
    int data = 0;

    // Six comma-terminated fields: keys 904, 1006 and 1012, then strings 2212, 2210 and 2211.
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 904, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1006, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1012, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2212, port, ups, -1, 0);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2210, port, ups, -1, 0);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2211, port, ups, -1, 0);
    str += ",";
    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusRectifierDynamicInfo(int port, int ups)
  {
    String str = "";
    int data = 0;

    // Seven comma-terminated fields: keys 902, 1003, 1005, 1018, string 503, then keys 803 and
    // 701.
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 902, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1005, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1018, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 503, port, ups, -1, 0);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 803, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 701, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }

    public void funsusSystemPara(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        // Port keys 2206 and 2213, key 1006 at UPS 1, key 1003 at UPS 28, then string key 725 for
        // the requested UPS; five comma-terminated fields.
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
        // Twenty-five pairs for UPS 0..24, each written as key730,key2219; with a semicolon
        // closing every pair, e.g. 1,0;1,1;…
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

    public void funsusInverterPara(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        // Ten comma-terminated fields: port keys 2214 and 2215, keys 1008 and 1007 at UPS 1, then
        // port keys 2216, 2217, 2218, 2226, 2227 and 2220.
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

    public void funsusSTSPara(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        // Keys 905, 904, 907 and 906 at fixed UPS position 25, then port keys 2220 and 2226; six
        // comma-terminated fields, ignoring upsIndex.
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

    public void funsusRectifierOnOffPara(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        // UPS position 0 first, then positions 28..51, give twenty-five key730,key2225; pairs in
        // the same format as funsusInverterOnOffPara.
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 730, portIndex, 0, -1, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ",";
        tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2225, portIndex, 0, 0);
        tmpStr += String.valueOf(tmpInt);
        tmpStr += ";";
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

    public void funsusRectifierPara(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        // Five comma-terminated port-level fields from keys 2221, 2222, 2223, 2224 and 2227.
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

    public void funsusInverterSystemMode(int portIndex, int upsIndex) {
        int tmpInt = 0;
        // Reports per-UPS key 728, the same key funupsGreenFunction reads.
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 728, portIndex, upsIndex, -1, 0);
        String tmpString = "";
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
        return;
    }

    public void funsusInverterSystemMBSPosition(int portIndex, int upsIndex) {
        int tmpInt = 0;
        // Reports per-UPS key 729, the same key funupsAutoTest reads.
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 729, portIndex, upsIndex, -1, 0);
        String tmpString = "";
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
        return;
    }

    /**
     * Writes code 61 to key 112 and the text FH to key 119 for the port, waits 2 seconds, then
     * reports the per-UPS string under key 509; every get of this object holds the callback thread
     * for those 2 seconds.
     */
    public void funsusDeviceInternalAlarm(int portIndex, int upsIndex) {
        (new util()).cclsetData(Monitor1.osName, 112, 61, "", portIndex, 0);
        (new util()).cclsetData(Monitor1.osName, 119, -1, "FH", portIndex, 0);
        try {
            Thread.sleep(2000);
        } catch (Exception e) {
        }

        String tmpString = "";
        tmpString = (new util()).cclgetUPSInfoString(Monitor1.osName, 509, portIndex, upsIndex, -1, 0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
        return;
    }

    public void funupsBatteryTemperature2(int portIndex, int upsIndex) {
        int tmpInt = 0;
        // Reads per-UPS key 817 through the shared util.tool instance rather than a new util.
        tmpInt = (util.tool).cclgetUPSInfoInt(Monitor1.osName, 817, portIndex, upsIndex, -1, 0);
        String tmpString = "";
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
        return;
    }

    public void funupsExtendStatus(int portIndex, int upsIndex) {
        int tmpInt = 0;
        // Reports per-UPS key 767 through util.tool, the same key addOneOidToPDU lists in the
        // agent-information replies.
        tmpInt = (util.tool).cclgetUPSInfoInt(Monitor1.osName, 767, portIndex, upsIndex, -1, 0);
        String tmpString = "";
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
        return;
    }

    public void funupsInputBpsVoltage(int portIndex, int upsIndex) {
        int tmpInt = 0;
        String tmpString = "";
        // Keys 913, 914 and 915 joined by commas, no trailing comma.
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

    public void funupsInputBpsFrequency(int portIndex, int upsIndex) {
        int tmpInt = 0;
        // Reports per-UPS key 916 as an integer.
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 916, portIndex, upsIndex, -1, 0);
        String tmpString = "";
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
        return;
    }

    public void funsusATSControl(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        // Seven comma-terminated fields from keys 712, 722, 713, 714, 715, 716 and 504 for one
        // UPS.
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

    public void funsusATSInputData(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        // Keys 904, 905, 906 and 907, each followed by a comma.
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

    public void funsusATSOutputData(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        // Keys 1002, 1003, 1004 and 1005, each followed by a comma.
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

    public void funsusATSInfoStatus(int portIndex, int upsIndex) {
        String tmpStr = "";
        int tmpInt = 0;
        // Keys 765 and 722, then strings 2210, 2212, 502 and 503; six comma-terminated fields.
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
     * Parses an integer and writes it to global key 2101 with no range check; non-numeric text
     * leaves the stored value untouched.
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
     * Same as setsusBroadcastAllUser for global key 2102.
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

	/**
	 * Parses a comma-terminated list, entry i going to UPS i on the port. Values outside 60..86400
	 * become 600. Only changed entries are written, then updateCountdownTimer gets the old value
	 * and the difference: old 600, new 900 gives delta 300. A non-numeric entry stops processing
	 * with earlier entries kept; text after the last comma is ignored.
	 */
	public void setsusCountdownSetting(String s, int PDU_Type,
            int SNMP_SocketID, int port, int data)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value < 60 || value > 86400)
                value = 10*60; // set to a default value

            int origion = (new util()).cclgetUPSInfoInt(Monitor1.osName, 809, port, i, -1, SNMP_SocketID);
            if(value != origion) {
                (new util()).cclsetUPSInfoData(Monitor1.osName, 809, value, "", -1, port, i, -1, SNMP_SocketID);
                (new util()).updateCountdownTimer(origion, value - origion, SNMP_SocketID, port, i);
            }

            pos1 = pos2 + 1;
            i++;
            pos2 = s.indexOf(',', pos1);
        }
    }

    /**
     * Same list format for key 810; entries outside 60..5940 (99 minutes) become 120 and every
     * entry is written, changed or not.
     */
    public void setsusOffDelayTime(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value < 60 || value > 99*60)
                value = 120; // set to a default value

            (new util()).cclsetUPSInfoData(Monitor1.osName, 810, value, "", -1, port, i, -1, SNMP_SocketID); // set delay time

            pos1 = pos2 + 1;
            i++;
            pos2 = s.indexOf(',', pos1);
        }
    }

    /**
     * Same list format for key 816; any value other than 1 is stored as 0, so 5 becomes 0.
     */
    public void setsusMultiplyInput(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value != 1)
                value = 0;

            (new util()).cclsetUPSInfoData(Monitor1.osName, 816, value, "", -1, port, i, -1, SNMP_SocketID);

            pos1 = pos2 + 1;
            i++;
            pos2 = s.indexOf(',', pos1);
        }
    }

    /**
     * Same list format for key 220, storing 1 or else 0.
     */
    public void setsusMultiplyOffType(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value != 1)
                value = 0;

            (new util()).cclsetUPSInfoData(Monitor1.osName, 220, value, "", -1, port, i, -1, SNMP_SocketID);

            pos1 = pos2 + 1;
            i++;

            pos2 = s.indexOf(',', pos1);
        }
    }

    /**
     * Same list format for key 221 with the 60..5940 range and default 120 used by
     * setsusOffDelayTime.
     */
    public void setsusMultiplyOffTime(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value < 60 || value > 99*60)
                value = 120;

            (new util()).cclsetUPSInfoData(Monitor1.osName, 221, value, "", -1, port, i, -1, SNMP_SocketID);

            pos1 = pos2 + 1;
            i++;

            pos2 = s.indexOf(',', pos1);
        }
    }

    /**
     * Writes 7 to key 116 before parsing, so that write happens even for non-numeric input; values
     * outside 0..86400 become 0 and are stored under key 210.
     */
    public void setsusRemoteDownDelay(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        int value = 0;

        (new util()).cclsetData(Monitor1.osName, 116, 7, "", -1, SNMP_SocketID);

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 0 || value > 86400)
            value = 0; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 210, value, "", -1, SNMP_SocketID);
    }

    /**
     * Values outside 60..3600 become 600 before being stored under key 212.
     */
    public void setsusAlarmDelay(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 60 || value > 60*60)
            value = 10*60; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 212, value, "", -1, SNMP_SocketID);
    }

    /**
     * Values outside 60..3600 become 60 before being stored under key 211.
     */
    public void setsusAlarmInterval(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 60 || value > 60*60)
            value = 60; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 211, value, "", -1, SNMP_SocketID);
    }

    /**
     * Stores the text unchanged under key 235.
     */
    public void setsusShutdownFile(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        (new util()).cclsetData(Monitor1.osName, 235, -1, s, -1, SNMP_SocketID); // shutdown file
    }

    /**
     * Values outside 60..3600 become 60 before being stored under key 236.
     */
    public void setsusAppOffDelay(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 60 || value > 60*60)
            value = 60; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 236, value, "", -1, SNMP_SocketID); // Application turnoff delay
    }

    /**
     * DELETE sets the count under key 219 to 0, which hides every entry from readers. ADD:a#b#
     * stores a under key 222 and b under key 223 at row n, the current count, then stores n+1; it
     * is refused with 200 entries or a missing #. Example: with 2 entries, ADD:x#y# fills row 2
     * and the count becomes 3.
     */
    public void setsusDownAgentList(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        if(s.equals("DELETE"))
            (new util()).cclsetData(Monitor1.osName, 219, 0, "", -1, SNMP_SocketID); // delete all
        else
        {
            String command;
            if(s.length() > 4)
                command = s.substring(0, 4);
            else
                return;

            if(command.equals("ADD:"))  // search for the two # delimiters
            {
                String ip, port;
                int pos1 = 4, pos2, pos3;
                pos2 = s.indexOf('#', pos1);
                pos3 = s.indexOf('#', pos2+1);

                if(pos2 == -1 || pos3 == -1)
                    return; // delimiters not found

                int n = (new util()).cclgetDataInt(Monitor1.osName, 219, -1, SNMP_SocketID); // number of enties in list
                if(n >= 200)
                    return;

                ip = s.substring(pos1, pos2);
                (new util()).cclsetData(Monitor1.osName, 222, -1, ip, n, SNMP_SocketID);

                port = s.substring(pos2+1, pos3);
                (new util()).cclsetData(Monitor1.osName, 223, -1, port, n, SNMP_SocketID);

                (new util()).cclsetData(Monitor1.osName, 219, n+1, "", -1, SNMP_SocketID); // number of enties in list
            }
        }
    }

    /**
     * Same comma-terminated list format for key 811, storing 1 or else 0 per UPS.
     */
    public void setsusEnableBatlowShutdown(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value != 1)
                value = 0;

            (new util()).cclsetUPSInfoData(Monitor1.osName, 811, value, "", -1, port, i, -1, SNMP_SocketID);

            pos1 = pos2 + 1;
            i++;
            pos2 = s.indexOf(',', pos1);
        }
    }

    /**
     * Same list format for key 815, storing 1 or else 0 per UPS.
     */
    public void setsusEnableBackupTime(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value != 1)
                value = 0;

            (new util()).cclsetUPSInfoData(Monitor1.osName, 815, value, "", -1, port, i, -1, SNMP_SocketID);

            pos1 = pos2 + 1;
            i++;
            pos2 = s.indexOf(',', pos1);
        }
    }

    /**
     * Same list format for key 812, storing 1 or else 0 per UPS.
     */
    public void setsusEnableShutdownSystem(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value != 1)
                value = 0;

            (new util()).cclsetUPSInfoData(Monitor1.osName, 812, value, "", -1, port, i, -1, SNMP_SocketID);

            pos1 = pos2 + 1;
            i++;
            pos2 = s.indexOf(',', pos1);
        }
    }

    /**
     * Stores the text unchanged under key 1304.
     */
    public void setsusAdministratorPassword(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        (new util()).cclsetData(Monitor1.osName, 1304, -1, s, -1, SNMP_SocketID);
    }

    /**
     * Port 100 updates the general last event through setGeneralLastEvent; ports 0..4 write the
     * per-UPS last event only when ups is at least 0 and below the port's UPS count from key 2203;
     * any other port or a non-numeric value is ignored.
     */
    public void setsusLastEvent2(String setData, int PDU_Type, int SNMP_SocketID, int port, int ups)
    {
        int eventnum = 0;
        try
        {
            eventnum = Integer.parseInt(setData);
        }
        catch(NumberFormatException ex)
        {
            return;
        }


        if (port == 100) // set general last event
            (new util()).setGeneralLastEvent(eventnum, SNMP_SocketID);
       else if (port >= 0 && port < 5)
       {
            if(ups < 0)
                return;

            int n = (new util()).cclgetDataInt(Monitor1.osName, 2203, port, SNMP_SocketID); // get number of UPSs
            if(ups >= n)
                return;

            (new util()).cclwriteLastEvent(eventnum, port, ups);
        }
    }

    /**
     * Stores the parsed integer under per-UPS key 138 with no range check.
     */
    public void setsusEventActionID(String setData, int PDU_Type, int SNMP_SocketID, int port, int ups)
    {
        int actionID = 0;
        try
        {
            actionID = Integer.parseInt(setData);
        }
        catch(NumberFormatException ex)
        {
            return;
        }

        (new util()).cclsetUPSInfoData(Monitor1.osName, 138, actionID, "", -1, port, ups, -1, SNMP_SocketID);
    }

    /**
     * Stores the given address under key 215 and then writes 0x0E to key 116.
     */
    public void setsusTestEMail(String setData, int PDU_Type, int SNMP_SocketID)
    {
        (new util()).cclsetData(Monitor1.osName, 215, -1, setData, -1, SNMP_SocketID); // set email address
        (new util()).cclsetData(Monitor1.osName, 116, 0x0E, "", -1, SNMP_SocketID); // send test email
    }

    /**
     * Stores the text unchanged under key 216.
     */
    public void setsusEMailSMTPServer(String s, int PDU_Type, int SNMP_SocketID)
    {
        (new util()).cclsetData(Monitor1.osName, 216, -1, s, -1, SNMP_SocketID); // SMTP server
    }

    /**
     * Stores the parsed integer under key 217 without limiting it to 0 or 1.
     */
    public void setsusEnableEMailAuth(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        (new util()).cclsetData(Monitor1.osName, 217, value, "", -1, SNMP_SocketID); // Use SMTP authentication
    }

    /**
     * Stores the text unchanged under key 218.
     */
    public void setsussEMailPassword(String s, int PDU_Type, int SNMP_SocketID)
    {
        (new util()).cclsetData(Monitor1.osName, 218, -1, s, -1, SNMP_SocketID); // SMTP authentication password
    }

    /**
     * Values outside 1000..1000000 become 32000 before being stored under key 304.
     */
    public void setsusMaxEventFileLength(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 1000 || value > 1000000)
            value = 32000; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 304, value, "", -1, SNMP_SocketID); // max. event file length
    }

    /**
     * Negative values become 0; funsusEventNumRecords overwrites key 309 with the measured count
     * each time that object is read.
     */
    public void setsusEventNumRecords(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 0)
            value = 0; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 309, value, "", -1, SNMP_SocketID);
    }

    /**
     * Values outside 1..3600 become 60 before being stored under key 302.
     */
    public void setsusDataRecordInterval(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 1 || value > 3600)
            value = 60; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 302, value, "", -1, SNMP_SocketID);
    }

    /**
     * Values outside 1000..1000000 become 32000 before being stored under key 303.
     */
    public void setsusMaxDataFileLength(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 1000 || value > 1000000)
            value = 32000; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 303, value, "", -1, SNMP_SocketID); // max. data file length
    }

    /**
     * Negative values become 0 before being stored under key 310.
     */
    public void setsusDataNumRecords(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 0)
            value = 0; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 310, value, "", -1, SNMP_SocketID);
    }

    /**
     * Clamps to 0..200, the same cap setsusDownAgentList and funsusRemoteDownTaskData use, and
     * stores under key 219.
     */
    public void setsusRemoteDownTaskNumber(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 0)
            value = 0;
        else if(value > 200)
            value = 200;

        (new util()).cclsetData(Monitor1.osName, 219, value, "", -1, SNMP_SocketID);
    }

    /**
     * Stores the parsed count under key 1601 without a range check.
     */
    public void setsusNoTestEntry(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }

        (new util()).cclsetData(Monitor1.osName, 1601, value, "", -1, SNMP_SocketID);
    }

    /**
     * ADD parses the text after the first five characters with SNMPSchDownTestStringtoData into
     * sutil's static fields, stores them at row n from key 1601, sets the count to n+1 and writes
     * 5 to key 116. DELETE, tested on the first six characters, resets the count to 0. An
     * unparsable schedule changes nothing.
     */
    public void setsusSchTestOperator(String object, int PDU_Type, int SNMP_SocketID)
    {
        String operation = "";

        if(object.length() > 3)
            operation = object.substring(0, 3);

        if(operation.equals("ADD"))
        {
            String object1 = "";
            object1 = object.substring(5, object.length());

            if((new sutil()).SNMPSchDownTestStringtoData(1, object1) == 1)
            {
                int value = 0;

                value = (new util()).cclgetDataInt(Monitor1.osName, 1601, -1, SNMP_SocketID);

                (new util()).cclsetData(Monitor1.osName, 1602, sutil.sutilFirst, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1603, sutil.sutilYear, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1604, sutil.sutilMonth, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1605, sutil.sutilDay, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1606, sutil.sutilHour, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1607, sutil.sutilMin, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1608, sutil.sutilSec, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1609, sutil.sutilWeek, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1610, sutil.sutilSecond, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1611, sutil.sutilDelay, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1612, sutil.sutilDays, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1613, -1, sutil.sutilUPSList, value, SNMP_SocketID);

                (new util()).cclsetData(Monitor1.osName, 1601, value+1, "", -1, SNMP_SocketID); // number of enties in list
                (new util()).cclsetData(Monitor1.osName, 116, 0x05, "", -1, SNMP_SocketID); // schedule down test
            }

        }
        else
        {
            String command;
            if(object.length() > 6)
                command = object.substring(0, 6);
            else
                command = "";
            if(command.equals("DELETE"))
            {
                (new util()).cclsetData(Monitor1.osName, 1601, 0, "", -1, SNMP_SocketID); // delete all
            }
        }
    }

	public void setsusSchTestSetting(String setData, int agent_UPS_Type, int SNMP_SocketID)
	{
	    String operation = "";

            int i;

            // Overwrites test schedule row dataIndex-1, the instance found by the OID lookup, with
            // a parsed schedule; unlike ADD it leaves the count and key 116 untouched.
            if((new sutil()).SNMPSchDownTestStringtoData(1, setData) == 1)
            {
                i = SNMPAgent.dataIndex;
                i--;

                (new util()).cclsetData(Monitor1.osName, 1602, sutil.sutilFirst, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1603, sutil.sutilYear, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1604, sutil.sutilMonth, "", i, SNMP_SocketID);

                (new util()).cclsetData(Monitor1.osName, 1605, sutil.sutilDay, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1606, sutil.sutilHour, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1607, sutil.sutilMin, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1608, sutil.sutilSec, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1609, sutil.sutilWeek, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1610, sutil.sutilSecond, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1611, sutil.sutilDelay, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1612, sutil.sutilDays, "", i, SNMP_SocketID);

                (new util()).cclsetData(Monitor1.osName, 1613, -1, sutil.sutilUPSList, i, SNMP_SocketID);
            }

      }

    /**
     * Stores the parsed count under key 1501 without a range check.
     */
    public void setsusNoOnOffEntry(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }

        (new util()).cclsetData(Monitor1.osName, 1501, value, "", -1, SNMP_SocketID);
    }

	/**
	 * On-off counterpart of setsusSchTestOperator: fields go to keys 1502..1511 and the UPS list
	 * to key 1512 with no days field, the count under key 1501 grows by one, and key 116 receives
	 * 3.
	 */
	public void setsusSchOnOffOperator(String setDataString, int remoteProtocol, int remoteBuffer) {
		String tmpString = "";
		
		if(setDataString.length() > 3) {
			tmpString = setDataString.substring(0, 3);
		} else {
			tmpString = "";
		}
		
		if(tmpString.equals("ADD")) { // ADD CMD
			if(setDataString.length() < 5) return;
			tmpString = setDataString.substring(5, setDataString.length()); // skip command prefix
			
			if(new sutil().SNMPSchDownTestStringtoData(1, tmpString) == 1) {
				int tmpInt = new util().cclgetDataInt(Monitor1.osName, 1501, -1, remoteBuffer);

				new util().cclsetData(Monitor1.osName, 1502, sutil.sutilFirst, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1503, sutil.sutilYear, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1504, sutil.sutilMonth, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1505, sutil.sutilDay, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1506, sutil.sutilHour, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1507, sutil.sutilMin, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1508, sutil.sutilSec, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1509, sutil.sutilWeek, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1510, sutil.sutilSecond, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1511, sutil.sutilDelay, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1512, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
				
				new util().cclsetData(Monitor1.osName, 1501, tmpInt+1, "", -1L, remoteBuffer);	//increase dataIndex
				new util().cclsetData(Monitor1.osName, 116, 3, "", -1L, remoteBuffer);
			}
		} else { // DELETE CMD
			if(setDataString.length() > 6) {
				tmpString = setDataString.substring(0, 6);
			} else {
				tmpString = "";
			}
			if(tmpString.equals("DELETE")) {
				new util().cclsetData(Monitor1.osName, 1501, 0, "", -1L, remoteBuffer);		//clear all dataIndex
			}
		}
	}
	
	public void setsusSchOnOffSetting(String setDataString, int remoteProtocol, int remoteBuffer) {
		String tmpString = "";
		
		// Overwrites on-off row dataIndex-1 with the same field layout as the ADD path, leaving
		// the count unchanged.
		if(new sutil().SNMPSchDownTestStringtoData(1, setDataString) == 1) {
			int tmpInt = SNMPAgent.dataIndex - 1;

			new util().cclsetData(Monitor1.osName, 1502, sutil.sutilFirst, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1503, sutil.sutilYear, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1504, sutil.sutilMonth, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1505, sutil.sutilDay, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1506, sutil.sutilHour, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1507, sutil.sutilMin, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1508, sutil.sutilSec, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1509, sutil.sutilWeek, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1510, sutil.sutilSecond, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1511, sutil.sutilDelay, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1512, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
		}
	}
	
	/**
	 * Stores the parsed integer under per-UPS key 808 without a range check.
	 */
	public void setsusConfigBatteryVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}

		new util().cclsetUPSInfoData(Monitor1.osName, 808, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusAutoSearchEnable(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
	}
	
	/**
	 * Only 1 starts a search, and only while key 113 is 0: it sets 113 to 1, writes 0 to key 116,
	 * polls every 500 ms for up to 60 seconds until 113 returns to 0, then forces it to 0. The
	 * callback thread, and the reply to the set, wait for that whole time. Values outside 0..1 act
	 * as 0.
	 */
	public void setsusAutoSearchComPort(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		if(tmpInt<0 || tmpInt>1) tmpInt = 0;	//validation
		if(tmpInt == 1) {	//autoSearch Run
			if(new util().cclgetDataInt(Monitor1.osName, 113, -1, remoteBuffer) == 0) {
				new util().cclsetData(Monitor1.osName, 113, 1, "", -1L, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 116, 0, "", -1L, remoteBuffer);
				long ddd = System.currentTimeMillis();
				while((System.currentTimeMillis() - ddd) < 60000) {	//Timeout 60 seconds
					if(new util().cclgetDataInt(Monitor1.osName, 113, -1, remoteBuffer) == 0) break;
					try {Thread.sleep(500);} catch (InterruptedException ie) {}
				}
				new util().cclsetData(Monitor1.osName, 113, 0, "", -1L, remoteBuffer);
			}
		}
	}
	
	/**
	 * Stores the text unchanged under key 214.
	 */
	public void setsusMailFrom(String setDataString, int remoteProtocol, int remoteBuffer) {
		new util().cclsetData(Monitor1.osName, 214, -1, setDataString, -1L, remoteBuffer);
	}
	
	public void setsusChgBatAlarm(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex) {
		int tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}

		// Only the value 0 has an effect: it writes 0 to key 112 for the port.
		if(tmpInt == 0) {
			new util().cclsetData(Monitor1.osName, 112, tmpInt, "", portIndex, remoteBuffer);
		}
	}
	
	/**
	 * Stores the parsed integer under key 261.
	 */
	public void setsusRemoteCtl(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		new util().cclsetData(Monitor1.osName, 261, tmpInt, "", -1L, remoteBuffer);
	}

	/**
	 * Stores the parsed integer under key 262.
	 */
	public void setsusEnableShutdownFile(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		
		new util().cclsetData(Monitor1.osName, 262, tmpInt, "", -1L, remoteBuffer);
	}
	
	/**
	 * Stores the parsed integer under key 263; callback acts on remote-shutdown traps only while
	 * this key is 1.
	 */
	public void setsusAcceptRemoteDown(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		
		new util().cclsetData(Monitor1.osName, 263, tmpInt, "", -1L, remoteBuffer);
	}
	
	/**
	 * Stores the address list verbatim under key 299; callback matches a sender only against
	 * entries followed by a space.
	 */
	public void setsusAcceptRemoteDownIP(String setDataString, int remoteProtocol, int remoteBuffer) {
		new util().cclsetData(Monitor1.osName, 299, -1, setDataString, -1L, remoteBuffer);
	}
	
	/**
	 * a,b stores a under key 204 and then b under key 205; if b is not a number, a has already
	 * been stored; text without a comma changes nothing.
	 */
	public void setsusSystemDownType(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		int first = 0, second = 0;
		
		second = setDataString.indexOf(',', first);
		if(second == -1) return;

		try {
			tmpInt = Integer.parseInt(setDataString.substring(0, second));
		} catch (NumberFormatException nfe) {
			return;
		}
		new util().cclsetData(Monitor1.osName, 204, tmpInt, "", -1L, remoteBuffer);
		
		try {
			tmpInt = Integer.parseInt(setDataString.substring(second+1, setDataString.length()));
		} catch (NumberFormatException nfe) {
			return;
		}
		new util().cclsetData(Monitor1.osName, 205, tmpInt, "", -1L, remoteBuffer);
	}
	
	/**
	 * Stores the text unchanged under key 264.
	 */
	public void setsusRemoteDownAgentIP(String setDataString, int remoteProtocol, int remoteBuffer) {
		new util().cclsetData(Monitor1.osName, 264, -1, setDataString, -1L, remoteBuffer);
	}
	
	/**
	 * Stores the parsed integer under per-UPS key 713; non-numeric text changes nothing.
	 */
	public void setsusFreqLowLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 713, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	/**
	 * Stores the parsed integer under per-UPS key 718.
	 */
	public void setsusKeyOn(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 718, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	/**
	 * Stores the parsed integer under per-UPS key 764.
	 */
	public void setsusEnableAutoBypass(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 764, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	/**
	 * Stores the parsed integer under per-UPS key 721.
	 */
	public void setsusEnableBypass(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 721, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	/**
	 * Stores the parsed integer under per-UPS key 714.
	 */
	public void setsusFreqHighLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 714, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	/**
	 * Stores the parsed integer under per-UPS key 715.
	 */
	public void setsusVoltLowLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 715, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	/**
	 * Stores the parsed integer under per-UPS key 716.
	 */
	public void setsusVoltHighLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 716, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	/**
	 * Stores the parsed integer under per-UPS key 807.
	 */
	public void setupsIdentCellNo(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 807, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}

	/**
	 * Stores the text unchanged under per-UPS key 502; funupsIdentModel strips CR and LF when
	 * reading it.
	 */
	public void setupsIdentModel(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		new util().cclsetUPSInfoData(Monitor1.osName, 502, -1, setDataString, -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	/**
	 * Stores the text unchanged under per-UPS key 509.
	 */
	public void setupsIdentModelTITAN(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		new util().cclsetUPSInfoData(Monitor1.osName, 509, -1, setDataString, -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setupsTestId(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		String s1 = "";
		int tmpInt;
		
		// Protocol 9 on UPS 0 switches to id 999 and UPS 0 for every step below, which leaves the
		// command without an id suffix.
		if(new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, remoteBuffer, 0) == 9) {
			tmpInt = 999;
			upsIndex = 0;
		} else {
			tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, remoteBuffer, upsIndex);
		}
		
		// UPS id as a two-digit hex suffix
		try {
			s1 = Integer.toHexString(tmpInt).toUpperCase();
		} catch (Exception e) {
			s1 = "";
		}
		// Suffix examples: id 10 gives ,0A; id 26 gives ,1A; id 999 or a negative id gives none.
		if(tmpInt >= 0 && tmpInt <16) {
			s1 = ",0" + s1;
		} else if(tmpInt >= 16 && tmpInt <256) {
			s1 = "," + s1;
		} else {
			s1 = "";
		}

		// Text 0 sends code 8 with T plus the suffix and text 1 sends code 9 with TL; both set
		// per-UPS key 604 to 1.
		if(setDataString.equals("0")) {
			new util().cclsetData(Monitor1.osName, 112, 8, "", portIndex, remoteBuffer);
			s1 = "T" + s1;
			new util().cclsetData(Monitor1.osName, 119, -1, s1, portIndex, remoteBuffer);
			new util().cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} else if(setDataString.equals("1")) {
			new util().cclsetData(Monitor1.osName, 112, 9, "", portIndex, remoteBuffer);
			s1 = "TL" + s1;
			new util().cclsetData(Monitor1.osName, 119, -1, s1, portIndex, remoteBuffer);
			new util().cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} else if(setDataString.equals("3")) {
			new util().cclsetData(Monitor1.osName, 112, 14, "", portIndex, remoteBuffer);
			s1 = "CT" + s1;
			new util().cclsetData(Monitor1.osName, 119, -1, s1, portIndex, remoteBuffer);
			new util().cclwriteLastEvent(18, portIndex, upsIndex);

			tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 604, portIndex,
					upsIndex, -1, remoteBuffer);
			if(tmpInt == 1) {
				new util().cclsetUPSInfoData(Monitor1.osName, 138, 25, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
			} else if(tmpInt == 2) {
				new util().cclsetUPSInfoData(Monitor1.osName, 138, 28, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
			} else if(tmpInt == 3) {
				new util().cclsetUPSInfoData(Monitor1.osName, 138, 31, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
			}
			new util().cclsetUPSInfoData(Monitor1.osName, 604, 0, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		// For protocols 8 and 17, every UPS 1..128 whose key 601 holds 5 gets last event 18 and
		// key 601 reset to 1; this runs for every text value, including ones that sent no command.
		tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, remoteBuffer, upsIndex);
		if(tmpInt == 8 || tmpInt == 17) {
			for(int i=1; i<129; i++) {
				if(new util().cclgetUPSInfoInt(Monitor1.osName, 601, portIndex, i, -1, 0) == 5) {
					new util().cclwriteLastEvent(18, portIndex, i);
					new util().cclsetUPSInfoData(Monitor1.osName, 601, 1, "", -1L, portIndex, i, -1, 0);
				}
			}
		}
	}
	
	public void setupsTestSpinLock(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		// Writes code 10 to key 112 first, then the given text plus the same id suffix as
		// setupsTestId to key 119, e.g. text 5 with id 10 gives 5,0A, and finally sets key 604 to
		// 1.
		new util().cclsetData(Monitor1.osName, 112, 10, "", portIndex, remoteBuffer);
		String s1 = "";
		int tmpInt;
		
		if(new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, remoteBuffer, 0) == 9) {
			tmpInt = 999;
			upsIndex = 0;
		} else {
			tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, remoteBuffer, upsIndex);
		}
		
		try {
			s1 = Integer.toHexString(tmpInt).toUpperCase();
		} catch (Exception e) {
			s1 = "";
		}
		if(tmpInt >= 0 && tmpInt <16) {
			s1 = setDataString + ",0" + s1;
		} else if(tmpInt >= 16 && tmpInt <256) {
			s1 = setDataString + "," + s1;
		} else {
			s1 = setDataString;
		}
		new util().cclsetData(Monitor1.osName, 119, -1, s1, portIndex, remoteBuffer);
		new util().cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	/**
	 * Parses up to five comma-terminated integers for row dataIndex-1 into keys 312, 315, 316, 319
	 * and 320, the layout funsusEPRC reports. A non-numeric first field stores 1 and any later one
	 * 2. Example: 3,x,0,1,2, stores 3, 2, 0, 1, 2.
	 */
	public void setsusEPRC(String setDataString, int remoteProtocol, int remoteBuffer) {
		String string = setDataString;
		String tmpString = "";
		int first = 0;
		int second = string.indexOf(",", first);
		int tmpInt;
	
		// comma-separated values, each stored under its own key
		if(second != -1) {
			tmpString = string.substring(first, second);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (Exception e) {
				tmpInt = 1;
			}
			new util().cclsetData(Monitor1.osName, 312, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		first = second + 1;
		second = string.indexOf(",", first);
		if(second != -1) {
			tmpString = string.substring(first, second);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (Exception e) {
				tmpInt = 2;
			}
			new util().cclsetData(Monitor1.osName, 315, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		first = second + 1;
		second = string.indexOf(",", first);
		if(second != -1) {
			tmpString = string.substring(first, second);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (Exception e) {
				tmpInt = 2;
			}
			new util().cclsetData(Monitor1.osName, 316, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		first = second + 1;
		second = string.indexOf(",", first);
		if(second != -1) {
			tmpString = string.substring(first, second);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (Exception e) {
				tmpInt = 2;
			}
			new util().cclsetData(Monitor1.osName, 319, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		first = second + 1;
		second = string.indexOf(",", first);
		if(second != -1) {
			tmpString = string.substring(first, second);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (Exception e) {
				tmpInt = 2;
			}
			new util().cclsetData(Monitor1.osName, 320, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
		}
	}

	/**
	 * Non-numeric input stores 0 instead of being ignored.
	 */
	public void setsusCustomerCnt(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		try	{
			tmpInt = Integer.parseInt(setDataString);
		} catch (Exception e) {}
		new util().cclsetData(Monitor1.osName, 2103, tmpInt, "", -1L, remoteBuffer);
	}
	
	/**
	 * name,number stores the text before the first comma under key 2104 and the rest, parsed,
	 * under key 2105 (0 if not numeric), both at row dataIndex-1; text without a comma changes
	 * nothing. Example: A,5 stores A and 5.
	 */
	public void setsusCustomer(String setDataString, int remoteProtocol, int remoteBuffer) {
		String string = setDataString;
		String tmpString = "";
		int tmpInt;
		int first = 0;
		int second = string.indexOf(",");
		if(second == -1) return;
		tmpString = string.substring(first, second);
		new util().cclsetData(Monitor1.osName, 2104, -1, tmpString, SNMPAgent.dataIndex - 1, remoteBuffer);
		tmpString = string.substring(second + 1, string.length());
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (Exception e) {
			tmpInt = 0;
		}
		new util().cclsetData(Monitor1.osName, 2105, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
	}

	/**
	 * Non-numeric input stores 0 under key 2106 instead of being ignored.
	 */
	public void setsusEMailToCnt(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		try	{
			tmpInt = Integer.parseInt(setDataString);
		} catch (Exception e) {}
		new util().cclsetData(Monitor1.osName, 2106, tmpInt, "", -1L, remoteBuffer);
	}
	
	/**
	 * Same split as setsusCustomer into keys 2107 and 2108 at row dataIndex-1.
	 */
	public void setsusEMailToAddress(String setDataString, int remoteProtocol, int remoteBuffer) {
		String string = setDataString;
		String tmpString = "";
		int tmpInt;
		int first = 0;
		int second = string.indexOf(",");
		if(second == -1) return;
		tmpString = string.substring(first, second);
		new util().cclsetData(Monitor1.osName, 2107, -1, tmpString, SNMPAgent.dataIndex - 1, remoteBuffer);
		tmpString = string.substring(second + 1, string.length());
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (Exception e) {
			tmpInt = 0;
		}
		new util().cclsetData(Monitor1.osName, 2108, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
	}

    /* --------------------- Numbers set for susBroadcastEPRC --------------------- */
    public void setsusBroadcastEPRC(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        
        // Writes up to 191 comma-terminated integers to key 315 rows 0..190, the format
        // funsusBroadcastEPRC reports; non-numeric entries store 0, and processing stops at the
        // first missing comma, so a 10-entry list rewrites only rows 0..9.
        int POSStart=0;
        int POSEnd;
        String tmpString;
        int tmpInt;
        
        String string = setDataString;
        for (int i=0;i<191;i++)
        {
            POSEnd = string.indexOf(",",POSStart);
            if (POSEnd == -1) break;

            tmpString=string.substring(POSStart,POSEnd);

            try{tmpInt=Integer.parseInt(tmpString);}catch(Exception e){tmpInt=0;}
            (new util()).cclsetData(Monitor1.osName,315,tmpInt,"",i,remoteBuffer);

            POSStart=POSEnd+1;                  
        }        
            
    }

    /* --------------------- Numbers set for susEMailEPRC --------------------- */
    public void setsusEMailEPRC(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        
        // Same rules as setsusBroadcastEPRC for key 316 rows 0..190.
        int POSStart=0;
        int POSEnd;
        String tmpString;
        int tmpInt;
        
        String string = setDataString;
        for (int i=0;i<191;i++)
        {
            POSEnd = string.indexOf(",",POSStart);
            if (POSEnd == -1) break;

            tmpString=string.substring(POSStart,POSEnd);

            try{tmpInt=Integer.parseInt(tmpString);}catch(Exception e){tmpInt=0;}
            (new util()).cclsetData(Monitor1.osName,316,tmpInt,"",i,remoteBuffer);
             
            POSStart=POSEnd+1;                  
        }                   
            
    }
    
    /* --------------------- UPS Control Parameter --------------------- */
    public void setsusUPSCtlPara(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
            // Maps the command text to a code by prefix and writes the code to key 112 and the
            // full text to key 119 for the port. Tests run in order and the first hit wins, so
            // longer prefixes must come before shorter ones they start with: VSR before VS (VSR10
            // gives 77, not 63), SIHLS and SILLS before SI. Unknown text gets code 6.
            int commandType;
            
            if (setDataString.startsWith("MASTERW=")) {commandType=132;}
            else if (setDataString.startsWith("SETNOMVW=")) {commandType=133;}
            else if (setDataString.startsWith("SETSYNWINW=")) {commandType=134;}
            else if (setDataString.startsWith("SETDLYTIMEW=")) {commandType=135;}
            else if (setDataString.startsWith("SVADJW=")) {commandType=136;}
            else if (setDataString.startsWith("SFADJW=")) {commandType=137;}
            else if (setDataString.startsWith("BUZW=")) {commandType=129;}
            else if (setDataString.startsWith("CB")) {commandType=15;}
            else if (setDataString.startsWith("PA")) {commandType=75;}
            else if (setDataString.startsWith("VSR")) {commandType=77;}
            else if (setDataString.startsWith("VS")) {commandType=63;}
            else if (setDataString.startsWith("FS")) {commandType=62;}
            else if (setDataString.startsWith("VHLS")) {commandType=64;}
            else if (setDataString.startsWith("VLLS")) {commandType=65;}
            else if (setDataString.startsWith("LVS")) {commandType=66;}
            else if (setDataString.startsWith("PLS")) {commandType=67;}
            else if (setDataString.startsWith("FR")) {commandType=68;}
            else if (setDataString.startsWith("FT")) {commandType=85;}
            else if (setDataString.startsWith("FM")) {commandType=86;}
            else if (setDataString.startsWith("SMHLS")) {commandType=71;}
            else if (setDataString.startsWith("SMLLS")) {commandType=72;}
            else if (setDataString.startsWith("SIHLS")) {commandType=73;}
            else if (setDataString.startsWith("SILLS")) {commandType=74;}
            else if (setDataString.startsWith("SI")) {commandType=69;}
            else if (setDataString.startsWith("SOP")) {commandType=70;}
            else if (setDataString.startsWith("CLS")) {commandType=78;}
            else if (setDataString.startsWith("OVS")) {commandType=79;}
            else if (setDataString.startsWith("RST")) {commandType=80;}
            else if (setDataString.startsWith("SR")) {commandType=81;}
            else if (setDataString.startsWith("PF")) {commandType=7;}
            else if (setDataString.startsWith("SCE")) {commandType=106;}
            else if (setDataString.startsWith("FUNCD")) {commandType=117;}
            else if (setDataString.startsWith("FUNCE")) {commandType=118;}
            else if (setDataString.startsWith("LVHL")) {commandType=144;}
            else if (setDataString.startsWith("SPI")) {commandType=145;}
            else if (setDataString.startsWith("DS")) {commandType=146;}

            else commandType = 6;

            (new util()).cclsetData(Monitor1.osName,112,commandType,"",portIndex,remoteBuffer);
            
            (new util()).cclsetData(Monitor1.osName,119,-1,setDataString,portIndex,remoteBuffer);
    }

     /* --------------------- number set for susSMSSendWay --------------------- */
    public void setsusSMSSendWay(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // Stores the parsed integer under key 265; non-numeric text changes nothing.
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,265,values,"",-1L,remoteBuffer);
    }

    /* --------------------- number set for susSMSURL --------------------- */
    public void setsusSMSURL(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // Stores the parsed integer under key 266.
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,266,values,"",-1L,remoteBuffer);
    }

    /* --------------------- number set for susSMSBaudrate --------------------- */
    public void setsusSMSBaudrate(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // Stores the parsed integer under key 271.
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,271,values,"",-1L,remoteBuffer);
    }

    /* --------------------- number set for susSMSSendArea --------------------- */
    public void setsusSMSSendArea(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // Stores the parsed integer under key 279.
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,279,values,"",-1L,remoteBuffer);
    }

    /* --------------------- string set for susSMSSendPhone --------------------- */
    public void setsusSMSSendPhone(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,267,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- string set for susSMSRecvPhone --------------------- */
    public void setsusSMSRecvPhone(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,268,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- string set for susSMSPassword --------------------- */
    public void setsusSMSPassword(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,269,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- string set for susSMSPort --------------------- */
    public void setsusSMSPort(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,270,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- Numbers set for susSMSContentCFG --------------------- */
    public void setsusSMSContentCFG(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        
        // Same rules as setsusBroadcastEPRC for key 319 rows 0..190.
        int POSStart=0;
        int POSEnd;
        String tmpString;
        int tmpInt;
        
        String string = setDataString;
        for (int i=0;i<191;i++)
        {
            POSEnd = string.indexOf(",",POSStart);
            if (POSEnd == -1) break;

            tmpString=string.substring(POSStart,POSEnd);

            try{tmpInt=Integer.parseInt(tmpString);}catch(Exception e){tmpInt=0;}
            (new util()).cclsetData(Monitor1.osName,319,tmpInt,"",i,remoteBuffer);
             
            POSStart=POSEnd+1;                  
        }                   
            
    }

    /* --------------------- string set for susSMSTest --------------------- */
    public void setsusSMSTest(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // Needs seven comma-terminated fields: integers to keys 272 and 273, four strings to keys
        // 274..277, an integer to key 278, then 15 to key 116. A non-numeric integer field returns
        // at once with earlier fields already stored and key 116 unwritten. Example:
        // 1,2,a,b,c,d,3, stores all seven and writes 15.
        int POS1 = setDataString.indexOf(",",0);
        int POS2 = setDataString.indexOf(",",POS1+1);
        int POS3 = setDataString.indexOf(",",POS2+1);
        int POS4 = setDataString.indexOf(",",POS3+1);
        int POS5 = setDataString.indexOf(",",POS4+1);
        int POS6 = setDataString.indexOf(",",POS5+1);
        int POS7 = setDataString.indexOf(",",POS6+1);
        
        if ((POS1==-1)||(POS2==-1)||(POS3==-1)||(POS4==-1)||(POS5==-1)||(POS6==-1)||(POS7==-1)) return;
        
        int values;
        String tmpstring;
        
        tmpstring = setDataString.substring(0,POS1);
        try{values=Integer.parseInt(tmpstring);}catch(Exception e){return;}
        (new util()).cclsetData(Monitor1.osName,272,values,"",-1L,remoteBuffer);
        

        tmpstring = setDataString.substring(POS1+1,POS2);
        try{values=Integer.parseInt(tmpstring);}catch(Exception e){return;}
        (new util()).cclsetData(Monitor1.osName,273,values,"",-1L,remoteBuffer);

        tmpstring = setDataString.substring(POS2+1,POS3);
        (new util()).cclsetData(Monitor1.osName,274,-1,tmpstring,-1L,remoteBuffer);

        tmpstring = setDataString.substring(POS3+1,POS4);
        (new util()).cclsetData(Monitor1.osName,275,-1,tmpstring,-1L,remoteBuffer);

        tmpstring = setDataString.substring(POS4+1,POS5);
        (new util()).cclsetData(Monitor1.osName,276,-1,tmpstring,-1L,remoteBuffer);

        tmpstring = setDataString.substring(POS5+1,POS6);
        (new util()).cclsetData(Monitor1.osName,277,-1,tmpstring,-1L,remoteBuffer);

        tmpstring = setDataString.substring(POS6+1,POS7);
        try{values=Integer.parseInt(tmpstring);}catch(Exception e){return;}
        (new util()).cclsetData(Monitor1.osName,278,values,"",-1L,remoteBuffer);

        (new util()).cclsetData(Monitor1.osName,116,15,"",-1L,remoteBuffer);
    }

    /* --------------------- Number set for susPagerDialOutWay --------------------- */
    public void setsusPagerDialOutWay(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // Stores the parsed integer under key 281.
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,281,values,"",-1L,remoteBuffer);
    }

    /* --------------------- Number set for susPagerExteriorWait --------------------- */
    public void setsusPagerExteriorWait(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // Stores the parsed integer under key 282.
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,282,values,"",-1L,remoteBuffer);
    }

    /* --------------------- Number set for susPagerAccessWait --------------------- */
    public void setsusPagerAccessWait(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // Stores the parsed integer under key 283.
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,283,values,"",-1L,remoteBuffer);
    }

    /* --------------------- Number set for susPagerMsgBeforeWait --------------------- */
    public void setsusPagerMsgBeforeWait(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // Stores the parsed integer under key 284.
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,284,values,"",-1L,remoteBuffer);
    }

    /* --------------------- String set for susPagerExteriorCode --------------------- */
    public void setsusPagerExteriorCode(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,287,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- String set for susPagerAccessNumber --------------------- */
    public void setsusPagerAccessNumber(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,289,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- String set for susPagerNumber --------------------- */
    public void setsusPagerNumber(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,290,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- Number set for susPagerMsgEndCode --------------------- */
    public void setsusPagerMsgEndCode(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // Stores the parsed integer under key 291.
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,291,values,"",-1L,remoteBuffer);
    }

    /* --------------------- String set for susPagerPort --------------------- */
    public void setsusPagerPort(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,296,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- Numbers set for susPagerContentCFG --------------------- */
    public void setsusPagerContentCFG(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        
        // Same rules as setsusBroadcastEPRC for key 320 rows 0..190.
        int POSStart=0;
        int POSEnd;
        String tmpString;
        int tmpInt;
        
        String string = setDataString;
        for (int i=0;i<191;i++)
        {
            POSEnd = string.indexOf(",",POSStart);
            if (POSEnd == -1) break;

            tmpString=string.substring(POSStart,POSEnd);

            try{tmpInt=Integer.parseInt(tmpString);}catch(Exception e){tmpInt=0;}
            (new util()).cclsetData(Monitor1.osName,320,tmpInt,"",i,remoteBuffer);
             
            POSStart=POSEnd+1;                  
        }                   
            
    }

    /* --------------------- Strings set for susTestPager --------------------- */
    public void setsusTestPager(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // a;b; stores a under key 297 and b under key 298, then writes 6 to key 116; without both
        // semicolons nothing is written.
        int POS1 = setDataString.indexOf(";",0);
        int POS2 = setDataString.indexOf(";",POS1+1);
        
        if ((POS1==-1)||(POS2==-1)) return;
        
        String tmpstring;
        
        tmpstring = setDataString.substring(0,POS1);
        (new util()).cclsetData(Monitor1.osName,297,-1,tmpstring,-1L,remoteBuffer);

        tmpstring = setDataString.substring(POS1+1,POS2);
        (new util()).cclsetData(Monitor1.osName,298,-1,tmpstring,-1L,remoteBuffer);
        
        (new util()).cclsetData(Monitor1.osName,116,6,"",-1L,remoteBuffer);
       
    }

     /* --------------------- String set for susPCPortInfo --------------------- */
    public void setsusPCPortInfo(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // count,name0,name1,… stores count under key 2207 and each comma-terminated name at rows
        // 0, 1, … of key 2208; the number of names written follows the commas, not the stated
        // count. Example: 2,A,B, stores 2, A and B. A non-numeric count changes nothing.
        int POS1 = setDataString.indexOf(",",0);
        if (POS1==-1) return;
        
        int POSBegin = POS1+1;
        int values;
        String tmpstring;
        
        tmpstring = setDataString.substring(0,POS1);
        try{values=Integer.parseInt(tmpstring);}catch(Exception e){return;}
        (new util()).cclsetData(Monitor1.osName,2207,values,"",-1L,remoteBuffer);
        
        int POSEnd = setDataString.indexOf(",",POSBegin);
        int count = 0;
        while (POSEnd!=-1)
        {
            tmpstring = setDataString.substring(POSBegin,POSEnd);
            (new util()).cclsetData(Monitor1.osName,2208,-1,tmpstring,count,remoteBuffer);
            
            count = count + 1;
            POSBegin = POSEnd + 1;
            
            POSEnd = setDataString.indexOf(",",POSBegin);
        }
            
    }
    
    /* --------------------- Number set for susBatAlarm --------------------- */
    public void setsusBatAlarm(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        // Stores the parsed integer under per-UPS key 720.
        int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetUPSInfoData(Monitor1.osName,720,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
    }
    
     /* --------------------- Number set for susEnableReboot --------------------- */
    public void setsusEnableReboot(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        // Stores the integer under per-UPS key 722; for protocols 12 and 16 from key 2205 it also
        // writes code 32 and AR followed by the text, e.g. AR1, to keys 112 and 119.
        int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,722,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
        int Protocol = (new util()).cclgetDataIntExt(Monitor1.osName,2205,portIndex,remoteBuffer,upsIndex);
        if ((Protocol == 12)||(Protocol == 16))
        {
            (new util()).cclsetData(Monitor1.osName,112,32,"",portIndex,remoteBuffer);
            (new util()).cclsetData(Monitor1.osName,119,-1,"AR"+setDataString,portIndex,remoteBuffer);
        }   
        }catch(NumberFormatException nfe){return;}
        
    }
    
    /* --------------------- Number set for susupsOutputRating --------------------- */
    public void setupsOutputRating(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
       // Stores the integer under per-UPS key 504; protocols 12 and 16 also get code 35 with V
       // plus the text, e.g. V230.
       int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,504,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
        int Protocol = (new util()).cclgetDataIntExt(Monitor1.osName,2205,portIndex,remoteBuffer,upsIndex);
        if ((Protocol == 12)||(Protocol == 16))
        {
            (new util()).cclsetData(Monitor1.osName,112,35,"",portIndex,remoteBuffer);
            (new util()).cclsetData(Monitor1.osName,119,-1,"V"+setDataString,portIndex,remoteBuffer);
        }   
        }catch(NumberFormatException nfe){return;}
        
    }

    /* --------------------- Number set for susupsGreenFunction --------------------- */
    public void setupsGreenFunction(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        // Stores the integer under per-UPS key 728; protocols 12 and 16 also get code 31 with GR
        // plus the text.
        int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,728,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
        int Protocol = (new util()).cclgetDataIntExt(Monitor1.osName,2205,portIndex,remoteBuffer,upsIndex);
        if ((Protocol == 12)||(Protocol == 16))
        {
            (new util()).cclsetData(Monitor1.osName,112,31,"",portIndex,remoteBuffer);
            (new util()).cclsetData(Monitor1.osName,119,-1,"GR"+setDataString,portIndex,remoteBuffer);
        }   
        }catch(NumberFormatException nfe){return;}
        
    }

    /* --------------------- Number set for susupsAutoTest --------------------- */
    public void setupsAutoTest(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        // Stores the integer under per-UPS key 729; protocols 12 and 16 also get code 33 with AT
        // plus the text.
        int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,729,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
        int Protocol = (new util()).cclgetDataIntExt(Monitor1.osName,2205,portIndex,remoteBuffer,upsIndex);
        if ((Protocol == 12)||(Protocol == 16))
        {
            (new util()).cclsetData(Monitor1.osName,112,33,"",portIndex,remoteBuffer);
            (new util()).cclsetData(Monitor1.osName,119,-1,"AT"+setDataString,portIndex,remoteBuffer);
        }   
        }catch(NumberFormatException nfe){return;}
        
    }

    /* --------------------- Number set for susInputType --------------------- */
    public void setupsInputType(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
       int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);
        // Only 0..2 are accepted and stored under key 912; protocols 12 and 16 also get code 34
        // with IPN, IPW or IPG for 0, 1 or 2.
        if((values<0)||(values>2)) return;
        
        (new util()).cclsetUPSInfoData(Monitor1.osName,912,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
        int Protocol = (new util()).cclgetDataIntExt(Monitor1.osName,2205,portIndex,remoteBuffer,upsIndex);
        if ((Protocol == 12)||(Protocol == 16))
        {
            if (values == 0) tmpString = "IPN";
            else if (values == 1) tmpString = "IPW";
            else tmpString = "IPG";
            
            (new util()).cclsetData(Monitor1.osName,112,34,"",portIndex,remoteBuffer);
            (new util()).cclsetData(Monitor1.osName,119,-1,tmpString,portIndex,remoteBuffer);
        }   
        }catch(NumberFormatException nfe){return;}
        
    }

    /* --------------------- Number set for susUPSEBM --------------------- */
    public void setupsEBM(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
      int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);
        // Only 0..10 are accepted and stored under key 813; protocols 12 and 16 also get code 36
        // with EB and two digits, so 3 gives EB03 and 10 gives EB10.
        if((values<0)||(values>10)) return;
        
        (new util()).cclsetUPSInfoData(Monitor1.osName,813,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
        int Protocol = (new util()).cclgetDataIntExt(Monitor1.osName,2205,portIndex,remoteBuffer,upsIndex);
        if ((Protocol == 12)||(Protocol == 16))
        {
            if (values == 10) tmpString = "EB"+String.valueOf(values);
            else tmpString = "EB0"+String.valueOf(values);
            
            (new util()).cclsetData(Monitor1.osName,112,36,"",portIndex,remoteBuffer);
            (new util()).cclsetData(Monitor1.osName,119,-1,tmpString,portIndex,remoteBuffer);
        }   
        }catch(NumberFormatException nfe){return;}        
    }

    /* --------------------- Number set for susEnableECO --------------------- */
    public void setsusEnableECO(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        // Stores the parsed integer under per-UPS key 747.
        int values=0;
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,747,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }catch(NumberFormatException nfe){return;}
    }

    /* --------------------- Number set for susEnableEPO --------------------- */
    public void setsusEnableEPO(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        // Stores the parsed integer under per-UPS key 748.
        int values=0;
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,748,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }catch(NumberFormatException nfe){return;}
    }

    /* --------------------- Number set for susEnableConverter --------------------- */
    public void setsusEnableConverter(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        // Stores the parsed integer under per-UPS key 749.
        int values=0;
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,749,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }catch(NumberFormatException nfe){return;}
    }

    /**
     * Stores the parsed integer under per-UPS key 750.
     */
    public void setsusEnableBuzerAlarm(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,750,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
   }
    /**
     * Stores the parsed integer under per-UPS key 751.
     */
    public void setsusEnableAutoTransfer(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,751,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
    }
    /**
     * Stores the parsed integer under per-UPS key 752.
     */
    public void setsusEnableAutoDetectFreq(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,752,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
    }
    /**
     * Stores the parsed integer under per-UPS key 753.
     */
    public void setsusEnablePowerSement(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,753,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
    }
    /**
     * Stores the parsed integer under per-UPS key 754.
     */
    public void setsusEnableParallel(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,754,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
    }
    /**
     * Stores the parsed integer under per-UPS key 755.
     */
    public void setsusEnableShortCurcultClear(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,755,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
    }
    /**
     * Stores the parsed integer under per-UPS key 756.
     */
    public void setsusEnableDeepSchager(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,756,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
    }
    public void setsusOutputFreq(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        // Only 50 and 60 act, sending code 103 with CF50 or code 104 with CF60 to keys 112 and 119
        // for the port; nothing is stored per UPS.
        if(tmpInt==50 || tmpInt ==60)
        {
            if(tmpInt==50)
            {
                sCommand = "CF50";
                 new util().cclsetData(Monitor1.osName,112,103,"",portIndex,remoteBuffer);
                 new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }
            else
            {
                sCommand = "CF60";
                new util().cclsetData(Monitor1.osName,112,104,"",portIndex,remoteBuffer);
                new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }
        }
    }
    public void setsusOutputVolt(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        // Only 200, 208, 220, 230, 240 and 250 are accepted: the value is stored under key 762 and
        // sent as code 95 with V and the number, e.g. 230 gives V230.
        if(tmpInt==200 || tmpInt==208 || tmpInt==220 || tmpInt==230 || tmpInt==240 || tmpInt==250)
        {
             new util().cclsetUPSInfoData(Monitor1.osName,762,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
            if(tmpInt==200)
            	sCommand="V200";
            else if(tmpInt==208)
            	sCommand="V208";
            else if(tmpInt==220)
            	sCommand="V220";
            else if(tmpInt==230)
            	sCommand="V230";
            else if(tmpInt==240)
            	sCommand="V240";
            else
            	sCommand="V250";
            new util().cclsetData(Monitor1.osName,112,95,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);

        }
    }
    public void setsusOutputVoltAjust(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        String sCommand2 = "";
        // the value is a sign or digit followed by two digits; a leading zero digit is dropped
        if(setDataString == null || !setDataString.matches("[-+0-9][0-9]{2}"))
            return;
        // Examples: -05 stores -5 under key 757, +12 stores 12 and 007 stores 7; once the pattern
        // check passes, code 105 with VT plus the original three characters is sent in every case,
        // e.g. VT-05.
        if(setDataString.substring(0,1).equals("-"))
        {
            if(setDataString.substring(1,2).equals("0"))
               sCommand2 = "-"+setDataString.substring(2,3);
            else
                sCommand2 = "-"+setDataString.substring(1,3);
        }
        else
        {
            if(setDataString.substring(1,2).equals("0"))
               sCommand2 = setDataString.substring(2,3);
            else
                sCommand2 = setDataString.substring(1,3);
        }
        try
        {
            tmpInt = Integer.parseInt(sCommand2);
            new util().cclsetUPSInfoData(Monitor1.osName,757,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            tmpInt = 0;
        }
        sCommand = "VT"+setDataString;
        new util().cclsetData(Monitor1.osName,112,105,"",portIndex,remoteBuffer);
        new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
    }
    public void setsusMaxChager(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        // Only 1..8 are accepted: stored under key 760 and sent as code 110 with CA plus the text,
        // e.g. CA4.
        if(tmpInt>=1 && tmpInt<=8)
        {
            new util().cclsetUPSInfoData(Monitor1.osName,760,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
            sCommand = "CA"+setDataString;
            new util().cclsetData(Monitor1.osName,112,110,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
        }
    }
    public void setsusBatteryUnix(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        // Only 12..24 are accepted: stored under key 761 and sent as code 108 with CP plus the
        // text.
        if(tmpInt>=12 && tmpInt<=24)
        {
            new util().cclsetUPSInfoData(Monitor1.osName,761,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
            sCommand = "CP"+setDataString;
            new util().cclsetData(Monitor1.osName,112,108,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
        }
    }
    public void setsusMaxActiveW(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        // Accepts 400..8000 and pads to four digits: 500 gives MW0500, 8000 gives MW8000; code
        // 112. Padding is added to the text as received, so input with leading zeros is padded
        // again. Nothing is stored per UPS.
        if(tmpInt>=400 && tmpInt<=8000)
        {
        	if(tmpInt<1000)
        		sCommand="MW0"+setDataString;
        	else
        		sCommand = "MW"+setDataString;
        	
            new util().cclsetData(Monitor1.osName,112,112,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
        }
    }
    public void setsusMaxViewV(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        // Accepts 500..10000 and pads to five digits: 500 gives MV00500, 1500 gives MV01500, 10000
        // gives MV10000; code 114, with the same as-received padding as setsusMaxActiveW.
        if(tmpInt>=500 && tmpInt<=10000)
        {
        	if(tmpInt<1000)
        		sCommand="MV00"+setDataString;
        	else if(tmpInt>=1000 && tmpInt<10000)
        		sCommand="MV0"+setDataString;
        	else
        		sCommand = "MV"+setDataString;
        	
            new util().cclsetData(Monitor1.osName,112,114,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
        }
    }
    public void setupsModeEnable(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        // Only 0 and 2 act, sending code 47 with MT0 or MT2; nothing is stored per UPS.
        if(tmpInt==0 || tmpInt ==2)
        {
            if(tmpInt==0)
            	sCommand="MT0";
            else
            	sCommand = "MT2";
            new util().cclsetData(Monitor1.osName,112,47,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
        }
    }
    public void setupsSlewRate(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        // Only 1..3 act, sending code 45 with SR1, SR2 or SR3.
        if(tmpInt>=1 && tmpInt<=3)
        {
            sCommand = "SR"+String.valueOf(tmpInt);
            new util().cclsetData(Monitor1.osName,112,45,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
        }
    }
     // bypass volt range
    public void setupsBypassVoltRange(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
       int  tmpInt =0;
        String sBarVolTmp = "";
        String sCommand = "BV0";
        // Expects a;b with both values in 5..30, each written as three digits after BV with a
        // space between: 8;15 gives BV008 015, sent with code 54. A bad or out-of-range value
        // sends nothing and nothing is stored.
        int a1 = setDataString.indexOf(";",0);
        if(a1==-1)  return;
        sBarVolTmp = setDataString.substring(0,a1);
        try
        {
            tmpInt = Integer.parseInt(sBarVolTmp);
        }
        catch(Exception nfe)
        {
            return;
        }
        if(tmpInt>=5 && tmpInt<=30)
        {
            if(tmpInt < 10)
            {
                sCommand  = "BV00";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            else
            {
                sCommand  = "BV0";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            sCommand=sCommand+" ";

            sBarVolTmp = setDataString.substring(a1+1,setDataString.length());
            try
            {
                tmpInt = Integer.parseInt(sBarVolTmp);
            }
            catch(Exception nfe)
            {
                return;
            }
            if(tmpInt>=5 && tmpInt<=30)
            {
                if(tmpInt < 10)
                {
                    sCommand=sCommand+"00";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                else
                {
                    sCommand=sCommand+"0";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                new util().cclsetData(Monitor1.osName,112,54,"",portIndex,remoteBuffer);
                new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }

        }
    }
    // bypass freq range
    public void setupsBypassFreqRange(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sBarVolTmp = "";
        String sCommand = "BF0";
        // Same a;b form with both values in 2..20, sent as BF and three digits each with code 52:
        // 5;12 gives BF005 012.
        int a2 = setDataString.indexOf(";",0);
        if(a2==-1)  return;
        sBarVolTmp = setDataString.substring(0,a2);
        try
        {
            tmpInt = Integer.parseInt(sBarVolTmp);
        }
        catch(Exception nfe)
        {
            return;
        }
        if(tmpInt>=2 && tmpInt<=20)
        {
            if(tmpInt < 10)
            {
                sCommand  = "BF00";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            else
            {
                sCommand  = "BF0";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            sCommand=sCommand+" ";

            sBarVolTmp = setDataString.substring(a2+1,setDataString.length());
            try
            {
                tmpInt = Integer.parseInt(sBarVolTmp);
            }
            catch(Exception nfe)
            {
                return;
            }
            if(tmpInt>=2 && tmpInt<=20)
            {
                if(tmpInt < 10)
                {
                    sCommand=sCommand+"00";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                else
                {
                    sCommand=sCommand+"0";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                 new util().cclsetData(Monitor1.osName,112,52,"",portIndex,remoteBuffer);
                 new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }

        }
    }
    public void setupsECOVoltRange(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sBarVolTmp = "";
        String sCommand = "EV0";
        // Same a;b form with both values in 1..10, sent with EV and code 43: 3;10 gives EV003 010.
        // Each value is stored under key 737 or 738 as soon as it passes, so a valid first value
        // stays stored when the second is rejected.
        int c1 = setDataString.indexOf(";",0);
        if(c1==-1)  return;
        sBarVolTmp = setDataString.substring(0,c1);
        try
        {
            tmpInt = Integer.parseInt(sBarVolTmp);
        }
        catch(Exception nfe)
        {
            return;
        }
        if(tmpInt>=1 && tmpInt<=10)
        {
            new util().cclsetUPSInfoData(Monitor1.osName,737,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
            if(tmpInt < 10)
            {
                sCommand  = "EV00";
                sCommand = sCommand+String.valueOf(tmpInt);
                sCommand=sCommand+" ";
            }
            else
            {
                sCommand  = "EV0";
                sCommand = sCommand+String.valueOf(tmpInt);
                sCommand=sCommand+" ";
            }


            sBarVolTmp = setDataString.substring(c1+1,setDataString.length());
            try
            {
                tmpInt = Integer.parseInt(sBarVolTmp);
            }
            catch(Exception nfe)
            {
                return;

            }
            if(tmpInt>=1 && tmpInt<=10)
            {
                new util().cclsetUPSInfoData(Monitor1.osName,738,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
                if(tmpInt < 10)
                {
                    sCommand=sCommand+"00";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                else
                {
                    sCommand=sCommand+"0";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                new util().cclsetData(Monitor1.osName,112,43,"",portIndex,remoteBuffer);
                new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }

        }
    }
    public void setupsECOFreqRange(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sBarVolTmp = "";
        String sCommand = "EF0";
        // Same a;b form with both values in 2..10, stored under keys 739 and 740 as they pass and
        // sent with EF and code 41: 4;10 gives EF004 010.
        int c1 = setDataString.indexOf(";",0);
        if(c1==-1)  return;
        sBarVolTmp = setDataString.substring(0,c1);
        try
        {
            tmpInt = Integer.parseInt(sBarVolTmp);
        }
        catch(Exception nfe)
        {
            return;
        }
        if(tmpInt>=2 && tmpInt<=10)
        {
            new util().cclsetUPSInfoData(Monitor1.osName,739,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
            if(tmpInt < 10)
            {
                sCommand  = "EF00";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            else
            {
                sCommand  = "EF0";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            sCommand=sCommand+" ";

            sBarVolTmp = setDataString.substring(c1+1,setDataString.length());
            try
            {
                tmpInt = Integer.parseInt(sBarVolTmp);
            }
            catch(Exception nfe)
            {
                return;

            }
            if(tmpInt>=2 && tmpInt<=10)
            {
                new util().cclsetUPSInfoData(Monitor1.osName,740,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
                if(tmpInt < 10)
                {
                    sCommand=sCommand+"00";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                else
                {
                    sCommand=sCommand+"0";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                new util().cclsetData(Monitor1.osName,112,41,"",portIndex,remoteBuffer);
                new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }

        }
    }
    //  line freq range
    public void setupsLineFreqRange(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sBarVolTmp = "";
        String sCommand = "LF0";
        // Same a;b form with both values in 2..10, sent with LF and code 116; the first value is
        // stored under key 746 and the second under key 745 as each passes.
        int c1 = setDataString.indexOf(";",0);
        if(c1==-1)  return;
        sBarVolTmp = setDataString.substring(0,c1);
        try
        {
           tmpInt = Integer.parseInt(sBarVolTmp);
        }
        catch(Exception nfe)
        {
            return;
        }
        if(tmpInt>=2 && tmpInt<=10)
        {
            new util().cclsetUPSInfoData(Monitor1.osName,746,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
            if(tmpInt < 10)
            {
                sCommand  = "LF00";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            else
            {
                sCommand  = "LF0";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            sCommand=sCommand+" ";

            sBarVolTmp = setDataString.substring(c1+1,setDataString.length());
            try
            {
                tmpInt = Integer.parseInt(sBarVolTmp);
            }
            catch(Exception nfe)
            {
                return;

            }
            if(tmpInt>=2 && tmpInt<=10)
            {
                new util().cclsetUPSInfoData(Monitor1.osName,745,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
                if(tmpInt < 10)
                {
                    sCommand=sCommand+"00";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                else
                {
                    sCommand=sCommand+"0";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                new util().cclsetData(Monitor1.osName,112,116,"",portIndex,remoteBuffer);
                new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }
        }
    }
    public void setsusMinsOnBattery(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
          int  tmpInt =0;
          String sCommand = "";
          try
          {
              tmpInt = Integer.parseInt(setDataString);
          }
          catch(java.lang.NumberFormatException nfe)
          {
              return;
          }
     }
          public String getGeneralCommunity(String ipString,int flag) {
              // Returns public for every address and flag, so authenticate accepts exactly that
              // community from any sender and every reply carries it.
              String      cclReturn = "public";
              return cclReturn;
          }

	/**
	 * Builds one PDU with command 0xA3 describing every port and sends it to the requester's
	 * address and source port. The first binding is host,portCount,name,upsCount,…,#portNo;portNo;
	 * for example srv,2,P1,1,P2,3,#0;1;.
	 */
	void replyAgentInfo(SnmpPDU pdu) {

		int portNo;
		int Numberofups;
		// Create a new PDU
		SnmpPDU pdu2 = new SnmpPDU();
		int k;
		int j;
		String tmpStr1, tmpStr2;
		int tmpInt;
		String tmpString;
		SnmpOID oid;

		pdu.getAddress().getHostAddress();
		byte tmpCommand = (byte)0xa3;

		pdu2.setCommand(tmpCommand);
		try {
			// If the local host name cannot be resolved the first field is left empty.
			tmpStr2 = InetAddress.getLocalHost().getHostName();
		} catch (Exception e) {
			tmpStr2 = "";
		}
		tmpString = tmpStr2 + ",";

	    tmpInt = new util().cclgetDataInt(Monitor1.osName,
	    		2201, -1, 0);

		tmpStr2 = String.valueOf(tmpInt);
		tmpString = tmpString + tmpStr2;
		tmpString = tmpString + ",";
		tmpStr1 = "";
		// Position i in the port list maps to a port number through key 2209; the UPS count is
		// read from key 2203 of that port number, not of i.
		for (int i = 0; i < tmpInt; i++) {
			tmpStr2 = new util().cclgetDataString(Monitor1.osName,
					2202, i, 0);
			tmpString = tmpString + tmpStr2;
			tmpString = tmpString + ",";
			portNo = new util().cclgetDataInt(Monitor1.osName,
					2209, i, 0);
			j = new util().cclgetDataInt(Monitor1.osName,
					2203, portNo, 0);
			tmpStr2 = String.valueOf(j);
			tmpString = tmpString + tmpStr2;
			tmpString = tmpString + ",";
			tmpStr1 = tmpStr1 + String.valueOf(portNo);
			tmpStr1 = tmpStr1 + ";";
		}
		tmpString = tmpString + "#";
		tmpString = tmpString + tmpStr1;

		oid = new SnmpOID(".1.3.6.1.4.1.1437.1.6.1.0");
		addvarbind(pdu2, oid, "STRING", tmpString, (byte) -1);
		
		
		k = new util().cclgetDataInt(Monitor1.osName,
				2201, -1, 0);
		
		
		// Per port the bindings follow in a fixed order: UPS ids (2204), protocols (2205),
		// statuses, models (502), a module summary, then keys 743 and 767 through addOneOidToPDU;
		// each string starts with port,count,.
		for (int i = 0; i < k; i++) {
			tmpStr2 = new util().cclgetDataString(Monitor1.osName,
					2202, i, 0);

			portNo = new util().cclgetDataInt(Monitor1.osName,
					2209, i, 0);
			Numberofups = new util().cclgetDataInt(Monitor1.osName,
					2203, portNo, 0);
			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
						2204, portNo, 0, j);
				tmpStr2 = String.valueOf(tmpInt);
				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.6.2.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);

			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
						2205, portNo,
						0, j);

				tmpStr2 = String.valueOf(tmpInt);
				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}

			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.6.3.1.1.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);


			tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
					2205, portNo,
					0, 0);

			// Protocols 8 and 17 widen the later per-UPS lists to 129 entries and protocol 6 to 7,
			// affecting statuses, models and the addOneOidToPDU lists; the id and protocol lists
			// above used the stored count.
			switch (tmpInt) {
			case 8:
			case 17:
				Numberofups = 129;
				break;
			case 6:
				Numberofups = 7;
				break;
			}

			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				int upsValue;
				// Protocol 21 reports key 765 as status instead of key 701.
				if (tmpInt == 21) {
					upsValue = new util().cclgetUPSInfoInt(
							Monitor1.osName,
							765, portNo, j,-1, 0);
				} else {
					upsValue = new util().cclgetUPSInfoInt(
							Monitor1.osName,
							701, portNo, j,-1, 0);
				}
				tmpStr2 = String.valueOf(upsValue);
				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.6.3.1.2.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);

			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				tmpStr2 = new util().cclgetUPSInfoString(
						Monitor1.osName,
						502, portNo, j,-1, 0);

				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}

			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.6.4.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);


			tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
					2205, portNo,0, 0);
			// Protocols 14 and 25 send 51 module values (key 730, UPS 1..51) after type,port,0;.
			// Protocols 8 and 17 send key 726, eight key 731 values and key 732; protocol 6 sends
			// only key 726; other protocols add no module binding.
			switch (tmpInt) {
				case 14:
				case 25:
					tmpString = String.valueOf(tmpInt) + ",";
					
					tmpString = tmpString + String.valueOf(portNo)+ ",";
					tmpString = tmpString + "0";
					tmpString = tmpString + ";";
					
					for (j = 1; j < 52; j++) {
						tmpInt = (int) (new util()
								.cclgetUPSInfoInt(Monitor1.osName,
										730,
										portNo, j,-1, 0));
						tmpString = tmpString
								+ String.valueOf(tmpInt);
						tmpString = tmpString + ",";
					}

					oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0");
					addvarbind(pdu2, oid, "STRING",
							tmpString, (byte) -1);
					break;

					
					default:
						tmpInt = new util().cclgetDataIntExt(
								Monitor1.osName,
								2205, portNo,
								0, 0);

						switch (tmpInt) {
						case 8:
						case 17:

							tmpString = String.valueOf(tmpInt) + ",";
							tmpString = tmpString
									+ String.valueOf(portNo);
							tmpString = tmpString + ",";

							tmpInt = new util().cclgetDataInt(
									Monitor1.osName,
									726, portNo, 0);
							tmpString = tmpString
									+ String.valueOf(tmpInt);
							tmpString = tmpString + ",";
							for (j = 0; j < 8; j++) {
								tmpInt = (int) (new util()
										.cclgetUPSInfoInt(
												Monitor1.osName,
												731, portNo,
												j,-1, 0));

								tmpStr2 = String.valueOf(tmpInt);
								tmpString = tmpString + tmpStr2;
								tmpString = tmpString + ",";
							}
							tmpInt = new util().cclgetDataInt(
									Monitor1.osName,
									732, portNo, 0);

							tmpString = tmpString + String.valueOf(tmpInt);
							tmpString = tmpString + ",";

							oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0");
							addvarbind(pdu2, oid, "STRING",
									tmpString, (byte) -1);
							break;
						case 6:

							tmpString = String.valueOf(tmpInt) + ",";
							tmpString = tmpString
									+ String.valueOf(portNo);
							tmpString = tmpString + ",";
							tmpInt = new util().cclgetDataInt(
									Monitor1.osName,
									726, portNo, 0);
							tmpString = tmpString
									+ String.valueOf(tmpInt);
							tmpString = tmpString + ",";
							oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0");
							addvarbind(pdu2, oid, "STRING",
									tmpString, (byte) -1);
							break;
						}
						break;
					

			}
			// OID_ARRAY entries 206 and 204 carry keys 743 and 767 here; replyInternetAgentInfo
			// uses entries 207 and 205 for the same keys.
			addOneOidToPDU(pdu2, portNo, Numberofups,
					743,
					206);
			addOneOidToPDU(pdu2, portNo, Numberofups,
					767,
					204);
		}
		
		// The reply goes through SNMPSend, so it shares the session's busy flag and has its
		// community forced to public.
		this.SNMPSend(pdu.getAddress().getHostAddress(), pdu2, pdu.getRemotePort());
	}

	/**
	 * Sends the same content in the same order as replyAgentInfo, but under the .1437.1.2 and
	 * .1437.1.28.5 OIDs and OID_ARRAY entries 207 and 205; callback uses it for command 200,
	 * replyAgentInfo for 102.
	 */
	void replyInternetAgentInfo(SnmpPDU pdu) {

		int portNo;
		int Numberofups;

		SnmpPDU pdu2 = new SnmpPDU();
		int k;
		int j;
		String tmpStr1;
		String tmpStr2;
		int tmpInt;
		byte tmpCommand; 
		String tmpString;
		SnmpOID oid;

		pdu.getAddress().getHostAddress();
		tmpCommand = (byte)0xa3;
		pdu2.setCommand(tmpCommand);
		
		try {
			tmpStr2 = InetAddress.getLocalHost().getHostName();
		} catch (Exception e) {
			tmpStr2 = "";
		}
		tmpString = tmpStr2 + ",";

		tmpInt = new util().cclgetDataInt(Monitor1.osName,
				2201, -1, 0);

		tmpStr2 = String.valueOf(tmpInt);
		tmpString = tmpString + tmpStr2;
		tmpString = tmpString + ",";
		tmpStr1 = "";
		for (int i = 0; i < tmpInt; i++) {
			tmpStr2 = new util().cclgetDataString(Monitor1.osName,
					2202, i, 0);
			tmpString = tmpString + tmpStr2;
			tmpString = tmpString + ",";
			portNo = new util().cclgetDataInt(Monitor1.osName,
					2209, i, 0);
			j = new util().cclgetDataInt(Monitor1.osName,
					2203, portNo, 0);
			tmpStr2 = String.valueOf(j);
			tmpString = tmpString + tmpStr2;
			tmpString = tmpString + ",";
			tmpStr1 = tmpStr1 + String.valueOf(portNo);
			tmpStr1 = tmpStr1 + ";";
		}
		tmpString = tmpString + "#";
		tmpString = tmpString + tmpStr1;
		// Same host,portCount,name,upsCount,…,#portNo; text as replyAgentInfo, under this
		// variant's OID.
		oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.2.0");
		addvarbind(pdu2, oid, "STRING", tmpString, (byte) -1);
	
		k = new util().cclgetDataInt(Monitor1.osName,
				2201, -1, 0);
		for (int i = 0; i < k; i++) {
			tmpStr2 = new util().cclgetDataString(Monitor1.osName,
					2202, i, 0);

			portNo = new util().cclgetDataInt(Monitor1.osName,
					2209, i, 0);
			Numberofups = new util().cclgetDataInt(Monitor1.osName,
					2203, portNo, 0);

			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
						2204, portNo, 0,
						j);
				
				tmpStr2 = String.valueOf(tmpInt);
				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.3.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);


			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
						2205, portNo,
						0, j);

				tmpStr2 = String.valueOf(tmpInt);
				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}

			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.4.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);

			tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
					2205, portNo,
					0, 0);
			// Same 129 and 7 overrides as replyAgentInfo, applied to the status, model and
			// addOneOidToPDU lists below.
			switch (tmpInt) {
			case 8:
			case 17:
				Numberofups = 129;
				break;
			case 6:
				Numberofups = 7;
				break;
			}

			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				int upsValue;
				// Protocol 21 again reports key 765 as status instead of key 701.
				if (tmpInt == 21) {
					upsValue = new util().cclgetUPSInfoInt(
							Monitor1.osName,
							765, portNo, j,-1, 0);

				} else {
					upsValue = new util().cclgetUPSInfoInt(
							Monitor1.osName,
							701, portNo, j,-1, 0);

				}

				tmpStr2 = String.valueOf(upsValue);
				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";


			}
			
				oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.6.0");
				addvarbind(pdu2, oid, "STRING", tmpString,
						(byte) -1);
				
			
			

			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				tmpStr2 = new util().cclgetUPSInfoString(
						Monitor1.osName,
						502, portNo, j,-1, 0);

				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}

			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.7.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);

			tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
					2205, portNo,
					0, 0);
			
			// Same module summary rules as replyAgentInfo, sent under .1437.1.28.5 instead of
			// .1437.1.28.4.
			switch (tmpInt) {
			case 14:
			case 25:
				tmpString = String.valueOf(tmpInt) + ",";

				tmpString = tmpString + String.valueOf(portNo) + ",";
				tmpString = tmpString + "0";
				tmpString = tmpString + ";";
				for (j = 1; j < 52; j++) {
					tmpInt = (int) (new util().cclgetUPSInfoInt(
							Monitor1.osName,
							730, portNo, j,-1, 0));

					tmpString = tmpString + String.valueOf(tmpInt);
					tmpString = tmpString + ",";
				}
				oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.5.0");
				addvarbind(pdu2, oid, "STRING", tmpString, (byte) -1);
				
				break;
				
			default:
				tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
						2205, portNo, 0, 0);
				switch (tmpInt) {
				case 8:
				case 17:

					tmpString = String.valueOf(tmpInt) + ",";
					tmpString = tmpString + String.valueOf(portNo);
					tmpString = tmpString + ",";

					tmpInt = new util().cclgetDataInt(Monitor1.osName,
							726, portNo, 0);
					tmpString = tmpString + String.valueOf(tmpInt);
					tmpString = tmpString + ",";
					for (j = 0; j < 8; j++) {
						tmpInt = (int) (new util().cclgetUPSInfoInt(
								Monitor1.osName,
								731, portNo, j,-1, 0));

						tmpStr2 = String.valueOf(tmpInt);
						tmpString = tmpString + tmpStr2;
						tmpString = tmpString + ",";
					}
					tmpInt = new util().cclgetDataInt(Monitor1.osName,
							732, portNo, 0);
					tmpString = tmpString + String.valueOf(tmpInt);
					tmpString = tmpString + ",";

					oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.5.0");
					addvarbind(pdu2, oid, "STRING", tmpString,
							(byte) -1);

					break;
				case 6:

					tmpString = String.valueOf(tmpInt) + ",";
					tmpString = tmpString + String.valueOf(portNo);
					tmpString = tmpString + ",";
					tmpInt = new util().cclgetDataInt(Monitor1.osName,
							726, portNo, 0);
					tmpString = tmpString + String.valueOf(tmpInt);
					tmpString = tmpString + ",";
					oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.5.0");
					addvarbind(pdu2, oid, "STRING", tmpString,
							(byte) -1);

					break;
				}
				break;
			}

			addOneOidToPDU(pdu2, portNo, Numberofups,
					743,
					207);
			addOneOidToPDU(pdu2, portNo, Numberofups,
					767,
					205);

		}
		// Sent back to the requester's own address and source port.
		this.SNMPSend(pdu.getAddress().getHostAddress(), pdu2, pdu.getRemotePort());
	}

	// Adds "port,count,v0,v1,..." for every UPS on the port under the OID at oidIndex.
	private void addOneOidToPDU(SnmpPDU pdu, int portNo, int Numberofups, int dataBuf, int oidIndex){
		
		// Numberofups sets the list length, so the caller's 129 or 7 override applies here too.
		// Example: port 1 with 2 UPSes holding 3 and 4 gives 1,2,3,4,.
		String tmpString = String.valueOf(portNo) + ",";
		tmpString = tmpString + String.valueOf(Numberofups);
		tmpString = tmpString + ",";
		for (int j = 0; j < Numberofups; j++) {
			int tmpInt = (int)(new util().cclgetUPSInfoInt(
					Monitor1.osName, dataBuf, portNo,
					j,-1, 0));

			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString = tmpString + ",";
		}
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[oidIndex]);
		addvarbind(pdu, oid, "STRING", tmpString, (byte) -1);
	}
}
