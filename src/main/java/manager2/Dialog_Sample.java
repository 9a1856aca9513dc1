/*
 * Builds a fixed-size confirmation dialog with OK and Cancel buttons placed at absolute positions.
 * The OK adapter, the Cancel adapter and the window's close box all end in cancel(), which
 * disposes the dialog without recording which choice was made. The constructor runs jbInit first,
 * then replaces the button labels with localized texts and enables OK only when
 * Manager2.administrator is true.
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
import javax.swing.JPanel;

public class Dialog_Sample extends JDialog implements ActionListener
{
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();

    public Dialog_Sample(Frame parent)
    {
        super(parent);
        // Without this mask, processWindowEvent would not see window events, because no
        // WindowListener is registered.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try
        {
            // A layout failure is only printed, and construction continues with whatever
            // components were already added.
            jbInit();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // This runs after jbInit, so the localized labels replace the hard-coded "OK" and "Cancel"
        // set there.
        jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
        jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));

        jButtonOK.setEnabled(Manager2.administrator);

        pack();
        setResizable(false);
    }
    private void jbInit() throws Exception
    {
        setTitle("Confirmation");
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(86);
        xYLayout1.setWidth(211);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_Sample_jButtonOK_actionAdapter(this));
        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new Dialog_Sample_jButtonCancel_actionAdapter(this));
        this.getContentPane().add(jPanel1, null);
        // Both buttons are 75x24 boxes on row y=54: OK spans x 22–97 and Cancel spans 112–187, so
        // both fit inside the 211-wide panel.
        jPanel1.add(jButtonCancel, new XYConstraints(112, 54, 75, 24));
        jPanel1.add(jButtonOK, new XYConstraints(22, 54, 75, 24));
    }
    protected void processWindowEvent(WindowEvent e)
    {
        // Closing the window goes through the same cancel() as the buttons, and this happens
        // before the default close handling runs.
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            cancel();
        }
        super.processWindowEvent(e);
    }
    void cancel()
    {
        System.gc();
        dispose();
    }
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == jButtonOK)
        {
            cancel();
        }
    }

    void jButtonCancel_actionPerformed(ActionEvent e)
    {
        cancel();
    }

    void jButtonOK_actionPerformed(ActionEvent e)
    {
        cancel();
    }
}
