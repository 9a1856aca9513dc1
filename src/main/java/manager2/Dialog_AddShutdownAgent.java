/*
 * Collects the agent addresses to notify and, for each selectable UPS, the condition and delay
 * that trigger a remote shutdown. The constructor builds the UPS table from one of three data
 * sources and pre-checks rows already listed in the shared condition string. While the user moves
 * between rows, the radio buttons and delay field show the chosen row's settings, and leaving a
 * row pushes those settings into the owning Dialog_Settings through setRemoteDown. OK writes the
 * agent list and the checked UPS list back into static fields of Dialog_Settings, which the caller
 * reads after the dialog closes.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import privozo.sutil;

/**
 * Modal-style settings dialog whose results live outside it: the agent list in
 * Dialog_Settings.sAgentIP, the checked UPS list in Dialog_Settings.sCondition, and per-UPS
 * conditions in the Dialog_Settings instance passed to the constructor.
 */
public class Dialog_AddShutdownAgent extends JDialog implements ActionListener {

  //****************************************************************************************************************
  // Instance fields
  //****************************************************************************************************************
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JRadioButton jRadioButtonOnBattery = new JRadioButton();
  JLabel jLabelAgentOffDelay2 = new JLabel();
  JLabel jLabelConditionGroup = new JLabel();
  JLabel jLabelDownAgentGroup = new JLabel();
  JRadioButton jRadioButtonUPSDown = new JRadioButton();
  JTextField jTextFieldAgentOffDelay = new JTextField();
  JPanel jPanel2 = new JPanel();
  XYLayout xYLayout2 = new XYLayout();
  /**
   * Created in jbInit because its title comes from the resource lookup, then set as the border of
   * jPanel2.
   */
  TitledBorder titledBorder1;
  JButton jButtonAdd = new JButton();
  JButton jButtonDelete = new JButton();
  /**
   * Replaced by a new JList built on the list model in createList, so listeners or settings
   * applied to the initial instance do not carry over.
   */
  JList jListAgents = new JList();
  JScrollPane jListBoxAgents = new JScrollPane();
  JTextField jTextFieldAddShutdownIp = new JTextField();
  /**
   * Replaced in createTable1 by a table on the custom model; anything that must attach to the
   * visible table has to run after jbInit.
   */
  private JTable tableUPS = new JTable();
  private JLabel labelUpsList = new JLabel();
  private JScrollPane scrollUPS;
  /**
   * Header strings for the checkbox, port and UPS columns; createTable1 looks columns up by these
   * same strings, and addTable1 sizes each row by this array's length.
   */
  String[] names1 = {
    "~", new mautil().magetResourceMsg("AgentTable_ColumnName1"), new mautil().magetResourceMsg("PortTable_ColumnName1")
  };
  /**
   * Rows of the UPS table: column 0 holds a Boolean check state, column 1 the port name and column
   * 2 the UPS label, both as StringBuffer.
   */
  Object[][] data1 = {};
  private JLabel noteLabel = new JLabel();
  private JTextArea noteArea = new JTextArea();
  /**
   * Condition string from a previous OK, made of "ups,port;" entries; a row is pre-checked when
   * its "ups,port" text occurs anywhere in it.
   */
  private String allUps = "";

  private Dialog_Settings dialogSettings;
  /**
   * Maps a port name to its port index, filled while the table is built and read back by getIndex.
   */
  private Map allPortMap = new HashMap();
  /**
   * One map per port index from UPS label to unit position on that port, so port indexes must stay
   * within 0 to 4 to fit this array.
   */
  private Map[] allUPSMap = new HashMap[5];

  /**
   * Row whose condition the radio buttons and delay field currently show; saveConditon writes the
   * controls back to this row.
   */
  private int rowNO = 0;
  /**
   * portIndex and upsIndex are set by getIndex and are the keys passed to setRemoteDown and the
   * getRemoteDown calls.
   */
  private int portIndex = 0;
  private int upsIndex = 0;

  /**
   * Position of the network entry matching Manager2.ViewBufferIP; stays 0 when no entry matches.
   */
  int entryIndex = 0;

  /**
   * Agent addresses in display order; every add or delete replaces the whole array with a copy one
   * element longer or shorter.
   */
  String[] sAgentList = {};
  /**
   * Static, so the last accepted address is shared by all instances of this dialog.
   */
  static String agentIP = "";

  int[] portIndexArray = {
    0, 1, 2, 3, 4
  };

