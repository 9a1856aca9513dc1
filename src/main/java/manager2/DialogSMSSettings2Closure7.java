package manager2;

/**
 * Table model over the owner's namesATS (column names) and dataATS (rows).
 */
class DialogSMSSettings2Closure7 extends ArrayTableModel {
	private final Dialog_SMSSettings2 owner;

	DialogSMSSettings2Closure7(Dialog_SMSSettings2 owner) {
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
