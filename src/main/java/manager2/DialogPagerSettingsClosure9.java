package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableViewATS to its tableViewATS_mouseReleased handler.
 */
class DialogPagerSettingsClosure9 extends MouseAdapter {
	private final Dialog_PagerSettings owner;

	DialogPagerSettingsClosure9(Dialog_PagerSettings owner) {
		this.owner = owner;
	}

	/**
	 * Only releases reach the owner; other mouse events keep MouseAdapter's empty defaults here.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableViewATS_mouseReleased(e);
	}
}
