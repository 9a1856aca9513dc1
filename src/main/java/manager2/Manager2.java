package manager2;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import jalnono.SimpleRMIInterface;

/**
 * Almost all state is static, so every Manager2 instance shares one frame, menu set and data
 * model.
 */
public class Manager2 implements Runnable {
    static SimpleRMIInterface myServerObject = null;
    public static int osName;
    static Locale currentLocale;
    static ResourceBundle resManager = null;

    /**
     * 0 means the local machine. Any other value selects a remote view and is passed through as
     * the buffer index to mautil.
     */
    static int ViewBuffer = 0;
    static String ViewBufferIP = "";
    static String ViewBufferIPSrc = "";
    static String ViewBufferName = "";
    public static JFrame f = new JFrame("Winpower -- Manager2");

    static int INITIAL_WIDTH = 792;
    static int INITIAL_HEIGHT = 470;
    static int TREEVIEW_WIDTH = 160;

    static DemoPanel dp = null;
    static int BottomImage = 0;

    // внутренне потоки и служебные переменные
    private Thread thread;

    // 各式視窗以及頁面顯示物件
    static int isShowModule = 0;
    static int moduleIndex = 1;
    static JScrollPane tableInverter = new JScrollPane();
    static JTable jTableInverter = new JTable();
    String columnInverter[] = new String[20];

    static JScrollPane tableSTS = new JScrollPane();
    static JTable jTableSTS = new JTable();
    String columnSTS[] = new String[25];

    static JScrollPane tableRectifier = new JScrollPane();
    static JTable jTableRectifier = new JTable();
    String columnRectifier[] = new String[12];

    JPanel contentPane;

    static JScrollPane tableLocal = new JScrollPane();
    static JScrollPane tableRootList = new JScrollPane();
    static JScrollPane tablePortList = new JScrollPane();
    static JScrollPane tableUPSList = new JScrollPane();

    static DefaultMutableTreeNode top = new DefaultMutableTreeNode("Root");
    static DefaultTreeModel treeModel = new DefaultTreeModel(top);
    static JTree jTree1 = new JTree(treeModel);
    static JScrollPane treeView = new JScrollPane();
    static TreePath selectionPath = null;
    static int Old_TreeItemSelect = 0;

    // 紀錄下監控狀態
    static int iMonitorRunning = 0;

    // 建立各式視窗按鈕與介面
    static JButton DownParaB = new JButton();
    static JButton CalendarB = new JButton();
    static JButton EvtActB = new JButton();
    static JButton EvtLogB = new JButton();
    static JButton DataLogB = new JButton();
    static JButton HelpB = new JButton();
    static JButton PKHttpB = new JButton();

    static JLabel labelSearching = new JLabel();
    static JLabel labelInfosec = new JLabel();
    static JPanel panelToolbar = new JPanel();
    static XYLayout xYLayout1 = new XYLayout();
    /**
     * 3 is the default language index. Through the switch below it selects the English help files.
     */
    static int Language = 3;
    static int Protocol = 0;
    static int DateFormat = 0;
// --------------------------------------------------
    static int selPortIndex = 0;
    static int selUPSIndex = 0;
    static int selCabinetIndex = 0;
    static int selCabinetSelect = 0;
    static String sPortName = "";

    static JToolBar toolBar = new JToolBar();

// ----------------------------------------------------------------
// COLOR
// ----------------------------------------------------------------
    public static Color color_general = Color.black;
    public static Color color_data = Color.blue;
    public static Color color_warn = Color.red;
    public static Color color_disable = Color.gray;
// ----------------------------------------------------------------

