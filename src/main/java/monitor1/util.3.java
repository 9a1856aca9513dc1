package monitor1;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.Date;
import privozo.sutil;

public class util  {
    static ThreadCom1 tCom3=null;
    static ThreadCom1 tCom4=null; 
    static ModemCom modemCom =null;
    static DialModem dialmodem=null;

    void closeBBPort3() {
        if(tCom3 == null)                
            return;
        tCom3.foundUPS=0;
        tCom3.closeBBPort();
        tCom3.stop();
        tCom3 = null;
        try {Thread.sleep(500);}
        catch(InterruptedException ep){}
    }

    void openBBPort4(int iBaudRate,String sPortName) {
        long timeNow;

        if(tCom4 == null) {                 //first time. create thread for com port
            tCom4 = new ThreadCom1(123, 3);
            tCom4.start();
        }                     
 
        tCom4.sPortName = sPortName;        //open port
        tCom4.nBaudRate = iBaudRate;
        tCom4.openPortFlag=1;

        timeNow = System.currentTimeMillis();
        while(tCom4.openPortFlag == 1 || tCom4.portOpening == 1) {  //wait for opening port
            if (System.currentTimeMillis() - timeNow < 10000) {            
                try {Thread.sleep(100);}
                catch(Exception ep){}
            } else {
                break;
            }
        }    
        if(tCom4.portOpen == 0) {
             tCom4.closeBBPort();
             tCom4.stop();
             tCom4 = null;
        }
    }
       
    void closeBBPort4() {
        if(tCom4 == null) {   //com port has not been opened
            return;
        }
        tCom4.foundUPS=0;
        tCom4.closeBBPort();   //close com port
        tCom4.stop();
        tCom4=null; 
        
        try {Thread.sleep(500);}
        catch(InterruptedException ep){}       
    }

    String displayText(byte[] bytes, int byteCount) {
        int i;
        int k=0;
        String str;
        byte[] nb = new byte[byteCount*4];
  
        for(i=0; i < byteCount; i++) {
            if(Character.isISOControl((char)bytes[i]) && !Character.isWhitespace ((char)bytes[i])) {
                nb[k++] =(byte) '<';
                nb[k++] = (byte) '^'; 
                nb[k++] = (byte)(bytes[i] + 64);
                nb[k++] = (byte)'>';
            } else {
                nb[k++] = bytes[i]; 
            }
        }
        str = new String(nb, 0, k);
        return str;
    }

    void SendTestPager() {
        String sPort;
  
        sPort = cclgetDataString(Monitor1.osName,297,-1,0);

        if(dialmodem==null) {
            updateCOMPort();
            dialmodem=new DialModem(123,sPort,9600,0);
            dialmodem.start();
        }
    }

    void SendPager(int nID) {
        String sPort;
  
        sPort = cclgetDataString(Monitor1.osName,297,-1,0);

        if(dialmodem == null) {
            updateCOMPort();
            dialmodem=new DialModem(123,sPort,9600,nID);
            dialmodem.start();
        } 
    }  

    void SendModemCommand(String tmpCommand,String sPort,int iBaudrate,String sContent,String sPhones) {
   
        if(tmpCommand.length()<=0)
            return;
        
        if(modemCom == null) {
            modemCom = new ModemCom(123,sPort,iBaudrate,1000,tmpCommand,sContent,sPhones);
            modemCom.start();
        } else { 
            modemCom.ismsWrite++;
            if(modemCom.ismsWrite >= 128) 
                modemCom.ismsWrite = 0;
            modemCom.receivePhones[modemCom.ismsWrite]=sPhones;
            modemCom.sMsg[modemCom.ismsWrite]=sContent;
        }
    }
            
    public void SendSMS(String sContent) {
        int iSendWay,iBaudrate;
        String sPort;
        String recvPhone,sendPhone,password;
        int iURL;
    
        iSendWay = cclgetDataInt(Monitor1.osName,265,-1, 0);
   
        recvPhone = cclgetDataString(Monitor1.osName,268,-1, 0);
  
        if(iSendWay == 0) {  //send SMS by Internet  
            iURL = cclgetDataInt(Monitor1.osName,266,-1, 0);                          
            sendPhone = cclgetDataString(Monitor1.osName,267,-1, 0);           
            password = cclgetDataString(Monitor1.osName,269,-1, 0);
  
            netSendSMS(iURL,sendPhone,recvPhone,password,sContent);           
        } else { // Send SMS by Modem
            sPort = cclgetDataString(Monitor1.osName,270,-1, 0); 
            iBaudrate = cclgetDataInt(Monitor1.osName,271,-1, 0);            

            SendModemCommand("SMS",sPort,iBaudrate,sContent,recvPhone);
        }         
    }

