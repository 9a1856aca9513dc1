package manager2;

/**
 * Table model over the owner's namesSMR (column names) and dataSMR (rows).
 */
class DialogEMailClosure7 extends ArrayTableModel {
	private final Dialog_EMail owner;

	DialogEMailClosure7(Dialog_EMail owner) {
		this.owner = owner;
	}

	/**
	 * Each dataSMR row needs a cell for every name in namesSMR.
	 */
	String[] names() {
		return owner.namesSMR;
	}

	Object[][] data() {
		return owner.dataSMR;
	}
}
