/*
 * Wraps a Dialog_EventSetting1 as an ActionListener: each event goes, unchanged, to the dialog's
 * pager-settings handler, and any exception it throws propagates back to the caller.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards PagerSetting button clicks to Dialog_EventSetting1's jButtonPagerSetting_actionPerformed.
 */
class Dialog_EventSetting1_jButtonPagerSetting_actionAdapter implements ActionListener {
    Dialog_EventSetting1 adaptee;

    Dialog_EventSetting1_jButtonPagerSetting_actionAdapter(Dialog_EventSetting1 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonPagerSetting_actionPerformed(e);
    }
}
