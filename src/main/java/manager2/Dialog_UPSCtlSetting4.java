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

/**
 * Each numeric setting pairs a text field with a scroll bar and an int triple MIN, MAX and DEF.
 * Each on/off setting pairs two radio buttons held in one ButtonGroup.
 */
public class Dialog_UPSCtlSetting4
    extends JDialog
    implements ActionListener {
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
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
  int scrollBarVoltAjust = 0; //输出调整电压拖动条值
  /**
   * The range is symmetric around zero, so the default 0 sits mid-range. After the /10 the span is
   * -1.0 to 1.0.
   */
  int MIN_AJUST_VOLT = -10; //输出调整电压下限,需要/10
  int MAX_AJUST_VOLT = 10; //输出调整电压上限,需要/10
  int DEF_AJUST_VOLT = 0; //输出调整电压默认值,需要/10

      // 充电电流
  JLabel jLabelCurrentChager1 = new JLabel(); //充电电流
  JTextField jTextFieldCurrentChager = new JTextField(); //充电电流
  JLabel jLabelCurrentChager2 = new JLabel(); //充电电流单位
  JScrollBar jScrollBarCurrentChager = new JScrollBar(); //充电电流拖动条
  /**
   * Starting at 0, this value is below MIN_CHAGER_CURRENT 1.
   */
  int scrollBarCurrentChager = 0; //充电电流拖动条值
  /**
   * In 0.1 A steps the current runs from 0.1 A to 0.8 A. The default equals the maximum, 8.
   */
  int MIN_CHAGER_CURRENT = 1; //充电电流下限,0.1A,需要/10
  int MAX_CHAGER_CURRENT = 8; //充电电流上限,0.1A,需要/10
  int DEF_CHAGER_CURRENT = 8; //充电电流默认值,0.1A,需要/10

      // 每组电池数目
  JLabel jLabelBattery1 = new JLabel(); //每组电池数目
  JTextField jTextFieldBattery = new JTextField(); //每组电池数目
  JScrollBar jScrollBarBattery = new JScrollBar(); //每组电池数目拖动条
  /**
   * Starting at 0, this value is below MIN_BATTERY_NUM 12.
   */
  int scrollBarBattery = 0; //每组电池数目拖动条值
  /**
   * Counts are whole batteries with no /10 scaling. The default is the minimum 12.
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
   * A ButtonGroup lets at most one of its added buttons be selected, so Yes and No exclude each
   * other only after both are added to the group.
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
  /**
   * KeyOn and KeyOff each have their own group, so the two choices are set independently and are
   * not one exclusive pair.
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
  /**
   * The bypass alarm and the battery alarm use separate groups, so each can be on or off
   * regardless of the other.
   */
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
  /**
   * The bypass and reboot operations likewise keep separate groups, each with its own On/Off pair.
   */
  ButtonGroup buttonTypeBypass = new ButtonGroup();
  ButtonGroup buttonTypeReboot = new ButtonGroup();

    /**
     * These slider values all start at 0, which lies outside their own MIN..MAX ranges; for
     * example scrollBarFreqLow must be 400..490. So 0 here is never a real limit.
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

    int iVoltType = 0; //输入电压显示区分:0-相电压(default);1-线电压
    int iFreqType = 0; //输入频率显示区分:0-电网频率(default);1-电池频率
//电网电压定义
    int MIN_LOW_FREQ = 400; //频率下限,需要/10
    int MAX_LOW_FREQ = 490; //频率下限,需要/10
    int DEF_LOW_FREQ = 450; //频率下限默认值,需要/10
    int MIN_HIGH_FREQ = 510; //频率上限,需要/10
    int MAX_HIGH_FREQ = 600; //频率上限,需要/10
    int DEF_HIGH_FREQ = 550; //频率上限默认值,需要/10
    /**
     * The low-voltage range 110..254 ends 10 units below the high-voltage range 264..276, so the
     * two limits cannot meet. Both defaults sit at their minimums.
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

    int tmpIndex; //模块索引
    String voltStr = ""; //电压缓存
    int outputVolt;
    int powerType;
    int workMode;
    boolean isStandy = true;

      //默认值按钮
    JButton jButtonDefault = new JButton();
    JButton jButtonDefaultPF = new JButton();
    JLabel jLabelDefaultPF = new JLabel();

}
