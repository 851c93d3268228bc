// Stand-in for com.webobjects.foundation.NSArray, written from this project's calls.
package com.webobjects.foundation;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for the com.webobjects.foundation array: an immutable-by-use list of objects. */
public class NSArray extends ArrayList<Object> {
    public NSArray(Object[] objects) {
        // Null elements are kept here, unlike the library NSArray, which refuses null.
        super(Arrays.asList(objects));
    }
}
