package monitor1;
import privozo.sutil;

/**
 * Polls the message queue written elsewhere and turns each queued message into an event-log record
 * (info id 140) plus a broadcast, and for some types a sound or shutdown step. Each call handles
 * at most one message.
 */
public class ThreadTimer extends Thread
{

		
	/**************************************************************
		Message Queue,
			each message is "messageIndex,portIndex,upsIndex"
			(for messages 173-175 the last field is the serial number)
			message type: 0-Communication Lost,1-Communication Normal,
						  2-Power Fail,3-Power Normal,4-UPS Battery Low,5-TimeToShutdown,6-ShutDown
						  	
						 		  
		If messageQueueWrite=messageQueueRead, empty sign;
	***************************************************************/
	
	static int messageQueueWrite = 0;
	/**
	 * The queue counters are static so every instance and thread shares one queue position. When
	 * they are equal the queue is empty and MessagesHandle does nothing.
	 */
	static int messageQueueRead = 0;
	/**
	 * Shared across calls and only read here, by message 9. It must hold the remote host before
	 * that message is handled, or the text shows an empty address.
	 */
	static String sRemoteDownIP = "";
	
	//get one message from queue
	void MessagesHandle()
	{
		int messageIndex = -1;
		int portIndex;
		int upsIndex = 0;
		String tmpCommand = "",tmpString="";
		String soundFile = "";
		String sUPS = "UPS"; //it will be retrived from device information
		String sUPS2 = "UPS"; //it will be retrived from device information
	
		String stmp = "";
		String serial = "";
		
		String dateString = null;
		
		int eventDescr = 0;
		
		//get the current time
		long tmpLong = System.currentTimeMillis();
		
		int dateFlag = 3;
		
		int dateType = 0;
		// The date format type comes from setting 1102 and is read again on every call, so a
		// changed setting shows up on the next message without a restart.
		dateType = new util().cclgetDataInt (Monitor1.osName,1102,-1,0);	
		// The timestamp is taken once, before the queue is checked, so every record written by
		// this call carries the same time even when the handler blocks on sound or shutdown.
		dateString = new sutil().dateLongToString(dateType,tmpLong,dateFlag,0);
		
		
		// An empty queue returns without any event or broadcast. The date lookups above still run
		// on each call.
		if( messageQueueWrite != messageQueueRead )
		{
			//if exist, read the message of queue
			tmpString = new util().ReadMessageQueue();
				
			int pavalst = tmpString.indexOf(',',0);
			if( pavalst == -1 )
				return;
			
			// Search for the second comma starting just after the first one, so "1,,2" gives an
			// empty port field that then fails to parse and drops the message.
			int pavalen = tmpString.indexOf(',',pavalst+1);
			if( pavalen == -1 )
				return;
			
			tmpCommand = tmpString.substring(0,pavalst);
			try
			{
				messageIndex = Integer.parseInt(tmpCommand);
			}
			catch( Exception e)
			{
				messageIndex = -1;
				return;
			}
							
			tmpCommand = tmpString.substring(pavalst+1,pavalen);
			try
			{
				portIndex = Integer.parseInt(tmpCommand);
			}
			catch ( Exception e)
			{
				portIndex = -1;
				return;
			}
							
			// The third field runs to the end of the string, so any further commas stay inside it.
			// For 173-175 they become part of the serial; for other types the parse fails and the
			// message is dropped.
			tmpCommand = tmpString.substring(pavalen+1,tmpString.length());
			
			//snmp message
			if((messageIndex == 173) || (messageIndex ==174) || (messageIndex ==175))
			{
				serial = tmpCommand;
			}
			else //prepare for multiple UPS function
			{
				try
				{
					upsIndex = Integer.parseInt(tmpCommand);
				}
				catch ( Exception e)
				{
					upsIndex = -1;
					return;
				}
			}
							
			//get UPS name
			if(portIndex>=0 && portIndex <5 && upsIndex>=0 && upsIndex <=255)
			{
				sUPS = new util().cclgetUPSInfoString(Monitor1.osName,502,portIndex,upsIndex,-1,0);
								
				// Types 60-176 name the whole system by the name stored for unit 0 on the port,
				// and fall back to "TPS" when it is blank. The per-unit name read just above is
				// then thrown away.
				if(messageIndex >= 60 && messageIndex < 177)
				{
					sUPS = new util().cclgetUPSInfoString(Monitor1.osName,502,portIndex,0,-1,0);
					if(sUPS == null || sUPS.equals(""))
						sUPS = "TPS";
					
					// Serial-based types tag the name with the module kind and the serial, e.g.
					// serial "3" gives "NAME(Inverter3)". The rectifier form alone ends with a
					// trailing space.
					if(messageIndex == 173)
					{
						sUPS = sUPS + "(";
						sUPS = sUPS + "Inverter";
						sUPS = sUPS + serial;
						sUPS = sUPS+ ")";
					}
					else if(messageIndex == 174)
					{
						sUPS = sUPS + "(";
						sUPS = sUPS + "STS";
						sUPS = sUPS + serial;
						sUPS = sUPS+ ")";
					}
					else if(messageIndex == 175)
					{
						sUPS = sUPS + "(";
						sUPS = sUPS + "Rectifier";
						sUPS = sUPS + serial;
						sUPS = sUPS+ ") ";
					}	
					else if(upsIndex >=1 && upsIndex <= 24) //Inverter
					{
						tmpString = new util().cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
						if(tmpString != null && !tmpString.equals(""))
						{
							sUPS = sUPS + "(";
							sUPS = sUPS + "Inverter";
							sUPS = sUPS + tmpString;
							sUPS = sUPS+ ")";
						}
					}	
					else if(upsIndex >=25 && upsIndex <= 27)//Sts
					{
						tmpString = new util().cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
						if(tmpString != null && !tmpString.equals(""))
						{
							sUPS = sUPS + "(";
							sUPS = sUPS + "STS";
							sUPS = sUPS + tmpString;
							sUPS = sUPS+ ")";
						}
					}	
					else if(upsIndex >=28 && upsIndex <= 51) //Rectifier
					{
						tmpString = new util().cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
						if(tmpString != null && !tmpString.equals(""))
						{
							sUPS = sUPS + "(";
							sUPS = sUPS + "Rectifier";
							sUPS = sUPS + tmpString;
							sUPS = sUPS+ ") ";
						}
					}
			 	} // end if
				else
				{			
					// Units outside types 60-176 get their id (info 2204) appended in upper-case
					// hex, padded to two digits: 5 gives "(05)", 171 gives "(AB)". Negative ids or
					// ids of 256 and up add nothing.
					int upsID = new  util().cclgetDataIntExt(Monitor1.osName,2204,portIndex,0,upsIndex);
					String sID ="";

					try
					{
						sID = Integer.toHexString(upsID).toUpperCase();
					}
					catch (Exception e)
					{
						sID = "";
					}
					if(upsID >=0 && upsID < 0x10) //for display the pad 0
					{
						sUPS = sUPS +"(0"+sID+")";	
					}
					else if (upsID>=0x10 && upsID < 256)
					{
						sUPS = sUPS +"("+sID+")";
					}

					//UPS Group Command
					upsID = new  util().cclgetDataIntExt(Monitor1.osName,2205,portIndex,0,upsIndex);
					if(upsID ==9)			
						if((messageIndex ==2) || (messageIndex==3) ||(messageIndex==0) ||(messageIndex==1))
							sUPS = new util().cclgetUPSInfoString(Monitor1.osName,502,portIndex,upsIndex,-1,0);
				}
				
				//sUPS2 is used in the event record
				sUPS2 = sUPS + new util().mgetResourceMsg("EVENT_UPSINPORT") +" "; 				
				sUPS = sUPS + " in ";		

				sUPS = sUPS + util.getPortName(portIndex);		
				sUPS2 = sUPS2 + util.getPortName(portIndex);
			} // if(portIndex
					
			// The trailing space is added even when the range check failed, so event text written
			// as sUPS2 + title always has a separator.
			sUPS2 = sUPS2 + " ";
							
/************************************************************************************************
			prepare output content
************************************************************************************************/
			String sTitle = "";
			String sBody = "";
			String stmp2 = "";

			// Still -1 only if parsing failed, and each failure already returned, so this test
			// always passes here.
			if( messageIndex != -1)
			{
				String seventLostWarn;
				int itmp1 = 0;
				int iTimePf = 0;
				int iCountdownTimer = 0;
				int iProtocol = 0;
				int isBackupTime = 0;
				int isParallelSystem = 0;
				int iStatus = 0;

				switch( messageIndex )
				{
					case 0:
						sBody = "Communication Lost with #UPS#: Check connection and port setting.";
						sBody = new sutil().sutilTransferHOST(sBody);
						sBody = new sutil().sutilTransferUPS(sBody,sUPS);
						
						seventLostWarn   = new util().mgetResourceMsg("MSG_COMMUNICATION_LOST");
						seventLostWarn  = new sutil().sutilTransferUPS(seventLostWarn,sUPS2);
						
						// The suffix "[1,1,0]" followed by the date is the event-record form used
						// by every fixed-text event. The timed events below write
						// "[1,0,<minutes>]" instead.
						seventLostWarn = seventLostWarn + "[1,1,0]";
						seventLostWarn = seventLostWarn + dateString;					
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,seventLostWarn,0,0,0,0,0);
						
						//show message
						sBody = new sutil().sutilTransferTIME(sBody,0);

						// 3000 is passed to the broadcast on every path in this method.
						new util().mBroadcastMsg(Monitor1.osName,sBody,3000);
						
					break;
					case 1:
						sBody = "Communication with #UPS# Restored.";
						sBody = new sutil().sutilTransferHOST(sBody);
						sBody = new sutil().sutilTransferUPS(sBody,sUPS);
						
						seventLostWarn   = new util().mgetResourceMsg("MSG_COMM_NORMAL");
						seventLostWarn  = new sutil().sutilTransferUPS(seventLostWarn,sUPS2);
						
						seventLostWarn = seventLostWarn + "[1,1,0]";
						seventLostWarn = seventLostWarn + dateString;					
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,seventLostWarn,0,0,0,0,0);
						
						//show message
						sBody = new sutil().sutilTransferTIME(sBody,0);
				
						new util().mBroadcastMsg(Monitor1.osName,sBody,3000);
					
					break;
					case 2:
							
						// Info 812 picks the wording: 1 means the whole system will shut down, any
						// other value means only the UPS will.
						itmp1 = new util().cclgetUPSInfoInt(Monitor1.osName,812,portIndex,upsIndex,-1,0);
							if(itmp1 == 1)
							{
								sBody = "#UPS# input power failed, System will be shutdown in #TIME# min!";
								stmp2 = new util().mgetResourceMsg("MSG_POWER_FAIL2");
							}
							else
							{
								sBody = "#UPS# input power failed, it will be shutdown in #TIME# min!";
								stmp2 = new util().mgetResourceMsg("MSG_POWER_FAIL");
							}
							
							sBody = new sutil().sutilTransferHOST(sBody);
							sBody = new sutil().sutilTransferUPS(sBody,sUPS);
						
							stmp2  = new sutil().sutilTransferHOST(stmp2);
							stmp2  = new sutil().sutilTransferUPS(stmp2 ,sUPS2);
					
							iTimePf = new util().cclgetUPSInfoInt(Monitor1.osName,702,portIndex,upsIndex,-1,0);
							iCountdownTimer = new util().cclgetDataInt (Monitor1.osName,766,-1,0);	
							
							// Protocol 9 is the multiple-UPS case. Its backup-time and parallel
							// flags are read from unit 0 of the port, not from this unit.
							iProtocol = new util().cclgetDataIntExt(Monitor1.osName,2205,portIndex,0,upsIndex);
							
							isBackupTime = 0;
							isParallelSystem = 0;
							if(iProtocol == 9)
							{	//Multiple UPS
								isBackupTime = new util().cclgetUPSInfoInt(Monitor1.osName,815,portIndex,0,-1,0);
								isParallelSystem = new util().cclgetUPSInfoInt(Monitor1.osName,816,portIndex,0,-1,0);
							}
							else
							{
								isBackupTime = new util().cclgetUPSInfoInt(Monitor1.osName,815,portIndex,upsIndex,-1,0);
								isParallelSystem = new util().cclgetUPSInfoInt(Monitor1.osName,816,portIndex,upsIndex,-1,0);
							}
							
							// In a parallel system the global countdown (setting 766) replaces the
							// per-UPS time. The value -10000 means the text after the first comma
							// is cut, which drops the time part from the event text.
							if(isParallelSystem	== 1) 
							{
								//a parallel system uses the global countdown timer
								iTimePf = iCountdownTimer;
								// The record below still writes iTimePf, so with -10000 the record
								// holds "[1,0,-10000]".
								if(iCountdownTimer == -10000)
								{
									itmp1 = stmp2.indexOf(",",0);
									if( itmp1 != -1 )
										stmp2 = stmp2.substring(0,itmp1);
								}
							}
							
							iStatus = new util().cclgetUPSInfoInt(Monitor1.osName,701,portIndex,upsIndex,-1,0);
							
							//without backup time, drop the part after the first comma
							if((isBackupTime == 0)||( new sutil().sCheckUPSStatus(iStatus, 0x08) == 1))
							{
								itmp1 = stmp2.indexOf(",",0);
								if( itmp1 != -1 )
									stmp2 = stmp2.substring(0,itmp1);
							}
	
							// The time in the record is the same value substituted into #TIME#
							// below, so the log and the broadcast show the same minutes.
							stmp2 = stmp2+"[1,0,";
							stmp2 = stmp2+Integer.toString(iTimePf);
							stmp2 = stmp2+"]";
							stmp2 = stmp2+dateString;					
							new util().cclsetUPSInfoData(Monitor1.osName,140,0,stmp2,0,0,0,0,0);
						
							// #TIME# is filled in before the comma is cut. If a change made the
							// substituted text contain a comma before the original one, the cut
							// would land in the wrong place.
							sBody = new sutil().sutilTransferTIME(sBody,iTimePf);
							
							if(isParallelSystem	== 1)  //Multiple UPS
							{
								if(iCountdownTimer == -10000)  
								{
									itmp1 = sBody.indexOf(",",0);
									if( itmp1 != -1 )
										sBody = sBody.substring(0,itmp1);
								}
							}
			
							if((isBackupTime == 0)||( new sutil().sCheckUPSStatus(iStatus, 0x08) == 1)) 
							{
								itmp1 = sBody.indexOf(",",0);
								if( itmp1 != -1 )
									sBody = sBody.substring(0,itmp1);
							}
				
	
							new util().mBroadcastMsg(Monitor1.osName,sBody,3000);
							
					break;

					case 3:
							sBody = "#UPS# input power restored.";
							sBody = new sutil().sutilTransferHOST(sBody);
							sBody = new sutil().sutilTransferUPS(sBody,sUPS);
						
							stmp2 = new util().mgetResourceMsg("MSG_POWER_RESTORE");
							stmp2 = new sutil().sutilTransferHOST(stmp2);
							stmp2 = new sutil().sutilTransferUPS(stmp2,sUPS2);
							
							stmp2 = stmp2 + "[1,1,0]";
							stmp2 = stmp2 + dateString;				
							new util().cclsetUPSInfoData(Monitor1.osName,140,0,stmp2,0,0,0,0,0);
						
							sBody = new sutil().sutilTransferTIME(sBody,0);
							
							// Sound paths of two characters or fewer, including empty, are treated
							// as unset and nothing is played. The same rule applies for settings
							// 225 and 226.
							soundFile = new util().cclgetDataString (Monitor1.osName,224,-1,0);	
							if( soundFile.length() > 2 )
							{
								new util().PlaySound(soundFile);
							}
							
			 				new util().mBroadcastMsg(Monitor1.osName,sBody,3000);
							
							// Power restored cancels any UPS shutdown that is pending for this
							// port and unit. It runs after the broadcast, so the restore notice is
							// sent even if the cancel blocks.
							CancelShutdownUPS(portIndex,upsIndex);
													
					break;

					case 4:
							sBody = "#UPS# Battery low!";
							sBody = new sutil().sutilTransferHOST(sBody);
							sBody = new sutil().sutilTransferUPS(sBody,sUPS);
						
							stmp2 = new util().mgetResourceMsg("MSG_BATTERY_LOW");
							stmp2 = new sutil().sutilTransferHOST(stmp2);
							stmp2 = new sutil().sutilTransferUPS(stmp2,sUPS2);
							
							stmp2 = stmp2 + "[1,1,0]";
							stmp2 = stmp2 + dateString;				
							new util().cclsetUPSInfoData(Monitor1.osName,140,0,stmp2,0,0,0,0,0);
							
							sBody = new sutil().sutilTransferTIME(sBody,0);
							new util().mBroadcastMsg(Monitor1.osName,sBody,3000);
	
							soundFile = new util().cclgetDataString (Monitor1.osName,225,-1,0);
							//play sound when battery low is true
							if( soundFile.length() > 2 )
							{
								new util().PlaySound(soundFile);
							}
							
							
							// Shutdown is only started when info 811 is 1 and the live status
							// (info 701) still has bit 0x20 set. A queued low-battery message
							// whose condition has already cleared is logged but takes no action.
							int iLowBattery = new util().cclgetUPSInfoInt(Monitor1.osName,701,portIndex,upsIndex,-1,0);
							if(new util().cclgetUPSInfoInt(Monitor1.osName,811,portIndex,upsIndex,-1,0)==1)
							{							
								if(new sutil().sCheckUPSStatus(iLowBattery,0x20) == 1)
								{							
									// Order matters: remote hosts are handled first, then this
									// system's shutdown check, and last the command that shuts
									// down the UPS itself, so the UPS is not cut before hosts are
									// told.
									new util().checkRemoteShutdownByUPS(portIndex,upsIndex);
								
									checkShutdownSystem(portIndex,upsIndex);
									ShutdownUPS(portIndex,upsIndex,0);
								}
							}
					break;

					case 5:
						sBody = "ALARM, HOST #HOST# will be down in #TIME# min!";
						sBody = new sutil().sutilTransferHOST(sBody);
						sBody = new sutil().sutilTransferUPS(sBody,sUPS);

						stmp2 = new util().mgetResourceMsg("ALARM");
						
						stmp2 = new sutil().sutilTransferHOST(stmp2);
						
						stmp2 = new sutil().sutilTransferUPS(stmp2,sUPS2);
											
						iTimePf = new util().cclgetUPSInfoInt(Monitor1.osName,702,portIndex,upsIndex,-1,0);
						iCountdownTimer = new util().cclgetDataInt (Monitor1.osName,766,-1,0);
						
						iProtocol = new util().cclgetDataIntExt(Monitor1.osName,2205,portIndex,0,upsIndex);

						// This case reads only the parallel flag. There is no backup-time or
						// status-bit trimming here, unlike case 2.
						if(iProtocol == 9) 	//Multiple UPS
						{	
							isParallelSystem = new util().cclgetUPSInfoInt(Monitor1.osName,816,portIndex,0,-1,0);
						}
						else
						{
							isParallelSystem = new util().cclgetUPSInfoInt(Monitor1.osName,816,portIndex,upsIndex,-1,0);
						}
								
						if(isParallelSystem	== 1) 	//Multiple UPS
						{
							iTimePf = iCountdownTimer;
							if(iCountdownTimer == -10000)
							{
								itmp1 = stmp2.indexOf(",",0);
								if( itmp1 != -1 )
									stmp2 = stmp2.substring(0,itmp1);
							}
						}
										
						stmp2 = stmp2+"[1,0,";
						stmp2 = stmp2+Integer.toString(iTimePf);
						stmp2 = stmp2+"]";					
						stmp2 = stmp2+dateString;					
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,stmp2,0,0,0,0,0);
								
						sBody = new sutil().sutilTransferTIME(sBody,iTimePf);					
						
						if(isParallelSystem	== 1) //Multiple UPS
						{
							if(iCountdownTimer == -10000)  
							{
								itmp1 = sBody.indexOf(",",0);
								if( itmp1 != -1 )
									sBody = sBody.substring(0,itmp1);
							}
						}
						
						new util().mBroadcastMsg(Monitor1.osName,sBody,3000);
								
						soundFile = new util().cclgetDataString (Monitor1.osName,226,-1,0);
						if( soundFile.length() > 2 )
						{
							new util().PlaySound(soundFile);
						}
					break;

					case 6:
						sBody = "HOST #HOST# is being shut down.";
						sBody = new sutil().sutilTransferHOST(sBody);
						sBody = new sutil().sutilTransferUPS(sBody,sUPS);
						
						stmp2 = new util().mgetResourceMsg("SHUTDOWN");
	
						stmp2 = new sutil().sutilTransferHOST(stmp2);
						
						stmp2 = new sutil().sutilTransferUPS(stmp2,sUPS2);
	
						stmp2 = stmp2 + "[1,1,0]";
						stmp2 = stmp2 + dateString;				
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,stmp2,0,0,0,0,0);
	
