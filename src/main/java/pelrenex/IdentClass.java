/*
 * Serializable holder of per-unit identification data in [5][129] arrays. The int arrays start at
 * zero and the string arrays start with null entries.
 */
package pelrenex;

import java.io.Serializable;

public class IdentClass implements Serializable{

	    public int iAutoDetectModel[][] = new int[5][129];
	    /**
	     * A reader must handle null here for any slot that has not been filled.
	     */
	    public String sModel[][] = new String[5][129];
	    public String sManufacturer[][] = new String[5][129];
	    public int iConfigVolt[][]= new int[5][129];
	    public int iModelDetected[][] = new int[5][129];
	    public int iConfigPowerW[][]= new int[5][129];
	    public int iConfigPowerVA[][]= new int[5][129];
	    public int iBypVoltType[][]= new int[5][129];
	    
	    public String sModelTITAN[][] = new String[5][129]; //Titan ups有ats, 要單獨顯示

}
