// Stand-in for com.webobjects.eoapplication.EOInterfaceController, written from this project's calls.
package com.webobjects.eoapplication;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.foundation.NSDisposableRegistry;

import java.awt.Component;
import java.util.Locale;

/**
 * Stand-in for the com.webobjects.eoapplication interface controller. It loads the archive class
 * _&lt;Class&gt;_&lt;platform&gt;_EOArchive_&lt;Language&gt;, else _&lt;Class&gt;_EOArchive_&lt;Language&gt;,
 * from its own package with itself as owner. The platform is "windows" on Windows or the system
 * property eo.platform; the language is the default locale's, else English. After the archive's
 * _init, its display groups that fetch on load fetch.
 */
public class EOInterfaceController {
    private Component component;
    private EOEditingContext editingContext;

    public EOInterfaceController() {
        this(null);
    }

    /** Loads the archive on the given editing context in place of a new one. */
    public EOInterfaceController(EOEditingContext substitutionEditingContext) {
        EOEditingContext previous = EOEditingContext.substitutionEditingContext();
        EOEditingContext.setSubstitutionEditingContext(substitutionEditingContext);
        try {
            NSDisposableRegistry registry = new NSDisposableRegistry();
            EOArchive archive = (EOArchive) archiveClass().getConstructor(Object.class, NSDisposableRegistry.class)
                .newInstance(this, registry);
            archive._construct();
            archive._awaken();
            archive._init();
            for (Object object : registry) {
                if (object instanceof EODisplayGroup && ((EODisplayGroup) object).fetchesOnLoad()) {
                    ((EODisplayGroup) object).fetch();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the archive of " + getClass().getName(), e);
        } finally {
            EOEditingContext.setSubstitutionEditingContext(previous);
        }
    }

    private Class<?> archiveClass() throws ClassNotFoundException {
        String platform = System.getProperty("eo.platform",
            System.getProperty("os.name").startsWith("Windows") ? "windows" : "");
        String[] platforms = platform.isEmpty() ? new String[] {""} : new String[] {"_" + platform, ""};
        String[] languages = {Locale.getDefault().getDisplayLanguage(Locale.ENGLISH), "English"};
        // A subclass without an archive of its own uses its superclass's.
        for (Class<?> type = getClass(); type != EOInterfaceController.class; type = type.getSuperclass()) {
            for (String language : languages) {
                for (String platformPart : platforms) {
                    try {
                        return Class.forName(type.getPackageName() + "._" + type.getSimpleName() + platformPart
                            + "_EOArchive_" + language, true, type.getClassLoader());
                    } catch (ClassNotFoundException e) {
                        // try the next name
                    }
                }
            }
        }
        throw new ClassNotFoundException("No archive for " + getClass().getName());
    }

    public Component component() {
        return component;
    }

    public void setComponent(Component component) {
        this.component = component;
    }

    public EOEditingContext editingContext() {
        return editingContext;
    }

    public void setEditingContext(EOEditingContext editingContext) {
        this.editingContext = editingContext;
    }
}
