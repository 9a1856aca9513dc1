package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * Set handlers that parse each value from its text form and pass it on
 * to the UPS/system data store through util.
 */
public class replySNMPAgent implements SnmpClient,Runnable
{

    /* --------------------- Numbers set for susBroadcastEPRC --------------------- */
    public void setsusBroadcastEPRC(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        
        // Splits the text on commas and stores each field as an int under code 315, indexed by its
        // position. Only fields followed by a comma are read. For example, "5,,x,7" stores 5 at
        // index 0 and 0 at indexes 1 and 2, and drops the trailing 7. End the list with a comma to
        // keep the last field.
        int POSStart=0;
        int POSEnd;
        String tmpString;
        int tmpInt;
        
        String string = setDataString;
        // At most 191 fields are stored, at indexes 0 to 190. Anything past the 191st comma is
        // ignored.
        for (int i=0;i<191;i++)
        {
            POSEnd = string.indexOf(",",POSStart);
            // With no further comma, the remaining text is either empty or an unterminated field,
            // and the loop stops without storing it.
            if (POSEnd == -1) break;

            tmpString=string.substring(POSStart,POSEnd);

            // An empty or non-numeric field is stored as 0 rather than skipped, so later fields
            // keep their position index.
            try{tmpInt=Integer.parseInt(tmpString);}catch(Exception e){tmpInt=0;}
            (new util()).cclsetData(Monitor1.osName,315,tmpInt,"",i,remoteBuffer);

            POSStart=POSEnd+1;                  
        }        
            
    }

    /* --------------------- Numbers set for susEMailEPRC --------------------- */
    public void setsusEMailEPRC(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        
        // Same comma parsing as setsusBroadcastEPRC, stored under code 316.
        int POSStart=0;
        int POSEnd;
        String tmpString;
        int tmpInt;
        
        String string = setDataString;
        for (int i=0;i<191;i++)
        {
            POSEnd = string.indexOf(",",POSStart);
            if (POSEnd == -1) break;

            tmpString=string.substring(POSStart,POSEnd);

            try{tmpInt=Integer.parseInt(tmpString);}catch(Exception e){tmpInt=0;}
            (new util()).cclsetData(Monitor1.osName,316,tmpInt,"",i,remoteBuffer);
             
            POSStart=POSEnd+1;                  
        }                   
            
    }
    
    /* --------------------- UPS Control Parameter --------------------- */
    public void setsusUPSCtlPara(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
            // The prefix picks a command code, which is stored under 112 for this port. Text
            // matching no prefix gets code 6. The full unparsed string is then stored under 119,
            // after the code.
            int commandType;
            
            // Prefixes are tested top to bottom and the first match wins, so "VSR" is checked
            // ahead of "VS". A longer prefix placed after a shorter prefix it begins with would
            // never be reached.
            if (setDataString.startsWith("MASTERW=")) {commandType=132;}
            else if (setDataString.startsWith("SETNOMVW=")) {commandType=133;}
            else if (setDataString.startsWith("SETSYNWINW=")) {commandType=134;}
            else if (setDataString.startsWith("SETDLYTIMEW=")) {commandType=135;}
            else if (setDataString.startsWith("SVADJW=")) {commandType=136;}
            else if (setDataString.startsWith("SFADJW=")) {commandType=137;}
            else if (setDataString.startsWith("BUZW=")) {commandType=129;}
            else if (setDataString.startsWith("CB")) {commandType=15;}
            else if (setDataString.startsWith("PA")) {commandType=75;}
            else if (setDataString.startsWith("VSR")) {commandType=77;}
            else if (setDataString.startsWith("VS")) {commandType=63;}
            else if (setDataString.startsWith("FS")) {commandType=62;}
            else if (setDataString.startsWith("VHLS")) {commandType=64;}
            else if (setDataString.startsWith("VLLS")) {commandType=65;}
            else if (setDataString.startsWith("LVS")) {commandType=66;}
            else if (setDataString.startsWith("PLS")) {commandType=67;}
            else if (setDataString.startsWith("FR")) {commandType=68;}
            else if (setDataString.startsWith("FT")) {commandType=85;}
            else if (setDataString.startsWith("FM")) {commandType=86;}
            else if (setDataString.startsWith("SI")) {commandType=69;}
            else if (setDataString.startsWith("SMHLS")) {commandType=71;}
            else if (setDataString.startsWith("SMLLS")) {commandType=72;}
            else if (setDataString.startsWith("SIHLS")) {commandType=73;}
            else if (setDataString.startsWith("SILLS")) {commandType=74;}
            else if (setDataString.startsWith("SOP")) {commandType=70;}
            else if (setDataString.startsWith("CLS")) {commandType=78;}
            else if (setDataString.startsWith("OVS")) {commandType=79;}
            else if (setDataString.startsWith("RST")) {commandType=80;}
            else if (setDataString.startsWith("SR")) {commandType=81;}
            else if (setDataString.startsWith("PF")) {commandType=7;}
            else if (setDataString.startsWith("SCE")) {commandType=106;}
            else if (setDataString.startsWith("FUNCD")) {commandType=117;}
            else if (setDataString.startsWith("FUNCE")) {commandType=118;}
            else if (setDataString.startsWith("LVHL")) {commandType=144;}
            else if (setDataString.startsWith("SPI")) {commandType=145;}
            else if (setDataString.startsWith("DS")) {commandType=146;}

            else commandType = 6;

            (new util()).cclsetData(Monitor1.osName,112,commandType,"",portIndex,remoteBuffer);
            
            (new util()).cclsetData(Monitor1.osName,119,-1,setDataString,portIndex,remoteBuffer);
    }

