package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** 
Dialog window to show warning messages.
It appears if there is some warning message.
*/
public class Dialog_Warn extends JDialog implements ActionListener
{
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JLabel jLabel1 = new JLabel();
	String  warnString;

    /** 
    Constructor with Frame as parents.
    @param parent Indicates the parent Frame of this warning dialog.
 	@param sTitle Indicates the title of this warning dialog.
    @param sMessages Indicates the message of this warning dialog.
    */
    public Dialog_Warn(Frame parent, String sTitle, String sMessages) {
        super(parent);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		warnString = sMessages;
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // Runs after jbInit so the given title replaces the placeholder set there.
        this.setTitle(sTitle);
		mautil maultSup = new mautil();
		// Replaces the fixed "OK" text from jbInit with the localized resource string.
		jButtonOK.setText(maultSup.magetResourceMsg("DialogOK"));
    	// Replaces the placeholder label text from jbInit with the real message.
    	jLabel1.setText(sMessages);
        // Packs after sizing so the XYLayout width and height from jbInit set the dialog size.
        pack();
		setResizable(false);
    }

    /** 
    Constructor with Dialog as parents.
    @param parent Indicates the parent Dialog of this warning dialog.
 	@param sTitle Indicates the title of this warning dialog.
    @param sMessages Indicates the message of this warning dialog.
    */
    public Dialog_Warn(Dialog parent, String sTitle, String sMessages) {
        super(parent);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		warnString = sMessages;
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        this.setTitle(sTitle);
		mautil maultSup = new mautil();
		jButtonOK.setText(maultSup.magetResourceMsg("DialogOK"));
    	jLabel1.setText(sMessages);
        pack();
		setResizable(false);
    }
	
    /**
    Component initialization.
    @exception Exception Error when initialization.
    */
    private void jbInit() throws Exception {
        this.setTitle("Confirmation");
        jPanel1.setLayout(xYLayout1);
		int tmpInt1 = 0;
		int iWidth = 0;
		// Width grows with message length, so a null message makes this throw; the constructor
		// only prints that.
		iWidth = warnString.length();
    	xYLayout1.setHeight(86);
		// Six pixels per character plus a margin, floored at 380; e.g. 100 characters gives 20 +
		// 600 = 620.
		tmpInt1 = 20 + ( iWidth * 6 );
		if ( tmpInt1 < 380 )
			tmpInt1 = 380;
    	xYLayout1.setWidth(tmpInt1);
        jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_Warn_jButtonOK_actionAdapter(this));
        jLabel1.setText("Do you want to pause counting down?");
        getContentPane().add(jPanel1, null);
        // The label spans the layout width less ten pixels, so long messages stay on one line.
        jPanel1.add(jLabel1, new XYConstraints(7, 8, tmpInt1 - 10, 31));
		// Button x is roughly centred from the message length, floored at 130; e.g. 100 characters
		// gives 300 - 22 = 278.
		tmpInt1 = ( iWidth * 3 ) - 22;
		if ( tmpInt1 < 130 )
			tmpInt1 = 130;
		jPanel1.add(jButtonOK, new XYConstraints(tmpInt1, 48, 75, 24));
    }
    /** 
    Processes window events; closing the window cancels the dialog.
    @param e Indicates the window event.
    */
    protected void processWindowEvent(WindowEvent e) {
        // Closing the window disposes it just like pressing OK, so both paths share cancel().
        if(e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }
	/** 
	Cancels the warn dialog.
	*/
    void cancel() {
		System.gc();
		dispose();
    }
    /** 
    Invoked when an action occurs.
    @param e Indicates action event.
    */
    public void actionPerformed(ActionEvent e) { 
        // Only the OK button is acted on; other sources are ignored.
        if(e.getSource() == jButtonOK) cancel();
    }
    /** 
    Invoked when jButtonCancel action occurs.
    @param e Indicates action event.
    */
    void jButtonCancel_actionPerformed(ActionEvent e) { cancel(); }
	/** 
	Invoked when jButtonOK action occurs.
    @param e Indicates action event.
    */
    void jButtonOK_actionPerformed(ActionEvent e) { cancel(); }
}
