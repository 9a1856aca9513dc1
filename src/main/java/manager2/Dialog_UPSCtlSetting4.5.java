package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

/**
 * <p>Title:Dialog_UPSCtlSetting </p>
 * <p>Description:系统参数对话框 </p>
 */

public class Dialog_UPSCtlSetting4 extends JDialog implements ActionListener
{
  JLabel jLabelVoltLowLimit = new JLabel();
  JLabel jLabelVoltHighLimit = new JLabel();
  JTextField jTextFieldLowFreq = new JTextField();
  JTextField jTextFieldHighFreq = new JTextField();
  JTextField jTextFieldLowVolt = new JTextField();
  JTextField jTextFieldHighVolt = new JTextField();
  JScrollBar jScrollBarLowFreq = new JScrollBar();
  JScrollBar jScrollBarHighFreq = new JScrollBar();
  JScrollBar jScrollBarLowVolt = new JScrollBar();
  JScrollBar jScrollBarHighVolt = new JScrollBar();
  JTextField jTextFieldECOLowFreq = new JTextField();
  JTextField jTextFieldECOHighFreq = new JTextField();
  JTextField jTextFieldECOLowVolt = new JTextField();
  JTextField jTextFieldECOHighVolt = new JTextField();
  JScrollBar jScrollBarECOHighVolt = new JScrollBar();
  JTextField jTextFieldLineLowFreq = new JTextField();
  JTextField jTextFieldLineHighFreq = new JTextField();
  JTextField jTextFieldVoltAjust = new JTextField();
  JScrollBar jScrollBarVoltAjust = new JScrollBar();
  /**
   * Each scrollBar int holds the bar position from the previous event. Handlers compare against it
   * only to find the step direction, so the bar's own value never becomes a setting.
   */
  int scrollBarVoltAjust = 0;
  int MIN_AJUST_VOLT = -10;
  int MAX_AJUST_VOLT = 10;
  int DEF_AJUST_VOLT = 0;
  JTextField jTextFieldCurrentChager = new JTextField();
  JScrollBar jScrollBarCurrentChager = new JScrollBar();
  int scrollBarCurrentChager = 0;
  /**
   * Charger current limits are in half-ampere units: 1..8 shows as 0.5..4.0, and the default 8
   * shows as 4.0.
   */
  int MIN_CHAGER_CURRENT = 1;
  int MAX_CHAGER_CURRENT = 8;
  int DEF_CHAGER_CURRENT = 8;
  JTextField jTextFieldBattery = new JTextField();
  JScrollBar jScrollBarBattery = new JScrollBar();
  int scrollBarBattery = 0;
  int MIN_BATTERY_NUM = 12;
  int MAX_BATTERY_NUM = 24;
  int DEF_BATTERY_NUM = 12;
  JComboBox jComboBoxOutputRating = new JComboBox<>();
  JLabel jLabelPanelECO = new JLabel();
  JRadioButton jRadioButtonECOYes = new JRadioButton();
  JRadioButton jRadioButtonECONo = new JRadioButton();
  JRadioButton jRadioButtonBuzerAlarmYes = new JRadioButton();
  JRadioButton jRadioButtonConverterYes = new JRadioButton();
  JRadioButton jRadioButtonConverterNo = new JRadioButton();
  JRadioButton jRadioButtonParallelYes = new JRadioButton();
  JRadioButton jRadioButtonParallelNo = new JRadioButton();
  JRadioButton jRadioButtonFreqAutoDetectYes = new JRadioButton();
  JRadioButton jRadioButtonAutoTransferYes = new JRadioButton();
  JRadioButton jRadioButtonShortYes = new JRadioButton();
  JRadioButton jRadioButtonDischargeYes = new JRadioButton();
  JRadioButton jRadioButtonDischargeNo = new JRadioButton();
  JRadioButton jRadioButtonEPOYes = new JRadioButton();
  JRadioButton jRadioButtonPowerSegmentYes = new JRadioButton();
  JLabel jLabelPanelAutoBypass = new JLabel();
  JRadioButton jRadioButtonAutoBypassYes = new JRadioButton();
  JRadioButton jRadioButtonAutoBypassNo = new JRadioButton();
  JRadioButton jRadioButtonKeyOnYes = new JRadioButton();
  JRadioButton jRadioButtonKeyOffYes = new JRadioButton();
  JRadioButton jRadioButtonBypassAlarmOn = new JRadioButton();
  JRadioButton jRadioButtonBatAlarmOn = new JRadioButton();
  JLabel jLabelOperationBypass = new JLabel();
  JRadioButton jRadioButtonBypassOn = new JRadioButton();
  JRadioButton jRadioButtonBypassOff = new JRadioButton();
  JRadioButton jRadioButtonRebootOn = new JRadioButton();
  int scrollBarFreqLow = 0;
  int scrollBarFreqHigh = 0;
  int scrollBarVoltLow = 0;
  int scrollBarVoltHigh = 0;
  int iFreqType = 0;
  /**
   * Frequency limits are in tenths of a hertz: 400..490 shows as 40.0..49.0, and the default 450
   * shows as 45.0.
   */
  int MIN_LOW_FREQ = 400;
  int MAX_LOW_FREQ = 490;
  int DEF_LOW_FREQ = 450;
  int MIN_HIGH_FREQ = 510;
  int MAX_HIGH_FREQ = 600;
  int DEF_HIGH_FREQ = 550;
  /**
   * MAX_LOW_VOLT and MIN_HIGH_VOLT are reassigned by the voltage handlers and by the default
   * button, so these starting values hold only until the first change.
   */
  int MIN_LOW_VOLT = 110;
  int MAX_LOW_VOLT = 254;
  int DEF_LOW_VOLT = 110;
  int MIN_HIGH_VOLT = 264;
  int MAX_HIGH_VOLT = 276;
  int DEF_HIGH_VOLT = 264;
  int tmpIndex;
  int powerType;
  int workMode;
  boolean isStandy = true;

