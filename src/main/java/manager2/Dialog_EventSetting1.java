/*
 * Lets the user choose, for each event, which of five actions apply: record, broadcast, e-mail,
 * SMS and pager. Events come from three tabbed lists: the main event list, SMR and ATS. init loads
 * five 191-entry int arrays, one per action, through mautil.magetDataInt and shows the entries at
 * index Now_EP_RC in five check boxes. When a row is released in any table, its text is mapped to
 * an index; the boxes are copied back into the arrays at the old index and then reloaded for the
 * new one. applyOne copies the current boxes, writes every array back with masetData, then sends
 * the values to the remote device or writes the local config; the OK handler runs it and then
 * closes, and each Setting handler runs it for administrators, opens a modal sub-dialog, and
 * reloads one array if that dialog raised its static update flag.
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import sclass.ResConstants;
import sclass.SortEpID;

/**
 * actionPerformed from ActionListener reacts only when the source is jButtonOK; the other buttons
 * act through their own handler methods further down.
 */
public class Dialog_EventSetting1 extends JDialog implements ActionListener
{
    /**
     * Absolute layout of jPanel1; jbInit gives it 680 by 401 pixels and places every control with
     * pixel XYConstraints, so moving a control means editing its constraint numbers.
     */
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    /**
     * Holds the scroll panes from createTable, createTableSMR and createTableATS as three tabs, in
     * that order.
     */
    JTabbedPane eventListTabbedPane = new JTabbedPane();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JLabel jLabelEventList = new JLabel();
    JLabel jLabelEventListSMR = new JLabel();

    /**
     * The five check boxes only mirror, for the event at Now_EP_RC, one entry each of
     * iEP_RC_Record, iEP_RC_Pager, iEP_RC_SMS, iEP_RC_EMail and iEP_RC_Broadcast;
     * save_EP_RC_status and update_EP_RC_statue move values between them and the arrays.
     */
    JCheckBox jCheckBoxRecord = new JCheckBox();
    JCheckBox jCheckBoxPager = new JCheckBox();
    JCheckBox jCheckBoxSMS = new JCheckBox();
    JCheckBox jCheckBoxEmail = new JCheckBox();
    JCheckBox jCheckBoxBroadcast = new JCheckBox();
    /**
     * Each Setting button opens a modal sub-dialog for one channel. The enabled state of the
     * Broadcast button also decides whether update_EP_RC_statue may enable jCheckBoxBroadcast.
     */
    JButton jButtonPagerSetting = new JButton();
    JButton jButtonSMSSetting = new JButton();
    JButton jButtonEMAILSetting = new JButton();
    JButton jButtonBroadcastSetting = new JButton();
    TitledBorder titledBorder2;

    XYLayout xYLayout2 = new XYLayout();
    //--------------------------------------------------
    int Now_EP_RC = 0;
    /**
     * createTable replaces this instance with a new JTable over the sorter before jbInit adds any
     * listener, so the object made here is never shown; the same happens to tableViewSMR and
     * tableViewATS in their create methods.
     */
    JTable tableView = new JTable();
    /**
     * Set from createTable's return value and added as the first tab; it is the same object as
     * scrollpane.
     */
    JScrollPane tableAggregate;
    JScrollPane scrollpane;
    /**
     * table_select reads the selected row through tableView.getModel(), which is this sorter, so
     * the row index is taken against the sorter and not against the underlying data model.
     */
    TableSorter sorter;
    /**
     * The SMR and ATS fields follow the same pattern as the main table: their create methods
     * replace the tables and fill the scroll panes and sorters.
     */
    JTable tableViewSMR = new JTable();
    JScrollPane tableAggregateSMR;
    JScrollPane scrollpaneSMR;
    TableSorter sorterSMR;
    JTable tableViewATS = new JTable();
    JScrollPane tableAggregateATS;
    JScrollPane scrollpaneATS;
    TableSorter sorterATS;
    // set to 1 by the settings dialogs when the stored values changed
    static int updateBroadcast = 0;
    static int updateEMail = 0;
    static int updateSMS = 0;
    static int updatePager = 0;
    //
    int iEP_RC_Record[] = new int[191];
    /**
     * All five arrays use the same event index, 0 to 190, the range readEPRCSetting and
     * writeEPRCSetting loop over; one event's five settings therefore sit at the same position in
     * each array.
     */
    int iEP_RC_Broadcast[] = new int[191];
    int iEP_RC_EMail[] = new int[191];
    int iEP_RC_SMS[] = new int[191];
    int iEP_RC_Pager[] = new int[191];
    //--------------------------------------------------
    String[] events = null;

    /**Construct the dialog*/
    public Dialog_EventSetting1(java.awt.Frame parent)
    {
        // jbInit must run before init, because init sets column widths and selection on the tables
        // that jbInit's create methods build. An exception from jbInit is only printed, and init
        // still runs on whatever jbInit had built by then.
        super(parent);
        // Window events must be enabled for processWindowEvent to receive WINDOW_CLOSING and route
        // it through cancel.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        init();
    }

    /**
     * Same steps as the Frame constructor, for a dialog that is owned by another dialog.
     */
    public Dialog_EventSetting1(java.awt.Dialog parent)
    {
        super(parent);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        init();
    }

