/*
 * Edits a UPS's input frequency and voltage windows and seven on/off options. It reads the current
 * values through mautil when the dialog is built and writes them back when OK is pressed. The
 * constructor first builds the fixed-position layout in jbInit. It then picks the allowed ranges
 * from item 508 and from the stored low frequency (item 713), narrows them further under protocol
 * 9, and fills the fields. The range limits are state shared by several handlers: the scroll-bar
 * handlers, the Enter handlers on the text fields and the OK handler all clamp against them. OK
 * stores each value with masetUPSInfoData and also sends one combined command string, through
 * masnmputil or mautil depending on Manager2.ViewBuffer.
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
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

/**
 * Keeps every widget as a field so that the constructor, jbInit and the event handlers can all
 * reach it. Closing the window and pressing Cancel both end in cancel().
 */
public class Dialog_UPSCtlSetting extends JDialog implements ActionListener {
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();

  JLabel jLabelInputFreqRange = new JLabel();
  JLabel jLabelInputVoltRange = new JLabel();

  JLabel jLabelFreqLowLimit = new JLabel();
  JLabel jLabelVoltLowLimit = new JLabel();
  JLabel jLabelFreqHighLimit = new JLabel();
  JLabel jLabelVoltHighLimit = new JLabel();

  JLabel jLabelFreqLowLimit2 = new JLabel();
  JLabel jLabelVoltLowLimit2 = new JLabel();
  JLabel jLabelFreqHighLimit2 = new JLabel();
  JLabel jLabelVoltHighLimit2 = new JLabel();

	JTextField jTextFieldLowFreq = new JTextField();
	JTextField jTextFieldHighFreq = new JTextField();
	JTextField jTextFieldLowVolt = new JTextField();
	JTextField jTextFieldHighVolt = new JTextField();

	JScrollBar jScrollBarLowFreq = new JScrollBar();
	JScrollBar jScrollBarHighFreq = new JScrollBar();
	JScrollBar jScrollBarLowVolt = new JScrollBar();
	JScrollBar jScrollBarHighVolt = new JScrollBar();

	JLabel jLabelPanelGroup = new JLabel();
  JLabel jLabelPanelSpace = new JLabel();
  JLabel jLabelPanelKeyOn = new JLabel();
  JLabel jLabelPanelKeyOff = new JLabel();
  JLabel jLabelPanelKeyOn2 = new JLabel();
  JLabel jLabelPanelKeyOff2 = new JLabel();
  JRadioButton jRadioButtonKeyOnYes = new JRadioButton();
  JRadioButton jRadioButtonKeyOnNo = new JRadioButton();
  JRadioButton jRadioButtonKeyOffYes = new JRadioButton();
  JRadioButton jRadioButtonKeyOffNo = new JRadioButton();
  /**
   * Each Yes/No or On/Off pair shares one ButtonGroup, so selecting one button clears the other.
   * The pairs join their groups only at the end of the constructor.
   */
  ButtonGroup buttonTypeKeyOn = new ButtonGroup();
  ButtonGroup buttonTypeKeyOff = new ButtonGroup();
  JLabel jLabelAudibleGroup = new JLabel();
  JLabel jLabelAlarmBypass = new JLabel();
  JLabel jLabelAlarmBattery = new JLabel();
  JRadioButton jRadioButtonBypassAlarmOn = new JRadioButton();
  JRadioButton jRadioButtonBypassAlarmOff = new JRadioButton();
  JRadioButton jRadioButtonBatAlarmOn = new JRadioButton();
  JRadioButton jRadioButtonBatAlarmOff = new JRadioButton();
  ButtonGroup buttonTypeBypassAlarm = new ButtonGroup();
  ButtonGroup buttonTypeBatAlarm = new ButtonGroup();
  JLabel jLabelAudibleSpace = new JLabel();
  JLabel jLabelOperationGroup = new JLabel();
  JLabel jLabelOperationSpace = new JLabel();
  JLabel jLabelOperationReboot = new JLabel();
  JLabel jLabelOperationBypass = new JLabel();
  JLabel jLabelFanLockCheck = new JLabel();
  JRadioButton jRadioButtonBypassOn = new JRadioButton();
  JRadioButton jRadioButtonBypassOff = new JRadioButton();
  JRadioButton jRadioButtonRebootOn = new JRadioButton();
  JRadioButton jRadioButtonRebootOff = new JRadioButton();
  JRadioButton jRadioButtonFanLockCheckE = new JRadioButton();
  JRadioButton jRadioButtonFanLockCheckD = new JRadioButton();
  ButtonGroup buttonTypeBypass = new ButtonGroup();
  ButtonGroup buttonTypeReboot = new ButtonGroup();
  ButtonGroup buttonFanLockCheck = new ButtonGroup();

  /**
   * Holds the last value each scroll bar reported. A handler compares the bar's new value with
   * this one to decide the step direction, then stores the new value.
   */
  int scrollBarFreqLow = 0;
  int scrollBarFreqHigh = 0;
  int scrollBarVoltLow = 0;
  int scrollBarVoltHigh = 0;
  /**
   * iVoltType is item 508 and chooses one of three voltage range sets: 1, 2, or any other value.
   * iFreqType is 1 when item 713 is 500 or more and 0 otherwise, so 460 gives 0 and 560 gives 1.
   */
  int iVoltType = 0;
  int iFreqType = 0;
  /**
   * Frequency limits and defaults are in tenths, so 400 is shown as 40.0. Voltage limits are whole
   * units. These starting values stand only when iVoltType is neither 1 nor 2, and for frequency
   * only when iFreqType is 0 without protocol 9; the constructor overwrites them in the other
   * cases.
   */
  int MIN_LOW_FREQ = 400;
  int MAX_LOW_FREQ = 490;
  int DEF_LOW_FREQ = 460;
  int MIN_HIGH_FREQ = 510;
  int MAX_HIGH_FREQ = 600;
  int DEF_HIGH_FREQ = 540;
  int MIN_LOW_VOLT = 80;
  int MAX_LOW_VOLT = 219;
  int DEF_LOW_VOLT = 80;
  int MIN_HIGH_VOLT = 221;
  int MAX_HIGH_VOLT = 286;
  int DEF_HIGH_VOLT = 264;
  /**
   * Index passed to every item read and write in this dialog: 0 under protocol 9, otherwise
   * Manager2.selUPSIndex.
   */
  int tmpIndex;
  JButton jButtonDefault = new JButton();

