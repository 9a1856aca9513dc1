/*
 * Lets the user type a new password twice and, when both entries match, stores it through mautil
 * and closes. The OK button and pressing Enter in either password field all lead to apply_ok.
 * Cancel and the window's close box lead to cancel, which disposes the dialog. Labels and button
 * captions come from mautil resource lookups. The panel uses fixed XYLayout coordinates, so the
 * dialog is packed to that size and made non-resizable.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class Dialog_AgentSetting
    extends JDialog
    implements ActionListener {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JComboBox jComboModel = new JComboBox();
  JPasswordField jPasswordField = new JPasswordField();
  JPasswordField jConfirmField = new JPasswordField();
  JLabel jLabelModel = new JLabel();
  JLabel jLabelPassword = new JLabel();
  JLabel jLabelConfirm = new JLabel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  public Dialog_AgentSetting(Frame parent) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // These resource captions are set after jbInit has run, so they replace the literal "OK" and
    // "Cancel" texts set there; moving them before jbInit would let the literals win.
    jButtonOK.setText(new mautil().magetResourceMsg("DialogOK"));
    jButtonCancel.setText(new mautil().magetResourceMsg("DialogCancel"));
    // Non-administrators can view the dialog but cannot save: the button is off, and apply_ok,
    // which Enter in either field also calls, returns at once.
    jButtonOK.setEnabled(Manager2.administrator);
    pack();
    this.setResizable(false);
  }
  /**
   * Builds a 350 by 120 pixel panel with absolute XYConstraints: labels at x 10, password fields
   * at x 162, and both buttons on the row at y 84.
   */
  private void jbInit() throws Exception {
    setTitle(new mautil().magetResourceMsg("Dialog_Manager_Title"));
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(120);
    xYLayout1.setWidth(350);
    jLabelPassword.setText(new mautil().magetResourceMsg("DialogNewPassword"));
    jLabelConfirm.setText(new mautil().magetResourceMsg(
        "Dialog_Manager_Confirm"));
    jButtonOK.setText("OK");
    jButtonOK.setMnemonic('O');
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.addActionListener(new
                                Dialog_AgentSetting_jButtonOK_actionAdapter(this));
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new
        Dialog_AgentSetting_jButtonCancel_actionAdapter(this));
    this.getContentPane().add(jPanel1, null);
    jPanel1.add(jPasswordField, new XYConstraints(162, 10, 120, 22));
    jPanel1.add(jConfirmField, new XYConstraints(162, 42, 120, 22));
    jPanel1.add(jLabelPassword, new XYConstraints(10, 10, 150, 22));
    jPanel1.add(jLabelConfirm, new XYConstraints(10, 42, 150, 22));
    jPanel1.add(jButtonCancel, new XYConstraints(170, 84, 75, 24));
    jPanel1.add(jButtonOK, new XYConstraints(55, 84, 75, 24));
    jPasswordField.setText("");
    jConfirmField.setText("");
    jPasswordField.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jPasswordField_actionPerformed(e);
      }
    });
    jConfirmField.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jConfirmField_actionPerformed(e);
      }
    });
  }
  /**
   * Closing the window goes through the same cancel path as the Cancel button, and the event is
   * still passed on to the default handling afterwards.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }
  /**
   * Requests garbage collection, then disposes the dialog; every path in this class that closes
   * the dialog comes through here.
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
    cancel();
  }
  void jButtonOK_actionPerformed(ActionEvent e) {
    apply_ok();
  }
  void jPasswordField_actionPerformed(ActionEvent e) {
    apply_ok();
  }
  void jConfirmField_actionPerformed(ActionEvent e) {
    apply_ok();
  }
  /**
   * Compares the two entries with String.equals, so the match is exact and case-sensitive. Two
   * empty fields also match, and an empty password is then stored. On a mismatch an error box is
   * shown and the dialog stays open with both entries in place.
   */
  void apply_ok() {
    if (!Manager2.administrator) {
      return;
    }
    String s1 = jPasswordField.getText();
    String s2 = jConfirmField.getText();
    // Null is mapped to the empty string so that the equals call below cannot throw.
    if (s1 == null) {
      s1 = "";
    }
    if (s2 == null) {
      s2 = "";
    }
    if (s2.equals(s1)) {
      // The new value is set under code 1304 before maWriteCFG is called, and only after both
      // calls is the dialog disposed.
      new mautil().masetData(Manager2.osName, 1304, -1,
          s1, -1, 0);
      new mautil().maWriteCFG(Manager2.osName);
      cancel();
    }
    else {
      JOptionPane.showMessageDialog(this,
                                    new mautil().magetResourceMsg(
          "DialogAgentSet_InconsistentPassword"), "Winpower",
                                    JOptionPane.ERROR_MESSAGE);
    }
  }
}
