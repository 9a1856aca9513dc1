/*
 * Serializable holder of record-file limits and five parallel 191-entry int arrays, so one index
 * selects the matching entry in each array; all values start at zero.
 */
package pelrenex;

import java.io.Serializable;

public class HistoryClass implements Serializable{

	    public int iMaxErrorFileLength;
	    public int iDataRecordInterval;
	    public int iMaxDataFileLength;
	    public int iMaxEventFileLength;
	    public int iEventFileNumbers;
	    public int iDataFileNumbers;

		public int iEP_RC_Record[] = new int[191];
		public int iEP_RC_Broadcast[] = new int[191];
		public int iEP_RC_EMail[] = new int[191];
		public int iEP_RC_SMS[] = new int[191];
		public int iEP_RC_Pager[] = new int[191];
}
