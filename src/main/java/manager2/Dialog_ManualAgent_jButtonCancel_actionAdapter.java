/*
 * Passes each action event, unchanged, to jButtonCancel_actionPerformed on the Dialog_ManualAgent
 * given to the constructor.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_ManualAgent_jButtonCancel_actionAdapter implements ActionListener{
	Dialog_ManualAgent adaptee;

	Dialog_ManualAgent_jButtonCancel_actionAdapter(Dialog_ManualAgent adaptee)	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
