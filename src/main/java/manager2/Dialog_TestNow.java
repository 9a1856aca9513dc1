/*
 * Shows a UPS self-test dialog offering three mutually exclusive tests: a 10-second test, a test
 * until the battery runs low, and a timed test of 1 to 99 minutes. The constructor builds the
 * layout with jbInit, then replaces its fixed captions with resource strings and disables the
 * options the current protocol cannot run. Pressing OK either hands the chosen mode to masnmputil
 * when Manager2.ViewBuffer is nonzero, or makes a sequence of mautil calls that read a UPS status
 * value and send a command string built from it. Cancel, OK and closing the window all end in
 * cancel(), which disposes the dialog.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

public class Dialog_TestNow extends JDialog implements ActionListener {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JRadioButton jRadioButtonType1 = new JRadioButton();
  JRadioButton jRadioButtonType2 = new JRadioButton();
  JRadioButton jRadioButtonType3 = new JRadioButton();
  JTextField jTextFieldTime2 = new JTextField();
  JScrollBar jScrollBarTime2 = new JScrollBar();
  JLabel jLabelMin = new JLabel();
  int scrollBarValueTime = 0;
  /**
   * Last scrollbar value seen by jScrollBarTime2_adjustmentValueChanged; only the direction of
   * change against it matters, not the absolute position.
   */
  int scrollBarValueTime2 = 0;
  int scrollBarValueMin = 0;
  JScrollBar jScrollBarDays = new JScrollBar();


  public Dialog_TestNow(Frame frame) {
    super(frame);
    // Needed so that processWindowEvent receives the close event and can route it through
    // cancel().
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      // jbInit must run first: it sets fixed English and Chinese captions that the resource
      // lookups below then overwrite.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
	setTitle((new mautil()).magetResourceMsg("DialogTestNow_Title"));

	jButtonOK.setText((new mautil()).magetResourceMsg("DialogOK"));
	jButtonCancel.setText((new mautil()).magetResourceMsg("DialogCancel"));
	jRadioButtonType1.setText((new mautil()).magetResourceMsg("DialogTestAdd_Test10"));
	jRadioButtonType2.setText((new mautil()).magetResourceMsg("DialogTestAdd_TestBatteryLow"));
	jRadioButtonType3.setText((new mautil()).magetResourceMsg("DialogTestAdd_Test"));
	jLabelMin.setText((new mautil()).magetResourceMsg("DialogTestAdd_Mins"));


	// Non-administrators can see the choices but cannot start a test; Cancel stays available.
	jButtonOK.setEnabled(Manager2.administrator );

	// these protocols only support the 10 second test
	if (Manager2.Protocol == 4 ||
	    Manager2.Protocol == 104  ||
	    Manager2.Protocol == 12  ||
	    Manager2.Protocol == 16 ) {
		// For these protocols only the 10-second option stays usable; jbInit has already selected
		// it, so OK still has a valid choice.
		jRadioButtonType2.setEnabled(false);
		jRadioButtonType3.setEnabled(false);
		jTextFieldTime2.setEditable(false);
		jScrollBarTime2.setEnabled(false);
		jLabelMin.setEnabled(false);
	}


	// Grouping makes the three radio buttons exclusive, so exactly one mode is selected when OK
	// runs.
	ButtonGroup buttonGroup1 = new ButtonGroup();
	buttonGroup1.add(jRadioButtonType1);
	buttonGroup1.add(jRadioButtonType2);
	buttonGroup1.add(jRadioButtonType3);
		


    // Sizes the dialog from the panel's preferred size, which xYLayout1 fixes in jbInit.
    pack();

    setResizable(false);

  }
  /**
   * Places every control at absolute XY coordinates and sets default captions; the constructor
   * relabels them afterwards.
   */
  private void jbInit() throws Exception  {
    setTitle("Confirmation");
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(147);
    xYLayout1.setWidth(400);
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setText("OK");
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_TestNow_jButtonOK_actionAdapter(this));
    // The dialog also listens on Cancel, but its actionPerformed ignores that source; the adapter
    // added below is what closes the dialog.
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_TestNow_jButtonCancel_actionAdapter(this));
    jRadioButtonType1.setSelected(true);
    jRadioButtonType1.setText("自我测试10秒");
    jRadioButtonType2.setText("自我测试至电池低电位");
    jRadioButtonType3.setText("自我测试");
    jLabelMin.setText("分钟");

    // The range of -1000 to 1000 only leaves the scrollbar room to move either way; the minute
    // count itself lives in the text field, not in the scrollbar.
    jScrollBarTime2.setUnitIncrement(-1);
    jScrollBarTime2.setMaximum(1000);
    jScrollBarTime2.setMinimum(-1000);
    jScrollBarTime2.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarTime2_adjustmentValueChanged(e);
      }
    });
    // Default duration for the timed test, in minutes.
    jTextFieldTime2.setText("10");
    this.getContentPane().add(jPanel1, null);
    jPanel1.add(jLabelMin, new XYConstraints(178, 78, 60, 24));
    jPanel1.add(jButtonOK, new XYConstraints(104, 116, 75, 24));
    jPanel1.add(jRadioButtonType1, new XYConstraints(10, 26, 290, 24));
    jPanel1.add(jRadioButtonType2, new XYConstraints(10, 52, 390, 24));
    jPanel1.add(jRadioButtonType3, new XYConstraints(10, 78, 120, 24));
    jPanel1.add(jTextFieldTime2, new XYConstraints(130, 78, 30, 24));
    jPanel1.add(jScrollBarTime2, new XYConstraints(160, 78, 12, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(222, 116, 75, 24));
  }
  protected void processWindowEvent(WindowEvent e) {
    // Closing from the title bar takes the same path as Cancel, so nothing is sent to the UPS.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
	}
  /**
   * Shared exit for every button path; it disposes the dialog and sends nothing itself.
   */
  void cancel() {
    System.gc();
    dispose();
  }
  /**
   * Only jButtonOK as the source closes the dialog; any other source is ignored.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

  /**
   * Sends the selected test and closes the dialog, except when the timed test's minutes fail
   * validation, where it warns and stays open. In local mode each branch writes code 112 with a
   * mode value (8, 9 or 10), reads status item 2204, appends that status in hex to the command,
   * writes the command with code 119, then records item 604 through masetUPSInfoData.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
    String addMinutestms = "";

	int upsIndex = Manager2.selUPSIndex;

	// These protocols always address unit index 0 instead of the selected UPS.
	if (Manager2.Protocol == 8 ||
	    Manager2.Protocol == 17 ||
	    Manager2.Protocol == 9) 
		upsIndex = 0;

    if (jRadioButtonType1.isSelected()) {
        // A nonzero ViewBuffer sends through masnmputil with mode 0 and an empty minutes string;
        // otherwise the command is sent locally.
        if (Manager2.ViewBuffer != 0) {
            (new masnmputil()).masetRemoteTestNow(0,addMinutestms, Manager2.selPortIndex, upsIndex);
        }
        else {
            (new mautil()).masetData(Manager2.osName, 112,8, "", Manager2.selPortIndex, Manager2.ViewBuffer);
            int UPSStatus = (new mautil()).magetDataIntExt(Manager2.osName, 2204,Manager2.selPortIndex,0,upsIndex);
            String cmdStr = "T";
            String hexStatus;
            try {
                hexStatus = Integer.toHexString(UPSStatus).toUpperCase();
            } catch (Exception ex) {
                hexStatus = "";
            }

            // A status from 0 to 255 is appended as two hex digits after a comma: 5 gives "T,05"
            // and 42 gives "T,2A"; negative or larger values leave plain "T", and protocol 9 never
            // gets the suffix.
            if ( Manager2.Protocol != 9  ) {
                if ( UPSStatus  >= 0 && UPSStatus  < 0x10 ) {
                    cmdStr +=  ",0";
                    cmdStr +=  hexStatus;
                }
                else if (UPSStatus >= 0x10 && UPSStatus  < 0x100)  {
                    cmdStr +=  ",";
                    cmdStr +=  hexStatus;
                }
            }

            (new mautil()).masetData(Manager2.osName, 119,-1,cmdStr, Manager2.selPortIndex, 0);
            (new mautil()).masetUPSInfoData(Manager2.osName,604,1,"",-1,Manager2.selPortIndex,upsIndex,-1,Manager2.ViewBuffer);

        }

    }
    else if (jRadioButtonType2.isSelected()) {
        // Same flow as the 10-second test, with mode 1, local mode value 9 and base command "TL";
        // status 0x1F gives "TL,1F".
        if (Manager2.ViewBuffer != 0) {
            (new masnmputil()).masetRemoteTestNow(1,addMinutestms, Manager2.selPortIndex, upsIndex);
        }
        else {
            (new mautil()).masetData(Manager2.osName, 112,9, "", Manager2.selPortIndex, Manager2.ViewBuffer);
            int UPSStatus = (new mautil()).magetDataIntExt(Manager2.osName, 2204,Manager2.selPortIndex,0,upsIndex);
            String cmdStr = "TL";
            String hexStatus;
            try {
                hexStatus = Integer.toHexString(UPSStatus).toUpperCase();
            } catch (Exception ex) {
                hexStatus = "";
            }

            if ( Manager2.Protocol != 9  ) {
                if ( UPSStatus  >= 0 && UPSStatus  < 0x10 ) {
                    cmdStr +=  ",0";
                    cmdStr +=  hexStatus;
                }
                else if (UPSStatus >= 0x10 && UPSStatus  < 0x100)  {
                    cmdStr +=  ",";
                    cmdStr +=  hexStatus;
                }
            }

            
            (new mautil()).masetData(Manager2.osName, 119,-1,cmdStr, Manager2.selPortIndex, 0);
            (new mautil()).masetUPSInfoData(Manager2.osName,604,1,"",-1,Manager2.selPortIndex,upsIndex,-1,Manager2.ViewBuffer);

        }

    }
    else if (jRadioButtonType3.isSelected()) {
			// The timed test accepts whole minutes from 1 to 99; a non-numeric entry and an
			// out-of-range value show the same warning and return without closing.
			int testMin = 0;
			String text = jTextFieldTime2.getText();
			try {
				testMin = Integer.parseInt(text);
			} catch (NumberFormatException nfe) {
				text = jLabelMin.getText() + (new mautil()).magetResourceMsg("Warn_OutRange1");
				text += "(";
				text += "1";
				text += " ~ ";
				text += "99";
				text += jLabelMin.getText();
				text += ").";

    			JOptionPane.showMessageDialog(this, text, "Winpower", JOptionPane.WARNING_MESSAGE);
				return;
			}

			if (testMin > 99 || testMin < 1 ) { // test min is minitues, and max is 99 minutes
				text = jLabelMin.getText() + (new mautil()).magetResourceMsg("Warn_OutRange1");
				text += "(";
				text += "1";
				text += " ~ ";
				text += "99";
				text += jLabelMin.getText();
				text += ").";
    			JOptionPane.showMessageDialog(this, text, "Winpower", JOptionPane.WARNING_MESSAGE);

				return;
			}

		
    	text = jTextFieldTime2.getText() ;

    	// Pads a one-digit entry to two characters: "5" becomes "T05" and "45" becomes "T45"; the
    	// raw text is used, so "05" also gives "T05".
    	if (text.length() == 1) {
    		text = "T0" + text;
    	}
    	else  {
    		text = "T" + text;
    	}


		// Remote mode passes the prefixed minutes string, for example "T05", with mode 2.
		if (Manager2.ViewBuffer != 0) {
          (new masnmputil()).masetRemoteTestNow(2,text, Manager2.selPortIndex, upsIndex);
   	    }
        else {

          (new mautil()).masetData(Manager2.osName, 112,10, "", Manager2.selPortIndex, Manager2.ViewBuffer);
          int UPSStatus = (new mautil()).magetDataIntExt(Manager2.osName, 2204,Manager2.selPortIndex,0,upsIndex);
          String cmdStr;
          String hexStatus;
          try {
              hexStatus = Integer.toHexString(UPSStatus).toUpperCase();
          } catch (Exception ex) {
              hexStatus = "";
          }
          
          // The minutes command takes the place of the "T" base used by the other branches, so
          // status 7 with 5 minutes yields "T05,07".
          cmdStr =  text ;

          if ( Manager2.Protocol != 9  ) {
              if ( UPSStatus  >= 0 && UPSStatus  < 0x10 ) {
                  cmdStr +=  ",0";
                  cmdStr +=  hexStatus;
              }
              else if (UPSStatus >= 0x10 && UPSStatus  < 0x100)  {
                  cmdStr +=  ",";
                  cmdStr +=  hexStatus;
              }
          }

          

          (new mautil()).masetData(Manager2.osName, 119,-1,cmdStr, Manager2.selPortIndex, 0);
          (new mautil()).masetUPSInfoData(Manager2.osName,604,1,"",-1,Manager2.selPortIndex,upsIndex,-1,Manager2.ViewBuffer);

   	    }

    }

    // Reached after every branch that sends; the timed-test warnings return earlier and leave the
    // dialog open.
    cancel();
  }

  /**
   * Steps the minutes field by one for each scrollbar movement, using the direction relative to
   * the last seen value and clamping to 1..99. A field that does not parse restarts at 10, so
   * "abc" followed by a step up shows 11.
   */
  void jScrollBarTime2_adjustmentValueChanged(AdjustmentEvent e) {
	String text = jTextFieldTime2.getText() ;
	int value = 0;

	try {
		value = Integer.parseInt(text);
	} catch (NumberFormatException e2) {
	  text = "10";
	  value = 10;
	}
	int nownum = jScrollBarTime2.getValue();
	if(nownum > scrollBarValueTime2)
	{
		value++;
		// At 99 a further step up stays 99.
		if (value > 99) value = 99;
	}
	else if(nownum < scrollBarValueTime2)
	{
		value--;
		// At 1 a further step down stays 1.
		if (value < 1) value = 1;
	}
	new String() ;
	text = String.valueOf(value);
	jTextFieldTime2.setText(text);
	// Remembered so the next event can tell which way the scrollbar moved.
	scrollBarValueTime2 = nownum;
  }

}
