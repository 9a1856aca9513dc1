/*
 * Edits, in a table, which supported alarms close each dry contact, and writes every check box
 * change straight into the shared Dialog_SMRCtlSetting.checkAlarm array. The constructor first
 * snapshots that array so Cancel can restore it. OK closes the dialog only once no contact has
 * more than ten alarms checked.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Chooses the alarms that close each of the five dry contacts of an SMR or inverter: a row per
 * alarm of Dialog_SMRCtlSetting.supportedAlarm, a check box per contact, at most ten alarms to a
 * contact. OK leaves the choice in Dialog_SMRCtlSetting.checkAlarm, whose OK sends it; Cancel puts
 * the previous choice back.
 */
public class Dialog_DryContactAlarmSetting extends JDialog {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JTable tableAlarm;
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  boolean[][] saved;

  public Dialog_DryContactAlarmSetting(Dialog_SMRCtlSetting owner) {
    super(owner);
    // Each contact's row is cloned rather than referenced, because setValueAt changes checkAlarm
    // in place and would otherwise change the snapshot too.
    saved = new boolean[Dialog_SMRCtlSetting.checkAlarm.length][];
    for (int j = 0; j < saved.length; j++)
      saved[j] = Dialog_SMRCtlSetting.checkAlarm[j].clone();
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
    pack();
  }

  private void jbInit() throws Exception {
    final mautil mu = new mautil();
    setTitle(mu.magetResourceMsg("Dialog_SMRCtrl_DryContactAlarm"));
    tableAlarm = new JTable(new AbstractTableModel() {
      public int getColumnCount() {
        // Column 0 holds the alarm name, and column c (counting from 1) is contact c-1, so a click
        // in column 3, row 2 sets checkAlarm[2][2].
        return 1 + Dialog_SMRCtlSetting.checkAlarm.length;
      }

      public int getRowCount() {
        return Dialog_SMRCtlSetting.supportedAlarm.length;
      }

      public String getColumnName(int column) {
        // Contact columns are headed 1, 2 and so on, and the name column has no heading.
        return column == 0 ? "" : String.valueOf(column);
      }

      // Boolean columns make JTable draw and edit check boxes, and only those columns are
      // editable.
      public Class getColumnClass(int column) {
        return column == 0 ? String.class : Boolean.class;
      }

      public boolean isCellEditable(int row, int column) {
        return column > 0;
      }

      public Object getValueAt(int row, int column) {
        if (column == 0)
          return mu.getLastEventStringSMR(Dialog_SMRCtlSetting.supportedAlarm[row]);
        return Boolean.valueOf(Dialog_SMRCtlSetting.checkAlarm[column - 1][row]);
      }

      public void setValueAt(Object value, int row, int column) {
        Dialog_SMRCtlSetting.checkAlarm[column - 1][row] = ((Boolean) value).booleanValue();
      }
    });
    tableAlarm.getColumnModel().getColumn(0).setPreferredWidth(240);
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setWidth(420);
    xYLayout1.setHeight(330);
    jPanel1.add(new JScrollPane(tableAlarm), new XYConstraints(10, 10, 400, 270));
    jButtonOK.setText(mu.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mu.magetResourceMsg("DialogCancel"));
    jPanel1.add(jButtonOK, new XYConstraints(230, 292, 80, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(320, 292, 80, 24));
    jButtonOK.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        for (boolean[] contact : Dialog_SMRCtlSetting.checkAlarm) {
          int n = 0;
          for (boolean b : contact)
            n += b ? 1 : 0;
          // A contact with eleven alarms checked shows the message and returns, leaving the dialog
          // open with the edits still in checkAlarm.
          if (n > 10) {
            JOptionPane.showMessageDialog(Dialog_DryContactAlarmSetting.this,
                mu.magetResourceMsg("Dialog_DryContactAlarmSetting_AlarmNoOutRange"));
            return;
          }
        }
        dispose();
      }
    });
    jButtonCancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The cloned rows replace the edited ones, so checkAlarm holds the values it had when the
        // dialog opened.
        for (int j = 0; j < saved.length; j++)
          Dialog_SMRCtlSetting.checkAlarm[j] = saved[j];
        dispose();
      }
    });
    getContentPane().add(jPanel1);
  }
}
