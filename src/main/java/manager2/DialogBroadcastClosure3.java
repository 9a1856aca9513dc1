package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableViewATS to its tableViewATS_mouseReleased handler.
 */
class DialogBroadcastClosure3 extends MouseAdapter {
	private final Dialog_Broadcast owner;

	DialogBroadcastClosure3(Dialog_Broadcast owner) {
		this.owner = owner;
	}

	/**
	 * Only releases reach the owner; other mouse events keep MouseAdapter's empty defaults.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableViewATS_mouseReleased(e);
	}
}
