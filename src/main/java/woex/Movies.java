package woex;

import com.webobjects.eoapplication.EOInterfaceController;
import com.webobjects.eocontrol.EOEditingContext;

//
// Movies.java: Interface Controller Class file
//

public class Movies extends EOInterfaceController {
    public Movies() {
        super();
    }

    /**
     * Hands the caller's editing context to the superclass instead of a default one.
     */
    public Movies(EOEditingContext substitutionEditingContext) {
        super(substitutionEditingContext);
    }

    /**
     * The Save button's action: writes the editing context's changes to the store.
     */
    public void save() {
        editingContext().saveChanges();
    }
}
