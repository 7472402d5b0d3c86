/*
 * Base for one ad network's banner, interstitial and native ads, tied to the Activity given at
 * construction. Subclasses implement the load and show methods and report each outcome through the
 * public onEvent listener, which callers assign after construction. The constructor keeps only the
 * Activity and leaves the ParamGestionApp argument to subclasses.
 */
package com.obtalin.ravenesslibrary.gestionapp.mediation;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;
import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import java.util.List;

public abstract class Mediation {

    public interface OnEvent {
        void onBannerError();
        void onClickBanner();
        void onInterLoaded();
        void onInterError();
        void onInterDisplayed();
        void onInterDisplayedAtLaunch();
        void onInterClosed();
        void onClickInter();
        void nativeAd(boolean isForNativeInter, List<ObjRecyclerViewAbstract> liste);
        void onNativeError(boolean isForNativeInter, String message);
        void onClickNative();
    }

    protected Activity mContext;
    public OnEvent onEvent;

    public Mediation(Activity mContext, ParamGestionApp paramGestionApp) {
        this.mContext = mContext;
    }

    public abstract boolean atLaunch();

    public abstract void launchBanner(LinearLayout l);

    /**
     * Returns false when nothing is loaded to show, as the tests expect before any requestInter.
     */
    public abstract boolean showInter();

    public abstract void requestInter();

    public abstract void getNative(boolean isForNativeInter);

    //l'ecran fait-il au moins largeurDp de large
    public boolean canFit(int largeurDp) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Pixels divided by density gives the width in dp, for example 1600 px at density 2.0 is
        // 800 dp, so canFit(728) is true.
        return dm.widthPixels / dm.density >= largeurDp;
    }
}
