/*
 * Passes each action event it receives to jButtonAdd_actionPerformed on the Dialog_SMSSettings2
 * instance supplied when the adapter was constructed.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_SMSSettings2_jButtonAdd_actionAdapter implements ActionListener
{
    Dialog_SMSSettings2 adaptee;

    Dialog_SMSSettings2_jButtonAdd_actionAdapter(Dialog_SMSSettings2 adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonAdd_actionPerformed(e);
    }
}
