// Stand-in for the ad SDK's full-screen ad: no network. loadAd makes a blank ad ready at once;
// show() stands for an ad that the user closes at once, so it is used up and onAdClosed runs.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    boolean loaded;
    AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /** There is no ad service to ask, so the unit id goes nowhere. */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