     /* --------------------- number set for susSMSSendWay --------------------- */
    public void setsusSMSSendWay(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // Text that does not parse as an int returns without storing, leaving the previous setting
        // in place. The -1L passes no index. The other single-number setters follow the same rule.
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,265,values,"",-1L,remoteBuffer);
    }

    /* --------------------- number set for susSMSURL --------------------- */
    public void setsusSMSURL(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,266,values,"",-1L,remoteBuffer);
    }

    /* --------------------- number set for susSMSBaudrate --------------------- */
    public void setsusSMSBaudrate(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,271,values,"",-1L,remoteBuffer);
    }

    /* --------------------- number set for susSMSSendArea --------------------- */
    public void setsusSMSSendArea(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,279,values,"",-1L,remoteBuffer);
    }

    /* --------------------- string set for susSMSSendPhone --------------------- */
    public void setsusSMSSendPhone(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,267,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- string set for susSMSRecvPhone --------------------- */
    public void setsusSMSRecvPhone(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,268,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- string set for susSMSPassword --------------------- */
    public void setsusSMSPassword(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,269,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- string set for susSMSPort --------------------- */
    public void setsusSMSPort(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,270,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- Numbers set for susSMSContentCFG --------------------- */
    public void setsusSMSContentCFG(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        
        // Same comma parsing as setsusBroadcastEPRC, stored under code 319.
        int POSStart=0;
        int POSEnd;
        String tmpString;
        int tmpInt;
        
        String string = setDataString;
        for (int i=0;i<191;i++)
        {
            POSEnd = string.indexOf(",",POSStart);
            if (POSEnd == -1) break;

            tmpString=string.substring(POSStart,POSEnd);

            try{tmpInt=Integer.parseInt(tmpString);}catch(Exception e){tmpInt=0;}
            (new util()).cclsetData(Monitor1.osName,319,tmpInt,"",i,remoteBuffer);
             
            POSStart=POSEnd+1;                  
        }                   
            
    }

    /* --------------------- string set for susSMSTest --------------------- */
    public void setsusSMSTest(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // All seven comma positions are found before any check. A -1 from an earlier search only
        // restarts the next search at index 0, and the check below rejects any -1.
        int POS1 = setDataString.indexOf(",",0);
        int POS2 = setDataString.indexOf(",",POS1+1);
        int POS3 = setDataString.indexOf(",",POS2+1);
        int POS4 = setDataString.indexOf(",",POS3+1);
        int POS5 = setDataString.indexOf(",",POS4+1);
        int POS6 = setDataString.indexOf(",",POS5+1);
        int POS7 = setDataString.indexOf(",",POS6+1);
        
        // Needs at least seven commas, with every field comma-terminated. Text after the seventh
        // comma is ignored. For example, "1,2,a,b,c,d,3," stores 1 and 2, the four strings a to d,
        // and then 3.
        if ((POS1==-1)||(POS2==-1)||(POS3==-1)||(POS4==-1)||(POS5==-1)||(POS6==-1)||(POS7==-1)) return;
        
        int values;
        String tmpstring;
        
        tmpstring = setDataString.substring(0,POS1);
        // A non-numeric field returns at once, but fields before it have already been stored.
        // Fields after it, and the 15 under 116, are not written.
        try{values=Integer.parseInt(tmpstring);}catch(Exception e){return;}
        (new util()).cclsetData(Monitor1.osName,272,values,"",-1L,remoteBuffer);
        

        tmpstring = setDataString.substring(POS1+1,POS2);
        try{values=Integer.parseInt(tmpstring);}catch(Exception e){return;}
        (new util()).cclsetData(Monitor1.osName,273,values,"",-1L,remoteBuffer);

        tmpstring = setDataString.substring(POS2+1,POS3);
        (new util()).cclsetData(Monitor1.osName,274,-1,tmpstring,-1L,remoteBuffer);

        tmpstring = setDataString.substring(POS3+1,POS4);
        (new util()).cclsetData(Monitor1.osName,275,-1,tmpstring,-1L,remoteBuffer);

        tmpstring = setDataString.substring(POS4+1,POS5);
        (new util()).cclsetData(Monitor1.osName,276,-1,tmpstring,-1L,remoteBuffer);

        tmpstring = setDataString.substring(POS5+1,POS6);
        (new util()).cclsetData(Monitor1.osName,277,-1,tmpstring,-1L,remoteBuffer);

        tmpstring = setDataString.substring(POS6+1,POS7);
        // Returning here leaves codes 272 to 277 already updated. The value 15 under 116 is
        // written only after all seven fields have been stored.
        try{values=Integer.parseInt(tmpstring);}catch(Exception e){return;}
        (new util()).cclsetData(Monitor1.osName,278,values,"",-1L,remoteBuffer);

        (new util()).cclsetData(Monitor1.osName,116,15,"",-1L,remoteBuffer);
    }

    /* --------------------- Number set for susPagerDialOutWay --------------------- */
    public void setsusPagerDialOutWay(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,281,values,"",-1L,remoteBuffer);
    }

    /* --------------------- Number set for susPagerExteriorWait --------------------- */
    public void setsusPagerExteriorWait(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,282,values,"",-1L,remoteBuffer);
    }

    /* --------------------- Number set for susPagerAccessWait --------------------- */
    public void setsusPagerAccessWait(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,283,values,"",-1L,remoteBuffer);
    }

    /* --------------------- Number set for susPagerMsgBeforeWait --------------------- */
    public void setsusPagerMsgBeforeWait(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,284,values,"",-1L,remoteBuffer);
    }

    /* --------------------- String set for susPagerExteriorCode --------------------- */
    public void setsusPagerExteriorCode(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,287,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- String set for susPagerAccessNumber --------------------- */
    public void setsusPagerAccessNumber(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,289,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- String set for susPagerNumber --------------------- */
    public void setsusPagerNumber(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,290,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- Number set for susPagerMsgEndCode --------------------- */
    public void setsusPagerMsgEndCode(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        int values=0;
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetData(Monitor1.osName,291,values,"",-1L,remoteBuffer);
    }

    /* --------------------- String set for susPagerPort --------------------- */
    public void setsusPagerPort(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        (new util()).cclsetData(Monitor1.osName,296,-1,setDataString,-1L,remoteBuffer);
    }

    /* --------------------- Numbers set for susPagerContentCFG --------------------- */
    public void setsusPagerContentCFG(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        
        // Same comma parsing as setsusBroadcastEPRC, stored under code 320.
        int POSStart=0;
        int POSEnd;
        String tmpString;
        int tmpInt;
        
        String string = setDataString;
        for (int i=0;i<191;i++)
        {
            POSEnd = string.indexOf(",",POSStart);
            if (POSEnd == -1) break;

            tmpString=string.substring(POSStart,POSEnd);

            try{tmpInt=Integer.parseInt(tmpString);}catch(Exception e){tmpInt=0;}
            (new util()).cclsetData(Monitor1.osName,320,tmpInt,"",i,remoteBuffer);
             
            POSStart=POSEnd+1;                  
        }                   
            
    }

    /* --------------------- Strings set for susTestPager --------------------- */
    public void setsusTestPager(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // Needs two semicolons. The text before the first semicolon and the text between the two
        // go under 297 and 298, and anything after the second is ignored. The 6 under 116 is
        // written only after both strings are stored.
        int POS1 = setDataString.indexOf(";",0);
        int POS2 = setDataString.indexOf(";",POS1+1);
        
        if ((POS1==-1)||(POS2==-1)) return;
        
        String tmpstring;
        
        tmpstring = setDataString.substring(0,POS1);
        (new util()).cclsetData(Monitor1.osName,297,-1,tmpstring,-1L,remoteBuffer);

        tmpstring = setDataString.substring(POS1+1,POS2);
        (new util()).cclsetData(Monitor1.osName,298,-1,tmpstring,-1L,remoteBuffer);
        
        (new util()).cclsetData(Monitor1.osName,116,6,"",-1L,remoteBuffer);
       
    }

     /* --------------------- String set for susPCPortInfo --------------------- */
    public void setsusPCPortInfo(String setDataString,int remoteProtocol,int remoteBuffer)
    {
        // The first field must be an int, which is stored under 2207. With no comma, or a
        // non-numeric first field, nothing is stored.
        int POS1 = setDataString.indexOf(",",0);
        if (POS1==-1) return;
        
        int POSBegin = POS1+1;
        int values;
        String tmpstring;
        
        tmpstring = setDataString.substring(0,POS1);
        try{values=Integer.parseInt(tmpstring);}catch(Exception e){return;}
        (new util()).cclsetData(Monitor1.osName,2207,values,"",-1L,remoteBuffer);
        
        // Each later comma-terminated field is stored as text under 2208, with a running index
        // from 0. Unlike the comma lists above, there is no limit on the count, and a trailing
        // field without a comma is dropped. Empty fields are stored as empty strings. For example,
        // "2,COM1,COM2," stores 2, then "COM1" at 0 and "COM2" at 1.
        int POSEnd = setDataString.indexOf(",",POSBegin);
        int count = 0;
        while (POSEnd!=-1)
        {
            tmpstring = setDataString.substring(POSBegin,POSEnd);
            (new util()).cclsetData(Monitor1.osName,2208,-1,tmpstring,count,remoteBuffer);
            
            count = count + 1;
            POSBegin = POSEnd + 1;
            
            POSEnd = setDataString.indexOf(",",POSBegin);
        }
            
    }
    
    /* --------------------- Number set for susBatAlarm --------------------- */
    public void setsusBatAlarm(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        // Non-numeric text returns without storing. The int goes to code 720 for this port and
        // UPS.
        int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);}catch(NumberFormatException nfe){return;}
        (new util()).cclsetUPSInfoData(Monitor1.osName,720,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
    }
    
     /* --------------------- Number set for susEnableReboot --------------------- */
    public void setsusEnableReboot(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        int values = 0;
        String tmpString = "";
        // The try spans the whole body, so text that fails to parse stores nothing and queues no
        // command.
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,722,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
        // A device command is queued only when the stored protocol for this port and UPS is 12 or
        // 16: code 32 under 112, then the raw text with the prefix "AR" under 119. The raw text is
        // sent rather than the parsed int, so "07" becomes "AR07".
        int Protocol = (new util()).cclgetDataIntExt(Monitor1.osName,2205,portIndex,remoteBuffer,upsIndex);
        if ((Protocol == 12)||(Protocol == 16))
        {
            (new util()).cclsetData(Monitor1.osName,112,32,"",portIndex,remoteBuffer);
            (new util()).cclsetData(Monitor1.osName,119,-1,"AR"+setDataString,portIndex,remoteBuffer);
        }   
        }catch(NumberFormatException nfe){return;}
        
    }
    
    /* --------------------- Number set for susupsOutputRating --------------------- */
    public void setupsOutputRating(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
       int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,504,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
        // Same pattern as setsusEnableReboot, with command code 35 and prefix "V".
        int Protocol = (new util()).cclgetDataIntExt(Monitor1.osName,2205,portIndex,remoteBuffer,upsIndex);
        if ((Protocol == 12)||(Protocol == 16))
        {
            (new util()).cclsetData(Monitor1.osName,112,35,"",portIndex,remoteBuffer);
            (new util()).cclsetData(Monitor1.osName,119,-1,"V"+setDataString,portIndex,remoteBuffer);
        }   
        }catch(NumberFormatException nfe){return;}
        
    }

    /* --------------------- Number set for susupsGreenFunction --------------------- */
    public void setupsGreenFunction(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,728,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
        // Same pattern as setsusEnableReboot, with command code 31 and prefix "GR".
        int Protocol = (new util()).cclgetDataIntExt(Monitor1.osName,2205,portIndex,remoteBuffer,upsIndex);
        if ((Protocol == 12)||(Protocol == 16))
        {
            (new util()).cclsetData(Monitor1.osName,112,31,"",portIndex,remoteBuffer);
            (new util()).cclsetData(Monitor1.osName,119,-1,"GR"+setDataString,portIndex,remoteBuffer);
        }   
        }catch(NumberFormatException nfe){return;}
        
    }

    /* --------------------- Number set for susupsAutoTest --------------------- */
    public void setupsAutoTest(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,729,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
        // Same pattern as setsusEnableReboot, with command code 33 and prefix "AT".
        int Protocol = (new util()).cclgetDataIntExt(Monitor1.osName,2205,portIndex,remoteBuffer,upsIndex);
        if ((Protocol == 12)||(Protocol == 16))
        {
            (new util()).cclsetData(Monitor1.osName,112,33,"",portIndex,remoteBuffer);
            (new util()).cclsetData(Monitor1.osName,119,-1,"AT"+setDataString,portIndex,remoteBuffer);
        }   
        }catch(NumberFormatException nfe){return;}
        
    }

    /* --------------------- Number set for susInputType --------------------- */
    public void setupsInputType(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
       int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);
        // Values outside 0 to 2 return before anything is stored or sent.
        if((values<0)||(values>2)) return;
        
        (new util()).cclsetUPSInfoData(Monitor1.osName,912,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
        int Protocol = (new util()).cclgetDataIntExt(Monitor1.osName,2205,portIndex,remoteBuffer,upsIndex);
        if ((Protocol == 12)||(Protocol == 16))
        {
            // 0 sends "IPN", 1 sends "IPW" and 2 sends "IPG". The range check above means the last
            // branch can only be 2.
            if (values == 0) tmpString = "IPN";
            else if (values == 1) tmpString = "IPW";
            else tmpString = "IPG";
            
            (new util()).cclsetData(Monitor1.osName,112,34,"",portIndex,remoteBuffer);
            (new util()).cclsetData(Monitor1.osName,119,-1,tmpString,portIndex,remoteBuffer);
        }   
        }catch(NumberFormatException nfe){return;}
        
    }

    /* --------------------- Number set for susUPSEBM --------------------- */
    public void setupsEBM(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
      int values = 0;
        String tmpString = "";
        try{values=Integer.parseInt(setDataString);
        // Only 0 to 10 are accepted, checked before storing.
        if((values<0)||(values>10)) return;
        
        (new util()).cclsetUPSInfoData(Monitor1.osName,813,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        
        int Protocol = (new util()).cclgetDataIntExt(Monitor1.osName,2205,portIndex,remoteBuffer,upsIndex);
        if ((Protocol == 12)||(Protocol == 16))
        {
            // The number is zero-padded to two digits, so 3 gives "EB03" and 10 gives "EB10". The
            // check above limits the padded branch to 0 through 9.
            if (values == 10) tmpString = "EB"+String.valueOf(values);
            else tmpString = "EB0"+String.valueOf(values);
            
            (new util()).cclsetData(Monitor1.osName,112,36,"",portIndex,remoteBuffer);
            (new util()).cclsetData(Monitor1.osName,119,-1,tmpString,portIndex,remoteBuffer);
        }   
        }catch(NumberFormatException nfe){return;}        
    }

    /* --------------------- Number set for susEnableECO --------------------- */
    public void setsusEnableECO(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        // Stores the parsed int under 747 with no range check and no device command. Text that
        // fails to parse stores nothing.
        int values=0;
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,747,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }catch(NumberFormatException nfe){return;}
    }

    /* --------------------- Number set for susEnableEPO --------------------- */
    public void setsusEnableEPO(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        // Same as setsusEnableECO, stored under 748.
        int values=0;
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,748,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }catch(NumberFormatException nfe){return;}
    }

    /* --------------------- Number set for susEnableConverter --------------------- */
    public void setsusEnableConverter(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex)
    {
        // Same as setsusEnableECO, stored under 749.
        int values=0;
        try{values=Integer.parseInt(setDataString);
        (new util()).cclsetUPSInfoData(Monitor1.osName,749,values,"",-1L,portIndex,upsIndex,-1,remoteBuffer);
        }catch(NumberFormatException nfe){return;}
    }
}
