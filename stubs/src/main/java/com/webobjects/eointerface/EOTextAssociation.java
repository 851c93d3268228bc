// Stand-in for com.webobjects.eointerface.EOTextAssociation, written from this project's calls.
package com.webobjects.eointerface;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eointerface.swing.EOTextField;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;

/**
 * Stand-in for the com.webobjects.eointerface text association: the field shows the "value" key of
 * the group's selected object and, on Enter or when it loses focus, sets what was typed on it.
 * Text the value formatter cannot read is refused and the old value shown again.
 */
public class EOTextAssociation extends EOAssociation {
    private final EOTextField field;
    private String shownText;

    public EOTextAssociation(EOTextField field) {
        this.field = field;
    }

    /** Kept for the archives; the field keeps the colours it has. */
    public void setUsesDefaultBackgroundColors(boolean usesDefaultBackgroundColors) {
    }

    @Override
    public void establishConnection() {
        field.addActionListener(event -> endEditing());
        field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent event) {
                endEditing();
            }
        });
        super.establishConnection();
    }

    @Override
    public void subjectChanged() {
        EOGenericRecord object = (EOGenericRecord) displayGroupForAspect("value").selectedObject();
        shownText = displayValue(object == null ? null : object.valueForKeyPath(displayGroupKeyForAspect("value")));
        field.setText(shownText);
    }

    @Override
    public void endEditing() {
        String text = field.getText();
        EODisplayGroup displayGroup = displayGroupForAspect("value");
        if (text.equals(shownText)) {
            return;
        }
        shownText = text;
        try {
            Object value = text.isEmpty() ? null : valueFormatter == null ? text : valueFormatter.parseObject(text);
            if (displayGroup.selectedObject() != null) {
                displayGroup.setSelectedObjectValue(value, displayGroupKeyForAspect("value"));
            }
        } catch (ParseException e) {
            field.getToolkit().beep();
        }
        subjectChanged();
    }
}
