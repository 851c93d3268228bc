// Stand-in for com.webobjects.foundation.NSMutableDictionary, written from this project's calls.
package com.webobjects.foundation;

import java.util.HashMap;

/** Stand-in for the com.webobjects.foundation dictionary: a map with its accessor names. */
public class NSMutableDictionary extends HashMap<Object, Object> {
    public void setObjectForKey(Object value, Object key) {
        // A null key or value is stored here, unlike the library dictionary, which throws on null.
        put(key, value);
    }

    public Object objectForKey(Object key) {
        return get(key);
    }
}
