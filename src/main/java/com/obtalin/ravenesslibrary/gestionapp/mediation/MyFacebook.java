/*
 * Adapts Facebook Audience Network ads to the Mediation contract. It loads banners into a given
 * layout, interstitials for later display, and native ads wrapped as recycler-view items. Each
 * load method checks its placement id, builds an SDK listener and starts an asynchronous load.
 * Results reach the caller only through the inherited onEvent callbacks, and failures, including a
 * missing id, become the matching error callback rather than an exception. The interstitial is
 * held in a field that showInter reads, and the display at launch is coordinated with other
 * sources through flags kept on the shared GestionPub.
 */
package com.obtalin.ravenesslibrary.gestionapp.mediation;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.obtalin.ravenesslibrary.divers.ExceptionBase;
import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;
import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewFacebook1;
import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewFacebook2;
import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import java.util.ArrayList;
import java.util.List;

public class MyFacebook extends Mediation{

    /**
     * Shared coordinator whose interAtLaunchDone and hasLoading flags decide whether a freshly
     * loaded interstitial is shown at once; this class also sets interAtLaunchDone.
     */
    GestionPub gestionPub;
    /**
     * The most recent native ad that loaded and matched its request; each successful getNative
     * overwrites it and also hands it to the list item.
     */
    public NativeAd nativeAdLoaded = null;
    String bannerId;
    String interId;
    String native_id;
    /**
     * Besides tagging logs, it picks the item wrapper in getNative: 1 gives
     * ObjRecyclerViewFacebook1, and any other value gives ObjRecyclerViewFacebook2.
     */
    int num;//1 ou 2

    /**
     * Replaced on every requestInter, so showInter always acts on the latest request.
     */
    InterstitialAd interstitialAd;
    AdView adView;
    /**
     * Starts from FACEBOOK_INTER_AT_LAUNCH and is cleared after the first attempt at launch, so
     * the immediate display happens at most once per instance.
     */
    boolean launchInterAtLaunch;

    /**
     * Stores the ids and the launch flag, then initializes the Audience Network SDK with the
     * activity. An empty id is not rejected here; it only makes the matching load method report an
     * error later.
     */
    public MyFacebook(GestionPub gestionPub,int num, Activity mContext, String bannerId, String interId, String native_id, ParamGestionApp paramGestionApp){
        super(mContext,paramGestionApp);

        this.launchInterAtLaunch=paramGestionApp.FACEBOOK_INTER_AT_LAUNCH;
        this.bannerId=bannerId;
        this.interId=interId;
        this.gestionPub=gestionPub;
        this.native_id=native_id;
        this.num=num;

        Log.i("MY_DEBUG", "MyFacebook "+num+": bannerId="+this.bannerId+" interId="+this.interId+" native_id="+native_id+" launchInterAtLaunch="+launchInterAtLaunch);

        // Remove this line to disable test ads
        AdSettings.addTestDevice("4989cf4b-a946-45b2-b9c9-68ebb6c1ab0e");

        AudienceNetworkAds.initialize(mContext);

    }


    /**
     * Reports the launch flag, which turns false once an interstitial has been tried at launch.
     */
    @Override
    public boolean atLaunch(){
        return launchInterAtLaunch;
    }

