/*
 * Lets the user add or edit one scheduled power-off/power-on entry for UPS devices, either once on
 * chosen dates or weekly on chosen weekdays, and writes the result into the shared record
 * Dialog_Calendar2.cd1. init loads the controls and the UPS table from cd1 and then sets cd1.Year1
 * to 0; the OK handler fills cd1 with a real year again only when every check passes, and each
 * rejected check resets it to 0. The date combos rebuild one another through
 * updateComboDateItems1/2, with the add* flags and old_* values keeping those rebuilds from
 * re-triggering themselves. CheckedData, IsOverTime and GetStartTime test the entry in cd1 for
 * time overlap with the entries in Dialog_Calendar2.cd2 and with a second list read through
 * mautil.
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
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import privozo.sutil;

public class Dialog_OnOffAdd extends JDialog implements ActionListener {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JComboBox jComboBoxFreq = new JComboBox();
  JComboBox jComboBoxYear1 = new JComboBox();
  JComboBox jComboBoxMonth1 = new JComboBox();
  JComboBox jComboBoxDay1 = new JComboBox();
  JLabel jLabelOneClose = new JLabel();
  JLabel jLabelYear1 = new JLabel();
  JLabel jLabelMonth1 = new JLabel();
  JLabel jLabelDay1 = new JLabel();
  JLabel jLabelYear2 = new JLabel();
  JLabel jLabelMonth2 = new JLabel();
  JLabel jLabelDay2 = new JLabel();
  JTextField jTextFieldTime1 = new JTextField();
  JScrollBar jScrollBarTime1 = new JScrollBar();
  JLabel jLabelUPSList = new JLabel();
  JButton jButtonSelect = new JButton();
  JButton jButtonPurge = new JButton();
  /**
   * Column headers of the UPS table. createTable1 looks the columns up by these exact values, so
   * column 0 must stay "~" and the other two must match the resource texts used there.
   */
  String [] names1 = 
		new String [] { "~" , new mautil().magetResourceMsg("AgentTable_ColumnName1"),
				new mautil().magetResourceMsg("PortTable_ColumnName1") };
  /**
   * Rows of the UPS table, each {Boolean checked, StringBuffer port, StringBuffer UPS name}. It
   * starts empty and grows by one row per addTable1 call.
   */
  Object [][] data1 = new Object [0][];
  JTable tableUPS = new JTable();
  JScrollPane scrollUPS;
  /**
   * Date currently parsed from the first (power-off) date combos; updateComboDateItems1 fills
   * these three values.
   */
  int year1=0;
  int month1=0;
  int day1=0;
  /**
   * Last first-date values for which the month and day lists were rebuilt. The -1 start forces a
   * rebuild on the first call, and equal values skip the rebuild, so combo events fired by a
   * rebuild do not start another one.
   */
  int old_year1 = -1;
  int old_month1 = -1;
  int old_day1 = -1;

  /**
   * Same roles as year1 through old_day1, for the second (power-on) date combos and
   * updateComboDateItems2.
   */
  int year2=0;
  int month2=0;
  int day2=0;
  int old_year2 = -1;
  int old_month2 = -1;
  int old_day2 = -1;
  String old_Time1 = "";
  String old_Time2 = "";

  /**
   * Set while code refills or selects items in a date combo, so that combo's action handler skips
   * its updateComboDateItems call and a refill does not start a nested rebuild.
   */
  boolean addMonth1 = false;
  boolean addYear1 = false;
  boolean addDay1 = false;
  boolean addMonth2 = false;
  boolean addYear2 = false;
  boolean addDay2 = false;
  /**
   * True when the dialog edits an existing entry. The frequency cannot be changed then, and the OK
   * handler's limit on the number of entries is not applied.
   */
  boolean isEdit;

  /**
   * Last scroll bar value each time spinner handler has seen. The sign of the new value minus this
   * stored value decides whether the part at the caret goes up or down.
   */
  int scrollBarValueTime1 = 0;
  int scrollBarValueTime2 = 0;
  /**
   * Index in Dialog_Calendar2.cd2 of the entry being edited, or -1 when adding. CheckedData skips
   * this index so an edited entry is not compared with its own old version.
   */
  int nEditItem = -1;

  JPanel jPanel2 = new JPanel();
  TitledBorder titledBorder1;
  XYLayout xYLayout2 = new XYLayout();
  JComboBox jComboBoxYear2 = new JComboBox();
  JLabel jLabelOneStart = new JLabel();   //ViewLabel for startup
  JScrollBar jScrollBarTime2 = new JScrollBar();
  JComboBox jComboBoxMonth2 = new JComboBox();
  JTextField jTextFieldTime2 = new JTextField();
  JComboBox jComboBoxDay2 = new JComboBox();
  JLabel jLabelSpace = new JLabel();
  /**
   * Weekday pickers that share the year combos' positions; setFreqVisible shows either these or
   * the date combos. Their selected index is stored as a Date.getDay value.
   */
  JComboBox jComboBoxWeek1 = new JComboBox();
  JComboBox jComboBoxWeek2 = new JComboBox();


  //Construct the dialog
  public Dialog_OnOffAdd(Frame parent, boolean addOREdit, int iEditItem) {
    super(parent);
    // WINDOW_EVENT_MASK makes window events reach processWindowEvent even though no WindowListener
    // is registered.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // addOREdit true means editing the cd2 entry at iEditItem; false means adding. jbInit must run
    // before init because init fills and selects the components that jbInit creates and places. If
    // jbInit throws, the trace is printed and init still runs.
    isEdit = addOREdit;
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    init( addOREdit, iEditItem);
  }

  public Dialog_OnOffAdd(Dialog parent, boolean addOREdit, int iEditItem) {
    // Same steps as the Frame constructor, for a dialog owned by another dialog.
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    isEdit = addOREdit;
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    init( addOREdit, iEditItem);
  }

  void init( boolean addOREdit, int iEditItem) {
    // Replaces the placeholder texts from jbInit with localized resources, builds the date lists
    // relative to today, and then copies the entry in Dialog_Calendar2.cd1 into the controls.
    setTitle(new mautil().magetResourceMsg("DialogOnOffAdd_Title"));
    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
    jComboBoxFreq.addItem(new mautil().magetResourceMsg("DialogOnce2"));
    jComboBoxFreq.addItem(new mautil().magetResourceMsg("DialogWeekly"));
    jLabelOneClose.setText(new mautil().magetResourceMsg("DialogOnOffAdd_OffOnce"));
    jLabelOneStart.setText(new mautil().magetResourceMsg("DialogOnOffAdd_StartOnce"));

    titledBorder1 = new TitledBorder(new mautil().magetResourceMsg("DialogOnOffAdd_Space"));
    jPanel2.setBorder(titledBorder1);

    // The item index, not its text, is what gets stored. The OK handler compares it directly with
    // Date.getDay (0 = Sunday), so the seven resources must be added in that order.
    jComboBoxWeek1.addItem(new mautil().magetResourceMsg("WEEK_MSG_01"));
    jComboBoxWeek1.addItem(new mautil().magetResourceMsg("WEEK_MSG_02"));
    jComboBoxWeek1.addItem(new mautil().magetResourceMsg("WEEK_MSG_03"));
    jComboBoxWeek1.addItem(new mautil().magetResourceMsg("WEEK_MSG_04"));
    jComboBoxWeek1.addItem(new mautil().magetResourceMsg("WEEK_MSG_05"));
    jComboBoxWeek1.addItem(new mautil().magetResourceMsg("WEEK_MSG_06"));
    jComboBoxWeek1.addItem(new mautil().magetResourceMsg("WEEK_MSG_07"));

    jComboBoxWeek2.addItem(new mautil().magetResourceMsg("WEEK_MSG_01"));
    jComboBoxWeek2.addItem(new mautil().magetResourceMsg("WEEK_MSG_02"));
    jComboBoxWeek2.addItem(new mautil().magetResourceMsg("WEEK_MSG_03"));
    jComboBoxWeek2.addItem(new mautil().magetResourceMsg("WEEK_MSG_04"));
    jComboBoxWeek2.addItem(new mautil().magetResourceMsg("WEEK_MSG_05"));
    jComboBoxWeek2.addItem(new mautil().magetResourceMsg("WEEK_MSG_06"));
    jComboBoxWeek2.addItem(new mautil().magetResourceMsg("WEEK_MSG_07"));

    jLabelYear1.setText(new mautil().magetResourceMsg("YEAR_MSG"));
    jLabelMonth1.setText(new mautil().magetResourceMsg("MONTH_MSG"));
    jLabelDay1.setText(new mautil().magetResourceMsg("DAY_MSG"));
    jLabelYear2.setText(new mautil().magetResourceMsg("YEAR_MSG"));
    jLabelMonth2.setText(new mautil().magetResourceMsg("MONTH_MSG"));
    jLabelDay2.setText(new mautil().magetResourceMsg("DAY_MSG"));

    int currentYear;
    Date date = new Date(System.currentTimeMillis());
    currentYear = date.getYear() + 1900;
    addYear1 = true;
    // Both year lists get 34 consecutive years starting at 2002. addYear1 stays true meanwhile, so
    // jComboBoxYear1's handler does not rebuild the month and day lists for each added item. A
    // stored year outside this range cannot be selected, and the selection stays where it was.
    for (int i=0;i<34;i++) {
      jComboBoxYear1.addItem(String.valueOf(2002+i));
      jComboBoxYear2.addItem(String.valueOf(2002+i));
    }
    addYear1 = false;
    // Each year combo now shows its first item, which lies before today. Both calls therefore
    // reset their date to today and build month and day lists that start at today.
    updateComboDateItems1();
    updateComboDateItems2();
    // Only administrators can confirm. Other users can see the entry, but OK stays disabled.
    jButtonOK.setEnabled(Manager2.administrator);
    jScrollBarTime1.setValue(scrollBarValueTime1);
    jScrollBarTime2.setValue(scrollBarValueTime2);
    jTextFieldTime1.setCaretPosition(0);
    jTextFieldTime2.setCaretPosition(0);
    if (addOREdit) {
      jComboBoxFreq.setEnabled(false);
      nEditItem = iEditItem;
    }
    else {
      nEditItem = -1;
    }

    // Selecting a frequency fires that combo's action event even when the index does not change.
    // The event runs updateDate and setFreqVisible, and updateDate overwrites the date and time
    // controls with defaults, so the stored values are loaded only after this switch. A Freq other
    // than 1 or 3 leaves the first item (once) selected.
    switch(Dialog_Calendar2.cd1.Freq) {
      case 1: //day
          jComboBoxFreq.setSelectedIndex(0);
          break;
      case 3: //week
          jComboBoxFreq.setSelectedIndex(1);
          break;
    }

    // Order matters here: year, then month, then day. Each selection fires its combo's handler,
    // which rebuilds the month and day lists for the chosen year before the next part is picked. A
    // value missing from a rebuilt list, such as a day before today, is ignored, and the list
    // keeps its current choice.
    jComboBoxYear1.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Year1));
    jComboBoxMonth1.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Month1));
    jComboBoxDay1.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Day1));

    jComboBoxYear2.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Year2));
    jComboBoxMonth2.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Month2));
    jComboBoxDay2.setSelectedItem(String.valueOf(Dialog_Calendar2.cd1.Day2));

    // sutil.toTimeFormat builds the text from hour, minute and second. The spinner handlers clamp
    // the caret to 0..8, which matches an HH:MM:SS text.
    jTextFieldTime1.setText(new sutil().toTimeFormat(Dialog_Calendar2.cd1.Hour1, Dialog_Calendar2.cd1.Min1, Dialog_Calendar2.cd1.Sec1));
    jTextFieldTime2.setText(new sutil().toTimeFormat(Dialog_Calendar2.cd1.Hour2, Dialog_Calendar2.cd1.Min2, Dialog_Calendar2.cd1.Sec2));
    // JComboBox.setSelectedIndex throws IllegalArgumentException for an index outside -1..6, so
    // Week1 and Week2 must hold 0 to 6, or -1.
    jComboBoxWeek1.setSelectedIndex(Dialog_Calendar2.cd1.Week1);
    jComboBoxWeek2.setSelectedIndex(Dialog_Calendar2.cd1.Week2);
    // The layout is also set here directly, because the frequency event above fires only when Freq
    // is 1 or 3.
    if (jComboBoxFreq.getSelectedIndex() == 0) {
      setFreqVisible(0);
    } else {
      //Weekly Setting
      setFreqVisible(1);
    }

    // updateTable adds one row per listed UPS and checks each UPS whose "UPS,port" text already
    // appears in cd1.sUPSList.
    updateTable();
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableUPS.sizeColumnsToFit(true);
    tableUPS.repaint();
    // Reset after loading. From here on, Year1 becomes nonzero again only when the OK handler
    // accepts the entry, so closing the dialog any other way leaves it at 0.
    Dialog_Calendar2.cd1.Year1 = 0;
    pack();
    setResizable(false);
  }

  //Component initialization
  private void jbInit() throws Exception  {
    // createTable1 runs first and assigns both tableUPS and scrollUPS, replacing the JTable made
    // by the field initializer. The mouse listener added below therefore goes on the new table.
    // names1 is already set here, because field initializers run before the constructor body.
    scrollUPS = createTable1();
    titledBorder1 = new TitledBorder("排程设定 关闭UPS");
    setTitle("Confirmation");
    jPanel1.setLayout(xYLayout1);
    // XYLayout places every component at fixed pixel coordinates inside a 470 x 457 panel.
    xYLayout1.setHeight(457);
    xYLayout1.setWidth(470);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMnemonic('A');
    jButtonOK.addActionListener(new Dialog_OnOffAdd_jButtonOK_actionAdapter(this));
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_OnOffAdd_jButtonCancel_actionAdapter(this));
    jLabelOneClose.setText("Power Off Weekly");
    // Each time spinner is a bare scroll bar over -1000..1000. Its handler only looks at whether
    // the value went up or down, so the actual numbers matter only through that direction.
    jScrollBarTime1.setUnitIncrement(-1);
    jScrollBarTime1.setMaximum(1000);
    jScrollBarTime1.setMinimum(-1000);
    jScrollBarTime1.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarTime1_adjustmentValueChanged(e);
      }
    });
    jScrollBarTime2.setUnitIncrement(-1);
    jScrollBarTime2.setMaximum(1000);
    jScrollBarTime2.setMinimum(-1000);
    jScrollBarTime2.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarTime2_adjustmentValueChanged(e);
      }
    });
    // Each date combo handler rebuilds the dependent month and day lists unless the matching add*
    // flag shows that code, not the user, made the change.
    jComboBoxYear1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxYear1_actionPerformed(e);
      }
    });
    jComboBoxYear2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxYear2_actionPerformed(e);
      }
    });
    jComboBoxMonth1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxMonth1_actionPerformed(e);
      }
    });
    jComboBoxMonth2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxMonth2_actionPerformed(e);
      }
    });
    jComboBoxDay1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxDay1_actionPerformed(e);
      }
    });
    jComboBoxDay2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxDay2_actionPerformed(e);
      }
    });
    jComboBoxFreq.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxFreq_actionPerformed(e);
      }
    });
    jPanel2.setBorder(titledBorder1);
    jPanel2.setLayout(xYLayout2);
    jLabelOneStart.setText("一次关闭于");
    jTextFieldTime2.setText("19:42");
    jLabelSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelUPSList.setText(new mautil().magetResourceMsg("Dialog_cd2_OffUPS"));
    jButtonSelect.setText(new mautil().magetResourceMsg("buttonSelectAll"));
    jButtonSelect.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonSelect.setMnemonic('S');
    jButtonSelect.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonSelect_actionPerformed(e);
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
    tableUPS.addMouseListener(new DialogOnOffAddClosure12(this));
    jLabelYear1.setText("YEAR");
    jLabelMonth1.setText("MONTH");
    jLabelDay1.setText("DAY");
    jLabelYear2.setText("YEAR");
    jLabelMonth2.setText("MONTH");
    jLabelDay2.setText("DAY");
    getContentPane().add(jPanel1, null);
    jPanel1.add(jComboBoxFreq, new XYConstraints(10, 10, 130, 24));
    jPanel1.add(jPanel2, new XYConstraints(9, 47, 453, 218));
    jPanel2.add(jLabelOneClose, new XYConstraints(4, 24, 206, 24));
    jPanel2.add(jLabelSpace, new XYConstraints(14, 87, 395, 2));
    jPanel2.add(jLabelOneStart, new XYConstraints(4, 122, 206, 24));
    jPanel2.add(jLabelMonth1, new XYConstraints(294, 2, 70, 22));
    jPanel2.add(jLabelDay1, new XYConstraints(366, 2, 70, 22));
    jPanel2.add(jLabelYear1, new XYConstraints(212, 2, 80, 22));
    jPanel2.add(jComboBoxMonth1, new XYConstraints(294, 24, 70, 24));
    jPanel2.add(jComboBoxDay1, new XYConstraints(366, 24, 70, 24));
    jPanel2.add(jComboBoxYear1, new XYConstraints(212, 24, 80, 24));
    jPanel2.add(jTextFieldTime1, new XYConstraints(212, 54, 66, 24));
    jPanel2.add(jScrollBarTime1, new XYConstraints(278, 54, 12, 24));
    // jComboBoxWeek1 sits at the same spot as jComboBoxYear1, and jComboBoxWeek2 at the same spot
    // as jComboBoxYear2 further down. setFreqVisible keeps only one of each pair visible.
    jPanel2.add(jComboBoxWeek1, new XYConstraints(212, 24, 100, 24));

    jPanel2.add(jLabelDay2, new XYConstraints(366, 100, 70, 22));
    jPanel2.add(jLabelMonth2, new XYConstraints(294, 100, 70, 22));
    jPanel2.add(jLabelYear2, new XYConstraints(212, 100, 80, 22));
    jPanel2.add(jComboBoxWeek2, new XYConstraints(212, 122, 100, 24));
    jPanel2.add(jComboBoxDay2, new XYConstraints(366, 122, 70, 24));
    jPanel2.add(jComboBoxMonth2, new XYConstraints(294, 122, 70, 24));
    jPanel2.add(jComboBoxYear2, new XYConstraints(212, 122, 80, 24));
    jPanel2.add(jTextFieldTime2, new XYConstraints(212, 156, 66, 24));
    jPanel2.add(jScrollBarTime2, new XYConstraints(278, 156, 12, 24));
    jPanel1.add(jLabelUPSList, new XYConstraints(10, 275, 380, 24));
    // The scroll pane is 280 pixels wide, the sum of the column widths 20 + 120 + 140 set in
    // createTable1.
    jPanel1.add(scrollUPS, new XYConstraints(10, 299, 280, 120));
    jPanel1.add(jButtonSelect, new XYConstraints(300, 354, 120, 24));
    jPanel1.add(jButtonPurge, new XYConstraints(300, 394, 120, 24));
    jPanel1.add(jButtonOK, new XYConstraints(132, 428, 75, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(257, 428, 75, 24));
  }

  //Visible Days Freq
  void setFreqVisible(int freq) {
    // freq 1 shows the weekday pickers and weekly labels, and hides the year, month and day combos
    // with their labels. 0 and any other value show the date controls instead. validate() then
    // re-lays out the panel after the visibility changes.
    switch(freq) {
      default:   //day
                jLabelOneClose.setText(new mautil().magetResourceMsg("DialogOnOffAdd_OffOnce"));
                jLabelOneStart.setText(new mautil().magetResourceMsg("DialogOnOffAdd_StartOnce"));
                jComboBoxYear1.setVisible(true);
                jComboBoxMonth1.setVisible(true);
                jComboBoxDay1.setVisible(true);
                jComboBoxYear2.setVisible(true);
                jComboBoxMonth2.setVisible(true);
                jComboBoxDay2.setVisible(true);

                jComboBoxWeek1.setVisible(false);
                jComboBoxWeek2.setVisible(false);

                jLabelYear1.setVisible(true);
                jLabelMonth1.setVisible(true);
                jLabelDay1.setVisible(true);
                jLabelYear2.setVisible(true);
                jLabelMonth2.setVisible(true);
                jLabelDay2.setVisible(true);
                break;

      case 1: //week
                // The current time texts are kept when switching to the weekly layout.
                old_Time1 = jTextFieldTime1.getText();
                old_Time2 = jTextFieldTime2.getText();
                jLabelOneClose.setText(new mautil().magetResourceMsg("DialogOnOffAdd_OffWeek"));
                jLabelOneStart.setText(new mautil().magetResourceMsg("DialogOnOffAdd_StartWeek"));
                jComboBoxYear1.setVisible(false);
                jComboBoxMonth1.setVisible(false);
                jComboBoxDay1.setVisible(false);
                jComboBoxYear2.setVisible(false);
                jComboBoxMonth2.setVisible(false);
                jComboBoxDay2.setVisible(false);

                jComboBoxWeek1.setVisible(true);
                jComboBoxWeek2.setVisible(true);

                jLabelYear1.setVisible(false);
                jLabelMonth1.setVisible(false);
                jLabelDay1.setVisible(false);
                jLabelYear2.setVisible(false);
                jLabelMonth2.setVisible(false);
                jLabelDay2.setVisible(false);
                break;
    }
    validate();
  }

  void updateDate() {
    // Fills default times for the newly chosen frequency. In once mode the off time is now plus 10
    // minutes and the on time is 75 minutes after that. For example, at 14:00:00 that gives
    // 14:10:00 and 15:25:00, and the date combos follow any day change past midnight.
    if (jComboBoxFreq.getSelectedIndex() == 0) {
        Date date = new Date(System.currentTimeMillis()+(10*60*1000));
        // Date.getYear counts from 1900 and getMonth from 0, hence the +1900 and +1 to match the
        // combo texts.
        jComboBoxYear1.setSelectedItem(String.valueOf(date.getYear()+1900));
        jComboBoxMonth1.setSelectedItem(String.valueOf(date.getMonth()+1));
        jComboBoxDay1.setSelectedItem(String.valueOf(date.getDate()));
        jTextFieldTime1.setText(new sutil().toTimeFormat(date.getHours(), date.getMinutes(), date.getSeconds()));
        date = new Date(date.getTime()+(75*60*1000));
        jComboBoxYear2.setSelectedItem(String.valueOf(date.getYear()+1900));
        jComboBoxMonth2.setSelectedItem(String.valueOf(date.getMonth()+1));
        jComboBoxDay2.setSelectedItem(String.valueOf(date.getDate()));
        jTextFieldTime2.setText(new sutil().toTimeFormat(date.getHours(), date.getMinutes(), date.getSeconds()));
    }else {   //week
        // Weekly defaults: Date.getDay values 5 and 1 (Friday and Monday), with off at 18:00:00
        // and on at 08:00:00.
        jComboBoxWeek1.setSelectedIndex(5);
        jComboBoxWeek2.setSelectedIndex(1);
        jTextFieldTime1.setText("18:00:00");
        jTextFieldTime2.setText("08:00:00");
    }
  }

  void updateComboDateItems1() {
    // Reads the first date from its combos and clamps it so it is not before today. When the date
    // differs from the last one handled, the method rebuilds the month and day lists so no past
    // date can be picked. It is called from init and from every first-date combo handler.
    Date date = new Date(System.currentTimeMillis());
    String tmpStr;
    // The year is the first four characters. A null, empty or non-numeric selection means the
    // current year.
    tmpStr = (String)jComboBoxYear1.getSelectedItem();
    if (tmpStr == null) tmpStr = "";
    if (tmpStr.equals("")) {
      year1 = date.getYear() + 1900;
    }
    else {
      try {
        year1 = Integer.parseInt(tmpStr.substring(0,4));
      }
      catch (NumberFormatException nfe) {
        year1 = date.getYear() + 1900;
      }
    }

    tmpStr = (String)jComboBoxMonth1.getSelectedItem();
    if (tmpStr == null) tmpStr = "";
    if (tmpStr.equals("")) {
      month1 = date.getMonth() + 1;
    }
    else {
      try {
        // Month and day accept one or two leading digits. A second character in '0'..'9' (codes
        // 48..57) means a two-digit value, so "12" gives 12 and "1x" gives 1.
        if (tmpStr.length()<2)
          month1 = Integer.parseInt(tmpStr.substring(0,1));
        else
          if (tmpStr.charAt(1) >= 48 && tmpStr.charAt(1) <= 57)
            month1 = Integer.parseInt(tmpStr.substring(0,2));
          else
            month1 = Integer.parseInt(tmpStr.substring(0,1));
      }
      catch (NumberFormatException nfe) {
        month1 = date.getMonth() + 1;
      }
    }

    tmpStr = (String)jComboBoxDay1.getSelectedItem();
    if (tmpStr == null) tmpStr = "";
    if (tmpStr.equals("")) {
      day1 = date.getDate();
    }
    else {
      try {
        if (tmpStr.length()<2)
          day1 = Integer.parseInt(tmpStr.substring(0,1));
        else
          if (tmpStr.charAt(1) >= 48 && tmpStr.charAt(1) <= 57)
            day1 = Integer.parseInt(tmpStr.substring(0,2));
          else
            day1 = Integer.parseInt(tmpStr.substring(0,1));
      }
      catch (NumberFormatException nfe) {
        day1 = date.getDate();
      }
    }

    // A date before today is replaced by today. Today itself also lands here, because now is after
    // today's midnight, and the values stay the same.
    if (date.after(new Date(year1-1900, month1-1, day1))) {
      year1 = date.getYear() + 1900;
      month1 = date.getMonth() + 1;
      day1 = date.getDate();      
    }

    // The month list starts at the current month when the year is this year or earlier, otherwise
    // at January. The day list starts at today's day only when the month is also the current month
    // or earlier. For example, with current month 5, picking month 7 of this year gives months
    // 5..12 and days from 1 to month 7's length.
    if (year1 != old_year1 || month1 != old_month1 || day1 != old_day1) {
      old_year1 = year1;
      old_month1 = month1;
      old_day1 = day1;
      if (year1 <= date.getYear() + 1900) {
        updateComboBoxMonth1(0);
        if (month1 <= date.getMonth() + 1) {
          updateComboBoxDay1(0, year1, month1);
        }
        else {
          updateComboBoxDay1(1, year1, month1);
        }
      }
      else {
        updateComboBoxMonth1(1);
        updateComboBoxDay1(1, year1, month1);
      }
    }
  }

  void updateComboDateItems2() {
    // Same steps as updateComboDateItems1, for the second (power-on) date combos and the year2,
    // month2 and day2 fields.
    Date date = new Date(System.currentTimeMillis());
    String tmpStr;
    tmpStr = (String)jComboBoxYear2.getSelectedItem();
    if (tmpStr == null) tmpStr = "";
    if (tmpStr.equals("")) {
      year2 = date.getYear() + 1900;
    }
    else {
      try {
        year2 = Integer.parseInt(tmpStr.substring(0,4));
      }
      catch (NumberFormatException nfe) {
        year2 = date.getYear() + 1900;
      }
    }

    tmpStr = (String)jComboBoxMonth2.getSelectedItem();
    if (tmpStr == null) tmpStr = "";
    if (tmpStr.equals("")) {
      month2 = date.getMonth() + 1;
    }
    else {
      try {
        if (tmpStr.length()<2)
          month2 = Integer.parseInt(tmpStr.substring(0,1));
        else
          if (tmpStr.charAt(1) >= 48 && tmpStr.charAt(1) <= 57)
            month2 = Integer.parseInt(tmpStr.substring(0,2));
          else
            month2 = Integer.parseInt(tmpStr.substring(0,1));
      }
      catch (NumberFormatException nfe) {
        month2 = date.getMonth() + 1;
      }
    }

    tmpStr = (String)jComboBoxDay2.getSelectedItem();
    if (tmpStr == null) tmpStr = "";
    if (tmpStr.equals("")) {
      day2 = date.getDate();
    }
    else {
      try {
        if (tmpStr.length()<2)
          day2 = Integer.parseInt(tmpStr.substring(0,1));
        else
          if (tmpStr.charAt(1) >= 48 && tmpStr.charAt(1) <= 57)
            day2 = Integer.parseInt(tmpStr.substring(0,2));
          else
            day2 = Integer.parseInt(tmpStr.substring(0,1));
      }
      catch (NumberFormatException nfe) {
        day2 = date.getDate();
      }
    }

    if (date.after(new Date(year2-1900, month2-1, day2))) {
      year2 = date.getYear() + 1900;
      month2 = date.getMonth() + 1;
      day2 = date.getDate();      
    }

    if (year2 != old_year2 || month2 != old_month2 || day2 != old_day2) {
      old_year2 = year2;
      old_month2 = month2;
      old_day2 = day2;
      if (year2 <= date.getYear() + 1900) {
        updateComboBoxMonth2(0);
        if (month2 <= date.getMonth() + 1) {
          updateComboBoxDay2(0, year2, month2);
        }
        else {
          updateComboBoxDay2(1, year2, month2);
        }
      }
      else {
        updateComboBoxMonth2(1);
        updateComboBoxDay2(1, year2, month2);
      }
    }
  }

  void updateComboBoxMonth1(int fromJanuary) {
    // Rebuilds the month list from minMonth to 12 while addMonth1 mutes its handler; adding items
    // changes the selection and fires action events. The previous choice is then selected again.
    // If that month is no longer listed, setSelectedItem has no effect, and the first added item
    // stays selected, since Swing's default model selects the first item added to an empty list.
    Date date = new Date(System.currentTimeMillis());
    addMonth1 = true;
    String tmpstr = (String)jComboBoxMonth1.getSelectedItem();
    if (jComboBoxMonth1.getItemCount()>0)
      jComboBoxMonth1.removeAllItems();

    int minMonth;
    if (fromJanuary == 1)
      minMonth = 1;
    else
      minMonth = date.getMonth() + 1;
    for (int i=1; i<=12; i++) {
      if (i >= minMonth) {
        jComboBoxMonth1.addItem(String.valueOf(i));
      }
    }

    // tmpstr is null only when the list was empty before this rebuild.
    if (tmpstr == null)
      jComboBoxMonth1.setSelectedIndex(0);
    else
      jComboBoxMonth1.setSelectedItem(tmpstr);

    addMonth1 = false;
  }

  void updateComboBoxMonth2(int fromJanuary) {
    // Same rebuild as updateComboBoxMonth1, for the second month list, with addMonth2 as the
    // guard.
    Date date = new Date(System.currentTimeMillis());
    addMonth2 = true;
    String tmpstr = (String)jComboBoxMonth2.getSelectedItem();
    if (jComboBoxMonth2.getItemCount()>0)
      jComboBoxMonth2.removeAllItems();
    int minMonth;
    if (fromJanuary == 1)
      minMonth = 1;
    else
      minMonth = date.getMonth() + 1;
    for (int i=1; i<=12; i++) {
      if (i >= minMonth) {
        jComboBoxMonth2.addItem(String.valueOf(i));
      }
    }

    if (tmpstr == null)
      jComboBoxMonth2.setSelectedIndex(0);
    else
      jComboBoxMonth2.setSelectedItem(tmpstr);

    addMonth2 = false;
  }

  void updateComboBoxDay1(int fromFirst, int year9, int month9) {
    // Rebuilds the day list for year9/month9, from minDay up to the month length given by
    // sutil.getMonthDays, and keeps the previous day where it still exists. For example, fromFirst
    // 0 with today being day 20 lists 20 to the month's end. A previously selected 5 is not
    // listed, so 20 stays selected.
    Date date = new Date(System.currentTimeMillis());
    addDay1 = true;
    String tmpstr = (String)jComboBoxDay1.getSelectedItem();
    if (jComboBoxDay1.getItemCount()>0)
      jComboBoxDay1.removeAllItems();
    int minDay;
    if (fromFirst == 1)
      minDay = 1;
    else
      minDay = date.getDate();
    for (int i=1; i<=(new sutil().getMonthDays(month9, year9)); i++) {
      if (i >= minDay) {
        jComboBoxDay1.addItem(String.valueOf(i));
      }
    }

    if (tmpstr == null)
      jComboBoxDay1.setSelectedIndex(0);
    else
      jComboBoxDay1.setSelectedItem(tmpstr);

    addDay1 = false;
  }

  void updateComboBoxDay2(int fromFirst, int year9, int month9) {
    // Same rebuild as updateComboBoxDay1, for the second day list, with addDay2 as the guard.
    Date date = new Date(System.currentTimeMillis());
    addDay2 = true;
    String tmpstr = (String)jComboBoxDay2.getSelectedItem();
    if (jComboBoxDay2.getItemCount()>0)
      jComboBoxDay2.removeAllItems();
    int minDay;
    if (fromFirst == 1)
      minDay = 1;
    else
      minDay = date.getDate();
    for (int i=1; i<=(new sutil().getMonthDays(month9, year9)); i++) {
      if (i >= minDay) {
        jComboBoxDay2.addItem(String.valueOf(i));
      }
    }

    if (tmpstr == null)
      jComboBoxDay2.setSelectedIndex(0);
    else
      jComboBoxDay2.setSelectedItem(tmpstr);

    addDay2 = false;
  }

  //Overridden so we can exit when window is closed
  protected void processWindowEvent(WindowEvent e) {
    // Closing the window only disposes the dialog; Year1 keeps the 0 that init set.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  //Close the dialog
  void cancel() {
    System.gc();
    dispose();
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    Dialog_Calendar2.cd1.Year1 = 0;
    cancel();
  }

  //Close the dialog on a button event
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }

  void jButtonOK_actionPerformed(ActionEvent e) {
    // Checks the controls and writes them into Dialog_Calendar2.cd1 in this order: frequency, off
    // time, on time, both dates, Delay, UPS list. It then checks the once-mode start time and the
    // Delay range. A failed check shows a warning, sets Year1 to 0 and returns with the dialog
    // still open. The one exception is the entry-limit check, which closes the dialog with Year1
    // at 0.
    int tmpInt1;
    int i = 0;
    String tmpString1 = "";
    Date date = new Date(System.currentTimeMillis());

    i = jComboBoxFreq.getSelectedIndex();
    // An out-of-range index is treated as once. cd1 stores once as Freq 1 and weekly as Freq 3.
    if (i < 0 || i > 1) i = 0;
    if (i==0) {
      Dialog_Calendar2.cd1.Freq = 1; //DAY
    }
    else {
      Dialog_Calendar2.cd1.Freq = 3; //WEEK
    }
    tmpString1 = jTextFieldTime1.getText();
    if (tmpString1 == null) tmpString1 = "";
    // getTimeData returns 1 on success and leaves the parsed parts in the static sutil.sutilHour,
    // sutilMin and sutilSec. They are copied out before the next getTimeData call replaces them.
    if (new sutil().getTimeData(tmpString1) == 1) {
        Dialog_Calendar2.cd1.Hour1 = sutil.sutilHour;
        Dialog_Calendar2.cd1.Min1 = sutil.sutilMin;
        Dialog_Calendar2.cd1.Sec1 = sutil.sutilSec;
    }
    else {
        String error = new mautil().magetResourceMsg("DialogOnOffAdd_OffTime");
        error += new mautil().magetResourceMsg("Warn_OutRange1");
        error += ".";
        JOptionPane.showMessageDialog(this, error, "Winpower", JOptionPane.WARNING_MESSAGE);
        Dialog_Calendar2.cd1.Year1 = 0;
        return;
    }
    tmpString1 = jTextFieldTime2.getText();
    if (tmpString1 == null) tmpString1 = "";
    if (new sutil().getTimeData(tmpString1) == 1) {
        Dialog_Calendar2.cd1.Hour2 = sutil.sutilHour;
        Dialog_Calendar2.cd1.Min2 = sutil.sutilMin;
        Dialog_Calendar2.cd1.Sec2 = sutil.sutilSec;
    }
    else {
        String error = new mautil().magetResourceMsg("DialogOnOffAdd_OnTime");
        error += new mautil().magetResourceMsg("Warn_OutRange1");
        error += ".";
        JOptionPane.showMessageDialog(this, error, "Winpower", JOptionPane.WARNING_MESSAGE);
        Dialog_Calendar2.cd1.Year1 = 0;
        return;
    }

    // Once mode: each combo holds a plain number, so it is parsed whole. A missing or bad value
    // falls back to today's year, month or day.
    if (Dialog_Calendar2.cd1.Freq == 1) { //DAY
        tmpString1 = (String)jComboBoxYear1.getSelectedItem();
        if (tmpString1 == null) tmpString1 = "";
        try {
          Dialog_Calendar2.cd1.Year1 = Integer.parseInt(tmpString1);
        }
        catch (NumberFormatException nfe) {
          Dialog_Calendar2.cd1.Year1 = date.getYear() + 1900;
        }

        tmpString1 = (String)jComboBoxMonth1.getSelectedItem();
        if (tmpString1 == null) tmpString1 = "";
        try {
          Dialog_Calendar2.cd1.Month1 = Integer.parseInt(tmpString1);
        }
        catch (NumberFormatException nfe) {
          Dialog_Calendar2.cd1.Month1 = date.getMonth() + 1;
        }

        tmpString1 = (String)jComboBoxDay1.getSelectedItem();
        if (tmpString1 == null) tmpString1 = "";
        try {
          Dialog_Calendar2.cd1.Day1 = Integer.parseInt(tmpString1);
        }
        catch (NumberFormatException nfe) {
          Dialog_Calendar2.cd1.Day1 = date.getDate();
        }

        tmpString1 = (String)jComboBoxYear2.getSelectedItem();
        if (tmpString1 == null) tmpString1 = "";
        try {
          Dialog_Calendar2.cd1.Year2 = Integer.parseInt(tmpString1);
        }
        catch (NumberFormatException nfe) {
          Dialog_Calendar2.cd1.Year2 = date.getYear() + 1900;
        }

        tmpString1 = (String)jComboBoxMonth2.getSelectedItem();
        if (tmpString1 == null) tmpString1 = "";
        try {
          Dialog_Calendar2.cd1.Month2 = Integer.parseInt(tmpString1);
        }
        catch (NumberFormatException nfe) {
          Dialog_Calendar2.cd1.Month2 = date.getMonth() + 1;
        }

        tmpString1 = (String)jComboBoxDay2.getSelectedItem();
        if (tmpString1 == null) tmpString1 = "";
        try {
          Dialog_Calendar2.cd1.Day2 = Integer.parseInt(tmpString1);
        }
        catch (NumberFormatException nfe) {
          Dialog_Calendar2.cd1.Day2 = date.getDate();
        }

        // Week1 and Week2 get the weekdays (Date.getDay, 0 = Sunday) of the chosen dates, so the
        // record carries weekdays in both modes.
        Date date1 = new Date(Dialog_Calendar2.cd1.Year1-1900, Dialog_Calendar2.cd1.Month1-1, Dialog_Calendar2.cd1.Day1);
        Dialog_Calendar2.cd1.Week1 = date1.getDay();
        date1 = new Date(Dialog_Calendar2.cd1.Year2-1900, Dialog_Calendar2.cd1.Month2-1, Dialog_Calendar2.cd1.Day2);
        Dialog_Calendar2.cd1.Week2 = date1.getDay();

    }
    else {  //week
        // Weekly mode: the off date is the next Week1 weekday counted from today. For example,
        // today being weekday 3 and Week1 being 1 gives 1 - 3 = -2, so 5 days ahead. Equal
        // weekdays move a full week ahead only when today's off time has already passed, which
        // needs Hour1..Sec1 from the parsing above.
        Dialog_Calendar2.cd1.Week1 = jComboBoxWeek1.getSelectedIndex();
        Dialog_Calendar2.cd1.Year1 = date.getYear()+1900;
        Dialog_Calendar2.cd1.Month1 = date.getMonth()+1;
        Dialog_Calendar2.cd1.Day1 = date.getDate();
        i = Dialog_Calendar2.cd1.Week1 - date.getDay();
        if (i < 0)
            i += 7;
        else
            if (i == 0) { //判断当天时间和周日偏移i=0的情况下是否要顺延一周
                Date tmpDate = new Date(Dialog_Calendar2.cd1.Year1-1900, Dialog_Calendar2.cd1.Month1-1, Dialog_Calendar2.cd1.Day1, Dialog_Calendar2.cd1.Hour1, Dialog_Calendar2.cd1.Min1, Dialog_Calendar2.cd1.Sec1);
                if (tmpDate.before(date))
                    i += 7;
            }
        // Adding the offset can run past the month end. Since the offset is at most 7, one
        // roll-over is enough. For example, day 29 of a 30-day month plus 5 gives 34, which
        // becomes day 4 of the next month, and December rolls into January of the next year.
        Dialog_Calendar2.cd1.Day1 += i;
        tmpInt1 = new sutil().getMonthDays(Dialog_Calendar2.cd1.Month1, Dialog_Calendar2.cd1.Year1);
        if (Dialog_Calendar2.cd1.Day1 > tmpInt1) {
            Dialog_Calendar2.cd1.Day1 = Dialog_Calendar2.cd1.Day1 - tmpInt1;
            Dialog_Calendar2.cd1.Month1 ++;
            if (Dialog_Calendar2.cd1.Month1 > 12) {
                Dialog_Calendar2.cd1.Month1 = 1;
                Dialog_Calendar2.cd1.Year1 ++;
            }
        }

        // The on date is the first Week2 weekday on or after the off date. For example, off on
        // Friday (5) and on Monday (1) gives 1 - 5 = -4, so 3 days later. Equal weekdays add a
        // week only when the on time of day is earlier than the off time.
        Dialog_Calendar2.cd1.Week2 = jComboBoxWeek2.getSelectedIndex();
        Dialog_Calendar2.cd1.Year2 = Dialog_Calendar2.cd1.Year1;
        Dialog_Calendar2.cd1.Month2 = Dialog_Calendar2.cd1.Month1;
        Dialog_Calendar2.cd1.Day2 = Dialog_Calendar2.cd1.Day1;
        i = Dialog_Calendar2.cd1.Week2 - Dialog_Calendar2.cd1.Week1;
        if (i < 0)
            i += 7;
        else
            if (i == 0) { //判断启动时间和关闭时间偏移i=0的情况下是否要顺延一周
                Date tmpDate1 = new Date(Dialog_Calendar2.cd1.Year1-1900, Dialog_Calendar2.cd1.Month1-1, Dialog_Calendar2.cd1.Day1, Dialog_Calendar2.cd1.Hour1, Dialog_Calendar2.cd1.Min1, Dialog_Calendar2.cd1.Sec1);
                Date tmpDate2 = new Date(Dialog_Calendar2.cd1.Year2-1900, Dialog_Calendar2.cd1.Month2-1, Dialog_Calendar2.cd1.Day2, Dialog_Calendar2.cd1.Hour2, Dialog_Calendar2.cd1.Min2, Dialog_Calendar2.cd1.Sec2);
                if (tmpDate2.before(tmpDate1))
                    i += 7;
            }
        Dialog_Calendar2.cd1.Day2 += i;
        tmpInt1 = new sutil().getMonthDays(Dialog_Calendar2.cd1.Month2, Dialog_Calendar2.cd1.Year2);
        if (Dialog_Calendar2.cd1.Day2 > tmpInt1) {
            Dialog_Calendar2.cd1.Day2 = Dialog_Calendar2.cd1.Day2 - tmpInt1;
            Dialog_Calendar2.cd1.Month2 ++;
            if (Dialog_Calendar2.cd1.Month2 > 12) {
                Dialog_Calendar2.cd1.Month2 = 1;
                Dialog_Calendar2.cd1.Year2 ++;
            }
        }

    } //end of if-else

    // Days, RecordType and DelayType get the same fixed values for every entry this dialog saves.
    Dialog_Calendar2.cd1.Days = 0;
    Dialog_Calendar2.cd1.RecordType = 1;
    Dialog_Calendar2.cd1.DelayType = 2;

    long diff = 0;
    Date startDate = new Date(Dialog_Calendar2.cd1.Year1-1900,
		 		  Dialog_Calendar2.cd1.Month1-1,
				  Dialog_Calendar2.cd1.Day1,
				  Dialog_Calendar2.cd1.Hour1,
				  Dialog_Calendar2.cd1.Min1,
				  Dialog_Calendar2.cd1.Sec1);
    Date endDate = new Date(Dialog_Calendar2.cd1.Year2-1900,
			    Dialog_Calendar2.cd1.Month2-1,
			    Dialog_Calendar2.cd1.Day2,
			    Dialog_Calendar2.cd1.Hour2,
			    Dialog_Calendar2.cd1.Min2,
			    Dialog_Calendar2.cd1.Sec2);
    // Delay is the number of minutes from power-off to power-on. With the weekly defaults, Friday
    // 18:00:00 to Monday 08:00:00 is 62 hours, so Delay = 3720. The integer division drops any
    // leftover seconds.
    diff = endDate.getTime() - startDate.getTime();
    Dialog_Calendar2.cd1.Delay = (int)(diff / 1000 /60);

    tmpString1 = "";
    String error = new mautil().magetResourceMsg("EVENT_UPSINPORT");
    // Each checked row adds "UPS,port;" to the list. This is the same "UPS,port" text that
    // updateTable searches for when it marks rows as checked.
    for (i=0;i<data1.length;i++) {
      if (((Boolean)data1[i][0]).booleanValue()) {
        tmpString1 += data1[i][2];
        tmpString1 += ",";
        tmpString1 += data1[i][1];
        tmpString1 += ";";
      }
    }
    Dialog_Calendar2.cd1.sUPSList = tmpString1;
    // An empty UPS list is rejected. The warning is centered on this dialog: a 300-pixel-wide
    // warning on a 470-pixel-wide dialog is placed 85 pixels right of the dialog's left edge.
    if (tmpString1.equals("")) {
      Dialog_Warn warndlg = new Dialog_Warn(this, new mautil().magetResourceMsg("ErrorError"), new mautil().magetResourceMsg("Warn_UPSListEmpty"));

      Dimension dlgSize = warndlg.getPreferredSize();
      Dimension frmSize = this.getSize();
      Point loc = this.getLocation();
      warndlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      warndlg.setModal(true);
      warndlg.show();

        Dialog_Calendar2.cd1.Year1 = 0;
        return;
    }

    // A once entry whose off time has already passed is rejected. Weekly entries were moved into
    // the future above, so they skip this check.
    if (Dialog_Calendar2.cd1.Freq == 1) {    //One Time
      Date tmpDate = new Date(Dialog_Calendar2.cd1.Year1-1900, Dialog_Calendar2.cd1.Month1-1, Dialog_Calendar2.cd1.Day1, Dialog_Calendar2.cd1.Hour1, Dialog_Calendar2.cd1.Min1, Dialog_Calendar2.cd1.Sec1);
      long tmpLong = tmpDate.getTime() - System.currentTimeMillis();
      if ( tmpLong < 0 ) {
        Dialog_Warn warndlg = new Dialog_Warn(this, new mautil().magetResourceMsg("ErrorError"), new mautil().magetResourceMsg("Warn_Early"));

        Dimension dlgSize = warndlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        warndlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        warndlg.setModal(true);
        warndlg.show();

        Dialog_Calendar2.cd1.Year1 = 0;
        return;
      }
    }

    // Delay must be 1 to 9999 minutes. An on time within the same minute gives 0 and an on time
    // before the off time gives a negative value; both, and anything over 9999 minutes, go to the
    // out-of-range warning.
    if (Dialog_Calendar2.cd1.Delay >= 1 && Dialog_Calendar2.cd1.Delay <= 9999) {
      // Adding is refused once Dialog_Calendar2.rows is 39 or more (rows + 1 >= 40). Unlike the
      // other checks, this one still closes the dialog, with Year1 reset to 0. Edits are exempt
      // because they do not add a row.
      if (Dialog_Calendar2.rows+1 >= 40 && !isEdit) {
        Dialog_Warn warndlg = new Dialog_Warn(this, new mautil().magetResourceMsg("ErrorError"), new mautil().magetResourceMsg("Warn_ONOFF_FULL"));

        Dimension dlgSize = warndlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        warndlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        warndlg.setModal(true);
        warndlg.show();

        Dialog_Calendar2.cd1.Year1 = 0;
      }
      cancel();
    }
    else {
      Dialog_Warn warndlg = new Dialog_Warn(this, new mautil().magetResourceMsg("ErrorError"), new mautil().magetResourceMsg("Warn_ONOFF_OUTRANGE"));
      Dimension frmSize = this.getSize();
      // This warning is placed as if it were 80 x 60 pixels smaller than the dialog, which puts it
      // 40 pixels right of and 30 pixels below the dialog's top-left corner.
      Dimension dlgSize = new Dimension( frmSize.width-80, frmSize.height-60);
      Point loc = this.getLocation();
      warndlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      warndlg.setModal(true);
      warndlg.show();
      Dialog_Calendar2.cd1.Year1 = 0;
      return;
    }
  }

  void jComboBoxYear1_actionPerformed(ActionEvent e) {
    // Every date handler skips its rebuild while the matching add* flag shows the change comes
    // from a refill.
    if (!addYear1) updateComboDateItems1();
  }

  void jComboBoxYear2_actionPerformed(ActionEvent e) {
    if (!addYear2) updateComboDateItems2();
  }

  void jComboBoxMonth1_actionPerformed(ActionEvent e) {
    if (!addMonth1) updateComboDateItems1();
  }

  void jComboBoxMonth2_actionPerformed(ActionEvent e) {
    if (!addMonth2) updateComboDateItems2();
  }

  void jComboBoxDay1_actionPerformed(ActionEvent e) {
    if (!addDay1) updateComboDateItems1();
  }

  void jComboBoxDay2_actionPerformed(ActionEvent e) {
    if (!addDay2) updateComboDateItems2();
  }

  void jScrollBarTime1_adjustmentValueChanged(AdjustmentEvent e) {
    // Acts as a spinner for the off-time text: the part under the caret moves one step in the
    // direction the scroll bar moved, wrapping within its range. If getTimeData rejects the text,
    // the text is left untouched and the stored scroll value is not updated either.
    int tmpInt = 0;
    int whereFocus = 0;
    String tmpString = "";
    String tmpString1 = "";
    tmpString = jTextFieldTime1.getText();
    if (new sutil().getTimeData(tmpString) == 1) {
      tmpInt = jScrollBarTime1.getValue();
      whereFocus = jTextFieldTime1.getCaretPosition();
      // The caret is clamped to 0..8, the length of an HH:MM:SS text.
      if (whereFocus < 0) whereFocus = 0;
      if (whereFocus > 8) whereFocus = 8;
      if (tmpInt > scrollBarValueTime1) {
        // A caret at or before sutil.sutilFirst changes the hours, one up to sutil.sutilSecond
        // changes the minutes, and one beyond that changes the seconds. For example, with the
        // caret in the minutes and the value rising, 59 wraps to 0 and the hour stays.
        if (whereFocus <= sutil.sutilFirst) {
          sutil.sutilHour ++;
          if (sutil.sutilHour > 23) sutil.sutilHour = 0;
        }
        else {
          if (whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond) {
            sutil.sutilMin ++;
            if (sutil.sutilMin > 59) sutil.sutilMin = 0;
          }
          else {
            sutil.sutilSec ++;
            if (sutil.sutilSec > 59) sutil.sutilSec = 0;
          }
        }
      }
      else {
        if (tmpInt < scrollBarValueTime1) {
          if (whereFocus <= sutil.sutilFirst) {
            sutil.sutilHour --;
            if (sutil.sutilHour < 0) sutil.sutilHour = 23;
          }
          else {
            if (whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond) {
              sutil.sutilMin --;
              if (sutil.sutilMin < 0) sutil.sutilMin = 59;
            }
            else {
              sutil.sutilSec --;
              if (sutil.sutilSec < 0) sutil.sutilSec = 59;
            }
          }
        }
      }
      // The caret is put back where it was, so repeated clicks keep changing the same part.
      tmpString1 = new sutil().toTimeFormat(sutil.sutilHour, sutil.sutilMin, sutil.sutilSec);
      jTextFieldTime1.setText(tmpString1);
      jTextFieldTime1.setCaretPosition(whereFocus);
      scrollBarValueTime1 = tmpInt;
    }
  }

  void jScrollBarTime2_adjustmentValueChanged(AdjustmentEvent e) {
    // Same spinner logic for the on-time text, with its own stored value scrollBarValueTime2.
    int tmpInt = 0;
    int whereFocus = 0;
    String tmpString = "";
    String tmpString1 = "";
    tmpString = jTextFieldTime2.getText();
    if (new sutil().getTimeData(tmpString) == 1) {
      tmpInt = jScrollBarTime2.getValue();
      whereFocus = jTextFieldTime2.getCaretPosition();
      if (whereFocus < 0) whereFocus = 0;
      if (whereFocus > 8) whereFocus = 8;
      if (tmpInt > scrollBarValueTime2) {
        if (whereFocus <= sutil.sutilFirst) {
          sutil.sutilHour ++;
          if (sutil.sutilHour > 23) sutil.sutilHour = 0;
        }
        else {
          if (whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond) {
            sutil.sutilMin ++;
            if (sutil.sutilMin > 59) sutil.sutilMin = 0;
          }
          else {
            sutil.sutilSec ++;
            if (sutil.sutilSec > 59) sutil.sutilSec = 0;
          }
        }
      }
      else {
        if (tmpInt < scrollBarValueTime2) {
          if (whereFocus <= sutil.sutilFirst) {
            sutil.sutilHour --;
            if (sutil.sutilHour < 0) sutil.sutilHour = 23;
          }
          else {
            if (whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond) {
              sutil.sutilMin --;
              if (sutil.sutilMin < 0) sutil.sutilMin = 59;
            }
            else {
              sutil.sutilSec --;
              if (sutil.sutilSec < 0) sutil.sutilSec = 59;
            }
          }
        }
      }
      tmpString1 = new sutil().toTimeFormat(sutil.sutilHour, sutil.sutilMin, sutil.sutilSec);
      jTextFieldTime2.setText(tmpString1);
      jTextFieldTime2.setCaretPosition(whereFocus);
      scrollBarValueTime2 = tmpInt;
    }
  }

  void jComboBoxFreq_actionPerformed(ActionEvent e) {
    // A frequency change first replaces the dates and times with that mode's defaults, then
    // switches the visible controls.
    updateDate();
    setFreqVisible(jComboBoxFreq.getSelectedIndex());
  }

  void jButtonSelect_actionPerformed(ActionEvent e) {
    // Checks every row in data1; jButtonPurge_actionPerformed clears every row. Both redraw the
    // table afterwards.
    for (int i=0;i<data1.length;i++) {
      data1[i][0] = new Boolean(true);
    }
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableUPS.sizeColumnsToFit(true);
    tableUPS.repaint();
  }

  void jButtonPurge_actionPerformed(ActionEvent e) {
    for (int i=0;i<data1.length;i++) {
      data1[i][0] = new Boolean(false);
    }
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableUPS.sizeColumnsToFit(true);
    tableUPS.repaint();
  }

  void tableUPS_mouseReleased(MouseEvent e) {
    // Toggles the check box of the table's selected row. With no selection the row is -1 and
    // nothing changes. Single selection mode limits each toggle to one row.
    int row;
    row = tableUPS.getSelectedRow();
    if (row >= 0 && row < data1.length) {
      if (((Boolean)data1[row][0]).booleanValue()) {
        data1[row][0] = new Boolean(false);
      }
      else {
        data1[row][0] = new Boolean(true);
      }
      tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
      tableUPS.sizeColumnsToFit(true);
      tableUPS.repaint();
    }
  }

  public JScrollPane createTable1() {
    // Builds the UPS table on the model DialogOnOffAddClosure13 and wraps it in scrollUPS.
    // getColumn finds a column by its header value and throws IllegalArgumentException when none
    // matches, so these lookups must use the same strings as names1.
    TableModel dataModel2 = new DialogOnOffAddClosure13(this);
    tableUPS = new JTable(dataModel2);
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn selectColumn = tableUPS.getColumn("~");
    selectColumn.setPreferredWidth(20);
    TableColumn portColumn = tableUPS.getColumn(new mautil().magetResourceMsg("AgentTable_ColumnName1"));
    portColumn.setPreferredWidth(120);
    TableColumn upsColumn = tableUPS.getColumn(new mautil().magetResourceMsg("PortTable_ColumnName1"));
    upsColumn.setPreferredWidth(140);
    tableUPS.setShowHorizontalLines(false);
    tableUPS.setShowVerticalLines(false);
    tableUPS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tableUPS.setRowHeight(20);
    
    JTableHeader aaa = new JTableHeader();
    aaa.setSize(tableUPS.getWidth(),0);
    tableUPS.setTableHeader(aaa);
    tableUPS.setBackground(getBackground());
    scrollUPS =  new JScrollPane(tableUPS);
    return scrollUPS;
  }

  boolean CheckedData() {
    // Returns false when the entry in cd1 overlaps another entry, checking first those in
    // Dialog_Calendar2.cd2 (except nEditItem), then the list read through mautil.magetDataInt.
    // Each test passes two start times and two durations in seconds, and compType tells IsOverTime
    // which side repeats. Since the OK handler caps Delay at 9999 minutes, delay1 is at most
    // 599940 seconds.
    int compType, itemNumbers = Dialog_Calendar2.rows;
    int year, month, day, hour, minute, second;
    int delay1 , delay2;
    int i;

    year = Dialog_Calendar2.cd1.Year1;
    month = Dialog_Calendar2.cd1.Month1;
    day = Dialog_Calendar2.cd1.Day1;
    hour = Dialog_Calendar2.cd1.Hour1;
    minute = Dialog_Calendar2.cd1.Min1;
    second = Dialog_Calendar2.cd1.Sec1;
    Date T1B = new Date(year-1900, month-1, day, hour, minute, second);
    delay1 = Dialog_Calendar2.cd1.Delay * 60;

    for(i = 0; i < itemNumbers; i++){
        if (i!=nEditItem) { //不是编辑项
            compType = 0;
            // compType codes: new once against once is 0, once against weekly is 1, weekly against
            // once is 3, and weekly against weekly is 5. Any other Freq leaves 0, a plain
            // comparison of the two start times.
            if(Dialog_Calendar2.cd1.Freq == 1){  // DAY
              switch(Dialog_Calendar2.cd2[i].Freq) {
                case 1:               //  DAY
                      compType = 0;
                      break;

                case 3:               //  WEEK
                      compType = 1;
                      break;
              }
            }
            else if(Dialog_Calendar2.cd1.Freq == 3){ //WEEK
              switch(Dialog_Calendar2.cd2[i].Freq){
                case 1:               //  DAY
                      compType = 3;
                      break;

                case 3:               //  WEEK
                      compType = 5;
                      break;
              }
            }
            year = Dialog_Calendar2.cd2[i].Year1;
            month = Dialog_Calendar2.cd2[i].Month1;
            day = Dialog_Calendar2.cd2[i].Day1;
            hour = Dialog_Calendar2.cd2[i].Hour1;
            minute = Dialog_Calendar2.cd2[i].Min1;
            second = Dialog_Calendar2.cd2[i].Sec1;

            Date T2B = new Date(year-1900, month-1, day, hour, minute, second);
            delay2 = Dialog_Calendar2.cd2[i].Delay * 60;

            if( IsOverTime(compType, T1B, delay1, T2B , delay2) )  {
              return false;
            }
        }
    }

    itemNumbers = new mautil().magetDataInt(Manager2.osName, 1601, -1, Manager2.ViewBuffer);
    for(i = 0; i < itemNumbers; i++){
        int freq = new mautil().magetDataInt(Manager2.osName, 1610, i, Manager2.ViewBuffer);
        delay2 = new mautil().magetDataInt(Manager2.osName, 1611, i, Manager2.ViewBuffer);
        int iActionType = new mautil().magetDataInt(Manager2.osName, 1602, i, Manager2.ViewBuffer);
        // For action type 2 the stored delay is taken as minutes and turned into seconds. Every
        // other type counts as a fixed 10-second event.
        if (iActionType == 2)
            delay2 *= 60;
        else
            delay2 = 10;
        year = new mautil().magetDataInt(Manager2.osName, 1603, i, Manager2.ViewBuffer);
        month = new mautil().magetDataInt(Manager2.osName, 1604, i, Manager2.ViewBuffer);
        day = new mautil().magetDataInt(Manager2.osName, 1605, i, Manager2.ViewBuffer);
        hour = new mautil().magetDataInt(Manager2.osName, 1606, i, Manager2.ViewBuffer);
        minute = new mautil().magetDataInt(Manager2.osName, 1607, i, Manager2.ViewBuffer);
        second = new mautil().magetDataInt(Manager2.osName, 1608, i, Manager2.ViewBuffer);
        Date T2B = new Date(year-1900, month-1, day, hour, minute, second);
        compType = 0;

        // Freq 4 is the monthly case here: once against monthly is 2 and weekly against monthly is
        // 4. Other values compare as once against once.
        if(Dialog_Calendar2.cd1.Freq == 1){  // DAY
            switch( freq ) {
              case 1:     //        DAY
                      compType = 0;
                      break;
              case 4:    //Month
                      compType = 2;
                      break;
            }
        }
        else if(Dialog_Calendar2.cd1.Freq == 3){ // WEEK
              switch( freq ){
                case 1:     //        DAY
                      compType = 3;
                      break;
                case 4:    //Month
                      compType = 4;
                      break;
              }
        }

        if( IsOverTime(compType, T1B, delay1, T2B , delay2) )  {
          return false;
        }
    }

    return true;
  }

  boolean IsOverTime(int nS, Date t1, int d1, Date t2, int d2){
      // Tests whether the interval starting at t1 and lasting d1 seconds overlaps the one starting
      // at t2 and lasting d2 seconds, after moving a repeating side next to the other through
      // GetStartTime. Overlap means one interval starts strictly inside the other, or both start
      // at the same instant. Intervals that only touch do not overlap: 10:00 for 3600 s and a
      // start at 11:00 give false.
      boolean bRes = false;

      Date t1B = t1;
      Date t2B = t2;

      switch (nS)
          {
       case 0:	    //Day & Day
            t1B = t1;
            t2B = t2;
            break;

       case 1:	    //Week & Day
            // ActionStarTime means Week1
            t1B = t1;
            // t2 repeats weekly: it is moved to its weekday and time of day, counted from t1's
            // date.
            t2B = GetStartTime(t1, 3, t2);
            break;

       case 2:           //Day & Month
       case 4:
            t1B = t1;
            // t2 repeats monthly: it is moved to its day of month in t1's month or in the month
            // before.
            t2B = GetStartTime(t1, 4, t2);
            break;

       case 3:	    //Day & Week
            // ActionStarTime means Week1
            t2B = t2;
            // a copy, as GetStartTime moves the date it is given and t1 is the new entry's start
            // for every later comparison
            t1B = GetStartTime(t2, 3, (Date) t1.clone());
            break;

       case 5:            //Week & Week
            // Both sides repeat weekly. The first call sets t2's date to t1's date through its
            // setters, so the second call measures t1 against that moved t2.
            t2B = GetStartTime(t1, 3, t2);
            t1B = GetStartTime(t2, 3, t1);
            break;

       case 6:           //Month & Day
            t1B = t1;
            t2B = GetStartTime(t1, 4, t2);
            break;

       case 7:           //Week & Month
       case 8:
            t2B = t2;
            // t1 is placed by its day of month relative to t2's month.
            t1B = GetStartTime(t2, 4, t1);
            break;
          }

      // d1 * 1000 is int arithmetic; the largest delay1 from CheckedData, 599940, gives 599940000,
      // which is within int range.
      long tmpLong = t1B.getTime();
      tmpLong += d1 * 1000;
      Date t1E = new Date(tmpLong);
      tmpLong = t2B.getTime() + d2 * 1000;
      Date t2E = new Date(tmpLong);

      bRes = (t1B.before(t2B) && t1E.after(t2B)) || (t2B.before(t1B) && t2E.after(t1B)) || t1B.equals(t2B);

      // With no overlap, one side is shifted by one repeat period and the same test runs once
      // more. Cases 0, 4 and 8 have no shift, so their second test repeats the first.
      if(bRes) return bRes;

      int year, month;
      // shift one period back and test again
      switch (nS){
              case 1:	    //Week & Day
                    // 604800000 ms is 7 days.
                    tmpLong = t2B.getTime() - 604800000L;
                    t2B = new Date(tmpLong);
                    break;

              case 3:	    //Day & Week
                    tmpLong = t1B.getTime() - 604800000L;
                    t1B = new Date(tmpLong);
                    break;

                    case 2:           //Day & Month
                    case 6:           //Month & Day
                   // Moves t2B to the next month, and one month further when its day does not
                   // exist there. For example, a day-31 start in month 1 passes month 2 and lands
                   // in month 3.
                   year = t2B.getYear() + 1900;
                   month = t2B.getMonth() + 1;
                   month++;
                   if(month > 12 ){ month = 1; year++;}
                   if(t2B.getDate() > new sutil().getMonthDays(month, year)){
                       month ++;
                       if(month > 12){
                           month = 1;
                           year ++;
                           }
                       }
                   t2B.setYear(year-1900);
                   t2B.setMonth(month-1);
                   break;

              case 7:           //Week & Month
                   // Date.getMonth is 0-based here, so 11 wraps to 0 with the year advanced,
                   // moving t1B on by one month.
                   year = t1B.getYear();
                   month = t1B.getMonth();
                   month++;
                   if(month == 12){
                      month = 0;
                      year++;
                      }

                   t1B.setYear(year);
                   t1B.setMonth(month);
                   break;

              case 5:            //Week & Week
                   if(t1B.before(t2B)){
                      tmpLong = t2B.getTime() - 604800000L;
                      t2B = new Date(tmpLong);
                      }
                   else{
                      tmpLong = t1B.getTime() - 604800000L;
                      t1B = new Date(tmpLong);
                      }
                   break;

      }

      tmpLong = t1B.getTime() + d1 * 1000;
      t1E = new Date(tmpLong);
      tmpLong = t2B.getTime() + d2 * 1000;
      t2E = new Date(tmpLong);
      bRes = (t1B.before(t2B) && t1E.after(t2B)) || (t2B.before(t1B) && t2E.after(t1B)) || t1B.equals(t2B);

      return bRes;
  }

  Date GetStartTime(Date tfRef, int byID ,Date tfTime)  {
      // Returns tfTime's repeat placed relative to tfRef: byID 3 treats tfTime as weekly, 4 as
      // monthly, and any other value returns tfTime as it is. Case 3 changes tfTime itself through
      // its setters, so the caller's Date is changed; case 4 only reads it.
      Date ctCurrent = tfRef;
      Date ctStartTime = tfTime;

      Long ALTime = ctCurrent.getTime();
      long tmpLong = tfTime.getTime();

      switch(byID){

          case 3: //Day & Week
              // ActionStarTime means Week1, Delay means Week2
              int i = ctStartTime.getDay() - ctCurrent.getDay();
              // Setting the day to 1 before the year and month keeps the month change from rolling
              // over, as it would for day 31 moved into a 30-day month. The last setDate then
              // copies tfRef's day. i is the weekday gap measured before these moves.
              ctStartTime.setDate(1);
              ctStartTime.setYear(ctCurrent.getYear());
              ctStartTime.setMonth(ctCurrent.getMonth());
              ctStartTime.setDate(ctCurrent.getDate());

              // Same weekday: the occurrence on tfRef's date is used unless it lies before tfRef,
              // in which case the one a week later is used. Otherwise 7 is added to the gap: tfRef
              // on weekday 3 and tfTime on weekday 1 gives -2 + 7 = 5 days after tfRef's date.
              if (i == 0 ) {
                if( ctStartTime.before(ctCurrent) ){
                    i = 7;
                    }
              }
              else
                  i += 7;

              tmpLong = ctStartTime.getTime();
              // This is int arithmetic; i is at most 13 here, giving 1123200000 ms, which is
              // within int range.
              tmpLong += i* 24*60*60*1000;
              ctStartTime = new Date(tmpLong);

              break;

          case 4: //Month
              // Combines tfRef's year and month with tfTime's day and time of day. If that day
              // does not exist in the month, the month before is used. If the result lies after
              // tfRef, it steps back one more month, but only when the day fits there. For
              // example, tfRef on day 10 and tfTime on day 15 gives day 15 of the month before
              // tfRef's.
              int year = ctCurrent.getYear()+1900;
              int month = ctCurrent.getMonth()+1;
              int day = ctStartTime.getDate();
              int hour = ctStartTime.getHours();
              int minute = ctStartTime.getMinutes();
              int second = ctStartTime.getSeconds();

              if(day > new sutil().getMonthDays(month,year))
                 month --;
              if(month < 1) {
                  month = 12;
                  year--;
                  ctStartTime = new Date(year-1900, month-1, day, hour, minute, second);
                  }
              else {
                  ctStartTime = new Date(year-1900, month-1, day, hour, minute, second);
                  if(ctStartTime.after(ctCurrent)){
                      month--;
                      if(month<1) {
                        year--;
                        month = 12;
                        }
                      if(day <= new sutil().getMonthDays(month,year))
                        ctStartTime = new Date(year-1900, month-1, day, hour, minute, second);
                      }
              }
              break;

          default:
              break;
      }

      return ctStartTime;
  }

  void updateTable() {
    // Adds one table row per UPS on each port, read from one of three sources chosen by
    // Manager2.ViewBuffer. 0 reads through mautil, 1 reads the Manager2 arrays for
    // Dialog_Calendar2.entryIndex, and any other value reads through mautil with entryIndex. Ports
    // whose index is -1 are skipped, and so are UPS entries with protocol 0 or 3.
    int counter = 0;
    String tmpString = "";
    String sPort = "";
    int portNo = 0;
    int portIndex = 0;
    int upsNo = 0;
    int iProtocol = 0;
    int tmpInt = 0;
    String sUPS = "";
    boolean bSelected;
    String tmpNumber;
    if (Manager2.ViewBuffer == 0) { //Local
      portNo = new mautil().magetDataInt(Manager2.osName, 2201, -1, Manager2.ViewBuffer);
      for (int i=0;i<portNo;i++) {
        sPort = new mautil().magetDataString(Manager2.osName, 2202, i, Manager2.ViewBuffer);
        portIndex = new mautil().magetDataInt(Manager2.osName, 2209, i, Manager2.ViewBuffer);
        if (portIndex != -1) {
          upsNo = new mautil().magetDataInt(Manager2.osName, 2203, portIndex, Manager2.ViewBuffer);
          for (int j=0;j<upsNo;j++) {
            iProtocol = tmpInt = new mautil().magetDataIntExt(Manager2.osName, 2205, portIndex, Manager2.ViewBuffer, j);
            if (iProtocol != 3 && iProtocol != 0) {
              sUPS  = new mautil().magetUPSInfoString(Manager2.osName, 502, portIndex, j, -1, Manager2.ViewBuffer);
              // Protocol 9 adds a single row with the bare model name and then leaves the loop, so
              // the port's later UPS entries are not listed.
              if (iProtocol == 9) {
                tmpString = sUPS + ",";
                tmpString += sPort;
                if (Dialog_Calendar2.cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                  bSelected = true;
                }
                else {
                  bSelected = false;
                }
                addTable1(bSelected, sPort, sUPS);
                break;
              }
              // Other protocols append the address in upper-case hex, padded to two digits: 10
              // gives "(0A)" and 200 gives "(C8)". Negative addresses and those of 256 or more get
              // no suffix. The resulting "name(addr),port" must match what the OK handler writes
              // into sUPSList for the row to come back checked.
              tmpInt = new mautil().magetDataIntExt(Manager2.osName, 2204, portIndex, Manager2.ViewBuffer, j);
              try {
                tmpNumber = Integer.toHexString( tmpInt).toUpperCase();
              }
              catch (Exception ee) {
                tmpNumber = "";
              }
              if (tmpInt >= 0 && tmpInt < 16) {
                sUPS += "(0";
                sUPS += tmpNumber;
                sUPS += ")";
              }
              else if (tmpInt >= 16 && tmpInt < 256) {
                sUPS += "(";
                sUPS += tmpNumber;
                sUPS += ")";
              }
              tmpString = sUPS + ",";
              tmpString += sPort;
              if (Dialog_Calendar2.cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                bSelected = true;
              }
              else {
                bSelected = false;
              }
              addTable1(bSelected, sPort, sUPS);
            }
          }
        }
      }
    }
    else if (Manager2.ViewBuffer == 1) { //Agent
      // Same steps as the ViewBuffer 0 branch, with port, UPS, protocol and address data taken
      // from Manager2's arrays.
      portNo = Manager2.agentPortNo[Dialog_Calendar2.entryIndex];
      for (int i=0;i<portNo;i++) {
        sPort = Manager2.sComPort[Dialog_Calendar2.entryIndex][i];
        portIndex = Manager2.lanPortIndex[Dialog_Calendar2.entryIndex][i];
        if (portIndex != -1) {
          upsNo = Manager2.UPSNumber[Dialog_Calendar2.entryIndex][i];
          for (int j=0;j<upsNo;j++) {
            iProtocol = tmpInt = Manager2.upsProtocol[Dialog_Calendar2.entryIndex][portIndex][j];
            if (iProtocol != 3 && iProtocol != 0) {
              sUPS  = Manager2.sUPSModel[Dialog_Calendar2.entryIndex][portIndex][j];
              if (iProtocol == 9) {
                tmpString = sUPS + ",";
                tmpString += sPort;
                if (Dialog_Calendar2.cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                  bSelected = true;
                }
                else {
                  bSelected = false;
                }
                addTable1(bSelected, sPort, sUPS);
                break;
              }
              tmpInt = Manager2.UPSAddress[Dialog_Calendar2.entryIndex][portIndex][j];
              try {
                tmpNumber = Integer.toHexString( tmpInt).toUpperCase();
              }
              catch (Exception ee) {
                tmpNumber = "";
              }
              if (tmpInt >= 0 && tmpInt < 16) {
                sUPS += "(0";
                sUPS += tmpNumber;
                sUPS += ")";
              }
              else if (tmpInt >= 16 && tmpInt < 256) {
                sUPS += "(";
                sUPS += tmpNumber;
                sUPS += ")";
              }
              tmpString = sUPS + ",";
              tmpString += sPort;
              if (Dialog_Calendar2.cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                bSelected = true;
              }
              else {
                bSelected = false;
              }
              addTable1(bSelected, sPort, sUPS);
            }
          }
	}
      }
    }
    else { //Agentlist
      // Same steps again, with the values read through mautil for entry
      // Dialog_Calendar2.entryIndex.
      portNo = new mautil().magetDataInt(Manager2.osName, 1931, Dialog_Calendar2.entryIndex, 0);
      for (int i=0;i<portNo;i++) {
        sPort = new mautil().magetDataStringExt(Manager2.osName, 1932, Dialog_Calendar2.entryIndex, 0, i);
        portIndex = new mautil().magetDataIntExt(Manager2.osName, 1946, Dialog_Calendar2.entryIndex, 0, i);
        if (portIndex != -1) {
          upsNo = new mautil().magetDataIntExt(Manager2.osName, 1933, Dialog_Calendar2.entryIndex, 0, i);
          for (int j=0;j<upsNo;j++) {
            iProtocol =tmpInt=new mautil().magetUPSInfoInt(Manager2.osName, 1935, portIndex, j, Dialog_Calendar2.entryIndex, 0);
            if (iProtocol != 3 && iProtocol != 0) {
              sUPS  = new mautil().magetUPSInfoString(Manager2.osName, 1937, portIndex, j, Dialog_Calendar2.entryIndex, 0);
              if (iProtocol == 9) {
                tmpString = sUPS + ",";
                tmpString += sPort;
                if (Dialog_Calendar2.cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                  bSelected = true;
                }
                else {
                  bSelected = false;
                }
                addTable1(bSelected, sPort, sUPS);
                break;
              }
              tmpInt = new mautil().magetUPSInfoInt(Manager2.osName, 1934, portIndex, j, Dialog_Calendar2.entryIndex, 0);
              try {
                tmpNumber = Integer.toHexString( tmpInt).toUpperCase();
              }
              catch (Exception ee) {
                tmpNumber = "";
              }
              if (tmpInt >= 0 && tmpInt < 16) {
                sUPS += "(0";
                sUPS += tmpNumber;
                sUPS += ")";
              }
              else if (tmpInt >= 16 && tmpInt < 256) {
                sUPS += "(";
                sUPS += tmpNumber;
                sUPS += ")";
              }
              tmpString = sUPS + ",";
              tmpString += sPort;
              if (Dialog_Calendar2.cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                bSelected = true;
              }
              else {
                bSelected = false;
              }
              addTable1(bSelected, sPort, sUPS);
            }
          }
	}
      }
    }
  }

  void addTable1(boolean selected, String port, String ups) {
    // Appends one row by copying data1 into an array one row longer, so each call takes time
    // linear in the current row count. Port and UPS are stored as StringBuffers, and the OK
    // handler reads them back through string concatenation.
    Object[][] datatmp = new Object[data1.length+1][names1.length];
    int [] tmpProtocol = new int[data1.length+1];
    int m = 0;
    for (m=0;m<data1.length;m++) {
      for (int l=0;l<names1.length;l++) {
        datatmp[m][l] = data1[m][l];
      }
    }
    datatmp[m][0] = new Boolean(selected);
    datatmp[m][1] = new StringBuffer(port);
    datatmp[m][2] = new StringBuffer(ups);
    data1 = datatmp;
  }

} //End of Class Dialog_OnOffAdd
