/*
 * Serializable holder of per-unit output readings, with no methods. Every field is a [5][129] int
 * array indexed the same way as the input and battery holders, and each starts at zero.
 */
package pelrenex;

import java.io.Serializable;

public class OutputClass implements Serializable{
	    
		public int iOutputFreq[][] = new int[5][129];
	    public int iOutputVolt[][] = new int[5][129];
	    public int iOutputLoad[][] = new int[5][129];
	    public int iOutputCurrent[][]= new int[5][129];

	    /**
	     * The R, S and T values sit in three separate arrays, so a reader chooses the array by its
	     * suffix and then applies the same two indices.
	     */
	    public int iOutputVoltR[][] = new int[5][129];
	    public int iOutputVoltS[][] = new int[5][129];
	    public int iOutputVoltT[][] = new int[5][129];

	    public int iOutputCurrentR[][] = new int[5][129];
	    public int iOutputCurrentS[][] = new int[5][129];
	    public int iOutputCurrentT[][] = new int[5][129];

	    public int iOutputWR[][] = new int[5][129];
	    public int iOutputWS[][] = new int[5][129];
	    public int iOutputWT[][] = new int[5][129];

	    public int iOutputVAR[][] = new int[5][129];
	    public int iOutputVAS[][] = new int[5][129];
	    public int iOutputVAT[][] = new int[5][129];

	    public int iOutputTotalKW[][] = new int[5][129];
	    public int iOutputTotalKVA[][] = new int[5][129];
		public int iOutputPhase[][] = new int[5][129];
	    public int iOutputVoltRating[][] = new int[5][129];
	    public int isSuportOutputFreq[][] =new int[5][129];
	    
}
