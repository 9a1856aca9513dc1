/*
 * Builds and runs a settings dialog for SMS alerts. It reads the following values through mautil:
 * a port and baud rate, a comma-separated list of receiver phone numbers, and one on/off flag per
 * event. The user edits these, and they are stored back under the codes they were read from only
 * when OK is pressed. The constructor first calls jbInit, which fills the UPS event texts and
 * builds three event tables (UPS events, SMR and ATS) in a tabbed pane. Only after that does it
 * load the stored values into the combo boxes, the phone array and the Boolean column of data,
 * dataSMR and dataATS. The row-toggle methods flip those Boolean cells in place, and Add and
 * Remove rebuild sReceivePhoneList while keeping CountReceive equal to its length. OK writes
 * everything back and then commits, through masnmputil when Manager2.ViewBuffer is nonzero and
 * through maWriteCFG otherwise.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import sclass.ResConstants;
import sclass.SHistoryClass;
import sclass.SortEpID;

/**
 * Holds the edited settings in its own fields between opening and OK: the phone array and the
 * three Object[][] tables. Nothing in them reaches storage until jButtonOK_actionPerformed runs;
 * Cancel or closing the window just disposes of the dialog.
 */
public class Dialog_SMSSettings2 extends JDialog implements ActionListener {
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JButton jButtonAdvance = new JButton();

    JLabel jLabelSenderGroup = new JLabel();
    JLabel jLabelSendSpace = new JLabel();

    JLabel jLabelCOMPort = new JLabel();
    JLabel jLabelBaudrate = new JLabel();
    JLabel jLabelSendWay = new JLabel();

    JComboBox jComboBoxPort = new JComboBox();
    JComboBox jComboBoxArea = new JComboBox();
    JComboBox jComboBoxBaudrate = new JComboBox();

    JLabel jLabelReceiveGroup = new JLabel();
    JLabel jLabelReceiveSpace = new JLabel();

    JTextField jTextFieldAddPhone = new JTextField();
    JList jListReceivePhone = new JList();
    JScrollPane jListBoxPhone = new JScrollPane();
    JButton jButtonAdd = new JButton();
    JButton jButtonDelete = new JButton();
    JButton jButtonTest = new JButton();

    /**
     * Number of receiver phone numbers. The constructor, Add and Remove each rebuild
     * sReceivePhoneList to exactly this length, and the OK loop relies on that when it joins the
     * first CountReceive entries.
     */
    int CountReceive = 0;
    /**
     * Receiver numbers in list order. This four-item starting array is replaced in the constructor
     * by an array parsed from the stored comma-separated list.
     */
    String sReceivePhoneList[] = { "", "", "", "" };

    JLabel jLabelContentGroup = new JLabel();
    JLabel jLabelContentSpace = new JLabel();
    JTable tableContent = new JTable();
    /**
     * After jbInit, paneContent and scrollpaneContent both refer to the same scroll pane returned
     * by createTable1; the SMR and ATS pairs below follow the same pattern.
     */
    JScrollPane paneContent;
    JScrollPane scrollpaneContent;
    TableSorter sorter;

    // SMR label, SMR table
    JLabel jLabelContentGroupSMR = new JLabel();
    JLabel jLabelContentSpaceSMR = new JLabel();
    JTable tableViewSMR = new JTable();
    JScrollPane tableAggregateSMR;
    JScrollPane scrollpaneSMR;
    JLabel jLabelArea = new JLabel();
    TableSorter sorterSMR;

    JTable tableViewATS = new JTable();
    JScrollPane tableAggregateATS;
    JScrollPane scrollpaneATS;
    TableSorter sorterATS;

    JTabbedPane messageListTabbedPane = new JTabbedPane();

    /* SortEpID */
    String[] names1 = { "~", "Event" };
    /**
     * One row per entry of SortEpID.sortMessages, sized once when the dialog is created. Column 0
     * holds the Boolean send flag and column 1 the event text filled in by initUPSEvents; row i
     * stands for the EP ID that SortEpID.getEpIDFromIndex(i) returns.
     */
    final Object[][] data = new Object[SortEpID.sortMessages.size()][2];

