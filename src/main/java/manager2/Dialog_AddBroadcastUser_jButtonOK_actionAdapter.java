package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the OK button's action to Dialog_AddBroadcastUser.jButtonOK_actionPerformed.
 */
class Dialog_AddBroadcastUser_jButtonOK_actionAdapter implements ActionListener
{
    Dialog_AddBroadcastUser adaptee;

    Dialog_AddBroadcastUser_jButtonOK_actionAdapter(Dialog_AddBroadcastUser adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
