/*
 * Keeps one shared store of program state. Every member is a public static field and there are no
 * methods, so any class reads and writes them directly as Variables.name, and all readers share a
 * single copy for the life of the JVM. Each field gets its starting value once, when the class is
 * first loaded. Many readings appear as an int field beside a String field with a similar name,
 * but nothing here keeps such a pair consistent, so code that assigns one must also assign the
 * other. A set of arrays holds 52 slots each, indexed 0 to 51.
 */
package manager2;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but since every member is
 * static, an instance holds no state of its own.
 */
public class Variables {

	/**
	 * Most String fields start as empty strings rather than null, so calling methods on them
	 * before the first write does not throw.
	 */
	public static String IdentModel = "";
	public static String IdentModelData = "";
	/**
	 * Int readings start at 0, which looks the same as a real reading of 0; the few fields that
	 * must stand apart from zero start at -1 or other values further down.
	 */
	public static int CountdownTimerData = 0;
	public static String CountdownTimerString = "";
	public static int LastEvent1Data = 0;
	public static int LastEvent2Data = 0;
	public static String LastEvent1String = "";
	public static String LastEvent2String = "";
	public static String InputVolt = "";
	public static String InputFreq = "";
	public static int InputVoltData = 0;
	public static String InputVoltString = "";
	public static int InputFreqData = 0;
	public static String InputFreqString = "";
	public static int InputStatusData = 0;
	public static int UPSStatusData = 0;
	public static String InputVoltR = "";
	public static int InputVoltDataR = 0;
	public static String InputVoltStringR = "";
	public static String InputVoltT = "";
	public static int InputVoltDataT = 0;
	public static String InputVoltStringT = "";
	public static String InputVoltS = "";
	public static int InputVoltDataS = 0;
	public static String InputVoltStringS = "";

	/**
	 * These RS, ST and TR strings are separate fields from the single-letter R, S and T fields
	 * above; writing one does not change the others.
	 */
	public static String InputVoltRS = "";
	public static String InputVoltST = "";
	public static String InputVoltTR = "";
	public static int InputSourceNum = 0;
	public static String InputBpsVoltStringR = "";
	public static String InputBpsVoltStringS = "";
	public static String InputBpsVoltStringT = "";
	public static String InputBpsFreqString = "";

	public static String BatteryV = "";
	public static String BatteryTemp = "";
	public static String BatteryCF = "";
	public static int BatteryCFData = 0;
	public static int BatteryVData = 0;
	public static String BatteryVString = "";
	public static int BatteryTempData = 0;
	public static String BatteryTempString = "";
	public static String BatteryCapacity = "";
	public static int BatteryCapacityPData = 0;
	public static String BatteryCapacityPString = "";

	/**
	 * batterytempData and batterytmpDataString are Strings distinct from the int BatteryTempData
	 * and the String BatteryTempString; Java names are case-sensitive, so these share no storage.
	 */
	public static String batterytempData = "";
	public static String batterytmpDataString = "";

	public static String batterynumberDataString = "";
	public static String batterynumberData = "";

	/**
	 * isCharging starts true, so a read before the first write reports true, not false.
	 */
	public static boolean isCharging = true;

	/**
	 * These three have no initializer: the int defaults to 0, but both Strings default to null,
	 * unlike the empty strings elsewhere, so dereferencing them before the first assignment throws
	 * NullPointerException.
	 */
	public static int batterRemainTimeData;
	public static String batteryRemainTimeDataString;
	public static String batteryRemainTime;

	public static int OutputVoltData = 0;
	public static String OutputVoltString = "";
	public static int OutputFreqData = 0;
	public static String OutputFreqString = "";
	public static int OutputStatusData = 0;
	public static String OutputLoad = "";
	public static int OutputLoadData = 0;
	public static String OutputLoadString = "";
	public static int OutputVoltDataR = 0;
	public static String OutputVoltStringR = "";
	public static int OutputVoltDataS = 0;
	public static String OutputVoltStringS = "";
	public static int OutputVoltDataT = 0;
	public static String OutputVoltStringT = "";
	public static String OnBattery = "";
	public static int OnBatteryData = 0;
	public static String OnBatteryString = "";
	public static String SecsBattery = "";
	public static int SecsBatteryData = 0;
	public static String SecsBatteryDataString = "";
	public static String BpsVoltageStringRS = "";
	public static String BpsVoltageStringST = "";
	public static String BpsVoltageStringTR = "";
	public static String BpsVoltageStringR = "";
	public static String BpsVoltageStringS = "";
	public static String BpsVoltageStringT = "";
	public static String BpsFrequencyString = "";

