/*
 * Dialog that loads pager dialing settings and per-event send flags through mautil, lets the user
 * edit them, and then either saves them or runs a dial test. The constructor builds the widgets in
 * jbInit and, when Manager2.ViewBuffer is nonzero, first calls
 * masnmputil.magetRemoteGroupData(20,0,0). It then fills the text fields, combo boxes and the
 * Boolean column of three event tables from numbered keys. The scroll bars work as up/down
 * steppers on the wait-time fields, tracked through the scrollbarValueSecond fields, and the
 * *_mouseReleased methods toggle the selected row's flag. OK and Test both run CheckValue first:
 * OK writes every setting back and sets Dialog_EventSetting1.updatePager, while Test writes only a
 * composed dial string and the port, then starts the test.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import sclass.SHistoryClass;

/**
 * Holds the widgets, the table data arrays and the last scroll bar positions. The Boolean first
 * column of data1, dataSMR and dataATS is the only table state that the OK handler reads back.
 */
public class Dialog_PagerSettings extends JDialog implements ActionListener
{
  //Pager settings
  XYLayout xYLayout1=new XYLayout();
  /**
   * Sole container added to the content pane; with XYLayout, every widget is placed at the
   * absolute x, y, width and height given in jbInit.
   */
  JPanel jPanel1=new JPanel();
  JButton jButtonOK=new JButton();
  JButton jButtonCancel=new JButton();
  //Dial-out group
  JLabel jLabelDialOutGroup=new JLabel();
  JLabel jLabelDialOutSpace=new JLabel();
  JLabel jLabelToExterior=new JLabel();
  JLabel jLabelWait1=new JLabel();
  JLabel jLabelSecond1=new JLabel();
  JLabel jLabelSendContent=new JLabel();
  JCheckBox jCheckBoxDialToExterior=new JCheckBox();
  JCheckBox jCheckBoxDialBeforeMsg=new JCheckBox();
  JTextField jTextFieldDialFirst=new JTextField();
  JTextField jTextFieldWaitTime1=new JTextField();
  JTextField jTextFieldCallback=new JTextField();
  JScrollBar jScrollBarSecond1=new JScrollBar();
  /**
   * Last value seen by jScrollBarSecond1's handler. The handler compares each new bar value with
   * this one to choose whether to step the wait text up or down, so it must always match the bar.
   * The constructor replaces this start value with the loaded wait time.
   */
  int scrollbarValueSecond1=1;
  //Port group
  JLabel jLabelPortGroup=new JLabel();
  JLabel jLabelPortSpace=new JLabel();
  JLabel jLabelPort=new JLabel();
  JComboBox jComboBoxPort=new JComboBox();
  //Pager group
  JLabel jLabelPagerGroup=new JLabel();
  JLabel jLabelPagerSpace=new JLabel();
  JLabel jLabelAccessNumber=new JLabel();
  JLabel jLabelPagerNumber=new JLabel();
  JLabel jLabelWait2=new JLabel();
  JLabel jLabelWait3=new JLabel();
  JLabel jLabelWait4=new JLabel();
  JLabel jLabelSecond2=new JLabel();
  JLabel jLabelSecond3=new JLabel();
  JLabel jLabelSecond4=new JLabel();
  JLabel jLabelDialingBefore=new JLabel();
  JTextField jTextFieldAccessNumber=new JTextField();
  JTextField jTextFieldPagerNumber=new JTextField();
  JTextField jTextFieldWaitTime2=new JTextField();
  JTextField jTextFieldWaitTime3=new JTextField();
  JTextField jTextFieldWaitTime4=new JTextField();
  JComboBox jComboBoxDialBefore=new JComboBox();
  JScrollBar jScrollBarSecond2=new JScrollBar();
  JScrollBar jScrollBarSecond3=new JScrollBar();
  JScrollBar jScrollBarSecond4=new JScrollBar();
  JButton jButtonTest=new JButton();
  /**
   * Same role as scrollbarValueSecond1 for bars 2 to 4. The constructor sets each of them before
   * calling setValue on its bar.
   */
  int scrollbarValueSecond2=0;
  int scrollbarValueSecond3=0;
  int scrollbarValueSecond4=0;

  /**
   * Its state is saved under key 291 together with jComboBoxDialAfter: 0 when unchecked, 1 when
   * "#" is selected, 2 when "*" is selected.
   */
  JCheckBox jCheckBoxDialAfterMsg=new JCheckBox();
  JComboBox jComboBoxDialAfter=new JComboBox();
  JLabel jLabelDialingAfter=new JLabel();
  /**
   * Has three tabs, one for each event table, built in jbInit from the scroll panes that the
   * create* methods return.
   */
  JTabbedPane messageListTabbedPane = new JTabbedPane();
  JLabel jLabelEventList=new JLabel();
  JLabel jLabelEventListSMR=new JLabel();
  /**
   * This initial instance is replaced in createTable, so every listener and setting must be
   * applied after jbInit has run.
   */
  JTable tableCode=new JTable();
  JScrollPane scrollCode;

  /**
   * Header texts from resources. createTable looks columns up by these exact strings, so they must
   * equal the identifiers the table model reports.
   */
  String[] names1= {
                  new mautil().magetResourceMsg("Dialog_Pager_Send"),
                  new mautil().magetResourceMsg("Dialog_Pager_Code"),
                  new mautil().magetResourceMsg("Dialog_Pager_EventName")};
  /**
   * Four rows of send flag, code and event name. Only column 0 changes. Rows 0, 1, 2 and 3 are
   * loaded from and saved to key 320 at indexes 5, 0, 2 and 3, in that order.
   */
  Object[][] data1={
                  {new Boolean(false),new StringBuffer("101"),
                     new StringBuffer(new mautil().magetResourceMsg("Dialog_Pager_Event1"))},
                  {new Boolean(false),new StringBuffer("102"),
                     new StringBuffer(new mautil().magetResourceMsg("Dialog_Pager_Event2"))},
                  {new Boolean(false),new StringBuffer("103"),
                     new StringBuffer(new mautil().magetResourceMsg("Dialog_Pager_Event3"))},
                  {new Boolean(false),new StringBuffer("104"),
                     new StringBuffer(new mautil().magetResourceMsg("Dialog_Pager_Event4"))}
                   };

