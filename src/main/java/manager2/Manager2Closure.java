/*
 * Passes each focus-gained event from its component on to Manager2.menuSystem_focusGained, with
 * the event unchanged.
 */
package manager2;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Manager2Closure extends FocusAdapter {
	private final Manager2 owner;

	Manager2Closure(Manager2 owner) {
		this.owner = owner;
	}

	public void focusGained(FocusEvent e) {
		owner.menuSystem_focusGained(e);
	}
}
