// Stand-in for com.webobjects.eocontrol.EOGenericRecord, written from this project's calls.
package com.webobjects.eocontrol;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Stand-in for the com.webobjects.eocontrol generic record: an object of the store, a map from key
 * to value. The model (eomodel.properties, from the project's resources) names each to-many key
 * and its destination entity; a new record starts with an empty list under each of them.
 */
public class EOGenericRecord implements Serializable {
    private static final Properties MODEL = new Properties();
    static {
        try (InputStream in = EOGenericRecord.class.getClassLoader().getResourceAsStream("eomodel.properties")) {
            if (in != null) {
                MODEL.load(in);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private final String entityName;
    private final HashMap<String, Object> values = new HashMap<>();

    public EOGenericRecord(String entityName) {
        this.entityName = entityName;
        for (String relationship : MODEL.stringPropertyNames()) {
            if (relationship.startsWith(entityName + ".")) {
                values.put(relationship.substring(entityName.length() + 1), new ArrayList<Object>());
            }
        }
    }

    /** The entity of the objects under a to-many key, or null for any other key. */
    public static String destinationEntity(String entityName, String key) {
        return MODEL.getProperty(entityName + "." + key);
    }

    public String entityName() {
        return entityName;
    }

    /**
     * A key the record holds no value for gives null in this stub, where the public
     * EOGenericRecord throws for a key its entity does not define.
     */
    public Object valueForKey(String key) {
        return values.get(key);
    }

    /**
     * Any key is accepted here, including one the model does not name.
     */
    public void takeValueForKey(Object value, String key) {
        values.put(key, value);
    }

    /** Follows a dotted path such as "talent.firstName"; null where a step is null. */
    public Object valueForKeyPath(String keyPath) {
        Object value = this;
        for (String key : keyPath.split("\\.")) {
            value = value == null ? null : ((EOGenericRecord) value).valueForKey(key);
        }
        return value;
    }

    /** Adds the object to a to-many key, or sets it as a to-one key. */
    @SuppressWarnings("unchecked")
    public void addObjectToPropertyWithKey(Object object, String key) {
        Object value = values.get(key);
        if (value instanceof List) {
            if (!((List<Object>) value).contains(object)) {
                ((List<Object>) value).add(object);
            }
        } else {
            values.put(key, object);
        }
    }

    /** Takes the object out of a to-many key, or clears a to-one key that holds it. */
    public void removeObjectFromPropertyWithKey(Object object, String key) {
        Object value = values.get(key);
        if (value instanceof List) {
            ((List<?>) value).remove(object);
        } else if (value == object) {
            values.put(key, null);
        }
    }

    /** Takes the object out of every relationship of this record and of the records it reaches. */
    void removeReferencesTo(Object object, Set<EOGenericRecord> seen) {
        if (!seen.add(this)) {
            return;
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            removeObjectFromPropertyWithKey(object, entry.getKey());
            Object value = entry.getValue();
            if (value instanceof EOGenericRecord) {
                ((EOGenericRecord) value).removeReferencesTo(object, seen);
            } else if (value instanceof List) {
                for (Object destination : (List<?>) value) {
                    ((EOGenericRecord) destination).removeReferencesTo(object, seen);
                }
            }
        }
    }
}
