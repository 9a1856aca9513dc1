package monitor1;

import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import java.io.IOException;

import sclass.ResConstants;

/**
 * Holds static per-port worker threads; addImmediateCommand routes a command to one of them by
 * port index 0..4, and a slot left null makes that port ignore commands.
 */
public class util
{
	static ThreadCom1 tCom1 = null;
	static ThreadCom1 tCom2 = null;
	static ThreadCom1 tCom3 = null;
	static ThreadCom1 tCom4 = null;
	static ThreadUSB tUSB = null;

	/*****************************************************************************************/
	//mBroadcastMsg()
	//send broadcast messages
	/*****************************************************************************************/
	void mBroadcastMsg(int OperationSys,String sBroadMsg,int time)
	{
		// nStatus starts at -1 so the wait loop keeps polling until the child reports exit code 0
		// or the time budget runs out.
		int nStatus = -1;
		String sMsg = "Winpower Message: ";
		sMsg = sMsg + sBroadMsg;
		String[] cmdArray = { "wall", sMsg };
		// These OperationSys codes return before any process is started, so no broadcast is sent
		// for them; codes not listed fall to default and run "wall" with the prefixed message.
		switch (OperationSys)
		{
			case 1:
			case 2:
			case 3:
			case 10:
			case 11:
			case 12:
			case 23:
			case 29:
					return;
			case 6:
			case 16:
			case 17:
			case 20:
					try
					{
						// The message goes to the message file before wall runs; if that write
						// throws, the method returns and nothing is broadcast.
						Monitor1.myServerObject.WriteMsgFile(sMsg);
					}
					catch (Exception ee)
					{
						return;
					}
					cmdArray[0] = "wall";
					// Here wall gets the string from cclgetDataString(…, 108, …) and not sMsg, so
					// the prefixed text is only in the message file for these codes.
					cmdArray[1] = cclgetDataString(Monitor1.osName, 108, -1, 0);
					break;
			case 14:
			case 15:
			case 28:
					try
					{
						Monitor1.myServerObject.WriteMsgFile(sMsg);
					}
					catch (Exception ee)
					{
						return;
					}
					// These codes need a three-element array for the extra "-a" argument, so the
					// two-element array is replaced and not reused.
					cmdArray = new String[3];
					cmdArray[0] = "wall";
					cmdArray[1] = "-a";
					cmdArray[2] = cclgetDataString(Monitor1.osName, 108, -1, 0);
					break;
			case 21:
					// Only the command name changes here; the argument stays sMsg, and the message
					// is also printed to standard output.
					cmdArray[0] = "broadcast";
					System.out.println(sMsg);
					break;
			default:
					break;
		}

		try
		{
			Runtime rt = Runtime.getRuntime();
			// The process is started without reading its output streams; the code only polls its
			// exit status.
			Process child = rt.exec(cmdArray);
			// exitValue() throws while the process is still running
			try
			{
				// If the child is still running, exitValue() throws IllegalThreadStateException
				// and the catch below ends the wait at once, so the loop only runs while the child
				// has exited with a nonzero code. time is in milliseconds; for example, time =
				// 1000 allows about ten 100 ms polls.
				nStatus = child.exitValue();
				long lStart = System.currentTimeMillis();
				while (nStatus != 0 && System.currentTimeMillis() - lStart < time)
				{
					try
					{
						Thread.sleep(100L);
					}
					catch (InterruptedException ie) {}
					nStatus = child.exitValue();
				}
			}
			catch (IllegalThreadStateException itse) {}
		}
		catch (IOException e) {}

		// For codes 8 and 24 a second broadcast follows the default one: the message file is
		// written, then wall runs again with the stored string in place of sMsg.
		if (OperationSys == 8 || OperationSys == 24)
		{
			try
			{
				Monitor1.myServerObject.WriteMsgFile(sMsg);
			}
			catch (Exception ee)
			{
				return;
			}
			// This reuses the two-element array from the first pass, which for these codes still
			// has "wall" and sMsg in it, and overwrites both slots.
			cmdArray[0] = "wall";
			cmdArray[1] = cclgetDataString(Monitor1.osName, 108, -1, 0);
			try
			{
				Runtime rt = Runtime.getRuntime();
				Process child = rt.exec(cmdArray);
				try
				{
					nStatus = child.exitValue();
					long lStart = System.currentTimeMillis();
					while (nStatus != 0 && System.currentTimeMillis() - lStart < time)
					{
						try
						{
							Thread.sleep(100L);
						}
						catch (InterruptedException ie) {}
						nStatus = child.exitValue();
					}
				}
				catch (IllegalThreadStateException itse) {}
			}
			catch (IOException e) {}
		}
	}
	
