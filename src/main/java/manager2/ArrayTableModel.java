package manager2;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model over column names and rows that are read on every call, so replacing or
 * filling the arrays changes the table. A column's class is that of its first cell, so a Boolean
 * column shows check boxes and an icon column its icons; the owners' handlers change the cells
 * themselves. The dialogs' table models (the Dialog*ClosureN classes) name which arrays.
 */
abstract class ArrayTableModel extends AbstractTableModel {
	abstract String[] names();

	abstract Object[][] data();

	public int getColumnCount() {
		return names().length;
	}

	public int getRowCount() {
		return data().length;
	}

	public Object getValueAt(int row, int col) {
		return data()[row][col];
	}

	public String getColumnName(int column) {
		return names()[column];
	}

	public Class getColumnClass(int c) {
		Object[][] d = data();
		// With no rows or a null first cell the column falls back to Object and shows as text. The
		// class comes from row 0 only; later rows are never consulted.
		if (d.length == 0 || d[0][c] == null)
			return Object.class;
		return d[0][c].getClass();
	}
}
