package pelrenex;

import java.io.Serializable;

/**
 * Serializable holder of three int settings, each zero until assigned.
 */
public class PreferenceClass implements Serializable{
	    
	    //Preference
	    public int iLanguageIndex;
	    public int iDateFormat;
	    public int iTempCF;	    
}
