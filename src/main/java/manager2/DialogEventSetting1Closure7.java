package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableViewATS to its tableViewATS_mouseReleased handler.
 */
class DialogEventSetting1Closure7 extends MouseAdapter {
	private final Dialog_EventSetting1 owner;

	DialogEventSetting1Closure7(Dialog_EventSetting1 owner) {
		this.owner = owner;
	}

	/**
	 * Forwarded on release, once the table's selection has already followed the press, so it is
	 * current.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableViewATS_mouseReleased(e);
	}
}
