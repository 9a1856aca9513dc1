/*
 * Builds a dialog for adding or editing one scheduled UPS self-test entry, using the shared static
 * record Dialog_Calendar2.cd1 for both input and output. The constructors run jbInit first, which
 * creates, wires and positions the components and the UPS table. They then run init, which fills
 * the lists and copies cd1 into the controls. The date combo boxes feed updateComboDateItems,
 * which rebuilds the month and day lists so earlier dates are not offered. On OK,
 * jButtonOK_actionPerformed validates each field and writes it back into cd1; every rejection and
 * Cancel leave cd1.Year1 at zero. CheckedData, IsOverTime and GetStartTime test whether the
 * entry's time window collides with existing calendar rows or buffer items, aligning repeating
 * entries to a common period first.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import privozo.sutil;

/**
 * Implements ActionListener so the dialog can be registered directly on a button; actionPerformed
 * only reacts when the event source is jButtonOK.
 */
public class Dialog_TestAdd
    extends JDialog
    implements ActionListener {
  //~ Methods ----------------------------------------------------------------

  public Dialog_TestAdd(Frame parent, boolean addOREdit, int iEditItem) {
    super(parent);
    // Window events must be enabled so that processWindowEvent receives WINDOW_CLOSING and can
    // route it through cancel().
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch (Exception e) {
      // A failure in jbInit is only printed, so init still runs on whatever components were built.
      e.printStackTrace();
    }
    // init must come after jbInit, because it fills the combo boxes and the table that jbInit
    // created and wired.
    init(addOREdit, iEditItem);
  }

  /**
   * Runs the same jbInit-then-init sequence as the Frame constructor, but for a dialog owner.
   */
  public Dialog_TestAdd(Dialog parent, boolean addOREdit, int iEditItem) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    init(addOREdit, iEditItem);
  }

  void init(boolean addOREdit, int iEditItem) {
    // isEdit is read later by jButtonOK_actionPerformed, which shows the row-limit warning only in
    // add mode.
    isEdit = addOREdit;
    setTitle(new mautil().magetResourceMsg("DialogTestAdd_Title"));

    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
    // Index 0 is once and index 1 is monthly; setFreqVisible, jComboBoxFreq_actionPerformed and
    // the OK handler all depend on this order.
    jComboBoxFreq.addItem(new mautil().magetResourceMsg("DialogOnce2"));
    jComboBoxFreq.addItem(new mautil().magetResourceMsg("DialogMonthly"));

    jLabelDate.setText(new mautil().magetResourceMsg(
        "DialogTestAdd_StartDate"));
    jLabelTime.setText(new mautil().magetResourceMsg(
        "DialogTestAdd_StartTime"));
    jRadioButtonType1.setText(new mautil().magetResourceMsg(
        "DialogTestAdd_Test10"));
    jRadioButtonType2.setText(new mautil().magetResourceMsg(
        "DialogTestAdd_TestBatteryLow"));
    jRadioButtonType3.setText(new mautil().magetResourceMsg(
        "DialogTestAdd_Test"));

    jLabelMin.setText(new mautil().magetResourceMsg("DialogTestAdd_Mins"));
    jLabelDays.setText(new mautil().magetResourceMsg("DialogTestAdd_Days"));
    jLabelEachMonth.setText(new mautil().magetResourceMsg(
        "DialogTestAdd_EachMonth"));

    jLabelYear.setText(new mautil().magetResourceMsg("YEAR_MSG"));
    jLabelMonth.setText(new mautil().magetResourceMsg("MONTH_MSG"));
    jLabelDay.setText(new mautil().magetResourceMsg("DAY_MSG"));

    Date now = new Date(System.currentTimeMillis());
    int curYear = now.getYear() + 1900;
    // addYear mutes jComboBoxYear_actionPerformed while items are inserted. addItem on an empty
    // box selects the first item and fires an action event, which would otherwise rebuild the
    // month and day lists during the fill.
    addYear = true;
    // Adds 34 consecutive four-digit year strings, the base value plus 0 through 33;
    // updateComboDateItems parses exactly four characters from these items.
    for (int i = 0; i < 34; i++) {
      jComboBoxYear.addItem(String.valueOf(2002 + i)); // start with 2002~2035.
    }
    addYear = false;
    // Runs once by hand after the year list is complete, so the month and day lists match the year
    // that is now selected.
    updateComboDateItems();

    // OK stays disabled unless Manager2.administrator is true, so other users can only view and
    // cancel.
    jButtonOK.setEnabled(Manager2.administrator);

    // Each scroll bar starts at its stored baseline, zero at construction. The adjustment handlers
    // compare new values against these same fields, so any event fired here sees no change.
    jScrollBarTime.setValue(scrollBarValueTime);
    jScrollBarTime2.setValue(scrollBarValueTime2);
    jScrollBarDays.setValue(scrollBarValueMin);

    String timeText = new sutil().toTimeFormat(
        now.getHours(), now.getMinutes(), now.getSeconds());
    jTextFieldTime.setText(timeText);

    // The group makes the three self-test types mutually exclusive, which the OK handler relies on
    // when it checks them in order.
    ButtonGroup bottomType = new ButtonGroup();
    bottomType.add(jRadioButtonType1);
    bottomType.add(jRadioButtonType2);
    bottomType.add(jRadioButtonType3);
    // The time scroll bar edits whichever field holds the caret, so putting the caret at 0 makes
    // the first arrow click act on the first field.
    jTextFieldTime.setCaretPosition(0);

    // edit/insert item.
    if (addOREdit) {
      // In edit mode the frequency cannot change, and nEditItem lets CheckedData skip comparing
      // the entry with its own calendar row.
      jComboBoxFreq.setEnabled(false);
      nEditItem = iEditItem;
    }
    else {
      // -1 matches no row index, so in add mode CheckedData compares against every calendar row.
      nEditItem = -1;
    }
    // set default items.
    jComboBoxYear.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Year1));
    jComboBoxMonth.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Month1));
    jComboBoxDay.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Day1));
    // cd1.Freq codes 1 and 4 map to list indexes 0 and 1; any other code keeps the selection made
    // when the items were added.
    switch (Dialog_Calendar2.cd1.Freq) {
      case 1: // once
        jComboBoxFreq.setSelectedIndex(0);
        break;
      case 4: // monthly
        jComboBoxFreq.setSelectedIndex(1);
        break;
    }

    jTextFieldMin2.setText(String.valueOf(Dialog_Calendar2.cd1.Days));

    // The baseline is set before setValue, so the adjustment event from setValue sees no direction
    // and leaves the day text as it is.
    scrollBarValueMin = Dialog_Calendar2.cd1.Days;
    jScrollBarDays.setValue(scrollBarValueMin);

    // The stored start time replaces the current-time text set above, formatted by
    // sutil.toTimeFormat.
    jTextFieldTime.setText(new sutil().toTimeFormat(
        Dialog_Calendar2.cd1.Hour1, Dialog_Calendar2.cd1.Min1, Dialog_Calendar2.cd1.Sec1));

    jTextFieldTime2.setText(String.valueOf(Dialog_Calendar2.cd1.Delay));

    // DelayType 0, 1 and 2 select the first, second and third radio button; any unknown code falls
    // back to the first, matching the default in jbInit.
    switch (Dialog_Calendar2.cd1.DelayType) {
      case 1: // battery low.
        jRadioButtonType2.setSelected(true);
        break;
      case 2: // delay test.
        jRadioButtonType3.setSelected(true);
        break;
      case 0: // UPS running.
      default:
        jRadioButtonType1.setSelected(true);
        break;
    }

    // Shows either the once controls or the monthly controls, following the frequency selected
    // above.
    if (jComboBoxFreq.getSelectedIndex() == 0) {
      setFreqVisible(0);
    }
    else {
      setFreqVisible(1);
    }

    // init table1.
    updateTable();
    // The column widths are recomputed after updateTable has filled the rows, because createTable1
    // turned auto-resize off.
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableUPS.sizeColumnsToFit(true);
    tableUPS.repaint();

    // Year1 is cleared once the controls have read it. Only a successful pass through
    // jButtonOK_actionPerformed stores a nonzero year again, so closing the window or rejecting
    // the input leaves zero.
    Dialog_Calendar2.cd1.Year1 = 0;
    // pack sizes the dialog from the panel's XYLayout size of 440 by 420, and the size is then
    // fixed.
    pack();
    setResizable(false);
  }

  private void jbInit() throws Exception {
    // createTable1 replaces the field's initial JTable with the table that is actually displayed,
    // so it must run before the mouse listener is attached to tableUPS below.
    scrollUPS = createTable1();

    // These literal texts are placeholders; init overwrites the labels and buttons with resource
    // messages.
    this.setTitle("Confirmation");
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(420);
    xYLayout1.setWidth(440);
    jButtonOK.setText("OK");
    jButtonOK.setMnemonic('A');
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.addActionListener(new
                                Dialog_TestAdd_jButtonOK_actionAdapter(this));
    // The dialog's own actionPerformed ignores this button's source, so what Cancel does comes
    // from the adapter registered just below.
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new
                                Dialog_TestAdd_jButtonCancel_actionAdapter(this));
    jLabelDate.setText("Start Date");

    jLabelTime.setText("\u5f00\u59cb\u65f6\u95f4");
    // The handlers only check whether the value rose or fell since the previous event. The wide
    // range of -1000 to 1000 simply leaves room for many clicks in either direction.
    jScrollBarTime.setUnitIncrement( -1);
    jScrollBarTime.setMaximum(1000);
    jScrollBarTime.setMinimum( -1000);
    jScrollBarTime.addAdjustmentListener(new java.awt.event.
                                     AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarTime_adjustmentValueChanged(e);
      }
    });

    jRadioButtonType1.setSelected(true);
    jRadioButtonType1.setText("\u81ea\u6211\u6d4b\u8bd510\u79d2");
    jRadioButtonType2.setText("\u81ea\u6211\u6d4b\u8bd5\u81f3\u7535\u6c60\u4f4e\u7535\u4f4d");
    jRadioButtonType3.setText("\u81ea\u6211\u6d4b\u8bd5");
    jLabelMin.setText("\u5206\u949f");
    jScrollBarTime2.setUnitIncrement( -1);
    jScrollBarTime2.setMaximum(1000);
    jScrollBarTime2.setMinimum( -1000);
    jScrollBarTime2.addAdjustmentListener(new java.awt.event.
                                      AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarTime2_adjustmentValueChanged(e);
      }
    });
    // Placeholder values only; init replaces both texts with the stored start time and delay.
    jTextFieldTime.setText("19:42");
    jTextFieldTime2.setText("10");
    // All three date boxes call updateComboDateItems, each guarded by its own add flag so that
    // rebuilding a list does not trigger another rebuild.
    jComboBoxYear.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxYear_actionPerformed(e);
      }
    });
    jComboBoxMonth.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxMonth_actionPerformed(e);
      }
    });
    jComboBoxDay.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxDay_actionPerformed(e);
      }
    });
    jTextFieldMin2.setText("10");
    jLabelDays.setText("\u5929");
    jLabelEachMonth.setText("\u6bcf\u6708\u7b2c");
    // Switching the frequency only changes which date controls are visible; the values in the
    // hidden controls are kept.
    jComboBoxFreq.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxFreq_actionPerformed(e);
      }
    });
    jScrollBarDays.addAdjustmentListener(new java.awt.event.
                                         AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarDays_adjustmentValueChanged(e);
      }
    });
    // Same direction-only scheme as the time scroll bars; the day field is clamped inside its
    // handler, not by the scroll bar range.
    jScrollBarDays.setUnitIncrement( -1);
    jScrollBarDays.setMaximum(1000);
    jScrollBarDays.setMinimum( -1000);
    jLabelUPSList.setText(new mautil().magetResourceMsg("Dialog_cd2_TestUPS"));
    jButtonSelect.setText(new mautil().magetResourceMsg("buttonSelectAll"));
    jButtonSelect.setMnemonic('S');
    jButtonSelect.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonSelect.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonSelAll_actionPerformed(e);
      }
    });
    jButtonPurge.setText(new mautil().magetResourceMsg("buttonPurgeAll"));
    jButtonPurge.setMnemonic('P');
    jButtonPurge.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonPurge.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonPurge_actionPerformed(e);
      }
    });
    tableUPS.addMouseListener(new DialogTestAddClosure10(this));
    jLabelYear.setText("YEAR");
    jLabelMonth.setText("MONTH");
    jLabelDay.setText("DAY");
    // All children use absolute XYConstraints given as x, y, width and height on jPanel1.
    getContentPane().add(jPanel1, null);

    // test frequency.
    jPanel1.add(jComboBoxFreq, new XYConstraints(10, 10, 130, 24));

    // test date... once a month.
    jPanel1.add(jTextFieldMin2, new XYConstraints(210, 58, 30, 24));
    // The monthly day-of-month controls share row 58 with the year, month and day boxes placed
    // below. setFreqVisible hides one group, so the two groups never show at the same time.
    jPanel1.add(jLabelEachMonth, new XYConstraints(152, 58, 60, 24));
    jPanel1.add(jScrollBarDays, new XYConstraints(240, 58, 12, 24));
    // The minutes label sits on row 178 beside the delay field and the scroll bar of the third
    // test type.
    jPanel1.add(jLabelMin, new XYConstraints(188, 178, 60, 24));
    jPanel1.add(jRadioButtonType1, new XYConstraints(10, 126, 390, 24));
    jPanel1.add(jRadioButtonType2, new XYConstraints(10, 152, 390, 24));
    jPanel1.add(jRadioButtonType3, new XYConstraints(10, 178, 120, 24));
    jPanel1.add(jTextFieldTime2, new XYConstraints(130, 178, 30, 24));
    jPanel1.add(jScrollBarTime2, new XYConstraints(160, 178, 12, 24));

    // test date... once.
    jPanel1.add(jLabelYear, new XYConstraints(162, 36, 80, 22));
    jPanel1.add(jLabelMonth, new XYConstraints(244, 36, 70, 22));
    jPanel1.add(jLabelDay, new XYConstraints(316, 36, 70, 22));
    // The date label stays visible in both modes; its text is also used as the prefix of the
    // monthly day warning.
    jPanel1.add(jLabelDate, new XYConstraints(10, 58, 150, 24));
    jPanel1.add(jComboBoxYear, new XYConstraints(162, 58, 80, 24));
    jPanel1.add(jComboBoxMonth, new XYConstraints(244, 58, 70, 24));
    jPanel1.add(jComboBoxDay, new XYConstraints(316, 58, 70, 24));
    jPanel1.add(jLabelDays, new XYConstraints(258, 58, 46, 24));

    // test time... once.
    jPanel1.add(jLabelTime, new XYConstraints(10, 88, 150, 24));
    jPanel1.add(jTextFieldTime, new XYConstraints(162, 88, 66, 24));
    jPanel1.add(jScrollBarTime, new XYConstraints(228, 88, 12, 24));

    // UPS table.
    jPanel1.add(jLabelUPSList, new XYConstraints(10, 216, 280, 24));
    // The table area is 280 by 120 at the left, with the select-all and clear-all buttons beside
    // its lower part.
    jPanel1.add(scrollUPS, new XYConstraints(10, 240, 280, 120));

    jPanel1.add(jButtonSelect, new XYConstraints(300, 300, 120, 24));
    jPanel1.add(jButtonPurge, new XYConstraints(300, 340, 120, 24));

    // OK/Cancel button.
    jPanel1.add(jButtonOK, new XYConstraints(112, 380, 75, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(252, 380, 75, 24));
  }

  public JScrollPane createTable1() {
    TableModel dataModel2;
    // The table model's column names must equal the strings in names1, because getColumn below
    // looks columns up by that identifier and throws IllegalArgumentException when a name is
    // missing.
    dataModel2 = new DialogTestAddClosure11(this);

    tableUPS = new JTable(dataModel2);
    // Auto-resize is off while the preferred widths of 20, 120 and 140 are set; init and the row
    // handlers switch it back to AUTO_RESIZE_ALL_COLUMNS.
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn selectColumn = tableUPS.getColumn("~");
    selectColumn.setPreferredWidth(20);
    TableColumn portColumn = tableUPS.getColumn(new mautil().
                                                magetResourceMsg(
        "AgentTable_ColumnName1"));
    portColumn.setPreferredWidth(120);
    TableColumn upsColumn = tableUPS.getColumn(new mautil().
                                               magetResourceMsg(
        "PortTable_ColumnName1"));
    upsColumn.setPreferredWidth(140);

    tableUPS.setShowHorizontalLines(false);
    tableUPS.setShowVerticalLines(false);
    // Single selection lets tableUPS_mouseReleased toggle exactly the row returned by
    // getSelectedRow.
    tableUPS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tableUPS.setRowHeight(20);

    JTableHeader header = new JTableHeader();
    header.setSize(tableUPS.getWidth(), 0);
    tableUPS.setTableHeader(header);
    // The table takes the dialog's background so the borderless rows blend into the panel.
    tableUPS.setBackground(getBackground());

    scrollUPS = new JScrollPane(tableUPS);
    return scrollUPS;
  }

  /**
   * Any value other than 1 shows the once group. This includes -1, which getSelectedIndex returns
   * for an empty frequency box.
   */
  void setFreqVisible(int freq) {
    switch (freq) {
      case 1: // monthly.
        jComboBoxYear.setVisible(false);
        jComboBoxMonth.setVisible(false);
        jComboBoxDay.setVisible(false);
        jLabelEachMonth.setVisible(true);
        jTextFieldMin2.setVisible(true);
        jScrollBarDays.setVisible(true);
        jLabelDays.setVisible(true);

        jLabelYear.setVisible(false);
        jLabelMonth.setVisible(false);
        jLabelDay.setVisible(false);
        break;
      case 0: // once.
      default:
        jLabelEachMonth.setVisible(false);
        jTextFieldMin2.setVisible(false);
        jScrollBarDays.setVisible(false);
        jLabelDays.setVisible(false);

        jComboBoxYear.setVisible(true);
        jComboBoxMonth.setVisible(true);
        jComboBoxDay.setVisible(true);

        jLabelYear.setVisible(true);
        jLabelMonth.setVisible(true);
        jLabelDay.setVisible(true);
        break;
    }
    // validate lays the panel out again after the visibility changes.
    validate();
  }

  /**
   * Rebuild the month/day items after the selected date changed.
   */
  void updateComboDateItems() {
    // Each of the three boxes is parsed into the year, month and day fields; the current date is
    // used for any box that is empty or not a number.
    Date now = new Date(System.currentTimeMillis());

    String selected = (String) jComboBoxYear.getSelectedItem();
    if (selected == null) {
      selected = "";
    }
    if (selected.equals("")) {
      year = now.getYear() + 1900;
    }
    else {
      try {
        // Only the first four characters are parsed, which matches the four-digit year items added
        // in init.
        year = Integer.parseInt(selected.substring(0, 4));
      }
      catch (NumberFormatException nfe) {
        year = now.getYear() + 1900;
      }
    }

    selected = (String) jComboBoxMonth.getSelectedItem();

    if (selected == null) {
      selected = "";
    }
    if (selected.equals("")) {
      month = now.getMonth() + 1;
    }
    else {
      try {
        // One or two leading digits are accepted and any suffix is ignored: "7" and "7x" give 7,
        // and "12" gives 12.
        if (selected.length() < 2) {
          month = Integer.parseInt(selected.substring(0, 1));
        }
        else {
          if (selected.charAt(1) >= '0' && selected.charAt(1) <= '9') {
            month = Integer.parseInt(selected.substring(0, 2));
          }
          else {
            month = Integer.parseInt(selected.substring(0, 1));
          }
        }
      }
      catch (NumberFormatException nfe) {
        month = now.getMonth() + 1;
      }
    }

    selected = (String) jComboBoxDay.getSelectedItem();
    if (selected == null) {
      selected = "";
    }
    if (selected.equals("")) {
      day = now.getDate();
    }
    else {
      try {
        // The day is parsed the same way as the month, so "5" gives 5 and "28" gives 28.
        if (selected.length() < 2) {
          day = Integer.parseInt(selected.substring(0, 1));
        }
        else {
          if (selected.charAt(1) >= '0' && selected.charAt(1) <= '9') {
            day = Integer.parseInt(selected.substring(0, 2));
          }
          else {
            day = Integer.parseInt(selected.substring(0, 1));
          }
        }
      }
      catch (NumberFormatException nfe) {
        day = now.getDate();
      }
    }

    // compare DATE and NOW.
    if (now.after(new Date(year, month, day))) {
      year = now.getYear() + 1900;
      month = now.getMonth() + 1;
      day = now.getDate();
    }

    // The lists are rebuilt only when the triple changes. A rebuild changes selections and fires
    // the combo listeners again, and this check together with the add flags ends that chain.
    if (year != old_year || month != old_month || day != old_day) {
      old_year = year;
      old_month = month;
      old_day = day;

      // For the current or an earlier year, months start at the current month. Days start at today
      // when the chosen month is the current or an earlier one; otherwise every day is offered.
      // For a later year, every month and day is listed.
      if (year <= now.getYear() + 1900) { // this year.
        // months in this year.
        updateComboBoxMonth(0);
        if (month <= now.getMonth() + 1) { // this/less month.
          updateComboBoxDay(0, year, month);
        }
        else { // future month.
          updateComboBoxDay(1, year, month);
        }
      }
      else { // future year.
        updateComboBoxMonth(1);
        updateComboBoxDay(1, year, month);
      }
    }
  }

  /**
   * Update months in the year.
   * @param startMode NOW(0)/SPEC(1) month to start.
   */
  void updateComboBoxMonth(int startMode) {
    Date now = new Date(System.currentTimeMillis());
    // addMonth mutes jComboBoxMonth_actionPerformed while the items are removed and added, because
    // each change to the selection fires that listener.
    addMonth = true;
    String prev = (String) jComboBoxMonth.getSelectedItem(); // save previous selection.
    if (jComboBoxMonth.getItemCount() > 0) {
      jComboBoxMonth.removeAllItems(); // erase old items.
    }
    int minMonth;

    // Example: with startMode 0 during month 5, the items are "5" through "12"; with startMode 1
    // they are "1" through "12".
    if (startMode == 1) { // future year.
      minMonth = 1;
    }
    else { // this/less year.
      minMonth = now.getMonth() + 1;
    }
    for (int i = 1; i <= 12; i++) {
      if (i >= minMonth) {
        jComboBoxMonth.addItem(String.valueOf(i));
      }
    }
    // After removeAllItems, the first addItem selects "1" or the current month automatically.
    // setSelectedItem(prev) restores the old month only if it is still listed, and otherwise
    // leaves that first item selected.
    if (prev == null) {
      jComboBoxMonth.setSelectedIndex(0);
    }
    else {
      jComboBoxMonth.setSelectedItem(prev);
    }
    addMonth = false;
  }

  /**
   * Update days in the month.
   * @param startMode NOW(0)/SPEC(1) day to start.
   * @param selYear int
   * @param selMonth int
   */
  void updateComboBoxDay(int startMode, int selYear, int selMonth) {
    Date now = new Date(System.currentTimeMillis());
    // addDay mutes jComboBoxDay_actionPerformed during the rebuild, just as addMonth does for the
    // month list.
    addDay = true;
    String prev = (String) jComboBoxDay.getSelectedItem(); // save previous selection.
    if (jComboBoxDay.getItemCount() > 0) {
      jComboBoxDay.removeAllItems(); // erase old items.
    }
    int minDay;

    if (startMode == 1) { // future month.
      minDay = 1;
    }
    else { // this/less month.
      minDay = now.getDate();
    }
    // The upper bound comes from sutil.getMonthDays for the chosen month and year. Example: with
    // startMode 0 on day 20 of a 30-day month, the items are "20" through "30".
    for (int i = 1; i <= new sutil().getMonthDays(selMonth, selYear); i++) {
      if (i >= minDay) {
        jComboBoxDay.addItem(String.valueOf(i));
      }
    }
    // As with months, the old day is restored only if it is still listed; otherwise the first
    // added day stays selected.
    if (prev == null) {
      jComboBoxDay.setSelectedIndex(0);
    }
    else {
      jComboBoxDay.setSelectedItem(prev);
    }
    addDay = false;
  }

  protected void processWindowEvent(WindowEvent e) {
    // Closing the window goes through cancel(), which disposes the dialog; cd1.Year1 was already
    // cleared at the end of init.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Both an accepted OK and Cancel close the dialog here. OK input that is rejected returns
   * earlier and keeps the dialog open so it can be corrected.
   */
  void cancel() {
    System.gc();
    dispose();
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    // Year1 is cleared again, so an OK that returned early followed by Cancel still leaves zero.
    Dialog_Calendar2.cd1.Year1 = 0;
    cancel();
  }

  void jButtonSelAll_actionPerformed(ActionEvent e) {
    // Column 0 of each row in data1 holds the selection flag. The button only sets the flags and
    // repaints, and the table draws them through its model.
    for (int i = 0; i < data1.length; i++) {
      data1[i][0] = new Boolean(true);
    }
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableUPS.sizeColumnsToFit(true);
    tableUPS.repaint();
  }

  void jButtonPurge_actionPerformed(ActionEvent e) {
    // Mirror of select-all: every flag is set to false; an OK with no row selected then stops at
    // the empty-list warning.
    for (int i = 0; i < data1.length; i++) {
      data1[i][0] = new Boolean(false);
    }
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableUPS.sizeColumnsToFit(true);
    tableUPS.repaint();
  }

  void jButtonOK_actionPerformed(ActionEvent e) {
    int i = 0;
    String text = "";
    Date now = new Date(System.currentTimeMillis());

    // An empty frequency box gives -1, which, like any index out of range, is treated as once.
    i = jComboBoxFreq.getSelectedIndex();
    if (i < 0 || i > 1) {
      i = 0;
    }

    if (i == 0) { // once.
      Dialog_Calendar2.cd1.Freq = 1;
    }
    else { // monthly.
      Dialog_Calendar2.cd1.Freq = 4;
    }

    // The once mode stores the year, month and day from the boxes, each falling back to the
    // current date if it is not a number. Days is set to 0 in this mode.
    if (Dialog_Calendar2.cd1.Freq == 1) { // once.
      // start date.
      text = (String) jComboBoxYear.getSelectedItem();
      if (text == null) {
        text = "";
      }
      try {
        Dialog_Calendar2.cd1.Year1 = Integer.parseInt(text);
      }
      catch (NumberFormatException nfe) {
        Dialog_Calendar2.cd1.Year1 = now.getYear() + 1900;
      }

      text = (String) jComboBoxMonth.getSelectedItem();
      if (text == null) {
        text = "";
      }
      try {
        Dialog_Calendar2.cd1.Month1 = Integer.parseInt(text);
      }
      catch (NumberFormatException nfe) {
        Dialog_Calendar2.cd1.Month1 = now.getMonth() + 1;
      }

      text = (String) jComboBoxDay.getSelectedItem();
      if (text == null) {
        text = "";
      }
      try {
        Dialog_Calendar2.cd1.Day1 = Integer.parseInt(text);
      }
      catch (NumberFormatException nfe) {
        Dialog_Calendar2.cd1.Day1 = now.getDate();
      }

      Dialog_Calendar2.cd1.Days = 0;
    }
    else { // monthly.
      // test days.
      text = jTextFieldMin2.getText();
      if (text == null) {
        text = "";
      }
      try {
        Dialog_Calendar2.cd1.Days = Integer.parseInt(text);
      }
      catch (NumberFormatException nfe) {
        text = jLabelDate.getText() + new mautil().magetResourceMsg(
            "Warn_OutRange1");
        text += ".";
        JOptionPane.showMessageDialog(this, text, "Winpower",
                                      JOptionPane.WARNING_MESSAGE);
        Dialog_Calendar2.cd1.Year1 = 0;
        return;
      }

      // The day is clamped to 1 through 31: 45 becomes 31 and 0 becomes 1. Shorter months are not
      // checked here.
      if (Dialog_Calendar2.cd1.Days < 1) {
        Dialog_Calendar2.cd1.Days = 1;
      }
      if (Dialog_Calendar2.cd1.Days > 31) {
        Dialog_Calendar2.cd1.Days = 31;
      }

      // pass "cd1.Year1/Month1/Day1" to "CheckedData()".
      Dialog_Calendar2.cd1.Year1 = now.getYear() + 1900;
      Dialog_Calendar2.cd1.Month1 = now.getMonth() + 1;
      Dialog_Calendar2.cd1.Day1 = Dialog_Calendar2.cd1.Days;
    }

    // start time.
    text = jTextFieldTime.getText();
    if (text == null) {
      text = "";
    }
    // A result of 1 means the text was accepted. The hour, minute and second are then read from
    // the static fields sutilHour, sutilMin and sutilSec, which are shared with the time scroll
    // bar handler.
    if (new sutil().getTimeData(text) == 1) {
      Dialog_Calendar2.cd1.Hour1 = sutil.sutilHour;
      Dialog_Calendar2.cd1.Min1 = sutil.sutilMin;
      Dialog_Calendar2.cd1.Sec1 = sutil.sutilSec;
    }
    else {
      text = jLabelTime.getText() + new mautil().magetResourceMsg(
          "Warn_OutRange1");
      text += ".";
      JOptionPane.showMessageDialog(this, text, "Winpower",
                                    JOptionPane.WARNING_MESSAGE);
      Dialog_Calendar2.cd1.Year1 = 0;
      return;
    }

    // Week1 gets Date.getDay of the start date at midnight, where 0 is Sunday and 6 is Saturday.
    Date selectedDate = new Date(Dialog_Calendar2.cd1.Year1 - 1900, Dialog_Calendar2.cd1.Month1 - 1,
                                 Dialog_Calendar2.cd1.Day1);
    Dialog_Calendar2.cd1.Week1 = selectedDate.getDay();

    // type of self-test.
    if (jRadioButtonType1.isSelected()) {
      Dialog_Calendar2.cd1.DelayType = 0;
    }
    else if (jRadioButtonType2.isSelected()) {
      Dialog_Calendar2.cd1.DelayType = 1;
    }
    else if (jRadioButtonType3.isSelected()) {
      // Only the third type uses the minute value; both a value that is not a number and one
      // outside 1 to 99 are rejected, so 0 and 100 both fail.
      Dialog_Calendar2.cd1.DelayType = 2;

      // delay time.
      int value = 0;
      text = jTextFieldTime2.getText();
      try {
        value = Integer.parseInt(text);
      }
      catch (NumberFormatException nfe) {
        text = jLabelMin.getText() + new mautil().magetResourceMsg(
            "Warn_OutRange1");
        text += "(";
        text += "1";
        text += " ~ ";
        text += "99";
        text += jLabelMin.getText();
        text += ").";
        JOptionPane.showMessageDialog(this, text, "Winpower",
                                      JOptionPane.WARNING_MESSAGE);
        Dialog_Calendar2.cd1.Year1 = 0;
        return;
      }

      if (value > 99 || value < 1) {
        text = jLabelMin.getText() + new mautil().magetResourceMsg(
            "Warn_OutRange1");
        text += "(";
        text += "1";
        text += " ~ ";
        text += "99";
        text += jLabelMin.getText();
        text += ").";
        JOptionPane.showMessageDialog(this, text, "Winpower",
                                      JOptionPane.WARNING_MESSAGE);
        Dialog_Calendar2.cd1.Year1 = 0;
        return;
      }
    }

    // these protocols only support the 10 seconds self-test.
    if (Dialog_Calendar2.cd1.DelayType != 0) {
      for (i = 0; i < data1.length; i++) {
        if (((Boolean) data1[i][0]).booleanValue()) { // UPS enabled.
          if ( (protocol[i] == 4) ||
              (protocol[i] == 104) ||
              (protocol[i] == 12) || (protocol[i] == 16)) {
            text = data1[i][1] + " ";
            text += data1[i][2];
            text += new mautil().magetResourceMsg("Dialog_TestAdd_Warn1");
            JOptionPane.showMessageDialog(this, text, "Winpower",
                                          JOptionPane.WARNING_MESSAGE);
            Dialog_Calendar2.cd1.Year1 = 0;
            return;
          }
        }
      }
    }

    // Delay is stored for every type; text that is not a number becomes 10. For types 0 and 1 the
    // field is not range-checked.
    text = jTextFieldTime2.getText();
    if (text == null) {
      text = "";
    }
    try {
      Dialog_Calendar2.cd1.Delay = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe) {
      Dialog_Calendar2.cd1.Delay = 10;
    }

    Dialog_Calendar2.cd1.RecordType = 0;
    // UPS list.
    text = "";
    String pcName = new mautil().magetResourceMsg("EVENT_UPSINPORT");
    // Each selected row adds "ups,port;" to the list, for example "U,P;" for UPS U on port P. This
    // is the same "ups,port" form that updateTable searches for when it preselects rows.
    for (i = 0; i < data1.length; i++) {
      if ( ( (Boolean) data1[i][0]).booleanValue()) {
        text += data1[i][2];
        text += ",";
        text += data1[i][1];
        text += ";";
      }
    }
    Dialog_Calendar2.cd1.sUPSList = text;
    if (text.equals("")) {
      // An empty list is refused. The warning is centred over this dialog: for a dialog width W, a
      // warning width w and a left edge x, the warning's left edge is (W - w) / 2 + x.
      Dialog_Warn warndlg = new Dialog_Warn(this,
                                            new mautil().magetResourceMsg(
          "ErrorError"),
                                            new mautil().magetResourceMsg(
          "Warn_UPSListEmpty"));
      Dimension dlgSize = warndlg.getPreferredSize();
      Dimension frmSize = getSize();
      Point loc = this.getLocation();
      warndlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                          (frmSize.height - dlgSize.height) / 2 + loc.y);

      warndlg.setModal(true);
      warndlg.show();
      Dialog_Calendar2.cd1.Year1 = 0;
      return;
    }

    if (Dialog_Calendar2.cd1.Freq == 1) { // once.
      // For a one-time test, the full start date and time must not be earlier than now. A negative
      // difference in milliseconds means the moment has already passed.
      selectedDate = new Date(Dialog_Calendar2.cd1.Year1 - 1900,
                              Dialog_Calendar2.cd1.Month1 - 1,
                              Dialog_Calendar2.cd1.Day1,
                              Dialog_Calendar2.cd1.Hour1,
                              Dialog_Calendar2.cd1.Min1,
                              Dialog_Calendar2.cd1.Sec1);
      long tmpLong = selectedDate.getTime() - now.getTime(); // 1/1000 sec.
      if (tmpLong < 0) { // the date was already passed.
        Dialog_Warn warndlg =
            new Dialog_Warn(this,
                            new mautil().magetResourceMsg("ErrorError"),
                            new mautil().magetResourceMsg("Warn_Early"));
        Dimension dlgSize = warndlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = this.getLocation();
        warndlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                            (frmSize.height - dlgSize.height) / 2 + loc.y);

        warndlg.setModal(true);
        warndlg.show();
        Dialog_Calendar2.cd1.Year1 = 0;
        return;
      }
    }

    // check if too much items inserted.
    if (Dialog_Calendar2.rows + 1 >= 20) {
      if (isEdit == false) { // add mode.
        // warning: full!
        Dialog_Warn warndlg =
            new Dialog_Warn(this,
                            new mautil().magetResourceMsg("ErrorError"),
                            new mautil().magetResourceMsg("Warn_TEST_FULL"));
        Dimension dlgSize = warndlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = this.getLocation();
        warndlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                            (frmSize.height - dlgSize.height) / 2 + loc.y);

        warndlg.setModal(true);
        warndlg.show();
        Dialog_Calendar2.cd1.Year1 = 0;
      }
    }
    cancel();
  }

  void jComboBoxYear_actionPerformed(ActionEvent e) {
    // Skipped while the year list is being filled in init, so the first rebuild happens only when
    // updateComboDateItems is called directly.
    if (addYear == false) {
      updateComboDateItems();
    }
  }

  void jComboBoxMonth_actionPerformed(ActionEvent e) {
    // Skipped while updateComboBoxMonth is rebuilding the list, which prevents a recursive
    // rebuild.
    if (addMonth == false) {
      updateComboDateItems();
    }
  }

  void jComboBoxDay_actionPerformed(ActionEvent e) {
    // Skipped while updateComboBoxDay is rebuilding the list.
    if (addDay == false) {
      updateComboDateItems();
    }
  }

  void jScrollBarTime_adjustmentValueChanged(AdjustmentEvent e) {
    String tmpString;
    int whereFocus = 0;
    tmpString = jTextFieldTime.getText();
    // Nothing changes unless the current text parses as a time. In that case the baseline is not
    // updated either, so the next event compares against the older value.
    if (new sutil().getTimeData(tmpString) == 1) {
      int tmpInt = jScrollBarTime.getValue();
      whereFocus = jTextFieldTime.getCaretPosition();
      if (whereFocus < 0) {
        whereFocus = 0;
      }
      // The caret position decides the field: up to sutil.sutilFirst selects hours, up to
      // sutil.sutilSecond selects minutes, and anything after that selects seconds.
      if (whereFocus > 8) {
        whereFocus = 8;
      }
      if (tmpInt > scrollBarValueTime) { // turn right.
        if (whereFocus <= sutil.sutilFirst) { // hour.
          sutil.sutilHour++;
          // Each field wraps on its own without carrying: a minute of 59 stepped up becomes 0 and
          // the hour stays the same.
          if (sutil.sutilHour > 23) {
            sutil.sutilHour = 0;
          }
        }
        else if (whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond) { // minute.
          sutil.sutilMin++;
          if (sutil.sutilMin > 59) {
            sutil.sutilMin = 0;
          }
        }
        else { // second.
          sutil.sutilSec++;
          if (sutil.sutilSec > 59) {
            sutil.sutilSec = 0;
          }
        }
      }
      else if (tmpInt < scrollBarValueTime) { // turn left.
        if (whereFocus <= sutil.sutilFirst) { // hour.
          sutil.sutilHour--;
          if (sutil.sutilHour < 0) {
            sutil.sutilHour = 23;
          }
        }
        else if (whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond) { // minute.
          sutil.sutilMin--;
          if (sutil.sutilMin < 0) {
            sutil.sutilMin = 59;
          }
        }
        else { // second.
          sutil.sutilSec--;
          if (sutil.sutilSec < 0) {
            sutil.sutilSec = 59;
          }
        }
      }

      String tmpString1 = new sutil().toTimeFormat(
          sutil.sutilHour, sutil.sutilMin, sutil.sutilSec);
      jTextFieldTime.setText(tmpString1);
      // The caret is put back where it was, so repeated clicks keep stepping the same field.
      jTextFieldTime.setCaretPosition(whereFocus);
      scrollBarValueTime = tmpInt;
    }
  }

  void jScrollBarTime2_adjustmentValueChanged(AdjustmentEvent e) {
    int value;
    String text;

    text = jTextFieldTime2.getText();
    try {
      // A value that is not a number resets to 10 before stepping. One step moves the value by one
      // within 1 to 99, so 99 stepped up stays 99 and 1 stepped down stays 1.
      value = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe) {
      text = "10";
      value = 10;
    }
    int tmpInt = jScrollBarTime2.getValue();

    if (tmpInt > scrollBarValueTime2) { // turn right.
      value++;
      if (value > 99) {
        value = 99;
      }
    }
    else if (tmpInt < scrollBarValueTime2) { // turn left.
      value--;
      if (value < 1) {
        value = 1;
      }
    }
    text = String.valueOf(value);
    jTextFieldTime2.setText(text);
    // The baseline is updated on every event, even when the value was clamped.
    scrollBarValueTime2 = tmpInt;
  }

  void jComboBoxFreq_actionPerformed(ActionEvent e) {
    // Passes the list index straight through; index 1 shows the monthly controls and anything else
    // shows the once controls.
    setFreqVisible(jComboBoxFreq.getSelectedIndex());
  }

  void jScrollBarDays_adjustmentValueChanged(AdjustmentEvent e) {
    int value;
    String text;

    text = jTextFieldMin2.getText();
    try {
      value = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe) {
      text = "10";
      value = 10;
    }
    int tmpInt = jScrollBarDays.getValue();

    if (tmpInt > scrollBarValueMin) { // turn right.
      value++;
      // The upper limit is the length of the month last recorded in old_month and old_year by
      // updateComboDateItems. Example: in a 30-day month, 30 stepped up stays 30.
      if (value > new sutil().getMonthDays(old_month, old_year)) {
        value = new sutil().getMonthDays(old_month, old_year);
      }
    }
    else if (tmpInt < scrollBarValueMin) { // turn left.
      value--;
      if (value < 1) {
        value = 1;
      }
    }
    text = String.valueOf(value);
    jTextFieldMin2.setText(text);
    scrollBarValueMin = tmpInt;
  }

  void tableUPS_mouseReleased(MouseEvent e) {
    int i1 = tableUPS.getSelectedRow();

    // getSelectedRow returns -1 when no row is selected, and that case is ignored along with any
    // index beyond data1.
    if (i1 < 0 || i1 >= data1.length) {
      return;
    }

    // Each release flips the selection flag of the selected row, so clicking the same row twice
    // restores its original state.
    if ( ( (Boolean) data1[i1][0]).booleanValue()) { // new status = FALSE.
      data1[i1][0] = new Boolean(false);
    }
    else { // new status = TRUE.
      data1[i1][0] = new Boolean(true);
    }
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableUPS.sizeColumnsToFit(true);
    tableUPS.repaint();
  }

  /**
   * CheckedData
   *
   * @return boolean
   */
  boolean CheckedData() {
    // Returns false as soon as the entry in cd1 overlaps any calendar row other than nEditItem, or
    // any item from the data buffer, and true otherwise. The window of each entry runs from its
    // start for its delay in seconds.
    int itemNumbers = Dialog_Calendar2.rows;
    int Freq = 0;
    int i, year, month, day, hour, min, sec, delay, delayType;
    int fDelay = 0, fYear, fMonth, fDay, fHour, fMin, fSec;
    Date freqTime2;

    // start time of the new item.
    fYear = Dialog_Calendar2.cd1.Year1;
    fMonth = Dialog_Calendar2.cd1.Month1;
    fDay = Dialog_Calendar2.cd1.Day1;
    fHour = Dialog_Calendar2.cd1.Hour1;
    fMin = Dialog_Calendar2.cd1.Min1;
    fSec = Dialog_Calendar2.cd1.Sec1;
    Date freqTime = new Date(fYear - 1900,
                             (fMonth - 1),
                             fDay,
                             fHour,
                             fMin,
                             fSec);

    // Example: type 2 with a delay of 5 minutes gives a window of 300 seconds; every other type
    // uses a fixed 10 seconds.
    if (Dialog_Calendar2.cd1.DelayType == 2) { // normal delay.
      // test days: delay.
      fDelay = Dialog_Calendar2.cd1.Delay * 60;
    }
    else {
      fDelay = 10;
    }

    // compare with the calendar items.
    for (i = 0; i < itemNumbers; i++) {
      // nEditItem skips the row being edited, so an entry is never reported as overlapping itself.
      if (i != nEditItem) { // is not edit item.
        Freq = 0;
        // The pair of frequencies is mapped to an IsOverTime mode: 0 for once/once, 2 for
        // once/monthly, 7 for monthly/once and 6 for monthly/monthly. Any other pair stays 0 and
        // is compared as two single dates.
        if (Dialog_Calendar2.cd1.Freq == 1) { // once.

          switch (Dialog_Calendar2.cd2[i].Freq) {
            case 1: // once->once.
              Freq = 0;
              break;
            case 4: // once->monthly.
              Freq = 2;
              break;
          }
        }
        else if (Dialog_Calendar2.cd1.Freq == 4) { // monthly.
          switch (Dialog_Calendar2.cd2[i].Freq) {
            case 1: // monthly->once.
              Freq = 7;
              break;
            case 4: // monthly->monthly.
              Freq = 6;
              break;
          }
        }

        year = Dialog_Calendar2.cd2[i].Year1;
        month = Dialog_Calendar2.cd2[i].Month1;
        day = Dialog_Calendar2.cd2[i].Day1;
        hour = Dialog_Calendar2.cd2[i].Hour1;
        min = Dialog_Calendar2.cd2[i].Min1;
        sec = Dialog_Calendar2.cd2[i].Sec1;
        freqTime2 = new Date(year - 1900,
                             (month - 1),
                             day,
                             hour,
                             min,
                             sec);

        delayType = Dialog_Calendar2.cd2[i].DelayType;
        if (delayType == 2) { // normal delay.
          // test days: delay.
          delay = Dialog_Calendar2.cd2[i].Delay * 60;
        }
        else {
          delay = 10;
        }

        if (IsOverTime(Freq, freqTime, fDelay, freqTime2, delay) == true) {
          return false;
        }
      }
    }

    // compare with the items of the data buffer.
    itemNumbers = new mautil().magetDataInt(Manager2.osName,
                                            1501,
                                            -1,
                                            Manager2.ViewBuffer);
    for (i = 0; i < itemNumbers; i++) {
      int freq = new mautil().magetDataInt(Manager2.osName,
                                           1510,
                                           i,
                                           Manager2.ViewBuffer);
      delay = new mautil().magetDataInt(Manager2.osName,
                                        1511,
                                        i,
                                        Manager2.ViewBuffer);
      // Buffer items always convert their delay from minutes to seconds, whatever their test type,
      // unlike calendar rows, which use 10 seconds for types other than 2.
      delay *= 60;

      year = new mautil().magetDataInt(Manager2.osName,
                                       1503,
                                       i,
                                       Manager2.ViewBuffer);
      month = new mautil().magetDataInt(Manager2.osName,
                                        1504,
                                        i,
                                        Manager2.ViewBuffer);
      day = new mautil().magetDataInt(Manager2.osName,
                                      1505,
                                      i,
                                      Manager2.ViewBuffer);
      hour = new mautil().magetDataInt(Manager2.osName,
                                       1506,
                                       i,
                                       Manager2.ViewBuffer);
      min = new mautil().magetDataInt(Manager2.osName,
                                      1507,
                                      i,
                                      Manager2.ViewBuffer);
      sec = new mautil().magetDataInt(Manager2.osName,
                                      1508,
                                      i,
                                      Manager2.ViewBuffer);
      freqTime2 = new Date(year - 1900, (month - 1), day, hour, min, sec);

      // Buffer frequencies map to modes 0 and 1 (once/weekly) for a one-time entry, and to 7 and 8
      // for a monthly entry. Any other pair keeps mode 0.
      Freq = 0;
      if (Dialog_Calendar2.cd1.Freq == 1) { // once.
        switch (freq) {
          case 1: // once->once.
            Freq = 0;
            break;
          case 3: // once->weekly.
            Freq = 1;
            break;
        }
      }
      else if (Dialog_Calendar2.cd1.Freq == 4) { // monthly
        switch (freq) {
          case 1: // monthly->once.
            Freq = 7;
            break;
          case 4: // monthly->monthly.
            Freq = 8;
            break;
        }
      }

      if (IsOverTime(Freq, freqTime, fDelay, freqTime2, delay) == true) {
        return false;
      }
    }

    return true;
  }

  /**
   * IsOverTime
   *
   * @param type int
   * @param start1 Date
   * @param delay1 int
   * @param start2 Date
   * @param delay2 int
   * @return boolean
   */
  boolean IsOverTime(int type,
                     Date start1, int delay1, Date start2, int delay2) {
    boolean bOverlap = false;
    Date adjStart1, adjStart2;
    adjStart1 = start1;
    adjStart2 = start2;

    // For repeating entries, the start of the repeating side is moved through GetStartTime onto
    // the period of the other side, so the two windows can be compared directly. Mode 0 compares
    // the starts as they are.
    switch (type) {
      case 0: // once/once.
        adjStart1 = start1;
        adjStart2 = start2;
        break;
      case 1: // once/weekly.
        adjStart1 = start1;
        adjStart2 = GetStartTime(start1, 3, start2);
        break;
      case 2: // once/monthly.
        adjStart1 = start1;
        adjStart2 = GetStartTime(start1, 4, start2);
        break;
      case 6: // monthly/monthly.
        adjStart1 = start1;
        adjStart2 = GetStartTime(start1, 4, start2);
        break;
      case 7: // monthly/once.
      case 8:
        adjStart2 = start2;
        adjStart1 = GetStartTime(start2, 4, start1);
        break;
    }

    // calculate max time period.
    long tmpLong = adjStart1.getTime();
    // The delay is given in seconds and converted to milliseconds; the largest validated delay of
    // 99 minutes is 5,940,000 ms, which fits easily in an int.
    tmpLong += delay1 * 1000;
    Date endTime1 = new Date(tmpLong);

    tmpLong = adjStart2.getTime() + delay2 * 1000;
    Date endTime2 = new Date(tmpLong);

    // check overlap status.
    //  --s1---s2---e1--,
    //  --s2---s1---e2--,
    //  or collide.
    bOverlap =
        (adjStart1.before(adjStart2) && endTime1.after(adjStart2)) ||
        (adjStart2.before(adjStart1) && endTime2.after(adjStart1)) ||
        (adjStart1.equals(adjStart2));

    if (bOverlap == true) {
      // time period already overlapped.
      return bOverlap;
    }

    // compare: next week/month.
    int year, month;

    // If the aligned occurrences do not collide, the repeating side is moved by one period and
    // tested again: one week back for weekly, or one month forward for monthly.
    switch (type) {
      case 1: // once/weekly.
        // 604800000 ms is 7 * 24 * 3600 * 1000, one week.
        tmpLong = adjStart2.getTime() - 604800000L; // prev week.
        adjStart2 = new Date(tmpLong);
        break;

      case 2: // once/monthly.
      case 6: // monthly/monthly.
        year = adjStart2.getYear() + 1900;
        month = adjStart2.getMonth() + 1;
        month++;
        if (month > 12) {
          month = 1;
          year++; // next year.
        }

        // If the day does not exist in the next month, that month is skipped. Example: a day 31
        // moved into a 30-day month goes on to the month after it. The day and time are kept by
        // setYear and setMonth.
        if (adjStart2.getDate() > new sutil().getMonthDays(month, year)) {
          month++; // next month.
          if (month > 12) {
            month = 1;
            year++; // next year.
          }
        }
        adjStart2.setYear(year - 1900); // next year.
        adjStart2.setMonth(month - 1);
        break;

      case 7: // monthly/once.
        // This branch works with Date's own values, the year minus 1900 and a zero-based month, so
        // month index 11 rolls over to 0 with the year increased by one.
        year = adjStart1.getYear();
        month = adjStart1.getMonth();
        month++;
        if (month == 12) {
          month = 0;
          year++; // next year.
        }
        adjStart1.setYear(year);
        adjStart1.setMonth(month);
        break;
    }

    // calculate max time period.
    tmpLong = adjStart1.getTime() + delay1 * 1000;
    endTime1 = new Date(tmpLong);

    tmpLong = adjStart2.getTime() + delay2 * 1000;
    endTime2 = new Date(tmpLong);

    // check overlap status.
    bOverlap = (adjStart1.before(adjStart2) && endTime1.after(adjStart2)) ||
        (adjStart2.before(adjStart1) && endTime2.after(adjStart1)) ||
        (adjStart1.equals(adjStart2));
    return bOverlap;
  }

  /**
   * GetStartTime
   *
   * @param tfRef java.util.Date
   * @param byID int
   * @param tfTime java.util.Date
   * @return java.util.Date
   */
  Date GetStartTime(java.util.Date tfRef,
                    int byID,
                    java.util.Date tfTime) {
    // Returns the occurrence of tfTime's repeating schedule that lines up with the reference date
    // tfRef. byID 3 aligns by weekday and 4 by day of the month; any other value returns tfTime
    // unchanged.
    java.util.Date ctCurrent;
    java.util.Date ctStartTime;
    ctCurrent = tfRef;
    ctStartTime = (java.util.Date) tfTime;

    ctCurrent.getTime();
    int i, year, month, day, hour, min, sec;
    long tmpLong = tfTime.getTime();

    switch (byID) {
      case 3: // by Week
        // i is the weekday difference, from -6 to 6. Example: a reference on Wednesday (3) and a
        // start on Monday (1) give -2, and adding 7 gives 5, which is the following Monday.
        i = ctStartTime.getDay() - ctCurrent.getDay();
        // The day is set to 1 before the year and month change, so a day such as 31 cannot roll
        // into the next month while passing through a shorter one.
        ctStartTime.setDate(1);
        ctStartTime.setYear(ctCurrent.getYear());
        ctStartTime.setMonth(ctCurrent.getMonth());
        ctStartTime.setDate(ctCurrent.getDate());
        // Same weekday: the reference day itself is kept unless that time is already before the
        // reference, in which case it moves one week ahead.
        if (i == 0) {
          if (ctStartTime.before(ctCurrent)) {
            i = 7;
          }
        }
        else {
          i += 7;
        }

        // One day is 24 * 60 * 60 * 1000 = 86,400,000 ms; at most 13 days gives 1,123,200,000,
        // which is still within int range.
        tmpLong = ctStartTime.getTime() + i * 24 * 60 * 60 * 1000;
        ctStartTime = new Date(tmpLong);
        break;
      case 4: // by Month
        // By month: the year and month come from the reference, and the day and time of day come
        // from tfTime. A day that is too large for the reference month moves the result one month
        // back.
        year = ctCurrent.getYear() + 1900;
        month = ctCurrent.getMonth() + 1;
        day = ctStartTime.getDate();
        hour = ctStartTime.getHours();
        min = ctStartTime.getMinutes();
        sec = ctStartTime.getSeconds();

        if (day > new sutil().getMonthDays(month, year)) { // bigger than the days of this month.
          // prev month.
          month--;
        }
        if (month < 1) { // prev month to last year.
          month = 12;
          year--;
          ctStartTime = new Date(year - 1900, month - 1, day, hour, min, sec);
        }
        else {
          ctStartTime = new Date(year - 1900, month - 1, day, hour, min, sec);
          // If the occurrence in the reference month lies after the reference, the previous month
          // is used instead. Example: a reference on day 15 and a start day of 20 give day 20 of
          // the month before, unless that month is too short, in which case the later date is
          // kept.
          if (ctStartTime.after(ctCurrent)) {
            // go to last month.
            month--;
            if (month < 1) { // last month -> last year.
              year--;
              month = 12;
            }
            if (day > new sutil().getMonthDays(month, year)) { // cannot calculate this month.
              break;
            }
            ctStartTime = new Date(year - 1900, month - 1, day, hour, min, sec);
          }
        }
        break;
    }
    return ctStartTime;
  }

  /**
   * Fill the UPS table.
   */
  void updateTable() {
    // Fills data1 and protocol with one row per UPS found. Manager2.ViewBuffer selects the source:
    // 0 queries mautil directly, 1 reads the static Manager2 arrays for
    // Dialog_Calendar2.entryIndex, and any other value queries mautil for that entry index.
    int counter = 0;

    int portNo, i, j, upsNo;
    String sPort, sUPS;
    int portIndex, tmpInt;

    int iProtocol;
    String text, tmpString;
    boolean bSelected;
    if (Manager2.ViewBuffer == 0) {
      portNo = new mautil().magetDataInt(Manager2.osName, 2201, -1, 0);
      for (i = 0; i < portNo; i++) {

        sPort = new mautil().magetDataString(Manager2.osName, 2202, i, 0);
        portIndex = new mautil().magetDataInt(Manager2.osName, 2209, i, 0);

        // A port index of -1 is skipped together with all of its UPSs.
        if (portIndex != -1) {
          upsNo = new mautil().magetDataInt(Manager2.osName, 2203, portIndex, 0);
          // verify each UPS status.
          for (j = 0; j < upsNo; j++) {
            // enabled UPS, add its NAME/PROTOCOL/PORT to list.
            tmpInt = new mautil().magetDataIntExt(Manager2.osName, 2205, portIndex, 0, j);

            // UPS should really exist.
            if (tmpInt != 3 && tmpInt != 0) {
              iProtocol = tmpInt;
              sUPS = new mautil().magetUPSInfoString(Manager2.osName, 502, portIndex, j, -1, 0);
              // A UPS with code 9 is added under its bare name, and the break then ends the scan
              // of this port, so any later UPSs on the same port are not listed.
              if (tmpInt == 9) {
                tmpString = sUPS + ",";
                tmpString += sPort;

                // if the UPS was already selected before, it should be selected also now.
                if (Dialog_Calendar2.cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                  bSelected = true;
                }
                else {
                  bSelected = false;
                }
                addTable1(bSelected, sPort, sUPS, tmpInt);
                break;
              }
              // UPS address.
              tmpInt = new mautil().magetDataIntExt(Manager2.osName, 2204, portIndex, 0, j);
              // modify "sUPS".
              try {
                text = Integer.toHexString(tmpInt).toUpperCase();
              }
              catch (Exception ee) {
                text = "";
              }
              // The address is added as two uppercase hex digits: 10 becomes "(0A)" and 171
              // becomes "(AB)". Addresses below 0 or above 255 add no suffix.
              if (tmpInt >= 0 && tmpInt < 16) {
                sUPS += "(0" + text + ")";
              }
              else if (tmpInt >= 16 && tmpInt < 256) {
                sUPS += "(" + text + ")";
              }

              tmpString = sUPS + ",";
              tmpString += sPort;
              // A row starts selected when cd1.sUPSList contains its "ups,port" text, which is the
              // format the OK handler writes.
              if (Dialog_Calendar2.cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                bSelected = true;
              }
              else {
                bSelected = false;
              }
              // iProtocol keeps the code read before tmpInt was reused for the address, so the row
              // receives the protocol rather than the address.
              addTable1(bSelected, sPort, sUPS, iProtocol);
            }
          }
        }
      }

    } else if (Manager2.ViewBuffer == 1) {

      // verify the port quantity of a device.
      portNo = Manager2.agentPortNo[Dialog_Calendar2.entryIndex];

      for (i = 0; i < portNo; i++) {
        sPort = Manager2.sComPort[Dialog_Calendar2.entryIndex][i];
        portIndex = Manager2.lanPortIndex[Dialog_Calendar2.entryIndex][i];

        if (portIndex != -1) {
          // verify the UPS quantity of a port.
          upsNo = Manager2.UPSNumber[Dialog_Calendar2.entryIndex][i];
          for (j = 0; j < upsNo; j++) {
            // enabled UPS, add its NAME/PROTOCOL/PORT to list.
            tmpInt = Manager2.upsProtocol[Dialog_Calendar2.entryIndex][portIndex][j];

            // UPS should really exist.
            if (tmpInt != 3 && tmpInt != 0) {
              iProtocol = tmpInt;
              sUPS = Manager2.sUPSModel[Dialog_Calendar2.entryIndex][portIndex][j];

              if (tmpInt == 9) {
                tmpString = sUPS + ",";
                tmpString += sPort;
                // if the UPS was already selected before, it should be selected also now.
                if (Dialog_Calendar2.cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                  bSelected = true;
                }
                else {
                  bSelected = false;
                }
                // Same code-9 handling as in the first source: one row, then the scan of this port
                // stops.
                addTable1(bSelected, sPort, sUPS, tmpInt);
                break;
              }

              // UPS address.
              tmpInt = Manager2.UPSAddress[Dialog_Calendar2.entryIndex][portIndex][j];
              try {
                text = Integer.toHexString(tmpInt).toUpperCase();
              }
              catch (Exception ee) {
                text = "";
              }
              if (tmpInt >= 0 && tmpInt < 16) {
                sUPS += "(0" + text + ")";
              }
              else if (tmpInt >= 16 && tmpInt < 256) {
                sUPS += "(" + text + ")";
              }

              tmpString = sUPS + ",";
              tmpString += sPort;
              if (Dialog_Calendar2.cd1.sUPSList.indexOf(tmpString, 0) != -1) { // if the UPS was already selected before, it should be selected also now.
                bSelected = true;
              }
              else {
                bSelected = false;
              }
              addTable1(bSelected, sPort, sUPS, iProtocol);

            }

          }

        }

      }

    } else { // this is agent mode.

      // verify the port quantity of a device.
      portNo = new mautil().magetDataInt(Manager2.osName, 1931, Dialog_Calendar2.entryIndex, 0);
      for (i = 0; i < portNo; i++) {
        sPort = new mautil().magetDataStringExt(Manager2.osName, 1932, Dialog_Calendar2.entryIndex, 0, i);
        portIndex = new mautil().magetDataIntExt(Manager2.osName, 1946, Dialog_Calendar2.entryIndex, 0, i);
        if (portIndex != -1) {
          // verify the UPS quantity of a port.
          upsNo = new mautil().magetDataIntExt(Manager2.osName, 1933, Dialog_Calendar2.entryIndex, 0, i);
          for (j = 0; j < upsNo; j++) {
            // enabled UPS, add its NAME/PROTOCOL/PORT to list.
            tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 1935, portIndex, j, Dialog_Calendar2.entryIndex, 0);
            // UPS should really exist.
            if (tmpInt != 3 && tmpInt != 0) {
              iProtocol = tmpInt;
              sUPS = new mautil().magetUPSInfoString(Manager2.osName, 1937, portIndex, j, Dialog_Calendar2.entryIndex, 0);
              if (tmpInt == 9) {
                tmpString = sUPS + ",";
                tmpString += sPort;
                // if the UPS was already selected before, it should be selected also now.
                if (Dialog_Calendar2.cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                  bSelected = true;
                }
                else {
                  bSelected = false;
                }
                addTable1(bSelected, sPort, sUPS, tmpInt);
                break;
              }
              // UPS address.
              tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 1934, portIndex, j, Dialog_Calendar2.entryIndex, 0);
              try {
                text = Integer.toHexString(tmpInt).toUpperCase();
              }
              catch (Exception ee) {
                text = "";
              }
              if (tmpInt >= 0 && tmpInt < 16) {
                sUPS += "(0" + text + ")";
              }
              else if (tmpInt >= 16 && tmpInt < 256) {
                sUPS += "(" + text + ")";
              }
              tmpString = sUPS + ",";
              tmpString += sPort;
              if (Dialog_Calendar2.cd1.sUPSList.indexOf(tmpString, 0) != -1) { // if the UPS was already selected before, it should be selected also now.
                bSelected = true;
              }
              else {
                bSelected = false;
              }
              addTable1(bSelected, sPort, sUPS, iProtocol);
            }
          }
        }
      }
    }
  }

  /**
   * add a TABLE1 item.
   *
   * @param portName String
   * @param upsName String
   */
  void addTable1(boolean selected, String portName, String upsName,
                 int iProtocol) {
    // Arrays cannot grow, so each call copies data1 and protocol into arrays one element longer;
    // the two stay aligned by row index. Column 0 is the flag, 1 the port and 2 the UPS, the order
    // the OK handler reads.
    Object[][] datatmp = new Object[data1.length + 1][names1.length];
    int m = 0;
    int[] tmpProtocol = new int[data1.length + 1];

    // copy the existing rows.
    for (int i = 0; i < data1.length; i++) {
      for (int l = 0; l < names1.length; l++) {
        datatmp[i][l] = data1[i][l];
      }
      tmpProtocol[i] = protocol[i];
    }
    datatmp[data1.length][0] = new Boolean(selected);
    // The names are stored as StringBuffer objects; the OK handler appends them to its list
    // through string concatenation.
    datatmp[data1.length][1] = new StringBuffer(portName);
    datatmp[data1.length][2] = new StringBuffer(upsName);
    tmpProtocol[data1.length] = iProtocol;
    data1 = datatmp;
    // data1 and protocol are replaced only after both copies are complete, so they always hold the
    // same number of rows.
    protocol = tmpProtocol;
  }

  //~ Instance fields --------------------------------------------------------

  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();

  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JComboBox jComboBoxFreq = new JComboBox();
  JComboBox jComboBoxYear = new JComboBox();
  JComboBox jComboBoxMonth = new JComboBox();
  JComboBox jComboBoxDay = new JComboBox();

  JLabel jLabelDate = new JLabel();
  JLabel jLabelTime = new JLabel();
  JLabel jLabelYear = new JLabel();
  JLabel jLabelMonth = new JLabel();
  JLabel jLabelDay = new JLabel();

  JTextField jTextFieldTime = new JTextField();
  JScrollBar jScrollBarTime = new JScrollBar();

  JRadioButton jRadioButtonType1 = new JRadioButton();
  JRadioButton jRadioButtonType2 = new JRadioButton();
  JRadioButton jRadioButtonType3 = new JRadioButton();
  JTextField jTextFieldTime2 = new JTextField();
  JScrollBar jScrollBarTime2 = new JScrollBar();
  JLabel jLabelMin = new JLabel();

  JLabel jLabelUPSList = new JLabel();
  JButton jButtonSelect = new JButton();
  JButton jButtonPurge = new JButton();

  /**
   * The header strings: "~" marks the selection column, and createTable1 looks up all three by
   * these exact names.
   */
  String[] names1 = {"~", new mautil().magetResourceMsg("AgentTable_ColumnName1"),
                     new mautil().magetResourceMsg("PortTable_ColumnName1")};
  /**
   * Starts empty, so select-all, clear-all and the OK loops work before any row is added.
   */
  Object[][] data1 = new Object[0][];
  /**
   * Parallel to data1: protocol[i] holds the protocol code for row i, which the OK handler checks
   * for types 1 and 2.
   */
  int[] protocol = new int[0];
  /**
   * Replaced by the table built in createTable1; only that second table is displayed.
   */
  JTable tableUPS = new JTable();
  JScrollPane scrollUPS;

  /**
   * The date last parsed by updateComboDateItems.
   */
  int year = 0, month = 0, day = 0;
  /**
   * The date the lists were last built for. Starting at -1 makes the first call of
   * updateComboDateItems always rebuild, and the day scroll bar uses these values for its upper
   * limit.
   */
  int old_year = -1, old_month = -1, old_day = -1;
  /**
   * Guards that mute the three date-box listeners while their lists are being filled.
   */
  boolean addMonth = false, addYear = false, addDay = false;
  boolean isEdit;
  /**
   * The last value seen from each scroll bar. Each handler compares against its own baseline only
   * to decide whether to step up or down.
   */
  int scrollBarValueTime = 0;
  int scrollBarValueTime2 = 0;
  int scrollBarValueMin = 0;
  int nEditItem = -1; // not edit/insert item.
  /**
   * Holds the day of the month for the monthly mode; it is visible only when the frequency is
   * monthly.
   */
  JTextField jTextFieldMin2 = new JTextField();
  JScrollBar jScrollBarDays = new JScrollBar();
  JLabel jLabelDays = new JLabel();
  JLabel jLabelEachMonth = new JLabel();
}
