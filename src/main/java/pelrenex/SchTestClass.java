package pelrenex;

import java.io.Serializable;

/**
 * Serializable holder of up to 20 scheduled entries kept as parallel arrays, with an extra iDays
 * array. Index k in every array describes entry k, and iNumber is kept apart from the array
 * length.
 */
public class SchTestClass implements Serializable{
	    //scheduler test
	    public int iNumber;
	    public int iAction[] = new int[20];

	    public int iYear[] = new int[20];
	    public int iMonth[] = new int[20];
	    public int iDay[]= new int[20];
	    public int iHour[]= new int[20];
	    public int iMin[] = new int[20];
	    public int iSec[]= new int[20];

	    public int iWeek[]= new int[20];
	    public int iFrequency[]= new int[20];
	    public int iDelay[] = new int[20];
	    public int iDays[]= new int[20];
	    public String sUPSList[] = new String[20];
}
