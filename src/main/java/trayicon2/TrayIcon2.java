package trayicon2;

import com.jeans.trayicon.TrayIconCallback;
import com.jeans.trayicon.TrayIconException;
import com.jeans.trayicon.TrayIconPopup;
import com.jeans.trayicon.TrayIconPopupCheckItem;
import com.jeans.trayicon.TrayIconPopupSeparator;
import com.jeans.trayicon.TrayIconPopupSimpleItem;
import com.jeans.trayicon.WindowsTrayIcon;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

import sclass.SPreferenceClass;

import privozo.sutil;

import jalnono.SimpleRMIInterface;

/**
 * Serves both as the small hidden frame with Minimize and Exit buttons and as the owner of the
 * tray icon; clicks on its buttons come back through actionPerformed.
 */
public class TrayIcon2 extends JFrame implements ActionListener
{

    /**
     * RMI stub for the status server; null until the first successful lookup in main, and a later
     * failed lookup leaves the previous stub in place.
     */
    static SimpleRMIInterface myServerObject = null;

    public static final int ENABLE_ITEM = 0;
    public static final int BOLD_ITEM = 1;
    public static final int CHECK_ITEM = 2;
    /**
     * The single warning dialog; mPopupWarn disposes any earlier one before making a new one, and
     * main drops the reference when WarnDialog.timer is null.
     */
    static WarnDialog warnFrame = null;

    /**
     * Reloaded by each mPopupWarn call; mgetResourceMsg reads from it.
     */
    static ResourceBundle resTrayicon = null;
    static Locale currentLocale = null; //current Locale

    public WindowsTrayIcon trayIcon;
    /**
     * Index 0 is the running image and index 1 the stopped one, as used by main and stopAgent;
     * strToolTip follows the same indices.
     */
    private Image[] imgTray = new Image[3];
    private String[] strToolTip = new String[3];

    private JButton btnMinimize;
    private JButton btnExit;

    /**
     * main and stopAgent set item1 and item2 as a pair: the item for the current state is checked
     * and disabled, the other unchecked and enabled.
     */
    public TrayIconPopupCheckItem item1 = null;
    public TrayIconPopupCheckItem item2 = null;
    public TrayIconPopupSimpleItem item3 = null;
    public TrayIconPopupSimpleItem item4 = null;
    /**
     * True while the icon shows the agent as running; main sets it from the server status,
     * stopAgent clears it, and startAgent launches a program only while it is false.
     */
    private boolean agentStart = false;

    /**
     * Counts main-loop passes while the warning dialog's timer is set; see the bring-to-front step
     * in main.
     */
    private static int popupDelay = 0;    //for popup warn

    /**
     * Platform code from sutil.getosName(); 29 switches start and stop to server writes and makes
     * main exit when no server is found, while 1, 11, 12 and 23 choose the Net Start command.
     */
    static int osName=0;

    /**
     * Set once the agent has been seen running, or a start was tried while connected; after that
     * main no longer calls startAgent on its own.
     */
    private static boolean agentFirstStartOK = false;

    public TrayIcon2() throws TrayIconException, InterruptedException
    {
        super("Winpower");

        // Registered before the icon exists, so a message sent by another copy's main can show
        // this frame.
        WindowsTrayIcon.setWindowsMessageCallback(new WindowsMessageCallback());

        String tmpString = "Icon" + File.separator;

        imgTray[0] = loadImage( tmpString + "0.gif");
        imgTray[1] = loadImage( tmpString + "1.gif");
        imgTray[2] = loadImage( tmpString + "1.gif");
        strToolTip[0] = "Agent Status--Start";
        strToolTip[1] = "Agent Status--Stop";
        strToolTip[2] = "Winpower Monitor";

        this.setIconImage(imgTray[1]);

        JPanel pan = new JPanel();
        btnMinimize = new JButton("Minimize");
        btnMinimize.addActionListener(this);
        btnExit = new JButton("Exit");
        btnExit.addActionListener(this);
        pan.add(btnMinimize, BorderLayout.SOUTH);
        pan.add(btnExit);
        super.getContentPane().add(pan);

        // The tray starts with the stopped image and a generic tooltip; main switches them once
        // the server reports a status.
        trayIcon = new WindowsTrayIcon(loadImage( tmpString + "1.gif"), 16, 16);
        trayIcon.setToolTipText("Winpower Monitor");
        trayIcon.setPopup(PopupTrayMenu());
        trayIcon.setVisible(true);
        // false means a click on the icon runs startManager.
        RestoreListener listener = new RestoreListener(false);
        trayIcon.addActionListener(listener);

        // Closing the window only hides it; the program keeps running in the tray.
        addWindowListener(new ExitWindowListener(this));
    }

