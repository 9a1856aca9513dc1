/*
 * Shows and edits the mail settings kept in the mautil data store: SMTP server and user text, an
 * authentication check box with password, a list of at most 20 addresses each carrying a Boolean
 * flag, and one Boolean per event across three tabbed tables (UPS events ordered by SortEpID, a
 * fixed SMR list and a fixed ATS list). Each constructor runs jbInit to build the tables and the
 * absolute layout, then init to fetch remote data when Manager2.ViewBuffer is non-zero, put in
 * localized text and load every stored value into the fields and the data, data2, dataSMR and
 * dataATS arrays. Mouse releases toggle flags in those arrays, Add and Remove rebuild data2, and
 * Test sends the current, unsaved field values at once. OK writes everything back, then either
 * calls masnmputil.masetRemoteGroupData or mautil.maWriteCFG, and sets
 * Dialog_EventSetting1.updateEMail to 1; the Cancel button sets it to 0.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import sclass.ResConstants;
import sclass.SHistoryClass;
import sclass.SortEpID;

/**
 * The arrays data, data2, dataSMR and dataATS hold the state that the editing methods change and
 * that jButtonOK_actionPerformed writes out. The Swing tables only show that state and are
 * repainted after each change.
 */
public class Dialog_EMail
    extends JDialog
    implements ActionListener
{
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JCheckBox jCheckBoxEnableAuth = new JCheckBox();
  JLabel jLabelPassword = new JLabel();
  JLabel jLabelMailTo = new JLabel();
  JLabel jLabelSMTPServer = new JLabel();
  JTextField jTextFieldMailFrom = new JTextField();
  JTextField jTextFieldSMTPServer = new JTextField();
  JPasswordField jTextPassword = new JPasswordField();
  JLabel jLabelEventList = new JLabel();
  JLabel jLabelEventListSMR = new JLabel();
  JPanel jPanel3 = new JPanel();
  /**
   * Both borders are created in jbInit and attached to jPanel3 and jPanel2 there; init assigns new
   * TitledBorder objects to these fields afterwards.
   */
  TitledBorder titledBorder3;
  XYLayout xYLayout3 = new XYLayout();
  JPanel jPanel2 = new JPanel();
  TitledBorder titledBorder2;
  XYLayout xYLayout2 = new XYLayout();
  /**
   * This JTable, like tableViewSMR, tableViewATS and tableView2, is replaced in jbInit by the one
   * createTable builds. Listeners and settings must therefore be applied after jbInit's create
   * calls, or they land on a table that is never shown.
   */
  JTable tableView = new JTable();
  JScrollPane tableAggregate;
  JScrollPane scrollpane;
  TableSorter sorter;

  JTable tableViewSMR = new JTable();
  JScrollPane tableAggregateSMR;
  JScrollPane scrollpaneSMR;
  TableSorter sorterSMR;

  JTable tableViewATS = new JTable();
  JScrollPane tableAggregateATS;
  JScrollPane scrollpaneATS;
  TableSorter sorterATS;

    /**
     * Holds the three event tables as tabs, in the order UPS, SMR, ATS, each wrapped in its scroll
     * pane.
     */
    JTabbedPane messageListTabbedPane = new JTabbedPane();

  JTable tableView2 = new JTable();
  JScrollPane tableAggregate2;
  JScrollPane scrollpane2;
  JButton jButtonAdd = new JButton();
  JButton jButtonDelete = new JButton();
  JButton jButtonTest = new JButton();

  /**
   * Static, so it is shared by every instance; jButtonAdd_actionPerformed reads it after the modal
   * Dialog_AddEMailTo returns and treats an empty string as nothing to add. It is not cleared here
   * after a use.
   */
  static String sNewEMailAddress = "";
  /**
   * Column headings shared in form by all four tables; init and createTable2 look columns up by
   * these exact identifiers.
   */
  final String[] names =
      {
      "~", "Event"};
  /**
   * One row per entry of SortEpID.sortMessages, sized when the field is initialized: column 0 is
   * the Boolean check, column 1 the event text. initUPSEvents loops over sortMessages.size()
   * again, so the list must not grow between field initialization and jbInit.
   */
  final Object[][] data = new Object[SortEpID.sortMessages.size()][2];
  String[] names2 = new String[]
      {
      "~", "Event"};
  /**
   * Address rows: column 0 a Boolean flag, column 1 a StringBuffer address. Every change replaces
   * the whole array rather than resizing it, so it starts empty and always has exactly one row per
   * listed address.
   */
  Object[][] data2 = new Object[0][];
  final String[] namesSMR =
          {
          "~", "Event"};
  /**
   * Exactly 62 rows, a number updateTableSMR checks before loading. Row i is loaded from and saved
   * under SHistoryClass.indexSMR[i], so row order must match that index array entry for entry;
   * adding or removing a row without changing the guard makes updateTableSMR skip loading
   * altogether.
   */
  final Object[][] dataSMR =
  {
      {
      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW"))},
      {
      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH"))},
      {
      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE"))},
      {
      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL"))},
      {
      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_FAILURE"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OVERLOADING"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_LOST"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_FANFAILURE"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_EPROMFAILURE"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSOVER"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSUNDER"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_VOLTLOW"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_VOLTHIGH"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_EPO"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_SOFTFAIL"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OUTPUT"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_BYPASSNOUSE"))},
      {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTABNORMAL"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_LOST"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_RELAYOPEN"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_SR1SHORT"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_SR2SHORT"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_FAULTMODE"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_FANFAILURE"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_EPROMFAILURE"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVERTERNOTUSE"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_MAINSNOTUSE"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVCAPABLIMIT"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVERTERBYPASS"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OVERTEMPERATURE"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_MBSABNORMAL"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_OVERVOLT"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_PROTECTION"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_FANFAILURE"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_ACFAULT"))},
      { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_LOST"))},
  };
  final String[] namesATS =
          {
          "~", "Event"};
  /**
   * Exactly 13 rows, the count updateTableATS checks. As with dataSMR, row i pairs with
   * SHistoryClass.indexATS[i] for both load and save.
   */
  final Object[][] dataATS =
  {
    {
    new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_VOLT_OUT"))},
    {
    new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_FREQ_OUT"))},
    {
    new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_UNSTABLE"))},
    {
    new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_VOLT_OUT"))},
    {
    new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_FREQ_OUT"))},
    {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_UNSTABLE"))},
    {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_OVERLOAD_ALARM"))},
    {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_OVER_CURRENT"))},
    {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_EPO_ACTIVE"))},
    {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_OVERLOAD_FAULT"))},
    {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STICK_FAULT"))},
    {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_OVER_TEMP"))},
    {      new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_NO_OUT"))},
  };

  /**
   * Field initializers, including the resource lookups for dataSMR and dataATS, have run before
   * this body. An exception from jbInit is only printed, and init still runs on whatever was
   * built.
   */
  public Dialog_EMail(Frame frame)
  {
    super(frame);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try
    {
      jbInit();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    init();
  }

  public Dialog_EMail(Dialog dialog)
  {
    super(dialog);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try
    {
      jbInit();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    init();
  }

  /**
   * Must run after jbInit because it configures the tables that jbInit created and replaces
   * jbInit's English placeholder texts with localized ones.
   */
  void init()
  {
    // Any non-zero ViewBuffer takes the remote path. Both remote fetches run before any value is
    // read below, and the second one passes the count stored under key 2106 as its argument.
    if (Manager2.ViewBuffer != 0)
    {
      (new masnmputil()).magetRemoteGroupData(11, 0, 0);
      (new masnmputil()).magetRemoteGroupDataNext(38, (new mautil()).magetDataInt(Manager2.osName, 2106, -1, Manager2.ViewBuffer));
    }

    this.setTitle(new mautil().magetResourceMsg("DialogEMailSettings"));
    this.jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    this.jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
    this.jCheckBoxEnableAuth.setText(new mautil().magetResourceMsg("DialogEnableAuth"));
    jLabelPassword.setText(new mautil().magetResourceMsg("Dialog_AuthPassword"));
    jLabelMailTo.setText(new mautil().magetResourceMsg("DialogMailTo"));
    jLabelSMTPServer.setText(new mautil().magetResourceMsg("DialogSMTPServer"));
    titledBorder2 = new TitledBorder(null, new mautil().magetResourceMsg("Dialog_EMailTo"));
    titledBorder3 = new TitledBorder(null, new mautil().magetResourceMsg("Dialog_SMTPSetting"));
    this.jButtonTest.setText(new mautil().magetResourceMsg("ButtonTest"));
    this.jButtonAdd.setText(new mautil().magetResourceMsg("DialogSpecialUser_Add"));
    this.jButtonDelete.setText(new mautil().magetResourceMsg("DialogSpecialUser_Delete"));
this.jLabelEventList.setText(new mautil().magetResourceMsg("Dialog_SMS_Content"));
    this.jLabelEventListSMR.setText(new mautil().magetResourceMsg("Dialog_SMS_ContentSMR"));
    // Keys 214, 216 and 218 are the same keys jButtonOK_actionPerformed compares against and
    // writes, so an unchanged field is not written back.
    jTextFieldMailFrom.setText(new mautil().magetDataString(Manager2.osName, 214, -1, Manager2.ViewBuffer));
    jTextFieldSMTPServer.setText(new mautil().magetDataString(Manager2.osName, 216, -1, Manager2.ViewBuffer));
    jTextPassword.setText(new mautil().magetDataString(Manager2.osName, 218, -1, Manager2.ViewBuffer));
    // Only the value 1 turns authentication on; any other value leaves the box clear and the
    // password field and label disabled, matching what jCheckBoxEnableAuth_actionPerformed does on
    // a click.
    int tmpInt = new mautil().magetDataInt(Manager2.osName, 217, -1, Manager2.ViewBuffer);
    if (tmpInt == 1)
    {
      jCheckBoxEnableAuth.setSelected(true);
      jTextPassword.setEnabled(true);
      jLabelPassword.setEnabled(true);
    }
    else
    {
      jCheckBoxEnableAuth.setSelected(false);
      jTextPassword.setEnabled(false);
      jLabelPassword.setEnabled(false);
    }
    // Users who are not administrators can view and test but cannot save.
    jButtonOK.setEnabled(Manager2.administrator);
// Remove and Test stay disabled until a mouse release on the address table leaves a valid row
// selected (see tableView2_mouseReleased).
jButtonDelete.setEnabled(false);
    jButtonTest.setEnabled(false);



    // getColumn finds columns by identifier, which defaults to the model's column name, and throws
    // IllegalArgumentException if none matches. The widths 20 and 460 add up to 480, close to the
    // 470-wide tab pane.
    tableViewSMR.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn iconColumnSMR = tableViewSMR.getColumn("~");
    iconColumnSMR.setPreferredWidth(20);
    TableColumn eventColumnSMR = tableViewSMR.getColumn("Event");
    eventColumnSMR.setPreferredWidth(460);
    tableViewSMR.setRowHeight(20);
    tableViewSMR.setShowHorizontalLines(false);
    tableViewSMR.setShowVerticalLines(false);
    tableViewSMR.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // setRowSelectionInterval(0, 0) throws IllegalArgumentException when the table reports no
    // rows, so each event table must have at least one row at this point.
    tableViewSMR.setRowSelectionInterval(0, 0);
    tableViewSMR.repaint();

    tableViewATS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn iconColumnATS = tableViewATS.getColumn("~");
    iconColumnATS.setPreferredWidth(20);
    TableColumn eventColumnATS = tableViewATS.getColumn("Event");
    eventColumnATS.setPreferredWidth(460);
    tableViewATS.setRowHeight(20);
    tableViewATS.setShowHorizontalLines(false);
    tableViewATS.setShowVerticalLines(false);
    tableViewATS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tableViewATS.setRowSelectionInterval(0, 0);
    tableViewATS.repaint();


    tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn iconColumn = tableView.getColumn("~");
    iconColumn.setPreferredWidth(20);
    TableColumn eventColumn = tableView.getColumn("Event");
    eventColumn.setPreferredWidth(460);
    tableView.setRowHeight(20);
    tableView.setShowHorizontalLines(false);
    tableView.setShowVerticalLines(false);
    tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tableView.setRowSelectionInterval(0, 0);
    tableView.repaint();


    // The address list is rebuilt from the store first, then the check flags of the three event
    // tables are loaded. pack comes last so the dialog is sized from the finished content.
    this.updateTable2();
    this.updateTable();
    this.updateTableSMR();
    this.updateTableATS();

    pack();
    setResizable(false);
  }

  /**
   * Fills every row of data as unchecked, with its label found by turning the row index into an EP
   * ID with SortEpID and that ID into a resource key with ResConstants. The check flags are loaded
   * later by updateTable.
   */
  private void initUPSEvents()
  {
    for (int i = 0; i < SortEpID.sortMessages.size(); i++)
    {
      data[i][0] = new Boolean(false);
      int epId = SortEpID.getEpIDFromIndex(i);
      String event = mautil.tool.magetResourceMsg(ResConstants.getEPEventResID(epId));
      data[i][1] = new StringBuffer(event);
    }
  }

  /**
   * Builds every component and fixes its position on the XYLayout grid. The four create calls come
   * first because they replace the table fields, and the mouse listeners added further down must
   * go to those new tables.
   */
  private void jbInit() throws Exception
  {
    this.setTitle("Confirmation");
    // Must come before createTable so the rows exist when the sorted table is created.
    initUPSEvents();
    tableAggregate = createTable();
    tableAggregate2 = createTable2();
    tableAggregateSMR = createTableSMR();
    tableAggregateATS = createTableATS();

    jPanel1.setLayout(xYLayout1);
    titledBorder3 = new TitledBorder(null, new mautil().magetResourceMsg("Dialog_SMTPSetting"));
    jPanel3.setBorder(titledBorder3);
    jPanel3.setLayout(xYLayout3);
    titledBorder2 = new TitledBorder(null, new mautil().magetResourceMsg("Dialog_EMailTo"));
    jPanel2.setBorder(titledBorder2);
    jPanel2.setLayout(xYLayout2);
    // The content panel is fixed at 500 by 560. Children are placed at absolute coordinates, for
    // example the OK and Cancel buttons at y = 530 with height 24, which ends at 554.
    xYLayout1.setHeight(560);
    xYLayout1.setWidth(500);
    jButtonAdd.setText("Add");
    jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
    jButtonAdd.setMnemonic('A');
    jButtonAdd.addActionListener(new Dialog_EMail_jButtonAdd_actionAdapter(this));
    jButtonDelete.setText("Remove");
    jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
    jButtonDelete.setMnemonic('R');
    jButtonDelete.addActionListener(new Dialog_EMail_jButtonDelete_actionAdapter(this));
    jButtonTest.setText("Test");
    jButtonTest.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonTest.setMargin(new Insets(2, 2, 2, 2));
    jButtonTest.setMnemonic('T');
    jButtonTest.addActionListener(new Dialog_EMail_jButtonTest_actionAdapter(this));
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_EMail_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_EMail_jButtonCancel_actionAdapter(this));
    jCheckBoxEnableAuth.setMnemonic('E');
    jCheckBoxEnableAuth.setText("Need Password");
    // Forwards check box clicks so the password field is enabled only while authentication is
    // checked.
    jCheckBoxEnableAuth.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxEnableAuth_actionPerformed(e);
      }
    });
    jLabelPassword.setText("Password:");
    jLabelMailTo.setText("SMTP User");
    jLabelSMTPServer.setText("SMTP Server");
    jLabelEventList.setText("send message");
    // Each event table gets a mouse listener object, and the address table gets its own at the
    // end; all of them are added to the tables just built by the create calls.
    tableView.addMouseListener(new DialogEMailClosure2(this));
    jLabelEventListSMR.setText("SMR事件列表");
    tableViewSMR.addMouseListener(new DialogEMailClosure3(this));
    tableViewATS.addMouseListener(new DialogEMailClosure4(this));
    tableAggregate2.getViewport().setBackground(Color.white);
    tableAggregate2.setOpaque(true);
    tableView2.addMouseListener(new DialogEMailClosure5(this));

    // Three regions stacked from the top: the SMTP group at y = 4 (height 126), the address group
    // at y = 138 (height 156), and the event tabs at y = 295 (height 220).
    getContentPane().add(jPanel1, null);

    jPanel1.add(this.jButtonCancel, new XYConstraints(305, 530, 75, 24));
    jPanel1.add(this.jButtonOK, new XYConstraints(180, 530, 75, 24));

    jPanel1.add(jPanel3, new XYConstraints(10, 4, 478, 126));
    jPanel3.add(jLabelSMTPServer, new XYConstraints(17, 0, 140, 22));
    jPanel3.add(jTextFieldSMTPServer, new XYConstraints(160, 0, 220, 22));
    jPanel3.add(jLabelMailTo, new XYConstraints(17, 21, 140, 22));
    jPanel3.add(jTextFieldMailFrom, new XYConstraints(160, 21, 220, 22));
    jPanel3.add(jCheckBoxEnableAuth, new XYConstraints(15, 47, 279, 22));
    jPanel3.add(jLabelPassword, new XYConstraints(17, 73, 140, 22));
    jPanel3.add(jTextPassword, new XYConstraints(160, 73, 220, 22));

    jPanel1.add(jPanel2, new XYConstraints(10, 138, 478, 156));
    jPanel2.add(tableAggregate2, new XYConstraints(10, 2, 268, 120));
    jPanel2.add(jButtonTest, new XYConstraints(328, 22, 100, 24));
    jPanel2.add(jButtonAdd, new XYConstraints(328, 56, 100, 24));
    jPanel2.add(jButtonDelete, new XYConstraints(328, 90, 100, 24));


    // Tab titles come from resource keys, so they follow the same localization as the labels set
    // in init.
    messageListTabbedPane.add(
        new mautil().magetResourceMsg("Dialog_SMS_Content"), tableAggregate);
    messageListTabbedPane.add(
        new mautil().magetResourceMsg("Dialog_SMS_ContentSMR"), tableAggregateSMR);
      messageListTabbedPane.add(
        new mautil().magetResourceMsg("Dialog_SMS_ContentATS"), tableAggregateATS);
    jPanel1.add(messageListTabbedPane, new XYConstraints(10,295,470,220));


  }

  /**
   * Closing from the window frame goes through cancel, which does not touch
   * Dialog_EventSetting1.updateEMail, unlike the Cancel button, which sets it to 0.
   */
  protected void processWindowEvent(WindowEvent e)
  {
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
    {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Saves nothing: all edits live only in the arrays and fields, so disposing drops them.
   */
  void cancel()
  {
    System.gc();
    dispose();
  }

  /**
   * Reacts only to events whose source is jButtonCancel and then closes without changing
   * updateEMail.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == jButtonCancel)
    {
      cancel();
    }
  }

  /**
   * OK sets the same flag to 1, so after the dialog closes the flag shows which button closed it.
   */
  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    Dialog_EventSetting1.updateEMail = 0;
    cancel();
  }

  void jCheckBoxEnableAuth_actionPerformed(ActionEvent e)
  {
    if (jCheckBoxEnableAuth.isSelected())
    {
      jTextPassword.setEnabled(true);
      jLabelPassword.setEnabled(true);
    }
    else
    {
      jTextPassword.setEnabled(false);
      jLabelPassword.setEnabled(false);
    }
  }

  /**
   * Wraps the model in a TableSorter, gives the sorter the table so it can reach the header, then
   * installs a fresh JTableHeader sized to zero height. The table background copies the dialog's,
   * so unselected rows blend with the panel.
   */
  public JScrollPane createTable()
  {    // Create a model of the data.
    TableModel dataModel = new DialogEMailClosure6(this);

        // Create a sorter for the model.
        sorter = new TableSorter(dataModel);
        // Create a JTable using the sorter for its model.
        tableView = new JTable(sorter);
        // Let the sorter know the JTable so it can get at the
        // table header component.
        sorter.addMouseListenerToHeaderInTable(tableView);
        tableView.setBackground(
            getBackground());
        JTableHeader header = new JTableHeader();
        header.setSize(tableView.getWidth(), 0);
        tableView.setTableHeader(header);
        // Add a scrollpane containing the JTable to display the sorted
        // data.
        scrollpane = new JScrollPane(tableView);
        return scrollpane;
      }

    public JScrollPane createTableSMR()
  {    // Create a model of the data.
    TableModel dataModel = new DialogEMailClosure7(this);

        // Create a sorter for the model.
        sorterSMR = new TableSorter(dataModel);
        // Create a JTable using the sorter for its model.
        tableViewSMR = new JTable(sorterSMR);
        // Let the sorter know the JTable so it can get at the
        // table header component.
        sorterSMR.addMouseListenerToHeaderInTable(tableViewSMR);
        tableViewSMR.setBackground(
            getBackground());
        JTableHeader header = new JTableHeader();
        header.setSize(tableViewSMR.getWidth(), 0);
        tableViewSMR.setTableHeader(header);
        // Add a scrollpane containing the JTable to display the sorted
        // data.
        scrollpaneSMR = new JScrollPane(tableViewSMR);
        return scrollpaneSMR;
      }



      public JScrollPane createTableATS()
    {    // Create a model of the data.
      TableModel dataModel = new DialogEMailClosure8(this);

          // Create a sorter for the model.
          sorterATS = new TableSorter(dataModel);
          // Create a JTable using the sorter for its model.
          tableViewATS = new JTable(sorterATS);
          // Let the sorter know the JTable so it can get at the
          // table header component.
          sorterATS.addMouseListenerToHeaderInTable(tableViewATS);
          tableViewATS.setBackground(
              getBackground());
          JTableHeader header = new JTableHeader();
          header.setSize(tableViewATS.getWidth(), 0);
          tableViewATS.setTableHeader(header);
          // Add a scrollpane containing the JTable to display the sorted
          // data.
          scrollpaneATS = new JScrollPane(tableViewATS);
          return scrollpaneATS;
        }


  /**
   * Address table, built without a sorter, so a selected row index in tableView2 is used directly
   * as an index into data2. Column widths 40 and 178 fit inside the 268-wide scroll pane.
   */
  public JScrollPane createTable2()
  {
    // Create a model of the data.
    TableModel dataModel2 = new DialogEMailClosure9(this);

    // Create a JTable to display the data.
    tableView2 = new JTable(dataModel2);
    tableView2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn iconColumn = tableView2.getColumn("~");
    iconColumn.setPreferredWidth(40);
    TableColumn eventColumn = tableView2.getColumn("Event");
    eventColumn.setPreferredWidth(178);
    tableView2.setShowHorizontalLines(false);
    tableView2.setShowVerticalLines(false);
    tableView2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tableView2.setRowHeight(20);
    JTableHeader header = new JTableHeader();
    header.setSize(tableView2.getWidth(), 0);
    tableView2.setTableHeader(header);
    tableView2.setBackground(
        getBackground());
    // Add a scrollpane containing the JTable to display the data.
    scrollpane2 = new JScrollPane(tableView2);
    return scrollpane2;
  }

  /**
   * Sends a test mail to the selected address using the field values as they are now, before OK
   * has saved them. The SMTP fields are not checked here; only the address is.
   */
  void jButtonTest_actionPerformed(ActionEvent e)
  {
    int i = tableView2.getSelectedRow();
    // A negative row means nothing is selected; the upper bound guards against a selection left
    // over after rows were removed.
    if (i < 0 || i >= data2.length)
      return;
    String email = ( (StringBuffer) data2[i][1]).toString();
    // The only address check is that it is not empty and contains an '@'; "a@b" passes, while "ab"
    // shows the error and stops.
    if (email.equals("") || (email.indexOf('@') == -1))
    {
      JOptionPane.showMessageDialog(this,
                                    new mautil().magetResourceMsg("DialogSpecialUser_EMailError"),
                                    "Winpower", JOptionPane.ERROR_MESSAGE);
      return;
    }
    String tmpStr = (new mautil()).magetResourceMsg("DialogSpecialUser_TestEMail_1");
    tmpStr += email;
    tmpStr += (new mautil()).magetResourceMsg("DialogSpecialUser_TestEMail_3");
    int result = JOptionPane.showConfirmDialog(this, tmpStr, "Winpower",
        JOptionPane.OK_CANCEL_OPTION);
    // 0 is JOptionPane.OK_OPTION. The completion message is shown before the request is handed to
    // the store or the remote call below.
    if (result == 0)
    {
      JOptionPane.showMessageDialog(this,
                                    new mautil().magetResourceMsg("DialogSpecialUser_TestEMailEnd"),
                                    "Winpower", JOptionPane.OK_CANCEL_OPTION);
    }
    else
    {
      return;
    }
    String tmpString = email;
    tmpString += ",";
    String string = this.jTextFieldMailFrom.getText();
    if (string == null)
      string = " ";
    else if (string.equals(" "))
    {
      string = " ";
    }
    tmpString += string;

    tmpString += ",";
    string = this.jTextFieldSMTPServer.getText();
    if (string == null)
      string = " ";
    else if (string.equals(" "))
    {
      string = " ";
    }
    tmpString += string;

    tmpString += ",";
    // The auth flag is written together with its comma, so the password goes directly after it.
    if (jCheckBoxEnableAuth.isSelected())
    {
      tmpString += "1,";
    }
    else
    {
      tmpString += "0,";
    }
    string = jTextPassword.getText();
    if (string == null)
      string = " ";
    tmpString += string;

    tmpString += ",";
    // Locally, the record is stored under key 215, then an empty value is written under key 116
    // with index 14; a non-zero ViewBuffer sends the record through masnmputil instead.
    if (Manager2.ViewBuffer == 0)
    {
      new mautil().masetData(Manager2.osName, 215, -1, tmpString, -1,
                             Manager2.ViewBuffer);
      new mautil().masetData(Manager2.osName, 116, 14, "", -1,
                             Manager2.ViewBuffer);
    }
    else
    {
      (new masnmputil()).masetRemoteMailTest(tmpString);
    }
  }

  /**
   * Opens Dialog_AddEMailTo modally, then checks sNewEMailAddress for emptiness, the 20-address
   * limit and duplicates before appending it unflagged.
   */
  void jButtonAdd_actionPerformed(ActionEvent e)
  {
    Dialog_AddEMailTo dlg = new Dialog_AddEMailTo(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    // Centers the child over this dialog. For example, with this dialog 500 by 600 at (100, 50)
    // and the child 300 by 200, the child goes to (200, 250).
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    // Modal, so show blocks until the child closes, and the static address is read only after
    // that.
    dlg.setModal(true);
    dlg.show();

    if (sNewEMailAddress.equals(""))
    {
      return;
    }
    int j;
    j = data2.length;
    // The limit of 20 matches the clamp in updateTable2, so every saved list can be read back in
    // full.
    if (j >= 20)
    {
      JOptionPane.showMessageDialog(this,
                                    new mautil().magetResourceMsg(
          "Dialog_EMail_NumMax"), "Winpower",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Duplicates are found by exact, case-sensitive string comparison with the stored StringBuffer
    // text.
    for (int i = 0; i < j; i++)
    {
      if (sNewEMailAddress.equals(data2[i][1].toString()))
      {
        JOptionPane.showMessageDialog(this,
                                      new mautil().magetResourceMsg(
            "Dialog_EMailExist"), "Winpower",
                                      JOptionPane.ERROR_MESSAGE);
        return;
      }
    }
    addTable2(false, sNewEMailAddress);
  }

  /**
   * Removes the selected row by copying every other row into an array one shorter. Nothing is
   * written to the store until OK.
   */
  void jButtonDelete_actionPerformed(ActionEvent e)
  {
    int i, row = tableView2.getSelectedRow();
    if (row >= 0 && row < data2.length)
    {
      // For example, removing row 1 of 3 copies row 0 unchanged and moves old row 2 into new row
      // 1.
      Object[][] data1 = new Object[data2.length -
          1][2];
      for (i = 0; i < row; i++)
      {
        data1[i][0] = data2[i][0];
        data1[i][1] = data2[i][1];
      }
      for (i = row + 1; i < data2.length; i++)
      {
        data1[i - 1][0] = data2[i][0];
        data1[i - 1][1] = data2[i][1];
      }
      data2 = data1;
    }
    // Runs even when no valid row was selected. Remove and Test stay enabled until the next mouse
    // release on the table re-checks the selection.
    tableView2.sizeColumnsToFit(true);
tableView2.repaint();
  }

  /**
   * Reloads data2 from the store: a count under key 2106, then for each index an address under key
   * 2107 and a flag under key 2108, where 1 means set.
   */
  void updateTable2()
  {
    int i, tmpInt, j;
    String tmpString;

    // Starts from an empty list so that repeated calls do not append to old rows.
    Object[][] data1 = new Object[0][];
    data2 = data1;

    j = new mautil().magetDataInt(Manager2.osName, 2106, -1, Manager2.ViewBuffer);
    // A count below 0 or above 20 is treated as 0, so a bad count loads no addresses instead of
    // reading past the limit.
    if (j < 0 || j > 20)
    {
      j = 0;
    }
    for (i = 0; i < j; i++)
    {
      tmpString = new mautil().magetDataString(Manager2.osName, 2107, i,
                                               Manager2.ViewBuffer);
      tmpInt = new mautil().magetDataInt(Manager2.osName, 2108, i,
                                         Manager2.ViewBuffer);
      if (tmpString == null)
        tmpString = "";
      // Empty or null addresses are skipped, so the list can end up shorter than the stored count.
      // OK then saves it packed, with new indexes from 0.
      if (!tmpString.equals(""))
        addTable2( (tmpInt == 1), tmpString);
    }
  }

  /**
   * Loads each UPS event's check flag from key 316, indexed by the row's EP ID; only a stored 1
   * gives a check, any other value clears it.
   */
  void updateTable()
  {
    for (int i = 0; i < data.length; i++)
    {
      int tmpInt = new mautil().magetDataInt(Manager2.osName, 316,
                                             SortEpID.getEpIDFromIndex(i),
                                             Manager2.ViewBuffer);
      if (tmpInt == 1)
        data[i][0] = new Boolean(true);

      else
        data[i][0] = new Boolean(false);
    }
    tableView.repaint();
  }

  /**
   * Loads SMR flags the same way, with SHistoryClass.indexSMR[i] as the index for row i.
   */
  void updateTableSMR()
  {
    // The 62 matches the row count of dataSMR and guards the fixed loop bound below; if they
    // differ, nothing is loaded and every row stays as it was initialized.
    if(dataSMR.length!=62)

      return;
    for (int i = 0; i < 62; i++)
    {
      int tmpInt = new mautil().magetDataInt(Manager2.osName, 316,
                                             SHistoryClass.indexSMR[i],
                                             Manager2.ViewBuffer);
      if (tmpInt == 1)
        dataSMR[i][0] = new Boolean(true);

      else
        dataSMR[i][0] = new Boolean(false);
    }
    tableViewSMR.repaint();
    }


/**
 * Loads ATS flags with SHistoryClass.indexATS[i] as the index for row i, under the same 13-row
 * guard as dataATS.
 */
void updateTableATS()
{
 if(dataATS.length!=13)

   return;
 for (int i = 0; i < 13; i++)
 {
   int tmpInt = new mautil().magetDataInt(Manager2.osName, 316,
                                          SHistoryClass.indexATS[i],
                                          Manager2.ViewBuffer);
   if (tmpInt == 1)
     dataATS[i][0] = new Boolean(true);

   else
     dataATS[i][0] = new Boolean(false);
 }
 tableViewATS.repaint();
 }


  /**
   * Appends one row by copying data2 into an array one longer, then puts the new flag and address
   * in the last slot. Callers do the limit and duplicate checks.
   */
  void addTable2(boolean selected, String address)
  {
    int i, l, m;
    // The width comes from names2, which must have at least two entries for the writes to columns
    // 0 and 1 below.
    Object[][] data1 = new Object[data2.length + 1][names2.length];

    m = 0;
    for (i = 0; i < data2.length; i++)
    {
      for (l = 0; l < names2.length; l++)
      {
        data1[i][l] = data2[i][l];
      }
    }
    data1[data2.length][0] = new Boolean(selected);
    data1[data2.length][1] = new StringBuffer(address);
    data2 = data1;
    tableView2.sizeColumnsToFit(true);
    tableView2.repaint();
  }

  /**
   * Saves everything to the store and closes. The server, user and password are written only when
   * they differ from the stored value, while the auth flag, the address list and every event flag
   * are always written.
   */
  void jButtonOK_actionPerformed(ActionEvent e)
  {
    int i, j, tmpInt;
    String SMTPServer;

    String string = this.jTextFieldSMTPServer.getText();
    // A stored value of null counts as different, so the field text is written in that case.
    if (! (string.equals(new mautil().magetDataString(Manager2.osName, 216, -1,
                                            Manager2.ViewBuffer))))
      {
                 new mautil().masetData(Manager2.osName, 216, -1, string, -1, Manager2.ViewBuffer);
             }
             SMTPServer = string;
             string = this.jTextFieldMailFrom.getText();
             if (! (string.equals(new mautil().magetDataString(Manager2.osName, 214, -1,
                                                     Manager2.ViewBuffer))))
               {
                 if(string.length() > 0)
                            new mautil().masetData(Manager2.osName, 214, -1, string, -1, Manager2.ViewBuffer);
                 else
                   new mautil().masetData(Manager2.osName, 214, -1, "", -1, Manager2.ViewBuffer);
                        }
             // The auth value goes in the third argument with an empty string, unlike the text
             // fields, which pass their value as the string argument.
             if (this.jCheckBoxEnableAuth.isSelected())
             {
               new mautil().masetData(Manager2.osName, 217, 1, "", -1, Manager2.ViewBuffer);
             }
             else
             {
               new mautil().masetData(Manager2.osName, 217, 0, "", -1, Manager2.ViewBuffer);
             }
             string = this.jTextPassword.getText();

             if (! (string.equals(new mautil().magetDataString(Manager2.osName, 218, -1,
                                                     Manager2.ViewBuffer))))
               {
                 new mautil().masetData(Manager2.osName, 218, -1, string, -1, Manager2.ViewBuffer);
             }
             // The count goes under key 2106 before the entries; updateTable2 later reads that
             // count and clamps it to the range 0 to 20.
             j = data2.length;

             // Each address goes under key 2107 at index i, and its flag as 1 or 0 under key 2108
             // at the same index.
             new mautil().masetData(Manager2.osName, 2106, j, "", -1, Manager2.ViewBuffer);
             for (i = 0; i < j; i++)
             {
               new mautil().masetData(Manager2.osName, 2107, -1, data2[i][1].toString(), i,
                                      Manager2.ViewBuffer);
               if ( (Boolean) data2[i][0])
                 tmpInt = 1;

                 else
                   tmpInt = 0;
                 new mautil().masetData(Manager2.osName, 2108, tmpInt, "", i,
                                        Manager2.ViewBuffer);
               }

               // All three event tables write to key 316, each with its own ID mapping, in the
               // order UPS, SMR, ATS; if an ID appeared in more than one mapping, the last table
               // written would decide its stored value.
               j = data.length;
               for (i = 0; i < j; i++)
               {
                 if ( (Boolean) data[i][0])
                   tmpInt = 1;

                 else
                   tmpInt = 0;
                 new mautil().masetData(Manager2.osName, 316, tmpInt, "",
                                        SortEpID.getEpIDFromIndex(i),
                                        Manager2.ViewBuffer);
               }

               j = dataSMR.length;
               for (i = 0; i < j; i++)
               {
                 if ( (Boolean) dataSMR[i][0])
                   tmpInt = 1;

                 else
                   tmpInt = 0;
                 new mautil().masetData(Manager2.osName, 316, tmpInt, "",
                                        SHistoryClass.indexSMR[i],
                                        Manager2.ViewBuffer);
               }

               j = dataATS.length;
               for (i = 0; i < j; i++)
               {
                 if ( (Boolean) dataATS[i][0])
                   tmpInt = 1;

                 else
                   tmpInt = 0;
                 new mautil().masetData(Manager2.osName, 316, tmpInt, "",
                                        SHistoryClass.indexATS[i],
                                        Manager2.ViewBuffer);
               }

               // Matches init: a non-zero ViewBuffer pushes the changes through masnmputil,
               // otherwise mautil.maWriteCFG is called locally.
               if (Manager2.ViewBuffer != 0)
               {
                 (new masnmputil()).masetRemoteGroupData(11, -1);
               }
               else
               {
                 new mautil().maWriteCFG(Manager2.osName);
               }
               // Set before closing, so code that reads the flag once the dialog is gone sees that
               // OK was pressed.
               Dialog_EventSetting1.updateEMail = 1;
               cancel();
             }

             /**
              * A release anywhere on a UPS row toggles its check, whichever column was clicked.
              */
             void tableView_mouseReleased(MouseEvent e)
             {
               selectTable();
             }

             /**
              * Flips column 0 of the selected row. The row index is used directly in data, which
              * assumes the sorter shows rows in model order.
              */
             void selectTable()
             {
               int row = tableView.getSelectedRow();
               if (row < 0 || row >= data.length)
                 return;
               // Replaces the Boolean instead of changing it, because Boolean objects cannot be
               // changed.
               if ( (Boolean) data[row][0])
                 data[row][0] = new Boolean(false);
               else
                 data[row][0] = new Boolean(true);
               tableView.sizeColumnsToFit(true);
               tableView.repaint();
             }


  void tableViewSMR_mouseReleased(MouseEvent e)
  {
    selectTableSMR();
  }

  /**
   * Same toggle as selectTable, applied to dataSMR with the same bounds check.
   */
  void selectTableSMR()
  {
    int row = tableViewSMR.getSelectedRow();
    if (row < 0 || row >= dataSMR.length)
      return;
    if ( (Boolean) dataSMR[row][0])
      dataSMR[row][0] = new Boolean(false);
    else
      dataSMR[row][0] = new Boolean(true);
    tableViewSMR.sizeColumnsToFit(true);
    tableViewSMR.repaint();
  }


  void tableViewATS_mouseReleased(MouseEvent e)
  {
    selectTableATS();
  }

  /**
   * Same toggle as selectTable, applied to dataATS.
   */
  void selectTableATS()
  {
    int row = tableViewATS.getSelectedRow();
    if (row < 0 || row >= dataATS.length)
      return;
    if ( (Boolean) dataATS[row][0])
      dataATS[row][0] = new Boolean(false);
    else
      dataATS[row][0] = new Boolean(true);
    tableViewATS.sizeColumnsToFit(true);
    tableViewATS.repaint();
  }


  /**
   * Unlike the event tables, only a release in column 0, the flag column, toggles; a release on
   * the address text only selects the row.
   */
  void tableView2_mouseReleased(MouseEvent e)
  {
    Point point = e.getPoint();
    int i = tableView2.columnAtPoint(point);
    if (i == 0)
    {
      selectTable2();
    }
    // Remove and Test follow the selection, so they become enabled as soon as a valid address row
    // is selected.
    i = tableView2.getSelectedRow();
    if (i < 0 || i >= data2.length)
    {
      jButtonTest.setEnabled(false);
      jButtonDelete.setEnabled(false);
    }
    else
    {
      jButtonTest.setEnabled(true);
      jButtonDelete.setEnabled(true);
    }
  }

  /**
   * Toggles the selected address's flag, which OK saves as 1 or 0 under key 2108.
   */
  void selectTable2()
  {
    int row = tableView2.getSelectedRow();
    if (row < 0 || row >= data2.length)
      return;
    if ( (Boolean) data2[row][0])
      data2[row][0] = new Boolean(false);
    else
      data2[row][0] = new Boolean(true);
    tableView2.sizeColumnsToFit(true);
    tableView2.repaint();
  }
}