  /**
   * Replaced by the table built in createTableSMR during jbInit.
   */
  JTable tableViewSMR = new JTable();
  JScrollPane tableAggregateSMR;
  JScrollPane scrollpaneSMR;
  /**
   * Same header keys as names1. createTableSMR finds its columns by these strings.
   */
  String[] namesSMR= {
                  new mautil().magetResourceMsg("Dialog_Pager_Send"),
                  new mautil().magetResourceMsg("Dialog_Pager_Code"),
                  new mautil().magetResourceMsg("Dialog_Pager_EventName")};
  /**
   * 62 rows. Row i is read and written under key 320 at index SHistoryClass.indexSMR[i], so
   * reordering, adding or removing rows needs the same change in indexSMR. The constructor only
   * loads these flags when the length is exactly 62.
   */
  Object[][] dataSMR={
{new Boolean(false),new StringBuffer(String.valueOf(65)),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW"))},
{new Boolean(false),new StringBuffer(String.valueOf(68)),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH"))},
{new Boolean(false),new StringBuffer(String.valueOf(66)),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE"))},
{new Boolean(false),new StringBuffer(String.valueOf(67)),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL"))},
{new Boolean(false),new StringBuffer(String.valueOf(69)),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF"))},
{new Boolean(false),new StringBuffer(String.valueOf(112)),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST"))},
{new Boolean(false),new StringBuffer(String.valueOf(116)),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE"))},
{new Boolean(false),new StringBuffer(String.valueOf(1)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_FAILURE"))},
{new Boolean(false),new StringBuffer(String.valueOf(2)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OVERLOADING"))},
{new Boolean(false),new StringBuffer(String.valueOf(113)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_LOST"))},
{new Boolean(false),new StringBuffer(String.valueOf(3)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_FANFAILURE"))},
{new Boolean(false),new StringBuffer(String.valueOf(20)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_EPROMFAILURE"))},
{new Boolean(false),new StringBuffer(String.valueOf(4)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP"))},
{new Boolean(false),new StringBuffer(String.valueOf(5)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL"))},
{new Boolean(false),new StringBuffer(String.valueOf(6)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF"))},
{new Boolean(false),new StringBuffer(String.valueOf(8)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSOVER"))},
{new Boolean(false),new StringBuffer(String.valueOf(9)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSUNDER"))},
{new Boolean(false),new StringBuffer(String.valueOf(10)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL"))},
{new Boolean(false),new StringBuffer(String.valueOf(11)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT"))},
{new Boolean(false),new StringBuffer(String.valueOf(12)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_VOLTLOW"))},
{new Boolean(false),new StringBuffer(String.valueOf(13)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_VOLTHIGH"))},
{new Boolean(false),new StringBuffer(String.valueOf(14)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE"))},
{new Boolean(false),new StringBuffer(String.valueOf(15)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT"))},
{new Boolean(false),new StringBuffer(String.valueOf(16)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT"))},
{new Boolean(false),new StringBuffer(String.valueOf(17)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_EPO"))},
{new Boolean(false),new StringBuffer(String.valueOf(18)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP"))},
{new Boolean(false),new StringBuffer(String.valueOf(19)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_SOFTFAIL"))},
{new Boolean(false),new StringBuffer(String.valueOf(27)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OUTPUT"))},
{new Boolean(false),new StringBuffer(String.valueOf(26)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS"))},
{new Boolean(false),new StringBuffer(String.valueOf(25)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE"))},
{new Boolean(false),new StringBuffer(String.valueOf(24)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR"))},
{new Boolean(false),new StringBuffer(String.valueOf(23)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN"))},
{new Boolean(false),new StringBuffer(String.valueOf(22)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR"))},
{new Boolean(false),new StringBuffer(String.valueOf(21)),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT"))},
{new Boolean(false),new StringBuffer(String.valueOf(33)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_BYPASSNOUSE"))},
{new Boolean(false),new StringBuffer(String.valueOf(52)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTABNORMAL"))},
{new Boolean(false),new StringBuffer(String.valueOf(114)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_LOST"))},
{new Boolean(false),new StringBuffer(String.valueOf(35)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_RELAYOPEN"))},
{new Boolean(false),new StringBuffer(String.valueOf(36)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_SR1SHORT"))},
{new Boolean(false),new StringBuffer(String.valueOf(37)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_SR2SHORT"))},
{new Boolean(false),new StringBuffer(String.valueOf(38)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_FAULTMODE"))},
{new Boolean(false),new StringBuffer(String.valueOf(39)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_FANFAILURE"))},
{new Boolean(false),new StringBuffer(String.valueOf(40)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_EPROMFAILURE"))},
{new Boolean(false),new StringBuffer(String.valueOf(42)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVERTERNOTUSE"))},
{new Boolean(false),new StringBuffer(String.valueOf(43)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_MAINSNOTUSE"))},
{new Boolean(false),new StringBuffer(String.valueOf(44)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD"))},
{new Boolean(false),new StringBuffer(String.valueOf(45)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT"))},
{new Boolean(false),new StringBuffer(String.valueOf(46)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVCAPABLIMIT"))},
{new Boolean(false),new StringBuffer(String.valueOf(47)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVERTERBYPASS"))},
{new Boolean(false),new StringBuffer(String.valueOf(48)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OVERTEMPERATURE"))},
{new Boolean(false),new StringBuffer(String.valueOf(49)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_MBSABNORMAL"))},
{new Boolean(false),new StringBuffer(String.valueOf(50)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL"))},
{new Boolean(false),new StringBuffer(String.valueOf(97)),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_OVERVOLT"))},
{new Boolean(false),new StringBuffer(String.valueOf(98)),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE"))},
{new Boolean(false),new StringBuffer(String.valueOf(99)),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN"))},
{new Boolean(false),new StringBuffer(String.valueOf(100)),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_PROTECTION"))},
{new Boolean(false),new StringBuffer(String.valueOf(101)),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_FANFAILURE"))},
{new Boolean(false),new StringBuffer(String.valueOf(102)),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE"))},
{new Boolean(false),new StringBuffer(String.valueOf(103)),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT"))},
{new Boolean(false),new StringBuffer(String.valueOf(104)),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP"))},
{new Boolean(false),new StringBuffer(String.valueOf(105)),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_ACFAULT"))},
{new Boolean(false),new StringBuffer(String.valueOf(115)),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_LOST"))}
                  };

  /**
   * Replaced by the table built in createTableATS during jbInit.
   */
  JTable tableViewATS = new JTable();
  JScrollPane tableAggregateATS;
  JScrollPane scrollpaneATS;
  String[] namesATS= {
                  new mautil().magetResourceMsg("Dialog_Pager_Send"),
                  new mautil().magetResourceMsg("Dialog_Pager_Code"),
                  new mautil().magetResourceMsg("Dialog_Pager_EventName")};
  /**
   * 13 rows. Row i pairs with SHistoryClass.indexATS[i] under key 320, and the constructor loads
   * flags only when the length is exactly 13.
   */
  Object[][] dataATS={
{new Boolean(false),new StringBuffer(String.valueOf(177)),new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_VOLT_OUT"))},
{new Boolean(false),new StringBuffer(String.valueOf(178)),new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_FREQ_OUT"))},
{new Boolean(false),new StringBuffer(String.valueOf(179)),new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_UNSTABLE"))},
{new Boolean(false),new StringBuffer(String.valueOf(180)),new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_VOLT_OUT"))},
{new Boolean(false),new StringBuffer(String.valueOf(181)),new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_FREQ_OUT"))},
{new Boolean(false),new StringBuffer(String.valueOf(182)),new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_UNSTABLE"))},
{new Boolean(false),new StringBuffer(String.valueOf(183)),new StringBuffer(new mautil().magetResourceMsg("EVENT_OVERLOAD_ALARM"))},
{new Boolean(false),new StringBuffer(String.valueOf(184)),new StringBuffer(new mautil().magetResourceMsg("EVENT_OVER_CURRENT"))},
{new Boolean(false),new StringBuffer(String.valueOf(185)),new StringBuffer(new mautil().magetResourceMsg("EVENT_EPO_ACTIVE"))},
{new Boolean(false),new StringBuffer(String.valueOf(186)),new StringBuffer(new mautil().magetResourceMsg("EVENT_OVERLOAD_FAULT"))},
{new Boolean(false),new StringBuffer(String.valueOf(187)),new StringBuffer(new mautil().magetResourceMsg("EVENT_STICK_FAULT"))},
{new Boolean(false),new StringBuffer(String.valueOf(188)),new StringBuffer(new mautil().magetResourceMsg("EVENT_OVER_TEMP"))},
{new Boolean(false),new StringBuffer(String.valueOf(189)),new StringBuffer(new mautil().magetResourceMsg("EVENT_NO_OUT"))}
                  };

  /**
   * Order matters: jbInit builds and places the widgets, then the resource texts replace jbInit's
   * literal texts, then the stored values fill the widgets. If a table's row count does not match
   * its check, the constructor returns early and skips pack() and setResizable.
   */
  public Dialog_PagerSettings(Frame parent)
  {
    super(parent);
    // Turns on window events so that processWindowEvent receives WINDOW_CLOSING even though no
    // WindowListener is added.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // An exception from jbInit is only printed, and construction carries on with whatever widgets
    // were built.
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    // When ViewBuffer is nonzero, group 20 is fetched through masnmputil before any magetData call
    // reads it. The OK handler sends the same group back.
    if(Manager2.ViewBuffer!=0)
    {
      new masnmputil().magetRemoteGroupData(20,0,0);
    }

    //Pager
    this.setTitle(new mautil().magetResourceMsg("Dialog_Pager_Title"));

    // These resource texts replace the literal "OK", "Cancel" and "Test" set in jbInit, because
    // jbInit has already run.
    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
    jButtonTest.setText(new mautil().magetResourceMsg("ButtonTest"));

    //Modem Group
    jLabelPortGroup.setText(new mautil().magetResourceMsg("Dialog_Pager_ModemGroup"));
    jLabelPort.setText(new mautil().magetResourceMsg("Dialog_Pager_ModemPort"));

    jLabelDialOutGroup.setText(new mautil().magetResourceMsg("Dialog_Pager_DialOut"));
    jLabelToExterior.setText(new mautil().magetResourceMsg("Dialog_Pager_Exterior"));
    jLabelWait1.setText(new mautil().magetResourceMsg("Dialog_Pager_Wait"));
    jLabelSecond1.setText(new mautil().magetResourceMsg("DialogSec"));
    jLabelSendContent.setText(new mautil().magetResourceMsg("Dialog_Pager_Content"));
    jCheckBoxDialToExterior.setText(new mautil().magetResourceMsg("Dialog_Pager_Type2"));

    //Pager Group
    jLabelPagerGroup.setText(new mautil().magetResourceMsg("Dialog_Pager_Title"));
    jLabelAccessNumber.setText(new mautil().magetResourceMsg("Dialog_Pager_Access"));
    jLabelPagerNumber.setText(new mautil().magetResourceMsg("Dialog_Pager_Number"));

    jCheckBoxDialBeforeMsg.setText(new mautil().magetResourceMsg("Dialog_Pager_Type2"));
    jCheckBoxDialAfterMsg.setText(new mautil().magetResourceMsg("Dialog_Pager_Type2"));

    jLabelWait2.setText(new mautil().magetResourceMsg("Dialog_Pager_Wait"));
    jLabelWait3.setText(new mautil().magetResourceMsg("Dialog_Pager_Wait"));
    jLabelWait4.setText(new mautil().magetResourceMsg("Dialog_Pager_Wait"));

    jLabelSecond2.setText(new mautil().magetResourceMsg("DialogSec"));
    jLabelSecond3.setText(new mautil().magetResourceMsg("DialogSec"));
    jLabelSecond4.setText(new mautil().magetResourceMsg("DialogSec"));

    jLabelDialingBefore.setText(new mautil().magetResourceMsg("Dialog_Pager_Before"));
    jLabelDialingAfter.setText(new mautil().magetResourceMsg("Dialog_Pager_After"));

    jLabelEventList.setText(new mautil().magetResourceMsg("Dialog_SMS_Content"));
    jLabelEventListSMR.setText(new mautil().magetResourceMsg("Dialog_SMS_ContentSMR"));

    // A user who is not an administrator can view and edit the fields but cannot save or test.
    if(!Manager2.administrator)
    {
      jButtonOK.setEnabled(false);
      jButtonTest.setEnabled(false);
    }

    //Modem Group
    //Add Port data
    int tmpInt;
    // Key 2207 gives the number of port names. Each name is read from key 2208 at index i, so a
    // count of zero or less leaves the combo box empty.
    int nCount=new mautil().magetDataInt(Manager2.osName,2207,-1,Manager2.ViewBuffer);
    String tmpString;
    for(int i=0;i<nCount;i++)
    {
      tmpString=new mautil().magetDataString(Manager2.osName,2208,i,Manager2.ViewBuffer);
      jComboBoxPort.addItem(tmpString);
    }
    // Key 296 holds the port saved by the OK handler.
    tmpString=new mautil().magetDataString(Manager2.osName,296,-1,Manager2.ViewBuffer);
    try
    {
      // On a combo box that cannot be edited, a name not among the items leaves the selection
      // unchanged. That is the first port, which addItem selected automatically.
      jComboBoxPort.setSelectedItem(tmpString);
    }
    catch(Exception e)
    {
      jComboBoxPort.setSelectedIndex(0);
    }

    //Dial external computer
    tmpInt=new mautil().magetDataInt(Manager2.osName,281,-1,Manager2.ViewBuffer);
    // A zero under key 281 means dialing to the exterior is off. The prefix and first wait widgets
    // are then disabled and grayed with the dialog background, matching the unchecked branch of
    // jCheckBoxDialToExterior_actionPerformed.
    if(tmpInt==0)
    {
      jCheckBoxDialToExterior.setSelected(false);
      jTextFieldDialFirst.setEnabled(false);
      jTextFieldWaitTime1.setEnabled(false);
      jScrollBarSecond1.setEnabled(false);
      jTextFieldDialFirst.setBackground(this.getBackground());
      jTextFieldWaitTime1.setBackground(this.getBackground());
    }
    else
    {
      jCheckBoxDialToExterior.setSelected(true);
    }
    // Key 287 holds the prefix text, and key 282 holds the wait before the rest of the number.
    tmpString=new mautil().magetDataString(Manager2.osName,287,-1,Manager2.ViewBuffer);
    jTextFieldDialFirst.setText(tmpString);
    tmpInt=new mautil().magetDataInt(Manager2.osName,282,-1,Manager2.ViewBuffer);
    jTextFieldWaitTime1.setText(String.valueOf(tmpInt));
    // The tracked value is set before setValue. The adjustment event that setValue fires then
    // finds no change and writes back the text just loaded, for example "5" stays "5".
    scrollbarValueSecond1=tmpInt;
    jScrollBarSecond1.setValue(tmpInt);
    //Time 2
    tmpInt=new mautil().magetDataInt(Manager2.osName,283,-1,Manager2.ViewBuffer);
    // Wait times 2, 3 and 4 follow the same pattern under keys 283, 284 and 285.
    jTextFieldWaitTime2.setText(String.valueOf(tmpInt));
    scrollbarValueSecond2=tmpInt;
    jScrollBarSecond2.setValue(tmpInt);
    //Time 3
    tmpInt=new mautil().magetDataInt(Manager2.osName,284,-1,Manager2.ViewBuffer);
    // Key 284 is the third wait, which the Test handler puts after the pager number.
    jTextFieldWaitTime3.setText(String.valueOf(tmpInt));
    scrollbarValueSecond3=tmpInt;
    jScrollBarSecond3.setValue(tmpInt);
    //Time 4
    tmpInt=new mautil().magetDataInt(Manager2.osName,285,-1,Manager2.ViewBuffer);
    // Key 285 is the fourth wait. It is saved and range-checked but not used in the Test dial
    // string.
    jTextFieldWaitTime4.setText(String.valueOf(tmpInt));
    scrollbarValueSecond4=tmpInt;
    jScrollBarSecond4.setValue(tmpInt);

    // Key 288 is the callback number, saved unchanged by OK and checked by CheckValue.
    tmpString=new mautil().magetDataString(Manager2.osName,288,-1,Manager2.ViewBuffer);
    jTextFieldCallback.setText(tmpString);
    //Pager group
    tmpString=new mautil().magetDataString(Manager2.osName,289,-1,Manager2.ViewBuffer);
    // Keys 289 and 290 hold the access and pager numbers, which Test joins in that order.
    jTextFieldAccessNumber.setText(tmpString);
    tmpString=new mautil().magetDataString(Manager2.osName,290,-1,Manager2.ViewBuffer);
    jTextFieldPagerNumber.setText(tmpString);
    //Dial after sending message
    jComboBoxDialAfter.addItem("#");
    // "#" is at index 0 and "*" at index 1, the reverse of the order of values 1 and 2 stored
    // under key 291.
    jComboBoxDialAfter.addItem("*");
    // Key 291: 2 checks the box and selects "*", 1 checks it and selects "#". Any other value,
    // including 0, leaves the box unchecked and disables the combo box.
    tmpInt=new mautil().magetDataInt(Manager2.osName,291,-1,Manager2.ViewBuffer);
    if(tmpInt==2)
    {
      jCheckBoxDialAfterMsg.setSelected(true);
      jComboBoxDialAfter.setSelectedIndex(1);
    }
    else if(tmpInt==1)
    {
      jCheckBoxDialAfterMsg.setSelected(true);
      jComboBoxDialAfter.setSelectedIndex(0);
    }
    else
    {
      jComboBoxDialAfter.setEnabled(false);
    }

    // Each of the four data1 flags is set only when key 320 at its index reads exactly 1. Any
    // other value keeps false.
    tmpInt=new mautil().magetDataInt(Manager2.osName,320,5,Manager2.ViewBuffer);
    if(tmpInt==1)
    {
      data1[0][0]=new Boolean(true);
    }
    tmpInt=new mautil().magetDataInt(Manager2.osName,320,0,Manager2.ViewBuffer);
    if(tmpInt==1)
    {
      data1[1][0]=new Boolean(true);
    }
    tmpInt=new mautil().magetDataInt(Manager2.osName,320,2,Manager2.ViewBuffer);
    if(tmpInt==1)
    {
      data1[2][0]=new Boolean(true);
    }
    tmpInt=new mautil().magetDataInt(Manager2.osName,320,3,Manager2.ViewBuffer);
    if(tmpInt==1)
    {
      data1[3][0]=new Boolean(true);
    }

    // The array has changed under the existing table, so the repaint makes the new flags show.
    tableCode.repaint();

    int i;

    // indexSMR is read by row position, so the load only runs when the table has exactly the 62
    // rows that the loop expects.
    if(dataSMR.length!=62)
      return;

    for(i=0;i<62;i++)
    {
      // Unlike data1, every row is set explicitly: 1 gives true and anything else gives false.
      tmpInt=new mautil().magetDataInt(Manager2.osName,320,SHistoryClass.indexSMR[i],Manager2.ViewBuffer);
      if(tmpInt==1)
        dataSMR[i][0]=new Boolean(true);
      else
        dataSMR[i][0]=new Boolean(false);
    }
    // Fixed column widths from createTableSMR are kept because auto-resize is off. With single
    // selection, getSelectedRow in selectTableSMR names the one row to toggle.
    tableViewSMR.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    tableViewSMR.setRowHeight(20);
    tableViewSMR.setShowHorizontalLines(false);
    tableViewSMR.setShowVerticalLines(false);
    tableViewSMR.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
    // Starts with row 0 selected. A mouse release toggles whichever row is selected at that
    // moment.
    tableViewSMR.setRowSelectionInterval(0,0);
    tableViewSMR.repaint();

    // Same exact-count rule as the SMR table, here against 13 entries of indexATS.
    if(dataATS.length!=13)
      return;
    for(i=0;i<13;i++)
    {
      tmpInt=new mautil().magetDataInt(Manager2.osName,320,SHistoryClass.indexATS[i],Manager2.ViewBuffer);
      if(tmpInt==1)
        dataATS[i][0]=new Boolean(true);
      else
        dataATS[i][0]=new Boolean(false);
    }
    tableViewATS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    tableViewATS.setRowHeight(20);
    tableViewATS.setShowHorizontalLines(false);
    tableViewATS.setShowVerticalLines(false);
    tableViewATS.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
    tableViewATS.setRowSelectionInterval(0,0);
    tableViewATS.repaint();

    // Key 291 is read again. Values 1 and 2 check the box; any other value unchecks it and also
    // disables the before-message combo box and the fourth wait widgets.
    tmpInt=new mautil().magetDataInt(Manager2.osName,291,-1,Manager2.ViewBuffer);
    if(tmpInt==1)
    {
      jCheckBoxDialAfterMsg.setSelected(true);
    }
    else if(tmpInt==2)
    {
      jCheckBoxDialAfterMsg.setSelected(true);
    }
    else
    {
      jCheckBoxDialAfterMsg.setSelected(false);
      jComboBoxDialBefore.setEnabled(false);
      jTextFieldWaitTime4.setEnabled(false);
      jScrollBarSecond4.setEnabled(false);
      jTextFieldWaitTime4.setBackground(this.getBackground());
    }

    // pack sizes the dialog to jPanel1's XYLayout preferred size of 480 by 500. After that the
    // size is fixed.
    pack();
    setResizable(false);
  }

  /**
   * Builds and lays out every widget and wires every listener. It must run before the constructor
   * fills values, because it replaces the three tables.
   */
  private void jbInit() throws Exception
  {
    // The tables are created first so that the mouse listeners added below and the constructor's
    // table settings reach the instances that are actually shown in the tabs.
    scrollCode=createTable();
    tableAggregateSMR=createTableSMR();
    tableAggregateATS=createTableATS();
    // Literal title and button texts are placeholders here, overwritten by the constructor with
    // resource texts.
    this.setTitle("Pager Settings");
    jPanel1.setLayout(xYLayout1);
    // Sets the preferred size used by pack(); the button row at y=470 with height 24 fits inside
    // the 500 height.
    xYLayout1.setWidth(480);
    xYLayout1.setHeight(500);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    // The OK, Cancel and Test buttons are wired through adapter objects built with this dialog.
    jButtonOK.addActionListener(new Dialog_PagerSettings_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_PagerSettings_jButtonCancel_actionAdapter(this));
    jButtonTest.setText("Test");
    jButtonTest.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonTest.setMargin(new Insets(2, 2, 2, 2));
    jButtonTest.setMnemonic('T');
    jButtonTest.addActionListener(new Dialog_PagerSettings_jButtonTest_actionAdapter(this));
    jLabelDialOutGroup.setText("Dialing Out");
    jLabelPagerSpace.setBorder(BorderFactory.createEtchedBorder());
    // Each checkbox action goes to its handler, which enables or disables the widgets that depend
    // on it.
    jCheckBoxDialToExterior.addActionListener(new ActionListener()
      {
          public void actionPerformed(ActionEvent e)
          {
            jCheckBoxDialToExterior_actionPerformed(e);
          }
      });
    jCheckBoxDialBeforeMsg.addActionListener(new ActionListener()
      {
          public void actionPerformed(ActionEvent e)
          {
            jCheckBoxDialBeforeMsg_actionPerformed(e);
          }
      });
    jCheckBoxDialAfterMsg.addActionListener(new ActionListener()
      {
          public void actionPerformed(ActionEvent e)
          {
            jCheckBoxDialAfterMsg_actionPerformed(e);
          }
      });
    // Only the direction of change matters to the handler, so the range from -1000 to 1000 allows
    // many steps in either direction from the loaded start value. The negative unit increment sets
    // how much an arrow click moves the value.
    jScrollBarSecond1.setUnitIncrement(-1);
    jScrollBarSecond1.setMaximum(1000);
    jScrollBarSecond1.setMinimum(-1000);
    jScrollBarSecond1.addAdjustmentListener(new AdjustmentListener()
      {
          public void adjustmentValueChanged(AdjustmentEvent e)
          {
            jScrollBarSecond1_adjustmentValueChanged(e);
          }
      });

    jScrollBarSecond2.setUnitIncrement(-1);
    jScrollBarSecond2.setMaximum(1000);
    jScrollBarSecond2.setMinimum(-1000);
    jScrollBarSecond2.addAdjustmentListener(new AdjustmentListener()
      {
          public void adjustmentValueChanged(AdjustmentEvent e)
          {
            jScrollBarSecond2_adjustmentValueChanged(e);
          }
      });
    jScrollBarSecond3.setUnitIncrement(-1);
    jScrollBarSecond3.setMaximum(1000);
    jScrollBarSecond3.setMinimum(-1000);
    jScrollBarSecond3.addAdjustmentListener(new AdjustmentListener()
      {
          public void adjustmentValueChanged(AdjustmentEvent e)
          {
            jScrollBarSecond3_adjustmentValueChanged(e);
          }
      });
    jScrollBarSecond4.setUnitIncrement(-1);
    jScrollBarSecond4.setMaximum(1000);
    jScrollBarSecond4.setMinimum(-1000);
    jScrollBarSecond4.addAdjustmentListener(new AdjustmentListener()
      {
          public void adjustmentValueChanged(AdjustmentEvent e)
          {
            jScrollBarSecond4_adjustmentValueChanged(e);
          }
    });
    // Attached to the tableCode instance built by createTable above, not the one from the field
    // initializer.
    tableCode.addMouseListener(new DialogPagerSettingsClosure8(this));
    jLabelPortSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelDialOutSpace.setBorder(BorderFactory.createEtchedBorder());
    // Everything else is placed inside jPanel1.
    this.getContentPane().add(jPanel1, null);

    //Modem Group
    //Port
    jPanel1.add(jLabelPort,new XYConstraints(12,12,160,24));
    // Form rows sit at y=12 (port), 46 (access number and second wait), 70 (pager number and third
    // wait), 104 (exterior prefix and first wait) and 138 (dial-after).
    jPanel1.add(this.jComboBoxPort,new XYConstraints(180,12,120,24));
    //Dial to external computer
    jPanel1.add(this.jCheckBoxDialToExterior,new XYConstraints(12,104,105,24));
    // The prefix field sits between the checkbox and its label at x=117, 40 pixels wide.
    jPanel1.add(this.jTextFieldDialFirst,new XYConstraints(117,104,40,24));
    jPanel1.add(this.jLabelToExterior,new XYConstraints(160,104,150,24));
    //Wait Time is second.
    jPanel1.add(this.jLabelWait1,new XYConstraints(310,104,75,24));
    // Each wait row is a label, a 25-pixel text field, a 12-pixel scroll bar used as a stepper and
    // a seconds label, from x=310 to x=482.
    jPanel1.add(this.jTextFieldWaitTime1,new XYConstraints(385,104,25,24));
    jPanel1.add(this.jScrollBarSecond1,new XYConstraints(410,104,12,24));
    jPanel1.add(this.jLabelSecond1,new XYConstraints(422,104,60,24));
    //Pager Group
    //Access number
    jPanel1.add(this.jLabelAccessNumber,new XYConstraints(12,46,160,24));
    // Uses the second wait field, so the access number and its wait share one row.
    jPanel1.add(this.jTextFieldAccessNumber,new XYConstraints(180,46,120,24));
    //Waiting Second
    jPanel1.add(this.jLabelWait2,new XYConstraints(310,46,75,24));
    jPanel1.add(this.jTextFieldWaitTime2,new XYConstraints(385,46,25,24));
    jPanel1.add(this.jScrollBarSecond2,new XYConstraints(410,46,12,24));
    jPanel1.add(this.jLabelSecond2,new XYConstraints(422,46,60,24));

    //Pager number
    jPanel1.add(this.jLabelPagerNumber,new XYConstraints(12,70,160,24));
    // Uses the third wait field on the pager number's row.
    jPanel1.add(this.jTextFieldPagerNumber,new XYConstraints(180,70,120,24));
    //Waite Second
    jPanel1.add(this.jLabelWait3,new XYConstraints(310,70,75,24));
    jPanel1.add(this.jTextFieldWaitTime3,new XYConstraints(385,70,25,24));
    jPanel1.add(this.jScrollBarSecond3,new XYConstraints(410,70,12,24));
    jPanel1.add(this.jLabelSecond3,new XYConstraints(422,70,60,24));

    //Dial after send number message
    jPanel1.add(this.jCheckBoxDialAfterMsg,new XYConstraints(12,138,105,24));
    // The "#"/"*" combo box sits beside the dial-after checkbox, in the same column as the prefix
    // field.
    jPanel1.add(this.jComboBoxDialAfter,new XYConstraints(117,138,40,24));
    jPanel1.add(this.jLabelDialingAfter,new XYConstraints(160,138,140,24));

    //event message
    messageListTabbedPane.add(new mautil().magetResourceMsg("Dialog_SMS_Content"), scrollCode);
    // Tab order is general events, SMR events, then ATS events, using the scroll panes returned by
    // the create* methods.
    messageListTabbedPane.add(new mautil().magetResourceMsg("Dialog_SMS_ContentSMR"), tableAggregateSMR);
    messageListTabbedPane.add(new mautil().magetResourceMsg("Dialog_SMS_ContentATS"), tableAggregateATS);
    // The tab pane fills y=180 to 430, below the form rows and above the buttons.
    jPanel1.add(messageListTabbedPane,new XYConstraints(9,180,470,250));
    // The ATS and SMR tables get their own mouse listeners, built with this dialog.
    tableViewATS.addMouseListener(new DialogPagerSettingsClosure9(this));
    tableViewSMR.addMouseListener(new DialogPagerSettingsClosure10(this));
    // Buttons run left to right as OK at x=80, Test at x=200 and Cancel at x=320.
    jPanel1.add(this.jButtonCancel,new XYConstraints(320,470,80,24));
    jPanel1.add(this.jButtonTest,new XYConstraints(200,470,80,24));
    jPanel1.add(this.jButtonOK,new XYConstraints(80,470,80,24));
  }
  //Overridden so the dialog is disposed when the window is closing
  protected void processWindowEvent(WindowEvent e)
  {
    // Closing the window disposes the dialog through cancel() before the default processing.
    // Dialog_EventSetting1.updatePager is not changed on this path.
    if(e.getID()==WindowEvent.WINDOW_CLOSING)
    {
      cancel();
    }
    super.processWindowEvent(e);
  }

  void cancel()
  {
    // Requests garbage collection, then disposes the dialog. Nothing is saved on this path.
    System.gc();
    dispose();
  }

  public void actionPerformed(ActionEvent e)
  {
    // Disposes the dialog only when the event comes from jButtonCancel. Any other source is
    // ignored.
    if(e.getSource()==jButtonCancel)
      cancel();
  }

  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    // A zero in updatePager marks that nothing was saved; OK sets it to 1 instead.
    Dialog_EventSetting1.updatePager=0;
    cancel();
  }

  void jButtonOK_actionPerformed(ActionEvent e)
  {
    String string2;
    String string;
    //Check values validating
    int tmpInt;
    // Validation comes first, so a warning returns before any value is written and the dialog
    // stays open for correction.
    tmpInt=CheckValue();
    if(tmpInt==1)//Number Error.
    {
      //Remind the user
      string2=new mautil().magetResourceMsg("Dialog_Pager_Warn1");
      string=jTextFieldDialFirst.getText();
      JOptionPane.showMessageDialog(this,string2,"Winpower",
            JOptionPane.WARNING_MESSAGE);
      return;
    }
    else if(tmpInt==2)//Value Error
    {
      string2=new mautil().magetResourceMsg("Dialog_Pager_Warn2");
      JOptionPane.showMessageDialog(this,string2,"Winpower",
            JOptionPane.WARNING_MESSAGE);
      return;
    }
    //Port
    try
    {
      // If no port is selected, getSelectedItem returns null and toString throws, so an empty name
      // is saved.
      string=jComboBoxPort.getSelectedItem().toString();
    }
    catch(Exception e1)
    {
      string="";
    }
    // The port is written with a last argument of ViewBuffer, like the other
    // settings saved here.
    new mautil().masetData(Manager2.osName,296,-1,string,-1,Manager2.ViewBuffer);
    //Dial To External Computer
    tmpInt=0;
    // Key 281 gets 1 when the exterior checkbox is checked and 0 otherwise, the value the
    // constructor tests for zero.
    if(jCheckBoxDialToExterior.isSelected()==true)
    {
      tmpInt=1;
    }
    // The int value is written in the third argument with an empty string, while text settings use
    // -1 and the text. The fifth argument is -1 except for the key 320 event flags.
    new mautil().masetData(Manager2.osName,281,tmpInt,"",-1,Manager2.ViewBuffer);
    //First message
    string=jTextFieldDialFirst.getText();
    new mautil().masetData(Manager2.osName,287,-1,string,-1,Manager2.ViewBuffer);
    //Wait Second Before dial number(First message)
    string=jTextFieldWaitTime1.getText();
    // CheckValue has already required every wait field to parse to a value from 0 to 120, so the
    // fallback values (1 here and for the fourth wait, 0 for the second and third) are not reached
    // after it passes.
    try
    {
      tmpInt=Integer.parseInt(string);
    }
    catch(Exception e1)
    {
      tmpInt=1;
    }
    new mautil().masetData(Manager2.osName,282,tmpInt,"",-1,Manager2.ViewBuffer);

    //Wait second before dial pager number (second message)
    string=jTextFieldWaitTime2.getText();
    // Second wait, saved under key 283.
    try
    {
      tmpInt=Integer.parseInt(string);
    }
    catch(Exception e1)
    {
      tmpInt=0;
    }
    new mautil().masetData(Manager2.osName,283,tmpInt,"",-1,Manager2.ViewBuffer);

    //Wait second before dial content time (third message)
    string=jTextFieldWaitTime3.getText();
    // Third wait, saved under key 284.
    try
    {
      tmpInt=Integer.parseInt(string);
    }
    catch(Exception e1)
    {
      tmpInt=0;
    }
    new mautil().masetData(Manager2.osName,284,tmpInt,"",-1,Manager2.ViewBuffer);

    //Wait second before dial after pass (forth message)
    string=jTextFieldWaitTime4.getText();
    // Fourth wait, saved under key 285.
    try
    {
      tmpInt=Integer.parseInt(string);
    }
    catch(Exception e1)
    {
      tmpInt=1;
    }
    new mautil().masetData(Manager2.osName,285,tmpInt,"",-1,Manager2.ViewBuffer);

    //Callback number
    string=jTextFieldCallback.getText();
    new mautil().masetData(Manager2.osName,288,-1,string,-1,Manager2.ViewBuffer);

    //Pager group
    //Access number
    string=jTextFieldAccessNumber.getText();
    new mautil().masetData(Manager2.osName,289,-1,string,-1,Manager2.ViewBuffer);
    //Pager number
    string=jTextFieldPagerNumber.getText();
    new mautil().masetData(Manager2.osName,290,-1,string,-1,Manager2.ViewBuffer);
    //Dial after sending message
    tmpInt=0;
    // Saved as 1 for "#", 2 for "*" and 0 when unchecked. The constructor maps these same values
    // back to the checkbox and the combo index.
    if(jCheckBoxDialAfterMsg.isSelected()==true)
    {
      if(jComboBoxDialAfter.getSelectedItem().toString().equals("#"))
      {
        tmpInt=1;
      }
      else if(jComboBoxDialAfter.getSelectedItem().toString().equals("*"))
      {
        tmpInt=2;
      }
    }


    new mautil().masetData(Manager2.osName,291,tmpInt,"",-1,Manager2.ViewBuffer);

    // Writes back to the same key 320 indexes the constructor read: row 0 to index 5, row 1 to
    // index 0, row 2 to index 2, row 3 to index 3. The flag goes in the third argument and the
    // index in the fifth.
    if(((Boolean)data1[0][0]).booleanValue())
      new mautil().masetData(Manager2.osName,320,1,"",5,Manager2.ViewBuffer);
    else
      new mautil().masetData(Manager2.osName,320,0,"",5,Manager2.ViewBuffer);
    if(((Boolean)data1[1][0]).booleanValue())
      new mautil().masetData(Manager2.osName,320,1,"",0,Manager2.ViewBuffer);
    else
      new mautil().masetData(Manager2.osName,320,0,"",0,Manager2.ViewBuffer);
    if(((Boolean)data1[2][0]).booleanValue())
      new mautil().masetData(Manager2.osName,320,1,"",2,Manager2.ViewBuffer);
    else
      new mautil().masetData(Manager2.osName,320,0,"",2,Manager2.ViewBuffer);
    if(((Boolean)data1[3][0]).booleanValue())
      new mautil().masetData(Manager2.osName,320,1,"",3,Manager2.ViewBuffer);
    else
      new mautil().masetData(Manager2.osName,320,0,"",3,Manager2.ViewBuffer);

    {
      int i,j;

      // Every SMR row is written, whether or not the constructor loaded it, so indexSMR must have
      // at least dataSMR.length entries. The ATS loop below has the same rule for indexATS.
      j=dataSMR.length;
      for(i=0;i<j;i++)
      {
        if(((Boolean)dataSMR[i][0]).booleanValue())
          tmpInt=1;
        else
          tmpInt=0;
        new mautil().masetData(Manager2.osName,320,tmpInt,"",SHistoryClass.indexSMR[i],Manager2.ViewBuffer);
      }
    }

    {
      int i,j;
      j=dataATS.length;
      for(i=0;i<j;i++)
      {
        if(((Boolean)dataATS[i][0]).booleanValue())
          tmpInt=1;
        else
          tmpInt=0;
        new mautil().masetData(Manager2.osName,320,tmpInt,"",SHistoryClass.indexATS[i],Manager2.ViewBuffer);
      }
    }

    // With ViewBuffer nonzero, group 20 is sent through masnmputil, the same group fetched in the
    // constructor. Otherwise maWriteCFG is called for Manager2.osName.
    if(Manager2.ViewBuffer!=0)
    {
      new masnmputil().masetRemoteGroupData(20,-1);
    }
    else
    {
      new mautil().maWriteCFG(Manager2.osName);
    }
    // Set only after every write has been issued, so a value of 1 means this dialog completed a
    // save.
    Dialog_EventSetting1.updatePager=1;
    cancel();
  }

  /**
   * Checking enables the prefix field, the first wait field and its scroll bar and gives the
   * fields a white background. Unchecking disables them and grays them with the dialog background.
   */
  void jCheckBoxDialToExterior_actionPerformed(ActionEvent e)
  {
    if(jCheckBoxDialToExterior.isSelected()==true)
    {
      jTextFieldDialFirst.setEnabled(true);
      jTextFieldWaitTime1.setEnabled(true);
      jScrollBarSecond1.setEnabled(true);
      jTextFieldDialFirst.setBackground(Color.white);
      jTextFieldWaitTime1.setBackground(Color.white);
    }
    else
    {
      jTextFieldDialFirst.setEnabled(false);
      jTextFieldWaitTime1.setEnabled(false);
      jScrollBarSecond1.setEnabled(false);
      jTextFieldDialFirst.setBackground(this.getBackground());
      jTextFieldWaitTime1.setBackground(this.getBackground());
    }
  }

  /**
   * Enables or disables jComboBoxDialBefore, the fourth wait field and its scroll bar, with white
   * or dialog-colored backgrounds to match.
   */
  void jCheckBoxDialBeforeMsg_actionPerformed(ActionEvent e)
  {
    if(jCheckBoxDialBeforeMsg.isSelected()==false)
    {
      jComboBoxDialBefore.setEnabled(false);
      jTextFieldWaitTime4.setEnabled(false);
      jScrollBarSecond4.setEnabled(false);
      jComboBoxDialBefore.setBackground(this.getBackground());
      jTextFieldWaitTime4.setBackground(this.getBackground());
    }
    else
    {
      jComboBoxDialBefore.setEnabled(true);
      jTextFieldWaitTime4.setEnabled(true);
      jScrollBarSecond4.setEnabled(true);
      jComboBoxDialBefore.setBackground(Color.white);
      jTextFieldWaitTime4.setBackground(Color.white);
    }
  }

  /**
   * Enables jComboBoxDialAfter only while the box is checked; the other widgets touched here only
   * change background color.
   */
  void jCheckBoxDialAfterMsg_actionPerformed(ActionEvent e)
  {
    if(jCheckBoxDialAfterMsg.isSelected()==true)
    {
      jComboBoxDialAfter.setEnabled(true);
      jComboBoxDialBefore.setBackground(Color.white);
      jTextFieldWaitTime4.setBackground(this.getBackground());
    }
    else
    {
      jComboBoxDialAfter.setEnabled(false);
      jComboBoxDialBefore.setBackground(this.getBackground());
    }
  }

  /**
   * Turns any bar movement into a single step of the wait text. A rise adds one, capped at 120,
   * and a fall subtracts one, floored at 0. For example, text "120" with the bar moving up stays
   * "120", and text "0" moving down stays "0".
   */
  void jScrollBarSecond1_adjustmentValueChanged(AdjustmentEvent e)
  {
    String s1 = jTextFieldWaitTime1.getText();
    int i;
    try
    {
      i = Integer.parseInt(s1);
    }
    catch(NumberFormatException nfe)
    {
      // Text that does not parse is treated as 1, so the step starts from 1. For example, empty
      // text with an upward move becomes "2".
      s1 = "1";
      i=1;
    }
    int tmpInt=jScrollBarSecond1.getValue();
    // The comparison is with the previous bar value, not with the text, so the size of the jump
    // does not matter: a move from 5 to 15 still adds exactly one.
    if(tmpInt>scrollbarValueSecond1)
    {
      i++;
      if(i>120)
        i=120;
    }
    else if(tmpInt<scrollbarValueSecond1)
    {
      i--;
      if(i<0)
        i=0;
    }
    // Even when the bar value is unchanged, as with the constructor's setValue, the parsed value
    // is written back, so text such as "007" becomes "7".
    s1 = new String();
    s1 = String.valueOf(i);
    jTextFieldWaitTime1.setText(s1);
    // Storing the new bar value here makes the next event compare against it. Without this, each
    // later move would be compared with a stale value.
    scrollbarValueSecond1=tmpInt;
  }

  /**
   * Same stepping as jScrollBarSecond1's handler, but unparsable text counts as 0; for example,
   * empty text with an upward move becomes "1".
   */
  void jScrollBarSecond2_adjustmentValueChanged(AdjustmentEvent e)
  {
    String s1 = jTextFieldWaitTime2.getText();
    int i;
    try
    {
      i = Integer.parseInt(s1);
    }
    catch(NumberFormatException nfe)
    {
      s1 = "0";
      i=0;
    }
    int tmpInt=jScrollBarSecond2.getValue();
    if(tmpInt>scrollbarValueSecond2)
    {
      i++;
      if(i>120)
        i=120;
    }
    else if(tmpInt<scrollbarValueSecond2)
    {
      i--;
      if(i<0)
        i=0;
    }
    s1 = new String();
    s1 = String.valueOf(i);
    jTextFieldWaitTime2.setText(s1);
    scrollbarValueSecond2=tmpInt;
  }

  /**
   * Same stepping for the third wait field, with 0 as the fallback for unparsable text.
   */
  void jScrollBarSecond3_adjustmentValueChanged(AdjustmentEvent e)
  {
    String s1 = jTextFieldWaitTime3.getText();
    int i;
    try
    {
      i = Integer.parseInt(s1);
    }
    catch(NumberFormatException nfe)
    {
      s1 = "0";
      i=0;
    }
    int tmpInt=jScrollBarSecond3.getValue();
    if(tmpInt>scrollbarValueSecond3)
    {
      i++;
      if(i>120)
        i=120;
    }
    else if(tmpInt<scrollbarValueSecond3)
    {
      i--;
      if(i<0)
        i=0;
    }
    s1 = new String();
    s1 = String.valueOf(i);
    jTextFieldWaitTime3.setText(s1);
    scrollbarValueSecond3=tmpInt;
  }

  /**
   * Same stepping for the fourth wait field, with 0 as the fallback for unparsable text.
   */
  void jScrollBarSecond4_adjustmentValueChanged(AdjustmentEvent e)
  {
    String s1 = jTextFieldWaitTime4.getText();
    int i;
    try
    {
      i = Integer.parseInt(s1);
    }
    catch(NumberFormatException nfe)
    {
      s1 = "0";
      i=0;
    }
    int tmpInt=jScrollBarSecond4.getValue();
    if(tmpInt>scrollbarValueSecond4)
    {
      i++;
      if(i>120)
        i=120;
    }
    else if(tmpInt<scrollbarValueSecond4)
    {
      i--;
      if(i<0)
        i=0;
    }
    s1 = new String();
    s1 = String.valueOf(i);
    jTextFieldWaitTime4.setText(s1);
    scrollbarValueSecond4=tmpInt;
  }

  /**
   * Builds tableCode on the DialogPagerSettingsClosure11 model and returns it wrapped in a scroll
   * pane. jbInit calls it before the mouse listener is attached.
   */
  public JScrollPane createTable()
  {
    // The model is built with this dialog.
    TableModel dataModel = new DialogPagerSettingsClosure11(this);
    //Create a new table instance
    tableCode = new JTable(dataModel);

    // JTable.getColumn throws IllegalArgumentException when no column identifier equals the given
    // header text, so the model's column names must match names1.
    TableColumn pessoaColumn = tableCode.getColumn(names1[0]);
    pessoaColumn.setPreferredWidth(100);
    TableColumn idadeColumn = tableCode.getColumn(names1[1]);
    idadeColumn.setPreferredWidth(100);
    TableColumn compColumn = tableCode.getColumn(names1[2]);
    compColumn.setPreferredWidth(220);

    tableCode.setShowHorizontalLines(false);
    tableCode.setShowVerticalLines(false);
    tableCode.setRowHeight(20);
    // The table uses the dialog's background color, like the disabled fields.
    tableCode.setBackground(this.getBackground());
    //Wrap the table in a scroll pane.
    scrollCode = new JScrollPane(tableCode);
    // The scroll pane is also kept in scrollCode, which jbInit assigns again from this return
    // value.
    return scrollCode;
  }

  /**
   * Builds the SMR table on its own model. The first two columns are 120 pixels wide here, against
   * 100 in createTable.
   */
  public JScrollPane createTableSMR()
  {
    // The model is built with this dialog.
    TableModel dataModel = new DialogPagerSettingsClosure12(this);

    //Create a new table instance
    tableViewSMR = new JTable(dataModel);
    // As in createTable, each lookup needs a model column named exactly as the entry in namesSMR.
    TableColumn pessoaColumn = tableViewSMR.getColumn(namesSMR[0]);
    pessoaColumn.setPreferredWidth(120);
    TableColumn idadeColumn = tableViewSMR.getColumn(namesSMR[1]);
    idadeColumn.setPreferredWidth(120);
    TableColumn compColumn = tableViewSMR.getColumn(namesSMR[2]);
    compColumn.setPreferredWidth(220);
    // The table uses the dialog background; grid lines, row height and selection mode are set
    // later in the constructor.
    tableViewSMR.setBackground(this.getBackground());
    //Wrap the table in a scroll pane.
    scrollpaneSMR = new JScrollPane(tableViewSMR);
      return scrollpaneSMR;
  }

  /**
   * Mirrors createTableSMR for the ATS table, with the same widths and background.
   */
  public JScrollPane createTableATS()
  {
    // The model is built with this dialog.
    TableModel dataModel = new DialogPagerSettingsClosure13(this);

    //Create a new table instance
    tableViewATS = new JTable(dataModel);

    TableColumn pessoaColumn = tableViewATS.getColumn(namesATS[0]);
    pessoaColumn.setPreferredWidth(120);
    TableColumn idadeColumn = tableViewATS.getColumn(namesATS[1]);
    idadeColumn.setPreferredWidth(120);
    TableColumn compColumn = tableViewATS.getColumn(namesATS[2]);
    compColumn.setPreferredWidth(220);
    tableViewATS.setBackground(this.getBackground());
    //Wrap the table in a scroll pane.
    scrollpaneATS = new JScrollPane(tableViewATS);
      return scrollpaneATS;
  }

  /**
   * Builds and starts a test dial from the current, possibly unsaved, fields. Only the composed
   * string (key 298) and the port (key 297) are written; the saved settings are left alone.
   */
  void jButtonTest_actionPerformed(ActionEvent e)
  {
    int i;
    int tmpInt;
    String string;
    String string2;
    //Check values validating
    tmpInt=CheckValue();
    // Uses the same validation and warnings as OK, so no test starts with bad input.
    if(tmpInt==1)//Key value contents error
    {
      //Remind the user
      string2=new mautil().magetResourceMsg("Dialog_Pager_Warn1");
      string=jTextFieldDialFirst.getText();
      JOptionPane.showMessageDialog(this,string2,"Winpower",
            JOptionPane.WARNING_MESSAGE);
      return;
    }
    else if(tmpInt==2)//Has value Error
    {
      string2=new mautil().magetResourceMsg("Dialog_Pager_Warn2");
      JOptionPane.showMessageDialog(this,string2,"Winpower",
            JOptionPane.WARNING_MESSAGE);
      return;
    }

    //Send test message
    string2="";
    // When the exterior checkbox is checked, the string starts with the prefix followed by two
    // commas for each second of the first wait. Otherwise it starts with the access number.
    if(jCheckBoxDialToExterior.isSelected()==true)
    {
      string2=jTextFieldDialFirst.getText();
      string=jTextFieldWaitTime1.getText();
      try
      {
        tmpInt=Integer.parseInt(string);
      }
      catch(Exception e1)
      {
        tmpInt=1;
      }
      // Two commas are appended per second. For example, prefix "9" with a wait of 2 gives
      // "9,,,,".
      for(i=0;i<tmpInt;i++)
      {
        string2=new StringBuffer().append(string2).append(",").append(",").toString();
      }
    }
    //Access number
    string2=new StringBuffer().append(string2).append(jTextFieldAccessNumber.getText()).toString();
    // Access number followed by two commas per second of the second wait.
    string=jTextFieldWaitTime2.getText();
    try
    {
      tmpInt=Integer.parseInt(string);
    }
    catch(Exception e1)
    {
      tmpInt=1;
    }
    // The fallback of 1 is not reached after CheckValue passes.
    for(i=0;i<tmpInt;i++)
    {
      string2=new StringBuffer().append(string2).append(",").append(",").toString();
    }
    //Pager number
    string2=new StringBuffer().append(string2).append(jTextFieldPagerNumber.getText()).toString();
    // Pager number followed by two commas per second of the third wait. Example: prefix "9", wait
    // 2, access "123", wait 1, pager "456", wait 0 and dial-after "#" produce "9,,,,123,,456000#".
    string=jTextFieldWaitTime3.getText();
    try
    {
      tmpInt=Integer.parseInt(string);
    }
    catch(Exception e1)
    {
      tmpInt=1;
    }
    // A third wait of 0 appends no commas, so "000" follows the pager number directly.
    for(i=0;i<tmpInt;i++)
    {
      string2=new StringBuffer().append(string2).append(",").append(",").toString();
    }

    // "000" is always appended after the pager number part, before the optional dial-after
    // character.
    string2=new StringBuffer().append(string2).append("000").toString();

    //Append the dial-after character
    if(jCheckBoxDialAfterMsg.isSelected()==true)
    {
      // Appends the selected "#" or "*" only when the dial-after box is checked.
      string2=new StringBuffer().append(string2).append(jComboBoxDialAfter.getSelectedItem().toString()).toString();
    }

    //dial begin
    new mautil().masetData(Manager2.osName,298,-1,string2,-1,Manager2.ViewBuffer);

    //PORT
    string=jComboBoxPort.getSelectedItem().toString();
    // getSelectedItem returns null when the port list is empty, and toString then throws; unlike
    // OK, Test does not catch that case.
    new mautil().masetData(Manager2.osName,297,-1,string,-1,Manager2.ViewBuffer);
    //Start the test
    if(Manager2.ViewBuffer==0)
    {
      // With ViewBuffer zero, the test is started by writing 6 to key 116; otherwise
      // masnmputil.masetRemotePagerTest starts it.
      new mautil().masetData(Manager2.osName,116,6,"",-1,Manager2.ViewBuffer);
    }
    else
    {
      // The remote path takes no arguments; it relies on the dial string and port that were just
      // written.
      new masnmputil().masetRemotePagerTest();
    }
  }
  //Check values validating---Number value
  int CheckValue()
  {
    // Returns 1 at the first of the prefix, callback, access or pager texts holding any character
    // other than digits, "#" or "*". If those all pass, returns 2 at the first wait field that is
    // not an integer from 0 to 120. Otherwise returns 0. Disabled fields are checked too.
    String string;
    //First message
    string=jTextFieldDialFirst.getText();
    // An empty prefix passes, because NumberValidate accepts the empty string.
    if(!NumberValidate(string))
    {
      return 1;
    }
    //Callback number
    string=jTextFieldCallback.getText();
    if(!NumberValidate(string))
    {
      return 1;
    }

    //Access number
    string=jTextFieldAccessNumber.getText();
    if(!NumberValidate(string))
    {
      return 1;
    }
    //Pager number
    string=jTextFieldPagerNumber.getText();
    if(!NumberValidate(string))
    {
      return 1;
    }
    //Interval time---0 to 120
    int tmpInt;
    // Text that does not parse becomes -1, so it fails the same range test as a negative number.
    string=jTextFieldWaitTime1.getText();
    try
    {
      tmpInt=Integer.parseInt(string);
    }
    catch(Exception e1)
    {
      tmpInt=-1;
    }
    // The upper bound of 120 matches the cap the scroll bar handlers apply, so stepping alone
    // cannot produce a rejected value.
    if(tmpInt<0||tmpInt>120)
    {
      return 2;
    }
    //Second interval time
    string=jTextFieldWaitTime2.getText();
    try
    {
      tmpInt=Integer.parseInt(string);
    }
    catch(Exception e1)
    {
      tmpInt=-1;
    }
    if(tmpInt<0||tmpInt>120)
    {
      return 2;
    }
    //Third interval time
    string=jTextFieldWaitTime3.getText();
    try
    {
      tmpInt=Integer.parseInt(string);
    }
    catch(Exception e1)
    {
      tmpInt=-1;
    }
    if(tmpInt<0||tmpInt>120)
    {
      return 2;
    }
    //Forth interval time(after dial)
    string=jTextFieldWaitTime4.getText();
    try
    {
      tmpInt=Integer.parseInt(string);
    }
    catch(Exception e1)
    {
      tmpInt=-1;
    }
    if(tmpInt<0||tmpInt>120)
    {
      return 2;
    }
    // 0 tells both OK and Test to go ahead.
    return 0;
  }

  /**
   * Accepts only digits and the "#" and "*" characters, so "12#*" passes and "12-3" or "1 2"
   * fails. An empty string passes because the loop never runs, and sNumber must not be null, since
   * length() is called on it.
   */
  boolean NumberValidate(String sNumber)
  {
    char tmpChar;
    int i;
    int nLength=sNumber.length();
    for(i=0;i<nLength;i++)
    {
      tmpChar=sNumber.charAt(i);
      // Characters outside the digit range fall through to the "#"/"*" test; any other character
      // ends the scan with false.
      if(tmpChar<'0'||tmpChar>'9')
      {
        //If non-number
        if((tmpChar=='#')||(tmpChar=='*'))
        {
          //Check if # or *
          continue;
        }
        else
        {
          return false;
        }
      }
    }
    // Reached only when every character was a digit, "#" or "*".
    return true;
  }

  /**
   * Toggles the send flag of the selected tableCode row. If no row is selected, getSelectedRow
   * returns -1 and the bounds test skips the change.
   */
  void selectTable()
  {
    int i1;
    i1=tableCode.getSelectedRow();
    // The bounds test keeps a selection index that falls outside the array from indexing data1.
    if(i1>=0&&i1<data1.length)
    {
      if(((Boolean)data1[i1][0]).booleanValue())
        data1[i1][0]=new Boolean(false);
      else
        data1[i1][0]=new Boolean(true);
      tableCode.repaint();
    }
  }

  /**
   * Forwards to selectTableSMR, so one release toggles the selected row once.
   */
  void tableViewSMR_mouseReleased(MouseEvent e)
  {
    this.selectTableSMR();
  }

  /**
   * Toggles the flag of the selected SMR row in dataSMR. The change reaches storage only when OK
   * is pressed.
   */
  void selectTableSMR()
  {
    int i1;
    i1=tableViewSMR.getSelectedRow();
    if(i1>=0&&i1<dataSMR.length)
    {
      if(((Boolean)dataSMR[i1][0]).booleanValue())
        dataSMR[i1][0]=new Boolean(false);
      else
        dataSMR[i1][0]=new Boolean(true);
      // The table is refitted and repainted because the array was changed in place.
      tableViewSMR.sizeColumnsToFit(true);
      tableViewSMR.repaint();
    }
  }

  /**
   * Forwards to selectTable.
   */
  void tableCode_mouseReleased(MouseEvent e)
  {
    this.selectTable();
  }

  /**
   * Forwards to selectTableATS.
   */
  void tableViewATS_mouseReleased(MouseEvent e) {
    this.selectTableATS();
  }

  /**
   * Same toggle as selectTableSMR, applied to dataATS and tableViewATS.
   */
  void selectTableATS()
  {
    int i1;
    i1=tableViewATS.getSelectedRow();
    if(i1>=0&&i1<dataATS.length)
    {
      if(((Boolean)dataATS[i1][0]).booleanValue())
        dataATS[i1][0]=new Boolean(false);
      else
        dataATS[i1][0]=new Boolean(true);
      tableViewATS.sizeColumnsToFit(true);
      tableViewATS.repaint();
    }
  }
}