    static JMenuItem menuUPSExit = new JMenuItem();
// Menu: System 系統
    static JMenu menuSystem = new JMenu();
    static JMenu menuMonitor = new JMenu();
    static JMenuItem menuCustomAgent = new JMenuItem();
    static JMenuItem menuAutoSearchUPS = new JMenuItem();
    static JMenuItem menuCOMPortSetting = new JMenuItem();
    static JMenu menuSetup = new JMenu();
// Submenu: Setup 系統設定
    static JMenuItem menuSetupByManagement = new JMenuItem();
    static JMenuItem menuSetupEventSetup = new JMenuItem();
    static JMenuItem menuSetupShutdownArgument = new JMenuItem();
    static JMenuItem menuSetupRecords = new JMenuItem();
    static JMenuItem menuToolBroadcast = new JMenuItem();
// Submenu： E-Mail Setup E-Mail 服務設定
    static JMenuItem menuSetupSMTPSetup = new JMenuItem();
    static JMenuItem menuSetupSMSSetup = new JMenuItem();
// Submenu： Pager Setup 呼叫器服務設定
    static JMenuItem menuSetupPagerSetup = new JMenuItem();
    static JMenuItem menuSetupAgentPermissionSetup = new JMenuItem();
    static JMenuItem menuSetupModel = new JMenuItem();
//Menu: Preference 偏好設定
    static JMenu menuPreference = new JMenu();
// Subment: Bottom Image
    static JMenu menuPreferenceBottomImage = new JMenu();
    static JRadioButtonMenuItem menuBottomImage1 = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuBottomImage2 = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuBottomImage3 = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuBottomImage4 = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuBottomImage5 = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuBottomImage6 = new JRadioButtonMenuItem();
// Subment: Temperature Format 溫度顯示方式摄氏/华氏
    static JMenu menuPreferenceTemp = new JMenu();
    static JRadioButtonMenuItem menuTempC = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuTempF = new JRadioButtonMenuItem();
// Subment: Date Format 日期顯示方式
    static JMenu menuPreferenceDateFormat = new JMenu();
    static JRadioButtonMenuItem menuDateFormat1 = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuDateFormat2 = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuDateFormat3 = new JRadioButtonMenuItem();
//Submenu: Advance 進階設定
    static JMenuItem menuPreferenceAdvance = new JMenuItem();
//Menu: Help 區域說明
    static JMenu menuHelp = new JMenu();
    static JMenuItem menuHelpAbout = new JMenuItem();
    static JMenuItem menuHelpContent = new JMenuItem();
//Menu: Control 控制
    static JMenu menuControl = new JMenu();
    static JMenuItem menuScheduleShutdown = new JMenuItem();
    static JMenuItem menuControlImmediately = new JMenuItem();
    static JMenuItem menuControlCancelTest = new JMenuItem();
    static JMenuItem menuControlUPSCtlPara = new JMenuItem();
    static JMenuItem menuControlCalendar = new JMenuItem();
    static JMenuItem menuScheduleTest = new JMenuItem();
    static JMenuItem menuControlLight = new JMenuItem();
    static JMenu menuLogs = new JMenu();
//Submenu：Event logs 紀錄檢視
    static JMenuItem menuLogsEvent = new JMenuItem();
    static JMenuItem menuLogsData = new JMenuItem();
    static JMenuItem menuDeviceInternalAlarm = new JMenuItem();
    static JMenu menuLanguage = new JMenu();
    static JRadioButtonMenuItem menuLanguageEnglish = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageChineseTW = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageChineseCN = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageGerman = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageFrench = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageItalian = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageSpanish = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguagePolish = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageTurkish = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageRussian = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguagePortuguese = new JRadioButtonMenuItem();
    static JRadioButtonMenuItem menuLanguageIranian = new JRadioButtonMenuItem();

    static JPopupMenu popupDelete = new JPopupMenu();
    static JMenuItem menuDelAgent = new JMenuItem();
//system
    static JCheckBoxMenuItem menuSystemRemoteCtl = new JCheckBoxMenuItem();
    static Font cclFont;
    static JMenuBar menuBar1 = new JMenuBar();

    static boolean administrator = false;

    /**
     * The arrays are sized for one network entry, with 5 ports per entry and 129 UPS slots per
     * port. Indexes outside these bounds throw ArrayIndexOutOfBoundsException.
     */
    static int iNetworkEntry = 0;
    static String[] sHostName = new String[1];
    static String[] sIpAddress = new String[1];
    static int[] agentPortNo = new int[1];
    static String[][] sComPort = new String[1][5];
    static int[][] lanPortIndex = new int[1][5];
    //--
    static int[][] UPSNumber = new int[1][5];
    static int[][][] UPSAddress = new int[1][5][129];
    static int[][][] upsProtocol = new int[1][5][129];
    static int[][][] upsStatus = new int[1][5][129];
    static String[][][] sUPSModel = new String[1][5][129];
    static String[] sLocalIpAddress = new String[1];

