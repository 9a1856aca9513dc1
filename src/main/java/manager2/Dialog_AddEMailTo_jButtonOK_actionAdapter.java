/*
 * Forwards an OK button action event to Dialog_AddEMailTo.jButtonOK_actionPerformed, which checks
 * the address for '@' before closing.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AddEMailTo_jButtonOK_actionAdapter implements ActionListener
{
    Dialog_AddEMailTo adaptee;

    Dialog_AddEMailTo_jButtonOK_actionAdapter(Dialog_AddEMailTo adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