  /**
   * Formats the low three hex digits of able with "00000" in front, giving eight characters. For
   * example, 255 becomes "0FF" and then "000000FF". Higher digits are dropped, so 4096 gives
   * "00000000".
   */
  String                 checkString(int able)
  {
    String                  s1 = "";
    int                     i = 0, temp16;
    for (i = 0; i < 3; i++)
    {
      // Digits come out least significant first and are prepended, so the result reads most
      // significant first.
      temp16 = able % 16;

      able = able / 16;

      s1 = To16String(temp16) + s1;

    }
    s1 = "00000" + s1;

    return s1;

  }

  /**
   * Maps 0..15 to one uppercase hex digit. Any other value, including a negative remainder,
   * returns an empty string.
   */
  String                 To16String(int a)
  {
    String                  s1 = "";

    if (a >= 0 && a < 10)
    {
      s1 = new String();
      s1 = String.valueOf(a);

    }
    else if (a == 10)
    {
      s1 = "A";
    }
    else if (a == 11)
    {
      s1 = "B";
    }
    else if (a == 12)
    {
      s1 = "C";
    }
    else if (a == 13)
    {
      s1 = "D";
    }
    else if (a == 14)
    {
      s1 = "E";
    }
    else if (a == 15)
    {
      s1 = "F";

    }
    return s1;

  }

  /**
   * Acts only in workMode 1. In other modes the dialog stays open and nothing is sent.
   */
  void jButtonDefaultPF_actionPerformed(ActionEvent e) //恢复出厂值
  {
    if (workMode == 1)
    {
      // A nonzero ViewBuffer sends the command through SNMP with tmpIndex. Otherwise, two
      // masetData calls go out in this order on the selected port.
      if (Manager2.ViewBuffer != 0)
      {
        masnmputil             snmpCls = new masnmputil();
        snmpCls.masetRemoteLongCommand("PF", Manager2.selPortIndex, tmpIndex);
      }
      else
      {
        new mautil().masetData(Manager2.osName, 112, 6,
                               "", Manager2.selPortIndex, Manager2.ViewBuffer);

        new mautil().masetData(Manager2.osName, 119, -1, "PF",
                               Manager2.selPortIndex, Manager2.ViewBuffer);

      }
      cancel();
    }
  }

