package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

/*
 * Collects UPS information for SNMP replies and stores the result in SNMPAgent.
 */
public class replySNMPAgent implements SnmpClient, Runnable
{
  //get info
  public void funsusSerialNumber(int port, int ups)
  {
    // The only method here that returns a single value with no trailing comma; every other method
    // ends each field with a comma.
    String str = "";

    str = new util().cclgetUPSInfoString(Monitor1.osName, 2212, port, ups, -1, 0);
    // The result is handed back only through SNMPAgent's static fields, so each call replaces the
    // previous result and the caller must read both fields after this returns.
    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  /**
   * Builds 51 comma-terminated integers, one per unit number 1 to 51, in that order. If all values
   * are single digits, for example "1,0,1,...,", the string is 102 characters long.
   */
  public void funsusModuleExistence(int port, int ups)
  {
    String str = "";
    int module = 0;
    // The loop index goes in the unit argument, so the position of a value in the string is its
    // unit number minus one.
    for(int i=1; i<52; i++)
    {
      module = new util().cclgetUPSInfoInt(Monitor1.osName, 730, port, i, -1, 0);
      str += String.valueOf(module);
      str += ",";
    }
    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  /**
   * Four comma-terminated integers read from fixed unit numbers 28, 28, 1 and 25, in that order. A
   * reader splits on commas and uses positions 0 to 3.
   */
  public void funsusModuleOPVolt(int port, int ups)
  {
    String str = "";
    int module = 0;
    module = new util().cclgetUPSInfoInt(Monitor1.osName, 902, port, 28, -1, 0);
    str += String.valueOf(module);
    str += ",";
    module = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, port, 28, -1, 0);
    str += String.valueOf(module);
    str += ",";
    module = new util().cclgetUPSInfoInt(Monitor1.osName, 1006, port, 1, -1, 0);
    str += String.valueOf(module);
    str += ",";
    module = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, port, 25, -1, 0);
    str += String.valueOf(module);
    str += ",";
    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  /**
   * Ten comma-terminated fields in a fixed order: six integers, three strings, then one integer.
   * Readers index by position, so any insert or reorder shifts every later field.
   */
  public void funsusInverterStaticInfo(int port, int ups)
  {
    String str = "";
    int data = 0;

    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 902, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1007, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1008, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1012, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1004, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    // String values are appended as returned, with nothing escaped, so the field positions hold
    // only while these strings contain no comma.
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2212, port, ups, -1, 0);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2210, port, ups, -1, 0);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2211, port, ups, -1, 0);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1020, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";

    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  /**
   * Thirteen comma-terminated fields. All are integers except the seventh, a string. The order is
   * the format, so keep it when editing.
   */
  public void funsusInverterDynamicInfo(int port, int ups)
  {
    String str = "";
    int data = 0;

    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1006, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1005, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 802, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1002, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1018, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1019, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 503, port, ups, -1, 0);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 803, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 701, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 908, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 901, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 729, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 728, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 712, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";

    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  /**
   * Eight comma-terminated fields: one integer, three strings, then four integers.
   */
  public void funsusSTSStaticInfo(int port, int ups)
  {
    String str = "";
    int data = 0;

    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1010, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2212, port, ups, -1, 0);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2210, port, ups, -1, 0);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2211, port, ups, -1, 0);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 904, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 905, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 906, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 907, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  /**
   * Fourteen comma-terminated fields. The ninth and eleventh are strings; the rest are integers.
   */
  public void funsusSTSDynamicInfo(int port, int ups)
  {
    String str = "";
    int data = 0;

    data = new util().cclgetUPSInfoInt(Monitor1.osName, 902, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 901, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 908, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1009, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1005, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1018, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1002, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 503, port, ups, -1, 0);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 803, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 725, port, ups, -1, 0);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 712, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 701, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 728, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";

    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  /**
   * Six comma-terminated fields: three integers followed by three strings.
   */
  public void funsusRectifierStaticInfo(int port, int ups)
  {
    String str = "";
    int data = 0;

    data = new util().cclgetUPSInfoInt(Monitor1.osName, 904, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1006, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1012, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2212, port, ups, -1, 0);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2210, port, ups, -1, 0);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 2211, port, ups, -1, 0);
    str += ",";
    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
  /**
   * Seven comma-terminated fields, for example "a,b,c,d,s,e,f,", where the fifth is a string and
   * the rest are integers. Splitting on commas gives seven values plus an empty trailing entry if
   * the splitter keeps empties.
   */
  public void funsusRectifierDynamicInfo(int port, int ups)
  {
    String str = "";
    int data = 0;

    data = new util().cclgetUPSInfoInt(Monitor1.osName, 902, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1005, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 1018, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    str += new util().cclgetUPSInfoString(Monitor1.osName, 503, port, ups, -1, 0);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 803, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    data = new util().cclgetUPSInfoInt(Monitor1.osName, 701, port, ups, -1, 0);
    str += String.valueOf(data);
    str += ",";
    SNMPAgent.dataString = str;
    SNMPAgent.dataType = "STRING";
  }
}
