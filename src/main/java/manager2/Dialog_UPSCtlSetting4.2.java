package manager2;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.event.ActionListener;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

/**
 * Dialog that reads the selected UPS's control parameters by numeric info code and shows them.
 * Most fields are display-only. workMode (code 743) and powerType decide which groups stay
 * enabled.
 */
public class Dialog_UPSCtlSetting4 extends JDialog implements ActionListener
{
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

    JLabel jLabelECOFreqRange = new JLabel();
    JLabel jLabelECOVoltRange = new JLabel();
    JLabel jLabelECOFreqLowLimit = new JLabel();
    JLabel jLabelECOVoltLowLimit = new JLabel();
    JLabel jLabelECOFreqHighLimit = new JLabel();
    JLabel jLabelECOVoltHighLimit = new JLabel();
    JLabel jLabelECOFreqLowLimit2 = new JLabel();
    JLabel jLabelECOVoltLowLimit2 = new JLabel();
    JLabel jLabelECOFreqHighLimit2 = new JLabel();
    JLabel jLabelECOVoltHighLimit2 = new JLabel();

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
    JLabel jLabelLineFreqLowLimit2 = new JLabel();
    JLabel jLabelLineFreqHighLimit2 = new JLabel();

    JTextField jTextFieldLineLowFreq = new JTextField();
    JTextField jTextFieldLineHighFreq = new JTextField();
    JScrollBar jScrollBarLineLowFreq = new JScrollBar();
    JScrollBar jScrollBarLineHighFreq = new JScrollBar();

    JLabel jLabelVoltAjust1 = new JLabel();
    JTextField jTextFieldVoltAjust = new JTextField();
    JLabel jLabelVoltAjust2 = new JLabel();
    JScrollBar jScrollBarVoltAjust = new JScrollBar();
    /**
     * This limit changes per unit: it is set to 0 below when the raw rated-voltage value is 240.
     */
    int MAX_AJUST_VOLT = 10;

    JLabel jLabelCurrentChager1 = new JLabel();
    JTextField jTextFieldCurrentChager = new JTextField();
    JLabel jLabelCurrentChager2 = new JLabel();
    JScrollBar jScrollBarCurrentChager = new JScrollBar();
    /**
     * Both charger limits drop to 2 below when isStandy is set.
     */
    int MAX_CHAGER_CURRENT = 8;
    int DEF_CHAGER_CURRENT = 8;

    JLabel jLabelBattery1 = new JLabel();
    JTextField jTextFieldBattery = new JTextField();
    JScrollBar jScrollBarBattery = new JScrollBar();
    /**
     * Lowered to 20 below when isStandy is set, even though a read value of up to 24 is still
     * displayed.
     */
    int MAX_BATTERY_NUM = 24;

    JComboBox jComboBoxFreq = new JComboBox();
    JLabel jLabelFreq1 = new JLabel();
    JLabel jLabelFreq2 = new JLabel();
    
    JComboBox jComboBoxOutputRating = new JComboBox();
    JLabel jLabelVoltRating2 = new JLabel();
    JLabel jLabelVoltRating1 = new JLabel();

    JLabel jLabelPanelECO = new JLabel();
    JRadioButton jRadioButtonECOYes = new JRadioButton();
    JRadioButton jRadioButtonECONo = new JRadioButton();
    ButtonGroup buttonTypeECO = new ButtonGroup();

    JLabel jLabelPanelBuzerAlarm = new JLabel();
    JRadioButton jRadioButtonBuzerAlarmYes = new JRadioButton();
    JRadioButton jRadioButtonBuzerAlarmNo = new JRadioButton();
    ButtonGroup buttonTypeBuzerAlarm = new ButtonGroup();

