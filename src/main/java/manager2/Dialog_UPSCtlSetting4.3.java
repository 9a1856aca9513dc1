package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class Dialog_UPSCtlSetting4 extends JDialog implements ActionListener {
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  JScrollPane scrollPane1 = new JScrollPane();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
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
  JLabel jLabelBypassSpace = new JLabel();
  JLabel jLabelECOSpace = new JLabel();
  JLabel jLabelLineSpace = new JLabel();
  JLabel jLabelVoltSpace = new JLabel();
  JLabel jLabelFreqSpace = new JLabel();
  JLabel jLabelFreqSpace2 = new JLabel();
  JLabel jLabelECOFreqRange = new JLabel();
  JLabel jLabelECOVoltRange = new JLabel();
  JLabel jLabelECOFreqLowLimit = new JLabel();
  JLabel jLabelECOVoltLowLimit = new JLabel();
  JLabel jLabelECOFreqHighLimit = new JLabel();
  JLabel jLabelECOVoltHighLimit = new JLabel();
  JTextField jTextFieldECOLowFreq = new JTextField();
  JTextField jTextFieldECOHighFreq = new JTextField();
  JTextField jTextFieldECOLowVolt = new JTextField();
  JTextField jTextFieldECOHighVolt = new JTextField();
  JScrollBar jScrollBarECOLowFreq = new JScrollBar();
  JScrollBar jScrollBarECOHighFreq = new JScrollBar();
  JScrollBar jScrollBarECOLowVolt = new JScrollBar();
  JScrollBar jScrollBarECOHighVolt = new JScrollBar();
  JLabel jLabelLineFreqRange = new JLabel();
  JLabel jLabelLineFreqLowLimit = new JLabel();
  JLabel jLabelLineFreqHighLimit = new JLabel();
  JTextField jTextFieldLineLowFreq = new JTextField();
  JTextField jTextFieldLineHighFreq = new JTextField();
  JScrollBar jScrollBarLineLowFreq = new JScrollBar();
  JScrollBar jScrollBarLineHighFreq = new JScrollBar();
  JLabel jLabelVoltAjust1 = new JLabel();
  JTextField jTextFieldVoltAjust = new JTextField();
  JLabel jLabelVoltAjust2 = new JLabel();
  JScrollBar jScrollBarVoltAjust = new JScrollBar();
  JLabel jLabelCurrentChager1 = new JLabel();
  JTextField jTextFieldCurrentChager = new JTextField();
  JLabel jLabelCurrentChager2 = new JLabel();
  JScrollBar jScrollBarCurrentChager = new JScrollBar();
  JLabel jLabelBattery1 = new JLabel();
  JTextField jTextFieldBattery = new JTextField();
  JScrollBar jScrollBarBattery = new JScrollBar();
  JComboBox jComboBoxFreq = new JComboBox();
  JLabel jLabelFreq1 = new JLabel();
  JLabel jLabelFreq2 = new JLabel();
  JComboBox jComboBoxOutputRating = new JComboBox();
  JLabel jLabelVoltRating2 = new JLabel();
  JLabel jLabelVoltRating1 = new JLabel();
  JLabel jLabelPanelECO = new JLabel();
  JRadioButton jRadioButtonECOYes = new JRadioButton();
  JRadioButton jRadioButtonECONo = new JRadioButton();
  JLabel jLabelPanelBuzerAlarm = new JLabel();
  JRadioButton jRadioButtonBuzerAlarmYes = new JRadioButton();
  JRadioButton jRadioButtonBuzerAlarmNo = new JRadioButton();
  JLabel jLabelPanelConverter = new JLabel();
  JRadioButton jRadioButtonConverterYes = new JRadioButton();
  JRadioButton jRadioButtonConverterNo = new JRadioButton();


  /**
   * This builds the whole dialog with absolute XYLayout coordinates, so every XYConstraints gives
   * x, y, width and height in pixels. Moving one row means moving its label, field, scroll bar and
   * unit label, and the frame around them, together.
   */
  private void jbInit() throws Exception {

    this.setTitle("UPS Control Parameters");
    jPanel1.setLayout(xYLayout1);
    jPanel2.setLayout(xYLayout2);
    xYLayout1.setWidth(705);

    xYLayout2.setWidth(705);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    // Tab order among the buttons runs OK, then Cancel, then Default, then back to OK.
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    // The mnemonics are Alt+O for OK, Alt+C for Cancel, Alt+D for Default and Alt+P for
    // jButtonDefaultPF.
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_UPSCtlSetting4_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    // jButtonDefault must already exist when jbInit runs. Otherwise this sets a null focus target.
    jButtonCancel.setNextFocusableComponent(jButtonDefault);
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_UPSCtlSetting4_jButtonCancel_actionAdapter(this));
    jButtonDefault.setText("Default");
    jButtonDefault.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDefault.setNextFocusableComponent(jButtonOK);
    jButtonDefault.setMargin(new Insets(2, 2, 2, 2));
    jButtonDefault.setMnemonic('D');
    jButtonDefault.addActionListener(new Dialog_UPSCtlSetting4_jButtonDefault_actionAdapter(this));
    // Its mnemonic is 'P', not 'O', so Alt+O still goes only to jButtonOK.
    jButtonDefaultPF.setText("OK");
    jButtonDefaultPF.setBorder(BorderFactory.createRaisedBevelBorder());
    // This button also hands focus to Cancel, so tabbing from it joins the OK / Cancel / Default
    // cycle.
    jButtonDefaultPF.setNextFocusableComponent(jButtonCancel);
    jButtonDefaultPF.setMargin(new Insets(2, 2, 2, 2));
    jButtonDefaultPF.setMnemonic('P');
    jButtonDefaultPF.addActionListener(new Dialog_UPSCtlSetting4_jButtonDefaultPF_actionAdapter(this));
    jLabelPanelGroup.setText("Panel Control");
    // A JTextField fires its action only when Enter is pressed. Typing alone, or moving focus
    // away, does not call the handler.
    jTextFieldLowFreq.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldLowFreq_actionPerformed(e);
      }
    });
    jTextFieldHighFreq.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldHighFreq_actionPerformed(e);
      }
    });
    jTextFieldLowVolt.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldLowVolt_actionPerformed(e);
      }
    });
    jTextFieldHighVolt.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldHighVolt_actionPerformed(e);
      }
    });
    jTextFieldECOHighVolt.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldECOHighVolt_actionPerformed(e);
      }
    });
    jTextFieldECOLowVolt.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldECOLowVolt_actionPerformed(e);
      }
    });
    jTextFieldECOLowFreq.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldECOLowFreq_actionPerformed(e);
      }
    });
    jRadioButtonBypassOff.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButtonBypassOff_actionPerformed(e);
      }
    });
    jRadioButtonBypassOn.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButtonBypassOn_actionPerformed(e);
      }
    });
    jRadioButtonConverterNo.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButtonConverterNo_actionPerformed(e);
      }
    });
    jRadioButtonConverterYes.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButtonConverterYes_actionPerformed(e);
      }
    });
    jRadioButtonParallelYes.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButtonParallelYes_actionPerformed(e);
      }
    });
    jRadioButtonParallelNo.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButtonParallelNo_actionPerformed(e);
      }
    });
    jTextFieldECOHighFreq.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldECOHighFreq_actionPerformed(e);
      }
    });
    jTextFieldLineHighFreq.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldLineHighFreq_actionPerformed(e);
      }
    });
    jTextFieldLineLowFreq.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldLineLowFreq_actionPerformed(e);
      }
    });
    jTextFieldVoltAjust.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldVoltAjust_actionPerformed(e);
      }
    });
    jTextFieldBattery.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldBattery_actionPerformed(e);
      }
    });
    jTextFieldCurrentChager.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldCurrentChager_actionPerformed(e);
      }
    });
    jScrollBarLowFreq.setValue(0);
    // A negative unit step reverses the arrow buttons, so on this vertical bar each click of the
    // upper arrow raises the value by one and the lower arrow lowers it. The same setting repeats
    // on every bar below, so they all share that direction.
    jScrollBarLowFreq.setUnitIncrement(-1);
    // The range is set after the value, while 0 already lies inside the default range. With the
    // default extent of 10, the reachable values run from -1000 to 990, not up to 1000.
    jScrollBarLowFreq.setMaximum(1000);
    jScrollBarLowFreq.setMinimum( -1000);
    // The listener is added only after value and range are set, so these setup calls never reach
    // the handler. Any later setValue, from code or from the user, does reach it.
    jScrollBarLowFreq.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarLowFreq_adjustmentValueChanged(e);
      }
    });
    jScrollBarHighFreq.setValue(0);
    jScrollBarHighFreq.setUnitIncrement(-1);
    jScrollBarHighFreq.setMaximum(1000);
    jScrollBarHighFreq.setMinimum( -1000);
    jScrollBarHighFreq.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarHighFreq_adjustmentValueChanged(e);
      }
    });
    jScrollBarLowVolt.setValue(0);
    jScrollBarLowVolt.setUnitIncrement(-1);
    jScrollBarLowVolt.setMaximum(1000);
    jScrollBarLowVolt.setMinimum( -1000);
    jScrollBarLowVolt.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarLowVolt_adjustmentValueChanged(e);
      }
    });
    jScrollBarHighVolt.setValue(0);
    jScrollBarHighVolt.setUnitIncrement(-1);
    jScrollBarHighVolt.setMaximum(1000);
    jScrollBarHighVolt.setMinimum( -1000);
    jScrollBarHighVolt.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarHighVolt_adjustmentValueChanged(e);
      }
    });
    jScrollBarECOHighVolt.setValue(0);
    jScrollBarECOHighVolt.setUnitIncrement(-1);
    jScrollBarECOHighVolt.setMaximum(1000);
    jScrollBarECOHighVolt.setMinimum( -1000);
    jScrollBarECOHighVolt.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarECOHighVolt_adjustmentValueChanged(e);
      }
    });
    jScrollBarECOLowVolt.setValue(0);
    jScrollBarECOLowVolt.setUnitIncrement(-1);
    jScrollBarECOLowVolt.setMaximum(1000);
    jScrollBarECOLowVolt.setMinimum( -1000);
    jScrollBarECOLowVolt.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarECOLowVolt_adjustmentValueChanged(e);
      }
    });
    jScrollBarLineLowFreq.setValue(0);
    jScrollBarLineLowFreq.setUnitIncrement(-1);
    jScrollBarLineLowFreq.setMaximum(1000);
    jScrollBarLineLowFreq.setMinimum( -1000);
    jScrollBarLineLowFreq.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarLineLowFreq_adjustmentValueChanged(e);
      }
    });
    jScrollBarLineHighFreq.setValue(0);
    jScrollBarLineHighFreq.setUnitIncrement(-1);
    jScrollBarLineHighFreq.setMaximum(1000);
    jScrollBarLineHighFreq.setMinimum( -1000);
    jScrollBarLineHighFreq.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarLineHighFreq_adjustmentValueChanged(e);
      }
    });
    jScrollBarECOHighFreq.setValue(0);
    jScrollBarECOHighFreq.setUnitIncrement(-1);
    jScrollBarECOHighFreq.setMaximum(1000);
    jScrollBarECOHighFreq.setMinimum( -1000);
    jScrollBarECOHighFreq.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarECOHighFreq_adjustmentValueChanged(e);
      }
    });
    jScrollBarECOLowFreq.setValue(0);
    jScrollBarECOLowFreq.setUnitIncrement(-1);
    jScrollBarECOLowFreq.setMaximum(1000);
    jScrollBarECOLowFreq.setMinimum( -1000);
    jScrollBarECOLowFreq.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarECOLowFreq_adjustmentValueChanged(e);
      }
    });
    jScrollBarVoltAjust.setValue(0);
    jScrollBarVoltAjust.setUnitIncrement(-1);
    jScrollBarVoltAjust.setMaximum(1000);
    jScrollBarVoltAjust.setMinimum( -1000);
    jScrollBarVoltAjust.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarVoltAjust_adjustmentValueChanged(e);
      }
    });
    jScrollBarBattery.setValue(0);
    jScrollBarBattery.setUnitIncrement(-1);
    jScrollBarBattery.setMaximum(1000);
    jScrollBarBattery.setMinimum( -1000);
    jScrollBarBattery.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarBattery_adjustmentValueChanged(e);
      }
    });
    jScrollBarCurrentChager.setValue(0);
    jScrollBarCurrentChager.setUnitIncrement(-1);
    jScrollBarCurrentChager.setMaximum(1000);
    jScrollBarCurrentChager.setMinimum( -1000);
    jScrollBarCurrentChager.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarCurrentChager_adjustmentValueChanged(e);
      }
    });
    // A JComboBox fires this action on every selection change, including one made in code with
    // setSelectedItem. So filling or presetting the box after this point will call the handler.
    jComboBoxFreq.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxFreq_actionPerformed(e);
      }
    });
    jComboBoxOutputRating.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxOutputRating_actionPerformed(e);
      }
    });
    jLabelPanelSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelAudibleSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelAudibleSpace2.setBorder(BorderFactory.createEtchedBorder());
    jLabelOperationSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelOperationSpace2.setBorder(BorderFactory.createEtchedBorder());
    jLabelBypassSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelECOSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelLineSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelVoltSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelFreqSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelFreqSpace2.setBorder(BorderFactory.createEtchedBorder());
    // These set the starting state of each option before any device values are shown. The dialog
    // opens with these choices if nothing else changes them.
    jRadioButtonKeyOffYes.setSelected(true);
    jRadioButtonKeyOnYes.setSelected(true);
    jRadioButtonBypassAlarmOn.setSelected(true);
    jRadioButtonBatAlarmOn.setSelected(true);
    jRadioButtonBypassOn.setSelected(true);
    jRadioButtonRebootOn.setSelected(true);

    jRadioButtonECOYes.setSelected(false);

    jRadioButtonEPOYes.setSelected(true);
    jRadioButtonParallelNo.setSelected(true);
    jRadioButtonConverterYes.setSelected(false);

    jRadioButtonShortYes.setSelected(true);
    jRadioButtonPowerSegmentYes.setSelected(true);
    jRadioButtonBuzerAlarmYes.setSelected(true);
    jRadioButtonFreqAutoDetectYes.setSelected(true);
    jRadioButtonAutoTransferYes.setSelected(true);
    jRadioButtonDischargeNo.setSelected(true);
    // This replaces the empty pane built in the field initializer with one whose viewport shows
    // jPanel1. Any setting made on the earlier instance would not carry over.
    scrollPane1 = new JScrollPane(jPanel1);
    // 725 is 20 more than the 705 layout width. With horizontal scrolling off, anything wider than
    // the viewport is cut off rather than scrolled. The content reaches y 770 (478 + 292), so the
    // 530 height always needs vertical scrolling.
    scrollPane1.setPreferredSize(new Dimension(725, 530));
    scrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    scrollPane1.setBorder(BorderFactory.createEtchedBorder());
    // The content pane uses BorderLayout, so the string is the region constraint. The scrolling
    // settings take the Center, and the button row is pinned to the South edge.
    getContentPane().add("Center", scrollPane1);
    getContentPane().add("South", jPanel2);
    // Each "Space" label draws only an etched frame. Swing paints earlier-added children on top,
    // but a JLabel is not opaque by default, so the controls inside stay visible. The frame must
    // enclose its rows: this one spans y 10 to 110, and its last row ends at 84 + 22 = 106.
    jPanel1.add(jLabelBypassSpace, new XYConstraints(9, 10, 700, 100));
    jPanel1.add(jLabelInputFreqRange, new XYConstraints(12, 12, 250, 23));
    jPanel1.add(jLabelInputVoltRange, new XYConstraints(12, 60, 250, 23));
    jPanel1.add(jLabelFreqLowLimit, new XYConstraints(262, 12, 250, 22));
    jPanel1.add(jLabelFreqHighLimit, new XYConstraints(262, 36, 250, 22));
    jPanel1.add(jLabelVoltLowLimit, new XYConstraints(262, 60, 250, 22));
    jPanel1.add(jLabelVoltHighLimit, new XYConstraints(262, 84, 250, 22));
    // The right column is laid out field, then bar, then unit label: a 50-wide field at x 614 ends
    // at 664, and the 12-wide bar there ends at 676. The unit label at 678 leaves a 2-pixel gap.
    jPanel1.add(jTextFieldLowFreq, new XYConstraints(614, 12, 50, 22));
    jPanel1.add(jTextFieldHighFreq, new XYConstraints(614, 36, 50, 22));
    jPanel1.add(jTextFieldLowVolt, new XYConstraints(614, 60, 50, 22));
    jPanel1.add(jTextFieldHighVolt, new XYConstraints(614, 84, 50, 22));
    jPanel1.add(jScrollBarLowFreq, new XYConstraints(664, 12, 12, 23));
    jPanel1.add(jScrollBarHighFreq, new XYConstraints(664, 36, 12, 23));
    jPanel1.add(jScrollBarLowVolt, new XYConstraints(664, 60, 12, 23));
    jPanel1.add(jScrollBarHighVolt, new XYConstraints(664, 84, 12, 23));
    jPanel1.add(jLabelFreqLowLimit2, new XYConstraints(678, 12, 22, 22));
    jPanel1.add(jLabelFreqHighLimit2, new XYConstraints(678, 36, 22, 22));
    jPanel1.add(jLabelVoltLowLimit2, new XYConstraints(678, 60, 22, 22));
    jPanel1.add(jLabelVoltHighLimit2, new XYConstraints(678, 84, 22, 22));

    // The frame covers y 112 to 171, around rows at 122 and 146, the last of which ends at 168. It
    // starts 2 pixels below the frame above.
    jPanel1.add(jLabelLineSpace, new XYConstraints(9, 112, 700, 59));
    jPanel1.add(jLabelLineFreqRange, new XYConstraints(12, 122, 250, 23));
    jPanel1.add(jLabelLineFreqLowLimit, new XYConstraints(262, 122, 250, 22));
    jPanel1.add(jLabelLineFreqHighLimit, new XYConstraints(262, 146, 250, 22));
    jPanel1.add(jTextFieldLineLowFreq, new XYConstraints(614, 122, 50, 22));
    jPanel1.add(jTextFieldLineHighFreq, new XYConstraints(614, 146, 50, 22));
    jPanel1.add(jScrollBarLineLowFreq, new XYConstraints(664, 122, 12, 23));
    jPanel1.add(jScrollBarLineHighFreq, new XYConstraints(664, 146, 12, 23));

    // This frame spans y 172 to 275. Its last row, at 248, ends at 270.
    jPanel1.add(jLabelECOSpace, new XYConstraints(9, 172, 695, 103));
    jPanel1.add(jLabelECOFreqRange, new XYConstraints(12, 174, 250, 23));
    jPanel1.add(jLabelECOVoltRange, new XYConstraints(12, 224, 250, 23));
    jPanel1.add(jLabelECOFreqLowLimit, new XYConstraints(262, 174, 250, 22));
    jPanel1.add(jLabelECOFreqHighLimit, new XYConstraints(262, 198, 250, 22));
    jPanel1.add(jLabelECOVoltLowLimit, new XYConstraints(262, 224, 250, 22));
    jPanel1.add(jLabelECOVoltHighLimit, new XYConstraints(262, 248, 250, 22));
    jPanel1.add(jTextFieldECOLowFreq, new XYConstraints(614, 174, 50, 22));
    jPanel1.add(jTextFieldECOHighFreq, new XYConstraints(614, 198, 50, 22));
    jPanel1.add(jTextFieldECOLowVolt, new XYConstraints(614, 224, 50, 22));
    jPanel1.add(jTextFieldECOHighVolt, new XYConstraints(614, 248, 50, 22));
    jPanel1.add(jScrollBarECOLowFreq, new XYConstraints(664, 174, 12, 23));
    jPanel1.add(jScrollBarECOHighFreq, new XYConstraints(664, 198, 12, 23));
    jPanel1.add(jScrollBarECOLowVolt, new XYConstraints(664, 224, 12, 23));
    jPanel1.add(jScrollBarECOHighVolt, new XYConstraints(664, 248, 12, 23));

    // This frame spans y 276 to 400 and holds the five rows from 278 to 374. The panel-control
    // heading at 404 sits outside it.
    jPanel1.add(jLabelVoltSpace, new XYConstraints(9, 276, 695, 124));
    jPanel1.add(jLabelVoltRating1, new XYConstraints(12, 278, 380, 23));
    jPanel1.add(jComboBoxOutputRating, new XYConstraints(614, 278, 70, 22));
    jPanel1.add(jLabelVoltRating2, new XYConstraints(686, 278, 12, 22));
    jPanel1.add(jLabelVoltAjust1, new XYConstraints(12, 302, 380, 23));
    jPanel1.add(jTextFieldVoltAjust, new XYConstraints(614, 302, 50, 22));
    jPanel1.add(jScrollBarVoltAjust, new XYConstraints(664, 302, 12, 23));
    jPanel1.add(jLabelVoltAjust2, new XYConstraints(680, 302, 12, 22));

    jPanel1.add(jLabelFreq1, new XYConstraints(12, 326, 380, 23));
    jPanel1.add(jComboBoxFreq, new XYConstraints(614, 326, 65, 22));
    jPanel1.add(jLabelFreq2, new XYConstraints(680, 326, 22, 22));
    jPanel1.add(jLabelCurrentChager1, new XYConstraints(12, 350, 380, 23));
    jPanel1.add(jTextFieldCurrentChager, new XYConstraints(614, 350, 50, 22));
    jPanel1.add(jScrollBarCurrentChager, new XYConstraints(664, 350, 12, 23));
    jPanel1.add(jLabelCurrentChager2, new XYConstraints(680, 350, 12, 22));
    jPanel1.add(jLabelBattery1, new XYConstraints(12, 374, 380, 23));
    jPanel1.add(jTextFieldBattery, new XYConstraints(614, 374, 50, 22));
    jPanel1.add(jScrollBarBattery, new XYConstraints(664, 374, 12, 23));
    jPanel1.add(jLabelPanelGroup, new XYConstraints(12, 404, 440, 23));
    jPanel1.add(jLabelPanelSpace, new XYConstraints(9, 430, 695, 24));
    jPanel1.add(jLabelPanelKeyOn, new XYConstraints(12, 432, 550, 22));
    // Every Yes button sits at x 565, 54 wide, so the No button starts right after it at 619.
    jPanel1.add(jRadioButtonKeyOnYes, new XYConstraints(565, 430, 54, 22));
    jPanel1.add(jRadioButtonKeyOnNo, new XYConstraints(619, 430, 64, 22));
    jPanel1.add(jLabelOperationGroup, new XYConstraints(12, 455, 550, 22));
    // This frame is 292 high, from 478 to 770, and encloses the radio rows from 480 to 744 spaced
    // 22 apart. Adding a row below 744 needs a taller frame.
    jPanel1.add(jLabelOperationSpace, new XYConstraints(9, 478, 695, 292));
    jPanel1.add(jLabelOperationBypass, new XYConstraints(12, 480, 550, 23));
    jPanel1.add(jLabelOperationReboot, new XYConstraints(12, 502, 550, 23));
    jPanel1.add(jRadioButtonBypassOn, new XYConstraints(565, 480, 54, 22));
    jPanel1.add(jRadioButtonBypassOff, new XYConstraints(619, 480, 64, 22));
    jPanel1.add(jRadioButtonRebootOn, new XYConstraints(565, 502, 54, 22));
    jPanel1.add(jRadioButtonRebootOff, new XYConstraints(619, 502, 64, 22));
    jPanel1.add(jLabelPanelBuzerAlarm, new XYConstraints(12, 524, 550, 23));
    jPanel1.add(jRadioButtonBuzerAlarmYes, new XYConstraints(565, 524, 54, 22));
    jPanel1.add(jRadioButtonBuzerAlarmNo, new XYConstraints(619, 524, 64, 22));
    jPanel1.add(jLabelPanelConverter, new XYConstraints(12, 546, 550, 23));
    jPanel1.add(jRadioButtonConverterYes, new XYConstraints(565, 546, 54, 22));
    jPanel1.add(jRadioButtonConverterNo, new XYConstraints(619, 546, 64, 22));
    jPanel1.add(jLabelPanelECO, new XYConstraints(12, 568, 550, 23));
    jPanel1.add(jRadioButtonECOYes, new XYConstraints(565, 568, 54, 22));
    jPanel1.add(jRadioButtonECONo, new XYConstraints(619, 568, 64, 22));
    jPanel1.add(jLabelPanelParallel, new XYConstraints(12, 590, 550, 23));
    jPanel1.add(jRadioButtonParallelYes, new XYConstraints(565, 590, 54, 22));
    jPanel1.add(jRadioButtonParallelNo, new XYConstraints(619, 590, 64, 22));
    jPanel1.add(jLabelPanelFreqAutoDetect, new XYConstraints(12, 612, 550, 23));
    jPanel1.add(jRadioButtonFreqAutoDetectYes, new XYConstraints(565, 612, 54, 22));
    jPanel1.add(jRadioButtonFreqAutoDetectNo, new XYConstraints(619, 612, 64, 22));
    jPanel1.add(jLabelPanelAutoTransfer, new XYConstraints(12, 634, 360, 23));
    jPanel1.add(jRadioButtonAutoTransferYes, new XYConstraints(565, 634, 54, 22));
    jPanel1.add(jRadioButtonAutoTransferNo, new XYConstraints(619, 634, 64, 22));
    jPanel1.add(jLabelPanelShort, new XYConstraints(12, 656, 550, 23));
    jPanel1.add(jRadioButtonShortYes, new XYConstraints(565, 656, 54, 22));
    jPanel1.add(jRadioButtonShortNo, new XYConstraints(619, 656, 64, 22));
    jPanel1.add(jLabelPanelDischarge, new XYConstraints(12, 678, 550, 23));
    jPanel1.add(jRadioButtonDischargeYes, new XYConstraints(565, 678, 54, 22));
    jPanel1.add(jRadioButtonDischargeNo, new XYConstraints(619, 678, 64, 22));
    jPanel1.add(jLabelPanelEPO, new XYConstraints(12, 700, 550, 23));
    jPanel1.add(jRadioButtonEPOYes, new XYConstraints(565, 700, 54, 22));
    jPanel1.add(jRadioButtonEPONo, new XYConstraints(619, 700, 64, 22));
    jPanel1.add(jLabelPanelPowerSegment, new XYConstraints(12, 722, 550, 23));
    jPanel1.add(jRadioButtonPowerSegmentYes, new XYConstraints(565, 722, 54, 22));
    jPanel1.add(jRadioButtonPowerSegmentNo, new XYConstraints(619, 722, 64, 22));
    jPanel1.add(jLabelPanelAutoBypass, new XYConstraints(12, 744, 550, 23));
    jPanel1.add(jRadioButtonAutoBypassYes, new XYConstraints(565, 744, 54, 22));
    jPanel1.add(jRadioButtonAutoBypassNo, new XYConstraints(619, 744, 64, 22));

    // The buttons are 80 wide at x 210, 310 and 410, leaving 20 pixels between them. Default is on
    // the left and OK on the right.
    jPanel2.add(jButtonDefault, new XYConstraints(210, 10, 80, 24));
    jPanel2.add(jButtonCancel, new XYConstraints(310, 10, 80, 24));
    jPanel2.add(jButtonOK, new XYConstraints(410, 10, 80, 24));

  }

  //Overridden so the dialog is closed when the window is closed
  protected void processWindowEvent(WindowEvent e) {
    // cancel() runs before the superclass handling, so closing from the title bar disposes the
    // dialog exactly like the Cancel button does.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    // The default window-event processing still runs after disposal, so any registered
    // WindowListeners get the closing event too.
    super.processWindowEvent(e);
  }

  //Close the dialog
  void cancel() {
    // The collection request is only a hint to the JVM. dispose() releases the window's native
    // resources, and the dialog can be shown again later.
    System.gc();
    dispose();
  }

  //Close the dialog on a button event
  public void actionPerformed(ActionEvent e) {
    // Only an event whose source is jButtonCancel closes the dialog. Events from any other source
    // reaching this listener are ignored.
    if (e.getSource() == jButtonCancel) {
      cancel();
    }
  }

  /**
   * The Cancel button's adapter ends here, so the button and the window close box go through the
   * same cancel() path.
   */
  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

}
