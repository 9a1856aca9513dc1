package pelrenex;

import java.io.Serializable;

/**
 * Serializable holder of port and unit configuration. The five-entry arrays hold one value per
 * first index from 0 to 4, and the [5][129] arrays add a second index from 0 to 128, so
 * UPSNumber[p] and UPSAddress[p][k] share the same p.
 */
public class UPSConfigClass implements Serializable{
	    
		public int iPortNo; 
	    public String sComPort[] = new String[5];
	    public int UPSNumber[] = new int[5];
	    public int UPSAddress[][] = new int[5][129];
	    public int Protocol[][] = new int[5][129];
	    public int Baudrate[] = new int[5];

	    public int iPCPortNo;
	    /**
	     * Sized 100, independent of the five-slot arrays; iPCPortNo is a separate count.
	     */
	    public String sPCPortList[] = new String[100];
	    public int iPortIndex[]=new int[5];
	    public String sUPSsoftversion[][] = new String[5][129];
	    public String sUPShardversion[][] = new String[5][129];
	    public String sUPSserialnum[][] = new String[5][129];
	    
	    public int CAddress[] = new int[5];
		public int IOutputVolt[] = new int[5];
	    public int IOutputFreq[] = new int[5];
	    public int IVoltLVSD[] = new int[5];
	    public int IPowerLimitedL[] = new int[5];
	    public int IFanSpeed[] = new int[5];
	    /**
	     * Unlike its one-dimensional neighbours, IOnOff (and ROnOff below) is two-dimensional and
	     * takes a second index.
	     */
	    public int IOnOff[][] = new int[5][129];

	    public int SOutputPriority[] = new int[5];
	    public int ROutputVolt[] = new int[5];
	    public int ROutputVoltLimit[] = new int[5];
	    public int RCurrentLimit[]= new int[5];
	    public int RRestartTime[]= new int[5];
	    public int ROnOff[][] = new int[5][129];
	    public int SFanSpeed[]= new int[5];
	    public int RFanSpeed[]= new int[5];
	    
	    
	        
}
