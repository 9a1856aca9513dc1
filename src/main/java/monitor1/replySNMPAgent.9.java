package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

/**
 * Setter handlers that parse incoming SNMP set strings and store the resulting values through util.
 */
public class replySNMPAgent implements
SnmpClient, Runnable {


	public void setsusCountdownSetting(String s, int PDU_Type,
            int SNMP_SocketID, int port, int data)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value < 60 || value > 86400)
                value = 10*60; // set to a default value

            int origion = (new util()).cclgetUPSInfoInt(Monitor1.osName, 809, port, i, -1, SNMP_SocketID);
            if(value != origion) {
                (new util()).cclsetUPSInfoData(Monitor1.osName, 809, value, "", -1, port, i, -1, SNMP_SocketID);
                (new util()).updateCountdownTimer(origion, value - origion, SNMP_SocketID, port, i);
            }

            pos1 = pos2 + 1;
            i++;
            pos2 = s.indexOf(',', pos1);
        }
    }

    public void setsusOffDelayTime(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value < 60 || value > 99*60)
                value = 120; // set to a default value

            (new util()).cclsetUPSInfoData(Monitor1.osName, 810, value, "", -1, port, i, -1, SNMP_SocketID); // set delay time

            pos1 = pos2 + 1;
            i++;
            pos2 = s.indexOf(',', pos1);
        }
    }

    public void setsusMultiplyInput(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value != 1)
                value = 0;

            (new util()).cclsetUPSInfoData(Monitor1.osName, 816, value, "", -1, port, i, -1, SNMP_SocketID);

            pos1 = pos2 + 1;
            i++;
            pos2 = s.indexOf(',', pos1);
        }
    }

    public void setsusMultiplyOffType(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value != 1)
                value = 0;

            (new util()).cclsetUPSInfoData(Monitor1.osName, 220, value, "", -1, port, i, -1, SNMP_SocketID);

            pos1 = pos2 + 1;
            i++;

            pos2 = s.indexOf(',', pos1);
        }
    }

    public void setsusMultiplyOffTime(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value < 60 || value > 99*60)
                value = 120;

            (new util()).cclsetUPSInfoData(Monitor1.osName, 221, value, "", -1, port, i, -1, SNMP_SocketID);

            pos1 = pos2 + 1;
            i++;

            pos2 = s.indexOf(',', pos1);
        }
    }

    public void setsusRemoteDownDelay(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        int value = 0;

        (new util()).cclsetData(Monitor1.osName, 116, 7, "", -1, SNMP_SocketID);

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 0 || value > 86400)
            value = 0; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 210, value, "", -1, SNMP_SocketID);
    }

    public void setsusAlarmDelay(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 60 || value > 60*60)
            value = 10*60; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 212, value, "", -1, SNMP_SocketID);
    }

    public void setsusAlarmInterval(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 60 || value > 60*60)
            value = 60; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 211, value, "", -1, SNMP_SocketID);
    }

    public void setsusShutdownFile(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        (new util()).cclsetData(Monitor1.osName, 235, -1, s, -1, SNMP_SocketID); // shutdown file
    }

    public void setsusAppOffDelay(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 60 || value > 60*60)
            value = 60; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 236, value, "", -1, SNMP_SocketID); // Application turnoff delay
    }

    public void setsusDownAgentList(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        if(s.equals("DELETE"))
            (new util()).cclsetData(Monitor1.osName, 219, 0, "", -1, SNMP_SocketID); // delete all
        else
        {
            String command;
            if(s.length() > 4)
                command = s.substring(0, 4);
            else
                return;

            if(command.equals("ADD:"))  // search for the two # delimiters
            {
                String ip, port;
                int pos1 = 4, pos2, pos3;
                pos2 = s.indexOf('#', pos1);
                pos3 = s.indexOf('#', pos2+1);

                if(pos2 == -1 || pos3 == -1)
                    return; // delimiters not found

                int n = (new util()).cclgetDataInt(Monitor1.osName, 219, -1, SNMP_SocketID); // number of enties in list
                if(n >= 200)
                    return;

                ip = s.substring(pos1, pos2);
                (new util()).cclsetData(Monitor1.osName, 222, -1, ip, n, SNMP_SocketID);

                port = s.substring(pos2+1, pos3);
                (new util()).cclsetData(Monitor1.osName, 223, -1, port, n, SNMP_SocketID);

                (new util()).cclsetData(Monitor1.osName, 219, n+1, "", -1, SNMP_SocketID); // number of enties in list
            }
        }
    }

    public void setsusEnableBatlowShutdown(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value != 1)
                value = 0;

            (new util()).cclsetUPSInfoData(Monitor1.osName, 811, value, "", -1, port, i, -1, SNMP_SocketID);

            pos1 = pos2 + 1;
            i++;
            pos2 = s.indexOf(',', pos1);
        }
    }

    public void setsusEnableBackupTime(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value != 1)
                value = 0;

            (new util()).cclsetUPSInfoData(Monitor1.osName, 815, value, "", -1, port, i, -1, SNMP_SocketID);

            pos1 = pos2 + 1;
            i++;
            pos2 = s.indexOf(',', pos1);
        }
    }

    public void setsusEnableShutdownSystem(String s, int PDU_Type,
            int SNMP_SocketID, int port)
    {
        int pos1 = 0, pos2;
        int value = 0, i = 0;

        // format should look like 777,---,---,...

        pos2 = s.indexOf(',', pos1);
        while(pos2 != -1)
        {
            String value_string = s.substring(pos1, pos2);

            try {
                value = Integer.parseInt(value_string);
            }
            catch(NumberFormatException ex)
            {
                return;
            }
            if(value != 1)
                value = 0;

            (new util()).cclsetUPSInfoData(Monitor1.osName, 812, value, "", -1, port, i, -1, SNMP_SocketID);

            pos1 = pos2 + 1;
            i++;
            pos2 = s.indexOf(',', pos1);
        }
    }

    public void setsusAdministratorPassword(String s, int PDU_Type,
            int SNMP_SocketID)
    {
        (new util()).cclsetData(Monitor1.osName, 1304, -1, s, -1, SNMP_SocketID);
    }

    public void setsusLastEvent2(String setData, int PDU_Type, int SNMP_SocketID, int port, int ups)
    {
        int eventnum = 0;
        try
        {
            eventnum = Integer.parseInt(setData);
        }
        catch(NumberFormatException ex)
        {
            return;
        }


        if (port == 100) // set general last event
            (new util()).setGeneralLastEvent(eventnum, SNMP_SocketID);
       else if (port >= 0 && port < 5)
       {
            if(ups < 0)
                return;

            int n = (new util()).cclgetDataInt(Monitor1.osName, 2203, port, SNMP_SocketID); // get number of UPSs
            if(ups >= n)
                return;

            (new util()).cclwriteLastEvent(eventnum, port, ups);
        }
    }

    public void setsusEventActionID(String setData, int PDU_Type, int SNMP_SocketID, int port, int ups)
    {
        int actionID = 0;
        try
        {
            actionID = Integer.parseInt(setData);
        }
        catch(NumberFormatException ex)
        {
            return;
        }

        (new util()).cclsetUPSInfoData(Monitor1.osName, 138, actionID, "", -1, port, ups, -1, SNMP_SocketID);
    }

    public void setsusTestEMail(String setData, int PDU_Type, int SNMP_SocketID)
    {
        (new util()).cclsetData(Monitor1.osName, 215, -1, setData, -1, SNMP_SocketID); // set email address
        (new util()).cclsetData(Monitor1.osName, 116, 0x0E, "", -1, SNMP_SocketID); // send test email
    }

    public void setsusEMailSMTPServer(String s, int PDU_Type, int SNMP_SocketID)
    {
        (new util()).cclsetData(Monitor1.osName, 216, -1, s, -1, SNMP_SocketID); // SMTP server
    }

    public void setsusEnableEMailAuth(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        (new util()).cclsetData(Monitor1.osName, 217, value, "", -1, SNMP_SocketID); // Use SMTP authentication
    }

    public void setsussEMailPassword(String s, int PDU_Type, int SNMP_SocketID)
    {
        (new util()).cclsetData(Monitor1.osName, 218, -1, s, -1, SNMP_SocketID); // SMTP authentication password
    }

    public void setsusMaxEventFileLength(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 1000 || value > 1000000)
            value = 32000; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 304, value, "", -1, SNMP_SocketID); // max. event file length
    }

    public void setsusEventNumRecords(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 0)
            value = 0; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 309, value, "", -1, SNMP_SocketID);
    }

    public void setsusDataRecordInterval(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 1 || value > 3600)
            value = 60; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 302, value, "", -1, SNMP_SocketID);
    }

    public void setsusMaxDataFileLength(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 1000 || value > 1000000)
            value = 32000; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 303, value, "", -1, SNMP_SocketID); // max. data file length
    }

    public void setsusDataNumRecords(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 0)
            value = 0; // set to a default value

        (new util()).cclsetData(Monitor1.osName, 310, value, "", -1, SNMP_SocketID);
    }

    public void setsusRemoteDownTaskNumber(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }
        if(value < 0)
            value = 0;
        else if(value > 200)
            value = 200;

        (new util()).cclsetData(Monitor1.osName, 219, value, "", -1, SNMP_SocketID);
    }

    public void setsusNoTestEntry(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }

        (new util()).cclsetData(Monitor1.osName, 1601, value, "", -1, SNMP_SocketID);
    }

    public void setsusSchTestOperator(String object, int PDU_Type, int SNMP_SocketID)
    {
        String operation = "";

        if(object.length() > 3)
            operation = object.substring(0, 3);

        if(operation.equals("ADD"))
        {
            String object1 = "";
            object1 = object.substring(5, object.length());

            if((new sutil()).SNMPSchDownTestStringtoData(1, object1) == 1)
            {
                int value = 0;

                value = (new util()).cclgetDataInt(Monitor1.osName, 1601, -1, SNMP_SocketID);

                (new util()).cclsetData(Monitor1.osName, 1602, sutil.sutilFirst, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1603, sutil.sutilYear, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1604, sutil.sutilMonth, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1605, sutil.sutilDay, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1606, sutil.sutilHour, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1607, sutil.sutilMin, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1608, sutil.sutilSec, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1609, sutil.sutilWeek, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1610, sutil.sutilSecond, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1611, sutil.sutilDelay, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1612, sutil.sutilDays, "", value, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1613, -1, sutil.sutilUPSList, value, SNMP_SocketID);

                (new util()).cclsetData(Monitor1.osName, 1601, value+1, "", -1, SNMP_SocketID); // number of enties in list
                (new util()).cclsetData(Monitor1.osName, 116, 0x05, "", -1, SNMP_SocketID); // schedule down test
            }

        }
        else
        {
            String command;
            if(object.length() > 6)
                command = object.substring(0, 6);
            else
                command = "";
            if(command.equals("DELETE"))
            {
                (new util()).cclsetData(Monitor1.osName, 1601, 0, "", -1, SNMP_SocketID); // delete all
            }
        }
    }

	public void setsusSchTestSetting(String setData, int agent_UPS_Type, int SNMP_SocketID)
	{
	    String operation = "";

            int i;

            if((new sutil()).SNMPSchDownTestStringtoData(1, setData) == 1)
            {
                i = SNMPAgent.dataIndex;
                i--;

                (new util()).cclsetData(Monitor1.osName, 1602, sutil.sutilFirst, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1603, sutil.sutilYear, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1604, sutil.sutilMonth, "", i, SNMP_SocketID);

                (new util()).cclsetData(Monitor1.osName, 1605, sutil.sutilDay, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1606, sutil.sutilHour, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1607, sutil.sutilMin, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1608, sutil.sutilSec, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1609, sutil.sutilWeek, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1610, sutil.sutilSecond, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1611, sutil.sutilDelay, "", i, SNMP_SocketID);
                (new util()).cclsetData(Monitor1.osName, 1612, sutil.sutilDays, "", i, SNMP_SocketID);

                (new util()).cclsetData(Monitor1.osName, 1613, -1, sutil.sutilUPSList, i, SNMP_SocketID);
            }

      }

    public void setsusNoOnOffEntry(String s, int PDU_Type, int SNMP_SocketID)
    {
        int value = 0;

        try
        {
            value = Integer.parseInt(s);
        }
        catch(NumberFormatException ex)
        {
            return;
        }

        (new util()).cclsetData(Monitor1.osName, 1501, value, "", -1, SNMP_SocketID);
    }
}
