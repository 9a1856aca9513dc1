/*
 * Runs a background loop that, about once a second, turns elapsed wall-clock time into whole
 * seconds and uses them to advance per-UPS battery countdowns, scheduled power-off and self-test
 * jobs, remote and parallel shutdown delays, and periodic window and debug-switch checks. All
 * state lives in static fields and in a configuration store read and written through util with
 * numeric keys and Monitor1.osName, so the timer and the rest of the monitor share it. Each tick
 * ends with MessagesHandle, which takes one queued message and turns it into a stored record and a
 * broadcast, and then EventHandle, which parses the event string under key 138 and sends it to the
 * event log, email, message, SMS and pager according to per-event switches. Shutdown helpers build
 * UPS command strings and pick an OS shutdown route by osName, and ShutdownNow waits out a client
 * delay before it stops the host.
 */
package monitor1;

import privozo.ErrorLog;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import privozo.sutil;
import sclass.ResConstants;

// Timer thread that holds the shared monitoring state and triggers a redraw once a second.
public class ThreadTimer extends Thread {
	long minPrime;

	static int cclredraw = 0;
	/**
	 * Indices of the message queue backed by messageQueueBuffer. MessagesHandle only checks
	 * whether they differ and, if so, takes one entry through util.ReadMessageQueue; writing and
	 * index arithmetic happen in util. Because one message is handled per reDraw call, a burst of
	 * queued messages drains at roughly one per second.
	 */
	static int messageQueueWrite = 0;
	static int messageQueueRead = 0;
	static String messageQueueBuffer[] = new String[32];
	/**
	 * Whole-second accumulators. reDraw adds each tick's elapsed seconds to them: cclSec opens the
	 * main per-second block, ccl10Sec and ccl120Sec raise the warning, schedule and fault windows,
	 * and cclMin rereads the debug switch file. Each is reset to 0, not reduced, when it reaches
	 * its limit, so a tick that overshoots drops the excess.
	 */
	static int cclSec = 0;
	static int ccl10Sec = 0;
	static int ccl120Sec = 0;
	static int cclMin = 0;
	/**
	 * Countdown in seconds to the next repeated alarm. Starting at -1 makes the first whole-second
	 * tick reload it from data key 211 and raise AlarmFlag at once, so the first reminder does not
	 * wait a full interval.
	 */
	static int AlarmIntervalCounter = -1;
	/**
	 * Set to 1 for the single tick on which AlarmIntervalCounter expires; the per-UPS loop in
	 * reDraw reads it to queue message 2 for each UPS, and it is cleared only after that loop has
	 * visited every port.
	 */
	static int AlarmFlag = 0;
	static int AlarmDelayCounter = 0;
	static int AlarmDelayFlag = 0;
	/**
	 * Wall-clock baseline in milliseconds, set when the class loads; reDraw adds the difference to
	 * decTime and moves the baseline forward on each call, or only resets it when the clock is
	 * seen going backwards.
	 */
	static long oldTime = System.currentTimeMillis();
	/**
	 * Milliseconds not yet counted as a whole second. reDraw keeps the remainder below 1000 here,
	 * so a 1400 ms tick and a 600 ms tick add up to exactly two seconds without losing the
	 * fractions.
	 */
	static long decTime = 0;

	/**
	 * Seconds left until the next data-log record. -1 means not loaded yet; reDraw fills it from
	 * data key 302 on the first tick and reloads it with that value minus one after each record.
	 */
	static int DataLogRecordInterval = -1;
	/**
	 * Index of the scheduled power-off entry being watched, -1 for none. reDraw reads that entry's
	 * settings under keys 1501–1512 and sets this back to -1 once the scheduled time has passed,
	 * so it acts on one occurrence only.
	 */
	static int offNumber = -1;
	/**
	 * Absolute time in milliseconds of the watched power-off, compared with
	 * System.currentTimeMillis in reDraw; ShutdownUPS also subtracts it from schOnTime to compute
	 * the restore delay sent with a forced shutdown.
	 */
	static long schOffTime = -1;
	static int onNumber = -1;
	/**
	 * Absolute restore time in milliseconds paired with schOffTime; only the forced path of
	 * ShutdownUPS reads it.
	 */
	static long schOnTime = -1;
	/**
	 * UPSes affected by the watched power-off, as "model,port;" entries; the model part is
	 * compared with each UPS's name plus its two-digit hex address, e.g. "M1(0A),P2;". Entries
	 * without a comma before their semicolon are skipped.
	 */
	static String schOffUPSList = "";
	static String OffUPSList = "";

	/**
	 * Index of the scheduled self-test entry being watched, -1 for none; reDraw reads its settings
	 * under keys 1601–1613 and resets it to -1 after sending the test commands.
	 */
	static int testNumber = -1;
	/**
	 * Absolute time in milliseconds when the watched self-test is due; nothing is sent before
	 * System.currentTimeMillis reaches it.
	 */
	static long schTestTime = -1;
	/**
	 * Countdown in seconds used by ShutdownNow. -100 is the idle value it returns to after
	 * shutting down; a new request sets it to 10, and values from 0 down to -60 cover the extra
	 * wait while key 139 reports a user.
	 */
	static int ClientDelayCounter = -100;

	/**
	 * When 1, every whole-second tick of reDraw calls ShutdownNow. checkShutdownSystem,
	 * localParallelShutdownSystem and the remote delay set it; ShutdownNow clears it only when it
	 * actually goes on to stop the host.
	 */
	static int shutdownNowFlag = 0;
	/**
	 * 0 until ShutdownNow has started its 10-second client delay for the current request. Every
	 * path that raises shutdownNowFlag also zeroes this, so each new request begins with a fresh
	 * delay and its own message 8.
	 */
	static int startClientDelay = 0;

	static int scheduleShutdown = 0;
	static StringBuffer[] sRemoteDownAgentsTask = new StringBuffer[200];
	/**
	 * Per-UPS tables indexed by port index (0–4) and UPS position (0–128). The battery tables are
	 * cleared in the constructor and again on each tick for a UPS that is outside the battery
	 * branch of reDraw.
	 */
	static int[][] iRemoteBattery = new int[5][129];
	/**
	 * Per-UPS seconds counter, reduced by the elapsed seconds on every tick and held at -60 once
	 * it drops below that. While it is negative, reDraw may clear the matching iRemoteUpsOffFlag
	 * entry.
	 */
	static int[][] iRemoteUpsOff = new int[5][129];
	/**
	 * Per-UPS flag that, when 1, makes getCountdownTimer return -100 and checkLocalShutDown return
	 * true, so the parallel logic treats that UPS as ready to shut down. reDraw clears it while
	 * the iRemoteUpsOff counter is negative and status bits 16 and 8 are both clear.
	 */
	static int[][] iRemoteUpsOffFlag = new int[5][129];

	/**
	 * Set to 1 to start the delayed remote shutdown run by reDraw; reDraw clears it again when the
	 * delay ends, at which point shutdownNowFlag takes over.
	 */
	static int remoteShutdownFlag = 0;

	/**
	 * 0 until reDraw has loaded the delay for the current remote shutdown; the first tick with
	 * remoteShutdownFlag set loads the counters and announces, later ticks count down.
	 */
	static int startRemoteDownDelay = 0;
	/**
	 * Seconds left before a remote shutdown turns into a local one; loaded from data key 210 and
	 * set to -100 once it has fired.
	 */
	static int remoteDownDelayCounter = 0;
	/**
	 * Seconds until the next reminder during a remote shutdown delay, reloaded from data key 211
	 * each time it runs out.
	 */
	static int remoteDownAlarmIntervalCounter = -1;
	/**
	 * Address text that MessagesHandle inserts into the message 9 broadcast.
	 */
	static String sRemoteDownIP = "";
	/**
	 * Edge flag for localParallelShutdownSystem: 1 while the parallel shutdown condition holds and
	 * has already been acted on, so message 6 and event 20 go out once per occurrence rather than
	 * every second.
	 */
	static int parallelShutdown = 0;

	/**
	 * Per-UPS table cleared in the constructor and, like iRemoteBattery, on every tick for a UPS
	 * outside the battery branch of reDraw.
	 */
	static int[][] iLocalBattery = new int[5][129];

