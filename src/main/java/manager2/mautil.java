package manager2;

import java.awt.Font;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.comm.CommPortIdentifier;

import jalnono.SimpleRMIInterface;
import privozo.sutil;
import sclass.ResConstants;
import sclass.SMessagesClass;
import sclass.SPreferenceClass;

/**
 * The manager's helpers, the twin of monitor1.util: wrappers around the calls on the data server
 * (Manager2.myServerObject), which fall back to a fixed value when the server cannot be reached,
 * and the texts, event-log lines, network entries and port names the windows show.
 */
public class mautil {

   /**
    * The shared instance the static methods use.
    */
   public static mautil tool = new mautil();

   // the fields of the event-log line last parsed by magetEventLogData
   static int schWeek;
   static int schYear;
   static int schMonth;
   static int schDay;
   static int schHour;
   static int schMin;
   static int schSec;
   static String timeString = "";
   static String schType = "";

   /*------------------------ the data server ------------------------*/

   /**
    * Starts the data server the way the monitor does (on Linux "./jalnoNo" from the working
    * directory); a failure to start it ends the manager.
    */
   void startRMIServer(int osName) {
      // Delegates to the monitor's helper, so both start the server the same way.
      monitor1.util.tool.startRMIServer(osName);
   }

   void exitRMIServer(int osName) {
      // Any failure is ignored, including a missing server object.
      try {
         Manager2.myServerObject.RMIServerExit(osName);
      } catch (Exception ee) {
      }
   }

   /**
    * Looks up the data server on this machine at the port of portConfig.rmi ("port=N.", 2099
    * without it), nine times 3 s apart at most; on success Manager2.myServerObject is set.
    */
   void startRMIClient() {
      // Only the first line of the file is read. Without the file, or with a line that does not
      // parse, the port stays 2099.
      String port = "2099";
      try {
         FileInputStream fis = new FileInputStream(sutil.getPath() + "portConfig.rmi");
         LineNumberReader lnr = new LineNumberReader(new InputStreamReader(fis));
         String line = lnr.readLine();
         lnr.close();
         if (line != null) {
            // The port is the text between the first "=" and the first ".". For example,
            // "port=2100." gives 2100. A "." before the "=" keeps 2099.
            int first = line.indexOf("=");
            int second = line.indexOf(".");
            if (first != -1 && second > first)
               port = line.substring(first + 1, second);
         }
      } catch (IOException io) {
      }
      String url = "rmi://127.0.0.1:" + port + "/SimpleRMIImpl";
      // Nine lookups with a 3 s pause between them, so about 24 s of waiting at most. If all fail,
      // myServerObject keeps its previous value.
      for (int i = 0; i < 9; i++) {
         try {
            Manager2.myServerObject = (SimpleRMIInterface) Naming.lookup(url);
            return;
         } catch (Exception e) {
         }
         if (i < 8) {
            try {
               Thread.sleep(3000);
            } catch (InterruptedException e) {
            }
         }
      }
   }

