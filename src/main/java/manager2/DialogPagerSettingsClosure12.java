package manager2;

/**
 * Table model over the owner's namesSMR (column names) and dataSMR (rows).
 */
class DialogPagerSettingsClosure12 extends ArrayTableModel {
	private final Dialog_PagerSettings owner;

	DialogPagerSettingsClosure12(Dialog_PagerSettings owner) {
		this.owner = owner;
	}

	/**
	 * Every dataSMR row needs at least as many cells as namesSMR has names.
	 */
	String[] names() {
		return owner.namesSMR;
	}

	Object[][] data() {
		return owner.dataSMR;
	}
}