	public static String VoltageString = "";
	public static String VoltageStringR = "";
	public static String VoltageStringS = "";
	public static String VoltageStringT = "";
	public static String VoltageStringRS = "";
	public static String VoltageStringST = "";
	public static String VoltageStringTR = "";
	
	public static String FrequencyString = "";
	public static String MaxVolt = "";
	public static String MinVolt = "";
	public static String LoadString = "";
	public static String CurrentString = "";
	public static String CurrentStringR = "";
	public static String CurrentStringS = "";
	public static String CurrentStringT = "";
	
	public static String LoadWStringR = "";
	public static String LoadWStringS = "";
	public static String LoadWStringT = "";
	
	public static String LoadVAStringR = "";
	public static String LoadVAStringS = "";
	public static String LoadVAStringT = "";
	
	public static String LoadWString = "";
	public static String LoadVAString = "";

	public static String ModelString = "";
	public static String ComPortString = "";
	public static String OutputCapacityString = "";
	public static String TemperatureString = ""; 
	public static String PositiveBUSVolt = ""; 
	public static String NegativeBUSVolt = "";
	public static String StandardVolt = "";
	public static String CapacityString = "";
	public static String HzString = "";
	public static String PercentString = "";
	public static String KWString = "";
	public static String KVAString = "";
	public static String AString = "";
	public static int MaxVoltData = 0;
	public static String MaxVoltDataString = "";
	public static int MinVoltData = 0;
	public static String MinVoltDataString = "";
	public static String ComPortDataString = "";
	public static int PositiveBUSVoltData = 0;
	public static String PositiveBUSVoltDataString = "";
	public static int NegativeBUSVoltData = 0;
	public static String NegativeBUSVoltDataString = "";
	public static int CurrentData = 0;
	public static String CurrentDataString = "";
	public static int CurrentDataR = 0;
	public static String CurrentDataStringR = "";
	public static int CurrentDataS = 0;
	public static String CurrentDataStringS = "";
	public static int CurrentDataT = 0;
	public static String CurrentDataStringT = "";
	public static int LoadWR = 0;
	public static String LoadWDataStringR = "";
	public static int LoadWS = 0;
	public static String LoadWDataStringS = "";
	public static int LoadWT = 0;
	public static String LoadWDataStringT = "";
	public static int LoadVAR = 0;
	public static String LoadVADataStringR = "";
	public static int LoadVAS = 0;
	public static String LoadVADataStringS = "";
	public static int LoadVAT = 0;
	public static String LoadVADataStringT = "";
	public static int LoadW = 0;
	public static String LoadWDataString = "";
	public static int LoadVA = 0;
	public static String LoadVADataString = "";
	
	public static int cfgPowerKVA = 0;
	public static String cfgPowerKVADataString = "";
	public static int BatteryStandardVoltData = 0;
	public static String BatteryStandardVoltDataString = "";
	public static String BatteryCapacityPString2 = "";
	public static String OutputLoadString2 = "";

	/**
	 * All nine button_*_press fields start at 0; being int rather than boolean, they can hold any
	 * value a writer stores, not only 0 and 1.
	 */
	public static int button_acline_press = 0;
	public static int button_battery_press = 0;
	public static int button_ups2_press = 0;
	public static int button_load_press = 0;
	public static int button_output_press = 0;
	public static int button_input_press = 0;

	public static int button_pelrenex_press = 0;
	public static int button_batdata_press = 0;
	public static int button_infosec_press = 0;
	
	public static String UpsStatusString = "";
	/**
	 * UpsStatusData here is a String, while UPSStatusData above is an int; the names differ only
	 * in case and are separate fields.
	 */
	public static String UpsStatusData = "";
	public static int LastEvent1_1Data = 0;
	public static int LastEvent2_1Data = 0;
	public static String LastEvent1_1String = "";
	public static String LastEvent2_1String = "";
	/**
	 * These two are long, so they hold 64-bit values that would overflow an int; both start at 0.
	 */
	public static long LastEvent1_1Time = 0;
	public static long LastEvent2_1Time = 0;
	public static String WarningString = "";
	
	public static String timeString = "";
	/**
	 * timeData starts at 999 rather than 0, so a later write of 0 can be told apart from the
	 * initial value.
	 */
	public static int timeData = 999;

