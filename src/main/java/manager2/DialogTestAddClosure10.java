package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableUPS to its tableUPS_mouseReleased handler.
 */
class DialogTestAddClosure10 extends MouseAdapter {
	private final Dialog_TestAdd owner;

	DialogTestAddClosure10(Dialog_TestAdd owner) {
		this.owner = owner;
	}

	/**
	 * By the release, the table has already moved its selection on the press.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableUPS_mouseReleased(e);
	}
}