  //****************************************************************************************************************
  //
  // The default class constructor
  //
  //****************************************************************************************************************
  public Dialog_AddShutdownAgent(Frame parent, boolean addOEdit, Dialog_Settings settings) {
    // Construct the parent class
    super(parent);
    // Needed so processWindowEvent receives WINDOW_CLOSING and can dispose the dialog.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);

    // Each port index gets an empty map before updateUpsTable fills them.
    for (int i = 0; i < 5; i++) {
      allUPSMap[i] = new HashMap();
    }
    // Save the dialog settings
    dialogSettings = settings;

    // Initialize UI components
    try {
      // A failure here is only printed, so the dialog can still open with part of its layout
      // missing.
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }

    setTitle(new mautil().magetResourceMsg("Dialog_Settings_RemoteDownGroup"));
    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
    jRadioButtonOnBattery.setText(new mautil().magetResourceMsg("MainOnBattery"));
    jLabelAgentOffDelay2.setText(new mautil().magetResourceMsg("DialogMin"));
    noteArea.setLineWrap(true);
    noteArea.setText(new mautil().magetResourceMsg("AddShutdownAgentNot"));
    noteArea.setEditable(false);
    noteArea.setRequestFocusEnabled(false);
    // Added after jbInit so the listener lands on the table createTable1 created, not on the
    // discarded initial one.
    tableUPS.addMouseListener(new DialogAddShutdownAgentClosure(this));
    // Grouping makes the two condition choices exclusive, which saveConditon relies on when it
    // tests only the UPS-down button.
    ButtonGroup bottomType = new ButtonGroup();
    bottomType.add(jRadioButtonUPSDown);
    bottomType.add(jRadioButtonOnBattery);
    jRadioButtonUPSDown.setSelected(true);

    // In edit mode the previous agent list is parsed and allUps is set before updateUpsTable runs,
    // because that method reads allUps to decide which rows start checked.
    if (addOEdit) {
      // Load the existing test address list
      updateTable(Dialog_Settings.sCondition, Dialog_Settings.sAgentIP);

      allUps = Dialog_Settings.sCondition;
      // Update the display
      jListAgents.updateUI();
    }
    jTextFieldAddShutdownIp.setText("");
    // Cleared so that closing or cancelling leaves the caller with an empty agent string; only a
    // successful OK sets it again.
    Dialog_Settings.sAgentIP = "";
    updateUpsTable();
    // Selecting row 0 matches the initial rowNO of 0, so the controls show the same row that
    // saveConditon will later write back.
    if (tableUPS.getRowCount() > 0) {
      tableUPS.setRowSelectionInterval(0, 0);
      setCondition();
    }
    // Size the dialog
    pack();

    // Disable dialog size
    setResizable(false);
  }

