package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes Cancel clicks to Dialog_SMRCtlSetting; the adapter holds no state beyond its target
 * dialog.
 */
class Dialog_SMRCtlSetting_jButtonCancel_actionAdapter implements ActionListener
{
    Dialog_SMRCtlSetting adaptee;

    Dialog_SMRCtlSetting_jButtonCancel_actionAdapter(Dialog_SMRCtlSetting adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
