package manager2;

import javax.swing.AbstractListModel;

/**
 * List model over the owner's sReceivePhoneList, read on every call, so replacing the array changes the list.
 */
class DialogSMSSettings2Closure4 extends AbstractListModel {
	private final Dialog_SMSSettings2 owner;

	DialogSMSSettings2Closure4(Dialog_SMSSettings2 owner) {
		this.owner = owner;
	}

	/**
	 * sReceivePhoneList must be non-null while shown. Replacing it fires no event, so the list
	 * needs a repaint.
	 */
	public int getSize() {
		return owner.sReceivePhoneList.length;
	}

	public Object getElementAt(int index) {
		return owner.sReceivePhoneList[index];
	}
}