  public Dialog_UPSCtlSetting(Frame parent) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try  {
      // jbInit must run first, because it creates the layout and sets the placeholder texts that
      // the resource lookups below replace.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    // Under protocol 9 the dialog always addresses index 0, whatever UPS is selected.
    if (Manager2.Protocol == 9)
      tmpIndex = 0;
    else
      tmpIndex = Manager2.selUPSIndex;

    // With a non-zero ViewBuffer, group 23 is requested through masnmputil before any item below
    // is read.
    if (Manager2.ViewBuffer != 0) {
      new masnmputil().magetRemoteGroupData(23, Manager2.selPortIndex, tmpIndex);
    }

    // Each visible text is looked up by key with magetResourceMsg; the same key can serve several
    // widgets, such as the Yes and No buttons.
    setTitle(new mautil().magetResourceMsg("Dialog_UPSCtlPara"));
    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
    jButtonDefault.setText(new mautil().magetResourceMsg("DialogDefault"));

    jLabelInputFreqRange.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_FreqRange"));
    jLabelInputVoltRange.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_VoltRange"));

    jLabelFreqLowLimit.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_LowLimitFreq"));
    jLabelFreqHighLimit.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_HighLimitFreq"));
    jLabelVoltLowLimit.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_LowLimitVolt"));
    jLabelVoltHighLimit.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_HighLimitVolt"));

    jLabelFreqLowLimit2.setText(new mautil().magetResourceMsg("MainLayout5Hz"));
    jLabelFreqHighLimit2.setText(new mautil().magetResourceMsg("MainLayout5Hz"));
    jLabelVoltLowLimit2.setText(new mautil().magetResourceMsg("MainBatteryV"));
    jLabelVoltHighLimit2.setText(new mautil().magetResourceMsg("MainBatteryV"));

    jLabelPanelGroup.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Panel"));
    jLabelPanelKeyOff.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_OFFKey1"));
    jLabelPanelKeyOn.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_ONKey1"));
    jLabelPanelKeyOff2.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_OFFKey2"));
    jLabelPanelKeyOn2.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_ONKey2"));
    jRadioButtonKeyOnYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
    jRadioButtonKeyOnNo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
    jRadioButtonKeyOffYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
    jRadioButtonKeyOffNo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));

    jLabelAudibleGroup.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Audible"));
    jLabelAlarmBypass.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_BypassAudible"));
    jLabelAlarmBattery.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_BatAudible"));
    jRadioButtonBypassAlarmOn.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_On"));
    jRadioButtonBypassAlarmOff.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Silent"));
    jRadioButtonBatAlarmOn.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_On"));
    jRadioButtonBatAlarmOff.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Silent"));

    jLabelOperationGroup.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Operation"));
    jLabelOperationReboot.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_RebootOn"));
    jLabelOperationBypass.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_BypassOn"));
    jLabelFanLockCheck.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_FanLockCheck"));
    jRadioButtonRebootOn.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
    jRadioButtonRebootOff.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
    jRadioButtonBypassOn.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
    jRadioButtonBypassOff.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
    jRadioButtonFanLockCheckE.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
    jRadioButtonFanLockCheckD.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));

    // Item 713 is read here only to choose the frequency family; it is read again further down to
    // fill the low-frequency field.
    iVoltType = new mautil().magetUPSInfoInt(Manager2.osName, 508, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    int tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 713, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    if (tmpInt < 500)
      iFreqType     = 0;
    else
      iFreqType = 1;

    String tmpString;

    // Each range label keeps its text up to the first '(' and has the new range appended. A label
    // with no '(' keeps its resource text, but the limits below change anyway. For example, with
    // type 1 a typed low voltage of 120 is clamped to 140.
    if (iVoltType == 1) {
      tmpInt = jLabelVoltLowLimit.getText().indexOf("(", 0);
      if (tmpInt != -1) {
        tmpString = jLabelVoltLowLimit.getText().substring(0, tmpInt) + "(140 -- 209)";
        jLabelVoltLowLimit.setText(tmpString);
      }
      tmpInt = jLabelVoltHighLimit.getText().indexOf("(", 0);
      if (tmpInt != -1) {
        tmpString = jLabelVoltHighLimit.getText().substring(0, tmpInt) + "(231 -- 261)";
        jLabelVoltHighLimit.setText(tmpString);
      }
      MIN_LOW_VOLT = 140;
      MAX_LOW_VOLT = 209;
      DEF_LOW_VOLT = 176;
      MIN_HIGH_VOLT = 231;
      MAX_HIGH_VOLT = 261;
      DEF_HIGH_VOLT = 261;
    }
    else if (iVoltType == 2) {
      tmpInt = jLabelVoltLowLimit.getText().indexOf("(", 0);
      if (tmpInt != -1) {
        tmpString = jLabelVoltLowLimit.getText().substring(0, tmpInt) + "(40 -- 110)";
        jLabelVoltLowLimit.setText(tmpString);
      }
      tmpInt = jLabelVoltHighLimit.getText().indexOf("(", 0);
      if (tmpInt != -1) {
        tmpString = jLabelVoltHighLimit.getText().substring(0, tmpInt) + "(110 -- 132)";
        jLabelVoltHighLimit.setText(tmpString);
      }
      MIN_LOW_VOLT = 40;
      MAX_LOW_VOLT = 110;
      DEF_LOW_VOLT = 50;
      MIN_HIGH_VOLT = 110;
      MAX_HIGH_VOLT = 132;
      DEF_HIGH_VOLT = 132;
    }
    
    // In the 500-and-above family, protocol 9 uses narrower windows: low 56.0 to 59.0 and high
    // 61.0 to 64.0, instead of 50.0 to 59.0 and 61.0 to 70.0.
    if (iFreqType == 1) {
      tmpInt = jLabelFreqLowLimit.getText().indexOf("(", 0);
      if (tmpInt != -1) {
        if(Manager2.Protocol == 9)
          tmpString = jLabelFreqLowLimit.getText().substring(0, tmpInt) + "(56.0 -- 59.0)";
        else
          tmpString = jLabelFreqLowLimit.getText().substring(0, tmpInt) + "(50.0 -- 59.0)";  
        jLabelFreqLowLimit.setText(tmpString);
      }
      tmpInt = jLabelFreqHighLimit.getText().indexOf("(", 0);
      if (tmpInt != -1) {
        if(Manager2.Protocol == 9)
          tmpString = jLabelFreqHighLimit.getText().substring(0, tmpInt) + "(61.0 -- 64.0)";
        else
          tmpString = jLabelFreqHighLimit.getText().substring(0, tmpInt) + "(61.0 -- 70.0)";  
        jLabelFreqHighLimit.setText(tmpString);
      }
      if(Manager2.Protocol == 9) {
        MIN_LOW_FREQ = 560;
        MAX_LOW_FREQ = 590;
        DEF_LOW_FREQ = 560;
        MIN_HIGH_FREQ = 610;
        MAX_HIGH_FREQ = 640;
        DEF_HIGH_FREQ = 640;
      }
      else {
        MIN_LOW_FREQ = 500;
        MAX_LOW_FREQ = 590;
        DEF_LOW_FREQ = 560;
        MIN_HIGH_FREQ = 610;
        MAX_HIGH_FREQ = 700;
        DEF_HIGH_FREQ = 640;
      }
    }
    else {
    	// In family 0 only protocol 9 changes anything. Raising MIN_LOW_FREQ from 400 to 460 and
    	// lowering MAX_HIGH_FREQ from 600 to 540 gives the windows 46.0 to 49.0 and 51.0 to 54.0,
    	// matching the relabelled text. Without protocol 9 the starting limits and the resource
    	// labels stay as they are.
    	if(Manager2.Protocol == 9) {
      	tmpInt = jLabelFreqLowLimit.getText().indexOf("(", 0);
      	if (tmpInt != -1) {
        	tmpString = jLabelFreqLowLimit.getText().substring(0, tmpInt) + "(46.0 -- 49.0)";
		        jLabelFreqLowLimit.setText(tmpString);
      	}
      	tmpInt = jLabelFreqHighLimit.getText().indexOf("(", 0);
      	if (tmpInt != -1) {
        	tmpString = jLabelFreqHighLimit.getText().substring(0, tmpInt) + "(51.0 -- 54.0)";
		        jLabelFreqHighLimit.setText(tmpString);
      	}
      	MIN_LOW_FREQ = 460;
    	  MAX_HIGH_FREQ = 540; 
    	}
    }

    // Only administrators can apply changes; Cancel and Default stay usable for everyone.
    jButtonOK.setEnabled(Manager2.administrator);

    // Frequencies are stored in tenths and shown with one decimal: 475 becomes "47" + "." + "5",
    // giving "47.5".
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 713, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    tmpString = String.valueOf(tmpInt/10) + ".";
    tmpString = tmpString + String.valueOf(tmpInt%10);
    jTextFieldLowFreq.setText(tmpString);

    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 714, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    tmpString = String.valueOf(tmpInt/10) + ".";
    tmpString = tmpString + String.valueOf(tmpInt%10);
    jTextFieldHighFreq.setText(tmpString);

    // Voltages are stored and shown as plain whole numbers.
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 715, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    tmpString = String.valueOf(tmpInt);
    jTextFieldLowVolt.setText(tmpString);

    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 716, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    tmpString = String.valueOf(tmpInt);
    jTextFieldHighVolt.setText(tmpString);

    // A flag item equal to 1 selects the first button of its pair (Yes or On); any other value
    // selects the second. Both buttons are set explicitly because the pair is not yet in a
    // ButtonGroup.
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 717, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    if(tmpInt == 1) {
      jRadioButtonKeyOffYes.setSelected(true);
      jRadioButtonKeyOffNo.setSelected(false);
    }
    else {
      jRadioButtonKeyOffYes.setSelected(false);
      jRadioButtonKeyOffNo.setSelected(true);
    }
    
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 718, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    if(tmpInt == 1) {
      jRadioButtonKeyOnYes.setSelected(true);
      jRadioButtonKeyOnNo.setSelected(false);
    }
    else {
      jRadioButtonKeyOnYes.setSelected(false);
      jRadioButtonKeyOnNo.setSelected(true);
    }
    
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 719, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    if(tmpInt == 1) {
      jRadioButtonBypassAlarmOn.setSelected(true);
      jRadioButtonBypassAlarmOff.setSelected(false);
    }
    else {
      jRadioButtonBypassAlarmOn.setSelected(false);
      jRadioButtonBypassAlarmOff.setSelected(true);
    }

    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 720, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    if(tmpInt == 1) {
      jRadioButtonBatAlarmOn.setSelected(true);
      jRadioButtonBatAlarmOff.setSelected(false);
    }
    else {
      jRadioButtonBatAlarmOn.setSelected(false);
      jRadioButtonBatAlarmOff.setSelected(true);
    }

    // Item 744 is read for every protocol but applied only under protocol 9. Otherwise the
    // fan-lock row is greyed out and keeps the selection jbInit gave it.
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 744, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    if(Manager2.Protocol == 9) {
      if(tmpInt == 1) {
        jRadioButtonFanLockCheckE.setSelected(true);
        jRadioButtonFanLockCheckD.setSelected(false);
      }
      else {
        jRadioButtonFanLockCheckE.setSelected(false);
        jRadioButtonFanLockCheckD.setSelected(true);
      }
    }
    else {
      jLabelFanLockCheck.setEnabled(false);
      jRadioButtonFanLockCheckE.setEnabled(false);
      jRadioButtonFanLockCheckD.setEnabled(false);
    }
    
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 721, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    if(tmpInt == 1) {
      jRadioButtonBypassOn.setSelected(true);
      jRadioButtonBypassOff.setSelected(false);
    }
    else {
      jRadioButtonBypassOn.setSelected(false);
      jRadioButtonBypassOff.setSelected(true);
    }

    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 722, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
    if(tmpInt == 1) {
      jRadioButtonRebootOn.setSelected(true);
      jRadioButtonRebootOff.setSelected(false);
    }
    else {
      jRadioButtonRebootOn.setSelected(false);
      jRadioButtonRebootOff.setSelected(true);
    }

    // The groups are formed after the selections above. From here on, selecting one button of a
    // pair deselects the other.
    buttonTypeKeyOn.add(jRadioButtonKeyOnYes);
    buttonTypeKeyOn.add(jRadioButtonKeyOnNo);
    buttonTypeKeyOff.add(jRadioButtonKeyOffYes);
    buttonTypeKeyOff.add(jRadioButtonKeyOffNo);
    buttonTypeBypassAlarm.add(jRadioButtonBypassAlarmOn);
    buttonTypeBypassAlarm.add(jRadioButtonBypassAlarmOff);
    buttonTypeBatAlarm.add(jRadioButtonBatAlarmOn);
    buttonTypeBatAlarm.add(jRadioButtonBatAlarmOff);
    buttonTypeBypass.add(jRadioButtonBypassOn);
    buttonTypeBypass.add(jRadioButtonBypassOff);
    buttonTypeReboot.add(jRadioButtonRebootOn);
    buttonTypeReboot.add(jRadioButtonRebootOff);
    buttonFanLockCheck.add(jRadioButtonFanLockCheckE);
    buttonFanLockCheck.add(jRadioButtonFanLockCheckD);

    jTextFieldLowFreq.setColumns(4);
    jTextFieldHighFreq.setColumns(4);

    // pack() sizes the dialog to the panel's layout size. Resizing is turned off because every
    // child sits at a fixed position.
    pack();
    setResizable(false);
  }

  /**
   * Builds the fixed layout, giving each component an absolute x, y, width and height inside a 540
   * by 430 XYLayout. The texts, values and selections set here are placeholders that the
   * constructor replaces from resources and from the UPS.
   */
  private void jbInit()  throws Exception {
    setTitle("UPS Control Parameters");
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(540);
    xYLayout1.setHeight(430);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    // Tab focus cycles OK, then Cancel, then Default, then back to OK.
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_UPSCtlSetting_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setNextFocusableComponent(jButtonDefault);
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_UPSCtlSetting_jButtonCancel_actionAdapter(this));

    jButtonDefault.setText("Default");
    jButtonDefault.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDefault.setNextFocusableComponent(jButtonOK);
    jButtonDefault.setMargin(new Insets(2, 2, 2, 2));
    jButtonDefault.setMnemonic('D');
    jButtonDefault.addActionListener(new Dialog_UPSCtlSetting_jButtonDefault_actionAdapter(this));
    
    jLabelPanelGroup.setText("Panel Control");
    jLabelPanelSpace.setBorder(BorderFactory.createEtchedBorder());
    
    // Pressing Enter in a text field runs its validation handler, which clamps the value and
    // rewrites the text.
    jTextFieldLowFreq.setText("46.0");
    jTextFieldLowFreq.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldLowFreq_actionPerformed(e);
      }
    });
    jTextFieldHighFreq.setText("54.0");
    jTextFieldHighFreq.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldHighFreq_actionPerformed(e);
      }
    });
    jTextFieldLowVolt.setText("80");
    jTextFieldLowVolt.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldLowVolt_actionPerformed(e);
      }
    });
    jTextFieldHighVolt.setText("264");
    jTextFieldHighVolt.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldHighVolt_actionPerformed(e);
      }
    });

    // The scroll bars only signal direction. Each one runs from -1000 to 1000 and starts at 0, and
    // its handler compares the new value with the one seen last instead of using the value itself.
    jScrollBarLowFreq.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarLowFreq_adjustmentValueChanged(e);
      }
    });
    jScrollBarLowFreq.setValue(0);
    jScrollBarLowFreq.setUnitIncrement( -1);
    jScrollBarLowFreq.setMaximum(1000);
    jScrollBarLowFreq.setMinimum( -1000);
    jScrollBarHighFreq.setValue(0);
    jScrollBarHighFreq.setUnitIncrement( -1);
    jScrollBarHighFreq.setMaximum(1000);
    jScrollBarHighFreq.setMinimum( -1000);
    jScrollBarHighFreq.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarHighFreq_adjustmentValueChanged(e);
      }
    });
    jScrollBarLowVolt.setValue(0);
    jScrollBarLowVolt.setUnitIncrement( -1);
    jScrollBarLowVolt.setMaximum(1000);
    jScrollBarLowVolt.setMinimum( -1000);
    jScrollBarLowVolt.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarLowVolt_adjustmentValueChanged(e);
      }
    });
    jScrollBarHighVolt.setValue(0);
    jScrollBarHighVolt.setUnitIncrement( -1);
    jScrollBarHighVolt.setMaximum(1000);
    jScrollBarHighVolt.setMinimum( -1000);
    jScrollBarHighVolt.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarHighVolt_adjustmentValueChanged(e);
      }
    });

    jLabelPanelSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelAudibleSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelOperationSpace.setBorder(BorderFactory.createEtchedBorder());


    // Starting selections. Because the pairs are not grouped yet, the constructor later sets both
    // buttons of each pair explicitly.
    jRadioButtonKeyOffYes.setSelected(true);
    jRadioButtonKeyOnYes.setSelected(true);
    jRadioButtonBypassAlarmOn.setSelected(true);
    jRadioButtonBatAlarmOn.setSelected(true);
    jRadioButtonBypassOn.setSelected(true);
    jRadioButtonRebootOn.setSelected(true);
    jRadioButtonFanLockCheckE.setSelected(true);
    
    getContentPane().add(jPanel1,null);
    jPanel1.add(jLabelInputFreqRange,new XYConstraints(12, 12, 240, 23));
    jPanel1.add(jLabelInputVoltRange,new XYConstraints(12, 60, 240, 23));
    jPanel1.add(jLabelFreqLowLimit,new XYConstraints(252, 12, 180, 22));
    jPanel1.add(jLabelFreqHighLimit,new XYConstraints(252, 36, 180, 22));
    jPanel1.add(jLabelVoltLowLimit,new XYConstraints(252, 60, 180, 22));
    jPanel1.add(jLabelVoltHighLimit,new XYConstraints(252, 84, 180, 22));
    jPanel1.add(jTextFieldLowFreq,new XYConstraints(444, 12, 36, 22));
    jPanel1.add(jTextFieldHighFreq,new XYConstraints(444, 36, 36, 22));
    jPanel1.add(jTextFieldLowVolt,new XYConstraints(444, 60, 36, 22));
    jPanel1.add(jTextFieldHighVolt,new XYConstraints(444, 84, 36, 22));
    jPanel1.add(jScrollBarLowFreq,new XYConstraints(480, 12, 12, 23));
    jPanel1.add(jScrollBarHighFreq,new XYConstraints(480, 36, 12, 23));
    jPanel1.add(jScrollBarLowVolt,new XYConstraints(480, 60, 12, 23));
    jPanel1.add(jScrollBarHighVolt,new XYConstraints(480, 84, 12, 23));
    jPanel1.add(jLabelFreqLowLimit2,new XYConstraints(500, 12, 26, 22));
    jPanel1.add(jLabelFreqHighLimit2,new XYConstraints(500, 36, 26, 22));
    jPanel1.add(jLabelVoltLowLimit2,new XYConstraints(500, 60, 26, 22));
    jPanel1.add(jLabelVoltHighLimit2,new XYConstraints(500, 84, 26, 22));
    jPanel1.add(jLabelPanelGroup,new XYConstraints(12, 108, 500, 23));
    jPanel1.add(jLabelPanelKeyOff,new XYConstraints(17, 132, 380, 22));
    jPanel1.add(jLabelPanelKeyOn,new XYConstraints(17, 176, 380, 22));
    jPanel1.add(jLabelPanelKeyOff2,new XYConstraints(17, 152, 380, 22));
    jPanel1.add(jLabelPanelKeyOn2,new XYConstraints(17, 198, 380, 22));
    jPanel1.add(jRadioButtonKeyOffYes,new XYConstraints(400, 132, 50, 22));
    jPanel1.add(jRadioButtonKeyOffNo,new XYConstraints(450, 132, 60, 22));
    jPanel1.add(jRadioButtonKeyOnYes,new XYConstraints(400, 176, 50, 22));
    jPanel1.add(jRadioButtonKeyOnNo,new XYConstraints(450, 176, 60, 22));
    // This etched-border label spans the panel-control rows and is added after them, so Swing
    // paints it behind them; the audible and operation frames follow the same pattern.
    jPanel1.add(jLabelPanelSpace,new XYConstraints(9, 127, 525, 92));
    jPanel1.add(jLabelAudibleGroup,new XYConstraints(12, 224, 500, 23));
    jPanel1.add(jLabelAlarmBypass,new XYConstraints(17, 250, 380, 23));
    jPanel1.add(jLabelAlarmBattery,new XYConstraints(17, 273, 380, 23));
    jPanel1.add(jRadioButtonBypassAlarmOn,new XYConstraints(400, 250, 50, 22));
    jPanel1.add(jRadioButtonBypassAlarmOff,new XYConstraints(450, 250, 80, 22));
    jPanel1.add(jRadioButtonBatAlarmOn,new XYConstraints(400, 273, 50, 22));
    jPanel1.add(jRadioButtonBatAlarmOff,new XYConstraints(450, 273, 80, 22));
    jPanel1.add(jLabelAudibleSpace,new XYConstraints(9, 245, 525, 52));
    jPanel1.add(jLabelOperationGroup,new XYConstraints(12, 300, 500, 23));
    jPanel1.add(jLabelOperationBypass,new XYConstraints(17, 323, 380, 23));
    jPanel1.add(jLabelOperationReboot,new XYConstraints(17, 343, 380, 23));
    // The fan-lock row is laid out for every protocol, but outside protocol 9 the constructor
    // disables it.
    jPanel1.add(jLabelFanLockCheck,new XYConstraints(17, 363, 380, 23));
    jPanel1.add(jRadioButtonBypassOn,new XYConstraints(400, 323, 50, 22));
    jPanel1.add(jRadioButtonBypassOff,new XYConstraints(450, 323, 60, 22));
    jPanel1.add(jRadioButtonRebootOn,new XYConstraints(400, 343, 50, 22));
    jPanel1.add(jRadioButtonRebootOff,new XYConstraints(450, 343, 60, 22));
    jPanel1.add(jRadioButtonFanLockCheckE,new XYConstraints(400, 363, 50, 22));
    jPanel1.add(jRadioButtonFanLockCheckD,new XYConstraints(450, 363, 60, 22));
    jPanel1.add(jLabelOperationSpace,new XYConstraints(9, 318, 525, 70));
    // The buttons sit left to right as Default, OK, Cancel, even though OK is added last.
    jPanel1.add(jButtonDefault,new XYConstraints(65, 396, 100, 24));
    jPanel1.add(jButtonCancel,new XYConstraints(365, 396, 100, 24));
    jPanel1.add(jButtonOK,new XYConstraints(215, 396, 100, 24));
  }

  /**
   * Closing from the window frame goes through cancel(), just like the Cancel button; super still
   * handles the event afterwards.
   */
  protected void processWindowEvent(WindowEvent e) {
    if(e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Discards the dialog without writing anything. System.gc() only requests a collection.
   */
  void cancel() {
    System.gc();
    dispose();
  }

  /**
   * Reacts only when the Cancel button is the source; the buttons' own adapters call the named
   * handlers below.
   */
  public void actionPerformed(ActionEvent e) {
    if(e.getSource()==jButtonCancel)  {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

	/**
	 * Validates all four numbers, stores every item with masetUPSInfoData and builds one command
	 * string. The string is "PS", the low frequency, "G", the high frequency, "L", the low voltage
	 * in three digits, "H", the high voltage, then "E" with the letters of the options turned on,
	 * then "D" with the letters of the options turned off. Example with 46.0, 54.0, 80 and 264,
	 * every option on except bypass: "PS46.0G54.0L080H264EPBKCRDO".
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
    String dataString = "PS";
    String enableString = "";
    String disableString = "";
    int tmpInt;
    float values;

		// Text that does not parse falls back to the default, and the value is then clamped into
		// the current window. For example, 52 with the 46.0 to 49.0 window becomes 49.0.
		try {
			values = Float.valueOf(jTextFieldLowFreq.getText());
		}
    catch (NumberFormatException nfe) {
			values = (float) (DEF_LOW_FREQ/10.0);
    }
		if(values > (((float)MAX_LOW_FREQ)/10.0) )
			values = (float) (MAX_LOW_FREQ / 10.0);
		else if ( values < (((float)MIN_LOW_FREQ)/10.0) )
			values = (float) (MIN_LOW_FREQ / 10.0);

		// The command keeps the first four characters of the float's text, which for any two-digit
		// value is one digit after the point: 49.0f gives "49.0".
		String string = String.valueOf(values);
		string = string.substring(0,4);
    dataString = dataString + string;

    // The stored item takes the value in tenths, rounded to the nearest integer: 49.0 becomes 490.
    tmpInt = (int) Math.rint(values*10.0F);
    new mautil().masetUPSInfoData(Manager2.osName, 713, tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 

		try {
    	values = Float.valueOf(jTextFieldHighFreq.getText());
    }
		catch (NumberFormatException nfe) {
    	values = (float) (DEF_HIGH_FREQ/10.0);
    }
		if(values >  (((float)MAX_HIGH_FREQ)/10.0) )
			values = (float) (MAX_HIGH_FREQ/10.0);
		else if ( values < (((float)MIN_HIGH_FREQ)/10.0) )
			values = (float)(MIN_HIGH_FREQ/10.0);

		string = String.valueOf(values);
		string = string.substring(0,4);
		// "G" separates the high-frequency field; it also goes through the first-four-characters
		// cut, so it has the same width as the low one.
		dataString += "G";
    dataString = dataString + string;

    tmpInt = (int) Math.rint(values*10.0F);
    new mautil().masetUPSInfoData(Manager2.osName, 714, tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 

		try {
			tmpInt = Integer.parseInt(jTextFieldLowVolt.getText());
		}
    catch (NumberFormatException nfe) {
			tmpInt = DEF_LOW_VOLT;
    }
		if(tmpInt > MAX_LOW_VOLT)
			tmpInt = MAX_LOW_VOLT;
		else if (tmpInt < MIN_LOW_VOLT)
			tmpInt = MIN_LOW_VOLT;
		// The low voltage is always three digits in the command: 80 becomes "L080" and 176 becomes
		// "L176". The high voltage needs no padding because every high-voltage minimum here is at
		// least 110.
		if (tmpInt <100) {
  	  dataString += "L0";
  	  dataString = dataString + String.valueOf(tmpInt);
  	}
  	else {
  	  dataString += "L";
  	  dataString = dataString + String.valueOf(tmpInt);
  	}
 
    new mautil().masetUPSInfoData(Manager2.osName, 715, tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 

		try {
    	tmpInt = Integer.parseInt(jTextFieldHighVolt.getText());
    }
		catch (NumberFormatException nfe) {
    	tmpInt = DEF_HIGH_VOLT;
    }
		if(tmpInt > MAX_HIGH_VOLT)
    	tmpInt = MAX_HIGH_VOLT;
    else if (tmpInt < MIN_HIGH_VOLT)
    	tmpInt = MIN_HIGH_VOLT;
		dataString += "H";
    dataString = dataString + String.valueOf(tmpInt);
 
    new mautil().masetUPSInfoData(Manager2.osName, 716, tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 

		// Each option adds its letter to either the enable list or the disable list and stores 1
		// or 0 in its item. The letter order P, B, K, C, R, O, f sets the order of the command's
		// tail.
		if (jRadioButtonBypassAlarmOn.isSelected()) {
  	  enableString += "P";
      new mautil().masetUPSInfoData(Manager2.osName, 719, 1, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
    }
  	else {
  	  disableString += "P";
      new mautil().masetUPSInfoData(Manager2.osName, 719, 0, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
    }
  	if (jRadioButtonBatAlarmOn.isSelected()) {
  	  enableString += "B";
      new mautil().masetUPSInfoData(Manager2.osName, 720, 1, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
    }
  	else {
  	  disableString += "B";
      new mautil().masetUPSInfoData(Manager2.osName, 720, 0, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
    }
		
		if (jRadioButtonKeyOffYes.isSelected()) {
  	  enableString += "K";
      new mautil().masetUPSInfoData(Manager2.osName, 717, 1, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
    }
  	else {
  	  disableString += "K";
      new mautil().masetUPSInfoData(Manager2.osName, 717, 0, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
    }
  	if (jRadioButtonKeyOnYes.isSelected()) {
  	  enableString += "C";
      new mautil().masetUPSInfoData(Manager2.osName, 718, 1, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
    }
  	else {
  	  disableString += "C";
      new mautil().masetUPSInfoData(Manager2.osName, 718, 0, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
    }

		if (jRadioButtonRebootOn.isSelected()) {
  	  enableString += "R";
      new mautil().masetUPSInfoData(Manager2.osName, 722, 1, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
    }
  	else {
  	  disableString += "R";
      new mautil().masetUPSInfoData(Manager2.osName, 722, 0, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
    }
  	if (jRadioButtonBypassOn.isSelected()) {
  	  enableString += "O";
      new mautil().masetUPSInfoData(Manager2.osName, 721, 1, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
    }
  	else {
  	  disableString += "O";
      new mautil().masetUPSInfoData(Manager2.osName, 721, 0, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
    }       
    
  	// The fan-lock letter and item 744 are written only under protocol 9, matching the
  	// constructor, which greys out the row otherwise.
  	if(Manager2.Protocol == 9) {
  	  if (jRadioButtonFanLockCheckE.isSelected()) {
    	  enableString += "f";
        new mautil().masetUPSInfoData(Manager2.osName, 744, 1, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
      }
    	else {
    	  disableString += "f";
        new mautil().masetUPSInfoData(Manager2.osName, 744, 0, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer); 
      }  
  	}
		
		// A prefix is added only when its list has letters. If every option is on, the command
		// ends with the "E" part and has no "D" part.
		if (!enableString.equals(""))
  		enableString = "E" + enableString;
  	if (!disableString.equals(""))
  		disableString = "D" + disableString;
  	string = dataString + enableString;
  	string = string + disableString;

    // With a non-zero ViewBuffer the whole string goes out in one masnmputil call. Otherwise
    // mautil first sets item 112 to 6 and then item 119 to the string, in that order.
    if (Manager2.ViewBuffer != 0) {
      new masnmputil().masetRemoteLongCommand(string, Manager2.selPortIndex, tmpIndex);
    }
    else {
      new mautil().masetData(Manager2.osName, 112, 6, "", Manager2.selPortIndex, Manager2.ViewBuffer);
    	new mautil().masetData(Manager2.osName, 119, -1, string, Manager2.selPortIndex, Manager2.ViewBuffer);
 		} 
    
    // The dialog closes after sending, just as with Cancel.
    cancel();
  }

  /**Default Button*/
  void jButtonDefault_actionPerformed(ActionEvent e) {
    if (iVoltType == 1) {
      jTextFieldLowVolt.setText("176");
      jTextFieldHighVolt.setText("261");
      jRadioButtonKeyOffNo.setSelected(true);
      jRadioButtonBypassOn.setSelected(true);
    }
    else if (iVoltType == 2) {
      jTextFieldLowVolt.setText("50");
      jTextFieldHighVolt.setText("132");
      jRadioButtonKeyOffYes.setSelected(true);
      jRadioButtonBypassOff.setSelected(true);
    }
    else {
      jTextFieldLowVolt.setText("80");
      jTextFieldHighVolt.setText("264");
      jRadioButtonKeyOffYes.setSelected(true);
      jRadioButtonBypassOff.setSelected(true);
    } 

    // The frequency defaults depend only on iFreqType. With iFreqType 1 and no protocol 9, 56.0
    // and 64.0 fall inside the 50.0 to 59.0 and 61.0 to 70.0 windows.
    if (iFreqType == 1) {
      jTextFieldLowFreq.setText("56.0");
      jTextFieldHighFreq.setText("64.0"); 
    }
    else {
      jTextFieldLowFreq.setText("46.0");
      jTextFieldHighFreq.setText("54.0"); 
    }
    
    jRadioButtonKeyOnYes.setSelected(true);
    jRadioButtonBypassAlarmOn.setSelected(true);
    jRadioButtonBatAlarmOn.setSelected(true);
    jRadioButtonRebootOn.setSelected(true);
    // Outside protocol 9 the fan-lock row is greyed out again instead of reset, since it is
    // neither written nor sent there.
    if(Manager2.Protocol == 9) {
      jRadioButtonFanLockCheckE.setSelected(true);
    }
    else {
      jLabelFanLockCheck.setEnabled(false);
      jRadioButtonFanLockCheckE.setEnabled(false);
      jRadioButtonFanLockCheckD.setEnabled(false);
    }
  }

  /**Scroll Bar Low Frequency*/
  void jScrollBarLowFreq_adjustmentValueChanged(AdjustmentEvent e) {
		float value;

		try {
  		value = Float.valueOf(jTextFieldLowFreq.getText());
  	}
		catch (NumberFormatException nfe) {
  		value = (float) (DEF_LOW_FREQ/10.0);
  	}
		int tmpInt = jScrollBarLowFreq.getValue();
  	if ( tmpInt > scrollBarFreqLow) {
			value += 0.1f;
			if (value > (((float)MAX_LOW_FREQ)/10.0))
    		value = (float) (MAX_LOW_FREQ /10.0); 
		}
		else if ( tmpInt < scrollBarFreqLow) {
			value -= 0.1f;
			if (value < (((float)MIN_LOW_FREQ)/10.0))
    		value = (float) (MIN_LOW_FREQ /10.0); 
		}

  	// Adding 0.05 before keeping four characters protects the truncation from float error. For
  	// example, 46.0 plus 0.1 plus 0.05 is 46.15, shown as "46.1", whereas a sum just under 46.1
  	// would otherwise be cut to "46.0". With no movement, 46.0 becomes 46.05 and still shows
  	// "46.0".
  	value += .05f;

		String s1 = new String();
		s1 = String.valueOf(value);
  	s1 = s1.substring(0,4);

    jTextFieldLowFreq.setText(s1);
    // Storing the bar position makes the next event compare against it, so each event moves the
    // text by at most one step.
    scrollBarFreqLow = jScrollBarLowFreq.getValue();
	}

  /**Scroll Bar High Frequency*/
  void jScrollBarHighFreq_adjustmentValueChanged(AdjustmentEvent e) {
		float value;
		try {
   		value = Float.valueOf(jTextFieldHighFreq.getText());
   	}
		catch (NumberFormatException nfe) {
   		value = (float) (DEF_HIGH_FREQ/10.0);
   	}
		int tmpInt = jScrollBarHighFreq.getValue();
   	if ( tmpInt > scrollBarFreqHigh) {
			value += 0.1F;
			if (value > (((float)MAX_HIGH_FREQ)/10.0))
     		value = (float) (MAX_HIGH_FREQ/10.0);
		}
		else if ( tmpInt < scrollBarFreqHigh) {
			value -= 0.1f;
			if (value < (((float)MIN_HIGH_FREQ)/10.0))
    		value = (float) (MIN_HIGH_FREQ/10.0);
		}
  	
  	value += .05f;
		String s1 = new String();
		s1 = String.valueOf(value);
  	s1 = s1.substring(0,4);
   	jTextFieldHighFreq.setText(s1);
    scrollBarFreqHigh = jScrollBarHighFreq.getValue();
	 }

  /**Scroll Bar Low Voltage*/
  void jScrollBarLowVolt_adjustmentValueChanged(AdjustmentEvent e) {
		int value;

		try {
    	value = Integer.parseInt(jTextFieldLowVolt.getText());
    }
		catch (NumberFormatException nfe) {
    	value = DEF_LOW_VOLT;
    }
		int tmpInt = jScrollBarLowVolt.getValue();
    if ( tmpInt > scrollBarVoltLow) {
			value++;
			if (value > MAX_LOW_VOLT)
    		value = MAX_LOW_VOLT; 
		}
		else if ( tmpInt < scrollBarVoltLow) {
			value--;
    	if (value < MIN_LOW_VOLT)
    		value = MIN_LOW_VOLT; 
		}

		String s1 = new String();
		s1 = String.valueOf(value);

    jTextFieldLowVolt.setText(s1);
    scrollBarVoltLow = jScrollBarLowVolt.getValue();
	}

	/**Scroll Bar High Voltage*/
  void jScrollBarHighVolt_adjustmentValueChanged(AdjustmentEvent e) {
		int value;

		try {
			value = Integer.parseInt(jTextFieldHighVolt.getText());
		}
		catch (NumberFormatException nfe) {
			value = DEF_HIGH_VOLT;
		}
		int tmpInt = jScrollBarHighVolt.getValue();
		if ( tmpInt > scrollBarVoltHigh) {
			value++;
			if (value > MAX_HIGH_VOLT)
        value = MAX_HIGH_VOLT; 
		}
    else if ( tmpInt < scrollBarVoltHigh) {
    	value--;
			if (value < MIN_HIGH_VOLT)
    		value = MIN_HIGH_VOLT; 
		}
		String s1 = new String();
		s1 = String.valueOf(value);
   	jTextFieldHighVolt.setText(s1);
    scrollBarVoltHigh = jScrollBarHighVolt.getValue();
	 }
	
	/**
	 * Runs on Enter in the low-frequency field. A parse failure writes the default, an
	 * out-of-range value writes the nearest limit, and then any text longer than four characters
	 * is cut, so "47.25" becomes "47.2".
	 */
	void jTextFieldLowFreq_actionPerformed(ActionEvent e) {
	  float values;

		try {
			values = Float.valueOf(jTextFieldLowFreq.getText());
		}
		catch (NumberFormatException nfe) {
			values = (float) (DEF_LOW_FREQ/10.0);
			jTextFieldLowFreq.setText(String.valueOf(values));
		}
		if(values > (((float)MAX_LOW_FREQ)/10.0) ) {
			values =  (float) (MAX_LOW_FREQ / 10.0);
			jTextFieldLowFreq.setText(String.valueOf(values));
		}
		else if ( values < (((float)MIN_LOW_FREQ)/10.0) ){
			values =  (float) (MIN_LOW_FREQ / 10.0);
			jTextFieldLowFreq.setText(String.valueOf(values));
		}

		// The cut applies to whatever text is now in the field, including a value this handler
		// just rewrote.
		String tmpString = jTextFieldLowFreq.getText();
		if(tmpString.length() > 4) {
  		tmpString = tmpString.substring(0, 4);
			jTextFieldLowFreq.setText(tmpString);
		}
	}

	/**
	 * Runs on Enter in the high-frequency field with the same steps as the low one, against
	 * MIN_HIGH_FREQ and MAX_HIGH_FREQ: "70.5" in the 61.0 to 70.0 window becomes "70.0".
	 */
	void jTextFieldHighFreq_actionPerformed(ActionEvent e) {
  	float values;

		try {
    	values = Float.valueOf(jTextFieldHighFreq.getText());
    }
		catch (NumberFormatException nfe) {
    	values = (float) (DEF_HIGH_FREQ/10.0);
    	jTextFieldHighFreq.setText(String.valueOf(values));
    }
		if(values > (((float)MAX_HIGH_FREQ)/10.0) ) {
			values =  (float) (MAX_HIGH_FREQ / 10.0);
    	jTextFieldHighFreq.setText(String.valueOf(values));
    }
		else if ( values < (((float)MIN_HIGH_FREQ)/10.0) ){
    	values =  (float) (MIN_HIGH_FREQ / 10.0);
    	jTextFieldHighFreq.setText(String.valueOf(values));
    }

		String tmpString = jTextFieldHighFreq.getText();
		if(tmpString.length() > 4) {
  		tmpString = tmpString.substring(0, 4);
			jTextFieldHighFreq.setText(tmpString);
		}
	}

	/**
	 * Runs on Enter in the low-voltage field. Non-integer text such as "80.5" is replaced by
	 * DEF_LOW_VOLT, and out-of-range numbers by the nearest limit. No length cut applies.
	 */
	void jTextFieldLowVolt_actionPerformed(ActionEvent e) {
		int values;

		try {
			values = Integer.parseInt(jTextFieldLowVolt.getText());
		}
		catch (NumberFormatException nfe) {
			values = DEF_LOW_VOLT;
			jTextFieldLowVolt.setText(String.valueOf(values));
		}
		if(values > MAX_LOW_VOLT) {
			values = MAX_LOW_VOLT;
    	jTextFieldLowVolt.setText(String.valueOf(values));
    }
		else if ( values < MIN_LOW_VOLT ){
			values = MIN_LOW_VOLT;
    	jTextFieldLowVolt.setText(String.valueOf(values));
    }
	}

	/**
	 * Runs on Enter in the high-voltage field with the same rules against MIN_HIGH_VOLT and
	 * MAX_HIGH_VOLT. For example, 300 becomes 286 with the starting limits.
	 */
	void jTextFieldHighVolt_actionPerformed(ActionEvent e) {
		int values;

		try {
			values = Integer.parseInt(jTextFieldHighVolt.getText());
		}
		catch (NumberFormatException nfe) {
			values = DEF_HIGH_VOLT;
    	jTextFieldHighVolt.setText(String.valueOf(values));
    }
		if(values > MAX_HIGH_VOLT) {
    	values = MAX_HIGH_VOLT;
    	jTextFieldHighVolt.setText(String.valueOf(values));
    }
		else if ( values < MIN_HIGH_VOLT) {
    	values = MIN_HIGH_VOLT;
    	jTextFieldHighVolt.setText(String.valueOf(values));
    }
	}
}
