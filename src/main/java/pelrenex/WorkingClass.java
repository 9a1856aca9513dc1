/*
 * Holds shared state as plain public fields, with no methods. The fields are log and config file
 * names, integer status flags, most of which start at 0, and several buffers, each paired with
 * write and read counters. None of the fields is synchronized.
 */
package pelrenex;

public class WorkingClass {
	public int iMonitorRunning =0;
	public String sDataLogFile =null;
	public String sEventLogFile =null;
	public String sCfgFile =null;
	public String sTempFile =null;
	public String sErrorFile =null;
	public int iOSName;
	public String sTrapFile =null;
	
	public int [] iImmediateWrite =new int[5];
	public int [] iImmediateRead =new int[5];
	/**
	 * Five rows of 128 ints, one row for each slot of iImmediateWrite and iImmediateRead.
	 */
	public int [][] iImmediateBuffer =new int[5][128];
	
	public int iSearchComPort;
	public int iSearchingComPort;
	public int iStopMonitor;
	
	public int iMonitorActionWrite =0;
	public int iMonitorActionRead =0;
	/**
	 * A single buffer of 32 ints, matched with the scalar counters iMonitorActionWrite and
	 * iMonitorActionRead.
	 */
	public int [] iMonitorActionBuffer =new int[32];
	
	public String sGeneralMessage;
	public int iSettingLanguage;
	
	public int [] iLongCommandWrite=new int[5];
	public int [] iLongCommandRead=new int[5];
	/**
	 * Five rows of 128 strings, one row for each slot of iLongCommandWrite and iLongCommandRead.
	 */
	public String [][] sLongCommandBuffer=new String[5][128];
	
	public int iRunningInitCFGFile=0;
	public int iInitedCFGFile=0;
	public int iMonitorIniting=0;
	public String sFilePath;
	public int iManagerRunning=0;
	public int iMonitorRunTest=0;
	public int iManagerRunTest=0;
	
	
	public int iGeneralMessageTime;
	public int iLayout_Tree;
	public int iLineType;
	
	public int iEventActionWrite=0;
	public int iEventActionRead=0;
	public String [] sEventActionBuffer=new String[128];
	
	public int iPopMessageWrite=0;
	public int iPopMessageRead=0;
	public String [] sPopMessageBuffer= new String[128];
	
	public int iAutoSearchEnable =0;
}
