package manager2;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model over the owner's namesATS (column names) and dataATS (rows), read on every call.
 * A column's class is that of its first cell, so a Boolean column shows check boxes and an icon
 * column its icons; the owner's handlers change the cells themselves.
 */
class DialogSMSSettings2Closure7 extends AbstractTableModel {
	private final Dialog_SMSSettings2 owner;

	DialogSMSSettings2Closure7(Dialog_SMSSettings2 owner) {
		this.owner = owner;
	}

	public int getColumnCount() {
		return owner.namesATS.length;
	}

	public int getRowCount() {
		return owner.dataATS.length;
	}

	public Object getValueAt(int row, int col) {
		return owner.dataATS[row][col];
	}

	public String getColumnName(int column) {
		return owner.namesATS[column];
	}

	public Class getColumnClass(int c) {
		if (owner.dataATS.length == 0 || owner.dataATS[0][c] == null)
			return Object.class;
		return owner.dataATS[0][c].getClass();
	}
}
