/*
 * Passes each action event, unchanged, to jButtonTest_actionPerformed on the Dialog_PagerSettings
 * given to the constructor.
 */
package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_PagerSettings_jButtonTest_actionAdapter implements ActionListener{
	Dialog_PagerSettings adaptee;

	Dialog_PagerSettings_jButtonTest_actionAdapter(Dialog_PagerSettings adaptee)	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonTest_actionPerformed(e);
	}
}
