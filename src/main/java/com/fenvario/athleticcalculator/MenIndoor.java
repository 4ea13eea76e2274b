/*
 * Runs a men's indoor athletics points calculator in one activity. A ViewFlipper shows a chooser
 * (child 0), a list page (child 1) or a heptathlon sheet (child 2). On the list page one of four
 * inner BaseAdapter subclasses turns each row's result into points and back through the Formulas
 * class. On the sheet, watchers added by resiHeptathlon score seven events and totalSum adds them
 * up. The int x records the visible screen; buttons and each adapter's getView write it, and
 * onSaveInstanceState stores it so onCreate can restore it.
 */
package com.fenvario.athleticcalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.gesture.GestureLibrary;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.plus.PlusShare;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The class implements GestureDetector.OnGestureListener so the detector built in onCreate can
 * send it the touches that no child view consumed. Only onFling and onSingleTapUp act on those
 * touches; the other callbacks return false or do nothing.
 */
public class MenIndoor extends Activity implements GestureDetector.OnGestureListener {
    /**
     * The full store link is the Facebook dialog's link and the Google+ content URL. The short
     * form on the next line is added to text that is copied to the clipboard or tweeted instead.
     */
    String appGooglePlayUrl = "https://play.google.com/store/apps/details?id=com.fenvario.athleticcalculator";
    String appGooglePlayUrlShort = "http://goo.gl/VEIxkO";
    /**
     * Picture address given to the Facebook share dialog through setPicture. The other share paths
     * do not use it.
     */
    String appGooglePlayImage = "https://lh6.ggpht.com/214QnTkpjIjbKpxRsTgZaqyl_RhdbNPNonPc6CMZ_dAOjN9Ea8_dq_O2Y2N_4Gh3kw=w300";
    /**
     * The ad unit is set on adView1 in onCreate before loadAd, because an AdView needs its size
     * and unit before its first request.
     */
    private static final String AD_UNIT_ID1 = "ca-app-pub-0000000000000000/0000000000";
    private GestureLibrary gestureLib;
    /**
     * Facebook lifecycle helper. Every activity lifecycle callback below forwards to it, so a
     * share dialog opened through it can report its result in onActivityResult.
     */
    private UiLifecycleHelper uiHelper;
    /**
     * There is one adapter per event group, built in init and replaced in onCreate when a list
     * screen is restored. Each keeps its own row text, so switching between b1 to b4 keeps what
     * was typed in the other groups for as long as the activity lives.
     */
    private ListAdapterSprints sprintsAdapter;
    private ListAdapterLongSprints longsprintsAdapter;
    private ListAdapterLongMiddle longmiddleAdapter;
    private ListAdapterField fieldAdapter;
    /**
     * Session state changes are ignored. The callback exists only because the UiLifecycleHelper
     * constructor takes one.
     */
    private Session.StatusCallback callback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state,
                         Exception exception) {
        }
    };
    //GestureDetector
    GestureDetector detector;
    //TextViews
    TextView micDay1, micDay2, micTotal, textWhat, shareOn, mic60Points, mic1000Points, mic60HPoints, micLongJumpPoints, micHighJumpPoints, micShotPutPoints, micPoleVaultPoints;
    TextView mic60, mic1000, mic60H, micLongJump, micHighJump, micShotPut, micPoleVault;
    TextView dayOne, dayTwo;
    //EditTexts;
    EditText mic60Score, mic60HScore, mic1000ScoreMin, mic1000ScoreSec, micLongJumpScore, micHighJumpScore, micShotPutScore, micPoleVaultScore;
    //ListView
    ListView outList;
    //RelativeLayout
    RelativeLayout categoryLayout;
    // LinearLayout
    LinearLayout resultsLayout, topBar, pozadinaCombine, combineLay;
    //ViewFlipper
    ViewFlipper flip;
    //Button
    Button convertBtn;
    //Buttons
    Button b1, b2, b3, b4, b5;
    //ImageButton's
    ImageButton backBTN, categoryBTN, shareToFb, shareToTwitter, shareToGoogle, clearAll;
    /**
     * Screen code saved under "STATE": -1 is the chooser, 1 to 4 are the list adapters that b1 to
     * b4 install, and 5 is the heptathlon sheet. The start value 0 matches no restore branch in
     * onCreate, so it leaves the chooser that init sets up.
     */
    int x = 0;
    /**
     * Used by the share listeners' toasts, where this would name the anonymous listener instead of
     * the activity.
     */
    Context context = this;
    //Strings
    String first = "1st day: ";
    String second = "2nd day: ";
    String total = "Total: ";
    //SharedPreferences
    SharedPreferences themePrefs;
    SharedPreferences.Editor themeEditor;
    /**
     * Theme read in init from preferences. The value 1 selects lightTema and the light row colours
     * in every adapter; any other value, including the default 2, selects dark. Nothing in this
     * class changes it afterwards.
     */
    int tema;
    //FONTS
    Typeface regular, bold, light, lightitalic, semibold;
    //isOnline boolean
    Boolean isOnline;
    //AdView
    AdView adView1;
    //ThemePrefs
    SharedPreferences themePreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The detector gets this activity as its listener; onTouchEvent passes it the touches that
        // reach the activity.
        detector = new GestureDetector(this);
        setContentView(R.layout.activity_men_indoor);
        // init must run before anything below. It finds every view, builds the four adapters and
        // applies the theme, and the restore block and the listeners all use those fields.
        init();

        // uiHelper.onCreate gets the saved bundle, so a Facebook share dialog started before the
        // activity was recreated can still report back to it.
        uiHelper = new UiLifecycleHelper(this, callback);
        uiHelper.onCreate(savedInstanceState);

        // Restores the screen from the value onSaveInstanceState stored. A bundle without "STATE"
        // reads as 0, which matches no branch and keeps init's chooser layout.
        if (savedInstanceState != null) {
            Log.d("Is saved instance state", "YES");
            int is = savedInstanceState.getInt("STATE");
            Log.d("IS", String.valueOf(is));
            // -1 is what the back-to-chooser button writes. It gives the same layout as a first
            // start.
            if (is == -1) {
                outList.setVisibility(View.GONE);
                flip.setDisplayedChild(0);
                categoryBTN.setVisibility(View.INVISIBLE);
            }
            // List screens get a fresh adapter, so a restored list starts with empty rows. Row
            // text lives only in the adapters' memory, never in the bundle.
            if (is == 1) {
                sprintsAdapter = new ListAdapterSprints();
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(sprintsAdapter);
            }
            if (is == 2) {
                longsprintsAdapter = new ListAdapterLongSprints();
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(longsprintsAdapter);
            }
            if (is == 3) {
                longmiddleAdapter = new ListAdapterLongMiddle();
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(longmiddleAdapter);
            }
            // Only the field list also shows the convert button, which opens the feet/meter
            // dialog.
            if (is == 4) {
                fieldAdapter = new ListAdapterField();
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(fieldAdapter);
                convertBtn.setVisibility(View.VISIBLE);
            }
            // x is set by hand here because no adapter's getView sets it for the sheet. The
            // watchers are attached again because this is a new activity instance with new views.
            if (is == 5) {
                x = 5;
                resiHeptathlon();
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(2);
                categoryBTN.setVisibility(View.VISIBLE);
                convertBtn.setVisibility(View.VISIBLE);
            }
        } else {
            // First start: the chooser is shown, the list is hidden and the back-to-chooser button
            // is invisible. onBackPressed reads that button's visibility to decide whether back
            // closes the screen.
            Log.d("Is saved instance state", "NO");
            outList.setVisibility(View.GONE);
            categoryBTN.setVisibility(View.INVISIBLE);
            flip.setDisplayedChild(0);
        }

        // The convert button is visible only on the field list and on the heptathlon sheet.
        convertBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                convertDialog();

            }
        });

        // The back arrow closes the whole screen with the exit animation, whatever page is
        // showing.
        backBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                zavrsi();
            }
        });

        // Returns to the chooser from any page. onBackPressed triggers this same click while the
        // button is visible.
        categoryBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keyboard is closed so it does not stay open over the chooser.
                hideKeyboard();
                // -1 is the chooser code, so a rotation now restores the chooser.
                x = -1;
                outList.setVisibility(View.GONE);
                flip.setDisplayedChild(0);
                categoryBTN.setVisibility(View.INVISIBLE);
                convertBtn.setVisibility(View.GONE);
            }
        });

        // Each category button stores its code in x, shows the list with its group's adapter and
        // flips to the list page. Reusing the adapter built in init keeps any text typed earlier
        // in that group.
        b1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                x = 1;
                outList.setVisibility(View.VISIBLE);
                outList.setAdapter(sprintsAdapter);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);

            }
        });

        // Second group: the same steps with the adapter for the long-sprint names and code 2.
        b2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                x = 2;
                outList.setVisibility(View.VISIBLE);
                outList.setAdapter(longsprintsAdapter);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
            }
        });

        // Third group: the same steps with the adapter for the long/middle-distance names and code
        // 3.
        b3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                x = 3;
                outList.setVisibility(View.VISIBLE);
                outList.setAdapter(longmiddleAdapter);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);

            }
        });

        // The field group also shows the convert button, since distances there may need a
        // feet/meter conversion.
        b4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                x = 4;
                outList.setVisibility(View.VISIBLE);
                outList.setAdapter(fieldAdapter);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                convertBtn.setVisibility(View.VISIBLE);

            }
        });

        // Heptathlon: resiHeptathlon attaches the score watchers, then the sheet is shown. The
        // list stays hidden because the sheet is its own flipper child.
        b5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                x = 5;
                resiHeptathlon();
                categoryBTN.setVisibility(View.VISIBLE);
                convertBtn.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(2);

            }
        });

        // Hide the keyboard while the list scrolls
        outList.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Any change of scroll state, including the start of a drag, closes the keyboard.
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                hideKeyboard();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        //Combine screen
        combineLay.setOnClickListener(new View.OnClickListener() {
            // Tapping the sheet's background closes the keyboard.
            @Override
            public void onClick(View view) {
                hideKeyboard();
            }
        });

        // Each setText("") on a score field fires the watcher that resiHeptathlon attached, which
        // writes "0" and calls totalSum, so the day and total labels reset too. The direct "0"
        // writes then set the seven points fields again.
        clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mic60Score.setText("");
                micLongJumpScore.setText("");
                micShotPutScore.setText("");
                micHighJumpScore.setText("");
                mic60HScore.setText("");
                micPoleVaultScore.setText("");
                mic1000ScoreMin.setText("");
                mic1000ScoreSec.setText("");
                mic60Points.setText("0");
                micLongJumpPoints.setText("0");
                micShotPutPoints.setText("0");
                micHighJumpPoints.setText("0");
                mic60HPoints.setText("0");
                micPoleVaultPoints.setText("0");
                mic1000Points.setText("0");
            }
        });

        //Copy points
        micDay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // substring(9) skips the 9-character "1st day: " prefix. For "1st day: 0" the rest
                // is "0" and nothing is copied; for "1st day: 3120" the whole label is copied with
                // a short toast.
                String staPise = micDay1.getText().toString();
                if (!staPise.substring(9).matches("0")) {
                    copyToClip(staPise, 1);

                }
            }
        });

        micDay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = micDay2.getText().toString();
                // Same test for the 9-character "2nd day: " prefix.
                if (!staPise.substring(9).matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        micTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = micTotal.getText().toString();
                // "Total: " is 7 characters long, hence offset 7. A zero total is not copied.
                if (!staPise.substring(7).matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        mic60Points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Per-event copies put the event's label first and are made even when the points
                // are 0, e.g. "60m - 0".
                String staPise = "60m - " + mic60Points.getText().toString();
                copyToClip(staPise, 1);
            }
        });

        micLongJumpPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = "Long Jump - " + micLongJumpPoints.getText().toString();
                copyToClip(staPise, 1);
            }
        });

        micShotPutPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = "Shot Put - " + micShotPutPoints.getText().toString();
                copyToClip(staPise, 1);
            }
        });

        micHighJumpPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = "High Jump - " + micHighJumpPoints.getText().toString();
                copyToClip(staPise, 1);
            }
        });

        mic60HPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = "60m H - " + mic60HPoints.getText().toString();
                copyToClip(staPise, 1);
            }
        });

        micPoleVaultPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = "Pole Vault - " + micPoleVaultPoints.getText().toString();
                copyToClip(staPise, 1);
            }
        });

        mic1000Points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = "1000m - " + mic1000Points.getText().toString();
                copyToClip(staPise, 1);
            }
        });
        // AD ONE
        // Create an ad.
        adView1 = new AdView(this);
        adView1.setAdSize(AdSize.BANNER);
        adView1.setAdUnitId(AD_UNIT_ID1);
        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.adLayoutMenIndoor);
        layout.addView(adView1);

        // Initiate a generic request to load it with an ad.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);
    }


    /**
     * Called when the activity is resumed.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onResume() {
        // adView1 is checked for null because it is assigned only at the end of onCreate. The ad
        // and the Facebook helper are resumed before super.onResume.
        if (adView1 != null) {
            adView1.resume();
        }
        uiHelper.onResume();
        super.onResume();

    }

    /**
     * Called when the activity is paused.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onPause() {
        // The ad is paused and the helper told of the pause before super.onPause, matching the
        // order used in onResume.
        if (adView1 != null) {
            adView1.pause();
        }
        uiHelper.onPause();
        super.onPause();
    }

    /**
     * Perform any final cleanup before an activity is destroyed.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onDestroy() {
        // Releases the ad view and lets the Facebook helper clean up before the activity is
        // destroyed.
        if (adView1 != null) {
            adView1.destroy();
        }
        uiHelper.onDestroy();
        super.onDestroy();

    }

	/**
	 * Looks up every view, loads the fonts and the theme, creates the adapters and wires the three
	 * share buttons. onCreate calls it before anything reads these fields.
	 */
	public void init() 
	{
		// Preferences file "theme", key "THEME". An unset key reads as 2, so a first run uses the
		// dark colours.
		themePreferences = getSharedPreferences("theme", MODE_PRIVATE);
		themeEditor = themePreferences.edit();
		tema = themePreferences.getInt("THEME",2);													
		// The five typefaces are loaded once from assets. The adapters reuse these fields for
		// every row they inflate, so init must run before any adapter is used.
		bold = Typeface.createFromAsset(getAssets(), "OpenSansBold.ttf");
		light = Typeface.createFromAsset(getAssets(), "OpenSansLight.ttf");
		regular = Typeface.createFromAsset(getAssets(), "OpenSansRegular.ttf");
		lightitalic = Typeface.createFromAsset(getAssets(), "OpenSansLightItalic.ttf");
		semibold = Typeface.createFromAsset(getAssets(), "OpenSansSemibold.ttf");
		topBar = (LinearLayout) findViewById(R.id.topBar);
		
		flip = (ViewFlipper) findViewById(R.id.flipperMenIndoor);
		// The flipper starts on the chooser, and the list below is hidden until a category button
		// shows it.
		flip.setDisplayedChild(0);

		outList = (ListView)findViewById(R.id.outList);
		outList.setSelection(0);
		outList.setVisibility(View.GONE);		
		
		// All four adapters are built before any list is shown. Each constructor adds one empty
		// record per name in its Constants array.
		sprintsAdapter = new ListAdapterSprints();
		longmiddleAdapter = new ListAdapterLongMiddle();
		fieldAdapter = new ListAdapterField();
		longsprintsAdapter = new ListAdapterLongSprints();
	
		categoryLayout = (RelativeLayout) findViewById(R.id.categoryLayout);
		categoryLayout.setVisibility(View.VISIBLE);
	
		backBTN = (ImageButton) findViewById(R.id.backBTN);
		categoryBTN = (ImageButton) findViewById(R.id.categoryBTN);
		// Invisible on the chooser. Its visibility is the flag that onBackPressed uses to tell the
		// chooser from the other pages.
		categoryBTN.setVisibility(View.INVISIBLE);

		textWhat = (TextView) findViewById(R.id.textWhat);
		textWhat.setTypeface(regular);

		convertBtn = (Button) findViewById(R.id.convertBtn);
		// Hidden until the field list or the heptathlon sheet is opened.
		convertBtn.setVisibility(View.GONE);
		convertBtn.setTypeface(regular);

		b1 = (Button) findViewById(R.id.b1);
		b1.setTypeface(regular);
		b2 = (Button) findViewById(R.id.b2);
		b2.setTypeface(regular);
		b3 = (Button) findViewById(R.id.b3);
		b3.setTypeface(regular);
		b4 = (Button) findViewById(R.id.b4);
		b4.setTypeface(regular);
		b5 = (Button) findViewById(R.id.b5);
		b5.setTypeface(regular);

		dayOne = (TextView) findViewById(R.id.dayOne);
		dayTwo = (TextView) findViewById(R.id.dayTwo);
		pozadinaCombine = (LinearLayout) findViewById(R.id.pozadinaCombine);
		resultsLayout = (LinearLayout) findViewById(R.id.resultsLayout);
		clearAll = (ImageButton) findViewById(R.id.clearAll);

		mic60 = (TextView) findViewById(R.id.mic60);
		micLongJump = (TextView) findViewById(R.id.micLongJump);
		micShotPut = (TextView) findViewById(R.id.micShotPut);
		micHighJump = (TextView) findViewById(R.id.micHighJump);
		mic60H = (TextView) findViewById(R.id.mic60H);
		micPoleVault = (TextView) findViewById(R.id.micPoleVault);
		mic1000 = (TextView) findViewById(R.id.mic1000);
		shareOn = (TextView) findViewById(R.id.shareOn);
		
		mic60.setTypeface(regular);
		micLongJump.setTypeface(regular);
		micShotPut.setTypeface(regular);
		micHighJump.setTypeface(regular);
		mic60H.setTypeface(regular);
		micPoleVault.setTypeface(regular);
		mic1000.setTypeface(regular);
		shareOn.setTypeface(regular);
		
		mic60Score = (EditText) findViewById(R.id.mic60Score);
		micLongJumpScore = (EditText) findViewById(R.id.micLongJumpScore);
		micShotPutScore = (EditText) findViewById(R.id.micShotPutScore);
		micHighJumpScore = (EditText) findViewById(R.id.micHighJumpScore);
		mic60HScore = (EditText) findViewById(R.id.mic60HScore);
		micPoleVaultScore = (EditText) findViewById(R.id.micPoleVaultScore);
		mic1000ScoreMin = (EditText) findViewById(R.id.mic1000ScoreMin);
		mic1000ScoreSec = (EditText) findViewById(R.id.mic1000ScoreSec);
		
		mic60Score.setTypeface(lightitalic);
		micLongJumpScore.setTypeface(lightitalic);
		micShotPutScore.setTypeface(lightitalic);
		micHighJumpScore.setTypeface(lightitalic);
		mic60HScore.setTypeface(lightitalic);
		micPoleVaultScore.setTypeface(lightitalic);
		mic1000ScoreMin.setTypeface(lightitalic);
		mic1000ScoreSec.setTypeface(lightitalic);
		
		mic60Points = (TextView) findViewById(R.id.mic60Points);
		micLongJumpPoints = (TextView) findViewById(R.id.micLongJumpPoints);
		micShotPutPoints = (TextView) findViewById(R.id.micShotPutPoints);
		micHighJumpPoints = (TextView) findViewById(R.id.micHighJumpPoints);
		mic60HPoints = (TextView) findViewById(R.id.mic60HPoints);
		micPoleVaultPoints = (TextView) findViewById(R.id.micPoleVaultPoints);
		mic1000Points = (TextView) findViewById(R.id.mic1000Points);
		
		mic60Points.setTypeface(light);
		micLongJumpPoints.setTypeface(light);
		micShotPutPoints.setTypeface(light);
		micHighJumpPoints.setTypeface(light);
		mic60HPoints.setTypeface(light);
		micPoleVaultPoints.setTypeface(light);
		mic1000Points.setTypeface(light);
		
		micDay1 = (TextView) findViewById(R.id.micDay1);
		micDay2 = (TextView) findViewById(R.id.micDay2);
		micTotal = (TextView) findViewById(R.id.micTotal);
		
		micDay1.setTypeface(regular);
		micDay2.setTypeface(regular);		
		micTotal.setTypeface(semibold);
		dayOne.setTypeface(regular);
		dayTwo.setTypeface(regular);
		
		combineLay = (LinearLayout) findViewById(R.id.MenIndoorLinearLayout);
		shareToFb = (ImageButton) findViewById(R.id.shareToFb);
		shareToTwitter = (ImageButton) findViewById(R.id.shareToTwitter);
		shareToGoogle = (ImageButton) findViewById(R.id.shareToGoogle);
		
		// The theme is applied after every view field above is assigned, because lightTema and
		// darkTema touch nearly all of them.
		if(tema == 1)
			lightTema();
		else
			darkTema();

		// The three share buttons follow one pattern. Check the network, then do nothing unless
		// the total is non-zero. Use the service's app when it is installed; otherwise copy the
		// text and open the service's website so the user can paste it.
		shareToFb.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// checkConnectivity assigns isOnline on every path, so the Boolean read in the
				// next test always holds a value.
				checkConnectivity();
				if(!isOnline)
				{
					Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show();
				}
				else if(!micTotal.getText().toString().substring(7).matches("0"))
				{
					// The message is the heading plus the three labels, each followed by "
					// points.", e.g. "1st day: 3120 points.", "2nd day: 2600 points." and "Total:
					// 5720 points.", one per line, then a hashtag line.
					String sta = "Men's heptathlon:\n";
					String prvi = micDay1.getText().toString();
					String drugi = micDay2.getText().toString();
					String total = micTotal.getText().toString();
					// Checked by package name through appInstalledOrNot; the dialog path needs the
					// Facebook app.
					boolean installedFB = appInstalledOrNot("com.facebook.katana");
					if(installedFB)
					{
						// The dialog builder below gets only link, names, caption and picture, not
						// this text. So the text goes to the clipboard first, with a long "Paste
						// on Facebook" toast.
						copyToClip(sta + prvi + " points." + "\n" + drugi + " points." + "\n" + total + " points."+ "\n" +"#AthleticCalculator", 2);
						FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(MenIndoor.this)
						 .setLink(appGooglePlayUrl)
						 .setApplicationName("Athletic Calculator")
						 .setCaption("Men's heptathlon")
						 .setName("Athletic Calculator")
						 .setPicture(appGooglePlayImage)
						 .build();
						// trackPendingDialogCall lets uiHelper match the result that later arrives
						// in onActivityResult to this dialog.
						uiHelper.trackPendingDialogCall(shareDialog.present());
					}
					else
					{
						// Without the app, the short link is appended right after the hashtag with
						// no line break, and the website opens in a browser.
						copyToClip(sta + prvi + " points." + "\n" + drugi + " points." + "\n" + total + " points."+ "\n" +"#AthleticCalculator" + appGooglePlayUrlShort, 2);	
						Uri uri = Uri.parse("https://www.facebook.com");
						startActivity(new Intent(Intent.ACTION_VIEW, uri));
					}
				}
			}
		});
		
		shareToTwitter.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				checkConnectivity();
				if(!isOnline)
				{
					Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show();
				}
				else if(!micTotal.getText().toString().substring(7).matches("0"))
				{
					String sta = "Men's heptathlon:\n";
					String prvi = micDay1.getText().toString();
					String drugi = micDay2.getText().toString();
					String total = micTotal.getText().toString();
					// Twitter is detected by package name; the installed and fallback paths differ
					// in how the text is delivered.
					boolean installedTW = appInstalledOrNot("com.twitter.android");
					if(installedTW)
					{
						// The message and the tag lines are passed separately; initShareIntent
						// joins them with a line break and sends them to the first activity whose
						// package or name contains "twi".
						initShareIntent("twi",sta + prvi + " points." + "\n" + drugi + " points." + "\n" + total + " points.","#AthleticCalculator" + "\n" +"@ExampleAccount" + "\n" +appGooglePlayUrlShort);
					}
					else
					{
						// Fallback: the full text, tags and short link go to the clipboard with a
						// "Paste on Twitter" toast, and the site opens in a browser.
						copyToClip(sta + prvi + " points." + "\n" + drugi + " points." + "\n" + total + " points."+ "\n" +"#AthleticCalculator" + "\n" +"@ExampleAccount" + "\n" + appGooglePlayUrlShort, 3);	
						Uri uri = Uri.parse("https://www.twitter.com");
						startActivity(new Intent(Intent.ACTION_VIEW, uri));
					}
				}
					
			}
		});
		
		shareToGoogle.setOnClickListener(new OnClickListener() {

		    @Override
		    public void onClick(View arg0) {
		        checkConnectivity();
		        if(!isOnline)
		        {
		        	Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show();
		        }
		        else if(!micTotal.getText().toString().substring(7).matches("0"))
		        {
		        	String sta = "Men's heptathlon:\n";
		    		String prvi = micDay1.getText().toString();
		    		String drugi = micDay2.getText().toString();
		    		String total = micTotal.getText().toString();
		    		// The app is detected by package name; without it, the code falls back to the
		    		// clipboard and the website.
		    		boolean installedGPlus = appInstalledOrNot("com.google.android.apps.plus");
		    		if(installedGPlus)
		    		{
		     		   // PlusShare builds a plain-text share intent. The store link travels as the
		     		   // content URL, apart from the text.
		     		   Intent shareIntent = new PlusShare.Builder(MenIndoor.this)
		     		    .setType("text/plain")
		     		    .setText(sta + prvi + " points." + "\n" + drugi + " points." + "\n" + total + " points."+ "\n" +"#AthleticCalculator")
		     		    .setContentUrl(Uri.parse(appGooglePlayUrl))
		     		    .getIntent();
		     		   // Started for a result with request code 0. onActivityResult passes every
		     		   // result on to uiHelper and to the active Facebook session.
		     		   startActivityForResult(shareIntent, 0);
		    		}
		    		else
		    		{
		    			// The fallback copies with the short link on its own line and a "Paste on
		    			// Google +" toast.
		    			copyToClip(sta + prvi + " points." + "\n" + drugi + " points." + "\n" + total + " points."+ "\n" +"#AthleticCalculator" + "\n" + appGooglePlayUrlShort, 4);	
		    			Uri uri = Uri.parse("https://plus.google.com/");
		    			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		    		}
		        }
		    }

		});

	}

	/**
	 * finish comes first, then overridePendingTransition. The transition call applies to the
	 * switch that finish has just started: no enter animation, and R.anim.exit_animation for the
	 * leaving screen.
	 */
	public void zavrsi() 
	{
		finish();
		overridePendingTransition(0, R.anim.exit_animation);
	}

	/**
	 * categoryBTN is made visible only on the list and heptathlon pages. So back from those pages
	 * first returns to the chooser, and only back from the chooser closes the screen.
	 */
	@Override
	public void onBackPressed() 
	{
		if(categoryBTN.getVisibility() == View.VISIBLE)
		{
			categoryBTN.performClick();
		}
		else
		{
			zavrsi();
		}
	}
	
	/**
	 * Only the screen code is saved, after super and uiHelper. Typed scores, row text and computed
	 * points are not kept across recreation.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedState) 
	{
	  super.onSaveInstanceState(savedState);
	  uiHelper.onSaveInstanceState(savedState);
	  savedState.putInt("STATE", x);
	}
	
	public void hideKeyboard() 
	{   
	    // Check if no view has focus:
	    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	    // With no focused view, a null token is passed. HIDE_NOT_ALWAYS hides the keyboard unless
	    // it was opened in forced mode.
	    inputManager.hideSoftInputFromWindow((null == getCurrentFocus()) ? null : getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);       
	}
	
//************************************************** FUNCTION FOR CONVERT DIALOG **************************************************************//

	public void convertDialog(){
		// The dialog has no title and a transparent window, so only the layout's own drawables
		// show. The light or dark layout follows tema, like the rest of the screen.
		final Dialog convertD = new Dialog(this, R.style.ConvertDialog);
		convertD.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		convertD.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		if(tema == 1)
		{
			convertD.setContentView(R.layout.dialog_convert_light);
		}
		else
		{
			convertD.setContentView(R.layout.dialog_convert_dark);
		}
		// The dialog is shown before its views are looked up; findViewById works as soon as
		// setContentView has run.
		convertD.show();
		
		final ImageButton toMeters = (ImageButton) convertD.findViewById(R.id.toMeters);
		final ImageButton toFeet = (ImageButton) convertD.findViewById(R.id.toFeet);
		
		final EditText convertMeter = (EditText) convertD.findViewById(R.id.convertMeter);
		convertMeter.setTypeface(lightitalic);
		final EditText convertFeet = (EditText) convertD.findViewById(R.id.convertFeet);
		convertFeet.setTypeface(lightitalic);
		final EditText convertInch = (EditText) convertD.findViewById(R.id.convertInch);
		convertInch.setTypeface(lightitalic);
		
		ImageButton dialogExit = (ImageButton) convertD.findViewById(R.id.dialogExit);
		// The exit button only dismisses; nothing typed in the dialog is carried back to the
		// screen.
		dialogExit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				convertD.dismiss();
			}
		});
		
		toMeters.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Empty or lone "." inches, and empty feet, are written back as "0" before
				// parsing, so the fields show the values the conversion used.
				if(convertInch.getText().toString().matches("\\.?"))
				{
					convertInch.setText("0");
				}

				if(convertFeet.getText().toString().matches(""))
				{
					convertFeet.setText("0");
				}

				double feet = Double.parseDouble(convertFeet.getText().toString());
				double inch = Double.parseDouble(convertInch.getText().toString());
				// Feet divided by 3.28084 plus inches divided by 12 and by 3.28084. E.g. 6 ft 6 in
				// gives 1.8288 + 0.1524 = 1.9812 m.
				double meterr = feet/3.28084;
				System.out.println(meterr);
				double meterrr = inch/12/3.28084;
				double meter = meterr+meterrr;
				DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
				// Rounded to three decimals with US symbols, so the separator stays '.' for
				// Double.parseDouble in any locale. E.g. 6 ft 0 in is 1.8288 m and shows as 1.829.
				DecimalFormat df = new DecimalFormat("##.###", symbols);
				meter = Double.parseDouble(df.format(meter));
				System.out.println(meter);
				convertMeter.setText(String.valueOf(meter));
			}
		});
		
		toFeet.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Runs only when the meter field holds something other than empty text or a lone
				// ".".
				if(!convertMeter.getText().toString().matches("\\.?"))
				{
					double meter = Double.parseDouble(convertMeter.getText().toString());
					// Whole feet come from truncating meter × 3.28084. The inches come from the
					// digits after '.' in the string form of that product, read back as "0." plus
					// those digits and multiplied by 12.
					int ft = (int) (3.28084*meter);
					double ftt = 3.28084*meter;
					System.out.println(ftt);
					String inStr, rezInStr;
					double inn, in;
					inStr = String.valueOf(ftt);
					// E.g. 1.829 m gives 6.00065636 ft. ft becomes 6, the fraction string becomes
					// "0.00065636", times 12 is about 0.00788, and the rounding below shows 0.008
					// inches.
					String subStr = inStr.substring(inStr.indexOf('.') + 1);
					rezInStr = "0." + subStr;
					inn = Double.parseDouble(rezInStr);
					System.out.println(rezInStr);
					in = inn*12;
					DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
					DecimalFormat df = new DecimalFormat("##.###", symbols);
					in = Double.parseDouble(df.format(in));
					convertFeet.setText(String.valueOf(ft));
					convertInch.setText(String.valueOf(in));
				}
			}
		});
		
		
		// DONE on the meter field presses the to-feet button. Returning false leaves the
		// keyboard's own DONE handling in place.
		convertMeter.setOnEditorActionListener(new EditText.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
			        KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_DONE)  {
					toFeet.performClick();
					hideKeyboard();
				}
				return false;
			}
		});	
		
		// DONE on the inch field presses the to-meters button, so finishing the inch entry
		// converts feet and inches together.
		convertInch.setOnEditorActionListener(new EditText.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
			        KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_DONE)  {
					toMeters.performClick();
					hideKeyboard();
				}
				return false;
			}
		});	
	}
	
	/**
	 * Each score field gets one watcher that rewrites its points field and then calls totalSum.
	 * totalSum parses all seven points fields as integers, so every points field must always hold
	 * whole-number text, and an empty score or a lone "." writes "0".
	 */
	public void resiHeptathlon(){
		// Of the three callbacks only afterTextChanged works. It reads the field's current text,
		// scores it and then updates the sums.
		mic60Score.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String inputString = mic60Score.getText().toString();
				// "\\.?" matches only "" and "."; any other text is parsed as seconds.
				if(inputString.matches("\\.?"))
				{
					mic60Points.setText("0");				
				}
				else
				{
					double input = Double.parseDouble(inputString);
					double a = 58.015;
					double b = 11.5;
					double pow = 1.81;
					
					// The local x hides the activity's screen code, so this assignment leaves the
					// saved state alone. The cast drops the fraction, e.g. a formula value of
					// 962.9 shows as 962.
					int x = (int) Formulas.TrackFuncCombine(input, a, b, pow);
					mic60Points.setText(String.valueOf(x));

				}

				// totalSum runs after either branch, so the day and total labels follow every
				// edit.
				totalSum();
			}
		});

		micLongJumpScore.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {	
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String inputString = micLongJumpScore.getText().toString();
				if(inputString.matches("\\.?"))
				{
					micLongJumpPoints.setText("0");
				}
				else
				{
					// Jumps are typed in meters but scored in centimeters, e.g. 7.15 becomes about
					// 715 before Formulas.FieldFuncCombine.
					double input = Double.parseDouble(inputString)*100;
					double a = 0.14354;
					double b = 220;
					double pow = 1.4;
					
					// FieldFuncCombine gets this event's a, b and pow. The int cast drops any
					// fraction before the text is written.
					int x = (int) Formulas.FieldFuncCombine(input, a, b, pow);
					micLongJumpPoints.setText(String.valueOf(x));
				}

				totalSum();
			}
		});

		micShotPutScore.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String inputString = micShotPutScore.getText().toString();
				System.out.println(inputString);
				if(inputString.matches("\\.?"))
				{
					micShotPutPoints.setText("0");
				}
				else
				{
					// Shot put goes to the formula in meters, unlike the three jumps, which are
					// multiplied by 100.
					double input = Double.parseDouble(inputString);
					double a = 51.39;
					double b = 1.5;
					double pow = 1.05;
					
					int x = (int) Formulas.FieldFuncCombine(input, a, b, pow);
					micShotPutPoints.setText(String.valueOf(x));
				}

				totalSum();
			}
		});

		micHighJumpScore.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String inputString = micHighJumpScore.getText().toString();
				System.out.println(inputString);
				if(inputString.matches("\\.?"))
				{
					micHighJumpPoints.setText("0");
				}
				else
				{
					// High jump is also converted to centimeters, e.g. 2.05 becomes about 205.
					double input = Double.parseDouble(inputString)*100;
					double a = 0.8465;
					double b = 75;
					double pow = 1.42;
					
					int x = (int) Formulas.FieldFuncCombine(input, a, b, pow);
					micHighJumpPoints.setText(String.valueOf(x));
				}

				totalSum();
			}
		});

		mic60HScore.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String inputString = mic60HScore.getText().toString();
				System.out.println(inputString);
				if(inputString.matches("\\.?"))
				{
					mic60HPoints.setText("0");
				}
				else
				{
					// The hurdles time goes in seconds, like the 60 m, with its own a, b and pow
					// for TrackFuncCombine.
					double input = Double.parseDouble(inputString);
					double a = 20.5173;
					double b = 15.5;
					double pow = 1.92;
					
					int x = (int) Formulas.TrackFuncCombine(input, a, b, pow);
					mic60HPoints.setText(String.valueOf(x));
				}

				totalSum();
			}
		});

		micPoleVaultScore.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String inputString = micPoleVaultScore.getText().toString();
				System.out.println(inputString);
				if(inputString.matches("\\.?"))
				{
					micPoleVaultPoints.setText("0");
				}
				else
				{
					// Pole vault is converted to centimeters, e.g. 5.20 becomes about 520.
					double input = Double.parseDouble(inputString)*100;
					double a = 0.2797;
					double b = 100;
					double pow = 1.35;
					
					int x = (int) Formulas.FieldFuncCombine(input, a, b, pow);
					micPoleVaultPoints.setText(String.valueOf(x));
				}

				totalSum();
			}
		});

		mic1000ScoreSec.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The 1000 m time is minutes × 60 + seconds, e.g. "2" and "45.3" give 165.3
				// seconds. Empty or lone "." minutes count as 0.
				String inputMin = mic1000ScoreMin.getText().toString();
				String inputSec = mic1000ScoreSec.getText().toString();
				double minuti, sekunde;
				
				if(inputMin.matches("\\.?"))
				{
					minuti = 0;
				}
				else
				{
					minuti = Double.parseDouble(inputMin)*60;
				}

				// An empty seconds field writes "0" points even when minutes are typed. A
				// minutes-only entry is scored by the minutes watcher below.
				if(inputSec.matches("\\.?"))
				{
					mic1000Points.setText("0");
				}
				else
				{
					sekunde = Double.parseDouble(inputSec);
					double input = minuti + sekunde;
					double a = 0.08713;
					double b = 305.5;
					double pow = 1.85;
					
					int x = (int) Formulas.TrackFuncCombine(input, a, b, pow);
					mic1000Points.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
		
		mic1000ScoreMin.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String inputMin = mic1000ScoreMin.getText().toString();
				// Here the rule is reversed: empty minutes write "0" even when seconds are set,
				// while empty seconds only add nothing to the minutes.
				if(inputMin.matches("\\.?"))
				{
					mic1000Points.setText("0");
				}
				else
				{
					// E.g. "3" minutes with empty seconds scores 180 seconds; with "5.5" seconds
					// it scores 185.5.
					double input = Double.parseDouble(inputMin)*60;
					String inputSec = mic1000ScoreSec.getText().toString();
					if(!inputSec.matches("\\.?"))
					{
						input += Double.parseDouble(inputSec);
					}
					double a = 0.08713;
					double b = 305.5;
					double pow = 1.85;
					
					int x = (int) Formulas.TrackFuncCombine(input, a, b, pow);
					mic1000Points.setText(String.valueOf(x));
				}
				totalSum();	
			}
		});
	}
	
	/**
	 * Adds the first four points fields, 60 m, long jump, shot put and high jump, then writes "1st
	 * day: " plus the sum. Integer.parseInt needs each field to hold a plain integer, which the
	 * watchers' int casts and "0" writes provide.
	 */
	public void dayOneSum(){
		int T1 = 0;
		T1 = Integer.parseInt(mic60Points.getText().toString()) + Integer.parseInt(micLongJumpPoints.getText().toString()) + Integer.parseInt(micShotPutPoints.getText().toString()) + Integer.parseInt(micHighJumpPoints.getText().toString());
		micDay1.setText(first + String.valueOf(T1));	
	}
	
	/**
	 * Adds the last three points fields, hurdles, pole vault and 1000 m, under the 9-character
	 * "2nd day: " prefix.
	 */
	public void dayTwoSum(){
		int T2 = 0;
		T2 = Integer.parseInt(mic60HPoints.getText().toString()) + Integer.parseInt(micPoleVaultPoints.getText().toString()) + Integer.parseInt(mic1000Points.getText().toString());
		micDay2.setText(second + String.valueOf(T2));
	}
	
	/**
	 * Updates both day labels, then adds all seven fields again rather than adding the two day
	 * sums. E.g. days of 3120 and 2600 give "Total: 5720".
	 */
	public void totalSum(){
		dayOneSum();
		dayTwoSum();
		{
			int T3 = 0;
			T3 = Integer.parseInt(mic60Points.getText().toString()) + Integer.parseInt(micLongJumpPoints.getText().toString()) + Integer.parseInt(micShotPutPoints.getText().toString()) + Integer.parseInt(micHighJumpPoints.getText().toString()) + Integer.parseInt(mic60HPoints.getText().toString()) + Integer.parseInt(micPoleVaultPoints.getText().toString()) + Integer.parseInt(mic1000Points.getText().toString());
			micTotal.setText(total + String.valueOf(T3));
		}	
	}
	
	@SuppressLint("NewApi")
	public void copyToClip(String text, int state){
		int sdk = android.os.Build.VERSION.SDK_INT;
		// Empty text copies nothing and shows no toast.
		if(text.length() != 0){
			// Before Honeycomb only android.text.ClipboardManager exists. Later versions store a
			// ClipData labelled "Clip" in android.content.ClipboardManager.
			if(sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
				clipboard.setText(text);
				// state picks the toast. 1 shows a short "copied" toast; 2, 3 and 4 show a long
				// "Paste on ..." toast for Facebook, Twitter or Google+. Any other value copies
				// with no toast.
				if(state == 1)
				{
					Toast.makeText(getApplicationContext(), text + " copied.", Toast.LENGTH_SHORT).show();
				}
				if(state == 2)
				{
					Toast.makeText(getApplicationContext(), "Paste on Facebook:\n" + text, Toast.LENGTH_LONG).show();
				}
				if(state == 3)
				{
					Toast.makeText(getApplicationContext(), "Paste on Twitter:\n" + text, Toast.LENGTH_LONG).show();
				}
				if(state == 4)
				{
					Toast.makeText(getApplicationContext(), "Paste on Google +:\n" + text, Toast.LENGTH_LONG).show();
				}
			} else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
				android.content.ClipData clip = android.content.ClipData.newPlainText("Clip",text);
				if(state == 1)
				{
					Toast.makeText(getApplicationContext(), text + " copied.", Toast.LENGTH_SHORT).show();
				}
				if(state == 2)
				{
					Toast.makeText(getApplicationContext(), "Paste on Facebook:\n" + text, Toast.LENGTH_LONG).show();
				}
				if(state == 3)
				{
					Toast.makeText(getApplicationContext(), "Paste on Twitter:\n" + text, Toast.LENGTH_LONG).show();
				}
				if(state == 4)
				{
					Toast.makeText(getApplicationContext(), "Paste on Google +:\n" + text, Toast.LENGTH_LONG).show();
				}
				// On this branch the clip is stored after the toast is queued; the toast only
				// shows the text and does not depend on the clipboard.
				clipboard.setPrimaryClip(clip);
			}
		}	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // The callback only logs. An error is logged with its message and a finished dialog as
	    // success; nothing on screen changes.
	    uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
	        @Override
	        public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
	            Log.e("Activity", String.format("Error: %s", error.toString()));
	        }

	        @Override
	        public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
	            Log.i("Activity", "Success!");
	        }
	    });
	    // After the helper, the same result goes to the active Facebook session, which also needs
	    // activity results.
	    Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}
	 
	private void initShareIntent(String type, String tweet, String hashtag) {
        boolean found = false;
        // A plain-text ACTION_SEND intent, first used to ask which activities can take it and
        // then, if one matches, to share.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");

        // gets the list of intents that can be loaded.
 
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
        if (!resInfo.isEmpty()){
            for (ResolveInfo info : resInfo) {
                // Matching is a lower-case substring test on the package or activity name, so
                // "twi" picks the first such activity in the order the package manager returned.
                if (info.activityInfo.packageName.toLowerCase().contains(type) || 
                        info.activityInfo.name.toLowerCase().contains(type)) {                
                	// The text and the tag lines are joined with a line break into EXTRA_TEXT.
                	share.putExtra(Intent.EXTRA_TEXT, tweet + "\n" + hashtag);
                	share.setPackage(info.activityInfo.packageName);
                    found = true;
                    break;
                }
            }
            // When nothing matches, or no activity takes plain text at all, the method returns
            // without any message.
            if (!found)
                return;

            // setPackage has already narrowed the intent, so the chooser offers only the matched
            // app's activities.
            startActivity(Intent.createChooser(share, "Select"));
        }
    }
	
	/**
	 * Online means the mobile or the Wi-Fi network is connected or connecting. Other network
	 * types, and a missing ConnectivityManager, count as offline.
	 */
	private void checkConnectivity() {
        ConnectivityManager cm =
            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo result = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo result1 = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (((result != null) && result.isConnectedOrConnecting()) || (result1 != null) && result1.isConnectedOrConnecting()) {
                isOnline = true;
            } else {
                isOnline = false;
            }
        } else {
            isOnline = false;
        }
    }
	
	
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity go to the detector, which calls the gesture methods
        // below.
        return this.detector.onTouchEvent(event);
    }


    /**
     * The parameter holds a package name. getPackageInfo throws NameNotFoundException when that
     * package is not installed, and that is the only failure caught.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * Closes the screen on a mostly horizontal left-to-right fling that travels more than 50 px
     * faster than 50 px/s. E.g. dx 120, dy 30 and vx 800 closes; dx -120 does not.
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        try {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();

            // Check if the fling is mostly over X or Y, whichever is greater.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > 50.0F && Math.abs(velocityX) > 50.0F) {
                    // Swiped left to right.
                    if (diffX > 0) {
                        zavrsi();
                    }
                }
            } else {
                // Vertical flings that pass the same limits do nothing.
                if (Math.abs(diffY) > 50.0F && Math.abs(velocityY) > 50.0F) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    public void onShowPress(MotionEvent e) {
    }

    /**
     * A single tap that no view took closes the keyboard and consumes the tap.
     */
    public boolean onSingleTapUp(MotionEvent e) {
        hideKeyboard();
        return true;
    }

    /**
     * Light colours for the top bar, the chooser, the heptathlon sheet and the share buttons. Rows
     * inside the lists are coloured by each adapter's getView from the same tema.
     */
    public void lightTema() {
        topBar.setBackgroundColor(getResources().getColor(R.color.light_pozadina_top_bara));
        flip.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
        b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b3.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b4.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b5.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_combine_selector_light));
        b1.setTextColor(getResources().getColor(R.color.light_text));
        b2.setTextColor(getResources().getColor(R.color.light_text));
        b3.setTextColor(getResources().getColor(R.color.light_text));
        b4.setTextColor(getResources().getColor(R.color.light_text));
        // b5 and the convert button take dark_text here, the reverse of the other buttons, and
        // darkTema swaps them the same way.
        b5.setTextColor(getResources().getColor(R.color.dark_text));
        textWhat.setTextColor(getResources().getColor(R.color.light_text));
        backBTN.setImageDrawable(getResources().getDrawable(R.drawable.back_button_selector_light));
        categoryBTN.setImageDrawable(getResources().getDrawable(R.drawable.category_choose_light));
        convertBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_convert_selector_light));
        convertBtn.setTextColor(getResources().getColor(R.color.dark_text));
        pozadinaCombine.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
        mic60.setTextColor(getResources().getColor(R.color.light_text));
        micLongJump.setTextColor(getResources().getColor(R.color.light_text));
        micShotPut.setTextColor(getResources().getColor(R.color.light_text));
        micHighJump.setTextColor(getResources().getColor(R.color.light_text));
        mic60H.setTextColor(getResources().getColor(R.color.light_text));
        micPoleVault.setTextColor(getResources().getColor(R.color.light_text));
        mic1000.setTextColor(getResources().getColor(R.color.light_text));
        mic60Points.setTextColor(getResources().getColor(R.color.light_text));
        micLongJumpPoints.setTextColor(getResources().getColor(R.color.light_text));
        micShotPutPoints.setTextColor(getResources().getColor(R.color.light_text));
        micHighJumpPoints.setTextColor(getResources().getColor(R.color.light_text));
        mic60HPoints.setTextColor(getResources().getColor(R.color.light_text));
        micPoleVaultPoints.setTextColor(getResources().getColor(R.color.light_text));
        mic1000Points.setTextColor(getResources().getColor(R.color.light_text));
        // The eight score inputs get the same text, hint, highlight and background treatment; the
        // minute and second fields of the 1000 m are included.
        mic60Score.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        micLongJumpScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        micShotPutScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        micHighJumpScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mic60HScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        micPoleVaultScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mic1000ScoreMin.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mic1000ScoreSec.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mic60Score.setHintTextColor(getResources().getColor(R.color.light_hint));
        micLongJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        micShotPutScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        micHighJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        mic60HScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        micPoleVaultScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        mic1000ScoreMin.setHintTextColor(getResources().getColor(R.color.light_hint));
        mic1000ScoreSec.setHintTextColor(getResources().getColor(R.color.light_hint));
        mic60Score.setHighlightColor(getResources().getColor(R.color.light_highlight));
        micLongJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        micShotPutScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        micHighJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mic60HScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        micPoleVaultScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mic1000ScoreMin.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mic1000ScoreSec.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mic60Score.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        micLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        micShotPutScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        micHighJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mic60HScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        micPoleVaultScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mic1000ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mic1000ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        dayOne.setTextColor(getResources().getColor(R.color.light_combine_text));
        dayTwo.setTextColor(getResources().getColor(R.color.light_combine_text));
        micTotal.setTextColor(getResources().getColor(R.color.light_combine_total));
        micDay1.setTextColor(getResources().getColor(R.color.light_combine_day1));
        micDay2.setTextColor(getResources().getColor(R.color.light_combine_day2));
        // micTotal and the results block share one background colour, which sets the total row
        // against the day rows.
        micTotal.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
        resultsLayout.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
        shareToFb.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
        shareToTwitter.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
        shareToGoogle.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
    }

    /**
     * Dark counterpart of lightTema. It sets the same views in the same order, so a view added to
     * one method needs the matching line here.
     */
    public void darkTema() {
        topBar.setBackgroundColor(getResources().getColor(R.color.dark_pozadina_top_bara));
        flip.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
        b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b3.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b4.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b5.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_combine_selector_dark));
        b1.setTextColor(getResources().getColor(R.color.dark_text));
        b2.setTextColor(getResources().getColor(R.color.dark_text));
        b3.setTextColor(getResources().getColor(R.color.dark_text));
        b4.setTextColor(getResources().getColor(R.color.dark_text));
        // The combine button and convert button take light_text on the dark theme, the reverse of
        // the other buttons.
        b5.setTextColor(getResources().getColor(R.color.light_text));
        textWhat.setTextColor(getResources().getColor(R.color.dark_text));
        backBTN.setImageDrawable(getResources().getDrawable(R.drawable.back_button_selector_dark));
        categoryBTN.setImageDrawable(getResources().getDrawable(R.drawable.category_choose_dark));
        convertBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_convert_selector_dark));
        convertBtn.setTextColor(getResources().getColor(R.color.light_text));
        pozadinaCombine.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
        mic60.setTextColor(getResources().getColor(R.color.dark_text));
        micLongJump.setTextColor(getResources().getColor(R.color.dark_text));
        micShotPut.setTextColor(getResources().getColor(R.color.dark_text));
        micHighJump.setTextColor(getResources().getColor(R.color.dark_text));
        mic60H.setTextColor(getResources().getColor(R.color.dark_text));
        micPoleVault.setTextColor(getResources().getColor(R.color.dark_text));
        mic1000.setTextColor(getResources().getColor(R.color.dark_text));
        mic60Points.setTextColor(getResources().getColor(R.color.dark_text));
        micLongJumpPoints.setTextColor(getResources().getColor(R.color.dark_text));
        micShotPutPoints.setTextColor(getResources().getColor(R.color.dark_text));
        micHighJumpPoints.setTextColor(getResources().getColor(R.color.dark_text));
        mic60HPoints.setTextColor(getResources().getColor(R.color.dark_text));
        micPoleVaultPoints.setTextColor(getResources().getColor(R.color.dark_text));
        mic1000Points.setTextColor(getResources().getColor(R.color.dark_text));
        mic60Score.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        micLongJumpScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        micShotPutScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        micHighJumpScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mic60HScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        micPoleVaultScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mic1000ScoreMin.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mic1000ScoreSec.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mic60Score.setHintTextColor(getResources().getColor(R.color.dark_hint));
        micLongJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        micShotPutScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        micHighJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mic60HScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        micPoleVaultScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mic1000ScoreMin.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mic1000ScoreSec.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mic60Score.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        micLongJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        micShotPutScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        micHighJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mic60HScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        micPoleVaultScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mic1000ScoreMin.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mic1000ScoreSec.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mic60Score.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        micLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        micShotPutScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        micHighJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mic60HScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        micPoleVaultScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mic1000ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mic1000ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        dayOne.setTextColor(getResources().getColor(R.color.dark_combine_text));
        dayTwo.setTextColor(getResources().getColor(R.color.dark_combine_text));
        micTotal.setTextColor(getResources().getColor(R.color.dark_combine_total));
        micDay1.setTextColor(getResources().getColor(R.color.dark_combine_day1));
        micDay2.setTextColor(getResources().getColor(R.color.dark_combine_day2));
        micTotal.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
        resultsLayout.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
        shareToFb.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
        shareToTwitter.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
        shareToGoogle.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
    }

    /**
     * Backs the list for the names in Constants.MEN_IN_FIELD. Each row turns a distance, or at
     * position 5 a points value, into points with Formulas.FieldFunc, and back with
     * ReverseFieldFunc. Typed text is kept per position in myItems so recycled row views can be
     * refilled in getView.
     */
    class ListAdapterField extends BaseAdapter implements View.OnFocusChangeListener {

        /**
         * A raw list of ListItem records, one per row index. Texts are copied in when a field
         * loses focus and after each button press.
         */
        public ArrayList myItems = new ArrayList();
        private LayoutInflater mInflater;
        /**
         * -1 means no focus loss is recorded; otherwise it is the time in ms that reclaimFocus
         * compares with the clock.
         */
        private long mTextLostFocusTimestamp;

        /**
         * Holds each input's text as typed, so a row scrolled away and back shows the same values.
         */
        class ListItem {
            String hourS;
            String minS;
            String secS;
            String pointsS;
        }

        public ListAdapterField() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            for (int i = 0; i < Constants.MEN_IN_FIELD.length; ++i) {
                ListItem lItem = new ListItem();

                lItem.hourS = "";
                lItem.minS = "";
                lItem.secS = "";
                lItem.pointsS = "";

                myItems.add(lItem);

                // Set to -1 on every pass; only its value after the loop matters.
                mTextLostFocusTimestamp = -1;
            }

            notifyDataSetChanged();
        }

        /**
         * Gives focus back to v when the recorded loss is under 250 ms old. E.g. a loss 120 ms
         * before a new row is built refocuses; 300 ms or -1 does not.
         */
        private void reclaimFocus(View v, long timestamp) {

            if (timestamp != -1) {

                final long ACTUAL_COMMIT_TIME_TRESHOLD = 250;

                long timeIfu = (System.currentTimeMillis() - timestamp);

                if (timeIfu < ACTUAL_COMMIT_TIME_TRESHOLD) {
                    v.requestFocus();
                }
            }
        }

        public int getCount() {
            // The row count follows the names array. It matches myItems because the constructor
            // adds one record per name.
            return Constants.MEN_IN_FIELD.length;
        }

        public Object getItem(int position) {
            // Items are identified by position alone; the row data is read from myItems instead.
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;


		/**
		 * Builds or recycles a row, refills it from myItems for this position, and attaches
		 * listeners that capture position. These are set again on every call because a recycled
		 * view may have served another row.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Rendering any row marks the field list as the current screen for
			// onSaveInstanceState.
			x=4;
			// New rows are inflated and styled once. Recycled rows carry their ViewHolder in the
			// view's tag.
			if(convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.row, null);


				holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
                // The text of the previously created hour field is copied into the new one. The
                // binding step below then sets the text saved for this position.
                if (mText != null) {
                    holder.hourInput.setText(mText.getText());
                }
                // mText follows the most recently created hour field, and the adapter's own
                // onFocusChange records a focus loss only for it.
                mText = holder.hourInput;
                mText.setOnFocusChangeListener(this);
                reclaimFocus(mText, mTextLostFocusTimestamp);

				holder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                if (mText != null) {
                    holder.minInput.setText(mText.getText());
                }
                mText1 = holder.minInput;
                mText1.setOnFocusChangeListener(this);
                reclaimFocus(mText1, mTextLostFocusTimestamp);
				holder.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);
                mText2 = holder.secInput;
                mText2.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);
				holder.pointsInput = (EditText) convertView.findViewById(R.id.points_input);
                mText3 = holder.pointsInput;
                mText3.setOnFocusChangeListener(this);
                reclaimFocus(mText3, mTextLostFocusTimestamp);
				holder.toPoints = (Button) convertView.findViewById(R.id.to_points);
				holder.toScore = (Button) convertView.findViewById(R.id.to_score);
				holder.rowLine = (View) convertView.findViewById(R.id.row_line);

				holder.discTxt = (TextView) convertView.findViewById(R.id.disc_txt);
				holder.deleteScore = (ImageButton) convertView.findViewById(R.id.score_delete);
				holder.deletePoints = (ImageButton) convertView.findViewById(R.id.points_delete);

                // Inputs use light italic, buttons light, and the event name semibold, from the
                // fonts init loaded.
                holder.hourInput.setTypeface(lightitalic);
                holder.minInput.setTypeface(lightitalic);
				holder.secInput.setTypeface(lightitalic);
                holder.pointsInput.setTypeface(lightitalic);
				holder.toPoints.setTypeface(light);
				holder.toScore.setTypeface(light);
				holder.discTxt.setTypeface(semibold);
				holder.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);
				//MIJENJANJE TEME
				
				if(tema==1){
					// Theme colours are applied only when a row is created. Recycled rows keep
					// them, which holds because tema does not change while the activity lives.
					holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
					holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
					
					holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
					holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
					holder.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));
					holder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
					holder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
					holder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
					holder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));

					holder.pointsInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
					holder.pointsInput.setHintTextColor(getResources().getColor(R.color.light_hint));
					holder.pointsInput.setHighlightColor(getResources().getColor(R.color.light_highlight));

					holder.hourInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
					holder.hourInput.setHintTextColor(getResources().getColor(R.color.light_hint));
					holder.hourInput.setHighlightColor(getResources().getColor(R.color.light_highlight));

					holder.minInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
					holder.minInput.setHintTextColor(getResources().getColor(R.color.light_hint));
					holder.minInput.setHighlightColor(getResources().getColor(R.color.light_highlight));

					holder.secInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
					holder.secInput.setHintTextColor(getResources().getColor(R.color.light_hint));
					holder.secInput.setHighlightColor(getResources().getColor(R.color.light_highlight));

					
				} else {
					holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
					holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
					
					holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
					holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
					holder.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));
					holder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
					holder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
					holder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
					holder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
					//TextColor
					holder.pointsInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
					holder.pointsInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
					holder.pointsInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));

					holder.hourInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
					holder.hourInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
					holder.hourInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));

					holder.minInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
					holder.minInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
					holder.minInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));

					holder.secInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
					holder.secInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
					holder.secInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));

					
				} 
				
				
				// The holder is stored in the tag so the recycled path can take it back without
				// looking up the views again.
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Binding runs for new and recycled rows alike. It sets the event name, the saved
			// texts, and setId(position), which is how the focus listeners find this row's record.
			holder.discTxt.setText(Constants.MEN_IN_FIELD[position]);
			
			holder.hourInput.setText(((ListItem)myItems.get(position)).hourS);
			holder.hourInput.setId(position);
		
			holder.minInput.setText(((ListItem)myItems.get(position)).minS);
			holder.minInput.setId(position);
			
			holder.secInput.setText(((ListItem)myItems.get(position)).secS);
			holder.secInput.setId(position);

            holder.pointsInput.setText(((ListItem)myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);



			// A final copy of the holder so the anonymous listeners below can use it.
			final ViewHolder holder2 = holder;

			
			// Losing focus saves the text to the record at the view's id and restores the normal
			// row colours. Gaining focus clears the hint and uses the highlighted row colours.
			holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
		        public void onFocusChange(View v, boolean hasFocus) {
		            if (!hasFocus) {
		            	final int position = v.getId();
		            	final EditText HourInput = (EditText) v;
	                    ((ListItem)myItems.get(position)).hourS = HourInput.getText().toString();
	                    holder2.hourInput.setHint("Min");
	                    if(tema ==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else 
							{holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
		            } else {
	                	holder2.hourInput.setHint("");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
	                }    
		        }
		    });
			
		
			// Same save-and-colour logic for the minute field, writing minS.
			holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
		        public void onFocusChange(View v, boolean hasFocus) {
		            if (!hasFocus) {
		            	final int position = v.getId();
		            	final EditText MinInput = (EditText) v;
	                    ((ListItem)myItems.get(position)).minS = MinInput.getText().toString();
	                    holder2.minInput.setHint("Min");
	                    if(tema ==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else 
							{holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
		            } else {
	                	holder2.minInput.setHint("");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
	                }    
		        }
		    });

           
			// On focus loss the hint goes back to the row's unit: "Hept. points" at position 5 and
			// "Meters" elsewhere, as in the binding step below.
			holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
		        public void onFocusChange(View v, boolean hasFocus) {
		            if (!hasFocus) {
		            	final int position = v.getId();
		            	final EditText SecInput = (EditText) v;
	                    ((ListItem)myItems.get(position)).secS = SecInput.getText().toString();

	                    if(tema ==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else 
							{holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
						if (position == 5) {
		            		holder2.secInput.setHint("Hept. points");
		            	} else {
		            		holder2.secInput.setHint("Meters");
		            	}

		            } else {
	                	holder2.secInput.setHint("");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
	                }    
		        }
		    });

            // Leaving the points field stores its text as pointsS, so the value typed before a
            // scroll survives rebinding.
            holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText PointsInput = (EditText) v;
                        ((ListItem)myItems.get(position)).pointsS = PointsInput.getText().toString();
                        holder2.pointsInput.setHint("Points");
                        if(tema ==1){
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else
                        {holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder2.pointsInput.setHint("");
                        if(tema==1){
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }else{
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });

			// toggleSoftInput flips the keyboard state, then focus moves to the hour field. In
			// this list the hour field is hidden for positions 0 to 8.
			holder.hourInput.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		            if (m != null) { 
		            	m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
		            	holder2.hourInput.requestFocus();
		            }
				}
				
			});
            //Position za metre
			Log.d("TXT", holder.secInput.getText().toString());
			// Field rows show only the single distance field; the hour and minute fields are
			// hidden.
			if (position >= 0 && position <= 8) {
				holder.hourInput.setVisibility(View.GONE);
				holder.minInput.setVisibility(View.GONE);
				holder.secInput.setVisibility(View.VISIBLE);
			}

            // Position 5 takes heptathlon points instead of meters and has no divider line below
            // it.
            if (position == 5) {
				holder.secInput.setHint("Hept. points");
				holder.rowLine.setVisibility(View.INVISIBLE);
			} else {
				holder.secInput.setHint("Meters");
				holder.rowLine.setVisibility(View.VISIBLE);
			}

			// The tag lets the click handler reach this row's views; it is the same object as
			// holder2.
			holder.toPoints.setTag(holder);
			holder.toPoints.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final ViewHolder holder1 = (ViewHolder) v.getTag();
					
					// Every branch reads the distance, turns text that cannot be parsed into 0 and
					// shows "0", and raises the value to the row's lowest input. It then scores
					// with FieldFunc using that row's A, B and C constants and saves both texts.
					// Positions above 5 do nothing.
					if (position == 0) {

                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.secInput.getText().toString();
                        double input = 0.0;

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int","YES");
                        } catch(NumberFormatException e) {
                            input = 0.0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        // This row's floor, 0.979, is below 1. So empty or tiny input is raised to
                        // 0.979, and the input >= 1 test then shows "0".
                        if (input < 0.979)
                            input = 0.979;
                        double rez = 0;


                        rez = Formulas.FieldFunc(input, a, b, c);

                        // Only the first three digits of FieldFunc's result count once the int
                        // cast drops the fraction, e.g. 812.7 shows as 812.
                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Floor 1.300 is at least 1, so any entry, even an empty one, is scored at
                    // 1.300 or more and gets FieldFunc's value rather than "0".
                    if (position == 1) {

                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.secInput.getText().toString();
                        double input = 0.0;

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int","YES");
                        } catch(NumberFormatException e) {
                            input = 0.0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        if (input < 1.300)
                            input = 1.300;
                        double rez = 0;


                        rez = Formulas.FieldFunc(input, a, b, c);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();




                    }
                    // Floor 2.398: shorter distances, and empty text, are scored as 2.398.
                    if (position == 2) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.secInput.getText().toString();
                        double input = 0.0;

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int","YES");
                        } catch(NumberFormatException e) {
                            input = 0.0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        if (input < 2.398)
                            input = 2.398;
                        double rez = 0;


                        rez = Formulas.FieldFunc(input, a, b, c);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Floor 5.820: shorter distances, and empty text, are scored as 5.820.
                    if (position == 3) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.secInput.getText().toString();
                        double input = 0.0;

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int","YES");
                        } catch(NumberFormatException e) {
                            input = 0.0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }

                        if (input < 5.820)
                            input = 5.820;

                        double rez = 0;

                        rez = Formulas.FieldFunc(input, a, b, c);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Floor 0.957 is below 1, so as at position 0, empty or small input ends up
                    // showing "0".
                    if (position == 4) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.secInput.getText().toString();
                        double input = 0.0;

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int","YES");
                        } catch(NumberFormatException e) {
                            input = 0.0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        if (input < 0.957)
                            input = 0.957;
                        double rez = 0;


                        rez = Formulas.FieldFunc(input, a, b, c);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // The input here is a points value, hinted "Hept. points". Values below 379
                    // are raised to 379 before FieldFunc.
                    if (position == 5) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.secInput.getText().toString();
                        double input = 0.0;

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int","YES");
                        } catch(NumberFormatException e) {
                            input = 0.0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        if (input < 379.0)
                            input = 379.0;
                        double rez = 0;


                        rez = Formulas.FieldFunc(input, a, b, c);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
				}
				
			});
			
			holder.toScore.setTag(holder);
			holder.toScore.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final ViewHolder holder1 = (ViewHolder) v.getTag();
					// The reverse direction parses the points text; text that cannot be parsed
					// becomes 0 and "0". ReverseFieldFunc with the row's constants gives the
					// distance written back. The points are not bounded here, unlike the floors in
					// toPoints.
					if (position == 0) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.pointsInput.getText().toString();
                        double input = 0.0;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0.0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        double rez = 0;


                        rez = Formulas.ReverseFieldFunc(input, a, b, c);

                        // Written with String.valueOf, so the double shows all of its digits. The
                        // points and distance texts are then saved to this position's record.
                        holder1.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Same reverse conversion with row 1's constants.
                    if (position == 1) {

                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.pointsInput.getText().toString();
                        double input = 0.0;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0.0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        double rez = 0;


                        rez = Formulas.ReverseFieldFunc(input, a, b, c);

                        holder1.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                  // Same reverse conversion with row 2's constants.
                  if (position == 2) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.pointsInput.getText().toString();
                        double input = 0.0;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0.0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        double rez = 0;


                        rez = Formulas.ReverseFieldFunc(input, a, b, c);

                        holder1.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Same reverse conversion with row 3's constants.
                    if (position == 3) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.pointsInput.getText().toString();
                        double input = 0.0;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0.0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        double rez = 0;


                        rez = Formulas.ReverseFieldFunc(input, a, b, c);

                        holder1.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Same reverse conversion with row 4's constants.
                    if (position == 4) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.pointsInput.getText().toString();
                        double input = 0.0;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0.0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        double rez = 0;


                        rez = Formulas.ReverseFieldFunc(input, a, b, c);

                        holder1.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    if (position == 5) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.pointsInput.getText().toString();
                        double input = 0.0;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0.0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        double rez = 0;


                        rez = Formulas.ReverseFieldFunc(input, a, b, c);

                        // Position 5's result is truncated to an int, since that row's input is a
                        // points value rather than meters.
                        holder1.secInput.setText(String.valueOf((int) rez));
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
				}
			});

			holder.pointsInput.setTag(holder);
			// DONE on the points field presses toScore and closes the keyboard. Returning false
			// leaves the keyboard's default action in place.
			holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					 if(actionId == EditorInfo.IME_ACTION_DONE) {
						 holder2.toScore.performClick();
						 hideKeyboard();
					 }
					return false;
				}
			});

			holder.secInput.setTag(holder);
			// DONE on the distance field presses toPoints, so finishing an entry scores it.
			holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					ViewHolder tag = (ViewHolder) v.getTag();
					 if(actionId == EditorInfo.IME_ACTION_DONE) {
						 holder2.toPoints.performClick();
						 hideKeyboard();
					 }
					return false;
				}
			});

			
			holder.deleteScore.setTag(holder);
			// Clears all three score fields and saves the empty texts, so a later rebind of this
			// position stays empty. Focus goes to the visible distance field.
			holder.deleteScore.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final ViewHolder holder1 = (ViewHolder) v.getTag();
					holder1.secInput.setText("");
					holder1.minInput.setText("");
					holder1.hourInput.setText("");
					holder1.secInput.requestFocus();
					((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
					((ListItem)myItems.get(position)).minS = holder2.minInput.getText().toString();
					((ListItem)myItems.get(position)).hourS = holder2.hourInput.getText().toString();
				}
				
			});

            holder.deletePoints.setTag(holder);
            // Clears the points field and saves the empty text, leaving the distance as it was.
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    final ViewHolder holder1 = (ViewHolder) v.getTag();
                    holder1.pointsInput.setText("");
                    holder1.pointsInput.requestFocus();
                    ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                }

            });

			return convertView;
		}
		/**
		 * Caches the row's child views so that recycled rows skip findViewById. It is stored in
		 * the row view's tag.
		 */
		private class ViewHolder {
			public LinearLayout pozadina;
			public EditText hourInput;
			public EditText minInput;
			public EditText secInput;
			public EditText pointsInput;
			public TextView discTxt;
			public Button 	 toPoints;
			public Button   toScore;
			public View rowLine;
			public ImageButton deleteScore;
			public ImageButton deletePoints;
		}

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (v == mText && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }
        }
	}


	/**
	 * Backs the list for the names in Constants.MEN_IN_MD_LD, where every row takes minutes and
	 * seconds. toPoints scores the total seconds with TrackFunc after capping at the row's B
	 * constant. toScore turns points back into time with ReverseTrackFunc, splitting results above
	 * 60 s. The per-row storage is the same as in the field adapter.
	 */
	class ListAdapterLongMiddle extends BaseAdapter implements View.OnFocusChangeListener
	{
		class ListItem{
			String hourS;
			String minS;
			String pointsS;
			String secS;
		}

        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;
		public ArrayList myItems = new ArrayList();
		/**
		 * Taken when the adapter is built, which happens from init or onCreate, once the activity
		 * can already return system services.
		 */
		private LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        private long mTextLostFocusTimestamp;

		public ListAdapterLongMiddle() {
			// One empty record per name. The timestamp -1 marks that no focus loss has been seen
			// yet.
			for (int i=0; i < Constants.MEN_IN_MD_LD.length; i++) {
				ListItem listItem = new ListItem();
				listItem.hourS = "";
				listItem.minS = "";
				listItem.secS = "";
                listItem.pointsS = "";
				myItems.add(listItem);

                mTextLostFocusTimestamp = -1;
			}
			notifyDataSetChanged();
		}

        // Requests focus again if it was lost less than 250 ms ago
        private void reclaimFocus(View v, long timestamp) {
            if (timestamp != -1 && System.currentTimeMillis() - timestamp < 250) {
                v.requestFocus();
            }
        }

        @Override
		public int getCount() {
			// Nine positions are handled by the click branches below; the count itself comes from
			// the names array.
			return Constants.MEN_IN_MD_LD.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Caches this row's views; it is kept in the view's tag, as in the other adapters.
		 */
		private class ViewHolder {
			public EditText hourInput;
			public EditText minInput;
			public EditText secInput;
			public EditText pointsInput;
			public Button toPoints;
			public Button toScore;
			public ImageButton deletePoints;
			public ImageButton deleteScore;
			public TextView discTxt;
			public LinearLayout pozadina;
			public View rowLine;

		}

		/** Iscrtavanje liste */
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Rendering any row marks this list as screen 3 for onSaveInstanceState.
			x = 3;
			final ViewHolder holder;
			// Only new rows are inflated, fitted with fonts and coloured; recycled rows go
			// straight to binding.
			if (convertView == null) {

				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.row, null);

				holder.hourInput = (EditText) convertView
						.findViewById(R.id.score_input_hour);
				// The previous hour field's text is copied in, then replaced in the binding step
				// by this position's saved text.
				if (mText != null) {
					holder.hourInput.setText(mText.getText());
				}
				mText = holder.hourInput;

				mText.setOnFocusChangeListener(this);
				// Each new input is registered for focus tracking and may take focus back if the
				// hour field lost it within 250 ms.
				reclaimFocus(mText, mTextLostFocusTimestamp);

				holder.minInput = (EditText) convertView
						.findViewById(R.id.score_input_min);
				if (mText != null) {
					holder.minInput.setText(mText.getText());
				}
				mText1 = holder.minInput;

				mText1.setOnFocusChangeListener(this);
				reclaimFocus(mText1, mTextLostFocusTimestamp);

				holder.secInput = (EditText) convertView
						.findViewById(R.id.score_input_sec);

				mText2 = holder.secInput;

				mText2.setOnFocusChangeListener(this);
				reclaimFocus(mText2, mTextLostFocusTimestamp);

				holder.pointsInput = (EditText) convertView
						.findViewById(R.id.points_input);
				mText3 = holder.pointsInput;

				mText3.setOnFocusChangeListener(this);
				reclaimFocus(mText3, mTextLostFocusTimestamp);

				holder.toPoints = (Button) convertView
						.findViewById(R.id.to_points);
				holder.toScore = (Button) convertView
						.findViewById(R.id.to_score);
				holder.rowLine = (View) convertView.findViewById(R.id.row_line);
				holder.discTxt = (TextView) convertView
						.findViewById(R.id.disc_txt);
				holder.deletePoints = (ImageButton) convertView
						.findViewById(R.id.points_delete);
				holder.deleteScore = (ImageButton) convertView
						.findViewById(R.id.score_delete);

				holder.hourInput.setTypeface(lightitalic);
				holder.minInput.setTypeface(lightitalic);
				holder.secInput.setTypeface(lightitalic);
				holder.pointsInput.setTypeface(lightitalic);
				holder.toPoints.setTypeface(light);
				holder.toScore.setTypeface(light);

				holder.discTxt.setTypeface(semibold);

				holder.pozadina = (LinearLayout) convertView
						.findViewById(R.id.pozadinaRow);

				// Row colours follow tema, as in the activity's own theme methods.
				if (tema == 1) {
					holder.pozadina.setBackgroundColor(getResources().getColor(
							R.color.pozadinaLight));

					holder.discTxt.setTextColor(getResources().getColor(
							R.color.light_tekst_kada));

					holder.toPoints.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.button_list_selector_light));

					holder.toScore.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.button_list_selector_light));

					holder.rowLine.setBackgroundColor(getResources().getColor(
							R.color.light_row_line));

					holder.pointsInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_light));
					holder.hourInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_light));
					holder.minInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_light));
					holder.secInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_light));

					holder.pointsInput.setTextColor(getResources().getColor(
							R.color.light_edit_text_text_color));
					holder.pointsInput.setHintTextColor(getResources()
							.getColor(R.color.light_hint));
					holder.pointsInput.setHighlightColor(getResources()
							.getColor(R.color.light_highlight));
					holder.hourInput.setTextColor(getResources().getColor(
							R.color.light_edit_text_text_color));
					holder.hourInput.setHintTextColor(getResources().getColor(
							R.color.light_hint));
					holder.hourInput.setHighlightColor(getResources().getColor(
							R.color.light_highlight));
					holder.minInput.setTextColor(getResources().getColor(
							R.color.light_edit_text_text_color));
					holder.minInput.setHintTextColor(getResources().getColor(
							R.color.light_hint));
					holder.minInput.setHighlightColor(getResources().getColor(
							R.color.light_highlight));
					holder.secInput.setTextColor(getResources().getColor(
							R.color.light_edit_text_text_color));
					holder.secInput.setHintTextColor(getResources().getColor(
							R.color.light_hint));
					holder.secInput.setHighlightColor(getResources().getColor(
							R.color.light_highlight));

				} else {
					holder.pozadina.setBackgroundColor(getResources().getColor(
							R.color.pozadinaDark));

					holder.discTxt.setTextColor(getResources().getColor(
							R.color.dark_tekst_kada));

					holder.toPoints.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.button_list_selector_dark));

					holder.toScore.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.button_list_selector_dark));

					holder.rowLine.setBackgroundColor(getResources().getColor(
							R.color.dark_row_line));

					holder.pointsInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_dark));
					holder.hourInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_dark));
					holder.minInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_dark));
					holder.secInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_dark));

					holder.pointsInput.setTextColor(getResources().getColor(
							R.color.dark_edit_text_text_color));
					holder.pointsInput.setHintTextColor(getResources()
							.getColor(R.color.dark_hint));
					holder.pointsInput.setHighlightColor(getResources()
							.getColor(R.color.dark_highlight));
					holder.hourInput.setTextColor(getResources().getColor(
							R.color.dark_edit_text_text_color));
					holder.hourInput.setHintTextColor(getResources().getColor(
							R.color.dark_hint));
					holder.hourInput.setHighlightColor(getResources().getColor(
							R.color.dark_highlight));
					holder.minInput.setTextColor(getResources().getColor(
							R.color.dark_edit_text_text_color));
					holder.minInput.setHintTextColor(getResources().getColor(
							R.color.dark_hint));
					holder.minInput.setHighlightColor(getResources().getColor(
							R.color.dark_highlight));
					holder.secInput.setTextColor(getResources().getColor(
							R.color.dark_edit_text_text_color));
					holder.secInput.setHintTextColor(getResources().getColor(
							R.color.dark_hint));
					holder.secInput.setHighlightColor(getResources().getColor(
							R.color.dark_highlight));

				}

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Binding runs for every call: the event name, the four saved texts, and
			// setId(position) on each input for the focus listeners.
			holder.discTxt.setText(Constants.MEN_IN_MD_LD[position]);

			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			holder.hourInput.setId(position);

			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);

			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);

			holder.pointsInput
					.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);

			// On focus loss the text is saved under the view's id and the normal colours return.
			// On focus gain the hint is cleared and the row is highlighted.
			holder.hourInput.setOnFocusChangeListener(new OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {

					if (!hasFocus) {
						int position = v.getId();
						EditText HourInput = (EditText) v;

						((ListItem) myItems.get(position)).hourS = HourInput
								.getText().toString();

						holder.hourInput.setHint("Min");

						if (tema == 1) {

							holder.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaLight));
							holder.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada));

						} else {

							holder.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaDark));
							holder.discTxt.setTextColor(getResources().getColor(
									R.color.dark_tekst_kada));

						}
					} else {
						holder.hourInput.setHint("");

						if (tema == 1) {

							holder.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.light_pozadinaRow));
							holder.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada_stisne));

						} else {

							holder.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.dark_pozadinaRow));
							holder.discTxt.setTextColor(getResources().getColor(
									R.color.dark_tekst_kada_stisne));

						}
					}

				}

			});

			// Same logic for the minute field, saving minS and restoring the "Min" hint.
			holder.minInput
					.setOnFocusChangeListener(new OnFocusChangeListener() {

						@Override
						public void onFocusChange(View v, boolean hasFocus) {

							if (!hasFocus) {
								int position = v.getId();
								EditText MinInput = (EditText) v;

								((ListItem) myItems.get(position)).minS = MinInput
										.getText().toString();

								holder.minInput.setHint("Min");

								if (tema == 1) {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));

								} else {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));

								}

							} else {
								holder.minInput.setHint("");

								if (tema == 1) {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));

								} else {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder.discTxt.setTextColor(getResources()
											.getColor(
													R.color.dark_tekst_kada_stisne));

								}
							}

						}

					});

			// Same logic for the second field, saving secS and restoring the "Sec" hint.
			holder.secInput
					.setOnFocusChangeListener(new OnFocusChangeListener() {

						@Override
						public void onFocusChange(View v, boolean hasFocus) {

							if (!hasFocus) {
								int position = v.getId();
								EditText SecInput = (EditText) v;

								((ListItem) myItems.get(position)).secS = SecInput
										.getText().toString();
								holder.secInput.setHint("Sec");

								if (tema == 1) {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));

								} else {
									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));

								}

							} else {
								holder.secInput.setHint("");

								if (tema == 1) {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));

								} else {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder.discTxt.setTextColor(getResources()
											.getColor(
													R.color.dark_tekst_kada_stisne));

								}
							}

						}

					});

			// Same logic for the points field, saving pointsS and restoring the "Points" hint.
			holder.pointsInput
					.setOnFocusChangeListener(new OnFocusChangeListener() {

						@Override
						public void onFocusChange(View v, boolean hasFocus) {

							if (!hasFocus) {
								int position = v.getId();
								EditText PointsInput = (EditText) v;

								((ListItem) myItems.get(position)).pointsS = PointsInput
										.getText().toString();
								holder.pointsInput.setHint("Points");

								if (tema == 1) {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));

								} else {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));

								}

							} else {
								holder.pointsInput.setHint("");

								if (tema == 1) {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));

								} else {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder.discTxt.setTextColor(getResources()
											.getColor(
													R.color.dark_tekst_kada_stisne));

								}
							}

						}

					});

			// Opens the keyboard and focuses the hour field, which the binding step below hides on
			// every row of this list.
			holder.hourInput.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

					if (m != null) {
						m.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
						holder.hourInput.requestFocus();

					}

				}
			});

			Log.d("TXT", holder.secInput.getText().toString());

			// All rows here take minutes and seconds; the hour field stays hidden.
			holder.hourInput.setVisibility(View.GONE);
			holder.minInput.setVisibility(View.VISIBLE);
			holder.secInput.setVisibility(View.VISIBLE);

			holder.hourInput.setHint("H");
			holder.minInput.setHint("Min");
			holder.secInput.setHint("Sec");

			// Position 6 is drawn without the divider line below it.
			if (position == 6) {
				holder.rowLine.setVisibility(View.INVISIBLE);
			} else
				holder.rowLine.setVisibility(View.VISIBLE);

			holder.toPoints.setTag(holder);
			// The listener is set again on each bind because it captures position, and a recycled
			// view may now show another row.
			holder.toPoints.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final ViewHolder holder = (ViewHolder) v.getTag();

					// Each branch turns the minute and second fields into seconds, writing "0"
					// into any empty field, so "3" and "45.2" give 225.2. It then caps at the
					// row's B and scores with TrackFunc with c fixed at 0.
					if (position == 0) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						// Empty or lone "." seconds together with empty minutes score 0 seconds,
						// and both fields show "0".
						if (holder.secInput.getText().toString()
								.matches("\\.?")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("\\.?")) {
							// Empty seconds text or a lone "." counts as 0 and the field is filled
							// with "0". Other non-numeric text cannot be typed into these fields.
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							// Empty minutes with seconds typed score the seconds alone, e.g.
							// "58.3" gives 58.3.
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						// A time above the row's B constant is replaced by B before scoring. E.g.
						// with B at 300, an entry of 312.5 is scored as 300.
						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						// Times under one second show "0", which covers the all-empty case where
						// the time is 0.
						if (input>=1){
						holder.pointsInput.setText(String.valueOf((int) rez));}
						else {
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					// Row 1: the same combine, cap and score steps, with that row's A and B.
					if (position == 1) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("\\.?")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("\\.?")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					// Row 2: the same steps with row 2's constants.
					if (position == 2) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("\\.?")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("\\.?")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1)
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					// Row 3: the same steps with row 3's constants.
					if (position == 3) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("\\.?")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("\\.?")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					// Row 4: the same steps with row 4's constants.
					if (position == 4) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("\\.?")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("\\.?")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					// Row 5: the same steps with row 5's constants.
					if (position == 5) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("\\.?")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("\\.?")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					// Row 6, the row drawn without a divider line: the same steps with its
					// constants.
					if (position == 6) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("\\.?")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("\\.?")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					// Row 7: the same steps with row 7's constants.
					if (position == 7) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("\\.?")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("\\.?")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					// Row 8: the same steps with row 8's constants. Positions beyond 8 do nothing.
					if (position == 8) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("\\.?")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("\\.?")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

				}

			});

			holder.toScore.setTag(holder);
			// The reverse listener is also set again on every bind for the same reason as
			// toPoints.
			holder.toScore.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final ViewHolder holder = (ViewHolder) v.getTag();

					// Each branch parses the points, caps them at the row's own maximum, and turns
					// text that cannot be parsed into 0 and "0". ReverseTrackFunc returns seconds.
					// Above 60, ToMinutesFunc splits them into whole minutes in ret[0] and seconds
					// in ret[1]; otherwise minutes show "0".
					if (position == 0) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							// Row 0 caps points at 6591 before the reverse formula.
							if (input > 6591) {
								input =6591;
							}
							Log.d("Is int", "YES");

						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						// E.g. if ToMinutesFunc returns 3 and 45.2, minutes show "3" and seconds
						// "45.2"; a result of 58.1 shows "0" and "58.1".
						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					// Row 1 caps points at 6610.
					if (position == 1) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 6610) {
								input =6610;
							}
							Log.d("Is int", "YES");

						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					// Row 2 caps points at 6506.
					if (position == 2) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 6506) {
								input =6506;
							}
							Log.d("Is int", "YES");

						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					// Row 3 caps points at 6299.
					if (position == 3) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 6299) {
								input =6299;
							}
							Log.d("Is int", "YES");

						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					// Row 4 caps points at 6324.
					if (position == 4) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 6324) {
								input =6324;
							}
							Log.d("Is int", "YES");

						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					// Row 5 caps points at 6276.
					if (position == 5) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 6276) {
								input =6276;
							}
							Log.d("Is int", "YES");

						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					// Row 6 caps points at 5858.
					if (position == 6) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 5858) {
								input =5858;
							}
							Log.d("Is int", "YES");

						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					// Row 7 caps points at 5918.
					if (position == 7) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 5918) {
								input =5918;
							}
							Log.d("Is int", "YES");

						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					// Row 8 caps points at 6005. The texts are saved as in the other rows.
					if (position == 8) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 6005) {
								input =6005;
							}
							Log.d("Is int", "YES");

						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

				}

			});

			holder.pointsInput.setTag(holder);
			// DONE on the points field runs the reverse conversion and closes the keyboard.
			holder.pointsInput.setOnEditorActionListener(new OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						holder.toScore.performClick();
						hideKeyboard();
					}
					return false;

				}

			});

			holder.secInput.setTag(holder);
			// DONE on the second field scores the time; minutes must be typed first, because DONE
			// on them does nothing here.
			holder.secInput.setOnEditorActionListener(new OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					ViewHolder holder = (ViewHolder) v.getTag();
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						holder.toPoints.performClick();
						hideKeyboard();
					}
					return false;

				}

			});

			holder.deleteScore.setTag(holder);
			// Clears the three time fields and saves the empty texts; the points stay.
			holder.deleteScore.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final ViewHolder holder = (ViewHolder) v.getTag();

					holder.secInput.setText("");
					holder.minInput.setText("");
					holder.hourInput.setText("");

					holder.secInput.requestFocus();

					((ListItem) myItems.get(position)).secS = holder.secInput
							.getText().toString();
					((ListItem) myItems.get(position)).minS = holder.minInput
							.getText().toString();
					((ListItem) myItems.get(position)).hourS = holder.hourInput
							.getText().toString();
				}

			});

			holder.deletePoints.setTag(holder);
			// Clears the points field and saves the empty text; the time stays.
			holder.deletePoints.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final ViewHolder holder = (ViewHolder) v.getTag();

					holder.pointsInput.setText("");
					holder.pointsInput.requestFocus();

					((ListItem) myItems.get(position)).pointsS = holder.pointsInput
							.getText().toString();
				}

			});

			return convertView;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {

			if (v == mText) {
				if (!hasFocus) {

					mTextLostFocusTimestamp = System.currentTimeMillis();
				}
			}
		}
	}

	/**
	 * Backs the list for Constants.MEN_IN_LS_R. Rows 0 and 1 take seconds only, and the rest take
	 * minutes and seconds. Scoring and the reverse work like the long/middle list, with this
	 * group's constants and point caps.
	 */
	class ListAdapterLongSprints extends BaseAdapter implements
			OnFocusChangeListener {

		/** Elements used in ListView */
		class ListItem {
			String hourS;
			String minS;
			String secS;
			String pointsS;
		}

		public ArrayList myItems = new ArrayList();

		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;
		private LayoutInflater mInflater;
		private long mTextLostFocusTimestamp;

		public ListAdapterLongSprints() {
			// The inflater and one empty record per name are prepared once, before the list asks
			// for any row.
			mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			for (int i = 0; i < Constants.MEN_IN_LS_R.length; i++) {
				ListItem listItem = new ListItem();
				listItem.hourS = "";
				listItem.minS = "";
				listItem.secS = "";
				listItem.pointsS = "";
				myItems.add(listItem);
				mTextLostFocusTimestamp = -1;
			}
			notifyDataSetChanged();
		}

		/** Requests focus again if the view lost it less than 250 ms ago */
		private void reclaimFocus(View v, long timestamp) {
			// Refocuses v when the hour field lost focus less than 250 ms ago; -1 means no loss
			// recorded.
			if (timestamp != -1 && System.currentTimeMillis() - timestamp < 250) {
				v.requestFocus();
			}
		}

		/** Vraca broj u listi */
		public int getCount() {
			return Constants.MEN_IN_LS_R.length;
		}

		/** Vraca item sa pozicije */
		public Object getItem(int position) {
			return position;
		}

		/** Vraca ID na poziciji */
		public long getItemId(int position) {
			return position;
		}

        /**
         * Caches this row's views; it is stored in the row view's tag.
         */
        private class ViewHolder {
            public EditText hourInput;
            public   EditText minInput;
            public EditText secInput;
            public EditText pointsInput;
            public Button toPoints, toScore;
            public ImageButton deleteScore, deletePoints;
            public View rowLine;
            public TextView discTxt;
            public LinearLayout pozadina;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rendering any row marks this list as screen 2 for onSaveInstanceState.
            x = 2;
            // holder2 is final so the listeners can capture it; holder below is the same object
            // under a second name.
            final ListAdapterLongSprints.ViewHolder holder2;

            if (convertView == null) {
                holder2 = new ListAdapterLongSprints.ViewHolder();
                convertView = mInflater.inflate(R.layout.row, null);

                holder2.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);

                // The previous hour field's text is copied in, then overwritten in the binding
                // step.
                if (mText != null) {
                    holder2.hourInput.setText(mText.getText());
                }
                mText = holder2.hourInput;
                mText.setOnFocusChangeListener(this);
                reclaimFocus(mText, mTextLostFocusTimestamp);

                holder2.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                if (mText != null) {
                    holder2.minInput.setText(mText.getText());
                }
                mText1 = holder2.minInput;
                mText1.setOnFocusChangeListener(this);

                reclaimFocus(mText1, mTextLostFocusTimestamp);

                holder2.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);
                mText2 = holder2.secInput;
                mText2.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);
                holder2.pointsInput = (EditText) convertView.findViewById(R.id.points_input);

                mText3= holder2.pointsInput;
                mText3.setOnFocusChangeListener(this);
                reclaimFocus(mText3, mTextLostFocusTimestamp);

                holder2.toPoints = (Button) convertView.findViewById(R.id.to_points);

                holder2.toScore = (Button) convertView.findViewById(R.id.to_score);
                holder2.rowLine = convertView.findViewById(R.id.row_line);
                holder2.discTxt = (TextView) convertView.findViewById(R.id.disc_txt);
                holder2.deleteScore = (ImageButton) convertView.findViewById(R.id.score_delete);
                holder2.deletePoints = (ImageButton) convertView.findViewById(R.id.points_delete);

                holder2.hourInput.setTypeface(lightitalic);
                holder2.minInput.setTypeface(lightitalic);
                holder2.secInput.setTypeface(lightitalic);
                holder2.pointsInput.setTypeface(lightitalic);
                holder2.toPoints.setTypeface(light);
                holder2.toScore.setTypeface(light);
                holder2.discTxt.setTypeface(semibold);
                holder2.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);

                // Row colours are set only for new rows, from tema.
                if (tema == 1) {
                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                    holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                    holder2.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    holder2.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    holder2.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));
                    holder2.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder2.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder2.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder2.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder2.pointsInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder2.pointsInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder2.pointsInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder2.hourInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder2.hourInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder2.hourInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder2.minInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder2.minInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder2.minInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder2.secInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder2.secInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder2.secInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                } else {
                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                    holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                    holder2.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder2.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder2.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));
                    holder2.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder2.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder2.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder2.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder2.pointsInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder2.pointsInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder2.pointsInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder2.hourInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder2.hourInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder2.hourInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder2.minInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder2.minInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder2.minInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder2.secInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder2.secInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder2.secInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                }

                convertView.setTag(holder2);
            } else {
                holder2 = (ListAdapterLongSprints.ViewHolder) convertView.getTag();
            }

            // The binding step sets the name, the saved texts and setId(position), which the focus
            // listeners use to find the record.
            holder2.discTxt.setText(Constants.MEN_IN_LS_R[position]);
            holder2.hourInput.setText(((ListAdapterLongSprints.ListItem) myItems.get(position)).hourS);
            holder2.hourInput.setId(position);
            holder2.minInput.setText(((ListAdapterLongSprints.ListItem) myItems.get(position)).minS);
            holder2.minInput.setId(position);
            holder2.secInput.setText(((ListAdapterLongSprints.ListItem) myItems.get(position)).secS);
            holder2.secInput.setId(position);
            holder2.pointsInput.setText(((ListAdapterLongSprints.ListItem) myItems.get(position)).pointsS);
            holder2.pointsInput.setId(position);
            final ListAdapterLongSprints.ViewHolder holder = holder2;

            // The focus listeners save text on loss and switch the row between normal and
            // highlighted colours, as in the other adapters.
            holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText HourInput = (EditText) v;
                        ((ListAdapterLongSprints.ListItem) myItems.get(position)).hourS = HourInput.getText().toString();
                        holder.hourInput.setHint("Min");
                        if(tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder.hourInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });
            holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText MinInput = (EditText) v;
                        ((ListAdapterLongSprints.ListItem) myItems.get(position)).minS = MinInput.getText().toString();
                        holder.minInput.setHint("Min");
                        if(tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder.minInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });
            holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText SecInput = (EditText) v;
                        ((ListAdapterLongSprints.ListItem) myItems.get(position)).secS = SecInput.getText().toString();
                        holder.secInput.setHint("Sec");
                        if(tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder.secInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });
            holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText PointsInput = (EditText) v;
                        ((ListAdapterLongSprints.ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();
                        holder.pointsInput.setHint("Points");
                        if(tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder.pointsInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });


            // Opens the keyboard and focuses the hour field, which is hidden on every row of this
            // list.
            holder.hourInput.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    InputMethodManager m = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (m != null) {
                        m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        holder.hourInput.requestFocus();
                    }
                }
            });

            Log.d("TXT", holder.secInput.getText().toString());

            // Rows 0 and 1 show the second field only; from row 2 on, minutes and seconds are both
            // shown with their hints.
            if(position >= 0 && position<=1) {
                holder.hourInput.setVisibility(View.GONE);
                holder.minInput.setVisibility(View.GONE);
                holder.secInput.setVisibility(View.VISIBLE);
            }else {
                holder.hourInput.setVisibility(View.GONE);
                holder.minInput.setVisibility(View.VISIBLE);
                holder.secInput.setVisibility(View.VISIBLE);
                holder.hourInput.setHint("H");
                holder.minInput.setHint("Min");
                holder.secInput.setHint("Sec");
            }
            // Position 5 is drawn without the divider line below it.
            if(position == 5)  {
                holder.rowLine.setVisibility(View.INVISIBLE);
            }
            else {
                holder.rowLine.setVisibility(View.VISIBLE);
            }

            holder.toPoints.setTag(holder);
            holder.toPoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This local holder is the tagged holder of the same row, hiding the outer
                    // one.
                    final ViewHolder holder = (ViewHolder) v.getTag();

                    String s = "";
                    String h = "";

                    double rez;
                    // This local x hides the activity's screen code and only holds the time for
                    // the >= 1 test.
                    double x;

                    // Each branch combines minutes and seconds as minutes × 60 + seconds, writing
                    // "0" into any empty field. It caps the time at the row's B and scores with
                    // TrackFunc with c 0. For rows 0 and 1 the hidden minute field also gets "0"
                    // when empty.
                    if(position == 0) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;
                        s = holder.secInput.getText().toString();
                        h = holder.minInput.getText().toString();

                        double in;

                        // Empty text, or a lone "." in seconds, counts as 0 and the field is filled
                        // with "0". Other text goes to Double.parseDouble.
                        if(holder.secInput.getText().toString().matches("\\.?") &&  holder.minInput.getText().toString().matches("")) {
                            // Both fields empty, or seconds only ".", gives 0 seconds and both
                            // fields show "0".
                            double sec= 0;
                            double h1 = 0;
                            in = sec + h1;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if(holder.secInput.getText().toString().matches("\\.?")) {
                            double sec= 0;
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches("")){
                            double sec= Double.parseDouble(s);
                            double h1 = 0;
                            in = sec + h1;
                            holder.minInput.setText("0");
                        } else {
                            double sec= Double.parseDouble(s);
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                        }
                        // A time above B is scored as B, e.g. with B at 60, an entry of 61.4 is
                        // scored as 60.
                        if (in > b)  {
                            in = b;
                        }
                        rez = Formulas.TrackFunc(in, a,b,c);
                        x = in;

                        // Below one second, including the empty case, the row shows "0".
                        if(x >=1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }
                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS =  holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Row 1: the same steps with its constants; only the second field is visible.
                    if(position == 1) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;
                        s = holder.secInput.getText().toString();
                        h = holder.minInput.getText().toString();

                        double in;

                        if(holder.secInput.getText().toString().matches("\\.?") &&  holder.minInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = 0;
                            in = sec + h1;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if(holder.secInput.getText().toString().matches("\\.?")) {
                            double sec= 0;
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches("")){
                            double sec= Double.parseDouble(s);
                            double h1 = 0;
                            in = sec + h1;
                            holder.minInput.setText("0");
                        } else {
                            double sec= Double.parseDouble(s);
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                        }
                        if (in > b)  {
                            in = b;
                        }
                        rez = Formulas.TrackFunc(in, a,b,c);
                        x = in;

                        if(x >=1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }
                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS =  holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Row 2: the first row with a visible minute field; the same steps.
                    if(position == 2) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;
                        s = holder.secInput.getText().toString();
                        h = holder.minInput.getText().toString();

                        double in;

                        if(holder.secInput.getText().toString().matches("\\.?") &&  holder.minInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = 0;
                            in = sec + h1;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if(holder.secInput.getText().toString().matches("\\.?")) {
                            double sec= 0;
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches("")){
                            double sec= Double.parseDouble(s);
                            double h1 = 0;
                            in = sec + h1;
                            holder.minInput.setText("0");
                        } else {
                            double sec= Double.parseDouble(s);
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                        }
                        if (in > b)  {
                            in = b;
                        }
                        rez = Formulas.TrackFunc(in, a,b,c);
                        x = in;

                        if(x >=1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }
                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS =  holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Row 3: the same steps with row 3's constants.
                    if(position ==3) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;
                        s = holder.secInput.getText().toString();
                        h = holder.minInput.getText().toString();

                        double in;

                        if(holder.secInput.getText().toString().matches("\\.?") &&  holder.minInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = 0;
                            in = sec + h1;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if(holder.secInput.getText().toString().matches("\\.?")) {
                            double sec= 0;
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches("")){
                            double sec= Double.parseDouble(s);
                            double h1 = 0;
                            in = sec + h1;
                            holder.minInput.setText("0");
                        } else {
                            double sec= Double.parseDouble(s);
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                        }
                        if (in > b)  {
                            in = b;
                        }
                        rez = Formulas.TrackFunc(in, a,b,c);
                        x = in;

                        if(x >=1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }
                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS =  holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    // Row 4: the same steps with row 4's constants.
                    if(position ==4) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;
                        s = holder.secInput.getText().toString();
                        h = holder.minInput.getText().toString();

                        double in;

                        if(holder.secInput.getText().toString().matches("\\.?") &&  holder.minInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = 0;
                            in = sec + h1;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if(holder.secInput.getText().toString().matches("\\.?")) {
                            double sec= 0;
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches("")){
                            double sec= Double.parseDouble(s);
                            double h1 = 0;
                            in = sec + h1;
                            holder.minInput.setText("0");
                        } else {
                            double sec= Double.parseDouble(s);
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                        }
                        if (in > b)  {
                            in = b;
                        }
                        rez = Formulas.TrackFunc(in, a,b,c);
                        x = in;

                        if(x >=1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }
                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS =  holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    // Row 5: the same steps with row 5's constants. Positions above 5 do nothing.
                    if(position ==5) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;
                        s = holder.secInput.getText().toString();
                        h = holder.minInput.getText().toString();

                        double in;

                        if(holder.secInput.getText().toString().matches("\\.?") &&  holder.minInput.getText().toString().matches("")) {
                            double sec= 0;
                            double h1 = 0;
                            in = sec + h1;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if(holder.secInput.getText().toString().matches("\\.?")) {
                            double sec= 0;
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches("")){
                            double sec= Double.parseDouble(s);
                            double h1 = 0;
                            in = sec + h1;
                            holder.minInput.setText("0");
                        } else {
                            double sec= Double.parseDouble(s);
                            double h1 = Double.parseDouble(h)*60;
                            in = sec + h1;
                        }
                        if (in > b)  {
                            in = b;
                        }
                        rez = Formulas.TrackFunc(in, a,b,c);
                        x = in;

                        if(x >=1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }
                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS =  holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                }
            });
            holder.toScore.setTag(holder);
            // Reverse direction: the points are parsed and capped per row; text that cannot be
            // parsed becomes 0 and "0". The seconds from ReverseTrackFunc are split with
            // ToMinutesFunc when above 60.
            holder.toScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ViewHolder holder = (ViewHolder) v.getTag();

                    String s;
                    double ret[];
                    // This local x hides the activity's screen code and holds the parsed points.
                    double x;
                    double rez;

                    // Row 0 caps points at 6174. A result above 60 s writes minutes into the
                    // minute field, which is hidden on this row.
                    if(position == 0) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;

                        s = holder.pointsInput.getText().toString();

                        x = 0;
                        try {
                            x = Double.parseDouble(s);
                            if (x > 6174) x = 6174;
                            Log.d("Is int","YES");
                        } catch (NumberFormatException e) {
                            x = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int","NO");

                        }

                        rez = Formulas.ReverseTrackFunc(x, a, b, c);

                        if(rez > 60) {
                            Log.d("???","Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        }
                        else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS =  holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

                    }
                    // Row 1 caps points at 5736; the minute field is also hidden here.
                    if(position == 1) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;

                        s = holder.pointsInput.getText().toString();

                        x = 0;
                        try {
                            x = Double.parseDouble(s);
                            if (x > 5736) x = 5736;
                            Log.d("Is int","YES");
                        } catch (NumberFormatException e) {
                            x = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int","NO");

                        }

                        rez = Formulas.ReverseTrackFunc(x, a, b, c);

                        if(rez > 60) {
                            Log.d("???","Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        }
                        else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS =  holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

                    }
                    // Row 2 caps points at 5950.
                    if(position == 2) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;

                        s = holder.pointsInput.getText().toString();

                        x = 0;
                        try {
                            x = Double.parseDouble(s);
                            if (x > 5950) x = 5950;
                            Log.d("Is int","YES");
                        } catch (NumberFormatException e) {
                            x = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int","NO");

                        }

                        rez = Formulas.ReverseTrackFunc(x, a, b, c);

                        if(rez > 60) {
                            Log.d("???","Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        }
                        else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS =  holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

                    }
                    // Row 3 caps points at 6229.
                    if(position == 3) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;

                        s = holder.pointsInput.getText().toString();

                        x = 0;
                        try {
                            x = Double.parseDouble(s);
                            if (x > 6229) x = 6229;
                            Log.d("Is int","YES");
                        } catch (NumberFormatException e) {
                            x = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int","NO");

                        }

                        rez = Formulas.ReverseTrackFunc(x, a, b, c);

                        if(rez > 60) {
                            Log.d("???","Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        }
                        else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS =  holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

                    }
                    // Row 4 caps points at 6380.
                    if(position == 4) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;

                        s = holder.pointsInput.getText().toString();

                        x = 0;
                        try {
                            x = Double.parseDouble(s);
                            if (x > 6380) x = 6380;
                            Log.d("Is int","YES");
                        } catch (NumberFormatException e) {
                            x = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int","NO");

                        }

                        rez = Formulas.ReverseTrackFunc(x, a, b, c);

                        if(rez > 60) {
                            Log.d("???","Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        }
                        else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS =  holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

                    }
                    // Row 5 caps points at 6105.
                    if(position == 5) {
                        final double a =  Constants.MEN_IN_LS_R_A[position];
                        final double b =  Constants.MEN_IN_LS_R_B[position];
                        final double c =  0;

                        s = holder.pointsInput.getText().toString();

                        x = 0;
                        try {
                            x = Double.parseDouble(s);
                            if (x > 6105) x = 6105;
                            Log.d("Is int","YES");
                        } catch (NumberFormatException e) {
                            x = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int","NO");

                        }

                        rez = Formulas.ReverseTrackFunc(x, a, b, c);

                        if(rez > 60) {
                            Log.d("???","Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        }
                        else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS =  holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS =  holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

                    }
                }
            });

            holder.pointsInput.setTag(holder);
            // DONE on the points field presses toScore and closes the keyboard.
            holder.pointsInput.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder2.toScore.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });
            holder.secInput.setTag(holder);
            // DONE on the second field presses toPoints and closes the keyboard.
            holder.secInput.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    ViewHolder holder = (ViewHolder) v.getTag();
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder2.toPoints.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });
            holder.deleteScore.setTag(holder);
            // Clears the three time fields, focuses the second field and saves the empty texts.
            holder.deleteScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHolder holder = (ViewHolder) v.getTag();
                    holder.secInput.setText("");
                    holder.minInput.setText("");
                    holder.hourInput.setText("");
                    holder.secInput.requestFocus();
                    ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
                    ((ListItem) myItems.get(position)).hourS = holder2.hourInput.getText().toString();

                }
            });
            holder.deletePoints.setTag(holder);
            // Clears the points field and saves the empty text.
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHolder holder = (ViewHolder) v.getTag();

                    holder.pointsInput.setText("");
                    holder.pointsInput.requestFocus();
                    ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                }
            });

            return convertView;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v == mText) {
                if (!hasFocus) {
                    mTextLostFocusTimestamp = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Backs the list for Constants.MEN_IN_S_H, where every row shows only the second field. Rows 4
     * and 5 also read and write the hidden minute field, so a points-to-time result above 60 s can
     * be scored again unchanged.
     */
    class ListAdapterSprints extends BaseAdapter implements View.OnFocusChangeListener {
        /**
         * One ListItem per name, filled by the constructor and updated on focus loss and after
         * each button press.
         */
        public ArrayList myItems = new ArrayList();

        class ListItem{
            String hourS,minS,secS,pointsS;
        }
        private LayoutInflater mInflater;

        private long mTextLostFocusTimestamp;
        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;

        /**
         * Re-focuses on the text field if the touch event occurred within
         * 250ms of the field's focus lost event.
         */
        private void reclaimFocus(View v, long timestamp) {
            if (timestamp != -1) {
                // -1 is the default state
                if ((System.currentTimeMillis() - timestamp) < 250) {
                    v.requestFocus();
                }
            }
        }

        public ListAdapterSprints() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // One empty record per discipline.
            for (int i = 0; i < Constants.MEN_IN_S_H.length; i++) {
                ListItem li = new ListItem();
                li.hourS = "";
                li.minS = "";
                li.secS = "";
                li.pointsS = "";
                myItems.add(li);
                mTextLostFocusTimestamp = -1;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return Constants.MEN_IN_S_H.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Rendering any row marks this list as screen 1 for onSaveInstanceState.
            x=1;
            if (convertView == null) {
                holder = new ViewHolder();

                convertView = mInflater.inflate(R.layout.row, null);
                holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
                // Each time field gets an InputFilter from the MinMax class built with the
                // arguments "0" and "60"; the points field gets none.
                holder.hourInput.setFilters(new InputFilter[]{new MinMax("0", "60")});
                if(mText!=null){
                    // The previous hour field's text is copied in, then replaced during binding.
                    holder.hourInput.setText(mText.getText());
                }
                mText = holder.hourInput;
                mText.setOnFocusChangeListener(this);
                reclaimFocus(mText, mTextLostFocusTimestamp);
                holder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                holder.minInput.setFilters(new InputFilter[]{new MinMax("0", "60")});
                if(mText!=null){
                    holder.minInput.setText(mText.getText());
                }
                mText1 = holder.minInput;
                mText1.setOnFocusChangeListener(this);
                reclaimFocus(mText1, mTextLostFocusTimestamp);
                holder.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);
                holder.secInput.setFilters(new InputFilter[]{new MinMax("0", "60")});
                mText2 = holder.secInput;
                mText2.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);
                holder.pointsInput = (EditText) convertView.findViewById(R.id.points_input);
                mText3 = holder.pointsInput;
                mText3.setOnFocusChangeListener(this);
                reclaimFocus(mText3, mTextLostFocusTimestamp);

                holder.toPoints = (Button) convertView.findViewById(R.id.to_points);
                holder.toScore = (Button) convertView.findViewById(R.id.to_score);
                holder.rowLine = (View) convertView.findViewById(R.id.row_line);

                holder.discTxt = (TextView) convertView.findViewById(R.id.disc_txt);

                holder.deletePoints = (ImageButton) convertView.findViewById(R.id.points_delete);
                holder.deleteScore = (ImageButton) convertView.findViewById(R.id.score_delete);

                holder.hourInput.setTypeface(lightitalic);
                holder.minInput.setTypeface(lightitalic);
                holder.secInput.setTypeface(lightitalic);
                holder.pointsInput.setTypeface(lightitalic);

                holder.toPoints.setTypeface(light);
                holder.toScore.setTypeface(light);

                holder.discTxt.setTypeface(semibold);

                holder.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);
                // Row colours are chosen from tema when the row is first created.
                if(tema==1){
                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                    holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                    holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    holder.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));
                    holder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder.pointsInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.pointsInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.pointsInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder.hourInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.hourInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.hourInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder.minInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.minInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.minInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder.secInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.secInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.secInput.setHighlightColor(getResources().getColor(R.color.light_highlight));

                }
                else{
                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                    holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                    holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));
                    holder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.pointsInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.pointsInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.pointsInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder.hourInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.hourInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.hourInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder.minInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.minInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.minInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder.secInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.secInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.secInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                }

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The binding step sets the name, the saved texts and setId(position) for the focus
            // listeners.
            holder.discTxt.setText(Constants.MEN_IN_S_H[position]);

            holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
            holder.hourInput.setId(position);

            holder.minInput.setText(((ListItem) myItems.get(position)).minS);
            holder.minInput.setId(position);

            holder.secInput.setText(((ListItem) myItems.get(position)).secS);
            holder.secInput.setId(position);

            holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
            holder.pointsInput.setId(position);

            // The focus listeners save the field's text under the view's id on loss and switch the
            // row between normal and highlighted colours.
            holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText HourInput = (EditText) v;
                        ((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();
                        holder.hourInput.setHint("Min");
                        if (tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }

                    } else{
                        holder.hourInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });

            holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText MinInput = (EditText) v;
                        ((ListItem) myItems.get(position)).minS = MinInput.getText().toString();
                        holder.minInput.setHint("Min");
                        if (tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }

                    } else{
                        holder.minInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }

                }
            });

            holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText SecInput = (EditText) v;
                        ((ListItem) myItems.get(position)).secS = SecInput.getText().toString();
                        holder.secInput.setHint("Sec");
                        if (tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }

                    } else{
                        holder.secInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }


                }
            });

            holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText PointsInput = (EditText) v;
                        ((ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();
                        holder.pointsInput.setHint("Points");
                        if (tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }

                    } else{
                        holder.pointsInput.setHint("");
                        if(tema==1){
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else{
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }

            });

            // Opens the keyboard and focuses the hour field, which stays hidden on every row here.
            holder.hourInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager m = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (m != null) {
                        m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        holder.hourInput.requestFocus();
                    }
                }

            });

            // Only the second field is shown on every row; the minute field stays hidden, though
            // rows 4 and 5 still use its text.
            holder.hourInput.setVisibility(View.GONE);
            holder.minInput.setVisibility(View.GONE);
            holder.secInput.setVisibility(View.VISIBLE);

            holder.hourInput.setHint("H");
            holder.minInput.setHint("Min");
            holder.secInput.setHint("Sec");

            // Position 5 is drawn without the divider line below it.
            if (position == 5) {
                holder.rowLine.setVisibility(View.INVISIBLE);
            } else {
                holder.rowLine.setVisibility(View.VISIBLE);
            }

            holder.toPoints.setTag(holder);
            holder.toPoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tagged holder is the same object as the captured holder, which the saves
                    // below use.
                    ViewHolder tempHolder = (ViewHolder) v.getTag();
                    // Rows 0 to 3 parse the second field, and text that cannot be parsed becomes 0
                    // and "0". Then they cap at the row's B, score with TrackFunc and show "0" for
                    // times under one second.
                    if (position == 0) {
                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.secInput.getText().toString();

                        double input;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        // E.g. with B at 11.0, an entry of 12.4 is scored as 11.0.
                        if (input > b) {
                            input = b;
                        }

                        double rez = Formulas.TrackFunc(input, a, b, c);
                        if(input>=1) {
                            tempHolder.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else tempHolder.pointsInput.setText("0");

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();

                    }
                    // Row 1: the same parse, cap and score steps with its constants.
                    if (position == 1) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.secInput.getText().toString();

                        double input;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        if (input > b) {
                            input = b;
                        }

                        double rez = Formulas.TrackFunc(input, a, b, c);
                        if(input>=1){
                            tempHolder.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else tempHolder.pointsInput.setText("0");

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    // Row 2: the same steps, also logging the raw result.
                    if (position == 2) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.secInput.getText().toString();

                        double input;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        if (input > b) {
                            input = b;
                        }

                        double rez = Formulas.TrackFunc(input, a, b, c);
                        Log.d("REZ", String.valueOf(rez));
                        if(input>=1){
                            tempHolder.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else tempHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    // Row 3: the same steps with row 3's constants.
                    if (position == 3) {
                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.secInput.getText().toString();

                        double input;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        if (input > b) {
                            input = b;
                        }

                        double rez = Formulas.TrackFunc(input, a, b, c);
                        if(input>=1){
                            tempHolder.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else tempHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    if (position == 4) {
                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.secInput.getText().toString();
                        String what1 = tempHolder.minInput.getText().toString();

                        // time in seconds from the minute and second fields; an empty field counts as 0
                        double input = 0;
                        // matches("") is true only for an empty string, and "\\.?" also for a lone
                        // ".", so such a field adds nothing and is rewritten as "0".
                        if (!tempHolder.secInput.getText().toString().matches("\\.?")) {

                            input += Double.parseDouble(what);
                        } else {
                            tempHolder.secInput.setText("0");
                        }
                        if (!tempHolder.minInput.getText().toString().matches("")) {
                            input += Double.parseDouble(what1) * 60;
                        } else {
                            tempHolder.minInput.setText("0");

                        }
                        // The summed time is capped at B like the shorter rows, e.g. "1" and "5.2"
                        // give 65.2 before the cap.
                        if (input > b) {
                            input = b;
                        }

                        double rez = Formulas.TrackFunc(input, a, b, c);
                        if(input>=1){
                            tempHolder.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else tempHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    // Row 5 adds the hidden minute field the same way as row 4.
                    if(position==5){
                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.secInput.getText().toString();
                        String what1 = tempHolder.minInput.getText().toString();

                        double input = 0;
                        if (!tempHolder.secInput.getText().toString().matches("\\.?")) {

                            input += Double.parseDouble(what);
                        } else {
                            tempHolder.secInput.setText("0");
                        }
                        if (!tempHolder.minInput.getText().toString().matches("")) {
                            input += Double.parseDouble(what1) * 60;
                        } else {
                            tempHolder.minInput.setText("0");

                        }
                        if (input > b) {
                            input = b;
                        }

                        double rez = Formulas.TrackFunc(input, a, b, c);
                        if(input>=1){
                            tempHolder.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else tempHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                }
            });

            holder.toScore.setTag(holder);
            holder.toScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHolder tempHolder = (ViewHolder) v.getTag();

                    // Rows 0 to 3 parse the points, cap them, and write ReverseTrackFunc's seconds
                    // straight into the second field without splitting.
                    if (position == 0) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.pointsInput.getText().toString();
                        double input;
                        try {
                            input = Double.parseDouble(what);
                            // Row 0 caps points at 5867.
                            if (input > 5867) {
                                input = 5867;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        double rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        tempHolder.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    // Row 1 caps points at 5874.
                    if (position == 1) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.pointsInput.getText().toString();
                        double input;
                        try {
                            input = Double.parseDouble(what);
                            if (input > 5874) {
                                input = 5874;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        double rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        tempHolder.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    // Row 2 caps points at 5976.
                    if (position == 2) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.pointsInput.getText().toString();
                        double input;
                        try {
                            input = Double.parseDouble(what);
                            if (input > 5976) {
                                input = 5976;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        double rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        tempHolder.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    // Row 3 caps points at 3913.
                    if (position == 3) {
                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.pointsInput.getText().toString();
                        double input;
                        try {
                            input = Double.parseDouble(what);
                            if (input > 3913) {
                                input = 3913;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        double rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        tempHolder.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }
                    // Row 4 caps points at 3992. Its result may exceed a minute, so it goes
                    // through the split below.
                    if (position == 4) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.pointsInput.getText().toString();
                        double input;
                        try {
                            input = Double.parseDouble(what);
                            if (input > 3992) {
                                input = 3992;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        double rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        // times over a minute are split into minutes and seconds
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double ret[] = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);

                            tempHolder.minInput.setText(String.valueOf((int) ret[0]));
                            tempHolder.secInput.setText(String.valueOf(ret[1]));
                        } else {
                            tempHolder.secInput.setText(String.valueOf(rez));
                            tempHolder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }
                    // Row 5 caps points at 3892 and splits results above 60 s into the hidden
                    // minute field and the second field.
                    if (position == 5) {

                        double a = Constants.MEN_IN_S_H_A[position];
                        double b = Constants.MEN_IN_S_H_B[position];
                        double c = 0;

                        String what = tempHolder.pointsInput.getText().toString();
                        double input;
                        try {
                            input = Double.parseDouble(what);
                            if (input > 3892) {
                                input = 3892;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException no) {
                            input = 0;
                            tempHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        double rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double ret[] = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);

                            tempHolder.minInput.setText(String.valueOf((int) ret[0]));
                            tempHolder.secInput.setText(String.valueOf(ret[1]));
                        } else {
                            tempHolder.secInput.setText(String.valueOf(rez));
                            tempHolder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                }
            });

            holder.pointsInput.setTag(holder);
            // DONE on the points field presses toScore and closes the keyboard.
            holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder.toScore.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });

            holder.secInput.setTag(holder);
            // DONE on the second field presses toPoints and closes the keyboard.
            holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    ViewHolder tempHolderSec = (ViewHolder) v.getTag();
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder.toPoints.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });

            holder.deleteScore.setTag(holder);
            // Clears the three time fields, including the hidden minutes, and saves the empty
            // texts.
            holder.deleteScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHolder tempHolder = (ViewHolder) v.getTag();
                    tempHolder.secInput.setText("");
                    tempHolder.minInput.setText("");
                    tempHolder.hourInput.setText("");
                    tempHolder.secInput.requestFocus();
                    ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    ((ListItem) myItems.get(position)).hourS = holder.hourInput.getText().toString();

                }
            });

            holder.deletePoints.setTag(holder);
            // Clears the points field and saves the empty text.
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHolder tempHolder = (ViewHolder) v.getTag();
                    tempHolder.pointsInput.setText("");
                    tempHolder.pointsInput.requestFocus();
                    ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();

                }
            });

            return convertView;
        }

        // remembers when the hour field lost focus, so reclaimFocus can hand it back after the row is rebuilt
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v == mText && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }
        }

        /**
         * Caches this row's views; it is stored in the row view's tag.
         */
        private class ViewHolder {
            public EditText hourInput;
            public EditText minInput;
            public EditText secInput;
            public EditText pointsInput;
            public View rowLine;
            public Button toPoints;
            public Button toScore;
            public ImageButton deleteScore;
            public ImageButton deletePoints;
            public TextView discTxt;
            public LinearLayout pozadina;

        }

    }
}
