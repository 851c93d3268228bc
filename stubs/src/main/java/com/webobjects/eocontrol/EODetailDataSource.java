// Stand-in for com.webobjects.eocontrol.EODetailDataSource, written from this project's calls.
package com.webobjects.eocontrol;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the com.webobjects.eocontrol detail data source: the objects under one key of a
 * master object. Inserting adds to that relationship and deleting takes out of it.
 */
public class EODetailDataSource extends EODataSource {
    private final EODataSource masterDataSource;
    private String key;
    private EOGenericRecord masterObject;

    public EODetailDataSource(EODataSource masterDataSource, String key) {
        super(null, null);
        this.masterDataSource = masterDataSource;
        this.key = key;
    }

    public void qualifyWithRelationshipKey(String key, Object masterObject) {
        this.key = key;
        this.masterObject = (EOGenericRecord) masterObject;
    }

    @Override
    public EOEditingContext editingContext() {
        return masterDataSource.editingContext();
    }

    @Override
    public List<Object> fetchObjects() {
        Object value = masterObject == null ? null : masterObject.valueForKey(key);
        List<Object> objects = new ArrayList<>();
        if (value instanceof List) {
            objects.addAll((List<?>) value);
        } else if (value != null) {
            objects.add(value);
        }
        return objects;
    }

    /** A new object of the relationship's destination entity, or null when no master is selected. */
    @Override
    public Object createObject() {
        return masterObject == null ? null
            : new EOGenericRecord(EOGenericRecord.destinationEntity(masterObject.entityName(), key));
    }

    @Override
    public void insertObject(Object object) {
        masterObject.addObjectToPropertyWithKey(object, key);
        editingContext().objectsDidChange();
    }

    @Override
    public void deleteObject(Object object) {
        masterObject.removeObjectFromPropertyWithKey(object, key);
        editingContext().objectsDidChange();
    }
}