	/**
	 * Stores prime and resets the shared per-UPS tables. The tables are static, so constructing
	 * another ThreadTimer resets them for every user; iRemoteUpsOff starts at -600 so each counter
	 * already reads as expired and is pulled up to -60 on the first tick.
	 */
	ThreadTimer(long prime) {
		minPrime = prime;
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 129; j++) {
				iRemoteBattery[i][j] = 0;
				iRemoteUpsOff[i][j] = -600;

				iLocalBattery[i][j] = 0;
			}
		}
	}

	/**
	 * Redraws once a second; cclredraw keeps redraws from overlapping, and any
	 * failure is written to the error log before the loop goes on.
	 */
	public void run() {
		// The loop has no exit condition; it keeps redrawing until the process ends.
		while (true) {
			try {
				if (cclredraw == 0) {
					cclredraw = 1;
					reDraw();
					cclredraw = 0;
				}
				try {
					// InterruptedException is swallowed, so interrupting this thread only cuts one
					// wait short. The time step comes from System.currentTimeMillis, not from this
					// sleep, so an early or late wake-up only changes cclQuotient on the next
					// tick.
					sleep(1000);
				} catch (InterruptedException ei) {
				}
			} catch (Exception e) {
				// The guard is cleared before logging; if reDraw threw while cclredraw was 1,
				// leaving it set would make every later pass skip reDraw.
				cclredraw = 0;
				ErrorLog e10 = new ErrorLog();
				// Writes the exception text with a fixed prefix through ErrorLog, passing a second
				// file name and a size value; the loop then continues with the next pass.
				e10.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "threadcom3 error:" + e.toString());
			}
		}
	}

	// Periodic tick: elapsed whole seconds drive the UPS battery counters, scheduled
	// power-off and test actions, remote shutdown delay and the debug-output flag.
	void reDraw() {

		int cclQuotient;

		// Elapsed time is measured against oldTime instead of assuming the one-second sleep, so
		// slow ticks are accounted for: after a 2350 ms gap cclQuotient becomes 2 and 350 ms carry
		// over in decTime.
		long newTime = System.currentTimeMillis();
		// A clock that moved backwards fails this test; the else branch at the end only
		// rebaselines oldTime and drops the partial second, so on that call no counter advances
		// and no messages or events are handled.
		if (newTime >= oldTime) {
			decTime += (newTime - oldTime);
			oldTime = newTime;

			cclQuotient = (int) (decTime / 1000); // quotient will be sec

			decTime = decTime % 1000;

			// decTime only ever grows by non-negative differences, so this branch is a guard; it
			// clears the remainder and leaves the tick without doing any work.
			if (cclQuotient < 0) {
				decTime = 0;
				return;
			}

			// cclSec is zeroed as soon as a whole second has passed, so the block below runs once
			// per call that saw at least one second, and every counter inside it moves by
			// cclQuotient rather than by 1 to make up for slow ticks.
			cclSec += cclQuotient;

			if (cclSec >= 1) {

				cclSec = 0;

				// Data key 132 is forced to 1 whenever it reads 0, so it is reasserted at most one
				// second after anything clears it.
				if (new util().cclgetDataInt(Monitor1.osName, 132, -1, 0) == 0) {
					new util().cclsetData(Monitor1.osName, 132, 1, "", -1L, 0);
				}

				// ShutdownNow receives the elapsed seconds so its client delay counts real time;
				// it also rewrites the configuration on every call while the flag stays set.
				if (shutdownNowFlag == 1) {
					ShutdownNow(cclQuotient);
				}

				// Example with data key 211 = 30: the counter runs 30, 29, … 0; on the tick it
				// reaches 0 or less it is reloaded to 30 and AlarmFlag goes to 1, so message 2 is
				// queued for battery-backed UPSes every 30 seconds.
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
				// The outer loop walks the configured port list (data key 2201 entries); key 2209
				// maps a list position to the port index used for every per-port read and as the
				// first index of the static tables, and -1 marks an unused slot.
				int portNo = new util().cclgetDataInt(Monitor1.osName, 2201, -1, 0);

				for (i = 0; i < portNo; i++) {

					tmpString = new util().cclgetDataString(Monitor1.osName, 2202, i, 0);

					portIndex = new util().cclgetDataInt(Monitor1.osName, 2209, i, 0);
					if (portIndex == -1)
						continue;

					// Key 2203 gives the number of UPS positions on the port; counts outside 1–129
					// are skipped because the static per-UPS tables have 129 columns.
					upsNo = new util().cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
					if ((upsNo <= 0) || (upsNo > 129))
						continue;

					for (int j = 0; j < upsNo; j++) {

						// Protocol 21 positions are left alone entirely; EventHandle labels such
						// devices ATS, and nothing below applies to them, not even the
						// battery-table reset.
						trigProtocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, j);

						if (trigProtocol == 21) {
							continue;
						}

						// The status word read here drives every test below; single bits are
						// tested with sCheckUPSStatus, whose result the code compares with 1 and
						// 0.
						int monitorStatus = new util().cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, j, -1, 0);

						// Each counter loses the elapsed seconds; the -60 floor keeps it from
						// drifting towards the int minimum, and a counter at its initial -600 is
						// pulled up to -60 on the first tick.
						iRemoteUpsOff[portIndex][j] -= cclQuotient;
						if (iRemoteUpsOff[portIndex][j] < -60)
							iRemoteUpsOff[portIndex][j] = -60; // to avoid the wrap

						// While the counter is negative, the remote-off flag for this UPS is
						// dropped as soon as status bits 16 and 8 are both clear; with either bit
						// set the flag keeps its value.
						if (iRemoteUpsOff[portIndex][j] < 0) {
							if ((new sutil().sCheckUPSStatus(monitorStatus, 16) == 0)
									&& (new sutil().sCheckUPSStatus(monitorStatus, 8) == 0)) {
								iRemoteUpsOffFlag[portIndex][j] = 0;
							}
						}

						// Battery branch: taken while status bit 32 is set and bits 8 and 64 are
						// clear. Every path through it ends in continue, so the table reset at the
						// bottom of the loop runs only for UPSes outside this branch.
						if ((new sutil().sCheckUPSStatus(monitorStatus, 32) == 1)
								&& (new sutil().sCheckUPSStatus(monitorStatus, 8) != 1)
								&& (new sutil().sCheckUPSStatus(monitorStatus, 64) != 1)) {

							// UPS-info key 804 accumulates the seconds spent in this branch;
							// checkShutdownOnBattery receives it in whole minutes, so 125 seconds
							// arrive as 2.
							tmpCounter = new util().cclgetUPSInfoInt(Monitor1.osName, 804, portIndex, j, -1, 0);
							tmpCounter += cclQuotient;

							new util().cclsetUPSInfoData(Monitor1.osName, 804, tmpCounter, "", -1L,
									portIndex, j, -1, 0);

							// For protocol 9 the work below also needs status bit 524288;
							// positions other than 0 leave after the 804 update, and because of
							// continue they also skip the table reset.
							if (trigProtocol == 9) {

								if (j != 0)
									continue; // only the first UPS of the port is checked

								if (new sutil().sCheckUPSStatus(monitorStatus, 524288) != 1) {
									continue;
								}
							}

							new util().checkShutdownOnBattery(portIndex, j, tmpCounter / 60);

							// UPS-info key 702 is the per-UPS countdown that getCountdownTimer and
							// MessagesHandle also read. A positive value is reduced by the elapsed
							// seconds; once it is 0 or less it is parked at -100, so the block
							// below fires exactly once: values in (-100, 0] trigger it, -100 and
							// below do not.
							tmpCounter = new util().cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, j, -1, 0);

							if (tmpCounter <= 0) {
								if (tmpCounter > -100) {
									new util().cclsetUPSInfoData(Monitor1.osName, 702, -100, "", -1L,
											portIndex, j, -1, 0);

									// The expiry actions need UPS-info key 815 to be 1, the same
									// value checkLocalShutDown requires; with any other value the
									// counter is still parked at -100 and nothing else happens.
									isBackupTime = new util().cclgetUPSInfoInt(Monitor1.osName, 815,
											portIndex, j, -1, 0);
									if (isBackupTime == 1) {

										// A protocol-9 port writes last-event 11 for every
										// position on the port, other ports only for this UPS.
										if (trigProtocol == 9) {
											for (int k = 0; k < upsNo; k++) {
												new util().cclwriteLastEvent(11, portIndex, k);
											}
										} else {
											new util().cclwriteLastEvent(11, portIndex, j);
										}
										// Stores event code 1 under key 138 for this UPS; key 138
										// is where EventHandle reads its event string, and its
										// case 1 sends the battery-exhaust notices.
										new util().cclsetUPSInfoData(Monitor1.osName, 138, 1, "",
												-1L, portIndex, j, -1, 0);

										// Order matters: remote agents are checked first, then
										// checkShutdownSystem may raise shutdownNowFlag for the
										// host, and only then does the UPS itself get a shutdown
										// command without restore time (shutdownForce 0).
										// ShutdownUPS sleeps 3 seconds, which the next tick
										// absorbs as a larger cclQuotient.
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

							// On the alarm tick every UPS in this branch with key 815 = 1 queues
							// message 2, which MessagesHandle renders as the power-fail warning
							// with the remaining time.
							if (AlarmFlag == 1) {
								isBackupTime = new util().cclgetUPSInfoInt(Monitor1.osName, 815, portIndex, j,
										-1, 0);

								if (isBackupTime == 1) {
									new util().WriteMessageQueue(2, portIndex, j);
								}
							}
							continue;
						}

						// Reached only by UPSes outside the battery branch, so leaving that branch
						// clears both per-UPS battery tables.
						iRemoteBattery[portIndex][j] = 0;
						iLocalBattery[portIndex][j] = 0;
					} // End for j
				} // End for i

				if (AlarmFlag == 1) {// this must be here, not before j loop
					AlarmFlag = 0; // to guarantee having alarm checked on all ups
				}

				// After the scan: remote-shutdown conditions in util, then the parallel shutdown
				// check, then the parallel countdown. setParallelCountdownTimer refreshes data key
				// 766 before MessagesHandle runs at the end of this call, so messages 2 and 5 show
				// this tick's value.
				new util().checkRemoteShutdownConditon();

				localParallelShutdownSystem();

				setParallelCountdownTimer();

				// Example with key 302 = 60: the first tick loads 60 and counts it down to 59;
				// sixty ticks later the value reaches 0, the next tick records and reloads 59, so
				// a record is written every 60 ticks. A configured 0 or less records on every
				// tick.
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
				// Scheduled power-off handling. Once inside the warning window every tick
				// re-resolves the UPS list, so a UPS whose status bit 16 changes moves in or out
				// of the set that is reminded and shut down.
				if (offNumber >= 0) {
					tmpLong = new util().cclgetDataInt(Monitor1.osName, 212, -1, 0);
					tmpLong *= 1000;
					// Warning window: with key 212 = 300, work starts when the off time is 300 000
					// ms or less away and repeats on each tick until the off time passes.
					if ((schOffTime - newTime) <= tmpLong) {

						// Key 1510 of the entry is the shutdown kind: 1 posts event 22 and 3 posts
						// event 23 when the UPSes are shut down; 1 also marks a one-time entry
						// that is deleted afterwards.
						radioSel = new util().cclgetDataInt(Monitor1.osName, 1510, offNumber, 0);

						iUPSFound = 0;
						sDownUPSList = "";
						i = 0;

						// Parses schOffUPSList entry by entry: i is the start of the current entry
						// and posIndex its terminating semicolon. Example "M1(0A),P2;M2,P3;"
						// yields model M1(0A) on port P2, then M2 on P3. Every skip path advances
						// i and posIndex before continue, which keeps the loop from revisiting an
						// entry.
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

							// A port name that utilGetPortIndex cannot map (-1) drops the entry.
							portIndex = new util().utilGetPortIndex(s1);
							if (portIndex == -1) {
								i = posIndex + 1;
								posIndex = schOffUPSList.indexOf(';', i);
								continue; // while
							}

							upsIndex = -1;

							// The protocol is read for position 0 of the port and decides how the
							// model is matched.
							tmpProtocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, 0);

							// Other protocols: each position's display name is rebuilt as the
							// model from key 502 plus the two-digit upper-case hex address from
							// key 2204, e.g. address 10 gives "(0A)" and 26 gives "(1A)";
							// addresses outside 0–255 get no suffix. The first exact match wins.
							if (tmpProtocol != 9) {
								upsNo = new util().cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
								for (j = 0; j < upsNo; j++) {
									s2 = new util().cclgetUPSInfoString(Monitor1.osName, 502, portIndex, j, -1, 0);

									tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, j);
									try {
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
								// Protocol 9 compares only position 0, using the bare model name
								// without an address suffix.
								s2 = new util().cclgetUPSInfoString(Monitor1.osName, 502, portIndex, 0, -1, 0);
								if (s2.equals(sModel)) {
									upsIndex = 0;
								}
							}

							// No UPS on that port matched the model, so the entry is skipped.
							if (upsIndex == -1) {
								i = posIndex + 1;
								posIndex = schOffUPSList.indexOf(';', i);
								continue; // while
							}

							// Only UPSes with status bit 16 clear, the bit the parallel checks
							// treat as lost, are collected; each adds "port,position;" to
							// sDownUPSList, e.g. "0,3;", and is counted in iUPSFound for the
							// reminder test.
							tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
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

						// Off time reached: each collected UPS is shut down once, and the entry is
						// released afterwards whatever the outcome.
						if (schOffTime <= newTime) { // scheduled time reached: shut down now

							posIndex = sDownUPSList.indexOf(';', 0);
							i = 0;

							// sDownUPSList always begins with a digit, so a positive posIndex
							// means at least one entry; an empty list skips the loop and only the
							// cleanup runs.
							while ((posIndex > 0) && (posIndex < sDownUPSList.length())) {
								j = sDownUPSList.indexOf(',', i);

								if ((j == -1) || (j >= posIndex)) {
									i = posIndex + 1;
									posIndex = sDownUPSList.indexOf(';', i);
									continue; // while
								}

								// Parses the "port,position" pair written above; a parse failure
								// skips the entry, although the list is built from integers in
								// this same tick.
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

								// Posts the matching schedule event through key 138: kind 1 gives
								// event 22, kind 3 gives event 23, any other kind posts nothing.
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

								// Same order as the battery-expiry path, but shutdownForce 1 makes
								// ShutdownUPS send a restore time derived from schOnTime and
								// schOffTime; each call sleeps 3 seconds, so many UPSes make this
								// tick long.
								new util().checkRemoteShutdownByUPS(portIndex, upsIndex);

								checkShutdownSystem(portIndex, upsIndex);

								ShutdownUPS(portIndex, upsIndex, 1);

								i = posIndex + 1;
								posIndex = sDownUPSList.indexOf(';', i);
							} // while

						tmpInt = new util().cclgetDataInt(Monitor1.osName,1510,offNumber,0);
						if (tmpInt == 1) { // if this was a one-time event, remove it from the list
							tmpInt = new util().cclgetDataInt(Monitor1.osName, 1501, -1, 0);
							// Deleting entry offNumber shifts every later entry down by one across
							// keys 1502–1512 and then lowers the count in key 1501. Example with 4
							// entries and offNumber 1: entries 2 and 3 move to 1 and 2 and the
							// count becomes 3; slot 3 keeps its old copy but lies outside the
							// count.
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
							
							// Reset for repeating entries too, so reDraw does not act on any
							// schedule again until offNumber is set anew; data key 116 is set to 3
							// at the same moment.
							offNumber = -1;
							new util().cclsetData(Monitor1.osName, 116, 3, "", -1L, 0); // remove warn viewer
						} else {
							// Before the off time: remaining whole seconds, split for display.
							// Example 125 seconds gives minutes 2 and seconds 5, printed as
							// "02:05"; 600 seconds gives "10:00".
							tmpLong = ((schOffTime - newTime) / 1000);
							tmpInt2 = (int) tmpLong;
							minutes = tmpInt2/60; // int division
							int seconds = tmpInt2%60; // remainder value
							// Data key 211 is the reminder interval; a reminder goes out only when
							// the remaining seconds are an exact multiple of it, e.g. with 60 at
							// 300, 240, 180 … seconds left.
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
								// No reminder at exactly 00:00 or when no listed UPS was
								// collected; the shutdown itself happens on the tick when
								// schOffTime is reached.
								if( ((minutes>0) || (seconds>0)) && (iUPSFound>0) ) {
									i = 0;
									// Builds a readable "port model" list, comma-separated, then
									// turns the final comma into a space: "M1(0A),P2;M2,P3;"
									// becomes "P2 M1(0A),P3 M2 ". If no entry parses, the text
									// falls back to "UPS ".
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
									if(tmpBuffer.length()>1) {
										tmpBuffer.setCharAt(tmpBuffer.length()-1, ' ');
									} else {
										tmpBuffer = new StringBuffer("UPS ");
									}
									// The localized reminder keeps the #TIME# placeholder; both
									// receivers below are given the remaining seconds separately.
									String tmpStr = tmpBuffer.toString();
									tmpStr += Monitor1.resMonitor.getString("ScheduleText4");  // to be down in
									tmpStr += "#TIME#";	// flag for time string
									tmpStr += Monitor1.resMonitor.getString("ScheduleText5"); // on SCHED. SHUTDOWN!
									
									// For osName 29 the reminder is stored under UPS-info key 140
									// in the bracketed record format MessagesHandle also uses,
									// with the remaining seconds as third field and the current
									// date appended; other systems get a popup instead.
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
									
									// A second, English copy carrying the mm:ss text is sent
									// through mBroadcastMsg, independent of the popup or record
									// above.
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

				// Scheduled self-test: nothing before schTestTime; on the first tick at or after
				// it every entry in the test list gets a command, the entry may be deleted, and
				// testNumber is cleared so the test fires once.
				if (testNumber >= 0) {

					String sCommand = "";

					if (schTestTime <= newTime) {

						// Key 1602 holds the test kind counting from 1; after the decrement 0
						// sends "T", 1 sends "TL" and 2 sends "T" with the two-digit value from
						// key 1611, e.g. 5 gives "T05" and 15 gives "T15". Any other kind leaves
						// the command empty.
						int tmptestradiosel = new util().cclgetDataInt(Monitor1.osName, 1602, testNumber, 0);
						tmptestradiosel--;
						int delayInt1 = new util().cclgetDataInt(Monitor1.osName, 1611, testNumber, 0);
						// Key 1610 is the frequency: 1 deletes the entry after the run, and 4
						// stores 3 instead of 2 under UPS-info key 604 for each tested UPS.
						int testFrequency = new util().cclgetDataInt(Monitor1.osName, 1610, testNumber, 0);
						// Key 1613 lists the UPSes to test as "model(hexaddress),port;" entries,
						// e.g. "M1(0A),P2;".
						String rrr1 = new util().cclgetDataString(Monitor1.osName, 1613, testNumber, 0);

						i = 0;

						posIndex = rrr1.indexOf(';', 0);
						while ((posIndex > 0) && (posIndex < rrr1.length())) {
							j = rrr1.indexOf(',', i);
							String sSubModel;
							int sSubAddress;
							if ((j != -1) && (j < posIndex)) {
								s1 = rrr1.substring(i, j);
								sSubModel = s1;
								// Splits the model from its hex address: "M1(0A)" gives model M1
								// and address 10. Without both parentheses, or with text that is
								// not hex, the address becomes 999, which lies outside the 0–255
								// range that gets a suffix below.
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

							// Entries naming an unknown port are skipped.
							portIndex = new util().utilGetPortIndex(s1);
							if (portIndex == -1) {
								i = posIndex + 1;
								posIndex = rrr1.indexOf(';', i);
								continue; // while
							}

							upsIndex = -1;

							// Other protocols: the UPS is the first position whose key 2204
							// address equals the parsed one; protocol 9 always uses position 0.
							// The key 502 model must then equal the bare model, without address
							// suffix, or the entry is skipped.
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
								if (delayInt1 < 10) {
									sCommand = "T" + "0" + String.valueOf(delayInt1);
								} else {
									sCommand = "T" + String.valueOf(delayInt1);
								}
							}
							// Non-protocol-9 ports get the address appended in ",0A" style, so "T"
							// for address 10 becomes "T,0A".
							if (tmpProtocol != 9) {
								if ((sSubAddress >= 0) && (sSubAddress < 16)) {
									sCommand += ",0";
									sCommand += s1;
								} else if ((sSubAddress >= 16) && (sSubAddress < 256)) {
									sCommand += ",";
									sCommand += s1;
								}
							}
							// Sets the port's mode under key 112 (8, 9 or 10 for the three kinds)
							// and then the command text under key 119, the same mode-then-command
							// pair CancelShutdownUPS uses.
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
						tmpInt = new util().cclgetDataInt(Monitor1.osName, 1610, testNumber, 0);
						if (tmpInt == 1) { // if this was a one-time event, remove it from the list
							tmpInt = new util().cclgetDataInt(Monitor1.osName, 1601, -1, 0);
							// One-time test entries are deleted the same way as power-off entries:
							// later entries shift down across keys 1602–1613 and the count in key
							// 1601 drops by one.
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

						// Clearing testNumber makes the test fire once; data key 116 is set to 5
						// at the same time.
						testNumber = -1;
						new util().cclsetData(Monitor1.osName, 116, 5, "", -1L, 0);
					}
				} // end of testNumber


				// delayed shutdown requested remotely
				if (remoteShutdownFlag == 1) {
					// First tick of a remote shutdown: the delay comes from data key 210. A delay
					// of 0 or less shuts down at once; otherwise the countdown is published under
					// key 134 and message 9 announces it.
					if (startRemoteDownDelay == 0) {
						startRemoteDownDelay = 1;
						remoteDownDelayCounter = new util().cclgetDataInt(Monitor1.osName, 210, -1, 0);
						if (remoteDownDelayCounter <= 0) { // if immediate, no delay
							// Message 6 announces the host shutdown and event 21 under key 138
							// makes EventHandle report a shutdown by another agent;
							// startClientDelay is zeroed so ShutdownNow begins its own 10-second
							// client delay.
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
						// Later ticks subtract the elapsed seconds. Example with key 210 = 120 and
						// key 211 = 30: reminders at 90, 60 and 30 seconds left, then on the tick
						// the counter reaches 0 the same shutdown steps as the immediate case run
						// and the counter is parked at -100.
						remoteDownDelayCounter -= cclQuotient;
						if (remoteDownDelayCounter <= 0) {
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

			// The 10- and 120-second timers sit outside the whole-second block, but cclQuotient is
			// 0 when less than a second passed, so they still count real seconds. Raising the
			// warning and schedule windows every 10 seconds keeps them in front while they exist.
			ccl10Sec += cclQuotient;
			if (ccl10Sec >= 10) { // every 10 sec
				ccl10Sec = 0;
				if(util.warnFrame!=null) {
					util.warnFrame.toFront();
				}
				if(util.schframe!=null) {
					util.schframe.toFront();
				}
			}
			
			// The fault window is raised less often, every 120 seconds.
			ccl120Sec += cclQuotient;
			if (ccl120Sec >= 120) { // every 120 sec
				ccl120Sec = 0;
				if(util.faultFrame!=null) {
					util.faultFrame.toFront();
				}
			}

			// Once a minute the debug switch is reread from debugMonitor.txt in the directory held
			// in data key 124.
			cclMin += cclQuotient;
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
					// Only the first line counts: a value parsing to 1 turns debug output on, any
					// other number turns it off, and a missing or empty file or a non-number lands
					// in the catch, which also turns it off.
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

			// Each call handles at most one queued message and then the current event string, even
			// when less than a second has passed; both run only while the clock moves forward.
			MessagesHandle();
			EventHandle();
		} else {
			oldTime = newTime;
			decTime = 0;
		}
	}

  /**
   * Description: 事件处理函数
   * Comments:如果有事件发生就处理事件，实现如下功能:写事件日志，
   * 发email、消息、短信和寻呼。
   * 事件串格式为 "事件号,端口号,UPS号(或序号),模块号"。
   */
	void EventHandle()
	{
		// Parses the event string under key 138 as "event,port,slot,module", e.g. "5,0,2,-1" is
		// event 5 on port 0, slot 2, no module. A missing comma or a non-numeric field returns
		// without output, except the slot field of TPS lost events, which holds a serial. Non-TPS
		// events name the device by model and hex address, TPS events by the TPS and its unit;
		// each event then goes to log, email, message, SMS and pager per its switches.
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

		// A null string means no event; the method returns without any output.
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
		content = tmpString.substring(0,Index);

		// get event id
		try
		{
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
		portprotocol = new util().cclgetDataIntExt( Monitor1.osName, 2205, porid, 0, 0 );
		// The slot field is parsed as a number for every non-TPS port (protocols other than 14 and
		// 25) and for TPS events other than 173–175; only those three TPS events read it as a
		// serial, and there slotid stays 0.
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
			// The module field runs to the end of the string; -1 means no module, which event 2
			// uses to choose between slot and module fault codes.
			content = tmpString.substring(Index3+1,tmpString.length());
			moduleid = Integer.parseInt(content);
		}
		catch (Exception e)
		{
			return;
		}

		String sEmailTitle = "",sEmailContent = "";
		// Non-TPS branch: a device label from model and address, then one case per event code.
		int portProtocol = new util().cclgetDataIntExt( Monitor1.osName, 2205, porid, 0, 0 );
		if( portProtocol != 14 && portProtocol != 25 )
		{
			// Port 0–4 and slot 0–255 are needed for a label; otherwise sPort and sUPS stay empty
			// and the generic UPS texts are used further down.
			if( porid >= 0 && porid < 5 && slotid >= 0 && slotid < 256 )
			{
				sPort = util.getPortName(porid);
				// The label starts from the model in key 502; an empty model becomes "ATS" for
				// protocol 21 and "UPS" otherwise.
				tmpString = new util().cclgetUPSInfoString( Monitor1.osName, 502, porid, slotid, -1, 0 );
				if( tmpString == null || tmpString.equals("") )
				{
					if( new util().cclgetDataIntExt( Monitor1.osName, 2205, porid, 0, slotid) == 21 )
						tmpString = "ATS";
					else
						tmpString = "UPS";
				}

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
				// Two-digit hex address suffix from key 2204: address 5 gives "(05)", 171 gives
				// "(AB)", anything outside 0–255 gets none, so a label looks like "M1(05)".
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
				// Protocol 9 drops the address again for event 1 and events 22–32, so
				// battery-exhaust, schedule and test events name the plain model.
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
			// Two labels are built: tmpString in English, e.g. "M1(05) in P2", for email and the
			// text content, and tmpString2 localized with EVENT_UPSINPORT for messages. Without a
			// label both fall back to the generic UPS name.
			if( sPort.equals("") || sUPS.equals("") )
			{
				tmpString = "UPS";
				tmpString2 = new util().mgetResourceMsg("UPS_NAME");
			}
			else
			{
				tmpString = sUPS+" in ";
				tmpString = tmpString+sPort;
				tmpString2 = sUPS+new util().mgetResourceMsg("EVENT_UPSINPORT");
				tmpString2 = tmpString2+sPort;
			}
			// Email content defaults to the English label; event 2 replaces it when the label
			// includes a module.
			sEmailContent = tmpString;
			String s3;
			// Each case reads per-event switches by event code: key 312 decides the event log
			// entry, key 319 the SMS and key 320 the pager. The code passed to writeEventLog has
			// its own numbering, e.g. event 0 logs code 1 and event 5 logs code 0. sendEMail2 and
			// sendMessage are called in nearly every case; any filtering they do happens inside
			// util.
			switch (cclReturn)
			{
				// Battery low also pages with pager code 1 when key 320 is set for it.
				case  0:
					content = tmpString+" Battery Low.";
					// utilTransferUPS puts the localized label into the resource template; most
					// device cases build their message text in these two steps.
					content2 = new util().mgetResourceMsg("EVENT_BATTERY_LOW");
					content2 = new util().utilTransferUPS(content2,tmpString2);
					sEmailTitle = " Battery Low.";
					//write event log
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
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
				// Events 18–21 concern the agent or host rather than a device, so the log gets
				// empty port and device fields and the email has no content. Event 20 is what this
				// class posts when it raises a local shutdown, event 21 when a remote delay ends.
				case 18:
					content2 = new util().mgetResourceMsg("EVENT_MONITOR_BOOT");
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
				// Events 22 and 23 are the schedule shutdown events reDraw posts for entry kinds 1
				// and 3.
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
				// Events 24–32 are test events; their localized text is the device label followed
				// by the resource string rather than a template filled by utilTransferUPS.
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
				// Event 1 is what reDraw posts when a UPS's key 702 countdown expires while key
				// 815 is 1.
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
					// With a module number the labels and the fault code (UPS-info key 725) refer
					// to the module, e.g. "M1(05) Module2 in P2"; without one the slot's fault
					// code is read. The module label also becomes the email content below.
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
					// A null fault code is handled like an empty one, so the log entry gets ""
					// instead of null.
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
						// Only protocol 104 shows a fault popup, and its window is raised at once
						// unless osName is 29.
						portProtocol = new util().cclgetDataIntExt( Monitor1.osName, 2205, porid, 0, slotid );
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

				// Output overload pages with pager code 4.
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
				// Communication lost and established (events 4 and 17) have no pager step.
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
				// Input power failure pages with pager code 3.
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
				// Events 6–15 follow the plain pattern with their own log codes and no pager.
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
					// Event 16 only reports the restore; the UPS shutdown cancel is sent by
					// MessagesHandle's message 3.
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
				// Events 33–43 build the localized text from "UPS " plus the resource and then
				// substitute the label through utilTransferUPS.
				case 33:
					content = tmpString+" EPO Active.";
					sEmailTitle = " EPO Active ";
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
				// Event 44 uses label, space and resource like the test events.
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
				// Events 177–189 send their own SMS through key 319; they lie outside the 0–60
				// range handled after the switch, so no second SMS follows. Their pager codes
				// equal the event codes.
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
				// Event 190 goes only to the event log: no email, message, SMS or pager.
				case 190:
					// only written to the event log
					ret = new util().cclgetDataInt( Monitor1.osName, 312, cclReturn, 0 );
					if( ret == 1 )
						new util().writeEventLog(190,sPort,sUPS,"",-1);
					break;
				// Other codes look up their email title in ResConstants; an empty title means the
				// code is unknown and nothing is sent. Known codes use the shared util.tool
				// instance and log under their own event code.
				default:
					sEmailTitle = ResConstants.getEmailTitle(cclReturn);
					if( "".equals(sEmailTitle) )
						break;
					content2 = "UPS ";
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
				// TPS branch, port 0–4 and slot 0–51. The base name is position 0's model or
				// "TPS"; sUPS2, which the event log receives, always starts with "TPS".
				sPort = util.getPortName(porid);
				tmpString = new util().cclgetUPSInfoString(Monitor1.osName,502,porid,0,-1,0);
				if( tmpString==null || tmpString.equals("") )
				{
					tmpString = "TPS";
				}
				sUPS = tmpString;
				sUPS2="TPS";
				// Lost events 173–175 append unit type and serial, e.g. "M1(Inverter7)". Other
				// events derive the type from the slot and append the unit text from UPS-info key
				// 2212 only when it is present.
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

				// s2 is the localized label "name, EVENT_UPSINPORT, port", used as message prefix
				// and email content; with port or slot out of range it stays empty.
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
			sEmailContent = s2;
			// TPS cases share one shape: content is s2, a space and the resource string, the email
			// title is that resource string, the log receives sUPS2, and SMS and pager follow keys
			// 319 and 320 with the event code as pager code. Codes without a case send nothing.
			switch (cclReturn)
			{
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

				// System communication lost and restored (172, 176) and unit lost (173–175) follow
				// the same shape; for 173–175 the label carries the serial from the event string.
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
			// SMS for non-TPS events 0–60 is sent here after the switch, with the localized text
			// the case left in content2.
			ret = new util().cclgetDataInt( Monitor1.osName, 319, cclReturn, 0 );
			if( ret == 1 )
				new util().SendSMS(content2);
		}
	}

	
	//get one message from queue
	void MessagesHandle()
	{
		// Takes at most one queue entry, formatted "index,port,position" (for 173–175 the third
		// field is a serial), e.g. "2,0,3". It builds an English label sUPS and a localized sUPS2,
		// then per message index stores a "text[flags]date" record under UPS-info key 140 and
		// broadcasts a text through mBroadcastMsg. Malformed entries are dropped once read.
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
		
		// The date is formatted once per call with the format chosen in data key 1102 and appended
		// to every key 140 record written below.
		int dateFlag = 3;
		
		int dateType = 0;
		dateType = new util().cclgetDataInt (Monitor1.osName,1102,-1,0);	
		dateString = new sutil().dateLongToString(dateType,tmpLong,dateFlag,0);
		
		
		// The indices differ only while unread entries remain.
		if( messageQueueWrite != messageQueueRead )
		{
			//if exist, read the message of queue
			tmpString = new util().ReadMessageQueue();
				
			int pavalst = tmpString.indexOf(',',0);
			if( pavalst == -1 )
				return;
			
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
							
			// Everything after the second comma is the third field.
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
				// Naming needs port 0–4 and position 0–255. Messages queued with port -1, such as
				// 6, 8 and 9, skip this block and keep the plain "UPS" labels.
				sUPS = new util().cclgetUPSInfoString(Monitor1.osName,502,portIndex,upsIndex,-1,0);
								
				// Messages 60–176 name TPS units as EventHandle does: position 0's model or "TPS",
				// then unit type with serial for 173–175, or unit type with key 2212 text for slot
				// ranges 1–24, 25–27 and 28–51.
				if(messageIndex >= 60 && messageIndex < 177)
				{
					sUPS = new util().cclgetUPSInfoString(Monitor1.osName,502,portIndex,0,-1,0);
					if(sUPS == null || sUPS.equals(""))
						sUPS = "TPS";
					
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
					// Other messages append the two-digit hex address, e.g. "M1(0A)"; protocol 9
					// keeps the plain model for messages 0–3.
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
					
			// The trailing space separates sUPS2 from the resource text the device cases append to
			// it.
			sUPS2 = sUPS2 + " ";
							
/************************************************************************************************
			prepare output content
************************************************************************************************/
			String sTitle = "";
			String sBody = "";
			String stmp2 = "";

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

				// Cases 0–9 fill English templates with #UPS#, #HOST# and #TIME# through sutil.
				// The key 140 record uses the localized text plus a bracket block: "[1,1,0]" for
				// plain notices and "[1,0,n]" when a countdown n goes with the text.
				switch( messageIndex )
				{
					case 0:
						// Communication lost: the localized record carries sUPS2, the English
						// broadcast carries sUPS.
						sBody = "Communication Lost with #UPS#: Check connection and port setting.";
						sBody = new sutil().sutilTransferHOST(sBody);
						sBody = new sutil().sutilTransferUPS(sBody,sUPS);
						
						seventLostWarn   = new util().mgetResourceMsg("MSG_COMMUNICATION_LOST");
						seventLostWarn  = new sutil().sutilTransferUPS(seventLostWarn,sUPS2);
						
						seventLostWarn = seventLostWarn + "[1,1,0]";
						seventLostWarn = seventLostWarn + dateString;					
						new util().cclsetUPSInfoData(Monitor1.osName,140,0,seventLostWarn,0,0,0,0,0);
						
						//show message
						sBody = new sutil().sutilTransferTIME(sBody,0);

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
					// Power-fail warning. Key 812 = 1 selects the wording where the whole system
					// will be shut down rather than only the UPS.
					case 2:
							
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
					
							// The time shown is the UPS's own key 702 countdown, except for
							// parallel systems, which show the shared value from data key 766.
							// Protocol 9 reads the backup and parallel flags from position 0.
							iTimePf = new util().cclgetUPSInfoInt(Monitor1.osName,702,portIndex,upsIndex,-1,0);
							iCountdownTimer = new util().cclgetDataInt (Monitor1.osName,766,-1,0);	
							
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
							
							if(isParallelSystem	== 1) 
							{
								//a parallel system uses the global countdown timer
								iTimePf = iCountdownTimer;
								// -10000 in key 766 is the value setParallelCountdownTimer keeps
								// while a parallel UPS is not counting down, so the text is cut at
								// its first comma to drop the time clause.
								if(iCountdownTimer == -10000)
								{
									itmp1 = stmp2.indexOf(",",0);
									if( itmp1 != -1 )
										stmp2 = stmp2.substring(0,itmp1);
								}
							}
							
							// Without key 815 = 1, or with status bit 8 set, the time clause is
							// dropped as well: "M1(0A) in P2 input power failed, System will be
							// shutdown in #TIME# min!" becomes "M1(0A) in P2 input power failed".
							iStatus = new util().cclgetUPSInfoInt(Monitor1.osName,701,portIndex,upsIndex,-1,0);
							
							//without backup time, drop the part after the first comma
							if((isBackupTime == 0)||( new sutil().sCheckUPSStatus(iStatus, 0x08) == 1))
							{
								itmp1 = stmp2.indexOf(",",0);
								if( itmp1 != -1 )
									stmp2 = stmp2.substring(0,itmp1);
							}
	
							stmp2 = stmp2+"[1,0,";
							stmp2 = stmp2+Integer.toString(iTimePf);
							stmp2 = stmp2+"]";
							stmp2 = stmp2+dateString;					
							new util().cclsetUPSInfoData(Monitor1.osName,140,0,stmp2,0,0,0,0,0);
						
							// The broadcast text gets the same cuts after #TIME# is filled, so
							// record and broadcast agree.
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

					// Power restored: optional sound from data key 224 (a name longer than 2
					// characters), the broadcast, then CancelShutdownUPS, which sends the cancel
					// command and sleeps 3 seconds on this thread.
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
							
							soundFile = new util().cclgetDataString (Monitor1.osName,224,-1,0);	
							if( soundFile.length() > 2 )
							{
								new util().PlaySound(soundFile);
							}
							
			 				new util().mBroadcastMsg(Monitor1.osName,sBody,3000);
							
							CancelShutdownUPS(portIndex,upsIndex);
													
					break;

					// Battery low: sound from key 225. If key 811 is 1 and status bit 0x20 is set,
					// the bit reDraw's battery branch tests, the UPS and possibly the host are
					// shut down at once, in the same order as reDraw's countdown expiry.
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
							
							
							int iLowBattery = new util().cclgetUPSInfoInt(Monitor1.osName,701,portIndex,upsIndex,-1,0);
							if(new util().cclgetUPSInfoInt(Monitor1.osName,811,portIndex,upsIndex,-1,0)==1)
							{							
								if(new sutil().sCheckUPSStatus(iLowBattery,0x20) == 1)
								{							
									new util().checkRemoteShutdownByUPS(portIndex,upsIndex);
								
									checkShutdownSystem(portIndex,upsIndex);
									ShutdownUPS(portIndex,upsIndex,0);
								}
							}
					break;

					// Host shutdown alarm with remaining time; it matches message 2 except that
					// there is no backup-time cut, and its sound comes from key 226.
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

						if(iProtocol == 9) 	//Multiple UPS
						{	
							isParallelSystem = new util().cclgetUPSInfoInt(Monitor1.osName,816,portIndex,0,-1,0);
						}
						else
						{
							isParallelSystem = new util().cclgetUPSInfoInt(Monitor1.osName,816,portIndex,upsIndex,-1,0);
						}
								
						// Parallel systems show the group countdown from data key 766, and -10000
						// cuts the time clause as in message 2.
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

					// Queued whenever shutdownNowFlag is raised here; it has no countdown, so the
					// record uses "[1,1,0]".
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

					// The body text comes straight from data key 117.
					case 7:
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

					// ShutdownNow fills key 117 with START_CLIENT_DELAY and key 134 with 10 before
					// queueing this message, so it announces the client delay with its length.
					case 8:
							sBody = new util().cclgetDataString (Monitor1.osName,117,-1,0);
							sBody  = new sutil().sutilTransferHOST(sBody);
							sBody  = new sutil().sutilTransferUPS(sBody ,sUPS);
	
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

					// Remote shutdown notice: names sRemoteDownIP and uses the remaining delay
					// reDraw stores in key 134.
					case 9:
						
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
						// Device cases 61–189 share one form: the localized resource text prefixed
						// with sUPS2, a "[1,1,0]" record plus date under key 140, and the same
						// string, bracket block and date included, passed to mBroadcastMsg.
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
					// Message indices without a case, such as 10–60, are consumed without output.
					default:
						break;
				}
			}			
		}
	}

// replace every "%d" in string with value
String mTransferNumber(String string, int value)
{
	// Each pass rescans from the start; the replacement is decimal digits and never contains "%d",
	// so the loop ends. Example ("%d of %d", 3) gives "3 of 3".
	String transString = "%d";
	int index = string.indexOf(transString, 0);
	while (index != -1) {
		string = string.substring(0, index) + String.valueOf(value) + string.substring(index + transString.length());
		index = string.indexOf(transString, 0);
	}
	return string;
}

/**
 * Passes enableSaveFile to ShareMemFuns.SaveAndQuit for the osName values listed; any other value
 * does nothing.
 */
public void CloseAP(int enableSaveFile)
{
int realSaveFile;

	realSaveFile = enableSaveFile;

	switch (Monitor1.osName) {
	case 1:
	case 2:
	case 3:
	case 10:
	case 11:
	case 12:
	case 23:
	case 29:
		ShareMemFuns sshmCW = new ShareMemFuns();
		sshmCW.SaveAndQuit(realSaveFile);	
		break;
	}
}

/**
 * Chooses the host shutdown route by osName. Shared-memory systems go through ShareMemFuns, the
 * others run a command string through mRunShutdownFile with a time argument of 300 * 1000; each
 * case passes its own fixed values.
 */
public void ShutdownOS(String shutdown, int shutdownForce)
{
String tmpString;	
	switch (Monitor1.osName) {
	case 1:
	case 11:
	case 12:
	case 23:
	case 29:
		// osName 1, 11, 12, 23 and 29 pass 1 as second argument, 2, 3 and 10 pass 0, and 6 uses
		// the no-argument variant.
		ShareMemFuns sshmSO = new ShareMemFuns();
		sshmSO.ShutdownOS("shutdown", 1);
		break;		
	case 6:
		ShareMemFuns sshmLO = new ShareMemFuns();
		sshmLO.ShutdownOS();
		break;	
	case 2:
	case 3:
	case 10:
		ShareMemFuns sshmO = new ShareMemFuns();
		sshmO.ShutdownOS("shutdown", 0);
		break;
	// osName 9 and 28 pick the command from the running system: SunOS with os.version 5.7 or
	// higher, or any other system with 7.0 or higher, runs "init 5", older ones "init 0"; e.g.
	// "5.8" gives init 5. An unparseable version falls back to 5.9 or 9.0 and so also runs "init
	// 5".
	case 9:
	case 28:
		tmpString = System.getProperty("os.name");
		float fOS;
		if (tmpString.equalsIgnoreCase("SunOS")) {
			tmpString = System.getProperty("os.version");
			try {
				fOS = (new Float(tmpString)).floatValue();
			} catch (Exception e) { 
				fOS = 5.9f;
			}
			if (fOS>=5.7) {
				new util().mRunShutdownFile(Monitor1.osName, "init 5",300 * 1000);
			}
			else {
				new util().mRunShutdownFile(Monitor1.osName, "init 0",300 * 1000);
			}
		}
		else {
			tmpString = System.getProperty("os.version");
			try {
				fOS = (new Float(tmpString)).floatValue();
			} catch (Exception e) { 
				fOS = 9.0f;
			}
			if (fOS>=7.0) {
				new util().mRunShutdownFile(Monitor1.osName, "init 5",300 * 1000);
			}
			else {
				new util().mRunShutdownFile(Monitor1.osName, "init 0",300 * 1000);
			}
		}
		break;		
	// osName 13 runs "shutdown", 7, 15, 17 and 20 run "init 0", 8 and 24 "poweroff", 16 "shutdown
	// -h now"; an osName not listed does nothing.
	case 13:
		new util().mRunShutdownFile(Monitor1.osName, "shutdown",300 * 1000);
		break;
	case 7:
	case 15:
	case 17:
	case 20:
		new util().mRunShutdownFile(Monitor1.osName, "init 0",300 * 1000);
		break;
	// osName 14 runs a script named shutdownOS in the directory from data key 124, and osName 21
	// runs shutdown under getPath.
	case 14:
		tmpString = new util().cclgetDataString(Monitor1.osName, 124, -1, 0);
		tmpString += "shutdownOS";
		new util().mRunShutdownFile(Monitor1.osName, tmpString,300 * 1000);
		break;
	case 8:
	case 24:
		new util().mRunShutdownFile(Monitor1.osName, "poweroff", 300 * 1000);
		break;
	case 16:
		new util().mRunShutdownFile(Monitor1.osName, "shutdown -h now",300 * 1000);
		break;
	case 21:
		tmpString = new util().getPath(Monitor1.osName)+ "/shutdown";
		new util().mRunShutdownFile(Monitor1.osName, tmpString, 300 * 1000);
		break;
	}
}


/**
 * Same dispatch as ShutdownOS except for the shared-memory systems: 1, 2, 3, 10, 11, 12, 23 and 29
 * call ShareMemFuns.SuspendOS, while 6 still calls ShutdownOS. ShutdownNow picks this method when
 * data key 204 is 1.
 */
public void SuspendOS()
{
String tmpString;	
	
	switch (Monitor1.osName) {
	case 1:
	case 2:
	case 3:
	case 10:
	case 11:
	case 12:
	case 23:
	case 29:
		ShareMemFuns sshmSO = new ShareMemFuns();
		sshmSO.SuspendOS();	
		break;
	case 6:
		ShareMemFuns sshmLO = new ShareMemFuns();
		sshmLO.ShutdownOS();
		break;	
	// From here on the cases run the same commands as ShutdownOS.
	case 9:
	case 28:
		tmpString = System.getProperty("os.name");
		float fOS;
		if (tmpString.equalsIgnoreCase("SunOS")) {
			tmpString = System.getProperty("os.version");
			try {
				fOS = (new Float(tmpString)).floatValue();
			} catch (Exception e) { 
				fOS = 5.9f;
			}
			if (fOS>=5.7) {
				new util().mRunShutdownFile(Monitor1.osName, "init 5",300 * 1000);
			}
			else {
				new util().mRunShutdownFile(Monitor1.osName, "init 0",300 * 1000);
			}
		}
		else {
			tmpString = System.getProperty("os.version");
			try {
				fOS = (new Float(tmpString)).floatValue();
			} catch (Exception e) { 
				fOS = 9.0f;
			}
			if (fOS>=7.0) {
				new util().mRunShutdownFile(Monitor1.osName, "init 5",300 * 1000);
			}
			else {
				new util().mRunShutdownFile(Monitor1.osName, "init 0",300 * 1000);
			}
		}
		break;	
	case 13:
		new util().mRunShutdownFile(Monitor1.osName, "shutdown",300 * 1000);
		break;
	case 7:
	case 15:
	case 17:
	case 20:
		new util().mRunShutdownFile(Monitor1.osName, "init 0",300 * 1000);
		break;
	case 14:
		tmpString = new util().cclgetDataString(Monitor1.osName, 124, -1, 0);
		tmpString += "shutdownOS";
		new util().mRunShutdownFile(Monitor1.osName, tmpString,300 * 1000);
		break;
	case 8:
	case 24:
		new util().mRunShutdownFile(Monitor1.osName, "poweroff",300 * 1000);
		break;
	case 16:
		new util().mRunShutdownFile(Monitor1.osName, "shutdown -h now",300 * 1000);
		break;
	case 21:
		tmpString = new util().getPath(Monitor1.osName)+ "/shutdown";
		new util().mRunShutdownFile(Monitor1.osName, tmpString, 300 * 1000);
		break;
	}
}

/**
 * Runs on each whole-second tick while shutdownNowFlag is 1, with times as the elapsed seconds.
 * The first call starts a 10-second client delay, publishes it in keys 134 and 117, queues message
 * 8 and returns. Later calls count down; at 0, if key 139 reports one user, it keeps waiting until
 * the counter reaches -60. Then the flags are reset, an optional command runs, and the host is
 * suspended or shut down.
 */
public void ShutdownNow(int times)
{
	int tmpInt;
	int shutdownForce = 1;
	
	// The configuration is written on every call, including each waiting tick.
	new util().mWriteCFG(Monitor1.osName);
	
	if (startClientDelay==0){
		startClientDelay=1;
		ClientDelayCounter = 10;
		new util().cclsetData(Monitor1.osName, 134, 10, "", -1, 0); // countdown timer
		new util().cclsetData(Monitor1.osName, 117, -1, Monitor1.resMonitor.getString("START_CLIENT_DELAY"), -1, 0);
		new util().WriteMessageQueue(8, -1, 0);
		return;
	}
	else
		ClientDelayCounter=ClientDelayCounter-times;
	// Example with times = 1: calls two to eleven bring the counter from 9 to 0, and the eleventh
	// call goes on; with key 139 = 1 it waits sixty more calls, until the counter is -60.
	if (ClientDelayCounter > 0) 
		return;

	// 有人使用
	tmpInt = new util().cclgetDataInt(Monitor1.osName, 139, -1, 0); // UserCounter
	if ((tmpInt==1) && (ClientDelayCounter > -60)) return;
	
	// reset
	 ClientDelayCounter = -100;
	 // Flags are reset before the shutdown steps so a later request starts over with a fresh
	 // client delay. An optional user command from data key 235 runs next when key 262 is 1, with
	 // key 236 seconds passed in milliseconds.
	 shutdownNowFlag=0;
	 startClientDelay=0;
	 // shutdown OS
	if ((new util().cclgetDataString(Monitor1.osName, 235, -1, 0).length()>0) &&
		(new util().cclgetDataInt(Monitor1.osName, 262, -1, 0)==1)) 
		new util().mRunShutdownFile(Monitor1.osName, 
			new util().cclgetDataString(Monitor1.osName, 235, -1, 0), 
			new util().cclgetDataInt(Monitor1.osName, 236, -1, 0) * 1000L
		);

	// Key 204 = 1 suspends; anything else saves through CloseAP(1) and then shuts down.
	tmpInt = new util().cclgetDataInt(Monitor1.osName, 204, -1, 0);
	if (tmpInt == 1) {
		SuspendOS();
	}else {
		CloseAP(1); 
		ShutdownOS("shutdown", shutdownForce);
	}
}


/**
 * Acts on the rising edge of the parallel condition: the first tick it holds, parallelShutdown
 * goes to 1 and, unless a shutdown is already pending, shutdownNowFlag is raised, message 6 queued
 * and event 20 posted under key 138. When the condition clears, parallelShutdown returns to 0 so a
 * later occurrence acts again.
 */
private void localParallelShutdownSystem() {
	
	if (checkLocalParallelShutDown()){
		if (parallelShutdown==0){
			parallelShutdown = 1;		
		    if( shutdownNowFlag!=1 ){
				shutdownNowFlag=1;
				startClientDelay=0;
				// write local message queue
				new util().WriteMessageQueue(6, -1, 0); // ups shutdown
				new util().cclsetUPSInfoData(Monitor1.osName, 138, 20, "", -1, -1, 0, -1, 0);
			}
		}
	}else
		parallelShutdown = 0;
	
}

/**
 * Host shutdown for a single UPS whose countdown expired or whose battery ran low. Parallel UPSes
 * (key 816 = 1) return at once because checkLocalParallelShutDown handles them as a group; others
 * raise the shutdown only when key 812 is 1 and none is pending, queueing message 6 and event 20.
 */
void checkShutdownSystem(int portIndex,int upsIndex) {
	
	int Parallel=0;
	
	
	// check ups parallel
	Parallel = new util().cclgetUPSInfoInt(Monitor1.osName, 816, portIndex, upsIndex, -1, 0);
	if (Parallel==1) return; // return parallel ups
	
	// check ups shutdown
	int tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex, -1, 0);
	if (tmpInt==1) {
		if( shutdownNowFlag!=1 ){
			shutdownNowFlag=1;
			startClientDelay=0;
			// write local message queue
			new util().WriteMessageQueue(6, -1, 0); // ups shutdown
			new util().cclsetUPSInfoData(Monitor1.osName, 138, 20, "", -1, -1, 0, -1, 0);
		}
	}	
}

/**
 * Sends the UPS a shutdown command "S<time>[R<restore>][,<address>]". The time comes from UPS-info
 * key 810, or data key 205 for parallel UPSes, raised to at least 12 and divided by 60: below 60
 * it becomes tenths, 12 gives ".2" and 45 gives ".8"; from 60 it is rounded to two digits capped
 * at 99, 90 gives "02" and 6000 gives "99".
 */
void ShutdownUPS(int portIndex,int upsIndex, int shutdownForce) {

int tmpInt;
int Parallel;

	// getUPS_BatTime
	tmpInt=new util().cclgetUPSInfoInt(Monitor1.osName, 810, portIndex, upsIndex, -1, 0);
	// check ups parallel
	Parallel = new util().cclgetUPSInfoInt(Monitor1.osName, 816, portIndex, upsIndex, -1, 0);
	if (Parallel==1)
		tmpInt = new util().cclgetDataInt(Monitor1.osName, 205, -1, 0);
	if (tmpInt<12) tmpInt=12;

	String Rs231BatteryTimeS="";
	float Rs231BatteryTimeF=(float)tmpInt;
	Rs231BatteryTimeF=Rs231BatteryTimeF/60;
	if (tmpInt>=60) {
		int i=(int)(Rs231BatteryTimeF+0.5);
		if (i>=99) i=99;
		if (i<10) Rs231BatteryTimeS="0"+String.valueOf(i); 
		else Rs231BatteryTimeS=String.valueOf(i);
	}else { // < 60
		int i=(int)((Rs231BatteryTimeF+0.05)*10);
		Rs231BatteryTimeS="."+String.valueOf(i); 
	}
	
	String shutDownCode;
	if (shutdownForce==1) {
		// Forced path (scheduled off): the restore delay is schOnTime minus schOffTime, rounded to
		// whole seconds, then to whole minutes, padded to four digits and capped at 9999; e.g. 7
		// 200 000 ms gives "0120".
		long Rs231DelayTime=(schOnTime-schOffTime+500)/1000;
		tmpInt = (int)((float)Rs231DelayTime/60+0.5);
		String Rs231DelayTimeS="";
		if (tmpInt>9999) tmpInt=9999;
		if (tmpInt>=1000) { Rs231DelayTimeS=String.valueOf(tmpInt);
		}else if (tmpInt>=100) { Rs231DelayTimeS="0"+String.valueOf(tmpInt);
		}else if (tmpInt>=10) { Rs231DelayTimeS="00"+String.valueOf(tmpInt);
		}else { Rs231DelayTimeS="000"+String.valueOf(tmpInt);
		}
		// Protocol 9 uses 999, which lies outside 0–255, so no address suffix is added; other
		// UPSes get a ",0A"-style two-digit hex address from key 2204.
		if (new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex) == 9)
			tmpInt=999;
		else
			tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, upsIndex);
		
		String sDeviceID="";
		try {
			sDeviceID = Integer.toHexString(tmpInt).toUpperCase();
		} catch (Exception e) { 
		}
		
		if (tmpInt>=0 && tmpInt<16) {
			sDeviceID=",0"+sDeviceID;
		}else if (tmpInt>=16 && tmpInt<256) {
			sDeviceID=","+sDeviceID;
		}else {
			sDeviceID="";
		}
		
			// Example: battery time ".2", restore 120 and address 10 give "S.2R0120,0A", sent as
			// long command 12 on the port; the 3-second sleep runs on the calling thread.
			shutDownCode="S"+Rs231BatteryTimeS;
			shutDownCode=shutDownCode+"R";
			shutDownCode=shutDownCode+Rs231DelayTimeS;
			shutDownCode=shutDownCode+sDeviceID;
			new util().mSendLongCommand(Monitor1.osName, 12, shutDownCode, 0, portIndex); // ups shutdown with restore time
			try {	
				  Thread.sleep(3000);
			} catch (Exception e1) {
			}
	}else {
		// set general ups shutdown data
		if (new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex) == 9)
			tmpInt=999;
		else
			tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, upsIndex);
		
			String sDeviceID="";
		try {
			sDeviceID = Integer.toHexString(tmpInt).toUpperCase();
		} catch (Exception e) { 
		}
		
		if (tmpInt>=0 && tmpInt<16) {
			sDeviceID=",0"+sDeviceID;
		}else if (tmpInt>=16 && tmpInt<256) {
			sDeviceID=","+sDeviceID;
		}else {
			sDeviceID="";
		}
		// Non-forced path: protocols 4, 104, 12 and 16 always get "R0001", others no restore
		// field, e.g. "S02R0001,1A" or "S02,1A", both sent as long command 11.
		int protocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
		if ((protocol==4) || (protocol==104) || (protocol==12) || (protocol==16)) {
				shutDownCode="S"+Rs231BatteryTimeS;
				shutDownCode+="R0001";
				shutDownCode+=sDeviceID;
				new util().mSendLongCommand(Monitor1.osName, 11, shutDownCode, 0, portIndex); // general ups shutdown
		} else {
				shutDownCode="S"+Rs231BatteryTimeS;
				shutDownCode+=sDeviceID;
				new util().mSendLongCommand(Monitor1.osName, 11, shutDownCode, 0, portIndex); // general ups shutdown
		}
		try {	
			  Thread.sleep(3000);
		} catch (Exception e1) {
		}	
	}
}

/**
 * Asks the UPS to cancel a pending shutdown: mode 13 under key 112, then "C" plus the hex address,
 * e.g. address 5 gives "C,05", under key 119; afterwards it sleeps 3 seconds on the calling
 * thread.
 */
void CancelShutdownUPS(int portIndex,int upsIndex) {

int tmpInt;
	

	// set general ups shutdown data
	tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, upsIndex);
	String sDeviceID="";
	try {
		sDeviceID = Integer.toHexString(tmpInt).toUpperCase();
	} catch (Exception e) { 
	}

	if (tmpInt>=0 && tmpInt<16) {
		sDeviceID=",0"+sDeviceID;
	}else if (tmpInt>=16 && tmpInt<256) {
		sDeviceID=","+sDeviceID;
	}else {
		sDeviceID="";
	}

	String CancelShutDownCode;
	CancelShutDownCode="C";
	CancelShutDownCode+=sDeviceID;
	new util().cclsetData(Monitor1.osName, 112, 13, "", portIndex, 0); // cancel shutdown mode
	new util().cclsetData(Monitor1.osName, 119, -1, CancelShutDownCode, portIndex, 0); // cancel shutdown command
	try {	
		  Thread.sleep(3000);
	} catch (Exception e1) {
	}	
}

/**
 * Returns true only when at least one parallel UPS (key 816 = 1, protocol not 21) has status bit
 * 16 clear and every such UPS passes checkLocalShutDown. Parallel UPSes with bit 16 set are left
 * out; with none present, or all of them lost, the result is false.
 */
private boolean checkLocalParallelShutDown() {

	// ShutDownFlag is set when a reachable parallel UPS fails checkLocalShutDown; it vetoes the
	// group shutdown and ends the scan.
	boolean ShutDownFlag=false;
	boolean UCLostFlag=false;
	boolean AllUCLostFlag=true;
	int  COMPortNo=new util().cclgetDataInt(Monitor1.osName, 2201, -1, 0);
	int portIndex=0;
	int upsIndex=0;
	int iInterfaceNo=0;
	int Parallel=0;
	int tmpProtocol=0;
	boolean hasParallel=false;
	
	// Same port and position walk as reDraw: unmapped ports and counts outside 1–129 are skipped,
	// and so are protocol 21 and non-parallel UPSes.
	for (int i=0; i<COMPortNo; i++) {
		portIndex = new util().cclgetDataInt(Monitor1.osName, 2209, i, 0);
		if (portIndex==-1) continue;
		iInterfaceNo = new util().cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
		if ((iInterfaceNo<=0) || (iInterfaceNo>129))
			continue;
		for (int j=0; j<iInterfaceNo; j++) {
			upsIndex = j;
			tmpProtocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
			if (tmpProtocol == 21) continue;
			// check ups parallel
			Parallel = new util().cclgetUPSInfoInt(Monitor1.osName, 816, portIndex, upsIndex, -1, 0);
			if (Parallel!=1) continue;
			hasParallel=true;
			int upsStatus = new util().cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
			boolean isLost= (sutil.sCheckUPSStatus(upsStatus, 16)==1) ? true : false;
			if (isLost){ 
				UCLostFlag=true;
			}
			else {
				
				UCLostFlag=false;
				AllUCLostFlag=false;
			}
				
			
			if (!UCLostFlag){
				if(checkLocalShutDown(portIndex, upsIndex) == false){
					ShutDownFlag=true;
					break;
				}
				
				AllUCLostFlag=false;
			}
		}
		// Stops scanning further ports once a veto has been found.
		if (ShutDownFlag && !AllUCLostFlag) break;
	}
	// Example: UPS A with bit 16 set and UPS B with keys 812 and 815 at 1 and a key 702 countdown
	// below 0 give true; if B were still counting, the result would be false.
	if (!AllUCLostFlag && !ShutDownFlag) // parallel shutdown
		return true;
	return false;
}

// set parallel countdown timer
private void setParallelCountdownTimer() {

	// Publishes the group countdown in data key 766: the largest key 702 countdown among parallel
	// UPSes with status bit 16 clear, except that a -10000 from any of them wins and is never
	// replaced. Example: 120 and 300 give 300; 120 and -10000 give -10000.
	boolean UCLostFlag=false;
	boolean AllUCLostFlag=true;
	int  COMPortNo=new util().cclgetDataInt(Monitor1.osName, 2201, -1, 0);
	int portIndex=0;
	int upsIndex=0;
	int iInterfaceNo=0;
	int Parallel=0;
	int tmpProtocol=0;
	boolean hasParallel=false;	
	// -200 is what key 766 receives when no parallel UPS qualifies; any real countdown, or the
	// -100 of a flagged UPS, is larger and replaces it.
	int CountdownTimer=-200;
	int tempCountdownTimer=0;
	for (int i=0; i<COMPortNo; i++) {
		portIndex = new util().cclgetDataInt(Monitor1.osName, 2209, i, 0);
		if (portIndex==-1) continue;
		iInterfaceNo = new util().cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
		if ((iInterfaceNo<=0) || (iInterfaceNo>129))
			continue;
		for (int j=0; j<iInterfaceNo; j++) {
			upsIndex = j;
			tmpProtocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
			if (tmpProtocol == 21) continue;
			// check ups parallel
			Parallel = new util().cclgetUPSInfoInt(Monitor1.osName, 816, portIndex, upsIndex, -1, 0);
			if (Parallel!=1) continue;
			hasParallel=true;
			int upsStatus = new util().cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
			boolean isLost= (sutil.sCheckUPSStatus(upsStatus, 16)==1) ? true : false;
			if (isLost){ 
				UCLostFlag=true;
			}
			else {
				UCLostFlag=false;
				AllUCLostFlag=false;
			}
			
			if (!UCLostFlag){
				tempCountdownTimer=getCountdownTimer(portIndex, upsIndex);
				if ((tempCountdownTimer>CountdownTimer) && (CountdownTimer!=-10000)) {	
					CountdownTimer=tempCountdownTimer;
				}
				if (tempCountdownTimer==-10000) {	
					CountdownTimer=tempCountdownTimer;
				}
			}
		}
	}
	new util().cclsetData(Monitor1.osName, 766, CountdownTimer, "", -1, 0); // parallel countdown timer
}

// get ups counttimer value		
private int getCountdownTimer(int portIndex, int upsIndex) {
	
	// Returns -10000 when the UPS is not counting down: key 812 not 1, key 815 not 1, status bit
	// 32 clear, or for protocol 9 a position other than 0 or bit 524288 clear, the same gate
	// reDraw uses before reducing key 702. A set remote-off flag gives -100; otherwise the key 702
	// countdown is returned.
	int returnValue=-10000;
	// getUPS_BatFlag
	int tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex, -1, 0);
	if (tmpInt != 1)
		return returnValue;
	
	// check slave flag
	if (iRemoteUpsOffFlag[portIndex][upsIndex]==1)
		return -100;
	
	int isBackupTime = new util().cclgetUPSInfoInt(Monitor1.osName, 815, portIndex, upsIndex, -1, 0);
	if (isBackupTime != 1)
			return returnValue;
	
	int tmpProtocol = new util().cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
	int UPSStatus = new util().cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
	if (sutil.sCheckUPSStatus(UPSStatus, 32) != 1)
		return returnValue;
	
	if (tmpProtocol == 9) {
		if (upsIndex!=0)
			return returnValue;
		if (sutil.sCheckUPSStatus(UPSStatus, 524288)!=1)
			return returnValue;
	}
	
	tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, 0);
	return tmpInt;
}

// check parallel slave shutdown, return true--shutdown
private boolean checkLocalShutDown(int portIndex,int upsIndex) {

	// check ups shutdown(first)
	int tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex, -1, 0);
	// A UPS counts as ready when key 812 is 1 and either its remote-off flag is set or key 815 is
	// 1 and its key 702 countdown has gone below 0. reDraw parks an expired countdown at -100, so
	// readiness persists after expiry.
	if (tmpInt != 1)
	return false;

	// check slave flag
	if (iRemoteUpsOffFlag[portIndex][upsIndex]==1)
		return true;
	
	// check on battery
	int isBackupTime = new util().cclgetUPSInfoInt(Monitor1.osName, 815, portIndex, upsIndex, -1, 0);
	if (isBackupTime != 1)
		return false;
	
	// check battery low
	int tmpCounter = new util().cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, 0);
	if (tmpCounter < 0)
		return true;

	return false;
}
}