    /**
     * Compared below against 1-3 (fixed battery counts, blank charger), above 3 (power segment
     * locked) and 6-10 (battery and charger enabled).
     */
    int powerType;
    public Dialog_UPSCtlSetting4(Frame parent) {
        super(parent);
        // Window events are delivered to processWindowEvent even when no WindowListener is
        // registered.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        // If jbInit throws, the trace is printed and construction carries on, so the reads below
        // still run.
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Every read below uses this one captured index, so all values come from the same UPS even
        // if the global selection changes meanwhile.
        tmpIndex = Manager2.selUPSIndex;

        // The remote group fetch must come before the magetUPSInfoInt reads below, which take
        // ViewBuffer as their last argument.
        if(Manager2.ViewBuffer!=0){
            new masnmputil().magetRemoteGroupData(29, Manager2.selPortIndex, tmpIndex);
        }

        String tmpString;
        int tmpInt;
        int tmpInt3;
        String tmpStr;

        setTitle(new mautil().magetResourceMsg("Dialog_UPSCtlPara"));

        jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
        jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
        jButtonDefault.setText(new mautil().magetResourceMsg("DialogDefault"));
        jButtonDefaultPF.setText(new mautil().magetResourceMsg("DialogOK"));
        jLabelDefaultPF.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EnableDefault"));

        jLabelInputFreqRange.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_BypassFreqRange"));
        jLabelInputVoltRange.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_VoltRange"));
        jLabelFreqLowLimit.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_LowLimitFreq"));
        jLabelFreqHighLimit.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_HighLimitFreq"));
        jLabelVoltLowLimit.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_LowLimitVolt"));
        jLabelVoltHighLimit.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_HighLimitVolt"));
        jLabelFreqLowLimit2.setText(new mautil().magetResourceMsg("MainLayout5Hz"));
        jLabelFreqHighLimit2.setText(new mautil().magetResourceMsg("MainLayout5Hz"));
        jLabelVoltLowLimit2.setText(new mautil().magetResourceMsg("MainBatteryV"));
        jLabelVoltHighLimit2.setText(new mautil().magetResourceMsg("MainBatteryV"));

        jLabelECOFreqRange.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_ECOFreqRange"));
        jLabelECOVoltRange.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_ECOVoltRange"));
        jLabelECOFreqLowLimit.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_LineFreqLow"));
        jLabelECOFreqHighLimit.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_LineFreqHigh"));
        jLabelECOVoltLowLimit.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_LineFreqLow"));
        jLabelECOVoltHighLimit.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_LineFreqHigh"));
        jLabelECOFreqLowLimit2.setText(new mautil().magetResourceMsg("MainLayout5Hz"));
        jLabelECOFreqHighLimit2.setText(new mautil().magetResourceMsg("MainLayout5Hz"));
        jLabelECOVoltLowLimit2.setText(new mautil().magetResourceMsg("MainBatteryV"));
        jLabelECOVoltHighLimit2.setText(new mautil().magetResourceMsg("MainBatteryV"));

        jLabelLineFreqRange.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_LineFreqRange"));
        jLabelLineFreqLowLimit.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_LineFreqLow"));
        jLabelLineFreqHighLimit.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_LineFreqHigh"));
        jLabelLineFreqLowLimit2.setText(new mautil().magetResourceMsg("MainLayout5Hz"));
        jLabelLineFreqHighLimit2.setText(new mautil().magetResourceMsg("MainLayout5Hz"));

        jLabelVoltAjust1.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_VoltAjust"));
        jLabelVoltAjust2.setText(new mautil().magetResourceMsg("MainBatteryV"));

        jLabelVoltRating1.setText(new  mautil().magetResourceMsg("Dialog_UPSCtlPara_RatingVolt"));
        jLabelVoltRating2.setText(new mautil().magetResourceMsg("MainBatteryV"));
        jLabelFreq1.setText(new mautil().magetResourceMsg("Rating output frequency"));
        jLabelFreq2.setText(new mautil().magetResourceMsg("MainLayout5Hz"));

        jLabelPanelGroup.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_Panel"));
        jLabelPanelKeyOff.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_LabelButton"));
        jLabelPanelKeyOn.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_LabelButton"));
        jLabelPanelKeyOff2.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_OFFKey2"));
        jLabelPanelKeyOn2.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_ONKey2"));
        jRadioButtonKeyOnYes.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonKeyOnNo.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jRadioButtonKeyOffYes.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonKeyOffNo.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jLabelAudibleGroup.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_Audible"));
        jLabelAlarmBypass.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_BypassAudible"));
        jLabelAlarmBattery.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_BatAudible"));
        jRadioButtonBypassAlarmOn.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_On"));
        jRadioButtonBypassAlarmOff.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_Silent"));
        jRadioButtonBatAlarmOn.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_On"));
        jRadioButtonBatAlarmOff.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_Silent"));

        jLabelOperationGroup.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_Operation"));
        jLabelOperationReboot.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_RebootOn"));
        jLabelOperationBypass.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_BypassForbit"));
        jRadioButtonRebootOn.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonRebootOff.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jRadioButtonBypassOn.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonBypassOff.setText(new  mautil().magetResourceMsg("Dialog_UPSCTL_No"));

        jRadioButtonECOYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonECONo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jLabelPanelECO.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EnableECO"));
        jRadioButtonEPOYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonEPONo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jLabelPanelEPO.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EnableEPO"));
        jRadioButtonConverterYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonConverterNo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jLabelPanelConverter.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EnableConverter"));
        jRadioButtonParallelYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonParallelNo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jLabelPanelParallel.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EnableParallel"));
        jRadioButtonPowerSegmentYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonPowerSegmentNo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jLabelPanelPowerSegment.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EnablePowerSement"));
        jRadioButtonShortYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonShortNo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jLabelPanelShort.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EnableShort"));
        jRadioButtonFreqAutoDetectYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonFreqAutoDetectNo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jLabelPanelFreqAutoDetect.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EnableAutoDetectFreq"));
        jRadioButtonAutoTransferYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonAutoTransferNo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jLabelPanelAutoTransfer.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EnableAutoTransfer"));
        jRadioButtonBuzerAlarmYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonBuzerAlarmNo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jLabelPanelBuzerAlarm.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EnableBuzerAlarm"));
        jRadioButtonDischargeYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonDischargeNo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jLabelPanelDischarge.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EnableDeepSchager"));

        jRadioButtonAutoBypassYes.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_Yes"));
        jRadioButtonAutoBypassNo.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_No"));
        jLabelPanelAutoBypass.setText(new mautil().magetResourceMsg("Dialog_UPSCTL_EnableAutoBypass"));

        // Must stay before the reads below, because they test powerType and isStandy.
        checkModel();

        tmpString = new mautil().magetResourceMsg("Dialog_UPSCTL_EnableMaxBattery");
        jLabelBattery1.setText(tmpString);
        tmpString = new mautil().magetResourceMsg("Dialog_UPSCTL_MaxChager");
        jLabelCurrentChager1.setText(tmpString);
        jLabelCurrentChager2.setText("A");

        // workMode gates most of the dialog. Modes 1 and 2 allow editing, and mode 6 makes nearly
        // everything read-only and disables OK.
        workMode = new mautil().magetUPSInfoInt(Manager2.osName, 743, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        iVoltType = new mautil().magetUPSInfoInt(Manager2.osName, 508, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);

        // Parallel and the default-PF button work only in mode 1. The same parallel check is made
        // again after code 754 is read.
        if(workMode != 1){
            jRadioButtonParallelYes.setEnabled(false);
            jRadioButtonParallelNo.setEnabled(false);
            jLabelPanelParallel.setEnabled(false);
            jButtonDefaultPF.setEnabled(false);
            jLabelDefaultPF.setEnabled(false);
        }
        // Power segment is locked when powerType is above 3. The mode check after code 753 can
        // also lock it.
        if(powerType>3){
            jRadioButtonPowerSegmentYes.setEnabled(false);
            jRadioButtonPowerSegmentNo.setEnabled(false);
            jLabelPanelPowerSegment.setEnabled(false);
        }
        // read the rated output frequency
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 713, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        // Frequencies are in tenths of a hertz, so 500 means 50.0 Hz. The current rating is always
        // added first, so combo index 0 is the unit's value, and iFreqType records which order was
        // used (0 = 50 first, 1 = 60 first).
        if(tmpInt<500){
            iFreqType = 0;
            jComboBoxFreq.addItem("50");
            jComboBoxFreq.addItem("60");
        }
        else{
            jComboBoxFreq.addItem("60");
            jComboBoxFreq.addItem("50");
            iFreqType = 1;
        }
        // rated output frequency is only editable in work modes 1 and 2
        if((workMode!=2)&&(workMode!=1)){
            jComboBoxFreq.setEnabled(false);
            jLabelFreq1.setEnabled(false);
            jLabelFreq2.setEnabled(false);
        }

        // Runs only after both combo items exist and iFreqType is set.
        checkFreq(iFreqType);

        // rated output voltage choices
        jComboBoxOutputRating.addItem("200");
        jComboBoxOutputRating.addItem("208");
        jComboBoxOutputRating.addItem("220");
        jComboBoxOutputRating.addItem("230");
        jComboBoxOutputRating.addItem("240");

        // rated output voltage is only editable in work modes 1 and 2
        if((workMode!=2)&&(workMode!=1)){
            jComboBoxOutputRating.setEnabled(false);
            jLabelVoltRating1.setEnabled(false);
            jLabelVoltRating2.setEnabled(false);
        }

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 762, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        // Only these five ratings exist in the combo. Any other reading, including an error value,
        // selects "220".
        if(tmpInt==200||tmpInt==208||tmpInt==220||tmpInt==230||tmpInt==240)
            jComboBoxOutputRating.setSelectedItem(String.valueOf(tmpInt));
        else
            jComboBoxOutputRating.setSelectedItem("220");

        // This tests the raw reading, so it must run before checkVolt, which then sees the zero
        // adjustment limit.
        if(tmpInt==240)
            MAX_AJUST_VOLT = 0;

        checkVolt();

        // voltage adjustment is stored in half-volt steps
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 757, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        // The stored value counts half-volt steps: 5 shows "+2.5" and 4 shows "+2.0".
        if(tmpInt>=0){
            if((tmpInt%2)==0)
                jTextFieldVoltAjust.setText("+"+String.valueOf(tmpInt/2)+".0");
            else
                jTextFieldVoltAjust.setText("+"+String.valueOf(tmpInt/2)+".5");
        }
        else{
        	System.out.println("dasf:"+tmpInt);
            // Java integer division truncates toward zero, so -1/2 is 0 and the general branch
            // would print "0.5" with no sign. Hence -1 gets its own case. For example, -3 gives
            // -3/2 = -1 with a non-zero remainder, which shows "-1.5".
            if(tmpInt==-1 )
                jTextFieldVoltAjust.setText("-0.5");
            else if((tmpInt%2)==0)
                jTextFieldVoltAjust.setText(String.valueOf(tmpInt/2)+".0");
            else
                jTextFieldVoltAjust.setText(String.valueOf(tmpInt/2)+".5");
        }
        // Display-only, so the text never has to be parsed back from user input.
        jTextFieldVoltAjust.setEditable(false);


        // OK requires administrator rights and is always off in work mode 6.
        if(workMode!=6){
            jButtonOK.setEnabled(Manager2.administrator);
        }
        else{
            jButtonOK.setEnabled(false);
        }

        if((workMode!=1)&&(workMode!=2))
            jButtonDefault.setEnabled(false);

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 713, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        // Out-of-range readings fall back to the default instead of showing a bad value. Code 713
        // is read here again, the same code used for the rated frequency above.
        if(tmpInt<MIN_LOW_FREQ||tmpInt>MAX_LOW_FREQ)
            tmpInt = DEF_LOW_FREQ;

        // Tenths to text: 475 becomes "47" + "." + "5" = "47.5".
        tmpString = String.valueOf(tmpInt/10)+".";
        tmpString = tmpString+String.valueOf(tmpInt%10);

        jTextFieldLowFreq.setText(tmpString);
        jTextFieldLowFreq.setEditable(false);

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 714, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt<MIN_HIGH_FREQ||tmpInt>MAX_HIGH_FREQ)
            tmpInt = DEF_HIGH_FREQ;

        tmpString = String.valueOf(tmpInt/10)+".";
        tmpString = tmpString+String.valueOf(tmpInt%10);

        jTextFieldHighFreq.setText(tmpString);
        jTextFieldHighFreq.setEditable(false);

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 715, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if((tmpInt<MIN_LOW_VOLT)||(tmpInt>MAX_LOW_VOLT))
            tmpInt = DEF_LOW_VOLT;
        // The high-volt minimum is derived from the low value before the high value is read, which
        // keeps at least 10 V between them. For example, a low of 176 makes 186 the lowest
        // accepted high value.
        MIN_HIGH_VOLT = tmpInt + 10;
        tmpString = String.valueOf(tmpInt);
        jTextFieldLowVolt.setText(tmpString);
        jTextFieldLowVolt.setEditable(false);

        // If the localized label holds a "(", its range text is replaced with the live bounds. A
        // label without "(" is left as it is. The upper bound 276 is a literal and does not track
        // MAX_HIGH_VOLT.
        tmpInt3 = jLabelVoltHighLimit.getText().toString().indexOf("(",0);

        if(tmpInt3!=-1){
            tmpStr = jLabelVoltHighLimit.getText().toString().substring(0,tmpInt3)+"("+String.valueOf(tmpInt+10)+"--276)";
            jLabelVoltHighLimit.setText(tmpStr);
        }

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 716, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if((tmpInt<MIN_HIGH_VOLT)||(tmpInt>MAX_HIGH_VOLT))
            tmpInt = DEF_HIGH_VOLT;
        // The mirror rule: the low-volt maximum is 10 V under the high value just accepted.
        MAX_LOW_VOLT = tmpInt - 10;
        tmpString = String.valueOf(tmpInt);
        jTextFieldHighVolt.setText(tmpString);
        jTextFieldHighVolt.setEditable(false);

        tmpInt3 = jLabelVoltLowLimit.getText().toString().indexOf("(",0);
        if(tmpInt3!=-1){
            // The lower bound 110 is a literal. For example, a high of 264 makes the label read
            // "(110--254)".
            tmpStr = jLabelVoltLowLimit.getText().toString().substring(0,tmpInt3)+"(110--"+String.valueOf(tmpInt-10)+")";
            jLabelVoltLowLimit.setText(tmpStr);
        }

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 745, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        // Line frequency limits accept 2-10 and default to 10, the top of the range.
        if((tmpInt<2)||(tmpInt>10))
            tmpInt = 10;
        tmpString = String.valueOf(tmpInt);
        jTextFieldLineLowFreq.setText(tmpString);
        jTextFieldLineLowFreq.setEditable(false);

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 746, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if((tmpInt<2)||(tmpInt>10))
            tmpInt = 10;
        tmpString = String.valueOf(tmpInt);
        jTextFieldLineHighFreq.setText(tmpString);
        jTextFieldLineHighFreq.setEditable(false);

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 740, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        // ECO limits accept 5-10 and default to 5, the bottom of the range. Code 740 feeds the low
        // frequency and 739 the high frequency.
        if((tmpInt<5)||(tmpInt>10))
            tmpInt = 5;
        tmpString = String.valueOf(tmpInt);
        jTextFieldECOLowFreq.setText(tmpString);
        jTextFieldECOLowFreq.setEditable(false);

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 739, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if((tmpInt<5)||(tmpInt>10))
            tmpInt = 5;
        tmpString = String.valueOf(tmpInt);
        jTextFieldECOHighFreq.setText(tmpString);
        jTextFieldECOHighFreq.setEditable(false);

        // Code 737 feeds the ECO high voltage and 738 the low voltage.
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 737, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if((tmpInt<5)||(tmpInt>10))
            tmpInt = 5;
        tmpString = String.valueOf(tmpInt);
        jTextFieldECOHighVolt.setText(tmpString);
        jTextFieldECOHighVolt.setEditable(false);

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 738, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if((tmpInt<5)||(tmpInt>10))
            tmpInt = 5;
        tmpString = String.valueOf(tmpInt);
        jTextFieldECOLowVolt.setText(tmpString);
        jTextFieldECOLowVolt.setEditable(false);

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 761, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        // Battery count accepts 12-24 and defaults to 20. powerType 1, 2 and 3 ignore the reading
        // and show the fixed counts 3, 6 and 8.
        if((tmpInt<12)||(tmpInt>24))
            tmpInt = 20;
        tmpString = String.valueOf( tmpInt);
        if(powerType==1)
            jTextFieldBattery.setText("3");
        else if(powerType==2)
            jTextFieldBattery.setText("6");
        else if(powerType==3)
            jTextFieldBattery.setText("8");
        else
            jTextFieldBattery.setText(tmpString);
        jTextFieldBattery.setEditable(false);
        if(isStandy){
            MAX_BATTERY_NUM = 20;
        }

        // The battery setting is editable only for powerType 6-10 in work mode 1 or 2.
        if((powerType<6)||(powerType>10)||((workMode!=1)&&(workMode!=2))){
            jTextFieldBattery.setEnabled(false);
            jScrollBarBattery.setEnabled(false);
            jLabelBattery1.setEnabled(false);
        }

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 760, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);

