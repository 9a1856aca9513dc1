/*
 * Defines integer constants and int arrays, with no methods, that number the UPS history events:
 * bounds and defaults for record time and log size, one set of event ids, a separate set of
 * per-event option codes with their option states, SNMP event codes, and transfer-switch codes.
 * Option codes, SNMP codes and switch codes sit in separate numeric ranges. Event ids and the
 * lower option codes both start at zero, so their values overlap. indexSMR and indexATS collect
 * the SNMP and switch codes into lists whose lengths are also declared as SMR_MSG_NO and
 * ATS_MSG_NO, so each list and its count must be edited together.
 */
package sclass;

public class SHistoryClass {
  /**
   * The bounds allow from one second up to one hour (3600 = 60 × 60), and the default of 60 lies
   * inside them, so replacing an out-of-range value with DEF always gives a value within MIN and
   * MAX.
   */
  public static final int MIN_RECORD_TIME             =  1;                     // 記錄時間，最少1秒
  public static final int MAX_RECORD_TIME             =  3600;                  // 記錄時間，最多3600 秒
  public static final int DEF_RECORD_TIME             =  60;                    // 記錄時間，預設60秒

  /**
   * Declared in max, min, default order, unlike the record-time block; the default 32000 lies
   * between 1000 and 1000000, a span of a factor of 1000 from smallest to largest.
   */
  public static final int MAX_LOG_FILE_LENGTH         =  1000000;               // 記錄事件紀錄大小最大值
  public static final int MIN_LOG_FILE_LENGTH         =  1000;                  // 記錄事件紀錄大小最小值
  public static final int DEF_LOG_FILE_LENGTH         =  32000;                 // 記錄事件紀錄大小預設值

  // 事件代碼
  public static final int EVENT_MAX_MSG_NO            =  59;                    // 事件數目上限

  /**
   * EVENT_ID values run from 0 to 48 without gaps, mostly as fault and recovery pairs: power
   * failed 0 with restored 3, comm lost 4 with normal 5, overload 6 with output normal 7.
   * EVENT_MAX_MSG_NO is 59, one more than the highest option code below (58). A table of that
   * length therefore has a slot for every event id and every option code.
   */
  public static final int EVENT_ID_POWER_FAILED       =  0;                     // AC斷電
  public static final int EVENT_ID_BATTERY_LOW        =  1;                     // 電池電量低
  public static final int EVENT_ID_SHUT_DOWN          =  2;                     // 系統關機
  public static final int EVENT_ID_POWER_RESTORED     =  3;                     // AC電力恢復

  public static final int EVENT_ID_COMM_LOST          =  4;                     // 通訊失敗
  public static final int EVENT_ID_COMM_NORMAL        =  5;                     // 通訊恢復

  public static final int EVENT_ID_OUTPUT_OVERLOAD    =  6;                     //輸出過載
  public static final int EVENT_ID_OUTPUT_NORMAL      =  7;                     //輸出恢復

  public static final int EVENT_ID_BATTERY_EXHAUST    =  8;                     // 電池耗盡
  public static final int EVENT_ID_BATTERY_NORMAL     =  9;                     // 電池正常

  public static final int EVENT_ID_UPS_ON_BYPASS      =  10;                    // UPS 進入旁路
  public static final int EVENT_ID_UPS_ON_BATTERY     =  11;                    // UPS 進入電池模式

  public static final int EVENT_ID_UPS_TEST_PASS      =  12;                    // UPS 測試通過
  public static final int EVENT_ID_UPS_TEST_ERROR     =  13;                    // UPS 測試失敗
  public static final int EVENT_ID_UPS_TEST_ABORT     =  14;                    // UPS 測試取消

  public static final int EVENT_ID_MONITOR_BOOT        = 15;                    // 監控程式開機
  public static final int EVENT_ID_UPS_FAIL           =  16;                    // UPS 故障
  public static final int EVENT_ID_AGENT_STOP         =  17;                    // 監控程式停止
  public static final int EVENT_ID_SYSTEMDOWN_BYOTHER =  18;                    // 系統因他台關機而關機

  public static final int EVENT_ID_SHUTDOWN_DAYLY     =  19;                    // 每日關機
  public static final int EVENT_ID_SHUTDOWN_WEEKLY    =  20;                    // 每周關機

