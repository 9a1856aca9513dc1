/*
 * Forwards every action event it receives to Dialog_Broadcast's jButtonDelete_actionPerformed, so
 * the dialog handles that click itself.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Broadcast_jButtonDelete_actionAdapter
    implements ActionListener {
  Dialog_Broadcast adaptee;
  Dialog_Broadcast_jButtonDelete_actionAdapter(Dialog_Broadcast adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDelete_actionPerformed(e);
  }
}
