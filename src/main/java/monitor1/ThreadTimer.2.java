package monitor1;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import privozo.sutil;

/**
 * Timer thread whose reDraw tick converts wall-clock time into whole seconds and drives per-UPS
 * battery countdowns, scheduled power-off and test actions, remote shutdown delay and periodic
 * window raising.
 */
public class ThreadTimer extends Thread {

	static int cclSec = 0;
	static int ccl10Sec = 0;
	static int ccl120Sec = 0;
	static int cclMin = 0;
	static int AlarmIntervalCounter = -1;
	static int AlarmFlag = 0;
	/**
	 * Reference point for the last tick; only advanced forward, so a backward clock step resets it
	 * instead of producing a negative elapsed time.
	 */
	static long oldTime = System.currentTimeMillis();
	/**
	 * Leftover milliseconds below one second carried to the next tick, so ticks of 400 ms add up:
	 * 400, 800, then 1200 gives one second and 200 carried.
	 */
	static long decTime = 0L;
	/**
	 * -1 means the interval has not been loaded yet; the first tick reads it from setting 302.
	 */
	static int DataLogRecordInterval = -1;
	/**
	 * Index of the pending scheduled power-off entry, or -1 when none is pending; reset to -1 once
	 * the entry has run.
	 */
	static int offNumber = -1;
	static long schOffTime = -1L;
	static String schOffUPSList = "";
	/**
	 * Index of the pending scheduled test entry, or -1 when none is pending; reset to -1 once the
	 * test has been sent.
	 */
	static int testNumber = -1;
	static long schTestTime = -1L;
	static int shutdownNowFlag = 0;
	static int startClientDelay = 0; // sync'd with shutdownNowFlag
	static int startRemoteDownDelay = 0; // flag
	static int remoteShutdownFlag = 0; // flag
	static int remoteDownDelayCounter = 0; // value
	static int remoteDownAlarmIntervalCounter = -1; // value

	/**
	 * Indexed [portIndex][upsIndex]; port indexes above 4 or more than 129 units on a port would
	 * be out of range.
	 */
	static int[][] iRemoteBattery = new int[5][129];
	static int[][] iRemoteUpsOff = new int[5][129];
	static int[][] iRemoteUpsOffFlag = new int[5][129];
	static int[][] iLocalBattery = new int[5][129];

