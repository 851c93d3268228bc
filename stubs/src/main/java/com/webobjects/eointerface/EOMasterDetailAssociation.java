// Stand-in for com.webobjects.eointerface.EOMasterDetailAssociation, written from this project's calls.
package com.webobjects.eointerface;

import com.webobjects.eocontrol.EODetailDataSource;

/**
 * Stand-in for the com.webobjects.eointerface master-detail association: the detail group shows
 * the objects under the "parent" key of the parent group's selected object.
 */
public class EOMasterDetailAssociation extends EOAssociation {
    private final EODisplayGroup detailDisplayGroup;

    public EOMasterDetailAssociation(EODisplayGroup detailDisplayGroup) {
        this.detailDisplayGroup = detailDisplayGroup;
    }

    @Override
    public void subjectChanged() {
        ((EODetailDataSource) detailDisplayGroup.dataSource()).qualifyWithRelationshipKey(
            displayGroupKeyForAspect("parent"), displayGroupForAspect("parent").selectedObject());
        detailDisplayGroup.fetch();
    }
}