	/**
	 * Returns pdu2 with one binding added, or null when vartype is not a known name or the value
	 * can't be converted to that type. The PDU is changed in place, so a null result does not mean
	 * pdu2 was left unchanged.
	 */
	SnmpPDU addvarbind(SnmpPDU pdu2, SnmpOID objid, String vartype, String varvalue)
	  {
		  SnmpVar snmpVar = null ;
		  byte datatype;
		  
		  // SNMP type tags
		  if(vartype.equals("INTEGER"))
		    datatype = 2;
		  else if(vartype.equals("STRING")) 
		    datatype = 4;
		  else if(vartype.equals("GAUGE")) 
		    datatype = 66;
		  else if(vartype.equals("TIMETICKS")) 
		    datatype = 67;
		  else if(vartype.equals("OPAQUE")) 
			datatype = 68;
		  else if(vartype.equals("IPADDRESS")) 
		    datatype = 64;
		  else if(vartype.equals("COUNTER")) 
		    datatype = 65;
		  else if(vartype.equals("OID")) 
		    datatype = 6;
		  else if(vartype.equals("BITS")) 
			datatype = 4;
		  else
				 return null;

					// createVariable parses varvalue as text for the chosen type; bad input, such
					// as a non-numeric INTEGER, ends in SnmpException and the result is null.
					try
					{
						snmpVar = SnmpVar.createVariable(varvalue, datatype) ;
					}
					catch(SnmpException ee)
					{
						return null ;
					}
					
					SnmpVarBind varbind = new SnmpVarBind(objid, snmpVar) ;
					pdu2.addVariableBinding(varbind) ;		 
					return pdu2;
		  }
	
	
	/*****************************************************************************************/
	//addImmediateCommand()
	// Add the immediate Command to different port running com thread
	/*****************************************************************************************/
	void addImmediateCommand(int command,int nPortIndex)
	{
		// Port indexes 0..3 go to the four ThreadCom1 slots and 4 to the USB thread; any other
		// index, or an empty slot, drops the command without a message.
		switch (nPortIndex)
		{
			case 0: 
					if (tCom1 != null)
						tCom1.addImmediateCommand(command);
					break;
			case 1:
					if (tCom2 != null)
						tCom2.addImmediateCommand(command);
					break;
			case 2:
					if (tCom3 != null)
						tCom3.addImmediateCommand(command);
					break;
			case 3:
					if (tCom4 != null)
						tCom4.addImmediateCommand(command);
					break;
			case 4:
					if (tUSB != null)
						tUSB.addImmediateCommand(command);
					break;
			default:
					break;
		}
	}
	