    //Send test SMS to SMS recipient
    public void SendTestSMS() {                             
        int iSendWay,iBaudrate;
        String sPort;
        String sContent,recvPhone,sendPhone,password;
        int iURL;
      
        iSendWay = cclgetDataInt(Monitor1.osName,272,-1, 0);
  
        sContent="Congratulations! Your SMS settings are right.";
        recvPhone = cclgetDataString(Monitor1.osName,275,-1, 0);
  
        if(iSendWay == 0) {    //send SMS by Internet
            iURL = cclgetDataInt(Monitor1.osName,273,-1, 0);        
            sendPhone = cclgetDataString(Monitor1.osName,274,-1, 0); 
            password = cclgetDataString(Monitor1.osName,276,-1, 0);
 
            netSendSMS(iURL,sendPhone,recvPhone,password,sContent);
        }  
        else {// Send SMS by Modem           
            sPort = cclgetDataString(Monitor1.osName,277,-1, 0); 
            iBaudrate = cclgetDataInt(Monitor1.osName,278,-1, 0);
            SendModemCommand("TESTSMS",sPort,iBaudrate,sContent,recvPhone); 
        }
    }      

    public void netSendSMS(int iURL,String sendPhone,String recvPhone,
                           String password,String sContent) {
        String url;
        URL servlet;
        HttpURLConnection connection;
        PrintWriter out;
        BufferedReader in;
        String line;
        String tmpString,tmpNumber;
        int j,k;
        
        if(iURL == 0) {  //www.sohu.com	
            tmpNumber="";
            j=0;
            k = recvPhone.indexOf(',',j);
            if(k != -1) {
                tmpNumber=recvPhone.substring(j,k);
                j=k+1;
                k = recvPhone.indexOf(',',j);
                if(k != -1) {
                    tmpNumber=tmpNumber+",";
                    tmpNumber=tmpNumber+recvPhone.substring(j,k);
                }
            }else
                tmpNumber=recvPhone;                       
           
            url = "http://sms.sohu.com/message/freesend.php";
            try {
                while(!tmpNumber.equals("")) {                 
                    servlet = new URL(url);
                    connection = (HttpURLConnection)servlet.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setDoOutput(true);

                    tmpString="message=";
                    tmpString=tmpString+sContent;  //message content
                    tmpString+="&tonumber=";
                    tmpString+=tmpNumber;          //to number 
                    tmpString+="&username= ";
                    tmpString+="&usernumber=";
                    tmpString+=sendPhone;           
                    tmpString+="&password=";
                    tmpString+=password;
 
                    out = new PrintWriter(connection.getOutputStream());
                    out.println(tmpString);
                    out.close();

                    in=new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    while((line = in.readLine()) != null) {					
                    }             
                    in.close();                
                    connection.disconnect();

                    tmpNumber="";
                    if(k != -1)  {
                        j=k+1;
                        k = recvPhone.indexOf(',',j);
                        if(k != -1) {
                            tmpNumber=recvPhone.substring(j,k);

                            j=k+1;
                            k = recvPhone.indexOf(',',j);
                            if(k != -1) {
                                tmpNumber=tmpNumber+",";
                                tmpNumber=tmpNumber+recvPhone.substring(j,k);
                            }
                        }
                    }           
                }
            } catch(Exception ep) {
            }
        } else if(iURL == 1) {  //www.smschina.com  
            tmpNumber="";
            j=0;
 
            k = recvPhone.indexOf(',',j);
            if(k != -1) 
                tmpNumber=recvPhone.substring(j,k);
            else
                tmpNumber=recvPhone;                       
     
            url = "http://www.smschina.com/sms/sendsms.php";
            try {
                while(!tmpNumber.equals("")) {                 
                    servlet = new URL(url);
                    connection = (HttpURLConnection)servlet.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);

                    tmpString="phone=";
                    tmpString+=tmpNumber;  //to number
                    tmpString+="&content=";
                    tmpString+=sContent;   //message content
                    tmpString+="&mycode=";
                    tmpString+=sendPhone;   //sender number            
                    tmpString+="&mypw=";
                    tmpString+=password;

                    out = new PrintWriter(connection.getOutputStream());
                    out.println(tmpString);
                    out.close();

                    in=new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    while((line = in.readLine()) != null) {
                    }  
                    in.close();               
                    connection.disconnect();

                    tmpNumber="";
                    if(k != -1)  {
                        j=k+1;
                        k = recvPhone.indexOf(',',j);
                        if(k != -1) 
                            tmpNumber=recvPhone.substring(j,k);                                 
                    }           
                }
            } catch(Exception ep) {
            }
        }                    
    }

    String SmsPhoneTranslate(String number) {  //exchange sequence of number
        String csNum,first,second;
        int len,i;

        csNum="";

        if(number.length()%2 == 1)
           number+="F";
    
        len=number.length();
        for(i=0;i<len; ) {
            first=number.substring(i,i+1);  
            i++;
            if(i<len) {
                second=number.substring(i,i+1);  
                i++;
            } else
                second="F";
            csNum+=second+first;                
        }

        return csNum;
    }
   
    String SmsMessageTranslateE(String Content) {  //pack string into 7-bit hex format string
        int len,i,j,asc,Next,Cur;
        char strRst[] = new char[50];
        String strtemp;
        String Tranmessage="";

        len=Content.length();
        j = 0;
      
        i=0;
        while(i<len) {
            Cur = Content.charAt(i);
            if(i < len-1 ) {   //not the last one          
                Next = Content.charAt(i+1);
                asc =  (Cur>>j) | (((Next<<(7-j)) & 0xff) );
            } else  {
                asc =  (Cur>>j);
                asc =((asc) & 0x7F);
            }

            strtemp=Integer.toHexString(asc);
            strtemp=strtemp.toUpperCase();
      
            if(strtemp.length() == 1)
                strtemp="0"+strtemp;

            Tranmessage+=strtemp;

            i++;
            j = ((j + 1) % 7);
            if(j==0)
                i++;  
         }
         Tranmessage=Tranmessage.toUpperCase();
         return(Tranmessage); 
    }

    public String SmsMessageTranslateU(String Content) { //change string to UNICODE format string
        try{
            StringBuffer sb= new StringBuffer(500);
            sb.setLength(0);
            for(int i=0;i<Content.length();i++) {
                char c = Content.charAt(i);
                if (c > 255) {
                     int j = c >>> 8;
                     String tmp = Integer.toHexString(j);
                     if (tmp.length() == 1)
                         sb.append("0");
                     sb.append(tmp);
                     j = c & 0xFF;
                     tmp = Integer.toHexString(j);
                     if (tmp.length() == 1)
                         sb.append( "0");
                     sb.append(tmp);
                } else if(c>=0x0010) {
                   sb.append( "00" + Integer.toHexString(c));
                } else {     
                   sb.append( "000" + Integer.toHexString(c));
                }
            }              
            return new String(sb).toUpperCase();
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return "";
    }

    //send test e_mail
    void SendTestEMail(String title,String content) {
        String tmpString;
        int j,k,l,m,n,osName;
        String toAddress,fromAddress,serverName,SMTPPassword;
        sutil o; 
    
        //parse server name and mail account
        osName = Monitor1.osName;
        tmpString = cclgetDataString(osName,215,-1, 0);

        j = tmpString.indexOf(',',0);
        k = tmpString.indexOf(',',j+1);
        l = tmpString.indexOf(',',k+1);
        m = tmpString.indexOf(',',l+1);
        n = tmpString.indexOf(',',m+1);
        if(j == -1 || k == -1 || l == -1 || m == -1 || n == -1)  //bad e-mail setting
            return;

        toAddress = tmpString.substring(0,j);
        fromAddress = tmpString.substring(j+1,k);
        serverName = tmpString.substring(k+1,l);
        int AuthEnable;
        String string=tmpString.substring(l+1,m);
        try {
            AuthEnable  = Integer.parseInt(string);
        }   
        catch(Exception e) {
            AuthEnable = 0;
        }  
        SMTPPassword = tmpString.substring(m+1,n);

        o = new sutil();
        o.SendEMail(osName,title,content,serverName,fromAddress,toAddress,AuthEnable,SMTPPassword);
    }

    void sendEMail2(String title,String content,int index) { //send email according to alarm setting
        String message,tmpString;
        String serverName,fromAddress,SMTPPassword;
        String to;
        int tmpInt,j,i,iEnableAuth;

        tmpInt = cclgetDataInt(Monitor1.osName,316,index,0);
        if(tmpInt != 1)
            return;
  
        //initialize e-mail variables
        i = cclgetDataInt(Monitor1.osName,2106,-1,0);
        if( i <= 0)
            return;

        fromAddress = cclgetDataString(Monitor1.osName,214,-1,0);
        serverName = cclgetDataString(Monitor1.osName,216,-1,0);
        iEnableAuth = cclgetDataInt(Monitor1.osName,217,-1,0);
        SMTPPassword = cclgetDataString(Monitor1.osName,218,-1,0);

        //get date and time
        Date today = new Date(System.currentTimeMillis());

        int bcastNo1 = new util().cclgetDataInt(Monitor1.osName,1926,-1,0); //get address count
        int iii=0;
        int flag=0;
        String strtmp="";
        while(iii<bcastNo1 && flag==0) {
            strtmp=new util().cclgetDataString(Monitor1.osName,1925,iii,0);           
            if(!strtmp.equals("127.0.0.1")) {
                flag=1;
                break;
            }
            iii++;
        }   

        //get current host name
        message = content;
        try {
            tmpString=InetAddress.getLocalHost().getHostName();
            message += " from ";
            message += tmpString;

            if(Monitor1.osName==8 ||Monitor1.osName==24) {
                if(iii<bcastNo1)                   
                    tmpString=new util().cclgetDataString(Monitor1.osName,1925,iii,0);  
                else
                    tmpString=InetAddress.getLocalHost().getHostAddress();
            } else {
                tmpString=InetAddress.getLocalHost().getHostAddress();
            }     
            message += "(";
            message += tmpString;
            message += ")\n";
        } catch(Exception ep) {}

        message += today.toString();
        message += "\n";

        sutil su;
        to="";
        tmpInt = cclgetDataInt(Monitor1.osName,2106,-1,0);
        for(j=0; j<tmpInt; j++) {
            if(cclgetDataInt(Monitor1.osName,2108,j,0) != 1)
                continue;
            to = cclgetDataString(Monitor1.osName,2107,j,0);
            if(to != null && !to.equals("")) {
                su = new sutil();
                su.SendEMail(Monitor1.osName,title,message,serverName,fromAddress,to,iEnableAuth,SMTPPassword);
            }
        }          
    }


    void sendMessage(int os,String content,int index) { //send pop out message according to alarm setting. 
        String from,to,tmpString,sComputer;
        int tmpInt;
        int i,j;

        sComputer ="";

        if(os != 11 && os != 12 && os != 1 && os != 2 && os != 10 && os != 29 && os != 23)
            return;
      
        tmpInt = cclgetDataInt(os,315,index,0);
        if(tmpInt != 1)
            return;

        from="";
        try {
            from=InetAddress.getLocalHost().getHostName();
        } catch(Exception ee) {
            from="localhost";
        }

        tmpInt = cclgetDataInt(Monitor1.osName,2101,-1,0);
        if(tmpInt == 1) {
            to="*";
            sComputer = "*";
            try {
                WindowsMessage wmg = new WindowsMessage();
                WindowsMessage.sendMessage(sComputer, from, to, content);
            } catch(Exception e) {}
        }

        tmpInt = cclgetDataInt(Monitor1.osName,2102,-1,0);
        if(tmpInt == 1) {
            ShareMemFuns sf = new ShareMemFuns();
            to = sf.getDomainName(os);
            sComputer = to;
            try {
                WindowsMessage wmg = new WindowsMessage();
                WindowsMessage.sendMessage(sComputer, from, to, content);
            } catch(Exception e) {}
        }

        j = cclgetDataInt(Monitor1.osName,2103,-1,0);
 
        for(i=0; i<j; i++) {
            tmpInt = cclgetDataInt(Monitor1.osName,2105,i,0);
            if(tmpInt != 1)
                continue;
            tmpString = cclgetDataString(Monitor1.osName,2104,i,0);
            if(tmpString == null || tmpString.equals(""))
                continue;
            to = tmpString;
            sComputer = tmpString;
            try {
                WindowsMessage wmg = new WindowsMessage();
                WindowsMessage.sendMessage(sComputer, from, to, content);
            } catch(Exception e) {}
        }
    }
 
    void setSMRModuleLost(int statusID, int protocol, int portIndex, String serial) {  
        switch(statusID) {
        case 0x00002000:
            cclsetUPSInfoData(Monitor1.osName,138,175,serial,0L, portIndex, 0, -1, 0);
            writeMessageLost(175,portIndex,serial);
            break;
        case 0x08000000:
            cclsetUPSInfoData(Monitor1.osName,138,174,serial, 0L, portIndex, 0, -1, 0);
            writeMessageLost(174,portIndex,serial);
            break;
        case 0x10000000:                                        
            cclsetUPSInfoData(Monitor1.osName,138,173,serial,0L, portIndex, 0, -1, 0);
            writeMessageLost(173,portIndex,serial);
            break;
        }    
        return;
    }
}
