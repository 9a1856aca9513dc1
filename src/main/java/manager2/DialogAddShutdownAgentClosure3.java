package manager2;

/**
 * Table model over the owner's names1 (column names) and data1 (rows).
 */
class DialogAddShutdownAgentClosure3 extends ArrayTableModel {
	private final Dialog_AddShutdownAgent owner;

	DialogAddShutdownAgentClosure3(Dialog_AddShutdownAgent owner) {
		this.owner = owner;
	}

	/**
	 * Every data1 row needs at least as many cells as names1 has names.
	 */
	String[] names() {
		return owner.names1;
	}

	Object[][] data() {
		return owner.data1;
	}
}
