/*
 * The same ad item as source 1, but with view type 101.
 */
package com.obtalin.ravenesslibrary.gestionapp.objet;

public class ObjRecyclerViewFacebook2  extends ObjRecyclerViewFacebook1{

    @Override
    public int itemType() {
        return 101;
    }
}