	// Periodic tick: elapsed whole seconds drive the UPS battery counters, scheduled
	// power-off and test actions, remote shutdown delay and the debug-output flag.
	void reDraw() {

		int cclQuotient;

		// Any per-tick work depends on cclQuotient, so a tick shorter than a second still adds its
		// milliseconds to decTime.
		long newTime = System.currentTimeMillis();
		if (newTime >= oldTime) {
			decTime += (newTime - oldTime);
			oldTime = newTime;

			// Example: decTime 2350 gives cclQuotient 2 and leaves 350 for the next tick.
			cclQuotient = (int) (decTime / 1000); // quotient will be sec

			decTime = decTime % 1000;

			// A negative quotient can only come from a corrupted decTime; dropping the carry keeps
			// it from being subtracted from every counter.
			if (cclQuotient < 0) {
				decTime = 0;
				return;
			}

			cclSec += cclQuotient;

			// Everything in this block runs only when at least one whole second has passed;
			// counters below subtract cclQuotient, so a late tick of several seconds is still
			// fully accounted for.
			if (cclSec >= 1) {

				cclSec = 0;

				if (new util().cclgetDataInt(Monitor1.osName, 132, -1, 0) == 0) {
					new util().cclsetData(Monitor1.osName, 132, 1, "", -1L, 0);
				}

				if (shutdownNowFlag == 1) {
					ShutdownNow(cclQuotient);
				}

				// Alarm countdown starts at -1, so the very first second raises AlarmFlag and
				// reloads the interval from setting 211.
				AlarmIntervalCounter -= cclQuotient;
				if (AlarmIntervalCounter <= 0) {
					AlarmIntervalCounter = new util().cclgetDataInt(Monitor1.osName, 211, -1, 0);
					AlarmFlag = 1;
				}

				int tmpCounter;
				int trigProtocol;
				int isBackupTime;
				int i;
				int portIndex;
				int upsNo;

				String tmpString = "";
				int portNo = new util().cclgetDataInt(Monitor1.osName, 2201, -1, 0);

				for (i = 0; i < portNo; i++) {

					tmpString = new util().cclgetDataString(Monitor1.osName, 2202, i, 0);

					portIndex = new util().cclgetDataInt(Monitor1.osName, 2209, i, 0);
					if (portIndex == -1)
						continue;

					upsNo = new util().cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
					// Also keeps j below 129, the second dimension of the per-UPS arrays.
					if ((upsNo <= 0) || (upsNo > 129))
						continue;

					for (int j = 0; j < upsNo; j++) {

						trigProtocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, j);

						// Protocol 21 units skip all battery and countdown handling, including the
						// reset of the battery arrays below.
						if (trigProtocol == 21) {
							continue;
						}

						int monitorStatus = new util().cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, j, -1, 0);

						iRemoteUpsOff[portIndex][j] -= cclQuotient;
						// Clamped at -60 so repeated subtraction on a long-running monitor cannot
						// underflow the int.
						if (iRemoteUpsOff[portIndex][j] < -60)
							iRemoteUpsOff[portIndex][j] = -60; // to avoid the wrap

						if (iRemoteUpsOff[portIndex][j] < 0) {
							if ((new sutil().sCheckUPSStatus(monitorStatus, 16) == 0)
									&& (new sutil().sCheckUPSStatus(monitorStatus, 8) == 0)) {
								iRemoteUpsOffFlag[portIndex][j] = 0;
							}
						}

						if ((new sutil().sCheckUPSStatus(monitorStatus, 32) == 1)
								&& (new sutil().sCheckUPSStatus(monitorStatus, 8) != 1)
								&& (new sutil().sCheckUPSStatus(monitorStatus, 64) != 1)) {

							// Accumulated seconds on battery; divided by 60 before being passed
							// on, so checkShutdownOnBattery sees whole minutes (e.g. 150 s gives
							// 2).
							tmpCounter = new util().cclgetUPSInfoInt(Monitor1.osName, 804, portIndex, j, -1, 0);
							tmpCounter += cclQuotient;

							new util().cclsetUPSInfoData(Monitor1.osName, 804, tmpCounter, "", -1L,
									portIndex, j, -1, 0);

							if (trigProtocol == 9) {

								// Protocol 9 treats the port as one unit: only UPS 0 is evaluated,
								// and only once status bit 524288 is set.
								if (j != 0)
									continue; // only the first UPS of the port is checked

								if (new sutil().sCheckUPSStatus(monitorStatus, 524288) != 1) {
									continue;
								}
							}

							new util().checkShutdownOnBattery(portIndex, j, tmpCounter / 60);

							tmpCounter = new util().cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, j, -1, 0);

							// Once the backup countdown hits zero it is parked at -100, so the
							// shutdown sequence below runs once and is not repeated on later
							// ticks.
							if (tmpCounter <= 0) {
								if (tmpCounter > -100) {
									new util().cclsetUPSInfoData(Monitor1.osName, 702, -100, "", -1L,
											portIndex, j, -1, 0);

									isBackupTime = new util().cclgetUPSInfoInt(Monitor1.osName, 815,
											portIndex, j, -1, 0);
									if (isBackupTime == 1) {

										// For protocol 9 the event is logged for every UPS on the
										// port, matching that only UPS 0 is checked.
										if (trigProtocol == 9) {
											for (int k = 0; k < upsNo; k++) {
												new util().cclwriteLastEvent(11, portIndex, k);
											}
										} else {
											new util().cclwriteLastEvent(11, portIndex, j);
										}
										new util().cclsetUPSInfoData(Monitor1.osName, 138, 1, "",
												-1L, portIndex, j, -1, 0);

										// Order matters: remote clients are notified and system
										// shutdown is checked before the UPS itself is told to
										// shut down.
										new util().checkRemoteShutdownByUPS(portIndex, j);

										checkShutdownSystem(portIndex, j);

										ShutdownUPS(portIndex, j, 0);
									}
								}
							} else {
								tmpCounter -= cclQuotient;
								new util().cclsetUPSInfoData(Monitor1.osName, 702, tmpCounter, "",
										-1L, portIndex, j, -1, 0);
							}

							if (AlarmFlag == 1) {
								isBackupTime = new util().cclgetUPSInfoInt(Monitor1.osName, 815, portIndex, j,
										-1, 0);

								if (isBackupTime == 1) {
									new util().WriteMessageQueue(2, portIndex, j);
								}
							}
							continue;
						}

						// Reached only when the UPS is not in the on-battery state tested above;
						// the battery counters restart from zero next time.
						iRemoteBattery[portIndex][j] = 0;
						iLocalBattery[portIndex][j] = 0;
					} // End for j
				} // End for i