  void jButtonDefault_actionPerformed(ActionEvent e) //恢复默认值
  {

    jTextFieldVoltAjust.setText("+0.0");
    jTextFieldLowVolt.setText("110");
    jTextFieldHighVolt.setText("264");
    jTextFieldECOLowVolt.setText("5");
    jTextFieldECOHighVolt.setText("5");
    // Battery count and charger current are reset only for powerType 6..10. Other types keep what
    // is shown.
    if (powerType >= 6 && powerType <= 10)
    {
      jTextFieldBattery.setText("20");
      // isStandy selects a charger default of 1.0 instead of 4.0.
      if (isStandy)
        jTextFieldCurrentChager.setText("1.0");
      else
        jTextFieldCurrentChager.setText("4.0");
    }

    jRadioButtonKeyOffYes.setSelected(true);
    jRadioButtonBypassOff.setSelected(true);
    // The label keeps its text before "(" and gets a new range. A label without "(" is left
    // unchanged.
    MAX_LOW_VOLT = 254;
    int tmpInt = jLabelVoltLowLimit.getText().toString().indexOf("(", 0);
    String          tmpStr;
    if (tmpInt != -1)
    {
      tmpStr = this.jLabelVoltLowLimit.getText().toString().substring(0, tmpInt)
          + "(110--"
          + String.valueOf(254) + ")";
      jLabelVoltLowLimit.setText(tmpStr);
    }
    MIN_HIGH_VOLT = 254;
    tmpInt = jLabelVoltHighLimit.getText().toString().indexOf("(", 0);
    if (tmpInt != -1)
    {
      tmpStr = this.jLabelVoltHighLimit.getText().toString().substring(0, tmpInt)
          + "(120--"
          + "276)";
      jLabelVoltHighLimit.setText(tmpStr);
    }
    // iFreqType 1 selects the 54.0 to 66.0 window; any other value selects 45.0 to 55.0.
    if (iFreqType == 1)
    {
      jTextFieldLowFreq.setText("54.0");
      jTextFieldHighFreq.setText("66.0");
    }
    else
    {
      jTextFieldLowFreq.setText("45.0");
      jTextFieldHighFreq.setText("55.0");
    }
    jTextFieldECOLowFreq.setText("5");
    jTextFieldECOHighFreq.setText("5");
    jTextFieldLineLowFreq.setText("10");
    jTextFieldLineHighFreq.setText("10");

    jLabelPanelAutoBypass.setEnabled(true);
    jRadioButtonAutoBypassYes.setEnabled(true);
    jRadioButtonAutoBypassNo.setEnabled(true);
    jLabelOperationBypass.setEnabled(true);
    jRadioButtonBypassOff.setEnabled(true);
    jRadioButtonBypassOn.setEnabled(true);

    // ECO choices are enabled in workMode 1 after parallel is forced off, and in workMode 2 only
    // when parallel is already off.
    if (workMode == 1)
    {
      jRadioButtonParallelYes.setSelected(false);
      jRadioButtonParallelNo.setSelected(true);

      jLabelPanelECO.setEnabled(true);
      jRadioButtonECOYes.setEnabled(true);

      jRadioButtonECONo.setEnabled(true);

    }
    if (workMode == 2)
    {
      if (jRadioButtonParallelNo.isSelected())
      {
        jLabelPanelECO.setEnabled(true);
        jRadioButtonECOYes.setEnabled(true);

        jRadioButtonECONo.setEnabled(true);
      }
    }
    jRadioButtonKeyOnYes.setSelected(true);
    jRadioButtonBypassAlarmOn.setSelected(true);
    jRadioButtonBatAlarmOn.setSelected(true);
    jRadioButtonRebootOn.setSelected(true);
    jRadioButtonBypassOn.setSelected(false);
    jRadioButtonBuzerAlarmYes.setSelected(true);
    jRadioButtonECONo.setSelected(true);
    jRadioButtonECOYes.setSelected(false);
    jRadioButtonConverterYes.setSelected(false);
    jRadioButtonConverterNo.setSelected(true);
    jRadioButtonFreqAutoDetectYes.setSelected(true);
    jRadioButtonAutoTransferYes.setSelected(true);
    jRadioButtonShortYes.setSelected(true);
    jRadioButtonDischargeYes.setSelected(false);
    jRadioButtonDischargeNo.setSelected(true);
    jRadioButtonEPOYes.setSelected(true);
    jRadioButtonPowerSegmentYes.setSelected(true);
    jRadioButtonAutoBypassYes.setSelected(true);

  }

