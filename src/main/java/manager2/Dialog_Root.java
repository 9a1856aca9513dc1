/*
 * Asks for the root password and sets Manager2.administrator from the result. Pressing OK or Enter
 * in the password field runs apply_ok, which compares the entry with the stored value, shows an
 * error dialog on mismatch, refreshes the main title through maSetTitle and closes. Cancel and the
 * close box only dispose the dialog, leaving administrator as it was.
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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class Dialog_Root extends JDialog implements ActionListener {

    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JLabel jLabel1 = new JLabel();
    JButton jButtonCancel = new JButton();
    JPasswordField jPasswordField1 = new JPasswordField();

    public Dialog_Root(Frame parent) {
    	super(parent);
        // Needed so processWindowEvent receives WINDOW_CLOSING and can close through cancel().
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        // Runs after jbInit so these resource texts replace its English defaults.
        this.setTitle(new mautil().magetResourceMsg("Dialog_Root"));
		jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
		jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
		jLabel1.setText(new mautil().magetResourceMsg("Dialog_RootPassword"));
 
		pack();
		setResizable(false);	           
       
    }
    private void jbInit() throws Exception {
        this.setTitle("Confirmation");
    	    
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(86);
        xYLayout1.setWidth(231);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_Root_jButtonOK_actionAdapter(this));
        jLabel1.setText("Password:");
        // Cancel gets two listeners: this dialog, whose actionPerformed acts only on the OK
        // button, and the adapter below, which closes the dialog.
        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new Dialog_Root_jButtonCancel_actionAdapter(this));
        // Pressing Enter in the password field fires an action event, so it submits just like OK.
        jPasswordField1.addActionListener(new java.awt.event.ActionListener()
	    {
	            public void actionPerformed(ActionEvent e)
	            {
	            	jPasswordField1_actionPerformed(e);
	                
	            }
	    });
       
        
        getContentPane().add(jPanel1, null);
        // A height of -1 lets XYLayout use the field's preferred height.
        jPanel1.add(jPasswordField1, new XYConstraints(98, 16, 120, -1));
        jPanel1.add(jButtonCancel, new XYConstraints(122, 54, 75, 24));
        jPanel1.add(jLabel1, new XYConstraints(11, 16, 84, 24));
        jPanel1.add(jButtonOK, new XYConstraints(32, 54, 75, 24));
        
        
    }
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    void cancel() {
        System.gc();
        
        dispose();
    }

    /**
     * Closes only for events from the OK button; other sources, including Cancel, are ignored
     * here.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonOK) {
            cancel();
        }
    }


    void jButtonCancel_actionPerformed(ActionEvent e) {
        cancel();  
    }

    void jButtonOK_actionPerformed(ActionEvent e) 
    {
    	apply_ok();
    }
    
    void jPasswordField1_actionPerformed(ActionEvent e) 
    {
       	apply_ok();  
    }

    // compares the entered password with the stored root password (config item 1304)
    void apply_ok()
    {
    	String s1=jPasswordField1.getText();
    	String s2=new mautil().magetDataString(Manager2.osName,1304,-1,Manager2.ViewBuffer);
    	
    	// Null on either side counts as empty, so an unset stored password matches an empty entry,
    	// e.g. null and "" grant administrator.
    	if (s1==null)
    		s1="";
    	if (s2==null)
    		s2="";
    	
		if (s2.equals(s1))
		{
			Manager2.administrator=true;
		}
		else
		{
			// A wrong entry also revokes administrator rights granted earlier.
			Manager2.administrator=false;
			javax.swing.JOptionPane.showMessageDialog(this, new mautil().magetResourceMsg("DialogRoot_ErrorPassword"), "Winpower", javax.swing.JOptionPane.ERROR_MESSAGE);
		}
		// The title is refreshed for Manager2.ViewBufferName in both outcomes before the dialog
		// closes.
		new mautil().maSetTitle(Manager2.ViewBufferName);
		cancel();
    	
    }
}
