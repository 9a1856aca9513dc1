/*
 * Builds a settings dialog that reads a device's current parameters through mautil, lets the user
 * tick the settings to change, and sends one text command per ticked setting when OK is pressed.
 * The constructor first calls jbInit to register listeners and place the components for Protocol
 * 14 or 25. For a remote view it then asks masnmputil to fetch group data, loads each stored value
 * into its editor and leaves every editor disabled. Checkbox handlers enable editors, while
 * text-field and scroll-bar handlers clamp entries to fixed ranges or to the table row chosen by
 * voltType, which must be set before any of them run. jButtonOK_actionPerformed repeats those
 * clamps, formats each command, sends it remotely through masnmputil or locally through a pair of
 * mautil.masetData calls, and then disposes the dialog.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import sclass.SHistoryClass;

/**
 * Holds the Swing editors for every setting plus the numeric state their handlers share. Each
 * opening builds a new instance, which reads all values fresh from mautil in its constructor and
 * is disposed through cancel.
 */
public class Dialog_SMRCtlSetting extends  JDialog implements ActionListener
{
	/**
	 * Absolute-position layout; jbInit sets its size by protocol and every component is placed
	 * with explicit XYConstraints.
	 */
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabelSystemGroup = new JLabel();
	JLabel jLabelSystemSpace = new JLabel();
	JCheckBox jCheckBoxR422Address = new JCheckBox();
	JCheckBox jCheckBoxBaudRate = new JCheckBox();
	JComboBox jComboBoxBaudRate = new JComboBox();
	JTextField jTextFieldR422Address = new JTextField();
	JCheckBox jCheckBoxDryContactAlarm = new JCheckBox();
	JButton jButtonDryContactAlarm = new JButton();
	JLabel jLabelInverterGroup = new JLabel();
	JLabel jLabelInverterSpace = new JLabel();
	JCheckBox jCheckBoxOutputFreq = new JCheckBox();
	JCheckBox jCheckBoxOutputVolt = new JCheckBox();
	JCheckBox jCheckBoxINVLVSD = new JCheckBox();
	JCheckBox jCheckBoxPowerLimited = new JCheckBox();
	JCheckBox jCheckBoxFanSpeed = new JCheckBox();
	JCheckBox jCheckBoxInverterOnOff = new JCheckBox();
	JCheckBox jCheckBoxOutputVoltLL = new JCheckBox();
	JCheckBox jCheckBoxOutputVoltHL = new JCheckBox();
	JComboBox jComboBoxOutputFreq = new JComboBox();
	JComboBox jComboBoxOutputVolt = new JComboBox();
	JComboBox jComboBoxFanSpeed = new JComboBox();
	JComboBox jComboBoxInverterOnOff = new JComboBox();
	JTextField jTextFieldINVLVSD = new JTextField();
	JTextField jTextFieldPowerLimited = new JTextField();
	JTextField jTextFieldOutputVoltLL = new JTextField();
	JTextField jTextFieldOutputVoltHL = new JTextField();
	JScrollBar jScrollBarINVLVSD = new JScrollBar();
	JScrollBar jScrollBarPowerLimited = new JScrollBar();
	JScrollBar jScrollBarOutputVoltLL = new JScrollBar();
	JScrollBar jScrollBarOutputVoltHL = new JScrollBar();
	JRadioButton jRadioButtonInverterOn = new JRadioButton();
	JRadioButton jRadioButtonInverterOff = new JRadioButton();
	/**
	 * Makes the two inverter radios exclusive; the constructor adds them only after giving each an
	 * explicit state, so the group never starts with both selected.
	 */
	ButtonGroup buttonTypeInverterOnOff = new ButtonGroup();
	JLabel jLabelINVLVSDUnit = new JLabel();
	JLabel jLabelPowerLimitedUnit = new JLabel();
	JLabel jLabelOutputVoltLLUnit = new JLabel();
	JLabel jLabelOutputVoltHLUnit = new JLabel();
	JCheckBox jCheckBoxInverterACVoltLL = new JCheckBox();
	JCheckBox jCheckBoxInverterACVoltHL = new JCheckBox();
	JCheckBox jCheckBoxInverterPriority = new JCheckBox();
	JTextField jTextFieldInverterACVoltLL = new JTextField();
	JTextField jTextFieldInverterACVoltHL = new JTextField();
	JScrollBar jScrollBarInverterACVoltLL = new JScrollBar();
	JScrollBar jScrollBarInverterACVoltHL = new JScrollBar();
	JComboBox jComboBoxInverterPriority = new JComboBox();
	JLabel jLabelInverterACVoltLLUnit = new JLabel();
	JLabel jLabelInverterACVoltHLUnit = new JLabel();
	JLabel jLabelSTSGroup = new JLabel();
	JLabel jLabelSTSSpace = new JLabel();
	JCheckBox jCheckBoxACVoltLL = new JCheckBox();
	JCheckBox jCheckBoxACVoltHL = new JCheckBox();
	JCheckBox jCheckBoxInvOPVLL = new JCheckBox();
	JCheckBox jCheckBoxInvOPVHL = new JCheckBox();
	JCheckBox jCheckBoxOutputPriority = new JCheckBox();
	JTextField jTextFieldACVoltLL = new JTextField();
	JTextField jTextFieldACVoltHL = new JTextField();
	JTextField jTextFieldInvOPVLL = new JTextField();
	JTextField jTextFieldInvOPVHL = new JTextField();
	JScrollBar jScrollBarACVoltLL = new JScrollBar();
	JScrollBar jScrollBarACVoltHL = new JScrollBar();
	JScrollBar jScrollBarInvOPVLL = new JScrollBar();
	JScrollBar jScrollBarInvOPVHL = new JScrollBar();
	JLabel jLabelACVoltLLUnit = new JLabel();
	JLabel jLabelACVoltHLUnit = new JLabel();
	JLabel jLabelInvOPVLLUnit = new JLabel();
	JLabel jLabelInvOPVHLUnit = new JLabel();
	JRadioButton jRadioButtonPriorityOn = new JRadioButton();
	JRadioButton jRadioButtonPriorityOff = new JRadioButton();
	ButtonGroup buttonTypePriorityOnOff = new ButtonGroup();
	JCheckBox jCheckBoxSTSFanSpeed = new JCheckBox();
	JComboBox jComboBoxSTSFanSpeed = new JComboBox();
	JLabel jLabelRectifierGroup = new JLabel();
	JLabel jLabelRectifierSpace = new JLabel();
	JCheckBox jCheckBoxOPVolt = new JCheckBox();
	JCheckBox jCheckBoxOPVoltLimit = new JCheckBox();
	JCheckBox jCheckBoxCurrentLimit = new JCheckBox();
	JCheckBox jCheckBoxRestartTime = new JCheckBox();
	JCheckBox jCheckBoxRectifierOnOff = new JCheckBox();
	JTextField jTextFieldOPVolt = new JTextField();
	JScrollBar jScrollBarOPVolt = new JScrollBar();
	JComboBox jComboBoxOPVoltLimit = new JComboBox();
	JComboBox jComboBoxRectifierOnOff = new JComboBox();
	JTextField jTextFieldCurrentLimit = new JTextField();
	JTextField jTextFieldRestartTime = new JTextField();
	JRadioButton jRadioButtonRectifierOn = new JRadioButton();
	JRadioButton jRadioButtonRectifierOff = new JRadioButton();
	ButtonGroup buttonTypeRectifierOnOff = new ButtonGroup();
	JLabel jLabelOPVoltUnit = new JLabel();
	JLabel jLabelOPVoltLimitUnit = new JLabel();
	JLabel jLabelCurrentLimitUnit = new JLabel();
	JLabel jLabelRestartTimeUnit = new JLabel();
	JCheckBox jCheckBoxRECFanSpeed = new JCheckBox();
	JComboBox jComboBoxRECFanSpeed = new JComboBox();
	/**
	 * Notice text placed below the last group of controls in both protocol layouts.
	 */
	JLabel jLabelNotice = new JLabel();
	/**
	 * Last value seen on jScrollBarINVLVSD. Its handler compares the bar's new value with this one
	 * to choose a step up or a step down, then stores the new value; the other scrollBar fields do
	 * the same for their own bars.
	 */
	int scrollBarINVLVSD = 0;
	int scrollBarPowerLimited = 0;
	int scrollBarOutputVoltLL = 0;
	int scrollBarOutputVoltHL = 0;
	int scrollBarACVoltLL = 0;
	int scrollBarACVoltHL = 0;
	int scrollBarInvOPVLL = 0;
	int scrollBarInvOPVHL = 0;
	int scrollBarOPVolt = 0;
	/**
	 * Row index into table, 0 to 6, chosen in the constructor from the nominal output voltage; 5
	 * is used when the reading fits none of the bands.
	 */
	int voltType = 5;
	int scrollBarInverterACVoltLL = 0;
	int scrollBarInverterACVoltHL = 0;
	/**
	 * Per-band limits for the voltage fields, read in triplets of default, minimum and maximum:
	 * columns 0-2 OutputVoltLL, 3-5 OutputVoltHL, 6-8 ACVoltLL, 9-11 ACVoltHL, 12-14 InvOPVLL,
	 * 15-17 InvOPVHL, 18-20 InverterACVoltLL, 21-23 InverterACVoltHL. For voltType 5 the
	 * OutputVoltLL triplet is 185, 185, 218, so an entry of 300 becomes 218 and an unparsable
	 * entry becomes 185.
	 */
	int[][] table = new int[][]{
	           {88,88,105,127,117,127,88,88,105,127,117,127,88,88,105,127,117,127,185,185,198,265,218,265},
	           {92,92,110,132,122,132,92,92,110,132,122,132,92,92,110,132,122,132,185,185,198,265,218,265},
	           {92,92,114,138,127,138,92,92,114,138,127,138,92,92,114,138,127,138,185,185,198,265,218,265},
	           {176,176,198,240,220,240,176,176,198,240,220,240,176,176,198,240,220,240,185,185,198,265,218,265},
	           {176,176,209,252,233,252,176,176,209,252,233,252,176,176,209,252,233,252,185,185,210,265,230,265},
	           {185,185,218,264,244,264,185,185,218,264,244,264,185,185,218,264,244,264,185,185,220,265,240,265},
	           {192,192,228,276,254,276,192,192,228,276,254,276,192,192,228,276,254,276,185,185,230,265,250,265}};
  	/**
  	 * Unit index taken from Manager2.selUPSIndex when the dialog is built; every remote read and
  	 * command from this instance uses it, even if the selection in Manager2 changes later.
  	 */
  	int tmpIndex;

	/**
	 * Alarm assignment per dry contact: the row is the contact number minus one (five contacts)
	 * and the column is a position in supportedAlarm. Being static and package-visible, it is
	 * shared by every instance; the constructor reallocates and refills it each time a dialog is
	 * built.
	 */
	static boolean[][] checkAlarm = new boolean[5][1];
	/**
	 * Alarm numbers that may be assigned to a contact. The constructor switches it to the SMR list
	 * for Protocol 14 and to the inverter list for Protocol 25; for any other protocol it keeps
	 * the value it last held.
	 */
	static int[] supportedAlarm = SHistoryClass.inverterSupportedAlarm;
	JButton jButtonDefault = new JButton();

