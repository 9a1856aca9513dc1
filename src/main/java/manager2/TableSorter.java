package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A table model that shows another one sorted: a click on a column header of the table it is
 * attached to sorts the rows by that column, a second click on the same column reverses the
 * order. Until then, and whenever the row count of the model changes, rows keep their order.
 */
public class TableSorter extends AbstractTableModel implements TableModelListener {
    private final TableModel model;
    /**
     * indexes[i] is the model row shown at view row i. It is empty until first use.
     */
    private int[] indexes = new int[0];
    private int sortColumn = -1;
    private boolean ascending = true;

    public TableSorter(TableModel model) {
        this.model = model;
        model.addTableModelListener(this);
    }

    /** The model row of each shown row, rebuilt in model order when the row count changes. */
    private int[] rows() {
        // Any change in row count returns to model order and forgets the sort column, so the next
        // click sorts ascending. Changed values with the same count keep the old order, no longer
        // sorted.
        if (indexes.length != model.getRowCount()) {
            indexes = new int[model.getRowCount()];
            for (int i = 0; i < indexes.length; i++)
                indexes[i] = i;
            sortColumn = -1;
        }
        return indexes;
    }

    public int getRowCount() {
        // The count comes from the model. rows() realigns indexes on the first row access that
        // follows.
        return model.getRowCount();
    }

    public int getColumnCount() {
        return model.getColumnCount();
    }

    public String getColumnName(int column) {
        return model.getColumnName(column);
    }

    public Class getColumnClass(int column) {
        return model.getColumnClass(column);
    }

    public boolean isCellEditable(int row, int column) {
        return model.isCellEditable(rows()[row], column);
    }

    public Object getValueAt(int row, int column) {
        return model.getValueAt(rows()[row], column);
    }

    public void setValueAt(Object value, int row, int column) {
        model.setValueAt(value, rows()[row], column);
    }

    public void tableChanged(TableModelEvent e) {
        // Events are passed on unchanged. Any row numbers in them are model rows, not view rows.
        fireTableChanged(e);
    }

    /** Sorts the rows by a column: numbers and other comparable values by value, the rest by text. */
    public void sortByColumn(final int column, boolean up) {
        List<Integer> order = new ArrayList<Integer>();
        for (int i : rows())
            order.add(i);
        Comparator<Integer> byValue = new Comparator<Integer>() {
            public int compare(Integer a, Integer b) {
                Object x = model.getValueAt(a, column);
                Object y = model.getValueAt(b, column);
                // Null values sort before all others in ascending order.
                if (x == null || y == null)
                    return x == null ? (y == null ? 0 : -1) : 1;
                // Values compare with compareTo only when both have the same class. Otherwise they
                // compare as text, so Integer 10 comes before String "9".
                if (x instanceof Comparable && x.getClass() == y.getClass())
                    return ((Comparable) x).compareTo(y);
                return x.toString().compareTo(y.toString());
            }
        };
        // Collections.sort is stable, so rows with equal values keep their previous relative order
        // in either direction.
        Collections.sort(order, up ? byValue : Collections.reverseOrder(byValue));
        // Writes into indexes directly. rows() above has just made it the model's length.
        for (int i = 0; i < indexes.length; i++)
            indexes[i] = order.get(i);
        sortColumn = column;
        ascending = up;
        fireTableDataChanged();
    }

    /** Sorts by the column whose header is clicked in table. */
    public void addMouseListenerToHeaderInTable(final JTable table) {
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int viewColumn = table.getColumnModel().getColumnIndexAtX(e.getX());
                // A click past the last column does nothing.
                if (viewColumn == -1)
                    return;
                int column = table.convertColumnIndexToModel(viewColumn);
                // The first click on a column sorts ascending, and a second click on the same
                // column reverses it. A click on another column sorts that one ascending.
                sortByColumn(column, column == sortColumn ? !ascending : true);
            }
        });
    }
}
