/*
 * Shows a devotional text in Gujarati or Hindi, chosen by the "lang" intent extra, above an
 * adaptive banner ad. onCreate first attaches and loads the ad, then picks two text sizes from the
 * screen density. It then splits the chosen language's `<br>`-separated strings into lines and
 * adds one TextView per line to a vertical LinearLayout, with section headers and alternating
 * yellow and white colours. Only after all views are built is that layout attached to the screen.
 * onPause, onResume and onDestroy pass the lifecycle on to the AdView, so they rely on onCreate
 * having created it.
 */
package com.telmelix.shriramshalaka;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class HanumanChalisha extends Activity {

    LinearLayout hanumanChalishaLayout;

    float baseDeviceHeight = 811.8095f;
    float baseDeviceWidth = 411.42856f;

    /**
     * Header size (txtSizeFor18) and verse-line size (txtSizeFor16), both set once in onCreate
     * from a dimension resource picked by density bucket. The pixel value that getDimension
     * returns is cut to an int and handed straight to setTextSize.
     */
    int txtSizeFor18 = 0, txtSizeFor16 = 0;
    /**
     * Opening couplet as four lines joined by "<br>". The first-doha loop reads two segments per
     * pass, so the segment count must stay even or first_doha[i + 1] runs past the array.
     */
    String gujDohaLable1 = "શ્રી ગુરુ ચરણ સરોજ રજ નિજમન મુકુર સુધારિ,<br>વરણૌ રઘુવર વિમલયશ જો દાયક ફલચારિ.<br>બુદ્ધિહીન તનુજાનિકૈ સુમિરૌ પવન કુમાર,<br>બલ બુદ્ધિ વિદ્યા દેહુ મોહિ હરહુ કલેશ વિકાર.";
    String gujDohaLable2 = "પવન તનય સંકટ હરણ – મંગલ મૂરતિ રૂપ,<br>રામ લખન સીતા સહિત – હૃદય બસહુ સુરભૂપ.";
    /**
     * Main verses, also read two "<br>"-separated segments per pass, so this string must split
     * into an even number of parts.
     */
    String gujHanumanChalisha = "જય હનુમાન જ્ઞાન ગુણ સાગર,<br>જય કપીશ તિહુ લોક ઉજાગર.<br>રામદૂત અતુલિત બલધામા,<br>અંજનિ પુત્ર પવનસુત નામા.<br>મહાવીર વિક્રમ બજરંગી,<br>કુમતિ નિવાર સુમતિ કે સંગી.<br>કંચન વરણ વિરાજ સુવેશા,<br>કાનન કુંડલ કુંચિત કેશા.<br>હાથવજ્ર ઔ ધ્વજા વિરાજૈ,<br>કાંથે મૂંજ જનેવૂ સાજૈ.<br>શંકર સુવન કેસરી નન્દન,<br>તેજ પ્રતાપ મહાજગ વન્દન.<br>વિદ્યાવાન ગુણી અતિ ચાતુર,<br>રામ કાજ કરિવે કો આતુર.<br>પ્રભુ ચરિત્ર સુનિવે કો રસિયા,<br>રામલખન સીતા મન બસિયા.<br>સૂક્ષ્મ રૂપધરિ સિયહિ દિખાવા,<br>વિકટ રૂપધરિ લંક જલાવા.<br>ભીમ રૂપધરિ અસુર સંહારે,<br>રામચંદ્ર કે કાજ સંવારે.<br>લાય સંજીવન લખન જિયાયે,<br>શ્રી રઘુવીર હરષિ ઉરલાયે.<br>રઘુપતિ કીન્હી બહુત બડાઈ,<br>તુમ મમ પ્રિય ભરતહિ સમ ભાઈ.<br>સહસ વદન તુમ્હરો યશગાવૈ,<br>અસ કહિ શ્રીપતિ કણ્ઠ લગાવૈ.<br>સનકાદિક બ્રહ્માદિ મુનીશા,<br>નારદ શારદ સહિત અહીશા.<br>યમ કુબેર દિગપાલ જહાં તે,<br>કવિ કોવિદ કહિ સકે કહાં તે.<br>તુમ ઉપકાર સુગ્રીવહિ કીન્હા,<br>રામ મિલાય રાજપદ દીન્હા.<br>તુમ્હરો મન્ત્ર વિભીષણ માના,<br>લંકેશ્વર ભયે સબ જગ જાના.<br>યુગ સહસ્ર યોજન પર ભાનૂ,<br>લીલ્યો તાહિ મધુર ફલ જાનૂ.<br>પ્રભુ મુદ્રિકા મેલિ મુખ માહી,<br>જલધિ લાંઘિ ગયે અચરજ નાહી.<br>દુર્ગમ કાજ જગત કે જેતે,<br>સુગમ અનુગ્રહ તુમ્હરે તેતે.<br>રામ દુઆરે તુમ રખવારે,<br>હોત ન આજ્ઞા બિનુ પૈસારે.<br>સબ સુખ લહૈ તુમ્હારી શરણા,<br>તુમ રક્ષક કાહૂ કો ડર ના.<br>આપન તેજ સમ્હારો આપૈ,<br>તીનોં લોક હાંક તે કાંપૈ.<br>ભૂત પિશાચ નિકટ નહિ આવૈ,<br>મહવીર જબ નામ સુનાવૈ.<br>નાસૈ રોગ હરૈ સબ પીરા,<br>જપત નિરંતર હનુમત બીરા.<br>સંકટ સેં હનુમાન છુડાવૈ,<br>મન કર્મ વચન ધ્યાન જો લાવૈ.<br>સબ પર રામ તપસ્વી રાજા,<br>તિનકે કાજ સકલ તુમ સાજા.<br>ઔર મનોરથ  જો કોયિ લાવૈ,<br>સોય અમિત જીવન ફલ પાવૈ.<br>ચારો યુગ પરતાપ તુમ્હારા,<br>હૈ પરસિદ્ધ જગત ઉજિયારા.<br>સાધુ સન્ત કે તુમ રખવારે,<br>અસુર નિકન્દન રામ દુલારે.<br>અષ્ઠસિદ્ધિ નવ નિધિ કે દાતા,<br>અસ વર દીન જાનકી માતા.<br>રામ રસાયન તુમ્હારે પાસા,<br>સાદ રહો રઘુપતિ કે દાસા.<br>તુમ્હરે ભજન રામકો પાવૈ,<br>જન્મ જન્મ કે દુખ બિસરાવૈ.<br>અંત કાલ રઘુવર પુરજાયી,<br>જહાં જન્મ હરિભક્ત કહાયી.<br>ઔર દેવતા ચિત્ત ન ધરયી,<br>હનુમત સેઈ સર્વ સુખ કરયી.<br>સંકટ કટૈ મિટૈ સબ પીરા,<br>જો સુમિરૈ હનુમત બલ વીરા.<br>જૈ જૈ જૈ હનુમાન ગોસાયી,<br>કૃપા કરો ગુરુદેવ કી નાઈ.<br>જો શત બાર પાઠ કર કોઈ,<br>છૂટહિ બન્દિ મહા સુખ હોઈ.<br>જો યહ પઢે હનુમાન ચાલીસા,<br>હોય સિદ્ધિ સાખી ગૌરીશા.<br>તુલસીદાસ સદા હરિ ચેરા,<br>કીજૈ નાથ હૃદય મહ ડેરા.";

    String hinDohaLable1 = "श्रीगुरु चरन सरोज रज निज मनु मुकुरु सुधारि ।<br>बरनउँ रघुबर बिमल जसु जो दायकु फल चारि ॥<br>बुद्धिहीन तनु जानिके सुमिरौं पवन-कुमार ।<br>बल बुधि बिद्या देहु मोहिं हरहु कलेस बिकार ॥";
    String hinDohaLable2 = "पवनतनय संकट हरन मंगल मूरति रूप ।<br>राम लखन सीता सहित हृदय बसहु सुर भूप ॥";
    String hinHanumanChalisha = "जय हनुमान ज्ञान गुन सागर ।<br>जय कपीस तिहुँ लोक उजागर ॥<br>राम दूत अतुलित बल धामा ।<br>अञ्जनि-पुत्र पवनसुत नामा ॥<br>महाबीर बिक्रम बजरंगी ।<br>कुमति निवार सुमति के संगी ॥<br>कंचन बरन बिराज सुबेसा ।<br>कानन कुण्डल कुंचित  केसा ॥<br>हाथ बज्र औ ध्वजा बिराजै ।<br>काँधे मूँज जनेउ साजै ॥<br>शंकर सुवन केसरीनन्दन ।<br>तेज प्रताप महा जग बन्दन ॥<br>बिद्यावान गुनी अति चातुर ।<br>राम काज करिबे को आतुर ॥<br>प्रभु चरित्र सुनिबे को रसिया ।<br>राम लखन सीता मन बसिया ॥<br>सूक्ष्म रूप धरि सियहिं दिखावा ।<br>बिकट रूप धरि लंक जलावा ॥<br>भीम रूप धरि असुर सँहारे ।<br>रामचन्द्र के काज सँवारे ॥<br>लाय संजीवन लखन जियाये ।<br>श्रीरघुबीर हरषि उर लाये ॥<br>रघुपति कीह्नी बहुत बड़ाई ।<br>तुम मम प्रिय भरतहि सम भाई ॥<br>सहस बदन तुह्मारो जस गावैं ।<br>अस कहि श्रीपति कण्ठ लगावैं ॥<br>सनकादिक ब्रह्मादि मुनीसा ।<br>नारद सारद सहित अहीसा ॥<br>जम कुबेर दिगपाल जहाँ ते ।<br>कबि कोबिद कहि सके कहाँ ते ॥<br>तुम उपकार सुग्रीवहिं कीह्ना ।<br>राम मिलाय राज पद दीह्ना ॥<br>तुह्मरो मन्त्र बिभीषन माना ।<br>लंकेश्वर भए सब जग जाना ॥<br>जुग सहस्र जोजन पर भानु ।<br>लील्यो ताहि मधुर फल जानू ॥<br>प्रभु मुद्रिका मेलि मुख माहीं ।<br>जलधि लाँघि गये अचरज नाहीं ॥<br>दुर्गम काज जगत के जेते ।<br>सुगम अनुग्रह तुह्मरे तेते ॥<br>राम दुआरे तुम रखवारे ।<br>होत न आज्ञा बिनु पैसारे ॥<br>सब सुख लहै तुह्मारी सरना ।<br>तुम रक्षक काहू को डर ना ॥<br>आपन तेज सम्हारो आपै ।<br>तीनों लोक हाँक तें काँपै ॥<br>भूत पिसाच निकट नहिं आवै ।<br>महाबीर जब नाम सुनावै ॥<br>नासै रोग हरै सब पीरा ।<br>जपत निरन्तर हनुमत बीरा ॥<br>संकट तें हनुमान छुड़ावै ।<br>मन कर्म बचन ध्यान जो लावै ॥<br>सब पर राम तपस्वी राजा ।<br>तिन के काज सकल तुम साजा ॥<br>और मनोरथ जो कोई लावै ।<br>सोई अमित जीवन फल पावै ॥<br>चारों जुग परताप तुह्मारा ।<br>है परसिद्ध जगत उजियारा ॥<br>साधु सन्त के तुम रखवारे ।<br>असुर निकन्दन राम दुलारे ॥<br>अष्टसिद्धि नौ निधि के दाता ।<br>अस बर दीन जानकी माता ॥<br>राम रसायन तुह्मरे पासा ।<br>सदा रहो रघुपति के दासा ॥<br>तुह्मरे भजन राम को पावै ।<br>जनम जनम के दुख बिसरावै ॥<br>अन्त काल रघुबर पुर जाई ।<br>जहाँ जन्म हरिभक्त कहाई ॥<br>और देवता चित्त न धरई ।<br>हनुमत सेइ सर्ब सुख करई ॥<br>संकट कटै मिटै सब पीरा ।<br>जो सुमिरै हनुमत बलबीरा ॥<br>जय जय जय हनुमान गोसाईं ।<br>कृपा करहु गुरुदेव की नाईं ॥<br>जो सत बार पाठ कर कोई ।<br>छूटहि बन्दि महा सुख होई ॥<br>जो यह पढ़ै हनुमान चालीसा ।<br>होय सिद्धि साखी गौरीसा ॥<br>तुलसीदास सदा हरि चेरा ।<br>कीजै नाथ हृदय महँ डेरा ॥";

    /**
     * Created in onCreate and used without null checks in the lifecycle callbacks below.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any findViewById call, since those look up views inside this layout.
        setContentView(R.layout.hanumanchalisha);

        adContainerView = findViewById(R.id.ad_view_container_chalisa);
        // The AdView is built in code rather than inflated, so the unit id is set here and the
        // view is placed inside the layout's container before loadBanner gives it a size and
        // requests an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();

        // These metrics come from the application context's default display; only densityDpi is
        // used below to choose text sizes.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        float density = displayMetrics.density;
        int width_pixel = displayMetrics.widthPixels;
        int height_pixel = displayMetrics.heightPixels;
        int dpi = displayMetrics.densityDpi;

        // The branches cover every dpi value exactly once: above 560, 420 to 560, 320 to 419, and
        // everything below 320. Denser screens get the smaller sdp resources. For example, a 480
        // dpi screen takes the second branch and uses _9sdp for headers and _8sdp for lines.
        if (dpi > 560) {
            //xxxhdpi
            txtSizeFor18 = (int) getResources().getDimension(R.dimen._7sdp);
            txtSizeFor16 = (int) getResources().getDimension(R.dimen._6sdp);
        } else if (dpi <= 560 && dpi >= 420) {
            //xxhdpi
            txtSizeFor18 = (int) getResources().getDimension(R.dimen._9sdp);
            txtSizeFor16 = (int) getResources().getDimension(R.dimen._8sdp);
        } else if (dpi < 420 && dpi >= 320) {
            //xhdpi
            txtSizeFor18 = (int) getResources().getDimension(R.dimen._10sdp);
            txtSizeFor16 = (int) getResources().getDimension(R.dimen._9sdp);
        } else {
            txtSizeFor18 = (int) getResources().getDimension(R.dimen._13sdp);
            txtSizeFor16 = (int) getResources().getDimension(R.dimen._12sdp);
        }

        hanumanChalishaLayout = findViewById(R.id.hanumanChalishaLayout);

        // Without extras nothing is added, and the screen shows only the ad container.
        if (getIntent().getExtras() != null) {
            // Whenever extras are present they must carry "lang", because a missing key leaves
            // lang null before equals is called. Values other than "g" and "h" build no verses.
            String lang = getIntent().getExtras().getString("lang");

            if (lang.equals("g")) {

                // The font file must exist in the app's assets; the header uses it with a bold
                // style, the verse lines with the plain style.
                Typeface face = Typeface.createFromAsset(getAssets(), "Lohit-Gujarati.ttf");

                String hanumanchalisha_array[] = gujHanumanChalisha.split("<br>");

                // All TextViews are collected in this detached vertical layout, which is attached
                // to hanumanChalishaLayout only once, at the end of the branch.
                LinearLayout children = new LinearLayout(this);
                children.setOrientation(LinearLayout.VERTICAL);

                TextView textView = new TextView(this);
                textView.setText("દોહા");
                textView.setTextColor(Color.YELLOW);
                textView.setTextSize(txtSizeFor18);
                textView.setTypeface(face, Typeface.BOLD);
                children.addView(textView);

                String first_doha[] = gujDohaLable1.split("<br>");
                // Each pass adds one couplet as two TextViews. Colour depends on i % 3: i = 0
                // gives 0, so the first couplet is white; i = 2 gives 2, so the second couplet is
                // yellow.
                for (int i = 0; i < first_doha.length; i = i + 2) {
                    TextView dohaText = new TextView(this);
                    dohaText.setText(first_doha[i]);

                    if (i % 3 == 0) {
                        dohaText.setTextColor(Color.WHITE);
                    } else {
                        dohaText.setTextColor(Color.YELLOW);
                    }

                    dohaText.setTextSize(txtSizeFor16);
                    dohaText.setTypeface(face);
                    children.addView(dohaText);

                    dohaText = new TextView(this);
                    dohaText.setText(first_doha[i + 1]);

                    if (i % 3 == 0) {
                        dohaText.setTextColor(Color.WHITE);
                    } else {
                        dohaText.setTextColor(Color.YELLOW);
                    }

                    dohaText.setTextSize(txtSizeFor16);
                    dohaText.setTypeface(face);
                    children.addView(dohaText);
                }

                // Header before the main verses; it is white, unlike the opening header.
                textView = new TextView(this);
                textView.setText("ચોપાઈ");
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(txtSizeFor18);
                textView.setTypeface(face, Typeface.BOLD);
                children.addView(textView);

                // Each couplet alternates between yellow and white
                boolean yellowColor = true;
                int color = Color.YELLOW;
                // yellowColor flips once per pass, so both lines of a couplet share a colour.
                // Couplet 0 is yellow, couplet 1 white, couplet 2 yellow, and so on.
                for (int i = 0; i < hanumanchalisha_array.length; i = i + 2) {

                    if (yellowColor) {
                        color = Color.YELLOW;
                    } else {
                        color = Color.WHITE;
                    }
                    yellowColor = !yellowColor;

                    TextView dohaText = new TextView(this);
                    dohaText.setText(hanumanchalisha_array[i]);
                    dohaText.setTextColor(color);
                    dohaText.setTextSize(txtSizeFor16);
                    dohaText.setTypeface(face);
                    children.addView(dohaText);

                    dohaText = new TextView(this);
                    dohaText.setText(hanumanchalisha_array[i + 1]);
                    dohaText.setTextColor(color);
                    dohaText.setTextSize(txtSizeFor16);
                    dohaText.setTypeface(face);
                    children.addView(dohaText);
                }

                // Header for the closing couplet, in white.
                textView = new TextView(this);
                textView.setText("દોહા");
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(txtSizeFor18);
                textView.setTypeface(face, Typeface.BOLD);
                children.addView(textView);

                String second_doha[] = gujDohaLable2.split("<br>");
                // Lines here are added one per pass with no pairing, so any segment count works,
                // and every line is yellow.
                for (int i = 0; i < second_doha.length; i++) {
                    TextView dohaText = new TextView(this);
                    dohaText.setText(second_doha[i]);
                    dohaText.setTextColor(Color.YELLOW);
                    dohaText.setTextSize(txtSizeFor16);
                    dohaText.setTypeface(face);
                    children.addView(dohaText);
                }

                // Adding the finished container in one call means the on-screen layout changes
                // only once.
                hanumanChalishaLayout.addView(children);

            } else if (lang.equals("h")) {

                // Mirrors the Gujarati branch step for step, with a Devanagari font, Hindi strings
                // and headers wrapped in "||".
                Typeface face = Typeface.createFromAsset(getAssets(), "Lohit-Devanagari.ttf");

                String hanumanchalisha_array[] = hinHanumanChalisha.split("<br>");

                LinearLayout children = new LinearLayout(this);
                children.setOrientation(LinearLayout.VERTICAL);

                TextView textView = new TextView(this);
                textView.setText("|| दोहा ||");
                textView.setTextColor(Color.YELLOW);
                textView.setTextSize(txtSizeFor18);
                textView.setTypeface(face, Typeface.BOLD);
                children.addView(textView);

                // Same even-count rule and i % 3 colouring as the Gujarati first doha: white for
                // the first couplet, yellow for the second.
                String first_doha[] = hinDohaLable1.split("<br>");
                for (int i = 0; i < first_doha.length; i = i + 2) {
                    TextView dohaText = new TextView(this);
                    dohaText.setText(first_doha[i]);

                    if (i % 3 == 0) {
                        dohaText.setTextColor(Color.WHITE);
                    } else {
                        dohaText.setTextColor(Color.YELLOW);
                    }

                    dohaText.setTextSize(txtSizeFor16);
                    dohaText.setTypeface(face);
                    children.addView(dohaText);

                    dohaText = new TextView(this);
                    dohaText.setText(first_doha[i + 1]);

                    if (i % 3 == 0) {
                        dohaText.setTextColor(Color.WHITE);
                    } else {
                        dohaText.setTextColor(Color.YELLOW);
                    }

                    dohaText.setTextSize(txtSizeFor16);
                    dohaText.setTypeface(face);
                    children.addView(dohaText);
                }

                textView = new TextView(this);
                textView.setText("|| चौपाई ||");
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(txtSizeFor18);
                textView.setTypeface(face, Typeface.BOLD);
                children.addView(textView);

                // Each couplet alternates between yellow and white
                boolean yellowColor = true;
                int color = Color.YELLOW;
                // Alternates yellow and white per couplet exactly as the Gujarati loop does;
                // hinHanumanChalisha must split into an even number of segments.
                for (int i = 0; i < hanumanchalisha_array.length; i = i + 2) {

                    if (yellowColor) {
                        color = Color.YELLOW;
                    } else {
                        color = Color.WHITE;
                    }
                    yellowColor = !yellowColor;

                    TextView dohaText = new TextView(this);
                    dohaText.setText(hanumanchalisha_array[i]);
                    dohaText.setTextColor(color);
                    dohaText.setTextSize(txtSizeFor16);
                    dohaText.setTypeface(face);
                    children.addView(dohaText);

                    dohaText = new TextView(this);
                    dohaText.setText(hanumanchalisha_array[i + 1]);
                    dohaText.setTextColor(color);
                    dohaText.setTextSize(txtSizeFor16);
                    dohaText.setTypeface(face);
                    children.addView(dohaText);
                }

                textView = new TextView(this);
                textView.setText("|| दोहा ||");
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(txtSizeFor18);
                textView.setTypeface(face, Typeface.BOLD);
                children.addView(textView);

                // Closing lines are added singly in yellow, so an odd segment count is fine.
                String second_doha[] = hinDohaLable2.split("<br>");
                for (int i = 0; i < second_doha.length; i++) {
                    TextView dohaText = new TextView(this);
                    dohaText.setText(second_doha[i]);
                    dohaText.setTextColor(Color.YELLOW);
                    dohaText.setTextSize(txtSizeFor16);
                    dohaText.setTypeface(face);
                    children.addView(dohaText);
                }

                hanumanChalishaLayout.addView(children);
            }
        }
    }

    @Override
    protected void onPause() {
        // The ad is paused before the activity's own pause work runs.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The activity resumes first, then the ad resumes, reversing the order used in onPause.
        super.onResume();
        adView.resume();
    }

    @Override
    protected void onDestroy() {
        // Releases the AdView before the activity is torn down; nothing may use adView after this.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Builds a default request and sets the adaptive size before loading, because an AdView needs
     * a size before loadAd is called. It is called once from onCreate, after the view has been
     * added to its container.
     */
    private void loadBanner() {

        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

    }

    private AdSize getAdSize() {

        // Reads the activity window's display metrics to find the current full screen width for
        // the banner.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the pixel width to density-independent units, cutting off the fraction. For
        // example, 1080 pixels at density 2.625 is 411.43, stored as 411.
        int adWidth = (int) (widthPixels / density);

        // Returns an anchored adaptive size whose width is adWidth and whose height the ads
        // library picks for the current orientation, so the banner fills the screen width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
