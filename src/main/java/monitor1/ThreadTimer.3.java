package monitor1;

import sclass.ResConstants;

/**
 * Polling thread that turns one pending event string from the native layer into a log entry, an
 * email, a desktop message, an SMS and a pager call. Each output is enabled per event number by
 * the 312/319/320 settings.
 */
public class ThreadTimer extends Thread
{

  /**
   * Description: 事件处理函数
   * Comments:如果有事件发生就处理事件，实现如下功能:写事件日志，
   * 发email、消息、短信和寻呼。
   * 事件串格式为 "事件号,端口号,UPS号(或序号),模块号"。
   */
	void EventHandle()
	{
		int cclReturn;
		int porid;
		String content,s2,content2;
		int slotid;
		String sPort="";String sUPS="";
		String sUPS2="";
		int ret,Index,Index2,Index3;
		String tmpString,tmpString2;
		String serial;
		int moduleid;
		s2 = "";
		serial = "";
		content2 = "";
		sPort = "";
		sUPS = "";
		sUPS2 = "";
		slotid = 0;
		String sTitle = "Winpower";

		// Query 138 returns the pending event as "event,port,slot-or-serial,module". A null
		// string, or fewer than three commas, means there is nothing to handle, so the method
		// returns silently.
		tmpString = new util().cclgetDataString(Monitor1.osName, 138, -1, 0);
		if( tmpString==null )
			return;
		Index = tmpString.indexOf(',',0);
		if( Index == -1 )
			return;
		Index2 = tmpString.indexOf(',',Index+1);
		if( Index2 == -1 )
			return;
		Index3 = tmpString.indexOf(',',Index2+1);
		if( Index3 == -1 )
			return;
		// Each field runs from one comma to the next. The last field runs to the end of the
		// string, so an extra comma there makes the module parse fail and drops the whole event.
		content = tmpString.substring(0,Index);

		// get event id
		try
		{
			// An event number that is not numeric ends processing before any output is produced.
			cclReturn = Integer.parseInt(content);
		}
		catch( Exception e )
		{
			return;
		}

		//get port
		try
		{
			content = tmpString.substring(Index+1,Index2);
			porid = Integer.parseInt(content);
		}
		catch( Exception e )
		{
			return;
		}

		int portprotocol;
		// Setting 2205 for the port, with slot 0, gives the port protocol. Protocols 14 and 25
		// take the TPS branch further down.
		portprotocol = new util().cclgetDataIntExt( Monitor1.osName, 2205, porid, 0, 0 );
		// Lost-unit events 173/174/175 on a TPS port carry a serial text in the third field. Every
		// other combination carries a numeric slot, and a non-numeric slot drops the event.
		if( (portprotocol != 14 && portprotocol != 25) || (cclReturn!=173 && cclReturn!=174 && cclReturn!=175) )
		{
			// get slot index
			try
			{
				content = tmpString.substring(Index2+1,Index3);
				slotid = Integer.parseInt(content);
			}
			catch( Exception e )
			{
				return;
			}
		}
		else
		{
			// TPS unit lost events carry the unit serial instead of a slot index
			try
			{
				content = tmpString.substring(Index2+1,Index3);
				// The serial is kept as text and appended verbatim to the unit name. slotid stays
				// 0 in this case.
				serial = content;
			}
			catch( Exception e )
			{
				serial = "";
			}
		}

		// get module index
		try
		{
			content = tmpString.substring(Index3+1,tmpString.length());
			// A module of -1 means the event has no module. Only case 2 uses any other value.
			moduleid = Integer.parseInt(content);
		}
		catch (Exception e)
		{
			return;
		}

		String sEmailTitle = "",sEmailContent = "";
		// This is the same protocol lookup as above, repeated with identical arguments. It decides
		// which of the two big switches runs.
		int portProtocol = new util().cclgetDataIntExt( Monitor1.osName, 2205, porid, 0, 0 );
		if( portProtocol != 14 && portProtocol != 25 )
		{
			// Only ports 0..4 and slots 0..255 get a device name. Outside that range sPort and
			// sUPS stay empty, and the text falls back to a generic "UPS" below.
			if( porid >= 0 && porid < 5 && slotid >= 0 && slotid < 256 )
			{
				sPort = util.getPortName(porid);
				tmpString = new util().cclgetUPSInfoString( Monitor1.osName, 502, porid, slotid, -1, 0 );
				// With no configured name, the device type (2205 per slot) chooses the label: 21
				// gives "ATS", anything else gives "UPS".
				if( tmpString == null || tmpString.equals("") )
				{
					if( new util().cclgetDataIntExt( Monitor1.osName, 2205, porid, 0, slotid) == 21 )
						tmpString = "ATS";
					else
						tmpString = "UPS";
				}

				// Setting 2204 is the device id shown after the name as two upper-case hex digits.
				// For example, 10 becomes "(0A)" and 200 becomes "(C8)". Ids outside 0..255 get no
				// suffix.
				int id = new util().cclgetDataIntExt( Monitor1.osName, 2204, porid, 0, slotid );
				String num;
				try
				{
					num = Integer.toHexString( id ).toUpperCase();
				}
				catch(Exception e)
				{
					num = "";
				}
				// Ids below 16 need the leading zero so every suffix is two digits wide.
				if(id >= 0 && id < 16)
				{
					tmpString = tmpString+"(0";
					tmpString = tmpString+num;
					tmpString = tmpString+")";
				}
				else if(id >= 16 && id < 256)
				{
					tmpString = tmpString+"(";
					tmpString = tmpString+num;
					tmpString = tmpString+")";
				}
				sUPS = tmpString;
				int devicetype;
				devicetype = new util().cclgetDataIntExt( Monitor1.osName, 2205, porid, 0, slotid );
				// For device type 9, the battery-exhaust event and the schedule events 22..32 use
				// the plain configured name, with no id suffix.
				if( devicetype == 9 )
					switch( cclReturn )
					{
						default:
							break;
						case  1:
						case 22:
						case 23:
						case 24:
						case 25:
						case 26:
						case 27:
						case 28:
						case 29:
						case 30:
						case 31:
						case 32:
							sUPS = new util().cclgetUPSInfoString( Monitor1.osName, 502, porid, slotid, -1, 0 );
					}
			}
			// Without both a port name and a device name, the messages use the generic UPS
			// wording. Otherwise they read "<device> in <port>", both in English and in the
			// localized form.
			if( sPort.equals("") || sUPS.equals("") )
			{
				tmpString = "UPS";
				tmpString2 = new util().mgetResourceMsg("UPS_NAME");
			}
			else
			{
				// tmpString is the English name, used for the email body. tmpString2 is the
				// localized name, substituted into the resource messages.
				tmpString = sUPS+" in ";
				tmpString = tmpString+sPort;
				tmpString2 = sUPS+new util().mgetResourceMsg("EVENT_UPSINPORT");
				tmpString2 = tmpString2+sPort;
			}
			// Every UPS case except 2 uses this name as the email body. Case 2 may replace it with
			// the module form.
			sEmailContent = tmpString;
			String s3;
			// Every case follows the same pattern. The event log is written only when setting 312
			// for the event is 1, and the pager is called only when setting 320 is 1. The email
			// and desktop message are always handed over, and the callees decide whether to send
			// them. SMS for events 0..60 is sent after the switch.
			switch (cclReturn)
			{
				case  0:
					content = tmpString+" Battery Low.";
					content2 = new util().mgetResourceMsg("EVENT_BATTERY_LOW");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					sEmailTitle = " Battery Low.";
					//write event log
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					// The first argument of writeEventLog is the log's own event code, which
					// differs from the incoming event number.
					if( ret == 1 )
						new util().writeEventLog(1,sPort,sUPS,"",-1);
					//send email
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					//send text message
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					//pager
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(1);
					break;
				case 18:
					content2 = new util().mgetResourceMsg("EVENT_MONITOR_BOOT");
					// Agent start/stop and shutdown events have no device, so the log gets empty
					// port and device fields and the email body is empty.
					content = "Agent start.";
					sEmailTitle = " Agent start ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(15,"","","",-1);
					new util().sendEMail2(sEmailTitle,"",cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 19:
					content2 = new util().mgetResourceMsg("EVENT_MONITOR_STOP");
					content = "Agent Stop.";
					sEmailTitle = " Agent Stop ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(17,"","","",-1);
					new util().sendEMail2(sEmailTitle,"",cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 20:
					content2 = new util().mgetResourceMsg("EP_SystemBeShutdown");
					content = "System is shutdown.";
					sEmailTitle = " System is shutdown ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(2,"","","",-1);
					new util().sendEMail2(sEmailTitle,"",cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 21:
					content2 = new util().mgetResourceMsg("EP_SystemBeShutdownByOtherAgent");
					content = "System is shutdown by other agent.";
					sEmailTitle = " System is shutdown by other agent ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(18,"","","",-1);
					new util().sendEMail2(sEmailTitle,"",cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 22:
					content2 = new util().mgetResourceMsg("EP_DayClose");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = "Special date shutdown ";
					content = content+tmpString;
					content = content+" happened.";
					sEmailTitle = " Special date shutdown happened";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(19,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 23:
					content2 = new util().mgetResourceMsg("EP_WeekClose");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = "Weekly shutdown ";
					content = content+tmpString;
					content = content+" happened.";
					sEmailTitle = " Weekly shutdown happened";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(20,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 24:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EP_SelfTestStart");
					content = tmpString+" Self Test Start.";
					sEmailTitle = " Self Test Start ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(21,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 25:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EP_SelfTestCancel");
					content = tmpString+" Self Test is cancel.";
					sEmailTitle = " Self Test is cancel ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(22,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 26:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EP_SelfTestEnd");
					content = tmpString+" Self Test end.";
					sEmailTitle = " Self Test end ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(12,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 27:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EP_DayTestStart");
					content = tmpString+" special date test start.";
					sEmailTitle = " Special date test start ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(23,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 28:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EP_DayTestCancel");
					content = tmpString+" special date test is cancel.";
					sEmailTitle = " Special date test is cancel ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(24,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 29:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EP_DayTestEnd");
					content = tmpString+" special date test end.";
					sEmailTitle = " Special date test end ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(25,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 30:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EP_MonthTestStart");
					content = tmpString+" monthly test start.";
					sEmailTitle = " Monthly test start ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(26,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 31:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EP_MonthTestCancel");
					content = tmpString+" monthly test is cancel.";
					sEmailTitle = " Monthly test is canceled ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(27,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 32:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EP_MonthTestEnd");
					content = tmpString+" monthly test end.";
					sEmailTitle = " Monthly test end ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(28,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 1:
					content = tmpString+" Battery Exhaust.";
					content2 = new util().mgetResourceMsg("EVENT_BATTERY_EXHAUST");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					sEmailTitle = " Battery Exhaust ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(8,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 2:
					// A module event names the module, for example "UPS(01) Module3 in COM1". The
					// fault code is read for the module instead of the slot.
					if ( moduleid != -1 )
					{
						tmpString = sUPS + " Module";
						tmpString = tmpString + String.valueOf(moduleid);
						tmpString = tmpString + " in ";
						tmpString = tmpString + sPort;
						tmpString2 = sUPS+new util().mgetResourceMsg("ModuleName");
						tmpString2 = tmpString2+String.valueOf(moduleid);
						tmpString2 = tmpString2+new util().mgetResourceMsg("EVENT_UPSINPORT");
						tmpString2 = tmpString2+sPort;
						s3 = new util().cclgetUPSInfoString(Monitor1.osName,725,porid,moduleid,-1,0);
					}
					else
					{
						s3 = new util().cclgetUPSInfoString(Monitor1.osName,725,porid,slotid,-1,0);
					}
					// A null fault code is normalized to "" so the log entry below never receives
					// null.
					if( s3 == null )
					{
						s2 = "";
						s3 = "";
						content2 = new util().mgetResourceMsg("UPS_FAIL");
						content2 = new util().utilTransferUPS(content2,tmpString2);
						content2 = content2+".";
					}
					else if(s3.equals(""))
					{
						s2 = "";
						content2 = new util().mgetResourceMsg("UPS_FAIL");
						content2 = new util().utilTransferUPS(content2,tmpString2);
						content2 = content2+".";
					}
					else
					{
						// s2 holds the fault code text for the popup
						s2 = "(Fault Code:";
						s2 = s2+s3;
						s2 = s2+")";
						content2 = new util().mgetResourceMsg("UPS_FAIL");
						content2 = new util().utilTransferUPS(content2,tmpString2);
						content2 = content2+"(";
						content2 = content2+new util().mgetResourceMsg("Warning_faultcode");
						content2 = content2+s3;
						content2 = content2+").";
						portProtocol = new util().cclgetDataIntExt( Monitor1.osName, 2205, porid, 0, slotid );
						// Only devices with protocol 104 on this slot get the fault popup. On OS
						// 29 the window is not raised to the front.
						if( portProtocol == 104 )
						{
							new util().mPopupfault(s2,1,1,0);
							if( Monitor1.osName != 29 && util.faultFrame != null )
								util.faultFrame.toFront();
						}
					}
					content = tmpString;
					content = content+" Fail";
					content = content+s2;
					content = content+".";
					// The email body uses the module-aware name built above, not the plain device
					// name.
					sEmailContent = tmpString;
					sEmailTitle = "UPS Fail";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(16,sPort,sUPS,s3,moduleid);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(2);
					break;

				case 3:
					content = tmpString+" Output over load.";
					sEmailTitle = " Output over load ";
					content2 = new util().mgetResourceMsg("EP_OutputOverload");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(6,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(4);
					break;
				case 4:
					content2 = new util().mgetResourceMsg("EVENT_COMM_LOST");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+" Communication lost.";
					sEmailTitle = " Communication lost ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(4,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 5:
					content2 = new util().mgetResourceMsg("EVENT_POWER_FAILURE");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+" Input Power Fail.";
					sEmailTitle = " Input Power Fail ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(0,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(3);
					break;
				case 6:
					content2 = new util().mgetResourceMsg("EVENT_BYPASS");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+" working on bypass.";
					sEmailTitle = " Working on bypass ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(10,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 7:
					content2 = new util().mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+" working on bypass without output.";
					sEmailTitle = " Working on bypass without output ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(34,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 8:
					content2 = new util().mgetResourceMsg("EVENT_TEST_FAILED");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+" selftest fail.";
					sEmailTitle = " Selftest fail ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(13,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 9:
					content2 = new util().mgetResourceMsg("EVENT_PHASEWRONG");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+" Phase sequence incorrect in Bypass.";
					sEmailTitle = " Phase sequence incorrect in Bypass ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(31,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 10:
					content2 = new util().mgetResourceMsg("EVENT_BATNOTENGAGED");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+" Battery switch not engaged.";
					sEmailTitle = " Battery switch not engaged ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(32,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 11:
					content2 = new util().mgetResourceMsg("EVENT_INTERNALWARN");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+" Internal warning.";
					sEmailTitle = " Internal warning ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(33,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 12:
					content2 = new util().mgetResourceMsg("EVENT_LOADUNBANLANCE");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+" Output load unbalance.";
					sEmailTitle = " Output load unbalance ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(30,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 13:
					content2 = new util().mgetResourceMsg("EVENT_LOADHIGH");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+" Output load too high.";
					sEmailTitle = " Output load too high ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(29,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 14:
					content2 = new util().mgetResourceMsg("EVENT_COVER_OPEN");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+"'s maintain cover is open.";
					sEmailTitle = " Maintain cover is open ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(35,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 15:
					content2 = new util().mgetResourceMsg("EVENT_BYPASS_ABNORMAL");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+"  bypass not available.";
					sEmailTitle = " Bypass not available ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(36,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 16:
					content2 = new util().mgetResourceMsg("EVENT_POWER_RESTORE");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+" AC Restore.";
					sEmailTitle = " AC Restore ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(3,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 17:
					content2 = new util().mgetResourceMsg("EVENT_COMM_NORMAL");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					content = tmpString+" communication establish!";
					sEmailTitle = " Communication establish ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(5,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 33:
					content = tmpString+" EPO Active.";
					sEmailTitle = " EPO Active ";
					// Events 33..43 prefix the localized text with "UPS " before the name is
					// substituted.
					content2 = "UPS "+new util().mgetResourceMsg("Warning_EpoActive");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(37,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 34:
					content = tmpString+" Module Unlock.";
					sEmailTitle = " Module Unlock ";
					content2 = "UPS "+new util().mgetResourceMsg("Warning_ModuleUnLock");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(38,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 35:
					content = tmpString+" input N phase loss.";
					sEmailTitle = " Input N phase loss ";
					content2 = "UPS "+new util().mgetResourceMsg("Warning_IPNLoss");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(39,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 36:
					content = tmpString+" line phase sequence incorrect.";
					sEmailTitle = " Line phase sequence incorrect ";
					content2 = "UPS "+new util().mgetResourceMsg("Warning_LinePhaseErr");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(40,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 37:
					content = tmpString+" battery over charged.";
					sEmailTitle = " Battery over charged ";
					content2 = "UPS "+new util().mgetResourceMsg("Warning_OverChg");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(41,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 38:
					content = tmpString+" battery reverse.";
					sEmailTitle = " Battery reverse ";
					content2 = "UPS "+new util().mgetResourceMsg("Warning_BatReverse");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(42,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 39:
					content = tmpString+" fan lock.";
					sEmailTitle = " Fan lock ";
					content2 = "UPS "+new util().mgetResourceMsg("Warning_FanLock");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(43,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 40:
					content = tmpString+" charger fail.";
					sEmailTitle = " Charger fail ";
					content2 = "UPS "+new util().mgetResourceMsg("Warning_ChgFail");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(44,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 41:
					content = tmpString+" module location error.";
					sEmailTitle = " Module location error ";
					content2 = "UPS "+new util().mgetResourceMsg("Warning_ErrorLocation");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(45,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 42:
					content = tmpString+" turn on abnormal.";
					sEmailTitle = " Turn on abnormal ";
					content2 = "UPS "+new util().mgetResourceMsg("Warning_TurnOnAbnormal");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(46,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 43:
					content = tmpString+" redundant loss.";
					sEmailTitle = " Redundant loss ";
					content2 = "UPS "+new util().mgetResourceMsg("Warning_RedundantLoss");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(47,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 44:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EP_Contrary");
					content = tmpString+"UPS Site Fault";
					sEmailTitle = " UPS Site Fault ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(48,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					break;
				case 177:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_S1_VOLT_OUT");
					content = tmpString+" Voltage of S1 out of range.";
					sEmailTitle = " Voltage of S1 out of range ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(177,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					// Events 177..189 fall outside the 0..60 SMS block at the end, so each case
					// sends its own SMS when setting 319 is 1.
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(177);
					break;
				case 178:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_S1_FREQ_OUT");
					content = tmpString+" Frequency of S1 out of range.";
					sEmailTitle = " Frequency of S1 out of range ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(178,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(178);
					break;
				case 179:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_S1_UNSTABLE");
					content = tmpString+" S1 is unstable.";
					sEmailTitle = " S1 is unstable ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(179,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(179);
					break;
				case 180:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_S2_VOLT_OUT");
					content = tmpString+" Voltage of S2 out of range.";
					sEmailTitle = " Voltage of S2 out of range ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(180,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(180);
					break;
				case 181:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_S2_FREQ_OUT");
					content = tmpString+" Frequency of S2 out of range.";
					sEmailTitle = " Frequency of S2 out of range ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(181,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(181);
					break;
				case 182:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_S2_UNSTABLE");
					content = tmpString+" S2 is unstable.";
					sEmailTitle = " S2 is unstable ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(182,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(182);
					break;
				case 183:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_OVERLOAD_ALARM");
					content = tmpString+" Overload alarm.";
					sEmailTitle = " Overload alarm ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(183,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(183);
					break;
				case 184:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_OVER_CURRENT");
					content = tmpString+" Over current.";
					sEmailTitle = " Over current ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(184,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(184);
					break;
				case 185:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_EPO_ACTIVE");
					content = tmpString+" EPO active.";
					sEmailTitle = " EPO active ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(185,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(185);
					break;
				case 186:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_OVERLOAD_FAULT");
					content = tmpString+" Overload fault.";
					sEmailTitle = " Overload fault ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(186,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(186);
					break;
				case 187:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_STICK_FAULT");
					content = tmpString+" Stick fault.";
					sEmailTitle = " Stick fault ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(187,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(187);
					break;
				case 188:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_OVER_TEMP");
					content = tmpString+" Over temperature.";
					sEmailTitle = " Over temperature ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(188,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(188);
					break;
				case 189:
					content2 = tmpString2;
					content2 = content2+" ";
					content2 = content2+new util().mgetResourceMsg("EVENT_NO_OUT");
					content = tmpString+" No output.";
					sEmailTitle = " No output ";
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(189,sPort,sUPS,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content2,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content2);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(189);
					break;
				case 190:
					// only written to the event log
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(190,sPort,sUPS,"",-1);
					break;
				default:
					// Unlisted events are looked up in ResConstants. An empty title means the
					// event is unknown, and it is dropped without any output.
					sEmailTitle = ResConstants.getEmailTitle(cclReturn);
					if( "".equals(sEmailTitle) )
						break;
					content2 = "UPS ";
					// This case uses the shared util.tool instance instead of a new util per call.
					content2 = content2+util.tool.mgetResourceMsg(ResConstants.getEPEventResID(cclReturn));
					content2 = util.tool.utilTransferUPS(content2,tmpString2);
					ret = util.tool.cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						util.tool.writeEventLog(cclReturn,sPort,sUPS,"",-1);
					util.tool.sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					util.tool.sendMessage(Monitor1.osName,content2,cclReturn);
					break;
			}
		}
		else
		{
			// TPS: 槽号 1~24 为Inverter, 25~27 为STS, 28~51 为Rectifier
			if( porid >= 0 && porid < 5 && slotid >= 0 && slotid <= 51 )
			{
				sPort = util.getPortName(porid);
				// The TPS name is read at slot 0, the system itself, rather than at the event's
				// slot.
				tmpString = new util().cclgetUPSInfoString(Monitor1.osName,502,porid,0,-1,0);
				if( tmpString==null || tmpString.equals("") )
				{
					tmpString = "TPS";
				}
				sUPS = tmpString;
				// sUPS2 always starts with "TPS" and goes to the event log. sUPS carries the
				// configured name and goes into the message text.
				sUPS2="TPS";
				// Lost-unit events take the unit serial parsed from the event string. Other events
				// read the unit serial from setting 2212 for the slot.
				if(cclReturn==173)//inverter
				{
					sUPS=sUPS+"(";sUPS=sUPS+"Inverter";sUPS=sUPS+serial;sUPS=sUPS+")";
					sUPS2=sUPS2+"(";sUPS2=sUPS2+"Inverter";sUPS2=sUPS2+serial;sUPS2=sUPS2+")";
				}
				else if(cclReturn==174)//sts
				{
					sUPS=sUPS+"(";sUPS=sUPS+"STS";sUPS=sUPS+serial;sUPS=sUPS+")";
					sUPS2=sUPS2+"(";sUPS2=sUPS2+"STS";sUPS2=sUPS2+serial;sUPS2=sUPS2+")";
				}
				else if(cclReturn==175)//rectifier
				{
					sUPS=sUPS+"(";sUPS=sUPS+"Rectifier";sUPS=sUPS+serial;sUPS=sUPS+")";
					sUPS2=sUPS2+"(";sUPS2=sUPS2+"Rectifier";sUPS2=sUPS2+serial;sUPS2=sUPS2+")";
				}
				else if(slotid >= 1 && slotid <= 24)
				{
					tmpString = new util().cclgetUPSInfoString(Monitor1.osName,2212,porid,slotid,-1,0);
					if( tmpString != null && !(tmpString.equals("")) )
					{
						sUPS=sUPS+"(";sUPS=sUPS+"Inverter";sUPS=sUPS+tmpString;sUPS=sUPS+")";
						sUPS2=sUPS2+"(";sUPS2=sUPS2+"Inverter";sUPS2=sUPS2+tmpString;sUPS2=sUPS2+")";
					}
				}
				else if(slotid >= 25 && slotid <= 27)
				{
					tmpString = new util().cclgetUPSInfoString(Monitor1.osName,2212,porid,slotid,-1,0);
					if( tmpString != null && !(tmpString.equals("")) )
					{
						sUPS=sUPS+"(";sUPS=sUPS+"STS";sUPS=sUPS+tmpString;sUPS=sUPS+")";
						sUPS2=sUPS2+"(";sUPS2=sUPS2+"STS";sUPS2=sUPS2+tmpString;sUPS2=sUPS2+")";
					}
				}
				else if(slotid >= 28 && slotid <= 51)
				{
					tmpString = new util().cclgetUPSInfoString(Monitor1.osName,2212,porid,slotid,-1,0);
					if( tmpString != null && !(tmpString.equals("")) )
					{
						sUPS=sUPS+"(";sUPS=sUPS+"Rectifier";sUPS=sUPS+tmpString;sUPS=sUPS+")";
						sUPS2=sUPS2+"(";sUPS2=sUPS2+"Rectifier";sUPS2=sUPS2+tmpString;sUPS2=sUPS2+")";
					}
				}

				// s2 is "<name><in-port text><port>". If the port or slot was out of range, s2
				// stays empty, so the texts below start with a bare space.
				if( sUPS!=null && !(sUPS.equals("")) )
				{
					s2 = sUPS+new util().mgetResourceMsg("EVENT_UPSINPORT");
					s2 = s2+sPort;
				}
				else
				{
					s2 = "TPS";
					s2 = s2+new util().mgetResourceMsg("EVENT_UPSINPORT");
					s2 = s2+sPort;
				}
			}
			// All TPS emails share this body. The title is the localized event text itself.
			sEmailContent = s2;
			switch (cclReturn)
			{
				// In every TPS case the desktop message and the SMS both use content ("<s2> <event
				// text>"). content2 is never set in this branch.
				case 63:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_FANFAILURE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_FANFAILURE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(63,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(63);
					break;
				case 79:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_SOFTFAIL");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_SOFTFAIL");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(79,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(79);
					break;
				case 78:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(78,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(78);
					break;
				case 77:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_EPO");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_EPO");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(77,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(77);
					break;
				case 76:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(76,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(76);
					break;
				case 75:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(75,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(75);
					break;
				case 74:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(74,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(74);
					break;
				case 73:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_VOLTHIGH");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_VOLTHIGH");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(73,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(73);
					break;
				case 72:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_VOLTLOW");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_VOLTLOW");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(72,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(72);
					break;
				case 71:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(71,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(71);
					break;
				case 70:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(70,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(70);
					break;
				case 69:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_BUSUNDER");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_BUSUNDER");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(69,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(69);
					break;
				case 68:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_BUSOVER");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_BUSOVER");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(68,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(68);
					break;
				case 66:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(66,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(66);
					break;
				case 65:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(65,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(65);
					break;
				case 64:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(64,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(64);
					break;
				case 62:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_OVERLOADING");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_OVERLOADING");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(62,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(62);
					break;
				case 61:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_FAILURE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_FAILURE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(61,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(61);
					break;
				case 80:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(80,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(80);
					break;
				case 81:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(81,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(81);
					break;
				case 82:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(82,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(82);
					break;
				case 83:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(83,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(83);
					break;
				case 84:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(84,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(84);
					break;
				case 85:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(85,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(85);
					break;
				case 86:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(86,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(86);
					break;
				case 87:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_OUTPUT");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_OUTPUT");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(87,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(87);
					break;
				case 93:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_BYPASSNOUSE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_BYPASSNOUSE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(93,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(93);
					break;
				case 95:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_RELAYOPEN");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_RELAYOPEN");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(95,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(95);
					break;
				case 96:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_SR1SHORT");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_SR1SHORT");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(96,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(96);
					break;
				case 97:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_SR2SHORT");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_SR2SHORT");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(97,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(97);
					break;
				case 98:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_FAULTMODE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_FAULTMODE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(98,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(98);
					break;
				case 99:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_FANFAILURE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_FANFAILURE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(99,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(99);
					break;
				case 100:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_EPROMFAILURE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_EPROMFAILURE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(100,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(100);
					break;
				case 102:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_INVERTERNOTUSE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_INVERTERNOTUSE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(102,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(102);
					break;
				case 103:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_MAINSNOTUSE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_MAINSNOTUSE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(103,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(103);
					break;
				case 104:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(104,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(104);
					break;
				case 105:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(105,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(105);
					break;
				case 106:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_INVCAPABLIMIT");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_INVCAPABLIMIT");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(106,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(106);
					break;
				case 107:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_INVERTERBYPASS");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_INVERTERBYPASS");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(107,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(107);
					break;
				case 108:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_OVERTEMPERATURE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_OVERTEMPERATURE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(108,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(108);
					break;
				case 109:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_MBSABNORMAL");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_MBSABNORMAL");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(109,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(109);
					break;
				case 110:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(110,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(110);
					break;
				case 112:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(112,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(112);
					break;
				case 125:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
					sEmailTitle = new util().mgetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(125,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(125);
					break;
				case 126:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(126,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(126);
					break;
				case 127:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
					sEmailTitle = new util().mgetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(127,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(127);
					break;
				case 128:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
					sEmailTitle = new util().mgetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(128,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(128);
					break;
				case 129:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
					sEmailTitle = new util().mgetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(129,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(129);
					break;
				case 157:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
					sEmailTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(157,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(157);
					break;
				case 158:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(158,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(158);
					break;
				case 159:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
					sEmailTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(159,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(159);
					break;
				case 160:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_RECTIFIER_PROTECTION");
					sEmailTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_PROTECTION");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(160,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(160);
					break;
				case 161:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(161,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(161);
					break;
				case 162:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(162,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(162);
					break;
				case 163:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
					sEmailTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(163,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(163);
					break;
				case 164:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
					sEmailTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(164,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(164);
					break;
				case 165:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_RECTIFIER_ACFAULT");
					sEmailTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_ACFAULT");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(165,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(165);
					break;

				case 172:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
					sEmailTitle = new util().mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(172,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(172);
					break;
				case 173:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_INVERTER_LOST");
					sEmailTitle = new util().mgetResourceMsg("EVENT_INVERTER_LOST");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(173,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(173);
					break;
				case 174:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_STS_LOST");
					sEmailTitle = new util().mgetResourceMsg("EVENT_STS_LOST");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(174,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(174);
					break;
				case 175:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_RECTIFIER_LOST");
					sEmailTitle = new util().mgetResourceMsg("EVENT_RECTIFIER_LOST");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(175,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(175);
					break;
				case 176:
					content = s2+" ";
					content = content+new util().mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE");
					sEmailTitle = new util().mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE");
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(176,sPort,sUPS2,"",-1);
					new util().sendEMail2(sEmailTitle,sEmailContent,cclReturn);
					new util().sendMessage(Monitor1.osName,content,cclReturn);
					ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
					if( ret == 1 )
						new util().SendSMS(content);
					ret = new util().cclgetDataInt( Monitor1.osName, 320, cclReturn, 0 );
					if( ret == 1 )
						new util().SendPager(176);
					break;
				default:
					break;
			}
		}
		// SMS for the UPS events 0~60
		if( cclReturn >= 0 && cclReturn <= 60 )
		{
			ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
			if( ret == 1 )
				new util().SendSMS(content2);
		}
	}

}
