package monitor1;
import privozo.sutil;

public class ThreadTimer extends Thread {

static long schOffTime = -1L;
static long schOnTime = -1L;

static int ClientDelayCounter = -100;
static int  shutdownNowFlag=0;
static int  startClientDelay=0;
static int[][] iRemoteUpsOffFlag=new int[5][129];

static int parallelShutdown=0;


// replace every "%d" in string with value
String mTransferNumber(String string, int value)
{
	String transString = "%d";
	int index = string.indexOf(transString, 0);
	while (index != -1) {
		string = string.substring(0, index) + String.valueOf(value) + string.substring(index + transString.length());
		index = string.indexOf(transString, 0);
	}
	return string;
}

public void CloseAP(int enableSaveFile)
{
int realSaveFile;

	realSaveFile = enableSaveFile;

	switch (Monitor1.osName) {
	case 1:
	case 2:
	case 3:
	case 10:
	case 11:
	case 12:
	case 23:
	case 29:
		ShareMemFuns sshmCW = new ShareMemFuns();
		sshmCW.SaveAndQuit(realSaveFile);	
		break;
	}
}

/**
 * Both parameters are ignored. Each OS code uses its own fixed command, and any OS code not listed
 * does nothing.
 */
public void ShutdownOS(String shutdown, int shutdownForce)
{
String tmpString;	
	switch (Monitor1.osName) {
	case 1:
	case 11:
	case 12:
	case 23:
	case 29:
		ShareMemFuns sshmSO = new ShareMemFuns();
		sshmSO.ShutdownOS("shutdown", 1);
		break;		
	case 6:
		ShareMemFuns sshmLO = new ShareMemFuns();
		sshmLO.ShutdownOS();
		break;	
	case 2:
	case 3:
	case 10:
		ShareMemFuns sshmO = new ShareMemFuns();
		sshmO.ShutdownOS("shutdown", 0);
		break;
	case 9:
	case 28:
		tmpString = System.getProperty("os.name");
		float fOS;
		// On Solaris, "init 5" is used from 5.7 up, otherwise "init 0". A version string that
		// cannot be parsed counts as 5.9.
		if (tmpString.equalsIgnoreCase("SunOS")) {
			tmpString = System.getProperty("os.version");
			try {
				fOS = (new Float(tmpString)).floatValue();
			} catch (Exception e) { 
				fOS = 5.9f;
			}
			if (fOS>=5.7) {
				new util().mRunShutdownFile(Monitor1.osName, "init 5",300 * 1000);
			}
			else {
				new util().mRunShutdownFile(Monitor1.osName, "init 0",300 * 1000);
			}
		}
		else {
			tmpString = System.getProperty("os.version");
			try {
				fOS = (new Float(tmpString)).floatValue();
			} catch (Exception e) { 
				fOS = 9.0f;
			}
			if (fOS>=7.0) {
				new util().mRunShutdownFile(Monitor1.osName, "init 5",300 * 1000);
			}
			else {
				new util().mRunShutdownFile(Monitor1.osName, "init 0",300 * 1000);
			}
		}
		break;		
	case 13:
		new util().mRunShutdownFile(Monitor1.osName, "shutdown",300 * 1000);
		break;
	case 7:
	case 15:
	case 17:
	case 20:
		new util().mRunShutdownFile(Monitor1.osName, "init 0",300 * 1000);
		break;
	case 14:
		tmpString = new util().cclgetDataString(Monitor1.osName, 124, -1, 0);
		tmpString += "shutdownOS";
		new util().mRunShutdownFile(Monitor1.osName, tmpString,300 * 1000);
		break;
	case 8:
	case 24:
		new util().mRunShutdownFile(Monitor1.osName, "poweroff", 300 * 1000);
		break;
	case 16:
		new util().mRunShutdownFile(Monitor1.osName, "shutdown -h now",300 * 1000);
		break;
	case 21:
		tmpString = new util().getPath(Monitor1.osName)+ "/shutdown";
		new util().mRunShutdownFile(Monitor1.osName, tmpString, 300 * 1000);
		break;
	}
}


/**
 * This mirrors ShutdownOS, and only the first group has a real suspend. The other systems power
 * off the same way.
 */
public void SuspendOS()
{
String tmpString;	
	
	switch (Monitor1.osName) {
	case 1:
	case 2:
	case 3:
	case 10:
	case 11:
	case 12:
	case 23:
	case 29:
		ShareMemFuns sshmSO = new ShareMemFuns();
		sshmSO.SuspendOS();	
		break;
	case 6:
		ShareMemFuns sshmLO = new ShareMemFuns();
		sshmLO.ShutdownOS();
		break;	
	case 9:
	case 28:
		tmpString = System.getProperty("os.name");
		float fOS;
		if (tmpString.equalsIgnoreCase("SunOS")) {
			tmpString = System.getProperty("os.version");
			try {
				fOS = (new Float(tmpString)).floatValue();
			} catch (Exception e) { 
				fOS = 5.9f;
			}
			if (fOS>=5.7) {
				new util().mRunShutdownFile(Monitor1.osName, "init 5",300 * 1000);
			}
			else {
				new util().mRunShutdownFile(Monitor1.osName, "init 0",300 * 1000);
			}
		}
		else {
			tmpString = System.getProperty("os.version");
			try {
				fOS = (new Float(tmpString)).floatValue();
			} catch (Exception e) { 
				fOS = 9.0f;
			}
			if (fOS>=7.0) {
				new util().mRunShutdownFile(Monitor1.osName, "init 5",300 * 1000);
			}
			else {
				new util().mRunShutdownFile(Monitor1.osName, "init 0",300 * 1000);
			}
		}
		break;	
	case 13:
		new util().mRunShutdownFile(Monitor1.osName, "shutdown",300 * 1000);
		break;
	case 7:
	case 15:
	case 17:
	case 20:
		new util().mRunShutdownFile(Monitor1.osName, "init 0",300 * 1000);
		break;
	case 14:
		tmpString = new util().cclgetDataString(Monitor1.osName, 124, -1, 0);
		tmpString += "shutdownOS";
		new util().mRunShutdownFile(Monitor1.osName, tmpString,300 * 1000);
		break;
	case 8:
	case 24:
		new util().mRunShutdownFile(Monitor1.osName, "poweroff",300 * 1000);
		break;
	case 16:
		new util().mRunShutdownFile(Monitor1.osName, "shutdown -h now",300 * 1000);
		break;
	case 21:
		tmpString = new util().getPath(Monitor1.osName)+ "/shutdown";
		new util().mRunShutdownFile(Monitor1.osName, tmpString, 300 * 1000);
		break;
	}
}

public void ShutdownNow(int times)
{
	int tmpInt;
	int shutdownForce = 1;
	
	new util().mWriteCFG(Monitor1.osName);
	
	// The first call only arms a 10-count client delay, posts the countdown and message, and
	// returns. Later calls count the delay down by times.
	if (startClientDelay==0){
		startClientDelay=1;
		ClientDelayCounter = 10;
		new util().cclsetData(Monitor1.osName, 134, 10, "", -1, 0); // countdown timer
		new util().cclsetData(Monitor1.osName, 117, -1, Monitor1.resMonitor.getString("START_CLIENT_DELAY"), -1, 0);
		new util().WriteMessageQueue(8, -1, 0);
		return;
	}
	else
		ClientDelayCounter=ClientDelayCounter-times;
	if (ClientDelayCounter > 0) 
		return;

	// 有人使用
	tmpInt = new util().cclgetDataInt(Monitor1.osName, 139, -1, 0); // UserCounter
	// While the user counter reads 1, shutdown is held off until the counter has gone 60 units
	// past zero.
	if ((tmpInt==1) && (ClientDelayCounter > -60)) return;
	
	// reset
	 ClientDelayCounter = -100;
	 shutdownNowFlag=0;
	 startClientDelay=0;
	 // shutdown OS
	if ((new util().cclgetDataString(Monitor1.osName, 235, -1, 0).length()>0) &&
		(new util().cclgetDataInt(Monitor1.osName, 262, -1, 0)==1)) 
		new util().mRunShutdownFile(Monitor1.osName, 
			new util().cclgetDataString(Monitor1.osName, 235, -1, 0), 
			new util().cclgetDataInt(Monitor1.osName, 236, -1, 0) * 1000L
		);

	// Setting 204 equal to 1 picks suspend instead of saving and shutting down.
	tmpInt = new util().cclgetDataInt(Monitor1.osName, 204, -1, 0);
	if (tmpInt == 1) {
		SuspendOS();
	}else {
		CloseAP(1); 
		ShutdownOS("shutdown", shutdownForce);
	}
}


/**
 * parallelShutdown works as an edge latch, so the shutdown message is written once each time the
 * parallel condition becomes true. It clears when the condition drops.
 */
private void localParallelShutdownSystem() {
	
	if (checkLocalParallelShutDown()){
		if (parallelShutdown==0){
			parallelShutdown = 1;		
		    if( shutdownNowFlag!=1 ){
				shutdownNowFlag=1;
				startClientDelay=0;
				// write local message queue
				new util().WriteMessageQueue(6, -1, 0); // ups shutdown
				new util().cclsetUPSInfoData(Monitor1.osName, 138, 20, "", -1, -1, 0, -1, 0);
			}
		}
	}else
		parallelShutdown = 0;
	
}

/**
 * Parallel UPSs are skipped here, because they are handled by the parallel check instead.
 */
void checkShutdownSystem(int portIndex,int upsIndex) {
	
	int Parallel=0;
	
	
	// check ups parallel
	Parallel = new util().cclgetUPSInfoInt(Monitor1.osName, 816, portIndex, upsIndex, -1, 0);
	if (Parallel==1) return; // return parallel ups
	
	// check ups shutdown
	int tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex, -1, 0);
	if (tmpInt==1) {
		if( shutdownNowFlag!=1 ){
			shutdownNowFlag=1;
			startClientDelay=0;
			// write local message queue
			new util().WriteMessageQueue(6, -1, 0); // ups shutdown
			new util().cclsetUPSInfoData(Monitor1.osName, 138, 20, "", -1, -1, 0, -1, 0);
		}
	}	
}

