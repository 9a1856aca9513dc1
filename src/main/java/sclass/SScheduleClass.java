/*
 * Integer codes for schedule entries: record capacity limits, run frequency, action, weekday, test
 * delay mode, record kind, and a set of comparison-type codes. Nothing here checks values against
 * these codes.
 */
package sclass;

public class SScheduleClass {
	// Schedules

	public final static int SCH_MAX_NO_ONOFF = 40;
	public final static int SCH_MAX_NO_TEST = 20;

	/**
	 * Frequency codes start at 1, so 0 is not a valid frequency.
	 */
	public static final int SCH_FREQ_ONCE = 1;
	public static final int SCH_FREQ_DAILY = 2;
	public static final int SCH_FREQ_WEEKLY = 3;
	public static final int SCH_FREQ_MONTHLY = 4;

	/**
	 * Disabled is the negative value -1, kept apart from the positive action codes.
	 */
	public static final int SCH_ACTION_DISABLED = -1;
	public static final int SCH_ACTION_SHUTDOWN_UPS = 1;

	/**
	 * Days run from Sunday = 0 to Saturday = 6, so a day value can index a seven-element array
	 * directly.
	 */
	public static final int SCH_WEEK_SUNDAY = 0;
	public static final int SCH_WEEK_MONDAY = 1;
	public static final int SCH_WEEK_TUESDAY = 2;
	public static final int SCH_WEEK_WEDNESDAY = 3;
	public static final int SCH_WEEK_THURSDAY = 4;
	public static final int SCH_WEEK_FRIDAY = 5;
	public static final int SCH_WEEK_SATURDAY = 6;


	public static final int SCH_DELAY_TEST_10 = 0; // delay 10 seconds
	public static final int SCH_DELAY_TEST_BATTERYLOW = 1; // delay until
															// battery low
	public static final int SCH_DELAY_TEST_MINS = 2; // delay in minutes

	public static final int SCH_RECORD_TEST = 0;
	public static final int SCH_RECORD_ONOFF = 1;

	/**
	 * The nine comparison codes are consecutive from 0 to 8, so they can index a nine-entry table.
	 */
	public static final int SCH_COMPTYPE_SS = 0;
	public static final int SCH_COMPTYPE_SW = 1;
	public static final int SCH_COMPTYPE_SM = 2;
	public static final int SCH_COMPTYPE_WS = 3;
	public static final int SCH_COMPTYPE_WM = 4;
	public static final int SCH_COMPTYPE_WW = 5;
	public static final int SCH_COMPTYPE_MM = 6;
	public static final int SCH_COMPTYPE_MS = 7;
	public static final int SCH_COMPTYPE_MW = 8;
}
