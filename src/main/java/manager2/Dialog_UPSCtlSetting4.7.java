package manager2;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Settings dialog for UPS frequency, ECO, line and voltage limits. Text-field handlers clamp
 * entries into limits that checkFreq and checkVolt switch according to the combo box selections.
 */
public class Dialog_UPSCtlSetting4 extends JDialog implements ActionListener
{

	JLabel jLabelFreqLowLimit = new JLabel();
	JLabel jLabelFreqHighLimit = new JLabel();
	JTextField jTextFieldLowFreq = new JTextField();
	JTextField jTextFieldHighFreq = new JTextField();
	JLabel jLabelECOFreqLowLimit = new JLabel();
	JLabel jLabelECOVoltLowLimit = new JLabel();
	JLabel jLabelECOFreqHighLimit = new JLabel();
	JLabel jLabelECOVoltHighLimit = new JLabel();
	JTextField jTextFieldECOLowFreq = new JTextField();
	JTextField jTextFieldECOHighFreq = new JTextField();
	JTextField jTextFieldECOLowVolt = new JTextField();
	JTextField jTextFieldECOHighVolt = new JTextField();
	JLabel jLabelLineFreqLowLimit = new JLabel();
	JLabel jLabelLineFreqHighLimit = new JLabel();
	JTextField jTextFieldLineLowFreq = new JTextField();
	JTextField jTextFieldLineHighFreq = new JTextField();

	JTextField jTextFieldVoltAjust = new JTextField();
	int MAX_AJUST_VOLT = 10;

	JComboBox jComboBoxFreq = new JComboBox();
	JComboBox jComboBoxOutputRating = new JComboBox();
	JLabel jLabelPanelECO = new JLabel();
	JRadioButton jRadioButtonECOYes = new JRadioButton();
	JRadioButton jRadioButtonECONo = new JRadioButton();
	JRadioButton jRadioButtonConverterYes = new JRadioButton();
	JRadioButton jRadioButtonConverterNo = new JRadioButton();
	JRadioButton jRadioButtonParallelNo = new JRadioButton();
	JLabel jLabelPanelAutoBypass = new JLabel();
	JRadioButton jRadioButtonAutoBypassYes = new JRadioButton();
	JRadioButton jRadioButtonAutoBypassNo = new JRadioButton();
	JLabel jLabelOperationBypass = new JLabel();
	JRadioButton jRadioButtonBypassOn = new JRadioButton();
	JRadioButton jRadioButtonBypassOff = new JRadioButton();

	int iVoltType = 0;
	int iFreqType = 0;

	/**
	 * Frequency limits are in tenths of a hertz: 400 to 490 matches the label range "(40.0-49.0)",
	 * and the default 450 matches the preset text "45.0".
	 */
	int MIN_LOW_FREQ = 400;
	int MAX_LOW_FREQ = 490;
	int DEF_LOW_FREQ = 450;
	int MIN_HIGH_FREQ = 510;
	int MAX_HIGH_FREQ = 600;
	int DEF_HIGH_FREQ = 550;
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
	int tmpIndex;

	String voltStr = "";
	int outputVolt;
	int powerType;
	int workMode;

