package pelrenex;

import java.io.Serializable;

/**
 * Serializable holder of up to 40 schedule entries kept as parallel arrays. Index k in every array
 * describes entry k, and iNumber is a separate count not tied to the array length.
 */
public class SchOnOffClass implements Serializable{
	    
	    public int iNumber;
	    public int iAction[] = new int[40];

	    public int iYear[] = new int[40];
	    public int iMonth[] = new int[40];
	    public int iDay[]= new int[40];
	    public int iHour[]= new int[40];
	    public int iMin[] = new int[40];
	    public int iSec[]= new int[40];

	    public int iWeek[]= new int[40];
	    public int iFrequency[]= new int[40];
	    public int iDelay[] = new int[40];

	    public String sUPSList[] = new String[40];
}
