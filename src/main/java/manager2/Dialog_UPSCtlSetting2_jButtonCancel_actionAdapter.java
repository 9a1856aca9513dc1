/*
 * Passes each action event to the owning Dialog_UPSCtlSetting2's jButtonCancel_actionPerformed,
 * which closes the dialog without sending anything.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_UPSCtlSetting2_jButtonCancel_actionAdapter implements ActionListener {
  Dialog_UPSCtlSetting2 adaptee;
  Dialog_UPSCtlSetting2_jButtonCancel_actionAdapter(Dialog_UPSCtlSetting2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
