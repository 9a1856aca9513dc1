/*
 * Calls Manager2.menuControl_focusGained on each focus-gained event from its component, dropping
 * the event object itself.
 */
package manager2;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Manager2Closure45 extends FocusAdapter {
	private final Manager2 owner;

	Manager2Closure45(Manager2 owner) {
		this.owner = owner;
	}

	public void focusGained(FocusEvent e) {
		owner.menuControl_focusGained();
	}
}
