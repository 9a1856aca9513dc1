/*
 * Dials a numeric page over a serial modem from its own thread, using the Serialio Modem class.
 * run calls sendPager, which opens the port, initializes the modem, builds a dial string from
 * stored settings and dials; closeSerialPort then releases the port and run clears util.dialmodem.
 * The modem reports progress through modemEvent, which sets the isInitialized and isConnected
 * flags that sendPager checks after its requests. statusMsgEvent, setDTR and getDevName are the
 * interface methods handed to the Modem through this. The port, streams, modem and flags are
 * static, so every instance shares them.
 */
package monitor1;

import Serialio.SerInputStream;
import Serialio.SerOutputStream;
import Serialio.SerialConfig;
import Serialio.SerialPortLocal;
import Serialio.modem.Modem;
import Serialio.modem.ModemEvent;
import Serialio.modem.ModemInterfaceProvider;
import Serialio.modem.ModemStatusAcceptor;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;

public class DialModem extends Thread implements ModemInterfaceProvider, ModemStatusAcceptor
{
    long minPrime;
    Enumeration portList;
    static SerialPortLocal sp;

    static Modem modem = null;
    Locale curLocale = new Locale("en","US");
    static boolean isConnected = false;
    static boolean isInitialized = false;
    static boolean abortRequest = false;
    static int eventCode;

    static SerOutputStream serOs;
    static SerInputStream serIs;

    int i;
    int numBytes = 0;
    byte[] readBuffer = new byte[64];
    String str;
    static String mstr2;
    String comport;
    int baudrate;
    static int sendOver = 0;
    static long mddd = 0;
    int  delay = 0;
    static int mloopBreak = 0;
    static int modemwait = 0;

    /**
     * eventCode is static, so the last constructed instance decides what every instance dials: 0
     * selects a stored number, and other values build a code as in sendPager.
     */
    DialModem(long minPrime, String comPort, int BaudRate, int eventType)
    {
        this.minPrime = minPrime;
        sendOver = 0;
        modem = null;
        comport = comPort;
        baudrate = BaudRate;
        eventCode = eventType;        
    }

    /**
     * Does the same setup as sendPager but without the pager type. Any exception is swallowed,
     * which can leave sp or modem null.
     */
    void openSerialPort()
    {
        try
        {
          SerialConfig serCfg = new SerialConfig(comport);
          serCfg.setHandshake(2);
          sp = new SerialPortLocal(serCfg);
          serOs = new SerOutputStream(sp);
          serIs = new SerInputStream(sp);
          modem = new Modem(this, serOs, serIs);

          modem.setLocale(curLocale);
          modem.setModemStatusAcceptor(this);
          modem.setShowModemStatusExpert(true);
          modem.setNotifyBeforeModemEvent(false);
        }
        catch (Exception e)
        {

        }
    }

    public void run()
    {
      sendPager();
      closeSerialPort();
      util.dialmodem = null;
    }

    void closeSerialPort()
    {
        try
        {
          // Request 5 is sent before sp.close() so the modem is told first. A null modem throws
          // here, but the port is still closed.
          try
          {
            modem.request(5);
          }
          finally
          {
            modem = null;

            sp.close();
            sp = null;
          }
        }
        catch (Exception e) 
        {

        }
    }

