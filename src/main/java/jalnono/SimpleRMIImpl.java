package jalnono;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

	/**
	 * Exports this object and binds it in the RMI registry under the given name, replacing any
	 * existing binding for that name. A failure that is not a RemoteException is rethrown as one
	 * carrying only the original message.
	 */
	public SimpleRMIImpl(String name) throws RemoteException {
		// Exporting happens here, before the bind, so the registry is handed a working remote
		// reference to this object.
		super();
		try {
			Naming.rebind(name, this);
		} catch (Exception e) {
			// RemoteException is passed through unchanged so callers see the original type;
			// everything else, such as a malformed name, is wrapped because the constructor only
			// declares RemoteException.
			if (e instanceof RemoteException) {
				throw (RemoteException) e;
			} else {
				throw new RemoteException(e.getMessage());
			}
		}
	}

	/**
	 * No index is handled, so every call returns -1 whatever the arguments.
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
		// Indices other than 709 and 710 return 1. An out-of-range portIndex or UPSIndex throws
		// ArrayIndexOutOfBoundsException back to the caller.
		long Ret = 1;
		switch (index) {
		case 709:
			if (bufferIndex >= 1 && bufferIndex <= 20) {
				Ret = UB.UpsRemote.UPSWorking.lLastEventTime1[portIndex][UPSIndex];
			} else {
				Ret = UB.Local.UPSWorking.lLastEventTime1[portIndex][UPSIndex];
			}
			break;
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
	 * Reads one value chosen by index. A bIndex of 1..20 inclusive selects the remote data and any
	 * other value, including 0 and negatives, the local data. Indices not handled here fall
	 * through to getDataInt2.
	 */
	public int getDataInt(int platform, int index, int arrayIndex, int bIndex) {
		int Ret = 1;
		switch (index) {
		case 101:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iMonitorRunning;
			} else {
				Ret = UB.Local.Working.iMonitorRunning;
			}
			break;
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
				// Equal read and write positions mean nothing is pending, so the buffer is empty.
				if (UB.UpsRemote.Working.iImmediateRead[arrayIndex] != UB.UpsRemote.Working.iImmediateWrite[arrayIndex]) {
					// The read position is advanced before the slot is read, so it always points
					// at the last slot consumed, not the next one.
					UB.UpsRemote.Working.iImmediateRead[arrayIndex]++;
					// Positions run 0..127. For example, a read position of 127 becomes 128 and
					// wraps to 0, and slot 0 is returned.
					if (UB.UpsRemote.Working.iImmediateRead[arrayIndex] >= 128) {
						UB.UpsRemote.Working.iImmediateRead[arrayIndex] = 0;
					}
					// arrayIndex picks one of several independent buffers, each with its own read
					// and write positions. An arrayIndex outside the arrays throws
					// ArrayIndexOutOfBoundsException.
					Ret = UB.UpsRemote.Working.iImmediateBuffer[arrayIndex][UB.UpsRemote.Working.iImmediateRead[arrayIndex]];
				} else {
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
				// Same scheme as case 112, but there is a single buffer, so arrayIndex is ignored.
				if (UB.UpsRemote.Working.iMonitorActionRead != UB.UpsRemote.Working.iMonitorActionWrite) {
					UB.UpsRemote.Working.iMonitorActionRead++;
					// Positions run 0..31, so a read position of 31 advances to 32 and wraps to 0.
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
		case 118:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iSettingLanguage;
			} else {
				Ret = UB.Local.Working.iSettingLanguage;
			}
			break;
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
				Ret = UB.UpsRemote.Working.iLayout_Tree;
			} else {
				Ret = UB.Local.Working.iLayout_Tree;
			}
			break;
		case 139:
			// 1 while event actions are pending, otherwise 0.
			if (bIndex >= 1 && bIndex <= 20) {
				// Only the two positions are compared. The read position is not moved, so asking
				// again gives the same answer until something else consumes the entries.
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
		case 145:
			if (bIndex >= 1 && bIndex <= 20) {
				Ret = UB.UpsRemote.Working.iAutoSearchEnable;
			} else {
				Ret = UB.Local.Working.iAutoSearchEnable;
			}
			break;
		case 201:

			// Always 1, whatever the buffer index.
			Ret = 1;

			break;

		case 204:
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
				Ret = UB.UpsRemote.UPSWorking.iParallelCountdownTimer;
			} else {
				Ret = UB.Local.UPSWorking.iParallelCountdownTimer;
			}
			break;

		// getDataInt2, and getDataInt3 after it, are consulted only for indices not matched above.
		// The first method with a matching case supplies the value.
		default:
			Ret = getDataInt2(platform, index, arrayIndex, bIndex);
		}
		return Ret;
	}

	/**
	 * Second stage of the index lookup, used the same way as getDataInt, with bIndex 1..20
	 * selecting the remote data. Unmatched indices are passed on to getDataInt3.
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

			// Cases 312 to 320 are per-entry tables indexed by arrayIndex. An index outside the
			// table throws ArrayIndexOutOfBoundsException to the caller.
			if (bIndex >= 1 && bIndex <= 20) {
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
				Ret = UB.UpsRemote.Run.iBottomImage;
			} else {
				Ret = UB.Local.Run.iBottomImage;

			}

			break;

		// Nothing is handled here for an index matched by neither switch, so its result comes
		// entirely from getDataInt3.
		default:
			Ret = getDataInt3(platform, index, arrayIndex, bIndex);
		}
		return Ret;
	}

}
