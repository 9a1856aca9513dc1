package pelrenex;

import java.io.Serializable;

/**
 * Serializable holder of application settings, with no methods: shutdown, alarm, e-mail, proxy,
 * serial-line, SNMP port, font, SMS and pager values. Strings start null and ints start at zero,
 * apart from the explicit iFontSize of 12. The SMS block appears twice, as a plain set and a
 * smsTest set, so the two sets can hold different values.
 */
public class SettingsClass implements Serializable{

	    //settings
	    public int iSystemDownType;
	    public int systemDelayTime;
	    public int iRemoteDownDelay=0;

	    public int iAlarmInterval;
	    public int iAlarmDelay;

	    public String sEMailFrom=null;
	    public String sEMailTo=null;
	    public String sEMailSMTPServer=null;
	    
	    public int iEnableEMailAuth;
	    public String sEMAILPassword=null;

	    public int iRemoteDownTaskCount;
	    /**
	     * Indexed like the other [5][129] per-unit arrays, unlike the 200-entry string lists
	     * below, so the two groups do not share an index.
	     */
	    public int iRemoteDownConditionType[][] = new int[5][129];
	    public int iRemoteDownBatteryTime[][] = new int[5][129];
	    /**
	     * The two 200-entry lists are parallel by index; iRemoteDownTaskCount is a separate int
	     * and is not bound to either length.
	     */
	    public String sRemoteDownByUPS[] = new String[200];
	    public String sRemoteDownAgentIPs[] = new String[200];

	    public String sSoundPowerRestore = null;
	    public String sSoundBatteryLow = null;
	    public String sSoundAlarm = null	;
	    public String sSoundShutdown =null;
	    	
	    public int iLostCheckNumbers;
	    public int iSendCommandTime;
	    public String sShutdownFile =null;
	    public int iAppOffDelay;
	    public int iSendCheckAlarm;
	    public int iRecordErrorLog;
		    
		public int iUseProxy;
	    /**
	     * Neither proxy field has a default, so the address is null and the port is zero until
	     * set.
	     */
	    public String ProxyIP;
	    public int ProxyPort;
	    
	    public int iNeedProxyAuth;
	    public String ProxyUser;
	    public String ProxyPassword;
	    public String ProxyRealm;
	    
	    public int iOneByteOnce;
	    public int iDTR;
	    public int iRTS;	   
	    public int iMonitorProvideSNMPPort;
	    public int iMonitorSNMPAlwaysUseProvide;
	    public int iManagerProvideSNMPPort;
	    public int iManagerSNMPAlwaysUseProvide;
	    
	    
	    public String sFontName=null;
	    public int iFontSize=12;
	    public int iFontUse=0;
	    
	    public int iEnableRemoteCtl;
	    public int iEnableShutdownFile;
	    public int iAcceptRemoteDown;
	    public String sRemoteDownAgentIP;
	     
	    //sms
		  public int smsSendWay;	//發送方式(1:有限ipc3, 0:無限iqpc3)
		  public int smsURL;	//SMS閘道地址(香港:0, 台灣:1)
		  public String sendPhone;	//發送號碼 	
		  public String receivePhone;	//接收號碼
		  public String smsPassword;	//簡訊密碼
		  public String smsPort;	//修改串口
		  public int smsBaudrate;	//串口速率
		  	
		  public int smsTestSendWay;	//發送方式(1:有限ipc3, 0:無限iqpc3)
		  public int smsTestURL;	//SMS閘道地址(香港:0, 台灣:1)
		  public String smsTestSendPhone;	//發送號碼 	
		  public String smsTestReceivePhone;	//接收號碼
		  public String smsTestPassword;	//簡訊密碼
		  public String smsTestPort;	//修改串口
		  public int smsTestBaudrate;	//串口速率
		  public int smsSendArea;

		
	    //pager
	    public int iPagerDialDirectly;
	    public int iPagerExteriorWait;
	    public int iPagerAccessWait;
	    public int iPagerNumberWait;
	    public int iPagerMsgWait;
	    public int iPagerBeforeMsg;
	    public String sPagerBeforeDialing=null;
	    public String CallbackNumber=null;
	    public String AccessNumber=null;
	    public String PagerNumber=null;
	    public int iPagerAfterMsg;
	    
	    /**
	     * The four code strings start null, so a reader must handle null before using them.
	     */
	    public String sCodeACFail=null;
	    public String sCodeBatLow=null;
	    public String sCodeUPSFail=null;
	    public String sCodeOverload=null;
	    public String sPagerPort=null;	    
	    public String sTestPort=null;	    
	    public String sPagerTestCfg=null;	 
	    public String sShutdownBeAgent;   
}
