package manager2;

/**
 * Table model over the owner's names (column names) and data (rows).
 */
class DialogEMailClosure6 extends ArrayTableModel {
	private final Dialog_EMail owner;

	DialogEMailClosure6(Dialog_EMail owner) {
		this.owner = owner;
	}

	/**
	 * Each data row needs a cell for every entry of names.
	 */
	String[] names() {
		return owner.names;
	}

	Object[][] data() {
		return owner.data;
	}
}
