/*
 * Forwards every action event it receives to Dialog_COMPortSetting's
 * jButtonCancel_actionPerformed, which disposes the dialog without saving.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_COMPortSetting_jButtonCancel_actionAdapter
    implements ActionListener {
  Dialog_COMPortSetting adaptee;
  Dialog_COMPortSetting_jButtonCancel_actionAdapter(Dialog_COMPortSetting
      adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
