/*
 * Adapter between the ActionListener interface and Dialog_EMail: the event object passes straight
 * through to the dialog's OK handler.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards OK button clicks to Dialog_EMail's jButtonOK_actionPerformed.
 */
class Dialog_EMail_jButtonOK_actionAdapter implements ActionListener {
    Dialog_EMail adaptee;

    Dialog_EMail_jButtonOK_actionAdapter(Dialog_EMail adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * No filtering: every event received reaches the handler.
     */
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
