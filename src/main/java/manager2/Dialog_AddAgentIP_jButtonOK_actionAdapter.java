/*
 * Forwards an OK button action event to Dialog_AddAgentIP.jButtonOK_actionPerformed, which
 * validates the typed IP address before closing the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AddAgentIP_jButtonOK_actionAdapter implements ActionListener
{
    Dialog_AddAgentIP adaptee;

    Dialog_AddAgentIP_jButtonOK_actionAdapter(Dialog_AddAgentIP adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
