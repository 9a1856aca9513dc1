/*
 * Forwards every action event to Dialog_Warn.jButtonOK_actionPerformed, which closes the warning
 * dialog through cancel().
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Warn_jButtonOK_actionAdapter implements ActionListener {
	Dialog_Warn adaptee;

	Dialog_Warn_jButtonOK_actionAdapter(Dialog_Warn adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}
