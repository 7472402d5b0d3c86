/*
 * Robolectric tests drive MyFacebook through the Mediation API and record each OnEvent callback as
 * a string in events, so every test asserts the exact order the app hears. Ad loads answer through
 * posts on the main looper, so each request is followed by idle() before results are checked.
 * JUnit makes a new instance per test, giving each test a fresh Activity, GestionPub and
 * ParamGestionApp that every provider built by facebook() shares.
 */
package com.obtalin.ravenesslibrary.gestionapp.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;
import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewFacebook1;
import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewFacebook2;
import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFacebookTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final GestionPub gestionPub = new GestionPub();
    private final ParamGestionApp param = new ParamGestionApp();
    private final List<String> events = new ArrayList<>();
    /**
     * Last list handed to nativeAd, kept so tests can inspect the items.
     */
    private List<ObjRecyclerViewAbstract> natives;

    // Ce que l'app entend, dans l'ordre
    private MyFacebook facebook(int num, String id) {
        // One id serves banner, interstitial and native alike, so an empty id sends all three
        // requests down their error paths; num 1 or 2 picks the native item class.
        MyFacebook f = new MyFacebook(gestionPub, num, activity, id, id, id, param);
        f.onEvent = new Mediation.OnEvent() {
            public void onBannerError() { events.add("onBannerError"); }
            public void onClickBanner() { events.add("onClickBanner"); }
            public void onInterLoaded() { events.add("onInterLoaded"); }
            public void onInterError() { events.add("onInterError"); }
            public void onInterDisplayed() { events.add("onInterDisplayed"); }
            public void onInterDisplayedAtLaunch() { events.add("onInterDisplayedAtLaunch"); }
            public void onInterClosed() { events.add("onInterClosed"); }
            public void onClickInter() { events.add("onClickInter"); }
            public void nativeAd(boolean isForNativeInter, List<ObjRecyclerViewAbstract> liste) {
                events.add("nativeAd " + isForNativeInter);
                natives = liste;
            }
            public void onNativeError(boolean isForNativeInter, String message) {
                events.add("onNativeError " + isForNativeInter + " " + message);
            }
            public void onClickNative() { events.add("onClickNative"); }
        };
        return f;
    }

    private static void idle() {
        // Runs every task due on the main looper, including ones those tasks post, which is why a
        // single idle() can hold both onInterClosed and the reload's onInterLoaded.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdView banner() {
        LinearLayout layout = new LinearLayout(activity);
        facebook(1, "banner").launchBanner(layout);
        // The banner view is added only once its load answers, so nothing is there before idle().
        assertEquals(0, layout.getChildCount());
        idle();
        assertEquals(1, layout.getChildCount());
        return (AdView) layout.getChildAt(0);
    }

    @Test
    public void bannerIsPutIntoTheLayoutOnceLoadedAndAnswersClicks() {
        AdView adView = banner();
        // At Robolectric's default density of 1.0 the pixel minimum height equals the 50 dp small
        // banner.
        assertEquals(50, adView.getMinimumHeight());
        adView.performClick();
        assertEquals(Arrays.asList("onClickBanner"), events);
    }

    @Test
    @Config(qualifiers = "w800dp")
    public void bannerIs90dpHighOnAWideScreen() {
        // On an 800 dp wide screen the taller 90 dp banner is expected instead.
        assertEquals(90, banner().getMinimumHeight());
    }

    @Test
    public void interstitialIsShownThenReloadedAfterClosing() {
        MyFacebook f = facebook(1, "inter");
        assertFalse(f.showInter());
        f.requestInter();
        idle();
        assertTrue(f.showInter());
        idle();
        assertEquals(Arrays.asList("onInterLoaded", "onInterDisplayed", "onInterClosed", "onInterLoaded"), events);
        // FACEBOOK_INTER_AT_LAUNCH defaults to false, so a plain show leaves the launch flag
        // unset.
        assertFalse(gestionPub.interAtLaunchDone);
    }

    @Test
    public void firstInterstitialAtLaunchIsShownOnceUnlessLoading() {
        param.FACEBOOK_INTER_AT_LAUNCH = true;
        gestionPub.hasLoading = true;
        facebook(1, "inter").requestInter();
        idle();
        // While hasLoading is true the launch interstitial is held back: the ad loads but is not
        // shown.
        assertEquals(Arrays.asList("onInterLoaded"), events);
        assertFalse(gestionPub.interAtLaunchDone);

        events.clear();
        gestionPub.hasLoading = false;
        MyFacebook f = facebook(1, "inter");
        // Same shared flags, now without loading, so the launch interstitial is still owed.
        assertTrue(f.atLaunch());
        f.requestInter();
        idle();
        // The ad shows itself as soon as it loads, adds the launch event, then reloads after
        // closing.
        assertEquals(Arrays.asList("onInterLoaded", "onInterDisplayed", "onInterDisplayedAtLaunch",
                "onInterClosed", "onInterLoaded"), events);
        assertTrue(gestionPub.interAtLaunchDone);
        // The shared flag is now set, so the launch interstitial happens only once.
        assertFalse(f.atLaunch());
    }

    @Test
    public void nativeAdIsHandedAsTheAccountsItem() {
        MyFacebook f = facebook(1, "native");
        f.getNative(true);
        idle();
        assertEquals(Arrays.asList("nativeAd true"), events);
        assertEquals(1, natives.size());
        assertTrue(natives.get(0) instanceof ObjRecyclerViewFacebook1);
        assertEquals(100, natives.get(0).itemType());
        // The item wraps the very native ad object the provider keeps.
        assertSame(f.nativeAdLoaded, natives.get(0).adNative);

        // num 2 yields the second item class with type 101; natives is replaced by this newer
        // list.
        facebook(2, "native").getNative(false);
        idle();
        assertTrue(natives.get(0) instanceof ObjRecyclerViewFacebook2);
        assertEquals(101, natives.get(0).itemType());
    }

    @Test
    public void emptyIdsAnswerTheErrorCallbacks() {
        MyFacebook f = facebook(1, "");
        f.launchBanner(new LinearLayout(activity));
        f.requestInter();
        f.getNative(false);
        idle();
        // Errors arrive in request order; the native message ends with the num given, here 1.
        assertEquals(Arrays.asList("onBannerError", "onInterError", "onNativeError false pas native_id facebook 1"), events);
    }
}
