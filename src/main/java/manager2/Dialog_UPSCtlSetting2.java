/*
 * Shows a small dialog with a single checkbox that, when ticked and confirmed, sends one UPS
 * control request. The constructor runs jbInit for layout and default captions, then swaps in
 * resource strings and enables OK only for administrators. OK sends through masnmputil when
 * Manager2.ViewBuffer is nonzero or through mautil otherwise, and every path ends in cancel(),
 * which disposes the dialog.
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
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Dialog_UPSCtlSetting2 extends JDialog implements ActionListener {
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabelAudibleGroup = new JLabel();
	JCheckBox jCheckBoxBatAlarm = new JCheckBox();
	JLabel jLabelAudibleSpace = new JLabel();


	public Dialog_UPSCtlSetting2(Frame frame) {
    super(frame);
    // Lets processWindowEvent see the close event, so closing the window behaves like Cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      // Runs before the resource lookups below, which overwrite the fixed captions set there.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
	setTitle((new mautil()).magetResourceMsg("Dialog_UPSCtlPara"));

	jButtonOK.setText((new mautil()).magetResourceMsg("DialogOK"));
	jButtonCancel.setText((new mautil()).magetResourceMsg("DialogCancel"));
	jLabelAudibleGroup.setText((new mautil()).magetResourceMsg("Dialog_UPSCTL_Audible"));
	jCheckBoxBatAlarm.setText((new mautil()).magetResourceMsg("Dialog_UPSCTL_BatAudibleChg"));


	jButtonOK.setEnabled(Manager2.administrator );
	// The checkbox starts cleared on each opening, so OK sends nothing unless the user ticks it.
	jCheckBoxBatAlarm.setSelected(false);

    pack();
	
    setResizable(false);

  }
  private void jbInit() throws Exception  {
    setTitle("UPS Control Parameters");
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(520);
    xYLayout1.setHeight(150);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    // Tab focus alternates between the two buttons.
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_UPSCtlSetting2_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setNextFocusableComponent(jButtonOK);
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_UPSCtlSetting2_jButtonCancel_actionAdapter(this));

    // Etched bordered label used as a frame around the checkbox; it is added to the panel after
    // the checkbox, so Swing paints it underneath.
    jLabelAudibleSpace.setBorder(BorderFactory.createEtchedBorder());
   
    jCheckBoxBatAlarm.setSelected(false);

    this.getContentPane().add(jPanel1, null);
    jPanel1.add(jLabelAudibleGroup, new XYConstraints(12, 12, 470, 23));
    jPanel1.add(jCheckBoxBatAlarm, new XYConstraints(17, 46, 500, 23));
    jPanel1.add(jLabelAudibleSpace, new XYConstraints(9, 30, 510, 70));
    jPanel1.add(jButtonCancel, new XYConstraints(290, 110, 80, 24));
    jPanel1.add(jButtonOK, new XYConstraints(150, 110, 80, 24));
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
   * Only reacts to jButtonCancel as a source; jbInit registers the adapters, not this dialog, on
   * the buttons.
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
   * An unticked checkbox sends nothing in either mode, and the dialog still closes.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
  	
  	boolean changeCTLFlag = false;
  	
  	if (jCheckBoxBatAlarm.isSelected()) {
  	   changeCTLFlag = true;
  	}

    if (Manager2.ViewBuffer != 0)  {
    
    	// Remote mode sends the request through masnmputil with the selected port index.
    	if (changeCTLFlag) {
    		(new masnmputil()).masetRemoteCTLAlarm(0,Manager2.selPortIndex, 0);
    	}
    	
    }
    else {//local exe

     	// Local mode writes code 112 with value 0, the same call the self-test dialog makes with 8
     	// to 10 for its tests.
     	if (changeCTLFlag) {
    		(new mautil()).masetData(Manager2.osName, 112, 0,
 					"", Manager2.selPortIndex, Manager2.ViewBuffer);
    	}
    }
    cancel();
  }

}