  //****************************************************************************************************************
  //
  // Method to initialize UI components
  //
  //****************************************************************************************************************
  private void jbInit() throws Exception {
    // Create the scroll pane for the table
    scrollUPS = createTable1();

    // Title text for the shutdown-parameter group that frames the table and condition controls.
    titledBorder1 = new TitledBorder(new mautil().magetResourceMsg("DialogShutdownParameter"));
    setTitle(new mautil().magetResourceMsg("Dialog_Settings_RemoteDownGroup"));
    jRadioButtonUPSDown.setText(new mautil().magetResourceMsg("DialogSettingsBeShutdown"));
    jRadioButtonOnBattery.setText(new mautil().magetResourceMsg("MainOnBattery"));
    jLabelDownAgentGroup.setText(new mautil().magetResourceMsg("RemoteDownTable_ColumnName2"));
    jLabelAgentOffDelay2.setText("min");
    // Default delay of 10 minutes, overwritten by setCondition whenever a row is selected.
    jTextFieldAgentOffDelay.setText(String.valueOf(10));
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(275);
    xYLayout1.setWidth(625);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_AddShutdownAgent_jButtonOK_actionAdapter(this));
    // Cancel has two listeners: this dialog, whose actionPerformed acts only on events from
    // jButtonOK, and the adapter below that runs the cancel handler.
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_AddShutdownAgent_jButtonCancel_actionAdapter(this));
    jButtonAdd.setText(new mautil().magetResourceMsg("DialogSpecialUser_Add"));
    jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
    jButtonAdd.setMnemonic('A');
    jButtonAdd.addActionListener(new Dialog_AddShutdownAgent_jButtonAdd_actionAdapter(this));
    jButtonDelete.setText(new mautil().magetResourceMsg("DialogSpecialUser_Delete"));
    jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
    jButtonDelete.setMnemonic('R');
    jButtonDelete.addActionListener(new Dialog_AddShutdownAgent_jButtonDelete_actionAdapter(this));
    ButtonGroup okga = new ButtonGroup();
    jPanel2.setLayout(xYLayout2);
    jPanel2.setBorder(titledBorder1);
    // Replaces jListAgents and the scroll pane field with ones built on the list model.
    jListBoxAgents = createList();
    getContentPane().add(jPanel1, null);
    jPanel1.add(jButtonCancel, new XYConstraints(330, 240, 80, 24));
    jPanel1.add(jButtonOK, new XYConstraints(220, 240, 80, 24));
    jPanel1.add(jPanel2, new XYConstraints(6, 0, 318, 230));
    jPanel2.add(scrollUPS, new XYConstraints(0, 10, 300, 130));
    jPanel2.add(jRadioButtonUPSDown, new XYConstraints(10, 148, 160, 23));
    jPanel2.add(jRadioButtonOnBattery, new XYConstraints(10, 178, 160, 23));
    jPanel2.add(jTextFieldAgentOffDelay, new XYConstraints(170, 178, 40, 23));
    jPanel2.add(jLabelAgentOffDelay2, new XYConstraints(210, 178, 60, 23));
    jPanel1.add(noteArea, new XYConstraints(325, 170, 270, 65));
    jPanel1.add(jLabelDownAgentGroup, new XYConstraints(330, 10, 160, 23));
    jPanel1.add(jListBoxAgents, new XYConstraints(325, 30, 160, 120));
    jPanel1.add(jTextFieldAddShutdownIp, new XYConstraints(510, 30, 100, 22));
    jPanel1.add(jButtonAdd, new XYConstraints(510, 70, 80, 23));
    jPanel1.add(jButtonDelete, new XYConstraints(510, 100, 80, 23));
  }

  //****************************************************************************************************************
  //
  // Method to process window close events
  //
  //****************************************************************************************************************
  protected void processWindowEvent(WindowEvent e) {
    // Close the dialog window
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
      cancel();

    // The base class still handles the event after cancel, so the normal close processing runs.
    super.processWindowEvent(e);
  }

  //****************************************************************************************************************
  //
  // Method to close the dialog
  //
  //****************************************************************************************************************
  void cancel() {
    // Release memory used by objects
    System.gc();

    // Close the dialog
    dispose();
  }

  //****************************************************************************************************************
  //
  // Method to handle action events for a component
  //
  //****************************************************************************************************************
  public void actionPerformed(ActionEvent e) {
    // Reacts only when the event source is jButtonOK; other sources are ignored.
    if (e.getSource() == jButtonOK)
      cancel();
  }

  //****************************************************************************************************************
  //
  // Method to handle CANCEL button events
  //
  //****************************************************************************************************************
  void jButtonCancel_actionPerformed(ActionEvent e) {
    // Clears the agent string so the caller sees no agents, then disposes the dialog.
    Dialog_Settings.sAgentIP = "";
    cancel();
  }

  //****************************************************************************************************************
  //
  // Method to handle OK button events
  //
  //****************************************************************************************************************
  void jButtonOK_actionPerformed(ActionEvent e) {
    // Runs the checks in order and returns on the first failure, leaving the dialog open and the
    // shared Dialog_Settings fields unchanged.
    String sIP = "";
    String sCondition = "";
    // Save the current condition
    if (data1.length > 0 && !saveConditon())
      return;
    // Builds a space-terminated list, e.g. agents "a" and "b" give "a b ", which is the format
    // updateTable parses on the next edit.
    for (int i = 0; i < sAgentList.length; i++) {
      sIP = sIP + sAgentList[i] + " ";
    }
    // An empty agent list blocks OK with a warning naming the agent group.
    if (sIP.equals("")) {
      String message = new mautil().magetResourceMsg("RemoteDownTable_ColumnName2") + new mautil().magetResourceMsg("DialogSettingsBeBlankWarn");

      JOptionPane.showMessageDialog(this, message, "Winpower", JOptionPane.WARNING_MESSAGE);
      return;
    }

    String allUpsString = "";
    // Each checked row adds "ups,port;", e.g. UPS "U1(05)" on port "P1" adds "U1(05),P1;"; this is
    // the text updateUpsTable later searches to pre-check rows.
    for (int i = 0; i < data1.length; i++) {
      if (((Boolean)data1[i][0]).booleanValue()) {
        allUpsString = allUpsString + data1[i][2];
        allUpsString = allUpsString + ",";
        allUpsString = allUpsString + data1[i][1];
        allUpsString = allUpsString + ";";
      }
    }
    // At least one UPS must be checked; an empty table also ends here.
    if (allUpsString.equals("")) {
      JOptionPane.showMessageDialog(this, new mautil().magetResourceMsg("Warn_UPSListEmpty"), "Winpower", JOptionPane.WARNING_MESSAGE);
      return;
    }
    // Both shared fields are written only after every check has passed.
    Dialog_Settings.sAgentIP = sIP;
    Dialog_Settings.sCondition = allUpsString;

    cancel();
  }

  //****************************************************************************************************************
  //
  // Method to handle ADD button events
  //
  //****************************************************************************************************************
  void jButtonAdd_actionPerformed(ActionEvent e) {
    // An address is accepted only when sutilCheckIPAddress returns 1; any other result shows the
    // invalid-address error.
    String tmpString = jTextFieldAddShutdownIp.getText();
    if (new sutil().sutilCheckIPAddress(tmpString) == 1) {
      agentIP = tmpString;
      if (!agentIP.equals("")) {
        // Check if the current address is already in use
        for (int i = 0; i < sAgentList.length; i++) {
          // Exact string comparison, so the same address written differently counts as new.
          if (agentIP.equals(sAgentList[i])) {
            String message = new mautil().magetResourceMsg("DialogSettingsAgentExistWarn");

            JOptionPane.showMessageDialog(this, message, "Winpower", JOptionPane.WARNING_MESSAGE);
            return;
          }
        }
        // Create a modified test address list
        String[] sTempList = new String[sAgentList.length + 1];
        int i;
        for (i = 0; i < sAgentList.length; i++)
          sTempList[i] = sAgentList[i];
        // After the copy loop, i equals the old length, which is the free last slot.
        sTempList[i] = agentIP;

        // Update the test address list
        sAgentList = sTempList;

        // Update the display list
        jListAgents.updateUI();
      }

      // Clear the current input field
      jTextFieldAddShutdownIp.setText("");
    } else
      JOptionPane.showMessageDialog(this, new mautil().magetResourceMsg("Warning_IPInvalid"), "Winpower", JOptionPane.ERROR_MESSAGE);
  }

  //****************************************************************************************************************
  //
  // Method to handle DELETE button events
  //
  //****************************************************************************************************************
  void jButtonDelete_actionPerformed(ActionEvent e) {
    String sTempList[] = {
      ""
    };
    // getSelectedIndex gives -1 with no selection, and the range check then makes the delete do
    // nothing.
    int tmpInt = jListAgents.getSelectedIndex();
    if (tmpInt >= 0 && tmpInt < sAgentList.length) {
      // Create a modified test address list
      sTempList = new String[sAgentList.length - 1];
      int i;
      // Copies the items before and after the removed one, e.g. [a, b, c] with index 1 becomes [a,
      // c].
      for (i = 0; i < tmpInt; i++)
        sTempList[i] = sAgentList[i];
      for (i = tmpInt + 1; i < sAgentList.length; i++)
        sTempList[i - 1] = sAgentList[i];

      // Update the test address list
      sAgentList = sTempList;

      // Update the display list
      jListAgents.updateUI();
    }
  }

  //****************************************************************************************************************
  //
  // Method to create the list display
  //
  //****************************************************************************************************************
  public JScrollPane createList() {
    // The list model gets a reference to this dialog, and the new JList is then built on it.
    ListModel dataModel = new DialogAddShutdownAgentClosure2(this);

    // Select the item click mode
    jListAgents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // Create the list
    jListAgents = new JList(dataModel);
    jListAgents.setAutoscrolls(true);

    return new JScrollPane(jListAgents);
  }

  /**
   * Splits the agent string at each space and appends each piece through addAgent; the condition
   * argument is not read here.
   */
  void updateTable(String condition, String agents) {
    int count = 0;

    // Load all space-terminated addresses within the buffer
    int first = 0;
    // Only pieces ending in a space are taken, so "a b " yields a and b, text after the last space
    // is dropped, and two spaces in a row add an empty entry.
    for (int second = agents.indexOf(' ', first); second != -1; second = agents.indexOf(' ', first)) {
      String agent = agents.substring(first, second);

      // Add an address to the list
      addAgent(agent);

      first = second + 1;
    }
  }

  /**
   * Appends without the duplicate or format checks the Add button applies.
   */
  void addAgent(String sIP) {
    // Create a modified test address list
    String[] sTempList = new String[sAgentList.length + 1];
    int i;
    for (i = 0; i < sAgentList.length; i++)
      sTempList[i] = sAgentList[i];
    sTempList[i] = sIP;

    // Update the test address list
    sAgentList = sTempList;
  }

  //****************************************************************************************************************
  //
  // Method to create the table object
  //
  //****************************************************************************************************************
  public JScrollPane createTable1() {
    // Create the table model
    TableModel dataModel2 = new DialogAddShutdownAgentClosure3(this);

    // The column lookups below must use the names the model reports, or getColumn throws
    // IllegalArgumentException.
    tableUPS = new JTable(dataModel2);

    // Disable column auto-resize
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    // Set the column widths
    TableColumn selectColumn = tableUPS.getColumn("~");
    // Preferred widths of 20, 120 and 140 pixels with auto-resize off fit the 300-pixel scroll
    // area set in jbInit.
    selectColumn.setPreferredWidth(20);
    // Set the column widths
    TableColumn portColumn = tableUPS.getColumn(new mautil().magetResourceMsg("AgentTable_ColumnName1"));
    portColumn.setPreferredWidth(120);

    TableColumn upsColumn = tableUPS.getColumn(new mautil().magetResourceMsg("PortTable_ColumnName1"));
    upsColumn.setPreferredWidth(140);

    // Hide the horizontal lines
    tableUPS.setShowHorizontalLines(false);

    // Hide the vertical lines
    tableUPS.setShowVerticalLines(false);

    // Allow only a single row to be selected
    tableUPS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // Set the row height
    tableUPS.setRowHeight(20);

    // Replace the table header with an empty one
    JTableHeader aaa = new JTableHeader();
    // A header of zero height keeps the table without visible column titles.
    aaa.setSize(tableUPS.getWidth(), 0);
    tableUPS.setTableHeader(aaa);
    // Set the table background
    tableUPS.setBackground(getBackground());
    // The scroll pane is stored in the field and also returned, and jbInit assigns the returned
    // value to the same field.
    scrollUPS = new JScrollPane(tableUPS);

    return scrollUPS;
  }

  /**
   * Saves the previously shown row before switching; if that row's values are invalid,
   * saveConditon shows a warning, reselects the old row and this method stops.
   */
  final void tableUPS_mouseReleased(MouseEvent e) {
    int selectedRow;
    if (rowNO != tableUPS.getSelectedRow() && !saveConditon())
      return;
    selectedRow = tableUPS.getSelectedRow();
    if (selectedRow >= 0 && selectedRow < data1.length) {
      // A click in column 0 flips the row's check state, e.g. an unchecked row becomes checked;
      // clicks elsewhere only change the shown row.
      if (tableUPS.getSelectedColumn() == 0) {
        if (((Boolean)data1[selectedRow][0]).booleanValue()) {
          data1[selectedRow][0] = new Boolean(false);
        } else {
          data1[selectedRow][0] = new Boolean(true);
        }
        // Switches to auto-resize for the refit, then repaints so the changed check state shows.
        tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        tableUPS.sizeColumnsToFit(true);
        tableUPS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableUPS.repaint();
      }
      // The clicked row becomes the one later saves write to, and its stored condition is loaded
      // into the controls.
      rowNO = selectedRow;
      tableUPS.setRowSelectionInterval(rowNO, rowNO);
      setCondition();
    }
  }

  // Save the current condition
  private boolean saveConditon() {
    // Resolve the port and UPS of the current row
    getIndex(rowNO);
    int tmpInt = 0;
    String st2 = "";
    // Writes the controls into the row rowNO: the delay text must parse as an integer number of
    // minutes, or a range warning is shown and false is returned.
    String sDelay = jTextFieldAgentOffDelay.getText().trim();
    try {
      tmpInt = Integer.parseInt(sDelay);
    } catch (NumberFormatException nfe) {
      tmpInt = 0;
      st2 = jRadioButtonOnBattery.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
      st2 += "(0";
      st2 += " ~ ";
      st2 += String.valueOf(1440);
      st2 += jLabelAgentOffDelay2.getText();
      st2 += ").";

      JOptionPane.showMessageDialog(this, st2, "Winpower", JOptionPane.WARNING_MESSAGE);
      tableUPS.setRowSelectionInterval(rowNO, rowNO);
      return false;
    }
    // Minutes become seconds, e.g. 30 becomes 1800; the allowed span is 0 to 86400 seconds, shown
    // to the user as 0 to 1440 minutes, so 1441 is refused.
    tmpInt = tmpInt * 60;
    if (tmpInt <= 24 * 60 * 60 && tmpInt >= 0) {
      // Type 0 is stored for the UPS-down choice and 1 for the on-battery choice, keyed by the
      // port and UPS index getIndex found.
      if (jRadioButtonUPSDown.isSelected())
        dialogSettings.setRemoteDown(0, tmpInt, portIndex, upsIndex);
      else
        dialogSettings.setRemoteDown(1, tmpInt, portIndex, upsIndex);
    } else {
      st2 = jRadioButtonOnBattery.getText() + new mautil().magetResourceMsg("Warn_OutRange1");
      st2 += "(0";
      st2 += " ~ ";
      st2 += String.valueOf(1440);
      st2 += jLabelAgentOffDelay2.getText();
      st2 += ").";
      JOptionPane.showMessageDialog(this, st2, "Winpower", JOptionPane.WARNING_MESSAGE);
      tableUPS.setRowSelectionInterval(rowNO, rowNO);
      return false;
    }
    return true;
  }

  //****************************************************************************************************************
  //
  // Method to add values to the Resource Table (Table 1)
  //
  //****************************************************************************************************************
  void addTable1(boolean selected, String port, String ups) {
    // Grows the table data by one row: existing cells are copied into an array one longer, and the
    // new row is appended at the end.
    Object[][] datatmp = new Object[data1.length + 1][names1.length];
    int[] tmpProtocol = new int[data1.length + 1];

    int m = 0;
    //  Save all data within the existing array
    for (int i = 0; i < data1.length; i++) {
      for (int col = 0; col < names1.length; col++)
        datatmp[i][col] = data1[i][col];
    }

    // Add an entry
    datatmp[data1.length][0] = new Boolean(selected);
    // Port and UPS labels are stored as StringBuffer, so readers compare them through toString, as
    // getIndex does.
    datatmp[data1.length][1] = new StringBuffer(port);
    datatmp[data1.length][2] = new StringBuffer(ups);

    // Assign the new table to the table
    data1 = datatmp;
  }

  /**
   * Builds all table rows and the port and UPS lookup maps, reading from one of three sources
   * selected by Manager2.ViewBuffer.
   */
  private void updateUpsTable()
  // Update the value of the resource table
  {
    int counter = 0;
    int portNo;
    int tempPortIndex;
    boolean bSelected;
    String sUPS;
    int tmpInt;
    int iProtocol;
    String hexString;

    // ViewBuffer 0 reads through mautil data calls; 1 reads arrays cached in Manager2 for the
    // entry at ViewBufferIP; any other value reads the same entry through mautil entry calls.
    if (Manager2.ViewBuffer == 0) {
      portNo = new mautil().magetDataInt(Manager2.osName, 2201, -1, 0);
      for (int i = 0; i < portNo; i++) {
        String sPort = new mautil().magetDataString(Manager2.osName, 2202, i, 0);
        tempPortIndex = new mautil().magetDataInt(Manager2.osName, 2209, i, 0);
        // Ports with index -1 get no rows and no map entry.
        if (tempPortIndex != -1) {
          allPortMap.put(sPort, new Integer(tempPortIndex));
          int upsNo = new mautil().magetDataInt(Manager2.osName, 2203, tempPortIndex, 0);
          for (int j = 0; j < upsNo; j++) {
            tmpInt = new mautil().magetDataIntExt(Manager2.osName, 2205, tempPortIndex, 0, j);
            // Units whose protocol value is 3 or 0 are skipped and get no row.
            if (tmpInt != 3 && tmpInt != 0) {
              iProtocol = tmpInt;
              sUPS = new mautil().magetUPSInfoString(Manager2.osName, 502, tempPortIndex, j, -1, 0);
              // Protocol value 9 adds a single row for the port and leaves the unit loop, so later
              // units on that port are not listed.
              if (tmpInt == 9) {
                String tmpString = sUPS + ",";
                tmpString = tmpString + sPort;
                if (allUps.indexOf(tmpString, 0) != -1) {
                  bSelected = true;
                } else {
                  bSelected = false;
                }
                // The UPS label maps to its unit position j, which getIndex returns as upsIndex.
                allUPSMap[tempPortIndex].put(sUPS, new Integer(j));
                addTable1(bSelected, sPort, sUPS);
                break;
              } else {
                // For other protocols the unit address is appended in two-digit hex, e.g. 5 gives
                // "(05)" and 171 gives "(AB)"; values below 0 or above 255 add nothing.
                tmpInt = new mautil().magetDataIntExt(Manager2.osName, 2204, tempPortIndex, 0, j);
                try {
                  hexString = Integer.toHexString(tmpInt).toUpperCase();
                } catch (Exception ee) {
                  hexString = "";
                }
                if (tmpInt >= 0 && tmpInt < 16) {
                  sUPS += "(0";
                  sUPS += hexString;
                  sUPS += ")";
                } else if (tmpInt >= 16 && tmpInt < 256) {
                  sUPS += "(";
                  sUPS += hexString;
                  sUPS += ")";
                }
                // The same "ups,port" text that OK writes is searched in allUps to set the row's
                // initial check state.
                String tmpString = sUPS + ",";
                tmpString = tmpString + sPort;
                if (allUps.indexOf(tmpString, 0) != -1) {
                  bSelected = true;
                } else {
                  bSelected = false;
                }
                allUPSMap[tempPortIndex].put(sUPS, new Integer(j));
                addTable1(bSelected, sPort, sUPS);
              }
            }
          }
        }
      }
    } else if (Manager2.ViewBuffer == 1) {
      // Looks up the entry whose address equals ViewBufferIP in the cached arrays, taking the
      // first match.
      entryIndex = 0;
      int entryNo = Manager2.iNetworkEntry;
      for (int i = 0; i < entryNo; i++) {
        String tmpIP = Manager2.sIpAddress[i];
        if (tmpIP.equals(Manager2.ViewBufferIP)) {
          entryIndex = i;
          break;
        }
      }
      // Port count, port names, port indexes and unit data all come from the Manager2 arrays at
      // entryIndex.
      portNo = Manager2.agentPortNo[entryIndex];
      for (int i = 0; i < portNo; i++) {
        String sPort = Manager2.sComPort[entryIndex][i];
        tempPortIndex = Manager2.lanPortIndex[entryIndex][i];
        if (tempPortIndex != -1) {
          allPortMap.put(sPort, new Integer(tempPortIndex));
          int upsNo = Manager2.UPSNumber[entryIndex][i];
          for (int j = 0; j < upsNo; j++) {
            // Unit data is indexed by the port index, not by the loop position i.
            tmpInt = Manager2.upsProtocol[entryIndex][tempPortIndex][j];
            if (tmpInt != 3 && tmpInt != 0) {
              iProtocol = tmpInt;
              sUPS = Manager2.sUPSModel[entryIndex][tempPortIndex][j];
              if (tmpInt == 9) {
                String tmpString = sUPS + ",";
                tmpString = tmpString + sPort;
                if (allUps.indexOf(tmpString, 0) != -1) {
                  bSelected = true;
                } else {
                  bSelected = false;
                }
                allUPSMap[tempPortIndex].put(sUPS, new Integer(j));
                addTable1(bSelected, sPort, sUPS);
                break;
              } else {
                tmpInt = Manager2.UPSAddress[entryIndex][tempPortIndex][j];
                try {
                  hexString = Integer.toHexString(tmpInt).toUpperCase();
                } catch (Exception ee) {
                  hexString = "";
                }
                if (tmpInt >= 0 && tmpInt < 16) {
                  sUPS += "(0";
                  sUPS += hexString;
                  sUPS += ")";
                } else if (tmpInt >= 16 && tmpInt < 256) {
                  sUPS += "(";
                  sUPS += hexString;
                  sUPS += ")";
                }
                String tmpString = sUPS + ",";
                tmpString = tmpString + sPort;
                if (allUps.indexOf(tmpString, 0) != -1) {
                  bSelected = true;
                } else {
                  bSelected = false;
                }
                allUPSMap[tempPortIndex].put(sUPS, new Integer(j));
                addTable1(bSelected, sPort, sUPS);
              }
            }
          }
        }
      }
    } else {
      // Looks up the entry through mautil; this loop does not break, so the last match wins, and
      // with no match entry 0 is used.
      entryIndex = 0;
      int entryNo = new mautil().magetDataInt(Manager2.osName, 1928, -1, 0);
      for (int i = 0; i < entryNo; i++) {
        String tmpIP = new mautil().magetDataString(Manager2.osName, 1930, i, 0);
        if (tmpIP.equals(Manager2.ViewBufferIP)) {
          entryIndex = i;
        }
      }
      // Every later read passes entryIndex, so all ports and units come from the chosen entry.
      portNo = new mautil().magetDataInt(Manager2.osName, 1931, entryIndex, 0);
      for (int i = 0; i < portNo; i++) {
        String sPort = new mautil().magetDataStringExt(Manager2.osName, 1932, entryIndex, 0, i);
        tempPortIndex = new mautil().magetDataIntExt(Manager2.osName, 1946, entryIndex, 0, i);
        if (tempPortIndex != -1) {
          allPortMap.put(sPort, new Integer(tempPortIndex));
          int upsNo = new mautil().magetDataIntExt(Manager2.osName, 1933, entryIndex, 0, i);
          for (int j = 0; j < upsNo; j++) {
            tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 1935, tempPortIndex, j, entryIndex, 0);
            if (tmpInt != 3 && tmpInt != 0) {
              iProtocol = tmpInt;
              sUPS = new mautil().magetUPSInfoString(Manager2.osName, 1937, tempPortIndex, j, entryIndex, 0);

              if (tmpInt == 9) {
                String tmpString = sUPS + ",";
                tmpString = tmpString + sPort;
                if (allUps.indexOf(tmpString, 0) != -1) {
                  bSelected = true;
                } else {
                  bSelected = false;
                }
                allUPSMap[tempPortIndex].put(sUPS, new Integer(j));
                addTable1(bSelected, sPort, sUPS);
                break;
              } else {
                tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 1934, tempPortIndex, j, entryIndex, 0);

                try {
                  hexString = Integer.toHexString(tmpInt).toUpperCase();
                } catch (Exception ee) {
                  hexString = "";
                }

                if (tmpInt >= 0 && tmpInt < 16) {
                  sUPS += "(0";
                  sUPS += hexString;
                  sUPS += ")";
                } else if (tmpInt >= 16 && tmpInt < 256) {
                  sUPS += "(";
                  sUPS += hexString;
                  sUPS += ")";
                }

                String tmpString = sUPS + ",";
                tmpString = tmpString + sPort;
                if (allUps.indexOf(tmpString, 0) != -1) {
                  bSelected = true;
                } else {
                  bSelected = false;
                }
                allUPSMap[tempPortIndex].put(sUPS, new Integer(j));
                addTable1(bSelected, sPort, sUPS);
              }
            }
          }
        }
      }
    }
    return;
  }

  /**
   * Loads the selected row's stored condition into the radio buttons and delay field; with no
   * selection nothing changes.
   */
  private void setCondition() {
    int selectedRow = tableUPS.getSelectedRow();
    if (selectedRow == -1) {
      return;
    }
    // Sets portIndex and upsIndex for the two getRemoteDown reads below.
    getIndex(selectedRow);
    setConditonTetx(dialogSettings.getRemoteDownConditionType(portIndex, upsIndex), dialogSettings.getRemoteDownBatteryTime(portIndex, upsIndex));

  }

  /**
   * Resolves a table row to its port index through allPortMap and its unit position through that
   * port's map in allUPSMap.
   */
  private void getIndex(int row) {
    String port = data1[row][1].toString();
    String Ups = data1[row][2].toString();
    allPortMap.get(port).toString();
    portIndex = getInteger(allPortMap.get(port).toString());
    // The UPS label must be one updateUpsTable put under this port index, since the map lookup
    // result is dereferenced directly.
    upsIndex = getInteger(allUPSMap[portIndex].get(Ups).toString());
  }

  /**
   * Shows a stored condition: type 0 selects UPS-down, any other type selects on-battery.
   */
  private void setConditonTetx(int type, int second) {
    // Integer division, so 90 seconds shows as 1 minute and a save would store 60.
    int min = second / 60;
    jTextFieldAgentOffDelay.setText(String.valueOf(min));
    if (type == 0) {
      jRadioButtonUPSDown.setSelected(true);
    } else {
      jRadioButtonOnBattery.setSelected(true);
    }
  }

  /**
   * Returns 0 when the text does not parse as an integer.
   */
  private int getInteger(String s) {
    int i = 0;
    try {
      i = Integer.parseInt(s);
    } catch (Exception e) {

    }
    return i;
  }

}