    String[] namesSMR = { "~", "Event" };
    /**
     * Row i is the SMR event whose ID is SHistoryClass.indexSMR[i]. Both the constructor load and
     * the OK save pair them by position, so a row added, removed or reordered here must be matched
     * in that index table. The 62 rows here match the fixed loop bound of 62 in the constructor.
     */
    Object[][] dataSMR = { { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_FAILURE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OVERLOADING")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_LOST")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_FANFAILURE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_EPROMFAILURE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSOVER")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSUNDER")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_VOLTLOW")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_VOLTHIGH")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_EPO")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_SOFTFAIL")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OUTPUT")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_BYPASSNOUSE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTABNORMAL")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_LOST")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_RELAYOPEN")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_SR1SHORT")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_SR2SHORT")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_FAULTMODE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_FANFAILURE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_EPROMFAILURE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVERTERNOTUSE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_MAINSNOTUSE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVCAPABLIMIT")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVERTERBYPASS")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OVERTEMPERATURE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_MBSABNORMAL")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_OVERVOLT")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_PROTECTION")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_FANFAILURE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_ACFAULT")) },
                           { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_LOST")) } };

    // ["~", "Event"]
    final String[] namesATS = { "~", "Event" };
    /**
     * Same layout as dataSMR for the ATS tab: 13 rows paired by position with
     * SHistoryClass.indexATS, matching the loop bound of 13 in the constructor. The final modifier
     * only fixes the array reference, so the Boolean cells can still be replaced when a row is
     * toggled.
     */
    final Object[][] dataATS = {
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_VOLT_OUT")) },
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_FREQ_OUT")) },
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_UNSTABLE")) },
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_VOLT_OUT")) },
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_FREQ_OUT")) },
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_UNSTABLE")) },
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_OVERLOAD_ALARM")) },
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_OVER_CURRENT")) },
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_EPO_ACTIVE")) },
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_OVERLOAD_FAULT")) },
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_STICK_FAULT")) },
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_OVER_TEMP")) },
                                 { new Boolean(false), new StringBuffer(new mautil().magetResourceMsg("EVENT_NO_OUT")) } };

    /**
     * Order matters: jbInit must run first because it creates the tables, the list and the event
     * texts that the code below fills and sizes. An exception there is only printed, so the dialog
     * is still built from whatever jbInit finished.
     */
    public Dialog_SMSSettings2(Frame parent) {
        super(parent);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A nonzero ViewBuffer is the remote-monitor case, as the branch at the end of the OK
        // handler shows. The remote call for group 21 is made before any of the magetData reads
        // below, and OK makes the matching masetRemoteGroupData call for the same group.
        if (Manager2.ViewBuffer != 0) {
            new masnmputil().magetRemoteGroupData(21, 0, 0);
        }

        // Initialize messages and button name
        setTitle(new mautil().magetResourceMsg("Dialog_SMS_Title"));
        jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
        jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
        jButtonAdd.setText(new mautil().magetResourceMsg("DialogSpecialUser_Add"));
        jButtonDelete.setText(new mautil().magetResourceMsg("DialogSpecialUser_Delete"));
        jButtonTest.setText(new mautil().magetResourceMsg("ButtonTest"));
        jButtonAdvance.setText(new mautil().magetResourceMsg("Button_Advance"));
        jLabelSenderGroup.setText(new mautil().magetResourceMsg("Dialog_SMS_Sender"));
        jLabelCOMPort.setText(new mautil().magetResourceMsg("MainLayout5ComPort"));
        jLabelBaudrate.setText(new mautil().magetResourceMsg("Dialog_SMS_BaudRate"));
        jLabelArea.setText(new mautil().magetResourceMsg("SNMP_InArea"));
        jLabelReceiveGroup.setText(new mautil().magetResourceMsg("Dialog_SMS_Receiver"));
        jLabelContentGroup.setText(new mautil().magetResourceMsg("Dialog_SMS_Content"));
        jLabelContentGroupSMR.setText(new mautil().magetResourceMsg("Dialog_SMS_ContentSMR"));

        // Initialize dialog's valuable
        jButtonOK.setEnabled(Manager2.administrator);
        jButtonTest.setEnabled(Manager2.administrator);

        // Refresh UPS connecting port
        int nPortCount = 0;
        // Code 2207 gives how many port names there are, and 2208 with index j gives each name.
        // With a count of 0 or less the loop adds nothing and the box stays empty.
        nPortCount = new mautil().magetDataInt(Manager2.osName, 2207, -1, Manager2.ViewBuffer);
        String tmpPort;
        for (int j = 0; j < nPortCount; j++) {
            tmpPort = new mautil().magetDataString(Manager2.osName, 2208, j, Manager2.ViewBuffer);
            jComboBoxPort.addItem(tmpPort);
        }

        // The port stored under code 270 is the same one OK writes back. If selecting it throws,
        // the first port is picked instead.
        tmpPort = new mautil().magetDataString(Manager2.osName, 270, -1, Manager2.ViewBuffer);
        try {
            jComboBoxPort.setSelectedItem(tmpPort);
        } catch (Exception e) {
            jComboBoxPort.setSelectedIndex(0);
        }

        // Baud rate box
        jComboBoxBaudrate.setEditable(false);
        jComboBoxBaudrate.addItem("9600");
        jComboBoxBaudrate.addItem("19200");
        jComboBoxBaudrate.addItem("115200");
        // The stored rate is matched as text, e.g. 19200 selects "19200". A value that is not one
        // of the three items leaves the non-editable box on "9600", the first item added.
        int ntemp = new mautil().magetDataInt(Manager2.osName, 271, -1, Manager2.ViewBuffer);
        jComboBoxBaudrate.setSelectedItem(String.valueOf(ntemp));

        jComboBoxArea.setEditable(false);
        jComboBoxArea.addItem(new mautil().magetResourceMsg("Dialog_SMSLocale_China"));
        jComboBoxArea.addItem(new mautil().magetResourceMsg("Dialog_SMSLocale_TaiWan"));

        // A stored value of 0 selects the first locale entry; any other value selects the second.
        int nTmpArea = new mautil().magetDataInt(Manager2.osName, 279, -1, Manager2.ViewBuffer);
        if (nTmpArea == 0)
            jComboBoxArea.setSelectedIndex(0);
        else
            jComboBoxArea.setSelectedIndex(1);

        jTextFieldAddPhone.setText("");

        // Phone Book
        tmpPort = new mautil().magetDataString(Manager2.osName, 268, -1, Manager2.ViewBuffer);
        int nStart = 0;
        int nEnd = 0;
        CountReceive = 0;
        nEnd = tmpPort.indexOf(',', nStart);
        while (nEnd != -1) {
            CountReceive = CountReceive + 1;
            nStart = nEnd + 1;
            nEnd = tmpPort.indexOf(',', nStart);
        }
        // The first pass only counts, so the array can be allocated at its exact size before the
        // second pass fills it.
        sReceivePhoneList = new String[CountReceive];
        nStart = 0;
        nEnd = tmpPort.indexOf(',', nStart);
        for (int j = 0; j < CountReceive; j++) {
            sReceivePhoneList[j] = tmpPort.substring(nStart, nEnd);
            nStart = nEnd + 1;
            nEnd = tmpPort.indexOf(',', nStart);
        }

        // SortEpID
        int tempGet;
        // Row i is read for the EP ID at sorted position i. A stored value of exactly 1 checks the
        // row; any other value leaves it unchecked.
        for (int i = 0; i < data.length; i++) {
            tempGet = new mautil().magetDataInt(Manager2.osName, 319, SortEpID.getEpIDFromIndex(i), Manager2.ViewBuffer);
            if (tempGet == 1)
                data[i][0] = new Boolean(true);
            else
                data[i][0] = new Boolean(false);
        }
        // getColumn looks the columns up by the identifiers "~" and "Event", the same strings as
        // in names1, and throws IllegalArgumentException if the model names them differently. The
        // 650-pixel event column is wider than the 470-pixel tab, so AUTO_RESIZE_OFF lets the
        // scroll pane scroll it sideways instead of squeezing it.
        tableContent.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn column = tableContent.getColumn("~");
        column.setPreferredWidth(20);
        TableColumn col3 = tableContent.getColumn("Event");
        col3.setPreferredWidth(650);
        tableContent.setRowHeight(20);
        tableContent.setShowHorizontalLines(false);
        tableContent.setShowVerticalLines(false);
        tableContent.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableContent.setRowSelectionInterval(0, 0);
        tableContent.repaint();

        // SMR
        for (int i = 0; i < 62; i++) {
            tempGet = new mautil().magetDataInt(Manager2.osName, 319, SHistoryClass.indexSMR[i], Manager2.ViewBuffer);

            if (tempGet == 1)
                dataSMR[i][0] = new Boolean(true);
            else
                dataSMR[i][0] = new Boolean(false);
        }
        tableViewSMR.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn columnSMR = tableViewSMR.getColumn("~");
        columnSMR.setPreferredWidth(20);
        TableColumn col2SMR = tableViewSMR.getColumn("Event");
        col2SMR.setPreferredWidth(650);
        tableViewSMR.setRowHeight(20);
        tableViewSMR.setShowHorizontalLines(false);
        tableViewSMR.setShowVerticalLines(false);
        tableViewSMR.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableViewSMR.setRowSelectionInterval(0, 0);
        tableViewSMR.repaint();

        // ATS
        for (int i = 0; i < 13; i++) {
            tempGet = new mautil().magetDataInt(Manager2.osName, 319, SHistoryClass.indexATS[i], Manager2.ViewBuffer);
            if (tempGet == 1)
                dataATS[i][0] = new Boolean(true);
            else
                dataATS[i][0] = new Boolean(false);
        }
        tableViewATS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn columnATS = tableViewATS.getColumn("~");
        columnATS.setPreferredWidth(20);
        TableColumn col2ATS = tableViewATS.getColumn("Event");
        col2ATS.setPreferredWidth(650);
        tableViewATS.setRowHeight(20);
        tableViewATS.setShowHorizontalLines(false);
        tableViewATS.setShowVerticalLines(false);
        tableViewATS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableViewATS.setRowSelectionInterval(0, 0);
        tableViewATS.repaint();

        // pack sizes the dialog to its content, whose layout jbInit set to 500 by 500, and the
        // size is then fixed.
        pack();
        this.setResizable(false);
    }

    /**
     * Gives every row of data an unchecked flag and the localized text for its EP ID. It runs from
     * jbInit, before the constructor sets the real flags, so column 0 holds a Boolean before
     * anything casts it.
     */
    private void initUPSEvents() {
        for (int i = 0; i < SortEpID.sortMessages.size(); i++) {
            data[i][0] = new Boolean(false);

            int epId = SortEpID.getEpIDFromIndex(i);
            String event = mautil.tool.magetResourceMsg(ResConstants.getEPEventResID(epId));
            data[i][1] = new StringBuffer(event);
        }
    }

    /**
     * Creates the three tables first, because the tabbed pane added further down needs their
     * scroll panes. It then places every control at fixed XYConstraints pixel positions in the 500
     * by 500 panel; the English texts set here are replaced by resource texts in the constructor.
     */
    private void jbInit() throws Exception {
        this.initUPSEvents();

        paneContent = createTable1();
        tableAggregateSMR = createTableSMR();
        tableAggregateATS = createTableATS();

        this.setTitle("SMS Settings");
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setWidth(500);
        xYLayout1.setHeight(500);

        // Button OK
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setNextFocusableComponent(jButtonCancel);
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        // The OK, Cancel, Add, Remove, Test and Advance buttons are each wired to their own
        // adapter object, each given this dialog, rather than to this class's actionPerformed.
        jButtonOK.addActionListener(new Dialog_SMSSettings2_jButtonOK_actionAdapter(this));

        // Button Cancel
        jButtonCancel.setText("Cancel");
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.addActionListener(new Dialog_SMSSettings2_jButtonCancel_actionAdapter(this));

        // Button add
        jButtonAdd.setText("Add");
        jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
        jButtonAdd.setMnemonic('A');
        jButtonAdd.addActionListener(new Dialog_SMSSettings2_jButtonAdd_actionAdapter(this));

        // Button remove
        jButtonDelete.setText("Remove");
        jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
        jButtonDelete.setMnemonic('R');
        jButtonDelete.addActionListener(new Dialog_SMSSettings2_jButtonDelete_actionAdapter(this));

        // Button test
        jButtonTest.setText("Test");
        jButtonTest.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonTest.setMargin(new Insets(2, 2, 2, 2));
        jButtonTest.setMnemonic('T');
        jButtonTest.addActionListener(new Dialog_SMSSettings2_jButtonTest_actionAdapter(this));

        // Button more
        jButtonAdvance.setText("Advance...");
        jButtonAdvance.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonAdvance.setMargin(new Insets(2, 2, 2, 2));
        jButtonAdvance.setMnemonic('V');
        jButtonAdvance.addActionListener(new Dialog_SMSSettings2_jButtonAdvance_actionAdapter(this));

        // sender group
        jLabelSenderGroup.setText("Sender");
        jLabelSendSpace.setBorder(BorderFactory.createEtchedBorder());
        jLabelCOMPort.setText("Com Port");
        jLabelReceiveGroup.setText("Receiver");
        jLabelReceiveSpace.setBorder(BorderFactory.createEtchedBorder());
        jLabelContentSpace.setBorder(BorderFactory.createEtchedBorder());
        // The listener is added after createTable1 has replaced tableContent, so it goes on the
        // table that is actually shown; adding it earlier would attach it to the discarded initial
        // JTable.
        tableContent.addMouseListener(new DialogSMSSettings2Closure(this));
        // createList also replaces the jListReceivePhone field, so the Add, Remove and Test
        // handlers work with the list placed on the panel below.
        jListBoxPhone = createList();

        // SMR
        jLabelContentSpaceSMR.setBorder(BorderFactory.createEtchedBorder());
        // Added after createTableSMR and createTableATS replaced these fields, for the same reason
        // as the tableContent listener.
        tableViewSMR.addMouseListener(new DialogSMSSettings2Closure2(this));
        tableViewATS.addMouseListener(new DialogSMSSettings2Closure3(this));

        this.getContentPane().add(jPanel1, null);

        // Sender
        jPanel1.add(jLabelSenderGroup, new XYConstraints(12, 12, 100, 20));
        jPanel1.add(jLabelCOMPort, new XYConstraints(30, 35, 170, 23));
        jPanel1.add(jLabelBaudrate, new XYConstraints(30, 60, 170, 23));
        jPanel1.add(jComboBoxPort, new XYConstraints(220, 35, 200, 22));
        jPanel1.add(jComboBoxBaudrate, new XYConstraints(220, 60, 200, 22));
        // The etched empty labels are added after the controls they frame, so in Swing's painting
        // order they lie beneath them. Each frame spans its group's area; for example, the sender
        // frame covers y 31 to 115 around the port and baud rate rows.
        jPanel1.add(jLabelSendSpace, new XYConstraints(9, 31, 480, 84));

        // receiver
        jPanel1.add(jLabelReceiveGroup, new XYConstraints(12, 113, 300, 20));

        jPanel1.add(jTextFieldAddPhone, new XYConstraints(70, 140, 100, 22));
        jPanel1.add(jButtonAdd, new XYConstraints(70, 180, 100, 21));
        jPanel1.add(jButtonDelete, new XYConstraints(70, 210, 100, 21));
        jPanel1.add(jButtonTest, new XYConstraints(70, 240, 100, 21));

        jPanel1.add(jListBoxPhone, new XYConstraints(200, 150, 200, 110));
        jPanel1.add(jLabelReceiveSpace, new XYConstraints(9, 130, 480, 140));

        // messages
        messageListTabbedPane.add(new mautil().magetResourceMsg("Dialog_SMS_Content"), paneContent);
        messageListTabbedPane.add(new mautil().magetResourceMsg("Dialog_SMS_ContentSMR"), tableAggregateSMR);
        messageListTabbedPane.add(new mautil().magetResourceMsg("Dialog_SMS_ContentATS"), tableAggregateATS);

        // The tab pane holds the three event tables in the order UPS events, SMR, ATS, with each
        // tab title taken from resources.
        jPanel1.add(messageListTabbedPane, new XYConstraints(10, 280, 470, 160));

        // OK & For other's parameter
        jPanel1.add(jButtonCancel, new XYConstraints(240, 470, 80, 24));
        jPanel1.add(jButtonOK, new XYConstraints(120, 470, 80, 24));
    }

    /**
     * Closing from the title bar runs cancel, so it discards edits like the Cancel button does.
     * Unlike that button, it leaves Dialog_EventSetting1.updateSMS unchanged.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    /**
     * Discards the dialog without writing any setting, so edits held in the fields are lost.
     */
    void cancel() {
        System.gc();
        dispose();
    }

    /**
     * Reacts only when the source is the Cancel button, and closes without touching
     * Dialog_EventSetting1.updateSMS.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonCancel) {
            cancel();
        }
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        // Sets the shared flag to 0 here, while OK sets it to 1 after saving.
        Dialog_EventSetting1.updateSMS = 0;
        cancel();
    }

    /**
     * Writes the edited values through masetData and then commits once at the end. Every write
     * comes before the commit step, so that step runs only after all values are set.
     */
    void jButtonOK_actionPerformed(ActionEvent e) {
        int nTemp = 0;
        String tmpStr;

        new mautil().masetData(Manager2.osName, 265, 1, "", -1L, Manager2.ViewBuffer);

        // The port is written only if one is selected, so with an empty port list the stored port
        // stays as it was.
        if (jComboBoxPort.getSelectedItem() != null) {
            tmpStr = jComboBoxPort.getSelectedItem().toString();
            new mautil().masetData(Manager2.osName, 270, -1, tmpStr, -1L, Manager2.ViewBuffer);
        }

        // A rate that does not parse falls back to 9600; the box holds only the three numeric
        // items.
        tmpStr = jComboBoxBaudrate.getSelectedItem().toString();
        try {
            nTemp = Integer.parseInt(tmpStr);
        } catch (Exception ee) {
            nTemp = 9600;
        }
        new mautil().masetData(Manager2.osName, 271, nTemp, "", -1L, Manager2.ViewBuffer);

        // Rebuilds the stored form, with each number followed by a comma: ["111", "222"] becomes
        // "111,222," and an empty list becomes "". The text is written only when it differs from
        // the stored one.
        tmpStr = "";
        for (int j = 0; j < CountReceive; j++) {
            tmpStr = tmpStr + sReceivePhoneList[j];
            tmpStr = tmpStr + ",";
        }
        if (!tmpStr.equals(new mautil().magetDataString(Manager2.osName, 268, -1, Manager2.ViewBuffer))) {
            new mautil().masetData(Manager2.osName, 268, -1, tmpStr, -1L, Manager2.ViewBuffer);
        }

        // EPs
        for (int i = 0; i < data.length; i++) {
            if (((Boolean)data[i][0]).booleanValue()) {
                nTemp = 1;
            } else {
                nTemp = 0;
            }

            int oid = SortEpID.getEpIDFromIndex(i);
            new mautil().masetData(Manager2.osName, 319, nTemp, "", oid, Manager2.ViewBuffer);
        }

        // SMR
        for (int i = 0, size = dataSMR.length; i < size; i++) {
            if (((Boolean)dataSMR[i][0]).booleanValue())
                nTemp = 1;
            else
                nTemp = 0;

            new mautil().masetData(Manager2.osName, 319, nTemp, "", SHistoryClass.indexSMR[i], Manager2.ViewBuffer);
        }

        // ATS
        for (int i = 0, size = dataATS.length; i < size; i++) {
            if (((Boolean)dataATS[i][0]).booleanValue())
                nTemp = 1;
            else
                nTemp = 0;

            new mautil().masetData(Manager2.osName, 319, nTemp, "", SHistoryClass.indexATS[i], Manager2.ViewBuffer);
        }

        // update outside parameter
        if (Manager2.ViewBuffer != 0) // Remote monitor
        {
            new masnmputil().masetRemoteGroupData(21, -1);
        } else // local monitor
        {
            new mautil().maWriteCFG(Manager2.osName);
        }

        // Set only after the commit; then the dialog closes.
        Dialog_EventSetting1.updateSMS = 1;
        cancel();
    }

    /**
     * Builds the receiver list over a model from DialogSMSSettings2Closure4, given this dialog,
     * and returns it wrapped in a new scroll pane. The new JList replaces the field that the
     * handlers use.
     */
    public JScrollPane createList() {
        ListModel dataModel = new DialogSMSSettings2Closure4(this);
        jListReceivePhone.setSelectionMode(0);
        jListReceivePhone = new JList(dataModel);
        jListReceivePhone.setAutoscrolls(true);

        return new JScrollPane(jListReceivePhone);
    }

    /**
     * Opens Dialog_Proxy modally, centred over this dialog. For example, with this dialog at x 100
     * and 500 wide and the other 300 wide, it lands at x (500 - 300) / 2 + 100 = 200. show blocks
     * until it closes.
     */
    void jButtonAdvance_actionPerformed(ActionEvent e) {
        Dialog_Proxy dlg1 = new Dialog_Proxy(Manager2.f);
        Dimension dlgSize = dlg1.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();

        dlg1.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg1.setModal(true);
        dlg1.show();
    }

    /**
     * Sets code 272 to 1, then writes the on-screen port and baud rate under codes 277 and 278.
     * These differ from the codes 270 and 271 that OK saves the port and rate under, and the same
     * 9600 fallback applies to the rate.
     */
    void jButtonTest_actionPerformed(ActionEvent e) {
        int nTemp = 0;
        String tmpStr;

        new mautil().masetData(Manager2.osName, 272, 1, "", -1L, Manager2.ViewBuffer);

        if (jComboBoxPort.getSelectedItem() != null) {
            tmpStr = jComboBoxPort.getSelectedItem().toString();
            new mautil().masetData(Manager2.osName, 277, -1, tmpStr, -1L, Manager2.ViewBuffer);
        }

        tmpStr = jComboBoxBaudrate.getSelectedItem().toString();
        try {
            nTemp = Integer.parseInt(tmpStr);
        } catch (Exception ee) {
            nTemp = 9600;
        }
        new mautil().masetData(Manager2.osName, 278, nTemp, "", -1L, Manager2.ViewBuffer);

        // getSelectedIndex returns -1 when nothing is selected. In that case a warning is shown
        // and nothing is sent, although the port and rate writes above have already happened.
        try {
            nTemp = jListReceivePhone.getSelectedIndex();
        } catch (Exception ee) {
            nTemp = -1;
        }

        if (nTemp == -1) {
            tmpStr = new mautil().magetResourceMsg("Dialog_UnSelect_RecvPhone");
            JOptionPane.showMessageDialog(this, tmpStr, "Winpower", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // A selection exists at this point, so getSelectedValue is non-null; the chosen number
        // goes under code 275.
        tmpStr = jListReceivePhone.getSelectedValue().toString();
        new mautil().masetData(Manager2.osName, 275, -1, tmpStr, -1L, Manager2.ViewBuffer);

        tmpStr = new mautil().magetResourceMsg("DialogSMS_Test_1") + tmpStr;
        tmpStr = tmpStr + new mautil().magetResourceMsg("DialogSpecialUser_TestEMail_3");
        // Only the OK choice triggers the send; Cancel or closing the prompt leaves it unsent.
        // Locally the send is requested by writing 15 under code 116; remotely it goes through
        // masetRemoteSMSTest.
        int result = JOptionPane.showConfirmDialog(this, tmpStr, "Winpower", JOptionPane.OK_CANCEL_OPTION);

        if (result == JOptionPane.OK_OPTION) {
            JOptionPane.showMessageDialog(this, new mautil().magetResourceMsg("DialogSMS_TestEnd"), "Winpower", JOptionPane.WARNING_MESSAGE);

            if (Manager2.ViewBuffer == 0) {
                new mautil().masetData(Manager2.osName, 116, 15, "", -1L, Manager2.ViewBuffer);
            } else {
                new masnmputil().masetRemoteSMSTest();
            }
        }
    }

    /**
     * Checks run in this order: digits-only format, then duplicates, then the limit of five
     * numbers; each failure shows a warning and changes nothing. On success the array grows by one
     * with the new number last, e.g. ["111"] plus "222" becomes ["111", "222"] with CountReceive
     * 2.
     */
    void jButtonAdd_actionPerformed(ActionEvent e) {
        String tmpStr;
        String sTemp[] = { "" };

        tmpStr = jTextFieldAddPhone.getText();

        if (!PhoneNumberValidate(tmpStr)) {
            tmpStr = new mautil().magetResourceMsg("Dialog_SMS_Warn_ReceivePhone");
            JOptionPane.showMessageDialog(this, tmpStr, "Winpower", JOptionPane.WARNING_MESSAGE);
            return;
        }

        // check for the same phone number
        for (int i = 0; i < CountReceive; i++) {
            if (tmpStr.equals(sReceivePhoneList[i])) {
                tmpStr = new mautil().magetResourceMsg("Dialog_SMS_Warn_PhoneExist");
                JOptionPane.showMessageDialog(this, tmpStr, "Winpower", JOptionPane.WARNING_MESSAGE);
                return;
            }
        }

        if (CountReceive >= 5) {
            tmpStr = new mautil().magetResourceMsg("Dialog_SMS_Warn_PhoneNumMax");
            JOptionPane.showMessageDialog(this, tmpStr, "Winpower", JOptionPane.WARNING_MESSAGE);
            return;
        }

        CountReceive = CountReceive + 1;
        // The copy through sTemp keeps the old entries in order. sReceivePhoneList is then
        // replaced, so CountReceive and its length stay equal.
        sTemp = new String[CountReceive];
        for (int i = 0; i < (CountReceive - 1); i++) {
            sTemp[i] = sReceivePhoneList[i];
        }
        sTemp[CountReceive - 1] = tmpStr;

        sReceivePhoneList = new String[CountReceive];
        for (int i = 0; i < CountReceive; i++) {
            sReceivePhoneList[i] = sTemp[i];
        }

        // updateUI makes the list redraw from its model so the new entry shows.
        jListReceivePhone.updateUI();
    }

    /**
     * Removes the selected number and closes the gap. Example: deleting index 1 from ["111",
     * "222", "333"] drops CountReceive to 2; the first loop copies "111" and the second copies
     * index 2 ("333") into slot 1, giving ["111", "333"]. With no selection the index is -1 and
     * nothing happens.
     */
    void jButtonDelete_actionPerformed(ActionEvent e) {
        String sTemp[] = { "" };
        int nTemp = jListReceivePhone.getSelectedIndex();

        if ((nTemp < 0) || (nTemp >= sReceivePhoneList.length)) {
            return;
        }

        if (CountReceive <= 0) {
            return;
        } else {
            CountReceive = CountReceive - 1;
        }

        sTemp = new String[CountReceive];
        for (int i = 0; i < nTemp; i++) {
            sTemp[i] = sReceivePhoneList[i];
        }
        for (int i = nTemp + 1; i < (CountReceive + 1); i++) {
            sTemp[i - 1] = sReceivePhoneList[i];
        }

        sReceivePhoneList = new String[CountReceive];
        for (int i = 0; i < CountReceive; i++) {
            sReceivePhoneList[i] = sTemp[i];
        }

        jListReceivePhone.updateUI();
    }

    /**
     * Accepts only a non-empty string of ASCII digits 0 to 9. "0123" passes, "12-34" fails on '-',
     * and "" fails the length check.
     */
    boolean PhoneNumberValidate(String sPhoneNumber) {
        int nLength = sPhoneNumber.length();
        if (nLength <= 0) {
            return false;
        }

        char tmpChar;
        for (int i = 0; i < nLength; i++) {
            tmpChar = sPhoneNumber.charAt(i);
            if (tmpChar < '0' || tmpChar > '9') {
                return false;
            }
        }

        return true;
    }

    /**
     * Wraps the UPS event model in a TableSorter and registers the sorter's header mouse listener
     * on the new table. It then swaps in a fresh JTableHeader whose size is set to zero height,
     * and sets the table's background to match the dialog's. The returned scroll pane is also kept
     * in scrollpaneContent.
     */
    public JScrollPane createTable1()
        {
        TableModel dataModel = new DialogSMSSettings2Closure5(this);

        // Create a new table instance
        sorter = new TableSorter(dataModel);
        tableContent = new JTable(sorter);

        // Add the table to a scrolling pane
        sorter.addMouseListenerToHeaderInTable(tableContent);
        tableContent.setBackground(getBackground());
        JTableHeader aaa = new JTableHeader();
        aaa.setSize(tableContent.getWidth(), 0);
        tableContent.setTableHeader(aaa);
        scrollpaneContent = new JScrollPane(tableContent);

        return scrollpaneContent;
    }

    /**
     * Flips the check flag of the selected row in data. A row of -1 (no selection) or one past the
     * array's end is ignored. The selected row is used directly as the index into data, and the
     * repaint shows the new state.
     */
    void selectTableContent() {
        int i1 = tableContent.getSelectedRow();

        if ((i1 < 0) || (i1 >= data.length)) {
            return;
        }

        if (((Boolean)data[i1][0]).booleanValue()) {
            data[i1][0] = new Boolean(false);
        } else {
            data[i1][0] = new Boolean(true);
        }
        tableContent.sizeColumnsToFit(true);
        tableContent.repaint();
    }

    /**
     * Toggles the selected row's flag through selectTableContent.
     */
    void tableContent_mouseReleased(MouseEvent e) {
        selectTableContent();
    }

    /**
     * Same construction as createTable1, for the SMR model; the sorter is kept in sorterSMR and
     * the scroll pane in scrollpaneSMR.
     */
    public JScrollPane createTableSMR() {
        TableModel dataModel = new DialogSMSSettings2Closure6(this);

        // Create a new table instance
        sorterSMR = new TableSorter(dataModel);
        tableViewSMR = new JTable(sorterSMR);

        // Add the table to a scrolling pane
        sorterSMR.addMouseListenerToHeaderInTable(tableViewSMR);
        tableViewSMR.setBackground(getBackground());
        JTableHeader aaa = new JTableHeader();
        aaa.setSize(tableViewSMR.getWidth(), 0);
        tableViewSMR.setTableHeader(aaa);
        scrollpaneSMR = new JScrollPane(tableViewSMR);

        return scrollpaneSMR;
    }

    void tableViewSMR_mouseReleased(MouseEvent e) {
        selectTableSMR();
    }

    /**
     * Toggles dataSMR at the selected row, with the same bounds check as selectTableContent.
     */
    void selectTableSMR() {
        int i1 = tableViewSMR.getSelectedRow();

        if ((i1 < 0) || (i1 >= dataSMR.length))
            return;

        if (((Boolean)dataSMR[i1][0]).booleanValue())
            dataSMR[i1][0] = new Boolean(false);
        else
            dataSMR[i1][0] = new Boolean(true);
        tableViewSMR.sizeColumnsToFit(true);
        tableViewSMR.repaint();
    }

    /**
     * Same construction as createTable1, for the ATS model; the sorter is kept in sorterATS and
     * the scroll pane in scrollpaneATS.
     */
    public JScrollPane createTableATS() {
        TableModel dataModel = new DialogSMSSettings2Closure7(this);

        // Create a new table instance
        sorterATS = new TableSorter(dataModel);
        tableViewATS = new JTable(sorterATS);

        // Add the table to a scrolling pane
        sorterATS.addMouseListenerToHeaderInTable(tableViewATS);
        tableViewATS.setBackground(getBackground());
        JTableHeader aaa = new JTableHeader();
        aaa.setSize(tableViewATS.getWidth(), 0);
        tableViewATS.setTableHeader(aaa);
        scrollpaneATS = new JScrollPane(tableViewATS);

        return scrollpaneATS;
    }

    void tableViewATS_mouseReleased(MouseEvent e) {
        selectTableATS();
    }

    /**
     * Toggles dataATS at the selected row; out-of-range rows, including -1, are ignored.
     */
    void selectTableATS() {
        int i1 = tableViewATS.getSelectedRow();

        if ((i1 < 0) || (i1 >= dataATS.length)) { return; }

        if (((Boolean)dataATS[i1][0]).booleanValue()) {
            dataATS[i1][0] = new Boolean(false);
        } else {
            dataATS[i1][0] = new Boolean(true);
        }
        tableViewATS.sizeColumnsToFit(true);
        tableViewATS.repaint();
    }

}
