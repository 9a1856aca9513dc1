/*
 * Forwards every action event it receives to Dialog_Broadcast's jButtonOK_actionPerformed, so the
 * dialog handles that click itself.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Broadcast_jButtonOK_actionAdapter
    implements ActionListener {
  Dialog_Broadcast adaptee;
  Dialog_Broadcast_jButtonOK_actionAdapter(Dialog_Broadcast adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
