/*
 * Shows a message whose #TIME# placeholder is re-rendered once a second, above a pane showing the
 * time the dialog opened. The constructor builds the widgets through jbInit, fills in the texts,
 * then starts a thread whose run loop calls reDraw every second to step the shared Secs counter.
 * The static timer field always holds the most recently created dialog's thread. Closing the
 * window, OK and Cancel stop that thread only while it still belongs to this dialog, and Cancel
 * also writes two values to the shared data store first.
 */
package monitor1;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import privozo.ErrorLog;
import privozo.sutil;

public class SchDialog extends JDialog implements Runnable
{
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    JButton okButton = new JButton();
    JTextPane jTextPane1 = new JTextPane();
    JTextPane jTextPane2 = new JTextPane();
    JButton cancelButton = new JButton();
    String message;
    /**
     * 0 makes reDraw count Secs down, stopping at 0; any other value counts up.
     */
    int UpDown;
    /**
     * Only 1 lets reDraw change Secs and the text; any other value leaves the first rendering in
     * place.
     */
    int useTimer;
    /**
     * Static, so all dialogs share one counter and each new dialog resets it to its own start
     * value.
     */
    static int Secs;
    static Thread timer;
    /**
     * Compared with timer so that closing an older dialog cannot stop a newer dialog's thread.
     */
    private Thread myTimer;
    /**
     * Static busy flag: run skips a tick's reDraw while it is 1, and resets it to 0 on an
     * exception so a failure cannot leave every later tick skipped.
     */
    static int schDialogFlag =0;
    public SchDialog( String message1,int useTimer1,int UpDown1,int Secs1)
    {
        // Lets processWindowEvent receive window events without a listener, which is how closing
        // the window stops the thread.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try
        {
            // Runs first because it fills the panes and buttons with fixed texts that the lines
            // below overwrite.
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        message = message1;
        UpDown = UpDown1;
        Secs = Secs1;;
        useTimer = useTimer1;
        okButton.setText(new util().mgetResourceMsg("DialogOK"));
        cancelButton.setText(new util().mgetResourceMsg("DialogCancel"));
        // Renders the starting value of Secs, so the text is correct before the first one-second
        // tick.
        jTextPane1.setText(new sutil().sutilTransferTIME(message,Secs));
        long tmpLong = System.currentTimeMillis();
        String dateString = null;
        // The value read from data slot 1102, the current time and the arguments 3 and 0 go to
        // dateLongToString; the result is set once and never refreshed, so the pane shows when the
        // dialog opened.
        dateString = new sutil().dateLongToString(new util().cclgetDataInt(Monitor1.osName,1102,-1,0), tmpLong, 3,0);
        jTextPane2.setText(dateString);
        // Stops the previous dialog's thread before this one takes over the static field, so the
        // older dialog's text stops changing.
        if(timer!=null) timer.stop();
        timer = myTimer = new Thread(this);
        timer.start();
    }

    private void jbInit() throws Exception
    {
    int xxx= 0;
    int yyy= 0;
        this.getContentPane().setLayout(borderLayout1);
        this.setSize(new Dimension(286 + xxx, 178 + yyy));
        String warnDialogTitle = new util().mgetResourceMsg("Dialog_Warn_Title");
        int firstPosition = warnDialogTitle.indexOf("Winpower", 0);
        if(firstPosition != -1)
        {
         String tmpString2 = "";
         tmpString2 = warnDialogTitle.substring(0,firstPosition) + "Winpower";
         tmpString2 += warnDialogTitle.substring(firstPosition+"Winpower".length(),warnDialogTitle.length());
         warnDialogTitle = tmpString2;
        }
        this.setTitle(warnDialogTitle);
        jPanel1.setLayout(xYLayout1);
        okButton.setBorder(BorderFactory.createRaisedBevelBorder());
        okButton.setActionCommand("okButton");
        okButton.setMargin(new Insets(2, 2, 2, 2));
        okButton.setMnemonic('O');
        okButton.setSelected(true);
        okButton.setText(new util().mgetResourceMsg("DialogOK"));
        okButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                okButton_actionPerformed(e);
            }
        });
        jTextPane1.setDoubleBuffered(true);
        jTextPane1.setBackground(SystemColor.scrollbar);
        jTextPane1.setBorder(null);
        jTextPane1.setText("fdhgfdsjhfgjdfgjdfgjdfgkgfhkfaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbccccccccccccccccccccccccccccccccccccccccccc");
        jTextPane1.setEditable(false);
        jTextPane2.setEditable(false);
        jTextPane2.setText("3");
        jTextPane2.setBorder(null);
        jTextPane2.setBackground(SystemColor.scrollbar);
        jTextPane2.setDoubleBuffered(true);

        xYLayout1.setHeight(153);
        xYLayout1.setWidth(254);
        cancelButton.setBorder(BorderFactory.createRaisedBevelBorder());
        cancelButton.setMargin(new Insets(2, 2, 2, 2));
        cancelButton.setMnemonic('C');
        cancelButton.setText( "Cancel" );
        cancelButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cancelButton_actionPerformed(e);
            }
        });
        jPanel1.setMinimumSize(new Dimension(282 + xxx, 140 + yyy));
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        // XYLayout places components by absolute pixels: the date pane (y 10, 20 high) sits above
        // the message pane (y 28, 82 high), with the OK button at y 116 below both.
        jPanel1.add(jTextPane1,new XYConstraints(12, 28, 228, 82));
        jPanel1.add(jTextPane2,new XYConstraints(12, 10, 228, 20));
        jPanel1.add(okButton, new XYConstraints(81, 116, 80, 24));
    }
    protected void processWindowEvent(WindowEvent e)
    {
        super.processWindowEvent(e);
        if(e.getID()==WindowEvent.WINDOW_CLOSING)
        {
        stopOwnTimer();
        dispose();
        }
    }
    private void stopOwnTimer()
    {
        // If a newer dialog has replaced timer, that dialog's constructor already stopped this
        // thread, so nothing is done and the newer thread keeps running.
        if(timer==myTimer)
        {
            timer.stop();
            timer = null;
        }
    }
    void okButton_actionPerformed(ActionEvent e)
    {
        stopOwnTimer();
        dispose();
    }
    void cancelButton_actionPerformed(ActionEvent e)
    {
        // cancel the pending scheduled shutdown
        new util().cclsetData(Monitor1.osName,1502,-1,"",ThreadTimer.offNumber,0);
        // Slot 116 is the slot ThreadMonitorAction.reDraw polls for command codes, and its case 3
        // recomputes the next enabled shutdown schedule.
        new util().cclsetData(Monitor1.osName,116,3,"",-1L,0);
        stopOwnTimer();
        dispose();
    }
    public void run()
    {
        // Has no exit of its own; it ends only when stopOwnTimer or a newer dialog's constructor
        // stops the thread.
        while(true)
        {
            try
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                }
                if(schDialogFlag==0)
                {
                    schDialogFlag=1;
                    reDraw();
                    schDialogFlag=0;
                }
            }
            catch(Exception e)
            {
                schDialogFlag=0;
                 // Logs the exception and keeps looping, so one failed refresh does not end the
                 // countdown.
                 new ErrorLog().WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"threadcom3 error:"+e.toString());
            }
        }
    }
    void reDraw()
    {
        if(useTimer==1)
        {
            // Counting down from 3, the text shows 3, 2, 1, 0 and then stays at 0 because of the
            // clamp; counting up has no limit.
            if(UpDown ==0)
            {
                Secs--;
                if(Secs<0) Secs = 0;
            }
            else
            {
                Secs++;
            }
            if(message!=null && !message.equals(""))
            {
                // A message without #TIME# is never re-rendered, although Secs still changes.
                if(message.indexOf("#TIME#")!=-1)
                {
                    String tmpString = new sutil().sutilTransferTIME(message,Secs);
                    if(jTextPane1!=null)
                    {
                        jTextPane1.setText(tmpString);
                    }
                }
            }
        }
    }


}