    void init()
    {
        // A nonzero Manager2.ViewBuffer selects the remote path. The same ViewBuffer value is
        // passed to every magetDataInt and masetData call in this class, so the reads later in
        // init go through that path as well.
        if (Manager2.ViewBuffer != 0)
        {
            // fetch the event settings group from the remote device
            masnmputil maRm = new masnmputil(); //Remote
            maRm.magetRemoteGroupDataNext(128, 191);
        }
        //标题名字
        setTitle(new mautil().magetResourceMsg("DialogEventSetting1"));
        // These resource texts replace the literal labels that jbInit set on the same controls,
        // because init runs after jbInit.
        jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
        jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
        jCheckBoxRecord.setText(new mautil().magetResourceMsg("DialogEventSetting1_Record"));
        jCheckBoxSMS.setText(new mautil().magetResourceMsg("Dialog_cd2_SendSMS"));
        jCheckBoxPager.setText(new mautil().magetResourceMsg("Dialog_cd2_SendPager"));
        jCheckBoxBroadcast.setText(new mautil().magetResourceMsg("DialogEventSetting1_Broadcast"));
        jCheckBoxEmail.setText(new mautil().magetResourceMsg("DialogEventSetting1_Mail"));
        jButtonSMSSetting.setText(new mautil().magetResourceMsg("Dialog_Setting"));
        jButtonPagerSetting.setText(new mautil().magetResourceMsg("Dialog_Setting"));
        jButtonBroadcastSetting.setText(new mautil().magetResourceMsg("Dialog_Setting"));
        jButtonEMAILSetting.setText(new mautil().magetResourceMsg("Dialog_Setting"));
        titledBorder2 = new TitledBorder(null, new mautil().magetResourceMsg("DialogEventSetting1_NotifyCustomer"));
        //
        jButtonOK.setEnabled(Manager2.administrator);
        //

        tableViewSMR.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // getColumn looks a column up by its header identifier, so "~" and "Event" must match the
        // names array in createTableSMR; an unknown name makes JTable throw
        // IllegalArgumentException.
        TableColumn iconColumnSMR = tableViewSMR.getColumn("~");
        iconColumnSMR.setPreferredWidth(20);
        TableColumn eventColumnSMR = tableViewSMR.getColumn("Event");
        eventColumnSMR.setPreferredWidth(320);
        // createTableSMR set the row height to 34; because init runs later, 20 is the height that
        // is shown.
        tableViewSMR.setRowHeight(20);
        //
        tableViewSMR.setShowHorizontalLines(false);
        tableViewSMR.setShowVerticalLines(false);
        tableViewSMR.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Selecting row 0 and then clearing leaves the SMR table with no selection, so at open
        // only the main table shows a selected row. setRowSelectionInterval throws if the table
        // has no row 0.
        tableViewSMR.setRowSelectionInterval(0, 0);
        tableViewSMR.clearSelection();
        tableViewSMR.repaint();
        //

        tableViewATS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn iconColumnATS = tableViewATS.getColumn("~");
        iconColumnATS.setPreferredWidth(20);
        TableColumn eventColumnATS = tableViewATS.getColumn("Event");
        eventColumnATS.setPreferredWidth(320);
        tableViewATS.setRowHeight(20);
        //
        tableViewATS.setShowHorizontalLines(false);
        tableViewATS.setShowVerticalLines(false);
        tableViewATS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Same select-then-clear step as the SMR table, applied to the 13 ATS rows.
        tableViewATS.setRowSelectionInterval(0, 0);
        tableViewATS.clearSelection();
        tableViewATS.repaint();
//

        tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn iconColumn = tableView.getColumn("~");
        iconColumn.setPreferredWidth(20);
        TableColumn eventColumn = tableView.getColumn("Event");
        eventColumn.setPreferredWidth(320);
        tableView.setRowHeight(20);
        //
        tableView.setShowHorizontalLines(false);
        tableView.setShowVerticalLines(false);
        // Unlike the SMR and ATS tables, the main table keeps its first row selected below; this
        // requires SortEpID.sortMessages to have at least one entry.
        tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        //选中 第一行
        tableView.setRowSelectionInterval(0, 0);
        tableView.repaint();
        //

        //读取 CFG
        readEPRCSetting();

        // Must follow readEPRCSetting, which fills the arrays. Now_EP_RC also starts at 0, so the
        // first selection change saves the boxes back into index 0 before switching.
        update_EP_RC_statue(0); //EP = 0

        //判断是否支持 BroadCast;
        int osname = new mautil().magetDataInt(Manager2.osName, 107, -1, Manager2.ViewBuffer);
        switch (osname)
        {
            case 1:
            case 2:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                break;

            // This runs after update_EP_RC_statue, which re-enables every box, so the disable is
            // not undone at open. Selecting another event keeps the box disabled, since it follows
            // the Broadcast setting button.
            default:
                jCheckBoxBroadcast.setEnabled(false);
                jCheckBoxBroadcast.setForeground(Color.gray);
                jButtonBroadcastSetting.setEnabled(false);
                jButtonBroadcastSetting.setForeground(Color.gray);

        }
        // pack sizes the dialog to its content, and then resizing is turned off, so the fixed
        // XYLayout positions stay valid.
        pack();

        setResizable(false);
    }

