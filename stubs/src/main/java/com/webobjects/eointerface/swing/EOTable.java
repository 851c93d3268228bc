// Stand-in for com.webobjects.eointerface.swing.EOTable, written from this project's calls.
package com.webobjects.eointerface.swing;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Stand-in for the com.webobjects.eointerface.swing table: a scroll pane around a table whose
 * columns are added by hand, never made from its model.
 */
public class EOTable extends JScrollPane {
    private final JTable table = new JTable();

    public EOTable() {
        table.setAutoCreateColumnsFromModel(false);
        setViewportView(table);
    }

    public JTable table() {
        return table;
    }
}
