/*
 * Forwards a Cancel button action event to Dialog_AddAgentIP.jButtonCancel_actionPerformed, which
 * clears the caller's chosen address and closes the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AddAgentIP_jButtonCancel_actionAdapter implements ActionListener
{
    Dialog_AddAgentIP adaptee;

    Dialog_AddAgentIP_jButtonCancel_actionAdapter(Dialog_AddAgentIP adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
