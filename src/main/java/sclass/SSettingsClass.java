/*
 * Limits, defaults and fixed codes for the application's settings. Most numeric settings come as
 * MIN/MAX/DEF triples, and each default shown lies inside its own range, sometimes exactly on the
 * minimum. The file also holds template marker strings, pager action codes and a large block of
 * pager event codes. It has no logic, so any range check must be written where a setting is read
 * or edited.
 */
package sclass;

public class SSettingsClass {

	// Settings
	public static final int MAX_REMOTEDOWN_TASK = 200;
	/**
	 * The allowed range is 60 to 86400, and the default of 600 lies inside it.
	 */
	public static final int MIN_DOWN_TIME = 60;
	public static final int MAX_DOWN_TIME = 86400;
	public static final int DEF_DOWN_TIME = 600;
	/**
	 * A negative sentinel far outside 60..86400, so it can never be mistaken for a valid down
	 * time.
	 */
	public static final int DEF_NO_DOWN_TIME = -10000;

	/**
	 * Literal markers wrapped in '#'. Any text substitution must match them exactly, including the
	 * lower-case spelling of the device marker.
	 */
	public static final String HOST_STR = "#HOST#";
	public static final String TIME_STR = "#TIME#";
	public static final String UPS_STR = "#device#";

	/**
	 * Both alarm ranges are 60..3600. The interval default sits on its minimum, and the delay
	 * default is 600.
	 */
	public static final int MIN_ALARM_INTERVAL_TIME = 60;
	public static final int MAX_ALARM_INTERVAL_TIME = 3600;
	public static final int DEF_ALARM_INTERVAL_TIME = 60;
	public static final int MIN_ALARM_DELAY_TIME = 60;
	public static final int MAX_ALARM_DELAY_TIME = 3600;
	public static final int DEF_ALARM_DELAY_TIME = 600;

	public static final String DEF_SMTP_SERVER = "mail.example";
	/**
	 * The range is 5..600, and the default of 20 lies inside it.
	 */
	public static final int MIN_MODEM_SEND_TIME = 5;
	public static final int MAX_MODEM_SEND_TIME = 600;
	public static final int DEF_MODEM_SEND_TIME = 20;
	public static final String MODEM_DEF_POWER_FAILURE = "";
	public static final String MODEM_DEF_POWER_RESTORE = "";
	public static final String MODEM_DEF_BATTERY_LOW = "";
	public static final String MODEM_DEF_SHUTDOWN = "";
	public static final String SOUND_DEF_POWER_FAILURE = "";
	public static final String SOUND_DEF_BATTERY_LOW = "";
	public static final String SOUND_DEF_POWER_RESTORE = "";
	public static final String SOUND_DEF_ALARM = "";
	public static final String SOUND_DEF_SHUTDOWN = "";

	/**
	 * A single default with no matching MIN/MAX pair, so nothing here bounds it.
	 */
	public static final int DEF_LOST_CHECK_NUMBERS = 3;
	/**
	 * The range is 60..5940, and the default of 120 lies inside it. The app-offline range is
	 * narrower, 60..3600, with its default on the minimum.
	 */
	public static final int MIN_OFFUPS_TIME = 60;
	public static final int MAX_OFFUPS_TIME = 5940;
	public static final int DEF_OFFUPS_TIME = 120;
	public static final int MIN_OFFAPP_TIME = 60;
	public static final int MAX_OFFAPP_TIME = 3600;
	public static final int DEF_OFFAPP_TIME = 60;
	/**
	 * The range is 100..3000, and the default of 400 lies inside it.
	 */
	public static final int MIN_SEND_COMMAND_TIME = 100;
	public static final int MAX_SEND_COMMAND_TIME = 3000;
	public static final int DEF_SEND_COMMAND_TIME = 400;
	public static final String DEF_SHUTDOWN_FILE = "";

	/**
	 * A two-state flag for the countdown, 0 = resume and 1 = pause.
	 */
	public static final int COUNTDOWN_RESUME = 0;
	public static final int COUNTDOWN_PAUSE = 1;

	/**
	 * BATT_WARRANTY_NUMBERS is hard-coded to 6, the array's length. Adding or removing an entry
	 * needs both changed, or loops bounded by the count will skip entries or overrun the array.
	 */
	public static final int[] BATT_WARRANTY_ARRAY = { 2, 3, 4, 5, 6, 7 };
	public static final int BATT_WARRANTY_NUMBERS = 6;

