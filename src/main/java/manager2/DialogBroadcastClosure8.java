package manager2;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model over the owner's names2 (column names) and data2 (rows), read on every call.
 * A column's class is that of its first cell, so a Boolean column shows check boxes and an icon
 * column its icons; the owner's handlers change the cells themselves.
 */
class DialogBroadcastClosure8 extends AbstractTableModel {
	private final Dialog_Broadcast owner;

	DialogBroadcastClosure8(Dialog_Broadcast owner) {
		this.owner = owner;
	}

	public int getColumnCount() {
		return owner.names2.length;
	}

	public int getRowCount() {
		return owner.data2.length;
	}

	public Object getValueAt(int row, int col) {
		return owner.data2[row][col];
	}

	public String getColumnName(int column) {
		return owner.names2[column];
	}

	public Class getColumnClass(int c) {
		if (owner.data2.length == 0 || owner.data2[0][c] == null)
			return Object.class;
		return owner.data2[0][c].getClass();
	}
}
