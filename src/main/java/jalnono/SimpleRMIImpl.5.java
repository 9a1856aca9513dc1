package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;
import pelrenex.UpsTools;

@SuppressWarnings("serial")
public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

	
	public String getUPSInfoString(int platform, int index, int ii, int jj,int kk, 
			int SessionID) {
		String Ret = "";
		switch (index) {
		case 502: //Ident.sModel[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.Ident.sModel[ii][jj];
			}else{
				Ret = UB.Local.Ident.sModel[ii][jj];
			}
			break;
		case 503: //Ident.sManufacturer[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.Ident.sManufacturer[ii][jj];
			}else{
				Ret = UB.Local.Ident.sManufacturer[ii][jj];
			}
			break;
		case 509: //Ident.sModelTITAN[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.Ident.sModelTITAN[ii][jj];
			}else{
				Ret = UB.Local.Ident.sModelTITAN[ii][jj];
			}
			break;
		case 725: //UPSWorking.sFaultCode[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.UPSWorking.sFaultCode[ii][jj];
			}else{
				Ret = UB.Local.UPSWorking.sFaultCode[ii][jj];
			}
			break;
		case 1937: //Network.sRemoteUPSModel[kk][ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.Network.sRemoteUPSModel[kk][ii][jj];
			}else{
				Ret = UB.Local.Network.sRemoteUPSModel[kk][ii][jj];
			}
			break;
		case 2210: //UPSConfig.sUPSsoftversion[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.UPSConfig.sUPSsoftversion[ii][jj];
			}else{
				Ret = UB.Local.UPSConfig.sUPSsoftversion[ii][jj];
			}
			break;
		case 2211: //UPSConfig.sUPShardversion[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.UPSConfig.sUPShardversion[ii][jj];
			}else{
				Ret = UB.Local.UPSConfig.sUPShardversion[ii][jj];
			}
			break;
		case 2212: //UPSConfig.sUPSserialnum[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.UPSConfig.sUPSserialnum[ii][jj];
			}else{
				Ret = UB.Local.UPSConfig.sUPSserialnum[ii][jj];
			}
			break;
		}
		return Ret;
	}

	public int setData(int platform, int index, int ii, String s, long L, 
			int SessionID) {
		int Ret = 1;
		switch (index) {
		case 101://Working.iMonitorRunning = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iMonitorRunning = ii;
			}else{
				if(UB.Local.Working.iMonitorRunning != ii ){
					UB.Local.Working.iMonitorRunning = ii;
					UB.Local.Working.iLayout_Tree = 1;
				}
			}
			break;
		case 102://Working.sDataLogFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sDataLogFile = s;
			}else{
				UB.Local.Working.sDataLogFile = s;
			}
			break;
		case 103://Working.sEventLogFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sEventLogFile = s;
			}else{
				UB.Local.Working.sEventLogFile = s;
			}
			break;
		case 104://Working.sCfgFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sCfgFile = s;
			}else{
				UB.Local.Working.sCfgFile = s;
			}
			break;
		case 105://Working.sTempFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sTempFile = s;
			}else{
				UB.Local.Working.sTempFile = s;
			}
			break;
		case 106://Working.sErrorFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sErrorFile = s;
			}else{
				UB.Local.Working.sErrorFile = s;
			}
			break;
		case 107://Working.iOSName = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iOSName = ii;
			}else{
				UB.Local.Working.iOSName = ii;
			}
			break;
		case 108://Working.sTrapFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sTrapFile = s;
			}else{
				UB.Local.Working.sTrapFile = s;
			}
			break;
		case 112://Working.iImmediateWrite[L]=Working.iImmediateWrite[L]+1
		         //Working.iImmediateBuffer[L][Working.iImmediateWrite[L]]=ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iImmediateWrite[(int)L]++;
				if (UB.UpsRemote.Working.iImmediateWrite[(int)L]>=128){UB.UpsRemote.Working.iImmediateWrite[(int)L]=0;}
				UB.UpsRemote.Working.iImmediateBuffer[(int)L][UB.UpsRemote.Working.iImmediateWrite[(int)L]]=ii;
			}else{
				UB.Local.Working.iImmediateWrite[(int)L]++;
				if (UB.Local.Working.iImmediateWrite[(int)L]>=128){UB.Local.Working.iImmediateWrite[(int)L]=0;}
				UB.Local.Working.iImmediateBuffer[(int)L][UB.Local.Working.iImmediateWrite[(int)L]]=ii;
			}
			break;
		case 113://Working.iSearchComPort=ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iSearchComPort=ii;
			}else{
				UB.Local.Working.iSearchComPort=ii;
			}
			break;
		case 114://Working.iSearchingComPort=ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iSearchingComPort=ii;
			}else{
				UB.Local.Working.iSearchingComPort=ii;
			}
			break;
		case 115://Working.iStopMonitor=ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iStopMonitor=ii;
			}else{
				UB.Local.Working.iStopMonitor=ii;
			}
			break;
		case 116://Working.iMonitorActionWrite=Working.iMonitorActionWrite+1
		         //Working.iMonitorActionBuffer[Working.iMonitorActionWrite]=ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iMonitorActionWrite++;
				if (UB.UpsRemote.Working.iMonitorActionWrite>=32){UB.UpsRemote.Working.iMonitorActionWrite=0;}
				UB.UpsRemote.Working.iMonitorActionBuffer[UB.UpsRemote.Working.iMonitorActionWrite]=ii;
			}else{
				UB.Local.Working.iMonitorActionWrite++;
				if (UB.Local.Working.iMonitorActionWrite>=32){UB.Local.Working.iMonitorActionWrite=0;}
				UB.Local.Working.iMonitorActionBuffer[UB.Local.Working.iMonitorActionWrite]=ii;
			}
			break;
		case 117://Working.sGeneralMessage=s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sGeneralMessage=s;
			}else{
				UB.Local.Working.sGeneralMessage=s;
			}
			break;
		case 118://Working.iSettingLanguage=ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iSettingLanguage=ii;
			}else{
				UB.Local.Working.iSettingLanguage=ii;
			}
			break;
		case 119://Working.iLongCommandWrite[L]=Working.iLongCommandWrite[L]+1
		         //Working.sLongCommandBuffer[L][Working.iLongCommandWrite[L]]=s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iLongCommandWrite[(int)L]++;
				if (UB.UpsRemote.Working.iLongCommandWrite[(int)L]>=128){UB.UpsRemote.Working.iLongCommandWrite[(int)L]=0;}
				UB.UpsRemote.Working.sLongCommandBuffer[(int)L][UB.UpsRemote.Working.iLongCommandWrite[(int)L]]=s;
			}else{
				UB.Local.Working.iLongCommandWrite[(int)L]++;
				if (UB.Local.Working.iLongCommandWrite[(int)L]>=128){UB.Local.Working.iLongCommandWrite[(int)L]=0;}
				UB.Local.Working.sLongCommandBuffer[(int)L][UB.Local.Working.iLongCommandWrite[(int)L]]=s;
			}
			break;
		case 120://Working.iRunningInitCFGFile = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iRunningInitCFGFile = ii;
			}else{
				UB.Local.Working.iRunningInitCFGFile = ii;
			}
			break;
		case 121://Working.iInitedCFGFile = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iInitedCFGFile = ii;
			}else{
				UB.Local.Working.iInitedCFGFile = ii;
			}
			break;
		case 122://Working.iMonitorIniting = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iMonitorIniting = ii;
			}else{
				UB.Local.Working.iMonitorIniting = ii;
			}
			break;
		case 124://Working.sFilePath = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sFilePath = s;
			}else{
				UB.Local.Working.sFilePath = s;
			}
			break;
		case 129://UpsTools.uBufferCopy(platform, ii, (int)L)
			new UpsTools().uBufferCopy(platform, ii,(int)L);	
			break;
		case 130://UpsTools.uInitRemoteBuffer(platform, ii)
			new UpsTools().uInitRemoteBuffer(platform, ii);	
			break;
		case 131://Working.iManagerRunning = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iManagerRunning = ii;
			}else{
				UB.Local.Working.iManagerRunning = ii;
			}
			break;
		case 132://Working.iMonitorRunTest = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iMonitorRunTest = ii;
			}else{
				UB.Local.Working.iMonitorRunTest = ii;
			}
			break;
		case 133://Working.iManagerRunTest = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iManagerRunTest = ii;
			}else{
				UB.Local.Working.iManagerRunTest = ii;
			}
			break;
		case 134://Working.iGeneralMessageTime = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iGeneralMessageTime = ii;
			}else{
				UB.Local.Working.iGeneralMessageTime = ii;
			}
			break;
		case 135://Working.iLayout_Tree = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iLayout_Tree = ii;
			}else{
				UB.Local.Working.iLayout_Tree = ii;
			}
			break;
		case 145://Working.iAutoSearchEnable = ii
			if (SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iAutoSearchEnable = ii;
			}else{
				if (UB.Local.Working.iAutoSearchEnable != ii){
					UB.Local.Working.iAutoSearchEnable = ii;
				}
			}			
			break;
		default:
			Ret = setData2(platform, index, ii, s, L, SessionID);
		}
		return Ret;
	}

	public int setData2(int platform, int index, int ii, String s, long L, 
			int SessionID) {
		int Ret = 1;
		switch (index) {
		case 204://Settings.iSystemDownType = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iSystemDownType = ii;
			}else{
				UB.Local.Settings.iSystemDownType = ii;
			}
			break;
		case 205://Settings.systemDelayTime = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.systemDelayTime = ii;
			}else{
				UB.Local.Settings.systemDelayTime = ii;
			}
			break;
		case 210://Settings.iRemoteDownDelay = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iRemoteDownDelay = ii;
			}else{
				UB.Local.Settings.iRemoteDownDelay = ii;
			}
			break;
		case 211://Settings.iAlarmInterval = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iAlarmInterval = ii;
			}else{
				UB.Local.Settings.iAlarmInterval = ii;
			}
			break;
		case 212://Settings.iAlarmDelay = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iAlarmDelay = ii;
			}else{
				UB.Local.Settings.iAlarmDelay = ii;
			}
			break;
		case 214://Settings.sEMailFrom = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sEMailFrom = s;
			}else{
				UB.Local.Settings.sEMailFrom = s;
			}
			break;
		case 215://Settings.sEMailTo = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sEMailTo = s;
			}else{
				UB.Local.Settings.sEMailTo = s;
			}
			break;
		case 216://Settings.sEMailSMTPServer = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sEMailSMTPServer = s;
			}else{
				UB.Local.Settings.sEMailSMTPServer = s;
			}
			break;
		case 217://Settings.iEnableEMailAuth = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iEnableEMailAuth = ii;
			}else{
				UB.Local.Settings.iEnableEMailAuth = ii;
			}
			break;
		case 218://Settings.sEMAILPassword = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sEMAILPassword = s;
			}else{
				UB.Local.Settings.sEMAILPassword = s;
			}
			break;
		case 219://Settings.iRemoteDownTaskCount = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iRemoteDownTaskCount = ii;
			}else{
				UB.Local.Settings.iRemoteDownTaskCount = ii;
			}
			break;
		case 222://Settings.sRemoteDownByUPS[L]=s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sRemoteDownByUPS[(int)L]=s;
			}else{
				UB.Local.Settings.sRemoteDownByUPS[(int)L]=s;
			}
			break;
		case 223://Settings.sRemoteDownAgentIPs[L]=s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sRemoteDownAgentIPs[(int)L]=s;
			}else{
				UB.Local.Settings.sRemoteDownAgentIPs[(int)L]=s;
			}
			break;
		case 224://Settings.sSoundPowerRestore = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sSoundPowerRestore = s;
			}else{
				UB.Local.Settings.sSoundPowerRestore = s;
			}
			break;
		case 225://Settings.sSoundBatteryLow = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sSoundBatteryLow = s;
			}else{
				UB.Local.Settings.sSoundBatteryLow = s;
			}
			break;
		case 226://Settings.sSoundAlarm = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sSoundAlarm = s;
			}else{
				UB.Local.Settings.sSoundAlarm = s;
			}
			break;
		case 227://Settings.sSoundShutdown = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sSoundShutdown = s;
			}else{
				UB.Local.Settings.sSoundShutdown = s;
			}
			break;
		case 229://Settings.iLostCheckNumbers = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iLostCheckNumbers = ii;
			}else{
				UB.Local.Settings.iLostCheckNumbers = ii;
			}			
			break;
		case 234://Settings.iSendCommandTime = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iSendCommandTime = ii;
			}else{
				UB.Local.Settings.iSendCommandTime = ii;
			}
			break;
		case 235://Settings.sShutdownFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sShutdownFile = s;
			}else{
				UB.Local.Settings.sShutdownFile = s;
			}
			break;
		case 236://Settings.iAppOffDelay = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iAppOffDelay = ii;
			}else{
				UB.Local.Settings.iAppOffDelay = ii;
			}
			break;
		case 238://Settings.iSendCheckAlarm = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iSendCheckAlarm = ii;
			}else{
				UB.Local.Settings.iSendCheckAlarm = ii;
			}
			break;
		case 239://Settings.iRecordErrorLog = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iRecordErrorLog = ii;
			}else{
				UB.Local.Settings.iRecordErrorLog = ii;
			}
			break;
		case 240://Settings.iUseProxy = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iUseProxy = ii;
			}else{
				UB.Local.Settings.iUseProxy = ii;
			}
			break;
		case 241://Settings.ProxyIP = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.ProxyIP = s;
			}else{
				UB.Local.Settings.ProxyIP = s;
			}
			break;
		case 242://Settings.ProxyPort = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.ProxyPort = ii;
			}else{
				UB.Local.Settings.ProxyPort = ii;
			}
			break;
		case 243://Settings.iNeedProxyAuth = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iNeedProxyAuth = ii;
			}else{
				UB.Local.Settings.iNeedProxyAuth = ii;
			}
			break;
		case 244://Settings.ProxyUser = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.ProxyUser = s;
			}else{
				UB.Local.Settings.ProxyUser = s;
			}
			break;
		case 245://Settings.ProxyPassword = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.ProxyPassword = s;
			}else{
				UB.Local.Settings.ProxyPassword = s;
			}
			break;
		case 246://Settings.ProxyRealm = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.ProxyRealm = s;
			}else{
				UB.Local.Settings.ProxyRealm = s;
			}
			break;
		case 766://UPSWorking.iParallelCountdownTimer = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.UPSWorking.iParallelCountdownTimer = ii;
			}else{
				UB.Local.UPSWorking.iParallelCountdownTimer = ii;
			}
			break;
		default:
			Ret = setData3(platform, index, ii, s, L, SessionID);
		}
		return Ret;
	}

}
