/*
 * Asks for one e-mail recipient address and returns it through the static
 * Dialog_EMail.sNewEMailAddress. Either a Frame or a Dialog can own the dialog, and both
 * constructors build the same widgets. OK and Enter in the text field run one handler that accepts
 * any non-empty text containing '@' and closes. Otherwise an error box appears and the dialog
 * stays open. Cancel stores an empty string, while a frame close only disposes the dialog.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dialog;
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

public class Dialog_AddEMailTo extends JDialog implements ActionListener
{
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();

    JLabel jLabelEMailTo = new JLabel();
    JTextField jTextFieldEMail = new JTextField();

    /**
     * The localized title, label and button texts are set after jbInit so they replace its
     * hard-coded values, and pack() then sizes the window to them.
     */
    public Dialog_AddEMailTo(Frame parent)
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
        this.setTitle(new mautil().magetResourceMsg("Dialog_AddEMailToAddress"));

        jLabelEMailTo.setText(new mautil().magetResourceMsg("DialogSpecialUser_EMail"));
        jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
        jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));

        pack();
        this.setResizable(false);
    }

    /**
     * Same steps as the Frame constructor, for callers whose owner is another dialog.
     */
    public Dialog_AddEMailTo(Dialog parent)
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
        this.setTitle(new mautil().magetResourceMsg("Dialog_AddEMailToAddress"));

        jLabelEMailTo.setText(new mautil().magetResourceMsg("DialogSpecialUser_EMail"));
        jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
        jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));

        pack();
        this.setResizable(false);
    }

    /**
     * The 470-wide absolute layout puts a 240-wide label and a 200-wide field on one row at y=30,
     * with both buttons below at y=74.
     */
    private void jbInit() throws Exception
    {
        this.setTitle(new mautil().magetResourceMsg("Dialog_AddBroadcastUser"));
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(105);
        xYLayout1.setWidth(470);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_AddEMailTo_jButtonOK_actionAdapter(this));

        // Cancel gets two listeners: this dialog's actionPerformed, which acts only on an OK
        // source, and the adapter that clears the result.
        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new Dialog_AddEMailTo_jButtonCancel_actionAdapter(this));

        ButtonGroup bgS = new ButtonGroup();

        // Pressing Enter in the field submits the same way as the OK button.
        jTextFieldEMail.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonOK_actionPerformed(e);
            }
        });

        getContentPane().add(jPanel1, null);

        jPanel1.add(jLabelEMailTo, new XYConstraints(6, 30, 240, 24));
        jPanel1.add(jTextFieldEMail, new XYConstraints(246, 30, 200, 24));

        jPanel1.add(jButtonCancel, new XYConstraints(233, 74, 75, 24));
        jPanel1.add(jButtonOK, new XYConstraints(150, 74, 75, 24));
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

    void jButtonCancel_actionPerformed(ActionEvent e)
    {
        // An empty string tells the caller that no address was added.
        Dialog_EMail.sNewEMailAddress = "";
        cancel();
    }

    void jButtonOK_actionPerformed(ActionEvent e)
    {
        String email = "";

        email = jTextFieldEMail.getText();
        // Null text is treated as empty so the check below rejects it.
        if (email == null)
            email = "";

        // The only format check is the presence of '@'. For example, a@b passes, while admin or an
        // empty field is rejected, and the current text stays in place for editing.
        if (email.equals("") || (email.indexOf('@', 0) == -1))
        {
            JOptionPane.showMessageDialog(this, new mautil().magetResourceMsg("DialogSpecialUser_EMailError"), "Winpower",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }
        // else user enter right to address.
        Dialog_EMail.sNewEMailAddress = email;
        cancel();
    }

}
