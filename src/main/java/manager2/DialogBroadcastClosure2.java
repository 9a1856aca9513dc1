package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableViewSMR to its tableViewSMR_mouseReleased handler.
 */
class DialogBroadcastClosure2 extends MouseAdapter {
	private final Dialog_Broadcast owner;

	DialogBroadcastClosure2(Dialog_Broadcast owner) {
		this.owner = owner;
	}

	/**
	 * Forwarded on release, when the table's selection has already followed the press.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableViewSMR_mouseReleased(e);
	}
}
