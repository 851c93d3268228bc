// Stand-in for com.webobjects.eointerface.EOTableAssociation, written from this project's calls.
package com.webobjects.eointerface;

import com.webobjects.eointerface.swing.EOTable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * Stand-in for the com.webobjects.eointerface table association: the table's rows are the objects
 * of the "source" group, each column showing its column association's key, and the table's
 * selection and the group's follow each other. With sortsByColumnOrder the group keeps its
 * objects sorted by the columns' keys, leftmost first, so that its first object is the first row.
 */
public class EOTableAssociation extends EOAssociation {
    private final JTable table;
    private final List<EOTableColumnAssociation> columns = new ArrayList<>();
    private List<Object> rows = new ArrayList<>();
    private boolean sortsByColumnOrder;
    private boolean selecting;
    private final Model model = new Model();

    /** The table's model, which finds the association of a table. */
    private class Model extends AbstractTableModel {
        EOTableAssociation association() {
            return EOTableAssociation.this;
        }

        @Override
        public int getRowCount() {
            return rows.size();
        }

        @Override
        public int getColumnCount() {
            return columns.size();
        }

        @Override
        public Object getValueAt(int row, int column) {
            return columns.get(column).cellValue(rows.get(row));
        }
    }

    public EOTableAssociation(EOTable table) {
        this.table = table.table();
        this.table.setModel(model);
        this.table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.table.getSelectionModel().addListSelectionListener(event -> {
            int row = this.table.getSelectedRow();
            if (!selecting && !event.getValueIsAdjusting() && row >= 0) {
                displayGroupForAspect("source").selectObject(rows.get(row));
            }
        });
    }

    /** The table's association, made on the column's group when the table has none. */
    static EOTableAssociation forTable(EOTable table, EODisplayGroup displayGroup) {
        if (table.table().getModel() instanceof Model) {
            return ((Model) table.table().getModel()).association();
        }
        EOTableAssociation association = new EOTableAssociation(table);
        association.bindAspect("source", displayGroup, "");
        association.establishConnection();
        return association;
    }

    public void setSortsByColumnOrder(boolean sortsByColumnOrder) {
        this.sortsByColumnOrder = sortsByColumnOrder;
    }

    /** Gives the column its own model index, the column association's place in this table. */
    void addColumn(EOTableColumnAssociation column, TableColumn tableColumn) {
        tableColumn.setModelIndex(columns.size());
        columns.add(column);
        subjectChanged();
    }

    @Override
    public void establishConnection() {
        if (sortsByColumnOrder) {
            displayGroupForAspect("source").setSortOrdering(this::compareRows);
        }
        super.establishConnection();
    }

    /** Orders rows by the columns' values, leftmost column first. */
    private int compareRows(Object row, Object otherRow) {
        int order = 0;
        for (int i = 0; order == 0 && i < table.getColumnCount(); i++) {
            order = columns.get(table.getColumnModel().getColumn(i).getModelIndex()).sortOrder().compare(row, otherRow);
        }
        return order;
    }

    @Override
    public void subjectChanged() {
        EODisplayGroup displayGroup = displayGroupForAspect("source");
        if (displayGroup == null) {
            return;
        }
        rows = new ArrayList<>(displayGroup.displayedObjects());
        selecting = true;
        model.fireTableDataChanged();
        int row = rows.indexOf(displayGroup.selectedObject());
        if (row >= 0) {
            table.setRowSelectionInterval(row, row);
            table.scrollRectToVisible(table.getCellRect(row, 0, true));
        }
        selecting = false;
    }
}