    /**
     * Appends fileName to the directory from sutil.getPath(), e.g. Icon plus the separator plus
     * 0.gif.
     */
    public static Image loadImage(String fileName)
    {
        return Toolkit.getDefaultToolkit().createImage(sutil.getPath() + fileName);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Matches on the button label text, so renaming a button also needs this comparison
        // changed.
        if (e.getActionCommand().equals("Minimize"))
          setVisible(false);
        else if (e.getActionCommand().equals("Exit"))
        {
            // The server is told first, then the tray icon is removed before the JVM stops.
            exitAgent();

            WindowsTrayIcon.cleanUp();
            System.exit(0);
        }
    }

    /**
     * A null key is treated as empty, and a key missing from the bundle yields an empty string
     * instead of an exception.
     */
    public static String mgetResourceMsg(String string)
    {
    String cclReturn = "";
    if (string ==null) string = "";

         try
            {
               cclReturn = resTrayicon.getString(string);
               if (cclReturn == null) cclReturn = "";
            }
            catch (MissingResourceException mre)
            {
               cclReturn = "";
            }
          return(cclReturn);
    }

    /**
     * Reloads the message bundle in the locale the server reports, then shows message in a new
     * centred WarnDialog; it always returns 1.
     */
    public static int mPopupWarn(String message)
    {
      boolean packFrame=false;
      boolean bXServer=false;

      try
      {
            // Server key 1101 gives an index into SPreferenceClass.locales; any failure keeps the
            // locale from the previous call.
            currentLocale = SPreferenceClass.locales[myServerObject.getDataInt(osName,1101,-1,0)];
      } catch (Exception e){}
      try
      {
	  // Reloaded each call so a locale change on the server applies to the next warning; a missing
	  // bundle is printed and the old one stays.
	  resTrayicon = ResourceBundle.getBundle("pelrenex.ExMessage", currentLocale);
      } catch (MissingResourceException mre)
      {
          System.out.println(mre.toString());
      }

	// Every exception from here on is swallowed, so a failure in look-and-feel setup or dialog
	// creation shows nothing.
	try
	{
	    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

		// Only one dialog exists at a time: the previous one is disposed before the new one
		// replaces it.
		if (warnFrame!=null)
		{
			warnFrame.dispose();
			warnFrame = null;
		}
		warnFrame = new WarnDialog(message);
	      //Validate frames that have preset sizes
	      //Pack frames that have useful preferred size info, e.g. from their layout
	      if (packFrame) {
		  warnFrame.pack();
	      }
	      else {
		  // packFrame is false, so the dialog keeps its preset size and is only validated.
		  warnFrame.validate();
	      }

	      //Center the window
	      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	      Dimension frameSize = warnFrame.getSize();
	      // Clamping to the screen keeps the offsets below from going negative.
	      if (frameSize.height > screenSize.height) {
		  frameSize.height = screenSize.height;
	      }
	      if (frameSize.width > screenSize.width) {
		  frameSize.width = screenSize.width;
	      }
	      // Example: a 1024x768 screen and a 300x200 dialog give (1024-300)/2=362 and
	      // (768-200)/2=284.
	      warnFrame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	      warnFrame.setVisible(true);
              warnFrame.show();
              warnFrame.toFront();

	  }

	  catch(Exception ee)
	  {
	  }
      return(1);
   }

    /**
     * For osName 29 it reads server key 115 and, unless that is 2, writes 0 to it; a failed read
     * counts as 2, so nothing is written. Otherwise, while agentStart is false, it launches a
     * program without waiting for it and ignores launch errors.
     */
    void startAgent()
    {
        if (osName==29)
        {
                int tmpInt;
                try
                {
                 tmpInt = myServerObject.getDataInt(osName,115,-1,0);
                }
                catch (Exception e) { tmpInt = 2; }
                if(tmpInt != 2)
                {
                    try
                    {
                      myServerObject.setData(osName,115,0, "", -1, 0);
                    }
                    catch (Exception e)
                    {
                    }
                }
        }
        else
        {
          String[] cmdArray =  {"monitor.exe","  "};
          if (agentStart == false)
          {
            try
            {
                Runtime rt = Runtime.getRuntime();
                Process child;

                // These osName values start the agent as a Windows service; the others run
                // monitor.exe with a blank second argument.
                if (osName==11 || osName==23 || osName==1 || osName==12)
                  child = rt.exec("Net Start UPSmonitor");
                else
                  child = rt.exec(cmdArray);
            }
            catch (IOException e){}
          }
        }
    }

