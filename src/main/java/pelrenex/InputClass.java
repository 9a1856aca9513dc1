/*
 * Serializable holder of per-unit input readings, each a [5][129] int array so that two indices
 * pick one unit's value. It also has four static constants, which are not serialized with an
 * instance.
 */
package pelrenex;

import java.io.Serializable;

public class InputClass implements Serializable{
	    /**
	     * Each constant's name repeats an array below with an RMI_ prefix; nothing in this class
	     * reads the constants or links them to those arrays.
	     */
	    public static final int RMI_iInputVoltBpsR = 913;
	    public static final int RMI_iInputVoltBpsS = 914;
	    public static final int RMI_iInputVoltBpsT = 915;
	    public static final int RMI_iInputBpsFreq = 916;
	    
	    public int iInputFreq[][] = new int[5][129];
	    public int iInputVolt[][] = new int[5][129];
	    public int iMaxVolt[][] = new int[5][129];
	    public int iMinVolt[][] = new int[5][129];

	    public int iPositiveBUSVolt[][] = new int[5][129];
	    public int iNegativeBUSVolt[][] = new int[5][129];

	    public int iInputVoltR[][] = new int[5][129];
	    public int iInputVoltS[][] = new int[5][129];
	    public int iInputVoltT[][] = new int[5][129];
	    public int iPhaseType[][]= new int[5][129];
	    public int iInputRange[][] = new int[5][129];

	    public int iInputVoltBpsR[][] = new int[5][129];
	    public int iInputVoltBpsS[][] = new int[5][129];
	    public int iInputVoltBpsT[][] = new int[5][129];
	    public int iInputBpsFreq[][] = new int[5][129];
}