	/**
	 * Shifts each UPS's event history one step: the current last event and time become the
	 * previous ones, then nEventType with the current time becomes the last. nPortIndex -1 applies
	 * this to every UPS on every configured port.
	 */
	public void cclwriteLastEvent(int nEventType, int nPortIndex, int nUPSIndex)
	{
		int iEventType;
		long m_lastEventTime;
		if (nPortIndex == -1)
		{
			int iPortNumber = new util().cclgetDataInt(Monitor1.osName, 2201,-1,0);
			// A port count outside 1..5 is treated as bad configuration and nothing is recorded.
			if (iPortNumber <= 0 || iPortNumber > 5)
				return;

			int iPortIndex;
			int iUPSNumberOnPort;

			for (int i=0; i< iPortNumber; i++)
			{
				iPortIndex = new util().cclgetDataInt(Monitor1.osName, 2209,i,0);
				// A port entry of -1 is skipped; the other entries give the real port index used
				// for the UPS count and the per-UPS data.
				if (iPortIndex != -1)
				{
					iUPSNumberOnPort = new util().cclgetDataInt(Monitor1.osName, 2203,iPortIndex,0);
					for (int j=0; j< iUPSNumberOnPort; j++)
					{
						// move the last event to the previous event, then store the new one
						iEventType = new util().cclgetUPSInfoInt(Monitor1.osName, 706,iPortIndex, j,-1,0);
						// The reads must come before the writes to 706 and 710, or the
						// previous-event slots would get the new event in place of the old one.
						new util().cclsetUPSInfoData(Monitor1.osName, 705, iEventType,"",-1L, iPortIndex, j,-1,0);
						
						m_lastEventTime = new util().cclgetUPSInfoLong(Monitor1.osName,710, iPortIndex, j,0);
						new util().cclsetUPSInfoData(Monitor1.osName,709, -1,"", m_lastEventTime, iPortIndex, j,-1,0);
						
						new util().cclsetUPSInfoData(Monitor1.osName, 706, nEventType,"",-1L, iPortIndex, j,-1,0);
						m_lastEventTime = System.currentTimeMillis();
						new util().cclsetUPSInfoData(Monitor1.osName, 710, -1,"", m_lastEventTime, iPortIndex, j,-1,0);
					}
				}
			}
		}
		else
		{
			iEventType = new util().cclgetUPSInfoInt(Monitor1.osName,706,nPortIndex, nUPSIndex,-1,0);
			new util().cclsetUPSInfoData(Monitor1.osName,705, iEventType,"",-1L, nPortIndex, nUPSIndex,-1,0);
			
			m_lastEventTime = new util().cclgetUPSInfoLong(Monitor1.osName,710, nPortIndex, nUPSIndex,0);
			new util().cclsetUPSInfoData(Monitor1.osName,709, -1,"", m_lastEventTime, nPortIndex, nUPSIndex,-1,0);
			
			new util().cclsetUPSInfoData(Monitor1.osName,706, nEventType,"",-1L, nPortIndex, nUPSIndex,-1,0);
			m_lastEventTime = System.currentTimeMillis();
			new util().cclsetUPSInfoData(Monitor1.osName,710, -1,"", m_lastEventTime, nPortIndex, nUPSIndex,-1,0);
		}
	}
	

