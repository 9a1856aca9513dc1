/*
 * Passes each action event it receives to jButtonTest_actionPerformed on the Dialog_SMSSettings2
 * instance supplied when the adapter was constructed.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_SMSSettings2_jButtonTest_actionAdapter implements ActionListener
{
    Dialog_SMSSettings2 adaptee;

    Dialog_SMSSettings2_jButtonTest_actionAdapter(Dialog_SMSSettings2 adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonTest_actionPerformed(e);
    }
}
