/*
 * Shows one or both UPS schedules in a table and lets the user add, edit or delete entries of a
 * single schedule before writing it back. The constructor loads each requested schedule into
 * entries through load. The table model turns a row into a schedule and entry through rowCount and
 * entryOf, and text formats each cell. Add and Edit go through edit, which fills the static cd2,
 * rows and cd1 before opening an add dialog and then merges cd1 back. OK calls store for the
 * schedule open, which writes its item block and then saves locally or sends the list to the
 * remote agent.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * The schedule lists: type 0 the battery self-test schedule (items 1601-1613), type 1 the UPS
 * on/off schedule (items 1501-1512), type 2 both, to view. Entries are added and edited through
 * Dialog_TestAdd / Dialog_OnOffAdd, which fill the edit buffer cd1 (Year1 left 0 means cancelled)
 * and check it against cd2, the entries of the list open; one that overlaps another is refused.
 * OK stores the list in the viewed agent (this computer's configuration, or a remote agent's
 * through masnmputil) and has the monitor pick its next schedule again.
 */
public class Dialog_Calendar2 extends JDialog {
  /**
   * Static, so every Dialog_Calendar2 shares one buffer; edit replaces it with a fresh object
   * before each add or edit dialog opens.
   */
  static CalendarData cd1 = new CalendarData();
  /**
   * Sized 40, matching the cap load puts on a schedule's count; edit clears slots past the open
   * list to null.
   */
  static CalendarData[] cd2 = new CalendarData[40];
  /**
   * The number of filled cd2 slots, set by edit from the open list's length.
   */
  static int rows = 0;
  /**
   * 0 for this computer; otherwise the network entry index mautil finds for the viewed agent's
   * buffer and address.
   */
  static int entryIndex = 0;

  /**
   * 0 or 1 picks the one schedule the buttons act on; 2 loads both and leaves only Cancel.
   */
  int type;
  // the entries of each schedule: [0] battery tests, [1] on/off
  CalendarData[][] entries = new CalendarData[2][];
  // an entry removed from a remote agent's list, 1-based; 0 when none
  int[] deleted = new int[2];

  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JTable tableList = new JTable();
  JButton jButtonAdd = new JButton();
  JButton jButtonEdit = new JButton();
  JButton jButtonDelete = new JButton();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();

