/*
 * Passes each focus-gained event from its component on to Manager2.menuPreferenceTemp_focusGained,
 * with the event unchanged.
 */
package manager2;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Manager2Closure25 extends FocusAdapter {
	private final Manager2 owner;

	Manager2Closure25(Manager2 owner) {
		this.owner = owner;
	}

	public void focusGained(FocusEvent e) {
		owner.menuPreferenceTemp_focusGained(e);
	}
}
