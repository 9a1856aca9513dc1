package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Add button's action to Dialog_AddShutdownAgent.jButtonAdd_actionPerformed, keeping
 * the handler package-private.
 */
class Dialog_AddShutdownAgent_jButtonAdd_actionAdapter implements ActionListener
{
    Dialog_AddShutdownAgent adaptee;

    Dialog_AddShutdownAgent_jButtonAdd_actionAdapter(Dialog_AddShutdownAgent adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonAdd_actionPerformed(e);
    }
}
