/*
 * Relays each action event it receives to jButtonBrowse_actionPerformed on the Dialog_Settings
 * instance that was passed to its constructor.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Settings_jButtonBrowse_actionAdapter implements ActionListener
{
    Dialog_Settings adaptee;
    Dialog_Settings_jButtonBrowse_actionAdapter(Dialog_Settings adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonBrowse_actionPerformed(e);
    }
}