						sBody = new sutil().sutilTransferTIME(sBody,0);
						
		 				new util().mBroadcastMsg(Monitor1.osName,sBody,3000);
					break;

					case 7:
							// Types 7 and 8 use the message text stored in setting 117, with its
							// placeholders filled in, so both texts depend on that setting being
							// present.
							sBody = new util().cclgetDataString (Monitor1.osName,117,-1,0);

							sBody = new sutil().sutilTransferHOST(sBody);
							
							sBody = new sutil().sutilTransferUPS(sBody,sUPS);					
	
							stmp ="";
							stmp = stmp + sBody;
							stmp = stmp + "[1,1,0]";
							stmp = stmp + dateString;
							new util().cclsetUPSInfoData(Monitor1.osName,140,0,stmp,0,0,0,0,0);
	
							sBody = new sutil().sutilTransferTIME(sBody,0);
							new util().mBroadcastMsg(Monitor1.osName,sBody,3000);				
					break;

					case 8:
							sBody = new util().cclgetDataString (Monitor1.osName,117,-1,0);
							sBody  = new sutil().sutilTransferHOST(sBody);
							sBody  = new sutil().sutilTransferUPS(sBody ,sUPS);
	
							// Setting 134 gives the minutes used for #TIME# and for the record in
							// types 8 and 9.
							itmp1 = new 	util().cclgetDataInt (Monitor1.osName,134,-1,0);
							
