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
import java.awt.event.FocusEvent;
import java.awt.event.ActionListener;
import javax.swing.ButtonGroup;
import java.io.IOException;
import javax.swing.BorderFactory;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;
import java.net.InetAddress;
import java.util.ArrayList;
import javax.swing.tree.TreeNode;
import javax.swing.ImageIcon;
import javax.swing.table.TableColumn;
import com.borland.jbcl.layout.XYConstraints;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.UIManager;
import privozo.sutil;
import java.awt.Component;
import javax.swing.tree.DefaultTreeCellRenderer;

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

  public void helpAbout_actionPerformed(ActionEvent e) {
    Dialog_About dlg = new Dialog_About(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    // Centres the dialog over the frame: for a 800x600 frame at (100,50) and a 400x300 dialog, the
    // location is (300,200). A dialog larger than the frame gets a smaller or negative offset.
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    // Modal, so show() blocks until the dialog is closed.
    dlg.setModal(true);
    dlg.show();
  }

  public void LogsEvent_actionPerformed(ActionEvent e) {
    Dialog_EventLog dlg = new Dialog_EventLog(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void DeviceInternalAlarm_actionPerformed(ActionEvent e) {
    Dialog_DeviceInternalAlarm dlg = new Dialog_DeviceInternalAlarm(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void LogsData_actionPerformed(ActionEvent e) {
    Dialog_DataLog dlg = new Dialog_DataLog(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();

    int x;
    // Only the horizontal position is clamped, so the dialog never starts left of the screen edge;
    // the vertical position may still be negative.
    x = (frmSize.width - dlgSize.width) / 2 + loc.x;
    if (x < 0)
      x = 0;
    dlg.setLocation(x, (frmSize.height - dlgSize.height) / 2 + loc.y);

    dlg.setModal(true);
    dlg.show();
  }

  public void ScheduleShutdown_actionPerformed(ActionEvent e) {
    // The second argument picks the calendar's mode: 1 here, 0 for a scheduled test, 2 from the
    // control menu.
    Dialog_Calendar2 dlg = new Dialog_Calendar2(f,1);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void ScheduleTest_actionPerformed(ActionEvent e) {
    Dialog_Calendar2 dlg = new Dialog_Calendar2(f,0);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void TestNow_actionPerformed(ActionEvent e) {
    Dialog_TestNow dlg = new Dialog_TestNow(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuControlCalendar_actionPerformed(ActionEvent e) {
    Dialog_Calendar2 dlg = new Dialog_Calendar2(f,2);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,  (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuControlCancelTest_actionPerformed(ActionEvent e) {
    int tmpInt;
    String tmpString;
    String s1;

    int upsIndex;

    // For these protocols the cancel is issued against unit 0 rather than the selected unit; every
    // other protocol uses selUPSIndex.
    if(Protocol == 6 || Protocol == 8 || Protocol == 17 || Protocol ==9) {
        upsIndex = 0 ;
    }
    else {
        upsIndex = selUPSIndex ;
    }

    // A ViewBuffer of 0 drives the local port through mautil; any other value sends the cancel
    // through masnmputil instead, and none of the local steps below run.
    if(ViewBuffer == 0) {

        new mautil().masetData(osName,112,14,"",selPortIndex,ViewBuffer);

        // Protocol 9 uses a fixed test length of 999
        tmpInt = 999;
        if(!(Protocol == 9)) {
            tmpInt = new mautil().magetDataIntExt(osName,2204,selPortIndex,0,upsIndex);
        }

        tmpString = "CT";
        try {
            s1 = Integer.toHexString(tmpInt).toUpperCase();
        } catch (Exception ee) {
            s1 = "";
        }
        // Only test lengths 0 to 255 get a length field: below 16 a zero is padded in front so the
        // hex field is always two digits, e.g. 10 gives "CT,0A" and 200 gives "CT,C8". Any other
        // value, including the fixed 999, leaves the bare "CT" command.
        if (tmpInt >= 0 && tmpInt < 16) {
            tmpString = "CT,0";
            tmpString = tmpString + s1;
        }
        else if (tmpInt >= 16 && tmpInt < 256) {
            tmpString = "CT,";
            tmpString = tmpString + s1;
        }

        new mautil().masetData(osName,119,-1,tmpString,selPortIndex,0);
        new mautil().mawriteLastEvent(18,selPortIndex,upsIndex);

        // The value read under 604 picks which code is written under 138 (1 gives 25, 2 gives 28,
        // 3 gives 31); any other value writes nothing there. Afterwards 604 is always set to 4 for
        // the unit.
        tmpInt = new mautil().magetUPSInfoInt(osName,604,selPortIndex,upsIndex,-1,0);
        if (tmpInt == 1) {
          new mautil().masetUPSInfoData(osName,138,25,"",-1L,selPortIndex,upsIndex,-1,0);
        }
        else if (tmpInt == 2) {
          new mautil().masetUPSInfoData(osName,138,28,"",-1L,selPortIndex,upsIndex,-1,0);
        }
        else if (tmpInt == 3) {
          new mautil().masetUPSInfoData(osName,138,31,"",-1L,selPortIndex,upsIndex,-1,0);
        }
        new mautil().masetUPSInfoData(osName,604,4,"",-1L,selPortIndex,upsIndex,-1,0);

        // Cancel the test on all units
        if (Protocol == 8 || Protocol ==17)
        {
                // Units are scanned from 1 through 128 and unit 0 is skipped; only units whose 601
                // value is 5 get a cancel event logged and 601 reset to 1.
                for (int i=1 ; i < 129; i++)
                {
                        if (new mautil().magetUPSInfoInt(osName,601,selPortIndex,i,-1,0) == 5)
                        {
                           new mautil().mawriteLastEvent(18,selPortIndex,i);
                           new mautil().masetUPSInfoData(osName,601,1,"",-1L,selPortIndex,i,-1,0);
                        }
                }
        }

    }
    else {
        new masnmputil().masetRemoteCancelTest(selPortIndex,upsIndex);
    }
  }

  public void menuControlUPSCtlPara_actionPerformed(ActionEvent e) {
    if(Protocol == 1 || Protocol == 9) {
        Dialog_UPSCtlSetting dlg = new Dialog_UPSCtlSetting(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        // A computed top that is zero or negative is clamped to 0, so the dialog's title bar stays
        // on screen.
        if((frmSize.height - dlgSize.height) / 2 + loc.y > 0)
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
        else {
            int y = (frmSize.height - dlgSize.height) / 2 + loc.y;
            if (y < 0)
              y = 0;
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, y);
        }
        dlg.setModal(true);
        dlg.show();
    }
    else if(Protocol == 4 || Protocol == 104) {
        Dialog_UPSCtlSetting2 dlg = new Dialog_UPSCtlSetting2(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }
    else if(Protocol == 12 || Protocol == 16)  {
        Dialog_UPSCtlSetting3 dlg = new Dialog_UPSCtlSetting3(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        // The top edge is clamped at 0 so a dialog taller than the frame is not placed above the
        // screen.
        int y = (frmSize.height - dlgSize.height) / 2 + loc.y;
        if (y < 0)
          y = 0;
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, y);

        dlg.setModal(true);
        dlg.show();
    }
    else if(Protocol == 14 || Protocol == 25 )  {
        Dialog_SMRCtlSetting dlg = new Dialog_SMRCtlSetting(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }
    else if(Protocol == 19) {
        Dialog_UPSCtlSetting4 dlg = new Dialog_UPSCtlSetting4(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();
        // Here a computed top that is zero or negative falls back to the frame's own top edge
        // rather than to 0.
        if((frmSize.height - dlgSize.height) / 2 + loc.y > 0)
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
        else
            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,loc.y);

        dlg.setModal(true);
        dlg.show();
    }
    else if(Protocol == 21) { // ATS
        Dialog_ATSCtlSetting dlg = new Dialog_ATSCtlSetting(f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = f.getSize();
        Point loc = f.getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setModal(true);
        dlg.show();
    }
  }

  public void menuControlLight_actionPerformed(ActionEvent e) {
    Dialog_Lighting dlg = new Dialog_Lighting(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void ConfigurationIdentification_actionPerformed(ActionEvent e) {
    Dialog_Identify dlg = new Dialog_Identify(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  /**
   * Stores the chosen bottom image index (0 to 5) under 404 and writes the configuration file so
   * the choice persists.
   */
  private void updateBottomImage() {
    mautil.tool.masetData(osName,404,BottomImage,"",-1L,0);
    mautil.tool.maWriteCFG(osName);
  }

  public void menuBottomImage1_actionPerformed(ActionEvent e) {
    BottomImage = 0;
    updateBottomImage();
  }

  public void menuBottomImage2_actionPerformed(ActionEvent e) {
    BottomImage = 1;
    updateBottomImage();
  }

  public void menuBottomImage3_actionPerformed(ActionEvent e) {
    BottomImage = 2;
    updateBottomImage();
  }

  public void menuBottomImage4_actionPerformed(ActionEvent e) {
    BottomImage = 3;
    updateBottomImage();
  }

  public void menuBottomImage5_actionPerformed(ActionEvent e) {
    BottomImage = 4;
    updateBottomImage();
  }

  public void menuBottomImage6_actionPerformed(ActionEvent e) {
    BottomImage = 5;
    updateBottomImage();
  }

  /**
   * When tree item 4 is selected, 723 and 724 are also set to 1 for the selected unit before the
   * configuration file is written.
   */
  private void updateTempFormat() {
    mautil.tool.masetData(osName,1103,Variables.BatteryCFData,"",-1L,0);
    if (Old_TreeItemSelect == 4) {
      mautil.tool.masetUPSInfoData(osName,723,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
      mautil.tool.masetUPSInfoData(osName,724,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
    }
    mautil.tool.maWriteCFG(osName);
  }

  public void menuTempC_actionPerformed(ActionEvent e) {
    // Nothing is stored or written when the chosen unit is already active.
    if (Variables.BatteryCFData != 0) {
      Variables.BatteryCFData = 0;
      updateTempFormat();
    }
  }

  public void menuTempF_actionPerformed(ActionEvent e) {
    if (Variables.BatteryCFData != 1) {
      Variables.BatteryCFData = 1;
      updateTempFormat();
    }
  }

  /**
   * Messages are refreshed before the configuration is written; when tree item 4 is selected, 723
   * and 724 are set to 1 as for the temperature unit.
   */
  private void updateDateFormat() {
    mautil.tool.masetData(osName,1102,DateFormat,"",-1L,0);
    updateMessages();
    if (Old_TreeItemSelect == 4) {
      mautil.tool.masetUPSInfoData(osName,723,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
      mautil.tool.masetUPSInfoData(osName,724,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
    }
    mautil.tool.maWriteCFG(osName);
  }

  public void menuDateFormat1_actionPerformed(ActionEvent e) {
    if (DateFormat != 0) {
      DateFormat = 0;
      updateDateFormat();
    }
  }

  public void menuDateFormat2_actionPerformed(ActionEvent e) {
    if (DateFormat != 1) {
      DateFormat = 1;
      updateDateFormat();
    }
  }

  public void menuDateFormat3_actionPerformed(ActionEvent e) {
    if (DateFormat != 2) {
      DateFormat = 2;
      updateDateFormat();
    }
  }

  /**
   * The font is rebuilt before the language is applied, and the messages, column names and tree
   * bar are all refreshed before the configuration file is written.
   */
  public void updateLanguage() {
    cclFont = new mautil().cclSetFont(0,0,12);
    mautil.tool.masetData(osName,1101,Language,"",-1L,0);
    mautil.tool.masetData(osName,116,1,"",-1L,0);
    mautil.tool.masetLanguage(Language);
    updateMessages();
    updateColumnNames();
    updateTreeBar(0);
    DemoSurface.Layout_Low = 1;
    mautil.tool.maWriteCFG(osName);
  }

  public void languageEnglish_actionPerformed(ActionEvent e) {
    // Each language handler does nothing when that language is already selected, so updateLanguage
    // runs only on a real change.
    if (Language != 0) {
      Language = 0;
      updateLanguage();
    }
  }

  public void languageChineseTW_actionPerformed(ActionEvent e) {
    if (Language != 1) {
      Language = 1;
      updateLanguage();
    }
  }

  public void languageJapanese_actionPerformed(ActionEvent e) {
    if (Language != 2) {
      Language = 2;
      updateLanguage();
    }
  }

  public void languageChineseCN_actionPerformed(ActionEvent e) {
        if (Language != 3) {
      Language = 3;
      updateLanguage();
    }
  }

        public void languageGerman_actionPerformed(ActionEvent e) {
                if (Language != 4) {
                Language = 4;
                updateLanguage();
        }
        }

        public void languageFrench_actionPerformed(ActionEvent e) {
                if (Language != 5) {
                Language = 5;
                updateLanguage();
        }
        }

        /**
         * Language codes run past the list on the field: 6 to 12 are set by the handlers below.
         */
        public void languageItalian_actionPerformed(ActionEvent e) {
                if (Language != 6) {
                Language = 6;
                updateLanguage();
        }
        }

        public void languageSpanish_actionPerformed(ActionEvent e) {
                if (Language != 7) {
                Language = 7;
                updateLanguage();
        }
        }

        public void languagePolish_actionPerformed(ActionEvent e) {
                if (Language != 8) {
                Language = 8;
                updateLanguage();
        }
        }

        public void languageTurkish_actionPerformed(ActionEvent e) {
                if (Language != 9) {
                Language = 9;
                updateLanguage();
        }
        }

        public void languageRussian_actionPerformed(ActionEvent e) {
                if (Language != 10) {
                Language = 10;
                updateLanguage();
        }
        }

        public void languagePortuguese_actionPerformed(ActionEvent e) {
                if (Language != 11) {
                Language = 11;
                updateLanguage();
        }
        }

        public void languageIranian_actionPerformed(ActionEvent e) {
                if (Language != 12) {
                Language = 12;
                updateLanguage();
        }
        }

        public void menuDelAgent_actionPerformed(ActionEvent e)
        {
                DefaultMutableTreeNode node =(DefaultMutableTreeNode)jTree1.getLastSelectedPathComponent();

                // Nothing is selected.
                if (node == null)
                {
                        return;
                }

                // Only agents listed under the "WAN" node can be deleted
                if (node.getLevel() != 2)
                {
                        return;
                }
                else if(  !( node.getParent().toString().equals("WAN") ) )
                {
                        return;
                }

                // The index is the node's position under "WAN", so it relies on the children
                // keeping the same order as the stored agent list.
                int i = node.getParent().getIndex(node);

                // The stored agent count is read, one agent is removed, and the count minus one is
                // written back; 135 is then set to 1 after the count is updated.
                int j = new mautil().magetDataInt(osName,1928,-1,0);

                new mautil().deleteWanAgent(i,j);

                // Nothing guards the count here, so a stored count of 0 would be written back as
                // -1.
                j = j-1;

                new mautil().masetData(osName,1928,j,"",-1L,0);
                new mautil().masetData(osName,135,1,"",-1L,0);

        }

	/**
	 * Reapplies every user-visible string from the resource bundle, so it must run again after the
	 * language changes. Each lookup goes through a fresh mautil instance, except the Bps and
	 * battery labels, which go through the shared mautil.tool.
	 */
	public void updateMessages()
	{
		menuPreference.setText(new mautil().magetResourceMsg("MenuPreference"));
		menuPreferenceBottomImage.setText(new mautil().magetResourceMsg("MenuBottomImage"));
		menuBottomImage1.setText(new mautil().magetResourceMsg("MenuBINone"));
		menuBottomImage2.setText(new mautil().magetResourceMsg("MenuBIColor"));
		menuBottomImage3.setText(new mautil().magetResourceMsg("MenuBIGradient"));
		menuBottomImage4.setText(new mautil().magetResourceMsg("MenuBIText"));
		menuBottomImage5.setText(new mautil().magetResourceMsg("MenuBIGrid"));
		menuBottomImage6.setText(new mautil().magetResourceMsg("MenuBIPicture"));
		menuPreferenceTemp.setText(new mautil().magetResourceMsg("MenuPreferenceTemp"));
		
		menuPreferenceAdvance.setText(new mautil().magetResourceMsg("DialogToolBarAdvance"));
		
		menuTempC.setText(new mautil().magetResourceMsg("MenuTempC"));
		menuTempF.setText(new mautil().magetResourceMsg("MenuTempF"));
		menuPreferenceDateFormat.setText(new mautil().magetResourceMsg("MenuPreferenceDateFormat"));
		menuDateFormat1.setText(new mautil().magetResourceMsg("MenuYYMMDD"));
		menuDateFormat2.setText(new mautil().magetResourceMsg("MenuMMDDYY"));
		menuDateFormat3.setText(new mautil().magetResourceMsg("MenuDDMMYY"));
		menuHelp.setText(new mautil().magetResourceMsg("MenuHelp"));
		menuHelpAbout.setText(new mautil().magetResourceMsg("MenuHelpAbout"));
		menuHelpContent.setText(new mautil().magetResourceMsg("MenuHelpContent"));
		menuControl.setText(new mautil().magetResourceMsg("MenuControl"));
		menuControlImmediately.setText(new mautil().magetResourceMsg("MenuControl_Immediately"));
		menuControlCancelTest.setText(new mautil().magetResourceMsg("MenuControl_CancelTest"));
		menuControlUPSCtlPara.setText(new mautil().magetResourceMsg("MenuControl_UPSCtlPara"));
		menuControlLight.setText(new mautil().magetResourceMsg("Dialog_Lighting_Tile"));
		menuControlCalendar.setText(new mautil().magetResourceMsg("MenuControl_Calendar"));
		menuScheduleShutdown.setText(new mautil().magetResourceMsg("MenuControl_Boot"));
		menuScheduleTest.setText(new mautil().magetResourceMsg("MenuControl_Self"));
		menuLogs.setText(new mautil().magetResourceMsg("MenuLogs"));
		menuLogsEvent.setText(new mautil().magetResourceMsg("MenuLogsEvent"));
		menuDeviceInternalAlarm.setText(new mautil().magetResourceMsg("Dialog_DeviceInternalAlarm"));
		menuLogsData.setText(new mautil().magetResourceMsg("MenuLogsData"));
		menuUPSExit.setText(new mautil().magetResourceMsg("MenuUPSExit"));
		menuSystem.setText(new mautil().magetResourceMsg("MenuSystem"));
		menuMonitor.setText(new mautil().magetResourceMsg("MenuMonitor"));
		menuCustomAgent.setText(new mautil().magetResourceMsg("MenuCustomAgent"));
		menuAutoSearchUPS.setText(new mautil().magetResourceMsg("menuAutoSearchUPS"));
		
		
		menuCOMPortSetting.setText(new mautil().magetResourceMsg("MenuSetupCOMPortSetup"));
		menuSetup.setText(new mautil().magetResourceMsg("MenuSetup"));
		menuSetupByManagement.setText(new mautil().magetResourceMsg("MenuSetupByManagement"));
		menuSetupEventSetup.setText(new mautil().magetResourceMsg("MenuSetupEventSetup"));
		menuSetupShutdownArgument.setText(new mautil().magetResourceMsg("MenuSetupShutdownArgument"));
		menuSetupRecords.setText(new mautil().magetResourceMsg("MenuSetupRecords"));
		menuSetupSMTPSetup.setText(new mautil().magetResourceMsg("MenuSetupSMTPSetup"));
		menuSetupSMSSetup.setText(new mautil().magetResourceMsg("Dialog_SMS_Setting"));
		menuSetupPagerSetup.setText(new mautil().magetResourceMsg("Dialog_Pager_Setting"));
		
		menuToolBroadcast.setText(new mautil().magetResourceMsg("MenuToolBroadcast"));
		menuSetupAgentPermissionSetup.setText(new mautil().magetResourceMsg("MenuSetupAgentPermissionSetup"));
		menuSetupModel.setText(new mautil().magetResourceMsg("MenuSetupModel"));

		menuSystemRemoteCtl.setText(new mautil().magetResourceMsg("Dialog_Manager_Accept_Control"));
		menuDelAgent.setText(new mautil().magetResourceMsg("DialogEventLogDelete"));
		
		// Language names are fixed English literals and are not looked up, so the language menu
		// reads the same whatever language is active.
		menuLanguage.setText("Language");
		menuLanguageSpanish.setText("Spanish");
		menuLanguageEnglish.setText("English");
		menuLanguageChineseCN.setText("Chinese(Simplified)");
		menuLanguageChineseTW.setText("Chinese(Traditional)");
		menuLanguageGerman.setText("German");
		menuLanguageFrench.setText("French");
		menuLanguageItalian.setText("Italian");
		menuLanguagePolish.setText("Polish");
		menuLanguageTurkish.setText("Turkish");
		menuLanguageRussian.setText("Russian");
		menuLanguagePortuguese.setText("Portuguese");
		menuLanguageIranian.setText("Iranian");
		DownParaB.setToolTipText(new mautil().magetResourceMsg("ToolBarDownPara"));
		CalendarB.setToolTipText(new mautil().magetResourceMsg("ToolBarCalendar"));
		EvtActB.setToolTipText(new mautil().magetResourceMsg("ToolBarEvtAct"));
		EvtLogB.setToolTipText(new mautil().magetResourceMsg("ToolBarEvtLog"));
		DataLogB.setToolTipText(new mautil().magetResourceMsg("ToolBarDataLog"));
		HelpB.setToolTipText(new mautil().magetResourceMsg("ToolBarHelp"));
		// The tooltip is a fixed address and is not localised.
		PKHttpB.setToolTipText("www.ups-vendor.example");
		// Only rewrites the searching label when it already shows text. An empty or null label
		// means no search message is on screen, so it stays hidden and the toolbar is left as it
		// is.
		if(labelSearching.getText() != null && !labelSearching.getText().equals(""))
		{
			// A ViewBuffer of 0 selects the view that shows the search or re-addressing message.
			// Any other value clears the label instead.
			if(ViewBuffer == 0)
			{
				// Item 114 read back as 1 picks the "searching" wording. Any other value,
				// including the -1 default passed in, picks "re-addressing".
				if(new mautil().magetDataInt(osName, 114, -1, 0) == 1)
					labelSearching.setText(new mautil().magetResourceMsg("MainLayout_SearchingUPS"));
				else
					labelSearching.setText(new mautil().magetResourceMsg("MainLayout_ReAddressing"));
			}
			else
				labelSearching.setText("");
			// The toolbar is refreshed only on this branch, after the label text has changed, so
			// its state matches the new message.
			updateToolBar(0);
		}
		// The window title is rebuilt from ViewBufferName, which starts as "". The title is
		// re-read so it follows the new language.
		new mautil().maSetTitle(ViewBufferName);
		// These Variables fields cache translated captions for the main display. They keep the
		// previous language's text until this method runs again.
		Variables.IdentModel = new mautil().magetResourceMsg("MainIdentModel");
		// DateFormat is re-read here from item 1102. Its values are expected to match the three
		// date-format menu entries (YY/MM/DD, MM/DD/YY, DD/MM/YY).
		DateFormat = new mautil().magetDataInt(osName, 1102, -1, 0);
		// The last-event strings are rebuilt from the stored event data rather than from the old
		// strings, so they appear in the current language.
		Variables.LastEvent1String = new mautil().getLastEventString(Variables.LastEvent1Data);
		Variables.LastEvent2String = new mautil().getLastEventString(Variables.LastEvent2Data);
		Variables.InputVolt = new mautil().magetResourceMsg("MainInputVolt");
		Variables.InputFreq = new mautil().magetResourceMsg("MainInputFreq");
		Variables.BatteryV = new mautil().magetResourceMsg("MainBatteryV");
		Variables.BatteryTemp = new mautil().magetResourceMsg("MainBatteryTemp");
		Variables.BatteryCapacity = new mautil().magetResourceMsg("MainBatteryCapacity");
		Variables.OutputLoad = new mautil().magetResourceMsg("MainOutputLoad");
		Variables.OnBattery = new mautil().magetResourceMsg("MainOnBattery");
		Variables.SecsBattery = new mautil().magetResourceMsg("DialogShutdownTime");
		Variables.VoltageString = new mautil().magetResourceMsg("MainLayout5Voltage");
		Variables.VoltageStringR = new mautil().magetResourceMsg("MainLayout5VoltageR");
		Variables.VoltageStringS = new mautil().magetResourceMsg("MainLayout5VoltageS");
		Variables.VoltageStringT = new mautil().magetResourceMsg("MainLayout5VoltageT");
		Variables.VoltageStringRS = new mautil().magetResourceMsg("MainLayout5VoltageRS");
		Variables.VoltageStringST = new mautil().magetResourceMsg("MainLayout5VoltageST");
		Variables.VoltageStringTR = new mautil().magetResourceMsg("MainLayout5VoltageTR");
		Variables.FrequencyString = new mautil().magetResourceMsg("MainLayout5Frequency");
		Variables.PositiveVolt = new mautil().magetResourceMsg("MainLayoutPositiveVolt");
		Variables.NegativeVolt = new mautil().magetResourceMsg("MainLayoutNegativeVolt");
		Variables.MaxVolt = new mautil().magetResourceMsg("MainLayout5MaxVolt");
		Variables.MinVolt = new mautil().magetResourceMsg("MainLayout5MinVolt");
		Variables.LoadString = new mautil().magetResourceMsg("MainLayout5Load");
		Variables.CurrentString = new mautil().magetResourceMsg("MainLayout5Current");
		Variables.CurrentStringR = new mautil().magetResourceMsg("MainLayout5CurrentR");
		Variables.CurrentStringS = new mautil().magetResourceMsg("MainLayout5CurrentS");
		Variables.CurrentStringT = new mautil().magetResourceMsg("MainLayout5CurrentT");
		Variables.LoadWStringR = new mautil().magetResourceMsg("MainLayout5LoadWR");
		Variables.LoadWStringS = new mautil().magetResourceMsg("MainLayout5LoadWS");
		Variables.LoadWStringT = new mautil().magetResourceMsg("MainLayout5LoadWT");
		Variables.LoadVAStringR = new mautil().magetResourceMsg("MainLayout5LoadVAR");
		Variables.LoadVAStringS = new mautil().magetResourceMsg("MainLayout5LoadVAS");
		Variables.LoadVAStringT = new mautil().magetResourceMsg("MainLayout5LoadVAT");
		Variables.LoadWString = new mautil().magetResourceMsg("MainLayout5LoadW");
		Variables.LoadVAString = new mautil().magetResourceMsg("MainLayout5LoadVA");
		Variables.ModelString = new mautil().magetResourceMsg("MainLayout5Model");
		Variables.ComPortString = new mautil().magetResourceMsg("MainLayout5ComPort");
		Variables.TemperatureString = new mautil().magetResourceMsg("MainLayout5Temperature");
		Variables.StandardVolt = new mautil().magetResourceMsg("MainLayout5StandardVolt");
		Variables.CapacityString = new mautil().magetResourceMsg("MainLayout5Capacity");


		Variables.BpsVoltageStringR = mautil.tool.magetResourceMsg("MainLayout5BpsVoltageR");
		Variables.BpsVoltageStringS = mautil.tool.magetResourceMsg("MainLayout5BpsVoltageS");
		Variables.BpsVoltageStringT = mautil.tool.magetResourceMsg("MainLayout5BpsVoltageT");
		Variables.BpsVoltageStringRS = mautil.tool.magetResourceMsg("MainLayout5BpsVoltageRS");
		Variables.BpsVoltageStringST = mautil.tool.magetResourceMsg("MainLayout5BpsVoltageST");
		Variables.BpsVoltageStringTR = mautil.tool.magetResourceMsg("MainLayout5BpsVoltageTR");
		Variables.BpsFrequencyString = mautil.tool.magetResourceMsg("MainLayout5BpsFreq");

		Variables.batteryRemainTime = mautil.tool.magetResourceMsg("MainLayout5BatteryRemainTime");
		Variables.batterynumberDataString = mautil.tool.magetResourceMsg("MainLayout5BatteryNumber");
		Variables.batterytmpDataString = mautil.tool.magetResourceMsg("MainLayout5BatteryTemp");
		
		Variables.HzString = new mautil().magetResourceMsg("MainLayout5Hz");
		Variables.PercentString = new mautil().magetResourceMsg("MainLayout5Percent");
		Variables.KWString = new mautil().magetResourceMsg("MainLayout5KW");
		Variables.KVAString = new mautil().magetResourceMsg("MainLayout5KVA");
		// The ampere unit is the same in every language, so it is set directly instead of coming
		// from the resource bundle.
		Variables.AString = "A";
		Variables.UpsStatusString = new mautil().magetResourceMsg("MainLayout5UPSStatus");
		Variables.modelName = new mautil().magetResourceMsg("MainLayout_ModelName");
		Variables.serialNumberATS = new mautil().magetResourceMsg("MainLayout_SerialNumber");
		Variables.firmwareVersion = new mautil().magetResourceMsg("MainLayout_FirmwareVersion");
		Variables.manufacturer = new mautil().magetResourceMsg("MainLayout_Manufacturer");
		Variables.masterSourceString = new mautil().magetResourceMsg("Dialog_ATSCtrl_MasterSource");
		// Items 723 and 724 are written with value 1 for the UPS currently selected by port and
		// unit index in this view. It happens last, after all captions are refreshed.
		mautil.tool.masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex, -1, ViewBuffer);
		mautil.tool.masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex, selUPSIndex, -1, ViewBuffer);
	}

	void menuPreferenceBottomImage_focusGained(FocusEvent e)
	{

	}
	/**
	 * Syncs the background-image radio items with BottomImage. Values 0 to 5 map in order to
	 * menuBottomImage1 to menuBottomImage6. Any other value leaves the current selection
	 * unchanged.
	 */
	static void menuPreferenceBottomImageChange()
	{
		switch(BottomImage)
		{
			case 0:
				menuBottomImage1.setSelected(true);
				break;
			case 1:
				menuBottomImage2.setSelected(true);
				break;
			case 2:
				menuBottomImage3.setSelected(true);
				break;
			case 3:
				menuBottomImage4.setSelected(true);
				break;
			case 4:
				menuBottomImage5.setSelected(true);
				break;
			case 5:
				menuBottomImage6.setSelected(true);
				break;
		}
	}
	/**
	 * Marks Celsius when BatteryCFData is 0 and Fahrenheit when it is 1. Other values leave both
	 * radio items as they are.
	 */
	void menuPreferenceTemp_focusGained(FocusEvent e)
	{
		switch(Variables.BatteryCFData)
		{
			case 0:
				menuTempC.setSelected(true);
				break;
			case 1:
				menuTempF.setSelected(true);
				break;
		}
	}

    void menuSystem_focusGained(FocusEvent e)
    {
        boolean bEnable = false;
        boolean bEnableModify = false;

        // With ViewBuffer 0 the key 261 value is not read: the agent permission item is always
        // enabled, and the management item only for non-administrators.
        if (ViewBuffer == 0)
        {
            if (administrator == false)
            {
                bEnable = true;
            }

            bEnableModify = true;
        }
        else
        {
            // With any other ViewBuffer, the permission item stays disabled and the management
            // item needs value 1 from key 261 plus a non-administrator.
            int tmpInt = new mautil().magetDataInt(osName, 261, -1, ViewBuffer);

            if (tmpInt == 1)
            {
                if (administrator == false)
                {
                    bEnable = true;
                }
            }
        }

        menuSetupByManagement.setEnabled(bEnable);
        menuSetupAgentPermissionSetup.setEnabled(bEnableModify);

        int iAutoSearchEnable = new mautil().magetDataInt(osName, 145, -1, ViewBuffer);

        // Auto search for ViewBuffer 0 needs both value 1 from key 145 and administrator; other
        // buffers need administrator only.
        if (ViewBuffer == 0)
        {
            if (iAutoSearchEnable == 1)
            {
                menuAutoSearchUPS.setEnabled(administrator);
            }
            else
            {
                menuAutoSearchUPS.setEnabled(false);
            }
        }
        else
        {
            menuAutoSearchUPS.setEnabled(administrator);
        }

        int osname = new mautil().magetDataInt(osName, 107, -1, ViewBuffer);

        // The value from key 107 picks the COM port item state; the listed codes disable it and
        // every other value, including the -1 default, enables it.
        switch (osname)
        {
            case 1:
            case 2:
            case 6:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                menuCOMPortSetting.setEnabled(false);

                break;

            default:
                menuCOMPortSetting.setEnabled(true);

                break;
        }
    }

    void menuLogs_focusGained(FocusEvent e)
    {
        menuLogsData.setEnabled(true);
    }

    void menuMonitor_focusGained(FocusEvent e)
    {
        boolean bEnable = false;

        if (administrator == false)
        {
            bEnable = true;
        }

        int tmpInt = new mautil().magetDataInt(osName, 261, -1, ViewBuffer);

        if ((ViewBuffer != 0) && (tmpInt != 1))
        {
            bEnable = false;
        }

        if (administrator == true)
        {
            menuSystemRemoteCtl.setEnabled(true);
        }
        else
        {
            menuSystemRemoteCtl.setEnabled(false);
        }

        // The remote control check mark follows value 1 from key 261 regardless of whether the
        // item is enabled.
        if (tmpInt == 1)
        {
            menuSystemRemoteCtl.setSelected(true);
        }
        else
        {
            menuSystemRemoteCtl.setSelected(false);
        }
    }

    void menuSetup_focusGained(FocusEvent e)
    {
        int osname = new mautil().magetDataInt(osName, 107, -1, ViewBuffer);

        // This list differs from the COM port list in menuSystem_focusGained (3 here, 6 there), so
        // the two must be edited separately.
        switch (osname)
        {
            case 1:
            case 2:
            case 3:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                menuToolBroadcast.setEnabled(true);

                break;

            default:
                menuToolBroadcast.setEnabled(false);

                break;
        }
    }

    void menuControl_focusGained()
    {
        // Protocols 14 and 25 take their own branch: both immediate control and cancel test are
        // always disabled here, whatever the tree selection.
        if ((Protocol == 14) || (Protocol == 25))
        {
            menuControlImmediately.setEnabled(false);
            menuControlCancelTest.setEnabled(false);

            if (Old_TreeItemSelect == 4)
            {
                menuControlUPSCtlPara.setEnabled(true);
                menuControlLight.setEnabled(true);
            }
            else
            {
                // When the selection is not 4, menuControlLight is left in whatever state it
                // already had; only the enabled path sets it.
                menuControlUPSCtlPara.setEnabled(false);
            }
        }
        else
        {
            menuControlLight.setEnabled(false);

            if ((Old_TreeItemSelect == 4) && ((Protocol == 1) || (Protocol == 9) || (Protocol == 19) || (Protocol == 5) || (Protocol == 4) || (Protocol == 104) || (Protocol == 12) || (Protocol == 16) || (Protocol == 2) || (Protocol == 8) || (Protocol == 6) || (Protocol == 15) || (Protocol == 21) || (Protocol == 17)))
            {
                // Protocol 21 passes the list check but only gets the parameter item; immediate
                // control and cancel test stay off.
                if (Protocol == 21)
                {
                    menuControlImmediately.setEnabled(false);
                    menuControlCancelTest.setEnabled(false);
                    menuControlUPSCtlPara.setEnabled(true);
                }
                else
                {
                    menuControlImmediately.setEnabled(true);

                    int tmpInt = 0;

                    // For protocols 8 and 17 the query always uses UPS index 0 on the selected
                    // port rather than selUPSIndex.
                    if ((Protocol == 8) || (Protocol == 17))
                    {
                        tmpInt = new mautil().magetUPSInfoInt(osName, 601, selPortIndex, 0, -1, ViewBuffer);
                    }
                    else
                    {
                        tmpInt = new mautil().magetUPSInfoInt(osName, 601, selPortIndex, selUPSIndex, -1, ViewBuffer);
                    }

                    // Cancel test needs all three: value 5 from key 601, administrator rights, and
                    // a protocol outside 4, 104, 12 and 16, even though those four still enable
                    // immediate control.
                    if ((tmpInt == 5) && (administrator == true) && (Protocol != 4) && (Protocol != 104) && (Protocol != 12) && (Protocol != 16))
                    {
                        menuControlCancelTest.setEnabled(true);
                    }
                    else
                    {
                        menuControlCancelTest.setEnabled(false);
                    }

                    if ((Protocol == 1) || (Protocol == 9) || (Protocol == 19) || (Protocol == 4) || (Protocol == 104) || (Protocol == 12) || (Protocol == 16))
                    {
                        menuControlUPSCtlPara.setEnabled(true);
                    }
                    else
                    {
                        menuControlUPSCtlPara.setEnabled(false);
                    }
                }
            }
            else
            {
                menuControlImmediately.setEnabled(false);
                menuControlCancelTest.setEnabled(false);
                menuControlUPSCtlPara.setEnabled(false);
            }

            // menuSetupModel is only updated outside the protocol 14/25 branch, so those protocols
            // leave it unchanged.
            if (Old_TreeItemSelect == 4)
            {
                menuSetupModel.setEnabled(true);
            }
            else
            {
                menuSetupModel.setEnabled(false);
            }
        }
    }

	// Method for creating a pure Java menu bar.
	public void createMenuBar() {
		ButtonGroup languageGroup = new ButtonGroup();
		ButtonGroup bottomImgGroup = new ButtonGroup();
		ButtonGroup logsGroup = new ButtonGroup();
		ButtonGroup avrGroup = new ButtonGroup();
		ButtonGroup unitGroup = new ButtonGroup();
		ButtonGroup tempGroup = new ButtonGroup();
		ButtonGroup dateformatGroup = new ButtonGroup();
		// Runs before any item is styled or attached, so the menus are built with whatever it sets
		// up.
		updateMessages();

		// color
		Color bg_color;
		// All menus take the panel's background so the bar blends with it. This is the line that
		// needs dp to be non-null.
		bg_color = dp.getBackground();
		Color fg_color = Color.black;
		// One shared font for every item styled in this method. A few later items create an equal
		// font of their own.
		Font f_font = new Font("Serif", Font.PLAIN, 12);
		// -- set system menu
		menuSystem.setBackground(bg_color);
		menuSystem.setForeground(fg_color);
		menuSystem.setFont(f_font);
		menuSystem.setMnemonic('y');
		// The focus listeners take this instance so their callbacks can reach instance methods.
		// The same pattern repeats for the other top-level menus.
		menuSystem.addFocusListener(new Manager2Closure(this));

		menuMonitor.setBackground(bg_color);
		menuMonitor.setForeground(fg_color);
		menuMonitor.setFont(f_font);
		menuMonitor.setMnemonic('I');
		menuMonitor.addFocusListener(new Manager2Closure2(this));

		// CustomAgent
		menuCustomAgent.setBackground(bg_color);
		menuCustomAgent.setForeground(fg_color);
		menuCustomAgent.setFont(f_font);
		menuCustomAgent.setMnemonic('m');
		menuCustomAgent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuCustomAgent_actionPerformed(e);
			}
		});

		// AutoSearchUPS
		menuAutoSearchUPS.setBackground(bg_color);
		menuAutoSearchUPS.setForeground(fg_color);
		menuAutoSearchUPS.setFont(f_font);
		menuAutoSearchUPS.setMnemonic('A');
		menuAutoSearchUPS.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuAutoSearchUPS_actionPerformed(e);
			}
		});
		// COMPortSetting
		menuCOMPortSetting.setBackground(bg_color);
		menuCOMPortSetting.setForeground(fg_color);
		menuCOMPortSetting.setFont(f_font);
		menuCOMPortSetting.setMnemonic('C');
		menuCOMPortSetting.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuCOMPortSetting_actionPerformed(e);
			}
		});

		// UPSExit
		menuUPSExit.setBackground(bg_color);
		menuUPSExit.setForeground(fg_color);
		menuUPSExit.setFont(f_font);
		menuUPSExit.setMnemonic('x');
		menuUPSExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fileExit_actionPerformed(e);
			}
		});
		menuSystemRemoteCtl.setBackground(bg_color);
		menuSystemRemoteCtl.setForeground(fg_color);
		menuSystemRemoteCtl.setFont(f_font);
		menuSystemRemoteCtl.setMnemonic('O');
		menuSystemRemoteCtl.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				acceptRemoteCtl_actionPerformed(e);
			}
		});

		// Items may be added before they are styled further down. The same component object is
		// changed later, so the order of styling and adding does not matter here.
		menuSystem.add(menuSetupByManagement);
		menuSystem.add(menuSetupAgentPermissionSetup);
		menuSystem.addSeparator();
		menuSystem.add(menuAutoSearchUPS);
		menuSystem.addSeparator();
		menuSystem.add(menuCOMPortSetting);
		menuSystem.addSeparator();
		menuSystem.add(menuUPSExit);
		// Monitor holds the agent list entry and the remote-control check box, split by a
		// separator.
		menuMonitor.add(menuCustomAgent);
		menuMonitor.addSeparator();
		menuMonitor.add(menuSystemRemoteCtl);

		// set setup menu
		menuSetup.setBackground(bg_color);
		menuSetup.setForeground(fg_color);
		menuSetup.setFont(f_font);
		menuSetup.setMnemonic('t');
		menuSetup.addFocusListener(new Manager2Closure8(this));

		// setup by management
		menuSetupByManagement.setBackground(bg_color);
		menuSetupByManagement.setForeground(fg_color);
		menuSetupByManagement.setFont(f_font);
		menuSetupByManagement.setMnemonic('A');
		menuSetupByManagement.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupByManagement_actionPerformed(e);
			}
		});

		menuSetupEventSetup.setBackground(bg_color);
		menuSetupEventSetup.setForeground(fg_color);
		menuSetupEventSetup.setFont(f_font);
		menuSetupEventSetup.setMnemonic('E');
		menuSetupEventSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupEventSetup_actionPerformed(e);
			}
		});
		menuSetupShutdownArgument.setBackground(bg_color);
		menuSetupShutdownArgument.setForeground(fg_color);
		menuSetupShutdownArgument.setFont(f_font);
		menuSetupShutdownArgument.setMnemonic('D');
		menuSetupShutdownArgument.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupShutdownArgument_actionPerformed(e);
			}
		});
		menuSetupRecords.setBackground(bg_color);
		menuSetupRecords.setForeground(fg_color);
		menuSetupRecords.setFont(f_font);
		menuSetupRecords.setMnemonic('O');
		menuSetupRecords.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupRecords_actionPerformed(e);
			}
		});
		menuToolBroadcast.setBackground(bg_color);
		menuToolBroadcast.setForeground(fg_color);
		menuToolBroadcast.setFont(f_font);
		menuToolBroadcast.setMnemonic('B');
		menuToolBroadcast.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuToolBroadcast_actionPerformed(e);
			}
		});
		menuSetupSMTPSetup.setBackground(bg_color);
		menuSetupSMTPSetup.setForeground(fg_color);
		menuSetupSMTPSetup.setFont(f_font);
		menuSetupSMTPSetup.setMnemonic('M');
		menuSetupSMTPSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupSMTPSetup_actionPerformed(e);
			}
		});
		menuSetupSMSSetup.setBackground(bg_color);
		menuSetupSMSSetup.setForeground(fg_color);
		menuSetupSMSSetup.setFont(f_font);
		menuSetupSMSSetup.setMnemonic('S');
		menuSetupSMSSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupSMSSetup_actionPerformed(e);
			}
		});
		menuSetupPagerSetup.setBackground(bg_color);
		menuSetupPagerSetup.setForeground(fg_color);
		menuSetupPagerSetup.setFont(f_font);
		menuSetupPagerSetup.setMnemonic('R');
		menuSetupPagerSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupPagerSetup_actionPerformed(e);
			}
		});
		menuSetupAgentPermissionSetup.setBackground(bg_color);
		menuSetupAgentPermissionSetup.setForeground(fg_color);
		menuSetupAgentPermissionSetup.setFont(f_font);
		menuSetupAgentPermissionSetup.setMnemonic('M');
		menuSetupAgentPermissionSetup.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupAgentPermissionSetup_actionPerformed(e);
			}
		});

		// Only these four items go into Setup. Event setup, shutdown arguments and records are
		// attached to Control and Logs further down.
		menuSetup.add(menuToolBroadcast);
		menuSetup.add(menuSetupSMTPSetup);
		menuSetup.add(menuSetupSMSSetup);
		menuSetup.add(menuSetupPagerSetup);

		// set preference menu
		menuPreference.setBackground(bg_color);
		menuPreference.setForeground(fg_color);
		menuPreference.setFont(f_font);
		menuPreference.setMnemonic('P');
		menuPreferenceBottomImage.setBackground(bg_color);
		menuPreferenceBottomImage.setForeground(fg_color);
		menuPreferenceBottomImage.setFont(f_font);
		menuPreferenceBottomImage.setMnemonic('B');
		// The bottom-image submenu gets its own focus listener, separate from the one on
		// Preference.
		menuPreferenceBottomImage.addFocusListener(new Manager2Closure18(this));
		menuBottomImage1.setBackground(bg_color);
		menuBottomImage1.setForeground(fg_color);
		menuBottomImage1.setFont(f_font);
		menuBottomImage1.setMnemonic('N');
		menuBottomImage1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage1_actionPerformed(e);
			}
		});
		menuBottomImage2.setBackground(bg_color);
		menuBottomImage2.setForeground(fg_color);
		menuBottomImage2.setFont(f_font);
		menuBottomImage2.setMnemonic('O');
		menuBottomImage2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage2_actionPerformed(e);
			}
		});
		menuBottomImage3.setBackground(bg_color);
		menuBottomImage3.setForeground(fg_color);
		menuBottomImage3.setFont(f_font);
		menuBottomImage3.setMnemonic('A');
		menuBottomImage3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage3_actionPerformed(e);
			}
		});
		menuBottomImage4.setBackground(bg_color);
		menuBottomImage4.setForeground(fg_color);
		menuBottomImage4.setFont(f_font);
		menuBottomImage4.setMnemonic('X');
		menuBottomImage4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage4_actionPerformed(e);
			}
		});
		menuBottomImage5.setBackground(bg_color);
		menuBottomImage5.setForeground(fg_color);
		menuBottomImage5.setFont(f_font);
		menuBottomImage5.setMnemonic('r');
		menuBottomImage5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage5_actionPerformed(e);
			}
		});
		menuBottomImage6.setBackground(bg_color);
		menuBottomImage6.setForeground(fg_color);
		menuBottomImage6.setFont(f_font);
		menuBottomImage6.setMnemonic('C');
		menuBottomImage6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage6_actionPerformed(e);
			}
		});
		menuPreferenceTemp.setBackground(bg_color);
		menuPreferenceTemp.setForeground(fg_color);
		menuPreferenceTemp.setFont(f_font);
		menuPreferenceTemp.setMnemonic('E');
		menuPreferenceTemp.addFocusListener(new Manager2Closure25(this));
		menuTempC.setBackground(bg_color);
		menuTempC.setForeground(fg_color);
		menuTempC.setFont(f_font);
		menuTempC.setMnemonic('C');
		menuTempC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTempC_actionPerformed(e);
			}
		});
		menuTempF.setBackground(bg_color);
		menuTempF.setForeground(fg_color);
		menuTempF.setFont(f_font);
		menuTempF.setMnemonic('F');
		menuTempF.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTempF_actionPerformed(e);
			}
		});

		menuPreferenceDateFormat.setBackground(bg_color);
		menuPreferenceDateFormat.setForeground(fg_color);
		menuPreferenceDateFormat.setFont(f_font);
		menuPreferenceDateFormat.setMnemonic('F');

		menuDateFormat1.setBackground(bg_color);
		menuDateFormat1.setForeground(fg_color);
		menuDateFormat1.setFont(f_font);
		menuDateFormat1.setMnemonic('Y');
		menuDateFormat1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat1_actionPerformed(e);
			}
		});

		menuDateFormat2.setBackground(bg_color);
		menuDateFormat2.setForeground(fg_color);
		menuDateFormat2.setFont(f_font);
		menuDateFormat2.setMnemonic('M');
		menuDateFormat2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat2_actionPerformed(e);
			}
		});

		menuDateFormat3.setBackground(bg_color);
		menuDateFormat3.setForeground(fg_color);
		menuDateFormat3.setFont(f_font);
		menuDateFormat3.setMnemonic('D');
		menuDateFormat3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat3_actionPerformed(e);
			}
		});

		menuPreferenceAdvance.setBackground(bg_color);
		menuPreferenceAdvance.setForeground(fg_color);
		menuPreferenceAdvance.setFont(f_font);
		menuPreferenceAdvance.setMnemonic('V');
		menuPreferenceAdvance.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuPreferenceAdvance_actionPerformed(e);
			}
		});

		// Menu order here is the on-screen order. It matches the BottomImage index used in the
		// switch below: first item is 0, sixth is 5.
		menuPreferenceBottomImage.add(menuBottomImage1);
		menuPreferenceBottomImage.add(menuBottomImage2);
		menuPreferenceBottomImage.add(menuBottomImage3);
		menuPreferenceBottomImage.add(menuBottomImage4);
		menuPreferenceBottomImage.add(menuBottomImage5);
		menuPreferenceBottomImage.add(menuBottomImage6);

		// The ButtonGroup makes the six items mutually exclusive. It must be filled before
		// setSelected is called, so that selecting one clears the others.
		bottomImgGroup.add(menuBottomImage1);
		bottomImgGroup.add(menuBottomImage2);
		bottomImgGroup.add(menuBottomImage3);
		bottomImgGroup.add(menuBottomImage4);
		bottomImgGroup.add(menuBottomImage5);
		bottomImgGroup.add(menuBottomImage6);

		// Shows the stored BottomImage choice. An out-of-range value hits default and leaves all
		// six unselected. The selection does not change BottomImage itself.
		switch (BottomImage) {
		case 0:
			menuBottomImage1.setSelected(true);
			break;
		case 1:
			menuBottomImage2.setSelected(true);
			break;
		case 2:
			menuBottomImage3.setSelected(true);
			break;
		case 3:
			menuBottomImage4.setSelected(true);
			break;
		case 4:
			menuBottomImage5.setSelected(true);
			break;
		case 5:
			menuBottomImage6.setSelected(true);
			break;
		default:
			break;
		}

		// Celsius first, then Fahrenheit. The group makes the two exclusive before the stored
		// value is applied.
		menuPreferenceTemp.add(menuTempC);
		menuPreferenceTemp.add(menuTempF);
		tempGroup.add(menuTempC);
		tempGroup.add(menuTempF);
		// Re-reads the temperature unit from mautil each time the menu is built and stores it in
		// Variables.BatteryCFData before the selection is made. 0 selects Celsius and 1 selects
		// Fahrenheit. Any other returned value leaves both unselected.
		Variables.BatteryCFData = new mautil().magetDataInt(osName, 1103, -1, 0);
		switch (Variables.BatteryCFData) {
		case 0:
			menuTempC.setSelected(true);
			break;
		case 1:
			menuTempF.setSelected(true);
			break;
		default:
			break;
		}

		menuPreferenceDateFormat.add(menuDateFormat1);
		menuPreferenceDateFormat.add(menuDateFormat2);
		menuPreferenceDateFormat.add(menuDateFormat3);

		// Grouped before the switch so that only one date format can show as selected.
		dateformatGroup.add(menuDateFormat1);
		dateformatGroup.add(menuDateFormat2);
		dateformatGroup.add(menuDateFormat3);
		// DateFormat 0, 1 and 2 select items 1, 2 and 3. Other values select nothing.
		switch (DateFormat) {
		case 0:
			menuDateFormat1.setSelected(true);
			break;
		case 1:
			menuDateFormat2.setSelected(true);
			break;
		case 2:
			menuDateFormat3.setSelected(true);
			break;
		default:
			break;
		}

		// The Preference menu shows the three radio submenus, then a separator, then the advanced
		// entry.
		menuPreference.add(menuPreferenceBottomImage);
		menuPreference.add(menuPreferenceTemp);
		menuPreference.add(menuPreferenceDateFormat);
		menuPreference.addSeparator();
		menuPreference.add(menuPreferenceAdvance);

		// set language menu
		menuLanguage.setBackground(bg_color);
		menuLanguage.setForeground(fg_color);
		menuLanguage.setFont(f_font);
		menuLanguage.setMnemonic('L');

		menuLanguageEnglish.setBackground(bg_color);
		menuLanguageEnglish.setForeground(fg_color);
		menuLanguageEnglish.setFont(f_font);
		menuLanguageEnglish.setMnemonic('E');
		menuLanguageEnglish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageEnglish_actionPerformed(e);
			}
		});

		menuLanguageChineseTW.setBackground(bg_color);
		menuLanguageChineseTW.setForeground(fg_color);
		menuLanguageChineseTW.setFont(f_font);
		menuLanguageChineseTW.setMnemonic('I');
		menuLanguageChineseTW.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageChineseTW_actionPerformed(e);
			}
		});

		menuLanguageChineseCN.setBackground(bg_color);
		menuLanguageChineseCN.setForeground(fg_color);
		menuLanguageChineseCN.setFont(f_font);
		menuLanguageChineseCN.setMnemonic('N');
		menuLanguageChineseCN.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageChineseCN_actionPerformed(e);
			}
		});

		menuLanguageGerman.setBackground(bg_color);
		menuLanguageGerman.setForeground(fg_color);
		menuLanguageGerman.setFont(f_font);
		menuLanguageGerman.setMnemonic('M');
		menuLanguageGerman.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageGerman_actionPerformed(e);
			}
		});

		menuLanguageFrench.setBackground(bg_color);
		menuLanguageFrench.setForeground(fg_color);
		menuLanguageFrench.setFont(f_font);
		menuLanguageFrench.setMnemonic('F');
		menuLanguageFrench.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageFrench_actionPerformed(e);
			}
		});

		menuLanguageItalian.setBackground(bg_color);
		menuLanguageItalian.setForeground(fg_color);
		menuLanguageItalian.setFont(f_font);
		menuLanguageItalian.setMnemonic('T');
		menuLanguageItalian.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageItalian_actionPerformed(e);
			}
		});

		menuLanguageSpanish.setBackground(bg_color);
		menuLanguageSpanish.setForeground(fg_color);
		menuLanguageSpanish.setFont(f_font);
		menuLanguageSpanish.setMnemonic('A');
		menuLanguageSpanish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageSpanish_actionPerformed(e);
			}
		});

		menuLanguagePolish.setBackground(bg_color);
		menuLanguagePolish.setForeground(fg_color);
		menuLanguagePolish.setFont(f_font);
		menuLanguagePolish.setMnemonic('O');
		menuLanguagePolish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languagePolish_actionPerformed(e);
			}
		});

		menuLanguageTurkish.setBackground(bg_color);
		menuLanguageTurkish.setForeground(fg_color);
		menuLanguageTurkish.setFont(f_font);
		menuLanguageTurkish.setMnemonic('K');
		menuLanguageTurkish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageTurkish_actionPerformed(e);
			}
		});

		menuLanguageRussian.setBackground(bg_color);
		menuLanguageRussian.setForeground(fg_color);
		menuLanguageRussian.setFont(f_font);
		menuLanguageRussian.setMnemonic('R');
		menuLanguageRussian.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageRussian_actionPerformed(e);
			}
		});

		menuLanguagePortuguese.setBackground(bg_color);
		menuLanguagePortuguese.setForeground(fg_color);
		menuLanguagePortuguese.setFont(f_font);
		menuLanguagePortuguese.setMnemonic('S');
		menuLanguagePortuguese.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languagePortuguese_actionPerformed(e);
			}
		});

		menuLanguageIranian.setBackground(bg_color);
		menuLanguageIranian.setForeground(fg_color);
		menuLanguageIranian.setFont(f_font);
		menuLanguageIranian.setMnemonic('I');
		menuLanguageIranian.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageIranian_actionPerformed(e);
			}
		});

		// The order of adds sets the on-screen order of the language list. It does not follow the
		// numeric codes used in the switch below.
		menuLanguage.add(menuLanguageEnglish);
		menuLanguage.add(menuLanguageChineseTW);
		menuLanguage.add(menuLanguageChineseCN);
		menuLanguage.add(menuLanguageGerman);
		menuLanguage.add(menuLanguageFrench);
		menuLanguage.add(menuLanguageItalian);
		menuLanguage.add(menuLanguageSpanish);
		menuLanguage.add(menuLanguagePolish);
		menuLanguage.add(menuLanguageTurkish);
		menuLanguage.add(menuLanguagePortuguese);

		// Only items placed in languageGroup are mutually exclusive. Selecting an item outside the
		// group does not clear the others.
		languageGroup.add(menuLanguageEnglish);
		languageGroup.add(menuLanguageChineseTW);
		languageGroup.add(menuLanguageChineseCN);
		languageGroup.add(menuLanguageGerman);
		languageGroup.add(menuLanguageFrench);
		languageGroup.add(menuLanguageItalian);
		languageGroup.add(menuLanguageSpanish);
		languageGroup.add(menuLanguagePolish);
		languageGroup.add(menuLanguageTurkish);
		languageGroup.add(menuLanguagePortuguese);

		// Maps the Language code to its item. The codes are not contiguous with menu position: 3
		// is ChineseCN and 4 is German. A code without a case leaves the language group with no
		// selection.
		switch (Language) {
		case 0:
			menuLanguageEnglish.setSelected(true);
			break;
		case 1:
			menuLanguageChineseTW.setSelected(true);
			break;
		case 3:
			menuLanguageChineseCN.setSelected(true);
			break;
		case 4:
			menuLanguageGerman.setSelected(true);
			break;
		case 5:
			menuLanguageFrench.setSelected(true);
			break;
		case 6:
			menuLanguageItalian.setSelected(true);
			break;
		case 7:
			menuLanguageSpanish.setSelected(true);
			break;
		case 8:
			menuLanguagePolish.setSelected(true);
			break;
		case 9:
			menuLanguageTurkish.setSelected(true);
			break;
		case 10:
			menuLanguageRussian.setSelected(true);
			break;
		case 11:
			menuLanguagePortuguese.setSelected(true);
			break;
		case 12:
			menuLanguageIranian.setSelected(true);
			break;
		default:
			break;
		}

		// set help menu
		menuHelp.setBackground(bg_color);
		menuHelp.setForeground(fg_color);
		menuHelp.setFont(f_font);
		menuHelp.setMnemonic('H');

		// Content
		menuHelpContent.setBackground(bg_color);
		menuHelpContent.setForeground(fg_color);
		menuHelpContent.setFont(f_font);
		menuHelpContent.setMnemonic('T');
		menuHelpContent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuHelpContent_actionPerformed(e);
			}
		});
		// Help holds a single content entry.
		menuHelp.add(menuHelpContent);

		// set control menu
		menuControl.setBackground(bg_color);
		menuControl.setForeground(fg_color);
		menuControl.setFont(f_font);
		menuControl.setMnemonic('U');
		// Control gets a focus listener like System, Monitor, Setup and Logs.
		menuControl.addFocusListener(new Manager2Closure45(this));

		// ControlImmediately
		menuControlImmediately.setBackground(bg_color);
		menuControlImmediately.setForeground(fg_color);
		menuControlImmediately.setFont(f_font);
		menuControlImmediately.setMnemonic('W');
		menuControlImmediately.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				TestNow_actionPerformed(e);
			}
		});
		// ScheduleTest
		menuScheduleTest.setBackground(bg_color);
		menuScheduleTest.setForeground(fg_color);
		menuScheduleTest.setFont(f_font);
		menuScheduleTest.setMnemonic('B');
		menuScheduleTest.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ScheduleTest_actionPerformed(e);
			}
		});

		// ScheduleShutdown
		menuScheduleShutdown.setBackground(bg_color);
		menuScheduleShutdown.setForeground(fg_color);
		menuScheduleShutdown.setFont(f_font);
		menuScheduleShutdown.setMnemonic('F');
		menuScheduleShutdown.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ScheduleShutdown_actionPerformed(e);
			}
		});

		// Control Calendar
		menuControlCalendar.setBackground(bg_color);
		menuControlCalendar.setForeground(fg_color);
		menuControlCalendar.setFont(f_font);
		menuControlCalendar.setMnemonic('V');
		menuControlCalendar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlCalendar_actionPerformed(e);
			}
		});
		// UPSCancelTest
		menuControlCancelTest.setBackground(bg_color);
		menuControlCancelTest.setForeground(fg_color);
		menuControlCancelTest.setFont(f_font);
		menuControlCancelTest.setMnemonic('n');
		menuControlCancelTest.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlCancelTest_actionPerformed(e);
			}
		});

		// UPSControlPara
		menuControlUPSCtlPara.setBackground(bg_color);
		menuControlUPSCtlPara.setForeground(fg_color);
		menuControlUPSCtlPara.setFont(f_font);
		menuControlUPSCtlPara.setMnemonic('O');
		menuControlUPSCtlPara.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlUPSCtlPara_actionPerformed(e);
			}
		});

		// UPSCtlLight
		menuControlLight.setBackground(bg_color);
		// Styled with fresh Font and Color objects rather than f_font and fg_color. The resulting
		// look matches the other items.
		menuControlLight.setFont(new Font("Serif", Font.PLAIN, 12));
		menuControlLight.setForeground(Color.black);
		menuControlLight.setMnemonic('O');
		menuControlLight.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuControlLight_actionPerformed(e);
			}
		});

		// A Swing component has one parent. Adding menuSetupEventSetup and
		// menuSetupShutdownArgument here places them under Control, and they appear nowhere else.
		menuControl.add(menuControlLight);
		menuControl.add(menuControlUPSCtlPara);
		menuControl.add(menuSetupEventSetup);
		menuControl.add(menuSetupShutdownArgument);
		menuControl.addSeparator();
		// The immediate test and cancel test items sit between separators. The scheduled actions
		// and calendar follow them.
		menuControl.add(menuControlImmediately);
		menuControl.add(menuControlCancelTest);
		menuControl.addSeparator();
		menuControl.add(menuScheduleTest);
		menuControl.add(menuScheduleShutdown);
		menuControl.add(menuControlCalendar);

		menuLogs.setBackground(bg_color);
		menuLogs.setForeground(fg_color);
		menuLogs.setFont(f_font);
		menuLogs.setMnemonic('g');
		menuLogs.addFocusListener(new Manager2Closure53(this));

		// Event log
		menuLogsEvent.setBackground(bg_color);
		menuLogsEvent.setForeground(fg_color);
		menuLogsEvent.setFont(f_font);
		menuLogsEvent.setMnemonic('E');
		menuLogsEvent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LogsEvent_actionPerformed(e);
			}
		});
		// device internal alarm
		menuDeviceInternalAlarm.setBackground(bg_color);
		menuDeviceInternalAlarm.setForeground(fg_color);
		menuDeviceInternalAlarm.setFont(f_font);
		menuDeviceInternalAlarm.setMnemonic('I');
		menuDeviceInternalAlarm.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DeviceInternalAlarm_actionPerformed(e);
			}
		});
		// data log
		menuLogsData.setBackground(bg_color);
		menuLogsData.setForeground(fg_color);
		menuLogsData.setFont(f_font);
		menuLogsData.setMnemonic('D');
		menuLogsData.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LogsData_actionPerformed(e);
			}
		});

		// The records item is placed at the bottom of Logs, after a separator, even though it was
		// styled with the setup items.
		menuLogs.add(menuLogsEvent);
		menuLogs.add(menuLogsData);
		menuLogs.add(menuDeviceInternalAlarm);
		menuLogs.addSeparator();
		menuLogs.add(menuSetupRecords);

		// The order of adds is the left-to-right order of the bar. System comes first and Help
		// comes last.
		menuBar1.setFont(new Font("Serif", Font.PLAIN, 12));
		menuBar1.add(menuSystem);
		menuBar1.add(menuLogs);
		menuBar1.add(menuControl);
		menuBar1.add(menuSetup);
		menuBar1.add(menuMonitor);
		menuBar1.add(menuPreference);
		menuBar1.add(menuLanguage);
		menuBar1.add(menuHelp);
		// The bar's background is set after its menus are added and matches the panel colour used
		// for every menu.
		menuBar1.setBackground(bg_color);

		// Installing the bar on the shared frame is the last step, so the menus shown are already
		// fully built.
		f.setJMenuBar(menuBar1);

		// popup menu
		menuDelAgent.setFont(new Font("Serif", Font.PLAIN, 12));
		menuDelAgent.setForeground(Color.black);
		menuDelAgent.setMnemonic('M');
		menuDelAgent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDelAgent_actionPerformed(e);
			}
		});

		// The popup only gets its item here. Showing it is left to the code that handles mouse
		// events on the agent list.
		popupDelete.setFont(new Font("Serif", Font.PLAIN, 12));
		popupDelete.add(menuDelAgent);

	} // end of method createMenuBar

	public void DownParaB_actionPerformed(ActionEvent e) {
		Point loc;
		Dialog_Settings dia = new Dialog_Settings(f);
		Dimension dialogSize = dia.getPreferredSize();
		Dimension frameSize = f.getSize();
		loc = f.getLocation();
		// The dialog is centred on the frame, and its top edge is clamped at 0 so the title bar
		// stays on screen when the dialog is taller than the frame.
		int tempPosY = (frameSize.height - dialogSize.height) / 2 + loc.y;
		if (tempPosY < 0)
			tempPosY = 0;
		dia.setLocation((frameSize.width - dialogSize.width) / 2 + loc.x, tempPosY);
		// Being modal, show() blocks until the dialog closes.
		dia.setModal(true);
		dia.show();
	}

	public void CalendarB_actionPerformed(java.awt.event.ActionEvent e) {

		Dialog_Calendar2 dialog = new Dialog_Calendar2(f, 2);
		Dimension dlgSize = dialog.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dialog.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
				(frmSize.height - dlgSize.height) / 2 + loc.y);
		dialog.setModal(true);
		dialog.show();

	}

	public void EvtActB_actionPerformed(java.awt.event.ActionEvent e) {

		Dialog_EventSetting1 dialog = new Dialog_EventSetting1(f);
		Dimension dlgSize = dialog.getPreferredSize();
		Dimension frmSize = f.getSize();

		Point loc = f.getLocation();
		dialog.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
				(frmSize.height - dlgSize.height) / 2 + loc.y);
		dialog.setModal(true);
		dialog.show();
	}

	public void EvtLogB_actionPerformed(java.awt.event.ActionEvent e) {
		Dialog_EventLog dialog = new Dialog_EventLog(f);
		Dimension dlgSize = dialog.getPreferredSize();
		Dimension frmSize = f.getSize();

		Point loc = f.getLocation();
		dialog.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
				(frmSize.height - dlgSize.height) / 2 + loc.y);
		dialog.setModal(true);
		dialog.show();
	}

	public void DataLogB_actionPerformed(java.awt.event.ActionEvent e) {
		Dialog_DataLog dialog = new Dialog_DataLog(f);
		Dimension dlgSize = dialog.getPreferredSize();
		Dimension frmSize = f.getSize();

		Point loc = f.getLocation();
		// Only the left edge is clamped here, keeping a dialog wider than the frame on screen.
		int tempPosX = (frmSize.width - dlgSize.width) / 2 + loc.x;
		if (tempPosX < 0)
			tempPosX = 0;
		dialog.setLocation(tempPosX, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dialog.setModal(true);
		dialog.show();
	}

	public void HelpB_actionPerformed(java.awt.event.ActionEvent e) {
		HelpSet helpSet = null;
		HelpBroker broker = null;
		String helpHS;
		try {
			ClassLoader cl = getClass().getClassLoader();
			int para = 124;
			mautil mu = new mautil();
			String setupPath = mu.magetDataString(osName, para, -1, 0);
			String helpPath;
			switch (Language) {
			case 1: {
				helpPath = "/tw";
				break;
			}
			case 2: {
				helpPath = "/en";
				break;
			}
			case 3: {
				helpPath = "/prc";
				break;
			}
			default: {
				helpPath = "/en";
			}
			}
			// The language switch above is overridden here, so the help set is always loaded from
			// the "/en" folder whatever Language holds.
			helpPath = "/en";
			// An absolute path starting with '/' already forms a valid "file:" URL; otherwise
			// "file:/" is prefixed. setupPath must be non-empty, or charAt(0) throws and the catch
			// below reports it.
			if (setupPath.charAt(0) == '/') {
				helpHS = "file:" + setupPath;
				// No separator is added before "help", so setupPath is expected to end with one;
				// for example "/opt/wp/" gives "file:/opt/wp/help/en/Application_Online_Help.hs".
				helpHS = helpHS + "help";
				helpHS = helpHS + helpPath;
				helpHS = helpHS + "/Application_Online_Help.hs";
			} else {
				helpHS = "file:/" + setupPath;
				helpHS = helpHS + "help";
				helpHS = helpHS + helpPath;
				helpHS = helpHS + "/Application_Online_Help.hs";
			}

			URL hsURL = new URL(helpHS);
			helpSet = new HelpSet(cl, hsURL);
			broker = helpSet.createHelpBroker();
			broker.setDisplayed(true);
			return;
		} catch (Exception ee) {
			System.out.println("create helpset error!" + ee.toString());
			return;
		}
	}

	public void PKHttpB_actionPerformed(java.awt.event.ActionEvent e) {
		Runtime run = Runtime.getRuntime();
		try {
			run.exec("explorer http://www.ups-vendor.example");
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	public void menuPreferenceAdvance_actionPerformed(ActionEvent e) {
		Point loc;
		Dialog_Advance dia = new Dialog_Advance(f);
		Dimension dialogSize = dia.getPreferredSize();
		Dimension frameSize = f.getSize();
		loc = f.getLocation();
		dia.setLocation((frameSize.width - dialogSize.width) / 2 + loc.x,
				(frameSize.height - dialogSize.height) / 2 + loc.y);
		dia.setModal(true);
		dia.show();
	}

	/**
	 * Passing 0 clears the tree before rebuilding it, and passing 1 also installs the renderer and
	 * listeners. Call with 1 only once, since each call adds another selection and mouse listener.
	 */
	public void updateTreeBar(int i) {

		if (i == 0) {
			try {
				top.removeAllChildren();
			} catch (Exception e) {
			}
		}
		createNodes();

		try {
		if (i == 1) {
			jTree1.setCellRenderer(new MyRenderer(this));
			jTree1.setEditable(false);

			jTree1.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			jTree1.setExpandsSelectedPaths(true);
			jTree1.setShowsRootHandles(true);
			jTree1.addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {

					jTree1_valueChanged(e);
				}
			});

			jTree1.addMouseListener(new Manager2Closure59(this));

			treeView.setViewportBorder(BorderFactory.createEtchedBorder());
			if ((osName == 8) || (osName == 24))
				treeView.setPreferredSize(new Dimension(150, 460));
			else
				treeView.setPreferredSize(new Dimension(160, 460));
		}
		// The model must be reloaded after nodes change so the JTree shows the rebuilt children.
		treeModel.reload();

		if (selectionPath != null){
			updateTreeList(selectionPath.toString());
		}
		else
			jTree1.setSelectionPath(jTree1.getPathForRow(1));

		try {
			// A failed sleep is ignored; the expand below still runs.
			Thread.sleep(500);
		} catch (Exception ee) {
		}
		jTree1.expandPath(jTree1.getPathForRow(1));

		} catch (Exception e){
			
		}
		
	}

    
    
    /*
     * Builds the LAN/WAN tree of hosts, ports, UPS units, cabinets and modules,
     * and records the path of every node whose status needs a warning icon.
     */
    public void createNodes(){
        try{
        	// Clears the old warning list first, so a failed rebuild leaves no stale paths from
        	// the last pass.
        	warnIconPath			= null;
        	
            DefaultMutableTreeNode localHost        = null;
            DefaultMutableTreeNode internetHost     = null;            
        
            int hostR = 0, hostN = 0; 
            
            DefaultMutableTreeNode       lanCategory = new DefaultMutableTreeNode("LAN");
            // Nodes are added to the static root each time this runs, so a second call adds a
            // second LAN and WAN pair unless the caller clears top first.
            top.add(lanCategory);
           
            DefaultMutableTreeNode       wanCategory = new DefaultMutableTreeNode("WAN");
            top.add(wanCategory);

            hostR = iNetworkEntry; 
            hostN = new mautil().magetDataInt(osName, 1928, -1, 0);
            
            // The local host takes one extra slot at the front of the LAN arrays when the 101
            // query returns 1. Remote hosts then start at agentIndex 1.
            int extend = (new mautil().magetDataInt(osName, 101, -1, 0) == 1) ? 1 : 0;
          
            // Sized for every LAN host, remote hosts plus the optional local one, with five ports
            // and 129 devices each. A port count above five or a device count above 129 throws,
            // and the catch below ends the whole build.
            DefaultMutableTreeNode[]                    pc                      = new DefaultMutableTreeNode[hostR + extend];
            DefaultMutableTreeNode[][]                  node_port               = new DefaultMutableTreeNode[hostR + extend][5];
            DefaultMutableTreeNode[][][]                node_ups                = new DefaultMutableTreeNode[hostR + extend][5][129];
            
            DefaultMutableTreeNode[]                    wan_hostName            = new DefaultMutableTreeNode[hostN];
            DefaultMutableTreeNode[][]                  wan_comPort             = new DefaultMutableTreeNode[hostN][5];
            DefaultMutableTreeNode[][][]                wan_UPSNumber           = new DefaultMutableTreeNode[hostN][5][129];
            
            String label = "";
            int agentIndex = 0; 
            int y = 0;
            int portIndex = 0;
            int upsCount = 0;
            int portCount = 0;
            int moduleBits = -1;
            String ipAdress = "";
            
            
            if(new mautil().magetDataInt(osName, 101, -1, 0) == 1){
                
                try{
                    // The machine's host name labels the local node. If the lookup fails,
                    // "localhost" is used so the node still has a name.
                    ipAdress = InetAddress.getLocalHost().getHostName();
                }catch(Exception e){
                    ipAdress = "localhost";
                }    
                
                pc[agentIndex]      = new DefaultMutableTreeNode( ipAdress );
                localHost           = pc[agentIndex];
                lanCategory.add(localHost);
                
                
                portCount = new mautil().magetDataInt(osName, 2201, -1, 0);
                for(y = 0; y < portCount; y++){
                    label = new mautil().magetDataString(osName, 2202, y, 0);
                    portIndex = new mautil().magetDataInt(osName, 2209, y, 0); 
                    // A port index outside 0 to 4 would overrun the five-slot tables, so it falls
                    // back to port 0. That port's data is then shown under this label.
                    if(portIndex < 0 || portIndex >= 5)
                        portIndex = 0;
                    
                    if(label == null)
                        label = "Unknown Port";
                    else if(label.equals(""))
                        label = "Unknown Port";
                    
                    // The node is stored by loop position y, while data is fetched by portIndex.
                    // The two can differ, so several labels may show the same port's devices.
                    node_port[agentIndex][y]	= new DefaultMutableTreeNode(label);
                    pc[0].add(node_port[0][y]);
                    		
                    upsCount = new mautil().magetDataInt(osName, 2203, portIndex, 0);
                    
                    for(int i = 0; i < upsCount; i++){     
                            
                        label = new mautil().magetUPSInfoString(osName, 502, portIndex, i, -1, 0);

                        if(label == null)
                        	label = "Unknown UPS";
                        else if(label.equals(""))
                        	label = "Unknown UPS";
                        
                        int upsAddr = new mautil().magetDataIntExt(osName, 2204, portIndex, 0, i);
                        String sAddr = "";
                        
                        
                        // Addresses 0 to 15 get a leading zero so every suffix has two hex digits:
                        // 10 shows as "(0A)" and 171 as "(AB)".
                        if(upsAddr >= 0 && upsAddr <= 15){
                            try{
                                sAddr = Integer.toHexString( upsAddr ).toUpperCase();
                            }catch(Exception e){
                                sAddr = "";
                            }
                            
                            if(!sAddr.equals("")){
                                label += "(";
                                label += "0";
                                label += sAddr;
                                label += ")";
                            }                                
                        }else if(upsAddr >= 16 && upsAddr <= 255){
                            try{
                                sAddr = Integer.toHexString( upsAddr ).toUpperCase();
                            }catch(Exception e){
                                sAddr = "";
                            }
                            if(!sAddr.equals("")){
                                label += "(";
                                label += sAddr;
                                label += ")";
                            }
                        }
                        
                        node_ups[agentIndex][y][i] = new DefaultMutableTreeNode(label);
                        node_port[agentIndex][y].add(node_ups[agentIndex][y][i]);
                        
                        upsAddr = new mautil().magetDataIntExt(osName, 2205, portIndex, 0, i);
                        // Protocol 14 gets fixed Inverter, STS and Rectifier children, and
                        // protocol 25 gets an Inverter child only. These children have no status
                        // check of their own.
                        if(upsAddr == 14){
                            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode("Inverter");
                            node_ups[agentIndex][y][i].add(newNode);
                            
                            newNode = new DefaultMutableTreeNode("STS");
                            node_ups[agentIndex][y][i].add(newNode);
                            
                            newNode = new DefaultMutableTreeNode("Rectifier");
                            node_ups[agentIndex][y][i].add(newNode);
                                
                        }else if(upsAddr == 25){
                            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode("Inverter");
                            node_ups[agentIndex][y][i].add(newNode);
                        }
                        
                        // Which check applies depends on the protocol: 14 and 25 use the SMR
                        // check; 21 uses the ATS check on status 765 instead of 701; all others
                        // combine the main status with the extended status.
                        int iStatus = new mautil().magetUPSInfoInt(osName, 701, portIndex, i, -1, 0);
                        // Warning status checking
                       
                        if(new mautil().magetDataIntExt(osName, 2205, portIndex, 0, i) == 14 || 
                           new mautil().magetDataIntExt(osName, 2205, portIndex, 0, i) == 25){
                               if(checkWarnIconSMR(iStatus)){
                                    label = "[LAN,";
                                    label += pc[0].toString();
                                    label += ",";
                                    label += node_port[agentIndex][y].toString();
                                    label += ",";
                                    label += node_ups[agentIndex][y][i].toString();
                                    label += "]";
                                    addWarnIcon(label);
                               }
                        }else if(new mautil().magetDataIntExt(osName, 2205, portIndex, 0, i) == 21){
                               iStatus = new mautil().magetUPSInfoInt(osName, 765, portIndex, i, -1, 0);
                               if(checkWarnIconATS(iStatus)){
                                    label = "[LAN,";
                                    label += pc[0].toString();
                                    label += ",";
                                    label += node_port[agentIndex][y].toString();
                                    label += ",";
                                    label += node_ups[agentIndex][y][i].toString();
                                    label += "]";
                                    addWarnIcon(label);
                               }
                        }else{
                        	int extendStatus = mautil.tool.getLocalExtendStatus(portIndex, i);
                               if(checkWarnIconE(iStatus, extendStatus)){
                                   label = "[LAN,";
                                   label += pc[0].toString();
                                   label += ",";
                                   label += node_port[agentIndex][y].toString();
                                   label += ",";
                                   label += node_ups[agentIndex][y][i].toString();
                                   label += "]";
                                   addWarnIcon(label);
                               }
                        }

                        // Module and cabinet children are built only when the port has exactly one
                        // device, because module status is kept per port and not per device.
                        if(upsCount == 1){
                            upsAddr = new mautil().magetDataIntExt(osName, 2205, portIndex, 0, i);
                            // Protocol 6: the low six bits of the per-port mask mark modules that
                            // are present. Bit zz becomes "Module(zz+1)", and its status is read
                            // at device index zz + 1. For example, a mask of 0b000101 gives
                            // Module1 and Module3.
                            if(upsAddr == 6){								
                                iStatus = new mautil().magetDataInt(osName, 726, portIndex, 0);
                                for(int zz = 0; zz < 6; zz++){
                                    if((iStatus & (1 << zz)) != 0){
                                        label = "Module" + String.valueOf(zz+1);
                                        DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                        node_ups[agentIndex][y][i].add(upsModule);
                                        
                                        upsAddr = new mautil().magetUPSInfoInt(osName, 701, portIndex, zz+1, -1, 0);
                                        if(checkWarnIcon(upsAddr)){
                                            label = "[LAN,";
                                            label += pc[0].toString();
                                            label += ",";
                                            label += node_port[agentIndex][y].toString();
                                            label += ",";
                                            label += node_ups[agentIndex][y][i].toString();
                                            label += ",";
                                            label += upsModule.toString();
                                            label += "]";
                                            addWarnIcon(label);
                                        }
                                    }
                                }
                                
                            }else if(upsAddr == 8 || upsAddr == 17){  
                                iStatus = new mautil().magetDataInt(osName, 726, portIndex, 0);
                                int zz = 0;
                                int dd = -1;
                                int cc = 0;
                                for(cc = 0; cc < 8; cc++){
                                    if((iStatus & (1 << cc)) != 0){
                                        zz++;
                                        dd = cc;
                                    }
                                }
                                // Nonzero makes cabinet nodes appear even when only one cabinet is
                                // present.
                                cc = new mautil().magetDataInt(osName, 732, portIndex, 0); 
                                
                                // A single cabinet that is not forced to show lists its modules directly under the UPS
                                if(zz == 1 && cc == 0){
                                    // Exactly one cabinet: dd is its index, and its 16-bit module
                                    // mask is read. A mask of 0x0003 gives Module1 and Module2
                                    // directly under the device.
                                    cc = dd;
                                    iStatus = new mautil().magetUPSInfoInt(osName, 731, portIndex, cc, -1, 0);
                                    for(zz = 0; zz < 16; zz++){
                                        if((iStatus & (1 << zz)) != 0){
                                            label = "Module" + String.valueOf(zz+1);
                                            DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                            node_ups[agentIndex][y][i].add(upsModule);
                                            
                                            // Module status sits at cabinet * 16 + module + 1. For
                                            // cabinet 2, module 3 (zz = 2), that is 2 * 16 + 3 =
                                            // 35.
                                            upsAddr = new mautil().magetUPSInfoInt(osName, 701, portIndex, cc * 16 + (zz + 1), -1, 0);
                                            if(checkWarnIcon(upsAddr)){
                                                label = "[LAN,";
                                                label += pc[0].toString();
                                                label += ",";
                                                label += node_port[agentIndex][y].toString();
                                                label += ",";
                                                label += node_ups[agentIndex][y][i].toString();
                                                label += ",";
                                                label += upsModule.toString();
                                                label += "]";
                                                addWarnIcon(label);
                                            }
                                        }
                                    }
                                    
                                }else{
                                    // iStatus still holds the cabinet mask here, since it was only
                                    // replaced inside the single-cabinet branch. Each set bit adds
                                    // a "Cabinet(n)" node holding its modules.
                                    for(cc = 0; cc < 8; cc++){
                                        if((iStatus & (1 << cc)) != 0){
                                            
                                            moduleBits = new mautil().magetUPSInfoInt(osName, 731, portIndex, cc, -1, 0);
                                            label = "Cabinet" + String.valueOf(cc+1);
                                            DefaultMutableTreeNode cabinet = new DefaultMutableTreeNode(label);
                                            for(zz = 0; zz < 16; zz++){
                                                if((moduleBits & (1 << zz)) != 0){
                                                    label = "Module" + String.valueOf(zz+1);
                                                    DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                                    cabinet.add(upsModule);
                                                    
                                                    upsAddr = new mautil().magetUPSInfoInt(osName, 701, portIndex, cc * 16 + (zz + 1), -1, 0);
                                                    if(checkWarnIcon(upsAddr)){
                                                        label = "[LAN,";
                                                        label += pc[0].toString();
                                                        label += ",";
                                                        label += node_port[agentIndex][y].toString();
                                                        label += ",";
                                                        label += node_ups[agentIndex][y][i].toString();
                                                        label += ",";
                                                        label += cabinet.toString();
                                                        label += ",";
                                                        label += upsModule.toString();
                                                        label += "]";
                                                        addWarnIcon(label);
                                                    }
                                                }
                                            }
                                            
                                            // The cabinet is attached after its modules are filled
                                            // in. A cabinet whose module mask is empty still
                                            // appears, with no children.
                                            node_ups[agentIndex][y][i].add(cabinet);
                                        }
                                    }
                                }
                            }		
                        }
				
                    }
                }
                // Moves past the local host's slot so that remote LAN hosts do not overwrite it.
                agentIndex++;
            }
            
            // intN is 1-based and indexes the static tables as intN - 1. The length check stops
            // the loop at the array size even if iNetworkEntry is larger.
            for(int intN = 1; intN <= hostR && intN - 1 < sHostName.length; intN++){
                label = sHostName[intN - 1];
                // The name falls back to the IP address, then to "Unknown Host", so no node is
                // built with an empty label.
                if(label == null)
                    label = sIpAddress[intN - 1];
                else if(label.equals(""))
                    label = sIpAddress[intN - 1];
                      
                if(label == null || label.equals(""))
                    label = "Unknown Host";	
                              
                pc[agentIndex]   = new DefaultMutableTreeNode( label );
                lanCategory.add(pc[agentIndex]);
                
                // Port count comes from agentPortNo. A count above five throws on the node arrays
                // and ends the build.
                portCount = agentPortNo[intN - 1];
                
                for(y = 0; y < portCount; y++){
                    label = sComPort[intN - 1][y];
                    if(label == null || label.equals(""))
                        label = "Unknown Port";
                                                                
                    portIndex = lanPortIndex[intN - 1][y];
                    if(portIndex < 0 || portIndex >= 5)
                        portIndex = 0;

                    node_port[agentIndex][y] = new DefaultMutableTreeNode(label);
                    pc[agentIndex].add(node_port[agentIndex][y]);
        			
                    upsCount = UPSNumber[intN - 1][y];
                                
                    for(int i = 0; i < upsCount; i++){
                        // Model, address, protocol and status are read at portIndex, the clamped
                        // index. The node is stored at loop position y.
                        label = sUPSModel[intN - 1][portIndex][i];
                            
                        if(label == null || label.equals(""))
                            label = "Unknown UPS";
                                    
                        int upsAddr = UPSAddress[intN - 1][portIndex][i];
                        String sAddr = "";
                            
                        if(upsAddr >= 0 && upsAddr <= 15){
                            try{
                                sAddr = Integer.toHexString( upsAddr ).toUpperCase();
                            }catch(Exception e){
                                sAddr = "";
                            }
                                    
                            if(!sAddr.equals("")){
                                label += "(";
                                label += "0";
                                label += sAddr;
                                label += ")";
                            }                                
                        }else if(upsAddr >= 16 && upsAddr <= 255){
                            try{
                                sAddr = Integer.toHexString( upsAddr ).toUpperCase();
                            }catch(Exception e){
                                sAddr = "";
                            }
                                
                            if(!sAddr.equals("")){
                                label += "(";
                                label += sAddr;
                                label += ")";
                            }
                        }
                        
                        node_ups[agentIndex][y][i] = new DefaultMutableTreeNode(label);
                        node_port[agentIndex][y].add(node_ups[agentIndex][y][i]);
                            
                        upsAddr = upsProtocol[intN - 1][portIndex][i];
                        if(upsAddr == 14){
                            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode("Inverter");
                            node_ups[agentIndex][y][i].add(newNode);
                                
                            newNode = new DefaultMutableTreeNode("STS");
                            node_ups[agentIndex][y][i].add(newNode);
                                
                            newNode = new DefaultMutableTreeNode("Rectifier");
                            node_ups[agentIndex][y][i].add(newNode);
                                
                        }else if(upsAddr == 25){
                            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode("Inverter");
                            node_ups[agentIndex][y][i].add(newNode);
                        }
                            
                        // For remote LAN hosts the status comes from the stored upsStatus table
                        // rather than a live query. Protocol 21 uses this same value for its
                        // check.
                        int iStatus = upsStatus[intN - 1][portIndex][i];
                        // Warning status checking
                        
                        if(upsProtocol[intN - 1][portIndex][i] == 14 || upsProtocol[intN - 1][portIndex][i] == 25){
                            if(checkWarnIconSMR(iStatus)){
                                label = "[LAN,";
                                label += pc[agentIndex].toString();
                                label += ",";
                                label += node_port[agentIndex][y].toString();
                                label += ",";
                                label += node_ups[agentIndex][y][i].toString();
                                label += "]";

                                addWarnIcon(label);
                            }
                        }else if(upsProtocol[intN - 1][portIndex][i] == 21){
                            if(checkWarnIconATS(iStatus)){
                                label = "[LAN,";
                                label += pc[agentIndex].toString();
                                label += ",";
                                label += node_port[agentIndex][y].toString();
                                label += ",";
                                label += node_ups[agentIndex][y][i].toString();
                                label += "]";

                                addWarnIcon(label);
                            }
                        }else{
                            int extendStatus = mautil.tool.getLanExtendStatus(intN - 1, portIndex, i);
                            if(checkWarnIconE(iStatus, extendStatus)){
                                label = "[LAN,";
                                label += pc[agentIndex].toString();
                                label += ",";
                                label += node_port[agentIndex][y].toString();
                                label += ",";
                                label += node_ups[agentIndex][y][i].toString();
                                label += "]";

                                addWarnIcon(label);
                            }
                        }
                            
                        if(upsCount == 1){
                            upsAddr = upsProtocol[intN - 1][portIndex][i];
                            if(upsAddr == 6){								
                                // cabinetStatus has the same bit meaning as the 726 query in the
                                // local branch: six module bits for protocol 6, eight cabinet bits
                                // for protocols 8 and 17.
                                iStatus = cabinetStatus[intN - 1][portIndex];
                                for(int zz = 0; zz < 6; zz++){
                                    if((iStatus & (1 << zz)) != 0){
                                        label = "Module" + String.valueOf(zz+1);
                                        DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                        node_ups[agentIndex][y][i].add(upsModule);
                                            
                                        upsAddr = upsStatus[intN - 1][portIndex][zz + 1];
                                        if(checkWarnIcon(upsAddr)){
                                            label = "[LAN,";
                                            label += pc[agentIndex].toString();
                                            label += ",";
                                            label += node_port[agentIndex][y].toString();
                                            label += ",";
                                            label += node_ups[agentIndex][y][i].toString();
                                            label += ",";
                                            label += upsModule.toString();
                                            label += "]";
                                            addWarnIcon(label);
                                        }
                                    }
                                }

                            }else if(upsAddr == 8 || upsAddr == 17){
                                iStatus = cabinetStatus[intN - 1][portIndex];
                                int zz = 0;
                                int dd = -1;
                                int cc = 0;
                                for(cc = 0; cc < 8; cc++){
                                    if((iStatus & (1 << cc)) != 0){
                                        zz++;
                                        dd = cc;
                                    }
                                }
                                // cabinetShow plays the role of query 732 in the local branch:
                                // zero hides the single cabinet level.
                                cc = cabinetShow[intN - 1][portIndex];
                                    
                                if(zz == 1 && cc == 0){
                                    cc = dd;
                                    iStatus = moduleStatus[intN - 1][portIndex][cc];
                                    for(zz = 0; zz < 16; zz++){
                                        if((iStatus & (1 << zz)) != 0){
                                            label = "Module" + String.valueOf(zz+1);
                                            DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                            node_ups[agentIndex][y][i].add(upsModule);
                                                
                                            upsAddr = upsStatus[intN - 1][portIndex][cc * 16 + (zz + 1)];
                                            if(checkWarnIcon(upsAddr)){
                                                label = "[LAN,";
                                                label += pc[agentIndex].toString();
                                                label += ",";
                                                label += node_port[agentIndex][y].toString();
                                                label += ",";
                                                label += node_ups[agentIndex][y][i].toString();
                                                label += ",";
                                                label += upsModule.toString();
                                                label += "]";
                                                addWarnIcon(label);
                                            }
                                                
                                        }
                                    }
									
                                }else{
                                    for(cc = 0; cc < 8; cc++){
                                        if((iStatus & (1 << cc)) != 0){
										
                                            moduleBits = moduleStatus[intN - 1][portIndex][cc];
                                            label = "Cabinet" + String.valueOf(cc+1);
                                            DefaultMutableTreeNode cabinet = new DefaultMutableTreeNode(label);
                                            for(zz = 0; zz < 16; zz++){
                                                if((moduleBits & (1 << zz)) != 0){
                                                    label = "Module" + String.valueOf(zz+1);
                                                    DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                                    cabinet.add(upsModule);
                                                        
                                                    upsAddr = upsStatus[intN - 1][portIndex][cc * 16 + (zz + 1)];
                                                    if(checkWarnIcon(upsAddr)){
                                                        label = "[LAN,";
                                                        label += pc[agentIndex].toString();
                                                        label += ",";
                                                        label += node_port[agentIndex][y].toString();
                                                        label += ",";
                                                        label += node_ups[agentIndex][y][i].toString();
                                                        label += ",";
                                                        label += cabinet.toString();
                                                        label += ",";
                                                        label += upsModule.toString();
                                                        label += "]";
                                                        addWarnIcon(label);
                                                    }
                                                        
                                                }
                                            } 
                                            node_ups[agentIndex][y][i].add(cabinet);
                                        }
                                    }
                                }
                            }	
                        }
                    }
                                
                }
					
                agentIndex++;	
            }

            // WAN hosts use their own node arrays, so the slot index starts again at zero.
            agentIndex = 0;
            
            // WAN host count comes from query 1928 and sizes the WAN arrays, so the loop cannot
            // run past them. Ports and devices per host are still capped at five and 129.
            for(int intN = 1; intN <= hostN; intN++){
                
                label = new mautil().magetDataString(osName, 1929, intN-1, 0);
                
                // The label falls back from 1929 to 1930, then to "Unknown Host".
                if(label == null || label.equals(""))
                    label =  new mautil().magetDataString(osName, 1930, intN-1, 0);
                
                if(label == null || label.equals(""))
                    label = "Unknown Host";

                wan_hostName[agentIndex] = new DefaultMutableTreeNode(label);
                internetHost    = wan_hostName[agentIndex];
                wanCategory.add(internetHost);
                
                // When flag 1950 is 1, the whole host is marked with a warning path that has an
                // empty port part, "[WAN,host,]", and its ports are not listed.
                if(new mautil().magetDataInt(osName, 1950, intN-1, 0) == 1){
                    portCount = 0;
                    label = "[WAN,";
                    label += internetHost.toString();
                    label += ",]";
                    addWarnIcon(label);
                }else{
                    portCount = new mautil().magetDataInt(osName, 1931, intN-1, 0);
                }
                
                for (y = 0; y < portCount; y++){
                    label = new mautil().magetDataStringExt(osName, 1932, intN-1, 0, y);
                    
                    if(label == null || label.equals(""))
                        label = "Unknown Port";
                        
                    // The WAN port index is clamped to 0 through 4 like the LAN one. Device data
                    // is fetched at this index, with the host passed as intN - 1.
                    portIndex = new mautil().magetDataIntExt(osName, 1946, intN-1, 0, y); 
                    if(portIndex < 0 || portIndex >= 5)
                        portIndex = 0;
                    
                    wan_comPort[agentIndex][y]	= new DefaultMutableTreeNode(label);
                    internetHost.add(wan_comPort[agentIndex][y]);
                    
                    upsCount = new mautil().magetDataIntExt(osName, 1933, intN-1, 0, y);
                    
                    for(int i = 0; i < upsCount; i++){
                        label = new mautil().magetUPSInfoString(osName, 1937, portIndex, i, intN-1, 0);
                        
                        if(label == null || label.equals(""))
                            label = "Unknown UPS";
                            
                        int upsAddr = new mautil().magetUPSInfoInt(osName, 1934, portIndex, i, intN-1, 0);
                        String sAddr = "";
                            
                        if(upsAddr >= 0 && upsAddr <= 15){
                            try{
                                sAddr = Integer.toHexString( upsAddr ).toUpperCase();
                            }catch(Exception e){
                                sAddr = "";
                            }
                                    
                            if(!sAddr.equals("")){
                                label += "(";
                                label += "0";
                                label += sAddr;
                                label += ")";
                            }                                
                        }else if(upsAddr >= 16 && upsAddr <= 255){
                            try{
                                sAddr = Integer.toHexString( upsAddr ).toUpperCase();
                            }catch(Exception e){
                                sAddr = "";
                            }
                                
                            if(!sAddr.equals("")){
                                label += "(";
                                label += sAddr;
                                label += ")";
                            }
                        }
                        
                        wan_UPSNumber[agentIndex][y][i] = new DefaultMutableTreeNode(label);
                        wan_comPort[agentIndex][y].add(wan_UPSNumber[agentIndex][y][i]);
                        
                        upsAddr = new mautil().magetUPSInfoInt(osName, 1935, portIndex, i, intN-1, 0);
                        if(upsAddr == 14){
                            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode("Inverter");
                            wan_UPSNumber[agentIndex][y][i].add(newNode);
                            
                            newNode = new DefaultMutableTreeNode("STS");
                            wan_UPSNumber[agentIndex][y][i].add(newNode);
                            
                            newNode = new DefaultMutableTreeNode("Rectifier");
                            wan_UPSNumber[agentIndex][y][i].add(newNode);
                            
                        }else if(upsAddr == 25){ 
                            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode("Inverter");
                            wan_UPSNumber[agentIndex][y][i].add(newNode);
                        }
                            
                        // Warning status checking
                        int iStatus = new mautil().magetUPSInfoInt(osName, 1936, portIndex, i, intN-1, 0);
                        
                        if(new mautil().magetUPSInfoInt(osName, 1935, portIndex, i, intN-1, 0) == 14 || new mautil().magetUPSInfoInt(osName, 1935, portIndex, i, intN-1, 0) == 25){
                            if(checkWarnIconSMR(iStatus)){
                                label = "[WAN,";
                                label += internetHost.toString();
                                label += ",";
                                label += wan_comPort[agentIndex][y].toString();
                                label += ",";
                                label += wan_UPSNumber[agentIndex][y][i].toString();
                                label += "]";
                                addWarnIcon(label);
                            }
                        }else if(new mautil().magetUPSInfoInt(osName, 1935, portIndex, i, intN-1, 0) == 21){
                            if(checkWarnIconATS(iStatus)){
                                label = "[WAN,";
                                label += internetHost.toString();
                                label += ",";
                                label += wan_comPort[agentIndex][y].toString();
                                label += ",";
                                label += wan_UPSNumber[agentIndex][y][i].toString();
                                label += "]";
                                addWarnIcon(label);
                            }
                        }else{  
                            int extendStatus = mautil.tool.getWanExtendStatus(intN-1, portIndex, i);
                            if(checkWarnIconE(iStatus, extendStatus)){
                                label = "[WAN,";
                                label += internetHost.toString();
                                label += ",";
                                label += wan_comPort[agentIndex][y].toString();
                                label += ",";
                                label += wan_UPSNumber[agentIndex][y][i].toString();
                                label += "]";
                                addWarnIcon(label);
                            }
                        }
                        
                        if(upsCount == 1){
                            upsAddr = new mautil().magetUPSInfoInt(osName, 1935, portIndex, i, intN-1, 0);
                            if(upsAddr == 6){								
                                // The WAN cabinet or module mask comes from 1942 for each host and
                                // port. Bit meanings match the LAN branches.
                                iStatus = new mautil().magetDataIntExt(osName, 1942, intN-1, 0, portIndex);
                                for(int zz = 0; zz < 6; zz++){
                                    if((iStatus & (1 << zz)) != 0){
                                            	
                                        label = "Module" + String.valueOf(zz+1);
					
                                        DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                        wan_UPSNumber[agentIndex][y][i].add(upsModule);
                                        
                                        upsAddr = new mautil().magetUPSInfoInt(osName, 1936, portIndex, zz+1, intN-1, 0);
                                        if(checkWarnIcon(upsAddr)){
                                            label = "[WAN,";
                                            label += internetHost.toString();
                                            label += ",";
                                            label += wan_comPort[agentIndex][y].toString();
                                            label += ",";
                                            label += wan_UPSNumber[agentIndex][y][i].toString();
                                            label += ",";
                                            label += upsModule.toString();
                                            label += "]";
                                            addWarnIcon(label);
                                        }
                                    }
                                }	
									
                            }else if(upsAddr == 8 || upsAddr == 17){
                                iStatus = new mautil().magetDataIntExt(osName, 1942, intN-1, 0, portIndex);
                                int zz = 0;     
                                int dd = -1;
                                int cc = 0;
                                for(cc = 0; cc < 8; cc++){
                                    if((iStatus & (1 << cc)) != 0){
                                        zz++;
                                        dd = cc;
                                    }
                                }
                                // Query 1944 decides whether a lone cabinet is still shown as its
                                // own level.
                                cc = new mautil().magetDataIntExt(osName, 1944, intN-1, 0, portIndex);
									
                                if(zz == 1 && cc == 0){
                                    cc = dd;
                                    iStatus = new mautil().magetUPSInfoInt(osName, 1943, portIndex, cc, intN-1, 0);
                                    for(zz = 0; zz < 16; zz++){
                                        if((iStatus & (1 << zz)) != 0){
                                            label = "Module" + String.valueOf(zz+1);
                                            DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                            wan_UPSNumber[agentIndex][y][i].add(upsModule);
                                            
                                            // Same index scheme as on the LAN side: cabinet * 16 +
                                            // module + 1. Cabinet 0, module 1 reads index 1.
                                            upsAddr = new mautil().magetUPSInfoInt(osName, 1936, portIndex, cc * 16 + (zz + 1), intN-1, 0);
                                            if(checkWarnIcon(upsAddr)){
                                                label = "[WAN,";
                                                label += internetHost.toString();
                                                label += ",";
                                                label += wan_comPort[agentIndex][y].toString();
                                                label += ",";
                                                label += wan_UPSNumber[agentIndex][y][i].toString();
                                                label += ",";
                                                label += upsModule.toString();
                                                label += "]";
                                                addWarnIcon(label);
                                            }
                                            
                                        }
                                    }
									
                                }else{
                                    for(cc = 0; cc < 8; cc++){
                                        if((iStatus & (1 << cc)) != 0){
										
                                            moduleBits = new mautil().magetUPSInfoInt(osName, 1943, portIndex, cc, intN-1, 0);
                                            label = "Cabinet" + String.valueOf(cc+1);
                                            DefaultMutableTreeNode cabinet = new DefaultMutableTreeNode(label);
                                            for(zz = 0; zz < 16; zz++){
                                                if((moduleBits & (1 << zz)) != 0){
                                                    label = "Module" + String.valueOf(zz+1);
                                                    DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                                    cabinet.add(upsModule);
                                                    
                                                    upsAddr = new mautil().magetUPSInfoInt(osName, 1936, portIndex, cc * 16 + (zz + 1), intN-1, 0);
                                                    if(checkWarnIcon(upsAddr)){
                                                        label = "[WAN,";
                                                        label += internetHost.toString();
                                                        label += ",";
                                                        label += wan_comPort[agentIndex][y].toString();
                                                        label += ",";
                                                        label += wan_UPSNumber[agentIndex][y][i].toString();
                                                        label += ",";
                                                        label += cabinet.toString();
                                                        label += ",";
                                                        label += upsModule.toString();
                                                        label += "]";
                                                        addWarnIcon(label);
                                                    }
                                                    
                                                }
                                            } 
                                            wan_UPSNumber[agentIndex][y][i].add(cabinet);
                                        }
                                    }
                                }
                            }	
                        }
                    }
                            
                }
                
                // Each WAN host takes the next slot in the WAN arrays, which track intN - 1.
                agentIndex++;
            }
            
        }catch(Exception e){
                
        }
    }

    /**
     * Update the tree list, according to the tree path.
     * @param streePath The path of the tree, as [node, node, ...].
     */
    void updateTreeList(String streePath)
    {
	int i,j,k;
        int bselectionOK=0;
        int bFoundNodeError=0;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth= 0;
        int fifth = 0;
        int level = 0;

        String sValue1 = null;
        String sValue2 = null;
        String sValue3 = null;
        String sValue4 = null;
        String sValue5 = null;
        String sValue6 = null;
        if (streePath != null)
        {
            // The path must be bracketed as "[a, b, ...]"; anything else falls back to selecting
            // row 1. An empty string would throw here, since charAt(0) has no character to read.
            if (streePath.charAt(0) == '[' && streePath.charAt(streePath.length()-1) == ']')
            {
                bselectionOK = 1;
                // Each comma adds one level of depth, so level is the comma count, capped at five.
                // Example: "[Root, LAN, host]" has two commas, giving level 2.
                first = streePath.indexOf(',',0);
                if (first != -1)
                {
                    level++;
                    second = streePath.indexOf(',',first+1);
                    if (second != -1)
                    {
                        level++;
                        third = streePath.indexOf(',',second+1);
                        if (third != -1)
                        {
                            level++;
                            fourth = streePath.indexOf(',',third+1);
                            if (fourth != -1)
                            {
                                level++;
                                fifth = streePath.indexOf(',',fourth+1);
                                if (fifth != -1)
                                    level++;
                            }
                        }
                    }
                }
            }
        }
        TreePath path;
        // A null or unbracketed path selects row 1 rather than leaving the old selection in place.
        if (bselectionOK == 0)
        {
            path = jTree1.getPathForRow(1);
            jTree1.setSelectionPath(path);
            return;
        }
        switch (level)
        {
            case 0:
                sValue1 = streePath.substring(1,streePath.length()-1);
                // Level 0 only accepts the root's own name; any other single item is reported as a
                // lookup error.
                if (sValue1.equals(top.getRoot().toString()) == true)
                {
                    path = jTree1.getPathForRow(0);
                    jTree1.setSelectionPath(path);
                }
                else
                {
                    bFoundNodeError = 1;
                }
                break;
            case 1:
                sValue1 = streePath.substring(1,first);
                // Items are split as ", " separators, so each value starts two characters after
                // its comma. A path written without the space after the comma would lose its first
                // character.
                sValue2 = streePath.substring(first+2,streePath.length()-1);
                if (sValue1.equals(top.getRoot().toString()) == true)
                {
                    i = 0;
                    j = top.getRoot().getChildCount();
                    while (i < j)
                    {
                        if (sValue2.equals(top.getRoot().getChildAt(i).toString()) == true)
                            break;
                        i++;
                    }
                    if (i == j)
                        bFoundNodeError = 1;
                    else
                    {
                        // Child index 1 of the root is the Internet list. Any other match,
                        // including the LAN list at index 0, just selects row 1.
                        if (i == 1)
                            updateInternetList();
                        else
                        {
                            path = jTree1.getPathForRow(1);
                            jTree1.setSelectionPath(path);
                            
                        }
                    }
                }
                else
                {
                    bFoundNodeError = 1;
                }
                break;
            case 2:
                sValue1 = streePath.substring(1,first);
                sValue2 = streePath.substring(first+2,second);
                sValue3 = streePath.substring(second+2,streePath.length()-1);
                if (sValue1.equals(top.getRoot().toString()) == true)
                {
                    i = 0;
                    j = top.getRoot().getChildCount();
                    while (i < j)
                    {
                        if (sValue2.equals(top.getRoot().getChildAt(i).toString()) == true)
                            break;
                        i++;
                    }
                    if (i == j)
                        bFoundNodeError = 1;
                    else// Found the first item in root.
                    {
                        // Only the first two root children, LAN (0) and Internet (1), are searched
                        // at this depth; any other match is treated as an error.
                        if (i == 0)// Lan list.
                        {
                            i = 0;
                            j = top.getChildAt(0).getChildCount();
                            while (i < j)
                            {
                                if (sValue3.equals(top.getChildAt(0).getChildAt(i).toString()) == true)
                                    break;
                                i++;
                            }
                            if (i < j)// Found the second item in LAN.
                            {
                                TreeNode node = top.getChildAt(0).getChildAt(i);
                                updateLANAgentList(node);
                            }
                            else
                                bFoundNodeError = 1;
                        }
                        else if (i == 1)// Internet list.
                        {
                            i = 0;
                            j = top.getChildAt(1).getChildCount();
                            while (i < j)
                            {
                                if (sValue3.equals(top.getChildAt(1).getChildAt(i).toString()) == true)
                                    break;
                                i++;
                            }
                            if (i < j)// Found the second item in Internet.
                            {
                                TreeNode node = top.getChildAt(1).getChildAt(i);
                                updateInternetAgentList(node);
                            }
                            else
                                bFoundNodeError = 1;
                        }
                        else
                            bFoundNodeError = 1;
                    }
                }
                else
                {
                    bFoundNodeError = 1;
                }
                break;
          case 3:
                sValue1 = streePath.substring(1,first);
                sValue2 = streePath.substring(first+2,second);
                sValue3 = streePath.substring(second+2,third);
                sValue4 = streePath.substring(third+2,streePath.length()-1);
                if (sValue1.equals(top.getRoot().toString()) == true)
                {
                    i = 0;
                    j = top.getRoot().getChildCount();
                    while (i < j)
                    {
                        if (sValue2.equals(top.getRoot().getChildAt(i).toString()) == true)
                            break;
                        i++;
                    }
                    if (i == j)
                        bFoundNodeError = 1;
                    else// Found the first item in root.
                    {
                        if (i == 0)// Lan list.
                        {
                            i = 0;
                            j = top.getChildAt(0).getChildCount();
                            while (i < j)
                            {
                                if (sValue3.equals(top.getChildAt(0).getChildAt(i).toString()) == true)
                                    break;
                                i++;
                            }
                            if (i < j)// Found the second item in LAN.
                            {
                                // j is reused here as the child count of the matched host. Since i
                                // still holds the host index, the lookup for the third item stays
                                // correct.
                                j = top.getChildAt(0).getChildAt(i).getChildCount();
                                k = 0;
                                while (k < j)
                                {
                                    if (sValue4.equals(top.getChildAt(0).getChildAt(i).getChildAt(k).toString()) == true)
                                        break;
                                    k++;
                                }
                                if (k < j)// Found the third item in LAN.
                                {
                                    TreeNode node = top.getChildAt(0).getChildAt(i).getChildAt(k);
                                    updateLANPortList(node);
                                }
                                else
                                    bFoundNodeError = 1;
                            }
                            else
                                bFoundNodeError = 1;
                        }
                        else if (i==1)// Internet list.
                        {
                            i = 0;
                            j = top.getChildAt(1).getChildCount();
                            while (i < j)
                            {
                                if (sValue3.equals(top.getChildAt(1).getChildAt(i).toString()) == true)
                                    break;
                                i++;
                            }
                            if (i < j)// Found the second item in internet.
                            {
                                j = top.getChildAt(1).getChildAt(i).getChildCount();
                                k = 0;
                                while (k < j)
                                {
                                    if (sValue4.equals(top.getChildAt(1).getChildAt(i).getChildAt(k).toString()) == true)
                                        break;
                                    k++;
                                }
                                if (k < j)// Found the third item in internet.
                                {
                                    TreeNode node = top.getChildAt(1).getChildAt(i).getChildAt(k);
                                    updateInternetPortList(node);
                                }
                                else
                                    bFoundNodeError = 1;
                            }
                            else
                                bFoundNodeError = 1;
                        }
                        else
                            bFoundNodeError = 1;
                    }
                }
                else
                {
                    bFoundNodeError = 1;
                }
              break;
          case 4:
          case 5:
                sValue1 = streePath.substring(1,first);
                sValue2 = streePath.substring(first+2,second);
                sValue3 = streePath.substring(second+2,third);
                sValue4 = streePath.substring(third+2,fourth);
                if (level == 4)
                {
                    sValue5 = streePath.substring(fourth+2,streePath.length()-1);
                }
                else
                {
                    sValue5 = streePath.substring(fourth+2,fifth);
                    sValue6 = streePath.substring(fifth+2,streePath.length()-1);
                }
                if (sValue1.equals(top.getRoot().toString()) == true)
                {
                    i = 0;
                    j = top.getRoot().getChildCount();
                    while (i < j)
                    {
                        if (sValue2.equals(top.getRoot().getChildAt(i).toString()) == true)
                            break;
                        i++;
                    }
                    if (i < j)// Found the first item in root.
                    {
                        // Unlike levels 2 and 3, any root child is accepted at levels 4 and 5, not
                        // just LAN or Internet.
                        j = top.getChildAt(i).getChildCount();
                        k = 0;
                        while (k < j)
                        {
                            if (sValue3.equals(top.getChildAt(i).getChildAt(k).toString()) == true)
                                break;
                            k++;
                        }
                        if (k < j)// Found the second item.
                        {
                            int p = top.getChildAt(i).getChildAt(k).getChildCount();
                            // j switches from a count to the index of the third item, and p holds
                            // the count. Later lookups rely on j pointing to the matched node.
                            j = 0;
                            while (j < p)
                            {
                                if (sValue4.equals(top.getChildAt(i).getChildAt(k).getChildAt(j).toString()) == true)
                                    break;
                                j++;
                            }
                            if (j < p)// Found the third item.
                            {
                                p = top.getChildAt(i).getChildAt(k).getChildAt(j).getChildCount();
                                String tmpString;
                                int upsIndex;
                                int a,b;
                                // Match the UPS by the address in parentheses.
                                for (upsIndex=0;upsIndex<p;upsIndex++)
                                {
                                    tmpString = top.getChildAt(i).getChildAt(k).getChildAt(j).getChildAt(upsIndex).toString();
                                    // first and second are overwritten here, so the comma
                                    // positions of the path are no longer available after this
                                    // loop.
                                    first = tmpString.indexOf('(',0);
                                    // A node without "(" stops the search with selUPSIndex 0.
                                    // upsIndex is then less than p, so this is not counted as an
                                    // error.
                                    if (first == -1)
                                    {
                                        selUPSIndex = 0;
                                        break;
                                    }
                                    else
                                    {
                                        second = tmpString.indexOf(')',first+1);
                                        if (second != -1)
                                        {
                                            String sAddress1 = tmpString.substring(first+1,second);
                                            first = sValue5.indexOf('(',0);
                                            // If sValue5 has no "(", the first UPS node is
                                            // selected and the search stops. This counts as a
                                            // match, not an error.
                                            if (first == -1)
                                            {
                                                selUPSIndex = 0;
                                                break;
                                            }
                                            else
                                            {
                                                second = sValue5.indexOf(')',first+1);
                                                if (second != -1)
                                                {
                                                    String sAddress2 = sValue5.substring(first+1,second);
                                                    if (sAddress1.equals(sAddress2) == true)
                                                    {
                                                        selUPSIndex = upsIndex;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reaching p means no node matched. A node with "(" but no ")" is
                                // simply skipped.
                                if (upsIndex == p)
                                    bFoundNodeError = 1;
                                else
                                {
                                    if (level == 5)
                                    {
                                        //Ups modules.
                                        a = top.getChildAt(i).getChildAt(k).getChildAt(j).getChildAt(0).getChildCount();
                                        b = 0;
                                        while (b < a)
                                        {
                                            if (sValue6.equals(top.getChildAt(i).getChildAt(k).getChildAt(j).getChildAt(0).getChildAt(b).toString()) == true)
                                                break;
                                            b++;
                                        }
                                        if (b == a)
                                            bFoundNodeError = 1;
                                    }
                                }
                            }
                            else
                                bFoundNodeError = 1;
                        }
                        else
                            bFoundNodeError = 1;
                    }
                    else
                    {
                        bFoundNodeError = 1;
                    }
                }
                else
                {
                    bFoundNodeError = 1;
                }
            break;
            default:
                bFoundNodeError = 1;
                break;
        }
        // Every failed lookup falls back to selecting row 1, the same as a malformed path.
        if (bFoundNodeError == 1)
        {
            path = jTree1.getPathForRow(1);
            jTree1.setSelectionPath(path);
        }
    }

    /**
     * This fills Layout4's rows, one for each LAN host: column 0 is the name, 1 is the UPS count,
     * 2 is the status text, and color holds the color index. It then shows tableLocal in place of
     * whatever view was showing before. Any exception is swallowed and leaves the frame unchanged.
     */
    void updateLANList()
    {
        try
        {
            int k;
            int iEntry = 0;
            int portNo = 0;

            TreeNode node = top.getChildAt(0);//Lan list
            k = node.getChildCount();
            // The row arrays are resized to the number of hosts before they are filled, so
            // itemData[i] and color[i] exist for every i below k.
            new Layout4().localArrayResize(k);
            int i = 0;
            String tmpStr;
            try
            {
                tmpStr = InetAddress.getLocalHost().getHostName();
            }
            catch(Exception ee)
            {
                // If the local name cannot be resolved, the name "localhost" is used. A LAN node
                // then counts as local only if its label is exactly that name.
                tmpStr = "localhost";
            }

            while (i<k)
            {
            
                Layout4.itemData[i][0] = node.getChildAt(i).toString();

                int upsTotalNo, j, iStatus, tmpInt, tmpInt2;
                int portIndex, upsNo;
                String tmpStr2;
                if (node.getChildAt(i).toString().equals(tmpStr) == true)
                {
                    //LocalHost
                    upsTotalNo = 0;
                    // The local count sums code 2203 over five fixed port slots, 0 to 4. The
                    // per-UPS loop below instead walks portNo ports through the index from code
                    // 2209, so the two totals can differ.
                    for (j=0;j<5;j++)
                        upsTotalNo += new mautil().magetDataInt(osName, 2203, j, 0);
                    iStatus = 0;
                    int extendStatus = 0;
                    ArrayList workingModeList = new ArrayList();
                    
					portNo = new mautil().magetDataInt(osName, 2201, -1, 0);
					tmpStr2="";
					// tmpStr is reused for status text here. The host name is no longer needed
					// because it has already been compared for this row.
					tmpStr="";
					for (j=0;j<portNo;j++)
					{
						portIndex = new mautil().magetDataInt(osName, 2209, j, 0);
                        upsNo = new mautil().magetDataInt(osName, 2203, portIndex, 0);
                        for (tmpInt = 0;tmpInt < upsNo; tmpInt++)
                        {
                            int protocol = mautil.tool.magetDataIntExt(osName, 2205, portIndex, 0, tmpInt);
                            // Protocols 14 and 25 give SMR status text, 21 gives ATS text, and all
                            // others merge into a shared status bit mask. Only the text from the
                            // SMR and ATS protocols reaches tmpStr2.
                            if (new mautil().magetDataIntExt(osName, 2205, portIndex, 0, tmpInt) != 14
                                        && new mautil().magetDataIntExt(osName, 2205, portIndex, 0, tmpInt) != 25)
							{
								if (new mautil().magetDataIntExt(osName, 2205, portIndex, 0, tmpInt) == 21)
								{
									tmpStr= new mautil().magetStatusStringATS(new mautil().magetUPSInfoInt(osName, 765, portIndex, tmpInt, -1, 0));
								}
								else
								{
									iStatus |= new mautil().magetUPSInfoInt(osName, 701, portIndex, tmpInt, -1, 0);
									
									// Extended status and working mode are gathered only for
									// protocol 15, and feed the extended status string and color.
									if (protocol == 15)
									{
										extendStatus |= mautil.tool.magetUPSInfoInt(osName, 767, portIndex, tmpInt, -1, 0);
										int tempMode = mautil.tool.magetUPSInfoInt(osName, 743, portIndex, tmpInt, -1, 0);
										workingModeList.add(new Integer(tempMode));
									}
								}
							}
							else
							{
								tmpStr= new mautil().magetStatusStringSMR(new mautil().magetUPSInfoInt(osName, 701, portIndex, tmpInt, -1, 0));
							}
						
							// tmpStr keeps its last value, so a UPS with the bit-mask protocol
							// appends the previous SMR or ATS text again, or "" if there was none.
							tmpStr2 = tmpStr2+tmpStr;
                        }
                    }

					Layout4.itemData[i][1] = String.valueOf(upsTotalNo);
					// Zero UPSs always shows the "no UPS found" message. Otherwise any SMR or ATS
					// text wins, with the mask status appended after a comma when iStatus is
					// nonzero. Only when there is no text at all is the extended status string
					// used.
					if (upsTotalNo == 0)
					{
						Layout4.itemData[i][2] = new mautil().magetResourceMsg("NO_UPS_FOUND");
					}
					else if (!tmpStr2.equals("") )
                    {
						if (iStatus == 0)
						{
							Layout4.itemData[i][2] = tmpStr2;
						}
						else
						{
							Layout4.itemData[i][2] = tmpStr2 + ",";
							Layout4.itemData[i][2] = Layout4.itemData[i][2] + new mautil().magetStatusString(iStatus);
						}
					}
					else
					{
						Layout4.itemData[i][2] = new mautil().magetExtendStatusString(iStatus,extendStatus, workingModeList);
					}

					tmpInt = mautil.tool.magetExtendColorIndex(iStatus, extendStatus);
								
                    // Any SMR or ATS text forces color index 1, overriding the extended color.
                    if (!tmpStr2.equals(""))
                        tmpInt = 1;
                    Layout4.color[i] = tmpInt;
                }
                else//Agent
                {
                    // An agent row is matched by exact host name against the cached network
                    // entries. The first match supplies the index into the cached per-agent
                    // arrays.
                    tmpInt2 = iNetworkEntry;
                    j = 0;
                    while (j < tmpInt2)// Traversal to find the specified IP address in agent list.
                    {
                        tmpStr2 = sHostName[j];
                        if (node.getChildAt(i).toString().equals(tmpStr2) == true)
                        {
                            iEntry = j;// "iEntry" is the agent index.
                            // portNo is set only on a match. It is only used inside the match
                            // branch, so a stale value from an earlier row is never read.
                            portNo = agentPortNo[j];
                            break;
                        }
                        j++;
                    }
                    tmpStr2="";
                    tmpStr="";
                    iStatus = 0;

					int extendStatus = 0;
                    ArrayList workingModeList = new ArrayList();

                    if (j != tmpInt2) // Find the i host.
                    {
                        upsTotalNo = 0;// Total UPS conneted to the network agent.
                        for (j=0;j<portNo;j++)
                        {
                            // portIndex selects the slot in the second array dimension, which
                            // holds 5 entries. The UPS index runs up to UPSNumber, and the third
                            // dimension holds 129 entries.
                            upsTotalNo += UPSNumber[iEntry][j];
                            portIndex = lanPortIndex[iEntry][j];
                            for (tmpInt = 0; tmpInt < UPSNumber[iEntry][j]; tmpInt++)
                            {
                                if (upsProtocol[iEntry][portIndex][tmpInt] != 14
                                    && upsProtocol[iEntry][portIndex][tmpInt] != 25)
								{
									if (upsProtocol[iEntry][portIndex][tmpInt] == 21)
									{
										tmpStr = new mautil().magetStatusStringATS(upsStatus[iEntry][portIndex][tmpInt]);
									}
									else
									{
										iStatus |= upsStatus[iEntry][portIndex][tmpInt];
										
										if (upsProtocol[iEntry][portIndex][tmpInt] == 15)
										{
											extendStatus |= upsExtendStatus[iEntry][portIndex][tmpInt];
											workingModeList.add(new Integer(workingMode[iEntry][portIndex][tmpInt]));
										}		
									}
								}
								else
								{
									tmpStr = new mautil().magetStatusStringSMR(upsStatus[iEntry][portIndex][tmpInt]);
								}
								tmpStr2 = tmpStr2+tmpStr;
                            }
                        }
                    }
                    else // No agent IP in agent list.
                    {
                        // A host not found in the agent cache shows zero UPSs and the "no UPS
                        // found" message.
                        upsTotalNo = 0;
                    }
					Layout4.itemData[i][1] = String.valueOf(upsTotalNo);
					if (upsTotalNo == 0)
					{
						Layout4.itemData[i][2] = new mautil().magetResourceMsg("NO_UPS_FOUND");
					}
					else if (!tmpStr2.equals("") )
                    {
						if (iStatus == 0)
						{
							Layout4.itemData[i][2] = tmpStr2;
						}
						else
						{
							Layout4.itemData[i][2] = tmpStr2 + ","; 
							Layout4.itemData[i][2] = Layout4.itemData[i][2] + new mautil().magetStatusString(iStatus);
						}
					}
					else
					{
						Layout4.itemData[i][2] = mautil.tool.magetExtendStatusString(iStatus, extendStatus, workingModeList);
					}
					
					tmpInt = mautil.tool.magetExtendColorIndex(iStatus, extendStatus);

                    if (!tmpStr2.equals(""))
                        tmpInt = 1;
                    Layout4.color[i] = tmpInt;
                }
                i++;
            }
            // The view shown before is removed according to Old_TreeItemSelect, so only one table
            // sits in the center. View 4 is the module table chosen by moduleIndex (1 inverter, 2
            // STS, other rectifier) when modules are shown, or the demo panel otherwise.
            switch(Old_TreeItemSelect)
            {
                case 0:
                    f.getContentPane().remove(tableRootList);
                    break;
                case 1:
                    f.getContentPane().remove(tableLocal);
                    break;
                case 2:
                    f.getContentPane().remove(tablePortList);
                    break;
                case 3:
                    f.getContentPane().remove(tableUPSList);
                    break;
                case 4:
                    if (isShowModule == 1)
                    {
                        if (moduleIndex == 1)
                            f.getContentPane().remove(tableInverter);
                        else if (moduleIndex == 2)
                            f.getContentPane().remove(tableSTS);
                        else
                            f.getContentPane().remove(tableRectifier);
                    }
                    else
                    {
                        f.getContentPane().remove(dp);
                    }
                    break;
                default:
                    break;
            }
            Point position;
            // Replacing the content can move the frame, so its location is saved and put back
            // after the repaint.
            position = f.getLocation();//Save current position.
            f.getContentPane().add("Center", tableLocal);
            tableLocal.updateUI();                            
            // Recording view 1 lets the next switch remove tableLocal.
            Old_TreeItemSelect = 1;
            f.getContentPane().repaint();
            f.setLocation(position);//restore saved position.
        }
        catch(Exception eee)
        {
        }
    }

	
/**
 * Rebuilds the table of network agents under the second child of the tree root, one row per agent
 * with its UPS count and a combined status, then puts tableLocal in the centre; any exception
 * drops the refresh without a message.
 */
void updateInternetList() {
		int iEntry = 0;
		int portNo = 0;
		String tmpStr2 = "";
		String tmpStr = "";
		int tmpInt, iStatus;
		try {
			TreeNode b;
			b = top.getChildAt(1);
			int k = b.getChildCount();
			(new Layout4()).localArrayResize(k);
			
			for (int i = 0; i < k; i++) {
				Layout4.itemData[i][0] = b.getChildAt(i).toString();
				int tmpInt2 = (new mautil()).magetDataInt(osName, 1928, -1, 0);

				int j;
				for (j = 0; j < tmpInt2; j++) {
					tmpStr2 = (new mautil()).magetDataString(osName, 1929, j, 0);
					if (b.getChildAt(i).toString().equals(tmpStr2)) {
						iEntry = j;
						portNo = (new mautil()).magetDataInt(osName, 1931, j, 0);
						break;
					}
				}

				int upsTotalNo = 0;
				tmpStr2 = "";
				tmpStr = "";
				int extendStatus = 0;
				int protocol;
				
				ArrayList workingModeList=new ArrayList();

				// j equals tmpInt2 only when no entry name matched this tree child; that row then
				// shows zero UPS units and a status of 0.
				if (j != tmpInt2) {
					// When this value is 1 the whole entry is marked -1, which later selects the
					// network-lost message and colour 1 instead of any per-UPS status.
					if ((new mautil()).magetDataInt(osName, 1950, j, 0) != 1) {
						iStatus = 0;
						for (j = 0; j < portNo; j++) {
							int upsNo = (new mautil()).magetDataIntExt(osName,
									1933, iEntry, 0, j);
							upsTotalNo += upsNo;
							int portIndex = (new mautil()).magetDataIntExt(osName, 1946,
									iEntry, 0, j);
							for (tmpInt = 0; tmpInt < upsNo; tmpInt++) {
								protocol = mautil.tool
								.magetUPSInfoInt(osName, 1935, portIndex, tmpInt, iEntry, 0);
								// Protocols 14 and 25 use the SMR status text and 21 uses the ATS
								// text; these append strings to tmpStr2, while every other
								// protocol ORs its bits into the shared iStatus.
								if ((new mautil()).magetUPSInfoInt(osName, 1935,
										portIndex, tmpInt, iEntry, 0) == 14 || new mautil().magetUPSInfoInt(osName, 1935,
												portIndex, tmpInt, iEntry, 0) == 25) {
									tmpStr = (new mautil()).magetStatusStringSMR((new mautil())
											.magetUPSInfoInt(osName, 1936, portIndex, tmpInt, iEntry, 0));
								}else if((new mautil()).magetUPSInfoInt(osName, 1935,
										portIndex, tmpInt, iEntry, 0) == 21){
									tmpStr=(new mautil()).magetStatusStringATS((new mautil()).magetUPSInfoInt(osName, 1936,
											portIndex, tmpInt, iEntry, 0));
								}else {
									iStatus |= (new mautil()).magetUPSInfoInt(osName, 1936,
											portIndex, tmpInt, iEntry, 0);
									// Only protocol 15 adds extended status bits and a working
									// mode; the list gathers one mode per such unit for the
									// combined status string.
									if(protocol==15){
										extendStatus|=mautil.tool
										.magetUPSInfoInt(osName, 1951, portIndex, tmpInt, iEntry, 0);
										int tempMode=mautil.tool.magetUPSInfoInt(osName, 1952, portIndex, tmpInt, iEntry, 0);
										workingModeList.add(new Integer(tempMode));
									}
								}
								// tmpStr is not cleared per unit, so a UPS of another protocol
								// appends whatever text the last SMR or ATS unit left behind.
								tmpStr2 += tmpStr;
							}
						}
					} else {
						iStatus = -1;
					}
				} else {
					upsTotalNo = 0;
					iStatus = 0;
				}

				Layout4.itemData[i][1] = String.valueOf(upsTotalNo);
				if (iStatus == -1) {
					Layout4.itemData[i][2] = (new mautil()).magetResourceMsg(
							"Layou5_NetworkLost");
					Layout4.color[i] = 1;

				} else {
					if (upsTotalNo == 0) {
						Layout4.itemData[i][2] = (new mautil()).magetResourceMsg("NO_UPS_FOUND");
					} else if (tmpStr2.equals("")){ 
						Layout4.itemData[i][2] = mautil.tool
						.magetExtendStatusString(iStatus, extendStatus,workingModeList);
					}
					else {
						// With text from SMR or ATS units and no other bits set, only that text is
						// shown; otherwise the decoded bit status is joined after a comma.
						if (iStatus == 0)
							Layout4.itemData[i][2] = tmpStr2;
						else {
							Layout4.itemData[i][2] = tmpStr2 + ",";
							Layout4.itemData[i][2] += (new mautil())
									.magetStatusString(iStatus);
						}
					}
					tmpInt = mautil.tool.magetExtendColorIndex(iStatus, extendStatus);
					// Any SMR or ATS text forces colour 1, whatever the combined bits would give.
					if(!tmpStr2.equals("")) tmpInt=1;
					Layout4.color[i] = tmpInt;
				}
			}

			// Only the component recorded by the previous view is removed, so Old_TreeItemSelect
			// must always match what is actually in the centre; a stale value leaves two
			// components stacked in the same region.
			switch (Old_TreeItemSelect) {
			case 0:
				f.getContentPane().remove(tableRootList);
				break;
			case 1:
				f.getContentPane().remove(tableLocal);
				break;
			case 2:
				f.getContentPane().remove(tablePortList);
				break;
			case 3:
				f.getContentPane().remove(tableUPSList);
				break;
			case 4:
				if(isShowModule==1)
					if(moduleIndex==1)
						f.getContentPane().remove(tableInverter);
					else if(moduleIndex==2)
						f.getContentPane().remove(tableSTS);
					else 
						f.getContentPane().remove(tableRectifier);
				else
					f.getContentPane().remove(dp);
				break;
			default:
				break;
			}
			// The location is read before the content swap and restored afterwards, so rebuilding
			// the centre component leaves the window where it was.
			Point position = f.getLocation();
			f.getContentPane().add("Center", tableLocal);
			tableLocal.updateUI();
			// Recording 1 here tells the next refresh that tableLocal is the component to take out
			// of the content pane before adding another view.
			Old_TreeItemSelect = 1;
            f.getContentPane().repaint();
            f.setLocation(position);
        }
        catch (Exception e) {
        	
        }
	}
	
	/**
	 * Fills the per-UPS table for the selected node, from local data when its name equals this
	 * host's name and from the cached agent arrays otherwise, then puts tablePortList in the
	 * centre; any exception drops the refresh.
	 */
	void updateLANAgentList(TreeNode b) {
        
		int iEntry = 0;
		int portNo = 0;
		String tmpStr = "";
		String tmpStr2 = "";

		// If the host name cannot be read, the empty string is compared instead, so every node is
		// treated as a LAN agent.
		try {
			tmpStr = InetAddress.getLocalHost().getHostName();
		} catch (Exception ee) {
			tmpStr = "";
		}
		try {
			int upsTotalNo = 0;

			// Is the selected node the local computer?
			int j;
			if (b.toString().equals(tmpStr)) {
				// The title and view fields are reset only when switching away from an agent view,
				// so refreshing the local view repeatedly leaves them alone.
				if (!(ViewBuffer == 0)) {
					ViewBuffer = 0;
					ViewBufferName = tmpStr;
					try {
						ViewBufferIP = InetAddress.getLocalHost()
								.getHostAddress();
					} catch (Exception ee) {
						// Falls back to loopback when the local address cannot be resolved.
						ViewBufferIP = "127.0.0.1";
					}
					administrator = false;
					(new mautil()).maSetTitle(ViewBufferName);
				}

				// Local computer
				int iLocalUPSEntry = (new mautil()).magetDataInt(osName, 2201, -1, 0);

				for (int i = 0; i < iLocalUPSEntry; i++) {
					int portIndex = (new mautil()).magetDataInt(osName, 2209, i, 0);
					int upsNo = (new mautil()).magetDataInt(osName, 2203, portIndex, 0);
					upsTotalNo += upsNo;
				}
				(new Layout4()).ComputerArrayResize(upsTotalNo);

				for (int i = 0, k = 0; i < iLocalUPSEntry; i++) {

					tmpStr2 = (new mautil()).magetDataString(osName, 2202, i, 0);
					Layout4.itemData1[i][0] = tmpStr2;

					int portIndex = (new mautil()).magetDataInt(osName, 2209, i, 0);
					int upsNo = (new mautil()).magetDataInt(osName, 2203, portIndex, 0);

					for (j = 0; j < upsNo; j++, k++) {
						Layout4.itemData1[k][0] = tmpStr2;
						int tmpInt2 = (new mautil()).magetDataIntExt(osName, 2204,
								portIndex, 0, j);
						// Addresses 0 to 255 are shown as two upper-case hex digits, for example 5
						// becomes "05" and 171 becomes "AB"; anything else shows the NONE message.
						if (tmpInt2 >= 0 && tmpInt2 < 256) {
							try {
								tmpStr = Integer.toHexString(tmpInt2)
										.toUpperCase();
							} catch (Exception ee) {
								tmpStr = "None";
							}
							if (tmpStr.length() < 2)
								tmpStr = "0" + tmpStr;
							Layout4.itemData1[k][2] = tmpStr;
						} else {
							Layout4.itemData1[k][2] = (new mautil())
									.magetResourceMsg("MainStatusNONE");
							tmpInt2 = 0;
						}

						Layout4.itemData1[k][1] = (new mautil())
								.magetUPSInfoString(osName, 502, portIndex, j, -1, 0);

						tmpInt2 = (new mautil()).magetUPSInfoInt(osName, 701, portIndex,
								j, -1, 0);
						// Protocols 14 and 25 use SMR status text and 21 uses ATS text read from a
						// different field; an empty result means normal with colour 0, any text
						// gives colour 1.
						if ((new mautil()).magetDataIntExt(osName, 2205, portIndex, 0,
								j) == 14 || (new mautil()).magetDataIntExt(osName, 2205, portIndex, 0,
										j) == 25) {
							tmpStr = (new mautil()).magetStatusStringSMR(tmpInt2);
							if (tmpStr != null && !tmpStr.equals("")) {
								Layout4.itemData1[k][3] = tmpStr;
								Layout4.color[k] = 1;
							} else {
								Layout4.itemData1[k][3] = (new mautil())
										.magetResourceMsg("Dialog_Status_Normal");
								Layout4.color[k] = 0;
							}
						}
						else if((new mautil()).magetDataIntExt(osName, 2205, portIndex, 0,
								j)==21){
							tmpInt2 = (new mautil()).magetUPSInfoInt(osName, 765, portIndex,
									j, -1, 0);
							tmpStr = (new mautil()).magetStatusStringATS(tmpInt2);
							if (tmpStr != null && !tmpStr.equals("")) {
								Layout4.itemData1[k][3] = tmpStr;
								Layout4.color[k] = 1;
							} else {
								Layout4.itemData1[k][3] = (new mautil())
										.magetResourceMsg("Dialog_Status_Normal");
								Layout4.color[k] = 0;
							}
						}
						else {
							int extendStatus=0;
							ArrayList workingModeList=new ArrayList();
							int protocol=mautil.tool.magetDataIntExt(osName, 2205, portIndex, 0,
									j);
							if(protocol==15){
								extendStatus=mautil.tool.magetUPSInfoInt(osName, 767, portIndex,
										j, -1, 0);
								int tempMode=mautil.tool.magetUPSInfoInt(osName, 743, portIndex,
										j, -1, 0);
								workingModeList.add(new Integer(tempMode));
							}
							Layout4.itemData1[k][3]=mautil.tool.magetExtendStatusString(tmpInt2,extendStatus,workingModeList);
							Layout4.color[k]=mautil.tool.magetExtendColorIndex(tmpInt2,extendStatus);
						}

						tmpInt2 = (new mautil()).magetUPSInfoInt(osName, 1004,
								portIndex, j, -1, 0);
						Layout4.itemData1[k][4] = String.valueOf(tmpInt2) + "%";
					}
				}
			} else {
				// Find LAN Agent information.
				int tmpInt3 = iNetworkEntry;
				for (j = 0; j < tmpInt3; j++) {
					tmpStr2 = sHostName[j];
					if (b.toString().equals(tmpStr2)) {
						iEntry = j;
						portNo = agentPortNo[j];
						break;
					}
				}

				if (j != tmpInt3) {
					// Switch the view to the selected agent
					if (!(ViewBuffer == 1 && ViewBufferName.equals(tmpStr2))) {
						ViewBuffer = 1;
						ViewBufferName = tmpStr2;
						ViewBufferIP = sIpAddress[j];
						administrator = false;

						(new mautil()).maSetTitle(ViewBufferName);

						ViewBufferIPSrc = sLocalIpAddress[j];
						selPortIndex = 0;
						selUPSIndex = 0;
						// SNMP is restarted only when this agent was found through a local address
						// other than the one currently bound, and never for an empty address.
						if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP)
								&& !ViewBufferIPSrc.equals("")) {
							restartSNMP();
						}
					}

					// Start to refresh LAN Agent's information
					upsTotalNo = 0;
					// Counts come from the cached UPSNumber row of the matched agent; the arrays
					// are indexed by entry, by port and by UPS slot up to 129.
					for (int i = 0; i < portNo; i++) {
						upsTotalNo += UPSNumber[iEntry][i];
					}

					(new Layout4()).ComputerArrayResize(upsTotalNo);
					for (int i = 0, k = 0; i < portNo; i++) {

						tmpStr2 = sComPort[iEntry][i];

						int portIndex = lanPortIndex[iEntry][i];
						int upsNo = UPSNumber[iEntry][i];
						for (j = 0; j < upsNo; j++, k++) {
							Layout4.itemData1[k][0] = tmpStr2;
							int tmpInt2 = UPSAddress[iEntry][portIndex][j];

							if (tmpInt2 >= 0 && tmpInt2 < 256) {
								try {
									tmpStr = Integer.toHexString(tmpInt2)
											.toUpperCase();
								} catch (Exception ee) {
									tmpStr = "None";
								}
								if (tmpStr.length() < 2)
									tmpStr = "0" + tmpStr;
								Layout4.itemData1[k][2] = tmpStr;
							} else {
								Layout4.itemData1[k][2] = (new mautil())
										.magetResourceMsg("MainStatusNONE");
								tmpInt2 = 0;
							}

							Layout4.itemData1[k][1] = sUPSModel[iEntry][portIndex][j];
							
							// Search for status
								tmpInt2 = upsStatus[iEntry][portIndex][j];

								// Same protocol handling as the local branch, but all values come
								// from the cached arrays rather than fresh queries.
								if (upsProtocol[iEntry][portIndex][j] == 14 || upsProtocol[iEntry][portIndex][j] == 25) {
									tmpStr = (new mautil()).magetStatusStringSMR(tmpInt2);
									if (tmpStr != null && !tmpStr.equals("")) {
										Layout4.itemData1[k][3] = tmpStr;
										Layout4.color[k] = 1;
									} else {
										Layout4.itemData1[k][3] = (new mautil())
												.magetResourceMsg("Dialog_Status_Normal");
										Layout4.color[k] = 0;
									}
								}
								else if(upsProtocol[iEntry][portIndex][j]==21){
									tmpStr=(new mautil()).magetStatusStringATS(tmpInt2);
									if (tmpStr != null && !tmpStr.equals("")) {
										Layout4.itemData1[k][3] = tmpStr;
										Layout4.color[k] = 1;
									} else {
										Layout4.itemData1[k][3] = (new mautil())
												.magetResourceMsg("Dialog_Status_Normal");
										Layout4.color[k] = 0;
									}
								}else {
									int extendStatus=0;
									ArrayList workingModeList=new ArrayList();
									if(upsProtocol[iEntry][portIndex][j]==15){
										extendStatus=upsExtendStatus[iEntry][portIndex][j];
										int tempMode=workingMode[iEntry][portIndex][j];
										workingModeList.add(new Integer(tempMode));
									}
									Layout4.itemData1[k][3]=mautil.tool.magetExtendStatusString(tmpInt2,extendStatus,workingModeList);
									Layout4.color[k]=mautil.tool.magetExtendColorIndex(tmpInt2,extendStatus);
								}

                                tmpInt2 = upsLoadPercent[iEntry][portIndex][j];
                                Layout4.itemData1[k][4] = String.valueOf(tmpInt2) + "%";
						}					
					}
				}
			}

			switch (Old_TreeItemSelect) {
			case 0:
				f.getContentPane().remove(tableRootList);
				break;
			case 1:
				f.getContentPane().remove(tableLocal);
				break;
			case 2:
				f.getContentPane().remove(tablePortList);
				break;
			case 3:
				f.getContentPane().remove(tableUPSList);
				break;
			case 4:
				if(isShowModule==1)
					if(moduleIndex==1)
						f.getContentPane().remove(tableInverter);
					else if(moduleIndex==2)
						f.getContentPane().remove(tableSTS);
					else 
						f.getContentPane().remove(tableRectifier);	
				else
					f.getContentPane().remove(dp);				
				break;
			default:
				break;
			}
			Point position = f.getLocation();
			f.getContentPane().add("Center", tablePortList);
			tablePortList.updateUI();
			Old_TreeItemSelect = 2;
            f.getContentPane().repaint();
            f.setLocation(position);

		} catch (Exception e) {
			
		}
	}

  
  void updateInternetAgentList(TreeNode tnpointer) {
    int portNo = 0;
    int iEntry = 0;
    int upsNo = 0;
    String tmpStr2;
  	
    try {
    	int tmpInt2 = new mautil().magetDataInt(osName, 1928, -1, 0);
    	int j, upsTotalNo;
  	  for (j = 0; j < tmpInt2; j++) {
    		tmpStr2 = new mautil().magetDataString(osName, 1929, j, 0);
    		if (tnpointer.toString().equals(tmpStr2)) {
    			iEntry = j;
    			portNo = new mautil().magetDataInt(osName, 1931, j, 0);
    			break;
    		}
    	}  
    	
    	// The loop only exits early on a name match, so j equal to the entry count means the node
    	// is not a known internet agent and the table is left unfilled, though the port list is
    	// still shown below.
    	if (j != tmpInt2) {//set to View buffer
    		
  	    // The view buffer is reset only when switching to a different internet agent; reselecting
  	    // the same agent keeps the administrator flag and the selected port and UPS indexes.
  	    if (ViewBuffer != 2 || !ViewBufferName.equals(tnpointer.toString())) {
  	      ViewBuffer = 2;
  	      ViewBufferName = tnpointer.toString();
   		    ViewBufferIP = new mautil().magetDataString(osName, 1930, j, 0); 
  	      administrator = false;
  	      new mautil().maSetTitle(ViewBufferName);
  	    
  	      ViewBufferIPSrc = new mautil().magetDataString(osName, 1938, j, 0);   		

    		  selPortIndex = 0;
    		  selUPSIndex = 0;
    		  
    		  // A non-empty source address that differs from the address SNMPMgr currently binds
    		  // for replies forces an SNMP restart, so replies come back on the interface this
    		  // view expects; an empty source keeps the current binding.
    		  if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) {
            restartSNMP();
          }
  	    }
  	    
        // Rows are sized from the sum of the UPS counts over all of the agent's ports, e.g. ports
        // holding 3 and 2 units give 5 rows, which must match the upsIndex increments in the fill
        // loop.
        upsTotalNo = 0;
    		for (int i = 0; i < portNo; i++) {
    			upsTotalNo += new mautil().magetDataIntExt(osName, 1933, iEntry, 0, i);    		
    		}

    		// When this flag is 1 the table is emptied instead of filled, even if the agent
    		// reports units.
    		if (new mautil().magetDataInt(osName, 1950, j, 0) == 1) {
    			new Layout4().ComputerArrayResize(0);
    		} else {
	    		new Layout4().ComputerArrayResize(upsTotalNo);
	    		int upsIndex = 0;
	    		
	      		for (int i = 0; i < portNo; i++) {
	      			tmpStr2 = new mautil().magetDataStringExt(osName, 1932, iEntry, 0, i);
	      			int portIndex = new mautil().magetDataIntExt(osName, 1946, iEntry, 0, i);
	      			upsNo = new mautil().magetDataIntExt(osName, 1933, iEntry, 0, i);
	      			
	      			for (j = 0; j < upsNo; j++) {
        				Layout4.itemData1[upsIndex][0] = tmpStr2;
        				
        				//UPS address
        				int tmpInt = new mautil().magetUPSInfoInt(osName, 1934, portIndex, j, iEntry, 0);
      					String tmpStr;
        				// Only 0..255 is shown as an address, padded to two upper-case hex digits,
        				// e.g. 10 becomes "0A" and 171 becomes "AB"; anything else shows the
        				// "none" resource text.
        				if (tmpInt >= 0 && tmpInt < 256) {
	        				try {
	        					tmpStr = Integer.toHexString(tmpInt).toUpperCase();    					  
	        				}
	        				catch (Exception ee) { tmpStr = "None"; }
	        				if (tmpStr.length() < 2)
	        					tmpStr = "0" + tmpStr;	
	        				Layout4.itemData1[upsIndex][2] = tmpStr;
        				}
      					else {
      						  Layout4.itemData1[upsIndex][2] = new mautil().magetResourceMsg("MainStatusNONE");  
          					tmpInt = 0;      						
      					}
      					
      					//UPS Model
	      				Layout4.itemData1[upsIndex][1] = new mautil().magetUPSInfoString(osName, 1937, portIndex, j, iEntry, 0);

        				//UPS status
	      				tmpInt = new mautil().magetUPSInfoInt(osName, 1936, portIndex, j, iEntry, 0);
        				// Protocols 14 and 25 use the SMR status text and 21 the ATS text; an
        				// empty or null text means normal and colour 0, any text means colour 1.
        				if (new mautil().magetUPSInfoInt(osName, 1935, portIndex, j, iEntry, 0) == 14 ||
        					new mautil().magetUPSInfoInt(osName, 1935, portIndex, j, iEntry, 0) == 25) {
	      					tmpStr = new mautil().magetStatusStringSMR(tmpInt);
	      					if (tmpStr != null && !tmpStr.equals("")) {
	      						  Layout4.itemData1[upsIndex][3] = tmpStr;
	      						  Layout4.color[upsIndex] = 1;
	      					}
	      					else {
	      						  Layout4.itemData1[upsIndex][3] = new mautil().magetResourceMsg("Dialog_Status_Normal");
	      						  Layout4.color[upsIndex] = 0;
	      					}
        				} else if (new mautil().magetUPSInfoInt(osName, 1935, portIndex, j, iEntry, 0) == 21) {
      						tmpStr = new mautil().magetStatusStringATS(tmpInt);
      						if (tmpStr != null && !tmpStr.equals("")) {
      							  Layout4.itemData1[upsIndex][3] = tmpStr;
      							  Layout4.color[upsIndex] = 1;
      						}
      						else {
      							  Layout4.itemData1[upsIndex][3] = new mautil().magetResourceMsg("Dialog_Status_Normal");
      							  Layout4.color[upsIndex] = 0;
      						}
      					} else {
      						int extendStatus = 0;
        					ArrayList workingModeList = new ArrayList();
        					int protocol = mautil.tool.magetUPSInfoInt(osName, 1935, portIndex, j, iEntry, 0); 
        					// Only protocol 15 supplies an extended status and a working mode; for
        					// others the extended status stays 0 and the mode list is empty.
        					if (protocol == 15) {
				          extendStatus = mautil.tool.magetUPSInfoInt(osName, 1951, portIndex, j, iEntry, 0);
				          int tempMode = mautil.tool.magetUPSInfoInt(osName, 1952, portIndex, j, iEntry, 0);
				          workingModeList.add(new Integer(tempMode));
        					}
      				    Layout4.itemData1[upsIndex][3] = mautil.tool.magetExtendStatusString(tmpInt, extendStatus, workingModeList);
      				    Layout4.color[upsIndex] = mautil.tool.magetExtendColorIndex(tmpInt, extendStatus);
      				  }
	      					
              //UPS load
	      				tmpInt = new mautil().magetUPSInfoInt(osName, 1941, portIndex, j, iEntry, 0);        				
    					Layout4.itemData1[upsIndex][4] = (String.valueOf(tmpInt) + "%");

	      				upsIndex++;
	      			}	      			
	          }
    		}      		
  	  }
    	
			// Whatever table the previous tree selection put in the centre is removed first, so
			// only one view occupies the centre of the frame.
			switch (Old_TreeItemSelect) {
      case 0:
      	 f.getContentPane().remove(tableRootList);
      	 break;
      case 1:			
      	 f.getContentPane().remove(tableLocal);
			   break;
			case 2://internet
				 f.getContentPane().remove(tablePortList);	
				 break;
			case 3://lan
				 f.getContentPane().remove(tableUPSList);	
				 break;
			case 4:
			   if (isShowModule == 1) {
			   	 if (moduleIndex == 1)
	           f.getContentPane().remove(tableInverter);
	         else if (moduleIndex == 2)
	           f.getContentPane().remove(tableSTS);
	         else
	           f.getContentPane().remove(tableRectifier);
			   } else
			     f.getContentPane().remove(dp);
			   break;
			default:
				 break;
		}   		
			
    	// The frame location is saved and restored around the content swap so the window does not
    	// move.
    	Point p = f.getLocation();
			f.getContentPane().add("Center", tablePortList);
			tablePortList.updateUI();
			// Recording this view lets the next selection remove tablePortList.
			Old_TreeItemSelect = 2;
    	f.getContentPane().repaint();
      f.setLocation(p);
    }
    catch(Exception ee) {}    	
  }

  void updateLANPortList(TreeNode tnpointer) {   
  	int portNo = 0;
  	int iEntry = 0;
    int upsNo = 0;
  	String tmpStr2;  	
  	String tmpStr;
  	
  	try {
  	  // If the local host name cannot be read it becomes empty, so no parent node matches and
  	  // every node is treated as LAN data.
  	  tmpStr = InetAddress.getLocalHost().getHostName();  	  
    } catch (Exception ee) {
     	tmpStr = "";
    }
  	
  	
  	try {	
  	  int k, j;
  	  
  	  // A parent named after this host means the local machine, read live through mautil; any
  	  // other parent is looked up in the cached LAN arrays.
  	  if (tnpointer.getParent().toString().equals(tmpStr)) {//local to set View buffer
  	  	
  	  	if (ViewBuffer != 0) {
  	  	  ViewBuffer = 0;
  	  	  ViewBufferName = tnpointer.getParent().toString();
  	  	
      		try {
      		  ViewBufferIP = InetAddress.getLocalHost().getHostAddress();
	      	}
  	      catch (Exception ee) {
  	        // Falls back to loopback when the local address cannot be resolved.
  	        ViewBufferIP = "127.0.0.1";
  	      }
  	      
  	      administrator = false;
    		  new mautil().maSetTitle(ViewBufferName);
  	    }

  	  	tmpStr = tnpointer.toString();    	
    	  k = new mautil().magetDataInt(osName, 2209, tnpointer.getParent().getIndex(tnpointer), 0);
  	    // Port indexes outside 0..4 fall back to 0 because the LAN arrays hold five ports per
  	    // entry.
  	    if (k < 0 || k >= 5)
  			  k = 0;   	
        j = tnpointer.getChildCount();

  	    new Layout4().PortArrayResize(j);
        
  	    for (int i = 0; i < j; i++) {
  	    	tmpStr = tnpointer.getChildAt(i).toString();
  	    	// A child name without "(" has no status part; otherwise the text before "(" is the
  	    	// name and the text between the first "(" and the next ")" is the second column, e.g.
  	    	// "COM1(ok)" gives "COM1" and "ok".
  	    	if (tmpStr.indexOf("(", 0) == -1) {
  	    		Layout4.itemData2[i][0] = tmpStr;
  	    		Layout4.itemData2[i][1] = new mautil().magetResourceMsg("MainStatusNONE");
  	    	} 
  	      else {
  	    		int tmpInt2 = tmpStr.indexOf("(", 0);
  	    		int tmpInt = tmpStr.indexOf(")", tmpInt2);
  	    		if (tmpInt2 != -1 && tmpInt != -1) {
    	    		Layout4.itemData2[i][0] = tmpStr.substring(0, tmpInt2);
    	    		Layout4.itemData2[i][1] = tmpStr.substring((tmpInt2 + 1), tmpInt);
    	      }
  	    	}
  	    	
  	    	//UPS status 
  	    	int tmpInt2 = new mautil().magetUPSInfoInt(osName, 701, k, i, -1, 0);
  	    	if (new mautil().magetDataIntExt(osName, 2205, k, 0, i) == 14 ||
  	    		new mautil().magetDataIntExt(osName, 2205, k, 0, i) == 25) {
      			tmpStr = new mautil().magetStatusStringSMR(tmpInt2);
      			if (tmpStr != null && !tmpStr.equals("")) {
      				  Layout4.itemData2[i][2] = tmpStr;
      				  Layout4.color[i] = 1;
      			}
      			else {
      				  Layout4.itemData2[i][2] = new mautil().magetResourceMsg("Dialog_Status_Normal");
      				  Layout4.color[i] = 0;
      			}
  	    	} else if (new mautil().magetDataIntExt(osName, 2205, k, 0, i) == 21) {
						// For protocol 21 the status code is reread from a different field before
						// the ATS text is looked up.
						tmpInt2 = new mautil().magetUPSInfoInt(osName, 765, k, i, -1, 0);
						tmpStr = new mautil().magetStatusStringATS(tmpInt2);
						if (tmpStr != null && !tmpStr.equals("")) {
							  Layout4.itemData2[i][2] = tmpStr;
							  Layout4.color[i] = 1;
						}
						else {
							  Layout4.itemData2[i][2] = new mautil().magetResourceMsg("Dialog_Status_Normal");
							  Layout4.color[i] = 0;
						}
					} else {
						int extendStatus = 0;
      					ArrayList workingModeList = new ArrayList();
      					int protocol = mautil.tool.magetDataIntExt(osName, 2205, k, 0, i);
      					if (protocol == 15) {
		          extendStatus = mautil.tool.magetUPSInfoInt(osName, 767, k, i, -1, 0);
		          int tempMode = mautil.tool.magetUPSInfoInt(osName, 743, k, i, -1, 0);
		          workingModeList.add(new Integer(tempMode));
      					}
				    Layout4.itemData2[i][2] = mautil.tool.magetExtendStatusString(tmpInt2, extendStatus, workingModeList);
				    Layout4.color[i] = mautil.tool.magetExtendColorIndex(tmpInt2, extendStatus);
				  }
  	    	
  	    	//UPS load
  	    	tmpInt2 = new mautil().magetUPSInfoInt(osName, 1004, k, i, -1, 0);
  				tmpStr = String.valueOf(tmpInt2) + "%";
  				Layout4.itemData2[i][3] = tmpStr;
  	    	
  	    }
    } else {// LAN Data Buffer
    	
    	// If no cached host matches, iEntry and portNo stay 0, so no port is found and the table
    	// is resized to zero rows.
    	for (j = 0; j < iNetworkEntry; j++) {
    		tmpStr2 = sHostName[j];
  	    if (tnpointer.getParent().toString().equals(tmpStr2)) {
  	    	iEntry = j;
  		    portNo = agentPortNo[j];
  		    // The selected port comes from the cached port index for this child's position under
  		    // the host node.
  		    selPortIndex = lanPortIndex[j][tnpointer.getParent().getIndex(tnpointer)];  		    
  		    if (!ViewBufferName.equals(tnpointer.getParent().toString()) || ViewBuffer != 1) {
  		    	ViewBuffer = 1;
  		    	administrator = false;
  	        ViewBufferName = tnpointer.getParent().toString();
  	        ViewBufferIP = sIpAddress[j];
            ViewBufferIPSrc = sLocalIpAddress[j];

            if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) {
              restartSNMP();
            }
            
            new mautil().maSetTitle(ViewBufferName);
  	      }
  	    	  
  	      break;  	    	
        }   		    	
    	}
    	
  		for (j = 0; j < portNo; j++) {
  			tmpStr2 = sComPort[iEntry][j];
  			if (tnpointer.toString().equals(tmpStr2)) {
  				upsNo = UPSNumber[iEntry][j];  				
  				break;
  			}
  		}
  		
    	tmpStr = tnpointer.toString();
  	  // When no port name matched, j equals portNo here and indexes one past the matched ports.
  	  k = lanPortIndex[iEntry][j];
  	  if (k<0 || k>= 5)
  			k = 0;  			
  		
  			new Layout4().PortArrayResize(upsNo);
  			
    	 	for (j = 0; j < upsNo; j++) {
        			tmpStr2 = sUPSModel[iEntry][k][j];
        			Layout4.itemData2[j][0] = tmpStr2;
        			
        			int tmpInt2 = UPSAddress[iEntry][k][j];
      				try {
      					tmpStr = Integer.toHexString(tmpInt2).toUpperCase();    					  
      				} catch (Exception ee) { 
      					tmpStr = "";
      				}
      				// Addresses below 16 get a leading zero so every shown address has two hex
      				// digits; values outside 0..255 show the "none" text.
      				if (tmpInt2 >= 0 && tmpInt2 < 16) {
      					tmpStr2 = "0" + tmpStr;
      				}	
      				else if (tmpInt2 >= 16 && tmpInt2 < 256) {
      					tmpStr2 = tmpStr;
      				}
      				else {
      						tmpStr2 = new mautil().magetResourceMsg("MainStatusNONE");
      				}
      				Layout4.itemData2[j][1] = tmpStr2;
    					
      				//UPS status
      				tmpInt2 = upsStatus[iEntry][k][j];
        			if (upsProtocol[iEntry][k][j] == 14 ||    					
        				upsProtocol[iEntry][k][j] == 25) {
      					tmpStr = new mautil().magetStatusStringSMR(tmpInt2);
      					if (tmpStr != null && !tmpStr.equals("")) {
      						  Layout4.itemData2[j][2] = tmpStr;
      						  Layout4.color[j] = 1;
      					}
      					else {
      						  Layout4.itemData2[j][2] = new mautil().magetResourceMsg("Dialog_Status_Normal");
      						  Layout4.color[j] = 0;
      					}
  			      }  else if (upsProtocol[iEntry][k][j] == 21) {
       					tmpStr = new mautil().magetStatusStringATS(tmpInt2);
       					if (tmpStr != null && !tmpStr.equals("")) {
       						   Layout4.itemData2[j][2] = tmpStr;
       						   Layout4.color[j] = 1;
       					}
       					else {
       						   Layout4.itemData2[j][2] = new mautil().magetResourceMsg("Dialog_Status_Normal");
       						   Layout4.color[j] = 0;
       					}      					
      				} else {
      					int extendStatus = 0;
      					ArrayList workingModeList = new ArrayList();
      					int protocol = upsProtocol[iEntry][k][j];
      					if (protocol == 15) {
		          extendStatus = upsExtendStatus[iEntry][k][j];
		          int tempMode = workingMode[iEntry][k][j];
		          workingModeList.add(new Integer(tempMode));
      					}
				    Layout4.itemData2[j][2] = mautil.tool.magetExtendStatusString(tmpInt2, extendStatus, workingModeList);
				    Layout4.color[j] = mautil.tool.magetExtendColorIndex(tmpInt2, extendStatus);
				  }
        			
        			//UPS load
        			tmpInt2 = upsLoadPercent[iEntry][k][j];
      				tmpStr2 = String.valueOf(tmpInt2) + "%";
      				Layout4.itemData2[j][3] = tmpStr2;
    			}   			  		
    	
      }
  	  
  	// The previous centre table is removed, as in updateInternetAgentList, before tableUPSList is
  	// shown.
  	switch (Old_TreeItemSelect) {
      case 0:
      	 f.getContentPane().remove(tableRootList);
      	 break;
      case 1:			
      	 f.getContentPane().remove(tableLocal);
			   break;
			case 2://internet
				 f.getContentPane().remove(tablePortList);	
				 break;
			case 3://lan
				 f.getContentPane().remove(tableUPSList);	
				 break;
			case 4:
			   if (isShowModule == 1) {
			   	 if (moduleIndex == 1)
	           f.getContentPane().remove(tableInverter);
	         else if (moduleIndex == 2)
	           f.getContentPane().remove(tableSTS);
	         else
	           f.getContentPane().remove(tableRectifier);
			   } else
			     f.getContentPane().remove(dp);
			   break;
			default:
				 break;
		}   		
			
    	Point p = f.getLocation();
			f.getContentPane().add("Center", tableUPSList);
			tableUPSList.updateUI();
			// Recording this view lets the next selection remove tableUPSList.
			Old_TreeItemSelect = 3;
    	f.getContentPane().repaint();
      f.setLocation(p);  	  		
  	} 
  	catch(Exception ee) {}	
  }

  // Update list of UPS on an internet connection port
  void updateInternetPortList(TreeNode node) {
    int i;

    try {
      int portNo = 0, iEntry = 0, upsNo = 0;

      String tmpStr2 = "";
      int tmpInt2 = 0;

      // Find the entry of the parent host
      int j = 0;
      // Count of WAN host entries; each entry is looked up by the name shown on the parent tree
      // node.
      tmpInt2 = new mautil().magetDataInt(osName, 1928, -1, 0);
      i = 0;

      while (j < tmpInt2) {
        tmpStr2 = new mautil().magetDataString(osName, 1929, j, 0);
        if (!node.getParent().toString().equals(tmpStr2)) {
          j++;
          continue;
        }

        iEntry = j;
        portNo = new mautil().magetDataInt(osName, 1931, j, 0);

        // The same WAN host is already shown, so the buffer state, SNMP binding and title are left
        // as they are.
        if (ViewBufferName.equals(node.getParent().toString()) &&
            ViewBuffer == 2) {
          break;
        }

        ViewBuffer = 2;
        // Switching to another host clears the administrator flag, so rights must be gained again
        // for the new host.
        administrator = false;
        ViewBufferName = node.getParent().toString();
        ViewBufferIP = new mautil().magetDataString(osName, 1930, j, 0);
        ViewBufferIPSrc = new mautil().magetDataString(osName, 1938, j, 0);
        // The SNMP reply socket is restarted only when this host needs a different, non-empty
        // source address than the one it is bound to now.
        if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) &&
            !ViewBufferIPSrc.equals("")) {
          restartSNMP();
        }
        new mautil().maSetTitle(ViewBufferName);

        break;
      }

      // upsNo stays 0 when no port name matches, which leaves the table with no rows.
      j = upsNo = 0;

      while (j < portNo) {
        tmpStr2 = new mautil().magetDataStringExt(osName, 1932, iEntry, 0, j);
        if (!node.toString().equals(tmpStr2)) {
          j++;
          continue;
        }

        upsNo = new mautil().magetDataIntExt(osName, 1933, iEntry, 0, j);

        // Port index of the selected port
        i = new mautil().magetDataIntExt(osName, 1946, iEntry, 0, j);
        // An out-of-range port index falls back to port 0, keeping it inside the five-port arrays.
        if (i < 0 || i >= 5) {
          i = 0;
        }
        break;
      }

      // Rows are resized before filling, so itemData2 and color hold exactly upsNo entries.
      new Layout4().PortArrayResize(upsNo);

      // Show ups list to right side
      for (int jUPSIndex = 0, iProtocol; jUPSIndex < upsNo; jUPSIndex++) {

        String tmpStr = "";
        tmpStr2 = new mautil().magetUPSInfoString(osName, 1937, i, jUPSIndex,
                                                  iEntry, 0);
        Layout4.itemData2[jUPSIndex][0] = tmpStr2;

        // Two digit hex value, or none when out of range
        tmpInt2 = new mautil().magetUPSInfoInt(osName, 1934, i,
            jUPSIndex, iEntry, 0);
        try {
          tmpStr = Integer.toHexString(tmpInt2).toUpperCase();
        }
        catch (Exception ee) {
          tmpStr = "";
        }
        // Values 0..15 get a leading zero, so 10 shows as "0A" and 171 shows as "AB"; negative
        // values or values of 256 and above show the NONE text.
        if (tmpInt2 >= 0 && tmpInt2 < 16) {
          tmpStr2 = "0" + tmpStr;
        }
        else {
          if (tmpInt2 >= 16 && tmpInt2 < 256) {
            tmpStr2 = tmpStr;
          }
          else {
            tmpStr2 = new mautil().magetResourceMsg("MainStatusNONE");
          }
        }
        Layout4.itemData2[jUPSIndex][1] = tmpStr2;

        // Status
        tmpInt2 = new mautil().magetUPSInfoInt(osName, 1936, i,
            jUPSIndex, iEntry, 0);
        // Protocols 14 and 25 decode status through the SMR table, 21 through the ATS table, and
        // all others through the extended status; color 0 means normal and 1 means alarm.
        if (new mautil().magetUPSInfoInt(osName, 1935, i, jUPSIndex, iEntry, 0) ==
            14 ||
            new mautil().magetUPSInfoInt(osName, 1935, i, jUPSIndex, iEntry, 0) ==
            25) {

          tmpStr = new mautil().magetStatusStringSMR(tmpInt2);

          if (tmpStr == null || tmpStr.equals("")) {
            Layout4.itemData2[jUPSIndex][2] = new mautil().
                magetResourceMsg("Dialog_Status_Normal");
            Layout4.color[jUPSIndex] = 0;
          }
          else {
            Layout4.itemData2[jUPSIndex][2] = tmpStr;
            Layout4.color[jUPSIndex] = 1;
          }
        }
        else {
           if (new mautil().magetUPSInfoInt(osName, 1935, i, jUPSIndex, iEntry, 0) ==
               21) {
	          tmpStr = new mautil().magetStatusStringATS(tmpInt2);

		      if (tmpStr == null || tmpStr.equals(""))
			  {
				  Layout4.itemData2[jUPSIndex][2] = new
					  mautil().magetResourceMsg("Dialog_Status_Normal");

				  Layout4.color[jUPSIndex] = 0;

			  }
              else {

				  Layout4.itemData2[jUPSIndex][2] = tmpStr;

                  Layout4.color[jUPSIndex] = 1;
              }
          }
          else {
              // Only protocol 15 supplies an extended status and a working mode; other protocols
              // pass 0 and an empty list.
              int extendStatus = 0;
              ArrayList workingModeList = new ArrayList();
              iProtocol = mautil.tool.magetUPSInfoInt(osName, 1935,
                      i, jUPSIndex, iEntry, 0);

              if(iProtocol == 15) {
                  extendStatus = mautil.tool.magetUPSInfoInt(osName, 1951,
                          i, jUPSIndex, iEntry, 0);

                  int tempMode = mautil.tool.magetUPSInfoInt(osName, 1952,
                          i, jUPSIndex, iEntry, 0);
                  workingModeList.add(new Integer(tempMode));
              }

              Layout4.itemData2[jUPSIndex][2] = mautil.tool.magetExtendStatusString(tmpInt2,
                      extendStatus,
                      workingModeList);
              Layout4.color[jUPSIndex] = mautil.tool.magetExtendColorIndex(tmpInt2, extendStatus);
          }

        }

        tmpInt2 = new mautil().magetUPSInfoInt(osName, 1941, i, jUPSIndex,
                                               iEntry, 0);
        tmpStr2 = tmpInt2 + "%";
        Layout4.itemData2[jUPSIndex][3] = tmpStr2;

      }

      // Remove show for old item
      switch (Old_TreeItemSelect) {
        case 0:
          f.getContentPane().remove(tableRootList);
          break;
        case 1:
          f.getContentPane().remove(tableLocal);
          break;
        case 2:
          f.getContentPane().remove(tablePortList);
          break;
        case 3:
          f.getContentPane().remove(tableUPSList);
          break;
        case 4:
          // For a device view this depends on isShowModule and moduleIndex, so these two must
          // still hold the values used when the panel was added.
          if (isShowModule == 1) {
            if (moduleIndex == 1)
              f.getContentPane().remove(tableInverter);
            else if (moduleIndex == 2)
              f.getContentPane().remove(tableSTS);
            else
              f.getContentPane().remove(tableRectifier);
          }
          else {
            f.getContentPane().remove(dp);
          }
          break;
      }

      // Show for new item
      Point position = f.getLocation();

      f.getContentPane().add("Center", tableUPSList);
      tableUPSList.updateUI();
      Old_TreeItemSelect = 3;

      f.getContentPane().repaint();

      f.setLocation(position);

    }
    catch (Exception e) {
    }
  }

  // Update UPS Drawing
  void updateUPSDrawing(TreeNode node) {
    int i, iEntry = 0;
    String tmpStr;
    String tmpStr2 = "";
    // Position of the port node under its host, used as the column into the host's port tables.
    int portItemIndex = node.getParent().getParent().getIndex( (node.
        getParent()));
    int tmpInt2;

    if ( (node.getParent().getParent()).getParent().toString().equals("LAN")) {

      // Point to UPS item in internet port of tree
      sPortName = (node.getParent()).toString();
      tmpStr = (node.getParent()).getParent().toString();

      try {
        tmpStr2 = InetAddress.getLocalHost().getHostName();
      }
      catch (Exception ee) {
        tmpStr2 = "localhost";
      }
      // A host name other than the local machine's is a remote LAN host, which is read from the
      // cached network arrays.
      if (!tmpStr.equals(tmpStr2)) {

        tmpInt2 = iNetworkEntry;

        for (i = 0; i < tmpInt2; i++) {
          tmpStr2 = Manager2.sHostName[i];
          if (!tmpStr.equals(tmpStr2))
            continue;
          iEntry = i;
          Manager2.selPortIndex = Manager2.lanPortIndex[i][portItemIndex];

          // Check buffer name and type
          if (ViewBufferName.equals(tmpStr) && ViewBuffer == 1)
            break;

          ViewBuffer = 1;
          administrator = false;
          ViewBufferName = tmpStr;
          ViewBufferIP = Manager2.sIpAddress[i];
          ViewBufferIPSrc = Manager2.sLocalIpAddress[i];

          if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) &&
              !ViewBufferIPSrc.equals("")) {
            restartSNMP();
          }

          break;
        }

        new mautil().maSetTitle(ViewBufferName);
      }
      else {

        // Show local port
        Manager2.selPortIndex = new mautil().magetDataInt(osName, 2209,
            portItemIndex, 0);

        // The local buffer is reset only when it was not shown already; the IP falls back to
        // loopback if the lookup fails.
        if (ViewBuffer != 0) {
          ViewBuffer = 0;

          ViewBufferName = tmpStr2;
          try {
            ViewBufferIP = InetAddress.getLocalHost().getHostAddress();
          }
          catch (Exception ee) {
            ViewBufferIP = "127.0.0.1";
          }
          administrator = false;
          new mautil().maSetTitle(ViewBufferName);
        }
      }

      String getPortName = node.getParent().toString();

      // Clamp to 0..4 so later array indexes stay inside the five-port arrays.
      if (selPortIndex < 0 || selPortIndex >= 5)
        selPortIndex = 0;

      // Point to UPS node
      selUPSIndex = (node.getParent()).getIndex(node);
      Layout5.aups_sel_index = 0;

      // Remove show for old item
      switch (Old_TreeItemSelect) {
        case 0:
          f.getContentPane().remove(tableRootList);
          break;
        case 1:
          f.getContentPane().remove(tableLocal);
          break;
        case 2:
          f.getContentPane().remove(tablePortList);
          break;
        case 3:
          f.getContentPane().remove(tableUPSList);
          break;
        case 4:
          if (isShowModule == 1) {
            if (moduleIndex == 1)
              f.getContentPane().remove(tableInverter);
            else if (moduleIndex == 2)
              f.getContentPane().remove(tableSTS);
            else
              f.getContentPane().remove(tableRectifier);
          }
          else {
            f.getContentPane().remove(dp);
          }
          break;
      }

      // For a remote LAN host, the cached protocol, cabinet status and module status are pushed
      // into the data layer before drawing.
      if (ViewBuffer == 1) {

        // Use the cached protocol and status of the remote host
        Protocol = upsProtocol[iEntry][selPortIndex][selUPSIndex];

        // Protocol 6 needs only the cabinet status; protocols 8 and 17 also need the status of
        // modules 0..7.
        if (Protocol == 6) {

            new mautil().masetData(osName, 726, cabinetStatus[iEntry][selPortIndex], "", selPortIndex,
                              ViewBuffer);
        }
        else {

            if (Protocol == 8
                    || Protocol == 17) {

                new mautil().masetData(osName, 726, cabinetStatus[iEntry][selPortIndex], "", selPortIndex,
				  ViewBuffer);
                for (int modIdex = 0; modIdex < 8; modIdex++) {

                    new mautil().masetUPSInfoData(osName, 731, moduleStatus[iEntry][selPortIndex][modIdex],
                                    "", -1L,
                                    selPortIndex, modIdex, -1,
                                    ViewBuffer);
                }

            }
        }

      } else {
          Protocol = new mautil().magetDataIntExt(osName, 2205, selPortIndex, 0, selUPSIndex);
      }

      // Show for new item
      Point position = f.getLocation();

      f.getContentPane().add("Center", dp);
      Old_TreeItemSelect = 4;

      // Both flags are set after the panel is added; the drawing relies on selPortIndex,
      // selUPSIndex and ViewBuffer already holding their new values.
      new mautil().masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex,
                        -1,
                        ViewBuffer);
      new mautil().masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex, selUPSIndex,
                        -1,
                        ViewBuffer);
      f.getContentPane().repaint();

      f.setLocation(position);
    }

    else if ( (node.getParent().getParent()).getParent().toString().equals("WAN")) {

      // Point to UPS item in internet port of tree
      sPortName = (node.getParent()).toString();
      tmpStr = (node.getParent()).getParent().toString();

      // Find the entry of the host
      tmpInt2 = new mautil().magetDataInt(osName, 1928, -1, 0);
      for (i = 0; i < tmpInt2; i++) {
        tmpStr2 = new mautil().magetDataString(osName, 1929, i, 0);
        if (!tmpStr.equals(tmpStr2))
          continue;
        iEntry = i;
        selPortIndex = new mautil().magetDataIntExt(osName, 1946, i, 0, portItemIndex);

        // Check buffer name and type
        if (ViewBufferName.equals(tmpStr) && ViewBuffer == 2)
          break;

        ViewBuffer = 2;
        administrator = false;
        ViewBufferName = tmpStr;
        ViewBufferIP = new mautil().magetDataString(osName, 1930, i, 0);

        // Check Bind IP
        ViewBufferIPSrc = new mautil().magetDataString(osName, 1938, i, 0);
        if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) &&
            !ViewBufferIPSrc.equals("")) {
          restartSNMP();
        }

        new mautil().maSetTitle(ViewBufferName);

        break;
      }

      String getPortName = node.getParent().toString();

      if (selPortIndex < 0 || selPortIndex >= 5)
        selPortIndex = 0;

      // Point to UPS node
      selUPSIndex = (node.getParent()).getIndex(node);
      Layout5.aups_sel_index = 0;

      // Remove show for old item
      switch (Old_TreeItemSelect) {
        case 0:
          f.getContentPane().remove(tableRootList);
          break;
        case 1:
          f.getContentPane().remove(tableLocal);
          break;
        case 2:
          f.getContentPane().remove(tablePortList);
          break;
        case 3:
          f.getContentPane().remove(tableUPSList);
          break;
        case 4:
          if (isShowModule == 1) {
            if (moduleIndex == 1)
              f.getContentPane().remove(tableInverter);
            else if (moduleIndex == 2)
              f.getContentPane().remove(tableSTS);
            else
              f.getContentPane().remove(tableRectifier);
          }
          else {
            f.getContentPane().remove(dp);
          }
          break;
      }

      // The protocol comes from the WAN host entry found above; iEntry stays 0 when no host name
      // matches.
      Protocol = new mautil().magetUPSInfoInt(osName, 1935, selPortIndex, selUPSIndex, iEntry, 0);

      // Show for new item
      Point position = f.getLocation();

      f.getContentPane().add("Center", dp);
      Old_TreeItemSelect = 4;

      new mautil().masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex,
                        -1,
                        ViewBuffer);
      new mautil().masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex, selUPSIndex,
                        -1,
                        ViewBuffer);
      f.getContentPane().repaint();

      f.setLocation(position);

    }

  }

  /**
   * Picks the drawing for a node one level below a UPS, using the protocol of unit 0 on its port.
   */
  void checkProtocol(TreeNode node) {

	    int i, iEntry = 0, iPortIndex=0;
        String tmpStr ;
		String tmpStr2="";
		int iProtocol=0;

        // Index of the port node that holds the selected item
		int portItemIndex = (node.getParent().getParent().getParent()).getIndex( (node.getParent().getParent()));
		int tmpInt2;

        if ( (node.getParent().getParent()).getParent().getParent().toString().equals("LAN")) {

            // Point to UPS item in internet port of tree
            sPortName = (node.getParent().getParent()).toString();
            tmpStr = (node.getParent().getParent()).getParent().toString();

            try {
                tmpStr2 = InetAddress.getLocalHost().getHostName();
            }
            catch (Exception ee) {
                tmpStr2 = "localhost";
            }
            if (!tmpStr.equals(tmpStr2)) {
                tmpInt2 = iNetworkEntry;
                for (i = 0; i < tmpInt2; i++) {
                    tmpStr2 = Manager2.sHostName[i];
                    if (!tmpStr.equals(tmpStr2))
                        continue;
                    iEntry = i;
                    iPortIndex = Manager2.lanPortIndex[i][portItemIndex];
					iProtocol = Manager2.upsProtocol[iEntry][iPortIndex][0];

                    break;
                }
            }
            else {

                iPortIndex = new mautil().magetDataInt(osName, 2209, portItemIndex,0);
				iProtocol = new mautil().magetDataIntExt(osName, 2205, iPortIndex, 0,0);

            }
        }
        else if ((node.getParent().getParent()).getParent().getParent().toString().equals("WAN")) {

            // Point to UPS item in internet port of tree
            sPortName = (node.getParent().getParent()).toString();
            tmpStr = (node.getParent().getParent()).getParent().toString();

            // Find the entry of the host
            tmpInt2 = new mautil().magetDataInt(osName, 1928, -1, 0);
            for (i = 0; i < tmpInt2; i++) {
                tmpStr2 = new mautil().magetDataString(osName, 1929, i, 0);
                if (tmpStr.equals(tmpStr2)) {
                  iEntry = i;
                  iPortIndex = new mautil().magetDataIntExt(osName, 1946, i, 0, portItemIndex);

					iProtocol = new mautil().magetUPSInfoInt(osName, 1935, iPortIndex, 0, iEntry, 0);

				break;
                }
            }

        }

		 // Protocol 6 draws a cabinet, protocols 14 and 25 draw modules, and all others draw one
		 // cabinet's modules.
		 if (iProtocol == 6) {
    	     updateCabinetDrawing(node);
 		 }
		 else {

		     if (iProtocol == 14 || iProtocol == 25)
		         updateModule(node);
			 else
				 updateOneCabModuleDrawing(node);

		 }

         // isShowModule is set after the drawing call, so that call still sees the previous value.
         if (iProtocol == 14 || iProtocol == 25)
		     isShowModule = 1;
         else
		     isShowModule = 0;
	}

    /**
     * Shows the Inverter, STS or Rectifier table for the selected tree node. The node must sit
     * four levels below a "LAN" or "WAN" node: tn, then the UPS, then the port, then the host. For
     * any other depth getParent() returns null and this throws.
     */
    void updateModule(TreeNode tn) {
        int entryIndex = 0;
        // Position of the port node under its host node. It is used as the port slot in
        // lanPortIndex and in the 1946 lookup.
        int portItemIndex = tn.getParent().getParent().getParent().
                getIndex(tn.getParent().getParent());
        int i = 0;
        String sHost;
        if (tn.getParent().getParent().getParent().getParent().toString().
                equals("LAN")) {
            sPortName = tn.getParent().getParent().toString();
            sHost = tn.getParent().getParent().getParent().toString();
            String sH = "";
            try {
                // If the selected host is the local machine, the value comes through mautil
                // instead of the LAN tables. When name lookup fails, "localhost" is compared
                // instead.
                sH = InetAddress.getLocalHost().getHostName();
            } catch (Exception ee) {
                sH = "localhost";
            }
            if (!sHost.equals(sH)) {
                String sHName;
                // If no entry matches, entryIndex stays 0 and selPortIndex keeps its previous
                // value, so the previous port is reused.
                for (i = 0; i < iNetworkEntry; i++) {
                    sHName = sHostName[i];
                    if (sHost.equals(sHName)) {
                        entryIndex = i;
                        selPortIndex = lanPortIndex[i][portItemIndex];
                        // Reselecting the host already being viewed changes only the port. Buffer
                        // state, the SNMP binding and the title are left alone.
                        if (ViewBufferName.equals(sHost) && (ViewBuffer == 1)) {
                            break;
                        } else {
                            ViewBuffer = 1;
                            administrator = false;
                            ViewBufferName = sHost;
                            ViewBufferIP = sIpAddress[i];
                            ViewBufferIPSrc = sLocalIpAddress[i];

                            // The SNMP listener is restarted only when this host needs a
                            // different, non-empty local bind address. An empty source keeps the
                            // current binding.
                            if ((!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP)) && (!ViewBufferIPSrc.equals(""))) {
                                restartSNMP();
                            }
                            new mautil().maSetTitle(ViewBufferName);

                            break;
                        }
                    }
                }
            } else {
                selPortIndex = new mautil().magetDataInt(osName, 2209,
                        portItemIndex, 0);
                // The view switches back to local only once. Repeated local selections leave
                // administrator and the title unchanged.
                if (ViewBuffer != 0) {
                    ViewBuffer = 0;
                    ViewBufferName = sH;
                    try {
                        ViewBufferIP = InetAddress.getLocalHost().
                                getHostAddress();
                    } catch (Exception ee) {
                        ViewBufferIP = "127.0.0.1";
                    }
                    administrator = false;
                    new mautil().maSetTitle(ViewBufferName);
                }
            }

            // Clamps the port to the five slots of upsProtocol, so out-of-range values fall back
            // to port 0.
            if ((selPortIndex >= 5) || (selPortIndex < 0)) {
                selPortIndex = 0;

            }
            selUPSIndex = tn.getParent().getParent().getIndex(tn.getParent());
            // Removes whatever the previous selection put in the centre. Without this, add() would
            // stack a second component in "Center".
            switch (Old_TreeItemSelect) {
            case 0:
                f.getContentPane().remove(tableRootList);
                break;
            case 1:
                f.getContentPane().remove(tableLocal);
                break;
            case 2:
                f.getContentPane().remove(tablePortList);
                break;
            case 3:
                f.getContentPane().remove(tableUPSList);
                break;
            case 4:
                if (isShowModule == 1) {
                    if (moduleIndex == 1) {
                        f.getContentPane().remove(tableInverter);
                    } else if (moduleIndex == 2) {
                        f.getContentPane().remove(tableSTS);
                    } else {
                        f.getContentPane().remove(tableRectifier);
                    }
                } else {
                    f.getContentPane().remove(dp);
                }
                break;

            default:
                break;
            }
            if (ViewBuffer == 1) {
                // Remote LAN views read the protocol from the cached table. Local and WAN paths
                // query through mautil.
                Protocol = upsProtocol[entryIndex][selPortIndex][selUPSIndex];
            } else {
                Protocol = new mautil().magetDataIntExt(osName, 2205,
                        selPortIndex, 0, selUPSIndex);
            }
            // The location is saved and restored around the swap so that the frame stays where it
            // is.
            Point t = f.getLocation();
            // For a node named anything else, nothing is added and moduleIndex is unchanged. The
            // centre is left empty until the next selection.
            if (tn.toString().equals("Inverter")) {
                moduleIndex = 1;
                f.getContentPane().add("Center", tableInverter);
            } else if (tn.toString().equals("STS")) {
                moduleIndex = 2;
                f.getContentPane().add("Center", tableSTS);
            } else if (tn.toString().equals("Rectifier")) {
                moduleIndex = 3;
                f.getContentPane().add("Center", tableRectifier);
            }
            // Set after the swap so that the next call removes the panel added here.
            Old_TreeItemSelect = 4;
            // Both calls use the port and UPS selected above together with the current ViewBuffer,
            // so they must run after those fields are updated.
            new mautil().masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex,
                                    -1, ViewBuffer);
            new mautil().masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex,
                                    selUPSIndex, -1, ViewBuffer);

            f.getContentPane().repaint();
            f.setLocation(t);
        }
        else if (tn.getParent().getParent().getParent().getParent().
                 toString().
                 equals("WAN")) {
            sPortName = tn.getParent().getParent().toString();
            sHost = tn.getParent().getParent().getParent().toString();
            int upsIndex;
            // Count of WAN entries; rows 0 to count-1 are searched by host name.
            upsIndex = new mautil().magetDataInt(osName, 1928, -1, 0);

            for (i = 0; i < upsIndex; i++) {
                String sHName = new mautil().magetDataString(osName, 1929, i, 0);
                if (sHost.equals(sHName)) {
                    entryIndex = i;
                    selPortIndex = new mautil().magetDataIntExt(osName, 1946, i, 0, portItemIndex);

                    if (ViewBufferName.equals(sHost) && (ViewBuffer == 2)) {
                        break;
                    } else {
                        ViewBuffer = 2;
                        administrator = false;
                        ViewBufferName = sHost;

                        ViewBufferIP = new mautil().magetDataString(osName, 1930, i, 0);
                        ViewBufferIPSrc = new mautil().magetDataString(osName, 1938, i, 0);

                        if ((!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP)) && (!ViewBufferIPSrc.equals(""))) {
                            restartSNMP();
                        }

                        new mautil().maSetTitle(ViewBufferName);

                        break;
                    }
                }
            }

            // Clamped after the protocol lookup for LAN; here the clamp runs before the 1935 read
            // uses selPortIndex.
            if ((selPortIndex >= 5) || (selPortIndex < 0)) {
                selPortIndex = 0;

            }
            selUPSIndex = tn.getParent().getParent().getIndex(tn.getParent());
            switch (Old_TreeItemSelect) {
            case 0:
                f.getContentPane().remove(tableRootList);
                break;
            case 1:
                f.getContentPane().remove(tableLocal);
                break;
            case 2:
                f.getContentPane().remove(tablePortList);
                break;
            case 3:
                f.getContentPane().remove(tableUPSList);
                break;
            case 4:
                if (isShowModule == 1) {
                    if (moduleIndex == 1) {
                        f.getContentPane().remove(tableInverter);
                    } else if (moduleIndex == 2) {
                        f.getContentPane().remove(tableSTS);
                    } else {
                        f.getContentPane().remove(tableRectifier);
                    }
                } else {
                    f.getContentPane().remove(dp);
                }
                break;

            default:
                break;
            }
            Protocol = new mautil().magetUPSInfoInt(osName, 1935, selPortIndex, selUPSIndex, entryIndex, 0);
            Point t = f.getLocation();
            if (tn.toString().equals("Inverter")) {
                moduleIndex = 1;
                f.getContentPane().add("Center", tableInverter);
            } else if (tn.toString().equals("STS")) {
                moduleIndex = 2;
                f.getContentPane().add("Center", tableSTS);
            } else if (tn.toString().equals("Rectifier")) {
                moduleIndex = 3;
                f.getContentPane().add("Center", tableRectifier);
            }
            Old_TreeItemSelect = 4;
            new mautil().masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex,
                                    -1, ViewBuffer);
            new mautil().masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex,
                                    selUPSIndex, -1, ViewBuffer);

            f.getContentPane().repaint();
            f.setLocation(t);
        }

    }

    /**
     * Puts dp in the centre for a cabinet or module node. It resolves the host, port and protocol
     * as updateModule does, then passes the cabinet number to Layout5.
     */
    void updateCabinetDrawing(TreeNode tn) {
        int entryIndex = 0;
        int portItemIndex = tn.getParent().getParent().getParent().
                getIndex(tn.getParent().getParent());
        int i = 0;
        String sHost;
        if (tn.getParent().getParent().getParent().getParent().toString().
                equals("LAN")) {
            sPortName = tn.getParent().getParent().toString();
            sHost = tn.getParent().getParent().getParent().toString();
            String sH = "";
            try {
                sH = InetAddress.getLocalHost().getHostName();
            } catch (Exception ee) {
                sH = "localhost";
            }
            if (!sHost.equals(sH)) {
                String sHName;
                for (i = 0; i < iNetworkEntry; i++) {
                    sHName = sHostName[i];
                    if (sHost.equals(sHName)) {
                        entryIndex = i;
                        selPortIndex = lanPortIndex[i][portItemIndex];
                        if (ViewBufferName.equals(sHost) && (ViewBuffer == 1)) {
                            break;
                        } else {
                            ViewBuffer = 1;
                            administrator = false;
                            ViewBufferName = sHost;
                            ViewBufferIP = sIpAddress[i];
                            ViewBufferIPSrc = sLocalIpAddress[i];

                            if ((!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP)) && (!ViewBufferIPSrc.equals(""))) {
                                restartSNMP();
                            }
                            new mautil().maSetTitle(ViewBufferName);

                            break;
                        }
                    }
                }
            } else {
                selPortIndex = new mautil().magetDataInt(osName, 2209,
                        portItemIndex, 0);
                if (ViewBuffer != 0) {
                    ViewBuffer = 0;
                    ViewBufferName = sH;
                    try {
                        ViewBufferIP = InetAddress.getLocalHost().
                                getHostAddress();
                    } catch (Exception ee) {
                        ViewBufferIP = "127.0.0.1";
                    }
                    administrator = false;
                    new mautil().maSetTitle(ViewBufferName);
                }
            }
            if (ViewBuffer == 1) {
                // Uses UPS slot 0, not selUPSIndex.
                Protocol = upsProtocol[entryIndex][selPortIndex][0];
            } else if (ViewBuffer == 0) {
                Protocol = new mautil().magetDataIntExt(osName, 2205,
                        selPortIndex, 0, 0);
            }
            sHost = tn.getParent().getParent().toString();
            int aups_sel_index = 0;

            if ((selPortIndex >= 5) || (selPortIndex < 0)) {
                selPortIndex = 0;

            }
            selUPSIndex = tn.getParent().getParent().getIndex(tn.getParent());
            String snode = tn.toString();
            // protocol 6 names its nodes "Module<n>", all others "Cabinet<n>"
            String cabSTR = "";
            if (Protocol == 6) {
                cabSTR = "Module";
            } else {
                cabSTR = "Cabinet";
            }
            int cindex = snode.indexOf(cabSTR, 0);
            if (cindex == -1) {
                aups_sel_index = 1;
            } else {
                // The substring starts at the prefix length, which assumes the prefix begins the
                // name. "Cabinet3" becomes "3".
                String cabStr = snode.substring(cabSTR.length(), snode.length());
                try {
                    aups_sel_index = Integer.parseInt(cabStr);
                } catch (Exception e) {
                    aups_sel_index = 1;
                }
            }
            // Only protocol 6 passes the parsed number on. Every other protocol always gets index
            // 0.
            if (Protocol == 6) {
                Layout5.aups_sel_index = aups_sel_index;
            } else {
                Layout5.aups_sel_index = 0;
            }
            switch (Old_TreeItemSelect) {
            case 0:
                f.getContentPane().remove(tableRootList);
                break;
            case 1:
                f.getContentPane().remove(tableLocal);
                break;
            case 2:
                f.getContentPane().remove(tablePortList);
                break;
            case 3:
                f.getContentPane().remove(tableUPSList);
                break;
            case 4:
                if (isShowModule == 1) {
                    if (moduleIndex == 1) {
                        f.getContentPane().remove(tableInverter);
                    } else if (moduleIndex == 2) {
                        f.getContentPane().remove(tableSTS);
                    } else {
                        f.getContentPane().remove(tableRectifier);
                    }
                } else {
                    f.getContentPane().remove(dp);
                }
                break;

            default:
                break;
            }
            Point t = f.getLocation();
            // Unlike updateModule, dp is added for every node, whatever the node's name.
            f.getContentPane().add("Center", dp);
            Old_TreeItemSelect = 4;
            new mautil().masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex,
                                    -1, ViewBuffer);
            new mautil().masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex,
                                    selUPSIndex, -1, ViewBuffer);

            f.getContentPane().repaint();
            f.setLocation(t);
        }
        else if (tn.getParent().getParent().getParent().getParent().
                 toString().
                 equals("WAN")) {
            sPortName = tn.getParent().getParent().toString();
            sHost = tn.getParent().getParent().getParent().toString();
            int upsIndex;
            upsIndex = new mautil().magetDataInt(osName, 1928, -1, 0);

            for (i = 0; i < upsIndex; i++) {
                String sHName = new mautil().magetDataString(osName, 1929, i, 0);
                if (sHost.equals(sHName)) {
                    entryIndex = i;
                    selPortIndex = new mautil().magetDataIntExt(osName, 1946, i, 0, portItemIndex);

                    if (ViewBufferName.equals(sHost) && (ViewBuffer == 2)) {
                        break;
                    } else {
                        ViewBuffer = 2;
                        administrator = false;
                        ViewBufferName = sHost;

                        ViewBufferIP = new mautil().magetDataString(osName, 1930, i, 0);
                        ViewBufferIPSrc = new mautil().magetDataString(osName, 1938, i, 0);

                        if ((!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP)) && (!ViewBufferIPSrc.equals(""))) {
                            restartSNMP();
                        }

                        new mautil().maSetTitle(ViewBufferName);

                        break;
                    }
                }
            }

            // Uses UPS slot 0 and the entryIndex found above. If no host matched, that entryIndex
            // is 0.
            Protocol = new mautil().magetUPSInfoInt(osName, 1935, selPortIndex, 0, entryIndex, 0);

            sHost = tn.getParent().getParent().toString();
            int aups_sel_index = 0;

            if ((selPortIndex >= 5) || (selPortIndex < 0)) {
                selPortIndex = 0;

            }
            selUPSIndex = tn.getParent().getParent().getIndex(tn.getParent());
            String snode = tn.toString();

            String cabSTR = "";
            if (Protocol == 6) {
                cabSTR = "Module";
            } else {
                cabSTR = "Cabinet";
            }
            int cindex = snode.indexOf(cabSTR, 0);
            if (cindex == -1) {
                aups_sel_index = 1;
            } else {
                String cabStr = snode.substring(cabSTR.length(), snode.length());
                try {
                    aups_sel_index = Integer.parseInt(cabStr);
                } catch (Exception e) {
                    aups_sel_index = 1;
                }
            }
            if (Protocol == 6) {
                Layout5.aups_sel_index = aups_sel_index;
            } else {
                Layout5.aups_sel_index = 0;
            }
            switch (Old_TreeItemSelect) {
            case 0:
                f.getContentPane().remove(tableRootList);
                break;
            case 1:
                f.getContentPane().remove(tableLocal);
                break;
            case 2:
                f.getContentPane().remove(tablePortList);
                break;
            case 3:
                f.getContentPane().remove(tableUPSList);
                break;
            case 4:
                if (isShowModule == 1) {
                    if (moduleIndex == 1) {
                        f.getContentPane().remove(tableInverter);
                    } else if (moduleIndex == 2) {
                        f.getContentPane().remove(tableSTS);
                    } else {
                        f.getContentPane().remove(tableRectifier);
                    }
                } else {
                    f.getContentPane().remove(dp);
                }
                break;

            default:
                break;
            }
            Point t = f.getLocation();
            f.getContentPane().add("Center", dp);
            Old_TreeItemSelect = 4;
            new mautil().masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex,
                                    -1, ViewBuffer);
            new mautil().masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex,
                                    selUPSIndex, -1, ViewBuffer);

            f.getContentPane().repaint();
            f.setLocation(t);
        }

    }

    void updateOneCabModuleDrawing(TreeNode node)
    {
        int i = 0;
        int iEntry = 0;
        int portNo = 0;
        int entryIndex = 0;
        String tmpStr,tmpStr2;
        int tmpInt,tmpInt2;
        
        // Expects the node to be exactly four levels deep: node, its parent, the port, the host,
        // then a root named LAN or WAN. A shallower node throws a NullPointerException.
        // portItemIndex is the port's position under its host.
        int portItemIndex = node.getParent().getParent().getParent().getIndex(node.getParent().getParent());

        // A root that is neither LAN nor WAN makes the method do nothing.
        if (node.getParent().getParent().getParent().getParent().toString().equals("LAN"))
        {
            sPortName = node.getParent().getParent().toString();
            tmpStr = node.getParent().getParent().getParent().toString();
            try
            {
                tmpStr2 = InetAddress.getLocalHost().getHostName();
            }
            catch (Exception ee)
            {
                // If the local name cannot be resolved, "localhost" is used, so a host node with
                // that label still counts as local.
                tmpStr2 = "localhost";
            }

            if(!tmpStr.equals(tmpStr2) )
            {
                // If no host entry matches, entryIndex stays 0 and selPortIndex keeps its previous
                // value.
                for (i = 0, tmpInt2 = iNetworkEntry; i < tmpInt2; i++) {
                    tmpStr2 = sHostName[i];
                    if (tmpStr.equals(tmpStr2)) {
                        entryIndex = i;
                        selPortIndex = lanPortIndex[i][portItemIndex];
                        // View state is reset only when the host or view mode changes, so picking
                        // another node on the same host neither drops the administrator flag nor
                        // restarts SNMP.
                        if (!ViewBufferName.equals(tmpStr) ||
                            ViewBuffer != 1) {
                            ViewBuffer = 1;
                            administrator = false;
                            ViewBufferName = tmpStr;
                            ViewBufferIP = sIpAddress[i];
                            
                            ViewBufferIPSrc = sLocalIpAddress[i];
                            // SNMP is restarted only when this host needs a non-empty source
                            // address that differs from the current reply bind address.
                            if(!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) restartSNMP();
                            new mautil().maSetTitle(ViewBufferName);
                        }
                        break;
                    }
                }
            }
            else
            {
                selPortIndex =  new mautil().magetDataInt(osName,2209, portItemIndex, 0);
                if (ViewBuffer != 0)
                {
                    ViewBuffer = 0;
                    ViewBufferName = tmpStr2;
                    
			try
			{
			    ViewBufferIP = InetAddress.getLocalHost().getHostAddress();
			} catch(Exception ee) {
				ViewBufferIP = "127.0.0.1";
			}
                    
                    administrator = false;
                    new mautil().maSetTitle(ViewBufferName);
                }
            }
            
            // Clamps the port index to 0..4, because it indexes arrays with 5 port slots.
            if((selPortIndex < 0 || selPortIndex >= 5))
            {
                selPortIndex = 0;
            }
            
            tmpStr = node.toString();
	    i = tmpStr.indexOf("Module",0);

	    if(i != -1)
	    {
		// Drops the first 6 characters ("Module"), assuming the label starts with that word. For
		// example, "Module3" gives 3. A suffix that does not parse gives 0.
		tmpStr2 = tmpStr.substring(6,tmpStr.length() );

		try
		{
		    tmpInt = Integer.parseInt(tmpStr2);
		}
		catch(Exception e)
		{ tmpInt = 0; }
	    }
	    else tmpInt = 0;

	    // the UPS index is only derived when exactly one cabinet bit is set
	    int canbStatus = new mautil().magetDataInt(osName,726, selPortIndex,ViewBuffer);
	    int tmpintx=0,tmpinty = -1;
	    int p=0; 
	    // Counts the set bits among the low 8 bits of the cabinet status and keeps the highest
	    // one. For example, status 0x04 with module 3 gives selUPSIndex 2*16+3 = 35. With zero or
	    // several bits set, selUPSIndex keeps its old value.
	    for(p=0; p<8; p++)
	    {
	    		if( (canbStatus&(1<<p))!= 0 ){
	    			tmpintx++;
	    			tmpinty = p;
	    		}
	    }
	    if(tmpintx == 1)
	    {
	    		selUPSIndex = tmpinty*16+tmpInt ; 
	    }
            
            selCabinetSelect = 0;
            
            //卸载显示节点
            switch(Old_TreeItemSelect)
            {
                case 0:
                {
                    f.getContentPane().remove(tableRootList);
                break;
                }
                case 1:
                {
                    f.getContentPane().remove(tableLocal);
                break;
                }
                case 2:
                {
                    f.getContentPane().remove(tablePortList);
                break;
                }
                case 3:
                {
                    f.getContentPane().remove(tableUPSList);
                break;
                }
                case 4:
                {
                    if(isShowModule == 1)
                    {
                        if(moduleIndex == 1)
                            f.getContentPane().remove(tableInverter);
                        else if(moduleIndex == 2)
                            f.getContentPane().remove(tableSTS);
                        else
                            f.getContentPane().remove(tableRectifier);
                    }
                    else 
                        f.getContentPane().remove(dp);
                
                break;
                }
            }

            // LAN remotes take the protocol from the cached per-host table, while the local host
            // reads it from mautil.
            if (ViewBuffer == 1) Protocol = upsProtocol[entryIndex][selPortIndex][0];
            else if (ViewBuffer == 0) Protocol = new mautil().magetDataIntExt(osName,2205, selPortIndex,0,0);

            // The frame location is saved here and restored after the content change, so the
            // window stays in place.
            Point position = f.getLocation();
            f.getContentPane().add("Center", dp);
            Old_TreeItemSelect = 4;
            // These two writes use the port and UPS index just chosen, so they must come after
            // selPortIndex and selUPSIndex are set.
            new mautil().masetUPSInfoData(osName,723,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);
            new mautil().masetUPSInfoData(osName,724,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);

            f.getContentPane().repaint();
	    f.setLocation(position);
            return ;
        } 
        else if (node.getParent().getParent().getParent().getParent().toString()
                         .equals("WAN")) {
            sPortName = node.getParent().getParent().toString();
            tmpStr = node.getParent().getParent().getParent().toString();

            // Same host lookup as the LAN branch, but the WAN entry count, names and port indices
            // come from mautil rather than the static arrays.
            for(i = 0,tmpInt2 = new mautil().magetDataInt(osName,1928, -1, 0);i < tmpInt2; i++)
            {
                tmpStr2 = new mautil().magetDataString(osName,1929, i,0);

                if(tmpStr.equals(tmpStr2))
                {
                    entryIndex = i;
                    selPortIndex = new mautil().magetDataIntExt(osName,1946, i, 0,portItemIndex);

                    if(!ViewBufferName.equals(tmpStr) || ViewBuffer != 2)
                    {
                        ViewBuffer = 2;
                        administrator = false;
                        ViewBufferName = tmpStr;
                        
                        ViewBufferIP = new mautil().magetDataString(osName,1930,i,0);
                        ViewBufferIPSrc = new mautil().magetDataString(osName,1938, i, 0);
                        if(!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) restartSNMP();
                        new mautil().maSetTitle(ViewBufferName);
                    }

                    break;
                }
            }
            

            // Same 0..4 clamp. If no WAN entry matched, selPortIndex keeps its earlier value.
            if( (selPortIndex < 0 || selPortIndex >= 5))
            {
                selPortIndex = 0;
            }
    
            tmpStr = node.toString();
	    i = tmpStr.indexOf("Module",0);

	    if(i != -1)
	    {
		tmpStr2 = tmpStr.substring(6,tmpStr.length() );

		try
		{
		    tmpInt = Integer.parseInt(tmpStr2);
		}
		catch(Exception e)
		{ tmpInt = 0; }
	    }
	    else tmpInt = 0;

	    // the UPS index is only derived when exactly one cabinet bit is set
	    int canbStatus = new mautil().magetDataInt(osName,726, selPortIndex,ViewBuffer);
	    int tmpintx=0,tmpinty = -1;
	    int p=0; 
	    for(p=0; p<8; p++)
	    {
	    		if( (canbStatus&(1<<p))!= 0 ){
	    			tmpintx++;
	    			tmpinty = p;
	    		}
	    }
	    if(tmpintx == 1)
	    {
	    		selUPSIndex = tmpinty*16+tmpInt ; 
	    }
	    
            selCabinetSelect = 0;

            //卸载显示节点
            switch(Old_TreeItemSelect)
            {
                case 0:
                {
                    f.getContentPane().remove(tableRootList);
                break;
                }
                case 1:
                {
                    f.getContentPane().remove(tableLocal);
                break;
                }
                case 2:
                {
                    f.getContentPane().remove(tablePortList);
                break;
                }
                case 3:
                {
                    f.getContentPane().remove(tableUPSList);
                break;
                }
                case 4:
                {
                    if(isShowModule == 1)
                    {
                        if(moduleIndex == 1)
                            f.getContentPane().remove(tableInverter);
                        else if(moduleIndex == 2)
                            f.getContentPane().remove(tableSTS);
                        else
                            f.getContentPane().remove(tableRectifier);
                    }
                    else
                        f.getContentPane().remove(dp);
                    
                break;
                }
            }

                Protocol = new mautil().magetUPSInfoInt(osName,1935, selPortIndex,0,entryIndex,0);
                // For protocol 0x08 or 0x11, the cabinet status and 8 per-UPS values are copied
                // from the WAN entry into the view store. selUPSIndex above was computed from the
                // status read before this copy.
                if(Protocol == 0x08 || Protocol == 0x11){
                    tmpInt = new mautil().magetDataIntExt(osName,1942, entryIndex,0,selPortIndex);
                	 new mautil().masetData(osName,726, tmpInt,"", selPortIndex,ViewBuffer);
                	 for(i=0;i<8;i++){
                        tmpInt = new mautil().magetUPSInfoInt(osName,1943,selPortIndex,i,entryIndex,0);
                        new mautil().masetUPSInfoData(osName,731, tmpInt,"",-1,selPortIndex,i,-1,ViewBuffer);
                	 }
                }
            Point position = f.getLocation();
            f.getContentPane().add("Center", dp);
            Old_TreeItemSelect = 4;
            new mautil().masetUPSInfoData(osName,723,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);
            new mautil().masetUPSInfoData(osName,724,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);

            f.getContentPane().repaint();
            f.setLocation(position);
            return ;
        }
    }

	/**
	 * Rebuilds all three tables on every call. Present modules are packed into the top rows and
	 * the remaining rows are blanked, so a module that has gone away leaves no stale row behind.
	 */
	void updateData()
	{
		int i=0;
		int C=0;
		int iEntry=0;
		int portNo=0;
		int c=0;

		// The tables are sized before any row is written. Inverter and rectifier tables need room
		// for 24 rows because every slot might be present.
		new Layout4().InverterArrayResize(24);
		new Layout4().STSArrayResize(3);
		new Layout4().RectifierArrayResize(24);
		int x=0;
		String _str = "";
		String str = " ";
		
		// Setting 1103 picks the temperature unit. Only a result of 0 selects Celsius; any other
		// value, including the -1 default, gives Fahrenheit.
		int mugeti = new mautil().magetDataInt(osName, 1103, -1, ViewBuffer);
		if(mugeti==0)
		{
			str="\u00baC";
			C=1;
		}
		else
		{
			str="\u00baF";
		}
		//Inverter Data
		for(i=1;i<25;i++){//Basic Information
			if(Variables.isModuleExist[i]==1){
				Layout4.itemDataInverter[x][0] = String.valueOf(i-1);
				// Readings are sent in tenths, so 2300 becomes "230.0V". A negative value is shown
				// as "-" rather than a number.
				if(Variables.ratingOutputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.ratingOutputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][1] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][1] = "-";
				}
				if(Variables.ratingInputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.mainsInputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][2] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][2] = "-";
				}
				if(Variables.outputHighLossVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputHighLossVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][3] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][3] = "-";
				}
				if(Variables.outputLowLossVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputLowLossVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][4] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][4] = "-";
				}
				// Power is shown unscaled, so 1500 gives "1500VA".
				if(Variables.ratingOutputPower[i] >= 0)
				{
					_str =  String.valueOf(Variables.ratingOutputPower[i]);
					_str +="VA";
					Layout4.itemDataInverter[x][5] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][5] = "-";
				}
				
				if(Variables.ratingOutputFreq[i] >= 0)
				{
					_str =  String.valueOf(Variables.ratingOutputFreq[i]/10.0);
					_str +="Hz";
					Layout4.itemDataInverter[x][6] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][6] = "-";
				}
				Layout4.itemDataInverter[x][7] = Variables.serialNumber[i];
				Layout4.itemDataInverter[x][8] = Variables.softwareVersion[i];
				Layout4.itemDataInverter[x][9] = Variables.hardwareVersion[i];
				if(Variables.isThreePhrase[i]==0)
				{
					Layout4.itemDataInverter[x][10] = "single-phase";
				}
				else{
					Layout4.itemDataInverter[x][10] = "Three-phase";
				}

				if(Variables.outputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][11] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][11] = "-";
				}
				if(Variables.outputCurrent[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputCurrent[i]/10.0);
					_str +="A";
					Layout4.itemDataInverter[x][12] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][12] = "-";
				}
				if(Variables.batteryVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.batteryVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][13] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][13] = "-";
				}
				if(Variables.outputFreq[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputFreq[i]/10.0);
					_str +="Hz";
					Layout4.itemDataInverter[x][14] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][14] = "-";
				}
				if(Variables.outputPower[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputPower[i]);
					_str +="VA";
					Layout4.itemDataInverter[x][15] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][15] = "-";
				}
				if(Variables.maxOutputPower[i] >= 0)
				{
					_str =  String.valueOf(Variables.maxOutputPower[i]);
					_str +="%";
					Layout4.itemDataInverter[x][16] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][16] = "-";
				}
				// Run time is always shown, with no "-" fallback for negative values.
				_str =  String.valueOf(Variables.runTime[i]);
				_str +="Hours";
				Layout4.itemDataInverter[x][17] = _str;
				// The Fahrenheit conversion uses integer arithmetic with the multiply done first.
				// For example, 25 gives 25*9/5+32 = 77, and 21 gives 189/5+32 = 69 because the
				// fraction is dropped.
				if(C==1)
				{
					_str =  String.valueOf(Variables.temperature[i]);
					_str +=str;
				}
				else
				{
					_str =  String.valueOf(Variables.temperature[i]*9/5+32);
					_str +=str;
				}
				
				Layout4.itemDataInverter[x][18] = _str;
				Layout4.itemDataInverter[x][19] = Variables.upsStatusArray[i];
				// Columns 20-24 are filled only under protocol 25. Otherwise they are set to "-"
				// so that the table keeps a fixed width.
				if(Protocol==25){
				if(Variables.lineVoltage[i] >= 0)
				{
					_str =  String.valueOf(Variables.lineVoltage[i]/10.0);
					_str +="V";
					Layout4.itemDataInverter[x][20] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][20] = "-";
				}
				if(Variables.lineFrequency[i] >= 0)
				{
					_str =  String.valueOf(Variables.lineFrequency[i]/10.0);
					_str +="Hz";
					Layout4.itemDataInverter[x][21] = _str;
				}
				else
				{
					Layout4.itemDataInverter[x][21] = "-";
				}
				// An MBS position or run mode outside the listed codes leaves the cell holding
				// whatever this row held before.
				if(Variables.MBSPosition[i] == 0)
				{
					Layout4.itemDataInverter[x][22] = new mautil().magetResourceMsg("INVERTER_TRANSFER_POSITION");
				}
				else if(Variables.MBSPosition[i] == 1)
				{
					Layout4.itemDataInverter[x][22] = new mautil().magetResourceMsg("INVERTER_NORMAL_POSITION");
				}
				else if(Variables.MBSPosition[i] == 2)
				{
					Layout4.itemDataInverter[x][22] = new mautil().magetResourceMsg("INVERTER_MAINS_BYPASS_POSITION");
				}
				else if(Variables.MBSPosition[i] == 3)
				{
					Layout4.itemDataInverter[x][22] = new mautil().magetResourceMsg("INVERTER_INVALID_POSITION");
				}
				if(Variables.currentRunMode[i] == 0)
				{
					Layout4.itemDataInverter[x][23] = new mautil().magetResourceMsg("INVERTER_POWERON_RUNMODE");	
				}
				else if(Variables.currentRunMode[i] == 1)
				{
					Layout4.itemDataInverter[x][23] = new mautil().magetResourceMsg("INVERTER_STANDBY_RUNMODE");
				}
				else if(Variables.currentRunMode[i] == 2)
				{
					Layout4.itemDataInverter[x][23] = new mautil().magetResourceMsg("INVERTER_BYPASS_RUNMODE");
				}
				else if(Variables.currentRunMode[i] == 3)
				{
					Layout4.itemDataInverter[x][23] = new mautil().magetResourceMsg("INVERTER_LINE_RUNMODE");
				}
				else if(Variables.currentRunMode[i] == 4)
				{
					Layout4.itemDataInverter[x][23] = new mautil().magetResourceMsg("INVERTER_BATTERY_RUNMODE");
				}
				else if(Variables.currentRunMode[i] == 5)
				{
					Layout4.itemDataInverter[x][23] = new mautil().magetResourceMsg("INVERTER_FAULT_RUNMODE");
				}
				// Priority 0 and 1 reuse the battery and line run-mode texts as their labels.
				if(Variables.inverterPriority[i] == 0)
				{
					Layout4.itemDataInverter[x][24] = new mautil().magetResourceMsg("INVERTER_BATTERY_RUNMODE");
				}
				else if(Variables.inverterPriority[i] == 1)
				{
					Layout4.itemDataInverter[x][24] = new mautil().magetResourceMsg("INVERTER_LINE_RUNMODE");
				}
				}
				else{
					Layout4.itemDataInverter[x][20] = "-";
					Layout4.itemDataInverter[x][21] = "-";
					Layout4.itemDataInverter[x][22] = "-";
					Layout4.itemDataInverter[x][23] = "-";
					Layout4.itemDataInverter[x][24] = "-";
				}
				// colorSMR is a single array shared by all three tables. It is written only for
				// the table selected by moduleIndex (1 inverter, 2 STS, 3 rectifier), so the other
				// tables' passes leave its rows alone.
				if(isShowModule ==1){
					switch(moduleIndex){
						case 1:{
							// A non-zero module status marks the row for highlighting (1). Zero
							// clears it.
							if(Variables.moduleStatus[i]!=0)
								Layout4.colorSMR[x] = 1;
							else
								Layout4.colorSMR[x] = 0;
							break;
						}
						default:
							break;
					}
				}
				
				x++;
			}
		}
		// Rows below the last present module are cleared, including their highlight, so that rows
		// left from an earlier refresh with more modules disappear.
		while(x<24)
		{
			Layout4.itemDataInverter[x][0] = "";
			Layout4.itemDataInverter[x][1] = "";
			Layout4.itemDataInverter[x][2] = "";
			Layout4.itemDataInverter[x][3] = "";
			Layout4.itemDataInverter[x][4] = "";
			Layout4.itemDataInverter[x][5] = "";
			Layout4.itemDataInverter[x][6] = "";
			Layout4.itemDataInverter[x][7] = "";
			Layout4.itemDataInverter[x][8] = "";
			Layout4.itemDataInverter[x][9] = "";
			Layout4.itemDataInverter[x][10] = "";
			Layout4.itemDataInverter[x][10] = "";
			Layout4.itemDataInverter[x][11] = "";
			Layout4.itemDataInverter[x][12] = "";
			Layout4.itemDataInverter[x][13] = "";
			Layout4.itemDataInverter[x][14] = "";
			Layout4.itemDataInverter[x][15] = "";
			Layout4.itemDataInverter[x][16] = "";
			Layout4.itemDataInverter[x][17] = "";
			Layout4.itemDataInverter[x][18] = "";
			Layout4.itemDataInverter[x][19] = "";
			Layout4.itemDataInverter[x][20] = "";
			Layout4.itemDataInverter[x][21] = "";
			Layout4.itemDataInverter[x][22] = "";
			Layout4.itemDataInverter[x][23] = "";
			Layout4.itemDataInverter[x][24] = "";
			if(isShowModule ==1){
				switch(moduleIndex){
					case 1:{
						
						Layout4.colorSMR[x] = 0;
						
						break;
					}
					default:
						break;
				}
			}
			x++;
		}
		// Only the table currently on show is repainted after its rows change.
		if(isShowModule ==1){
			switch(moduleIndex){
			case 1:{
				new Layout4();
				Layout4.tableInverter.updateUI();
				break;
			}
			default:
				break;
			}
		}
		
	//STS
		if(Variables.isModuleExist[25]==1){

				Layout4.itemDataSTS[0][0] = String.valueOf(0);
			// The module type is shown as an ampere figure without scaling.
			if(Variables.moduleType >= 0)
			{
				_str =  String.valueOf(Variables.moduleType);
				_str +="A";
				Layout4.itemDataSTS[0][1] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][1] = "-";
			}
			Layout4.itemDataSTS[0][2] = Variables.serialNumber[25];
			Layout4.itemDataSTS[0][3] = Variables.softwareVersion[25];
			Layout4.itemDataSTS[0][4] = Variables.hardwareVersion[25];
			
			if(Variables.mainsHighLossVolt >= 0)
			{
				_str = String.valueOf(Variables.mainsHighLossVolt/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][5] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][5] = "-";
			}
			if(Variables.mainsLowLossVolt >= 0)
			{
				_str = String.valueOf(Variables.mainsLowLossVolt/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][6] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][6] = "-";
			}
			if(Variables.INVHighLossVolt >= 0)
			{
				_str = String.valueOf(Variables.INVHighLossVolt/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][7] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][7] = "-";
			}
			if(Variables.INVLowLossVolt >= 0)
			{
				_str = String.valueOf(Variables.INVLowLossVolt/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][8] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][8] = "-";
			}

			if(Variables.mainsInputVolt[25] >= 0)
			{
				_str = String.valueOf(Variables.mainsInputVolt[25]/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][9] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][9] = "-";
			}
			if(Variables.mainsInputFreq[25] >= 0)
			{
				_str = String.valueOf(Variables.mainsInputFreq[25]/10.0);
				_str +="Hz";
				Layout4.itemDataSTS[0][10] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][10] = "-"; 
			}
			if(Variables.INVInputVolt >= 0)
			{
				_str = String.valueOf(Variables.INVInputVolt/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][11] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][11] = "-"; 
			}
			if(Variables.INVOutputFreq >= 0)
			{
				_str = String.valueOf(Variables.INVOutputFreq/10.0);
				_str +="Hz";
				Layout4.itemDataSTS[0][12] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][12] = "-"; 
			}

			if(Variables.ratingOutputVolt[25] >= 0)
			{
				_str = String.valueOf(Variables.ratingOutputVolt[25]/10.0);
				_str +="V";
				Layout4.itemDataSTS[0][13] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][13] = "-"; 
			}
			// STS output current is shown unscaled, unlike the inverter current, which is divided
			// by 10.
			if(Variables.outputCurrent[25] >= 0)
			{
				_str = String.valueOf(Variables.outputCurrent[25]);
				_str +="A";
				Layout4.itemDataSTS[0][14] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][14] = "-"; 
			}
			if(Variables.outputPower[25] >= 0)
			{
				_str = String.valueOf(Variables.outputPower[25]);
				_str +="VA";
				Layout4.itemDataSTS[0][15] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][15] = "-"; 
			}
			if(Variables.outputFreq[25] >= 0)
			{
				_str = String.valueOf(Variables.outputFreq[25]/10.0);
				_str +="Hz";
				Layout4.itemDataSTS[0][16] = _str;
			}
			else
			{
				Layout4.itemDataSTS[0][16] = "-"; 
			}
			_str =  String.valueOf(Variables.runTime[25]);
			_str +="Hours";
			Layout4.itemDataSTS[0][17] = _str;
			if(C==1)
			{
				_str =  String.valueOf(Variables.temperature[25]);
				_str +=str;
			}
			else
			{
				_str =  String.valueOf(Variables.temperature[25]*9/5+32);
				_str +=str;
			}
			Layout4.itemDataSTS[0][18] = _str;
			// The switch position arrives as a two-character code. Codes not listed here display
			// "-".
			if(Variables.MBSStstus.equals("06"))
				Layout4.itemDataSTS[0][19] = "MBP position";
			else if(Variables.MBSStstus.equals("04"))
				Layout4.itemDataSTS[0][19] = "MSS position";
			else if(Variables.MBSStstus.equals("00"))
				Layout4.itemDataSTS[0][19] = "Normal position";
			else if(Variables.MBSStstus.equals("01"))
				Layout4.itemDataSTS[0][19] = "ISS position";
			else if(Variables.MBSStstus.equals("03"))
				Layout4.itemDataSTS[0][19] = "IBP position";
			else
				Layout4.itemDataSTS[0][19] = "-"; 
			// Only 0 and 1 map to text. Any other value displays "-".
			if(Variables.isOffline == 1)
				Layout4.itemDataSTS[0][20] = new mautil().magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Offline");
			else if(Variables.isOffline == 0)
				Layout4.itemDataSTS[0][20] = new mautil().magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Online");
			else
				Layout4.itemDataSTS[0][20] = "-";
			Layout4.itemDataSTS[0][21] = Variables.upsStatusArray[25];
			// The STS highlight uses row 0 of the shared colorSMR array.
			if(isShowModule ==1){
				switch(moduleIndex){
					case 2:{
						if(Variables.moduleStatus[25]!=0)
							Layout4.colorSMR[0] = 1;
						else
							Layout4.colorSMR[0] = 0;
						break;
					}
					default:
						break;
				}
			}
			
		}
		else{
			// With no STS present, every column of row 0 is blanked so that old readings do not
			// remain.
			Layout4.itemDataSTS[0][0] ="";
			Layout4.itemDataSTS[0][1] ="";
			Layout4.itemDataSTS[0][2] ="";
			Layout4.itemDataSTS[0][3] ="";
			Layout4.itemDataSTS[0][4] ="";
			Layout4.itemDataSTS[0][5] ="";
			Layout4.itemDataSTS[0][6] ="";
			Layout4.itemDataSTS[0][7] ="";
			Layout4.itemDataSTS[0][8] ="";
			Layout4.itemDataSTS[0][9] ="";
			Layout4.itemDataSTS[0][10] ="";
			Layout4.itemDataSTS[0][11] ="";
			Layout4.itemDataSTS[0][12] ="";
			Layout4.itemDataSTS[0][13] ="";
			Layout4.itemDataSTS[0][14] ="";
			Layout4.itemDataSTS[0][15] ="";
			Layout4.itemDataSTS[0][16] ="";
			Layout4.itemDataSTS[0][17] ="";
			Layout4.itemDataSTS[0][18] ="";
			Layout4.itemDataSTS[0][19] ="";
			Layout4.itemDataSTS[0][20] ="";
			Layout4.itemDataSTS[0][21] ="";
			
			if(isShowModule ==1){
				switch(moduleIndex){
					case 2:{
						
						Layout4.colorSMR[0] = 0;
						
						break;
					}
					default:
						break;
				}
			}
			
		}
		if(isShowModule ==1){
			switch(moduleIndex){
			case 2:{
				new Layout4();
				Layout4.tableSTS.updateUI();
				break;
			}
			default:
				break;
			}
		}
	