  /**
   * The daily (23–25) and monthly (26–28) test groups each run start, cancel, end, so each end
   * code is its start code plus 2, e.g. 26 + 2 = 28.
   */
  public static final int EVENT_ID_UPS_TEST_START     =  21;                    // UPS 測試開始
  public static final int EVENT_ID_UPS_TEST_CANCEL    =  22;                    // UPS 測試取消

  public static final int EVENT_ID_DAYLY_TEST_START   =  23;                    // 每日測試開始
  public static final int EVENT_ID_DAYLY_TEST_CANCEL  =  24;                    // 每日測試取消
  public static final int EVENT_ID_DAYLY_TEST_END     =  25;                    // 每日測試完成

  public static final int EVENT_ID_MONTHLY_TEST_START  = 26;                    // 每月測試開始
  public static final int EVENT_ID_MONTHLY_TEST_CANCEL = 27;                    // 每月測試取消
  public static final int EVENT_ID_MONTHLY_TEST_END    = 28;                    // 每月測試完成

  public static final int EVENT_ID_LOAD_HIGH          =  29;                    // 負載過高
  public static final int EVENT_ID_LOAD_UNBALANCE     =  30;                    // 三相負載不平衡

  public static final int EVENT_ID_PHASE_WRONG        =  31;                    // 相位相反
  public static final int EVENT_ID_BATTERY_NOTENGAGED =  32;                    // 電池未到位
  public static final int EVENT_ID_INTERNAL_WARN      =  33;                    // 內部警告
  public static final int EVENT_ID_UPS_BYPASS_NO_OUTPUT = 34;                   // 在旁路無輸出
  public static final int EVENT_ID_UPS_COVER_OPEN     =  35;                    // 機蓋打開
  public static final int EVENT_ID_UPS_BYPASS_ABNORMAL = 36;                    // 旁路工況不正常

  /**
   * Each id from 37 to 48 has a matching EP_RC option code exactly 4 lower: EPOACTIVE 37 with
   * EP_RC_EpoActive 33, and SITEFAULT 48 with EP_RC_SITEFAULT 44.
   */
  public static final int EVENT_ID_EPOACTIVE          =  37;          // EPO動作中
  public static final int EVENT_ID_MODULEUNLOCK       =  38;
  public static final int EVENT_ID_IPNLOSS            =  39;
  public static final int EVENT_ID_LINEPHASEERR       =  40;
  public static final int EVENT_ID_OVERCHARGE         =  41;
  public static final int EVENT_ID_BATREVERSE         =  42;
  public static final int EVENT_ID_FANLOCK            =  43;
  public static final int EVENT_ID_CHGFAIL            =  44;
  public static final int EVENT_ID_ERRLOCATION        =  45;
  public static final int EVENT_ID_TURNONABNORMAL     =  46; // 開機失敗
  public static final int EVENT_ID_REDUNDANTLOSS      =  47; // 冗余喪失
  public static final int EVENT_ID_SITEFAULT          =  48; // GT透傳消息，子柜發送通訊喪失

  // UPS 事件選項數
  public static final int EP_RC_MAX_MSG_NO            =  191;                   // 事件代碼最大值
  public static final int EP_RC_MAX_MAIL              =  5;                     // 最大電子郵件帳號

  /**
   * These three states reuse 0–2, which are also the codes EP_RC_BatteryLow, EP_RC_BatteryExhaust
   * and EP_RC_UPSFail. A stored number only has meaning once it is known whether it holds a state
   * or an option code.
   */
  public static final int EP_RC_NOSELECT              =  0;                     // 不發
  public static final int EP_RC_SELECT                =  1;                     // 發
  public static final int EP_RC_DISABLE               =  2;                     // 禁用

  // UPS 事件選項代碼

  public static final int EP_RC_BatteryLow            =  0;  //   電池電量低
  /**
   * Option codes name the same kinds of events as EVENT_ID but in a different order, so no single
   * offset converts between them below 33. Battery low is EVENT_ID 1 but EP_RC 0, and AC restored
   * is EVENT_ID 3 but EP_RC 16.
   */
  public static final int EP_RC_BatteryExhaust        =  1;  //   電池耗盡

  public static final int EP_RC_UPSFail               =  2;                     //   UPS 故障
  public static final int EP_RC_OutputOverload        =  3;  //   輸出過載
  public static final int EP_RC_CommLost              =  4;  //   通訊失敗
  public static final int EP_RC_ACFail                =  5;  //   AC電源失敗

  public static final int EP_RC_OnBypass              =  6;  //   UPS進入旁路
  public static final int EP_RC_BypassNoOutput        =  7;  //   在旁路無輸出
  public static final int EP_RC_SelfTestFail          =  8;  //   UPS測試不通過

