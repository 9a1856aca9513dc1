/*
 * Forwards Default button clicks to Dialog_History.jButtonDefault_actionPerformed, which refills
 * the fields with default values without storing them.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_History_jButtonDefault_actionAdapter implements ActionListener {
  Dialog_History adaptee;

  Dialog_History_jButtonDefault_actionAdapter(Dialog_History adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDefault_actionPerformed(e);
  }
}