    static int[][][] upsLoadPercent = new int[1][5][129];

    static int[][] cabinetStatus = new int[1][5];
    static int[][][] moduleStatus = new int[1][5][129];
    static int[][] cabinetShow = new int[1][5];
    static int[][][] upsExtendStatus = new int[1][5][129];
    static int[][][] workingMode = new int[1][5][129];

    static String[] warnIconPath = new String[0];

    public void start() {
        // 啟動線程
        thread = new Thread(this);
        // dp and dp.surface must already be set before start() is called, or setName throws a
        // NullPointerException.
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.setName("Printing " + dp.surface.name);
        thread.start();
    }

    /**
     * Clearing thread tells run() to stop. notifyAll wakes anything waiting on this object's
     * monitor.
     */
    public synchronized void stop() {
        thread = null;
        notifyAll();
    }

    /**
     * This only records whether the surface thread exists and then clears thread, so the thread
     * ends immediately.
     */
    public void run() {
        boolean stopped = false;
        if (dp.surface.thread != null) {
            stopped = true;
        }
        thread = null;
    }

    public void menuSetupByManagement_actionPerformed(ActionEvent e) {
        Dialog_Root dlg = new Dialog_Root(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        // Centres the dialog over the frame. For example, frame width 792 at x=100 with a dialog
        // width 400 gives (792-400)/2+100 = 296. The result can be negative when the dialog is
        // larger than the frame.
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();

    }

    public void menuSetupEventSetup_actionPerformed(ActionEvent e) {
        Dialog_EventSetting1 dlg = new Dialog_EventSetting1(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    public void menuSetupShutdownArgument_actionPerformed(ActionEvent e) {
        Dialog_Settings dlg = new Dialog_Settings(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        // The y position is clamped at 0 so a dialog taller than the frame keeps its title bar on
        // screen. For example, frame height 470 at y=10 with a dialog height 600 gives
        // (470-600)/2+10 = -55, which becomes 0. The x position is not clamped.
        int y = (frmSize.height - dlgSize.height) / 2 + loc.y;
        if (y < 0) {
            y = 0;
        }
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, y);
        dlg.setModal(true);
        dlg.show();
    }

    public void menuSetupRecords_actionPerformed(ActionEvent e) {
        Dialog_History dlg = new Dialog_History(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    public void menuToolBroadcast_actionPerformed(ActionEvent e) {
        Dialog_Broadcast dlg = new Dialog_Broadcast(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        int y = (frmSize.height - dlgSize.height) / 2 + loc.y;
        if (y < 0) {
            y = 0;
        }
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, y);
        dlg.setModal(true);
        dlg.show();
    }

    public void menuSetupSMTPSetup_actionPerformed(ActionEvent e) {
        Dialog_EMail dlg = new Dialog_EMail(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        int y = (frmSize.height - dlgSize.height) / 2 + loc.y;
        if (y < 0) {
            y = 0;
        }
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, y);
        dlg.setModal(true);
        dlg.show();

    }

    public void menuSetupSMSSetup_actionPerformed(ActionEvent e) {
        Dialog_SMSSettings2 dlg = new Dialog_SMSSettings2(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    public void menuSetupPagerSetup_actionPerformed(ActionEvent e) {
        Dialog_PagerSettings dlg = new Dialog_PagerSettings(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    public void menuSetupAgentPermissionSetup_actionPerformed(ActionEvent e) {
        // login first when not yet administrator
        if (administrator == false) {
            Dialog_Root dlg = new Dialog_Root(f);
            Dimension dlgSize = dlg.getPreferredSize();
            Dimension frmSize = f.getSize();
            Point loc = f.getLocation();
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
            dlg.setModal(true);
            dlg.show();
        }
        // This must stay a separate check and not an else branch. Otherwise a successful login in
        // the block above would not open the agent dialog on the same click.
        if (administrator == true) {
            Dialog_AgentSetting dlg = new Dialog_AgentSetting(f);
            Dimension dlgSize = dlg.getPreferredSize();
            Dimension frmSize = f.getSize();
            Point loc = f.getLocation();
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
            dlg.setModal(true);
            dlg.show();
        }
    }

    public void menuSetupModel_actionPerformed(ActionEvent e) {
        Dialog_Identify dlg = new Dialog_Identify(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    public void menuAutoSearchUPS_actionPerformed(ActionEvent e) {
        if (ViewBuffer == 0) {
            //如果是本機
            if (new mautil().magetDataInt(osName, 113, -1, ViewBuffer) == 0 && new mautil().magetDataInt(osName, 101, -1, ViewBuffer) == 1) {
                new mautil().masetData(osName, 113, 1, "", -1, ViewBuffer);
                new mautil().masetData(osName, 116, 0, "", -1, ViewBuffer);
            }
        } else {
            //remote
            new masnmputil().masetRemoteAutoSearchComPort();
        }
    }

    public void menuCustomAgent_actionPerformed(ActionEvent e) {
        Dialog_ManualAgent dlg = new Dialog_ManualAgent(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();

    }

    public void menuCOMPortSetting_actionPerformed(ActionEvent e) {
        Dialog_COMPortSetting dlg = new Dialog_COMPortSetting(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    public void acceptRemoteCtl_actionPerformed(ActionEvent e) {
        int tmpInt = 0;
        if (menuSystemRemoteCtl.isSelected()) {
            tmpInt = 1;
        } else {
            tmpInt = 0;
        }
        // Item 261 is written with buffer 0 for the local view and with the current ViewBuffer for
        // a remote one. Only the remote branch also notifies through masnmputil.
        if (ViewBuffer == 0) {
            //local
            new mautil().masetData(osName, 261, tmpInt, "", -1, 0);

        } else {
            ///Remote
            new mautil().masetData(osName, 261, tmpInt, "", -1, ViewBuffer);
            // Turning remote control off while viewing a remote host also drops administrator
            // rights, so the next permission dialog asks for login again. The window title is
            // reset to the remote name to match.
            if (tmpInt == 0 && administrator == true) {
                administrator = false;
                new mautil().maSetTitle(ViewBufferName);
            }
            new masnmputil().setAcceptRemoteCtl();
        }

    }

    public void fileExit_actionPerformed(ActionEvent e) {
        // Items 131 and 133 are set to 0 before the RMI server is shut down. System.exit ends the
        // JVM, so nothing after it runs.
        new mautil().masetData(osName, 131, 0, "", -1, 0);
        new mautil().masetData(osName, 133, 0, "", -1, 0);
        new mautil().exitRMIServer(osName);
        System.exit(0);
    }

    public void menuHelpContent_actionPerformed(ActionEvent e) {
        HelpSet hs = null;
        ClassLoader loader;
        URL url;
        // 取得安裝目錄下的 HelpSet
        try {
            loader = this.getClass().getClassLoader();
            String helpSetURL;
            String helpPath;
            String setupPath = new mautil().magetDataString(osName, 124, -1, 0);
            // every language uses the English help files
            switch (Language) {

                case 0:
                    helpPath = "/en";
                    break;
                case 1:
                    helpPath = "/en";
                    break;
                case 3:
                    helpPath = "/en";
                    break;

                default:
                    helpPath = "/en";
                    break;

            }

            // A setupPath starting with '/' is taken as a Unix-style absolute path and needs only
            // "file:". A Windows path such as C:\x\ becomes "file:/C:\x\help/en/...". setupPath is
            // expected to end with a separator, because "help" is appended directly. An empty
            // setupPath makes charAt(0) throw, and the catch below only logs it.
            if (setupPath.charAt(0) == '/') {
                //Linux , Mac
                helpSetURL = "file:" + setupPath;
                helpSetURL = helpSetURL + "help";
                helpSetURL = helpSetURL + helpPath;
                helpSetURL = helpSetURL + "/Application_Online_Help.hs";
            } else {
                helpSetURL = "file:/" + setupPath;
                helpSetURL = helpSetURL + "help";
                helpSetURL = helpSetURL + helpPath;
                helpSetURL = helpSetURL + "/Application_Online_Help.hs";
            }

            // A malformed URL or a missing .hs file throws into the catch, which only prints to
            // stdout. The user sees no help window and no error dialog.
            url = new URL(helpSetURL);
            hs = new HelpSet(loader, url);
            // 產生 Broker, 使用預設的 presentation
            HelpBroker hb = hs.createHelpBroker();
            hb.setDisplayed(true);
        } catch (Exception ee) {
            System.out.println("create helpset error!" + ee.toString());
        }
    }

}