	/**
	 * The default size of 12 lies inside 6..128.
	 */
	public static final String DEF_FONT_NAME = "Serif";
	public static final int DEF_FONT_SIZE = 12;
	public static final int MAX_FONT_SIZE = 128;
	public static final int MIN_FONT_SIZE = 6;



	/**
	 * The default equals the minimum. The four BAUD_RATE_ values double from 2400 to 19200, so the
	 * minimum and maximum are the first and last of them.
	 */
	public static final int DEF_BAUD_RATE = 2400;
	public static final int MIN_BAUD_RATE = 2400;
	public static final int MAX_BAUD_RATE = 19200;

	public static final int BAUD_RATE_2400 = 2400;
	public static final int BAUD_RATE_4800 = 4800;
	public static final int BAUD_RATE_9600 = 9600;
	public static final int BAUD_RATE_19200 = 19200;

	/**
	 * An int flag rather than a boolean, 1 = can shut down and 0 = cannot.
	 */
	public static final int BATTERY_LOW_CAN_SHUTDOWN = 1;
	public static final int BATTERY_LOW_CANNOT_SHUTDOWN = 0;

	/**
	 * The low range (400..490) and the high range (510..600) do not overlap. Any low threshold
	 * therefore stays below any high threshold, with 491..509 reachable by neither.
	 */
	public static final int MIN_LOW_FREQ = 400;
	public static final int MAX_LOW_FREQ = 490;
	public static final int DEF_LOW_FREQ = 460;
	public static final int MIN_HIGH_FREQ = 510;
	public static final int MAX_HIGH_FREQ = 600;
	public static final int DEF_HIGH_FREQ = 540;
	/**
	 * The same split applies to voltage: low tops out at 219 and high starts at 221, so 220
	 * belongs to neither. The low default sits on its minimum.
	 */
	public static final int MIN_LOW_VOLT = 80;
	public static final int MAX_LOW_VOLT = 219;
	public static final int DEF_LOW_VOLT = 80;
	public static final int MIN_HIGH_VOLT = 221;
	public static final int MAX_HIGH_VOLT = 286;
	public static final int DEF_HIGH_VOLT = 264;

