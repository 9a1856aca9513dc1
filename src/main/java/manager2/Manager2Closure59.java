package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Shows the shared delete popup only on a right click over a node directly under "WAN"; any other
 * click hides it.
 */
class Manager2Closure59 extends MouseAdapter {

	private final Manager2 owner;

	Manager2Closure59(Manager2 owner) {
		this.owner = owner;
	}

	public void mouseClicked(MouseEvent e) {
		// modifier mask 4 is the right mouse button
		if (e.getModifiers() != 4) {
			Manager2.popupDelete.setVisible(false);

			return;
		}

		DefaultMutableTreeNode node = null;
		TreePath path = Manager2.jTree1.getPathForLocation(e.getX(), e.getY());
		if (path != null) {
			Manager2.jTree1.setSelectionPath(path);
			node = (DefaultMutableTreeNode) path.getLastPathComponent();
		}
		// Level 2 means a child of a top-level node; a click on no node skips the popup without
		// hiding it.
		if (node != null && node.getLevel() == 2
				&& node.getParent().toString().equals("WAN")) {
			Manager2.popupDelete.setVisible(true);
			// Coordinates come from the click event, so the popup opens where the user clicked in
			// the tree.
			Manager2.popupDelete.show(Manager2.jTree1, e.getX(), e.getY());
		}
	}
}
