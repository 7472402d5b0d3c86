// Stand-in for the Facebook Audience Network SDK, which is not served here: only what MyFacebook calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    /**
     * Ignores placementId; the SDK loads that placement.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density));
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        AudienceNetworkAds.answer(this, config.listener,
                () -> setOnClickListener(v -> config.listener.onAdClicked(this)));
    }

    public static class AdViewLoadConfig extends LoadAdConfig<AdListener, AdViewLoadConfig> {
    }
}
