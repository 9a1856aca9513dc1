package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableView2 to its tableView2_mouseReleased handler.
 */
class DialogEMailClosure5 extends MouseAdapter {
	private final Dialog_EMail owner;

	DialogEMailClosure5(Dialog_EMail owner) {
		this.owner = owner;
	}

	/**
	 * Only releases reach the owner; other mouse events keep MouseAdapter's empty defaults.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableView2_mouseReleased(e);
	}
}