  public static final int EP_RC_BypassPhaseWrong      =  9;  //   旁路相位不對

  public static final int EP_RC_BatNotEngaged         =  10; //   電池未到位
  public static final int EP_RC_InternalWarn          =  11; //   內部警告
  public static final int EP_RC_LoadUnbalance         =  12; //   負載不平衡

  public static final int EP_RC_LoadHigh              =  13; //   負載過高
  public static final int EP_RC_CoverOpen             =  14; //   機蓋打開
  public static final int EP_RC_BypassAbnormal        =  15; //   旁路工況不正常
  public static final int EP_RC_ACRestore             =  16; //   AC電力恢復

  public static final int EP_RC_CommCreate            =  17; //   通訊恢復

  public static final int EP_RC_AgentStart            =  18; //   監控程式開機
  public static final int EP_RC_AgentStop             =  19; //   監控程式關機
  public static final int EP_RC_SystemBeShutdown      =  20; //   系統關機

  public static final int EP_RC_SystemBeShutdownByOtherAgent =  21; //   系統因他台關機而關機。

  public static final int EP_RC_DayClose              =  22; //   UPS每天關機

  public static final int EP_RC_WeekClose             =  23; //   UPS每周關機

  public static final int EP_RC_SelfTestStart         =  24; //   UPS測試開始
  public static final int EP_RC_SelfTestCancel        =  25;  //   UPS測試取消
  public static final int EP_RC_SelfTestEnd           =  26;  //   UPS測試完畢

  public static final int EP_RC_DayTestStart          =  27; //   每天測試開始
  public static final int EP_RC_DayTestCancel         =  28; //   每天測試取消
  public static final int EP_RC_DayTestEnd            =  29; //   每天測試完畢

  public static final int EP_RC_MonthTestStart        =  30; //   每月測試開始
  public static final int EP_RC_MonthTestCancel       =  31; //   每月測試取消
  public static final int EP_RC_MonthTestEnd          =  32; //   每月測試完畢

  public static final int EP_RC_EpoActive             =  33; //   EPO動作中

  public static final int EP_RC_ModuleUnlock          =  34; //   模块未锁定
  public static final int EP_RC_IPNLoss              =  35; //   IPN喪失
  public static final int EP_RC_LinePhaseErr          =  36; //   线相序错
  public static final int EP_RC_OverCharge            =  37; //   过充告警
  public static final int EP_RC_BatReverse            =  38; //   电池极性反
  public static final int EP_RC_FanLock               =  39; //   风扇堵转
  public static final int EP_RC_ChgFail               =  40; //   充电超时
  public static final int EP_RC_ErrLocation           =  41; //   桥臂短路
  public static final int EP_RC_TurnOnAbnormal        =  42; //   开机失败
  public static final int EP_RC_RedundantLoss         =  43; //   冗余喪失
  public static final int EP_RC_SITEFAULT             =  44; //   GT透传消息，子柜发送通信喪失

  /**
   * Codes 45–48 are not defined, so the option codes run 0–44 and then 49–58; a loop over 0..58
   * meets four values with no named event.
   */
  public static final int EP_RC_TempLow               =  49; //   环境温度过低
  public static final int EP_RC_TempHigh              =  50; //   环境温度过高
  public static final int EP_RC_BatOverTemp           =  51; //   电池介质温度过高
  public static final int EP_RC_ModuleHotSwapActive   =  52; //   功率模块热插拔执行中
  public static final int EP_RC_BatteryInform         =  53; //   电池到期金告
  public static final int EP_RC_InspectionInform      =  54; //   巡检到期告警
  public static final int EP_RC_BusCapMainInform      =  55; //   母线电容维护到期告警
  public static final int EP_RC_SysOverCapacity       =  56; //   系统超容量
  public static final int EP_RC_GuaranteeInform       =  57; //   保修到期告警
  public static final int EP_RC_FanMaintInform        =  58; //   风扇组到期告警

