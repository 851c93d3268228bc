// Stand-in for com.webobjects.eointerface.EOAssociation, written from this project's calls.
package com.webobjects.eointerface;

import java.text.Format;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Stand-in for the com.webobjects.eointerface association: ties a control to display groups,
 * one group and key an aspect, and is told by its groups when to show their objects again.
 */
public abstract class EOAssociation {
    private final Map<String, EODisplayGroup> displayGroups = new HashMap<>();
    private final Map<String, String> keys = new HashMap<>();
    private boolean connected;
    protected Format valueFormatter;

    public void bindAspect(String aspect, EODisplayGroup displayGroup, String key) {
        displayGroups.put(aspect, displayGroup);
        keys.put(aspect, key);
    }

    protected EODisplayGroup displayGroupForAspect(String aspect) {
        return displayGroups.get(aspect);
    }

    protected String displayGroupKeyForAspect(String aspect) {
        return keys.get(aspect);
    }

    public void establishConnection() {
        for (EODisplayGroup displayGroup : new HashSet<>(displayGroups.values())) {
            displayGroup.addAssociation(this);
        }
        connected = true;
        subjectChanged();
    }

    public boolean canSupportValueFormatter() {
        return true;
    }

    public void setValueFormatter(Format valueFormatter) {
        this.valueFormatter = valueFormatter;
        if (connected) {
            subjectChanged();
        }
    }

    /** The value as the control shows it: through the value formatter, "" for null. */
    protected String displayValue(Object value) {
        return value == null ? "" : valueFormatter == null ? value.toString() : valueFormatter.format(value);
    }

    /** Shows the bound groups' objects again. */
    public abstract void subjectChanged();

    /**
     * Hands on an edit in progress before the bound group changes its selection, and before its
     * editing context changes objects or saves.
     */
    public void endEditing() {
    }
}