    /**
     * Loads a banner asynchronously and swaps it into the layout only when it arrives, so the
     * layout keeps its old content while loading or after an error.
     */
    @Override
    public void launchBanner(LinearLayout l){
        Log.i("MY_DEBUG", "MyFacebook "+num+" launchBanner");

        try {

            // An empty id goes to the ExceptionBase catch and a null id to the generic catch; both
            // end in onBannerError.
            if (this.bannerId.equals("")) {
                throw new ExceptionBase("MyFacebook  "+num+" pas d'bannerId facebook");
            }

            // Both width checks select the 90-high banner, so the 50-high one is used only when
            // neither 728 nor 480 fits.
            if(canFit(728)) {
                this.adView = new AdView(this.mContext, this.bannerId, AdSize.BANNER_HEIGHT_90);
            } else if(canFit(480)){
                this.adView = new AdView(this.mContext, this.bannerId, AdSize.BANNER_HEIGHT_90);
            } else {
                this.adView = new AdView(this.mContext, this.bannerId, AdSize.BANNER_HEIGHT_50);
            }
            AdListener listener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("MY_DEBUG", "MyFacebook "+num+" launchBanner onError:" + adError.getErrorMessage());
                    if (onEvent != null) onEvent.onBannerError();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.i("MY_DEBUG", "MyFacebook "+num+" launchBanner onAdLoaded");
                    // Ad loaded callback
                    l.removeAllViews();
                    l.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.i("MY_DEBUG", "MyFacebook "+num+" launchBanner onAdClicked");
                    onEvent.onClickBanner();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            AdView.AdViewLoadConfig loadAdConfig = this.adView.buildLoadAdConfig().withAdListener(listener).build();
            this.adView.loadAd(loadAdConfig);

        } catch (ExceptionBase e) {
            Log.e("MY_DEBUG", "MyFacebook "+num+" launchBanner Exception:"+e.getMessage());
            //todo sauvegarder les 'pas d'bannerId'
            if (onEvent != null) onEvent.onBannerError();

        } catch (Exception e) {
            Log.e("MY_DEBUG", "MyFacebook "+num+" launchBanner Exception:"+e.getMessage());
            e.printStackTrace();
            if (onEvent != null) onEvent.onBannerError();
        }
    }

