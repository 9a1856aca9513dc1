package pelrenex;

import java.io.Serializable;

/**
 * Serializable holder of broadcast and e-mail recipient lists, each kept as two parallel 20-entry
 * arrays plus a separate count.
 */
public class CustomerClass implements Serializable{

	    //customer
	    public int iBroadcastAllUser=0;
	    public int iBroadcastDomainUser=0;

	    public int iBroadcastUserNo=0;
	    /**
	     * String slots start null until assigned, and the count fields above are not tied to the
	     * array length.
	     */
	    public String sBroadcastUserName[] = new String[20];
	    public int iBroadcastEnable[] = new int[20];

	    public int iEmailToNumber=0;
	    public String sEMailTo[] = new String[20];
	    public int iEMailToEnable[] = new int[20];

	    public String sVerify;
}
