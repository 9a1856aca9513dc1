/*
 * Forwards a Cancel button action event to Dialog_AddEMailTo.jButtonCancel_actionPerformed, which
 * clears the caller's new address and closes the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AddEMailTo_jButtonCancel_actionAdapter implements ActionListener
{
    Dialog_AddEMailTo adaptee;

    Dialog_AddEMailTo_jButtonCancel_actionAdapter(Dialog_AddEMailTo adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
