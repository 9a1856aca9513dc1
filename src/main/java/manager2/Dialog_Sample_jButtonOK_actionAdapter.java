/*
 * Sends each action event it receives to jButtonOK_actionPerformed on the Dialog_Sample given at
 * construction, which disposes the dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Sample_jButtonOK_actionAdapter implements ActionListener
{
    Dialog_Sample adaptee;
    Dialog_Sample_jButtonOK_actionAdapter(Dialog_Sample adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
