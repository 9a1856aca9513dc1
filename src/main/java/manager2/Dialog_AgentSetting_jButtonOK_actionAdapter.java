/*
 * Forwards every action event it receives to Dialog_AgentSetting's jButtonOK_actionPerformed,
 * which runs apply_ok to check and store the password.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AgentSetting_jButtonOK_actionAdapter
    implements ActionListener {
  Dialog_AgentSetting adaptee;
  Dialog_AgentSetting_jButtonOK_actionAdapter(Dialog_AgentSetting adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
