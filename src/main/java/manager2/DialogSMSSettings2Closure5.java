package manager2;

/**
 * Table model over the owner's names1 (column names) and data (rows).
 */
class DialogSMSSettings2Closure5 extends ArrayTableModel {
	private final Dialog_SMSSettings2 owner;

	DialogSMSSettings2Closure5(Dialog_SMSSettings2 owner) {
		this.owner = owner;
	}

	/**
	 * Pairs names1 with data; each data row needs a cell per name.
	 */
	String[] names() {
		return owner.names1;
	}

	Object[][] data() {
		return owner.data;
	}
}
