/*
 * Forwards Cancel button clicks to Dialog_History.jButtonCancel_actionPerformed, which closes the
 * dialog without saving anything.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_History_jButtonCancel_actionAdapter implements ActionListener {
  Dialog_History adaptee;

  Dialog_History_jButtonCancel_actionAdapter(Dialog_History adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
