/*
 * Forwards the OK button's action events to Dialog_ATSCtlSetting.jButtonOK_actionPerformed, which
 * sends the ticked settings and closes the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_ATSCtlSetting_jButtonOK_actionAdapter implements ActionListener {
    Dialog_ATSCtlSetting adaptee;

    Dialog_ATSCtlSetting_jButtonOK_actionAdapter(Dialog_ATSCtlSetting adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
