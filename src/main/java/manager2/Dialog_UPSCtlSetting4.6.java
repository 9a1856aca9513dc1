package manager2;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

// Handlers that respond to scroll bar movements and text field entries for the UPS control
// settings, clamping values to their limits, and handlers that enable or disable related
// radio buttons and labels.
public class Dialog_UPSCtlSetting4 extends JDialog implements ActionListener
{
  //变量
  JLabel jLabelVoltLowLimit = new JLabel();
  JLabel jLabelVoltHighLimit = new JLabel();
  
  JTextField jTextFieldLowFreq = new JTextField();
  JTextField jTextFieldHighFreq = new JTextField();
  JTextField jTextFieldLowVolt = new JTextField();
  JTextField jTextFieldHighVolt = new JTextField();
  JTextField jTextFieldECOLowFreq = new JTextField();
  JTextField jTextFieldECOHighFreq = new JTextField();
  JTextField jTextFieldECOLowVolt = new JTextField();
  JTextField jTextFieldECOHighVolt = new JTextField();
  
  JScrollBar jScrollBarECOLowFreq = new JScrollBar();
  JScrollBar jScrollBarECOHighFreq = new JScrollBar();
  JTextField jTextFieldLineLowFreq = new JTextField();
  JTextField jTextFieldLineHighFreq = new JTextField();
  JScrollBar jScrollBarLineLowFreq = new JScrollBar();
  JScrollBar jScrollBarLineHighFreq = new JScrollBar();
  JTextField jTextFieldVoltAjust = new JTextField();
  int MIN_AJUST_VOLT = -10;
  int MAX_AJUST_VOLT  = 10;
  int DEF_AJUST_VOLT  = 0;
  JTextField jTextFieldCurrentChager = new JTextField();
  int MIN_CHAGER_CURRENT  = 1;
  int MAX_CHAGER_CURRENT  = 8;
  int DEF_CHAGER_CURRENT  = 8;
  JTextField jTextFieldBattery = new JTextField();
  int MIN_BATTERY_NUM  = 12;
  int MAX_BATTERY_NUM   = 24;
  int DEF_BATTERY_NUM  = 12;
  
  JLabel jLabelPanelECO = new JLabel();
  JRadioButton jRadioButtonECOYes = new JRadioButton();
  JRadioButton jRadioButtonECONo = new JRadioButton();
  JRadioButton jRadioButtonConverterNo = new JRadioButton();
  JRadioButton jRadioButtonParallelYes = new JRadioButton();
  JLabel jLabelPanelAutoBypass = new JLabel();
  JRadioButton jRadioButtonAutoBypassYes = new JRadioButton();
  JRadioButton jRadioButtonAutoBypassNo = new JRadioButton();
  JRadioButton jRadioButtonBypassOn = new JRadioButton();
  JRadioButton jRadioButtonBypassOff = new JRadioButton();
  
    /**
     * These are the last scroll bar positions seen by each scroll handler. Each starts at 0.
     */
    int scrollBarECOFreqLow = 0;
    int scrollBarECOFreqHigh = 0;
    int scrollBarLineFreqLow = 0;
    int scrollBarLineFreqHigh = 0;

    /**
     * Mains frequencies are kept in tenths. For example, 400 to 490 means 40.0 to 49.0, and 510 to
     * 600 means 51.0 to 60.0.
     */
    int MIN_LOW_FREQ = 400;
    int MAX_LOW_FREQ = 490;
    int DEF_LOW_FREQ = 450;
    int MIN_HIGH_FREQ = 510;
    int MAX_HIGH_FREQ = 600;
    int DEF_HIGH_FREQ = 550;
    int MIN_LOW_VOLT = 110;
    /**
     * The high-volt handler reassigns this field, so it is not a fixed limit.
     */
    int MAX_LOW_VOLT = 254;
    int DEF_LOW_VOLT = 110;
    /**
     * The low-volt handler reassigns this field, so it is not a fixed limit.
     */
    int MIN_HIGH_VOLT = 264;
    int MAX_HIGH_VOLT = 276;
    int DEF_HIGH_VOLT = 264;

    int MIN_ECO_LOW_FREQ = 5;
    int MAX_ECO_LOW_FREQ = 10;
    int DEF_ECO_LOW_FREQ = 5;
    int MIN_ECO_HIGH_FREQ = 5;
    int MAX_ECO_HIGH_FREQ = 10;
    int DEF_ECO_HIGH_FREQ = 5;
    int MIN_ECO_LOW_VOLT = 5;
    int MAX_ECO_LOW_VOLT = 50;
    int DEF_ECO_LOW_VOLT = 5;
    int MIN_ECO_HIGH_VOLT = 5;
    int MAX_ECO_HIGH_VOLT = 50;
    int DEF_ECO_HIGH_VOLT = 5;

