package com.obtalin.ravenesslibrary.gestionapp.objet;

/**
 * A list row that may carry a network's native ad.
 */
public abstract class ObjRecyclerViewAbstract {
    public Object adNative;//la pub native du reseau

    public abstract int itemType();

    public abstract boolean isAd();

    public abstract void destroy();
}
