package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

// Handler methods that read UPS, SMS, pager and port values through util
// and publish each result as SNMPAgent.dataString and SNMPAgent.dataType.
// The numeric arguments are data item ids understood by util.
public class replySNMPAgent implements SnmpClient, Runnable {

//---------------------------------------------

  public void funupsInputVoltage(int UPSPort, int iNum)
  {
    // Four values with three separators and no trailing comma, e.g. "a,b,c,d". The port and
    // content lists, by contrast, end with a comma. Positions follow the call order 902, 908, 909,
    // 910.
    int tmpInt = 0;
    String tmpString = "";
    // four values joined by commas
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 902, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 908, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 909, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 910, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funupsIsSuportOutputFrequency(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1022, UPSPort, iNum, -1, 0);
    String aa = new String();
    aa = String.valueOf(tmpInt);
    // A single number is published with type "INTEGER". Every joined list, even one made only of
    // numbers, goes out as "STRING".
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsOutputFrequency(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    //output frequency 
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1002, UPSPort, iNum, -1, 0);
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsOutputVoltage(int UPSPort, int iNum)
  {
    // Same four-value layout as the input voltage, from ids 1003, 1006, 1007 and 1008 in that
    // order.
    int tmpInt = 0;
    String tmpString = "";
    // four values joined by commas
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1003, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1006, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1007, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1008, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funupsOutputPercentLoad(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1004, UPSPort, iNum, -1, 0);
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsTestId()
  {
    int tmpInt = 0;
    String tmpString = "";
    // Read with cclgetDataInt, which takes no port or UPS index, so every UPS gets the same value.
    // The results summary below reads one value per UPS.
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 603, -1, 0);
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsTestResultsSummary(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 601, UPSPort, iNum, -1, 0);
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funsusAUPSModuleInfo(int UPSModuleIdx)
  {
    // Result is "type,value," with a trailing comma. For protocol types 8 and 17, eight more
    // values follow, each with its own comma. For example, type 8 gives
    // "8,v,a0,a1,a2,a3,a4,a5,a6,a7," and type 3 gives "3,v,".
    int tmpInt = 0;
    String tmpString = "";
    int iType = 0;
    iType = new util().cclgetDataIntExt(Monitor1.osName, 2205, UPSModuleIdx, 0, 0);
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 726, UPSModuleIdx, 0);
    tmpString = String.valueOf(iType);
    tmpString = tmpString + ",";
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    // protocol types 8 and 17 also list one value for each of 8 UPS indexes
    if ((iType == 8) || (iType == 17))
    {
      for (int k = 0; k < 8; ++k) {
        // The module index fills the port argument and k fills the UPS index argument, the
        // positions UPSPort and iNum take in the other per-UPS reads.
        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 731, UPSModuleIdx, k, -1, 0);
        tmpString = tmpString + String.valueOf(tmpInt);
        tmpString = tmpString + ",";
      }//End for k
    }
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funsusConfigPowerVA(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 507, UPSPort, iNum, -1, 0);
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funsusOutputTotalPowerW(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    // Field order follows call order, not id order: 1018 comes first, then 1012, 1013 and 1014. A
    // reader of this string depends on those positions.
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1018, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1012, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1013, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1014, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funsusOutputTotalPowerVA(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    String tmpString = "";
    // Likewise 1019 leads here, followed by 1015, 1016 and 1017.
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1019, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1015, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1016, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    tmpString = tmpString + ",";
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 1017, UPSPort, iNum, -1, 0);
    tmpString = tmpString + String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//-------------------
  public void funsusSMSSendWay()
  {
    int tmpInt = 0;
    // Single values pass -1 in the slot that the content loops fill with an entry index.
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 265, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusSMSURL()
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 266, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusSMSBaudrate()
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 271, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusSMSSendArea()
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 279, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusSMSSendPhone()
  {
    String tmpString = "";
    tmpString = new util().cclgetDataString(Monitor1.osName, 267, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusSMSRecvPhone()
  {
    String tmpString = "";
    tmpString = new util().cclgetDataString(Monitor1.osName, 268, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusSMSPassword()
  {
    String tmpString = "";
    tmpString = new util().cclgetDataString(Monitor1.osName, 269, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusSMSPort()
  {
    String tmpString = "";
    tmpString = new util().cclgetDataString(Monitor1.osName, 270, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusSMSContentCFG()
  {
    int i;
    int tmpInt = 0;
    StringBuffer tmpString1=new StringBuffer("");
    // Always exactly 191 entries, indexes 0 to 190, each followed by a comma. The string therefore
    // carries 191 commas, including a trailing one. The StringBuffer collects all appends in one
    // buffer.
    for( i=0; i<191; i++ ){
      tmpString1.append( String.valueOf(new util().cclgetDataInt(Monitor1.osName, 319, i, 0) ) + ",");
    }
    SNMPAgent.dataString = tmpString1.toString();
    SNMPAgent.dataType = "STRING";
  }

//---------------------------
  public void funsusPagerDialOutWay()
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 281, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusPagerExteriorWait()
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 282, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusPagerAccessWait()
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 283, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusPagerMsgBeforeWait()
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 284, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusPagerExteriorCode()
  {
    String tmpString = "";
    tmpString = new util().cclgetDataString(Monitor1.osName, 287, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusPagerAccessNumber()
  {
    String tmpString = "";
    tmpString = new util().cclgetDataString(Monitor1.osName, 289, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusPagerNumber()
  {
    String tmpString = "";
    tmpString = new util().cclgetDataString(Monitor1.osName, 290, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusPagerMsgEndCode()
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetDataInt(Monitor1.osName, 291, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusPagerPort()
  {
    String tmpString = "";
    tmpString = new util().cclgetDataString(Monitor1.osName, 296, -1, 0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusPagerContentCFG()
  {
    int i;
    int tmpInt = 0;
    StringBuffer tmpString1=new StringBuffer("");
    // Same 191-entry layout as the SMS content list, read from id 320 instead of 319.
    for( i=0; i<191; i++ ){
      tmpString1.append( String.valueOf(new util().cclgetDataInt(Monitor1.osName, 320, i, 0) ) + ",");
    }
    SNMPAgent.dataString = tmpString1.toString();
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funsusUPSPortInfo()
  {
    int i;
    String portName = "";
    int dataInt = 0;      // port count
    String tmpString = "";
    dataInt = new util().cclgetDataInt(Monitor1.osName, 2201, -1, 0);
    tmpString = tmpString + String.valueOf(dataInt);
    tmpString = tmpString + ",";
    // The count read first bounds the loop, so a count of 0 gives just "0," with no names. A
    // negative count also skips the loop and leaves only that number and a comma. Each name is
    // appended as returned, so a comma inside a name shifts every later field for a reader
    // splitting on commas. Example with count 2: "2,n0,n1,".
    for( i=0; i<dataInt; i++ ){
        portName = new util().cclgetDataString(Monitor1.osName, 2202, i, 0);
        tmpString = tmpString + portName;
        tmpString = tmpString + ",";
    }
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funsusPCPortInfo()
  {
    int i;
    String portName = "";
    int dataInt = 0;      // port count
    String tmpString = "";
    dataInt = new util().cclgetDataInt(Monitor1.osName, 2207, -1, 0);
    tmpString = String.valueOf( dataInt);
    tmpString = tmpString + ",";
    // Same layout as the UPS port list, read from ids 2207 and 2208: the count, then one name for
    // each index from 0 to count-1, each followed by a comma.
    for( i=0; i<dataInt; i++ ){
        portName = new util().cclgetDataString(Monitor1.osName, 2208, i, 0);
        tmpString = tmpString + portName;
        tmpString = tmpString + ",";
    }
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }

//---------------------------------------------
  public void funupsOutputRating(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 504, UPSPort, iNum, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsGreenFunction(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    //get UPS Green Function
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 728, UPSPort, iNum, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsAutoTest(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    //get UPS Auto Test Setting
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 729, UPSPort, iNum, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  //---------------------------------------------
    public void funupsLongTimeDchgModule(int UPSPort, int iNum)
    {
      int tmpInt = 0;
      tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 730, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

//---------------------------------------------
  public void funupsInputType(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 912, UPSPort, iNum, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funupsEBM(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 813, UPSPort, iNum, -1, 0);
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

//---------------------------------------------
  public void funsusBatteryVoltNeg(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 801, UPSPort, iNum, -1, 0);
    //return string 
    String aa = new String();
    aa = String.valueOf(tmpInt);
    SNMPAgent.dataString = aa;
    SNMPAgent.dataType = "INTEGER";
  }

  // always reports 0
  public void funsusMinsOnBattery(int UPSPort, int iNum)
  {
    int tmpInt = 0;
    SNMPAgent.dataString = String.valueOf(tmpInt);
    SNMPAgent.dataType = "INTEGER";
  }

  //---------------------------------------------
    public void funupsModeEnable(int UPSPort, int iNum)
    {
      int tmpInt=0;
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 742, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=String.valueOf (tmpInt );
      SNMPAgent.dataType="INTEGER";
    }
    public void funupsSlewRate(int UPSPort, int iNum)
    {
      int tmpInt=0;
      tmpInt=new util().cclgetUPSInfoInt(Monitor1.osName, 741 , UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=String.valueOf (tmpInt );
      SNMPAgent.dataType="INTEGER";
    }

    // low and high values joined by ";"
    public void funupsBypassVoltRange(int UPSPort, int iNum)
    {
      // The value from 733 comes before the ";" and the value from 734 after it, with no trailing
      // separator, e.g. "a;b". The field is built in place, so the second read appends to what the
      // first one wrote.
      int tmpInt=0;
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 733, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=String.valueOf (tmpInt );
      SNMPAgent.dataString=SNMPAgent.dataString + ";";
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 734, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=SNMPAgent.dataString + String.valueOf (tmpInt );
      SNMPAgent.dataType="STRING";
    }
    /**
     * The range pairs below keep the same "first;second" layout with consecutive ids: 735/736
     * here, then 737/738, 739/740 and 745/746.
     */
    public void funupsBypassFreqRange(int UPSPort, int iNum)
    {
      int tmpInt=0;
      tmpInt=new util().cclgetUPSInfoInt(Monitor1.osName, 735 , UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=String.valueOf (tmpInt );
      SNMPAgent.dataString=SNMPAgent.dataString + ";";
      tmpInt=new util().cclgetUPSInfoInt(Monitor1.osName, 736 , UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=SNMPAgent.dataString + String.valueOf (tmpInt );
      SNMPAgent.dataType="STRING";
    }
    public void funupsECOVoltRange(int UPSPort, int iNum)
    {
      int tmpInt=0;
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 737, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=String.valueOf (tmpInt );
      SNMPAgent.dataString=SNMPAgent.dataString + ";";
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 738, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=SNMPAgent.dataString + String.valueOf (tmpInt );
      SNMPAgent.dataType="STRING";
    }

    public void funupsECOFreqRange(int UPSPort, int iNum)
    {
      int tmpInt=0;
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 739, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=String.valueOf (tmpInt );
      SNMPAgent.dataString=SNMPAgent.dataString + ";";
      tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 740, UPSPort, iNum, -1, 0);
      SNMPAgent.dataString=SNMPAgent.dataString + String.valueOf (tmpInt );
      SNMPAgent.dataType="STRING";
    }

    //---------------------------------------------
      public void funupsLineFreqRange(int UPSPort, int iNum)
      {
        int tmpInt=0;
        tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 745, UPSPort, iNum, -1, 0);
        SNMPAgent.dataString=String.valueOf (tmpInt );
        SNMPAgent.dataString=SNMPAgent.dataString + ";";
        tmpInt=new util().cclgetUPSInfoInt( Monitor1.osName, 746, UPSPort, iNum, -1, 0);
        SNMPAgent.dataString=SNMPAgent.dataString + String.valueOf (tmpInt );
        SNMPAgent.dataType="STRING";
      }

  }//End class
