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

public class replySNMPAgent implements SnmpClient, Runnable {
    static int cclCount=0;
    static int snmpTimerFlag = 0;
    static int EventLogLines = 0;
    static int DataLogLines = 0 ;
    static int TrapLogLines = 0 ;

    static int snmpSendFlag = 0;
    int tmpProtocol = -1;
    static int networkAlarmInputBad=0;
    static replySNMPAgent snmpSmart = null;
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
        SNMPAgent.replySession = new SnmpSession(SNMPAgent.api);
        SNMPAgent.replySession.addSnmpClient(new replySNMPAgent());
        SNMPAgent.replySession.setLocalPort(2199);
        SNMPAgent.replySession.setCommunity("public");
        try {
            SNMPAgent.replySession.open();
        } catch (SnmpException e) {
        }

           snmpSmart = new replySNMPAgent() ;
        new Thread (snmpSmart).start();
    }
    
    public static void stop(){
        if(snmpSmart != null ) {
            new Thread(snmpSmart).stop() ;
            snmpSmart = null ;
        }
    }
      public boolean authenticate(SnmpPDU pdu,String community){
        return true;
    }
    
//*********************************************************************************************
// 功能：接收到SNMP命令后的处理
// 入口参数：SnmpSession           session          
//          SnmpPDU 命令          pdu    int  requestID     
// 返回值：         boolean        pdu为空时返回false，否则返回true
//*********************************************************************************************
    public boolean callback(SnmpSession session, SnmpPDU pdu,int requestID){
        int i, tmpInt,tmpInt2, dataOK;
        int portIndex = 0, upsIndex = 0;
        String tmpString;
        String tmpString2 = "";
        int  remoteProtocol = -1, remoteBuffer = -1;
        if(pdu == null){
            return false;
        }

        remoteProtocol = 0; tmpProtocol = remoteProtocol; remoteBuffer = 0;
        // 0xA4: trap
        if (pdu.getCommand() == -92) {
            for(i=0;pdu.getObjectID(i)!=null;i++) {
                tmpString = pdu.getObjectID(i).toString();
                tmpInt = getCommandNo(tmpString);
                if(tmpInt == 2527 && (new util().cclgetDataInt(Monitor1.osName, 263, -1, 0) == 1
                        && ThreadTimer.remoteShutdownFlag != 1)) {
                    ThreadTimer.sRemoteDownIP = pdu.getAddress().getHostAddress();
                    // space separated list of IPs allowed to request a remote shutdown
                    tmpString  = new util().cclgetDataString(Monitor1.osName, 299, -1, 0);
                    int j, k;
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
            SnmpPDU pdu2 = new SnmpPDU();
            SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
            pdu2.setCommand((byte) -94);
            pdu2.setReqid(pdu.getReqid());          
            while(pdu.getObjectID(i)!=null){                
                tmpString = pdu.getObjectID(i).toString();
                i++;
                SnmpOID oid = new SnmpOID(tmpString);
                if (oid.toValue()!=null) {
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

                    
                    tmpInt = getCommandNo(tmpString);
                    if(tmpInt!=-1){
                        getCommandNoData(tmpInt, portIndex, upsIndex);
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

        // 0xA2: response
        if (pdu.getCommand() == -94) {
            dataOK = 1;
            i=0;
            SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
            while(pdu.getObjectID(i)!=null){
                tmpString = pdu.getObjectID(i).toString();
                i++;
                tmpInt = getCommandNo(tmpString);
                if(tmpInt != -1){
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
                SnmpPDU pdu2 = new SnmpPDU();
                SNMPAgent.dataIP = pdu.getAddress().getHostAddress();
                pdu2.setCommand((byte) -94);
                pdu2.setReqid(pdu.getReqid());
                while(pdu.getObjectID(i)!=null){
                    tmpString = pdu.getObjectID(i).toString();
                    i++;
                    SnmpOID oid = new SnmpOID(tmpString);
                    if(oid.toValue()!=null){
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


                        tmpInt = getCommandNo(tmpString);
                        if(tmpInt!=-1){
                            tmpString2 = pdu.getVariable(i-1).toString();
                            tmpInt2 = setCommandNoData(tmpInt,tmpString2, remoteProtocol, 0, portIndex, upsIndex);
                        }
                    }
                }

                pdu2.setCommunity(getGeneralCommunity(pdu.getAddress().getHostAddress(), 0));        
                SNMPSend(pdu.getAddress().getHostAddress(), pdu2, pdu.getRemotePort());
                return true;
            }
        }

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
        try {
             var = SnmpVar.createVariable(dataString,dataType2);
        } catch (SnmpException e) { return; }
        SnmpVarBind varbind = new SnmpVarBind(oid,var);
        pdu2.addVariableBinding(varbind);
    }

    public void run (){
        
        while(true) {
            try{
                try {
                    Thread.sleep(1000);
                } catch(InterruptedException e){}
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
  
        cclCount++;
        if ( cclCount>60 ) {
            cclCount = 0;
        }
        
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

                if (new sutil().sutilCheckIPAddress(tmpIP) == 1) {
                    System.out.println("IP:" + tmpIP);
                    SNMPSend(tmpIP,pdu2,2199);
                }
            }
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

        sendPDU.setCommunity("public");
        SNMPAgent.replySession.setPeername(IP);
        SNMPAgent.replySession.setRemotePort(iPort);
        try {
             SNMPAgent.replySession.send(sendPDU);
        } catch (SnmpException e) {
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
        if ( string.indexOf("1437") != -1 ) {
            i=0;
            tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
            tmpString = tmpString + ".";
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
        int i, returnInt = -1, tmpInt;
        String tmpString, tmpString2 = "";

        i=0;
        tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
        tmpString = tmpString + ".";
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

        i--;

        tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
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
}
