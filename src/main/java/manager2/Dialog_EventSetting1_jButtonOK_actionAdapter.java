/*
 * Holds one Dialog_EventSetting1 and passes each action event straight to its OK handler; the
 * adapter keeps no state beyond that reference.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards OK button clicks to Dialog_EventSetting1's jButtonOK_actionPerformed.
 */
class Dialog_EventSetting1_jButtonOK_actionAdapter implements ActionListener {
    Dialog_EventSetting1 adaptee;

    Dialog_EventSetting1_jButtonOK_actionAdapter(Dialog_EventSetting1 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
