/*
 * An ActionListener that keeps the dialog given to its constructor and hands each event on
 * unchanged, doing nothing else itself.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Cancel button clicks to Dialog_EMail's jButtonCancel_actionPerformed.
 */
class Dialog_EMail_jButtonCancel_actionAdapter implements ActionListener {
    /**
     * Set only by the constructor.
     */
    Dialog_EMail adaptee;

    Dialog_EMail_jButtonCancel_actionAdapter(Dialog_EMail adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
