package manager2;

import javax.swing.AbstractListModel;

/**
 * List model over the owner's sAgentList, read on every call, so replacing the array changes the list.
 */
class DialogAddShutdownAgentClosure2 extends AbstractListModel {
	private final Dialog_AddShutdownAgent owner;

	DialogAddShutdownAgentClosure2(Dialog_AddShutdownAgent owner) {
		this.owner = owner;
	}

	/**
	 * sAgentList must be non-null while the list is shown. Replacing it fires no event, so the
	 * list needs a repaint.
	 */
	public int getSize() {
		return owner.sAgentList.length;
	}

	public Object getElementAt(int index) {
		return owner.sAgentList[index];
	}
}
