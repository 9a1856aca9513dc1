/*
 * Hands each action event it receives straight to jButtonApply_actionPerformed on the
 * Dialog_Advance instance passed to its constructor.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Advance_jButtonApply_actionAdapter implements ActionListener
{
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonApply_actionAdapter(Dialog_Advance adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonApply_actionPerformed(e);
    }
}
