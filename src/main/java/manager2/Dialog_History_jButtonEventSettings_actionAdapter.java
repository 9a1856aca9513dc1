/*
 * Forwards Settings button clicks to Dialog_History.jButtonEventSettings_actionPerformed, which
 * opens the event settings dialog modally over the history dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_History_jButtonEventSettings_actionAdapter implements ActionListener {
  Dialog_History adaptee;

  Dialog_History_jButtonEventSettings_actionAdapter(Dialog_History adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonEventSettings_actionPerformed(e);
  }
}
