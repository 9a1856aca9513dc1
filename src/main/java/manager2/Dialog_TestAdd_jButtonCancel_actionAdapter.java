/*
 * Hands each action event it receives to jButtonCancel_actionPerformed on the Dialog_TestAdd
 * instance that was passed to its constructor.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_TestAdd_jButtonCancel_actionAdapter implements ActionListener
{
    Dialog_TestAdd adaptee;

    Dialog_TestAdd_jButtonCancel_actionAdapter(Dialog_TestAdd adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
