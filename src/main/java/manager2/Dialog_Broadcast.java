/*
 * Edits who receives broadcast notices and which UPS, SMR and ATS events trigger them, storing
 * every choice through mautil keyed values. The constructor builds four check-box tables in
 * jbInit, fetches remote values first when Manager2.ViewBuffer is nonzero, then fills the arrays
 * data2, data, dataSMR and dataATS from stored keys through the update methods. Mouse-release
 * handlers flip the Boolean in column 0 of the selected row, and Add and Remove grow or shrink
 * data2 by copying it into a new array. OK writes every array back under the same keys, then
 * either pushes to the remote side or writes the local configuration, and closes.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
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
import sclass.SHistoryClass;
import sclass.SortEpID;

/**
 * Every table keeps its state in an Object[][] field, with a Boolean check state in column 0 and a
 * StringBuffer label in column 1.
 */
public class Dialog_Broadcast extends JDialog implements ActionListener
{
    /**
     * XYLayout places each child at the fixed x, y, width and height given by its XYConstraints in
     * jbInit.
     */
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JLabel jLabelEventList = new JLabel();
    JLabel jLabelEventListSMR = new JLabel();
	JPanel jPanel2 = new JPanel();
	/**
	 * Created in jbInit and then replaced in the constructor by a border with a resource-string
	 * title.
	 */
	TitledBorder titledBorder2;
    XYLayout xYLayout2 = new XYLayout();
    /**
     * createTable replaces this during jbInit, so the instance made here is never shown; the same
     * holds for tableView2, tableViewSMR and tableViewATS.
     */
    JTable tableView = new JTable();
    JScrollPane tableAggregate;
    JScrollPane scrollpane;
    TableSorter sorter;

    /**
     * Recipient table backed by data2; rows 0 and 1 are fixed, and any later rows are added
     * computer names.
     */
    JTable tableView2 = new JTable();
	JScrollPane tableAggregate2;
	JScrollPane scrollpane2;

    JTable tableViewSMR = new JTable();
    JScrollPane tableAggregateSMR;
    JScrollPane scrollpaneSMR;
    TableSorter sorterSMR;
	
    JTable tableViewATS = new JTable();
    JScrollPane tableAggregateATS;
    JScrollPane scrollpaneATS;
    TableSorter sorterATS;
    
	/**
	 * Holds the UPS, SMR and ATS event tables as three tabs; jbInit adds them in that order.
	 */
	JTabbedPane messageListTabbedPane = new JTabbedPane();
    JButton jButtonAdd = new JButton();
	JButton jButtonDelete = new JButton();
        
