/*
 * Forwards the OK button's action event to Dialog_AboutHK.jButtonOK_actionPerformed, which closes
 * that dialog; adaptee is fixed at construction.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AboutHK_jButtonOK_actionAdapter implements ActionListener {
    Dialog_AboutHK adaptee;

    Dialog_AboutHK_jButtonOK_actionAdapter(Dialog_AboutHK adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
