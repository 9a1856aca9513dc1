/*
 * Hands each action event it receives to jButtonOK_actionPerformed on the Dialog_TestAdd instance
 * that was passed to its constructor.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_TestAdd_jButtonOK_actionAdapter implements ActionListener
{
    Dialog_TestAdd adaptee;

    Dialog_TestAdd_jButtonOK_actionAdapter(Dialog_TestAdd adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
