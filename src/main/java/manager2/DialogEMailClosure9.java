package manager2;

/**
 * Table model over the owner's names2 (column names) and data2 (rows).
 */
class DialogEMailClosure9 extends ArrayTableModel {
	private final Dialog_EMail owner;

	DialogEMailClosure9(Dialog_EMail owner) {
		this.owner = owner;
	}

	/**
	 * Each data2 row needs a cell for every name in names2.
	 */
	String[] names() {
		return owner.names2;
	}

	Object[][] data() {
		return owner.data2;
	}
}