    /**
     * Writes 2 to server key 115; with no stub yet the call throws and only the message is
     * printed.
     */
    void exitAgent()
    {
        try
        {
            myServerObject.setData(osName,115,2, "", -1, 0);
        }
        catch (Exception e)
        {
            System.out.println("exit"+e.toString());
        }

    }

    /**
     * For osName 29 it writes 1 to key 115 unless the key reads 2 or can't be read. Otherwise it
     * shows the stopped image, tooltip and menu state, clears agentStart and calls exitAgent.
     */
    void stopAgent()
    {
        if (osName==29)
        {
                int tmpInt;
                try
                {
                 tmpInt = myServerObject.getDataInt(osName,115,-1,0);
                }
                catch (Exception e) { tmpInt = 2; }
                if(tmpInt != 2)
                {
                    try
                    {
                      myServerObject.setData(1,115,1, "", -1, 0);
                    }
                    catch (Exception e)
                    {
                    }
                }
        }
        else
        {
          // Cleared first so a later startAgent call may launch the program again.
          agentStart = false;
          try {
                trayIcon.setImage(imgTray[1], 16, 16);
                trayIcon.setToolTipText(strToolTip[1]);
                item1.setCheck(false);
                ((TrayIconPopupSimpleItem) item1).setEnabled(true);
                item2.setCheck(true);
                ((TrayIconPopupSimpleItem) item2).setEnabled(false);
              }
              catch (TrayIconException ex)
              {
              }
              catch (InterruptedException ex)
              {
              }
           exitAgent();
        }
    }

    /**
     * Launches manager.exe with a blank second argument and returns at once; launch errors are
     * ignored.
     */
    void startManager()
    {
        String[] cmdArray =  {"manager.exe","  "};
        try
        {
            Runtime rt = Runtime.getRuntime();
            rt.exec(cmdArray);
         }
         catch (IOException e){}
    }

   /**
    * Each of Start and Stop gets three listeners: its action, one that checks and disables itself,
    * and one that unchecks and enables the other item. The menu starts in the running layout, with
    * Start checked and disabled.
    */
   public TrayIconPopup PopupTrayMenu()
   {
        TrayIconPopup popup = new TrayIconPopup();
        item1 = new TrayIconPopupCheckItem("St&art Agent");
        ((TrayIconPopupSimpleItem) item1).addActionListener(new StartAgentListener());
        item1.setCheck(true);
        ((TrayIconPopupSimpleItem) item1).setEnabled(false);
        ((TrayIconPopupSimpleItem) item1).addActionListener(new ChangeMenuListener(item1, ENABLE_ITEM));
        popup.addMenuItem(item1);

        item2 = new TrayIconPopupCheckItem("St&op Agent");
        ((TrayIconPopupSimpleItem) item2).addActionListener(new StopAgentListener());
        item2.setCheck(false);
        ((TrayIconPopupSimpleItem) item2).addActionListener(new ChangeMenuListener(item2, ENABLE_ITEM));
        popup.addMenuItem(item2);

        ((TrayIconPopupSimpleItem) item1).addActionListener(new ChangeMenuListenertrue(item2, ENABLE_ITEM));
        ((TrayIconPopupSimpleItem) item2).addActionListener(new ChangeMenuListenertrue(item1, ENABLE_ITEM));

        item3 = new TrayIconPopupSimpleItem("Start &Monitor");
        item3.addActionListener(new StartManagerListener());
        popup.addMenuItem(item3);
        popup.addMenuItem(new TrayIconPopupSeparator());
        item4 = new TrayIconPopupSimpleItem("E&xit");
        item4.addActionListener(new ExitListener());
        popup.addMenuItem(item4);
        return popup;
   }

