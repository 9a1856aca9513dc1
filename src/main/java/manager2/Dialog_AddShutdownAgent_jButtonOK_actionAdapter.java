package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the OK button's action to Dialog_AddShutdownAgent.jButtonOK_actionPerformed, keeping
 * the handler package-private.
 */
class Dialog_AddShutdownAgent_jButtonOK_actionAdapter implements ActionListener
{
    Dialog_AddShutdownAgent adaptee;

    Dialog_AddShutdownAgent_jButtonOK_actionAdapter(Dialog_AddShutdownAgent adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
