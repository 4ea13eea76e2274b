package com.fenvario.athleticcalculator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Women's indoor calculator screen. Sets up the screen fields, the category and event buttons,
 * the copy-to-clipboard handlers and the ad banner, restores the shown category from the saved
 * state and forwards the lifecycle callbacks to the ad view and the Facebook helper.
 */
public class WomenIndoor extends Activity implements GestureDetector.OnGestureListener{
	private UiLifecycleHelper uiHelper;
	/**
	 * Session state changes are ignored here. The callback exists only because the lifecycle
	 * helper needs one.
	 */
	private Session.StatusCallback callback = new Session.StatusCallback() {
		@Override
		public void call(Session session,SessionState state, Exception exception) {
		}
	};
	/**
	 * Code of the screen in view: -1 is the category list, 1 to 4 are the event lists of buttons
	 * b1 to b4, and 5 is the pentathlon page.
	 */
	int x=0;
    Context context = this;
    GestureDetector detector;
    Typeface semibold;
    Typeface bold;
    Typeface light;
    Typeface lightitalic;
    Typeface regular;
    
    ViewFlipper flip;
    ListView outList;
    ImageButton backBTN;
    ImageButton categoryBTN;
    
    AdView adView3;
    
    private static final String AD_UNIT_ID1 = "ca-app-pub-0000000000000000/0000000000";
    
    // Google app play store link//
    String appGooglePlayUrl = "https://play.google.com/store/apps/details?id=com.fenvario.athleticcalculator";
    String appGooglePlayUrlShort = "http://goo.gl/VEIxkO";
    String appGooglePlayImage = "https://lh6.ggpht.com/214QnTkpjIjbKpxRsTgZaqyl_RhdbNPNonPc6CMZ_dAOjN9Ea8_dq_O2Y2N_4Gh3kw=w300";
    TextView textWhat;
    LinearLayout topBar;
    RelativeLayout categoryLayout;
  
    
    // Button references
    Button b1;
    Button b2;
    Button b3;
    Button b4;
    Button b5;
    
    // Adapters
    private ListAdapterField fieldAdapter;
    private ListAdapterSprints sprintsAdapter;
    private ListAdapterLongSprints longsprintsAdapter;
    private ListAdapterLongMiddle longmiddleAdapter;
    
    LinearLayout combineLay;
    ImageButton clearAll;
    EditText wic60HScore;
	EditText wicHighJumpScore;
	EditText wicLongJumpScore;
	EditText wicShotPutScore;
	EditText wic800ScoreMin;
	EditText wic800ScoreSec;
	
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
    Button convertBtn;
    TextView wicTotal;
    
	/**
	 * This prefix is seven characters long, which is what the substring(7) in the total click
	 * handler skips.
	 */
	String total = "Total: ";
	
	// Social interchange 
		TextView shareOn;
		ImageButton shareToFb;
		ImageButton shareToGoogle;
		ImageButton shareToTwitter;
		
		// shared Preferences 
		SharedPreferences themePreferences;
		SharedPreferences.Editor themeEditor ;
		SharedPreferences themePrefs;
		int tema;
		
		LinearLayout pozadinaCombine;
		Boolean isOnline;
	
		
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        detector = new GestureDetector(this);
        setContentView(R.layout.activity_women_indoor);
                                   
        init();
         
        // The helper has to exist before onResume, onPause and onDestroy forward to it, because
        // those calls are not null-guarded.
        uiHelper = new UiLifecycleHelper(this, callback);
		uiHelper.onCreate(savedInstanceState);
	
