/*
 * Marks a native ad as a recycler-view ad item of view type 100, with nothing to release on
 * destroy.
 */
package com.obtalin.ravenesslibrary.gestionapp.objet;

public class ObjRecyclerViewFacebook1  extends ObjRecyclerViewAbstract{
    @Override
    public int itemType() {
        return 100;
    }
    @Override
    public boolean isAd(){
        return true;
    }


    @Override
    public void destroy(){
    }
}