  //Construct the dialog
  public Dialog_SMRCtlSetting(Frame parent)
  {

    // Ties the dialog to its owner frame.
    super(parent);
    // Lets processWindowEvent receive WINDOW_CLOSING without a registered WindowListener.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);

    //Initializing
    try
    {
      // jbInit runs before any value is loaded: it registers the listeners and, through its
      // Protocol test, decides which components exist on the panel. A failure there is only
      // printed, and construction goes on with whatever was already set up.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    // Captured before the remote fetch below so that the fetch and all later commands address the
    // same unit.
    tmpIndex = Manager2.selUPSIndex;

		// For a remote view the group data is requested first, with 31 for Protocol 25 and 28
		// otherwise, before any of the reads below; a local view (ViewBuffer 0) reads directly.
		if (Manager2.ViewBuffer != 0)
		{
		  if (Manager2.Protocol == 25)
		    (new masnmputil()).magetRemoteGroupData(31,Manager2.selPortIndex,tmpIndex);
		  else
		    (new masnmputil()).magetRemoteGroupData(28,Manager2.selPortIndex,tmpIndex);			//SMR GroupData
		}

    setTitle((new mautil()).magetResourceMsg("Dialog_SMRParaSetting"));

		// Range hints that are appended to the low-loss and high-loss checkbox captions further
		// down.
		String tmpStringLow = "";
		String tmpStringHigh = "";

		// Reads the nominal output voltage that picks the voltType band and, through it, the table
		// row used by every voltage clamp.
		int tmpInt = (new mautil()).magetUPSInfoInt(Manager2.osName,1006,Manager2.selPortIndex,1,-1,Manager2.ViewBuffer);

		// Divides by ten with rounding: 2296 becomes (2296+5)/10 = 230, which falls in the 230V
		// band and gives voltType 5. Because tmpInt is an int, the half-way bounds act as
		// whole-number edges: 108-112 give 0, 113-117 give 1, 118-122 give 2, 204-212 give 3,
		// 215-225 give 4, 226-235 give 5 and 236-245 give 6.
		tmpInt = (tmpInt + 5)/10;
	  if (tmpInt <= 112.5 && tmpInt >= 107.5)     //UPS 110V
		  voltType = 0;
		else if (tmpInt <= 117.5 && tmpInt > 112.5) //UPS 115V
		  voltType = 1;
		else if (tmpInt <= 122.5 && tmpInt > 117.5) //UPS 120V
		  voltType = 2;
		else if (tmpInt <= 212 && tmpInt >= 204) 		//UPS 208V
		  voltType = 3;
		else if (tmpInt <= 225 && tmpInt >= 215)    //UPS 220V
		  voltType = 4;
		else if (tmpInt <= 235 && tmpInt > 225)     //UPS 230V
		  voltType = 5;
		else if (tmpInt <= 245 && tmpInt > 235)     //UPS 240V
		  voltType = 6;
		else                                        //Default: UPS 230V
		  voltType = 5;

		// voltType always holds one of the seven values handled here, so exactly one pair of hints
		// is chosen.
		if (voltType == 0)
		{
			tmpStringLow = "(89--105)";
			tmpStringHigh = "(117--127)";
		}
		else if (voltType == 1)
		{
			tmpStringLow = "(93--110)";
			tmpStringHigh = "(122--132)";
		}
		else if (voltType == 2)
		{
			tmpStringLow = "(100--114)";
			tmpStringHigh = "(127--138)";
		}
		else if (voltType == 3)
		{
			tmpStringLow = "(176--198)";
			tmpStringHigh = "(220--240)";
		}
		else if (voltType == 4)
		{
			tmpStringLow = "(176--209)";
			tmpStringHigh = "(233--252)";
		}
		else if (voltType == 5)
		{
			tmpStringLow = "(185--218)";
			tmpStringHigh = "(244--264)";
		}
		else if (voltType == 6)
		{
			tmpStringLow = "(193--228)";
			tmpStringHigh = "(254--276)";
		}

		// Resource captions replace the plain "OK" and "Cancel" texts that jbInit set.
		jButtonOK.setText((new mautil()).magetResourceMsg("DialogOK"));
		jButtonCancel.setText((new mautil()).magetResourceMsg("DialogCancel"));
    jLabelSystemGroup.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_SystemGroup"));
    jCheckBoxBaudRate.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_BaudRate"));
    // Every checkbox starts unticked, matching the disabled editors set at the end of the
    // constructor, so pressing OK straight away sends nothing.
    jCheckBoxBaudRate.setSelected(false);
    jCheckBoxR422Address.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_R422Address"));
    jCheckBoxR422Address.setSelected(false);
    jLabelInverterGroup.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_InverterGroup"));
    jCheckBoxOutputVolt.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_OutputVolt"));
    jCheckBoxOutputVolt.setSelected(false);
    jCheckBoxOutputFreq.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_OutputFreq"));
    jCheckBoxOutputFreq.setSelected(false);
    // Caption is the resource text followed by the band hint, for example the low-loss text plus
    // "(185--218)" when voltType is 5.
    jCheckBoxOutputVoltLL.setText((new StringBuffer().append(
    	(new mautil()).magetResourceMsg("Dialog_SMRCtrl_OutputVolt_LowLoss"))
    	.append(tmpStringLow)).toString());
    jCheckBoxOutputVoltLL.setSelected(false);
    jCheckBoxOutputVoltHL.setText((new StringBuffer().append(
    	(new mautil()).magetResourceMsg("Dialog_SMRCtrl_OutputVolt_HighLoss"))
    	.append(tmpStringHigh)).toString());
    jCheckBoxOutputVoltHL.setSelected(false);
    jCheckBoxINVLVSD.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_InputVolt_LVSD"));
    jCheckBoxINVLVSD.setSelected(false);
    jCheckBoxPowerLimited.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_PowerLimited"));
    jCheckBoxPowerLimited.setSelected(false);
    jCheckBoxFanSpeed.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_FanSpeed"));
    jCheckBoxFanSpeed.setSelected(false);
    jCheckBoxInverterOnOff.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_InverterOnOff"));
    jCheckBoxInverterOnOff.setSelected(false);
    jRadioButtonInverterOn.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_InverterOn"));
    jRadioButtonInverterOff.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_InverterOff"));
    // Voltage unit labels all reuse the MainBatteryV resource text; the percent labels are
    // literal.
    jLabelINVLVSDUnit.setText((new mautil()).magetResourceMsg("MainBatteryV"));
    jLabelPowerLimitedUnit.setText("%");
    jLabelOutputVoltLLUnit.setText((new mautil()).magetResourceMsg("MainBatteryV"));
    jLabelOutputVoltHLUnit.setText((new mautil()).magetResourceMsg("MainBatteryV"));
    jLabelSTSGroup.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_STSGroup"));
    // The STS low-loss and high-loss captions take the same band hints as the inverter ones.
    jCheckBoxACVoltLL.setText((new StringBuffer().append(
    	(new mautil()).magetResourceMsg("Dialog_SMRCtrl_ACVolt_LowLoss"))
    	.append(tmpStringLow)).toString());
    jCheckBoxACVoltLL.setSelected(false);
    jCheckBoxACVoltHL.setText((new StringBuffer().append(
    	(new mautil()).magetResourceMsg("Dialog_SMRCtrl_ACVolt_HighLoss"))
    	.append(tmpStringHigh)).toString());
    jCheckBoxACVoltHL.setSelected(false);
    jCheckBoxInvOPVLL.setText((new StringBuffer().append(
    	(new mautil()).magetResourceMsg("Dialog_SMRCtrl_InvOPV_LowLoss"))
    	.append(tmpStringLow)).toString());
    jCheckBoxInvOPVLL.setSelected(false);
    jCheckBoxInvOPVHL.setText((new StringBuffer().append(
    	(new mautil()).magetResourceMsg("Dialog_SMRCtrl_InvOPV_HighLoss"))
    	.append(tmpStringHigh)).toString());
    jCheckBoxInvOPVHL.setSelected(false);
    jCheckBoxOutputPriority.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_Output_Priority"));
    jCheckBoxOutputPriority.setSelected(false);
    jRadioButtonPriorityOn.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Online"));
    jRadioButtonPriorityOff.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Offline"));
    jLabelACVoltLLUnit.setText((new mautil()).magetResourceMsg("MainBatteryV"));
    jLabelACVoltHLUnit.setText((new mautil()).magetResourceMsg("MainBatteryV"));
    jLabelInvOPVLLUnit.setText((new mautil()).magetResourceMsg("MainBatteryV"));
    jLabelInvOPVHLUnit.setText((new mautil()).magetResourceMsg("MainBatteryV"));
    jCheckBoxSTSFanSpeed.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_FanSpeed"));
    jCheckBoxSTSFanSpeed.setSelected(false);
    jLabelRectifierGroup.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_RectifierGroup"));
    jCheckBoxOPVolt.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_OPVolt"));
    jCheckBoxOPVolt.setSelected(false);
    jCheckBoxOPVoltLimit.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_OPVoltLimit"));
    jCheckBoxOPVoltLimit.setSelected(false);
    jCheckBoxCurrentLimit.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_CurrentLimit"));
    jCheckBoxCurrentLimit.setSelected(false);
    jCheckBoxRestartTime.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_RestartTime"));
    jCheckBoxRestartTime.setSelected(false);
    jCheckBoxRectifierOnOff.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_Rectifier_OnOff"));
    jCheckBoxRectifierOnOff.setSelected(false);
    // The rectifier radios reuse the inverter On and Off captions.
    jRadioButtonRectifierOn.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_InverterOn"));
    jRadioButtonRectifierOff.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_InverterOff"));
    jLabelOPVoltUnit.setText((new mautil()).magetResourceMsg("MainBatteryV"));
    jLabelOPVoltLimitUnit.setText((new mautil()).magetResourceMsg("MainBatteryV"));
    jLabelCurrentLimitUnit.setText("%");
    jLabelRestartTimeUnit.setText((new mautil()).magetResourceMsg("TimeSecond"));
    jCheckBoxRECFanSpeed.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_FanSpeed"));
    jCheckBoxRECFanSpeed.setSelected(false);
    jLabelNotice.setText((new mautil()).magetResourceMsg("SMR_Dialog_Notice"));
    jCheckBoxInverterACVoltLL.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_InverterACVoltLL"));
    jCheckBoxInverterACVoltHL.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_InverterACVoltHL"));
    jCheckBoxInverterPriority.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_InverterPriority"));
    jLabelInverterACVoltLLUnit.setText((new mautil()).magetResourceMsg("MainBatteryV"));
    jLabelInverterACVoltHLUnit.setText((new mautil()).magetResourceMsg("MainBatteryV"));
    jCheckBoxDryContactAlarm.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_DryContactAlarm"));
    jButtonDryContactAlarm.setText((new mautil()).magetResourceMsg("Dialog_SMRCtrl_DryContact_Setting"));
    jCheckBoxInverterACVoltLL.setSelected(false);
    jCheckBoxInverterACVoltHL.setSelected(false);
    jCheckBoxInverterPriority.setSelected(false);
    jCheckBoxDryContactAlarm.setSelected(false);
    //BaudRate
    jComboBoxBaudRate.addItem("2400");
    jComboBoxBaudRate.addItem("4800");
    jComboBoxBaudRate.addItem("9600");
    // A stored 2400 or 4800 selects its item, and any other value, including a failed read,
    // selects 9600.
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2206,Manager2.selPortIndex,Manager2.ViewBuffer);
    if (tmpInt == 2400)
      jComboBoxBaudRate.setSelectedItem("2400");
    else if (tmpInt == 4800)
      jComboBoxBaudRate.setSelectedItem("4800");
    else
      jComboBoxBaudRate.setSelectedItem("9600");
    //R422Address
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2213,Manager2.selPortIndex,Manager2.ViewBuffer);
    // Reused below as the display text for each loaded field.
    String tmpString;
    // Addresses outside 0 to 9999 are shown as 0, the same range that
    // jTextFieldR422Address_actionPerformed and the OK handler accept.
    if (tmpInt >= 0 && tmpInt <= 9999)
      tmpString = String.valueOf(tmpInt);
    else
      tmpString = String.valueOf(0);
    jTextFieldR422Address.setText(tmpString);
    // Chooses the alarm list before checkAlarm is sized, because the array's width must equal the
    // list's length.
    if (Manager2.Protocol == 25)
      supportedAlarm = SHistoryClass.inverterSupportedAlarm;
	  else if (Manager2.Protocol == 14)
	  	supportedAlarm = SHistoryClass.SMRSupportedAlarm;
    // Reallocates the static table for five contacts by the current list length and clears it,
    // dropping assignments left by an earlier dialog.
    checkAlarm = new boolean[5][supportedAlarm.length];
    for(int j=0;j<5;j++)
      for(int i=0;i<supportedAlarm.length;i++)
        checkAlarm[j][i]=false;
    // Current dry-contact assignments as text; the loop below turns them into checkAlarm flags.
    String dryContactAlarmString = (new mautil()).magetUPSInfoString(Manager2.osName,725,Manager2.selPortIndex,0,-1,Manager2.ViewBuffer);
    String oneDryContactAlarm;
    int dryContactNumber,alarmNo;
    // Any failure during parsing ends it silently and keeps the flags already set: a null string,
    // fewer than 29 characters after a colon, a non-hex code, or a contact digit outside 1 to 5.
    try {
      // Each colon marks one contact entry: the single digit before it is the contact number, and
      // the 29 characters after it hold ten two-character codes separated by spaces, the same
      // layout the OK handler builds for its DS commands.
      for(int index = dryContactAlarmString.indexOf(":");index != -1;index = dryContactAlarmString.indexOf(":",index+1))
      {
        dryContactNumber = Integer.parseInt(dryContactAlarmString.substring(index-1,index));
        // Example: after "1:" the text "0A 1F -- -- -- -- -- -- -- --" gives codes 0x0A and 0x1F
        // for contact 1; "--" marks an empty slot.
        oneDryContactAlarm = dryContactAlarmString.substring(index+1,index+30);
        int first = 0;
        // first advances by three per slot to skip a code and its separator, so the slots start at
        // 0, 3, 6 and so on up to 27.
        for(int j=0;j<10;j++)
        {
          if(!oneDryContactAlarm.substring(first,first+2).equals("--"))
          {
            // Codes are hexadecimal. Only a code found in supportedAlarm sets a flag, at that
            // code's position in the list; codes the list lacks are dropped.
            alarmNo = Integer.parseInt(oneDryContactAlarm.substring(first,first+2),16);
            for(int m=0;m<supportedAlarm.length;m++)
            {
              if (supportedAlarm[m] == alarmNo)
              {
                checkAlarm[dryContactNumber-1][m] = true;
                break;
              }
            }
          }
          first += 3;
        }
      }
    }
    catch(Exception e) {}

