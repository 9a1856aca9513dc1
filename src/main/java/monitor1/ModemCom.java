/*
 * Sends SMS text through a GSM modem on a javax.comm serial port, using AT commands in PDU mode.
 * Each constructor call queues a phone list and a text into a static 128-slot ring and opens the
 * shared port if none is open. run checks the modem, drains the ring through reDraw and
 * localSendSMS, then closes the port and clears util.modemCom. Replies arrive in serialEvent on
 * the port's event thread and are appended to the static mstr2, which the sending code clears and
 * polls for "OK".
 */
package monitor1;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

public class ModemCom extends Thread implements SerialPortEventListener
{
    long minPrime;
    Enumeration portList;
    CommPortIdentifier portId;
    static String messageString;
    static String sContent;

    static SerialPort modemPort;
    static OutputStream moutputStream;
    static InputStream minputStream;

    int i;
    int numBytes = 0;
    byte[] readBuffer = new byte[64];
    String str;
    static String mstr2;
    String comport;
    int baudrate;
    static int sendOver = 0;
    static long mddd = 0;
    final int delay = 10;
    static int mloopBreak = 0;
    static int modemwait = 0;
    //定义缓存区
    public static int ismsWrite = 0;
    public static int ismsRead = 0;
    public static String[] receivePhones = new String[128];
    public static String[] sMsg = new String[128];
    //定义当前组的号码
    public static String sPhones;
    /**
     * The write index moves before storing, so the first message lands in slot 1 and slot 0 is
     * used only after wrapping. If 128 messages are queued unread, ismsWrite comes back to
     * ismsRead and run sees the ring as empty.
     */
    ModemCom(long minPrime, String comPort, int BaudRate,int ModemWait,String string,String sContent,String phones)
    {
        this.minPrime = minPrime;
        sendOver = 0;
        comport = comPort;
        modemwait = ModemWait;
        messageString = string;
        baudrate = BaudRate;

        ismsWrite++;
        if(ismsWrite >= 128)
            ismsWrite = 0;
        receivePhones[ismsWrite] = phones;
        sMsg[ismsWrite] = sContent;

        portList = CommPortIdentifier.getPortIdentifiers();

        if(modemPort == null)
            openSerialPort();
        mstr2 = ""; 
    }

    /**
     * Scans the port list fetched in the constructor for a serial port named comport. If open
     * fails within 2000 ms, modemPort stays null and run sends nothing. After a successful open,
     * each later step swallows its own exception, so a failure leaves the port open but partly set
     * up, e.g. without the listener that fills mstr2.
     */
    void openSerialPort()
    {
        new util().updateCOMPort();//更新一次COM
        
        while (portList.hasMoreElements())
        {
            portId = (CommPortIdentifier) portList.nextElement();

            if ((portId.getPortType() == CommPortIdentifier.PORT_SERIAL)&& portId.getName().equals(comport))
            {
                try
                {
                    modemPort = (SerialPort) portId.open("modemCom", 2000);
                }
                catch (Exception e)
                {
                    modemPort = null;
                    return;
                }

                try
                {
                    minputStream = modemPort.getInputStream();
                }
                catch (Exception e) { }
                try
                {
                    moutputStream = modemPort.getOutputStream();
                }
                catch (Exception e) { }
                try
                {
                    modemPort.addEventListener(this);
                }
                catch (Exception e) { }
                try
                {
                    modemPort.notifyOnDataAvailable(true);
                    modemPort.notifyOnCTS(true);
                    modemPort.notifyOnDSR(true);
                }
                catch (Exception e) { }
                try
                {
                    modemPort.setSerialPortParams(baudrate,
                                                  SerialPort.DATABITS_8,
                                                  SerialPort.STOPBITS_1,
                                                  SerialPort.PARITY_NONE);
                    modemPort.setDTR(true);
                    modemPort.setRTS(true);
                }
                catch (Exception e) { }
            }
        }
    }

    public void run()
    {
        if (modemPort != null)
        {
            // Sending happens only if the modem answers AT with OK. Each queued entry is then sent
            // in turn, with a one-second pause between entries.
            if(initSendSMS() == 1)
            {
                while(ismsRead != ismsWrite)
                {
                    ismsRead++;
                    if(ismsRead >= 128)
                    ismsRead = 0;
                    sContent = sMsg[ismsRead];
                    sPhones = receivePhones[ismsRead];
                    reDraw();
                    try{Thread.sleep(1000);}catch(Exception ex){}
                }
            }
            closeSerialPort();
        }
        // Marks every entry as read, so anything left is dropped, e.g. when the modem did not
        // answer or the port did not open.
        ismsRead = ismsWrite;
        mstr2 = ""; 
        util.modemCom = null;
    }