        // Standby units cap the charger current at 2 and default it to 2.
        if(isStandy){
            MAX_CHAGER_CURRENT =2;
            DEF_CHAGER_CURRENT =2;
        }

        if(isStandy){
            // In standby only a reading of 4 shows "0.5". Every other value, including an error
            // value, shows "1.0".
            if(tmpInt==4)
                jTextFieldCurrentChager.setText("0.5");
            else
                jTextFieldCurrentChager.setText("1.0");
        }
        else{
            // Otherwise the value counts half-amp steps: 5 shows "2.5" and 4 shows "2.0".
            if((tmpInt%2)==0)
                tmpString = String.valueOf(tmpInt/2) +".0";
            else
                tmpString = String.valueOf(tmpInt/2) +".5";
            jTextFieldCurrentChager.setText(tmpString);
        }

        // This runs after the text was set, so for powerType 3 or below the field is always blank.
        if(powerType<=3){
            jTextFieldCurrentChager.setText("");


        }
        // Unlike most settings, the charger current is editable only in work mode 1, not mode 2.
        if((powerType<6)||(powerType>10)||(workMode!=1)){
            jLabelCurrentChager2.setEnabled(false);
            jLabelCurrentChager1.setEnabled(false);
            jTextFieldCurrentChager.setEnabled(false);
            jScrollBarCurrentChager.setEnabled(false);
        }

