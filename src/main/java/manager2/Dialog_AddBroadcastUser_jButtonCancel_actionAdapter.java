package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button's action to Dialog_AddBroadcastUser.jButtonCancel_actionPerformed.
 */
class Dialog_AddBroadcastUser_jButtonCancel_actionAdapter implements ActionListener
{
    Dialog_AddBroadcastUser adaptee;

    Dialog_AddBroadcastUser_jButtonCancel_actionAdapter(Dialog_AddBroadcastUser adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