	boolean isStandy = true;
	/**
	 * Converter mode disables the bypass and ECO choices. Their selected states are kept, not
	 * cleared.
	 */
	void jRadioButtonConverterYes_actionPerformed(ActionEvent e) {
		if(jRadioButtonConverterYes.isSelected() == true){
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
	}

	/**
	 * Re-enables the bypass controls first, then disables auto-bypass again if bypass is on.
	 * Reversing the order would leave auto-bypass enabled while bypass is on.
	 */
	void jRadioButtonConverterNo_actionPerformed(ActionEvent e) {
		if(jRadioButtonConverterNo.isSelected() == true){
			jLabelPanelAutoBypass.setEnabled(true);
			jRadioButtonAutoBypassYes.setEnabled(true);
			jRadioButtonAutoBypassNo.setEnabled(true);
			jLabelOperationBypass.setEnabled(true);
			jRadioButtonBypassOff.setEnabled(true);
			jRadioButtonBypassOn.setEnabled(true);
			// ECO is offered again only in work mode 1 or 2 with the non-parallel option selected.
			// Otherwise it stays disabled from the converter choice.
			if((workMode == 1 || workMode == 2) && jRadioButtonParallelNo.isSelected()){
				jLabelPanelECO.setEnabled(true);
				jRadioButtonECOYes.setEnabled(true);
				jRadioButtonECONo.setEnabled(true);
			}
			if(jRadioButtonBypassOn.isSelected()==true){
				jLabelPanelAutoBypass.setEnabled(false);
				jRadioButtonAutoBypassYes.setEnabled(false);
				jRadioButtonAutoBypassNo.setEnabled(false);
			}
		}
	}

	/**
	 * Clamps the entry into its range when the field fires an action. A non-numeric entry becomes
	 * the default, which lies inside the range, so no clamp follows it.
	 */
	void jTextFieldECOLowFreq_actionPerformed(ActionEvent e) {
		int values;
		try{
			values = Integer.parseInt(jTextFieldECOLowFreq.getText());
		}
		catch(NumberFormatException nfe){
			values = DEF_ECO_LOW_FREQ;
			jTextFieldECOLowFreq.setText(new String(String.valueOf(values)));
		}
		if(values > MAX_ECO_LOW_FREQ){
			values = MAX_ECO_LOW_FREQ;
			jTextFieldECOLowFreq.setText(new String(String.valueOf(values)));
		}
		else if(values < MIN_ECO_LOW_FREQ){
			values = MIN_ECO_LOW_FREQ;
			jTextFieldECOLowFreq.setText(new String(String.valueOf(values)));
		}
	}

	void jTextFieldECOHighFreq_actionPerformed(ActionEvent e) {
		int values;
		try{
			values = Integer.parseInt(jTextFieldECOHighFreq.getText());
		}
		catch(NumberFormatException nfe){
			values = DEF_ECO_HIGH_FREQ;
			jTextFieldECOHighFreq.setText(new String(String.valueOf(values)));
		}
		if(values > MAX_ECO_HIGH_FREQ){
			values = MAX_ECO_HIGH_FREQ;
			jTextFieldECOHighFreq.setText(new String(String.valueOf(values)));
		}
		else if(values < MIN_ECO_HIGH_FREQ){
			values = MIN_ECO_HIGH_FREQ;
			jTextFieldECOHighFreq.setText(new String(String.valueOf(values)));
		}
	}
	/**
	 * The default of 10 equals the maximum, so a non-numeric entry resets to the top of the range.
	 */
	void jTextFieldLineLowFreq_actionPerformed(ActionEvent e) {
		int values;
		try{
			values = Integer.parseInt(jTextFieldLineLowFreq.getText());
		}
		catch(NumberFormatException nfe){
			values = DEF_LINE_LOW_FREQ;
			jTextFieldLineLowFreq.setText(new String(String.valueOf(values)));
		}
		if(values > MAX_LINE_LOW_FREQ){
			values = MAX_LINE_LOW_FREQ;
			jTextFieldLineLowFreq.setText(new String(String.valueOf(values)));
		}
		else if(values < MIN_LINE_LOW_FREQ){
			values = MIN_LINE_LOW_FREQ;
			jTextFieldLineLowFreq.setText(new String(String.valueOf(values)));
		}
	}

	void jTextFieldLineHighFreq_actionPerformed(ActionEvent e) {
		int values;
		try{
			values = Integer.parseInt(jTextFieldLineHighFreq.getText());
		}
		catch(NumberFormatException nfe){
			values = DEF_LINE_HIGH_FREQ;
			jTextFieldLineHighFreq.setText(new String(String.valueOf(values)));
		}
		if(values > MAX_LINE_HIGH_FREQ){
			values = MAX_LINE_HIGH_FREQ;
			jTextFieldLineHighFreq.setText(new String(String.valueOf(values)));
		}
		else if(values < MIN_LINE_HIGH_FREQ){
			values = MIN_LINE_HIGH_FREQ;
			jTextFieldLineHighFreq.setText(new String(String.valueOf(values)));
		}
	}
	/**
	 * Type 1 means 60 Hz limits, any other value means 50 Hz. Labels keep their text up to the
	 * first "(" and get the new range appended. A label without "(" is left unchanged.
	 */
	public void checkFreq(int freqType){
		iFreqType = freqType;

		int tmpInt;
		String tmpString;
		if(freqType == 1)
		{
			tmpInt = jLabelFreqLowLimit.getText().toString().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpString = jLabelFreqLowLimit.getText().toString().substring(0,tmpInt) + "(50.0-59.0)";
				jLabelFreqLowLimit.setText(tmpString);
			}

			tmpInt = jLabelFreqHighLimit.getText().toString().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpString = jLabelFreqHighLimit.getText().toString().substring(0,tmpInt) + "(61.0-70.0)";
				jLabelFreqHighLimit.setText(tmpString);
			}

			tmpInt = jLabelECOFreqLowLimit.getText().toString().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpString = jLabelECOFreqLowLimit.getText().toString().substring(0,tmpInt) + "(5%--10%)";
				jLabelECOFreqLowLimit.setText(tmpString);
			}

