package manager2;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model over the column names and rows it is given. A column's class is that of
 * its first cell, so the icon column shows its icons.
 */
class DialogEventSetting1Closure9 extends AbstractTableModel {
	private final Dialog_EventSetting1 owner;
	private final String[] names;
	private final Object[][] data;

	DialogEventSetting1Closure9(Dialog_EventSetting1 owner, String[] names, Object[][] data) {
		this.owner = owner;
		this.names = names;
		this.data = data;
	}

	public int getColumnCount() {
		return names.length;
	}

	public int getRowCount() {
		return data.length;
	}

	public Object getValueAt(int row, int col) {
		return data[row][col];
	}

	public String getColumnName(int column) {
		return names[column];
	}

	public Class getColumnClass(int c) {
		if (data.length == 0 || data[0][c] == null)
			return Object.class;
		return data[0][c].getClass();
	}
}