				if (AlarmFlag == 1) {// this must be here, not before j loop
					AlarmFlag = 0; // to guarantee having alarm checked on all ups
				}

				new util().checkRemoteShutdownConditon();

				localParallelShutdownSystem();

				setParallelCountdownTimer();

				// Countdown for the data log: when it reaches 0 a record is written and the
				// countdown restarts from setting 302 minus one, so the tick that writes counts as
				// the first second.
				if (DataLogRecordInterval == -1) {
					DataLogRecordInterval = new util().cclgetDataInt(Monitor1.osName, 302, -1, 0); // load
				}
				if (DataLogRecordInterval <= 0) {
					DataLogRecordInterval = new util().cclgetDataInt(Monitor1.osName, 302, -1, 0)-1;
					new util().mDataLogRecord(Monitor1.osName);
				} else {
					DataLogRecordInterval -= cclQuotient;
				}

				int radioSel;

				int iUPSFound;
				String sDownUPSList;
				String sModel;
				int upsIndex;
				String s1;
				String s2;
				int tmpInt;
				int tmpInt2;
				int tmpProtocol;
				int j;
				int posIndex;
				long tmpLong;
				int minutes;
				// The power-off branch starts once the time left is within the warning lead time
				// (setting 212, in seconds, converted to ms).
				if (offNumber >= 0) {
					tmpLong = new util().cclgetDataInt(Monitor1.osName, 212, -1, 0);
					tmpLong *= 1000;
					if ((schOffTime - newTime) <= tmpLong) {

						radioSel = new util().cclgetDataInt(Monitor1.osName, 1510, offNumber, 0);

						iUPSFound = 0;
						sDownUPSList = "";
						i = 0;

						// schOffUPSList holds "model,port;" entries; entries without a comma
						// before the ';' are skipped.
						posIndex = schOffUPSList.indexOf(';', 0);
						while ((posIndex != -1) && (posIndex < schOffUPSList.length())) {
							j = schOffUPSList.indexOf(',', i);
							if ((j != -1) && (j < posIndex)) {
								sModel = schOffUPSList.substring(i, j);
								s1 = schOffUPSList.substring(j + 1, posIndex);
							} else {
								i = posIndex + 1;
								posIndex = schOffUPSList.indexOf(';', i);
								continue; // while
							}

							portIndex = new util().utilGetPortIndex(s1);
							if (portIndex == -1) {
								i = posIndex + 1;
								posIndex = schOffUPSList.indexOf(';', i);
								continue; // while
							}

							upsIndex = -1;

							tmpProtocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, 0);

							if (tmpProtocol != 9) {
								upsNo = new util().cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
								for (j = 0; j < upsNo; j++) {
									s2 = new util().cclgetUPSInfoString(Monitor1.osName, 502, portIndex, j, -1, 0);

									tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, j);
									try {
										// The model string is compared with the address appended
										// as two hex digits in parentheses; addresses of 256 or
										// more get no suffix and only match a bare model name.
										s1 = Integer.toHexString(tmpInt).toUpperCase();
									} catch (Exception e) {
										s1 = "";
									}

									if ((tmpInt >= 0) && (tmpInt < 16)) {
										s2 += "(0";
										s2 += s1;
										s2 += ")";
									} else if ((tmpInt >= 16) && (tmpInt < 256)) {
										s2 += "(";
										s2 += s1;
										s2 += ")";
									}

									if (s2.equals(sModel)) {
										upsIndex = j;
										break;
									}
								} // for j

							} // if non-APC
							else {
								s2 = new util().cclgetUPSInfoString(Monitor1.osName, 502, portIndex, 0, -1, 0);
								if (s2.equals(sModel)) {
									upsIndex = 0;
								}
							}

							if (upsIndex == -1) {
								i = posIndex + 1;
								posIndex = schOffUPSList.indexOf(';', i);
								continue; // while
							}

							tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
							// Only units whose status bit 16 is clear are collected; sDownUPSList
							// is rebuilt each tick as "port,ups;" pairs.
							if (new sutil().sCheckUPSStatus(tmpInt, 16) == 0) {
								iUPSFound++;
								sDownUPSList += String.valueOf(portIndex);
								sDownUPSList += ",";
								sDownUPSList += String.valueOf(upsIndex);
								sDownUPSList += ";";
							}
							// End UPS of such model found and it's powered

							i = posIndex + 1;
							posIndex = schOffUPSList.indexOf(';', i);
						} // while

