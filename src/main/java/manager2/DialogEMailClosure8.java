package manager2;

/**
 * Table model over the owner's namesATS (column names) and dataATS (rows).
 */
class DialogEMailClosure8 extends ArrayTableModel {
	private final Dialog_EMail owner;

	DialogEMailClosure8(Dialog_EMail owner) {
		this.owner = owner;
	}

	/**
	 * Each dataATS row needs a cell for every name in namesATS.
	 */
	String[] names() {
		return owner.namesATS;
	}

	Object[][] data() {
		return owner.dataATS;
	}
}
