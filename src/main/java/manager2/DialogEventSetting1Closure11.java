package manager2;

/**
 * The same read-only table model as DialogEventSetting1Closure9, for another of the owner's tables.
 */
class DialogEventSetting1Closure11 extends DialogEventSetting1Closure9 {
	/**
	 * Adds nothing; the names and data passed in are served as given.
	 */
	DialogEventSetting1Closure11(Dialog_EventSetting1 owner, String[] names, Object[][] data) {
		super(owner, names, data);
	}
}
