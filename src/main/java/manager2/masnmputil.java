/*
 * Builds SNMP requests for the agent whose address is in Manager2.ViewBufferIP and passes each PDU
 * to a new replySNMPMgr for sending. Reads use Get (0xa0) or GetNext (0xa1) PDUs whose OIDs are
 * OID_ARRAY entries, usually extended with ".999.<port>.<ups>". Several reads then block, polling
 * SNMPMgr.GROUP_READ_END_FLAG for up to 10 seconds. Writes use Set (0xa3) PDUs whose values come
 * from local state through mautil, keyed by Manager2.osName and Manager2.ViewBuffer, and are typed
 * by addvarbind. No replies are parsed here: this code only sends and, where it waits, watches the
 * shared flag.
 */
package manager2;

import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import sclass.SSNMPProt1Class;

import privozo.sutil;

/**
 * Declares no fields, so instances are interchangeable. Methods share data only through the static
 * members of Manager2, SNMPMgr and SSNMPProt1Class, and through the objects they create per call.
 */
public class masnmputil{
	
	/**
	 * Requests one parameter group from the agent, then blocks until the shared end flag is set or
	 * 10 seconds pass. groupIndex selects an OID-index array held in SNMPMgr. A number not listed
	 * in the switch sends nothing but still waits the full timeout unless the flag is set
	 * meanwhile. Nothing is returned: the caller only learns that the wait is over, not whether
	 * data arrived.
	 */
	void magetRemoteGroupData(int groupIndex,int portIndex,int upsIndex){
		// Cleared before sending, so a flag left at 1 by an earlier read cannot end this wait at
		// once.
		SNMPMgr.GROUP_READ_END_FLAG = 0;
		
		// Group numbers are sparse: 2, 3, 5-7, 11-13, 18, 20, 21 and 23-31. Each maps to one index
		// array, and sendGroup splits that array into Get PDUs of at most 10 OIDs.
		switch(groupIndex){
			case 2:
				sendGroup(SNMPMgr.GROUP_IDENT_ARRAY, portIndex, upsIndex);
				break;
			case 3:
				sendGroup(SNMPMgr.GROUP_SETTINGS_ARRAY, portIndex, upsIndex);
				break;
			case 5:
				sendGroup(SNMPMgr.GROUP_SCHONOFF_ARRAY, portIndex, upsIndex);
				break;
			case 6:
				sendGroup(SNMPMgr.GROUP_SCHTEST_ARRAY, portIndex, upsIndex);
				break;
			case 7:
				sendGroup(SNMPMgr.GROUP_HISTORY_ARRAY, portIndex, upsIndex);
				break;
			case 11:
				sendGroup(SNMPMgr.GROUP_EMAIL_ARRAY, portIndex, upsIndex);
				break;
			case 12:
				sendGroup(SNMPMgr.GROUP_EVENTLOG_ARRAY, portIndex, upsIndex);
				break;
			case 13:
				sendGroup(SNMPMgr.GROUP_DATALOG_ARRAY, portIndex, upsIndex);
				break;
			case 18:
				sendGroup(SNMPMgr.GROUP_COMPORTS_ARRAY, portIndex, upsIndex);
				break;
			case 20:
				sendGroup(SNMPMgr.GROUP_PAGER_ARRAY, portIndex, upsIndex);
				break;
			case 21:
				sendGroup(SNMPMgr.GROUP_SMS_ARRAY, portIndex, upsIndex);
				break;
			case 23:
				sendGroup(SNMPMgr.GROUP_UPSCONTROL_ARRAY, portIndex, upsIndex);
				break;
			case 24:
				sendGroup(SNMPMgr.GROUP_SPECIAL_USER_ARRAY, portIndex, upsIndex);
				break;
			case 25:
				sendGroup(SNMPMgr.GROUP_CLAIREPARA_ARRAY, portIndex, upsIndex);
				break;
			case 26:
				sendGroup(SNMPMgr.GROUP_TOTALBATTMINS_ARRAY, portIndex, upsIndex);
				break;
			case 27:
				sendGroup(SNMPMgr.GROUP_VIGORPARA_ARRAY, portIndex, upsIndex);
				break;
			case 28:
				sendGroup(SNMPMgr.GROUP_SMRPARA_ARRAY, portIndex, upsIndex);
				break;
			case 29:
				sendGroup(SNMPMgr.GROUP_UPSCONTROL_TITAN_ARRAY, portIndex, upsIndex);
				break;
			case 30:
				sendGroup(SNMPMgr.GROUP_ATSCONTROL_ARRAY, portIndex, upsIndex);
				break;
			case 31:
				sendGroup(SNMPMgr.GROUP_INVERTERPARA_ARRAY, portIndex, upsIndex);
				break;
		}
				
		// Polls every 500 ms, so the wait ends within about half a second of the flag becoming 1,
		// or after about 20 polls (10 000 ms) otherwise. This class never sets the flag to 1, so
		// ending early depends on other code. InterruptedException is swallowed, so an interrupt
		// only cuts one sleep short and the loop keeps going.
		long ddd = System.currentTimeMillis();
		while(System.currentTimeMillis()-ddd < 10000 && SNMPMgr.GROUP_READ_END_FLAG != 1){
			try{
				Thread.sleep(500);
			}catch(InterruptedException e){
			}
		}
		// Reset on exit, whether the flag arrived or the timeout expired, so the next read again
		// starts from 0.
		SNMPMgr.GROUP_READ_END_FLAG = 0;
	}//end magetRemoteGroupData
	
	
	//取设备内部告警
	public int magetRemoteDeviceInternalAlarm(int portIndex, int upsIndex){
		// Sends a single Get for OID_ARRAY[212] with the port and UPS suffix; for example, port 2
		// and UPS 1 give "<base>.999.2.1". It does not wait for the reply, and cclReturn stays 1
		// on every path, so the return value carries no status.
		int cclReturn = 1;
		
		SnmpPDU pdu = new SnmpPDU();
		// 0xa0 is the SNMP GetRequest tag. The OID is added below with a null value, because a Get
		// names what it wants and carries no data.
		pdu.setCommand((byte)0xa0);
		
		String tmpString = SSNMPProt1Class.OID_ARRAY[212];
		tmpString = tmpString + ".999." + String.valueOf(portIndex);
		tmpString = tmpString + "." + String.valueOf(upsIndex);
		
		SnmpOID oid = new SnmpOID(tmpString);							
		pdu.addNull(oid);
				
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
		return(cclReturn);
	}
	
	//阵列读取数据
	public int sendGroup(int[] arraydata,int portIndex,int upsIndex){
		// Packs the OIDs named by arraydata into Get PDUs of at most 10 bindings each, sending a
		// PDU as soon as it fills; for example, 23 indexes go out as 10, 10 and 3. Always returns
		// 1. It does not wait for answers; magetRemoteGroupData does the waiting.
		int cclReturn = 1;
		
		SnmpPDU pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa0);							
		
