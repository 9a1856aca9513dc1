package belteno;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;

import privozo.sutil;

import jalnono.SimpleRMIInterface;

public class belteNo {

  public static void main(String[] args) {

    int tmpInt = 0;
    long nowTime = 0;

    SimpleRMIInterface beltenoServerObject = null;

    String serverName = new String( "" );

    int osName = new sutil( ).getosName( );

    serverName =  "127.0.0.1" ;

    if ( serverName == "" )
      serverName =  "127.0.0.1" ;

    String filePath = "";
    String cclReturn = "";

    // Default port, kept when the config file is missing or empty, or when its first line lacks
    // the = or the . marker.
    String port = "2099";

    filePath = sutil.getPath( );

    filePath = filePath + "portConfig.rmi" ;

    try {
      FileInputStream fis = new FileInputStream( filePath );
      InputStreamReader isr = new InputStreamReader( fis );
      LineNumberReader lnr = new LineNumberReader( isr );

      try {
        cclReturn = lnr.readLine( );
        if ( cclReturn == null ) cclReturn = "";
        int first,second;

        // The port is the text between the first = and the first . of the first line: for
        // "port=2099." first is 4 and second is 9, giving substring(5, 9) = "2099".
        first = cclReturn.indexOf( "=" );
        second=cclReturn.indexOf( "." );
        if ( first != -1 && second != -1)  {
          first = first + 1;
          try {
            // If the . comes before the =, substring throws and the default port stays.
            port = cclReturn.substring( first,second );
          }
          catch(Exception ee){}
        }

      }
      catch ( IOException io ) {
      }

      lnr.close( );
      isr.close( );
      fis.close( );

    }
    catch ( FileNotFoundException f ) {}
    catch ( IOException io ) {}

    String tmpStr = "rmi://";
    tmpStr = tmpStr + serverName;
    tmpStr = tmpStr + ":";
    tmpStr = tmpStr + port;
    tmpStr = tmpStr + "/SimpleRMIImpl";

    // retry the lookup, waiting 5 seconds between attempts; give up and exit after the last one
    try {
      beltenoServerObject = (SimpleRMIInterface) Naming.lookup(tmpStr);
    }
    catch(Exception ee){
      try { Thread.sleep(5000); } catch(Exception e) {}
      try {
        beltenoServerObject = (SimpleRMIInterface) Naming.lookup(tmpStr);
      }
      catch(Exception eee){
        try { Thread.sleep(5000); } catch(Exception e) {}
        try {
          beltenoServerObject = (SimpleRMIInterface) Naming.lookup(tmpStr);
        }
        catch(Exception eeee){
          try { Thread.sleep(5000); } catch(Exception e) {}
          try {
            beltenoServerObject = (SimpleRMIInterface) Naming.lookup(tmpStr);
          }
          catch(Exception eeeee){
            try { Thread.sleep(5000); } catch(Exception e) {}
            try {
              beltenoServerObject = (SimpleRMIInterface) Naming.lookup(tmpStr);
            }
            catch(Exception eeeeee){
              try { Thread.sleep(5000); } catch(Exception e) {}
              try {
                beltenoServerObject = (SimpleRMIInterface) Naming.lookup(tmpStr);
              }
              catch(Exception e2) {
                // Reached after six failed lookups and five 5-second waits, so the code below runs
                // only after a lookup has returned.
                System.exit(0);
              }
            }
          }
        }
      }

    }

    nowTime = System.currentTimeMillis( );

    tmpInt = 1;

    while( System.currentTimeMillis( )  - nowTime < 10000  && tmpInt == 1){

      try{
        // A remote failure leaves tmpInt at 1, so polling continues until the 10-second limit.
        tmpInt = beltenoServerObject.getDataInt( 1, 122, -1, 0 );
      }
      catch ( Exception ee ) {}

      // A result of 0 ends the loop at once, skipping the sleep; any other value besides 1 ends it
      // at the next condition check.
      if ( tmpInt == 0 ) break;

      try { Thread.sleep( 1000 ); } catch( Exception ee ) {}
    }
    try{
      // The listed getosName codes send 1 as the third argument and all others send 2; this runs
      // whether polling ended by result or by timeout.
      if(osName==11 || osName==23|| osName==1 || osName==12 || osName==29 ||osName==2 ||osName==10)
        beltenoServerObject.setData(1,115,1,"",-1,0);
      else
        beltenoServerObject.setData(1,115,2,"",-1,0);
    }
    catch ( Exception ee ) {}

  }

}
