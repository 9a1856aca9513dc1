/*
 * Forwards every action event it receives to the given Dialog_TestNow's
 * jButtonCancel_actionPerformed, which closes that dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_TestNow_jButtonCancel_actionAdapter implements ActionListener {
  Dialog_TestNow adaptee;
  Dialog_TestNow_jButtonCancel_actionAdapter(Dialog_TestNow adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
