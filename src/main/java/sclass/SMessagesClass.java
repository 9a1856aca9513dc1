/*
 * Defines constants only, in three groups: indices 0–9 for notification sentences, default English
 * texts for most of those sentences, and the ids of SNMP messages that arrive as system events.
 * The ids are grouped by the source that reports them (system, inverter, static switch,
 * rectifier), followed by transfer-switch codes. Every id repeats, value for value, an SNMP or
 * switch code in SHistoryClass, so both classes must change together.
 */
package sclass;

public class SMessagesClass {

  // 句子索引
  public static final int COMMUNICATION_LOST   =  0;                 // 通訊失敗;
  /**
   * The indices run 0 to 9 without gaps, so a ten-slot table indexed by them fits. Only seven of
   * them, 0 to 6, have default texts below, eight strings in all, and none of the three general
   * messages has one.
   */
  public static final int COMMUNICATION_RESTORE = 1;                 // 通訊恢復;
  public static final int POWER_FAILURE        =  2;                 // 電力失敗;
  public static final int POWER_RESTORE        =  3;                 // 電力恢復;
  public static final int BATTERY_LOW          =  4;                 // 電池電量低;
  public static final int ALARM                =  5;                 // 警告;
  public static final int SHUTDOWN             =  6;                 // 關機;
  public static final int GENERAL_MESSAGE1     =  7;                 // 一般訊息1;
  public static final int GENERAL_MESSAGE2     =  8;                 // 一般訊息2;
  public static final int GENERAL_MESSAGE3     =  9;                 // 一般訊息3;

  // 預設訊息內容
  public static final String DEF_COMMUNICATION_LOST_MESSAGE      = "Communication Lost with #UPS#: Check connection and port setting.";
  /**
   * The defaults hold marker tokens between hash signs: #UPS# in the UPS texts, #HOST# in the
   * alarm and shutdown texts, and #TIME# where a delay in minutes is given. The two power-failure
   * texts differ only in whether "it" or "System" is said to shut down.
   */
  public static final String DEF_COMMUNICATION_RESTORE_MESSAGE   = "Communication with #UPS# Restored.";
  public static final String DEF_POWER_FAILURE_MESSAGE           = "#UPS# input power failed, it will be shutdown in #TIME# min!";
  public static final String DEF_POWER_FAILURE_MESSAGE2          = "#UPS# input power failed, System will be shutdown in #TIME# min!";
  public static final String DEF_POWER_RESTORE_MESSAGE           = "#UPS# input power restored.";
  public static final String DEF_BATTERY_LOW_MESSAGE             = "#UPS# Battery low!";
  public static final String DEF_ALARM_MESSAGE                   = "ALARM, HOST #HOST# will be down in #TIME# min!";
  public static final String DEF_SHUTDOWN_MESSAGE                = "HOST #HOST# is being shut down.";

    // 以下為  SMaxTraps傳來的SysEvent MSG ID
  // SystemSource ，監看這值
  public static final int SYSTEM_BATTERY_LOW               = 125;
  /**
   * Same values as the EVENT_SYSTEM_ codes in SHistoryClass, e.g. SYSTEM_BATTERY_LOW and
   * EVENT_SYSTEM_BATTERY_LOW are both 125. 172 and 176 are the lost and restore pair for this
   * source.
   */
  public static final int SYSTEM_BATTERY_HIGH              = 128;
  public static final int SYSTEM_OVER_TEMPERATURE          = 126;
  public static final int SYSTEM_EPROM_FAIL                = 127;
  public static final int SYSTEM_CANBUS_OFF                = 129;
  public static final int SYSTEM_COMMUNICATION_LOST        = 172;
  public static final int SYSTEM_COMMUNICATION_RESTORE     = 176;

  // InverterSource相關MSG ID, 同上
  public static final int INVERTER_FAILURE                 =  61;
  /**
   * Inverter ids span 61–87 with 67 unused. Its lost-communication id 173 lies outside that span,
   * next to the other sources' lost ids 174 and 175.
   */
  public static final int INVERTER_OVERLOADING             =  62;
  public static final int INVERTER_LOST                    = 173;
  public static final int INVERTER_FANFAILURE              =  63;
  public static final int INVERTER_EPROMFAILURE            =  80;
  public static final int INVERTER_POWERLIMITTEMP          =  64;
  public static final int INVERTER_INPUTABNORMAL           =  65;
  public static final int INVERTER_LOWVOLTOFF              =  66;
  public static final int INVERTER_BUSOVER                 =  68;
  public static final int INVERTER_BUSUNDER		   =  69;
  public static final int INVERTER_BUSSOFTFAIL             =  70;
  public static final int INVERTER_OUTPUTSHORT             =  71;
  public static final int INVERTER_VOLTLOW                 =  72;
  public static final int INVERTER_VOLTHIGH                =  73;
  public static final int INVERTER_OVERTEMPERATURE         =  74;
  public static final int INVERTER_NEGPOWERPROTECT         =  75;
  public static final int INVERTER_SYNPULSEFAULT           =  76;
  public static final int INVERTER_EPO                     =  77;
  public static final int INVERTER_POWERICOVERTEMP         =  78;
  public static final int INVERTER_SOFTFAIL                =  79;