  // UPS SNMP 事件代碼
  public static final int EVENT_SYSTEM_BATTERY_LOW               = 125;
  /**
   * These codes are not declared in numeric order (125 comes before 128, 126 and 127) and leave
   * gaps, e.g. 67 is unused. All of them lie between 61 and 176, above the highest option code 58
   * and below the switch codes that start at 177. SMessagesClass declares the same numbers again
   * without the EVENT_ prefix, so a change here must be copied there.
   */
  public static final int EVENT_SYSTEM_BATTERY_HIGH              = 128;
  public static final int EVENT_SYSTEM_OVER_TEMPERATURE          = 126;
  public static final int EVENT_SYSTEM_EPROM_FAIL                = 127;
  public static final int EVENT_SYSTEM_CANBUS_OFF                = 129;
  /**
   * Communication loss has one code per source: 172 system, 173 inverter, 174 STS, 175 rectifier.
   * 176 is the only restore code.
   */
  public static final int EVENT_SYSTEM_COMMUNICATION_LOST        = 172;
  public static final int EVENT_SYSTEM_COMMUNICATION_RESTORE     = 176;
  public static final int EVENT_INVERTER_FAILURE                 =  61;
  public static final int EVENT_INVERTER_OVERLOADING             =  62;
  public static final int EVENT_INVERTER_LOST                    = 173;
  public static final int EVENT_INVERTER_FANFAILURE              =  63;
  public static final int EVENT_INVERTER_EPROMFAILURE            =  80;
  public static final int EVENT_INVERTER_POWERLIMITTEMP          =  64;
  public static final int EVENT_INVERTER_INPUTABNORMAL           =  65;
  public static final int EVENT_INVERTER_LOWVOLTOFF              =  66;
  public static final int EVENT_INVERTER_BUSOVER                 =  68;
  public static final int EVENT_INVERTER_BUSUNDER		           =  69;
  public static final int EVENT_INVERTER_BUSSOFTFAIL            =  70;
  public static final int EVENT_INVERTER_OUTPUTSHORT            =  71;
  public static final int EVENT_INVERTER_VOLTLOW                =  72;
  public static final int EVENT_INVERTER_VOLTHIGH               =  73;
  public static final int EVENT_INVERTER_OVERTEMPERATURE        =  74;
  public static final int EVENT_INVERTER_NEGPOWERPROTECT        =  75;
  public static final int EVENT_INVERTER_SYNPULSEFAULT          =  76;
  public static final int EVENT_INVERTER_EPO                    =  77;
  public static final int EVENT_INVERTER_POWERICOVERTEMP        =  78;
  public static final int EVENT_INVERTER_SOFTFAIL               =  79;
  public static final int EVENT_INVERTER_OUTPUT  	        =  87;
  public static final int EVENT_INVERTER_MAINTENANCEBYPASS      =  86;
  public static final int EVENT_INVERTER_MAINSUNAVAILABLE       =  85;
  public static final int EVENT_INVERTER_HARDWAREDETECTIONERROR =  84;
  public static final int EVENT_INVERTER_BACKFEEDRELAYOPEN      =  83;
  public static final int EVENT_INVERTER_MBSPOSITIONERROR       =  82;
  public static final int EVENT_INVERTER_BYPASSSCRSHORT         =  81;

  public static final int EVENT_STS_BYPASSNOUSE                 = 93;
  public static final int EVENT_STS_PRIORITY                    = 94;
  public static final int EVENT_STS_OUTPUTABNORMAL 		        = 112;
  public static final int EVENT_STS_LOST                        = 174;
  public static final int EVENT_STS_RELAYOPEN                   = 95;
  public static final int EVENT_STS_SR1SHORT                    = 96;
  public static final int EVENT_STS_SR2SHORT                    = 97;
  public static final int EVENT_STS_FAULTMODE                   = 98;
  public static final int EVENT_STS_FANFAILURE                  = 99;
  public static final int EVENT_STS_EPROMFAILURE                = 100;
  public static final int EVENT_STS_OPERATIONMODE               = 101;
  public static final int EVENT_STS_INVERTERNOTUSE              = 102;
  public static final int EVENT_STS_MAINSNOTUSE                 = 103;
  public static final int EVENT_STS_OUTPUTOVERLOAD              = 104;
  public static final int EVENT_STS_OUTPUTSHORTCIRCUIT          = 105;
  public static final int EVENT_STS_INVCAPABLIMIT               = 106;
  public static final int EVENT_STS_INVERTERBYPASS              = 107;
  public static final int EVENT_STS_OVERTEMPERATURE             = 108;
  public static final int EVENT_STS_MBSABNORMAL                 = 109;
  public static final int EVENT_STS_CONTROLPOWERFAIL            = 110;

