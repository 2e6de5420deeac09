// Stand-in for the ad SDK's AdSize: a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** The height in dp of a standard banner, which the stand-in gives every anchored banner. */
    static final int BANNER_HEIGHT = 50;

    final int height;

    AdSize(int height) {
        this.height = height;
    }

    /** The banner fills the width its parent gives it, so only the height is kept. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(BANNER_HEIGHT);
    }
}
