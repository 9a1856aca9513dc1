package monitor1;

import java.net.InetAddress;
import java.util.Locale;
import java.util.ResourceBundle;

import privozo.ErrorLog;
import privozo.sutil;

import jalnono.SimpleRMIInterface;

public class Monitor1 {
  /**
   * Remote handle shared with util; every startup path checks it for null after each util RMI
   * client call, and gives up and exits if it is still null after the last attempt.
   */
  static SimpleRMIInterface myServerObject;
  /**
   * Numeric platform code from sutil.getosName; 0 makes startup log and exit, and other values
   * pick branches in main, such as 29 for the supervising loop.
   */
  static int osName = 0;                     // by default
  /**
   * Only computed in main for osName 8 or 24; the inline startup opens USB for those platforms
   * only when this is at least 6.
   */
  static int osVersion = 0;                  // by default

  static Locale currentLocale;
  /**
   * Startup polls this for up to five seconds after creating the SNMP agent, then carries on
   * whether or not it became non-null.
   */
  static ResourceBundle resMonitor = null;

  /**
   * Started during startup and stopped and nulled on shutdown; exitMonitor null-checks both
   * threads, so it still works after stopMonitor has cleared them.
   */
  static ThreadTimer tTimer = null;
  static ThreadMonitorAction tAction = null;

  static boolean debugOutput = false;

