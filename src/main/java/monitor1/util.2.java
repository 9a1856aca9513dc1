package monitor1;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.swing.UIManager;

/**
 * Shared state for the monitor: the single open instance of each popup dialog, and one worker
 * thread per serial slot (0 to 3) plus one for USB. A null thread field means that slot is not
 * open.
 */
public class util {
    static WarnDialog warnFrame;
    static WarnDialog faultFrame;
    static SchDialog schframe;
    static ThreadCom1 tCom1 = null;
    static ThreadCom1 tCom2 = null;
    static ThreadCom1 tCom3 = null;
    static ThreadCom1 tCom4 = null;
    static ThreadUSB tUSB = null;

    /**
     * Appends "uType,nError,serialNum" to the 32-slot message ring. It uses the same slot and wrap
     * rules as WriteMessageQueue.
     */
    int writeMessageLost( int uType, int nError, String serialNum) {
        int cclReturn = 0;
        // messageQueueWrite holds the index of the last slot written, so the new entry goes into
        // the next slot. If that index would be 32 or more, or is negative, writing restarts at
        // slot 0. For example, write=31 stores the entry in slot 0 and sets write to 0.
        if( ThreadTimer.messageQueueWrite+1<32 && ThreadTimer.messageQueueWrite+1>=0 ) {
            // The entry is built in four steps, directly inside the buffer slot. Any reader of
            // this slot sees a partial string until the last step is done.
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append(String.valueOf(uType)).append(",").toString();
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append(ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1]).append(String.valueOf(nError)).toString();
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append(ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1]).append(",").toString();
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append(ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1]).append(serialNum).toString();
            ThreadTimer.messageQueueWrite++;
        } else {
            ThreadTimer.messageQueueBuffer[0] = new StringBuffer().append(String.valueOf(uType)).append(",").toString();
            ThreadTimer.messageQueueBuffer[0] =  new StringBuffer().append(ThreadTimer.messageQueueBuffer[0]).append(String.valueOf(nError)).toString();
            ThreadTimer.messageQueueBuffer[0] =  new StringBuffer().append(ThreadTimer.messageQueueBuffer[0]).append(",").toString();
            ThreadTimer.messageQueueBuffer[0] = new StringBuffer().append(ThreadTimer.messageQueueBuffer[0]).append(serialNum).toString();
            ThreadTimer.messageQueueWrite = 0;
        }
        return 1;

    }

    /**
     * Appends "uType,nError,nValue" to the 32-slot message ring. It always returns 1, so callers
     * cannot learn from the result whether an entry was overwritten.
     */
    int WriteMessageQueue( int uType, int nError, int nValue) {
        int cclReturn = 0;
        if( ThreadTimer.messageQueueWrite+1<32 && ThreadTimer.messageQueueWrite+1>=0 ) {
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append(String.valueOf(uType)).append( "," ).toString();
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append( ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] ).append( String.valueOf(nError) ).toString();
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append( ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] ).append(",").toString();
            ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] = new StringBuffer().append( ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite+1] ).append( String.valueOf(nValue) ).toString();
            ThreadTimer.messageQueueWrite++;
        } else {
            ThreadTimer.messageQueueBuffer[0] = new StringBuffer().append(String.valueOf(uType)).append( "," ).toString();
            ThreadTimer.messageQueueBuffer[0] = new StringBuffer().append( ThreadTimer.messageQueueBuffer[0] ).append( String.valueOf(nError) ).toString();
            ThreadTimer.messageQueueBuffer[0] = new StringBuffer().append( ThreadTimer.messageQueueBuffer[0] ).append(",").toString();
            ThreadTimer.messageQueueBuffer[0] = new StringBuffer().append( ThreadTimer.messageQueueBuffer[0] ).append( String.valueOf(nValue) ).toString();
            ThreadTimer.messageQueueWrite = 0;
        }
        return 1;
    }

    /**
     * Moves the read index forward first and then returns that slot. messageQueueRead therefore
     * marks the last slot read, in the same way the write index does. No comparison with the write
     * index is made here, so callers decide whether the slot holds a new entry. A slot never
     * written returns null.
     */
    String ReadMessageQueue() {
        int cclReturn = -1;
        ThreadTimer.messageQueueRead++;
        if( ThreadTimer.messageQueueRead>=32 || ThreadTimer.messageQueueRead<0 )
            ThreadTimer.messageQueueRead = 0;

        return ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueRead];
    }

    /**
     * Runs a full UPS discovery. It opens every serial port it can (up to four) at 2400 baud, plus
     * USB on the platforms listed, and waits for their threads to report. It then records which
     * slots found a UPS and saves the configuration. Returns 1 if any UPS was found, otherwise -1.
     */
    int mAutoSearchComPort() {
        int a,b;
        int cclReturn = -1;
        int upsCount=0;
        String[] PortName = new String[100];

        // mark the auto search as running
        cclsetData( Monitor1.osName, 114, 1,"",(long)-1, 0 );
        // Existing ports are closed and the stored UPS and port data are reset first, so results
        // from an earlier search cannot mix with this one.
        closeAllPorts();

        cclInitPelreNex();

        clearPortInfo();

        // Platform 21 never registers serial port names with the port library (see also
        // addComPort).
        if( Monitor1.osName != 21 )
            new util().InitComPort( Monitor1.osName );

        switch( Monitor1.osName ) {
            case 6:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                openUSB();
                if( tUSB!= null )
                    tUSB.autoSearch = 1 ;
                break;
            case 8:
            case 24:
                // On platforms 8 and 24, USB is searched only when osVersion is 6 or higher.
                if( Monitor1.osVersion >= 6 ) {
                    openUSB();
                    if( tUSB!= null )
                        tUSB.autoSearch = 1 ;
                }
                break;
        }

        upsCount = 0;
        int portNo = 0;
        // Serial discovery is skipped completely on platform 6 when it runs on an i386
        // architecture. InitComPort makes the same exception.
        if( !( Monitor1.osName == 6 && System.getProperty("os.arch").equalsIgnoreCase("i386") ) ) {
            updateCOMPort();

            Enumeration autoports = CommPortIdentifier.getPortIdentifiers();
            CommPortIdentifier autoportId = null;

            if( autoports!=null ) {
                while ( autoports.hasMoreElements() ) {
                    autoportId = (CommPortIdentifier) autoports.nextElement();
                    // Only serial ports that checkPortExist accepts are collected. portNo counts
                    // them.
                    if( autoportId.getPortType() == CommPortIdentifier.PORT_SERIAL ) {
                        if( checkPortExist( autoportId.getName() ) ) {
                            PortName[portNo] = autoportId.getName();
                            portNo++;
                        }
                    }
                }
                // sort the ports by their COM number
                switch( Monitor1.osName ) {
                    case 1:
                    case 2:
                    case 10:
                    case 11:
                    case 12:
                    case 23:
                    case 29:
                        // Names are ordered by the number after "COM", not as text. For example,
                        // COM10 and COM2 compare as 10 > 2, so COM2 comes first, while a text
                        // comparison would put COM10 first. A suffix that cannot be parsed counts
                        // as 0. A pair is swapped only when both names contain "COM". With four or
                        // fewer ports, the enumeration order is kept.
                        if( portNo > 4 ) {
                            for(  a=0; a<portNo-1; a++ ) {
                                for( b=a+1; b<portNo; b++ ) {
                                    int tmpInt, portNum1, portNum2;
                                    String tmpString;

                                    tmpInt = PortName[a].indexOf( "COM", 0 );
                                    if( tmpInt != -1 ) {
                                        tmpString = PortName[a].substring( tmpInt+3, PortName[a].length() );
                                        try {
                                            portNum1 = Integer.parseInt( tmpString );
                                        }
                                        catch( Exception e ) {
                                            portNum1 = 0;
                                        }
                                        tmpInt = PortName[b].indexOf( "COM", 0 );
                                        if( tmpInt != -1 ) {
                                            tmpString = PortName[b].substring( tmpInt+3, PortName[b].length() );
                                            try {
                                                portNum2 = Integer.parseInt( tmpString );
                                            }
                                            catch( Exception e ) {
                                                portNum2 = 0;
                                            }
                                            if( portNum1 > portNum2 ) {
                                                tmpString = PortName[a];
                                                PortName[a] = PortName[b];
                                                PortName[b] = tmpString;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }

                // Ports are handed to slots 0 to 3 in sorted order. upsCount moves to the next
                // slot only when the open succeeded, so a port that fails does not use up a slot.
                // Any ports after the fourth successful one are ignored.
                upsCount = 0;
                for( a=0; a<portNo; a++ ) {
                    if( upsCount==0 ) {
                        openBBPort1( 2400, PortName[a] );
                        if( tCom1!= null ) {
                            tCom1.autoSearch = 1 ;
                            upsCount++;
                        }
                    }
                    else if( upsCount==1 ) {
                        openBBPort2( 2400, PortName[a] );
                        if( tCom2!= null ) {
                            tCom2.autoSearch = 1 ;
                            upsCount++;
                        }
                    }
                    else if( upsCount==2 ) {
                        openBBPort3( 2400, PortName[a] );
                        if( tCom3!= null ) {
                            tCom3.autoSearch = 1 ;
                            upsCount++;
                        }
                    }
                    else if( upsCount==3 ) {
                        openBBPort4( 2400, PortName[a] );
                        if( tCom4!= null ) {
                            tCom4.autoSearch = 1 ;
                            upsCount++;
                        }
                    }
                }
            }
            else {
                cclReturn = -1;

            }
        }

        // wait up to three minutes for all searching ports to finish
        long ddd = System.currentTimeMillis();
        while( ( ( tCom1!=null && tCom1.autoSearch == 1 ) ||
                 ( tCom2!=null && tCom2.autoSearch == 1 ) ||
                 ( tCom3!=null && tCom3.autoSearch == 1 ) ||
                 ( tCom4!=null && tCom4.autoSearch == 1 ) ||
                 ( tUSB!=null && tUSB.autoSearch == 1 ) ) &&
                 System.currentTimeMillis()-ddd < 180000L ) {
            try{ java.lang.Thread.sleep( 1000 ); } catch( Exception err ) {}
        }

        // upsCount is reused here to number the UPS units found, consecutively from 0. The third
        // argument to 2209 is the fixed slot: 0 to 3 for serial, 4 for USB. For example, if only
        // slots 1 and 4 found a UPS, they are recorded as UPS 0 and UPS 1.
        upsCount = 0;
        if( tCom1!=null && tCom1.foundUPS==1 ) {
            cclReturn = 1;
            cclsetData( Monitor1.osName, 2202, -1, tCom1.sPortName, upsCount, 0);

            cclsetData( Monitor1.osName, 2209, 0, "", upsCount, 0);

            upsCount++;
        }
        else {
            cclsetData( Monitor1.osName, 2203, 0, "", 0, 0);
            closeBBPort1();
        }

        if( tCom2!=null && tCom2.foundUPS==1 ) {
            cclReturn = 1;
            cclsetData( Monitor1.osName, 2202, -1, tCom2.sPortName, upsCount, 0);

            cclsetData( Monitor1.osName, 2209, 1, "", upsCount, 0);

            upsCount++;
        }
        else {
            cclsetData( Monitor1.osName, 2203, 0, "", 1, 0);
            closeBBPort2();
        }

        if( tCom3!=null && tCom3.foundUPS==1 ) {
            cclReturn = 1;
            cclsetData( Monitor1.osName, 2202, -1, tCom3.sPortName, upsCount, 0);

            cclsetData( Monitor1.osName, 2209, 2, "", upsCount, 0);

            upsCount++;
        }
        else {
            cclsetData( Monitor1.osName, 2203, 0, "", 2, 0);
            closeBBPort3();
        }

        if( tCom4!=null && tCom4.foundUPS==1 ) {
            cclReturn = 1;
            cclsetData( Monitor1.osName, 2202, -1, tCom4.sPortName, upsCount, 0);

            cclsetData( Monitor1.osName, 2209, 3, "", upsCount, 0);

            upsCount++;
        }
        else {
            cclsetData( Monitor1.osName, 2203, 0, "", 3, 0);
            closeBBPort4();
        }

        switch( Monitor1.osName ) {
            case 6:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                // On these platforms openUSB always ran earlier in this method. tUSB is read here
                // without a null check.
                if( tUSB.foundUPS==1 ) {
                    cclReturn = 1;
                    cclsetData( Monitor1.osName, 2202, -1, "USB", upsCount, 0);

                    cclsetData( Monitor1.osName, 2209, 4, "", upsCount, 0);

                    upsCount++;
                }
                else {
                    cclsetData( Monitor1.osName, 2203, 0, "", 4, 0);
                    closeUSB();
                }
                break;
            case 8:
            case 24:
                if( Monitor1.osVersion >= 6 && tUSB.foundUPS==1 ) {
                    cclReturn = 1;
                    cclsetData( Monitor1.osName, 2202, -1, "USB", upsCount, 0);

                    cclsetData( Monitor1.osName, 2209, 4, "", upsCount, 0);

                    upsCount++;
                }
                else {
                    cclsetData( Monitor1.osName, 2203, 0, "", 4, 0);
                    closeUSB();
                }
                break;
        }


        // The total count is stored before the configuration is written, so mWriteCFG saves the
        // result of this search.
        cclsetData( Monitor1.osName, 2201, upsCount,"",(long)-1, 0 );

        mWriteCFG( Monitor1.osName );

        // Clears the "search running" mark set at the start, then sets 135 to 1 after the search
        // has finished.
        cclsetData( Monitor1.osName, 114, 0,"",(long)-1, 0 );

        cclsetData( Monitor1.osName, 135, 1,"",(long)-1, 0 );

        return cclReturn;
    }

    /**
     * Rescans the system's ports and records each name under 2208 by index, and the total under
     * 2207. If none are found, it registers the names stored from an earlier run instead.
     */
    public void InitComPort( int osName ) {
    	if( osName == 6 && System.getProperty("os.arch").equalsIgnoreCase("i386") )
        	return;

    	// initAgain runs before enumerating, so ports that appeared or disappeared since the last
    	// scan are picked up.
    	CommPortIdentifier.initAgain();
        Enumeration ports = CommPortIdentifier.getPortIdentifiers();
        if (ports == null) {
        	addComPort( osName );
        }
        CommPortIdentifier portId;

        int portCount = 0;
        while (ports.hasMoreElements()) {
            portId = (CommPortIdentifier) ports.nextElement();
            // Names are recorded only for the platform codes listed. On any other platform
            // portCount stays 0, which leads to addComPort below.
            switch( osName ) {
                case 1:
                case 2:
                case 6:
                case 10:
                case 11:
                case 12:
                case 21:
                case 23:
                case 29:
                    cclsetData( Monitor1.osName, 2208, -1, portId.getName(), portCount,  0 );
                    portCount++;
                    break;
            }
        }

        switch( osName ) {
            case 1:
            case 2:
            case 6:
            case 10:
            case 11:
            case 12:
            case 21:
            case 23:
            case 29:
                cclsetData( Monitor1.osName, 2207, portCount, "",  -1, 0 );
                break;

        }


        if (portCount == 0) {
        	addComPort( osName );
        }

        portCount = 0;
        while (ports.hasMoreElements()) {
            portId = (CommPortIdentifier) ports.nextElement();
            portCount++;
        }
    }

    /**
     * Registers previously stored port names with the port library. The stored count is treated as
     * 0 unless it is between 0 and 4.
     */
    void addComPort( int osName ) {
       	int tmpInt = cclgetDataInt( Monitor1.osName, 2207, -1, 0 );
       	if( tmpInt<0 || tmpInt>4 )
       		tmpInt = 0;
       	for( int i=0; i<tmpInt; i++ ) {
       		String sPortName = cclgetDataString( Monitor1.osName, 2208, i, 0 );
            if( Monitor1.osName != 21 )
                CommPortIdentifier.addPortName( sPortName, CommPortIdentifier.PORT_SERIAL, null );
       	}
    }

    /**
     * Shows a warning dialog on the platforms listed; on any other platform it does nothing. It
     * always returns 1. Any exception while building or showing the dialog is discarded.
     */
    int mPopupWarn( String warningMessage, int MaxHeight, int Location, int TimeOutSecs ) {
        boolean packFrame = false;
        boolean bXServer = false;
        if( Monitor1.osName == 6 ) {
            bXServer = true;
        }

        if( Monitor1.osName == 11 || Monitor1.osName == 23 ||
            Monitor1.osName == 2 || Monitor1.osName == 10 ||
            Monitor1.osName == 29 || Monitor1.osName == 1 ||
            Monitor1.osName == 12 || bXServer ) {

            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

                // A previous warning dialog is disposed first, so at most one warning dialog
                // exists at a time.
                if( warnFrame!=null ) {
                    warnFrame.dispose();
                    warnFrame = null;
                }
                warnFrame = new WarnDialog( warningMessage, MaxHeight, Location, TimeOutSecs );

                if ( packFrame ) {
                    warnFrame.pack();
                }
                else {
                    warnFrame.validate();
                }

                // The dialog is centred on the screen. Its size is clamped to the screen size for
                // this calculation, so the offsets are never negative. For example, on a 1024x768
                // screen a 400x300 dialog is placed at (312, 234).
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                Dimension frameSize = warnFrame.getSize();
                if (frameSize.height > screenSize.height) {
                    frameSize.height = screenSize.height;
                }
                if (frameSize.width > screenSize.width) {
                    frameSize.width = screenSize.width;
                }
                warnFrame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

                warnFrame.setVisible(true);
                warnFrame.show();
                warnFrame.toFront();
            }
            catch(Exception exception) {
            }

        }
        return 1;
    }

    /**
     * Same as mPopupWarn, but it uses the separate faultFrame, so a fault dialog and a warning
     * dialog can be shown at the same time.
     */
    int mPopupfault( String warningMessage, int MaxHeight, int Location, int TimeOutSecs ) {
        boolean packFrame = false;
        boolean bXServer = false;
        if( Monitor1.osName == 6 ) {
            bXServer = true;
        }

        if( Monitor1.osName == 11 || Monitor1.osName == 23 ||
            Monitor1.osName == 2 || Monitor1.osName == 10 ||
            Monitor1.osName == 29 || Monitor1.osName == 1 ||
            Monitor1.osName == 12 || bXServer ) {

            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

                if( faultFrame!=null ) {
                    faultFrame.dispose();
                    faultFrame = null;
                }
                faultFrame = new WarnDialog( warningMessage, MaxHeight, Location, TimeOutSecs );

                if ( packFrame ) {
                    faultFrame.pack();
                }
                else {
                    faultFrame.validate();
                }

                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                Dimension frameSize = faultFrame.getSize();
                if (frameSize.height > screenSize.height) {
                    frameSize.height = screenSize.height;
                }
                if (frameSize.width > screenSize.width) {
                    frameSize.width = screenSize.width;
                }
                faultFrame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

                faultFrame.setVisible(true);
                faultFrame.show();
                faultFrame.toFront();
            }
            catch(Exception exception) {
            }

        }
        return 1;
    }

    /**
     * Same pattern as mPopupWarn, using a SchDialog kept in schframe.
     */
    int mPopupSch( String warningMessage, int MaxHeight, int Location, int TimeOutSecs ) {
        boolean packFrame = false;
        boolean bXServer = false;
        if( Monitor1.osName == 6 ) {
            bXServer = true;
        }

        if( Monitor1.osName == 11 || Monitor1.osName == 23 ||
            Monitor1.osName == 2 || Monitor1.osName == 10 ||
            Monitor1.osName == 29 || Monitor1.osName == 1 ||
            Monitor1.osName == 12 || bXServer ) {

            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

                if( schframe!=null ) {
                    schframe.dispose();
                    schframe = null;
                }
                schframe = new SchDialog( warningMessage, MaxHeight, Location, TimeOutSecs );

                if ( packFrame ) {
                    schframe.pack();
                }
                else {
                    schframe.validate();
                }

                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                Dimension frameSize = schframe.getSize();
                if (frameSize.height > screenSize.height) {
                    frameSize.height = screenSize.height;
                }
                if (frameSize.width > screenSize.width) {
                    frameSize.width = screenSize.width;
                }
                schframe.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

                schframe.setVisible(true);
                schframe.show();
                schframe.toFront();
            }
            catch(Exception exception) {
            }

        }
        return 1;
    }

    /**
     * Starts the USB thread if needed and asks it to open the device. It waits up to 10000 ms,
     * checking every 100 ms, until the thread clears openPortFlag and portOpening. The thread is
     * kept even if the open did not succeed.
     */
    void openUSB() {
        if( tUSB==null ) {
        	tUSB = new ThreadUSB( 123L, 4 );
            tUSB.start();
        }

        tUSB.openPortFlag = 1;
        long ddd = System.currentTimeMillis();
        while( ( tUSB.openPortFlag==1 || tUSB.portOpening==1 ) && System.currentTimeMillis()-ddd < 10000L ) {
            try{ java.lang.Thread.sleep( 100 ); } catch( Exception err ) {}
        }
    }

    /**
     * foundUPS is cleared before the thread is stopped, so readers of the static field never see a
     * stopped thread that still reports a UPS. The 500 ms pause gives the device time to be
     * released before a later open.
     */
    void closeUSB() {
    	if( tUSB != null ) {
    		tUSB.foundUPS = 0;

    		tUSB.stop();
        	tUSB = null;
    		try {
    			java.lang.Thread.sleep( 500 );
    		} catch( InterruptedException ce ) {}
    	}
    }

    /**
     * Opens a serial port on slot 0 through its worker thread, waiting up to 10 seconds for the
     * thread to finish opening. If the port is still not open, the thread is closed and tCom1 is
     * set back to null. Callers use that null to detect the failure.
     */
    void openBBPort1( int iBaudRate, String sPortName ) {
        if( tCom1 == null) {
            tCom1 = new ThreadCom1( 123L, 0 );
            tCom1.start();
        }

		// The port name and baud rate must be set before openPortFlag, because the thread starts
		// opening as soon as it sees the flag.
		tCom1.sPortName = sPortName;
		tCom1.nBaudRate = iBaudRate;
		tCom1.openPortFlag = 1;
        long ddd = System.currentTimeMillis();
        while( ( tCom1.openPortFlag==1 || tCom1.portOpening==1 ) && System.currentTimeMillis()-ddd < 10000L  ) {
		    try{ java.lang.Thread.sleep( 100 ); } catch( Exception err ) {}
        }
        if( tCom1.portOpen==0 ) {
            tCom1.closeBBPort();
            tCom1.stop();
            tCom1 = null;
        }
    }

    /**
     * Closes slot 0. foundUPS is cleared before stopping, and the 500 ms pause gives the port time
     * to be released before it is reopened.
     */
    void closeBBPort1() {
    	if( tCom1 != null ) {
    		tCom1.foundUPS = 0;

    		tCom1.closeBBPort();
    		tCom1.stop();
        	tCom1 = null;
    		try {
    			java.lang.Thread.sleep( 500 );
    		} catch( InterruptedException ce ) {}
    	}
    }

    /**
     * Same as openBBPort1, for slot 1 (tCom2).
     */
    void openBBPort2( int iBaudRate, String sPortName ) {
        if( tCom2 == null) {
            tCom2 = new ThreadCom1( 123L, 1 );
            tCom2.start();
        }

        tCom2.sPortName = sPortName;
        tCom2.nBaudRate = iBaudRate;
        tCom2.openPortFlag = 1;
        long ddd = System.currentTimeMillis();
        while( ( tCom2.openPortFlag==1 || tCom2.portOpening==1 ) && System.currentTimeMillis()-ddd < 10000L ) {
            try{ java.lang.Thread.sleep( 100 ); } catch( Exception err ) {}
        }
        if( tCom2.portOpen==0 ) {
            tCom2.closeBBPort();
            tCom2.stop();
            tCom2 = null;
        }
    }

    /**
     * Same as closeBBPort1, for slot 1.
     */
    void closeBBPort2() {
    	if( tCom2 != null ) {
    		tCom2.foundUPS = 0;

    		tCom2.closeBBPort();
    		tCom2.stop();
        	tCom2 = null;
    		try {
    			java.lang.Thread.sleep( 500 );
    		} catch( InterruptedException ce ) {}
    	}
    }

    /**
     * Same as openBBPort1, for slot 2 (tCom3).
     */
    void openBBPort3( int iBaudRate, String sPortName ) {
        if( tCom3 == null) {
            tCom3 = new ThreadCom1( 123L, 2 );
            tCom3.start();
        }

        tCom3.sPortName = sPortName;
        tCom3.nBaudRate = iBaudRate;
        tCom3.openPortFlag = 1;
        long ddd = System.currentTimeMillis();
        while( ( tCom3.openPortFlag==1 || tCom3.portOpening==1 ) && System.currentTimeMillis()-ddd < 10000L ) {
            try{ java.lang.Thread.sleep( 100 ); } catch( Exception err ) {}
        }
        if( tCom3.portOpen==0 ) {
            tCom3.closeBBPort();
            tCom3.stop();
            tCom3 = null;
        }
    }
}
