/*
 * Forwards the OK button's action event to Dialog_About.jButtonOK_actionPerformed, which closes
 * that dialog; adaptee is fixed at construction.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_About_jButtonOK_actionAdapter implements ActionListener {
    Dialog_About adaptee;

    Dialog_About_jButtonOK_actionAdapter(Dialog_About adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