	 /*****************************************************************************************/
	//build the event message and record it in the event log
	/*****************************************************************************************/
	 public void writeEventLog(int nEventID, String sPort, String sUPS, String sFaultCode, int iModuleNo)
	 {
		 // Returns nothing and writes nothing when the resource text for the event is empty,
		 // including unknown IDs whose resource lookup gives an empty string.
		 String readContent = "";
		 String sUPSName;

		 if (sUPS==null || sUPS.equals(""))
		 {
			 sUPSName = mgetResourceMsg("EVENT_UPSINPORT");
			 sUPSName += sPort;
		 }
		 else
		 {
			 // The module number goes into the name only for event 16 with a module number from 1
			 // to 6; any other value falls back to the plain name.
			 if(nEventID == 16 && iModuleNo > 0 && iModuleNo <= 6)
			 {
				sUPSName = sUPS + mgetResourceMsg("ModuleName");
				sUPSName+=String.valueOf(iModuleNo);
				sUPSName+= mgetResourceMsg("EVENT_UPSINPORT");
				sUPSName += sPort;
			 }
			 else
			 {
				 sUPSName = sUPS + mgetResourceMsg("EVENT_UPSINPORT");
				 sUPSName += sPort;
			 }				 
		 }

		 switch (nEventID)
		 {
		 case 0:
			readContent = mgetResourceMsg("EVENT_POWER_FAILURE");
			break;
		 case 1:
			readContent = mgetResourceMsg("EVENT_BATTERY_LOW");
			break;
		 case 2:
			readContent = mgetResourceMsg("EVENT_SHUTDOWN");
			break;
		 case 3:
			readContent = mgetResourceMsg("EVENT_POWER_RESTORE");
			break;
		 case 4:
			readContent = mgetResourceMsg("EVENT_COMM_LOST");
			break;
		 case 5:
			 readContent = mgetResourceMsg("EVENT_COMM_NORMAL");
			break;
		 case 6:
			 readContent = mgetResourceMsg("EVENT_OVERLOAD");
			break;
		 case 7:
			 readContent = mgetResourceMsg("EVENT_OUTPUT_NORMAL");
			break;
		 case 8:
			 readContent = mgetResourceMsg("EVENT_BATTERY_EXHAUST");
			break;
		 case 9:
			 readContent = mgetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
			break;
		 case 10:
			 readContent = mgetResourceMsg("EVENT_BYPASS");
			break;
		 case 11:
			 readContent = mgetResourceMsg("EVENT_ON_BATTERY");
			break;
		 case 12:
			 readContent = mgetResourceMsg("EVENT_TEST_PASSED");
			break;
		 case 13:
			 readContent = mgetResourceMsg("EVENT_TEST_FAILED");
			break;
		 case 14:
			 readContent = mgetResourceMsg("EVENT_TEST_ABORTED");
			break;
		 case 15:
			 readContent = mgetResourceMsg("EVENT_MONITOR_BOOT");
			break;
		 case 16:
			 readContent = mgetResourceMsg("EP_UPSFail");
			 // The fault code is added only when the message text and the port string are both
			 // non-empty. sPort must not be null here, because equals() is called on it.
			 if (!readContent.equals(""))
			 {
				 if (!sPort.equals(""))
					readContent += sFaultCode;
			}
			break;
		 case 17:
			 readContent = mgetResourceMsg("EVENT_AGENTSTOP");
			 break;
		 case 18:
			 readContent = mgetResourceMsg("EVENT_SHUTDOWNBYOTHER");
			 break;
		 case 19:
			 readContent = mgetResourceMsg("EVENT_DAYCLOSE");
			 break;
		 case 20:
			 readContent = mgetResourceMsg("EVENT_WEEKCLOSE");
			 break;
		 case 21:
			 readContent = mgetResourceMsg("EVENT_TESTSTART");
			 break;
		 case 22:
			 readContent = mgetResourceMsg("EVENT_TESTCANCEL");
			 break;
		 case 23:
			 readContent = mgetResourceMsg("EVENT_DAYTESTSTART");
			 break;
		 case 24:
			 readContent = mgetResourceMsg("EVENT_DAYTESTCANCEL");
			 break;
		 case 25:
			 readContent = mgetResourceMsg("EVENT_DAYTESTEND");
			 break;
		 case 26:
			 readContent = mgetResourceMsg("EVENT_MONTHTESTBEGIN");
			 break;
		 case 27:
			 readContent = mgetResourceMsg("EVENT_MONTHTESTCANCEL");
			 break;
		 case 28:
			 readContent = mgetResourceMsg("EVENT_MONTHTESTEND");
			 break;
		 case 29:
			 readContent = mgetResourceMsg("EVENT_LOADHIGH");
			 break;
		 case 30:
			 readContent = mgetResourceMsg("EVENT_LOADUNBANLANCE");
			 break;
		 case 31:
			 readContent = mgetResourceMsg("EVENT_PHASEWRONG");
			 break;
		 case 32:
			 readContent = mgetResourceMsg("EVENT_BATNOTENGAGED");
			 break;
		 case 33:
			 readContent = mgetResourceMsg("EVENT_INTERNALWARN");
			 break;
		 case 34:
			 readContent = mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
			 break;
		 case 35:
			 readContent = mgetResourceMsg("EVENT_COVER_OPEN");
			 break;
		 case 36:
			 readContent = mgetResourceMsg("EVENT_BYPASS_ABNORMAL");
			 break;
		case 37:
			readContent = mgetResourceMsg("Warning_EpoActive");
			break;
		case 38:
			readContent = mgetResourceMsg("Warning_ModuleUnLock");
			break;
		case 39:
			readContent = mgetResourceMsg("Warning_IPNLoss");
			break;
		case 40:
			readContent = mgetResourceMsg("Warning_LinePhaseErr");
			break;
		case 41:
			readContent = mgetResourceMsg("Warning_OverChg");
			break;
		case 42:
			readContent = mgetResourceMsg("Warning_BatReverse");
			break;
		case 43:
			readContent = mgetResourceMsg("Warning_FanLock");
			break;
		case 44:
			readContent = mgetResourceMsg("Warning_ChgFail");
			break;
		case 45:
			readContent = mgetResourceMsg("Warning_ErrorLocation");
			break;
		case 46:
			readContent = mgetResourceMsg("Warning_TurnOnAbnormal");
			break;
		case 47:
			readContent = mgetResourceMsg("Warning_RedundantLoss");
			break;
		case 48:
			readContent = mgetResourceMsg("EP_Contrary");
			break;		

		case 61:
			readContent = mgetResourceMsg("EVENT_INVERTER_FAILURE");
			break;
		case 62:
			readContent = mgetResourceMsg("EVENT_INVERTER_OVERLOADING");
			break;
		case 63:
			readContent = mgetResourceMsg("EVENT_INVERTER_FANFAILURE");
			break;
		case 64:
			readContent = mgetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
			break;
		case 65:
			readContent = mgetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
			break;
		case 66:
			readContent = mgetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
			break;
		case 68:
			readContent = mgetResourceMsg("EVENT_INVERTER_BUSOVER");
			break;
		case 69:
			readContent = mgetResourceMsg("EVENT_INVERTER_BUSUNDER");
			break;
		case 70:
			readContent = mgetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
			break;
		case 71:
			readContent = mgetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
			break;
		case 72:
			readContent = mgetResourceMsg("EVENT_INVERTER_VOLTLOW");
			break;
		case 73:
			readContent = mgetResourceMsg("EVENT_INVERTER_VOLTHIGH");
			break;
		case 74:
			readContent = mgetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
			break;
		case 75:
			readContent = mgetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
			break;
		case 76:
			readContent = mgetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
			break;
		case 77:
			readContent = mgetResourceMsg("EVENT_INVERTER_EPO");
			break;
		case 78:
			readContent = mgetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
			break;
		case 79:
			readContent = mgetResourceMsg("EVENT_INVERTER_SOFTFAIL");
			break;
		case 80:
			readContent = mgetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
			break;
		case 81:
			readContent = mgetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
			break;
		case 82:
			readContent = mgetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
			break;
		case 83:
			readContent = mgetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
			break;
		case 84:
			readContent = mgetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
			break;
		case 85:
			readContent = mgetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
			break;
		case 86:
			readContent = mgetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
			break;
		case 87:
			readContent = mgetResourceMsg("EVENT_INVERTER_OUTPUT");
			break;

		case 93:
			readContent = mgetResourceMsg("EVENT_STS_BYPASSNOUSE");
			break;
		case 95:
			readContent = mgetResourceMsg("EVENT_STS_RELAYOPEN");
			break;
		case 96:
			readContent = mgetResourceMsg("EVENT_STS_SR1SHORT");
			break;
		case 97:
			readContent = mgetResourceMsg("EVENT_STS_SR2SHORT");
			break;
		case 98:
			readContent = mgetResourceMsg("EVENT_STS_FAULTMODE");
			break;
		case 99:
			readContent = mgetResourceMsg("EVENT_STS_FANFAILURE");
			break;
		case 100:
			readContent = mgetResourceMsg("EVENT_STS_EPROMFAILURE");
			break;
		case 102:
			readContent = mgetResourceMsg("EVENT_STS_INVERTERNOTUSE");
			break;
		case 103:
			readContent = mgetResourceMsg("EVENT_STS_MAINSNOTUSE");
			break;
		case 104:
			readContent = mgetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
			break;
		case 105:
			readContent = mgetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
			break;
		case 106:
			readContent = mgetResourceMsg("EVENT_STS_INVCAPABLIMIT");
			break;
		case 107:
			readContent = mgetResourceMsg("EVENT_STS_INVERTERBYPASS");
			break;
		case 108:
			readContent = mgetResourceMsg("EVENT_STS_OVERTEMPERATURE");
			break;
		case 109:
			readContent = mgetResourceMsg("EVENT_STS_MBSABNORMAL");
			break;
		case 110:
			readContent = mgetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
			break;
		case 112:
			readContent = mgetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
			break;
			
		case 125:
			readContent = mgetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
			break;
		case 126:
			readContent = mgetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
			break;
		case 127:
			readContent = mgetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
			break;
		case 128:
			readContent = mgetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
			break;
		case 129:
			readContent = mgetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
			break;
			
		case 157:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
			break;
		case 158:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
			break;
		case 159:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
			break;
		case 160:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_PROTECTION");
			break;
		case 161:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
			break;
		case 162:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
			break;
		case 163:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
			break;
		case 164:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
			break;
		case 165:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_ACFAULT");
			break;
	
		case 172:
			readContent = mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
			break;
		case 173:
			readContent = mgetResourceMsg("EVENT_INVERTER_LOST");
			break;
		case 174:
			readContent = mgetResourceMsg("EVENT_STS_LOST");
			break;
		case 175:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_LOST");
			break;
		case 176:
			readContent = mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE");
			break;
		case 177:
			readContent = mgetResourceMsg("EVENT_S1_VOLT_OUT");
			break;
		case 178:
			readContent = mgetResourceMsg("EVENT_S1_FREQ_OUT");
			break;
		case 179:
			readContent = mgetResourceMsg("EVENT_S1_UNSTABLE");
			break;
		case 180:
			readContent = mgetResourceMsg("EVENT_S2_VOLT_OUT");
			break;
		case 181:
			readContent = mgetResourceMsg("EVENT_S2_FREQ_OUT");
			break;
		case 182:
			readContent = mgetResourceMsg("EVENT_S2_UNSTABLE");
			break;
		case 183:
			readContent = mgetResourceMsg("EVENT_OVERLOAD_ALARM");
			break;
		case 184:
			readContent = mgetResourceMsg("EVENT_OVER_CURRENT");
			break;
		case 185:
			readContent = mgetResourceMsg("EVENT_EPO_ACTIVE");
			break;
		case 186:
			readContent = mgetResourceMsg("EVENT_OVERLOAD_FAULT");
			break;
		case 187:
			readContent = mgetResourceMsg("EVENT_STICK_FAULT");
			break;
		case 188:
			readContent = mgetResourceMsg("EVENT_OVER_TEMP");
			break;
		case 189:
			readContent = mgetResourceMsg("EVENT_NO_OUT");
			break;
		case 190:
			readContent = mgetResourceMsg("EVENT_BUZZER_SILENCE");
			break;
     	default: 
      	// IDs with no case of their own get their resource key from ResConstants.getEPEventResID.
      	readContent = mgetResourceMsg(ResConstants.getEPEventResID(nEventID)); 
		  break; 
		 }
		if (!readContent.equals(""))
		{
			// replace the UPS name placeholder, or prefix the name when there is none
			String sLog = "UPS_NAME";
			// The placeholder is itself a resource string, so its text and length come from the
			// resource lookup. For example, if it is 8 characters long and found at position 4,
			// the text keeps characters 0..3, adds the UPS name, then continues from position 12.
			sLog = mgetResourceMsg(sLog);
			int nPos = sLog.length();
			int nFindPos = readContent.indexOf(sLog,0);
			if (nFindPos != -1)
			{
				String sContent ="";
				sContent = readContent.substring(0,nFindPos);
				sContent +=sUPSName;
				// Only the first occurrence of the placeholder is replaced; any later occurrences
				// stay in the text.
				sContent +=readContent.substring(nFindPos+nPos,readContent.length());
				readContent = sContent;
			}
			else
			{
				sUPSName +=" ";
				readContent =sUPSName +readContent;
			}	
			
			// The raw sPort, sUPS, fault code and module number are passed on along with the
			// finished text.
			mEventLogRecord(Monitor1.osName, nEventID, readContent,sPort,sUPS,sFaultCode,iModuleNo);
	 	 } 
	 }
}
