/*
 * Builds a Swing dialog that shows control settings for the UPS selected by Manager2.selPortIndex
 * and Manager2.selUPSIndex and writes back the ones the user changes. The constructor calls jbInit
 * for layout, then reads each current value with mautil.magetUPSInfoInt and sets the matching
 * radio pair, combo box or range field. cclProtocol 16 adds mode, slew-rate and four range rows,
 * and bLongTimeDchgModule adds an EBM row. jButtonOK_actionPerformed goes through the settings in
 * a fixed order. For each one it stores a change with masetUPSInfoData, then notifies through
 * masnmputil when Manager2.ViewBuffer is nonzero, or through masetData codes 112 and 119 when it
 * is zero.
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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

public class Dialog_UPSCtlSetting3
    extends JDialog implements ActionListener {
  /**
   * Absolute-position layout for jPanel1. jbInit fixes its width at 550 and picks one of four
   * heights, so every XYConstraints below must fit inside that box.
   */
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();

  /**
   * Each group has a title label, its rows, and an empty label with an etched border drawn around
   * the rows as a frame.
   */
  JLabel jLabelAudibleGroup = new JLabel();
  JLabel jLabelAlarmBattery = new JLabel();
  JRadioButton jRadioButtonBatAlarmOn = new JRadioButton();
  JRadioButton jRadioButtonBatAlarmOff = new JRadioButton();
  /**
   * Each two-state setting uses a ButtonGroup. The buttons are added to it in the constructor only
   * after their selected states have been set.
   */
  ButtonGroup buttonTypeBatAlarm = new ButtonGroup();
  /**
   * Empty label used only as a frame. jbInit places it at y 35 with height 35, which encloses the
   * battery alarm row at y 40.
   */
  JLabel jLabelAudibleSpace = new JLabel();

  JLabel jLabelOperationGroup = new JLabel();
  JLabel jLabelOperationSpace = new JLabel();
  JLabel jLabelGreenFunction = new JLabel();
  JRadioButton jRadioButtonGreenFunctionOn = new JRadioButton();
  JRadioButton jRadioButtonGreenFunctionOff = new JRadioButton();
  ButtonGroup buttonTypeGreenFunction = new ButtonGroup();
  JLabel jLabelOperationReboot = new JLabel();
  JRadioButton jRadioButtonRebootOn = new JRadioButton();
  JRadioButton jRadioButtonRebootOff = new JRadioButton();
  ButtonGroup buttonTypeReboot = new ButtonGroup();

  JLabel jLabelAutoTest = new JLabel();
  JRadioButton jRadioButtonAutoTestOn = new JRadioButton();
  JRadioButton jRadioButtonAutoTestOff = new JRadioButton();
  ButtonGroup buttonTypeAutoTest = new ButtonGroup();

  JLabel jLabelOptionGroup = new JLabel();
  JLabel jLabelOptionSpace = new JLabel();
  JLabel jLabelRatingVolt = new JLabel();
  /**
   * Items are texts such as "230V". jButtonOK_actionPerformed parses the first three characters,
   * so each entry must begin with a three-digit number.
   */
  JComboBox jComboBoxRatingVolt = new JComboBox();
  JLabel jLabelInputType = new JLabel();
  JComboBox jComboBoxInputType = new JComboBox();
  JLabel jLabelEBM = new JLabel();
  /**
   * Holds "0" to "10", so a selected index is the same as the number shown.
   */
  JComboBox jComboBoxEBM = new JComboBox();
  /**
   * Set once in jbInit. It is false only when the value read under 730 is 1. When true it adds the
   * EBM row, makes the dialog 30 pixels taller, and enables the EBM step in the OK handler.
   */
  boolean bLongTimeDchgModule;
  JLabel jLabelModeEnable = new JLabel();
  JComboBox jComboBoxModeEnable = new JComboBox();
  JLabel jLabelSlewRate = new JLabel();
  JComboBox jComboBoxSlewRate = new JComboBox();
  JLabel jLabelByapssFreqRange = new JLabel();
  JLabel jLabelByapssFreqLow = new JLabel();
  JLabel jLabelByapssFreqHigh = new JLabel();
  /**
   * The range text fields, not the scroll bars beside them, hold the values that the OK handler
   * reads, clamps and sends.
   */
  JTextField jTextFieldByapssFreqLow = new JTextField();
  JTextField jTextFieldByapssFreqHigh = new JTextField();
  /**
   * Each scroll bar only nudges its text field up or down by one. Its own position carries no
   * setting.
   */
  JScrollBar jScrollBarByapssFreqLow = new JScrollBar();
  JScrollBar jScrollBarByapssFreqHigh = new JScrollBar();
  JLabel jLabelByapssVoltRange = new JLabel();
  JLabel jLabelByapssVoltLow = new JLabel();
  JLabel jLabelByapssVoltHigh = new JLabel();
  JTextField jTextFieldByapssVoltLow = new JTextField();
  JTextField jTextFieldByapssVoltHigh = new JTextField();
  JScrollBar jScrollBarByapssVoltLow = new JScrollBar();
  JScrollBar jScrollBarByapssVoltHigh = new JScrollBar();
  JLabel jLabelECOFreqRange = new JLabel();
  JLabel jLabelECOFreqLow = new JLabel();
  JLabel jLabelECOFreqHigh = new JLabel();
  JTextField jTextFieldECOFreqLow = new JTextField();
  JTextField jTextFieldECOFreqHigh = new JTextField();
  JScrollBar jScrollBarECOFreqLow = new JScrollBar();
  JScrollBar jScrollBarECOFreqHigh = new JScrollBar();
  JLabel jLabelECOVoltRange = new JLabel();
  JLabel jLabelECOVoltLow = new JLabel();
  JLabel jLabelECOVoltHigh = new JLabel();
  JTextField jTextFieldECOVoltLow = new JTextField();
  JTextField jTextFieldECOVoltHigh = new JTextField();
  JScrollBar jScrollBarECOVoltLow = new JScrollBar();
  JScrollBar jScrollBarECOVoltHigh = new JScrollBar();

  /**
   * The last position seen for each scroll bar, starting at 0 to match setValue(0) in jbInit. A
   * handler compares the bar's new value with its entry to choose the step direction, then stores
   * the new value here.
   */
  int scrollBarByapssFreqLow = 0, scrollBarByapssFreqHigh = 0,
      scrollBarByapssVoltLow = 0, scrollBarByapssVoltHigh = 0,
      scrollBarECOFreqLow = 0, scrollBarECOFreqHigh = 0,
      scrollBarECOVoltLow = 0, scrollBarECOVoltHigh = 0;
  /**
   * Copied once when the dialog is created. The value 16 changes the input-type list and turns on
   * the mode, slew-rate and range rows. In the OK handler, 104 skips the local rating command.
   */
  int cclProtocol = Manager2.Protocol;

  /**
   * The steps run in a fixed order: an optional remote group fetch, layout, localized texts, then
   * the current values. This order lets the values overwrite the defaults that jbInit places in
   * the range fields.
   */
  public Dialog_UPSCtlSetting3(Frame parent) {
    super(parent);
    // Without this mask, processWindowEvent would not receive WINDOW_CLOSING, and closing the
    // window would not go through cancel().
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // With a nonzero ViewBuffer, magetRemoteGroupData is called for group 25, and for 27 under
    // protocol 16, before any magetUPSInfoInt read below.
    if (Manager2.ViewBuffer != 0) {
      new masnmputil().magetRemoteGroupData(25, Manager2.selPortIndex,
                                            Manager2.selUPSIndex);
      if (cclProtocol == 16)
        new masnmputil().magetRemoteGroupData(27, Manager2.selPortIndex,
                                              Manager2.selUPSIndex);
    }

    // If jbInit throws, the trace is printed and construction carries on with whatever layout was
    // built before the failure.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    // This runs after jbInit, so the localized texts replace the English title and button labels
    // set there.
    this.setTitle(new mautil().magetResourceMsg("Dialog_UPSCtlPara"));
    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));

    jLabelAudibleGroup.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_Audible"));
    jLabelAlarmBattery.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_BatAudible"));
    jRadioButtonBatAlarmOn.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_On"));
    jRadioButtonBatAlarmOff.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_Silent"));

    jLabelGreenFunction.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_GreenFunction"));
    jRadioButtonGreenFunctionOn.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_Yes"));
    jRadioButtonGreenFunctionOff.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_No"));

    jLabelOperationReboot.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_RebootOn"));
    jRadioButtonRebootOn.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_Yes"));
    jRadioButtonRebootOff.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_No"));

    jLabelAutoTest.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_AutoTest"));
    jRadioButtonAutoTestOn.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_Yes"));
    jRadioButtonAutoTestOff.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_No"));

    jLabelInputType.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_InputType"));
    jLabelRatingVolt.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCtlPara_RatingVolt"));
    jLabelEBM.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EBM"));
    jLabelOperationGroup.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_Operation"));
    jLabelOptionGroup.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_OptionGroup"));

    jLabelModeEnable.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_RunModeEnable"));
    jLabelSlewRate.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_FreqSlewRate"));
    jLabelByapssFreqRange.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_BypassFreqRange"));
    jLabelByapssFreqLow.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_BypassFreqLow"));
    jLabelByapssFreqHigh.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_BypassFreqHigh"));
    jLabelByapssVoltRange.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_BypassVoltRange"));
    jLabelByapssVoltLow.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_BypassVoltLow"));
    jLabelByapssVoltHigh.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_BypassVoltHigh"));
    jLabelECOFreqRange.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_ECOFreqRange"));
    jLabelECOFreqLow.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_ECOFreqLow"));
    jLabelECOFreqHigh.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_ECOFreqHigh"));
    jLabelECOVoltRange.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_ECOVoltRange"));
    jLabelECOVoltLow.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_ECOVoltLow"));
    jLabelECOVoltHigh.setText(new mautil().magetResourceMsg(
        "Dialog_UPSCTL_ECOVoltHigh"));

    // Only an administrator can apply changes. Cancel stays enabled for everyone, and
    // jButtonOK_actionPerformed itself does not check this flag.
    jButtonOK.setEnabled(Manager2.administrator);

    // For each two-state setting, a stored value of 1 selects the On or Yes button and any other
    // value selects the Off, No or Silent button. Both buttons are set explicitly because the
    // ButtonGroups are not yet attached.
    int tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 728,
                                              Manager2.selPortIndex,
                                              Manager2.selUPSIndex, -1,
                                              Manager2.ViewBuffer);
    if (tmpInt == 1) {
      jRadioButtonGreenFunctionOn.setSelected(true);
      jRadioButtonGreenFunctionOff.setSelected(false);
    }
    else {
      jRadioButtonGreenFunctionOn.setSelected(false);
      jRadioButtonGreenFunctionOff.setSelected(true);
    }

    // The same 1-or-other rule applies to the value read under 729, which drives the auto-test
    // pair.
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 729,
                                          Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1,
                                          Manager2.ViewBuffer);
    if (tmpInt == 1) {
      jRadioButtonAutoTestOn.setSelected(true);
      jRadioButtonAutoTestOff.setSelected(false);
    }
    else {
      jRadioButtonAutoTestOn.setSelected(false);
      jRadioButtonAutoTestOff.setSelected(true);
    }

    // The same rule applies to the value under 720: 1 selects On and anything else selects Silent
    // for the battery alarm.
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 720,
                                          Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1,
                                          Manager2.ViewBuffer);
    if (tmpInt == 1) {
      jRadioButtonBatAlarmOn.setSelected(true);
      jRadioButtonBatAlarmOff.setSelected(false);
    }
    else {
      jRadioButtonBatAlarmOn.setSelected(false);
      jRadioButtonBatAlarmOff.setSelected(true);
    }

    // The same rule applies to the value under 722, which drives the reboot pair.
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 722,
                                          Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1,
                                          Manager2.ViewBuffer);
    if (tmpInt == 1) {
      jRadioButtonRebootOn.setSelected(true);
      jRadioButtonRebootOff.setSelected(false);
    }
    else {
      jRadioButtonRebootOn.setSelected(false);
      jRadioButtonRebootOff.setSelected(true);
    }

    // The list is fixed at six ratings. A stored rating outside it cannot be chosen here.
    jComboBoxRatingVolt.addItem("110V");
    jComboBoxRatingVolt.addItem("120V");
    jComboBoxRatingVolt.addItem("127V");
    jComboBoxRatingVolt.addItem("220V");
    jComboBoxRatingVolt.addItem("230V");
    jComboBoxRatingVolt.addItem("240V");
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 504,
                                          Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1,
                                          Manager2.ViewBuffer);
    // If the rating is not in the list, e.g. "200V", setSelectedItem leaves the cleared selection
    // empty and no error is raised.
    String tmpString = String.valueOf(tmpInt) + "V";
    try {
      // Adding to an empty JComboBox selects the first item, so without this clear an unmatched
      // rating would leave "110V" selected, and OK would then send 110 as a change. With the
      // clear, the index stays -1 and OK skips the rating step.
      jComboBoxRatingVolt.setSelectedIndex(-1);
      jComboBoxRatingVolt.setSelectedItem(tmpString);
    }
    catch (Exception e) {}

    // Eleven fixed entries, so the index equals the stored count.
    jComboBoxEBM.addItem("0");
    jComboBoxEBM.addItem("1");
    jComboBoxEBM.addItem("2");
    jComboBoxEBM.addItem("3");
    jComboBoxEBM.addItem("4");
    jComboBoxEBM.addItem("5");
    jComboBoxEBM.addItem("6");
    jComboBoxEBM.addItem("7");
    jComboBoxEBM.addItem("8");
    jComboBoxEBM.addItem("9");
    jComboBoxEBM.addItem("10");
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 813,
                                          Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1,
                                          Manager2.ViewBuffer);
    // Values outside 0..10 leave "0" selected, because the first addItem selected it. For example,
    // a stored 12 shows as 0.
    if (tmpInt >= 0 && tmpInt <= 10)
      jComboBoxEBM.setSelectedIndex(tmpInt);

    // Under protocol 16 the list has no wide-range entry, so the stored value 2 must move down one
    // index to reach the generator item.
    if (cclProtocol == 16) {
      jComboBoxInputType.addItem(new mautil().magetResourceMsg(
          "Dialog_UPSCTL_NormalRange"));
      jComboBoxInputType.addItem(new mautil().magetResourceMsg(
          "Dialog_UPSCTL_Generator"));
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 912,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      // no wide range entry here, so generator (2) is the second item
      if (tmpInt == 2)
        tmpInt--;
      // setSelectedIndex throws IllegalArgumentException for an index below -1 or past the end.
      // The catch swallows it, and the first item stays selected.
      try {
        jComboBoxInputType.setSelectedIndex(tmpInt);
      }
      catch (Exception e) {}
    }
    else {
      // Three entries in stored order, so a stored 0, 1 or 2 maps directly to the index. For
      // example, 1 shows the wide-range entry.
      jComboBoxInputType.addItem(new mautil().magetResourceMsg(
          "Dialog_UPSCTL_NormalRange"));
      jComboBoxInputType.addItem(new mautil().magetResourceMsg(
          "Dialog_UPSCTL_WideRange"));
      jComboBoxInputType.addItem(new mautil().magetResourceMsg(
          "Dialog_UPSCTL_Generator"));
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 912,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      try {
        jComboBoxInputType.setSelectedIndex(tmpInt);
      }
      catch (Exception e) {}
    }

    // The groups are attached after the selections are set. Each pair already has exactly one
    // button selected, so grouping keeps that choice.
    buttonTypeBatAlarm.add(jRadioButtonBatAlarmOn);
    buttonTypeBatAlarm.add(jRadioButtonBatAlarmOff);
    buttonTypeReboot.add(jRadioButtonRebootOn);
    buttonTypeReboot.add(jRadioButtonRebootOff);
    buttonTypeGreenFunction.add(jRadioButtonGreenFunctionOn);
    buttonTypeGreenFunction.add(jRadioButtonGreenFunctionOff);
    buttonTypeAutoTest.add(jRadioButtonAutoTestOn);
    buttonTypeAutoTest.add(jRadioButtonAutoTestOff);

    // Two entries: a stored 2 selects index 1, and every other stored value selects index 0. The
    // OK handler reverses this mapping.
    if (cclProtocol == 16) {
      jComboBoxModeEnable.addItem(new mautil().magetResourceMsg(
          "Dialog_UPSCTL_NormalMode"));
      jComboBoxModeEnable.addItem(new mautil().magetResourceMsg(
          "Dialog_UPSCTL_ECOMode"));
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 742,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      try {
        if (tmpInt == 2)
          jComboBoxModeEnable.setSelectedIndex(1);
        else
          jComboBoxModeEnable.setSelectedIndex(0);
      }
      catch (Exception e) {}

      // Entries "1" to "3" sit at indexes 0 to 2, so the stored rate minus one is the index. A
      // stored 2 selects index 1. A stored 0 gives -1, which clears the selection.
      jComboBoxSlewRate.addItem("1");
      jComboBoxSlewRate.addItem("2");
      jComboBoxSlewRate.addItem("3");
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 741,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      try {
        jComboBoxSlewRate.setSelectedIndex(tmpInt - 1);
      }
      catch (Exception e) {}

      // The raw stored values replace the jbInit defaults without clamping. Limits are applied
      // only on Enter, on a scroll step, or when OK is pressed. Note that the value under 734
      // fills the Low field and the value under 733 fills the High field.
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 734,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      tmpString = String.valueOf(tmpInt);
      jTextFieldByapssVoltLow.setText(tmpString);
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 733,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      tmpString = String.valueOf(tmpInt);
      jTextFieldByapssVoltHigh.setText(tmpString);
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 736,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      tmpString = String.valueOf(tmpInt);
      jTextFieldByapssFreqLow.setText(tmpString);
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 735,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      tmpString = String.valueOf(tmpInt);
      jTextFieldByapssFreqHigh.setText(tmpString);
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 738,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      tmpString = String.valueOf(tmpInt);
      jTextFieldECOVoltLow.setText(tmpString);
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 737,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      tmpString = String.valueOf(tmpInt);
      jTextFieldECOVoltHigh.setText(tmpString);
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 740,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      tmpString = String.valueOf(tmpInt);
      jTextFieldECOFreqLow.setText(tmpString);
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 739,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      tmpString = String.valueOf(tmpInt);
      jTextFieldECOFreqHigh.setText(tmpString);
    }

    // pack() sizes the dialog around jPanel1, whose preferred size comes from the XYLayout width
    // and height set in jbInit.
    pack();
    setResizable(false);
  }

  /**
   * Builds the fixed layout. The rows added depend on bLongTimeDchgModule and cclProtocol, which
   * must match the branches the constructor and OK handler later take.
   */
  private void jbInit() throws Exception {
    this.setTitle("UPS Control Parameters");
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(550);
    // This read happens here rather than in the constructor because the flag must be known before
    // the panel height and rows are chosen.
    int tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 730,
                                              Manager2.selPortIndex,
                                              Manager2.selUPSIndex, -1,
                                              Manager2.ViewBuffer);
    if (tmpInt == 1)
      bLongTimeDchgModule = false;
    else
      bLongTimeDchgModule = true;

    // The base height is 340. The EBM row adds 30 and the six protocol-16 rows add 180, giving
    // 370, 520 or 550.
    if (bLongTimeDchgModule)
      if (cclProtocol == 16)
        xYLayout1.setHeight(550);
      else
        xYLayout1.setHeight(370);
    else {
      if (cclProtocol == 16)
        xYLayout1.setHeight(520);
      else
        xYLayout1.setHeight(340);
    }

    // OK and Cancel point to each other as next focus, so Tab cycles between the two. The texts
    // set here are replaced by localized ones in the constructor.
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new
                                Dialog_UPSCtlSetting3_jButtonOK_actionAdapter(
        this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setNextFocusableComponent(jButtonOK);
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new
                                    Dialog_UPSCtlSetting3_jButtonCancel_actionAdapter(
        this));
    jLabelAudibleSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelOperationSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelOptionSpace.setBorder(BorderFactory.createEtchedBorder());
    // Swing paints later-added children beneath earlier ones. Because each etched frame label is
    // added after the rows it surrounds, the frame stays behind the controls.
    this.getContentPane().add(jPanel1, null);
    jPanel1.add(jLabelAudibleGroup, new XYConstraints(12, 12, 470, 23));
    jPanel1.add(jLabelAlarmBattery, new XYConstraints(17, 40, 380, 23));
    jPanel1.add(jRadioButtonBatAlarmOn, new XYConstraints(400, 40, 50, 22));
    jPanel1.add(jRadioButtonBatAlarmOff, new XYConstraints(450, 40, 80, 22));
    jPanel1.add(jLabelAudibleSpace, new XYConstraints(9, 35, 540, 35));
    jPanel1.add(jLabelOperationGroup, new XYConstraints(12, 75, 500, 23));
    jPanel1.add(jLabelGreenFunction, new XYConstraints(17, 103, 380, 23));
    jPanel1.add(jRadioButtonGreenFunctionOn,
                new XYConstraints(400, 103, 50, 22));
    jPanel1.add(jRadioButtonGreenFunctionOff,
                new XYConstraints(450, 103, 80, 22));
    jPanel1.add(jLabelOperationReboot, new XYConstraints(17, 133, 380, 23));
    jPanel1.add(jRadioButtonRebootOn, new XYConstraints(400, 133, 50, 22));
    jPanel1.add(jRadioButtonRebootOff, new XYConstraints(450, 133, 80, 22));
    jPanel1.add(jLabelAutoTest, new XYConstraints(17, 163, 380, 23));
    jPanel1.add(jRadioButtonAutoTestOn, new XYConstraints(400, 163, 50, 22));
    jPanel1.add(jRadioButtonAutoTestOff, new XYConstraints(450, 163, 80, 22));
    jPanel1.add(jLabelOperationSpace, new XYConstraints(9, 98, 540, 94));
    jPanel1.add(jLabelOptionGroup, new XYConstraints(12, 200, 500, 23));
    jPanel1.add(jLabelInputType, new XYConstraints(17, 228, 400, 23));
    jPanel1.add(jComboBoxInputType, new XYConstraints(400, 228, 140, 23));
    jPanel1.add(jLabelRatingVolt, new XYConstraints(17, 258, 400, 23));
    jPanel1.add(jComboBoxRatingVolt, new XYConstraints(400, 258, 140, 23));
    // With EBM, that row takes y 288 and the protocol-16 rows start at 318. The option frame is
    // 275 pixels tall with those rows or 95 without, and the buttons sit just below it.
    if (bLongTimeDchgModule) {
      jPanel1.add(jLabelEBM, new XYConstraints(17, 288, 400, 23));
      jPanel1.add(jComboBoxEBM, new XYConstraints(400, 288, 140, 23));
      if (cclProtocol == 16) {
        jPanel1.add(jLabelModeEnable, new XYConstraints(17, 318, 400, 23));
        jPanel1.add(jComboBoxModeEnable, new XYConstraints(400, 318, 140, 23));
        jPanel1.add(jLabelSlewRate, new XYConstraints(17, 348, 400, 23));
        jPanel1.add(jComboBoxSlewRate, new XYConstraints(400, 348, 140, 23));
        // Each range row has its title at x 17, then a High label, field and scroll bar, then a
        // Low label, field and scroll bar, so High appears to the left of Low.
        jPanel1.add(jLabelByapssFreqRange, new XYConstraints(17, 378, 140, 23));
        jPanel1.add(jLabelByapssFreqHigh, new XYConstraints(157, 378, 120, 23));
        jPanel1.add(jTextFieldByapssFreqHigh,
                    new XYConstraints(277, 378, 50, 23));
        jPanel1.add(jScrollBarByapssFreqHigh,
                    new XYConstraints(327, 378, 12, 23));
        jPanel1.add(jLabelByapssFreqLow, new XYConstraints(355, 378, 120, 23));
        jPanel1.add(jTextFieldByapssFreqLow,
                    new XYConstraints(475, 378, 50, 23));
        jPanel1.add(jScrollBarByapssFreqLow,
                    new XYConstraints(525, 378, 12, 23));
        jPanel1.add(jLabelByapssVoltRange, new XYConstraints(17, 408, 140, 23));
        jPanel1.add(jLabelByapssVoltHigh, new XYConstraints(157, 408, 120, 23));
        jPanel1.add(jTextFieldByapssVoltHigh,
                    new XYConstraints(277, 408, 50, 23));
        jPanel1.add(jScrollBarByapssVoltHigh,
                    new XYConstraints(327, 408, 12, 23));
        jPanel1.add(jLabelByapssVoltLow, new XYConstraints(355, 408, 120, 23));
        jPanel1.add(jTextFieldByapssVoltLow,
                    new XYConstraints(475, 408, 50, 23));
        jPanel1.add(jScrollBarByapssVoltLow,
                    new XYConstraints(525, 408, 12, 23));
        jPanel1.add(jLabelECOFreqRange, new XYConstraints(17, 438, 140, 23));
        jPanel1.add(jLabelECOFreqHigh, new XYConstraints(157, 438, 120, 23));
        jPanel1.add(jTextFieldECOFreqHigh, new XYConstraints(277, 438, 50, 23));
        jPanel1.add(jScrollBarECOFreqHigh, new XYConstraints(327, 438, 12, 23));
        jPanel1.add(jLabelECOFreqLow, new XYConstraints(355, 438, 120, 23));
        jPanel1.add(jTextFieldECOFreqLow, new XYConstraints(475, 438, 50, 23));
        jPanel1.add(jScrollBarECOFreqLow, new XYConstraints(525, 438, 12, 23));
        jPanel1.add(jLabelECOVoltRange, new XYConstraints(17, 468, 140, 23));
        jPanel1.add(jLabelECOVoltHigh, new XYConstraints(157, 468, 120, 23));
        jPanel1.add(jTextFieldECOVoltHigh, new XYConstraints(277, 468, 50, 23));
        jPanel1.add(jScrollBarECOVoltHigh, new XYConstraints(327, 468, 12, 23));
        jPanel1.add(jLabelECOVoltLow, new XYConstraints(355, 468, 120, 23));
        jPanel1.add(jTextFieldECOVoltLow, new XYConstraints(475, 468, 50, 23));
        jPanel1.add(jScrollBarECOVoltLow, new XYConstraints(525, 468, 12, 23));
        jPanel1.add(jLabelOptionSpace, new XYConstraints(9, 225, 540, 275));
        jPanel1.add(jButtonCancel, new XYConstraints(290, 510, 80, 24));
        jPanel1.add(jButtonOK, new XYConstraints(150, 510, 80, 24));
      }
      else {
        // Without protocol 16, the frame only needs to cover input type, rating and EBM: 95 pixels
        // from y 225, with the buttons at 330.
        jPanel1.add(jLabelOptionSpace, new XYConstraints(9, 225, 540, 95));
        jPanel1.add(jButtonCancel, new XYConstraints(290, 330, 80, 24));
        jPanel1.add(jButtonOK, new XYConstraints(150, 330, 80, 24));
      }
    }
    else if (cclProtocol == 16) {
      jPanel1.add(jLabelModeEnable, new XYConstraints(17, 288, 400, 23));
      jPanel1.add(jComboBoxModeEnable, new XYConstraints(400, 288, 140, 23));
      jPanel1.add(jLabelSlewRate, new XYConstraints(17, 318, 400, 23));
      jPanel1.add(jComboBoxSlewRate, new XYConstraints(400, 318, 140, 23));
      jPanel1.add(jLabelByapssFreqRange, new XYConstraints(17, 348, 140, 23));
      jPanel1.add(jLabelByapssFreqHigh, new XYConstraints(157, 348, 120, 23));
      jPanel1.add(jTextFieldByapssFreqHigh,
                  new XYConstraints(277, 348, 50, 23));
      jPanel1.add(jScrollBarByapssFreqHigh, new XYConstraints(327, 348, 12, 23));
      jPanel1.add(jLabelByapssFreqLow, new XYConstraints(355, 348, 120, 23));
      jPanel1.add(jTextFieldByapssFreqLow, new XYConstraints(475, 348, 50, 23));
      jPanel1.add(jScrollBarByapssFreqLow, new XYConstraints(525, 348, 12, 23));
      jPanel1.add(jLabelByapssVoltRange, new XYConstraints(17, 378, 140, 23));
      jPanel1.add(jLabelByapssVoltHigh, new XYConstraints(157, 378, 120, 23));
      jPanel1.add(jTextFieldByapssVoltHigh,
                  new XYConstraints(277, 378, 50, 23));
      jPanel1.add(jScrollBarByapssVoltHigh,
                  new XYConstraints(327, 378, 12, 23));
      jPanel1.add(jLabelByapssVoltLow, new XYConstraints(355, 378, 120, 23));
      jPanel1.add(jTextFieldByapssVoltLow, new XYConstraints(475, 378, 50, 23));
      jPanel1.add(jScrollBarByapssVoltLow,
                  new XYConstraints(525, 378, 12, 23));

      jPanel1.add(jLabelECOFreqRange, new XYConstraints(17, 408, 140, 23));
      jPanel1.add(jLabelECOFreqHigh, new XYConstraints(157, 408, 120, 23));
      jPanel1.add(jTextFieldECOFreqHigh, new XYConstraints(277, 408, 50, 23));
      jPanel1.add(jScrollBarECOFreqHigh, new XYConstraints(327, 408, 12, 23));
      jPanel1.add(jLabelECOFreqLow, new XYConstraints(355, 408, 120, 23));
      jPanel1.add(jTextFieldECOFreqLow, new XYConstraints(475, 408, 50, 23));
      jPanel1.add(jScrollBarECOFreqLow, new XYConstraints(525, 408, 12, 23));

      jPanel1.add(jLabelECOVoltRange, new XYConstraints(17, 438, 140, 23));
      jPanel1.add(jLabelECOVoltHigh, new XYConstraints(157, 438, 120, 23));
      jPanel1.add(jTextFieldECOVoltHigh, new XYConstraints(277, 438, 50, 23));
      jPanel1.add(jScrollBarECOVoltHigh, new XYConstraints(327, 438, 12, 23));
      jPanel1.add(jLabelECOVoltLow, new XYConstraints(355, 438, 120, 23));
      jPanel1.add(jTextFieldECOVoltLow, new XYConstraints(475, 438, 50, 23));
      jPanel1.add(jScrollBarECOVoltLow, new XYConstraints(525, 438, 12, 23));

      jPanel1.add(jLabelOptionSpace, new XYConstraints(9, 225, 540, 245));
      jPanel1.add(jButtonCancel, new XYConstraints(290, 480, 80, 24));
      jPanel1.add(jButtonOK, new XYConstraints(150, 480, 80, 24));
    }
    else {
      // The plainest layout: a 65-pixel frame around input type and rating, with the buttons at
      // 300.
      jPanel1.add(jLabelOptionSpace, new XYConstraints(9, 225, 540, 65));
      jPanel1.add(jButtonCancel, new XYConstraints(290, 300, 80, 24));
      jPanel1.add(jButtonOK, new XYConstraints(150, 300, 80, 24));
    }

    // Each default equals that range's lower limit: 5 for bypass volt, 2 for bypass freq, 1 for
    // ECO volt and 2 for ECO freq. Under protocol 16 the constructor overwrites them with stored
    // values.
    jTextFieldByapssVoltLow.setText("5");
    // A JTextField fires an ActionEvent when Enter is pressed, so typed text is clamped then. Text
    // left without Enter is clamped again in the OK handler.
    jTextFieldByapssVoltLow.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldByapssVoltLow_actionPerformed(e);
      }
    });
    jTextFieldByapssVoltHigh.setText("5");
    jTextFieldByapssVoltHigh.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldByapssVoltHigh_actionPerformed(e);
      }
    });
    jTextFieldByapssFreqLow.setText("2");
    jTextFieldByapssFreqLow.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldByapssFreqLow_actionPerformed(e);
      }
    });
    jTextFieldByapssFreqHigh.setText("2");
    jTextFieldByapssFreqHigh.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldByapssFreqHigh_actionPerformed(e);
      }
    });
    jTextFieldECOFreqLow.setText("2");
    jTextFieldECOFreqLow.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldECOFreqLow_actionPerformed(e);
      }
    });
    jTextFieldECOFreqHigh.setText("2");
    jTextFieldECOFreqHigh.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldECOFreqHigh_actionPerformed(e);
      }
    });
    jTextFieldECOVoltLow.setText("1");
    jTextFieldECOVoltLow.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldECOVoltLow_actionPerformed(e);
      }
    });
    jTextFieldECOVoltHigh.setText("1");
    jTextFieldECOVoltHigh.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldECOVoltHigh_actionPerformed(e);
      }
    });

    // The value is set to 0 before the range widens to -1000..1000. From the start, the bar can
    // move 1000 steps each way before stopping, and each step changes the field by one.
    jScrollBarByapssFreqLow.setValue(0);
    jScrollBarByapssFreqLow.setUnitIncrement( -1);
    jScrollBarByapssFreqLow.setMaximum(1000);
    jScrollBarByapssFreqLow.setMinimum( -1000);
    jScrollBarByapssFreqLow.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarByapssFreqLow_adjustmentValueChanged(e);
      }
    });
    jScrollBarByapssFreqHigh.setValue(0);
    jScrollBarByapssFreqHigh.setUnitIncrement( -1);
    jScrollBarByapssFreqHigh.setMaximum(1000);
    jScrollBarByapssFreqHigh.setMinimum( -1000);
    jScrollBarByapssFreqHigh.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarByapssFreqHigh_adjustmentValueChanged(e);
      }
    });
    jScrollBarByapssVoltLow.setValue(0);
    jScrollBarByapssVoltLow.setUnitIncrement( -1);
    jScrollBarByapssVoltLow.setMaximum(1000);
    jScrollBarByapssVoltLow.setMinimum( -1000);
    jScrollBarByapssVoltLow.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarByapssVoltLow_adjustmentValueChanged(e);
      }
    });
    jScrollBarByapssVoltHigh.setValue(0);
    jScrollBarByapssVoltHigh.setUnitIncrement( -1);
    jScrollBarByapssVoltHigh.setMaximum(1000);
    jScrollBarByapssVoltHigh.setMinimum( -1000);
    jScrollBarByapssVoltHigh.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarByapssVoltHigh_adjustmentValueChanged(e);
      }
    });
    jScrollBarECOFreqLow.setValue(0);
    jScrollBarECOFreqLow.setUnitIncrement( -1);
    jScrollBarECOFreqLow.setMaximum(1000);
    jScrollBarECOFreqLow.setMinimum( -1000);
    jScrollBarECOFreqLow.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarECOFreqLow_adjustmentValueChanged(e);
      }
    });
    jScrollBarECOFreqHigh.setValue(0);
    jScrollBarECOFreqHigh.setUnitIncrement( -1);
    jScrollBarECOFreqHigh.setMaximum(1000);
    jScrollBarECOFreqHigh.setMinimum( -1000);
    jScrollBarECOFreqHigh.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarECOFreqHigh_adjustmentValueChanged(e);
      }
    });
    jScrollBarECOVoltHigh.setValue(0);
    jScrollBarECOVoltHigh.setUnitIncrement( -1);
    jScrollBarECOVoltHigh.setMaximum(1000);
    jScrollBarECOVoltHigh.setMinimum( -1000);
    jScrollBarECOVoltHigh.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarECOVoltHigh_adjustmentValueChanged(e);
      }
    });
    jScrollBarECOVoltLow.setValue(0);
    jScrollBarECOVoltLow.setUnitIncrement( -1);
    jScrollBarECOVoltLow.setMaximum(1000);
    jScrollBarECOVoltLow.setMinimum( -1000);
    jScrollBarECOVoltLow.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarECOVoltLow_adjustmentValueChanged(e);
      }
    });
  }

  /**
   * A close from the window frame disposes through cancel() and applies nothing, the same as
   * pressing Cancel.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Shared exit for Cancel, window close and the end of OK.
   */
  void cancel() {
    System.gc();
    dispose();
  }

  /**
   * Reacts only when the source is jButtonCancel. Any other source is ignored.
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
   * Applies settings in this order: battery alarm, green function, reboot, auto test, input type,
   * rating, EBM when bLongTimeDchgModule is set, then, for protocol 16 only, mode, slew rate,
   * bypass volt, bypass freq, ECO volt and ECO freq. Each step rereads the stored value, writes
   * only on a difference, notifies, and resets bChg and sCommand before the next step.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
    boolean bChg = false;
    // The comparison uses a fresh read, not the value shown when the dialog opened, so a setting
    // already equal to the choice is left alone.
    int tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 720,
                                              Manager2.selPortIndex,
                                              Manager2.selUPSIndex, -1,
                                              Manager2.ViewBuffer);
    // Writes 1 when On is chosen and the stored value is not 1. Writes 0 when Silent is chosen and
    // the stored value is 1.
    if (jRadioButtonBatAlarmOn.isSelected()) {
      if (tmpInt != 1) {
        new mautil().masetUPSInfoData(Manager2.osName, 720, 1, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
        bChg = true;
      }
    }
    else {
      if (tmpInt == 1) {
        new mautil().masetUPSInfoData(Manager2.osName, 720, 0, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
        bChg = true;
      }
    }
    // Remote path: on a change, masetRemoteCTLAlarm(0, port, 0) is called before masetBatAlarm.
    if (Manager2.ViewBuffer != 0) {
      if (bChg) {
        new masnmputil().masetRemoteCTLAlarm(0, Manager2.selPortIndex, 0);
        new masnmputil().masetBatAlarm();
      }
    }
    else {
      // Local path: only a masetData call with 112 and 0. Unlike the later steps, no 119 text
      // command follows.
      if (bChg)
        new mautil().masetData(Manager2.osName, 112, 0, "",
                               Manager2.selPortIndex, Manager2.ViewBuffer);
    }

    bChg = false;
    String sCommand = "";
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 728,
                                          Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1,
                                          Manager2.ViewBuffer);
    // Same pattern as the battery step, except the chosen state also sets a text command: "GR1"
    // for Yes, "GR0" for No.
    if (jRadioButtonGreenFunctionOn.isSelected()) {
      if (tmpInt != 1) {
        new mautil().masetUPSInfoData(Manager2.osName, 728, 1, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
        sCommand = "GR1";
        bChg = true;
      }
    }
    else {
      if (tmpInt == 1) {
        new mautil().masetUPSInfoData(Manager2.osName, 728, 0, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
        sCommand = "GR0";
        bChg = true;
      }
    }
    if (Manager2.ViewBuffer != 0) {
      if (bChg) {
        new masnmputil().masetGreenFunction();
      }
    }
    else {
      if (bChg) {
        // In this branch ViewBuffer is 0, so the literal 0 passed with code 119 matches it. The
        // 112 call carries 31 for this setting, and each later step uses its own number.
        new mautil().masetData(Manager2.osName, 112, 31, "",
                               Manager2.selPortIndex, Manager2.ViewBuffer);
        new mautil().masetData(Manager2.osName, 119, -1, sCommand,
                               Manager2.selPortIndex, 0);
      }
    }

    bChg = false;
    sCommand = "";
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 722,
                                          Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1,
                                          Manager2.ViewBuffer);
    // Reboot follows the same pattern, using "AR1" and "AR0" and 32 in the 112 call.
    if (jRadioButtonRebootOn.isSelected()) {
      if (tmpInt != 1) {
        new mautil().masetUPSInfoData(Manager2.osName, 722, 1, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
        sCommand = "AR1";
        bChg = true;
      }
    }
    else {
      if (tmpInt == 1) {
        new mautil().masetUPSInfoData(Manager2.osName, 722, 0, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
        sCommand = "AR0";
        bChg = true;
      }
    }
    if (Manager2.ViewBuffer != 0) {
      if (bChg) {
        new masnmputil().masetsusEnableReboot();
      }
    }
    else {
      if (bChg) {
        new mautil().masetData(Manager2.osName, 112, 32, "",
                               Manager2.selPortIndex, Manager2.ViewBuffer);
        new mautil().masetData(Manager2.osName, 119, -1, sCommand,
                               Manager2.selPortIndex, 0);
      }
    }

    bChg = false;
    sCommand = "";
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 729,
                                          Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1,
                                          Manager2.ViewBuffer);
    // Auto test follows the same pattern, using "AT1" and "AT0" and 33 in the 112 call.
    if (jRadioButtonAutoTestOn.isSelected()) {
      if (tmpInt != 1) {
        new mautil().masetUPSInfoData(Manager2.osName, 729, 1, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
        sCommand = "AT1";
        bChg = true;
      }
    }
    else {
      if (tmpInt == 1) {
        new mautil().masetUPSInfoData(Manager2.osName, 729, 0, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
        sCommand = "AT0";
        bChg = true;
      }
    }
    if (Manager2.ViewBuffer != 0) {
      if (bChg) {
        new masnmputil().masetupsAutoTest();
      }
    }
    else {
      if (bChg) {
        new mautil().masetData(Manager2.osName, 112, 33, "",
                               Manager2.selPortIndex, Manager2.ViewBuffer);
        new mautil().masetData(Manager2.osName, 119, -1, sCommand,
                               Manager2.selPortIndex, 0);
      }
    }

    bChg = false;
    sCommand = "";
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 912,
                                          Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1,
                                          Manager2.ViewBuffer);
    // Compares the combo index with the stored value. A mismatch starts the write and sets the
    // command.
    if (jComboBoxInputType.getSelectedIndex() != tmpInt) {
      tmpInt = jComboBoxInputType.getSelectedIndex();
      // Protocol 16 has two entries: index 0 stores 0 and sends "IPN", and any other index stores
      // 2 and sends "IPG".
      if (cclProtocol == 16) {
        if (tmpInt == 0) {
          new mautil().masetUPSInfoData(Manager2.osName, 912, tmpInt, "", -1,
                                        Manager2.selPortIndex,
                                        Manager2.selUPSIndex, -1,
                                        Manager2.ViewBuffer);
          sCommand = "IPN";
        }
        else {
          new mautil().masetUPSInfoData(Manager2.osName, 912, 2, "", -1,
                                        Manager2.selPortIndex,
                                        Manager2.selUPSIndex, -1,
                                        Manager2.ViewBuffer);
          sCommand = "IPG";
        }
        bChg = true;
      }
      else if (tmpInt >= 0 && tmpInt <= 2) {
        new mautil().masetUPSInfoData(Manager2.osName, 912, tmpInt, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
        {
          if (tmpInt == 0)
            sCommand = "IPN";
          else if (tmpInt == 1) {
            sCommand = "IPW";
          }
          else
            sCommand = "IPG";
          bChg = true;
        }
      }
    }
    if (Manager2.ViewBuffer != 0) {
      if (bChg) {
        new masnmputil().masetupsInputType();
      }
    }
    else {
      if (bChg) {
        new mautil().masetData(Manager2.osName, 112, 34, "",
                               Manager2.selPortIndex, Manager2.ViewBuffer);
        new mautil().masetData(Manager2.osName, 119, -1, sCommand,
                               Manager2.selPortIndex, 0);
      }
    }

    bChg = false;
    sCommand = "";
    tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 504,
                                          Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1,
                                          Manager2.ViewBuffer);
    // With no rating selected (index -1), this step is skipped. For example, "230V" parses to 230
    // and, if different, is stored and sent as "V230".
    if (jComboBoxRatingVolt.getSelectedIndex() >= 0) {
      String tmpString = jComboBoxRatingVolt.getSelectedItem().toString();
      // A parse failure is swallowed, so the step ends with bChg still false.
      try {
        int tmpInt2 = Integer.parseInt(tmpString.substring(0, 3));
        if (tmpInt != tmpInt2) {
          new mautil().masetUPSInfoData(Manager2.osName, 504, tmpInt2, "", -1,
                                        Manager2.selPortIndex,
                                        Manager2.selUPSIndex, -1,
                                        Manager2.ViewBuffer);
          sCommand = "V" + tmpString.substring(0, 3);
          bChg = true;
        }
      }
      catch (Exception ee) {}
    }
    if (Manager2.ViewBuffer != 0) {
      if (bChg) {
        new masnmputil().masetupsRating();
      }
    }
    else {
      // Under protocol 104 the local notification is skipped, even though masetUPSInfoData above
      // has already stored the new rating.
      if (bChg && cclProtocol != 104) {
        new mautil().masetData(Manager2.osName, 112, 35, "",
                               Manager2.selPortIndex, Manager2.ViewBuffer);
        new mautil().masetData(Manager2.osName, 119, -1, sCommand,
                               Manager2.selPortIndex, 0);
      }
    }

    // This step exists only when the EBM row was laid out, so bLongTimeDchgModule must match
    // jbInit's decision.
    if (bLongTimeDchgModule) {
      bChg = false;
      sCommand = "";
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 813,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      if (jComboBoxEBM.getSelectedIndex() >= 0) {
        int tmpInt2 = jComboBoxEBM.getSelectedIndex();
        if (tmpInt != tmpInt2) {
          new mautil().masetUPSInfoData(Manager2.osName, 813, tmpInt2, "", -1,
                                        Manager2.selPortIndex,
                                        Manager2.selUPSIndex, -1,
                                        Manager2.ViewBuffer);
          // The command is always four characters: 3 becomes "EB03" and 10 becomes "EB10".
          if (tmpInt2 == 10)
            sCommand = "EB10";
          else
            sCommand = "EB0" + String.valueOf(tmpInt2);
          bChg = true;
        }
      }
      if (Manager2.ViewBuffer != 0) {
        if (bChg) {
          new masnmputil().masetupsEBM();
        }
      }
      else {
        if (bChg) {
          new mautil().masetData(Manager2.osName, 112, 36, "",
                                 Manager2.selPortIndex, Manager2.ViewBuffer);
          new mautil().masetData(Manager2.osName, 119, -1, sCommand,
                                 Manager2.selPortIndex, 0);
        }
      }
    }

    // Everything below runs only under protocol 16, matching the extra rows jbInit adds in that
    // case.
    if (cclProtocol == 16) {
      bChg = false;
      sCommand = "";
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 742,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      // The stored value 2 is mapped to index 1 before comparing. A selected index of 1 is mapped
      // back to 2 for storage. Index 0 sends "MT0" and index 1 sends "MT2".
      if (tmpInt == 2)
        tmpInt = 1;
      if (jComboBoxModeEnable.getSelectedIndex() != tmpInt) {
        tmpInt = jComboBoxModeEnable.getSelectedIndex();
        if (tmpInt == 1)
          tmpInt = 2;
        if (tmpInt >= 0 && tmpInt <= 2) {
          new mautil().masetUPSInfoData(Manager2.osName, 742, tmpInt, "", -1,
                                        Manager2.selPortIndex,
                                        Manager2.selUPSIndex, -1,
                                        Manager2.ViewBuffer);
          {
            bChg = true;
            if (tmpInt == 0)
              sCommand = "MT0";
            else if (tmpInt == 2) {
              sCommand = "MT2";
            }
            else
              bChg = false;
          }
        }
      }
      if (Manager2.ViewBuffer != 0) {
        if (bChg) {
          new masnmputil().masetupsModeEnable();
        }
      }
      else {
        if (bChg) {
          new mautil().masetData(Manager2.osName, 112, 47, "",
                                 Manager2.selPortIndex, Manager2.ViewBuffer);
          new mautil().masetData(Manager2.osName, 119, -1, sCommand,
                                 Manager2.selPortIndex, 0);
        }
      }

      bChg = false;
      sCommand = "";
      tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 741,
                                            Manager2.selPortIndex,
                                            Manager2.selUPSIndex, -1,
                                            Manager2.ViewBuffer);
      // The stored rate minus one is compared with the selected index. For example, stored 3
      // against index 1 stores 2 and sends "SR2". An empty selection gives 0, which fails the 1..3
      // test.
      tmpInt--;
      if (jComboBoxSlewRate.getSelectedIndex() != tmpInt) {
        tmpInt = jComboBoxSlewRate.getSelectedIndex();
        tmpInt++;
        if (tmpInt >= 1 && tmpInt <= 3) {
          new mautil().masetUPSInfoData(Manager2.osName, 741, tmpInt, "", -1,
                                        Manager2.selPortIndex,
                                        Manager2.selUPSIndex, -1,
                                        Manager2.ViewBuffer);
          {
            bChg = true;
            if (tmpInt == 1)
              sCommand = "SR1";
            else if (tmpInt == 2) {
              sCommand = "SR2";
            }
            else if (tmpInt == 3) {
              sCommand = "SR3";
            }
            else
              bChg = false;
          }
        }
      }
      if (Manager2.ViewBuffer != 0) {
        if (bChg) {
          new masnmputil().masetupsSlewRate();
        }
      }
      else {
        if (bChg) {
          new mautil().masetData(Manager2.osName, 112, 45, "",
                                 Manager2.selPortIndex, Manager2.ViewBuffer);
          new mautil().masetData(Manager2.osName, 119, -1, sCommand,
                                 Manager2.selPortIndex, 0);
        }
      }

      // Bypass voltage: High is read first, then Low. Each is parsed from its field, defaults to 5
      // on bad text, is clamped to 5..30, and is stored only if it differs. The command is built
      // from both values either way.
      bChg = false;
      sCommand = "";
      int tmpInt2 = new mautil().magetUPSInfoInt(Manager2.osName, 733,
          Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
      try {
        tmpInt = Integer.parseInt(jTextFieldByapssVoltHigh.getText());
      }
      catch (NumberFormatException nfe) {
        tmpInt = 5;
      }
      if (tmpInt > 30)
        tmpInt = 30;
      else if (tmpInt < 5)
        tmpInt = 5;
      if (tmpInt != tmpInt2) {
        bChg = true;
        new mautil().masetUPSInfoData(Manager2.osName, 733, tmpInt, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
      }
      // Pads each value to three digits after the letters. For example, High 12 and Low 7 give
      // "BV012 007".
      if (tmpInt < 10) {
        sCommand = "BV00";
        sCommand += String.valueOf(tmpInt);
      }
      else {
        sCommand = "BV0";
        sCommand += String.valueOf(tmpInt);
      }
      sCommand += " ";
      tmpInt2 = new mautil().magetUPSInfoInt(Manager2.osName, 734,
                                             Manager2.selPortIndex,
                                             Manager2.selUPSIndex, -1,
                                             Manager2.ViewBuffer);
      try {
        tmpInt = Integer.parseInt(jTextFieldByapssVoltLow.getText());
      }
      catch (NumberFormatException nfe) {
        tmpInt = 5;
      }
      if (tmpInt > 30)
        tmpInt = 30;
      else if (tmpInt < 5)
        tmpInt = 5;
      if (tmpInt != tmpInt2) {
        bChg = true;
        new mautil().masetUPSInfoData(Manager2.osName, 734, tmpInt, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
      }
      if (tmpInt < 10) {
        sCommand += "00";
        sCommand += String.valueOf(tmpInt);
      }
      else {
        sCommand += "0";
        sCommand += String.valueOf(tmpInt);
      }
      // One command is sent if either half changed, and it carries both halves, including the
      // unchanged one.
      if (Manager2.ViewBuffer != 0) {
        if (bChg) {
          new masnmputil().masetupsBypassVoltRange();
        }
      }
      else {
        if (bChg) {
          new mautil().masetData(Manager2.osName, 112, 54, "",
                                 Manager2.selPortIndex, Manager2.ViewBuffer);
          new mautil().masetData(Manager2.osName, 119, -1, sCommand,
                                 Manager2.selPortIndex, 0);
        }
      }

      // Bypass frequency uses the same two-part scheme with limits 2..20 and default 2. For
      // example, High 5 and Low 3 give "BF005 003".
      bChg = false;
      sCommand = "";
      tmpInt2 = new mautil().magetUPSInfoInt(Manager2.osName, 735,
                                             Manager2.selPortIndex,
                                             Manager2.selUPSIndex, -1,
                                             Manager2.ViewBuffer);
      try {
        tmpInt = Integer.parseInt(jTextFieldByapssFreqHigh.getText());
      }
      catch (NumberFormatException nfe) {
        tmpInt = 2;
      }
      if (tmpInt > 20)
        tmpInt = 20;
      else if (tmpInt < 2)
        tmpInt = 2;
      if (tmpInt != tmpInt2) {
        bChg = true;
        new mautil().masetUPSInfoData(Manager2.osName, 735, tmpInt, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
      }
      if (tmpInt < 10) {
        sCommand = "BF00";
        sCommand += String.valueOf(tmpInt);
      }
      else {
        sCommand = "BF0";
        sCommand += String.valueOf(tmpInt);
      }
      sCommand += " ";
      tmpInt2 = new mautil().magetUPSInfoInt(Manager2.osName, 736,
                                             Manager2.selPortIndex,
                                             Manager2.selUPSIndex, -1,
                                             Manager2.ViewBuffer);
      try {
        tmpInt = Integer.parseInt(jTextFieldByapssFreqLow.getText());
      }
      catch (NumberFormatException nfe) {
        tmpInt = 2;
      }
      if (tmpInt > 20)
        tmpInt = 20;
      else if (tmpInt < 2)
        tmpInt = 2;
      if (tmpInt != tmpInt2) {
        bChg = true;
        new mautil().masetUPSInfoData(Manager2.osName, 736, tmpInt, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
      }
      if (tmpInt < 10) {
        sCommand += "00";
        sCommand += String.valueOf(tmpInt);
      }
      else {
        sCommand += "0";
        sCommand += String.valueOf(tmpInt);
      }
      if (Manager2.ViewBuffer != 0) {
        if (bChg) {
          new masnmputil().masetupsBypassFreqRange();
        }
      }
      else {
        if (bChg) {
          new mautil().masetData(Manager2.osName, 112, 52, "",
                                 Manager2.selPortIndex, Manager2.ViewBuffer);
          new mautil().masetData(Manager2.osName, 119, -1, sCommand,
                                 Manager2.selPortIndex, 0);
        }
      }

      // ECO voltage is limited to 1..5, so each value is a single digit and "00" padding always
      // makes three. For example, High 3 and Low 2 give "EV003 002".
      bChg = false;
      sCommand = "";
      tmpInt2 = new mautil().magetUPSInfoInt(Manager2.osName, 737,
                                             Manager2.selPortIndex,
                                             Manager2.selUPSIndex, -1,
                                             Manager2.ViewBuffer);
      try {
        tmpInt = Integer.parseInt(jTextFieldECOVoltHigh.getText());
      }
      catch (NumberFormatException nfe) {
        tmpInt = 1;
      }
      if (tmpInt > 5)
        tmpInt = 5;
      else if (tmpInt < 1)
        tmpInt = 1;
      if (tmpInt != tmpInt2) {
        bChg = true;
        new mautil().masetUPSInfoData(Manager2.osName, 737, tmpInt, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
      }
      sCommand = "EV00";
      sCommand += String.valueOf(tmpInt);
      sCommand += " ";
      tmpInt2 = new mautil().magetUPSInfoInt(Manager2.osName, 738,
                                             Manager2.selPortIndex,
                                             Manager2.selUPSIndex, -1,
                                             Manager2.ViewBuffer);
      try {
        tmpInt = Integer.parseInt(jTextFieldECOVoltLow.getText());
      }
      catch (NumberFormatException nfe) {
        tmpInt = 1;
      }
      if (tmpInt > 5)
        tmpInt = 5;
      else if (tmpInt < 1)
        tmpInt = 1;
      if (tmpInt != tmpInt2) {
        bChg = true;
        new mautil().masetUPSInfoData(Manager2.osName, 738, tmpInt, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
      }
      sCommand += "00";
      sCommand += String.valueOf(tmpInt);
      if (Manager2.ViewBuffer != 0) {
        if (bChg) {
          new masnmputil().masetupsECOVoltRange();
        }
      }
      else {
        if (bChg) {
          new mautil().masetData(Manager2.osName, 112, 43, "",
                                 Manager2.selPortIndex, Manager2.ViewBuffer);
          new mautil().masetData(Manager2.osName, 119, -1, sCommand,
                                 Manager2.selPortIndex, 0);
        }
      }

      // ECO frequency is clamped to 2..6, so the "EF00" and "00" branches are the ones taken. For
      // example, High 4 and Low 2 give "EF004 002".
      bChg = false;
      sCommand = "";
      tmpInt2 = new mautil().magetUPSInfoInt(Manager2.osName, 739,
                                             Manager2.selPortIndex,
                                             Manager2.selUPSIndex, -1,
                                             Manager2.ViewBuffer);
      try {
        tmpInt = Integer.parseInt(jTextFieldECOFreqHigh.getText());
      }
      catch (NumberFormatException nfe) {
        tmpInt = 2;
      }
      if (tmpInt > 6)
        tmpInt = 6;
      else if (tmpInt < 2)
        tmpInt = 2;
      if (tmpInt != tmpInt2) {
        bChg = true;
        new mautil().masetUPSInfoData(Manager2.osName, 739, tmpInt, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
      }
      if (tmpInt < 10) {
        sCommand = "EF00";
        sCommand += String.valueOf(tmpInt);
      }
      else {
        sCommand = "EF0";
        sCommand += String.valueOf(tmpInt);
      }
      sCommand += " ";
      tmpInt2 = new mautil().magetUPSInfoInt(Manager2.osName, 740,
                                             Manager2.selPortIndex,
                                             Manager2.selUPSIndex, -1,
                                             Manager2.ViewBuffer);
      try {
        tmpInt = Integer.parseInt(jTextFieldECOFreqLow.getText());
      }
      catch (NumberFormatException nfe) {
        tmpInt = 2;
      }
      if (tmpInt > 6)
        tmpInt = 6;
      else if (tmpInt < 2)
        tmpInt = 2;
      if (tmpInt != tmpInt2) {
        bChg = true;
        new mautil().masetUPSInfoData(Manager2.osName, 740, tmpInt, "", -1,
                                      Manager2.selPortIndex,
                                      Manager2.selUPSIndex, -1,
                                      Manager2.ViewBuffer);
      }
      if (tmpInt < 10) {
        sCommand += "00";
        sCommand += String.valueOf(tmpInt);
      }
      else {
        sCommand += "0";
        sCommand += String.valueOf(tmpInt);
      }
      if (Manager2.ViewBuffer != 0) {
        if (bChg) {
          new masnmputil().masetupsECOFreqRange();
        }
      }
      else {
        if (bChg) {
          new mautil().masetData(Manager2.osName, 112, 41, "",
                                 Manager2.selPortIndex, Manager2.ViewBuffer);
          new mautil().masetData(Manager2.osName, 119, -1, sCommand,
                                 Manager2.selPortIndex, 0);
        }
      }
    }
    // The dialog closes after all steps, whether or not anything changed.
    cancel();
  }

  /**
   * Moves the Low bypass-voltage field one step. It compares the bar's new position with the
   * stored previous one: higher adds one, lower subtracts one, and equal leaves the value. The
   * result is clamped to 5..30 and written back, and the new position is stored. For example, text
   * "7", stored 0 and new value -1 give "6".
   */
  void jScrollBarByapssVoltLow_adjustmentValueChanged(AdjustmentEvent e) {
    int value;
    try {
      value = Integer.parseInt(jTextFieldByapssVoltLow.getText());
    }
    catch (NumberFormatException nfe) {
      // Unreadable text restarts the step from the lower limit, so "abc" plus an upward move gives
      // "6".
      value = 5;
    }
    int tmpInt = jScrollBarByapssVoltLow.getValue();
    if (tmpInt > scrollBarByapssVoltLow) {
      if (++value > 30)
        value = 30;
    }
    else if (tmpInt < scrollBarByapssVoltLow) {
      if (--value < 5)
        value = 5;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldByapssVoltLow.setText(s1);
    // Storing the position after each event makes the next event compare against this one, so each
    // move counts once.
    scrollBarByapssVoltLow = jScrollBarByapssVoltLow.getValue();
  }

  /**
   * Same stepping for the High bypass-voltage field, within 5..30, using scrollBarByapssVoltHigh
   * as the previous position.
   */
  void jScrollBarByapssVoltHigh_adjustmentValueChanged(AdjustmentEvent e) {
    int value;
    try {
      value = Integer.parseInt(jTextFieldByapssVoltHigh.getText());
    }
    catch (NumberFormatException nfe) {
      value = 5;
    }
    int tmpInt = jScrollBarByapssVoltHigh.getValue();
    if (tmpInt > scrollBarByapssVoltHigh) {
      if (++value > 30)
        value = 30;
    }
    else if (tmpInt < scrollBarByapssVoltHigh) {
      if (--value < 5)
        value = 5;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldByapssVoltHigh.setText(s1);
    scrollBarByapssVoltHigh = jScrollBarByapssVoltHigh.getValue();
  }

  /**
   * Same stepping for the High bypass-frequency field, within 2..20. For example, "20" with an
   * upward move stays "20".
   */
  void jScrollBarByapssFreqHigh_adjustmentValueChanged(AdjustmentEvent e) {
    int value;
    try {
      value = Integer.parseInt(jTextFieldByapssFreqHigh.getText());
    }
    catch (NumberFormatException nfe) {
      value = 2;
    }
    int tmpInt = jScrollBarByapssFreqHigh.getValue();
    if (tmpInt > scrollBarByapssFreqHigh) {
      if (++value > 20)
        value = 20;
    }
    else if (tmpInt < scrollBarByapssFreqHigh) {
      if (--value < 2)
        value = 2;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldByapssFreqHigh.setText(s1);
    scrollBarByapssFreqHigh = jScrollBarByapssFreqHigh.getValue();
  }

  /**
   * Same stepping for the Low bypass-frequency field, within 2..20, with 2 as the fallback for
   * unreadable text.
   */
  void jScrollBarByapssFreqLow_adjustmentValueChanged(AdjustmentEvent e) {
    int value;
    try {
      value = Integer.parseInt(jTextFieldByapssFreqLow.getText());
    }
    catch (NumberFormatException nfe) {
      value = 2;
    }
    int tmpInt = jScrollBarByapssFreqLow.getValue();
    if (tmpInt > scrollBarByapssFreqLow) {
      if (++value > 20)
        value = 20;
    }
    else if (tmpInt < scrollBarByapssFreqLow) {
      if (--value < 2)
        value = 2;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldByapssFreqLow.setText(s1);
    scrollBarByapssFreqLow = jScrollBarByapssFreqLow.getValue();
  }

  /**
   * Same stepping for the Low ECO-voltage field, within 1..5. For example, "1" with a downward
   * move stays "1".
   */
  void jScrollBarECOVoltLow_adjustmentValueChanged(AdjustmentEvent e) {
    int value;
    try {
      value = Integer.parseInt(jTextFieldECOVoltLow.getText());
    }
    catch (NumberFormatException nfe) {
      value = 1;
    }
    int tmpInt = jScrollBarECOVoltLow.getValue();
    if (tmpInt > scrollBarECOVoltLow) {
      if (++value > 5)
        value = 5;
    }
    else if (tmpInt < scrollBarECOVoltLow) {
      if (--value < 1)
        value = 1;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldECOVoltLow.setText(s1);
    scrollBarECOVoltLow = jScrollBarECOVoltLow.getValue();
  }

  /**
   * Same stepping for the High ECO-voltage field, within 1..5, using scrollBarECOVoltHigh.
   */
  void jScrollBarECOVoltHigh_adjustmentValueChanged(AdjustmentEvent e) {
    int value;
    try {
      value = Integer.parseInt(jTextFieldECOVoltHigh.getText());
    }
    catch (NumberFormatException nfe) {
      value = 1;
    }
    int tmpInt = jScrollBarECOVoltHigh.getValue();
    if (tmpInt > scrollBarECOVoltHigh) {
      if (++value > 5)
        value = 5;
    }
    else if (tmpInt < scrollBarECOVoltHigh) {
      if (--value < 1)
        value = 1;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldECOVoltHigh.setText(s1);
    scrollBarECOVoltHigh = jScrollBarECOVoltHigh.getValue();
  }

  /**
   * Same stepping for the High ECO-frequency field, within 2..6.
   */
  void jScrollBarECOFreqHigh_adjustmentValueChanged(AdjustmentEvent e) {
    int value;
    try {
      value = Integer.parseInt(jTextFieldECOFreqHigh.getText());
    }
    catch (NumberFormatException nfe) {
      value = 2;
    }
    int tmpInt = jScrollBarECOFreqHigh.getValue();
    if (tmpInt > scrollBarECOFreqHigh) {
      if (++value > 6)
        value = 6;
    }
    else if (tmpInt < scrollBarECOFreqHigh) {
      if (--value < 2)
        value = 2;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldECOFreqHigh.setText(s1);
    scrollBarECOFreqHigh = jScrollBarECOFreqHigh.getValue();
  }

  /**
   * Same stepping for the Low ECO-frequency field, within 2..6, with 2 as the fallback.
   */
  void jScrollBarECOFreqLow_adjustmentValueChanged(AdjustmentEvent e) {
    int value;
    try {
      value = Integer.parseInt(jTextFieldECOFreqLow.getText());
    }
    catch (NumberFormatException nfe) {
      value = 2;
    }
    int tmpInt = jScrollBarECOFreqLow.getValue();
    if (tmpInt > scrollBarECOFreqLow) {
      if (++value > 6)
        value = 6;
    }
    else if (tmpInt < scrollBarECOFreqLow) {
      if (--value < 2)
        value = 2;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldECOFreqLow.setText(s1);
    scrollBarECOFreqLow = jScrollBarECOFreqLow.getValue();
  }

  /**
   * Runs when Enter is pressed in the Low bypass-voltage field. Bad text becomes 5, and values
   * outside 5..30 are clamped and written back. For example, "45" becomes "30" and "2" becomes
   * "5". A valid value is left as typed.
   */
  void jTextFieldByapssVoltLow_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldByapssVoltLow.getText());
    }
    catch (NumberFormatException nfe) {
      values = 5;
      jTextFieldByapssVoltLow.setText(new String().valueOf(values));
    }
    if (values > 30) {
      values = 30;
      jTextFieldByapssVoltLow.setText(new String().valueOf(values));
    }
    else if (values < 5) {
      values = 5;
      jTextFieldByapssVoltLow.setText(new String().valueOf(values));
    }
  }

  /**
   * Enter handler for the High bypass-voltage field, with the same 5..30 limits and a fallback of
   * 5.
   */
  void jTextFieldByapssVoltHigh_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldByapssVoltHigh.getText());
    }
    catch (NumberFormatException nfe) {
      values = 5;
      jTextFieldByapssVoltHigh.setText(new String().valueOf(values));
    }
    if (values > 30) {
      values = 30;
      jTextFieldByapssVoltHigh.setText(new String().valueOf(values));
    }
    else if (values < 5) {
      values = 5;
      jTextFieldByapssVoltHigh.setText(new String().valueOf(values));
    }
  }

  /**
   * Enter handler for the High bypass-frequency field: limits 2..20, and bad text becomes 2.
   */
  void jTextFieldByapssFreqHigh_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldByapssFreqHigh.getText());
    }
    catch (NumberFormatException nfe) {
      values = 2;
      jTextFieldByapssFreqHigh.setText(new String().valueOf(values));
    }
    if (values > 20) {
      values = 20;
      jTextFieldByapssFreqHigh.setText(new String().valueOf(values));
    }
    else if (values < 2) {
      values = 2;
      jTextFieldByapssFreqHigh.setText(new String().valueOf(values));
    }
  }

  /**
   * Enter handler for the Low bypass-frequency field: limits 2..20, and bad text becomes 2.
   */
  void jTextFieldByapssFreqLow_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldByapssFreqLow.getText());
    }
    catch (NumberFormatException nfe) {
      values = 2;
      jTextFieldByapssFreqLow.setText(new String().valueOf(values));
    }
    if (values > 20) {
      values = 20;
      jTextFieldByapssFreqLow.setText(new String().valueOf(values));
    }
    else if (values < 2) {
      values = 2;
      jTextFieldByapssFreqLow.setText(new String().valueOf(values));
    }
  }

  /**
   * Enter handler for the Low ECO-voltage field: limits 1..5, and bad text becomes 1.
   */
  void jTextFieldECOVoltLow_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldECOVoltLow.getText());
    }
    catch (NumberFormatException nfe) {
      values = 1;
      jTextFieldECOVoltLow.setText(new String().valueOf(values));
    }
    if (values > 5) {
      values = 5;
      jTextFieldECOVoltLow.setText(new String().valueOf(values));
    }
    else if (values < 1) {
      values = 1;
      jTextFieldECOVoltLow.setText(new String().valueOf(values));
    }
  }

  /**
   * Enter handler for the High ECO-voltage field: limits 1..5, and bad text becomes 1.
   */
  void jTextFieldECOVoltHigh_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldECOVoltHigh.getText());
    }
    catch (NumberFormatException nfe) {
      values = 1;
      jTextFieldECOVoltHigh.setText(new String().valueOf(values));
    }
    if (values > 5) {
      values = 5;
      jTextFieldECOVoltHigh.setText(new String().valueOf(values));
    }
    else if (values < 1) {
      values = 1;
      jTextFieldECOVoltHigh.setText(new String().valueOf(values));
    }
  }

  /**
   * Enter handler for the High ECO-frequency field: limits 2..6. For example, "9" becomes "6".
   */
  void jTextFieldECOFreqHigh_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldECOFreqHigh.getText());
    }
    catch (NumberFormatException nfe) {
      values = 2;
      jTextFieldECOFreqHigh.setText(new String().valueOf(values));
    }
    if (values > 6) {
      values = 6;
      jTextFieldECOFreqHigh.setText(new String().valueOf(values));
    }
    else if (values < 2) {
      values = 2;
      jTextFieldECOFreqHigh.setText(new String().valueOf(values));
    }
  }

  /**
   * Enter handler for the Low ECO-frequency field: limits 2..6, and bad text becomes 2.
   */
  void jTextFieldECOFreqLow_actionPerformed(ActionEvent e) {
    int values;
    try {
      values = Integer.parseInt(jTextFieldECOFreqLow.getText());
    }
    catch (NumberFormatException nfe) {
      values = 2;
      jTextFieldECOFreqLow.setText(new String().valueOf(values));
    }
    if (values > 6) {
      values = 6;
      jTextFieldECOFreqLow.setText(new String().valueOf(values));
    }
    else if (values < 2) {
      values = 2;
      jTextFieldECOFreqLow.setText(new String().valueOf(values));
    }
  }
}
