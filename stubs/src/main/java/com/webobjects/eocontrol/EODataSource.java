// Stand-in for com.webobjects.eocontrol.EODataSource, written from this project's calls.
package com.webobjects.eocontrol;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the com.webobjects.eocontrol data source; as made by the data source factory, it
 * serves the objects of one entity in one editing context.
 */
public class EODataSource {
    private EOEditingContext editingContext;
    private final String entityName;

    public EODataSource(EOEditingContext editingContext, String entityName) {
        this.editingContext = editingContext;
        this.entityName = entityName;
    }

    public EOEditingContext editingContext() {
        return editingContext;
    }

    public void setEditingContext(EOEditingContext editingContext) {
        this.editingContext = editingContext;
    }

    public List<Object> fetchObjects() {
        return new ArrayList<>(editingContext().objectsWithEntityName(entityName));
    }

    public Object createObject() {
        return new EOGenericRecord(entityName);
    }

    public void insertObject(Object object) {
        editingContext().insertObject(object);
    }

    public void deleteObject(Object object) {
        editingContext().deleteObject(object);
    }
}
