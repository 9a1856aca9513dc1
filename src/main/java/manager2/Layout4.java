package manager2;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The list views of the main window: the root (agents per location), the agents of this
 * computer or a network (itemData), the UPSes of an agent (itemData1), the UPSes of a port
 * (itemData2) and the modules of a device (inverters, STS, rectifiers). The tables read the
 * current static arrays on every call, so the window fills the arrays, resizes them with the
 * *ArrayResize methods and calls updateUI. A row whose colour index (color for the three device
 * lists, colorSMR for the module tables) is 1 is an alarm and shown in red.
 */
public class Layout4 {
	/**
	 * Each names array has the width of its data array below. A null name shows as an empty
	 * header.
	 */
	static String[] rootcolumnNames = new String[2];
	static String[] columnNames = new String[3];
	static String[] column1Names = new String[5];
	static String[] column2Names = new String[4];
	static String[] columnNamesInverter = new String[25];
	static String[] columnNamesSTS = new String[22];
	static String[] columnNamesRectifier = new String[14];

	/**
	 * Every list starts with no rows until its resize method is called.
	 */
	static Object[][] rootitemData = new Object[0][2];
	static Object[][] itemData = new Object[0][3];
	static Object[][] itemData1 = new Object[0][5];
	static Object[][] itemData2 = new Object[0][4];
	static Object[][] itemDataInverter = new Object[0][25];
	static Object[][] itemDataSTS = new Object[0][22];
	static Object[][] itemDataRectifier = new Object[0][14];

	static int[] color = new int[0];
	/**
	 * colorSMR starts with 24 entries. The module resizes never make it shorter than it already
	 * is.
	 */
	static int[] colorSMR = new int[24];

	static JTable rootTableList;
	static JTable tableList;
	static JTable tableList1;
	static JTable tableList2;
	static JTable tableInverter;
	static JTable tableSTS;
	static JTable tableRectifier;

	/** A read-only model over one of the arrays above, chosen by number. */
	private static class ArrayModel extends ArrayTableModel {
		private final int which;

		ArrayModel(int which) {
			this.which = which;
		}

		/**
		 * which is 0 for the root, 1 to 3 for the device lists, 4 for inverters and 5 for STS. Any
		 * other value means rectifiers.
		 */
		String[] names() {
			switch (which) {
			case 0: return rootcolumnNames;
			case 1: return columnNames;
			case 2: return column1Names;
			case 3: return column2Names;
			case 4: return columnNamesInverter;
			case 5: return columnNamesSTS;
			default: return columnNamesRectifier;
			}
		}

		/**
		 * The static array is fetched on every call, so replacing it takes effect at the next
		 * updateUI without a new model.
		 */
		Object[][] data() {
			switch (which) {
			case 0: return rootitemData;
			case 1: return itemData;
			case 2: return itemData1;
			case 3: return itemData2;
			case 4: return itemDataInverter;
			case 5: return itemDataSTS;
			default: return itemDataRectifier;
			}
		}

		public String getColumnName(int column) {
			String name = names()[column];
			return name == null ? "" : name;
		}

		/** The colour index of a row: color for the device lists, colorSMR for the modules. */
		int colorOf(int row) {
			// The root table has no colours. Lists 1 to 3 share color, so only the list resized
			// last has matching entries. A row past the end counts as 0, not an alarm.
			int[] c = which >= 4 ? colorSMR : which >= 1 ? color : null;
			return c != null && row < c.length ? c[row] : 0;
		}
	}

	/** Shows alarm rows in red. */
	private static class AlarmRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			// The renderer component is reused for every cell, so the foreground is reset to black
			// for normal rows. Selected rows keep the selection colours.
			if (!isSelected)
				c.setForeground(((ArrayModel) table.getModel()).colorOf(row) == 1 ? Color.red : Color.black);
			return c;
		}
	}

	private JScrollPane create(int which) {
		JTable table = new JTable(new ArrayModel(which));
		table.setDefaultRenderer(Object.class, new AlarmRenderer());
		// The table is also kept in its static field for the window. Creating the same view again
		// replaces that reference.
		switch (which) {
		case 0: rootTableList = table; break;
		case 1: tableList = table; break;
		case 2: tableList1 = table; break;
		case 3: tableList2 = table; break;
		case 4: tableInverter = table; break;
		case 5: tableSTS = table; break;
		default: tableRectifier = table; break;
		}
		return new JScrollPane(table);
	}

	JScrollPane createRootTable() {
		return create(0);
	}

	JScrollPane createTable() {
		return create(1);
	}

	JScrollPane createTable1() {
		return create(2);
	}

	JScrollPane createTable2() {
		return create(3);
	}

	JScrollPane createTableInverter() {
		return create(4);
	}

	JScrollPane createTableSTS() {
		return create(5);
	}

	JScrollPane createTableRectifier() {
		return create(6);
	}

	/** Rows of empty text, with a colour index for each. */
	private static Object[][] rows(int n, int columns) {
		// A negative count gives no rows. Cells hold "" rather than null.
		Object[][] d = new Object[Math.max(n, 0)][columns];
		for (Object[] row : d)
			java.util.Arrays.fill(row, "");
		return d;
	}

	void rootArrayResize(int n) {
		rootitemData = rows(n, 2);
	}

	void localArrayResize(int n) {
		itemData = rows(n, 3);
		// Each of the three device-list resizes replaces color with zeros, so alarm marks from the
		// earlier list are lost.
		color = new int[Math.max(n, 0)];
	}

	void ComputerArrayResize(int n) {
		itemData1 = rows(n, 5);
		color = new int[Math.max(n, 0)];
	}

	void PortArrayResize(int n) {
		itemData2 = rows(n, 4);
		color = new int[Math.max(n, 0)];
	}

	void InverterArrayResize(int n) {
		itemDataInverter = rows(n, 25);
		// colorSMR only grows: with 24 entries, n 30 gives 30, and a later n 10 still gives 30. It
		// is refilled with zeros each time.
		colorSMR = new int[Math.max(Math.max(n, 0), colorSMR.length)];
	}

	void STSArrayResize(int n) {
		itemDataSTS = rows(n, 22);
		colorSMR = new int[Math.max(Math.max(n, 0), colorSMR.length)];
	}

	void RectifierArrayResize(int n) {
		itemDataRectifier = rows(n, 14);
		colorSMR = new int[Math.max(Math.max(n, 0), colorSMR.length)];
	}
}
