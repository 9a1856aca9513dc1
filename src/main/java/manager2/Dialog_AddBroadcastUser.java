/*
 * Asks for one computer to add to a broadcast and returns it through the static
 * Dialog_Broadcast.sNewComputer. Clicking OK or pressing Enter runs the OK handler. Empty input is
 * rejected, and input containing a dot must get a result of 1 from sutilCheckIPAddress. Any other
 * non-empty text is accepted as a name. Cancel sets the field to an empty string, while closing
 * the window through its frame only disposes it.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class Dialog_AddBroadcastUser extends JDialog implements ActionListener
{
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();

    JPanel jPanel2 = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    TitledBorder titledBorder1;
    JTextField jTextFieldIP = new JTextField();

    /**
     * The localized title and button texts are applied after jbInit so they override its
     * hard-coded ones, and pack() then sizes the dialog to them.
     */
    public Dialog_AddBroadcastUser(Frame parent)
    {
        super(parent);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        this.setTitle(new mautil().magetResourceMsg("Dialog_AddBroadcastUser"));

        jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
        jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));

        pack();
        this.setResizable(false);
    }

    /**
     * One text field sits alone in a titled 284x65 panel at (6,6), and the buttons share y=74 in
     * the 294x105 absolute layout.
     */
    private void jbInit() throws Exception
    {
        titledBorder1 = new TitledBorder(new mautil().magetResourceMsg("Dialog_ComputerName"));
        this.setTitle(new mautil().magetResourceMsg("Dialog_AddBroadcastUser"));
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(105);
        xYLayout1.setWidth(294);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_AddBroadcastUser_jButtonOK_actionAdapter(this));

        // Cancel has two listeners: this dialog's actionPerformed, which ignores sources other
        // than OK, and the adapter that clears the result.
        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new Dialog_AddBroadcastUser_jButtonCancel_actionAdapter(this));

        jPanel2.setLayout(xYLayout2);
        jPanel2.setBorder(titledBorder1);

        jTextFieldIP.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonOK_actionPerformed(e);
            }
        });

        getContentPane().add(jPanel1, null);
        jPanel1.add(jPanel2, new XYConstraints(6, 6, 284, 65));
        jPanel2.add(jTextFieldIP, new XYConstraints(16, 5, 190, 24));

        jPanel1.add(jButtonCancel, new XYConstraints(153, 74, 75, 24));
        jPanel1.add(jButtonOK, new XYConstraints(63, 74, 75, 24));
    }

    //Overridden so we can close the dialog when the window is closed
    protected void processWindowEvent(WindowEvent e)
    {
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            cancel();
        }
        super.processWindowEvent(e);
    }

    //Close the dialog
    void cancel()
    {
        System.gc();
        dispose();
    }

    //Close the dialog on a button event
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == jButtonOK)
        {
            cancel();
        }
    }

    /**
     * An empty string tells the caller that nothing was added.
     */
    void jButtonCancel_actionPerformed(ActionEvent e)
    {
        Dialog_Broadcast.sNewComputer = "";
        cancel();
    }

    void jButtonOK_actionPerformed(ActionEvent e)
    {
        String sIP = "";
        sIP = jTextFieldIP.getText();
        // A null text is treated as empty so the checks below cannot fail on it.
        if (sIP == null)
            sIP = "";

        // Rejects blank input with a message and keeps the dialog open.
        if (sIP.equals(""))
        {
            JOptionPane.showMessageDialog(this, new mautil().magetResourceMsg("DialogSpecialUser_ComputerEmpty"), "Winpower", JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (sIP.indexOf('.', 0) != -1)
        {
            if (new privozo.sutil().sutilCheckIPAddress(sIP) != 1)
            {            
                JOptionPane.showMessageDialog(this, new mautil().magetResourceMsg("Warning_IPInvalid"), "Winpower", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
        
        // Only reached for non-empty text that either has no dot or passed the IP check.
        Dialog_Broadcast.sNewComputer = sIP;
        cancel();
    }
}