    int MIN_LINE_LOW_FREQ = 2;
    int MAX_LINE_LOW_FREQ = 10;
    int DEF_LINE_LOW_FREQ = 10;
    int MIN_LINE_HIGH_FREQ = 2;
    int MAX_LINE_HIGH_FREQ = 10;
    int DEF_LINE_HIGH_FREQ = 10;
    
    /**
     * The ECO re-enable handler reads this field.
     */
    int workMode;//当前UPS的工作模式

 
    void jScrollBarECOLowFreq_adjustmentValueChanged(AdjustmentEvent e)
    {

        int value = 0;
        try
        {
            value = Integer.parseInt(jTextFieldECOLowFreq.getText());
        }
        catch(NumberFormatException nfe)
        {
            // Text that does not parse falls back to the default before stepping. So "abc"
            // followed by one step up shows 6.
            value = DEF_ECO_LOW_FREQ;
        }
        //上滚动
        int tmpInt = jScrollBarECOLowFreq.getValue();
        if(tmpInt > scrollBarECOFreqLow)
        {
            value++;
            // The value is clamped at the top of its range, so further steps up leave it at the
            // maximum.
            if(value > MAX_ECO_LOW_FREQ)
            {
                value = MAX_ECO_LOW_FREQ;
            }
        }
        //下滚动
        else if(tmpInt < scrollBarECOFreqLow)
        {
            value--;
            // The value is clamped at the bottom of its range, so further steps down leave it at
            // the minimum.
            if(value < MIN_ECO_LOW_FREQ)
            {
                value = MIN_ECO_LOW_FREQ;
            }
        }
        String valueText = new String();
        valueText = String.valueOf(value);
        jTextFieldECOLowFreq.setText(valueText);
        
        // The position is remembered so the next event can tell up from down. If the position has
        // not changed, the value is written back unchanged.
        scrollBarECOFreqLow = jScrollBarECOLowFreq.getValue();

    }

    void jScrollBarECOHighFreq_adjustmentValueChanged(AdjustmentEvent e)
    {
        int value = 0;
        try
        {
            value = Integer.parseInt(jTextFieldECOHighFreq.getText());
        }
        catch(NumberFormatException nfe)
        {
            value = DEF_ECO_HIGH_FREQ;
        }
        //上滚动
        int tmpInt = jScrollBarECOHighFreq.getValue();
        if(tmpInt > scrollBarECOFreqHigh)
        {
            value++;
            if(value > MAX_ECO_HIGH_FREQ)
            {
                value = MAX_ECO_HIGH_FREQ;
            }
        }
        //下滚动
        else if(tmpInt < scrollBarECOFreqHigh)
        {
            value--;
            if(value < MIN_ECO_HIGH_FREQ)
            {
                value = MIN_ECO_HIGH_FREQ;
            }
        }
        String valueText = new String();
        valueText = String.valueOf(value);
        jTextFieldECOHighFreq.setText(valueText);
        
        scrollBarECOFreqHigh = jScrollBarECOHighFreq.getValue();
    }

    void jScrollBarLineLowFreq_adjustmentValueChanged(AdjustmentEvent e)
    {
        int value = 0;
        try
        {
            value = Integer.parseInt(jTextFieldLineLowFreq.getText());
        }
        catch(NumberFormatException nfe)
        {
            value = DEF_LINE_LOW_FREQ;
        }
        //上滚动
        int tmpInt = jScrollBarLineLowFreq.getValue();
        if(tmpInt > scrollBarLineFreqLow)
        {
            value++;
            if(value > MAX_LINE_LOW_FREQ)
            {
                value = MAX_LINE_LOW_FREQ;
            }
        }
        //下滚动
        else if(tmpInt < scrollBarLineFreqLow)
        {
            value--;
            if(value < MIN_LINE_LOW_FREQ)
            {
                value = MIN_LINE_LOW_FREQ;
            }
        }
        String valueText = new String();
        valueText = String.valueOf(value);
        jTextFieldLineLowFreq.setText(valueText);
        
        scrollBarLineFreqLow = jScrollBarLineLowFreq.getValue();
    }

