/*
 * Relays every action event it receives, unchanged, to jButtonBottomImageDefault_actionPerformed
 * on the Dialog_Advance instance fixed when this listener is constructed.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Advance_jButtonBottomImageDefault_actionAdapter implements ActionListener
{
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonBottomImageDefault_actionAdapter(Dialog_Advance adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonBottomImageDefault_actionPerformed(e);
    }
}