/**
 * Forwards Delete button clicks to the dialog's delete handler.
 */
class Dialog_AddShutdownAgent_jButtonDelete_actionAdapter implements java.awt.event.ActionListener {
  Dialog_AddShutdownAgent adaptee;

  Dialog_AddShutdownAgent_jButtonDelete_actionAdapter(Dialog_AddShutdownAgent adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDelete_actionPerformed(e);
  }
}

/**
 * Forwards Add button clicks to the dialog's add handler.
 */
class Dialog_AddShutdownAgent_jButtonAdd_actionAdapter implements java.awt.event.ActionListener {
  Dialog_AddShutdownAgent adaptee;

  Dialog_AddShutdownAgent_jButtonAdd_actionAdapter(Dialog_AddShutdownAgent adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAdd_actionPerformed(e);
  }
}

/**
 * Forwards OK button clicks to the dialog's OK handler.
 */
class Dialog_AddShutdownAgent_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
  Dialog_AddShutdownAgent adaptee;

  Dialog_AddShutdownAgent_jButtonOK_actionAdapter(Dialog_AddShutdownAgent adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}

/**
 * Forwards Cancel button clicks to the dialog's cancel handler.
 */
class Dialog_AddShutdownAgent_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
  Dialog_AddShutdownAgent adaptee;

  Dialog_AddShutdownAgent_jButtonCancel_actionAdapter(Dialog_AddShutdownAgent adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