   int masetData(int platform, int index, int dataInt, String dataString, long dataLong, int bufferIndex) {
      // Every server call here falls back on failure: setters to 1, int getters to 1 or -1, the
      // long getter to 1, strings to "", and file calls to 0. A caller cannot tell a failed call
      // from a real value.
      int cclReturn = 1;
      try {
         cclReturn = Manager2.myServerObject.setData(platform, index, dataInt, dataString, dataLong, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   int masetDataIntExt(int platform, int index, int dataInt, int d1, long dataLong, int bufferIndex) {
      int cclReturn = 1;
      try {
         cclReturn = Manager2.myServerObject.setDataIntExt(platform, index, dataInt, d1, dataLong, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   int magetDataInt(int platform, int index, int arrayIndex, int bufferIndex) {
      int cclReturn = 1;
      try {
         // A failed read gives 1, so counts and flags read through this method come out as 1 when
         // the server is unreachable.
         cclReturn = Manager2.myServerObject.getDataInt(platform, index, arrayIndex, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   String magetDataString(int platform, int index, int arrayIndex, int bufferIndex) {
      String cclReturn = "";
      try {
         cclReturn = Manager2.myServerObject.getDataString(platform, index, arrayIndex, bufferIndex);
      } catch (Exception ee) {
      }
      // A null from the server becomes "", so callers can call length and equals without a check.
      return cclReturn == null ? "" : cclReturn;
   }

   String magetDataStringExt(int platform, int index, int arrayIndex, int bufferIndex, int ext) {
      String cclReturn = "";
      try {
         cclReturn = Manager2.myServerObject.getDataStringExt(platform, index, arrayIndex, bufferIndex, ext);
      } catch (Exception ee) {
      }
      return cclReturn == null ? "" : cclReturn;
   }

   int magetDataIntExt(int platform, int index, int arrayIndex, int bufferIndex, int ext) {
      int cclReturn = -1;
      try {
         cclReturn = Manager2.myServerObject.getDataIntExt(platform, index, arrayIndex, bufferIndex, ext);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   int magetUPSInfoInt(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
      int cclReturn = -1;
      try {
         cclReturn = Manager2.myServerObject.getUPSInfoInt(platform, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   long magetUPSInfoLong(int platform, int index, int portIndex, int UPSIndex, int bufferIndex) {
      long cclReturn = 1;
      try {
         cclReturn = Manager2.myServerObject.getUPSInfoLong(platform, index, portIndex, UPSIndex, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   String magetUPSInfoString(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, int bufferIndex) {
      String cclReturn = "";
      try {
         cclReturn = Manager2.myServerObject.getUPSInfoString(platform, index, portIndex, UPSIndex, arrayIndex, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn == null ? "" : cclReturn;
   }

   int masetUPSInfoData(int platform, int index, int d1, String s1, long L1, int portIndex,
         int UPSIndex, int i1, int bufferIndex) {
      int cclReturn = 1;
      try {
         cclReturn = Manager2.myServerObject.setUPSInfoData(platform, index, d1, s1, L1, portIndex, UPSIndex, i1, bufferIndex);
      } catch (Exception ee) {
      }
      return cclReturn;
   }

   int maWriteCFG(int platform) {
      try {
         return Manager2.myServerObject.WriteCFG(platform);
      } catch (Exception ee) {
         return 0;
      }
   }

   int maReadCFG(int platform) {
      try {
         return Manager2.myServerObject.ReadCFG(platform);
      } catch (Exception ee) {
         return 0;
      }
   }

   int maInitMemoryWithCFG(int platform) {
      try {
         return Manager2.myServerObject.InitMemoryWithCFG(platform);
      } catch (Exception ee) {
         return 0;
      }
   }

   int maInitMemoryWithoutCFG(int platform) {
      try {
         return Manager2.myServerObject.InitMemoryWithoutCFG(platform);
      } catch (Exception ee) {
         return 0;
      }
   }

   int maWriteEventLog(int platform) {
      try {
         return Manager2.myServerObject.WriteEventLog(platform);
      } catch (Exception ee) {
         return 0;
      }
   }

   /**
    * Moves the last event of a UPS (706, 710) to its previous event (705, 709) and stores the new
    * one with the time now; port -1 does it for every UPS of every port (util.cclwriteLastEvent).
    */
   void mawriteLastEvent(int nEventType, int nPortIndex, int nUPSIndex) {
      int os = Manager2.osName;
      // Port -1 covers every watched port. A port count outside 1..5 does nothing, and a slot
      // reading -1 is skipped.
      if (nPortIndex == -1) {
         int ports = magetDataInt(os, 2201, -1, 0);
         if (ports <= 0 || ports > 5)
            return;
         for (int i = 0; i < ports; i++) {
            int port = magetDataInt(os, 2209, i, 0);
            // Each call recurses with a real port index, so the recursion is one level deep. The
            // UPS count is read again on every pass.
            if (port != -1)
               for (int j = 0; j < magetDataInt(os, 2203, port, 0); j++)
                  mawriteLastEvent(nEventType, port, j);
         }
         return;
      }
      // The previous event is copied from the last one before the last one is overwritten.
      // Swapping these steps would lose the older event.
      masetUPSInfoData(os, 705, magetUPSInfoInt(os, 706, nPortIndex, nUPSIndex, -1, 0), "", -1L, nPortIndex, nUPSIndex, -1, 0);
      masetUPSInfoData(os, 709, -1, "", magetUPSInfoLong(os, 710, nPortIndex, nUPSIndex, 0), nPortIndex, nUPSIndex, -1, 0);
      masetUPSInfoData(os, 706, nEventType, "", -1L, nPortIndex, nUPSIndex, -1, 0);
      // The time is stored as milliseconds since the epoch.
      masetUPSInfoData(os, 710, -1, "", System.currentTimeMillis(), nPortIndex, nUPSIndex, -1, 0);
   }

   /*------------------------ language and texts ------------------------*/

   /** Loads pelrenex.ExMessage for SPreferenceClass.locales[language]; without one, English. */
   void masetLanguage(int language) {
      // A language number out of range falls back to English.
      if (language < 0 || language >= SPreferenceClass.locales.length)
         language = SPreferenceClass.LANGUAGE_ENGLISH;
      Manager2.currentLocale = SPreferenceClass.locales[language];
      try {
         Manager2.resManager = ResourceBundle.getBundle("pelrenex.ExMessage", Manager2.currentLocale);
      } catch (MissingResourceException mre) {
         // If the English bundle is missing too, MissingResourceException leaves this method.
         Manager2.resManager = ResourceBundle.getBundle("pelrenex.ExMessage",
               SPreferenceClass.locales[SPreferenceClass.LANGUAGE_ENGLISH]);
      }
   }

   /** The text of a resource key; "" for a null or unknown key, or before a language is loaded. */
   String magetResourceMsg(String string) {
      // Before masetLanguage has run, every text is "".
      if (string == null || Manager2.resManager == null)
         return "";
      try {
         return Manager2.resManager.getString(string);
      } catch (MissingResourceException mre) {
         return "";
      }
   }

   /** The main window's title: the product, the host viewed and, without administrator rights, read-only. */
   void maSetTitle(String hostName) {
      String title = magetResourceMsg("MainLayout_Manager_Title");
      if (hostName != null && hostName.length() > 0)
         title = title + " - " + hostName;
      if (!Manager2.administrator)
         title = title + " (" + magetResourceMsg("MainLayout_ReadOnly") + ")";
      Manager2.f.setTitle(title);
   }

   /**
    * The font of the windows: the one chosen in the preferences (256 name, 257 size) when item
    * 258 says to use it, else the default family; flag 1 keeps the size given (headings).
    */
   Font cclSetFont(int style, int flag, int size) {
      int os = Manager2.osName;
      // The preferred name and size apply only when 258 is 1. A preferred name of "" keeps the
      // Dialog family.
      if (magetDataInt(os, 258, -1, 0) == 1) {
         String name = magetDataString(os, 256, -1, 0);
         int userSize = magetDataInt(os, 257, -1, 0);
         // A preferred size outside 6..128 is ignored, and so is the preference when flag is not
         // 0.
         if (flag == 0 && userSize >= 6 && userSize <= 128)
            size = userSize;
         if (name.length() > 0)
            return new Font(name, style, size);
      }
      return new Font("Dialog", style, size);
   }

   /*------------------------ status and event texts ------------------------*/

   /** The key of message id N of sclass.SMessagesClass: EVENT_ and the name of its constant. */
   String messageKey(int id) {
      // Scans the public int constants and returns the first match. If two constants share an id,
      // the one returned depends on the unspecified order of getFields. An unknown id gives "".
      for (Field f : SMessagesClass.class.getFields()) {
         try {
            if (f.getType() == int.class && f.getInt(null) == id)
               return "EVENT_" + f.getName();
         } catch (IllegalAccessException e) {
         }
      }
      return "";
   }

   // bits of the status word (item 701) and their texts
   private static final int[] STATUS_BITS = { 16, 1, 32, 2, 4 };
   /**
    * The order of the arrays is the order of the texts. For example, status 3 gives the UPSFail
    * text then the BatLow text. Bits not listed, such as 8, add nothing.
    */
   private static final String[] STATUS_KEYS = { "Dialog_Status_CommLost", "Dialog_Status_UPSFail",
         "Dialog_Status_ACFail", "Dialog_Status_BatLow", "Dialog_Status_Overload" };

   /** The texts of the bits set in a status word, comma separated; "" when none is set. */
   String magetStatusString(int status) {
      String text = "";
      for (int i = 0; i < STATUS_BITS.length; i++)
         if ((status & STATUS_BITS[i]) != 0)
            text = text + (text.length() > 0 ? "," : "") + magetResourceMsg(STATUS_KEYS[i]);
      return text;
   }

   // the system (slot 0) status bits of an SMR and their message ids (monitor1.util.setUPSStatusInfo)
   private static final int[] SMR_BITS = { 0x80000000, 1, 0x02000000, 0x08000000, 0x10000000, 0x20000000 };
   /**
    * 0x80000000 is the sign bit of an int. The & test still picks it out.
    */
   private static final int[] SMR_MESSAGES = { 125, 172, 129, 127, 126, 128 };

   /** The alarms of an SMR system status word; "" when none is set. */
   String magetStatusStringSMR(int status) {
      String text = "";
      for (int i = 0; i < SMR_BITS.length; i++)
         if ((status & SMR_BITS[i]) != 0)
            text = text + (text.length() > 0 ? "," : "") + magetResourceMsg(messageKey(SMR_MESSAGES[i]));
      return text;
   }

   /** The alarms of an ATS status word (item 765), messages 177 to 190; "" when none is set. */
   String magetStatusStringATS(int status) {
      // The texts follow the array order, not bit order: 131072 gives message 189 and 32768 gives
      // message 190.
      int[] bits = { 4, 8, 16, 64, 128, 256, 512, 1024, 2048, 4096, 8192, 16384, 131072, 32768 };
      int[] messages = { 177, 178, 179, 180, 181, 182, 183, 184, 185, 186, 187, 188, 189, 190 };
      String text = "";
      // This bit overrides all others: only the communication-lost text is returned.
      if ((status & 268435456) != 0)
         return magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
      for (int i = 0; i < bits.length; i++)
         if ((status & bits[i]) != 0)
            text = text + (text.length() > 0 ? "," : "") + magetResourceMsg(messageKey(messages[i]));
      return text;
   }

   /**
    * The status of the 52 module slots (Variables.moduleStatus) as texts: slot 0 the system,
    * normal or communication lost or its alarms; 1 to 51 their alarms, normal when there is none.
    */
   void maGetStatusArrayString() {
      // The loop runs over upsStatusArray, so moduleStatus must be at least that long.
      for (int i = 0; i < Variables.upsStatusArray.length; i++) {
         int status = Variables.moduleStatus[i];
         String text;
         // Bit 1 of slot 0 is checked first, so the SMR text for that bit (message 172) never
         // shows here.
         if (i == 0 && (status & 1) != 0)
            text = magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
         else
            text = i == 0 ? magetStatusStringSMR(status) : magetStatusString(status);
         Variables.upsStatusArray[i] = text.length() > 0 ? text : magetResourceMsg("Dialog_Status_Normal");
      }
   }

   /** The status column: the texts of the status bits, or normal; the extended status adds no text. */
   String magetExtendStatusString(int status, int extendStatus, ArrayList workingModes) {
      String text = magetStatusString(status);
      return text.length() > 0 ? text : magetResourceMsg("Dialog_Status_Normal");
   }

   /** The same for one working mode (-1 for the protocols that report none). */
   String magetExtendStatusString(int status, int extendStatus, int workingMode) {
      return magetExtendStatusString(status, extendStatus, new ArrayList());
   }

   /** The row colour: 1 (warning) when a status bit or an extended status bit is set, else 0. */
   int magetExtendColorIndex(int status, int extendStatus) {
      // Only the listed status bits count, but any nonzero extended status gives 1.
      return (magetStatusString(status).length() > 0 || extendStatus != 0) ? 1 : 0;
   }

   /** The extended status (767) of a local UPS of protocol 15, else 0. */
   int getLocalExtendStatus(int port, int ups) {
      int os = Manager2.osName;
      // Item 2205 is read per port with the UPS passed as ext. Only protocol 15 has an extended
      // status.
      if (magetDataIntExt(os, 2205, port, 0, ups) == 15)
         return magetUPSInfoInt(os, 767, port, ups, -1, 0);
      return 0;
   }

   int getLanExtendStatus(int entry, int port, int ups) {
      // The tables are indexed [entry][port][ups], 5 ports by 129 UPSes per entry.
      return Manager2.upsProtocol[entry][port][ups] == 15 ? Manager2.upsExtendStatus[entry][port][ups] : 0;
   }

   int getWanExtendStatus(int entry, int port, int ups) {
      int os = Manager2.osName;
      // For a WAN agent, the entry is passed as the array index.
      if (magetUPSInfoInt(os, 1935, port, ups, entry, 0) == 15)
         return magetUPSInfoInt(os, 1951, port, ups, entry, 0);
      return 0;
   }

   // the last-event codes the monitor stores (705/706) and the event of each, from its call sites
   private static final int[] LAST_EVENT_CODES = { 2, 3, 4, 6, 7, 11, 13, 15, 18, 19, 21, 26, 29, 30, 31, 32, 33, 34,
         42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66 };
   /**
    * The two arrays are parallel and must keep the same length and order. For example, code 11
    * maps to event id 1.
    */
   private static final int[] LAST_EVENT_IDS = { 16, 4, 17, 5, 3, 1, 0, 26, 25, 24, 18, 19, 9, 13, 10, 11, 12, 14,
         15, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 52, 53, 54, 57, 49, 50, 51, 58, 55, 56 };

   /** The text of a last-event code of a UPS; "" for 0 (no event) and unknown codes. */
   String getLastEventString(int code) {
      // Codes that are not listed give "".
      for (int i = 0; i < LAST_EVENT_CODES.length; i++)
         if (LAST_EVENT_CODES[i] == code)
            return magetResourceMsg(ResConstants.getEPEventResID(LAST_EVENT_IDS[i]));
      return "";
   }

   /** The same for an SMR: the code is its message id less 60. */
   String getLastEventStringSMR(int code) {
      // For example, code 65 gives message 125.
      return code == 0 ? "" : magetResourceMsg(messageKey(code + 60));
   }

   /** The same for an ATS: codes 257 to 269 are messages 177 to 189, 256 is 190, 3 a lost communication. */
   String getLastEventStringATS(int code) {
      if (code == 3)
         return magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
      if (code == 256)
         return magetResourceMsg(messageKey(190));
      // For example, 257 gives message 177 and 269 gives message 189.
      if (code >= 257 && code <= 269)
         return magetResourceMsg(messageKey(code - 80));
      return "";
   }

   /** The run mode of an inverter (item 728). */
   static String getModeString(int runMode) {
      String[] keys = { "INVERTER_POWERON_RUNMODE", "INVERTER_STANDBY_RUNMODE", "INVERTER_BYPASS_RUNMODE",
            "INVERTER_LINE_RUNMODE", "INVERTER_BATTERY_RUNMODE", "INVERTER_FAULT_RUNMODE" };
      // Modes 0 to 5 only; any other mode gives "".
      if (runMode < 0 || runMode >= keys.length)
         return "";
      return tool.magetResourceMsg(keys[runMode]);
   }

   /** A modular UPS (protocols 6, 8, 17) that lost its communication has no module to show. */
   void checkNoModule(int protocol, int status) {
      boolean modular = protocol == 6 || protocol == 8 || protocol == 17;
      // 16 is the communication-lost bit, the same one magetStatusString shows.
      Variables.NoModule = (modular && (status & 16) != 0) ? 1 : 0;
   }

   /** "H:MM:SS" for a battery time in seconds; "" for a negative one. */
   String convertSecondsToString(int seconds) {
      if (seconds < 0)
         return "";
      // For example, 3725 gives "1:02:05". Hours are neither padded nor capped, so 90000 gives
      // "25:00:00".
      int min = (seconds / 60) % 60;
      int sec = seconds % 60;
      return (seconds / 3600) + ":" + (min < 10 ? "0" : "") + min + ":" + (sec < 10 ? "0" : "") + sec;
   }

   /** The text without its CR and LF characters. */
   String cutRN(String s) {
      if (s == null)
         return "";
      return s.replace("\r", "").replace("\n", "");
   }

   /** The text the toolbar shows while the monitor searches or re-addresses, "" otherwise. */
   static String getLabelSearching() {
      int os = Manager2.osName;
      // A remote view never shows this text.
      if (Manager2.ViewBuffer != 0)
         return "";
      // An unreachable server reads item 114 as 1, so "searching" is shown.
      if (tool.magetDataInt(os, 114, -1, 0) == 1)
         return tool.magetResourceMsg("MainLayout_SearchingUPS");
      // Only UPS 0 of the selected port is checked, both for protocol and for item 712.
      int protocol = tool.magetDataIntExt(os, 2205, Manager2.selPortIndex, 0, 0);
      if ((protocol == 14 || protocol == 25)
            && tool.magetUPSInfoInt(os, 712, Manager2.selPortIndex, 0, -1, 0) == 1)
         return tool.magetResourceMsg("MainLayout_ReAddressing");
      return "";
   }

   /*------------------------ the event log ------------------------*/

   /**
    * Parses a line of the event log ("ID  MM/DD/YYYY  HH:MM:SS  [text][port,ups,module,fault]")
    * into schWeek (the id), the date and time fields, timeString and schType (the text with its
    * brackets). Returns 1 when the line parses, else -1.
    */
   int magetEventLogData(String line) {
      if (line == null)
         return -1;
      // Split into at most four fields, so the event text keeps its inner spaces.
      String[] f = line.trim().split("\\s+", 4);
      if (f.length < 4)
         return -1;
      try {
         int id = Integer.parseInt(f[0]);
         String[] d = f[1].split("/");
         String[] t = f[2].split(":");
         if (d.length != 3 || t.length != 3)
            return -1;
         // A later field that fails to parse leaves the fields set before it changed, although -1
         // is returned.
         schMonth = Integer.parseInt(d[0]);
         schDay = Integer.parseInt(d[1]);
         schYear = Integer.parseInt(d[2]);
         schHour = Integer.parseInt(t[0]);
         schMin = Integer.parseInt(t[1]);
         schSec = Integer.parseInt(t[2]);
         // schWeek changes only once every number has parsed.
         schWeek = id;
      } catch (NumberFormatException e) {
         return -1;
      }
      new sutil().getDateData(1, f[1]);
      new sutil().getTimeData(f[2]);
      timeString = f[2];
      schType = f[3].trim();
      return 1;
   }

   /*------------------------ network ------------------------*/

   /** The LAN (viewBuffer 1) or WAN entry of an agent's address; 0 when there is none. */
   int magetNetEntryIndex(int viewBuffer, String ip) {
      if (viewBuffer == 1) {
         // Not found gives 0, the same as entry 0. A null ip never matches.
         for (int i = 0; i < Manager2.iNetworkEntry; i++)
            if (ip != null && ip.equals(Manager2.sIpAddress[i]))
               return i;
         return 0;
      }
      // On the WAN, a null ip never matches because equals(null) is false.
      int count = magetDataInt(Manager2.osName, 1928, -1, 0);
      for (int i = 0; i < count; i++)
         if (magetDataString(Manager2.osName, 1930, i, 0).equals(ip))
            return i;
      return 0;
   }

   /** Adds a row, with empty values, to every LAN entry table; the caller counts it in once filled. */
   void maAddOneNetworkItem() {
      // iNetworkEntry is not raised here. Tables already longer than n keep their length, and
      // their slot n-1 gets a fresh row.
      int n = Manager2.iNetworkEntry + 1;
      Manager2.sHostName = grow(Manager2.sHostName, n);
      Manager2.sIpAddress = grow(Manager2.sIpAddress, n);
      Manager2.sLocalIpAddress = grow(Manager2.sLocalIpAddress, n);
      // When agentPortNo is already long enough, slot n-1 keeps its old value. Only new slots get
      // 0.
      Manager2.agentPortNo = java.util.Arrays.copyOf(Manager2.agentPortNo, Math.max(n, Manager2.agentPortNo.length));
      Manager2.sComPort = grow(Manager2.sComPort, n, new String[5]);
      Manager2.UPSNumber = grow(Manager2.UPSNumber, n, new int[5]);
      Manager2.lanPortIndex = grow(Manager2.lanPortIndex, n, new int[5]);
      Manager2.cabinetStatus = grow(Manager2.cabinetStatus, n, new int[5]);
      Manager2.cabinetShow = grow(Manager2.cabinetShow, n, new int[5]);
      Manager2.UPSAddress = grow(Manager2.UPSAddress, n, new int[5][129]);
      Manager2.upsProtocol = grow(Manager2.upsProtocol, n, new int[5][129]);
      Manager2.upsStatus = grow(Manager2.upsStatus, n, new int[5][129]);
      Manager2.upsExtendStatus = grow(Manager2.upsExtendStatus, n, new int[5][129]);
      Manager2.upsLoadPercent = grow(Manager2.upsLoadPercent, n, new int[5][129]);
      Manager2.workingMode = grow(Manager2.workingMode, n, new int[5][129]);
      Manager2.moduleStatus = grow(Manager2.moduleStatus, n, new int[5][129]);
      // The new row is filled with "" so model names read as empty text rather than null.
      String[][] models = new String[5][129];
      for (String[] port : models)
         java.util.Arrays.fill(port, "");
      Manager2.sUPSModel = grow(Manager2.sUPSModel, n, models);
   }

   /** Removes row index from every LAN entry table. */
   void maDeleteOneNetworkItem(int index) {
      int n = Manager2.iNetworkEntry;
      if (index < 0 || index >= n)
         return;
      Object[] tables = { Manager2.sHostName, Manager2.sIpAddress, Manager2.sLocalIpAddress, Manager2.sComPort,
            Manager2.UPSNumber, Manager2.lanPortIndex, Manager2.cabinetStatus, Manager2.cabinetShow,
            Manager2.UPSAddress, Manager2.upsProtocol, Manager2.upsStatus, Manager2.upsExtendStatus,
            Manager2.upsLoadPercent, Manager2.workingMode, Manager2.moduleStatus, Manager2.sUPSModel };
      // Rows after index move down one. For example, n 3 and index 0 move rows 1 and 2 to 0 and 1.
      // The old last slot stays filled but lies beyond the lowered count.
      for (Object table : tables)
         System.arraycopy(table, index + 1, table, index, n - index - 1);
      // agentPortNo is an int array, so it is shifted on its own.
      System.arraycopy(Manager2.agentPortNo, index + 1, Manager2.agentPortNo, index, n - index - 1);
      Manager2.iNetworkEntry = n - 1;
   }

   private static <T> T[] grow(T[] a, int n) {
      // Returns the same array when it is long enough. Otherwise it returns a copy padded with
      // null.
      return a.length >= n ? a : java.util.Arrays.copyOf(a, n);
   }

   private static <T> T[] grow(T[] a, int n, T row) {
      T[] b = grow(a, n);
      // n must be at least 1. Slot n-1 is always replaced, even in an array that was not copied.
      b[n - 1] = row;
      return b;
   }

   /** Removes WAN agent index of count: the entries after it move down one place. */
   void deleteWanAgent(int index, int count) {
      int os = Manager2.osName;
      // Only shifts entries down. The last slot keeps its values, and item 1928 is not lowered
      // here.
      for (int i = index; i < count - 1; i++) {
         // The entry index travels in the long argument.
         masetData(os, 1929, -1, magetDataString(os, 1929, i + 1, 0), i, 0);
         masetData(os, 1930, -1, magetDataString(os, 1930, i + 1, 0), i, 0);
         masetData(os, 1931, magetDataInt(os, 1931, i + 1, 0), "", i, 0);
         masetData(os, 1950, magetDataInt(os, 1950, i + 1, 0), "", i, 0);
         // The bound keeps the shift inside the 32 WAN counters.
         if (SNMPMgr.INFORM_INTERNET_COUNT != null && i + 1 < SNMPMgr.INFORM_INTERNET_COUNT.length)
            SNMPMgr.INFORM_INTERNET_COUNT[i] = SNMPMgr.INFORM_INTERNET_COUNT[i + 1];
      }
   }

   /** The broadcast address of an address and its mask; 255.255.255.255 when either is no address. */
   String getBcastIP(String sIP, String sNetMask) {
      String[] ip = sIP.split("\\.");
      String[] mask = sNetMask.split("\\.");
      if (new sutil().sutilCheckIPAddress(sIP) != 1 || new sutil().sutilCheckIPAddress(sNetMask) != 1
            || ip.length != 4 || mask.length != 4)
         return "255.255.255.255";
      String bcast = "";
      try {
         for (int i = 0; i < 4; i++)
            bcast += (i > 0 ? "." : "") + (Integer.parseInt(ip[i]) | (~Integer.parseInt(mask[i]) & 0xFF));
      } catch (NumberFormatException e) {
         return "255.255.255.255";
      }
      return bcast;
   }

   /**
    * Stores up to four local addresses (1925) and their broadcast addresses (1927) and their count
    * (1926), as the monitor does for each system from its network command's output.
    */
   private void masetBCastIP() {
      int count = 0;
      try {
         Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
         // At most four addresses across all interfaces.
         while (nets != null && nets.hasMoreElements() && count < 4) {
            for (InterfaceAddress a : nets.nextElement().getInterfaceAddresses()) {
               InetAddress bcast = a.getBroadcast();
               // Only addresses with a broadcast address count, so IPv6 addresses, which have
               // none, are skipped.
               if (count < 4 && bcast != null) {
                  String ip = a.getAddress().getHostAddress();
                  String sBcastIP = bcast.getHostAddress();
                  // an address set without a broadcast address gets the /24 one, as the monitor derives it
                  if (sBcastIP.equals("0.0.0.0"))
                     sBcastIP = getBcastIP(ip, "255.255.255.0");
                  masetData(Manager2.osName, 1925, -1, ip, count, 0);
                  masetData(Manager2.osName, 1927, -1, sBcastIP, count, 0);
                  count++;
               }
            }
         }
      } catch (Exception e) {
      }
      // The count is stored even when it is 0 or the interface scan failed partway.
      masetData(Manager2.osName, 1926, count, "", -1, 0);
   }

   void masetWinBCastIP() {
      masetBCastIP();
   }

   void masetLinuxBCastIP() {
      masetBCastIP();
   }

   void masetAIXBCastIP() {
      masetBCastIP();
   }

   void masetHpUxBCastIP() {
      masetBCastIP();
   }

   void masetTRU64BCastIP() {
      masetBCastIP();
   }

   void masetNetWareBCastIP() {
      masetBCastIP();
   }

   /*------------------------ ports and UPS names ------------------------*/

   /**
    * Lists this computer's serial ports as the PC port list (2208 names, 2207 count) on the
    * systems whose port library finds them; elsewhere the stored list is registered with it.
    */
   void InitComPort(int osName) {
      // Only these systems list ports through javax.comm. If one finds no serial port, it falls
      // through to the stored list below.
      switch (osName) {
      case 1:
      case 2:
      case 6:
      case 10:
      case 11:
      case 12:
      case 21:
      case 23:
      case 29:
         int portCount = 0;
         Enumeration ports = CommPortIdentifier.getPortIdentifiers();
         while (ports.hasMoreElements()) {
            CommPortIdentifier portId = (CommPortIdentifier) ports.nextElement();
            if (portId.getPortType() != CommPortIdentifier.PORT_SERIAL)
               continue;
            masetData(osName, 2208, -1, portId.getName(), portCount, 0);
            portCount++;
         }
         if (portCount > 0) {
            masetData(osName, 2207, portCount, "", -1, 0);
            return;
         }
      }
      int stored = magetDataInt(osName, 2207, -1, 0);
      // At most five stored names are registered.
      for (int i = 0; i < stored && i <= 4; i++)
         CommPortIdentifier.addPortName(magetDataString(osName, 2208, i, 0), CommPortIdentifier.PORT_SERIAL, null);
   }

   /** A PC port is in use when the monitor watches a UPS on it (the port list 2202). */
   boolean portIsUsing(String portName) {
      int count = magetDataInt(Manager2.osName, 2201, -1, 0);
      for (int i = 0; i < count; i++)
         if (magetDataString(Manager2.osName, 2202, i, 0).equals(portName))
            return true;
      return false;
   }

   /** The port slot (2209) of a watched port name; 0 when it is none of them. */
   static int getPortIndexFromName(String portName) {
      int os = Manager2.osName;
      int count = tool.magetDataInt(os, 2201, -1, 0);
      for (int i = 0; i < count; i++)
         if (tool.magetDataString(os, 2202, i, 0).equals(portName))
            return tool.magetDataInt(os, 2209, i, 0);
      // Not found gives 0, the same as port slot 0.
      return 0;
   }

   /** The UPS of a port with an address (2204); 0 when none has it. */
   static int getUPSIndex(int portIndex, int address) {
      int os = Manager2.osName;
      int count = tool.magetDataInt(os, 2203, portIndex, 0);
      for (int j = 0; j < count; j++)
         if (tool.magetDataIntExt(os, 2204, portIndex, 0, j) == address)
            return j;
      // Not found gives 0, the same as UPS 0.
      return 0;
   }

   /** The address in a UPS name "model(HH)"; 999, the address of a UPS without one, when there is none. */
   static int getUPSAddressFromName(String upsName) {
      // The last parenthesised pair counts. An empty "()" fails to parse and gives 999.
      int first = upsName.lastIndexOf('(');
      int second = upsName.lastIndexOf(')');
      if (first == -1 || second < first)
         return 999;
      try {
         // The address is hexadecimal, so "model(1A)" gives 26.
         return Integer.parseInt(upsName.substring(first + 1, second), 16);
      } catch (NumberFormatException e) {
         return 999;
      }
   }
}
