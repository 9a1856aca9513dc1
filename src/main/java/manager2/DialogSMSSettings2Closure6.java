package manager2;

/**
 * Table model over the owner's namesSMR (column names) and dataSMR (rows).
 */
class DialogSMSSettings2Closure6 extends ArrayTableModel {
	private final Dialog_SMSSettings2 owner;

	DialogSMSSettings2Closure6(Dialog_SMSSettings2 owner) {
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