  /**
   * Must run before stopMonitor or exitMonitor, because both stop the threads created here; it
   * ends by writing 0 to key 115, which main's loop reads as "no request".
   */
  public static void startMonitor()
  {
    String tmpFilePath = "";
    int mautoSearchComPort = 0;
    int startRMIServer = 0;

    int tmpInt = 0;

    // Refreshed on every call, so a restart from main's loop uses the current value; 0 ends the
    // process before any RMI work.
    osName = (new sutil()).getosName();
    if (osName == 0) {
      (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"monitor exit because of unknown system");
      System.exit(-1);
    }

    // Tries startRMIClient1 first. If no handle results, this instance launches its own server and
    // connects, and tries once more if needed, with a one-second pause after each step so the
    // server can come up.
    if (Monitor1.myServerObject == null)
      (new util()).startRMIClient1();
    if (Monitor1.myServerObject == null) {
      startRMIServer = 1;
      (new util()).startRMIServer(osName);

      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {}

      (new util()).startRMIClient();

      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {}

      if (Monitor1.myServerObject == null) {
        (new util()).startRMIClient();

        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {}
      }
    }

    // Every connection attempt has failed by this point, so the process exits with -1 after
    // logging.
    if (Monitor1.myServerObject == null) {
      (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"monitor exit because it can't find rmi");
      System.exit(-1);
    }

    // Key 101 reading 1 means another instance has claimed the running flag; otherwise this
    // instance claims it, and sets key 122 to 1 until the end of startup.
    if ((new util()).cclgetDataInt(osName,101,-1,0) == 1) {
      (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"monitor exit because monitor has been running");
      System.exit(-1);
    }

    (new util()).cclsetData(osName,101,1,"",-1,0);
    (new util()).cclsetData(osName,122,1,"",-1,0);

    mautoSearchComPort = 0;

    // initialize all the file name
    String filePath = sutil.getPath();
    (new util()).cclsetData(osName,102,-1,filePath + "PELRENEX.CSV",-1,0);
    (new util()).cclsetData(osName,103,-1,filePath + "UPSEVENT.CSV",-1,0);
    (new util()).cclsetData(osName,104,-1,filePath + "UPSPILOT.CFG",-1,0);
    // The temp file goes under java.io.tmpdir with a backslash appended, while the other files go
    // under sutil.getPath; main's inline startup puts it under sutil.getPath instead.
    tmpFilePath = System.getProperty("java.io.tmpdir");
    tmpFilePath = tmpFilePath + "\\";
    (new util()).cclsetData(osName,105,-1,tmpFilePath + "UPSPILOT.TMP",-1,0);
    (new util()).cclsetData(osName,106,-1,filePath + "UPSPILOT.ERR",-1,0);
    (new util()).cclsetData(osName,108,-1,filePath + "UPSPILOT.TRA",-1,0);

    /* Set CCLOS as os name */
    (new util()).cclsetData(osName,107,osName,"",-1,0);
    (new util()).cclsetData(osName,124,-1,filePath,-1,0);

    // Key 120 is raised to 1 while configuration is loaded below and cleared afterwards, so this
    // waits in 500 ms steps for a load in progress to finish; after five seconds it proceeds
    // anyway.
    long ddd = System.currentTimeMillis();
    while ((System.currentTimeMillis()-ddd) < 5000 &&
        (new util()).cclgetDataInt(osName,120,-1,0) == 1) {
       try {
         Thread.sleep(500);
       } catch (InterruptedException e) {}
    }

    // Key 121 is set to 1 once a load completes, so a later start (for example after stopMonitor)
    // skips the file read and leaves mautoSearchComPort at 0.
    if ((new util()).cclgetDataInt(osName,121,-1,0) != 1) {
      (new util()).cclsetData(osName,120,1,"",-1,0);

      // mReadCFG returning 1 means the file was read. Any other result falls back to default
      // initialisation, zeroes keys 249 to 251, and flags that ports must be searched for instead
      // of opened from the list.
      if ((new util()).mReadCFG(osName) ==1)
        (new util()).mInitMemoryWithCFG(osName);
      else {
        // no cfg file: search the ports later
        (new util()).mInitMemoryWithoutCFG(osName);
        mautoSearchComPort = 1;
        (new util()).cclsetData(osName,249,0,"",-1,0);
        (new util()).cclsetData(osName,250,0,"",-1,0);
        (new util()).cclsetData(osName,251,0,"",-1,0);
      }

      (new util()).cclsetData(osName,130,1,"",-1,0);

      (new util()).cclsetData(osName,120,0,"",-1,0);

      /* loading cfg file data finished */
      (new util()).cclsetData(osName,121,1,"",-1,0);
    }
    // Copied after loading, so it reflects key 249 from the configuration or from the default path
    // above.
    ThreadCom1.OneByteOnce = (new util()).cclgetDataInt(osName,249,-1,0);
    (new util()).cclInitPelreNex();

    (new util()).cclsetWinBCastIP();

    int bcastNo = (new util()).cclgetDataInt(osName,1926,-1,0);
    if (bcastNo == 0) {
      try {
        String sIP = InetAddress.getLocalHost().getHostAddress();
        (new util()).cclsetData(osName,1925,-1,sIP,bcastNo,0);

        String sBcastIP = (new util()).getBcastIP(sIP,"255.255.255.0");
        (new util()).cclsetData(osName,1927,-1,sBcastIP,bcastNo,0);
        (new util()).cclsetData(osName,1926,1,"",-1,0);
      } catch (Exception ee) {}
    }

    (new util()).InitComPort(osName);

    /* init ups protocol data */
    (new UpsProt()).initProtocol();

    /* wait until the event record state reads -1 */
    for (tmpInt=0;tmpInt!=-1;
      tmpInt = (new util()).cclgetDataInt(osName,116,-1,0));

    // Created only after the preceding loop, which spins without sleeping, has read -1 from key
    // 116. Key 116 is then written 1, 3 and 5 in that order.
    Monitor1.tAction = new ThreadMonitorAction(125L);
    tAction.start();

    (new util()).cclsetData(osName,132,1,"",-1,0);
    (new util()).cclsetData(osName,116,1,"",-1,0);
    (new util()).cclsetData(osName,116,3,"",-1,0);
    (new util()).cclsetData(osName,116,5,"",-1,0);

    // The instance is not kept, so any effect comes from its constructor.
    new SNMPAgent();

    ddd = System.currentTimeMillis();
    // Polls every 500 ms, for at most five seconds, for resMonitor before starting the timer
    // thread.
    while (resMonitor == null && (System.currentTimeMillis()-ddd) < 5000) {
       try {
         Thread.sleep(500);
       } catch (InterruptedException e) {}
    }

    Monitor1.tTimer = new ThreadTimer(124L);
    tTimer.start();

    // In auto-search mode no port is opened here; keys 113 and 116 are set instead. Otherwise the
    // saved port list is opened.
    if (mautoSearchComPort ==1) {
      (new util()).cclsetData(osName,113,1,"",-1,0);
      (new util()).cclsetData(osName,116,0,"",-1,0);
    } else
    {
      // Key 2201 holds the number of saved entries and is accepted only from 1 to 5; any other
      // count resets the list to empty and zeroes all five 2203 slots.
      tmpInt = (new util()).cclgetDataInt(osName,2201,-1,0);
      if (tmpInt > 0 && tmpInt <= 5) {
         /* open comport */
         for (int i=0;i<tmpInt;i++) {
           // Entry i has its name at 2202[i] and its port index at 2209[i]: indexes 0 to 3 open
           // serial ports at 2400 baud, and 4 opens USB. A thread that is already non-null is not
           // reopened.
           String sPortName = (new util()).cclgetDataString(osName,2202,i,0);
           int portIndex = (new util()).cclgetDataInt(osName,2209,i,0);
           if (portIndex==0) {
             if (util.tCom1 == null)
                (new util()).openBBPort1(2400,sPortName);
           } else if (portIndex==1) {
             if (util.tCom2 == null)
               (new util()).openBBPort2(2400,sPortName);
           } else if (portIndex==2) {
             if (util.tCom3 == null)
               (new util()).openBBPort3(2400,sPortName);
           } else if (portIndex==3) {
             if (util.tCom4 == null)
               (new util()).openBBPort4(2400,sPortName);
           } else if (portIndex==4) {
             if (util.tUSB == null)
               (new util()).openUSB();
             // Stops at the first USB entry, so any entries after it are not opened here, and the
             // pass below removes them if their port thread is still null.
             break;  // only open one usb dev
           }
         }

         // Compaction pass, run from the last entry down. Each entry whose port thread is still
         // null gets its 2203 slot zeroed, and the later entries are shifted one place left. For
         // example, with [A idx0, B idx1, C idx4] where only B failed: at i=1, C moves to slot 1
         // and portNo drops from 3 to 2.
         tmpInt = (new util()).cclgetDataInt(osName,2201,-1,0);
         int portNo = tmpInt;
         for (int i=(tmpInt-1);i>=0;i--) {
           String sPortName = (new util()).cclgetDataString(osName,2202,i,0);
           int portIndex = (new util()).cclgetDataInt(osName,2209,i,0);
           if (portIndex==0) {
             if (util.tCom1 == null) {
                (new util()).cclsetData(osName,2203,0,"",(long)0,0);

                for (int j=i;j<(portNo-1);j++) {
                  String tmpString = (new util()).cclgetDataString(osName,2202,j+1,0);
                  (new util()).cclsetData(osName,2202,-1,tmpString,j,0);
                  tmpInt = (new util()).cclgetDataInt(osName,2209,j+1,0);
                  (new util()).cclsetData(osName,2209,tmpInt,"",j,0);
                }
                portNo--;
             }
           } else if (portIndex==1) {
             if (util.tCom2 == null) {
               (new util()).cclsetData(osName,2203,0,"",(long)1,0);

               for (int j=i;j<(portNo-1);j++) {
                 String tmpString = (new util()).cclgetDataString(osName,2202,j+1,0);
                 (new util()).cclsetData(osName,2202,-1,tmpString,j,0);
                 tmpInt = (new util()).cclgetDataInt(osName,2209,j+1,0);
                 (new util()).cclsetData(osName,2209,tmpInt,"",j,0);
               }
               portNo--;
             }
           } else if (portIndex==2) {
             if (util.tCom3 == null) {
               (new util()).cclsetData(osName,2203,0,"",(long)2,0);

               for (int j=i;j<(portNo-1);j++) {
                 String tmpString = (new util()).cclgetDataString(osName,2202,j+1,0);
                 (new util()).cclsetData(osName,2202,-1,tmpString,j,0);
                 tmpInt = (new util()).cclgetDataInt(osName,2209,j+1,0);
                 (new util()).cclsetData(osName,2209,tmpInt,"",j,0);
               }
               portNo--;
             }
           } else if (portIndex==3) {
             if (util.tCom4 == null) {
               (new util()).cclsetData(osName,2203,0,"",(long)3,0);

               for (int j=i;j<(portNo-1);j++) {
                 String tmpString = (new util()).cclgetDataString(osName,2202,j+1,0);
                 (new util()).cclsetData(osName,2202,-1,tmpString,j,0);
                 tmpInt = (new util()).cclgetDataInt(osName,2209,j+1,0);
                 (new util()).cclsetData(osName,2209,tmpInt,"",j,0);
               }
               portNo--;
             }
           } else if (portIndex==4) {
             if (util.tUSB == null) {
               (new util()).cclsetData(osName,2203,0,"",(long)4,0);

               for (int j=i;j<(portNo-1);j++) {
                 String tmpString = (new util()).cclgetDataString(osName,2202,j+1,0);
                 (new util()).cclsetData(osName,2202,-1,tmpString,j,0);
                 tmpInt = (new util()).cclgetDataInt(osName,2209,j+1,0);
                 (new util()).cclsetData(osName,2209,tmpInt,"",j,0);
               }
               portNo--;
             }
           }
         }
         // Clamps the count before storing it back into key 2201.
         if (portNo < 0) portNo = 0;
         (new util()).cclsetData(osName,2201,portNo,"",-1,0);
      } else {
        (new util()).cclsetData(osName,2201,0,"",-1,0);
        (new util()).cclsetData(osName,2203,0,"",(long)0,0);
        (new util()).cclsetData(osName,2203,0,"",(long)1,0);
        (new util()).cclsetData(osName,2203,0,"",(long)2,0);
        (new util()).cclsetData(osName,2203,0,"",(long)3,0);
        (new util()).cclsetData(osName,2203,0,"",(long)4,0);
      }
    }
    (new util()).cclwriteLastEvent(21,-1,-1);
    (new util()).cclsetUPSInfoData(osName,138,18,"",-1,-1,0,-1,0);

    // Waits ten seconds before setting key 145, clearing key 115 (the "no request" value main
    // polls for) and clearing key 122, which has been 1 since startup began.
    try {
      Thread.sleep(10000);
    } catch (InterruptedException e) {}

    (new util()).cclsetData(osName,145,1,"",-1,0);
    (new util()).cclsetData(osName,115,0,"",-1,0);
    (new util()).cclsetData(osName,122,0,"",-1,0);
  }

