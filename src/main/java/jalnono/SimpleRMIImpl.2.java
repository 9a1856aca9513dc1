package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

/**
 * Remote entry point that maps a numeric item code to one int from the shared UB data; the three
 * getDataInt methods form a chain so each switch stays small.
 */
public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface 
{


	// Client ids 1..20 read the remote UPS data, any other id reads the local data.
	public int getDataInt3 (int platform, int intname, int intindex,
			int clientid) {
		// This initial value is never returned, because every case and the default assign Ret.
		int Ret=1;
		
		// A code listed here shadows the same code in getDataInt4 or getDataInt5, so a new code
		// must go in only one switch. Gaps such as 427 and 438 are not handled here or later and
		// come back as -1.
		switch (intname) {
		case 417:
			// The boundaries are inclusive: 1 and 20 read UpsRemote, while 0, negative ids and 21
			// or more read Local.
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageColorR;
			} else {
				Ret = UB.Local.Run.iBottomImageColorR;
			}
			
			break;
		case 418:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageColorG;
			} else {
				Ret = UB.Local.Run.iBottomImageColorG;
			}
			break;
		case 419:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageColorB;
			} else {
				Ret = UB.Local.Run.iBottomImageColorB;
			}
			break;
		case 420:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageGradientR;
			} else {
				Ret = UB.Local.Run.iBottomImageGradientR;
			}
			break;
		case 421:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageGradientG;
			} else {
				Ret = UB.Local.Run.iBottomImageGradientG;
			}
			break;
		case 422:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageGradientB;
			} else {
				Ret = UB.Local.Run.iBottomImageGradientB;
			}
			break;
		case 423:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageGradientArray;
			} else {
				Ret = UB.Local.Run.iBottomImageGradientArray;
			}
			break;
		case 424:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageTextR;
			} else {
				Ret = UB.Local.Run.iBottomImageTextR;
			}
			break;
		case 425:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageTextG;
			} else {
				Ret = UB.Local.Run.iBottomImageTextG;
			}
			break;
		case 426:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageTextB;
			} else {
				Ret = UB.Local.Run.iBottomImageTextB;
			}
			break;
		case 428:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageTextSize;
			} else {
				Ret = UB.Local.Run.iBottomImageTextSize;
			}
			break;
		case 429:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageTextBackground;
			} else {
				Ret = UB.Local.Run.iBottomImageTextBackground;
			}
			break;
		case 430:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageGridR;
			} else {
				Ret = UB.Local.Run.iBottomImageGridR;
			}
			break;
		case 431:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageGridG;
			} else {
				Ret = UB.Local.Run.iBottomImageGridG;
			}
			break;
		case 432:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageGridB;
			} else {
				Ret = UB.Local.Run.iBottomImageGridB;
			}
			break;
		case 433:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageGridOffset;
			} else {
				Ret = UB.Local.Run.iBottomImageGridOffset;
			}
			break;
		case 434:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageGridSize;
			} else {
				Ret = UB.Local.Run.iBottomImageGridSize;
			}
			break;
		case 435:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageGridBackground;
			} else {
				Ret = UB.Local.Run.iBottomImageGridBackground;
			}
			break;
		case 436:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageTextGlassy;
			} else {
				Ret = UB.Local.Run.iBottomImageTextGlassy;
			}
			break;
		case 437:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iBottomImageGridGlassy;
			} else {
				Ret = UB.Local.Run.iBottomImageGridGlassy;
			}
			break;
		case 439:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iGeneralTextR;
			} else {
				Ret = UB.Local.Run.iGeneralTextR;
			}
			break;
		case 440:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iGeneralTextG;
			} else {
				Ret = UB.Local.Run.iGeneralTextG;
			}
			break;
		case 441:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iGeneralTextB;
			} else {
				Ret = UB.Local.Run.iGeneralTextB;
			}
			break;
		case 442:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iDataTextR;
			} else {
				Ret = UB.Local.Run.iDataTextR;
			}
			break;
		case 443:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iDataTextG;
			} else {
				Ret = UB.Local.Run.iDataTextG;
			}
			break;
		case 444:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iDataTextB;
			} else {
				Ret = UB.Local.Run.iDataTextB;
			}
			break;
		case 445:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iWarnTextR;
			} else {
				Ret = UB.Local.Run.iWarnTextR;
			}
			break;
		case 446:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iWarnTextG;
			} else {
				Ret = UB.Local.Run.iWarnTextG;
			}
			break;
		case 447:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Run.iWarnTextB;
			} else {
				Ret = UB.Local.Run.iWarnTextB;
			}
			break;
		case 726:
			if (clientid >= 1 && clientid <= 20) {
				// intindex is not range-checked, so an index outside this array throws
				// ArrayIndexOutOfBoundsException back to the remote caller instead of returning
				// -1.
				Ret = UB.UpsRemote.UPSWorking.bModuleStatus[intindex];
			} else {
				Ret = UB.Local.UPSWorking.bModuleStatus[intindex];
			}
			break;
		case 732:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSWorking.iCabinetShow[intindex];
			} else {
				Ret = UB.Local.UPSWorking.iCabinetShow[intindex];
			}
			break;	
				
		default:
			  // Codes below 417, 427, 438, 448 to 725 and others not listed here go on to the next
			  // stage with the same arguments.
			  Ret = this.getDataInt4(platform, intname, intindex, clientid);
		}

		return Ret;
	}	
	
	/**
	 * Handles preference codes 1101 to 1103 and scheduled on/off codes 1501 to 1511, then passes
	 * any other code to getDataInt5. Called directly, it never checks getDataInt3's codes, so for
	 * example code 417 returns -1 from here.
	 */
	public int getDataInt4 (int platform, int intname, int intindex,
			int clientid) {
		int Ret=1;

		// Scalar codes such as 1101 and 1501 ignore intindex, while array codes from 1502 on use
		// it as a raw array index with no bounds check.
		switch (intname) {
		case 1101:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Preference.iLanguageIndex;
			} else {
				Ret = UB.Local.Preference.iLanguageIndex;
			}
			break;	
		case 1102:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Preference.iDateFormat;
			} else {
				Ret = UB.Local.Preference.iDateFormat;
			}
			
			break;
		case 1103:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Preference.iTempCF;
			} else {
				Ret = UB.Local.Preference.iTempCF;
			}
			break;
		case 1501:
			if (clientid >= 1 && clientid <= 20) {
				// The count of schedule entries is returned as stored and is not used to limit
				// intindex in the cases below, so an index past this count can still read a slot
				// if the array is large enough.
				Ret = UB.UpsRemote.SchOnOff.iNumber;
			} else {
				Ret = UB.Local.SchOnOff.iNumber;
			}
			break;			
		case 1502:
			if (clientid >= 1 && clientid <= 20) {
				// Index 0 is the first schedule entry, and a negative index throws
				// ArrayIndexOutOfBoundsException.
				Ret = UB.UpsRemote.SchOnOff.iAction[intindex];
			} else {
				Ret = UB.Local.SchOnOff.iAction[intindex];
			}
			
			break;
		case 1503:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchOnOff.iYear[intindex];
			} else {
				Ret = UB.Local.SchOnOff.iYear[intindex];
			}
			
			break;
		case 1504:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchOnOff.iMonth[intindex];
			} else {
				Ret = UB.Local.SchOnOff.iMonth[intindex];
			}
			break;
		case 1505:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchOnOff.iDay[intindex];
			} else {
				Ret = UB.Local.SchOnOff.iDay[intindex];
			}
			
			break;
		case 1506:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchOnOff.iHour[intindex];
			} else {
				Ret = UB.Local.SchOnOff.iHour[intindex];
			}
			break;
		case 1507:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchOnOff.iMin[intindex];
			} else {
				Ret = UB.Local.SchOnOff.iMin[intindex];
			}
			break;
		case 1508:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchOnOff.iSec[intindex];
			} else {
				Ret = UB.Local.SchOnOff.iSec[intindex];
			}							
			break;
		case 1509:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchOnOff.iWeek[intindex];
			} else {
				Ret = UB.Local.SchOnOff.iWeek[intindex];
			}
			break;			
		case 1510:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchOnOff.iFrequency[intindex];
			} else {
				Ret = UB.Local.SchOnOff.iFrequency[intindex];
			}						
			break;
		case 1511:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchOnOff.iDelay[intindex];
			} else {
				Ret = UB.Local.SchOnOff.iDelay[intindex];
			}						
			break;	
		default:
			  // Codes from 1101 to 1103 and 1501 to 1511 stop here; everything else, including
			  // codes below 1101, goes to the last stage.
			  Ret = this.getDataInt5(platform, intname, intindex, clientid);
			}

		return Ret;
	}			
	
	/**
	 * Last stage of the lookup chain. It covers scheduled tests from 1601 to 1612, network from
	 * 1926 to 1950, customer from 2101 to 2108 and UPS config from 2201 to 2227, and it does not
	 * forward any code.
	 */
	public int getDataInt5 (int platform, int intname, int intindex,
			int clientid) {
		int Ret=1;

		switch (intname) {
		case 1601:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchTest.iNumber;
			} else {
				Ret = UB.Local.SchTest.iNumber;
			}
			break;
		case 1602:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchTest.iAction[intindex];
			} else {
				Ret = UB.Local.SchTest.iAction[intindex];
			}						
			break;
		case 1603:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchTest.iYear[intindex];
			} else {
				Ret = UB.Local.SchTest.iYear[intindex];
			}
			break;			
		case 1604:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchTest.iMonth[intindex];
			} else {
				Ret = UB.Local.SchTest.iMonth[intindex];
			}						
			break;
		case 1605:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchTest.iDay[intindex];
			} else {
				Ret = UB.Local.SchTest.iDay[intindex];
			}						
			break;	
		case 1606:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchTest.iHour[intindex];
			} else {
				Ret = UB.Local.SchTest.iHour[intindex];
			}
			break;
		case 1607:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchTest.iMin[intindex];
			} else {
				Ret = UB.Local.SchTest.iMin[intindex];
			}						
			break;	
		case 1608:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchTest.iSec[intindex];
			} else {
				Ret = UB.Local.SchTest.iSec[intindex];
			}							
			break;
		case 1609:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchTest.iWeek[intindex];
			} else {
				Ret = UB.Local.SchTest.iWeek[intindex];
			}						
			break;	
		case 1610:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchTest.iFrequency[intindex];
			} else {
				Ret = UB.Local.SchTest.iFrequency[intindex];
			}						
			break;
		case 1611:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchTest.iDelay[intindex];
			} else {
				Ret = UB.Local.SchTest.iDelay[intindex];
			}						
			break;	
		case 1612:
			// iDays is read only for the test schedule, so code 1512 has no counterpart in
			// getDataInt4 and returns -1.
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.SchTest.iDays[intindex];
			} else {
				Ret = UB.Local.SchTest.iDays[intindex];
			}						
			break;
		case 1926:						
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Network.iBcastNo;
			} else {
				Ret = UB.Local.Network.iBcastNo;
			}
			break;
		case 1928:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Network.iInternetEntry;
			} else {
				Ret = UB.Local.Network.iInternetEntry;
			}
			break;
		case 1931:
			if (clientid >= 1 && clientid <= 20) {
				// A remote port number is returned as a plain int, and as with the other array
				// codes the index is not checked against the array length.
				Ret = UB.UpsRemote.Network.iRemotePortNo[intindex];
			} else {
				Ret = UB.Local.Network.iRemotePortNo[intindex];
			}
			break;
		case 1950:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Network.iRemoteAgentNetworkLost[intindex];
			} else {
				Ret = UB.Local.Network.iRemoteAgentNetworkLost[intindex];
			}
			break;
		case 2101:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Customer.iBroadcastAllUser;
			} else {
				Ret = UB.Local.Customer.iBroadcastAllUser;
			}
			break;
		case 2102:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Customer.iBroadcastDomainUser;
			} else {
				Ret = UB.Local.Customer.iBroadcastDomainUser;
			}
			break;
		case 2103:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Customer.iBroadcastUserNo;
			} else {
				Ret = UB.Local.Customer.iBroadcastUserNo;
			}
			break;
		case 2105:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Customer.iBroadcastEnable[intindex];
			} else {
				Ret = UB.Local.Customer.iBroadcastEnable[intindex];
			}
			break;
		case 2106:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Customer.iEmailToNumber;
			} else {
				Ret = UB.Local.Customer.iEmailToNumber;
			}
			break;
		case 2108:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.Customer.iEMailToEnable[intindex];
			} else {
				Ret = UB.Local.Customer.iEMailToEnable[intindex];
			}
			break;
		case 2201:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.iPortNo;
			} else {
				Ret = UB.Local.UPSConfig.iPortNo;
			}
			break;
		case 2203:
			if (clientid >= 1 && clientid <= 20) {
				// Per-UPS config arrays are indexed by intindex alone, with the same 1 to 20 rule
				// choosing UpsRemote or Local, so the client id never selects an element.
				Ret = UB.UpsRemote.UPSConfig.UPSNumber[intindex];
			} else {
				Ret = UB.Local.UPSConfig.UPSNumber[intindex];
			}  
			break;
		case 2206:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.Baudrate[intindex];
			} else {
				Ret = UB.Local.UPSConfig.Baudrate[intindex];
			}
			break;
		case 2207:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.iPCPortNo;
			} else {
				Ret = UB.Local.UPSConfig.iPCPortNo;
			}
			break;
		case 2209:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.iPortIndex[intindex];
			} else {
				Ret = UB.Local.UPSConfig.iPortIndex[intindex];
			}
			break;
		case 2213:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.CAddress[intindex];
			} else {
				Ret = UB.Local.UPSConfig.CAddress[intindex];
			}
			break;
		case 2214:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.IOutputVolt[intindex];
			} else {
				Ret = UB.Local.UPSConfig.IOutputVolt[intindex];
			}
			break;
		case 2215:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.IOutputFreq[intindex];
			} else {
				Ret = UB.Local.UPSConfig.IOutputFreq[intindex];
			}
			break;
		case 2216:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.IVoltLVSD[intindex];
			} else {
				Ret = UB.Local.UPSConfig.IVoltLVSD[intindex];
			}
			break;
		case 2217:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.IPowerLimitedL[intindex];
			} else {
				Ret = UB.Local.UPSConfig.IPowerLimitedL[intindex];
			}
			break;
		case 2218:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.IFanSpeed[intindex];
			} else {
				Ret = UB.Local.UPSConfig.IFanSpeed[intindex];
			}
			break;
		case 2220:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.SOutputPriority[intindex];
			} else {
				Ret = UB.Local.UPSConfig.SOutputPriority[intindex];
			}
			break;
		case 2221:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.ROutputVolt[intindex];
			} else {
				Ret = UB.Local.UPSConfig.ROutputVolt[intindex];
			}
			break;
		case 2222:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.ROutputVoltLimit[intindex];
			} else {
				Ret = UB.Local.UPSConfig.ROutputVoltLimit[intindex];
			}
			break;
		case 2223:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.RCurrentLimit[intindex];
			} else {
				Ret = UB.Local.UPSConfig.RCurrentLimit[intindex];
			}
			break;
		case 2224:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.RRestartTime[intindex];
			} else {
				Ret = UB.Local.UPSConfig.RRestartTime[intindex];
			}
			break;
		case 2226:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.SFanSpeed[intindex];
			} else {
				Ret = UB.Local.UPSConfig.SFanSpeed[intindex];
			}
			break;
		case 2227:
			if (clientid >= 1 && clientid <= 20) {
				Ret = UB.UpsRemote.UPSConfig.RFanSpeed[intindex];
			} else {
				Ret = UB.Local.UPSConfig.RFanSpeed[intindex];
			}
			break;
		// The chain ends here, so -1 means the code is unknown. A stored field that really holds
		// -1 cannot be told apart from an unknown code by the caller.
		default:
			Ret = -1;
		}
		
		
		return Ret;
	}

	
}
