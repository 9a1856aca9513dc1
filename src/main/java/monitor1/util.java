/*
 * Connects the monitor to its RMI server and builds port, alarm and notification handling on top
 * of it. The ccl* wrappers and similar forwarders pass numbered data keys, global or per port and
 * UPS, to Monitor1.myServerObject and return a fixed default when a call throws, so startRMIServer
 * and then startRMIClient must run first. Static fields hold the serial and USB worker threads,
 * the modem threads and the dialogs, and all instances share them; mAutoSearchComPort opens and
 * probes the workers. Status changes pass through setUPSStatusInfo and clearUPSStatusInfo into the
 * event history and the ThreadTimer message ring, and other methods send mail, SMS, popups or wall
 * messages and parse network interface output.
 */
package monitor1;
import java.applet.AudioClip;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;

import privozo.ErrorLog;
import privozo.sutil;

import jalnono.SimpleRMIInterface;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Enumeration;
import javax.comm.CommPortIdentifier;
import javax.swing.UIManager;
import java.io.BufferedReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.Date;
import java.applet.Applet;
import java.net.MalformedURLException;
import java.util.MissingResourceException;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import sclass.ResConstants;
import apple.dts.samplecode.osxadapter.OSXAdapter;
import java.io.InputStream;

/**
 * Every field of the class is static and no constructor is declared, so the shared tool instance
 * and the many throwaway new util() objects created below all act on the same ports, threads,
 * dialogs and server reference.
 */
public class util {
   
   /**
    * Shared instance for callers that need an object; it carries no state of its own, so using it
    * or a fresh util() gives the same results.
    */
   public static util tool = new util();

   /**
    * Kept so the next mPopupWarn call can dispose the dialog still on screen before opening a new
    * one; this field holds at most one warning dialog at a time.
    */
   static WarnDialog warnFrame;
   /**
    * Separate from warnFrame so a fault dialog and a warning dialog can be on screen together;
    * mPopupfault replaces only this one.
    */
   static WarnDialog faultFrame;
   /**
    * Dialog opened by mPopupSch, disposed and replaced on each call in the same way.
    */
   static SchDialog schframe;

   /**
    * Serial worker threads for port slots 0 to 3 (tCom1 to tCom4). Each is created by the matching
    * openBBPort method and set back to null when its port fails to open or is closed, so a null
    * field means the slot is not in use.
    */
   static ThreadCom1 tCom1 = null;
   static ThreadCom1 tCom2 = null;
   static ThreadCom1 tCom3 = null;
   static ThreadCom1 tCom4 = null;
   /**
    * Worker for port slot 4, reported as "USB". Unlike the serial slots it is kept after a failed
    * open and is released only by closeUSB.
    */
   static ThreadUSB tUSB = null;
   /**
    * Started by the first SendModemCommand call; while it is referenced, later calls queue their
    * messages into this thread's ring instead of starting another thread.
    */
   static ModemCom modemCom = null;
   /**
    * Pager dialing thread; SendPager and SendTestPager start a new one only while this field is
    * null.
    */
   static DialModem dialmodem = null;

   /**
    * Clip currently held, stopped by PlaySound before a new clip replaces it.
    */
   static AudioClip mus = null;

   /**
    * Launches the local RMI server process for the given platform code. The switch only prepares
    * cmdArray; the exec branch below decides which form runs, so codes 1, 11, 12, 23 and 29 ignore
    * the array and start a service by name instead.
    */
   public void startRMIServer(int osName) {
      String cmdArray[] = { "jalnoNo.exe", "  " };

      switch (osName) {
      case 1:
      case 2:
      case 10:
      case 11:
      case 12:
      case 23:
      case 29:
         break;
      case 6:
         // Code 6 runs the executable inside an application bundle, relative to the working
         // directory.
         cmdArray[0] = "./jalnoNo.app/Contents/MacOS/jalnoNo";
         cmdArray[1] = "&";
         break;
      case 21:
         // Code 21 builds one command line that runs the server class from Application.jar,
         // prefixed by getPath, which returns the user.dir property.
         String tmpC = "java -cp ";
         tmpC = tmpC + getPath(Monitor1.osName) + "Application.jar jalnono.jalnoNo";
         cmdArray[0] = tmpC;
         break;
      default:
         cmdArray[0] = "./jalnoNo";
         cmdArray[1] = "&";
         break;
      }

      try {

         final Runtime rt = Runtime.getRuntime();
         Process child;

         // these platforms start the listener as a service
         if (osName == 1 || osName == 11 || osName == 12 || osName == 23
               || osName == 29) {
            // The child process is neither waited on nor read; the method returns as soon as exec
            // succeeds.
            child = rt.exec("Net Start UPSRMI");
         } else if (osName == 21) {
            // Runtime.exec with a single string splits it on whitespace, so the java -cp command
            // line built above becomes separate arguments.
            child = rt.exec(cmdArray[0]); // java -cp
         } else {
            // Codes 2 and 10, and the default case, run the array form. Codes 2 and 10 keep the
            // "jalnoNo.exe" entry and pass the two-space second element as an argument.
            child = rt.exec(cmdArray);
         }

      } catch (Exception e) {
         // Any failure to start the process prints the exception and ends the whole JVM with
         // status -1, so a failed launch stops the monitor instead of leaving it without a server.
         System.out.println(e);
         System.exit(-1);
      }
   }

   /**
    * Asks the server to stop for the given platform code; any remote failure, including a null
    * server reference, is silently dropped.
    */
   void stopRMIServer(int platform) {
      try {
         Monitor1.myServerObject.RMIServerStop(platform);
      } catch (Exception ee) {
      }
   }

   /**
    * Same pattern as stopRMIServer but calls the server's exit method; errors are dropped.
    */
   void exitRMIServer(int platform) {
      try {
         Monitor1.myServerObject.RMIServerExit(platform);
      } catch (Exception ee) {
      }
   }

