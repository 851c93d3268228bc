// Stand-in for com.webobjects.eointerface.EOActionInsertionAssociation, written from this project's calls.
package com.webobjects.eointerface;

import com.webobjects.eocontrol.EOGenericRecord;

import javax.swing.JButton;

/**
 * Stand-in for the com.webobjects.eointerface action insertion association: the button puts the
 * "source" group's selected object (key "" is the object itself) into the "destination" key of the
 * destination group's selected object, adding to a to-many key and setting a to-one key.
 */
public class EOActionInsertionAssociation extends EOAssociation {
    private final JButton button;

    public EOActionInsertionAssociation(JButton button) {
        this.button = button;
    }

    @Override
    public void establishConnection() {
        button.addActionListener(event -> insert());
        super.establishConnection();
    }

    @Override
    public void subjectChanged() {
    }

    private void insert() {
        EOGenericRecord source = (EOGenericRecord) displayGroupForAspect("source").selectedObject();
        EODisplayGroup destinationGroup = displayGroupForAspect("destination");
        EOGenericRecord destination = (EOGenericRecord) destinationGroup.selectedObject();
        if (source != null && destination != null) {
            String sourceKey = displayGroupKeyForAspect("source");
            destination.addObjectToPropertyWithKey(sourceKey.isEmpty() ? source : source.valueForKeyPath(sourceKey),
                displayGroupKeyForAspect("destination"));
            destinationGroup.dataSource().editingContext().objectsDidChange();
        }
    }
}
