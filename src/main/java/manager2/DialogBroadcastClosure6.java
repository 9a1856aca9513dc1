package manager2;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model over the owner's namesSMR (column names) and dataSMR (rows), read on every call.
 * A column's class is that of its first cell, so a Boolean column shows check boxes and an icon
 * column its icons; the owner's handlers change the cells themselves.
 */
class DialogBroadcastClosure6 extends AbstractTableModel {
	private final Dialog_Broadcast owner;

	DialogBroadcastClosure6(Dialog_Broadcast owner) {
		this.owner = owner;
	}

	public int getColumnCount() {
		return owner.namesSMR.length;
	}

	public int getRowCount() {
		return owner.dataSMR.length;
	}

	public Object getValueAt(int row, int col) {
		return owner.dataSMR[row][col];
	}

	public String getColumnName(int column) {
		return owner.namesSMR[column];
	}

	public Class getColumnClass(int c) {
		if (owner.dataSMR.length == 0 || owner.dataSMR[0][c] == null)
			return Object.class;
		return owner.dataSMR[0][c].getClass();
	}
}
