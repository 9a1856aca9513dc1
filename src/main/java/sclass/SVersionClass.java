/*
 * Product identity constants, a version string chosen from the compiled-in identity, and fixed
 * data file names. getVersionNumber switches on PRODUCT_IDENTIFY, which is a compile-time
 * constant, so the result is fixed per build.
 */
package sclass;

public class SVersionClass {
	public static final String PRODUCT_NAME = "Winpower";
	public static final int PRODUCT_IDENTIFY_CTL = 0;
	public static final int PRODUCT_IDENTIFY_INFOSEC = 1;
	public static final int PRODUCT_IDENTIFY_PK = 2;
	public static final int PRODUCT_IDENTIFY_SPAIN = 3;
	public static final int PRODUCT_IDENTIFY_ITALIAN = 4;
	public static final int PRODUCT_IDENTIFY_FORZA = 5;
	public static final int PRODUCT_IDENTIFY_UPS_SAVE_PLUS = 6;
	public static final int PRODUCT_IDENTIFY_GXTMT = 7;
	public static final int PRODUCT_IDENTIFY_POWERTRACK = 8;
	public static final int PRODUCT_IDENTIFY_RUSSIAN = 9;
	
	/**
	 * Changing this constant is the only way to change what getVersionNumber returns.
	 */
	public static final int PRODUCT_IDENTIFY = PRODUCT_IDENTIFY_CTL;
	public static final int TRANSFORMER = 0;
	
	public static String getVersionNumber() {
		String versionNo = "";
		switch( PRODUCT_IDENTIFY ) {
		case PRODUCT_IDENTIFY_POWERTRACK:
			versionNo = "1.0.0.0";
			break;
		case PRODUCT_IDENTIFY_GXTMT:
			versionNo = "1.0.0.2";
			break;
		case PRODUCT_IDENTIFY_UPS_SAVE_PLUS:
			versionNo = "1.0.0.0";
			break;
		case PRODUCT_IDENTIFY_INFOSEC:
			versionNo = "2.2.0.2";
			break;
		case PRODUCT_IDENTIFY_SPAIN:
			versionNo = "2.3.0.2";
			break;
		case PRODUCT_IDENTIFY_RUSSIAN:
			versionNo = "2.3.0.0";
			break;
		default:
			versionNo = "3.3.0.6";
			break;
		}
		return versionNo;
	}
	/**
	 * File names are bare, with no directory part, so their location depends on whatever path the
	 * caller joins them to.
	 */
	public static final String CFG_FILE_NAME = "UPSPILOT.CFG";
	public static final String EVENT_FILE_NAME = "UPSEVENT.CSV";	
	public static final String DATA_FILE_NAME = "PELRENEX.CSV";
	public static final String TRAP_FILE_NAME = "UPSPILOT.TRA";
	public static final String ERROR_FILE_NAME = "UPSPILOT.ERR";
	public static final String TMP_FILE_NAME = "UPSPILOT.TMP";
	public static final String TSF_FILE_NAME = "UPSPILOT.TSF";
}
