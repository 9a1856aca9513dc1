/*
 * Forwards OK button clicks to Dialog_History.jButtonOK_actionPerformed, which stores the three
 * settings and then closes the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_History_jButtonOK_actionAdapter implements ActionListener {
  Dialog_History adaptee;

  Dialog_History_jButtonOK_actionAdapter(Dialog_History adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
