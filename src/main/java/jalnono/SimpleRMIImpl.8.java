package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

	public int setData7(int platform, int index,int intValue, String strValue, long subIndex, int bIndex) {
		int Ret=1;
		switch (index) {
		case 1501:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.SchOnOff.iNumber = intValue;
			else
				UB.Local.SchOnOff.iNumber = intValue;
			break;
		case 1502:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iAction[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iAction[(int) subIndex]=intValue;
			break;
		case 1503:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iYear[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iYear[(int) subIndex]=intValue;
			break;
		case 1504:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iMonth[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iMonth[(int) subIndex]=intValue;
			break;       	
		case 1505:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iDay[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iDay[(int) subIndex]=intValue;
			break;  
		case 1506:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iHour[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iHour[(int) subIndex]=intValue;
			break;       	
		case 1507:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iMin[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iMin[(int) subIndex]=intValue;
			break; 	            
		case 1508:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iSec[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iSec[(int) subIndex]=intValue;
			break; 
		case 1509:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iWeek[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iWeek[(int) subIndex]=intValue;
			break;
		case 1510:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iFrequency[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iFrequency[(int) subIndex]=intValue;
			break;
		case 1511:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iDelay[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iDelay[(int) subIndex]=intValue;
			break;
		case 1512:
			if(bIndex==0)
				 UB.Local.SchOnOff.sUPSList[(int) subIndex]=strValue;
			else
				 UB.UpsRemote.SchOnOff.sUPSList[(int) subIndex]=strValue;
			break;
		case 1601:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iNumber = intValue;
			else
				 UB.Local.SchTest.iNumber = intValue;
			break;
		case 1602:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iAction[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iAction[(int) subIndex]=intValue;
			break;
		case 1603:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iYear[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iYear[(int) subIndex]=intValue;
			break;
		case 1604:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iMonth[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iMonth[(int) subIndex]=intValue;
			break;       	
		case 1605:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iDay[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iDay[(int) subIndex]=intValue;
			break;  
		case 1606:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iHour[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iHour[(int) subIndex]=intValue;
			break;       	
		case 1607:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iMin[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iMin[(int) subIndex]=intValue;
			break; 	            
		case 1608:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iSec[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iSec[(int) subIndex]=intValue;
			break; 
		case 1609:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iWeek[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iWeek[(int) subIndex]=intValue;
			break;
		case 1610:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iFrequency[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iFrequency[(int) subIndex]=intValue;
			break;
		case 1611:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iDelay[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iDelay[(int) subIndex]=intValue;
			break;
		case 1612:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iDays[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iDays[(int) subIndex]=intValue;
			break;
		case 1613:
			if(bIndex==0)
				 UB.Local.SchTest.sUPSList[(int) subIndex]=strValue;
			else
				 UB.UpsRemote.SchTest.sUPSList[(int) subIndex]=strValue;
			break;		
		case 1925:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Network.sLocalIP[(int) subIndex]=strValue;
			else
				 UB.Local.Network.sLocalIP[(int) subIndex]=strValue;
			break;
		case 1926:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Network.iBcastNo=intValue;
			else
				 UB.Local.Network.iBcastNo=intValue;
			break;  
		case 1927:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Network.sBcastIP[(int) subIndex]=strValue;
			else
				 UB.Local.Network.sBcastIP[(int) subIndex]=strValue;
			break;  
		case 1928:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.iInternetEntry=intValue;
			else 
				if(UB.Local.Network.iInternetEntry!=intValue){
					UB.Local.Network.iInternetEntry=intValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;	            
		case 1929:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.sRemoteHostName[(int) subIndex]=strValue;
			else
				if(UB.Local.Network.sRemoteHostName[(int) subIndex]!=strValue){
					UB.Local.Network.sRemoteHostName[(int) subIndex]=strValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;		
		case 1930:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.sRemoteIpAddress[(int) subIndex]=strValue;
			else
				 UB.Local.Network.sRemoteIpAddress[(int) subIndex]=strValue;
			break;
		case 1931:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.iRemotePortNo[(int) subIndex]=intValue;
			else
				if(UB.Local.Network.iRemotePortNo[(int) subIndex]!=intValue){
					UB.Local.Network.iRemotePortNo[(int) subIndex]=intValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;      	
		case 1932:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.sRemoteComPort[intValue][(int) subIndex]=strValue;
			else
				 UB.Local.Network.sRemoteComPort[intValue][(int) subIndex]=strValue;
			break;
		case 1938:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.sRemoteSrcIpAddress[(int) subIndex]=strValue;
			else
				 UB.Local.Network.sRemoteSrcIpAddress[(int) subIndex]=strValue;
			break;       	
		case 1950:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Network.iRemoteAgentNetworkLost[(int) subIndex]=intValue;
			else
				if(UB.Local.Network.iRemoteAgentNetworkLost[(int) subIndex]!=intValue){
					UB.Local.Network.iRemoteAgentNetworkLost[(int) subIndex]=intValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;		
		default:
			Ret=setData8(platform,index,intValue,strValue,subIndex,bIndex);
			break;
		}
		return Ret;				
	}

	public int setData8(int platform, int index,int intValue, String strValue, long subIndex, int bIndex) {
		int Ret=1;
		switch (index) {
		case 2101:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.iBroadcastAllUser=intValue;
			else
				 UB.Local.Customer.iBroadcastAllUser=intValue;
			break;
		case 2102:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.iBroadcastDomainUser=intValue;
			else
				 UB.Local.Customer.iBroadcastDomainUser=intValue;
			break;  
		case 2103:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.iBroadcastUserNo=intValue;
			else
				 UB.Local.Customer.iBroadcastUserNo=intValue;
			break;  
		case 2104:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.sBroadcastUserName[(int) subIndex]=strValue;
			else
				 UB.Local.Customer.sBroadcastUserName[(int) subIndex]=strValue;
			break;	            
		case 2105:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.iBroadcastEnable[(int) subIndex]=intValue;
			else
				 UB.Local.Customer.iBroadcastEnable[(int) subIndex]=intValue;
			break;		
		case 2106:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.iEmailToNumber=intValue;
			else
				 UB.Local.Customer.iEmailToNumber=intValue;
			break;
		case 2107:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.sEMailTo[(int) subIndex]=strValue;
			else
				 UB.Local.Customer.sEMailTo[(int) subIndex]=strValue;
			break;      	
		case 2108:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.iEMailToEnable[(int) subIndex]=intValue;
			else
				 UB.Local.Customer.iEMailToEnable[(int) subIndex]=intValue;
			break;
		case 2201:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.UPSConfig.iPortNo=intValue;
			else
				 UB.Local.UPSConfig.iPortNo=intValue;
			break;		
		case 2202:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.UPSConfig.sComPort[(int) subIndex]=strValue;
			else
				 UB.Local.UPSConfig.sComPort[(int) subIndex]=strValue;
			break;       	
		case 2203:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.UPSNumber[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.UPSNumber[(int) subIndex]!=intValue){
					UB.Local.UPSConfig.UPSNumber[(int) subIndex]=intValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;		
		case 2206:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.Baudrate[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.Baudrate[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.Baudrate[(int) subIndex]=intValue;
			break;
		case 2207:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.iPCPortNo=intValue;
			else
				UB.Local.UPSConfig.iPCPortNo=intValue;
			break;      	
		case 2208:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.sPCPortList[(int) subIndex]=strValue;
			else
				UB.Local.UPSConfig.sPCPortList[(int) subIndex]=strValue;
			break;      	
		case 2209:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.iPortIndex[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.iPortIndex[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.iPortIndex[(int) subIndex]=intValue;
			break;      	
		case 2213:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.CAddress[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.CAddress[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.CAddress[(int) subIndex]=intValue;
			break;
		case 2214:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.IOutputVolt[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.IOutputVolt[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.IOutputVolt[(int) subIndex]=intValue;
			break;      	
		case 2215:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.IOutputFreq[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.IOutputFreq[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.IOutputFreq[(int) subIndex]=intValue;
			break;      	
		case 2216:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.IVoltLVSD[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.IVoltLVSD[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.IVoltLVSD[(int) subIndex]=intValue;
			break;      	
		case 2217:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.IPowerLimitedL[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.IPowerLimitedL[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.IPowerLimitedL[(int) subIndex]=intValue;
			break;      	
		case 2218:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.IFanSpeed[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.IFanSpeed[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.IFanSpeed[(int) subIndex]=intValue;
			break;      	
		case 2220:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.SOutputPriority[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.SOutputPriority[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.SOutputPriority[(int) subIndex]=intValue;
			break;      	
		case 2221:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.ROutputVolt[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.ROutputVolt[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.ROutputVolt[(int) subIndex]=intValue;
			break;
		case 2222:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.ROutputVoltLimit[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.ROutputVoltLimit[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.ROutputVoltLimit[(int) subIndex]=intValue;
			break;      	
		case 2223:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.RCurrentLimit[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.RCurrentLimit[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.RCurrentLimit[(int) subIndex]=intValue;
			break;      	
		case 2224:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.RRestartTime[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.RRestartTime[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.RRestartTime[(int) subIndex]=intValue;
			break;      	
		case 2226:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.SFanSpeed[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.SFanSpeed[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.SFanSpeed[(int) subIndex]=intValue;
			break;      	
		case 2227:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.RFanSpeed[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.RFanSpeed[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.RFanSpeed[(int) subIndex]=intValue;
			break;		
		default:
			Ret=-1;
			break;
		}
		return Ret;				
	}

	public int setDataIntExt(int platform,int index,int intValue, int dataValue, long subIndex, int bIndex) {
		int Ret=0;
		switch (index) {
		case 1933:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.RemoteUPSNumber[intValue][(int) subIndex]=dataValue;
			else
				if(UB.Local.Network.RemoteUPSNumber[intValue][(int) subIndex]!=dataValue){
					UB.Local.Network.RemoteUPSNumber[intValue][(int) subIndex]=dataValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;		
		case 1942:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.RemoteCabinetStatus[intValue][(int) subIndex]=dataValue;
			else
				if(UB.Local.Network.RemoteCabinetStatus[intValue][(int) subIndex]!=dataValue){
					UB.Local.Network.RemoteCabinetStatus[intValue][(int) subIndex]=dataValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;
		case 1944:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.RemoteCabinetShow[intValue][(int) subIndex]=dataValue;
			else
				if(UB.Local.Network.RemoteCabinetShow[intValue][(int) subIndex]!=dataValue){
					UB.Local.Network.RemoteCabinetShow[intValue][(int) subIndex]=dataValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;    	
		case 1946:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.RemotePortIndex[intValue][(int) subIndex]=dataValue;
			else
				if(UB.Local.Network.RemotePortIndex[intValue][(int) subIndex]!=dataValue)
					UB.Local.Network.RemotePortIndex[intValue][(int) subIndex]=dataValue;
			break;
		case 2204:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.UPSAddress[intValue][(int) subIndex]=dataValue;
			else
				if(UB.Local.UPSConfig.UPSAddress[intValue][(int) subIndex]!=dataValue){
					UB.Local.UPSConfig.UPSAddress[intValue][(int) subIndex]=dataValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;	
		case 2205:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.UPSConfig.Protocol[intValue][(int) subIndex]=dataValue;
			else
				 UB.Local.UPSConfig.Protocol[intValue][(int) subIndex]=dataValue;
			break; 
		case 2219:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.UPSConfig.IOnOff[intValue][(int) subIndex]=dataValue;
			else
				 UB.Local.UPSConfig.IOnOff[intValue][(int) subIndex]=dataValue;
			break;
		case 2225:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.UPSConfig.ROnOff[intValue][(int) subIndex]=dataValue;
			else
				 UB.Local.UPSConfig.ROnOff[intValue][(int) subIndex]=dataValue;
			break;			
		default:
			Ret=-1;
			break;
		}
		return Ret;	
	}
    

}