    public void sendPager()
    {
        try
        {
            SerialConfig serCfg = new SerialConfig(comport);
            serCfg.setHandshake(2);
            serCfg.setPagerType(1);
            sp = new SerialPortLocal(serCfg);
            serOs = new SerOutputStream(sp);
            serIs = new SerInputStream(sp);
            modem = new Modem(this, serOs, serIs);
            modem.setLocale(curLocale);
            modem.setModemStatusAcceptor(this);
            modem.setShowModemStatusExpert(true);
            modem.setNotifyBeforeModemEvent(false);

            // Request 1 completes by setting isInitialized in modemEvent. If that flag is still
            // false after request 6, the method returns without dialing, and run still closes the
            // port.
            modem.request(1);
            modem.request(6); 
            if(isInitialized == false) return ;//without modem return;

            String phoneNumber = "";
            // A nonzero eventCode builds the number from stored pieces: an optional prefix (when
            // setting 281 is 1) and two more parts. Each piece is followed by a number of ",,"
            // pairs read from settings 282, 283 and 284.
            if(eventCode != 0)
            {
                int tmpInt = new util().cclgetDataInt(Monitor1.osName,281,-1,0);
                if(tmpInt == 1)
                {
                    phoneNumber = new util().cclgetDataString(Monitor1.osName,287,-1,0);
                    tmpInt = new util().cclgetDataInt(Monitor1.osName,282,-1,0);
                    for(int i=0;i<tmpInt;i++)
                    phoneNumber += ",,";
                }
                phoneNumber += new util().cclgetDataString(Monitor1.osName,289,-1,0);
                tmpInt = new util().cclgetDataInt(Monitor1.osName,283,-1,0);
                for(int i=0;i<tmpInt;i++)
                    phoneNumber += ",,";
                phoneNumber += new util().cclgetDataString(Monitor1.osName,290,-1,0);
                tmpInt = new util().cclgetDataInt(Monitor1.osName,284,-1,0);
                for(int i=0;i<tmpInt;i++)
                    phoneNumber += ",,";
                // Codes 1 to 4 map to fixed digits. Any other code appends eventCode minus 60,
                // e.g. 65 appends "5" and 160 appends "100".
                switch (eventCode)
                {
                    case 1:
                    {
                        phoneNumber += "102";
                        break;
                    }
                    case 2:
                    {
                        phoneNumber += "103";
                        break;
                    }
                    case 3:
                    {
                        phoneNumber += "101";
                        break;
                    }
                    case 4:
                    {
                        phoneNumber += "104";
                        break;
                    }
                    default:
                    {
                        phoneNumber += String.valueOf(eventCode - 60);
                        break;
                    }
                }
                // Setting 291 adds a trailing "#" for 1 or "*" for 2; other values add nothing.
                tmpInt = new util().cclgetDataInt(Monitor1.osName,291,-1,0);
                if(tmpInt == 1)
                    phoneNumber += "#";
                else if(tmpInt == 2)
                    phoneNumber += "*";
            }
            else
            {
                // With eventCode 0 the whole number comes from a single stored setting.
                phoneNumber = new util().cclgetDataString(Monitor1.osName,298,-1,0);
            }
            modem.setPhoneNumber(phoneNumber);
            // Request 3 dials; its completion in modemEvent prints the connect message and sets
            // isConnected.
            modem.request(3);

            modem.request(6); 
            
            modem.request(7);
            if(isConnected == false) return ;//not connected return;
            
        }
        catch (Exception e)
        {
            // A failure such as the port not opening is only printed; run then closes whatever was
            // opened.
            System.out.println("modem exception=" + e.toString());
        }

    }

    public void statusMsgEvent(String msg)
    {
        System.out.println("Modem status: " + msg);
    }
    /**
     * Needs sp open; with sp null this throws NullPointerException.
     */
    public void setDTR(boolean onOff) throws IOException
    {
        sp.setDTR(onOff);
    }
    public String getDevName()
    {
        return(comport);
    }
    /**
     * Events for request 2 are ignored. Type 5 is treated as completion: for request 1 it marks
     * the modem initialized, and for request 3 it records the connection.
     */
    public void modemEvent(ModemEvent mev)
    {
        int reqType = mev.getEventRequest();
        int mevType = mev.getEventType();

        System.out.println("mev=" + mev);
        if(reqType == 2) return ;
        switch (mevType)
        {
            case 1:
            {
                System.out.println(mev.getEventMessage());
                System.out.flush();
                break;
            }
            case 3:
            {
                System.out.println("Hit A <Enter> to answer, or wait 3 rings");
                break;
            }
            case 5:
            {
                if(reqType == 1) isInitialized = true;
                if(reqType == 3)
                {
                  String msg = new String(modem.getConnectMsg());
                  System.out.println(msg);
                  isConnected = true;
                  break;                  
                }
                break;
            }
            default:
            {
              break;
            }
        }
        System.out.flush();

    }
}
