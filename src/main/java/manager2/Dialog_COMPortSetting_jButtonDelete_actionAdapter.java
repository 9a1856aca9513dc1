/*
 * Forwards every action event it receives to Dialog_COMPortSetting's
 * jButtonDelete_actionPerformed, which removes the selected port from the list.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_COMPortSetting_jButtonDelete_actionAdapter
    implements ActionListener {
  Dialog_COMPortSetting adaptee;
  Dialog_COMPortSetting_jButtonDelete_actionAdapter(Dialog_COMPortSetting
      adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDelete_actionPerformed(e);
  }
}