    /**
     * Static, so shared by every instance; jButtonAdd_actionPerformed reads it after the modal add
     * dialog returns, and an empty value means there is nothing to add.
     */
    static String sNewComputer = "";
    /**
     * jbInit must run first because it creates the tables that the rest of the constructor
     * configures and fills.
     */
    public Dialog_Broadcast(Frame parent)
    {
        super(parent);
        
        // Without this mask processWindowEvent would not receive WINDOW_CLOSING, and closing the
        // window would skip cancel().
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        // The fetch comes before the update calls below, so they read values taken after it; the
        // second call is passed the recipient count stored under key 2103.
        if(Manager2.ViewBuffer != 0)
        {
        	//读取远程的后台事件
            new masnmputil().magetRemoteGroupData(24,0,0);
            new masnmputil().magetRemoteGroupDataNext(130,
                         new mautil().magetDataInt(
                         Manager2.osName,2103,-1,Manager2.ViewBuffer));
        }

        // Replaces the texts set in jbInit with resource strings.
        setTitle(new mautil().magetResourceMsg("Dialog_BroadcastSetting"));
        jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
        jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
        jButtonAdd.setText(new mautil().magetResourceMsg("DialogSpecialUser_Add"));
		jButtonDelete.setText(new mautil().magetResourceMsg("DialogSpecialUser_Delete"));
		// A new border object is made, so it has to be set on jPanel2 again; the panel would
		// otherwise keep the one from jbInit.
		titledBorder2 = new TitledBorder(null, new mautil().magetResourceMsg("Dialog_Broadcastto")); 
        jPanel2.setBorder(titledBorder2); 
        // Only administrators can save; others can still view and toggle entries, but nothing is
        // written.
        jButtonOK.setEnabled(Manager2.administrator);
		// Remove stays disabled until tableView2_mouseReleased sees a removable row (index 2 or
		// higher) selected.
		jButtonDelete.setEnabled(false);
        tableViewSMR.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // getColumn looks the column up by its identifier, so names[0] and names[1] must match the
        // model's column names, or JTable throws IllegalArgumentException.
        TableColumn column0 = tableViewSMR.getColumn(names[0]);
        column0.setPreferredWidth(20);
        TableColumn column = tableViewSMR.getColumn(names[1]);
        // With auto-resize off the columns keep 20 + 490 = 510 pixels, against the 500-pixel-wide
        // tab area that jbInit lays out.
        column.setPreferredWidth(490);
        tableViewSMR.setRowHeight(20);
        tableViewSMR.setShowHorizontalLines(false);
        tableViewSMR.setShowVerticalLines(false);
        tableViewSMR.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableViewSMR.setRowSelectionInterval(0,0);
        tableViewSMR.repaint();

        tableViewATS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn column02 = tableViewATS.getColumn(namesATS[0]);
        column02.setPreferredWidth(20);
        TableColumn column3 = tableViewATS.getColumn(namesATS[1]);
        column3.setPreferredWidth(490);
        tableViewATS.setRowHeight(20);
        tableViewATS.setShowHorizontalLines(false);
        tableViewATS.setShowVerticalLines(false);
        tableViewATS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableViewATS.setRowSelectionInterval(0,0);
        tableViewATS.repaint();
        
        tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn column01 = tableView.getColumn(names[0]);
        column01.setPreferredWidth(20);
        TableColumn column1 = tableView.getColumn(names[1]);
        column1.setPreferredWidth(490);
        tableView.setRowHeight(20);
        tableView.setShowHorizontalLines(false);
        tableView.setShowVerticalLines(false);
        tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableView.setRowSelectionInterval(0,0);
        tableView.repaint();

        // updateTable2 rebuilds data2 from nothing each time, so the recipient list always starts
        // with its two fixed rows here.
        updateTable2();
        updateTable();
        updateTableSMR();
        updateTableATS();
        // pack sizes the dialog around jPanel1, whose XYLayout jbInit sets to 550 by 550.
        pack();
        setResizable(false);
    }
    
