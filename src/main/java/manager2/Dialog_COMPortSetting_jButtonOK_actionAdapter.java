/*
 * Forwards every action event it receives to Dialog_COMPortSetting's jButtonOK_actionPerformed,
 * which writes the port list back and closes.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_COMPortSetting_jButtonOK_actionAdapter
    implements ActionListener {
  Dialog_COMPortSetting adaptee;
  Dialog_COMPortSetting_jButtonOK_actionAdapter(Dialog_COMPortSetting adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}
