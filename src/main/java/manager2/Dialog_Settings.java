/*
 * Edits the shutdown, alarm and remote-shutdown settings of the viewed system: the local one, an
 * agent or an SNMP device, chosen by Manager2.ViewBuffer. The constructor reads the global
 * settings straight into text fields. It reads the per-UPS settings into arrays indexed [port
 * index][UPS index]. The port and UPS combo boxes then move values between those arrays and one
 * shared set of controls, storing the shown UPS's edits before another UPS is shown.
 * Remote-shutdown tasks are kept in two parallel lists, and the displayed table rows are rebuilt
 * from them after each add, modify or delete. OK clamps the minute fields, writes changed values
 * and all UPS arrays, then pushes the data remotely or writes the configuration file; Cancel and
 * window closing dispose without saving.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Times are kept in seconds in the arrays and in the stored configuration, and shown in minutes in
 * the text fields. Loading therefore divides by 60 and saving multiplies by 60, so a stored 600
 * shows as 10 and a typed 10 is saved as 600.
 */
public class Dialog_Settings
  extends JDialog
  implements ActionListener{
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JLabel jLabelTimeSpace = new JLabel();
  JLabel jLabelShutdownTime = new JLabel();
  JLabel jLabelAppOffDelay = new JLabel();
  JLabel jLabelUPSOffDelay = new JLabel();
  JLabel jLabelAgentOffDelay = new JLabel();
  JLabel jLabelAlarmInterval = new JLabel();
  JLabel jLabelAlarmDelay = new JLabel();
  JComboBox jComboBoxPort1 = new JComboBox(); // 加入Combox
  JComboBox jComboBoxUPS1 = new JComboBox(); // 加入Combox
  JTextField jTextFieldShutdownTime = new JTextField();
  JCheckBox jCheckBoxBackupTime = new JCheckBox();
  JTextField jTextFieldAppOffDelay = new JTextField();
  JTextField jTextFieldUPSOffDelay = new JTextField();
  JTextField jTextFieldAlarmInterval = new JTextField();
  JTextField jTextFieldAlarmDelay = new JTextField();
  JTextField jTextFieldAgentOffDelay = new JTextField();
  JLabel jLabelShutdownTime2 = new JLabel();
  JLabel jLabelAppOffDelay2 = new JLabel();
  JLabel jLabelUPSOffDelay2 = new JLabel();
  JLabel jLabelAlarmInterval2 = new JLabel();
  JLabel jLabelAlarmDelay2 = new JLabel();
  JLabel jLabelAgentOffDelay2 = new JLabel();
  JTextField jTextFieldBeAgentShutdown = new JTextField();
  JList jListAllowShutdownAgents = new JList();
  JScrollPane jListBoxAllowShutdownAgents = new JScrollPane();
  JButton jButtonAgentShutdownAdd = new JButton();
  JButton jButtonAgentShutdownDel = new JButton();
  JScrollBar jScrollBarShutdownTime = new JScrollBar();
  JScrollBar jScrollBarAppOffDelay = new JScrollBar();
  JScrollBar jScrollBarUPSOffDelay = new JScrollBar();
  JScrollBar jScrollBarAlarmInterval = new JScrollBar();
  JScrollBar jScrollBarAlarmDelay = new JScrollBar();
  JScrollBar jScrollBarAgentOffDelay = new JScrollBar();
  JCheckBox jCheckBoxSysDownByUPS = new JCheckBox();  //系统是否要关机
  JRadioButton jRadioButtonSysType1 = new JRadioButton();
  JRadioButton jRadioButtonSysType2 = new JRadioButton();
      private JCheckBox isParallel=new JCheckBox(); //是否并机
  /**
   * Last value written to each scroll bar, in minutes. The adjustment handlers compare the bar's
   * new value with it to decide whether to step up or down, so it has to be set whenever a field's
   * value is loaded.
   */
  int scrollBarValueDown = 0;
  int scrollBarValueAppOff = 0;
  int scrollBarValueUPSOff = 0;
  int scrollBarValueAlarmInterval = 0;
  int scrollBarValueAlarmDelay = 0;
  int scrollBarValueAgentOffDelay = 0;
  /**
   * Position of the viewed agent or SNMP device in its list, found in the constructor by matching
   * ViewBufferIP. It stays 0 for the local view or when no address matches.
   */
  int entryIndex =0;
  /**
   * These three are static, so every instance of this dialog shares them. The add, modify and
   * agent-IP handlers read them after their modal dialog returns and treat an empty sAgentIP or
   * AllowagentIP as nothing entered.
   */
  static String sCondition = "";
  static String sAgentIP = "";
  static String AllowagentIP = "";
  /**
   * Agents allowed to shut this system down. The array is never changed in place: loading, adding
   * and deleting each build a new array and assign it here.
   */
  String [] sAllowShutdownAgentList = new String[0];
  /**
   * Maps a port combo position to the port index used as the first subscript of the UPS arrays. It
   * has five slots, so portNo must not exceed five.
   */
  int [] portIndexArray = {0,1,2,3,4};
  int portNo=0;
  /**
   * UPS count per port, indexed by combo position rather than by port index. saveShutdownParameter
   * pairs upsNo[i] with portIndexArray[i] for the same position i.
   */
  int [] upsNo = {0,0,0,0,0};
  /**
   * Per-UPS values indexed [port index][UPS index], so a port index must lie in 0..4 and a UPS
   * index in 0..128. The time arrays hold seconds and the flag arrays hold 1 or 0.
   */
  int [][] isBackupTime = new int[5][129];
  int [][] iBackupTime = new int[5][129];
  int [][] iUPSOffDelay = new int[5][129];
  int [][] iBatteryLowShutdown = new int[5][129];
  int [][] iShutdownSystem = new int[5][129];

  /**
   * Remote-down condition type and battery time per UPS. They are loaded, saved and exposed
   * through the accessors at the end, and getConditionString reads them when it builds table rows;
   * no control here edits them.
   */
  private int[][] iRemoteDownConditionType=new int[5][129];
  private int[][] iRemoteDownBatteryTime=new int[5][129];
      /**
       * Holds 1 when the UPS is marked parallel. Such a UPS shows and edits the shared
       * parallelDelayTime instead of its own iUPSOffDelay entry.
       */
      private int[][] isParalleltype=new int[5][129]; //是否并机
      /**
       * One UPS-off delay in seconds, shared by all parallel UPSes. The 120 holds only until the
       * constructor reads the stored value.
       */
      private int parallelDelayTime=120;//并机关机延时
  /**
   * Conditions of the remote shutdown table, one entry per row.
   **/
  protected ArrayList sRemoteDownByUPS = new ArrayList();

  /**
   * Agent IPs of the remote shutdown table; entries match those of sRemoteDownByUPS.
   **/
  protected ArrayList sRemoteDownAgentIPs = new ArrayList();

  /**
   * Combo positions of the UPS whose values the shared controls currently show.
   * checkShutdownParameter stores the controls back under these before another UPS is shown, and
   * OK stores with them too.
   */
  int oldselPortIndex=0;
  int oldselUPSIndex = 0;
  JLabel jLabelRemoteDownGroup = new JLabel();
  /**
   * Column headers of the remote-down table. createTable1 looks the columns up by these same
   * resource strings, so the two must match.
   */
  String[] names1 = {new mautil().magetResourceMsg("DialogShutdownParameter"),new mautil().magetResourceMsg("RemoteDownTable_ColumnName2")};
  /**
   * Displayed rows, rebuilt from sRemoteDownByUPS and sRemoteDownAgentIPs. Column 0 holds the
   * formatted condition and column 1 the agent IP, both as StringBuffer values.
   */
  Object[][] data1 = new Object[0][];
  JTable jtableDownAgents = new JTable();
  JScrollPane scrollDownAgents = new JScrollPane();
  JButton jButtonAdd = new JButton();
  JButton jButtonDelete = new JButton();
  JButton jButtonModify = new JButton();
  JLabel jLabelRemoteDownSpace = new JLabel();
  JCheckBox jCheckBoxShutdownExeFile = new JCheckBox();
  JTextField jTextFieldShutdownFile = new JTextField();
  JLabel jLabelShutdownParameter = new JLabel();
  JCheckBox jCheckBoxBatteryLowShutdown = new JCheckBox();
  JCheckBox jCheckBoxShutdownByOther = new JCheckBox();
  JLabel jLabelAlarmParameter = new JLabel();
  JLabel jLabelPopupMessagesSpace = new JLabel();

  JButton jButtonBrowse = new JButton();
  int agentNo = 0;
  String [] agentList = {""};

  /**
   * Construct the dialog
   */
  public Dialog_Settings(Frame parent)
  {
    super(parent);
    // Without this mask, processWindowEvent would get no window events while no WindowListener is
    // registered, and closing the window would not reach cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // jbInit builds the layout. An exception there is only printed, and the constructor carries on
    // filling whatever was built.
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // For any remote view, the masnmputil fetches run before any value is read below. The count
    // passed to the last call is read with id 219, the same id that later gives the remote-down
    // task count.
    if(Manager2.ViewBuffer!=0)
     {
       new  masnmputil().magetShutdownPara();
       new  masnmputil().magetRemoteGroupData(3, 0,0);
       new  masnmputil().magetRemoteGroupDataNext(53, new mautil().magetDataInt(Manager2.osName, 219, -1,Manager2.ViewBuffer));

       if(Manager2.ViewBuffer==1)
       {
         // Finds the viewed agent's entry by its IP. If several entries match, the last one wins;
         // if none does, entryIndex keeps 0.
         int j = Manager2.iNetworkEntry;
         String tmpString = "";
         for (int i=0;i<j;i++)
         {
           tmpString = Manager2.sIpAddress[i];
           if (tmpString.equals(Manager2.ViewBufferIP)) entryIndex = i;
         }
       }
       else // SNMP Device
       {
         // SNMP devices are counted and listed through ids 1928 and 1930 instead of Manager2's
         // agent arrays.
         int j = new mautil().magetDataInt(Manager2.osName, 1928, -1,0);
         String tmpString = "";
         for (int i=0;i<j;i++)
         {
           tmpString = new mautil().magetDataString(Manager2.osName,1930,i,0);
           if (tmpString.equals(Manager2.ViewBufferIP)) entryIndex = i;
         }
       }

     }

    // These resource texts replace the English defaults set in jbInit, so jbInit has to run first.
    this.setTitle(new mautil().magetResourceMsg("DialogChangeSettings"));
    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));

    jCheckBoxBackupTime.setText(new mautil().magetResourceMsg("DialogShutdownTime"));
    jLabelShutdownTime.setText(new mautil().magetResourceMsg("DialogShutdownTime"));
    jLabelAppOffDelay.setText(new mautil().magetResourceMsg("DialogMaxExecTime"));
    jLabelAgentOffDelay.setText(new mautil().magetResourceMsg("DialogSettingsRemoteDownDelay"));
    jLabelUPSOffDelay.setText(new mautil().magetResourceMsg("DialogUPSOffDelay"));
    jLabelAlarmInterval.setText(new mautil().magetResourceMsg("DialogAlarmInterval"));
    jLabelAlarmDelay.setText(new mautil().magetResourceMsg("DialogAlarmDelay"));

    jLabelShutdownTime2.setText(new mautil().magetResourceMsg("DialogMin"));
    jLabelAppOffDelay2.setText(new mautil().magetResourceMsg("DialogMin"));
    jLabelUPSOffDelay2.setText(new mautil().magetResourceMsg("DialogMin"));
    jLabelAlarmInterval2.setText(new mautil().magetResourceMsg("DialogMin"));
    jLabelAlarmDelay2.setText(new mautil().magetResourceMsg("DialogMin"));
    jLabelAgentOffDelay2.setText(new mautil().magetResourceMsg("DialogSettingsAcceptRemoteDown2"));
    jButtonAgentShutdownAdd.setText(new mautil().magetResourceMsg("DialogSpecialUser_Add"));
    jButtonAgentShutdownDel.setText(new mautil().magetResourceMsg("DialogSpecialUser_Delete"));
    jCheckBoxShutdownExeFile.setText(new mautil().magetResourceMsg("DialogShutdownFile"));
    jLabelShutdownParameter.setText(new mautil().magetResourceMsg("DialogShutdownGroup"));
    jCheckBoxShutdownByOther.setText(new mautil().magetResourceMsg("DialogShutdownByAgent"));
    jLabelAlarmParameter.setText(new mautil().magetResourceMsg("DialogAlarmParameter"));
    jCheckBoxBatteryLowShutdown.setText(new mautil().magetResourceMsg("DialogBatteryLowShutdown"));
    jButtonBrowse.setText(new mautil().magetResourceMsg("DialogBrowse"));


    jLabelRemoteDownGroup.setText(new mautil().magetResourceMsg("Dialog_Settings_RemoteDownGroup"));
    jButtonAdd.setText(new mautil().magetResourceMsg("DialogSpecialUser_Add"));
    jButtonDelete.setText(new mautil().magetResourceMsg("DialogSpecialUser_Delete"));
    jButtonModify.setText(new mautil().magetResourceMsg("DialogSpecialUser_Change"));

    // 系统类型
    this.jCheckBoxSysDownByUPS.setText(new mautil().magetResourceMsg("DialogSettings_System"));
    this.jRadioButtonSysType1.setText(new mautil().magetResourceMsg("DialogSettings_SysOperator2"));
    this.jRadioButtonSysType2.setText(new mautil().magetResourceMsg("DialogSettings_SysOperator3"));
    isParallel.setText(new mautil().magetResourceMsg("isParallel"));//是否并机

    // Only administrators can commit. For anyone else OK stays disabled while Cancel still works.
    jButtonOK.setEnabled(Manager2.administrator);

    // The stored value is in seconds and shown in minutes, so a stored 300 shows as 5. The scroll
    // value is recorded as well, so the first arrow click steps from 5.
    int tmpInt = new mautil().magetDataInt(Manager2.osName, 236, -1,Manager2.ViewBuffer);
    String s1 = new String();
    jTextFieldAppOffDelay.setText(String.valueOf(tmpInt/60));
    scrollBarValueAppOff = tmpInt/60;
    jScrollBarAppOffDelay.setValue(tmpInt/60);

    tmpInt = new mautil().magetDataInt(Manager2.osName, 211, -1,Manager2.ViewBuffer);  // Agent, Alarm INTERVAL
    s1 = new String();
    jTextFieldAlarmInterval.setText(String.valueOf(tmpInt/60));
    scrollBarValueAlarmInterval = tmpInt/60;
    jScrollBarAlarmInterval.setValue(tmpInt/60);

    tmpInt = new mautil().magetDataInt(Manager2.osName, 212, -1,Manager2.ViewBuffer);  // Agent, Alarm Delay
    s1 = new String();
    jTextFieldAlarmDelay.setText(String.valueOf(tmpInt/60));
    scrollBarValueAlarmDelay = tmpInt/60;
    jScrollBarAlarmDelay.setValue(tmpInt/60);

    tmpInt = new mautil().magetDataInt(Manager2.osName, 210, -1,Manager2.ViewBuffer);
    s1 = new String();
    jTextFieldAgentOffDelay.setText(String.valueOf(tmpInt/60));
    scrollBarValueAgentOffDelay = tmpInt/60;
    jScrollBarAgentOffDelay.setValue(tmpInt/60);

    // An executable-file flag of 1 enables the file field, Browse and the app-off delay controls.
    // Any other value disables them and greys them out. jCheckBoxShutdownExeFile_actionPerformed
    // repeats the same toggling when the box is clicked.
    tmpInt = new mautil().magetDataInt(Manager2.osName, 262, -1,Manager2.ViewBuffer);
    jTextFieldShutdownFile.setText(new mautil().magetDataString(Manager2.osName, 235, -1,Manager2.ViewBuffer));
    if (tmpInt == 1) {
      jCheckBoxShutdownExeFile.setSelected(true);
      jTextFieldShutdownFile.setEnabled(true);
      this.jTextFieldShutdownFile.setBackground(Color.white);
      jButtonBrowse.setEnabled(true);
      this.jTextFieldAppOffDelay.setEnabled(true);
      this.jScrollBarAppOffDelay.setEnabled(true);
      this.jLabelAppOffDelay.setForeground(Color.black);
      this.jLabelAppOffDelay2.setForeground(Color.black);
      this.jTextFieldAppOffDelay.setBackground(Color.white);
    }
    else {
      jCheckBoxShutdownExeFile.setSelected(false);
      jTextFieldShutdownFile.setEnabled(false);
      this.jTextFieldShutdownFile.setBackground(this.getBackground());
      jButtonBrowse.setEnabled(false);
      this.jTextFieldAppOffDelay.setEnabled(false);
      this.jScrollBarAppOffDelay.setEnabled(false);
      this.jLabelAppOffDelay.setForeground(Color.gray);
      this.jLabelAppOffDelay2.setForeground(Color.gray);
      this.jTextFieldAppOffDelay.setBackground(this.getBackground());
    }

    // Follows the same pattern for remote shutdown by agent. The flag enables the agent-delay
    // controls and the Add and Remove buttons of the allowed-agent list.
    tmpInt = new mautil().magetDataInt(Manager2.osName, 263, -1,Manager2.ViewBuffer);
    if (tmpInt == 1) {
      jCheckBoxShutdownByOther.setSelected(true);
      this.jTextFieldAgentOffDelay.setEnabled(true);
      this.jScrollBarAgentOffDelay.setEnabled(true);
      this.jLabelAgentOffDelay.setForeground(Color.black);
      this.jLabelAgentOffDelay2.setForeground(Color.black);
      this.jTextFieldBeAgentShutdown.setEnabled(true);
      this.jButtonAgentShutdownAdd.setEnabled(true);
      this.jButtonAgentShutdownDel.setEnabled(true);
      this.jTextFieldAgentOffDelay.setBackground(Color.white);
    }
    else {
      jCheckBoxShutdownByOther.setSelected(false);
      this.jTextFieldAgentOffDelay.setEnabled(false);
      this.jScrollBarAgentOffDelay.setEnabled(false);
      this.jLabelAgentOffDelay.setForeground(Color.gray);
      this.jLabelAgentOffDelay2.setForeground(Color.gray);
      this.jTextFieldBeAgentShutdown.setEnabled(false);
      this.jButtonAgentShutdownAdd.setEnabled(false);
      this.jButtonAgentShutdownDel.setEnabled(false);
      this.jTextFieldAgentOffDelay.setBackground(this.getBackground());
    }

    // space-separated list of agents allowed to shut this system down
    String tmpString = new mautil().magetDataString(Manager2.osName, 299, -1,Manager2.ViewBuffer);
    // Splits on single spaces and keeps only tokens that end in a space. "A B " yields two
    // entries, text after the last space is dropped, and two spaces in a row give an empty entry.
    // OK writes each entry followed by a space, so a saved list reads back whole.
    int first = 0;
    int second;
    for( second = tmpString.indexOf(' ', first);
      second != -1;
   second = tmpString.indexOf(' ', first) ) {
      String string = tmpString.substring( first, second );
      String [] sTempList = new String[sAllowShutdownAgentList.length + 1];
      for (int i=0;i<sAllowShutdownAgentList.length;i++) sTempList[i] = sAllowShutdownAgentList[i];
      sTempList[sAllowShutdownAgentList.length] = string;
      sAllowShutdownAgentList = sTempList;
      first = second + 1;
    }

    // Browse stays disabled for any remote view. The checkbox handler re-enables it only when
    // ViewBuffer is 0.
    if(Manager2.ViewBuffer!=0)
     {
       this.jButtonBrowse.setEnabled(false) ;
     }

    // 下拉表
    this.jComboBoxPort1.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
       jComboBoxPort1_actionPerformed(e);
      }
    });

    this.jComboBoxUPS1.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
       jComboBoxUPS1_actionPerformed(e);
      }
    });

    // Local view: port names, port indices and UPS counts come from ids 2201, 2202, 2209 and 2203
    // with view 0. The eight per-UPS values are read into the arrays at [port index][UPS index].
    if(Manager2.ViewBuffer==0)
     {
       portNo = new mautil().magetDataInt(Manager2.osName, 2201, -1,0);
       for (int i=0;i<portNo;i++)
       {
         tmpString = new mautil().magetDataString(Manager2.osName, 2202, i,0);
         jComboBoxPort1.addItem(tmpString);
         int portIndex = new mautil().magetDataInt(Manager2.osName, 2209, i,0);
         // The port position i and the port index can differ, so later code always goes through
         // portIndexArray to reach the array row.
         portIndexArray[i] = portIndex;
         upsNo[i] = new mautil().magetDataInt(Manager2.osName, 2203, portIndex,0);
         for (int j =0;j<upsNo[i];j++)
         {
           isBackupTime[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 815, portIndex, j, -1,0);
           iBackupTime[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 809, portIndex, j, -1,0);
           iUPSOffDelay[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 810, portIndex, j, -1,0);
           iBatteryLowShutdown[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 811, portIndex, j, -1,0);
           iShutdownSystem[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 812, portIndex, j, -1,0);

           iRemoteDownConditionType[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 220, portIndex, j, -1,0);
           iRemoteDownBatteryTime[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 221, portIndex, j, -1,0);
           isParalleltype[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 816, portIndex, j, -1,0);
         }
         // parallelDelayTime is a single value for all ports. This branch re-reads it on every
         // port pass; the other branches read it once after the loop.
         parallelDelayTime = new mautil().magetDataInt(Manager2.osName, 205, -1,0);
       }
     }
     else if (Manager2.ViewBuffer == 1) //Agent
     {
       // Agent view: port names, port indices and UPS counts come from Manager2's per-entry arrays
       // at entryIndex. The per-UPS values are then read with the agent view.
       portNo = Manager2.agentPortNo[entryIndex];
       for (int i=0;i<portNo;i++)
       {
         tmpString = Manager2.sComPort[entryIndex][i];
         jComboBoxPort1.addItem(tmpString);
         int portIndex = Manager2.lanPortIndex[entryIndex][i];
         portIndexArray[i] = portIndex;
         upsNo[i] = Manager2.UPSNumber[entryIndex][i];
         for (int j =0;j<upsNo[i];j++)
         {
           isBackupTime[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 815, portIndex, j, -1,Manager2.ViewBuffer);
           iBackupTime[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 809, portIndex, j, -1,Manager2.ViewBuffer);
           iUPSOffDelay[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 810, portIndex, j, -1,Manager2.ViewBuffer);
           iBatteryLowShutdown[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 811, portIndex, j, -1,Manager2.ViewBuffer);
           iShutdownSystem[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 812, portIndex, j, -1,Manager2.ViewBuffer);

           iRemoteDownConditionType[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 220, portIndex, j, -1,Manager2.ViewBuffer);
           iRemoteDownBatteryTime[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 221, portIndex, j, -1,Manager2.ViewBuffer);
           isParalleltype[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 816, portIndex, j, -1,Manager2.ViewBuffer);
         }
       }
       parallelDelayTime = new mautil().magetDataInt(Manager2.osName, 205, -1,Manager2.ViewBuffer);
     }
     else // SNMP Device
     {
       // SNMP view: the same data is read per entryIndex through the extended getters, with ids
       // 1931 to 1946.
       portNo = new mautil().magetDataInt(Manager2.osName, 1931, entryIndex, 0);
       for (int i=0;i<portNo;i++)
       {
         tmpString = new mautil().magetDataStringExt(Manager2.osName, 1932, entryIndex, 0, i);
         jComboBoxPort1.addItem(tmpString);
         int portIndex = new mautil().magetDataIntExt(Manager2.osName, 1946, entryIndex,0,i);
         portIndexArray[i] = portIndex;
         upsNo[i] = new mautil().magetDataIntExt(Manager2.osName, 1933,entryIndex,0,i);
         for (int j =0;j<upsNo[i];j++)
         {
           isBackupTime[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 815, portIndex, j, -1,Manager2.ViewBuffer);
           iBackupTime[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 809, portIndex, j, -1,Manager2.ViewBuffer);
           iUPSOffDelay[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 810, portIndex, j, -1,Manager2.ViewBuffer);
           iBatteryLowShutdown[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 811, portIndex, j, -1,Manager2.ViewBuffer);
           iShutdownSystem[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 812, portIndex, j, -1,Manager2.ViewBuffer);

           iRemoteDownConditionType[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 220, portIndex, j, -1,Manager2.ViewBuffer);
           iRemoteDownBatteryTime[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 221, portIndex, j, -1,Manager2.ViewBuffer);
           isParalleltype[portIndex][j] =  new mautil().magetUPSInfoInt(Manager2.osName, 816, portIndex, j, -1,Manager2.ViewBuffer);
         }
       }
       parallelDelayTime = new mautil().magetDataInt(Manager2.osName, 205, -1,Manager2.ViewBuffer);
     }

     //>> Show Remote Down List
     int iRemoteDownTaskCount = new mautil().magetDataInt(Manager2.osName, 219, -1,Manager2.ViewBuffer);

     // Remote-down tasks are loaded into two parallel lists. Index i of one list matches index i
     // of the other, and the add, modify and remove helpers keep it that way.
     for(int i = 0; i < iRemoteDownTaskCount; i++) {
       sRemoteDownByUPS.add(mautil.tool.magetDataString(Manager2.osName, 222, i, Manager2.ViewBuffer));
       sRemoteDownAgentIPs.add(mautil.tool.magetDataString(Manager2.osName, 223, i, Manager2.ViewBuffer));
     }
     //<<

     updateRemoteShutdownTable();

     // 默认的驱动为端口0，UPS 0
     if (jComboBoxPort1.getItemCount()>0)
     {
       // Selecting port 0 runs jComboBoxPort1_actionPerformed, which fills the UPS combo and shows
       // UPS 0. oldselPortIndex is set to match that shown UPS.
       jComboBoxPort1.setSelectedIndex(0);
       oldselPortIndex=0;
     }
     else
     {
       // With no port, every per-UPS control and the table's Add and Modify buttons are disabled.
       // OK then skips checkShutdownParameter.
       this.jComboBoxPort1.setEnabled(false);
       this.jComboBoxUPS1.setEnabled(false);
       this.jLabelShutdownTime.setEnabled(false);
       this.jTextFieldShutdownTime.setEnabled(false);
       this.jTextFieldShutdownTime.setBackground(this.getBackground());
       this.jLabelShutdownTime2.setEnabled(false);
       this.jScrollBarShutdownTime.setEnabled(false);
       this.jCheckBoxBatteryLowShutdown.setEnabled(false);
       this.jCheckBoxBackupTime.setEnabled(false);
       this.jLabelUPSOffDelay.setEnabled(false);
       this.jTextFieldUPSOffDelay.setEnabled(false);
       this.jTextFieldUPSOffDelay.setBackground(this.getBackground());
       this.jScrollBarUPSOffDelay.setEnabled(false);
       this.jLabelUPSOffDelay2.setEnabled(false);
       this.jButtonAdd.setEnabled(false);
       this.jButtonModify.setEnabled(false);
     }

     // 系统类型
     ButtonGroup bottomType = new ButtonGroup();
     // Grouping makes the two system-type radio buttons mutually exclusive.
     bottomType.add(this.jRadioButtonSysType1);
     bottomType.add(this.jRadioButtonSysType2);

     // Only for the listed values of id 107 can the second system type be chosen, and id 204 equal
     // to 1 selects it. For any other value the second button is disabled and the first selected.
     // OK saves 1 for the second button and 0 otherwise.
     tmpInt = new mautil().magetDataInt(Manager2.osName, 107, -1,Manager2.ViewBuffer);
     switch (tmpInt)
      {
       case 1: case 2: case 3: case 10: case 11: case 12: case 23: case 29:
         tmpInt = new mautil().magetDataInt(Manager2.osName, 204, -1,Manager2.ViewBuffer);
         if (tmpInt == 1)
           this.jRadioButtonSysType2.setSelected(true);
         else
           this.jRadioButtonSysType1.setSelected(true);
         break;
       default:
         this.jRadioButtonSysType2.setEnabled(false);
         this.jRadioButtonSysType1.setSelected(true);
         break;
       }
     // pack sizes the dialog to the 600 by 555 panel set up in jbInit.
     pack();
     setResizable(false);
  }

  /**
   * Component initialization
   *
   * @throws java.lang.Exception
   */
  private void jbInit() throws Exception
  {
    // Placeholder title and texts. The constructor replaces them with resource messages after
    // jbInit returns.
    this.setTitle("Confirmation");

    // XYLayout places each component at the fixed pixel position and size given by its
    // XYConstraints below.
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(600);
    xYLayout1.setHeight(555);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_Settings_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_Settings_jButtonCancel_actionAdapter(this));
    jButtonAdd.setText("Add");
    jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
    jButtonAdd.setMnemonic('A');
    jButtonAdd.addActionListener(new Dialog_Settings_jButtonAdd_actionAdapter(this));
    jButtonModify.setText("Modify");
    jButtonModify.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonModify.setMargin(new Insets(2, 2, 2, 2));
    jButtonModify.setMnemonic('M');
    jButtonModify.addActionListener(new Dialog_Settings_jButtonModify_actionAdapter(this));
    jButtonDelete.setText("Remove");
    jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
    jButtonDelete.setMnemonic('R');
    jButtonDelete.addActionListener(new Dialog_Settings_jButtonDelete_actionAdapter(this));
    jLabelTimeSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelShutdownTime.setText("Battery Backup Time");
    jLabelAppOffDelay.setText("Applications Shutdown Need Time");
    jLabelUPSOffDelay.setText("UPS Off Delay");
    jLabelAgentOffDelay.setText("Shutdown delay time");

    jLabelAlarmInterval.setText("Shutdown Alarm Interval");
    jLabelAlarmDelay.setText("Start Warning before Scheduled Shutdown");
    jTextFieldShutdownTime.setText("999");
    jTextFieldShutdownTime.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            jTextFieldShutdownTime_actionPerformed(e);
          }
        });
    jTextFieldAppOffDelay.setText("999");
    jTextFieldAppOffDelay.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            jTextFieldAppOffDelay_actionPerformed(e);
          }
        });
    jTextFieldUPSOffDelay.setNextFocusableComponent(jTextFieldAlarmDelay);
    jTextFieldUPSOffDelay.setText("999");
    jTextFieldUPSOffDelay.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            jTextFieldUPSOffDelay_actionPerformed(e);
          }
        });
    jTextFieldAlarmInterval.setNextFocusableComponent(jButtonBrowse);
    jTextFieldAlarmInterval.setText("999");
    jTextFieldAlarmInterval.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            jTextFieldAlarmInterval_actionPerformed(e);
          }
        });
    jTextFieldAlarmDelay.setNextFocusableComponent(jButtonOK);
    jTextFieldAlarmDelay.setText("999");
    jTextFieldAlarmDelay.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            jTextFieldAlarmDelay_actionPerformed(e);
          }
        });
    jTextFieldAgentOffDelay.setNextFocusableComponent(jCheckBoxShutdownByOther);
    jTextFieldAgentOffDelay.setText("999");
    jTextFieldAgentOffDelay.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            jTextFieldAgentOffDelay_actionPerformed(e);
          }
        });
    jLabelShutdownTime2.setText("min");
    jLabelAppOffDelay2.setText("min");
    jLabelUPSOffDelay2.setText("min");
    jLabelAlarmInterval2.setText("min");
    jLabelAlarmDelay2.setText("min");
    jLabelAgentOffDelay2.setText("min");

    jTextFieldBeAgentShutdown.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldBeAgentShutdown_actionPerformed(e);
      }
    });
    jScrollBarShutdownTime.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
          public void adjustmentValueChanged(AdjustmentEvent e) {
            jScrollBarShutdownTime_adjustmentValueChanged(e);
          }
        });
    // Each scroll bar serves only as an up/down stepper. Its range is far wider than any allowed
    // value, and its handler moves the text field by one per change and then sets the bar back to
    // the field's value.
    jScrollBarShutdownTime.setUnitIncrement( -1);
    jScrollBarShutdownTime.setMaximum(5000);
    jScrollBarShutdownTime.setMinimum( -5000);
    jScrollBarAppOffDelay.setUnitIncrement( -1);
    jScrollBarAppOffDelay.setMaximum(1000);
    jScrollBarAppOffDelay.setMinimum( -1000);
    jScrollBarAppOffDelay.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
          public void adjustmentValueChanged(AdjustmentEvent e) {
            jScrollBarAppOffDelay_adjustmentValueChanged(e);
          }
        });
    jScrollBarUPSOffDelay.setUnitIncrement( -1);
    jScrollBarUPSOffDelay.setMaximum(1000);
    jScrollBarUPSOffDelay.setMinimum( -1000);
    jScrollBarUPSOffDelay.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
          public void adjustmentValueChanged(AdjustmentEvent e) {
            jScrollBarUPSOffDelay_adjustmentValueChanged(e);
          }
        });
    jScrollBarAlarmInterval.setUnitIncrement( -1);
    jScrollBarAlarmInterval.setMaximum(1000);
    jScrollBarAlarmInterval.setMinimum( -1000);
    jScrollBarAlarmInterval.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
          public void adjustmentValueChanged(AdjustmentEvent e) {
            jScrollBarAlarmInterval_adjustmentValueChanged(e);
          }
        });
    jScrollBarAlarmDelay.setUnitIncrement( -1);
    jScrollBarAlarmDelay.setMaximum(1000);
    jScrollBarAlarmDelay.setMinimum( -1000);
    jScrollBarAlarmDelay.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
          public void adjustmentValueChanged(AdjustmentEvent e) {
            jScrollBarAlarmDelay_adjustmentValueChanged(e);
          }
        });
    jScrollBarAgentOffDelay.setUnitIncrement( -1);
    jScrollBarAgentOffDelay.setMaximum(5000);
    jScrollBarAgentOffDelay.setMinimum( -5000);
    jScrollBarAgentOffDelay.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
          public void adjustmentValueChanged(AdjustmentEvent e) {
            jScrollBarAgentOffDelay_adjustmentValueChanged(e);
          }
        });
    jLabelShutdownParameter.setText("Shutdown System Options");
    jCheckBoxShutdownByOther.setText("Remote Shutdown by Agent");
    jLabelAlarmParameter.setText("Shutdown Alarm Parameter");
    jLabelPopupMessagesSpace.setBorder(BorderFactory.createEtchedBorder());
    jCheckBoxBatteryLowShutdown.setMnemonic('B');
    jCheckBoxBatteryLowShutdown.setNextFocusableComponent(jTextFieldAlarmInterval);
    jCheckBoxBatteryLowShutdown.setText("Begin Shutdown Sequence Immediately while Battery Low");
    jCheckBoxShutdownExeFile.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            jCheckBoxShutdownExeFile_actionPerformed(e);
          }
        });

            //并机--------------------------
            isParallel.addActionListener(new java.awt.event.ActionListener() {
                  public void actionPerformed(ActionEvent e) {
                      isParallel_actionPerformed(e);
                  }
              });

    jCheckBoxBackupTime.setMnemonic('T');
    jCheckBoxBackupTime.setNextFocusableComponent(jTextFieldShutdownTime);
    jCheckBoxBackupTime.setText("Battery Backup Time");
    jCheckBoxBackupTime.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            jCheckBoxBackupTime_actionPerformed(e);
          }
        });
    jCheckBoxShutdownByOther.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            jCheckBoxShutdownByOther_actionPerformed(e);
          }
        });
    jButtonBrowse.setNextFocusableComponent(jTextFieldShutdownFile);
    jButtonBrowse.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonBrowse.setMargin(new Insets(2, 2, 2, 2));
    jButtonBrowse.setMnemonic('W');
    jButtonBrowse.setText("Browse");
    jButtonBrowse.addActionListener(new Dialog_Settings_jButtonBrowse_actionAdapter(this));
    jButtonAgentShutdownAdd.setText("Add");
    jButtonAgentShutdownAdd.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAgentShutdownAdd.setMargin(new Insets(2, 2, 2, 2));
    jButtonAgentShutdownAdd.setMnemonic('A');
    jButtonAgentShutdownAdd.addActionListener(new Dialog_Settings_jButtonAgentShutdownAdd_actionAdapter(this));
    jButtonAgentShutdownDel.setText("Remove");
    jButtonAgentShutdownDel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAgentShutdownDel.setMargin(new Insets(2, 2, 2, 2));
    jButtonAgentShutdownDel.setMnemonic('M');
    jButtonAgentShutdownDel.addActionListener(new Dialog_Settings_jButtonAgentShutdownDel_actionAdapter(this));

    // createTable1 also assigns jtableDownAgents and scrollDownAgents; the pane it returns is the
    // one placed in the layout.
    scrollDownAgents = createTable1();
    jLabelRemoteDownSpace.setBorder(BorderFactory.createEtchedBorder());


    getContentPane().add(jPanel1, null);

    jPanel1.add(jLabelShutdownParameter, new XYConstraints(12, 2, 500, 23));
    jPanel1.add(jComboBoxPort1, new XYConstraints(17, 27, 160, 22));
    jPanel1.add(jComboBoxUPS1, new XYConstraints(180, 27, 160, 22));
    jPanel1.add(jCheckBoxBackupTime, new XYConstraints(17, 48, 460, 26));
    jPanel1.add(jTextFieldShutdownTime, new XYConstraints(482, 51, 36, 22));
    jPanel1.add(jScrollBarShutdownTime, new XYConstraints(518, 50, 12, 24));
    jPanel1.add(jLabelShutdownTime2, new XYConstraints(532, 48, 46, 26));
    jPanel1.add(jCheckBoxBatteryLowShutdown, new XYConstraints(17, 74, 550, 23));
    jPanel1.add(jCheckBoxSysDownByUPS, new XYConstraints(17, 97, 120, 23));
    jPanel1.add(jRadioButtonSysType1, new XYConstraints(140, 97, 120, 23));
    jPanel1.add(jRadioButtonSysType2, new XYConstraints(260, 97, 120, 23));
            jPanel1.add(isParallel, new XYConstraints(380, 97, 150, 23));  //是否并机checkbox

    jPanel1.add(jLabelUPSOffDelay, new XYConstraints(17, 120, 460, 22));
    jPanel1.add(jTextFieldUPSOffDelay, new XYConstraints(482, 120, 36, 22));
    jPanel1.add(jScrollBarUPSOffDelay, new XYConstraints(518, 119, 12, 24));
    jPanel1.add(jLabelUPSOffDelay2, new XYConstraints(532, 120, 46, 22));

    jPanel1.add(jCheckBoxShutdownByOther, new XYConstraints(17, 146, 300, 23));
    jPanel1.add(jTextFieldAgentOffDelay, new XYConstraints(50, 172, 36, 23));
    jPanel1.add(jScrollBarAgentOffDelay, new XYConstraints(86, 171, 12, 24));
    jPanel1.add(jLabelAgentOffDelay2, new XYConstraints(100, 172, 200, 23));
    // createAllowShutdownList replaces jListAllowShutdownAgents with a list built on its own
    // model. Later updateUI calls therefore reach the list that is shown.
    jListBoxAllowShutdownAgents = createAllowShutdownList();
    jPanel1.add(jListBoxAllowShutdownAgents, new XYConstraints(330, 146, 120, 50));
    jPanel1.add(jButtonAgentShutdownAdd, new XYConstraints(460, 146, 80, 23));
    jPanel1.add(jButtonAgentShutdownDel, new XYConstraints(460, 172, 80, 23));

    jPanel1.add(jCheckBoxShutdownExeFile, new XYConstraints(17, 216, 400, 23));
    jPanel1.add(jButtonBrowse, new XYConstraints(420, 216, 120, 21));
    jPanel1.add(jTextFieldShutdownFile, new XYConstraints(17, 240, 543, 22));
    jPanel1.add(jLabelAppOffDelay, new XYConstraints(17, 264, 460, 22));
    jPanel1.add(jTextFieldAppOffDelay, new XYConstraints(482, 264, 36, 22));
    jPanel1.add(jLabelAppOffDelay2, new XYConstraints(532, 264, 46, 22));
    jPanel1.add(jScrollBarAppOffDelay, new XYConstraints(518, 263, 12, 24));

    // The etched frame labels are added after the controls they surround. Swing paints later-added
    // children beneath earlier ones, so the controls stay visible on top of the frames.
    jPanel1.add(jLabelTimeSpace, new XYConstraints(9, 21, 580, 269));

    jPanel1.add(jLabelRemoteDownGroup, new XYConstraints(12, 294, 500, 23));
    jPanel1.add(scrollDownAgents, new XYConstraints(17, 320, 460, 100));
    jPanel1.add(jButtonAdd, new XYConstraints(490, 328, 80, 22));
    jPanel1.add(jButtonModify, new XYConstraints(490, 359, 80, 22));
    jPanel1.add(jButtonDelete, new XYConstraints(490, 390, 80, 22));
    jPanel1.add(jLabelRemoteDownSpace, new XYConstraints(9, 312, 580, 116));

    jPanel1.add(jLabelAlarmParameter, new XYConstraints(12, 434, 500, 23));
    jPanel1.add(jLabelAlarmInterval, new XYConstraints(17, 458, 460, 26));
    jPanel1.add(jTextFieldAlarmInterval, new XYConstraints(482, 460, 36, 22));
    jPanel1.add(jScrollBarAlarmInterval, new XYConstraints(518, 460, 12, 24));
    jPanel1.add(jLabelAlarmInterval2, new XYConstraints(532, 460, 46, 26));
    jPanel1.add(jLabelAlarmDelay, new XYConstraints(17, 483, 460, 26));
    jPanel1.add(jTextFieldAlarmDelay, new XYConstraints(482, 486, 36, 22));
    jPanel1.add(jScrollBarAlarmDelay, new XYConstraints(518, 485, 12, 24));
    jPanel1.add(jLabelAlarmDelay2, new XYConstraints(532, 484, 46, 26));

    jPanel1.add(jLabelPopupMessagesSpace, new XYConstraints(9, 453, 580, 62));

    jPanel1.add(jButtonCancel, new XYConstraints(320, 524, 80, 24));
    jPanel1.add(jButtonOK, new XYConstraints(170, 524, 80, 24));


  }

  /**
   * Overridden so the dialog is closed when the window is closing
   */
  protected void processWindowEvent(WindowEvent e)
  {
    // Closing the window goes through cancel just like the Cancel button, so nothing is saved.
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
    {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Close the dialog
   */
  void cancel()
  {
    // Requests garbage collection before disposing the dialog. Nothing is written back here.
    System.gc();
    dispose();
  }

  /**
   * Reacts only when the Cancel button is the source. The buttons themselves are wired through the
   * adapter classes in jbInit.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == jButtonCancel) cancel();
  }
  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    cancel();
  }

  /**
   * First stores the shown UPS's controls and writes all per-UPS arrays. Then it validates and
   * writes each global setting, the allowed-agent list and the remote-down table, and closes.
   * Global values are written only when they differ from the stored ones, except the agent list,
   * the table rows and the task count, which are written every time.
   */
  void jButtonOK_actionPerformed(ActionEvent e)
  {
    // Without a port there is no UPS selection to store, and portIndexArray[0] would not belong to
    // a real port.
    if (jComboBoxPort1.getItemCount()>0)
        checkShutdownParameter(oldselPortIndex,oldselUPSIndex);
    saveShutdownParameter();

    String text = jTextFieldAppOffDelay.getText();
    int tmpInt;
    String message ;

    // Parse, convert to seconds, clamp to 60..3600 and warn. Text "5" saves 300. "0" becomes 60
    // with a range warning, and "90" becomes 3600 with a range warning. Unparsable text shows a
    // format warning and falls back to 1 minute.
    try {
      tmpInt = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe) {
      tmpInt=1;
      message = jLabelAppOffDelay.getText() + new mautil().magetResourceMsg("Warn_OutRange2");
      JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
    }
    tmpInt = tmpInt*60;
    if(tmpInt>3600) { tmpInt=3600;
      message = jLabelAppOffDelay.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
      message = message + "(";
      message = message + String.valueOf(1);
      message = message + " ~ ";
      message = message + String.valueOf(60);
      message = message + jLabelAppOffDelay2.getText()+ ").";
      message = message + new mautil().magetResourceMsg("Warn_OutRange3");
      JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
    } else
    if(tmpInt<60) { tmpInt=60;
      message = jLabelAppOffDelay.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
      message = message + "(";
      message = message + String.valueOf(1);
      message = message + " ~ ";
      message = message + String.valueOf(60);
      message = message + jLabelAppOffDelay2.getText()+ ").";
      message = message + new mautil().magetResourceMsg("Warn_OutRange4");
      JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
    }
    // Skips the write when the clamped value equals the stored one.
    if (tmpInt != new mautil().magetDataInt(Manager2.osName, 236, -1,Manager2.ViewBuffer))
         new mautil().masetData(Manager2.osName, 236,tmpInt,"",-1,Manager2.ViewBuffer);

    // The alarm interval follows the same 1..60 minute rule, with the same fallback of 1.
    text = jTextFieldAlarmInterval.getText();
    try {
      tmpInt = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe) {
      tmpInt=1;
      message = jLabelAlarmInterval.getText() + new mautil().magetResourceMsg("Warn_OutRange2");
      JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
    }
    tmpInt = tmpInt*60;
    if(tmpInt>3600) { tmpInt=3600;
      message = jLabelAlarmInterval.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
      message = message + "(";
      message = message + String.valueOf(1);
      message = message + " ~ ";
      message = message + String.valueOf(60);
      message = message + jLabelAlarmInterval2.getText()+ ").";
      message = message + new mautil().magetResourceMsg("Warn_OutRange3");
      JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
    } else
    if(tmpInt<60) { tmpInt=60;
      message = jLabelAlarmInterval.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
      message = message + "(";
      message = message + String.valueOf(1);
      message = message + " ~ ";
      message = message + String.valueOf(60);
      message = message + jLabelAlarmInterval2.getText()+ ").";
      message = message + new mautil().magetResourceMsg("Warn_OutRange4");
      JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
    }
    if (tmpInt != new mautil().magetDataInt(Manager2.osName, 211, -1,Manager2.ViewBuffer))
    new mautil().masetData(Manager2.osName, 211,tmpInt,"",-1,Manager2.ViewBuffer);

    // The alarm delay uses the same range, but unparsable text falls back to 10 minutes, that is
    // 600 seconds.
    text = jTextFieldAlarmDelay.getText();
    try {
      tmpInt = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe) {
      tmpInt=10;
      message = jLabelAlarmDelay.getText() + new mautil().magetResourceMsg("Warn_OutRange2");
      JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
    }
    tmpInt = tmpInt*60;
    if(tmpInt>3600) { tmpInt=3600;
      message = jLabelAlarmDelay.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
      message = message + "(";
      message = message + String.valueOf(1);
      message = message + " ~ ";
      message = message + String.valueOf(60);
      message = message + jLabelAlarmDelay2.getText()+ ").";
      message = message + new mautil().magetResourceMsg("Warn_OutRange3");
      JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
    } else
    if(tmpInt<60) { tmpInt=60;
      message = jLabelAlarmDelay.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
      message = message + "(";
      message = message + String.valueOf(1);
      message = message + " ~ ";
      message = message + String.valueOf(60);
      message = message + jLabelAlarmDelay2.getText()+ ").";
      message = message + new mautil().magetResourceMsg("Warn_OutRange4");
      JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
    }
    if (tmpInt != new mautil().magetDataInt(Manager2.osName, 212, -1,Manager2.ViewBuffer))
    new mautil().masetData(Manager2.osName, 212,tmpInt,"",-1,Manager2.ViewBuffer);

    // The agent off delay allows 0. Its range is 0..1440 minutes, or 0..86400 seconds, and its
    // fallback is 0; "30" saves 1800.
    text = jTextFieldAgentOffDelay.getText();
    try {
      tmpInt = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe) {
      tmpInt=0;
      message = jLabelAgentOffDelay.getText() + new mautil().magetResourceMsg("Warn_OutRange2");
      JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
    }
    tmpInt = tmpInt*60;
    if(tmpInt>86400) { tmpInt=86400;
      message = jLabelAgentOffDelay.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
      message = message + "(0";
      message = message + " ~ ";
      message = message + String.valueOf(1440);
      message = message + jLabelAgentOffDelay2.getText()+ ").";
      message = message + new mautil().magetResourceMsg("Warn_OutRange3");
      JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
    } else
    if(tmpInt<0) { tmpInt=0;
      message = jLabelAgentOffDelay.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
      message = message + "(0";
      message = message + " ~ ";
      message = message + String.valueOf(1440);
      message = message + jLabelAgentOffDelay2.getText()+ ").";
      message = message + new mautil().magetResourceMsg("Warn_OutRange4");
      JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
    }
    if (tmpInt != new mautil().magetDataInt(Manager2.osName, 210, -1,Manager2.ViewBuffer))
    new mautil().masetData(Manager2.osName, 210,tmpInt,"",-1,Manager2.ViewBuffer);

   // Joins the entries, each followed by a space, so {"A","B"} gives "A B ". That is the form the
   // constructor's parser reads back. An empty list writes an empty string.
   text = "";
   for (int ii=0;ii<sAllowShutdownAgentList.length;ii++)
   {
     text = text + sAllowShutdownAgentList[ii];
     text = text + " ";
   }
   new mautil().masetData(Manager2.osName,299,-1,text,-1,Manager2.ViewBuffer);


   // Checkbox states are saved as 1 or 0, and only when they differ from the stored value.
   if (jCheckBoxShutdownExeFile.isSelected()) tmpInt=1;
   else tmpInt=0;
   if (tmpInt != new mautil().magetDataInt(Manager2.osName, 262, -1,Manager2.ViewBuffer))
    new mautil().masetData(Manager2.osName,262,tmpInt,"",-1,Manager2.ViewBuffer);

    // The shutdown file path is compared as text with the stored value before it is written.
    text = jTextFieldShutdownFile.getText();
    if (!text.equals(new mautil().magetDataString(Manager2.osName, 235, -1,Manager2.ViewBuffer)))
    new mautil().masetData(Manager2.osName, 235,-1,text,-1,Manager2.ViewBuffer);

    if (jCheckBoxShutdownByOther.isSelected()) tmpInt=1;
    else tmpInt=0;
    if (tmpInt != new mautil().magetDataInt(Manager2.osName, 263, -1,Manager2.ViewBuffer))
    new mautil().masetData(Manager2.osName, 263,tmpInt,"",-1,Manager2.ViewBuffer);

    if (!text.equals(new mautil().magetDataString(Manager2.osName, 264, -1,Manager2.ViewBuffer)))
      new mautil().masetData(Manager2.osName,264,-1,text,-1,Manager2.ViewBuffer);

    // 系统类型
    if (this.jRadioButtonSysType2.isSelected()) tmpInt=1;
    else tmpInt=0;
    if (tmpInt != new mautil().magetDataInt(Manager2.osName, 204, -1,Manager2.ViewBuffer))
      new mautil().masetData(Manager2.osName,204,tmpInt,"",-1,Manager2.ViewBuffer);


    // >>  Save remote (Agent) table >>
    int count = 0;
    String message1 = new mautil().magetResourceMsg("DialogSettingsBeShutdown1");
    String message2 = new mautil().magetResourceMsg("DialogSettingsOnbattery");
    String message3 = new mautil().magetResourceMsg("DialogSettingsMinute");
    // Rows with an empty condition are skipped, and the rest are written at compacted positions
    // tracked by count. For example, three rows with the middle one empty are stored at 0 and 1,
    // and the saved count is 2. The IP comes from column 1 of the table and the condition from the
    // parallel list.
    for(int i = 0; i < data1.length; i++) {
      message = (String)sRemoteDownByUPS.get(i);
      if (!message.equals("")) {
        new mautil().masetData(Manager2.osName, 222,-1,message,count,Manager2.ViewBuffer);
        new mautil().masetData(Manager2.osName, 223,-1,data1[i][1].toString(),count,Manager2.ViewBuffer);
        count++;
      }
    }

    // The task count is written after all the rows.
    new mautil().masetData(Manager2.osName, 219,count,"",-1,Manager2.ViewBuffer);
   // A remote view pushes the group data back through masnmputil. The local view sets id 116 to 7
   // and writes the configuration file.
   if(Manager2.ViewBuffer!=0)
    new masnmputil().masetRemoteGroupData(3, -1);
   else
    {
     new mautil().masetData(Manager2.osName, 116,7,"",-1,Manager2.ViewBuffer);
     new mautil().maWriteCFG(Manager2.osName);
    }

    cancel();
  }

  /**
   * Stores the shared controls into the arrays for one UPS given by combo positions. selPortIndex
   * is mapped through portIndexArray and selUPSIndex is used as it is. Out-of-range entries are
   * clamped with a warning, like the global fields in OK, but nothing reaches the configuration
   * here.
   */
  void checkShutdownParameter(int selPortIndex,int selUPSIndex)
  {
    int tmpInt;
    int portIndex=portIndexArray[selPortIndex];
    int upsIndex = selUPSIndex;
    String message ;
    // Battery backup time is 1..1440 minutes, stored as 60..86400 seconds, with a fallback of 10;
    // "20" stores 1200. The number is stored even when the backup-time checkbox is off.
    String text = jTextFieldShutdownTime.getText();
    try {
       tmpInt = Integer.parseInt(text);
     }
     catch (NumberFormatException nfe) {
       tmpInt=10;
       message = jLabelShutdownTime.getText() + new mautil().magetResourceMsg("Warn_OutRange2");
       JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
     }
     tmpInt = tmpInt*60;
     if(tmpInt>86400) { tmpInt=86400;
       message = jLabelShutdownTime.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
       message = message + "(";
       message = message + String.valueOf(1);
       message = message + " ~ ";
       message = message + String.valueOf(1440);
       message = message + jLabelShutdownTime2.getText()+ ").";
       message = message + new mautil().magetResourceMsg("Warn_OutRange3");
       JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
     } else
     if(tmpInt<60) { tmpInt=60;
       message = jLabelShutdownTime.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
       message = message + "(";
       message = message + String.valueOf(1);
       message = message + " ~ ";
       message = message + String.valueOf(1440);
       message = message + jLabelShutdownTime2.getText()+ ").";
       message = message + new mautil().magetResourceMsg("Warn_OutRange4");
       JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
     }
     if (jCheckBoxBackupTime.isSelected()) isBackupTime[portIndex][upsIndex] =1;
       else isBackupTime[portIndex][upsIndex] =0;
     iBackupTime[portIndex][upsIndex] = tmpInt;

     // UPS off delay is 1..99 minutes, stored as 60..5940 seconds, with a fallback of 2, that is
     // 120 seconds.
     text = jTextFieldUPSOffDelay.getText();
     try {
       tmpInt = Integer.parseInt(text);
     }
     catch (NumberFormatException nfe) {
       tmpInt=2;
       message = jLabelUPSOffDelay.getText() + new mautil().magetResourceMsg("Warn_OutRange2");
       JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
     }
     tmpInt = tmpInt*60;
     if(tmpInt>5940) { tmpInt=5940;
       message = jLabelUPSOffDelay.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
       message = message + "(";
       message = message + String.valueOf(1);
       message = message + " ~ ";
       message = message + String.valueOf(99);
       message = message + jLabelUPSOffDelay2.getText()+ ").";
       message = message + new mautil().magetResourceMsg("Warn_OutRange3");
       JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
     } else
     if(tmpInt<60) { tmpInt=60;
       message = jLabelUPSOffDelay.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
       message = message + "(";
       message = message + String.valueOf(1);
       message = message + " ~ ";
       message = message + String.valueOf(99);
       message = message + jLabelUPSOffDelay2.getText()+ ").";
       message = message + new mautil().magetResourceMsg("Warn_OutRange4");
       JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
     }
      //记录是否并机
      if(this.isParallel.isSelected())
      {
          // For a parallel UPS the value goes to the shared parallelDelayTime. Editing one
          // parallel UPS therefore changes the delay for all of them, and that UPS's own
          // iUPSOffDelay entry stays as it was.
          this.parallelDelayTime=tmpInt;
      }
      else
      {
	  iUPSOffDelay[portIndex][upsIndex] = tmpInt;
      }
     // The checkbox flags are stored as 1 or 0 under the same [port index][UPS index].
     if (jCheckBoxBatteryLowShutdown.isSelected()) iBatteryLowShutdown[portIndex][upsIndex] =1;
       else iBatteryLowShutdown[portIndex][upsIndex] =0;

     if (jCheckBoxSysDownByUPS.isSelected()) iShutdownSystem[portIndex][upsIndex] =1;
       else iShutdownSystem[portIndex][upsIndex] =0;

    // The parallel flag is stored last. updateUPSDownData reads it to choose which delay to show.
    if (this.isParallel.isSelected()) isParalleltype[portIndex][upsIndex] =1;
       else isParalleltype[portIndex][upsIndex] =0;

  }

  /**
   * Adds one allowed agent through Dialog_AddAgentIP. AllowagentIP is cleared first, so an empty
   * value after the modal dialog means there is nothing to add.
   */
  void jButtonAgentShutdownAdd_actionPerformed(ActionEvent e)
  {
    AllowagentIP = "";
   int type = 1;

   Dialog_AddAgentIP dlg1 = new Dialog_AddAgentIP(Manager2.f, type);
   Dimension dlgSize1 = dlg1.getPreferredSize();
   Dimension frmSize1 = this.getSize();
   Point loc1 = this.getLocation();
   // Centres the dialog over this one. For a 600-wide dialog at x 100 and a 300-wide child, (600 -
   // 300) / 2 + 100 = 250; the vertical position is computed the same way.
   dlg1.setLocation((frmSize1.width - dlgSize1.width) / 2 + loc1.x, (frmSize1.height - dlgSize1.height) / 2 + loc1.y);
   dlg1.setModal(true);
   dlg1.show();
   if (!AllowagentIP.equals(""))
   {
     // Exact duplicates are rejected with a warning, and the list is left unchanged.
     for (int i=0;i<sAllowShutdownAgentList.length;i++)
       if (AllowagentIP.equals(sAllowShutdownAgentList[i]))
       {
         String message = new mautil().magetResourceMsg("DialogSettingsAgentExistWarn");
         JOptionPane.showMessageDialog(this,message,"Winpower",JOptionPane.WARNING_MESSAGE);
        return;
       }

     // Appends by copying into a new array one element longer, then refreshes the list view.
     String [] sTempList = new String[sAllowShutdownAgentList.length + 1];
     int ii;
     for (ii=0;ii<sAllowShutdownAgentList.length;ii++) sTempList[ii] = sAllowShutdownAgentList[ii];
     sTempList[sAllowShutdownAgentList.length] = AllowagentIP;
     sAllowShutdownAgentList = sTempList;
     jListAllowShutdownAgents.updateUI();
    }
  }

  /**
   * Removes the selected entry by copying the others into an array one element shorter. With no
   * selection, index -1, nothing changes.
   */
  void jButtonAgentShutdownDel_actionPerformed(ActionEvent e)
  {
     String[] sTempList = {""};
     int tmpInt = jListAllowShutdownAgents.getSelectedIndex();
     if(tmpInt >= 0 && tmpInt < sAllowShutdownAgentList.length ) {
       sTempList = new String[sAllowShutdownAgentList.length - 1];
       int i;
       for(i = 0; i < tmpInt; i++ ) sTempList[i] = sAllowShutdownAgentList[i];
       for(i = tmpInt + 1; i < sAllowShutdownAgentList.length; i++)
         sTempList[i - 1] = sAllowShutdownAgentList[i];
       sAllowShutdownAgentList = sTempList;
       jListAllowShutdownAgents.updateUI();
     }

  }

  /**
   * Opens Dialog_AddShutdownAgent in add mode (false). A non-empty sAgentIP afterwards appends
   * sCondition and sAgentIP as a new last row and rebuilds the table.
   */
  void jButtonAdd_actionPerformed(ActionEvent e) {

      // 新添加任务
      Dialog_AddShutdownAgent dlg1 = new Dialog_AddShutdownAgent(Manager2.f,false,this);
      Dimension dlgSize1 = dlg1.getPreferredSize();
      Dimension frmSize1 = this.getSize();
      Point loc1 = this.getLocation();
      dlg1.setLocation((frmSize1.width - dlgSize1.width) / 2 + loc1.x,
                       (frmSize1.height - dlgSize1.height) / 2 + loc1.y);
      dlg1.setModal(true);
      dlg1.show();

      if(!sAgentIP.equals("")) // 新加成功（不是空字串）
      {
	          addShudownCondition(sCondition, sAgentIP);
	          updateRemoteShutdownTable();
	          // Update Table
	          jtableDownAgents.updateUI();
      }
  }

  /**
   * Edits the selected row in place. The row's condition and IP are put in sCondition and sAgentIP
   * before the dialog opens in modify mode (true). If the returned sAgentIP is not empty, the
   * returned values replace that row at the same index.
   */
  void jButtonModify_actionPerformed(ActionEvent e) {

      // 修改选择行
      int j = jtableDownAgents.getSelectedRow();
      // Stops here when there is no selection or the index lies outside the displayed rows.
      if (j < 0 || j>=data1.length) return;

      int rowIndex = j;
      sCondition = (String)sRemoteDownByUPS.get(j);
      sAgentIP = String.valueOf(data1[j][1]);

      Dialog_AddShutdownAgent dlg1 = new Dialog_AddShutdownAgent(Manager2.f,true,this);
      Dimension dlgSize1 = dlg1.getPreferredSize();
      Dimension frmSize1 = this.getSize();
      Point loc1 = this.getLocation();
      dlg1.setLocation((frmSize1.width - dlgSize1.width) / 2 + loc1.x,
                       (frmSize1.height - dlgSize1.height) / 2 + loc1.y);
      dlg1.setModal(true);
      dlg1.show();

      if(!sAgentIP.equals("")) // 修改成功（不是空字串）
      {
        modifyShudownCondition(rowIndex, sCondition, sAgentIP);
        updateRemoteShutdownTable();
        jtableDownAgents.updateUI();
      }
  }

  /**
   * Deletes the selected row from both lists and rebuilds the table. With no selection nothing
   * changes.
   */
  void jButtonDelete_actionPerformed(ActionEvent e)
  {
     String[] sTempList = {""};
     int tmpInt = jtableDownAgents.getSelectedRow();
     if(tmpInt >= 0 && tmpInt < data1.length ) {

       // 删除选择行
       removeShudownCondition(tmpInt);
       updateRemoteShutdownTable();
       // Update Table
       jtableDownAgents.updateUI();
     }
  }

  /**
   * Steps the battery backup minutes by one in the direction the bar moved, clamps to 1..1440, and
   * syncs the text, the stored value and the bar. It starts from the text field, falling back to
   * 10 on bad text. If the field shows 15 and the bar rises above scrollBarValueDown, the field
   * becomes 16.
   */
  void jScrollBarShutdownTime_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldShutdownTime.getText());
     }
     catch (NumberFormatException nfe) {
       value=10;
     }
    int tmpInt = jScrollBarShutdownTime.getValue();
    if (tmpInt  > scrollBarValueDown) {
      value ++;
      if (value  > 1440) value = 1440;
    }
    else if (tmpInt  < scrollBarValueDown) {
      value --;
      if (value <1) value =1;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldShutdownTime.setText(s1);
    // If setValue fires another adjustment event, the bar then equals the stored value and neither
    // branch steps, so the handler does not loop.
    scrollBarValueDown = value;
    jScrollBarShutdownTime.setValue(value);
  }
  /**
   * Uses the same stepping for the app-off delay, with range 1..60 and fallback 1.
   */
  void jScrollBarAppOffDelay_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldAppOffDelay.getText());
     }
     catch (NumberFormatException nfe) {
       value=1;
     }
    int tmpInt = jScrollBarAppOffDelay.getValue();
    if (tmpInt  > scrollBarValueAppOff) {
      value ++;
      if (value  > 60) value = 60;
    }
    else if (tmpInt  < scrollBarValueAppOff) {
      value --;
      if (value <1) value =1;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldAppOffDelay.setText(s1);
    scrollBarValueAppOff = value;
    jScrollBarAppOffDelay.setValue(value);
  }
  /**
   * Uses the same stepping for the UPS off delay, with range 1..99 and fallback 2.
   */
  void jScrollBarUPSOffDelay_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldUPSOffDelay.getText());
     }
     catch (NumberFormatException nfe) {
       value=2;
     }
    int tmpInt = jScrollBarUPSOffDelay.getValue();
    if (tmpInt  > scrollBarValueUPSOff) {
      value ++;
      if (value  > 99) value = 99;
    }
    else if (tmpInt  < scrollBarValueUPSOff) {
      value --;
      if (value <1) value =1;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldUPSOffDelay.setText(s1);
    scrollBarValueUPSOff = value;
    jScrollBarUPSOffDelay.setValue(value);
  }
  /**
   * Uses the same stepping for the alarm interval, with range 1..60 and fallback 1.
   */
  void jScrollBarAlarmInterval_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldAlarmInterval.getText());
     }
     catch (NumberFormatException nfe) {
       value=1;
     }
    int tmpInt = jScrollBarAlarmInterval.getValue();
    if (tmpInt  > scrollBarValueAlarmInterval) {
      value ++;
      if (value  > 60) value = 60;
    }
    else if (tmpInt  < scrollBarValueAlarmInterval) {
      value --;
      if (value <1) value =1;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldAlarmInterval.setText(s1);
    scrollBarValueAlarmInterval = value;
    jScrollBarAlarmInterval.setValue(value);
  }
  /**
   * Uses the same stepping for the alarm delay, with range 1..60 and fallback 10.
   */
  void jScrollBarAlarmDelay_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldAlarmDelay.getText());
     }
     catch (NumberFormatException nfe) {
       value=10;
     }
    int tmpInt = jScrollBarAlarmDelay.getValue();
    if (tmpInt  > scrollBarValueAlarmDelay) {
      value ++;
      if (value  > 60) value = 60;
    }
    else if (tmpInt  < scrollBarValueAlarmDelay) {
      value --;
      if (value <1) value =1;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldAlarmDelay.setText(s1);
    scrollBarValueAlarmDelay = value;
    jScrollBarAlarmDelay.setValue(value);
  }
  /**
   * Uses the same stepping for the agent off delay, with range 0..1440 and fallback 0. It is the
   * only stepper that can reach zero.
   */
  void jScrollBarAgentOffDelay_adjustmentValueChanged(AdjustmentEvent e)
  {
    int value;
    try {
      value = Integer.parseInt(jTextFieldAgentOffDelay.getText());
     }
     catch (NumberFormatException nfe) {
       value=0;
     }
    int tmpInt = jScrollBarAgentOffDelay.getValue();
    if (tmpInt  > scrollBarValueAgentOffDelay) {
      value ++;
      if (value  > 1440) value = 1440;
    }
    else if (tmpInt  < scrollBarValueAgentOffDelay) {
      value --;
      if (value < 0) value =0;
    }
    String s1 = new String();
    s1 = String.valueOf(value);
    jTextFieldAgentOffDelay.setText(s1);
    scrollBarValueAgentOffDelay = value;
    jScrollBarAgentOffDelay.setValue(value);
  }

  /**
   * On Enter, rewrites the field only when its text is bad or out of range: non-numeric text
   * becomes 10, above 1440 becomes 1440, and below 1 becomes 1; "2000" shows 1440. The arrays are
   * not touched; checkShutdownParameter checks the text again.
   */
  void jTextFieldShutdownTime_actionPerformed(ActionEvent e) {
    int values;
    String s1 = new String();
    try {
      values = Integer.parseInt(jTextFieldShutdownTime.getText());
    }
    catch (NumberFormatException nfe) {
      values=10;
      s1 = String.valueOf(values);
      jTextFieldShutdownTime.setText(s1);
    }
    if (values >1440) {
      values= 1440;
      s1 = String.valueOf(values);
      jTextFieldShutdownTime.setText(s1);
    }
    else if (values <1) {
      values= 1;
      s1 = String.valueOf(values);
      jTextFieldShutdownTime.setText(s1);
    }
  }
  /**
   * Applies the same Enter check to the app-off delay, with range 1..60 and fallback 1.
   */
  void jTextFieldAppOffDelay_actionPerformed(ActionEvent e) {
    int values;
    String s1 = new String();
    try {
      values = Integer.parseInt(jTextFieldAppOffDelay.getText());
    }
    catch (NumberFormatException nfe) {
      values=1;
      s1 = String.valueOf(values);
      jTextFieldAppOffDelay.setText(s1);
    }
    if (values >60) {
      values= 60;
      s1 = String.valueOf(values);
      jTextFieldAppOffDelay.setText(s1);
    }
    else if (values <1) {
      values= 1;
      s1 = String.valueOf(values);
      jTextFieldAppOffDelay.setText(s1);
    }
  }
  /**
   * Applies the same Enter check to the UPS off delay, with range 1..99 and fallback 2.
   */
  void jTextFieldUPSOffDelay_actionPerformed(ActionEvent e) {
    int values;
    String s1 = new String();
    try {
      values = Integer.parseInt(jTextFieldUPSOffDelay.getText());
    }
    catch (NumberFormatException nfe) {
      values=2;
      s1 = String.valueOf(values);
      jTextFieldUPSOffDelay.setText(s1);
    }
    if (values >99) {
      values= 99;
      s1 = String.valueOf(values);
      jTextFieldUPSOffDelay.setText(s1);
    }
    else if (values <1) {
      values= 1;
      s1 = String.valueOf(values);
      jTextFieldUPSOffDelay.setText(s1);
    }
  }
  /**
   * Applies the same Enter check to the alarm interval, with range 1..60 and fallback 1.
   */
  void jTextFieldAlarmInterval_actionPerformed(ActionEvent e) {
    int values;
    String s1 = new String();
    try {
      values = Integer.parseInt(jTextFieldAlarmInterval.getText());
    }
    catch (NumberFormatException nfe) {
      values=1;
      s1 = String.valueOf(values);
      jTextFieldAlarmInterval.setText(s1);
    }
    if (values >60) {
      values= 60;
      s1 = String.valueOf(values);
      jTextFieldAlarmInterval.setText(s1);
    }
    else if (values <1) {
      values= 1;
      s1 = String.valueOf(values);
      jTextFieldAlarmInterval.setText(s1);
    }
  }
  /**
   * Applies the same Enter check to the alarm delay, with range 1..60 and fallback 10.
   */
  void jTextFieldAlarmDelay_actionPerformed(ActionEvent e) {
    int values;
    String s1 = new String();
    try {
      values = Integer.parseInt(jTextFieldAlarmDelay.getText());
    }
    catch (NumberFormatException nfe) {
      values=10;
      s1 = String.valueOf(values);
      jTextFieldAlarmDelay.setText(s1);
    }
    if (values >60) {
      values= 60;
      s1 = String.valueOf(values);
      jTextFieldAlarmDelay.setText(s1);
    }
    else if (values <1) {
      values= 1;
      s1 = String.valueOf(values);
      jTextFieldAlarmDelay.setText(s1);
    }
  }

  /**
   * Enables the backup-time field and its stepper together with the checkbox. The number itself is
   * kept and stored either way.
   */
  void jCheckBoxBackupTime_actionPerformed(ActionEvent e) {
    if (jCheckBoxBackupTime.isSelected()) {
      jTextFieldShutdownTime.setEnabled(true);
      jScrollBarShutdownTime.setEnabled(true);
    }
    else {
      jTextFieldShutdownTime.setEnabled(false);
      jScrollBarShutdownTime.setEnabled(false);
    }
  }

  /**
   * Applies the same Enter check to the agent off delay, where 0 is allowed, the range is 0..1440
   * and the fallback is 0.
   */
  void jTextFieldAgentOffDelay_actionPerformed(ActionEvent e) {
    int values;
    String s1 = new String();
    try {
      values = Integer.parseInt(jTextFieldAgentOffDelay.getText());
    }
    catch (NumberFormatException nfe) {
      values=0;
      s1 = String.valueOf(values);
      jTextFieldAgentOffDelay.setText(s1);
    }
    if (values >1440) {
      values= 1440;
      s1 = String.valueOf(values);
      jTextFieldAgentOffDelay.setText(s1);
    }
    else if (values <0) {
      values= 0;
      s1 = String.valueOf(values);
      jTextFieldAgentOffDelay.setText(s1);
    }
   }
   void jTextFieldBeAgentShutdown_actionPerformed(ActionEvent e) {
     String values;
     try {
       values = jTextFieldBeAgentShutdown.getText();
     }
     catch (NumberFormatException nfe) {
       values="";
       String s1 = new String();
       s1 = String.valueOf(values);
       jTextFieldAgentOffDelay.setText(s1);
     }
   }

   /**
    * Lets the user pick the shutdown executable, starting in the directory read with id 124. A
    * cancelled FileDialog returns null for the file, and string concatenation turns that into the
    * text "null". Any result containing "null" leaves the field as it was, and exceptions are
    * swallowed.
    */
   void jButtonBrowse_actionPerformed(ActionEvent e) {
    try {
      FileDialog fd = new FileDialog(Manager2.f,new mautil().magetResourceMsg("DialogFileDialog"),FileDialog.LOAD);
      fd.setDirectory(new mautil().magetDataString(Manager2.osName, 124, -1,Manager2.ViewBuffer));
      fd.show();
      String filename = fd.getDirectory() + fd.getFile();
      if (filename.indexOf("null")==-1)
        jTextFieldShutdownFile.setText(filename);
    }
    catch (Exception ee) {}
  }

  /**
   * Mirrors the constructor's enable and grey rules for the executable-file controls. Browse is
   * re-enabled only for the local view.
   */
  void jCheckBoxShutdownExeFile_actionPerformed(ActionEvent e) {
    if (jCheckBoxShutdownExeFile.isSelected()) {

        jTextFieldShutdownFile.setEnabled(true);
        this.jTextFieldShutdownFile.setBackground(Color.white);
        this.jLabelAppOffDelay.setForeground(Color.black);
        this.jLabelAppOffDelay2.setForeground(Color.black);
        this.jTextFieldAppOffDelay.setBackground(Color.white);
        this.jTextFieldAppOffDelay.setEnabled(true);
        this.jScrollBarAppOffDelay.setEnabled(true);
        if(Manager2.ViewBuffer==0) jButtonBrowse.setEnabled(true);
      }
      else {
        jTextFieldShutdownFile.setEnabled(false);
        this.jTextFieldShutdownFile.setBackground(this.getBackground());
        jButtonBrowse.setEnabled(false);
        this.jTextFieldAppOffDelay.setEnabled(false);
        this.jScrollBarAppOffDelay.setEnabled(false);
        this.jLabelAppOffDelay.setForeground(Color.gray);
        this.jLabelAppOffDelay2.setForeground(Color.gray);
        this.jTextFieldAppOffDelay.setBackground(this.getBackground());
      }
    }



  /**
   * Mirrors the constructor's enabling of the remote-shutdown-by-agent controls.
   */
  void jCheckBoxShutdownByOther_actionPerformed(ActionEvent e) {
    if (jCheckBoxShutdownByOther.isSelected()) {
      this.jTextFieldAgentOffDelay.setEnabled(true);
      this.jScrollBarAgentOffDelay.setEnabled(true);
      this.jLabelAgentOffDelay.setForeground(Color.black);
      this.jLabelAgentOffDelay2.setForeground(Color.black);
      this.jTextFieldBeAgentShutdown.setEnabled(true);
      this.jButtonAgentShutdownAdd.setEnabled(true);
      this.jButtonAgentShutdownDel.setEnabled(true);
      this.jTextFieldAgentOffDelay.setBackground(Color.white);
    }
    else {
      this.jTextFieldAgentOffDelay.setEnabled(false);
      this.jScrollBarAgentOffDelay.setEnabled(false);
      this.jLabelAgentOffDelay.setForeground(Color.gray);
      this.jLabelAgentOffDelay2.setForeground(Color.gray);
      this.jTextFieldBeAgentShutdown.setEnabled(false);
      this.jButtonAgentShutdownAdd.setEnabled(false);
      this.jButtonAgentShutdownDel.setEnabled(false);
      this.jTextFieldAgentOffDelay.setBackground(this.getBackground());
    }
  }

  void addAgentList (String s) {
    String[] tmpList = new String[agentNo+1];
    int i=0;
    for (i=0;i<agentNo;i++) tmpList[i] = agentList[i];
    tmpList[agentNo] = s;
    agentNo++;
  }

  // 加入添加表处理
  public JScrollPane createTable1() {
    // The table model is built on this dialog. Columns are fetched by header text, which must
    // equal the names1 strings; otherwise getColumn throws and jbInit stops there.
    TableModel dataModel2 = new DialogSettingsClosure20(this);

    jtableDownAgents = new JTable(dataModel2);
    TableColumn timeColumn = jtableDownAgents.getColumn(new mautil().magetResourceMsg("DialogShutdownParameter"));
    timeColumn.setPreferredWidth(280);

    TableColumn agentColumn = jtableDownAgents.getColumn(new mautil().magetResourceMsg("RemoteDownTable_ColumnName2"));
    agentColumn.setPreferredWidth(175);

    // Fixed widths of 280 and 175 with auto-resize off. Single selection matches the modify and
    // delete handlers, which each act on one selected row.
    jtableDownAgents.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    jtableDownAgents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jtableDownAgents.setRowHeight(20);
    jtableDownAgents.setBackground(this.getBackground());
    scrollDownAgents = new JScrollPane(jtableDownAgents);
    return scrollDownAgents;
  }

  /**
   * Appends one display row. Existing rows are copied into an array one row longer, and the new
   * row gets the formatted condition and the IP as StringBuffer values.
   */
  void addTable1(String s1,String s2)
  {
    Object[][] datatmp = new Object[data1.length + 1][names1.length];
    int m = 0;
    for(int i = 0; i < data1.length; i++) {
      for(int l = 0; l < names1.length; l++)
        datatmp[i][l] = data1[i][l];
    }
    datatmp[data1.length][m] = new StringBuffer(getConditionString(s1));
    datatmp[data1.length][m + 1] = new StringBuffer(s2);
    data1 = datatmp;
  }

  /**
   * Clears data1 and re-adds a row for every list entry, so after any add, modify or delete the
   * table mirrors the two lists.
   */
  private void updateRemoteShutdownTable() {

     // Clear all data in local table
    data1 = new Object[0][0];

    for(int i = 0; i < sRemoteDownByUPS.size(); i++){

      addTable1((String)sRemoteDownByUPS.get(i), (String)sRemoteDownAgentIPs.get(i));
    }
  }

  // entries look like "upsName,portName;upsName,portName;..."
  private String getConditionString (String sUPS) {
    // Turns a stored condition into display text. Tokens are split on ';' and each one at its
    // first ','; "U1,P1;U2,P2" gives upsName U1 with portName P1, then U2 with P2. A token without
    // a comma is skipped. Type 0 appends the shut-down text; any other type appends the on-battery
    // text and the battery time in minutes, so 300 seconds shows 5.
    String ret = "";
    StringTokenizer token = new StringTokenizer(sUPS, ";");

    while(token.hasMoreTokens()) {

      String oneUps = token.nextToken();
      int dotIndex = oneUps.indexOf(",");
      if(dotIndex == -1) continue;
      String upsName = oneUps.substring(0, dotIndex);
      String portName = oneUps.substring(dotIndex+1, oneUps.length());
      // The indices looked up from the names subscript the [5][129] arrays, so they must resolve
      // within those bounds.
      int portIndex = mautil.getPortIndexFromName(portName);
      int upsIndex = mautil.getUPSIndex(portIndex, mautil.getUPSAddressFromName(upsName));

      ret += upsName + mautil.tool.magetResourceMsg("EVENT_UPSINPORT") + portName;

      if (iRemoteDownConditionType[portIndex][upsIndex] == 0) {
        ret += mautil.tool.magetResourceMsg("DialogSettingsBeShutdown1");
        ret += "; ";
      }
      else{
        ret += mautil.tool.magetResourceMsg("DialogSettingsOnbattery");
        ret += String.valueOf(iRemoteDownBatteryTime[portIndex][upsIndex] / 60);
        ret += mautil.tool.magetResourceMsg("DialogSettingsMinute");
        ret += "; ";
      }
    }

    return ret;
  }

  /**
   * Appends to both lists together, keeping them parallel.
   */
  private void addShudownCondition(String sUps, String sIp) {
    sRemoteDownByUPS.add(sUps);
    sRemoteDownAgentIPs.add(sIp);
  }

  /**
   * Removes the entry and then re-inserts the new values at the same index, so the row keeps its
   * place in both lists.
   */
  private void modifyShudownCondition(int index, String sUps, String sIp) {
    removeShudownCondition(index);
    sRemoteDownByUPS.add(index, sUps);
    sRemoteDownAgentIPs.add(index, sIp);
  }

  /**
   * Removes the same index from both lists, keeping them parallel.
   */
  private void removeShudownCondition(int index) {
    sRemoteDownByUPS.remove(index);
    sRemoteDownAgentIPs.remove(index);
  }

  /**
   * Refills the UPS combo for the chosen port and shows the first UPS. Each entry is the UPS name
   * followed by its address in two-digit upper-case hex: 5 gives "(05)" and 26 gives "(1A)". An
   * address below 0 or of 256 and above gets no suffix.
   */
  void jComboBoxPort1_actionPerformed(ActionEvent e)
  {
    int tmpInt=jComboBoxPort1.getSelectedIndex();
    // Positions of 5 or more have no slot in portIndexArray, and -1 means no selection.
    if (tmpInt < 0 || tmpInt>=5) return;
    int cfgIndex=tmpInt;
    jComboBoxUPS1.removeAllItems();
    int portIndex=0; 
    int upsNo = 0;
    portIndex = portIndexArray[jComboBoxPort1.getSelectedIndex()];
        String tmpString;
    if(Manager2.ViewBuffer==0)
    {
      upsNo = new mautil().magetDataInt(Manager2.osName, 2203, portIndex,0);
          for (int i=0;i<upsNo;i++)
       {
           tmpString = new mautil().magetUPSInfoString(Manager2.osName, 502, portIndex, i, -1,0);
           // When the port's protocol value is 9, only the first UPS is listed, with 0x3E7 in
           // place of its address. That value lies above 255, so no suffix is added.
           if (new mautil().magetDataIntExt(Manager2.osName, 2205, portIndex, 0, 0) == 9)
           {
             if (i!=0)
               break;
             else
               tmpInt = 0x3E7;
           }
           else
             tmpInt = new mautil().magetDataIntExt(Manager2.osName, 2204, portIndex,0,i);
           String s1;
           try {
             s1 = Integer.toHexString(tmpInt).toUpperCase();
           } catch (Exception ee) {
             s1 ="";
           }
           if (tmpInt>=0 && tmpInt < 16)
           {
             tmpString = tmpString +"(0";
             tmpString = tmpString +s1;
             tmpString = tmpString +")";
           }
           else if (tmpInt>=16 && tmpInt < 256)
           {
             tmpString = tmpString +"(";
             tmpString = tmpString +s1;
             tmpString = tmpString +")";
           }
           jComboBoxUPS1.addItem(tmpString);
        }
    }
    else if (Manager2.ViewBuffer == 1)//Agent
    {
      // The agent view takes the UPS count by combo position, but takes model names, protocol and
      // addresses by port index.
      upsNo = Manager2.UPSNumber[entryIndex][cfgIndex];
          for (int i=0;i<upsNo;i++)
          {
         tmpString = Manager2.sUPSModel[entryIndex][portIndex][i];
         if (Manager2.upsProtocol[entryIndex][portIndex][0] == 9)
         {
           if (i!=0)
             break;
           else
             tmpInt = 0x3E7;
         }
         else
               tmpInt = Manager2.UPSAddress[entryIndex][portIndex][i];
         String s1;
         try {
           s1 = Integer.toHexString(tmpInt).toUpperCase();
         } catch (Exception ee) {
           s1 ="";
         }
             if (tmpInt>=0 && tmpInt < 16)
             {
           tmpString = tmpString +"(0";
           tmpString = tmpString +s1;
           tmpString = tmpString +")";
             }
             else if (tmpInt>=16 && tmpInt < 256)
             {
           tmpString = tmpString +"(";
           tmpString = tmpString +s1;
           tmpString = tmpString +")";
             }
         jComboBoxUPS1.addItem(tmpString);
          }
    }
    else  // SNMP Device
    {
        // The SNMP view reads the count, names, protocol and addresses through ids 1933 to 1937
        // for this entryIndex.
        upsNo = new mautil().magetDataIntExt(Manager2.osName, 1933, entryIndex, 0,cfgIndex);
        for (int i=0;i<upsNo;i++)
      {
          tmpString = new mautil().magetUPSInfoString(Manager2.osName, 1937, portIndex, i, entryIndex,0);
          if (new mautil().magetUPSInfoInt(Manager2.osName, 1935, portIndex, 0, entryIndex,0) == 9)
          {
          if (i!=0)
            break;
          else
            tmpInt =  0x3E7;
          }
          else
          tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 1934, portIndex,i, entryIndex,0);
          String s1;
          try {
          s1 = Integer.toHexString(tmpInt).toUpperCase();
          } catch (Exception ee) {
          s1 ="";
          }
          if (tmpInt>=0 && tmpInt < 16)
          {
          tmpString = tmpString +"(0";
          tmpString = tmpString +s1;
          tmpString = tmpString +")";
          }
          else if (tmpInt>=16 && tmpInt < 256)
          {
          tmpString = tmpString +"(";
          tmpString = tmpString +s1;
          tmpString = tmpString +")";
          }
        jComboBoxUPS1.addItem(tmpString);

      }
     }
     // Selects and shows the first UPS. With no UPS, the shared controls keep what they showed
     // before.
     if(jComboBoxUPS1.getItemCount()!=0)
         {
          jComboBoxUPS1.setSelectedIndex(0);
          updateUPSDownData();  //点击comboboxport时候 显示的数据
       }
  }

  /**
   * Before another UPS is shown, the controls' current values are stored under the previously
   * shown port and UPS, and the new positions become the old ones. Reselecting the same UPS only
   * reloads its values from the arrays, replacing edits not yet stored.
   */
  void jComboBoxUPS1_actionPerformed(ActionEvent e)
  {
    // An index of -1 means no selection and is ignored.
    if (jComboBoxUPS1.getSelectedIndex()>=0)
    {
       // store the edits of the previously selected UPS before switching
       if ( !(oldselPortIndex == jComboBoxPort1.getSelectedIndex() && oldselUPSIndex == jComboBoxUPS1.getSelectedIndex()))
       {
           checkShutdownParameter(oldselPortIndex,oldselUPSIndex);
           oldselPortIndex = jComboBoxPort1.getSelectedIndex();
           oldselUPSIndex=jComboBoxUPS1.getSelectedIndex();
       }    
       updateUPSDownData(); //点击comboboxup显示的数据
    }
  }

  //根据选择的ups 显示数据 （update）
  void updateUPSDownData()
  {
    // Shows the stored values of the selected UPS in the shared controls, converting seconds to
    // minutes so that 600 shows as 10. Both combos must have a selection when this runs.
    int portIndex=portIndexArray[jComboBoxPort1.getSelectedIndex()];
    int upsIndex=jComboBoxUPS1.getSelectedIndex();
    int tmpInt = isBackupTime[portIndex][upsIndex];
    if (tmpInt==1)
        jCheckBoxBackupTime.setSelected(true);
    else
        jCheckBoxBackupTime.setSelected(false);

    tmpInt = iBackupTime[portIndex][upsIndex];
    String s1 = new String();
    jTextFieldShutdownTime.setText(String.valueOf(tmpInt/60));
    scrollBarValueDown = tmpInt/60;
    jScrollBarShutdownTime.setValue(tmpInt/60);

    // The backup-time field and its stepper follow the stored flag rather than the checkbox event.
    if (isBackupTime[portIndex][upsIndex]==0) {
        this.jTextFieldShutdownTime.setEnabled(false);
        jScrollBarShutdownTime.setEnabled(false);
      }
      else {
        this.jTextFieldShutdownTime.setEnabled(true);
        jScrollBarShutdownTime.setEnabled(true);
      }

    tmpInt = iUPSOffDelay[portIndex][upsIndex];
    s1 = new String();
    jTextFieldUPSOffDelay.setText(String.valueOf(tmpInt/60));
    scrollBarValueUPSOff = tmpInt/60;
    jScrollBarUPSOffDelay.setValue(tmpInt/60);

    tmpInt = iBatteryLowShutdown[portIndex][upsIndex];
    if (tmpInt==1)
        jCheckBoxBatteryLowShutdown.setSelected(true);
    else
        jCheckBoxBatteryLowShutdown.setSelected(false);

    tmpInt = iShutdownSystem[portIndex][upsIndex];
    if (tmpInt==1)
        jCheckBoxSysDownByUPS.setSelected(true);
    else
        jCheckBoxSysDownByUPS.setSelected(false);

       //并机设定
       tmpInt = isParalleltype[portIndex][upsIndex];
       // A parallel UPS shows the shared parallelDelayTime in place of the per-UPS delay just
       // written to the field.
       if(tmpInt==1){
           isParallel.setSelected(true);
           tmpInt=parallelDelayTime;
           s1 = new String();
           jTextFieldUPSOffDelay.setText(String.valueOf(tmpInt/60));
           scrollBarValueUPSOff = tmpInt/60;
           jScrollBarUPSOffDelay.setValue(tmpInt/60);
       }
    else
        {
            isParallel.setSelected(false);   //设是否并机checkbox

        }

  }

  /**
   * Writes the eight per-UPS values of every listed UPS with the current view. It walks ports by
   * combo position, where portIndexArray[i] gives the array row and upsNo[i] the count. The shared
   * parallel delay is written once after the loop.
   */
  void saveShutdownParameter()
  {
      for(int i=0;i<portNo;i++)
      {
         int portIndex=portIndexArray[i];
         for (int j=0;j<upsNo[i];j++)
         {
             new mautil().masetUPSInfoData(Manager2.osName, 815,isBackupTime[portIndex][j], "", -1, portIndex, j,-1,Manager2.ViewBuffer);
             new mautil().masetUPSInfoData(Manager2.osName, 809,iBackupTime[portIndex][j], "", -1, portIndex, j,-1,Manager2.ViewBuffer);
             new mautil().masetUPSInfoData(Manager2.osName, 810,iUPSOffDelay[portIndex][j], "", -1, portIndex, j,-1,Manager2.ViewBuffer);
             new mautil().masetUPSInfoData(Manager2.osName, 811,iBatteryLowShutdown[portIndex][j], "", -1, portIndex, j,-1,Manager2.ViewBuffer);
             new mautil().masetUPSInfoData(Manager2.osName, 812,iShutdownSystem[portIndex][j], "", -1, portIndex, j,-1,Manager2.ViewBuffer);
             new mautil().masetUPSInfoData(Manager2.osName, 220,iRemoteDownConditionType[portIndex][j], "", -1, portIndex, j,-1,Manager2.ViewBuffer);
             new mautil().masetUPSInfoData(Manager2.osName, 221,iRemoteDownBatteryTime[portIndex][j], "", -1, portIndex, j,-1,Manager2.ViewBuffer);
             new mautil().masetUPSInfoData(Manager2.osName, 816,isParalleltype[portIndex][j], "", -1, portIndex, j,-1,Manager2.ViewBuffer);
         }
      }
      new mautil().masetData(Manager2.osName, 205,parallelDelayTime,"",-1,Manager2.ViewBuffer);
  }



    //加入并机处理
    private void isParallel_actionPerformed(ActionEvent e){

      // Toggling the parallel box only changes what the UPS off delay field shows: the shared
      // delay when checked, or the shown UPS's own stored delay when cleared. The arrays change
      // only when checkShutdownParameter runs.
      int tmpInt=120;
      // The old selection indices identify the UPS currently shown, since the UPS handler updates
      // them before loading a new one.
      int portIndex=portIndexArray[this.oldselPortIndex];
      int upsIndex=this.oldselUPSIndex;
    
    if (this.isParallel.isSelected())
      {
          tmpInt=this.parallelDelayTime;
      }
    else{
            tmpInt = iUPSOffDelay[portIndex][upsIndex];
        }
        jTextFieldUPSOffDelay.setText(String.valueOf(tmpInt/60));
        scrollBarValueUPSOff = tmpInt/60;
        jScrollBarUPSOffDelay.setValue(tmpInt/60);
    }

  public JScrollPane createAllowShutdownList()
  {
     ListModel dataModel = new DialogSettingsClosure21(this);

    jListAllowShutdownAgents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // The new JList replaces the field; it is built on a model made from this dialog and returned
    // inside a scroll pane.
    jListAllowShutdownAgents = new JList(dataModel);
    jListAllowShutdownAgents.setAutoscrolls(true);
    return new JScrollPane(jListAllowShutdownAgents);
  }

  //Public parameter access methods
  public int getRemoteDownConditionType(int portIndex, int UpsIndex)
  {
    // A port index of 5 or more, or a UPS index of 129 or more, returns 0 instead of reading the
    // array.
    if(portIndex>=5) return 0;
    if(UpsIndex>=129) return 0;

    return iRemoteDownConditionType[portIndex][UpsIndex];
  }
  /**
   * Out-of-range indices return 60 here, against 0 from the condition-type getter.
   */
  public int getRemoteDownBatteryTime(int portIndex, int UpsIndex)
  {
    if(portIndex>=5) return 60;
    if(UpsIndex>=129) return 60;

    return iRemoteDownBatteryTime[portIndex][UpsIndex];
  }
  /**
   * Stores both values for one UPS and ignores out-of-range indices. They reach the configuration
   * only through saveShutdownParameter when OK is pressed.
   */
  public void setRemoteDown(int type, int batteryTime, int portIndex, int UpsIndex)
  {
    if(portIndex>=5) return;
    if(UpsIndex>=129) return;

    iRemoteDownConditionType[portIndex][UpsIndex]=type;
    iRemoteDownBatteryTime[portIndex][UpsIndex]=batteryTime;
  }

}
