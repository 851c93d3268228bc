// Stand-in for com.webobjects.eointerface.swing.EOTextField, written from this project's calls.
package com.webobjects.eointerface.swing;

import javax.swing.JTextField;

/** Stand-in for the com.webobjects.eointerface.swing text field, also used for labels. */
public class EOTextField extends JTextField {
    /** A field that is not selectable, such as a label, takes no focus. */
    public void setSelectable(boolean selectable) {
        setFocusable(selectable);
    }
}
