/*
 * Fills a table with this computer's data log file, or, for a remote view, with lines fetched from
 * the agent, and lets an administrator empty the local file. The constructor calls load once to
 * build the lines list. The table model reads that list on every call, so purge only has to clear
 * it and call updateUI to show an empty table.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The data log viewer: the lines of the data log (PELRENEX.CSV, item 102; for a remote agent its
 * data-log group and rows) in a table, one column per field of a line as the monitor writes it,
 * and Purge All, which empties this computer's log after a confirmation.
 */
public class Dialog_DataLog extends JDialog {
  // the line count and lines of a remote agent's data log, filled by replySNMPMgr
  static int DataCount = 0;
  /**
   * load sizes this from DataCount before it asks for the lines, so its length is the count the
   * agent reported; add skips any entry still null.
   */
  static String[] DataLines = new String[0];

  /**
   * Holds ten display fields for each kept line, in the table's column order.
   */
  List<String[]> lines = new ArrayList<String[]>();
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JTable tableData;
  JButton jButtonPurge = new JButton();
  JButton jButtonClose = new JButton();

  public Dialog_DataLog(JFrame parent) {
    super(parent);
    load();
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
    pack();
  }

  /** Reads the lines: "date,time,port,model,protocol,in-V x3,out-V x3,batt-V,freq,load,temp". */
  void load() {
    mautil mu = new mautil();
    lines.clear();
    // A nonzero ViewBuffer means a remote agent is shown. The count request comes first because
    // the array is sized from DataCount, and Math.max turns a negative count into an empty array.
    if (Manager2.ViewBuffer != 0) {
      DataCount = 0;
      new masnmputil().magetRemoteGroupData(13, 0, 0);
      DataLines = new String[Math.max(DataCount, 0)];
      new masnmputil().magetRemoteGroupDataNext(44, DataCount);
      for (String line : DataLines)
        add(line);
      return;
    }
    // Any IOException, such as a missing file, stops reading and keeps the lines read so far.
    try {
      LineNumberReader lnr = new LineNumberReader(new InputStreamReader(new FileInputStream(
          mu.magetDataString(Manager2.osName, 102, -1, 0))));
      for (String line = lnr.readLine(); line != null; line = lnr.readLine())
        add(line);
      lnr.close();
    } catch (IOException e) {
    }
  }

  void add(String line) {
    if (line == null)
      return;
    String[] f = line.split(",");
    // Lines with fewer than 15 fields are dropped, and only the first of each three voltages is
    // kept. For "d,t,1,m,p,220,221,222,230,231,232,27,50,40,25" the row is d, t, 1, 220, 230, 27,
    // 50, 50, 40, 25.
    if (f.length >= 15)
      lines.add(new String[] { f[0], f[1], f[2], f[5], f[8], f[11], f[12], f[12], f[13], f[14] });
  }

  private void jbInit() throws Exception {
    mautil mu = new mautil();
    setTitle(mu.magetResourceMsg("DialogDataLogViewer"));
    final String[] names = { mu.magetResourceMsg("DialogEventLogDate"), mu.magetResourceMsg("DialogEventLogTime"),
        mu.magetResourceMsg("Dialog_DataLog_Port"), mu.magetResourceMsg("DialogDataLogIN_V"),
        mu.magetResourceMsg("DialogDataLogOUT_V"), mu.magetResourceMsg("DialogDataLogBATT_V"),
        mu.magetResourceMsg("DialogDataLogIN_F"), mu.magetResourceMsg("DialogDataLogOUT_F"),
        mu.magetResourceMsg("DialogDataLogLOAD"), mu.magetResourceMsg("DialogDataLogTEMP") };
    tableData = new JTable(new AbstractTableModel() {
      public int getColumnCount() {
        return names.length;
      }

      public int getRowCount() {
        return lines.size();
      }

      public Object getValueAt(int row, int column) {
        return lines.get(row)[column];
      }

      public String getColumnName(int column) {
        return names[column];
      }
    });
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(640);
    xYLayout1.setHeight(360);
    jPanel1.add(new JScrollPane(tableData), new XYConstraints(10, 10, 620, 300));
    jButtonPurge.setText(mu.magetResourceMsg("buttonPurgeAll"));
    // Purge is offered only for a local view and only to an administrator, since it truncates the
    // file on this computer.
    jButtonPurge.setEnabled(Manager2.ViewBuffer == 0 && Manager2.administrator);
    jButtonClose.setText(mu.magetResourceMsg("DialogEventLogClose"));
    jPanel1.add(jButtonPurge, new XYConstraints(440, 322, 90, 24));
    jPanel1.add(jButtonClose, new XYConstraints(540, 322, 90, 24));
    jButtonPurge.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        purge();
      }
    });
    jButtonClose.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    getContentPane().add(jPanel1);
  }

  void purge() {
    mautil mu = new mautil();
    if (JOptionPane.showConfirmDialog(this, mu.magetResourceMsg("DialogPurgeAllDataLog"), getTitle(),
        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
      return;
    try {
      // Opening the file for output and closing it at once truncates it to zero bytes. A failure
      // is ignored, and the table is cleared anyway.
      new FileOutputStream(mu.magetDataString(Manager2.osName, 102, -1, 0)).close();
    } catch (IOException e) {
    }
    lines.clear();
    tableData.updateUI();
  }
}
