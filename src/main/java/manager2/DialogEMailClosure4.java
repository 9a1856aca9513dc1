package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableViewATS to its tableViewATS_mouseReleased handler.
 */
class DialogEMailClosure4 extends MouseAdapter {
	private final Dialog_EMail owner;

	DialogEMailClosure4(Dialog_EMail owner) {
		this.owner = owner;
	}

	/**
	 * Forwarded on release, when the table's selection has already followed the press.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableViewATS_mouseReleased(e);
	}
}