   /**
    * Connects Monitor1.myServerObject to the RMI server, reading the port from portConfig.rmi in
    * the sutil.getPath directory and keeping 2099 when the file is absent or its first line does
    * not parse.
    */
   void startRMIClient() {
      String filePath = "";
      String cclReturn = "";
      String port = "2099";
      String serverName = "";

      // The host is fixed to the loopback address, so the lookup always targets the local machine.
      serverName = "127.0.0.1";

      if (serverName.equals(""))
         serverName = "127.0.0.1";

      /* get the port number, need the root string */
      filePath = sutil.getPath();
      // The file name is appended directly, so the path from sutil.getPath has to end with a
      // separator already.
      filePath = filePath + "portConfig.rmi";

      try {
         FileInputStream fis = new FileInputStream(filePath);
         InputStreamReader isr = new InputStreamReader(fis);
         LineNumberReader lnr = new LineNumberReader(isr);

         try {
            cclReturn = lnr.readLine();
            if (cclReturn != null) {
               // The port is the text between the first '=' and the first '.' of the first line:
               // for "port=2099." this yields "2099". When the '.' comes before the '=', substring
               // throws and the default stays.
               int first = cclReturn.indexOf("=");
               int second = cclReturn.indexOf(".");
               if (first != -1 && second != -1) {
                  first = first + 1;
                  try {
                     port = cclReturn.substring(first, second);
                  } catch (Exception e) {
                  }
               }
            }
         } catch (IOException io) {
         }

         // The readers are closed only on the path where the file opened; a missing file jumps
         // straight to the catch and keeps the default port.
         lnr.close();
         isr.close();
         fis.close();
      } catch (FileNotFoundException f) {
      } catch (IOException io) {
      }

      final String tmpString = "rmi://" + serverName + ":" + port
            + "/SimpleRMIImpl";

      // lookup is tried up to nine times, 3 seconds apart
      try {
         // Each nested catch pauses and tries again, so a server that is still starting has about
         // 24 seconds (eight 3-second pauses) to register. If the ninth lookup also fails,
         // myServerObject keeps whatever it held before, possibly null, and the forwarding
         // wrappers below then return their defaults.
         Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
      } catch (Exception ee) {
         try {
            Thread.sleep(3000);
         } catch (InterruptedException e2) {
         }
         try {
            Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
         } catch (Exception eee) {
            try {
               Thread.sleep(3000);
            } catch (InterruptedException e2) {
            }
            try {
               Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
            } catch (Exception e4) {
               try {
                  Thread.sleep(3000);
               } catch (InterruptedException e2) {
               }
               try {
                  Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
               } catch (Exception e5) {
                  try {
                     Thread.sleep(3000);
                  } catch (InterruptedException e2) {
                  }
                  try {
                     Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
                  } catch (Exception e6) {
                     try {
                        Thread.sleep(3000);
                     } catch (InterruptedException e2) {
                     }
                     try {
                        Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
                     } catch (Exception e7) {
                        try {
                           Thread.sleep(3000);
                        } catch (InterruptedException e2) {
                        }
                        try {
                           Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
                        } catch (Exception e8) {
                           try {
                              Thread.sleep(3000);
                           } catch (InterruptedException e2) {
                           }
                           try {
                              Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
                           } catch (Exception e9) {
                              try {
                                 Thread.sleep(3000);
                              } catch (InterruptedException e2) {
                              }
                              try {
                                 Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
                              } catch (Exception e10) {
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Same port file, parsing and URL as startRMIClient but with only three attempts one second
    * apart, so it gives up after about two seconds of waiting.
    */
   void startRMIClient1() {
      String filePath = "";
      String cclReturn = "";
      String port = "2099";
      String serverName = "";

      serverName = "127.0.0.1";

      if (serverName.equals(""))
         serverName = "127.0.0.1";

      /* get the port number, need the root string */
      filePath = sutil.getPath();
      filePath = filePath + "portConfig.rmi";

      try {
         FileInputStream fis = new FileInputStream(filePath);
         InputStreamReader isr = new InputStreamReader(fis);
         LineNumberReader lnr = new LineNumberReader(isr);

         try {
            cclReturn = lnr.readLine();
            if (cclReturn != null) {
               int first = cclReturn.indexOf("=");
               int second = cclReturn.indexOf(".");
               if (first != -1 && second != -1) {
                  first = first + 1;
                  try {
                     port = cclReturn.substring(first, second);
                  } catch (Exception e) {
                  }
               }
            }
         } catch (IOException io) {
         }

         lnr.close();
         isr.close();
         fis.close();
      } catch (FileNotFoundException f) {
      } catch (IOException io) {
      }

      final String tmpString = "rmi://" + serverName + ":" + port
            + "/SimpleRMIImpl";

      try {
         Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
      } catch (Exception ee) {

         try {
            Thread.sleep(1000);
         } catch (InterruptedException e2) {
         }
         try {
            Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
         } catch (Exception eee) {
            try {
               Thread.sleep(1000);
            } catch (InterruptedException e2) {
            }

            try {
               Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
            } catch (Exception e4) {
            }
         }
      }
   }

   /**
    * Thin forwarder: passes the port slot to the server and ignores any failure.
    */
   void setAUPSMasterData(int portIndex) {
      try {
         Monitor1.myServerObject.setAUPSMasterData(portIndex);
      } catch (Exception ee) {
      }
   }

   /**
    * Asks the server to copy module data for one UPS on one port; totalCnt is passed through
    * unchanged and failures are dropped.
    */
   void cclcopy3A3ModuleData(int portIndex, int upsIndex, int totalCnt) {
      try {
         Monitor1.myServerObject.copy3A3ModuleData(portIndex, upsIndex, totalCnt);
      } catch (Exception ee) {
      }
   }

   /**
    * Asks the server to reinitialise; mAutoSearchComPort calls this after closing the ports and
    * before clearing the port info.
    */
   void cclInitPelreNex() {
      try {
         Monitor1.myServerObject.initPelreNex();
      } catch (Exception ee) {
      }
   }

   /**
    * Records eventID as the newest event for every UPS on every configured port in the chosen data
    * buffer. Key 2201 gives the number of configured port entries (only 1 to 5 is accepted), 2209
    * maps each entry to a physical port slot with -1 for unused, and 2203 gives the UPS count on
    * that slot.
    */
   void setGeneralLastEvent(int eventID, int viewBuffer) {
      int i = 0;
      int j = 0;
      int portNo = 0;
      int upsNo = 0;
      int portIndex = 0;
      int tmpInt = 0;
      long tmpLong = 0;

      // Read once, so every UPS updated by this call gets the same timestamp.
      final long currentTime = System.currentTimeMillis();

      portNo = cclgetDataInt(Monitor1.osName, 2201, -1, viewBuffer);
      // A failed remote read returns 1 from cclgetDataInt, which passes this check and leads to
      // one pass of the loop.
      if (portNo <= 0 || portNo > 5) {
         return;
      }

      for (i = 0; i < portNo; i++) {

         portIndex = cclgetDataInt(Monitor1.osName, 2209, i, viewBuffer);
         if (portIndex == -1) {
            continue;
         }

         upsNo = cclgetDataInt(Monitor1.osName, 2203, portIndex, viewBuffer);

         for (j = 0; j < upsNo; j++) {
            // move the last event (706) to the previous event (705)
            tmpInt = cclgetUPSInfoInt(Monitor1.osName, 706, portIndex, j, -1,
                  viewBuffer);
            // cclsetUPSInfoData takes an int value, a string and a long value in that order;
            // callers fill the one the key uses and pass "" and -1 for the others, so the event id
            // travels in the int slot here.
            cclsetUPSInfoData(Monitor1.osName, 705, tmpInt, "", -1, portIndex, j, -1,
                  viewBuffer);

            // time need to handle as long, otherwise it is negative value
            tmpLong = cclgetUPSInfoLong(Monitor1.osName, 710, portIndex, j, viewBuffer);
            cclsetUPSInfoData(Monitor1.osName, 709, -1, "", tmpLong, portIndex, j, -1,
                  viewBuffer);

            // Only after both the event and the time have been copied into 705 and 709 are the new
            // values written; reversing the order would copy the new event onto itself and lose
            // the previous one.
            cclsetUPSInfoData(Monitor1.osName, 706, eventID, "", -1, portIndex, j,
                  -1, viewBuffer);

            cclsetUPSInfoData(Monitor1.osName, 710, -1, "", currentTime, portIndex, j,
                  -1, viewBuffer);
         }
      }
   }

   /**
    * Adjusts the value under key 702 for one UPS by addCount, but only when the stored value is
    * above 0 and not above oldBackup; a negative sum is clamped to 0. For example 300 with
    * oldBackup 600 and addCount -60 becomes 240, 40 with addCount -60 becomes 0, and 0 or 700 is
    * left unchanged.
    */
   void updateCountdownTimer(int oldBackup, int addCount, int viewBuffer,
         int portIndex, int upsIndex) {
      final long currentTime = System.currentTimeMillis();
      int tmpInt = 0;

      tmpInt = cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, viewBuffer);

      if (tmpInt > 0 && tmpInt <= oldBackup) {

         tmpInt = tmpInt + addCount;
         if (tmpInt < 0)
            tmpInt = 0;

         cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, portIndex, upsIndex, -1,
               viewBuffer);
      }
   }

   /**
    * Generic write of a global key; the int, string and long slots are filled as the key needs.
    * Returns the server's result, or 1 when the call throws, so a return of 1 does not by itself
    * show that the server was reached.
    */
   int cclsetData(int platform, int index, int dataInt, String dataString, long dataLong, int bufferIndex) {
      int cclReturn = 1;
      try {
         cclReturn = Monitor1.myServerObject.setData(platform, index, dataInt, dataString, dataLong, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   /**
    * Variant whose second value is an int (d1) instead of a string; same default of 1 on failure.
    */
   int cclsetDataIntExt(int platform, int index, int dataInt, int d1, long dataLong, int bufferIndex) {
      int cclReturn = 1;
      try {
         cclReturn = Monitor1.myServerObject
               .setDataIntExt(platform, index, dataInt, d1, dataLong, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   /**
    * Reads a long-valued global key; 1 comes back when the remote call fails.
    */
   long cclgetDataLong(int platform, int index, int bufferIndex) {
      long cclReturn = 1;
      try {
         cclReturn = Monitor1.myServerObject.getDataLong(platform, index, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   /**
    * Reads an int-valued key, with arrayIndex picking an element (-1 where the key is a single
    * value). A failure returns 1, except for key 115, where the failure is also appended to the
    * error log files with a size limit of 1000000 and -1 is returned instead.
    */
   int cclgetDataInt(int platform, int index, int arrayIndex, int bufferIndex) {
      int cclReturn = 1;
      try {
         cclReturn = Monitor1.myServerObject.getDataInt(platform, index, arrayIndex, bufferIndex);
      } catch (Exception ee) {
         if (index == 115) {
            ErrorLog error = new ErrorLog();
            error.WriteErrorLog("UPSPILOT.ERR",
                  "UPSPILOT.TMP",
                  1000000,
                  "get 115 value error: "
                        + cclReturn + ee.toString());
            return -1;
         }
      }
      return cclReturn;
   }

   /**
    * String read of a key; a remote failure and a null reply both come back as an empty string, so
    * callers can use equals on the result without a null check.
    */
   String cclgetDataString(int platform, int index, int arrayIndex, int bufferIndex) {
      String cclReturn = "";
      try {
         cclReturn = Monitor1.myServerObject.getDataString(platform, index, arrayIndex, bufferIndex);
      } catch (Exception ee) {
      }
      if (cclReturn == null)
         cclReturn = "";
      return cclReturn;
   }

   /**
    * Like cclgetDataString with an extra ext argument passed to the server; the same empty-string
    * normalisation applies.
    */
   String cclgetDataStringExt(int platform, int index, int arrayIndex, int bufferIndex, int ext) {
      String cclReturn = "";
      try {
         cclReturn = Monitor1.myServerObject.getDataStringExt(platform, index, arrayIndex, bufferIndex,
               ext);
      } catch (Exception ee) {
      }
      if (cclReturn == null)
         cclReturn = "";

      return cclReturn;
   }

   /**
    * Int read with an ext argument; unlike cclgetDataInt it returns -1 on failure.
    * updateRemoteDownAgents uses it with key 2204 and the UPS index as ext.
    */
   int cclgetDataIntExt(int platform, int index, int arrayIndex, int bufferIndex, int ext) {
      int cclReturn = -1;
      try {
         cclReturn = Monitor1.myServerObject.getDataIntExt(platform, index, arrayIndex, bufferIndex, ext);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   /**
    * Per-UPS int read addressed by port slot, UPS index and an optional array element; -1 on
    * failure.
    */
   int cclgetUPSInfoInt(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
      int cclReturn = -1;
      try {
         cclReturn = Monitor1.myServerObject
               .getUPSInfoInt(platform, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   /**
    * Per-UPS long read, used for the 710 timestamp; it returns 1, not -1, on failure.
    */
   long cclgetUPSInfoLong(int platform, int index, int portIndex, int UPSIndex, int bufferIndex) {
      long cclReturn = 1;
      try {
         cclReturn = Monitor1.myServerObject.getUPSInfoLong(platform, index, portIndex, UPSIndex, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   /**
    * Per-UPS string read; a failure and a null reply both become an empty string.
    */
   String cclgetUPSInfoString(int platform, int index, int portIndex, int UPSIndex, int arrayIndex,
         int bufferIndex) {
      String cclReturn = "";
      try {
         cclReturn = Monitor1.myServerObject.getUPSInfoString(platform, index, portIndex, UPSIndex, arrayIndex,
               bufferIndex);
      } catch (Exception ee) {
      }
      if (cclReturn == null)
         cclReturn = "";
      return cclReturn;
   }

   /**
    * Per-UPS write: d1, s1 and L1 are the int, string and long values and i1 the array element.
    * Returns 1 when the remote call throws.
    */
   int cclsetUPSInfoData(int platform, int index, int d1, String s1, long L1, int portIndex,
         int UPSIndex, int i1, int bufferIndex) {
      int cclReturn = 1;
      try {
         cclReturn = Monitor1.myServerObject.setUPSInfoData(platform, index, d1, s1, L1, portIndex, UPSIndex,
               i1, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   /**
    * Resets the stored readings of one UPS in buffer 0 by writing 0 to a fixed list of keys, then
    * copies key 809 into 702. Key 809 is not in the zeroed list, so the value copied is the one
    * held before the reset. The buffer is always 0 here, whatever buffer the caller was viewing.
    */
   void clearUPSInfoData(int portIndex, int UPSIndex) {
      cclsetUPSInfoData(Monitor1.osName, 902, 0, "", -1, portIndex, UPSIndex, -1, 0); // (int value, String stringvalue, long longvalue, int ppp, int uuu, int ii, int way)
      cclsetUPSInfoData(Monitor1.osName, 901, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 906, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 907, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 908, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 909, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 910, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 913, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 914, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 915, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 916, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 1003, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 1006, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 1007, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 1008, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 1002, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 1004, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 1005, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 1009, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 1010, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 1011, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 1012, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 1013, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 1014, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 1015, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 1016, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 1017, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 1018, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 1019, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 801, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 802, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 803, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 806, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 805, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 817, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 505, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 506, 0, "", -1, portIndex, UPSIndex, -1, 0);
      cclsetUPSInfoData(Monitor1.osName, 507, 0, "", -1, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 804, 0, "", -1, portIndex, UPSIndex, -1, 0);

      // 702 is reset from the value held in 809
      int tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 809, portIndex, UPSIndex, -1, 0);

      cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, portIndex, UPSIndex, -1, 0);

   }

   /**
    * Asks the server to save its configuration; returns 0 if the call fails.
    */
   int mWriteCFG(int platform) {
      int cclReturn = 0;
      try {
         cclReturn = Monitor1.myServerObject.WriteCFG(platform);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   /**
    * Asks the server to load its configuration; 0 on failure.
    */
   int mReadCFG(int platform) {
      int cclReturn = 0;
      try {
         cclReturn = Monitor1.myServerObject.ReadCFG(platform);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   /**
    * Asks the server to initialise its data memory from the loaded configuration; 0 on failure.
    */
   int mInitMemoryWithCFG(int platform) {
      int cclReturn = 0;
      try {
         cclReturn = Monitor1.myServerObject.InitMemoryWithCFG(platform);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   /**
    * Asks the server to initialise its data memory without a configuration; 0 on failure.
    */
   int mInitMemoryWithoutCFG(int platform) {
      int cclReturn = 0;
      try {
         cclReturn = Monitor1.myServerObject.InitMemoryWithoutCFG(platform);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

    /**
     * Appends "uType,nError,serialNum" to the 32-slot ring in ThreadTimer.messageQueueBuffer.
     * messageQueueWrite holds the slot last written, so the entry goes one past it; when that
     * would be 32 or more, or negative, it goes to slot 0. This method does not look at
     * messageQueueRead, so 32 writes without a read overwrite unread entries.
     */
    int writeMessageLost( int uType, int nError, String serialNum) {
        int cclReturn = 0;
        if( ThreadTimer.messageQueueWrite+1<32 && ThreadTimer.messageQueueWrite+1>=0 ) {
            // The entry is built in four steps, each rereading the slot just written; the result
            // equals the three fields joined by commas, so 175, 1 and serial S give "175,1,S".
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append(String.valueOf(uType)).append(",").toString();
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append(ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1]).append(String.valueOf(nError)).toString();
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append(ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1]).append(",").toString();
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append(ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1]).append(serialNum).toString();
            ThreadTimer.messageQueueWrite++;
        } else {
            // Wrap-around: with messageQueueWrite at 31 the entry lands in slot 0 and the index
            // becomes 0.
            ThreadTimer.messageQueueBuffer[0] = new StringBuffer().append(String.valueOf(uType)).append(",").toString();
            ThreadTimer.messageQueueBuffer[0] =  new StringBuffer().append(ThreadTimer.messageQueueBuffer[0]).append(String.valueOf(nError)).toString();
            ThreadTimer.messageQueueBuffer[0] =  new StringBuffer().append(ThreadTimer.messageQueueBuffer[0]).append(",").toString();
            ThreadTimer.messageQueueBuffer[0] = new StringBuffer().append(ThreadTimer.messageQueueBuffer[0]).append(serialNum).toString();
            ThreadTimer.messageQueueWrite = 0;
        }
        // Returns 1 in both branches.
        return 1;

    }

    /**
     * Same ring and format as writeMessageLost, with an int third field; setUPSStatusInfo calls it
     * with a message id, port slot and UPS index, so (177, 0, 2) stores "177,0,2".
     */
    int WriteMessageQueue( int uType, int nError, int nValue) {
        int cclReturn = 0;
        if( ThreadTimer.messageQueueWrite+1<32 && ThreadTimer.messageQueueWrite+1>=0 ) {
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append(String.valueOf(uType)).append( "," ).toString();
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append( ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] ).append( String.valueOf(nError) ).toString();
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append( ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] ).append(",").toString();
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append( ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] ).append( String.valueOf(nValue) ).toString();
            ThreadTimer.messageQueueWrite++;
        } else {
            ThreadTimer.messageQueueBuffer[0] = new StringBuffer().append(String.valueOf(uType)).append( "," ).toString();
            ThreadTimer.messageQueueBuffer[0] = new StringBuffer().append( ThreadTimer.messageQueueBuffer[0] ).append( String.valueOf(nError) ).toString();
            ThreadTimer.messageQueueBuffer[0] = new StringBuffer().append( ThreadTimer.messageQueueBuffer[0] ).append(",").toString();
            ThreadTimer.messageQueueBuffer[0] = new StringBuffer().append( ThreadTimer.messageQueueBuffer[0] ).append( String.valueOf(nValue) ).toString();
            ThreadTimer.messageQueueWrite = 0;
        }
        return 1;
    }

    /**
     * Advances messageQueueRead first and returns the slot it then points at, so both indexes name
     * the slot last used. Nothing here checks that the slot holds an unread entry: a slot never
     * written returns null, and reading past the writer returns older entries again.
     */
    String ReadMessageQueue() {
        int cclReturn = -1;
        ThreadTimer.messageQueueRead++;
        if( ThreadTimer.messageQueueRead>=32 || ThreadTimer.messageQueueRead<0 )
            ThreadTimer.messageQueueRead = 0;

        return ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueRead];
    }

    /**
     * Searches the candidate ports for UPS units and rewrites the port configuration. Existing
     * workers are closed, the server and its port info are reset, then up to four serial ports
     * and, on some platform codes, the USB worker are opened with autoSearch set, and the method
     * blocks until they finish or the time limit passes. Key 114 stays 1 for the duration. Returns
     * 1 if any port found a UPS, otherwise -1.
     */
    int mAutoSearchComPort() {
        int a,b;
        int cclReturn = -1;
        int upsCount=0;
        // Receives the names of serial ports that the comm library reports and that also appear in
        // the saved port list (keys 2207/2208).
        String[] PortName = new String[100];

        // mark the auto search as running
        cclsetData( Monitor1.osName, 114, 1,"",(long)-1, 0 );
        // Closing first leaves every slot null, so the open calls below create fresh worker
        // threads.
        closeAllPorts();

        cclInitPelreNex();

        clearPortInfo();

        // Code 21 skips re-registering the port list.
        if( Monitor1.osName != 21 )
            new util().InitComPort( Monitor1.osName );

        switch( Monitor1.osName ) {
            case 6:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                // These codes always probe USB; codes 8 and 24 do so only when Monitor1.osVersion
                // is at least 6.
                openUSB();
                if( tUSB!= null )
                    tUSB.autoSearch = 1 ;
                break;
            case 8:
            case 24:
                if( Monitor1.osVersion >= 6 ) {
                    openUSB();
                    if( tUSB!= null )
                        tUSB.autoSearch = 1 ;
                }
                break;
        }

        upsCount = 0;
        int portNo = 0;
        // Serial enumeration is skipped entirely for code 6 on an i386 architecture; InitComPort
        // and updateCOMPort return early under the same test.
        if( !( Monitor1.osName == 6 && System.getProperty("os.arch").equalsIgnoreCase("i386") ) ) {
            // Registers any saved port names the comm library does not list, so the enumeration
            // below can include them.
            updateCOMPort();

            Enumeration autoports = CommPortIdentifier.getPortIdentifiers();
            CommPortIdentifier autoportId = null;

            if( autoports!=null ) {
                while ( autoports.hasMoreElements() ) {
                    autoportId = (CommPortIdentifier) autoports.nextElement();
                    // Only serial ports that are also in the saved list are kept; other port types
                    // and unlisted names are ignored.
                    if( autoportId.getPortType() == CommPortIdentifier.PORT_SERIAL ) {
                        if( checkPortExist( autoportId.getName() ) ) {
                            PortName[portNo] = autoportId.getName();
                            portNo++;
                        }
                    }
                }
                // sort the ports by their COM number
                switch( Monitor1.osName ) {
                    case 1:
                    case 2:
                    case 10:
                    case 11:
                    case 12:
                    case 23:
                    case 29:
                        // Ports are reordered by COM number only when more than four were found:
                        // with four or fewer every one is tried anyway, but beyond four only the
                        // first names that open take the four slots. COM10, COM3, COM1, COM7, COM2
                        // becomes COM1, COM2, COM3, COM7, COM10, so COM10 is tried last.
                        if( portNo > 4 ) {
                            for(  a=0; a<portNo-1; a++ ) {
                                for( b=a+1; b<portNo; b++ ) {
                                    int tmpInt, portNum1, portNum2;
                                    String tmpString;

                                    // The number is whatever follows "COM"; a suffix that does not
                                    // parse counts as 0 and sorts first, and a name without "COM"
                                    // is never swapped, so it stays at its index.
                                    tmpInt = PortName[a].indexOf( "COM", 0 );
                                    if( tmpInt != -1 ) {
                                        tmpString = PortName[a].substring( tmpInt+3, PortName[a].length() );
                                        try {
                                            portNum1 = Integer.parseInt( tmpString );
                                        }
                                        catch( Exception e ) {
                                            portNum1 = 0;
                                        }
                                        tmpInt = PortName[b].indexOf( "COM", 0 );
                                        if( tmpInt != -1 ) {
                                            tmpString = PortName[b].substring( tmpInt+3, PortName[b].length() );
                                            try {
                                                portNum2 = Integer.parseInt( tmpString );
                                            }
                                            catch( Exception e ) {
                                                portNum2 = 0;
                                            }
                                            // Exchange sort: after the inner loop ends, the
                                            // smallest number among positions a onward sits at
                                            // position a.
                                            if( portNum1 > portNum2 ) {
                                                tmpString = PortName[a];
                                                PortName[a] = PortName[b];
                                                PortName[b] = tmpString;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }

                upsCount = 0;
                // upsCount here counts slots filled, not UPS units. A port that fails to open
                // leaves its slot null, so the next name is tried in the same slot; a fifth or
                // later name is used only when earlier ones failed to open.
                for( a=0; a<portNo; a++ ) {
                    if( upsCount==0 ) {
                        // Every probe uses 2400 baud.
                        openBBPort1( 2400, PortName[a] );
                        if( tCom1!= null ) {
                            tCom1.autoSearch = 1 ;
                            upsCount++;
                        }
                    }
                    else if( upsCount==1 ) {
                        openBBPort2( 2400, PortName[a] );
                        if( tCom2!= null ) {
                            tCom2.autoSearch = 1 ;
                            upsCount++;
                        }
                    }
                    else if( upsCount==2 ) {
                        openBBPort3( 2400, PortName[a] );
                        if( tCom3!= null ) {
                            tCom3.autoSearch = 1 ;
                            upsCount++;
                        }
                    }
                    else if( upsCount==3 ) {
                        openBBPort4( 2400, PortName[a] );
                        if( tCom4!= null ) {
                            tCom4.autoSearch = 1 ;
                            upsCount++;
                        }
                    }
                }
            }
            else {
                cclReturn = -1;

            }
        }

        // wait up to three minutes for all searching ports to finish
        long ddd = System.currentTimeMillis();
        // The loop ends when no open worker still has autoSearch at 1, or after 180000 ms, polling
        // once a second; a worker that keeps the flag at 1 costs the full wait.
        while( ( ( tCom1!=null && tCom1.autoSearch == 1 ) ||
                 ( tCom2!=null && tCom2.autoSearch == 1 ) ||
                 ( tCom3!=null && tCom3.autoSearch == 1 ) ||
                 ( tCom4!=null && tCom4.autoSearch == 1 ) ||
                 ( tUSB!=null && tUSB.autoSearch == 1 ) ) &&
                 System.currentTimeMillis()-ddd < 180000L ) {
            try{ java.lang.Thread.sleep( 1000 ); } catch( Exception err ) {}
        }

        upsCount = 0;
        // Found ports are written in compact order: upsCount becomes each entry's position, 2202
        // stores the port name at that position and 2209 the physical slot 0 to 4. If only tCom2
        // and USB found a UPS, position 0 holds tCom2's name with slot 1, position 1 holds "USB"
        // with slot 4, and 2201 ends up 2.
        if( tCom1!=null && tCom1.foundUPS==1 ) {
            cclReturn = 1;
            cclsetData( Monitor1.osName, 2202, -1, tCom1.sPortName, upsCount, 0);

            cclsetData( Monitor1.osName, 2209, 0, "", upsCount, 0);

            upsCount++;
        }
        else {
            // A slot with no UPS gets a UPS count of 0 in key 2203, addressed by the slot number
            // in the long argument, and its worker is closed.
            cclsetData( Monitor1.osName, 2203, 0, "", 0, 0);
            closeBBPort1();
        }

        if( tCom2!=null && tCom2.foundUPS==1 ) {
            cclReturn = 1;
            cclsetData( Monitor1.osName, 2202, -1, tCom2.sPortName, upsCount, 0);

            cclsetData( Monitor1.osName, 2209, 1, "", upsCount, 0);

            upsCount++;
        }
        else {
            cclsetData( Monitor1.osName, 2203, 0, "", 1, 0);
            closeBBPort2();
        }

        if( tCom3!=null && tCom3.foundUPS==1 ) {
            cclReturn = 1;
            cclsetData( Monitor1.osName, 2202, -1, tCom3.sPortName, upsCount, 0);

            cclsetData( Monitor1.osName, 2209, 2, "", upsCount, 0);

            upsCount++;
        }
        else {
            cclsetData( Monitor1.osName, 2203, 0, "", 2, 0);
            closeBBPort3();
        }

        if( tCom4!=null && tCom4.foundUPS==1 ) {
            cclReturn = 1;
            cclsetData( Monitor1.osName, 2202, -1, tCom4.sPortName, upsCount, 0);

            cclsetData( Monitor1.osName, 2209, 3, "", upsCount, 0);

            upsCount++;
        }
        else {
            cclsetData( Monitor1.osName, 2203, 0, "", 3, 0);
            closeBBPort4();
        }

        switch( Monitor1.osName ) {
            case 6:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                // openUSB leaves tUSB set whenever it runs and nothing in between releases it, so
                // it is used here without a null check.
                if( tUSB.foundUPS==1 ) {
                    cclReturn = 1;
                    cclsetData( Monitor1.osName, 2202, -1, "USB", upsCount, 0);

                    cclsetData( Monitor1.osName, 2209, 4, "", upsCount, 0);

                    upsCount++;
                }
                else {
                    cclsetData( Monitor1.osName, 2203, 0, "", 4, 0);
                    closeUSB();
                }
                break;
            case 8:
            case 24:
                if( Monitor1.osVersion >= 6 && tUSB.foundUPS==1 ) {
                    cclReturn = 1;
                    cclsetData( Monitor1.osName, 2202, -1, "USB", upsCount, 0);

                    cclsetData( Monitor1.osName, 2209, 4, "", upsCount, 0);

                    upsCount++;
                }
                else {
                    cclsetData( Monitor1.osName, 2203, 0, "", 4, 0);
                    closeUSB();
                }
                break;
        }


        // 2201 is the number of compact entries just written, 0 when nothing was found.
        cclsetData( Monitor1.osName, 2201, upsCount,"",(long)-1, 0 );

        // The new port list is saved before key 114 is cleared.
        mWriteCFG( Monitor1.osName );

        cclsetData( Monitor1.osName, 114, 0,"",(long)-1, 0 );

        // Key 135 is set to 1 after every search, whether anything was found or not.
        cclsetData( Monitor1.osName, 135, 1,"",(long)-1, 0 );

        return cclReturn;
    }

    /**
     * Re-scans the comm library and, for the listed platform codes, stores the serial port names
     * in key 2208 by position with their count in 2207. When no name was recorded, addComPort
     * registers the names saved by an earlier run instead.
     */
    public void InitComPort( int osName ) {
    	if( osName == 6 && System.getProperty("os.arch").equalsIgnoreCase("i386") )
        	return;

    	CommPortIdentifier.initAgain();
        Enumeration ports = CommPortIdentifier.getPortIdentifiers();
        if (ports == null) {
        	addComPort( osName );
        }
        CommPortIdentifier portId;

        int portCount = 0;
        while (ports.hasMoreElements()) {
            portId = (CommPortIdentifier) ports.nextElement();
            if( portId.getPortType() != CommPortIdentifier.PORT_SERIAL )
                continue;
            switch( osName ) {
                case 1:
                case 2:
                case 6:
                case 10:
                case 11:
                case 12:
                case 21:
                case 23:
                case 29:
                    // Other platform codes record nothing, so portCount stays 0 and the saved
                    // names are registered below.
                    cclsetData( Monitor1.osName, 2208, -1, portId.getName(), portCount,  0 );
                    portCount++;
                    break;
            }
        }

        switch( osName ) {
            case 1:
            case 2:
            case 6:
            case 10:
            case 11:
            case 12:
            case 21:
            case 23:
            case 29:
                // The count is overwritten only when at least one port was seen, so an empty scan
                // leaves the earlier count in place for addComPort to read.
                if( portCount > 0 )
                    cclsetData( Monitor1.osName, 2207, portCount, "",  -1, 0 );
                break;

        }


        if (portCount == 0) {
        	addComPort( osName );
        }

        portCount = 0;
        while (ports.hasMoreElements()) {
            portId = (CommPortIdentifier) ports.nextElement();
            portCount++;
        }
    }

    /**
     * Adds the saved port names back into the comm library as serial ports. The saved count from
     * 2207 is clamped: anything below 0 or above 4 is treated as 0, so no names are added. Code 21
     * reads the names but registers none.
     */
    void addComPort( int osName ) {
       	int tmpInt = cclgetDataInt( Monitor1.osName, 2207, -1, 0 );
       	if( tmpInt<0 || tmpInt>4 )
       		tmpInt = 0;
       	for( int i=0; i<tmpInt; i++ ) {
       		String sPortName = cclgetDataString( Monitor1.osName, 2208, i, 0 );
            if( Monitor1.osName != 21 )
                CommPortIdentifier.addPortName( sPortName, CommPortIdentifier.PORT_SERIAL, null );
       	}
    }

    /**
     * Shows a warning dialog centred on screen on the listed platform codes and on code 6; on any
     * other code nothing is shown. Returns 1 in every case, and an exception while building or
     * showing the dialog is dropped.
     */
    int mPopupWarn( String warningMessage, int MaxHeight, int Location, int TimeOutSecs ) {
        boolean packFrame = false;
        boolean bXServer = false;
        if( Monitor1.osName == 6 ) {
            bXServer = true;
        }

        if( Monitor1.osName == 11 || Monitor1.osName == 23 ||
            Monitor1.osName == 2 || Monitor1.osName == 10 ||
            Monitor1.osName == 29 || Monitor1.osName == 1 ||
            Monitor1.osName == 12 || bXServer ) {

            try {
                // The system look and feel is set on every call, before the dialog is built, so
                // the dialog is created with it.
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

                // The previous warning dialog, if any, is disposed first, so only one stays open
                // through this field.
                if( warnFrame!=null ) {
                    warnFrame.dispose();
                    warnFrame = null;
                }
                warnFrame = new WarnDialog( warningMessage, MaxHeight, Location, TimeOutSecs );

                // packFrame is false, so the dialog keeps the size WarnDialog gave it and is only
                // validated.
                if ( packFrame ) {
                    warnFrame.pack();
                }
                else {
                    warnFrame.validate();
                }

                // The frame size is clamped to the screen before centring; a 400x300 dialog on a
                // 1280x1024 screen is placed at (440, 362).
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                Dimension frameSize = warnFrame.getSize();
                if (frameSize.height > screenSize.height) {
                    frameSize.height = screenSize.height;
                }
                if (frameSize.width > screenSize.width) {
                    frameSize.width = screenSize.width;
                }
                warnFrame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

                warnFrame.setVisible(true);
                warnFrame.show();
                warnFrame.toFront();
            }
            catch(Exception exception) {
            }

        }
        return 1;
    }

    /**
     * Same display logic as mPopupWarn but holds its dialog in faultFrame, so a fault dialog does
     * not close a warning dialog and the other way round.
     */
    int mPopupfault( String warningMessage, int MaxHeight, int Location, int TimeOutSecs ) {
        boolean packFrame = false;
        boolean bXServer = false;
        if( Monitor1.osName == 6 ) {
            bXServer = true;
        }

        if( Monitor1.osName == 11 || Monitor1.osName == 23 ||
            Monitor1.osName == 2 || Monitor1.osName == 10 ||
            Monitor1.osName == 29 || Monitor1.osName == 1 ||
            Monitor1.osName == 12 || bXServer ) {

            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

                if( faultFrame!=null ) {
                    faultFrame.dispose();
                    faultFrame = null;
                }
                faultFrame = new WarnDialog( warningMessage, MaxHeight, Location, TimeOutSecs );

                if ( packFrame ) {
                    faultFrame.pack();
                }
                else {
                    faultFrame.validate();
                }

                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                Dimension frameSize = faultFrame.getSize();
                if (frameSize.height > screenSize.height) {
                    frameSize.height = screenSize.height;
                }
                if (frameSize.width > screenSize.width) {
                    frameSize.width = screenSize.width;
                }
                faultFrame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

                faultFrame.setVisible(true);
                faultFrame.show();
                faultFrame.toFront();
            }
            catch(Exception exception) {
            }

        }
        return 1;
    }

    /**
     * Same display logic again with a SchDialog held in schframe.
     */
    int mPopupSch( String warningMessage, int MaxHeight, int Location, int TimeOutSecs ) {
        boolean packFrame = false;
        boolean bXServer = false;
        if( Monitor1.osName == 6 ) {
            bXServer = true;
        }

        if( Monitor1.osName == 11 || Monitor1.osName == 23 ||
            Monitor1.osName == 2 || Monitor1.osName == 10 ||
            Monitor1.osName == 29 || Monitor1.osName == 1 ||
            Monitor1.osName == 12 || bXServer ) {

            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

                if( schframe!=null ) {
                    schframe.dispose();
                    schframe = null;
                }
                schframe = new SchDialog( warningMessage, MaxHeight, Location, TimeOutSecs );

                if ( packFrame ) {
                    schframe.pack();
                }
                else {
                    schframe.validate();
                }

                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                Dimension frameSize = schframe.getSize();
                if (frameSize.height > screenSize.height) {
                    frameSize.height = screenSize.height;
                }
                if (frameSize.width > screenSize.width) {
                    frameSize.width = screenSize.width;
                }
                schframe.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

                schframe.setVisible(true);
                schframe.show();
                schframe.toFront();
            }
            catch(Exception exception) {
            }

        }
        return 1;
    }

    /**
     * Starts the USB worker if it does not exist and asks it to open its port by setting
     * openPortFlag to 1. The caller then polls every 100 ms, for at most 10 seconds, until neither
     * openPortFlag nor portOpening is 1. The worker is kept even if the open failed, so tUSB is
     * non-null afterwards.
     */
    void openUSB() {
        if( tUSB==null ) {
        	tUSB = new ThreadUSB( 123L, 4 );
            tUSB.start();
        }

        tUSB.openPortFlag = 1;
        long ddd = System.currentTimeMillis();
        while( ( tUSB.openPortFlag==1 || tUSB.portOpening==1 ) && System.currentTimeMillis()-ddd < 10000L ) {
            try{ java.lang.Thread.sleep( 100 ); } catch( Exception err ) {}
        }
    }

    /**
     * Clears foundUPS, stops the worker, drops the reference and pauses 500 ms; calling it with no
     * worker does nothing.
     */
    void closeUSB() {
    	if( tUSB != null ) {
    		tUSB.foundUPS = 0;

    		tUSB.stop();
        	tUSB = null;
    		try {
    			java.lang.Thread.sleep( 500 );
    		} catch( InterruptedException ce ) {}
    	}
    }

    /**
     * Opens slot 0: reuses or starts its worker, hands over the port name and baud rate, sets
     * openPortFlag and waits up to 10 seconds in 100 ms steps. If portOpen is still 0 afterwards
     * the worker is closed and discarded, so a non-null tCom1 after the call means the port
     * opened; mAutoSearchComPort relies on that test.
     */
    void openBBPort1( int iBaudRate, String sPortName ) {
        if( tCom1 == null) {
            // The second argument is the slot index this worker serves: 0 to 3 for tCom1 to tCom4.
            tCom1 = new ThreadCom1( 123L, 0 );
            tCom1.start();
        }

		// Name and baud are set before openPortFlag, so the values are in place when the worker
		// acts on the flag.
		tCom1.sPortName = sPortName;
		tCom1.nBaudRate = iBaudRate;
		tCom1.openPortFlag = 1;
        long ddd = System.currentTimeMillis();
        while( ( tCom1.openPortFlag==1 || tCom1.portOpening==1 ) && System.currentTimeMillis()-ddd < 10000L  ) {
		    try{ java.lang.Thread.sleep( 100 ); } catch( Exception err ) {}
        }
        if( tCom1.portOpen==0 ) {
            tCom1.closeBBPort();
            tCom1.stop();
            tCom1 = null;
        }
    }

    /**
     * Closes slot 0 if it is open: clears foundUPS, closes the port, stops the thread, nulls the
     * field and pauses 500 ms. Nothing happens when the slot is already empty.
     */
    void closeBBPort1() {
    	if( tCom1 != null ) {
    		tCom1.foundUPS = 0;

    		tCom1.closeBBPort();
    		tCom1.stop();
        	tCom1 = null;
    		try {
    			java.lang.Thread.sleep( 500 );
    		} catch( InterruptedException ce ) {}
    	}
    }

    /**
     * Slot 1 version of openBBPort1, with the same 10-second wait and the same discard on failure.
     */
    void openBBPort2( int iBaudRate, String sPortName ) {
        if( tCom2 == null) {
            tCom2 = new ThreadCom1( 123L, 1 );
            tCom2.start();
        }

        tCom2.sPortName = sPortName;
        tCom2.nBaudRate = iBaudRate;
        tCom2.openPortFlag = 1;
        long ddd = System.currentTimeMillis();
        while( ( tCom2.openPortFlag==1 || tCom2.portOpening==1 ) && System.currentTimeMillis()-ddd < 10000L ) {
            try{ java.lang.Thread.sleep( 100 ); } catch( Exception err ) {}
        }
        if( tCom2.portOpen==0 ) {
            tCom2.closeBBPort();
            tCom2.stop();
            tCom2 = null;
        }
    }

    /**
     * Slot 1 version of closeBBPort1.
     */
    void closeBBPort2() {
    	if( tCom2 != null ) {
    		tCom2.foundUPS = 0;

    		tCom2.closeBBPort();
    		tCom2.stop();
        	tCom2 = null;
    		try {
    			java.lang.Thread.sleep( 500 );
    		} catch( InterruptedException ce ) {}
    	}
    }

    /**
     * Slot 2 version of openBBPort1.
     */
    void openBBPort3( int iBaudRate, String sPortName ) {
        if( tCom3 == null) {
            tCom3 = new ThreadCom1( 123L, 2 );
            tCom3.start();
        }

        tCom3.sPortName = sPortName;
        tCom3.nBaudRate = iBaudRate;
        tCom3.openPortFlag = 1;
        long ddd = System.currentTimeMillis();
        while( ( tCom3.openPortFlag==1 || tCom3.portOpening==1 ) && System.currentTimeMillis()-ddd < 10000L ) {
            try{ java.lang.Thread.sleep( 100 ); } catch( Exception err ) {}
        }
        if( tCom3.portOpen==0 ) {
            tCom3.closeBBPort();
            tCom3.stop();
            tCom3 = null;
        }
    }

    /**
     * Slot 2 version of closeBBPort1, written with an early return.
     */
    void closeBBPort3() {
        if(tCom3 == null)                
            return;
        tCom3.foundUPS=0;
        tCom3.closeBBPort();
        tCom3.stop();
        tCom3 = null;
        try {Thread.sleep(500);}
        catch(InterruptedException ep){}
    }

    /**
     * Slot 3 version; the timeout is tested inside the loop rather than in its condition, with the
     * same 10-second limit.
     */
    void openBBPort4(int iBaudRate,String sPortName) {
        long timeNow;

        if(tCom4 == null) {                 //first time. create thread for com port
            tCom4 = new ThreadCom1(123, 3);
            tCom4.start();
        }                     
 
        tCom4.sPortName = sPortName;        //open port
        tCom4.nBaudRate = iBaudRate;
        tCom4.openPortFlag=1;

        timeNow = System.currentTimeMillis();
        while(tCom4.openPortFlag == 1 || tCom4.portOpening == 1) {  //wait for opening port
            if (System.currentTimeMillis() - timeNow < 10000) {            
                try {Thread.sleep(100);}
                catch(Exception ep){}
            } else {
                break;
            }
        }    
        if(tCom4.portOpen == 0) {
             tCom4.closeBBPort();
             tCom4.stop();
             tCom4 = null;
        }
    }
       
    /**
     * Slot 3 version of closeBBPort1.
     */
    void closeBBPort4() {
        if(tCom4 == null) {   //com port has not been opened
            return;
        }
        tCom4.foundUPS=0;
        tCom4.closeBBPort();   //close com port
        tCom4.stop();
        tCom4=null; 
        
        try {Thread.sleep(500);}
        catch(InterruptedException ep){}       
    }

    /**
     * Makes raw bytes printable: each control byte that is not whitespace becomes "<^X>" with X
     * the byte plus 64, and other bytes are copied. So 0x03 becomes "<^C>" while tab, CR and LF
     * pass through. The buffer is four times byteCount, the case where every byte expands.
     */
    String displayText(byte[] bytes, int byteCount) {
        int i;
        int k=0;
        String str;
        byte[] nb = new byte[byteCount*4];
  
        for(i=0; i < byteCount; i++) {
            if(Character.isISOControl((char)bytes[i]) && !Character.isWhitespace ((char)bytes[i])) {
                nb[k++] =(byte) '<';
                nb[k++] = (byte) '^'; 
                nb[k++] = (byte)(bytes[i] + 64);
                nb[k++] = (byte)'>';
            } else {
                nb[k++] = bytes[i]; 
            }
        }
        // Only the first k bytes are decoded, using the platform default charset.
        str = new String(nb, 0, k);
        return str;
    }

    /**
     * Starts a test page on the port stored under key 297 at 9600 baud with id 0. Nothing starts
     * while a previous dialmodem thread is still referenced.
     */
    void SendTestPager() {
        String sPort;
  
        sPort = cclgetDataString(Monitor1.osName,297,-1,0);

        if(dialmodem==null) {
            // The saved port names are registered with the comm library before the dialing thread
            // is given the stored port name.
            updateCOMPort();
            dialmodem=new DialModem(123,sPort,9600,0);
            dialmodem.start();
        }
    }

    /**
     * Like SendTestPager but passes nID to the dialing thread.
     */
    void SendPager(int nID) {
        String sPort;
  
        sPort = cclgetDataString(Monitor1.osName,297,-1,0);

        if(dialmodem == null) {
            updateCOMPort();
            dialmodem=new DialModem(123,sPort,9600,nID);
            dialmodem.start();
        } 
    }  

    /**
     * Sends or queues an SMS through the modem thread. An empty command is ignored. The first call
     * starts ModemCom with the command, port, baud, content and recipients; while that thread is
     * referenced, later calls only advance its 128-slot ring (ismsWrite wraps to 0 at 128) and
     * store recipients and text there, so their command, port and baud are not used.
     */
    void SendModemCommand(String tmpCommand,String sPort,int iBaudrate,String sContent,String sPhones) {
   
        if(tmpCommand.length()<=0)
            return;
        
        if(modemCom == null) {
            modemCom = new ModemCom(123,sPort,iBaudrate,1000,tmpCommand,sContent,sPhones);
            modemCom.start();
        } else { 
            modemCom.ismsWrite++;
            if(modemCom.ismsWrite >= 128) 
                modemCom.ismsWrite = 0;
            modemCom.receivePhones[modemCom.ismsWrite]=sPhones;
            modemCom.sMsg[modemCom.ismsWrite]=sContent;
        }
    }
            
    /**
     * Sends an alarm SMS with the settings under keys 265 to 271: key 265 at 0 selects the web
     * gateways, with 266 choosing the gateway, 267 the sender and 269 the password; any other
     * value uses the modem on the port in 270 at the baud in 271. The recipient list comes from
     * 268 in both cases.
     */
    public void SendSMS(String sContent) {
        int iSendWay,iBaudrate;
        String sPort;
        String recvPhone,sendPhone,password;
        int iURL;
    
        iSendWay = cclgetDataInt(Monitor1.osName,265,-1, 0);
   
        recvPhone = cclgetDataString(Monitor1.osName,268,-1, 0);
  
        if(iSendWay == 0) {  //send SMS by Internet  
            iURL = cclgetDataInt(Monitor1.osName,266,-1, 0);                          
            sendPhone = cclgetDataString(Monitor1.osName,267,-1, 0);           
            password = cclgetDataString(Monitor1.osName,269,-1, 0);
  
            netSendSMS(iURL,sendPhone,recvPhone,password,sContent);           
        } else { // Send SMS by Modem
            sPort = cclgetDataString(Monitor1.osName,270,-1, 0); 
            iBaudrate = cclgetDataInt(Monitor1.osName,271,-1, 0);            

            SendModemCommand("SMS",sPort,iBaudrate,sContent,recvPhone);
        }         
    }

    //Send test SMS to SMS recipient
    public void SendTestSMS() {                             
        // Test message with the separate settings under keys 272 to 278, in the same order as
        // SendSMS's 265 to 271, and a fixed text; modem sends use the TESTSMS command.
        int iSendWay,iBaudrate;
        String sPort;
        String sContent,recvPhone,sendPhone,password;
        int iURL;
      
        iSendWay = cclgetDataInt(Monitor1.osName,272,-1, 0);
  
        sContent="Congratulations! Your SMS settings are right.";
        recvPhone = cclgetDataString(Monitor1.osName,275,-1, 0);
  
        if(iSendWay == 0) {    //send SMS by Internet
            iURL = cclgetDataInt(Monitor1.osName,273,-1, 0);        
            sendPhone = cclgetDataString(Monitor1.osName,274,-1, 0); 
            password = cclgetDataString(Monitor1.osName,276,-1, 0);
 
            netSendSMS(iURL,sendPhone,recvPhone,password,sContent);
        }  
        else {// Send SMS by Modem           
            sPort = cclgetDataString(Monitor1.osName,277,-1, 0); 
            iBaudrate = cclgetDataInt(Monitor1.osName,278,-1, 0);
            SendModemCommand("TESTSMS",sPort,iBaudrate,sContent,recvPhone); 
        }
    }      

    /**
     * Sends an SMS through one of two web gateways chosen by iURL; other values send nothing.
     * recvPhone is a comma-separated list: gateway 0 takes numbers two at a time joined by a
     * comma, gateway 1 one at a time. Each batch opens its own connection, writes the form fields,
     * reads and discards the reply and disconnects. Any exception ends the loop silently.
     */
    public void netSendSMS(int iURL,String sendPhone,String recvPhone,
                           String password,String sContent) {
        String url;
        URL servlet;
        HttpURLConnection connection;
        PrintWriter out;
        BufferedReader in;
        String line;
        String tmpString,tmpNumber;
        int j,k;
        
        if(iURL == 0) {  //www.sohu.com	
            tmpNumber="";
            j=0;
            // Numbers are cut at each comma, so "111,222,333,444," goes out as "111,222" and then
            // "333,444"; a string with no comma is sent whole as one recipient.
            k = recvPhone.indexOf(',',j);
            if(k != -1) {
                tmpNumber=recvPhone.substring(j,k);
                j=k+1;
                k = recvPhone.indexOf(',',j);
                if(k != -1) {
                    tmpNumber=tmpNumber+",";
                    tmpNumber=tmpNumber+recvPhone.substring(j,k);
                }
            }else
                tmpNumber=recvPhone;                       
           
            url = "http://sms.sohu.com/message/freesend.php";
            try {
                // The loop runs until the refill at its end leaves tmpNumber empty.
                while(!tmpNumber.equals("")) {                 
                    servlet = new URL(url);
                    connection = (HttpURLConnection)servlet.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setDoOutput(true);

                    // The fields are concatenated in the order message, tonumber, username,
                    // usernumber and password.
                    tmpString="message=";
                    tmpString=tmpString+sContent;  //message content
                    tmpString+="&tonumber=";
                    tmpString+=tmpNumber;          //to number 
                    tmpString+="&username= ";
                    tmpString+="&usernumber=";
                    tmpString+=sendPhone;           
                    tmpString+="&password=";
                    tmpString+=password;
 
                    out = new PrintWriter(connection.getOutputStream());
                    out.println(tmpString);
                    out.close();

                    in=new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    // getInputStream is what sends the request and waits for the reply; the body
                    // is read to the end and ignored.
                    while((line = in.readLine()) != null) {					
                    }             
                    in.close();                
                    connection.disconnect();

                    // Refill: if the previous search found a comma, the next one or two numbers
                    // after it are taken; otherwise tmpNumber stays empty and the loop stops.
                    tmpNumber="";
                    if(k != -1)  {
                        j=k+1;
                        k = recvPhone.indexOf(',',j);
                        if(k != -1) {
                            tmpNumber=recvPhone.substring(j,k);

                            j=k+1;
                            k = recvPhone.indexOf(',',j);
                            if(k != -1) {
                                tmpNumber=tmpNumber+",";
                                tmpNumber=tmpNumber+recvPhone.substring(j,k);
                            }
                        }
                    }           
                }
            } catch(Exception ep) {
            }
        } else if(iURL == 1) {  //www.smschina.com  
            tmpNumber="";
            j=0;
 
            // Gateway 1 takes one number per request: "111,222," produces a request for 111 and
            // then one for 222.
            k = recvPhone.indexOf(',',j);
            if(k != -1) 
                tmpNumber=recvPhone.substring(j,k);
            else
                tmpNumber=recvPhone;                       
     
            url = "http://www.smschina.com/sms/sendsms.php";
            try {
                while(!tmpNumber.equals("")) {                 
                    servlet = new URL(url);
                    connection = (HttpURLConnection)servlet.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);

                    // Fields are phone, content, sender code and password, in that order.
                    tmpString="phone=";
                    tmpString+=tmpNumber;  //to number
                    tmpString+="&content=";
                    tmpString+=sContent;   //message content
                    tmpString+="&mycode=";
                    tmpString+=sendPhone;   //sender number            
                    tmpString+="&mypw=";
                    tmpString+=password;

                    out = new PrintWriter(connection.getOutputStream());
                    out.println(tmpString);
                    out.close();

                    in=new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    while((line = in.readLine()) != null) {
                    }  
                    in.close();               
                    connection.disconnect();

                    tmpNumber="";
                    if(k != -1)  {
                        j=k+1;
                        k = recvPhone.indexOf(',',j);
                        if(k != -1) 
                            tmpNumber=recvPhone.substring(j,k);                                 
                    }           
                }
            } catch(Exception ep) {
            }
        }                    
    }

    /**
     * Reorders a phone number into swapped pairs: an odd-length number is padded with F, then each
     * pair of characters is emitted in reverse order. "12345" becomes "12345F" and then "2143F5".
     */
    String SmsPhoneTranslate(String number) {  //exchange sequence of number
        String csNum,first,second;
        int len,i;

        csNum="";

        if(number.length()%2 == 1)
           number+="F";
    
        len=number.length();
        for(i=0;i<len; ) {
            first=number.substring(i,i+1);  
            i++;
            if(i<len) {
                second=number.substring(i,i+1);  
                i++;
            } else
                second="F";
            csNum+=second+first;                
        }

        return csNum;
    }
   
    /**
     * Packs the text into 7-bit septets and returns them as upper-case hex, two digits per byte. j
     * is the bit shift for the current character: each byte takes that character shifted right by
     * j plus the low bits of the next one shifted into the top. After seven characters the eighth
     * has been fully absorbed and is skipped, so 8 characters yield 7 bytes.
     */
    String SmsMessageTranslateE(String Content) {  //pack string into 7-bit hex format string
        int len,i,j,asc,Next,Cur;
        char strRst[] = new char[50];
        String strtemp;
        String Tranmessage="";

        len=Content.length();
        j = 0;
      
        i=0;
        while(i<len) {
            Cur = Content.charAt(i);
            if(i < len-1 ) {   //not the last one          
                Next = Content.charAt(i+1);
                // For "hi": 0x68 with j=0 ORed with (0x69<<7)&0xFF = 0x80 gives 0xE8, then the
                // last character gives 0x69>>1 = 0x34, so the result is "E834".
                asc =  (Cur>>j) | (((Next<<(7-j)) & 0xff) );
            } else  {
                // The last character has no successor, so only its remaining bits are kept, masked
                // to 7 bits.
                asc =  (Cur>>j);
                asc =((asc) & 0x7F);
            }

            strtemp=Integer.toHexString(asc);
            strtemp=strtemp.toUpperCase();
      
            if(strtemp.length() == 1)
                strtemp="0"+strtemp;

            Tranmessage+=strtemp;

            i++;
            // When j wraps to 0, the next character was already consumed by the byte just written,
            // hence the extra i++.
            j = ((j + 1) % 7);
            if(j==0)
                i++;  
         }
         Tranmessage=Tranmessage.toUpperCase();
         return(Tranmessage); 
    }

    /**
     * Encodes each character as four upper-case hex digits, high byte first: 'A' gives "0041" and
     * U+20AC gives "20AC". Characters up to 0xFF get a "00" or "000" prefix, so every character
     * takes four digits; an exception prints its trace and yields an empty string.
     */
    public String SmsMessageTranslateU(String Content) { //change string to UNICODE format string
        try{
            StringBuffer sb= new StringBuffer(500);
            sb.setLength(0);
            for(int i=0;i<Content.length();i++) {
                char c = Content.charAt(i);
                if (c > 255) {
                     int j = c >>> 8;
                     String tmp = Integer.toHexString(j);
                     if (tmp.length() == 1)
                         sb.append("0");
                     sb.append(tmp);
                     j = c & 0xFF;
                     tmp = Integer.toHexString(j);
                     if (tmp.length() == 1)
                         sb.append( "0");
                     sb.append(tmp);
                } else if(c>=0x0010) {
                   sb.append( "00" + Integer.toHexString(c));
                } else {     
                   sb.append( "000" + Integer.toHexString(c));
                }
            }              
            return new String(sb).toUpperCase();
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return "";
    }

    //send test e_mail
    void SendTestEMail(String title,String content) {
        // Sends a test mail with the settings string under key 215, which needs at least five
        // commas: "TO,FROM,HOST,AUTH,PASS," gives the recipient, sender, SMTP server, an auth flag
        // and the password. With fewer commas nothing is sent; an auth field that does not parse
        // counts as 0.
        String tmpString;
        int j,k,l,m,n,osName;
        String toAddress,fromAddress,serverName,SMTPPassword;
        sutil o; 
    
        //parse server name and mail account
        osName = Monitor1.osName;
        tmpString = cclgetDataString(osName,215,-1, 0);

        j = tmpString.indexOf(',',0);
        k = tmpString.indexOf(',',j+1);
        l = tmpString.indexOf(',',k+1);
        m = tmpString.indexOf(',',l+1);
        n = tmpString.indexOf(',',m+1);
        if(j == -1 || k == -1 || l == -1 || m == -1 || n == -1)  //bad e-mail setting
            return;

        toAddress = tmpString.substring(0,j);
        fromAddress = tmpString.substring(j+1,k);
        serverName = tmpString.substring(k+1,l);
        int AuthEnable;
        String string=tmpString.substring(l+1,m);
        try {
            AuthEnable  = Integer.parseInt(string);
        }   
        catch(Exception e) {
            AuthEnable = 0;
        }  
        SMTPPassword = tmpString.substring(m+1,n);

        o = new sutil();
        o.SendEMail(osName,title,content,serverName,fromAddress,toAddress,AuthEnable,SMTPPassword);
    }

    /**
     * Sends an alarm mail for alarm index when its flag under key 316 is 1 and key 2106 reports at
     * least one recipient. The body is the content, " from host(address)", a newline and the
     * current date. Each recipient j whose flag 2108 is 1 and whose address 2107 is not empty gets
     * a separate send using keys 214, 216, 217 and 218.
     */
    void sendEMail2(String title,String content,int index) { //send email according to alarm setting
        String message,tmpString;
        String serverName,fromAddress,SMTPPassword;
        String to;
        int tmpInt,j,i,iEnableAuth;

        tmpInt = cclgetDataInt(Monitor1.osName,316,index,0);
        if(tmpInt != 1)
            return;
  
        //initialize e-mail variables
        i = cclgetDataInt(Monitor1.osName,2106,-1,0);
        if( i <= 0)
            return;

        fromAddress = cclgetDataString(Monitor1.osName,214,-1,0);
        serverName = cclgetDataString(Monitor1.osName,216,-1,0);
        iEnableAuth = cclgetDataInt(Monitor1.osName,217,-1,0);
        SMTPPassword = cclgetDataString(Monitor1.osName,218,-1,0);

        //get date and time
        Date today = new Date(System.currentTimeMillis());

        // Finds the first address in the 1925 list that is not the loopback address; iii ends as
        // its index, or as the list count when every entry is loopback.
        int bcastNo1 = new util().cclgetDataInt(Monitor1.osName,1926,-1,0); //get address count
        int iii=0;
        int flag=0;
        String strtmp="";
        while(iii<bcastNo1 && flag==0) {
            strtmp=new util().cclgetDataString(Monitor1.osName,1925,iii,0);           
            if(!strtmp.equals("127.0.0.1")) {
                flag=1;
                break;
            }
            iii++;
        }   

        //get current host name
        message = content;
        // A lookup failure stops adding the " from ..." text at that point; the date is appended
        // regardless.
        try {
            tmpString=InetAddress.getLocalHost().getHostName();
            message += " from ";
            message += tmpString;

            // On codes 8 and 24 the address shown comes from that list when a non-loopback entry
            // exists; elsewhere, and as the fallback, the local host address is used.
            if(Monitor1.osName==8 ||Monitor1.osName==24) {
                if(iii<bcastNo1)                   
                    tmpString=new util().cclgetDataString(Monitor1.osName,1925,iii,0);  
                else
                    tmpString=InetAddress.getLocalHost().getHostAddress();
            } else {
                tmpString=InetAddress.getLocalHost().getHostAddress();
            }     
            message += "(";
            message += tmpString;
            message += ")\n";
        } catch(Exception ep) {}

        message += today.toString();
        message += "\n";

        sutil su;
        to="";
        tmpInt = cclgetDataInt(Monitor1.osName,2106,-1,0);
        for(j=0; j<tmpInt; j++) {
            if(cclgetDataInt(Monitor1.osName,2108,j,0) != 1)
                continue;
            to = cclgetDataString(Monitor1.osName,2107,j,0);
            if(to != null && !to.equals("")) {
                su = new sutil();
                su.SendEMail(Monitor1.osName,title,message,serverName,fromAddress,to,iEnableAuth,SMTPPassword);
            }
        }          
    }


    /**
     * Sends a network popup for alarm index on the listed platform codes only, when key 315 at
     * that index is 1. Up to three kinds of target are tried in turn: everyone ("*") when 2101 is
     * 1, the domain name from ShareMemFuns when 2102 is 1, and each enabled name in the
     * 2103/2104/2105 list. Each send's exception is caught separately, so a failing target does
     * not stop the others.
     */
    void sendMessage(int os,String content,int index) { //send pop out message according to alarm setting. 
        String from,to,tmpString,sComputer;
        int tmpInt;
        int i,j;

        sComputer ="";

        if(os != 11 && os != 12 && os != 1 && os != 2 && os != 10 && os != 29 && os != 23)
            return;
      
        tmpInt = cclgetDataInt(os,315,index,0);
        if(tmpInt != 1)
            return;

        from="";
        try {
            // The sender is this host's name, or "localhost" when the lookup fails.
            from=InetAddress.getLocalHost().getHostName();
        } catch(Exception ee) {
            from="localhost";
        }

        tmpInt = cclgetDataInt(Monitor1.osName,2101,-1,0);
        if(tmpInt == 1) {
            to="*";
            sComputer = "*";
            try {
                WindowsMessage wmg = new WindowsMessage();
                WindowsMessage.sendMessage(sComputer, from, to, content);
            } catch(Exception e) {}
        }

        tmpInt = cclgetDataInt(Monitor1.osName,2102,-1,0);
        if(tmpInt == 1) {
            ShareMemFuns sf = new ShareMemFuns();
            to = sf.getDomainName(os);
            sComputer = to;
            try {
                WindowsMessage wmg = new WindowsMessage();
                WindowsMessage.sendMessage(sComputer, from, to, content);
            } catch(Exception e) {}
        }

        j = cclgetDataInt(Monitor1.osName,2103,-1,0);
 
        for(i=0; i<j; i++) {
            tmpInt = cclgetDataInt(Monitor1.osName,2105,i,0);
            if(tmpInt != 1)
                continue;
            tmpString = cclgetDataString(Monitor1.osName,2104,i,0);
            if(tmpString == null || tmpString.equals(""))
                continue;
            to = tmpString;
            sComputer = tmpString;
            try {
                WindowsMessage wmg = new WindowsMessage();
                WindowsMessage.sendMessage(sComputer, from, to, content);
            } catch(Exception e) {}
        }
    }
 
    /**
     * Records that a module was lost on this port: one of three status bits maps to message id
     * 175, 174 or 173, which is stored under key 138 of UPS 0 together with the serial text and
     * queued with the serial. Any other statusID does nothing.
     */
    void setSMRModuleLost(int statusID, int protocol, int portIndex, String serial) {  
        switch(statusID) {
        case 0x00002000:
            cclsetUPSInfoData(Monitor1.osName,138,175,serial,0L, portIndex, 0, -1, 0);
            writeMessageLost(175,portIndex,serial);
            break;
        case 0x08000000:
            cclsetUPSInfoData(Monitor1.osName,138,174,serial, 0L, portIndex, 0, -1, 0);
            writeMessageLost(174,portIndex,serial);
            break;
        case 0x10000000:                                        
            cclsetUPSInfoData(Monitor1.osName,138,173,serial,0L, portIndex, 0, -1, 0);
            writeMessageLost(173,portIndex,serial);
            break;
        }    
        return;
    }

    // Records the event and stores the status message for a status change,
    // depending on the protocol and, for protocols 14 and 25, on the UPS index range.
    void setUPSStatusInfo(int statusID, int protocol, int portID, int upsID) {
        int i;
        // A typical case shifts the event history with cclwriteLastEvent, stores a message id
        // under key 138 and queues that id with WriteMessageQueue; some cases store the id without
        // queueing it, and a few also clear or mark other units on the port. statusID is matched
        // as a single bit value, so a value with several bits set matches no case.
        if ((protocol != 14) && (protocol != 25)) {
            if (protocol == 21) {
                switch (statusID) {
                    case 4:
                        cclwriteLastEvent(257, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 177, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(177, portID, upsID);
                        break;
                    case 8:
                        cclwriteLastEvent(258, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 178, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(178, portID, upsID);
                        break;
                    case 16:
                        cclwriteLastEvent(259, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 179, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(179, portID, upsID);
                        break;
                    case 64:
                        cclwriteLastEvent(260, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 180, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(180, portID, upsID);
                        break;
                    case 128:
                        cclwriteLastEvent(261, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 181, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(181, portID, upsID);
                        break;
                    case 256:
                        cclwriteLastEvent(262, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 182, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(182, portID, upsID);
                        break;
                    case 512:
                        cclwriteLastEvent(263, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 183, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(183, portID, upsID);
                        break;
                    case 1024:
                        cclwriteLastEvent(264, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 184, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(184, portID, upsID);
                        break;
                    case 2048:
                        cclwriteLastEvent(265, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 185, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(185, portID, upsID);
                        break;
                    case 4096:
                        cclwriteLastEvent(266, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 186, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(186, portID, upsID);
                        break;
                    case 8192:
                        cclwriteLastEvent(267, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 187, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(187, portID, upsID);
                        break;
                    case 16384:
                        cclwriteLastEvent(268, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 188, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(188, portID, upsID);
                        break;
                    case 32768:
                        // Bit 32768 is recorded and stored as message 190 but not queued.
                        cclwriteLastEvent(256, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 190, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 131072:
                        cclwriteLastEvent(269, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 189, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(189, portID, upsID);
                        break;
                    // Bit 268435456 also marks key 765 with the bit, records event 3 and message
                    // 4, queues id 0 and then resets the UPS's readings with clearUPSInfoData.
                    case 268435456:
                        cclsetUPSInfoData(Monitor1.osName, 765, 268435456, "", -1L, portID, upsID, -1, 0);
                        cclwriteLastEvent(3, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 4, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(0, portID, upsID);
                        clearUPSInfoData(portID, upsID);
                        break;
                    default:
                        break;
                }
            } else {
                int tmpInt;
                // For the remaining protocols each case maps one bit to an event number and
                // message id, with the exceptions noted below.
                switch (statusID) {
                    case 2:
                        cclwriteLastEvent(13, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 0, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(4, portID, upsID);
                        break;
                    case 4:
                        cclwriteLastEvent(7, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 3, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 16:
                        // Bit 16: for any protocol except 9 the UPS itself gets 701 set to 16,
                        // event 3, message 4, queue id 0 and a reset of its readings. The protocol
                        // tests that follow extend the marking to other units on the port.
                        if (protocol != 9) {
                            cclsetUPSInfoData(Monitor1.osName, 701, 16, "", -1L, portID, upsID, -1, 0);
                            cclwriteLastEvent(3, portID, upsID);
                            cclsetUPSInfoData(Monitor1.osName, 138, 4, "", -1L, portID, upsID, -1, 0);
                            WriteMessageQueue(0, portID, upsID);
                            clearUPSInfoData(portID, upsID);
                        }
                        // Protocol 6 writes 0 to key 726 with the port slot in the long argument
                        // and marks UPS indexes 1 to 6 as well, then leaves the switch.
                        if (protocol == 6) {
                            cclsetData(Monitor1.osName, 726, 0, "", portID, 0);
                            for (i = 1; i < 7; i++) {
                                cclsetUPSInfoData(Monitor1.osName, 701, 16, "", -1L, portID, i, -1, 0);
                                clearUPSInfoData(portID, i);
                            }
                            break;
                        }
                        if ((protocol != 8) && (protocol != 17)) {
                            // Protocol 9 marks and resets UPS indexes 0 to 128, records event 3
                            // and message 4 for each of the 2203 count of units, and queues a
                            // single entry with UPS index 0 instead of one per unit.
                            if (protocol == 9) {
                                for (i = 0; i < 129; i++) {
                                    cclsetUPSInfoData(Monitor1.osName, 701, 16, "", -1L, portID, i, -1, 0);
                                    clearUPSInfoData(portID, i);
                                }
                                tmpInt = new util().cclgetDataInt(Monitor1.osName, 2203, portID, 0);
                                for (i = 0; i < tmpInt; i++) {
                                    cclwriteLastEvent(3, portID, i);
                                    cclsetUPSInfoData(Monitor1.osName, 138, 4, "", -1L, portID, i, -1, 0);
                                }
                                WriteMessageQueue(0, portID, 0);
                            }
                            break;
                        }
                        // Only protocols 8 and 17 reach this point: 726 is cleared, 731 is zeroed
                        // for indexes 1 to 7, and 701 is set to 0, not 16, for indexes 1 to 255,
                        // each unit's readings being reset.
                        cclsetData(Monitor1.osName, 726, 0, "", portID, 0);
                        for (i = 1; i < 8; i++) {
                            cclsetUPSInfoData(Monitor1.osName, 731, 0, "", -1L, portID, i, -1, 0);
                        }
                        for (i = 1; i < 256; i++) {
                            cclsetUPSInfoData(Monitor1.osName, 701, 0, "", -1L, portID, i, -1, 0);
                            clearUPSInfoData(portID, i);
                        }
                        break;
                    case 32:
                        // Bit 32: event 6, message 5 and key 702 restored from 809. Except under
                        // protocol 9, the alarm interval counter in ThreadTimer is reloaded from
                        // key 211, this UPS's remote shutdown tasks are rebuilt and id 2 is
                        // queued.
                        cclwriteLastEvent(6, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 5, "", -1L, portID, upsID, -1, 0);
                        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 809, portID, upsID, -1, 0);
                        cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1L, portID, upsID, -1, 0);
                        if (protocol != 9) {
                            ThreadTimer.AlarmIntervalCounter = cclgetDataInt(Monitor1.osName, 211, -1, 0);
                            updateRemoteDownAgents(portID, upsID);
                            WriteMessageQueue(2, portID, upsID);
                        }
                        break;
                    case 128:
                        cclwriteLastEvent(34, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 14, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 512:
                        // Bit 512 outside protocols 8 and 17: protocol 6 first sets bit 512 in 701
                        // for indexes 0 to 6 through sSetUPSStatus; then event 19 is recorded, the
                        // message depends on key 604 (2 gives 27, 3 gives 30, 1 gives 24, anything
                        // else no message), and key 601 is set to 5.
                        if ((protocol != 8) && (protocol != 17)) {
                            if (protocol == 6) {
                                for (i = 0; i < 7; i++) {
                                    tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, portID, i, -1, 0);
                                    new sutil();
                                    tmpInt = sutil.sSetUPSStatus(tmpInt, 512);
                                    cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1L, portID, i, -1, 0);
                                }
                            }
                            cclwriteLastEvent(19, portID, upsID);
                            i = cclgetUPSInfoInt(Monitor1.osName, 604, portID, upsID, -1, 0);
                            if (i == 2) {
                                cclsetUPSInfoData(Monitor1.osName, 138, 27, "", -1L, portID, upsID, -1, 0);
                            } else if (i == 3) {
                                cclsetUPSInfoData(Monitor1.osName, 138, 30, "", -1L, portID, upsID, -1, 0);
                            } else if (i == 1) {
                                cclsetUPSInfoData(Monitor1.osName, 138, 24, "", -1L, portID, upsID, -1, 0);
                            }
                            cclsetUPSInfoData(Monitor1.osName, 601, 5, "", -1L, portID, upsID, -1, 0);
                            break;
                        }
                        // Protocols 8 and 17 apply the same bit-512 handling only when upsID is 0.
                        if (upsID == 0) {
                            cclwriteLastEvent(19, portID, 0);
                            i = cclgetUPSInfoInt(Monitor1.osName, 604, portID, 0, -1, 0);
                            if (i == 2) {
                                cclsetUPSInfoData(Monitor1.osName, 138, 27, "", -1L, portID, 0, -1, 0);
                            } else if (i == 3) {
                                cclsetUPSInfoData(Monitor1.osName, 138, 30, "", -1L, portID, 0, -1, 0);
                            } else if (i == 1) {
                                cclsetUPSInfoData(Monitor1.osName, 138, 24, "", -1L, portID, 0, -1, 0);
                            }
                            cclsetUPSInfoData(Monitor1.osName, 601, 5, "", -1L, portID, 0, -1, 0);
                        }
                        break;
                    case 1024:
                        cclwriteLastEvent(29, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 9, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 2048:
                        cclwriteLastEvent(31, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 10, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 4096:
                        cclwriteLastEvent(30, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 13, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 8192:
                        cclwriteLastEvent(33, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 12, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 16384:
                        cclwriteLastEvent(32, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 11, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 65536:
                        cclwriteLastEvent(42, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 15, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 262144:
                        cclwriteLastEvent(54, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 44, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 524288:
                        // Bit 524288 repeats the 702 restore, alarm reload, task rebuild and queue
                        // entry of bit 32 for UPS 0 only, without recording an event or storing a
                        // message.
                        if (upsID == 0) {
                            tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 809, portID, upsID, -1, 0);
                            cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1L, portID, upsID, -1, 0);
                            ThreadTimer.AlarmIntervalCounter = cclgetDataInt(Monitor1.osName, 211, -1, 0);
                            updateRemoteDownAgents(portID, upsID);
                            WriteMessageQueue(2, portID, upsID);
                        }
                        break;
                    case 1048576:
                        cclwriteLastEvent(53, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 43, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 2097152:
                        cclwriteLastEvent(43, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 33, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 4194304:
                        cclwriteLastEvent(44, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 34, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 8388608:
                        cclwriteLastEvent(45, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 35, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 16777216:
                        cclwriteLastEvent(46, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 36, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 33554432:
                        cclwriteLastEvent(47, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 37, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 67108864:
                        cclwriteLastEvent(48, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 38, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 134217728:
                        cclwriteLastEvent(49, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 39, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 268435456:
                        cclwriteLastEvent(50, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 40, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 536870912:
                        cclwriteLastEvent(51, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 41, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 1073741824:
                        cclwriteLastEvent(52, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 42, "", -1L, portID, upsID, -1, 0);
                        break;
                    default:
                        break;
                }
            }
        } else if (upsID == 0) {
            switch (statusID) {
                // -2147483648 is the top bit, 0x80000000, written as a signed int.
                case -2147483648:
                    cclwriteLastEvent(65, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 125, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(125, portID, upsID);
                    break;
                case 1:
                    // Bit 1 on UPS 0: key 701 of UPS 0 is set to 1, key 114 is cleared, 712
                    // zeroed, event 112 and message 172 are recorded and queued, then UPS 0 and
                    // every index 1 to 51 are reset, the latter also getting 730 set to -1.
                    cclsetUPSInfoData(Monitor1.osName, 701, 1, "", -1L, portID, upsID, -1, 0);
                    cclsetData(Monitor1.osName, 114, 0, "", -1L, 0);
                    cclsetUPSInfoData(Monitor1.osName, 712, 0, "", -1L, portID, 0, -1, 0);
                    cclwriteLastEvent(112, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 172, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(172, portID, upsID);
                    clearUPSInfoData(portID, upsID);
                    for (i = 1; i <= 51; i++) {
                        cclsetUPSInfoData(Monitor1.osName, 730, -1, "", -1L, portID, i, -1, 0);
                        clearUPSInfoData(portID, i);
                    }
                    break;
                case 33554432:
                    cclwriteLastEvent(69, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 129, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(129, portID, upsID);
                    break;
                case 134217728:
                    cclwriteLastEvent(67, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 127, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(127, portID, upsID);
                    break;
                case 268435456:
                    cclwriteLastEvent(66, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 126, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(126, portID, upsID);
                    break;
                case 536870912:
                    cclwriteLastEvent(68, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 128, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(128, portID, upsID);
                    break;
                default:
                    break;
            }
        } else if ((upsID >= 1) && (upsID <= 24)) {
            // UPS indexes 1 to 24 use their own table of bit values to event and message ids; bits
            // 4096 and 8192 are stored without being queued.
            switch (statusID) {
                case -2147483648:
                    cclwriteLastEvent(1, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 61, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(61, portID, upsID);
                    break;
                case 1:
                    cclwriteLastEvent(19, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 79, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(79, portID, upsID);
                    break;
                case 2:
                    cclwriteLastEvent(18, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 78, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(78, portID, upsID);
                    break;
                case 4:
                    cclwriteLastEvent(17, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 77, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(77, portID, upsID);
                    break;
                case 8:
                    cclwriteLastEvent(16, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 76, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(76, portID, upsID);
                    break;
                case 16:
                    cclwriteLastEvent(15, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 75, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(75, portID, upsID);
                    break;
                case 32:
                    cclwriteLastEvent(14, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 74, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(74, portID, upsID);
                    break;
                case 64:
                    cclwriteLastEvent(13, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 73, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(73, portID, upsID);
                    break;
                case 128:
                    cclwriteLastEvent(12, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 72, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(72, portID, upsID);
                    break;
                case 256:
                    cclwriteLastEvent(11, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 71, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(71, portID, upsID);
                    break;
                case 512:
                    cclwriteLastEvent(10, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 70, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(70, portID, upsID);
                    break;
                case 1024:
                    cclwriteLastEvent(9, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 69, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(69, portID, upsID);
                    break;
                case 2048:
                    cclwriteLastEvent(8, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 68, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(68, portID, upsID);
                    break;
                case 4096:
                    cclwriteLastEvent(27, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 87, "", -1L, portID, upsID, -1, 0);
                    break;
                case 8192:
                    cclwriteLastEvent(26, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 86, "", -1L, portID, upsID, -1, 0);
                    break;
                case 16384:
                    cclwriteLastEvent(25, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 85, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(85, portID, upsID);
                    break;
                case 32768:
                    cclwriteLastEvent(24, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 84, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(84, portID, upsID);
                    break;
                case 65536:
                    cclwriteLastEvent(23, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 83, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(83, portID, upsID);
                    break;
                case 131072:
                    cclwriteLastEvent(22, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 82, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(82, portID, upsID);
                    break;
                case 262144:
                    cclwriteLastEvent(21, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 81, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(81, portID, upsID);
                    break;
                case 524288:
                    cclwriteLastEvent(6, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 66, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(66, portID, upsID);
                    break;
                case 1048576:
                    cclwriteLastEvent(5, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 65, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(65, portID, upsID);
                    break;
                case 8388608:
                    cclwriteLastEvent(4, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 64, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(64, portID, upsID);
                    break;
                case 67108864:
                    cclwriteLastEvent(20, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 80, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(80, portID, upsID);
                    break;
                case 134217728:
                    cclwriteLastEvent(3, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 63, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(63, portID, upsID);
                    break;
                case 268435456:
                    cclwriteLastEvent(113, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 173, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(173, portID, upsID);
                    break;
                case 536870912:
                    cclwriteLastEvent(2, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 62, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(62, portID, upsID);
                    break;
                default:
                    break;
            }
        } else if ((upsID >= 25) && (upsID <= 27)) {
            // Indexes 25 to 27 use another table; only the bits listed here are acted on.
            switch (statusID) {
                case 128:
                    cclwriteLastEvent(50, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 110, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(110, portID, upsID);
                    break;
                case 256:
                    cclwriteLastEvent(49, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 109, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(109, portID, upsID);
                    break;
                case 512:
                    cclwriteLastEvent(48, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 108, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(108, portID, upsID);
                    break;
                case 1024:
                    cclwriteLastEvent(47, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 107, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(107, portID, upsID);
                    break;
                case 2048:
                    cclwriteLastEvent(46, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 106, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(106, portID, upsID);
                    break;
                case 4096:
                    cclwriteLastEvent(45, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 105, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(105, portID, upsID);
                    break;
                case 8192:
                    cclwriteLastEvent(44, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 104, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(104, portID, upsID);
                    break;
                case 16384:
                    cclwriteLastEvent(43, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 103, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(103, portID, upsID);
                    break;
                case 32768:
                    cclwriteLastEvent(42, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 102, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(102, portID, upsID);
                    break;
                case 131072:
                    cclwriteLastEvent(40, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 100, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(100, portID, upsID);
                    break;
                case 262144:
                    cclwriteLastEvent(39, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 99, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(99, portID, upsID);
                    break;
                case 2097152:
                    cclwriteLastEvent(38, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 98, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(98, portID, upsID);
                    break;
                case 16777216:
                    cclwriteLastEvent(37, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 97, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(97, portID, upsID);
                    break;
                case 33554432:
                    cclwriteLastEvent(36, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 96, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(96, portID, upsID);
                    break;
                case 67108864:
                    cclwriteLastEvent(35, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 95, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(95, portID, upsID);
                    break;
                case 134217728:
                    cclwriteLastEvent(114, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 174, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(174, portID, upsID);
                    break;
                case 268435456:
                    cclwriteLastEvent(52, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 112, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(112, portID, upsID);
                    break;
                case 1073741824:
                    cclwriteLastEvent(33, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 93, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(93, portID, upsID);
                    break;
                default:
                    break;
            }
        } else {
            // Indexes 28 to 51 use the last table; an index outside 0 to 51 is ignored.
            if ((upsID < 28) || (upsID > 51)) {
                return;
            }
            switch (statusID) {
                case -2147483648:
                    cclwriteLastEvent(97, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 157, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(157, portID, upsID);
                    break;
                case 8192:
                    cclwriteLastEvent(115, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 175, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(175, portID, upsID);
                    break;
                case 16384:
                    cclwriteLastEvent(105, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 165, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(165, portID, upsID);
                    break;
                case 16777216:
                    cclwriteLastEvent(104, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 164, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(164, portID, upsID);
                    break;
                case 33554432:
                    cclwriteLastEvent(103, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 163, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(163, portID, upsID);
                    break;
                case 67108864:
                    cclwriteLastEvent(102, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 162, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(162, portID, upsID);
                    break;
                case 134217728:
                    cclwriteLastEvent(101, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 161, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(161, portID, upsID);
                    break;
                case 268435456:
                    cclwriteLastEvent(100, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 160, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(160, portID, upsID);
                    break;
                case 536870912:
                    cclwriteLastEvent(99, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 159, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(159, portID, upsID);
                    break;
                case 1073741824:
                    cclwriteLastEvent(98, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 158, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(158, portID, upsID);
                    break;
                default:
                    break;
            }
        }
    }

/*------------------------monitor.clearUPSStatusInfo------------------------*/
	void clearUPSStatusInfo(int statusID, int protocol, int portIndex, int upsIndex) 
	{
		// Handles a status bit that has cleared, the counterpart of setUPSStatusInfo for bits 1,
		// 16, 268435456, 32, 512 and 524288; any other statusID does nothing.
		int tmpInt, i;

		switch (statusID) {
		case 1:
			// Bit 1 records event 116 and queues message 176 for the given UPS, but clears bit 1
			// in key 701 of UPS 0 on the port, whatever upsIndex was.
			cclwriteLastEvent(116, portIndex, upsIndex);
			cclsetUPSInfoData(Monitor1.osName, 138, 176, 
				"", -1, portIndex, upsIndex, -1, 0);
			WriteMessageQueue(176, portIndex, upsIndex);
			tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, 
				portIndex, 0, -1, 0);
			tmpInt = new sutil().sClearUPSStatus(tmpInt, 1);
			cclsetUPSInfoData(Monitor1.osName, 701, tmpInt,
				"", -1, portIndex, 0, -1, 0);
			break;
		case 16:
		case 268435456:
			// Bits 16 and 268435456 share this branch: except under protocol 9 the UPS gets event
			// 4, message 17 and queue id 1.
			if (protocol != 9) {
				cclwriteLastEvent(4, portIndex, upsIndex);
				cclsetUPSInfoData(Monitor1.osName, 138, 
					17, "", -1, portIndex, upsIndex, -1, 0);
				WriteMessageQueue(1, portIndex, upsIndex);
			}
			// Protocol 6 clears bit 16 in 701 for indexes 1 to 6; protocol 9 clears it for indexes
			// 0 to 128, records event 4 and message 17 for each counted unit and queues one entry
			// with UPS index 0.
			if (protocol == 6) {
				for (i = 1; i < 7; i++) {
					tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, 
						portIndex, i, -1, 0);
					tmpInt = new sutil().sClearUPSStatus(tmpInt, 16);
					cclsetUPSInfoData(Monitor1.osName, 701, tmpInt,
						"", -1, portIndex, i, -1, 0);
				}
			} else if (protocol == 9) {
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

			// Outside protocols 3 and 21, key 116 receives 3 and then 5, in that order.
			if (protocol != 3 && protocol != 21) {
				cclsetData(Monitor1.osName, 116, 
					3, "", -1, 0);
				cclsetData(Monitor1.osName, 116, 
					5, "", -1, 0);
			}
			break;
		case 32:
			// Bit 32 clears 804, restores 702 from 809, records event 2 except under protocol 9,
			// and in every case stores message 16 and queues id 3.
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
			// Bit 512 outside protocols 8 and 17: protocol 6 clears the bit in 701 for indexes 0
			// to 6, key 601 becomes 1, and key 604 picks the message: 2 gives 29, 3 gives 32, 1
			// gives 26, each with event 15. A value of 4 records nothing; any other value records
			// event 15 without a message, on upsIndex under protocol 9 and on UPS 0 otherwise. Key
			// 604 is then reset to 0.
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
						cclwriteLastEvent(15, portIndex, 0);
					}
				}
				cclsetUPSInfoData(Monitor1.osName, 604, 
					0, "", -1, portIndex, upsIndex, -1, 0);
				break;
			}
			// protocols 8 and 17 only handle the first module
			if (upsIndex == 0) {
				// Same 604-based choice, but every write targets UPS 0; a value other than 1 to 4
				// records event 15 without a message.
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
			// Bit 524288 on UPS 0 clears 804, restores 702 from 809 and queues id 3, without an
			// event record.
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
	 * Rebuilds every remote shutdown task in ThreadTimer.sRemoteDownAgentsTask from the stored
	 * settings. For each of the key 219 tasks, key 222 holds "name,port;" pairs; a pair whose port
	 * is open and whose name matches a UPS on that port becomes "slot,index;", and the task ends
	 * with "#", the key 223 value and ";". Pairs that cannot be resolved are dropped.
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

		// All 200 slots were emptied first, so tasks beyond the configured count are blank rather
		// than stale; the count in 219 has to stay within those 200 slots.
		count = cclgetDataInt(Monitor1.osName, 219, -1, 0);
		for (i = 0; i < count; i++) {
			saveString = "";
			tmpString = cclgetDataString(Monitor1.osName, 222, i, 0);
			first = tmpString.indexOf(";", 0);
			third = 0;
			if (first == -1)
				continue;
			while (first != -1) {
				if (first >= tmpString.length())
					break;
				// third marks the start of the current pair and first its closing ';'; both move
				// forward one pair per pass.
				tmpStr2 = tmpString.substring(third, first);
				second = tmpStr2.indexOf(",");
				if (second != -1) {
					// The UPS name is trimmed but the port part is compared as written, so "name,
					// COM1" does not match a port called COM1.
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
					for (j = 0; j < upsNo; j++) {
						// Each candidate is the model from key 502 plus the 2204 value in hex: 10
						// gives "(0A)", 171 gives "(AB)", and 256 or more adds nothing. The first
						// UPS whose string equals the pair's name is taken.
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

					// j is below upsNo only when the loop broke on a match.
					if (j < upsNo) {
						tmpStr2 = String.valueOf(portIndex) + "," + String.valueOf(upsIndex);
						saveString = saveString + tmpStr2 + ";";
					} 
				}
				third = first + 1;
				first = tmpString.indexOf(";",first + 1);
			}
			// A 222 value "M(0A),COM1;" with tCom1 on COM1 and UPS 0 reporting model M and value
			// 10 yields "0,0;#" followed by the 223 value and ";".
			saveString = saveString + "#";
			saveString =
				saveString
					+ cclgetDataString(Monitor1.osName, 223, i, 0);
			saveString = saveString + ";";
			ThreadTimer.sRemoteDownAgentsTask[i].append(saveString);
		}
	}

	/**
	 * Rebuilds only the tasks that mention one UPS. Its own "model(XX),port" string is built
	 * first; tasks whose 222 list does not contain it keep their current value, and each matching
	 * task is re-derived as in the version without arguments and its slot replaced. A slot with no
	 * worker (empty name from getPortName) returns at once.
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
			// A plain substring test: the name must appear with exactly this port text after the
			// comma.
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
					// From here portIndex, upsIndex and ups are reused for each pair of the task,
					// so the parameters no longer hold the values passed in.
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
			// The slot is replaced rather than appended to; the other version appends only because
			// it emptied every slot first.
			ThreadTimer.sRemoteDownAgentsTask[i] = new StringBuffer("");
			ThreadTimer.sRemoteDownAgentsTask[i].append(saveString);
		}
	}

	/**
	 * Plays a sound file by turning the path into a file URL on localhost and loading it with
	 * Applet.newAudioClip. A clip still held in mus is stopped first, so this field holds a single
	 * playing clip.
	 */
	void PlaySound(String filestring)
	{
		URL   codeBase = null;
		try
		{
			codeBase= new URL("file","localhost",filestring);
		}
		catch ( MalformedURLException  ee)
		{}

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
		// Forwards a long command string for one port to the server; returns 0 if the call fails.
		int cclReturn = 0;
		try 
		{
			cclReturn =  Monitor1.myServerObject.SendLongCommand(platform, index,longCommand, 
							bufferIndex, portIndex);
		} catch (Exception ee) {}

		return cclReturn;
	}

	/**
	 * Sets the remote on-battery flag for a UPS once the value under key 221, divided by 60 with
	 * integer division, is at or below onbatteryTime. For example 900 gives 15, which trips a
	 * threshold of 20. This method only sets the flag and does not clear it.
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
	 * Arms the remote UPS-off condition for one UPS. The delay comes from key 810, or from the
	 * global key 205 when key 816 reads 1; 120 is added and the larger of that and the stored
	 * iRemoteUpsOff value is kept, so 60 becomes 180, which replaces 100 but not 300. The flag
	 * read by checkRemoteShutdownConditon is then set.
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
		if (offDelay > ThreadTimer.iRemoteUpsOff[portIndex][upsIndex])
			ThreadTimer.iRemoteUpsOff[portIndex][upsIndex] = offDelay;
		ThreadTimer.iRemoteUpsOffFlag[portIndex][upsIndex] = 1;
	}

	/**
	 * Decides which remote shutdown tasks are ready and hands them to the SNMP reply list. Each
	 * task "slot,index;...#..." is read pair by pair; a UPS with bit 16 set in key 701 counts as
	 * lost and is skipped, any other UPS must meet its condition. A task fires only when every
	 * non-lost UPS meets it and at least one UPS is not lost; then its key 223 value is appended
	 * to replySNMPAgent.sDownAgents and the slot is emptied so it fires once.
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
		for (i = 0; i < count; i++) {
			// Null slots are skipped here; emptied slots have no '#' and are skipped just below.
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
			// The text after '#' is taken here, but the value appended on firing is re-read from
			// key 223.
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
					// A pair that does not parse as two integers abandons the whole task for this
					// round.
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
					// sCheckUPSStatus returning 1 for bit 16 marks the UPS as lost; a lost unit
					// neither blocks nor triggers the task.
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
						// A single present UPS that is not ready holds the task back until the
						// next call.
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
				// "0,0;1,0;#..." with UPS 0 on slot 0 lost and UPS 0 on slot 1 of type 0 with its
				// off flag set fires here; had both been lost, the task would have been skipped.
				IP = cclgetDataString(Monitor1.osName, 223, i, 0);
				replySNMPAgent.sDownAgents.append(IP);
				ThreadTimer.sRemoteDownAgentsTask[i] = new StringBuffer("");
			}
		}	// end for
	}

	/**
	 * The type under key 220 selects the trigger: 0 waits for the UPS-off flag set by
	 * checkRemoteShutdownByUPS, 1 for the on-battery flag set by checkShutdownOnBattery, and any
	 * other type gives false.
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
		// Clears the server's port information; failures are ignored.
		try {
			Monitor1.myServerObject.initPortInfo();
		} catch (Exception ee) {}
	}
	/*------------------------monitor.ClearCommandBuffer------------------------*/
	void mClearCommandBuffer() {
		// Empties the server's command buffer; failures are ignored.
		try {
			Monitor1.myServerObject.ClearCommandBuffer();
		} catch (Exception ee) {}
	}
	/*------------------------monitor.DataLogRecord------------------------*/
	int mDataLogRecord(int platform) {
		// Asks the server to append a data log record; 0 if the call fails.
		int cclReturn = 0;
		try {
			cclReturn = Monitor1.myServerObject.DataLogRecord(platform);
		} catch (Exception ee) {}

		return cclReturn;
	}
	
	
	/*-----------------------monitor.EventLogRecord(AddEventLog) ---------------*/
	int  mEventLogRecord(int platform, int event_id, String string, String sPort, String sUPS, String sFaultCode, int iModuleIndex)
	{		
		// Hands a prepared event message and its context to the server's event log; 0 on failure.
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
		// Looks a key up in Monitor1.resMonitor. A null key is looked up as an empty key, and a
		// missing resource or a null result becomes an empty string, which callers treat as no
		// text.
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

		// Runs a shutdown command and then waits maxRunTime milliseconds, sampling the exit status
		// every 100 ms. The wait lasts the full maxRunTime even when the child ends sooner. exec
		// receives the whole filename string and splits it on whitespace, so arguments can be
		// included; an IOException from exec returns at once.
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
					// exitValue throws while the child is still running; that is caught and stored
					// as -1 each time.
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

	/*****************************************************************************************/
	//mBroadcastMsg()
	//send broadcast messages
	/*****************************************************************************************/
	void mBroadcastMsg(int OperationSys,String sBroadMsg,int time)
	{
		// Broadcasts a message, prefixed with fixed text, by running a system command chosen by
		// platform code. Codes 1, 2, 3, 10, 11, 12, 23 and 29 return without sending. Codes 6, 16,
		// 17 and 20 have the server write the message to a file, then run wall with the key 108
		// string as argument; 14, 15 and 28 do the same with wall -a. Code 21 runs broadcast and
		// also prints the message; other codes run wall with the message itself.
		int nStatus = -1;
		String sMsg = "Winpower Message: ";
		sMsg = sMsg + sBroadMsg;
		String[] cmdArray = { "wall", sMsg };
		switch (OperationSys)
		{
			case 1:
			case 2:
			case 3:
			case 10:
			case 11:
			case 12:
			case 23:
			case 29:
					return;
			case 6:
			case 16:
			case 17:
			case 20:
					try
					{
						// If the server cannot write the file, nothing is run.
						Monitor1.myServerObject.WriteMsgFile(sMsg);
					}
					catch (Exception ee)
					{
						return;
					}
					cmdArray[0] = "wall";
					cmdArray[1] = cclgetDataString(Monitor1.osName, 108, -1, 0);
					break;
			case 14:
			case 15:
			case 28:
					try
					{
						Monitor1.myServerObject.WriteMsgFile(sMsg);
					}
					catch (Exception ee)
					{
						return;
					}
					cmdArray = new String[3];
					cmdArray[0] = "wall";
					cmdArray[1] = "-a";
					cmdArray[2] = cclgetDataString(Monitor1.osName, 108, -1, 0);
					break;
			case 21:
					cmdArray[0] = "broadcast";
					System.out.println(sMsg);
					break;
			default:
					break;
		}

		try
		{
			Runtime rt = Runtime.getRuntime();
			// The exit check comes right after exec: a child still running makes exitValue throw
			// and the method moves on at once, while a child that already ended with a non-zero
			// status is re-read every 100 ms until time milliseconds pass.
			Process child = rt.exec(cmdArray);
			// exitValue() throws while the process is still running
			try
			{
				nStatus = child.exitValue();
				long lStart = System.currentTimeMillis();
				while (nStatus != 0 && System.currentTimeMillis() - lStart < time)
				{
					try
					{
						Thread.sleep(100L);
					}
					catch (InterruptedException ie) {}
					nStatus = child.exitValue();
				}
			}
			catch (IllegalThreadStateException itse) {}
		}
		catch (IOException e) {}

		// Codes 8 and 24 go through the default case above, running wall with the message, and
		// then also write the message file and run wall with the key 108 string.
		if (OperationSys == 8 || OperationSys == 24)
		{
			try
			{
				Monitor1.myServerObject.WriteMsgFile(sMsg);
			}
			catch (Exception ee)
			{
				return;
			}
			cmdArray[0] = "wall";
			cmdArray[1] = cclgetDataString(Monitor1.osName, 108, -1, 0);
			try
			{
				Runtime rt = Runtime.getRuntime();
				Process child = rt.exec(cmdArray);
				try
				{
					nStatus = child.exitValue();
					long lStart = System.currentTimeMillis();
					while (nStatus != 0 && System.currentTimeMillis() - lStart < time)
					{
						try
						{
							Thread.sleep(100L);
						}
						catch (InterruptedException ie) {}
						nStatus = child.exitValue();
					}
				}
				catch (IllegalThreadStateException itse) {}
			}
			catch (IOException e) {}
		}
	}
	
	/**
	 * Appends one variable binding to pdu2, turning the type name into its SNMP tag: INTEGER 2,
	 * STRING and BITS 4, OID 6, IPADDRESS 64, COUNTER 65, GAUGE 66, TIMETICKS 67, OPAQUE 68.
	 * Returns pdu2 itself on success; an unknown type name or a value SnmpVar cannot build returns
	 * null and leaves the PDU unchanged.
	 */
	SnmpPDU addvarbind(SnmpPDU pdu2, SnmpOID objid, String vartype, String varvalue)
	  {
		  SnmpVar snmpVar = null ;
		  byte datatype;
		  
		  // SNMP type tags
		  if(vartype.equals("INTEGER"))
		    datatype = 2;
		  else if(vartype.equals("STRING")) 
		    datatype = 4;
		  else if(vartype.equals("GAUGE")) 
		    datatype = 66;
		  else if(vartype.equals("TIMETICKS")) 
		    datatype = 67;
		  else if(vartype.equals("OPAQUE")) 
			datatype = 68;
		  else if(vartype.equals("IPADDRESS")) 
		    datatype = 64;
		  else if(vartype.equals("COUNTER")) 
		    datatype = 65;
		  else if(vartype.equals("OID")) 
		    datatype = 6;
		  else if(vartype.equals("BITS")) 
			datatype = 4;
		  else
				 return null;

					try
					{
						snmpVar = SnmpVar.createVariable(varvalue, datatype) ;
					}
					catch(SnmpException ee)
					{
						return null ;
					}
					
					SnmpVarBind varbind = new SnmpVarBind(objid, snmpVar) ;
					pdu2.addVariableBinding(varbind) ;		 
					return pdu2;
		  }
	
	
	/*****************************************************************************************/
	//addImmediateCommand()
	// Add the immediate Command to different port running com thread
	/*****************************************************************************************/
	void addImmediateCommand(int command,int nPortIndex)
	{
		// Queues a command on the worker for port slot nPortIndex, 0 to 3 serial and 4 USB; a slot
		// without a worker, or any other index, drops the command.
		switch (nPortIndex)
		{
			case 0: 
					if (tCom1 != null)
						tCom1.addImmediateCommand(command);
					break;
			case 1:
					if (tCom2 != null)
						tCom2.addImmediateCommand(command);
					break;
			case 2:
					if (tCom3 != null)
						tCom3.addImmediateCommand(command);
					break;
			case 3:
					if (tCom4 != null)
						tCom4.addImmediateCommand(command);
					break;
			case 4:
					if (tUSB != null)
						tUSB.addImmediateCommand(command);
					break;
			default:
					break;
		}
	}
	
	/**
	 * Makes nEventType the newest event for one UPS or, with nPortIndex -1, for every UPS on every
	 * configured port in buffer 0. For each UPS the current event 706 and time 710 move to 705 and
	 * 709 before the new type and the current time are written, so two levels of history are kept.
	 */
	public void cclwriteLastEvent(int nEventType, int nPortIndex, int nUPSIndex)
	{
		int iEventType;
		long m_lastEventTime;
		if (nPortIndex == -1)
		{
			int iPortNumber = new util().cclgetDataInt(Monitor1.osName, 2201,-1,0);
			// A port count outside 1 to 5 stops the all-ports form; a failed read gives 1 and
			// still proceeds.
			if (iPortNumber <= 0 || iPortNumber > 5)
				return;

			int iPortIndex;
			int iUPSNumberOnPort;

			for (int i=0; i< iPortNumber; i++)
			{
				iPortIndex = new util().cclgetDataInt(Monitor1.osName, 2209,i,0);
				if (iPortIndex != -1)
				{
					iUPSNumberOnPort = new util().cclgetDataInt(Monitor1.osName, 2203,iPortIndex,0);
					for (int j=0; j< iUPSNumberOnPort; j++)
					{
						// move the last event to the previous event, then store the new one
						iEventType = new util().cclgetUPSInfoInt(Monitor1.osName, 706,iPortIndex, j,-1,0);
						new util().cclsetUPSInfoData(Monitor1.osName, 705, iEventType,"",-1L, iPortIndex, j,-1,0);
						
						m_lastEventTime = new util().cclgetUPSInfoLong(Monitor1.osName,710, iPortIndex, j,0);
						new util().cclsetUPSInfoData(Monitor1.osName,709, -1,"", m_lastEventTime, iPortIndex, j,-1,0);
						
						new util().cclsetUPSInfoData(Monitor1.osName, 706, nEventType,"",-1L, iPortIndex, j,-1,0);
						// In the all-ports form each UPS gets its own timestamp, taken just before
						// its write.
						m_lastEventTime = System.currentTimeMillis();
						new util().cclsetUPSInfoData(Monitor1.osName, 710, -1,"", m_lastEventTime, iPortIndex, j,-1,0);
					}
				}
			}
		}
		else
		{
			iEventType = new util().cclgetUPSInfoInt(Monitor1.osName,706,nPortIndex, nUPSIndex,-1,0);
			new util().cclsetUPSInfoData(Monitor1.osName,705, iEventType,"",-1L, nPortIndex, nUPSIndex,-1,0);
			
			m_lastEventTime = new util().cclgetUPSInfoLong(Monitor1.osName,710, nPortIndex, nUPSIndex,0);
			new util().cclsetUPSInfoData(Monitor1.osName,709, -1,"", m_lastEventTime, nPortIndex, nUPSIndex,-1,0);
			
			new util().cclsetUPSInfoData(Monitor1.osName,706, nEventType,"",-1L, nPortIndex, nUPSIndex,-1,0);
			m_lastEventTime = System.currentTimeMillis();
			new util().cclsetUPSInfoData(Monitor1.osName,710, -1,"", m_lastEventTime, nPortIndex, nUPSIndex,-1,0);
		}
	}
	

	 /*****************************************************************************************/
	//build the event message and record it in the event log
	/*****************************************************************************************/
	 public void writeEventLog(int nEventID, String sPort, String sUPS, String sFaultCode, int iModuleNo)
	 {
		 // Builds a localised event line and passes it to mEventLogRecord. The UPS label is the
		 // EVENT_UPSINPORT text plus the port when sUPS is empty; for event 16 with module 1 to 6
		 // the ModuleName text and module number follow the UPS name. The text is chosen by event
		 // id, with unlisted ids resolved through ResConstants.getEPEventResID. An id whose text
		 // resolves to empty writes nothing.
		 String readContent = "";
		 String sUPSName;

		 if (sUPS==null || sUPS.equals(""))
		 {
			 sUPSName = mgetResourceMsg("EVENT_UPSINPORT");
			 sUPSName += sPort;
		 }
		 else
		 {
			 if(nEventID == 16 && iModuleNo > 0 && iModuleNo <= 6)
			 {
				sUPSName = sUPS + mgetResourceMsg("ModuleName");
				sUPSName+=String.valueOf(iModuleNo);
				sUPSName+= mgetResourceMsg("EVENT_UPSINPORT");
				sUPSName += sPort;
			 }
			 else
			 {
				 sUPSName = sUPS + mgetResourceMsg("EVENT_UPSINPORT");
				 sUPSName += sPort;
			 }				 
		 }

		 switch (nEventID)
		 {
		 case 0:
			readContent = mgetResourceMsg("EVENT_POWER_FAILURE");
			break;
		 case 1:
			readContent = mgetResourceMsg("EVENT_BATTERY_LOW");
			break;
		 case 2:
			readContent = mgetResourceMsg("EVENT_SHUTDOWN");
			break;
		 case 3:
			readContent = mgetResourceMsg("EVENT_POWER_RESTORE");
			break;
		 case 4:
			readContent = mgetResourceMsg("EVENT_COMM_LOST");
			break;
		 case 5:
			 readContent = mgetResourceMsg("EVENT_COMM_NORMAL");
			break;
		 case 6:
			 readContent = mgetResourceMsg("EVENT_OVERLOAD");
			break;
		 case 7:
			 readContent = mgetResourceMsg("EVENT_OUTPUT_NORMAL");
			break;
		 case 8:
			 readContent = mgetResourceMsg("EVENT_BATTERY_EXHAUST");
			break;
		 case 9:
			 readContent = mgetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
			break;
		 case 10:
			 readContent = mgetResourceMsg("EVENT_BYPASS");
			break;
		 case 11:
			 readContent = mgetResourceMsg("EVENT_ON_BATTERY");
			break;
		 case 12:
			 readContent = mgetResourceMsg("EVENT_TEST_PASSED");
			break;
		 case 13:
			 readContent = mgetResourceMsg("EVENT_TEST_FAILED");
			break;
		 case 14:
			 readContent = mgetResourceMsg("EVENT_TEST_ABORTED");
			break;
		 case 15:
			 readContent = mgetResourceMsg("EVENT_MONITOR_BOOT");
			break;
		 case 16:
			 readContent = mgetResourceMsg("EP_UPSFail");
			 // Event 16 appends the fault code when a port name is given.
			 if (!readContent.equals(""))
			 {
				 if (!sPort.equals(""))
					readContent += sFaultCode;
			}
			break;
		 case 17:
			 readContent = mgetResourceMsg("EVENT_AGENTSTOP");
			 break;
		 case 18:
			 readContent = mgetResourceMsg("EVENT_SHUTDOWNBYOTHER");
			 break;
		 case 19:
			 readContent = mgetResourceMsg("EVENT_DAYCLOSE");
			 break;
		 case 20:
			 readContent = mgetResourceMsg("EVENT_WEEKCLOSE");
			 break;
		 case 21:
			 readContent = mgetResourceMsg("EVENT_TESTSTART");
			 break;
		 case 22:
			 readContent = mgetResourceMsg("EVENT_TESTCANCEL");
			 break;
		 case 23:
			 readContent = mgetResourceMsg("EVENT_DAYTESTSTART");
			 break;
		 case 24:
			 readContent = mgetResourceMsg("EVENT_DAYTESTCANCEL");
			 break;
		 case 25:
			 readContent = mgetResourceMsg("EVENT_DAYTESTEND");
			 break;
		 case 26:
			 readContent = mgetResourceMsg("EVENT_MONTHTESTBEGIN");
			 break;
		 case 27:
			 readContent = mgetResourceMsg("EVENT_MONTHTESTCANCEL");
			 break;
		 case 28:
			 readContent = mgetResourceMsg("EVENT_MONTHTESTEND");
			 break;
		 case 29:
			 readContent = mgetResourceMsg("EVENT_LOADHIGH");
			 break;
		 case 30:
			 readContent = mgetResourceMsg("EVENT_LOADUNBANLANCE");
			 break;
		 case 31:
			 readContent = mgetResourceMsg("EVENT_PHASEWRONG");
			 break;
		 case 32:
			 readContent = mgetResourceMsg("EVENT_BATNOTENGAGED");
			 break;
		 case 33:
			 readContent = mgetResourceMsg("EVENT_INTERNALWARN");
			 break;
		 case 34:
			 readContent = mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
			 break;
		 case 35:
			 readContent = mgetResourceMsg("EVENT_COVER_OPEN");
			 break;
		 case 36:
			 readContent = mgetResourceMsg("EVENT_BYPASS_ABNORMAL");
			 break;
		case 37:
			readContent = mgetResourceMsg("Warning_EpoActive");
			break;
		case 38:
			readContent = mgetResourceMsg("Warning_ModuleUnLock");
			break;
		case 39:
			readContent = mgetResourceMsg("Warning_IPNLoss");
			break;
		case 40:
			readContent = mgetResourceMsg("Warning_LinePhaseErr");
			break;
		case 41:
			readContent = mgetResourceMsg("Warning_OverChg");
			break;
		case 42:
			readContent = mgetResourceMsg("Warning_BatReverse");
			break;
		case 43:
			readContent = mgetResourceMsg("Warning_FanLock");
			break;
		case 44:
			readContent = mgetResourceMsg("Warning_ChgFail");
			break;
		case 45:
			readContent = mgetResourceMsg("Warning_ErrorLocation");
			break;
		case 46:
			readContent = mgetResourceMsg("Warning_TurnOnAbnormal");
			break;
		case 47:
			readContent = mgetResourceMsg("Warning_RedundantLoss");
			break;
		case 48:
			readContent = mgetResourceMsg("EP_Contrary");
			break;		

		case 61:
			readContent = mgetResourceMsg("EVENT_INVERTER_FAILURE");
			break;
		case 62:
			readContent = mgetResourceMsg("EVENT_INVERTER_OVERLOADING");
			break;
		case 63:
			readContent = mgetResourceMsg("EVENT_INVERTER_FANFAILURE");
			break;
		case 64:
			readContent = mgetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
			break;
		case 65:
			readContent = mgetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
			break;
		case 66:
			readContent = mgetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
			break;
		case 68:
			readContent = mgetResourceMsg("EVENT_INVERTER_BUSOVER");
			break;
		case 69:
			readContent = mgetResourceMsg("EVENT_INVERTER_BUSUNDER");
			break;
		case 70:
			readContent = mgetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
			break;
		case 71:
			readContent = mgetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
			break;
		case 72:
			readContent = mgetResourceMsg("EVENT_INVERTER_VOLTLOW");
			break;
		case 73:
			readContent = mgetResourceMsg("EVENT_INVERTER_VOLTHIGH");
			break;
		case 74:
			readContent = mgetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
			break;
		case 75:
			readContent = mgetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
			break;
		case 76:
			readContent = mgetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
			break;
		case 77:
			readContent = mgetResourceMsg("EVENT_INVERTER_EPO");
			break;
		case 78:
			readContent = mgetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
			break;
		case 79:
			readContent = mgetResourceMsg("EVENT_INVERTER_SOFTFAIL");
			break;
		case 80:
			readContent = mgetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
			break;
		case 81:
			readContent = mgetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
			break;
		case 82:
			readContent = mgetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
			break;
		case 83:
			readContent = mgetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
			break;
		case 84:
			readContent = mgetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
			break;
		case 85:
			readContent = mgetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
			break;
		case 86:
			readContent = mgetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
			break;
		case 87:
			readContent = mgetResourceMsg("EVENT_INVERTER_OUTPUT");
			break;

		case 93:
			readContent = mgetResourceMsg("EVENT_STS_BYPASSNOUSE");
			break;
		case 95:
			readContent = mgetResourceMsg("EVENT_STS_RELAYOPEN");
			break;
		case 96:
			readContent = mgetResourceMsg("EVENT_STS_SR1SHORT");
			break;
		case 97:
			readContent = mgetResourceMsg("EVENT_STS_SR2SHORT");
			break;
		case 98:
			readContent = mgetResourceMsg("EVENT_STS_FAULTMODE");
			break;
		case 99:
			readContent = mgetResourceMsg("EVENT_STS_FANFAILURE");
			break;
		case 100:
			readContent = mgetResourceMsg("EVENT_STS_EPROMFAILURE");
			break;
		case 102:
			readContent = mgetResourceMsg("EVENT_STS_INVERTERNOTUSE");
			break;
		case 103:
			readContent = mgetResourceMsg("EVENT_STS_MAINSNOTUSE");
			break;
		case 104:
			readContent = mgetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
			break;
		case 105:
			readContent = mgetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
			break;
		case 106:
			readContent = mgetResourceMsg("EVENT_STS_INVCAPABLIMIT");
			break;
		case 107:
			readContent = mgetResourceMsg("EVENT_STS_INVERTERBYPASS");
			break;
		case 108:
			readContent = mgetResourceMsg("EVENT_STS_OVERTEMPERATURE");
			break;
		case 109:
			readContent = mgetResourceMsg("EVENT_STS_MBSABNORMAL");
			break;
		case 110:
			readContent = mgetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
			break;
		case 112:
			readContent = mgetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
			break;
			
		case 125:
			readContent = mgetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
			break;
		case 126:
			readContent = mgetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
			break;
		case 127:
			readContent = mgetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
			break;
		case 128:
			readContent = mgetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
			break;
		case 129:
			readContent = mgetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
			break;
			
		case 157:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
			break;
		case 158:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
			break;
		case 159:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
			break;
		case 160:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_PROTECTION");
			break;
		case 161:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
			break;
		case 162:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
			break;
		case 163:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
			break;
		case 164:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
			break;
		case 165:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_ACFAULT");
			break;
	
		case 172:
			readContent = mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
			break;
		case 173:
			readContent = mgetResourceMsg("EVENT_INVERTER_LOST");
			break;
		case 174:
			readContent = mgetResourceMsg("EVENT_STS_LOST");
			break;
		case 175:
			readContent = mgetResourceMsg("EVENT_RECTIFIER_LOST");
			break;
		case 176:
			readContent = mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE");
			break;
		case 177:
			readContent = mgetResourceMsg("EVENT_S1_VOLT_OUT");
			break;
		case 178:
			readContent = mgetResourceMsg("EVENT_S1_FREQ_OUT");
			break;
		case 179:
			readContent = mgetResourceMsg("EVENT_S1_UNSTABLE");
			break;
		case 180:
			readContent = mgetResourceMsg("EVENT_S2_VOLT_OUT");
			break;
		case 181:
			readContent = mgetResourceMsg("EVENT_S2_FREQ_OUT");
			break;
		case 182:
			readContent = mgetResourceMsg("EVENT_S2_UNSTABLE");
			break;
		case 183:
			readContent = mgetResourceMsg("EVENT_OVERLOAD_ALARM");
			break;
		case 184:
			readContent = mgetResourceMsg("EVENT_OVER_CURRENT");
			break;
		case 185:
			readContent = mgetResourceMsg("EVENT_EPO_ACTIVE");
			break;
		case 186:
			readContent = mgetResourceMsg("EVENT_OVERLOAD_FAULT");
			break;
		case 187:
			readContent = mgetResourceMsg("EVENT_STICK_FAULT");
			break;
		case 188:
			readContent = mgetResourceMsg("EVENT_OVER_TEMP");
			break;
		case 189:
			readContent = mgetResourceMsg("EVENT_NO_OUT");
			break;
		case 190:
			readContent = mgetResourceMsg("EVENT_BUZZER_SILENCE");
			break;
     	default: 
      	readContent = mgetResourceMsg(ResConstants.getEPEventResID(nEventID)); 
		  break; 
		 }
		if (!readContent.equals(""))
		{
			// replace the UPS name placeholder, or prefix the name when there is none
			String sLog = "UPS_NAME";
			sLog = mgetResourceMsg(sLog);
			// nPos is the placeholder length skipped after the label is inserted; with label L and
			// a message M lacking the placeholder text, the logged line is "L M".
			int nPos = sLog.length();
			int nFindPos = readContent.indexOf(sLog,0);
			if (nFindPos != -1)
			{
				String sContent ="";
				sContent = readContent.substring(0,nFindPos);
				sContent +=sUPSName;
				sContent +=readContent.substring(nFindPos+nPos,readContent.length());
				readContent = sContent;
			}
			else
			{
				sUPSName +=" ";
				readContent =sUPSName +readContent;
			}	
			
			mEventLogRecord(Monitor1.osName, nEventID, readContent,sPort,sUPS,sFaultCode,iModuleNo);
	 	 } 
	 }

    /**
     * Collects up to four local addresses and broadcast addresses from ipconfig output into keys
     * 1925 and 1927, by position in the long argument, and stores the count in 1926. Output is
     * read byte by byte and handled a line at a time: a line containing "IP" and a colon supplies
     * an address, and the line right after an accepted address supplies the mask.
     */
    void cclsetWinBCastIP()
    {
        String sIP = "", ccltmp = "";
        String cmdArray[] = new String[1];
        cmdArray[0] = new String("ipconfig");
        int bcastNo = 0;
        int first, second;
        boolean bOk = false;
        String strtmp;

        try {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("IP", 0);
                    if (first != -1) {
                        second = ccltmp.indexOf(":", first);
                        if (second != -1) {
                            if (Monitor1.osName == 29) {
                                // The value starts two characters after the colon and drops the
                                // last two characters of the line on code 29 and the last three
                                // elsewhere.
                                strtmp = ccltmp.substring(second + 2,
                                        ccltmp.length() - 2);
                            } else {
                                strtmp = ccltmp.substring(second + 2,
                                        ccltmp.length() - 3);
                            }
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);
                                bOk = true;
                            }
                        }
                    } else {
                        // The line after an IP address line holds the subnet mask
                        if (bOk == true) {
                            bOk = false;
                            // first is -1 on this path, and indexOf treats a negative start as 0,
                            // so the first colon of the mask line is used.
                            second = ccltmp.indexOf(":", first);
                            if (second != -1) {
                                if (Monitor1.osName == 29) {
                                    strtmp = ccltmp.substring(second + 2,
                                            ccltmp.length() - 2);
                                } else {
                                    strtmp = ccltmp.substring(second + 2,
                                            ccltmp.length() - 3);
                                }
                                if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                    String tmpString = cclgetDataString(Monitor1.osName, 1925, bcastNo, 0);
                                    tmpString = getBcastIP(tmpString, strtmp);
                                    cclsetData(Monitor1.osName, 1927, -1, tmpString, bcastNo, 0);
                                    bcastNo++;
                                    // Collection stops after four address and mask pairs.
                                    if (bcastNo >= 4) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    ccltmp = "";
                }
            }

            String tmpString = "";
            for (int i = 0; i < bcastNo; i++) {
                tmpString = tmpString +
                            cclgetDataString(Monitor1.osName, 1925, i, 0);
                tmpString += ",";
            }

            sIP = InetAddress.getLocalHost().getHostAddress();
            if (tmpString.indexOf(sIP) == -1) {
                cclsetData(Monitor1.osName, 1925, -1, sIP, 0, 0);
                String bcastIP = getBcastIP(sIP, "255.255.255.0");
                cclsetData(Monitor1.osName, 1927, -1, bcastIP, 0, 0);
            }
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);


            in.close();
        } catch (Exception e) {}
    }

    /* Computes the broadcast address from an IP address and a subnet mask */
    String getBcastIP(String sIP, String sNetMask)
    {
        StringBuffer sBcastIP = new StringBuffer("");
        int first, second, three, four;

        if (new sutil().sutilCheckIPAddress(sIP) == 1 && new sutil().
            sutilCheckIPAddress(sNetMask) == 1) {
            first = three = 0;
            String s1, s2;
            int k1 = 0, k2 = 0, k3 = 0;
            for (int i = 0; i < 3; i++) {
                second = sIP.indexOf('.', first);
                four = sNetMask.indexOf('.', three);
                if (second == -1 || four == -1) {
                    return "255.255.255.255";
                }
                s1 = sIP.substring(first, second);
                s2 = sNetMask.substring(three, four);
                try {
                    k1 = Integer.valueOf(s1).intValue();
                } catch (Exception e) {
                    return "255.255.255.255";
                }
                try {
                    k2 = Integer.valueOf(s2).intValue();
                } catch (Exception e) {
                    return "255.255.255.255";
                }
                k3 = k1 | (~k2 & 0xFF);
                sBcastIP.append(String.valueOf(k3) + ".");
                first = second + 1;
                three = four + 1;
            }
            s1 = sIP.substring(first, sIP.length());
            s2 = sNetMask.substring(three, sNetMask.length());
            try {
                k1 = Integer.valueOf(s1).intValue();
            } catch (Exception e) {
                return "255.255.255.255";
            }
            try {
                k2 = Integer.valueOf(s2).intValue();
            } catch (Exception e) {
                return "255.255.255.255";
            }
            k3 = k1 | (~k2 & 0xFF);
            sBcastIP.append(String.valueOf(k3));
        }
        if (new sutil().sutilCheckIPAddress(sBcastIP.toString()) == 1) {
            return sBcastIP.toString();
        } else {
            return "255.255.255.255";
        }
    }

    /**
     * Fills keys 1925, 1927 and 1926 from ifconfig output with "inet addr:" and "Bcast:" fields.
     * An address is stored at the current position when found, and the position advances only when
     * a broadcast is stored.
     */
    public void cclsetLinuxBCastIP()
    {

        String sBcastIP = "", ccltmp = "";
        String cmdArray[] = new String[1];
        cmdArray[0] = new String("ifconfig");
        int bcastNo = 0;

        String strtmp;
        int second, first;
        try {


            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("inet addr:", 0);
                    if (first != -1) {
                        second = ccltmp.indexOf(" ", first + 10);
                        if (second != -1) {
                            strtmp = ccltmp.substring(first + 10, second);
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);

                            }
                        }
                    }
                    first = ccltmp.indexOf("Bcast:", 0);
                    if (first != -1) {
                        second = ccltmp.indexOf(" ", first);
                        if (second != -1) {
                            // The broadcast runs from just after "Bcast:" to the next space.
                            strtmp = ccltmp.substring(first + 6, second);
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1927, -1, strtmp, bcastNo, 0);
                                bcastNo++;
                                if (bcastNo >= 4) {
                                    break;
                                }
                            }
                        }
                    } else {
                        String tmpString = new util().cclgetDataString(Monitor1.osName, 1925, bcastNo, 0);
                        if (new sutil().sutilCheckIPAddress(tmpString) == 1) {
                            tmpString = new util().getBcastIP(tmpString, "255.255.255.0");
                            new util().cclsetData(Monitor1.osName, 1927, -1, tmpString, bcastNo, 0);
                            bcastNo++;
                            if (bcastNo >= 4) {
                                break;
                            }

                        }
                    }
                    ccltmp = "";
                }
            }
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);


            in.close();
        } catch (Exception e) {}
    }

    /**
     * Same scheme for output with "inet " and "broadcast " fields, from ifconfig -a. The address
     * ends at the next space; the broadcast runs to the end of the line minus its final character.
     */
    public void cclsetAIXBCastIP()
    {
        String sBcastIP = "", ccltmp = "";
        String cmdArray[] = new String[2];
        cmdArray[0] = new String("ifconfig");
        cmdArray[1] = new String("-a");
        int bcastNo = 0;
        int first;

        String strtmp;


        try {

            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("inet ", 0);
                    if (first != -1) {
                        int second = ccltmp.indexOf(" ", first + 5);
                        if (second != -1) {
                            strtmp = ccltmp.substring(first + 5, second);
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);
                            }
                        }
                    }

                    first = ccltmp.indexOf("broadcast ", 0);
                    if (first != -1) {
                        strtmp = ccltmp.substring(first + 10, ccltmp.length() - 1);
                        if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                            cclsetData(Monitor1.osName, 1927, -1, strtmp, bcastNo, 0);
                            bcastNo++;

                            if (bcastNo >= 4) {
                                break;
                            }
                        }
                    }
                    ccltmp = "";
                }
            }
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);


            in.close();
        } catch (Exception e) {}
    }

    /**
     * Same scheme again; here the broadcast ends at the next space, or at the end of the line when
     * there is none.
     */
    public void cclsetTRU64BCastIP()
    {

        String sBcastIP = "", ccltmp = "";
        String cmdArray[] = new String[2];
        cmdArray[0] = new String("ifconfig");
        cmdArray[1] = new String("-a");
        int bcastNo = 0;
        int first, second;

        String strtmp;


        try {

            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("inet ", 0);
                    if (first != -1) {
                        second = ccltmp.indexOf(" ", first + 5);
                        if (second != -1) {
                            strtmp = ccltmp.substring(first + 5, second);
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);
                            }
                        }
                    }
                    first = ccltmp.indexOf("broadcast ", 0);
                    if (first != -1) {
                        second = ccltmp.indexOf(" ", first + 10);
                        if (second == -1) {
                            second = ccltmp.length() - 1;
                        }

                        strtmp = ccltmp.substring(first + 10, second);
                        if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                            cclsetData(Monitor1.osName, 1927, -1, strtmp, bcastNo, 0);
                            bcastNo++;
                            if (bcastNo >= 4) {
                                break;
                            }
                        }
                    }
                    ccltmp = "";
                }
            }
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);


            in.close();
        } catch (Exception e) {}
    }

    /**
     * Runs the same parsing on ifconfig lan0 and then lan1, continuing the position count across
     * both runs and writing the count after each, so the value left in 1926 covers both
     * interfaces.
     */
    public void cclsetHpUxBCastIP()
    {
        String sBcastIP = "", ccltmp = "";
        String cmdArray[] = new String[2];
        cmdArray[0] = new String("ifconfig");
        cmdArray[1] = new String("lan0");
        int bcastNo = 0;
        int first, second;

        String strtmp;
        try {

            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("inet ", 0);

                    if (first != -1) {
                        second = ccltmp.indexOf(" ", first + 5);
                        if (second != -1) {
                            strtmp = ccltmp.substring(first + 5, second);
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);
                            }
                        }
                    }

                    first = ccltmp.indexOf("broadcast ", 0);
                    if (first != -1) {
                        strtmp = ccltmp.substring(first + 10, ccltmp.length() - 1);
                        if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                            cclsetData(Monitor1.osName, 1927, -1, strtmp, bcastNo, 0);
                            bcastNo++;
                            if (bcastNo >= 4) {
                                break;
                            }
                        }
                    }
                    ccltmp = "";
                }
            }
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);


            in.close();
        } catch (Exception e) {}
        // Only the interface argument changes; ccltmp and bcastNo carry over from the first run.
        cmdArray[1] = new String("lan1");
        try {

            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("inet ", 0);
                    if (first != -1) {
                        second = ccltmp.indexOf(" ", first + 5);
                        if (second != -1) {
                            strtmp = ccltmp.substring(first + 5, second);
                            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);
                            }
                        }
                    }

                    first = ccltmp.indexOf("broadcast ", 0);
                    if (first != -1) {
                        strtmp = ccltmp.substring(first + 10, ccltmp.length() - 1);
                        if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                            cclsetData(Monitor1.osName, 1927, -1, strtmp, bcastNo, 0);
                            bcastNo++;

                            if (bcastNo >= 4) {
                                break;
                            }
                        }
                    }
                    ccltmp = "";
                }
            }
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);


            in.close();
        } catch (Exception e) {}
    }

    public void cclsetNetWareBCastIP()
    {
        int bcastNo = 0;
        int indexofDot;
        try {
            String strtmp;
            strtmp = InetAddress.getLocalHost().getHostAddress();
            if (new sutil().sutilCheckIPAddress(strtmp) == 1) {
                cclsetData(Monitor1.osName, 1925, -1, strtmp, bcastNo, 0);
            }
            indexofDot = strtmp.lastIndexOf(".");

            String tmpString = strtmp.substring(0, indexofDot + 1) + "255";
            if (new sutil().sutilCheckIPAddress(tmpString) == 1) {
                cclsetData(Monitor1.osName, 1927, -1, tmpString, bcastNo, 0);
            }
            bcastNo++;
            cclsetData(Monitor1.osName, 1926, bcastNo, "", -1, 0);

        } catch (Exception e) {}
    }

    /**
     * Replaces the first occurrence of the UPS_NAME resource text in s1 with upsName or, when that
     * text is absent, the first literal "UPS"; with neither present s1 comes back as is. If the
     * resource text does not occur, "UPS on battery" with upsName "Rack2" becomes "Rack2 on
     * battery".
     */
    public String utilTransferUPS(String s1, String upsName)
    {
        int i;
        int len;
        String tmpStr = "";

        tmpStr = mgetResourceMsg("UPS_NAME");
        i = s1.indexOf(tmpStr, 0);
        if (i == -1) {
            tmpStr = "UPS";
            i = s1.indexOf(tmpStr, 0);
        }

        len = tmpStr.length();
        if (i != -1) {
            tmpStr = s1.substring(0, i);
            tmpStr = tmpStr + upsName;
            tmpStr = tmpStr + s1.substring(i + len, s1.length());
        } else {
            tmpStr = s1;
        }
        return tmpStr;
    }

    /**
     * Finds the physical port slot for a port name: scans the compact entries of key 2202, as many
     * as 2201 reports, and returns that entry's 2209 value, or -1 when the name is not listed.
     */
    int utilGetPortIndex(String sPortName)
    {
        int portIndex = -1;
        int upsNo = cclgetDataInt(Monitor1.osName, 2201, -1, 0);
        for (int i = 0; i < upsNo; i++) {
            String tmpString = cclgetDataString(Monitor1.osName, 2202, i, 0);
            if (tmpString.equals(sPortName)) {
                portIndex = cclgetDataInt(Monitor1.osName, 2209, i, 0);
                break;
            }
        }
        return portIndex;
    }

    /**
     * Makes sure each saved port name (keys 2207/2208) is known to the comm library, adding
     * missing ones as serial ports except on code 21. The library's port list is enumerated again
     * for every saved name.
     */
    void updateCOMPort()
    {
        int i;

        if (Monitor1.osName == 6 && System.getProperty("os.arch").
            equalsIgnoreCase("i386")) {
            return;
        }

        int pcPortNo = new util().cclgetDataInt(Monitor1.osName, 2207, -1, 0);
        for (i = 0; i < pcPortNo; i++) {
            boolean bFound = false;
            String sPCPortName;
            sPCPortName = new util().cclgetDataString(Monitor1.osName, 2208, i, 0);
            Enumeration autoports = CommPortIdentifier.getPortIdentifiers();
            if (autoports != null) {
                while (autoports.hasMoreElements()) {
                    CommPortIdentifier autoportId = (CommPortIdentifier) autoports.
                                                    nextElement();
                    if (autoportId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                        if (autoportId.getName().equals(sPCPortName)) {
                            bFound = true;
                            break;
                        }
                    }
                }
            }

            if (bFound != true) {
                if (Monitor1.osName != 21) {
                    CommPortIdentifier.addPortName(sPCPortName,
                                                   CommPortIdentifier.
                                                   PORT_SERIAL, null);
                }
            }
        }

    }

    /**
     * True when sPortName equals one of the saved port names; the comparison is case-sensitive.
     */
    boolean checkPortExist(String sPortName)
    {
        boolean bReturn = false;
        int i;

        int pcPortNo = new util().cclgetDataInt(Monitor1.osName, 2207, -1, 0);
        for (i = 0; i < pcPortNo; i++) {
            String sPCPortName;
            sPCPortName = new util().cclgetDataString(Monitor1.osName, 2208, i, 0);
            if (sPCPortName.equals(sPortName)) {
                bReturn = true;
                break;
            }
        }
        return bReturn;
    }

    /**
     * Runs ./Xstatus from the working directory and returns 1 as soon as an output line contains
     * "pid", else -1; a failure to run it also gives -1.
     */
    public int cclLinuxXServer()
    {
        String ccltmp = "";
        String cmdArray[] = new String[1];
        cmdArray[0] = new String("./Xstatus");
        int first;

        try {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("pid", 0);
                    if (first != -1) {
                        return 1;
                    }
                    ccltmp = "";
                }
            }
            in.close();
        } catch (Exception e) {}
        return -1;
    }

    /**
     * Scans ps -ef output for a line containing /usr/X11R6/ and returns 1 if one is found, else
     * -1.
     */
    public int cclsuseLinuxXServer()
    {
        String ccltmp = "";
        String cmdArray[] = new String[2];
        cmdArray[0] = new String("ps");
        cmdArray[1] = new String("-ef");
        int first;
        int run = -1;

        try {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            int read;
            while ((read = in.read()) != -1) {
                ccltmp = ccltmp + (char) read;
                if (read == '\n') {
                    first = ccltmp.indexOf("/usr/X11R6/", 0);
                    if (first != -1) {
                        run = 1;
                        break;
                    }
                    ccltmp = "";
                }
            }
            in.close();
        } catch (Exception e) {}
        return run;
    }

    /**
     * Returns the JVM's working directory from the user.dir property, the same for every platform
     * code.
     */
    String getPath(int osName)
    {
        String path = System.getProperty("user.dir");
        return path;
    }

    /**
     * Registers this object's no-argument quit method, found by reflection, as the application
     * quit handler through OSXAdapter. Any exception prints a message and stack trace, and the
     * caller carries on.
     */
    public void registerForMacOSXEvents()
    {
        try {
            // Register quit() as the Mac OS X application quit handler
            OSXAdapter.setQuitHandler(this,
                                      getClass().getDeclaredMethod("quit",
                                                                   (
                                                                           Class[]) null));
        } catch (Exception e) {
            System.err.println("Error while loading the OSXAdapter:");
            e.printStackTrace();
        }
    }

    /**
     * Maps a port slot to a name: the worker's port name for slots 0 to 3, "USB" for slot 4, and
     * an empty string when the slot has no worker or the index is out of range.
     */
    public static String getPortName(int portIndex)
    {
        String sPort = "";
        if (portIndex == 0 && tCom1 != null) {
            sPort = tCom1.getPortName();
        } else if (portIndex == 1 && tCom2 != null) {
            sPort = tCom2.getPortName();
        } else if (portIndex == 2 && tCom3 != null) {
            sPort = tCom3.getPortName();
        } else if (portIndex == 3 && tCom4 != null) {
            sPort = tCom4.getPortName();
        } else if (portIndex == 4 && tUSB != null) {
            sPort = "USB";
        }
        return sPort;
    }

    /**
     * Closes every open worker through the close methods, each of which pauses 500 ms, so closing
     * all five takes about 2.5 seconds.
     */
    public static void closeAllPorts()
    {


        if (tCom1 != null) {
            new util().closeBBPort1();
        }
        if (tCom2 != null) {
            new util().closeBBPort2();
        }

        if (tCom3 != null) {
            new util().closeBBPort3();
        }
        if (tCom4 != null) {
            new util().closeBBPort4();
        }

        if (tUSB != null) {
            new util().closeUSB();
        }

    }

    /**
     * Records a warning bit for one UPS: bits 1 to 512 map to events 57 to 66 and to message ids
     * between 49 and 58 under key 138. Nothing is queued, and any other value is ignored.
     */
    void setUPSWarnStatusInfo(int statusID, int protocol, int portIndex, int upsIndex)
    {
        switch (statusID) {
        case 1:
            cclwriteLastEvent(57, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 52, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 2:
            cclwriteLastEvent(58, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 53, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 4:
            cclwriteLastEvent(59, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 54, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 8:
            cclwriteLastEvent(60, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 57, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 16:
            cclwriteLastEvent(61, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 49, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 32:
            cclwriteLastEvent(62, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 50, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 64:
            cclwriteLastEvent(63, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 51, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 128:
            cclwriteLastEvent(64, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 58, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 256:
            cclwriteLastEvent(65, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 55, "", -1, portIndex, upsIndex, -1, 0);
            break;
        case 512:
            cclwriteLastEvent(66, portIndex, upsIndex);
            cclsetUPSInfoData(Monitor1.osName, 138, 56, "", -1, portIndex, upsIndex, -1, 0);
            break;
        }
    }
}
