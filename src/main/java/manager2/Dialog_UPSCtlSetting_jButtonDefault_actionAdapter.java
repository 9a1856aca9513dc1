/*
 * Forwards every action event this listener receives to
 * Dialog_UPSCtlSetting.jButtonDefault_actionPerformed, passing the event through unchanged.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_UPSCtlSetting_jButtonDefault_actionAdapter implements ActionListener {
	Dialog_UPSCtlSetting adaptee;

	Dialog_UPSCtlSetting_jButtonDefault_actionAdapter(Dialog_UPSCtlSetting adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonDefault_actionPerformed(e);
	}
}