   /**
    * Once the loop starts it ends only through System.exit or an exception caught at the bottom.
    */
   public static void main(String args[])
    {

      try
      {
         String appName = "Winpower";

         // Read before anything else, since the constructor's startAgent call and the loop both
         // branch on it.
         osName = (new sutil()).getosName();

         // Any result other than -1 ends main here, before initTrayIcon, so no second icon or
         // frame is made.
         long result = WindowsTrayIcon.sendWindowsMessage(appName, 1234);

         if (result != -1)
              return;

         WindowsTrayIcon.initTrayIcon(appName);

         TrayIcon2 sampleForm = new TrayIcon2();
         sampleForm.setSize(200,200);
         // For osName 29 nothing is started here; the loop calls startAgent after a status read.
         if (osName!=29)
            sampleForm.startAgent();

         // Retries every 2 seconds until the tray reports the icon as visible.
         while(sampleForm.trayIcon.isVisible() == false)
         {
             sampleForm.trayIcon.setVisible(true);
             try
             {
                 Thread.sleep(2000);
             }
             catch(Exception eee){}
         }

         String serverName = "";
         String strkeyName = "";
         String filePath = "";
         String urlPath = "";
         String cclReturn = "";
         String port = "2099";
         int portInt=2099;
         InputStreamReader isr = null;
         LineNumberReader lnr = null;
         FileInputStream fis = null;



         // The server is always looked up on the local host.
         strkeyName="127.0.0.1";
         serverName = strkeyName;
         try
         {
            // If the class's own resource can't be found the process exits with status -1.
            urlPath = (TrayIcon2.class).getResource("TrayIcon2.class").getFile();
         }
         catch(Exception e)
         {
             System.exit(-1);
         }
         filePath = sutil.getPath();
         filePath = filePath + "portConfig.rmi";
         try
         {
             fis = new FileInputStream(filePath);
             isr = new InputStreamReader(fis);
             lnr = new LineNumberReader(isr);
             try
             {
                 // Expects a first line like "x=2099.y". The port is the text between the first
                 // '=' and the first '.'. A missing file, a missing separator or an empty file
                 // keeps the default 2099.
                 cclReturn = lnr.readLine();
                 if (cclReturn == null) cclReturn = "";
                 int first,second;
                 first = cclReturn.indexOf("=");
                 second = cclReturn.indexOf(".");
                 if ((first!=-1) && (second!=-1))
                 {
                     try
                     {
                         // Example: port=2100.x gives first=4 and second=9, so substring(5,9) is
                         // 2100. If '.' comes before '=', substring throws and the default stays.
                         port = cclReturn.substring(first+1,second);
                     }
                     catch (Exception e){}
                    try
                    {
                      portInt = Integer.parseInt(port);
                    }
                    catch (NumberFormatException nfe)
                    {}


                 }
               }
               catch (IOException io)
               {
               }
              lnr.close();
              isr.close();
              fis.close();
          }
          catch (FileNotFoundException f)
          {
          }
          catch (IOException io)
          {
          }
         cclReturn = "rmi://";
         cclReturn = cclReturn + serverName;

         cclReturn = cclReturn + ":";
         cclReturn = cclReturn + port;
         cclReturn = cclReturn + "/SimpleRMIImpl";
         strkeyName = cclReturn;
        // Each pass refreshes the stub, shows any warning, syncs the icon with the agent status
        // and waits about 11 seconds plus any lookup pauses.
        while (true)
          {
            try  //to get from name table
            {
            // Up to six lookups with 8-second pauses between them, about 40 seconds in all; a
            // success at any step skips the rest.
            myServerObject = (SimpleRMIInterface)Naming.lookup(strkeyName);
            }
            catch (Exception ee)
            {
                 try
                 {
                  Thread.sleep(8000);  //wait about 8 sec
                 }
                 catch (InterruptedException e){}
                 try
                 {
                 myServerObject = (SimpleRMIInterface)Naming.lookup(strkeyName);
                 }
                 catch (Exception eee)
                 {
                    try
                    {
                       Thread.sleep(8000);  //wait about 8 sec
                    }
                    catch (InterruptedException e){}
                    try
                    {
                        myServerObject = (SimpleRMIInterface)Naming.lookup(strkeyName);
                    }
                    catch (Exception e)
                    {
                        try
                        {
                           Thread.sleep(8000);  //wait about 8 sec
                        }
                        catch (InterruptedException e1){}
                        try
                        {
                            myServerObject = (SimpleRMIInterface)Naming.lookup(strkeyName);
                        }
                        catch (Exception eeee)
                        {
                            try
                            {
                            Thread.sleep(8000);  //wait about 8 sec
                            }
                            catch (InterruptedException e2){}
                            try
                            {
                                myServerObject = (SimpleRMIInterface)Naming.lookup(strkeyName);

                            }
                            catch (Exception eeeee)
                            {
                               try
                               {
                                 Thread.sleep(8000);  //wait about 8 sec
                               }
                               catch (InterruptedException e3){}
                               try
                               {
                                 myServerObject = (SimpleRMIInterface)Naming.lookup(strkeyName);

                               }
                               catch (Exception eeeeee)
                               {
                                    // exit if the configured port has changed since startup
                                    try
                                    {
                                        // After the sixth failure the config file is read again;
                                        // if its port text differs from the one in use, including
                                        // when the line no longer parses, the icon is removed and
                                        // the program exits. A missing file is ignored and the
                                        // loop goes on.
                                        fis = new FileInputStream(filePath);
                                        isr = new InputStreamReader(fis);
                                        lnr = new LineNumberReader(isr);
                                        try
                                        {
                                            cclReturn = lnr.readLine();
                                            if (cclReturn == null) cclReturn = "";
                                            int first,second;
                                            first = cclReturn.indexOf("=");
                                            second = cclReturn.indexOf(".");
                                            String strPort="";
                                            if ((first!=-1) && (second!=-1))
                                            {
                                                try
                                                {
                                                    strPort = cclReturn.substring(first+1,second);
                                                }
                                                catch (Exception e1){}
                                            }
                                            if (port.equals(strPort) != true)
                                            {
                                                WindowsTrayIcon.cleanUp();
                                                System.exit(0);
                                            }
                                          }
                                          catch (IOException io)
                                          {
                                          }
                                         lnr.close();
                                         isr.close();
                                         fis.close();

                                     }
                                     catch (FileNotFoundException f)
                                     {
                                     }
                                     catch (IOException io)
                                     {
                                     }

                               }
                            }
                        }
                    }
                 }
         }



            try
            {
                // 10-second pause between passes.
                Thread.sleep(10000);
            }
            catch (InterruptedException e){}

            // For osName 29 the program exits only when no server has ever been found; a stub from
            // an earlier pass keeps it alive.
            if ((osName==29)&&(myServerObject==null))
                 {
                   WindowsTrayIcon.cleanUp();
                   System.exit(0);
                 }


           //Check for if any warnning message then show it.
           int tmpInt = -1;
           if (myServerObject != null)
           {
             String tmpString = "";
             try
             {
               // Server key 140 holds warning text; a failed read, null or the text -1 means there
               // is nothing to show.
               tmpString = myServerObject.getDataString(osName,140,-1, 0);
               tmpInt = 0;
             }
             catch (Exception e)
             {
               tmpInt = -1;
             }
             if ((tmpInt == -1) || (tmpString == null) || tmpString.equals("-1"))
             {
                 //nothing;
             }
             else
             {
                 // Each pass with a warning disposes the previous dialog and opens a new one.
                 mPopupWarn(tmpString);
		if (warnFrame != null)
                {
                    // A null WarnDialog.timer drops this reference, so the toFront calls below are
                    // skipped.
                    if (WarnDialog.timer == null)
                    warnFrame = null;
		    else
		    {
              // Post-increment: the test sees 0 through 15, so it fires on the 16th pass and
              // restarts the count.
              if ((popupDelay++ >= 15))
		      {
                      warnFrame.toFront();
                      popupDelay=0;
              }
		    }
                }
                // Skipped if the dialog was cleared just above.
                if (warnFrame != null)
                    warnFrame.toFront();
             }
          } //myServerObject != null
          try
          {
            // Server key 101 gives the agent status; 0 or 2 is shown as stopped and anything else
            // as running. With no stub the call throws and is treated as 0.
            tmpInt = myServerObject.getDataInt(osName,101,-1, 0);
          }
          catch (Exception e)
          {
            System.out.println("trayicon exception="+e.toString());
            tmpInt = 0;
          }	
          if ((tmpInt == 0) || (tmpInt == 2))
          {
            try
            {
              // The display changes only on a running-to-stopped transition, so the tray is not
              // redrawn every pass.
              if (sampleForm.agentStart == true)
              {
                sampleForm.trayIcon.setImage(sampleForm.imgTray[1], 16, 16);
                sampleForm.trayIcon.setToolTipText(sampleForm.strToolTip[1]);
                sampleForm.item1.setCheck(false);
                ((TrayIconPopupSimpleItem) sampleForm.item1).setEnabled(true);
                sampleForm.item2.setCheck(true);
                ((TrayIconPopupSimpleItem) sampleForm.item2).setEnabled(false);
                sampleForm.agentStart = false;
              }
            }
            catch (TrayIconException ex)
            {}
            catch (InterruptedException ex)
            {}

	    // Until the agent is seen running, each stopped reading calls startAgent; the flag is set
	    // once this happens with a server connected.
	    if ( agentFirstStartOK == false)
	    {
                 sampleForm.startAgent();
	         if (myServerObject != null)
                   agentFirstStartOK = true;
            }
          }
          else
          {
            // A running reading also ends the automatic start attempts.
            agentFirstStartOK = true;
            try
            {
              // Stopped-to-running transition: running image, Start checked and disabled, Stop
              // unchecked and enabled.
              if (sampleForm.agentStart == false)
              {
                sampleForm.trayIcon.setImage(sampleForm.imgTray[0], 16, 16);
                sampleForm.trayIcon.setToolTipText(sampleForm.strToolTip[0]);
                sampleForm.item1.setCheck(true);
                ((TrayIconPopupSimpleItem) sampleForm.item1).setEnabled(false);
                sampleForm.item2.setCheck(false);
                ((TrayIconPopupSimpleItem) sampleForm.item2).setEnabled(true);
                sampleForm.agentStart = true;
              }
            }
            catch (TrayIconException ex)
            {}
            catch (InterruptedException ex)
            {}
          }
          try
          {
            Thread.sleep(1000);
          }
          catch (Exception e){}

        }
      }
      catch (TrayIconException e)
      {
         // A tray error, including one from the constructor, ends main with this message; other
         // exceptions end it silently.
         System.out.println("Error: " + e.getMessage());
      }
      catch (InterruptedException e){}
	  catch (Exception ee){}




   }


