/*
 * Home screen with four image buttons, sized in proportion to the screen; they lead to the
 * Gujarati or Hindi reading screen, or to HanumanChalisha with a language extra. A click stores
 * which button fired in btn, then either shows the loaded interstitial or calls nextActivity
 * directly. When the interstitial closes, its listener reloads it and calls nextActivity, which
 * reads btn to pick the target. The static counter whenadshow, also incremented by
 * HinSalakaActivity, sets how often the interstitial appears: showing one resets it to 0, and each
 * navigation adds 1.
 */
package com.telmelix.shriramshalaka;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class JayShriRamActivity extends Activity {
    String commonStr;
    ImageView btnHomeHindi;
    ImageView logo, hometitle1, btnHomeGuj, btnHanumanChalishaHindi, btnHanumanChalishaGuj;
    TableLayout tv;
    float baseDeviceHeight = 811.8095F;
    float baseDeviceWidth = 411.42856F;
    /**
     * Public and static so that other screens can add to it. A loaded interstitial may show only
     * when the counter is 0 or at least 3.
     */
    public static int whenadshow=0;
    private AdView adView;




    /**
     * btn holds the last tapped button from the click until nextActivity runs, which may happen
     * later in the interstitial's close callback.
     */
    String generatedStr = "", btn="";

    private InterstitialAd mInterstitialAd;
    private FrameLayout adContainerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);


        //Ad
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Reloading on close keeps an interstitial ready for the next eligible click. The pending
        // navigation runs only after the user dismisses the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                nextActivity();
            }
        });

        adContainerView = findViewById(R.id.ad_view_container_main);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();


        //Font.ttf file added in assets folder
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Lohit-Gujarati.ttf");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "Lohit-Devanagari.ttf");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float displayWidthDips = displayMetrics.widthPixels / density;
        float displayHeightDips = displayMetrics.heightPixels / density;
        int densityDpi = displayMetrics.densityDpi;


        logo = findViewById(R.id.logo);
        hometitle1 = findViewById(R.id.hometitle1);

        btnHomeGuj = findViewById(R.id.btnHomeGuj);

        btnHomeHindi = findViewById(R.id.btnHomeHindi);

        btnHanumanChalishaGuj = findViewById(R.id.btnHanumanChalishaGuj);
        btnHanumanChalishaHindi = findViewById(R.id.btnHanumanChalishaHindi);

        // Uses the same proportional sizing as the other screens: n * density * dips / base, i.e.
        // n pixels per base dip. Example: on a 1080x2131 px screen at density 2.625 (411.43 x
        // 811.81 dips), the logo gets 206 * 2.625 = 540 px height and 400 * 2.625 = 1050 px width.
        ViewGroup.LayoutParams llLogoParams = logo.getLayoutParams();
        llLogoParams.height = (int) (206 * density * displayHeightDips / baseDeviceHeight);
        llLogoParams.width = (int) (400 * density * displayWidthDips / baseDeviceWidth);

        LinearLayout.LayoutParams llHometitle1 = (LinearLayout.LayoutParams) hometitle1.getLayoutParams();
        llHometitle1.setMargins(0, (int) (5 * density * displayHeightDips / baseDeviceHeight), 0, 0);
        hometitle1.setLayoutParams(llHometitle1);

        ViewGroup.LayoutParams llHometitle1Params = hometitle1.getLayoutParams();
        llHometitle1Params.height = (int) (79 * density * displayHeightDips / baseDeviceHeight);
        llHometitle1Params.width = (int) (360 * density * displayWidthDips / baseDeviceWidth);

        LinearLayout.LayoutParams llBtnHomeHindi = (LinearLayout.LayoutParams) btnHomeHindi.getLayoutParams();
        llBtnHomeHindi.setMargins(0, (int)(10 * density * displayHeightDips / baseDeviceHeight), 0,0);
        btnHomeHindi.setLayoutParams(llBtnHomeHindi);
        ViewGroup.LayoutParams llBtnHomeHindiParams = btnHomeHindi.getLayoutParams();
        llBtnHomeHindiParams.height = (int) (70 * density * displayHeightDips / baseDeviceHeight);
        llBtnHomeHindiParams.width = (int) (250 * density * displayWidthDips / baseDeviceWidth);

        LinearLayout.LayoutParams llBtnHomeGuj = (LinearLayout.LayoutParams) btnHomeGuj.getLayoutParams();
        llBtnHomeGuj.setMargins(0, (int)(10 * density * displayHeightDips / baseDeviceHeight), 0,0);
        btnHomeGuj.setLayoutParams(llBtnHomeGuj);
        ViewGroup.LayoutParams llBtnHomeGujParams =btnHomeGuj.getLayoutParams();
        llBtnHomeGujParams.height = (int) (70 * density * displayHeightDips / baseDeviceHeight);
        llBtnHomeGujParams.width = (int) (250 * density * displayWidthDips / baseDeviceWidth);

        LinearLayout.LayoutParams llBtnHanumanChalishaHindi = (LinearLayout.LayoutParams) btnHanumanChalishaHindi.getLayoutParams();
        llBtnHanumanChalishaHindi.setMargins(0, (int)(10 * density * displayHeightDips / baseDeviceHeight), 0,0);
        btnHanumanChalishaHindi.setLayoutParams(llBtnHanumanChalishaHindi);
        ViewGroup.LayoutParams llBtnHanumanChalishaHindiParams = btnHanumanChalishaHindi.getLayoutParams();
        llBtnHanumanChalishaHindiParams.height = (int) (70 * density * displayHeightDips / baseDeviceHeight);
        llBtnHanumanChalishaHindiParams.width = (int) (250 * density * displayWidthDips / baseDeviceWidth);

        LinearLayout.LayoutParams llBtnHanumanChalishaGuj = (LinearLayout.LayoutParams) btnHanumanChalishaGuj.getLayoutParams();
        llBtnHanumanChalishaGuj.setMargins(0, (int)(10 * density * displayHeightDips / baseDeviceHeight), 0,0);
        btnHanumanChalishaGuj.setLayoutParams(llBtnHanumanChalishaGuj);
        ViewGroup.LayoutParams llBtnHanumanChalishaGujParams =btnHanumanChalishaGuj.getLayoutParams();
        llBtnHanumanChalishaGujParams.height = (int) (70 * density * displayHeightDips / baseDeviceHeight);
        llBtnHanumanChalishaGujParams.width = (int) (250 * density * displayWidthDips / baseDeviceWidth);

        // Shows the interstitial only if one is loaded and whenadshow is 0 or at least 3;
        // otherwise navigates at once. Trace with an ad loaded: the first tap, at 0, shows it, and
        // nextActivity on close raises the counter to 1. The next two taps navigate directly (1 to
        // 2, then 2 to 3). A fourth tap, at 3, shows the ad again if the reload has finished. Grid
        // taps in HinSalakaActivity also add to the count.
        btnHomeGuj.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                btn = "btnhomeguj";
                if (checkForInterestitialAdLoaded()) {
                    if(whenadshow == 0 || whenadshow >= 3){
                        showInterstitialAd(v);
                    } else {
                        nextActivity();
                    }
                }
                else {
                    nextActivity();
                }
            }
        });

        // Same flow as the Gujarati button; only the value stored in btn differs, which sends
        // nextActivity to HinSalakaActivity.
        btnHomeHindi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                btn = "btnhomehindi";
                if (checkForInterestitialAdLoaded()) {
                    if(whenadshow == 0 || whenadshow >= 3){
                        showInterstitialAd(v);
                    } else {
                        nextActivity();
                    }
                }
                else {
                    nextActivity();
                }
            }
        });

        // Same flow; this btn value opens HanumanChalisha with lang "g".
        btnHanumanChalishaGuj.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                btn = "btnhanumanchalishaguj";
                if (checkForInterestitialAdLoaded()) {
                    if(whenadshow == 0 || whenadshow >= 3){
                        showInterstitialAd(v);
                    } else {
                        nextActivity();
                    }
                }
                else {
                    nextActivity();
                }
            }
        });

        // Same flow; this btn value opens HanumanChalisha with lang "h".
        btnHanumanChalishaHindi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                btn = "btnhanumanchalishahindi";
                if (checkForInterestitialAdLoaded()) {
                    if(whenadshow == 0 || whenadshow >= 3){
                        showInterstitialAd(v);
                    } else {
                        nextActivity();
                    }
                }
                else {
                    nextActivity();
                }
            }
        });
    }

    /**
     * Adds 1 to the counter on every navigation, whether or not an ad was shown, then starts the
     * screen that matches btn. A value that matches no branch starts nothing. The two
     * HanumanChalisha launches differ only in their lang extra.
     */
    public void nextActivity(){
        whenadshow = whenadshow + 1;
        if(btn.equals("btnhomeguj")) {
            Intent i = new Intent(getApplicationContext(), GujSalakaActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else if(btn.equals("btnhomehindi")) {
            Intent i = new Intent(getApplicationContext(), HinSalakaActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else if(btn.equals("btnhanumanchalishaguj")) {
            Intent i = new Intent(getApplicationContext(), HanumanChalisha.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("lang", "g");
            startActivity(i);
        } else if(btn.equals("btnhanumanchalishahindi")) {
            Intent i = new Intent(getApplicationContext(), HanumanChalisha.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("lang", "h");
            startActivity(i);
        } else if(btn.equals("homeActivity")) {
            Intent i = new Intent(getApplicationContext(), JayShriRamActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    /**
     * The null check covers an interstitial that was never created. isLoaded is false while a
     * request is still running or after a failed load, so clicks then navigate without an ad.
     */
    public boolean checkForInterestitialAdLoaded(){
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resets the counter only when the ad is actually shown. Navigation is left to the onAdClosed
     * listener, so a caller that also calls nextActivity would navigate twice.
     */
    public void showInterstitialAd(View view){
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            whenadshow = 0;
            mInterstitialAd.show();
        }
    }

    /**
     * The banner is paused, resumed and destroyed in step with this activity, as on the Hindi
     * screen.
     */
    @Override
    protected void onPause() {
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

        // Get the ad size with screen width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Gives the adaptive banner width in dips: pixel width divided by density, truncated. Example:
     * 1080 px at density 2.625 gives 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Return the Adaptive Banner - Multisize Ad Size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
