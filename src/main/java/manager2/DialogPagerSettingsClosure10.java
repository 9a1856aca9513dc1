package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableViewSMR to its tableViewSMR_mouseReleased handler.
 */
class DialogPagerSettingsClosure10 extends MouseAdapter {
	private final Dialog_PagerSettings owner;

	DialogPagerSettingsClosure10(Dialog_PagerSettings owner) {
		this.owner = owner;
	}

	/**
	 * Only releases are forwarded. Presses, clicks and moves keep MouseAdapter's empty defaults.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableViewSMR_mouseReleased(e);
	}
}
