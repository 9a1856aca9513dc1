package manager2;

/**
 * Table model over the owner's namesSMR (column names) and dataSMR (rows).
 */
class DialogBroadcastClosure6 extends ArrayTableModel {
	private final Dialog_Broadcast owner;

	DialogBroadcastClosure6(Dialog_Broadcast owner) {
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
