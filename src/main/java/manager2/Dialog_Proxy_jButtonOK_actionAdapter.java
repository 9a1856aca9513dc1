package manager2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Proxy_jButtonOK_actionAdapter implements ActionListener{
	Dialog_Proxy adaptee;

	Dialog_Proxy_jButtonOK_actionAdapter(Dialog_Proxy adaptee)	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonOK_actionPerformed(e);
	}
}
