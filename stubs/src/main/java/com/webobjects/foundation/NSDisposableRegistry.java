// Stand-in for com.webobjects.foundation.NSDisposableRegistry, written from this project's calls.
package com.webobjects.foundation;

import java.util.ArrayList;

/** Stand-in for the com.webobjects.foundation registry: keeps every object an archive registers. */
public class NSDisposableRegistry extends ArrayList<Object> {
}
