/*
 * Runs a women's indoor scoring screen built on a ViewFlipper with three children: a category
 * chooser (child 0), one ListView (child 1) and a pentathlon form (child 2). The category buttons
 * put one of four inner BaseAdapter classes on the shared ListView and set the Activity field x.
 * Each adapter's getView also writes x, and onSaveInstanceState stores it so onCreate can rebuild
 * the same screen. List rows convert a typed result to points, or points back to a result, through
 * Formulas; the text is kept in each adapter's myItems because the ListView recycles row views.
 * The pentathlon fields recompute their points on every edit, totalSum adds them up, and the total
 * can be copied or shared. Theme, typefaces, the ad banner and Facebook lifecycle forwarding are
 * set up around that flow.
 */
package com.fenvario.athleticcalculator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
 * Women's indoor calculator screen. Sets up the screen fields, the category and event buttons,
 * the copy-to-clipboard handlers and the ad banner, restores the shown category from the saved
 * state and forwards the lifecycle callbacks to the ad view and the Facebook helper.
 */
public class WomenIndoor extends Activity implements GestureDetector.OnGestureListener{
	/**
	 * Created in onCreate after init(). Every lifecycle callback below forwards to it, and
	 * onActivityResult hands it results, so a share dialog registered through
	 * trackPendingDialogCall reports back through the callback given there.
	 */
	private UiLifecycleHelper uiHelper;
	/**
	 * Session status callback given to the UiLifecycleHelper. Its body is empty, so session
	 * changes do not update this screen.
	 */
	private Session.StatusCallback callback = new Session.StatusCallback() {
		@Override
		public void call(Session session,SessionState state, Exception exception) {
		}
	};
	/**
	 * Code for the screen now shown: -1 is the chooser, 1 to 4 are the list categories and 5 is
	 * the pentathlon form. The button handlers and each adapter's getView write it,
	 * onSaveInstanceState saves it under "STATE" and onCreate reads it back. The starting 0
	 * matches no restore branch.
	 */
	int x=0;
    /**
     * Same object as this. Anonymous listeners use it as the Context for Toast.
     */
    Context context = this;
    /**
     * Receives the touches that reach the Activity through onTouchEvent. This class is its
     * listener, so onFling decides the swipe-to-close gesture.
     */
    GestureDetector detector;
    /**
     * These five typefaces are loaded from assets in init(). The adapters also use them when they
     * inflate rows, so init() has to run before any adapter builds a view.
     */
    Typeface semibold;
    Typeface bold;
    Typeface light;
    Typeface lightitalic;
    Typeface regular;
    
    /**
     * Its children are used by index: 0 is the category chooser, 1 holds the list and 2 holds the
     * pentathlon form.
     */
    ViewFlipper flip;
    /**
     * One ListView serves all four list categories. The category handlers swap its adapter instead
     * of creating new lists.
     */
    ListView outList;
    ImageButton backBTN;
    /**
     * The visibility of this button doubles as state. onBackPressed treats VISIBLE as being inside
     * a category and clicks the button to return to the chooser.
     */
    ImageButton categoryBTN;
    
    /**
     * Created at the end of onCreate and null until then, which is why the lifecycle methods check
     * it before use.
     */
    AdView adView3;
    
    /**
     * Ad unit id given to adView3 before loadAd runs.
     */
    private static final String AD_UNIT_ID1 = "ca-app-pub-0000000000000000/0000000000";
    
    // Google app play store link//
    String appGooglePlayUrl = "https://play.google.com/store/apps/details?id=com.fenvario.athleticcalculator";
    /**
     * Short link added to the text that is copied when the matching social app is not installed,
     * and to the text sent to the Twitter app.
     */
    String appGooglePlayUrlShort = "http://goo.gl/VEIxkO";
    /**
     * Picture passed to the Facebook share dialog builder.
     */
    String appGooglePlayImage = "https://lh6.ggpht.com/214QnTkpjIjbKpxRsTgZaqyl_RhdbNPNonPc6CMZ_dAOjN9Ea8_dq_O2Y2N_4Gh3kw=w300";
    /**
     * Chooser caption. It only gets a typeface and a theme text color.
     */
    TextView textWhat;
    LinearLayout topBar;
    /**
     * Found and made visible in init(). Nothing else in this class touches it.
     */
    RelativeLayout categoryLayout;
  
    
    // Button references
    Button b1;
    /**
     * b1 to b4 put list categories 1 to 4 on flipper child 1; b5 opens the pentathlon form on
     * child 2. All five get the regular typeface in init(), and lightTema or darkTema gives b5 a
     * different selector and text color from the other four.
     */
    Button b2;
    Button b3;
    Button b4;
    Button b5;
    
    // Adapters
    private ListAdapterField fieldAdapter;
    /**
     * One instance per list category. init() creates all four; onCreate replaces the one being
     * restored with a fresh instance whose rows start empty.
     */
    private ListAdapterSprints sprintsAdapter;
    private ListAdapterLongSprints longsprintsAdapter;
    private ListAdapterLongMiddle longmiddleAdapter;
    
    /**
     * Tapping this pentathlon layout only hides the soft keyboard.
     */
    LinearLayout combineLay;
    /**
     * Clears the six pentathlon score fields and resets the five points views to "0".
     */
    ImageButton clearAll;
    /**
     * Score inputs for the five pentathlon events. The 800 m time is split into a minutes field
     * and a seconds field, which resiPentathlon combines into one number of seconds.
     */
    EditText wic60HScore;
	EditText wicHighJumpScore;
	EditText wicLongJumpScore;
	EditText wicShotPutScore;
	EditText wic800ScoreMin;
	EditText wic800ScoreSec;
	
	/**
	 * Points for each event, held as integer text. totalSum parses all five with Integer.parseInt,
	 * so anything written here has to be an integer string.
	 */
	TextView wic60HPoints;
	TextView wicHighJumpPoints;
	TextView wicLongJumpPoints;
	TextView wicShotPutPoints;
	TextView wic800Points;
	TextView wic60H;
    TextView wicHighJump;
    TextView wicLongJump;
    TextView wicShotPut;
    TextView wic800;
    /**
     * Opens the metre/feet conversion dialog. It is made visible only for category 4 and the
     * pentathlon (5), and categoryBTN hides it again.
     */
    Button convertBtn;
    /**
     * Holds the total prefix followed by the sum. The copy and share handlers skip it when the
     * text after the first seven characters is exactly "0".
     */
    TextView wicTotal;
    
	/**
	 * Seven-character prefix. The handlers call substring(7) on the total text to get just the
	 * number, so changing this prefix also changes that offset.
	 */
	String total = "Total: ";
	
	// Social interchange 
		TextView shareOn;
		/**
		 * The three share buttons are wired in init(). Each one needs a connection and a non-zero
		 * total before it does anything.
		 */
		ImageButton shareToFb;
		ImageButton shareToGoogle;
		ImageButton shareToTwitter;
		
		// shared Preferences 
		SharedPreferences themePreferences;
		/**
		 * Editor for the theme preferences. Nothing in this class writes through it; the theme is
		 * only read here.
		 */
		SharedPreferences.Editor themeEditor ;
		SharedPreferences themePrefs;
		/**
		 * Read once in init() from the "THEME" key. 1 selects the light resources everywhere
		 * (screen, dialog and list rows); any other value, including the default 2, selects dark.
		 */
		int tema;
		
