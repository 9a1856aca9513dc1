package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

/**
 * Every funXxx method reads one item through util and returns nothing. The result is handed over
 * only through the static fields SNMPAgent.dataString and SNMPAgent.dataType. Those fields are
 * shared, so a caller must read both right after the call and before another funXxx call
 * overwrites them. dataType is always "INTEGER" or "STRING" here, and it tells the caller how to
 * encode dataString.
 */
public class replySNMPAgent implements SnmpClient,Runnable
{
  /**
   * Joins four per-UPS readings, items 1005, 1009, 1010 and 1011, into one comma-separated string
   * in that order, with no trailing comma. For readings 12, 0, 3 and 7 the result is "12,0,3,7". A
   * consumer can only tell the fields apart by position, so changing the read order changes what
   * each field means.
   */
  public void funsusOutputCurrent(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString="";
    
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,1005,Index1, Index2, -1, 0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,1009,Index1, Index2, -1, 0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";

    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,1010,Index1, Index2, -1, 0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,1011,Index1, Index2, -1, 0);
    tmpString += String.valueOf(tmpInt);

    // Sent as STRING because the joined text is not a single integer.
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  /**
   * The SNMP type of the result depends on the UPS type. One UPS can yield a STRING and another an
   * INTEGER, so a consumer must check dataType rather than assume it.
   */
  public void funupsStatus(int Index1,int Index2)
  {
    int tmpInt=0;
    
    // Unlike the cclgetUPSInfoInt calls, this call puts a 0 between Index1 and Index2, and Index2
    // comes last.
    int UPStype = (new util()).cclgetDataIntExt(Monitor1.osName, 2205, Index1, 0, Index2);

    // protocol 15 reports type, status and a second status value
    if(UPStype == 15)
    {
      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,701,Index1, Index2, -1, 0);

      // Builds "type,status,second", for example "15,3,0". The type always comes first, so the
      // first field is always 15 in this branch.
      String tmpString = String.valueOf(UPStype);
      tmpString += ",";
      
      tmpString += String.valueOf(tmpInt);
      tmpString += ",";
      
      tmpString += String.valueOf((new util()).cclgetUPSInfoInt(Monitor1.osName,731,Index1, Index2, -1, 0));

      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }
    else
    {
      // Any other type yields only item 701 as a plain INTEGER, and item 731 is never read.
      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,701,Index1, Index2, -1, 0);

