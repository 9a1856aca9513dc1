/*
 * Forwards clicks on the Dialog_Identify OK button to jButtonOK_actionPerformed, which stores the
 * chosen model and closes.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Identify_jButtonOK_actionAdapter implements ActionListener {
  Dialog_Identify adaptee;
  Dialog_Identify_jButtonOK_actionAdapter(Dialog_Identify adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