						if (schOffTime <= newTime) { // scheduled time reached: shut down now

							posIndex = sDownUPSList.indexOf(';', 0);
							i = 0;

							// posIndex > 0 also stops on an empty or malformed list whose first
							// character is ';'.
							while ((posIndex > 0) && (posIndex < sDownUPSList.length())) {
								j = sDownUPSList.indexOf(',', i);

								if ((j == -1) || (j >= posIndex)) {
									i = posIndex + 1;
									posIndex = sDownUPSList.indexOf(';', i);
									continue; // while
								}

								s1 = sDownUPSList.substring(i, j);
								try {
									portIndex = Integer.parseInt(s1);
								} catch (Exception e) {
									portIndex = -1;
									i = posIndex + 1;
									posIndex = sDownUPSList.indexOf(';', i);
									continue; // while
								}

								s1 = sDownUPSList.substring(j + 1, posIndex);
								try {
									upsIndex = Integer.parseInt(s1);
								} catch (Exception e) {
									upsIndex = -1;
									i = posIndex + 1;
									posIndex = sDownUPSList.indexOf(';', i);
									continue; // while
								}

								// radioSel picks the cause code stored before shutdown; other
								// values leave it unset.
								if (radioSel == 1) {
									new util().cclsetUPSInfoData(Monitor1.osName,
											138, 22, "",
											-1L, portIndex, upsIndex,
											-1, 0);
								} else if (radioSel == 3) {
									new util().cclsetUPSInfoData(Monitor1.osName,
											138, 23, "",
											-1L, portIndex, upsIndex,
											-1, 0);
								}

								new util().checkRemoteShutdownByUPS(portIndex, upsIndex);

								checkShutdownSystem(portIndex, upsIndex);

								ShutdownUPS(portIndex, upsIndex, 1);

								i = posIndex + 1;
								posIndex = sDownUPSList.indexOf(';', i);
							} // while

						tmpInt = new util().cclgetDataInt(Monitor1.osName,1510,offNumber,0);
						// Deleting a one-time entry shifts every later entry (fields 1502-1512)
						// down by one and decrements the count in 1501, then saves the config.
						if (tmpInt == 1) { // if this was a one-time event, remove it from the list
							tmpInt = new util().cclgetDataInt(Monitor1.osName, 1501, -1, 0);
							for(int k=offNumber+1;k<tmpInt;k++) {
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1502,k,0);
								new util().cclsetData(Monitor1.osName,1502,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1503,k,0);
								new util().cclsetData(Monitor1.osName,1503,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1504,k,0);
								new util().cclsetData(Monitor1.osName,1504,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1505,k,0);
								new util().cclsetData(Monitor1.osName,1505,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1506,k,0);
								new util().cclsetData(Monitor1.osName,1506,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1507,k,0);
								new util().cclsetData(Monitor1.osName,1507,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1508,k,0);
								new util().cclsetData(Monitor1.osName,1508,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1509,k,0);
								new util().cclsetData(Monitor1.osName,1509,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1510,k,0);
								new util().cclsetData(Monitor1.osName,1510,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1511,k,0);
								new util().cclsetData(Monitor1.osName,1511,tmpInt2,"",k-1,0);
								
								tmpString = new util().cclgetDataString(Monitor1.osName,1512,k,0);
								new util().cclsetData(Monitor1.osName,1512,-1,tmpString,k-1,0);
							}
							
							new util().cclsetData(Monitor1.osName,1501,tmpInt-1,"",-1L,0);
							
							new util().mWriteCFG(Monitor1.osName);	// write schedule deletion to cfg file
						}
							