  /**
   * The bar gives only direction: up adds 0.1 and caps at MAX_LOW_FREQ/10, and down subtracts 0.1
   * and floors at MIN_LOW_FREQ/10. The text field holds the real value, and unparsable text
   * restarts from 45.0.
   */
  void jScrollBarLowFreq_adjustmentValueChanged(AdjustmentEvent e)
  {
    float value;
    try
    {
      value = Float.valueOf(this.jTextFieldLowFreq.getText()).
          floatValue();
    }
    catch (NumberFormatException nfe)
    {
      value = (float) (DEF_LOW_FREQ / 10.0);
    }
    int tmpInt = jScrollBarLowFreq.getValue();

    // When the bar position is unchanged, neither branch runs, so a typed value outside the range
    // is kept as it is.
    if (tmpInt > scrollBarFreqLow)
    {
      value = value + 0.1f;
      if (value > MAX_LOW_FREQ / 10.0)
        value = (float) (MAX_LOW_FREQ / 10.0);
    }
    else if (tmpInt < scrollBarFreqLow)
    {
      value = value -
          0.1f;
      if (value < MIN_LOW_FREQ / 10.0)
        value = (float) (MIN_LOW_FREQ / 10.0);
    }
    // Adding 0.05 before cutting to four characters rounds away float noise. For example, 45.1 may
    // be held as 45.099998, which becomes 45.149998 and shows as "45.1". The cut assumes two
    // integer digits, which the 40.0..60.0 range guarantees.
    value += 0.05f;
    String s1 = new String();
    s1 = String.valueOf(value);
    s1 = s1.substring(0, 4);
    jTextFieldLowFreq.setText(s1);

    // The position is saved last so the next event compares against it.
    scrollBarFreqLow = this.jScrollBarLowFreq.getValue();
  }

  /**
   * Same scheme as the low-frequency bar, for 51.0..60.0 with a default of 55.0.
   */
  void jScrollBarHighFreq_adjustmentValueChanged(AdjustmentEvent e)
  {
    float value;
    try
    {
      value = Float.valueOf(this.jTextFieldHighFreq.getText()).
          floatValue();
    }
    catch (NumberFormatException nfe)
    {
      value = (float) (DEF_HIGH_FREQ / 10.0);
    }
    int tmpInt = jScrollBarHighFreq.getValue();

    if (tmpInt > scrollBarFreqHigh)
    {
      value = value + 0.1f;
      if (value > MAX_HIGH_FREQ / 10.0)
        value = (float) (MAX_HIGH_FREQ / 10.0);
    }
    else if (tmpInt < scrollBarFreqHigh)
    {
      value = value - 0.1f;
      if (value < MIN_HIGH_FREQ / 10.0)
        value = (float) (MIN_HIGH_FREQ / 10.0);
    }
    value += 0.05f;
    String s1 = new String();
    s1 = String.valueOf(value);
    s1 = s1.substring(0, 4);
    jTextFieldHighFreq.setText(s1);

    scrollBarFreqHigh = this.jScrollBarHighFreq.getValue();

  }

  /**
   * Steps the low voltage by 1 within MIN_LOW_VOLT..MAX_LOW_VOLT. Unparsable text restarts from
   * 110.
   */
  void jScrollBarLowVolt_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try
    {
      value = Integer.parseInt(this.jTextFieldLowVolt.getText());
    }
    catch (NumberFormatException nfe)
    {
      value = DEF_LOW_VOLT;
    }
    int tmpInt = jScrollBarLowVolt.getValue();

    if (tmpInt > scrollBarVoltLow)
    {
      value = value + 1;
      if (value > MAX_LOW_VOLT)
        value = MAX_LOW_VOLT;
    }
    else if (tmpInt < scrollBarVoltLow)
    {
      value = value - 1;
      if (value < MIN_LOW_VOLT)
        value = MIN_LOW_VOLT;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldLowVolt.setText(s1);
    // Keeps at least 10 V between the two limits. A low of 200 raises the high bar's floor to 210
    // and sets the label to "(210--276)".
    MIN_HIGH_VOLT = value + 10;
    tmpInt = jLabelVoltHighLimit.getText().toString().indexOf("(", 0);
    if (tmpInt != -1)
    {
      String           tmpStr = this.jLabelVoltHighLimit.getText().toString().substring(0, tmpInt)
          + "("
          + String.valueOf(value + 10) + "--"
          + "276)";
      jLabelVoltHighLimit.setText(tmpStr);
    }

    scrollBarVoltLow = this.jScrollBarLowVolt.getValue();
  }

