/*
 * Forwards every action event this listener receives to
 * Dialog_UPSCtlSetting.jButtonCancel_actionPerformed, so the dialog handles it without itself
 * implementing ActionListener.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_UPSCtlSetting_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_UPSCtlSetting adaptee;

	Dialog_UPSCtlSetting_jButtonCancel_actionAdapter(Dialog_UPSCtlSetting adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
