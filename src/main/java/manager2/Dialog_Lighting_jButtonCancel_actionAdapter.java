/*
 * Forwards clicks on the Dialog_Lighting Cancel button to jButtonCancel_actionPerformed, which
 * disposes the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Lighting_jButtonCancel_actionAdapter implements ActionListener {
  Dialog_Lighting adaptee;
  Dialog_Lighting_jButtonCancel_actionAdapter(Dialog_Lighting adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
