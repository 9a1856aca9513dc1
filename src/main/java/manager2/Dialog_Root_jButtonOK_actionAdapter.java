/*
 * Forwards every action event it receives to jButtonOK_actionPerformed on the Dialog_Root instance
 * given to its constructor.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Root_jButtonOK_actionAdapter implements ActionListener
{
    Dialog_Root adaptee;
    Dialog_Root_jButtonOK_actionAdapter(Dialog_Root adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
