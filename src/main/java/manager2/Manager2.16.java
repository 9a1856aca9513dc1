package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.table.TableColumn;

/**
 * All UI components and settings are static and shared by every Manager2 instance. The listeners
 * create fresh instances that read and write this shared state.
 */
public class Manager2 implements Runnable {
    public static int osName;
    /**
     * 0 selects the local view. Every other value is passed as the buffer argument to the data
     * lookups in updateMenuItem.
     */
    static int ViewBuffer = 0;
    static int Old_TreeItemSelect = 0;

    //Access control setting
    static boolean administrator = false;

    static JButton DownParaB = new JButton();
    static JButton CalendarB = new JButton();
    static JButton EvtActB = new JButton();
    static JButton EvtLogB = new JButton();
    static JButton DataLogB = new JButton();
    static JButton HelpB = new JButton();
    static JButton PKHttpB = new JButton();
    static JLabel labelSearching = new JLabel();
    static JLabel labelInfosec = new JLabel();
    static int Protocol = 0;
    static int selPortIndex = 0;
    static JToolBar toolBar = new JToolBar();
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
        ImageIcon CloseParaIcon = new ImageIcon(((class$manager2$Manager2 == null) ? (class$manager2$Manager2 = class$("manager2.Manager2")) : class$manager2$Manager2).getResource("images/Image1.gif"));
        ImageIcon CalendarIcon = new ImageIcon(((class$manager2$Manager2 == null) ? (class$manager2$Manager2 = class$("manager2.Manager2")) : class$manager2$Manager2).getResource("images/Image2.gif"));
        ImageIcon EventActIcon = new ImageIcon(((class$manager2$Manager2 == null) ? (class$manager2$Manager2 = class$("manager2.Manager2")) : class$manager2$Manager2).getResource("images/Image3.gif"));
        ImageIcon EventLogIcon = new ImageIcon(((class$manager2$Manager2 == null) ? (class$manager2$Manager2 = class$("manager2.Manager2")) : class$manager2$Manager2).getResource("images/Image4.gif"));
        ImageIcon DataLogIcon = new ImageIcon(((class$manager2$Manager2 == null) ? (class$manager2$Manager2 = class$("manager2.Manager2")) : class$manager2$Manager2).getResource("images/Image5.gif"));
        ImageIcon OptionIcon = new ImageIcon(((class$manager2$Manager2 == null) ? (class$manager2$Manager2 = class$("manager2.Manager2")) : class$manager2$Manager2).getResource("images/Image6.gif"));
        ImageIcon HelpIcon = new ImageIcon(((class$manager2$Manager2 == null) ? (class$manager2$Manager2 = class$("manager2.Manager2")) : class$manager2$Manager2).getResource("images/Image7.gif"));
        ImageIcon SearchIcon = new ImageIcon(((class$manager2$Manager2 == null) ? (class$manager2$Manager2 = class$("manager2.Manager2")) : class$manager2$Manager2).getResource("images/searchport.gif"));
        ImageIcon InfosecIcon = new ImageIcon(((class$manager2$Manager2 == null) ? (class$manager2$Manager2 = class$("manager2.Manager2")) : class$manager2$Manager2).getResource("images/infosec.gif"));
        ImageIcon PKHttpIcon = new ImageIcon(((class$manager2$Manager2 == null) ? (class$manager2$Manager2 = class$("manager2.Manager2")) : class$manager2$Manager2).getResource("images/POWERSOFT1.gif"));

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

    static JMenuItem menuAutoSearchUPS = new JMenuItem();
    static JMenuItem menuCOMPortSetting = new JMenuItem();
    static JMenuItem menuSetupByManagement = new JMenuItem();
    static JMenuItem menuToolBroadcast = new JMenuItem(); //power broadcast
    static JMenuItem menuSetupAgentPermissionSetup = new JMenuItem();
    static JMenuItem menuDeviceInternalAlarm = new JMenuItem();
    static JCheckBoxMenuItem menuSystemRemoteCtl = new JCheckBoxMenuItem();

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
}
