/*
 * An ActionListener whose only job is a direct call from actionPerformed into the
 * Dialog_EventSetting1 it holds, passing the event through.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards EMAILSetting button clicks to Dialog_EventSetting1's jButtonEMAILSetting_actionPerformed.
 */
class Dialog_EventSetting1_jButtonEMAILSetting_actionAdapter implements ActionListener {
    /**
     * Assigned once, in the constructor.
     */
    Dialog_EventSetting1 adaptee;

    Dialog_EventSetting1_jButtonEMAILSetting_actionAdapter(Dialog_EventSetting1 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonEMAILSetting_actionPerformed(e);
    }
}