	public static int iLineType = 0;
	public static int InputPhaseType = 0;
	public static int OutputPhaseType = 0;

	public static int NoModule = 0;

	public static int loadStatusData = 0;
	
	public static int batteryStatusData = 0;
	public static String BatteryPosVoltDataString = "";
	public static String BatteryNegVoltDataString = "";
	public static int BatteryPosVoltData = 0;
	public static int BatteryNegVoltData = 0;
	
	public static int bypassStatusData = 0;
	public static String PositiveVolt = "";
	public static String NegativeVolt = "";
	/**
	 * iWorkingMode starts at 3, not 0, so a comparison against 0 made before the first write does
	 * not match.
	 */
	public static int iWorkingMode = 3;
	
	/**
	 * Each array is created once at class load with 52 slots, indexes 0 to 51; index 52 or higher,
	 * or a negative index, throws ArrayIndexOutOfBoundsException. String arrays start filled with
	 * null and int arrays with 0.
	 */
	public static String[] upsStatusArray = new String[52];
	public static int[] moduleStatus = new int[52];
	public static int[] mainsInputVolt = new int[52];
	public static String systemName = "";
	public static String[] runTime = new String[52];
	public static int stsType = 0; 
	public static int isOffline = 0; 
	/**
	 * isModuleExist, like isThreePhrase below, is an int array, so each slot starts at 0 and can
	 * hold any int, not only two states.
	 */
	public static int[] isModuleExist = new int[52];
	public static String[] serialNumber = new String[52];
	public static int[] temperature = new int[52];
	public static int[] mainsInputFreq = new int[52];
	public static int[] ratingOutputVolt = new int[52];
	public static int[] outputHighLossVolt = new int[52];
	public static int[] outputLowLossVolt = new int[52];
	public static int[] ratingOutputPower = new int[52];
	public static int[] ratingOutputFreq = new int[52];
	public static String[] hardwareVersion = new String[52];
	public static String[] softwareVersion = new String[52];
	public static int[] isThreePhrase = new int[52];
	public static int[] outputVolt = new int[52];
	public static int[] outputCurrent = new int[52];
	public static int[] batteryVolt = new int[52];
	public static int[] outputFreq = new int[52];
	public static int[] outputPower = new int[52];
	public static int[] maxOutputPower = new int[52];
	public static int[] ratingInputVolt = new int[52];
	public static int[] lineVoltage = new int[52];
	public static int[] lineFrequency = new int[52];
	public static int[] MBSPosition = new int[52];
	public static int[] currentRunMode = new int[52];
	public static int[] inverterPriority = new int[52];
	/**
	 * INVInputVolt through INVLowLossVolt, apart from the String MBSStstus, start at -1 instead of
	 * 0, so an unset value can be told apart from a reading of 0.
	 */
	public static int INVInputVolt = -1;
	public static int INVOutputFreq = -1;
	public static String MBSStstus = "";
	public static int moduleType = -1;
	public static int mainsLowLossVolt = -1;
	public static int mainsHighLossVolt = -1;
	public static int INVHighLossVolt = -1;
	public static int INVLowLossVolt = -1;
	
	/**
	 * modelName, serialNumberATS, firmwareVersion and manufacturer each have a ...Data twin; all
	 * eight are Strings that start empty and are set separately.
	 */
	public static String modelName = "";
	public static String modelNameData = "";
	public static String serialNumberATS = "";
	public static String serialNumberATSData = "";
	public static String firmwareVersion = "";
	public static String firmwareVersionData = "";
	public static String manufacturer = "";
	public static String manufacturerData = "";
	public static String masterSourceString = "";
	/**
	 * These S1 and S2 readings, and the output fields after them, are Strings, unlike int readings
	 * such as InputVoltData, so they hold the value as text and need parsing before any
	 * arithmetic.
	 */
	public static String inputVoltS1Data = "";
	public static String inputFreqS1Data = "";
	public static String inputVoltS2Data = "";
	public static String inputFreqS2Data = "";
	public static String outputVoltData = "";
	public static String outputFreqData = "";
	public static String outputCurrentData = "";
	public static String outputLoadData = "";
	public static int statusATS = 0;
	/**
	 * masterSource starts at 1, not 0, so a read before any write sees 1; masterSourceString above
	 * is a separate String that is not derived from it.
	 */
	public static int masterSource = 1;
}