        jTextFieldCurrentChager.setEditable(false);

        // panel keys

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 717, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        // Code 717 drives the OFF key and 718 the ON key. Any value other than 1, including an
        // error, selects "No".
        if(tmpInt==1){
            jRadioButtonKeyOffYes.setSelected(true);
            jRadioButtonKeyOffNo.setSelected(false);
        }
        else{
            jRadioButtonKeyOffYes.setSelected(false);
            jRadioButtonKeyOffNo.setSelected(true);
        }


        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 718, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt==1){
            jRadioButtonKeyOnYes.setSelected(true);
            jRadioButtonKeyOnNo.setSelected(false);
        }
        else{
            jRadioButtonKeyOnYes.setSelected(false);
            jRadioButtonKeyOnNo.setSelected(true);
        }

        // alarms

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 719, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt==1){
            jRadioButtonBypassAlarmOn.setSelected(true);
            jRadioButtonBypassAlarmOff.setSelected(false);
        }
        else{
            jRadioButtonBypassAlarmOn.setSelected(false);
            jRadioButtonBypassAlarmOff.setSelected(true);
        }

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 720, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt==1){
            jRadioButtonBatAlarmOn.setSelected(true);
            jRadioButtonBatAlarmOff.setSelected(false);
        }
        else{
            jRadioButtonBatAlarmOn.setSelected(false);
            jRadioButtonBatAlarmOff.setSelected(true);
        }

        // operation

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 721, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        // This mapping is inverted: a reading of 1 selects BypassOff. The label for this row comes
        // from the "BypassForbit" key.
        if(tmpInt==1){
            jRadioButtonBypassOn.setSelected(false);
            jRadioButtonBypassOff.setSelected(true);
        }
        else{
            jRadioButtonBypassOn.setSelected(true);
            jRadioButtonBypassOff.setSelected(false);
        }

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 722, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt==1){
            jRadioButtonRebootOn.setSelected(true);
            jRadioButtonRebootOff.setSelected(false);
        }
        else{
            jRadioButtonRebootOn.setSelected(false);
            jRadioButtonRebootOff.setSelected(true);
        }

		tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 747, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt == 1){
            jRadioButtonECOYes.setSelected(true);
            jRadioButtonECONo.setSelected(false);
        }
        else{
            jRadioButtonECOYes.setSelected(false);
            jRadioButtonECONo.setSelected(true);
        }
        // Code 754 is the same value that selects "parallel" below. Whenever it reads 1, ECO is
        // locked regardless of work mode.
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 754, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(((workMode!=1)&&(workMode!=2))||(tmpInt==1)){
            jRadioButtonECOYes.setEnabled(false);
            jRadioButtonECONo.setEnabled(false);
            jLabelPanelECO.setEnabled(false);
        }
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 749, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt == 1){
            jRadioButtonConverterYes.setSelected(true);
            jRadioButtonConverterNo.setSelected(false);
        }
        else{
            jRadioButtonConverterYes.setSelected(false);
            jRadioButtonConverterNo.setSelected(true);
        }
        // The converter setting is editable only in work mode 1 or 2.
        if((workMode!=1)&&(workMode!=2)){
            jRadioButtonConverterYes.setEnabled(false);
            jRadioButtonConverterNo.setEnabled(false);
            jLabelPanelConverter.setEnabled(false);
        }
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 754, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt==1){
            jRadioButtonParallelYes.setSelected(true);
            jRadioButtonParallelNo.setSelected(false);
        }
        else{
            jRadioButtonParallelYes.setSelected(false);
            jRadioButtonParallelNo.setSelected(true);
        }
        if(workMode!=1){
            jRadioButtonParallelYes.setEnabled(false);
            jRadioButtonParallelNo.setEnabled(false);
            jLabelPanelParallel.setEnabled(false);
        }
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 752, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt == 1){
            jRadioButtonFreqAutoDetectYes.setSelected(true);
            jRadioButtonFreqAutoDetectNo.setSelected(false);
        }
        else{
            jRadioButtonFreqAutoDetectYes.setSelected(false);
            jRadioButtonFreqAutoDetectNo.setSelected(true);
        }
        if((workMode!=1)&&(workMode!=2)){
            jRadioButtonFreqAutoDetectYes.setEnabled(false);
            jRadioButtonFreqAutoDetectNo.setEnabled(false);
            jLabelPanelFreqAutoDetect.setEnabled(false);
        }
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 751, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt == 1){
            jRadioButtonAutoTransferYes.setSelected(true);
            jRadioButtonAutoTransferNo.setSelected(false);
        }
        else{
            jRadioButtonAutoTransferYes.setSelected(false);
            jRadioButtonAutoTransferNo.setSelected(true);
        }
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 750, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt == 1){
            jRadioButtonBuzerAlarmYes.setSelected(true);
            jRadioButtonBuzerAlarmNo.setSelected(false);
        }
        else{
            jRadioButtonBuzerAlarmYes.setSelected(false);
            jRadioButtonBuzerAlarmNo.setSelected(true);
        }
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 755, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt == 1){
            jRadioButtonShortYes.setSelected(true);
            jRadioButtonShortNo.setSelected(false);
        }
        else{
            jRadioButtonShortYes.setSelected(false);
            jRadioButtonShortNo.setSelected(true);
        }
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 756, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt == 1){
            jRadioButtonDischargeYes.setSelected(true);
            jRadioButtonDischargeNo.setSelected(false);
        }
        else{
            jRadioButtonDischargeYes.setSelected(false);
            jRadioButtonDischargeNo.setSelected(true);
        }
        if((workMode!=1)&&(workMode!=2)){
            jRadioButtonDischargeYes.setEnabled(false);
            jRadioButtonDischargeNo.setEnabled(false);
            jLabelPanelDischarge.setEnabled(false);
        }
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 748, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt == 1){
            jRadioButtonEPOYes.setSelected(true);
            jRadioButtonEPONo.setSelected(false);
        }
        else{
            jRadioButtonEPOYes.setSelected(false);
            jRadioButtonEPONo.setSelected(true);
        }

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 753, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt == 1){
            jRadioButtonPowerSegmentYes.setSelected(true);
            jRadioButtonPowerSegmentNo.setSelected(false);
        }
        else{
            jRadioButtonPowerSegmentYes.setSelected(false);
            jRadioButtonPowerSegmentNo.setSelected(true);
        }
        if((workMode!=1)&&(workMode!=2)){
            jRadioButtonPowerSegmentYes.setEnabled(false);
            jRadioButtonPowerSegmentNo.setEnabled(false);
            jLabelPanelPowerSegment.setEnabled(false);
        }
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 764, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt == 1){
            jRadioButtonAutoBypassYes.setSelected(true);
            jRadioButtonAutoBypassNo.setSelected(false);
        }
        else{
            jRadioButtonAutoBypassYes.setSelected(false);
            jRadioButtonAutoBypassNo.setSelected(true);
        }

        // Groups are built only after each pair has exactly one button selected. ButtonGroup.add
        // deselects a selected button when the group already has a selection, so two selected
        // buttons in a pair would silently lose one.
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

        buttonTypeECO.add(jRadioButtonECOYes);
        buttonTypeECO.add(jRadioButtonECONo);
        buttonTypeConverter.add(jRadioButtonConverterYes);
        buttonTypeConverter.add(jRadioButtonConverterNo);
        buttonTypeParallel.add(jRadioButtonParallelYes);
        buttonTypeParallel.add(jRadioButtonParallelNo);
        buttonTypeFreqAutoDetect.add(jRadioButtonFreqAutoDetectYes);
        buttonTypeFreqAutoDetect.add(jRadioButtonFreqAutoDetectNo);
        buttonTypeAutoTransfer.add(jRadioButtonAutoTransferYes);
        buttonTypeAutoTransfer.add(jRadioButtonAutoTransferNo);
        buttonTypeShort.add(jRadioButtonShortYes);
        buttonTypeShort.add(jRadioButtonShortNo);
        buttonTypeDischarge.add(jRadioButtonDischargeYes);
        buttonTypeDischarge.add(jRadioButtonDischargeNo);
        buttonTypeEPO.add(jRadioButtonEPOYes);
        buttonTypeEPO.add(jRadioButtonEPONo);
        buttonTypePowerSegment.add(jRadioButtonPowerSegmentYes);
        buttonTypePowerSegment.add(jRadioButtonPowerSegmentNo);
        buttonTypeBuzerAlarm.add(jRadioButtonBuzerAlarmYes);
        buttonTypeBuzerAlarm.add(jRadioButtonBuzerAlarmNo);
        buttonTypeAutoBypass.add(jRadioButtonAutoBypassYes);
        buttonTypeAutoBypass.add(jRadioButtonAutoBypassNo);

        // converter mode: disable the bypass and ECO settings

        if(jRadioButtonConverterYes.isSelected()){
            jLabelPanelAutoBypass.setEnabled(false);
            jRadioButtonAutoBypassYes.setEnabled(false);
            jRadioButtonAutoBypassNo.setEnabled(false);
            jLabelOperationBypass.setEnabled(false);
            jRadioButtonBypassOff.setEnabled(false);
            jRadioButtonBypassOn.setEnabled(false);
            jLabelPanelECO.setEnabled(false);
            jRadioButtonECOYes.setEnabled(false);
            jRadioButtonECONo.setEnabled(false);
        }
        // Auto-bypass is locked whenever bypass is allowed. Given the inverted mapping above, that
        // is any code 721 reading other than 1.
        if(jRadioButtonBypassOn.isSelected()){
            jLabelPanelAutoBypass.setEnabled(false);
            jRadioButtonAutoBypassYes.setEnabled(false);
            jRadioButtonAutoBypassNo.setEnabled(false);
        }

        // Work mode 6 locks the ranges, ECO, voltage adjustment, ON key, operation, buzzer, EPO,
        // auto-transfer, short and auto-bypass groups. Like the steps above it only disables.
        if(workMode==6){
            jLabelInputFreqRange.setEnabled(false);
            jLabelInputVoltRange.setEnabled(false);
            jLabelFreqLowLimit.setEnabled(false);
            jLabelFreqHighLimit.setEnabled(false);
            jLabelVoltLowLimit.setEnabled(false);
            jLabelVoltHighLimit.setEnabled(false);
            jTextFieldLowFreq.setEnabled(false);
            jTextFieldHighFreq.setEnabled(false);
            jTextFieldLowVolt.setEnabled(false);
            jTextFieldHighVolt.setEnabled(false);
            jScrollBarLowFreq.setEnabled(false);
            jScrollBarHighFreq.setEnabled(false);
            jScrollBarLowVolt.setEnabled(false);
            jScrollBarHighVolt.setEnabled(false);
            jLabelFreqLowLimit2.setEnabled(false);
            jLabelFreqHighLimit2.setEnabled(false);
            jLabelVoltLowLimit2.setEnabled(false);
            jLabelVoltHighLimit2.setEnabled(false);

            jLabelLineFreqRange.setEnabled(false);
            jLabelLineFreqLowLimit.setEnabled(false);
            jLabelLineFreqHighLimit.setEnabled(false);
            jTextFieldLineLowFreq.setEnabled(false);
            jTextFieldLineHighFreq.setEnabled(false);
            jScrollBarLineLowFreq.setEnabled(false);
            jScrollBarLineHighFreq.setEnabled(false);

            jLabelECOFreqRange.setEnabled(false);
            jLabelECOVoltRange.setEnabled(false);
            jLabelECOFreqLowLimit.setEnabled(false);
            jLabelECOFreqHighLimit.setEnabled(false);
            jLabelECOVoltLowLimit.setEnabled(false);
            jLabelECOVoltHighLimit.setEnabled(false);
            jTextFieldECOLowFreq.setEnabled(false);
            jTextFieldECOHighFreq.setEnabled(false);
            jTextFieldECOLowVolt.setEnabled(false);
            jTextFieldECOHighVolt.setEnabled(false);
            jScrollBarECOLowFreq.setEnabled(false);
            jScrollBarECOHighFreq.setEnabled(false);
            jScrollBarECOLowVolt.setEnabled(false);
            jScrollBarECOHighVolt.setEnabled(false);

            jLabelVoltAjust1.setEnabled(false);
            jTextFieldVoltAjust.setEnabled(false);
            jScrollBarVoltAjust.setEnabled(false);
            jLabelVoltAjust2.setEnabled(false);

            jLabelPanelKeyOn.setEnabled(false);
            jRadioButtonKeyOnYes.setEnabled(false);
            jRadioButtonKeyOnNo.setEnabled(false);

            jLabelOperationBypass.setEnabled(false);
            jLabelOperationReboot.setEnabled(false);
            jRadioButtonBypassOn.setEnabled(false);
            jRadioButtonBypassOff.setEnabled(false);
            jRadioButtonRebootOn.setEnabled(false);
            jRadioButtonRebootOff.setEnabled(false);

            jLabelPanelBuzerAlarm.setEnabled(false);
            jRadioButtonBuzerAlarmYes.setEnabled(false);
            jRadioButtonBuzerAlarmNo.setEnabled(false);

            jLabelPanelEPO.setEnabled(false);
            jRadioButtonEPOYes.setEnabled(false);
            jRadioButtonEPONo.setEnabled(false);

            jLabelPanelAutoTransfer.setEnabled(false);
            jRadioButtonAutoTransferYes.setEnabled(false);
            jRadioButtonAutoTransferNo.setEnabled(false);

            jLabelPanelShort.setEnabled(false);
            jRadioButtonShortYes.setEnabled(false);
            jRadioButtonShortNo.setEnabled(false);

            jLabelPanelAutoBypass.setEnabled(false);
            jRadioButtonAutoBypassYes.setEnabled(false);
            jRadioButtonAutoBypassNo.setEnabled(false);
        }
        // pack must come after every text change, including the range rewrites in the volt labels,
        // so the layout is sized to the final strings.
        pack();
        setResizable(false);
    }
    
}
