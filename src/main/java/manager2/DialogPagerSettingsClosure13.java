package manager2;

/**
 * Table model over the owner's namesATS (column names) and dataATS (rows).
 */
class DialogPagerSettingsClosure13 extends ArrayTableModel {
	private final Dialog_PagerSettings owner;

	DialogPagerSettingsClosure13(Dialog_PagerSettings owner) {
		this.owner = owner;
	}

	/**
	 * Every dataATS row needs at least as many cells as namesATS has names.
	 */
	String[] names() {
		return owner.namesATS;
	}

	Object[][] data() {
		return owner.dataATS;
	}
}
