package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableView to its tableView_mouseReleased handler.
 */
class DialogBroadcastClosure extends MouseAdapter {
	private final Dialog_Broadcast owner;

	DialogBroadcastClosure(Dialog_Broadcast owner) {
		this.owner = owner;
	}

	/**
	 * By the release, the table has already moved its selection on the press.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableView_mouseReleased(e);
	}
}
