/*
 * Relays each received action event unchanged to jButtonColorBlack_actionPerformed on the
 * Dialog_Advance instance held since construction, adding no logic of its own.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Advance_jButtonColorBlack_actionAdapter implements ActionListener
{
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonColorBlack_actionAdapter(Dialog_Advance adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonColorBlack_actionPerformed(e);
    }
}
