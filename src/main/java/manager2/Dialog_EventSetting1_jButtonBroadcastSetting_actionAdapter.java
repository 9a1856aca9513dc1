/*
 * Relays each action event, unchanged, to the broadcast-settings handler of the
 * Dialog_EventSetting1 it was built with, as the other Dialog_EventSetting1 adapters do for their
 * buttons.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards BroadcastSetting button clicks to Dialog_EventSetting1's jButtonBroadcastSetting_actionPerformed.
 */
class Dialog_EventSetting1_jButtonBroadcastSetting_actionAdapter implements ActionListener {
    Dialog_EventSetting1 adaptee;

    Dialog_EventSetting1_jButtonBroadcastSetting_actionAdapter(Dialog_EventSetting1 adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * Returns once the handler does.
     */
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonBroadcastSetting_actionPerformed(e);
    }
}
