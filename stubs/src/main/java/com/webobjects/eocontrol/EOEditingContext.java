// Stand-in for com.webobjects.eocontrol.EOEditingContext, written from this project's calls.
package com.webobjects.eocontrol;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the com.webobjects.eocontrol editing context, with the store in place of the
 * server and its database. The store is one file (system property eo.store, default "eo.store"
 * in the working directory) holding the serialized objects of every entity; a context reads it on
 * its first fetch, keeps every change pending, and writes all of its objects back on saveChanges.
 */
public class EOEditingContext {
    private static EOEditingContext substitutionEditingContext;
    private HashMap<String, ArrayList<Object>> objects;
    private final List<Runnable> observers = new ArrayList<>();
    private final List<Runnable> editors = new ArrayList<>();

    /** The context an interface controller hands to its archive while it loads, else null. */
    public static EOEditingContext substitutionEditingContext() {
        return substitutionEditingContext;
    }

    public static void setSubstitutionEditingContext(EOEditingContext editingContext) {
        substitutionEditingContext = editingContext;
    }

    /** The live list of this context's objects of one entity. */
    public List<Object> objectsWithEntityName(String entityName) {
        return objects().computeIfAbsent(entityName, name -> new ArrayList<>());
    }

    public void insertObject(Object object) {
        objectsWithEntityName(((EOGenericRecord) object).entityName()).add(object);
        objectsDidChange();
    }

    /** Deletes the object and takes it out of every relationship that holds it. */
    public void deleteObject(Object object) {
        // Removal here is immediate, and the object is also taken out of every relationship that
        // holds it; the public EOEditingContext only marks the object deleted and applies the
        // model's delete rules when changes are processed.
        Set<EOGenericRecord> seen = new HashSet<>();
        for (List<Object> entityObjects : objects().values()) {
            entityObjects.remove(object);
            for (Object record : entityObjects) {
                ((EOGenericRecord) record).removeReferencesTo(object, seen);
            }
        }
        objectsDidChange();
    }

    public void saveChanges() {
        run(editors);
        // The public EOEditingContext hands only its inserted, updated and deleted objects to its
        // parent object store, where this stub rewrites a whole file of every object.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(storeFile()))) {
            out.writeObject(objects());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the observer whenever an object of this context changes. */
    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    /** Runs the editor before objects change and before a save, to hand on an edit in progress. */
    public void addEditor(Runnable editor) {
        editors.add(editor);
    }

    public void objectsDidChange() {
        run(editors);
        run(observers);
    }

    private static void run(List<Runnable> actions) {
        for (Runnable action : new ArrayList<>(actions)) {
            action.run();
        }
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, ArrayList<Object>> objects() {
        if (objects == null) {
            objects = new HashMap<>();
            if (storeFile().exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(storeFile()))) {
                    objects = (HashMap<String, ArrayList<Object>>) in.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    throw new IllegalStateException("Cannot read the store " + storeFile(), e);
                }
            }
        }
        return objects;
    }

    private static File storeFile() {
        return new File(System.getProperty("eo.store", "eo.store"));
    }
}