    /**
     * Returns false without showing anything if no interstitial has been requested yet or the
     * current one has not finished loading, so the caller can try another source.
     */
    @Override
    public boolean showInter(){
        if(this.interstitialAd != null && this.interstitialAd.isAdLoaded()){
            this.interstitialAd.show();
            Log.i("MY_DEBUG", "MyFacebook"+num+" .showInter.true");
            return true;
        }else{
            Log.i("MY_DEBUG", "MyFacebook"+num+" .showInter.false");
            return false;
        }
    }
    /**
     * Starts a new interstitial load. On success it may show the ad at once for the launch case,
     * and after every dismissal it calls itself again so a fresh ad is ready.
     */
    @Override
    public void requestInter(){
        Log.i("MY_DEBUG", "MyFacebook "+num+" launchInter");

        try {
            // As with the banner, an empty id and a null id take different catch blocks but both
            // end in onInterError.
            if (this.interId.equals("")) throw new ExceptionBase("MyFacebook  "+num+"pas d'interId facebook");

            this.interstitialAd = new InterstitialAd(this.mContext, this.interId);

            InterstitialAdListener listener = new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                // Ad failed to load callback
                    Log.e("MY_DEBUG", "MyFacebook "+num+" launchInter onError=" + adError.getErrorMessage());
                    if (onEvent != null) onEvent.onInterError();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.i("MY_DEBUG", "MyFacebook "+num+" launchInter onAdLoaded launchInterAtLaunch="+launchInterAtLaunch+" gestionPub.interAtLaunchDone="+gestionPub.interAtLaunchDone);

                    // Interstitial ad is loaded and ready to be displayed
                    if (onEvent != null) onEvent.onInterLoaded();

                    // The display at launch fires only if it is enabled for this source, no source
                    // has done it yet and the coordinator's hasLoading flag is false.
                    if(launchInterAtLaunch && !gestionPub.interAtLaunchDone && !gestionPub.hasLoading) {
                        Log.i("MY_DEBUG", "MyFacebook "+num+": launchInterAtLaunch showInter" );
                        if (showInter()) if (onEvent != null) onEvent.onInterDisplayedAtLaunch();
                        // Both flags are set even when showInter returns false, so a failed
                        // attempt at launch is not retried on later loads, here or in other
                        // sources that read the shared flag.
                        launchInterAtLaunch=false;
                        gestionPub.interAtLaunchDone=true;
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    onEvent.onClickInter();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                    if (onEvent != null) onEvent.onInterDisplayed();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                     if (onEvent != null) onEvent.onInterClosed();
                    //on recharge
                    requestInter();
                }
            };
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = this.interstitialAd.
                    buildLoadAdConfig().
                    withAdListener(listener).
                    build();
            this.interstitialAd.loadAd(loadAdConfig);

        } catch (ExceptionBase e) {
            if (onEvent != null) onEvent.onInterError();
        } catch (Exception e) {
            Log.e("MY_DEBUG", "MyFacebook "+num+" launchInter Exception:"+e.getMessage());
            if (onEvent != null) onEvent.onInterError();
        }
    }
    /**
     * Loads one native ad and, on success, hands it to onEvent as a one-element list of recycler
     * items. isForNativeInter is passed back unchanged in every callback so the caller can tell
     * the two uses apart.
     */
    @Override
    public void getNative(boolean isForNativeInter){
           Log.i("MY_DEBUG", "MyFacebook "+num+" getNative isForNativeInter="+isForNativeInter);

      try{
          if (this.native_id.equals(""))  {
              throw new ExceptionBase("pas native_id facebook "+num);
          }

          NativeAd nativeAd = new NativeAd(mContext, native_id);
          NativeAdListener listener =new NativeAdListener() {
              @Override
              public void onError(Ad ad, AdError adError) {
                  Log.e("MY_DEBUG", "MyFacebook "+num+" getNative  isForNativeInter="+isForNativeInter+" onError=" + adError.getErrorMessage());
                  onEvent.onNativeError(isForNativeInter,adError.getErrorMessage());
              }

              @Override
              public void onAdLoaded(Ad ad) {
                  Log.i("MY_DEBUG", "MyFacebook "+num+" getNative  isForNativeInter="+isForNativeInter+" onAdLoaded");
                  // Only accept the ad that was requested here
                  if (ad == null || ad != nativeAd) {
                      onEvent.onNativeError(isForNativeInter,"");
                      return;
                  }

                  nativeAdLoaded=nativeAd;
                  ObjRecyclerViewAbstract orva;
                  // The wrapper class only changes the item type: 100 for source 1 and 101
                  // otherwise.
                  if (num==1) orva = new ObjRecyclerViewFacebook1();
                  else orva = new ObjRecyclerViewFacebook2();
                  orva.adNative=nativeAdLoaded;
                  List<ObjRecyclerViewAbstract> liste=new ArrayList<>();
                  liste.add(orva);
                  onEvent.nativeAd(isForNativeInter,liste);


              }

              @Override
              public void onAdClicked(Ad ad) {
                  // Native ad clicked
                onEvent.onClickNative();
              }

              @Override
              public void onLoggingImpression(Ad ad) {
                  // Native ad impression
              }

              @Override
              public void onMediaDownloaded(Ad ad) {
                  // Native ad finished downloading all assets
                  Log.e("MY_DEBUG", "MyFacebook "+num+" Native ad finished downloading all assets.");

              }


          };

          // Request an ad
          nativeAd.loadAd(
                  nativeAd.buildLoadAdConfig().withAdListener(listener).build());

          Log.i("MY_DEBUG", "MyFacebook "+num+" getNative  isForNativeInter="+isForNativeInter+" loadAd");


      } catch (ExceptionBase e) {
          // A missing id reports the exception message, the same channel SDK load errors use.
          if (onEvent != null) onEvent.onNativeError(isForNativeInter,e.getMessage());
      } catch (Exception e) {
          Log.e("MY_DEBUG", "MyFacebook "+num+" Native  isForNativeInter="+isForNativeInter+"  Exception:"+e.getMessage());

          if (onEvent != null) onEvent.onNativeError(isForNativeInter,e.getMessage());

      }
    }
}
