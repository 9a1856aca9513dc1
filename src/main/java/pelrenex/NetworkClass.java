/*
 * Serializable holder of remote-console data, with no methods. It has 32 host slots, and the host
 * index is shared by sRemoteHostName, sRemoteIpAddress, iRemotePortNo and every array whose first
 * dimension is 32. Those arrays add five sub-slots and, in the three-dimensional ones, 129 unit
 * slots.
 */
package pelrenex;

import java.io.Serializable;

public class NetworkClass implements Serializable{

	    //remote console
	    public static final int RMI_RemoteExtendStatus = 1951;
	    public static final int RMI_RemoteWorkingMode = 1952;
	    
	    public String sLocalIP[] = new String[4];
	    public int iBcastNo;
	    public String sBcastIP[]=new String[4];

	    public int iInternetEntry;

	    public String sRemoteHostName[] = new String[32];
	    public String sRemoteIpAddress[] = new String[32];
	    public int iRemotePortNo[] = new int[32];
	    public String sRemoteComPort[][]= new String[32][5];
	    public int RemoteUPSNumber[][]=new int[32][5];
	    /**
	     * Index as [0-31][0-4][0-128]; the last two dimensions match the [5][129] arrays of the
	     * local holder classes.
	     */
	    public int RemoteUPSAddress[][][]= new int[32][5][129];

	    public int RemoteProtocol[][][]= new int[32][5][129];

	    public int RemoteupsStatus[][][]=new int[32][5][129];
	    public String sRemoteUPSModel[][][]= new String[32][5][129];
	    public String sRemoteSrcIpAddress[] = new String[32] ;
	    public int RemoteupsLoadPercent[][][]=new int[32][5][129];
	    public int RemoteCabinetStatus[][]=new int[32][5];   //same as modulestatus
	    public int RemoteModuleStatus[][][]=new int[32][5][129];
	    public int RemoteCabinetShow[][]=new int[32][5]; //same as modulestatus
	    public int RemotePortIndex[][]=new int[32][5];

	    public int iRemoteAgentNetworkLost[]=new int[32];
	    public int RemoteExtendStatus[][][]=new int[32][5][129];

	    public int RemoteWorkingMode[][][]=new int[32][5][129];	    
		
}
