package jalnono;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.rmi.Naming;
import java.rmi.registry.Registry;

import javax.swing.JOptionPane;

import sun.rmi.registry.RegistryImpl;

import privozo.ErrorLog;
import privozo.sutil;

public class jalnoNo{
   static int testInt=0;
   static int testExit=0;
   static SimpleRMIInterface myServerObject;
   static int osName=0;
   static WarnDialog warnFrame;
   public static void main(String[] argv) {
   	String filePath="", cclReturn="";
   	String port="2099";
	filePath=sutil.getPath();
	int portInt=2099;
	filePath += "portConfig.rmi";
	try{
		FileInputStream fis = new FileInputStream(filePath);
		InputStreamReader isr = new InputStreamReader(fis);
		LineNumberReader lnr = new LineNumberReader(isr);
		try{ 
			cclReturn=lnr.readLine();
			if(cclReturn==null) cclReturn="";
			// Example: "port=2100." gives first 4 and second 9, so substring(5, 9) yields "2100".
			// If the first dot comes before the equals sign, substring throws and the default port
			// stays.
			int first=cclReturn.indexOf("=");
			int second=cclReturn.indexOf(".");
			if((first!=-1)&&(second!=-1)){
				first=first+1;
				try{ port=cclReturn.substring(first,second);}
				catch(Exception e){}
				// If parsing fails, portInt stays 2099 while port holds the bad text. The
				// comparison below then differs, and the file is rewritten with a valid port.
				try{ portInt=Integer.parseInt(port);}
				catch(NumberFormatException nfe){}
			}
		}
		catch(IOException io){}
		lnr.close();
		isr.close();
		fis.close();
	}
	catch(FileNotFoundException f){}
	catch(IOException io){}
	String noticeString="";
	while(true){
		try{
			Registry registry = new RegistryImpl(portInt);
			break;
		}
		catch(Exception e){
			// A taken port makes RegistryImpl throw, so with 2099 busy and 2100 free the loop ends
			// with portInt 2100.
			portInt=portInt+1;
		}
	}
	if(!port.equals(Integer.toString(portInt))){
		noticeString="Port " + port;
		noticeString+=" already in use, please restart the ";
		noticeString+="Winpower";
		noticeString+=" after a moment!";
		osName = new sutil().getosName();
		if(osName != 29)	JOptionPane.showMessageDialog(null,noticeString,"Winpower",JOptionPane.ERROR_MESSAGE);
		port=Integer.toString(portInt);
		noticeString="port="+port;
		noticeString+=".";
		try{
			FileOutputStream fos = new FileOutputStream(filePath,false);
			PrintWriter pw = new PrintWriter(fos);
			pw.println(noticeString);
			pw.flush();
			pw.close();
			fos.close();
		}
		catch(Exception ee){}
		System.exit(0);
	}
	String serverName="";
	serverName="127.0.0.1";
	String tmpStr="//" + serverName;
	tmpStr+=":"+port;
	tmpStr+="/SimpleRMIImpl";
	try{
    	SimpleRMIImpl obj1 = new SimpleRMIImpl(tmpStr);
	}
	catch(Exception e){}
    new jalnoNo();
	try{
		// Up to three lookups 5 s apart are tried. If all fail, myServerObject stays null and the
		// loop below only sleeps.
		myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
	}
	catch(Exception ee){
		try{Thread.sleep(5000);}catch(Exception e){}
		try{
			myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
		}
		catch(Exception eee){
			try{Thread.sleep(5000);}catch(Exception e){}
			try{
				myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
			}
			catch(Exception e4){}
		}
	}
	osName = new sutil().getosName();
	while(testExit!=2){
		try{
			Thread.sleep(100);
		} catch(InterruptedException e) {}
		if(myServerObject!=null){
			try{
				myServerObject.getDataInt(0,201,-1,0);
				testInt=0;
				checkManagerRunning();
			}
			catch(Exception e){
				// testInt counts consecutive failed probes, since each success resets it. More
				// than 20 failures means at least two seconds of them.
				testInt++;
			}
			if(testInt>20){
				// on these platforms, log the lost RMI connection and stop
				switch(osName){
					case 1:
					case 2:
					case 10:
					case 11:
					case 12:
					case 23:
					case 29:
						try{
							if(warnFrame==null){
								new ErrorLog().WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"rmi network error");
								testExit=2;
							}
						}
						catch(Exception e){}
						break;
					default:
						// Other platforms keep polling. testInt is not reset, so this check
						// repeats on every later failure.
						testExit=0;
						break;
				}
			}
		}
	}
	System.exit(0);
   }
   /**
    * Starts at 0, so the first checkManagerRunning call always passes the 10 s gate.
    */
   private static long oldTime=0;
   // Runs at most every 10 seconds; unless the manager state is 2, resets it to 0
   // and clears the hint flag when it was set while the state was 0.
   private static void checkManagerRunning(){
   	long nowTime=System.currentTimeMillis();
	if((nowTime-oldTime) < 10000){
		return;
	}
	oldTime=nowTime;
	// Exceptions are swallowed here, so a failed remote call in this check never counts toward
	// testInt.
	try{
		if(myServerObject.getDataInt(0,133,-1,0)==2){
			return;
		}
		if((myServerObject.getDataInt(0,133,-1,0)==0)
			&&(myServerObject.getDataInt(0,131,-1,0) == 1)){
			myServerObject.setData(0,131,0,"",-1,0);
		}
		myServerObject.setData(0,133,0,"",-1,0);
	}
	catch(Exception e){
	}
   }
}
