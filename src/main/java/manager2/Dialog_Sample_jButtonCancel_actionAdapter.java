/*
 * Sends each action event it receives to jButtonCancel_actionPerformed on the Dialog_Sample given
 * at construction, which then disposes that dialog.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Sample_jButtonCancel_actionAdapter implements ActionListener
{
    Dialog_Sample adaptee;
    Dialog_Sample_jButtonCancel_actionAdapter(Dialog_Sample adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
