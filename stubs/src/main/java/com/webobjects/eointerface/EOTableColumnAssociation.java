// Stand-in for com.webobjects.eointerface.EOTableColumnAssociation, written from this project's calls.
package com.webobjects.eointerface;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eointerface.swing.EOTable;

import java.util.Comparator;

import javax.swing.table.TableColumn;

/**
 * Stand-in for the com.webobjects.eointerface table column association: the column shows the
 * "value" key of each row's object through its value formatter. A table with no table
 * association gets one on this column's group, so it has rows and a selection.
 */
public class EOTableColumnAssociation extends EOAssociation {
    private final TableColumn column;
    private final EOTable table;

    public EOTableColumnAssociation(TableColumn column, EOTable table) {
        this.column = column;
        this.table = table;
    }

    @Override
    public void establishConnection() {
        EOTableAssociation.forTable(table, displayGroupForAspect("value")).addColumn(this, column);
        super.establishConnection();
    }

    @Override
    public void subjectChanged() {
        table.table().repaint();
    }

    Object value(Object row) {
        return ((EOGenericRecord) row).valueForKeyPath(displayGroupKeyForAspect("value"));
    }

    String cellValue(Object row) {
        return displayValue(value(row));
    }

    /** Orders rows by this column's values, null first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    Comparator<Object> sortOrder() {
        return Comparator.comparing(row -> (Comparable) value(row), Comparator.nullsFirst(Comparator.naturalOrder()));
    }
}
