/*
 * Per-app settings; this flag asks for a Facebook interstitial at launch.
 */
package com.obtalin.ravenesslibrary.gestionapp.objet;

public class ParamGestionApp {
    public boolean FACEBOOK_INTER_AT_LAUNCH;
}