	// Restores the screen from the int under "STATE". -1 shows the category list. 1 to 4 show an
	// event list on flipper child 1. 5 shows the pentathlon on child 2. A missing key reads as 0,
	// and any value with no branch leaves the layout as inflated.
	if(savedInstanceState != null){
			Log.d("Is saved instance state", "YES");
			int is = savedInstanceState.getInt("STATE");
			
				if(is == -1){
					outList.setVisibility(View.GONE);
					flip.setDisplayedChild(0);
					categoryBTN.setVisibility(View.INVISIBLE);
				}
				
				if(is == 1){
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
					fieldAdapter = new ListAdapterField(); 
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(1);
					categoryBTN.setVisibility(View.VISIBLE);
					outList.setAdapter(fieldAdapter);
					// The convert button is shown only for the field list (4) and the pentathlon
					// (5).
					convertBtn.setVisibility(View.VISIBLE);
				}
				
				if(is == 5){
					x=5;
					// Only this branch sets x. For 1 to 4, x keeps its field value of 0.
					resiPentathlon();
					
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(2);
					categoryBTN.setVisibility(View.VISIBLE);
					convertBtn.setVisibility(View.VISIBLE);
				}
			
		}else{
			Log.d("Is saved instance state", "NO");
			outList.setVisibility(View.GONE);
			categoryBTN.setVisibility(View.INVISIBLE);
			flip.setDisplayedChild(0);
		}
        convertBtn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {
				
				convertDialog();
			}
		});
		
		// Back to calculator
	    backBTN.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				zavrsi();
			}
		});
	    
	    categoryBTN.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			hideKeyboard();
			// -1 matches the category-list branch of the restore step above.
			x=-1;
			outList.setVisibility(View.GONE);
			flip.setDisplayedChild(0);
			categoryBTN.setVisibility(View.INVISIBLE);
			// Hides the convert button that b4 or b5 may have shown.
			convertBtn.setVisibility(View.GONE);
		}
	});
	    
	    b1.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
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
			x=4;
			outList.setVisibility(View.VISIBLE);
			outList.setAdapter(fieldAdapter);
			flip.setDisplayedChild(1);
			categoryBTN.setVisibility(View.VISIBLE);
			convertBtn.setVisibility(View.VISIBLE);
		}
	});
	    
	    // The pentathlon lives on flipper child 2, so the list's visibility is left as it is.
	    b5.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			x=5;
			resiPentathlon();
			
			categoryBTN.setVisibility(View.VISIBLE);
			
			convertBtn.setVisibility(View.VISIBLE);
			flip.setDisplayedChild(2);
		}
	});
	    
	    
	    
	 outList.setOnScrollListener(new AbsListView.OnScrollListener() {
		
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Any scroll state change closes the soft keyboard, so it never covers the list while
			// scrolling.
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


	 
	 // Points go back to "0", the value the copy handlers treat as nothing to copy.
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
	 
	 wicTotal.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String staPise = wicTotal.getText().toString();

			// Drops the seven-character "Total: " prefix. "Total: 0" leaves "0", and nothing is
			// copied. matches() tests the whole string as a regex, so only exactly "0" is skipped:
			// "00" or "0.0" would still be copied. The text must be at least seven characters
			// long.
			if(staPise.substring(7).matches("0") == true){
					// nemoj nista
				}else{
					copyToClip(staPise, 1);
				}
		}
	});
	 
	 wicLongJumpPoints.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The copied text carries the event name, for example "Long Jump - 950". The copy is
			// skipped when the points read exactly "0".
			String staPise = "Long Jump - " + wicLongJumpPoints.getText().toString();
			
				if(wicLongJumpPoints.getText().toString().matches("0") == true){
						// nemoj nista
					}else{
						copyToClip(staPise, 1);
					}
		}
	});
	 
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

	    // The banner is built in code and appended to the layout's ad container. adView3 is
	    // assigned only here, at the end of onCreate, which is why the lifecycle methods check it
	    // for null.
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
	    super.onResume();
	    if (adView3 != null) {
	    	adView3.resume();
	    }
	    uiHelper.onResume();
	}

	


	@Override
	public void onPause() {
	    // The ad is paused before super.onPause, while the activity is still fully active.
	    if (adView3 != null) {
	    	adView3.pause();
	    }
	    uiHelper.onPause();
	    super.onPause();
	}
	
	@Override
	public void onDestroy() {
	    // The ad view is destroyed before super.onDestroy tears the activity down.
	    if (adView3 != null) {
	    	adView3.destroy();
	    }
	    uiHelper.onDestroy();
	    
	    super.onDestroy();
	}

	
}
