package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

// SNMP set-handlers that parse incoming string values and write them to the UPS data store through util.
public class replySNMPAgent implements SnmpClient, Runnable {

	public void setsusSchOnOffOperator(String setDataString, int remoteProtocol, int remoteBuffer) {
		String tmpString = "";
		
		if(setDataString.length() > 3) {
			tmpString = setDataString.substring(0, 3);
		} else {
			tmpString = "";
		}
		
		if(tmpString.equals("ADD")) { // ADD CMD
			if(setDataString.length() < 5) return;
			tmpString = setDataString.substring(5, setDataString.length()); // skip command prefix
			
			if(new sutil().SNMPSchDownTestStringtoData(1, tmpString) == 1) {
				int tmpInt = new util().cclgetDataInt(Monitor1.osName, 1501, -1, remoteBuffer);

				new util().cclsetData(Monitor1.osName, 1502, sutil.sutilFirst, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1503, sutil.sutilYear, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1504, sutil.sutilMonth, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1505, sutil.sutilDay, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1506, sutil.sutilHour, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1507, sutil.sutilMin, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1508, sutil.sutilSec, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1509, sutil.sutilWeek, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1510, sutil.sutilSecond, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1511, sutil.sutilDelay, "", tmpInt, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 1512, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
				
				new util().cclsetData(Monitor1.osName, 1501, tmpInt+1, "", -1L, remoteBuffer);	//increase dataIndex
				new util().cclsetData(Monitor1.osName, 116, 3, "", -1L, remoteBuffer);
			}
		} else { // DELETE CMD
			if(setDataString.length() > 6) {
				tmpString = setDataString.substring(0, 6);
			} else {
				tmpString = "";
			}
			if(tmpString.equals("DELETE")) {
				new util().cclsetData(Monitor1.osName, 1501, 0, "", -1L, remoteBuffer);		//clear all dataIndex
			}
		}
	}
	
	public void setsusSchOnOffSetting(String setDataString, int remoteProtocol, int remoteBuffer) {
		String tmpString = "";
		
		if(new sutil().SNMPSchDownTestStringtoData(1, setDataString) == 1) {
			int tmpInt = SNMPAgent.dataIndex - 1;

			new util().cclsetData(Monitor1.osName, 1502, sutil.sutilFirst, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1503, sutil.sutilYear, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1504, sutil.sutilMonth, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1505, sutil.sutilDay, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1506, sutil.sutilHour, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1507, sutil.sutilMin, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1508, sutil.sutilSec, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1509, sutil.sutilWeek, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1510, sutil.sutilSecond, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1511, sutil.sutilDelay, "", tmpInt, remoteBuffer);
			new util().cclsetData(Monitor1.osName, 1512, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
		}
	}
	
	public void setsusConfigBatteryVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		int tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}

		new util().cclsetUPSInfoData(Monitor1.osName, 808, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusAutoSearchEnable(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
	}
	
	public void setsusAutoSearchComPort(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		if(tmpInt<0 || tmpInt>1) tmpInt = 0;	//validation
		if(tmpInt == 1) {	//autoSearch Run
			if(new util().cclgetDataInt(Monitor1.osName, 113, -1, remoteBuffer) == 0) {
				new util().cclsetData(Monitor1.osName, 113, 1, "", -1L, remoteBuffer);
				new util().cclsetData(Monitor1.osName, 116, 0, "", -1L, remoteBuffer);
				long ddd = System.currentTimeMillis();
				while((System.currentTimeMillis() - ddd) < 60000) {	//Timeout 60 seconds
					if(new util().cclgetDataInt(Monitor1.osName, 113, -1, remoteBuffer) == 0) break;
					try {Thread.sleep(500);} catch (InterruptedException ie) {}
				}
				new util().cclsetData(Monitor1.osName, 113, 0, "", -1L, remoteBuffer);
			}
		}
	}
	
	public void setsusMailFrom(String setDataString, int remoteProtocol, int remoteBuffer) {
		new util().cclsetData(Monitor1.osName, 214, -1, setDataString, -1L, remoteBuffer);
	}
	
	public void setsusChgBatAlarm(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex) {
		int tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}

		if(tmpInt == 0) {
			new util().cclsetData(Monitor1.osName, 112, tmpInt, "", portIndex, remoteBuffer);
		}
	}
	
	public void setsusRemoteCtl(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		new util().cclsetData(Monitor1.osName, 261, tmpInt, "", -1L, remoteBuffer);
	}

	public void setsusEnableShutdownFile(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		
		new util().cclsetData(Monitor1.osName, 262, tmpInt, "", -1L, remoteBuffer);
	}
	
	public void setsusAcceptRemoteDown(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		
		new util().cclsetData(Monitor1.osName, 263, tmpInt, "", -1L, remoteBuffer);
	}
	
	public void setsusAcceptRemoteDownIP(String setDataString, int remoteProtocol, int remoteBuffer) {
		new util().cclsetData(Monitor1.osName, 299, -1, setDataString, -1L, remoteBuffer);
	}
	
	public void setsusSystemDownType(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		int first = 0, second = 0;
		
		second = setDataString.indexOf(',', first);
		if(second == -1) return;

		try {
			tmpInt = Integer.parseInt(setDataString.substring(0, second));
		} catch (NumberFormatException nfe) {
			return;
		}
		new util().cclsetData(Monitor1.osName, 204, tmpInt, "", -1L, remoteBuffer);
		
		try {
			tmpInt = Integer.parseInt(setDataString.substring(second+1, setDataString.length()));
		} catch (NumberFormatException nfe) {
			return;
		}
		new util().cclsetData(Monitor1.osName, 205, tmpInt, "", -1L, remoteBuffer);
	}
	
	public void setsusRemoteDownAgentIP(String setDataString, int remoteProtocol, int remoteBuffer) {
		new util().cclsetData(Monitor1.osName, 264, -1, setDataString, -1L, remoteBuffer);
	}
	
	public void setsusFreqLowLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 713, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	public void setsusKeyOn(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 718, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	public void setsusEnableAutoBypass(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 764, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	public void setsusEnableBypass(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 721, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	public void setsusFreqHighLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 714, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	public void setsusVoltLowLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 715, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	public void setsusVoltHighLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 716, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}
	
	public void setupsIdentCellNo(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		try {
			int values = Integer.parseInt(setDataString);
			new util().cclsetUPSInfoData(Monitor1.osName, 807, values, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} catch (NumberFormatException nfe) {}
	}

	public void setupsIdentModel(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		new util().cclsetUPSInfoData(Monitor1.osName, 502, -1, setDataString, -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setupsIdentModelTITAN(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		new util().cclsetUPSInfoData(Monitor1.osName, 509, -1, setDataString, -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setupsTestId(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		String s1 = "";
		int tmpInt;
		
		if(new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, remoteBuffer, 0) == 9) {
			tmpInt = 999;
			upsIndex = 0;
		} else {
			tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, remoteBuffer, upsIndex);
		}
		
		// UPS id as a two-digit hex suffix
		try {
			s1 = Integer.toHexString(tmpInt).toUpperCase();
		} catch (Exception e) {
			s1 = "";
		}
		if(tmpInt >= 0 && tmpInt <16) {
			s1 = ",0" + s1;
		} else if(tmpInt >= 16 && tmpInt <256) {
			s1 = "," + s1;
		} else {
			s1 = "";
		}

		if(setDataString.equals("0")) {
			new util().cclsetData(Monitor1.osName, 112, 8, "", portIndex, remoteBuffer);
			s1 = "T" + s1;
			new util().cclsetData(Monitor1.osName, 119, -1, s1, portIndex, remoteBuffer);
			new util().cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} else if(setDataString.equals("1")) {
			new util().cclsetData(Monitor1.osName, 112, 9, "", portIndex, remoteBuffer);
			s1 = "TL" + s1;
			new util().cclsetData(Monitor1.osName, 119, -1, s1, portIndex, remoteBuffer);
			new util().cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		} else if(setDataString.equals("3")) {
			new util().cclsetData(Monitor1.osName, 112, 14, "", portIndex, remoteBuffer);
			s1 = "CT" + s1;
			new util().cclsetData(Monitor1.osName, 119, -1, s1, portIndex, remoteBuffer);
			new util().cclwriteLastEvent(18, portIndex, upsIndex);

			tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 604, portIndex,
					upsIndex, -1, remoteBuffer);
			if(tmpInt == 1) {
				new util().cclsetUPSInfoData(Monitor1.osName, 138, 25, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
			} else if(tmpInt == 2) {
				new util().cclsetUPSInfoData(Monitor1.osName, 138, 28, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
			} else if(tmpInt == 3) {
				new util().cclsetUPSInfoData(Monitor1.osName, 138, 31, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
			}
			new util().cclsetUPSInfoData(Monitor1.osName, 604, 0, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, remoteBuffer, upsIndex);
		if(tmpInt == 8 || tmpInt == 17) {
			for(int i=1; i<129; i++) {
				if(new util().cclgetUPSInfoInt(Monitor1.osName, 601, portIndex, i, -1, 0) == 5) {
					new util().cclwriteLastEvent(18, portIndex, i);
					new util().cclsetUPSInfoData(Monitor1.osName, 601, 1, "", -1L, portIndex, i, -1, 0);
				}
			}
		}
	}
	
	public void setupsTestSpinLock(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		new util().cclsetData(Monitor1.osName, 112, 10, "", portIndex, remoteBuffer);
		String s1 = "";
		int tmpInt;
		
		if(new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, remoteBuffer, 0) == 9) {
			tmpInt = 999;
			upsIndex = 0;
		} else {
			tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, remoteBuffer, upsIndex);
		}
		
		try {
			s1 = Integer.toHexString(tmpInt).toUpperCase();
		} catch (Exception e) {
			s1 = "";
		}
		if(tmpInt >= 0 && tmpInt <16) {
			s1 = setDataString + ",0" + s1;
		} else if(tmpInt >= 16 && tmpInt <256) {
			s1 = setDataString + "," + s1;
		} else {
			s1 = setDataString;
		}
		new util().cclsetData(Monitor1.osName, 119, -1, s1, portIndex, remoteBuffer);
		new util().cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEPRC(String setDataString, int remoteProtocol, int remoteBuffer) {
		String string = setDataString;
		String tmpString = "";
		int first = 0;
		int second = string.indexOf(",", first);
		int tmpInt;
	
		// comma-separated values, each stored under its own key
		if(second != -1) {
			tmpString = string.substring(first, second);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (Exception e) {
				tmpInt = 1;
			}
			new util().cclsetData(Monitor1.osName, 312, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		first = second + 1;
		second = string.indexOf(",", first);
		if(second != -1) {
			tmpString = string.substring(first, second);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (Exception e) {
				tmpInt = 2;
			}
			new util().cclsetData(Monitor1.osName, 315, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		first = second + 1;
		second = string.indexOf(",", first);
		if(second != -1) {
			tmpString = string.substring(first, second);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (Exception e) {
				tmpInt = 2;
			}
			new util().cclsetData(Monitor1.osName, 316, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		first = second + 1;
		second = string.indexOf(",", first);
		if(second != -1) {
			tmpString = string.substring(first, second);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (Exception e) {
				tmpInt = 2;
			}
			new util().cclsetData(Monitor1.osName, 319, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		first = second + 1;
		second = string.indexOf(",", first);
		if(second != -1) {
			tmpString = string.substring(first, second);
			try {
				tmpInt = Integer.parseInt(tmpString);
			} catch (Exception e) {
				tmpInt = 2;
			}
			new util().cclsetData(Monitor1.osName, 320, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
		}
	}

	public void setsusCustomerCnt(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		try	{
			tmpInt = Integer.parseInt(setDataString);
		} catch (Exception e) {}
		new util().cclsetData(Monitor1.osName, 2103, tmpInt, "", -1L, remoteBuffer);
	}
	
	public void setsusCustomer(String setDataString, int remoteProtocol, int remoteBuffer) {
		String string = setDataString;
		String tmpString = "";
		int tmpInt;
		int first = 0;
		int second = string.indexOf(",");
		if(second == -1) return;
		tmpString = string.substring(first, second);
		new util().cclsetData(Monitor1.osName, 2104, -1, tmpString, SNMPAgent.dataIndex - 1, remoteBuffer);
		tmpString = string.substring(second + 1, string.length());
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (Exception e) {
			tmpInt = 0;
		}
		new util().cclsetData(Monitor1.osName, 2105, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
	}

	public void setsusEMailToCnt(String setDataString, int remoteProtocol, int remoteBuffer) {
		int tmpInt = 0;
		try	{
			tmpInt = Integer.parseInt(setDataString);
		} catch (Exception e) {}
		new util().cclsetData(Monitor1.osName, 2106, tmpInt, "", -1L, remoteBuffer);
	}
	
	public void setsusEMailToAddress(String setDataString, int remoteProtocol, int remoteBuffer) {
		String string = setDataString;
		String tmpString = "";
		int tmpInt;
		int first = 0;
		int second = string.indexOf(",");
		if(second == -1) return;
		tmpString = string.substring(first, second);
		new util().cclsetData(Monitor1.osName, 2107, -1, tmpString, SNMPAgent.dataIndex - 1, remoteBuffer);
		tmpString = string.substring(second + 1, string.length());
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (Exception e) {
			tmpInt = 0;
		}
		new util().cclsetData(Monitor1.osName, 2108, tmpInt, "", SNMPAgent.dataIndex - 1, remoteBuffer);
	}
	
}