			tmpInt = jLabelECOFreqHighLimit.getText().toString().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpString = jLabelECOFreqHighLimit.getText().toString().substring(0,tmpInt) + "(5%--10%)";
				jLabelECOFreqHighLimit.setText(tmpString);
			}

			tmpInt = jLabelLineFreqHighLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpString = jLabelLineFreqHighLimit.getText().substring(0,tmpInt) + "(2%--10%)";
				jLabelLineFreqHighLimit.setText(tmpString);
			}
			tmpInt = jLabelLineFreqLowLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpString = jLabelLineFreqLowLimit.getText().substring(0,tmpInt) + "(2%--10%)";
				jLabelLineFreqLowLimit.setText(tmpString);
			}


			// Switching frequency type overwrites the limits and resets the low and high fields to
			// the midpoint defaults. Anything the user typed there is lost.
			MIN_LOW_FREQ = 500;
			MAX_LOW_FREQ = 590;
			DEF_LOW_FREQ = 540;
			MIN_HIGH_FREQ = 610;
			MAX_HIGH_FREQ = 700;
			DEF_HIGH_FREQ = 660;
			MIN_ECO_LOW_FREQ = 5;
			MAX_ECO_LOW_FREQ = 10;
			DEF_ECO_LOW_FREQ = 5;
			MIN_ECO_HIGH_FREQ = 5;
			MAX_ECO_HIGH_FREQ = 10;
			DEF_ECO_HIGH_FREQ = 5;

			MIN_LINE_LOW_FREQ = 2;
			MAX_LINE_LOW_FREQ = 10;
			DEF_LINE_LOW_FREQ = 10;
			MIN_LINE_HIGH_FREQ = 2;
			MAX_LINE_HIGH_FREQ = 10;
			DEF_LINE_HIGH_FREQ = 10;
			jTextFieldLowFreq.setText("54.0");
			jTextFieldHighFreq.setText("66.0");
		}
		else
		{
			tmpInt = jLabelFreqLowLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpString = jLabelFreqLowLimit.getText().substring(0,tmpInt) + "(40.0-49.0)";
				jLabelFreqLowLimit.setText(tmpString);
			}
			tmpInt = jLabelFreqHighLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpString = jLabelFreqHighLimit.getText().substring(0,tmpInt) + "(51.0-60.0)";
				jLabelFreqHighLimit.setText(tmpString);
			}

			tmpInt = jLabelECOFreqLowLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpString = jLabelECOFreqLowLimit.getText().substring(0,tmpInt) + "(5%--10%)";
				jLabelECOFreqLowLimit.setText(tmpString);
			}

			tmpInt = jLabelECOFreqHighLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpString = jLabelECOFreqHighLimit.getText().substring(0,tmpInt) + "(5%--10%)";
				jLabelECOFreqHighLimit.setText(tmpString);
			}

			tmpInt = jLabelLineFreqHighLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpString = jLabelLineFreqHighLimit.getText().substring(0,tmpInt) + "(2%--10%)";
				jLabelLineFreqHighLimit.setText(tmpString);
			}
			tmpInt = jLabelLineFreqLowLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpString = jLabelLineFreqLowLimit.getText().substring(0,tmpInt) + "(2%--10%)";
				jLabelLineFreqLowLimit.setText(tmpString);
			}


			MIN_LOW_FREQ = 400;
			MAX_LOW_FREQ = 490;
			DEF_LOW_FREQ = 450;
			MIN_HIGH_FREQ = 510;
			MAX_HIGH_FREQ = 600;
			DEF_HIGH_FREQ = 550;
			MIN_ECO_LOW_FREQ = 5;
			MAX_ECO_LOW_FREQ = 10;
			DEF_ECO_LOW_FREQ = 5;
			MIN_ECO_HIGH_FREQ = 5;
			MAX_ECO_HIGH_FREQ = 10;
			DEF_ECO_HIGH_FREQ = 5;

			MIN_LINE_LOW_FREQ = 2;
			MAX_LINE_LOW_FREQ = 10;
			DEF_LINE_LOW_FREQ = 10;
			MIN_LINE_HIGH_FREQ = 2;
			MAX_LINE_HIGH_FREQ = 10;
			DEF_LINE_HIGH_FREQ = 10;

			jTextFieldLowFreq.setText("45.0");
			jTextFieldHighFreq.setText("55.0");
		}
	}
	/**
	 * Any item other than "50" selects the 60 Hz limits.
	 */
	public void jComboBoxFreq_actionPerformed(ActionEvent e) {
		String tmpStr = "";

		if(jComboBoxFreq.getSelectedIndex()>=0)
		{
			tmpStr = jComboBoxFreq.getSelectedItem().toString();

			if(tmpStr.equals("50"))
			{
				checkFreq(0);
				// checkFreq has already stored this type, so this assignment only repeats it.
				iFreqType = 0;
			}
			else
			{
				checkFreq(1);
				iFreqType = 1;
			}
		}
	}
    void checkModel(){

		int first = -1;
		int second = -1;
		int iModel = 0;
		String tmpStr = "",tmpStr2 = "";

		tmpStr = new mautil().magetUPSInfoString(Manager2.osName,509,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);
		// Any "S" anywhere in the reply clears isStandy. Nothing here sets it back to true.
		if(tmpStr.indexOf("S",0) != -1)
			isStandy = false;

		// the model number sits between the "T" and the following "K"
		first = tmpStr.indexOf("T",0);
		second = tmpStr.indexOf("K",first+1);
		if(first != -1 && second != -1)
		{
			tmpStr2 = tmpStr.substring(first+1,second);
			try{
				iModel = Integer.parseInt(tmpStr2);
			}
			catch(Exception ee){
				// A non-numeric model number counts as 10. That is above 3, so it also selects
				// voltage type 1.
				iModel = 10;
			}
			powerType = iModel;
			// iVoltType is only ever raised to 1 here, never reset to 0. If no "T" is followed by
			// a "K", powerType and iVoltType keep their earlier values.
			if(iModel > 3)
			{
				iVoltType = 1;
			}
		}

	}
    /**
     * Applies the chosen output rating. It records outputVolt and voltStr from the first three
     * characters of the item, then re-checks the ECO voltage fields and relabels their ranges.
     */
    void checkVolt(){
    	int tmpInt;
    	int voltInt = 0;
    	String tmpStr;
    	int temp;

		if(jComboBoxOutputRating.getSelectedIndex()>=0)
		{
			tmpStr = jComboBoxOutputRating.getSelectedItem().toString();
			// The selected rating's text must be at least three characters long. substring runs
			// outside the try, so a shorter item throws instead of falling back to 220.
			tmpStr = tmpStr.substring(0,3);
			try{
				tmpInt = Integer.parseInt(tmpStr);
			}
			catch(Exception ee){
				 tmpInt = 220;
			}
			// A 240 rating allows no adjustment: the limit drops to 0 and the field is reset to
			// "+0.0".
			if(tmpInt == 240)
			{
				MAX_AJUST_VOLT = 0;
				jTextFieldVoltAjust.setText("+0.0");
			}
			else
			{
				MAX_AJUST_VOLT = 10;
			}
			outputVolt = tmpInt;
			voltStr = tmpStr;
			voltInt = tmpInt;

			tmpStr = jTextFieldVoltAjust.getText().toString();
			try{
				temp = Integer.parseInt(tmpStr);
			}
			catch(Exception ee){
				 temp = 220;
			}

			tmpStr = jTextFieldECOLowVolt.getText().toString();
			// Selecting a rating narrows both ECO voltage ranges to 5 to 10, replacing the 5 to 50
			// set at construction.
			MIN_ECO_LOW_VOLT = 5;
			DEF_ECO_LOW_VOLT = 5;
			MAX_ECO_LOW_VOLT = 10;
			try{
				temp = Integer.parseInt(tmpStr);
			}
			catch(NumberFormatException nfe){
				// 4 marks an unparsable entry
				temp = 4;
			}
			// A typed value of exactly 4 cannot be told apart from an unparsable entry, so both
			// are rewritten to the maximum. Values below the minimum are left as typed here.
			if(temp > MAX_ECO_LOW_VOLT || temp == 4){
				jTextFieldECOLowVolt.setText(new String(String.valueOf(MAX_ECO_LOW_VOLT)));
			}

			tmpStr = jTextFieldECOHighVolt.getText();
			MIN_ECO_HIGH_VOLT = 5;
			DEF_ECO_HIGH_VOLT = 5;
			MAX_ECO_HIGH_VOLT = 10;
			try{
				temp = Integer.parseInt(jTextFieldECOHighVolt.getText().toString());
			}
			catch(NumberFormatException nfe){
				temp = 4;
			}
			if(temp > MAX_ECO_HIGH_VOLT || temp == 4){
				jTextFieldECOHighVolt.setText(new String(String.valueOf(MAX_ECO_HIGH_VOLT)));
			}

			// Both ECO voltage labels get the same "(5%--10%)" range as the limits set above.
			tmpInt = jLabelECOVoltHighLimit.getText().toString().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpStr = jLabelECOVoltHighLimit.getText().toString().substring(0,tmpInt) + "(5%--10%)";
				jLabelECOVoltHighLimit.setText(tmpStr);
			}
			tmpInt = jLabelECOVoltLowLimit.getText().toString().indexOf("(", 0);
			if(tmpInt != -1)
			{
				tmpStr = jLabelECOVoltLowLimit.getText().toString().substring(0,tmpInt) + "(5%--10%)";
				jLabelECOVoltLowLimit.setText(tmpStr);
			}

		}

	}
	public void jComboBoxOutputRating_actionPerformed(ActionEvent e) {
		checkVolt();
	}
}