							offNumber = -1;
							new util().cclsetData(Monitor1.osName, 116, 3, "", -1L, 0); // remove warn viewer
						} else {
							// Seconds remaining, e.g. 125 000 ms gives 125, shown as 02:05.
							tmpLong = ((schOffTime - newTime) / 1000);
							tmpInt2 = (int) tmpLong;
							minutes = tmpInt2/60; // int division
							int seconds = tmpInt2%60; // remainder value
							tmpInt = new util().cclgetDataInt(Monitor1.osName, 211, -1, 0);
							// remind only on multiples of the alarm interval
							if ((tmpInt2%tmpInt)==0) {
								String tmpStr2 = "";
								if(minutes==0) {
									tmpStr2 = "00";  // to avoid 00:9 notation
								} else if(minutes<10) {
									tmpStr2 += "0";  // to avoid 0:09 notation
									tmpStr2 += String.valueOf(minutes); // 5
								} else {
									tmpStr2 = String.valueOf(minutes); // 5
								}
								tmpStr2 += ":"; // 5:
								if(seconds<10) {
									tmpStr2 += "0"; // 5:0
								}
								tmpStr2 += String.valueOf(seconds);  // 5:01
								// No reminder at 00:00 or when no powered UPS from the list was
								// found.
								if( ((minutes>0) || (seconds>0)) && (iUPSFound>0) ) {
									i = 0;
									StringBuffer tmpBuffer = new StringBuffer("");
									posIndex = schOffUPSList.indexOf(';', 0);
									while (posIndex != -1) {
										j = schOffUPSList.indexOf(',', i);
										if ((j != -1) && (j < posIndex)) {
											sModel = schOffUPSList.substring(i, j);
											s1 = schOffUPSList.substring(j + 1, posIndex);
											tmpBuffer.append(s1 + " ");
											tmpBuffer.append(sModel + ",");
										}
										i = posIndex + 1;
										posIndex = schOffUPSList.indexOf(';', i);
									}
									// Replaces the trailing comma with a space; with no parsable
									// entries the text falls back to "UPS ".
									if(tmpBuffer.length()>1) {
										tmpBuffer.setCharAt(tmpBuffer.length()-1, ' ');
									} else {
										tmpBuffer = new StringBuffer("UPS ");
									}
									String tmpStr = tmpBuffer.toString();
									tmpStr += Monitor1.resMonitor.getString("ScheduleText4");  // to be down in
									// Placeholder token replaced later by the time string.
									tmpStr += "#TIME#";	// flag for time string
									tmpStr += Monitor1.resMonitor.getString("ScheduleText5"); // on SCHED. SHUTDOWN!
									
									// On osName 29 the reminder is stored as UPS info 140 with a
									// "[1,0,seconds]" prefix and timestamp instead of a popup.
									if (Monitor1.osName == 29) {
										long newJLtime = System.currentTimeMillis();
										final int instDateFormat = new util().cclgetDataInt(Monitor1.osName, 1102, -1, 0);
										String dateString = null;
										dateString = new sutil().dateLongToString(instDateFormat, newJLtime,
												3, 0);
										tmpStr += "[";
										tmpStr += "1,";
										tmpStr += "0,";
										tmpStr += String.valueOf(tmpInt2);
										tmpStr += "]";
										tmpStr += dateString;
										new util().cclsetUPSInfoData(Monitor1.osName, 140, 0, tmpStr, 0L, 0, 0, 0, 0);
									} else {
										new util().mPopupSch(tmpStr, 1, 0, tmpInt2);
									}
									
									tmpStr = tmpBuffer.toString();
									tmpStr += "will be shut down in ";
									tmpStr += tmpStr2;
									tmpStr += " on schedule.";
									
									new util().mBroadcastMsg(Monitor1.osName,tmpStr, 3000);
								}
							}
						}
					}
				} // end of offNumber

				if (testNumber >= 0) {

					String sCommand = "";

					if (schTestTime <= newTime) {

						int tmptestradiosel = new util().cclgetDataInt(Monitor1.osName, 1602, testNumber, 0);
						// Stored selection is 1-based; after decrement 0, 1 and 2 select "T", "TL"
						// and a timed test.
						tmptestradiosel--;
						int delayInt1 = new util().cclgetDataInt(Monitor1.osName, 1611, testNumber, 0);
						int testFrequency = new util().cclgetDataInt(Monitor1.osName, 1610, testNumber, 0);
						String rrr1 = new util().cclgetDataString(Monitor1.osName, 1613, testNumber, 0);

						i = 0;

						posIndex = rrr1.indexOf(';', 0);
						// Entries here are "model(hexaddr),port;"; a missing or unparsable address
						// becomes 999, which matches no address in the 0-255 range the command
						// format handles.
						while ((posIndex > 0) && (posIndex < rrr1.length())) {
							j = rrr1.indexOf(',', i);
							String sSubModel;
							int sSubAddress;
							if ((j != -1) && (j < posIndex)) {
								s1 = rrr1.substring(i, j);
								sSubModel = s1;
								int first = s1.indexOf('(', 0);
								int second = s1.indexOf(')', first+1);
								if((first != -1) && (second != -1)) {
									s2 = s1.substring(first+1,second);
									sSubModel = s1.substring(0,first);
									try {
										sSubAddress = Integer.parseInt(s2,16);	// conv from hex to integer
									} catch (Exception e) {
										sSubAddress = 999;
									}
								} else {
									sSubAddress = 999;
								}
								s1 = rrr1.substring(j + 1, posIndex);
							} else {
								i = posIndex + 1;
								posIndex = rrr1.indexOf(';', i);
								continue; // while
							}

							portIndex = new util().utilGetPortIndex(s1);
							if (portIndex == -1) {
								i = posIndex + 1;
								posIndex = rrr1.indexOf(';', i);
								continue; // while
							}

							upsIndex = -1;

							upsNo = new util().cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
							tmpProtocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, 0);

							if (tmpProtocol != 9) {
								for (j = 0; j < upsNo; j++) {
									tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, j);
									if(tmpInt==sSubAddress) {
										upsIndex = j;
										break;
									}
								} // for j
								if(upsIndex==-1) {
									i = posIndex + 1;
									posIndex = rrr1.indexOf(';', i);
									continue; // while
								}
							} else {
								upsIndex = 0;
							} //if non-APC

							s1 = new util().cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);
							if(!(sSubModel.equals(s1))) {
								i = posIndex + 1;
								posIndex = rrr1.indexOf(';', i);
								continue; // while
							}
							
							try {
								s1 = Integer.toHexString(sSubAddress).toUpperCase();
							} catch (Exception e) {
								s1 = "";
								i = posIndex + 1;
								posIndex = rrr1.indexOf(';', i);
								continue; // while
							}

							if (tmptestradiosel == 0) {
								sCommand = "T";
							} else if (tmptestradiosel == 1) {
								sCommand = "TL";
							} else if (tmptestradiosel == 2) {
								// Delay is padded to two digits, e.g. 7 gives "T07".
								if (delayInt1 < 10) {
									sCommand = "T" + "0" + String.valueOf(delayInt1);
								} else {
									sCommand = "T" + String.valueOf(delayInt1);
								}
							}
							// Non-protocol-9 commands carry the address as two hex digits, e.g. 10
							// gives "T,0A".
							if (tmpProtocol != 9) {
								if ((sSubAddress >= 0) && (sSubAddress < 16)) {
									sCommand += ",0";
									sCommand += s1;
								} else if ((sSubAddress >= 16) && (sSubAddress < 256)) {
									sCommand += ",";
									sCommand += s1;
								}
							}
							if (tmptestradiosel == 0) {
								new util().cclsetData(Monitor1.osName, 112, 8, "", portIndex, 0);
							} else if (tmptestradiosel == 1) {
								new util().cclsetData(Monitor1.osName, 112, 9, "", portIndex, 0);
							} else if (tmptestradiosel == 2) {
								new util().cclsetData(Monitor1.osName, 112, 10, "", portIndex, 0);
							}
							new util().cclsetData(Monitor1.osName, 119, -1, sCommand, portIndex, 0);
							if (testFrequency == 4) {
								new util().cclsetUPSInfoData(Monitor1.osName, 604, 3, "", -1L, portIndex, upsIndex, -1, 0);
							} else {
								new util().cclsetUPSInfoData(Monitor1.osName, 604, 2, "", -1L, portIndex, upsIndex, -1, 0);
							}

							i = posIndex + 1;
							posIndex = rrr1.indexOf(';', i);
							
						}
						// Same one-time removal as for power-off schedules, over fields 1602-1613
						// and count 1601, but without writing the config file.
						tmpInt = new util().cclgetDataInt(Monitor1.osName, 1610, testNumber, 0);
						if (tmpInt == 1) { // if this was a one-time event, remove it from the list
							tmpInt = new util().cclgetDataInt(Monitor1.osName, 1601, -1, 0);
							for(int k=testNumber+1;k<tmpInt;k++) {
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1602,k,0);
								new util().cclsetData(Monitor1.osName,1602,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1603,k,0);
								new util().cclsetData(Monitor1.osName,1603,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1604,k,0);
								new util().cclsetData(Monitor1.osName,1604,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1605,k,0);
								new util().cclsetData(Monitor1.osName,1605,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1606,k,0);
								new util().cclsetData(Monitor1.osName,1606,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1607,k,0);
								new util().cclsetData(Monitor1.osName,1607,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1608,k,0);
								new util().cclsetData(Monitor1.osName,1608,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1609,k,0);
								new util().cclsetData(Monitor1.osName,1609,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1610,k,0);
								new util().cclsetData(Monitor1.osName,1610,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1611,k,0);
								new util().cclsetData(Monitor1.osName,1611,tmpInt2,"",k-1,0);
								
								tmpInt2 = new util().cclgetDataInt(Monitor1.osName,1612,k,0);
								new util().cclsetData(Monitor1.osName,1612,tmpInt2,"",k-1,0);
								
								tmpString = new util().cclgetDataString(Monitor1.osName,1613,k,0);
								new util().cclsetData(Monitor1.osName,1613,-1,tmpString,k-1,0);
							}
							
							new util().cclsetData(Monitor1.osName,1601,tmpInt-1,"",-1L,0);
						}

						testNumber = -1;
						new util().cclsetData(Monitor1.osName, 116, 5, "", -1L, 0);
					}
				} // end of testNumber


				// delayed shutdown requested remotely
				if (remoteShutdownFlag == 1) {
					// The first tick after the request loads the delay; a delay of 0 or less shuts
					// down immediately.
					if (startRemoteDownDelay == 0) {
						startRemoteDownDelay = 1;
						remoteDownDelayCounter = new util().cclgetDataInt(Monitor1.osName, 210, -1, 0);
						if (remoteDownDelayCounter <= 0) { // if immediate, no delay
							remoteShutdownFlag = 0;
							shutdownNowFlag = 1;
							startClientDelay = 0;
							new util().WriteMessageQueue(6, -1, 0);
							new util().cclsetUPSInfoData(Monitor1.osName, 138, 21, "", -1L, -1, 0, -1, 0);
						} else {
							remoteDownAlarmIntervalCounter = new util().cclgetDataInt(Monitor1.osName, 211, -1, 0);
							new util().cclsetData(Monitor1.osName, 134, remoteDownDelayCounter, "", -1L, 0);
							new util().WriteMessageQueue(9, -1, 0);
						}
					} else {
						remoteDownDelayCounter -= cclQuotient;
						if (remoteDownDelayCounter <= 0) {
							// Set to -100 so leftover state cannot read as a fresh pending delay.
							remoteDownDelayCounter = -100;
							remoteShutdownFlag = 0;
							shutdownNowFlag = 1;
							startClientDelay = 0;
							new util().WriteMessageQueue(6, -1, 0);
							new util().cclsetUPSInfoData(Monitor1.osName, 138, 21, "", -1L, -1, 0, -1, 0);
						} else {
							remoteDownAlarmIntervalCounter -= cclQuotient;
							if (remoteDownAlarmIntervalCounter <= 0) {
								remoteDownAlarmIntervalCounter = new util().cclgetDataInt(Monitor1.osName, 211, -1, 0);
								new util().cclsetData(Monitor1.osName, 134, remoteDownDelayCounter, "", -1L, 0);
								new util().WriteMessageQueue(9, -1, 0);
							}
						}
					}
				}

			}

			ccl10Sec += cclQuotient;
			// Every 10 s the warning and schedule windows are brought back to the front so they
			// stay visible.
			if (ccl10Sec >= 10) { // every 10 sec
				ccl10Sec = 0;
				if(util.warnFrame!=null) {
					util.warnFrame.toFront();
				}
				if(util.schframe!=null) {
					util.schframe.toFront();
				}
			}
			
			ccl120Sec += cclQuotient;
			if (ccl120Sec >= 120) { // every 120 sec
				ccl120Sec = 0;
				if(util.faultFrame!=null) {
					util.faultFrame.toFront();
				}
			}

			cclMin += cclQuotient;
			// Once a minute the debug switch file is reread; a missing file or a first line other
			// than "1" turns debug output off.
			if (cclMin >= 60) {
				cclMin = 0;
				String buf = new StringBuffer().append(
				 new util().cclgetDataString(Monitor1.osName, 124, -1, 0)
				).append("debugMonitor.txt").toString();
				FileInputStream freader = null;
				InputStreamReader fisr = null;
				LineNumberReader frin = null;
				int tmpCode;

				try {
					freader = new FileInputStream(buf);
					fisr = new InputStreamReader(freader);
					frin = new LineNumberReader(fisr);
					String cclReturn = frin.readLine();
					tmpCode = Integer.parseInt(cclReturn);
					if(tmpCode==1) {
						Monitor1.debugOutput = true;
					} else {
						Monitor1.debugOutput = false;
					}
					frin.close();
					fisr.close();
					freader.close();
				} catch (Exception f) {
					Monitor1.debugOutput = false;
				}
			}

			MessagesHandle();
			EventHandle();
		} else {
			oldTime = newTime;
			decTime = 0;
		}
	}

}
