/*
 * Holds one program-wide state object made of seventeen group objects: settings, event switches,
 * display colours, per-slot power and battery readings, schedules, remote-host tables and serial
 * port configuration. initBuffer fills every group with start values and picks a serial port name
 * list from a platform code. copyBuffer copies another instance's values into this one; arrays are
 * copied element by element and the transient Working group is copied only on request. Both
 * methods index arrays with fixed bounds, so every group must already exist with arrays at least
 * that large before either method runs. Clone gives a shallow copy that shares all groups with its
 * source.
 */
package pelrenex;

import java.io.Serializable;

/**
 * Each public field is one group; callers reach values as instance.Group.field. Neither method
 * below replaces a group object, so group references held elsewhere stay valid across initBuffer
 * and copyBuffer.
 */
public class PelreNex implements Serializable, Cloneable {
	/**
	 * transient leaves this group out of Java serialization. A Serializable class does not run its
	 * field initializers on deserialization, so a restored instance holds null here until
	 * something assigns it. Object.clone still copies this reference, because transient affects
	 * serialization only.
	 */
	public transient WorkingClass Working = new WorkingClass();
	/**
	 * Non-transient groups are part of the serialized form, so each group's class must itself be
	 * serializable for writing this object to succeed.
	 */
	public SettingsClass Settings = new SettingsClass();
	public HistoryClass History = new HistoryClass();
	public RunClass Run = new RunClass();
	public IdentClass Ident = new IdentClass();
	public TestClass Test = new TestClass();
	/**
	 * UPSWorking holds both plain values and arrays indexed per slot; copyBuffer and initBuffer
	 * handle it in several places, interleaved with other groups.
	 */
	public UPSWorkingClass UPSWorking = new UPSWorkingClass();
	public BatteryClass Battery = new BatteryClass();
	public InputClass Input = new InputClass();
	public OutputClass Output = new OutputClass();
	public PreferenceClass Preference = new PreferenceClass();
	public ControlClass Control = new ControlClass();
	public SchOnOffClass SchOnOff = new SchOnOffClass();
	public SchTestClass SchTest = new SchTestClass();
	public NetworkClass Network = new NetworkClass();
	public UPSConfigClass UPSConfig = new UPSConfigClass();
	public CustomerClass Customer = new CustomerClass();

	/**
	 * Touches no state: it only waits, then returns.
	 */
	public static void main(String[] args) {
		try {
			// The wait lasts three seconds. An interrupt ends it early and is swallowed, so main
			// returns normally either way.
			Thread.sleep(3000);
		} catch (InterruptedException e) {
		}

	}

	/**
	 * Public wrapper around the protected Object.clone, so callers outside the package and
	 * subclasses can copy the object. The copy is shallow: both instances share every group
	 * object, so a change made through one shows through the other. For separate values, copy into
	 * a distinct instance with copyBuffer instead.
	 */
	public Object Clone() {
		try {
			// The class implements Cloneable and does not override clone, so this is Object's
			// field-by-field copy. All seventeen group references are copied as they are, Working
			// included.
			return clone();
		} catch (CloneNotSupportedException cnse) {
			// When cloning is refused, the caller gets null instead of an exception, so a null
			// check is needed before the result is used.
			return null;
		}
	}

