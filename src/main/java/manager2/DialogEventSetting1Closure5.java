package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableViewSMR to its tableViewSMR_mouseReleased handler.
 */
class DialogEventSetting1Closure5 extends MouseAdapter {
	private final Dialog_EventSetting1 owner;

	DialogEventSetting1Closure5(Dialog_EventSetting1 owner) {
		this.owner = owner;
	}

	/**
	 * Only releases are forwarded. Presses, clicks and moves keep MouseAdapter's empty defaults.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableViewSMR_mouseReleased(e);
	}
}