//Rectifier Data
		x=0;
		for(i=28;i<52;i++){
			if(Variables.isModuleExist[i]==1){
				// The displayed number is the slot minus 28, so slot 28 shows "0".
				Layout4.itemDataRectifier[x][0] = String.valueOf(i-28);
				if(Variables.ratingInputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.ratingInputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataRectifier[x][1] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][1] = "-";
				}
				if(Variables.outputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataRectifier[x][2] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][2] = "-";
				}
				// Rectifier power is labelled in W, not VA.
				if(Variables.ratingOutputPower[i] >= 0)
				{
					_str =  String.valueOf(Variables.ratingOutputPower[i]);
					_str +="W";
					Layout4.itemDataRectifier[x][3] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][3] = "-";
				}
				Layout4.itemDataRectifier[x][4] = Variables.serialNumber[i];
				Layout4.itemDataRectifier[x][5] = Variables.softwareVersion[i];
				Layout4.itemDataRectifier[x][6] = Variables.hardwareVersion[i];
				if(Variables.mainsInputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.mainsInputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataRectifier[x][7] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][7] = "-";
				}
				if(Variables.ratingOutputVolt[i] >= 0)
				{
					_str =  String.valueOf(Variables.ratingOutputVolt[i]/10.0);
					_str +="V";
					Layout4.itemDataRectifier[x][8] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][8] = "-";
				}
				// Rectifier current is reported in hundredths, so 1234 becomes "12.34A".
				if(Variables.outputCurrent[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputCurrent[i]/100.0);
					_str +="A";
					Layout4.itemDataRectifier[x][9] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][9] = "-";
				}
				if(Variables.outputPower[i] >= 0)
				{
					_str =  String.valueOf(Variables.outputPower[i]);
					_str +="W";
					Layout4.itemDataRectifier[x][10] = _str;
				}
				else
				{
					Layout4.itemDataRectifier[x][10] = "-";
				}
				_str =  String.valueOf(Variables.runTime[i]);
				_str +="Hours";
				Layout4.itemDataRectifier[x][11] = _str;
				if(C==1)
				{
					_str =  String.valueOf(Variables.temperature[i]);
					_str +=str;
				}
				else
				{
					_str =  String.valueOf(Variables.temperature[i]*9/5+32);
					_str +=str;
				}
				Layout4.itemDataRectifier[x][12] = _str;
				Layout4.itemDataRectifier[x][13] = Variables.upsStatusArray[i];
				// The rectifier highlight reuses colorSMR indexed by row, as the inverter pass
				// does, but only when moduleIndex is 3.
				if(isShowModule ==1){
					switch(moduleIndex){
						case 3:{
							if(Variables.moduleStatus[i]!=0)
								Layout4.colorSMR[x] = 1;
							else
								Layout4.colorSMR[x] = 0;
							break;
						}
						default:
							break;
					}
				}
				x++;
			}
		}
		// Same trailing-row clear as for inverters, over the 14 rectifier columns.
		while(x<24)
		{
			Layout4.itemDataRectifier[x][0] = "";
			Layout4.itemDataRectifier[x][1] = "";
			Layout4.itemDataRectifier[x][2] = "";
			Layout4.itemDataRectifier[x][3] = "";
			Layout4.itemDataRectifier[x][4] = "";
			Layout4.itemDataRectifier[x][5] = "";
			Layout4.itemDataRectifier[x][6] = "";
			Layout4.itemDataRectifier[x][7] = "";
			Layout4.itemDataRectifier[x][8] = "";
			Layout4.itemDataRectifier[x][9] = "";
			Layout4.itemDataRectifier[x][10] = "";
			Layout4.itemDataRectifier[x][11] = "";
			Layout4.itemDataRectifier[x][12] = "";
			Layout4.itemDataRectifier[x][13] = "";
			if(isShowModule ==1){
				switch(moduleIndex){
					case 3:{
						
						Layout4.colorSMR[x] = 0;
						
						break;
					}
					default:
						break;
				}
			}
			x++;
		}
		if(isShowModule ==1){
			switch(moduleIndex){
			case 3:{
				new Layout4();
				Layout4.tableRectifier.updateUI();
				break;
			}
			default:
				break;
			}
		}
		
	}

