// Stand-in for com.webobjects.eoapplication.EOArchive, written from this project's calls.
package com.webobjects.eoapplication;

import com.webobjects.foundation.NSDisposableRegistry;
import com.webobjects.foundation.NSMutableDictionary;

import java.awt.Component;
import java.awt.Font;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the com.webobjects.eoapplication archive: the base of a generated class that builds
 * an interface in _construct, _awaken and _init, run in that order by the interface controller.
 */
public abstract class EOArchive {
    /** An owner that implements this may supply the object for an outlet path, or null. */
    public interface _ObjectInstantiationDelegate {
        Object objectForOutletPath(EOArchive archive, String outletPath);
    }

    protected NSMutableDictionary _replacedObjects = new NSMutableDictionary();
    private final Object owner;
    private final NSDisposableRegistry registry;

    public EOArchive(Object owner, NSDisposableRegistry registry) {
        this.owner = owner;
        this.registry = registry;
    }

    protected void _construct() {
    }

    protected void _awaken() {
    }

    protected void _init() {
    }

    protected Object _owner() {
        return owner;
    }

    protected Object _registered(Object object, String name) {
        registry.add(object);
        return object;
    }

    /** Calls the source's set&lt;Key&gt; with the destination, e.g. setDataSource for "dataSource". */
    protected void _connect(Object source, Object destination, String key) {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : source.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1
                && (destination == null || method.getParameterTypes()[0].isInstance(destination))) {
                try {
                    method.invoke(source, destination);
                    return;
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException("Cannot connect " + key, e);
                }
            }
        }
        throw new IllegalArgumentException(source.getClass().getName() + " has no outlet " + key);
    }

    protected void _setFontForComponent(Component component, String name, int size, int style) {
        component.setFont(new Font(name, style, size));
    }
}