    void jScrollBarLineHighFreq_adjustmentValueChanged(AdjustmentEvent e)
    {
        int value = 0;
        try
        {
            value = Integer.parseInt(jTextFieldLineHighFreq.getText());
        }
        catch(NumberFormatException nfe)
        {
            value = DEF_LINE_HIGH_FREQ;
        }
        //上滚动
        int tmpInt = jScrollBarLineHighFreq.getValue();
        if(tmpInt > scrollBarLineFreqHigh)
        {
            value++;
            if(value > MAX_LINE_HIGH_FREQ)
            {
                value = MAX_LINE_HIGH_FREQ;
            }
        }
        //下滚动
        else if(tmpInt < scrollBarLineFreqHigh)
        {
            value--;
            if(value < MIN_LINE_HIGH_FREQ)
            {
                value = MIN_LINE_HIGH_FREQ;
            }
        }
        String valueText = new String();
        valueText = String.valueOf(value);
        jTextFieldLineHighFreq.setText(valueText);
        
        scrollBarLineFreqHigh = jScrollBarLineHighFreq.getValue();
    }

    void jTextFieldLowFreq_actionPerformed(ActionEvent e)
    {
        float values = 45;
        try
        {
            values = Float.valueOf(this.jTextFieldLowFreq.getText()).floatValue();
        }
        catch(Exception ee)
        {
            // The defaults and limits are divided by 10 to turn tenths into the value shown. For
            // example, DEF_LOW_FREQ 450 gives 45.0.
            values = (float) (DEF_LOW_FREQ/10.0);
            jTextFieldLowFreq.setText(new String(String.valueOf(values)));
        }

        if(values > MAX_LOW_FREQ/10.0)
        {
            values = (float) (MAX_LOW_FREQ/10.0);
            jTextFieldLowFreq.setText(new String(String.valueOf(values)));
        }
        else if(values < MIN_LOW_FREQ/10.0)
        {
            values = (float) (MIN_LOW_FREQ/10.0);
            jTextFieldLowFreq.setText(new String(String.valueOf(values)));
        }

        String tmpString = this.jTextFieldLowFreq.getText();
        // The text is cut to four characters, not rounded. For example, "45.67" becomes "45.6". A
        // clamped value such as "49.0" already fits.
        if(tmpString.length() > 4)
        {
            tmpString = tmpString.substring(0,4);
            this.jTextFieldLowFreq.setText(tmpString);
        }
    }
    
    void jTextFieldHighFreq_actionPerformed(ActionEvent e)
    {
        float values = 50;
        try
        {
            values = Float.valueOf(this.jTextFieldHighFreq.getText()).floatValue();
        }
        catch(Exception ee)
        {
            values = (float) (DEF_HIGH_FREQ/10.0);
            jTextFieldHighFreq.setText(new String(String.valueOf(values)));
        }
        if(values > MAX_HIGH_FREQ/10.0)
        {
            values = (float) (MAX_HIGH_FREQ/10.0);
            jTextFieldHighFreq.setText(new String(String.valueOf(values)));
        }
        else if(values < MIN_HIGH_FREQ/10.0)
        {
            values = (float) (MIN_HIGH_FREQ/10.0);
            jTextFieldHighFreq.setText(new String(String.valueOf(values)));
        }

        String tmpString = this.jTextFieldHighFreq.getText();
        // The same four-character cut applies here. For example, "52.99" becomes "52.9".
        if(tmpString.length() > 4)
        {
            tmpString = tmpString.substring(0,4);
            this.jTextFieldHighFreq.setText(tmpString);
        }
    }

    void jTextFieldLowVolt_actionPerformed(ActionEvent e)
    {
        int values = 187;
        try
        {
            values = Integer.parseInt(this.jTextFieldLowVolt.getText());
        }
        catch(Exception ee)
        {
            values = DEF_LOW_VOLT;
            jTextFieldLowVolt.setText(new String(String.valueOf(values)));
        }

        if((values > MAX_LOW_VOLT))
        {
            values = MAX_LOW_VOLT;
            jTextFieldLowVolt.setText(new String(String.valueOf(values)));
        }
        else if(values < MIN_LOW_VOLT)
        {
            values = MIN_LOW_VOLT;
            jTextFieldLowVolt.setText(new String(String.valueOf(values)));
        }

        // Raising the low limit pushes the floor of the high limit up by 10, so the two limits
        // stay at least 10 apart. For example, a low limit of 200 makes the high limit range 210
        // to 276.
        MIN_HIGH_VOLT = values + 10;

        int temp;
        try
        {
            temp = Integer.parseInt(this.jTextFieldHighVolt.getText());
        }

        catch(Exception ee)
        {
            temp = 220;
        }

        // The other field is checked against the bound just changed. If it is out of range, it is
        // reset to the default without being clamped.
        if((temp> MAX_HIGH_VOLT) || (temp< MIN_HIGH_VOLT))
        {
            jTextFieldHighVolt.setText(new String(String.valueOf(DEF_HIGH_VOLT)));
        }

        int tmpInt = 0;
        String tmpStr = "";
        tmpInt = this.jLabelVoltHighLimit.getText().indexOf("(", 0);

        // The label is rewritten only if it already holds a "(". The text before it is kept and
        // the range in brackets is replaced, e.g. "(210-- 276)".
        if(tmpInt != -1)
        {
            tmpStr = this.jLabelVoltHighLimit.getText().substring(0, tmpInt)
                    + "(" + String.valueOf(MIN_HIGH_VOLT) + "-- " + String.valueOf(MAX_HIGH_VOLT) + ")";
            this.jLabelVoltHighLimit.setText(tmpStr);
        }
    }

