// Stand-in for com.webobjects.eointerface.EODisplayGroup, written from this project's calls.
package com.webobjects.eointerface;

import com.webobjects.eocontrol.EODataSource;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the com.webobjects.eointerface display group: the objects of a data source with
 * one selected, shown through its associations. They are told when its objects or selection
 * change, and when any object of its editing context changes.
 */
public class EODisplayGroup {
    private EODataSource dataSource;
    private boolean fetchesOnLoad;
    private boolean selectsFirstObjectAfterFetch;
    private List<Object> displayedObjects = new ArrayList<>();
    private Object selectedObject;
    private final List<EOAssociation> associations = new ArrayList<>();
    private EOEditingContext observedEditingContext;
    private Comparator<Object> sortOrdering;

    public EODataSource dataSource() {
        return dataSource;
    }

    public void setDataSource(EODataSource dataSource) {
        this.dataSource = dataSource;
    }

    public boolean fetchesOnLoad() {
        return fetchesOnLoad;
    }

    public void setFetchesOnLoad(boolean fetchesOnLoad) {
        this.fetchesOnLoad = fetchesOnLoad;
    }

    public void setSelectsFirstObjectAfterFetch(boolean selectsFirstObjectAfterFetch) {
        this.selectsFirstObjectAfterFetch = selectsFirstObjectAfterFetch;
    }

    /** Kept for the archives; this stand-in validates nothing. */
    public void setValidatesChangesImmediately(boolean validatesChangesImmediately) {
    }

    /** Kept for the archives; this stand-in always shows changed objects again. */
    public void setUsesOptimisticRefresh(boolean usesOptimisticRefresh) {
    }

    /** Kept for the archives; this stand-in's objects answer any key. */
    public void setLocalKeys(NSArray localKeys) {
    }

    public List<Object> displayedObjects() {
        return displayedObjects;
    }

    public Object selectedObject() {
        return selectedObject;
    }

    /**
     * Unlike the public EODisplayGroup, this stub has no delegate to ask before the selection
     * changes.
     */
    public void selectObject(Object object) {
        if (object != selectedObject) {
            endEditing();
            selectedObject = object;
            redisplay();
        }
    }

    /** Keeps the displayed objects in this order. */
    void setSortOrdering(Comparator<Object> sortOrdering) {
        this.sortOrdering = sortOrdering;
    }

    /** Fetches from the data source, keeping the selected object if it is still there. */
    public void fetch() {
        endEditing();
        EOEditingContext editingContext = dataSource.editingContext();
        if (editingContext != observedEditingContext) {
            observedEditingContext = editingContext;
            editingContext.addObserver(this::redisplay);
            editingContext.addEditor(this::endEditing);
        }
        displayedObjects = dataSource.fetchObjects();
        sort();
        if (!displayedObjects.contains(selectedObject)) {
            selectedObject = selectsFirstObjectAfterFetch && !displayedObjects.isEmpty() ? displayedObjects.get(0) : null;
        }
        redisplay();
    }

    /** Inserts a new object of the data source and selects it. */
    public void insert() {
        endEditing();
        Object object = dataSource.createObject();
        if (object != null) {
            displayedObjects.add(object);
            selectedObject = object;
            dataSource.insertObject(object);
        }
    }

    public void delete() {
        deleteSelection();
    }

    /** Deletes the selected object through the data source and selects the one in its place. */
    public void deleteSelection() {
        // Only the one selected object is deleted; the public EODisplayGroup can hold several
        // selected objects and deletes all of them.
        Object object = selectedObject;
        if (object != null) {
            endEditing();
            int index = displayedObjects.indexOf(object);
            displayedObjects.remove(index);
            selectedObject = displayedObjects.isEmpty() ? null
                : displayedObjects.get(Math.min(index, displayedObjects.size() - 1));
            dataSource.deleteObject(object);
        }
    }

    /** Sets the value on the selected object and tells every group of the editing context. */
    public void setSelectedObjectValue(Object value, String key) {
        ((EOGenericRecord) selectedObject).takeValueForKey(value, key);
        dataSource.editingContext().objectsDidChange();
    }

    void addAssociation(EOAssociation association) {
        associations.add(association);
    }

    private void sort() {
        if (sortOrdering != null) {
            displayedObjects.sort(sortOrdering);
        }
    }

    private void redisplay() {
        sort();
        for (EOAssociation association : new ArrayList<>(associations)) {
            association.subjectChanged();
        }
    }

    private void endEditing() {
        for (EOAssociation association : new ArrayList<>(associations)) {
            association.endEditing();
        }
    }
}
