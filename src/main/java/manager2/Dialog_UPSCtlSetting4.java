/*
 * Shows and edits the control parameters of the UPS unit chosen in Manager2, identified by
 * Manager2.selPortIndex and Manager2.selUPSIndex. The constructor first builds the
 * fixed-coordinate layout in jbInit. It then reads the model string and numbered info items
 * through mautil, clamps each value to its range, and fills text fields, combo boxes and yes/no
 * radio pairs, enabling only what the work mode and model allow. The scroll bars act as spinners
 * that step the text beside them within MIN_/MAX_ limits; checkFreq, checkVolt and the voltage
 * handlers rewrite those limits while the dialog is open. On OK each value is written back to the
 * info cache and sent as command strings, through masnmputil when Manager2.ViewBuffer is non-zero
 * and otherwise as mautil.masetData pairs, and then the dialog closes.
 */
package manager2;
import com.borland.jbcl.layout.XYLayout;
import java.awt.event.ActionListener;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import java.awt.AWTEvent;
import java.awt.Frame;
import com.borland.jbcl.layout.XYConstraints;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;
import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * All loading happens in the constructor, so the dialog is complete once built. The Cancel button,
 * the window close box, the OK handler and the mode-1 PF button all end in cancel(), which
 * disposes the dialog.
 */
