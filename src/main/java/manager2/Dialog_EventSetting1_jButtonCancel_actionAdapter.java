/*
 * Keeps the Dialog_EventSetting1 given at construction and forwards every action event, as
 * received, to its cancel handler, adding no logic.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Cancel button clicks to Dialog_EventSetting1's jButtonCancel_actionPerformed.
 */
class Dialog_EventSetting1_jButtonCancel_actionAdapter implements ActionListener {
    Dialog_EventSetting1 adaptee;

    /**
     * Stores the dialog reference without checking it.
     */
    Dialog_EventSetting1_jButtonCancel_actionAdapter(Dialog_EventSetting1 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
