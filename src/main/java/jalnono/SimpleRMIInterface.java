/*
 * Declares the remote operations, each throwing RemoteException, that a Java RMI client invokes on
 * the server object registered under the SimpleRMIImpl name. Most accessors address a value by
 * group, item and index, and the Ext variants take an extra counter. The UPSInfo methods address a
 * value by UPS and port numbers instead. The rest trigger configuration, log, memory and
 * command-buffer actions on the server and mostly return int codes. The launcher in this package
 * uses getDataInt as a liveness probe and reads and writes items 131 and 133 of group 0.
 */
package jalnono;

public interface SimpleRMIInterface extends java.rmi.Remote {
    public long getDataLong(int group,int item,int index) throws java.rmi.RemoteException;
    /**
     * The launcher calls this with index -1 and realValue 0, both for the group 0, item 201 probe
     * and for reading items 131 and 133. A RemoteException from it is what the launcher counts as
     * a failed probe.
     */
    public int getDataInt(int group,int item,int index,int realValue) throws java.rmi.RemoteException;
    public String getDataString(int group,int item,int index,int realValue) throws java.rmi.RemoteException;
    public String getDataStringExt(int group,int item,int index,int realValue,int counter) throws java.rmi.RemoteException;
    public int getDataIntExt(int group,int item,int index,int realValue,int counter) throws java.rmi.RemoteException;
    public int getUPSInfoInt(int upsNum,int portNum,int site,int index,int realValue,int counter) throws java.rmi.RemoteException;
    public long getUPSInfoLong(int upsNum,int portNum,int counter3,int index,int counter) throws java.rmi.RemoteException;
    public String getUPSInfoString(int upsNum,int portNum,int counter3,int index,int realValue,int counter) throws java.rmi.RemoteException;
    /**
     * The launcher calls this as setData(0, item, 0, "", -1, 0) on items 131 and 133 and ignores
     * the returned int.
     */
    public int setData(int group,int item,int index,String stringValue,long longValue,int realValue) throws java.rmi.RemoteException;
    public int setDataIntExt(int group,int item,int index,int realValue,long longValue,int counter) throws java.rmi.RemoteException;
    public int setUPSInfoData(int upsNum,int portNum,int counter3,String stringValue,long longValue,int realValue,int counter,int counter2,int counter4) throws java.rmi.RemoteException;
    public int RMIServerExit(int counter5) throws java.rmi.RemoteException;
    public int RMIServerStop(int counter5) throws java.rmi.RemoteException;
    public int ReadCFG(int cfgType) throws java.rmi.RemoteException;
    public int WriteCFG(int cfgType) throws java.rmi.RemoteException;
    public int WriteEventLog(int logTypeNum) throws java.rmi.RemoteException;
    public int WriteDataLog(int logTypeNum) throws java.rmi.RemoteException;
    public int InitMemoryWithCFG(int cfgType) throws java.rmi.RemoteException;
    public int InitMemoryWithoutCFG(int cfgType) throws java.rmi.RemoteException;
    public void ClearCommandBuffer() throws java.rmi.RemoteException;
    public int SendLongCommand(int cmdType,int upsNum,String cmdValue,int counter3,int counter) throws java.rmi.RemoteException;
    public int DataLogRecord(int recordType) throws java.rmi.RemoteException;
    public int EventLogRecord(int logType,int counter4,String logHead,String logText,String emailText,String otherText,int counter) throws java.rmi.RemoteException;
    public int WriteMsgFile(String realValue) throws java.rmi.RemoteException;
    public void initPelreNex() throws java.rmi.RemoteException;
    public void initPortInfo() throws java.rmi.RemoteException;
    public void setAUPSMasterData(int port) throws java.rmi.RemoteException;
    public void copy3A3ModuleData(int counter3,int counter2,int counter) throws java.rmi.RemoteException;
}
