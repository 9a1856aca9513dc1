package manager2;

/**
 * Table model over the column names and rows it is given.
 */
class DialogEventSetting1Closure9 extends ArrayTableModel {
	private final Dialog_EventSetting1 owner;
	private final String[] names;
	private final Object[][] data;

	/**
	 * The arrays are fixed here. The owner may fill them in place, but replacing them never
	 * reaches the table.
	 */
	DialogEventSetting1Closure9(Dialog_EventSetting1 owner, String[] names, Object[][] data) {
		this.owner = owner;
		this.names = names;
		this.data = data;
	}

	String[] names() {
		return names;
	}

	Object[][] data() {
		return data;
	}
}
