/*
 * Passes each action event to the owning Dialog_UPSCtlSetting2's jButtonOK_actionPerformed, which
 * sends the checked request and closes the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_UPSCtlSetting2_jButtonOK_actionAdapter implements ActionListener {
  Dialog_UPSCtlSetting2 adaptee;
  Dialog_UPSCtlSetting2_jButtonOK_actionAdapter(Dialog_UPSCtlSetting2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
