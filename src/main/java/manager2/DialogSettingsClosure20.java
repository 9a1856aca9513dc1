package manager2;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model over the owner's names1 (column names) and data1 (rows), read on every call.
 * A column's class is that of its first cell, so a Boolean column shows check boxes and an icon
 * column its icons; the owner's handlers change the cells themselves.
 */
class DialogSettingsClosure20 extends AbstractTableModel {
	private final Dialog_Settings owner;

	DialogSettingsClosure20(Dialog_Settings owner) {
		this.owner = owner;
	}

	public int getColumnCount() {
		return owner.names1.length;
	}

	public int getRowCount() {
		return owner.data1.length;
	}

	public Object getValueAt(int row, int col) {
		return owner.data1[row][col];
	}

	public String getColumnName(int column) {
		return owner.names1[column];
	}

	public Class getColumnClass(int c) {
		if (owner.data1.length == 0 || owner.data1[0][c] == null)
			return Object.class;
		return owner.data1[0][c].getClass();
	}
}
