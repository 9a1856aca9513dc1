/*
 * Exposes the shared UPS monitoring data over Java RMI as one remote object that binds itself in
 * the RMI registry when it is constructed and then answers get and set calls keyed by integer
 * codes. Each accessor switches on a numeric code and, when the code is not its own, passes the
 * same arguments to the next method in a fixed chain: getDataInt through getDataInt5,
 * getDataString through getDataString2, and setData through setData8. The last link of each chain
 * returns -1 or null for a code none of them knows. Nearly every branch uses UB.UpsRemote when the
 * last session or buffer argument lies in 1..20 and UB.Local otherwise. The queues are ring
 * buffers in which the writer moves its index before storing and the reader moves its index before
 * fetching, so equal indexes mean the queue is empty. Setters that detect a change raise
 * iLayout_High, iLayout_Low or iLayout_Tree to 1, and a few helpers fold module readings into slot
 * 0, reset tables, or hand file work to UpsTools.
 */
package jalnono;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;
import pelrenex.UpsTools;
import privozo.sutil;

/**
 * Holds no instance fields: every value is reached through the class name UB, so all instances of
 * this class read and write the same data. The synchronized(this) blocks in the event-action code
 * lock only this instance, so they keep reader and writer apart only when both calls arrive on the
 * same object. Because the class extends UnicastRemoteObject, the no-argument super() call in the
 * constructor exports the object on an anonymous port before it is bound.
 */
