package manager2;

import javax.swing.AbstractListModel;

/**
 * List model over the owner's sAllowShutdownAgentList, read on every call, so replacing the array changes the list.
 */
class DialogSettingsClosure21 extends AbstractListModel {
	private final Dialog_Settings owner;

	DialogSettingsClosure21(Dialog_Settings owner) {
		this.owner = owner;
	}

	/**
	 * sAllowShutdownAgentList must be non-null while shown. Replacing it fires no event, so the
	 * list needs a repaint.
	 */
	public int getSize() {
		return owner.sAllowShutdownAgentList.length;
	}

	public Object getElementAt(int index) {
		return owner.sAllowShutdownAgentList[index];
	}
}
