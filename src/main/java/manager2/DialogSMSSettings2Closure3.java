package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableViewATS to its tableViewATS_mouseReleased handler.
 */
class DialogSMSSettings2Closure3 extends MouseAdapter {
	private final Dialog_SMSSettings2 owner;

	DialogSMSSettings2Closure3(Dialog_SMSSettings2 owner) {
		this.owner = owner;
	}

	/**
	 * By the release, the table has already moved its selection on the press, so it is current.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableViewATS_mouseReleased(e);
	}
}
