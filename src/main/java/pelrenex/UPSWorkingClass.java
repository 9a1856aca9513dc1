package pelrenex;

import java.io.Serializable;

/**
 * Serializable holder of per-unit working state, alarms, thresholds and enable flags, almost all
 * as [5][129] arrays so that [i][k] picks the same unit in every field. A few fields break that
 * shape: bModuleStatus and iCabinetShow have only the first index, and iParallelCountdownTimer is
 * one int for the whole holder. The two static constants are not serialized.
 */
public class UPSWorkingClass implements Serializable{
	
	//local
	 public static final int RMI_iWorkingMode = 743;
	 public static final int RMI_iExtendStatus = 767;	
    public int iUPSStatus[][] = new int[5][129];
    public int iCountdownTimer[][] = new int[5][129];
    public int iLastEvent1[][] = new int[5][129];
    public int iLastEvent2[][] = new int[5][129];
    /**
     * Event times use long rather than int and pair by index with iLastEvent1 and iLastEvent2.
     */
    public long lLastEventTime1[][] = new long[5][129];
    public long lLastEventTime2[][] = new long[5][129];
    public int iLostCount[][] = new int[5][129];
    public int iLineType[][] = new int[5][129];
    public int iInputFreqLow[][] = new int[5][129];
    public int iInputFreqHigh[][] = new int[5][129];
    public int iInputVoltLow[][] = new int[5][129];
    public int iInputVoltHigh[][] = new int[5][129];
    public int iEnableOffKey[][] = new int[5][129];
    public int iEnableOnKey[][] = new int[5][129];
    public int iAudibleBypAlarm[][] = new int[5][129];
    public int iAudibleBatAlarm[][] = new int[5][129];
    public int iEnableBypass[][] = new int[5][129];

    public int iEnableReboot[][] = new int[5][129];
    public int iLayout_Low[][] = new int[5][129];
    public int iLayout_High[][]= new int[5][129];
    /**
     * String entries start null, unlike the int arrays, which start at zero.
     */
    public String sFaultCode[][] = new String[5][129];
    /**
     * One-dimensional, so it holds one value per first index with no per-unit entry;
     * bModuleStatus2 below holds the per-unit form.
     */
    public int bModuleStatus[] = new int[5];
    public int iEnableGreenFunction[][] = new int[5][129];
    public int iEnableAutoTest[][] = new int[5][129];
    public int iDischargeType[][] = new int[5][129];//1:允许 cabinet;0:不允许

    public int bModuleStatus2[][] = new int[5][129];
    public int iCabinetShow[]=new int[5]; //same as modulestatus
	
	/**
	 * High and low limits sit in separate arrays, and nothing here checks that the high value
	 * exceeds the low one.
	 */
	public int iBypassHighVolt[][] = new int[5][129];
    public int iBypassLowVolt[][] = new int[5][129];
    public int iBypassHighFreq[][] = new int[5][129];
    public int iBypassLowFreq[][] = new int[5][129];
    public int iECOHighVolt[][] = new int[5][129];
    public int iECOLowVolt[][] = new int[5][129];
    public int iECOHighFreq[][] = new int[5][129];
    public int iECOLowFreq[][] = new int[5][129];
    public int iFreqSlewRating[][] = new int[5][129];;
    public int iModeEnable[][] = new int[5][129];
    public int iWorkingMode[][] = new int[5][129];
    public int iFanLockCheck[][] = new int[5][129];
    public int iLineLowFreq[][] = new int[5][129];
    public int iLineHighFreq[][] = new int[5][129];
    public int iEnableECO[][] = new int[5][129];
    public int iEnableEPO[][] = new int[5][129];

    public int iEnableConverter[][] = new int[5][129];
    public int iEnableBuzerAlarm[][] = new int[5][129];
    public int iEnableAutoTransfer[][] = new int[5][129];
    public int iEnableAutoDetectFreq[][] = new int[5][129];  
    public int iEnablePowerSement[][] = new int[5][129]; 
    public int iEnableParallel[][] = new int[5][129]; 
    public int iEnableShortCurcultClear[][] =new int[5][129];
    public int iEnableDeepSchager[][] =new int[5][129] ; 

	public int IOutputVoltAjust[][] = new int[5][129];
	public int IMaxActiveW[][] = new int[5][129];
	public int IMaxViewV[][] = new int[5][129];
	public int IMaxChager[][] = new int[5][129];
	public int IBatteryUnix[][] = new int[5][129];
	public int IOutputVolt[][] = new int[5][129];
	public int IOutputFreq[][] = new int[5][129];
	public int iEnableAutoBypass[][] = new int[5][129];
	
	public int iATSStatus[][] = new int[5][129];
	
	/**
	 * A single int, not an array, so it is shared by every index pair.
	 */
	public int iParallelCountdownTimer;

	public int iExtendStatus[][] = new int[5][129];
}
