package manager2;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key releases on the owner's tableViewATS to its tableViewATS_keyReleased handler.
 */
class DialogEventSetting1Closure8 extends KeyAdapter {
	private final Dialog_EventSetting1 owner;

	DialogEventSetting1Closure8(Dialog_EventSetting1 owner) {
		this.owner = owner;
	}

	/**
	 * On release, the table's own key handling of the press has already run.
	 */
	public void keyReleased(KeyEvent e) {
		owner.tableViewATS_keyReleased(e);
	}
}
