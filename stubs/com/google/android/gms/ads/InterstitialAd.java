// Stand-in for the Google Mobile Ads SDK's interstitial, an ad service that is not rebuilt here.
// There is no ad network on this machine, so no ad ever loads: isLoaded() answers false and each
// screen goes on without an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Ignores the request; the SDK's loadAd fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
