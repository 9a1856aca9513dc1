package manager2;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model over the owner's names (column names) and data (rows), read on every call.
 * A column's class is that of its first cell, so a Boolean column shows check boxes and an icon
 * column its icons; the owner's handlers change the cells themselves.
 */
class DialogBroadcastClosure5 extends AbstractTableModel {
	private final Dialog_Broadcast owner;

	DialogBroadcastClosure5(Dialog_Broadcast owner) {
		this.owner = owner;
	}

	public int getColumnCount() {
		return owner.names.length;
	}

	public int getRowCount() {
		return owner.data.length;
	}

	public Object getValueAt(int row, int col) {
		return owner.data[row][col];
	}

	public String getColumnName(int column) {
		return owner.names[column];
	}

	public Class getColumnClass(int c) {
		if (owner.data.length == 0 || owner.data[0][c] == null)
			return Object.class;
		return owner.data[0][c].getClass();
	}
}