  public static final int INVERTER_OUTPUT  	           =  87;
  public static final int INVERTER_MAINTENANCEBYPASS       =  86;
  public static final int INVERTER_MAINSUNAVAILABLE        =  85;
  public static final int INVERTER_HARDWAREDETECTIONERROR  =  84;
  public static final int INVERTER_BACKFEEDRELAYOPEN       =  83;
  public static final int INVERTER_MBSPOSITIONERROR        =  82;
  public static final int INVERTER_BYPASSSCRSHORT          =  81;


  // StaticSwitch, StaticSwitchRM, BypassSrouce相關MSG ID同上
  public static final int STS_BYPASSNOUSE                  = 93;
  /**
   * STS ids cover every value from 93 to 110, then 112 with 111 unused, and 174 for lost
   * communication.
   */
  public static final int STS_PRIORITY                     = 94;
  public static final int STS_OUTPUTABNORMAL 		   = 112;
  public static final int STS_LOST                         = 174;  // 通訊喪失
  public static final int STS_RELAYOPEN                    = 95;
  public static final int STS_SR1SHORT                     = 96;
  public static final int STS_SR2SHORT                     = 97;
  public static final int STS_FAULTMODE                    = 98;
  public static final int STS_FANFAILURE                   = 99;
  public static final int STS_EPROMFAILURE                 = 100;
  public static final int STS_OPERATIONMODE                = 101;
  public static final int STS_INVERTERNOTUSE               = 102;
  public static final int STS_MAINSNOTUSE                  = 103;
  public static final int STS_OUTPUTOVERLOAD               = 104;
  public static final int STS_OUTPUTSHORTCIRCUIT           = 105;
  public static final int STS_INVCAPABLIMIT                = 106;
  public static final int STS_INVERTERBYPASS 		   = 107;
  public static final int STS_OVERTEMPERATURE              = 108;
  public static final int STS_MBSABNORMAL                  = 109;
  public static final int STS_CONTROLPOWERFAIL             = 110;

  // RectifierSource相關MSG ID同上
  public static final int RECTIFIER_OVERVOLT       	   = 157;
  /**
   * Rectifier ids are the consecutive block 157–165, plus 175 for lost communication.
   */
  public static final int RECTIFIER_OVERTEMPERATURE 	   = 158;
  public static final int RECTIFIER_FUSEBROKEN 	 	   = 159;
  public static final int RECTIFIER_PROTECTION 		   = 160;
  public static final int RECTIFIER_FANFAILURE 	  	   = 161;
  public static final int RECTIFIER_EPROMFAILURE  	   = 162;
  public static final int RECTIFIER_ACPOWERLIMIT 	   = 163;
  public static final int RECTIFIER_POWERLIMITTEMP         = 164;
  public static final int RECTIFIER_ACFAULT  		   = 165;
  public static final int RECTIFIER_LOST                   = 175;  // 通訊喪失

  /**
   * These equal the EP_RC_S1_VOLT_OUT … EP_RC_NO_OUT codes and the indexATS entries in
   * SHistoryClass. Within each voltage, frequency and unstable triple, the S2 id is the S1 id plus
   * 3.
   */
  public static final int S1_VOLT_OUT           = 177;          //电压超过靠近阈值
  public static final int S1_FREQ_OUT       =        178;          // 频率超过靠近阈值
  public static final int S1_UNSTABLE     =         179;          //电网不稳定
  public static final int S2_VOLT_OUT           =               180;          // 电压超过远程阈值
  public static final int S2_FREQ_OUT         =                 181;          //频率超过远程阈值
  public static final int S2_UNSTABLE     =               182;          //电网不稳定
  public static final int OVERLOAD_ALARM      =   183;          // 转换器过载告警
  public static final int OVER_CURRENT      =     184;          // 转换器过流
  public static final int EPO_ACTIVE      =    185;          // 紧急停止动作
  public static final int OVERLOAD_FAULT      =   186;          // 转换过载故障
  public static final int STICK_FAULT      =      187;          // 转换器粘连
  public static final int OVER_TEMP      =        188;          //转换超温
  public static final int NO_OUT      =        189;          //转换无输出
}
