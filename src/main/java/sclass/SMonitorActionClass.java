/*
 * Assigns integer codes to monitor actions: COM port search, language choice, scheduling, remote
 * shutdown, running check and pager, mail and SMS tests.
 */
package sclass;

public class SMonitorActionClass {

    /**
     * The codes are not contiguous (2, 4, 8–10, 12 and 13 are unused), so they suit a switch on
     * the value rather than use as array indices.
     */
    public static final int AUTO_SEARCH_COM_PORT = 0;        // 自動搜尋 COM port
    public static final int SET_LANGUAGE         = 1;                        // 選取語系
    public static final int SET_SCH_ONOFF        = 3;                         // 設定排程
    public static final int SET_SCH_TEST         = 5;                         // 設定排程測試
    public static final int SET_PAGER_TEST       = 6;                         // PAGER 測試
    public static final int SET_REMOTE_SHUTDOWN   = 7;                       // 遠端關機
    public static final int TEST_MONITOR_RUNING   = 11;                       // 監測是否在執行
    public static final int SET_MAIL_TEST         = 14;                        // 郵件測試
    public static final int SET_SMS_TEST          = 15;                        // 簡訊測試
};
