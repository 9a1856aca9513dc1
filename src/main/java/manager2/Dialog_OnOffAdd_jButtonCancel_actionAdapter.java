/*
 * Passes each action event, unchanged, to jButtonCancel_actionPerformed on the Dialog_OnOffAdd
 * given to the constructor.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_OnOffAdd_jButtonCancel_actionAdapter implements ActionListener{
	Dialog_OnOffAdd adaptee;

	Dialog_OnOffAdd_jButtonCancel_actionAdapter(Dialog_OnOffAdd adaptee)	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