public class Dialog_UPSCtlSetting4
    extends JDialog
    implements ActionListener {
  /**
   * These are absolute-position layouts: jPanel1 holds every parameter row and jPanel2 holds the
   * button row. jbInit sets both widths to 705 and places each component with XYConstraints
   * coordinates.
   */
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  /**
   * jbInit replaces the instance created here with a scroll pane that wraps jPanel1, so only the
   * parameter rows scroll and the button row stays fixed below them.
   */
  JScrollPane scrollPane1 = new JScrollPane();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();

      // 电压频率
  JLabel jLabelInputFreqRange = new JLabel(); //输入频率范围
  JLabel jLabelInputVoltRange = new JLabel(); //输入电压范围
  JLabel jLabelFreqLowLimit = new JLabel(); //频率下限
  JLabel jLabelVoltLowLimit = new JLabel(); //电压下限
  JLabel jLabelFreqHighLimit = new JLabel(); //频率上限
  JLabel jLabelVoltHighLimit = new JLabel(); //电压上限
  JLabel jLabelFreqLowLimit2 = new JLabel(); //频率下限2
  JLabel jLabelVoltLowLimit2 = new JLabel(); //电压下限2
  JLabel jLabelFreqHighLimit2 = new JLabel(); //频率上限2
  JLabel jLabelVoltHighLimit2 = new JLabel(); //电压上限2
  JTextField jTextFieldLowFreq = new JTextField(); //频率下限
  JTextField jTextFieldHighFreq = new JTextField(); //频率上限
  JTextField jTextFieldLowVolt = new JTextField(); //电压下限
  JTextField jTextFieldHighVolt = new JTextField(); //电压上限
  /**
   * These bars act as spin buttons. jbInit gives each a range of -1000 to 1000, and the handlers
   * only check whether the value went up or down since the last event, never the value itself.
   */
  JScrollBar jScrollBarLowFreq = new JScrollBar(); //频率下限拖动条
  JScrollBar jScrollBarHighFreq = new JScrollBar(); //频率上限拖动条
  JScrollBar jScrollBarLowVolt = new JScrollBar(); //电压下限拖动条
  JScrollBar jScrollBarHighVolt = new JScrollBar(); //电压上限拖动条

      // ECO电压频率
  JLabel jLabelBypassSpace = new JLabel(); //旁路隔行空白
  JLabel jLabelECOSpace = new JLabel(); //ECO隔行空白
  JLabel jLabelLineSpace = new JLabel(); //电网隔行空白
  JLabel jLabelVoltSpace = new JLabel(); //电网电压区分
  JLabel jLabelFreqSpace = new JLabel(); //电网频率区分
  JLabel jLabelFreqSpace2 = new JLabel(); //电池频率区分
  JLabel jLabelECOFreqRange = new JLabel(); //ECO输入频率范围
  JLabel jLabelECOVoltRange = new JLabel(); //ECO输入电压范围
  JLabel jLabelECOFreqLowLimit = new JLabel(); //ECO频率下限
  JLabel jLabelECOVoltLowLimit = new JLabel(); //ECO电压下限
  JLabel jLabelECOFreqHighLimit = new JLabel(); //ECO频率上限
  JLabel jLabelECOVoltHighLimit = new JLabel(); //ECO电压上限
  JLabel jLabelECOFreqLowLimit2 = new JLabel(); //ECO频率下限2
  JLabel jLabelECOVoltLowLimit2 = new JLabel(); //ECO电压下限2
  JLabel jLabelECOFreqHighLimit2 = new JLabel(); //ECO频率上限2
  JLabel jLabelECOVoltHighLimit2 = new JLabel(); //ECO电压上限2
  JTextField jTextFieldECOLowFreq = new JTextField(); //ECO频率下限
  JTextField jTextFieldECOHighFreq = new JTextField(); //ECO频率上限
  JTextField jTextFieldECOLowVolt = new JTextField(); //ECO电压下限
  JTextField jTextFieldECOHighVolt = new JTextField(); //ECO电压上限
  JScrollBar jScrollBarECOLowFreq = new JScrollBar(); //ECO频率下限拖动条
  JScrollBar jScrollBarECOHighFreq = new JScrollBar(); //ECO频率上限拖动条
  JScrollBar jScrollBarECOLowVolt = new JScrollBar(); //ECO电压下限拖动条
  JScrollBar jScrollBarECOHighVolt = new JScrollBar(); //ECO电压上限拖动条

      // 电网频率
  JLabel jLabelLineFreqRange = new JLabel(); //电网频率范围
  JLabel jLabelLineFreqLowLimit = new JLabel(); //电网频率下限
  JLabel jLabelLineFreqHighLimit = new JLabel(); //电网频率上限
  JLabel jLabelLineFreqLowLimit2 = new JLabel(); //电网频率下限2
  JLabel jLabelLineFreqHighLimit2 = new JLabel(); //电网频率上限2
  JTextField jTextFieldLineLowFreq = new JTextField(); //电网频率下限
  JTextField jTextFieldLineHighFreq = new JTextField(); //电网频率上限
  JScrollBar jScrollBarLineLowFreq = new JScrollBar(); //电网频率下限拖动条
  JScrollBar jScrollBarLineHighFreq = new JScrollBar(); //电网频率上限拖动条

      // 调整输出电压
  JLabel jLabelVoltAjust1 = new JLabel(); //输出调整电压
  JTextField jTextFieldVoltAjust = new JTextField(); //输出调整电压
  JLabel jLabelVoltAjust2 = new JLabel(); //调整电压单位
  JScrollBar jScrollBarVoltAjust = new JScrollBar(); //输出调整电压拖动条
  /**
   * Last value seen on jScrollBarVoltAjust. Its handler compares the new bar value with this one
   * to pick the step direction, then stores the new value for the next event.
   */
  int scrollBarVoltAjust = 0; //输出调整电压拖动条值
  /**
   * The adjustment handlers use these directly as volts, so MIN -10 and MAX 10 span -10.0 to +10.0
   * in 0.5 V steps. checkVolt sets MAX to 0 for a 240 V rating, which leaves only zero or negative
   * adjustments.
   */
  int MIN_AJUST_VOLT = -10; //输出调整电压下限,需要/10
  int MAX_AJUST_VOLT = 10; //输出调整电压上限,需要/10
  int DEF_AJUST_VOLT = 0; //输出调整电压默认值,需要/10

      // 充电电流
  JLabel jLabelCurrentChager1 = new JLabel(); //充电电流
  JTextField jTextFieldCurrentChager = new JTextField(); //充电电流
  JLabel jLabelCurrentChager2 = new JLabel(); //充电电流单位
  JScrollBar jScrollBarCurrentChager = new JScrollBar(); //充电电流拖动条
  int scrollBarCurrentChager = 0; //充电电流拖动条值
  /**
   * The current handlers divide these by 2.0, so 1..8 spans 0.5 A to 4.0 A. While isStandy stays
   * true, the constructor lowers MAX and DEF to 2, which is 1.0 A.
   */
  int MIN_CHAGER_CURRENT = 1; //充电电流下限,0.1A,需要/10
  int MAX_CHAGER_CURRENT = 8; //充电电流上限,0.1A,需要/10
  int DEF_CHAGER_CURRENT = 8; //充电电流默认值,0.1A,需要/10

      // 每组电池数目
  JLabel jLabelBattery1 = new JLabel(); //每组电池数目
  JTextField jTextFieldBattery = new JTextField(); //每组电池数目
  JScrollBar jScrollBarBattery = new JScrollBar(); //每组电池数目拖动条
  int scrollBarBattery = 0; //每组电池数目拖动条值
  /**
   * Range for the battery spinner and its text handler. While isStandy stays true, the constructor
   * lowers MAX to 20.
   */
  int MIN_BATTERY_NUM = 12; //每组电池数目下限
  int MAX_BATTERY_NUM = 24; //每组电池数目上限
  int DEF_BATTERY_NUM = 12; //每组电池数目默认值

      //输出频率
  JComboBox jComboBoxFreq = new JComboBox();
  JLabel jLabelFreq1 = new JLabel();
  JLabel jLabelFreq2 = new JLabel();

      //输出电压
  JComboBox jComboBoxOutputRating = new JComboBox();
  JLabel jLabelVoltRating2 = new JLabel();
  JLabel jLabelVoltRating1 = new JLabel();

      //ECO模式设置
  JLabel jLabelPanelECO = new JLabel();
  JRadioButton jRadioButtonECOYes = new JRadioButton();
  JRadioButton jRadioButtonECONo = new JRadioButton();
  /**
   * Each yes/no pair is joined to its ButtonGroup only near the end of the constructor, after both
   * of its buttons have been set explicitly from the unit's value.
   */
  ButtonGroup buttonTypeECO = new ButtonGroup();

      //蜂鸣器告警设置
  JLabel jLabelPanelBuzerAlarm = new JLabel();
  JRadioButton jRadioButtonBuzerAlarmYes = new JRadioButton();
  JRadioButton jRadioButtonBuzerAlarmNo = new JRadioButton();
  ButtonGroup buttonTypeBuzerAlarm = new ButtonGroup();

      //逆变器设置
  JLabel jLabelPanelConverter = new JLabel();
  JRadioButton jRadioButtonConverterYes = new JRadioButton();
  JRadioButton jRadioButtonConverterNo = new JRadioButton();
  ButtonGroup buttonTypeConverter = new ButtonGroup();

      //并机设置
  JLabel jLabelPanelParallel = new JLabel();
  JRadioButton jRadioButtonParallelYes = new JRadioButton();
  JRadioButton jRadioButtonParallelNo = new JRadioButton();
  ButtonGroup buttonTypeParallel = new ButtonGroup();

      //频率自动感应
  JLabel jLabelPanelFreqAutoDetect = new JLabel();
  JRadioButton jRadioButtonFreqAutoDetectYes = new JRadioButton();
  JRadioButton jRadioButtonFreqAutoDetectNo = new JRadioButton();
  ButtonGroup buttonTypeFreqAutoDetect = new ButtonGroup();

      //自动传输设置
  JLabel jLabelPanelAutoTransfer = new JLabel();
  JRadioButton jRadioButtonAutoTransferYes = new JRadioButton();
  JRadioButton jRadioButtonAutoTransferNo = new JRadioButton();
  ButtonGroup buttonTypeAutoTransfer = new ButtonGroup();

      //短路设置
  JLabel jLabelPanelShort = new JLabel();
  JRadioButton jRadioButtonShortYes = new JRadioButton();
  JRadioButton jRadioButtonShortNo = new JRadioButton();
  ButtonGroup buttonTypeShort = new ButtonGroup();

      //电池放电设置
  JLabel jLabelPanelDischarge = new JLabel();
  JRadioButton jRadioButtonDischargeYes = new JRadioButton();
  JRadioButton jRadioButtonDischargeNo = new JRadioButton();
  ButtonGroup buttonTypeDischarge = new ButtonGroup();

      //EPO设置
  JLabel jLabelPanelEPO = new JLabel();
  JRadioButton jRadioButtonEPOYes = new JRadioButton();
  JRadioButton jRadioButtonEPONo = new JRadioButton();
  ButtonGroup buttonTypeEPO = new ButtonGroup();

      //电源分段设置
  JLabel jLabelPanelPowerSegment = new JLabel();
  JRadioButton jRadioButtonPowerSegmentYes = new JRadioButton();
  JRadioButton jRadioButtonPowerSegmentNo = new JRadioButton();
  ButtonGroup buttonTypePowerSegment = new ButtonGroup();

      //自动旁路设置
  JLabel jLabelPanelAutoBypass = new JLabel();
  JRadioButton jRadioButtonAutoBypassYes = new JRadioButton();
  JRadioButton jRadioButtonAutoBypassNo = new JRadioButton();
  ButtonGroup buttonTypeAutoBypass = new ButtonGroup();

      //老化设置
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
  JLabel jLabelAudibleSpace2 = new JLabel();

  JLabel jLabelOperationGroup = new JLabel();
  JLabel jLabelOperationSpace = new JLabel();
  JLabel jLabelOperationSpace2 = new JLabel();
  JLabel jLabelOperationReboot = new JLabel();
  JLabel jLabelOperationBypass = new JLabel();
  JRadioButton jRadioButtonBypassOn = new JRadioButton();
  JRadioButton jRadioButtonBypassOff = new JRadioButton();
  JRadioButton jRadioButtonRebootOn = new JRadioButton();
  JRadioButton jRadioButtonRebootOff = new JRadioButton();
  ButtonGroup buttonTypeBypass = new ButtonGroup();
  ButtonGroup buttonTypeReboot = new ButtonGroup();

    /**
     * Last values seen on the matching scroll bars; each starts at 0, like the bars. Each
     * adjustment handler steps up when the bar value is above its stored entry and down when
     * below, then saves the bar value here.
     */
    int scrollBarFreqLow = 0; //频率下限拖动条值
    int scrollBarFreqHigh = 0; //频率上限拖动条值
    int scrollBarVoltLow = 0; //电压下限拖动条值
    int scrollBarVoltHigh = 0; //电压上限拖动条值
    int scrollBarECOFreqLow = 0; //ECO频率下限拖动条值
    int scrollBarECOFreqHigh = 0; //ECO频率上限拖动条值
    int scrollBarECOVoltLow = 0; //ECO电压下限拖动条值
    int scrollBarECOVoltHigh = 0; //ECO电压上限拖动条值
    int scrollBarLineFreqLow = 0; //电网频率下限拖动条值
    int scrollBarLineFreqHigh = 0; //电网频率上限拖动条值

    /**
     * The constructor sets this from info item 508 after checkModel has run, so that read replaces
     * any value checkModel put here.
     */
    int iVoltType = 0; //输入电压显示区分:0-相电压(default);1-线电压
    /**
     * Also chooses which default frequencies jButtonDefault_actionPerformed writes: 1 gives
     * 54.0/66.0 and any other value gives 45.0/55.0.
     */
    int iFreqType = 0; //输入频率显示区分:0-电网频率(default);1-电池频率
//电网电压定义
    int MIN_LOW_FREQ = 400; //频率下限,需要/10
    int MAX_LOW_FREQ = 490; //频率下限,需要/10
    int DEF_LOW_FREQ = 450; //频率下限默认值,需要/10
    int MIN_HIGH_FREQ = 510; //频率上限,需要/10
    int MAX_HIGH_FREQ = 600; //频率上限,需要/10
    int DEF_HIGH_FREQ = 550; //频率上限默认值,需要/10
    /**
     * Whole volts. MIN_HIGH_VOLT and MAX_LOW_VOLT move while the dialog runs: a low value v sets
     * MIN_HIGH_VOLT to v+10, and a high value h sets MAX_LOW_VOLT to h-10. This keeps the two
     * limits at least 10 V apart.
     */
    int MIN_LOW_VOLT = 110; //电压下限,需要/10
    int MAX_LOW_VOLT = 254; //电压下限,需要/10
    int DEF_LOW_VOLT = 110; //电压下限默认值,需要/10
    int MIN_HIGH_VOLT = 264; //电压上限,需要/10
    int MAX_HIGH_VOLT = 276; //电压上限,需要/10
    int DEF_HIGH_VOLT = 264; //电压上限默认值,需要/10

//ECO电网电压定义
    int MIN_ECO_LOW_FREQ = 5; //ECO频率下限,需要/10
    int MAX_ECO_LOW_FREQ = 10; //ECO频率下限,需要/10
    int DEF_ECO_LOW_FREQ = 5; //ECO频率下限默认值,需要/10
    int MIN_ECO_HIGH_FREQ = 5; //ECO频率上限,需要/10
    int MAX_ECO_HIGH_FREQ = 10; //ECO频率上限,需要/10
    int DEF_ECO_HIGH_FREQ = 5; //ECO频率上限默认值,需要/10
    int MIN_ECO_LOW_VOLT = 5; //ECO电压下限,需要/10
    int MAX_ECO_LOW_VOLT = 50; //ECO电压下限,需要/10
    int DEF_ECO_LOW_VOLT = 5; //ECO电压下限默认值,需要/10
    int MIN_ECO_HIGH_VOLT = 5; //ECO电压上限,需要/10
    int MAX_ECO_HIGH_VOLT = 50; //ECO电压上限,需要/10
    int DEF_ECO_HIGH_VOLT = 5; //ECO电压上限默认值,需要/10

//电网频率定义
    int MIN_LINE_LOW_FREQ = 2; //电网频率下限,需要/10
    int MAX_LINE_LOW_FREQ = 10; //电网频率下限,需要/10
    int DEF_LINE_LOW_FREQ = 10; //电网频率下限默认值,需要/10
    int MIN_LINE_HIGH_FREQ = 2; //电网频率上限,需要/10
    int MAX_LINE_HIGH_FREQ = 10; //电网频率上限,需要/10
    int DEF_LINE_HIGH_FREQ = 10; //电网频率上限默认值,需要/10

    /**
     * Unit index copied from Manager2.selUPSIndex once, at construction. It is passed with
     * Manager2.selPortIndex to every read, cache write and remote command, so a later change of
     * selection does not retarget a dialog that is already open.
     */
    int tmpIndex; //模块索引
    /**
     * voltStr and outputVolt hold the last three-character rating text and its number as parsed by
     * checkVolt.
     */
    String voltStr = ""; //电压缓存
    int outputVolt;
    /**
     * The number checkModel finds between "T" and the next "K" of the model string; it stays 0
     * when that pattern is missing. Values 1..3 fix the battery count and blank the charge
     * current, 6..10 allow battery and charge edits, and values above 3 grey out the power segment
     * pair.
     */
    int powerType;
    /**
     * Read from info item 743. Modes 1 and 2 unlock most settings. Mode 1 alone unlocks parallel,
     * charge current and the factory-reset button. Mode 6 disables OK along with most rows.
     */
    int workMode;
    /**
     * Starts true and is cleared by checkModel when the model string contains "S". While true, it
     * caps the battery count at 20 and the charge current at 1.0 A, and it changes how the charge
     * current is scaled when sent.
     */
    boolean isStandy = true;

      //默认值按钮
    JButton jButtonDefault = new JButton();
    JButton jButtonDefaultPF = new JButton();
    JLabel jLabelDefaultPF = new JLabel();

    /**
     * Order matters here. jbInit builds components and listeners; tmpIndex is set before any read;
     * checkModel runs before powerType and isStandy are tested; and checkFreq and checkVolt run
     * before the values they clamp are read. Radio pairs are grouped only after their selections
     * are set, and the mode-based disabling comes last.
     */
    public Dialog_UPSCtlSetting4(Frame parent) {
        super(parent);
        // Lets window events reach processWindowEvent, which sends a window close through
        // cancel().
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        try {
            // A failure while building the layout is only printed. The constructor carries on with
            // whatever components were set up.
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Must be set before the first read below, since every mautil read passes this index.
        tmpIndex = Manager2.selUPSIndex;

        // In remote view (Manager2.ViewBuffer non-zero), masnmputil is asked for data group 29 of
        // this port and unit before any item is read below.
        if(Manager2.ViewBuffer!=0){
            new masnmputil().magetRemoteGroupData(29, Manager2.selPortIndex, tmpIndex);
        }

        String tmpString;
        int tmpInt;
        int tmpInt3;
        String tmpStr;

        // Resource texts replace the English placeholders that jbInit set. For the labels whose
        // text contains "(", the part from the first "(" onward is rewritten later with the
        // current range.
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
        // The unit labels next to the fields reuse shared resource keys: the frequency rows use
        // the hertz text and the voltage rows use the volt text.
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

        // Must come before any test of powerType or isStandy below, because until checkModel runs
        // they hold their initial 0 and true.
        checkModel();

        tmpString = new mautil().magetResourceMsg("Dialog_UPSCTL_EnableMaxBattery");
        jLabelBattery1.setText(tmpString);
        tmpString = new mautil().magetResourceMsg("Dialog_UPSCTL_MaxChager");
        jLabelCurrentChager1.setText(tmpString);
        jLabelCurrentChager2.setText("A");

        // workMode gates most of the enabling decisions that follow. iVoltType comes from info
        // item 508.
        workMode = new mautil().magetUPSInfoInt(Manager2.osName, 743, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        iVoltType = new mautil().magetUPSInfoInt(Manager2.osName, 508, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);

        // Parallel operation and the factory-default PF button apply only in mode 1, so outside it
        // both are greyed. The same pair is greyed again after the parallel value is read.
        if(workMode != 1){
            jRadioButtonParallelYes.setEnabled(false);
            jRadioButtonParallelNo.setEnabled(false);
            jLabelPanelParallel.setEnabled(false);
            jButtonDefaultPF.setEnabled(false);
            jLabelDefaultPF.setEnabled(false);
        }
        // powerType above 3 greys the power segment pair. The OK handler sends that setting only
        // for powerType 1 to 3.
        if(powerType>3){
            jRadioButtonPowerSegmentYes.setEnabled(false);
            jRadioButtonPowerSegmentNo.setEnabled(false);
            jLabelPanelPowerSegment.setEnabled(false);
        }
        // read the rated output frequency
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 713, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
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

        // Applies the limits for the chosen frequency before items 713 and 714 are read, so those
        // reads are clamped against 40.0..49.0 or 50.0..59.0 and the matching upper ranges. The
        // reads then replace the default texts that checkFreq writes.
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

        // Item 762 must match one of the five entries exactly: 230 selects "230", while anything
        // else, such as 0, falls back to "220". setSelectedItem fires the combo's action listener,
        // so checkVolt also runs here when the selection changes.
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 762, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt==200||tmpInt==208||tmpInt==220||tmpInt==230||tmpInt==240)
            jComboBoxOutputRating.setSelectedItem(String.valueOf(tmpInt));
        else
            jComboBoxOutputRating.setSelectedItem("220");

        // A 240 V rating allows no upward output adjustment.
        if(tmpInt==240)
            MAX_AJUST_VOLT = 0;

        // Runs checkVolt with the final selection. At this point the ECO voltage fields are still
        // empty, so checkVolt fills both with 10 before the item reads further down replace them.
        checkVolt();

        // voltage adjustment is stored in half-volt steps
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 757, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        // Item 757 counts half volts, and Java integer division truncates toward zero. So 7 gives
        // 3 remainder 1, shown as "+3.5"; -4 gives "-2.0"; and -3 gives -1 remainder -1, shown as
        // "-1.5".
        if(tmpInt>=0){
            if((tmpInt%2)==0)
                jTextFieldVoltAjust.setText("+"+String.valueOf(tmpInt/2)+".0");
            else
                jTextFieldVoltAjust.setText("+"+String.valueOf(tmpInt/2)+".5");
        }
        else{
        	System.out.println("dasf:"+tmpInt);
            // -1 needs its own branch because -1/2 is 0, which would print "0.5" without the minus
            // sign.
            if(tmpInt==-1 )
                jTextFieldVoltAjust.setText("-0.5");
            else if((tmpInt%2)==0)
                jTextFieldVoltAjust.setText(String.valueOf(tmpInt/2)+".0");
            else
                jTextFieldVoltAjust.setText(String.valueOf(tmpInt/2)+".5");
        }
        // The field is read-only, so the user changes it with the scroll bar rather than by
        // typing. The same applies to the other range fields below.
        jTextFieldVoltAjust.setEditable(false);


        // Outside mode 6, OK follows Manager2.administrator, so a non-administrator can view the
        // settings but not apply them.
        if(workMode!=6){
            jButtonOK.setEnabled(Manager2.administrator);
        }
        else{
            jButtonOK.setEnabled(false);
        }

        // Default values can only be loaded in modes 1 and 2, the modes in which most of the rows
        // they touch are enabled.
        if((workMode!=1)&&(workMode!=2))
            jButtonDefault.setEnabled(false);

        // Low frequency in tenths of a hertz, clamped to the current range. 452 becomes "45.2"
        // through 452/10 and 452%10, while 0 or 520 falls back to DEF_LOW_FREQ, for example
        // "45.0".
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 713, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt<MIN_LOW_FREQ||tmpInt>MAX_LOW_FREQ)
            tmpInt = DEF_LOW_FREQ;

        tmpString = String.valueOf(tmpInt/10)+".";
        tmpString = tmpString+String.valueOf(tmpInt%10);

        jTextFieldLowFreq.setText(tmpString);
        jTextFieldLowFreq.setEditable(false);

        // The upper frequency limit gets the same tenths handling against
        // MIN_HIGH_FREQ..MAX_HIGH_FREQ, for example 550 becomes "55.0".
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 714, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if(tmpInt<MIN_HIGH_FREQ||tmpInt>MAX_HIGH_FREQ)
            tmpInt = DEF_HIGH_FREQ;

        tmpString = String.valueOf(tmpInt/10)+".";
        tmpString = tmpString+String.valueOf(tmpInt%10);

        jTextFieldHighFreq.setText(tmpString);
        jTextFieldHighFreq.setEditable(false);

        // Low voltage in whole volts. The accepted value v raises MIN_HIGH_VOLT to v+10, so the
        // high voltage read next is checked against it; for example, 180 requires at least 190.
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 715, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if((tmpInt<MIN_LOW_VOLT)||(tmpInt>MAX_LOW_VOLT))
            tmpInt = DEF_LOW_VOLT;
        MIN_HIGH_VOLT = tmpInt + 10;
        tmpString = String.valueOf(tmpInt);
        jTextFieldLowVolt.setText(tmpString);
        jTextFieldLowVolt.setEditable(false);

        // Rewrites the range after the first "(" in the high-limit label, for example
        // "(190--276)". A label without "(" is left unchanged.
        tmpInt3 = jLabelVoltHighLimit.getText().toString().indexOf("(",0);

        if(tmpInt3!=-1){
            tmpStr = jLabelVoltHighLimit.getText().toString().substring(0,tmpInt3)+"("+String.valueOf(tmpInt+10)+"--276)";
            jLabelVoltHighLimit.setText(tmpStr);
        }

        // Checked against the MIN_HIGH_VOLT just derived. The accepted value h sets MAX_LOW_VOLT
        // to h-10 and the low-limit label to "(110--h-10)"; for example, 264 gives "(110--254)".
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 716, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if((tmpInt<MIN_HIGH_VOLT)||(tmpInt>MAX_HIGH_VOLT))
            tmpInt = DEF_HIGH_VOLT;
        MAX_LOW_VOLT = tmpInt - 10;
        tmpString = String.valueOf(tmpInt);
        jTextFieldHighVolt.setText(tmpString);
        jTextFieldHighVolt.setEditable(false);

        tmpInt3 = jLabelVoltLowLimit.getText().toString().indexOf("(",0);
        if(tmpInt3!=-1){
            tmpStr = jLabelVoltLowLimit.getText().toString().substring(0,tmpInt3)+"(110--"+String.valueOf(tmpInt-10)+")";
            jLabelVoltLowLimit.setText(tmpStr);
        }

        // Bypass frequency ranges (items 745 and 746) are whole numbers from 2 to 10; any value
        // outside that range is shown as 10.
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 745, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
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

        // ECO items 740 (low frequency), 739 (high frequency), 737 (high voltage) and 738 (low
        // voltage) are each kept between 5 and 10, and any other value is shown as 5.
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 740, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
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

        // Item 761 outside 12..24 is shown as 20.
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 761, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        if((tmpInt<12)||(tmpInt>24))
            tmpInt = 20;
        tmpString = String.valueOf( tmpInt);
        // For powerType 1, 2 or 3 the field shows a fixed 3, 6 or 8 instead of the stored count.
        if(powerType==1)
            jTextFieldBattery.setText("3");
        else if(powerType==2)
            jTextFieldBattery.setText("6");
        else if(powerType==3)
            jTextFieldBattery.setText("8");
        else
            jTextFieldBattery.setText(tmpString);
        jTextFieldBattery.setEditable(false);
        // The battery spinner's upper bound drops to 20 while isStandy is true.
        if(isStandy){
            MAX_BATTERY_NUM = 20;
        }

        // The count can be edited only for powerType 6..10 in mode 1 or 2, matching the conditions
        // under which the OK handler sends it.
        if((powerType<6)||(powerType>10)||((workMode!=1)&&(workMode!=2))){
            jTextFieldBattery.setEnabled(false);
            jScrollBarBattery.setEnabled(false);
            jLabelBattery1.setEnabled(false);
        }

        // Item 760 holds the charge current. Its scale depends on isStandy, as the two display
        // branches below show.
        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 760, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);

        if(isStandy){
            MAX_CHAGER_CURRENT =2;
            DEF_CHAGER_CURRENT =2;
        }

        // With isStandy the field shows only two levels: 4 reads as "0.5" and any other value as
        // "1.0". The OK handler multiplies by 8, which turns these back into 4 and 8.
        if(isStandy){
            if(tmpInt==4)
                jTextFieldCurrentChager.setText("0.5");
            else
                jTextFieldCurrentChager.setText("1.0");
        }
        else{
            // Otherwise the value is in half-amp steps: 7 shows as "3.5" and 8 as "4.0".
            if((tmpInt%2)==0)
                tmpString = String.valueOf(tmpInt/2) +".0";
            else
                tmpString = String.valueOf(tmpInt/2) +".5";
            jTextFieldCurrentChager.setText(tmpString);
        }

        // powerType 1..3 leaves the field blank, whichever branch filled it above.
        if(powerType<=3){
            jTextFieldCurrentChager.setText("");


        }
        // Charge current can be edited only for powerType 6..10 in mode 1, the same conditions
        // under which the OK handler sends it.
        if((powerType<6)||(powerType>10)||(workMode!=1)){
            jLabelCurrentChager2.setEnabled(false);
            jLabelCurrentChager1.setEnabled(false);
            jTextFieldCurrentChager.setEnabled(false);
            jScrollBarCurrentChager.setEnabled(false);
        }

        jTextFieldCurrentChager.setEditable(false);

        // panel keys

        tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 717, Manager2.selPortIndex, tmpIndex , -1, Manager2.ViewBuffer);
        // Each switch item read from here on maps 1 to the Yes/On button and any other value to
        // the No/Off button, except for item 721.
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
        // Item 721 is inverted: 1 selects BypassOff and any other value selects BypassOn. This
        // matches the OK handler, which stores 0 for BypassOn and 1 for BypassOff.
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
        // The ECO pair is greyed outside modes 1 and 2, or when item 754 is 1; that is the same
        // item read next for the parallel pair.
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
        if((workMode!=1)&&(workMode!=2)){
            jRadioButtonConverterYes.setEnabled(false);
            jRadioButtonConverterNo.setEnabled(false);
            jLabelPanelConverter.setEnabled(false);
        }
        // Item 754 sets the parallel pair; the pair is greyed outside mode 1, as it was near the
        // top of the constructor.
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
        // Items 752, 751, 750, 755, 756, 748, 753 and 764 load frequency auto-detect, auto
        // transfer, buzzer alarm, short, deep discharge, EPO, power segment and auto bypass, in
        // that order.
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

        // Grouping only now is why every pair above was set explicitly on both buttons. Once
        // grouped, a click or setSelected(true) on one button clears its partner.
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
        // With BypassOn selected, auto-bypass is greyed, just as
        // jRadioButtonBypassOn_actionPerformed does on later clicks.
        if(jRadioButtonBypassOn.isSelected()){
            jLabelPanelAutoBypass.setEnabled(false);
            jRadioButtonAutoBypassYes.setEnabled(false);
            jRadioButtonAutoBypassNo.setEnabled(false);
        }

        // Mode 6 greys every range and adjustment row and most switch rows. Together with the
        // disabled OK button, this makes the dialog view-only.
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
        // pack sizes the dialog from the scroll pane's preferred 725 x 530 plus the button panel,
        // and the size is then fixed.
        pack();
        setResizable(false);
    }

  /**
   * Sets English placeholder texts, wires every control to its handler, configures the spinner
   * bars and the initial radio selections, and places every component at fixed coordinates. The
   * constructor afterwards replaces the texts and selections with resource strings and unit
   * values.
   */
  private void jbInit() throws Exception {

    this.setTitle("UPS Control Parameters");
    jPanel1.setLayout(xYLayout1);
    jPanel2.setLayout(xYLayout2);
    xYLayout1.setWidth(705);

    xYLayout2.setWidth(705);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    // OK, Cancel, Default and PF clicks are registered through adapter objects that are given this
    // dialog.
    jButtonOK.addActionListener(new Dialog_UPSCtlSetting4_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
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
    jButtonDefaultPF.setText("OK");
    jButtonDefaultPF.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDefaultPF.setNextFocusableComponent(jButtonCancel);
    jButtonDefaultPF.setMargin(new Insets(2, 2, 2, 2));
    jButtonDefaultPF.setMnemonic('P');
    jButtonDefaultPF.addActionListener(new Dialog_UPSCtlSetting4_jButtonDefaultPF_actionAdapter(this));
    jLabelPanelGroup.setText("Panel Control");
    // Pressing Enter in a range field runs its handler, which reparses, clamps and rewrites the
    // text.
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
    // Each spinner bar starts at 0 within -1000..1000, leaving many steps of room in either
    // direction; the handler's stored last value also starts at 0.
    jScrollBarLowFreq.setValue(0);
    jScrollBarLowFreq.setUnitIncrement(-1);
    jScrollBarLowFreq.setMaximum(1000);
    jScrollBarLowFreq.setMinimum( -1000);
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
    // Changing either combo rewrites limits: frequency through checkFreq and rated voltage through
    // checkVolt.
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
    // These etched-border labels are placed behind groups of rows as frames and carry no text.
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
    // Placeholder selections made before the constructor loads real values. No ButtonGroup exists
    // yet, so these calls do not clear their partners.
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
    // Only jPanel1 scrolls, and only vertically; the horizontal bar is turned off because the rows
    // are laid out to fit the 725-pixel width.
    scrollPane1 = new JScrollPane(jPanel1);
    scrollPane1.setPreferredSize(new Dimension(725, 530));
    scrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    scrollPane1.setBorder(BorderFactory.createEtchedBorder());
    getContentPane().add("Center", scrollPane1);
    getContentPane().add("South", jPanel2);
    // Rows sit 22 to 24 pixels apart. Range labels start at x 262, fields at 614, the 12-pixel
    // spinner bars at 664, and unit labels at about 680. Each frame label is added before the rows
    // it encloses.
    jPanel1.add(jLabelBypassSpace, new XYConstraints(9, 10, 700, 100));
    jPanel1.add(jLabelInputFreqRange, new XYConstraints(12, 12, 250, 23));
    jPanel1.add(jLabelInputVoltRange, new XYConstraints(12, 60, 250, 23));
    jPanel1.add(jLabelFreqLowLimit, new XYConstraints(262, 12, 250, 22));
    jPanel1.add(jLabelFreqHighLimit, new XYConstraints(262, 36, 250, 22));
    jPanel1.add(jLabelVoltLowLimit, new XYConstraints(262, 60, 250, 22));
    jPanel1.add(jLabelVoltHighLimit, new XYConstraints(262, 84, 250, 22));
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

    jPanel1.add(jLabelLineSpace, new XYConstraints(9, 112, 700, 59));
    jPanel1.add(jLabelLineFreqRange, new XYConstraints(12, 122, 250, 23));
    jPanel1.add(jLabelLineFreqLowLimit, new XYConstraints(262, 122, 250, 22));
    jPanel1.add(jLabelLineFreqHighLimit, new XYConstraints(262, 146, 250, 22));
    jPanel1.add(jTextFieldLineLowFreq, new XYConstraints(614, 122, 50, 22));
    jPanel1.add(jTextFieldLineHighFreq, new XYConstraints(614, 146, 50, 22));
    jPanel1.add(jScrollBarLineLowFreq, new XYConstraints(664, 122, 12, 23));
    jPanel1.add(jScrollBarLineHighFreq, new XYConstraints(664, 146, 12, 23));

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
    jPanel1.add(jRadioButtonKeyOnYes, new XYConstraints(565, 430, 54, 22));
    jPanel1.add(jRadioButtonKeyOnNo, new XYConstraints(619, 430, 64, 22));
    jPanel1.add(jLabelOperationGroup, new XYConstraints(12, 455, 550, 22));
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

    // Default, Cancel and OK are placed left to right in the bottom panel, 100 pixels apart.
    jPanel2.add(jButtonDefault, new XYConstraints(210, 10, 80, 24));
    jPanel2.add(jButtonCancel, new XYConstraints(310, 10, 80, 24));
    jPanel2.add(jButtonOK, new XYConstraints(410, 10, 80, 24));

  }

  //Overridden so the dialog is closed when the window is closed
  protected void processWindowEvent(WindowEvent e) {
    // Closing the window runs cancel before the default window handling, so it behaves like the
    // Cancel button.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  //Close the dialog
  void cancel() {
    // Requests a garbage collection and disposes the dialog; nothing is written or sent.
    System.gc();
    dispose();
  }

  //Close the dialog on a button event
  public void actionPerformed(ActionEvent e) {
    // Closes the dialog when the event comes from the Cancel button; events from any other source
    // are ignored.
    if (e.getSource() == jButtonCancel) {
      cancel();
    }
  }

  /**
   * Cancel never writes or sends anything, whatever was changed in the dialog.
   */
  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

    /**
     * Applies every setting in a fixed order: rated frequency, rated voltage, the combined PS
     * command with its enable and disable letters, the bypass (LF), ECO frequency (EF) and ECO
     * voltage (EV) ranges, output adjustment (VT), battery count (CP), charge current (CA), and
     * finally the FUNCE and FUNCD bit masks. Each value is clamped, cached with masetUPSInfoData,
     * and sent through masnmputil or as a masetData command-number/text pair.
     */
    void jButtonOK_actionPerformed( ActionEvent e )
    {
        // PS command: low/high frequency (G), low (L) and high (H) voltage, then enable (E) and disable (D) flags
        String dataString = "PS";
        String enableString = "";
        String disableString = "";
        String tempStr = "";
        int temp;
        /* 标称输出频率 */
        tempStr = jComboBoxFreq.getSelectedItem( ).toString( );
        try
        {
            temp = Integer.parseInt( tempStr );
        }
        catch ( Exception ee )
        {
            temp = 50; // default value;
        }
        /*
         * 写到内存缓存
         */
        tempStr = String.valueOf( temp );
        // Rated frequency is cached as item 763 and sent only in modes 1 and 2.
        if ( workMode == 1 || workMode == 2 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName, 763,
                    temp, "", -1, Manager2.selPortIndex, tmpIndex, -1,
                    Manager2.ViewBuffer );
            if ( Manager2.ViewBuffer != 0 )
            {
                masnmputil mas = new masnmputil( );
                mas.masetRemoteOutputFreqRating( tempStr, Manager2.selPortIndex, tmpIndex );
            } else
            {
                // Locally the rating goes out as command 103 with "CF50" or command 104 with
                // "CF60"; any other value sends nothing.
                if ( temp == 50 )
                {
                    new mautil( ).masetData( Manager2.osName, 112,
                            103, "", Manager2.selPortIndex, Manager2.ViewBuffer );
                    new mautil( ).masetData( Manager2.osName, 119, -1,
                            "CF50", Manager2.selPortIndex, Manager2.ViewBuffer );
                } else if ( temp == 60 )
                {
                    new mautil( ).masetData( Manager2.osName, 112,
                            104, "", Manager2.selPortIndex, Manager2.ViewBuffer );
                    new mautil( ).masetData( Manager2.osName, 119, -1,
                            "CF60", Manager2.selPortIndex, Manager2.ViewBuffer );
                }
            }
        }

        /* 额定输出电压 */
        tempStr = jComboBoxOutputRating.getSelectedItem( ).toString( ).substring( 0, 3 );
        try
        {
            temp = Integer.parseInt( tempStr );
        }
        catch ( Exception ee )
        {
            temp = 220; // default value
        }
        /*
         * 写到内存缓存
         */
        tempStr = String.valueOf( temp );
        if ( workMode == 1 || workMode == 2 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    762, temp, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            if ( Manager2.ViewBuffer != 0 )
            {
                masnmputil mas = new masnmputil( );
                mas.masetRemoteOutputVoltRating( tempStr, Manager2.selPortIndex, tmpIndex );
            } else
            {
                new mautil( ).masetData( Manager2.osName, 112,
                        95, "", Manager2.selPortIndex, Manager2.ViewBuffer );
                new mautil( ).masetData( Manager2.osName, 119, -1, "V"
                        + tempStr, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
        /* 低频 */
        float values;
        // Low frequency is parsed, falls back to the default on failure, and is clamped to
        // MIN_LOW_FREQ/10..MAX_LOW_FREQ/10. For example, "52.0" under the 50 Hz limits becomes
        // 49.0.
        try
        {
            values = Float.valueOf( jTextFieldLowFreq.getText( ).toString( ) ).floatValue( );
        }
        catch ( NumberFormatException nfe )
        {
            values = ( float ) ( DEF_LOW_FREQ / 10.0 );
        }
        if ( values > MAX_LOW_FREQ / 10.0 )
        {
            values = ( float ) ( MAX_LOW_FREQ / 10.0 );
        } else if ( values < MIN_LOW_FREQ / 10.0 )
        {
            values = ( float ) ( MIN_LOW_FREQ / 10.0 );
        }
        // The four-character cut gives two digits, a point and one digit, so 45.0 becomes "45.0".
        // Every frequency range here lies between 40.0 and 70.0, so there are always two integer
        // digits.
        String string = String.valueOf( values );
        string = string.substring( 0, 4 );
        dataString = dataString + string;
        // Cached in tenths, the same scale the constructor reads from item 713: 45.0 becomes 450.
        int tmpInt = ( int ) Math.rint( values * 10f );
        /*
         * 写到内存缓存
         */
        new mautil( ).masetUPSInfoData( Manager2.osName, 713,
                tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        /*
         * 高频
         */
        try
        {
            values = Float.valueOf( jTextFieldHighFreq.getText( ).toString( ) ).floatValue( );
        }
        catch ( NumberFormatException nfe )
        {
            values = ( float ) ( DEF_HIGH_FREQ / 10.0 );
        }
        if ( values > MAX_HIGH_FREQ / 10.0 )
        {
            values = ( float ) ( MAX_HIGH_FREQ / 10.0 );
        } else if ( values < MIN_HIGH_FREQ / 10.0 )
        {
            values = ( float ) ( MIN_HIGH_FREQ / 10.0 );
        }
        string = String.valueOf( values );
        string = string.substring( 0, 4 );
        // The upper frequency follows "G" in the PS string, with the same clamping and
        // four-character form.
        dataString = dataString + "G";
        dataString = dataString + string;
        tmpInt = ( int ) Math.rint( values * 10f );
        /*
         * 写到内存缓存
         */
        new mautil( ).masetUPSInfoData( Manager2.osName, 714,
                tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        /*
         * 低电压
         */
        try
        {
            // Whole volts, clamped to MIN_LOW_VOLT..MAX_LOW_VOLT as last adjusted by the
            // high-voltage handlers.
            tmpInt = Integer.parseInt( jTextFieldLowVolt.getText( ).toString( ) );
        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_LOW_VOLT;
        }
        if ( tmpInt > MAX_LOW_VOLT )
        {
            tmpInt = MAX_LOW_VOLT;
        } else if ( tmpInt < MIN_LOW_VOLT )
        {
            tmpInt = MIN_LOW_VOLT;
        }
        // Values below 100 are padded to three digits, so 95 would become "L095".
        if ( tmpInt < 100 )
        {
            dataString = dataString + "L0";
            dataString = dataString + String.valueOf( tmpInt );
        } else
        {
            dataString = dataString + "L";
            dataString = dataString + String.valueOf( tmpInt );
        }
        /*
         * 写到内存缓存
         */
        new mautil( ).masetUPSInfoData( Manager2.osName, 715,
                tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        /*
         * 高电压
         */
        try
        {
            // High voltage is clamped to MIN_HIGH_VOLT..MAX_HIGH_VOLT and appended after "H".
            tmpInt = Integer.parseInt( jTextFieldHighVolt.getText( ).toString( ) );
        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_HIGH_VOLT;
        }
        if ( tmpInt > MAX_HIGH_VOLT )
        {
            tmpInt = MAX_HIGH_VOLT;
        } else if ( tmpInt < MIN_HIGH_VOLT )
        {
            tmpInt = MIN_HIGH_VOLT;
        }
        dataString = dataString + "H";
        dataString = dataString + String.valueOf( tmpInt );
        /*
         * 写到内存缓存
         */
        new mautil( ).masetUPSInfoData( Manager2.osName, 716,
                tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        // Each switch below adds one letter to enableString or to disableString and caches 1 or 0:
        // C for item 718, R for item 722, O for item 721 and A for item 750.
        if ( jRadioButtonKeyOnYes.isSelected( ) )
        {
            enableString = enableString + "C";
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    718, 1, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        } else
        {
            disableString = disableString + "C";
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    718, 0, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        if ( jRadioButtonRebootOn.isSelected( ) )
        {
            enableString = enableString + "R";
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    722, 1, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        } else
        {
            disableString = disableString + "R";
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    722, 0, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        // The bypass letter is added only when the converter is off. With the converter on,
        // neither string gets "O" and item 721 is not rewritten.
        if ( jRadioButtonConverterNo.isSelected( ) )
        {                              // No converter
            if ( jRadioButtonBypassOn.isSelected( ) )
            {
                disableString = disableString + "O";
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        721, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            } else
            {
                enableString = enableString + "O";
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        721, 1, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            }
        }
        if ( jRadioButtonBuzerAlarmYes.isSelected( ) )
        {
            enableString = enableString + "A";
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    750, 1, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        } else
        {
            disableString = disableString + "A";
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    750, 0, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        /* send enable/disable command to UPS */
        if ( !enableString.equals( "" ) )
        {
            enableString = "E" + enableString;
        }
        if ( !disableString.equals( "" ) )
        {
            disableString = "D" + disableString;
        }
        // For example, limits 45.0/55.0 Hz and 110/264 V, with C, R and A enabled and O disabled,
        // give "PS45.0G55.0L110H264ECRADO".
        string = dataString + enableString;
        string = string + disableString;

        // Remote view sends the whole string as one long command; locally it goes out with command
        // 6.
        if ( Manager2.ViewBuffer != 0 )
        {
            masnmputil mas = new masnmputil( );
            mas.masetRemoteLongCommand( string, Manager2.selPortIndex, tmpIndex );
        } else
        {
            new mautil( ).masetData( Manager2.osName, 112, 6, "",
                    Manager2.selPortIndex, Manager2.ViewBuffer );
            new mautil( ).masetData( Manager2.osName, 119, -1, string,
                    Manager2.selPortIndex, Manager2.ViewBuffer );
            new mautil( ).masetData( Manager2.osName, 112, 6, "",
                    Manager2.selPortIndex, Manager2.ViewBuffer );
            new mautil( ).masetData( Manager2.osName, 119, -1, string,
                    Manager2.selPortIndex, Manager2.ViewBuffer );
        }
        /*
         * 旁路低频
         */
        try
        {
            // Bypass low range, clamped to MIN_LINE_LOW_FREQ..MAX_LINE_LOW_FREQ. The 2..10 check
            // before caching always passes after that clamp.
            tmpInt = Integer.parseInt( jTextFieldLineLowFreq.getText( ).toString( ) );
        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_LINE_LOW_FREQ;
        }
        if ( tmpInt > MAX_LINE_LOW_FREQ )
        {
            tmpInt = MAX_LINE_LOW_FREQ;
        } else if ( tmpInt < MIN_LINE_LOW_FREQ )
        {
            tmpInt = MIN_LINE_LOW_FREQ;
        }
        // Freqint2 keeps the low value and Freqint1 the high value, because the command puts the
        // high value first.
        int Freqint2 = tmpInt;
        /*
         * 写到内存缓存
         */
        if ( tmpInt >= 2 && tmpInt <= 10 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    745, tmpInt, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        /*
         * 旁路高频
         */
        try
        {
            tmpInt = Integer.parseInt( jTextFieldLineHighFreq.getText( ).toString( ) );
        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_LINE_HIGH_FREQ;
        }
        if ( tmpInt > MAX_LINE_HIGH_FREQ )
        {
            tmpInt = MAX_LINE_HIGH_FREQ;
        } else if ( tmpInt < MIN_LINE_HIGH_FREQ )
        {
            tmpInt = MIN_LINE_HIGH_FREQ;
        }
        int Freqint1 = tmpInt;
        /*
         * 写到内存缓存
         */
        if ( tmpInt >= 2 && tmpInt <= 10 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    746, tmpInt, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        // Builds "LF" + high + " " + low, with each number padded to three digits: high 10 and low
        // 5 give "LF010 005".
        if ( Freqint1 >= 2 && Freqint1 <= 10 && Freqint2 >= 2 && Freqint2 <= 10 )
        {
            if ( Freqint1 < 10 )
            {
                dataString = "LF00" + String.valueOf( Freqint1 ) + " ";
            } else
            {
                dataString = "LF0" + String.valueOf( Freqint1 ) + " ";
            }
            if ( Freqint2 < 10 )
            {
                dataString = dataString + "00" + String.valueOf( Freqint2 );
            } else
            {
                dataString = dataString + "0" + String.valueOf( Freqint2 );
            }

            // The remote path calls masetupsLineFreqRange without arguments, so the string built
            // here is used only by the local command 116.
            if ( Manager2.ViewBuffer != 0 )
            {
                masnmputil mas = new masnmputil( );
                mas.masetupsLineFreqRange( );
            } else
            {
                new mautil( ).masetData( Manager2.osName, 112, 116,
                        "", Manager2.selPortIndex, Manager2.ViewBuffer );
                new mautil( ).masetData( Manager2.osName, 119, -1,
                        dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
        /*
         * ECO 低频
         */
        try
        {
            // ECO low frequency follows the same clamp pattern, with the 5..10 limits set by
            // checkFreq.
            tmpInt = Integer.parseInt( jTextFieldECOLowFreq.getText( ).toString( ) );
        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_ECO_LOW_FREQ;
        }
        if ( tmpInt > MAX_ECO_LOW_FREQ )
        {
            tmpInt = MAX_ECO_LOW_FREQ;
        } else if ( tmpInt < MIN_ECO_LOW_FREQ )
        {
            tmpInt = MIN_ECO_LOW_FREQ;
        }
        Freqint2 = tmpInt;
        /*
         * 写到内存缓存
         */
        if ( tmpInt >= 2 && tmpInt <= 10 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName, 740,
                    tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1,
                    Manager2.ViewBuffer );
        }
        /*
         * ECO 高频
         */
        try
        {
            tmpInt = Integer.parseInt( jTextFieldECOHighFreq.getText( ).toString( ) );

        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_ECO_HIGH_FREQ;
        }
        if ( tmpInt > MAX_ECO_HIGH_FREQ )
        {
            tmpInt = MAX_ECO_HIGH_FREQ;
        } else if ( tmpInt < MIN_ECO_HIGH_FREQ )
        {
            tmpInt = MIN_ECO_HIGH_FREQ;
        }
        Freqint1 = tmpInt;
        /*
         * 写到内存缓存
         */
        if ( tmpInt >= 2 && tmpInt <= 10 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName, 739,
                    tmpInt, "", -1, Manager2.selPortIndex, tmpIndex, -1,
                    Manager2.ViewBuffer );
        }
        // Same layout with "EF": high 7 and low 5 give "EF007 005". Locally this is command 41;
        // remotely masetupsECOFreqRange is called without the string.
        if ( Freqint1 >= 2 && Freqint1 <= 10 && Freqint2 >= 2 && Freqint2 <= 10 )
        {
            if ( Freqint1 < 10 )
            {
                dataString = "EF00" + String.valueOf( Freqint1 ) + " ";
            } else
            {
                dataString = "EF0" + String.valueOf( Freqint1 ) + " ";
            }
            if ( Freqint2 < 10 )
            {
                dataString = dataString + "00" + String.valueOf( Freqint2 );
            } else
            {
                dataString = dataString + "0" + String.valueOf( Freqint2 );
            }

            if ( Manager2.ViewBuffer != 0 )
            {
                masnmputil mas = new masnmputil( );
                mas.masetupsECOFreqRange( );
            } else
            {
                new mautil( ).masetData( Manager2.osName, 112, 41, "",
                        Manager2.selPortIndex, Manager2.ViewBuffer );
                new mautil( ).masetData( Manager2.osName, 119, -1,
                        dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
        /*
         * ECO 低电压
         */
        try
        {
            // ECO voltage limits come from checkVolt (5..10), and the cache writes check 5..10 as
            // well.
            tmpInt = Integer.parseInt( jTextFieldECOLowVolt.getText( ).toString( ) );

        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_ECO_LOW_VOLT;
        }
        if ( tmpInt > MAX_ECO_LOW_VOLT )
        {
            tmpInt = MAX_ECO_LOW_VOLT;
        } else if ( tmpInt < MIN_ECO_LOW_VOLT )
        {
            tmpInt = MIN_ECO_LOW_VOLT;
        }
        Freqint2 = tmpInt;
        /*
         * 写到内存缓存
         */
        if ( tmpInt >= 5 && tmpInt <= 10 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    738, tmpInt, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        /*
         * ECO 高电压
         */
        try
        {
            tmpInt = Integer.parseInt( jTextFieldECOHighVolt.getText( ).toString( ) );

        }
        catch ( NumberFormatException nfe )
        {
            tmpInt = DEF_ECO_HIGH_VOLT;
        }
        if ( tmpInt > MAX_ECO_HIGH_VOLT )
        {
            tmpInt = MAX_ECO_HIGH_VOLT;
        } else if ( tmpInt < MIN_ECO_HIGH_VOLT )
        {
            tmpInt = MIN_ECO_HIGH_VOLT;
        }
        Freqint1 = tmpInt;
        /*
         * 写到内存缓存
         */
        if ( tmpInt >= 5 && tmpInt <= 10 )
        {
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    737, tmpInt, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        }
        // "EV" uses the same padding, so high 10 and low 8 give "EV010 008". Locally this is
        // command 43.
        if ( Freqint1 >= 5 && Freqint1 <= 10 && Freqint2 >= 5 && Freqint2 <= 10 )
        {
            if ( Freqint1 < 10 )
            {
                dataString = "EV00" + String.valueOf( Freqint1 ) + " ";
            } else
            {
                dataString = "EV0" + String.valueOf( Freqint1 ) + " ";
            }
            if ( Freqint2 < 10 )
            {
                dataString = dataString + "00" + String.valueOf( Freqint2 );
            } else
            {
                dataString = dataString + "0" + String.valueOf( Freqint2 );
            }
            if ( Manager2.ViewBuffer != 0 )
            {
                masnmputil mas = new masnmputil( );
                mas.masetupsECOVoltRange( );
            } else
            {
                new mautil( ).masetData( Manager2.osName, 112, 43, "",
                        Manager2.selPortIndex, Manager2.ViewBuffer );
                new mautil( ).masetData( Manager2.osName, 119, -1,
                        dataString, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
        // Cuts the adjustment text back to its number: "-2.5" keeps four characters, "-10.0" keeps
        // five, "+2.5" drops the plus to "2.5", and "+10.0" becomes "10.0". Every writer of this
        // field produces a sign, digits, a point and one digit, so there are at least four
        // characters.
        String voltAjustStr = jTextFieldVoltAjust.getText( );
        if ( voltAjustStr.substring( 0, 1 ).equals( "-" ) )
        {
            if ( voltAjustStr.substring( 0, 3 ).equals( "-10" ) )
            {
                voltAjustStr = voltAjustStr.substring( 0, 5 );
            } else
            {
                voltAjustStr = voltAjustStr.substring( 0, 4 );
            }
        } else
        {
            if ( voltAjustStr.substring( 0, 3 ).equals( "+10" ) )
            {
                voltAjustStr = voltAjustStr.substring( 1, 5 );
            } else
            {
                voltAjustStr = voltAjustStr.substring( 1, 4 );
            }
        }
        try
        {
            values = Float.valueOf( voltAjustStr ).floatValue( );
        }
        catch ( Exception ee )
        {
            values = 0f;
        }
        int outvolt = temp;
        // Converted to the half-volt units of item 757: 2.5 becomes 5 and -1.5 becomes -3.
        temp = ( int ) Math.rint( values * 2f );
        tempStr = String.valueOf( temp );
        // Signed two-digit form: 5 gives "+05", 20 gives "+20", -3 gives "-03" and -20 gives
        // "-20". Locally this is sent as command 105 with "VT+05".
        if ( temp >= 0 )
        {
            if ( temp < 10 )
            {
                tempStr = "+0" + tempStr;
            } else
            {
                tempStr = "+" + tempStr;
            }
        } else
        {
            if ( temp > -10 )
            {
                tempStr = "-0" + String.valueOf( -temp );
            } else
            {
                tempStr = "-" + String.valueOf( -temp );
            }
        }

        /*
         * 写到内存缓存
         */
        if ( temp >= -20 && temp <= 20 )
        {
            // The -20..20 window corresponds to -10.0..+10.0 V, the full range the adjustment
            // handlers allow.
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    757, temp, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            if ( Manager2.ViewBuffer != 0 )
            {
                masnmputil mas = new masnmputil( );
                mas.masetRemoteVoltAjust( tempStr, Manager2.selPortIndex, tmpIndex );
            } else
            {
                new mautil( ).masetData( Manager2.osName, 112, 105, "",
                        Manager2.selPortIndex, Manager2.ViewBuffer );
                new mautil( ).masetData( Manager2.osName, 119, -1,
                        "VT" + tempStr, Manager2.selPortIndex, Manager2.ViewBuffer );
            }
        }
        /* 电池数量 */
        if ( powerType >= 6 && powerType <= 10 )
        {
            // Battery count is sent only for powerType 6..10 in mode 1 or 2, and only when it
            // parses to 12..24; a parse failure becomes 20, which passes. Locally this is command
            // 108 with "CP" + count.
            if ( workMode == 1 || workMode == 2 )
            {
                tempStr = jTextFieldBattery.getText( ).toString( );
                try
                {
                    temp = Integer.parseInt( tempStr );
                }
                catch ( Exception ee )
                {
                    temp = 20; // default value
                }
                tempStr = String.valueOf( temp );
                if ( temp >= 12 && temp <= 24 )
                {
                    /*
                     * 写到内存缓存
                     */
                    new mautil( ).masetUPSInfoData( Manager2.osName,
                            761, temp, "", -1,
                            Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                    if ( Manager2.ViewBuffer != 0 )
                    {

                        masnmputil mas = new masnmputil( );
                        mas.masetRemoteBatteryUnix( tempStr, Manager2.selPortIndex, tmpIndex );
                    } else
                    {
                        new mautil( ).masetData( Manager2.osName,
                                112, 108, "",
                                Manager2.selPortIndex, Manager2.ViewBuffer );
                        new mautil( ).masetData( Manager2.osName, 119,
                                -1, "CP" + tempStr, Manager2.selPortIndex,
                                Manager2.ViewBuffer );
                    }
                }
            }
        }
        String tempString = "";
        /* 电池充电电流 */
        if ( powerType >= 6 && powerType <= 10 )
        {
            try
            {
                // A blank or non-numeric current text falls back to 4, which is then scaled like
                // any other value.
                values = Float.valueOf( jTextFieldCurrentChager.getText( ) ).floatValue( );
            }
            catch ( Exception ee )
            {
                values = 4f; // default
            }
            // Converted back to item 760's unit. With isStandy, 0.5 A gives 4 and 1.0 A gives 8;
            // otherwise the unit is half amps, so 4.0 A gives 8 and 0.5 A gives 1.
            if ( this.isStandy )
            {
                temp = ( int ) Math.rint( values * 8f );
            } else
            {
                temp = ( int ) Math.rint( values * 2f );
            }
            tempStr = String.valueOf( temp );
            /*
             * 写到内存缓存
             */
            if ( workMode == 1 && ( temp >= 1 && temp <= 8 ) )
            {
                // Cached and sent only in mode 1 and only for 1..8, as "CA" + value with local
                // command 110.
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        760, temp, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                if ( Manager2.ViewBuffer != 0 )
                {
                    masnmputil mas = new masnmputil( );
                    mas.masetRemoteMaxSchager( tempStr, Manager2.selPortIndex, tmpIndex );
                } else
                {
                    new mautil( ).masetData( Manager2.osName, 112,
                            110, "", Manager2.selPortIndex, Manager2.ViewBuffer );
                    new mautil( ).masetData( Manager2.osName, 119, -1,
                            "CA" + tempStr, Manager2.selPortIndex, Manager2.ViewBuffer );
                }
            }
        }
        // Two bit masks collect the function switches: 0x001 ECO, 0x002 converter, 0x004 parallel,
        // 0x008 frequency auto-detect, 0x010 auto transfer, 0x020 deep discharge, 0x040 EPO, 0x080
        // short, 0x100 power segment, 0x200 auto bypass. A switch skipped by its condition sets
        // its bit in neither mask.
        int iEnable = 0, iDisnable = 0;

        // ECO is applied only in modes 1 and 2 with both converter and parallel off, the same
        // conditions under which its buttons are enabled.
        if ( ( workMode == 1 || workMode == 2 )
                && jRadioButtonConverterNo.isSelected( ) && jRadioButtonParallelNo.isSelected( ) )
        {
            if ( jRadioButtonECOYes.isSelected( ) )
            {
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        747, 1, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                iEnable |= 1;
            } else
            {
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        747, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                iDisnable |= 1;
            }
        }
        if ( jRadioButtonEPOYes.isSelected( ) )
        {
            // EPO is applied in every mode, as are auto transfer and short below.
            iEnable |= 0x040;
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    748, 1, "", -1, Manager2.selPortIndex,
                    tmpIndex, -1, Manager2.ViewBuffer );
        } else
        {
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    748, 0, "", -1, Manager2.selPortIndex,
                    tmpIndex, -1, Manager2.ViewBuffer );
            iDisnable |= 0x040;
        }
        // Converter is applied only in modes 1 and 2.
        if ( workMode == 1 || workMode == 2 )
        {
            if ( jRadioButtonConverterYes.isSelected( ) )
            {
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        749, 1, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                iEnable |= 2;
            } else
            {
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        749, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                iDisnable |= 2;
            }
        }
        if ( jRadioButtonAutoTransferYes.isSelected( ) )
        {
            iEnable |= 0x010;
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    751, 1, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
        } else
        {
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    751, 0, "", -1,
                    Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            iDisnable |= 0x010;
        }
        if ( workMode == 1 || workMode == 2 )
        {
            // Frequency auto-detect is applied only in modes 1 and 2.
            if ( this.jRadioButtonFreqAutoDetectYes.isSelected( ) )
            {
                iEnable |= 0x008;
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        752, 1, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            } else
            {
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        752, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                iDisnable |= 0x008;
            }
        }
        /*
         * ups 功率段切换使能
         */
        if ( powerType >= 1 && powerType <= 3 )
        {
            // Power segment is applied only for powerType 1..3 in mode 1 or 2.
            if ( workMode == 1 || workMode == 2 )
            {
                if ( this.jRadioButtonPowerSegmentYes.isSelected( ) )
                {
                    /*
                     * 写到内存缓存
                     */
                    new mautil( ).masetUPSInfoData( Manager2.osName,
                            753, 1, "", -1,
                            Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                    iEnable |= 0x100;
                } else
                {
                    /*
                     * 写到内存缓存
                     */
                    new mautil( ).masetUPSInfoData( Manager2.osName,
                            753, 0, "", -1,
                            Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                    iDisnable |= 0x100;
                }
            }
        }
        /*
         * ups Parallel use ,
         */
        if ( workMode == 1 )
        {
            // Parallel is applied only in mode 1.
            if ( jRadioButtonParallelYes.isSelected( ) )
            {
                iEnable |= 0x004;
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        754, 1, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            } else
            {
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        754, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                iDisnable |= 0x004;
            }
        }

        if ( jRadioButtonShortYes.isSelected( ) )
        {
            iEnable |= 0x080;
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    755, 1, "", -1, Manager2.selPortIndex,
                    tmpIndex, -1, Manager2.ViewBuffer );
        } else
        {
            iDisnable |= 0x080;
            /*
             * 写到内存缓存
             */
            new mautil( ).masetUPSInfoData( Manager2.osName,
                    755, 0, "", -1, Manager2.selPortIndex,
                    tmpIndex, -1, Manager2.ViewBuffer );
        }
        if ( workMode == 1 || workMode == 2 )
        {
            // Turning deep discharge on needs a confirmation. If the prompt is cancelled, bit
            // 0x020 goes into the disable mask and 0 is cached, even though the Yes button stays
            // selected.
            if ( jRadioButtonDischargeYes.isSelected( ) )
            {
                int result;
                String msgString = new mautil( ).magetResourceMsg( "Dialog_UPSCTL_EnableDeepSchager" )
                        + "?";
                result = JOptionPane.showConfirmDialog( this, msgString, "Winpower",
                        JOptionPane.OK_CANCEL_OPTION );
                // 0 is JOptionPane.OK_OPTION.
                if ( result == 0 )
                {
                    iEnable |= 0x020;
                    /*
                     * 写到内存缓存
                     */
                    new mautil( ).masetUPSInfoData( Manager2.osName,
                            756, 1, "", -1,
                            Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                } else
                {
                    iDisnable |= 0x020;
                    /*
                     * 写到内存缓存
                     */
                    new mautil( ).masetUPSInfoData( Manager2.osName,
                            756, 0, "", -1,
                            Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
                }
            } else
            {
                iDisnable |= 0x020;
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        756, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            }
        }

        // Auto bypass is applied only with converter off and BypassOff selected, matching the
        // cases in which its buttons are enabled.
        if ( jRadioButtonConverterNo.isSelected( ) && jRadioButtonBypassOff.isSelected( ) )
        {
            if ( this.jRadioButtonAutoBypassYes.isSelected( ) )
            {
                iEnable |= 0x200;
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        764, 1, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            } else
            {
                iDisnable |= 0x200;
                /*
                 * 写到内存缓存
                 */
                new mautil( ).masetUPSInfoData( Manager2.osName,
                        764, 0, "", -1,
                        Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer );
            }
        }

        // Each mask becomes eight hex characters; for example, 0x0D0 from EPO, short and auto
        // transfer becomes "000000D0".
        String strEnable = checkString( iEnable );
        String strDisnable = checkString( iDisnable );

        // Remote view sends "FUNCE " + mask and then calls masetupsRemoteControlParameterTITAN.
        // Locally, command 118 carries the enable mask and command 117 the disable mask.
        if ( Manager2.ViewBuffer != 0 )
        {

            masnmputil mas = new masnmputil( );
            mas.masetRemoteLongCommand( "FUNCE " + strEnable, Manager2.selPortIndex, tmpIndex );

            new masnmputil( ).masetupsRemoteControlParameterTITAN( );
        } else
        {
            new mautil( ).masetData( Manager2.osName, 112, 118, "",
                    Manager2.selPortIndex, Manager2.ViewBuffer );
            new mautil( ).masetData( Manager2.osName, 119, -1,
                    "FUNCE " + strEnable, Manager2.selPortIndex, Manager2.ViewBuffer );
        }
        if ( Manager2.ViewBuffer != 0 )
        {
            masnmputil mas = new masnmputil( );
            mas.masetRemoteLongCommand( "FUNCD " + strDisnable, Manager2.selPortIndex,
                    tmpIndex );
        } else
        {
            new mautil( ).masetData( Manager2.osName, 112, 117, "",
                    Manager2.selPortIndex, Manager2.ViewBuffer );
            new mautil( ).masetData( Manager2.osName, 119, -1, "FUNCD "
                    + strDisnable, Manager2.selPortIndex, Manager2.ViewBuffer );
        }
        // Closes the dialog once every command has been issued.
        cancel( );
    }

  /**
   * Formats the low twelve bits of a non-negative mask as three upper-case hex digits behind five
   * zeros, taking digits from the low end and prepending each. For 208: 208%16=0, then 13%16 gives
   * "D", then "0", which makes "0D0" and then "000000D0". Bits above 0xFFF are dropped; the
   * highest bit used here is 0x200.
   */
  String                 checkString(int able)
  {
    String                  s1 = "";
    int                     i = 0, temp16;
    for (i = 0; i < 3; i++)
    {
      temp16 = able % 16;

      able = able / 16;

      s1 = To16String(temp16) + s1;

    }
    // The fixed five-zero prefix makes the result eight characters long.
    s1 = "00000" + s1;

    return s1;

  }

  /**
   * Maps 0..15 to "0".."9" and "A".."F", and returns an empty string for any other input.
   * checkString passes only remainders of non-negative values divided by 16, which fall within
   * 0..15.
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
   * In mode 1, sends PF remotely as a long command or locally as command 6 with "PF", then closes.
   * In other modes the click does nothing, and the constructor has already greyed the button
   * there.
   */
  void jButtonDefaultPF_actionPerformed(ActionEvent e) //恢复出厂值
  {
    if (workMode == 1)
    {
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

  /**
   * Fills the controls with default values and resets the linked voltage limits. Nothing is cached
   * or sent until OK is pressed.
   */
  void jButtonDefault_actionPerformed(ActionEvent e) //恢复默认值
  {

    jTextFieldVoltAjust.setText("+0.0");
    jTextFieldLowVolt.setText("110");
    jTextFieldHighVolt.setText("264");
    jTextFieldECOLowVolt.setText("5");
    jTextFieldECOHighVolt.setText("5");
    // Battery and charge defaults apply only for powerType 6..10, where those rows can be sent: 20
    // batteries, and 1.0 A with isStandy or 4.0 A otherwise.
    if (powerType >= 6 && powerType <= 10)
    {
      jTextFieldBattery.setText("20");
      if (isStandy)
        jTextFieldCurrentChager.setText("1.0");
      else
        jTextFieldCurrentChager.setText("4.0");
    }

    jRadioButtonKeyOffYes.setSelected(true);
    jRadioButtonBypassOff.setSelected(true);
    // Restores MAX_LOW_VOLT to 254 and writes "(110--254)" into the low-limit label, so the low
    // voltage can again reach the top of its range.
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
    // MIN_HIGH_VOLT is set to 254 for later clamping of the high voltage, and the high-limit
    // label's range part is rewritten.
    MIN_HIGH_VOLT = 254;
    tmpInt = jLabelVoltHighLimit.getText().toString().indexOf("(", 0);
    if (tmpInt != -1)
    {
      tmpStr = this.jLabelVoltHighLimit.getText().toString().substring(0, tmpInt)
          + "(120--"
          + "276)";
      jLabelVoltHighLimit.setText(tmpStr);
    }
    // Default frequency limits follow the current rating: 54.0/66.0 for 60 Hz and 45.0/55.0 for 50
    // Hz.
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

    // Bypass and auto-bypass rows are re-enabled because the converter is switched off below, and
    // these rows apply only then.
    jLabelPanelAutoBypass.setEnabled(true);
    jRadioButtonAutoBypassYes.setEnabled(true);
    jRadioButtonAutoBypassNo.setEnabled(true);
    jLabelOperationBypass.setEnabled(true);
    jRadioButtonBypassOff.setEnabled(true);
    jRadioButtonBypassOn.setEnabled(true);

    // In mode 1, parallel is reset to No and ECO is re-enabled. In mode 2, ECO is re-enabled only
    // if parallel is already No.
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
    // Final default selections. BypassOff was already selected above, so BypassOn is off within
    // its group.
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
   * Steps the low frequency by 0.1 Hz in the direction the bar moved, clamps it to
   * MIN_LOW_FREQ/10..MAX_LOW_FREQ/10, and writes the text back. An unparsable field restarts from
   * DEF_LOW_FREQ.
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
    // Adding 0.05 before the four-character cut rounds to one decimal, so a float such as 45.09999
    // still shows "45.1". At the 49.0 cap, 49.05 shows as "49.0".
    value += 0.05f;
    String s1 = new String();
    s1 = String.valueOf(value);
    s1 = s1.substring(0, 4);
    jTextFieldLowFreq.setText(s1);

    // Remembered so the next event is compared with this position.
    scrollBarFreqLow = this.jScrollBarLowFreq.getValue();
  }

  /**
   * Same stepping for the upper frequency, against MIN_HIGH_FREQ..MAX_HIGH_FREQ.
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
   * Steps the low voltage by 1 V within MIN_LOW_VOLT..MAX_LOW_VOLT. It then sets MIN_HIGH_VOLT to
   * value + 10 and shows it in the high-limit label, for example 200 gives "(210--276)".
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
   * Mirror of the low-voltage handler: the high voltage steps within MIN_HIGH_VOLT..MAX_HIGH_VOLT
   * and sets MAX_LOW_VOLT to value - 10, so 270 makes the low label "(110--260)".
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
   * Steps the battery count by one within MIN_BATTERY_NUM..MAX_BATTERY_NUM. A blank or non-numeric
   * field restarts from DEF_BATTERY_NUM.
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
   * Steps the charge current by 0.5 A between MIN/2 and MAX/2, which is 0.5..4.0 A, or 0.5..1.0 A
   * with isStandy. A blank field, as shown for powerType 1..3, restarts from DEF/2.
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
    // The 0.05 and the three-character cut give one decimal for single-digit amps: 1.5 + 0.05
    // shows as "1.5".
    value += 0.05f;
    String s1 = new String();
    s1 = String.valueOf(value);
    s1 = s1.substring(0, 3);
    jTextFieldCurrentChager.setText(s1);
    scrollBarCurrentChager = this.jScrollBarCurrentChager.getValue();

  }

  /**
   * Steps the output adjustment by 0.5 V between MIN_AJUST_VOLT and MAX_AJUST_VOLT and writes it
   * back with an explicit sign.
   */
  void jScrollBarVoltAjust_adjustmentValueChanged(AdjustmentEvent e)
  {
    String          tmpStr = "";
    tmpStr = this.jComboBoxOutputRating.getSelectedItem().toString().substring(0, 3);
    String          s2 = this.jTextFieldVoltAjust.getText().toString();
    // The leading plus is removed before parsing; a parse failure restarts from DEF_AJUST_VOLT,
    // which is 0.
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
    // Keeps one decimal. -10.0 keeps five characters ("-10.0") and other negatives keep four, such
    // as "-2.5". Positives get a plus: 10.0 becomes "+10.0", 3.0 becomes "+3.0" and 0 becomes
    // "+0.0".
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
   * ECO voltage spinners step by one within the limits checkVolt set, which are 5..10 after
   * construction.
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
   * Same stepping for the ECO low voltage, against MIN_ECO_LOW_VOLT..MAX_ECO_LOW_VOLT.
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

//当前UPS的工作模式

 
    void jScrollBarECOLowFreq_adjustmentValueChanged(AdjustmentEvent e)
    {

        // ECO and bypass frequency spinners share one pattern: parse, fall back to the default,
        // step by one in the bar's direction, clamp, write back and store the bar value.
        int value = 0;
        try
        {
            value = Integer.parseInt(jTextFieldECOLowFreq.getText());
        }
        catch(NumberFormatException nfe)
        {
            value = DEF_ECO_LOW_FREQ;
        }
        //上滚动
        int tmpInt = jScrollBarECOLowFreq.getValue();
        if(tmpInt > scrollBarECOFreqLow)
        {
            value++;
            if(value > MAX_ECO_LOW_FREQ)
            {
                value = MAX_ECO_LOW_FREQ;
            }
        }
        //下滚动
        else if(tmpInt < scrollBarECOFreqLow)
        {
            value--;
            if(value < MIN_ECO_LOW_FREQ)
            {
                value = MIN_ECO_LOW_FREQ;
            }
        }
        String valueText = new String();
        valueText = String.valueOf(value);
        jTextFieldECOLowFreq.setText(valueText);
        
        scrollBarECOFreqLow = jScrollBarECOLowFreq.getValue();

    }

    /**
     * ECO upper frequency, clamped to MIN_ECO_HIGH_FREQ..MAX_ECO_HIGH_FREQ (5..10).
     */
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

    /**
     * Bypass lower frequency, clamped to MIN_LINE_LOW_FREQ..MAX_LINE_LOW_FREQ (2..10).
     */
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

    /**
     * Bypass upper frequency, clamped to MIN_LINE_HIGH_FREQ..MAX_LINE_HIGH_FREQ (2..10).
     */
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

    /**
     * Runs on Enter: reparses, clamps to MIN_LOW_FREQ/10..MAX_LOW_FREQ/10 and shortens the text to
     * four characters. A clamped or defaulted value is written with String.valueOf, for example
     * 49.0f gives "49.0".
     */
    void jTextFieldLowFreq_actionPerformed(ActionEvent e)
    {
        float values = 45;
        try
        {
            values = Float.valueOf(this.jTextFieldLowFreq.getText()).floatValue();
        }
        catch(Exception ee)
        {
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
        // The cut truncates rather than rounds, so "45.57" becomes "45.5".
        if(tmpString.length() > 4)
        {
            tmpString = tmpString.substring(0,4);
            this.jTextFieldLowFreq.setText(tmpString);
        }
    }
    
    /**
     * Same Enter handling for the upper frequency against MIN_HIGH_FREQ..MAX_HIGH_FREQ.
     */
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
        if(tmpString.length() > 4)
        {
            tmpString = tmpString.substring(0,4);
            this.jTextFieldHighFreq.setText(tmpString);
        }
    }

    /**
     * On Enter, the low voltage is clamped and MIN_HIGH_VOLT becomes value + 10. A high voltage
     * that now lies outside MIN_HIGH_VOLT..MAX_HIGH_VOLT is reset to DEF_HIGH_VOLT.
     */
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

        if((temp> MAX_HIGH_VOLT) || (temp< MIN_HIGH_VOLT))
        {
            jTextFieldHighVolt.setText(new String(String.valueOf(DEF_HIGH_VOLT)));
        }

        int tmpInt = 0;
        String tmpStr = "";
        // This handler writes the label range as "(MIN-- MAX)", for example "(190-- 276)".
        tmpInt = this.jLabelVoltHighLimit.getText().indexOf("(", 0);

        if(tmpInt != -1)
        {
            tmpStr = this.jLabelVoltHighLimit.getText().substring(0, tmpInt)
                    + "(" + String.valueOf(MIN_HIGH_VOLT) + "-- " + String.valueOf(MAX_HIGH_VOLT) + ")";
            this.jLabelVoltHighLimit.setText(tmpStr);
        }
    }

    /**
     * Mirror on Enter: the high voltage is clamped, MAX_LOW_VOLT becomes value - 10, and a low
     * voltage outside the new range is reset to DEF_LOW_VOLT.
     */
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

        if((temp > MAX_LOW_VOLT) || (temp < MIN_LOW_VOLT))
        {
            jTextFieldLowVolt.setText(new String(String.valueOf(DEF_LOW_VOLT)));
        }
        int tmpInt = 0;
        String tmpStr = "";
        tmpInt = this.jLabelVoltLowLimit.getText().indexOf("(", 0);

        if(tmpInt != -1)
        {
            tmpStr = this.jLabelVoltLowLimit.getText().substring(0, tmpInt)
                    + "(" + String.valueOf(MIN_LOW_VOLT) + "-- " + String.valueOf(MAX_LOW_VOLT) + ")";
            this.jLabelVoltLowLimit.setText(tmpStr);
        }
    }

    /**
     * Clamps the typed battery count to MIN_BATTERY_NUM..MAX_BATTERY_NUM, rewriting the text only
     * when it had to change.
     */
    void jTextFieldBattery_actionPerformed(ActionEvent e)
    {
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

    /**
     * Clamps to MIN/2..MAX/2 amps and rewrites the text as three characters: 5 becomes 4.0, shown
     * as "4.0", and "1.25" becomes "1.2".
     */
    void jTextFieldCurrentChager_actionPerformed(ActionEvent e)
    {
        float value;
        try
        {
            value = (Float.valueOf(jTextFieldCurrentChager.getText()).floatValue());
        }
        catch(Exception ee)
        {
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
        String formatted = String.valueOf(value).substring(0,3);
        jTextFieldCurrentChager.setText(formatted);
    }

    /**
     * Clamps to MIN_AJUST_VOLT..MAX_AJUST_VOLT, then rounds to the nearest half volt through
     * half-volt units: -2.3 gives rint(-4.6) = -5, shown as "-2.5"; 2.3 gives 5, shown as "+2.5";
     * and 0 shows as "+0.0".
     */
    void jTextFieldVoltAjust_actionPerformed(ActionEvent e)
    {
        float values = 0f;
        try
        {
            values = Float.valueOf(this.jTextFieldVoltAjust.getText()).floatValue();
        }
        catch(Exception ee)
        {
            values = DEF_AJUST_VOLT;
        }
        if(values > MAX_AJUST_VOLT)
        {
            values = MAX_AJUST_VOLT;
        }
        else if(values < MIN_AJUST_VOLT)
        {
            values = MIN_AJUST_VOLT;
        }
        int half = (int) Math.rint(values * 2f);
        jTextFieldVoltAjust.setText((half < 0 ? "-" : "+") + String.valueOf(Math.abs(half) / 2)
                + ((Math.abs(half) % 2 == 0) ? ".0" : ".5"));
    }

    /**
     * ECO voltage Enter handlers clamp into the limits set by checkVolt and rewrite the text only
     * when it changed or could not be parsed.
     */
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

    /**
     * Choosing BypassOff makes auto-bypass applicable again, so its row is enabled.
     */
    void jRadioButtonBypassOff_actionPerformed(ActionEvent e)
    {
        if(jRadioButtonBypassOff.isSelected())
        {
            jLabelPanelAutoBypass.setEnabled(true);
            jRadioButtonAutoBypassYes.setEnabled(true);
            jRadioButtonAutoBypassNo.setEnabled(true);
        }
    }

    /**
     * Choosing BypassOn greys auto-bypass, since the OK handler sends it only with BypassOff.
     */
    void jRadioButtonBypassOn_actionPerformed(ActionEvent e)
    {
        if(jRadioButtonBypassOn.isSelected())
        {
            jLabelPanelAutoBypass.setEnabled(false);
            jRadioButtonAutoBypassYes.setEnabled(false);
            jRadioButtonAutoBypassNo.setEnabled(false);
        }

    }

    /**
     * The OK handler sends ECO only with parallel off, so selecting parallel greys the ECO row.
     */
    void jRadioButtonParallelYes_actionPerformed(ActionEvent e)
    {
        if(this.jRadioButtonParallelYes.isSelected())
        {
            jLabelPanelECO.setEnabled(false);
            jRadioButtonECOYes.setEnabled(false);
            jRadioButtonECONo.setEnabled(false);
        }
    }

    /**
     * Re-enables ECO only when the mode and converter conditions used by the OK handler also hold.
     */
    void jRadioButtonParallelNo_actionPerformed(ActionEvent e)
    {
        if(((workMode == 1) || (workMode == 2)) && this.jRadioButtonConverterNo.isSelected())
        {
            jLabelPanelECO.setEnabled(true);
            jRadioButtonECOYes.setEnabled(true);
            jRadioButtonECONo.setEnabled(true);
        }
    }

	/**
	 * Converter on greys the bypass, auto-bypass and ECO rows, all of which the OK handler skips
	 * while the converter is on.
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
	 * Converter off re-enables bypass and auto-bypass, and restores ECO when the mode and parallel
	 * conditions allow.
	 */
	void jRadioButtonConverterNo_actionPerformed(ActionEvent e) {
		if(jRadioButtonConverterNo.isSelected() == true){
			jLabelPanelAutoBypass.setEnabled(true);
			jRadioButtonAutoBypassYes.setEnabled(true);
			jRadioButtonAutoBypassNo.setEnabled(true);
			jLabelOperationBypass.setEnabled(true);
			jRadioButtonBypassOff.setEnabled(true);
			jRadioButtonBypassOn.setEnabled(true);
			if((workMode == 1 || workMode == 2) && jRadioButtonParallelNo.isSelected()){
				jLabelPanelECO.setEnabled(true);
				jRadioButtonECOYes.setEnabled(true);
				jRadioButtonECONo.setEnabled(true);
			}
			// Auto-bypass is greyed again if BypassOn is selected, keeping the rule the bypass
			// handlers apply.
			if(jRadioButtonBypassOn.isSelected()==true){
				jLabelPanelAutoBypass.setEnabled(false);
				jRadioButtonAutoBypassYes.setEnabled(false);
				jRadioButtonAutoBypassNo.setEnabled(false);
			}
		}
	}

	/**
	 * ECO and bypass frequency Enter handlers clamp into their integer limits and rewrite the text
	 * only when it changed or could not be parsed.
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
	 * Switches every frequency limit and range label to the 50 Hz set (freqType 0) or the 60 Hz
	 * set (1), and resets the low and high frequency texts to that set's defaults. Labels change
	 * only from their first "(" on. Called by the constructor and by the frequency combo.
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


			// In tenths of a hertz, 500..590 and 610..700 mean 50.0..59.0 and 61.0..70.0 Hz, with
			// defaults 54.0 and 66.0.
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
			// Overwrites whatever frequency was shown, so every call restarts both limits at the
			// set's defaults.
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


			// The 50 Hz set: 40.0..49.0 and 51.0..60.0 Hz, with defaults 45.0 and 55.0.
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
	 * Any entry other than "50" counts as 60 Hz. The index check skips events fired while nothing
	 * is selected.
	 */
	public void jComboBoxFreq_actionPerformed(ActionEvent e) {
		String tmpStr = "";

		if(jComboBoxFreq.getSelectedIndex()>=0)
		{
			tmpStr = jComboBoxFreq.getSelectedItem().toString();

			if(tmpStr.equals("50"))
			{
				checkFreq(0);
				iFreqType = 0;
			}
			else
			{
				checkFreq(1);
				iFreqType = 1;
			}
		}
	}
    /**
     * Parses info item 509 as a model string. Any "S" clears isStandy, and the digits between the
     * first "T" and the following "K" become powerType: "T6K" gives 6, while a non-numeric part
     * such as "TxK" gives 10. A value above 3 also sets iVoltType to 1.
     */
    void checkModel(){

		int first = -1;
		int second = -1;
		int iModel = 0;
		String tmpStr = "",tmpStr2 = "";

		tmpStr = new mautil().magetUPSInfoString(Manager2.osName,509,Manager2.selPortIndex,tmpIndex,-1,Manager2.ViewBuffer);
		if(tmpStr.indexOf("S",0) != -1)
			isStandy = false;

		// the model number sits between the "T" and the following "K"
		first = tmpStr.indexOf("T",0);
		// The search for "K" starts after the "T", so a "K" before it is never used. If either
		// letter is missing, powerType stays at 0.
		second = tmpStr.indexOf("K",first+1);
		if(first != -1 && second != -1)
		{
			tmpStr2 = tmpStr.substring(first+1,second);
			try{
				iModel = Integer.parseInt(tmpStr2);
			}
			catch(Exception ee){
				iModel = 10;
			}
			powerType = iModel;
			if(iModel > 3)
			{
				iVoltType = 1;
			}
		}

	}
    /**
     * Reacts to the rated-voltage selection. 240 sets MAX_AJUST_VOLT to 0 and the adjustment text
     * to "+0.0", and other ratings restore 10. It also records the rating in outputVolt and
     * voltStr, narrows both ECO voltage ranges to 5..10, and rewrites the ECO voltage labels to
     * "(5%--10%)".
     */
    void checkVolt(){
    	int tmpInt;
    	int voltInt = 0;
    	String tmpStr;
    	int temp;

		// Does nothing while the combo has no selection.
		if(jComboBoxOutputRating.getSelectedIndex()>=0)
		{
			tmpStr = jComboBoxOutputRating.getSelectedItem().toString();
			tmpStr = tmpStr.substring(0,3);
			try{
				tmpInt = Integer.parseInt(tmpStr);
			}
			catch(Exception ee){
				 tmpInt = 220;
			}
			// At 240 no positive adjustment is allowed, so the text is reset along with the limit.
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

			// The ECO limits are reset before the current texts are checked against them.
			tmpStr = jTextFieldECOLowVolt.getText().toString();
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
			// A text above 10 or unparsable becomes 10: "50" becomes "10", "" becomes "10", and
			// "7" stays.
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

			// The ECO voltage labels show a fixed range, independent of the selected rating.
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
	/**
	 * Each rating change re-derives the adjustment and ECO voltage limits through checkVolt.
	 */
	public void jComboBoxOutputRating_actionPerformed(ActionEvent e) {
		checkVolt();
	}
}
