/*
 * Supplies the cells of a grid or list of strings, each a centred bold TextView in a Gujarati or
 * Devanagari font with alternating backgrounds. Text size is chosen from density buckets and row
 * height is scaled from the screen height, both recomputed in getView for every cell.
 */
package com.telmelix.shriramshalaka.library;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmelix.shriramshalaka.R;

public class TextAdapter extends BaseAdapter {
    Context context;
    String[] input;
    float baseDeviceHeight=811.8095f,baseDeviceWidth=411.42856f;
    int inputSelectCnt;
    String lang="";
    /**
     * Leaves input null, so getCount works only after the three-argument constructor.
     */
    public TextAdapter() {

    }
    public TextAdapter(Context context, String[] input,String lang) {
        this.context = context;
        this.input = input;
        this.lang=lang;

    }
    @Override
    public int getCount() {
       return input.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the string at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
	
   @Override
   public View getView(int position,View view,ViewGroup parent) {

        TextView txt;

	    DisplayMetrics displayMetrics = new DisplayMetrics();
	    WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
	    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
	    float scale = displayMetrics.density;
	    int widthPixels = displayMetrics.widthPixels;
	    float heightInDP = displayMetrics.heightPixels/displayMetrics.density;
	    int dpi = displayMetrics.densityDpi;

	      // A recycled TextView is reused; every property below is set again so no value from its
	      // previous position remains.
	      if (view == null) {
            txt = new TextView(context);

            int screenSize = context.getResources().getConfiguration().screenLayout &Configuration.SCREENLAYOUT_SIZE_MASK;

        } else {
            txt = (TextView) view;
        }


        txt.setText(input[position]);
		// Only the exact string "gujarati" selects the Gujarati font; any other value, including
		// "", gets Devanagari.
		if(lang.equals("gujarati")){
			Typeface tf = Typeface.createFromAsset(context.getAssets(),"Lohit-Gujarati.ttf");
			txt.setTypeface(tf,Typeface.BOLD);
		} else {
			Typeface tf = Typeface.createFromAsset(context.getAssets(),"Lohit-Devanagari.ttf");
			txt.setTypeface(tf,Typeface.BOLD);
		}
		

        txt.setTextColor(Color.BLACK);
        txt.setGravity(Gravity.CENTER);
        txt.setTextColor(Color.BLACK);
		// Denser screens get a smaller dimen: above 560 dpi _3sdp, 420 to 560 _4sdp, 321 to 419
		// _5sdp, 320 and below _6sdp; the dimen's pixel value is truncated and applied as dp.
		if(dpi>560){
			txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)context.getResources().getDimension(R.dimen._3sdp));
		}else if(dpi<=560 && dpi>=420){
			txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)context.getResources().getDimension(R.dimen._4sdp));
		}else if(dpi<420 && dpi>320){
			txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)context.getResources().getDimension(R.dimen._5sdp));
		}else{
			txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)context.getResources().getDimension(R.dimen._6sdp));
		}

		// Even positions use back2 and odd ones back1, giving striped cells.
		if(position%2==0){
			txt.setBackground(context.getResources().getDrawable(R.drawable.back2));
		} else{
			txt.setBackground(context.getResources().getDrawable(R.drawable.back1));
		}

	   txt.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
	   AbsListView.LayoutParams layParams = (AbsListView.LayoutParams) txt.getLayoutParams();

	   // Height is 32 * heightPixels / 811.81, since scale * heightInDP equals heightPixels; a
	   // 2340 px tall screen gets 92 px.
	   txt.getLayoutParams().height=(int) (32*scale*heightInDP/baseDeviceHeight);
	   txt.setLayoutParams(layParams);

        return txt;
    }
	
}