  /**
   * Calls stop() on both threads without null checks, so it must only follow a startMonitor that
   * created them. It leaves key 101 at 2, where exitMonitor writes 0.
   */
  public static void stopMonitor()
  {

    (new util()).cclsetData(osName,145,0,"",-1,0);
    (new util()).cclwriteLastEvent(26,-1,-1);
    (new util()).cclsetUPSInfoData(osName,138,19,"",-1,-1,0,-1,0);

    // Pauses one second after writing the stop event and before closing the ports.
    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {}

    /* close ups connection */
    util.closeAllPorts();

    /* stop monitor action */
    ThreadTimer.cclredraw = 0;
    // cclredraw is zeroed before the timer thread is stopped.
    Monitor1.tTimer.stop();
    Monitor1.tTimer = null;
    Monitor1.tAction.stop();
    Monitor1.tAction = null;

    /* stop monitor program runing flag */
    (new util()).cclsetData(osName,101,2,"",-1,0);

    (new util()).cclsetData(osName,132,0,"",-1,0);
    (new util()).cclsetData(osName,113,0,"",-1,0);
    (new util()).cclsetData(osName,114,0,"",-1,0);

    /* save cfg data */
    (new util()).mWriteCFG(osName);

    /* stop rmi server */
    (new util()).stopRMIServer(osName);
  }

