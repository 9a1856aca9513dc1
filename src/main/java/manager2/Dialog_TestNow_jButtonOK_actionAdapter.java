/*
 * Forwards each action event to the given Dialog_TestNow's jButtonOK_actionPerformed, which sends
 * the selected self-test and usually closes the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_TestNow_jButtonOK_actionAdapter implements ActionListener {
  Dialog_TestNow adaptee;
  Dialog_TestNow_jButtonOK_actionAdapter(Dialog_TestNow adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
