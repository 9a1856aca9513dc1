/*
 * Passes each focus-gained event from its component on to Manager2.menuMonitor_focusGained, with
 * the event unchanged.
 */
package manager2;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Manager2Closure2 extends FocusAdapter {
	private final Manager2 owner;

	Manager2Closure2(Manager2 owner) {
		this.owner = owner;
	}

	public void focusGained(FocusEvent e) {
		owner.menuMonitor_focusGained(e);
	}
}
