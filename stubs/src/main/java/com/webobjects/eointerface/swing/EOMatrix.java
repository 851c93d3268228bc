// Stand-in for com.webobjects.eointerface.swing.EOMatrix, written from this project's calls.
package com.webobjects.eointerface.swing;

import javax.swing.JPanel;

/**
 * Stand-in for the com.webobjects.eointerface.swing matrix: a panel of buttons that keep the bounds
 * they are given. The rows, columns and gaps are already in those bounds.
 */
public class EOMatrix extends JPanel {
    public EOMatrix(int rows, int columns, int horizontalGap, int verticalGap) {
        super(null);
    }
}
