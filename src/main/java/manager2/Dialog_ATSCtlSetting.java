/*
 * Builds a fixed-layout dialog of seven ATS settings, each a checkbox paired with a combo box, and
 * preloads every combo from values read through mautil.magetUPSInfoInt for the port and UPS
 * selected in Manager2. The constructor first lays out and wires the widgets in jbInit, fetches
 * remote group data when Manager2.ViewBuffer is nonzero, then fills each combo, maps the read
 * value to a selection and disables the combo. Ticking a checkbox enables its combo. OK turns
 * every ticked setting into a "NAME=value" command string and sends it, then closes the dialog.
 * Cancel and the window's close box dispose the dialog without sending anything.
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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class Dialog_ATSCtlSetting
    extends JDialog
    implements ActionListener {
  /**
   * Absolute-position layout; every widget's place and size is fixed in jbInit, so adding a row
   * means choosing coordinates by hand.
   */
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  /**
   * Each setting is a checkbox plus combo pair: the checkbox decides both whether the combo can be
   * edited and whether OK sends that setting.
   */
  JCheckBox jCheckBoxBuzzerStatus = new JCheckBox();
  JComboBox jComboBoxBuzzerStatus = new JComboBox();
  JCheckBox jCheckBoxCurrentSource = new JCheckBox();
  JComboBox jComboBoxCurrentSource = new JComboBox();
  JCheckBox jCheckBoxSynchronization = new JCheckBox();
  JComboBox jComboBoxSynchronization = new JComboBox();
  JCheckBox jCheckBoxDelayTransferTime = new JCheckBox();
  JComboBox jComboBoxDelayTransferTime = new JComboBox();
  JCheckBox jCheckBoxInputVoltRange = new JCheckBox();
  JComboBox jComboBoxInputVoltRange = new JComboBox();
  JCheckBox jCheckBoxInputFreqRange = new JCheckBox();
  JComboBox jComboBoxInputFreqRange = new JComboBox();
  JCheckBox jCheckBoxNominalVolt = new JCheckBox();
  JComboBox jComboBoxNominalVolt = new JComboBox();
  /**
   * UPS index captured at construction and passed to the remote group fetch below.
   */
  int tmpIndex;

  public Dialog_ATSCtlSetting(Frame parent) {
    super(parent);
    // Needed so processWindowEvent receives window events, including WINDOW_CLOSING, even though
    // no WindowListener is registered.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // Layout failures are only printed, so the constructor goes on to fill the widgets even if
    // jbInit threw partway.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    tmpIndex = Manager2.selUPSIndex;
    // In remote mode (ViewBuffer nonzero) group data is requested before any magetUPSInfoInt read
    // below; in local mode no fetch is made.
    if (Manager2.ViewBuffer != 0) {
      (new masnmputil()).magetRemoteGroupData(
          30, Manager2.selPortIndex,
          tmpIndex);
    }

    // Title and button captions come from resource messages and overwrite the literal "OK" and
    // "Cancel" set in jbInit.
    setTitle( (new mautil()).magetResourceMsg("Dialog_ATSParaSetting"));
    jButtonOK.setText( (new mautil()).magetResourceMsg("DialogOK"));
    jButtonCancel.setText( (new mautil()).magetResourceMsg("DialogCancel"));

//Buzzer Area

    jCheckBoxBuzzerStatus.setText( (new mautil()).magetResourceMsg(
        "Dialog_ATSCtrl_BuzzerStatus"));
    // Checkbox starts unticked, so the setting is excluded from OK until the user ticks it.
    jCheckBoxBuzzerStatus.setSelected(false);
    jComboBoxBuzzerStatus.addItem( (new mautil()).magetResourceMsg(
        "Dialog_UPSCTL_Enable"));
    jComboBoxBuzzerStatus.addItem( (new mautil()).magetResourceMsg(
        "Dialog_ATSCtrl_BuzzerMute"));
    jComboBoxBuzzerStatus.addItem( (new mautil()).magetResourceMsg(
        "Dialog_UPSCTL_Disable"));
    // Read values map to combo indexes; OK reverses the same mapping, so both sides must change
    // together if the item lists change.
    int tmpInt = ( (new mautil()).magetUPSInfoInt(Manager2.osName,
        712,
        Manager2.selPortIndex, Manager2.selUPSIndex,
        -1, Manager2.ViewBuffer));

    // Values 0 to 2 are used directly as the index, and anything else, such as -1, falls back to
    // index 0. OK sends the index back as BUZW.
    if (tmpInt >= 0 && tmpInt <= 2) {
      jComboBoxBuzzerStatus.setSelectedIndex(tmpInt);
    }
    else {
      jComboBoxBuzzerStatus.setSelectedIndex(0);
    }
    // Combos stay disabled until their checkbox is ticked; the checkbox handlers toggle this.
    jComboBoxBuzzerStatus.setEnabled(false);

//CurrentSource Area

    jCheckBoxCurrentSource.setText( (new mautil()).magetResourceMsg(
        "Dialog_ATSCtrl_MasterSource"));
    jCheckBoxCurrentSource.setSelected(false);
    jComboBoxCurrentSource.addItem("1");
    jComboBoxCurrentSource.addItem("2");

    tmpInt = ( (new mautil()).magetUPSInfoInt(Manager2.osName,
        722,
        Manager2.selPortIndex, Manager2.selUPSIndex,
        -1, Manager2.ViewBuffer));
    // A value of 1 selects "1" (index 0). Every other value, including 2 or an out-of-range
    // result, selects "2" (index 1). OK sends index + 1.
    if (tmpInt == 1) {
      jComboBoxCurrentSource.setSelectedIndex(0);
    }
    else {
      jComboBoxCurrentSource.setSelectedIndex(1);
    }
    jComboBoxCurrentSource.setEnabled(false);

//Synchronization Area

    jCheckBoxSynchronization.setText( (new mautil()).magetResourceMsg(
        "Dialog_ATSCtrl_Synchronization"));
    jCheckBoxSynchronization.setSelected(false);
    jComboBoxSynchronization.addItem("10");
    jComboBoxSynchronization.addItem("15");
    jComboBoxSynchronization.addItem("20");

    tmpInt = ( (new mautil()).magetUPSInfoInt(Manager2.osName,
        713,
        Manager2.selPortIndex, Manager2.selUPSIndex,
        -1, Manager2.ViewBuffer));
    // 15 maps to index 1 and 20 to index 2, and any other value defaults to "10" at index 0. OK
    // rebuilds the value as (index + 2) * 5.
    if (tmpInt == 15) {
      jComboBoxSynchronization.setSelectedIndex(1);
    }
    else if (tmpInt == 20) {
      jComboBoxSynchronization.setSelectedIndex(2);
    }
    else {
      jComboBoxSynchronization.setSelectedIndex(0);
    }
    jComboBoxSynchronization.setEnabled(false);

//Delay TransferTime Area

    jCheckBoxDelayTransferTime.setText( (new mautil()).magetResourceMsg(
        "Dialog_ATSCtrl_DelayTransferTime"));
    jCheckBoxDelayTransferTime.setSelected(false);
    jComboBoxDelayTransferTime.addItem( (new mautil()).magetResourceMsg(
        "Dialog_ATSCtrl_NoDelay"));
    jComboBoxDelayTransferTime.addItem( (new mautil()).magetResourceMsg(
        "Dialog_ATSCtrl_HalfCycle"));
    jComboBoxDelayTransferTime.addItem( (new mautil()).magetResourceMsg(
        "Dialog_ATSCtrl_OneCycle"));
    tmpInt = ( (new mautil()).magetUPSInfoInt(Manager2.osName,
        714,
        Manager2.selPortIndex, Manager2.selUPSIndex,
        -1, Manager2.ViewBuffer));
    // 1 and 2 map to the same index, and anything else selects the first item. OK sends the index
    // unchanged.
    if (tmpInt == 1) {
      jComboBoxDelayTransferTime.setSelectedIndex(1);
    }
    else if (tmpInt == 2) {
      jComboBoxDelayTransferTime.setSelectedIndex(2);
    }
    else {
      jComboBoxDelayTransferTime.setSelectedIndex(0);
    }
    jComboBoxDelayTransferTime.setEnabled(false);

//InputVoltRange Area

    jCheckBoxInputVoltRange.setText(( (new mautil()).magetResourceMsg(
        "Dialog_ATSCtrl_InputVoltRange")));
    jCheckBoxInputVoltRange.setSelected(false);

    int i = 0;
    // Adds the nine items "12" to "20", so the index equals value - 12.
    for (i = 12; i <= 20; i++) {
      String str = new String();
      str = String.valueOf(i);
      jComboBoxInputVoltRange.addItem(str);
    }
    tmpInt = ( (new mautil()).magetUPSInfoInt(Manager2.osName,
        715,
        Manager2.selPortIndex, Manager2.selUPSIndex,
        -1, Manager2.ViewBuffer));

    // For example, a read value of 15 selects index 3. An out-of-range value selects "12".
    if (tmpInt >= 12 && tmpInt <= 20) {
      jComboBoxInputVoltRange.setSelectedIndex(tmpInt - 12);
    }
    else {
      jComboBoxInputVoltRange.setSelectedIndex(0);
    }
    jComboBoxInputVoltRange.setEnabled(false);

//InputFreqRange Area

    jCheckBoxInputFreqRange.setText(( (new mautil()).magetResourceMsg(
        "Dialog_ATSCtrl_InputFreqRange")));
    jCheckBoxInputFreqRange.setSelected(false);

    // Adds the eleven items "5" to "15", so the index equals value - 5.
    for (i = 5; i <= 15; i++) {
      String str = new String();
      str = String.valueOf(i);
      jComboBoxInputFreqRange.addItem(str);
    }
    tmpInt = ( (new mautil()).magetUPSInfoInt(Manager2.osName,
        716,
        Manager2.selPortIndex, Manager2.selUPSIndex,
        -1, Manager2.ViewBuffer));
    if (tmpInt >= 5 && tmpInt <= 15) {
      jComboBoxInputFreqRange.setSelectedIndex(tmpInt - 5);
    }
    else {
      // An out-of-range value selects index 10, the last item, "15", unlike the other combos,
      // which fall back to their first item.
      jComboBoxInputFreqRange.setSelectedIndex(10);
    }
    jComboBoxInputFreqRange.setEnabled(false);

//NominalVolt Area

    jCheckBoxNominalVolt.setText( (new mautil()).magetResourceMsg(
        "Dialog_ATSCtrl_NominalVolt"));
    jCheckBoxNominalVolt.setSelected(false);

    tmpInt = ( (new mautil()).magetUPSInfoInt(Manager2.osName,
        504,
        Manager2.selPortIndex, Manager2.selUPSIndex,
        -1, Manager2.ViewBuffer));

    // A value of 120 gets a single-item list, and its checkbox is disabled so the user cannot tick
    // it; OK therefore never sends a nominal voltage in this case.
    if (tmpInt == 120) {
      jComboBoxNominalVolt.addItem("120");
      jComboBoxNominalVolt.setSelectedIndex(0);
      jCheckBoxNominalVolt.setEnabled(false);
    }
    else {
      jComboBoxNominalVolt.addItem("220");
      jComboBoxNominalVolt.addItem("230");
      jComboBoxNominalVolt.addItem("240");
      // Only 220 and 240 are matched exactly; every other value, including unreadable ones,
      // selects "230".
      if (tmpInt == 220) {
        jComboBoxNominalVolt.setSelectedIndex(0);
      }
      else if (tmpInt == 240) {
        jComboBoxNominalVolt.setSelectedIndex(2);
      }
      else {
        jComboBoxNominalVolt.setSelectedIndex(1);
      }
    }
    jComboBoxNominalVolt.setEnabled(false);

    // Only administrators can apply settings; others can open the dialog but only cancel.
    jButtonOK.setEnabled(Manager2.administrator);

    // Sizes the dialog to the panel's preferred size, which XYLayout takes from the width and
    // height set in jbInit.
    pack();
    setResizable(false);
  }

  /**
   * Creates the static layout and wires listeners; called once from the constructor before any
   * combo is filled.
   */
  private void jbInit() throws Exception {
    jPanel1.setLayout(xYLayout1);
    // The 525 by 430 size fits rows spaced 50 pixels apart from y=20 to y=320 and the buttons at
    // y=385.
    xYLayout1.setWidth(525);
    xYLayout1.setHeight(430);

    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    // The buttons use separate adapter classes that call back into this dialog, while the
    // checkboxes use anonymous listeners.
    jButtonOK.addActionListener(new
                                Dialog_ATSCtlSetting_jButtonOK_actionAdapter(this));

    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new
                                    Dialog_ATSCtlSetting_jButtonCancel_actionAdapter(this));

    // Each checkbox forwards to its own handler, which enables its combo only while the box is
    // ticked.
    jCheckBoxBuzzerStatus.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBoxBuzzerStatus_actionPerformed(e);
      }
    });
    jCheckBoxCurrentSource.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBoxCurrentSource_actionPerformed(e);
      }
    });
    jCheckBoxSynchronization.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBoxSynchronization_actionPerformed(e);
      }
    });
    jCheckBoxDelayTransferTime.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBoxDelayTransferTime_actionPerformed(e);
      }
    });
    jCheckBoxInputVoltRange.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBoxInputVoltRange_actionPerformed(e);
      }
    });
    jCheckBoxInputFreqRange.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBoxInputFreqRange_actionPerformed(e);
      }
    });
    jCheckBoxNominalVolt.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBoxNominalVolt_actionPerformed(e);
      }
    });
    getContentPane().add(jPanel1, null);
    // Checkboxes sit at x=10 and combos at x=370 on the same y, so each pair reads as one row.
    jPanel1.add(jButtonCancel, new XYConstraints(285, 385, 80, 30));
    jPanel1.add(jButtonOK, new XYConstraints(135, 385, 80, 30));
    jPanel1.add(jCheckBoxBuzzerStatus, new XYConstraints(10, 20, 350, 30));
    jPanel1.add(jComboBoxBuzzerStatus, new XYConstraints(370, 20, 100, 30));
    jPanel1.add(jCheckBoxCurrentSource, new XYConstraints(10, 70, 350, 30));
    jPanel1.add(jComboBoxCurrentSource, new XYConstraints(370, 70, 100, 30));
    jPanel1.add(jCheckBoxSynchronization, new XYConstraints(10, 120, 350, 30));
    jPanel1.add(jComboBoxSynchronization, new XYConstraints(370, 120, 100, 30));
    jPanel1.add(jCheckBoxDelayTransferTime, new XYConstraints(10, 170, 350, 30));
    jPanel1.add(jComboBoxDelayTransferTime, new XYConstraints(370, 170, 100, 30));
    jPanel1.add(jCheckBoxInputVoltRange, new XYConstraints(10, 220, 350, 30));
    jPanel1.add(jComboBoxInputVoltRange, new XYConstraints(370, 220, 100, 30));
    jPanel1.add(jCheckBoxInputFreqRange, new XYConstraints(10, 270, 350, 30));
    jPanel1.add(jComboBoxInputFreqRange, new XYConstraints(370, 270, 100, 30));
    jPanel1.add(jCheckBoxNominalVolt, new XYConstraints(10, 320, 350, 30));
    jPanel1.add(jComboBoxNominalVolt, new XYConstraints(370, 320, 100, 30));
  }

  //Overridden so the dialog is disposed when the window is closed
  protected void processWindowEvent(WindowEvent e) {
    // Disposal happens before the superclass processes the event, so any registered window
    // listeners still see the closing event.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Shared exit path for Cancel, the close box and the end of OK; it disposes the dialog without
   * sending anything.
   */
  void cancel() {
    System.gc();
    dispose();
  }

  /**
   * Only an event whose source is the Cancel button has an effect; any other source is ignored.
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
   * Sends only the ticked settings, in this order: buzzer, master source, nominal voltage,
   * synchronization, delay, input voltage range, input frequency range. This differs from the
   * on-screen order.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
    int tmpInt;
    // Reused by every block; each ticked setting overwrites it before sending, so no command leaks
    // into the next.
    String commandString = "";
    if (jCheckBoxBuzzerStatus.isSelected()) {
      tmpInt = jComboBoxBuzzerStatus.getSelectedIndex();
      commandString = "BUZW=" + String.valueOf(tmpInt);
      // In local mode (ViewBuffer 0) two masetData calls are made, the first with 112 and a
      // per-setting code and the second with 119 and the command text. Otherwise the command goes
      // out in a single remote call.
      if (Manager2.ViewBuffer == 0) {
    (new mautil()).masetData(Manager2.osName,
                               112, 129,
                               "", Manager2.selPortIndex,
                               Manager2.ViewBuffer);
        (new mautil()).masetData(Manager2.osName,
                                 119, -1,
                                 commandString, Manager2.selPortIndex,
                                 Manager2.ViewBuffer);
      }
      else {
        (new masnmputil()).masetRemoteLongCommand(commandString,
            Manager2.selPortIndex, Manager2.selUPSIndex);
      }
    }
    if (jCheckBoxCurrentSource.isSelected()) {
      tmpInt = jComboBoxCurrentSource.getSelectedIndex();
      // Index 0 sends MASTERW=1 and index 1 sends MASTERW=2.
      commandString = "MASTERW=" + String.valueOf(tmpInt + 1);
      if (Manager2.ViewBuffer == 0) {
    (new mautil()).masetData(Manager2.osName,
                               112, 132,
                               "", Manager2.selPortIndex,
                               Manager2.ViewBuffer);
        (new mautil()).masetData(Manager2.osName,
                                 119, -1,
                                 commandString, Manager2.selPortIndex,
                                 Manager2.ViewBuffer);
      }
      else {
        (new masnmputil()).masetRemoteLongCommand(commandString,
            Manager2.selPortIndex, Manager2.selUPSIndex);
      }
    }
    if (jCheckBoxNominalVolt.isSelected()) {
      tmpInt = jComboBoxNominalVolt.getSelectedIndex();
      // The index is converted back to volts: index 0 gives 200 + 2 * 10 = 220, index 1 gives 230
      // and index 2 gives 240.
      tmpInt = 200 + (tmpInt + 2) * 10;
      commandString = "SETNOMVW=" + String.valueOf(tmpInt);
      if (Manager2.ViewBuffer == 0) {
    (new mautil()).masetData(Manager2.osName,
                               112, 133,
                               "", Manager2.selPortIndex,
                               Manager2.ViewBuffer);
        (new mautil()).masetData(Manager2.osName,
                                 119, -1,
                                 commandString, Manager2.selPortIndex,
                                 Manager2.ViewBuffer);
      }
      else {
        (new masnmputil()).masetRemoteLongCommand(commandString,
            Manager2.selPortIndex, Manager2.selUPSIndex);
      }
    }
    if (jCheckBoxSynchronization.isSelected()) {
      tmpInt = jComboBoxSynchronization.getSelectedIndex();
      // For example, index 1 gives (1 + 2) * 5 = 15, so the string is SETSYNWINW=15.
      tmpInt = (tmpInt + 2) * 5;
      commandString = "SETSYNWINW=" + String.valueOf(tmpInt);
      if (Manager2.ViewBuffer == 0) {
    (new mautil()).masetData(Manager2.osName,
                               112, 134,
                               "", Manager2.selPortIndex,
                               Manager2.ViewBuffer);
        (new mautil()).masetData(Manager2.osName,
                                 119, -1,
                                 commandString, Manager2.selPortIndex,
                                 Manager2.ViewBuffer);
      }
      else {
        (new masnmputil()).masetRemoteLongCommand(commandString,
            Manager2.selPortIndex, Manager2.selUPSIndex);
      }
    }
    if (jCheckBoxDelayTransferTime.isSelected()) {
      tmpInt = jComboBoxDelayTransferTime.getSelectedIndex();
      // The index itself is the value sent, so item 0 sends SETDLYTIMEW=0.
      commandString = "SETDLYTIMEW=" + String.valueOf(tmpInt);
      if (Manager2.ViewBuffer == 0) {
    (new mautil()).masetData(Manager2.osName,
                               112, 135,
                               "", Manager2.selPortIndex,
                               Manager2.ViewBuffer);
        (new mautil()).masetData(Manager2.osName,
                                 119, -1,
                                 commandString, Manager2.selPortIndex,
                                 Manager2.ViewBuffer);
      }
      else {
        (new masnmputil()).masetRemoteLongCommand(commandString,
            Manager2.selPortIndex, Manager2.selUPSIndex);
      }
    }
    if (jCheckBoxInputVoltRange.isSelected()) {
      tmpInt = jComboBoxInputVoltRange.getSelectedIndex();
      // The offset undoes the list start, so index 3 sends SVADJW=15.
      tmpInt = tmpInt + 12;
      commandString = "SVADJW=" + String.valueOf(tmpInt);
      if (Manager2.ViewBuffer == 0) {
    (new mautil()).masetData(Manager2.osName,
                               112, 136,
                               "", Manager2.selPortIndex,
                               Manager2.ViewBuffer);
        (new mautil()).masetData(Manager2.osName,
                                 119, -1,
                                 commandString, Manager2.selPortIndex,
                                 Manager2.ViewBuffer);
      }
      else {
        (new masnmputil()).masetRemoteLongCommand(commandString,
            Manager2.selPortIndex, Manager2.selUPSIndex);
      }
    }
    if (jCheckBoxInputFreqRange.isSelected()) {
      tmpInt = jComboBoxInputFreqRange.getSelectedIndex();
      // The offset undoes the list start, so index 10 sends SFADJW=15.
      tmpInt = tmpInt + 5;
      commandString = "SFADJW=" + String.valueOf(tmpInt);
      if (Manager2.ViewBuffer == 0) {
    (new mautil()).masetData(Manager2.osName,
                               112, 137,
                               "", Manager2.selPortIndex,
                               Manager2.ViewBuffer);
        (new mautil()).masetData(Manager2.osName,
                                 119, -1,
                                 commandString, Manager2.selPortIndex,
                                 Manager2.ViewBuffer);
      }
      else {
        (new masnmputil()).masetRemoteLongCommand(commandString,
            Manager2.selPortIndex, Manager2.selUPSIndex);
      }
    }
    // Closes the dialog once all ticked commands have been issued; no result or failure is
    // reported to the user here.
    cancel();
  }

  /**
   * This handler and the five below each keep their combo's enabled state equal to their
   * checkbox's ticked state.
   */
  void jCheckBoxBuzzerStatus_actionPerformed(ActionEvent e) {
    if (jCheckBoxBuzzerStatus.isSelected()) {
      jComboBoxBuzzerStatus.setEnabled(true);
    }
    else {
      jComboBoxBuzzerStatus.setEnabled(false);
    }
  }

  void jCheckBoxCurrentSource_actionPerformed(ActionEvent e) {
    if (jCheckBoxCurrentSource.isSelected()) {
      jComboBoxCurrentSource.setEnabled(true);
    }
    else {
      jComboBoxCurrentSource.setEnabled(false);
    }
  }

  void jCheckBoxSynchronization_actionPerformed(ActionEvent e) {
    if (jCheckBoxSynchronization.isSelected()) {
      jComboBoxSynchronization.setEnabled(true);
    }
    else {
      jComboBoxSynchronization.setEnabled(false);
    }
  }

  void jCheckBoxDelayTransferTime_actionPerformed(ActionEvent e) {
    if (jCheckBoxDelayTransferTime.isSelected()) {
      jComboBoxDelayTransferTime.setEnabled(true);
    }
    else {
      jComboBoxDelayTransferTime.setEnabled(false);
    }
  }

  void jCheckBoxInputVoltRange_actionPerformed(ActionEvent e) {
    if (jCheckBoxInputVoltRange.isSelected()) {
      jComboBoxInputVoltRange.setEnabled(true);
    }
    else {
      jComboBoxInputVoltRange.setEnabled(false);
    }
  }

  void jCheckBoxInputFreqRange_actionPerformed(ActionEvent e) {
    if (jCheckBoxInputFreqRange.isSelected()) {
      jComboBoxInputFreqRange.setEnabled(true);
    }
    else {
      jComboBoxInputFreqRange.setEnabled(false);
    }
  }

  /**
   * This runs only when the checkbox is enabled, which the constructor prevents when the read
   * nominal voltage is 120.
   */
  void jCheckBoxNominalVolt_actionPerformed(ActionEvent e) {
    if (jCheckBoxNominalVolt.isSelected()) {
      jComboBoxNominalVolt.setEnabled(true);
    }
    else {
      jComboBoxNominalVolt.setEnabled(false);
    }
  }

}
