package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableContent to its tableContent_mouseReleased handler.
 */
class DialogSMSSettings2Closure extends MouseAdapter {
	private final Dialog_SMSSettings2 owner;

	DialogSMSSettings2Closure(Dialog_SMSSettings2 owner) {
		this.owner = owner;
	}

	/**
	 * Forwarded on release, once the table's selection has already followed the press.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableContent_mouseReleased(e);
	}
}
