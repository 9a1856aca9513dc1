package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableUPS to its tableUPS_mouseReleased handler.
 */
class DialogOnOffAddClosure12 extends MouseAdapter {
	private final Dialog_OnOffAdd owner;

	DialogOnOffAddClosure12(Dialog_OnOffAdd owner) {
		this.owner = owner;
	}

	/**
	 * By the release, the table has already moved its selection on the press.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableUPS_mouseReleased(e);
	}
}
