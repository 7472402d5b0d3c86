// Stand-in for the Facebook Audience Network SDK, which is not served here: only what MyFacebook calls.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    /**
     * Ignores placementId, unlike the SDK.
     */
    public NativeAd(Context context, String placementId) {
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        AudienceNetworkAds.answer(this, config.listener, () -> config.listener.onMediaDownloaded(this));
    }

    public static class NativeLoadAdConfig extends LoadAdConfig<NativeAdListener, NativeLoadAdConfig> {
    }
}
