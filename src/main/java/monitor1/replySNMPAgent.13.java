package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import java.net.InetAddress;
import sclass.SSNMPProt1Class;

public class replySNMPAgent implements SnmpClient, Runnable {

	/**
	 * Builds a single reply PDU and sends it to the requester. It holds the host summary first,
	 * then the UPS varbinds for each port.
	 */
	void replyAgentInfo(SnmpPDU pdu) {

		int portNo;
		int Numberofups;
		// Create a new PDU
		SnmpPDU pdu2 = new SnmpPDU();
		int k;
		int j;
		String tmpStr1, tmpStr2;
		int tmpInt;
		String tmpString;
		SnmpOID oid;

		pdu.getAddress().getHostAddress();
		byte tmpCommand = (byte)0xa3;

		// 0xa3 is the SNMP SetRequest PDU type, and the reply is sent with that type.
		pdu2.setCommand(tmpCommand);
		try {
			tmpStr2 = InetAddress.getLocalHost().getHostName();
		} catch (Exception e) {
			tmpStr2 = "";
		}
		// The summary layout is "host,count,name,upsCount,...,#port;port;". For example, host
		// "srv" with ports 3 and 5, named "A" and "B" and holding 1 and 2 UPS, gives
		// "srv,2,A,1,B,2,#3;5;". If the host name cannot be read, the string starts with ",".
		tmpString = tmpStr2 + ",";

	    tmpInt = new util().cclgetDataInt(Monitor1.osName,
	    		2201, -1, 0);

		tmpStr2 = String.valueOf(tmpInt);
		tmpString = tmpString + tmpStr2;
		tmpString = tmpString + ",";
		tmpStr1 = "";
		// A count of zero or less skips the loop, which leaves "host,count,#".
		for (int i = 0; i < tmpInt; i++) {
			tmpStr2 = new util().cclgetDataString(Monitor1.osName,
					2202, i, 0);
			tmpString = tmpString + tmpStr2;
			tmpString = tmpString + ",";
			portNo = new util().cclgetDataInt(Monitor1.osName,
					2209, i, 0);
			j = new util().cclgetDataInt(Monitor1.osName,
					2203, portNo, 0);
			tmpStr2 = String.valueOf(j);
			tmpString = tmpString + tmpStr2;
			tmpString = tmpString + ",";
			tmpStr1 = tmpStr1 + String.valueOf(portNo);
			tmpStr1 = tmpStr1 + ";";
		}
		tmpString = tmpString + "#";
		tmpString = tmpString + tmpStr1;

		oid = new SnmpOID(".1.3.6.1.4.1.1437.1.6.1.0");
		addvarbind(pdu2, oid, "STRING", tmpString, (byte) -1);
		
		
		// The port count is read again here. If it changed since the summary, the per-port
		// varbinds follow the new value.
		k = new util().cclgetDataInt(Monitor1.osName,
				2201, -1, 0);
		
		
		for (int i = 0; i < k; i++) {
			tmpStr2 = new util().cclgetDataString(Monitor1.osName,
					2202, i, 0);

			portNo = new util().cclgetDataInt(Monitor1.osName,
					2209, i, 0);
			Numberofups = new util().cclgetDataInt(Monitor1.osName,
					2203, portNo, 0);
			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			// Every field ends with a comma, so each per-port string ends with ",". With no UPS it
			// is just "port,0,".
			for (j = 0; j < Numberofups; j++) {
				tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
						2204, portNo, 0, j);
				tmpStr2 = String.valueOf(tmpInt);
				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}
			// Each port adds its own varbind under this same OID, so a reply for several ports
			// repeats OIDs. The receiver tells them apart by their order and by the leading port
			// number.
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.6.2.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);

			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
						2205, portNo,
						0, j);

				tmpStr2 = String.valueOf(tmpInt);
				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}

			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.6.3.1.1.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);


			tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
					2205, portNo,
					0, 0);

			// The type of the first UPS on the port (key 2205, index 0) sets how many entries
			// follow. Types 8 and 17 give 129, type 6 gives 7, and any other type keeps the UPS
			// count. This count also drives the name list and both addOneOidToPDU calls below.
			switch (tmpInt) {
			case 8:
			case 17:
				Numberofups = 129;
				break;
			case 6:
				Numberofups = 7;
				break;
			}

			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				int upsValue;
				// Type 21 reads key 765 for each entry, and every other type reads key 701.
				if (tmpInt == 21) {
					upsValue = new util().cclgetUPSInfoInt(
							Monitor1.osName,
							765, portNo, j,-1, 0);
				} else {
					upsValue = new util().cclgetUPSInfoInt(
							Monitor1.osName,
							701, portNo, j,-1, 0);
				}
				tmpStr2 = String.valueOf(upsValue);
				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.6.3.1.2.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);

			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				tmpStr2 = new util().cclgetUPSInfoString(
						Monitor1.osName,
						502, portNo, j,-1, 0);

				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}

			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.6.4.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);


			tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
					2205, portNo,0, 0);
			switch (tmpInt) {
				case 14:
				case 25:
					tmpString = String.valueOf(tmpInt) + ",";
					
					tmpString = tmpString + String.valueOf(portNo)+ ",";
					tmpString = tmpString + "0";
					tmpString = tmpString + ";";
					
					// Index 0 goes in as the literal "0;" before this loop, so the loop reads 51
					// values for indexes 1 to 51. Result: "14,3,0;v1,v2,...,v51,".
					for (j = 1; j < 52; j++) {
						tmpInt = (int) (new util()
								.cclgetUPSInfoInt(Monitor1.osName,
										730,
										portNo, j,-1, 0));
						tmpString = tmpString
								+ String.valueOf(tmpInt);
						tmpString = tmpString + ",";
					}

					oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0");
					addvarbind(pdu2, oid, "STRING",
							tmpString, (byte) -1);
					break;

					
					default:
						tmpInt = new util().cclgetDataIntExt(
								Monitor1.osName,
								2205, portNo,
								0, 0);

						// Types other than 8, 17, 6, 14 and 25 add no varbind under this OID.
						switch (tmpInt) {
						case 8:
						case 17:

							tmpString = String.valueOf(tmpInt) + ",";
							tmpString = tmpString
									+ String.valueOf(portNo);
							tmpString = tmpString + ",";

							tmpInt = new util().cclgetDataInt(
									Monitor1.osName,
									726, portNo, 0);
							tmpString = tmpString
									+ String.valueOf(tmpInt);
							tmpString = tmpString + ",";
							// For types 8 and 17 the layout is "type,port,a,b0,...,b7,c,". Here a
							// comes from key 726, the eight b values from key 731 and c from key
							// 732.
							for (j = 0; j < 8; j++) {
								tmpInt = (int) (new util()
										.cclgetUPSInfoInt(
												Monitor1.osName,
												731, portNo,
												j,-1, 0));

								tmpStr2 = String.valueOf(tmpInt);
								tmpString = tmpString + tmpStr2;
								tmpString = tmpString + ",";
							}
							tmpInt = new util().cclgetDataInt(
									Monitor1.osName,
									732, portNo, 0);

							tmpString = tmpString + String.valueOf(tmpInt);
							tmpString = tmpString + ",";

							oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0");
							addvarbind(pdu2, oid, "STRING",
									tmpString, (byte) -1);
							break;
						case 6:

							tmpString = String.valueOf(tmpInt) + ",";
							tmpString = tmpString
									+ String.valueOf(portNo);
							tmpString = tmpString + ",";
							tmpInt = new util().cclgetDataInt(
									Monitor1.osName,
									726, portNo, 0);
							tmpString = tmpString
									+ String.valueOf(tmpInt);
							tmpString = tmpString + ",";
							oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0");
							addvarbind(pdu2, oid, "STRING",
									tmpString, (byte) -1);
							break;
						}
						break;
					

			}
			// Numberofups here may be 129 or 7 instead of the UPS count, as set by the type switch
			// above.
			addOneOidToPDU(pdu2, portNo, Numberofups,
					743,
					206);
			addOneOidToPDU(pdu2, portNo, Numberofups,
					767,
					204);
		}
		
		// The reply goes back to the source address and port of the request. It carries every
		// varbind added above, in the order they were added.
		this.SNMPSend(pdu.getAddress().getHostAddress(), pdu2, pdu.getRemotePort());
	}

	/**
	 * Uses the same string layouts as replyAgentInfo. The OIDs differ: the 1.2 and 28.5 branches
	 * in place of 1.6 and 28.4, and OID table entries 207 and 205 in place of 206 and 204.
	 */
	void replyInternetAgentInfo(SnmpPDU pdu) {

		int portNo;
		int Numberofups;

		SnmpPDU pdu2 = new SnmpPDU();
		int k;
		int j;
		String tmpStr1;
		String tmpStr2;
		int tmpInt;
		byte tmpCommand; 
		String tmpString;
		SnmpOID oid;

		pdu.getAddress().getHostAddress();
		tmpCommand = (byte)0xa3;
		pdu2.setCommand(tmpCommand);
		
		try {
			tmpStr2 = InetAddress.getLocalHost().getHostName();
		} catch (Exception e) {
			tmpStr2 = "";
		}
		tmpString = tmpStr2 + ",";

		tmpInt = new util().cclgetDataInt(Monitor1.osName,
				2201, -1, 0);

		tmpStr2 = String.valueOf(tmpInt);
		tmpString = tmpString + tmpStr2;
		tmpString = tmpString + ",";
		tmpStr1 = "";
		for (int i = 0; i < tmpInt; i++) {
			tmpStr2 = new util().cclgetDataString(Monitor1.osName,
					2202, i, 0);
			tmpString = tmpString + tmpStr2;
			tmpString = tmpString + ",";
			portNo = new util().cclgetDataInt(Monitor1.osName,
					2209, i, 0);
			j = new util().cclgetDataInt(Monitor1.osName,
					2203, portNo, 0);
			tmpStr2 = String.valueOf(j);
			tmpString = tmpString + tmpStr2;
			tmpString = tmpString + ",";
			tmpStr1 = tmpStr1 + String.valueOf(portNo);
			tmpStr1 = tmpStr1 + ";";
		}
		tmpString = tmpString + "#";
		tmpString = tmpString + tmpStr1;
		oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.2.0");
		addvarbind(pdu2, oid, "STRING", tmpString, (byte) -1);
	
		k = new util().cclgetDataInt(Monitor1.osName,
				2201, -1, 0);
		for (int i = 0; i < k; i++) {
			tmpStr2 = new util().cclgetDataString(Monitor1.osName,
					2202, i, 0);

			portNo = new util().cclgetDataInt(Monitor1.osName,
					2209, i, 0);
			Numberofups = new util().cclgetDataInt(Monitor1.osName,
					2203, portNo, 0);

			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
						2204, portNo, 0,
						j);
				
				tmpStr2 = String.valueOf(tmpInt);
				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.3.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);


			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
						2205, portNo,
						0, j);

				tmpStr2 = String.valueOf(tmpInt);
				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}

			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.4.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);

			tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
					2205, portNo,
					0, 0);
			// As in replyAgentInfo, types 8 and 17 give 129 entries and type 6 gives 7. The new
			// count carries on into the name list and the two addOneOidToPDU calls.
			switch (tmpInt) {
			case 8:
			case 17:
				Numberofups = 129;
				break;
			case 6:
				Numberofups = 7;
				break;
			}

			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				int upsValue;
				if (tmpInt == 21) {
					upsValue = new util().cclgetUPSInfoInt(
							Monitor1.osName,
							765, portNo, j,-1, 0);

				} else {
					upsValue = new util().cclgetUPSInfoInt(
							Monitor1.osName,
							701, portNo, j,-1, 0);

				}

				tmpStr2 = String.valueOf(upsValue);
				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";


			}
			
				oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.6.0");
				addvarbind(pdu2, oid, "STRING", tmpString,
						(byte) -1);
				
			
			

			tmpString = String.valueOf(portNo) + ",";
			tmpString = tmpString + String.valueOf(Numberofups);
			tmpString = tmpString + ",";
			for (j = 0; j < Numberofups; j++) {
				tmpStr2 = new util().cclgetUPSInfoString(
						Monitor1.osName,
						502, portNo, j,-1, 0);

				tmpString = tmpString + tmpStr2;
				tmpString = tmpString + ",";
			}

			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.7.0");
			addvarbind(pdu2, oid, "STRING", tmpString,
					(byte) -1);

			tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
					2205, portNo,
					0, 0);
			
			switch (tmpInt) {
			case 14:
			case 25:
				tmpString = String.valueOf(tmpInt) + ",";

				tmpString = tmpString + String.valueOf(portNo) + ",";
				tmpString = tmpString + "0";
				tmpString = tmpString + ";";
				// Index 0 is the literal "0;" written above, and the loop reads indexes 1 to 51.
				for (j = 1; j < 52; j++) {
					tmpInt = (int) (new util().cclgetUPSInfoInt(
							Monitor1.osName,
							730, portNo, j,-1, 0));

					tmpString = tmpString + String.valueOf(tmpInt);
					tmpString = tmpString + ",";
				}
				oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.5.0");
				addvarbind(pdu2, oid, "STRING", tmpString, (byte) -1);
				
				break;
				
			default:
				tmpInt = new util().cclgetDataIntExt(Monitor1.osName,
						2205, portNo, 0, 0);
				switch (tmpInt) {
				case 8:
				case 17:

					tmpString = String.valueOf(tmpInt) + ",";
					tmpString = tmpString + String.valueOf(portNo);
					tmpString = tmpString + ",";

					tmpInt = new util().cclgetDataInt(Monitor1.osName,
							726, portNo, 0);
					tmpString = tmpString + String.valueOf(tmpInt);
					tmpString = tmpString + ",";
					for (j = 0; j < 8; j++) {
						tmpInt = (int) (new util().cclgetUPSInfoInt(
								Monitor1.osName,
								731, portNo, j,-1, 0));

						tmpStr2 = String.valueOf(tmpInt);
						tmpString = tmpString + tmpStr2;
						tmpString = tmpString + ",";
					}
					tmpInt = new util().cclgetDataInt(Monitor1.osName,
							732, portNo, 0);
					tmpString = tmpString + String.valueOf(tmpInt);
					tmpString = tmpString + ",";

					oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.5.0");
					addvarbind(pdu2, oid, "STRING", tmpString,
							(byte) -1);

					break;
				case 6:

					tmpString = String.valueOf(tmpInt) + ",";
					tmpString = tmpString + String.valueOf(portNo);
					tmpString = tmpString + ",";
					tmpInt = new util().cclgetDataInt(Monitor1.osName,
							726, portNo, 0);
					tmpString = tmpString + String.valueOf(tmpInt);
					tmpString = tmpString + ",";
					oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.5.0");
					addvarbind(pdu2, oid, "STRING", tmpString,
							(byte) -1);

					break;
				}
				break;
			}

			addOneOidToPDU(pdu2, portNo, Numberofups,
					743,
					207);
			addOneOidToPDU(pdu2, portNo, Numberofups,
					767,
					205);

		}
		this.SNMPSend(pdu.getAddress().getHostAddress(), pdu2, pdu.getRemotePort());
	}

	// Adds "port,count,v0,v1,..." for every UPS on the port under the OID at oidIndex.
	private void addOneOidToPDU(SnmpPDU pdu, int portNo, int Numberofups, int dataBuf, int oidIndex){
		
		String tmpString = String.valueOf(portNo) + ",";
		tmpString = tmpString + String.valueOf(Numberofups);
		tmpString = tmpString + ",";
		// A count of zero or less gives just "port,count,".
		for (int j = 0; j < Numberofups; j++) {
			int tmpInt = (int)(new util().cclgetUPSInfoInt(
					Monitor1.osName, dataBuf, portNo,
					j,-1, 0));

			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString = tmpString + ",";
		}
		// oidIndex must lie inside OID_ARRAY, otherwise the lookup throws
		// ArrayIndexOutOfBoundsException.
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[oidIndex]);
		addvarbind(pdu, oid, "STRING", tmpString, (byte) -1);
	}
}