  /**
   * Steps the high voltage by 1 within MIN_HIGH_VOLT..MAX_HIGH_VOLT. Unparsable text restarts from
   * 264.
   */
  void jScrollBarHighVolt_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try
    {
      value = Integer.parseInt(this.jTextFieldHighVolt.getText());
    }
    catch (NumberFormatException nfe)
    {
      value = DEF_HIGH_VOLT;
    }
    int tmpInt = jScrollBarHighVolt.getValue();

    if (tmpInt > scrollBarVoltHigh)
    {
      value = value + 1;
      if (value > MAX_HIGH_VOLT)
        value = MAX_HIGH_VOLT;
    }
    else if (tmpInt < scrollBarVoltHigh)
    {
      value = value - 1;
      if (value < MIN_HIGH_VOLT)
        value = MIN_HIGH_VOLT;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldHighVolt.setText(s1);
    // Mirror of the low-voltage handler. A high of 264 caps the low limit at 254 and sets the
    // label to "(110--254)".
    MAX_LOW_VOLT = value - 10;
    tmpInt = jLabelVoltLowLimit.getText().toString().indexOf("(", 0);
    if (tmpInt != -1)
    {
      String           tmpStr = this.jLabelVoltLowLimit.getText().toString().substring(0, tmpInt)
          + "(110--"
          + String.valueOf(value - 10) + ")";
      jLabelVoltLowLimit.setText(tmpStr);
    }

    scrollBarVoltHigh = this.jScrollBarHighVolt.getValue();
  }

  /**
   * Battery count steps by one within 12..24. Any parse failure, not only a number format one,
   * restarts from 12.
   */
  void jScrollBarBattery_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try
    {
      value = Integer.parseInt(this.jTextFieldBattery.getText().
                               toString());
    }
    catch (Exception ee)
    {
      value = DEF_BATTERY_NUM;
    }
    int tmpInt = jScrollBarBattery.getValue();

    if (tmpInt > scrollBarBattery)
    {
      value = value + 1;
      if (value > MAX_BATTERY_NUM)
        value = MAX_BATTERY_NUM;
    }
    else if (tmpInt < scrollBarBattery)
    {
      value = value - 1;
      if (value < MIN_BATTERY_NUM)
        value = MIN_BATTERY_NUM;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldBattery.setText(s1);

    scrollBarBattery = this.jScrollBarBattery.getValue();
  }

  /**
   * Steps charger current by 0.5 within 0.5..4.0. Unparsable text restarts from 4.0.
   */
  void jScrollBarCurrentChager_adjustmentValueChanged(AdjustmentEvent e)
  {
    float value;
    try
    {
      value = Float.valueOf(this.jTextFieldCurrentChager.getText()).floatValue();
    }
    catch (Exception ee)
    {
      value = (float) (DEF_CHAGER_CURRENT / 2.0);
    }
    int tmpInt = jScrollBarCurrentChager.getValue();

    if (tmpInt > scrollBarCurrentChager)
    {
      value = value + 0.5f;
      if (value > MAX_CHAGER_CURRENT / 2.0)
        value = (float) (MAX_CHAGER_CURRENT / 2.0);
    }
    else if (tmpInt < scrollBarCurrentChager)
    {
      value = value - 0.5f;
      if (value < MIN_CHAGER_CURRENT / 2.0)
        value = (float) (MIN_CHAGER_CURRENT / 2.0);
    }
    // The 0.05 and the three-character cut show one decimal, so 2.5 becomes "2.55" and then "2.5".
    // This relies on a single integer digit.
    value += 0.05f;
    String s1 = new String();
    s1 = String.valueOf(value);
    s1 = s1.substring(0, 3);
    jTextFieldCurrentChager.setText(s1);
    scrollBarCurrentChager = this.jScrollBarCurrentChager.getValue();

  }

