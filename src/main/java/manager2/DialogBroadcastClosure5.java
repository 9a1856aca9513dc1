package manager2;

/**
 * Table model over the owner's names (column names) and data (rows).
 */
class DialogBroadcastClosure5 extends ArrayTableModel {
	private final Dialog_Broadcast owner;

	DialogBroadcastClosure5(Dialog_Broadcast owner) {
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