		int j = 0;
		for(int i = 0; i < arraydata.length; i++){
			// arraydata holds indexes into OID_ARRAY, not OIDs themselves. An index past the end
			// of the table throws ArrayIndexOutOfBoundsException part way through, after earlier
			// batches have already been sent.
			String tmpString =  SSNMPProt1Class.OID_ARRAY[arraydata[i]];
			tmpString = tmpString + ".999." + String.valueOf(portIndex);
			tmpString = tmpString + "." + String.valueOf(upsIndex);
			
			SnmpOID oid = new SnmpOID(tmpString);							
			pdu.addNull(oid);
			j++;

			// j counts bindings in the current PDU. At 10 the PDU is sent and replaced, so a sent
			// PDU never collects further OIDs.
			if(j >= 10){
				j = 0;
				
				//发送
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);

				pdu = null;
				// The replacement PDU gets the Get tag again, matching the first one.
				pdu = new SnmpPDU();
				pdu.setCommand((byte)0xa0);
			}					
		}//end for
		// The loop resets j to 0 whenever it reaches 10, so j is always below 10 here and this
		// final send always runs, carrying the last partial batch.
		if(j < 10){			
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		}
		
		return(cclReturn);
	}//end sendGroup
	
	/**
	 * Walks a table column with one GetNext PDU per row. It then sends a Get for OID_ARRAY[82] and
	 * waits up to 10 seconds for the end flag. Row OIDs are built by cutting the last two
	 * characters from OID_ARRAY[oidNo] and appending ".i" for i from 0 to numbers-1, so numbers =
	 * 3 asks for rows .0, .1 and .2.
	 */
	void magetRemoteGroupDataNext(int oidNo,int numbers){
		SnmpPDU pdu = new SnmpPDU();
		String tmpString = "";
		
		// A zero or negative count returns before the flag is touched, so nothing is sent and no
		// wait happens.
		if ( numbers <= 0 )
			return;

		
		SNMPMgr.GROUP_READ_END_FLAG = 0;
		
		// 0xa1 is the SNMP GetNextRequest tag: each request names a row OID and asks for the entry
		// after it.
		pdu.setCommand((byte)0xa1); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[oidNo];
		// Drops the last two characters of the base OID, so the row index appended in the loop
		// takes their place.
		tmpString = tmpString.substring(0,tmpString.length() - 2);
		
		int j = 0;
		for(int i = 0; i < numbers; i++){
			String tmpString2 = tmpString + ".";
			tmpString2 = tmpString2 + String.valueOf(i);
			
			SnmpOID oid =  new SnmpOID(tmpString2);
			pdu.addNull(oid);
			
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);

			j++;
			//一次发20条要间隔3秒
			if( j > 20){
			  try{
			  	Thread.sleep(3000);
			  }catch(InterruptedException e){
			  }
			  j = 0;
			}//end if
			
			// Each row gets its own fresh GetNext PDU. Reusing the sent one would carry the
			// earlier row's binding into the next send.
			pdu = null;
			pdu = new SnmpPDU();
			pdu.setCommand((byte)0xa1); 
		}//end for
		
		// After the rows, a single Get (0xa0) for OID_ARRAY[82] is sent as it stands, with no port
		// suffix, before the wait begins.
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa0); 
									
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[82]);
		pdu.addNull(oid);
				
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);

		// Same 10-second wait with 500 ms polls as magetRemoteGroupData. The rows and the closing
		// Get have all been sent before waiting starts, and the flag is cleared afterwards.
		long ddd = System.currentTimeMillis();
		while(System.currentTimeMillis()-ddd < 10000 && SNMPMgr.GROUP_READ_END_FLAG != 1){
			try{
				Thread.sleep(500);
			}catch(InterruptedException e){
			}
		}
		SNMPMgr.GROUP_READ_END_FLAG = 0;
	}//end magetRemoteGroupDataNext
	
	/**
	 * Range form of magetRemoteGroupDataNext. startIndex and endIndex are 1-based and inclusive,
	 * and row i is requested as suffix i - 1, so 1..3 asks for .0, .1 and .2. There is no early
	 * return: with startIndex greater than endIndex no rows go out, but the closing Get and the
	 * 10-second wait still happen.
	 */
	void magetRemoteGroupDataNextRange(int oidNo,int startIndex,int endIndex){
		SnmpPDU pdu = new SnmpPDU();
		String tmpString = "";
		
		// Cleared before any send, as in the other waiting reads.
		SNMPMgr.GROUP_READ_END_FLAG = 0;
		pdu.setCommand((byte)0xa1); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[oidNo];
		tmpString = tmpString.substring(0,tmpString.length() - 2);
		
		int j = 0;
		// The upper bound is inclusive. The pause counter below works as in
		// magetRemoteGroupDataNext, pausing 3 seconds after every 21 requests.
		for(int i = startIndex; i <= endIndex; i++){
			String tmpString2 = tmpString + ".";
			// Converts the 1-based row number into the 0-based OID suffix.
			tmpString2 = tmpString2 + String.valueOf( i - 1 );
			
			SnmpOID oid =  new SnmpOID(tmpString2);
			pdu.addNull(oid);
			
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);

			j++;
			//一次发20条要间隔3秒
			if( j > 20){
			  try{
			  	Thread.sleep(3000);
			  }catch(InterruptedException e){
			  }
			  j = 0;
			}//end if
			
			pdu = null;
			pdu = new SnmpPDU();
			pdu.setCommand((byte)0xa1); 
		}//end for
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa0); 
								
		// Closing Get for OID_ARRAY[82], built exactly as in magetRemoteGroupDataNext.
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[82]);
		pdu.addNull(oid);
				
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);

		// Waits up to 10 seconds for SNMPMgr.GROUP_READ_END_FLAG to reach 1, then clears it either
		// way.
		long ddd = System.currentTimeMillis();
		while(System.currentTimeMillis()-ddd < 10000 && SNMPMgr.GROUP_READ_END_FLAG != 1){
			try{
				Thread.sleep(500);
			}catch(InterruptedException e){
			}
		}
		SNMPMgr.GROUP_READ_END_FLAG = 0;
	}//end magetRemoteGroupDataNextRange
	
	/**
	 * Appends one variable binding to pdu and returns the same pdu. type names an SNMP syntax and
	 * is mapped to its ASN.1 BER tag: INTEGER 0x02, STRING and BITS both 0x04 (OCTET STRING), OID
	 * 0x06, IPADDRESS 0x40, COUNTER 0x41, GAUGE 0x42, TIMETICKS 0x43, OPAQUE 0x44. Matching is
	 * exact and case-sensitive. An unknown name, or a value that SnmpVar.createVariable rejects,
	 * returns null and adds nothing.
	 */
	SnmpPDU addvarbind(SnmpPDU pdu,SnmpOID oid,String type,String value){
		byte dataType = 0x00;
		
		if(type.equals("INTEGER")){
			dataType = 0x02;
	    }
	    else if(type.equals("STRING")){
	      	dataType = 0x04;
	    }
	    else if(type.equals("GAUGE")){
	      	dataType = 0x42;
	    }
	    else if(type.equals("TIMETICKS")){
	      	dataType = 0x43;
	    }
	    else if(type.equals("OPAQUE")){
	      	dataType = 0x44;
	    }
	    else if(type.equals("IPADDRESS")){
	      	dataType = 0x40;
	    }
	    else if(type.equals("COUNTER")){
	      	dataType = 0x41;
	    }
	    else if(type.equals("OID")){
	      	dataType = 0x06;
	    }
	    else if(type.equals("BITS")){
	      	// BITS shares the OCTET STRING tag, so its value is encoded exactly like STRING.
	      	dataType = 0x04;
	    }
	    else{
	      	// Unrecognised names, including lower-case spellings such as "integer", return here
	      	// before any SnmpVar is created.
	      	return(null);
		}
	    
		SnmpVar snmpVar = null;
	    try{
			// The library converts the text value into the chosen type. A failure is reported only
			// as a null return; the exception detail is dropped.
			snmpVar = SnmpVar.createVariable(value, dataType);
	    }
	    catch(SnmpException e){
	    	return(null);
		}
	     
		// The binding is added to the caller's PDU object, so the returned reference and the
		// argument are the same PDU.
		SnmpVarBind varbind = new SnmpVarBind(oid, snmpVar);
		pdu.addVariableBinding(varbind);
		return(pdu);
	}
	
	//设置一组数据
	void masetRemoteGroupData(int groupIndex,int data){
		switch(groupIndex){
			case 3:
				setremoteGroupDataSettings();
				break;
			case 11:
				setremoteGroupDataEMail();
				break;
			case 18:
				setremoteGroupDataCOMPort();
				break;
			case 5:
				// The on/off and test schedule writers are the only cases that take data.
				setremoteGroupDataSchOnOff(data);
				break;
			case 6:				
				setremoteGroupDataSchTest(data);
				break;
			case 7:				
				setremoteGroupDataHistory();
				break;
			case 20:				
				setremoteGroupDataPager();
				break;
			case 21:
				setremoteGroupDataSMS();
			    break;
		}	
	}//end masetRemoteGroupData

	
	/**
	 * Pushes the settings group. First, for each agent port, it sends eight per-port Sets whose
	 * values are comma lists with one number per UPS. Then it sends a fixed series of agent-wide
	 * Sets, the MAC/IP list and the duration/delay pair. Every value comes from mautil lookups on
	 * local state, not from the agent, and each Set travels in its own PDU.
	 */
	void setremoteGroupDataSettings(){
		String tmpString = "";
		String tmpString2 = "";
		int tmpInt = 0;
						
		// set UPS type id
		int entry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer,Manager2.ViewBufferIP);
		
		int j = 0;
		// Any other ViewBuffer value leaves j at 0, so the per-port loop is skipped and only the
		// agent-wide Sets below are sent.
		if( Manager2.ViewBuffer == 1 )
			j = Manager2.agentPortNo[entry];
		else if( Manager2.ViewBuffer == 2 )
			j = new mautil().magetDataInt(Manager2.osName,1931,entry,0);
		
		for(int i = 0; i < j; i++){
			int portIndex, upsNo;
		    
		    // Same ViewBuffer split as above: 1 reads the Manager2 arrays directly, and anything
		    // else asks mautil with the entry and port position i.
		    if(Manager2.ViewBuffer ==1){
		    	portIndex = Manager2.lanPortIndex[entry][i];
		    	upsNo = Manager2.UPSNumber[entry][i];
		    }else{
		    	portIndex = new mautil().magetDataIntExt(Manager2.osName,1946,entry,0,i);
			    upsNo = new mautil().magetDataIntExt(Manager2.osName,1933,entry,0,i);
			}
		    
		    SnmpPDU pdu = null;
		    pdu = new SnmpPDU();
		    // 0xa3 is the SNMP SetRequest tag. Every write in this class uses it except
		    // setremoteGroupDataEPRC and setremoteGroupDataNext, which use 0xa8.
		    pdu.setCommand((byte)0xa3); 
		      	
			tmpString = SSNMPProt1Class.OID_ARRAY[3];
			tmpString = tmpString + ".999.";
			tmpString = tmpString + String.valueOf(portIndex);
			tmpString = tmpString + ".";
			// The last OID component is upsNo, the number of UPSs on the port, not a UPS position;
			// for example, port 4 with 3 UPSs gives "<base>.999.4.3".
			tmpString = tmpString + String.valueOf(upsNo);

			SnmpOID oid = new SnmpOID(tmpString);
				      	
			StringBuffer tmpBuffer = new StringBuffer("");
			// Collects one value per UPS position from 0 to upsNo-1, each followed by a comma, so
			// values 1, 1 and 2 become "1,1,2,". An upsNo of 0 gives an empty string.
			for(int p = 0; p < upsNo; p++){
				tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,809,portIndex,p,-1,Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}//end for p				
		    
		    // The whole comma list goes in a single OCTET STRING binding, not as separate
		    // integers.
		    pdu = addvarbind(pdu,oid, "STRING", tmpBuffer.toString());
				
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
			// set Rate Voltage
			pdu = null;
			pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3); 
		     
			// The remaining per-port Sets repeat this pattern, changing only the OID_ARRAY index
			// and the mautil item code.
			tmpString = SSNMPProt1Class.OID_ARRAY[6];
			tmpString = tmpString + ".999.";
			tmpString = tmpString + String.valueOf(portIndex);
			tmpString = tmpString + ".";
			tmpString = tmpString + String.valueOf(upsNo);
			
			oid = new SnmpOID(tmpString);
			
			tmpBuffer = new StringBuffer("");
			for(int p = 0; p < upsNo; p++){
				tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,810,portIndex,p,-1,Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}			
			
			pdu = addvarbind(pdu,oid, "STRING", tmpBuffer.toString());
			
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
			
			// set Rate Amp
			pdu = null;
			pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3); 
		      
			tmpString = SSNMPProt1Class.OID_ARRAY[14];
			tmpString = tmpString + ".999.";
			tmpString = tmpString + String.valueOf(portIndex);
			tmpString = tmpString + ".";
			tmpString = tmpString + String.valueOf(upsNo);
		      	
			oid = new SnmpOID(tmpString);				
					      	
			tmpBuffer = new StringBuffer("");
			for(int p = 0; p < upsNo; p++){
				tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,811,portIndex,p,-1,Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}				
				      	
			pdu = addvarbind(pdu,oid, "STRING", tmpBuffer.toString());
			
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
			
			pdu = null;
			pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
		      
			// These eight per-port OIDs (3, 6, 14, 192, 198, 199, 200 and 43) are the same ones
			// magetShutdownPara reads back per port, with the same port and count suffix.
			tmpString = SSNMPProt1Class.OID_ARRAY[192];
			tmpString = tmpString + ".999.";
			tmpString = tmpString + String.valueOf(portIndex);
			tmpString = tmpString + ".";
			tmpString = tmpString + String.valueOf(upsNo);
		      	
			oid = new SnmpOID(tmpString);				
					      	
			tmpBuffer = new StringBuffer("");
			for(int p = 0; p < upsNo; p++){
				tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,815,portIndex,p,-1,Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}				
				      	
			pdu = addvarbind(pdu,oid, "STRING", tmpBuffer.toString());
			
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
			
			// set Rate Watt
			pdu = null;
			pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
		     
			tmpString = SSNMPProt1Class.OID_ARRAY[198];
			tmpString = tmpString + ".999.";
			tmpString = tmpString + String.valueOf(portIndex);
			tmpString = tmpString + ".";
			tmpString = tmpString + String.valueOf(upsNo);
								      	
			oid = new SnmpOID(tmpString);
				      	
			tmpBuffer = new StringBuffer("");
			for(int p = 0; p < upsNo; p++){
				tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,816,portIndex,p,-1,Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}				
				      	
			pdu = addvarbind(pdu,oid, "STRING", tmpBuffer.toString());
			
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);

			pdu = null;
			pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
		      
			tmpString = SSNMPProt1Class.OID_ARRAY[199];
			tmpString = tmpString + ".999.";
			tmpString = tmpString + String.valueOf(portIndex);
			tmpString = tmpString + ".";
			tmpString = tmpString + String.valueOf(upsNo);
								      	
			oid = new SnmpOID(tmpString);
				      	
			tmpBuffer = new StringBuffer("");
			for(int p = 0; p < upsNo; p++){
				// Item codes do not follow the OID order. OID 199 takes item 220 and OID 200 takes
				// item 221, while the earlier per-port blocks use items in the 800s.
				tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,220,portIndex,p,-1,Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}				
			pdu = addvarbind(pdu,oid, "STRING", tmpBuffer.toString());
			
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);

			pdu = null;
			pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
		      
			tmpString = SSNMPProt1Class.OID_ARRAY[200];
			tmpString = tmpString + ".999.";
			tmpString = tmpString + String.valueOf(portIndex);
			tmpString = tmpString + ".";
			tmpString = tmpString + String.valueOf(upsNo);
								      	
			oid = new SnmpOID(tmpString);
				      	
			tmpBuffer = new StringBuffer("");
			for(int p = 0; p < upsNo; p++){
				tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,221,portIndex,p,-1,Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}				
				      	
			pdu = addvarbind(pdu,oid, "STRING", tmpBuffer.toString());
			
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
			
			//UPS TYPE STRING
			pdu = null;
			pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
		      
			tmpString = SSNMPProt1Class.OID_ARRAY[43];
			tmpString = tmpString + ".999.";
			tmpString = tmpString + String.valueOf(portIndex);
			tmpString = tmpString + ".";
			tmpString = tmpString + String.valueOf(upsNo);
		      	
			oid = new SnmpOID(tmpString);				
					      	
			tmpBuffer = new StringBuffer("");

			for(int p = 0; p < upsNo; p++){
				tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,812,portIndex,p,-1,Manager2.ViewBuffer);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}			

			pdu = addvarbind(pdu,oid, "STRING", tmpBuffer.toString());
			
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
			
		}//end id for																								
		
		// From here on the OIDs carry no port suffix. These Sets go out once, after all ports have
		// been handled.
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
						
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[7]);
		// These lookups pass -1 in the position where the list loops below pass the row index i.
		tmpInt = new mautil().magetDataInt(Manager2.osName,212,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
						
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[8]);
		tmpInt = new mautil().magetDataInt(Manager2.osName,211,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		//set ident info
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[10]);
		
		// String items are sent unchanged as OCTET STRING values. Integer items are converted with
		// String.valueOf and typed INTEGER by addvarbind.
		tmpString = new mautil().magetDataString(Manager2.osName,235,-1,Manager2.ViewBuffer);
		pdu = addvarbind(pdu,oid, "STRING", tmpString);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);

		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[11]);
		
		tmpInt = new mautil().magetDataInt(Manager2.osName,236,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[114]);
		
		tmpInt = new mautil().magetDataInt(Manager2.osName,262,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[115]);
		
		tmpInt = new mautil().magetDataInt(Manager2.osName,263,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
		// OID_ARRAY[141] and OID_ARRAY[116] carry strings, items 299 and 264, between the integer
		// Sets on either side.
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[141]);
				
		tmpString = new mautil().magetDataString(Manager2.osName,299,-1,Manager2.ViewBuffer);
		pdu = addvarbind(pdu,oid, "STRING", tmpString);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
						
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[116]);
		
		tmpString = new mautil().magetDataString(Manager2.osName,264,-1,Manager2.ViewBuffer);	
		pdu = addvarbind(pdu,oid, "STRING", tmpString);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		//DEL ALL MAC ADDRESS 
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
		// OID_ARRAY[12] carries commands in its value: "DELETE" here, then one "ADD:" per entry
		// below. The delete must stay ahead of the adds because both go to the same OID.
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[12]);
		
		tmpString = "DELETE";
		pdu = addvarbind(pdu,oid, "STRING", tmpString);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		// A totalNo of 0 or less sends only the DELETE.
		int totalNo = new mautil().magetDataInt(Manager2.osName,219,-1,Manager2.ViewBuffer);
		
		for(int i = 0; i < totalNo; i++){
			//SET MAC ADDRESS IP MASK
			pdu = null;
			pdu = new SnmpPDU();
			pdu.setCommand((byte)0xa3);
			oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[12]);
			
			// Each entry is formatted as "ADD:", item 222, "#", item 223, "#". For example, fields
			// a and b give "ADD:a#b#", with a trailing separator after the second field.
			tmpString = "ADD:" ;
			tmpString = tmpString + new mautil().magetDataString(Manager2.osName,222,i,Manager2.ViewBuffer);
			tmpString = tmpString + "#";
			tmpString = tmpString + new mautil().magetDataString(Manager2.osName,223,i,Manager2.ViewBuffer);
			tmpString = tmpString + "#";
		
			pdu = addvarbind(pdu,oid, "STRING", tmpString);
		
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		}//end for
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[13]);
		
		// OID_ARRAY[13] follows the whole MAC list, so it is sent only after every ADD has gone
		// out.
		tmpInt = new mautil().magetDataInt(Manager2.osName,210,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		//write duration and delay 
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
		oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[133]);
		
		// Two integers joined by a comma into one string; for example, 30 and 5 give "30,5".
		// Unlike the per-UPS lists, there is no trailing comma.
		tmpInt = new mautil().magetDataInt(Manager2.osName,204,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		tmpString = tmpString + ",";
		tmpInt = new mautil().magetDataInt(Manager2.osName,205,-1,Manager2.ViewBuffer);
		tmpString = tmpString + String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "STRING", tmpString);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end setremoteGroupDataSettings
	
	/**
	 * Writes the broadcast settings. It sends three integers, the third of which is also the row
	 * count. It then writes one table row per entry through setremoteGroupDataNext on
	 * OID_ARRAY[130], and finally sends a 191-entry comma list of item 315.
	 */
	void setremoteGroupDataBroadcast(){
		String tmpString = "";
		int tmpInt = 0;
    
				SnmpPDU pdu = null;
	      pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[0]);
				
				// Items 2101 and 2102 go to OID_ARRAY[0] and OID_ARRAY[1] with no port suffix.
				tmpInt = new mautil().magetDataInt(Manager2.osName,2101,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
      	pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[1]);
				
				tmpInt = new mautil().magetDataInt(Manager2.osName,2102,-1,Manager2.ViewBuffer);
				
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[129]);
				
				tmpInt = new mautil().magetDataInt(Manager2.osName,2103,-1,Manager2.ViewBuffer);
				
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				// The value just sent for item 2103 is also the number of rows written next; 0 or
				// a negative value writes none.
				int j = tmpInt;
				
				for(int i = 0; i < j; i++){
					tmpString = new mautil().magetDataString(Manager2.osName,2104,i,Manager2.ViewBuffer);
					tmpString = tmpString + "," ;
					// Each row value is "<string>,<int>" from items 2104 and 2105, for example
					// "x,1"; rows are numbered from 0.
					tmpString = tmpString + String.valueOf(new mautil().magetDataInt(Manager2.osName,2105,i,Manager2.ViewBuffer));
				
					// setremoteGroupDataNext replaces the last two characters of OID_ARRAY[130]
					// with ".i", so row 0 goes to "<prefix>.0".
					setremoteGroupDataNext(130,i,tmpString);
				}//end for
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[45]);
				
				StringBuffer tmpBuffer = new StringBuffer("");
				// 191 is the fixed event count that setremoteGroupDataEPRC also loops over. Item
				// 315 is one of the per-event columns getEventActionString combines. The result is
				// 191 numbers, each followed by a comma.
				for(int i = 0; i < 191; i++){
					tmpBuffer.append(String.valueOf(new mautil().magetDataInt(Manager2.osName,315,i,Manager2.ViewBuffer)) + ",");
				}				
		    
		    pdu = addvarbind(pdu,oid, "STRING", tmpBuffer.toString());
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);		
	}//end setremoteGroupDataBroadcast
	
	/**
	 * Same shape as setremoteGroupDataBroadcast, for the e-mail group. Scalar Sets go first; then
	 * as many rows as the count sent under item 2106 are written to OID_ARRAY[38]; last comes the
	 * 191-entry list of item 316.
	 */
	void setremoteGroupDataEMail(){
		String tmpString = "";
		int tmpInt = 0;
    
				SnmpPDU pdu = null;
	      pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[102]);
				
				// OID_ARRAY[102] and OID_ARRAY[35] receive strings (items 214 and 216); the
				// integer from item 217 follows on OID_ARRAY[30].
				tmpString = new mautil().magetDataString(Manager2.osName,214,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "STRING", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
      	pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[35]);
				
				tmpString = new mautil().magetDataString(Manager2.osName,216,-1,Manager2.ViewBuffer);
				
				pdu = addvarbind(pdu,oid, "STRING", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[30]);
				
				tmpInt = new mautil().magetDataInt(Manager2.osName,217,-1,Manager2.ViewBuffer);
				
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[31]);																			

				tmpString = new mautil().magetDataString(Manager2.osName,218,-1,Manager2.ViewBuffer);
				
				pdu = addvarbind(pdu,oid, "STRING", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[33]);
								
				tmpInt = new mautil().magetDataInt(Manager2.osName,2106,-1,Manager2.ViewBuffer);				
				
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				// The row count reuses the integer just sent for item 2106, so the agent receives
				// the same number the loop uses.
				int j = tmpInt;
				
				for(int i = 0; i < j; i++){
					tmpString = new mautil().magetDataString(Manager2.osName,2107,i,Manager2.ViewBuffer);
					tmpString = tmpString + "," ;
					tmpString = tmpString + String.valueOf(new mautil().magetDataInt(Manager2.osName,2108,i,Manager2.ViewBuffer));
				
					// Rows are "<item 2107>,<item 2108>" and go to OID_ARRAY[38] at index i.
					setremoteGroupDataNext(38,i,tmpString);
				}//end for
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[46]);
				
				StringBuffer tmpBuffer = new StringBuffer("");
				// Per-event column 316, another of the columns getEventActionString combines for a
				// single event.
				for(int i = 0; i < 191; i++){
					tmpBuffer.append(String.valueOf(new mautil().magetDataInt(Manager2.osName,316,i,Manager2.ViewBuffer)) + ",");
				}				
		    
		    pdu = addvarbind(pdu,oid, "STRING", tmpBuffer.toString());
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
			
	}//end setremoteGroupDataEMail
	
	/**
	 * Writes the SMS group as eight scalar Sets, to OIDs 60 through 66 and then 170, mixing
	 * INTEGER and STRING values. These are followed by the 191-entry list of per-event column 319
	 * on OID_ARRAY[68].
	 */
	void setremoteGroupDataSMS(){
		String tmpString = "";
		int tmpInt = 0;
    
				SnmpPDU pdu = null;
	      pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[60]);
				
				// Items 265 and 266 are integers; items 267 to 270 that follow are strings, and
				// 271 and 279 are integers again.
				tmpInt = new mautil().magetDataInt(Manager2.osName,265,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
      	pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[61]);
				
				tmpInt = new mautil().magetDataInt(Manager2.osName,266,-1,Manager2.ViewBuffer);
				
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[62]);
				
				tmpString = new mautil().magetDataString(Manager2.osName,267,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "STRING", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[63]);
				
				tmpString = new mautil().magetDataString(Manager2.osName,268,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "STRING", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[64]);
				
				tmpString = new mautil().magetDataString(Manager2.osName,269,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "STRING", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[65]);
				
				tmpString = new mautil().magetDataString(Manager2.osName,270,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "STRING", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[66]);
				
				tmpInt = new mautil().magetDataInt(Manager2.osName,271,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);

				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				// OID_ARRAY[170] sits outside the 60-66 run but is still sent before the per-event
				// list.
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[170]);
				
				tmpInt = new mautil().magetDataInt(Manager2.osName,279,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[68]);
				
				StringBuffer tmpBuffer = new StringBuffer("");
				// Same 191-entry, comma-terminated list format as the other group writers, here
				// for item 319.
				for(int i = 0; i < 191; i++){
					tmpBuffer.append(String.valueOf(new mautil().magetDataInt(Manager2.osName,319,i,Manager2.ViewBuffer)) + ",");
				}				
		    
		    pdu = addvarbind(pdu,oid, "STRING", tmpBuffer.toString());
				
			  new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end setremoteGroupDataSMS
	
	/**
	 * Writes the pager group with nine scalar Sets, to OIDs 70, 71 and 73 to 79. These are
	 * followed by the 191-entry list of per-event column 320 on OID_ARRAY[27].
	 */
	void setremoteGroupDataPager(){
		String tmpString = "";
		int tmpInt = 0;
    
				SnmpPDU pdu = null;
	      pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[70]);
				
				// OID_ARRAY[72] is not written here; the sequence jumps from 71 to 73.
				tmpInt = new mautil().magetDataInt(Manager2.osName,281,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
      	pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[71]);
				
				tmpInt = new mautil().magetDataInt(Manager2.osName,282,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[73]);
				
				tmpInt = new mautil().magetDataInt(Manager2.osName,283,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[74]);
				
				tmpInt = new mautil().magetDataInt(Manager2.osName,284,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[75]);
				
				// Items 287, 289 and 290 are strings; 291 is an integer; and 296 is a string
				// again.
				tmpString = new mautil().magetDataString(Manager2.osName,287,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "STRING", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[76]);
				
				tmpString = new mautil().magetDataString(Manager2.osName,289,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "STRING", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[77]);
				
				tmpString = new mautil().magetDataString(Manager2.osName,290,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "STRING", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[78]);
				
				tmpInt = new mautil().magetDataInt(Manager2.osName,291,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[79]);
				
				tmpString = new mautil().magetDataString(Manager2.osName,296,-1,Manager2.ViewBuffer);
				pdu = addvarbind(pdu,oid, "STRING", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[27]);
				
				StringBuffer tmpBuffer = new StringBuffer("");
				// Item 320 for each of the 191 events, each value followed by a comma.
				for(int i = 0; i < 191; i++){
					tmpBuffer.append(String.valueOf(new mautil().magetDataInt(Manager2.osName,320,i,Manager2.ViewBuffer)) + ",");
				}				
		    
		    pdu = addvarbind(pdu,oid, "STRING", tmpBuffer.toString());
				
			  new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end setremoteGroupDataPager
	
	/**
	 * Rewrites the on/off schedule list on OID_ARRAY[52]. If deleteIndex is positive, one
	 * "DELETE:1, <deleteIndex>" command goes first. Then every local schedule entry is sent as
	 * "ADD: " followed by the text sutil.toSNMPSchTestString builds from its fields.
	 */
	void setremoteGroupDataSchOnOff(int deleteIndex){
	  String tmpString = "";
	 	int tmpInt = 0;
	 	int totalNo = 0;
	 				
		//set on/off schedule
		totalNo = new mautil().magetDataInt(Manager2.osName,1501,-1,Manager2.ViewBuffer);
			
		//删除
		SnmpPDU pdu;
		SnmpOID oid;
		
		// 0 or a negative index skips the delete, so only the adds below are sent.
		if(deleteIndex > 0){
			pdu = null;
			pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
			oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[52]);
			// For example, deleteIndex 4 gives "DELETE:1, 4", with a space after the comma.
			tmpString = new StringBuffer().append("DELETE:1, ").append(String.valueOf(deleteIndex)).toString();
			pdu = addvarbind(pdu,oid, "STRING", tmpString);
			
		    new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);		
		}//end if
			
		// One Set per entry, all to the same OID_ARRAY[52], with nothing in the value except the
		// entry text to tell them apart.
		for(int i = 0; i < totalNo; i++){
				
			pdu = null;
			pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
			oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[52]);																									//add or delete len number string
			
			// Arguments follow the formatter's order, not item-code order: 1509 comes right after
			// 1502. The twelfth argument is the literal 0, where setremoteGroupDataSchTest passes
			// item 1612.
			tmpString = new StringBuffer().append("ADD: ").append(new sutil().toSNMPSchTestString(1
        	,new mautil().magetDataInt(Manager2.osName,1502,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1509,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1503,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1504,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1505,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1506,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1507,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1508,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1510,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1511,i,Manager2.ViewBuffer)
			,0
			,new mautil().magetDataString(Manager2.osName,1512,i,Manager2.ViewBuffer))).toString();
				
			pdu = addvarbind(pdu,oid, "STRING", tmpString);
			
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		}//end for	
	}//end setremoteGroupDataSchOnOff
	
	/**
	 * Counterpart of setremoteGroupDataSchOnOff on OID_ARRAY[48], using items 1601 to 1613. It
	 * sends the same DELETE-then-ADD sequence through the same formatter; the only difference is
	 * that the twelfth formatter argument is item 1612 instead of 0.
	 */
	void setremoteGroupDataSchTest(int deleteIndex){
	  String tmpString = "";
	 	int tmpInt = 0;
	 	int totalNo = 0;
	 				
		//set battery test schedule
		totalNo = new mautil().magetDataInt(Manager2.osName,1601,-1,Manager2.ViewBuffer);
			
		//删除
		SnmpPDU pdu;
		SnmpOID oid;
		
		// As in the on/off writer, only a positive deleteIndex sends "DELETE:1, <n>".
		if(deleteIndex > 0){
			pdu = null;
			pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
			oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[48]);
			tmpString = new StringBuffer().append("DELETE:1, ").append(String.valueOf(deleteIndex)).toString();
			pdu = addvarbind(pdu,oid, "STRING", tmpString);
			
		    new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);		
		}//end if
			
		for(int i = 0; i < totalNo; i++){
				
			pdu = null;
			pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
			oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[48]);																									//add or delete len number string
			
			// Argument order matches setremoteGroupDataSchOnOff position for position, with 1609
			// right after 1602.
			tmpString = new StringBuffer().append("ADD: ").append(new sutil().toSNMPSchTestString(1
        	,new mautil().magetDataInt(Manager2.osName,1602,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1609,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1603,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1604,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1605,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1606,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1607,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1608,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1610,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1611,i,Manager2.ViewBuffer)
			,new mautil().magetDataInt(Manager2.osName,1612,i,Manager2.ViewBuffer)
			,new mautil().magetDataString(Manager2.osName,1613,i,Manager2.ViewBuffer))).toString();
				
			pdu = addvarbind(pdu,oid, "STRING", tmpString);
			
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		}//end for	
	}//end setremoteGroupDataSchTest
	
	/**
	 * Starts a test on one UPS. testType 2 sends the string sTestSpin to OID_ARRAY[99] as an OCTET
	 * STRING. Any other value is sent as an INTEGER to OID_ARRAY[98], the OID
	 * masetRemoteCancelTest writes 3 to, so testType 3 sends exactly the cancel request.
	 */
	void masetRemoteTestNow(int testType,String sTestSpin,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
	    
	    SnmpOID oid;
	
	    if(testType == 2){
			tmpString = SSNMPProt1Class.OID_ARRAY[99];
			tmpString = tmpString + ".999.";
			tmpString = tmpString + String.valueOf(portIndex);
			tmpString = tmpString + ".";
			tmpString = tmpString + String.valueOf(upsIndex);		
			oid = new SnmpOID(tmpString);																								
			pdu = addvarbind(pdu,oid, "STRING", sTestSpin);
	    }
	    else{
			tmpString = SSNMPProt1Class.OID_ARRAY[98];
			tmpString = tmpString + ".999.";
			tmpString = tmpString + String.valueOf(portIndex);
			tmpString = tmpString + ".";
			tmpString = tmpString + String.valueOf(upsIndex);		
			oid = new SnmpOID(tmpString);																								
			tmpString = String.valueOf(testType);			
			pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		}
	    
	    // A null target address skips the send, and the PDU built above is dropped.
	    if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end masetRemoteTestNow
	
	/**
	 * Cancels a test by writing the INTEGER 3 to the same port/UPS OID that masetRemoteTestNow
	 * uses for every test type except 2.
	 */
	void masetRemoteCancelTest(int portIndex,int upsIndex){
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
	    String tmpString = SSNMPProt1Class.OID_ARRAY[98];
	    tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);
		SnmpOID oid = new SnmpOID(tmpString);
	    tmpString = "3";
	    pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
	    if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end masetRemoteCancelTest
	
	/**
	 * Sends toAddress unchanged as one STRING Set on OID_ARRAY[29], with no port suffix. Nothing
	 * is sent when ViewBufferIP is null.
	 */
	void masetRemoteMailTest(String toAddress){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
	    		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
	    
	    
	    SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[29]);
	    pdu = addvarbind(pdu,oid, "STRING", toAddress);
	    if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	    
	}//end masetRemoteMailTest
	
	/**
	 * Packs seven local items (272 to 278) into one comma list, each field followed by a comma,
	 * for example "1,2,a,b,c,d,3,". The list is sent as one STRING Set on OID_ARRAY[69].
	 */
	void masetRemoteSMSTest(){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		tmpInt = new mautil().magetDataInt(Manager2.osName,272,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt) + ",";
		
	    tmpInt = new mautil().magetDataInt(Manager2.osName,273,-1,Manager2.ViewBuffer);	    
	    tmpString = tmpString + String.valueOf(tmpInt);
	    tmpString = tmpString + ",";
	    tmpString = tmpString + new mautil().magetDataString(Manager2.osName,274,-1,Manager2.ViewBuffer);
	    tmpString = tmpString + ",";
	    tmpString = tmpString + new mautil().magetDataString(Manager2.osName,275,-1,Manager2.ViewBuffer);
	    tmpString = tmpString + ",";
	    tmpString = tmpString + new mautil().magetDataString(Manager2.osName,276,-1,Manager2.ViewBuffer);
	    tmpString = tmpString + ",";
	    tmpString = tmpString + new mautil().magetDataString(Manager2.osName,277,-1,Manager2.ViewBuffer);
	    tmpString = tmpString + ",";
		tmpInt = new mautil().magetDataInt(Manager2.osName,278,-1,Manager2.ViewBuffer);	    
	    tmpString = tmpString + String.valueOf(tmpInt);
	    tmpString = tmpString + ",";	
	    
	    SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);	    
	    
	    SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[69]);
	    pdu = addvarbind(pdu,oid, "STRING", tmpString);
	    if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteSMSTest
	
	/**
	 * Sends items 297 and 298 as one string with a semicolon after each, for example "a;b;", on
	 * OID_ARRAY[28] with no port suffix.
	 */
	void masetRemotePagerTest(){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		tmpString = new mautil().magetDataString(Manager2.osName,297,-1,Manager2.ViewBuffer) + ";";
	    tmpString = tmpString + new mautil().magetDataString(Manager2.osName,298,-1,Manager2.ViewBuffer);
	    tmpString = tmpString + ";";	
	    	    
	    SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);	    
	    
	    SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[28]);
	    pdu = addvarbind(pdu,oid, "STRING", tmpString);
	    if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemotePagerTest
	
	/**
	 * Sends commandString unchanged as a STRING Set on OID_ARRAY[127] for one port and UPS, if
	 * ViewBufferIP is set. The setters below, through masetRemoteVoltAjust, have exactly this
	 * shape and differ only in the OID_ARRAY index.
	 */
	void masetRemoteLongCommand(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[127];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteLongCommand
			
	/**
	 * OID_ARRAY[180]. masetupsRemoteControlParameterTITAN writes this same OID for the selected
	 * UPS as an INTEGER taken from item 750.
	 */
	void masetRemoteBuzerAlarm(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[180];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteBuzerAlarm
	
	/**
	 * OID_ARRAY[171], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 747.
	 */
	void masetRemoteECO(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[171];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteECO
	
	/**
	 * OID_ARRAY[172], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 748.
	 */
	void masetRemoteEPO(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[172];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteEPO
	
	/**
	 * OID_ARRAY[175], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 749.
	 */
	void masetRemoteConverter(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[175];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteConverter
	
	/**
	 * OID_ARRAY[178], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 751.
	 */
	void masetRemoteAutoTransfer(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[178];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteAutoTransfer
	
	/**
	 * OID_ARRAY[177], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 752.
	 */
	void masetRemoteAutoDetectFreq(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[177];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteAutoDetectFreq
	
	/**
	 * OID_ARRAY[174], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 753.
	 */
	void masetRemotePowerSement(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[174];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemotePowerSement
	
	/**
	 * OID_ARRAY[173], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 754.
	 */
	void masetRemoteParallel(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[173];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteParallel
	
	/**
	 * OID_ARRAY[176], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 755.
	 */
	void masetRemoteShortCurcultClear(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[176];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteShortCurcultClear
	
	/**
	 * OID_ARRAY[179], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 756.
	 */
	void masetRemoteDeepSchager(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[179];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteDeepSchager
	
	/**
	 * OID_ARRAY[185]. Unlike most of its neighbours, this OID is not among those
	 * masetupsRemoteControlParameterTITAN writes.
	 */
	void masetRemoteMaxActiveW(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[185];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteMaxActiveW
	
	/**
	 * OID_ARRAY[186], which is likewise absent from the masetupsRemoteControlParameterTITAN
	 * sequence.
	 */
	void masetRemoteMaxViewV(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[186];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteMaxViewV
	
	/**
	 * OID_ARRAY[188], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 761.
	 */
	void masetRemoteBatteryUnix(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[188];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteBatteryUnix
	
	/**
	 * OID_ARRAY[187], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 760.
	 */
	void masetRemoteMaxSchager(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[187];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteMaxSchager
	
	/**
	 * OID_ARRAY[183], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 762.
	 */
	void masetRemoteOutputVoltRating(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[183];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteOutputVoltRating
	
	/**
	 * OID_ARRAY[184], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 763.
	 */
	void masetRemoteOutputFreqRating(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[184];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteOutputFreqRating
	
	/**
	 * OID_ARRAY[182], which masetupsRemoteControlParameterTITAN also writes, as an INTEGER from
	 * item 757.
	 */
	void masetRemoteVoltAjust(String commandString,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[182];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		pdu = addvarbind(pdu,oid, "STRING", commandString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteVoltAjust
	
	/**
	 * Sends commandIndex as an INTEGER to OID_ARRAY[103] for one port and UPS. The value is passed
	 * through without a range check.
	 */
	void masetRemoteCTLAlarm(int commandIndex,int portIndex,int upsIndex){
		String tmpString = "";
		int tmpInt = 0;
		int totalNo = 0;
		
		SnmpPDU pdu = null;
        pdu = new SnmpPDU();
	    pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[103];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);		
		SnmpOID oid = new SnmpOID(tmpString);																								
		tmpString = String.valueOf(commandIndex);
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		
		if(Manager2.ViewBufferIP != null)
	    	new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);	
	}//end masetRemoteCTLAlarm
	
	/**
	 * Writes three integers, items 304, 302 and 303, to OID_ARRAY 36, 40 and 41 in that order,
	 * with no port suffix.
	 */
	void setremoteGroupDataHistory(){
				String tmpString = "";
				int tmpInt = 0;
    
				SnmpPDU pdu = null;
	      pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[36]);
				
				tmpInt = new mautil().magetDataInt(Manager2.osName,304,-1,Manager2.ViewBuffer);
				tmpString = String.valueOf(tmpInt);
				pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
																			
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[40]);
	
				tmpInt = new mautil().magetDataInt(Manager2.osName,302,-1,Manager2.ViewBuffer);
				tmpString = String.valueOf(tmpInt);
				pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				
				pdu = null;
				pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
				oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[41]);
				
				tmpInt = new mautil().magetDataInt(Manager2.osName,303,-1,Manager2.ViewBuffer);
				tmpString = String.valueOf(tmpInt);
				pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
				
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);				
	}//end setremoteGroupDataHistory
	
	/**
	 * Writes value as an INTEGER to OID_ARRAY[index], with no port suffix. index is not checked,
	 * so an index outside the table throws ArrayIndexOutOfBoundsException before anything is sent.
	 */
	void setremoteDataInt(int index, int value){
		String tmpString = "";
		int tmpInt = index;
    
		SnmpPDU pdu = null;
	    pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[tmpInt]);
		
		tmpInt = value;
		tmpString = String.valueOf(value);
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end setremoteDataInt
	
	/**
	 * Writes the fixed INTEGER 1 to OID_ARRAY[101], agent-wide, without reading any local value.
	 */
	void masetRemoteAutoSearchComPort(){
	  String tmpString = "";
	 	int tmpInt = 0;
	 	int totalNo = 0;
	 	
	 	SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[101]);
						
		tmpString = "1";
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end masetRemoteAutoSearchComPort
	
	//设置每条事件的动作配置
	void setremoteGroupDataEPRC(){
		// Sends one row per event index from 0 to 190, 191 Sets in all with no pause between them.
		// Each carries getEventActionString(i) to OID_ARRAY[128] with its last two characters
		// replaced by ".i".
		for ( int i = 0 ; i < 191 ; i++ ) {
			// A new masnmputil is created for each row just to call getEventActionString. Since
			// the class has no fields, this gives the same result as calling it on this instance.
			String dataString = new masnmputil().getEventActionString( i );
			SnmpPDU pdu = null;
			pdu = new SnmpPDU();
			// Uses command byte 0xa8 rather than the 0xa3 of the other writes, as
			// setremoteGroupDataNext does.
			pdu.setCommand((byte)0xa8);
			String tmpString = SSNMPProt1Class.OID_ARRAY[128];
			
			// Same base-OID trimming as setremoteGroupDataNext: row 7 goes to "<prefix>.7".
			tmpString = tmpString.substring(0,tmpString.length() - 2 );
			String tmpString2 = tmpString + "." ;
			tmpString2 = tmpString2 + String.valueOf(i) ;
			
			SnmpOID oid = new SnmpOID(tmpString2);
			pdu = addvarbind(pdu,oid, "STRING", dataString);
		
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		}//end for

	}

	//事件动作字符串, 以逗号分隔
	String getEventActionString( int msgIndex ) {
		
		// Joins five local per-event integers for msgIndex, items 312, 315, 316, 319 and 320 in
		// that order, each followed by a comma, for example "1,0,1,0,0,". Items 315, 316, 319 and
		// 320 are the columns the broadcast, e-mail, SMS and pager writers send as whole 191-entry
		// lists.
		String tmpString = "";
		int tmpInt = new mautil().magetDataInt(Manager2.osName,312,msgIndex,Manager2.ViewBuffer);
		tmpString = tmpString + String.valueOf(tmpInt) ;
		tmpString = tmpString + "," ;
		
		tmpInt = new mautil().magetDataInt(Manager2.osName,315,msgIndex,Manager2.ViewBuffer);
		tmpString = tmpString + String.valueOf(tmpInt) ;
		tmpString = tmpString + "," ;
		
		tmpInt = new mautil().magetDataInt(Manager2.osName,316,msgIndex,Manager2.ViewBuffer);
		tmpString = tmpString + String.valueOf(tmpInt) ;
		tmpString = tmpString + "," ;
		
		tmpInt = new mautil().magetDataInt(Manager2.osName,319,msgIndex,Manager2.ViewBuffer);
		tmpString = tmpString + String.valueOf(tmpInt) ;
		tmpString = tmpString + "," ;
		
		tmpInt = new mautil().magetDataInt(Manager2.osName,320,msgIndex,Manager2.ViewBuffer);
		tmpString = tmpString + String.valueOf(tmpInt) ;
		tmpString = tmpString + "," ;
		

		// The result always ends with a comma and always has five fields, whatever the values.
		return(tmpString);
		
	}//end getEventActionString
	
	//按索引设置表项
	void setremoteGroupDataNext(int oidNum, int arrayIndex, String dataString){
				
		// Writes one table row. The last two characters of OID_ARRAY[oidNum] are replaced by "."
		// and arrayIndex (index 5 gives "<prefix>.5"), and dataString is sent as an OCTET STRING
		// in a 0xa8 PDU, with no port suffix.
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa8);
		
		String tmpString = SSNMPProt1Class.OID_ARRAY[oidNum]; 
		// The base OID must be at least two characters long; a shorter one makes substring throw
		// StringIndexOutOfBoundsException.
		tmpString = tmpString.substring(0,tmpString.length() - 2 );
		
		tmpString = tmpString + "." ;
		tmpString = tmpString + String.valueOf(arrayIndex);
		
		SnmpOID oid = new SnmpOID(tmpString);
        pdu = addvarbind(pdu,oid, "STRING", dataString);
		
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end setremoteGroupDataNext

	//主通讯口的机型
	void setremoteGroupDataModel( String sModel, int iCellNo,int portIndex , int upsIndex) {
		// Sends sModel as a STRING Set on OID_ARRAY[81] for the given port and UPS.
		String tmpString = "";
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[81];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(portIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(upsIndex);
		SnmpOID oid = new SnmpOID(tmpString);
				
		pdu = addvarbind(pdu,oid, "STRING", sModel);
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
			
	}//end setremoteGroupDataModel
	
	//设置是否接收远程控制
	void setAcceptRemoteCtl(){
		// Writes item 261 as an INTEGER to OID_ARRAY[113] for the UPS currently selected in
		// Manager2.selPortIndex and Manager2.selUPSIndex, rather than for a port passed in.
		String tmpString = "";
		
			SnmpPDU pdu = null;
			pdu = new SnmpPDU();
		    pdu.setCommand((byte)0xa3);
			
			tmpString = SSNMPProt1Class.OID_ARRAY[113];
			tmpString = tmpString + ".999.";
			tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
			tmpString = tmpString + ".";
			tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
			SnmpOID oid = new SnmpOID(tmpString);
			
			int tmpInt = new mautil().magetDataInt(Manager2.osName,261,-1,Manager2.ViewBuffer);
			tmpString = String.valueOf(tmpInt);
			pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
			
			//发送
			new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);				
	}//end setAcceptRemoteCtl
	
	//关机参数
	public int magetShutdownPara(){
		// Reads back the eight per-port OIDs that setremoteGroupDataSettings writes, adds a Get
		// for OID_ARRAY[82], and waits up to 10 seconds for SNMPMgr.GROUP_READ_END_FLAG. With
		// ViewBuffer 1, every port's OIDs go into one Get PDU sent at the end. With ViewBuffer 2,
		// the PDU is sent after each port, with a 1-second pause. Always returns 1.
		SNMPMgr.GROUP_READ_END_FLAG = 0;
		
		int cclReturn = 1;
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa0); 
								
		// entry selects the agent in the local tables, as in setremoteGroupDataSettings.
		int entry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer,Manager2.ViewBufferIP);
		
		String tmpString;
		int portIndex, upsNo;
		
		if( Manager2.ViewBuffer == 1 ){
			// Nothing is sent inside this loop. With N ports, the single PDU sent at the end
			// carries 8N + 1 bindings, for example 17 for two ports.
			for( int i = 0; i < Manager2.agentPortNo[entry]; i++ ){											
				tmpString = Manager2.sComPort[entry][i];
				portIndex = Manager2.lanPortIndex[entry][i];
				upsNo = Manager2.UPSNumber[entry][i];
				
				//UPS info
				tmpString = SSNMPProt1Class.OID_ARRAY[3];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				
				SnmpOID oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
				
				tmpString = SSNMPProt1Class.OID_ARRAY[6];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
				
				tmpString = SSNMPProt1Class.OID_ARRAY[14];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
																
				tmpString = SSNMPProt1Class.OID_ARRAY[192];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
				// Rated Watt
				tmpString = SSNMPProt1Class.OID_ARRAY[198];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
								
				tmpString = SSNMPProt1Class.OID_ARRAY[199];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);								
								
				tmpString = SSNMPProt1Class.OID_ARRAY[200];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
								
				//UPS Type String										
				tmpString = SSNMPProt1Class.OID_ARRAY[43];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
										
			}//end for			
		}
		else if( Manager2.ViewBuffer == 2 ){
			// The port count for ViewBuffer 2 comes from item 1931, as in
			// setremoteGroupDataSettings.
			int j = new mautil().magetDataInt(Manager2.osName,1931,entry,0);
			
			for(int i = 0; i < j; i++){
				tmpString = new mautil().magetDataStringExt(Manager2.osName,1932,entry,0,i);
				// Port index and UPS count come from items 1946 and 1933 for port position i.
				portIndex = new mautil().magetDataIntExt(Manager2.osName,1946,entry,0,i);
				upsNo = new mautil().magetDataIntExt(Manager2.osName,1933,entry,0,i);
				
				//UPS info
				tmpString = SSNMPProt1Class.OID_ARRAY[3];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				
				SnmpOID oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
				
				tmpString = SSNMPProt1Class.OID_ARRAY[6];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
				
				tmpString = SSNMPProt1Class.OID_ARRAY[14];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
																
				tmpString = SSNMPProt1Class.OID_ARRAY[192];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
				// Rated Watt
				tmpString = SSNMPProt1Class.OID_ARRAY[198];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
								
				tmpString = SSNMPProt1Class.OID_ARRAY[199];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);								
								
				tmpString = SSNMPProt1Class.OID_ARRAY[200];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
								
				//UPS Type String										
				tmpString = SSNMPProt1Class.OID_ARRAY[43];
				tmpString = tmpString + ".999.";
				tmpString = tmpString + String.valueOf(portIndex);
				tmpString = tmpString + ".";
				tmpString = tmpString + String.valueOf(upsNo);
				oid = new SnmpOID(tmpString);							
				pdu.addNull(oid);
				

				//发送
				new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
				// Waits one second after each per-port send before the next port's OIDs are added
				// to pdu; an interrupt is swallowed.
				try{
					Thread.sleep(1000);
				}catch(InterruptedException e){
				}
								
			}//end for			
	
		}
				
		// In the ViewBuffer 1 case this is the only send. With a ViewBuffer other than 1 or 2, the
		// PDU holds just this one binding.
		SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[82]);
		pdu.addNull(oid);
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		// Same 10-second wait and reset as the group reads.
		long ddd = System.currentTimeMillis();
		while(System.currentTimeMillis()-ddd < 10000 && SNMPMgr.GROUP_READ_END_FLAG != 1){
			try{
				Thread.sleep(500);
			}catch(InterruptedException e){
			}
		}
		SNMPMgr.GROUP_READ_END_FLAG = 0;
		
		return(cclReturn);
	}//end magetShutdownPara
	
	//com port 参数
	void setremoteGroupDataCOMPort(){
	  // Sends the COM port list for the selected UPS as one string: the count from item 2207, then
	  // that many names from item 2208, each followed by a comma. For example, a count of 2 gives
	  // "2,a,b,", and a count of 0 gives "0,".
	  String tmpString = "";
	 	int tmpInt = 0;
	 	int totalNo = 0;
	 	
	 	SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3);
		
		tmpString = SSNMPProt1Class.OID_ARRAY[140];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		
		tmpInt = new mautil().magetDataInt(Manager2.osName,2207,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt) + ",";
			
		// The loop bound is the same integer placed at the front of the string, so the leading
		// count always matches the number of names that follow.
		for(int i = 0; i < tmpInt; i++){
			tmpString = tmpString + new mautil().magetDataString(Manager2.osName,2208,i,Manager2.ViewBuffer);
			tmpString = tmpString + ",";
		}		
		pdu = addvarbind(pdu,oid, "STRING", tmpString);
		
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
	}//end setremoteGroupDataCOMPort
	
	//电池报警点
	void masetBatAlarm(){
		// Sets one integer for the selected UPS: item 720, read with magetUPSInfoInt for
		// Manager2.selPortIndex and Manager2.selUPSIndex, goes to OID_ARRAY[124] with that
		// port/UPS suffix. The single-value setters that follow have the same shape with other
		// item and OID numbers, except where noted.
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[124];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		// magetUPSInfoInt is passed -1 and the current ViewBuffer, as in every selected-UPS setter
		// here.
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,720,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end masetBatAlarm
	
	//重启使能
	void masetsusEnableReboot(){
		// OID_ARRAY[126] with item 722. masetupsRemoteControlParameterTITAN sends this same pair
		// as its last Set.
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[126];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,722,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end masetsusEnableReboot
	
	//ups自测时间
	void masetupsAutoTest(){
		// OID_ARRAY[142] from item 729.
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[142];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,729,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end masetupsAutoTest
	
	//Green 功能
	void masetGreenFunction(){
		// OID_ARRAY[136] from item 728.
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[136];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,728,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end masetGreenFunction
	
	//ups输入类型
	void masetupsInputType(){
		// OID_ARRAY[143] from item 912.
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[143];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,912,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end masetupsInputType
	
	//ups EBM
	void masetupsEBM(){
		// OID_ARRAY[144] from item 813.
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[144];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);

		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,813,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
	}//end masetupsEBM		
	
	//ups容量
	void masetupsRating(){
		// OID_ARRAY[86] from item 504.
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		 
		tmpString = SSNMPProt1Class.OID_ARRAY[86];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);			
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,504,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
  }//end masetupsRating
  
  //清除总电池运行时间
  void maResetTotalBattTime(){
		// Writes the constant 0 to OID_ARRAY[32] for the selected UPS; no local value is read.
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		 
		tmpString = SSNMPProt1Class.OID_ARRAY[32];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(0));
		
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);			
  }//end maResetTotalBattTime
  
  //输出模式
  void masetupsModeEnable(){
		// OID_ARRAY[146] from item 742.
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[146];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,742,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
  }//end masetupsModeEnable
  
  //SLEW RATE
  void masetupsSlewRate(){
		// OID_ARRAY[147] from item 741.
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[147];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,741,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
  }//end masetupsSlewRate
  
  //BYPASS VOLTAGE RANG
  void masetupsBypassVoltRange(){
		// Sends two integers for the selected UPS, items 733 then 734, joined by a semicolon (10
		// and 20 give "10;20"), as a STRING on OID_ARRAY[148]. The range setters below use the
		// same format.
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[148];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,733,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt) + ";";
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,734,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = tmpString + String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "STRING", tmpString);
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
  }//end masetupsBypassVoltRange
  
  //BYPASS FREQ RANG
  void masetupsBypassFreqRange(){
		// Items 735 and 736 as "a;b" on OID_ARRAY[149].
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[149];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,735,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt) + ";";
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,736,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = tmpString + String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "STRING", tmpString);
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
  }//end masetupsBypassFreqRange
  
  //ECO VOLTAGE RANG
  void masetupsECOVoltRange(){
		// Items 737 and 738 as "a;b" on OID_ARRAY[150].
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[150];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,737,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt) + ";";
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,738,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = tmpString + String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "STRING", tmpString);
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
  }//end masetupsECOVoltRange
  
  //ECO FREQ RANG
  void masetupsECOFreqRange(){
		// Items 739 and 740 as "a;b" on OID_ARRAY[151].
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[151];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,739,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt) + ";";
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,740,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = tmpString + String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "STRING", tmpString);
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
  }//end masetupsECOFreqRange
  
  //LINE FREQ RANG
  void masetupsLineFreqRange(){
		// The item order runs the other way from the neighbouring range setters: item 746 comes
		// before 745 in the string sent to OID_ARRAY[181].
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[181];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,746,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt) + ";";
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,745,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = tmpString + String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "STRING", tmpString);
					
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
  }//end masetupsLineFreqRange
  
  //ups TITAN  群传参数
	void masetupsRemoteControlParameterTITAN(){
		// Pushes the parameters for the selected UPS as 23 separate INTEGER Sets, one PDU each,
		// sent back to back with no wait. Many of these OIDs (171 to 188) are the ones the string
		// command setters above write as STRING. Here each gets an integer from a magetUPSInfoInt
		// item in the 700s.
		String tmpString = "";
		int tmpInt = 0;
		
		SnmpPDU pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[117];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		SnmpOID oid = new SnmpOID(tmpString);
		
		// The first four Sets go to OIDs 117 to 120 from items 713 to 716, in order.
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,713,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[118];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,714,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[119];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,715,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[120];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,716,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);  
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		// From OID 171 on, the OIDs overlap the string command setters. Item numbers are not in
		// OID order: 173 takes item 754 and 174 takes item 753.
		tmpString = SSNMPProt1Class.OID_ARRAY[171];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,747,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);  
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[172];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,748,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);  
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[173];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,754,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);  
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[174];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,753,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[175];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,749,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[176];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,755,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[177];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,752,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[178];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,751,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[179];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,756,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[180];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,750,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		// OID 181 is skipped here; the sequence goes from 180 to 182.
		tmpString = SSNMPProt1Class.OID_ARRAY[182];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,757,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[183];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,762,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[184];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,763,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		// The sequence jumps from OID 184 to 187, so 185 and 186 are not written by this method.
		tmpString = SSNMPProt1Class.OID_ARRAY[187];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,760,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[188];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,761,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		// OID 190, from item 764, has no string-setter counterpart in this class.
		tmpString = SSNMPProt1Class.OID_ARRAY[190];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,764,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		// The last three Sets go to OIDs 122, 125 and 126. The one for 126, with item 722, repeats
		// what masetsusEnableReboot sends.
		tmpString = SSNMPProt1Class.OID_ARRAY[122];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,718,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu,oid, "INTEGER", tmpString);
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[125];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,721,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
		
		pdu = null;
		pdu = new SnmpPDU();
		pdu.setCommand((byte)0xa3); 
		
		tmpString = SSNMPProt1Class.OID_ARRAY[126];
		tmpString = tmpString + ".999.";
		tmpString = tmpString + String.valueOf(Manager2.selPortIndex);
		tmpString = tmpString + ".";
		tmpString = tmpString + String.valueOf(Manager2.selUPSIndex);
		oid = new SnmpOID(tmpString);
		
		tmpInt =  new mautil().magetUPSInfoInt(Manager2.osName,722,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		tmpString = String.valueOf(tmpInt);
		pdu = addvarbind(pdu,oid, "INTEGER", String.valueOf(tmpInt));
		//发送
		new replySNMPMgr().SNMPSend(Manager2.ViewBufferIP,pdu);
  }//end masetupsRemoteControlParameterTITAN
  
}//end masnmputil
