// Stand-in for com.webobjects.eoapplication.EODataSourceFactory, written from this project's calls.
package com.webobjects.eoapplication;

import com.webobjects.eocontrol.EODataSource;
import com.webobjects.eocontrol.EOEditingContext;

/** Stand-in for the com.webobjects.eoapplication data source factory. */
public class EODataSourceFactory {
    private static final EODataSourceFactory DEFAULT = new EODataSourceFactory();

    public static EODataSourceFactory defaultDataSourceFactory() {
        return DEFAULT;
    }

    /** A data source for the objects of one entity in the editing context. */
    public EODataSource newMasterDataSource(EOEditingContext editingContext, String entityName, Object fetchSpecification) {
        // This stub ignores the fetch specification, so every master data source covers the whole
        // entity; WebObjects applies a fetch specification it is given.
        return new EODataSource(editingContext, entityName);
    }
}
