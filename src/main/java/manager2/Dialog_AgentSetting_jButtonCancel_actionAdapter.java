/*
 * Forwards every action event it receives to Dialog_AgentSetting's jButtonCancel_actionPerformed,
 * which disposes the dialog through its cancel method.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AgentSetting_jButtonCancel_actionAdapter
    implements ActionListener {
  Dialog_AgentSetting adaptee;
  Dialog_AgentSetting_jButtonCancel_actionAdapter(Dialog_AgentSetting adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