  /**
   * The offset runs from -10.0 to +10.0 in 0.5 steps. Halves are exact in float, so no rounding
   * offset is added before formatting.
   */
  void jScrollBarVoltAjust_adjustmentValueChanged(AdjustmentEvent e)
  {
    String          tmpStr = "";
    tmpStr = this.jComboBoxOutputRating.getSelectedItem().toString().substring(0, 3);
    String          s2 = this.jTextFieldVoltAjust.getText().toString();
    // A leading "+" is removed before parsing, and the formatted text puts it back for
    // non-negative values.
    if (s2.startsWith("+"))
      s2 = s2.substring(1, s2.length());
    float value;
    try
    {
      value = Float.valueOf(s2.substring(0, s2.length())).
          floatValue();
    }
    catch (Exception ee)
    {
      value = (float) (DEF_AJUST_VOLT * 1.0);
    }
    int tmpInt = jScrollBarVoltAjust.getValue();

    if (tmpInt > scrollBarVoltAjust)
    {
      value = (float) (value + 0.5);
      if (value > (float) (MAX_AJUST_VOLT * 1.0))
        value = (float) (MAX_AJUST_VOLT * 1.0);
    }
    else if (tmpInt < scrollBarVoltAjust)
    {
      value = (float) (value - 0.5);
      if (value < ( (float) MIN_AJUST_VOLT / 1))
        value = MIN_AJUST_VOLT / 1;
    }

    String s1 = "";
    // Negative values keep "-x.x" or "-10.0", and others get "+x.x" or "+10.0". The cut length
    // depends on whether the integer part has two digits.
    if (value < 0)
    {
      s1 = new String();
      s1 = String.valueOf(value);
      if (s1.substring(1, 3).equals("10"))
        s1 = s1.substring(0, 5);
      else
        s1 = s1.substring(0, 4);
    }
    else
    {
      s1 = new String();
      s1 = String.valueOf(value);
      if (s1.substring(0, 2).equals("10"))
        s1 = "+" + s1.substring(0, 4);
      else
        s1 = "+" + s1.substring(0, 3);
    }
    jTextFieldVoltAjust.setText(s1);

    scrollBarVoltAjust = jScrollBarVoltAjust.getValue();

  }

  /**
   * Steps the ECO upper value by one within its MIN and MAX fields, using the bar only for
   * direction.
   */
  void jScrollBarECOHighVolt_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try
    {
      value = Integer.parseInt(this.jTextFieldECOHighVolt.getText());
    }
    catch (NumberFormatException nfe)
    {
      value = DEF_ECO_HIGH_VOLT;
    }
    int tmpInt = jScrollBarECOHighVolt.getValue();

    if (tmpInt > scrollBarECOVoltHigh)
    {
      value = value + 1;
      if (value > MAX_ECO_HIGH_VOLT)
        value = MAX_ECO_HIGH_VOLT;
    }
    else if (tmpInt < scrollBarECOVoltHigh)
    {
      value = value - 1;
      if (value < MIN_ECO_HIGH_VOLT)
        value = MIN_ECO_HIGH_VOLT;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldECOHighVolt.setText(s1);

    scrollBarECOVoltHigh = jScrollBarECOHighVolt.getValue();

  }

  /**
   * Same scheme for the ECO lower value.
   */
  void jScrollBarECOLowVolt_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try
    {
      value = Integer.parseInt(this.jTextFieldECOLowVolt.getText());
    }
    catch (NumberFormatException nfe)
    {
      value = DEF_ECO_LOW_VOLT;
    }
    int tmpInt = jScrollBarECOLowVolt.getValue();

    if (tmpInt > scrollBarECOVoltLow)
    {
      value = value + 1;
      if (value > MAX_ECO_LOW_VOLT)
        value = MAX_ECO_LOW_VOLT;
    }
    else if (tmpInt < scrollBarECOVoltLow)
    {
      value = value - 1;
      if (value < MIN_ECO_LOW_VOLT)
        value = MIN_ECO_LOW_VOLT;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldECOLowVolt.setText(s1);

    scrollBarECOVoltLow = jScrollBarECOLowVolt.getValue();
  }

}