    /**
     * The three create calls come first because they replace tableView, tableViewSMR and
     * tableViewATS with new JTable objects. The mouse and key listeners further down must be added
     * after them, or they would sit on tables that are never displayed.
     */
    private void jbInit() throws Exception
    {
        this.setTitle("Confirmation");
        titledBorder2 = new TitledBorder(null, "通知用户");
        tableAggregate = createTable();
        tableAggregateSMR = createTableSMR();
        tableAggregateATS = createTableATS();
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(401);
        xYLayout1.setWidth(680);
        jButtonOK.setText("OK");
        jButtonOK.setNextFocusableComponent(jButtonCancel);
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_EventSetting1_jButtonOK_actionAdapter(this));
        // Cancel gets two listeners: this dialog, whose actionPerformed ignores every source
        // except jButtonOK, and the adapter added a few lines below.
        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new Dialog_EventSetting1_jButtonCancel_actionAdapter(this));
        jButtonEMAILSetting.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonEMAILSetting.setMargin(new Insets(2, 2, 2, 2));
        jButtonEMAILSetting.setMnemonic('M');
        jButtonEMAILSetting.setText("EMail");
        // The EMail Setting button gets this anonymous listener, which calls
        // jButtonEMail_actionPerformed, and later in this method a second adapter listener; both
        // run on every click.
        jButtonEMAILSetting.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Dialog_EventSetting1.this.jButtonEMail_actionPerformed(e);
            }
        });
        // The text and mnemonic set here for the Broadcast Setting button are replaced later: the
        // text by the setText call further down in this method and again in init.
        jButtonBroadcastSetting.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonBroadcastSetting.setMargin(new Insets(2, 2, 2, 2));
        jButtonBroadcastSetting.setMnemonic('M');
        jButtonBroadcastSetting.setText("EMail");
        // As with the EMail button, the Broadcast Setting button ends up with this anonymous
        // listener plus an adapter added further down.
        jButtonBroadcastSetting.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Dialog_EventSetting1.this.jButtonBroadcast_actionPerformed(e);
            }
        });
        jLabelEventList.setText("UPS事件列表");
        jLabelEventListSMR.setText("SMR事件列表");
        jCheckBoxRecord.setMnemonic('E');
        jCheckBoxRecord.setText("纪录");
        jCheckBoxSMS.setMnemonic('S');
        jCheckBoxSMS.setText("Send SMS");
        jCheckBoxPager.setMnemonic('P');
        jCheckBoxPager.setText("Send Pager");
        jButtonSMSSetting.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonSMSSetting.setMargin(new Insets(2, 2, 2, 2));
        jButtonSMSSetting.setText("Setting");
        jButtonSMSSetting.addActionListener(new Dialog_EventSetting1_jButtonSMSSetting_actionAdapter(this));
        jButtonPagerSetting.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonPagerSetting.setMargin(new Insets(2, 2, 2, 2));
        jButtonPagerSetting.setText("Setting");
        jButtonPagerSetting.addActionListener(new Dialog_EventSetting1_jButtonPagerSetting_actionAdapter(this));
        jCheckBoxBroadcast.setMnemonic('B');
        jCheckBoxBroadcast.setText("Broadcast");
        jCheckBoxEmail.setMnemonic('M');
        jCheckBoxEmail.setText("Send EMail");
        //
        jButtonBroadcastSetting.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonBroadcastSetting.setMargin(new Insets(2, 2, 2, 2));
        jButtonBroadcastSetting.setText("Setting");
        jButtonBroadcastSetting.addActionListener(new Dialog_EventSetting1_jButtonBroadcastSetting_actionAdapter(this));
        jButtonEMAILSetting.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonEMAILSetting.setMargin(new Insets(2, 2, 2, 2));
        jButtonEMAILSetting.setText("Setting");
        jButtonEMAILSetting.addActionListener(new Dialog_EventSetting1_jButtonEMAILSetting_actionAdapter(this));
        // selection listeners of the event tables
        tableView.addMouseListener(new DialogEventSetting1Closure3(this));

        tableView.addKeyListener(new DialogEventSetting1Closure4(this));
        //
        tableViewSMR.addMouseListener(new DialogEventSetting1Closure5(this));

        tableViewSMR.addKeyListener(new DialogEventSetting1Closure6(this));

        tableViewATS.addMouseListener(new DialogEventSetting1Closure7(this));

        tableViewATS.addKeyListener(new DialogEventSetting1Closure8(this));

        //
        getContentPane().add(jPanel1, null);
        eventListTabbedPane.add(new mautil().magetResourceMsg("DialogEventSetting1_Event_List"), tableAggregate);
        eventListTabbedPane.add(new mautil().magetResourceMsg("DialogEventSetting1_Event_SMR"), tableAggregateSMR);
        eventListTabbedPane.add(new mautil().magetResourceMsg("Dialog_EventSetting_ATSList"), tableAggregateATS);

        // Coordinates are absolute pixels inside the 680 by 401 panel. The tab pane fills the left
        // column; the check boxes start at x 376 and the Setting buttons at x 552, one row every
        // 24 pixels from y 24. Record has no Setting button beside it.
        jPanel1.add(eventListTabbedPane, new XYConstraints(6, 24, 360, 364));
        jPanel1.add(jCheckBoxRecord, new XYConstraints(376, 24, 170, 22));
        jPanel1.add(jCheckBoxBroadcast, new XYConstraints(376, 48, 170, 22));
        jPanel1.add(jCheckBoxEmail, new XYConstraints(376, 72, 170, 22));
        jPanel1.add(jCheckBoxSMS, new XYConstraints(376, 96, 170, 22));
        jPanel1.add(jCheckBoxPager, new XYConstraints(376, 120, 170, 22));
        jPanel1.add(jButtonBroadcastSetting, new XYConstraints(552, 48, 98, 22));
        jPanel1.add(jButtonEMAILSetting, new XYConstraints(552, 72, 98, 22));
        jPanel1.add(jButtonSMSSetting, new XYConstraints(552, 96, 98, 22));
        jPanel1.add(jButtonPagerSetting, new XYConstraints(552, 120, 98, 22));
        //

        jPanel1.add(jButtonOK, new XYConstraints(430, 368, 75, 24));
        jPanel1.add(jButtonCancel, new XYConstraints(526, 368, 75, 24));
    }

    // image load from Jar file
    private ImageIcon loadIcon(String name, String description)
    {
        // getResource resolves a relative name against Manager2's package, so "images/icon1.gif"
        // must sit in an images folder under the manager2 package. If it is absent, getResource
        // returns null and the ImageIcon constructor throws instead of returning an empty icon.
        ImageIcon img = new ImageIcon(Manager2.class.getResource(name));

        return img;
    }

    //create JScrollPanel
    public JScrollPane createTableSMR()
    {
        //cols name
        String[] names =
        {
            "~", "Event"
        };
        // The SMR rows are fixed and each holds a StringBuffer of localized text. Select_EP_RC
        // maps that text back to an index, so a key added here also needs a branch there, or
        // selecting its row yields -1.
        ImageIcon icon1 = loadIcon("images/icon1.gif", "icon1");
        ImageIcon icon2 = loadIcon("images/icon2.gif", "icon2");
        ImageIcon icon3 = loadIcon("images/icon3.gif", "icon3");
        //set row value
        Object[][] data =
        {
            //System
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE"))
            },
            //Inverter
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_FAILURE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OVERLOADING"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_LOST"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_FANFAILURE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_EPROMFAILURE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSOVER"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSUNDER"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_VOLTLOW"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_VOLTHIGH"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_EPO"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_SOFTFAIL"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OUTPUT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT"))
            },
            //Static Switch
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_BYPASSNOUSE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTABNORMAL"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_LOST"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_RELAYOPEN"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_SR1SHORT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_SR2SHORT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_FAULTMODE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_FANFAILURE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_EPROMFAILURE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVERTERNOTUSE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_MAINSNOTUSE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVCAPABLIMIT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVERTERBYPASS"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OVERTEMPERATURE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_MBSABNORMAL"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL"))
            },
            //Rectifier
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_OVERVOLT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_PROTECTION"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_FANFAILURE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_ACFAULT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_LOST"))
            }

        };
        // table_selectSMR casts column 1 to StringBuffer, so cells of any other type in that
        // column would throw ClassCastException on selection.
        TableModel dataModel = new DialogEventSetting1Closure9(this, names, data);
        sorterSMR = new TableSorter(dataModel);
        tableViewSMR = new JTable(sorterSMR);
        sorterSMR.addMouseListenerToHeaderInTable(tableViewSMR);
        tableViewSMR.setRowHeight(34);
        // getWidth is still 0 here because the table has not been laid out, so setSize gives the
        // new header 0 by 0 pixels; the new JTableHeader then replaces the table's header.
        JTableHeader aaa = new JTableHeader();
        aaa.setSize(tableViewSMR.getWidth(), 0); //宽,长=0
        tableViewSMR.setTableHeader(aaa);

        scrollpaneSMR = new JScrollPane(tableViewSMR);
        return scrollpaneSMR;
    }

    /**
     * Builds the ATS list the same way as createTableSMR, with icon1 or icon2 per row. Each text
     * maps through Select_EP_RC; for example, EVENT_S1_VOLT_OUT gives 177 and EVENT_NO_OUT gives
     * 189.
     */
    public JScrollPane createTableATS()
    {
        //cols name
        String[] names =
        {
            "~", "Event"
        };
        ImageIcon icon1 = loadIcon("images/icon1.gif", "icon1");
        ImageIcon icon2 = loadIcon("images/icon2.gif", "icon2");
        ImageIcon icon3 = loadIcon("images/icon3.gif", "icon3");
        //set row value
        Object[][] data =
        {
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_VOLT_OUT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_FREQ_OUT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_UNSTABLE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_VOLT_OUT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_FREQ_OUT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_UNSTABLE"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_OVERLOAD_ALARM"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_OVER_CURRENT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_EPO_ACTIVE"))
            },
            {
                icon1, new StringBuffer(new mautil().magetResourceMsg("EVENT_OVERLOAD_FAULT"))
            },
            {
                icon1, new StringBuffer(new mautil().magetResourceMsg("EVENT_STICK_FAULT"))
            },
            {
                icon2, new StringBuffer(new mautil().magetResourceMsg("EVENT_OVER_TEMP"))
            },
            {
                icon1, new StringBuffer(new mautil().magetResourceMsg("EVENT_NO_OUT"))
            }
        };
        // Same StringBuffer requirement as the SMR model, because table_selectATS casts column 1.
        TableModel dataModel = new DialogEventSetting1Closure10(this, names, data);
        sorterATS = new TableSorter(dataModel);
        tableViewATS = new JTable(sorterATS);
        sorterATS.addMouseListenerToHeaderInTable(tableViewATS);
        tableViewATS.setRowHeight(34);
        JTableHeader aaa = new JTableHeader();
        aaa.setSize(tableViewATS.getWidth(), 0); //宽,长=0
        tableViewATS.setTableHeader(aaa);

        scrollpaneATS = new JScrollPane(tableViewATS);
        return scrollpaneATS;
    }

    /**
     * Builds the main list from SortEpID.sortMessages rather than from fixed rows. It fills events
     * with the same texts in the same order, so getUpsEpId can turn a row's text back into its
     * position i and then into SortEpID.getEpIDFromIndex(i).
     */
    public JScrollPane createTable()
    {
        //cols name
        String[] names =
        {
            "~", "Event"
        };
        ImageIcon icon1 = loadIcon("images/icon1.gif", "icon1");
        ImageIcon icon2 = loadIcon("images/icon2.gif", "icon2");
        ImageIcon icon3 = loadIcon("images/icon3.gif", "icon3");
        //set row value
        Object[][] data = new Object[SortEpID.sortMessages.size()][2];
        events = new String[SortEpID.sortMessages.size()];
        for (int i = 0; i < SortEpID.sortMessages.size(); i++)
        {
            // Level 2 shows icon1, level 1 shows icon2, and any other level shows icon3; for
            // example, levels 0 and 3 both show icon3.
            int eventLevel = SortEpID.getEventLevelFromIndex(i);
            if (eventLevel == 2)
            {
                data[i][0] = icon1;
            }
            else if (eventLevel == 1)
            {
                data[i][0] = icon2;
            }
            else
            {
                data[i][0] = icon3;
            }

            // events[i] and data[i][1] hold the same text, so getUpsEpId matches a selected row by
            // string equality. If two EP ids share a resource text, the lookup always returns the
            // one at the lower position.
            int epId = SortEpID.getEpIDFromIndex(i);
            events[i] = mautil.tool.magetResourceMsg(
                ResConstants.getEPEventResID(epId));
            data[i][1] = new StringBuffer(events[i]);
        }

        // The model built from names and data is wrapped by the sorter, and the sorter becomes the
        // model that tableView shows and table_select reads.
        TableModel dataModel = new DialogEventSetting1Closure11(this, names, data);
        sorter = new TableSorter(dataModel);
        tableView = new JTable(sorter);
        sorter.addMouseListenerToHeaderInTable(tableView);
        tableView.setRowHeight(34);
        JTableHeader aaa = new JTableHeader();
        aaa.setSize(tableView.getWidth(), 0); //宽,长=0
        tableView.setTableHeader(aaa);

        scrollpane = new JScrollPane(tableView);
        return scrollpane;
    }

    /**Overridden so we can close the dialog when the window is closing*/
    protected void processWindowEvent(WindowEvent e)
    {
        // Closing the window goes through cancel before the default handling, so the dialog is
        // disposed without copying the check boxes into the arrays; only jButtonOK_actionPerformed
        // calls applyOne before closing.
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            cancel();
        }
        super.processWindowEvent(e);
    }

    /**Close the dialog*/
    void cancel()
    {
        // Nothing is saved here: neither save_EP_RC_status nor writeEPRCSetting runs, so edits
        // made since the last applyOne are dropped. System.gc only requests a collection before
        // dispose releases the window.
        System.gc();
        dispose();
    }

    //Close the dialog on a button event
    public void actionPerformed(ActionEvent e)
    {
        // Cancel clicks also reach this method through the dialog's own registration, but they
        // pass through without effect because the source check fails.
        if (e.getSource() == jButtonOK)
        {
            cancel();
        }
    }

    void jButtonCancel_actionPerformed(ActionEvent e)
    {
        // Closes without saving. Settings already written by a Setting handler's applyOne stay
        // written, because cancel does not undo them.
        cancel();

    }

    void jButtonOK_actionPerformed(ActionEvent e)
    {
        // applyOne must run before cancel, because the boxes for the shown event reach the arrays
        // only through save_EP_RC_status inside applyOne, and dispose follows right after.
        applyOne();
        cancel();
    }

    /**
     * Sends out the values that writeEPRCSetting stored. With a nonzero ViewBuffer it calls
     * setremoteGroupDataEPRC; otherwise maWriteCFG writes the configuration for Manager2.osName.
     * It must come after writeEPRCSetting, as it does in applyOne.
     */
    void setEventDescr()
    {
        if (Manager2.ViewBuffer != 0)
        {
            new masnmputil().setremoteGroupDataEPRC();
        }
        else
        {
            new mautil().maWriteCFG(Manager2.osName);
        }
    }

    /**
     * Clearing the other two tables keeps a single selected row across all tabs. The boxes are
     * refreshed only when table_selectATS reports a new index, and by then it has already saved
     * the boxes for the old index.
     */
    void tableViewATS_mouseReleased(MouseEvent e)
    {
        tableView.clearSelection();
        tableViewSMR.clearSelection();
        if (table_selectATS())
        {
            update_EP_RC_statue(Now_EP_RC);
        }
    }

    /**
     * A key release runs the same steps as a mouse release, so moving with the arrow keys also
     * switches the event being edited.
     */
    void tableViewATS_keyReleased(KeyEvent e)
    {
        tableView.clearSelection();
        tableViewSMR.clearSelection();
        if (table_selectATS())
        {
            update_EP_RC_statue(Now_EP_RC);
        }
    }

    /**
     * Same steps as the ATS handler, but through table_select, which resolves the text with
     * getUpsEpId instead of Select_EP_RC.
     */
    void tableView_mouseReleased(MouseEvent e)
    {
        tableViewSMR.clearSelection();
        tableViewATS.clearSelection();
        if (table_select())
        {
            update_EP_RC_statue(Now_EP_RC);
        }
    }

    /**
     * Keyboard counterpart of the main table's mouse handler; the behaviour is the same.
     */
    void tableView_keyReleased(KeyEvent e)
    {
        tableViewSMR.clearSelection();
        tableViewATS.clearSelection();
        if (table_select())
        {
            update_EP_RC_statue(Now_EP_RC);
        }
    }

    //SMR
    void tableViewSMR_mouseReleased(MouseEvent e)
    {
        // SMR rows are resolved through Select_EP_RC, the same text-to-index table used for ATS
        // rows.
        tableView.clearSelection();
        tableViewATS.clearSelection();
        if (table_selectSMR())
        {
            update_EP_RC_statue(Now_EP_RC);
        }
    }

    void tableViewSMR_keyReleased(KeyEvent e)
    {
        // Keyboard counterpart of the SMR mouse handler.
        tableView.clearSelection();
        tableViewATS.clearSelection();
        if (table_selectSMR())
        {
            update_EP_RC_statue(Now_EP_RC);
        }
    }

    //SMR
    boolean table_selectSMR()
    {
        // Returns true only when the selected row maps to an index different from Now_EP_RC; in
        // that case the boxes are first saved at the old index and then Now_EP_RC moves. With no
        // selection the index is 0. Example: picking the row whose text equals
        // EVENT_SYSTEM_BATTERY_LOW gives 125, so with Now_EP_RC at 0, index 0 is saved, Now_EP_RC
        // becomes 125, and true is returned.
        TableModel model = tableViewSMR.getModel();
        int selectedRow = tableViewSMR.getSelectedRow();
        StringBuffer selectedValue = null;
        if (selectedRow >= 0)
        {
            // getSelectedRow gives a view row, and getValueAt is called on the sorter that the
            // table shows, so the row and the model line up.
            selectedValue = (StringBuffer) model.getValueAt(selectedRow, 1);
        }
        //获取 EAL 的事件ID.
        int select_EP_RC_value = 0; //
        String SelectedEPRC = "";
        if (selectedValue == null)
        {
            SelectedEPRC = "";
            select_EP_RC_value = 0;
        }
        else
        {
            SelectedEPRC = selectedValue.toString();
            select_EP_RC_value = Select_EP_RC(SelectedEPRC);
        }

        if (select_EP_RC_value != Now_EP_RC)
        {
            //写入前一个 值
            save_EP_RC_status();
            Now_EP_RC = select_EP_RC_value;
            return true;
        }
        return false;
    }

    //ATS
    boolean table_selectATS()
    {
        // Same rule as table_selectSMR, applied to tableViewATS; for example, the EVENT_EPO_ACTIVE
        // row gives 185.
        TableModel model = tableViewATS.getModel();
        int selectedRow = tableViewATS.getSelectedRow();
        StringBuffer selectedValue = null;
        if (selectedRow >= 0)
        {
            selectedValue = (StringBuffer) model.getValueAt(selectedRow, 1);
        }
        //获取 EAL 的事件ID.
        int select_EP_RC_value = 0; //
        String SelectedEPRC = "";
        if (selectedValue == null)
        {
            SelectedEPRC = "";
            select_EP_RC_value = 0;
        }
        else
        {
            SelectedEPRC = selectedValue.toString();
            select_EP_RC_value = Select_EP_RC(SelectedEPRC);
        }

        if (select_EP_RC_value != Now_EP_RC)
        {
            //写入前一个 值
            save_EP_RC_status();
            Now_EP_RC = select_EP_RC_value;
            return true;
        }
        return false;

    }

    /**
     * Same flow as table_selectSMR, except that the text is resolved by getUpsEpId, which returns
     * an EP id from SortEpID, or -1 when the text is not found in events.
     */
    boolean table_select()
    {
        TableModel model = tableView.getModel();
        int selectedRow = tableView.getSelectedRow();

        StringBuffer selectedValue = null;
        if (selectedRow >= 0)
        {
            selectedValue = (StringBuffer) model.getValueAt(selectedRow, 1);
        }
        //获取 EAL 的事件ID.
        int select_EP_RC_value = 0; //
        String SelectedEPRC = "";
        if (selectedValue == null)
        {
            SelectedEPRC = "";
            select_EP_RC_value = 0;
        }
        else
        {
            SelectedEPRC = selectedValue.toString();
            select_EP_RC_value = getUpsEpId(SelectedEPRC);
        }

        if (select_EP_RC_value != Now_EP_RC)
        {
            //写入前一个 值
            save_EP_RC_status();
            Now_EP_RC = select_EP_RC_value;
            return true;
        }
        return false;

    }

    // 0 = unchecked, 1 = checked, 2 = unchecked and disabled
    void update_EP_RC_statue(int Now_EP_RC)
    {
        // Each box is enabled before its switch, so a 2 left by the previous event does not keep
        // it disabled; a stored value other than 0, 1 or 2 leaves the box's checked state
        // unchanged. The parameter shadows the field Now_EP_RC, and the index must lie between 0
        // and 190 to fit the arrays.
        int status = -1;
        //
        status = iEP_RC_Record[Now_EP_RC];
        jCheckBoxRecord.setEnabled(true);
        switch (status)
        {
            case 0:
                jCheckBoxRecord.setSelected(false);
                break;

            case 1:
                jCheckBoxRecord.setSelected(true);
                break;

            case 2:
                jCheckBoxRecord.setSelected(false);
                jCheckBoxRecord.setEnabled(false);
                break;
            default:
                break;

        }
        //
        status = iEP_RC_SMS[Now_EP_RC];
        jCheckBoxSMS.setEnabled(true);
        switch (status)
        {
            case 0:
                jCheckBoxSMS.setSelected(false);
                break;

            case 1:
                jCheckBoxSMS.setSelected(true);
                break;

            case 2:
                jCheckBoxSMS.setSelected(false);
                jCheckBoxSMS.setEnabled(false);
                break;
            default:
                break;

        }
        //
        status = iEP_RC_Pager[Now_EP_RC];
        jCheckBoxPager.setEnabled(true);
        switch (status)
        {
            case 0:
                jCheckBoxPager.setSelected(false);
                break;

            case 1:
                jCheckBoxPager.setSelected(true);
                break;

            case 2:
                jCheckBoxPager.setSelected(false);
                jCheckBoxPager.setEnabled(false);
                break;
            default:
                break;

        }
        //
        status = iEP_RC_EMail[Now_EP_RC];
        jCheckBoxEmail.setEnabled(true);
        switch (status)
        {
            case 0:
                jCheckBoxEmail.setSelected(false);
                break;

            case 1:
                jCheckBoxEmail.setSelected(true);
                break;

            case 2:
                jCheckBoxEmail.setSelected(false);
                jCheckBoxEmail.setEnabled(false);
                break;
            default:
                break;

        }
        //
        status = iEP_RC_Broadcast[Now_EP_RC];
        jCheckBoxBroadcast.setEnabled(jButtonBroadcastSetting.isEnabled());
        switch (status)
        {
            case 0:
                jCheckBoxBroadcast.setSelected(false);
                break;

            case 1:
                jCheckBoxBroadcast.setSelected(true);
                break;

            case 2:
                jCheckBoxBroadcast.setSelected(false);
                jCheckBoxBroadcast.setEnabled(false);
                break;
            default:
                break;
        }
        //
    }

    /**
     * Searches events from the start for a string equal to text; if, say, events[3] equals text,
     * the result is SortEpID.getEpIDFromIndex(3). Returns -1 when nothing matches or when events
     * is still null, which is only the case before createTable has run. text must not be null,
     * since equals is called on it.
     */
    private int getUpsEpId(String text)
    {
        if (events != null)
        {
            for (int i = 0; i < events.length; i++)
            {
                if (text.equals(events[i]))
                {
                    // The result is the EP id, which is used directly as an array index, so the
                    // ids from SortEpID must stay below 191.
                    return SortEpID.getEpIDFromIndex(i);
                }
            }
            return -1;
        }
        else
        {
            return -1;
        }
    }

    // maps an SMR/ATS event text to its event index
    int Select_EP_RC(String SelectedEPRC)
    {
        // Compares the text with each resource message in turn and returns the index of the first
        // match, or -1 for null or unmatched text. Every branch calls new
        // mautil().magetResourceMsg again, so a single lookup can fetch many messages. Indexes do
        // not follow row order; for example, EVENT_SYSTEM_BATTERY_HIGH gives 128 while
        // EVENT_SYSTEM_OVER_TEMPERATURE gives 126.
        int select_EP_RC = -1;

        if (SelectedEPRC == null)
        {
            SelectedEPRC = "";
            return -1;
        }

        // Order matters when texts repeat: if two keys resolve to the same message, the earlier
        // branch decides the index.
        if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW")))
        {
            select_EP_RC = 125;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH")))
        {
            select_EP_RC = 128;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE")))
        {
            select_EP_RC = 126;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL")))
        {
            select_EP_RC = 127;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF")))
        {
            select_EP_RC = 129;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST")))
        {
            select_EP_RC = 172;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE")))
        {
            select_EP_RC = 176;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_FAILURE")))
        {
            select_EP_RC = 61;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_OVERLOADING")))
        {
            select_EP_RC = 62;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_LOST")))
        {
            select_EP_RC = 173;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_FANFAILURE")))
        {
            select_EP_RC = 63;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_EPROMFAILURE")))
        {
            select_EP_RC = 80;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP")))
        {
            select_EP_RC = 64;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL")))
        {
            select_EP_RC = 65;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF")))
        {
            select_EP_RC = 66;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_BUSOVER")))
        {
            select_EP_RC = 68;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_BUSUNDER")))
        {
            select_EP_RC = 69;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL")))
        {
            select_EP_RC = 70;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT")))
        {
            select_EP_RC = 71;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_VOLTLOW")))
        {
            select_EP_RC = 72;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_VOLTHIGH")))
        {
            select_EP_RC = 73;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE")))
        {
            select_EP_RC = 74;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT")))
        {
            select_EP_RC = 75;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT")))
        {
            select_EP_RC = 76;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_EPO")))
        {
            select_EP_RC = 77;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP")))
        {
            select_EP_RC = 78;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_SOFTFAIL")))
        {
            select_EP_RC = 79;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_OUTPUT")))
        {
            select_EP_RC = 87;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS")))
        {
            select_EP_RC = 86;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE")))
        {
            select_EP_RC = 85;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR")))
        {
            select_EP_RC = 84;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN")))
        {
            select_EP_RC = 83;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR")))
        {
            select_EP_RC = 82;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT")))
        {
            select_EP_RC = 81;
        }

        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_BYPASSNOUSE")))
        {
            select_EP_RC = 93;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_OUTPUTABNORMAL")))
        {
            select_EP_RC = 112;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_LOST")))
        {
            select_EP_RC = 174;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_RELAYOPEN")))
        {
            select_EP_RC = 95;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_SR1SHORT")))
        {
            select_EP_RC = 96;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_SR2SHORT")))
        {
            select_EP_RC = 97;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_FAULTMODE")))
        {
            select_EP_RC = 98;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_FANFAILURE")))
        {
            select_EP_RC = 99;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_EPROMFAILURE")))
        {
            select_EP_RC = 100;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_INVERTERNOTUSE")))
        {
            select_EP_RC = 102;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_MAINSNOTUSE")))
        {
            select_EP_RC = 103;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD")))
        {
            select_EP_RC = 104;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT")))
        {
            select_EP_RC = 105;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_INVCAPABLIMIT")))
        {
            select_EP_RC = 106;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_INVERTERBYPASS")))
        {
            select_EP_RC = 107;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_OVERTEMPERATURE")))
        {
            select_EP_RC = 108;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_MBSABNORMAL")))
        {
            select_EP_RC = 109;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL")))
        {
            select_EP_RC = 110;
        }

        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_RECTIFIER_OVERVOLT")))
        {
            select_EP_RC = 157;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE")))
        {
            select_EP_RC = 158;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN")))
        {
            select_EP_RC = 159;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_RECTIFIER_PROTECTION")))
        {
            select_EP_RC = 160;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_RECTIFIER_FANFAILURE")))
        {
            select_EP_RC = 161;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE")))
        {
            select_EP_RC = 162;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT")))
        {
            select_EP_RC = 163;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP")))
        {
            select_EP_RC = 164;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_RECTIFIER_ACFAULT")))
        {
            select_EP_RC = 165;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_RECTIFIER_LOST")))
        {
            select_EP_RC = 175;
        }

        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_EPO_ACTIVE")))
        {
            // EVENT_EPO_ACTIVE, the ninth ATS row, maps to 185, between EVENT_OVER_CURRENT at 184
            // and EVENT_OVERLOAD_FAULT at 186.
            select_EP_RC = 185;
        }

        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_S1_VOLT_OUT")))
        {
            // The ATS texts map into 177 to 189, which keeps them inside the 191-entry arrays and
            // apart from the SMR indexes.
            select_EP_RC = 177;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_S1_FREQ_OUT")))
        {
            select_EP_RC = 178;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_S1_UNSTABLE")))
        {
            select_EP_RC = 179;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_S2_VOLT_OUT")))
        {
            select_EP_RC = 180;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_S2_FREQ_OUT")))
        {
            select_EP_RC = 181;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_S2_UNSTABLE")))
        {
            select_EP_RC = 182;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_OVERLOAD_ALARM")))
        {
            select_EP_RC = 183;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_OVER_CURRENT")))
        {
            select_EP_RC = 184;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_OVERLOAD_FAULT")))
        {
            select_EP_RC = 186;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_STICK_FAULT")))
        {
            select_EP_RC = 187;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_OVER_TEMP")))
        {
            select_EP_RC = 188;
        }
        else if (SelectedEPRC.equals(new mautil().magetResourceMsg("EVENT_NO_OUT")))
        {
            select_EP_RC = 189;
        }
        return select_EP_RC;
    }

    void save_EP_RC_status()
    {
        // Copies the boxes into the arrays at Now_EP_RC, the index still on screen, which is why
        // every caller runs it before changing Now_EP_RC. For Record, SMS and Pager a disabled box
        // is stored as 2; for example, SMS checked and enabled stores 1, while SMS disabled stores
        // 2 whatever its check.
        int res = -1;
        //write Record
        if (jCheckBoxRecord.isSelected())
        {
            res = 1;
        }
        else
        {
            res = 0;
        }
        if (!jCheckBoxRecord.isEnabled())
        {
            res = 2;
        }
        iEP_RC_Record[Now_EP_RC] = res;
//
        //write SMS
        if (jCheckBoxSMS.isSelected())
        {
            res = 1;
        }
        else
        {
            res = 0;
        }
        if (!jCheckBoxSMS.isEnabled())
        {
            res = 2;
        }
        iEP_RC_SMS[Now_EP_RC] = res;
//
        //write Pager
        if (jCheckBoxPager.isSelected())
        {
            res = 1;
        }
        else
        {
            res = 0;
        }
        if (!jCheckBoxPager.isEnabled())
        {
            res = 2;
        }
        iEP_RC_Pager[Now_EP_RC] = res;
        //
        //write EMail
        if (jCheckBoxEmail.isSelected())
        {
            res = 1;
        }
        else
        {
            res = 0;
        }
        // Email and Broadcast keep a stored 2 (locked); otherwise they store 0 or 1.
        if (iEP_RC_EMail[Now_EP_RC] == 2)
        {
            res = 2;
        }
        iEP_RC_EMail[Now_EP_RC] = res;
        //
        //write Broadcast
        if (jCheckBoxBroadcast.isSelected())
        {
            res = 1;
        }
        else
        {
            res = 0;
        }
        // This matters for Broadcast in particular: init can grey out its box for the whole
        // platform, and deriving 2 from isEnabled would turn each event's 0 or 1 into 2; testing
        // the stored value keeps them.
        if (iEP_RC_Broadcast[Now_EP_RC] == 2)
        {
            res = 2;
        }
        iEP_RC_Broadcast[Now_EP_RC] = res;
    }

    /**
     * Fills all five arrays for indexes 0 to 190 through magetDataInt, using item 312 for Record,
     * 315 for Broadcast, 316 for EMail, 319 for SMS and 320 for Pager. writeEPRCSetting and the
     * Setting handlers use the same codes, so a change to a code must be made everywhere. A new
     * mautil is created for each of the 955 calls.
     */
    void readEPRCSetting()
    {
        for (int i = 0; i < 191; i++)
        {
            //Record
            iEP_RC_Record[i] = new mautil().magetDataInt(Manager2.osName, 312, i, Manager2.ViewBuffer);
            //Broadcast
            iEP_RC_Broadcast[i] = new mautil().magetDataInt(Manager2.osName, 315, i, Manager2.ViewBuffer);
            //EMail
            iEP_RC_EMail[i] = new mautil().magetDataInt(Manager2.osName,
                316, i, Manager2.ViewBuffer);
            //SMS
            iEP_RC_SMS[i] = new mautil().magetDataInt(Manager2.osName,
                319, i, Manager2.ViewBuffer);
            //Pager
            iEP_RC_Pager[i] = new mautil().magetDataInt(Manager2.osName,
                320, i, Manager2.ViewBuffer);
        }

    }

    /**
     * Mirror of readEPRCSetting: it stores each entry with masetData under the same item code and
     * index, passing an empty string as the text argument. Nothing here sends the values out;
     * applyOne calls setEventDescr for that afterwards.
     */
    void writeEPRCSetting()
    {
        for (int i = 0; i < 191; i++)
        {
            //Record
            new mautil().masetData(Manager2.osName, 312,
                                     iEP_RC_Record[i], "", i,
                                     Manager2.ViewBuffer);
            //Broadcast
            new mautil().masetData(Manager2.osName, 315,
                 iEP_RC_Broadcast[i], "", i, Manager2.ViewBuffer);
            //EMail
            new mautil().masetData(Manager2.osName, 316,
                                     iEP_RC_EMail[i],
                                     "", i,
                                     Manager2.ViewBuffer);
            //SMS
            new mautil().masetData(Manager2.osName, 319,
                                     iEP_RC_SMS[i], "", i,
                                     Manager2.ViewBuffer);
            //Pager
            new mautil().masetData(Manager2.osName, 320,
                                     iEP_RC_Pager[i], "", i,
                                     Manager2.ViewBuffer);
        }
    }

    void jButtonEMail_actionPerformed(ActionEvent e)
    {

    }

    void jButtonBroadcast_actionPerformed(ActionEvent e)
    {
    }

    /**
     * The order is required. save_EP_RC_status moves the shown boxes into the arrays,
     * writeEPRCSetting stores all 191 entries of each array, and setEventDescr then sends or saves
     * them; calling it again without edits writes the same values once more.
     */
    void applyOne()
    {
        //
        save_EP_RC_status();
        //save to CFG
        writeEPRCSetting();
        setEventDescr();
    }

    //
    void jButtonSMSSetting_actionPerformed(ActionEvent e)
    {
        // Only administrators save before the sub-dialog opens; for other users, edits since the
        // last save stay only in the boxes and arrays while the sub-dialog is open.
        if (Manager2.administrator)
        {
            applyOne();
        }
        Dialog_SMSSettings2 dlg = new Dialog_SMSSettings2(Manager2.f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        // Centers the sub-dialog over this one. For example, this dialog at (100, 50) sized 690 by
        // 430 with a 400 by 300 sub-dialog gives (100 + 145, 50 + 65), which is (245, 115). A
        // larger sub-dialog gives negative offsets.
        dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        // show on a modal dialog blocks until it closes, so the flag test below sees whatever
        // value the sub-dialog left in updateSMS.
        dlg.show();
        // On 1, only the SMS array is reloaded from item 319, and the boxes are refreshed for the
        // same index; the other four arrays keep their values in memory.
        if (updateSMS == 1)
        {

            updateSMS = 0;
            //read SMS Setting
            for (int i = 0; i < 191; i++)
            {
                iEP_RC_SMS[i] = new mautil().magetDataInt(Manager2.osName,
                    319, i, Manager2.ViewBuffer);
            }
            //
            int Temp_EP_RC_Statue = Now_EP_RC;
            update_EP_RC_statue(Temp_EP_RC_Statue);
            //
        }
    }

    /**
     * Same sequence as the SMS handler, using Dialog_PagerSettings, the updatePager flag and item
     * 320.
     */
    void jButtonPagerSetting_actionPerformed(ActionEvent e)
    {
        if (Manager2.administrator)
        {
            applyOne();
        }
        Dialog_PagerSettings dlg = new Dialog_PagerSettings(Manager2.f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
        if (updatePager == 1)
        {
            updatePager = 0;
            //read Pager Setting
            for (int i = 0; i < 191; i++)
            {
                iEP_RC_Pager[i] = new mautil().magetDataInt(Manager2.osName,
                    320, i, Manager2.ViewBuffer);
            }
            //
            int Temp_EP_RC_Statue = Now_EP_RC;
            update_EP_RC_statue(Temp_EP_RC_Statue);
            //
        }

    }

    void jButtonBroadcastSetting_actionPerformed(ActionEvent e)
    {
        if (Manager2.administrator)
        {
            applyOne();
        }
        Dialog_Broadcast dlg = new Dialog_Broadcast(Manager2.f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        // Unlike the SMS and Pager handlers, the vertical position is clamped at 0. For example,
        // loc.y 20 with heights 430 and 600 gives 20 - 85 = -65, which becomes 0; the horizontal
        // position is not clamped.
        int y = (frmSize.height - dlgSize.height) / 2 + loc.y;
        if (y < 0)
        {
            y = 0;
        }
        dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, y);
        dlg.setModal(true);
        dlg.show();
        // Only the Broadcast array is reloaded, from item 315; update_EP_RC_statue still ties the
        // box to the Broadcast button's enabled state.
        if (updateBroadcast == 1)
        {
            // update
            updateBroadcast = 0;
            //read Broadcast Setting
            for (int i = 0; i < 191; i++)
            {
                iEP_RC_Broadcast[i] = new mautil().magetDataInt(Manager2.osName,
                    315, i, Manager2.ViewBuffer);
            }
            //
            int Temp_EP_RC_Statue = Now_EP_RC;
            update_EP_RC_statue(Temp_EP_RC_Statue);
            //
        }
    }

    void jButtonEMAILSetting_actionPerformed(ActionEvent e)
    {
        if (Manager2.administrator)
        {
            applyOne();
        }
        // Dialog_EMail is owned by this dialog, while the other three sub-dialogs are owned by
        // Manager2.f.
        Dialog_EMail dlg = new Dialog_EMail(this);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();

        // Same top-edge clamp at 0 as the Broadcast handler; for example, a computed y of -40
        // becomes 0.
        int y = (frmSize.height - dlgSize.height) / 2 + loc.y;
        if (y < 0)
        {
            y = 0;
        }
        dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, y);
        dlg.setModal(true);
        dlg.show();
        // On 1, only iEP_RC_EMail is reloaded from item 316, and the boxes are refreshed for
        // Now_EP_RC.
        if (updateEMail == 1)
        {
            updateEMail = 0;
            //read EMail Setting
            for (int i = 0; i < 191; i++)
            {
                iEP_RC_EMail[i] = new mautil().magetDataInt(Manager2.osName 
                    ,316, i, Manager2.ViewBuffer);
            }
            //
            int Temp_EP_RC_Statue = Now_EP_RC;
            update_EP_RC_statue(Temp_EP_RC_Statue);
            //
        }

    }

}
