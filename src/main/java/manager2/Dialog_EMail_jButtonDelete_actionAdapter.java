/*
 * Holds one Dialog_EMail and relays each action event, as received, to that dialog's delete
 * handler; all the work happens there.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Delete button clicks to Dialog_EMail's jButtonDelete_actionPerformed.
 */
class Dialog_EMail_jButtonDelete_actionAdapter implements ActionListener {
    Dialog_EMail adaptee;

    Dialog_EMail_jButtonDelete_actionAdapter(Dialog_EMail adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * The handler runs synchronously inside this call.
     */
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonDelete_actionPerformed(e);
    }
}
