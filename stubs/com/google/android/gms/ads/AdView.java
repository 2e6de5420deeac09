// Stand-in for the ad SDK's banner view: no network; it is as tall as its ad size, a loaded
// banner is a plain grey strip, and destroy releases it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    /** There is no ad service to ask, so the unit id goes nowhere. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
    }

    /** The stand-in has no web content or refresh to stop, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    /** Releases the loaded ad: a destroyed banner shows nothing. */
    public void destroy() {
        setBackground(null);
    }

    /** A banner is as tall as its ad size, whatever room its parent offers. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = adSize == null ? 0 : (int) (adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
