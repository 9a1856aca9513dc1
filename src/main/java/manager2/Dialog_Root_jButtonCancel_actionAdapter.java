/*
 * Passes each action event, unchanged, to jButtonCancel_actionPerformed on the Dialog_Root given
 * to the constructor; Dialog_Root registers it on Cancel.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Root_jButtonCancel_actionAdapter implements ActionListener{
	Dialog_Root adaptee;

	Dialog_Root_jButtonCancel_actionAdapter(Dialog_Root adaptee)	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