    void closeSerialPort()
    {
        modemPort.removeEventListener();
        modemPort.close();
        modemPort = null;
    }

    /**
     * Sends the current sContent to each comma-separated number in sPhones, e.g. "111,222" sends
     * to "111" then "222". The loop stops once start reaches so, which happens after the last
     * number and also at an empty entry such as a doubled comma.
     */
    void reDraw()
    {
        byte bytedata[] = new byte[64];
        if (moutputStream == null)
            return;
        readBuffer[0] = 0;
        int start = 0,end;
        String s = sPhones;
        if (s != null && !s.equals(""))
        {
            int so = s.indexOf(',', start);
            
            if (so == -1)
                so = s.length();
            while (so != -1 && start < so)
            {
                String s1 = s.substring(start, so);
                //发送短信为70字
                int selflen = 70;
                // Text over 70 characters is split into chunks of at most 70, breaking after the
                // last space in the window when there is one. For 100 characters with a space at
                // index 65 and none just past the window, the chunks are 0..66 and 66..100. When
                // the character just past the window is a space, the chunk is exactly 70 and the
                // next chunk starts with that space.
                if(sContent.length() > selflen)
                {
                    end = 0;
                    while(end < sContent.length())
                    {
                        int chunkStart = end;
                        if(sContent.length()-end > selflen)
                        {
                            if(sContent.charAt(end+selflen) == ' ')
                            {
                                end += selflen;
                            }
                            else
                            {
                                String testString = sContent.substring(end,end+selflen);
                                int ii = testString.lastIndexOf(" ");
                                if(ii != -1)
                                    end += ii+1;
                                else
                                    end += selflen;
                            }
                            
                        }
                        else
                            end = sContent.length();
                        String pp = sContent.substring(chunkStart,end);
                        localSendSMS(s1, pp);
                    }
                
                }
                else
                    localSendSMS(s1, sContent);
                
                 
                start = so + 1;
                so = s.indexOf(',',start);
                if (so == -1)
                    so = s.length();
            }
        }
    }
    
    /**
     * Returns 1 only if OK appears in mstr2 within 2 seconds of AT. AT+CMGF=0 then selects PDU
     * mode; its reply is awaited for up to 1 second but does not change the result.
     */
    int initSendSMS()
    {
        int ret = 0;
        mstr2 = "";
        SendCommand("AT\r");
        long current = System.currentTimeMillis();
        while (System.currentTimeMillis() - current < 2000)
        {
            if (mstr2.indexOf("OK", 0) != -1)
                break;
            try{Thread.sleep(10);}catch(Exception ex){}
        }
        if(mstr2.indexOf("OK",0) != -1)
            ret = 1;
        mstr2 = ""; 
        SendCommand("AT+CMGF=0\r");
        current = System.currentTimeMillis();
        while (System.currentTimeMillis() - current < 1000)
        {
            if (mstr2.indexOf("OK", 0) != -1)
                break;
            try{Thread.sleep(10);}catch(Exception ex){}
        }
        return ret;
         
    }
    /**
     * Each of the AT, AT+CMGF=0 and AT+CMGS steps waits a fixed second without checking the reply.
     * Only the final Ctrl-Z waits, for up to 30 seconds, for OK, and the outcome is not reported.
     */
    public void localSendSMS(String phone,String message)
    {
        char bufferread[] = new char[10];
        int limit = 5;

        //转换电话号码
        String phonelen = Integer.toHexString(phone.length()).toUpperCase();
        // The length of phone in two hex digits, e.g. 11 characters gives "0B".
        if(phonelen.length() < 2)
            phonelen = "0"+phonelen;
        String sPhone = new util().SmsPhoneTranslate(phone);
        //转换短信内容
        String sContent = util.tool.SmsMessageTranslateU(message);
        int len = sContent.length();
        // The AT+CMGS length is in octets and leaves out the leading "00". The 16 counts the fixed
        // hex digits of 1100, phonelen, 91, 0008A7 and messagelen, and halving turns hex digits
        // into octets, e.g. (16+12+20)/2 = 24.
        len = (16 + sPhone.length() + len) / 2;
        String lenth = String.valueOf(len);
        int mlen = message.length();
        // Counts two bytes per character. A 70-character chunk from reDraw gives 140, "8C", so
        // chunks still fit in two hex digits.
        String messagelen = Integer.toHexString(mlen*2);
        messagelen = messagelen.toUpperCase();
        if(messagelen.length() < 2)
            messagelen = "0"+messagelen;
                
        String cstemp;
        cstemp = "AT\r";
        SendCommand(cstemp);
        long current = System.currentTimeMillis();
        while (System.currentTimeMillis() - current < 1000)
        {
            try{Thread.sleep(10);}catch(Exception ex){}
        }
        cstemp = "AT+CMGF=0\r";
        SendCommand(cstemp);
        current = System.currentTimeMillis();
        while (System.currentTimeMillis() - current < 1000)
        {
            try{Thread.sleep(10);}catch(Exception ex){}
        }
        
        cstemp = "AT+CMGS="+lenth;
        cstemp += "\r";
        SendCommand(cstemp);
        current = System.currentTimeMillis();
        while (System.currentTimeMillis() - current < 1000)
        {
            try{Thread.sleep(10);}catch(Exception ex){}
        }
        cstemp = "001100"+phonelen+"91";
        cstemp += sPhone;
        cstemp += "0008A7";
        cstemp += messagelen;
        cstemp += sContent;

        SendCommand(cstemp);

        current = System.currentTimeMillis();
        while (System.currentTimeMillis() - current < 1000)
        {
            try{Thread.sleep(10);}catch(Exception ex){}
        }
        // Cleared so that an OK from the earlier steps cannot end the final wait.
        mstr2="";
        // Ctrl-Z ends the PDU
        char charTemp = 0x1a;
        cstemp = String.valueOf(charTemp);
        SendCommand(cstemp);
        current = System.currentTimeMillis();
        while (System.currentTimeMillis() - current < 30000)
        {
            if(mstr2.indexOf("OK",0) != -1)
                break;
            try{Thread.sleep(10);}catch(Exception ex){}
        }
    }
    /**
     * Writes one byte at a time with a 10 ms gap, and a failed write skips that byte. The loop
     * counts characters, which equals the byte count only for ASCII text.
     */
    void SendCommand(String sCommand)
    {
        byte bytedata[] = new byte[64];
        if (moutputStream == null)
            return;
        readBuffer[0] = 0;
        bytedata = sCommand.getBytes();
        for (i = 0; i < sCommand.length(); i++)
        {
            try
            {
              moutputStream.write(bytedata[i]);
            }
            catch (Exception e) { }
            try{Thread.sleep(10);}catch(Exception ex){}
        }
        long current = System.currentTimeMillis();
    }

