/*
 * Shows one drawn result (chopai, sthan and fal, passed as intent extras) in Gujarati or Hindi,
 * with a banner ad and an optional interstitial before leaving. onCreate scales margins and button
 * sizes to the screen, fills the text and wires the two buttons. Each click records its
 * destination in btn, then either shows the interstitial or calls nextActivity directly. The
 * shared static counter JayShriRamActivity.whenadshow decides whether an interstitial is loaded
 * and shown. It is reset to 0 when one is shown and incremented on each navigation, so ads appear
 * only after several results.
 */
package com.telmelix.shriramshalaka;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ResultActivity extends Activity {
    TextView result;
    ImageView goHomebtn,btntry;
    /**
     * Reference screen size in dp; each dimension below is a design value multiplied by the ratio
     * of this screen's size to it.
     */
    float baseDeviceHeight = 811.8095F, baseDeviceWidth = 411.42856F;
    /**
     * lang comes from the intent extras; btn names the screen nextActivity opens and must be set
     * before an ad is shown, because onAdClosed navigates using it.
     */
    String lang = "",btn="";
    LinearLayout hintadbtnlay;
    int txtSizeForRes;
    private FrameLayout adContainerView;
    private AdView adView;
    private InterstitialAd mInterstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();

        // The interstitial is requested only when more than three navigations have been counted,
        // so on earlier visits isLoaded stays false and the buttons navigate at once.
        if (JayShriRamActivity.whenadshow > 3) {
            mInterstitialAd.loadAd(adRequest);
        }
        // Closing the interstitial continues to the screen chosen by the click that showed it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                nextActivity();
            }
        });



        //Banner Ad

        adContainerView = findViewById(R.id.ad_view_container_result);

        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(ResultActivity.this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) (getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        float scale = displayMetrics.density;
        float widthInDP = displayMetrics.widthPixels / displayMetrics.density;
        float heightInDP = displayMetrics.heightPixels / displayMetrics.density;
        int dpi = displayMetrics.densityDpi;

        hintadbtnlay=findViewById(R.id.hintadbtnlay);
        result = findViewById(R.id.resultText);
        goHomebtn = findViewById(R.id.goHomebtn);
        btntry = findViewById(R.id.btntry);
        Typeface gujTypeFace = Typeface.createFromAsset(getAssets(), "Lohit-Gujarati.ttf");
        Typeface hinTypeFace = Typeface.createFromAsset(getAssets(), "Lohit-Devanagari.ttf");

        LinearLayout.LayoutParams layParamsMargHint=(LinearLayout.LayoutParams) hintadbtnlay.getLayoutParams();
        // scale * widthInDP equals widthPixels, so each value is design size times widthPixels /
        // 411.43; on a 1080 px wide screen the side margin is 2 * 1080 / 411.43 ≈ 5.25, truncated
        // to 5 px, and on a 2340 px tall screen the top margin is 20 * 2340 / 811.81 ≈ 57 px.
        layParamsMargHint.setMargins((int) (2 * scale * widthInDP / baseDeviceWidth), (int) (20 * scale * heightInDP / baseDeviceHeight),
                (int) (2 * scale * widthInDP / baseDeviceWidth), 0);
        hintadbtnlay.setLayoutParams(layParamsMargHint);

        LinearLayout.LayoutParams layParamsMarg=(LinearLayout.LayoutParams) result.getLayoutParams();
        layParamsMarg.setMargins((int) (5 * scale * widthInDP / baseDeviceWidth), (int) (25 * scale * heightInDP / baseDeviceHeight),
                (int) (5 * scale * widthInDP / baseDeviceWidth), 0);
        result.setLayoutParams(layParamsMarg);

        LinearLayout.LayoutParams layParamsMarghome=(LinearLayout.LayoutParams) goHomebtn.getLayoutParams();
        layParamsMarghome.setMargins(0, 0, (int) (50 * scale * widthInDP / baseDeviceWidth), 0);
        goHomebtn.setLayoutParams(layParamsMarghome);

        // Height is scaled against screen height and width against screen width, so the button
        // keeps its design proportions only on screens with the reference aspect ratio.
        goHomebtn.getLayoutParams().height = (int) (60 * scale * heightInDP / baseDeviceHeight);
        goHomebtn.getLayoutParams().width = (int) (150 * scale * widthInDP / baseDeviceWidth);

        btntry.getLayoutParams().height = (int) (65 * scale * heightInDP / baseDeviceHeight);
        btntry.getLayoutParams().width = (int) (150 * scale * widthInDP / baseDeviceWidth);

        // Without extras the text stays empty and lang stays "", so the try button leaves btn
        // unchanged.
        if (getIntent().getExtras() != null) {
            lang = getIntent().getExtras().getString("lang");
            String chopai = getIntent().getExtras().getString("chopai");
            String sthan = getIntent().getExtras().getString("sthan");
            String fal = getIntent().getExtras().getString("fal");
            // Only "Guj" and "Hin" fill the text; any other value leaves the layout's default text
            // and try image.
            if (lang.equals("Guj")) {
                // Each of the three values is inserted into HTML as it is, under a bold heading,
                // so any markup inside them is rendered too.
                String boldRES = "<b>\u0a9a\u0acc\u0aaa\u0abe\u0a88 :-</b><br>" + chopai + "<br><br><b>સ્થાન :-</b><br>" + sthan + "<br><br><b>ફળ :-</b><br>" + fal;
                result.setTypeface(gujTypeFace);
                result.setText(Html.fromHtml(boldRES));
                btntry.setImageResource(R.drawable.btntryguj);

            } else if (lang.equals("Hin")) {
                String boldRES = "<b>चौपाई :-</b><br>" + chopai + "<br><br><b>स्थान :-</b><br>" + sthan + "<br><br><b>फल :-</b><br>" + fal;
                result.setTypeface(hinTypeFace);
                result.setText(Html.fromHtml(boldRES));
                btntry.setImageResource(R.drawable.btntryhindi);

            }
        }

        goHomebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn="homeActivity";
                // Both conditions are needed, a loaded ad and a counter of at least 3; otherwise
                // navigation happens immediately.
                if (checkForInterestitialAdLoaded() && JayShriRamActivity.whenadshow >= 3) {
                    showInterstitialAd(view);
                } else {
                    nextActivity();
                }
            }
        });

        btntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The try button returns to the slate screen for the current language.
                if (lang.equals("Guj")) {
                    btn="btnhomeguj";

                } else if (lang.equals("Hin")) {
                    btn="btnhomehindi";
                }
                if (checkForInterestitialAdLoaded() && JayShriRamActivity.whenadshow >= 3) {
                    showInterstitialAd(view);
                } else {
                    nextActivity();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // The banner is paused, resumed and destroyed together with the activity.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    // Determine the screen width (less decorations) to use for the ad width
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp for the adaptive size; 1080 px at density 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    /**
     * Reports whether showing would display anything; false when loading was skipped or has not
     * finished.
     */
    public boolean checkForInterestitialAdLoaded() {
        if(mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            return true;
        }
        return false;
    }
    public void showInterstitialAd(View v) {
        if(mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            // The counter restarts at 0 before the ad shows; nextActivity, run from onAdClosed,
            // then raises it to 1.
            JayShriRamActivity.whenadshow = 0;
            mInterstitialAd.show();
        }
    }
    public void nextActivity(){
        // Every navigation, with or without an ad, counts toward the next interstitial.
        JayShriRamActivity.whenadshow++;

        if(btn.equals("btnhomeguj")){
            Intent intent=new Intent(getApplicationContext(),GujSalakaActivity.class);
            // CLEAR_TOP returns to an existing instance of the target in the task, closing the
            // screens above it instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if(btn.equals("btnhomehindi")){
            Intent intent=new Intent(getApplicationContext(),HinSalakaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if(btn.equals("homeActivity")){
            Intent intent=new Intent(getApplicationContext(),JayShriRamActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
