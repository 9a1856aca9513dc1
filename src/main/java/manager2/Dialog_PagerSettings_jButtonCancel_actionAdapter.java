/*
 * Passes each action event, unchanged, to jButtonCancel_actionPerformed on the
 * Dialog_PagerSettings given to the constructor.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_PagerSettings_jButtonCancel_actionAdapter implements ActionListener{
	Dialog_PagerSettings adaptee;

	Dialog_PagerSettings_jButtonCancel_actionAdapter(Dialog_PagerSettings adaptee)	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
