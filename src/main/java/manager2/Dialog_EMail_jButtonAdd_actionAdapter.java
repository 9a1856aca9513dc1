/*
 * Action listener that hands each event unchanged to the dialog it was built with; it keeps only
 * that reference and adds no logic.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Add button clicks to Dialog_EMail's jButtonAdd_actionPerformed.
 */
class Dialog_EMail_jButtonAdd_actionAdapter implements ActionListener {
    Dialog_EMail adaptee;

    Dialog_EMail_jButtonAdd_actionAdapter(Dialog_EMail adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonAdd_actionPerformed(e);
    }
}
