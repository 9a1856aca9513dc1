/*
 * Forwards the Cancel button's action events to Dialog_ATSCtlSetting.jButtonCancel_actionPerformed
 * on the dialog it was built with.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_ATSCtlSetting_jButtonCancel_actionAdapter implements ActionListener {
    Dialog_ATSCtlSetting adaptee;

    Dialog_ATSCtlSetting_jButtonCancel_actionAdapter(Dialog_ATSCtlSetting adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