    // Offers only the voltages of the detected band; the OK handler maps list positions back with
    // the same voltType test, so the two must stay in the same order.
    if (voltType == 0 ||voltType == 1 || voltType == 2)  //110V,115V, 120V
    {
      jComboBoxOutputVolt.addItem("110V");
      jComboBoxOutputVolt.addItem("115V");
      jComboBoxOutputVolt.addItem("120V");
    }
		else	//208V, 220V, 230V, 240V
		{
			jComboBoxOutputVolt.addItem("208V");
			jComboBoxOutputVolt.addItem("220V");
			jComboBoxOutputVolt.addItem("230V");
			jComboBoxOutputVolt.addItem("240V");
		}
		// A stored value matching no item selects 120V in the low band and 240V in the high band.
		tmpInt = (new mautil()).magetDataInt(Manager2.osName,2214,Manager2.selPortIndex,Manager2.ViewBuffer);
		if (voltType == 0 || voltType == 1 || voltType == 2)  //110V,115V,120V
		{
			if (tmpInt == 110)
				jComboBoxOutputVolt.setSelectedItem("110V");
			else if (tmpInt == 115)
				jComboBoxOutputVolt.setSelectedItem("115V");
			else if (tmpInt == 120)
				jComboBoxOutputVolt.setSelectedItem("120V");
			else
				jComboBoxOutputVolt.setSelectedItem("120V");
		}
		else	//208V,220V,230V,240V
		{
			if (tmpInt == 208)
				jComboBoxOutputVolt.setSelectedItem("208V");
			else if (tmpInt == 220)
				jComboBoxOutputVolt.setSelectedItem("220V");
			else if (tmpInt == 230)
				jComboBoxOutputVolt.setSelectedItem("230V");
			else
				jComboBoxOutputVolt.setSelectedItem("240V");
		}
    // Only a stored 50 selects 50Hz; any other value shows 60Hz.
    jComboBoxOutputFreq.addItem("50Hz");
    jComboBoxOutputFreq.addItem("60Hz");
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2215,Manager2.selPortIndex,Manager2.ViewBuffer);
    if (tmpInt == 50)
      jComboBoxOutputFreq.setSelectedItem("50Hz");
    else
      jComboBoxOutputFreq.setSelectedItem("60Hz");
    //OutputVoltLL
    tmpInt = (new mautil()).magetUPSInfoInt(Manager2.osName,1008,Manager2.selPortIndex,1,-1,Manager2.ViewBuffer);
    // The stored limit is divided by ten and truncated, not rounded, so 1857 is shown as 185.
    tmpString = String.valueOf(tmpInt/10);
    jTextFieldOutputVoltLL.setText(tmpString);
    //OutputVoltHL
    tmpInt = (new mautil()).magetUPSInfoInt(Manager2.osName,1007,Manager2.selPortIndex,1,-1,Manager2.ViewBuffer);
    tmpString = String.valueOf(tmpInt/10);
    jTextFieldOutputVoltHL.setText(tmpString);
    //INVLVSD
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2216,Manager2.selPortIndex,Manager2.ViewBuffer);
    // Shown with a ".0" suffix, so 40 becomes "40.0", the form the LVSD handlers keep.
    tmpString = (new StringBuffer()).append(String.valueOf(tmpInt)).append(".0").toString();
    jTextFieldINVLVSD.setText(tmpString);
    jTextFieldINVLVSD.setColumns(4);
    //PowerLimited
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2217,Manager2.selPortIndex,Manager2.ViewBuffer);
    // Shown as read, with no range check; the text handler and the OK handler clamp it later.
    tmpString = String.valueOf(tmpInt);
    jTextFieldPowerLimited.setText(tmpString);
    //FanSpeed
    jComboBoxFanSpeed.addItem((new mautil()).magetResourceMsg("Dialog_SMRCtrl_FanSpeed_Normal"));
    jComboBoxFanSpeed.addItem((new mautil()).magetResourceMsg("Dialog_SMRCtrl_FanSpeed_FullSpeed"));
    // Stored 0 selects the first item (normal speed) and any other value selects full speed; the
    // STS and REC fan boxes below follow the same rule.
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2218,Manager2.selPortIndex,Manager2.ViewBuffer);
    if (tmpInt == 0)
      jComboBoxFanSpeed.setSelectedIndex(0);
    else
      jComboBoxFanSpeed.setSelectedIndex(1);
    //STSFanSpeed
    jComboBoxSTSFanSpeed.addItem((new mautil()).magetResourceMsg("Dialog_SMRCtrl_FanSpeed_Normal"));
    jComboBoxSTSFanSpeed.addItem((new mautil()).magetResourceMsg("Dialog_SMRCtrl_FanSpeed_FullSpeed"));
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2226,Manager2.selPortIndex,Manager2.ViewBuffer);
    if (tmpInt == 0)
      jComboBoxSTSFanSpeed.setSelectedIndex(0);
    else
      jComboBoxSTSFanSpeed.setSelectedIndex(1);
    //RECFanSpeed
    jComboBoxRECFanSpeed.addItem((new mautil()).magetResourceMsg("Dialog_SMRCtrl_FanSpeed_Normal"));
    jComboBoxRECFanSpeed.addItem((new mautil()).magetResourceMsg("Dialog_SMRCtrl_FanSpeed_FullSpeed"));
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2227,Manager2.selPortIndex,Manager2.ViewBuffer);
    if (tmpInt == 0)
      jComboBoxRECFanSpeed.setSelectedIndex(0);
    else
      jComboBoxRECFanSpeed.setSelectedIndex(1);
    //InverterOnOff
    for (int i=1;i<25;i++)
    {
      // Queries indices 1 to 24 and lists each index that reports 1, labelled as the index minus
      // one and padded to two digits below 10: index 1 gives "00", index 10 gives "09" and index
      // 11 gives "10".
      tmpInt = (new mautil()).magetUPSInfoInt(Manager2.osName,730,Manager2.selPortIndex,i,-1,Manager2.ViewBuffer);
      if (tmpInt == 1)
      {
        if (i<11)
          tmpString = (new StringBuffer()).append("0").append(String.valueOf(i-1)).toString();
        else
          tmpString = String.valueOf(i-1);
        jComboBoxInverterOnOff.addItem(tmpString);
      }
    }
    // "All" is always the last item and the initial choice; the OK handler sends it as FF.
    jComboBoxInverterOnOff.addItem("All");
    // Selecting it can trigger the combo listener registered in jbInit; the explicit radio setting
    // below decides the initial state anyway.
    jComboBoxInverterOnOff.setSelectedItem("All");
    // Extra argument 0 is what jComboBoxInverterOnOff_actionPerformed passes for "All"; only a
    // result of 1 counts as On.
    tmpInt = (new mautil()).magetDataIntExt(Manager2.osName,2219,Manager2.selPortIndex,Manager2.ViewBuffer,0);
    if (tmpInt == 1)
    {
      jRadioButtonInverterOn.setSelected(true);
      jRadioButtonInverterOff.setSelected(false);
    }
    else
    {
      jRadioButtonInverterOn.setSelected(false);
      jRadioButtonInverterOff.setSelected(true);
    }
    // Buttons join the group only after both states have been assigned explicitly.
    buttonTypeInverterOnOff.add(jRadioButtonInverterOn);
    buttonTypeInverterOnOff.add(jRadioButtonInverterOff);

    //InverterACVoltHL / InverterACVoltLL
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2227,Manager2.selPortIndex,Manager2.ViewBuffer);
    // Loaded without a range check; for Protocol 25 the OK handler reads the same stored value
    // again when this side is not ticked.
    tmpString = String.valueOf(tmpInt);
    jTextFieldInverterACVoltHL.setText(tmpString);
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2226,Manager2.selPortIndex,Manager2.ViewBuffer);
    tmpString = String.valueOf(tmpInt);
    jTextFieldInverterACVoltLL.setText(tmpString);

    //InverterPriority
    jComboBoxInverterPriority.addItem((new mautil()).magetResourceMsg("INVERTER_BATTERY_RUNMODE"));
    // List position is what the OK handler sends: position 0 gives SPI0 and position 1 gives SPI1.
    jComboBoxInverterPriority.addItem((new mautil()).magetResourceMsg("INVERTER_LINE_RUNMODE"));
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2220,Manager2.selPortIndex,Manager2.ViewBuffer);
    if (tmpInt == 0)
      jComboBoxInverterPriority.setSelectedIndex(0);
    else
      jComboBoxInverterPriority.setSelectedIndex(1);

    //ACVoltLL
    tmpInt = (new mautil()).magetUPSInfoInt(Manager2.osName,905,Manager2.selPortIndex,25,-1,Manager2.ViewBuffer);
    // Read with index 25 and truncated from tenths like the inverter limits above.
    tmpString = String.valueOf(tmpInt/10);
    jTextFieldACVoltLL.setText(tmpString);
    //ACVoltHL
    tmpInt = (new mautil()).magetUPSInfoInt(Manager2.osName,904,Manager2.selPortIndex,25,-1,Manager2.ViewBuffer);
    tmpString = String.valueOf(tmpInt/10);
    jTextFieldACVoltHL.setText(tmpString);
    //InvOPVLL
    tmpInt = (new mautil()).magetUPSInfoInt(Manager2.osName,907,Manager2.selPortIndex,25,-1,Manager2.ViewBuffer);
    tmpString = String.valueOf(tmpInt/10);
    jTextFieldInvOPVLL.setText(tmpString);
    //InvOPVHL
    tmpInt = (new mautil()).magetUPSInfoInt(Manager2.osName,906,Manager2.selPortIndex,25,-1,Manager2.ViewBuffer);
    tmpString = String.valueOf(tmpInt/10);
    jTextFieldInvOPVHL.setText(tmpString);
    //OutputPriority
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2220,Manager2.selPortIndex,Manager2.ViewBuffer);
    if (tmpInt == 0)
    {
      jRadioButtonPriorityOn.setSelected(true);
      jRadioButtonPriorityOff.setSelected(false);
    }
    else
    {
      jRadioButtonPriorityOn.setSelected(false);
      jRadioButtonPriorityOff.setSelected(true);
    }
    buttonTypePriorityOnOff.add(jRadioButtonPriorityOn);
    buttonTypePriorityOnOff.add(jRadioButtonPriorityOff);
    //OPVolt
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2221,Manager2.selPortIndex,Manager2.ViewBuffer);
    // The stored value is in tenths and is split into whole and tenth digits, so 541 is shown as
    // "54.1".
    tmpString = (new StringBuffer()).append(String.valueOf(tmpInt/10)).append(".").toString();
    tmpString = (new StringBuffer()).append(tmpString).append(String.valueOf(tmpInt%10)).toString();
    jTextFieldOPVolt.setText(tmpString);
    // Four columns fit the "NN.N" form that the OPVolt handlers keep.
    jTextFieldOPVolt.setColumns(4);
    //OPVoltLimit
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2222,Manager2.selPortIndex,Manager2.ViewBuffer);
    // Rounded to whole units in the same way as the output voltage: 535 gives (535+5)/10 = 54.
    int tmpInt1 = (new mautil()).magetUPSInfoInt(Manager2.osName,1003,Manager2.selPortIndex,28,-1,Manager2.ViewBuffer);
    tmpInt1 = (tmpInt1+5)/10;

    //First selectable limit, kept within 42..59
    tmpInt1++;
    // Example: 54 becomes 55, so the list offers 55 to 59; a reading of 0 becomes 1 and is raised
    // to 42, while 70 becomes 71 and is cut to 59, leaving one item.
    if (tmpInt1 < 42)
      tmpInt1 = 42;
    else if (tmpInt1 > 59)
      tmpInt1 = 59;

		for(int i = tmpInt1; i <= 59; i++)
			jComboBoxOPVoltLimit.addItem(String.valueOf(i));

		// A stored value inside 42 to 59 but below the first item is not in the list, and a
		// non-editable JComboBox then keeps its current selection, which is the first item added.
		if (tmpInt <= 59 && tmpInt >= 42)
			jComboBoxOPVoltLimit.setSelectedItem(String.valueOf(tmpInt));
    //CurrentLimit
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2223,Manager2.selPortIndex,Manager2.ViewBuffer);
    // Values outside 10 to 110 are shown as 100, the same fallback the text handler and the OK
    // handler use.
    if (tmpInt < 10 || tmpInt > 110)
      tmpInt = 100;
    tmpString = String.valueOf(tmpInt);
    jTextFieldCurrentLimit.setText(tmpString);
    //RestartTime
    tmpInt = (new mautil()).magetDataInt(Manager2.osName,2224,Manager2.selPortIndex,Manager2.ViewBuffer);
    // Values outside 0 to 999 are shown as 10.
    if (tmpInt < 0 || tmpInt > 999)
      tmpInt = 10;
    tmpString = String.valueOf(tmpInt);
    jTextFieldRestartTime.setText(tmpString);
    //RectifierOnOff
    for (int i=1;i<25;i++)
    {
      // Same listing rule as for the inverters, but querying indices 28 to 51 (i+27) while
      // labelling them "00" to "23".
      tmpInt = (new mautil()).magetUPSInfoInt(Manager2.osName,730,Manager2.selPortIndex,i+27,-1,Manager2.ViewBuffer);
      if (tmpInt == 1)
      {
        if (i<11)
          tmpString = (new StringBuffer()).append("0").append(String.valueOf(i-1)).toString();
        else
          tmpString = String.valueOf(i-1);
        jComboBoxRectifierOnOff.addItem(tmpString);
      }
    }
    jComboBoxRectifierOnOff.addItem("All");
    jComboBoxRectifierOnOff.setSelectedItem("All");
    // Here the extra argument is 0, whereas jComboBoxRectifierOnOff_actionPerformed derives its
    // argument as the item number plus 28.
    tmpInt = (new mautil()).magetDataIntExt(Manager2.osName,2225,Manager2.selPortIndex,Manager2.ViewBuffer,0);
    if (tmpInt == 1)
    {
      jRadioButtonRectifierOn.setSelected(true);
      jRadioButtonRectifierOff.setSelected(false);
    }
    else
    {
      jRadioButtonRectifierOn.setSelected(false);
      jRadioButtonRectifierOff.setSelected(true);
    }
    buttonTypeRectifierOnOff.add(jRadioButtonRectifierOn);
    buttonTypeRectifierOnOff.add(jRadioButtonRectifierOff);

    // Non-administrators can browse the values and use Cancel, but OK stays disabled, so no
    // command can be sent.
    jButtonOK.setEnabled(Manager2.administrator);

    // Every editor starts disabled and is enabled by its checkbox handler; the OK handler skips
    // any setting whose box is unticked.
    jTextFieldR422Address.setEnabled(false);
    jComboBoxBaudRate.setEnabled(false);
    jComboBoxOutputFreq.setEnabled(false);
    jComboBoxOutputVolt.setEnabled(false);
    jTextFieldINVLVSD.setEnabled(false);
    jScrollBarINVLVSD.setEnabled(false);
    jComboBoxFanSpeed.setEnabled(false);
    jComboBoxSTSFanSpeed.setEnabled(false);
    jComboBoxRECFanSpeed.setEnabled(false);
    jTextFieldPowerLimited.setEnabled(false);
    jScrollBarPowerLimited.setEnabled(false);
    jComboBoxInverterOnOff.setEnabled(false);
    jRadioButtonInverterOn.setEnabled(false);
    jRadioButtonInverterOff.setEnabled(false);
    jTextFieldOutputVoltLL.setEnabled(false);
    jScrollBarOutputVoltLL.setEnabled(false);
    jTextFieldOutputVoltHL.setEnabled(false);
    jScrollBarOutputVoltHL.setEnabled(false);
    jTextFieldACVoltLL.setEnabled(false);
    jScrollBarACVoltLL.setEnabled(false);
    jTextFieldACVoltHL.setEnabled(false);
    jScrollBarACVoltHL.setEnabled(false);
    jTextFieldInvOPVLL.setEnabled(false);
    jScrollBarInvOPVLL.setEnabled(false);
    jTextFieldInvOPVHL.setEnabled(false);
    jScrollBarInvOPVHL.setEnabled(false);
    jTextFieldOPVolt.setEnabled(false);
    jScrollBarOPVolt.setEnabled(false);
    jComboBoxOPVoltLimit.setEnabled(false);
    jTextFieldCurrentLimit.setEnabled(false);
    jTextFieldRestartTime.setEnabled(false);
    jComboBoxRectifierOnOff.setEnabled(false);
    jRadioButtonInverterOn.setEnabled(false);
    jRadioButtonInverterOff.setEnabled(false);
    jRadioButtonPriorityOn.setEnabled(false);
    jRadioButtonPriorityOff.setEnabled(false);
    jRadioButtonRectifierOn.setEnabled(false);
    jRadioButtonRectifierOff.setEnabled(false);
    jButtonDryContactAlarm.setEnabled(false);
    jTextFieldInverterACVoltLL.setEnabled(false);
    jTextFieldInverterACVoltHL.setEnabled(false);
    jScrollBarInverterACVoltLL.setEnabled(false);
    jScrollBarInverterACVoltHL.setEnabled(false);
    jComboBoxInverterPriority.setEnabled(false);
    // pack sizes the dialog from the XYLayout width and height set in jbInit; resizing is turned
    // off because every component has a fixed position.
    pack();
    setResizable(false);
  }
  //Component initialization
  private void jbInit() throws Exception
  {
    // The width of 725 fits the 700-wide group frames; the height leaves room below the OK and
    // Cancel buttons, which sit at y 400 in the Protocol 25 layout and at y 615 in the other.
    jPanel1.setLayout(xYLayout1);
 		xYLayout1.setWidth(725);
    if (Manager2.Protocol == 25)
    	xYLayout1.setHeight(450);
    else
    	xYLayout1.setHeight(660);
    // Placeholder captions that the constructor overwrites from resources.
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    // Tab order goes from OK to Cancel and then to jButtonDefault.
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    // OK, Cancel and the dry-contact button use the small adapter classes at the end; every other
    // control uses an anonymous listener.
    jButtonOK.addActionListener(new Dialog_SMRCtlSetting_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setNextFocusableComponent(jButtonDefault);
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_SMRCtlSetting_jButtonCancel_actionAdapter(this));
    jLabelSystemSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelInverterSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelSTSSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelRectifierSpace.setBorder(BorderFactory.createEtchedBorder());
    // Opens the dry-contact editor when clicked; the button stays disabled until its checkbox is
    // ticked.
    jButtonDryContactAlarm.addActionListener(new Dialog_SMRCtlSetting_jButtonDryContactAlarm_actionAdapter(this));
    // Each anonymous listener below only forwards the event to the matching package-private
    // handler of this dialog.
    jCheckBoxOutputFreq.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxOutputFreq_actionPerformed(e);
      }
    });
    jCheckBoxFanSpeed.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxFanSpeed_actionPerformed(e);
      }
    });
    jCheckBoxSTSFanSpeed.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxSTSFanSpeed_actionPerformed(e);
      }
    });
    jCheckBoxRECFanSpeed.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxRECFanSpeed_actionPerformed(e);
      }
    });
    jCheckBoxDryContactAlarm.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxDryContactAlarm_actionPerformed(e);
      }
    });
    jCheckBoxOutputVolt.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxOutputVolt_actionPerformed(e);
      }
    });
    jCheckBoxINVLVSD.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxINVLVSD_actionPerformed(e);
      }
    });
    // Placeholder text; the constructor replaces it with the stored value after jbInit returns.
    jTextFieldINVLVSD.setText("40.0");
    jTextFieldINVLVSD.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldINVLVSD_actionPerformed(e);
      }
    });
    // Scroll bars serve as up/down steppers: their handlers look only at the direction of each
    // change, never at the position.
    jScrollBarINVLVSD.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarINVLVSD_adjustmentValueChanged(e);
      }
    });
    // The value starts at 0 inside a symmetric range so the bar can move both ways. With
    // JScrollBar's default extent of 10, it can rise to 90 and fall to -100 here. The negative
    // unit increment reverses the direction in which each arrow moves the value.
    jScrollBarINVLVSD.setValue(0);
    jScrollBarINVLVSD.setUnitIncrement( -1);
    jScrollBarINVLVSD.setMaximum(100);
    jScrollBarINVLVSD.setMinimum( -100);
    jCheckBoxPowerLimited.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxPowerLimited_actionPerformed(e);
      }
    });
    jTextFieldPowerLimited.setText("100");
    jTextFieldPowerLimited.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldPowerLimited_actionPerformed(e);
      }
    });
    jScrollBarPowerLimited.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarPowerLimited_adjustmentValueChanged(e);
      }
    });
    jScrollBarPowerLimited.setValue(0);
    jScrollBarPowerLimited.setUnitIncrement( -1);
    // A range of plus or minus 500 gives far more steps than the 50 to 100 span the handler
    // allows, so the bar never stops before the clamp does.
    jScrollBarPowerLimited.setMaximum(500);
    jScrollBarPowerLimited.setMinimum( -500);
    jCheckBoxInverterOnOff.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxInverterOnOff_actionPerformed(e);
      }
    });
    // Each change of target reloads the On/Off radios for that target through
    // jComboBoxInverterOnOff_actionPerformed.
    jComboBoxInverterOnOff.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jComboBoxInverterOnOff_actionPerformed(e);
      }
    });
    jCheckBoxOutputVoltLL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxOutputVoltLL_actionPerformed(e);
      }
    });
    jCheckBoxOutputVoltHL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxOutputVoltHL_actionPerformed(e);
      }
    });
    jCheckBoxInverterACVoltLL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxInverterACVoltLL_actionPerformed(e);
      }
    });
    jCheckBoxInverterACVoltHL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxInverterACVoltHL_actionPerformed(e);
      }
    });
    jCheckBoxInverterPriority.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxInverterPriority_actionPerformed(e);
      }
    });
    jCheckBoxACVoltLL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxACVoltLL_actionPerformed(e);
      }
    });
    jCheckBoxACVoltHL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxACVoltHL_actionPerformed(e);
      }
    });
    jCheckBoxInvOPVLL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxInvOPVLL_actionPerformed(e);
      }
    });
    jCheckBoxInvOPVHL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxInvOPVHL_actionPerformed(e);
      }
    });
    // Placeholder text; the constructor later loads the stored limit into this field.
    jTextFieldOutputVoltLL.setText("0");
    jTextFieldOutputVoltLL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldOutputVoltLL_actionPerformed(e);
      }
    });
    jTextFieldOutputVoltHL.setText("0");
    jTextFieldOutputVoltHL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldOutputVoltHL_actionPerformed(e);
      }
    });
    jTextFieldInverterACVoltLL.setText("0");
    jTextFieldInverterACVoltLL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldInverterACVoltLL_actionPerformed(e);
      }
    });
    jTextFieldInverterACVoltHL.setText("0");
    jTextFieldInverterACVoltHL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldInverterACVoltHL_actionPerformed(e);
      }
    });
    jTextFieldACVoltLL.setText("0");
    jTextFieldACVoltLL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldACVoltLL_actionPerformed(e);
      }
    });
    jTextFieldACVoltHL.setText("0");
    jTextFieldACVoltHL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldACVoltHL_actionPerformed(e);
      }
    });
    jTextFieldInvOPVLL.setText("0");
    jTextFieldInvOPVLL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldInvOPVLL_actionPerformed(e);
      }
    });
    jTextFieldInvOPVHL.setText("0");
    jTextFieldInvOPVHL.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldInvOPVHL_actionPerformed(e);
      }
    });
    jScrollBarOutputVoltLL.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarOutputVoltLL_adjustmentValueChanged(e);
      }
    });
    // Same stepper setup as the other voltage bars: each event moves the field by one volt inside
    // the table row's limits.
    jScrollBarOutputVoltLL.setValue(0);
    jScrollBarOutputVoltLL.setUnitIncrement( -1);
    jScrollBarOutputVoltLL.setMaximum(500);
    jScrollBarOutputVoltLL.setMinimum( -500);
    jScrollBarOutputVoltHL.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarOutputVoltHL_adjustmentValueChanged(e);
      }
    });
    jScrollBarOutputVoltHL.setValue(0);
    jScrollBarOutputVoltHL.setUnitIncrement( -1);
    jScrollBarOutputVoltHL.setMaximum(500);
    jScrollBarOutputVoltHL.setMinimum( -500);
    jScrollBarInverterACVoltLL.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarInverterACVoltLL_adjustmentValueChanged(e);
      }
    });
    jScrollBarInverterACVoltLL.setValue(0);
    jScrollBarInverterACVoltLL.setUnitIncrement( -1);
    jScrollBarInverterACVoltLL.setMaximum(500);
    jScrollBarInverterACVoltLL.setMinimum( -500);
    jScrollBarInverterACVoltHL.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarInverterACVoltHL_adjustmentValueChanged(e);
      }
    });
    jScrollBarInverterACVoltHL.setValue(0);
    jScrollBarInverterACVoltHL.setUnitIncrement( -1);
    jScrollBarInverterACVoltHL.setMaximum(500);
    jScrollBarInverterACVoltHL.setMinimum( -500);
    jScrollBarACVoltLL.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarACVoltLL_adjustmentValueChanged(e);
      }
    });
    jScrollBarACVoltLL.setValue(0);
    jScrollBarACVoltLL.setUnitIncrement( -1);
    jScrollBarACVoltLL.setMaximum(500);
    jScrollBarACVoltLL.setMinimum( -500);
    jScrollBarACVoltHL.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarACVoltHL_adjustmentValueChanged(e);
      }
    });
    jScrollBarACVoltHL.setValue(0);
    jScrollBarACVoltHL.setUnitIncrement( -1);
    jScrollBarACVoltHL.setMaximum(500);
    jScrollBarACVoltHL.setMinimum( -500);
    jScrollBarInvOPVLL.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarInvOPVLL_adjustmentValueChanged(e);
      }
    });
    jScrollBarInvOPVLL.setValue(0);
    jScrollBarInvOPVLL.setUnitIncrement( -1);
    jScrollBarInvOPVLL.setMaximum(500);
    jScrollBarInvOPVLL.setMinimum( -500);
    jScrollBarInvOPVHL.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarInvOPVHL_adjustmentValueChanged(e);
      }
    });
    jScrollBarInvOPVHL.setValue(0);
    jScrollBarInvOPVHL.setUnitIncrement( -1);
    jScrollBarInvOPVHL.setMaximum(500);
    jScrollBarInvOPVHL.setMinimum( -500);
    jCheckBoxOutputPriority.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxOutputPriority_actionPerformed(e);
      }
    });
    jCheckBoxR422Address.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxR422Address_actionPerformed(e);
      }
    });
    // Placeholder; the constructor replaces it with the stored address, or 0 when that address is
    // out of range.
    jTextFieldR422Address.setText("0");
    jTextFieldR422Address.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldR422Address_actionPerformed(e);
      }
    });
    jCheckBoxBaudRate.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxBaudRate_actionPerformed(e);
      }
    });
    jCheckBoxOPVolt.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxOPVolt_actionPerformed(e);
      }
    });
    jCheckBoxOPVoltLimit.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxOPVoltLimit_actionPerformed(e);
      }
    });
    jCheckBoxCurrentLimit.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxCurrentLimit_actionPerformed(e);
      }
    });
    jCheckBoxRestartTime.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxRestartTime_actionPerformed(e);
      }
    });
    jCheckBoxRectifierOnOff.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxRectifierOnOff_actionPerformed(e);
      }
    });
    jTextFieldCurrentLimit.setText("0");
    jTextFieldCurrentLimit.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldCurrentLimit_actionPerformed(e);
      }
    });
    jTextFieldRestartTime.setText("0");
    jTextFieldRestartTime.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldRestartTime_actionPerformed(e);
      }
    });
    // Placeholder matching the 54.0 fallback used by the OPVolt handlers.
    jTextFieldOPVolt.setText("54.0");
    jTextFieldOPVolt.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldOPVolt_actionPerformed(e);
      }
    });
    jScrollBarOPVolt.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarOPVolt_adjustmentValueChanged(e);
      }
    });
    jScrollBarOPVolt.setValue(0);
    jScrollBarOPVolt.setUnitIncrement( -1);
    // A range of plus or minus 1000 leaves room for many 0.1 steps in both directions.
    jScrollBarOPVolt.setMaximum(1000);
    jScrollBarOPVolt.setMinimum( -1000);
    // Each change of target reloads the rectifier On/Off radios through
    // jComboBoxRectifierOnOff_actionPerformed.
    jComboBoxRectifierOnOff.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jComboBoxRectifierOnOff_actionPerformed(e);
      }
    });
    // Components go onto jPanel1 only in the two protocol branches below; for any other Protocol
    // value the panel stays empty.
    getContentPane().add(jPanel1, null);
    // The SMR layout has four groups: system, inverter, STS and rectifier. Each group is framed by
    // an etched-border label added after its rows, so that label sits beneath them in painting
    // order.
    if (Manager2.Protocol == 14)			//SMR
    {
	    jPanel1.add(jButtonCancel,  new XYConstraints(325, 615, 80, 30));
	    jPanel1.add(jButtonOK,  new XYConstraints(175, 615, 80, 30));
	    jPanel1.add(jLabelSystemGroup,                   new XYConstraints(12, 12, 500, 23));
	    jPanel1.add(jCheckBoxBaudRate,                  new XYConstraints(12, 50, 200, 23));
	    jPanel1.add(jComboBoxBaudRate,             new XYConstraints(212, 50, 100, 23));
	    jPanel1.add(jCheckBoxR422Address,                   new XYConstraints(350, 50, 200, 23));
	    jPanel1.add(jTextFieldR422Address,              new XYConstraints(550, 50, 100, 23));
	    jPanel1.add(jCheckBoxDryContactAlarm,         new XYConstraints(12, 80, 200, 23));
	    jPanel1.add(jButtonDryContactAlarm,            new XYConstraints(212, 80, 100, 23));
	    // The frame rectangle starting at y 42 and 70 high spans the two system rows at y 50 and y
	    // 80.
	    jPanel1.add(jLabelSystemSpace,                new XYConstraints(10, 42, 700, 70));
			jPanel1.add(jLabelInverterGroup,                 new XYConstraints(12, 120, 500, 23));
			jPanel1.add(jCheckBoxOutputVolt,               new XYConstraints(12, 160, 200, 23));
	    jPanel1.add(jComboBoxOutputVolt,               new XYConstraints(212, 160, 100, 23));
	    jPanel1.add(jCheckBoxOutputFreq,               new XYConstraints(350, 160, 200, 23));
	    jPanel1.add(jComboBoxOutputFreq,             new XYConstraints(550, 160, 100, 23));
	    jPanel1.add(jCheckBoxOutputVoltLL,             new XYConstraints(12, 190, 200, 23));
	    jPanel1.add(jTextFieldOutputVoltLL,            new XYConstraints(212, 190, 80, 23));
	    jPanel1.add(jScrollBarOutputVoltLL,            new XYConstraints(292, 190, 10, 23));
	    jPanel1.add(jLabelOutputVoltLLUnit,                    new XYConstraints(305, 190, 10, 23));
	    jPanel1.add(jCheckBoxOutputVoltHL,             new XYConstraints(350, 190, 200, 23));
	    jPanel1.add(jTextFieldOutputVoltHL,            new XYConstraints(550, 190, 80, 23));
	    jPanel1.add(jScrollBarOutputVoltHL,            new XYConstraints(630, 190, 10, 23));
	    jPanel1.add(jLabelOutputVoltHLUnit,                    new XYConstraints(643, 190, 10, 23));
	    jPanel1.add(jCheckBoxINVLVSD,                 new XYConstraints(12, 220, 200, 23));
	    jPanel1.add(jTextFieldINVLVSD,                  new XYConstraints(212, 220, 80, 23));
	    jPanel1.add(jScrollBarINVLVSD,                new XYConstraints(292, 220, 10, 23));
	    jPanel1.add(jLabelINVLVSDUnit,                        new XYConstraints(305, 220, 10, 23));
	    jPanel1.add(jCheckBoxPowerLimited,            new XYConstraints(350, 220, 200, 23));
	    jPanel1.add(jTextFieldPowerLimited,              new XYConstraints(550, 220,80, 23));
	    jPanel1.add(jScrollBarPowerLimited,            new XYConstraints(630, 220, 10, 23));
	    jPanel1.add(jLabelPowerLimitedUnit,                    new XYConstraints(643, 220, 20, 23));
	    jPanel1.add(jCheckBoxFanSpeed,               new XYConstraints(12, 250, 200, 23));
	    jPanel1.add(jComboBoxFanSpeed,             new XYConstraints(212, 250, 100, 23));
	    jPanel1.add(jCheckBoxInverterOnOff,         new XYConstraints(350, 250, 200, 23));
	    jPanel1.add(jComboBoxInverterOnOff,       new XYConstraints(550, 250, 50, 23));
	    jPanel1.add(jRadioButtonInverterOn,      new XYConstraints(600, 250, 45, 23));
	    jPanel1.add(jRadioButtonInverterOff,    new XYConstraints(645, 250, 45, 23));
			// The frame starting at y 152 and 133 high covers the inverter rows from y 160 to y
			// 250.
			jPanel1.add(jLabelInverterSpace,           new XYConstraints(10, 152, 700, 133));
			jPanel1.add(jLabelSTSGroup,                      new XYConstraints(12, 293, 500, 23));
			jPanel1.add(jCheckBoxACVoltLL,                 new XYConstraints(12, 333, 200, 23));
			jPanel1.add(jTextFieldACVoltLL,                new XYConstraints(212, 333, 80, 23));
			jPanel1.add(jScrollBarACVoltLL,                new XYConstraints(292, 333, 10, 23));
			jPanel1.add(jLabelACVoltLLUnit,                        new XYConstraints(305, 333, 10, 23));
			jPanel1.add(jCheckBoxACVoltHL,                 new XYConstraints(350, 333, 200, 23));
			jPanel1.add(jTextFieldACVoltHL,                new XYConstraints(550, 333, 80, 23));
			jPanel1.add(jScrollBarACVoltHL,                new XYConstraints(630, 333, 10, 23));
			jPanel1.add(jLabelACVoltHLUnit,                        new XYConstraints(643, 333, 10, 23));
			jPanel1.add(jCheckBoxInvOPVLL,                 new XYConstraints(12, 363, 200,23));
			jPanel1.add(jTextFieldInvOPVLL,                new XYConstraints(212, 363,80, 23));
			jPanel1.add(jScrollBarInvOPVLL,                new XYConstraints(292, 363, 10, 23));
			jPanel1.add(jLabelInvOPVLLUnit,                        new XYConstraints(305, 363, 10, 23));
			jPanel1.add(jCheckBoxInvOPVHL,                 new XYConstraints(350, 363, 200, 23));
			jPanel1.add(jTextFieldInvOPVHL,                new XYConstraints(550, 363, 80, 23));
			jPanel1.add(jScrollBarInvOPVHL,                new XYConstraints(630, 363, 10, 23));
			jPanel1.add(jLabelInvOPVHLUnit,                        new XYConstraints(643, 363, 10, 23));
			jPanel1.add(jCheckBoxSTSFanSpeed,               new XYConstraints(12, 393, 200, 23));
			jPanel1.add(jComboBoxSTSFanSpeed,             new XYConstraints(212, 393, 100, 23));
			jPanel1.add(jCheckBoxOutputPriority,             new XYConstraints(350, 393, 200, 23));
			jPanel1.add(jRadioButtonPriorityOn,          new XYConstraints(550, 393, 70, 23));
			jPanel1.add(jRadioButtonPriorityOff,        new XYConstraints(620, 393, 80, 23));
			jPanel1.add(jLabelSTSSpace,                new XYConstraints(10, 325, 700, 98));
			jPanel1.add(jLabelRectifierGroup,                new XYConstraints(12, 431, 500, 23));
			jPanel1.add(jCheckBoxOPVolt,                 new XYConstraints(12, 471, 200, 23));
			jPanel1.add(jTextFieldOPVolt,                 new XYConstraints(212, 471,80, 23));
			jPanel1.add(jScrollBarOPVolt,                 new XYConstraints(292, 471, 10, 23));
			jPanel1.add(jLabelOPVoltUnit,                       new XYConstraints(305, 471, 10, 23));
			jPanel1.add(jCheckBoxOPVoltLimit,          new XYConstraints(350, 471, 200, 23));
			jPanel1.add(jComboBoxOPVoltLimit,               new XYConstraints(550, 471,100, 23));
			jPanel1.add(jLabelOPVoltLimitUnit,          new XYConstraints(653, 471, 10, 23));
			jPanel1.add(jCheckBoxCurrentLimit,           new XYConstraints(12, 501, 200, 23));
			jPanel1.add(jTextFieldCurrentLimit,             new XYConstraints(212, 501, 100, 23));
			jPanel1.add(jLabelCurrentLimitUnit,          new XYConstraints(315, 501, 20, 23));
			jPanel1.add(jCheckBoxRestartTime,         new XYConstraints(350, 501, 200, 23));
			jPanel1.add(jTextFieldRestartTime,           new XYConstraints(550, 501, 100, 23));
			jPanel1.add(jLabelRestartTimeUnit,          new XYConstraints(653, 501, 30, 23));
			jPanel1.add(jCheckBoxRectifierOnOff,      new XYConstraints(350, 531, 200, 23));
			jPanel1.add(jComboBoxRectifierOnOff,    new XYConstraints(550, 531, 50, 23));
			jPanel1.add(jRadioButtonRectifierOn,  new XYConstraints(600, 531, 45, 23));
			jPanel1.add(jRadioButtonRectifierOff,   new XYConstraints(645, 531, 45, 23));
			jPanel1.add(jCheckBoxRECFanSpeed,            new XYConstraints(12, 531, 200, 23));
			jPanel1.add(jComboBoxRECFanSpeed,              new XYConstraints(212, 531, 100, 23));
			jPanel1.add(jLabelRectifierSpace,           new XYConstraints(10, 463, 700, 98));
	    // The notice sits between the last group frame, which ends at y 561, and the buttons at y
	    // 615.
	    jPanel1.add(jLabelNotice,              new XYConstraints(30, 580, 680, 23));
    }
    else if (Manager2.Protocol == 25)
    {
			// The Protocol 25 layout has only the system and inverter groups. Its inverter frame
			// is 193 high so that it also holds the InverterACVolt and priority rows, and the STS
			// and rectifier controls are never added.
			jPanel1.add(jButtonCancel,  new XYConstraints(325, 400, 80, 30));
			jPanel1.add(jButtonOK,  new XYConstraints(175, 400, 80, 30));
			jPanel1.add(jLabelSystemGroup,                   new XYConstraints(12, 12, 500, 23));
			jPanel1.add(jCheckBoxBaudRate,               new XYConstraints(12, 50, 200, 23));
			jPanel1.add(jComboBoxBaudRate,             new XYConstraints(212, 50, 100, 23));
			jPanel1.add(jCheckBoxR422Address,                   new XYConstraints(350, 50, 200, 23));
			jPanel1.add(jTextFieldR422Address,              new XYConstraints(550, 50, 100, 23));
			jPanel1.add(jCheckBoxDryContactAlarm,         new XYConstraints(12, 80, 200, 23));
			jPanel1.add(jButtonDryContactAlarm,            new XYConstraints(212, 80, 100, 23));
			jPanel1.add(jLabelSystemSpace,                new XYConstraints(10, 42, 700, 70));
			jPanel1.add(jLabelInverterGroup,                 new XYConstraints(12, 120, 500, 23));
			jPanel1.add(jCheckBoxOutputVolt,               new XYConstraints(12, 160, 200, 23));
			jPanel1.add(jComboBoxOutputVolt,               new XYConstraints(212, 160, 100, 23));
			jPanel1.add(jCheckBoxOutputFreq,               new XYConstraints(350, 160, 200, 23));
			jPanel1.add(jComboBoxOutputFreq,             new XYConstraints(550, 160, 100, 23));
			jPanel1.add(jCheckBoxOutputVoltLL,             new XYConstraints(12, 190, 200, 23));
			jPanel1.add(jTextFieldOutputVoltLL,            new XYConstraints(212, 190, 80, 23));
			jPanel1.add(jScrollBarOutputVoltLL,            new XYConstraints(292, 190, 10, 23));
			jPanel1.add(jLabelOutputVoltLLUnit,                    new XYConstraints(305, 190, 10, 23));
			jPanel1.add(jCheckBoxOutputVoltHL,             new XYConstraints(350, 190, 200, 23));
			jPanel1.add(jTextFieldOutputVoltHL,            new XYConstraints(550, 190, 80, 23));
			jPanel1.add(jScrollBarOutputVoltHL,            new XYConstraints(630, 190, 10, 23));
			jPanel1.add(jLabelOutputVoltHLUnit,                    new XYConstraints(643, 190, 10, 23));
			jPanel1.add(jCheckBoxINVLVSD,                 new XYConstraints(12, 220, 200, 23));
			jPanel1.add(jTextFieldINVLVSD,                  new XYConstraints(212, 220, 80, 23));
			jPanel1.add(jScrollBarINVLVSD,                new XYConstraints(292, 220, 10, 23));
			jPanel1.add(jLabelINVLVSDUnit,                        new XYConstraints(305, 220, 10, 23));
			jPanel1.add(jCheckBoxPowerLimited,            new XYConstraints(350, 220, 200, 23));
			jPanel1.add(jTextFieldPowerLimited,                 new XYConstraints(550, 220, 80, 23));
			jPanel1.add(jScrollBarPowerLimited,            new XYConstraints(630, 220, 10, 23));
			jPanel1.add(jLabelPowerLimitedUnit,                    new XYConstraints(643, 220, 20, 23));
			jPanel1.add(jCheckBoxFanSpeed,               new XYConstraints(12, 250, 200, 23));
			jPanel1.add(jComboBoxFanSpeed,             new XYConstraints(212, 250, 100, 23));
			jPanel1.add(jCheckBoxInverterOnOff,         new XYConstraints(350, 250, 200, 23));
			jPanel1.add(jComboBoxInverterOnOff,       new XYConstraints(550, 250, 50, 23));
			jPanel1.add(jRadioButtonInverterOn,      new XYConstraints(600, 250, 45, 23));
			jPanel1.add(jRadioButtonInverterOff,    new XYConstraints(645, 250, 45, 23));
			jPanel1.add(jLabelInverterSpace,           new XYConstraints(10, 152, 700, 193));
			jPanel1.add(jCheckBoxInverterACVoltLL,                 new XYConstraints(12, 280, 200, 23));
			jPanel1.add(jTextFieldInverterACVoltLL,                new XYConstraints(212, 280, 80, 23));
			jPanel1.add(jScrollBarInverterACVoltLL,                new XYConstraints(292, 280, 10, 23));
			jPanel1.add(jLabelInverterACVoltLLUnit,                        new XYConstraints(305, 280, 10, 23));
			jPanel1.add(jCheckBoxInverterACVoltHL,                 new XYConstraints(350, 280, 200, 23));
			jPanel1.add(jTextFieldInverterACVoltHL,                new XYConstraints(550, 280, 80, 23));
			jPanel1.add(jScrollBarInverterACVoltHL,                new XYConstraints(630, 280, 10, 23));
			jPanel1.add(jLabelInverterACVoltHLUnit,                        new XYConstraints(643, 280, 10, 23));
			jPanel1.add(jCheckBoxInverterPriority,             new XYConstraints(12, 310, 200,23));
			jPanel1.add(jComboBoxInverterPriority,                new XYConstraints(212, 310, 100, 23));
			jPanel1.add(jLabelNotice,              new XYConstraints(30, 360, 680, 23));
    }

  }
  //Overridden so the dialog is disposed when the window is closed
  protected void processWindowEvent(WindowEvent e)
  {
    // Closing the window disposes the dialog the same way Cancel does.
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
    {
      cancel();
    }
    // Passes the event on so that JDialog's default close handling still runs.
    super.processWindowEvent(e);
  }

  /**
   * Shared exit path for OK, Cancel and closing the window: it requests garbage collection and
   * then disposes the dialog.
   */
  void cancel()
  {
    System.gc();
    dispose();
  }

  /**
   * Closes the dialog when the event comes from the Cancel button and ignores events from any
   * other source.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == jButtonCancel)
    {
      cancel();
    }
  }

  /**
   * Reached through Dialog_SMRCtlSetting_jButtonCancel_actionAdapter.
   */
  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    cancel();
  }

	/**
	 * Opens Dialog_DryContactAlarmSetting owned by this dialog and centred over it: x = (w - dw) /
	 * 2 + x0. For example, a 725-wide dialog at x 100 with a 300-wide child puts the child at 312.
	 */
	void jButtonDryContactAlarm_actionPerformed(ActionEvent e)
	{
    Dialog_DryContactAlarmSetting dlg = new Dialog_DryContactAlarmSetting(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                     (frmSize.height - dlgSize.height) / 2 + loc.y);
    // Made modal before show, so this handler returns only after the child closes.
    dlg.setModal(true);
    dlg.show();
	}

	/**
	 * Sends one command per ticked setting and then closes the dialog. Shared settings come first,
	 * followed by the Protocol 14 or Protocol 25 ones. For a remote view the text goes to
	 * masnmputil.masetRemoteLongCommand for tmpIndex; locally, masetData is called first with 112
	 * and a per-setting code, then with 119 and the command text.
	 */
	void jButtonOK_actionPerformed(ActionEvent e)
	{
    String dataString = "";
    String enableString = "";
    String disableString = "";
    String string;
    int tmpInt,tmpInt2;

    // List position 0 sends FS50; any other position sends FS60.
    if (jCheckBoxOutputFreq.isSelected())
    {
      if (jComboBoxOutputFreq.getSelectedIndex() == 0)
      {
        tmpInt = 50;
        dataString = "FS50";
      }
      else
      {
        tmpInt = 60;
        dataString = "FS60";
      }
      // Locally the 112 call with code 62 comes before the 119 call carrying the text; every local
      // write below keeps this two-call order with its own code.
      if (Manager2.ViewBuffer != 0)
      {
      	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
      }
      else
      {
	      (new mautil()).masetData(Manager2.osName,112,62,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
      }
    }
    if (jCheckBoxOutputVolt.isSelected())
    {
     // Maps the list position back to a voltage using the same band test that built the list, so
     // in the high band position 1 sends VS220.
     if (voltType == 1 || voltType ==0 || voltType == 2)  //110V,115V,120V
     {
      if (jComboBoxOutputVolt.getSelectedIndex() == 0)
      {
        tmpInt = 110;
        dataString = "VS110";
      }
      else if (jComboBoxOutputVolt.getSelectedIndex() == 1)
      {
        tmpInt = 115;
        dataString = "VS115";
      }
      else
      {
        tmpInt = 120;
        dataString = "VS120";
      }
     }
     else	//208V,220V,230V,240V
     {
      if (jComboBoxOutputVolt.getSelectedIndex() == 0)
      {
        tmpInt = 208;
        dataString = "VS208";
      }
      else if (jComboBoxOutputVolt.getSelectedIndex() == 1)
      {
        tmpInt = 220;
        dataString = "VS220";
      }
      else if (jComboBoxOutputVolt.getSelectedIndex() == 2)
      {
        tmpInt = 230;
        dataString = "VS230";
      }
      else
      {
        tmpInt = 240;
        dataString = "VS240";
      }
     }
      if (Manager2.ViewBuffer != 0)
      {
      	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
      }
      else
      {
	      (new mautil()).masetData(Manager2.osName,112,63,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
      }
    }
    // Unparsable text falls back to 40.0. The value is clamped to 36 to 46 and truncated, so 40.7
    // gives 40 and the command "LVS040.0".
    if (jCheckBoxINVLVSD.isSelected())
    {
      float value;
      try {
        value = Float.valueOf(jTextFieldINVLVSD.getText()).floatValue();
      }
      catch (NumberFormatException nfe) {
        value = (float)40.0;
      }
      if (value > (float)46.0)
        tmpInt = 46;
      else if (value < (float)36.0)
        tmpInt = 36;
      else
        tmpInt = (int)value;
			dataString = (new StringBuffer()).append("LVS0").append(String.valueOf(tmpInt)).append(".0").toString();
      if (Manager2.ViewBuffer != 0)
      {
      	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
      }
      else
      {
	      (new mautil()).masetData(Manager2.osName,112,66,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
			}
    }
	  // Unparsable text counts as 100. Values of 100 or more send "PLS100", values of 50 to 99 get
	  // a leading 0 (80 sends "PLS080"), and values below 50 are raised to 50, sending "PLS050".
	  if (jCheckBoxPowerLimited.isSelected())
    {
      try {
        tmpInt = Integer.parseInt(jTextFieldPowerLimited.getText());
      }
      catch (NumberFormatException nfe) {
        tmpInt = 100;
      }
      if (tmpInt >= 100)
      {
        tmpInt = 100;
        dataString = (new StringBuffer()).append("PLS").append(String.valueOf(tmpInt)).toString();
      }
      else
      {
        if (tmpInt < 50)
          tmpInt = 50;
        dataString = (new StringBuffer()).append("PLS0").append(String.valueOf(tmpInt)).toString();
      }
      if (Manager2.ViewBuffer != 0)
      {
      	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
      }
      else
      {
	      (new mautil()).masetData(Manager2.osName,112,67,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
			}
    }
    // Position 0 sends FR0 and position 1 sends FR1.
    if (jCheckBoxFanSpeed.isSelected())
    {
      if (jComboBoxFanSpeed.getSelectedIndex() == 0)
      {
        tmpInt = 0;
        dataString = "FR0";
      }
      else
      {
        tmpInt = 1;
        dataString = "FR1";
      }
      if (Manager2.ViewBuffer != 0)
      {
      	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
      }
      else
      {
	      (new mautil()).masetData(Manager2.osName,112,68,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
			}
    }
    // If reading the selection fails, the text "ALL" is used; it differs from "All", so parsing
    // fails below and no command is sent.
    if (jCheckBoxInverterOnOff.isSelected())
    {
      try {
        string = jComboBoxInverterOnOff.getSelectedItem().toString();
      }
      catch (Exception e1) {
        string = "ALL";
      }
      // "All" becomes -1, which targets FF. A numeric label is sent as two uppercase hex digits:
      // "12" gives 12, then "C", then "0C", so choosing On sends "SI1,0C". The value -2 marks an
      // unparsable label and suppresses the send.
      if (string.equals("All"))
        tmpInt = -1;
      else
      {
			  try {
	        tmpInt = Integer.parseInt(string);
	      }
	      catch (NumberFormatException nfe) {
	        tmpInt = -2;
	      }
      	if (tmpInt != -2)
        {
          try { string = Integer.toHexString(tmpInt).toUpperCase();	}
          catch (Exception ee) { tmpInt = -2; }
	      	// Pads the single-digit hex values 0 to 15 to two digits.
	      	if (tmpInt >=0 && tmpInt < 16)
	        	string = (new StringBuffer()).append("0").append(string).toString();
        }
      }
      // Radio On sends SI1 and Off sends SI0, each followed by the target.
      if (jRadioButtonInverterOn.isSelected())
      {
        tmpInt2 = 1;
        if (tmpInt == -1)
					dataString = "SI1,FF";
        else if (tmpInt != -2)
					dataString = (new StringBuffer()).append("SI1,").append(string).toString();
        else dataString = "";
      }
      else
      {
        tmpInt2 = 0;
        if (tmpInt == -1)
					dataString = "SI0,FF";
        else if (tmpInt != -2)
					dataString = (new StringBuffer()).append("SI0,").append(string).toString();
        else dataString = "";
      }
      if (tmpInt != -2)
      {
        if (Manager2.ViewBuffer != 0)
        {
        	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
        }
        else
        {
	        (new mautil()).masetData(Manager2.osName,112,69,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	        (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
				}
      }
    }
    // Unparsable text takes the triplet default table[voltType][0], and the value is then clamped
    // between columns 1 and 2. Values 1 to 99 get a leading 0 so the number always has three
    // digits: 88 sends "VLLS088" and 185 sends "VLLS185".
    if (jCheckBoxOutputVoltLL.isSelected())
    {
      try {
        tmpInt = Integer.parseInt(jTextFieldOutputVoltLL.getText());
      }
      catch (NumberFormatException nfe) {
        tmpInt = table[voltType][0];
      }
      if (tmpInt >= table[voltType][2])
        tmpInt = table[voltType][2];
      else if (tmpInt < table[voltType][1])
        tmpInt = table[voltType][1];
      if (tmpInt > 0 && tmpInt < 100)
        dataString = (new StringBuffer()).append("VLLS0").append(String.valueOf(tmpInt)).toString();
      else
        dataString = (new StringBuffer()).append("VLLS").append(String.valueOf(tmpInt)).toString();
      if (Manager2.ViewBuffer != 0)
      {
      	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
      }
      else
      {
	      (new mautil()).masetData(Manager2.osName,112,65,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
      }
    }
    // Same scheme with columns 3 to 5. For voltType 5, an entry of 270 sends "VHLS264" and an
    // entry of 200 is raised to 244.
    if (jCheckBoxOutputVoltHL.isSelected())
    {
      try {
        tmpInt = Integer.parseInt(jTextFieldOutputVoltHL.getText());
      }
      catch (NumberFormatException nfe) {
        tmpInt = table[voltType][3];
      }
      if (tmpInt >= table[voltType][5])
        tmpInt = table[voltType][5];
      else if (tmpInt < table[voltType][4])
        tmpInt = table[voltType][4];
      if (tmpInt > 0 && tmpInt < 100)
        dataString = (new StringBuffer()).append("VHLS0").append(String.valueOf(tmpInt)).toString();
      else
        dataString = (new StringBuffer()).append("VHLS").append(String.valueOf(tmpInt)).toString();
      if (Manager2.ViewBuffer != 0)
      {
      	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
      }
      else
      {
	      (new mautil()).masetData(Manager2.osName,112,64,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
      }
    }
    // Accepts 0 to 9999 and pads the address to four digits, so 7 sends "PA0007"; -1 marks an
    // unusable entry, and no command is sent for it.
    if (jCheckBoxR422Address.isSelected())
    {
      try {
        tmpInt = Integer.parseInt(jTextFieldR422Address.getText());
      }
      catch (NumberFormatException nfe) {
        tmpInt = -1;
      }
      if (tmpInt >=0 && tmpInt < 10)
        string = (new StringBuffer()).append("000").append(String.valueOf(tmpInt)).toString();
      else if (tmpInt >= 10 && tmpInt < 100)
        string = (new StringBuffer()).append("00").append(String.valueOf(tmpInt)).toString();
      else if (tmpInt >= 100 && tmpInt < 1000)
        string = (new StringBuffer()).append("0").append(String.valueOf(tmpInt)).toString();
      else if (tmpInt >= 1000&& tmpInt < 10000)
        string = String.valueOf(tmpInt);
      else
      {
        tmpInt = -1;
        string = "";
      }
			dataString = (new StringBuffer()).append("PA").append(string).toString();
      if (tmpInt != -1)
      {
        if (Manager2.ViewBuffer != 0)
        {
        	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
        }
        else
        {
	        (new mautil()).masetData(Manager2.osName,112,75,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	        (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
        }
			}
    }
    // Positions 0, 1 and 2 send CB24, CB48 and CB96; the local code is 15.
    if (jCheckBoxBaudRate.isSelected())
    {
      if (jComboBoxBaudRate.getSelectedIndex() == 0)
      {
        tmpInt = 2400;
        dataString = "CB24";
      }
    	else if (jComboBoxBaudRate.getSelectedIndex() == 1)
      {
          tmpInt = 4800;
          dataString = "CB48";
      }
      else
      {
        tmpInt = 9600;
        dataString = "CB96";
      }
      if (Manager2.ViewBuffer != 0)
      {
      	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
      }
      else
      {
	      (new mautil()).masetData(Manager2.osName,112,15,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
			}
    }
    // While the box is ticked, all five contacts are rebuilt from the current checkAlarm flags and
    // sent, one DS command each. Ticked alarms become two-digit uppercase hex codes, each followed
    // by a space. Example: contact 1 with alarms 5 and 26 sends "DS1 05 1A -- -- -- -- -- -- --
    // --".
    if (jCheckBoxDryContactAlarm.isSelected())
    {
      for(int i=0;i<5;i++)
      {
        String alarmString = "";
        int alarmNo = 0;
        for(int j=0;j<supportedAlarm.length;j++)
        {
          if (checkAlarm[i][j])
          {
            String tmpString = Integer.toHexString(supportedAlarm[j]).toUpperCase();
            if (tmpString.length() < 2)
              tmpString = (new StringBuffer()).append("0").append(tmpString).toString();
            alarmString = (new StringBuffer()).append(alarmString).append(tmpString).toString();
            alarmString = (new StringBuffer()).append(alarmString).append(" ").toString();
            alarmNo++;
          }
        }
        // Fills the remaining slots with "-- " up to ten; with ten or more ticked alarms nothing
        // is added.
        for(;alarmNo<10;alarmNo++)
          alarmString = (new StringBuffer()).append(alarmString).append("-- ").toString();
        // Drops the trailing space, so fields are separated by single spaces with none at the end.
        alarmString = alarmString.substring(0,alarmString.length()-1);
        dataString = (new StringBuffer()).append("DS").append(Integer.toString(i+1)).toString();
        dataString = (new StringBuffer()).append(dataString).append(" ").toString();
        dataString = (new StringBuffer()).append(dataString).append(alarmString).toString();
        if (Manager2.ViewBuffer != 0)
        {
        	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
        }
        else
        {
	        (new mautil()).masetData(Manager2.osName,112,146,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	        (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
			  }
      }
    }
    // These settings exist on the panel only in the SMR layout, so they are sent only for Protocol
    // 14.
    if (Manager2.Protocol == 14)				//SMR
    {
			// FT0 or FT1 by list position, local code 85.
			if (jCheckBoxSTSFanSpeed.isSelected())
	    {
	      if (jComboBoxSTSFanSpeed.getSelectedIndex() == 0)
	      {
	        tmpInt = 0;
	        dataString = "FT0";
	      }
	      else
	      {
	        tmpInt = 1;
	        dataString = "FT1";
	      }
	      if (Manager2.ViewBuffer != 0)
	      {
	      	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
	      }
	      else
	      {
	        (new mautil()).masetData(Manager2.osName,112,85,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	        (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
				}
	    }
	    // FM0 or FM1 by list position, local code 86.
	    if (jCheckBoxRECFanSpeed.isSelected())
	    {
	      if (jComboBoxRECFanSpeed.getSelectedIndex() == 0)
	      {
	        tmpInt = 0;
	        dataString = "FM0";
	      }
	      else
	      {
	        tmpInt = 1;
	        dataString = "FM1";
	      }
	      if (Manager2.ViewBuffer != 0)
	      {
	      	(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
	      }
	      else
	      {
	        (new mautil()).masetData(Manager2.osName,112,86,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	        (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
			  }
	    }
		  // Uses table columns 6 to 8 with prefix SMLLS; as with the inverter limits, values 1 to
		  // 99 are padded to three digits.
		  if (jCheckBoxACVoltLL.isSelected())
	    {
	      try {
	        tmpInt = Integer.parseInt(jTextFieldACVoltLL.getText());
	      }
	      catch (NumberFormatException nfe) {
	        tmpInt = table[voltType][6];
	      }
	      if (tmpInt >= table[voltType][8])
	        tmpInt = table[voltType][8];
	      else if (tmpInt < table[voltType][7])
	        tmpInt = table[voltType][7];
	      if (tmpInt > 0 && tmpInt < 100)
		      dataString = (new StringBuffer()).append("SMLLS0").append(String.valueOf(tmpInt)).toString();
		    else
		      dataString = (new StringBuffer()).append("SMLLS").append(String.valueOf(tmpInt)).toString();
		    if (Manager2.ViewBuffer != 0)
				{
					(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
				}
				else
				{
		      (new mautil()).masetData(Manager2.osName,112,72,"",Manager2.selPortIndex,Manager2.ViewBuffer);
	  	    (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
	  	  }
	    }
	    // Columns 9 to 11, prefix SMHLS, local code 71.
	    if (jCheckBoxACVoltHL.isSelected())
	    {
	      try {
	        tmpInt = Integer.parseInt(jTextFieldACVoltHL.getText());
	      }
	      catch (NumberFormatException nfe) {
	        tmpInt = table[voltType][9];
	      }
	      if (tmpInt >= table[voltType][11])
	        tmpInt = table[voltType][11];
	      else if (tmpInt < table[voltType][10])
	        tmpInt = table[voltType][10];
	      if (tmpInt > 0 && tmpInt < 100)
		      dataString = (new StringBuffer()).append("SMHLS0").append(String.valueOf(tmpInt)).toString();
		    else
		      dataString = (new StringBuffer()).append("SMHLS").append(String.valueOf(tmpInt)).toString();
		    if (Manager2.ViewBuffer != 0)
		    {
					(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
				}
				else
				{
		      (new mautil()).masetData(Manager2.osName,112,71,"",Manager2.selPortIndex,Manager2.ViewBuffer);
		      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
			  }
	    }
	    // Columns 12 to 14, prefix SILLS, local code 74.
	    if (jCheckBoxInvOPVLL.isSelected())
	    {
	      try {
	        tmpInt = Integer.parseInt(jTextFieldInvOPVLL.getText());
	      }
	      catch (NumberFormatException nfe) {
	        tmpInt = table[voltType][12];
	      }
	      if (tmpInt >= table[voltType][14])
	        tmpInt = table[voltType][14];
	      else if (tmpInt < table[voltType][13])
	        tmpInt = table[voltType][13];
	      if (tmpInt > 0 && tmpInt < 100)
		      dataString = (new StringBuffer()).append("SILLS0").append(String.valueOf(tmpInt)).toString();
		    else
		      dataString = (new StringBuffer()).append("SILLS").append(String.valueOf(tmpInt)).toString();
		    if (Manager2.ViewBuffer != 0)
		    {
					(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
				}
				else
				{
		      (new mautil()).masetData(Manager2.osName,112,74,"",Manager2.selPortIndex,Manager2.ViewBuffer);
		      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
			  }
	    }
	    // Columns 15 to 17, prefix SIHLS, local code 73.
	    if (jCheckBoxInvOPVHL.isSelected())
	    {
	      try {
	        tmpInt = Integer.parseInt(jTextFieldInvOPVHL.getText());
	      }
	      catch (NumberFormatException nfe) {
	        tmpInt = table[voltType][15];
	      }
	      if (tmpInt >= table[voltType][17])
	        tmpInt = table[voltType][17];
	      else if (tmpInt < table[voltType][16])
	        tmpInt = table[voltType][16];
	      if (tmpInt > 0 && tmpInt < 100)
		      dataString = (new StringBuffer()).append("SIHLS0").append(String.valueOf(tmpInt)).toString();
		    else
		      dataString = (new StringBuffer()).append("SIHLS").append(String.valueOf(tmpInt)).toString();
		    if (Manager2.ViewBuffer != 0)
		    {
					(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
				}
				else
				{
		      (new mautil()).masetData(Manager2.osName,112,73,"",Manager2.selPortIndex,Manager2.ViewBuffer);
		      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
		    }
	    }
			// The "online" radio sends SOP0 and the other sends SOP1, the reverse of how the
			// constructor maps a stored 0 to "online".
			if (jCheckBoxOutputPriority.isSelected())
	    {
	      if (jRadioButtonPriorityOn.isSelected())
	      {
	        tmpInt = 0;
	        dataString = "SOP0";
	      }
	      else
	      {
	        tmpInt = 1;
	        dataString = "SOP1";
	      }
	      if (Manager2.ViewBuffer != 0)
				{
					(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
				}
				else
				{
		      (new mautil()).masetData(Manager2.osName,112,70,"",Manager2.selPortIndex,Manager2.ViewBuffer);
		      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
			  }
	    }
			// Unparsable text falls back to 54.0. The value is clamped to 42 to 58 and rounded to
			// tenths, so 53.96 gives rint(539.6) = 540 and the command "VSR54.0".
			if (jCheckBoxOPVolt.isSelected())
	    {
				float tmpFloat = 0;
				String values;
	      try {
	        tmpFloat = Float.valueOf(jTextFieldOPVolt.getText()).floatValue();
	      }
	      catch (NumberFormatException nfe) {
	        tmpFloat = (float)54.0;
	      }
	      if (tmpFloat < (float)42.0)
	      	tmpFloat = (float)42.0;
	      else if (tmpFloat > (float)58.0)
	        tmpFloat = (float)58.0;
	      tmpInt = (int)Math.rint(tmpFloat*10);
	      values = (new StringBuffer()).append(String.valueOf(tmpInt/10)).append(".").toString();
	      values = (new StringBuffer()).append(values).append(String.valueOf(tmpInt%10)).toString();
	      dataString = (new StringBuffer()).append("VSR").append(values).toString();
	      if (Manager2.ViewBuffer != 0)
				{
					(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
				}
				else
				{
		      (new mautil()).masetData(Manager2.osName,112,77,"",Manager2.selPortIndex,Manager2.ViewBuffer);
		      (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
			  }
	    }
	    // Sends the selected item text unchanged, for example "OVS55"; every item is already
	    // between 42 and 59, and a failed read of the selection sends "OVS59".
	    if (jCheckBoxOPVoltLimit.isSelected())
	    {
	      try {
	        string = jComboBoxOPVoltLimit.getSelectedItem().toString();
	      }
	      catch (Exception ee) {
	        string = "59";
	      }
	      dataString = (new StringBuffer()).append("OVS").append(string).toString();
	      if (Manager2.ViewBuffer != 0)
				{
					(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
				}
				else
				{
					(new mautil()).masetData(Manager2.osName,112,79,"",Manager2.selPortIndex,Manager2.ViewBuffer);
					(new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
				}
	    }
	    // Values outside 10 to 110 become 100 rather than the nearest bound. Values 10 to 99 get a
	    // leading 0, so 50 sends "CLS050" and 105 sends "CLS105".
	    if (jCheckBoxCurrentLimit.isSelected())
	    {
	      try {
	        tmpInt = Integer.parseInt(jTextFieldCurrentLimit.getText());
	      }
	      catch (NumberFormatException nfe) {
	        tmpInt = 100;
	      }
	      if (tmpInt > 110 || tmpInt < 10)
	        tmpInt = 100;
	      if (tmpInt >= 10 && tmpInt < 100)
	        string = (new StringBuffer()).append("0").append(String.valueOf(tmpInt)).toString();
	      else
	        string = String.valueOf(tmpInt);
	      dataString = (new StringBuffer()).append("CLS").append(string).toString();
	      if (Manager2.ViewBuffer != 0)
				{
					(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
				}
				else
				{
					(new mautil()).masetData(Manager2.osName,112,78,"",Manager2.selPortIndex,Manager2.ViewBuffer);
					(new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
				}
	    }
	    // Values outside 0 to 999 become 10. The result is padded to three digits, so 5 sends
	    // "RST005" and 45 sends "RST045".
	    if (jCheckBoxRestartTime.isSelected())
	    {
	      try {
	        tmpInt = Integer.parseInt(jTextFieldRestartTime.getText());
	      }
	      catch (NumberFormatException nfe) {
	        tmpInt = 10;
	      }
	      if (tmpInt > 999 || tmpInt < 0)
	        tmpInt = 10;
	      if (tmpInt >= 0 && tmpInt < 10)
	        string = (new StringBuffer()).append("00").append(String.valueOf(tmpInt)).toString();
	      else if (tmpInt >= 10 && tmpInt < 100)
	        string = (new StringBuffer()).append("0").append(String.valueOf(tmpInt)).toString();
	      else
	        string = String.valueOf(tmpInt);
	      dataString = (new StringBuffer()).append("RST").append(string).toString();
	      if (Manager2.ViewBuffer != 0)
				{
					(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
				}
				else
				{
					(new mautil()).masetData(Manager2.osName,112,80,"",Manager2.selPortIndex,Manager2.ViewBuffer);
					(new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
				}
	    }
	    // Same target and radio handling as the inverter On/Off block, but with the SR prefix and
	    // local code 81.
	    if (jCheckBoxRectifierOnOff.isSelected())
	    {
	      try {
	        string = jComboBoxRectifierOnOff.getSelectedItem().toString();
	      }
	      catch (Exception e2) {
	        string = "ALL";
	      }
	      if (string.equals("All"))
	        tmpInt = -1;
	      else
	      {
			  	try {
	      		tmpInt = Integer.parseInt(string);
	      	}
	      	catch (NumberFormatException nfe) {
	        	tmpInt = -2;
	      	}
	      	if (tmpInt != -2)
	      	{
	      	  try { string = Integer.toHexString(tmpInt).toUpperCase();	}
	      	  catch (Exception ee) { tmpInt = -2; }
	      		if (tmpInt >=0 && tmpInt < 16)
	        		string = (new StringBuffer()).append("0").append(string).toString();
	      	}
	      }
	      if (jRadioButtonRectifierOn.isSelected())
	      {
	        tmpInt2 = 1;
	        if (tmpInt == -1)
						dataString = "SR1,FF";
	        else if (tmpInt != -2)
						dataString = (new StringBuffer()).append("SR1,").append(string).toString();
	        else dataString = "";
	      }
	      else
	      {
	        tmpInt2 = 0;
	        if (tmpInt == -1)
						dataString = "SR0,FF";
	        else if (tmpInt != -2)
						dataString = (new StringBuffer()).append("SR0,").append(string).toString();
	        else dataString = "";
	      }
	      if (tmpInt != -2)
	      {
	        if (Manager2.ViewBuffer != 0)
					{
						(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
					}
					else
					{
		        (new mautil()).masetData(Manager2.osName,112,81,"",Manager2.selPortIndex,Manager2.ViewBuffer);
		        (new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
			  	}
	      }
	    }
    }
    else if (Manager2.Protocol == 25)
    {
	    	// One command carries both limits, high first. The side that is not ticked is read
	    	// back unclamped from its stored value. For voltType 5 the high range is 240 to 265;
	    	// ticking high with 250 while a stored low value of 190 is used sends "LVHL250 190".
	    	if (jCheckBoxInverterACVoltHL.isSelected() || jCheckBoxInverterACVoltLL.isSelected())
	    	{
				if (jCheckBoxInverterACVoltHL.isSelected())
				{
		      try {
		        tmpInt = Integer.parseInt(jTextFieldInverterACVoltHL.getText());
		      }
		      catch (NumberFormatException nfe) {
		        tmpInt = table[voltType][21];
		      }
		      if (tmpInt >= table[voltType][23])
		        tmpInt = table[voltType][23];
		      else if (tmpInt < table[voltType][22])
		        tmpInt = table[voltType][22];
				}
				else
				{
		      tmpInt = (new mautil()).magetDataInt(Manager2.osName,2227,Manager2.selPortIndex,Manager2.ViewBuffer);
				}

		      if (tmpInt > 0 && tmpInt < 100)
			      dataString = (new StringBuffer()).append("LVHL0").append(String.valueOf(tmpInt)).toString();
			    else
			      dataString = (new StringBuffer()).append("LVHL").append(String.valueOf(tmpInt)).toString();

				if (jCheckBoxInverterACVoltLL.isSelected())
				{
		      try {
		        tmpInt = Integer.parseInt(jTextFieldInverterACVoltLL.getText());
		      }
		      catch (NumberFormatException nfe) {
		        tmpInt = table[voltType][18];
		      }
	      if (tmpInt >= table[voltType][20])
	        tmpInt = table[voltType][20];
	      else if (tmpInt < table[voltType][19])
	        tmpInt = table[voltType][19];
				}
				else
				{
		      tmpInt = (new mautil()).magetDataInt(Manager2.osName,2226,Manager2.selPortIndex,Manager2.ViewBuffer);
				}
		      // The low part is padded the same way, so a stored 90 is sent as " 090".
		      if (tmpInt > 0 && tmpInt < 100)
		      	dataString = (new StringBuffer()).append(dataString).append(" ").append("0").toString();
		    	else
		      	dataString = (new StringBuffer()).append(dataString).append(" ").toString();

			   dataString = (new StringBuffer()).append(dataString).append(String.valueOf(tmpInt)).toString();
			   if (Manager2.ViewBuffer != 0)
				{
					(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
				}
				else
				{
					(new mautil()).masetData(Manager2.osName,112,144,"",Manager2.selPortIndex,Manager2.ViewBuffer);
					(new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
				}
	    }
	    // List position 0 sends SPI0 and any other position sends SPI1; the local code is 145.
	    if (jCheckBoxInverterPriority.isSelected())
	    {
	      if (jComboBoxInverterPriority.getSelectedIndex() == 0)
	      	dataString = "SPI0";
	      else
	        dataString = "SPI1";
	      if (Manager2.ViewBuffer != 0)
				{
					(new masnmputil()).masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
				}
				else
				{
					(new mautil()).masetData(Manager2.osName,112,145,"",Manager2.selPortIndex,Manager2.ViewBuffer);
					(new mautil()).masetData(Manager2.osName,119,-1,dataString,Manager2.selPortIndex,Manager2.ViewBuffer);
				}
	    }
    }
    // The dialog closes after sending, whether or not anything was ticked.
    cancel();
	}

  /**
   * The frequency list is enabled only while its box is ticked; the OK handler reads the list only
   * in that state.
   */
  void jCheckBoxOutputFreq_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxOutputFreq.isSelected())
      jComboBoxOutputFreq.setEnabled(true);
    else
      jComboBoxOutputFreq.setEnabled(false);
  }

  /**
   * Toggles the voltage list together with its box.
   */
  void jCheckBoxOutputVolt_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxOutputVolt.isSelected())
      jComboBoxOutputVolt.setEnabled(true);
    else
      jComboBoxOutputVolt.setEnabled(false);
  }

  /**
   * Enables or disables the LVSD field and its stepper as a pair.
   */
  void jCheckBoxINVLVSD_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxINVLVSD.isSelected())
    {
      jTextFieldINVLVSD.setEnabled(true);
      jScrollBarINVLVSD.setEnabled(true);
    }
    else
    {
      jTextFieldINVLVSD.setEnabled(false);
      jScrollBarINVLVSD.setEnabled(false);
    }
  }

  void jCheckBoxFanSpeed_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxFanSpeed.isSelected())
      jComboBoxFanSpeed.setEnabled(true);
    else
      jComboBoxFanSpeed.setEnabled(false);
  }

  void jCheckBoxSTSFanSpeed_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxSTSFanSpeed.isSelected())
      jComboBoxSTSFanSpeed.setEnabled(true);
    else
      jComboBoxSTSFanSpeed.setEnabled(false);
  }

  void jCheckBoxRECFanSpeed_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxRECFanSpeed.isSelected())
      jComboBoxRECFanSpeed.setEnabled(true);
    else
      jComboBoxRECFanSpeed.setEnabled(false);
  }

  /**
   * The dry-contact editor can be opened only while this box is ticked, and the OK handler sends
   * the DS commands only in that state.
   */
  void jCheckBoxDryContactAlarm_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxDryContactAlarm.isSelected())
      jButtonDryContactAlarm.setEnabled(true);
    else
      jButtonDryContactAlarm.setEnabled(false);
  }

  /**
   * Runs when Enter is pressed. Unparsable text becomes 40.0, values outside 36 to 46 are replaced
   * by the nearest bound, and text longer than four characters is cut, so "40.25" becomes "40.2".
   * Shorter text in range stays as typed, so "41" stays "41".
   */
  void jTextFieldINVLVSD_actionPerformed(ActionEvent e)
  {
    float values;
    try {
      values = Float.valueOf(jTextFieldINVLVSD.getText()).floatValue();
    }
    catch (NumberFormatException nfe) {
      values = (float)40.0;
      jTextFieldINVLVSD.setText(String.valueOf(values));
    }
    if (values > (float)46.0)
    {
      values = (float)46.0;
      jTextFieldINVLVSD.setText(String.valueOf(values));
    }
    else if (values < (float)36.0)
    {
      values = (float)36.0;
      jTextFieldINVLVSD.setText(String.valueOf(values));
    }
    String tmpString = jTextFieldINVLVSD.getText();
    if (tmpString.length() > 4)
    {
      tmpString = tmpString.substring(0,4);
      jTextFieldINVLVSD.setText(tmpString);
    }
  }

  /**
   * Moves the field by 1.0 per event in the bar's direction of change, clamped to 36 to 46;
   * unparsable text starts from 40.0. Example: "40.0" with the bar moving from 0 to 1 becomes
   * "41.0".
   */
  void jScrollBarINVLVSD_adjustmentValueChanged(AdjustmentEvent e)
  {
    float value;
    try {
      value = Float.valueOf(jTextFieldINVLVSD.getText()).floatValue();
    }
    catch (NumberFormatException nfe) {
      value = (float)40.0;
    }
    int tmpInt = jScrollBarINVLVSD.getValue();
    if (tmpInt > scrollBarINVLVSD)
    {
      value += (float)1.0;
      if (value > (float)46.0)
        value = (float)46.0;
    }
    else if (tmpInt < scrollBarINVLVSD)
    {
      value -= (float)1.0;
      if (value < (float)36.0)
        value = (float)36.0;
    }
    String s1 = String.valueOf(value);
    // Cut to four characters, which keeps the "NN.N" form.
    s1 = s1.substring(0,4);
    jTextFieldINVLVSD.setText(s1);
    // Stores the bar value so that the next event is compared against this one.
    scrollBarINVLVSD = jScrollBarINVLVSD.getValue();
  }

  void jCheckBoxPowerLimited_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxPowerLimited.isSelected())
    {
      jTextFieldPowerLimited.setEnabled(true);
      jScrollBarPowerLimited.setEnabled(true);
    }
    else
    {
      jTextFieldPowerLimited.setEnabled(false);
      jScrollBarPowerLimited.setEnabled(false);
    }
  }

  /**
   * Runs on Enter. Unparsable text becomes 100, values are clamped to 50 to 100, and the text is
   * always rewritten, so "075" becomes "75".
   */
  void jTextFieldPowerLimited_actionPerformed(ActionEvent e)
  {
    int values;
    try {
      values = Integer.parseInt(jTextFieldPowerLimited.getText());
    }
    catch (NumberFormatException nfe) {
      values = 100;
      jTextFieldPowerLimited.setText(String.valueOf(values));
    }
    if (values > 100)
    {
      values = 100;
      jTextFieldPowerLimited.setText(String.valueOf(values));
    }
    else if (values < 50)
    {
      values = 50;
      jTextFieldPowerLimited.setText(String.valueOf(values));
    }
    else
      jTextFieldPowerLimited.setText(String.valueOf(values));
  }

  /**
   * Steps the percentage by one in the bar's direction, clamped to 50 to 100; unparsable text
   * starts from 100.
   */
  void jScrollBarPowerLimited_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldPowerLimited.getText());
    }
    catch (NumberFormatException nfe) {
      value = 100;
    }
    int tmpInt = jScrollBarPowerLimited.getValue();
    if (tmpInt > scrollBarPowerLimited)
    {
      value += 1;
      if (value > 100)
        value = 100;
    }
    else if (tmpInt < scrollBarPowerLimited)
    {
      value -= 1;
      if (value < 50)
        value = 50;
    }
    jTextFieldPowerLimited.setText(String.valueOf(value));
    scrollBarPowerLimited = jScrollBarPowerLimited.getValue();
  }

  /**
   * Enables or disables the target list and both radios together.
   */
  void jCheckBoxInverterOnOff_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxInverterOnOff.isSelected())
    {
      jComboBoxInverterOnOff.setEnabled(true);
      jRadioButtonInverterOn.setEnabled(true);
      jRadioButtonInverterOff.setEnabled(true);
    }
    else
    {
      jComboBoxInverterOnOff.setEnabled(false);
      jRadioButtonInverterOn.setEnabled(false);
      jRadioButtonInverterOff.setEnabled(false);
    }
  }

  /**
   * Reloads the radios for the chosen target. "All" passes 0, and a label n passes n+1, which is
   * the index the constructor queried for that label; a failed parse passes 1. Only a result of 1
   * selects On. Within the ButtonGroup, selecting one radio clears the other.
   */
  void jComboBoxInverterOnOff_actionPerformed(ActionEvent e)
  {
    String tmpString = jComboBoxInverterOnOff.getSelectedItem().toString();
    int tmpInt;
    if (tmpString.equals("All"))
    {
      tmpInt = 0;
    }
    else
    {
      try {
        tmpInt = Integer.parseInt(tmpString) + 1;
      }
      catch (NumberFormatException nfe) {
        tmpInt = 1;
      }
    }

    tmpInt = (new mautil()).magetDataIntExt(Manager2.osName,2219,Manager2.selPortIndex,Manager2.ViewBuffer,tmpInt);
    if (tmpInt == 1)
    {
      jRadioButtonInverterOn.setSelected(true);
    }
    else
      jRadioButtonInverterOff.setSelected(true);
  }

  /**
   * Enables or disables the low-loss field and its stepper as a pair.
   */
  void jCheckBoxOutputVoltLL_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxOutputVoltLL.isSelected())
    {
      jTextFieldOutputVoltLL.setEnabled(true);
      jScrollBarOutputVoltLL.setEnabled(true);
    }
    else
    {
      jTextFieldOutputVoltLL.setEnabled(false);
      jScrollBarOutputVoltLL.setEnabled(false);
    }
  }

  void jCheckBoxOutputVoltHL_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxOutputVoltHL.isSelected())
    {
      jTextFieldOutputVoltHL.setEnabled(true);
      jScrollBarOutputVoltHL.setEnabled(true);
    }
    else
    {
      jTextFieldOutputVoltHL.setEnabled(false);
      jScrollBarOutputVoltHL.setEnabled(false);
    }
  }

  /**
   * Protocol 25 limit: enables or disables its field and stepper together.
   */
  void jCheckBoxInverterACVoltLL_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxInverterACVoltLL.isSelected())
    {
      jTextFieldInverterACVoltLL.setEnabled(true);
      jScrollBarInverterACVoltLL.setEnabled(true);
    }
    else
    {
      jTextFieldInverterACVoltLL.setEnabled(false);
      jScrollBarInverterACVoltLL.setEnabled(false);
    }
  }

  void jCheckBoxInverterACVoltHL_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxInverterACVoltHL.isSelected())
    {
      jTextFieldInverterACVoltHL.setEnabled(true);
      jScrollBarInverterACVoltHL.setEnabled(true);
    }
    else
    {
      jTextFieldInverterACVoltHL.setEnabled(false);
      jScrollBarInverterACVoltHL.setEnabled(false);
    }
  }

  /**
   * STS low-loss limit: enables or disables its field and stepper together.
   */
  void jCheckBoxACVoltLL_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxACVoltLL.isSelected())
    {
      jTextFieldACVoltLL.setEnabled(true);
      jScrollBarACVoltLL.setEnabled(true);
    }
    else
    {
      jTextFieldACVoltLL.setEnabled(false);
      jScrollBarACVoltLL.setEnabled(false);
    }
  }

  void jCheckBoxACVoltHL_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxACVoltHL.isSelected())
    {
      jTextFieldACVoltHL.setEnabled(true);
      jScrollBarACVoltHL.setEnabled(true);
    }
    else
    {
      jTextFieldACVoltHL.setEnabled(false);
      jScrollBarACVoltHL.setEnabled(false);
    }
  }

  void jCheckBoxInvOPVLL_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxInvOPVLL.isSelected())
    {
      jTextFieldInvOPVLL.setEnabled(true);
      jScrollBarInvOPVLL.setEnabled(true);
    }
    else
    {
      jTextFieldInvOPVLL.setEnabled(false);
      jScrollBarInvOPVLL.setEnabled(false);
    }
  }

  void jCheckBoxInvOPVHL_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxInvOPVHL.isSelected())
    {
      jTextFieldInvOPVHL.setEnabled(true);
      jScrollBarInvOPVHL.setEnabled(true);
    }
    else
    {
      jTextFieldInvOPVHL.setEnabled(false);
      jScrollBarInvOPVHL.setEnabled(false);
    }
  }

  /**
   * Runs on Enter and clamps to the current table row. For voltType 3 the triplet is 176, 176,
   * 198, so "150" becomes 176, "200" becomes 198 and unparsable text becomes 176.
   */
  void jTextFieldOutputVoltLL_actionPerformed(ActionEvent e)
  {
    int values;
    try {
      values = Integer.parseInt(jTextFieldOutputVoltLL.getText());
    }
    catch (NumberFormatException nfe) {
      values = table[voltType][0];
      jTextFieldOutputVoltLL.setText(String.valueOf(values));
    }
    if (values > table[voltType][2])
    {
      values = table[voltType][2];
      jTextFieldOutputVoltLL.setText(String.valueOf(values));
    }
    else if (values < table[voltType][1])
    {
      values = table[voltType][1];
      jTextFieldOutputVoltLL.setText(String.valueOf(values));
    }
    else
      jTextFieldOutputVoltLL.setText(String.valueOf(values));
  }

  /**
   * Uses columns 3 to 5; for voltType 3 these are 240, 220, 240, so "250" becomes 240 and "210"
   * becomes 220.
   */
  void jTextFieldOutputVoltHL_actionPerformed(ActionEvent e)
  {
    int values;
    try {
      values = Integer.parseInt(jTextFieldOutputVoltHL.getText());
    }
    catch (NumberFormatException nfe) {
      values = table[voltType][3];
      jTextFieldOutputVoltHL.setText(String.valueOf(values));
    }
    if (values > table[voltType][5])
    {
      values = table[voltType][5];
      jTextFieldOutputVoltHL.setText(String.valueOf(values));
    }
    else if (values < table[voltType][4])
    {
      values = table[voltType][4];
      jTextFieldOutputVoltHL.setText(String.valueOf(values));
    }
    else
      jTextFieldOutputVoltHL.setText(String.valueOf(values));
  }

  /**
   * Uses columns 18 to 20; for voltType 4 the range is 185 to 210, with default 185.
   */
  void jTextFieldInverterACVoltLL_actionPerformed(ActionEvent e)
  {
    int values;
    try {
      values = Integer.parseInt(jTextFieldInverterACVoltLL.getText());
    }
    catch (NumberFormatException nfe) {
      values = table[voltType][18];
      jTextFieldInverterACVoltLL.setText(String.valueOf(values));
    }
    if (values > table[voltType][20])
    {
      values = table[voltType][20];
      jTextFieldInverterACVoltLL.setText(String.valueOf(values));
    }
    else if (values < table[voltType][19])
    {
      values = table[voltType][19];
      jTextFieldInverterACVoltLL.setText(String.valueOf(values));
    }
    else
      jTextFieldInverterACVoltLL.setText(String.valueOf(values));
  }

  /**
   * Uses columns 21 to 23; for voltType 4 the range is 230 to 265, with default 265.
   */
  void jTextFieldInverterACVoltHL_actionPerformed(ActionEvent e)
  {
    int values;
    try {
      values = Integer.parseInt(jTextFieldInverterACVoltHL.getText());
    }
    catch (NumberFormatException nfe) {
      values = table[voltType][21];
      jTextFieldInverterACVoltHL.setText(String.valueOf(values));
    }
    if (values > table[voltType][23])
    {
      values = table[voltType][23];
      jTextFieldInverterACVoltHL.setText(String.valueOf(values));
    }
    else if (values < table[voltType][22])
    {
      values = table[voltType][22];
      jTextFieldInverterACVoltHL.setText(String.valueOf(values));
    }
    else
      jTextFieldInverterACVoltHL.setText(String.valueOf(values));
  }

  /**
   * Uses columns 6 to 8, the STS low-loss triplet.
   */
  void jTextFieldACVoltLL_actionPerformed(ActionEvent e)
  {
    int values;
    try {
      values = Integer.parseInt(jTextFieldACVoltLL.getText());
    }
    catch (NumberFormatException nfe) {
      values = table[voltType][6];
      jTextFieldACVoltLL.setText(String.valueOf(values));
    }
    if (values > table[voltType][8])
    {
      values = table[voltType][8];
      jTextFieldACVoltLL.setText(String.valueOf(values));
    }
    else if (values < table[voltType][7])
    {
      values = table[voltType][7];
      jTextFieldACVoltLL.setText(String.valueOf(values));
    }
    else
      jTextFieldACVoltLL.setText(String.valueOf(values));
  }

  /**
   * Uses columns 9 to 11, the STS high-loss triplet.
   */
  void jTextFieldACVoltHL_actionPerformed(ActionEvent e)
  {
    int values;
    try {
      values = Integer.parseInt(jTextFieldACVoltHL.getText());
    }
    catch (NumberFormatException nfe) {
      values = table[voltType][9];
      jTextFieldACVoltHL.setText(String.valueOf(values));
    }
    if (values > table[voltType][11])
    {
      values = table[voltType][11];
      jTextFieldACVoltHL.setText(String.valueOf(values));
    }
    else if (values < table[voltType][10])
    {
      values = table[voltType][10];
      jTextFieldACVoltHL.setText(String.valueOf(values));
    }
    else
      jTextFieldACVoltHL.setText(String.valueOf(values));
  }

  /**
   * Uses columns 12 to 14.
   */
  void jTextFieldInvOPVLL_actionPerformed(ActionEvent e)
  {
    int values;
    try {
      values = Integer.parseInt(jTextFieldInvOPVLL.getText());
    }
    catch (NumberFormatException nfe) {
      values = table[voltType][12];
      jTextFieldInvOPVLL.setText(String.valueOf(values));
    }
    if (values > table[voltType][14])
    {
      values = table[voltType][14];
      jTextFieldInvOPVLL.setText(String.valueOf(values));
    }
    else if (values < table[voltType][13])
    {
      values = table[voltType][13];
      jTextFieldInvOPVLL.setText(String.valueOf(values));
    }
    else
      jTextFieldInvOPVLL.setText(String.valueOf(values));
  }

  /**
   * Uses columns 15 to 17.
   */
  void jTextFieldInvOPVHL_actionPerformed(ActionEvent e)
  {
    int values;
    try {
      values = Integer.parseInt(jTextFieldInvOPVHL.getText());
    }
    catch (NumberFormatException nfe) {
      values = table[voltType][15];
      jTextFieldInvOPVHL.setText(String.valueOf(values));
    }
    if (values > table[voltType][17])
    {
      values = table[voltType][17];
      jTextFieldInvOPVHL.setText(String.valueOf(values));
    }
    else if (values < table[voltType][16])
    {
      values = table[voltType][16];
      jTextFieldInvOPVHL.setText(String.valueOf(values));
    }
    else
      jTextFieldInvOPVHL.setText(String.valueOf(values));
  }



  /**
   * Steps the field by one volt in the bar's direction of change, clamped between columns 1 and 2
   * of the current row; unparsable text starts from the column 0 default.
   */
  void jScrollBarOutputVoltLL_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldOutputVoltLL.getText());
    }
    catch (NumberFormatException nfe) {
      value = table[voltType][0];
    }
    int tmpInt = jScrollBarOutputVoltLL.getValue();
    if (tmpInt > scrollBarOutputVoltLL)
    {
      value += 1;
      if (value > table[voltType][2])
        value = table[voltType][2];
    }
    else if (tmpInt < scrollBarOutputVoltLL)
    {
      value -= 1;
      if (value < table[voltType][1])
        value = table[voltType][1];
    }
    jTextFieldOutputVoltLL.setText(String.valueOf(value));
    scrollBarOutputVoltLL = jScrollBarOutputVoltLL.getValue();
  }

  /**
   * Same stepping rule with columns 3 to 5.
   */
  void jScrollBarOutputVoltHL_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldOutputVoltHL.getText());
    }
    catch (NumberFormatException nfe) {
      value = table[voltType][3];
    }
    int tmpInt = jScrollBarOutputVoltHL.getValue();
    if (tmpInt > scrollBarOutputVoltHL)
    {
      value += 1;
      if (value > table[voltType][5])
        value = table[voltType][5];
    }
    else if (tmpInt < scrollBarOutputVoltHL)
    {
      value -= 1;
      if (value < table[voltType][4])
        value = table[voltType][4];
    }
    jTextFieldOutputVoltHL.setText(String.valueOf(value));
    scrollBarOutputVoltHL = jScrollBarOutputVoltHL.getValue();
  }

  /**
   * Same stepping rule with columns 18 to 20.
   */
  void jScrollBarInverterACVoltLL_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldInverterACVoltLL.getText());
    }
    catch (NumberFormatException nfe) {
      value = table[voltType][18];
    }
    int tmpInt = jScrollBarInverterACVoltLL.getValue();
    if (tmpInt > scrollBarInverterACVoltLL)
    {
      value += 1;
      if (value > table[voltType][20])
        value = table[voltType][20];
    }
    else if (tmpInt < scrollBarInverterACVoltLL)
    {
      value -= 1;
      if (value < table[voltType][19])
        value = table[voltType][19];
    }
    jTextFieldInverterACVoltLL.setText(String.valueOf(value));
    scrollBarInverterACVoltLL = jScrollBarInverterACVoltLL.getValue();
  }

  /**
   * Same stepping rule with columns 21 to 23.
   */
  void jScrollBarInverterACVoltHL_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldInverterACVoltHL.getText());
    }
    catch (NumberFormatException nfe) {
      value = table[voltType][21];
    }
    int tmpInt = jScrollBarInverterACVoltHL.getValue();
    if (tmpInt > scrollBarInverterACVoltHL)
    {
      value += 1;
      if (value > table[voltType][23])
        value = table[voltType][23];
    }
    else if (tmpInt < scrollBarInverterACVoltHL)
    {
      value -= 1;
      if (value < table[voltType][22])
        value = table[voltType][22];
    }
    jTextFieldInverterACVoltHL.setText(String.valueOf(value));
    scrollBarInverterACVoltHL = jScrollBarInverterACVoltHL.getValue();
  }

  /**
   * Same stepping rule with columns 6 to 8.
   */
  void jScrollBarACVoltLL_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldACVoltLL.getText());
    }
    catch (NumberFormatException nfe) {
      value = table[voltType][6];
    }
    int tmpInt = jScrollBarACVoltLL.getValue();
    if (tmpInt > scrollBarACVoltLL)
    {
      value += 1;
      if (value > table[voltType][8])
        value = table[voltType][8];
    }
    else if (tmpInt < scrollBarACVoltLL)
    {
      value -= 1;
      if (value < table[voltType][7])
        value = table[voltType][7];
    }
    jTextFieldACVoltLL.setText(String.valueOf(value));
    scrollBarACVoltLL = jScrollBarACVoltLL.getValue();
  }

  /**
   * Same stepping rule with columns 9 to 11.
   */
  void jScrollBarACVoltHL_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldACVoltHL.getText());
    }
    catch (NumberFormatException nfe) {
      value = table[voltType][9];
    }
    int tmpInt = jScrollBarACVoltHL.getValue();
    if (tmpInt > scrollBarACVoltHL)
    {
      value += 1;
      if (value > table[voltType][11])
        value = table[voltType][11];
    }
    else if (tmpInt < scrollBarACVoltHL)
    {
      value -= 1;
      if (value < table[voltType][10])
        value = table[voltType][10];
    }
    jTextFieldACVoltHL.setText(String.valueOf(value));
    scrollBarACVoltHL = jScrollBarACVoltHL.getValue();
  }

  /**
   * Same stepping rule with columns 12 to 14.
   */
  void jScrollBarInvOPVLL_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldInvOPVLL.getText());
    }
    catch (NumberFormatException nfe) {
      value = table[voltType][12];
    }
    int tmpInt = jScrollBarInvOPVLL.getValue();
    if (tmpInt > scrollBarInvOPVLL)
    {
      value += 1;
      if (value > table[voltType][14])
        value = table[voltType][14];
    }
    else if (tmpInt < scrollBarInvOPVLL)
    {
      value -= 1;
      if (value < table[voltType][13])
        value = table[voltType][13];
    }
    jTextFieldInvOPVLL.setText(String.valueOf(value));
    scrollBarInvOPVLL = jScrollBarInvOPVLL.getValue();
  }

  /**
   * Same stepping rule with columns 15 to 17.
   */
  void jScrollBarInvOPVHL_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldInvOPVHL.getText());
    }
    catch (NumberFormatException nfe) {
      value = table[voltType][15];
    }
    int tmpInt = jScrollBarInvOPVHL.getValue();
    if (tmpInt > scrollBarInvOPVHL)
    {
      value += 1;
      if (value > table[voltType][17])
        value = table[voltType][17];
    }
    else if (tmpInt < scrollBarInvOPVHL)
    {
      value -= 1;
      if (value < table[voltType][16])
        value = table[voltType][16];
    }
    jTextFieldInvOPVHL.setText(String.valueOf(value));
    scrollBarInvOPVHL = jScrollBarInvOPVHL.getValue();
  }

  /**
   * Enables or disables both priority radios together.
   */
  void jCheckBoxOutputPriority_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxOutputPriority.isSelected())
    {
      jRadioButtonPriorityOn.setEnabled(true);
      jRadioButtonPriorityOff.setEnabled(true);
    }
    else
    {
      jRadioButtonPriorityOn.setEnabled(false);
      jRadioButtonPriorityOff.setEnabled(false);
    }
  }

  void jCheckBoxR422Address_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxR422Address.isSelected())
    {
      jTextFieldR422Address.setEnabled(true);
    }
    else
    {
      jTextFieldR422Address.setEnabled(false);
    }
  }

  /**
   * Runs on Enter. Unparsable or out-of-range text becomes 0, and the number is rewritten without
   * padding, so "007" shows as "7"; the OK handler adds the padding again.
   */
  void jTextFieldR422Address_actionPerformed(ActionEvent e)
  {
    int values;
    try {
      values = Integer.parseInt(jTextFieldR422Address.getText());
    }
    catch (NumberFormatException nfe) {
      values = 0;
    }
    if (values > 9999 || values < 0)
      values = 0;
    jTextFieldR422Address.setText(String.valueOf(values));
  }

  void jCheckBoxBaudRate_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxBaudRate.isSelected())
    {
      jComboBoxBaudRate.setEnabled(true);
    }
    else
    {
      jComboBoxBaudRate.setEnabled(false);
    }
  }

  /**
   * Enables or disables the Protocol 25 priority list together with its box.
   */
  void jCheckBoxInverterPriority_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxInverterPriority.isSelected())
    {
      jComboBoxInverterPriority.setEnabled(true);
    }
    else
    {
      jComboBoxInverterPriority.setEnabled(false);
    }
  }

	/**
	 * Toggles the OPVolt text field together with its box.
	 */
	void jCheckBoxOPVolt_actionPerformed(ActionEvent e)
	{
		if (jCheckBoxOPVolt.isSelected())
		{
			jTextFieldOPVolt.setEnabled(true);
		}
		else
		{
			jTextFieldOPVolt.setEnabled(false);
		}
	}

	/**
	 * Steps by 0.1 in the bar's direction, clamped to 42 to 58; unparsable text starts from 54.0.
	 * Adding 0.5 before truncating removes float error, so 54.0 + 0.1 gives 541 and the text
	 * "54.1".
	 */
	void jScrollBarOPVolt_adjustmentValueChanged(AdjustmentEvent e)
	{
		float value;
		try {
			value = Float.valueOf(jTextFieldOPVolt.getText()).floatValue();
		}
		catch (NumberFormatException nfe) {
			value = (float)54.0;
		}
		int tmpInt = jScrollBarOPVolt.getValue();
		if (tmpInt > scrollBarOPVolt)
		{
			value += (float)0.1;
			if (value > (float)58.0)
				value = (float)58.0;
		}
		else if (tmpInt < scrollBarOPVolt)
		{
			value -= (float)0.1;
			if (value < (float)42.0)
				value = (float)42.0;
		}
		tmpInt = (int)((value*10) + 0.5);
		String s1 = (new StringBuffer()).append(String.valueOf(tmpInt/10)).append(".").toString();
		s1 = (new StringBuffer()).append(s1).append(String.valueOf(tmpInt%10)).toString();
		// Within 42 to 58 the built text is always four characters, so this cut leaves it
		// unchanged.
		s1 = s1.substring(0,4);
		jTextFieldOPVolt.setText(s1);
		scrollBarOPVolt = jScrollBarOPVolt.getValue();
	}

	/**
	 * Runs on Enter. Unparsable text becomes 54.0, values outside 42 to 58 become the nearest
	 * bound, and longer text is cut to four characters, so "54.25" becomes "54.2".
	 */
	void jTextFieldOPVolt_actionPerformed(ActionEvent e)
	{
		float values;
		try {
			values = Float.valueOf(jTextFieldOPVolt.getText()).floatValue();
		}
		catch (NumberFormatException nfe) {
			values = (float)54.0;
			jTextFieldOPVolt.setText(String.valueOf(values));
		}
		if (values > (float)58.0)
		{
			values = (float)58.0;
			jTextFieldOPVolt.setText(String.valueOf(values));
		}
		else if (values < (float)42.0)
		{
			values = (float)42.0;
			jTextFieldOPVolt.setText(String.valueOf(values));
		}
		String tmpString = jTextFieldOPVolt.getText();
	    if (tmpString.length() > 4)
	    {
			tmpString = tmpString.substring(0,4);
			jTextFieldOPVolt.setText(tmpString);
	    }
	}

	void jCheckBoxOPVoltLimit_actionPerformed(ActionEvent e)
	{
	    if (jCheckBoxOPVoltLimit.isSelected())
	    {
				jComboBoxOPVoltLimit.setEnabled(true);
	    }
	    else
	    {
		    jComboBoxOPVoltLimit.setEnabled(false);
	    }
	}

	void jCheckBoxCurrentLimit_actionPerformed(ActionEvent e)
	{
	    if (jCheckBoxCurrentLimit.isSelected())
	    {
		    jTextFieldCurrentLimit.setEnabled(true);
	    }
	    else
	    {
		    jTextFieldCurrentLimit.setEnabled(false);
	    }
	}

	/**
	 * Runs on Enter. Values outside 10 to 110, and unparsable text, become 100 rather than the
	 * nearest bound, so "120" and "5" both show "100".
	 */
	void jTextFieldCurrentLimit_actionPerformed(ActionEvent e)
	{
	    int values;
	    try {
	      values = Integer.parseInt(jTextFieldCurrentLimit.getText());
	    }
	    catch (NumberFormatException nfe) {
	      values = 100;
	    }
	    if (values > 110 || values < 10)
	      values = 100;
	    jTextFieldCurrentLimit.setText(String.valueOf(values));
	}

	void jCheckBoxRestartTime_actionPerformed(ActionEvent e)
	{
	    if (jCheckBoxRestartTime.isSelected())
	    {
		    jTextFieldRestartTime.setEnabled(true);
	    }
	    else
	    {
		    jTextFieldRestartTime.setEnabled(false);
	    }
	}

	/**
	 * Runs on Enter. Values outside 0 to 999, and unparsable text, become 10, so "1000" shows
	 * "10".
	 */
	void jTextFieldRestartTime_actionPerformed(ActionEvent e)
	{
	    int values;
	    try {
	      values = Integer.parseInt(jTextFieldRestartTime.getText());
	    }
	    catch (NumberFormatException nfe) {
	      values = 10;
	    }
	    if (values > 999 || values < 0)
	      values = 10;
	    jTextFieldRestartTime.setText(String.valueOf(values));
	}

	/**
	 * Enables or disables the target list and both radios together.
	 */
	void jCheckBoxRectifierOnOff_actionPerformed(ActionEvent e)
	{
		if (jCheckBoxRectifierOnOff.isSelected())
		{
			jComboBoxRectifierOnOff.setEnabled(true);
			jRadioButtonRectifierOn.setEnabled(true);
			jRadioButtonRectifierOff.setEnabled(true);
		}
		else
		{
			jComboBoxRectifierOnOff.setEnabled(false);
			jRadioButtonRectifierOn.setEnabled(false);
			jRadioButtonRectifierOff.setEnabled(false);
		}
	}

	/**
	 * Reloads the radios for the chosen target. A label n passes n+28, which is the index the
	 * constructor queried for that label, while "All" fails to parse and passes 28; only a result
	 * of 1 selects On.
	 */
	void jComboBoxRectifierOnOff_actionPerformed(ActionEvent e)
	{
		String tmpString = jComboBoxRectifierOnOff.getSelectedItem().toString();
		int tmpInt;
		try {
			tmpInt = Integer.parseInt(tmpString) + 28;
		}
		catch (NumberFormatException nfe) {
			tmpInt = 28;
		}

		tmpInt = (new mautil()).magetDataIntExt(Manager2.osName,2225,Manager2.selPortIndex,Manager2.ViewBuffer,tmpInt);
		if (tmpInt == 1)
			jRadioButtonRectifierOn.setSelected(true);
		else
			jRadioButtonRectifierOff.setSelected(true);
	}

}

