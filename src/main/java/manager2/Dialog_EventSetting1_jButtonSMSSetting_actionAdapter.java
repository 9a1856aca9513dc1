/*
 * Connects ActionListener callbacks to one Dialog_EventSetting1: actionPerformed calls the
 * dialog's SMS-settings handler with the same event object and does nothing more.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards SMSSetting button clicks to Dialog_EventSetting1's jButtonSMSSetting_actionPerformed.
 */
class Dialog_EventSetting1_jButtonSMSSetting_actionAdapter implements ActionListener {
    Dialog_EventSetting1 adaptee;

    /**
     * The reference is kept for the adapter's lifetime.
     */
    Dialog_EventSetting1_jButtonSMSSetting_actionAdapter(Dialog_EventSetting1 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonSMSSetting_actionPerformed(e);
    }
}