    /**
     * Runs the monitor program from the Start Monitor item.
     */
    private class StartManagerListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
	    startManager();
	}
    }

    /**
     * Acts only while the icon shows the agent as running, so Stop does nothing before the first
     * running status.
     */
    private class StopAgentListener implements ActionListener {
	public void actionPerformed(ActionEvent evt)
       {
          if (agentStart)
            stopAgent();
        }
    }

    private class StartAgentListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
	    startAgent();
	}
    }


    /**
     * Attached to each Start and Stop item for itself: marks the chosen item as the current state
     * by checking and disabling it.
     */
    private class ChangeMenuListener implements ActionListener {
	protected TrayIconPopupCheckItem m_Item;
	protected int m_Change;

	public ChangeMenuListener(TrayIconPopupCheckItem item, int change) {
	    m_Item = item;
	    m_Change = change;
	}
	public void actionPerformed(ActionEvent evt) {
	   ((TrayIconPopupSimpleItem) m_Item).setEnabled(false);
                m_Item.setCheck(true);
	}
    }

    /**
     * Attached to each Start and Stop item for the other item: unchecks and re-enables it so it
     * can be chosen next.
     */
    private class ChangeMenuListenertrue implements ActionListener {
	protected TrayIconPopupCheckItem m_Item;
	protected int m_Change;

	public ChangeMenuListenertrue(TrayIconPopupCheckItem item, int change) {
   	    m_Item = item;
	    m_Change = change;
        }
	public void actionPerformed(ActionEvent evt) {
            ((TrayIconPopupSimpleItem) m_Item).setEnabled(true);
            m_Item.setCheck(false);
	}
    }


    /**
     * Hides the frame on close instead of exiting.
     */
    private static class ExitWindowListener extends WindowAdapter
    {
        private final TrayIcon2 frame;

        private ExitWindowListener(TrayIcon2 frame)
        {
            this.frame = frame;
        }

        public void windowClosing(WindowEvent evt)
        {
            frame.setVisible(false);
        }
    }

    /**
     * Same shutdown as the frame's Exit button: write 2 to key 115, remove the icon, stop the JVM.
     */
    private class ExitListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
	    exitAgent();
	    WindowsTrayIcon.cleanUp();
	    System.exit(0);
	}
    }

    /**
      * Clicking the system tray icon starts the manager.
      */

    private class RestoreListener implements ActionListener {
	/**
	 * The constructor passes false, so a click on the icon runs startManager.
	 */
	protected boolean from_menu;

	public RestoreListener(boolean fromMenu) {
	    from_menu = fromMenu;
       	}

	public void actionPerformed(ActionEvent e) {
            if (!from_menu) startManager();
	}
    }

    /**
      * A TrayIconCallback derived class is required for passing an instance
      * to the static setWindowsMessageCallback function.
      */

    private class WindowsMessageCallback implements TrayIconCallback {

	/**
	  * Invoked when a Windows message arrives; shows the frame and
	  * replies with 4321.
	  */

	public int callback(int message)
       {
	    setVisible(true);

            requestFocus();
            return 4321;
        }
    }

}