  public static final int EVENT_RECTIFIER_OVERVOLT      	= 157;
  public static final int EVENT_RECTIFIER_OVERTEMPERATURE 	= 158;
  public static final int EVENT_RECTIFIER_FUSEBROKEN 	 	= 159;
  public static final int EVENT_RECTIFIER_PROTECTION 		= 160;
  public static final int EVENT_RECTIFIER_FANFAILURE 	  	= 161;
  public static final int EVENT_RECTIFIER_EPROMFAILURE  	= 162;
  public static final int EVENT_RECTIFIER_ACPOWERLIMIT 		= 163;
  public static final int EVENT_RECTIFIER_POWERLIMITTEMP  	= 164;
  public static final int EVENT_RECTIFIER_ACFAULT  		    = 165;
  public static final int EVENT_RECTIFIER_LOST              = 175;

  // 以下為 SYS-MAX SNMP 沒有的資料

  public static final int SMR_MSG_NO = 62;    // indexSMR 的項目數
  /**
   * Holds 62 codes, matching SMR_MSG_NO, which is not derived from the array length and must be
   * raised whenever a code is added. Order follows the system, inverter, STS and rectifier groups
   * rather than numeric value. Finding a code takes a linear scan, and a position is not the code:
   * position 0 holds 125 and position 7 holds 61.
   */
  public static final int[] indexSMR = {125,128,126,127,129,172, 176,61,62, 173, 63,80, 64,65,66,68,69,70,71,72,73,74,75,76,77,78,79,87,86,85,84,83,82,81,93, 112, 174, 95,96, 97, 98,99,100, 102,103,104,105,106,107,108,109,110,157,158,159,160,161,162,163,164,165,175};

   // 以下為SYS MAX 支援Inverter狀況
  public static final int[] inverterSupportedAlarm = {1,2,3,4,5,6,7,21,22,23,24,25,26,27,66,67,69};
  /**
   * inverterSupportedAlarm has 17 entries and SMRSupportedAlarm 38. Both are strictly ascending,
   * so a binary search over either works. They share 1–7 and 66, 67, 69. Neither has a count
   * constant, so its length comes only from the array.
   */
  public static final int[] SMRSupportedAlarm      = {1,2,3,4,5,6,7,35,36,37,38,39,40,42,43,44,45,47,48,49,50,52,53,54,66,67,69,97,98,99,100,101,102,103,104,105,106,107};

  /**
   * 190 is the largest code in this class, one below EP_RC_MAX_MSG_NO (191). An array of length
   * 191 indexed by code therefore covers option codes 0–58, SNMP codes 61–176 and switch codes
   * 177–190 without overlap. 190 itself is not in indexATS.
   */
  public static final int EP_RC_BUZZER_SILENCE        = 190;    // 蜂鳴器靜音
  /**
   * Codes 177–189 match S1_VOLT_OUT through NO_OUT in SMessagesClass one for one. S1 and S2 each
   * form a voltage, frequency, unstable triple, so each S2 code is its S1 code plus 3, e.g. 178 +
   * 3 = 181.
   */
  public static final int EP_RC_S1_VOLT_OUT           =  177;          //電压超过靠近阈值
  public static final int EP_RC_S1_FREQ_OUT       =  178;          // 频率超过靠近阈值
  public static final int EP_RC_S1_UNSTABLE     =  179;          //电网不稳定
  public static final int EP_RC_S2_VOLT_OUT           =  180;          // 电压超过远程阈值
  public static final int EP_RC_S2_FREQ_OUT         =  181;          //频率超过远程阈值
  public static final int EP_RC_S2_UNSTABLE     =  182;          //电网不稳定
  public static final int EP_RC_OVERLOAD_ALARM      =  183;          // 转换器过载告警
  public static final int EP_RC_OVER_CURRENT      =  184;          // 转换器过流
  public static final int EP_RC_EPO_ACTIVE            =  185;          // 紧急停止动作
  public static final int EP_RC_OVERLOAD_FAULT      =  186;          // 转换过载故障
  public static final int EP_RC_STICK_FAULT           =  187;          // 转换器粘连
  public static final int EP_RC_OVER_TEMP         =  188;          //转换超温
  public static final int EP_RC_NO_OUT            =  189;          //转换无输出

  public static final int ATS_MSG_NO = 13;  // 共有幾種MSG
  /**
   * Thirteen consecutive codes, matching ATS_MSG_NO. Unlike indexSMR, position i holds code 177 +
   * i, so position 12 holds 189.
   */
  public static final int[] indexATS = {177,178,179,180,181,182,183,184,185,186,187,188,189};
}