void ShutdownUPS(int portIndex,int upsIndex, int shutdownForce) {

int tmpInt;
int Parallel;

	// getUPS_BatTime
	tmpInt=new util().cclgetUPSInfoInt(Monitor1.osName, 810, portIndex, upsIndex, -1, 0);
	// check ups parallel
	Parallel = new util().cclgetUPSInfoInt(Monitor1.osName, 816, portIndex, upsIndex, -1, 0);
	if (Parallel==1)
		tmpInt = new util().cclgetDataInt(Monitor1.osName, 205, -1, 0);
	// Anything under 12 s is raised to 12 s, so the shortest delay sent is ".2" rather than ".0".
	if (tmpInt<12) tmpInt=12;

	String Rs231BatteryTimeS="";
	float Rs231BatteryTimeF=(float)tmpInt;
	Rs231BatteryTimeF=Rs231BatteryTimeF/60;
	// Battery time is sent in whole minutes (two digits, capped at 99) from 60 s up, and as tenths
	// of a minute below that. For example, 12 s gives ".2", 30 s gives ".5" and 150 s gives "03".
	if (tmpInt>=60) {
		int i=(int)(Rs231BatteryTimeF+0.5);
		if (i>=99) i=99;
		if (i<10) Rs231BatteryTimeS="0"+String.valueOf(i); 
		else Rs231BatteryTimeS=String.valueOf(i);
	}else { // < 60
		int i=(int)((Rs231BatteryTimeF+0.05)*10);
		Rs231BatteryTimeS="."+String.valueOf(i); 
	}
	
	String shutDownCode;
	if (shutdownForce==1) {
		// Restore delay is the scheduled on/off span in ms, rounded to whole seconds and then to
		// minutes. For example, 90,000 ms gives 90 s, which gives 1.5+0.5, cast to 2 minutes, sent
		// as "0002". A negative span is not clamped.
		long Rs231DelayTime=(schOnTime-schOffTime+500)/1000;
		tmpInt = (int)((float)Rs231DelayTime/60+0.5);
		String Rs231DelayTimeS="";
		if (tmpInt>9999) tmpInt=9999;
		if (tmpInt>=1000) { Rs231DelayTimeS=String.valueOf(tmpInt);
		}else if (tmpInt>=100) { Rs231DelayTimeS="0"+String.valueOf(tmpInt);
		}else if (tmpInt>=10) { Rs231DelayTimeS="00"+String.valueOf(tmpInt);
		}else { Rs231DelayTimeS="000"+String.valueOf(tmpInt);
		}
		// Protocol 9 always takes the id 999, which gets no id suffix.
		if (new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex) == 9)
			tmpInt=999;
		else
			tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, upsIndex);
		
		String sDeviceID="";
		try {
			sDeviceID = Integer.toHexString(tmpInt).toUpperCase();
		} catch (Exception e) { 
		}
		
		// The device id is appended as two uppercase hex digits after a comma, for example 5 gives
		// ",05" and 200 gives ",C8". A value of 256 or more, including the 999 used for protocol
		// 9, or a negative value, sends no id at all.
		if (tmpInt>=0 && tmpInt<16) {
			sDeviceID=",0"+sDeviceID;
		}else if (tmpInt>=16 && tmpInt<256) {
			sDeviceID=","+sDeviceID;
		}else {
			sDeviceID="";
		}
		
			shutDownCode="S"+Rs231BatteryTimeS;
			shutDownCode=shutDownCode+"R";
			shutDownCode=shutDownCode+Rs231DelayTimeS;
			shutDownCode=shutDownCode+sDeviceID;
			new util().mSendLongCommand(Monitor1.osName, 12, shutDownCode, 0, portIndex); // ups shutdown with restore time
			// The pause gives the UPS time to take the command before the caller goes on. An
			// interrupt just cuts the wait short.
			try {	
				  Thread.sleep(3000);
			} catch (Exception e1) {
			}
	}else {
		// set general ups shutdown data
		if (new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex) == 9)
			tmpInt=999;
		else
			tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, upsIndex);
		
			String sDeviceID="";
		try {
			sDeviceID = Integer.toHexString(tmpInt).toUpperCase();
		} catch (Exception e) { 
		}
		
		if (tmpInt>=0 && tmpInt<16) {
			sDeviceID=",0"+sDeviceID;
		}else if (tmpInt>=16 && tmpInt<256) {
			sDeviceID=","+sDeviceID;
		}else {
			sDeviceID="";
		}
		int protocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
		// Only these protocols get an explicit "R0001" restore field. The others get battery time
		// and id only.
		if ((protocol==4) || (protocol==104) || (protocol==12) || (protocol==16)) {
				shutDownCode="S"+Rs231BatteryTimeS;
				shutDownCode+="R0001";
				shutDownCode+=sDeviceID;
				new util().mSendLongCommand(Monitor1.osName, 11, shutDownCode, 0, portIndex); // general ups shutdown
		} else {
				shutDownCode="S"+Rs231BatteryTimeS;
				shutDownCode+=sDeviceID;
				new util().mSendLongCommand(Monitor1.osName, 11, shutDownCode, 0, portIndex); // general ups shutdown
		}
		try {	
			  Thread.sleep(3000);
		} catch (Exception e1) {
		}	
	}
}

