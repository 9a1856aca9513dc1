package manager2;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key releases on the owner's tableViewSMR to its tableViewSMR_keyReleased handler.
 */
class DialogEventSetting1Closure6 extends KeyAdapter {
	private final Dialog_EventSetting1 owner;

	DialogEventSetting1Closure6(Dialog_EventSetting1 owner) {
		this.owner = owner;
	}

	/**
	 * Only key releases reach the owner; presses and typed keys are ignored here.
	 */
	public void keyReleased(KeyEvent e) {
		owner.tableViewSMR_keyReleased(e);
	}
}
