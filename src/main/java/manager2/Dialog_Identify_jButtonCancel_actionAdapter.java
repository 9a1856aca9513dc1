/*
 * Forwards clicks on the Dialog_Identify Cancel button to jButtonCancel_actionPerformed, which
 * disposes the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Identify_jButtonCancel_actionAdapter implements ActionListener {
  Dialog_Identify adaptee;
  Dialog_Identify_jButtonCancel_actionAdapter(Dialog_Identify adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
