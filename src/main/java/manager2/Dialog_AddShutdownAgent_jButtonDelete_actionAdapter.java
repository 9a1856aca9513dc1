package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Delete button's action to Dialog_AddShutdownAgent.jButtonDelete_actionPerformed,
 * keeping the handler package-private.
 */
class Dialog_AddShutdownAgent_jButtonDelete_actionAdapter implements ActionListener
{
    Dialog_AddShutdownAgent adaptee;

    Dialog_AddShutdownAgent_jButtonDelete_actionAdapter(Dialog_AddShutdownAgent adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonDelete_actionPerformed(e);
    }
}
