package monitor1;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.MissingResourceException;
import privozo.sutil;

public class util {
	static ThreadCom1 tCom1 = null;
	static ThreadCom1 tCom2 = null;
	static ThreadCom1 tCom3 = null;
	static ThreadCom1 tCom4 = null;
	static ThreadUSB tUSB = null;
	static AudioClip mus = null;

/*------------------------monitor.clearUPSStatusInfo------------------------*/
	void clearUPSStatusInfo(int statusID, int protocol, int portIndex, int upsIndex) 
	{
		int tmpInt, i;

		switch (statusID) {
		case 1:
			cclwriteLastEvent(116, portIndex, upsIndex);
			cclsetUPSInfoData(Monitor1.osName, 138, 176, 
				"", -1, portIndex, upsIndex, -1, 0);
			WriteMessageQueue(176, portIndex, upsIndex);
			tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, 
				portIndex, 0, -1, 0);
			// Only module 0's status word is cleared for this condition, whatever upsIndex is.
			tmpInt = new sutil().sClearUPSStatus(tmpInt, 1);
			cclsetUPSInfoData(Monitor1.osName, 701, tmpInt,
				"", -1, portIndex, 0, -1, 0);
			break;
		case 16:
		// Both IDs take the same path.
		case 268435456:
			if (protocol != 9) {
				cclwriteLastEvent(4, portIndex, upsIndex);
				cclsetUPSInfoData(Monitor1.osName, 138, 
					17, "", -1, portIndex, upsIndex, -1, 0);
				WriteMessageQueue(1, portIndex, upsIndex);
			}
			if (protocol == 6) {
				// Protocol 6 clears the bit in modules 1 to 6 here. Module 0 is left out, unlike
				// the 512 case, which starts at 0.
				for (i = 1; i < 7; i++) {
					tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, 
						portIndex, i, -1, 0);
					tmpInt = new sutil().sClearUPSStatus(tmpInt, 16);
					cclsetUPSInfoData(Monitor1.osName, 701, tmpInt,
						"", -1, portIndex, i, -1, 0);
				}
			} else if (protocol == 9) {
				// Protocol 9 clears the bit in 129 slots, indexes 0 to 128. It then writes the
				// event for each module counted by 2203, and queues a single message for module 0.
				for (i = 0; i < 129; i++) {
					tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, 
						portIndex, i, -1, 0);
					tmpInt = new sutil().sClearUPSStatus(tmpInt, 16);
					cclsetUPSInfoData(Monitor1.osName, 701, tmpInt,
						"", -1, portIndex, i, -1, 0);
				}
				tmpInt = new util().cclgetDataInt(Monitor1.osName, 2203,portIndex,0);
				for (i = 0; i < tmpInt; i++) {
						cclwriteLastEvent(4, portIndex, i);
						cclsetUPSInfoData(Monitor1.osName, 138, 
							17, "", -1, portIndex, i, -1, 0);
				}
				WriteMessageQueue(1, portIndex, 0);
			}

			if (protocol != 3 && protocol != 21) {
				cclsetData(Monitor1.osName, 116, 
					3, "", -1, 0);
				cclsetData(Monitor1.osName, 116, 
					5, "", -1, 0);
			}
			break;
		case 32:
			// Resets 804, then copies 809 into 702 before the event is written.
			cclsetUPSInfoData(Monitor1.osName, 804, 
				0, "", -1, portIndex, upsIndex, -1, 0);
			tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 809, 
				portIndex, upsIndex, -1, 0);
			cclsetUPSInfoData(Monitor1.osName, 702, tmpInt,
				"", -1, portIndex, upsIndex, -1, 0);
			if (protocol != 9) {
				cclwriteLastEvent(2, portIndex, upsIndex);
			}
			cclsetUPSInfoData(Monitor1.osName, 138, 
				16, "", -1, portIndex, upsIndex, -1, 0);
			WriteMessageQueue(3, portIndex, upsIndex);
			break;
		case 512:
			// Protocols 8 and 17 skip this block and fall to the module-0-only path below.
			if (protocol != 8 && protocol != 17) {
				if (protocol == 6) {
					for (i = 0; i < 7; i++) {
						tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, 
								portIndex, i, -1, 0);
						tmpInt = new sutil().sClearUPSStatus(tmpInt, 512);
						cclsetUPSInfoData(Monitor1.osName, 701, tmpInt,
								"", -1, portIndex, i, -1, 0);
					}
				}
				cclsetUPSInfoData(Monitor1.osName, 601, 
					1, "", -1, portIndex, upsIndex, -1, 0);
				// 604 is read once to choose the event detail (1, 2, 3 or 4), then reset to 0 so
				// the same value is not handled twice. A value of 4 writes no event; any other
				// value writes one with no detail.
				tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 604, portIndex, upsIndex, -1, 0);
				if (tmpInt == 2) {
					cclwriteLastEvent(15, portIndex, upsIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 
						29, "", -1, portIndex, upsIndex, -1, 0);
				} else if (tmpInt == 3) {
					cclwriteLastEvent(15, portIndex, upsIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 
						32, "", -1, portIndex, upsIndex, -1, 0);
				} else if (tmpInt == 1) {
					cclwriteLastEvent(15, portIndex, upsIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 
						26, "", -1, portIndex, upsIndex, -1, 0);
				} else if (tmpInt != 4) {
					if (protocol == 9) {
						cclwriteLastEvent(15, portIndex, upsIndex);
					} else {
						// For protocols other than 9, this fallback event goes to module 0, not
						// upsIndex.
						cclwriteLastEvent(15, portIndex, 0);
					}
				}
				cclsetUPSInfoData(Monitor1.osName, 604, 
					0, "", -1, portIndex, upsIndex, -1, 0);
				break;
			}
			// protocols 8 and 17 only handle the first module
			if (upsIndex == 0) {
				cclsetUPSInfoData(Monitor1.osName, 601, 
					1, "", -1, portIndex, 0, -1, 0);
				tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 604, portIndex, 0, -1, 0);
				if (tmpInt == 2) {
					cclwriteLastEvent(15, portIndex, 0);
					cclsetUPSInfoData(Monitor1.osName, 138, 
						29, "", -1, portIndex, 0, -1, 0);
				} else if (tmpInt == 3) {
					cclwriteLastEvent(15, portIndex, 0);
					cclsetUPSInfoData(Monitor1.osName, 138, 
						32, "", -1, portIndex, 0, -1, 0);
				} else if (tmpInt == 1) {
					cclwriteLastEvent(15, portIndex, 0);
					cclsetUPSInfoData(Monitor1.osName, 138, 
						26, "", -1, portIndex, 0, -1, 0);
				} else if (tmpInt != 4) {
					cclwriteLastEvent(15, portIndex, 0);
				}
				cclsetUPSInfoData(Monitor1.osName, 604, 
					0, "", -1, portIndex, 0, -1, 0);
			}
			break;
		case 524288:
			if (upsIndex == 0) {
				cclsetUPSInfoData(Monitor1.osName, 804, 
					0, "", -1, portIndex, upsIndex, -1, 0);
				tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 809, 
					portIndex, upsIndex, -1, 0);
				cclsetUPSInfoData(Monitor1.osName, 702, tmpInt,
					"", -1, portIndex, upsIndex, -1, 0);
				WriteMessageQueue(3, portIndex, upsIndex);
			}
			break;
		}
	}

	/**
	 * Rebuilds every remote shutdown task. Each stored list of "model(XX),port;" entries becomes
	 * "portIndex,upsIndex;...#" plus value 223 plus ";".
	 */
	void updateRemoteDownAgents() 
	{
		String tmpString, saveString, ups, port, tmpStr1, tmpStr2, tmpStr3;
		int i, j ,count, upsNo, first, second, third, portIndex, upsIndex, tmpInt;

		saveString = "";
		port = "";
		ups = "";
		//initialize the remote down agent tasks.
		for (i = 0; i < 200; i++)
			ThreadTimer.sRemoteDownAgentsTask[i] = new StringBuffer("");

		count = cclgetDataInt(Monitor1.osName, 219, -1, 0);
		for (i = 0; i < count; i++) {
			saveString = "";
			tmpString = cclgetDataString(Monitor1.osName, 222, i, 0);
			first = tmpString.indexOf(";", 0);
			third = 0;
			if (first == -1)
				continue;
			// Entries are split on ';'. Text after the last ';' is never read.
			while (first != -1) {
				if (first >= tmpString.length())
					break;
				tmpStr2 = tmpString.substring(third, first);
				second = tmpStr2.indexOf(",");
				if (second != -1) {
					ups = tmpStr2.substring(0, second).trim();
					port = tmpStr2.substring(second + 1, tmpStr2.length());

					//get portIndex
					if (tCom1 != null && port.equals(tCom1.getPortName())) {
						portIndex = 0;
					} else if (tCom2 != null && port.equals(tCom2.getPortName())) {
						portIndex = 1;
					} else if (tCom3 != null && port.equals(tCom3.getPortName())) {
						portIndex = 2;
					} else if (tCom4 != null && port.equals(tCom4.getPortName())) {
						portIndex = 3;
					} else if (tUSB != null && port.equals(((ThreadCom1)tUSB).getPortName())) {
						portIndex = 4;
					}
					else {
						third = first + 1;
						first = tmpString.indexOf(";",first + 1);
						continue;
					}

					//get upsIndex
					upsNo = new util().cclgetDataInt(Monitor1.osName, 2203,
						portIndex, 0);

					upsIndex = 0;
					// A module matches when its model name plus a two-digit hex address equals the
					// entry text. For example, address 5 gives "(05)" and address 171 gives
					// "(AB)". Addresses of 256 or more get no suffix.
					for (j = 0; j < upsNo; j++) {
						tmpStr3 =
							cclgetUPSInfoString(
								Monitor1.osName,
								502,
								portIndex,
								j,
								-1,
								0);
						tmpInt =
							cclgetDataIntExt(
								Monitor1.osName,
								2204,
								portIndex,
								0,
								j);

						try {
							tmpStr1 = Integer.toHexString(tmpInt).toUpperCase();
						} catch (Exception ee) {
							tmpStr1 = "";
						}

						if (tmpInt >= 0 && tmpInt < 16) {
							tmpStr3 = tmpStr3 + "(0";
							tmpStr3 = tmpStr3 + tmpStr1;
							tmpStr3 = tmpStr3 + ")";
						} else if (tmpInt < 256) {
							tmpStr3 = tmpStr3 + "(";
							tmpStr3 = tmpStr3 + tmpStr1;
							tmpStr3 = tmpStr3 + ")";
						}

						if (ups.equals(tmpStr3)) {
							upsIndex = j;
							break;
						}
					}

					// j reaches upsNo only when no module matched, and then the entry is dropped.
					if (j < upsNo) {
						tmpStr2 = String.valueOf(portIndex) + "," + String.valueOf(upsIndex);
						saveString = saveString + tmpStr2 + ";";
					} 
				}
				third = first + 1;
				first = tmpString.indexOf(";",first + 1);
			}
			saveString = saveString + "#";
			saveString =
				saveString
					+ cclgetDataString(Monitor1.osName, 223, i, 0);
			saveString = saveString + ";";
			ThreadTimer.sRemoteDownAgentsTask[i].append(saveString);
		}
	}

	/**
	 * Rebuilds only the tasks whose text contains the given module's "model(XX),port" key. Each
	 * one replaces its slot, so other tasks keep their current content.
	 */
	void updateRemoteDownAgents(int portIndex, int upsIndex) 
	{
		String tmpString, saveString, ups, port, tmpStr1, tmpStr2, tmpStr3;
		int i, j ,count, upsNo, first, second, third, tmpInt;

		saveString = "";
		ups = "";
		tmpStr3 = "";
		port = "";

		// get port name
		tmpStr1 = getPortName(portIndex);
		// With no port name for portIndex, there is nothing to match, so no task changes.
		if ("".equals(tmpStr1))
			return;
		port = tmpStr1;

		//get ups model
		tmpString = cclgetUPSInfoString(Monitor1.osName, 502,
			portIndex, upsIndex, -1,0);
		tmpInt = cclgetDataIntExt(Monitor1.osName, 2204,
			portIndex, 0, upsIndex);
		try {
			tmpStr1 = Integer.toHexString(tmpInt).toUpperCase();
		} catch (Exception ee) {
			tmpStr1 = "";
		}

		if (tmpInt >= 0 && tmpInt < 16) {
			ups = ups + tmpString;
			ups = ups + "(0";
			ups = ups + tmpStr1;
			ups = ups + ")";
		} else if (tmpInt < 256) {
			ups = ups + tmpString;
			ups = ups + "(";
			ups = ups + tmpStr1;
			ups = ups + ")";
		} else
			ups = ups + tmpString;

		ups = ups + ",";
		ups = ups + port;

		count = cclgetDataInt(Monitor1.osName, 219, -1, 0);
		for (i = 0; i < count; i++) {
			saveString = "";
			tmpString = cclgetDataString(Monitor1.osName, 222, i, 0);
			if (tmpString.indexOf(ups) == -1)
				continue;

			first = tmpString.indexOf(";", 0);
			third = 0;
			if (first == -1)
				continue;
			while (first != -1) {
				if (first >= tmpString.length())
					break;
				tmpStr2 = tmpString.substring(third, first);
				second = tmpStr2.indexOf(",");
				if (second != -1) {
					// From here on, ups, portIndex and upsIndex are overwritten by each parsed
					// entry. The key built above only served as the filter.
					ups = tmpStr2.substring(0, second).trim();
					port = tmpStr2.substring(second + 1, tmpStr2.length());

					//get portIndex
					if (tCom1 != null && port.equals(tCom1.getPortName())) {
						portIndex = 0;
					} else if (tCom2 != null && port.equals(tCom2.getPortName())) {
						portIndex = 1;
					} else if (tCom3 != null && port.equals(tCom3.getPortName())) {
						portIndex = 2;
					} else if (tCom4 != null && port.equals(tCom4.getPortName())) {
						portIndex = 3;
					} else if (tUSB != null && port.equals(((ThreadCom1)tUSB).getPortName())) {
						portIndex = 4;
					}
					else {
						third = first + 1;
						first = tmpString.indexOf(";",first + 1);
						continue;
					}

					//get upsIndex
					upsNo = new util().cclgetDataInt(Monitor1.osName, 2203,
						portIndex, 0);

					for (j = 0; j < upsNo; j++) {
						tmpStr3 =
							cclgetUPSInfoString(
								Monitor1.osName,
								502,
								portIndex,
								j,
								-1,
								0);
						tmpInt =
							cclgetDataIntExt(
								Monitor1.osName,
								2204,
								portIndex,
								0,
								j);

						try {
							tmpStr1 = Integer.toHexString(tmpInt).toUpperCase();
						} catch (Exception ee) {
							tmpStr1 = "";
						}

						if (tmpInt >= 0 && tmpInt < 16) {
							tmpStr3 = tmpStr3 + "(0";
							tmpStr3 = tmpStr3 + tmpStr1;
							tmpStr3 = tmpStr3 + ")";
						} else if (tmpInt < 256) {
							tmpStr3 = tmpStr3 + "(";
							tmpStr3 = tmpStr3 + tmpStr1;
							tmpStr3 = tmpStr3 + ")";
						}

						if (ups.equals(tmpStr3)) {
							upsIndex = j;
							break;
						}
					}

					if (j < upsNo) {
						tmpStr2 = String.valueOf(portIndex) + "," + String.valueOf(upsIndex);
						saveString = saveString + tmpStr2 + ";";
					}
				}
				third = first + 1;
				first = tmpString.indexOf(";",first + 1);
			}
			saveString = saveString + "#";
			saveString =
				saveString
					+ cclgetDataString(Monitor1.osName, 223, i, 0);
			saveString = saveString + ";";
			// The buffer is replaced rather than appended to, so a task that is rebuilt twice does
			// not keep duplicate text.
			ThreadTimer.sRemoteDownAgentsTask[i] = new StringBuffer("");
			ThreadTimer.sRemoteDownAgentsTask[i].append(saveString);
		}
	}

	void PlaySound(String filestring)
	{
		URL   codeBase = null;
		try
		{
			codeBase= new URL("file","localhost",filestring);
		}
		catch ( MalformedURLException  ee)
		{}

		// The previous clip is stopped first, so at most one sound plays at a time.
		if ( mus != null)
		{
			mus.stop();
			mus = null;
		}
		mus = Applet.newAudioClip( codeBase);
		
		mus.play();
	}
	/*------------------------monitor.SendLongCommand------------------------*/
	int mSendLongCommand(int platform, int index,String longCommand, int bufferIndex,int portIndex) 
	{
		int cclReturn = 0;
		try 
		{
			cclReturn =  Monitor1.myServerObject.SendLongCommand(platform, index,longCommand, 
							bufferIndex, portIndex);
		} catch (Exception ee) {}

		return cclReturn;
	}

	/**
	 * Value 221 is in seconds and is turned into minutes. For example, 300 gives 5, which sets the
	 * battery flag when onbatteryTime is 5 or more.
	 */
	void checkShutdownOnBattery(int portIndex, int upsIndex, int onbatteryTime) 
	{
		int backTime;

		backTime =
			cclgetUPSInfoInt(
				Monitor1.osName,
				221,
				portIndex,
				upsIndex,
				-1,
				0);
		backTime /= 60;

		if (backTime <= onbatteryTime) {
			ThreadTimer.iRemoteBattery[portIndex][upsIndex] = 1;
		}
	}

	/**
	 * Arms the UPS-off shutdown flag with a wait of the off delay plus 120. For example, 30 gives
	 * 150. A parallel module uses the global 205 value instead of its own 810 value.
	 */
	void checkRemoteShutdownByUPS(int portIndex, int upsIndex) 
	{
		int offDelay,parallel;

		offDelay =
			cclgetUPSInfoInt(
				Monitor1.osName,
				810,
				portIndex,
				upsIndex,
				-1,
				0);
		parallel =
			new util().cclgetUPSInfoInt(
				Monitor1.osName,
				816,
				portIndex,
				upsIndex,
				-1,
				0);
		if(parallel == 1)
		{
			offDelay = new util().cclgetDataInt(Monitor1.osName, 205,-1,0);
		}
				
		offDelay += 120;
		// The stored wait is only ever raised, never shortened.
		if (offDelay > ThreadTimer.iRemoteUpsOff[portIndex][upsIndex])
			ThreadTimer.iRemoteUpsOff[portIndex][upsIndex] = offDelay;
		ThreadTimer.iRemoteUpsOffFlag[portIndex][upsIndex] = 1;
	}

	/**
	 * A task is answered only when every entry parses, every module that is not lost meets its
	 * shutdown condition, and at least one module is not lost. Then its IP is queued and the task
	 * is emptied.
	 */
	public void checkRemoteShutdownConditon() 
	{
		int i, count;
		String allUps, port, ups, task, IP;
		int first, second, third;
		int portIndex, upsIndex, upsStatus;

		count = cclgetDataInt(Monitor1.osName, 219, -1, 0);
		task = "";
		allUps = "";
		port = "";
		ups = "";
		boolean flag = false; // set when the task can not be replied
		boolean lost = false;
		boolean all_lost = true; // flag for all ups lost
		// A task emptied after a reply has no '#', so it is skipped on later passes and answered
		// only once.
		for (i = 0; i < count; i++) {
			if (ThreadTimer.sRemoteDownAgentsTask[i] == null) {
				continue;
			}
			flag = false;
			all_lost = true;
			task = ThreadTimer.sRemoteDownAgentsTask[i].toString();
			first = task.indexOf("#");
			if (first == -1)
				continue;
			allUps = task.substring(0, first);
			IP = task.substring(first + 1, task.length());

			first = allUps.indexOf(";");
			if (first == -1)
				continue;
			third = 0;
			while (first != -1) {
				if (first >= allUps.length())
					break;
				task = allUps.substring(third, first);
				second = task.indexOf(",");
				if (second != -1) {
					port = task.substring(0, second).trim();
					ups = task.substring(second + 1, task.length()).trim();
					try {
						portIndex = Integer.parseInt(port);
						upsIndex = Integer.parseInt(ups);
					} catch (Exception e) {
						flag = true;
						break;
					}

					//check for ups lost
					upsStatus =
						new util().cclgetUPSInfoInt(
							Monitor1.osName,
							701,
							portIndex,
							upsIndex,
							-1,
							0);
					sutil sl = new sutil();
					if (sl.sCheckUPSStatus(upsStatus, 16) == 1)
                    {
						lost = true;
                    }
					else
						lost = false;
					//check shutdown cmd
					if (lost)
						; 
					else if (checkRemoteShutdownConditon(portIndex, upsIndex))
                    {
						all_lost = false;
                    }
					else {
						flag = true;
						break;
					}
					third = first + 1;
					first = allUps.indexOf(";",first + 1);
				} else {
					flag = true;
					break;
				}	 // end if(second != -1)
			}	// end while
			if (flag == true)
				continue;
			else if	(all_lost == true)
				continue;
			else {
				IP = cclgetDataString(Monitor1.osName, 223, i, 0);
				replySNMPAgent.sDownAgents.append(IP);
				ThreadTimer.sRemoteDownAgentsTask[i] = new StringBuffer("");
			}
		}	// end for
	}

	/**
	 * Type 0 waits for the UPS-off flag, and type 1 waits for the on-battery flag. Any other type
	 * never qualifies.
	 */
	private boolean checkRemoteShutdownConditon(int portIndex, int upsIndex) 
	{
		int type;

		type =
			cclgetUPSInfoInt(
				Monitor1.osName,
				220,
				portIndex,
				upsIndex,
				-1,
				0);

		if (type == 0 && ThreadTimer.iRemoteUpsOffFlag[portIndex][upsIndex] == 1)
			return true;
		if (type == 1 && ThreadTimer.iRemoteBattery[portIndex][upsIndex] == 1)
			return true;
		return false;
	}

	void clearPortInfo()
	{
		try {
			Monitor1.myServerObject.initPortInfo();
		} catch (Exception ee) {}
	}
	/*------------------------monitor.ClearCommandBuffer------------------------*/
	void mClearCommandBuffer() {
		try {
			Monitor1.myServerObject.ClearCommandBuffer();
		} catch (Exception ee) {}
	}
	/*------------------------monitor.DataLogRecord------------------------*/
	int mDataLogRecord(int platform) {
		int cclReturn = 0;
		try {
			cclReturn = Monitor1.myServerObject.DataLogRecord(platform);
		} catch (Exception ee) {}

		return cclReturn;
	}
	
	
	/*-----------------------monitor.EventLogRecord(AddEventLog) ---------------*/
	int  mEventLogRecord(int platform, int event_id, String string, String sPort, String sUPS, String sFaultCode, int iModuleIndex)
	{		
		int cclReturn = 0;
		try 
		{
	     		cclReturn = Monitor1.myServerObject.EventLogRecord(platform,event_id,string,
				sPort, sUPS, sFaultCode, iModuleIndex);		
	    	
     		} catch (Exception ee) {}

		return cclReturn; 	
	}
	
	/*------------------------monitor.getResourceMsg----------------------*/
	String  mgetResourceMsg( String string )
	{
		String cclReturn="";
		if(string==null )
		{
			string = "";
		}
		try 
		{
			cclReturn = Monitor1.resMonitor.getString( string );
			if ( cclReturn == null)
			{
				cclReturn = "";
			}
		} catch (MissingResourceException mre) 
		{ 
			cclReturn = "";
		}
		return cclReturn;
	}	
	/*-----------------------monitor.RunShutdownFile ---------------*/
	void  mRunShutdownFile(int platform, String filename, long maxRunTime)
	{		

		int CPU = -1;

		try
		{
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(filename);

			long ddd;
			try
			{
				try
				{
					// exitValue throws while the child is running, which is why -1 is kept in that
					// case.
					CPU = child.exitValue();
				}
				catch (Exception ee)
				{
					CPU = -1;
				}

				ddd = System.currentTimeMillis();
				while ( (System.currentTimeMillis() - ddd) < maxRunTime)
				{
					try
					{
						// The child process is still alive.
						// a 100% busy loop is no good
						// let the system breath
						Thread.currentThread().sleep( 100);
					}
					catch (java.lang.InterruptedException ie)
					{}
					try
					{
							CPU = child.exitValue();
					}
					catch(Exception ee)
					{
						CPU = -1;
					}

				}// end of while
			}
			catch (IllegalThreadStateException itse)
			{

    			}

		}// end of try
        catch (java.io.IOException ioe)
        {
		}
    }
}