		/**
		 * Background of the pentathlon layout; colored by lightTema or darkTema.
		 */
		LinearLayout pozadinaCombine;
		/**
		 * Boxed Boolean that stays null until checkConnectivity runs. Each share handler calls
		 * checkConnectivity first, because unboxing null in the if would throw a
		 * NullPointerException.
		 */
		Boolean isOnline;
	
		
	/**
	 * Builds the screen in a fixed order: window flag, gesture detector, content view, init(),
	 * Facebook helper, restore of the saved category, listeners and, last, the ad banner.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this Activity's window is visible, so the screen does not dim
        // while results are being typed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Only needs this as its listener, so it can be built before the views exist. onTouchEvent
        // uses it.
        detector = new GestureDetector(this);
        setContentView(R.layout.activity_women_indoor);
                                   
        // init() looks up views with findViewById, so it must come after setContentView. The
        // restore branches below use outList, flip and the adapters it creates.
        init();
         
        uiHelper = new UiLifecycleHelper(this, callback);
		// The helper gets the saved bundle so it can restore its own pending-call state from the
		// same bundle onSaveInstanceState filled.
		uiHelper.onCreate(savedInstanceState);
	
	// Rebuilds the screen from the x value saved by onSaveInstanceState. Categories 1 to 4 get new
	// adapters, so their rows start empty. Category 5 reattaches the pentathlon watchers. A stored
	// 0 matches no branch and leaves the screen as init() set it.
	if(savedInstanceState != null){
			Log.d("Is saved instance state", "YES");
			// getInt returns 0 when the key is absent, which matches none of the branches below.
			int is = savedInstanceState.getInt("STATE");
			
				// -1 is saved after categoryBTN was pressed, so the chooser comes back with the
				// list hidden.
				if(is == -1){
					outList.setVisibility(View.GONE);
					flip.setDisplayedChild(0);
					categoryBTN.setVisibility(View.INVISIBLE);
				}
				
				if(is == 1){
					// The new adapter replaces the one from init(), and b1's click later attaches
					// this same field, so both paths use the restored instance.
					sprintsAdapter = new ListAdapterSprints(); 
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(1);
					categoryBTN.setVisibility(View.VISIBLE);
					outList.setAdapter(sprintsAdapter);
				}
				
				if(is == 2){
					longsprintsAdapter = new ListAdapterLongSprints();
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(1);
					categoryBTN.setVisibility(View.VISIBLE);
					outList.setAdapter(longsprintsAdapter);
				}
				
				if(is == 3){
					longmiddleAdapter = new ListAdapterLongMiddle();
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(1);
					categoryBTN.setVisibility(View.VISIBLE);
					outList.setAdapter(longmiddleAdapter);
				}
				
				if(is == 4){
					// The field category is the only list that also shows the convert button.
					fieldAdapter = new ListAdapterField(); 
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(1);
					categoryBTN.setVisibility(View.VISIBLE);
					outList.setAdapter(fieldAdapter);
					convertBtn.setVisibility(View.VISIBLE);
				}
				
				if(is == 5){
					// x is set by hand here because the pentathlon path has no adapter getView to
					// write it.
					x=5;
					// Attaches the watchers before the form is shown, so typing on the restored
					// form updates points at once.
					resiPentathlon();
					
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(2);
					categoryBTN.setVisibility(View.VISIBLE);
					convertBtn.setVisibility(View.VISIBLE);
				}
			
		}else{
			// A fresh start shows the chooser with the list hidden and categoryBTN invisible, so
			// the back key closes the screen.
			Log.d("Is saved instance state", "NO");
			outList.setVisibility(View.GONE);
			categoryBTN.setVisibility(View.INVISIBLE);
			flip.setDisplayedChild(0);
		}
        // Each click builds a new conversion dialog; see convertDialog.
        convertBtn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {
				
				convertDialog();
			}
		});
		
		// Back to calculator
	    backBTN.setOnClickListener(new View.OnClickListener() {
			// zavrsi() finishes the Activity with the exit animation.
			public void onClick(View arg0) {

				zavrsi();
			}
		});
	    
	    // Returns to the chooser. It hides the keyboard, sets x to -1 so a restart also lands on
	    // the chooser, hides the list and hides the convert button. onBackPressed calls it through
	    // performClick while categoryBTN is visible.
	    categoryBTN.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			hideKeyboard();
			x=-1;
			outList.setVisibility(View.GONE);
			flip.setDisplayedChild(0);
			categoryBTN.setVisibility(View.INVISIBLE);
			convertBtn.setVisibility(View.GONE);
		}
	});
	    
	    b1.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			// x is set to 1 here, and the sprints adapter's getView sets it to 1 again whenever it
			// draws a row.
			x=1;
			outList.setVisibility(View.VISIBLE);
			outList.setAdapter(sprintsAdapter);
			flip.setDisplayedChild(1);
			categoryBTN.setVisibility(View.VISIBLE);
		}
	});
	    
	    b2.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Category 2 uses the long sprints adapter; its getView writes 2 to x as well.
			x=2;
			outList.setVisibility(View.VISIBLE);
			outList.setAdapter(longsprintsAdapter);
			flip.setDisplayedChild(1);
			categoryBTN.setVisibility(View.VISIBLE);
		}
	});
	    
	    b3.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Category 3 uses the middle and long distance adapter; its getView writes 3 to x.
			x=3;
			outList.setVisibility(View.VISIBLE);
			outList.setAdapter(longmiddleAdapter);
			flip.setDisplayedChild(1);
			categoryBTN.setVisibility(View.VISIBLE);
		}
	});
	    
	    b4.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Category 4 is the field list. It is the only list category that also shows
			// convertBtn.
			x=4;
			outList.setVisibility(View.VISIBLE);
			outList.setAdapter(fieldAdapter);
			flip.setDisplayedChild(1);
			categoryBTN.setVisibility(View.VISIBLE);
			convertBtn.setVisibility(View.VISIBLE);
		}
	});
	    
	    b5.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Opens the pentathlon form on flipper child 2. resiPentathlon attaches the
			// live-scoring watchers to the score fields. outList's visibility is left as it was.
			x=5;
			resiPentathlon();
			
			categoryBTN.setVisibility(View.VISIBLE);
			
			convertBtn.setVisibility(View.VISIBLE);
			flip.setDisplayedChild(2);
		}
	});
	    
	    
	    
	 // Any change in scroll state hides the soft keyboard. onScroll does nothing.
	 outList.setOnScrollListener(new AbsListView.OnScrollListener() {
		
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			hideKeyboard();
		}
		
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			
		}
	});
	 
	 combineLay.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			hideKeyboard();
			
		}
	});


	 
	 // Clearing a score field fires its watcher once resiPentathlon has attached one; the watcher
	 // writes "0" points and recomputes the total. The explicit "0" writes below then set the same
	 // values.
	 clearAll.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {

			wic60HScore.setText("");
			wicHighJumpScore.setText("");
			wicLongJumpScore.setText("");
			wicShotPutScore.setText("");
			wic800ScoreMin.setText("");
			wic800ScoreSec.setText("");
			
			wic60HPoints.setText("0");
			wicHighJumpPoints.setText("0");
			wicLongJumpPoints.setText("0");
			wicShotPutPoints.setText("0");
			wic800Points.setText("0");

		}
	});
	 
	 // Copies the whole total text, prefix included, with a short toast. For "Total: 3512",
	 // substring(7) gives "3512", so it is copied; for "Total: 0" nothing happens.
	 wicTotal.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String staPise = wicTotal.getText().toString();

			// matches("0") is a whole-string match, so a total of "10" or "05" is still copied.
			if(staPise.substring(7).matches("0") == true){
					// nemoj nista
				}else{
					copyToClip(staPise, 1);
				}
		}
	});
	 
	 // Copies "Long Jump - " plus the points, with state 1 giving the short "copied" toast. Points
	 // of exactly "0" are not copied.
	 wicLongJumpPoints.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String staPise = "Long Jump - " + wicLongJumpPoints.getText().toString();
			
				if(wicLongJumpPoints.getText().toString().matches("0") == true){
						// nemoj nista
					}else{
						copyToClip(staPise, 1);
					}
		}
	});
	 
	 // Same as the long jump handler, with the "Shot Put - " label and the shot put points.
	 wicShotPutPoints.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String staPise = "Shot Put - " + wicShotPutPoints.getText().toString();
			
				if(wicShotPutPoints.getText().toString().matches("0") == true){
						// nemoj nista
					}else{
						copyToClip(staPise, 1);
					}

		}
	});

	 // Same pattern for high jump: the label plus the points, skipped when the points are exactly
	 // "0".
	 wicHighJumpPoints.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String staPise = "High Jump - " + wicHighJumpPoints.getText().toString();
			
				if(wicHighJumpPoints.getText().toString().matches("0") == true){
						// nemoj nista
					}else{
						copyToClip(staPise, 1);
					}
			

		}
	});

	 
	 // Same pattern for the 60 m hurdles points.
	 wic60HPoints.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String staPise = "60m H - "+wic60HPoints.getText().toString();
			
				if(wic60HPoints.getText().toString().matches("0") == true){
						// nemoj nista
					}else{
						copyToClip(staPise, 1);
					}
			

		}
	});

	 
	 // Same pattern for the 800 m points, which come from the minutes and seconds fields together.
	 wic800Points.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String staPise = "800m - " + wic800Points.getText().toString();
			
				if(wic800Points.getText().toString().matches("0") == true){
						// nemoj nista
					}else{
						copyToClip(staPise, 1);
					}
			

		}
	});

	    // The banner is created in code, not in the layout, and appended to the LinearLayout found
	    // by id. loadAd starts the request with a default AdRequest.
	    adView3 = new AdView(this);
        adView3.setAdSize(AdSize.BANNER);
        adView3.setAdUnitId(AD_UNIT_ID1);
        LinearLayout layout = (LinearLayout)findViewById(R.id.adLayoutMenIndoor);
        layout.addView(adView3);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView3.loadAd(adRequest1);
    }
	


	@Override
	public void onResume() {
	    // Resumes the banner, then the Facebook helper. adView3 is null if onCreate did not reach
	    // the ad setup.
	    super.onResume();
	    if (adView3 != null) {
	    	adView3.resume();
	    }
	    uiHelper.onResume();
	}

	


	@Override
	public void onPause() {
	    // Pauses the banner and the helper before super.onPause, the reverse of the order in
	    // onResume.
	    if (adView3 != null) {
	    	adView3.pause();
	    }
	    uiHelper.onPause();
	    super.onPause();
	}
	
	@Override
	public void onDestroy() {
	    // Destroys the banner and notifies the helper before the Activity is torn down.
	    if (adView3 != null) {
	    	adView3.destroy();
	    }
	    uiHelper.onDestroy();
	    
	    super.onDestroy();
	}

	/**
	 * Loads the theme, typefaces and views, creates the four adapters, applies the theme and wires
	 * the three share buttons. It needs the content view already set. onCreate's restore code
	 * depends on the fields it fills.
	 */
	public void init(){
		themePreferences = getSharedPreferences("theme", MODE_PRIVATE);
		themeEditor = themePreferences.edit();
		// The default is 2 when no theme was stored; only 1 selects the light theme below.
		tema = themePreferences.getInt("THEME", 2);

		// Each typeface is built from an asset font file. A file name that does not exist in
		// assets makes createFromAsset fail here.
		bold = Typeface.createFromAsset(getAssets(),
				"OpenSansBold.ttf");
		light = Typeface.createFromAsset(getAssets(),
				"OpenSansLight.ttf");
		regular = Typeface.createFromAsset(getAssets(),
				"OpenSansRegular.ttf");
		lightitalic = Typeface.createFromAsset(getAssets(),
				"OpenSansLightItalic.ttf");
		semibold = Typeface.createFromAsset(getAssets(),
				"OpenSansSemibold.ttf");

		// The chooser is shown first; onCreate may move to another child after the restore.
		flip = (ViewFlipper) findViewById(R.id.flipperWomenIndoor);
		flip.setDisplayedChild(0);
		topBar = (LinearLayout)findViewById(R.id.topBar);
		pozadinaCombine = (LinearLayout)findViewById(R.id.pozadinaCombine);
		//outList & adapters
		outList = (ListView)findViewById(R.id.outList);
		// The list starts hidden; a category button or the restore code makes it visible.
		outList.setSelection(0);
		outList.setVisibility(View.GONE);

		// The adapters are built here so the category buttons can attach them right away. Each
		// constructor fills its myItems with empty strings.
		sprintsAdapter = new ListAdapterSprints();
		longmiddleAdapter = new ListAdapterLongMiddle();

		fieldAdapter = new ListAdapterField();
		longsprintsAdapter = new ListAdapterLongSprints();

		categoryLayout = (RelativeLayout) findViewById(R.id.categoryLayout);
		categoryLayout.setVisibility(View.VISIBLE);//Visible

		backBTN = (ImageButton) findViewById(R.id.backBTN);
		categoryBTN = (ImageButton) findViewById(R.id.categoryBTN);

		// TextViews 1
		textWhat = (TextView) findViewById(R.id.textWhat);
		textWhat.setTypeface(regular);

		convertBtn = (Button) findViewById(R.id.convertBtn);
		// Hidden until category 4 or the pentathlon is opened.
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
		clearAll = (ImageButton) findViewById(R.id.clearAll);

		// Textviews
		wicLongJump = (TextView) findViewById(R.id.wicLongJump);
		wicShotPut = (TextView) findViewById(R.id.wicShotPut);
		wicHighJump = (TextView) findViewById(R.id.wicHighJump);
		wic60H = (TextView) findViewById(R.id.wic60H);
		wic800 = (TextView) findViewById(R.id.wic800);
		shareOn = (TextView) findViewById(R.id.shareOn);
		wicLongJump.setTypeface(regular);
		wicShotPut.setTypeface(regular);
		wicHighJump.setTypeface(regular);
		wic60H.setTypeface(regular);
		wic800.setTypeface(regular);
		shareOn.setTypeface(regular);

		// Scores

		wicLongJumpScore = (EditText) findViewById(R.id.wicLongJumpScore);
		wicShotPutScore = (EditText) findViewById(R.id.wicShotPutScore);
		wicHighJumpScore = (EditText) findViewById(R.id.wicHighJumpScore);
		wic60HScore = (EditText) findViewById(R.id.wic60HScore);
		wic800ScoreMin = (EditText) findViewById(R.id.wic800ScoreMin);
		wic800ScoreSec = (EditText) findViewById(R.id.wic800ScoreSec);

		wicLongJumpScore.setTypeface(lightitalic);
		wicShotPutScore.setTypeface(lightitalic);
		wicHighJumpScore.setTypeface(lightitalic);
		wic60HScore.setTypeface(lightitalic);
		wic800ScoreMin.setTypeface(lightitalic);
		wic800ScoreSec.setTypeface(lightitalic);

		// Points
		wicLongJumpPoints = (TextView) findViewById(R.id.wicLongJumpPoints);
		wicShotPutPoints = (TextView) findViewById(R.id.wicShotPutPoints);
		wicHighJumpPoints = (TextView) findViewById(R.id.wicHighJumpPoints);
		wic60HPoints = (TextView) findViewById(R.id.wic60HPoints);
		wic800Points = (TextView) findViewById(R.id.wic800Points);
		wicLongJumpPoints.setTypeface(light);
		wicShotPutPoints.setTypeface(light);
		wicHighJumpPoints.setTypeface(light);
		wic60HPoints.setTypeface(light);
		wic800Points.setTypeface(light);

		// Total
		wicTotal = (TextView) findViewById(R.id.wicTotal);
		wicTotal.setTypeface(semibold);


		//Pozadina
		combineLay = (LinearLayout)findViewById(R.id.WomenIndoorLinearLayout);

		shareToFb = (ImageButton) findViewById(R.id.shareToFb);
		shareToTwitter = (ImageButton) findViewById(R.id.shareToTwitter);
		shareToGoogle = (ImageButton) findViewById(R.id.shareToGoogle);

		// Applied after every themed view has been found, because both theme methods touch these
		// fields.
		if(tema == 1)  lightTema();
		else darkTema();


		// Checks run in order: connectivity, then a zero total, then whether the Facebook app is
		// installed. With the app, the text goes to the clipboard with a paste hint and the SDK
		// share dialog opens. Its pending call is tracked so onActivityResult can route the
		// result. Without the app, the text plus the short link is copied and the site opens in a
		// browser.
		shareToFb.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				checkConnectivity();
				if(isOnline){

					// Skips sharing when the number after the seven-character prefix is exactly
					// "0". The empty block means nothing happens and no message is shown.
					if(wicTotal.getText().toString().substring(7)
							.matches("0")) {

					} else{

						// Share text is this header, the total text and " points.", e.g. "Women's
						// pentathlon:\nTotal: 3512 points."
						String sta = "Women's pentathlon:\n";
						String total = wicTotal.getText().toString();
						// Decided by package name through appInstalledOrNot, not by whether an app
						// can handle the share.
						boolean installed = appInstalledOrNot("com.facebook.katana");

						//Ako ima Facebook aplikacija
						if (installed == true){

							// The dialog carries a link, caption, name and picture but not the
							// score text, so the score reaches the post only if the user pastes
							// it. State 2 shows the Facebook paste hint.
							copyToClip(sta + total + " points." + "\n#AthleticCalculator", 2);

							FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(WomenIndoor.this)
									.setLink(appGooglePlayUrl)
									.setApplicationName("Athletic Calculator")
									.setCaption("Women's pentathlon")
									.setName("Athletic Calculator")
									.setPicture(appGooglePlayImage)
									.build();
							// present() launches the dialog; tracking the returned call lets
							// uiHelper match the later onActivityResult to it.
							uiHelper.trackPendingDialogCall(shareDialog.present());

						}
						else {
							// Without the app the short link is added to the copied text, because
							// nothing else carries the link.
							copyToClip(sta + total + " points." + "\n#AthleticCalculator\n" + appGooglePlayUrlShort, 2);
							Uri uri = Uri.parse("https://www.facebook.com");
							startActivity(new Intent(Intent.ACTION_VIEW, uri));
						}
					}
				}
				else{
					// Shown when neither the mobile nor the Wi-Fi network is connected or
					// connecting.
					Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Same checks as the Facebook button. With the Twitter app, initShareIntent sends the text
		// straight to one of its activities matched by "twi". Otherwise the text, hashtag, handle
		// and short link are copied with the state 3 hint and the site opens in a browser.
		shareToTwitter.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				checkConnectivity();
				if(isOnline){

					if(wicTotal.getText().toString().substring(7)
							.matches("0")) {

					} else{

						String sta = "Women's pentathlon:\n";
						String total = wicTotal.getText().toString();
						boolean installed = appInstalledOrNot("com.twitter.android");

						//Ako ima Twitter aplikacija
						if (installed == true){
							// The second argument becomes the first part of EXTRA_TEXT and the
							// third the part after a newline, so the shared message is header,
							// total, " points.", hashtag, handle and short link.
							initShareIntent("twi", sta + total + " points.", "#AthleticCalculator\n@AthleticCalc\n" + appGooglePlayUrlShort);
						}
						else {
							copyToClip(sta + total + " points." + "\n#AthleticCalculator\n@AthleticCalc\n" + appGooglePlayUrlShort, 3);
							Uri uri = Uri.parse("https://www.twitter.com");
							startActivity(new Intent(Intent.ACTION_VIEW, uri));

						}
					}
				}
				else{
					Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Same checks again. With the Google+ app, PlusShare builds a text/plain intent carrying
		// the score text and the store page as content URL, started for result with request code
		// 0; onActivityResult passes that result to uiHelper too. Otherwise the text is copied
		// with the state 4 hint and the site opens.
		shareToGoogle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				checkConnectivity();
				if(isOnline){

					if(wicTotal.getText().toString().substring(7)
							.matches("0")) {

					} else{

						String sta = "Women's pentathlon:\n";
						String total = wicTotal.getText().toString();
						boolean installed = appInstalledOrNot("com.google.android.apps.plus");

						//Ako ima GooglePlus aplikacija
						if (installed == true){
							Intent shareIntent = new PlusShare.Builder(WomenIndoor.this)
									.setType("text/plain")
									.setText(sta + total + " points." + "\n#AthleticCalculator")
									.setContentUrl(Uri.parse(appGooglePlayUrl))
									.getIntent();
							// Started for result rather than with startActivity; the result lands
							// in onActivityResult with request code 0.
							startActivityForResult(shareIntent, 0);
						}
						else {
							copyToClip(sta + total + " points." + "\n#AthleticCalculator\n" + appGooglePlayUrlShort, 4);
							Uri uri = Uri.parse("https://plus.google.com/");
							startActivity(new Intent(Intent.ACTION_VIEW, uri));
						}
					}
				}
				else{
					Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Closes the Activity with no enter animation and R.anim.exit_animation for the exit. The back
	 * button, the back key on the chooser and a rightward fling all use it.
	 */
	public void zavrsi(){
		finish();
		overridePendingTransition(0, R.anim.exit_animation);
	}
	@Override
	public void onBackPressed() {
		// 0 is View.VISIBLE. Inside a category the back key acts like categoryBTN and returns to
		// the chooser; on the chooser, where the button is INVISIBLE, it closes the screen.
		if(categoryBTN.getVisibility() == 0){
			categoryBTN.performClick();
		}else zavrsi();
	}
	@Override
	public void onSaveInstanceState(Bundle savedState) {
		// The helper writes its own entries into the same bundle, then x is stored under "STATE",
		// the key onCreate reads. x is the only screen state saved here.
		super.onSaveInstanceState(savedState);
		uiHelper.onSaveInstanceState(savedState);

		savedState.putInt("STATE", x);
		if(x == 1) Log.d("Saved instance", "Track");
		if(x == 2) Log.d("Saved instance", "Field");
		if(x == 3) Log.d("Saved instance", "Long");
	}

	public void hideKeyboard() {
		// Hides the soft keyboard for the focused view's window; with nothing focused it passes a
		// null token. HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED.
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow((null == getCurrentFocus()) ? null
				: getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Builds a new dialog on each call, using the light or dark layout chosen by tema. toMeters
	 * turns feet and inches into metres; toFeet splits metres into whole feet and inches. Done on
	 * the metre field runs toFeet, Done on the inch field runs toMeters, and dialogExit dismisses
	 * the dialog.
	 */
	public void convertDialog() {

		final Dialog convertD = new Dialog(WomenIndoor.this,R.style.ConvertDialog);
		// No title bar and a transparent window background, so only the layout's own drawing is
		// visible.
		convertD.requestWindowFeature(Window.FEATURE_NO_TITLE);
		convertD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		if(tema == 1) convertD.setContentView(R.layout.dialog_convert_light);
		else convertD.setContentView(R.layout.dialog_convert_dark);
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
		dialogExit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				convertD.dismiss();
			}
		});

		toMeters.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Empty or lone "." inches and empty feet are written back as "0", so both
				// parseDouble calls below can read them.
				if (convertInch.getText().toString().matches("\\.?")) convertInch.setText("0");
				if (convertFeet.getText().toString().matches("")) convertFeet.setText("0");

				double feet = Double.parseDouble(convertFeet.getText().toString());
				double inch = Double.parseDouble(convertInch.getText().toString());
				// Worked example for 6 ft 6 in: 6 / 3.28084 = 1.8288 m, and (6 / 12) / 3.28084 =
				// 0.1524 m, giving 1.9812 m before rounding.
				double meterr = feet / 3.28084;
				System.out.println(meterr);
				double meterrr = (inch/12)/3.28084;
				double meter = meterr + meterrr;

				// US symbols force "." as the decimal separator, so parseDouble can read the
				// formatted text on devices whose locale writes ",". "##.###" keeps at most three
				// decimals, so 1.9812 becomes 1.981.
				DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
				meter = Double.parseDouble(new DecimalFormat ("##.###", symbols).format(meter));

				System.out.println(meter);
				convertMeter.setText(String.valueOf(meter));

			}
		});
		toFeet.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Does nothing when the metre field is empty or holds a lone ".".
				if(!convertMeter.getText().toString().matches("\\.?")) {

					double meter = Double.parseDouble(convertMeter.getText()
							.toString());
					// Whole feet come from truncation. The inches come from the digits after the
					// decimal point in the text form of the feet value. For 2 m: 2 * 3.28084 =
					// 6.56168, so ft = 6; the fraction "0.56168" times 12 is 6.74016, which is
					// shown as 6.74.
					int ft = (int) (meter * 3.28084);
					double ftt = meter * 3.28084;
					System.out.println(ftt);
					String inch = String.valueOf(ftt);
					// Works on the text of the double: everything after the first '.' becomes the
					// fraction.
					String fractionalStr = inch.substring(inch.indexOf('.') + 1);
					String rezInch = "0." + fractionalStr;
					double inn = Double.parseDouble(rezInch);
					System.out.println(rezInch);
					double in = inn * 12;

					// The same US-locale "##.###" formatting as toMeters, so the inch text always
					// uses "." and at most three decimals.
					DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
					in = Double.parseDouble(new DecimalFormat ("##.###", symbols).format(in));

					convertFeet.setText(String.valueOf(ft));
					convertInch.setText(String.valueOf(in));

				}
			}
		});

		convertMeter.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Done on the metre field converts to feet and inches and hides the keyboard.
				// Returning false lets the editor's default Done handling run as well.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					toFeet.performClick();
					hideKeyboard();
				}
				return false;
			}
		});
		convertInch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Done on the inch field converts to metres. The feet field has no such handler,
				// so feet are converted only by the button or by Done on inches.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					toMeters.performClick();
					hideKeyboard();
				}
				return false;
			}
		});
	}

	/**
	 * Puts the text on the clipboard and shows a toast chosen by state: 1 gives a short "copied"
	 * message, and 2, 3 and 4 give long paste hints naming Facebook, Twitter and Google+. Other
	 * state values copy silently. Empty text does nothing at all.
	 */
	@SuppressLint("NewApi")
	public void copyToClip(String text, int state){

		int sdk = android.os.Build.VERSION.SDK_INT;
		if(text.length() != 0) {
			// Below Honeycomb the older android.text.ClipboardManager with setText is used. From
			// Honeycomb on, a ClipData labelled "Clip" goes through the content ClipboardManager.
			if(sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
				clipboard.setText(text);
				if(state == 1) Toast.makeText(getApplicationContext(), text + " copied.", Toast.LENGTH_SHORT).show();
				if(state == 2) Toast.makeText(getApplicationContext(), "Paste on Facebook:\n" + text, Toast.LENGTH_LONG).show();
				if(state == 3) Toast.makeText(getApplicationContext(), "Paste on Twitter:\n" + text, Toast.LENGTH_LONG).show();
				if(state == 4) Toast.makeText(getApplicationContext(), "Paste on Google +:\n" + text, Toast.LENGTH_LONG).show();

			} else {
				android.content.ClipboardManager clipboard =
						(android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("Clip", text);

				if(state == 1) Toast.makeText(getApplicationContext(), text + " copied.", Toast.LENGTH_SHORT).show();
				if(state == 2) Toast.makeText(getApplicationContext(), "Paste on Facebook:\n" + text, Toast.LENGTH_LONG).show();
				if(state == 3) Toast.makeText(getApplicationContext(), "Paste on Twitter:\n" + text, Toast.LENGTH_LONG).show();
				if(state == 4) Toast.makeText(getApplicationContext(), "Paste on Google +:\n" + text, Toast.LENGTH_LONG).show();
				
				clipboard.setPrimaryClip(clip);
			}
		}
	}

	//Facebook
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes every result to uiHelper, which matches it to a pending Facebook dialog call. An
		// error is logged with the exception text and a completion is logged as success.
		super.onActivityResult(requestCode, resultCode, data);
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
	}
	/**
	 * Picks the first activity that accepts a text/plain ACTION_SEND and whose package or activity
	 * name, lowercased, contains type. That package is pinned on the intent and a chooser titled
	 * "Select" starts. When no activity matches, or none accepts the intent, nothing starts and no
	 * message is shown.
	 */
	private void initShareIntent(String type, String tweet, String hashtag) {
		boolean found = false;
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");

		// gets the list of intents that can be loaded.
		List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
		// queryIntentActivities returns every activity that can accept the send intent; the loop
		// below stops at the first match.
		if (!resInfo.isEmpty()) {
			for (ResolveInfo info : resInfo) {
				if (info.activityInfo.packageName.toLowerCase().contains(type) ||
						info.activityInfo.name.toLowerCase().contains(type)) {
					// EXTRA_TEXT is the tweet and the hashtag joined by a newline.
					share.putExtra(Intent.EXTRA_TEXT, tweet + "\n" + hashtag);
					// setPackage restricts the send to the matched app, so the chooser offers only
					// that package's activities.
					share.setPackage(info.activityInfo.packageName);
					found = true;
					break;
				}
			}

			if (!found) return;
			startActivity(Intent.createChooser(share, "Select"));
		}
	}
	
	/**
	 * Attaches afterTextChanged watchers to the six pentathlon score fields. Each watcher
	 * recomputes one event's points from its field, writes them as integer text and calls
	 * totalSum, so the total follows every edit. Empty or lone "." input writes "0" points for
	 * that event.
	 */
	public void resiPentathlon(){
		
		// beforeTextChanged and onTextChanged are empty; the work happens in afterTextChanged,
		// after the edit is in the field.
		wic60HScore.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The local x is a double that hides the Activity field x inside this watcher;
				// assigning it here leaves the saved screen code untouched.
				double a,b,c,x;
				int p;
				
				String inputString = wic60HScore.getText().toString();

				// parseDouble cannot read empty text or a lone ".", so both score 0.
				if(inputString.matches("\\.?")){
					wic60HPoints.setText("0");
					}
				
				else{
		        double input = Double.parseDouble(inputString);
		        // Coefficients passed to Formulas.TrackFuncCombine for the hurdles time. The
		        // result is truncated toward zero by the int cast, so 812.9 shows as 812.
		        a = 20.0479;
		        b = 17;
		        c = 1.835;
		        x = Formulas.TrackFuncCombine(input, a, b, c);
		        p = (int)x;
		        wic60HPoints.setText(String.valueOf(p));
				}
				// Runs after either branch, so clearing the field also lowers the total.
				totalSum();
				
			}
		});
		wicHighJumpScore.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Local a, b, c and x hide the Activity field x as in the hurdles watcher.
				double a,b,c,x;
				int p;
				
				String inputString = wicHighJumpScore.getText().toString();
				System.out.println(inputString);
				if(inputString.matches("\\.?")){
					wicHighJumpPoints.setText("0");
					}
				
				else{
		        double input = Double.parseDouble(inputString);
		        // The typed value is multiplied by 100 before scoring, so "1.80" becomes 180.0.
		        input=input*100;
		        a = 1.84523;
		        b= 75;
		        c = 1.348;
		        // Jumps and throws use FieldFuncCombine; the two running events use
		        // TrackFuncCombine.
		        x = Formulas.FieldFuncCombine(input, a, b, c);
		        p = (int)x;
		        wicHighJumpPoints.setText(String.valueOf(p));
				}
				totalSum();
			}
		});
		wicShotPutScore.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				double a,b,c,x;
				int p;
				
				String inputString = wicShotPutScore.getText().toString();
				System.out.println(inputString);

				if(inputString.matches("\\.?")){
					wicShotPutPoints.setText("0");
					}
				
				else{
		        // Shot put is scored as typed, without the ×100 scaling used for the two jumps.
		        double input = Double.parseDouble(inputString);
		        a = 56.0211;
		        b = 1.5;
		        c = 1.05;
		        x = Formulas.FieldFuncCombine(input, a, b, c);
		        p = (int)x;
		        wicShotPutPoints.setText(String.valueOf(p));
				}
				// The total is refreshed after each shot put edit, including when the field is
				// cleared.
				totalSum();
				
			}
		});
		wicLongJumpScore.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				double a,b,c,x;
				int p;
				
				String inputString = wicLongJumpScore.getText().toString();
				System.out.println(inputString);
				if(inputString.matches("\\.?")){
					wicLongJumpPoints.setText("0");
					}
				
				else{
		        double input = Double.parseDouble(inputString);
		        // As in high jump, the value is scaled by 100: "6.25" becomes 625.0.
		        input= input*100;
	
		        // Long jump coefficients passed to FieldFuncCombine, followed by the same int
		        // truncation.
		        a = 0.188807;
		        b = 210;
		        c = 1.41;
		        x = Formulas.FieldFuncCombine(input, a, b, c);
		        p = (int)x;
		        wicLongJumpPoints.setText(String.valueOf(p));
				}
				totalSum();
			}
		});
		wic800ScoreSec.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						
						
					}
					
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count,
							int after) {
						
						
					}
					
					@Override
					public void afterTextChanged(Editable s) {
						// Reads both 800 m fields, so editing seconds uses the minutes already
						// typed: "2" and "15.5" give 60 * 2 + 15.5 = 135.5 s before scoring.
						double a,b,c,x,sekunde,minuti,vreme;
						int p;
						
						String inputMin = wic800ScoreMin.getText().toString();
						String inputSec = wic800ScoreSec.getText().toString();
						
						// Empty or lone "." minutes add 0 seconds.
						if(inputMin.matches("\\.?")){
							minuti=0;
							}
						else{
							minuti = Double.parseDouble(inputMin);
					        minuti =  60*minuti;
							}
				
						
						// Empty or lone "." seconds give "0" points for the 800 m.
						if(inputSec.matches("\\.?")){
							wic800Points.setText("0");
							}
						else{
				        sekunde = Double.parseDouble(inputSec);
				        vreme = minuti + sekunde; 
				        a = 0.11193;
				        b = 254;
				        c = 1.88;
				        // The summed time goes to TrackFuncCombine with the 800 m coefficients,
				        // and the result is truncated to int.
				        x = Formulas.TrackFuncCombine(vreme, a, b, c);				        
				        p = (int)x;
				        
				        wic800Points.setText(String.valueOf(p));
						}
						totalSum();
					}
				});
		wic800ScoreMin.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Editing minutes recomputes the same time from both fields. Empty or lone "."
				// minutes give "0" points.
				double a,b,c,x;
				int p;
				
				String inputMin = wic800ScoreMin.getText().toString();
				String inputSec = wic800ScoreSec.getText().toString();
				
				if(inputMin.matches("\\.?")){
					wic800Points.setText("0");
					}
				else{
				
		        double minuti = Double.parseDouble(inputMin);
		        minuti =  60*minuti;
		        // add the seconds already entered, as the seconds field does
		        if(!inputSec.matches("\\.?")){
		        	minuti = minuti + Double.parseDouble(inputSec);
		        }
		        // Same coefficients as the seconds watcher, so both watchers give the same points
		        // for the same two fields.
		        a = 0.11193;
		        b = 254;
		        c = 1.88;
		        x = Formulas.TrackFuncCombine(minuti, a, b, c);
		        p = (int)x;
		        wic800Points.setText(String.valueOf(p));
				}
				totalSum();
			}
		});
	}
	/**
	 * Parses the five points texts and writes the total prefix followed by their sum: 900 + 850 +
	 * 1000 + 780 + 950 gives "Total: 4480". Integer.parseInt throws on non-integer text, so the
	 * points views must only be given integer strings.
	 */
	public void totalSum(){
		  int T1 = Integer.parseInt(wicLongJumpPoints.getText().toString());
		  int	T2 = Integer.parseInt(wicShotPutPoints.getText().toString());
		  int  T3 =  Integer.parseInt(wicHighJumpPoints.getText().toString());
		  int  T4 =  Integer.parseInt(wic60HPoints.getText().toString());
		  int	T5 =  Integer.parseInt(wic800Points.getText().toString());
		wicTotal.setText(total + String.valueOf(T1+T2+T3+T4+T5));
	}
       /**
        * Sets isOnline from the mobile and Wi-Fi network infos, counting "connecting" as online. A
        * missing ConnectivityManager, or a network type the device lacks (a null info), leaves
        * that path false.
        */
       private void checkConnectivity(){
               ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
               if (cm != null)
               {
                     NetworkInfo result = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                     NetworkInfo result2 = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                     if ((result != null && result.isConnectedOrConnecting()) 
                        || (result2 != null && result2.isConnectedOrConnecting()))
                           {
                                 isOnline = true;
                           }
                     else
                     {
                    	 	isOnline = false;            
                     }
               }
               else
               {
            	   isOnline = false;
               }
       }
       
       /**
        * getPackageInfo throws NameNotFoundException for a package that is not installed, so
        * reaching the next statement means it is. The uri argument is used as a package name.
        */
       private boolean appInstalledOrNot(String uri) {
   		
    		PackageManager packageManager = getPackageManager();
    		boolean app_installed = false;
    		try {
				packageManager.getPackageInfo(uri,
						PackageManager.GET_ACTIVITIES);
				app_installed = true;
    			} 
    		catch (PackageManager.NameNotFoundException e) 
    			{
				app_installed = false;
    			}
    		
    		return app_installed;
    	}
  
    	@Override
    	public boolean onTouchEvent(MotionEvent me) {
    		// Touches not consumed by any child view reach the Activity here and go to the
    		// detector, whose fling callback may close the screen.
    		return detector.onTouchEvent(me);
    	}
    	@Override
    	public boolean onDown(MotionEvent e) {
    		// Returning false here makes the detector report the down event itself as unhandled.
    		return false;
    	}
    	/**
    	 * A mostly horizontal rightward fling, longer than 50 px and faster than 50 px/s across,
    	 * closes the screen. Example: from x 100 to x 300 with little vertical change gives diffX
    	 * = 200 > 50, so zavrsi runs. Leftward and mostly vertical flings do nothing. True is
    	 * returned in every case, so the fling counts as consumed.
    	 */
    	@Override
    	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    		try{

    		    float diffY = e2.getY() - e1.getY();
    		    float diffX = e2.getX() - e1.getX();
    		    // Horizontal wins only when its distance is strictly larger than the vertical one;
    		    // an exact diagonal is treated as vertical.
    		    if (Math.abs(diffX) > Math.abs(diffY)) {
    		        if (Math.abs(diffX) > 50 && Math.abs(velocityX) > 50) {
    		            if (diffX > 0) {
    		            	zavrsi();
    		               
    		            } 

    		        }
    		    } else {
    		        if (Math.abs(diffY) > 50 && Math.abs(velocityY) > 50) {
    		        }
    		    }

    		   
    		} catch (Exception exception) {
    		    // Any exception from the arithmetic above is printed and the method still returns
    		    // true.
    		    exception.printStackTrace();
    		}
    		return true;
    		}
    		    	
    	
    	/**
    	 * The remaining gesture callbacks do nothing. onScroll returns false and onSingleTapUp
    	 * returns true.
    	 */
    	@Override
    	public void onLongPress(MotionEvent e) {
    	    
    	
    	}
    	@Override
    	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    		return false;
    	}
    	@Override
    	public void onShowPress(MotionEvent e) {
    		
    		
    	}
    	@Override
    	public boolean onSingleTapUp(MotionEvent e) {
 
    		return true;
    	}
	
	/**
	 * Applies the light colors and drawables to the top bar, flipper, chooser buttons, back and
	 * category icons, convert button and every pentathlon view. List rows are themed separately by
	 * each adapter's getView using the same tema value.
	 */
	public void lightTema(){
        topBar.setBackgroundColor(getResources().getColor(R.color.light_pozadina_top_bara));
        flip.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
        b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b3.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b4.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        
        // b5 and convertBtn get their own selectors and the dark text color, unlike b1 to b4.
        b5.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_combine_selector_light));      
        b1.setTextColor(getResources().getColor(R.color.light_text));
        b2.setTextColor(getResources().getColor(R.color.light_text));
        b3.setTextColor(getResources().getColor(R.color.light_text));
        b4.setTextColor(getResources().getColor(R.color.light_text));
        b5.setTextColor(getResources().getColor(R.color.dark_text));
        textWhat.setTextColor(getResources().getColor(R.color.light_text));
        backBTN.setImageDrawable(getResources().getDrawable(R.drawable.back_button_selector_light));
        categoryBTN.setImageDrawable(getResources().getDrawable(R.drawable.category_choose_light));
        convertBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_convert_selector_light));
        convertBtn.setTextColor(getResources().getColor(R.color.dark_text));
        // The pentathlon background uses the same color as the flipper, so switching children
        // keeps one background.
        pozadinaCombine.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
        
        wic60H.setTextColor(getResources().getColor(R.color.light_text));
        wicHighJump.setTextColor(getResources().getColor(R.color.light_text));
        wicLongJump.setTextColor(getResources().getColor(R.color.light_text));
        wicShotPut.setTextColor(getResources().getColor(R.color.light_text));
        wic800.setTextColor(getResources().getColor(R.color.light_text));

        wic60HPoints.setTextColor(getResources().getColor(R.color.light_text));
        wicHighJumpPoints.setTextColor(getResources().getColor(R.color.light_text));
        wicLongJumpPoints.setTextColor(getResources().getColor(R.color.light_text));
        wicShotPutPoints.setTextColor(getResources().getColor(R.color.light_text));
        wic800Points.setTextColor(getResources().getColor(R.color.light_text));  
        
        // Score fields get text, hint and highlight colors plus a themed background selector; the
        // points views only get a text color.
        wic60HScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        wicHighJumpScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        wicLongJumpScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        wicShotPutScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        wic800ScoreMin.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        wic800ScoreSec.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        
        wic60HScore.setHintTextColor(getResources().getColor(R.color.light_hint)); 
        wicHighJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint)); 
        wicLongJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint)); 
        wicShotPutScore.setHintTextColor(getResources().getColor(R.color.light_hint)); 
        wic800ScoreMin.setHintTextColor(getResources().getColor(R.color.light_hint)); 
        wic800ScoreSec.setHintTextColor(getResources().getColor(R.color.light_hint)); 
        
        wic60HScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        wicHighJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        wicLongJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        wicShotPutScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        wic800ScoreMin.setHighlightColor(getResources().getColor(R.color.light_highlight));
        wic800ScoreSec.setHighlightColor(getResources().getColor(R.color.light_highlight));
        
        wic60HScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        wicHighJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        wicLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        wicShotPutScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        wic800ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        wic800ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        
        // The total and the three share buttons use their own background colors, separate from the
        // rest of the form.
        wicTotal.setTextColor(getResources().getColor(R.color.light_combine_total));
        wicTotal.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
        shareToFb.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
        shareToTwitter.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
        shareToGoogle.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
	}
	/**
	 * Mirror of lightTema with the dark resources. Both methods touch the same views, so a view
	 * added to one needs the matching call in the other.
	 */
	public void darkTema(){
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
        // As in the light theme, b5 and convertBtn use the opposite text color from b1 to b4.
        b5.setTextColor(getResources().getColor(R.color.light_text));
        textWhat.setTextColor(getResources().getColor(R.color.dark_text));
        backBTN.setImageDrawable(getResources().getDrawable(R.drawable.back_button_selector_dark));
        categoryBTN.setImageDrawable(getResources().getDrawable(R.drawable.category_choose_dark));
        convertBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_convert_selector_dark));
        convertBtn.setTextColor(getResources().getColor(R.color.light_text));
        pozadinaCombine.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
        
        wic60H.setTextColor(getResources().getColor(R.color.dark_text));
        wicHighJump.setTextColor(getResources().getColor(R.color.dark_text));
        wicLongJump.setTextColor(getResources().getColor(R.color.dark_text));
        wicShotPut.setTextColor(getResources().getColor(R.color.dark_text));
        wic800.setTextColor(getResources().getColor(R.color.dark_text));

        wic60HPoints.setTextColor(getResources().getColor(R.color.dark_text));
        wicHighJumpPoints.setTextColor(getResources().getColor(R.color.dark_text));
        wicLongJumpPoints.setTextColor(getResources().getColor(R.color.dark_text));
        wicShotPutPoints.setTextColor(getResources().getColor(R.color.dark_text));
        wic800Points.setTextColor(getResources().getColor(R.color.dark_text));  
        
        wic60HScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        wicHighJumpScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        wicLongJumpScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        wicShotPutScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        wic800ScoreMin.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        wic800ScoreSec.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        
        wic60HScore.setHintTextColor(getResources().getColor(R.color.dark_hint)); 
        wicHighJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint)); 
        wicLongJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint)); 
        wicShotPutScore.setHintTextColor(getResources().getColor(R.color.dark_hint)); 
        wic800ScoreMin.setHintTextColor(getResources().getColor(R.color.dark_hint)); 
        wic800ScoreSec.setHintTextColor(getResources().getColor(R.color.dark_hint)); 
        
        wic60HScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        wicHighJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        wicLongJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        wicShotPutScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        wic800ScoreMin.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        wic800ScoreSec.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        
        wic60HScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        wicHighJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        wicLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        wicShotPutScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        wic800ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        wic800ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        
        wicTotal.setTextColor(getResources().getColor(R.color.dark_combine_total));
        wicTotal.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
        shareToFb.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
        shareToTwitter.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
        shareToGoogle.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
	}

	/**
	 * Adapter for the field list. Each row turns a value typed in its seconds field into points,
	 * or points back into a value, using the coefficients at its position in the WOMEN_IN_FIELD
	 * tables. Row text is kept in myItems because the ListView reuses row views; getView writes it
	 * into the row and the listeners copy it back.
	 */
	class ListAdapterField extends BaseAdapter implements View.OnFocusChangeListener {
		
		/**
		 * Typed text of one row. All four strings start empty.
		 */
		class ListItem{
			 
			String pointsS, minS, secS, hourS;
			
		}
			/**
			 * Raw ArrayList of ListItem, one per entry of WOMEN_IN_FIELD, indexed by row position.
			 * The casts below rely on it holding only ListItem.
			 */
			public ArrayList myItems = new ArrayList();
			private LayoutInflater mInflater;
			/**
			 * Inputs of the most recently inflated row. onFocusChange compares against mText.
			 */
			private EditText mText, mText1, mText2, mText3;
			/**
			 * -1 until a loss of focus is recorded; reclaimFocus ignores -1.
			 */
			private long mTextLostFocusTimestamp;
			
		   
			/**
			 * The parameter hides the field of the same name, and every caller passes that field.
			 */
			private void reclaimFocus(View v, long mTextLostFocusTimestamp) {
		        // If the view lost focus less than 250ms ago, it requests the focus again.
		        if (mTextLostFocusTimestamp != -1
		            && (System.currentTimeMillis() - mTextLostFocusTimestamp) < 250) {
		            v.requestFocus();     
		        }
		    }
		  
		    
		    /**
		     * Fills myItems with one empty ListItem per field event and starts the focus timestamp
		     * at -1.
		     */
		    public ListAdapterField() {
				mInflater = (LayoutInflater) WomenIndoor.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				for(int i = 0;i<Constants.WOMEN_IN_FIELD.length; i++){
					ListItem listItem = new ListItem();
						
					listItem.hourS= "";
					listItem.minS="";
					listItem.secS="";
					listItem.pointsS="";
					myItems.add(listItem);
					mTextLostFocusTimestamp = -1;		
				}
				notifyDataSetChanged();
		    }		
		 
			/**
			 * The row count comes from the constants table, which is also the size of myItems.
			 */
			public int getCount() {
				return Constants.WOMEN_IN_FIELD.length;
			}
			
		
			
			/**
			 * Returns the position; rows read their data from myItems, not from this method.
			 */
			public Object getItem(int position) {
					return position;
				}
			public long getItemId(int position) {
				return position;
			}
	   
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {

	        // Drawing a row marks this adapter as the current screen in the Activity's x, which
	        // onSaveInstanceState stores.
	        x = 4;
	       
	        final ViewHolder holder;	       
	        // A row view is built only when the ListView offers none to reuse. Typefaces and theme
	        // colors are applied once here and stay with the view, whose tag holds the ViewHolder.
	        if ( convertView == null ) {	        	
	            holder = new ViewHolder();
	           
	            // Inflated without a parent, so the ListView supplies layout params when it adds
	            // the row.
	            convertView = mInflater.inflate( R.layout.row, null );
	      
	           
	            holder.hourInput = (EditText) convertView.findViewById( R.id.score_input_hour );
	            if (mText != null) holder.hourInput.setText(mText.getText());
	            mText = holder.hourInput; 
	            mText.setOnFocusChangeListener(this);
	            reclaimFocus(mText, mTextLostFocusTimestamp);
	            
	            holder.minInput = (EditText) convertView.findViewById( R.id.score_input_min );
	            if (mText != null) holder.minInput.setText(mText.getText());
	            mText1 = holder.minInput;
	            mText1.setOnFocusChangeListener(this);
	            reclaimFocus(mText1, mTextLostFocusTimestamp);
	            
	            
	            holder.secInput = (EditText) convertView.findViewById( R.id.score_input_sec );
	            mText2 = holder.secInput;
	            mText2.setOnFocusChangeListener(this);
	            reclaimFocus(mText2, mTextLostFocusTimestamp);
	           
	            holder.pointsInput = (EditText) convertView.findViewById( R.id.points_input );
	            mText3 = holder.pointsInput;
	            mText3.setOnFocusChangeListener(this);
	            reclaimFocus(mText3, mTextLostFocusTimestamp);
	            
	            holder.toPoints = (Button) convertView.findViewById( R.id.to_points );
	            holder.toScore = (Button) convertView.findViewById( R.id.to_score );
	            holder.rowLine = convertView.findViewById(R.id.row_line);
	            holder.discTxt = (TextView) convertView.findViewById(R.id.disc_txt);	            
	            holder.deleteScore = (ImageButton) convertView.findViewById(R.id.score_delete);
	            holder.deletePoints = (ImageButton) convertView.findViewById(R.id.points_delete);
	            
	            holder.hourInput.setTypeface(lightitalic);
	            holder.minInput.setTypeface(lightitalic);
	            holder.secInput.setTypeface(lightitalic);
	            holder.pointsInput.setTypeface(lightitalic);
	            holder.toPoints.setTypeface(light);
	            holder.toScore.setTypeface(light);
	            holder.discTxt.setTypeface(semibold);
	            
	            // Row background changes color on focus in the listeners below; this sets the
	            // resting color.
	            holder.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);
	            
	            if (tema == 1) {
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
	        	
	            // A reused view already carries its holder in the tag, so no lookups are repeated.
	            holder = (ViewHolder) convertView.getTag();
	        }
	        // Every call rebinds the row's data, because a reused view still shows the text of the
	        // row it showed last.
	        holder.discTxt.setText(Constants.WOMEN_IN_FIELD[position]);

	        holder.hourInput.setText(((ListItem)myItems.get(position)).hourS);
	        // Each input's id is set to the position, so the focus listeners find the matching
	        // item with v.getId().
	        holder.hourInput.setId(position);
	        
	        holder.minInput.setText(((ListItem)myItems.get(position)).minS);
	        holder.minInput.setId(position);
	               
	        holder.secInput.setText(((ListItem)myItems.get(position)).secS);
	        holder.secInput.setId(position);

	        holder.pointsInput.setText(((ListItem)myItems.get(position)).pointsS);
	        holder.pointsInput.setId(position);
	        
	        // Final copy of holder for the anonymous listeners.
	        final ViewHolder holder2 = holder;
	        
	        // Listeners are re-created on every getView, so the captured position matches the row
	        // the view now shows. Losing focus saves the text to myItems, puts the hint back and
	        // restores the normal row colors. Gaining focus clears the hint and switches the row
	        // to the highlight colors.
	        holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if( !hasFocus )
					{ 
						// The position comes from the view id set in getView, not from the
						// captured parameter.
						final int position = v.getId(); 
						final EditText HourInput = (EditText) v;
						((ListItem)myItems.get(position)).hourS = HourInput.getText().toString();
						holder2.hourInput.setHint("Meters"); 
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else
					{
						holder2.hourInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					    	
					}
				}
			});
	        
	        // Same save-and-highlight behavior for the minutes field, with hint "Min".
	        holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if( !hasFocus )
					{ 
						final int position = v.getId(); 
						final EditText MinInput = (EditText) v;
						((ListItem)myItems.get(position)).minS = MinInput.getText().toString();
						holder2.minInput.setHint("Min");   
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else
					{
						holder2.minInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});
	        
	        // Same behavior for the field that takes the value; its hint depends on the row.
	        holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if( !hasFocus )
					{ 
						final int position = v.getId(); 
						final EditText SecInput = (EditText) v;
						((ListItem)myItems.get(position)).secS = SecInput.getText().toString();
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					    // Row 5 takes points in this field, so its hint differs from the metre
					    // rows.
					    if (position!= 5) {
					    	holder2.secInput.setHint("Meters"); 
					    	} else if (position == 5){
					    		holder2.secInput.setHint("Pent. points"); 					    		
					    	}
					}
					else
					{
						holder2.secInput.setHint(""); 
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});

	        // Same behavior for the points field, with hint "Points".
	        holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if( !hasFocus )
					{
						final int position = v.getId(); 
						final EditText PointsInput = (EditText) v;
						((ListItem)myItems.get(position)).pointsS = PointsInput.getText().toString();
						holder2.pointsInput.setHint("Points");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else
					{
						holder2.pointsInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});
	        
	        // Tapping the hour field toggles the soft keyboard and moves focus to it.
	        holder.hourInput.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
				
					InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	        		if (m != null) {
	        			// The second argument, InputMethodManager.HIDE_IMPLICIT_ONLY, is the hide
	        			// flag. Focus then moves to the hour input.
	        			m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
	        			holder2.hourInput.requestFocus();
	        		}
				}
			});
	        
	        
	        Log.d("TXT", holder.secInput.getText().toString());
	        // Rows 0 to 8 use only the seconds field, with hour and minutes hidden.
	        if (position >= 0 && position <= 8) { 
	        	holder.hourInput.setVisibility(View.GONE);
       		 	holder.minInput.setVisibility(View.GONE);
       		 	holder.secInput.setVisibility(View.VISIBLE);
       		 	}
	        
	        // Row 5 hides its separator line and gets the points hint; the others show the line
	        // and the metre hint.
	        if (position == 5) {
	        	holder.rowLine.setVisibility(View.INVISIBLE);
	        	holder.secInput.setHint("Pent. points");
	        }
	        else {
	        	holder.rowLine.setVisibility(View.VISIBLE);
	        	holder.secInput.setHint("Meters");
	        }
		   	 
	        // The holder is stored as the button's tag, so the click reads the inputs of the row
	        // view that owns the button.
	        holder.toPoints.setTag(holder);
	        holder.toPoints.setOnClickListener(new View.OnClickListener()  {
	        
	        	public void onClick(View v) {
	        		   
	        		ViewHolder holder1 = (ViewHolder) v.getTag();         
	                	 				                  
		                // Row 0: unparsable text counts as 0 and the field is set to "0". Input
		                // below 0.979 is raised to 0.979, which is still under 1, so such input
		                // shows "0" points; for example 0.5 becomes 0.979 and then "0". From 1 up,
		                // FieldFunc's result is truncated to int.
		                if (position == 0) {
	            			double a = Constants.WOMEN_IN_FIELD_A[position];
		                 	double b = Constants.WOMEN_IN_FIELD_B[position];
		                 	double c = Constants.WOMEN_IN_FIELD_C[position];
		                 	double input;
		                 	String what = holder1.secInput.getText().toString();
			           		try {
			           			input=Double.parseDouble(what);
			           			Log.d("Is int", "YES");
			           			
			           		} catch (NumberFormatException e) {
			           			input = 0;
			           			holder1.secInput.setText("0");
		           			 	Log.d("Is int", "NO");
			           		}					    
		           		 	if (input < 0.979) {input = 0.979;}
		           		  	double rez = Formulas.FieldFunc(input, a, b, c);
		           		  	// Raw and shown values are both saved to myItems after the conversion,
		           		  	// so a reused view shows the converted pair.
		           		  	if (input >= 1) {holder1.pointsInput.setText(String.valueOf((int) rez));} 
		           		  	else holder1.pointsInput.setText("0");
		           		 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		           		 	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
	                    }
	              
		                // Row 1 follows the same steps with a floor of 1.3. Because the floor is
		                // above 1, every input gets a computed score: an empty field becomes 0, is
		                // raised to 1.3 and is passed to FieldFunc.
		                if (position == 1) {
	           		 		double a = Constants.WOMEN_IN_FIELD_A[position];
		           		 	double b = Constants.WOMEN_IN_FIELD_B[position];
		           		 	double c = Constants.WOMEN_IN_FIELD_C[position];
		           		 	double input;
			           		String what = holder1.secInput.getText().toString();
			           		try {
			           			input=Double.parseDouble(what);
			           			Log.d("Is int", "YES");    			           		
			           		} catch (NumberFormatException e) {
			           			input = 0;
			           			holder1.secInput.setText("0");
		           			 	Log.d("Is int", "NO");
			           		}	
			           		if (input < 1.3) {input = 1.3;}
			           		double rez = Formulas.FieldFunc(input, a, b, c);
			           		if (input >= 1) {holder1.pointsInput.setText(String.valueOf((int) rez));} 
			           			else holder1.pointsInput.setText("0");
			           		((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
			           		 ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
	                    }
		                
		                // Row 2 uses a floor of 2.398, also above 1, so low or empty input is
		                // scored at that floor.
		                if (position == 2) {
	                    	double a = Constants.WOMEN_IN_FIELD_A[position];
		                	double b = Constants.WOMEN_IN_FIELD_B[position];
		                	double c = Constants.WOMEN_IN_FIELD_C[position];
		                	double input;
		                	String what = holder1.secInput.getText().toString();
	           				try {
	           					input=Double.parseDouble(what);
		           				Log.d("Is int", "YES");		           					    			           		
	           				} catch (NumberFormatException e) {
	           					input = 0;
	           					holder1.secInput.setText("0");
		           			 	Log.d("Is int", "NO");
	           				}    			           		
	           				if (input < 2.398) {input = 2.398;}
	           				double rez = Formulas.FieldFunc(input, a, b, c);
	           				if (input >= 1) {holder1.pointsInput.setText(String.valueOf((int) rez));} 
	           				else holder1.pointsInput.setText("0");
	           				((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();	
			           		 ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
	                    }
		                
		                // Row 3 uses a floor of 5.82; an empty field is scored as 5.82.
		                if (position == 3) {
	           			 	double a = Constants.WOMEN_IN_FIELD_A[position];
	           			 	double b = Constants.WOMEN_IN_FIELD_B[position];
	           			 	double c = Constants.WOMEN_IN_FIELD_C[position];
	           			 	double input;
	           			 	String what = holder1.secInput.getText().toString();
	           				try {
	           					input=Double.parseDouble(what);
		           				Log.d("Is int", "YES"); 			           			
	           				} catch (NumberFormatException e) {
	           					input = 0;
	           					holder1.secInput.setText("0");
		           			 	Log.d("Is int", "NO");
	           				}    			           		
	           			 	if (input < 5.82) {input = 5.82;}
	           			 	double rez = Formulas.FieldFunc(input, a, b, c);
	           			 	if (input >= 1) {holder1.pointsInput.setText(String.valueOf((int) rez));} 
	           			 	else holder1.pointsInput.setText("0");
	           			 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();                  	
			           		 ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
		                }
	                 
		                // Row 4 uses a floor of 0.957, below 1 like row 0, so input under 1 shows
		                // "0" points.
		                if (position == 4) {
	           	
	           				double a = Constants.WOMEN_IN_FIELD_A[position];
	           				double b = Constants.WOMEN_IN_FIELD_B[position];
	           				double c = Constants.WOMEN_IN_FIELD_C[position];
	           				double input;
	           				String what = holder1.secInput.getText().toString();
	           				try {
	           					input=Double.parseDouble(what);
		           				Log.d("Is int", "YES"); 			           			
	           				} catch (NumberFormatException e) {
	           					input = 0;
	           					holder1.secInput.setText("0");
		           			 	Log.d("Is int", "NO");
	           				}    	
	           				if (input < 0.957) {input = 0.957;}
	           				double rez = Formulas.FieldFunc(input, a, b, c);
	           				if (input >= 1) {holder1.pointsInput.setText(String.valueOf((int) rez));} 
	           				else holder1.pointsInput.setText("0");
	           				((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();                    			
			           		 ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
	                    }
		                
		                // Row 5's value field holds the value hinted as pentathlon points. The
		                // floor is 379 and the result goes through FieldFunc with the row 5
		                // coefficients.
		                if (position == 5) {
	           			 	double a = Constants.WOMEN_IN_FIELD_A[position];
	           			 	double b = Constants.WOMEN_IN_FIELD_B[position];
	           			 	double c = Constants.WOMEN_IN_FIELD_C[position];
	           			 	double input;
	           			 	String what = holder1.secInput.getText().toString();
	           				try {
	           					input=Double.parseDouble(what);
		           				Log.d("Is int", "YES");			           					    			           		
	           				} catch (NumberFormatException e) {
	           					input = 0;
	           					holder1.secInput.setText("0");
		           			 		Log.d("Is int", "NO");
	           				}    			           		
	           			 	if (input < 379) {input = 379;}
	           			 	double rez = Formulas.FieldFunc(input, a, b, c);				           			 	
	           			 	if (input >= 1) {holder1.pointsInput.setText(String.valueOf((int) rez));} 
	           			 	else holder1.pointsInput.setText("0");	           			 	
			           		((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
			           		((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
	                    }   		                       		                
	            } 	
	        });
	       
	        // Points to value: unparsable points count as 0 and the points field is set to "0".
	        // ReverseFieldFunc's result for rows 0 to 4 is written unrounded, as the String of a
	        // double.
	        holder.toScore.setTag(holder);
	        holder.toScore.setOnClickListener(new View.OnClickListener()  {
	        
	        	public void onClick(View v){
	        		
	        		ViewHolder holder1 = (ViewHolder) v.getTag();	                	                 
		                if (position == 0) {
		                 	double a = Constants.WOMEN_IN_FIELD_A[position];
		                 	double b = Constants.WOMEN_IN_FIELD_B[position];
		                 	double c = Constants.WOMEN_IN_FIELD_C[position];
		                 	double input;
	           				String what = holder1.pointsInput.getText().toString();
	           				try {
		           				input=Double.parseDouble(what);
		           				Log.d("Is int", "YES");
	           				} catch (NumberFormatException e) {
		           				input = 0;
		           				holder1.pointsInput.setText("0");
		           				Log.d("Is int", "NO");
	           				}  
	           				// Uses the same three coefficients as the forward conversion for that
	           				// row.
	           				double rez = Formulas.ReverseFieldFunc(input, a, b, c);
	                   	 	holder1.secInput.setText(String.valueOf(rez));
	                   	 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();		           		 		
		           		 	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();	                    	 
		                }
	              
		                // Row 1 follows the same reverse steps with its own coefficients.
		                if (position == 1) {
		                	double a = Constants.WOMEN_IN_FIELD_A[position];
		           		 	double b = Constants.WOMEN_IN_FIELD_B[position];
		           		 	double c = Constants.WOMEN_IN_FIELD_C[position];
		           		 	double input;
	           				String what = holder1.pointsInput.getText().toString();
	           				try {
		           				input=Double.parseDouble(what);
		           				Log.d("Is int", "YES");			           				
	           				} catch (NumberFormatException e) {
		           				input = 0;
		           				holder1.pointsInput.setText("0");
		           				Log.d("Is int", "NO");
	           				}  
	           				double rez = Formulas.ReverseFieldFunc(input, a, b, c);
		           		 	holder1.secInput.setText(String.valueOf(rez));	     
		           		 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		           		 	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
		                } 		               

		                // Row 2 reverse conversion, the same pattern with no clamp on the points.
		                if (position == 2) {
		                	double a = Constants.WOMEN_IN_FIELD_A[position];
		                	double b = Constants.WOMEN_IN_FIELD_B[position];
		                	double c = Constants.WOMEN_IN_FIELD_C[position];
		                	double input;
	        				String what = holder1.pointsInput.getText().toString();
	        				try {
	        					input=Double.parseDouble(what);
		        				Log.d("Is int", "YES");			        				
	        				} catch (NumberFormatException e) {
	        					input = 0;
	        					holder1.pointsInput.setText("0");
		        				Log.d("Is int", "NO");
	        				}  
	        				double rez = Formulas.ReverseFieldFunc(input, a, b, c);
	    		       	 	holder1.secInput.setText(String.valueOf(rez));
	    		       	 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
	    		       	 	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
		                }

		                // Row 3 reverse conversion.
		                if (position == 3) {
		           			double a = Constants.WOMEN_IN_FIELD_A[position];
		           		 	double b = Constants.WOMEN_IN_FIELD_B[position];
		           		 	double c = Constants.WOMEN_IN_FIELD_C[position];
		           		 	double input;
	           				String what = holder1.pointsInput.getText().toString();
	           				try {
		           				input=Double.parseDouble(what);
		           				Log.d("Is int", "YES");
	           				} catch (NumberFormatException e) {
		           				input = 0;
		           				holder1.pointsInput.setText("0");
		           				Log.d("Is int", "NO");
	           				}  
	           				double rez = Formulas.ReverseFieldFunc(input, a, b, c);
	                   	 	holder1.secInput.setText(String.valueOf(rez));		                   	 	
	                   	 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
	                   	 	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
		                }
		                
		                // Row 4 reverse conversion.
		                if (position == 4) {
		           			double a = Constants.WOMEN_IN_FIELD_A[position];
		           		 	double b = Constants.WOMEN_IN_FIELD_B[position];
		           		 	double c = Constants.WOMEN_IN_FIELD_C[position];
		           		 	double input;
	           				String what = holder1.pointsInput.getText().toString();
	           				try {
		           				input=Double.parseDouble(what);
		           				Log.d("Is int", "YES");		           	
	           				} catch (NumberFormatException e) {
		           				input = 0;
		           				holder1.pointsInput.setText("0");
		           				Log.d("Is int", "NO");
	           				}  
	           				double rez = Formulas.ReverseFieldFunc(input, a, b, c);
	                   	 	holder1.secInput.setText(String.valueOf(rez));		                   	 	
	                   	 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
	                   	 	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
		                }
		                
		                // Row 5 reverse conversion; only this row truncates the result.
		                if (position == 5) {
		                	double a = Constants.WOMEN_IN_FIELD_A[position];
		                	double b = Constants.WOMEN_IN_FIELD_B[position];
		                	double c = Constants.WOMEN_IN_FIELD_C[position];
		                	double input;
	                		String what = holder1.pointsInput.getText().toString();
	                		try {
	                			input=Double.parseDouble(what);
		                		Log.d("Is int", "YES");	                				                		
	                		} catch (NumberFormatException e) {
	                			input = 0;
	                			holder1.pointsInput.setText("0");
		                		Log.d("Is int", "NO");
	                		}  
	                		double rez = Formulas.ReverseFieldFunc(input, a, b, c);
		                   	// Row 5's value is cast to int, so it shows as a whole number.
		                   	holder1.secInput.setText(String.valueOf((int) rez));
		                   	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		                   	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
	                	}
	            }  	
	        });
	             
	        holder.pointsInput.setTag(holder);
	        // Done on the points field runs toScore, and Done on the value field runs toPoints.
	        // Returning false lets the default Done action continue.
	        holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	        	
				public boolean onEditorAction(TextView v, int actionId,	KeyEvent event) {
					
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						holder2.toScore.performClick();
						hideKeyboard();
					}
					return false;
				}
			});
	        
	        holder.secInput.setTag(holder);
	        holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	        	
				public boolean onEditorAction(TextView v, int actionId,	KeyEvent event) {
					
					ViewHolder holder1 = (ViewHolder) v.getTag(); 
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						holder2.toPoints.performClick();
						hideKeyboard();
					}					
					return false;
				}
			});    
	        
	        // Clears the three value fields, moves focus to the seconds field and stores the empty
	        // strings, so a reused view does not bring the old text back.
	        holder.deleteScore.setTag(holder);
	        holder.deleteScore.setOnClickListener(new View.OnClickListener() {
				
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
	        
	        // Clears the points field, focuses it and stores the empty string in the row's item.
	        holder.deletePoints.setTag(holder);
	        holder.deletePoints.setOnClickListener(new View.OnClickListener() {
				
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
	     * Caches a row's child views and is stored in the row view's tag when the view is built.
	     */
	    private class ViewHolder {
	        public EditText hourInput;
	        public EditText minInput;
	        public EditText secInput;
	        public EditText pointsInput;
	        
	        public Button toPoints;
	        public Button toScore;
	        public View rowLine;
	        public TextView discTxt;
	        
	        public ImageButton deleteScore;
	        public ImageButton deletePoints;
	        
	        public LinearLayout pozadina;
	    }


		/**
		 * Only a loss of focus on mText records a time.
		 */
		public void onFocusChange(View v, boolean hasFocus) {
	        if(v == mText ) {
	            if( !hasFocus ) {
	               mTextLostFocusTimestamp = System.currentTimeMillis();
	            }
	        }       
	    }

	}  
	/** END OF ADAPTER FOR FIELD */
	
	
	/** ADAPTER FOR IN LONG / MIDLLE DISTANCE */
	class ListAdapterLongMiddle extends BaseAdapter
    implements View.OnFocusChangeListener
	{		
	    // Presimbolizuje red lise - jedan element u nizu    
	    class ListItem {
	    	
	        // podaci    
	        String hourS;
	        /**
	         * Row text for the middle and long distance list. All fields start empty and are
	         * filled as the user types or converts.
	         */
	        String minS;
	        String secS;
	        String pointsS;    	
	    }

	       
	    /**
	     * One ListItem per entry of WOMEN_IN_MD_LD, indexed by position in getView and the
	     * listeners.
	     */
	    public ArrayList myItems = new ArrayList();

	   
	   /**
	    * Fills myItems with empty rows and starts the timestamp at -1.
	    */
	   public ListAdapterLongMiddle()
	    {
	    	ListItem newItem;
	        for( int i = 0; i < Constants.WOMEN_IN_MD_LD.length; i++ ) {
	        	
	            newItem = new ListItem();
	            
	            newItem.hourS = "";
	            newItem.minS = "";
	            newItem.secS = "";
	            newItem.pointsS = "";
	            
	            myItems.add(newItem);
	            
	            mTextLostFocusTimestamp = -1;
	        }
	       
	        notifyDataSetChanged();
	    }
	    
	    /**
	     * This field initializer runs while the adapter is built, which is inside init() after the
	     * Activity's context is ready.
	     */
	    private LayoutInflater mInflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
	    private EditText mText;
	    private EditText mText1;
	    private EditText mText2;
	    private EditText mText3;
	    	 
	    private long mTextLostFocusTimestamp; 


	    @Override
	    public int getCount() {
	        return Constants.WOMEN_IN_MD_LD.length;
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
	     * Returns at once for -1. Otherwise it requests focus when less than 250 ms have passed
	     * since the recorded loss of focus.
	     */
	    private void reclaimFocus(View v,long timestamp) {
	       if(timestamp == -1) return;
	       
	       long now = System.currentTimeMillis(); 
	       if ((now-timestamp) < 250) {
	           v.requestFocus();
	       }
	   }


        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {

            ViewHolder holder;
            // Drawing a row marks this as screen 3 in x.
            x = 3;

            // New row views are built and themed here; reused views take their holder from the
            // tag.
            if (convertView == null)
            {


                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.row, null);
                holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
                if(null != mText) {
                    holder.hourInput.setText(mText.getText());
                }
                mText = holder.hourInput;
                holder.hourInput.setOnFocusChangeListener(this);
                reclaimFocus(mText, mTextLostFocusTimestamp);

                holder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                if(null != mText) {
                    holder.minInput.setText(mText.getText());
                }
                mText1 = holder.minInput;
                holder.minInput.setOnFocusChangeListener(this);
                reclaimFocus(mText1, mTextLostFocusTimestamp);

                // The chained assignment stores the same view in the holder and in mText2.
                mText2 = holder.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);
                holder.secInput.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);

                mText3 = holder.pointsInput = (EditText) convertView.findViewById(R.id.points_input);
                holder.pointsInput.setOnFocusChangeListener(this);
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



                if(tema == 1){

                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));

                    holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));


                    // Buttons and its background
                    holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));

                    holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));


                    // Separator line
                    holder.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));


                    // EditText's background and text colors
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
                else
                {
                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));

                    holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));


                    // Buttons and its background
                    holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));

                    holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));


                    // Separator line
                    holder.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));


                    // EditText's background and text colors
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


                // Tagging the view with its holder lets later calls skip the lookups and theming.
                convertView.setTag(holder);
            }
            else
            {
                holder=(ViewHolder)convertView.getTag();
            }

            // Label, four texts and ids are rebound on every call, as in the field adapter.
            holder.discTxt.setText(Constants.WOMEN_IN_MD_LD[position]);

            holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
            holder.hourInput.setId(position);
            holder.minInput.setText(((ListItem) myItems.get(position)).minS);
            holder.minInput.setId(position);
            holder.secInput.setText(((ListItem) myItems.get(position)).secS);
            holder.secInput.setId(position);
            holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
            holder.pointsInput.setId(position);


            // Losing focus saves the text to the item at v.getId() and restores the normal colors;
            // gaining focus clears the hint and highlights the row.
            holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText HourInput = (EditText)v;

                        ((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();
                        holder.hourInput.setHint("Min");


                        if(tema == 1) {

                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));

                        }
                        else
                        {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));

                        }

                    } else {
                        holder.hourInput.setHint("");

                        if(tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else
                        {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });

            // Same save-and-highlight behavior for minutes.
            holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText MinInput = (EditText)v;

                        ((ListItem) myItems.get(position)).minS = MinInput.getText().toString();
                        holder.minInput.setHint("Min");

                        if(tema == 1) {

                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));

                        }
                        else
                        {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));

                        }

                    } else {
                        holder.minInput.setHint("");

                        if(tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else
                        {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });

            // Same behavior for seconds, with hint "Sec".
            holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText SecInput = (EditText)v;

                        ((ListItem) myItems.get(position)).secS = SecInput.getText().toString();
                        holder.secInput.setHint("Sec");


                        if(tema == 1) {

                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));

                        }
                        else
                        {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));

                        }

                    } else {
                        holder.secInput.setHint("");

                        if(tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));

                        }
                        else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });

            // Same behavior for points, with hint "Points".
            holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText PointsInput = (EditText)v;

                        ((ListItem)  myItems.get(position)).pointsS = PointsInput.getText().toString();
                        holder.pointsInput.setHint("Points");

                        if(tema == 1) {

                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));

                        }
                        else
                        {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));

                        }

                    } else {
                        holder.pointsInput.setHint("");

                        if(tema == 1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });

            // Tapping the hour field toggles the keyboard and focuses it.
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



            // Log the seconds input

            String chckInput = holder.secInput.getText().toString();
            Log.d("TXT", chckInput);

            // Hour is hidden and minutes and seconds are shown on every row. The hints set here
            // are what empty reused views show.
            holder.hourInput.setVisibility(View.GONE);
            holder.minInput.setVisibility(View.VISIBLE);
            holder.secInput.setVisibility(View.VISIBLE);

            holder.hourInput.setHint("H");
            holder.minInput.setHint("Min");
            holder.secInput.setHint("Sec");

            // No separator line under the last row
            if (position == 8) {
                holder.rowLine.setVisibility(View.INVISIBLE);
            }
            else {
                holder.rowLine.setVisibility(View.VISIBLE);
            }



            // CALCULATING FROM SCORE TO POINTS!!!
            holder.toPoints.setTag(holder);
            // Turns minutes and seconds into a time in seconds, cuts it to B, and scores it with
            // TrackFunc using the row's A and B and C = 0. For 4 min 12.5 s, D = 12.5 + 4 * 60 =
            // 252.5. Points show only when D is at least 1; shorter times, including an empty row,
            // show "0".
            holder.toPoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The holder comes from the button's tag, so this row view's own inputs are
                    // read.
                    final ViewHolder holder = (ViewHolder) v.getTag();


                    if (position == 0)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        // C stays 0 and G holds the 60 seconds per minute.
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        // Empty fields, and seconds holding a lone ".", count as 0 and are filled
                        // with "0". Other non-numeric text cannot be typed into these fields.
                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?"))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            // Example: seconds "30", minutes "2" gives D = 30 + 2 * 60 = 150.
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        // Times above B are scored as B.
                        if (D > B)
                            D = B;

                        // The points come from TrackFunc with this row's coefficients and are
                        // truncated to int before display.
                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();

                    }

                    // Row 1 follows the same steps as row 0 with its own A and B.
                    if (position == 1)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?"))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();

                    }

                    // Row 2 follows the same conversion with its own coefficients.
                    if (position == 2)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?"))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                    // Row 3, the same conversion.
                    if (position == 3)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?"))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                    // Row 4, the same conversion.
                    if (position == 4)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?"))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                    // Row 5, the same conversion.
                    if (position == 5)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?"))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                    // Row 6, the same conversion.
                    if (position == 6)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?"))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                    // Row 7, the same conversion.
                    if (position == 7)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?"))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                    // Row 8, the same conversion. This row has no separator line.
                    if (position == 8)
                    {

                        double A = Constants.WOMEN_IN_MD_LD_A[position];
                        double B = Constants.WOMEN_IN_MD_LD_B[position];
                        double C = 0;
                        double D = 0;
                        int G = 60;


                        String secondSt = holder.secInput.getText().toString();
                        String minuteSt = holder.minInput.getText().toString();


                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches(""))
                        {
                            D = 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?"))
                        {
                            D = Double.parseDouble(minuteSt) * 60;
                            holder.secInput.setText("0");
                        } else if(holder.minInput.getText().toString().matches(""))
                        {
                            D = Double.parseDouble(secondSt);
                            holder.minInput.setText("0");
                        }
                        else
                        {
                            D = Double.parseDouble(secondSt) + Double.parseDouble(minuteSt) * G;
                        }

                        if (D > B)
                            D = B;

                        double rez = Formulas.TrackFunc(D, A, B, C);

                        if (D >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    }

                }
            });

            // CALCULATING FROM POINTS TO SCORE!!!
            holder.toScore.setTag(holder);
            // Points to time: unparsable points count as 0, with the field set to "0". Points
            // above this row's cap are cut to the cap, then ReverseTrackFunc gives seconds. Above
            // 60, Formulas.ToMinutesFunc splits the value: element 0, truncated, goes to minutes
            // and element 1 to seconds. Otherwise the seconds are shown unrounded and minutes show
            // "0".
            holder.toScore.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    final ViewHolder holder = (ViewHolder) v.getTag();

                    if (position == 0)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            // Row 0 caps the points at 6591 before the reverse conversion.
                            if (Points > 6591)
                                Points = 6591;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            // Element 0 is shown through an int cast; element 1 is shown as a
                            // double string.
                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 1)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            // Row 1 caps the points at 6610.
                            if (Points > 6610)
                                Points = 6610;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 2)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            // Row 2 caps the points at 6506.
                            if (Points > 6506)
                                Points = 6506;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 3)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            // Row 3 caps the points at 6299.
                            if (Points > 6299)
                                Points = 6299;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 4)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            // Row 4 caps the points at 6324.
                            if (Points > 6324)
                                Points = 6324;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 5)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            // Row 5 caps the points at 6276.
                            if (Points > 6276)
                                Points = 6276;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 6)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            // Row 6 caps the points at 5858.
                            if (Points > 5858)
                                Points = 5858;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 7)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            // Row 7 caps the points at 5918.
                            if (Points > 5918)
                                Points = 5918;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }

                    if (position == 8)
                    {

                        double R = 0;
                        double C = 0;
                        double A, B;

                        String PointSec = holder.pointsInput.getText().toString();
                        double Points;

                        A = Constants.WOMEN_IN_MD_LD_A[position];
                        B = Constants.WOMEN_IN_MD_LD_B[position];

                        // Checking for empty points input
                        try {

                            Points = Double.parseDouble(PointSec);
                            // Row 8 caps the points at 6005.
                            if (Points > 6005)
                                Points = 6005;
                            Log.d("Is int", "YES");

                        } catch (NumberFormatException e) {
                            Points = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        R = Formulas.ReverseTrackFunc(Points, A, B, C);


                        // If value is higher then 60, process it!
                        if (R > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");

                            double[] ret = Formulas.ToMinutesFunc(R);

                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(R));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    }


                }
            });

            // Calculating on "Done" action

            holder.pointsInput.setTag(holder);
            // Done on points runs toScore and Done on seconds runs toPoints, and both hide the
            // keyboard. Returning false lets the default Done handling continue.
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
            holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    final ViewHolder holder = (ViewHolder) v.getTag();

                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder.toPoints.performClick();
                        hideKeyboard();
                    }

                    return false;
                }
            });


            // DELETE INPUT

            holder.deleteScore.setTag(holder);
            // Clears hour, minutes and seconds, focuses seconds and stores the empty strings for
            // this position.
            holder.deleteScore.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    final ViewHolder holder = (ViewHolder) v.getTag();


                    holder.secInput.setText("");

                    holder.minInput.setText("");

                    holder.hourInput.setText("");

                    holder.secInput.requestFocus();


                    ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    ((ListItem) myItems.get(position)).hourS = holder.hourInput.getText().toString();

                }
            });

            holder.deletePoints.setTag(holder);
            // Clears points, focuses the field and stores the empty string.
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    final ViewHolder holder = (ViewHolder) v.getTag();

                    holder.pointsInput.setText("");
                    holder.pointsInput.requestFocus();
                    ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                }
            });


            return convertView;
        }

        /**
         * A loss of focus on mText records the time that reclaimFocus compares against.
         */
        @Override
    public void onFocusChange (View v,boolean hasFocus){

            if (v == mText && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }

    }

        /**
         * Caches the row's child views; it is stored in the row view's tag.
         */
        private class ViewHolder
        {
            public EditText hourInput;
            public EditText minInput;
            public EditText secInput;
            public EditText pointsInput;
            public Button toPoints;
            public Button toScore;
            public LinearLayout pozadina;
            public View rowLine;
            public TextView discTxt;
            public ImageButton deleteScore, deletePoints;
        }
	}  
	/** END ADAPTER FOR IN LONG / MIDLLE DISTANCE */


    class ListAdapterLongSprints extends BaseAdapter implements View.OnFocusChangeListener {


        /**
         * Text of one long sprint row; all fields start empty.
         */
        class ListItem {

            String hourS;
            String minS;
            String secS;
            String pointsS;

        }

        /**
         * One ListItem per entry of WOMEN_IN_LS_R, indexed by position.
         */
        public  ArrayList myItems = new ArrayList();
        private LayoutInflater mInflater;
        private long mTextLostFocusTimestamp;

        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;

        /**
         * Gets the inflater from the Activity and fills myItems with empty rows; the timestamp
         * starts at -1.
         */
        public ListAdapterLongSprints ()
        {
            mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            for (int i = 0; i < Constants.WOMEN_IN_LS_R.length; i++)
            {
                ListItem listItem = new ListItem();
                listItem.hourS = "";
                listItem.minS = "";
                listItem.secS = "";
                listItem.pointsS = "";
                myItems.add(listItem);

                mTextLostFocusTimestamp = -1L;
            }
            notifyDataSetChanged();
        }

        // Gives focus back to a view that lost it less than 250 ms ago
        private void reclaimFocus(View v, long timestamp)
        {
            if (timestamp != -1) {
                if (System.currentTimeMillis() - timestamp < 250L) {
                    v.requestFocus();
                }
            }
        }


        /**
         * The row count is the length of the constants table, which matches myItems.
         */
        @Override
        public int getCount() {

            return Constants.WOMEN_IN_LS_R.length;
        }

        @Override
        public Object getItem(int position) {

            return position;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

	    
	    public View getView(final int position, View convertView, ViewGroup parent) {
	 
	        final ViewHolder holder;
	        
	        // Drawing a row marks this as screen 2 in x.
	        x = 2;
	        if (convertView == null) {
	            holder = new ViewHolder();

	            convertView = mInflater.inflate(R.layout.row, null);
	            
	            holder.hourInput  = (EditText) convertView.findViewById(R.id.score_input_hour);
	            if (mText != null) {
	                holder.hourInput.setText(mText.getText());
	            }

	            mText = holder.hourInput;
	            mText.setOnFocusChangeListener(this);
	            reclaimFocus(mText, mTextLostFocusTimestamp);
		        
	            holder.minInput  = (EditText) convertView.findViewById(R.id.score_input_min);
	            if (mText != null) {
	                holder.minInput.setText(mText.getText());
	            }

	            mText1 = holder.minInput;
	            mText1.setOnFocusChangeListener(this);
	            reclaimFocus(mText1, mTextLostFocusTimestamp);
	            
	            holder.secInput  = (EditText) convertView.findViewById(R.id.score_input_sec);

	            mText2 = holder.secInput;
	            mText2.setOnFocusChangeListener(this);
	            reclaimFocus(mText2, mTextLostFocusTimestamp);
	            
	            holder.pointsInput  = (EditText) convertView.findViewById(R.id.points_input);

	            mText3 = holder.pointsInput;
	            mText3.setOnFocusChangeListener(this);
	            reclaimFocus(mText3, mTextLostFocusTimestamp);
	            
	            holder.toPoints      = (Button) convertView.findViewById(R.id.to_points);
		        holder.toScore       = (Button) convertView.findViewById(R.id.to_score);
		        holder.rowLine		 = (View) convertView.findViewById(R.id.row_line);
		        holder.discTxt       = (TextView) convertView.findViewById(R.id.disc_txt);
		        holder.deleteScore	 = (ImageButton) convertView.findViewById(R.id.score_delete);
		        holder.deletePoints	 = (ImageButton) convertView.findViewById(R.id.points_delete);
		        
		        holder.hourInput.setTypeface(lightitalic);
		        holder.minInput.setTypeface(lightitalic);
		        holder.secInput.setTypeface(lightitalic);
		        holder.pointsInput.setTypeface(lightitalic);
		        
		        holder.toPoints.setTypeface(light);
		        holder.toScore.setTypeface(light);
		        holder.discTxt.setTypeface(semibold);
		        
		        holder.pozadina     = (LinearLayout)convertView.findViewById(R.id.pozadinaRow);

		    // Theme colors are applied only when the view is first built and stay with it when it
		    // is reused.
		    if(tema == 1)
		    {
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
		    else
		    {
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
	            // Get the ViewHolder back to get fast access to the TextViews.
	            holder = (ViewHolder) convertView.getTag();
	        }
	        
	        // Rebinds the label, the four saved texts and the position ids on every call.
	        holder.discTxt.setText(Constants.WOMEN_IN_LS_R[position]);
	      
	        holder.hourInput.setText(((ListItem)myItems.get(position)).hourS);
	        holder.hourInput.setId(position);
	        holder.minInput.setText(((ListItem)myItems.get(position)).minS);
	        holder.minInput.setId(position);
	        holder.secInput.setText(((ListItem)myItems.get(position)).secS);
	        holder.secInput.setId(position);
	        holder.pointsInput.setText(((ListItem)myItems.get(position)).pointsS);
	        holder.pointsInput.setId(position);
	        
	        // Losing focus saves the text to the item at v.getId() and restores the normal row
	        // colors; gaining focus clears the hint and highlights the row.
	        holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				public void onFocusChange(View v, boolean hasFocus) {
					if(!hasFocus){
						int position = v.getId();
						EditText HourInput = (EditText) v;
						 ((ListItem)myItems.get(position)).hourS = HourInput.getText().toString();
						 holder.hourInput.setHint("Min");
						 if(tema == 1)
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						    }
						    else
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						    }
					} else {
						holder.hourInput.setHint("");
						if(tema == 1)
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
					    }
					    else
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
					    }
					}
				}
			});
	        
	        // Same save-and-highlight behavior for minutes.
	        holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				public void onFocusChange(View v, boolean hasFocus) {
					if(!hasFocus){
						int position = v.getId();
						EditText MinInput = (EditText) v;
						 ((ListItem)myItems.get(position)).minS = MinInput.getText().toString();
						 holder.minInput.setHint("Min");
						 if(tema == 1)
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						    }
						    else
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						    }
					} else {
						holder.minInput.setHint("");
						if(tema == 1)
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
					    }
					    else
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
					    }
					}
				}
			});
	   
	        // Same behavior for seconds, with hint "Sec".
	        holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				public void onFocusChange(View v, boolean hasFocus) {
					if(!hasFocus){
						int position = v.getId();
						EditText SecInput = (EditText) v;
						 ((ListItem)myItems.get(position)).secS = SecInput.getText().toString();
						 holder.secInput.setHint("Sec");
						 if(tema == 1)
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						    }
						    else
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						    }
					} else {
						holder.secInput.setHint("");
						if(tema == 1)
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
					    }
					    else
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
					    }
					}
				}
			});
	        
	        // Same behavior for points, with hint "Points".
	        holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				public void onFocusChange(View v, boolean hasFocus) {
					if(!hasFocus){
						int position = v.getId();
						EditText PointsInput = (EditText) v;
						 ((ListItem)myItems.get(position)).pointsS = PointsInput.getText().toString();
						 holder.pointsInput.setHint("Points");
						 if(tema == 1)
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						    }
						    else
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						    }
					} else {
						holder.pointsInput.setHint("");
						if(tema == 1)
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
					    }
					    else
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
					    }
					}
				}
			});
	        
	        holder.hourInput.setOnClickListener(new View.OnClickListener() {   
	            @Override   
	            public void onClick(View v) {
	            	InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	                if (m != null) {
	                	// This adapter toggles with SHOW_IMPLICIT; the other three adapters pass
	                	// HIDE_IMPLICIT_ONLY here.
	                	m.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
	                	holder.hourInput.requestFocus();
	                }
	             }   
	         });
	    	
	    	Log.d("TXT", holder.secInput.getText().toString());
	    	// Row 0 shows only the seconds field. The other rows show minutes and seconds with
	    	// their hints.
	    	if(position == 0)	
	    	{
	    		holder.hourInput.setVisibility(View.GONE);
	    		holder.minInput.setVisibility(View.GONE);
	    		holder.secInput.setVisibility(View.VISIBLE);
	    	}
	    	else 
	    	{
	    		holder.hourInput.setVisibility(View.GONE);
	    		holder.minInput.setVisibility(View.VISIBLE);
	    		holder.secInput.setVisibility(View.VISIBLE);
	    		holder.hourInput.setHint("H");
	    		holder.minInput.setHint("Min");
	    		holder.secInput.setHint("Sec");
	    	}
	    	
	    	// Row 5 hides its separator line; the others show it.
	    	if(position == 5)
	    	{
	    		holder.rowLine.setVisibility(View.INVISIBLE);
	    	}
	    	else
	    	{
	    		holder.rowLine.setVisibility(View.VISIBLE);
	    	}
	    	
	    	// Final copy of position for the listeners below.
	    	final int position22 = position;

	        holder.toPoints.setTag(holder);
	        // Same time handling as the middle distance list: both fields empty gives 0, an empty
	        // or "." seconds field gives minutes * 60, empty minutes give the seconds, otherwise
	        // the two are summed. The time is cut to b and scored with TrackFunc. For 1 min 2.5 s
	        // the time is 2.5 + 60 = 62.5.
	        holder.toPoints.setOnClickListener(new View.OnClickListener() {   
	            @Override   
	            public void onClick(View v) {
	            	ViewHolder holder1 = (ViewHolder) v.getTag();
	            	double var1;
	            	double var2;
	            	double a;
	            	double b;
	            	double c;
	            	double time;
	            	String sec1, min1;
	            	
	            	if (position22 == 0)
	            	{
		            	a = Constants.WOMEN_IN_LS_R_A[position22];
		            	b = Constants.WOMEN_IN_LS_R_B[position22];
		            	c = 0;
		            	sec1 = holder1.secInput.getText().toString();
			        	min1 = holder1.minInput.getText().toString();
			        	
				        if(holder1.secInput.getText().toString().matches("\\.?")&&holder1.minInput.getText().toString().matches(""))
				        {
				        	time = Double.parseDouble("0")+Double.parseDouble("0");
				        	holder1.secInput.setText("0");
				        	holder1.minInput.setText("0");
				        }
				        else
				        {
				        	// Empty seconds or a lone "." count as 0 and are filled with "0".
				        	// Other non-numeric text cannot be typed into these fields.
				        	if(holder1.secInput.getText().toString().matches("\\.?"))
				        	{
				        		time = Double.parseDouble(min1)*60;
				        		holder1.secInput.setText("0");
				        	}
				        	else if(holder1.minInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(sec1);
				        		holder1.minInput.setText("0");
				        	}
				        	else
				        	{
				        		time =  Double.parseDouble(sec1)+Double.parseDouble(min1)*60;
				        	}
				        }
				         	
			        	// A time above b is scored as b.
			        	if (time > b)
			        	{
						time = b;
			        	}
			        	var1 = Formulas.TrackFunc(time, a, b, c);
			        	// Times under 1 s, including an empty row, show "0" points.
			        	if (time >=1) {
			        	var2 = var1;	
			        	holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	else {
			        		var2=0;
			        		holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	
			        	((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
			        	((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
			        	((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	            	}
	            	
	            	// Row 1 follows the same steps as row 0 with its own a and b.
	            	if (position22 == 1)
	            	{
		            	a = Constants.WOMEN_IN_LS_R_A[position22];
		            	b = Constants.WOMEN_IN_LS_R_B[position22];
		            	c = 0;
		            	sec1 = holder1.secInput.getText().toString();
			        	min1 = holder1.minInput.getText().toString();
			        	
				        if(holder1.secInput.getText().toString().matches("\\.?")&&holder1.minInput.getText().toString().matches(""))
				        {
				        	time = Double.parseDouble("0")+Double.parseDouble("0");
				        	holder1.secInput.setText("0");
				        	holder1.minInput.setText("0");
				        }
				        else
				        {
				        	if(holder1.secInput.getText().toString().matches("\\.?"))
				        	{
				        		time = Double.parseDouble(min1)*60;
				        		holder1.secInput.setText("0");
				        	}
				        	else if(holder1.minInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(sec1);
				        		holder1.minInput.setText("0");
				        	}
				        	else
				        	{
				        		time =  Double.parseDouble(sec1)+Double.parseDouble(min1)*60;
				        	}
				        }
				         	
			        	if (time > b)
			        	{
						time = b;
			        	}
			        	var1 = Formulas.TrackFunc(time, a, b, c);
			        	if (time >=1) {
			        	var2 = var1;	
			        	holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	else {
			        		var2=0;
			        		holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	
			        	((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
			        	((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
			        	((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	            	}
	            	
	            	// Row 2, the same conversion.
	            	if (position22 == 2)
	            	{
		            	a = Constants.WOMEN_IN_LS_R_A[position22];
		            	b = Constants.WOMEN_IN_LS_R_B[position22];
		            	c = 0;
		            	sec1 = holder1.secInput.getText().toString();
			        	min1 = holder1.minInput.getText().toString();
			        	
				        if(holder1.secInput.getText().toString().matches("\\.?")&&holder1.minInput.getText().toString().matches(""))
				        {
				        	time = Double.parseDouble("0")+Double.parseDouble("0");
				        	holder1.secInput.setText("0");
				        	holder1.minInput.setText("0");
				        }
				        else
				        {
				        	if(holder1.secInput.getText().toString().matches("\\.?"))
				        	{
				        		time = Double.parseDouble(min1)*60;
				        		holder1.secInput.setText("0");
				        	}
				        	else if(holder1.minInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(sec1);
				        		holder1.minInput.setText("0");
				        	}
				        	else
				        	{
				        		time =  Double.parseDouble(sec1)+Double.parseDouble(min1)*60;
				        	}
				        }
				         	
			        	if (time > b)
			        	{
						time = b;
			        	}
			        	var1 = Formulas.TrackFunc(time, a, b, c);
			        	if (time >=1) {
			        	var2 = var1;	
			        	holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	else {
			        		var2=0;
			        		holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	
			        	((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
			        	((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
			        	((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	            	}
	            	
	            	// Row 3, the same conversion.
	            	if (position22 == 3)
	            	{
		            	a = Constants.WOMEN_IN_LS_R_A[position22];
		            	b = Constants.WOMEN_IN_LS_R_B[position22];
		            	c = 0;
		            	sec1 = holder1.secInput.getText().toString();
			        	min1 = holder1.minInput.getText().toString();
			        	
				        if(holder1.secInput.getText().toString().matches("\\.?")&&holder1.minInput.getText().toString().matches(""))
				        {
				        	time = Double.parseDouble("0")+Double.parseDouble("0");
				        	holder1.secInput.setText("0");
				        	holder1.minInput.setText("0");
				        }
				        else
				        {
				        	if(holder1.secInput.getText().toString().matches("\\.?"))
				        	{
				        		time = Double.parseDouble(min1)*60;
				        		holder1.secInput.setText("0");
				        	}
				        	else if(holder1.minInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(sec1);
				        		holder1.minInput.setText("0");
				        	}
				        	else
				        	{
				        		time =  Double.parseDouble(sec1)+Double.parseDouble(min1)*60;
				        	}
				        }
				         	
			        	if (time > b)
			        	{
						time = b;
			        	}
			        	var1 = Formulas.TrackFunc(time, a, b, c);
			        	if (time >=1) {
			        	var2 = var1;	
			        	holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	else {
			        		var2=0;
			        		holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	
			        	((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
			        	((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
			        	((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	            	}
	            	
	            	// Row 4, the same conversion.
	            	if (position22 == 4)
	            	{
		            	a = Constants.WOMEN_IN_LS_R_A[position22];
		            	b = Constants.WOMEN_IN_LS_R_B[position22];
		            	c = 0;
		            	sec1 = holder1.secInput.getText().toString();
			        	min1 = holder1.minInput.getText().toString();
			        	
				        if(holder1.secInput.getText().toString().matches("\\.?")&&holder1.minInput.getText().toString().matches(""))
				        {
				        	time = Double.parseDouble("0")+Double.parseDouble("0");
				        	holder1.secInput.setText("0");
				        	holder1.minInput.setText("0");
				        }
				        else
				        {
				        	if(holder1.secInput.getText().toString().matches("\\.?"))
				        	{
				        		time = Double.parseDouble(min1)*60;
				        		holder1.secInput.setText("0");
				        	}
				        	else if(holder1.minInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(sec1);
				        		holder1.minInput.setText("0");
				        	}
				        	else
				        	{
				        		time =  Double.parseDouble(sec1)+Double.parseDouble(min1)*60;
				        	}
				        }
				         	
			        	if (time > b)
			        	{
						time = b;
			        	}
			        	var1 = Formulas.TrackFunc(time, a, b, c);
			        	if (time >=1) {
			        	var2 = var1;	
			        	holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	else {
			        		var2=0;
			        		holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	
			        	((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
			        	((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
			        	((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	            	}
	            	
	            	// Row 5, the same conversion.
	            	if (position22 == 5)
	            	{
		            	a = Constants.WOMEN_IN_LS_R_A[position22];
		            	b = Constants.WOMEN_IN_LS_R_B[position22];
		            	c = 0;
		            	sec1 = holder1.secInput.getText().toString();
			        	min1 = holder1.minInput.getText().toString();
			        	
				        if(holder1.secInput.getText().toString().matches("\\.?")&&holder1.minInput.getText().toString().matches(""))
				        {
				        	time = Double.parseDouble("0")+Double.parseDouble("0");
				        	holder1.secInput.setText("0");
				        	holder1.minInput.setText("0");
				        }
				        else
				        {
				        	if(holder1.secInput.getText().toString().matches("\\.?"))
				        	{
				        		time = Double.parseDouble(min1)*60;
				        		holder1.secInput.setText("0");
				        	}
				        	else if(holder1.minInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(sec1);
				        		holder1.minInput.setText("0");
				        	}
				        	else
				        	{
				        		time =  Double.parseDouble(sec1)+Double.parseDouble(min1)*60;
				        	}
				        }
				         	
			        	if (time > b)
			        	{
						time = b;
			        	}
			        	var1 = Formulas.TrackFunc(time, a, b, c);
			        	if (time >=1) {
			        	var2 = var1;	
			        	holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	else {
			        		var2=0;
			        		holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	
			        	((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
			        	((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
			        	((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	            	}
	            }
	         });
	        
	        holder.toScore.setTag(holder);
	        // Points to time: unparsable points become 0 and the field is set to "0", then the
	        // row's cap applies and ReverseTrackFunc gives seconds. Results above 60 are split by
	        // ToMinutesFunc into minutes (element 0, truncated) and seconds; otherwise minutes
	        // show "0".
	        holder.toScore.setOnClickListener(new View.OnClickListener() {
	       		 @Override   
	            public void onClick(View v) {
	        			
	      			ViewHolder holder1 = (ViewHolder) v.getTag();
	            
	            if (position22 == 0)
	            {
	            	double temp, rez;
	            	String input;
	            	
	            	double a = Constants.WOMEN_IN_LS_R_A[position22];
	        		double b = Constants.WOMEN_IN_LS_R_B[position22];
	        		double c = 0;
	               	input = (holder1.pointsInput.getText().toString());
	    			try {
	    					temp = Double.parseDouble(input);
	    					
	    					// Row 0 caps the points at 6174.
	    					if (temp > 6174) {
	    						temp=6174;	
	    					}
	    					
	    					Log.d("Is int","YES");
	    					
	    				} 	catch (NumberFormatException nfe) {
	    					temp = 0;
	    					holder1.pointsInput.setText("0");
	    					Log.d("Is int","NO");
	    				}
	    			
	            	rez = Formulas.ReverseTrackFunc(temp, a, b, c);
	            	if (rez > 60) {
	            		 Log.d("???", "Moras pretvoriti u minute i sekunde");
	            		 double[] ret = Formulas.ToMinutesFunc(rez);
	   	                System.out.println((int) ret[0]);
	 	                System.out.println(ret[1]);
	            		holder1.minInput.setText(String.valueOf((int)ret[0]));
	            		holder1.secInput.setText(String.valueOf(ret[1]));
	            	}else {
	            		holder1.secInput.setText(String.valueOf(rez));
						holder1.minInput.setText("0");
					}
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	            }
	            
	            if (position22 == 1)
	            {
	            	double temp, rez;
	            	String input;
	            	
	            	double a = Constants.WOMEN_IN_LS_R_A[position22];
	        		double b = Constants.WOMEN_IN_LS_R_B[position22];
	        		double c = 0;
	               	input = (holder1.pointsInput.getText().toString());
	    			try {
	    					temp = Double.parseDouble(input);
	    					
	    					// Row 1 caps the points at 5736.
	    					if (temp > 5736) {
	    						temp=5736;	
	    					}
	    					
	    					Log.d("Is int","YES");
	    					
	    				} 	catch (NumberFormatException nfe) {
	    					temp = 0;
	    					holder1.pointsInput.setText("0");
	    					Log.d("Is int","NO");
	    				}
	    			
	            	rez = Formulas.ReverseTrackFunc(temp, a, b, c);
	            	if (rez > 60) {
	            		 Log.d("???", "Moras pretvoriti u minute i sekunde");
	            		 double[] ret = Formulas.ToMinutesFunc(rez);
	   	                System.out.println((int) ret[0]);
	 	                System.out.println(ret[1]);
	            		holder1.minInput.setText(String.valueOf((int)ret[0]));
	            		holder1.secInput.setText(String.valueOf(ret[1]));
	            	}else {
	            		holder1.secInput.setText(String.valueOf(rez));
						holder1.minInput.setText("0");
					}
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	            }

	            if (position22 == 2)
	            {
	            	double temp, rez;
	            	String input;
	            	
	            	double a = Constants.WOMEN_IN_LS_R_A[position22];
	        		double b = Constants.WOMEN_IN_LS_R_B[position22];
	        		double c = 0;
	               	input = (holder1.pointsInput.getText().toString());
	    			try {
	    					temp = Double.parseDouble(input);
	    					
	    					// Row 2 caps the points at 5950.
	    					if (temp > 5950) {
	    						temp=5950;	
	    					}
	    					
	    					Log.d("Is int","YES");
	    					
	    				} 	catch (NumberFormatException nfe) {
	    					temp = 0;
	    					holder1.pointsInput.setText("0");
	    					Log.d("Is int","NO");
	    				}
	    			
	            	rez = Formulas.ReverseTrackFunc(temp, a, b, c);
	            	if (rez > 60) {
	            		 Log.d("???", "Moras pretvoriti u minute i sekunde");
	            		 double[] ret = Formulas.ToMinutesFunc(rez);
	   	                System.out.println((int) ret[0]);
	 	                System.out.println(ret[1]);
	            		holder1.minInput.setText(String.valueOf((int)ret[0]));
	            		holder1.secInput.setText(String.valueOf(ret[1]));
	            	}else {
	            		holder1.secInput.setText(String.valueOf(rez));
						holder1.minInput.setText("0");
					}
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	            }
	            
	            if (position22 == 3)
	            {
	            	double temp, rez;
	            	String input;
	            	
	            	double a = Constants.WOMEN_IN_LS_R_A[position22];
	        		double b = Constants.WOMEN_IN_LS_R_B[position22];
	        		double c = 0;
	               	input = (holder1.pointsInput.getText().toString());
	    			try {
	    					temp = Double.parseDouble(input);
	    					
	    					// Row 3 caps the points at 6229.
	    					if (temp > 6229) {
	    						temp=6229;	
	    					}
	    					
	    					Log.d("Is int","YES");
	    					
	    				} 	catch (NumberFormatException nfe) {
	    					temp = 0;
	    					holder1.pointsInput.setText("0");
	    					Log.d("Is int","NO");
	    				}
	    			
	            	rez = Formulas.ReverseTrackFunc(temp, a, b, c);
	            	if (rez > 60) {
	            		 Log.d("???", "Moras pretvoriti u minute i sekunde");
	            		 double[] ret = Formulas.ToMinutesFunc(rez);
	   	                System.out.println((int) ret[0]);
	 	                System.out.println(ret[1]);
	            		holder1.minInput.setText(String.valueOf((int)ret[0]));
	            		holder1.secInput.setText(String.valueOf(ret[1]));
	            	}else {
	            		holder1.secInput.setText(String.valueOf(rez));
						holder1.minInput.setText("0");
					}
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	            }

	            if (position22 == 4)
	            {
	            	double temp, rez;
	            	String input;
	            	
	            	double a = Constants.WOMEN_IN_LS_R_A[position22];
	        		double b = Constants.WOMEN_IN_LS_R_B[position22];
	        		double c = 0;
	               	input = (holder1.pointsInput.getText().toString());
	    			try {
	    					temp = Double.parseDouble(input);
	    					
	    					// Row 4 caps the points at 6380.
	    					if (temp > 6380) {
	    						temp=6380;	
	    					}
	    					
	    					Log.d("Is int","YES");
	    					
	    				} 	catch (NumberFormatException nfe) {
	    					temp = 0;
	    					holder1.pointsInput.setText("0");
	    					Log.d("Is int","NO");
	    				}
	    			
	            	rez = Formulas.ReverseTrackFunc(temp, a, b, c);
	            	if (rez > 60) {
	            		 Log.d("???", "Moras pretvoriti u minute i sekunde");
	            		 double[] ret = Formulas.ToMinutesFunc(rez);
	   	                System.out.println((int) ret[0]);
	 	                System.out.println(ret[1]);
	            		holder1.minInput.setText(String.valueOf((int)ret[0]));
	            		holder1.secInput.setText(String.valueOf(ret[1]));
	            	}else {
	            		holder1.secInput.setText(String.valueOf(rez));
						holder1.minInput.setText("0");
					}
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	            }
	            
	            if (position22 == 5)
	            {
	            	double temp, rez;
	            	String input;
	            	
	            	double a = Constants.WOMEN_IN_LS_R_A[position22];
	        		double b = Constants.WOMEN_IN_LS_R_B[position22];
	        		double c = 0;
	               	input = (holder1.pointsInput.getText().toString());
	    			try {
	    					temp = Double.parseDouble(input);
	    					
	    					// Row 5 caps the points at 6105.
	    					if (temp > 6105) {
	    						temp=6105;	
	    					}
	    					
	    					Log.d("Is int","YES");
	    					
	    				} 	catch (NumberFormatException nfe) {
	    					temp = 0;
	    					holder1.pointsInput.setText("0");
	    					Log.d("Is int","NO");
	    				}
	    			
	            	rez = Formulas.ReverseTrackFunc(temp, a, b, c);
	            	if (rez > 60) {
	            		 Log.d("???", "Moras pretvoriti u minute i sekunde");
	            		 double[] ret = Formulas.ToMinutesFunc(rez);
	   	                System.out.println((int) ret[0]);
	 	                System.out.println(ret[1]);
	            		holder1.minInput.setText(String.valueOf((int)ret[0]));
	            		holder1.secInput.setText(String.valueOf(ret[1]));
	            	}else {
	            		holder1.secInput.setText(String.valueOf(rez));
						holder1.minInput.setText("0");
					}
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	            }
	        }
	        });
	        
	        holder.pointsInput.setTag(holder);
	        // Done on points runs toScore, Done on seconds runs toPoints, and both hide the
	        // keyboard.
	        holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					if(actionId == EditorInfo.IME_ACTION_DONE) {
						holder.toScore.performClick();
		                hideKeyboard();
					}
					return false;
				}
			});
	        
	        holder.secInput.setTag(holder);
	        holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						final ViewHolder holder22 = (ViewHolder) v.getTag();
						if(actionId == EditorInfo.IME_ACTION_DONE) {
							holder.toPoints.performClick();
			                hideKeyboard();
						}
						return false;
					}
			});
	        
	        holder.deleteScore.setTag(holder);
	        // Clears the three time fields, focuses seconds and saves the empty strings for
	        // position22.
	        holder.deleteScore.setOnClickListener(new View.OnClickListener() {
	        	@Override   
	            public void onClick(View v) {
	        		
	        		final ViewHolder holder1 = (ViewHolder) v.getTag();
	        		
	        		holder1.secInput.setText("");
	        		holder1.minInput.setText("");
	        		holder1.hourInput.setText("");
	        		holder1.secInput.requestFocus();
	        		
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	        		((ListItem)myItems.get(position22)).hourS = holder1.hourInput.getText().toString();
	        	}
	        });
	        
	        holder.deletePoints.setTag(holder);
	        // Clears points, focuses the field and saves the empty string.
	        holder.deletePoints.setOnClickListener(new View.OnClickListener() {
	        	@Override   
	            public void onClick(View v) {
	        		
	        		final ViewHolder holder1 = (ViewHolder) v.getTag();
	        		
	        		holder1.pointsInput.setText("");
	        		holder1.pointsInput.requestFocus();
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        	}
	        });
	        
	        return convertView;
	    }

	    private class ViewHolder {
	        public EditText hourInput;
	        public EditText minInput;
	        public EditText secInput;
	        public EditText pointsInput;
	        public Button   toPoints;
	        public Button	toScore;
	        public View rowLine;
	        public TextView discTxt;
	        public ImageButton deleteScore;
	        public ImageButton deletePoints;
	        public LinearLayout pozadina;
	    }

	    /**
	     * Records the time when mText loses focus.
	     */
	    @Override
	    public void onFocusChange(View v, boolean hasFocus) {
	        if (v == mText) {
	            if (mText != null && hasFocus == false) {
	                mTextLostFocusTimestamp = System.currentTimeMillis();
	            }
	        }
	    }
	}
	
	/**
	 * Adapter for the sprint list. Rows 0 to 3 convert seconds only; rows 4 and 5 also add minutes
	 * and split long results into minutes and seconds.
	 */
	class ListAdapterSprints extends BaseAdapter implements View.OnFocusChangeListener {

	    /**
	     * Text of one sprint row; all fields start empty.
	     */
	    class ListItem {
	        String hourS;
	        String minS;
	        String secS;
	        String pointsS;
	    }

	    /**
	     * One ListItem per entry of WOMEN_IN_S_H, indexed by position.
	     */
	    public  ArrayList myItems = new ArrayList();
	    private LayoutInflater mInflater;
	    private EditText mText;
	    private EditText mText1;
	    private EditText mText2;
	    private EditText mText3;
	    
	    private long mTextLostFocusTimestamp;

	    /**
	     * Gets the inflater and fills myItems with empty rows; the timestamp starts at -1.
	     */
	    public ListAdapterSprints() {
	        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    
	        for ( int i = 0; i < Constants.WOMEN_IN_S_H.length; i++ ) {

	            ListItem newItem = new ListItem();
	            newItem.hourS = new String("");
	            newItem.minS = new String("");
	            newItem.secS = new String("");
	            newItem.pointsS = new String("");
	            myItems.add(newItem);
	            mTextLostFocusTimestamp = -1;
	        }
	        notifyDataSetChanged();
	    }

	    // Gives the focus back to the view if it was lost less than 250 ms ago
	    private void reclaimFocus(View v, long timestamp) {
	        if ((timestamp != -1) && (System.currentTimeMillis() - timestamp < 250)) {
	            v.requestFocus();
	        }
	    }
	    
	    /**
	     * The row count is the length of the constants table.
	     */
	    public int getCount() {
	    	return Constants.WOMEN_IN_S_H.length;
	    }

	    public Object getItem(int position) {
	        return position;
	    }

	    public long getItemId(int position) {
	        return position;
	    }

        /**
         * Caches the row's child views and is stored in the row view's tag.
         */
        private class ViewHolder {
            public EditText hourInput;
            public EditText minInput;
            public EditText secInput;
            public EditText pointsInput;
            public ImageButton deletePoints;
            public ImageButton deleteScore;
            public Button toPoints;
            public Button toScore;
            public View rowLine;
            public TextView discTxt;
            public LinearLayout pozadina;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {
            // Drawing a row marks this as screen 1 in x.
            x = 1;
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.row, null);


                holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
                // The hour, minute and second fields each get a MinMax filter built from "0" and
                // "60"; the points field gets none.
                holder.hourInput.setFilters(new InputFilter[]{new MinMax("0", "60")});
                if (mText != null)
                    holder.hourInput.setText(mText.getText());
                mText = holder.hourInput;
                mText.setOnFocusChangeListener(this);
                reclaimFocus(mText, mTextLostFocusTimestamp);


                holder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                holder.minInput.setFilters(new InputFilter[]{new MinMax("0", "60")});
                if (mText != null)
                    holder.minInput.setText(mText.getText());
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

                // Theme colors are applied once, when the row view is built.
                if (tema == 1) {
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


            // Final copy of holder for the anonymous listeners.
            final ViewHolder holder2 = holder;

            holder.discTxt.setText(Constants.WOMEN_IN_S_H[position]);

            // Saved texts and position ids are rebound on every call, because views are reused.
            holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
            holder.hourInput.setId(position);
            holder.minInput.setText(((ListItem) myItems.get(position)).minS);
            holder.minInput.setId(position);
            holder.secInput.setText(((ListItem) myItems.get(position)).secS);
            holder.secInput.setId(position);
            holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
            holder.pointsInput.setId(position);


            // Losing focus saves the text to the item at v.getId() and restores the normal colors;
            // gaining focus clears the hint and highlights the row.
            holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText HourInput = (EditText) v;
                        ((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();

                        holder2.hourInput.setHint("Min");

                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }

                    } else {

                        holder2.hourInput.setHint("");

                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }
                }
            });


            // Same save-and-highlight behavior for minutes.
            holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText MinInput = (EditText) v;
                        ((ListItem) myItems.get(position)).minS = MinInput.getText().toString();

                        holder2.minInput.setHint("Min");

                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {

                        holder2.minInput.setHint("");

                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }
                }
            });

            // Same behavior for seconds.
            holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText SecInput = (EditText) v;
                        ((ListItem) myItems.get(position)).secS = SecInput.getText().toString();

                        holder2.secInput.setHint("Sec");

                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {

                        holder2.secInput.setHint("");

                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }
                }
            });


            // Same behavior for points.
            holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText PointsInput = (EditText) v;
                        ((ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();
                        holder2.pointsInput.setHint("Points");


                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {
                        holder2.pointsInput.setHint("");

                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }
                }
            });


            holder.hourInput.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    InputMethodManager m = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);

                    if (m != null) {
                        m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        holder2.hourInput.requestFocus();
                    }


                }
            });


            Log.d("TXT", holder.secInput.getText().toString());

            // getView hides hour and minutes and shows seconds for every row of this list.
            holder.hourInput.setVisibility(View.GONE);
            holder.minInput.setVisibility(View.GONE);
            holder.secInput.setVisibility(View.VISIBLE);

            holder.hourInput.setHint("H");
            holder.minInput.setHint("Min");
            holder.secInput.setHint("Sec");

            // Row 5 hides its separator line.
            if (position == 5) {
                holder.rowLine.setVisibility(View.INVISIBLE);
            } else {
                holder.rowLine.setVisibility(View.VISIBLE);
            }


            holder.toPoints.setTag(holder);
            // Rows 0 to 3 score the seconds field alone: unparsable text leaves input at 0.0 and
            // sets the field to "0", the time is cut to b, and points show only when the time is
            // at least 1. An empty field therefore shows "0" points.
            holder.toPoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewHolder holder = (ViewHolder) v.getTag();

                    if (position == 0) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.secInput.getText().toString();


                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        // A time above b is scored as b.
                        if (input > b) input = b;

                        rez = Formulas.TrackFunc(input, a, b, c);

                        if (input >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    // Row 1, the same seconds-only conversion with its own a and b.
                    if (position == 1) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.secInput.getText().toString();

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        if (input > b) input = b;

                        rez = Formulas.TrackFunc(input, a, b, c);

                        if (input >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    // Row 2, the same seconds-only conversion; the raw result is also logged.
                    if (position == 2) {


                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.secInput.getText().toString();

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        if (input > b) input = b;

                        rez = Formulas.TrackFunc(input, a, b, c);

                        Log.d("REZ", String.valueOf(rez));


                        if (input >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }


                    // Row 3, the same seconds-only conversion.
                    if (position == 3) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.secInput.getText().toString();

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        if (input > b) input = b;

                        rez = Formulas.TrackFunc(input, a, b, c);

                        if (input >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }


                    // Row 4 adds minutes: empty or "." seconds count as 0, and the time is the
                    // seconds plus minutes * 60 before the cut to b.
                    if (position == 4) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.secInput.getText().toString();
                        String what1 = holder.minInput.getText().toString();

                        // An empty field or a lone "." counts as 0 and is filled with "0". Other
                        // non-numeric text cannot be typed into the field.
                        if (holder.secInput.getText().toString().matches("\\.?")) {
                            input = 0;
                            holder.secInput.setText("0");
                        } else {
                            input = Double.parseDouble(what);

                        }

                        if (holder.minInput.getText().toString().matches("")) {
                            input = input + 0.0;
                            holder.minInput.setText("0");
                        } else {
                            // Example: seconds "5.3" and minutes "1" give 5.3 + 60 = 65.3.
                            input = input + (Double.parseDouble(what1) * 60);

                        }

                        if (input > b) input = b;

                        rez = Formulas.TrackFunc(input, a, b, c);

                        if (input >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();

                    }


                    // Row 5 uses the same minutes-plus-seconds conversion as row 4.
                    if (position == 5) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.secInput.getText().toString();
                        String what1 = holder.minInput.getText().toString();

                        if (holder.secInput.getText().toString().matches("\\.?")) {
                            input = 0;
                            holder.secInput.setText("0");
                        } else {
                            input = Double.parseDouble(what);

                        }

                        if (holder.minInput.getText().toString().matches("")) {
                            input = input + 0.0;
                            holder.minInput.setText("0");
                        } else {
                            input = input + (Double.parseDouble(what1) * 60);

                        }

                        if (input > b) input = b;

                        rez = Formulas.TrackFunc(input, a, b, c);

                        if (input >= 1) {
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        } else {
                            holder.pointsInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                }
            });


            holder.toScore.setTag(holder);
            // Points to time: unparsable points leave input at 0.0 and set the field to "0". The
            // row's cap applies before ReverseTrackFunc. Rows 0 to 3 write the seconds directly;
            // rows 4 and 5 split results above 60 into minutes and seconds.
            holder.toScore.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewHolder holder = (ViewHolder) v.getTag();


                    if (position == 0) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.pointsInput.getText().toString();

                        try {
                            input = Double.parseDouble(what);
                            // Row 0 caps the points at 5867.
                            if (input > 5867)
                                input = 5867;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }


                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        holder.secInput.setText(String.valueOf(rez));

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    if (position == 1) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.pointsInput.getText().toString();

                        try {
                            input = Double.parseDouble(what);
                            // Row 1 caps the points at 5874.
                            if (input > 5874)
                                input = 5874;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        holder.secInput.setText(String.valueOf(rez));

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if (position == 2) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.pointsInput.getText().toString();


                        try {
                            input = Double.parseDouble(what);
                            // Row 2 caps the points at 5976.
                            if (input > 5976)
                                input = 5976;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        holder.secInput.setText(String.valueOf(rez));

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if (position == 3) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.pointsInput.getText().toString();


                        try {
                            input = Double.parseDouble(what);
                            // Row 3 caps the points at 3913.
                            if (input > 3913)
                                input = 3913;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        holder.secInput.setText(String.valueOf(rez));

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if (position == 4) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.pointsInput.getText().toString();


                        try {
                            input = Double.parseDouble(what);
                            // Row 4 caps the points at 3992.
                            if (input > 3992)
                                input = 3992;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        // Above 60 the result is split by ToMinutesFunc, with minutes shown as a
                        // truncated int; otherwise minutes show "0".
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
                    }

                    if (position == 5) {

                        double a = Constants.WOMEN_IN_S_H_A[position];
                        double b = Constants.WOMEN_IN_S_H_B[position];
                        double c = 0;

                        double input = 0.0;
                        double rez = 0.0;

                        String what = holder.pointsInput.getText().toString();

                        try {
                            input = Double.parseDouble(what);
                            // Row 5 caps the points at 3892 and splits the result the same way as
                            // row 4.
                            if (input > 3892)
                                input = 3892;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException ex) {
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            holder.minInput.setText(String.valueOf((int) ret[0]));
                            holder.secInput.setText(String.valueOf(ret[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }


                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
                    }
                }
            });


            holder.pointsInput.setTag(holder);
            // Done on points runs toScore, Done on seconds runs toPoints, and both hide the
            // keyboard.
            holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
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

            holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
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
            // Clears the three time fields, focuses seconds and stores the empty strings.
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
            // Clears points, focuses the field and stores the empty string.
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewHolder holder = (ViewHolder) v.getTag();
                    holder.pointsInput.setText("");
                    holder.pointsInput.requestFocus();

                    ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();


                }
            });


            // Returns the reused or new view, now bound to this position.
            return convertView;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // remember when the hour field lost focus so a recreated row can reclaim it
            if (v == mText && hasFocus == false) {
                mTextLostFocusTimestamp = System.currentTimeMillis();

            }

        }
    }

}