/**
 * Forwards OK clicks to jButtonOK_actionPerformed and keeps the dialog reference for as long as
 * the button holds the listener.
 */
class Dialog_SMRCtlSetting_jButtonOK_actionAdapter implements java.awt.event.ActionListener
{
  Dialog_SMRCtlSetting adaptee;

  Dialog_SMRCtlSetting_jButtonOK_actionAdapter(Dialog_SMRCtlSetting adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonOK_actionPerformed(e);
  }
}

/**
 * Forwards Cancel clicks to jButtonCancel_actionPerformed, which disposes the dialog.
 */
class Dialog_SMRCtlSetting_jButtonCancel_actionAdapter implements java.awt.event.ActionListener
{
  Dialog_SMRCtlSetting adaptee;

  Dialog_SMRCtlSetting_jButtonCancel_actionAdapter(Dialog_SMRCtlSetting adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}

/**
 * Forwards clicks on the dry-contact button to the handler that opens the dry-contact editor.
 */
class Dialog_SMRCtlSetting_jButtonDryContactAlarm_actionAdapter implements java.awt.event.ActionListener
{
  Dialog_SMRCtlSetting adaptee;

  Dialog_SMRCtlSetting_jButtonDryContactAlarm_actionAdapter(Dialog_SMRCtlSetting adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonDryContactAlarm_actionPerformed(e);
  }
}
