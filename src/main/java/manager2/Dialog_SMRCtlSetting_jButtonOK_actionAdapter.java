package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes OK clicks to Dialog_SMRCtlSetting; the adaptee must be non-null when the button fires.
 */
class Dialog_SMRCtlSetting_jButtonOK_actionAdapter implements ActionListener
{
    Dialog_SMRCtlSetting adaptee;

    Dialog_SMRCtlSetting_jButtonOK_actionAdapter(Dialog_SMRCtlSetting adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
