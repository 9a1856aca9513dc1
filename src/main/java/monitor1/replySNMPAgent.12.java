package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * Applies SNMP set requests for UPS settings. Each setter parses the request text, checks the
 * value against that setting's accepted values, and then stores it, sends a device command, or
 * both. A value that fails parsing or is out of range makes the setter return without any effect.
 */
public class replySNMPAgent  implements SnmpClient, Runnable {

    /**
     * The enable setters only store the parsed value under their own number (750 to 756). Any
     * integer is accepted, negatives included, and no 112/119 command pair is sent. Text that does
     * not parse returns without storing anything.
     */
    public void setsusEnableBuzerAlarm(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,750,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
   }
    public void setsusEnableAutoTransfer(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,751,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
    }
    public void setsusEnableAutoDetectFreq(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,752,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
    }
    public void setsusEnablePowerSement(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,753,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
    }
    public void setsusEnableParallel(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,754,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
    }
    public void setsusEnableShortCurcultClear(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,755,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
    }
    public void setsusEnableDeepSchager(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        try
        {
            tmpInt = Integer.parseInt(setDataString);
         new util().cclsetUPSInfoData(Monitor1.osName,756,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
    }
    /**
     * Only 50 and 60 are acted on; any other number is silently ignored. 50 pairs 103 with "CF50",
     * and 60 pairs 104 with "CF60". No value is stored through cclsetUPSInfoData.
     */
    public void setsusOutputFreq(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        if(tmpInt==50 || tmpInt ==60)
        {
            if(tmpInt==50)
            {
                sCommand = "CF50";
                 new util().cclsetData(Monitor1.osName,112,103,"",portIndex,remoteBuffer);
                 new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }
            else
            {
                sCommand = "CF60";
                new util().cclsetData(Monitor1.osName,112,104,"",portIndex,remoteBuffer);
                new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }
        }
    }
    /**
     * Only the six listed voltages are accepted. The value is stored under 762 before the matching
     * "V" command is sent with 95.
     */
    public void setsusOutputVolt(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        if(tmpInt==200 || tmpInt==208 || tmpInt==220 || tmpInt==230 || tmpInt==240 || tmpInt==250)
        {
             new util().cclsetUPSInfoData(Monitor1.osName,762,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
            // The final else can only be 250, because the outer check has already limited the
            // value to the listed voltages.
            if(tmpInt==200)
            	sCommand="V200";
            else if(tmpInt==208)
            	sCommand="V208";
            else if(tmpInt==220)
            	sCommand="V220";
            else if(tmpInt==230)
            	sCommand="V230";
            else if(tmpInt==240)
            	sCommand="V240";
            else
            	sCommand="V250";
            new util().cclsetData(Monitor1.osName,112,95,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);

        }
    }
    /**
     * Stores the parsed adjustment under 757, then sends "VT" with the received three characters.
     * For example, "-05" is stored as -5 and sent as "VT-05", and "+12" is stored as 12 and sent
     * as "VT+12".
     */
    public void setsusOutputVoltAjust(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        String sCommand2 = "";
        // the value is a sign or digit followed by two digits; a leading zero digit is dropped
        if(setDataString == null || !setDataString.matches("[-+0-9][0-9]{2}"))
            return;
        // A leading zero in the magnitude is dropped before parsing, so "-0" plus a digit becomes
        // a one-digit negative number. A first character of '+' or '0' is treated as positive.
        if(setDataString.substring(0,1).equals("-"))
        {
            if(setDataString.substring(1,2).equals("0"))
               sCommand2 = "-"+setDataString.substring(2,3);
            else
                sCommand2 = "-"+setDataString.substring(1,3);
        }
        else
        {
            if(setDataString.substring(1,2).equals("0"))
               sCommand2 = setDataString.substring(2,3);
            else
                sCommand2 = setDataString.substring(1,3);
        }
        try
        {
            tmpInt = Integer.parseInt(sCommand2);
            new util().cclsetUPSInfoData(Monitor1.osName,757,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            tmpInt = 0;
        }
        // The command keeps the text exactly as received, sign and leading zero included, rather
        // than the parsed value.
        sCommand = "VT"+setDataString;
        new util().cclsetData(Monitor1.osName,112,105,"",portIndex,remoteBuffer);
        new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
    }
    /**
     * Accepts 1 to 8, stores the value under 760, and sends "CA" with the received text, for
     * example "CA3".
     */
    public void setsusMaxChager(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        if(tmpInt>=1 && tmpInt<=8)
        {
            new util().cclsetUPSInfoData(Monitor1.osName,760,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
            sCommand = "CA"+setDataString;
            new util().cclsetData(Monitor1.osName,112,110,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
        }
    }
    /**
     * Accepts 12 to 24, stores the value under 761, and sends "CP" with the received text, for
     * example "CP12".
     */
    public void setsusBatteryUnix(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        if(tmpInt>=12 && tmpInt<=24)
        {
            new util().cclsetUPSInfoData(Monitor1.osName,761,tmpInt,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
            sCommand = "CP"+setDataString;
            new util().cclsetData(Monitor1.osName,112,108,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
        }
    }
    public void setsusMaxActiveW(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        if(tmpInt>=400 && tmpInt<=8000)
        {
        	// Pads the command to four digits. For example, 400 sends "MW0400" and 8000 sends
        	// "MW8000". The padding is decided from the parsed value, but the received text is
        	// what gets appended.
        	if(tmpInt<1000)
        		sCommand="MW0"+setDataString;
        	else
        		sCommand = "MW"+setDataString;
        	
            // Every device command in this class is sent as two calls in a fixed order: first code
            // 112 with a number chosen per setting, then code 119 with the command text. Keep the
            // pair together and in this order when adding a setting.
            new util().cclsetData(Monitor1.osName,112,112,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
        }
    }
    public void setsusMaxViewV(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        if(tmpInt>=500 && tmpInt<=10000)
        {
        	// Pads the command to five digits. For example, 500 sends "MV00500", 9999 sends
        	// "MV09999" and 10000 sends "MV10000".
        	if(tmpInt<1000)
        		sCommand="MV00"+setDataString;
        	else if(tmpInt>=1000 && tmpInt<10000)
        		sCommand="MV0"+setDataString;
        	else
        		sCommand = "MV"+setDataString;
        	
            new util().cclsetData(Monitor1.osName,112,114,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
        }
    }
    /**
     * Only 0 and 2 are accepted, sending "MT0" or "MT2". Other values, including 1, are ignored.
     */
    public void setupsModeEnable(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        if(tmpInt==0 || tmpInt ==2)
        {
            if(tmpInt==0)
            	sCommand="MT0";
            else
            	sCommand = "MT2";
            new util().cclsetData(Monitor1.osName,112,47,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
        }
    }
    public void setupsSlewRate(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sCommand = "";
        try
        {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch(java.lang.NumberFormatException nfe)
        {
            return;
        }
        if(tmpInt>=1 && tmpInt<=3)
        {
            // Builds the command from the parsed value, so "02" sends "SR2".
            sCommand = "SR"+String.valueOf(tmpInt);
            new util().cclsetData(Monitor1.osName,112,45,"",portIndex,remoteBuffer);
            new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
        }
    }
     // bypass volt range
    public void setupsBypassVoltRange(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
       // Expects two integers separated by ';', each from 5 to 30. Each value is zero-padded to
       // three digits after "BV", and the two are joined by a space. For example, "7;12" sends
       // "BV007 BV012". If there is no ';', or either value is non-numeric or out of range,
       // nothing is sent.
       int  tmpInt =0;
        String sBarVolTmp = "";
        String sCommand = "BV0";
        int a1 = setDataString.indexOf(";",0);
        if(a1==-1)  return;
        sBarVolTmp = setDataString.substring(0,a1);
        try
        {
            tmpInt = Integer.parseInt(sBarVolTmp);
        }
        catch(Exception nfe)
        {
            return;
        }
        if(tmpInt>=5 && tmpInt<=30)
        {
            if(tmpInt < 10)
            {
                sCommand  = "BV00";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            else
            {
                sCommand  = "BV0";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            sCommand=sCommand+" ";

            sBarVolTmp = setDataString.substring(a1+1,setDataString.length());
            try
            {
                tmpInt = Integer.parseInt(sBarVolTmp);
            }
            catch(Exception nfe)
            {
                return;
            }
            if(tmpInt>=5 && tmpInt<=30)
            {
                if(tmpInt < 10)
                {
                    sCommand=sCommand+"00";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                else
                {
                    sCommand=sCommand+"0";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                new util().cclsetData(Monitor1.osName,112,54,"",portIndex,remoteBuffer);
                new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }

        }
    }
    // bypass freq range
    public void setupsBypassFreqRange(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        // Same "a;b" form as the bypass voltage range, but each value must be from 2 to 20. For
        // example, "2;15" sends "BF002 BF015". No value is stored through cclsetUPSInfoData here.
        int  tmpInt =0;
        String sBarVolTmp = "";
        String sCommand = "BF0";
        int a2 = setDataString.indexOf(";",0);
        if(a2==-1)  return;
        sBarVolTmp = setDataString.substring(0,a2);
        try
        {
            tmpInt = Integer.parseInt(sBarVolTmp);
        }
        catch(Exception nfe)
        {
            return;
        }
        if(tmpInt>=2 && tmpInt<=20)
        {
            if(tmpInt < 10)
            {
                sCommand  = "BF00";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            else
            {
                sCommand  = "BF0";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            sCommand=sCommand+" ";

            sBarVolTmp = setDataString.substring(a2+1,setDataString.length());
            try
            {
                tmpInt = Integer.parseInt(sBarVolTmp);
            }
            catch(Exception nfe)
            {
                return;
            }
            if(tmpInt>=2 && tmpInt<=20)
            {
                if(tmpInt < 10)
                {
                    sCommand=sCommand+"00";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                else
                {
                    sCommand=sCommand+"0";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                 new util().cclsetData(Monitor1.osName,112,52,"",portIndex,remoteBuffer);
                 new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }

        }
    }
    public void setupsECOVoltRange(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sBarVolTmp = "";
        String sCommand = "EV0";
        int c1 = setDataString.indexOf(";",0);
        if(c1==-1)  return;
        sBarVolTmp = setDataString.substring(0,c1);
        try
        {
            tmpInt = Integer.parseInt(sBarVolTmp);
        }
        catch(Exception nfe)
        {
            return;
        }
        if(tmpInt>=1 && tmpInt<=10)
        {
            // The first value is stored under 737 before the second value is checked. If the
            // second value is rejected, 737 keeps the new value but no command is sent.
            new util().cclsetUPSInfoData(Monitor1.osName,737,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
            if(tmpInt < 10)
            {
                sCommand  = "EV00";
                sCommand = sCommand+String.valueOf(tmpInt);
                sCommand=sCommand+" ";
            }
            else
            {
                sCommand  = "EV0";
                sCommand = sCommand+String.valueOf(tmpInt);
                sCommand=sCommand+" ";
            }


            sBarVolTmp = setDataString.substring(c1+1,setDataString.length());
            try
            {
                tmpInt = Integer.parseInt(sBarVolTmp);
            }
            catch(Exception nfe)
            {
                return;

            }
            if(tmpInt>=1 && tmpInt<=10)
            {
                // This call sends the device command only after both values are in range. For
                // example, "3;10" sends "EV003 EV010".
                new util().cclsetUPSInfoData(Monitor1.osName,738,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
                if(tmpInt < 10)
                {
                    sCommand=sCommand+"00";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                else
                {
                    sCommand=sCommand+"0";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                new util().cclsetData(Monitor1.osName,112,43,"",portIndex,remoteBuffer);
                new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }

        }
    }
    /**
     * Each value must be from 2 to 10, and each is stored (739, then 740) before the command is
     * built. For example, "2;10" sends "EF002 EF010".
     */
    public void setupsECOFreqRange(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        int  tmpInt =0;
        String sBarVolTmp = "";
        String sCommand = "EF0";
        int c1 = setDataString.indexOf(";",0);
        if(c1==-1)  return;
        sBarVolTmp = setDataString.substring(0,c1);
        try
        {
            tmpInt = Integer.parseInt(sBarVolTmp);
        }
        catch(Exception nfe)
        {
            return;
        }
        if(tmpInt>=2 && tmpInt<=10)
        {
            new util().cclsetUPSInfoData(Monitor1.osName,739,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
            if(tmpInt < 10)
            {
                sCommand  = "EF00";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            else
            {
                sCommand  = "EF0";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            sCommand=sCommand+" ";

            sBarVolTmp = setDataString.substring(c1+1,setDataString.length());
            try
            {
                tmpInt = Integer.parseInt(sBarVolTmp);
            }
            catch(Exception nfe)
            {
                return;

            }
            if(tmpInt>=2 && tmpInt<=10)
            {
                new util().cclsetUPSInfoData(Monitor1.osName,740,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
                if(tmpInt < 10)
                {
                    sCommand=sCommand+"00";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                else
                {
                    sCommand=sCommand+"0";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                new util().cclsetData(Monitor1.osName,112,41,"",portIndex,remoteBuffer);
                new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }

        }
    }
    //  line freq range
    public void setupsLineFreqRange(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
        // Each value must be from 2 to 10. For example, "4;6" sends "LF004 LF006".
        int  tmpInt =0;
        String sBarVolTmp = "";
        String sCommand = "LF0";
        int c1 = setDataString.indexOf(";",0);
        if(c1==-1)  return;
        sBarVolTmp = setDataString.substring(0,c1);
        try
        {
           tmpInt = Integer.parseInt(sBarVolTmp);
        }
        catch(Exception nfe)
        {
            return;
        }
        if(tmpInt>=2 && tmpInt<=10)
        {
            // The first value is stored under 746 and the second under 745. That is the reverse of
            // the numeric order used by the other range setters.
            new util().cclsetUPSInfoData(Monitor1.osName,746,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
            if(tmpInt < 10)
            {
                sCommand  = "LF00";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            else
            {
                sCommand  = "LF0";
                sCommand = sCommand+String.valueOf(tmpInt);
            }
            sCommand=sCommand+" ";

            sBarVolTmp = setDataString.substring(c1+1,setDataString.length());
            try
            {
                tmpInt = Integer.parseInt(sBarVolTmp);
            }
            catch(Exception nfe)
            {
                return;

            }
            if(tmpInt>=2 && tmpInt<=10)
            {
                new util().cclsetUPSInfoData(Monitor1.osName,745,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
                if(tmpInt < 10)
                {
                    sCommand=sCommand+"00";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                else
                {
                    sCommand=sCommand+"0";
                    sCommand = sCommand+String.valueOf(tmpInt);
                }
                new util().cclsetData(Monitor1.osName,112,116,"",portIndex,remoteBuffer);
                new util().cclsetData(Monitor1.osName,119,-1,sCommand,portIndex,remoteBuffer);
            }
        }
    }
    public void setsusMinsOnBattery(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
          int  tmpInt =0;
          String sCommand = "";
          try
          {
              tmpInt = Integer.parseInt(setDataString);
          }
          catch(java.lang.NumberFormatException nfe)
          {
              return;
          }
     }
          /**
           * Returns "public" for every address and flag; neither argument is read.
           */
          public String getGeneralCommunity(String ipString,int flag) {
              String      cclReturn = "public";
              return cclReturn;
          }
}