    void jTextFieldHighVolt_actionPerformed(ActionEvent e)
    {
        int values = 242;
        try
        {
            values = Integer.parseInt(this.jTextFieldHighVolt.getText());
        }
        catch(Exception ee)
        {
            values = DEF_HIGH_VOLT;
            jTextFieldHighVolt.setText(new String(String.valueOf(values)));
        }

        if(values > MAX_HIGH_VOLT)
        {
            values = MAX_HIGH_VOLT;
            jTextFieldHighVolt.setText(new String(String.valueOf(values)));
        }
        else if(values < MIN_HIGH_VOLT)
        {
            values = MIN_HIGH_VOLT;
            jTextFieldHighVolt.setText(new String(String.valueOf(values)));
        }

        // Lowering the high limit pulls the ceiling of the low limit down by 10, keeping the same
        // gap from this side. For example, a high limit of 270 makes the low limit range 110 to
        // 260.
        MAX_LOW_VOLT = values - 10;

        int temp;

        try
        {
            temp = Integer.parseInt(this.jTextFieldLowVolt.getText());
        }
        catch(Exception ee)
        {
            temp = 220;
        }

        // The low field is checked against the new MAX_LOW_VOLT. If it is out of range, it is
        // reset to DEF_LOW_VOLT.
        if((temp > MAX_LOW_VOLT) || (temp < MIN_LOW_VOLT))
        {
            jTextFieldLowVolt.setText(new String(String.valueOf(DEF_LOW_VOLT)));
        }
        int tmpInt = 0;
        String tmpStr = "";
        tmpInt = this.jLabelVoltLowLimit.getText().indexOf("(", 0);

        // As with the high label, only the bracketed range after the first "(" is replaced.
        if(tmpInt != -1)
        {
            tmpStr = this.jLabelVoltLowLimit.getText().substring(0, tmpInt)
                    + "(" + String.valueOf(MIN_LOW_VOLT) + "-- " + String.valueOf(MAX_LOW_VOLT) + ")";
            this.jLabelVoltLowLimit.setText(tmpStr);
        }
    }

    void jTextFieldBattery_actionPerformed(ActionEvent e)
    {
        // This starting value is always replaced, either by the parsed text or by the default.
        int values = 120;
        try
        {
            values = Integer.parseInt(this.jTextFieldBattery.getText());
        }
        catch(Exception ee)
        {
            values = DEF_BATTERY_NUM;
            jTextFieldBattery.setText(new String(String.valueOf(values)));
        }
        // The number of batteries is kept between 12 and 24.
        if(values > MAX_BATTERY_NUM)
        {
            values = MAX_BATTERY_NUM;
            jTextFieldBattery.setText(new String(String.valueOf(values)));
        }
        else if(values < MIN_BATTERY_NUM)
        {
            values = MIN_BATTERY_NUM;
            jTextFieldBattery.setText(new String(String.valueOf(values)));
        }
    }

    void jTextFieldCurrentChager_actionPerformed(ActionEvent e)
    {
        float value;
        try
        {
            value = (Float.valueOf(jTextFieldCurrentChager.getText()).floatValue());
        }
        catch(Exception ee)
        {
            // Charger current is kept in halves. So 1 to 8 means 0.5 to 4.0, and the default 8
            // means 4.0.
            value = (float) (DEF_CHAGER_CURRENT/2.0);
        }

        if(value > MAX_CHAGER_CURRENT/2.0)
        {
            value = (float) (MAX_CHAGER_CURRENT/2.0);
        }
        else if(value < MIN_CHAGER_CURRENT/2.0)
        {
            value = (float) (MIN_CHAGER_CURRENT/2.0);
        }
        // After clamping, the value is at least 0.5 and at most 4.0, so its text has at least
        // three characters. Cutting to three keeps one decimal, e.g. 2.75 becomes "2.7".
        String formatted = String.valueOf(value).substring(0,3);
        jTextFieldCurrentChager.setText(formatted);
    }

