/*
 * Serializable holder of battery readings and settings with no methods. Every array field is a
 * [5][129] int array, so a pair [i][k] with i from 0 to 4 and k from 0 to 128 picks the same slot
 * in each field.
 */
package pelrenex;

import java.io.Serializable;

public class BatteryClass implements Serializable{

	    /**
	     * Static, so it is not written with a serialized instance; its name repeats the iBattTemp
	     * array below with an RMI_ prefix.
	     */
	    public static final int RMI_iBattTemp = 817;
	    public int iBatteryVoltNeg[][] = new int[5][129];
	    public int iBatteryVolt[][] = new int[5][129];
	    public int iBatteryTemperature[][] = new int[5][129];
	    public int iSecsOnBattery[][] = new int[5][129];
	    public int iEstTimeRemaining[][]= new int[5][129];
	    public int iEstChargeRemaining[][]= new int[5][129];
	    public int iCellNo[][] = new int[5][129];
	    public int iConfigBattVoltage[][] = new int[5][129];
	    public int iBatteryBackupTime[][]= new int[5][129];
	    public int iUPSOffDelayTime[][]= new int[5][129];
	    public int iShutdownBatteryLow[][]= new int[5][129];
	    public int iShutdownByUPS[][]= new int[5][129];
	    public int iBatteryCabinetNum[][] = new int[5][129];
	    
	    public int isBackupTime[][] = new int[5][129];
	    public int isParallel[][] = new int[5][129];
	    public int iBattTemp[][] = new int[5][129];
	    
}
