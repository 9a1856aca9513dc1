/*
 * Edits proxy settings stored through mautil under Manager2.osName and Manager2.ViewBuffer. The
 * constructor builds the layout in jbInit, swaps in localized texts, loads each field from the
 * stored values and sets which controls are enabled. While the dialog is open, the two checkbox
 * handlers keep one rule: address, port and the authentication box are usable only with Use Proxy
 * ticked, and user, password and realm only when both boxes are ticked. OK writes back changed
 * values (the authentication flag always), then either sends group 11 through masnmputil when
 * ViewBuffer is nonzero or calls maWriteCFG, and closes the dialog.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Dialog_Proxy extends JDialog implements ActionListener {

    /**
     * Absolute layout for jPanel1; jbInit sizes it to 440 by 200 and places every control by pixel
     * position with XYConstraints.
     */
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JLabel jLabelProxyGroup = new JLabel();
    /**
     * Has no text; jbInit gives it an etched border and stretches it around the proxy controls so
     * it draws a group frame.
     */
    JLabel jLabelProxySpace = new JLabel();
    JCheckBox jCheckBoxUseProxy = new JCheckBox();
    JLabel jLabelIP = new JLabel();
    JLabel jLabelPort = new JLabel();
    JCheckBox jCheckBoxNeedAuth = new JCheckBox();
    JLabel jLabelUser = new JLabel();
    JLabel jLabelPassword = new JLabel();
    JLabel jLabelRealm = new JLabel();
    JTextField jTextFieldIP = new JTextField();
    JTextField jTextFieldPort = new JTextField();
    JTextField jTextFieldUser = new JTextField();
    JTextField jTextFieldRealm = new JTextField();
    /**
     * When disabled, its foreground is set to the dialog background so any stored password text
     * blends in; it is set back to black when enabled.
     */
    JPasswordField jTextPassword = new JPasswordField();
    
	public Dialog_Proxy(Frame parent)
	{
		super(parent);
		// Window events must be enabled for processWindowEvent to see WINDOW_CLOSING, which routes
		// the close box through cancel().
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	     try {
            // jbInit runs first so the localized texts set below replace its English defaults; a
            // failure there is only printed and construction goes on.
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
	     
	    // With a nonzero ViewBuffer, group 11 is requested through masnmputil before any field is
	    // read; OK sends the same group back with masetRemoteGroupData.
	    if (Manager2.ViewBuffer!=0)
		   new masnmputil().magetRemoteGroupData(11,0,0);
	    
	    setTitle(new mautil().magetResourceMsg("DialogEMailSettings"));
	    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
	    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
		jCheckBoxUseProxy.setText(new mautil().magetResourceMsg("Dialog_Proxy_Use"));
		jLabelProxyGroup.setText(new mautil().magetResourceMsg("Dialog_Proxy_Group"));
		jCheckBoxUseProxy.setText(new mautil().magetResourceMsg("Dialog_Proxy_Use"));
		jLabelIP.setText(new mautil().magetResourceMsg("Dialog_ManualIP"));
		jLabelPort.setText(new mautil().magetResourceMsg("Dialog_Proxy_Port"));
		jCheckBoxNeedAuth.setText(new mautil().magetResourceMsg("Dialog_Proxy_Auth"));
		jLabelUser.setText(new mautil().magetResourceMsg("Dialog_Proxy_User"));
		jLabelPassword.setText(new mautil().magetResourceMsg("Dialog_AuthPassword"));
		jLabelRealm.setText(new mautil().magetResourceMsg("Dialog_Proxy_Realm"));
		// config items 240..246 hold the proxy settings
		jTextFieldIP.setText(new mautil().magetDataString(Manager2.osName,241,-1,Manager2.ViewBuffer));
		// The port is stored as a number and shown as its decimal text, e.g. 8080 becomes "8080".
		int tmpInt=new mautil().magetDataInt(Manager2.osName,242,-1,Manager2.ViewBuffer);
		jTextFieldPort.setText(String.valueOf(tmpInt));
		jTextFieldUser.setText(new mautil().magetDataString(Manager2.osName,244,-1,Manager2.ViewBuffer));
		jTextPassword.setText(new mautil().magetDataString(Manager2.osName,245,-1,Manager2.ViewBuffer));
		jTextFieldRealm.setText(new mautil().magetDataString(Manager2.osName,246,-1,Manager2.ViewBuffer));
		// Item 240 is the use-proxy flag; only the value 1 ticks the box, so 0 or any other value
		// leaves it clear and disables address, port and the authentication box.
		tmpInt=new mautil().magetDataInt(Manager2.osName,240,-1,Manager2.ViewBuffer);
		if (tmpInt!=1)
		{
			jCheckBoxUseProxy.setSelected(false);
		    jTextFieldIP.setEnabled(false);
		    jLabelIP.setEnabled(false);
		    jTextFieldPort.setEnabled(false);
			jLabelPort.setEnabled(false);
			jCheckBoxNeedAuth.setEnabled(false);
		}
		else
		{
			jCheckBoxUseProxy.setSelected(true);		
		}
      
		// Item 243 is the authentication flag, read after 240 so the check below can combine both.
		tmpInt=new mautil().magetDataInt(Manager2.osName,243,-1,Manager2.ViewBuffer);
		if (tmpInt==1)
			jCheckBoxNeedAuth.setSelected(true);
		else
			jCheckBoxNeedAuth.setSelected(false);
    	
		// User, password and realm stay usable only when proxy use is on and the stored auth flag
		// is exactly 1; e.g. flags 1 and 0 disable them while the auth box itself stays enabled.
		if (!jCheckBoxUseProxy.isSelected() || tmpInt!=1)
		{
			jTextFieldUser.setEnabled(false);
			jLabelUser.setEnabled(false);
			jTextPassword.setEnabled(false);
			jTextPassword.setForeground(this.getBackground());
			jLabelPassword.setEnabled(false);
		    jTextFieldRealm.setEnabled(false);
			jLabelRealm.setEnabled(false);
			
		  
		}
		// Only an administrator can save; anyone else can still view the values and leave with
		// Cancel.
		if (Manager2.administrator)
			jButtonOK.setEnabled(true);
		else
			jButtonOK.setEnabled(false);
		
		// Sizes the dialog to the 440 by 200 panel after all texts are set, then fixes that size.
		pack();
		setResizable(false);
	}
	
	
    private void jbInit() throws Exception {
    	// English defaults set here are overwritten by the constructor with resource messages.
    	this.setTitle("Confirmation");
    	    
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(200);
        xYLayout1.setWidth(440);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        // OK and Cancel go through adapter classes that call back into jButtonOK_actionPerformed
        // and jButtonCancel_actionPerformed.
        jButtonOK.addActionListener(new Dialog_Proxy_jButtonOK_actionAdapter(this));
        jButtonCancel.setText("Cancel");
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.addActionListener(new Dialog_Proxy_jButtonCancel_actionAdapter(this));
        jLabelProxySpace.setBorder(BorderFactory.createEtchedBorder());
        jCheckBoxNeedAuth.setMnemonic('E');
        jCheckBoxNeedAuth.setText("Need Authtication");
        jCheckBoxNeedAuth.addActionListener(new java.awt.event.ActionListener() 
        	{
	            public void actionPerformed(ActionEvent e) 
	            {
	           	   jCheckBoxNeedAuth_actionPerformed(e);
	                
	            }
        	});
        jCheckBoxUseProxy.setMnemonic('U');
        jCheckBoxUseProxy.setText("Use Proxy");
        
        jCheckBoxUseProxy.addActionListener(new java.awt.event.ActionListener() 
    	{
	            public void actionPerformed(ActionEvent e) 
	            {
	           	   jCheckBoxUseProxy_actionPerformed(e);
	                
	            }
    	});
       
        jLabelPassword.setText("Password:");
        jLabelIP.setText("IP Address");
        jLabelPort.setText("Port");
        jLabelUser.setText("User name");
        jLabelPassword.setText("Password");
        jLabelRealm.setText("Realm");
        
        
        // Positions are x, y, width, height in pixels; the buttons sit on row 170, below the
        // framed area.
        getContentPane().add(jPanel1, null);
        jPanel1.add(jButtonCancel, new XYConstraints(260, 170, 80, 24));
        jPanel1.add(jButtonOK, new XYConstraints(100, 170, 80, 24));
        jPanel1.add(jLabelProxyGroup, new XYConstraints(15, 9, 120, 22));
        jPanel1.add(jCheckBoxUseProxy, new XYConstraints(15, 39, 279, 22));
        jPanel1.add(jLabelIP, new XYConstraints(15, 64, 80, 22));
        jPanel1.add(jTextFieldIP, new XYConstraints(100, 64, 120, 22));
        jPanel1.add(jLabelPort, new XYConstraints(240, 64, 40, 22));
        jPanel1.add(jTextFieldPort, new XYConstraints(280, 64, 60, 22));
        jPanel1.add(jCheckBoxNeedAuth, new XYConstraints(15, 94, 279, 22));
        jPanel1.add(jLabelUser, new XYConstraints(15, 119, 80, 22));
        jPanel1.add(jTextFieldUser, new XYConstraints(100, 119, 60, 22));
        jPanel1.add(jLabelPassword, new XYConstraints(180, 119, 60, 22));
        jPanel1.add(jTextPassword, new XYConstraints(240, 119, 60, 22));
        jPanel1.add(jLabelRealm, new XYConstraints(320, 119, 40, 22));
        jPanel1.add(jTextFieldRealm, new XYConstraints(360, 119, 60, 22));
        // Added last, so it has the highest index and Swing paints it beneath the controls over
        // it; the frame spans 9..429 across and 34..147 down.
        jPanel1.add(jLabelProxySpace, new XYConstraints(9, 34, 420, 113));
        
        
    }
    protected void processWindowEvent(WindowEvent e) {
        // Closing by the close box saves nothing; it takes the same path as Cancel before the
        // default handling runs.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    /**
     * Shared exit for Cancel, the close box and the end of OK; it disposes the dialog after asking
     * the JVM to collect garbage.
     */
    void cancel() {
        System.gc();
        dispose();
    }

    /**
     * Reacts only to events whose source is the Cancel button; any other source is ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonCancel) {
            cancel();
        }
    }


    void jButtonCancel_actionPerformed(ActionEvent e) {
        cancel();  
    }


    /**
     * Runs on each click of the authentication box and mirrors its new state onto user, password
     * and realm; clicks reach it only while the box is enabled, which needs Use Proxy.
     */
    void jCheckBoxNeedAuth_actionPerformed(ActionEvent e) 
    {
   	   
    	if (jCheckBoxNeedAuth.isSelected())
		{
		    jTextFieldUser.setEnabled(true);
		    jLabelUser.setEnabled(true);
		    jTextPassword.setEnabled(true);
		    // Black text shows the password characters again after the background-colored
		    // foreground used while disabled.
		    jTextPassword.setForeground(Color.black);
		    jLabelPassword.setEnabled(true);
		    jTextFieldRealm.setEnabled(true);
		    jLabelRealm.setEnabled(true);
		    
		}
	    else
		{
            jTextFieldUser.setEnabled(false);
	        jLabelUser.setEnabled(false);
	        jTextPassword.setEnabled(false);
	        jTextPassword.setForeground(this.getBackground());
	        jLabelPassword.setEnabled(false);
	        jTextFieldRealm.setEnabled(false);
		    jLabelRealm.setEnabled(false);
		  
		}
       
     
     
    }

    /**
     * Rebuilds the whole enabled state from both checkboxes, so turning Use Proxy back on restores
     * the user fields only if the auth box is still ticked.
     */
    void jCheckBoxUseProxy_actionPerformed(ActionEvent e) 
    {
 	   
 	if (jCheckBoxUseProxy.isSelected())
 	{
 		jTextFieldIP.setEnabled(true);
    	jLabelIP.setEnabled(true);
 		jTextFieldPort.setEnabled(true);
    	jLabelPort.setEnabled(true);
    	jCheckBoxNeedAuth.setEnabled(true);
    	if (jCheckBoxNeedAuth.isSelected())
	    {
		    jTextFieldUser.setEnabled(true);
	        jLabelUser.setEnabled(true);
	        jTextPassword.setEnabled(true);
	        jTextPassword.setForeground(Color.black);
	        jLabelPassword.setEnabled(true);
	        jTextFieldRealm.setEnabled(true);
	        jLabelRealm.setEnabled(true);
	  	    
	    }
        else
	    {
            jTextFieldUser.setEnabled(false);
	        jLabelUser.setEnabled(false);
	        jTextPassword.setEnabled(false);
	        jTextPassword.setForeground(this.getBackground());
	        jLabelPassword.setEnabled(false);
	        jTextFieldRealm.setEnabled(false);
		    jLabelRealm.setEnabled(false);
		  
	    }
 	}
 	else
 	{
        // Turning the proxy off disables every dependent control but keeps the auth box's ticked
        // state, so it comes back as it was.
        jTextFieldIP.setEnabled(false);
        jLabelIP.setEnabled(false);
        jTextFieldPort.setEnabled(false);
		jLabelPort.setEnabled(false);
		jCheckBoxNeedAuth.setEnabled(false);
		jTextFieldUser.setEnabled(false);
    	jLabelUser.setEnabled(false);
	    jTextPassword.setEnabled(false);
	    jTextPassword.setForeground(this.getBackground());
	    jLabelPassword.setEnabled(false);
	    jTextFieldRealm.setEnabled(false);
	    jLabelRealm.setEnabled(false);
	  
 	}
    
  
  
    }

    
    
   void jButtonOK_actionPerformed(ActionEvent e) 
   {
	   int tmpInt;
	  	   
	   // Use Proxy becomes 1 or 0 and is written to item 240 only if it differs from the stored
	   // value.
	   if (jCheckBoxUseProxy.isSelected())
		   tmpInt=1;
	   else
		   tmpInt=0;
	   
	   if (tmpInt!=new mautil().magetDataInt(Manager2.osName,240,-1,Manager2.ViewBuffer))	   	     
		     new mautil().masetData(Manager2.osName,240,tmpInt,"",(long)-1,Manager2.ViewBuffer);
            
	   // Text values are compared with the stored strings and written only on change; string items
	   // pass -1 in the number slot, number items pass "".
	   String string=jTextFieldIP.getText();
	   if (!string.equals(new mautil().magetDataString(Manager2.osName,241,-1,Manager2.ViewBuffer)))
			new mautil().masetData(Manager2.osName,241,-1,string,(long)-1,Manager2.ViewBuffer);
		
	   string=jTextFieldPort.getText();
  
	   // fall back to 8080 when the port is not a number
	   try
	   {
		   tmpInt=Integer.parseInt(string);
	   }
	   catch (Exception ee)
	   {
		   tmpInt=8080;
	   }
	   // A blank or non-numeric field such as "abc" ends up as 8080, e.g. "3128" stores 3128;
	   // either is then written only if it differs from item 242.
	   if ( tmpInt!=new mautil().magetDataInt(Manager2.osName,242,-1,Manager2.ViewBuffer))
	   		new mautil().masetData(Manager2.osName,242,tmpInt,"",(long)-1,Manager2.ViewBuffer);
	   
	   // The auth flag is written on every OK, even when unchanged.
	   if (jCheckBoxNeedAuth.isSelected())
		   new mautil().masetData(Manager2.osName,243,1,"",(long)-1,Manager2.ViewBuffer);
	   else
	       new mautil().masetData(Manager2.osName,243,0,"",(long)-1,Manager2.ViewBuffer);
      
	   // Password, user and realm are saved even when their controls are disabled, so values typed
	   // earlier are kept.
	   string= jTextPassword.getText();
	   if (!string.equals(new mautil().magetDataString(Manager2.osName,245,-1,Manager2.ViewBuffer)))
			new mautil().masetData(Manager2.osName,245,-1,string,(long)-1,Manager2.ViewBuffer);
		
	   string=jTextFieldUser.getText();
	   if (!string.equals(new mautil().magetDataString(Manager2.osName,244,-1,Manager2.ViewBuffer)))
			new mautil().masetData(Manager2.osName,244,-1,string,(long)-1,Manager2.ViewBuffer);
		
	   string=jTextFieldRealm.getText();
	   if (!string.equals(new mautil().magetDataString(Manager2.osName,246,-1,Manager2.ViewBuffer)))
			new mautil().masetData(Manager2.osName,246,-1,string,(long)-1,Manager2.ViewBuffer);
		
	   // Nonzero ViewBuffer sends group 11, the group loaded in the constructor; otherwise the
	   // config for osName is written with maWriteCFG.
	   if (Manager2.ViewBuffer!=0)
	    	new masnmputil().masetRemoteGroupData(11,-1);
       else
       {
    	  new mautil().maWriteCFG(Manager2.osName);
       }
	   // Closes only after the writes; an exception from any of them leaves the dialog open.
	   cancel();
   }

}
