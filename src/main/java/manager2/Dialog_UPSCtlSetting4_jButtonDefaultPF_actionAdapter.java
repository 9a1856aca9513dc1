/*
 * Relays each action event it receives to jButtonDefaultPF_actionPerformed on the
 * Dialog_UPSCtlSetting4 given at construction.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_UPSCtlSetting4_jButtonDefaultPF_actionAdapter implements ActionListener {
  Dialog_UPSCtlSetting4 adaptee;
  Dialog_UPSCtlSetting4_jButtonDefaultPF_actionAdapter(Dialog_UPSCtlSetting4 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDefaultPF_actionPerformed(e);
  }
}