  public Dialog_Calendar2(JFrame parent, int type) {
    super(parent);
    this.type = type;
    entryIndex = Manager2.ViewBuffer == 0 ? 0
        : new mautil().magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);
    // A schedule not asked for stays null, which rowCount and entryOf count as empty.
    for (int kind = 0; kind < 2; kind++)
      if (type == 2 || type == kind)
        entries[kind] = load(kind);
    // The table model built here reads entries, so the schedules are loaded first.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
    pack();
  }

  /** The item base of a schedule: 1600 for the battery tests, 1500 for on/off. */
  static int base(int kind) {
    // Items run from base+1 (the count) to base+11 (Delay); for kind 0, 1601 is the count and 1611
    // the delay.
    return kind == 0 ? 1600 : 1500;
  }

  /** Reads a schedule's entries from the viewed agent. */
  CalendarData[] load(int kind) {
    mautil mu = new mautil();
    int os = Manager2.osName;
    int buf = Manager2.ViewBuffer;
    int b = base(kind);
    // For a remote agent, its schedule group (6 for tests, 5 for on/off) is requested before any
    // item is read from buffer buf.
    if (buf != 0)
      new masnmputil().magetRemoteGroupData(kind == 0 ? 6 : 5, 0, 0);
    // A negative or failed count gives no entries, and one above 40 is cut to 40; a stored count
    // of 55 reads 40 entries.
    int n = Math.max(0, Math.min(40, mu.magetDataInt(os, b + 1, -1, buf)));
    CalendarData[] list = new CalendarData[n];
    for (int i = 0; i < n; i++) {
      CalendarData c = new CalendarData();
      int first = mu.magetDataInt(os, b + 2, i, buf);
      // Test entries store the delay type one higher, so a stored 3 becomes DelayType 2; store
      // adds the 1 back.
      if (kind == 0)
        c.DelayType = first - 1;
      else
        c.RecordType = first;
      // Items base+3 to base+11 hold these nine fields in this order; store writes them from an
      // array in the same order, so both must change together.
      c.Year1 = mu.magetDataInt(os, b + 3, i, buf);
      c.Month1 = mu.magetDataInt(os, b + 4, i, buf);
      c.Day1 = mu.magetDataInt(os, b + 5, i, buf);
      c.Hour1 = mu.magetDataInt(os, b + 6, i, buf);
      c.Min1 = mu.magetDataInt(os, b + 7, i, buf);
      c.Sec1 = mu.magetDataInt(os, b + 8, i, buf);
      c.Week1 = mu.magetDataInt(os, b + 9, i, buf);
      c.Freq = mu.magetDataInt(os, b + 10, i, buf);
      c.Delay = mu.magetDataInt(os, b + 11, i, buf);
      // Each hard-coded item equals base+12 or base+13 for its schedule: only tests carry Days,
      // and the UPS list sits last in both.
      if (kind == 0) {
        c.Days = mu.magetDataInt(os, 1612, i, buf);
        c.sUPSList = mu.magetDataString(os, 1613, i, buf);
      } else
        c.sUPSList = mu.magetDataString(os, 1512, i, buf);
      list[i] = c;
    }
    return list;
  }

  /** Writes a schedule's entries to the viewed agent. */
  void store(int kind) {
    mautil mu = new mautil();
    int os = Manager2.osName;
    int buf = Manager2.ViewBuffer;
    int b = base(kind);
    CalendarData[] list = entries[kind];
    // The count is written first, with index -1 for the whole item, then each entry at its own
    // index.
    mu.masetData(os, b + 1, list.length, "", -1L, buf);
    for (int i = 0; i < list.length; i++) {
      CalendarData c = list[i];
      mu.masetData(os, b + 2, kind == 0 ? c.DelayType + 1 : c.RecordType, "", i, buf);
      // Same order as load's reads of base+3 to base+11.
      int[] values = { c.Year1, c.Month1, c.Day1, c.Hour1, c.Min1, c.Sec1, c.Week1, c.Freq, c.Delay };
      for (int k = 0; k < values.length; k++)
        mu.masetData(os, b + 3 + k, values[k], "", i, buf);
      if (kind == 0) {
        mu.masetData(os, 1612, c.Days, "", i, buf);
        // Strings go with an int value of -1 and ints with an empty string.
        mu.masetData(os, 1613, -1, c.sUPSList, i, buf);
      } else
        mu.masetData(os, 1512, -1, c.sUPSList, i, buf);
    }
    // Buffer 0 is this computer: the configuration is saved before the monitor is told to pick
    // again.
    if (buf == 0) {
      mu.maWriteCFG(os);
      // the monitor picks its next scheduled test (action 5) or on/off (action 3) again
      mu.masetData(os, 116, kind == 0 ? 5 : 3, "", -1L, 0);
    } else if (kind == 0)
      new masnmputil().setremoteGroupDataSchTest(deleted[0]);
    else
      new masnmputil().setremoteGroupDataSchOnOff(deleted[1]);
  }

  /** The rows shown: every entry of the schedules open, battery tests first. */
  int rowCount() {
    // Null lists add nothing, so type 0 or 1 counts only its own schedule.
    int n = 0;
    for (CalendarData[] list : entries)
      n += list == null ? 0 : list.length;
    return n;
  }

  /** The schedule (0 tests, 1 on/off) and the entry of a row. */
  int[] entryOf(int row) {
    // With 2 tests and 3 on/off entries, row 3 skips the tests (3 is not below 2, so row becomes
    // 1) and gives {1, 1}; a row past all entries gives null.
    for (int kind = 0; kind < 2; kind++) {
      int n = entries[kind] == null ? 0 : entries[kind].length;
      if (row < n)
        return new int[] { kind, row };
      row -= n;
    }
    return null;
  }

  /**
   * Builds a cell's text from one entry; kind picks the symbol in column 0 and how column 4 reads.
   */
  String text(CalendarData c, int kind, int column) {
    mautil mu = new mautil();
    switch (column) {
    case 0:
      return mu.magetResourceMsg(kind == 0 ? "DialogCalendar2_Symbol3" : "DialogCalendar2_Symbol1");
    case 1:
      // Frequency 3 shows a weekday name, taken by appending Week1 to the resource key; any other
      // frequency shows its number.
      return c.Freq == 3 ? mu.magetResourceMsg("DialogCalendar2_Day" + c.Week1) : String.valueOf(c.Freq);
    case 2:
      return c.Year1 + "/" + c.Month1 + "/" + c.Day1;
    case 3:
      // Minutes and seconds are padded to two digits, the hour is not: 5, 6, 0 gives "5:06:00".
      return c.Hour1 + ":" + (c.Min1 < 10 ? "0" : "") + c.Min1 + ":" + (c.Sec1 < 10 ? "0" : "") + c.Sec1;
    case 4:
      if (kind == 1)
        return String.valueOf(c.Delay);
      // DelayType 2 appends the delay, so type 2 with Delay 30 shows the time-delay text, a space
      // and 30.
      return mu.magetResourceMsg(c.DelayType == 0 ? "DialogCalendar2_DelayTest10"
          : c.DelayType == 1 ? "DialogCalendar2_DelayBatteryLow" : "DialogCalendar2_DelayTime")
          + (c.DelayType == 2 ? " " + c.Delay : "");
    default:
      return c.sUPSList;
    }
  }

  private void jbInit() throws Exception {
    mautil mu = new mautil();
    setTitle(mu.magetResourceMsg(type == 0 ? "DialogCalendar2_TitleTest"
        : type == 1 ? "DialogCalendar2_TitleOnOff" : "DialogCalendar2_Title"));
    final String[] names = { mu.magetResourceMsg("DialogCalendar2_Operate"), mu.magetResourceMsg("DialogCalendar2_Freq"),
        mu.magetResourceMsg("DialogCalendar2_Date"), mu.magetResourceMsg("DialogCalendar2_Time"),
        mu.magetResourceMsg("DialogCalendar2_DelayTime"), mu.magetResourceMsg("Dialog_cd2_OperateUPS") };
    tableList.setModel(new AbstractTableModel() {
      public int getColumnCount() {
        return names.length;
      }

      public int getRowCount() {
        return rowCount();
      }

      public Object getValueAt(int row, int column) {
        int[] at = entryOf(row);
        return text(entries[at[0]][at[1]], at[0], column);
      }

      public String getColumnName(int column) {
        return names[column];
      }
    });
    // One row at a time, since Edit and Delete act on the selected row alone.
    tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(560);
    xYLayout1.setHeight(300);
    jPanel1.add(new JScrollPane(tableList), new XYConstraints(10, 10, 540, 240));
    jButtonAdd.setText(mu.magetResourceMsg(type == 0 ? "DialogCalendar2_AddTest" : "DialogCalendar2_AddOnOff"));
    jButtonEdit.setText(mu.magetResourceMsg("DialogSpecialUser_Change"));
    jButtonDelete.setText(mu.magetResourceMsg("DialogEventLogDelete"));
    jButtonOK.setText(mu.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mu.magetResourceMsg("DialogCancel"));
    // With both schedules shown the rows mix two lists, so only Cancel is offered.
    if (type != 2) {
      jPanel1.add(jButtonAdd, new XYConstraints(10, 262, 120, 24));
      jPanel1.add(jButtonEdit, new XYConstraints(140, 262, 80, 24));
      jPanel1.add(jButtonDelete, new XYConstraints(230, 262, 80, 24));
      jPanel1.add(jButtonOK, new XYConstraints(380, 262, 80, 24));
    }
    jPanel1.add(jButtonCancel, new XYConstraints(470, 262, 80, 24));
    jButtonAdd.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        edit(-1);
      }
    });
    jButtonEdit.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Nothing happens without a selection.
        if (tableList.getSelectedRow() >= 0)
          edit(tableList.getSelectedRow());
      }
    });
    jButtonDelete.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        int row = tableList.getSelectedRow();
        if (row < 0)
          return;
        // For type 0 or 1 only that schedule is loaded, so a row is its index in entries[type];
        // deleting row 1 of three keeps entries 0 and 2.
        CalendarData[] list = entries[type];
        CalendarData[] shorter = new CalendarData[list.length - 1];
        System.arraycopy(list, 0, shorter, 0, row);
        System.arraycopy(list, row + 1, shorter, row, list.length - row - 1);
        entries[type] = shorter;
        // Stored 1-based so 0 can mean none; a later delete replaces an earlier one.
        deleted[type] = row + 1;
        // The model reads entries live, so a repaint shows the new count.
        tableList.updateUI();
      }
    });
    jButtonOK.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Nothing reaches the agent before OK; Cancel drops every add, edit and delete.
        store(type);
        dispose();
      }
    });
    jButtonCancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    getContentPane().add(jPanel1);
  }

  /** Opens the add (row -1) or edit dialog of the schedule; its OK fills cd1. */
  void edit(int row) {
    CalendarData[] list = entries[type];
    rows = list.length;
    // The open list is published to the add dialogs through cd2 and rows, with the rest of cd2
    // cleared.
    for (int i = 0; i < cd2.length; i++)
      cd2[i] = i < list.length ? list[i] : null;
    // A fresh buffer leaves Year1 at 0 for an add; an edit works on a copy, so the list stays
    // unchanged until accepted.
    cd1 = new CalendarData();
    if (row >= 0)
      cd1.copyBuffer(list[row]);
    JDialog dlg = type == 0 ? new Dialog_TestAdd(this, row >= 0, row) : new Dialog_OnOffAdd(this, row >= 0, row);
    dlg.setModal(true);
    dlg.setLocationRelativeTo(this);
    dlg.setVisible(true);
    // Year1 still 0 means the dialog was left without OK.
    if (cd1.Year1 == 0)
      return;
    // A conflict with another entry shows a warning and changes nothing.
    if (!(type == 0 ? ((Dialog_TestAdd) dlg).CheckedData() : ((Dialog_OnOffAdd) dlg).CheckedData())) {
      Dialog_Warn warndlg = new Dialog_Warn(this, new mautil().magetResourceMsg("ErrorError"), new mautil().magetResourceMsg("Warn_Conflict"));
      warndlg.setModal(true);
      warndlg.setLocationRelativeTo(this);
      warndlg.setVisible(true);
      return;
    }
    // cd1 is shared and replaced on the next edit, so the list keeps its own copy.
    CalendarData entry = new CalendarData();
    entry.copyBuffer(cd1);
    if (row >= 0)
      list[row] = entry;
    else {
      // A new entry goes at the end of the schedule.
      CalendarData[] longer = java.util.Arrays.copyOf(list, list.length + 1);
      longer[list.length] = entry;
      entries[type] = longer;
    }
    tableList.updateUI();
  }
}
