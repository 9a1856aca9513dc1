package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the owner's tableCode to its tableCode_mouseReleased handler.
 */
class DialogPagerSettingsClosure8 extends MouseAdapter {
	private final Dialog_PagerSettings owner;

	DialogPagerSettingsClosure8(Dialog_PagerSettings owner) {
		this.owner = owner;
	}

	/**
	 * By the release, the table has already moved its selection on the press.
	 */
	public void mouseReleased(MouseEvent e) {
		owner.tableCode_mouseReleased(e);
	}
}
