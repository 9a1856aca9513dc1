/*
 * A warning dialog shows a message with a "#TIME#" placeholder filled with a seconds count, a
 * timestamp line and an OK button. Each new dialog stops the static timer thread and starts its
 * own, which wakes once a second and calls reDraw to count Secs down or up and rewrite the
 * message. Secs and timer are static, so every instance shares one count and only the latest
 * dialog ticks. OK or closing the window stops that thread and disposes the dialog.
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

public
class WarnDialog
    extends JDialog implements Runnable {
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    JButton okButton = new JButton();
    JTextPane jTextPane1 = new JTextPane();
    JTextPane jTextPane2 = new JTextPane();
    String message;
    int UpDown;
    int useTimer;
    /**
     * This is static, so a new dialog resets the count seen by any dialog still open.
     */
    static int Secs;
    static Thread timer;
    // 0 --- idle, a redraw may run
    // 1 --- busy, a redraw is running
    static int warnDialogFlag = 0;

    /**Construct the dialog*/
    public WarnDialog(String pMessage, int pUseTimer, int pUpDown, int pSecs) {
        // Window events must be enabled, otherwise processWindowEvent would not receive the
        // closing event.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        message = pMessage;
        UpDown = pUpDown;
        Secs = pSecs;
        useTimer = pUseTimer;

        String s1="";
        s1=(new util()).mgetResourceMsg("DialogOK");
        if(s1==null)s1="OK";

        okButton.setText(s1);
        // The initial text is filled in here with pSecs, and later ticks rewrite it from message.
        jTextPane1.setText( (new sutil()).sutilTransferTIME(pMessage, pSecs));
        long tmpLong = System.currentTimeMillis();
        String dateString = null;
        // The current time is formatted using a value read from key 1102.
        dateString = (new sutil()).dateLongToString(
            (new util()).cclgetDataInt(Monitor1.osName, 1102, -1, 0),
            tmpLong, 3, 0);
        jTextPane2.setText(dateString);

        // Stopping the previous thread means only one dialog's countdown runs at a time.
        if(timer!=null) timer.stop();
        timer=new Thread(this);
        timer.start();
    }
    /**Component initialization*/
    private void jbInit() throws Exception {
        int sX = 0;
        int sY = 0;
        // sX and sY are 0, so xxx and yyy are 0 and the dialog is a fixed 282 by 200.
        int xxx = (int)(sX * 0.32520325);
        int yyy = (int)(sY * 0.32520325);

        getContentPane().setLayout(borderLayout1);
        setSize(new Dimension(282 + xxx, 200 + yyy));

        String warnDialogTitle = null;
        warnDialogTitle = (new util()).mgetResourceMsg("Dialog_Warn_Title");
        int firstPosition = warnDialogTitle.indexOf("Winpower", 0);
        if (firstPosition != -1) {
            String tmpString2 = "";
            tmpString2 = warnDialogTitle.substring(0, firstPosition) + "Winpower";
            tmpString2 = tmpString2 +
                warnDialogTitle.substring(firstPosition + "Winpower".length(),
                                          warnDialogTitle.length());
            warnDialogTitle = tmpString2;
        }
        setTitle(warnDialogTitle);

        jPanel1.setLayout(xYLayout1);
        okButton.setBorder(BorderFactory.createRaisedBevelBorder());
        okButton.setActionCommand("okButton");
        okButton.setMargin(new Insets(2, 2, 2, 2));
        okButton.setMnemonic('O');
        okButton.setSelected(true);
        okButton.setText(new util().mgetResourceMsg("DialogOK"));
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okButton_actionPerformed(e);
            }
        });

        jTextPane1.setDoubleBuffered(true);
        jTextPane1.setBackground(SystemColor.scrollbar);
        jTextPane1.setBorder(null);
        // This placeholder text and the "3" below are replaced by the constructor once jbInit
        // returns.
        jTextPane1.setText(
            "fdhgfdsjhfgjdfgjdfgjdfgkgfhkfaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbb");
        jTextPane1.setEditable(false);
        jTextPane2.setEditable(false);
        jTextPane2.setText("3");
        jTextPane2.setBorder(null);
        jTextPane2.setBackground(SystemColor.scrollbar);
        jTextPane2.setDoubleBuffered(true);
        xYLayout1.setHeight(170);
        xYLayout1.setWidth(253);
        jPanel1.setMinimumSize(new Dimension(282 + xxx, 180 + yyy));
        getContentPane().add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jTextPane1, new XYConstraints(18, 27, 240, 104));
        jPanel1.add(jTextPane2, new XYConstraints(18, 9, 240, 20));
        jPanel1.add(okButton, new XYConstraints(84, 135, 83, 24));
    }
    /**Overridden so the timer stops and the dialog closes when the window is closed*/
    protected void processWindowEvent(WindowEvent e) {
        // Only the closing event is handled, and it stops the shared timer before disposing.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            if (timer != null) timer.stop();
            timer = null;
            this.dispose();
        }
    }
    void okButton_actionPerformed(ActionEvent e) {
        timer.stop();
        timer = null;
        this.dispose();
    }

    /**
     * Loops until the thread is stopped by OK or close, running one reDraw each second.
     */
    public void run() {
        while (true) {
            try {

                try {
                    Thread.sleep(1000); //wait 1 sec
                }
                catch (InterruptedException e) {
                }

                // execute the action when warnDialogFlag is idle
                if (warnDialogFlag == 0) {
                    // warnDialogFlag is busy
                    warnDialogFlag = 1;

                    // warnDialogFlag is static, so if a redraw from any instance is still marked
                    // busy, this tick is skipped instead of running alongside it.
                    reDraw();

                    // warnDialogFlag is idle
                    warnDialogFlag = 0;
                }
            }
            catch (Exception e) {
                // The flag is reset here so that a failed redraw does not block all later ticks.
                warnDialogFlag = 0;
                (new ErrorLog()).WriteErrorLog("UPSPILOT.ERR",
                                               "UPSPILOT.TMP", 1000000,
                                               "threadcom3 error:" +
                                               e.toString());

            }
        }
    }

    void reDraw() {
        // With useTimer not 1 the text never changes. UpDown 0 counts down and clamps at 0, for
        // example 2, 1, 0, 0. Any other value counts up without limit.
        if (useTimer == 1) {
            if (UpDown == 0) {
                Secs = Secs - 1;
                if (Secs < 0) Secs = 0;
            }
            else {
                Secs = Secs + 1;
            }

            // The text is rewritten only when message contains "#TIME#", so a message without it
            // is never changed.
            if (message != null && !message.equals("") &&
                (message.indexOf("#TIME#") != -1) ) {
                String tmpString = (new sutil()).sutilTransferTIME(message,
                    Secs);
                if (jTextPane1 != null) jTextPane1.setText(tmpString);
            }
        }
    }

}