void CancelShutdownUPS(int portIndex,int upsIndex) {

int tmpInt;
	

	// set general ups shutdown data
	tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, upsIndex);
	String sDeviceID="";
	try {
		sDeviceID = Integer.toHexString(tmpInt).toUpperCase();
	} catch (Exception e) { 
	}

	if (tmpInt>=0 && tmpInt<16) {
		sDeviceID=",0"+sDeviceID;
	}else if (tmpInt>=16 && tmpInt<256) {
		sDeviceID=","+sDeviceID;
	}else {
		sDeviceID="";
	}

	String CancelShutDownCode;
	CancelShutDownCode="C";
	CancelShutDownCode+=sDeviceID;
	new util().cclsetData(Monitor1.osName, 112, 13, "", portIndex, 0); // cancel shutdown mode
	new util().cclsetData(Monitor1.osName, 119, -1, CancelShutDownCode, portIndex, 0); // cancel shutdown command
	try {	
		  Thread.sleep(3000);
	} catch (Exception e1) {
	}	
}

/**
 * Returns true only when at least one parallel UPS still reports in and every one of them that
 * reports wants local shutdown. With no parallel UPS, AllUCLostFlag stays true and the result is
 * false.
 */
private boolean checkLocalParallelShutDown() {

	boolean ShutDownFlag=false;
	boolean UCLostFlag=false;
	boolean AllUCLostFlag=true;
	int  COMPortNo=new util().cclgetDataInt(Monitor1.osName, 2201, -1, 0);
	int portIndex=0;
	int upsIndex=0;
	int iInterfaceNo=0;
	int Parallel=0;
	int tmpProtocol=0;
	boolean hasParallel=false;
	
	for (int i=0; i<COMPortNo; i++) {
		portIndex = new util().cclgetDataInt(Monitor1.osName, 2209, i, 0);
		if (portIndex==-1) continue;
		iInterfaceNo = new util().cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
		if ((iInterfaceNo<=0) || (iInterfaceNo>129))
			continue;
		for (int j=0; j<iInterfaceNo; j++) {
			upsIndex = j;
			tmpProtocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
			if (tmpProtocol == 21) continue;
			// check ups parallel
			Parallel = new util().cclgetUPSInfoInt(Monitor1.osName, 816, portIndex, upsIndex, -1, 0);
			if (Parallel!=1) continue;
			hasParallel=true;
			int upsStatus = new util().cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
			boolean isLost= (sutil.sCheckUPSStatus(upsStatus, 16)==1) ? true : false;
			if (isLost){ 
				UCLostFlag=true;
			}
			else {
				
				UCLostFlag=false;
				AllUCLostFlag=false;
			}
				
			
			// A UPS that has lost communication is not counted. The first UPS that is reporting
			// and does not need shutdown stops the scan.
			if (!UCLostFlag){
				if(checkLocalShutDown(portIndex, upsIndex) == false){
					ShutDownFlag=true;
					break;
				}
				
				AllUCLostFlag=false;
			}
		}
		if (ShutDownFlag && !AllUCLostFlag) break;
	}
	if (!AllUCLostFlag && !ShutDownFlag) // parallel shutdown
		return true;
	return false;
}

