package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button's action to Dialog_AddShutdownAgent.jButtonCancel_actionPerformed,
 * keeping the handler package-private.
 */
class Dialog_AddShutdownAgent_jButtonCancel_actionAdapter implements ActionListener
{
    Dialog_AddShutdownAgent adaptee;

    Dialog_AddShutdownAgent_jButtonCancel_actionAdapter(Dialog_AddShutdownAgent adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
