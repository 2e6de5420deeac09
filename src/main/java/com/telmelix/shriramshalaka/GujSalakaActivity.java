/*
 * Shows a grid of Gujarati letters with a banner ad, and turns a tapped cell into a result screen.
 * onCreate loads the banner and fills the expandable grid from a comma-separated string. It also
 * sizes the margins and the grid relative to a reference screen. A tap reads a 225-entry list from
 * resources and collects every ninth entry, starting at the tapped index and wrapping to the top
 * of that column. It scores that string against nine comparison strings with lcs and sends the
 * best match's chopai, sthan and fal strings to ResultActivity.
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

public class GujSalakaActivity extends Activity {
    ExpandableGridview gujShalakaGridView;
    TextView useTextGuj;
    /**
     * Reference screen size in dp. Each layout size below is multiplied by the real size in pixels
     * and divided by these, so on a screen of exactly this size a value of 5 comes out as 5 dp.
     */
    float baseDeviceHeight = 811.8095f, baseDeviceWidth = 411.42856f;
    Button btnUse;
    Context context;
    /**
     * generatedStr is written only by the click handler, which resets it to empty on every tap
     * before building the column string.
     */
    String commonStr,generatedStr = "";

    private FrameLayout adContainerView;

    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gujsalaka);
        context = GujSalakaActivity.this;


        adContainerView = findViewById(R.id.ad_view_container_gujshalaka);

        // The AdView is created in code and placed in the layout's container before loadBanner
        // sets its size and requests an ad. onPause, onResume and onDestroy call it directly, so
        // it must exist from here on.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);


        loadBanner();



        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Dividing pixels by density gives dp, and the sizes below multiply by scale again, so
        // dpHeight*scale equals heightPixels.
        float dpHeight = displayMetrics.heightPixels / displayMetrics.density;
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density   ;
        float densityDpi = displayMetrics.densityDpi;
        float scale = displayMetrics.density;

        //set Use text
        Typeface tfGuj = Typeface.createFromAsset(getAssets(), "Lohit-Gujarati.ttf");

        useTextGuj = findViewById(R.id.useGuj);
        useTextGuj.setTypeface(tfGuj);


        /*Gridview*/
        gujShalakaGridView = findViewById(R.id.gujShalakaGridView);
        // The split pieces become the grid's cell texts in order. Some pieces begin with a space,
        // and split keeps it.
        String str = "\u0ab8\u0ac1,\u0aaa\u0acd\u0ab0,\u0a89,\u0aac\u0ac0,\u0ab9\u0acb,\u0aae\u0ac1,\u0a97,\u0aac,\u0ab8\u0ac1,\u0aa8\u0ac1\u0a82,\u0aac\u0ac0,\u0a98,\u0a98\u0abf,\u0a88,\u0aa6,\u0ab0,\u0ab0\u0ac1,\u0aab,\u0ab8\u0abf,\u0ab8\u0abf,\u0ab0\u0ab9\u0abf,\u0aac\u0ab8,\u0ab9\u0abf,\u0aae\u0a82,\u0ab2,\u0aa8,\u0ab2,\u0aaf,\u0aa8,\u0a85\u0a82,\u0ab8\u0ac1\u0a9c,\u0ab8\u0acb,\u0a97,\u0ab8\u0ac1,\u0a95\u0ac1,\u0aae,\u0ab8,\u0a97,\u0aa4,\u0aa8,\u0a88,\u0ab2,\u0aa7\u0abe,\u0aac\u0ac7,\u0aa8\u0acb,\u0aa4\u0acd\u0aaf,\u0ab0,\u0aa8,\u0a95\u0ac1,\u0a9c\u0acb,\u0aae,\u0ab0\u0abf,\u0ab0,\u0ab0,\u0a85,\u0a95\u0ac0,\u0ab9\u0acb,\u0ab8\u0a82,\u0ab0,\u0aaf,\u0aaa\u0ac1,\u0ab8\u0ac1,\u0a98,\u0ab8\u0ac0,\u0a9c\u0ac7,\u0a88,\u0a97,\u0aae,\u0ab8\u0a82,\u0a95,\u0ab0\u0ac7,\u0ab9\u0acb,\u0ab8,\u0ab8,\u0aa8\u0abf,\u0aa4,\u0ab0,\u0aa4,\u0ab0,\u0ab8,\u0ab9\u0ac1\u0a82,\u0ab9,\u0aac,\u0aac,\u0aaa,\u0a9a\u0abf,\u0ab8,\u0ab9\u0abf\u0a82,\u0ab8,\u0aa4\u0ac1,\u0aae,\u0a95\u0abe, \u0abe,\u0ab0,\u0ab0,\u0aae,\u0aae\u0abf,\u0aae\u0ac0,\u0aae\u0acd\u0ab9\u0abe\u0a82, \u0abe,\u0a9c\u0abe,\u0ab9\u0ac2,\u0ab9\u0ac0\u0a82, \u0abe, \u0abe,\u0aa4\u0abe,\u0ab0\u0abe,\u0ab0\u0ac7,\u0ab0\u0ac0,\u0ab9,\u0a95\u0abe,\u0aab,\u0a96\u0abe,\u0a9c\u0ac2,\u0a88,\u0ab0,\u0ab0\u0abe,\u0aaa\u0ac2,\u0aa6,\u0ab2,\u0aa8\u0abf,\u0a95\u0acb,\u0a9c\u0acb,\u0a97\u0acb,\u0aa8,\u0aae\u0ac1,\u0a9c\u0abf,\u0aaf\u0a82,\u0aa8\u0ac7,\u0aae\u0aa8\u0abf,\u0a95,\u0a9c,\u0aaa,\u0ab8,\u0ab2,\u0ab9\u0abf,\u0ab0\u0abe,\u0aae\u0abf,\u0ab8,\u0ab0\u0abf,\u0a97,\u0aa6,\u0aa8\u0acd\u0aae\u0ac1,\u0a96,\u0aae,\u0a96\u0abf,\u0a9c\u0abf,\u0aae,\u0aa4,\u0a9c\u0a82,\u0ab8\u0abf\u0a82,\u0a96,\u0aa8\u0ac1\u0a82,\u0aa8,\u0a95\u0acb,\u0aae\u0ac0,\u0aa8\u0abf\u0a9c,\u0a95\u0ac5,\u0a97,\u0aa7\u0ac1,\u0aa7,\u0ab8\u0ac1,\u0a95\u0abe,\u0ab8,\u0ab0,\u0a97\u0ac1,\u0aac,\u0aae,\u0a85,\u0ab0\u0abf,\u0aa8\u0abf,\u0aae,\u0ab2, \u0abe,\u0aa8,\u0aa2,\u0aa4\u0ac0,\u0aa8,\u0a95,\u0aad,\u0aa8\u0abe,\u0aaa\u0ac1,\u0ab5,\u0a85, \u0abe,\u0ab0,\u0ab2, \u0abe,\u0a8f,\u0aa4\u0ac1\u0a82,\u0ab0,\u0aa8,\u0aa8\u0ac1\u0a82,\u0ab5\u0ac8,\u0aa5,\u0ab8\u0abf,\u0ab9\u0ac1\u0a82,\u0ab8\u0ac1,\u0aae\u0acd\u0ab9,\u0ab0\u0abe,\u0ab0,\u0ab8,\u0ab8,\u0ab0,\u0aa4,\u0aa8,\u0a96, \u0abe,\u0a9c, \u0abe,\u0ab0, \u0abe, \u0abe,\u0ab2\u0abe,\u0aa7\u0ac0, \u0abe,\u0ab0\u0ac0, \u0abe,\u0ab9\u0ac2,\u0ab9\u0ac0,\u0a96\u0abe,\u0a9c\u0ac2,\u0a88,\u0ab0\u0abe,\u0ab0\u0ac7"; // long string
        String[] valueArr = str.split(",");

        gujShalakaGridView.setAdapter(new TextAdapter(this, valueArr, "gujarati"));

        gujShalakaGridView.setExpanded(true);

        //set Usetext margin

        LinearLayout.LayoutParams usePrm = (LinearLayout.LayoutParams) useTextGuj.getLayoutParams();
        // Example: 1080 px at density 2.625 is 411.43 dp, so use = 5*411.43*2.625/411.42856 ≈
        // 13.1, cast to 13 px. That is 5 dp, as on the reference screen. On a wider screen the
        // margin grows in proportion.
        float use = 5*dpWidth*scale;
        use =  use/baseDeviceWidth;
        float usey = 5*dpHeight*scale;
        usey =  usey/baseDeviceHeight;
        usePrm.setMargins((int)use, (int)usey, (int)use,0);
        useTextGuj.setLayoutParams(usePrm);

        //set GridView size
        LinearLayout.LayoutParams gridPrm = (LinearLayout.LayoutParams) gujShalakaGridView.getLayoutParams();
        float gridTopMargin = 5*scale*dpHeight;
        gridTopMargin=gridTopMargin/baseDeviceHeight;
        gridPrm.setMargins(0, (int)gridTopMargin, 0,0);
        gujShalakaGridView.setLayoutParams(gridPrm);

        // Equals 60*heightPixels/811.8095, so a screen 1920 px tall gives about 141.9, cast to 141
        // px.
        float gridHeight = 60*scale*dpHeight;
            gridHeight=gridHeight/baseDeviceHeight;
        gujShalakaGridView.getLayoutParams().height = (int)gridHeight;

        // Equals 390/411.43 of the screen width, about 95%, so 1080 px wide gives 1023 px.
        float gridWidth = 390*scale*dpWidth;
            gridWidth=gridWidth/baseDeviceWidth;
        gujShalakaGridView.getLayoutParams().width = (int)gridWidth;


        gujShalakaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                // A counter shared through a static field of JayShriRamActivity, raised by one on
                // every tap.
                JayShriRamActivity.whenadshow++;

                int j =0;

                // This list is indexed separately from valueArr. It must split into at least 225
                // entries, or the loops read past its end. Stepping by 9 reads it as 25 rows of
                // nine, so position is taken row by row.
                String[] str = getResources().getString(R.string.G1).split(",");

                generatedStr = "";
                // Walks down the tapped cell's column from the tapped index to the last row. j
                // ends as the last index visited.
                for (int i = position; i<225; i+=9){

                    generatedStr  = generatedStr + str[i];
                    j=i;
                }

                // Turns the last visited index into the column number, position mod 9. Example:
                // position 10 visits 10, 19, …, 217, and 224-217 = 7, then 8-7 = 1. For a tap in
                // the first row j equals position, so the second loop adds nothing.
                j=(224-j);
                j=8-j;

                // Wraps to the top of the same column and adds the cells above the tapped one, so
                // each entry of the column is used once, starting at the tap. Example: position 10
                // adds index 1 here.
                for (int i = j; i<position; i+=9){

                    generatedStr  = generatedStr + str[i];

                }

                // Whitespace is stripped so that spaces inside the entries take no part in the
                // matching.
                generatedStr = generatedStr.replaceAll("\\s+","");
                String output = "";
                String chopai="",sthan="",fal="";
                String comp1 = getResources().getString(R.string.comp1);
                String comp2 = getResources().getString(R.string.comp2);
                String comp3 = getResources().getString(R.string.comp3);
                String comp4 = getResources().getString(R.string.comp4);
                String comp5 = getResources().getString(R.string.comp5);
                String comp6 = getResources().getString(R.string.comp6);
                String comp7 = getResources().getString(R.string.comp7);
                String comp8 = getResources().getString(R.string.comp8);
                String comp9 = getResources().getString(R.string.comp9);



                    // Each compN is scored by the length of its longest common substring with the
                    // column string. Only a strictly longer match replaces the choice, so ties
                    // keep the earlier string. If nothing matches, chopai, sthan and fal stay
                    // empty.
                    output = lcs(generatedStr,comp1);
                    int len = output.length();

                if (len > 0) {
                    chopai = getResources().getString(R.string.chopai1);
                    sthan = getResources().getString(R.string.sthan1);
                    fal = getResources().getString(R.string.fal1);
                }

                output = lcs(generatedStr,comp2);
                if(output.length()>len) {
                    len = output.length();
                    chopai = getResources().getString(R.string.chopai2);
                    sthan = getResources().getString(R.string.sthan2);
                    fal = getResources().getString(R.string.fal2);
                }

                output = lcs(generatedStr,comp3);
                if(output.length()>len) {
                    len = output.length();
                    chopai = getResources().getString(R.string.chopai3);
                    sthan = getResources().getString(R.string.sthan3);
                    fal = getResources().getString(R.string.fal3);
                }

                output = lcs(generatedStr,comp4);
                if(output.length()>len) {
                    len = output.length();
                    chopai = getResources().getString(R.string.chopai4);
                    sthan = getResources().getString(R.string.sthan4);
                    fal = getResources().getString(R.string.fal4);
                }

                output = lcs(generatedStr,comp5);
                if(output.length()>len) {
                    len = output.length();
                    chopai = getResources().getString(R.string.chopai5);
                    sthan = getResources().getString(R.string.sthan5);
                    fal = getResources().getString(R.string.fal5);
                }

                output = lcs(generatedStr,comp6);
                if(output.length()>len) {
                    len = output.length();
                    chopai = getResources().getString(R.string.chopai6);
                    sthan = getResources().getString(R.string.sthan6);
                    fal = getResources().getString(R.string.fal6);
                }

                output = lcs(generatedStr,comp7);
                if(output.length()>len) {
                    len = output.length();
                    chopai = getResources().getString(R.string.chopai7);
                    sthan = getResources().getString(R.string.sthan7);
                    fal = getResources().getString(R.string.fal7);
                }

                output = lcs(generatedStr,comp8);
                if(output.length()>len) {
                    len = output.length();
                    chopai = getResources().getString(R.string.chopai8);
                    sthan = getResources().getString(R.string.sthan8);
                    fal = getResources().getString(R.string.fal8);
                }

                output = lcs(generatedStr,comp9);
                if(output.length()>len) {
                    len = output.length();
                    chopai = getResources().getString(R.string.chopai9);
                    sthan = getResources().getString(R.string.sthan9);
                    fal = getResources().getString(R.string.fal9);
                }

                Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
                // CLEAR_TOP closes the activities above an existing ResultActivity in the task
                // instead of stacking another on top of them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // ResultActivity receives the language tag and the three chosen strings as extras
                // under these keys.
                intent.putExtra("lang", "Guj");
                intent.putExtra("chopai",chopai);
                intent.putExtra("sthan",sthan);
                intent.putExtra("fal",fal);
                startActivity(intent);
            }
        });





    }

    // Longest common substring of a and b; empty when they share no character.
    public String lcs(String a, String b){

        // lengths[i][j] holds the length of the common run ending at a[i-1] and b[j-1], and a
        // mismatch resets it to 0. Time and memory grow with a.length()*b.length().
        int[][] lengths = new int[a.length()+1][b.length()+1];
        int maxPosition = 0,maxValue = 0;
        // row 0 and column 0 are initialized to 0 already

        for (int i = 1; i < lengths.length; i++)
            for (int j = 1; j < lengths[i].length; j++)
                if (a.charAt(i-1) == b.charAt(j-1)){
                    lengths[i][j] = lengths[i - 1][j - 1] + 1;
                    // The strict > keeps the first longest run found while scanning a from the
                    // left.
                    if(lengths[i][j] > maxValue) {
                        maxPosition = i;
                        maxValue = lengths[i][j];
                    }

                } else
                    lengths[i][j] = 0;

        // maxPosition is an end index in a, so the match is the maxValue characters before it.
        // Example: a "abcd" and b "xbcy" give lengths[3][3] = 2, so the result is substring(1,3) =
        // "bc". With no match both stay 0 and the result is "".
        return a.substring(maxPosition-maxValue,maxPosition);
    }

    @Override
    protected void onPause() {
        // The ad is paused before the activity pauses and resumed after it resumes, so it only
        // runs while the screen is active.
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
        // Destroying the ad view here releases it together with the activity. Its other lifecycle
        // calls must not follow this.
        adView.destroy();
        super.onDestroy();
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()

                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Passes the screen width in dp as the banner width, for example 1080 px / 2.625 = 411, so the
     * adaptive banner spans the full width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
