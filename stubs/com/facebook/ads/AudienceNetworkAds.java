// Stand-in for the Facebook Audience Network SDK, which is not served here: only what MyFacebook calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    // Answers a load later, on the main thread, as the network does: loaded once initialized, else an error.
    static void answer(Ad ad, AdListener listener, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialized) {
                listener.onError(ad, new AdError("AudienceNetworkAds.initialize was not called"));
                return;
            }
            onLoaded.run();
            listener.onAdLoaded(ad);
        });
    }
}
