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

public class util {
   
   public static util tool = new util();

   static WarnDialog warnFrame;
   static WarnDialog faultFrame;
   static SchDialog schframe;

   /**
    * Shared across the whole class, set to null until assigned elsewhere.
    */
   static ThreadCom1 tCom1 = null;
   static ThreadCom1 tCom2 = null;
   static ThreadCom1 tCom3 = null;
   static ThreadCom1 tCom4 = null;
   static ThreadUSB tUSB = null;
   static ModemCom modemCom = null;
   static DialModem dialmodem = null;

   static AudioClip mus = null;

   /**
    * Chooses how the RMI server process is launched from the numeric platform code. Any failure to
    * launch ends the whole program with exit status -1, so the caller never continues without a
    * server process.
    */
   void startRMIServer(int osName) {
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
         cmdArray[0] = "./jalnoNo.app/Contents/MacOS/jalnoNo";
         cmdArray[1] = "&";
         break;
      case 21:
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
            // These platform codes start the server as a service, so the command array built above
            // is not used for them.
            child = rt.exec("Net Start UPSRMI");
         } else if (osName == 21) {
            // For code 21 the whole command is one string, and Runtime.exec splits it on
            // whitespace. This means the path from getPath must not contain spaces.
            child = rt.exec(cmdArray[0]); // java -cp
         } else {
            // Codes 2 and 10, and the default case, run the array form. Codes 2 and 10 keep the
            // "jalnoNo.exe" entry and pass the two-space second element as an argument.
            child = rt.exec(cmdArray);
         }

      } catch (Exception e) {
         System.out.println(e);
         System.exit(-1);
      }
   }

   /**
    * Errors are ignored, so stopping a server that is not reachable has no effect and raises
    * nothing.
    */
   void stopRMIServer(int platform) {
      try {
         Monitor1.myServerObject.RMIServerStop(platform);
      } catch (Exception ee) {
      }
   }

   /**
    * Errors are ignored, as in stopRMIServer.
    */
   void exitRMIServer(int platform) {
      try {
         Monitor1.myServerObject.RMIServerExit(platform);
      } catch (Exception ee) {
      }
   }

   /**
    * Looks up the RMI server object on the local host, using the port read from portConfig.rmi. If
    * every attempt fails, Monitor1.myServerObject keeps its previous value, and no exception
    * reaches the caller.
    */
   void startRMIClient() {
      String filePath = "";
      String cclReturn = "";
      String port = "2099";
      String serverName = "";

      // The server is always the loopback address, so the empty-name check below never applies.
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
            // Only the first line of the file is read. The port is the text between the first '='
            // and the first '.'. For example, "port=2099.0" gives "2099".
            cclReturn = lnr.readLine();
            if (cclReturn != null) {
               int first = cclReturn.indexOf("=");
               int second = cclReturn.indexOf(".");
               if (first != -1 && second != -1) {
                  first = first + 1;
                  try {
                     // If the '.' comes before the '=', substring throws, the error is swallowed,
                     // and the default port 2099 stays in use. A missing or unreadable file also
                     // leaves 2099.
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

      // The port text is used as read and is not checked as a number. A malformed value only
      // surfaces as lookup failures below.
      final String tmpString = "rmi://" + serverName + ":" + port
            + "/SimpleRMIImpl";

      // lookup is tried up to nine times, 3 seconds apart
      try {
         // This gives nine lookups with eight 3-second pauses, so up to about 24 seconds plus
         // lookup time before giving up. An interrupted sleep is ignored, and the next attempt
         // follows at once.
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
    * Same lookup as startRMIClient, but with only three attempts 1 second apart, about 2 seconds
    * of waiting in all. Use this one where a shorter block is needed.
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
         // A failure on the third attempt is swallowed, and myServerObject stays unchanged.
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

   void setAUPSMasterData(int portIndex) {
      try {
         Monitor1.myServerObject.setAUPSMasterData(portIndex);
      } catch (Exception ee) {
      }
   }

   void cclcopy3A3ModuleData(int portIndex, int upsIndex, int totalCnt) {
      try {
         Monitor1.myServerObject.copy3A3ModuleData(portIndex, upsIndex, totalCnt);
      } catch (Exception ee) {
      }
   }

   void cclInitPelreNex() {
      try {
         Monitor1.myServerObject.initPelreNex();
      } catch (Exception ee) {
      }
   }

   /**
    * Records eventID as the latest event for every UPS on every active port, keeping the prior
    * event and its time as the previous pair.
    */
   void setGeneralLastEvent(int eventID, int viewBuffer) {
      int i = 0;
      int j = 0;
      int portNo = 0;
      int upsNo = 0;
      int portIndex = 0;
      int tmpInt = 0;
      long tmpLong = 0;

      final long currentTime = System.currentTimeMillis();

      // The port count must be 1 to 5. Any other value, including the 1 returned when the remote
      // call fails, is handled by this guard or the loops below.
      portNo = cclgetDataInt(Monitor1.osName, 2201, -1, viewBuffer);
      if (portNo <= 0 || portNo > 5) {
         return;
      }

      for (i = 0; i < portNo; i++) {

         // 2209 maps loop slot i to a real port index. A slot that reports -1 is unused and
         // skipped.
         portIndex = cclgetDataInt(Monitor1.osName, 2209, i, viewBuffer);
         if (portIndex == -1) {
            continue;
         }

         upsNo = cclgetDataInt(Monitor1.osName, 2203, portIndex, viewBuffer);

         for (j = 0; j < upsNo; j++) {
            // move the last event (706) to the previous event (705)
            tmpInt = cclgetUPSInfoInt(Monitor1.osName, 706, portIndex, j, -1,
                  viewBuffer);
            cclsetUPSInfoData(Monitor1.osName, 705, tmpInt, "", -1, portIndex, j, -1,
                  viewBuffer);

            // time need to handle as long, otherwise it is negative value
            tmpLong = cclgetUPSInfoLong(Monitor1.osName, 710, portIndex, j, viewBuffer);
            cclsetUPSInfoData(Monitor1.osName, 709, -1, "", tmpLong, portIndex, j, -1,
                  viewBuffer);

            cclsetUPSInfoData(Monitor1.osName, 706, eventID, "", -1, portIndex, j,
                  -1, viewBuffer);

            // All UPS units share the same timestamp, taken once before the loops.
            cclsetUPSInfoData(Monitor1.osName, 710, -1, "", currentTime, portIndex, j,
                  -1, viewBuffer);
         }
      }
   }

   /**
    * Shifts the countdown in 702 by addCount, but only while the current value is above 0 and not
    * above oldBackup. A value of -1 from a failed read is never changed.
    */
   void updateCountdownTimer(int oldBackup, int addCount, int viewBuffer,
         int portIndex, int upsIndex) {
      final long currentTime = System.currentTimeMillis();
      int tmpInt = 0;

      tmpInt = cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, viewBuffer);

      if (tmpInt > 0 && tmpInt <= oldBackup) {

         tmpInt = tmpInt + addCount;
         // Negative results clamp to 0. For example, 120 with addCount -150 becomes 0, not -30.
         if (tmpInt < 0)
            tmpInt = 0;

         cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, portIndex, upsIndex, -1,
               viewBuffer);
      }
   }

   /**
    * The wrappers below swallow every remote exception and return a fixed default instead. setters
    * return 1, cclgetDataLong and cclgetUPSInfoLong return 1, cclgetDataIntExt and
    * cclgetUPSInfoInt return -1, string getters return "", and the m* calls return 0. Callers
    * cannot tell these defaults from real values.
    */
   int cclsetData(int platform, int index, int dataInt, String dataString, long dataLong, int bufferIndex) {
      int cclReturn = 1;
      try {
         cclReturn = Monitor1.myServerObject.setData(platform, index, dataInt, dataString, dataLong, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   int cclsetDataIntExt(int platform, int index, int dataInt, int d1, long dataLong, int bufferIndex) {
      int cclReturn = 1;
      try {
         cclReturn = Monitor1.myServerObject
               .setDataIntExt(platform, index, dataInt, d1, dataLong, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   long cclgetDataLong(int platform, int index, int bufferIndex) {
      long cclReturn = 1;
      try {
         cclReturn = Monitor1.myServerObject.getDataLong(platform, index, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   /**
    * On failure this returns 1, except for index 115. For 115 the error is logged and -1 is
    * returned, so callers of 115 can detect the failure.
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

   String cclgetDataString(int platform, int index, int arrayIndex, int bufferIndex) {
      String cclReturn = "";
      try {
         cclReturn = Monitor1.myServerObject.getDataString(platform, index, arrayIndex, bufferIndex);
      } catch (Exception ee) {
      }
      // A null from the server is turned into "", so callers never receive null.
      if (cclReturn == null)
         cclReturn = "";
      return cclReturn;
   }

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

   int cclgetDataIntExt(int platform, int index, int arrayIndex, int bufferIndex, int ext) {
      int cclReturn = -1;
      try {
         cclReturn = Monitor1.myServerObject.getDataIntExt(platform, index, arrayIndex, bufferIndex, ext);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   int cclgetUPSInfoInt(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
      int cclReturn = -1;
      try {
         cclReturn = Monitor1.myServerObject
               .getUPSInfoInt(platform, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   long cclgetUPSInfoLong(int platform, int index, int portIndex, int UPSIndex, int bufferIndex) {
      long cclReturn = 1;
      try {
         cclReturn = Monitor1.myServerObject.getUPSInfoLong(platform, index, portIndex, UPSIndex, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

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
    * Zeroes a fixed set of UPS info fields in buffer 0 for one UPS. The string argument is unused
    * as "" and the long argument as -1.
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

   int mWriteCFG(int platform) {
      int cclReturn = 0;
      try {
         cclReturn = Monitor1.myServerObject.WriteCFG(platform);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   int mReadCFG(int platform) {
      int cclReturn = 0;
      try {
         cclReturn = Monitor1.myServerObject.ReadCFG(platform);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   int mInitMemoryWithCFG(int platform) {
      int cclReturn = 0;
      try {
         cclReturn = Monitor1.myServerObject.InitMemoryWithCFG(platform);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   int mInitMemoryWithoutCFG(int platform) {
      int cclReturn = 0;
      try {
         cclReturn = Monitor1.myServerObject.InitMemoryWithoutCFG(platform);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

}