	/**
	 * Overwrites this instance's values with those of another, group by group. This object keeps
	 * its own group objects, and arrays copied element by element stay its own. another must be
	 * non-null. If a destination or source array is missing or shorter than the loop bound, the
	 * copy stops part way with an exception, and the groups copied before that point stay
	 * overwritten.
	 */
	public void copyBuffer(PelreNex another, int which) {
		int i, j;
		int k;

		// Only which == 1 copies Working; any other value, including 0 or a negative number, skips
		// it. With another value, a source or destination whose Working is null, such as a freshly
		// deserialized one, can still be copied.
		if (which == 1) {
			Working.iSearchComPort = another.Working.iSearchComPort;
			Working.iSearchingComPort = another.Working.iSearchingComPort;
			Working.iStopMonitor = another.Working.iStopMonitor;
			// initBuffer indexes iImmediateRead as an array, so this line, like the
			// iImmediateWrite and iLongCommand lines, copies an array reference. Afterwards both
			// instances share that array, and a write through either one, including initBuffer's
			// zeroing, shows in both.
			Working.iImmediateRead = another.Working.iImmediateRead;
			Working.iImmediateWrite = another.Working.iImmediateWrite;
			Working.iMonitorActionRead = another.Working.iMonitorActionRead;
			Working.iMonitorActionWrite = another.Working.iMonitorActionWrite;
			Working.iEventActionRead = another.Working.iEventActionRead;
			Working.iEventActionWrite = another.Working.iEventActionWrite;
			Working.iPopMessageRead = another.Working.iPopMessageRead;
			Working.iPopMessageWrite = another.Working.iPopMessageWrite;
			Working.sGeneralMessage = another.Working.sGeneralMessage;
			Working.iGeneralMessageTime = another.Working.iGeneralMessageTime;
			Working.iSettingLanguage = another.Working.iSettingLanguage;
			Working.iLongCommandRead = another.Working.iLongCommandRead;
			Working.iLongCommandWrite = another.Working.iLongCommandWrite;
			Working.sCfgFile = another.Working.sCfgFile;
			Working.sDataLogFile = another.Working.sDataLogFile;
			Working.sEventLogFile = another.Working.sEventLogFile;
			Working.sErrorFile = another.Working.sErrorFile;
			Working.sTempFile = another.Working.sTempFile;
			Working.sTrapFile = another.Working.sTrapFile;
			Working.iLayout_Tree = another.Working.iLayout_Tree;
		}

		// From here on, copying does not depend on which; only the Working block above is
		// conditional.
		History.iMaxErrorFileLength = another.History.iMaxErrorFileLength;
		History.iDataRecordInterval = another.History.iDataRecordInterval;
		History.iMaxDataFileLength = another.History.iMaxDataFileLength;
		History.iMaxEventFileLength = another.History.iMaxEventFileLength;
		History.iEventFileNumbers = another.History.iEventFileNumbers;
		History.iDataFileNumbers = another.History.iDataFileNumbers;

		// All 191 slots of the five event switch arrays are copied regardless of content, so each
		// array on both sides must hold at least 191 entries.
		for (i = 0; i < 191; i++) {
			History.iEP_RC_Record[i] = another.History.iEP_RC_Record[i];
			History.iEP_RC_Broadcast[i] = another.History.iEP_RC_Broadcast[i];
			History.iEP_RC_EMail[i] = another.History.iEP_RC_EMail[i];
			History.iEP_RC_SMS[i] = another.History.iEP_RC_SMS[i];
			History.iEP_RC_Pager[i] = another.History.iEP_RC_Pager[i];
		}

		// Each display colour is stored as three separate R, G and B fields, so copying or
		// changing one colour takes all three lines. String values are immutable, so sharing their
		// references does not couple the two instances.
		Run.iBottomImage = another.Run.iBottomImage;
		Run.iBottomImageColorR = another.Run.iBottomImageColorR;
		Run.iBottomImageColorG = another.Run.iBottomImageColorG;
		Run.iBottomImageColorB = another.Run.iBottomImageColorB;
		Run.iBottomImageGradientR = another.Run.iBottomImageGradientR;
		Run.iBottomImageGradientG = another.Run.iBottomImageGradientG;
		Run.iBottomImageGradientB = another.Run.iBottomImageGradientB;
		Run.iBottomImageGradientArray = another.Run.iBottomImageGradientArray;
		Run.iBottomImageTextR = another.Run.iBottomImageTextR;
		Run.iBottomImageTextG = another.Run.iBottomImageTextG;
		Run.iBottomImageTextB = another.Run.iBottomImageTextB;
		Run.sBottomImageTextString = another.Run.sBottomImageTextString;
		Run.iBottomImageTextSize = another.Run.iBottomImageTextSize;
		Run.iBottomImageTextBackground = another.Run.iBottomImageTextBackground;
		Run.iBottomImageTextGlassy = another.Run.iBottomImageTextGlassy;
		Run.iBottomImageGridR = another.Run.iBottomImageGridR;
		Run.iBottomImageGridG = another.Run.iBottomImageGridG;
		Run.iBottomImageGridB = another.Run.iBottomImageGridB;
		Run.iBottomImageGridOffset = another.Run.iBottomImageGridOffset;
		Run.iBottomImageGridSize = another.Run.iBottomImageGridSize;
		Run.iBottomImageGridBackground = another.Run.iBottomImageGridBackground;
		Run.iBottomImageGridGlassy = another.Run.iBottomImageGridGlassy;
		Run.sBottomImagePictureName = another.Run.sBottomImagePictureName;
		Run.iGeneralTextR = another.Run.iGeneralTextR;
		Run.iGeneralTextG = another.Run.iGeneralTextG;
		Run.iGeneralTextB = another.Run.iGeneralTextB;
		Run.iDataTextR = another.Run.iDataTextR;
		Run.iDataTextG = another.Run.iDataTextG;
		Run.iDataTextB = another.Run.iDataTextB;
		Run.iWarnTextR = another.Run.iWarnTextR;
		Run.iWarnTextG = another.Run.iWarnTextG;
		Run.iWarnTextB = another.Run.iWarnTextB;

		// Only these three Preference fields are copied; any other Preference field keeps this
		// instance's value.
		Preference.iLanguageIndex = another.Preference.iLanguageIndex;
		Preference.iDateFormat = another.Preference.iDateFormat;
		Preference.iTempCF = another.Preference.iTempCF;

		// Settings is copied in blocks: plain values and strings here, then the 200-slot lists,
		// then the [5][129] tables inside the nested loop.
		Settings.iSystemDownType = another.Settings.iSystemDownType;
		Settings.systemDelayTime = another.Settings.systemDelayTime;
		Settings.iRemoteDownDelay = another.Settings.iRemoteDownDelay;
		Settings.iAlarmInterval = another.Settings.iAlarmInterval;
		Settings.iAlarmDelay = another.Settings.iAlarmDelay;
		Settings.sEMailFrom = another.Settings.sEMailFrom;
		Settings.sEMailTo = another.Settings.sEMailTo;
		Settings.sEMailSMTPServer = another.Settings.sEMailSMTPServer;
		Settings.iEnableEMailAuth = another.Settings.iEnableEMailAuth;
		Settings.sEMAILPassword = another.Settings.sEMAILPassword;
		Settings.sSoundBatteryLow = another.Settings.sSoundBatteryLow;
		Settings.sSoundPowerRestore = another.Settings.sSoundPowerRestore;
		Settings.sSoundAlarm = another.Settings.sSoundAlarm;
		Settings.sSoundShutdown = another.Settings.sSoundShutdown;
		Settings.iLostCheckNumbers = another.Settings.iLostCheckNumbers;
		Settings.iSendCommandTime = another.Settings.iSendCommandTime;
		Settings.sShutdownFile = another.Settings.sShutdownFile;
		Settings.iAppOffDelay = another.Settings.iAppOffDelay;
		Settings.iSendCheckAlarm = another.Settings.iSendCheckAlarm;
		Settings.iRecordErrorLog = another.Settings.iRecordErrorLog;
		Settings.iUseProxy = another.Settings.iUseProxy;
		Settings.ProxyIP = another.Settings.ProxyIP;
		Settings.ProxyPort = another.Settings.ProxyPort;
		Settings.iNeedProxyAuth = another.Settings.iNeedProxyAuth;
		Settings.ProxyUser = another.Settings.ProxyUser;
		Settings.ProxyPassword = another.Settings.ProxyPassword;
		Settings.ProxyRealm = another.Settings.ProxyRealm;
		Settings.iOneByteOnce = another.Settings.iOneByteOnce;
		Settings.iDTR = another.Settings.iDTR;
		Settings.iRTS = another.Settings.iRTS;
		Settings.iMonitorProvideSNMPPort = another.Settings.iMonitorProvideSNMPPort;
		Settings.iMonitorSNMPAlwaysUseProvide = another.Settings.iMonitorSNMPAlwaysUseProvide;
		Settings.iManagerProvideSNMPPort = another.Settings.iManagerProvideSNMPPort;
		Settings.iManagerSNMPAlwaysUseProvide = another.Settings.iManagerSNMPAlwaysUseProvide;
		Settings.sFontName = another.Settings.sFontName;

		Settings.iFontSize = another.Settings.iFontSize;
		Settings.iFontUse = another.Settings.iFontUse;
		Settings.iEnableRemoteCtl = another.Settings.iEnableRemoteCtl;
		Settings.iEnableShutdownFile = another.Settings.iEnableShutdownFile;
		Settings.iAcceptRemoteDown = another.Settings.iAcceptRemoteDown;
		Settings.sRemoteDownAgentIP = another.Settings.sRemoteDownAgentIP;
		Settings.sShutdownBeAgent = another.Settings.sShutdownBeAgent;

		Settings.smsSendWay = another.Settings.smsSendWay;
		Settings.smsURL = another.Settings.smsURL;
		Settings.smsPort = another.Settings.smsPort;
		Settings.smsBaudrate = another.Settings.smsBaudrate;
		Settings.smsPassword = another.Settings.smsPassword;
		Settings.sendPhone = another.Settings.sendPhone;
		Settings.receivePhone = another.Settings.receivePhone;

		Settings.iPagerDialDirectly = another.Settings.iPagerDialDirectly;
		Settings.iPagerExteriorWait = another.Settings.iPagerExteriorWait;
		Settings.iPagerAccessWait = another.Settings.iPagerAccessWait;
		Settings.iPagerNumberWait = another.Settings.iPagerNumberWait;
		Settings.iPagerMsgWait = another.Settings.iPagerMsgWait;
		Settings.iPagerBeforeMsg = another.Settings.iPagerBeforeMsg;
		Settings.sPagerBeforeDialing = another.Settings.sPagerBeforeDialing;
		Settings.CallbackNumber = another.Settings.CallbackNumber;
		Settings.AccessNumber = another.Settings.AccessNumber;
		Settings.PagerNumber = another.Settings.PagerNumber;
		Settings.iPagerAfterMsg = another.Settings.iPagerAfterMsg;
		Settings.sCodeACFail = another.Settings.sCodeACFail;
		Settings.sCodeBatLow = another.Settings.sCodeBatLow;
		Settings.sCodeOverload = another.Settings.sCodeOverload;
		Settings.sCodeUPSFail = another.Settings.sCodeUPSFail;
		Settings.sPagerPort = another.Settings.sPagerPort;
		Settings.sTestPort = another.Settings.sTestPort;
		Settings.sPagerTestCfg = another.Settings.sPagerTestCfg;

		// The task count travels as a plain value, while the loop below copies all 200 slots
		// whatever the count holds. Slots beyond the count therefore come across too.
		Settings.iRemoteDownTaskCount = another.Settings.iRemoteDownTaskCount;

		for (i = 0; i < 200; i++) {
			Settings.sRemoteDownByUPS[i] = another.Settings.sRemoteDownByUPS[i];
			Settings.sRemoteDownAgentIPs[i] = another.Settings.sRemoteDownAgentIPs[i];
		}

		// This is the one plain UPSWorking value copied here; the UPSWorking entries copied below
		// are all indexed by i, or by i and j.
		UPSWorking.iParallelCountdownTimer = another.UPSWorking.iParallelCountdownTimer;

		// i runs over 5 values and j over 129, the same [5][129] shape as UPSConfig.UPSAddress.
		// Each array named in the body must be at least that large, and 645 entries are copied per
		// array. Rows are filled in place, so each instance keeps its own row arrays.
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 129; j++) {
				Settings.iRemoteDownConditionType[i][j] = another.Settings.iRemoteDownConditionType[i][j];
				Settings.iRemoteDownBatteryTime[i][j] = another.Settings.iRemoteDownBatteryTime[i][j];

				// Identification strings and numbers are copied per slot; after the copy the
				// String entries are references shared with the source.
				Ident.iAutoDetectModel[i][j] = another.Ident.iAutoDetectModel[i][j];
				Ident.sModel[i][j] = another.Ident.sModel[i][j];
				Ident.sModelTITAN[i][j] = another.Ident.sModelTITAN[i][j];
				Ident.sManufacturer[i][j] = another.Ident.sManufacturer[i][j];
				Ident.iConfigVolt[i][j] = another.Ident.iConfigVolt[i][j];
				Ident.iModelDetected[i][j] = another.Ident.iModelDetected[i][j];
				Ident.iConfigPowerW[i][j] = another.Ident.iConfigPowerW[i][j];
				Ident.iConfigPowerVA[i][j] = another.Ident.iConfigPowerVA[i][j];
				Ident.iBypVoltType[i][j] = another.Ident.iBypVoltType[i][j];

				Input.iInputFreq[i][j] = another.Input.iInputFreq[i][j];
				Input.iInputVolt[i][j] = another.Input.iInputVolt[i][j];
				Input.iMaxVolt[i][j] = another.Input.iMaxVolt[i][j];
				Input.iMinVolt[i][j] = another.Input.iMinVolt[i][j];
				Input.iPositiveBUSVolt[i][j] = another.Input.iPositiveBUSVolt[i][j];
				Input.iNegativeBUSVolt[i][j] = another.Input.iNegativeBUSVolt[i][j];
				Input.iInputVoltR[i][j] = another.Input.iInputVoltR[i][j];
				Input.iInputVoltS[i][j] = another.Input.iInputVoltS[i][j];
				Input.iInputVoltT[i][j] = another.Input.iInputVoltT[i][j];
				Input.iPhaseType[i][j] = another.Input.iPhaseType[i][j];
				Input.iInputRange[i][j] = another.Input.iInputRange[i][j];
				Input.iInputVoltBpsR[i][j] = another.Input.iInputVoltBpsR[i][j];
				Input.iInputVoltBpsS[i][j] = another.Input.iInputVoltBpsS[i][j];
				Input.iInputVoltBpsT[i][j] = another.Input.iInputVoltBpsT[i][j];
				Input.iInputBpsFreq[i][j] = another.Input.iInputBpsFreq[i][j];

				Output.iOutputFreq[i][j] = another.Output.iOutputFreq[i][j];
				Output.iOutputVolt[i][j] = another.Output.iOutputVolt[i][j];
				Output.iOutputLoad[i][j] = another.Output.iOutputLoad[i][j];
				Output.iOutputCurrent[i][j] = another.Output.iOutputCurrent[i][j];

				Output.iOutputCurrentR[i][j] = another.Output.iOutputCurrentR[i][j];
				Output.iOutputCurrentS[i][j] = another.Output.iOutputCurrentS[i][j];
				Output.iOutputCurrentT[i][j] = another.Output.iOutputCurrentT[i][j];

				Output.iOutputVoltR[i][j] = another.Output.iOutputVoltR[i][j];
				Output.iOutputVoltS[i][j] = another.Output.iOutputVoltS[i][j];
				Output.iOutputVoltT[i][j] = another.Output.iOutputVoltT[i][j];
				Output.iOutputWR[i][j] = another.Output.iOutputWR[i][j];
				Output.iOutputWS[i][j] = another.Output.iOutputWS[i][j];
				Output.iOutputWT[i][j] = another.Output.iOutputWT[i][j];
				Output.iOutputVAR[i][j] = another.Output.iOutputVAR[i][j];
				Output.iOutputVAS[i][j] = another.Output.iOutputVAS[i][j];
				Output.iOutputVAT[i][j] = another.Output.iOutputVAT[i][j];
				Output.iOutputTotalKW[i][j] = another.Output.iOutputTotalKW[i][j];
				Output.iOutputTotalKVA[i][j] = another.Output.iOutputTotalKVA[i][j];

				Output.iOutputPhase[i][j] = another.Output.iOutputPhase[i][j];
				Output.iOutputVoltRating[i][j] = another.Output.iOutputVoltRating[i][j];
				Output.isSuportOutputFreq[i][j] = another.Output.isSuportOutputFreq[i][j];

				Battery.iBatteryVoltNeg[i][j] = another.Battery.iBatteryVoltNeg[i][j];
				Battery.iBatteryVolt[i][j] = another.Battery.iBatteryVolt[i][j];
				Battery.iBatteryTemperature[i][j] = another.Battery.iBatteryTemperature[i][j];
				Battery.iSecsOnBattery[i][j] = another.Battery.iSecsOnBattery[i][j];
				Battery.iEstTimeRemaining[i][j] = another.Battery.iEstTimeRemaining[i][j];
				Battery.iEstChargeRemaining[i][j] = another.Battery.iEstChargeRemaining[i][j];

				Battery.iCellNo[i][j] = another.Battery.iCellNo[i][j];
				Battery.iConfigBattVoltage[i][j] = another.Battery.iConfigBattVoltage[i][j];
				Battery.iBatteryBackupTime[i][j] = another.Battery.iBatteryBackupTime[i][j];
				Battery.iUPSOffDelayTime[i][j] = another.Battery.iUPSOffDelayTime[i][j];
				Battery.iShutdownBatteryLow[i][j] = another.Battery.iShutdownBatteryLow[i][j];

				Battery.iShutdownByUPS[i][j] = another.Battery.iShutdownByUPS[i][j];

				Battery.isParallel[i][j] = another.Battery.isParallel[i][j];
				Battery.iBatteryCabinetNum[i][j] = another.Battery.iBatteryCabinetNum[i][j];
				Battery.isBackupTime[i][j] = another.Battery.isBackupTime[i][j];
				Battery.iBattTemp[i][j] = another.Battery.iBattTemp[i][j];

				// The copy carries status, countdown, event and lost-count values, not only
				// configuration-style fields, so the destination takes the source's current
				// readings as well.
				UPSWorking.iUPSStatus[i][j] = another.UPSWorking.iUPSStatus[i][j];
				UPSWorking.iCountdownTimer[i][j] = another.UPSWorking.iCountdownTimer[i][j];
				UPSWorking.iLastEvent1[i][j] = another.UPSWorking.iLastEvent1[i][j];
				UPSWorking.iLastEvent2[i][j] = another.UPSWorking.iLastEvent2[i][j];
				UPSWorking.iLostCount[i][j] = another.UPSWorking.iLostCount[i][j];
				UPSWorking.iLineType[i][j] = another.UPSWorking.iLineType[i][j];

				UPSWorking.iInputFreqHigh[i][j] = another.UPSWorking.iInputFreqHigh[i][j];
				UPSWorking.iInputFreqLow[i][j] = another.UPSWorking.iInputFreqLow[i][j];
				UPSWorking.iInputVoltHigh[i][j] = another.UPSWorking.iInputVoltHigh[i][j];
				UPSWorking.iInputVoltLow[i][j] = another.UPSWorking.iInputVoltLow[i][j];

				UPSWorking.iEnableOffKey[i][j] = another.UPSWorking.iEnableOffKey[i][j];
				UPSWorking.iEnableOnKey[i][j] = another.UPSWorking.iEnableOnKey[i][j];
				UPSWorking.iAudibleBypAlarm[i][j] = another.UPSWorking.iAudibleBypAlarm[i][j];
				UPSWorking.iAudibleBatAlarm[i][j] = another.UPSWorking.iAudibleBatAlarm[i][j];
				UPSWorking.iEnableBypass[i][j] = another.UPSWorking.iEnableBypass[i][j];
				UPSWorking.iEnableReboot[i][j] = another.UPSWorking.iEnableReboot[i][j];
				UPSWorking.iLayout_Low[i][j] = another.UPSWorking.iLayout_Low[i][j];
				UPSWorking.iLayout_High[i][j] = another.UPSWorking.iLayout_High[i][j];
				UPSWorking.sFaultCode[i][j] = another.UPSWorking.sFaultCode[i][j];

				UPSWorking.iEnableGreenFunction[i][j] = another.UPSWorking.iEnableGreenFunction[i][j];
				UPSWorking.iEnableAutoTest[i][j] = another.UPSWorking.iEnableAutoTest[i][j];
				UPSWorking.iDischargeType[i][j] = another.UPSWorking.iDischargeType[i][j];
				UPSWorking.bModuleStatus2[i][j] = another.UPSWorking.bModuleStatus2[i][j];
				UPSWorking.iFanLockCheck[i][j] = another.UPSWorking.iFanLockCheck[i][j];

				// Two Test arrays are copied in among the UPSWorking lines. Their place in the
				// order has no effect, because each line copies one independent slot.
				Test.iTestResultsSummary[i][j] = another.Test.iTestResultsSummary[i][j];
				Test.iTestType[i][j] = another.Test.iTestType[i][j];
				UPSWorking.iLineHighFreq[i][j] = another.UPSWorking.iLineHighFreq[i][j];
				UPSWorking.iLineLowFreq[i][j] = another.UPSWorking.iLineLowFreq[i][j];
				UPSWorking.iEnableECO[i][j] = another.UPSWorking.iEnableECO[i][j];
				UPSWorking.iEnableEPO[i][j] = another.UPSWorking.iEnableEPO[i][j];
				UPSWorking.iEnableConverter[i][j] = another.UPSWorking.iEnableConverter[i][j];
				UPSWorking.iEnableParallel[i][j] = another.UPSWorking.iEnableParallel[i][j];
				UPSWorking.iEnableAutoBypass[i][j] = another.UPSWorking.iEnableAutoBypass[i][j];
				UPSWorking.iEnableBuzerAlarm[i][j] = another.UPSWorking.iEnableBuzerAlarm[i][j];
				UPSWorking.iEnableAutoTransfer[i][j] = another.UPSWorking.iEnableAutoTransfer[i][j];
				UPSWorking.iEnableAutoDetectFreq[i][j] = another.UPSWorking.iEnableAutoDetectFreq[i][j];
				UPSWorking.iEnableShortCurcultClear[i][j] = another.UPSWorking.iEnableShortCurcultClear[i][j];
				UPSWorking.iEnableDeepSchager[i][j] = another.UPSWorking.iEnableDeepSchager[i][j];
				UPSWorking.IOutputVoltAjust[i][j] = another.UPSWorking.IOutputVoltAjust[i][j];
				UPSWorking.IMaxActiveW[i][j] = another.UPSWorking.IMaxActiveW[i][j];
				UPSWorking.IMaxViewV[i][j] = another.UPSWorking.IMaxViewV[i][j];
				UPSWorking.IOutputVolt[i][j] = another.UPSWorking.IOutputVolt[i][j];
				UPSWorking.IOutputFreq[i][j] = another.UPSWorking.IOutputFreq[i][j];
				UPSWorking.IBatteryUnix[i][j] = another.UPSWorking.IBatteryUnix[i][j];
				UPSWorking.IMaxChager[i][j] = another.UPSWorking.IMaxChager[i][j];

				UPSWorking.iATSStatus[i][j] = another.UPSWorking.iATSStatus[i][j];
				UPSWorking.iExtendStatus[i][j] = another.UPSWorking.iExtendStatus[i][j];

			}
			// These two arrays have one entry per value of i, so they are copied once per i, after
			// the 129-step inner loop rather than inside it.
			UPSWorking.bModuleStatus[i] = another.UPSWorking.bModuleStatus[i];
			UPSWorking.iCabinetShow[i] = another.UPSWorking.iCabinetShow[i];
		}

		// Broadcast and e-mail recipients come as three plain values and a count, followed by 20
		// slots for each list.
		Customer.iBroadcastAllUser = another.Customer.iBroadcastAllUser;
		Customer.iBroadcastDomainUser = another.Customer.iBroadcastDomainUser;
		Customer.iBroadcastUserNo = another.Customer.iBroadcastUserNo;

		Customer.iEmailToNumber = another.Customer.iEmailToNumber;
		// All 20 slots of each list are copied, even when iEmailToNumber or iBroadcastUserNo is
		// smaller.
		for (i = 0; i < 20; i++) {
			Customer.iBroadcastEnable[i] = another.Customer.iBroadcastEnable[i];
			Customer.sBroadcastUserName[i] = another.Customer.sBroadcastUserName[i];
			Customer.iEMailToEnable[i] = another.Customer.iEMailToEnable[i];
			Customer.sEMailTo[i] = another.Customer.sEMailTo[i];
		}
		Customer.sVerify = another.Customer.sVerify;

		Control.sAdministratorPassword = another.Control.sAdministratorPassword;

		// The schedule count is copied, then all 40 schedule slots, so entries past the count move
		// across as well.
		SchOnOff.iNumber = another.SchOnOff.iNumber;

		for (i = 0; i < 40; i++) {
			SchOnOff.iAction[i] = another.SchOnOff.iAction[i];
			SchOnOff.iYear[i] = another.SchOnOff.iYear[i];
			SchOnOff.iMonth[i] = another.SchOnOff.iMonth[i];
			SchOnOff.iDay[i] = another.SchOnOff.iDay[i];
			SchOnOff.iHour[i] = another.SchOnOff.iHour[i];
			SchOnOff.iMin[i] = another.SchOnOff.iMin[i];
			SchOnOff.iSec[i] = another.SchOnOff.iSec[i];
			SchOnOff.iWeek[i] = another.SchOnOff.iWeek[i];
			SchOnOff.iFrequency[i] = another.SchOnOff.iFrequency[i];
			SchOnOff.iDelay[i] = another.SchOnOff.iDelay[i];
			SchOnOff.sUPSList[i] = another.SchOnOff.sUPSList[i];
		}

		SchTest.iNumber = another.SchTest.iNumber;

		// The test schedule has 20 slots, half the on/off schedule's 40, and has an extra iDays
		// array that the on/off schedule lacks.
		for (i = 0; i < 20; i++) {
			SchTest.iAction[i] = another.SchTest.iAction[i];
			SchTest.iYear[i] = another.SchTest.iYear[i];
			SchTest.iMonth[i] = another.SchTest.iMonth[i];
			SchTest.iDay[i] = another.SchTest.iDay[i];
			SchTest.iHour[i] = another.SchTest.iHour[i];
			SchTest.iMin[i] = another.SchTest.iMin[i];
			SchTest.iSec[i] = another.SchTest.iSec[i];
			SchTest.iWeek[i] = another.SchTest.iWeek[i];
			SchTest.iFrequency[i] = another.SchTest.iFrequency[i];
			SchTest.iDelay[i] = another.SchTest.iDelay[i];
			SchTest.iDays[i] = another.SchTest.iDays[i];
			SchTest.sUPSList[i] = another.SchTest.sUPSList[i];
		}

		// The remote host tables use three levels: 32 first-level slots, 5 second-level entries
		// each, and 129 third-level entries under those. The innermost body runs 32 × 5 × 129 =
		// 20,640 times, copying seven values each time.
		Network.iInternetEntry = another.Network.iInternetEntry;

		for (i = 0; i < 32; i++) {
			Network.sRemoteHostName[i] = another.Network.sRemoteHostName[i];
			Network.sRemoteIpAddress[i] = another.Network.sRemoteIpAddress[i];
			Network.sRemoteSrcIpAddress[i] = another.Network.sRemoteSrcIpAddress[i];
			Network.iRemotePortNo[i] = another.Network.iRemotePortNo[i];
			Network.iRemoteAgentNetworkLost[i] = another.Network.iRemoteAgentNetworkLost[i];
			for (j = 0; j < 5; j++) {
				Network.sRemoteComPort[i][j] = another.Network.sRemoteComPort[i][j];
				Network.RemoteUPSNumber[i][j] = another.Network.RemoteUPSNumber[i][j];
				Network.RemotePortIndex[i][j] = another.Network.RemotePortIndex[i][j];
				Network.RemoteCabinetStatus[i][j] = another.Network.RemoteCabinetStatus[i][j];
				Network.RemoteCabinetShow[i][j] = another.Network.RemoteCabinetShow[i][j];

				// Every third-level array here must be at least [32][5][129] on both sides; the
				// target arrays are filled in place, not replaced.
				for (k = 0; k < 129; k++) {
					Network.RemoteUPSAddress[i][j][k] = another.Network.RemoteUPSAddress[i][j][k];
					Network.RemoteProtocol[i][j][k] = another.Network.RemoteProtocol[i][j][k];
					Network.RemoteupsStatus[i][j][k] = another.Network.RemoteupsStatus[i][j][k];
					Network.sRemoteUPSModel[i][j][k] = another.Network.sRemoteUPSModel[i][j][k];
					Network.RemoteupsLoadPercent[i][j][k] = another.Network.RemoteupsLoadPercent[i][j][k];
					Network.RemoteModuleStatus[i][j][k] = another.Network.RemoteModuleStatus[i][j][k];
					Network.RemoteExtendStatus[i][j][k] = another.Network.RemoteExtendStatus[i][j][k];
				}
			}
		}

		// All four broadcast and local address strings are copied, whatever iBcastNo holds.
		Network.iBcastNo = another.Network.iBcastNo;
		for (i = 0; i < 4; i++) {
			Network.sBcastIP[i] = another.Network.sBcastIP[i];
			Network.sLocalIP[i] = another.Network.sLocalIP[i];
		}

		// Port configuration comes as two plain values, then per-i arrays for 5 entries, each
		// followed by its [5][129] tables.
		UPSConfig.iPortNo = another.UPSConfig.iPortNo;
		UPSConfig.iPCPortNo = another.UPSConfig.iPCPortNo;

		// All 5 sPCPortList entries are copied, including slots that initBuffer's platform switch
		// never writes, so whatever they hold comes across too.
		for (i = 0; i < 5; i++) {
			UPSConfig.sPCPortList[i] = another.UPSConfig.sPCPortList[i];
			UPSConfig.sComPort[i] = another.UPSConfig.sComPort[i];
			UPSConfig.UPSNumber[i] = another.UPSConfig.UPSNumber[i];
			UPSConfig.iPortIndex[i] = another.UPSConfig.iPortIndex[i];
			UPSConfig.Baudrate[i] = another.UPSConfig.Baudrate[i];
			UPSConfig.CAddress[i] = another.UPSConfig.CAddress[i];

			UPSConfig.IOutputVolt[i] = another.UPSConfig.IOutputVolt[i];
			UPSConfig.IOutputFreq[i] = another.UPSConfig.IOutputFreq[i];
			UPSConfig.IVoltLVSD[i] = another.UPSConfig.IVoltLVSD[i];
			UPSConfig.IPowerLimitedL[i] = another.UPSConfig.IPowerLimitedL[i];

			UPSConfig.IFanSpeed[i] = another.UPSConfig.IFanSpeed[i];
			UPSConfig.SFanSpeed[i] = another.UPSConfig.SFanSpeed[i];
			UPSConfig.RFanSpeed[i] = another.UPSConfig.RFanSpeed[i];
			UPSConfig.SOutputPriority[i] = another.UPSConfig.SOutputPriority[i];

			UPSConfig.ROutputVolt[i] = another.UPSConfig.ROutputVolt[i];
			UPSConfig.ROutputVoltLimit[i] = another.UPSConfig.ROutputVoltLimit[i];
			UPSConfig.RCurrentLimit[i] = another.UPSConfig.RCurrentLimit[i];
			UPSConfig.RRestartTime[i] = another.UPSConfig.RRestartTime[i];
			// Same [5][129] shape as the per-slot readings above. Addresses, protocols and on/off
			// flags are copied as values; serial number and version strings are copied as shared
			// String references.
			for (j = 0; j < 129; j++) {
				UPSConfig.UPSAddress[i][j] = another.UPSConfig.UPSAddress[i][j];
				UPSConfig.Protocol[i][j] = another.UPSConfig.Protocol[i][j];
				UPSConfig.IOnOff[i][j] = another.UPSConfig.IOnOff[i][j];
				UPSConfig.ROnOff[i][j] = another.UPSConfig.ROnOff[i][j];

				UPSConfig.sUPSserialnum[i][j] = another.UPSConfig.sUPSserialnum[i][j];
				UPSConfig.sUPShardversion[i][j] = another.UPSConfig.sUPShardversion[i][j];
				UPSConfig.sUPSsoftversion[i][j] = another.UPSConfig.sUPSsoftversion[i][j];
			}
		}

	}

	/**
	 * Resets the groups to start values in place. platform only chooses the serial port name list
	 * and iPCPortNo at the end. Unlike copyBuffer, this method always writes Working, so Working
	 * must be non-null when it runs. Every array must already exist with at least the sizes the
	 * loops use.
	 */
	public void initBuffer(int platform) {
		int i, j;

		Working.iSearchComPort = 0;
		Working.iSearchingComPort = 0;
		Working.iStopMonitor = 0;

		Working.iMonitorActionRead = 0;
		Working.iMonitorActionWrite = 0;

		Working.iEventActionRead = 0;
		Working.iEventActionWrite = 0;

		Working.sGeneralMessage = "";
		Working.iGeneralMessageTime = 0;
		Working.iSettingLanguage = 0;
		Working.iPopMessageRead = 0;
		Working.iPopMessageWrite = 0;
		Working.iLayout_Tree = 0;
		// The four Working arrays are zeroed in place over 5 slots. An array shared with another
		// instance through copyBuffer with which == 1 is therefore cleared for both instances.
		for (i = 0; i < 5; i++) {
			Working.iImmediateRead[i] = 0;
			Working.iImmediateWrite[i] = 0;
			Working.iLongCommandRead[i] = 0;
			Working.iLongCommandWrite[i] = 0;
		}

		// The three length limits each get their own 32000 literal, so changing one default leaves
		// the others as they are. The file counters start at zero.
		History.iMaxErrorFileLength = 32000;
		History.iDataRecordInterval = 60;
		History.iMaxDataFileLength = 32000;
		History.iMaxEventFileLength = 32000;
		History.iEventFileNumbers = 0;
		History.iDataFileNumbers = 0;

		// Every one of the 191 event slots starts with the record switch at 1 and the SMS,
		// broadcast and e-mail switches at 0; only the pager switch depends on the index.
		for (i = 0; i < 191; i++) {
			History.iEP_RC_Record[i] = 1;
			// Slots 0, 2, 3, 5 and 61 to 190 get 0, and all others get 2. For example, i = 4 gives
			// 2, i = 5 gives 0, i = 60 gives 2 (60 is not greater than 60) and i = 61 gives 0.
			// Only slots 1, 4 and 6 to 60 end up at 2.
			if (i == 5 || i == 0 || i == 2 || i == 3 || (i > 60 && i < 191)) {
				History.iEP_RC_Pager[i] = 0;
			} else {
				History.iEP_RC_Pager[i] = 2;
			}
			History.iEP_RC_SMS[i] = 0;
			History.iEP_RC_Broadcast[i] = 0;
			History.iEP_RC_EMail[i] = 0;
		}

		// Colour defaults are set component by component; changing a default colour means changing
		// its R, G and B lines together.
		Run.iBottomImageColorR = 255;
		Run.iBottomImageColorG = 220;
		Run.iBottomImageColorB = 255;
		Run.iBottomImageGradientR = 0;
		Run.iBottomImageGradientG = 255;
		Run.iBottomImageGradientB = 0;
		Run.iBottomImageGradientArray = 1;
		Run.iBottomImageTextR = 192;
		Run.iBottomImageTextG = 192;
		Run.iBottomImageTextB = 192;
		Run.sBottomImageTextString = "Winpower";
		Run.iBottomImage = 0;
		Run.iBottomImageTextSize = 16;
		Run.iBottomImageTextBackground = 1;
		Run.iBottomImageTextGlassy = 100;
		Run.iBottomImageGridR = 192;
		Run.iBottomImageGridG = 192;
		Run.iBottomImageGridB = 192;
		Run.iBottomImageGridOffset = 0;
		Run.iBottomImageGridSize = 20;
		Run.iBottomImageGridBackground = 1;
		Run.iBottomImageGridGlassy = 50;
		Run.sBottomImagePictureName = "clouds.jpg";
		Run.iGeneralTextR = 0;
		Run.iGeneralTextG = 0;
		Run.iGeneralTextB = 0;
		Run.iDataTextR = 0;
		Run.iDataTextG = 0;
		Run.iDataTextB = 255;
		Run.iWarnTextR = 255;
		Run.iWarnTextG = 0;
		Run.iWarnTextB = 0;

		Preference.iLanguageIndex = 0;
		Preference.iDateFormat = 0;
		Preference.iTempCF = 0;

		// Timing and alarm defaults are stored as given; neither this method nor copyBuffer checks
		// their ranges.
		Settings.iSystemDownType = 0;
		Settings.systemDelayTime = 120;
		Settings.iRemoteDownDelay = 0;
		Settings.iAlarmInterval = 60;
		Settings.iAlarmDelay = 600;

		Settings.sEMailFrom = "";
		Settings.sEMailTo = "";
		Settings.sEMailSMTPServer = "";
		Settings.iEnableEMailAuth = 0;
		Settings.sEMAILPassword = "";
		Settings.sSoundBatteryLow = "";
		Settings.sSoundPowerRestore = "";
		Settings.sSoundAlarm = "";
		Settings.sSoundShutdown = "";
		Settings.iLostCheckNumbers = 3;
		Settings.iSendCommandTime = 400;
		Settings.sShutdownFile = "";
		Settings.iAppOffDelay = 60;
		Settings.iRecordErrorLog = 0;

		Settings.iUseProxy = 0;
		Settings.ProxyIP = "";
		// The proxy is off by default, but its port already holds 8080, so turning the proxy on
		// finds a port value in place.
		Settings.ProxyPort = 8080;
		Settings.iNeedProxyAuth = 0;
		Settings.ProxyUser = "";
		Settings.ProxyPassword = "";
		Settings.ProxyRealm = "";
		Settings.iOneByteOnce = 0;
		Settings.iDTR = 0;
		Settings.iRTS = 0;

		Settings.iMonitorProvideSNMPPort = 11161;
		Settings.iMonitorSNMPAlwaysUseProvide = 0;
		Settings.iManagerProvideSNMPPort = 11161;
		Settings.iManagerSNMPAlwaysUseProvide = 0;
		Settings.sFontName = "Serif";
		Settings.iFontSize = 12;
		Settings.iFontUse = 0;

		Settings.iEnableRemoteCtl = 1;
		Settings.iEnableShutdownFile = 0;
		Settings.iAcceptRemoteDown = 0;
		Settings.sRemoteDownAgentIP = "";
		Settings.sShutdownBeAgent = "";

		// smsBaudrate is assigned 9600 here and again a few lines down, so its final value is 9600
		// either way.
		Settings.smsSendWay = 1;
		Settings.smsBaudrate = 9600;
		Settings.smsURL = 0;

		Settings.sendPhone = "";
		Settings.smsPassword = "";
		Settings.receivePhone = "";
		Settings.smsPort = "";
		Settings.smsBaudrate = 9600;

		Settings.iPagerDialDirectly = 0;
		Settings.iPagerExteriorWait = 1;
		Settings.iPagerAccessWait = 0;
		Settings.iPagerNumberWait = 0;
		Settings.iPagerMsgWait = 0;
		Settings.iPagerBeforeMsg = 0;
		Settings.sPagerBeforeDialing = "";
		Settings.CallbackNumber = "";
		Settings.AccessNumber = "";
		Settings.PagerNumber = "";
		Settings.iPagerAfterMsg = 0;
		// The four pager codes are stored as text, not numbers, so leading characters and their
		// exact form are kept.
		Settings.sCodeACFail = "101";
		Settings.sCodeBatLow = "102";
		Settings.sCodeOverload = "103";
		Settings.sCodeUPSFail = "104";
		Settings.sPagerPort = "";
		Settings.sTestPort = "";
		Settings.sPagerTestCfg = "";

		Settings.iRemoteDownTaskCount = 0;
		// Each of the 200 remote shutdown slots becomes an empty String, not null, so every slot
		// holds a non-null value after this call.
		for (i = 0; i < 200; i++) {
			Settings.sRemoteDownByUPS[i] = "";
			Settings.sRemoteDownAgentIPs[i] = "";
		}

		// This countdown starts at -10000, while the per-slot countdown timers set below start at
		// 600.
		UPSWorking.iParallelCountdownTimer = -10000;

		// Same [5][129] layout as in copyBuffer. Most readings start at 0, but a few slot defaults
		// are not zero: output volt rating 110, cell count 1, configured battery voltage 120,
		// backup time 600, off delay 120, countdown 600 and test summary 6.
		for (i = 0; i < 5; i++) {
			for (j = 0; j < 129; j++) {
				Settings.iRemoteDownConditionType[i][j] = 0;
				Settings.iRemoteDownBatteryTime[i][j] = 600;

				Ident.iAutoDetectModel[i][j] = 0;
				Ident.sModel[i][j] = "";
				Ident.sModelTITAN[i][j] = "";

				Ident.sManufacturer[i][j] = "";
				Ident.iConfigVolt[i][j] = 0;
				Ident.iModelDetected[i][j] = 0;

				Ident.iConfigPowerW[i][j] = 0;
				Ident.iConfigPowerVA[i][j] = 0;
				Ident.iBypVoltType[i][j] = 0;

				Input.iInputFreq[i][j] = 0;
				Input.iInputVolt[i][j] = 0;
				Input.iMaxVolt[i][j] = 0;
				Input.iMinVolt[i][j] = 0;
				Input.iPositiveBUSVolt[i][j] = 0;
				Input.iNegativeBUSVolt[i][j] = 0;
				Input.iInputVoltR[i][j] = 0;
				Input.iInputVoltS[i][j] = 0;
				Input.iInputVoltT[i][j] = 0;
				Input.iPhaseType[i][j] = 0;
				Input.iInputRange[i][j] = 0;

				Input.iInputVoltBpsR[i][j] = 0;
				Input.iInputVoltBpsS[i][j] = 0;
				Input.iInputVoltBpsT[i][j] = 0;
				Input.iInputBpsFreq[i][j] = 0;

				Output.iOutputFreq[i][j] = 0;
				Output.iOutputVolt[i][j] = 0;
				Output.iOutputLoad[i][j] = 0;
				Output.iOutputCurrent[i][j] = 0;

				Output.iOutputVoltR[i][j] = 0;
				Output.iOutputVoltS[i][j] = 0;
				Output.iOutputVoltT[i][j] = 0;
				Output.iOutputCurrentR[i][j] = 0;
				Output.iOutputCurrentS[i][j] = 0;
				Output.iOutputCurrentT[i][j] = 0;
				Output.iOutputWR[i][j] = 0;
				Output.iOutputWS[i][j] = 0;
				Output.iOutputWT[i][j] = 0;
				Output.iOutputVAR[i][j] = 0;
				Output.iOutputVAS[i][j] = 0;
				Output.iOutputVAT[i][j] = 0;
				Output.iOutputTotalKW[i][j] = 0;
				Output.iOutputTotalKVA[i][j] = 0;

				Output.iOutputPhase[i][j] = 0;
				Output.iOutputVoltRating[i][j] = 110;
				Output.isSuportOutputFreq[i][j] = 0;

				Battery.iBatteryVoltNeg[i][j] = 0;
				Battery.iBatteryVolt[i][j] = 0;
				Battery.iBatteryTemperature[i][j] = 0;
				Battery.iSecsOnBattery[i][j] = 0;
				Battery.iEstTimeRemaining[i][j] = 0;
				Battery.iEstChargeRemaining[i][j] = 0;

				Battery.iCellNo[i][j] = 1;
				Battery.iConfigBattVoltage[i][j] = 120;
				Battery.iBatteryBackupTime[i][j] = 600;
				Battery.iUPSOffDelayTime[i][j] = 120;
				Battery.iShutdownBatteryLow[i][j] = 1;

				Battery.iShutdownByUPS[i][j] = 1;
				Battery.iBatteryCabinetNum[i][j] = 0;
				Battery.isBackupTime[i][j] = 0;
				Battery.isParallel[i][j] = 0;
				Battery.iBattTemp[i][j] = 0;

				UPSWorking.iUPSStatus[i][j] = 0;
				UPSWorking.iCountdownTimer[i][j] = 600;
				UPSWorking.iLastEvent1[i][j] = 0;
				UPSWorking.iLastEvent2[i][j] = 0;
				UPSWorking.iLostCount[i][j] = 0;
				UPSWorking.iLineType[i][j] = 0;
				// The input limits are the same for every slot: frequency bounds 540 and 460, and
				// voltage bounds 264 and 80, stored as raw numbers.
				UPSWorking.iInputFreqHigh[i][j] = 540;
				UPSWorking.iInputFreqLow[i][j] = 460;
				UPSWorking.iInputVoltHigh[i][j] = 264;
				UPSWorking.iInputVoltLow[i][j] = 80;

				// Key, audible alarm, reboot and fan check flags start at 1, while bypass, green,
				// auto-test and discharge settings start at 0.
				UPSWorking.iEnableOffKey[i][j] = 1;
				UPSWorking.iEnableOnKey[i][j] = 1;
				UPSWorking.iAudibleBypAlarm[i][j] = 1;
				UPSWorking.iAudibleBatAlarm[i][j] = 1;

				UPSWorking.iEnableBypass[i][j] = 0;
				UPSWorking.iEnableReboot[i][j] = 1;
				UPSWorking.iLayout_Low[i][j] = 0;
				UPSWorking.iLayout_High[i][j] = 0;
				UPSWorking.sFaultCode[i][j] = "";

				UPSWorking.iEnableGreenFunction[i][j] = 0;
				UPSWorking.iEnableAutoTest[i][j] = 0;
				UPSWorking.iDischargeType[i][j] = 0;
				UPSWorking.bModuleStatus2[i][j] = 0;
				UPSWorking.iFanLockCheck[i][j] = 1;

				// The test summary starts at 6, not 0, for every slot, and the test type starts at
				// 0.
				Test.iTestResultsSummary[i][j] = 6;
				Test.iTestType[i][j] = 0;

				UPSWorking.iATSStatus[i][j] = 0;
				UPSWorking.iExtendStatus[i][j] = 0;

			}
			// These per-i arrays are reset once for each of the 5 values of i, after that value's
			// 129 inner entries.
			UPSWorking.bModuleStatus[i] = 0;
			UPSWorking.iCabinetShow[i] = 0;
		}

		Customer.iBroadcastAllUser = 0;
		Customer.iBroadcastDomainUser = 0;
		Customer.iBroadcastUserNo = 0;

		Customer.iEmailToNumber = 0;
		for (i = 0; i < 20; i++) {
			Customer.iBroadcastEnable[i] = 0;
			Customer.iEMailToEnable[i] = 0;
			Customer.sBroadcastUserName[i] = "";
			Customer.sEMailTo[i] = "";
		}

		// sVerify gets a fixed marker text here, and copyBuffer carries it across unchanged like
		// any other string.
		Customer.sVerify = "PelreNex End";

		Control.sAdministratorPassword = "Administrator";

		// Only the two schedule counts are reset. The 40 and 20 schedule slots keep whatever
		// values they held, and copyBuffer still copies all of them.
		SchOnOff.iNumber = 0;

		SchTest.iNumber = 0;

		// One broadcast entry is counted, while all four broadcast slots get the all-ones limited
		// broadcast address and the local address slots start empty.
		Network.iBcastNo = 1;
		for (i = 0; i < 4; i++) {
			Network.sBcastIP[i] = "255.255.255.255";
			Network.sLocalIP[i] = "";
		}

		Network.iInternetEntry = 0;

		// The remote host tables are reset over the same 32 × 5 × 129 layout that copyBuffer
		// copies.
		for (i = 0; i < 32; i++) {
			Network.sRemoteHostName[i] = "";
			Network.sRemoteIpAddress[i] = "";
			Network.sRemoteSrcIpAddress[i] = "";
			Network.iRemotePortNo[i] = 0;
			Network.iRemoteAgentNetworkLost[i] = 0;
			for (j = 0; j < 5; j++) {
				Network.sRemoteComPort[i][j] = "";
				Network.RemoteUPSNumber[i][j] = 0;
				Network.RemotePortIndex[i][j] = 0;
				Network.RemoteCabinetStatus[i][j] = 0;
				Network.RemoteCabinetShow[i][j] = 0;
				int k;
				for (k = 0; k < 129; k++) {
					// Third-level address slots start at 999, the same value that
					// UPSConfig.UPSAddress gets below, while protocol, status, load and module
					// values start at 0.
					Network.RemoteUPSAddress[i][j][k] = 999;
					Network.RemoteProtocol[i][j][k] = 0;
					Network.RemoteupsStatus[i][j][k] = 0;

					Network.sRemoteUPSModel[i][j][k] = "";
					Network.RemoteupsLoadPercent[i][j][k] = 0;
					Network.RemoteModuleStatus[i][j][k] = 0;

					Network.RemoteExtendStatus[i][j][k] = 0;
				}
			}
		}

		UPSConfig.iPortNo = 0;

		// This loop does not touch sPCPortList; that list is filled only by the platform switch
		// after the loop.
		for (i = 0; i < 5; i++) {
			UPSConfig.sComPort[i] = "";
			UPSConfig.UPSNumber[i] = 0;
			UPSConfig.iPortIndex[i] = 0;
			// Every one of the 5 entries starts at 2400 baud, and the numeric configuration values
			// below are stored as raw numbers, unconverted.
			UPSConfig.Baudrate[i] = 2400;
			UPSConfig.CAddress[i] = 0;

			UPSConfig.IOutputVolt[i] = 230;
			UPSConfig.IOutputFreq[i] = 500;
			UPSConfig.IVoltLVSD[i] = 42;
			UPSConfig.IPowerLimitedL[i] = 100;
			UPSConfig.IFanSpeed[i] = 0;
			UPSConfig.SFanSpeed[i] = 0;
			UPSConfig.RFanSpeed[i] = 0;
			UPSConfig.SOutputPriority[i] = 1;

			UPSConfig.ROutputVolt[i] = 540;
			UPSConfig.ROutputVoltLimit[i] = 59;
			UPSConfig.RCurrentLimit[i] = 100;
			UPSConfig.RRestartTime[i] = 10;

			// All 129 entries per i start with address 999 and with both on/off flags at 1.
			for (j = 0; j < 129; j++) {
				UPSConfig.UPSAddress[i][j] = 999;
				UPSConfig.Protocol[i][j] = 0;
				UPSConfig.IOnOff[i][j] = 1;
				UPSConfig.ROnOff[i][j] = 1;

				UPSConfig.sUPSserialnum[i][j] = "";
				UPSConfig.sUPShardversion[i][j] = "";
				UPSConfig.sUPSsoftversion[i][j] = "";
			}
		}

		// Default serial port list per platform code
		switch (platform) {
		// Three adapter-style names are written and iPCPortNo is set to 3; slots 3 and 4 keep
		// whatever they held before.
		case 6:
			UPSConfig.sPCPortList[0] = "USA19QW2b2P1.1";
			UPSConfig.sPCPortList[1] = "USA28Xb2P1.1";
			UPSConfig.sPCPortList[2] = "USA28Xb2P2.2";
			UPSConfig.iPCPortNo = 3;
			break;
		// Codes 8 and 24 share this branch: four ttyS device paths are written, and iPCPortNo is
		// set to 2 rather than to the number of names written.
		case 8:
		case 24:
			UPSConfig.sPCPortList[0] = "/dev/ttyS0";
			UPSConfig.sPCPortList[1] = "/dev/ttyS1";
			UPSConfig.sPCPortList[2] = "/dev/ttyS2";
			UPSConfig.sPCPortList[3] = "/dev/ttyS3";
			UPSConfig.iPCPortNo = 2;
			break;
		case 9:
		case 28:
			UPSConfig.sPCPortList[0] = "/dev/ttya";
			UPSConfig.sPCPortList[1] = "/dev/ttyb";
			UPSConfig.sPCPortList[2] = "/dev/ttyc";
			UPSConfig.sPCPortList[3] = "/dev/ttyd";
			UPSConfig.iPCPortNo = 2;
			break;
		case 13:
			UPSConfig.sPCPortList[0] = "/dev/tty0";
			UPSConfig.sPCPortList[1] = "/dev/tty1";
			UPSConfig.sPCPortList[2] = "/dev/tty2";
			UPSConfig.sPCPortList[3] = "/dev/tty3";
			UPSConfig.iPCPortNo = 2;
			break;
		case 14:
			UPSConfig.sPCPortList[0] = "/dev/tty0p0";
			UPSConfig.sPCPortList[1] = "/dev/tty0p1";
			UPSConfig.sPCPortList[2] = "/dev/tty0p2";
			UPSConfig.sPCPortList[3] = "/dev/tty1p0";
			// This branch sets iPCPortNo to 4; apart from code 6's 3 and code 21's 0, every branch
			// sets it to 2.
			UPSConfig.iPCPortNo = 4;
			break;
		case 15:
			UPSConfig.sPCPortList[0] = "/dev/tty1a";
			UPSConfig.sPCPortList[1] = "/dev/tty2a";
			UPSConfig.sPCPortList[2] = "/dev/tty3a";
			UPSConfig.sPCPortList[3] = "/dev/tty4a";
			UPSConfig.iPCPortNo = 2;
			break;
		case 16:
			UPSConfig.sPCPortList[0] = "/dev/tty00";
			UPSConfig.sPCPortList[1] = "/dev/tty01";
			UPSConfig.sPCPortList[2] = "/dev/tty02";
			UPSConfig.sPCPortList[3] = "/dev/tty03";
			UPSConfig.iPCPortNo = 2;
			break;
		// Only two names are written, so slots 2 to 4 keep their earlier values.
		case 17:
			UPSConfig.sPCPortList[0] = "/dev/ttyd0";
			UPSConfig.sPCPortList[1] = "/dev/ttyd1";
			UPSConfig.iPCPortNo = 2;
			break;
		case 20:
			UPSConfig.sPCPortList[0] = "/dev/ttyd1";
			UPSConfig.sPCPortList[1] = "/dev/ttyd2";
			UPSConfig.sPCPortList[2] = "/dev/ttyd3";
			UPSConfig.sPCPortList[3] = "/dev/ttyd4";
			UPSConfig.iPCPortNo = 2;
			break;
		// Two COM-style names are written; this is the only branch that sets iPCPortNo to 0, and
		// slots 2 to 4 keep their earlier values.
		case 21:
			UPSConfig.sPCPortList[0] = "COM1";
			UPSConfig.sPCPortList[1] = "COM2";
			UPSConfig.iPCPortNo = 0;
			break;
		// Any other code, including unknown or negative ones, gets exactly the list and iPCPortNo
		// that case 13 sets.
		default:
			UPSConfig.sPCPortList[0] = "/dev/tty0";
			UPSConfig.sPCPortList[1] = "/dev/tty1";
			UPSConfig.sPCPortList[2] = "/dev/tty2";
			UPSConfig.sPCPortList[3] = "/dev/tty3";
			UPSConfig.iPCPortNo = 2;
			break;
		}
	}
}
