package monitor1;

import privozo.ErrorLog;

// Timer thread that holds the shared monitoring state and triggers a redraw once a second.
public class ThreadTimer extends Thread {
	long minPrime;

	static int cclredraw = 0;
	static int messageQueueWrite = 0;
	static int messageQueueRead = 0;
	static String messageQueueBuffer[] = new String[32];
	static int cclSec = 0;
	static int ccl10Sec = 0;
	static int ccl120Sec = 0;
	static int cclMin = 0;
	static int AlarmIntervalCounter = -1;
	static int AlarmFlag = 0;
	static int AlarmDelayCounter = 0;
	static int AlarmDelayFlag = 0;
	static long oldTime = System.currentTimeMillis();
	static long decTime = 0;

	static int DataLogRecordInterval = -1;
	static int offNumber = -1;
	static long schOffTime = -1;
	static int onNumber = -1;
	static long schOnTime = -1;
	static String schOffUPSList = "";
	static String OffUPSList = "";

	static int testNumber = -1;
	static long schTestTime = -1;
	static int ClientDelayCounter = -100;

	static int shutdownNowFlag = 0;
	static int startClientDelay = 0;

	static int scheduleShutdown = 0;
	static StringBuffer[] sRemoteDownAgentsTask = new StringBuffer[200];
	static int[][] iRemoteBattery = new int[5][129];
	static int[][] iRemoteUpsOff = new int[5][129];
	static int[][] iRemoteUpsOffFlag = new int[5][129];

	static int remoteShutdownFlag = 0;

	static int startRemoteDownDelay = 0;
	static int remoteDownDelayCounter = 0;
	static int remoteDownAlarmIntervalCounter = -1;
	static String sRemoteDownIP = "";
	static int parallelShutdown = 0;

	static int[][] iLocalBattery = new int[5][129];

	ThreadTimer(long prime) {
		minPrime = prime;
		// The bounds 5 and 129 match the array sizes, so every cell of the three tables is set on
		// construction.
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 129; j++) {
				iRemoteBattery[i][j] = 0;
				// Remote power-off entries start at -600 rather than 0; remote battery and local
				// battery entries start at 0.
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
		while (true) {
			try {
				if (cclredraw == 0) {
					cclredraw = 1;
					reDraw();
					cclredraw = 0;
				}
				// The sleep runs whether or not a redraw was done, so the loop waits about one
				// second per pass even while the flag is set.
				try {
					sleep(1000);
				} catch (InterruptedException ei) {
				}
			} catch (Exception e) {
				// Cleared here because an exception thrown by reDraw skips the reset on the normal
				// path, and the flag would otherwise stay 1 and block every later redraw.
				cclredraw = 0;
				ErrorLog e10 = new ErrorLog();
				e10.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "threadcom3 error:" + e.toString());
			}
		}
	}

}
