/*
 * An ActionListener bound to one Dialog_EventLog; each callback passes its event, untouched, to
 * that dialog's close handler and returns.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Close button clicks to Dialog_EventLog's jButtonClose_actionPerformed.
 */
class Dialog_EventLog_jButtonClose_actionAdapter implements ActionListener {
    /**
     * Package-private and set only in the constructor.
     */
    Dialog_EventLog adaptee;

    Dialog_EventLog_jButtonClose_actionAdapter(Dialog_EventLog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonClose_actionPerformed(e);
    }
}