// set parallel countdown timer
private void setParallelCountdownTimer() {

	boolean UCLostFlag=false;
	boolean AllUCLostFlag=true;
	int  COMPortNo=new util().cclgetDataInt(Monitor1.osName, 2201, -1, 0);
	int portIndex=0;
	int upsIndex=0;
	int iInterfaceNo=0;
	int Parallel=0;
	int tmpProtocol=0;
	boolean hasParallel=false;	
	int CountdownTimer=-200;
	int tempCountdownTimer=0;
	for (int i=0; i<COMPortNo; i++) {
		portIndex = new util().cclgetDataInt(Monitor1.osName, 2209, i, 0);
		if (portIndex==-1) continue;
		iInterfaceNo = new util().cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
		if ((iInterfaceNo<=0) || (iInterfaceNo>129))
			continue;
		for (int j=0; j<iInterfaceNo; j++) {
			upsIndex = j;
			tmpProtocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
			if (tmpProtocol == 21) continue;
			// check ups parallel
			Parallel = new util().cclgetUPSInfoInt(Monitor1.osName, 816, portIndex, upsIndex, -1, 0);
			if (Parallel!=1) continue;
			hasParallel=true;
			int upsStatus = new util().cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
			boolean isLost= (sutil.sCheckUPSStatus(upsStatus, 16)==1) ? true : false;
			if (isLost){ 
				UCLostFlag=true;
			}
			else {
				UCLostFlag=false;
				AllUCLostFlag=false;
			}
			
			if (!UCLostFlag){
				tempCountdownTimer=getCountdownTimer(portIndex, upsIndex);
				// The largest countdown among the reporting parallel UPSs is kept. Once any of
				// them gives -10000 (no countdown), that value sticks. If none are reporting, -200
				// is stored.
				if ((tempCountdownTimer>CountdownTimer) && (CountdownTimer!=-10000)) {	
					CountdownTimer=tempCountdownTimer;
				}
				if (tempCountdownTimer==-10000) {	
					CountdownTimer=tempCountdownTimer;
				}
			}
		}
	}
	new util().cclsetData(Monitor1.osName, 766, CountdownTimer, "", -1, 0); // parallel countdown timer
}

