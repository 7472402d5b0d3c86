/*
 * Mutable launch-interstitial flags, one instance shared by every MyFacebook a test builds.
 */
package com.obtalin.ravenesslibrary.gestionapp.mediation;

public class GestionPub {
    public boolean interAtLaunchDone;
    public boolean hasLoading;
}
