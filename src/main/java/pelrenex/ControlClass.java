/*
 * Serializable holder of a single public string field, with no methods.
 */
package pelrenex;

import java.io.Serializable;

public class ControlClass implements Serializable{

	    //ups control
	    public String sAdministratorPassword="";
}
