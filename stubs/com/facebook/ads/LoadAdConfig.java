// Stand-in for the Facebook Audience Network SDK, which is not served here: only what MyFacebook calls.
package com.facebook.ads;

// A load config that is its own builder.
class LoadAdConfig<L extends AdListener, C extends LoadAdConfig<L, C>> {
    L listener;

    @SuppressWarnings("unchecked")
    public C withAdListener(L listener) {
        this.listener = listener;
        return (C) this;
    }

    @SuppressWarnings("unchecked")
    public C build() {
        return (C) this;
    }
}
