/*
 * Asks the user for one IP address and hands it back through a static field on a caller class,
 * picked by the parent type given to the constructor. The OK button and Enter in the text field
 * both run the OK handler. That handler accepts the text only when sutilCheckIPAddress returns 1,
 * then stores it and closes. Cancel stores an empty string and closes. Closing the window through
 * its frame only calls cancel(), so the shared field keeps its earlier value.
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
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class Dialog_AddAgentIP extends JDialog implements ActionListener
{
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();

    JPanel jPanel2 = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    TitledBorder titledBorder1;
    JLabel jLabelIP = new JLabel();
    JTextField jTextFieldIP = new JTextField();

    // 0: Dialog_AddShutdownAgent
    // otherwise: Dialog_Settings
    int iParentType = 0;

    /**
     * Widgets are built in jbInit first, and the localized title and button texts are set
     * afterwards so they replace the hard-coded English ones. pack() runs last so the dialog is
     * sized to the final texts.
     */
    public Dialog_AddAgentIP(Frame parent, int parentType)
    {
        super(parent);
        // Lets window events reach processWindowEvent, which turns a frame close into cancel().
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        iParentType = parentType;
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        setTitle(new mautil().magetResourceMsg("DialogSettingsAgentIP"));

        jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
        jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));

        pack();
        this.setResizable(false);
    }

    /**
     * Uses absolute XYLayout coordinates: a titled 284x65 panel at (6,6) holds the label and
     * field, and both 75x24 buttons sit at y=74 in the 294x105 panel.
     */
    private void jbInit() throws Exception
    {
        titledBorder1 = new TitledBorder(new mautil().magetResourceMsg("Dialog_ManualGroup"));
        this.setTitle("Add Agent");
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(105);
        xYLayout1.setWidth(294);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_AddAgentIP_jButtonOK_actionAdapter(this));

        // Cancel gets two listeners: this dialog's actionPerformed, which acts only on an OK
        // source, and the adapter below that does the cancel work.
        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new Dialog_AddAgentIP_jButtonCancel_actionAdapter(this));

        jPanel2.setLayout(xYLayout2);
        jPanel2.setBorder(titledBorder1);
        jLabelIP.setText(new mautil().magetResourceMsg("Dialog_ManualIP"));

        ButtonGroup bgS = new ButtonGroup();
        // Pressing Enter in the field runs the same validation as clicking OK.
        jTextFieldIP.addActionListener( new ActionListener()
        {
			public void actionPerformed(ActionEvent e)
			{
				jButtonOK_actionPerformed(e);				
			}        	
        } );

        getContentPane().add(jPanel1, null);
        jPanel1.add(jPanel2, new XYConstraints(6, 6, 284, 65));
        jPanel2.add(jLabelIP, new XYConstraints(4, 5, 110, 24));
        jPanel2.add(jTextFieldIP, new XYConstraints(116, 5, 150, 24));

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
     * Clears the selected caller field to an empty string before closing, so the caller sees that
     * no address was chosen.
     */
    void jButtonCancel_actionPerformed(ActionEvent e)
    {
        if (iParentType == 0)
            Dialog_AddShutdownAgent.agentIP = "";
        else
            Dialog_Settings.AllowagentIP = "";
        
        cancel();
    }

    void jButtonOK_actionPerformed(ActionEvent e)
    {
        String sIP = "";
        sIP = jTextFieldIP.getText();

        // Any result other than 1 counts as invalid: the error box appears and the dialog stays
        // open with the text left for correction.
        if (new privozo.sutil().sutilCheckIPAddress(sIP) == 1)
        {  
            if (iParentType == 0)
            	Dialog_AddShutdownAgent.agentIP = sIP;
            else
            	Dialog_Settings.AllowagentIP = sIP;          
              
            cancel();
        }
        else
        { // 错误的地址，不允许关闭此窗口
            JOptionPane.showMessageDialog(this, new mautil().magetResourceMsg("Warning_IPInvalid"), "Winpower", JOptionPane.ERROR_MESSAGE);
        }
    }
}