							stmp ="";
							stmp = stmp + sBody;
		
							stmp = stmp+"[1,0,";
							stmp = stmp+Integer.toString(itmp1);
							stmp = stmp+"]";
							stmp = stmp+dateString;					
							new util().cclsetUPSInfoData(Monitor1.osName,140,0,stmp,0,0,0,0,0);
	
							sBody = new sutil().sutilTransferTIME(sBody,itmp1);
							
							new util().mBroadcastMsg(Monitor1.osName,sBody,3000);
					break;

					case 9:
						
						// The remote address is put into the text directly, with no host or UPS
						// placeholders to fill. The event record keeps the raw "#TIME#" while the
						// broadcast gets the minutes filled in.
						sBody = "Receive shutdown signal from remote agent "+sRemoteDownIP+".\nSystem will be shutdown in #TIME# minute!";			
						
						itmp1 = new util().cclgetDataInt (Monitor1.osName,134,-1,0);
						
						stmp ="";
						stmp = stmp + sBody;
	
						stmp = stmp+"[1,0,";
						stmp = stmp+Integer.toString(itmp1);
						stmp = stmp+"]";
						stmp = stmp+dateString;				
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,stmp,0,0,0,0,0);
	
						sBody = new sutil().sutilTransferTIME(sBody,itmp1);
						
						new util().mBroadcastMsg(Monitor1.osName,sBody,3000);			
					break;
					/*****************  Inverter *****************/
					case 61:
						//prepare the event content
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_FAILURE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 62:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_OVERLOADING");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 63:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_FANFAILURE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 64:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 65:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 66:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 68:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_BUSOVER");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 69:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_BUSUNDER");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 70:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 71:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 72:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_VOLTLOW");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 73:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_VOLTHIGH");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 74:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 75:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 76:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 77:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_EPO");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 78:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 79:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_SOFTFAIL");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 80:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_EPROMFAILURE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 81:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 82:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 83:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 84:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 85:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 86:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 87:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_OUTPUT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					/*****************  Static Switch *****************/
					case 93:
						sTitle = new util().mgetResourceMsg("EVENT_STS_BYPASSNOUSE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 95:
						sTitle = new util().mgetResourceMsg("EVENT_STS_RELAYOPEN");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 96:
						sTitle = new util().mgetResourceMsg("EVENT_STS_SR1SHORT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 97:
						sTitle = new util().mgetResourceMsg("EVENT_STS_SR2SHORT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 98:
						sTitle = new util().mgetResourceMsg("EVENT_STS_FAULTMODE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 99:
						sTitle = new util().mgetResourceMsg("EVENT_STS_FANFAILURE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 100:
						sTitle = new util().mgetResourceMsg("EVENT_STS_EPROMFAILURE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 102:
						sTitle = new util().mgetResourceMsg("EVENT_STS_INVERTERNOTUSE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 103:
						sTitle = new util().mgetResourceMsg("EVENT_STS_MAINSNOTUSE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 104:
						sTitle = new util().mgetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 105:
						sTitle = new util().mgetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 106:
						sTitle = new util().mgetResourceMsg("EVENT_STS_INVCAPABLIMIT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 107:
						sTitle = new util().mgetResourceMsg("EVENT_STS_INVERTERBYPASS");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 108:
						sTitle = new util().mgetResourceMsg("EVENT_STS_OVERTEMPERATURE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 109:
						sTitle = new util().mgetResourceMsg("EVENT_STS_MBSABNORMAL");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 110:
						sTitle = new util().mgetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;

					case 112:
						sTitle = new util().mgetResourceMsg("EVENT_STS_OUTPUTABNORMAL");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					/*******************  system  *******************/
					case 125:
						sTitle = new util().mgetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 126:
						sTitle = new util().mgetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 127:
						sTitle = new util().mgetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 128:
						sTitle = new util().mgetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 129:
						sTitle = new util().mgetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					/*******************  rectifier  *******************/
					case 157:
						sTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_OVERVOLT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 158:
						sTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 159:
						sTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 160:
						sTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_PROTECTION");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 161:
						sTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_FANFAILURE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 162:
						sTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 163:
						sTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 164:
						sTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 165:
						sTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_ACFAULT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 172:
						sTitle = new util().mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 173:
						sTitle = new util().mgetResourceMsg("EVENT_INVERTER_LOST");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 174:
						sTitle = new util().mgetResourceMsg("EVENT_STS_LOST");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 175:
						sTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_LOST");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 176:
						sTitle = new util().mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					// Types from 177 on get the per-unit name with the id suffix instead of the
					// system name, because the naming block above covers only 60-176.
					case 177:
						sTitle = new util().mgetResourceMsg("EVENT_S1_VOLT_OUT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 178:
						sTitle = new util().mgetResourceMsg("EVENT_S1_FREQ_OUT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 179:
						sTitle = new util().mgetResourceMsg("EVENT_S1_UNSTABLE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 180:
						sTitle = new util().mgetResourceMsg("EVENT_S2_VOLT_OUT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 181:
						sTitle = new util().mgetResourceMsg("EVENT_S2_FREQ_OUT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 182:
						sTitle = new util().mgetResourceMsg("EVENT_S2_UNSTABLE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 183:
						sTitle = new util().mgetResourceMsg("EVENT_OVERLOAD_ALARM");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 184:
						sTitle = new util().mgetResourceMsg("EVENT_OVER_CURRENT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 185:
						sTitle = new util().mgetResourceMsg("EVENT_EPO_ACTIVE");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 186:
						sTitle = new util().mgetResourceMsg("EVENT_OVERLOAD_FAULT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 187:
						sTitle = new util().mgetResourceMsg("EVENT_STICK_FAULT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;
					case 188:
						sTitle = new util().mgetResourceMsg("EVENT_OVER_TEMP");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;		
					case 189:
						sTitle = new util().mgetResourceMsg("EVENT_NO_OUT");						
						sTitle = sUPS2 + sTitle;
						tmpString = sTitle+"[1,1,0]";
						tmpString = tmpString+ dateString;						
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,tmpString,0,0,0,0,0);
						new util().mBroadcastMsg(Monitor1.osName,tmpString,3000);
					break;	
					default:
						break;
				}
			}			
		}
	}
}