      String tmpString = String.valueOf(tmpInt);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "INTEGER";
    }
  }
  /**
   * Takes no UPS index. Items 261, 262 and 263 are read with cclgetDataInt and the fixed arguments
   * -1, 0, so the result does not depend on which UPS is being addressed.
   */
  public void funsusRemoteCtl()
  {
    int tmpInt=0;
    String tmpString= "";
    
    tmpInt = (new util()).cclgetDataInt(Monitor1.osName,261,-1,0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableShutdownFile()
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetDataInt(Monitor1.osName,262,-1,0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusAcceptRemoteDown()
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetDataInt(Monitor1.osName,263,-1,0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  /**
   * The address text is stored exactly as cclgetDataString returns it. Unlike the model strings,
   * it is not passed through cutCRLF.
   */
  public void funsusAcceptRemoteDownIP()
  {
    int tmpInt=0;
    String tmpString= "";
    tmpString = (new util()).cclgetDataString(Monitor1.osName,299,-1,0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusRemoteDownAgentIP()
  {
    int tmpInt=0;
    String tmpString= "";
    tmpString = (new util()).cclgetDataString(Monitor1.osName,264,-1,0);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  /**
   * This and the single-value per-UPS getters that follow share one pattern: read one item for
   * (Index1, Index2), format it with String.valueOf and publish it as INTEGER. A negative reading
   * keeps its leading '-', for example -5 becomes "-5". Only the item number differs between them,
   * so the number is what decides which value gets reported.
   */
  public void funsusFreqLowLimit(int Index1,int Index2)
  {
    int tmpInt=0;
    
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,713,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusFreqHighLimit(int Index1,int Index2)
  {
    int tmpInt=0;
    
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,714,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusVoltLowLimit(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,715,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusVoltHighLimit(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,716,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusBypVoltType(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    
    // Reads item 508 even though the other limit and setting getters nearby use 7xx items.
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,508,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }

  /**
   * Joins two values that do not depend on the UPS index, items 204 and 205, as "a,b". For
   * example, 1 and 30 give "1,30". The order is fixed, so the first field is always item 204.
   */
  public void funsusSystemDownType()
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetDataInt(Monitor1.osName,204,-1,0);
    tmpString += String.valueOf(tmpInt);
    tmpString += ",";
    tmpInt = (new util()).cclgetDataInt(Monitor1.osName,205,-1,0);
    tmpString += String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
  }
  public void funsusKeyOff(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,717,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusKeyOn(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,718,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusBypassAlarm(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,719,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusFanLockCheck(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,744,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusBatAlarm(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,720,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableBypass(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,721,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableReboot(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,722,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }

  public void funsusOutputVoltAjust(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,757,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusOutputVolt(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,762,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusOutputFreq(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,763,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusMaxActiveW(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,758,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusMaxViewV(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,759,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusMaxChager(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,760,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusBatteryUnix(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,761,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableECO(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,747,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableAutoBypass(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,764,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableEPO(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,748,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableBuzerAlarm(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,750,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableParallel(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,754,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnablePowerSement(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,753,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableAutoTransfer(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,751,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableAutoDetectFreq(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,752,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableShortCurcultClear(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,755,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableConverter(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,749,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }
  public void funsusEnableDeepDischager(int Index1,int Index2)
  {
    int tmpInt=0;
    String tmpString= "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,756,Index1, Index2, -1, 0);
    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);
    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
  }

  public void funupsIdentCellNo(int Index1,int Index2)
  {
    int tmpInt = 0;
    String tmpString = "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,807,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
    return;
  }

  public void funupsIdentAutoDetect(int Index1,int Index2)
  {
    int tmpInt = 0;
    String tmpString = "";
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,501,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";
    return;
  }

  /**
   * The model text passes through sutil.cutCRLF before it is stored. The strings from
   * funupsIdentAgentSoftwareVersion and funupsIdentAttachedDevices are stored without that step.
   */
  public void funupsIdentModel(int Index1,int Index2)
  {
    int tmpInt = 0;
    String tmpString = "";
    tmpString = (new util()).cclgetUPSInfoString(Monitor1.osName,502,Index1, Index2, -1, 0);
    tmpString = (new sutil()).cutCRLF(tmpString);

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
    
    return;
  }

  /**
   * Same steps as funupsIdentModel, but reads item 509 instead of 502.
   */
  public void funupsIdentModelTITAN(int Index1,int Index2)
  {
    int tmpInt = 0;
    String tmpString = "";
    tmpString = (new util()).cclgetUPSInfoString(Monitor1.osName,509,Index1, Index2, -1, 0);
    tmpString = (new sutil()).cutCRLF(tmpString);

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
    return;
  }

  /**
   * Uses cclgetDataString with no UPS index, so the same text is returned for every UPS.
   */
  public void funupsIdentAgentSoftwareVersion()
  {
    int tmpInt = 0;
    String tmpString = "";

    tmpString = (new util()).cclgetDataString(Monitor1.osName,506,-1,0);

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
    return;
  }

  public void funupsIdentAttachedDevices()
  {
    int tmpInt = 0;
    String tmpString = "";

    tmpString = (new util()).cclgetDataString(Monitor1.osName,505,-1,0);

    SNMPAgent.dataString = tmpString;
    SNMPAgent.dataType = "STRING";
    return;
  }

  /**
   * Reports item 804 unchanged as an INTEGER; no unit conversion or scaling happens here.
   */
  public void funupsSecondsOnBattery(int Index1,int Index2)
  {
      int tmpInt = 0;

      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,804,Index1, Index2, -1, 0);

      String tmpString1 = new String();
      tmpString1 = String.valueOf(tmpInt);

      SNMPAgent.dataString = tmpString1;
      SNMPAgent.dataType = "INTEGER";

      return;
  }

  public void funupsEstimatedChargeRemaining(int Index1,int Index2)
  {
      int tmpInt = 0;

      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,806,Index1, Index2, -1, 0);

      String tmpString1 = new String();
      tmpString1 = String.valueOf(tmpInt);

      SNMPAgent.dataString = tmpString1;
      SNMPAgent.dataType = "INTEGER";

      return;
  }
  /**
   * Item 743 is published as a raw number. Any mapping of that number to a work-mode name is left
   * to the consumer.
   */
  public void funupsWorkMode(int Index1,int Index2)
  {
      int tmpInt = 0;

      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,743,Index1, Index2, -1, 0);

      String tmpString1 = new String();
      tmpString1 = String.valueOf(tmpInt);

      SNMPAgent.dataString = tmpString1;
      SNMPAgent.dataType = "INTEGER";

      return;
  }

  public void funupsEstimatedTimeRemaining(int Index1,int Index2)
  {
      int tmpInt = 0;

      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,805,Index1, Index2, -1, 0);

      String tmpString1 = new String();
      tmpString1 = String.valueOf(tmpInt);

      SNMPAgent.dataString = tmpString1;
      SNMPAgent.dataType = "INTEGER";

      return;
  }

  public void funupsBatteryVoltage(int Index1,int Index2)
  {
      int tmpInt = 0;

      tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,802,Index1, Index2, -1, 0);

      String tmpString1 = new String();
      tmpString1 = String.valueOf(tmpInt);

      SNMPAgent.dataString = tmpString1;
      SNMPAgent.dataType = "INTEGER";

      return;
  }

  public void funupsBatteryTemperature(int Index1,int Index2)
  {
    int tmpInt = 0;
    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,803,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";

    return;
  }

  public void funupsInputFrequency(int Index1,int Index2)
  {
    int tmpInt = 0;

    tmpInt = (new util()).cclgetUPSInfoInt(Monitor1.osName,901,Index1, Index2, -1, 0);

    String tmpString1 = new String();
    tmpString1 = String.valueOf(tmpInt);

    SNMPAgent.dataString = tmpString1;
    SNMPAgent.dataType = "INTEGER";

    return;
  }
}
