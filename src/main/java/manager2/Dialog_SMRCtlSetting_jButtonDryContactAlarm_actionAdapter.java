package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes dry-contact alarm button clicks to Dialog_SMRCtlSetting, passing the original event
 * through unchanged.
 */
class Dialog_SMRCtlSetting_jButtonDryContactAlarm_actionAdapter implements ActionListener
{
    Dialog_SMRCtlSetting adaptee;

    Dialog_SMRCtlSetting_jButtonDryContactAlarm_actionAdapter(Dialog_SMRCtlSetting adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonDryContactAlarm_actionPerformed(e);
    }
}
