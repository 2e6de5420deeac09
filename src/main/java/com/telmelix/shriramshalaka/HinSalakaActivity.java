/*
 * Shows a grid of cells in a Devanagari font, filled from a comma-separated string resource.
 * Tapping a cell builds a string from every ninth cell, starting at the tapped one, and compares
 * it with nine reference strings. It then opens ResultActivity with the texts tied to the best
 * match. onCreate must run before any click: it adds the banner ad, attaches the adapter and
 * scales margins and sizes to the screen. The click handler scores each reference string with lcs
 * and increments the shared counter JayShriRamActivity.whenadshow.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmelix.shriramshalaka.library.ExpandableGridview;
import com.telmelix.shriramshalaka.library.TextAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class HinSalakaActivity extends Activity {
    String commonStr;
    ExpandableGridview hindiShalakaGridView;
    /**
     * Reference screen size in dips. Each scaled dimension below is multiplied by the real screen
     * size in dips and divided by these values, so it keeps the same share of the screen.
     */
    float baseDeviceHeight = 811.8095F;
    float baseDeviceWidth = 411.42856F;
    TextView useTextHin;
    Button btnUse;

    private AdView adView;
    private FrameLayout adContainerView;


    String generatedStr = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hinslaka);


        // The banner view is built in code and placed in this container, so loadBanner can set its
        // adaptive size before the ad loads.
        adContainerView = findViewById(R.id.ad_view_container_hindishalaka);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();





        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float displayWidthDips = displayMetrics.widthPixels / density;
        float displayHeightDips = displayMetrics.heightPixels / density;
        int densityDpi = displayMetrics.densityDpi;
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Lohit-Devanagari.ttf");
        useTextHin = findViewById(R.id.useHin);
        useTextHin.setTypeface(typeface);

        hindiShalakaGridView = findViewById(R.id.hindiShalakaGridView);
        // The grid content is one string resource split on commas. The click handler splits it
        // again and reads indexes up to 224, so the resource needs at least 225 entries.
        String[] hindiShalakaArr = this.getResources().getString(R.string.H1).split(",");
        TextAdapter hindiAlphabetAdapter = new TextAdapter(HinSalakaActivity.this, hindiShalakaArr, "hindi");
        hindiShalakaGridView.setAdapter(hindiAlphabetAdapter);
        hindiShalakaGridView.setExpanded(true);


        LinearLayout.LayoutParams llUseTextHin = (LinearLayout.LayoutParams) useTextHin.getLayoutParams();
        // Each margin is 5 * density * dips / base, which reduces to 5 * pixels / base. Example: a
        // screen 1080 px wide at density 2.625 is 411.43 dips wide, so the side margin is 5 *
        // 2.625 * 411.43 / 411.43 = 13.125, cast to 13 px.
        llUseTextHin.setMargins((int)(5 * density * displayWidthDips / baseDeviceWidth), (int) (5 * density * displayHeightDips / baseDeviceHeight), (int)(5 * density * displayWidthDips / baseDeviceWidth), 0);
        useTextHin.setLayoutParams(llUseTextHin);

        LinearLayout.LayoutParams llHindiShalakaGridViewParams = (LinearLayout.LayoutParams) hindiShalakaGridView.getLayoutParams();
        llHindiShalakaGridViewParams.setMargins(0, (int) (5 * density * displayHeightDips / baseDeviceHeight), 0,0);
        hindiShalakaGridView.setLayoutParams(llHindiShalakaGridViewParams);
        // Height and width are changed on the params object the view already holds, so they apply
        // at the view's first layout pass without another setLayoutParams call.
        ViewGroup.LayoutParams hindiShalakaGridViewParams =hindiShalakaGridView.getLayoutParams();
        hindiShalakaGridViewParams.height = (int) (60 * density * displayHeightDips / baseDeviceHeight);
        hindiShalakaGridViewParams.width = (int) (390 * density * displayWidthDips / baseDeviceWidth);

        hindiShalakaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Counts this reading toward the shared ad counter that JayShriRamActivity's
                // buttons check, so taps here bring the next interstitial closer.
                JayShriRamActivity.whenadshow = JayShriRamActivity.whenadshow + 1;

                String[] hindiShalakaArr = getResources().getString(R.string.H1).split(",");
                generatedStr = "";

                // Read every 9th cell from the clicked one to the end, then wrap around to the cells before it
                int jdx = position;
                for (; jdx < 225; jdx=jdx+9) {
                    generatedStr = generatedStr + hindiShalakaArr[jdx];
                }
                // Because 225 is a multiple of 9, jdx - 225 equals position mod 9. The second loop
                // therefore restarts at the first cell of the same column and stops before the
                // tapped one. Example: position 10 reads cells 10, 19, ..., 217 (24 cells), leaves
                // jdx at 226, restarts at 1 and reads cell 1 only, for 25 cells in all.
                jdx = (jdx - 225) % 9;
                for (; jdx < position; jdx += 9) {
                    generatedStr = generatedStr + hindiShalakaArr[jdx];
                }
                // Whitespace inside or around entries is removed, so spacing in the resource does
                // not change the match.
                generatedStr = generatedStr.replaceAll("\\s+", "");

                // Keeps the reference with the longest common run. The first reference only needs
                // a non-empty match, and later ones must be strictly longer, so a tie keeps the
                // earlier reference. If no reference shares a character, chopai, sthan and fal
                // stay empty and are still sent.
                int maxMatchStringLength = 0;
                String chopai = "", sthan="", fal="";

                String comp1 = getResources().getString(R.string.hcomp1);
                String comp2 = getResources().getString(R.string.hcomp2);
                String comp3 = getResources().getString(R.string.hcomp3);
                String comp4 = getResources().getString(R.string.hcomp4);
                String comp5 = getResources().getString(R.string.hcomp5);
                String comp6 = getResources().getString(R.string.hcomp6);
                String comp7 = getResources().getString(R.string.hcomp7);
                String comp8 = getResources().getString(R.string.hcomp8);
                String comp9 = getResources().getString(R.string.hcomp9);

                String matchString = lcs(generatedStr, comp1);
                if(matchString.length() > 0) {
                    maxMatchStringLength = matchString.length();
                    chopai = getResources().getString(R.string.hchopai1);
                    sthan = getResources().getString(R.string.hsthan1);
                    fal = getResources().getString(R.string.hfal1);
                }

                matchString = lcs(generatedStr, comp2);
                if(matchString.length() > maxMatchStringLength) {
                    maxMatchStringLength = matchString.length();
                    chopai = getResources().getString(R.string.hchopai2);
                    sthan = getResources().getString(R.string.hsthan2);
                    fal = getResources().getString(R.string.hfal2);
                }

                matchString = lcs(generatedStr, comp3);
                if(matchString.length() > maxMatchStringLength) {
                    maxMatchStringLength = matchString.length();
                    chopai = getResources().getString(R.string.hchopai3);
                    sthan = getResources().getString(R.string.hsthan3);
                    fal = getResources().getString(R.string.hfal3);
                }

                matchString = lcs(generatedStr, comp4);
                if(matchString.length() > maxMatchStringLength) {
                    maxMatchStringLength = matchString.length();
                    chopai = getResources().getString(R.string.hchopai4);
                    sthan = getResources().getString(R.string.hsthan4);
                    fal = getResources().getString(R.string.hfal4);
                }

                matchString = lcs(generatedStr, comp5);
                if(matchString.length() > maxMatchStringLength) {
                    maxMatchStringLength = matchString.length();
                    chopai = getResources().getString(R.string.hchopai5);
                    sthan = getResources().getString(R.string.hsthan5);
                    fal = getResources().getString(R.string.hfal5);
                }

                matchString = lcs(generatedStr, comp6);
                if(matchString.length() > maxMatchStringLength) {
                    maxMatchStringLength = matchString.length();
                    chopai = getResources().getString(R.string.hchopai6);
                    sthan = getResources().getString(R.string.hsthan6);
                    fal = getResources().getString(R.string.hfal6);
                }

                matchString = lcs(generatedStr, comp7);
                if(matchString.length() > maxMatchStringLength) {
                    maxMatchStringLength = matchString.length();
                    chopai = getResources().getString(R.string.hchopai7);
                    sthan = getResources().getString(R.string.hsthan7);
                    fal = getResources().getString(R.string.hfal7);
                }

                matchString = lcs(generatedStr, comp8);
                if(matchString.length() > maxMatchStringLength) {
                    maxMatchStringLength = matchString.length();
                    chopai = getResources().getString(R.string.hchopai8);
                    sthan = getResources().getString(R.string.hsthan8);
                    fal = getResources().getString(R.string.hfal8);
                }

                matchString = lcs(generatedStr, comp9);
                if(matchString.length() > maxMatchStringLength) {
                    maxMatchStringLength = matchString.length();
                    chopai = getResources().getString(R.string.hchopai9);
                    sthan = getResources().getString(R.string.hsthan9);
                    fal = getResources().getString(R.string.hfal9);
                }

                // With FLAG_ACTIVITY_CLEAR_TOP, if a ResultActivity is already in the task, the
                // activities above it are cleared instead of a new copy being stacked. The extras
                // carry the chosen texts and the language tag.
                Intent i = new Intent(getApplicationContext(), ResultActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("lang", "Hin");
                i.putExtra("chopai", chopai);
                i.putExtra("sthan", sthan);
                i.putExtra("fal", fal);
                startActivity(i);
            }
        });

    }

    /**
     * Returns the longest run of consecutive characters shared by a and b, taken from a.
     * lengths[i][j] holds the length of the common run ending at a[i-1] and b[j-1], and is reset
     * to 0 on a mismatch. Only a strictly longer run moves hitRow, so the earliest such run in a
     * wins. Example: a = "abcd" and b = "xbcy" give lengths[3][3] = 2, so the result is
     * a.substring(1, 3) = "bc". Empty input or no shared character returns "". Time and memory
     * grow with a.length() * b.length().
     */
    public String lcs(String a, String b){
        int[][] lengths = new int[a.length()+1][b.length()+1];

        // row 0 and column 0 are initialized to 0 already

        int hitRow = 0;
        int maxLen = 0;
        for (int i = 1; i < a.length()+1; i++)
        {
            for (int j = 1; j < b.length()+1; j++)
            {
                if (a.charAt(i-1) == b.charAt(j-1))
                {
                    lengths[i][j] = lengths[i-1][j-1] + 1;
                    if (lengths[i][j] > maxLen) {
                        maxLen = lengths[i][j];
                        hitRow = i;
                    }
                }
                else
                    lengths[i][j] = 0;
            }
        }
        // hitRow is the index just past the end of the run in a, so the run starts maxLen
        // characters earlier.
        return a.substring(hitRow-maxLen, hitRow);
    }

    /**
     * The banner pauses before the activity does, resumes after it does, and is destroyed with it,
     * so the view stops its work when the screen goes away.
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
     * Gives the banner width in dips: pixel width divided by density, truncated. Example: 1080 px
     * at density 2.625 gives 411.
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
