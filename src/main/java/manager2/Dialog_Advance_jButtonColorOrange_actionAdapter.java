/*
 * Forwards every action event it receives to Dialog_Advance's jButtonColorOrange_actionPerformed,
 * so the dialog handles that click in its own method.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Advance_jButtonColorOrange_actionAdapter
    implements ActionListener {
  Dialog_Advance adaptee;
  Dialog_Advance_jButtonColorOrange_actionAdapter(Dialog_Advance adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonColorOrange_actionPerformed(e);
  }
}