// get ups counttimer value		
private int getCountdownTimer(int portIndex, int upsIndex) {
	
	int returnValue=-10000;
	// getUPS_BatFlag
	int tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex, -1, 0);
	if (tmpInt != 1)
		return returnValue;
	
	// check slave flag
	if (iRemoteUpsOffFlag[portIndex][upsIndex]==1)
		return -100;
	
	int isBackupTime = new util().cclgetUPSInfoInt(Monitor1.osName, 815, portIndex, upsIndex, -1, 0);
	if (isBackupTime != 1)
			return returnValue;
	
	int tmpProtocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
	int UPSStatus = new util().cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
	if (sutil.sCheckUPSStatus(UPSStatus, 32) != 1)
		return returnValue;
	
	if (tmpProtocol == 9) {
		if (upsIndex!=0)
			return returnValue;
		if (sutil.sCheckUPSStatus(UPSStatus, 524288)!=1)
			return returnValue;
	}
	
	tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, 0);
	return tmpInt;
}

// check parallel slave shutdown, return true--shutdown
private boolean checkLocalShutDown(int portIndex,int upsIndex) {

	// check ups shutdown(first)
	int tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex, -1, 0);
	if (tmpInt != 1)
	return false;

	// check slave flag
	if (iRemoteUpsOffFlag[portIndex][upsIndex]==1)
		return true;
	
	// check on battery
	int isBackupTime = new util().cclgetUPSInfoInt(Monitor1.osName, 815, portIndex, upsIndex, -1, 0);
	if (isBackupTime != 1)
		return false;
	
	// check battery low
	int tmpCounter = new util().cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, 0);
	if (tmpCounter < 0)
		return true;

	return false;
}

}