;


	//module
	void updateModuleDrawing(TreeNode node){
		int index=0;
		int hostIndex = 0;
		int tmpInt = 0;
		int tmpInt2 = 0;

		// position of the port node among the children of its host node
		int portItemIndex = node.getParent().getParent().getParent().getParent()
				.getIndex(node.getParent().getParent().getParent());
		String tmpStr = "";
		String tmpStr2 = "";

		// Five parents up from a module node is the LAN or WAN branch; that decides whether port
		// and host data come from the local arrays or from mautil queries.
		if(node.getParent().getParent().getParent().getParent().getParent().toString().equals("LAN")){
			sPortName = node.getParent().getParent().getParent().toString();
			tmpStr = node.getParent().getParent().getParent().getParent().toString();
			tmpInt2 = iNetworkEntry;
			try {
				java.net.InetAddress localaddr = java.net.InetAddress.getLocalHost();
				tmpStr2 = localaddr.getHostName();
				}
			catch (Exception ee){
				tmpStr2 = "localhost";
			}
			// The local host is matched by its host name; when the lookup fails the name
			// "localhost" is compared instead, so a host node with another name is searched in the
			// network list.
			if (!tmpStr.equals(tmpStr2)) {
				for (int i = 0; i < tmpInt2 ; i++){
					tmpStr2 = sHostName[i];
					if (tmpStr.equals(tmpStr2)) {
						hostIndex = i;
						selPortIndex = lanPortIndex[i][portItemIndex];
						// View state is reset only when switching to another host or view kind, so
						// reselecting a module on the same host keeps the administrator flag and
						// the SNMP binding.
						if (!ViewBufferName.equals(tmpStr) || ViewBuffer != 1) {
							ViewBuffer = 1;
							administrator = false;
							ViewBufferName = tmpStr;
							ViewBufferIP = sIpAddress[i];
							ViewBufferIPSrc = sLocalIpAddress[i];
							// SNMP is restarted only when this host needs a different, non-empty
							// source address than the one currently bound.
							if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) {
								restartSNMP();
							}
              new mautil().maSetTitle(ViewBufferName);
            }
						break;
					}
				}
			}
			else {
				//it is localhost
				selPortIndex = new mautil().magetDataInt(osName,2209,portItemIndex,0);
				// Switching back to the local view (ViewBuffer 0) happens only once; repeated
				// local selections keep the current name and address.
				if (ViewBuffer != 0) {
					ViewBuffer = 0;
					ViewBufferName = tmpStr2;
					try{
						ViewBufferIP = java.net.InetAddress.getLocalHost().getHostAddress();
					}
					catch (Exception ee){
						ViewBufferIP = "127.0.0.1";
					}
					administrator = false;
					new mautil().maSetTitle(ViewBufferName);
				}
			}

			// Port indexes outside 0..4 are clamped to 0 because lanPortIndex and upsProtocol have
			// exactly 5 port slots.
			if ( selPortIndex < 0 || selPortIndex >= 5)
				selPortIndex = 0;

      tmpStr = node.toString();
      index = tmpStr.indexOf("Module", 0);
      if (index!=-1) {
  			// The substring offsets equal the label lengths: "Module" is 6 characters, so
  			// "Module3" gives 3; any text after the number makes parseInt fail and the module
  			// falls back to 0. The offset assumes the label starts with "Module", not merely
  			// contains it.
  			tmpStr2 = tmpStr.substring(6,tmpStr.length());
  			try {
  				tmpInt = Integer.parseInt(tmpStr2);
  			}
  			catch (Exception e) {
  				tmpInt = 0;
  			}
      }
      else tmpInt = 0;

			tmpStr = node.getParent().toString();
			index = tmpStr.indexOf("Cabinet", 0);
			if (index!=-1) {
  			// "Cabinet" is 7 characters, so "Cabinet2" gives 2; an unparsable or missing cabinet
  			// number falls back to cabinet 1, which keeps the index formula from going negative.
  			tmpStr2 = tmpStr.substring(7,tmpStr.length());
  			try {
  				tmpInt2 = Integer.parseInt(tmpStr2);
  			}
  			catch (Exception e) {
  				tmpInt2 = 1;
  			}
      }
      else tmpInt2 = 1;

			// each cabinet holds 16 modules
			selUPSIndex = (tmpInt2-1)*16 + tmpInt;
			selCabinetSelect = 0;
			// Old_TreeItemSelect records which panel is in the centre; it must be removed before
			// another is added, or the components stack up.
			switch (Old_TreeItemSelect){
				case 0:
		  		f.getContentPane().remove(tableRootList);
					break;
				case 1:
		  		f.getContentPane().remove(tableLocal);
					break;
				case 2:
		  		f.getContentPane().remove(tablePortList);
					break;
				case 3:
		  		f.getContentPane().remove(tableUPSList);
					break;
				case 4:
				if(isShowModule==1){
					if(moduleIndex==1)
						f.getContentPane().remove(tableInverter);
					else if(moduleIndex==2)
						f.getContentPane().remove(tableSTS);
					else
						f.getContentPane().remove(tableRectifier);
				}
				else{
					f.getContentPane().remove(dp);
				}
				break;
			}

			// With ViewBuffer 1 the protocol comes from the cached LAN table; hostIndex stays 0 if
			// no host name matched, so host 0's entry is read.
			if (ViewBuffer == 1){
				Protocol = upsProtocol[hostIndex][selPortIndex][0];
			}
			else if (ViewBuffer == 0){
				Protocol = new mautil().magetDataIntExt(osName,2205,selPortIndex,0,0);
			}

			// The frame location is saved and restored around the content swap so the window does
			// not move.
			Point position = f.getLocation();
			f.getContentPane().add("Center", dp);
			Old_TreeItemSelect = 4;

			// Both updates take selPortIndex and selUPSIndex computed above, so they must run
			// after the clamp and index calculation.
			new mautil().masetUPSInfoData(osName,723,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);
			new mautil().masetUPSInfoData(osName,724,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);
			f.getContentPane().repaint();
			f.setLocation(position);

		}else if (node.getParent().getParent().getParent().getParent().getParent().toString().equals("WAN")) {
			sPortName = node.getParent().getParent().getParent().toString();
			tmpStr = node.getParent().getParent().getParent().getParent().toString();
			tmpInt2 = new mautil().magetDataInt(osName,1928,-1,0);
			for (int i=0; i<tmpInt2; i++) {
				tmpStr2 = new mautil().magetDataString(osName,1929,i,0);
				if (tmpStr.equals(tmpStr2)) {
					hostIndex = i;
					selPortIndex = new mautil().magetDataIntExt(osName,1946,i,0,portItemIndex);
					if (!ViewBufferName.equals(tmpStr) || ViewBuffer != 2) {
						ViewBuffer = 2;
						administrator = false;
						ViewBufferName = tmpStr;
						ViewBufferIP = new mautil().magetDataString(osName,1930,i,0);
						ViewBufferIPSrc = new mautil().magetDataString(osName,1938,i,0);
						if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) {
							restartSNMP();
						}
            new mautil().maSetTitle(ViewBufferName);
          }
					break;
				}
			}
			if ( selPortIndex < 0 || selPortIndex >= 5)
				selPortIndex = 0;

      tmpStr = node.toString();
      index = tmpStr.indexOf("Module", 0);
      if (index!=-1) {
  			tmpStr2 = tmpStr.substring(6,tmpStr.length());
  			try {
  				tmpInt = Integer.parseInt(tmpStr2);
  			}
  			catch (Exception e) {
  				tmpInt = 0;
  			}
      }
      else tmpInt = 0;

			tmpStr = node.getParent().toString();
			index = tmpStr.indexOf("Cabinet", 0);
			if (index!=-1) {
  			tmpStr2 = tmpStr.substring(7,tmpStr.length());
  			try {
  				tmpInt2 = Integer.parseInt(tmpStr2);
  			}
  			catch (Exception e) {
  				tmpInt2 = 1;
  			}
      }
      else tmpInt2 = 1;

			// each cabinet holds 16 modules
			selUPSIndex = (tmpInt2-1)*16 + tmpInt;
			selCabinetSelect = 0;
			switch (Old_TreeItemSelect) {
				case 0:
		  		f.getContentPane().remove(tableRootList);
					break;
				case 1:
		  		f.getContentPane().remove(tableLocal);
					break;
				case 2:
		  		f.getContentPane().remove(tablePortList);
					break;
				case 3:
		  		f.getContentPane().remove(tableUPSList);
					break;
				case 4:
				if(isShowModule==1){
					if(moduleIndex==1)
						f.getContentPane().remove(tableInverter);
					else if(moduleIndex==2)
						f.getContentPane().remove(tableSTS);
					else
						f.getContentPane().remove(tableRectifier);
				}
				else{
					f.getContentPane().remove(dp);
				}
				break;
			}
			Protocol = new mautil().magetUPSInfoInt(osName,1935,selPortIndex,0,hostIndex,0);
			// Only protocols 8 and 17 get the extra per-host value and eight per-index values
			// copied before the module drawing is shown.
			if (Protocol == 8 || Protocol == 17){
				tmpInt = new mautil().magetDataIntExt(osName,1942,hostIndex,0,selPortIndex);
				new mautil().masetData(osName,726,tmpInt,"",selPortIndex,ViewBuffer);
				for (index=0; index < 8; index++){
					tmpInt = new mautil().magetUPSInfoInt(osName,1943,selPortIndex,index,hostIndex,0);
					new mautil().masetUPSInfoData(osName,731,tmpInt,"",-1,selPortIndex,index,-1,ViewBuffer);
				}
			}

			Point position = f.getLocation();
			f.getContentPane().add("Center", dp);
			Old_TreeItemSelect = 4;

			new mautil().masetUPSInfoData(osName,723,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);
			new mautil().masetUPSInfoData(osName,724,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);
			f.getContentPane().repaint();
			f.setLocation(position);

		}
	}



	/**
	 * Dispatches on tree depth: root lists its children, leaves under level 4 show list panels,
	 * levels 4 to 6 draw UPS, protocol or module views, and expandable nodes refresh their lists.
	 * Any exception is silently discarded.
	 */
	void jTree1_valueChanged(TreeSelectionEvent e) {
		int hostIndex = 0;
		int tmpInt2 = 0;
		String tmpStr = "";
		String tmpStr2 = "";
		try{
			DefaultMutableTreeNode select = (DefaultMutableTreeNode)jTree1.getLastSelectedPathComponent();
			if( select == null) return;
			TreePath pathnode = jTree1.getSelectionPath();
			if (pathnode == null) return;
			selectionPath = pathnode;
			// Selections whose path is not currently visible are ignored, though selectionPath has
			// already been updated.
			if (!jTree1.isVisible(pathnode)) return;
			if (select.isRoot()){
				int size = select.getChildCount();
				int i = 0;

				// The root table is resized before filling so index i is in range for every child.
				new Layout4().rootArrayResize(size);
				for (i = 0 ; i < size; i++ ){
					Layout4.rootitemData[i][0] = select.getChildAt(i).toString();
					Layout4.rootitemData[i][1] = String.valueOf(select.getChildAt(i).getChildCount());
				}

				switch (Old_TreeItemSelect){
					case 0:
				  	f.getContentPane().remove(tableRootList);
						break;
					case 1:
				  	f.getContentPane().remove(tableLocal);
						break;
					case 2:
				  	f.getContentPane().remove(tablePortList);
						break;
					case 3:
				  	f.getContentPane().remove(tableUPSList);
						break;
					case 4:
						if(isShowModule==1){
							if(moduleIndex==1)
								f.getContentPane().remove(tableInverter);
							else if(moduleIndex==2)
								f.getContentPane().remove(tableSTS);
							else
								f.getContentPane().remove(tableRectifier);
						}
						else{
							f.getContentPane().remove(dp);
						}
						break;
				}

				Point position = f.getLocation();
				f.getContentPane().add("Center", tableRootList);
				tableRootList.updateUI();
				Old_TreeItemSelect = 0;
				f.getContentPane().repaint();
			    f.setLocation(position);
				isShowModule = 0;
			}else if (select.isLeaf()){
				// A leaf above level 4 is a branch, host or port with no children, so an empty
				// list panel is shown for it.
				if(select.getLevel() < 4 ){
					switch (Old_TreeItemSelect){
						case 0:
					  	f.getContentPane().remove(tableRootList);
							break;
						case 1:
					  	f.getContentPane().remove(tableLocal);
							break;
						case 2:
					  	f.getContentPane().remove(tablePortList);
							break;
						case 3:
					  	f.getContentPane().remove(tableUPSList);
							break;
						case 4:
						if(isShowModule==1){
							if(moduleIndex==1)
								f.getContentPane().remove(tableInverter);
							else if(moduleIndex==2)
								f.getContentPane().remove(tableSTS);
							else
								f.getContentPane().remove(tableRectifier);
						}
						else{
							f.getContentPane().remove(dp);
						}
							break;
					}

	       			if (select.getLevel() == 2){
				   		tmpStr = select.toString();
						if(select.getParent().toString().equals("LAN")){
							try {
								java.net.InetAddress localaddr = java.net.InetAddress.getLocalHost();
								tmpStr2 = localaddr.getHostName();
								}
							catch (Exception ee){
								tmpStr2 = "localhost";
							}
							// Selecting the local host resets the port and UPS selection only when
							// the view actually switches to local.
							if (tmpStr.equals(tmpStr2)) {
								if (ViewBuffer != 0) {
									ViewBuffer = 0;
									ViewBufferName = tmpStr2;
									try{
										ViewBufferIP = java.net.InetAddress.getLocalHost().getHostAddress();
									}
									catch (Exception ee){
										ViewBufferIP = "127.0.0.1";
									}
									administrator = false;
          				new mautil().maSetTitle(ViewBufferName);
		        		selPortIndex = 0;
	          			selUPSIndex = 0;
								}
							}
							else{ //It is not localhost
								// Reselecting the current remote host does nothing; a name not in
								// the list leaves the view state unchanged but still resets the
								// title.
								if (!ViewBufferName.equals(tmpStr)) {
									tmpInt2 = iNetworkEntry;
									for (int i = 0; i < tmpInt2 ; i++){
										tmpStr2 = sHostName[i];
		          			if (tmpStr.equals(tmpStr2)) {
												ViewBuffer = 1;
												administrator = false;
												ViewBufferName = tmpStr;
												ViewBufferIP = sIpAddress[i];
												ViewBufferIPSrc = sLocalIpAddress[i];
												hostIndex = i;
												selPortIndex = 0;
		          					selUPSIndex = 0;
				  					if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) {
												restartSNMP();
										}
												break;
				          }
									}
                  new mautil().maSetTitle(ViewBufferName);
								}
							}
						}
	          		else {
				   		if (!ViewBufferName.equals(tmpStr)) {
				   			tmpInt2 = new mautil().magetDataInt(osName,1928,-1,0);
				   			for (int i=0; i<tmpInt2; i++) {
				   				tmpStr2 = new mautil().magetDataString(osName,1929,i,0);
				   				if (tmpStr.equals(tmpStr2)) {
										ViewBuffer = 2;
										administrator = false;
										ViewBufferName = tmpStr;
										ViewBufferIP = new mautil().magetDataString(osName,1930,i,0);
										ViewBufferIPSrc = new mautil().magetDataString(osName,1938,i,0);
										hostIndex = i;
										selPortIndex = 0;
						  					selUPSIndex = 0;
										if (!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) {
											restartSNMP();
										}
										break;
									}
								}
				              new mautil().maSetTitle(ViewBufferName);
				   		}
					}

					new Layout4().ComputerArrayResize(0);
					Point position = f.getLocation();
					f.getContentPane().add("Center", tablePortList);
					tablePortList.updateUI();
					Old_TreeItemSelect = 2;
					f.getContentPane().repaint();
			        f.setLocation(position);
					isShowModule = 0;
				} else if(select.getLevel() == 3 ){
					new Layout4().PortArrayResize(0);
					Point position = f.getLocation();
					f.getContentPane().add("Center", tableUPSList);
					tableUPSList.updateUI();
					Old_TreeItemSelect = 3;
					f.getContentPane().repaint();
			        f.setLocation(position);
					isShowModule = 0;
				} else //select.getLevel() == 1
				{
					new Layout4().localArrayResize(0);
					Point position = f.getLocation();

					f.getContentPane().add("Center", tableLocal);
					tableLocal.updateUI();

					Old_TreeItemSelect = 1;
					f.getContentPane().repaint();
			        f.setLocation(position);
					isShowModule = 0;
				}
				}
				else if (select.getLevel() == 4) {
					updateUPSDrawing(select);
					isShowModule = 0;
				}
				else if (select.getLevel() == 5)
					checkProtocol(select);
				else if (select.getLevel() == 6)
					updateModuleDrawing(select);
			}
			else if(select.isNodeAncestor(top)){
				if(select.getLevel() == 1){
					if(select.toString().equals("LAN")){
						updateLANList();
					}
					else if(select.toString().equals("WAN")){
						updateInternetList();
					}
					isShowModule = 0;

				}else if(select.getLevel() == 2){
					if(select.getParent().toString().equals("LAN")){
						updateLANAgentList(select);
					}
					else if(select.getParent().toString().equals("WAN")){
						updateInternetAgentList(select);
					}
					isShowModule = 0;
				}
				else if(select.getLevel() == 3){
					if(select.getParent().getParent().toString().equals("LAN")){
						updateLANPortList(select);
					}
					else if(select.getParent().getParent().toString().equals("WAN")){
						updateInternetPortList(select);
					}
					isShowModule = 0;
				}
				else if (select.getLevel() == 4) {
					updateUPSDrawing(select);
					isShowModule = 0;
				}
			}
		}catch (Exception ee){}
	}

    static Class class$manager2$Manager2;

    /**
     * This rebuilds every table header from the resource messages, so it must run after the
     * Layout4 tables exist. Each loop uses the name array's length as the column index, so every
     * table needs at least as many columns as its array has names, or getColumn throws.
     */
    void updateColumnNames() {
        mautil mo = new mautil();
        Layout4.rootcolumnNames[0] = mo.magetResourceMsg("RootTable_ColumnName1");
        Layout4.rootcolumnNames[1] = mo.magetResourceMsg("RootTable_ColumnName2");
        Layout4.columnNames[0] = mo.magetResourceMsg("LANTable_ColumnName1");
        Layout4.columnNames[1] = mo.magetResourceMsg("LANTable_ColumnName2");
        Layout4.columnNames[2] = mo.magetResourceMsg("PortTable_ColumnName3");
        Layout4.column1Names[0] = mo.magetResourceMsg("AgentTable_ColumnName1");
        Layout4.column1Names[1] = mo.magetResourceMsg("PortTable_ColumnName1");
        Layout4.column1Names[2] = mo.magetResourceMsg("PortTable_ColumnName2");
        Layout4.column1Names[3] = mo.magetResourceMsg("PortTable_ColumnName3");
        Layout4.column1Names[4] = mo.magetResourceMsg("MainLayout5Load");

        // column2Names takes the last four names of column1Names and leaves out the agent column,
        // so index 0 here matches index 1 there.
        Layout4.column2Names[0] = mo.magetResourceMsg("PortTable_ColumnName1");
        Layout4.column2Names[1] = mo.magetResourceMsg("PortTable_ColumnName2");
        Layout4.column2Names[2] = mo.magetResourceMsg("PortTable_ColumnName3");
        Layout4.column2Names[3] = mo.magetResourceMsg("MainLayout5Load");

        // Only the header value changes here. Column widths, order and cell data stay as they are.
        for (int i = 0; i < Layout4.rootcolumnNames.length; i++) {
            TableColumn column = null;
            column = Layout4.rootTableList.getColumnModel().getColumn(i);
            column.setHeaderValue(Layout4.rootcolumnNames[i]);
        }

        for (int i = 0; i < Layout4.column1Names.length; i++) {
            TableColumn column = null;
            column = Layout4.tableList1.getColumnModel().getColumn(i);
            column.setHeaderValue(Layout4.column1Names[i]);
        }

        for (int i = 0; i < Layout4.columnNames.length; i++) {
            TableColumn column = null;
            column = Layout4.tableList.getColumnModel().getColumn(i);
            column.setHeaderValue(Layout4.columnNames[i]);
        }

        for (int i = 0; i < Layout4.column2Names.length; i++) {
            TableColumn column = null;
            column = Layout4.tableList2.getColumnModel().getColumn(i);
            column.setHeaderValue(Layout4.column2Names[i]);
        }

        //**********Inverter
        Layout4.columnNamesInverter[0] = mo.magetResourceMsg("Module address");
        Layout4.columnNamesInverter[1] = mo.magetResourceMsg("Rating Output voltage");
        Layout4.columnNamesInverter[2] = mo.magetResourceMsg("Rating Input voltage");
        Layout4.columnNamesInverter[3] = mo.magetResourceMsg("Output High Loss voltage");
        Layout4.columnNamesInverter[4] = mo.magetResourceMsg("Output Low loss voltage");
        Layout4.columnNamesInverter[5] = mo.magetResourceMsg("Rating output power");
        Layout4.columnNamesInverter[6] = mo.magetResourceMsg("Rating output frequency");
        Layout4.columnNamesInverter[7] = mo.magetResourceMsg("Module serial number");
        Layout4.columnNamesInverter[8] = mo.magetResourceMsg("Firmware version");
        Layout4.columnNamesInverter[9] = mo.magetResourceMsg("Hardware version");
        Layout4.columnNamesInverter[10] = mo.magetResourceMsg("Type");
        Layout4.columnNamesInverter[11] = mo.magetResourceMsg("Output Voltage");
        Layout4.columnNamesInverter[12] = mo.magetResourceMsg("Output Current");
        Layout4.columnNamesInverter[13] = mo.magetResourceMsg("Battery voltage");
        Layout4.columnNamesInverter[14] = mo.magetResourceMsg("Output frequency");
        Layout4.columnNamesInverter[15] = mo.magetResourceMsg("Output power");
        Layout4.columnNamesInverter[16] = mo.magetResourceMsg("Power Limit Status of Inverter module");
        Layout4.columnNamesInverter[17] = mo.magetResourceMsg("Runtime");
        Layout4.columnNamesInverter[18] = mo.magetResourceMsg("Temperature");
        Layout4.columnNamesInverter[19] = mo.magetResourceMsg("Inverter status");
        Layout4.columnNamesInverter[20] = mo.magetResourceMsg("INVERTER_LINE_VOLTAGE");
        Layout4.columnNamesInverter[21] = mo.magetResourceMsg("INVERTER_LINE_FREQUENCY");
        Layout4.columnNamesInverter[22] = mo.magetResourceMsg("INVERTER_MBS_POSITION");
        Layout4.columnNamesInverter[23] = mo.magetResourceMsg("INVERTER_RUN_MODE");
        Layout4.columnNamesInverter[24] = mo.magetResourceMsg("INVERTER_PRIORITY");

        //**********STS
        Layout4.columnNamesSTS[0] = mo.magetResourceMsg("Module address");
        Layout4.columnNamesSTS[1] = mo.magetResourceMsg("Module type");
        Layout4.columnNamesSTS[2] = mo.magetResourceMsg("Module serial number");
        Layout4.columnNamesSTS[3] = mo.magetResourceMsg("Firmware version");
        Layout4.columnNamesSTS[4] = mo.magetResourceMsg("Hardware version");
        Layout4.columnNamesSTS[5] = mo.magetResourceMsg("Main high loss voltage");
        Layout4.columnNamesSTS[6] = mo.magetResourceMsg("Main low loss voltage");
        Layout4.columnNamesSTS[7] = mo.magetResourceMsg("Inverter high loss voltage");
        Layout4.columnNamesSTS[8] = mo.magetResourceMsg("Inverter low loss voltage");

        Layout4.columnNamesSTS[9] = mo.magetResourceMsg("Mains I/P voltage");
        Layout4.columnNamesSTS[10] = mo.magetResourceMsg("Mains I/P frequency");
        Layout4.columnNamesSTS[11] = mo.magetResourceMsg("INV I/P voltage");
        Layout4.columnNamesSTS[12] = mo.magetResourceMsg("INV O/P frequency");
        Layout4.columnNamesSTS[13] = mo.magetResourceMsg("STS O/P voltage");
        Layout4.columnNamesSTS[14] = mo.magetResourceMsg("STS O/P Current");
        Layout4.columnNamesSTS[15] = mo.magetResourceMsg("STS O/P Power");
        Layout4.columnNamesSTS[16] = mo.magetResourceMsg("STS O/P frequency");
        Layout4.columnNamesSTS[17] = mo.magetResourceMsg("Runtime");
        Layout4.columnNamesSTS[18] = mo.magetResourceMsg("Temperature");

        Layout4.columnNamesSTS[19] = mo.magetResourceMsg("MBS status");
        Layout4.columnNamesSTS[20] = mo.magetResourceMsg("O/P Priority");
        Layout4.columnNamesSTS[21] = mo.magetResourceMsg("STS status");

        //**********Rectifier
        Layout4.columnNamesRectifier[0] = mo.magetResourceMsg("Module address");
        Layout4.columnNamesRectifier[1] = mo.magetResourceMsg("Rating Input voltage");
        Layout4.columnNamesRectifier[2] = mo.magetResourceMsg("Rating Output voltage");
        Layout4.columnNamesRectifier[3] = mo.magetResourceMsg("Rating output power");
        Layout4.columnNamesRectifier[4] = mo.magetResourceMsg("Module serial number");
        Layout4.columnNamesRectifier[5] = mo.magetResourceMsg("Firmware version");
        Layout4.columnNamesRectifier[6] = mo.magetResourceMsg("Hardware version");
        Layout4.columnNamesRectifier[7] = mo.magetResourceMsg("Mains I/P voltage");
        Layout4.columnNamesRectifier[8] = mo.magetResourceMsg("Output Voltage");
        Layout4.columnNamesRectifier[9] = mo.magetResourceMsg("Output Current");
        Layout4.columnNamesRectifier[10] = mo.magetResourceMsg("Output power");
        Layout4.columnNamesRectifier[11] = mo.magetResourceMsg("Runtime");
        Layout4.columnNamesRectifier[12] = mo.magetResourceMsg("Temperature");
        Layout4.columnNamesRectifier[13] = mo.magetResourceMsg("Rectifier status");

        // Inverter, STS and Rectifier share keys such as "Module address" and "Runtime". Renaming
        // one of those resource entries relabels all three tables.
        for (int i1 = 0; i1 < Layout4.columnNamesInverter.length; i1++) {
            TableColumn column = null;
            column = Layout4.tableInverter.getColumnModel().getColumn(i1);
            column.setHeaderValue(Layout4.columnNamesInverter[i1]);
        }

        for (int i1 = 0; i1 < Layout4.columnNamesSTS.length; i1++) {
            TableColumn column = null;
            column = Layout4.tableSTS.getColumnModel().getColumn(i1);
            column.setHeaderValue(Layout4.columnNamesSTS[i1]);
        }

        for (int i1 = 0; i1 < Layout4.columnNamesRectifier.length; i1++) {
            TableColumn column = null;
            column = Layout4.tableRectifier.getColumnModel().getColumn(i1);
            column.setHeaderValue(Layout4.columnNamesRectifier[i1]);
        }

        // updateUI is called only for these three tables. The earlier four tables get new header
        // values without an explicit refresh.
        Layout4.tableInverter.updateUI();
        Layout4.tableSTS.updateUI();
        Layout4.tableRectifier.updateUI();
    }

    /**
     * 1 sets icons and listeners. Any other value clears the bar and refills it with the already
     * configured buttons.
     */
    public void updateToolBar(int update) {
        //1: set icons and listeners, otherwise: clear the tool bar before refilling it
        ImageIcon CloseParaIcon = new ImageIcon(Manager2.class.getResource("images/Image1.gif"));
        ImageIcon CalendarIcon = new ImageIcon(Manager2.class.getResource("images/Image2.gif"));
        ImageIcon EventActIcon = new ImageIcon(Manager2.class.getResource("images/Image3.gif"));
        ImageIcon EventLogIcon = new ImageIcon(Manager2.class.getResource("images/Image4.gif"));
        ImageIcon DataLogIcon = new ImageIcon(Manager2.class.getResource("images/Image5.gif"));
        ImageIcon OptionIcon = new ImageIcon(Manager2.class.getResource("images/Image6.gif"));
        ImageIcon HelpIcon = new ImageIcon(Manager2.class.getResource("images/Image7.gif"));
        ImageIcon SearchIcon = new ImageIcon(Manager2.class.getResource("images/searchport.gif"));
        ImageIcon InfosecIcon = new ImageIcon(Manager2.class.getResource("images/infosec.gif"));
        ImageIcon PKHttpIcon = new ImageIcon(Manager2.class.getResource("images/POWERSOFT1.gif"));

        // The same static buttons are re-added below on every call. Without removeAll on a
        // refresh, the label could be added after buttons that are already present, so the order
        // would no longer be fixed.
        if (update != 1) {
            toolBar.removeAll();
        }
        else {
            // Icons, tool tip and listeners are set only when update is 1. Any other value keeps
            // what the buttons already carry and only rebuilds the bar's contents.
            DownParaB.setIcon(CloseParaIcon);
            mautil mo = new mautil();
            DownParaB.setToolTipText(mo.magetResourceMsg("ToolBarDownPara"));
            DownParaB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The handler runs on a new Manager2 instance. Any state it needs must
                    // therefore come from the static fields, not from the instance that registered
                    // the listener.
                    new Manager2().DownParaB_actionPerformed(e);
                }
            });

            CalendarB.setIcon(CalendarIcon);
            CalendarB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    new Manager2().CalendarB_actionPerformed(e);
                }
            });

            EvtActB.setIcon(EventActIcon);
            EvtActB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    new Manager2().EvtActB_actionPerformed(e);
                }
            });

            EvtLogB.setIcon(EventLogIcon);
            EvtLogB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    new Manager2().EvtLogB_actionPerformed(e);
                }
            });

            DataLogB.setIcon(DataLogIcon);
            DataLogB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    new Manager2().DataLogB_actionPerformed(e);
                }
            });
            HelpB.setIcon(HelpIcon);
            HelpB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    new Manager2().HelpB_actionPerformed(e);
                }
            });
            PKHttpB.setIcon(PKHttpIcon);
            PKHttpB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    new Manager2().PKHttpB_actionPerformed(e);
                }
            });
            labelInfosec.setIcon(InfosecIcon);
        }
        toolBar.setBorder(null);
        toolBar.setDoubleBuffered(true);
        toolBar.setBorderPainted(false);
        // The add order sets the on-screen button order. PKHttpB and labelInfosec get icons above
        // but are never added here.
        toolBar.add(DownParaB);
        toolBar.add(CalendarB);
        toolBar.add(EvtActB);
        toolBar.add(EvtLogB);
        toolBar.add(DataLogB);
        toolBar.add(HelpB);
        labelSearching.setIcon(SearchIcon);

        //Searching UPS
        mautil mo = new mautil();
        // The searching label is added only when the value read with code 114 is 1, or when
        // Protocol is 14 or 25 and the port value read with code 712 is 1. Otherwise the label is
        // cleared and left off the tool bar.
        if (mo.magetDataInt(osName, 114, -1, 0) == 1 || ((Protocol == 14 || Protocol == 25) && mo.magetUPSInfoInt(osName, 712, selPortIndex, 0, -1, 0) == 1)) {
            // The label is shown only while ViewBuffer is 0. For any other ViewBuffer the text is
            // cleared and the label is not added, even if a search is running.
            if (ViewBuffer == 0) {

                // Code 114 is checked first, so when both conditions hold the searching message
                // wins over the re-addressing message.
                if (mo.magetDataInt(osName, 114, -1, 0) == 1) { //UPS search in progress
                    labelSearching.setText(mo.magetResourceMsg("MainLayout_SearchingUPS"));
                }
                else if (Protocol == 14 || Protocol == 25) {
                    if (mo.magetUPSInfoInt(osName, 712, selPortIndex, 0, -1, 0) == 1)
                        labelSearching.setText(mo.magetResourceMsg("MainLayout_ReAddressing"));
                    else
                        labelSearching.setText("");
                }
                else {
                    labelSearching.setText("");
                }
                labelSearching.setForeground(Color.red);
                toolBar.add(labelSearching);
            }
            else {
                labelSearching.setText("");
            }

        }
        else {
            labelSearching.setText("");
        }
        // updateUI followed by repaint makes the bar pick up the removed and added components and
        // the new label text.
        toolBar.updateUI();
        toolBar.repaint();
    }

    /**
     * This sets the enabled and selected state of the static menu items from the access flag,
     * ViewBuffer, Protocol and values read through mautil. It should be called again whenever any
     * of these change.
     */
    public void updateMenuItem() {
        boolean bEnable = false;
        boolean bEnableModify = false;
        int tmpInt;
        // With ViewBuffer 0, setup is open to non-administrators and permission setup is always
        // enabled. With any other ViewBuffer, both depend on the value read with code 261.
        if (ViewBuffer == 0) {
            bEnable = !administrator;
            bEnableModify = true;
        }
        else {
            tmpInt = (new mautil()).magetDataInt(osName, 261, -1, ViewBuffer);
            // A value of 1 keeps setup available to non-administrators but always blocks
            // permission setup. Any other value disables both.
            if (tmpInt == 1) {
                bEnable = !administrator;
                bEnableModify = false;

            }
            else {
                bEnable = false;
                bEnableModify = false;
            }
        }
        menuSetupByManagement.setEnabled(bEnable);
        menuSetupAgentPermissionSetup.setEnabled(bEnableModify);

        // The value read with code 145 gates auto search only when ViewBuffer is 0. For any other
        // ViewBuffer, only the administrator flag decides.
        int iAutoSearchEnable = (new mautil()).magetDataInt(osName, 145, -1, ViewBuffer);
        if (ViewBuffer == 0) {
            if (iAutoSearchEnable == 1)
                menuAutoSearchUPS.setEnabled(administrator);
            else menuAutoSearchUPS.setEnabled(false);
        }
        else {
            menuAutoSearchUPS.setEnabled(administrator);
        }

        // The value read with code 107 is compared against fixed lists. The COM port list here and
        // the broadcast list below overlap but are not the same: 3 appears only in the broadcast
        // list, and 6 and 21 only in the COM port list.
        int osname = (new mautil()).magetDataInt(osName, 107, -1, ViewBuffer);
        switch (osname) {
            case 1:
            case 2:
            case 6:
            case 10:
            case 11:
            case 12:
            case 21:
            case 23:
            case 29:
                menuCOMPortSetting.setEnabled(false);
                break;
            default:
                menuCOMPortSetting.setEnabled(true);
        }

        // This runs before the alarm and remote control items are set. Those items are assigned
        // afterwards, so any state it sets on them is overwritten.
        menuControl_focusGained();

        //Only enabled for Modbus protocols with tree item 4 selected
        if ((Protocol == 14 || Protocol == 25) && Old_TreeItemSelect == 4)
            menuDeviceInternalAlarm.setEnabled(true);
        else menuDeviceInternalAlarm.setEnabled(false);
        bEnable = !administrator;
        tmpInt = (new mautil()).magetDataInt(osName, 261, -1, ViewBuffer);
        if (ViewBuffer != 0 && tmpInt != 1) bEnable = false;
        // Remote control can be changed only by an administrator. Its check state always mirrors
        // the code 261 value, whoever the user is.
        if (administrator)
            menuSystemRemoteCtl.setEnabled(true);
        else menuSystemRemoteCtl.setEnabled(false);
        // Selected is set straight from the read value, so a value of 1 always shows as checked,
        // even when the item is disabled.
        if (tmpInt == 1)
            menuSystemRemoteCtl.setSelected(true);
        else menuSystemRemoteCtl.setSelected(false);

        // The code 107 value is read again instead of reusing the earlier osname. This picks up
        // any change made between the two reads, including by menuControl_focusGained.
        osname = (new mautil()).magetDataInt(osName, 107, -1, ViewBuffer);
        switch (osname) {
            case 1:
            case 2:
            case 3:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                menuToolBroadcast.setEnabled(true);
                break;
            default:
                menuToolBroadcast.setEnabled(false);
        }
    }

	public static void main(String[] argv)
	{
		JLabel progressLabel = null;
		JProgressBar progressBar = null;
		int PROGRESS_INITIAL_WIDTH = 400;
		int PROGRESS_INITIAL_HEIGHT = 200;
		int currentProgressValue = 0;
		int total_progress = 11;
		int startRMIServer = 0;
		String filePath = "";
		int tmpInt = 0;
		String tmpString = "";
		treeView = new JScrollPane(jTree1);
		try
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch (Exception e) {}

		// splash window with progress bar shown while loading
		JFrame progressFrame = new JFrame("Winpower Manager");
		progressFrame.setCursor(Cursor.getPredefinedCursor(3));
		progressFrame.getAccessibleContext()
				.setAccessibleDescription("A sample application to demonstrate the Swing UI components");
		JOptionPane.setRootFrame(progressFrame);
		JPanel progressPanel = new JPanel()
		{
			public Insets getInsets()
			{
				return new Insets(40, 30, 20, 30);
			}
		};
		progressPanel.setLayout(new BoxLayout(progressPanel, 1));
		progressFrame.getContentPane().add(progressPanel, "Center");
		Dimension progress_d = new Dimension(400, 20);
		progressLabel = new JLabel("Loading, please wait...");
		progressLabel.setMaximumSize(progress_d);
		progressLabel.setPreferredSize(progress_d);
		progressPanel.add(progressLabel);
		progressPanel.add(Box.createRigidArea(new Dimension(1, 20)));
		progressBar = new JProgressBar(0, total_progress);
		progressBar.setStringPainted(true);
		progressLabel.setLabelFor(progressBar);
		progressBar.getAccessibleContext().setAccessibleName("SwingSet loading progress");
		progressPanel.add(progressBar);
		progressFrame.setSize(PROGRESS_INITIAL_WIDTH, PROGRESS_INITIAL_HEIGHT);
		Dimension progress_screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		progressFrame.setLocation(progress_screenSize.width / 2 - PROGRESS_INITIAL_WIDTH / 2,
				progress_screenSize.height / 2 - PROGRESS_INITIAL_HEIGHT / 2);
		progressFrame.show();
		progressFrame.setCursor(Cursor.getPredefinedCursor(3));

		progressLabel.setText("Loading:OS Data...");
		osName = new sutil().getosName();
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		try
		{
			Thread.sleep(500L);
		}
		catch (Exception e) {}
		if (osName == 0)
		{
			System.exit(-1);
		}

		progressLabel.setText("Loading:Start RMI Server...");
		try
		{
			Thread.sleep(500L);
		}
		catch (Exception e) {}
		// startRMIClient is expected to set myServerObject when it connects. Everything that
		// follows depends on that field being non-null.
		if (myServerObject == null)
		{
			new mautil().startRMIClient();
		}
		// no server reachable: start one ourselves and connect again
		if (myServerObject == null)
		{
			// Remember that this process started the RMI server itself. The "Init remote buffer"
			// step reads this flag later to set slot 130.
			startRMIServer = 1;
			try
			{
				// The pauses before and after starting the server give it time to come up before
				// the second connect attempt. If both attempts leave myServerObject null, the
				// process exits.
				Thread.sleep(1000L);
			}
			catch (InterruptedException e) {}
			new mautil().startRMIServer(osName);
			try
			{
				Thread.sleep(1000L);
			}
			catch (InterruptedException e) {}
			new mautil().startRMIClient();
		}
		if (myServerObject == null)
		{
			System.exit(-1);
		}
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		// refuse to run a second manager instance
		if (new mautil().magetDataInt(osName, 131, -1, 0) == 1)
		{
			progressLabel.setText("check if monitor run twice...");
			try
			{
				Thread.sleep(10000L);
			}
			catch (Exception e) {}
			if (new mautil().magetDataInt(osName, 131, -1, 0) == 1)
			{
				System.exit(-1);
			}
		}
		// Claim the instance flag only after the duplicate check has passed. The window-closing
		// handler sets slots 131 and 133 back to 0.
		new mautil().masetData(osName, 131, 1, "", -1L, 0);
		new mautil().masetData(osName, 133, 2, "", -1L, 0);

		progressLabel.setText("Loading:Get Install path...");
		String urlPath = "";
		try
		{
			// urlPath is never used afterwards. If the resource lookup throws, for example because
			// getResource returns null, the process exits.
			urlPath = Manager2.class.getResource("Manager2.class").getFile();
		}
		catch (Exception e)
		{
			System.exit(-1);
		}
		filePath = sutil.getPath();
		new mautil().masetData(osName, 102, -1, filePath + "PELRENEX.CSV", -1L, 0);
		new mautil().masetData(osName, 103, -1, filePath + "UPSEVENT.CSV", -1L, 0);
		new mautil().masetData(osName, 104, -1, filePath + "UPSPILOT.CFG", -1L, 0);
		// For osName 29 the temp file goes in java.io.tmpdir with a backslash appended. Every
		// other platform uses the install path from sutil.getPath().
		if (osName == 29)
		{
			tmpString = System.getProperty("java.io.tmpdir");
			tmpString = tmpString + "\\";
			new mautil().masetData(osName, 105, -1, tmpString + "UPSPILOT.TMP", -1L, 0);
		}
		else
		{
			new mautil().masetData(osName, 105, -1, filePath + "UPSPILOT.TMP", -1L, 0);
		}
		new mautil().masetData(osName, 106, -1, filePath + "UPSPILOT.ERR", -1L, 0);
		new mautil().masetData(osName, 108, -1, filePath + "UPSPILOT.TRA", -1L, 0);
		new mautil().masetData(osName, 107, osName, "", -1L, 0);
		new mautil().masetData(osName, 124, -1, filePath, -1L, 0);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		progressLabel.setText("Loading:Get Monitor run status...");
		if (new mautil().magetDataInt(osName, 101, -1, 0) == 1)
		{
			new mautil().masetData(osName, 132, 0, "", -1L, 0);
			new mautil().masetData(osName, 116, 11, "", -1L, 0);
			long ddd = System.currentTimeMillis();
			// Poll slot 132 for up to 5 seconds, every 500 ms, until it reads 1. This wait only
			// happens when slot 101 reports 1.
			while (System.currentTimeMillis() - ddd < 5000L && new mautil().magetDataInt(osName, 132, -1, 0) != 1)
			{
				try
				{
					Thread.sleep(500L);
				}
				catch (InterruptedException e) {}
			}
		}
		long ddd = System.currentTimeMillis();
		// While slot 120 reads 1, wait up to 5 seconds. Slot 120 is set to 1 during memory
		// initialisation and back to 0 when it ends.
		while (System.currentTimeMillis() - ddd < 5000L && new mautil().magetDataInt(osName, 120, -1, 0) == 1)
		{
			try
			{
				Thread.sleep(500L);
			}
			catch (InterruptedException e) {}
		}
		// initialise the shared memory from the config file, or with defaults
		if (new mautil().magetDataInt(osName, 132, -1, 0) == 0 && new mautil().magetDataInt(osName, 114, -1, 0) != 1
				&& new mautil().magetDataInt(osName, 121, -1, 0) != 1)
		{
			new mautil().masetData(osName, 101, 0, "", -1L, 0);
			// Slot 120 stays at 1 for the whole initialisation and is cleared at the end. This is
			// the flag the wait loop above polls.
			new mautil().masetData(osName, 120, 1, "", -1L, 0);
			if (new mautil().maReadCFG(osName) == 1)
			{
				new mautil().maInitMemoryWithCFG(osName);
			}
			else
			{
				new mautil().maInitMemoryWithoutCFG(osName);
				// With no config file, memory gets defaults. InitComPort is skipped for osName 21,
				// and slots 249 to 251 get per-platform default values.
				if (osName != 21)
				{
					new mautil().InitComPort(osName);
				}
				switch (osName)
				{
					case 8:
					case 13:
					case 17:
					case 20:
					case 21:
					{
						new mautil().masetData(osName, 249, 0, "", -1L, 0);
						new mautil().masetData(osName, 250, 1, "", -1L, 0);
						new mautil().masetData(osName, 251, 1, "", -1L, 0);
						break;
					}
					case 10:
					{
						new mautil().masetData(osName, 249, 1, "", -1L, 0);
						new mautil().masetData(osName, 250, 1, "", -1L, 0);
						new mautil().masetData(osName, 251, 1, "", -1L, 0);
						break;
					}
					default:
					{
						new mautil().masetData(osName, 249, 0, "", -1L, 0);
						new mautil().masetData(osName, 250, 0, "", -1L, 0);
						new mautil().masetData(osName, 251, 0, "", -1L, 0);
						break;
					}
				}
			}
			new mautil().masetData(osName, 120, 0, "", -1L, 0);
			new mautil().masetData(osName, 121, 1, "", -1L, 0);
		}

		// window height depends on the platform
		if (osName == 13)
		{
			INITIAL_HEIGHT = 480;
		}
		else if (osName != 17 && osName != 6)
		{
			if (osName == 20)
			{
				INITIAL_HEIGHT = 472;
			}
			else
			{
				INITIAL_HEIGHT = 468;
			}
		}
		else
		{
			INITIAL_HEIGHT = 456;
		}
		if (osName == 8 || osName == 24)
		{
			TREEVIEW_WIDTH = 150;
		}

		// broadcast address detection per platform
		switch (osName)
		{
			case 1:
			case 2:
			case 10:
			case 11:
			case 12:
			case 23:
			case 29:
				new mautil().masetWinBCastIP();
				break;
			case 6:
			case 9:
			case 13:
			case 15:
			case 17:
			case 20:
			case 28:
				new mautil().masetAIXBCastIP();
				break;
			case 8:
			case 24:
				new mautil().masetLinuxBCastIP();
				break;
			case 14:
				new mautil().masetHpUxBCastIP();
				break;
			case 16:
				new mautil().masetTRU64BCastIP();
				break;
			case 21:
				new mautil().masetNetWareBCastIP();
				break;
			default:
				break;
		}
		int bcastNo = new mautil().magetDataInt(osName, 1926, -1, 0);
		if (bcastNo == 0)
		{
			try
			{
				String sIP = InetAddress.getLocalHost().getHostAddress();
				new mautil().masetData(osName, 1925, -1, sIP, bcastNo, 0);
				String sBcastIP = new mautil().getBcastIP(sIP, "255.255.255.0");
				new mautil().masetData(osName, 1927, -1, sBcastIP, bcastNo, 0);
				new mautil().masetData(osName, 1926, 1, "", -1L, 0);
			}
			catch (Exception ee) {}
		}
		iMonitorRunning = new mautil().magetDataInt(osName, 101, -1, 0);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		progressLabel.setText("Loading:Init remote buffer...");
		if (startRMIServer == 1)
		{
			new mautil().masetData(osName, 130, 1, "", -1L, 0);
		}
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		progressLabel.setText("Loading:Init local datas...");
		ViewBuffer = 0;
		try
		{
			ViewBufferIP = InetAddress.getLocalHost().getHostAddress();
			ViewBufferIPSrc = InetAddress.getLocalHost().getHostAddress();
			SNMPMgr.replyBindIP = ViewBufferIPSrc;
		}
		catch (Exception e)
		{
			// If the local address cannot be resolved, the view falls back to loopback. In that
			// case SNMPMgr.replyBindIP is not assigned.
			ViewBufferIP = "127.0.0.1";
			ViewBufferIPSrc = "127.0.0.1";
		}
		try
		{
			ViewBufferName = InetAddress.getLocalHost().getHostName();
		}
		catch (Exception e)
		{
			ViewBufferName = "localhost";
		}
		// osName is reloaded from slot 107, which was written earlier with the platform value. All
		// later reads use this reloaded value.
		osName = new mautil().magetDataInt(1, 107, -1, ViewBuffer);
		BottomImage = new mautil().magetDataInt(osName, 404, -1, 0);
		Language = new mautil().magetDataInt(osName, 1101, -1, 0);
		new mautil().masetLanguage(Language);
		new mautil().maSetTitle(ViewBufferName);
		SNMPMgr.SNMPProvidePort = new mautil().magetDataInt(osName, 254, -1, ViewBuffer);
		SNMPMgr.SNMPAlwaysUseProvide = new mautil().magetDataInt(osName, 255, -1, ViewBuffer);
		// When slot 255 is 1, SNMP uses the port stored in slot 254. Otherwise it falls back to
		// the fixed port 2199.
		if (SNMPMgr.SNMPAlwaysUseProvide == 1)
		{
			SNMPMgr.SNMPUsePort = SNMPMgr.SNMPProvidePort;
		}
		else
		{
			SNMPMgr.SNMPUsePort = 2199;
		}

		// display colours from the stored RGB settings
		int rrr = new mautil().magetDataInt(osName, 439, -1, ViewBuffer);
		int ggg = new mautil().magetDataInt(osName, 440, -1, ViewBuffer);
		int bbb = new mautil().magetDataInt(osName, 441, -1, ViewBuffer);
		color_general = new Color(rrr, ggg, bbb);
		rrr = new mautil().magetDataInt(osName, 442, -1, ViewBuffer);
		ggg = new mautil().magetDataInt(osName, 443, -1, ViewBuffer);
		bbb = new mautil().magetDataInt(osName, 444, -1, ViewBuffer);
		color_data = new Color(rrr, ggg, bbb);
		rrr = new mautil().magetDataInt(osName, 445, -1, ViewBuffer);
		ggg = new mautil().magetDataInt(osName, 446, -1, ViewBuffer);
		bbb = new mautil().magetDataInt(osName, 447, -1, ViewBuffer);
		color_warn = new Color(rrr, ggg, bbb);
		cclFont = new mautil().cclSetFont(0, 0, 12);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		try
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch (Exception e) {}

		progressLabel.setText("Loading:DemoPanel...");
		dp = new DemoPanel(new BezierAnim());
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		JOptionPane.setRootFrame(f);

		progressLabel.setText("Loading:Create Menu Bar...");
		new Manager2().createMenuBar();
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		progressLabel.setText("Loading:Create Tools Bar...");
		new Manager2().updateToolBar(1);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		progressLabel.setText("Loading:Create TreeView...");
		// Set before the tree is built. Old_TreeItemSelect guards against re-entry when the
		// selection changes while the view is switching.
		Old_TreeItemSelect = 1;
		new Manager2().updateTreeBar(1);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		tableRootList = new Layout4().createRootTable();
		tableLocal = new Layout4().createTable();
		tablePortList = new Layout4().createTable1();
		tableUPSList = new Layout4().createTable2();
		// The tables share one content area to the right of the tree: x is TREEVIEW_WIDTH, y is
		// 40, just below the 40-pixel toolbar.
		tableLocal.setBounds(TREEVIEW_WIDTH, 40, 664, 387);
		tablePortList.setBounds(TREEVIEW_WIDTH, 40, 664, 387);
		tableRootList.setBounds(TREEVIEW_WIDTH, 40, 664, 387);
		tableUPSList.setBounds(TREEVIEW_WIDTH, 40, 664, 387);
		tableInverter = new Layout4().createTableInverter();
		tableInverter.setBounds(160, 40, 630, 370);
		tableSTS = new Layout4().createTableSTS();
		tableSTS.setBounds(160, 40, 625, 370);
		tableRectifier = new Layout4().createTableRectifier();
		tableRectifier.setBounds(160, 40, 630, 370);
		new Manager2().updateData();
		new Manager2().updateColumnNames();

		progressLabel.setText("Loading:start SNMP Manager...");
		new SNMPMgr();
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		// Closing the window clears the instance flag (131) and slot 133, then shuts down the RMI
		// server, so the next start passes the duplicate check.
		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				new mautil().masetData(Manager2.osName, 131, 0, "", -1L, 0);
				new mautil().masetData(Manager2.osName, 133, 0, "", -1L, 0);
				new mautil().exitRMIServer(Manager2.osName);
				System.exit(0);
			}

			// The animation surface stops while the window is iconified and restarts when it is
			// restored.
			public void windowDeiconified(WindowEvent e)
			{
				Manager2.dp.surface.start();
			}

			public void windowIconified(WindowEvent e)
			{
				Manager2.dp.surface.stop();
			}
		});

		progressLabel.setText("Loading:get Content...");
		f.getContentPane().setBackground(Color.white);
		panelToolbar.setLayout(xYLayout1);
		panelToolbar.setBackground(dp.getBackground());
		panelToolbar.add(toolBar, new XYConstraints(0, 0, 645, 40));
		f.getContentPane().add("North", panelToolbar);
		f.getContentPane().add("West", treeView);
		f.getContentPane().add("Center", tableLocal);
		f.pack();
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		// The splash frame is disposed only after the main frame's content is packed. The main
		// window is then sized and centred.
		progressFrame.setCursor(Cursor.getPredefinedCursor(0));
		progressFrame.dispose();

		// Size is set after pack, so the platform-specific INITIAL_HEIGHT overrides the packed
		// size. The window cannot be resized.
		f.setSize(new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT));
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		f.setLocation(screenSize.width / 2 - INITIAL_WIDTH / 2, screenSize.height / 2 - INITIAL_HEIGHT / 2);
		f.show();
		toolBar.setEnabled(false);
		dp.setSize(666, 387);
		dp.surface.setSize(666, 387);
		dp.setBounds(TREEVIEW_WIDTH, 40, 666, 387);
		dp.getSize();
		dp.surface.start();
		// The timer is started last, once every table, the SNMP manager and the animation exist.
		maTimer maT = new maTimer(131L);
		maT.start();
	}

	// rebinds the SNMP reply session to the current source address
	void restartSNMP()
	{
		SNMPMgr.replySession.close();
		SNMPMgr.replySession = null;
		replySNMPMgr.stop();
		SNMPMgr.replysnmp = null;
		SNMPMgr.replyBindIP = ViewBufferIPSrc;
		SNMPMgr.replysnmp = new replySNMPMgr();
		replySNMPMgr.start();
	}

 
		// true when any of the alarm status bits is set
		boolean checkWarnIcon(int iStatus){
			// Returns on the first set bit that is listed, so the order of these checks does not
			// change the result. A status of 0 gives false.
			if (new sutil().sCheckUPSStatus(iStatus,16)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,32)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,2)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,1)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,64)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,4)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,2048)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,32768)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,4096)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,8)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,1024)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,16384)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,8192)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,128)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,65536)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,1048576)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,2097152)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,4194304)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,8388608)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,16777216)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,33554432)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,67108864)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,134217728)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,268435456)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,536870912)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,1073741824)==1) return true;
			if (new sutil().sCheckUPSStatus(iStatus,262144)==1) return true;
			return false;
		}

		/**
		 * Any nonzero extended status shows a warning without looking at the basic status bits.
		 */
		boolean checkWarnIconE(int status,int extendStatus){
			if 	(extendStatus !=0) return true;
			else 
				return checkWarnIcon(status);			
		}
		
		boolean checkWarnIconSMR(int iStatus){
			// This value sets the sign bit, so the int is negative. The check still tests that bit
			// alone as long as sCheckUPSStatus only masks the status.
			int EXTERNAL_SNMP_FAULT_S0=0x80000000;
			int SMR_BATT_LOW_S0=0x10000000; 
			int SMR_LOAD_FAULT_S0=0x08000000;
			int SMR_SHORT_CIRCUIT_S0=0x20000000;
			int SMR_OUTPUT_ON_S0=0x02000000;

			if (new sutil().sCheckUPSStatus(iStatus,EXTERNAL_SNMP_FAULT_S0) ==1)	 return true;
			if (new sutil().sCheckUPSStatus(iStatus,SMR_BATT_LOW_S0) ==1)	 return true;
			if (new sutil().sCheckUPSStatus(iStatus,SMR_LOAD_FAULT_S0) ==1)	 return true;
			if (new sutil().sCheckUPSStatus(iStatus,SMR_SHORT_CIRCUIT_S0) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,SMR_OUTPUT_ON_S0) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,8) ==1)  	return true;
			if (new sutil().sCheckUPSStatus(iStatus,4) ==1)  	return true;
			if (new sutil().sCheckUPSStatus(iStatus,2) ==1)  	return true;
			if (new sutil().sCheckUPSStatus(iStatus,1) ==1)  return true;
			return false;	
		}

		boolean checkWarnIconATS(int iStatus){
			int ATS_LOAD_H=0x10000000;
			int ATS_INPUT_F=0x00000004;  	// 交流电源P无效
			int ATS_ATS_TEMPLE=0x00000008;  // 模块S内部温度高
			int ATS_MODULE_POWERED=0x00000100; 	//模块S已供电

			if (new sutil().sCheckUPSStatus(iStatus,ATS_LOAD_H) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,ATS_INPUT_F) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,ATS_ATS_TEMPLE) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,16) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,64) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,128) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,ATS_MODULE_POWERED) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,512) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,2048) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,4096) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,8192) ==1) 	return true;
			if (new sutil().sCheckUPSStatus(iStatus,16384) ==1) 	return true;
			// this bit raises the alarm when it is cleared
			if (new sutil().sCheckUPSStatus(iStatus,131072) ==0) 	return true;	
			if (new sutil().sCheckUPSStatus(iStatus,1024) ==1) 	return true;

			return false;
		}//存放需要显示报警图标的设备路径
		/**
		 * Appends a copy of the path and swaps in a new array one longer, so a reader still
		 * holding the old array never sees a half-filled slot. Duplicates are kept, and the list
		 * only grows here.
		 */
		void addWarnIcon(String sPath){
			int len =0;
			try{len=	Manager2.warnIconPath.length;}
			catch (Exception e){} 
			String[] tmpPath =new String[len+1];
			for (int i=0;i<len;i++)
				tmpPath[i] = Manager2.warnIconPath[i];
			tmpPath[len]= sPath;
			Manager2.warnIconPath = tmpPath;
		}

		private static class MyRenderer extends DefaultTreeCellRenderer {
		   ImageIcon upsIcon;
		   ImageIcon portIcon;
		   ImageIcon pcIcon;
		   ImageIcon lanIcon;
		   ImageIcon netIcon;
		   ImageIcon rootIcon;
		   ImageIcon pcwarnIcon;
		   ImageIcon upswarnIcon;
		   ImageIcon portwarnIcon;
                   ImageIcon moduleIcon;
                   ImageIcon modwarnIcon;
                   ImageIcon canbIcon;
                   ImageIcon canbwarnIcon;
                   ImageIcon USBportwarnIcon;
                   ImageIcon USBportIcon;
                   private final Manager2 owner;


 		   public MyRenderer(Manager2 owner) {
		      this.owner = owner;
		      // Each icon is loaded relative to the Manager2 class, so the images folder must sit
		      // beside that class on the classpath.
		      upsIcon = new ImageIcon(manager2.Manager2.class.getResource("images/upsicon.gif"));
		      portIcon = new ImageIcon(manager2.Manager2.class.getResource("images/porticon.gif"));
		      pcIcon = new ImageIcon(manager2.Manager2.class.getResource("images/pcicon.gif"));
		      lanIcon = new ImageIcon(manager2.Manager2.class.getResource("images/lanicon.gif"));
		      netIcon = new ImageIcon(manager2.Manager2.class.getResource("images/neticon.gif"));
		      rootIcon = new ImageIcon(manager2.Manager2.class.getResource("images/rooticon.gif"));
		      upswarnIcon = new ImageIcon(manager2.Manager2.class.getResource("images/upsAlarm.gif"));
		      portwarnIcon = new ImageIcon(manager2.Manager2.class.getResource("images/portAlarm.gif"));
		      pcwarnIcon = new ImageIcon(manager2.Manager2.class.getResource("images/agentAlarm.gif"));
                      moduleIcon = new ImageIcon(manager2.Manager2.class.getResource("images/module.gif"));
                      modwarnIcon = new ImageIcon(manager2.Manager2.class.getResource("images/moduleAlarm.gif"));
                      canbIcon = new ImageIcon(manager2.Manager2.class.getResource("images/canb.gif"));
                      canbwarnIcon = new ImageIcon(manager2.Manager2.class.getResource("images/canbAlarm.gif"));
                      USBportIcon = new ImageIcon(manager2.Manager2.class.getResource("images/usbicon.gif"));
                      USBportwarnIcon = new ImageIcon(manager2.Manager2.class.getResource("images/usbportAlarm.gif"));
		   }
		   
		   public Component getTreeCellRendererComponent(
			   JTree tree, Object value, boolean sel, boolean expanded,
			   boolean leaf, int row, boolean hasFocus) {
			  // Every tree value must be a DefaultMutableTreeNode, or this cast throws
			  // ClassCastException.
			  DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
			  // The superclass call runs first because it sets the label text and default icon,
			  // which the branches below then override.
			  super.getTreeCellRendererComponent(tree, value, sel,
					    expanded, leaf, row, hasFocus);
			  // Branches are tested in this order, so a level 5 node whose name contains both
			  // "Cabinet" and "Module" gets the cabinet icon.
			  if (isRoot(value)) {
				 setIcon(rootIcon);
			  } 
			  else if (isLan(value)) {
				 setIcon(lanIcon);
			  } 
			  else if (isInternet(value)) {
				setIcon(netIcon);
			  }
			  else if (isPC(value)) {
                                String tmpString; 
			        tmpString=		"[" + node.getParent().toString();
			        tmpString=	tmpString+","+  node.toString();	
			        tmpString=	tmpString+","; 
			        // The trailing comma stops this agent name from matching a longer name that
			        // starts with the same text.
			        if(isWarnIcon(tmpString)){
			    		 setIcon(pcwarnIcon);
                                } 
			    	else{setIcon(pcIcon);}
			  }
			  else if (isPort(value)) {	
                                String tmpString; 
			        tmpString=		"[" + node.getParent().getParent().toString();
			        tmpString=	tmpString+","+  node.getParent().toString();	
			        tmpString=	tmpString+","+  node.toString();	
			        tmpString=	tmpString+","; 
			        if(isWarnIcon(tmpString)){
			    	       // Ports named exactly "USB" use the USB icons and every other name uses
			    	       // the generic port icons.
			    	       if ( node.toString().equals("USB"))
				       //usb port
                                       {setIcon(USBportwarnIcon);}
 				       else 
                                     	setIcon(portwarnIcon); 
                                } 
			    	else{ 
				       if (node.toString().equals("USB")) //usb port
                                         {setIcon(USBportIcon);}
				 	else setIcon(portIcon);
				}
			  }
			  else if (isUPS(value)) {
                                String tmpString; 
			        tmpString=		"[" + node.getParent().getParent().getParent().toString();
			        tmpString=	tmpString+","+  node.getParent().getParent().toString();	
			        tmpString=	tmpString+","+  node.getParent().toString();	
			        tmpString=	tmpString+","+  node.toString();	
			        // No trailing comma here, so any stored path containing this prefix, including
			        // longer sibling names, marks the UPS.
			        if(isWarnIcon(tmpString)){
			    	       setIcon(upswarnIcon);
                                } 
			    	else{setIcon(upsIcon); }
			  }
			  else if (isCabinet(value)) {
                                String tmpString; 
			        tmpString=		"[" + node.getParent().getParent().getParent().getParent().toString();
			        tmpString=	tmpString+","+  node.getParent().getParent().getParent().toString();	
			        tmpString=	tmpString+","+  node.getParent().getParent().toString();	
			        tmpString=	tmpString+","+  node.getParent().toString();	
			        tmpString=	tmpString+","+  node.toString();
				// A leaf cabinet needs an exact path match, while a cabinet with children warns
				// when any stored path lies under it.
				if(node.isLeaf()) {
                                	if(isWarnIcon1(tmpString)){
                                      	     setIcon(canbwarnIcon);
                                	}
                                	else{   setIcon(canbIcon);}

				}
				else	{
                                	if(isWarnIcon(tmpString)){
                                      	     setIcon(canbwarnIcon);
                                	}
                                	else{   setIcon(canbIcon);}
				}
			  }
			  else if (isModule(value)) {
                                String tmpString; 
				// A level 6 module sits one level deeper, so its path starts one ancestor higher
				// to keep the same five-name form plus the extra ancestor.
				if(node.getLevel() == 6){
                                        tmpString= "[" + node.getParent().getParent().getParent().getParent().getParent().toString();
                                        tmpString= tmpString + "," + node.getParent().getParent().getParent().getParent().toString();
                                }
				else
					tmpString= "[" + node.getParent().getParent().getParent().getParent().toString();
			        tmpString=	tmpString+","+  node.getParent().getParent().getParent().toString();	
			        tmpString=	tmpString+","+  node.getParent().getParent().toString();	
			        tmpString=	tmpString+","+  node.getParent().toString();	
			        tmpString=	tmpString+","+  node.toString(); 
			        // Leaf modules use an exact match and modules with children use a contained
			        // match, as for cabinets.
			        if(node.isLeaf()){
                         		if(isWarnIcon1(tmpString)){
                                	       setIcon(modwarnIcon);
                         		}
                         		else
                                	{setIcon(moduleIcon);}
				}
				else
				{     
			        	if(isWarnIcon(tmpString)){
                                	      setIcon(modwarnIcon);
					}
			       		else
					   	setIcon(moduleIcon);

				}
			  }
			  return this;
		   }
		   protected boolean isCabinet(Object value) {
                     	DefaultMutableTreeNode node = 
                     (DefaultMutableTreeNode)value;
               		// Only level 5 nodes whose name contains "Cabinet" qualify.
               		if(node.getLevel() == 5 && 
	       		node.toString().indexOf("Cabinet") != -1) {
                   		return true;
               		} else {
                   		return false;
               		}
			
		   }
		   protected boolean isModule(Object value) {
                     	DefaultMutableTreeNode node = 
                     (DefaultMutableTreeNode)value;
               		if((node.getLevel() == 5 && 
	       		node.toString().indexOf("Module") != -1) || node.getLevel() == 6) {
                   		return true;
               		} else {
                   		return false;
               		}
			
		   }
		   
		   protected boolean isUPS(Object value) {
                     	DefaultMutableTreeNode node = 
                     (DefaultMutableTreeNode)value;
               		// Level alone decides this, so every level 4 node is treated as a UPS.
               		if(node.getLevel() == 4) {
                   		return true;
               		} else {
                   		return false;
               		}
			
		   }
		   protected boolean isRoot(Object value) {
		       DefaultMutableTreeNode node = 
			       (DefaultMutableTreeNode)value;
		       if(node.getLevel() == 0) {
			   return true;
		       } else {
			   return false;
		       }
		   }
		   
		   protected boolean isLan(Object value) {
		       DefaultMutableTreeNode node = 
			       (DefaultMutableTreeNode)value;
		       // Only the level 1 node named exactly "LAN" gets the LAN icon. Other level 1 names
		       // fall through to the later checks.
		       if(node.getLevel() == 1 && 
			  node.toString().equals("LAN")) {
			   return true;
		       } else {
			   return false;
		       }
		   }
		   protected boolean isInternet(Object value) {
		       DefaultMutableTreeNode node = 
			       (DefaultMutableTreeNode)value;
		       if(node.getLevel() == 1 && 
			  node.toString().equals("WAN")) {
			   return true;
		       } else {
			   return false;
		       }
		   }
		   
		   protected boolean isPC(Object value) {
		       DefaultMutableTreeNode node = 
			       (DefaultMutableTreeNode)value;
		       if(node.getLevel() == 2) {
			   return true;
		       } else {
			   return false;
		       }
		   }
		   
		   protected boolean isPort(Object value) {
		       DefaultMutableTreeNode node = 
			       (DefaultMutableTreeNode)value;
		       if(node.getLevel() == 3) {
			   return true;
		       } else {
			   return false;
		       }
		   }
		   /**
		    * Matches by substring, so a stored path counts if the given path appears anywhere in
		    * it. Callers end the path with a comma so that "[LAN,pc1," does not also hit a stored
		    * "[LAN,pc10,...". An empty or unset list gives false.
		    */
		   protected boolean isWarnIcon(String sPath){
				int len =0;
				try{len= 	Manager2.warnIconPath.length;}
				catch (Exception e){}
				for (int i=0;i<len;i++)
				             if(Manager2.warnIconPath[i].indexOf(sPath,0)!=-1) return true;
				return false;
		   }		   
		   /**
		    * Matches only a stored path equal to the given path with "]" appended, so a leaf warns
		    * only for its own entry and not for entries deeper under it.
		    */
		   protected boolean isWarnIcon1(String sPath){
				int len =0;
				sPath=sPath +"]";
				try{len= 	Manager2.warnIconPath.length;}
				catch (Exception e){}
				for (int i=0;i<len;i++)
				             if(Manager2.warnIconPath[i].equals(sPath)) return true;
				return false;
		   }		   
       }
}
