/*
 * Keeps a reference to one Dialog_EMail and turns each ActionListener callback into a direct call
 * on its test handler.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Test button clicks to Dialog_EMail's jButtonTest_actionPerformed.
 */
class Dialog_EMail_jButtonTest_actionAdapter implements ActionListener {
    Dialog_EMail adaptee;

    /**
     * The adaptee is stored as given.
     */
    Dialog_EMail_jButtonTest_actionAdapter(Dialog_EMail adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonTest_actionPerformed(e);
    }
}
