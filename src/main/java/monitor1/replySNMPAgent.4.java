package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.LogClass;
import privozo.sutil;

// SNMP reply handlers: each one reads a value from the UPS utility or the log files and stores it
// as the SNMP reply data.
public class replySNMPAgent implements SnmpClient, Runnable {

    static int EventLogLines = 0;
    static int DataLogLines = 0;

    //--------------------------------------------------------------------------
    public void funsusMultiplyOffTime(int comportindex,int maxNo){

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

        int retGetInt=0;
        String retGetStr="";

        retGetStr=new util().cclgetDataString(Monitor1.osName,1304,-1,0);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusLastEvent2(int comportIndex2,int ups2Idx){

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

        int retGetInt=0;
        String retGetStr="";

        retGetStr=new util().cclgetDataString(Monitor1.osName,216,-1,0);


        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    public void funsusEnableEMailAuth(){
        int retGetInt=0;
        String retGetStr="";

        retGetInt=new util().cclgetDataInt(Monitor1.osName,217,-1,0);
        SNMPAgent.dataString=String.valueOf(retGetInt);
        SNMPAgent.dataType="STRING";

    }

    public void funsusEMailPassword(){
        int retGetInt=0;
        String retGetStr="";

        retGetStr=new util().cclgetDataString(Monitor1.osName,218,-1,0);


        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusMaxEventFileLength() {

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

        SNMPAgent.dataString="CCLCCL";
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusNoOnOffEntry(){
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

        retGetStr=new util().cclgetDataString(Monitor1.osName,2104,SNMPAgent.dataIndex-1,0);


        retTmp=String.valueOf(new util().cclgetDataInt(Monitor1.osName
                                            ,2105,SNMPAgent.dataIndex-1,0));

        retGetStr+=",";
        retGetStr+=retTmp;

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";

    }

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

        retGet=new util().cclgetDataIntExt(Monitor1.osName,2205,comportindex1,0,ups1Idx);

        str=String.valueOf(retGet);



            SNMPAgent.dataString=str;
            SNMPAgent.dataType="STRING";

    }

    //--------------------------------------------------------------------------
    public void funsusAutoSearchComPort(){
        int retGetInt=0;
        String retGetStr="";

        retGetStr="0";

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";

    }

    //--------------------------------------------------------------------------
    public void funsusAutoSearchEnable() {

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

        retGetStr=new util().cclgetDataString(Monitor1.osName,214,-1,0);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="STRING";
    }

    //--------------------------------------------------------------------------
    public void funsusLineType(int comportindex1,int ups1Idx){
        int retGetInt=0;
        String retGetStr="";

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

        retGetInt=new util().cclgetUPSInfoInt(Monitor1.osName,907,comportindex1,ups1Idx,-1,0);

        retGetStr=new String();
        retGetStr=String.valueOf(retGetInt);

        SNMPAgent.dataString=retGetStr;
        SNMPAgent.dataType="INTEGER";
    }



}