	/**
	 * Pager action codes run consecutively from 0 to 4.
	 */
	public final static int PAGER_ACTION_TEST = 0;
	public final static int PAGER_ACTION_BATLOW = 1;
	public final static int PAGER_ACTION_UPSFAIL = 2;
	public final static int PAGER_ACTION_ACFAIL = 3;
	public final static int PAGER_ACTION_OVERLOAD = 4;
	/**
	 * The event codes from here down are all distinct but neither contiguous nor in declaration
	 * order. Code that maps them should look them up by value, never by position.
	 */
	public final static int PAGER_SYSTEM_BATTERY_LOW = 125; 
	public final static int PAGER_SYSTEM_BATTERY_HIGH = 128;
	public final static int PAGER_SYSTEM_OVER_TEMPERATURE = 126;
	public final static int PAGER_SYSTEM_EPROM_FAIL = 127;
	public final static int PAGER_SYSTEM_CANBUS_OFF = 129;
	public final static int PAGER_SYSTEM_COMMUNICATION_LOST = 172;
	public final static int PAGER_SYSTEM_COMMUNICATION_RESTORE = 176;
	public final static int PAGER_INVERTER_FAILURE = 61;
	public final static int PAGER_INVERTER_OVERLOADING = 62;
	public final static int PAGER_INVERTER_LOST = 173;
	public final static int PAGER_INVERTER_FANFAILURE = 63;
	public final static int PAGER_INVERTER_EPROMFAILURE = 80;
	public final static int PAGER_INVERTER_POWERLIMITTEMP = 64; 
	public final static int PAGER_INVERTER_INPUTABNORMAL = 65;
	public final static int PAGER_INVERTER_LOWVOLTOFF = 66;          
	public final static int PAGER_INVERTER_BUSOVER = 68;
	public final static int PAGER_INVERTER_BUSUNDER = 69;
	public final static int PAGER_INVERTER_BUSSOFTFAIL = 70;
	public final static int PAGER_INVERTER_OUTPUTSHORT = 71;
	public final static int PAGER_INVERTER_VOLTLOW = 72;
	public final static int PAGER_INVERTER_VOLTHIGH = 73;
	public final static int PAGER_INVERTER_OVERTEMPERATURE = 74;
	public final static int PAGER_INVERTER_NEGPOWERPROTECT = 75;
	public final static int PAGER_INVERTER_SYNPULSEFAULT = 76;
	public final static int PAGER_INVERTER_EPO = 77;
	public final static int PAGER_INVERTER_POWERICOVERTEMP = 78;
	public final static int PAGER_INVERTER_SOFTFAIL = 79;
	public final static int PAGER_INVERTER_OUTPUT = 87;  
	public final static int PAGER_INVERTER_MAINTENANCEBYPASS = 86;  
	public final static int PAGER_INVERTER_MAINSUNAVAILABLE = 85;  
	public final static int PAGER_INVERTER_HARDWAREDETECTIONERROR = 84;  
	public final static int PAGER_INVERTER_BACKFEEDRELAYOPEN = 83;  
	public final static int PAGER_INVERTER_MBSPOSITIONERROR = 82;
	public final static int PAGER_INVERTER_BYPASSSCRSHORT = 81;  
	public final static int PAGER_STS_BYPASSNOUSE = 93;
	public final static int PAGER_STS_PRIORITY = 94;
	public final static int PAGER_STS_OUTPUTABNORMAL = 112;
	public final static int PAGER_STS_LOST = 174;
	public final static int PAGER_STS_RELAYOPEN = 95;
	public final static int PAGER_STS_SR1SHORT = 96;
	public final static int PAGER_STS_SR2SHORT = 97;
	public final static int PAGER_STS_FAULTMODE = 98;
	public final static int PAGER_STS_FANFAILURE = 99;
	public final static int PAGER_STS_EPROMFAILURE = 100;
	public final static int PAGER_STS_OPERATIONMODE = 101;
	public final static int PAGER_STS_INVERTERNOTUSE = 102;
	public final static int PAGER_STS_MAINSNOTUSE = 103;
	public final static int PAGER_STS_OUTPUTOVERLOAD = 104;
	public final static int PAGER_STS_OUTPUTSHORTCIRCUIT = 105;
	public final static int PAGER_STS_INVCAPABLIMIT = 106;
	public final static int PAGER_STS_INVERTERBYPASS = 107;
	public final static int PAGER_STS_OVERTEMPERATURE = 108;
	public final static int PAGER_STS_MBSABNORMAL = 109;
	public final static int PAGER_STS_CONTROLPOWERFAIL = 110;
	public final static int PAGER_RECTIFIER_OVERVOLT = 157;
	public final static int PAGER_RECTIFIER_OVERTEMPERATURE = 158;
	public final static int PAGER_RECTIFIER_FUSEBROKEN = 159;
	public final static int PAGER_RECTIFIER_PROTECTION = 160;
	public final static int PAGER_RECTIFIER_FANFAILURE = 161;
	public final static int PAGER_RECTIFIER_EPROMFAILURE = 162;
	public final static int PAGER_RECTIFIER_ACPOWERLIMIT = 163;
	public final static int PAGER_RECTIFIER_POWERLIMITTEMP = 164;
	public final static int PAGER_RECTIFIER_ACFAULT = 165;
	public final static int PAGER_RECTIFIER_LOST = 175;	
	/**
	 * Unlike the other ranges, the pager wait range has no DEF constant.
	 */
	public static final int MAX_PAGER_WAIT_TIME = 120;
	public static final int MIN_PAGER_WAIT_TIME = 0;
	/**
	 * These hex codes carry on past PAGER_SYSTEM_COMMUNICATION_RESTORE (176) in an unbroken run up
	 * to 0xBD.
	 */
	public static final int PAGER_S1_VOLT_OUT=0xB1;// 177 
	public static final int PAGER_S1_FREQ_OUT=0xB2;// 178
	public static final int PAGER_S1_UNSTABLE=0xB3;// 179
	public static final int PAGER_S2_VOLT_OUT=0xB4;// 180
	public static final int PAGER_S2_FREQ_OUT=0xB5;// 181
	public static final int PAGER_S2_UNSTABLE=0xB6;// 182
	public static final int PAGER_OVERLOAD_ALARM=0xB7;// 183
	public static final int PAGER_OVER_CURRENT=0xB8;// 184
	public static final int PAGER_EPO_ACTIVE=0xB9;// 185
	public static final int PAGER_OVERLOAD_FAULT=0xBA;// 186
	public static final int PAGER_STICK_FAULT=0xBB; //187
	public static final int PAGER_OVER_TEMP=0xBC; //188
	public static final int PAGER_NO_OUT=0xBD;//189

}