public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

	/**
	 * Exports the object and then publishes it. super() makes it reachable over RMI, and
	 * Naming.rebind registers it under name, which Naming expects in URL form such as
	 * //host:port/Name. Every failure leaves the constructor as a RemoteException, so the caller
	 * sees one checked exception type whether the registry was unreachable or the name was
	 * malformed.
	 */
	public SimpleRMIImpl(String name) throws RemoteException {
		super();
		try {
			// rebind replaces any existing binding under the same name, where bind would throw
			// AlreadyBoundException, so a restarted server takes over an entry left in a running
			// registry.
			Naming.rebind(name, this);
		} catch (Exception e) {
			// Naming.rebind can also throw MalformedURLException, which is not a RemoteException.
			// The instanceof test passes remote errors through unchanged and converts only the
			// others.
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			} else {
				// Only the message text survives the conversion. The original exception type and
				// stack trace are dropped, so a malformed name reaches the caller as a plain
				// RemoteException carrying that message.
				throw new RemoteException(e.getMessage());
			}
		}
	}

	/**
	 * Returns -1 for every call: the switch has only a default branch, so the starting value 1 is
	 * always overwritten and no argument affects the result. Long-valued per-unit readings are
	 * served by getUPSInfoLong.
	 */
	public long getDataLong(int platform, int index, int bIndex) {
		long Ret = 1;
		switch (index) {
		default:
			Ret = -1;
		}
		return Ret;
	}

	// A buffer index of 1..20 reads the remote UPS data, anything else the local data.
	public long getUPSInfoLong(int platform, int index, int portIndex, int UPSIndex, int bufferIndex) {
		// Codes other than 709 and 710 leave the switch with this starting value, so an unknown
		// code yields 1 here, whereas getUPSInfoInt yields -1 for an unknown code.
		long Ret = 1;
		switch (index) {
		case 709:
			if (bufferIndex >= 1 && bufferIndex <= 20) {
				// The stored value comes from setUPSInfoData code 709 or from copy3A3ModuleData,
				// which writes System.currentTimeMillis(), so it is a time in milliseconds since
				// the epoch. portIndex and UPSIndex must lie inside the array bounds, or
				// ArrayIndexOutOfBoundsException is thrown instead of a value being returned.
				Ret = UB.UpsRemote.UPSWorking.lLastEventTime1[portIndex][UPSIndex];
			} else {
				Ret = UB.Local.UPSWorking.lLastEventTime1[portIndex][UPSIndex];
			}
			break;
		// Time of the newer of the two recorded events. copy3A3ModuleData moves the time in slot 2
		// into slot 1 before it writes the new time into slot 2, so after such an update 710 holds
		// the latest time and 709 the one before it.
		case 710:
			if (bufferIndex >= 1 && bufferIndex <= 20) {
				Ret = UB.UpsRemote.UPSWorking.lLastEventTime2[portIndex][UPSIndex];
			} else {
				Ret = UB.Local.UPSWorking.lLastEventTime2[portIndex][UPSIndex];
			}
			break;
		}
		return Ret;
	}

	/**
	 * First link of the integer read chain. Codes not handled here go to getDataInt2, then
	 * getDataInt3, getDataInt4 and getDataInt5, whose default returns -1. Example: getDataInt(p,
	 * 1101, 0, 0) misses the switches of the first three methods, and getDataInt4 returns
	 * UB.Local.Preference.iLanguageIndex; with bIndex 5 it returns the UpsRemote copy instead.
	 * arrayIndex matters only for queue code 112 and the array-valued codes further down the
	 * chain. platform is passed along the chain but never read.
	 */
	public int getDataInt(int platform, int index, int arrayIndex, int bIndex) {
		int Ret = 1;
		switch (index) {
		// Paired with setData code 101. On the setter side, a change to the local value also
		// raises UB.Local.Working.iLayout_Tree; reading it here has no side effect.
		case 101:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iMonitorRunning;
			} else {
				Ret = UB.Local.Working.iMonitorRunning;
			}
			break;
		// iOSName is held only as an int, written by setData code 107 without a change check, so
		// callers must map the number themselves.
		case 107:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iOSName;
			} else {
				Ret = UB.Local.Working.iOSName;
			}
			break;
		case 112:
			// Takes the next entry from the ring buffer, or -1 when it is empty.
			if (bIndex >= 1 && bIndex <= 20) {
				// The queue holds data while the read and write indexes differ. setData code 112
				// is the writer: it moves iImmediateWrite[arrayIndex] forward before storing, so
				// equal indexes mean every stored entry has been taken.
				if (UB.UpsRemote.Working.iImmediateRead[arrayIndex] != UB.UpsRemote.Working.iImmediateWrite[arrayIndex]) {
					// Moving the index before fetching mirrors the writer, which stores at the
					// slot it has just moved to, so the reader's next slot holds the oldest unread
					// entry. Example: with read 4 and write 6, this call moves read to 5 and
					// returns the entry stored by the earlier of the two writes; a second call
					// returns slot 6 and leaves the queue empty.
					UB.UpsRemote.Working.iImmediateRead[arrayIndex]++;
					// Wraps the 128-slot buffer: a read index of 127 becomes 128 here and is reset
					// to 0, so slot 0 follows slot 127. This limit must match the wrap in the
					// setData code 112 writer, or reader and writer would disagree on which slot
					// comes after 127.
					if (UB.UpsRemote.Working.iImmediateRead[arrayIndex] >= 128) {
						UB.UpsRemote.Working.iImmediateRead[arrayIndex] = 0;
					}
					// arrayIndex selects one of several independent queues; SendLongCommand passes
					// its port number here, and ClearCommandBuffer resets queues 0 to 4. The read
					// index is stored before the slot is fetched, so the value returned is the
					// slot just consumed.
					Ret = UB.UpsRemote.Working.iImmediateBuffer[arrayIndex][UB.UpsRemote.Working.iImmediateRead[arrayIndex]];
				} else {
					// -1 signals that nothing is waiting, so a command value of -1 stored by a
					// writer cannot be told apart from an empty queue.
					Ret = -1;
				}
			} else {
				if (UB.Local.Working.iImmediateRead[arrayIndex] != UB.Local.Working.iImmediateWrite[arrayIndex]) {
					UB.Local.Working.iImmediateRead[arrayIndex]++;
					if (UB.Local.Working.iImmediateRead[arrayIndex] >= 128) {
						UB.Local.Working.iImmediateRead[arrayIndex] = 0;
					}
					Ret = UB.Local.Working.iImmediateBuffer[arrayIndex][UB.Local.Working.iImmediateRead[arrayIndex]];
				} else {
					Ret = -1;
				}
			}
			break;
		// Codes 113, 114 and 115 read plain flags that setData writes under the same codes;
		// neither side has any side effect.
		case 113:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iSearchComPort;
			} else {
				Ret = UB.Local.Working.iSearchComPort;
			}
			break;
		case 114:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iSearchingComPort;
			} else {
				Ret = UB.Local.Working.iSearchingComPort;
			}
			break;
		case 115:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iStopMonitor;
			} else {
				Ret = UB.Local.Working.iStopMonitor;
			}
			break;
		case 116:
			// Takes the next monitor action from the ring buffer, or -1 when it is empty.
			if (bIndex >= 1 && bIndex <= 20) {
				// Same ring-buffer scheme as code 112, but there is one shared queue of 32 slots
				// instead of per-index queues, and setData code 116 is its writer. Example: with
				// read 31 and write 1, this call moves read to 32, wraps it to 0 and returns slot
				// 0.
				if (UB.UpsRemote.Working.iMonitorActionRead != UB.UpsRemote.Working.iMonitorActionWrite) {
					UB.UpsRemote.Working.iMonitorActionRead++;
					// The wrap at 32 must stay equal to the wrap in setData code 116, or the two
					// indexes would walk different ranges and disagree on which slot follows 31.
					if (UB.UpsRemote.Working.iMonitorActionRead >= 32) {
						UB.UpsRemote.Working.iMonitorActionRead = 0;
					}
					Ret = UB.UpsRemote.Working.iMonitorActionBuffer[UB.UpsRemote.Working.iMonitorActionRead];
				} else {
					Ret = -1;
				}
			} else {
				if (UB.Local.Working.iMonitorActionRead != UB.Local.Working.iMonitorActionWrite) {
					UB.Local.Working.iMonitorActionRead++;
					if (UB.Local.Working.iMonitorActionRead >= 32) {
						UB.Local.Working.iMonitorActionRead = 0;
					}
					Ret = UB.Local.Working.iMonitorActionBuffer[UB.Local.Working.iMonitorActionRead];
				} else {
					Ret = -1;
				}
			}
			break;
		// iSettingLanguage is a Working field of its own, separate from Preference.iLanguageIndex,
		// which getDataInt4 serves under code 1101; each value has its own setter code.
		case 118:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iSettingLanguage;
			} else {
				Ret = UB.Local.Working.iSettingLanguage;
			}
			break;
		// Codes 120 to 122 are initialization state flags set by setData under the same codes;
		// reading them does not reset them.
		case 120:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iRunningInitCFGFile;
			} else {
				Ret = UB.Local.Working.iRunningInitCFGFile;
			}
			break;
		case 121:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iInitedCFGFile;
			} else {
				Ret = UB.Local.Working.iInitedCFGFile;
			}
			break;
		case 122:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iMonitorIniting;
			} else {
				Ret = UB.Local.Working.iMonitorIniting;
			}
			break;
		// Codes 131 to 135 are plain scalars written by setData under the same codes. The manager
		// flag of code 131 and the monitor flag of code 101 are also tested by RMIServerExit and
		// RMIServerStop before those methods signal jalnoNo.
		case 131:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iManagerRunning;
			} else {
				Ret = UB.Local.Working.iManagerRunning;
			}
			break;
		case 132:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iMonitorRunTest;
			} else {
				Ret = UB.Local.Working.iMonitorRunTest;
			}
			break;
		case 133:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iManagerRunTest;
			} else {
				Ret = UB.Local.Working.iManagerRunTest;
			}
			break;
		case 134:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iGeneralMessageTime;
			} else {
				Ret = UB.Local.Working.iGeneralMessageTime;
			}
			break;
		case 135:
			if (bIndex >= 1 && bIndex <= 20) {
				// iLayout_Tree is the flag that many setters raise to 1 when a guarded value
				// changes. Reading it here does not clear it; setData code 135 is the only setter
				// in this class that can write another value, such as 0.
				Ret = UB.UpsRemote.Working.iLayout_Tree;
			} else {
				Ret = UB.Local.Working.iLayout_Tree;
			}
			break;
		case 139:
			// 1 while event actions are pending, otherwise 0.
			if (bIndex >= 1 && bIndex <= 20) {
				// Peeks without consuming. getDataString code 138 moves iEventActionRead forward,
				// but this case only compares the two indexes, so it can be polled any number of
				// times without losing an entry.
				if (UB.UpsRemote.Working.iEventActionRead != UB.UpsRemote.Working.iEventActionWrite) {
					Ret = 1;
				} else {
					Ret = 0;
				}
			} else {
				if (UB.Local.Working.iEventActionRead != UB.Local.Working.iEventActionWrite) {
					Ret = 1;
				} else {
					Ret = 0;
				}
			}
			break;
		// setData code 145 writes this flag; its local branch compares before assigning, but
		// nothing else depends on that comparison, so the stored value is the same as with a plain
		// assignment.
		case 145:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iAutoSearchEnable;
			} else {
				Ret = UB.Local.Working.iAutoSearchEnable;
			}
			break;
		case 201:

			// Returns the constant 1 for any bIndex; no stored field is consulted.
			Ret = 1;

			break;

		case 204:
			// Codes 204 to 229 read Settings scalars that setData2 writes under the same codes. A
			// value written with a given session id is read back only when the same side, remote
			// or local, is chosen again.
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iSystemDownType;
			} else {
				Ret = UB.Local.Settings.iSystemDownType;
			}
			break;
		case 205:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.systemDelayTime;
			} else {
				Ret = UB.Local.Settings.systemDelayTime;
			}
			break;

		case 210:

			if (bIndex >= 1 && bIndex <= 20) {

				Ret = UB.UpsRemote.Settings.iRemoteDownDelay;
			} else {

				Ret = UB.Local.Settings.iRemoteDownDelay;
			}

			break;
		case 211:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iAlarmInterval;
			} else {
				Ret = UB.Local.Settings.iAlarmInterval;

			}

			break;

		case 212:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iAlarmDelay;
			} else {
				Ret = UB.Local.Settings.iAlarmDelay;

			}

			break;

		case 217:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iEnableEMailAuth;
			} else {
				Ret = UB.Local.Settings.iEnableEMailAuth;

			}

			break;

		case 219:

			if (bIndex >= 1 && bIndex <= 20) {
				// iRemoteDownTaskCount is a single number; the per-entry remote shutdown lists are
				// text arrays read through getDataString codes 222 and 223.
				Ret = UB.UpsRemote.Settings.iRemoteDownTaskCount;
			} else {
				Ret = UB.Local.Settings.iRemoteDownTaskCount;

			}

			break;

		case 229:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iLostCheckNumbers;
			} else {
				Ret = UB.Local.Settings.iLostCheckNumbers;

			}

			break;

		case 766:
			if (bIndex >= 1 && bIndex <= 20) {
				// Although iParallelCountdownTimer sits in UPSWorking, it is a single value and
				// not a per-port array, so arrayIndex is ignored. setData2 code 766 writes it.
				Ret = UB.UpsRemote.UPSWorking.iParallelCountdownTimer;
			} else {
				Ret = UB.Local.UPSWorking.iParallelCountdownTimer;
			}
			break;

		default:
			// Unknown codes are not rejected here; the result is whatever the later links return,
			// ending with -1 from getDataInt5.
			Ret = getDataInt2(platform, index, arrayIndex, bIndex);
		}
		return Ret;
	}

	/**
	 * Second link of the integer read chain, serving mostly Settings and History values from 234
	 * to 404. arrayIndex is used as an array index only by the History event arrays 312 to 320;
	 * every other code here ignores it.
	 */
	public int getDataInt2(int platform, int index, int arrayIndex, int bIndex) {
		int Ret = 1;
		switch (index) {

		case 234:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iSendCommandTime;
			} else {
				Ret = UB.Local.Settings.iSendCommandTime;

			}

			break;

		case 236:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iAppOffDelay;
			} else {
				Ret = UB.Local.Settings.iAppOffDelay;

			}

			break;

		case 238:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iSendCheckAlarm;
			} else {
				Ret = UB.Local.Settings.iSendCheckAlarm;

			}

			break;

		case 239:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iRecordErrorLog;
			} else {
				Ret = UB.Local.Settings.iRecordErrorLog;

			}

			break;

		case 240:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iUseProxy;
			} else {
				Ret = UB.Local.Settings.iUseProxy;

			}

			break;

		case 242:
			if (bIndex >= 1 && bIndex <= 20) {
				// ProxyPort is read as an int. The proxy host, user, password and realm are text
				// values served by getDataString codes 241, 244, 245 and 246.
				Ret = UB.UpsRemote.Settings.ProxyPort;
			} else {
				Ret = UB.Local.Settings.ProxyPort;

			}

			break;

		case 243:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iNeedProxyAuth;
			} else {
				Ret = UB.Local.Settings.iNeedProxyAuth;

			}

			break;
		case 249:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iOneByteOnce;
			} else {
				Ret = UB.Local.Settings.iOneByteOnce;

			}

			break;
		case 250:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iDTR;
			} else {
				Ret = UB.Local.Settings.iDTR;

			}

			break;

		case 251:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iRTS;
			} else {
				Ret = UB.Local.Settings.iRTS;

			}

			break;

		case 252:

			if (bIndex >= 1 && bIndex <= 20) {
				// Codes 252 to 255 are written by setData3 under the same codes, as plain
				// assignments without change checks or layout flags.
				Ret = UB.UpsRemote.Settings.iMonitorProvideSNMPPort;
			} else {
				Ret = UB.Local.Settings.iMonitorProvideSNMPPort;

			}

			break;

		case 253:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iMonitorSNMPAlwaysUseProvide;
			} else {
				Ret = UB.Local.Settings.iMonitorSNMPAlwaysUseProvide;

			}

			break;

		case 254:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iManagerProvideSNMPPort;
			} else {
				Ret = UB.Local.Settings.iManagerProvideSNMPPort;

			}

			break;

		case 255:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iManagerSNMPAlwaysUseProvide;
			} else {
				Ret = UB.Local.Settings.iManagerSNMPAlwaysUseProvide;

			}

			break;

		case 257:
			if (bIndex >= 1 && bIndex <= 20) {
				// Font size and use are ints; the font name is text under getDataString code 256,
				// and setData3 writes all three.
				Ret = UB.UpsRemote.Settings.iFontSize;
			} else {
				Ret = UB.Local.Settings.iFontSize;

			}

			break;

		case 258:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iFontUse;
			} else {
				Ret = UB.Local.Settings.iFontUse;

			}

			break;

		case 261:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iEnableRemoteCtl;
			} else {
				Ret = UB.Local.Settings.iEnableRemoteCtl;

			}

			break;

		case 262:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iEnableShutdownFile;
			} else {
				Ret = UB.Local.Settings.iEnableShutdownFile;

			}

			break;
		case 263:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iAcceptRemoteDown;
			} else {
				Ret = UB.Local.Settings.iAcceptRemoteDown;

			}

			break;

		case 265:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.smsSendWay;
			} else {
				Ret = UB.Local.Settings.smsSendWay;

			}

			break;

		case 266:
			if (bIndex >= 1 && bIndex <= 20) {
				// smsURL is read and written as an int (setData3 code 266), not as text;
				// smsTestURL under code 273 works the same way.
				Ret = UB.UpsRemote.Settings.smsURL;
			} else {
				Ret = UB.Local.Settings.smsURL;

			}

			break;

		case 271:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.smsBaudrate;
			} else {
				Ret = UB.Local.Settings.smsBaudrate;

			}

			break;

		case 272:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.smsTestSendWay;
			} else {
				Ret = UB.Local.Settings.smsTestSendWay;

			}

			break;

		case 273:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.smsTestURL;
			} else {
				Ret = UB.Local.Settings.smsTestURL;

			}

			break;

		case 278:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.smsTestBaudrate;
			} else {
				Ret = UB.Local.Settings.smsTestBaudrate;

			}

			break;

		case 279:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.smsSendArea;
			} else {
				Ret = UB.Local.Settings.smsSendArea;

			}

			break;

		case 281:

			if (bIndex >= 1 && bIndex <= 20) {
				// Codes 281 to 291 are pager timing values and flags written by setData3. The
				// dialling strings of the same feature, codes 287 to 290, are text served by
				// getDataString.
				Ret = UB.UpsRemote.Settings.iPagerDialDirectly;
			} else {
				Ret = UB.Local.Settings.iPagerDialDirectly;

			}

			break;

		case 282:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iPagerExteriorWait;
			} else {
				Ret = UB.Local.Settings.iPagerExteriorWait;

			}

			break;

		case 283:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iPagerAccessWait;
			} else {
				Ret = UB.Local.Settings.iPagerAccessWait;

			}

			break;

		case 284:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iPagerNumberWait;
			} else {
				Ret = UB.Local.Settings.iPagerNumberWait;

			}

			break;

		case 285:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iPagerMsgWait;
			} else {
				Ret = UB.Local.Settings.iPagerMsgWait;

			}

			break;

		case 286:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iPagerBeforeMsg;
			} else {
				Ret = UB.Local.Settings.iPagerBeforeMsg;

			}

			break;

		case 291:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Settings.iPagerAfterMsg;
			} else {
				Ret = UB.Local.Settings.iPagerAfterMsg;

			}

			break;

		case 301:

			if (bIndex >= 1 && bIndex <= 20) {
				// Codes 301 to 310 are History limits and counts written by setData3 under the
				// same codes.
				Ret = UB.UpsRemote.History.iMaxErrorFileLength;
			} else {
				Ret = UB.Local.History.iMaxErrorFileLength;

			}

			break;

		case 302:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.History.iDataRecordInterval;
			} else {
				Ret = UB.Local.History.iDataRecordInterval;

			}

			break;

		case 303:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.History.iMaxDataFileLength;
			} else {
				Ret = UB.Local.History.iMaxDataFileLength;

			}

			break;

		case 304:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.History.iMaxEventFileLength;
			} else {
				Ret = UB.Local.History.iMaxEventFileLength;

			}

			break;

		case 309:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.History.iEventFileNumbers;
			} else {
				Ret = UB.Local.History.iEventFileNumbers;

			}

			break;

		case 310:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.History.iDataFileNumbers;
			} else {
				Ret = UB.Local.History.iDataFileNumbers;

			}

			break;

		case 312:

			if (bIndex >= 1 && bIndex <= 20) {
				// Codes 312 to 320 each read one element of a History array chosen by arrayIndex;
				// setData3 writes the same element using its long iIndex cast to int. An
				// arrayIndex outside the array throws ArrayIndexOutOfBoundsException instead of
				// returning a code.
				Ret = UB.UpsRemote.History.iEP_RC_Record[arrayIndex];
			} else {
				Ret = UB.Local.History.iEP_RC_Record[arrayIndex];

			}

			break;

		case 315:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.History.iEP_RC_Broadcast[arrayIndex];
			} else {
				Ret = UB.Local.History.iEP_RC_Broadcast[arrayIndex];

			}

			break;

		case 316:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.History.iEP_RC_EMail[arrayIndex];
			} else {
				Ret = UB.Local.History.iEP_RC_EMail[arrayIndex];

			}

			break;

		case 319:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.History.iEP_RC_SMS[arrayIndex];
			} else {
				Ret = UB.Local.History.iEP_RC_SMS[arrayIndex];

			}

			break;

		case 320:

			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.History.iEP_RC_Pager[arrayIndex];
			} else {
				Ret = UB.Local.History.iEP_RC_Pager[arrayIndex];

			}

			break;

		case 404:

			if (bIndex >= 1 && bIndex <= 20) {
				// iBottomImage is written by setData3 code 404. The colour, gradient, text and
				// grid details of the same image are codes 417 and up in getDataInt3.
				Ret = UB.UpsRemote.Run.iBottomImage;
			} else {
				Ret = UB.Local.Run.iBottomImage;

			}

			break;

		default:
			// Codes above 404 and any unknown code go on to getDataInt3.
			Ret = getDataInt3(platform, index, arrayIndex, bIndex);
		}
		return Ret;
	}

	// Client ids 1..20 read the remote UPS data, any other id reads the local data.
	public int getDataInt3 (int platform, int intname, int intindex,
			int clientid) {
		// Third link of the chain. Its parameters are the same four as getDataInt2 under other
		// names: intname is the code, intindex the array index and clientid the side selector.
		// Codes 417 to 447 are Run appearance values, mostly colour components, written by
		// setData3, setData4 and setData5.
		int Ret=1;
		
		switch (intname) {
		case 417:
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
				// Codes 424 to 437 cover the text and grid drawn on the bottom image; setData4
				// writes each of them with a compare-first assignment that raises no flag.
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
				// Codes 439 to 447 are three colour triplets for general, data and warning text.
				// setData4 writes all of them except 447, which setData5 handles.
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
				// bModuleStatus holds one value per port, indexed by intindex. setAUPSMasterData
				// treats its low six bits as a mask of active module slots 1 to 6, and setData5
				// code 726 writes it.
				Ret = UB.UpsRemote.UPSWorking.bModuleStatus[intindex];
			} else {
				Ret = UB.Local.UPSWorking.bModuleStatus[intindex];
			}
			break;
		case 732:
			if (clientid >= 1 && clientid <= 20) {
				// iCabinetShow is also one value per port. setData5 code 732 writes it and raises
				// UB.Local.Working.iLayout_Tree when it changes.
				Ret = UB.UpsRemote.UPSWorking.iCabinetShow[intindex];
			} else {
				Ret = UB.Local.UPSWorking.iCabinetShow[intindex];
			}
			break;	
				
		default:
			  // Codes not found here continue to getDataInt4.
			  Ret = this.getDataInt4(platform, intname, intindex, clientid);
		}

		return Ret;
	}	
	
	/**
	 * Fourth link: Preference values 1101 to 1103 and the on/off schedule 1501 to 1511. iNumber is
	 * a single value, while the other schedule fields are parallel arrays indexed by intindex, so
	 * the fields sharing one intindex are read by separate calls with that same index.
	 */
	public int getDataInt4 (int platform, int intname, int intindex,
			int clientid) {
		int Ret=1;

		switch (intname) {
		case 1101:
			if (clientid >= 1 && clientid <= 20) {
				// Preference codes are written by setData6. Code 1101 is stored unconditionally
				// there, while 1102 and 1103 are compared first, with the same final result.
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
				Ret = UB.UpsRemote.SchOnOff.iNumber;
			} else {
				Ret = UB.Local.SchOnOff.iNumber;
			}
			break;			
		case 1502:
			if (clientid >= 1 && clientid <= 20) {
				// Schedule arrays are indexed by intindex without a range check; setData7 writes
				// the same element from its subIndex cast to int.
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
			  // Codes not found here continue to getDataInt5.
			  Ret = this.getDataInt5(platform, intname, intindex, clientid);
			}

		return Ret;
	}			
	
	/**
	 * Last link of the integer read chain: the SchTest schedule (1601 to 1612), Network (1926 to
	 * 1950), Customer (2101 to 2108) and UPSConfig (2201 to 2227). A code missing here and in
	 * every earlier link returns -1, so -1 cannot be told apart from a stored field that itself
	 * holds -1.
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
			if (clientid >= 1 && clientid <= 20) {
				// iDays exists only in the test schedule; the on/off schedule in getDataInt4 has
				// no matching code.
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
				// setData7 code 1928 stores this value; on the local side it raises iLayout_Tree
				// when the value changes.
				Ret = UB.UpsRemote.Network.iInternetEntry;
			} else {
				Ret = UB.Local.Network.iInternetEntry;
			}
			break;
		case 1931:
			if (clientid >= 1 && clientid <= 20) {
				// iRemotePortNo is indexed by intindex. setData7 code 1931 writes it and, for the
				// local side, raises iLayout_Tree on a change.
				Ret = UB.UpsRemote.Network.iRemotePortNo[intindex];
			} else {
				Ret = UB.Local.Network.iRemotePortNo[intindex];
			}
			break;
		case 1950:
			if (clientid >= 1 && clientid <= 20) {
				// iRemoteAgentNetworkLost is written by setData7 code 1950, which also raises the
				// local tree flag when the local value changes.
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
				// Customer codes 2101 to 2108 are written by setData8. The user names and mail
				// addresses of the same lists are text codes 2104 and 2107 in getDataString2.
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
				// initPortInfo sets the local iPortNo to 0, so this reads 0 until a setter such as
				// setData8 code 2201 stores a port count.
				Ret = UB.UpsRemote.UPSConfig.iPortNo;
			} else {
				Ret = UB.Local.UPSConfig.iPortNo;
			}
			break;
		case 2203:
			if (clientid >= 1 && clientid <= 20) {
				// UPSNumber is indexed by port. setData8 code 2203 raises iLayout_Tree when the
				// local value changes.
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
				// Codes 2213 to 2227 read per-port UPSConfig values written by setData8 with
				// compare-first assignments. The two-index values 2204, 2205, 2219 and 2225 must
				// be read through getDataIntExt instead.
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
		default:
			// End of the read chain: any code unknown to all five links returns -1.
			Ret = -1;
		}
		
		
		return Ret;
	}

    /**
     * Reads two-dimensional network and UPSConfig arrays. i selects the first index and ext the
     * second, the same order setDataIntExt uses with intValue and subIndex. The side test is
     * written the other way round, with a value outside 1..20 choosing UB.Local, but it picks the
     * same side as the other readers. Ret starts at -1, and unknown codes also return -1.
     */
    public int getDataIntExt(int iClientPlatfrom,int iIndex, int i, int iUpsId,int ext){
        int Ret=-1;
        switch (iIndex) {
            case 1933: {
                if (iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.Network.RemoteUPSNumber[i][ext];
                } else {
                    Ret = UB.UpsRemote.Network.RemoteUPSNumber[i][ext];
                }
            }break;

            case 1942: {
                if (iUpsId < 1 || iUpsId > 20) {
                    // setDataIntExt codes 1933, 1942 and 1944 raise UB.Local.Working.iLayout_Tree
                    // when a local cell changes; code 1946 compares first but raises no flag.
                    Ret = UB.Local.Network.RemoteCabinetStatus[i][ext];
                } else {
                    Ret = UB.UpsRemote.Network.RemoteCabinetStatus[i][ext];
                }
            }break;

            case 1944: {
                if (iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.Network.RemoteCabinetShow[i][ext];
                } else {
                    Ret = UB.UpsRemote.Network.RemoteCabinetShow[i][ext];
                }
            }break;

            case 1946: {
                if (iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.Network.RemotePortIndex[i][ext];
                } else {
                    Ret = UB.UpsRemote.Network.RemotePortIndex[i][ext];
                }
            }break;

            case 2204:{
                if(iUpsId < 1 || iUpsId > 20) {
                    // initPortInfo fills every local UPSAddress cell of ports 0 to 4 and units 0
                    // to 128 with 999, so an unconfigured slot reads as 999 until setDataIntExt
                    // code 2204 stores another value.
                    Ret = UB.Local.UPSConfig.UPSAddress[i][ext];
                }else{
                    Ret = UB.UpsRemote.UPSConfig.UPSAddress[i][ext] ;
                }
            }break;

            case 2205:{
                if(iUpsId < 1 || iUpsId > 20) {
                    // This is the table that setUPSInfoData consults at [port][0] to decide which
                    // unit's layout flags to raise. initPortInfo resets it to 0 on the local side.
                    Ret = UB.Local.UPSConfig.Protocol[i][ext];
                }else{
                    Ret = UB.UpsRemote.UPSConfig.Protocol[i][ext];
                }
            }break;

            case 2219 :{
                if(iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.UPSConfig.IOnOff[i][ext];
                }else{
                    Ret = UB.UpsRemote.UPSConfig.IOnOff[i][ext] ;
                }
            }break;

            case 2225 :{
                if(iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.UPSConfig.ROnOff[i][ext];
                }else{
                    Ret = UB.UpsRemote.UPSConfig.ROnOff[i][ext] ;
                }
            }break;

            default:
                Ret = -1;break;
        }
        return Ret;
    }

    /**
     * Only code 1932 is served; any other code returns null, not the empty string the variable
     * starts with. setData7 code 1932 writes the same cell, taking its first index from intValue.
     */
    public String  getDataStringExt(int iClientPlatfrom,int iIndex, int i, int iUpsId, int ext){
        String sRet ="";
        switch(iIndex){

            case 1932: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Network.sRemoteComPort[i][ext] ;
                }else{
                    sRet = UB.UpsRemote.Network.sRemoteComPort[i][ext] ;
                }
            }break;

            default :sRet = null ; break;
        }
        return sRet;
    }

    /**
     * First link of the string read chain; unknown codes go to getDataString2, which returns null.
     * Besides plain lookups, it consumes three queues: event actions (138), pop-up messages (140)
     * and long commands (119), each of which signals an empty queue in its own way.
     */
    public String  getDataString(int iClientPlatfrom,int iIndex, int i, int iUpsId){

        String sRet ="";

        switch(iIndex){

            case 102: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // Codes 102 to 108 and 124 are Working file names and paths, written by
                    // setData under the same codes without a change check.
                    sRet = UB.Local.Working.sDataLogFile ;
                }else{
                    sRet = UB.UpsRemote.Working.sDataLogFile ;
                }
            }break;

            case 103: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sEventLogFile ;
                }else{
                    sRet = UB.UpsRemote.Working.sEventLogFile ;
                }
            }break;

            case 104: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sCfgFile ;
                }else{
                    sRet = UB.UpsRemote.Working.sCfgFile ;
                }
            }break;

            case 105: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sTempFile ;
                }else{
                    sRet = UB.UpsRemote.Working.sTempFile ;
                }
            }break;

            case 106: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sErrorFile ;
                }else{
                    sRet = UB.UpsRemote.Working.sErrorFile ;
                }
            }break;

            case 108: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sTrapFile ;
                }else{
                    sRet = UB.UpsRemote.Working.sTrapFile ;
                }
            }break;

            case 124: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sFilePath ;
                }else{
                    sRet = UB.UpsRemote.Working.sFilePath ;
                }
            }break;

            case 117: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // sGeneralMessage is plain text written by setData code 117; the related
                    // integer iGeneralMessageTime is getDataInt code 134.
                    sRet = UB.Local.Working.sGeneralMessage ;
                }else{
                    sRet = UB.UpsRemote.Working.sGeneralMessage ;
                }
            }break;

            // Ring buffer of 128 entries; "-1" means nothing new to read. Read and written under one
            // lock, as the monitor queues events on one RMI thread while ThreadTimer reads on another.
            case 138: synchronized (this) {
                // The side is chosen inside the lock, so this cannot interleave with
                // setUPSInfoData code 138, which moves and fills the same indexes under
                // synchronized(this) on the same object.
                if(iUpsId < 1 || iUpsId > 20) {
                    if(UB.Local.Working.iEventActionRead != UB.Local.Working.iEventActionWrite){
                        // Same advance-then-fetch step as the other queues, with a wrap at 128
                        // that matches setUPSInfoData. The fetched text has the comma-separated
                        // form that setUPSInfoData builds, for example 12,1,2,0 on the local side.
                        UB.Local.Working.iEventActionRead ++ ;
                        if(UB.Local.Working.iEventActionRead >= 128) {
                            UB.Local.Working.iEventActionRead = 0;
                        }
                        sRet=UB.Local.Working.sEventActionBuffer[UB.Local.Working.iEventActionRead];
                    }else{
                        // The string -1 marks an empty queue here, while the long-command queue
                        // 119 uses null. Callers must test each code against its own empty marker.
                        sRet = "-1";
                    }
                }else{
                    if(UB.UpsRemote.Working.iEventActionRead != UB.UpsRemote.Working.iEventActionWrite){
                        UB.UpsRemote.Working.iEventActionRead ++ ;
                        if(UB.UpsRemote.Working.iEventActionRead >= 128) {
                            UB.UpsRemote.Working.iEventActionRead = 0;
                        }
                        sRet=UB.UpsRemote.Working.sEventActionBuffer[UB.UpsRemote.Working.iEventActionRead];
                    }else{
                        sRet = "-1";
                    }
                }
            }break;

            case 140: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // Pop-up messages use the same 128-slot scheme and are filled by
                    // setUPSInfoData code 140. This branch runs without the lock that code 138
                    // takes.
                    if(UB.Local.Working.iPopMessageRead != UB.Local.Working.iPopMessageWrite){
                        UB.Local.Working.iPopMessageRead ++ ;
                        if(UB.Local.Working.iPopMessageRead >= 128) {
                            UB.Local.Working.iPopMessageRead = 0;
                        }
                        sRet=UB.Local.Working.sPopMessageBuffer[UB.Local.Working.iPopMessageRead];
                    }else{
                        // -1 as text means no message is waiting; a real message consisting of the
                        // text -1 would look the same.
                        sRet= "-1";
                    }
                }else{
                    if(UB.UpsRemote.Working.iPopMessageRead != UB.UpsRemote.Working.iPopMessageWrite){
                        UB.UpsRemote.Working.iPopMessageRead ++ ;
                        if(UB.UpsRemote.Working.iPopMessageRead >= 128) {
                            UB.UpsRemote.Working.iPopMessageRead = 0;
                        }
                        sRet=UB.UpsRemote.Working.sPopMessageBuffer[UB.UpsRemote.Working.iPopMessageRead];
                    }else{
                        sRet= "-1";
                    }
                }
            }break;

            // Per-port ring buffer of 128 entries; null means nothing new to read.
            case 119: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // i selects the port's queue, the same index setData code 119 receives through
                    // its long argument L. Example: SendLongCommand with iPort 2 stores into
                    // sLongCommandBuffer[2], and this case with i equal to 2 takes the entry back
                    // out.
                    if(UB.Local.Working.iLongCommandRead[i] != UB.Local.Working.iLongCommandWrite[i]){
                        UB.Local.Working.iLongCommandRead[i] ++ ;
                        if(UB.Local.Working.iLongCommandRead[i] >= 128) {
                            UB.Local.Working.iLongCommandRead[i] = 0;
                        }
                        sRet = UB.Local.Working.sLongCommandBuffer[i][UB.Local.Working.iLongCommandRead[i]];
                    }else{
                        // null signals an empty queue here, which differs from the -1 text used by
                        // codes 138 and 140.
                        sRet = null;
                    }
                }else{
                    if(UB.UpsRemote.Working.iLongCommandRead[i] != UB.UpsRemote.Working.iLongCommandWrite[i]){
                        UB.UpsRemote.Working.iLongCommandRead[i] ++ ;
                        if(UB.UpsRemote.Working.iLongCommandRead[i] >= 128) {
                            UB.UpsRemote.Working.iLongCommandRead[i] = 0;
                        }
                        sRet = UB.UpsRemote.Working.sLongCommandBuffer[i][UB.UpsRemote.Working.iLongCommandRead[i]];
                    }else{
                        sRet = null;
                    }
                }
            }break;

            case 299: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sShutdownBeAgent ;
                }else{
                    sRet = UB.UpsRemote.Settings.sShutdownBeAgent  ;
                }
            }break;

            case 270:{
                if(iUpsId < 1 || iUpsId > 20) {
                    // SMS port, phone numbers and password (codes 267 to 277) are text written by
                    // setData3; their numeric companions such as send way and baud rate are
                    // integer codes of getDataInt2.
                    sRet = UB.Local.Settings.smsPort ;
                }else{
                    sRet = UB.UpsRemote.Settings.smsPort ;
                }
            }break;

            case 277:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.smsTestPort ;
                }else{
                    sRet = UB.UpsRemote.Settings.smsTestPort ;
                }
            }break;

            case 290: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // Codes 287 to 298 are pager and test settings stored as text by setData3.
                    sRet = UB.Local.Settings.PagerNumber ;
                }else{
                    sRet = UB.UpsRemote.Settings.PagerNumber ;
                }
            }break;

            case 289: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.AccessNumber ;
                }else{
                    sRet = UB.UpsRemote.Settings.AccessNumber ;
                }
            }break;

            case 288: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.CallbackNumber ;
                }else{
                    sRet = UB.UpsRemote.Settings.CallbackNumber ;
                }
            }break;

            case 287: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sPagerBeforeDialing ;
                }else{
                    sRet = UB.UpsRemote.Settings.sPagerBeforeDialing ;
                }
            }break;

            case 235: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // The shutdown file name is read here, while the switch that enables it is
                    // integer code 262 in getDataInt2.
                    sRet = UB.Local.Settings.sShutdownFile ;
                }else{
                    sRet = UB.UpsRemote.Settings.sShutdownFile ;
                }
            }break;

            case 227: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sSoundShutdown ;
                }else{
                    sRet = UB.UpsRemote.Settings.sSoundShutdown ;
                }
            }break;

            case 226: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sSoundAlarm ;
                }else{
                    sRet = UB.UpsRemote.Settings.sSoundAlarm ;
                }
            }break;

            case 225: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sSoundBatteryLow ;
                }else{
                    sRet = UB.UpsRemote.Settings.sSoundBatteryLow ;
                }
            }break;

            case 224: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sSoundPowerRestore ;
                }else{
                    sRet = UB.UpsRemote.Settings.sSoundPowerRestore ;
                }
            }break;

            case 223: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // sRemoteDownAgentIPs and sRemoteDownByUPS are arrays indexed by i, written by
                    // setData2 codes 223 and 222 from the long L. The single agent address of code
                    // 264 is a separate field.
                    sRet = UB.Local.Settings.sRemoteDownAgentIPs[i] ;
                }else{
                    sRet = UB.UpsRemote.Settings.sRemoteDownAgentIPs[i] ;
                }
            }break;

            case 222: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sRemoteDownByUPS[i] ;
                }else{
                    sRet = UB.UpsRemote.Settings.sRemoteDownByUPS[i] ;
                }
            }break;

            case 264: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sRemoteDownAgentIP ;
                }else{
                    sRet = UB.UpsRemote.Settings.sRemoteDownAgentIP ;
                }
            }break;

            case 214: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // Mail sender, recipient, server and password (214 to 218) are written by
                    // setData2; the authentication switch is integer code 217.
                    sRet = UB.Local.Settings.sEMailFrom ;
                }else{
                    sRet = UB.UpsRemote.Settings.sEMailFrom ;
                }
            }break;

            case 215: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sEMailTo ;
                }else{
                    sRet = UB.UpsRemote.Settings.sEMailTo ;
                }
            }break;

            case 216: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sEMailSMTPServer ;
                }else{
                    sRet = UB.UpsRemote.Settings.sEMailSMTPServer ;
                }
            }break;

            case 218: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sEMAILPassword ;
                }else{
                    sRet = UB.UpsRemote.Settings.sEMAILPassword ;
                }
            }break;

            case 292: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sCodeACFail ;
                }else{
                    sRet = UB.UpsRemote.Settings.sCodeACFail ;
                }
            }break;

            case 293: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sCodeBatLow ;
                }else{
                    sRet = UB.UpsRemote.Settings.sCodeBatLow ;
                }
            }break;

            case 294:  {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sCodeUPSFail ;
                }else{
                    sRet = UB.UpsRemote.Settings.sCodeUPSFail ;
                }
            }break;

            case 295:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sCodeOverload ;
                }else{
                    sRet = UB.UpsRemote.Settings.sCodeOverload ;
                }
            }break;

            case   296:   {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sPagerPort ;
                }else{
                    sRet = UB.UpsRemote.Settings.sPagerPort ;
                }
            }break;

            case 297:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sTestPort ;
                }else{
                    sRet = UB.UpsRemote.Settings.sTestPort ;
                }
            }break;

            case 267:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sendPhone ;
                }else{
                    sRet = UB.UpsRemote.Settings.sendPhone ;
                }
            }break;
            case 268:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.receivePhone ;
                }else{
                    sRet = UB.UpsRemote.Settings.receivePhone ;
                }
            }break;
            case 269:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.smsPassword ;
                }else{
                    sRet = UB.UpsRemote.Settings.smsPassword ;
                }
            }break;

            case 298:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sPagerTestCfg ;
                }else{
                    sRet = UB.UpsRemote.Settings.sPagerTestCfg ;
                }
            }break;

            case 274:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.smsTestSendPhone;
                }else{
                    sRet = UB.UpsRemote.Settings.smsTestSendPhone;
                }
            }break; 

            case 275:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.smsTestReceivePhone;
                }else{
                    sRet = UB.UpsRemote.Settings.smsTestReceivePhone;
                }
            }break;

            case 276:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.smsTestPassword  ;
                }else{
                    sRet = UB.UpsRemote.Settings.smsTestPassword ;
                }
            }break;

            case 241:{
                if(iUpsId < 1 || iUpsId > 20) {
                    // Proxy strings are written by setData2 codes 241, 244, 245 and 246; the port
                    // and the auth and use switches are integer codes.
                    sRet = UB.Local.Settings.ProxyIP  ;
                }else{
                    sRet = UB.UpsRemote.Settings.ProxyIP ;
                }
            }break;


            case 244:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.ProxyUser  ;
                }else{
                    sRet = UB.UpsRemote.Settings.ProxyUser ;
                }
            }break;

            case 246:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.ProxyRealm  ;
                }else{
                    sRet = UB.UpsRemote.Settings.ProxyRealm ;
                }
            }break;

            case 245:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.ProxyPassword  ;
                }else{
                    sRet = UB.UpsRemote.Settings.ProxyPassword ;
                }
            }break;

            case 256: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // The font name is written by setData3 code 256 with a plain assignment.
                    sRet = UB.Local.Settings.sFontName ;
                }else{
                    sRet = UB.UpsRemote.Settings.sFontName ;
                } 
            }break;

            case 438: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // setData4 code 438 calls equals on the stored picture name before replacing
                    // it, so that field must hold a string before the setter runs; reading it here
                    // has no such requirement.
                    sRet = UB.Local.Run.sBottomImagePictureName;
                }else{
                    sRet = UB.UpsRemote.Run.sBottomImagePictureName;
                }
            } break;

            case 427: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Run.sBottomImageTextString ;
                }else{
                    sRet = UB.UpsRemote.Run.sBottomImageTextString ;
                }
            } break;

            default : {
                // Codes not found here continue to getDataString2.
                sRet = getDataString2( iClientPlatfrom, iIndex,i,iUpsId);
            }break;

        }

        return sRet;
    }

    /**
     * Second and last link of the string read chain. It covers network address lists, customer
     * recipients, the administrator password, UPSConfig port lists and the UPS lists of both
     * schedules; every array case indexes by i. Unknown codes return null.
     */
    public String  getDataString2(int iClientPlatfrom,int iIndex, int i, int iUpsId){
        String sRet = "";

        switch(iIndex){

            case 1930 :   {
                if(iUpsId < 1 || iUpsId > 20) {
                    // Network address and host-name lists are written by setData7 under the same
                    // codes; only the local host-name case 1929 raises a tree flag there.
                    sRet = UB.Local.Network.sRemoteIpAddress[i];
                }else{
                    sRet = UB.UpsRemote.Network.sRemoteIpAddress[i];
                }
            }break;

            case 1938 :  {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Network.sRemoteSrcIpAddress[i];
                }else{
                    sRet = UB.UpsRemote.Network.sRemoteSrcIpAddress[i];
                }
            }break;

            case 1925 :  {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.Network.sLocalIP[i];
                }else{
                    sRet = UB.UpsRemote.Network.sLocalIP[i];
                }
            }break;

            case 1927 :  {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.Network.sBcastIP[i];
                }else{
                    sRet = UB.UpsRemote.Network.sBcastIP[i];
                }
            }break;

            case 1929 : {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.Network.sRemoteHostName[i];
                }else{
                    sRet = UB.UpsRemote.Network.sRemoteHostName[i];
                }
            }break;

            case 2107 :  {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.Customer.sEMailTo[i];
                }else{
                    sRet = UB.UpsRemote.Customer.sEMailTo[i];
                }
            }break;

            case 2104: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.Customer.sBroadcastUserName[i];
                }else{
                    sRet = UB.UpsRemote.Customer.sBroadcastUserName[i];
                }
            }break;

            case 1304: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // The administrator password is returned as stored text; setData6 code 1304
                    // writes it.
                    sRet =  UB.Local.Control.sAdministratorPassword;
                }else{
                    sRet = UB.UpsRemote.Control.sAdministratorPassword ;
                }
            }break;

            case 2202:  {
                if(iUpsId < 1 || iUpsId > 20) {
                    // initPortInfo resets every local sComPort entry to a single space, so an
                    // unconfigured port reads back as one space, not as an empty string.
                    sRet =  UB.Local.UPSConfig.sComPort[i];
                }else{
                    sRet = UB.UpsRemote.UPSConfig.sComPort[i];
                }
            }break;

            case 2208:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.UPSConfig.sPCPortList[i];
                }else{
                    sRet = UB.UpsRemote.UPSConfig.sPCPortList[i];
                }
            }break;

            case 1512: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // The matching setter, setData7 code 1512, writes the local side only when
                    // bIndex is exactly 0. For an id such as 25, the value is written to UpsRemote
                    // but read back here from Local.
                    sRet =  UB.Local.SchOnOff.sUPSList[i];
                }else{
                    sRet = UB.UpsRemote.SchOnOff.sUPSList[i];
                }
            }break;

            case 1613: {
                if(iUpsId < 1 || iUpsId > 20) {
                    // The same exact-zero rule applies to setData7 code 1613, so ids outside 0..20
                    // write one side and read the other.
                    sRet =  UB.Local.SchTest.sUPSList[i];
                }else{
                    sRet = UB.UpsRemote.SchTest.sUPSList[i];
                }
            }break;

            default : {
                sRet = null;
            }break;

        }

        return sRet;
    }

  
    // Looks up a single UPS value by its index code. Buffer indexes 1 to 20 read the remote
    // data set, any other buffer index reads the local one. Unknown codes return -1.
    public int getUPSInfoInt(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, 
            int bufferIndex) {
        // Ret starts at -1 and the default branch leaves it unchanged, so unknown codes return -1.
        // arrayIndex is read only by the remote-network codes 1934 to 1952, where it is the first
        // of three indexes, ahead of portIndex and UPSIndex.
        int Ret =-1;
        switch (index) {
            case 220:               //远程关机条件类型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Settings.iRemoteDownConditionType[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Settings.iRemoteDownConditionType[portIndex][UPSIndex];
                break;
            case 221:               //远程关机电池放电时间
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Settings.iRemoteDownBatteryTime[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Settings.iRemoteDownBatteryTime[portIndex][UPSIndex];
                break;
            case 501:               //自动检测的机型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Ident.iAutoDetectModel[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Ident.iAutoDetectModel[portIndex][UPSIndex];
                break;
            case 504:               //配置电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Ident.iConfigVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Ident.iConfigVolt[portIndex][UPSIndex];
                break;
            case 505:               //找下来的机型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Ident.iModelDetected[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Ident.iModelDetected[portIndex][UPSIndex];
                break;
            case 506:               //额定功率 W
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Ident.iConfigPowerW[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Ident.iConfigPowerW[portIndex][UPSIndex];
                break;
            case 507:               //额定功率 VA
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Ident.iConfigPowerVA[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Ident.iConfigPowerVA[portIndex][UPSIndex];
                break;
            case 508:               //旁路输入电压类型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Ident.iBypVoltType[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Ident.iBypVoltType[portIndex][UPSIndex];
                break;
            case 601:               //自检结果
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Test.iTestResultsSummary[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Test.iTestResultsSummary[portIndex][UPSIndex];
                break;
            case 604:               //某一次的测试类型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Test.iTestType[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Test.iTestType[portIndex][UPSIndex];
                break;
            case 701:               //UPS状态
                // setUPSInfoData code 701 writes this status and, on the local side, raises the
                // unit's layout flags and the tree flag when it changes.
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iUPSStatus[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex];
                break;
            case 702:               //电池放电的倒计时时间
                // The local countdown is reset to 600 by initPelreNex and recomputed by
                // setUPSInfoData code 809 whenever the backup time changes.
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iCountdownTimer[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex];
                break;
            case 705:               //历史事件 1
                // Codes 705 and 706 are the older and newer entries of a two-entry event history;
                // copy3A3ModuleData shifts 706 into 705 before it records a new code.
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLastEvent1[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLastEvent1[portIndex][UPSIndex];
                break;
            case 706:               //历史事件 2
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLastEvent2[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLastEvent2[portIndex][UPSIndex];
                break;
            case 711:               //UPS和计算机断开连接的次数
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLostCount[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLostCount[portIndex][UPSIndex];
                break;
            case 712:               //线路类型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLineType[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLineType[portIndex][UPSIndex];
                break;
            case 713:               //输入频率的最小值
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iInputFreqLow[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iInputFreqLow[portIndex][UPSIndex];
                break;
            case 714:               //输入频率的最大值
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iInputFreqHigh[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iInputFreqHigh[portIndex][UPSIndex];
                break;
            case 715:               //输入电压的最小值
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iInputVoltLow[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iInputVoltLow[portIndex][UPSIndex];
                break;
            case 716:               //输入电压的最大值
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iInputVoltHigh[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iInputVoltHigh[portIndex][UPSIndex];
                break;
            case 717:               //是否允许关机按键生效
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableOffKey[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableOffKey[portIndex][UPSIndex];
                break;
            case 718:               //是否允许开机按键生效
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableOnKey[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableOnKey[portIndex][UPSIndex];
                break;
            case 719:               //旁路异常声光报警
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex];
                break;
            case 720:               //电池低声光报警
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex];
                break;
            case 721:               //是否允许旁路
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableBypass[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableBypass[portIndex][UPSIndex];
                break;
            case 722:               //是否允许软件重启UPS
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableReboot[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableReboot[portIndex][UPSIndex];
                break;
            case 723:               //输入电压低于该值的时候进行对电池的保护
                // This reads the layout flag itself; the change-detecting setters set it to 1, and
                // setUPSInfoData code 723 can store any value here.
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex];
                break;
            case 724:               //输入电压高于该值的时候进行对电池的保护
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex];
                break;
            case 728:               //是否允许绿色该功能
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex];
                break;
            case 729:               //是否允许自动自检
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableAutoTest[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableAutoTest[portIndex][UPSIndex];
                break;
            case 730:               //放电类型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iDischargeType[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iDischargeType[portIndex][UPSIndex];
                break;
            case 731:               //模块状态
                // bModuleStatus2 is stored per port and per unit, unlike the one-per-port
                // bModuleStatus read by getDataInt3 code 726.
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.bModuleStatus2[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.bModuleStatus2[portIndex][UPSIndex];
                break;
            case 733:               //旁路正常下的最大容许电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iBypassHighVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iBypassHighVolt[portIndex][UPSIndex];
                break;
            case 734:               //旁路正常下的最小容许电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iBypassLowVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iBypassLowVolt[portIndex][UPSIndex];
                break;
            case 735:               //旁路正常的最大容许频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iBypassHighFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iBypassHighFreq[portIndex][UPSIndex];
                break;
            case 736:               //旁路正常的最小容许频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iBypassLowFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iBypassLowFreq[portIndex][UPSIndex];
                break;
            case 737:               //ECO模式最大容许电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iECOHighVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iECOHighVolt[portIndex][UPSIndex];
                break;
            case 738:               //ECO模式最小容许电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iECOLowVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iECOLowVolt[portIndex][UPSIndex];
                break;
            case 739:               //ECO模式最大容许频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iECOHighFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iECOHighFreq[portIndex][UPSIndex];
                break;
            case 740:               //ECO模式最小容许频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iECOLowFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iECOLowFreq[portIndex][UPSIndex];
                break;
            case 741:               //频率的跟随的变化
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iFreqSlewRating[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iFreqSlewRating[portIndex][UPSIndex];
                break;
            case 742:               //工作模式是否使能
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iModeEnable[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iModeEnable[portIndex][UPSIndex];
                break;
            case 743:               //工作模式
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iWorkingMode[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iWorkingMode[portIndex][UPSIndex];
                break;
            case 744:               //风扇故障检测有效
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iFanLockCheck[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iFanLockCheck[portIndex][UPSIndex];
                break;
            case 745:               //最低输入频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLineLowFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLineLowFreq[portIndex][UPSIndex];
                break;
            case 746:               //最大输入频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLineHighFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLineHighFreq[portIndex][UPSIndex];
                break;
            case 747:               //ECO是否激活
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableECO[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableECO[portIndex][UPSIndex];
                break;
            case 748:               //EPO是否有效
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableEPO[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableEPO[portIndex][UPSIndex];
                break;
            case 749:               //是否允许逆变器
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableConverter[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableConverter[portIndex][UPSIndex];
                break;
            case 750:               //是否允许蜂鸣器报警
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex];
                break;
            case 751:               //是否允许自动切换
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex];
                break;
            case 752:               //是否允许自动检测输入频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex];
                break;
            case 753:               //控制是否断电续传
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnablePowerSement[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnablePowerSement[portIndex][UPSIndex];
                break;
            case 754:               //是否允许并机
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableParallel[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableParallel[portIndex][UPSIndex];
                break;
            case 755:               //是否允许短路清除
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex];
                break;
            case 756:               //是否允许电池的深度自动充放电
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex];
                break;
            case 757:               //输出电压调整
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex];
                break;
            case 758:               //有功功率最大上限
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IMaxActiveW[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IMaxActiveW[portIndex][UPSIndex];
                break;
            case 759:               //视在功率的最大上限
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IMaxViewV[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IMaxViewV[portIndex][UPSIndex];
                break;
            case 760:               //电池能提供最大的充电电流
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IMaxChager[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IMaxChager[portIndex][UPSIndex];
                break;
            case 761:               //电池电量以外的最小电压 最小阈值
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IBatteryUnix[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IBatteryUnix[portIndex][UPSIndex];
                break;
            case 762:                 //输出电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IOutputVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IOutputVolt[portIndex][UPSIndex];
                break;
            case 763:                 //输出频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IOutputFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IOutputFreq[portIndex][UPSIndex];
                break;
            case 764:                 //是否允许自动旁路
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex];
                break;
            case 765:                 //ATS状态
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iATSStatus[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iATSStatus[portIndex][UPSIndex];
                break;
            case 767:                 //扩展状态
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iExtendStatus[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iExtendStatus[portIndex][UPSIndex];
                break;
            case 801:                 //负的电池电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iBatteryVoltNeg[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iBatteryVoltNeg[portIndex][UPSIndex];
                break;
            case 802:               //电池电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iBatteryVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex];
                break;
            case 803:               //电池的温度
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iBatteryTemperature[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iBatteryTemperature[portIndex][UPSIndex];
                break;
            case 804:               //电池放电的时间
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iSecsOnBattery[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex];
                break;
            case 805:               //估计剩下的放电时间
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iEstTimeRemaining[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iEstTimeRemaining[portIndex][UPSIndex];
                break;
            case 806:               //电池充电的百分比
                // For protocols 1, 2 and 4, setUPSInfoData recomputes this estimate from the
                // battery voltages instead of relying only on a reported value.
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iEstChargeRemaining[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex];
                break;
            case 807:               //电池的数量
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iCellNo[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iCellNo[portIndex][UPSIndex];
                break;
            case 808:               //电池的额定电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iConfigBattVoltage[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex];
                break;
            case 809:               //电池的额定持续时间
                // A change to this value through setUPSInfoData code 809 also rewrites the local
                // countdown timer.
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iBatteryBackupTime[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex];
                break;
            case 810:               //UPS关机延时时间
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iUPSOffDelayTime[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iUPSOffDelayTime[portIndex][UPSIndex];
                break;
            case 811:               //电池电量低到设定值是自动关机
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iShutdownBatteryLow[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iShutdownBatteryLow[portIndex][UPSIndex];
                break;
            case 812:               //由UPS关机
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iShutdownByUPS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iShutdownByUPS[portIndex][UPSIndex];
                break;
            case 813:               //电池柜的数量
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iBatteryCabinetNum[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iBatteryCabinetNum[portIndex][UPSIndex];
                break;
            case 815:               //是否按备用时间
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.isBackupTime[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.isBackupTime[portIndex][UPSIndex];
                break;
            case 816:               //是否并联
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.isParallel[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.isParallel[portIndex][UPSIndex];
                break;
            case 817:               //电池的温度
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iBattTemp[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iBattTemp[portIndex][UPSIndex];
                break;
            case 901:               //输入频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputFreq[portIndex][UPSIndex];
                break;
            case 902:               //输入电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVolt[portIndex][UPSIndex];
                break;
            case 904:               //最大输入电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iMaxVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iMaxVolt[portIndex][UPSIndex];
                break;
            case 905:               //最小的输入电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iMinVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iMinVolt[portIndex][UPSIndex];
                break;
            case 906:               //正的直流工作电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iPositiveBUSVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iPositiveBUSVolt[portIndex][UPSIndex];
                break;
            case 907:               //负的直流工作电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iNegativeBUSVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iNegativeBUSVolt[portIndex][UPSIndex];
                break;
            case 908:               //R相的输入电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVoltR[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVoltR[portIndex][UPSIndex];
                break;
            case 909:               //S相的输入电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVoltS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVoltS[portIndex][UPSIndex];
                break;
            case 910:               //T相的输入电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVoltT[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVoltT[portIndex][UPSIndex];
                break;
            case 911:               //单相/三相
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iPhaseType[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iPhaseType[portIndex][UPSIndex];
                break;
            case 912:               //输入参数的范围
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputRange[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputRange[portIndex][UPSIndex];
                break;
            case 913:               //旁路R相电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVoltBpsR[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVoltBpsR[portIndex][UPSIndex];
                break;
            case 914:               //旁路S相电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVoltBpsS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVoltBpsS[portIndex][UPSIndex];
                break;
            case 915:               //旁路T相电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVoltBpsT[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVoltBpsT[portIndex][UPSIndex];
                break;
            case 916:               //旁路频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputBpsFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputBpsFreq[portIndex][UPSIndex];
                break;
            case 1002:              //输出频率
                // Output values of slot 0 are replaced by setAUPSMasterData with sums over the
                // active modules, and copy3A3ModuleData copies slot 0 into the module slots.
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputFreq[portIndex][UPSIndex];
                break;
            case 1003:              //输出电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVolt[portIndex][UPSIndex];
                break;
            case 1004:              //负载
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputLoad[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputLoad[portIndex][UPSIndex];
                break;
            case 1005:              //输出电流
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputCurrent[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputCurrent[portIndex][UPSIndex];
                break;
            case 1006:              //R相电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVoltR[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVoltR[portIndex][UPSIndex];
                break;
            case 1007:              //S相电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVoltS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVoltS[portIndex][UPSIndex];
                break;
            case 1008:              //T相电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVoltT[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVoltT[portIndex][UPSIndex];
                break;
            case 1009:              //R相输出电流
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputCurrentR[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputCurrentR[portIndex][UPSIndex];
                break;
            case 1010:              //S相输出电流
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputCurrentS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputCurrentS[portIndex][UPSIndex];
                break;
            case 1011:              //T相输出电流
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputCurrentT[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputCurrentT[portIndex][UPSIndex];
                break;
            case 1012:              //R相输出功率 W
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputWR[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputWR[portIndex][UPSIndex];
                break;
            case 1013:              //S相输出功率 W
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputWS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputWS[portIndex][UPSIndex];
                break;
            case 1014:              //T相输出功率 W
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputWT[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputWT[portIndex][UPSIndex];
                break;
            case 1015:              //R相输出功率 VA
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVAR[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVAR[portIndex][UPSIndex];
                break;
            case 1016:              //S相输出功率 VA
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVAS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVAS[portIndex][UPSIndex];
                break;
            case 1017:              //T相输出功率 VA
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVAT[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVAT[portIndex][UPSIndex];
                break;
            case 1018:              //总的输出功率 KW
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputTotalKW[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputTotalKW[portIndex][UPSIndex];
                break;
            case 1019:              //总的输出功率 KVA
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputTotalKVA[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputTotalKVA[portIndex][UPSIndex];
                break;
            case 1020:              //输出相数
                // A change to the phase count raises both layout flags in setUPSInfoData code
                // 1020.
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputPhase[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputPhase[portIndex][UPSIndex];
                break;
            case 1021:              //额定输出电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVoltRating[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVoltRating[portIndex][UPSIndex];
                break;
            case 1022:              //是否支持频率的输出
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.isSuportOutputFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.isSuportOutputFreq[portIndex][UPSIndex];
                break;
            case 1934:              //远程UPS地址
                // Index order is [arrayIndex][portIndex][UPSIndex]; setUPSInfoData writes the same
                // cell with its subIndex in the first position.
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteUPSAddress[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteUPSAddress[arrayIndex][portIndex][UPSIndex];
                break;
            case 1935:              //远程连接的协议
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteProtocol[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteProtocol[arrayIndex][portIndex][UPSIndex];
                break;
            case 1936:              //远程的UPS状态
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteupsStatus[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteupsStatus[arrayIndex][portIndex][UPSIndex];
                break;
            case 1941:              //远程负载百分比
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteupsLoadPercent[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteupsLoadPercent[arrayIndex][portIndex][UPSIndex];
                break;
            case 1943:              //远程模块状态
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteModuleStatus[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteModuleStatus[arrayIndex][portIndex][UPSIndex];
                break;
            case 1951:              //远程扩展状态
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteExtendStatus[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteExtendStatus[arrayIndex][portIndex][UPSIndex];
                break;
            case 1952:              //远程工作模式
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteWorkingMode[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteWorkingMode[arrayIndex][portIndex][UPSIndex];
                break;
            default:
                break;
        }
        return Ret;
    }

	
	/**
	 * Ret starts as the empty string, so an unknown index returns empty text, whereas
	 * getDataString2 returns null. kk is used only by code 1937, as the first of three indexes;
	 * the other codes use ii as the port and jj as the unit. A slot that was never written can
	 * still be null, since setUPSInfoData tests several of these fields for null before comparing.
	 */
	public String getUPSInfoString(int platform, int index, int ii, int jj,int kk, 
			int SessionID) {
		String Ret = "";
		switch (index) {
		case 502: //Ident.sModel[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.Ident.sModel[ii][jj];
			}else{
				Ret = UB.Local.Ident.sModel[ii][jj];
			}
			break;
		case 503: //Ident.sManufacturer[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.Ident.sManufacturer[ii][jj];
			}else{
				Ret = UB.Local.Ident.sManufacturer[ii][jj];
			}
			break;
		case 509: //Ident.sModelTITAN[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.Ident.sModelTITAN[ii][jj];
			}else{
				Ret = UB.Local.Ident.sModelTITAN[ii][jj];
			}
			break;
		case 725: //UPSWorking.sFaultCode[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				// setUPSInfoData code 725 calls equals on this slot before replacing it, so the
				// slot must hold a string before that setter runs.
				Ret = UB.UpsRemote.UPSWorking.sFaultCode[ii][jj];
			}else{
				Ret = UB.Local.UPSWorking.sFaultCode[ii][jj];
			}
			break;
		case 1937: //Network.sRemoteUPSModel[kk][ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.Network.sRemoteUPSModel[kk][ii][jj];
			}else{
				Ret = UB.Local.Network.sRemoteUPSModel[kk][ii][jj];
			}
			break;
		case 2210: //UPSConfig.sUPSsoftversion[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.UPSConfig.sUPSsoftversion[ii][jj];
			}else{
				Ret = UB.Local.UPSConfig.sUPSsoftversion[ii][jj];
			}
			break;
		case 2211: //UPSConfig.sUPShardversion[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.UPSConfig.sUPShardversion[ii][jj];
			}else{
				Ret = UB.Local.UPSConfig.sUPShardversion[ii][jj];
			}
			break;
		case 2212: //UPSConfig.sUPSserialnum[ii][jj]
			if(SessionID >= 1 && SessionID <= 20){
				Ret = UB.UpsRemote.UPSConfig.sUPSserialnum[ii][jj];
			}else{
				Ret = UB.Local.UPSConfig.sUPSserialnum[ii][jj];
			}
			break;
		}
		return Ret;
	}

	/**
	 * First link of the write chain; setData2 through setData8 follow in turn. setData8 returns -1
	 * for a code none of them knows, and every handled code returns 1. ii carries integer values,
	 * s carries text, and L is a long used as an array index or port number after a cast to int.
	 * SessionID 1..20 writes UB.UpsRemote, and anything else writes UB.Local.
	 */
	public int setData(int platform, int index, int ii, String s, long L, 
			int SessionID) {
		int Ret = 1;
		switch (index) {
		case 101://Working.iMonitorRunning = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iMonitorRunning = ii;
			}else{
				// Only the local side watches for a change: writing the same value again leaves
				// iLayout_Tree alone, while a new value sets it to 1. The remote branch just
				// stores the value.
				if(UB.Local.Working.iMonitorRunning != ii ){
					UB.Local.Working.iMonitorRunning = ii;
					UB.Local.Working.iLayout_Tree = 1;
				}
			}
			break;
		case 102://Working.sDataLogFile = s
			if(SessionID >= 1 && SessionID <= 20){
				// Codes 102 to 108 and 124 store text or ints with no change check and no layout
				// flag; they are read back through getDataString or getDataInt under the same
				// codes.
				UB.UpsRemote.Working.sDataLogFile = s;
			}else{
				UB.Local.Working.sDataLogFile = s;
			}
			break;
		case 103://Working.sEventLogFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sEventLogFile = s;
			}else{
				UB.Local.Working.sEventLogFile = s;
			}
			break;
		case 104://Working.sCfgFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sCfgFile = s;
			}else{
				UB.Local.Working.sCfgFile = s;
			}
			break;
		case 105://Working.sTempFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sTempFile = s;
			}else{
				UB.Local.Working.sTempFile = s;
			}
			break;
		case 106://Working.sErrorFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sErrorFile = s;
			}else{
				UB.Local.Working.sErrorFile = s;
			}
			break;
		case 107://Working.iOSName = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iOSName = ii;
			}else{
				UB.Local.Working.iOSName = ii;
			}
			break;
		case 108://Working.sTrapFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sTrapFile = s;
			}else{
				UB.Local.Working.sTrapFile = s;
			}
			break;
		case 112://Working.iImmediateWrite[L]=Working.iImmediateWrite[L]+1
		         //Working.iImmediateBuffer[L][Working.iImmediateWrite[L]]=ii
			if(SessionID >= 1 && SessionID <= 20){
				// Writer for the queue that getDataInt code 112 reads: move forward first, wrap at
				// 128, then store at the new index. Example: a write index of 127 becomes 128,
				// wraps to 0, and ii lands in slot 0, which the reader reaches after slot 127.
				// (int)L truncates the long, so L must be a small queue number.
				UB.UpsRemote.Working.iImmediateWrite[(int)L]++;
				if (UB.UpsRemote.Working.iImmediateWrite[(int)L]>=128){UB.UpsRemote.Working.iImmediateWrite[(int)L]=0;}
				UB.UpsRemote.Working.iImmediateBuffer[(int)L][UB.UpsRemote.Working.iImmediateWrite[(int)L]]=ii;
			}else{
				UB.Local.Working.iImmediateWrite[(int)L]++;
				if (UB.Local.Working.iImmediateWrite[(int)L]>=128){UB.Local.Working.iImmediateWrite[(int)L]=0;}
				UB.Local.Working.iImmediateBuffer[(int)L][UB.Local.Working.iImmediateWrite[(int)L]]=ii;
			}
			break;
		case 113://Working.iSearchComPort=ii
			if(SessionID >= 1 && SessionID <= 20){
				// Codes 113 to 115 and 118 store plain flags; their readers under the same codes
				// in getDataInt have no side effects either.
				UB.UpsRemote.Working.iSearchComPort=ii;
			}else{
				UB.Local.Working.iSearchComPort=ii;
			}
			break;
		case 114://Working.iSearchingComPort=ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iSearchingComPort=ii;
			}else{
				UB.Local.Working.iSearchingComPort=ii;
			}
			break;
		case 115://Working.iStopMonitor=ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iStopMonitor=ii;
			}else{
				UB.Local.Working.iStopMonitor=ii;
			}
			break;
		case 116://Working.iMonitorActionWrite=Working.iMonitorActionWrite+1
		         //Working.iMonitorActionBuffer[Working.iMonitorActionWrite]=ii
			if(SessionID >= 1 && SessionID <= 20){
				// Writer for the 32-slot monitor action queue that getDataInt code 116 reads; the
				// wrap value must match the reader's.
				UB.UpsRemote.Working.iMonitorActionWrite++;
				if (UB.UpsRemote.Working.iMonitorActionWrite>=32){UB.UpsRemote.Working.iMonitorActionWrite=0;}
				UB.UpsRemote.Working.iMonitorActionBuffer[UB.UpsRemote.Working.iMonitorActionWrite]=ii;
			}else{
				UB.Local.Working.iMonitorActionWrite++;
				if (UB.Local.Working.iMonitorActionWrite>=32){UB.Local.Working.iMonitorActionWrite=0;}
				UB.Local.Working.iMonitorActionBuffer[UB.Local.Working.iMonitorActionWrite]=ii;
			}
			break;
		case 117://Working.sGeneralMessage=s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sGeneralMessage=s;
			}else{
				UB.Local.Working.sGeneralMessage=s;
			}
			break;
		case 118://Working.iSettingLanguage=ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iSettingLanguage=ii;
			}else{
				UB.Local.Working.iSettingLanguage=ii;
			}
			break;
		case 119://Working.iLongCommandWrite[L]=Working.iLongCommandWrite[L]+1
		         //Working.sLongCommandBuffer[L][Working.iLongCommandWrite[L]]=s
			if(SessionID >= 1 && SessionID <= 20){
				// Stores the command text for port L. The integer ii is not used here;
				// SendLongCommand passes -1 for it.
				UB.UpsRemote.Working.iLongCommandWrite[(int)L]++;
				if (UB.UpsRemote.Working.iLongCommandWrite[(int)L]>=128){UB.UpsRemote.Working.iLongCommandWrite[(int)L]=0;}
				UB.UpsRemote.Working.sLongCommandBuffer[(int)L][UB.UpsRemote.Working.iLongCommandWrite[(int)L]]=s;
			}else{
				UB.Local.Working.iLongCommandWrite[(int)L]++;
				if (UB.Local.Working.iLongCommandWrite[(int)L]>=128){UB.Local.Working.iLongCommandWrite[(int)L]=0;}
				UB.Local.Working.sLongCommandBuffer[(int)L][UB.Local.Working.iLongCommandWrite[(int)L]]=s;
			}
			break;
		case 120://Working.iRunningInitCFGFile = ii
			if(SessionID >= 1 && SessionID <= 20){
				// Codes 120 to 122 set the initialization state flags that getDataInt reads under
				// the same codes.
				UB.UpsRemote.Working.iRunningInitCFGFile = ii;
			}else{
				UB.Local.Working.iRunningInitCFGFile = ii;
			}
			break;
		case 121://Working.iInitedCFGFile = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iInitedCFGFile = ii;
			}else{
				UB.Local.Working.iInitedCFGFile = ii;
			}
			break;
		case 122://Working.iMonitorIniting = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iMonitorIniting = ii;
			}else{
				UB.Local.Working.iMonitorIniting = ii;
			}
			break;
		case 124://Working.sFilePath = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.sFilePath = s;
			}else{
				UB.Local.Working.sFilePath = s;
			}
			break;
		case 129://UpsTools.uBufferCopy(platform, ii, (int)L)
			// Acts through UpsTools instead of on a single field: platform, ii and L are handed to
			// uBufferCopy, and SessionID does not choose a side. A new UpsTools instance is
			// created for every call.
			new UpsTools().uBufferCopy(platform, ii,(int)L);	
			break;
		case 130://UpsTools.uInitRemoteBuffer(platform, ii)
			// Same kind of delegation to uInitRemoteBuffer with platform and ii; L and SessionID
			// are not used.
			new UpsTools().uInitRemoteBuffer(platform, ii);	
			break;
		case 131://Working.iManagerRunning = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iManagerRunning = ii;
			}else{
				UB.Local.Working.iManagerRunning = ii;
			}
			break;
		case 132://Working.iMonitorRunTest = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iMonitorRunTest = ii;
			}else{
				UB.Local.Working.iMonitorRunTest = ii;
			}
			break;
		case 133://Working.iManagerRunTest = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iManagerRunTest = ii;
			}else{
				UB.Local.Working.iManagerRunTest = ii;
			}
			break;
		case 134://Working.iGeneralMessageTime = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iGeneralMessageTime = ii;
			}else{
				UB.Local.Working.iGeneralMessageTime = ii;
			}
			break;
		case 135://Working.iLayout_Tree = ii
			if(SessionID >= 1 && SessionID <= 20){
				// Writes the tree flag directly with ii, so this is the one setData code that can
				// clear it back to 0.
				UB.UpsRemote.Working.iLayout_Tree = ii;
			}else{
				UB.Local.Working.iLayout_Tree = ii;
			}
			break;
		case 145://Working.iAutoSearchEnable = ii
			if (SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Working.iAutoSearchEnable = ii;
			}else{
				// The comparison before the local assignment has nothing attached to it, so the
				// outcome is the same as a plain assignment.
				if (UB.Local.Working.iAutoSearchEnable != ii){
					UB.Local.Working.iAutoSearchEnable = ii;
				}
			}			
			break;
		default:
			// Codes not handled here, including 204 and everything above it, continue to setData2.
			Ret = setData2(platform, index, ii, s, L, SessionID);
		}
		return Ret;
	}

	/**
	 * Second write link: Settings scalars and strings from 204 to 246, the two remote-shutdown
	 * arrays indexed by L, and the parallel countdown 766. Other codes go to setData3.
	 */
	public int setData2(int platform, int index, int ii, String s, long L, 
			int SessionID) {
		int Ret = 1;
		switch (index) {
		case 204://Settings.iSystemDownType = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iSystemDownType = ii;
			}else{
				UB.Local.Settings.iSystemDownType = ii;
			}
			break;
		case 205://Settings.systemDelayTime = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.systemDelayTime = ii;
			}else{
				UB.Local.Settings.systemDelayTime = ii;
			}
			break;
		case 210://Settings.iRemoteDownDelay = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iRemoteDownDelay = ii;
			}else{
				UB.Local.Settings.iRemoteDownDelay = ii;
			}
			break;
		case 211://Settings.iAlarmInterval = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iAlarmInterval = ii;
			}else{
				UB.Local.Settings.iAlarmInterval = ii;
			}
			break;
		case 212://Settings.iAlarmDelay = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iAlarmDelay = ii;
			}else{
				UB.Local.Settings.iAlarmDelay = ii;
			}
			break;
		case 214://Settings.sEMailFrom = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sEMailFrom = s;
			}else{
				UB.Local.Settings.sEMailFrom = s;
			}
			break;
		case 215://Settings.sEMailTo = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sEMailTo = s;
			}else{
				UB.Local.Settings.sEMailTo = s;
			}
			break;
		case 216://Settings.sEMailSMTPServer = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sEMailSMTPServer = s;
			}else{
				UB.Local.Settings.sEMailSMTPServer = s;
			}
			break;
		case 217://Settings.iEnableEMailAuth = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iEnableEMailAuth = ii;
			}else{
				UB.Local.Settings.iEnableEMailAuth = ii;
			}
			break;
		case 218://Settings.sEMAILPassword = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sEMAILPassword = s;
			}else{
				UB.Local.Settings.sEMAILPassword = s;
			}
			break;
		case 219://Settings.iRemoteDownTaskCount = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iRemoteDownTaskCount = ii;
			}else{
				UB.Local.Settings.iRemoteDownTaskCount = ii;
			}
			break;
		case 222://Settings.sRemoteDownByUPS[L]=s
			if(SessionID >= 1 && SessionID <= 20){
				// L selects the array element after an int cast. A value outside the array throws
				// ArrayIndexOutOfBoundsException, which ends the call without a return code.
				UB.UpsRemote.Settings.sRemoteDownByUPS[(int)L]=s;
			}else{
				UB.Local.Settings.sRemoteDownByUPS[(int)L]=s;
			}
			break;
		case 223://Settings.sRemoteDownAgentIPs[L]=s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sRemoteDownAgentIPs[(int)L]=s;
			}else{
				UB.Local.Settings.sRemoteDownAgentIPs[(int)L]=s;
			}
			break;
		case 224://Settings.sSoundPowerRestore = s
			if(SessionID >= 1 && SessionID <= 20){
				// Sound file names 224 to 227 are stored as given, with no check that the text
				// names an existing file.
				UB.UpsRemote.Settings.sSoundPowerRestore = s;
			}else{
				UB.Local.Settings.sSoundPowerRestore = s;
			}
			break;
		case 225://Settings.sSoundBatteryLow = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sSoundBatteryLow = s;
			}else{
				UB.Local.Settings.sSoundBatteryLow = s;
			}
			break;
		case 226://Settings.sSoundAlarm = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sSoundAlarm = s;
			}else{
				UB.Local.Settings.sSoundAlarm = s;
			}
			break;
		case 227://Settings.sSoundShutdown = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sSoundShutdown = s;
			}else{
				UB.Local.Settings.sSoundShutdown = s;
			}
			break;
		case 229://Settings.iLostCheckNumbers = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iLostCheckNumbers = ii;
			}else{
				UB.Local.Settings.iLostCheckNumbers = ii;
			}			
			break;
		case 234://Settings.iSendCommandTime = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iSendCommandTime = ii;
			}else{
				UB.Local.Settings.iSendCommandTime = ii;
			}
			break;
		case 235://Settings.sShutdownFile = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.sShutdownFile = s;
			}else{
				UB.Local.Settings.sShutdownFile = s;
			}
			break;
		case 236://Settings.iAppOffDelay = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iAppOffDelay = ii;
			}else{
				UB.Local.Settings.iAppOffDelay = ii;
			}
			break;
		case 238://Settings.iSendCheckAlarm = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iSendCheckAlarm = ii;
			}else{
				UB.Local.Settings.iSendCheckAlarm = ii;
			}
			break;
		case 239://Settings.iRecordErrorLog = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iRecordErrorLog = ii;
			}else{
				UB.Local.Settings.iRecordErrorLog = ii;
			}
			break;
		case 240://Settings.iUseProxy = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iUseProxy = ii;
			}else{
				// Proxy settings are split by type: 240, 242 and 243 take ii, while 241, 244, 245
				// and 246 take s.
				UB.Local.Settings.iUseProxy = ii;
			}
			break;
		case 241://Settings.ProxyIP = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.ProxyIP = s;
			}else{
				UB.Local.Settings.ProxyIP = s;
			}
			break;
		case 242://Settings.ProxyPort = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.ProxyPort = ii;
			}else{
				UB.Local.Settings.ProxyPort = ii;
			}
			break;
		case 243://Settings.iNeedProxyAuth = ii
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.iNeedProxyAuth = ii;
			}else{
				UB.Local.Settings.iNeedProxyAuth = ii;
			}
			break;
		case 244://Settings.ProxyUser = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.ProxyUser = s;
			}else{
				UB.Local.Settings.ProxyUser = s;
			}
			break;
		case 245://Settings.ProxyPassword = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.ProxyPassword = s;
			}else{
				UB.Local.Settings.ProxyPassword = s;
			}
			break;
		case 246://Settings.ProxyRealm = s
			if(SessionID >= 1 && SessionID <= 20){
				UB.UpsRemote.Settings.ProxyRealm = s;
			}else{
				UB.Local.Settings.ProxyRealm = s;
			}
			break;
		case 766://UPSWorking.iParallelCountdownTimer = ii
			if(SessionID >= 1 && SessionID <= 20){
				// Writes the single parallel countdown value that getDataInt code 766 reads.
				UB.UpsRemote.UPSWorking.iParallelCountdownTimer = ii;
			}else{
				UB.Local.UPSWorking.iParallelCountdownTimer = ii;
			}
			break;
		default:
			// Codes not handled here continue to setData3.
			Ret = setData3(platform, index, ii, s, L, SessionID);
		}
		return Ret;
	}

    // 写数据：按 index 写入对应的设置项，未处理的 index 交给 setData4
    // bIndex 在 1..20 之间时写远程 UPS 的数据，否则写本机的数据
    public int setData3(int platform, int index, int value, String text, long iIndex, int bIndex) {
        // Third write link. value, text and iIndex take the roles of ii, s and L in setData, and
        // bIndex takes the role of SessionID.
        int Ret = 1;
        switch (index) {
            case 249:
                if (bIndex >= 1 && bIndex <= 20) {
                    // Codes 249 to 255 store serial-line and SNMP port settings as plain
                    // assignments; getDataInt2 reads them under the same codes.
                    UB.UpsRemote.Settings.iOneByteOnce = value;
                } else {
                    UB.Local.Settings.iOneByteOnce = value;
                }
                break;
            case 250:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iDTR = value;
                } else {
                    UB.Local.Settings.iDTR = value;
                }
                break;
            case 251:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iRTS = value;
                } else {
                    UB.Local.Settings.iRTS = value;
                }
                break;

            case 252:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iMonitorProvideSNMPPort = value;
                } else {
                    UB.Local.Settings.iMonitorProvideSNMPPort = value;
                }
                break;
            case 253:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iMonitorSNMPAlwaysUseProvide = value;
                } else {
                    UB.Local.Settings.iMonitorSNMPAlwaysUseProvide = value;
                }
                break;
            case 254:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iManagerProvideSNMPPort = value;
                } else {
                    UB.Local.Settings.iManagerProvideSNMPPort = value;
                }
                break;
            case 255:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iManagerSNMPAlwaysUseProvide = value;
                } else {
                    UB.Local.Settings.iManagerSNMPAlwaysUseProvide = value;
                }
                break;
            case 256:
                if (bIndex >= 1 && bIndex <= 20) {
                    // The font name is the only text value among the font codes; 257 and 258 take
                    // value.
                    UB.UpsRemote.Settings.sFontName = text;
                } else {
                    UB.Local.Settings.sFontName = text;
                }
                break;
            case 257:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iFontSize = value;
                } else {
                    UB.Local.Settings.iFontSize = value;
                }
                break;
            case 258:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iFontUse = value;
                } else {
                    UB.Local.Settings.iFontUse = value;
                }
                break;

            case 261:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iEnableRemoteCtl = value;
                } else {
                    UB.Local.Settings.iEnableRemoteCtl = value;
                }
                break;

            case 262:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iEnableShutdownFile = value;
                } else {
                    UB.Local.Settings.iEnableShutdownFile = value;
                }
                break;
            case 263:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iAcceptRemoteDown = value;
                } else {
                    UB.Local.Settings.iAcceptRemoteDown = value;
                }
                break;
            case 264:
                if (bIndex >= 1 && bIndex <= 20) {
                    // The single remote-down agent address is text, separate from the per-entry
                    // arrays that setData2 writes under codes 222 and 223.
                    UB.UpsRemote.Settings.sRemoteDownAgentIP = text;
                } else {
                    UB.Local.Settings.sRemoteDownAgentIP = text;
                }
                break;
            case 265:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsSendWay = value;
                } else {
                    UB.Local.Settings.smsSendWay = value;
                }
                break;
            case 266:
                if (bIndex >= 1 && bIndex <= 20) {
                    // smsURL receives the integer value, not the text argument, matching the int
                    // read in getDataInt2 code 266.
                    UB.UpsRemote.Settings.smsURL = value;
                } else {
                    UB.Local.Settings.smsURL = value;
                }
                break;
            case 267:
                if (bIndex >= 1 && bIndex <= 20) {
                    // Codes 267 to 270 and 274 to 277 store SMS text; 265, 266, 271 to 273, 278
                    // and 279 store integers.
                    UB.UpsRemote.Settings.sendPhone = text;
                } else {
                    UB.Local.Settings.sendPhone = text;
                }
                break;
            case 268:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.receivePhone = text;
                } else {
                    UB.Local.Settings.receivePhone = text;
                }
                break;
            case 269:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsPassword = text;
                } else {
                    UB.Local.Settings.smsPassword = text;
                }
                break;
            case 270:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsPort = text;
                } else {
                    UB.Local.Settings.smsPort = text;
                }
                break;
            case 271:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsBaudrate = value;
                } else {
                    UB.Local.Settings.smsBaudrate = value;
                }
                break;
            case 272:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestSendWay = value;
                } else {
                    UB.Local.Settings.smsTestSendWay = value;
                }
                break;
            case 273:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestURL = value;
                } else {
                    UB.Local.Settings.smsTestURL = value;
                }
                break;
            case 274:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestSendPhone = text;
                } else {
                    UB.Local.Settings.smsTestSendPhone = text;
                }
                break;
            case 275:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestReceivePhone = text;
                } else {
                    UB.Local.Settings.smsTestReceivePhone = text;
                }
                break;
            case 276:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestPassword = text;
                } else {
                    UB.Local.Settings.smsTestPassword = text;
                }
                break;
            case 277:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestPort = text;
                } else {
                    UB.Local.Settings.smsTestPort = text;
                }
                break;
            case 278:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestBaudrate = value;
                } else {
                    UB.Local.Settings.smsTestBaudrate = value;
                }
                break;
            case 279:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsSendArea = value;
                } else {
                    UB.Local.Settings.smsSendArea = value;
                }
                break;

            case 281:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerDialDirectly = value;
                } else {
                    UB.Local.Settings.iPagerDialDirectly = value;
                }
                break;
            case 282:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerExteriorWait = value;
                } else {
                    UB.Local.Settings.iPagerExteriorWait = value;
                }
                break;
            case 283:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerAccessWait = value;
                } else {
                    UB.Local.Settings.iPagerAccessWait = value;
                }
                break;
            case 284:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerNumberWait = value;
                } else {
                    UB.Local.Settings.iPagerNumberWait = value;
                }
                break;
            case 285:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerMsgWait = value;
                } else {
                    UB.Local.Settings.iPagerMsgWait = value;
                }
                break;
            case 286:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerBeforeMsg = value;
                } else {
                    UB.Local.Settings.iPagerBeforeMsg = value;
                }
                break;
            case 287:
                if (bIndex >= 1 && bIndex <= 20) {
                    // Codes 287 to 290 and 292 to 299 take the text argument; 281 to 286 and 291
                    // take value.
                    UB.UpsRemote.Settings.sPagerBeforeDialing = text;
                } else {
                    UB.Local.Settings.sPagerBeforeDialing = text;
                }
                break;
            case 288:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.CallbackNumber = text;
                } else {
                    UB.Local.Settings.CallbackNumber = text;
                }
                break;
            case 289:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.AccessNumber = text;
                } else {
                    UB.Local.Settings.AccessNumber = text;
                }
                break;
            case 290:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.PagerNumber = text;
                } else {
                    UB.Local.Settings.PagerNumber = text;
                }
                break;
            case 291:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerAfterMsg = value;
                } else {
                    UB.Local.Settings.iPagerAfterMsg = value;
                }
                break;
            case 292:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sCodeACFail = text;
                } else {
                    UB.Local.Settings.sCodeACFail = text;
                }
                break;
            case 293:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sCodeBatLow = text;
                } else {
                    UB.Local.Settings.sCodeBatLow = text;
                }
                break;
            case 294:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sCodeUPSFail = text;
                } else {
                    UB.Local.Settings.sCodeUPSFail = text;
                }
                break;
            case 295:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sCodeOverload = text;
                } else {
                    UB.Local.Settings.sCodeOverload = text;
                }
                break;
            case 296:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sPagerPort = text;
                } else {
                    UB.Local.Settings.sPagerPort = text;
                }
                break;
            case 297:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sTestPort = text;
                } else {
                    UB.Local.Settings.sTestPort = text;
                }
                break;
            case 298:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sPagerTestCfg = text;
                } else {
                    UB.Local.Settings.sPagerTestCfg = text;
                }
                break;
            case 299:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sShutdownBeAgent = text;
                } else {
                    UB.Local.Settings.sShutdownBeAgent = text;
                }
                break;



            // 记录选择

            case 301:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iMaxErrorFileLength = value;
                } else {
                    UB.Local.History.iMaxErrorFileLength = value;
                }
                break;
            case 302:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iDataRecordInterval = value;
                } else {
                    UB.Local.History.iDataRecordInterval = value;
                }
                break;
            case 303:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iMaxDataFileLength = value;
                } else {
                    UB.Local.History.iMaxDataFileLength = value;
                }
                break;
            case 304:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iMaxEventFileLength = value;
                } else {
                    UB.Local.History.iMaxEventFileLength = value;
                }
                break;

            case 309:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iEventFileNumbers = value;
                } else {
                    UB.Local.History.iEventFileNumbers = value;
                }
                break;
            case 310:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iDataFileNumbers = value;
                } else {
                    UB.Local.History.iDataFileNumbers = value;
                }
                break;


            // iIndex 为数组下标
            case 312:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iEP_RC_Record[(int) iIndex] = value;
                } else {
                    UB.Local.History.iEP_RC_Record[(int) iIndex] = value;
                }
                break;


            case 315:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iEP_RC_Broadcast[(int) iIndex] = value;
                } else {
                    UB.Local.History.iEP_RC_Broadcast[(int) iIndex] = value;
                }
                break;
            case 316:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iEP_RC_EMail[(int) iIndex] = value;
                } else {
                    UB.Local.History.iEP_RC_EMail[(int) iIndex] = value;
                }
                break;


            case 319:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iEP_RC_SMS[(int) iIndex] = value;
                } else {
                    UB.Local.History.iEP_RC_SMS[(int) iIndex] = value;
                }
                break;
            case 320:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iEP_RC_Pager[(int) iIndex] = value;
                } else {
                    UB.Local.History.iEP_RC_Pager[(int) iIndex] = value;
                }
                break;

            // Run->AppearanceBottomimage
            case 404:
                if (bIndex >= 1 && bIndex <= 20) {
                    // iBottomImage is stored without a change check; the appearance values that
                    // follow compare first.
                    UB.UpsRemote.Run.iBottomImage = value;
                } else {
                    UB.Local.Run.iBottomImage = value;
                }
                break;
            // Run->AppearanceBottomimage->ColorR,G,B
            case 417:
                if (bIndex >= 1 && bIndex <= 20) {
                    // Comparing before storing has no further effect in these appearance cases.
                    // Unlike the UPS readings in setUPSInfoData, no layout flag is raised, so a
                    // changed colour shows up only where code reads the value again.
                    if (UB.UpsRemote.Run.iBottomImageColorR != value) {
                        UB.UpsRemote.Run.iBottomImageColorR = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageColorR != value) {
                        UB.Local.Run.iBottomImageColorR = value;
                    }
                }
                break;
            case 418:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageColorG != value) {
                        UB.UpsRemote.Run.iBottomImageColorG = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageColorG != value) {
                        UB.Local.Run.iBottomImageColorG = value;
                    }
                }
                break;
            case 419:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageColorB != value) {
                        UB.UpsRemote.Run.iBottomImageColorB = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageColorB != value) {
                        UB.Local.Run.iBottomImageColorB = value;
                    }
                }
                break;

            // Run->AppearanceBottomimage->Gradient->ColorR,G,B
            case 420:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageGradientR != value) {
                        UB.UpsRemote.Run.iBottomImageGradientR = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageGradientR != value) {
                        UB.Local.Run.iBottomImageGradientR = value;
                    }
                }
                break;
            case 421:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageGradientG != value) {
                        UB.UpsRemote.Run.iBottomImageGradientG = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageGradientG != value) {
                        UB.Local.Run.iBottomImageGradientG = value;
                    }
                }
                break;
            case 422:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageGradientB != value) {
                        UB.UpsRemote.Run.iBottomImageGradientB = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageGradientB != value) {
                        UB.Local.Run.iBottomImageGradientB = value;
                    }
                }
                break;

            // Run->AppearanceBottomimage->Gradient->Array
            case 423:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageGradientArray != value) {
                        UB.UpsRemote.Run.iBottomImageGradientArray = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageGradientArray != value) {
                        UB.Local.Run.iBottomImageGradientArray = value;
                    }
                }
                break;

            default:
                // Codes not handled here continue to setData4.
                Ret = setData4(platform, index, value, text, iIndex, bIndex);
                break;
        }
        return Ret;
    }

	
	/**
	 * Fourth write link, for Run appearance text, grid and colour values 424 to 446. i1, s1 and L1
	 * play the roles of value, text and index. Unknown codes go to setData5.
	 */
	public int setData4(int platform, int index, int i1, String s1, long L1, int bIndex){
		int Ret=1;
		switch(index){
		case 424:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageTextR!=i1){
						UB.UpsRemote.Run.iBottomImageTextR=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageTextR!=i1){
						UB.Local.Run.iBottomImageTextR=i1;
					}
					
				}
			break;
		}
		case 425:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageTextG!=i1){
						UB.UpsRemote.Run.iBottomImageTextG=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageTextG!=i1){
						UB.Local.Run.iBottomImageTextG=i1;
					}
					
				}
			break;
		}
		case 426:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageTextB!=i1){
						UB.UpsRemote.Run.iBottomImageTextB=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageTextB!=i1){
						UB.Local.Run.iBottomImageTextB=i1;
					}
					
				}
			
			break;
		}
		case 427:{
			if(bIndex>=1 && bIndex<=20){
					// The stored string must be non-null, because equals is called on it. s1
					// itself may be null; equals then returns false and null is stored.
					if(!UB.UpsRemote.Run.sBottomImageTextString.equals(s1)){
						UB.UpsRemote.Run.sBottomImageTextString=s1;
					}
				}else{
					if(!UB.Local.Run.sBottomImageTextString.equals(s1)){
						UB.Local.Run.sBottomImageTextString=s1;
					}
					
				}
			
			break;
		}
		case 428:{
			if(bIndex>=1 && bIndex<=20){
					// Text size, background, grid colour, offset, size and glassy values all
					// follow the compare-then-store pattern without raising a layout flag.
					if(UB.UpsRemote.Run.iBottomImageTextSize!=i1){
						UB.UpsRemote.Run.iBottomImageTextSize=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageTextSize!=i1){
						UB.Local.Run.iBottomImageTextSize=i1;
					}
					
				}
			
	    	break;
		}
		case 429:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageTextBackground!=i1){
						UB.UpsRemote.Run.iBottomImageTextBackground=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageTextBackground!=i1){
						UB.Local.Run.iBottomImageTextBackground=i1;
					}
					
				}
			
    		break;
		}
		case 430:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridR!=i1){
						UB.UpsRemote.Run.iBottomImageGridR=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridR!=i1){
						UB.Local.Run.iBottomImageGridR=i1;
					}
					
				}
			
			break;
		}
		case 431:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridG!=i1){
						UB.UpsRemote.Run.iBottomImageGridG=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridG!=i1){
						UB.Local.Run.iBottomImageGridG=i1;
					}
					
				}
			
			break;
		}
		case 432:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridB!=i1){
						UB.UpsRemote.Run.iBottomImageGridB=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridB!=i1){
						UB.Local.Run.iBottomImageGridB=i1;
					}
					
				}
			
			break;
		}
		case 433:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridOffset!=i1){
						UB.UpsRemote.Run.iBottomImageGridOffset=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridOffset!=i1){
						UB.Local.Run.iBottomImageGridOffset=i1;
					}
					
				}
			
    		break;
		}
		case 434:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridSize!=i1){
						UB.UpsRemote.Run.iBottomImageGridSize=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridSize!=i1){
						UB.Local.Run.iBottomImageGridSize=i1;
					}
					
				}
			
    		break;
		}
		case 435:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridBackground!=i1){
						UB.UpsRemote.Run.iBottomImageGridBackground=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridBackground!=i1){
						UB.Local.Run.iBottomImageGridBackground=i1;
					}
					
				}
			
			break;
		}
		case 436:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageTextGlassy!=i1){
						UB.UpsRemote.Run.iBottomImageTextGlassy=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageTextGlassy!=i1){
						UB.Local.Run.iBottomImageTextGlassy=i1;
					}
					
				}
			
			break;
		}
		case 437:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iBottomImageGridGlassy!=i1){
						UB.UpsRemote.Run.iBottomImageGridGlassy=i1;
					}
				}else{
					if(UB.Local.Run.iBottomImageGridGlassy!=i1){
						UB.Local.Run.iBottomImageGridGlassy=i1;
					}
					
				}
			
			break;
		}
		case 438:{
			if(bIndex>=1 && bIndex<=20){
					// Same rule as code 427: the stored picture name must be non-null when this
					// comparison runs.
					if(!UB.UpsRemote.Run.sBottomImagePictureName.equals(s1)){
						UB.UpsRemote.Run.sBottomImagePictureName=s1;
					}
				}else{
					if(!UB.Local.Run.sBottomImagePictureName.equals(s1)){
						UB.Local.Run.sBottomImagePictureName=s1;
					}
					
				}
			
	    	break;
		}
		case 439:{
			if(bIndex>=1 && bIndex<=20){
					// Codes 439 to 446 set the general, data and warning text colours; the blue
					// part of the warning colour continues in setData5.
					if(UB.UpsRemote.Run.iGeneralTextR!=i1){
						UB.UpsRemote.Run.iGeneralTextR=i1;
					}
				}else{
					if(UB.Local.Run.iGeneralTextR!=i1){
						UB.Local.Run.iGeneralTextR=i1;
					}
					
				}
			
			break;
		}
		case 440:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iGeneralTextG!=i1){
						UB.UpsRemote.Run.iGeneralTextG=i1;
					}
				}else{
					if(UB.Local.Run.iGeneralTextG!=i1){
						UB.Local.Run.iGeneralTextG=i1;
					}
					
				}
			
			break;
		}
		case 441:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iGeneralTextB!=i1){
						UB.UpsRemote.Run.iGeneralTextB=i1;
					}
				}else{
					if(UB.Local.Run.iGeneralTextB!=i1){
						UB.Local.Run.iGeneralTextB=i1;
					}
					
				}
			
			break;
		}
		case 442:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iDataTextR!=i1){
						UB.UpsRemote.Run.iDataTextR=i1;
					}
				}else{
					if(UB.Local.Run.iDataTextR!=i1){
						UB.Local.Run.iDataTextR=i1;
					}
					
				}
			
			break;
		}
		case 443:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iDataTextG!=i1){
						UB.UpsRemote.Run.iDataTextG=i1;
					}
				}else{
					if(UB.Local.Run.iDataTextG!=i1){
						UB.Local.Run.iDataTextG=i1;
					}
					
				}
			
			break;
		}
		case 444:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iDataTextB!=i1){
						UB.UpsRemote.Run.iDataTextB=i1;
					}
				}else{
					if(UB.Local.Run.iDataTextB!=i1){
						UB.Local.Run.iDataTextB=i1;
					}
					
				}
			
			break;
		}
		case 445:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iWarnTextR!=i1){
						UB.UpsRemote.Run.iWarnTextR=i1;
					}
				}else{
					if(UB.Local.Run.iWarnTextR!=i1){
						UB.Local.Run.iWarnTextR=i1;
					}
					
				}
			
			break;
		}
		case 446:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iWarnTextG!=i1){
						UB.UpsRemote.Run.iWarnTextG=i1;
					}
				}else{
					if(UB.Local.Run.iWarnTextG!=i1){
						UB.Local.Run.iWarnTextG=i1;
					}
					
				}
			
			break;
		}
		default:{
    		// Codes not handled here continue to setData5.
    		Ret=setData5(platform, index, i1,s1,L1,bIndex);
			break;
			}
		}
		return Ret;
	}

	/**
	 * Fifth write link: the last warning-text colour and the two per-port module values 726 and
	 * 732, both of which raise UB.Local.Working.iLayout_Tree on a change. Other codes go to
	 * setData6.
	 */
	public int setData5(int platform, int index, int i1, String s1, long L1, int bIndex){
		int Ret=1;
		switch(index){
		case 447:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Run.iWarnTextB!=i1){
						UB.UpsRemote.Run.iWarnTextB=i1;
					}
				}else{
					if(UB.Local.Run.iWarnTextB!=i1){
						UB.Local.Run.iWarnTextB=i1;
					}
					
				}
			
			break;
		}
		case 726:{
			if(bIndex>=1 && bIndex<=20){
					// L1 is the port here. On a change, the unit-0 layout flags of that port on
					// the chosen side and the local tree flag are set; the tree flag raised is the
					// one in UB.Local.Working for either side.
					if(UB.UpsRemote.UPSWorking.bModuleStatus[(int)L1]!=i1){
						UB.UpsRemote.UPSWorking.bModuleStatus[(int)L1]=i1;
						UB.UpsRemote.UPSWorking.iLayout_Low[(int)L1][0]=1;
						UB.UpsRemote.UPSWorking.iLayout_High[(int)L1][0]=1;
						UB.Local.Working.iLayout_Tree=1;
					}
				}else{
					if(UB.Local.UPSWorking.bModuleStatus[(int)L1]!=i1){
						// After a change in the module mask, setAUPSMasterData sums a different
						// set of module slots into slot 0 of this port.
						UB.Local.UPSWorking.bModuleStatus[(int)L1]=i1;
						UB.Local.UPSWorking.iLayout_Low[(int)L1][0]=1;
						UB.Local.UPSWorking.iLayout_High[(int)L1][0]=1;
						UB.Local.Working.iLayout_Tree=1;
					}
				}
			
			break;
		}
		case 732:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.UPSWorking.iCabinetShow[(int)L1]!=i1){
						UB.UpsRemote.UPSWorking.iCabinetShow[(int)L1]=i1;
						// The tree flag raised is the local one in both branches.
						UB.Local.Working.iLayout_Tree=1;
					}
				}else{
					if(UB.Local.UPSWorking.iCabinetShow[(int)L1]!=i1){
						UB.Local.UPSWorking.iCabinetShow[(int)L1]=i1;
						UB.Local.Working.iLayout_Tree=1;
					}
				}
			
			break;
		}
		default:{
    		// Codes not handled here continue to setData6.
    		Ret=setData6(platform, index, i1,s1,L1,bIndex);
			break;
			}
		}
		return Ret;
	}

	/**
	 * Sixth write link: Preference values and the administrator password. Code 1101 stores
	 * unconditionally while 1102 and 1103 compare first; since no flag follows, the result is the
	 * same.
	 */
	public int setData6(int platform, int index, int i1, String s1, long L1, int bIndex){
		int Ret=1;
		switch(index){
		case 1101:{
			if(bIndex>=1 && bIndex<=20){
				UB.UpsRemote.Preference.iLanguageIndex=i1;
			}else{
				UB.Local.Preference.iLanguageIndex=i1;
			}
			
			break;
		}
		case 1102:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Preference.iDateFormat!=i1){
						UB.UpsRemote.Preference.iDateFormat=i1;
					}
				}else{
					if(UB.Local.Preference.iDateFormat!=i1){
						UB.Local.Preference.iDateFormat=i1;
					}
					
				}
			
			break;
		}
		case 1103:{
			if(bIndex>=1 && bIndex<=20){
					if(UB.UpsRemote.Preference.iTempCF!=i1){
						UB.UpsRemote.Preference.iTempCF=i1;
					}
				}else{
					if(UB.Local.Preference.iTempCF!=i1){
						UB.Local.Preference.iTempCF=i1;
					}
					
				}
			
			break;
		}
		case 1304:{
			if(bIndex>=1 && bIndex<=20){
				// The password text is stored as given; getDataString2 code 1304 returns it as is.
				UB.UpsRemote.Control.sAdministratorPassword=s1;
			}else{
				UB.Local.Control.sAdministratorPassword=s1;
			}
			
			break;
		}
		default:{
    		// Codes not handled here continue to setData7.
    		Ret=setData7(platform, index, i1,s1,L1,bIndex);
			break;
			}
		}
		return Ret;
	}

	/**
	 * Seventh write link, for both schedules and the Network values; subIndex selects the element
	 * of the array-valued fields. Several local Network cases raise iLayout_Tree only when the
	 * value changes, while the remote branches store without a flag.
	 */
	public int setData7(int platform, int index,int intValue, String strValue, long subIndex, int bIndex) {
		int Ret=1;
		switch (index) {
		case 1501:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.SchOnOff.iNumber = intValue;
			else
				UB.Local.SchOnOff.iNumber = intValue;
			break;
		case 1502:
			// Schedule fields 1502 to 1511 share the element chosen by subIndex, so a whole entry
			// is written by one call per field with the same subIndex.
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iAction[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iAction[(int) subIndex]=intValue;
			break;
		case 1503:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iYear[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iYear[(int) subIndex]=intValue;
			break;
		case 1504:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iMonth[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iMonth[(int) subIndex]=intValue;
			break;       	
		case 1505:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iDay[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iDay[(int) subIndex]=intValue;
			break;  
		case 1506:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iHour[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iHour[(int) subIndex]=intValue;
			break;       	
		case 1507:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iMin[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iMin[(int) subIndex]=intValue;
			break; 	            
		case 1508:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iSec[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iSec[(int) subIndex]=intValue;
			break; 
		case 1509:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iWeek[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iWeek[(int) subIndex]=intValue;
			break;
		case 1510:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iFrequency[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iFrequency[(int) subIndex]=intValue;
			break;
		case 1511:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchOnOff.iDelay[(int) subIndex]=intValue;
			else
				 UB.Local.SchOnOff.iDelay[(int) subIndex]=intValue;
			break;
		case 1512:
			// Unlike the other cases, this tests bIndex == 0: only 0 writes Local, and any other
			// id, including 25 or -1, writes UpsRemote, while getDataString2 code 1512 reads Local
			// for those ids.
			if(bIndex==0)
				 UB.Local.SchOnOff.sUPSList[(int) subIndex]=strValue;
			else
				 UB.UpsRemote.SchOnOff.sUPSList[(int) subIndex]=strValue;
			break;
		case 1601:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iNumber = intValue;
			else
				 UB.Local.SchTest.iNumber = intValue;
			break;
		case 1602:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iAction[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iAction[(int) subIndex]=intValue;
			break;
		case 1603:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iYear[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iYear[(int) subIndex]=intValue;
			break;
		case 1604:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iMonth[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iMonth[(int) subIndex]=intValue;
			break;       	
		case 1605:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iDay[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iDay[(int) subIndex]=intValue;
			break;  
		case 1606:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iHour[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iHour[(int) subIndex]=intValue;
			break;       	
		case 1607:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iMin[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iMin[(int) subIndex]=intValue;
			break; 	            
		case 1608:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iSec[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iSec[(int) subIndex]=intValue;
			break; 
		case 1609:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iWeek[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iWeek[(int) subIndex]=intValue;
			break;
		case 1610:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iFrequency[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iFrequency[(int) subIndex]=intValue;
			break;
		case 1611:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iDelay[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iDelay[(int) subIndex]=intValue;
			break;
		case 1612:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.SchTest.iDays[(int) subIndex]=intValue;
			else
				 UB.Local.SchTest.iDays[(int) subIndex]=intValue;
			break;
		case 1613:
			// Same exact-zero test as code 1512, applied to the UPS list of the test schedule.
			if(bIndex==0)
				 UB.Local.SchTest.sUPSList[(int) subIndex]=strValue;
			else
				 UB.UpsRemote.SchTest.sUPSList[(int) subIndex]=strValue;
			break;		
		case 1925:
			// Local IP and broadcast lists are stored by subIndex without a change check or layout
			// flag.
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Network.sLocalIP[(int) subIndex]=strValue;
			else
				 UB.Local.Network.sLocalIP[(int) subIndex]=strValue;
			break;
		case 1926:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Network.iBcastNo=intValue;
			else
				 UB.Local.Network.iBcastNo=intValue;
			break;  
		case 1927:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Network.sBcastIP[(int) subIndex]=strValue;
			else
				 UB.Local.Network.sBcastIP[(int) subIndex]=strValue;
			break;  
		case 1928:
			// The else governs the nested if, so the remote side just stores, while the local side
			// stores and raises iLayout_Tree only when intValue differs from the stored value.
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.iInternetEntry=intValue;
			else 
				if(UB.Local.Network.iInternetEntry!=intValue){
					UB.Local.Network.iInternetEntry=intValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;	            
		case 1929:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.sRemoteHostName[(int) subIndex]=strValue;
			else
				if(UB.Local.Network.sRemoteHostName[(int) subIndex]!=strValue){
					UB.Local.Network.sRemoteHostName[(int) subIndex]=strValue;
					// A local host-name change also raises the tree flag; the IP address case that
					// follows stores without one.
					UB.Local.Working.iLayout_Tree=1;
				}
			break;		
		case 1930:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.sRemoteIpAddress[(int) subIndex]=strValue;
			else
				 UB.Local.Network.sRemoteIpAddress[(int) subIndex]=strValue;
			break;
		case 1931:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.iRemotePortNo[(int) subIndex]=intValue;
			else
				if(UB.Local.Network.iRemotePortNo[(int) subIndex]!=intValue){
					UB.Local.Network.iRemotePortNo[(int) subIndex]=intValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;      	
		case 1932:
			// Here intValue is the first array index, not a value. The text goes into
			// sRemoteComPort[intValue][subIndex], the cell that getDataStringExt code 1932 reads
			// with i and ext.
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.sRemoteComPort[intValue][(int) subIndex]=strValue;
			else
				 UB.Local.Network.sRemoteComPort[intValue][(int) subIndex]=strValue;
			break;
		case 1938:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.sRemoteSrcIpAddress[(int) subIndex]=strValue;
			else
				 UB.Local.Network.sRemoteSrcIpAddress[(int) subIndex]=strValue;
			break;       	
		case 1950:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Network.iRemoteAgentNetworkLost[(int) subIndex]=intValue;
			else
				if(UB.Local.Network.iRemoteAgentNetworkLost[(int) subIndex]!=intValue){
					UB.Local.Network.iRemoteAgentNetworkLost[(int) subIndex]=intValue;
					// A change in the local network-lost value raises the tree flag.
					UB.Local.Working.iLayout_Tree=1;
				}
			break;		
		default:
			// Codes not handled here continue to setData8.
			Ret=setData8(platform,index,intValue,strValue,subIndex,bIndex);
			break;
		}
		return Ret;				
	}

	/**
	 * Last write link: Customer and UPSConfig values from 2101 to 2227. Its default returns -1,
	 * the only failure code the setData chain produces for an unknown code.
	 */
	public int setData8(int platform, int index,int intValue, String strValue, long subIndex, int bIndex) {
		int Ret=1;
		switch (index) {
		case 2101:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.iBroadcastAllUser=intValue;
			else
				 UB.Local.Customer.iBroadcastAllUser=intValue;
			break;
		case 2102:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.iBroadcastDomainUser=intValue;
			else
				 UB.Local.Customer.iBroadcastDomainUser=intValue;
			break;  
		case 2103:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.iBroadcastUserNo=intValue;
			else
				 UB.Local.Customer.iBroadcastUserNo=intValue;
			break;  
		case 2104:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.sBroadcastUserName[(int) subIndex]=strValue;
			else
				 UB.Local.Customer.sBroadcastUserName[(int) subIndex]=strValue;
			break;	            
		case 2105:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.iBroadcastEnable[(int) subIndex]=intValue;
			else
				 UB.Local.Customer.iBroadcastEnable[(int) subIndex]=intValue;
			break;		
		case 2106:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.iEmailToNumber=intValue;
			else
				 UB.Local.Customer.iEmailToNumber=intValue;
			break;
		case 2107:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.sEMailTo[(int) subIndex]=strValue;
			else
				 UB.Local.Customer.sEMailTo[(int) subIndex]=strValue;
			break;      	
		case 2108:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.Customer.iEMailToEnable[(int) subIndex]=intValue;
			else
				 UB.Local.Customer.iEMailToEnable[(int) subIndex]=intValue;
			break;
		case 2201:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.UPSConfig.iPortNo=intValue;
			else
				 UB.Local.UPSConfig.iPortNo=intValue;
			break;		
		case 2202:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.UPSConfig.sComPort[(int) subIndex]=strValue;
			else
				 UB.Local.UPSConfig.sComPort[(int) subIndex]=strValue;
			break;       	
		case 2203:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.UPSNumber[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.UPSNumber[(int) subIndex]!=intValue){
					UB.Local.UPSConfig.UPSNumber[(int) subIndex]=intValue;
					// Changing the number of UPS units on a local port raises iLayout_Tree; the
					// UPSConfig arrays below compare first but raise no flag.
					UB.Local.Working.iLayout_Tree=1;
				}
			break;		
		case 2206:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.Baudrate[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.Baudrate[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.Baudrate[(int) subIndex]=intValue;
			break;
		case 2207:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.iPCPortNo=intValue;
			else
				UB.Local.UPSConfig.iPCPortNo=intValue;
			break;      	
		case 2208:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.sPCPortList[(int) subIndex]=strValue;
			else
				UB.Local.UPSConfig.sPCPortList[(int) subIndex]=strValue;
			break;      	
		case 2209:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.iPortIndex[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.iPortIndex[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.iPortIndex[(int) subIndex]=intValue;
			break;      	
		case 2213:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.CAddress[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.CAddress[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.CAddress[(int) subIndex]=intValue;
			break;
		case 2214:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.IOutputVolt[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.IOutputVolt[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.IOutputVolt[(int) subIndex]=intValue;
			break;      	
		case 2215:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.IOutputFreq[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.IOutputFreq[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.IOutputFreq[(int) subIndex]=intValue;
			break;      	
		case 2216:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.IVoltLVSD[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.IVoltLVSD[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.IVoltLVSD[(int) subIndex]=intValue;
			break;      	
		case 2217:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.IPowerLimitedL[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.IPowerLimitedL[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.IPowerLimitedL[(int) subIndex]=intValue;
			break;      	
		case 2218:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.IFanSpeed[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.IFanSpeed[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.IFanSpeed[(int) subIndex]=intValue;
			break;      	
		case 2220:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.SOutputPriority[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.SOutputPriority[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.SOutputPriority[(int) subIndex]=intValue;
			break;      	
		case 2221:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.ROutputVolt[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.ROutputVolt[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.ROutputVolt[(int) subIndex]=intValue;
			break;
		case 2222:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.ROutputVoltLimit[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.ROutputVoltLimit[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.ROutputVoltLimit[(int) subIndex]=intValue;
			break;      	
		case 2223:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.RCurrentLimit[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.RCurrentLimit[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.RCurrentLimit[(int) subIndex]=intValue;
			break;      	
		case 2224:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.RRestartTime[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.RRestartTime[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.RRestartTime[(int) subIndex]=intValue;
			break;      	
		case 2226:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.SFanSpeed[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.SFanSpeed[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.SFanSpeed[(int) subIndex]=intValue;
			break;      	
		case 2227:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.RFanSpeed[(int) subIndex]=intValue;
			else
				if(UB.Local.UPSConfig.RFanSpeed[(int) subIndex]!=intValue)
					UB.Local.UPSConfig.RFanSpeed[(int) subIndex]=intValue;
			break;		
		default:
			Ret=-1;
			break;
		}
		return Ret;				
	}

	/**
	 * Writes the two-dimensional arrays that getDataIntExt reads: intValue is the first index,
	 * subIndex the second, and dataValue the stored value. Success returns 0 and an unknown code
	 * -1, unlike the 1 returned by the setData chain. Example: setDataIntExt(p, 2204, 1, 7, 3, 0)
	 * stores 7 at Local UPSAddress[1][3] and raises iLayout_Tree if the slot held another value,
	 * such as 999.
	 */
	public int setDataIntExt(int platform,int index,int intValue, int dataValue, long subIndex, int bIndex) {
		int Ret=0;
		switch (index) {
		case 1933:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.RemoteUPSNumber[intValue][(int) subIndex]=dataValue;
			else
				if(UB.Local.Network.RemoteUPSNumber[intValue][(int) subIndex]!=dataValue){
					UB.Local.Network.RemoteUPSNumber[intValue][(int) subIndex]=dataValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;		
		case 1942:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.RemoteCabinetStatus[intValue][(int) subIndex]=dataValue;
			else
				if(UB.Local.Network.RemoteCabinetStatus[intValue][(int) subIndex]!=dataValue){
					UB.Local.Network.RemoteCabinetStatus[intValue][(int) subIndex]=dataValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;
		case 1944:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.RemoteCabinetShow[intValue][(int) subIndex]=dataValue;
			else
				if(UB.Local.Network.RemoteCabinetShow[intValue][(int) subIndex]!=dataValue){
					UB.Local.Network.RemoteCabinetShow[intValue][(int) subIndex]=dataValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;    	
		case 1946:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.Network.RemotePortIndex[intValue][(int) subIndex]=dataValue;
			else
				if(UB.Local.Network.RemotePortIndex[intValue][(int) subIndex]!=dataValue)
					UB.Local.Network.RemotePortIndex[intValue][(int) subIndex]=dataValue;
			break;
		case 2204:
			if(bIndex>=1 && bIndex<=20)
				UB.UpsRemote.UPSConfig.UPSAddress[intValue][(int) subIndex]=dataValue;
			else
				if(UB.Local.UPSConfig.UPSAddress[intValue][(int) subIndex]!=dataValue){
					UB.Local.UPSConfig.UPSAddress[intValue][(int) subIndex]=dataValue;
					UB.Local.Working.iLayout_Tree=1;
				}
			break;	
		case 2205:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.UPSConfig.Protocol[intValue][(int) subIndex]=dataValue;
			else
				 UB.Local.UPSConfig.Protocol[intValue][(int) subIndex]=dataValue;
			break; 
		case 2219:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.UPSConfig.IOnOff[intValue][(int) subIndex]=dataValue;
			else
				 UB.Local.UPSConfig.IOnOff[intValue][(int) subIndex]=dataValue;
			break;
		case 2225:
			if(bIndex>=1 && bIndex<=20)
				 UB.UpsRemote.UPSConfig.ROnOff[intValue][(int) subIndex]=dataValue;
			else
				 UB.Local.UPSConfig.ROnOff[intValue][(int) subIndex]=dataValue;
			break;			
		default:
			Ret=-1;
			break;
		}
		return Ret;	
	}

    // bufferIndex 1..20 selects the remote data set, anything else the local one
    public int setUPSInfoData(int upsseries, int dataType, int iValue, String sValue, long lValue, int portIndex, int UPSIndex, int subIndex, int bufferIndex){
      // Ret stays 0 on every path, including an unknown dataType, so the return value carries no
      // success information.
      int Ret = 0;
      String tmpString = "";

      switch (dataType) {
  //============Event and Action message==========
        case 138:
          // Takes the same monitor as getDataString code 138, so moving iEventActionWrite and
          // filling the slot happen as one step with respect to that reader on this object.
          synchronized (this) {
          //set UB.UpsRemote.Working.iEventActionWrite
          if(bufferIndex >= 1 && bufferIndex <= 20){
            UB.UpsRemote.Working.iEventActionWrite++;
            if(UB.UpsRemote.Working.iEventActionWrite >= 128)
              UB.UpsRemote.Working.iEventActionWrite = 0;

            // Builds iValue,portIndex,X where X is sValue when the truncated lValue is 0 and
            // UPSIndex otherwise. Example: iValue 12, portIndex 1, lValue 3 and UPSIndex 2 give
            // 12,1,2 on this remote branch.
            tmpString = String.valueOf(iValue) + ",";
            tmpString += String.valueOf(portIndex) + ",";
            // The long is cast to int first, so only its low 32 bits decide; 4294967296 casts to 0
            // and selects sValue.
            if((int) lValue == 0){
              tmpString += sValue;
            }else{
              tmpString += String.valueOf(UPSIndex);
            }
            UB.UpsRemote.Working.sEventActionBuffer[UB.UpsRemote.Working.iEventActionWrite] = tmpString;
          }else{
            UB.Local.Working.iEventActionWrite++;
            if(UB.Local.Working.iEventActionWrite >= 128)
              UB.Local.Working.iEventActionWrite = 0;

            tmpString = String.valueOf(iValue) + ",";
            tmpString += String.valueOf(portIndex) + ",";

            if((int) lValue == 0){
              tmpString += sValue;
            }else{
              tmpString += String.valueOf(UPSIndex);
            }
            // The local entry gets a fourth field, subIndex, which the remote branch does not add;
            // with subIndex 0, the example above becomes 12,1,2,0.
            tmpString += ",";
            tmpString += String.valueOf(subIndex);
            UB.Local.Working.sEventActionBuffer[UB.Local.Working.iEventActionWrite] = tmpString;
          }
          }
          break;
        case 140:
          //set PopMessage
          if(bufferIndex >= 1 && bufferIndex <= 20){
            // Pop-up message writer for getDataString code 140: move forward, wrap at 128, then
            // store sValue. No lock is taken for this queue.
            UB.UpsRemote.Working.iPopMessageWrite++;
            if(UB.UpsRemote.Working.iPopMessageWrite >= 128)
              UB.UpsRemote.Working.iPopMessageWrite = 0;
            UB.UpsRemote.Working.sPopMessageBuffer[UB.UpsRemote.Working.iPopMessageWrite] = sValue;
          }else{
            UB.Local.Working.iPopMessageWrite++;
            if(UB.Local.Working.iPopMessageWrite >= 128)
              UB.Local.Working.iPopMessageWrite = 0;
            UB.Local.Working.sPopMessageBuffer[UB.Local.Working.iPopMessageWrite] = sValue;
          }
          break;
        case 220:
          // Codes 220 and 221 store per-port, per-unit remote-shutdown conditions without a change
          // check or layout flag.
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Settings.iRemoteDownConditionType[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Settings.iRemoteDownConditionType[portIndex][UPSIndex] = iValue;

          break;
        case 221:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Settings.iRemoteDownBatteryTime[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Settings.iRemoteDownBatteryTime[portIndex][UPSIndex] = iValue;
          break;

  //============Ident===========================
        case 501:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Ident.iAutoDetectModel[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Ident.iAutoDetectModel[portIndex][UPSIndex] = iValue;
          break;

        case 502:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            // Tests for null before calling equals, so the first model string can be stored into
            // an empty slot. A new model raises both layout flags of that unit and the tree flag
            // on the same side.
            if(UB.UpsRemote.Ident.sModel[portIndex][UPSIndex]  == null || UB.UpsRemote.Ident.sModel[portIndex][UPSIndex].equals(sValue) != true){
              UB.UpsRemote.Ident.sModel[portIndex][UPSIndex] = sValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.Working.iLayout_Tree = 1;
            }
          }else{
            if(UB.Local.Ident.sModel[portIndex][UPSIndex]  == null || UB.Local.Ident.sModel[portIndex][UPSIndex].equals(sValue) != true){
              UB.Local.Ident.sModel[portIndex][UPSIndex] = sValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.Local.Working.iLayout_Tree = 1;
            }
          }
          break;
        case 503:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Ident.sManufacturer[portIndex][UPSIndex] = sValue;
          else
            UB.Local.Ident.sManufacturer[portIndex][UPSIndex] = sValue;
          break;
        case 504:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Ident.iConfigVolt[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Ident.iConfigVolt[portIndex][UPSIndex] = iValue;
          break;
        case 505:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Ident.iModelDetected[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Ident.iModelDetected[portIndex][UPSIndex] = iValue;
          break;
        case 506:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Ident.iConfigPowerW[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Ident.iConfigPowerW[portIndex][UPSIndex] = iValue;
          break;
        case 507:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Ident.iConfigPowerVA[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Ident.iConfigPowerVA[portIndex][UPSIndex] = iValue;
          break;

        case 508:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            // Unlike the Test and Working cases below, this local branch flags the unit itself
            // even when the port uses protocol 6.
            if(UB.UpsRemote.Ident.iBypVoltType[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Ident.iBypVoltType[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Ident.iBypVoltType[portIndex][UPSIndex] != iValue){
              UB.Local.Ident.iBypVoltType[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 509:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            // The TITAN model string is compared null-safely but raises no flag when it changes.
            if(UB.UpsRemote.Ident.sModelTITAN[portIndex][UPSIndex]  == null || UB.UpsRemote.Ident.sModelTITAN[portIndex][UPSIndex].equals(sValue) != true)
              UB.UpsRemote.Ident.sModelTITAN[portIndex][UPSIndex] = sValue;
          }else{
            if(UB.Local.Ident.sModelTITAN[portIndex][UPSIndex]  == null || UB.Local.Ident.sModelTITAN[portIndex][UPSIndex].equals(sValue) != true)
              UB.Local.Ident.sModelTITAN[portIndex][UPSIndex] = sValue;
          }
          break;

  //======Test===================================
        case 601:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Test.iTestResultsSummary[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Test.iTestResultsSummary[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Test.iTestResultsSummary[portIndex][UPSIndex] != iValue){
              UB.Local.Test.iTestResultsSummary[portIndex][UPSIndex] = iValue;

              // protocol 6 keeps its layout flags on unit 0 of the port
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 604:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Test.iTestType[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Test.iTestType[portIndex][UPSIndex] = iValue;
          break;


  //==========Working===========================
        case 701:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iUPSStatus[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iUPSStatus[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex] = iValue;

              // The protocol of unit 0 decides for the whole port. Example: Protocol[2][0] is 6
              // and unit 4 reports a new status, so the flags raised are those of [2][0], not
              // [2][4]; for any other protocol the unit's own flags are raised. Status changes on
              // the local side also raise the tree flag, which the test-result case does not.
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              }

              UB.Local.Working.iLayout_Tree = 1;
            }
          }
          break;

        case 702:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iCountdownTimer[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iCountdownTimer[portIndex][UPSIndex] = iValue;
              // The countdown and the two event codes 705 and 706 raise only the high flag, with
              // no protocol-6 redirect on the local side.
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex] = iValue;

              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }

          break;

        case 705:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iLastEvent1[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iLastEvent1[portIndex][UPSIndex] = iValue;

              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iLastEvent1[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iLastEvent1[portIndex][UPSIndex] = iValue;

              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }

          break;
        case 706:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iLastEvent2[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iLastEvent2[portIndex][UPSIndex] = iValue;

              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iLastEvent2[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iLastEvent2[portIndex][UPSIndex] = iValue;

              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 709:
          // Event times are stored as given in lValue, without change checks or flags;
          // copy3A3ModuleData fills the same fields with System.currentTimeMillis().
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.lLastEventTime1[portIndex][UPSIndex] = lValue;
          else
            UB.Local.UPSWorking.lLastEventTime1[portIndex][UPSIndex] = lValue;
          break;

        case 710:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.lLastEventTime2[portIndex][UPSIndex] = lValue;
          else
            UB.Local.UPSWorking.lLastEventTime2[portIndex][UPSIndex] = lValue;
          break;

        case 711:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iLostCount[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iLostCount[portIndex][UPSIndex] = iValue;
          break;

        case 712:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iLineType[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iLineType[portIndex][UPSIndex] = iValue;

              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iLineType[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iLineType[portIndex][UPSIndex] = iValue;
              // A new line type follows the same unit-0 rule for protocol 6 as the status case,
              // but does not raise the tree flag.
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 713:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iInputFreqLow[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iInputFreqLow[portIndex][UPSIndex] = iValue;
          break;
        case 714:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iInputFreqHigh[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iInputFreqHigh[portIndex][UPSIndex] = iValue;
          break;
        case 715:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iInputVoltLow[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iInputVoltLow[portIndex][UPSIndex] = iValue;
          break;
        case 716:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iInputVoltHigh[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iInputVoltHigh[portIndex][UPSIndex] = iValue;
          break;

        case 717:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableOffKey[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableOffKey[portIndex][UPSIndex] = iValue;
          break;
        case 718:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableOnKey[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableOnKey[portIndex][UPSIndex] = iValue;
          break;
        case 719:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex] = iValue;
          break;
        case 720:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex] = iValue;
          break;
        case 721:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableBypass[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableBypass[portIndex][UPSIndex] = iValue;
          break;
        case 722:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableReboot[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableReboot[portIndex][UPSIndex] = iValue;
          break;

        case 723:
          // This writes the iLayout_Low flag itself with iValue, so it can reset the flag to 0
          // after the change-detecting cases set it to 1; the other writers in this class only
          // ever set it to 1.
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = iValue;

          break;
        case 724:
          // Same direct write for iLayout_High; the next change detected by any case sets it back
          // to 1.
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = iValue;
          break;

        case 725:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            // equals is called on the stored fault code without a null check, so the slot must
            // already hold a string, unlike the model case 502, which tests for null first.
            if(UB.UpsRemote.UPSWorking.sFaultCode[portIndex][UPSIndex].equals(sValue) != true){
              UB.UpsRemote.UPSWorking.sFaultCode[portIndex][UPSIndex] = sValue;

              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.sFaultCode[portIndex][UPSIndex].equals(sValue) != true){
              UB.Local.UPSWorking.sFaultCode[portIndex][UPSIndex] = sValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              }
            }
          }

          break;

        case 728:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex] = iValue;
          break;

        case 729:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableAutoTest[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableAutoTest[portIndex][UPSIndex] = iValue;
          break;

        case 730:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iDischargeType[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iDischargeType[portIndex][UPSIndex] = iValue;
          break;

        case 731:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.bModuleStatus2[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.bModuleStatus2[portIndex][UPSIndex] = iValue;
              // Both branches raise the tree flag in UB.Local.Working, even when the remote module
              // status changes.
              UB.Local.Working.iLayout_Tree = 1;
            }
          }else{
            if(UB.Local.UPSWorking.bModuleStatus2[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.bModuleStatus2[portIndex][UPSIndex] = iValue;
              UB.Local.Working.iLayout_Tree = 1;
            }
          }
          break;

        case 733:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iBypassHighVolt[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iBypassHighVolt[portIndex][UPSIndex] = iValue;
          break;

        case 734:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iBypassLowVolt[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iBypassLowVolt[portIndex][UPSIndex] = iValue;
          break;

        case 735:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iBypassHighFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iBypassHighFreq[portIndex][UPSIndex] = iValue;
          break;

        case 736:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iBypassLowFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iBypassLowFreq[portIndex][UPSIndex] = iValue;
          break;

        case 737:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iECOHighVolt[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iECOHighVolt[portIndex][UPSIndex] = iValue;
          break;

        case 738:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iECOLowVolt[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iECOLowVolt[portIndex][UPSIndex] = iValue;
          break;

        case 739:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iECOHighFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iECOHighFreq[portIndex][UPSIndex] = iValue;
          break;

        case 740:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iECOLowFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iECOLowFreq[portIndex][UPSIndex] = iValue;
          break;

        case 741:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iFreqSlewRating[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iFreqSlewRating[portIndex][UPSIndex] = iValue;
          break;

        case 742:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iModeEnable[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iModeEnable[portIndex][UPSIndex] = iValue;
          break;

        case 743:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iWorkingMode[portIndex][UPSIndex] != iValue){
              // A working-mode change raises only the high flag, not the low one or the tree flag.
              UB.UpsRemote.UPSWorking.iWorkingMode[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iWorkingMode[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iWorkingMode[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 744:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iFanLockCheck[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iFanLockCheck[portIndex][UPSIndex] = iValue;
          break;

        case 745:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iLineLowFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iLineLowFreq[portIndex][UPSIndex] = iValue;
          break;

        case 746:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iLineHighFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iLineHighFreq[portIndex][UPSIndex] = iValue;
          break;

        case 747:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableECO[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableECO[portIndex][UPSIndex] = iValue;
          break;

        case 748:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableEPO[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableEPO[portIndex][UPSIndex] = iValue;
          break;

        case 749:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableConverter[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableConverter[portIndex][UPSIndex] = iValue;
          break;

        case 750:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex] = iValue;
          break;

        case 751:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex] = iValue;
          break;

        case 752:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex] = iValue;
          break;

        case 753:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnablePowerSement[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnablePowerSement[portIndex][UPSIndex] = iValue;
          break;

        case 754:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableParallel[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableParallel[portIndex][UPSIndex] = iValue;
          break;

        case 755:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex] = iValue;
          break;

        case 756:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex] = iValue;
          break;

        case 757:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex] = iValue;
          break;

        case 758:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IMaxActiveW[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IMaxActiveW[portIndex][UPSIndex] = iValue;
          break;

        case 759:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IMaxViewV[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IMaxViewV[portIndex][UPSIndex] = iValue;
          break;

        case 760:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IMaxChager[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IMaxChager[portIndex][UPSIndex] = iValue;
          break;

        case 761:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IBatteryUnix[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IBatteryUnix[portIndex][UPSIndex] = iValue;
          break;

        case 762:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IOutputVolt[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IOutputVolt[portIndex][UPSIndex] = iValue;
          break;

        case 763:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IOutputFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IOutputFreq[portIndex][UPSIndex] = iValue;
          break;

        case 764:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex] = iValue;
          break;

        case 765:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iATSStatus[portIndex][UPSIndex] != iValue){
              // An ATS status change raises both unit flags, and on the local side also the tree
              // flag, without the protocol-6 redirect.
              UB.UpsRemote.UPSWorking.iATSStatus[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iATSStatus[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iATSStatus[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.Local.Working.iLayout_Tree = 1;
            }
          }
          break;

        case 767:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iExtendStatus[portIndex][UPSIndex] != iValue){
              // Extended status follows the same pattern as the ATS status just above.
              UB.UpsRemote.UPSWorking.iExtendStatus[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iExtendStatus[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iExtendStatus[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.Local.Working.iLayout_Tree = 1;
            }
          }
          break;

  /// ========== Battery ======================

        case 801:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iBatteryVoltNeg[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iBatteryVoltNeg[portIndex][UPSIndex] = iValue;
              // Battery readings from 801 to 806 and 817 raise the high flag on change; only 802,
              // 805 and 806 apply the protocol-6 rule on the local side.
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iBatteryVoltNeg[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iBatteryVoltNeg[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 802:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iBatteryVolt[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iBatteryVolt[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }

            // these protocols derive the remaining charge from the battery voltage
            int protocol = UB.Local.UPSConfig.Protocol[portIndex][UPSIndex];
            // Runs on every local 802 call, whether or not the voltage changed, so the charge
            // estimate tracks the measured and configured voltages. The protocol test reads unit
            // UPSIndex for value 1 but unit 0 for values 2 and 4.
            if(protocol == 1 ||
               UB.Local.UPSConfig.Protocol[portIndex][0] == 2 ||
               UB.Local.UPSConfig.Protocol[portIndex][0] == 4){
              int Tmp_Remain = 0;
              UpsTools battlab = new UpsTools();
              // UpsTools.GetBatteryReMainCharge receives this unit's measured and configured
              // battery voltages. Its result replaces iEstChargeRemaining only when it differs, so
              // an unchanged estimate raises no flag.
              Tmp_Remain = battlab.GetBatteryReMainCharge(UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex], UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex]);
              if(Tmp_Remain != UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex]){
                UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex] = Tmp_Remain;
                if(UB.Local.UPSConfig.Protocol[portIndex][0] == 6)
                  UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                else
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 803:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iBatteryTemperature[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iBatteryTemperature[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iBatteryTemperature[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iBatteryTemperature[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 804:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iSecsOnBattery[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iSecsOnBattery[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 805:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iEstTimeRemaining[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iEstTimeRemaining[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iEstTimeRemaining[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iEstTimeRemaining[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 806:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iEstChargeRemaining[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iEstChargeRemaining[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 807:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Battery.iCellNo[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Battery.iCellNo[portIndex][UPSIndex] = iValue;
          break;

        case 808:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iConfigBattVoltage[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iConfigBattVoltage[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex] = iValue;

              // A new configured voltage recomputes the charge estimate as in case 802, but stores
              // it without a difference check and raises the unit's own high flag, without the
              // protocol-6 redirect.
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][UPSIndex];
              if(protocol == 1 ||
                 UB.Local.UPSConfig.Protocol[portIndex][0] == 2 ||
                 UB.Local.UPSConfig.Protocol[portIndex][0] == 4){
                int Tmp_Remain = 0;
                UpsTools battlab = new UpsTools();
                Tmp_Remain = battlab.GetBatteryReMainCharge(UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex], UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex]);
                UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex] = Tmp_Remain;

                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 809:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            // The remote backup time is stored without recomputing a countdown; only the local
            // branch derives one.
            UB.UpsRemote.Battery.iBatteryBackupTime[portIndex][UPSIndex] = iValue;
          }else{
            if(UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex] = iValue;
              // Derives the countdown as backup time minus seconds already on battery, floored at
              // 0. Example: a backup time of 600 with 120 s on battery gives 480; with 650 s it
              // gives -50, stored as 0. It runs only when the backup time changes, not when
              // iSecsOnBattery does.
              int Tmp_Remain = UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex] - UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex];
              if(Tmp_Remain < 0)
                Tmp_Remain = 0;

              UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex] = Tmp_Remain;
            }
          }
          break;

        case 810:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Battery.iUPSOffDelayTime[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Battery.iUPSOffDelayTime[portIndex][UPSIndex] = iValue;
          break;

        case 811:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Battery.iShutdownBatteryLow[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Battery.iShutdownBatteryLow[portIndex][UPSIndex] = iValue;
          break;

        case 812:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Battery.iShutdownByUPS[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Battery.iShutdownByUPS[portIndex][UPSIndex] = iValue;

          break;

         case 813:
         if(bufferIndex >= 1 && bufferIndex <= 20)
           UB.UpsRemote.Battery.iBatteryCabinetNum[portIndex][UPSIndex] = iValue;
         else
           UB.Local.Battery.iBatteryCabinetNum[portIndex][UPSIndex] = iValue;
         break;

         case 815:
         if(bufferIndex >= 1 && bufferIndex <= 20)
           UB.UpsRemote.Battery.isBackupTime[portIndex][UPSIndex] = iValue;
         else
           UB.Local.Battery.isBackupTime[portIndex][UPSIndex] = iValue;
         break;

         case 816:
         if(bufferIndex >= 1 && bufferIndex <= 20)
           UB.UpsRemote.Battery.isParallel[portIndex][UPSIndex] = iValue;
         else
           UB.Local.Battery.isParallel[portIndex][UPSIndex] = iValue;
         break;

         case 817:
         if(bufferIndex >= 1 && bufferIndex <= 20)
         {
           if(UB.UpsRemote.Battery.iBattTemp[portIndex][UPSIndex] != iValue){
             UB.UpsRemote.Battery.iBattTemp[portIndex][UPSIndex] = iValue;
             UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
           }
         }
         else
         {
           if(UB.Local.Battery.iBattTemp[portIndex][UPSIndex] != iValue){
             UB.Local.Battery.iBattTemp[portIndex][UPSIndex] = iValue;
             UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
           }
         }
           break;

  //======Input===============================
        case 901:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Input.iInputFreq[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Input.iInputFreq[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Input.iInputFreq[portIndex][UPSIndex] != iValue){
              UB.Local.Input.iInputFreq[portIndex][UPSIndex] = iValue;
              // Input frequency, voltage and the R, S and T phase voltages follow the protocol-6
              // rule; maximum, minimum, bus and bypass voltages flag the unit itself.
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 902:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Input.iInputVolt[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Input.iInputVolt[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Input.iInputVolt[portIndex][UPSIndex] != iValue){
              UB.Local.Input.iInputVolt[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 904:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Input.iMaxVolt[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Input.iMaxVolt[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Input.iMaxVolt[portIndex][UPSIndex] != iValue){
              UB.Local.Input.iMaxVolt[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 905:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Input.iMinVolt[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Input.iMinVolt[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Input.iMinVolt[portIndex][UPSIndex] != iValue){
              UB.Local.Input.iMinVolt[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

         case 906:
          if(bufferIndex>=1 && bufferIndex<=20)
          {
            if(UB.UpsRemote.Input.iPositiveBUSVolt[portIndex][UPSIndex] != iValue)
            {
              UB.UpsRemote.Input.iPositiveBUSVolt[portIndex][UPSIndex] =iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          else{
                if(UB.Local.Input.iPositiveBUSVolt[portIndex][UPSIndex] != iValue)
                {
                  UB.Local.Input.iPositiveBUSVolt[portIndex][UPSIndex] =iValue;
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                }
           }
          break;

        case 907:
            if(bufferIndex>=1 && bufferIndex<=20)
            {
              if(UB.UpsRemote.Input.iNegativeBUSVolt[portIndex][UPSIndex] != iValue)
              {
                UB.UpsRemote.Input.iNegativeBUSVolt[portIndex][UPSIndex] =iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            else{
                  if(UB.Local.Input.iNegativeBUSVolt[portIndex][UPSIndex] != iValue)
                  {
                    UB.Local.Input.iNegativeBUSVolt[portIndex][UPSIndex] =iValue;
                    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  }
             }
            break;

         case 908:
           if(bufferIndex >= 1 && bufferIndex <= 20){
             if(UB.UpsRemote.Input.iInputVoltR[portIndex][UPSIndex] != iValue){
               UB.UpsRemote.Input.iInputVoltR[portIndex][UPSIndex] = iValue;
               UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
             }
           }else{
             if(UB.Local.Input.iInputVoltR[portIndex][UPSIndex] != iValue){
               UB.Local.Input.iInputVoltR[portIndex][UPSIndex] = iValue;
               int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
               if(protocol == 6){
                 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
               }else{
                 UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
               }
             }
           }
           break;

         case 909:
           if(bufferIndex >= 1 && bufferIndex <= 20){
             if(UB.UpsRemote.Input.iInputVoltS[portIndex][UPSIndex] != iValue){
               UB.UpsRemote.Input.iInputVoltS[portIndex][UPSIndex] = iValue;
               UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
             }
           }else{
             if(UB.Local.Input.iInputVoltS[portIndex][UPSIndex] != iValue){
               UB.Local.Input.iInputVoltS[portIndex][UPSIndex] = iValue;
               int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
               if(protocol == 6){
                 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
               }else{
                 UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
               }
             }
           }
           break;

         case 910:
           if(bufferIndex >= 1 && bufferIndex <= 20){
             if(UB.UpsRemote.Input.iInputVoltT[portIndex][UPSIndex] != iValue){
               UB.UpsRemote.Input.iInputVoltT[portIndex][UPSIndex] = iValue;
               UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
             }
           }else{
             if(UB.Local.Input.iInputVoltT[portIndex][UPSIndex] != iValue){
               UB.Local.Input.iInputVoltT[portIndex][UPSIndex] = iValue;
               int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
               if(protocol == 6){
                 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
               }else{
                 UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
               }
             }
           }
           break;

        case 911:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Input.iPhaseType[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Input.iPhaseType[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Input.iPhaseType[portIndex][UPSIndex] != iValue){
              UB.Local.Input.iPhaseType[portIndex][UPSIndex] = iValue;
              // A phase-type change raises both flags, redirected to unit 0 for protocol 6.
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              }
            }

          }
          break;

         case 912:
          // The input range is stored without a comparison, so no flag follows.
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Input.iInputRange[portIndex][UPSIndex] = iValue;
          else{
            UB.Local.Input.iInputRange[portIndex][UPSIndex] = iValue;
          }
          break;

         case 913:
            if(bufferIndex>=1 && bufferIndex<=20)
            {
              if(UB.UpsRemote.Input.iInputVoltBpsR[portIndex][UPSIndex] != iValue)
              {
                UB.UpsRemote.Input.iInputVoltBpsR[portIndex][UPSIndex] =iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            else{
                  if(UB.Local.Input.iInputVoltBpsR[portIndex][UPSIndex] != iValue)
                  {
                    UB.Local.Input.iInputVoltBpsR[portIndex][UPSIndex] =iValue;
                    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  }
             }
            break;

         case 914:
            if(bufferIndex>=1 && bufferIndex<=20)
            {
              if(UB.UpsRemote.Input.iInputVoltBpsS[portIndex][UPSIndex] != iValue)
              {
                UB.UpsRemote.Input.iInputVoltBpsS[portIndex][UPSIndex] =iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            else{
                  if(UB.Local.Input.iInputVoltBpsS[portIndex][UPSIndex] != iValue)
                  {
                    UB.Local.Input.iInputVoltBpsS[portIndex][UPSIndex] =iValue;
                    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  }
             }
            break;

         case 915:
            if(bufferIndex>=1 && bufferIndex<=20)
            {
              if(UB.UpsRemote.Input.iInputVoltBpsT[portIndex][UPSIndex] != iValue)
              {
                UB.UpsRemote.Input.iInputVoltBpsT[portIndex][UPSIndex] =iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            else{
                  if(UB.Local.Input.iInputVoltBpsT[portIndex][UPSIndex] != iValue)
                  {
                    UB.Local.Input.iInputVoltBpsT[portIndex][UPSIndex] =iValue;
                    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  }
             }
            break;

         case 916:
            if(bufferIndex>=1 && bufferIndex<=20)
            {
              if(UB.UpsRemote.Input.iInputBpsFreq[portIndex][UPSIndex] != iValue)
              {
                UB.UpsRemote.Input.iInputBpsFreq[portIndex][UPSIndex] =iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            else{
                  if(UB.Local.Input.iInputBpsFreq[portIndex][UPSIndex] != iValue)
                  {
                    UB.Local.Input.iInputBpsFreq[portIndex][UPSIndex] =iValue;
                    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  }
             }
            break;

  //======Output===============================
        case 1002:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputFreq[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputFreq[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputFreq[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputFreq[portIndex][UPSIndex] = iValue;
              // Output cases follow the protocol-6 rule for frequency, voltage, load, current, the
              // R-phase values, the totals and the phase count; the S and T phase cases flag the
              // unit's own entry.
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 1003:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputVolt[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputVolt[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputVolt[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputVolt[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 1004:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputLoad[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputLoad[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputLoad[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputLoad[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 1005:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputCurrent[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputCurrent[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputCurrent[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputCurrent[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 1006:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputVoltR[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputVoltR[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputVoltR[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputVoltR[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 1007:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputVoltS[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputVoltS[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputVoltS[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputVoltS[portIndex][UPSIndex] = iValue;
              // This S-phase case raises the flag of unit UPSIndex even when the port uses
              // protocol 6.
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 1008:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputVoltT[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputVoltT[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputVoltT[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputVoltT[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;
         case 1009:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputCurrentR[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputCurrentR[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputCurrentR[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputCurrentR[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 1010:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputCurrentS[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputCurrentS[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputCurrentS[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputCurrentS[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 1011:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputCurrentT[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputCurrentT[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputCurrentT[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputCurrentT[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

         case 1012:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputWR[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputWR[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputWR[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputWR[portIndex][UPSIndex] = iValue;
                int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
                if(protocol == 6){
                  UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                }else{
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                }
              }
            }
            break;

         case 1013:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputWS[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputWS[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputWS[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputWS[portIndex][UPSIndex] = iValue;
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            break;

          case 1014:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputWT[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputWT[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputWT[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputWT[portIndex][UPSIndex] = iValue;
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            break;
          case 1015:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputVAR[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputVAR[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputVAR[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputVAR[portIndex][UPSIndex] = iValue;
                int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
                if(protocol == 6){
                  UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                }else{
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                }
              }
            }
            break;
          case 1016:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputVAS[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputVAS[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputVAS[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputVAS[portIndex][UPSIndex] = iValue;
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            break;

           case 1017:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputVAT[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputVAT[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputVAT[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputVAT[portIndex][UPSIndex] = iValue;
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            break;

         case 1018:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputTotalKW[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputTotalKW[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputTotalKW[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputTotalKW[portIndex][UPSIndex] = iValue;
                int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
                if(protocol == 6){
                  UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                }else{
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                }
              }
            }
            break;

          case 1019:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputTotalKVA[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputTotalKVA[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputTotalKVA[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputTotalKVA[portIndex][UPSIndex] = iValue;
                int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
                if(protocol == 6){
                  UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                }else{
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                }
              }
            }
            break;

          case 1020:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputPhase[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputPhase[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputPhase[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputPhase[portIndex][UPSIndex] = iValue;
                int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
                if(protocol == 6){
                  UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                  UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
                }else{
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
                }
              }
            }
            break;

            case 1021:
              if(bufferIndex >= 1 && bufferIndex <= 20)
                UB.UpsRemote.Output.iOutputVoltRating[portIndex][UPSIndex] = iValue;
              else
                UB.Local.Output.iOutputVoltRating[portIndex][UPSIndex] = iValue;
              break;

            case 1022:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                if(UB.UpsRemote.Output.isSuportOutputFreq[portIndex][UPSIndex] != iValue){
                  // Output-frequency support raises both flags of the unit on either side.
                  UB.UpsRemote.Output.isSuportOutputFreq[portIndex][UPSIndex] = iValue;
                  UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
                }
              }else{
                if(UB.Local.Output.isSuportOutputFreq[portIndex][UPSIndex] != iValue){
                  UB.Local.Output.isSuportOutputFreq[portIndex][UPSIndex] = iValue;
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
                }
              }
              break;

            case 1935:
              // subIndex is the int parameter here and serves as the first of three indexes, ahead
              // of portIndex and UPSIndex, matching arrayIndex in getUPSInfoInt.
              if(bufferIndex >= 1 && bufferIndex <= 20)
                UB.UpsRemote.Network.RemoteProtocol[subIndex][portIndex][UPSIndex] = iValue;
              else
                UB.Local.Network.RemoteProtocol[subIndex][portIndex][UPSIndex] = iValue;
              break;

            case 1936:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.RemoteupsStatus[subIndex][portIndex][UPSIndex] = iValue;
              }else{
                // Local remote-network values from 1934 to 1952 raise the tree flag on a change,
                // except the protocol code 1935, which stores without a comparison.
                if(UB.Local.Network.RemoteupsStatus[subIndex][portIndex][UPSIndex] != iValue){
                  UB.Local.Network.RemoteupsStatus[subIndex][portIndex][UPSIndex] = iValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

            case 1937:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.sRemoteUPSModel[subIndex][portIndex][UPSIndex] = sValue;
              }else{
                // The stored remote model must be non-null because equals is called on it; the
                // remote branch stores without comparing.
                if(UB.Local.Network.sRemoteUPSModel[subIndex][portIndex][UPSIndex].equals(sValue) != true){
                  UB.Local.Network.sRemoteUPSModel[subIndex][portIndex][UPSIndex] = sValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

            case 1934:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.RemoteUPSAddress[subIndex][portIndex][UPSIndex] = iValue;
              }else{
                if(UB.Local.Network.RemoteUPSAddress[subIndex][portIndex][UPSIndex] != iValue){
                  UB.Local.Network.RemoteUPSAddress[subIndex][portIndex][UPSIndex] = iValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

            case 1941:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.RemoteupsLoadPercent[subIndex][portIndex][UPSIndex] = iValue;
              }else{
                if(UB.Local.Network.RemoteupsLoadPercent[subIndex][portIndex][UPSIndex] != iValue){
                  UB.Local.Network.RemoteupsLoadPercent[subIndex][portIndex][UPSIndex] = iValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

            case 1943:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.RemoteModuleStatus[subIndex][portIndex][UPSIndex] = iValue;
              }else{
                if(UB.Local.Network.RemoteModuleStatus[subIndex][portIndex][UPSIndex] != iValue){
                  UB.Local.Network.RemoteModuleStatus[subIndex][portIndex][UPSIndex] = iValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

            case 1951:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.RemoteExtendStatus[subIndex][portIndex][UPSIndex] = iValue;
              }else{
                if(UB.Local.Network.RemoteExtendStatus[subIndex][portIndex][UPSIndex] != iValue){
                  UB.Local.Network.RemoteExtendStatus[subIndex][portIndex][UPSIndex] = iValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

            case 1952:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.RemoteWorkingMode[subIndex][portIndex][UPSIndex] = iValue;
              }else{
                if(UB.Local.Network.RemoteWorkingMode[subIndex][portIndex][UPSIndex] != iValue){
                  UB.Local.Network.RemoteWorkingMode[subIndex][portIndex][UPSIndex] = iValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

  //=============UPS info ============================
        case 2210:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            // Version and serial strings are tested for null first, so an empty slot takes the
            // first value; only the unit's high layout flag is raised.
            if(UB.UpsRemote.UPSConfig.sUPSsoftversion[portIndex][UPSIndex] == null || UB.UpsRemote.UPSConfig.sUPSsoftversion[portIndex][UPSIndex].equals(sValue) != true){
              UB.UpsRemote.UPSConfig.sUPSsoftversion[portIndex][UPSIndex] = sValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }

          }else{
            if(UB.Local.UPSConfig.sUPSsoftversion[portIndex][UPSIndex] == null || UB.Local.UPSConfig.sUPSsoftversion[portIndex][UPSIndex].equals(sValue) != true){
              UB.Local.UPSConfig.sUPSsoftversion[portIndex][UPSIndex] = sValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;
        case 2211:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSConfig.sUPShardversion[portIndex][UPSIndex] == null || UB.UpsRemote.UPSConfig.sUPShardversion[portIndex][UPSIndex].equals(sValue) != true){
              UB.UpsRemote.UPSConfig.sUPShardversion[portIndex][UPSIndex] = sValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }

          }else{
            if(UB.Local.UPSConfig.sUPShardversion[portIndex][UPSIndex] == null || UB.Local.UPSConfig.sUPShardversion[portIndex][UPSIndex].equals(sValue) != true){
              UB.Local.UPSConfig.sUPShardversion[portIndex][UPSIndex] = sValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;
        case 2212:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSConfig.sUPSserialnum[portIndex][UPSIndex] == null || UB.UpsRemote.UPSConfig.sUPSserialnum[portIndex][UPSIndex].equals(sValue) != true){
              UB.UpsRemote.UPSConfig.sUPSserialnum[portIndex][UPSIndex] = sValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }

          }else{
            if(UB.Local.UPSConfig.sUPSserialnum[portIndex][UPSIndex] == null || UB.Local.UPSConfig.sUPSserialnum[portIndex][UPSIndex].equals(sValue) != true){
              UB.Local.UPSConfig.sUPSserialnum[portIndex][UPSIndex] = sValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        default:
            // Unknown data types fall through with no effect, and the method still returns 0.
            break;
      };
      return Ret;
    }

   
   // Allow an outside client to ask the server to exit
   public int RMIServerExit(int plat)
   { 
       // Sets jalnoNo.testExit to 2 only when the local monitor and manager flags are both 0;
       // otherwise nothing changes. The return value is 1 either way, so the caller cannot tell
       // whether the request took effect. plat is not used.
       if(UB.Local.Working.iMonitorRunning == 0 
                                        && UB.Local.Working.iManagerRunning == 0)  
       { 
        jalnoNo.testExit = 2;
       }
       return 1;
    }
   
    // Allow an outside client to ask the server to stop
    public int RMIServerStop(int plat)
    { 
        // Sets testExit to 1 only when the monitor flag is exactly 2 and the manager flag is 0;
        // any other combination is ignored, and 1 is returned regardless.
        if( UB.Local.Working.iMonitorRunning == 2 && 
                UB.Local.Working.iManagerRunning == 0 )
        {
            jalnoNo.testExit = 1;
        }
        return 1;
    }
    
     // Write the current configuration
     public int WriteCFG(int plat) {
         // Prints a trace line to standard output, then returns whatever UpsTools.uWriteCFG
         // returns for plat. A new UpsTools is created on each call, as in the other delegating
         // methods below.
         System.out.println("cclccl:------WriteCFG------");
         int iRet;
         iRet = new UpsTools().uWriteCFG(plat);
         return iRet;
     }
     
     // Write the data log
     public int WriteDataLog(int plat) {
         System.out.println("cclccl:------WriteDataLog------");
         int iRet;
         // Returns uWriteDataLog's result for plat unchanged.
         iRet = new UpsTools().uWriteDataLog(plat);
         return iRet;
     }
     
     // Write the event log
     public int WriteEventLog(int plat) {
         System.out.println("cclccl:------WriteEventLog------");
         int iRet;
         // Returns uWriteEventLog's result for plat unchanged.
         iRet = new UpsTools().uWriteEventLog(plat);
         return iRet;
     }
     
     // Read the configuration
     public int ReadCFG(int plat) {
         System.out.println("cclccl:------ReadCFG------");
         int iRet;
         // Returns uReadCFG's result for plat unchanged; the trace line is printed before the read
         // starts.
         iRet = new UpsTools().uReadCFG(plat);
         return iRet;
     }
     
     // Initialize memory using the configuration
     public int InitMemoryWithCFG(int plat) {
        System.out.println("cclccl:------InitMemoryWithCFG------");
         int iRet;
         // Returns uInitMemoryWithCFG's result for plat unchanged.
         iRet = new UpsTools().uInitMemoryWithCFG(plat);
         return iRet;
     }
     
     // Initialize memory without using the configuration
     public int InitMemoryWithoutCFG(int plat) {
         System.out.println("cclccl:------InitMemoryWithoutCFG------");
         int iRet;
         // Returns uInitMemoryWithoutCFG's result for plat unchanged.
         iRet = new UpsTools().uInitMemoryWithoutCFG(plat);
         return iRet;
     }

     // Clear the immediate and long command read/write slots
     public void ClearCommandBuffer()
     {
         int ii;
         // Sets the read and write indexes of queues 0 to 4 to 0, which the readers treat as
         // empty; the buffer contents stay in place but can no longer be reached. Only the local
         // side is reset, and queues above index 4 are left untouched.
         for(ii=0;ii<5;ii++)
         {
             UB.Local.Working.iImmediateRead[ii] = 0;
             UB.Local.Working.iImmediateWrite[ii] = 0;
             UB.Local.Working.iLongCommandRead[ii] = 0;
             UB.Local.Working.iLongCommandWrite[ii] = 0;
         }
     }
     
     // Reset the UPS data tables to their initial values
     public void initPelreNex()  
     {
         int ii,jj;
            // Clears live readings for ports 0 to 4 and units 0 to 128, so every one of these
            // arrays needs at least 5 by 129 elements. Only the local side is reset; layout flags,
            // fault codes and the event history keep their values.
            for(ii=0;ii<5;ii++)
            {
                // bModuleStatus is cleared once per port, so setAUPSMasterData sums no module
                // until a setter stores a new mask.
                UB.Local.UPSWorking.bModuleStatus[ii] = 0;
                for(jj=0;jj<129;jj++)
                {
                  UB.Local.Ident.iModelDetected[ii][jj] = 0 ;                 
                  UB.Local.Ident.iAutoDetectModel[ii][jj] = 0;
                  UB.Local.Input.iInputFreq[ii][jj] = 0 ;
                  UB.Local.Input.iInputVolt[ii][jj] = 0 ;
                  UB.Local.Input.iMaxVolt[ii][jj] = 0 ;
                  UB.Local.Input.iMinVolt[ii][jj] = 0 ;
                  UB.Local.Input.iPositiveBUSVolt[ii][jj] = 0 ;
                  UB.Local.Input.iNegativeBUSVolt[ii][jj] = 0 ;
                  UB.Local.Input.iInputVoltR[ii][jj] = 0 ;
                  UB.Local.Input.iInputVoltS[ii][jj] = 0 ;
                  UB.Local.Input.iInputVoltT[ii][jj] = 0 ;
                  UB.Local.Input.iInputVoltBpsR[ii][jj] = 0 ;
                  UB.Local.Input.iInputVoltBpsS[ii][jj] = 0 ;
                  UB.Local.Input.iInputVoltBpsT[ii][jj] = 0 ;
                  UB.Local.Input.iInputBpsFreq[ii][jj] = 0 ;
                  UB.Local.Output.iOutputFreq[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVolt[ii][jj] = 0 ;
                  UB.Local.Output.iOutputLoad[ii][jj] = 0 ;
                  UB.Local.Output.iOutputCurrent[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVoltR[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVoltS[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVoltT[ii][jj] = 0 ;
                  UB.Local.Output.iOutputCurrentR[ii][jj] = 0 ;
                  UB.Local.Output.iOutputCurrentS[ii][jj] = 0 ;
                  UB.Local.Output.iOutputCurrentT[ii][jj] = 0 ;
                  UB.Local.Output.iOutputWR[ii][jj] = 0 ;
                  UB.Local.Output.iOutputWS[ii][jj] = 0 ;
                  UB.Local.Output.iOutputWT[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVAR[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVAS[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVAT[ii][jj] = 0 ;

                  UB.Local.Battery.iBatteryVoltNeg[ii][jj] = 0 ;
                  UB.Local.Battery.iBatteryVolt[ii][jj] = 0 ;

                  UB.Local.Battery.iSecsOnBattery[ii][jj] = 0;
                  UB.Local.Battery.iEstTimeRemaining[ii][jj] = 0;
                  UB.Local.Battery.iEstChargeRemaining[ii][jj] = 0;

                  UB.Local.Battery.iBattTemp[ii][jj] = 0;

                  UB.Local.UPSWorking.iUPSStatus[ii][jj] = 0;

                  // The countdown restarts at 600 and the test summary at 6; these are the only
                  // non-zero starting values in the loop.
                  UB.Local.UPSWorking.iCountdownTimer[ii][jj] = 600;
                  UB.Local.UPSWorking.iLostCount[ii][jj] = 0;
                  UB.Local.Test.iTestResultsSummary[ii][jj] = 6;
                  UB.Local.Test.iTestType[ii][jj] = 0;
                  UB.Local.UPSWorking.iATSStatus[ii][jj] = 0;
                  UB.Local.UPSWorking.iExtendStatus[ii][jj]= 0;
                }
            }
     }

    // Copies the readings of module slot 0 into the given module, splits currents and powers
    // by the module count, and records an event whenever a status bit of the module changes.
    public void copy3A3ModuleData(int port, int i3AModule, int iModuleCount) {

        // INPUT VOLTAGE
        if (UB.Local.Input.iInputVoltR[port][i3AModule] != UB.Local.Input.iInputVoltR[port][0]) {
            // Each reading is copied from slot 0 only when it differs, and only then is
            // iLayout_High of the target module raised, so a module already in step causes no
            // redraw flag.
            UB.Local.Input.iInputVoltR[port][i3AModule] = UB.Local.Input.iInputVoltR[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Input.iInputVoltS[port][i3AModule] != UB.Local.Input.iInputVoltS[port][0]) {
            UB.Local.Input.iInputVoltS[port][i3AModule] = UB.Local.Input.iInputVoltS[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Input.iInputVoltT[port][i3AModule] != UB.Local.Input.iInputVoltT[port][0]) {
            UB.Local.Input.iInputVoltT[port][i3AModule] = UB.Local.Input.iInputVoltT[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Input.iInputFreq[port][i3AModule] != UB.Local.Input.iInputFreq[port][0]) {
            UB.Local.Input.iInputFreq[port][i3AModule] = UB.Local.Input.iInputFreq[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }

        // OUTPUT VOLTAGE
        if (UB.Local.Output.iOutputVoltR[port][i3AModule] != UB.Local.Output.iOutputVoltR[port][0]) {
            UB.Local.Output.iOutputVoltR[port][i3AModule] = UB.Local.Output.iOutputVoltR[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Output.iOutputVoltS[port][i3AModule] != UB.Local.Output.iOutputVoltS[port][0]) {
            UB.Local.Output.iOutputVoltS[port][i3AModule] = UB.Local.Output.iOutputVoltS[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Output.iOutputVoltT[port][i3AModule] != UB.Local.Output.iOutputVoltT[port][0]) {
            UB.Local.Output.iOutputVoltT[port][i3AModule] = UB.Local.Output.iOutputVoltT[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }

        // OUTPUT CURRENT
        if (iModuleCount != 0) {
            // Currents and powers are split evenly with integer division, which truncates.
            // Example: a slot 0 R-phase current of 95 with iModuleCount 3 gives 31 per module, so
            // the module shares add up to 93, 2 less than the total.
            if (UB.Local.Output.iOutputCurrentR[port][i3AModule] != (UB.Local.Output.iOutputCurrentR[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputCurrentR[port][i3AModule] = UB.Local.Output.iOutputCurrentR[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputCurrentS[port][i3AModule] != (UB.Local.Output.iOutputCurrentS[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputCurrentS[port][i3AModule] = UB.Local.Output.iOutputCurrentS[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputCurrentT[port][i3AModule] != (UB.Local.Output.iOutputCurrentT[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputCurrentT[port][i3AModule] = UB.Local.Output.iOutputCurrentT[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }

            // OUTPUT WATTS
            if (UB.Local.Output.iOutputWR[port][i3AModule] != (UB.Local.Output.iOutputWR[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputWR[port][i3AModule] = UB.Local.Output.iOutputWR[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputWS[port][i3AModule] != (UB.Local.Output.iOutputWS[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputWS[port][i3AModule] = UB.Local.Output.iOutputWS[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputWT[port][i3AModule] != (UB.Local.Output.iOutputWT[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputWT[port][i3AModule] = UB.Local.Output.iOutputWT[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }

            //OUTPUT VA
            if (UB.Local.Output.iOutputVAR[port][i3AModule] != (UB.Local.Output.iOutputVAR[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputVAR[port][i3AModule] = UB.Local.Output.iOutputVAR[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputVAS[port][i3AModule] != (UB.Local.Output.iOutputVAS[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputVAS[port][i3AModule] = UB.Local.Output.iOutputVAS[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputVAT[port][i3AModule] != (UB.Local.Output.iOutputVAT[port][0] / iModuleCount)) {
                UB.Local.Output.iOutputVAT[port][i3AModule] = UB.Local.Output.iOutputVAT[port][0] / iModuleCount;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
        } else {
            // A module count of 0 would make the division throw ArithmeticException, so the shares
            // are set to 0 instead.
            if (UB.Local.Output.iOutputCurrentR[port][i3AModule] != 0) {
                UB.Local.Output.iOutputCurrentR[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputCurrentS[port][i3AModule] != 0) {
                UB.Local.Output.iOutputCurrentS[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputCurrentT[port][i3AModule] != 0) {
                UB.Local.Output.iOutputCurrentT[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }

            // OUTPUT WATTS
            if (UB.Local.Output.iOutputWR[port][i3AModule] != 0) {
                UB.Local.Output.iOutputWR[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputWS[port][i3AModule] != 0) {
                UB.Local.Output.iOutputWS[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputWT[port][i3AModule] != 0) {
                UB.Local.Output.iOutputWT[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }

            //OUTPUT VA
            if (UB.Local.Output.iOutputVAR[port][i3AModule] != 0) {
                UB.Local.Output.iOutputVAR[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputVAS[port][i3AModule] != 0) {
                UB.Local.Output.iOutputVAS[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
            if (UB.Local.Output.iOutputVAT[port][i3AModule] != 0) {
                UB.Local.Output.iOutputVAT[port][i3AModule] = 0;
                UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            }
        }
        // The load is copied whole, not divided, so each module shows the same load as slot 0.
        if (UB.Local.Output.iOutputLoad[port][i3AModule] != UB.Local.Output.iOutputLoad[port][0]) {
            UB.Local.Output.iOutputLoad[port][i3AModule] = UB.Local.Output.iOutputLoad[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }


        // BATTERY
        if (UB.Local.Battery.iBatteryVolt[port][i3AModule] != UB.Local.Battery.iBatteryVolt[port][0]) {
            UB.Local.Battery.iBatteryVolt[port][i3AModule] = UB.Local.Battery.iBatteryVolt[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Battery.iBatteryVoltNeg[port][i3AModule] != UB.Local.Battery.iBatteryVoltNeg[port][0]) {
            UB.Local.Battery.iBatteryVoltNeg[port][i3AModule] = UB.Local.Battery.iBatteryVoltNeg[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        if (UB.Local.Battery.iEstChargeRemaining[port][i3AModule] != UB.Local.Battery.iEstChargeRemaining[port][0]) {
            UB.Local.Battery.iEstChargeRemaining[port][i3AModule] = UB.Local.Battery.iEstChargeRemaining[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
        }
        // equals is called on the module's fault code, so that slot must hold a string; a
        // different code raises both layout flags of the module.
        if (!UB.Local.UPSWorking.sFaultCode[port][i3AModule].equals(UB.Local.UPSWorking.sFaultCode[port][0])) {
            UB.Local.UPSWorking.sFaultCode[port][i3AModule] = UB.Local.UPSWorking.sFaultCode[port][0];
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            UB.Local.UPSWorking.iLayout_Low[port][i3AModule] = 1;
        }

        // iOldStatus starts as the module's stored status and is edited bit by bit toward slot 0's
        // status. Bits not handled below keep the module's old value; for example, a bit 8 set
        // only in slot 0 is not copied.
        int iOldStatus = UB.Local.UPSWorking.iUPSStatus[port][i3AModule];
        int iNewStatus = UB.Local.UPSWorking.iUPSStatus[port][0];
        // Each block follows one pattern. When a bit is set in the new status and absent from
        // iOldStatus, it is set and an event code is pushed; when it has gone, it is cleared and,
        // for some bits, another code is pushed. sCheckUPSStatus results are compared with 1 and
        // 0, and sSetUPSStatus and sClearUPSStatus return the edited status.
        if (new sutil().sCheckUPSStatus(iNewStatus, 32) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 32) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 32);
                // Pushing an event shifts the two-entry history: the previous last event and its
                // time move into slot 1, and the new code with the current time in milliseconds
                // goes into slot 2.
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 6;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 32) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 32);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 2;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 2) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 2) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 2);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 13;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            // Bit 2 records an event only when it appears; when it goes away, the bit is just
            // cleared.
            if (new sutil().sCheckUPSStatus(iOldStatus, 2) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 2);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 64) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 64) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 64);
                // When bit 64 appears, event 20 is recorded only if iOldStatus lacks bit 32768.
                // This method never edits bit 32768, so the test reflects the module's previous
                // status.
                if (new sutil().sCheckUPSStatus(iOldStatus, 32768) == 0) {
                    UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                    UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                    UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 20;
                    UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
                }
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 64) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 64);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 5;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        }

        // Bit 512 is tied to the test summary. When the bit appears, the summary becomes 5 with
        // event 19 unless it already was 5; when it goes away, a summary of 5 returns to 1 with
        // event 15.
        int iOldBypassTestResults = UB.Local.Test.iTestResultsSummary[port][i3AModule];
        if (new sutil().sCheckUPSStatus(iNewStatus, 512) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 512) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 512);
                if (iOldBypassTestResults != 5) {
                    UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                    UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                    UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 19;
                    UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
                    UB.Local.Test.iTestResultsSummary[port][i3AModule] = 5;
                }
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 512) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 512);
                if (iOldBypassTestResults == 5) {
                    UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                    UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                    UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 15;
                    UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
                    UB.Local.Test.iTestResultsSummary[port][i3AModule] = 1;
                }
            }
        }

        // The summary is read again because the block above may have changed it. When slot 0
        // reports 3, the module takes 3 with event 17 unless it already shows 5 or 3.
        iOldBypassTestResults = UB.Local.Test.iTestResultsSummary[port][i3AModule];
        if (UB.Local.Test.iTestResultsSummary[port][0] == 3) {
            if (iOldBypassTestResults != 5 &&
                    iOldBypassTestResults != 3) {
                UB.Local.Test.iTestResultsSummary[port][i3AModule] = 3;
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 17;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        }

        // Bits 1, 4096, 4, 262144, 1024, 2048, 8192, 16384 and 65536 record an event only when
        // they appear; when they go away, they are just cleared.
        if (new sutil().sCheckUPSStatus(iNewStatus, 1) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 1) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 1);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 15;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 1) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 1);
            }
        }
        if (new sutil().sCheckUPSStatus(iNewStatus, 4096) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 4096) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 4096);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 30;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 4096) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 4096);
            }
        }
        if (new sutil().sCheckUPSStatus(iNewStatus, 4) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 4) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 4);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 7;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 4) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 4);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 262144) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 262144) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 262144);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 54;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 262144) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 262144);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 1024) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 1024) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 1024);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 29;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 1024) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 1024);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 2048) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 2048) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 2048);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 31;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 2048) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 2048);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 8192) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 8192) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 8192);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 33;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 8192) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 8192);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 16384) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 16384) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 16384);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 32;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 16384) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 16384);
            }
        }

        if (new sutil().sCheckUPSStatus(iNewStatus, 65536) == 1) {
            if (new sutil().sCheckUPSStatus(iOldStatus, 65536) == 0) {
                iOldStatus = new sutil().sSetUPSStatus(iOldStatus, 65536);
                UB.Local.UPSWorking.iLastEvent1[port][i3AModule] = UB.Local.UPSWorking.iLastEvent2[port][i3AModule];
                UB.Local.UPSWorking.lLastEventTime1[port][i3AModule] = UB.Local.UPSWorking.lLastEventTime2[port][i3AModule];
                UB.Local.UPSWorking.iLastEvent2[port][i3AModule] = 42;
                UB.Local.UPSWorking.lLastEventTime2[port][i3AModule] = System.currentTimeMillis();
            }
        } else {
            if (new sutil().sCheckUPSStatus(iOldStatus, 65536) == 1) {
                iOldStatus = new sutil().sClearUPSStatus(iOldStatus, 65536);
            }
        }


        // The status is written back once, after every bit has been processed, and only if it
        // differs; then both unit flags and the tree flag are raised.
        if (UB.Local.UPSWorking.iUPSStatus[port][i3AModule] != iOldStatus) {
            UB.Local.UPSWorking.iUPSStatus[port][i3AModule] = iOldStatus;
            UB.Local.UPSWorking.iLayout_High[port][i3AModule] = 1;
            UB.Local.UPSWorking.iLayout_Low[port][i3AModule] = 1;
            UB.Local.Working.iLayout_Tree = 1;
        }
    }

    /*****************************************************************************************
     * Function Name: setAUPSMasterData
     * Description: Sums the output values of the active modules (slots 1-6, per bit of
     * bModuleStatus) into slot 0 of the port, resets each module's configured power to
     * 32 W / 40 VA, and flags iLayout_High when any stored value changes.
     *****************************************************************************************/
    public void setAUPSMasterData(int portNo) {
        int totalCurrentR =0, totalPowerWR =0, totalPowerVAR=0, totalcfgPowerW=0, totalcfgPowerVA=0;
        int totalCurrentS =0, totalPowerWS =0, totalPowerVAS=0;
        int totalCurrentT =0, totalPowerWT =0, totalPowerVAT=0;
        int totalPowerW =0, totalPowerVA =0;
        int aupsInfo = 0;

        // The port's bModuleStatus is used as a mask: bit value 1 selects module slot 1, 2 selects
        // slot 2, 4 selects slot 3, and so on up to 32 for slot 6; higher bits are ignored.
        // Example: a mask of 5 sums slots 1 and 3 and sets the configured totals to 64 W and 80
        // VA.
        aupsInfo = UB.Local.UPSWorking.bModuleStatus[portNo];
        
        
        // Each active module adds its nine phase values and two totals, plus 32 W and 40 VA of
        // configured power; the sums are plain int additions.
        if((aupsInfo & 1)!=0) {
            totalCurrentR += UB.Local.Output.iOutputCurrentR[portNo][1];
            totalCurrentS += UB.Local.Output.iOutputCurrentS[portNo][1];
            totalCurrentT += UB.Local.Output.iOutputCurrentT[portNo][1];
            
            totalPowerWR += UB.Local.Output.iOutputWR[portNo][1];
            totalPowerWS += UB.Local.Output.iOutputWS[portNo][1];
            totalPowerWT += UB.Local.Output.iOutputWT[portNo][1];
            
            totalPowerVAR += UB.Local.Output.iOutputVAR[portNo][1];
            totalPowerVAS += UB.Local.Output.iOutputVAS[portNo][1];
            totalPowerVAT += UB.Local.Output.iOutputVAT[portNo][1];
            
            totalPowerW += UB.Local.Output.iOutputTotalKW[portNo][1];
            totalPowerVA += UB.Local.Output.iOutputTotalKVA[portNo][1];
            
            totalcfgPowerW += 32;
            totalcfgPowerVA += 40;
        }
        
        if((aupsInfo & 2)!=0) {
            totalCurrentR += UB.Local.Output.iOutputCurrentR[portNo][2];
            totalCurrentS += UB.Local.Output.iOutputCurrentS[portNo][2];
            totalCurrentT += UB.Local.Output.iOutputCurrentT[portNo][2];
            
            totalPowerWR += UB.Local.Output.iOutputWR[portNo][2];
            totalPowerWS += UB.Local.Output.iOutputWS[portNo][2];
            totalPowerWT += UB.Local.Output.iOutputWT[portNo][2];
            
            totalPowerVAR += UB.Local.Output.iOutputVAR[portNo][2];
            totalPowerVAS += UB.Local.Output.iOutputVAS[portNo][2];
            totalPowerVAT += UB.Local.Output.iOutputVAT[portNo][2];
            
            totalPowerW += UB.Local.Output.iOutputTotalKW[portNo][2];
            totalPowerVA += UB.Local.Output.iOutputTotalKVA[portNo][2];
            
            totalcfgPowerW += 32;
            totalcfgPowerVA += 40;
        }
        if((aupsInfo & 4)!=0) {
            totalCurrentR += UB.Local.Output.iOutputCurrentR[portNo][3];
            totalCurrentS += UB.Local.Output.iOutputCurrentS[portNo][3];
            totalCurrentT += UB.Local.Output.iOutputCurrentT[portNo][3];
            
            totalPowerWR += UB.Local.Output.iOutputWR[portNo][3];
            totalPowerWS += UB.Local.Output.iOutputWS[portNo][3];
            totalPowerWT += UB.Local.Output.iOutputWT[portNo][3];
            
            totalPowerVAR += UB.Local.Output.iOutputVAR[portNo][3];
            totalPowerVAS += UB.Local.Output.iOutputVAS[portNo][3];
            totalPowerVAT += UB.Local.Output.iOutputVAT[portNo][3];
            
            totalPowerW += UB.Local.Output.iOutputTotalKW[portNo][3];
            totalPowerVA += UB.Local.Output.iOutputTotalKVA[portNo][3];
            
            totalcfgPowerW += 32;
            totalcfgPowerVA += 40;
        }
        if((aupsInfo & 8)!=0) {
            totalCurrentR += UB.Local.Output.iOutputCurrentR[portNo][4];
            totalCurrentS += UB.Local.Output.iOutputCurrentS[portNo][4];
            totalCurrentT += UB.Local.Output.iOutputCurrentT[portNo][4];
            
            totalPowerWR += UB.Local.Output.iOutputWR[portNo][4];
            totalPowerWS += UB.Local.Output.iOutputWS[portNo][4];
            totalPowerWT += UB.Local.Output.iOutputWT[portNo][4];
            
            totalPowerVAR += UB.Local.Output.iOutputVAR[portNo][4];
            totalPowerVAS += UB.Local.Output.iOutputVAS[portNo][4];
            totalPowerVAT += UB.Local.Output.iOutputVAT[portNo][4];
            
            totalPowerW += UB.Local.Output.iOutputTotalKW[portNo][4];
            totalPowerVA += UB.Local.Output.iOutputTotalKVA[portNo][4];
            
            totalcfgPowerW += 32;
            totalcfgPowerVA += 40;
        }
        if((aupsInfo & 16)!=0) {
            totalCurrentR += UB.Local.Output.iOutputCurrentR[portNo][5];
            totalCurrentS += UB.Local.Output.iOutputCurrentS[portNo][5];
            totalCurrentT += UB.Local.Output.iOutputCurrentT[portNo][5];
            
            totalPowerWR += UB.Local.Output.iOutputWR[portNo][5];
            totalPowerWS += UB.Local.Output.iOutputWS[portNo][5];
            totalPowerWT += UB.Local.Output.iOutputWT[portNo][5];
            
            totalPowerVAR += UB.Local.Output.iOutputVAR[portNo][5];
            totalPowerVAS += UB.Local.Output.iOutputVAS[portNo][5];
            totalPowerVAT += UB.Local.Output.iOutputVAT[portNo][5];
            
            totalPowerW += UB.Local.Output.iOutputTotalKW[portNo][5];
            totalPowerVA += UB.Local.Output.iOutputTotalKVA[portNo][5];
            
            totalcfgPowerW += 32;
            totalcfgPowerVA += 40;
        }
        if((aupsInfo & 32)!=0) {
            totalCurrentR += UB.Local.Output.iOutputCurrentR[portNo][6];
            totalCurrentS += UB.Local.Output.iOutputCurrentS[portNo][6];
            totalCurrentT += UB.Local.Output.iOutputCurrentT[portNo][6];
            
            totalPowerWR += UB.Local.Output.iOutputWR[portNo][6];
            totalPowerWS += UB.Local.Output.iOutputWS[portNo][6];
            totalPowerWT += UB.Local.Output.iOutputWT[portNo][6];
            
            totalPowerVAR += UB.Local.Output.iOutputVAR[portNo][6];
            totalPowerVAS += UB.Local.Output.iOutputVAS[portNo][6];
            totalPowerVAT += UB.Local.Output.iOutputVAT[portNo][6];
            
            totalPowerW += UB.Local.Output.iOutputTotalKW[portNo][6];
            totalPowerVA += UB.Local.Output.iOutputTotalKVA[portNo][6];
            
            totalcfgPowerW += 32;
            totalcfgPowerVA += 40;
        }
        
        // Slot 0 is overwritten with the sums even when no module is active, in which case every
        // total becomes 0. Each change raises only slot 0's high layout flag.
        if(UB.Local.Output.iOutputCurrentR[portNo][0] != totalCurrentR){
            UB.Local.Output.iOutputCurrentR[portNo][0]=totalCurrentR;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputCurrentS[portNo][0] != totalCurrentS){
            UB.Local.Output.iOutputCurrentS[portNo][0]=totalCurrentS;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputCurrentT[portNo][0] != totalCurrentT){
            UB.Local.Output.iOutputCurrentT[portNo][0]=totalCurrentT;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        
        if(UB.Local.Output.iOutputWR[portNo][0] != totalPowerWR){
            UB.Local.Output.iOutputWR[portNo][0]=totalPowerWR;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputWS[portNo][0] != totalPowerWS){
            UB.Local.Output.iOutputWS[portNo][0]=totalPowerWS;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputWT[portNo][0] != totalPowerWT){
            UB.Local.Output.iOutputWT[portNo][0]=totalPowerWT;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        
        
        if(UB.Local.Output.iOutputVAR[portNo][0] != totalPowerVAR){
            UB.Local.Output.iOutputVAR[portNo][0]=totalPowerVAR;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputVAS[portNo][0] != totalPowerVAS){
            UB.Local.Output.iOutputVAS[portNo][0]=totalPowerVAS;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputVAT[portNo][0] != totalPowerVAT){
            UB.Local.Output.iOutputVAT[portNo][0]=totalPowerVAT;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        
        if(UB.Local.Output.iOutputTotalKW[portNo][0] != totalPowerW){
            UB.Local.Output.iOutputTotalKW[portNo][0]=totalPowerW;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Output.iOutputTotalKVA[portNo][0] != totalPowerVA){
            UB.Local.Output.iOutputTotalKVA[portNo][0]=totalPowerVA;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        
        // The configured power of slot 0 is the module count times 32 W and 40 VA, not a value
        // reported by the device.
        if(UB.Local.Ident.iConfigPowerW[portNo][0] != totalcfgPowerW){
            UB.Local.Ident.iConfigPowerW[portNo][0]=totalcfgPowerW;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        if(UB.Local.Ident.iConfigPowerVA[portNo][0] != totalcfgPowerVA){
            UB.Local.Ident.iConfigPowerVA[portNo][0]=totalcfgPowerVA;
            UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
        }
        
        // Slots 1 to 6 are forced to 32 W and 40 VA whether or not their bit is set, and any
        // correction raises slot 0's flag, not the module slot's.
        for(int i=1;i<7;i++) {
            if(UB.Local.Ident.iConfigPowerW[portNo][i] != 32){
                UB.Local.Ident.iConfigPowerW[portNo][i]=32;
                UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
            }
            
            if(UB.Local.Ident.iConfigPowerVA[portNo][i] != 40){
                UB.Local.Ident.iConfigPowerVA[portNo][i]=40;
                UB.Local.UPSWorking.iLayout_High[portNo][0]=1;
            }
        }
    }


    /*****************************************************************************************
     * Function Name: initPortInfo
     * Description: Initialize all the Ports.
     *****************************************************************************************/
    public void initPortInfo() {

        UB.Local.UPSConfig.iPortNo = 0; /*  Holds total number of ports in the server. */

        for (int p_loop = 0 ; p_loop < 5; p_loop++) {   /* Reset the values for new port*/

            // sComPort is reset to a single space rather than an empty string, which is what
            // getDataString2 code 2202 then returns.
            UB.Local.UPSConfig.sComPort[p_loop] = " ";
            UB.Local.UPSConfig.UPSNumber[p_loop] = 0;

            for (int u_loop = 0 ; u_loop < 129; u_loop++) { 

                // Units 0 to 128 get address 999, protocol 0, backup time 600, off delay 120 and
                // both shutdown flags set to 1. Protocol 0 means the protocol-6 and protocol 1, 2
                // and 4 branches in setUPSInfoData are not taken until a protocol is stored.
                UB.Local.UPSConfig.UPSAddress[p_loop][u_loop] = 999;
                UB.Local.UPSConfig.Protocol[p_loop][u_loop] = 0;
                UB.Local.Battery.iBatteryBackupTime[p_loop][u_loop] = 600;
                UB.Local.Battery.iUPSOffDelayTime[p_loop][u_loop] = 120; 
                UB.Local.Battery.iShutdownBatteryLow[p_loop][u_loop] = 1; 
                UB.Local.Battery.iShutdownByUPS[p_loop][u_loop] = 1; 
                UB.Local.Battery.isParallel[p_loop][u_loop] = 0;    
            }
        }
    }
    /* Long Cmds 119  */
    public int SendLongCommand(int iSource, int CMD, String sCMD, int bIndex, int iPort){
        // Queues the text first with code 119 and the command value second with code 112, both for
        // port iPort, so by the time the value shows up in the 112 queue its text is already in
        // the 119 queue. bIndex chooses the remote or local queues as in setData, and 1 is
        // returned whatever happens.
        setData(iSource, 119, -1, sCMD, iPort, bIndex);
        // Code 112 stores only CMD, so the empty text passed here is never used.
        setData(iSource, 112, CMD, "", iPort, bIndex);
        return 1;
    }
    /*****************************************************************************************
     * Function Name: DataLogRecord Description: Data Logging *
     *****************************************************************************************/
    public int DataLogRecord(int iPrintLevel) {
        // Returns uDataLogRecord's result for iPrintLevel unchanged.
        return new UpsTools().uDataLogRecord(iPrintLevel);
    }
    /*****************************************************************************************
     * Function Name: EventLogRecord 
     * Description: Event Logging 
     *****************************************************************************************/

    public int EventLogRecord(int event_type, int event_code, String msg, String sPort, String sUPS,  String sFaultCode, int iModuleIndex) {

        // Passes all seven arguments to UpsTools.uEventLogRecord in the same order and returns its
        // result.
        return new UpsTools().uEventLogRecord(event_type, event_code, msg, sPort, sUPS,  sFaultCode, iModuleIndex);
    }

    public int WriteMsgFile(String msg) {

        // Hands msg to UpsTools.uWriteMsgFile and returns its result.
        return new UpsTools().uWriteMsgFile(msg);
    }
}
