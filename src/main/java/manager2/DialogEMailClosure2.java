package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableView to its tableView_mouseReleased handler.
 */
class DialogEMailClosure2 extends MouseAdapter {
	private final Dialog_EMail owner;

	DialogEMailClosure2(Dialog_EMail owner) {
		this.owner = owner;
	}

	/**
	 * By the release, the table has already moved its selection on the press.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableView_mouseReleased(e);
	}
}