    // The initial data
    final String[] names = {"~", "Event"};
    // The initial data
    final Object[][] data = new Object[SortEpID.sortMessages.size()][2];
    /**
     * Fills data, whose row count was fixed from SortEpID.sortMessages.size() when the field was
     * initialised. Row i gets the event id from SortEpID.getEpIDFromIndex(i) and a resource label
     * for that id. Every row starts unchecked until updateTable reads the stored flags.
     */
    private void initUPSEvents()
    {
        String event = "";
        for(int i = 0; i < SortEpID.sortMessages.size(); i++)
    	{
            data[i][0] = new Boolean(false);
            int epId = SortEpID.getEpIDFromIndex(i);
            event = mautil.tool.magetResourceMsg(ResConstants.getEPEventResID(epId));
            data[i][1] = new StringBuffer(event);
    	}
    }
    /**
     * These strings are the column identifiers createTable2 looks up with getColumn, so they must
     * match the recipient model's column names.
     */
    String[] names2 = {"~", "Event"};
    // The initial data
    Object[][] data2 = new Object[0][];
    /**
     * Each of the 62 dataSMR rows below maps to SHistoryClass.indexSMR[i] in updateTableSMR and
     * jButtonOK_actionPerformed; adding or removing a row without changing the length check in
     * updateTableSMR stops every SMR flag from loading.
     */
    final String[] namesSMR = {"~", "Event"};
    // The initial data
    final Object[][] dataSMR = {
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_FAILURE"))},
        
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OVERLOADING"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_LOST"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_FANFAILURE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_EPROMFAILURE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSOVER"))},

        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSUNDER"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_VOLTLOW"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_VOLTHIGH"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT"))},

        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_EPO"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_SOFTFAIL"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_OUTPUT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN"))},

        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_BYPASSNOUSE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTABNORMAL"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_LOST"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_RELAYOPEN"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_SR1SHORT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_SR2SHORT"))},

        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_FAULTMODE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_FANFAILURE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_EPROMFAILURE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVERTERNOTUSE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_MAINSNOTUSE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVCAPABLIMIT"))},

        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_INVERTERBYPASS"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_OVERTEMPERATURE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_MBSABNORMAL"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_OVERVOLT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_PROTECTION"))},

        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_FANFAILURE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_ACFAULT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_RECTIFIER_LOST"))},
    };
    /**
     * The 13 dataATS rows below map to SHistoryClass.indexATS[i] in the same way, and
     * updateTableATS loads only when the length is exactly 13.
     */
    final String[] namesATS = {"~", "Event"};
    // The initial data
    final Object[][] dataATS = {
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_VOLT_OUT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_FREQ_OUT"))},
		{new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_S1_UNSTABLE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_VOLT_OUT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_FREQ_OUT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_S2_UNSTABLE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_OVERLOAD_ALARM"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_OVER_CURRENT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_EPO_ACTIVE"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_OVERLOAD_FAULT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_STICK_FAULT"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_OVER_TEMP"))},
        {new Boolean(false),new StringBuffer(new mautil().magetResourceMsg("EVENT_NO_OUT"))},
    };
    
    /**
     * Filled lazily by loadIcon on its first call and then reused.
     */
    static Class manager2Class;
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no try
     * block.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Builds the components and lays them out at absolute positions.
     */
    private void jbInit() throws Exception
    {
        // The constructor later replaces this title and the button texts below with resource
        // strings.
        setTitle("Confirmation");
        titledBorder2 = new TitledBorder(null, "通知用户"); 
        
        // data must be filled before createTable builds the model over it.
        initUPSEvents();
        // Each create call assigns a new JTable to its field, so the listener registrations
        // further down must stay after these calls; moved earlier, they would attach to tables
        // that are never shown.
        tableAggregate = createTable();
		tableAggregate2 = createTable2();
        tableAggregateSMR = createTableSMR();
        tableAggregateATS = createTableATS();
        jPanel1.setLayout(xYLayout1);
		jPanel2.setBorder(titledBorder2); 
        jPanel2.setLayout(xYLayout2);
        // These 550 by 550 sizes set the panel's preferred size, which pack() uses.
        xYLayout1.setHeight(550);
        xYLayout1.setWidth(550);
        jButtonAdd.setText("Add");
		jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
		jButtonAdd.setMnemonic('A');
        jButtonAdd.addActionListener(new Dialog_Broadcast_jButtonAdd_actionAdapter(this));
		jButtonDelete.setText("Remove");
		jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
		jButtonDelete.setMnemonic('R');
		jButtonDelete.addActionListener(new Dialog_Broadcast_jButtonDelete_actionAdapter(this));
        jButtonOK.setText("OK");
        jButtonOK.setNextFocusableComponent(jButtonCancel);
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_Broadcast_jButtonOK_actionAdapter(this));
        // actionPerformed acts only when the source is jButtonOK, so Cancel's real handling comes
        // from the adapter registered below.
        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new
            Dialog_Broadcast_jButtonCancel_actionAdapter(this));
        jLabelEventList.setText("UPS事件列表");
        // These four listeners attach to the tables that the create calls above have just built.
        tableView.addMouseListener(new DialogBroadcastClosure(this));
        jLabelEventListSMR.setText("SMR事件列表");
        tableViewSMR.addMouseListener(new DialogBroadcastClosure2(this));
        tableViewATS.addMouseListener(new DialogBroadcastClosure3(this));
		// Only the recipient table's viewport is painted white and opaque; the event tables take
		// the dialog background in their create methods.
		tableAggregate2.getViewport().setBackground(Color.white);
		tableAggregate2.setOpaque(true);
        tableView2.addMouseListener(new DialogBroadcastClosure4(this));
        getContentPane().add(jPanel1, null);
        
        jPanel1.add(jButtonCancel, new XYConstraints(300,516,75,24));
		// jPanel2, with its titled border, holds the recipient table and the Add and Remove
		// buttons in the top 166 pixels; the tabbed event lists sit below it at y = 204.
		jPanel1.add(jPanel2, new XYConstraints(10, 4, 500, 166)); 
		jPanel2.add(tableAggregate2, new XYConstraints(10, 4, 270, 120));
		jPanel2.add(jButtonAdd, new XYConstraints(318, 66, 100, 24));
        jPanel2.add(jButtonDelete, new XYConstraints(318, 100, 100, 24));
        messageListTabbedPane.add(new mautil().magetResourceMsg("Dialog_SMS_Content"), tableAggregate);
		messageListTabbedPane.add(new mautil().magetResourceMsg("Dialog_SMS_ContentSMR"), tableAggregateSMR);
		messageListTabbedPane.add(new mautil().magetResourceMsg("Dialog_SMS_ContentATS"), tableAggregateATS);
        jPanel1.add(messageListTabbedPane, new XYConstraints(10,204,500,300));
        jPanel1.add(jButtonOK, new XYConstraints(175,516,75,24));
    }
    /**
     * Resolves name against the manager2.Manager2 class, loading and caching that class in
     * manager2Class on first use.
     */
    private ImageIcon loadIcon(String name, String description)
    {
        ImageIcon img = new ImageIcon(
            (manager2Class == null ? (manager2Class =
        loadClass("manager2.Manager2")) : manager2Class).getResource(name));
        return img;
    }
    
    /**
     * Wraps the UPS model in a TableSorter and shows the sorter, not the raw model. The header is
     * then swapped for a new zero-height JTableHeader. The returned scroll pane is also kept in
     * scrollpane.
     */
    public JScrollPane createTable()
    {
        TableModel dataModel = new DialogBroadcastClosure5(this);
        
        sorter = new TableSorter(dataModel);
        tableView = new JTable(sorter);
        sorter.addMouseListenerToHeaderInTable(tableView);
        
        tableView.setBackground(getBackground());
        JTableHeader aaa = new JTableHeader();
        aaa.setSize(tableView.getWidth(), 0);
        tableView.setTableHeader(aaa);
        scrollpane = new JScrollPane(tableView);
        return scrollpane;
    }
    /**
     * Same construction as createTable, for the SMR model and its own sorter.
     */
    public JScrollPane createTableSMR()
    {
        TableModel dataModel = new DialogBroadcastClosure6(this);
        
        sorterSMR = new TableSorter(dataModel);
        tableViewSMR = new JTable(sorterSMR);
        sorterSMR.addMouseListenerToHeaderInTable(tableViewSMR);
        
        tableViewSMR.setBackground(getBackground());
        JTableHeader aaa = new JTableHeader();
        aaa.setSize(tableViewSMR.getWidth(), 0);
        tableViewSMR.setTableHeader(aaa);
        scrollpaneSMR = new JScrollPane(tableViewSMR);
        return scrollpaneSMR;
    }
    /**
     * Same construction as createTable, for the ATS model and its own sorter.
     */
    public JScrollPane createTableATS()
    {
        TableModel dataModel = new DialogBroadcastClosure7(this);
        
        sorterATS = new TableSorter(dataModel);
        tableViewATS = new JTable(sorterATS);
        sorterATS.addMouseListenerToHeaderInTable(tableViewATS);
        
        tableViewATS.setBackground(getBackground());
        JTableHeader aaa = new JTableHeader();
        aaa.setSize(tableViewATS.getWidth(), 0);
        tableViewATS.setTableHeader(aaa);
        scrollpaneATS = new JScrollPane(tableViewATS);
        return scrollpaneATS;
    }

	/**
	 * Unlike the event tables, this one has no TableSorter in front, and its handlers use a
	 * selected row index directly as an index into data2.
	 */
	public JScrollPane createTable2()
    {
        TableModel dataModel2 = new DialogBroadcastClosure8(this);
        
		tableView2 = new JTable(dataModel2);
        tableView2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn column0 = tableView2.getColumn(names2[0]);
        column0.setPreferredWidth(20);
        TableColumn column = tableView2.getColumn(names2[1]);
        // 20 + 160 = 180 pixels of columns inside the 270-pixel-wide area given in jbInit.
        column.setPreferredWidth(160);

        tableView2.setShowHorizontalLines(false);
        tableView2.setShowVerticalLines(false);
        tableView2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableView2.setRowHeight(20);
        JTableHeader aaa = new JTableHeader();
        aaa.setSize(tableView2.getWidth(), 0);
        tableView2.setTableHeader(aaa);
        tableView2.setBackground(getBackground());
        scrollpane2 = new JScrollPane(tableView2);
        return scrollpane2;
    }
    
	/**
	 * Opens the add dialog modally, so show() blocks until it closes, and then validates
	 * sNewComputer before appending it.
	 */
	void jButtonAdd_actionPerformed(ActionEvent e)
	{	
		Dialog_AddBroadcastUser dlg1 = new Dialog_AddBroadcastUser(Manager2.f);
		Dimension dlgSize = dlg1.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
		// Centers the child over this dialog: for a 550x600 dialog at (100,100) and a 300x200
		// child, the location is ((550-300)/2+100, (600-200)/2+100) = (225, 300).
		dlg1.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg1.setModal(true);
		dlg1.show();
        if(sNewComputer.equals("")) return;
		int j = data2.length;
		// The limit counts the two fixed rows, so at most 18 names can be added here, whereas
		// updateTable2 accepts up to 20 stored names.
		if(j>=20)
		{
			JOptionPane.showMessageDialog
				(this, new mautil().magetResourceMsg("Dialog_Broadcast_NumMax"),
				 "Winpower", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Exact, case-sensitive match against every row label, including the two fixed rows.
		for(int i=0; i<j; i++)
		{
			if(sNewComputer.equals(data2[i][1].toString()))
			{
				JOptionPane.showMessageDialog
					(this, new mautil().magetResourceMsg("Dialog_ComputerExist"),
			 		"Winpower", JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		// New recipients start unchecked.
		addTable2(false,sNewComputer);
	}	
	void jButtonDelete_actionPerformed(ActionEvent e)
	{
		int i1 = tableView2.getSelectedRow();
        // No row selected, one of the two fixed rows, or a stale index after the array shrank,
        // leaves the list unchanged.
        if(i1 < 2 || i1 >= data2.length) { }
        else
        {
            //copy data
            Object[][] data1 = new Object[data2.length-1][2];
            // Rows before i1 keep their index and rows after it move down by one: deleting index 3
            // of 5 rows copies rows 0 to 2, then row 4 becomes row 3.
            int i;
            for(i=0; i<i1; i++)
            {
                data1[i][0] = data2[i][0];
                data1[i][1] = data2[i][1];
            }
            for(i=i1+1; i<data2.length; i++)
            {
                data1[i-1][0] = data2[i][0];
                data1[i-1][1] = data2[i][1];
            }
            // data2 is replaced, not edited in place, so nothing else should keep a reference to
            // the old array.
            data2 = data1;
        }
        tableView2.sizeColumnsToFit(true);
        tableView2.repaint();
	}
    /**
     * Rebuilds data2 from stored values: key 2101 sets row 0, key 2102 sets row 1, key 2103 gives
     * the count, and keys 2104 and 2105 give each name and flag. A stored value of 1 means
     * checked; any other value means unchecked.
     */
    void updateTable2()
    {
    	Object[][] data1 = new Object[0][];
        data2 = data1;
    	int tmpInt;
    	String s1;
    	tmpInt = new mautil().magetDataInt(Manager2.osName, 2101, -1, Manager2.ViewBuffer);
    	s1 = new mautil().magetResourceMsg("DialogEventSetting1_AllUser");
    	if(tmpInt == 1) addTable2(true,s1);
    	else addTable2(false,s1);
    	
    	tmpInt = new mautil().magetDataInt(Manager2.osName, 2102, -1, Manager2.ViewBuffer);
    	s1 = new mautil().magetResourceMsg("DialogEventSetting1_InternalUser");
    	if(tmpInt == 1) addTable2(true,s1);
    	else addTable2(false,s1);
    	
    	int j = new mautil().magetDataInt(Manager2.osName, 2103, -1, Manager2.ViewBuffer);
    	// A count below 0 or above 20 is treated as 0, so a stored 25 loads no extra recipients.
    	if(j<0 || j>20) j = 0;
    	for (int i = 0; i < j; i ++)
    	{
    		s1 = new mautil().magetDataString(Manager2.osName, 2104, i, Manager2.ViewBuffer);
    		tmpInt = new mautil().magetDataInt(Manager2.osName, 2105, i, Manager2.ViewBuffer);
            // Null and empty names are skipped, so fewer rows than the stored count can appear,
            // and row indexes may not match the stored indexes.
            if(s1 == null) s1 = "";
    		if(!s1.equals("")) addTable2(tmpInt==1,s1);
    	}
    }
    /**
     * Reads key 315 for each UPS row, using the event id that SortEpID gives for that row index as
     * the sub-index.
     */
    void updateTable()
    {
    	int tmpInt;
    	// apply data to table
        for(int i = 0; i < data.length; i++)
    	{
    		tmpInt = new mautil().magetDataInt(
                Manager2.osName, 315,
                SortEpID.getEpIDFromIndex(i),
                Manager2.ViewBuffer);
            
            if(tmpInt == 1) data[i][0] = new Boolean(true);
    		else data[i][0] = new Boolean(false);
    	}
    	tableView.repaint();
    }
    /**
     * Reads key 315 for each SMR row, using SHistoryClass.indexSMR[i] as the sub-index.
     */
    void updateTableSMR()
    {
        int i;
        int tmpInt;
        int len = dataSMR.length;
        // Any other length leaves every SMR row unchecked; the current table has exactly 62 rows.
        if(len!=62) return;
        for(i=0; i<len; i++)
        {
            tmpInt = new mautil().magetDataInt(Manager2.osName,315,
                              SHistoryClass.indexSMR[i],Manager2.ViewBuffer);
            if(tmpInt == 1) dataSMR[i][0] = new Boolean(true);
            else dataSMR[i][0] = new Boolean(false);
        }
        tableViewSMR.repaint();
    }
    /**
     * Same as updateTableSMR, for the 13 ATS rows and SHistoryClass.indexATS.
     */
    void updateTableATS()
    {
        int i;
        int tmpInt;
        int len = dataATS.length;
        if(len!=13) return;
        for(i=0; i<len; i++)
        {
            tmpInt = new mautil().magetDataInt(Manager2.osName,315,
                              SHistoryClass.indexATS[i],Manager2.ViewBuffer);
            if(tmpInt == 1) dataATS[i][0] = new Boolean(true);
            else dataATS[i][0] = new Boolean(false);
        }
        tableViewATS.repaint();
    }
    /**
     * Appends one row by copying into a new array one row longer: with 2 rows, data1 has 3, rows 0
     * and 1 are copied, and the new entry lands at index 2.
     */
    void addTable2(boolean b1,String s1)
	{
		// copy data
		Object[][] data1 = new Object[data2.length+1][names2.length];
		int l,i;
		for(i=0; i<data2.length; i++)
		{
			for(l=0; l<names2.length; l++)
				data1[i][l] = data2[i][l];
		}
		
		data1[data2.length][0] = new Boolean(b1);
		data1[data2.length][1] = new StringBuffer(s1);
		data2 = data1;
		tableView2.sizeColumnsToFit(true);
        tableView2.repaint();
	}
    /**
     * Closing the window goes through cancel(), which, unlike the Cancel button, leaves
     * Dialog_EventSetting1.updateEMail unchanged.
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
     * Disposes the dialog without saving; the explicit System.gc() runs first.
     */
    void cancel()
    {
        System.gc();
        dispose();
    }
    /**
     * Closes the dialog only for events from jButtonOK; events from any other source do nothing.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == jButtonOK)
        {
            cancel();
        }
    }
    /**
     * Clears Dialog_EventSetting1.updateEMail and closes without writing any values.
     */
    void jButtonCancel_actionPerformed(ActionEvent e)
    {
        Dialog_EventSetting1.updateEMail=0;
        cancel();
    }
    /**
     * Writes all four arrays back under the keys the update methods read. It relies on rows 0 and
     * 1 of data2 always existing, which updateTable2 and the index-below-2 check in the delete
     * handler ensure.
     */
    void jButtonOK_actionPerformed(ActionEvent e)
    {
    	int tmpInt,i,j;
    	// The cast unboxes the Boolean; a non-Boolean value in column 0 would throw
    	// ClassCastException.
    	if((Boolean)data2[0][0]) tmpInt = 1;
    	else tmpInt = 0;
    	new mautil().masetData(Manager2.osName,2101,tmpInt,"",-1,Manager2.ViewBuffer);
    	
    	if((Boolean)data2[1][0]) tmpInt = 1;
    	else tmpInt = 0;
    	new mautil().masetData(Manager2.osName,2102,tmpInt,"",-1,Manager2.ViewBuffer);
    	
    	// The stored count excludes the two fixed rows: with 4 rows, count 2 is written, and rows
    	// 2 and 3 go to indexes 0 and 1. Entries stored beyond the new count are left alone, but
    	// updateTable2 never reads past the count.
    	j = data2.length-2;
		new mautil().masetData(Manager2.osName,2103,j,"",-1,Manager2.ViewBuffer);
    	for (i = 0; i < j; i ++)
    	{
    		new mautil().masetData(Manager2.osName,2104,-1,
    					  data2[i+2][1].toString(),i,Manager2.ViewBuffer);
    		if((Boolean)data2[i+2][0]) tmpInt = 1;
    		else tmpInt = 0;
    		new mautil().masetData(Manager2.osName,2105,tmpInt,"",i,Manager2.ViewBuffer);
    	}
    	
    	// Unlike updateTableSMR and updateTableATS, the save loops below have no length check and
    	// write every row.
    	j = data.length;
    	for (i = 0; i < j; i ++)
    	{
    		if((Boolean)data[i][0]) tmpInt = 1;
    		else tmpInt = 0;
    		new mautil().masetData(Manager2.osName,315,
                    tmpInt,"",
                    SortEpID.getEpIDFromIndex(i),
                    Manager2.ViewBuffer);
    	}
    	j = dataSMR.length;
    	for (i=0; i<j; i++)
    	{
            if((Boolean)dataSMR[i][0]) tmpInt = 1;
    		else tmpInt = 0;
    		new mautil().masetData(Manager2.osName,315,tmpInt,"",
                                   SHistoryClass.indexSMR[i],Manager2.ViewBuffer);
    	}
        j = dataATS.length;
        for (i=0; i<j; i++)
    	{
            if((Boolean)dataATS[i][0]) tmpInt = 1;
    		else tmpInt = 0;
    		new mautil().masetData(Manager2.osName,315,tmpInt,"",
                                   SHistoryClass.indexATS[i],Manager2.ViewBuffer);
    	}
        
        // A nonzero ViewBuffer sends the values to the remote side; otherwise the local
        // configuration file is written.
        if(Manager2.ViewBuffer != 0)
        {
            new masnmputil().setremoteGroupDataBroadcast();
        }
        else
        {
            new mautil().maWriteCFG(Manager2.osName);
        }
        
        // Sets the updateBroadcast flag on Dialog_EventSetting1 before the dialog closes.
        Dialog_EventSetting1.updateBroadcast = 1;
        cancel();
    }
	// This method is called when the mouse is released on the table's event list
    void tableView_mouseReleased(MouseEvent e)
    {
        // Mouse releases on the UPS list toggle the selected row's check state.
        selectTable();
    }
	/**
	 * Flips the check state of the selected UPS row, using the selected row index directly as an
	 * index into data. Nothing changes when no row is selected (-1).
	 */
	void selectTable()
	{
		int i1 = tableView.getSelectedRow();
        if(i1 < 0 || i1 >= data.length) { }
        else
        {
            if((Boolean)data[i1][0])
           		data[i1][0] = new Boolean(false);
        	else
        		data[i1][0] = new Boolean(true);
        		
        	tableView.sizeColumnsToFit(true);
        	tableView.repaint();
        }
	}
    // This method is called when the mouse is released on the table's event list
    void tableViewSMR_mouseReleased(MouseEvent e)
    {
        // Mouse releases on the SMR list toggle the selected row's check state.
        selectTableSMR();
    }
	/**
	 * Same toggle as selectTable, for dataSMR.
	 */
	void selectTableSMR()
	{
		int i1 = tableViewSMR.getSelectedRow();
        if(i1 < 0 || i1 >= dataSMR.length) { }
        else
        {
            if((Boolean)dataSMR[i1][0])
           		dataSMR[i1][0] = new Boolean(false);
        	else
        		dataSMR[i1][0] = new Boolean(true);
        		
        	tableViewSMR.sizeColumnsToFit(true);
        	tableViewSMR.repaint();
        }
	}
    // This method is called when the mouse is released on the table's event list
    void tableViewATS_mouseReleased(MouseEvent e)
    {
        // Mouse releases on the ATS list toggle the selected row's check state.
        selectTableATS();
    }
	/**
	 * Same toggle as selectTable, for dataATS.
	 */
	void selectTableATS()
	{
		int i1 = tableViewATS.getSelectedRow();
        if(i1 < 0 || i1 >= dataATS.length) { }
        else
        {
            if((Boolean)dataATS[i1][0])
           		dataATS[i1][0] = new Boolean(false);
        	else
        		dataATS[i1][0] = new Boolean(true);
        		
        	tableViewATS.sizeColumnsToFit(true);
        	tableViewATS.repaint();
        }
	}

	/**
	 * Toggles a recipient only when the release lands in column 0, so clicking a name just selects
	 * it. It then enables Remove under the same index rule the delete handler uses.
	 */
	void tableView2_mouseReleased(MouseEvent e)
    {
    	Point point = e.getPoint();
    	int i;
    	// columnAtPoint returns -1 outside all columns, so such clicks toggle nothing.
    	i = tableView2.columnAtPoint(point);
        if(i == 0) selectTable2();
		i = tableView2.getSelectedRow();
		// Rows 0 and 1 are fixed and never removable, so Remove stays disabled for them.
		if(i < 2 || i >= data2.length) jButtonDelete.setEnabled(false);
		else jButtonDelete.setEnabled(true);
    }
    
    /**
     * Unlike Remove, toggling works on every row, including the two fixed rows whose flags OK
     * saves under keys 2101 and 2102.
     */
    void selectTable2()
	{
		int i1 = tableView2.getSelectedRow();
        if(i1 < 0 || i1 >= data2.length) { }
        else
        {
            if((Boolean)data2[i1][0])
           		data2[i1][0] = new Boolean(false);
        	else
        		data2[i1][0] = new Boolean(true);
        		
        	tableView2.sizeColumnsToFit(true);
        	tableView2.repaint();
        }
	}
    
}