  /**
   * Same shutdown as stopMonitor, but it tolerates threads already cleared, writes 0 to key 101,
   * and ends with exitRMIServer rather than stopRMIServer.
   */
  public static void exitMonitor()
  {
    (new util()).cclsetData(osName,145,0,"",-1,0);
    (new util()).cclwriteLastEvent(26,-1,-1);
    (new util()).cclsetUPSInfoData(osName,138,19,"",-1,-1,0,-1,0);

    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {}

    /* close ups connection */
    util.closeAllPorts();

    /* stop monitor action */
    if (Monitor1.tTimer != null) {
      Monitor1.tTimer.stop();
      Monitor1.tTimer = null;
    }
    if (Monitor1.tAction != null) {
      Monitor1.tAction.stop();
      Monitor1.tAction = null;
    }

    /* stop monitor program runing flag */
    (new util()).cclsetData(osName,101,0,"",-1,0);

    (new util()).cclsetData(osName,132,0,"",-1,0);
    (new util()).cclsetData(osName,113,0,"",-1,0);
    (new util()).cclsetData(osName,114,0,"",-1,0);

    /* save cfg data */
    (new util()).mWriteCFG(osName);

    /* stop rmi server */
    (new util()).exitRMIServer(osName);
  }
  /**
   * @param args the command line arguments
   */
  public static void main(String[] args) {

    // Runs before anything else, on every platform.
    util.tool.registerForMacOSXEvents();

    osName = (new sutil()).getosName();
    // Takes the third character of os.version as the version; for example, "10.6.8" gives 6.
    // Strings shorter than three characters leave it at 0, and a non-digit there also gives 0.
    if (osName == 8 || osName == 24) {
      String s1 = System.getProperty("os.version");
      try {
        if(s1.length() >= 3)
          osVersion = Integer.parseInt(s1.substring(2,3));
      } catch(Exception e) {
        osVersion = 0;
      }
    }

    // For this platform, startMonitor runs once and the process then loops forever on key 115: 2
    // exits, 1 stops and waits, any other value restarts after a stop, and -1 is retried.
    if (osName == 29) {
      startMonitor();

      int startToStop = 0;
      int stopToStart = 0;

      while(true) {
        int tmpInt = (new util()).cclgetDataInt(osName,115,-1,0);

        // exitMonitor, then exit code 0.
        if (tmpInt == 2){ // exit immediately
          exitMonitor();
          System.exit(0);
        }
        else if (tmpInt == 1) {
          startToStop = 1;
          stopMonitor();
          // Polls each second while key 115 stays 1. tmpInt is still 1 for the rest of this pass,
          // so the -1 check below is skipped.
          while ((new util()).cclgetDataInt(osName,115,-1,0) == 1) {
            /* sleep for 1000 ms */
            try {
              Thread.sleep(1000);
            } catch (InterruptedException e) {}
          }
          stopToStart = 1;
        } else if (stopToStart == 1){
          startMonitor();
          stopToStart = 0;
        }

        boolean needRestart = false;
        // A -1 read is retried up to five times at 500 ms. If it returns to 0, the loop checks
        // again at once. If it is still -1 after five retries (count reaches 5), a restart is
        // requested; other values fall through to the one-second sleep.
        if (tmpInt == -1) {
          int count = 0;
          while ((tmpInt =(new util()).cclgetDataInt(osName,115,-1,0)) == -1 && count < 5) {
            count++;
            try {
              Thread.sleep(500);
            } catch (InterruptedException e) {}
          }

          if (tmpInt == 0) continue; //check again
          if (count >= 5) needRestart = true;
        }

        if (needRestart) {
          // Launches monitor.exe with a second argument of two spaces, logs, and exits 0. If exec
          // throws, the exception is swallowed and the loop goes on.
          String [] cmdArray = { "monitor.exe", "  "};
          try {
            // restart service
            Runtime rt = Runtime.getRuntime();
            rt.exec(cmdArray);
            (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"monitor restart because rmi exit unexpectedly");
            System.exit(0);
          } catch (Exception e) {}
        }
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {}
      }
    }
    // Every platform except 29 continues here with an inline startup. It differs from startMonitor
    // in its platform-specific defaults and broadcast setup, its separate USB handling, and having
    // only one connection retry after starting the server.
    int mautoSearchComPort = 0;
    int startRMIServer = 0;

    int tmpInt = 0;

    osName = (new sutil()).getosName();
    if (osName == 0) {
      (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"monitor exit because of unknown system");
      System.exit(-1);
    }
    // Every file path below, including the temp file, is built from this one base.
    String filePath = sutil.getPath();
    if (Monitor1.myServerObject == null)
      (new util()).startRMIClient1();
    if (Monitor1.myServerObject == null) {
      startRMIServer = 1;
      (new util()).startRMIServer(osName);

      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {}

      (new util()).startRMIClient();

      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {}
    }
    if (Monitor1.myServerObject == null) {
      (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"monitor exit because it can't find rmi");
      System.exit(-1);
    }
    if ((new util()).cclgetDataInt(osName,101,-1,0) == 1) {
      (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"monitor exit because monitor has been running");
      System.exit(-1);
    }
    (new util()).cclsetData(osName,101,1,"",-1,0);
    (new util()).cclsetData(osName,122,1,"",-1,0);
    mautoSearchComPort = 0;
    (new util()).cclsetData(osName,102,-1,filePath+"PELRENEX.CSV",-1,0);
    (new util()).cclsetData(osName,103,-1,filePath+"UPSEVENT.CSV",-1,0);
    (new util()).cclsetData(osName,104,-1,filePath+"UPSPILOT.CFG",-1,0);
    (new util()).cclsetData(osName,105,-1,filePath+"UPSPILOT.TMP",-1,0);
    (new util()).cclsetData(osName,106,-1,filePath+"UPSPILOT.ERR",-1,0);
    (new util()).cclsetData(osName,108,-1,filePath+"UPSPILOT.TRA",-1,0);
    (new util()).cclsetData(osName,107,osName,"",-1,0);
    (new util()).cclsetData(osName,124,-1,filePath,-1,0);
    long ddd = System.currentTimeMillis();
    while ((System.currentTimeMillis()-ddd) < 5000 &&
        (new util()).cclgetDataInt(osName,120,-1,0) == 1) {
       try {
         Thread.sleep(500);
       } catch (InterruptedException e) {}
    }
    if ((new util()).cclgetDataInt(osName,121,-1,0) != 1) {
      (new util()).cclsetData(osName,120,1,"",-1,0);
      if ((new util()).mReadCFG(osName) ==1)
        (new util()).mInitMemoryWithCFG(osName);
      else {
        // no cfg file: search the ports later
        (new util()).mInitMemoryWithoutCFG(osName);
        mautoSearchComPort = 1;
        // Default values for keys 249 to 251, used only when no configuration file was read; they
        // depend on osName, and unlisted values get all zeros.
        switch (osName) {
          case 8:
          case 13:
          case 17:
          case 20:
          case 21:
          case 24:
            (new util()).cclsetData(osName,249,0,"",-1,0);
            (new util()).cclsetData(osName,250,1,"",-1,0);
            (new util()).cclsetData(osName,251,1,"",-1,0);
            break;
          case 10:
            (new util()).cclsetData(osName,249,1,"",-1,0);
            (new util()).cclsetData(osName,250,1,"",-1,0);
            (new util()).cclsetData(osName,251,1,"",-1,0);
            break;
          default:
            (new util()).cclsetData(osName,249,0,"",-1,0);
            (new util()).cclsetData(osName,250,0,"",-1,0);
            (new util()).cclsetData(osName,251,0,"",-1,0);
            break;
        }
      }
      (new util()).cclsetData(osName,130,1,"",-1,0);
      (new util()).cclsetData(osName,120,0,"",-1,0);
      (new util()).cclsetData(osName,121,1,"",-1,0);
    }
    ThreadCom1.OneByteOnce = (new util()).cclgetDataInt(osName,249,-1,0);
    (new util()).cclInitPelreNex();
    // Picks the broadcast setter by osName. Unlisted values call none, leaving only the key 1926
    // fallback below.
    switch (osName) {
      case 1:
      case 2:
      case 10:
      case 11:
      case 12:
      case 23:
        (new util()).cclsetWinBCastIP();
        break;
      case 6:
      case 9:
      case 13:
      case 15:
      case 17:
      case 20:
      case 28:
        (new util()).cclsetAIXBCastIP();
        break;
      case 8:
      case 24:
        (new util()).cclsetLinuxBCastIP();
        break;
      case 14:
        (new util()).cclsetHpUxBCastIP();
        break;
      case 16:
        (new util()).cclsetTRU64BCastIP();
        break;
      case 21:
        (new util()).cclsetNetWareBCastIP();
        break;
      default:
        break;
    }
    int bcastNo = (new util()).cclgetDataInt(osName,1926,-1,0);
    if (bcastNo == 0) {
      try {
        String sIP = InetAddress.getLocalHost().getHostAddress();
        (new util()).cclsetData(osName,1925,-1,sIP,bcastNo,0);
        String sBcastIP = (new util()).getBcastIP(sIP,"255.255.255.0");
        (new util()).cclsetData(osName,1927,-1,sBcastIP,bcastNo,0);
        (new util()).cclsetData(osName,1926,1,"",-1,0);
      } catch (Exception ee) {}
    }
    (new util()).InitComPort(osName);
    (new UpsProt()).initProtocol();
    for (tmpInt=0;tmpInt!=-1;
      tmpInt = (new util()).cclgetDataInt(osName,116,-1,0));
    Monitor1.tAction = new ThreadMonitorAction(125L);
    tAction.start();
    (new util()).cclsetData(osName,132,1,"",-1,0);
    (new util()).cclsetData(osName,116,1,"",-1,0);
    (new util()).cclsetData(osName,116,3,"",-1,0);
    (new util()).cclsetData(osName,116,5,"",-1,0);
    new SNMPAgent();
    ddd = System.currentTimeMillis();
    while (resMonitor == null && (System.currentTimeMillis()-ddd) < 5000) {
       try {
         Thread.sleep(500);
       } catch (InterruptedException e) {}
    }
    Monitor1.tTimer = new ThreadTimer(124L);
    tTimer.start();
    // Only for osName 6: starts a MacUSBInit thread and waits five seconds before the ports are
    // opened.
    if(osName == 6) {
      MacUSBInit usbInit = new MacUSBInit();
      usbInit.start();
      try {
       Thread.sleep(5000);
      }catch(Exception e){}
    }
    if (mautoSearchComPort ==1) {
      (new util()).cclsetData(osName,113,1,"",-1,0);
      (new util()).cclsetData(osName,116,0,"",-1,0);
    } else
    {
      tmpInt = (new util()).cclgetDataInt(osName,2201,-1,0);
      if (tmpInt > 0 && tmpInt <= 5) {
         for (int i=0;i<tmpInt;i++) {
           String sPortName = (new util()).cclgetDataString(osName,2202,i,0);
           int portIndex = (new util()).cclgetDataInt(osName,2209,i,0);
           if (portIndex==0) {
             if (util.tCom1 == null)
                (new util()).openBBPort1(2400,sPortName);
           } else if (portIndex==1) {
             if (util.tCom2 == null)
               (new util()).openBBPort2(2400,sPortName);
           } else if (portIndex==2) {
             if (util.tCom3 == null)
               (new util()).openBBPort3(2400,sPortName);
           } else if (portIndex==3) {
             if (util.tCom4 == null)
               (new util()).openBBPort4(2400,sPortName);
           } else if (portIndex==4) {
             // USB opens only for the listed osName values, and for 8 or 24 only when osVersion is
             // at least 6; otherwise tUSB stays null and the compaction pass removes the entry.
             // Unlike startMonitor, there is no break, so later entries are still opened.
             switch (osName) {
               case 6:
               case 10:
               case 11:
               case 12:
               case 23:
                 if (util.tUSB == null)
                   (new util()).openUSB();
                 break;
               case 8:
               case 24:
               if (util.tUSB == null) {
                 if (osVersion >= 6) (new util()).openUSB();
                 }
                 break;
               default:
                 break;
             }
           }
         }
         tmpInt = (new util()).cclgetDataInt(osName,2201,-1,0);
         int portNo = tmpInt;
         for (int i=(tmpInt-1);i>=0;i--) {
           String sPortName = (new util()).cclgetDataString(osName,2202,i,0);
           int portIndex = (new util()).cclgetDataInt(osName,2209,i,0);
           if (portIndex==0) {
             if (util.tCom1 == null) {
                (new util()).cclsetData(osName,2203,0,"",(long)0,0);
                for (int j=i;j<(portNo-1);j++) {
                  String tmpString = (new util()).cclgetDataString(osName,2202,j+1,0);
                  (new util()).cclsetData(osName,2202,-1,tmpString,j,0);
                  tmpInt = (new util()).cclgetDataInt(osName,2209,j+1,0);
                  (new util()).cclsetData(osName,2209,tmpInt,"",j,0);
                }
                portNo--;
             }
           } else if (portIndex==1) {
             if (util.tCom2 == null) {
               (new util()).cclsetData(osName,2203,0,"",(long)1,0);
               for (int j=i;j<(portNo-1);j++) {
                 String tmpString = (new util()).cclgetDataString(osName,2202,j+1,0);
                 (new util()).cclsetData(osName,2202,-1,tmpString,j,0);
                 tmpInt = (new util()).cclgetDataInt(osName,2209,j+1,0);
                 (new util()).cclsetData(osName,2209,tmpInt,"",j,0);
               }
               portNo--;
             }
           } else if (portIndex==2) {
             if (util.tCom3 == null) {
               (new util()).cclsetData(osName,2203,0,"",(long)2,0);
               for (int j=i;j<(portNo-1);j++) {
                 String tmpString = (new util()).cclgetDataString(osName,2202,j+1,0);
                 (new util()).cclsetData(osName,2202,-1,tmpString,j,0);
                 tmpInt = (new util()).cclgetDataInt(osName,2209,j+1,0);
                 (new util()).cclsetData(osName,2209,tmpInt,"",j,0);
               }
               portNo--;
             }
           } else if (portIndex==3) {
             if (util.tCom4 == null) {
               (new util()).cclsetData(osName,2203,0,"",(long)3,0);
               for (int j=i;j<(portNo-1);j++) {
                 String tmpString = (new util()).cclgetDataString(osName,2202,j+1,0);
                 (new util()).cclsetData(osName,2202,-1,tmpString,j,0);
                 tmpInt = (new util()).cclgetDataInt(osName,2209,j+1,0);
                 (new util()).cclsetData(osName,2209,tmpInt,"",j,0);
               }
               portNo--;
             }
           } else if (portIndex==4) {
             if (util.tUSB == null) {
               (new util()).cclsetData(osName,2203,0,"",(long)4,0);
               for (int j=i;j<(portNo-1);j++) {
                 String tmpString = (new util()).cclgetDataString(osName,2202,j+1,0);
                 (new util()).cclsetData(osName,2202,-1,tmpString,j,0);
                 tmpInt = (new util()).cclgetDataInt(osName,2209,j+1,0);
                 (new util()).cclsetData(osName,2209,tmpInt,"",j,0);
               }
               portNo--;
             }
           }
         }
         if (portNo < 0) portNo = 0;
         (new util()).cclsetData(osName,2201,portNo,"",-1,0);
      } else {
        (new util()).cclsetData(osName,2201,0,"",-1,0);
        (new util()).cclsetData(osName,2203,0,"",(long)0,0);
        (new util()).cclsetData(osName,2203,0,"",(long)1,0);
        (new util()).cclsetData(osName,2203,0,"",(long)2,0);
        (new util()).cclsetData(osName,2203,0,"",(long)3,0);
        (new util()).cclsetData(osName,2203,0,"",(long)4,0);
      }
    }
    (new util()).cclwriteLastEvent(21,-1,-1);
    (new util()).cclsetUPSInfoData(osName,138,18,"",-1,-1,0,-1,0);
    try {
      Thread.sleep(10000);
    } catch (InterruptedException e) {}
    (new util()).cclsetData(osName,145,1,"",-1,0);
    (new util()).cclsetData(osName,115,0,"",-1,0);
    (new util()).cclsetData(osName,122,0,"",-1,0);
    // wait for an exit request
    while ((tmpInt =(new util()).cclgetDataInt(osName,115,-1,0)) == 0) {
      try {
        Thread.sleep(500);
      } catch (InterruptedException e) {}
    }
    boolean needRestart = false;
    // A -1 read is retried up to five times at 500 ms. A return to 0 resumes waiting for a
    // non-zero value, which then shuts down. Still -1 after five retries flags a restart, and any
    // other value shuts down without one.
    if (tmpInt == -1) {
      int count = 0;
      while ((tmpInt = (new util()).cclgetDataInt(osName,115,-1,0)) == -1 && count < 5) {
        count++;
        try {
          Thread.sleep(500);
        } catch (InterruptedException e) {}
      }
      if (tmpInt == 0) {
        while ((tmpInt = (new util()).cclgetDataInt(osName,115,-1,0)) == 0){
          try {
            Thread.sleep(500);
          } catch (InterruptedException e) {}
        }
      } else {
        if (count >= 5) needRestart = true;
      }
    }
    (new util()).cclsetData(osName,145,0,"",-1,0);
    (new util()).cclwriteLastEvent(26,-1,-1);
    (new util()).cclsetUPSInfoData(osName,138,19,"",-1,-1,0,-1,0);
    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {}
    // Same teardown as exitMonitor, without null checks, since both threads were started above on
    // this path.
    util.closeAllPorts();
    tTimer.stop();
    tTimer = null;
    tAction.stop();
    tAction = null;
    (new util()).cclsetData(osName,101,0,"",-1,0);
    (new util()).cclsetData(osName,132,0,"",-1,0);
    (new util()).cclsetData(osName,113,0,"",-1,0);
    (new util()).cclsetData(osName,114,0,"",-1,0);
    (new util()).mWriteCFG(osName);
    (new util()).exitRMIServer(osName);
    (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"monitor exit normally");
    // The restart is launched only after full shutdown and the normal-exit log line; an exec
    // failure is swallowed, and the process exits 0 either way.
    if (needRestart) {
      (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"monitor exit because of rmi exit then monitor restart");

      String [] cmdArray = { "monitor.exe", "  "};
      try {
        // restart service
        Runtime rt = Runtime.getRuntime();
        rt.exec(cmdArray);
      } catch (Exception e) {}
    }
    System.exit(0);
  }
}