    void jTextFieldVoltAjust_actionPerformed(ActionEvent e)
    {
        int values = 0;
        try
        {
            values = Integer.parseInt(this.jTextFieldVoltAjust.getText());
        }
        catch(Exception ee)
        {
            values = DEF_AJUST_VOLT;
            jTextFieldVoltAjust.setText(new String(String.valueOf(values)));
        }
        // The adjustment is kept between -10 and 10. Bad text becomes 0.
        if(values > MAX_AJUST_VOLT)
        {
            values = MAX_AJUST_VOLT;
            jTextFieldVoltAjust.setText(new String(String.valueOf(values)));
        }
        else if(values < MIN_AJUST_VOLT)
        {
            values = MIN_AJUST_VOLT;
            jTextFieldVoltAjust.setText(new String(String.valueOf(values)));
        }
    }

    void jTextFieldECOHighVolt_actionPerformed(ActionEvent e)
    {
        int values = 0;

        try
        {
            values = Integer.parseInt(this.jTextFieldECOHighVolt.getText());
        }
        catch(NumberFormatException nfe)
        {
            values = DEF_ECO_HIGH_VOLT;
            jTextFieldECOHighVolt.setText(new String(String.valueOf(values)));
        }
        // ECO voltage offsets are kept between 5 and 50. Only a parse failure falls back to the
        // default.
        if(values > MAX_ECO_HIGH_VOLT)
        {
            values = MAX_ECO_HIGH_VOLT;
            jTextFieldECOHighVolt.setText(new String(String.valueOf(values)));
        }
        else if(values < MIN_ECO_HIGH_VOLT)
        {
            values = MIN_ECO_HIGH_VOLT;
            jTextFieldECOHighVolt.setText(new String(String.valueOf(values)));
        }
    }

    void jTextFieldECOLowVolt_actionPerformed(ActionEvent e)
    {
        int values = 0;

        try
        {
            values = Integer.parseInt(this.jTextFieldECOLowVolt.getText());
        }
        catch(NumberFormatException nfe)
        {
            values = DEF_ECO_LOW_VOLT;
            jTextFieldECOLowVolt.setText(new String(String.valueOf(values)));
        }
        if(values > MAX_ECO_LOW_VOLT)
        {
            values = MAX_ECO_LOW_VOLT;
            jTextFieldECOLowVolt.setText(new String(String.valueOf(values)));
        }
        else if(values < MIN_ECO_LOW_VOLT)
        {
            values = MIN_ECO_LOW_VOLT;
            jTextFieldECOLowVolt.setText(new String(String.valueOf(values)));
        }
    }

    void jRadioButtonBypassOff_actionPerformed(ActionEvent e)
    {
        // Nothing happens if the button is being deselected.
        if(jRadioButtonBypassOff.isSelected())
        {
            jLabelPanelAutoBypass.setEnabled(true);
            jRadioButtonAutoBypassYes.setEnabled(true);
            jRadioButtonAutoBypassNo.setEnabled(true);
        }
    }

    void jRadioButtonBypassOn_actionPerformed(ActionEvent e)
    {
        if(jRadioButtonBypassOn.isSelected())
        {
            // While bypass is on, the auto-bypass choice is disabled. It is enabled again only by
            // selecting bypass off.
            jLabelPanelAutoBypass.setEnabled(false);
            jRadioButtonAutoBypassYes.setEnabled(false);
            jRadioButtonAutoBypassNo.setEnabled(false);
        }

    }

    void jRadioButtonParallelYes_actionPerformed(ActionEvent e)
    {
        if(this.jRadioButtonParallelYes.isSelected())
        {
            // While parallel is selected, the ECO choice is disabled.
            jLabelPanelECO.setEnabled(false);
            jRadioButtonECOYes.setEnabled(false);
            jRadioButtonECONo.setEnabled(false);
        }
    }

    void jRadioButtonParallelNo_actionPerformed(ActionEvent e)
    {
        // ECO is enabled again only when workMode is 1 or 2 and the converter-off button is
        // selected. Otherwise it stays as it was.
        if(((workMode == 1) || (workMode == 2)) && this.jRadioButtonConverterNo.isSelected())
        {
            jLabelPanelECO.setEnabled(true);
            jRadioButtonECOYes.setEnabled(true);
            jRadioButtonECONo.setEnabled(true);
        }
    }
}