        /**
         * Shows control bytes as <^X>, e.g. 0x1A becomes "<^Z>" because 0x1A + '@' is 'Z'.
         * Whitespace and other bytes are copied unchanged, and the array is sized for four output
         * bytes per input byte.
         */
        String displayText(byte[] bytes, int byteCount)
        {
                byte[] nb = new byte[byteCount * 4];
                int idx = 0;
                for (int i = 0; i < byteCount; i++)
                {
                        if (Character.isISOControl((char)bytes[i]) &&
                                !Character.isWhitespace((char)bytes[i]))
                        {
                                nb[idx++] = (byte)'<';
                                nb[idx++] = (byte)'^';
                                nb[idx++] = (byte)(bytes[i] + (byte)'@');
                                nb[idx++] = (byte)'>';
                        }
                        else
                                nb[idx++] = bytes[i];
                }
                String str = new String(nb, 0, idx);
                return str;
        }

    /**
     * Only DATA_AVAILABLE is handled, so the CTS and DSR notifications enabled in openSerialPort
     * fall through.
     */
    public void serialEvent(SerialPortEvent event)
    {
        switch (event.getEventType())
        {
            case SerialPortEvent.DATA_AVAILABLE:

              try
              {
                while(minputStream.available() > 0)      
                {
                  // Reads at most 60 bytes so readBuffer[numBytes] stays inside the 64-byte
                  // buffer. Earlier reads of the loop are appended at once; the last is handled below.
                  numBytes = minputStream.read(readBuffer, 0, 60);
                  if (numBytes > 0 && minputStream.available() > 0)
                    mstr2 += new String(readBuffer, 0, numBytes);
                }

                // read returns -1 at end of stream, and out-of-range counts become 0 so nothing is
                // appended. Otherwise a CR is stored just past the data, and mloopBreak is set
                // when the last read ended in CR LF.
                if (numBytes>60 || numBytes<0)
                {
                  numBytes = 0;
                }
                else
                  readBuffer[numBytes] = 13;
                
                if((numBytes>=2) && (readBuffer[numBytes-2] == 13) && (readBuffer[numBytes-1] == 10))
                    mloopBreak = 1;
              
                if (numBytes>0)
                {  
                  str = new String(readBuffer, 0, numBytes);
                }
                else
                    str = "";
                mstr2 += str;
              }
              catch (Exception e) { }
            break;
        }
    }
}
