package com.fenvario.athleticcalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector.OnGestureListener;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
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
import android.widget.TextView.OnEditorActionListener;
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
 * Women's outdoor combined-events screen. A ViewFlipper switches between a category menu (child
 * 0), an event list (child 1) and the heptathlon calculator (child 2), and x records which
 * category is open.
 */
public class WomenOutdoor extends Activity implements GestureDetector.OnGestureListener {
	Typeface bold, semibold, regular, light, lightitalic;
    ViewFlipper flip;
    EditText  woc100HScore, wocHighJumpScore, wocShotPutScore, woc200Score, woc800ScoreMin, woc800ScoreSec, wocLongJumpScore, wocJavelinScore;
    TextView woc100HPoints, wocHighJumpPoints, wocShotPutPoints, woc200Points, wocLongJumpPoints, wocJavelinPoints, woc800Points, wocDay1, wocDay2, wocTotal, wocHighJump, wocShotPut, wocJavelin, woc200, wocLongJump, woc800, woc100H;
    Button convertBtn, b1, b2, b3, b4, b5, b6, b7;
    LinearLayout resultsLayout, topBar, combineLay, pozadinaCombine;
    ImageButton backBTN, categoryBTN, clearAll, shareToFb, shareToTwitter, shareToGoogle;
    ListView outList;
    int x;
    Context context = this;
    TextView shareOn, dayOne, dayTwo, textWhat;
    RelativeLayout categoryLayout;
    String appGooglePlayUrl = "https://play.google.com/store/apps/details?id=com.fenvario.athleticcalculator",
    		appGooglePlayUrlShort = "http://goo.gl/VEIxkO",
    		appGooglePlayImage = "https://lh6.ggpht.com/214QnTkpjIjbKpxRsTgZaqyl_RhdbNPNonPc6CMZ_dAOjN9Ea8_dq_O2Y2N_4Gh3kw=w300";
    String first = "1st day: ", second = "2nd day: ", total = "Total: ";
    int tema;
    SharedPreferences themePrefs, themePreferences;
    SharedPreferences.Editor themeEditor;
 	private UiLifecycleHelper uiHelper;
	AdView adView4;
	private static final String AD_UNIT_ID1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	//Za listu
	private ListAdapterSprints sprintsAdapter;
	private ListAdapterMiddle middleAdapter;
	private ListAdapterLong longAdapter;
	private ListAdapterRR rrAdapter;
	private ListAdapterRW rwAdapter;
	private ListAdapterField fieldAdapter;
	GestureDetector detector;
	/**
	 * Flag keeps the display awake while this screen is shown.
	 */
	Boolean isOnline;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The activity itself is the gesture listener.
		detector = new GestureDetector(this);
		setContentView(R.layout.activity_women_outdoor);
	   	 init();
	 		
	 		// The helper must exist before onResume, onPause and onDestroy, which call it without
	 		// a null check. The callback field is assigned by its initializer before onCreate
	 		// runs, so it is not null here.
	 		uiHelper = new UiLifecycleHelper(this,callback);
			uiHelper.onCreate(savedInstanceState);
			
			if (savedInstanceState == null) {
				Log.d("Is saved instance state", "NO");
				outList.setVisibility(View.GONE);
				categoryBTN.setVisibility(View.INVISIBLE);
				flip.setDisplayedChild(0);
				
			}
			else {
				Log.d("Is saved instance state", "YES");
				// getInt returns 0 when "STATE" is absent. 0 matches no branch below, so the
				// layout's own visibility is kept. The values -1 to 7 are the same codes the click
				// handlers store in x.
				int is = savedInstanceState.getInt("STATE");
				if (is==-1){
					outList.setVisibility(View.GONE);
					flip.setDisplayedChild(0);
					categoryBTN.setVisibility(View.INVISIBLE);
				}
				if (is==1){
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(1);
					categoryBTN.setVisibility(View.VISIBLE);
					sprintsAdapter = new ListAdapterSprints();
					outList.setAdapter(sprintsAdapter);
				}
				if (is==2){
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(1);
					categoryBTN.setVisibility(View.VISIBLE);
					middleAdapter = new ListAdapterMiddle();
					outList.setAdapter(middleAdapter);
				}
				if (is==3){
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(1);
					categoryBTN.setVisibility(View.VISIBLE);
					longAdapter = new ListAdapterLong();
					outList.setAdapter(longAdapter);
				}
				if (is==4){
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(1);
					categoryBTN.setVisibility(View.VISIBLE);
					rrAdapter = new ListAdapterRR();
					outList.setAdapter(rrAdapter);
				}
				if (is==5){
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(1);
					categoryBTN.setVisibility(View.VISIBLE);
					rwAdapter = new ListAdapterRW();
					outList.setAdapter(rwAdapter);
				}
				if (is==6){
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(1);
					categoryBTN.setVisibility(View.VISIBLE);
					fieldAdapter = new ListAdapterField();
					outList.setAdapter(fieldAdapter);
					// Only the field list (6) and the heptathlon (7) show the convert button. The
					// category button hides it again.
					convertBtn.setVisibility(Button.VISIBLE);
				}
				if (is==7){
					// x is set here as the b7 handler does. The other branches leave x untouched.
					x=7;
					resiHeptathlonZenski();
					outList.setVisibility(View.VISIBLE);
					flip.setDisplayedChild(2);
					categoryBTN.setVisibility(View.VISIBLE);
					convertBtn.setVisibility(Button.VISIBLE);
				}
			}
		 		
    	 
         convertBtn.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View arg0) {
				 convertDialog();
				 
				 
			 }
         }); 
         
         backBTN.setOnClickListener(new View.OnClickListener() { 
        	 public void onClick(View arg0) {
 	    	   zavrsi();
 	       }
        });
         
         categoryBTN.setOnClickListener(new View.OnClickListener() {
        	 public void onClick(View v) {
        		 hideKeyboard();
        		 // -1 is the menu code the restore branch checks for.
        		 x=-1;
        		 outList.setVisibility(View.GONE);
   			  	 flip.setDisplayedChild(0);
   			     categoryBTN.setVisibility(View.INVISIBLE);
   			     convertBtn.setVisibility(Button.GONE);
        	 }
         });
         
         b1.setOnClickListener(new View.OnClickListener() {
		    	 public void onClick(View v) {
		    		 x=1;
		    		 outList.setVisibility(View.VISIBLE);
		    		 flip.setDisplayedChild(1);
		    		 categoryBTN.setVisibility(View.VISIBLE);
		    		 outList.setAdapter(sprintsAdapter);
		    	 }
		     });
		     
		     b2.setOnClickListener(new View.OnClickListener() {
		    	 public void onClick(View v) {
		    		 x=2;
		    		 outList.setVisibility(View.VISIBLE);
		    		 flip.setDisplayedChild(1);
		    		 categoryBTN.setVisibility(View.VISIBLE);
		    		 outList.setAdapter(middleAdapter);
		    	 }
		     });
		     
		     b3.setOnClickListener(new View.OnClickListener() {
		    	 public void onClick(View v) {
		    		 x=3;
		    		 outList.setVisibility(View.VISIBLE);
		    		 flip.setDisplayedChild(1);
		    		 categoryBTN.setVisibility(View.VISIBLE);
		    		 outList.setAdapter(longAdapter);
		    	 }
		     });
		     
		     b4.setOnClickListener(new View.OnClickListener() {
		    	 public void onClick(View v) {
		    		 x=4;
		    		 outList.setVisibility(View.VISIBLE);
		    		 flip.setDisplayedChild(1);
		    		 categoryBTN.setVisibility(View.VISIBLE);
		    		 outList.setAdapter(rrAdapter);
		    	 }
		     });
		     
		     b5.setOnClickListener(new View.OnClickListener() {
		    	 public void onClick(View v) {
		    		 x=5;
		    		 outList.setVisibility(View.VISIBLE);
		    		 flip.setDisplayedChild(1);
		    		 categoryBTN.setVisibility(View.VISIBLE);
		    		 outList.setAdapter(rwAdapter);
		    	 }
		     }); 
		     
		     b6.setOnClickListener(new View.OnClickListener() {
		    	 public void onClick(View v) {
		    		 x=6;
		    		 outList.setVisibility(View.VISIBLE);
		    		 flip.setDisplayedChild(1);
		    		 categoryBTN.setVisibility(View.VISIBLE);
		    		 outList.setAdapter(fieldAdapter);
		    		 convertBtn.setVisibility(Button.VISIBLE);
		    	 }
		     });
		     
		     b7.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) {
				     x=7;
				     resiHeptathlonZenski();
			    	 categoryBTN.setVisibility(View.VISIBLE);
			    	 convertBtn.setVisibility(Button.VISIBLE);
			    	 flip.setDisplayedChild(2);
					}
				}); 
		     
			// Any scroll state change, including the start of a scroll, hides the soft keyboard.
			outList.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view,int scrollState) {
					hideKeyboard();
				}
				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
			});
			
			combineLay.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					hideKeyboard();
				}
			});
				
				
	 		clearAll.setOnClickListener(new View.OnClickListener() {
	 			@Override
	 			public void onClick(View v) {
	 				woc100HScore.setText(""); 
	 				wocHighJumpScore.setText("");
	 				wocShotPutScore.setText("");
	 				woc200Score.setText("");
	 				wocLongJumpScore.setText("");
	 				wocJavelinScore.setText("");
	 				woc800ScoreMin.setText("");
	 				woc800ScoreSec.setText("");
	 				
	 				// Points go back to "0" rather than empty. The copy handlers below skip a
	 				// value equal to "0".
	 				woc100HPoints.setText("0");
	 				wocHighJumpPoints.setText("0");
	 				wocShotPutPoints.setText("0");
	 				woc200Points.setText("0");
	 				wocLongJumpPoints.setText("0");
	 				wocJavelinPoints.setText("0");
	 				woc800Points.setText("0");
	 				
	 			}
	 		});
	 		
	 		
	 		wocDay1.setOnClickListener(new View.OnClickListener() { 
	 			public void onClick(View v) {
	 				String staPise = wocDay1.getText().toString();
	 				// 9 is the length of both "1st day: " and "2nd day: ", so only the number is
	 				// left. The text must be at least that long, or substring throws
	 				// StringIndexOutOfBoundsException.
	 				String stepen = staPise.substring(9); 
	 				// matches needs the whole string to equal "0", so "0.5" or "10" is still
	 				// copied.
	 				if(!stepen.matches("0")) {
	 					copyToClip(staPise, 1);
	 				}
	 			} 
	 		});
	 		
	 		wocDay2.setOnClickListener(new View.OnClickListener() { 
	 			public void onClick(View v) {
	 				String staPise = wocDay2.getText().toString();
	 				String stepen = staPise.substring(9); 
	 				if(!stepen.matches("0")) {
	 					copyToClip(staPise, 1);
	 				}
	 			} 
	 		});
	 		
	 		wocTotal.setOnClickListener(new View.OnClickListener() {
	 			public void onClick(View v) {
	 				String staPise = wocTotal.getText().toString();
	 				// 7 is the length of "Total: ".
	 				String stepen = staPise.substring(7);
	 				if(!stepen.matches("0")) {
	 					copyToClip(staPise, 1);
	 				}
	 			} 
	 		});
	 		
	 		woc100HPoints.setOnClickListener(new View.OnClickListener() { 
	 			public void onClick(View v) {
	 				// The label is added only to the copied text. The zero check uses the bare
	 				// number.
	 				String staPise = "100m H - "+woc100HPoints.getText().toString();
	 				String stepen = woc100HPoints.getText().toString();
	 				if(!stepen.matches("0")) {
	 					copyToClip(staPise, 1);
	 				}
	 			} 
	 		});	
	 		
	 		wocHighJumpPoints.setOnClickListener(new View.OnClickListener() { 
	 			public void onClick(View v) {
	 				String staPise = ""+wocHighJumpPoints.getText().toString();
	 				String stepen = staPise;
	 				if(!stepen.matches("0")) {
	 					copyToClip(staPise, 1);
	 				}
	 			} 
	 		});	
	 		
	 		wocShotPutPoints.setOnClickListener(new View.OnClickListener() { 
	 			public void onClick(View v) {
	 				String staPise = "Shot Put - "+wocShotPutPoints.getText().toString();
	 				String stepen = wocShotPutPoints.getText().toString();
	 				if(!stepen.matches("0")) {
	 					copyToClip(staPise, 1);
	 				}
	 			} 
	 		});
	 		
	 		woc200Points.setOnClickListener(new View.OnClickListener() { 
	 			public void onClick(View v) {
	 				String staPise = "200m - "+woc200Points.getText().toString();
	 				String stepen = woc200Points.getText().toString();
	 				if(!stepen.matches("0")) {
	 					copyToClip(staPise, 1);
	 				}
	 			} 
	 		});
	 		
	 		wocLongJumpPoints.setOnClickListener(new View.OnClickListener() { 
	 			public void onClick(View v) {
	 				String staPise = "Long Jump - "+wocLongJumpPoints.getText().toString();
	 				String stepen = wocLongJumpPoints.getText().toString();
	 				if(!stepen.matches("0")) {
	 					copyToClip(staPise, 1);
	 				}
	 			} 
	 		});	
	 		
	 		wocJavelinPoints.setOnClickListener(new View.OnClickListener() { 
	 			public void onClick(View v) {
	 				String staPise = "Javelin Throw - "+wocJavelinPoints.getText().toString();
	 				String stepen = wocJavelinPoints.getText().toString();
	 				if(!stepen.matches("0")) {
	 					copyToClip(staPise, 1);
	 				}
	 			} 
	 		});
	 		
	 		woc800Points.setOnClickListener(new View.OnClickListener() { 
	 			public void onClick(View v) {
	 				String staPise = "800m - "+woc800Points.getText().toString();
	 				String stepen = woc800Points.getText().toString();
	 				if(!stepen.matches("0")) {
	 					copyToClip(staPise, 1);
	 				}
	 			} 
	 		});
	 		
			//BANNER-ADMOB
			 adView4 = new AdView(this);
		     adView4.setAdSize(AdSize.BANNER);
		     adView4.setAdUnitId(AD_UNIT_ID1);
		     
		     // The cast assumes this id resolves to a LinearLayout in activity_women_outdoor. If
		     // it is missing, layout is null and addView throws.
		     LinearLayout layout = (LinearLayout) findViewById(R.id.adLayoutMenIndoor);
		     layout.addView(adView4);
		     
	         AdRequest adRequest1 = new AdRequest.Builder().build();
	         adView4.loadAd(adRequest1);
		
	}

    		@Override
    		public void onResume() {
	        	super.onResume();
					if (adView4 != null) {
						adView4.resume();
					} 
				uiHelper.onResume();
				
	}   

			/**
			 * This callback does nothing. Session state changes reported through uiHelper are
			 * ignored.
			 */
			private Session.StatusCallback callback = new Session.StatusCallback() {
	        	@Override
	        	public void call(Session session, SessionState state, Exception exception) {

	        	}
			};	
    			
    			
    		@Override
    		public void onPause() {
    			// The ad and the helper are paused before super.onPause, in the reverse order of
    			// onResume.
    			if (adView4 != null) {
    				adView4.pause();
    			}
    			uiHelper.onPause();
    			super.onPause();
    		}
    			/** Called before the activity is destroyed. */
    		@Override
    		public void onDestroy() {
    			// The banner is destroyed before super.onDestroy, while the activity's views still
    			// exist.
    			if (adView4 != null) {
    	 	        adView4.destroy();
    	 	    }
    			uiHelper.onDestroy();
	        	super.onDestroy();
	}
			









	/**
	 * Looks up every view with findViewById, so it must run after the layout is set. It resets the
	 * screen to its starting state: flipper child 0, list and convert button hidden, category
	 * layout shown. The theme is chosen only after all lookups and fonts are done.
	 */
	public void init()
	{
		themePreferences = getSharedPreferences("theme", MODE_PRIVATE);
		themeEditor = themePreferences.edit();
		// Defaults to 2 when no theme has been stored. Only 1 gives the light theme below; every
		// other value gives the dark one.
		tema = themePreferences.getInt("THEME", 2);

		bold = Typeface.createFromAsset(getAssets(), "OpenSansBold.ttf");
		light = Typeface.createFromAsset(getAssets(), "OpenSansLight.ttf");
		regular = Typeface.createFromAsset(getAssets(), "OpenSansRegular.ttf");
		lightitalic = Typeface.createFromAsset(getAssets(), "OpenSansLightItalic.ttf");
		semibold = Typeface.createFromAsset(getAssets(), "OpenSansSemibold.ttf");

		topBar = (LinearLayout) findViewById(R.id.topBar);

		flip = (ViewFlipper) findViewById(R.id.flipperWomenOutdoor);
		flip.setDisplayedChild(0);

		outList = (ListView) findViewById(R.id.outList);
		outList.setSelection(0);
		outList.setVisibility(View.GONE);
		sprintsAdapter = new ListAdapterSprints();
		middleAdapter = new ListAdapterMiddle();
		fieldAdapter = new ListAdapterField();
		longAdapter = new ListAdapterLong();
		rrAdapter = new ListAdapterRR();
		rwAdapter = new ListAdapterRW();


		categoryLayout = (RelativeLayout) findViewById(R.id.categoryLayout);
		categoryLayout.setVisibility(View.VISIBLE);
		backBTN = (ImageButton) findViewById(R.id.backBTN);
		categoryBTN = (ImageButton) findViewById(R.id.categoryBTN);
		textWhat = (TextView) findViewById(R.id.textWhat);
		textWhat.setTypeface(regular);

		convertBtn = (Button) findViewById(R.id.convertBtn);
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
		b6 = (Button) findViewById(R.id.b6);
		b6.setTypeface(regular);
		b7 = (Button) findViewById(R.id.b7);
		b7.setTypeface(regular);

		dayOne = (TextView) findViewById(R.id.dayOne);
		dayTwo = (TextView) findViewById(R.id.dayTwo);

		pozadinaCombine = (LinearLayout) findViewById(R.id.pozadinaCombine);

		resultsLayout = (LinearLayout) findViewById(R.id.resultsLayout);
		clearAll = (ImageButton) findViewById(R.id.clearAll);

		woc100H = (TextView) findViewById(R.id.woc100H);
		wocHighJump = (TextView) findViewById(R.id.wocHighJump);;
		wocShotPut= (TextView) findViewById(R.id.wocShotPut);;
		woc200 = (TextView) findViewById(R.id.woc200);;
		wocLongJump = (TextView) findViewById(R.id.wocLongJump);;
		wocJavelin = (TextView) findViewById(R.id.wocJavelin);;
		woc800 = (TextView) findViewById(R.id.woc800);;
		shareOn = (TextView) findViewById(R.id.shareOn);;

		woc100H.setTypeface(regular);
		wocHighJump.setTypeface(regular);
		wocShotPut.setTypeface(regular);
		woc200.setTypeface(regular);
		wocLongJump.setTypeface(regular);
		wocJavelin.setTypeface(regular);
		woc800.setTypeface(regular);
		shareOn.setTypeface(regular);

		woc100HScore = (EditText) findViewById(R.id.woc100HScore);
		wocHighJumpScore = (EditText) findViewById(R.id.wocHighJumpScore);
		wocShotPutScore = (EditText) findViewById(R.id.wocShotPutScore);
		woc200Score = (EditText) findViewById(R.id.woc200Score);
		wocLongJumpScore = (EditText) findViewById(R.id.wocLongJumpScore);
		wocJavelinScore = (EditText) findViewById(R.id.wocJavelinScore);
		woc800ScoreMin = (EditText) findViewById(R.id.woc800ScoreMin);
		woc800ScoreSec = (EditText) findViewById(R.id.woc800ScoreSec);

		woc100HScore.setTypeface(lightitalic);
		wocHighJumpScore.setTypeface(lightitalic);
		wocShotPutScore.setTypeface(lightitalic);
		woc200Score.setTypeface(lightitalic);
		wocLongJumpScore.setTypeface(lightitalic);
		wocJavelinScore.setTypeface(lightitalic);
		woc800ScoreMin.setTypeface(lightitalic);
		woc800ScoreSec.setTypeface(lightitalic);

		woc100HPoints = (TextView) findViewById(R.id.woc100HPoints);
		wocHighJumpPoints = (TextView) findViewById(R.id.wocHighJumpPoints);
		wocShotPutPoints = (TextView) findViewById(R.id.wocShotPutPoints);
		woc200Points = (TextView) findViewById(R.id.woc200Points);
		wocLongJumpPoints = (TextView) findViewById(R.id.wocLongJumpPoints);
		wocJavelinPoints = (TextView) findViewById(R.id.wocJavelinPoints);
		woc800Points = (TextView) findViewById(R.id.woc800Points);

		woc100HPoints.setTypeface(light);
		wocHighJumpPoints.setTypeface(light);
		wocShotPutPoints.setTypeface(light);
		woc200Points.setTypeface(light);
		wocLongJumpPoints.setTypeface(light);
		wocJavelinPoints.setTypeface(light);
		woc800Points.setTypeface(light);

		wocDay1 = (TextView) findViewById(R.id.wocDay1);
		wocDay2 = (TextView) findViewById(R.id.wocDay2);
		wocTotal = (TextView) findViewById(R.id.wocTotal);
		wocDay1.setTypeface(regular);
		wocDay2.setTypeface(regular);
		wocTotal.setTypeface(semibold);

		combineLay = (LinearLayout) findViewById(R.id.WomenOutdoorLinearLayout);

		shareToFb = (ImageButton) findViewById(R.id.shareToFb);
		shareToTwitter = (ImageButton) findViewById(R.id.shareToTwitter);
		shareToGoogle = (ImageButton) findViewById(R.id.shareToGoogle);

		if (tema == 1)
		{
			lightTema();

		}
		else
		{
			darkTema();
		}

		//////////////////SEKCIJA SHARINGA///////////////////////////////////////////////////////////////////////////////////////////
		shareToFb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				checkConnectivity();

				// checkConnectivity() must assign isOnline first. It is a boxed Boolean, so if it
				// stays null, comparing it to false unboxes it and throws.
				if (isOnline == false)
				{
					Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Skips the first 7 characters, the length of the "Total: " prefix held in the
					// field above. The matches("0") check passes only when the rest is exactly
					// "0", and then the tap does nothing. Text shorter than 7 characters makes
					// substring throw.
					if(!(wocTotal.getText().toString().substring(7).matches("0")))
					{
						String sta = "Women's heptathlon:\n";
						String prvi = wocDay1.getText().toString();
						String drugi = wocDay2.getText().toString();
						String total = wocTotal.getText().toString();



						boolean installedFB = appInstalledOrNot("com.facebook.katana");

						if (installedFB)
						{
							// The score text goes to the clipboard before the dialog opens. The
							// dialog itself is given only the link, names, caption and picture.
							copyToClip(sta+prvi+" points."+"\n"+drugi+" points."+"\n"+total+" points."+"\n"+ "#AthleticCalculator", 2);

							FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(WomenOutdoor.this)
									.setLink(appGooglePlayUrl)
									.setApplicationName("Athletic Calculator")
									.setCaption("Women's heptathlon")
									.setName("Athletic Calculator")
									.setPicture(appGooglePlayImage)
									.build();

							// Hands the pending call to uiHelper so the dialog's result can be
							// matched later. This means uiHelper must already exist before any
							// share tap.
							uiHelper.trackPendingDialogCall(shareDialog.present());
						}
						else
						{
							// No dialog carries the link on this path, so the short store URL is
							// added to the copied text.
							copyToClip(sta+prvi+" points."+"\n"+drugi+" points."+"\n"+total+" points."+"\n"+"#AthleticCalculator"+appGooglePlayUrlShort, 2);
							Uri uri = Uri.parse("https://www.facebook.com");
							startActivity(new Intent(Intent.ACTION_VIEW, uri));

						}
					}

				}
			}
		});
		shareToTwitter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				checkConnectivity();

				if (isOnline == false)
				{
					Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show();
				}
				else
				{
					if(!(wocTotal.getText().toString().substring(7).matches("0")))
					{
						String sta = "Women's heptathlon:\n";
						String prvi = wocDay1.getText().toString();
						String drugi = wocDay2.getText().toString();
						String total = wocTotal.getText().toString();



						boolean installedTW = appInstalledOrNot("com.twitter.android");

						if (installedTW)
						{
							// Passes the score lines and the hashtag/handle/short URL as two
							// separate strings.
							initShareIntent("twi", sta+prvi+" points."+"\n"+drugi+" points."+"\n"+total+" points.", "#AthleticCalculator\n@ScoreToolDev\n"+appGooglePlayUrlShort);
						}
						else
						{
							copyToClip(sta+prvi+" points."+"\n"+drugi+" points."+"\n"+total+" points."+"\n"+"#AthleticCalculator\n@ScoreToolDev\n"+appGooglePlayUrlShort, 3);
							Uri uri = Uri.parse("https://www.twitter.com");
							startActivity(new Intent(Intent.ACTION_VIEW, uri));
						}
					}

				}
			}

		});
		shareToGoogle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				checkConnectivity();

				if (isOnline == false)
				{
					Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show();
				}
				else
				{
					if(!(wocTotal.getText().toString().substring(7).matches("0")))
					{
						String sta = "Women's heptathlon:\n";
						String prvi = wocDay1.getText().toString();
						String drugi = wocDay2.getText().toString();
						String total = wocTotal.getText().toString();



						boolean installedGPlus = appInstalledOrNot("com.google.android.apps.plus");

						if (installedGPlus)
						{
							Intent shareIntent = new PlusShare.Builder(WomenOutdoor.this)
									.setType("text/plain")
									.setText(sta+prvi+" points."+"\n"+drugi+" points."+"\n"+total+" points."+"\n"+ "#AthleticCalculator")
									.setContentUrl(Uri.parse(appGooglePlayUrl))
									.getIntent();
							// Request code 0; the share intent carries the full store URL as its
							// content link.
							startActivityForResult(shareIntent,0);
						}
						else
						{
							copyToClip(sta+prvi+" points."+"\n"+drugi+" points."+"\n"+total+" points."+"\n"+"#AthleticCalculator\n"+appGooglePlayUrlShort, 4);
							Uri uri = Uri.parse("https://plus.google.com/");
							startActivity(new Intent(Intent.ACTION_VIEW, uri));
						}
					}

				}
			}
		});
		////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	}


	@Override
	public void onBackPressed() {
		// While categoryBTN is showing, back acts as a tap on it and the activity stays open.
		// Otherwise the activity closes.
		if (categoryBTN.getVisibility() == View.VISIBLE) {
			categoryBTN.performClick();
		} else {
			zavrsi();
		}
	}
	/**
	 * Closes the activity with its exit animation.
	 */
	public void zavrsi() {
		this.finish();
		// This must come right after finish() to take effect. The 0 means no enter animation for
		// the screen underneath.
		this.overridePendingTransition(0, R.anim.exit_animation);
	}


	///////////////////SPREMANJE STANJA NAKON SUSPEND///////////////////////////////////
	@Override
	public void onSaveInstanceState(Bundle savedState) {
		super.onSaveInstanceState(savedState);

		// Lets the Facebook helper keep a pending share dialog across recreation.
		uiHelper.onSaveInstanceState(savedState);

		savedState.putInt("STATE", x);
		// Only values 1 to 3 are logged; x is saved whatever its value.
		if (x ==1)
		{
			Log.d("Saved instance", "Track");
		}
		if (x == 2)
		{
			Log.d("Saved instance", "Field");
		}
		if (x == 3)
		{
			Log.d("Saved instance", "Long");
		}

	}
	/////////////////////////////////////////////////////////////////////////////////////







	////////////////HIDE KEYBOARD/////////////////////////////////////////////////
	public void hideKeyboard() {
		InputMethodManager inputManager = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);

		View v1 = this.getCurrentFocus();

		// getCurrentFocus() can return null, and then a null token is passed.
		inputManager.hideSoftInputFromWindow(v1 == null ? null
				: v1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}


	
	public void convertDialog(){
		final Dialog convertD = new Dialog(this, R.style.ConvertDialog);
		convertD.requestWindowFeature(Window.FEATURE_NO_TITLE);
		convertD.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// A tema of 1 picks the light layout; any other value picks the dark one.
		if(tema == 1){
			convertD.setContentView(R.layout.dialog_convert_light);
		}
		else{
			convertD.setContentView(R.layout.dialog_convert_dark);
		}
		convertD.show();
		
		final ImageButton toMeters = (ImageButton)convertD.findViewById(R.id.toMeters);
		final ImageButton toFeet = (ImageButton)convertD.findViewById(R.id.toFeet);
		final EditText convertMeter = (EditText)convertD.findViewById(R.id.convertMeter);
		convertMeter.setTypeface(lightitalic);
		final EditText convertFeet = (EditText)convertD.findViewById(R.id.convertFeet);
		convertFeet.setTypeface(lightitalic);
		final EditText convertInch = (EditText)convertD.findViewById(R.id.convertInch);
		convertInch.setTypeface(lightitalic);
		
		ImageButton dialogExit = (ImageButton)convertD.findViewById(R.id.dialogExit);
		dialogExit.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				convertD.dismiss();
			}
		});
		
		toMeters.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Blank fields are written back as "0" so parsing never sees an empty string, and
				// the user sees those zeros afterwards.
				if(convertInch.getText().toString().matches("\\.?"))convertInch.setText("0");
				if(convertFeet.getText().toString().matches(""))convertFeet.setText("0");
				double feet = Double.parseDouble(convertFeet.getText().toString());
				double inch = Double.parseDouble(convertInch.getText().toString());
				double meterr = feet/3.28084;
				System.out.println(meterr);
				// Inches are turned into feet before dividing by the feet-per-meter factor, so 12
				// in counts the same as 1 ft.
				double meterrr = (inch/12)/3.28084;
				double meter = meterr+meterrr;
				DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
				// Formatting with US symbols keeps '.' as the decimal separator, since a comma
				// from other locales would make parseDouble throw. The "##.###" pattern rounds to
				// three decimals, so 6 ft 0 in gives 1.829.
				meter = Double.parseDouble(new DecimalFormat("##.###", symbols).format(meter));
				System.out.println(meter);
				convertMeter.setText(String.valueOf(meter));
			}
		});
		
		toFeet.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// With a blank meter field the button does nothing and leaves feet and inches
				// unchanged.
				if(!convertMeter.getText().toString().matches("\\.?")){
					double meter = Double.parseDouble(convertMeter.getText().toString());
					// The cast truncates, so the feet field holds whole feet only and the
					// remainder goes to inches.
					int ft=(int)(meter*3.28084);
					double ftt = meter*3.28084;
					System.out.println(ftt);
					String inch = String.valueOf(ftt);
					// The inch part comes from the digits after the point in the feet value. For
					// example, 2 m gives 6.56168 ft, so ft is 6, and 0.56168 × 12 gives about 6.74
					// in.
					String fractionalStr = inch.substring(inch.indexOf('.') + 1);
					String rezInch="0."+fractionalStr;
					double inn = Double.parseDouble(rezInch);
					System.out.println(rezInch);
					double in = inn*12.0;
					DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
					in = Double.parseDouble(new DecimalFormat("##.###", symbols).format(in));
					convertFeet.setText(String.valueOf(ft));
					convertInch.setText(String.valueOf(in));
				}
			}
		});
		
		convertMeter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	    	@Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	        	if (actionId==EditorInfo.IME_ACTION_DONE){
	        		toFeet.performClick();
	        		hideKeyboard();
	        		
	        	}
				// Returning false lets the default IME handling still run after the conversion.
				return false;
	        }
	    });  
		
		convertInch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	    	@Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	        	if (actionId==EditorInfo.IME_ACTION_DONE){
	        		toMeters.performClick();
	        		hideKeyboard();
	        		
	        	}
				return false;
	        }
	    });  
	}
	
	@SuppressLint("NewApi")
	public void copyToClip(String text, int state){
		int sdk = android.os.Build.VERSION.SDK_INT;
		// Empty text copies nothing and shows no toast.
		if(text.length() != 0){
			// Before Honeycomb only the android.text clipboard is available. From Honeycomb on,
			// the android.content clipboard is used and takes a ClipData.
			if(sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
				clipboard.setText(text);
				// The state value picks the toast: 1 means a plain copy notice, and 2 to 4 each
				// show a paste hint naming a network. Any other value copies silently.
				if(state==1)Toast.makeText(getApplicationContext(), text + " copied.", Toast.LENGTH_SHORT).show();
				if(state==2)Toast.makeText(getApplicationContext(), "Paste on Facebook:\n" + text, Toast.LENGTH_LONG).show();
				if(state==3)Toast.makeText(getApplicationContext(), "Paste on Twitter:\n" + text, Toast.LENGTH_LONG).show();
				if(state==4)Toast.makeText(getApplicationContext(), "Paste on Google +:\n" + text, Toast.LENGTH_LONG).show();
			} else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			    android.content.ClipData clip = android.content.ClipData.newPlainText("Clip", text);
			    if(state==1)Toast.makeText(getApplicationContext(), text + " copied.", Toast.LENGTH_SHORT).show();
			    if(state==2)Toast.makeText(getApplicationContext(), "Paste on Facebook:\n" + text, Toast.LENGTH_LONG).show();
				if(state==3)Toast.makeText(getApplicationContext(), "Paste on Twitter:\n" + text, Toast.LENGTH_LONG).show();
				if(state==4)Toast.makeText(getApplicationContext(), "Paste on Google +:\n" + text, Toast.LENGTH_LONG).show();
				clipboard.setPrimaryClip(clip);
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);

	    // Share results come back through this activity, so they must be passed to the helper for
	    // the dialog callbacks to fire.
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
	
	private void initShareIntent(String type,String tweet, String hashtag){
		boolean found = false;
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
		
		// If no app handles plain-text sends, or none matches type, no chooser is shown.
		if (!resInfo.isEmpty()){
			for (ResolveInfo info : resInfo) {
				// The type is matched against lowercased names, so it must itself be lowercase.
				// The first match wins.
				if (info.activityInfo.packageName.toLowerCase().contains(type) || 
						info.activityInfo.name.toLowerCase().contains(type)) {
					share.putExtra(Intent.EXTRA_TEXT, tweet+"\n"+hashtag);
					share.setPackage(info.activityInfo.packageName);
					found = true;
					break;
				}
			}
			if (!found)
				return;
			// The package is already fixed, so the chooser lists only that app's share targets.
			startActivity(Intent.createChooser(share, "Select"));
		}
	}
	
	/**
	 * The uri is a package name, and a lookup failure means the app is not installed.
	 */
	private boolean appInstalledOrNot(String uri) {
	    PackageManager packageManager = getPackageManager();
	    boolean app_installed = false;
	    try {
	        packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
	        app_installed = true;
	    } catch (PackageManager.NameNotFoundException e) {
	        app_installed = false;
	    }
	    return app_installed;
	}
	
	public void dayOneSum(){
		// Every points field must hold integer text, because an empty or decimal value makes
		// parseInt throw NumberFormatException.
		int T1 = (Integer.parseInt(woc100HPoints.getText().toString()) 
				+ Integer.parseInt(wocHighJumpPoints.getText().toString()) 
				+ Integer.parseInt(wocShotPutPoints.getText().toString()) 
				+ Integer.parseInt(woc200Points.getText().toString()));
		wocDay1.setText(first+String.valueOf(T1));
	}
	
	public void dayTwoSum(){
		int T2 = (Integer.parseInt(wocLongJumpPoints.getText().toString()) 
				+ Integer.parseInt(wocJavelinPoints.getText().toString()) 
				+ Integer.parseInt(woc800Points.getText().toString()));
		wocDay2.setText(second+String.valueOf(T2));
	}
	
	public void totalSum(){
		dayOneSum();
		dayTwoSum();
		// The total is summed again from the points fields because the day labels carry prefix
		// text and cannot be parsed back.
		int T3 = ((Integer.parseInt(woc100HPoints.getText().toString()) 
				+ Integer.parseInt(wocHighJumpPoints.getText().toString()) 
				+ Integer.parseInt(wocShotPutPoints.getText().toString()) 
				+ Integer.parseInt(woc200Points.getText().toString()))
				+ (Integer.parseInt(wocLongJumpPoints.getText().toString()) 
				+ Integer.parseInt(wocJavelinPoints.getText().toString()) 
				+ Integer.parseInt(woc800Points.getText().toString())));
		wocTotal.setText(total+String.valueOf(T3));
	}
	
	public void resiHeptathlonZenski(){

		woc100HScore.addTextChangedListener(new TextWatcher() {
			
        	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        	}
        	
        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        	}
        	
        	public void afterTextChanged(Editable arg0) {
    			String inputString = woc100HScore.getText().toString();
    			// Clearing the field scores it as 0 and still refreshes the totals.
    			if(inputString.matches("\\.?")){
    				woc100HPoints.setText("0");
    			}
    			else{	
    			double input = Double.parseDouble(inputString);			
    			double a = 9.23076;
    			double b = 26.7;
    			double pow = 1.835;
    			// The cast drops the fraction, so points are truncated, not rounded. This local x
    			// hides the field of the same name and leaves it untouched.
    			int x = (int)Formulas.TrackFuncCombine(input, a, b, pow);
    			woc100HPoints.setText(String.valueOf(x));
    			}
    			// This runs on every edit, so the day and total labels always follow the latest
    			// points.
    			totalSum();
        	}
        });
		
		wocHighJumpScore.addTextChangedListener(new TextWatcher() {
			
        	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        	}
        	
        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        	}
        	
        	public void afterTextChanged(Editable arg0) {
    			String inputString = wocHighJumpScore.getText().toString();
    			if(inputString.matches("\\.?")){
    				wocHighJumpPoints.setText("0");
    			}
    			else{	
    			// Heights are entered in meters and multiplied by 100, so 1.80 becomes 180 before
    			// scoring.
    			double input = Double.parseDouble(inputString)*100;			
    			double a = 1.84523;
    			double b = 75;
    			double pow = 1.348;
    			int x = (int)Formulas.FieldFuncCombine(input, a, b, pow);
    			wocHighJumpPoints.setText(String.valueOf(x));
    			}
    			totalSum();
        	}
        });
		
		wocShotPutScore.addTextChangedListener(new TextWatcher() {
			
        	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        	}
        	
        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        	}
        	
        	public void afterTextChanged(Editable arg0) {
    			String inputString = wocShotPutScore.getText().toString();
    			if(inputString.matches("\\.?")){
    				wocShotPutPoints.setText("0");
    			}
    			else{	
    			double input = Double.parseDouble(inputString);			
    			double a = 56.0211;
    			double b = 1.5;
    			double pow = 1.05;
    			int x = (int)Formulas.FieldFuncCombine(input, a, b, pow);
    			wocShotPutPoints.setText(String.valueOf(x));
    			}
    			totalSum();
        	}
        });
		
		woc200Score.addTextChangedListener(new TextWatcher() {
			
        	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        	}
        	
        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        	}
        	
        	public void afterTextChanged(Editable arg0) {
    			String inputString = woc200Score.getText().toString();
    			if(inputString.matches("\\.?")){
    				woc200Points.setText("0");
    			}
    			else{	
    			double input = Double.parseDouble(inputString);			
    			double a = 4.99087;
    			double b = 42.5;
    			double pow = 1.81;
    			int x = (int)Formulas.TrackFuncCombine(input, a, b, pow);
    			woc200Points.setText(String.valueOf(x));
    			}
    			totalSum();
        	}
        });
		
		wocLongJumpScore.addTextChangedListener(new TextWatcher() {
			
        	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        	}
        	
        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        	}
        	
        	public void afterTextChanged(Editable arg0) {
    			String inputString = wocLongJumpScore.getText().toString();
    			if(inputString.matches("\\.?")){
    				wocLongJumpPoints.setText("0");
    			}
    			else{	
    			// This is the same meters-to-centimeters step as the high jump, so 6.20 becomes
    			// 620.
    			double input = Double.parseDouble(inputString)*100;			
    			double a = 0.188807;
    			double b = 210;
    			double pow = 1.41;
    			int x = (int)Formulas.FieldFuncCombine(input, a, b, pow);
    			wocLongJumpPoints.setText(String.valueOf(x));
    			}
    			totalSum();
        	}
        });
		
		wocJavelinScore.addTextChangedListener(new TextWatcher() {
			
        	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        	}
        	
        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        	}
        	
        	public void afterTextChanged(Editable arg0) {
    			String inputString = wocJavelinScore.getText().toString();
    			if(inputString.matches("\\.?")){
    				wocJavelinPoints.setText("0");
    			}
    			else{	
    			double input = Double.parseDouble(inputString);			
    			double a = 15.9803;
    			double b = 3.8;
    			double pow = 1.04;
    			int x = (int)Formulas.FieldFuncCombine(input, a, b, pow);
    			wocJavelinPoints.setText(String.valueOf(x));
    			}
    			totalSum();
        	}
        });

		woc800ScoreSec.addTextChangedListener(new TextWatcher() {
			
        	public void onTextChanged(CharSequence s, int start, int before, int count) {
        		
        	}
        	
        	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        	
        	// The 800 m time is minutes × 60 plus seconds, so 2 and 10.5 give 130.5 s. An empty
        	// seconds field scores 0 even when minutes are filled in.
        	public void afterTextChanged(Editable s) {
        		String inputMin = woc800ScoreMin.getText().toString();
        		String inputSec = woc800ScoreSec.getText().toString();
    			double minuti;
    			if(inputMin.matches("\\.?")) minuti = 0;
    			else minuti=Double.parseDouble(inputMin)*60;
    			if(inputSec.matches("\\.?")){
    				woc800Points.setText("0");
    			}
    			else{	
    			double sekunde = Double.parseDouble(inputSec);
    			double input = minuti + sekunde;		
    			double a = 0.11193;
    			double b = 254;
    			double pow = 1.88;
    			int x = (int)Formulas.TrackFuncCombine(input, a, b, pow);
    			woc800Points.setText(String.valueOf(x));
    			}
    			totalSum();
        	}
        });
		
		woc800ScoreMin.addTextChangedListener(new TextWatcher() {
			
        	public void onTextChanged(CharSequence s, int start, int before, int count) {
        	}
        	
        	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        	
        	// This mirrors the seconds watcher so that editing either field rescores the 800 m.
        	// Here an empty minutes field scores 0 even when seconds are filled in.
        	public void afterTextChanged(Editable arg0) {
    			String inputMin = woc800ScoreMin.getText().toString();
    			if(inputMin.matches("\\.?")){
    				woc800Points.setText("0");
    			}
    			else{	
    			double input = Double.parseDouble(inputMin)*60;
    			// include any seconds already entered
    			String inputSec = woc800ScoreSec.getText().toString();
    			if(!inputSec.matches("\\.?")) input += Double.parseDouble(inputSec);
    			double a = 0.11193;
    			double b = 254;
    			double pow = 1.88;
    			int x = (int)Formulas.TrackFuncCombine(input, a, b, pow);
    			woc800Points.setText(String.valueOf(x));
    			}
    			totalSum();
        	}
        });

	}
	
	private void checkConnectivity(){
		boolean connected = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo result = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo result1 = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// Only mobile and Wi-Fi are checked, and a connection still being set up counts as
			// online.
			if((result != null && result.isConnectedOrConnecting()) || (result1 != null && result1.isConnectedOrConnecting())){
				connected = true;
			}
			else {
				connected = false;
			}
		}
		else{
			connected = false;
		}
		// isOnline is a Boolean object and stays null until this method first runs.
		isOnline = connected;
	}
	















	public boolean onTouchEvent(MotionEvent me) {

		// The detector field must be assigned before the first touch reaches this Activity. A null
		// detector throws here.
		return detector.onTouchEvent(me);

	}

	@Override
	public boolean onDown(MotionEvent e) {

		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		try {

			float diffAbs = Math.abs(e1.getY() - e2.getY());
			// diff is start X minus end X, so a positive value means the finger moved left.
			// diffAbs is the vertical distance. Starting at x=300 and ending at x=400 gives
			// diff=-100, which counts as a left-to-right swipe.
			float diff = e1.getX() - e2.getX();

			// The horizontal branch is taken only when horizontal travel exceeds vertical travel.
			// A diagonal fling is classified by its larger axis.
			if (Math.abs(diff) > Math.abs(diffAbs)) {
				// Both thresholds must hold: more than 50 px of travel and more than 50 px/s of
				// horizontal velocity. Shorter or slower flings do nothing.
				if ((Math.abs(diff) > 50.0F)
						&& (Math.abs(velocityX) > 50.0F)) {
					// Only a left-to-right fling has an effect here, which is to call zavrsi().
					// The other directions fall through without action.
					if (diff > 0) {
						// right to left swipe
					} else
						// left to right swipe
						zavrsi();

				}
			} else {
				if (Math.abs(diffAbs) > 50.0F
						&& Math.abs(velocityY) > 50.0F) {
					// vertical swipes are ignored
				}
			}
		} catch (Exception e) {
			// Any exception is printed and swallowed, and the fling is still reported as handled.
			e.printStackTrace();
		}
		// Every fling is reported as consumed, whether or not it matched a direction.
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {

		// A single tap is reported as consumed.
		return true;
	}

	/**
	 * This adapter is sized by Constants.WOMEN_OUT_FIELD. It also listens for focus changes so
	 * that an edit field can take focus back shortly after losing it.
	 *
	 * Adapter for the rows labelled from WOMEN_OUT_FIELD. Each row converts between the value in
	 * secInput (hinted as meters, or heptathlon points at index 8) and a points value, using that
	 * row's A, B and C constants.
	 */
	class ListAdapterField extends BaseAdapter implements View.OnFocusChangeListener {
		private LayoutInflater mInflater;

		public ArrayList myItems = new ArrayList();

		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;

		class ListItem {
			String hourS, minS, secS, pointsS;
		}

		public ListAdapterField() {

			mInflater = (LayoutInflater) WomenOutdoor.this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// One ListItem is created per entry in Constants.WOMEN_OUT_FIELD. This keeps myItems
			// the same size as the value getCount returns, and the two must stay in step.
			for (int i = 0; i < Constants.WOMEN_OUT_FIELD.length; i++) {

				ListItem listItem = new ListItem();

				// Every text slot starts as an empty string rather than null, so readers of these
				// fields can use them directly.
				listItem.hourS = "";
				listItem.minS = "";
				listItem.secS = "";
				listItem.pointsS = "";

				myItems.add(listItem);

				mTextLostFocusTimestamp = -1;
			}

			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return Constants.WOMEN_OUT_FIELD.length;
		}

		@Override
		public Object getItem(int position) {
			// The position itself is returned as the item, not the ListItem at that position.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		// Number of milliseconds in which we can reclaim the focus and override
		// the window manager's focus management
		private static final long RECLAIM_FOCUS_PERIOD = 250;

		// Timestamp of the last observed focus-leave event
		private long mTextLostFocusTimestamp;


		/**
		 * A timestamp of -1 means no focus loss is pending. Focus is requested again only if this
		 * gain comes less than 250 ms after the last loss. For example, a loss at t=1000 ms and a
		 * gain at t=1200 ms gives 200 < 250, so requestFocus runs; a gain at t=1300 ms does not.
		 */
		private void reclaimFocus(View v, long timestamp) {
			if (timestamp != -1) {
				// Check for timeout
				if ((System.currentTimeMillis() - timestamp) < RECLAIM_FOCUS_PERIOD) {
					v.requestFocus();
				}
			}
		}



		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			x = 6;
			
			final ViewHolder holder;
			// Rows are recycled. Only a fresh view is inflated and wired to a new ViewHolder; a
			// reused view gets its holder back from the tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.row, null);
				holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
				if (mText != null) {
					holder.hourInput.setText(mText.getText());
				}
				// mText always refers to the hour field of the most recently inflated row.
				// onFocusChange compares against it.
				mText = holder.hourInput;
				
				mText.setOnFocusChangeListener(this);
				
				// If that field lost focus less than 250 ms ago, the new row's field takes focus
				// back. This keeps a redraw during typing from dropping the cursor.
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
				
				
				holder.hourInput.setTypeface(lightitalic);
				holder.minInput.setTypeface(lightitalic);
				holder.secInput.setTypeface(lightitalic);
				holder.pointsInput.setTypeface(lightitalic);
				holder.toPoints.setTypeface(light);
				holder.toScore.setTypeface(light);
				holder.discTxt.setTypeface(semibold);
				
				holder.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);
				
				// Theme colours and drawables are applied only when a row is first inflated, and
				// recycled rows keep them. A change to tema therefore reaches these only on newly
				// inflated rows, while the focus listeners read tema each time they run.
				if(tema == 1) {
					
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
					
					
				}else {
					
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
			// Labels come from WOMEN_OUT_FIELD by position, so that array needs an entry for every
			// row the list shows.
			holder.discTxt.setText(Constants.WOMEN_OUT_FIELD[position]);
			
			// Every field is refilled from the model on each bind. Text that was typed but not yet
			// saved by a focus loss, conversion or delete is overwritten.
			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			// The row index is stored as the view id because the shared focus listeners read it
			// back with getId(). It has to be reset on every bind; otherwise a recycled row would
			// save into the item of the position it showed before.
			holder.hourInput.setId(position);
			
			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);
			
			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);
			
			holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);
			
			final ViewHolder holder2 = holder;
			
			// This replaces the listener set when the row was inflated. On focus loss, the typed
			// text is saved to the item at v.getId(), the hint comes back and the row returns to
			// its normal colours. On focus gain, the hint is cleared and the row is highlighted in
			// the current theme's colours.
			holder.hourInput.setOnFocusChangeListener(new OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if(!hasFocus) {
						int position = v.getId();
						EditText HourInput = (EditText) v;
						((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();
						holder2.hourInput.setHint("Hour");						
						
						if(tema == 1) {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
							
						}else {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
							
						}
						
						
					}else {
						holder2.hourInput.setHint("");
	            	
						if(tema == 1) {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
							
						}else {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
							
						}
	            	
	            	
						
					}
					
					
					
				}
			});
		
			
			
			// Same save-and-highlight pattern as the hour field, writing minS.
			holder.minInput.setOnFocusChangeListener(new OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if(!hasFocus) {
						int position = v.getId();
					
						EditText MinInput = (EditText) v;
						((ListItem) myItems.get(position)).minS = MinInput.getText().toString();
						holder2.minInput.setHint("Min");
					
						if(tema == 1) {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
							
						}else {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
							
						}

					}else {
						holder2.minInput.setHint("");
						
						if(tema == 1) {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
							
						}else {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
							
						}
	            	
						
					}
					
				}
			});
			
			
			
			// Same pattern, writing secS. The restored hint depends on the row: "Hept. points" at
			// index 8 and "Meters" elsewhere, matching the hints set during binding.
			holder.secInput.setOnFocusChangeListener(new OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					
					if(!hasFocus) {
						
							int position = v.getId();
							EditText SecInput = (EditText) v;
							((ListItem) myItems.get(position)).secS = SecInput.getText().toString();
					
							
							if(tema == 1) {
								
								holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
								holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
								
							}else {
								
								holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
								holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
								
							}
							
							if(position == 8) {holder2.secInput.setHint("Hept. points");}
	            	
							else {	  holder2.secInput.setHint("Meters");}
							
									
	            	
					}else {
						
	            	
						holder2.secInput.setHint("");
						
						if(tema == 1) {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
							
						}else {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
							
						}
						
					}
					
					
				}
			});
			
			
			
			// Same pattern, writing pointsS.
			holder.pointsInput.setOnFocusChangeListener(new OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if(!hasFocus) {
						int position = v.getId();
						EditText PointsInput = (EditText) v;
						((ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();
						holder2.pointsInput.setHint("Points");	
						if(tema == 1) {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
							
						}else {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
							
						}
						
					}else {
						holder2.pointsInput.setHint("");
					
						if(tema == 1) {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
							
						}else {
							
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
							
						}
						
					}
					
				}
			});
		
		
			// Tapping the hour field toggles the soft keyboard with HIDE_IMPLICIT_ONLY and then
			// focuses the field. If the input method service is unavailable, the tap does nothing
			// more.
			holder.hourInput.setOnClickListener(new OnClickListener() {
				
			    
				@Override
				public void onClick(View v) {
					
					InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					
					if(m!=null) {
						
						m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
						holder2.hourInput.requestFocus();
						
					}
					
					
					
				}
			});
			
			
			Log.d("TXT", holder.secInput.getText().toString());
			
		
			// Rows 0 to 8 are all single-value entries. The hour and minute fields are hidden, and
			// only secInput is shown.
			if(position >= 0 && position <=8) {
				
				holder.hourInput.setVisibility(View.GONE);
				holder.minInput.setVisibility(View.GONE);
				holder.secInput.setVisibility(View.VISIBLE);
				
				holder.hourInput.setHint("H");
				holder.minInput.setHint("Min");
				holder.secInput.setHint("Meters");
			}
			
			// This block runs after the one above and decides the final hint. Row 8 also hides its
			// divider line.
			if(position == 8 ){
			
				holder.rowLine.setVisibility(View.INVISIBLE);
				holder.secInput.setHint("Hept. points");
				
			}
			
			else {
				
				holder.rowLine.setVisibility(View.VISIBLE);
				holder.secInput.setHint("Meters");
				
			}
			
			// Tagging each control with the holder lets its handler recover the holder from the
			// clicked view.
			holder.toPoints.setTag(holder);
			
			holder.toPoints.setOnClickListener(new OnClickListener() {

				
				
				@Override
				public void onClick(View v) {
					
					ViewHolder holder = (ViewHolder) v.getTag();
					
					// position is the one captured by this bind, not one stored in the holder. All
					// listeners are replaced on each getView, so a recycled row always converts
					// for the row it currently shows.
					if(position == 0) {
						
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.secInput.getText().toString();
						
						try {
							// parseDouble ignores surrounding whitespace and accepts "NaN". NaN
							// fails both comparisons below, so the row shows 0 points. Blank text
							// throws, so it falls to the catch branch.
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						// Input below 0.75 is raised to 0.75 before scoring, and any input still
						// under 1.0 shows 0 points. Example: "0.5" becomes 0.75 and is scored, but
						// the field shows "0". Unparsable text is first reset to "0" and then
						// follows the same path.
						if(input < 0.75) input = 0.75;
						
						
						double rez = Formulas.FieldFunc(input, a, b, c);
						
						// The cast truncates toward zero, so a score of 812.9 shows as "812".
						if(input>=1.0) holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
					}
					
					if(position == 1) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.secInput.getText().toString();
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						// This row uses the same clamp-then-threshold rule as row 0, with a floor
						// of 0.8. Example: input 0.9 is scored but still shows "0".
						if(input < 0.8) input = 0.8;
						
						
						double rez = Formulas.FieldFunc(input, a, b, c);
						
						if(input >=1.0) holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
					}
					
					
					if(position == 2) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.secInput.getText().toString();
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						// The floor here is above 1.0, as it is for rows 3, 5, 6, 7 and 8. After
						// clamping, the 1.0 check always passes, so every input gets a computed
						// score, including blank or unparsable text.
						if(input < 1.195) input = 1.195;
						
						
						double rez = Formulas.FieldFunc(input, a, b, c);
						
						
						if(input >= 1.0) holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						
						
					
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
						
					}
					
					
					if(position == 3) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.secInput.getText().toString();
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						if(input < 3.000) input = 3.000;
						
						
						double rez = Formulas.FieldFunc(input, a, b, c);
						
						if(input >= 1.0) holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
					}
					
					
					if(position == 4) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.secInput.getText().toString();
						
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						if(input < 0.429) input = 0.957;
						
						
						double rez = Formulas.FieldFunc(input, a, b, c);
						
						
						if(input >= 1.0) holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
						
					}
					
					
					if(position == 5) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.secInput.getText().toString();
						
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						if(input < 1.066) input = 1.066;
						
						
						double rez = Formulas.FieldFunc(input, a, b, c);
						
						
						
						if(input >= 1.0) holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
						
						
					}
					
					
					if(position == 6) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.secInput.getText().toString();
						
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						if(input < 1.438) input = 1.438;
						
						
						double rez = Formulas.FieldFunc(input, a, b, c);
						
						
						if(input >= 1.0) holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
						
					}
					
					
					if(position == 7) {
						
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.secInput.getText().toString();
						
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						if(input < 1.073) input = 1.073;
						
						
						double rez = Formulas.FieldFunc(input, a, b, c);
						
						
						if(input >= 1.0) holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
						
					}
					
					
					if(position == 8) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.secInput.getText().toString();
						
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						// Row 8 is floored at 46. Its field is the one hinted "Hept. points"
						// instead of meters.
						if(input < 46) input = 46;
						
						
						double rez = Formulas.FieldFunc(input, a, b, c);
						
						
						if(input >= 1.0) holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
						
					}
					
				}
			});
			
			holder.toScore.setTag(holder);
			holder.toScore.setOnClickListener(new OnClickListener() {
				
				
				@Override
				public void onClick(View v) {
					
					ViewHolder holder = (ViewHolder) v.getTag();
					
					if(position == 0) {
						
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.pointsInput.getText().toString();
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						
						
						// Nothing is clamped in this direction. The points value goes to
						// ReverseFieldFunc as parsed, and blank or unparsable text is treated as
						// 0.
						double rez = Formulas.ReverseFieldFunc(input, a, b, c);
						
						
						
						
							// String.valueOf(double) shows the result unrounded. Only row 8
							// truncates it.
							holder.secInput.setText(String.valueOf(rez));
						
					
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
					}
					
					
					if(position == 1) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.pointsInput.getText().toString();
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						}	catch (NumberFormatException e) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						double rez = Formulas.ReverseFieldFunc(input, a, b, c);
						
						
						
						
						
						holder.secInput.setText(String.valueOf(rez));
					
						
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
						
						
						
					}
					
					
					if(position == 2) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.pointsInput.getText().toString();
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						}	catch (NumberFormatException e) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						
						
						double rez = Formulas.ReverseFieldFunc(input, a, b, c);
						
						
						holder.secInput.setText(String.valueOf(rez));
						
						
					
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
					}
					
					
					if(position == 3) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.pointsInput.getText().toString();

						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						}	catch (NumberFormatException e) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						
						
						double rez = Formulas.ReverseFieldFunc(input, a, b, c);
						
						
						
						holder.secInput.setText(String.valueOf(rez));
						
						
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
					}
					
					
					if(position == 4) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.pointsInput.getText().toString();
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						}	catch (NumberFormatException e) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						
						
						double rez = Formulas.ReverseFieldFunc(input, a, b, c);
						
						
						
						holder.secInput.setText(String.valueOf(rez));
						
						
					
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
					}
					
					
					if(position == 5) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.pointsInput.getText().toString();
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						}	catch (NumberFormatException e) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						
						
						double rez = Formulas.ReverseFieldFunc(input, a, b, c);
						
						
						
						holder.secInput.setText(String.valueOf(rez));
						
						
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
						
						
					}
					
					
					if(position == 6) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.pointsInput.getText().toString();
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						}	catch (NumberFormatException e) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						
						
						double rez = Formulas.ReverseFieldFunc(input, a, b, c);
						
						
						
						holder.secInput.setText(String.valueOf(rez));
						
						
					
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
						
						
					}
					
					
					if(position == 7) {
						
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.pointsInput.getText().toString();
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						}	catch (NumberFormatException e) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						
						
						double rez = Formulas.ReverseFieldFunc(input, a, b, c);
						
						
						
						holder.secInput.setText(String.valueOf(rez));
						
						
					
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
						
						
					}
					
					if(position == 8) {
						
						
						double a = Constants.WOMEN_OUT_FIELD_A[position];
						double b = Constants.WOMEN_OUT_FIELD_B[position];
						double c = Constants.WOMEN_OUT_FIELD_C[position];
						double input;
						String what = holder.pointsInput.getText().toString();
						
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						}	catch (NumberFormatException e) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						
						
						
						double rez = Formulas.ReverseFieldFunc(input, a, b, c);
						
						
						
						// Only row 8 cuts the reverse result to a whole number. Example: 5123.7
						// shows as "5123".
						holder.secInput.setText(String.valueOf((int) rez));
						
						
					
						
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
						
						
					}
					
				}
			});
			
			
			
			holder.pointsInput.setTag(holder);
			
			holder.pointsInput.setOnEditorActionListener(new OnEditorActionListener() {
				
				
				
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					
					if(actionId == EditorInfo.IME_ACTION_DONE){
						
						
						// Pressing Done in the points field runs the same conversion as tapping
						// toScore, then hides the keyboard. Returning false leaves the action
						// unconsumed, so the input method's default handling also runs.
						holder2.toScore.performClick();
	            			            		
	            		hideKeyboard();	            		
	            		           		
	            		
	            	}
	            	
					return false;
				}
			});
			
			
			holder.secInput.setTag(holder);
			holder.secInput.setOnEditorActionListener(new OnEditorActionListener() {
				
				
				
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					ViewHolder holder = (ViewHolder) v.getTag();
					
					if(actionId == EditorInfo.IME_ACTION_DONE){
						
					
						
						// Pressing Done in the value field runs the toPoints conversion, then
						// hides the keyboard. Returning false leaves the action unconsumed, as in
						// the points field.
						holder2.toPoints.performClick();
	            			            		
	            		hideKeyboard();	            		
	            		
	            	}
	            	
					return false;
				}
			});
			// Clearing the score empties all three time fields, then writes the empty strings
			// straight into the item. setText alone does not save them, because no focus loss
			// occurs.
			holder.deleteScore.setTag(holder);
			holder.deleteScore.setOnClickListener(new OnClickListener() {								
				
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
			// Clearing points empties the field, moves focus to it and stores the empty string in
			// the item at once.
			holder.deletePoints.setOnClickListener(new OnClickListener() {				
				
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

		/**
		 * Only the hour field of the most recently inflated row is tracked. Losing focus records
		 * the time that reclaimFocus checks.
		 */
		@Override
		public void onFocusChange(View v, boolean hasFocus)
		{
			if (v == mText) {
				if (!hasFocus) {
					// Remember when focus was lost so it can be reclaimed on redraw.
					mTextLostFocusTimestamp = System.currentTimeMillis();
					
				}
			}
			
		}
		/**
		 * Caches a row's child views so that a recycled row skips the findViewById lookups.
		 * pozadina is the row background that is recoloured on focus.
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
	 }

	/**
	 * This method and darkTema must style the same set of widgets. A widget styled in only one of
	 * them keeps its old colours after a theme switch. All views must be bound before either
	 * method is called, or it throws on the first null.
	 */
	public void lightTema() {

		topBar.setBackgroundColor(getResources().getColor(
				R.color.light_pozadina_top_bara));

		flip.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));

		b1.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_light));
		b2.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_light));
		b3.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_light));
		b4.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_light));
		b5.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_light));
		b6.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_light));
		// b7 uses the combine selector and takes the opposite text colour to b1–b6. It is dark
		// text on the light theme.
		b7.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_combine_selector_light));

		b1.setTextColor(getResources().getColor(R.color.light_text));
		b2.setTextColor(getResources().getColor(R.color.light_text));
		b3.setTextColor(getResources().getColor(R.color.light_text));
		b4.setTextColor(getResources().getColor(R.color.light_text));
		b5.setTextColor(getResources().getColor(R.color.light_text));
		b6.setTextColor(getResources().getColor(R.color.light_text));
		b7.setTextColor(getResources().getColor(R.color.dark_text));

		textWhat.setTextColor(getResources().getColor(R.color.light_text));

		backBTN.setImageDrawable(getResources().getDrawable(
				R.drawable.back_button_selector_light));

		categoryBTN.setImageDrawable(getResources().getDrawable(
				R.drawable.category_choose_light));

		// The convert button also takes the opposite text colour to the surrounding text, matching
		// b7.
		convertBtn.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_convert_selector_light));
		convertBtn.setTextColor(getResources().getColor(R.color.dark_text));

		pozadinaCombine.setBackgroundColor(getResources().getColor(
				R.color.pozadinaLight));

		woc100H.setTextColor(getResources().getColor(R.color.light_text));
		wocHighJump.setTextColor(getResources().getColor(R.color.light_text));
		wocShotPut.setTextColor(getResources().getColor(R.color.light_text));
		woc200.setTextColor(getResources().getColor(R.color.light_text));
		wocLongJump.setTextColor(getResources().getColor(R.color.light_text));
		wocJavelin.setTextColor(getResources().getColor(R.color.light_text));
		woc800.setTextColor(getResources().getColor(R.color.light_text));

		woc100HPoints.setTextColor(getResources()
				.getColor(R.color.light_text));
		wocHighJumpPoints.setTextColor(getResources().getColor(
				R.color.light_text));
		wocShotPutPoints.setTextColor(getResources().getColor(
				R.color.light_text));
		woc200Points.setTextColor(getResources()
				.getColor(R.color.light_text));
		wocLongJumpPoints.setTextColor(getResources().getColor(
				R.color.light_text));
		wocJavelinPoints.setTextColor(getResources().getColor(
				R.color.light_text));
		woc800Points.setTextColor(getResources().getColor(
				R.color.light_text));

		woc100HScore.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		wocHighJumpScore.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		wocShotPutScore.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		woc200Score.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		wocLongJumpScore.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		wocJavelinScore.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		woc800ScoreMin.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));
		woc800ScoreSec.setTextColor(getResources().getColor(
				R.color.light_edit_text_text_color));

		woc100HScore.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		wocHighJumpScore.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		wocShotPutScore.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		woc200Score.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		wocLongJumpScore.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		wocJavelinScore.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		woc800ScoreMin.setHintTextColor(getResources().getColor(
				R.color.light_hint));
		woc800ScoreSec.setHintTextColor(getResources().getColor(
				R.color.light_hint));

		// The highlight colour is the colour of selected text inside the score fields.
		woc100HScore.setHighlightColor(getResources().getColor(
				R.color.light_highlight));
		wocHighJumpScore.setHighlightColor(getResources().getColor(
				R.color.light_highlight));

		wocShotPutScore.setHighlightColor(getResources().getColor(
				R.color.light_highlight));
		woc200Score.setHighlightColor(getResources().getColor(
				R.color.light_highlight));

		wocLongJumpScore.setHighlightColor(getResources().getColor(
				R.color.light_highlight));
		wocJavelinScore.setHighlightColor(getResources().getColor(
				R.color.light_highlight));

		woc800ScoreMin.setHighlightColor(getResources().getColor(
				R.color.light_highlight));
		woc800ScoreSec.setHighlightColor(getResources().getColor(
				R.color.light_highlight));

		woc100HScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		wocHighJumpScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		wocShotPutScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		woc200Score.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		wocLongJumpScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		wocJavelinScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		woc800ScoreMin.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));
		woc800ScoreSec.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_light));

		dayOne.setTextColor(getResources().getColor(
				R.color.light_combine_text));
		dayTwo.setTextColor(getResources().getColor(
				R.color.light_combine_text));
		wocTotal.setTextColor(getResources().getColor(
				R.color.light_combine_total));
		wocDay1.setTextColor(getResources().getColor(
				R.color.light_combine_day1));
		wocDay2.setTextColor(getResources().getColor(
				R.color.light_combine_day2));
		
		// The total label gets the same background as the results panel, so it reads as part of
		// that panel.
		wocTotal.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
		resultsLayout.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
		shareToFb.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
		shareToTwitter.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
		shareToGoogle.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));

	}

	/**
	 * This mirrors lightTema widget for widget. When a widget is added to one method, add it to
	 * the other.
	 */
	public void darkTema() {

		topBar.setBackgroundColor(getResources().getColor(
				R.color.dark_pozadina_top_bara));

		flip.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));

		b1.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_dark));
		b2.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_dark));
		b3.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_dark));
		b4.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_dark));
		b5.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_dark));
		b6.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_bg_selector_dark));
		// As in the light theme, b7 and the convert button take the colour opposite to b1–b6, here
		// light text.
		b7.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_combine_selector_dark));

		b1.setTextColor(getResources().getColor(R.color.dark_text));
		b2.setTextColor(getResources().getColor(R.color.dark_text));
		b3.setTextColor(getResources().getColor(R.color.dark_text));
		b4.setTextColor(getResources().getColor(R.color.dark_text));
		b5.setTextColor(getResources().getColor(R.color.dark_text));
		b6.setTextColor(getResources().getColor(R.color.dark_text));
		b7.setTextColor(getResources().getColor(R.color.light_text));

		textWhat.setTextColor(getResources().getColor(R.color.dark_text));

		backBTN.setImageDrawable(getResources().getDrawable(
				R.drawable.back_button_selector_dark));

		categoryBTN.setImageDrawable(getResources().getDrawable(
				R.drawable.category_choose_dark));

		convertBtn.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.button_convert_selector_dark));
		convertBtn.setTextColor(getResources().getColor(R.color.light_text));

		pozadinaCombine.setBackgroundColor(getResources().getColor(
				R.color.pozadinaDark));

		woc100H.setTextColor(getResources().getColor(R.color.dark_text));
		wocHighJump.setTextColor(getResources().getColor(R.color.dark_text));
		wocShotPut.setTextColor(getResources().getColor(R.color.dark_text));
		woc200.setTextColor(getResources().getColor(R.color.dark_text));
		wocLongJump.setTextColor(getResources().getColor(R.color.dark_text));
		wocJavelin.setTextColor(getResources().getColor(R.color.dark_text));
		woc800.setTextColor(getResources().getColor(R.color.dark_text));

		woc100HPoints.setTextColor(getResources()
				.getColor(R.color.dark_text));
		wocHighJumpPoints.setTextColor(getResources().getColor(
				R.color.dark_text));
		wocShotPutPoints.setTextColor(getResources().getColor(
				R.color.dark_text));
		woc200Points.setTextColor(getResources()
				.getColor(R.color.dark_text));
		wocLongJumpPoints.setTextColor(getResources().getColor(
				R.color.dark_text));
		wocJavelinPoints.setTextColor(getResources().getColor(
				R.color.dark_text));
		woc800Points.setTextColor(getResources().getColor(
				R.color.dark_text));
	
		woc100HScore.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		wocHighJumpScore.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		wocShotPutScore.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		woc200Score.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		wocLongJumpScore.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		wocJavelinScore.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		woc800ScoreMin.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));
		woc800ScoreSec.setTextColor(getResources().getColor(
				R.color.dark_edit_text_text_color));

		woc100HScore.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		wocHighJumpScore.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		wocShotPutScore.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		woc200Score.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		wocLongJumpScore.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		wocJavelinScore.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		woc800ScoreMin.setHintTextColor(getResources().getColor(
				R.color.dark_hint));
		woc800ScoreSec.setHintTextColor(getResources().getColor(
				R.color.dark_hint));

		woc100HScore.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));
		wocHighJumpScore.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));

		wocShotPutScore.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));
		woc200Score.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));

		wocLongJumpScore.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));
		wocJavelinScore.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));

		woc800ScoreMin.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));
		woc800ScoreSec.setHighlightColor(getResources().getColor(
				R.color.dark_highlight));

		woc100HScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		wocHighJumpScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		wocShotPutScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		woc200Score.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		wocLongJumpScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		wocJavelinScore.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		woc800ScoreMin.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));
		woc800ScoreSec.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.edit_txt_selector_dark));

		dayOne.setTextColor(getResources().getColor(
				R.color.dark_combine_text));
		dayTwo.setTextColor(getResources().getColor(
				R.color.dark_combine_text));
		wocTotal.setTextColor(getResources().getColor(
				R.color.dark_combine_total));
		wocDay1.setTextColor(getResources().getColor(
				R.color.dark_combine_day1));
		wocDay2.setTextColor(getResources().getColor(
				R.color.dark_combine_day2));
		
		wocTotal.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
		resultsLayout.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
		shareToFb.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
		shareToTwitter.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
		shareToGoogle.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));

	}


	
	
	
	
	
		
	/**
	 * Adapter sized by WOMEN_OUT_LD_SC. It builds one empty item per entry up front, so
	 * myItems.get(position) stays in range for every row it reports.
	 *
	 * Adapter whose rows each hold a time (hour, minute, second) and a points field, converting in
	 * either direction. Typed values live in myItems, so text survives when the list recycles a
	 * row view.
	 */
	class ListAdapterLong extends BaseAdapter implements OnFocusChangeListener {
		class ListItem {

			String hourS;
			String minS;
			String secS;
			String pointsS;
		}

		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;
		private LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		private long mTextLostFocusTimestamp;
		public ArrayList myItems = new ArrayList();

		public ListAdapterLong() {
			// Items start with empty strings rather than null. Binding then shows blank fields,
			// and parsing blank text falls back to 0.
			for (int i = 0; i < Constants.WOMEN_OUT_LD_SC.length; i++) {
				ListItem listItem = new ListItem();
				listItem.hourS = "";
				listItem.minS = "";
				listItem.secS = "";
				listItem.pointsS = "";

				myItems.add(listItem);
				// -1 means no focus loss has happened yet, so reclaimFocus does nothing until one
				// is recorded.
				mTextLostFocusTimestamp = -1;
			}
			notifyDataSetChanged();
		}
		
		/**
		 * Requests focus for the view again if focus was lost shortly before.
		 * 
		 * @param timestamp The timestamp of when focus was lost, or -1.
		 */
		private void reclaimFocus(View v, long timestamp)
		{
			// Check if focus was lost less than 1/4 a second ago
			if (timestamp != -1
					&& (System.currentTimeMillis() - timestamp < 250))
			{
				// Example: if focus was lost at t=1000 ms and the redraw comes at t=1200 ms, the
				// gap is 200 < 250, so focus returns. A redraw at t=1300 ms leaves focus where it
				// is.
				v.requestFocus();
			}
		}

		@Override
		public int getCount() {
			// Must stay equal to the number of items built in the constructor, or getView would
			// index past myItems.
			return Constants.WOMEN_OUT_LD_SC.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the index, not the ListItem. Row data lives in myItems.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
			

		
		

		
		/**
		 * Binds one row. A new view is inflated and themed only when there is none to recycle;
		 * data, ids, hints and listeners are set again on every call. Because of that, the
		 * position captured by the listeners below always matches the row currently shown.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			x = 3;
			final ViewHolder holder;
			
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.row, null);
				
				holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
				// Carries the text of the previously tracked field into the freshly inflated one,
				// so a row rebuilt during a layout pass keeps what was being typed.
				if (mText != null) {
					holder.hourInput.setText(mText.getText());
                 }
				mText = holder.hourInput;
                mText.setOnFocusChangeListener(this);
                // Takes focus back if the tracked field lost it less than 250 ms ago, which is
                // when a relayout, not the user, moved focus away.
                reclaimFocus(mText, mTextLostFocusTimestamp);

                holder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                if (mText != null) {
					holder.minInput.setText(mText.getText());
                 }
				mText1 = holder.minInput;
                mText1.setOnFocusChangeListener(this);
                reclaimFocus(mText1, mTextLostFocusTimestamp);
                
                holder.secInput=(EditText) convertView.findViewById(R.id.score_input_sec);
            	mText2 = holder.secInput;
                mText2.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);
                
                holder.pointsInput = (EditText) convertView.findViewById(R.id.points_input);
                mText3 = holder.pointsInput;
                mText3.setOnFocusChangeListener(this);
                reclaimFocus(mText3, mTextLostFocusTimestamp);
                
                holder.toPoints=(Button) convertView.findViewById(R.id.to_points);
                holder.toScore=(Button) convertView.findViewById(R.id.to_score);
                holder.rowLine = (View) convertView.findViewById(R.id.row_line);
                
                holder.discTxt = (TextView) convertView.findViewById(R.id.disc_txt);
                
                holder.deleteScore=(ImageButton) convertView.findViewById(R.id.score_delete);
                holder.deletePoints=(ImageButton) convertView.findViewById(R.id.points_delete);
                
                holder.hourInput.setTypeface(lightitalic);  
        		holder.minInput.setTypeface(lightitalic);
        		holder.secInput.setTypeface(lightitalic);
        		holder.pointsInput.setTypeface(lightitalic);
        		holder.toPoints.setTypeface(light);
        		holder.toScore.setTypeface(light);
        		holder.discTxt.setTypeface(semibold);
        		
                
                // Theme colours and drawables are applied only at inflation. A recycled view keeps
                // the theme it was inflated with.
                holder.pozadina=(LinearLayout)convertView.findViewById(R.id.pozadinaRow);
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
                
                
                
				// The holder is stored on the row so a recycled view skips every findViewById and
				// theming call above.
				convertView.setTag(holder);
				
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Row labels come from a constant table indexed by position, so that table needs at
			// least as many entries as there are rows.
			holder.discTxt.setText(Constants.WOMEN_OUT_LD_SC[position]);
			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			// Each input's id is set to its row position. The focus listeners read v.getId() to
			// pick the ListItem to save into, so these ids must stay equal to the position.
			holder.hourInput.setId(position);
			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);
			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);
			holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);
			
			//HOUR
			holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(final View v, boolean hasFocus) {
					
					
					// Saving on focus loss is what keeps the text when the row scrolls away and
					// its view is reused for another position.
					if(hasFocus==false){
						int position = v.getId();
						EditText HourInput= (EditText) v;
						((ListItem) myItems.get(position)).hourS=HourInput.getText().toString();
						
						holder.hourInput.setHint("H");
						
						if(tema==1){
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else{
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					 else 
	                    { 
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
			
			//MIN
			holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					

					if(hasFocus==false){
						int position = v.getId();
						EditText MinInput= (EditText) v;
						((ListItem) myItems.get(position)).minS=MinInput.getText().toString();
						
						holder.minInput.setHint("Min");
						
						if(tema==1){
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else{
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					 else 
	                    { 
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
			
			//SEC
			holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if(hasFocus==false){
						int position = v.getId();
						EditText SecInput= (EditText) v;
						((ListItem) myItems.get(position)).secS=SecInput.getText().toString();
						
						holder.secInput.setHint("Sec");
						
						if(tema==1){
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else{
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					 else 
	                    { 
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
			
			//POINTS
			holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if(hasFocus==false){
						int position = v.getId();
						EditText PointsInput= (EditText) v;
						((ListItem) myItems.get(position)).pointsS=PointsInput.getText().toString();
						
						holder.pointsInput.setHint("Points");
						
						if(tema==1){
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else{
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					 else 
	                    { 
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
			//OTVARANJE TASTATURE		
			
			holder.hourInput.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 // Toggles the soft keyboard and keeps the cursor in the hour field.
					 InputMethodManager m = (InputMethodManager)   
					 getSystemService(WomenOutdoor.INPUT_METHOD_SERVICE); 
					if(m!=null){
						m.toggleSoftInput(0, 
							 InputMethodManager.HIDE_IMPLICIT_ONLY);
							holder.hourInput.requestFocus();
					}
				}
			});
		
			
			String text12 = holder.secInput.getText().toString();
			Log.d("TXT", text12);
			
			
			
					// In this list the hour field is always hidden, so times are entered only as
					// minutes and seconds.
					holder.hourInput.setVisibility(View.GONE);
					holder.minInput.setVisibility(View.VISIBLE);
					holder.secInput.setVisibility(View.VISIBLE);
			
			
			
			// Hints are reset on every bind because gaining focus clears them, and a recycled view
			// may still carry an empty hint.
			holder.hourInput.setHint("H");
			holder.minInput.setHint("Min");
			holder.secInput.setHint("Sec");
			
			
			// Row 5 hides its divider line. INVISIBLE still reserves its space, so that row keeps
			// the same height as the others.
			if(position==5){
				holder.rowLine.setVisibility(View.INVISIBLE);
			}
			else{
				holder.rowLine.setVisibility(View.VISIBLE);
			}
			
			// The holder rides on the button so the click handler can reach the row's fields from
			// the clicked view.
			holder.toPoints.setTag(holder);
			holder.toPoints.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ViewHolder holder = (ViewHolder) v.getTag();
					
					// Each branch below differs only in the index used for the A and B constants.
					// The steps are: time to seconds, clamp, score, write back.
					double A=0;
					double B=0;
					double C=0;
					
					if(position==0){		
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
						String num = holder.secInput.getText().toString();
						String num1 = holder.minInput.getText().toString();
						double i = 0;
						
						// matches("") is true only for an empty string, and "\\.?" also for a lone
						// ".". Such fields are written back as "0" so the row shows the value that
						// was used.
						if(holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches("")){
							i=0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}else {
							if(holder.secInput.getText().toString().matches("\\.?")){
								// Total time is minutes × 60 + seconds. For example, min "3" and
								// sec "25.5" give 205.5.
								i= Double.parseDouble(num1) * 60;
								holder.secInput.setText("0");
							}
							else if(holder.minInput.getText().toString().matches("")){
								i= Double.parseDouble(num);
								holder.minInput.setText("0");
							}
							else{
								i= Double.parseDouble(num);
								i += Double.parseDouble(num1) * 60;
							}
						
						}
						
						// Times above B are scored as B.
						if(i>B){
							i=B;
							 
						}
						// C is always 0 for these rows.
						double rez = Formulas.TrackFunc(i, A, B, C);
						
						// Anything under one second scores "0" whatever the formula returns.
						// Otherwise the result is truncated, so 812.9 shows as "812".
						if(i >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}
						

						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
					}
					// Same steps as row 0, using this row's constants.
					if(position==1){		
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
						String num = holder.secInput.getText().toString();
						String num1 = holder.minInput.getText().toString();
						double i = 0;
						
						if(holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches("")){
							i=0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}else {
							if(holder.secInput.getText().toString().matches("\\.?")){
								i= Double.parseDouble(num1) * 60;
								holder.secInput.setText("0");
							}
							else if(holder.minInput.getText().toString().matches("")){
								i= Double.parseDouble(num);
								holder.minInput.setText("0");
							}
							else{
								i= Double.parseDouble(num);
								i += Double.parseDouble(num1) * 60;
							}
						
						}
						
						if(i>B){
							i=B;
							 
						}
						
						double rez = Formulas.TrackFunc(i, A, B, C);
						
						if(i >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
					}
					
					if(position==2){		
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
						String num = holder.secInput.getText().toString();
						String num1 = holder.minInput.getText().toString();
						double i = 0;
						
						if(holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches("")){
							i=0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}else {
							if(holder.secInput.getText().toString().matches("\\.?")){
								i= Double.parseDouble(num1) * 60;
								holder.secInput.setText("0");
							}
							else if(holder.minInput.getText().toString().matches("")){
								i= Double.parseDouble(num);
								holder.minInput.setText("0");
							}
							else{
								i= Double.parseDouble(num);
								i += Double.parseDouble(num1) * 60;
							}
						
						}
						
						if(i>B){
							i=B;
							 
						}
						
						double rez = Formulas.TrackFunc(i, A, B, C);
						
						if(i >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
					}
					
					if(position==3){		
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
						String num = holder.secInput.getText().toString();
						String num1 = holder.minInput.getText().toString();
						double i = 0;
						
						if(holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches("")){
							i=0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}else {
							if(holder.secInput.getText().toString().matches("\\.?")){
								i= Double.parseDouble(num1) * 60;
								holder.secInput.setText("0");
							}
							else if(holder.minInput.getText().toString().matches("")){
								i= Double.parseDouble(num);
								holder.minInput.setText("0");
							}
							else{
								i= Double.parseDouble(num);
								i += Double.parseDouble(num1) * 60;
							}
						
						}
						
						if(i>B){
							i=B;
							 
						}
						
						double rez = Formulas.TrackFunc(i, A, B, C);
						
						if(i >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
					}
					
					if(position==4){		
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
						String num = holder.secInput.getText().toString();
						String num1 = holder.minInput.getText().toString();
						double i = 0;
						
						if(holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches("")){
							i=0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}else {
							if(holder.secInput.getText().toString().matches("\\.?")){
								i= Double.parseDouble(num1) * 60;
								holder.secInput.setText("0");
							}
							else if(holder.minInput.getText().toString().matches("")){
								i= Double.parseDouble(num);
								holder.minInput.setText("0");
							}
							else{
								i= Double.parseDouble(num);
								i += Double.parseDouble(num1) * 60;
							}
						
						}
						
						if(i>B){
							i=B;
							 
						}
						
						double rez = Formulas.TrackFunc(i, A, B, C);
						
						if(i >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
					}
					
					if(position==5){		
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
						String num = holder.secInput.getText().toString();
						String num1 = holder.minInput.getText().toString();
						double i = 0;
						
						if(holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches("")){
							i=0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}else {
							if(holder.secInput.getText().toString().matches("\\.?")){
								i= Double.parseDouble(num1) * 60;
								holder.secInput.setText("0");
							}
							else if(holder.minInput.getText().toString().matches("")){
								i= Double.parseDouble(num);
								holder.minInput.setText("0");
							}
							else{
								i= Double.parseDouble(num);
								i += Double.parseDouble(num1) * 60;
							}
						
						}
						
						if(i>B){
							i=B;
							 
						}
						
						double rez = Formulas.TrackFunc(i, A, B, C);
						
						if(i >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
					}
				}
			});
			
			// Reverse direction: points to time. Each row caps the points at its own limit, then
			// fills minutes and seconds from the result.
			holder.toScore.setTag(holder);
			holder.toScore.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ViewHolder holder = (ViewHolder) v.getTag();
				
					double A=0;
					double B=0;
					double C=0;
					
					if(position==0){
						
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
														
						// Text that does not parse, including an empty field, is treated as 0
						// points and the field is reset to "0".
						String text = holder.pointsInput.getText().toString();
						double number = 0;
						try
						{
							number = Double.parseDouble(text);
							// Row 0's points cap. For example, "5000" is converted as 4442. Each
							// later row has its own cap.
							if(number>4442){
								number=4442;
							}
							Log.d("Is int", "YES");
							
						}catch(NumberFormatException e)
						{
							number=0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						
						double rez = Formulas.ReverseTrackFunc(number, A, B, C);
						
						// Results over 60 are split by ToMinutesFunc. ret[0] is shown as whole
						// minutes and ret[1] as seconds, as a double such as "12.5".
						if(rez>60){
							Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else{
							// Results of 60 or less are shown entirely as seconds, with minutes
							// set to "0".
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					}
					// Same steps as row 0, with this row's constants and points cap.
					if(position==1){
						
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
														
						String text = holder.pointsInput.getText().toString();
						double number = 0;
						try
						{
							number = Double.parseDouble(text);
							if(number>5736){
								number=5736;
							}
							Log.d("Is int", "YES");
							
						}catch(NumberFormatException e)
						{
							number=0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						
						double rez = Formulas.ReverseTrackFunc(number, A, B, C);
						
						if(rez>60){
							Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					}
					
					if(position==2){
						
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
														
						String text = holder.pointsInput.getText().toString();
						double number = 0;
						try
						{
							number = Double.parseDouble(text);
							if(number>4481){
								number=4481;
							}
							Log.d("Is int", "YES");
							
						}catch(NumberFormatException e)
						{
							number=0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						
						double rez = Formulas.ReverseTrackFunc(number, A, B, C);
						
						if(rez>60){
							Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					}
					
					if(position==3){
						
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
														
						String text = holder.pointsInput.getText().toString();
						double number = 0;
						try
						{
							number = Double.parseDouble(text);
							if(number>5742){
								number=5742;
							}
							Log.d("Is int", "YES");
							
						}catch(NumberFormatException e)
						{
							number=0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						
						double rez = Formulas.ReverseTrackFunc(number, A, B, C);
						
						if(rez>60){
							Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					}
					
					if(position==4){
						
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
														
						String text = holder.pointsInput.getText().toString();
						double number = 0;
						try
						{
							number = Double.parseDouble(text);
							if(number>5752){
								number=5752;
							}
							Log.d("Is int", "YES");
							
						}catch(NumberFormatException e)
						{
							number=0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						
						double rez = Formulas.ReverseTrackFunc(number, A, B, C);
						
						if(rez>60){
							Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					}
					
					if(position==5){
						
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
														
						String text = holder.pointsInput.getText().toString();
						double number = 0;
						try
						{
							number = Double.parseDouble(text);
							if(number>5196){
								number=5196;
							}
							Log.d("Is int", "YES");
							
						}catch(NumberFormatException e)
						{
							number=0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						
						double rez = Formulas.ReverseTrackFunc(number, A, B, C);
						
						if(rez>60){
							Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					}
					
				}
			});
			
			holder.pointsInput.setTag(holder);
			// Pressing Done on the points field runs the points-to-time conversion for this row.
			// Returning false leaves the event unconsumed, so the editor's default Done handling
			// still runs.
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
			// Pressing Done on the seconds field runs the time-to-points conversion for this row.
			holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
	        	@Override           
	        	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	        		ViewHolder holder = (ViewHolder) v.getTag();
	        		if (actionId == EditorInfo.IME_ACTION_DONE) {
	                     holder.toPoints.performClick();
	                     hideKeyboard();
	                 }
	                 return false;
	             }
	        });
			
			holder.deleteScore.setTag(holder);
            // Clears the time fields and writes the empty strings into the ListItem as well.
            // Without that, the next bind would restore the old values.
            holder.deleteScore.setOnClickListener(new View.OnClickListener() {
                
        		@Override
                public void onClick(View v) {
        			ViewHolder holder = (ViewHolder) v.getTag();
        			holder.secInput.setText("");
        			holder.minInput.setText("");
        			holder.hourInput.setText("");
        			
                    holder.secInput.requestFocus();
                    
                    ((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
                    ((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					((ListItem) myItems.get(position)).hourS=holder.hourInput.getText().toString();
            
                }
        		});

            holder.deletePoints.setTag(holder);
            // Clears the points field and stores the empty value so it is not restored on the next
            // bind.
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {
                
        		@Override
                public void onClick(View v) {
                ViewHolder holder = (ViewHolder) v.getTag();
                holder.pointsInput.setText("");
                holder.pointsInput.requestFocus();
                
                ((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
            
                }
        		});
			
			return convertView;
		}

		
		/**
		 * Cached child views of one row, stored as the row's tag and on its buttons.
		 */
		private class ViewHolder {
	        public EditText minInput;
	        public EditText secInput;
	        public EditText pointsInput;
	        public EditText hourInput;
	        public Button toPoints;
	        public Button toScore;
	        public TextView discTxt;
	        public ImageButton deleteScore;
	        public ImageButton deletePoints;
	        public LinearLayout pozadina;
	        public View rowLine;
	      }

		/**
		 * Only focus loss on mText, the hour field inflated most recently, is timestamped. Focus
		 * changes on the other fields are ignored here.
		 */
		@Override
		public void onFocusChange(View v, boolean hasFocus) {

		        if ((v == mText) && (hasFocus == false))
		        {
		            mTextLostFocusTimestamp = System.currentTimeMillis();
		        }
		    
		}
	}

	
	
	
	
	
	/**
	 * Adapter with one row per entry in Constants.WOMEN_OUT_MIDDLE, keeping the same four strings
	 * per row.
	 *
	 * Adapter for the middle-distance rows. Row position indexes Constants.WOMEN_OUT_MIDDLE,
	 * WOMEN_OUT_MIDDLE_A, WOMEN_OUT_MIDDLE_B and myItems together, so all four must cover every
	 * position shown.
	 */
	class ListAdapterMiddle extends BaseAdapter  implements View.OnFocusChangeListener {

		private LayoutInflater mInflater;
		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;
		private long mTextLostFocusTimestamp;
		
		public ArrayList myItems = new ArrayList();
		public ListAdapterMiddle() {
	        mInflater = (LayoutInflater) 
	        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	       // Builds one blank ListItem per row, so getCount and myItems always agree in size and
	       // get(position) stays in range.
	       for(int i=0; i<Constants.WOMEN_OUT_MIDDLE.length; i++){
	        	ListItem listItem = new ListItem();
	            listItem.hourS = "";
	            listItem.minS = "";
	            listItem.secS = "";
	            listItem.pointsS = "";
	            myItems.add(listItem);
	            // -1 means no field has lost focus yet, which makes reclaimFocus do nothing.
	            mTextLostFocusTimestamp=-1L;
	       }
	       notifyDataSetChanged();
		}
		/**
		 * Requests focus for v only if the tracked field lost focus less than 250 ms ago. A focus
		 * loss at time t makes a view inflated at t + 100 ms take focus, but not one inflated at t
		 * + 300 ms.
		 */
		private void reclaimFocus(View v, long timestamp)
		{
		    if ((timestamp != -1L) && (System.currentTimeMillis() - timestamp < 250L))
		    {
		        v.requestFocus();
		    }
		}


	/**
	 * Returns the position itself, not the ListItem at that position.
	 */
	@Override
	public Object getItem(int position) {
		return position;
		
	}

	 /**
	  * Row count comes from the same table that sized myItems in the constructor.
	  */
	 @Override
		public int getCount() {
			return Constants.WOMEN_OUT_MIDDLE.length;
		}
	 
	@Override
	public long getItemId(int position) {
		return position;
	}
	

	class ListItem {
	      String hourS;
	      String pointsS;
	      String minS;
	      String secS;
	      }




		@SuppressWarnings("deprecation")
		private class ViewHolder {
			public EditText hourInput;
			public EditText minInput;
			public EditText secInput;
			public EditText pointsInput;
			public Button toPoints;
			public Button toScore;
			public TextView discTxt;
			public View rowLine;
			public ImageButton deleteScore;
			public ImageButton deletePoints;
			public LinearLayout pozadina;
		}



		/**
		 * Builds or recycles a row, then rebinds the stored texts and replaces every listener. The
		 * listeners capture this call's position and holder, so they must be reattached on each
		 * bind.
		 */
		@Override
		public View getView(final int position, View convertView,
                            ViewGroup parent) {

			x = 2;
			final ViewHolder holder;

			// Inflation, view lookups and theme colors happen only for a new view. A recycled view
			// reuses the holder stored in its tag.
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = mInflater.inflate(R.layout.row, null);

				holder.hourInput = (EditText) convertView
						.findViewById(R.id.score_input_hour);

				// This copies the text of the hour field from the previously inflated row. The
				// stored ListItem value written below replaces it for this position.
				if (mText != null) {
					holder.hourInput.setText(mText.getText());
				}
				mText = (EditText) holder.hourInput;
				// This makes the adapter the focus listener for now. The per-row listener set
				// further down replaces it on every bind.
				mText.setOnFocusChangeListener(this);
				reclaimFocus(mText, mTextLostFocusTimestamp);

				holder.minInput = (EditText) convertView
						.findViewById(R.id.score_input_min);

				// mText already points to this row's hour field here, so the minutes field takes
				// the hour field's text. The stored value replaces it below.
				if (mText != null) {
					holder.minInput.setText(mText.getText());
				}

				mText1 = (EditText) holder.minInput;
				mText1.setOnFocusChangeListener(this);
				reclaimFocus(mText1, mTextLostFocusTimestamp);

				holder.secInput = (EditText) convertView
						.findViewById(R.id.score_input_sec);

				mText2 = (EditText) holder.secInput;
				mText2.setOnFocusChangeListener(this);
				reclaimFocus(mText2, mTextLostFocusTimestamp);

				holder.pointsInput = (EditText) convertView
						.findViewById(R.id.points_input);

				mText3 = (EditText) holder.pointsInput;
				mText3.setOnFocusChangeListener(this);
				reclaimFocus(mText3, mTextLostFocusTimestamp);

				holder.toPoints = (Button) convertView
						.findViewById(R.id.to_points);

				holder.toScore = (Button) convertView.findViewById(R.id.to_score);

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

				// tema 1 selects the light palette and any other value the dark one. This is
				// applied once per inflated view, so a row keeps its palette while recycled.
				if (tema == 1) {
					holder.pozadina.setBackgroundColor(getResources().getColor(
                            R.color.pozadinaLight));
					holder.discTxt.setTextColor(getResources().getColor(
                            R.color.light_tekst_kada));

					holder.toPoints
							.setBackgroundDrawable(getResources()
									.getDrawable(
                                            R.drawable.button_list_selector_light));
					holder.toScore
							.setBackgroundDrawable(getResources()
									.getDrawable(
                                            R.drawable.button_list_selector_light));

					holder.rowLine.setBackgroundColor(getResources().getColor(
                            R.color.light_row_line));
					holder.pointsInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
                                            R.drawable.edit_txt_selector_light));
					holder.hourInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
                                            R.drawable.edit_txt_selector_light));
					holder.minInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
                                            R.drawable.edit_txt_selector_light));
					holder.secInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
                                            R.drawable.edit_txt_selector_light));

					holder.pointsInput.setTextColor(getResources().getColor(
                            R.color.light_edit_text_text_color));
					holder.pointsInput.setHintTextColor(getResources().getColor(
                            R.color.light_hint));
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

					holder.toPoints
							.setBackgroundDrawable(getResources()
									.getDrawable(
                                            R.drawable.button_list_selector_dark));
					holder.toScore
							.setBackgroundDrawable(getResources()
									.getDrawable(
                                            R.drawable.button_list_selector_dark));

					holder.rowLine.setBackgroundColor(getResources().getColor(
                            R.color.dark_row_line));
					holder.pointsInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
                                            R.drawable.edit_txt_selector_dark));
					holder.hourInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
                                            R.drawable.edit_txt_selector_dark));
					holder.minInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
                                            R.drawable.edit_txt_selector_dark));
					holder.secInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
                                            R.drawable.edit_txt_selector_dark));

					holder.pointsInput.setTextColor(getResources().getColor(
                            R.color.dark_edit_text_text_color));
					holder.pointsInput.setHintTextColor(getResources().getColor(
                            R.color.dark_hint));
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

				// The holder is stored in the tag so a recycled convertView skips the lookups
				// above.
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// position must be within Constants.WOMEN_OUT_MIDDLE and myItems, or the lookup
			// throws.
			holder.discTxt.setText(Constants.WOMEN_OUT_MIDDLE[position]);
			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			// Each input's view id is overwritten with the row index so the focus listeners below
			// can find the matching ListItem through v.getId(). After the first bind, findViewById
			// with the layout ids no longer finds these fields in this row, so later code must go
			// through the holder.
			holder.hourInput.setId(position);

			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);

			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);

			holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);

			// Final alias so the anonymous listeners below can use this bind's holder.
			final ViewHolder holder2 = holder;

			// On focus loss this saves the field's text into the ListItem at v.getId() and
			// restores the hint and the normal row colors. On gain it clears the hint and switches
			// the row to the pressed colors.
			holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						int position = v.getId();
						EditText HourInput = (EditText) v;
						((ListItem) myItems.get(position)).hourS = HourInput
								.getText().toString();
						holder2.hourInput.setHint("H");

						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.dark_tekst_kada));
						}
					} else {
						holder2.hourInput.setHint("");

						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});
			// Same pattern as the hour field, but for minutes with the hint "Min".
			holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						int position = v.getId();
						EditText MinInput = (EditText) v;
						((ListItem) myItems.get(position)).minS = MinInput
								.getText().toString();
						holder2.minInput.setHint("Min");

						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.dark_tekst_kada));
						}
					} else {
						holder2.minInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});

			// Same pattern as the hour field, but for seconds with the hint "Sec".
			holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						int position = v.getId();
						EditText SecInput = (EditText) v;
						((ListItem) myItems.get(position)).secS = SecInput
								.getText().toString();
						holder2.secInput.setHint("Sec");

						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.dark_tekst_kada));
						}
					} else {
						holder2.secInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});

			// Same pattern as the hour field, but for points with the hint "Points".
			holder.pointsInput
					.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						public void onFocusChange(View v, boolean hasFocus) {
							if (!hasFocus) {
								int position = v.getId();
								EditText PointsInput = (EditText) v;
								((ListItem) myItems.get(position)).pointsS = PointsInput
										.getText().toString();
								holder2.pointsInput.setHint("Points");

								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
                                                            R.color.pozadinaLight));
									holder2.discTxt.setTextColor(getResources()
											.getColor(
                                                    R.color.light_tekst_kada));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
                                                            R.color.pozadinaDark));
									holder2.discTxt.setTextColor(getResources()
											.getColor(
                                                    R.color.dark_tekst_kada));
								}

							} else {
								holder2.pointsInput.setHint("");

								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
                                                            R.color.light_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
                                                            R.color.light_tekst_kada_stisne));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
                                                            R.color.dark_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
                                                            R.color.dark_tekst_kada_stisne));

								}

							}

						}
					});

			holder.hourInput.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

					if (mgr != null) {
						mgr.toggleSoftInput(0,
								InputMethodManager.HIDE_IMPLICIT_ONLY);
						holder2.hourInput.requestFocus();
					}
				}
			});

			Log.d("TXT", holder.secInput.getText().toString());

			// These rows take minutes and seconds only. The hour field is hidden whatever it
			// holds.
			holder.hourInput.setVisibility(View.GONE);
			holder.minInput.setVisibility(View.VISIBLE);
			holder.secInput.setVisibility(View.VISIBLE);

			// Hints are set again on every bind because a recycled field may still have the empty
			// hint from a focus gain.
			holder.hourInput.setHint("H");
			holder.minInput.setHint("Min");
			holder.secInput.setHint("Sec");

			// Row 5 is the last row handled here, so its divider line is hidden.
			if (position == 5) {
				holder.rowLine.setVisibility(View.INVISIBLE);
			} else {
				holder.rowLine.setVisibility(View.VISIBLE);
			}

			// The button carries its row's holder so the click reads the fields of the row it
			// belongs to.
			holder.toPoints.setTag(holder);
			holder.toPoints.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ViewHolder holder1 = (ViewHolder) v.getTag();

					// The branches for positions 0 to 5 differ only in the constant index. Any
					// other position leaves the fields unchanged.
					if (position == 0) {
						double score = 0.0;
			            int    rez      = 0;
			            double a      = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b      = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c      = 0;
			            
			            String s;
			            String m;
			            // The raw texts are read before the branches below can write "0" into an
			            // empty field. m and s therefore hold what the user typed.
			            s = holder1.secInput.getText().toString();
			            m = holder1.minInput.getText().toString();
			            
			            // matches("") is true only for an empty string, and "\\.?" also for a
			            // lone ".", which counts as empty seconds. Both fields empty gives a
			            // score of 0 and writes "0" into both. Empty seconds means minutes times
			            // 60, and empty minutes means seconds alone. Otherwise the score is
			            // minutes * 60 + seconds, so 2 min and 5.5 s give 125.5.
			            if(holder1.secInput.getText().toString().matches("\\.?") && holder1.minInput.getText().toString().matches(""))
			            	{
			            	double sporodni = 0.0;
			            	double sekunde = 0.0;
			            	score = sporodni+sekunde;
			            	holder1.secInput.setText("0");
			            	holder1.minInput.setText("0");
			            }	
			            else if(holder1.secInput.getText().toString().matches("\\.?"))
			            	{
			            	double sporodni = Double.parseDouble(m);
			            	score = sporodni*60;
			            	holder1.secInput.setText("0");
			            	
			            }
			            else if(holder1.minInput.getText().toString().matches(""))
			            	{
			            	
			            	double sekunde = Double.parseDouble(s);
			            	score = sekunde;
			            	holder1.minInput.setText("0");
			            }
			            else
			            	{	
			            	double sekunde = Double.parseDouble(s);
			            	double sporodni = Double.parseDouble(m);
			            	sporodni*=60;
			            	score = sekunde+sporodni;
			            	
			            }
			            
			            // Times above b are clamped to b, so every slower time scores the same as
			            // b.
			            if(score > b)
			            	score = b;
			            
		            	
			            
			            // The cast truncates toward zero, so a result of 812.9 shows as 812.
			            rez = (int) Formulas.TrackFunc(score, a, b, c);
		            	
		            	// A total under one second, including both fields empty, shows 0 points
		            	// whatever TrackFunc returned.
		            	if(score>=1)
			            	holder1.pointsInput.setText(String.valueOf(rez));
			            else
			            	holder1.pointsInput.setText("0");
		            	
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
					}

					if (position == 1) {
						double score = 0.0;
			            int    rez      = 0;
			            double a      = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b      = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c      = 0;
			            String s;
			            String m;
			            s = holder1.secInput.getText().toString();
			            m = holder1.minInput.getText().toString();
			            
			            if(holder1.secInput.getText().toString().matches("\\.?") && holder1.minInput.getText().toString().matches(""))
		            	{
		            	double sporodni = 0.0;
		            	double sekunde = 0.0;
		            	score = sporodni+sekunde;
		            	holder1.secInput.setText("0");
		            	holder1.minInput.setText("0");
		            }	
		            else if(holder1.secInput.getText().toString().matches("\\.?"))
		            	{
		            	double sporodni = Double.parseDouble(m);
		            	score = sporodni*60;
		            	holder1.secInput.setText("0");
		            	
		            }
		            else if(holder1.minInput.getText().toString().matches(""))
		            	{
		            	
		            	double sekunde = Double.parseDouble(s);
		            	score = sekunde;
		            	holder1.minInput.setText("0");
		            }
		            else
		            	{	
		            	double sekunde = Double.parseDouble(s);
		            	double sporodni = Double.parseDouble(m);
		            	sporodni*=60;
		            	score = sekunde+sporodni;
		            	
		            }
		        
			            
			            if(score > b)
			            	score = b;
			            
			            
			            rez = (int) Formulas.TrackFunc(score, a, b, c);
		            	
		            	if(score>=1)
			            	holder1.pointsInput.setText(String.valueOf(rez));
			            else
			            	holder1.pointsInput.setText("0");
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 2) {
						double score = 0.0;
			            int    rez      = 0;
			            double a      = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b      = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c      = 0;
			            String s;
			            String m;
			            s = holder1.secInput.getText().toString();
			            m = holder1.minInput.getText().toString();
			            
			            if(holder1.secInput.getText().toString().matches("\\.?") && holder1.minInput.getText().toString().matches(""))
		            	{
		            	double sporodni = 0.0;
		            	double sekunde = 0.0;
		            	score = sporodni+sekunde;
		            	holder1.secInput.setText("0");
		            	holder1.minInput.setText("0");
		            }	
		            else if(holder1.secInput.getText().toString().matches("\\.?"))
		            	{
		            	double sporodni = Double.parseDouble(m);
		            	score = sporodni*60;
		            	holder1.secInput.setText("0");
		            	
		            }
		            else if(holder1.minInput.getText().toString().matches(""))
		            	{
		            	
		            	double sekunde = Double.parseDouble(s);
		            	score = sekunde;
		            	holder1.minInput.setText("0");
		            }
		            else
		            	{	
		            	double sekunde = Double.parseDouble(s);
		            	double sporodni = Double.parseDouble(m);
		            	sporodni*=60;
		            	score = sekunde+sporodni;
		            	
		            }
		        
			            
			            if(score > b)
			            	score = b;
			            
			            
			            rez = (int) Formulas.TrackFunc(score, a, b, c);
		            	
		            	if(score>=1)
			            	holder1.pointsInput.setText(String.valueOf(rez));
			            else
			            	holder1.pointsInput.setText("0");
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 3) {
						double score = 0.0;
			            int    rez      = 0;
			            double a      = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b      = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c      = 0;
			            String s;
			            String m;
			            s = holder1.secInput.getText().toString();
			            m = holder1.minInput.getText().toString();
			            
			            if(holder1.secInput.getText().toString().matches("\\.?") && holder1.minInput.getText().toString().matches(""))
		            	{
		            	double sporodni = 0.0;
		            	double sekunde = 0.0;
		            	score = sporodni+sekunde;
		            	holder1.secInput.setText("0");
		            	holder1.minInput.setText("0");
		            }	
		            else if(holder1.secInput.getText().toString().matches("\\.?"))
		            	{
		            	double sporodni = Double.parseDouble(m);
		            	score = sporodni*60;
		            	holder1.secInput.setText("0");
		            	
		            }
		            else if(holder1.minInput.getText().toString().matches(""))
		            	{
		            	
		            	double sekunde = Double.parseDouble(s);
		            	score = sekunde;
		            	holder1.minInput.setText("0");
		            }
		            else
		            	{	
		            	double sekunde = Double.parseDouble(s);
		            	double sporodni = Double.parseDouble(m);
		            	sporodni*=60;
		            	score = sekunde+sporodni;
		            	
		            }
		        
			            
			            if(score > b)
			            	score = b;
			            
			            
			            rez = (int) Formulas.TrackFunc(score, a, b, c);
		            	
		            	if(score>=1)
			            	holder1.pointsInput.setText(String.valueOf(rez));
			            else
			            	holder1.pointsInput.setText("0");
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 4) {
						double score = 0.0;
			            int    rez      = 0;
			            double a      = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b      = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c      = 0;
			            String s;
			            String m;
			            s = holder1.secInput.getText().toString();
			            m = holder1.minInput.getText().toString();
			            
			            if(holder1.secInput.getText().toString().matches("\\.?") && holder1.minInput.getText().toString().matches(""))
		            	{
		            	double sporodni = 0.0;
		            	double sekunde = 0.0;
		            	score = sporodni+sekunde;
		            	holder1.secInput.setText("0");
		            	holder1.minInput.setText("0");
		            }	
		            else if(holder1.secInput.getText().toString().matches("\\.?"))
		            	{
		            	double sporodni = Double.parseDouble(m);
		            	score = sporodni*60;
		            	holder1.secInput.setText("0");
		            	
		            }
		            else if(holder1.minInput.getText().toString().matches(""))
		            	{
		            	
		            	double sekunde = Double.parseDouble(s);
		            	score = sekunde;
		            	holder1.minInput.setText("0");
		            }
		            else
		            	{	
		            	double sekunde = Double.parseDouble(s);
		            	double sporodni = Double.parseDouble(m);
		            	sporodni*=60;
		            	score = sekunde+sporodni;
		            	
		            }
		        
			            
			            if(score > b)
			            	score = b;
			            
			            
			            rez = (int) Formulas.TrackFunc(score, a, b, c);
		            	
		            	if(score>=1)
			            	holder1.pointsInput.setText(String.valueOf(rez));
			            else
			            	holder1.pointsInput.setText("0");
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 5) {
						double score = 0.0;
			            int    rez      = 0;
			            double a      = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b      = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c      = 0;
			            String s;
			            String m;
			            s = holder1.secInput.getText().toString();
			            m = holder1.minInput.getText().toString();
			            
			            if(holder1.secInput.getText().toString().matches("\\.?") && holder1.minInput.getText().toString().matches(""))
		            	{
		            	double sporodni = 0.0;
		            	double sekunde = 0.0;
		            	score = sporodni+sekunde;
		            	holder1.secInput.setText("0");
		            	holder1.minInput.setText("0");
		            }	
		            else if(holder1.secInput.getText().toString().matches("\\.?"))
		            	{
		            	double sporodni = Double.parseDouble(m);
		            	score = sporodni*60;
		            	holder1.secInput.setText("0");
		            	
		            }
		            else if(holder1.minInput.getText().toString().matches(""))
		            	{
		            	
		            	double sekunde = Double.parseDouble(s);
		            	score = sekunde;
		            	holder1.minInput.setText("0");
		            }
		            else
		            	{	
		            	double sekunde = Double.parseDouble(s);
		            	double sporodni = Double.parseDouble(m);
		            	sporodni*=60;
		            	score = sekunde+sporodni;
		            	
		            }
		        
			            
			            if(score > b)
			            	score = b;
			            
			            
			            rez = (int) Formulas.TrackFunc(score, a, b, c);
		            	
		            	if(score>=1)
			            	holder1.pointsInput.setText(String.valueOf(rez));
			            else
			            	holder1.pointsInput.setText("0");
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}
				}
			});

			holder.toScore.setTag(holder);
			// Converts the points field into a time for this row. The result goes into the minutes
			// and seconds fields and is stored in the ListItem.
			holder.toScore.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
                    double score = 0.0;
		            int    rez      = 0;
		            ViewHolder holder1 = (ViewHolder) v.getTag();
					if (position == 0) 
					{
						double a = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c = 0;
			            String what = holder1.pointsInput.getText().toString();
			            try {
		                    score = Double.parseDouble(what);
		                    // Points above this row's upper bound are clamped to it. Each row in
		                    // this listener has its own bound.
		                    if (score > 6202)
		                    	score = 6202;
		                       
		                    Log.d("Is int", "YES");

		                } catch (NumberFormatException nfe) {
		                	
		                	score = 0;
		                	holder1.pointsInput.setText("0");
		                    Log.d("Is int", "NO");                    
		                }
			            // ReverseTrackFunc is used as returning a time in seconds for the clamped
			            // points.
			            double timeSeconds = Formulas.ReverseTrackFunc(score, a, b, c);
			            // Only results strictly above 60 s are split into minutes and seconds.
			            // ToMinutesFunc's result is read as [minutes, seconds]. Exactly 60 s stays
			            // in the seconds field as "60.0" with minutes "0".
			            if(timeSeconds>60)
			            {
			            	Log.d("???","Moras pretvoriti u minute i sekunde");
			            	double[] microminute = Formulas.ToMinutesFunc(timeSeconds);
			                System.out.println((int) microminute[0]);
			            	System.out.println(microminute[1]);
			            	holder1.minInput.setText(String.valueOf((int)microminute[0]));
			            	holder1.secInput.setText(String.valueOf(microminute[1]));
			            }
			            
			            else
			            {	
			            	// String.valueOf keeps the full double, so 45.25 shows as "45.25" and
			            	// 45 shows as "45.0".
			            	holder1.secInput.setText(String.valueOf(timeSeconds));
			            	holder1.minInput.setText("0");
			            }
			            
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
					}

					if (position == 1) {
						double a = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c = 0;
			            String what = holder1.pointsInput.getText().toString();
			            try {
		                    score = Double.parseDouble(what);
		                    if (score > 6288)
		                    	score = 6288;
		                       
		                    Log.d("Is int", "YES");

		                } catch (NumberFormatException nfe) {
		                	
		                	score = 0;
		                	holder1.pointsInput.setText("0");
		                    Log.d("Is int", "NO");                    
		                }
			            double timeSeconds = Formulas.ReverseTrackFunc(score, a, b, c);
			            if(timeSeconds>60)
			            {
			            	Log.d("???","Moras pretvoriti u minute i sekunde");
			            	double[] microminute = Formulas.ToMinutesFunc(timeSeconds);
			                System.out.println((int) microminute[0]);
			            	System.out.println(microminute[1]);
			            	holder1.minInput.setText(String.valueOf((int)microminute[0]));
			            	holder1.secInput.setText(String.valueOf(microminute[1]));
			            }
			            
			            else
			            {	
			            	holder1.secInput.setText(String.valueOf(timeSeconds));
			            	holder1.minInput.setText("0");
			            }
			            
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
					}

					if (position == 2) {
						double a = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c = 0;
			            String what = holder1.pointsInput.getText().toString();
			            try {
		                    score = Double.parseDouble(what);
		                    if (score > 6134)
		                    	score = 6134;
		                       
		                    Log.d("Is int", "YES");

		                } catch (NumberFormatException nfe) {
		                	
		                	score = 0;
		                	holder1.pointsInput.setText("0");
		                    Log.d("Is int", "NO");                    
		                }
			            double timeSeconds = Formulas.ReverseTrackFunc(score, a, b, c);
			            if(timeSeconds>60)
			            {
			            	Log.d("???","Moras pretvoriti u minute i sekunde");
			            	double[] microminute = Formulas.ToMinutesFunc(timeSeconds);
			                System.out.println((int) microminute[0]);
			            	System.out.println(microminute[1]);
			            	holder1.minInput.setText(String.valueOf((int)microminute[0]));
			            	holder1.secInput.setText(String.valueOf(microminute[1]));
			            }
			            
			            else
			            {	
			            	holder1.secInput.setText(String.valueOf(timeSeconds));
			            	holder1.minInput.setText("0");
			            }
			            
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
					}

					if (position == 3) {
						double a = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c = 0;
			            String what = holder1.pointsInput.getText().toString();
			            try {
		                    score = Double.parseDouble(what);
		                    if (score > 5995)
		                    	score = 5995;
		                       
		                    Log.d("Is int", "YES");

		                } catch (NumberFormatException nfe) {
		                	
		                	score = 0;
		                	holder1.pointsInput.setText("0");
		                    Log.d("Is int", "NO");                    
		                }
			            double timeSeconds = Formulas.ReverseTrackFunc(score, a, b, c);
			            if(timeSeconds>60)
			            {
			            	Log.d("???","Moras pretvoriti u minute i sekunde");
			            	double[] microminute = Formulas.ToMinutesFunc(timeSeconds);
			                System.out.println((int) microminute[0]);
			            	System.out.println(microminute[1]);
			            	holder1.minInput.setText(String.valueOf((int)microminute[0]));
			            	holder1.secInput.setText(String.valueOf(microminute[1]));
			            }
			            
			            else
			            {	
			            	holder1.secInput.setText(String.valueOf(timeSeconds));
			            	holder1.minInput.setText("0");
			            }
			            
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
					}

					if (position == 4) {
						double a = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c = 0;
			            String what = holder1.pointsInput.getText().toString();
			            try {
		                    score = Double.parseDouble(what);
		                    if (score > 6015)
		                    	score = 6015;
		                       
		                    Log.d("Is int", "YES");

		                } catch (NumberFormatException nfe) {
		                	
		                	score = 0;
		                	holder1.pointsInput.setText("0");
		                    Log.d("Is int", "NO");                    
		                }
			            double timeSeconds = Formulas.ReverseTrackFunc(score, a, b, c);
			            if(timeSeconds>60)
			            {
			            	Log.d("???","Moras pretvoriti u minute i sekunde");
			            	double[] microminute = Formulas.ToMinutesFunc(timeSeconds);
			                System.out.println((int) microminute[0]);
			            	System.out.println(microminute[1]);
			            	holder1.minInput.setText(String.valueOf((int)microminute[0]));
			            	holder1.secInput.setText(String.valueOf(microminute[1]));
			            }
			            
			            else
			            {	
			            	holder1.secInput.setText(String.valueOf(timeSeconds));
			            	holder1.minInput.setText("0");
			            }
			            
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
					}

					if (position == 5) {
						double a = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c = 0;
			            String what = holder1.pointsInput.getText().toString();
			            try {
		                    score = Double.parseDouble(what);
		                    if (score > 6057)
		                    	score = 6057;
		                       
		                    Log.d("Is int", "YES");

		                } catch (NumberFormatException nfe) {
		                	
		                	score = 0;
		                	holder1.pointsInput.setText("0");
		                    Log.d("Is int", "NO");                    
		                }
			            double timeSeconds = Formulas.ReverseTrackFunc(score, a, b, c);
			            if(timeSeconds>60)
			            {
			            	Log.d("???","Moras pretvoriti u minute i sekunde");
			            	double[] microminute = Formulas.ToMinutesFunc(timeSeconds);
			                System.out.println((int) microminute[0]);
			            	System.out.println(microminute[1]);
			            	holder1.minInput.setText(String.valueOf((int)microminute[0]));
			            	holder1.secInput.setText(String.valueOf(microminute[1]));
			            }
			            
			            else
			            {	
			            	holder1.secInput.setText(String.valueOf(timeSeconds));
			            	holder1.minInput.setText("0");
			            }
			            
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
					}
				}
			});

			holder.pointsInput.setTag(holder);
			// Done on the keyboard runs the points-to-time conversion, then hides the keyboard.
			// Returning false leaves the action unconsumed, so default handling still runs.
			holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId,
                                              KeyEvent event) {

					if (actionId == EditorInfo.IME_ACTION_DONE) {
						holder2.toScore.performClick();
						hideKeyboard();
					}

					return false;
				}
			});

			holder.secInput.setTag(holder);
			// Done in the seconds field runs the time-to-points conversion for this row, then
			// hides the keyboard.
			holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId,
                                              KeyEvent event) {

					ViewHolder holder1 = (ViewHolder) v.getTag();

					if (actionId == EditorInfo.IME_ACTION_DONE) {

						holder2.toPoints.performClick();
						hideKeyboard();
					}

					return false;
				}
			});

			holder.deleteScore.setTag(holder);
			// Clears the time fields and stores the empty strings, so a recycled row does not
			// bring the old time back. Focus moves to the seconds field.
			holder.deleteScore.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ViewHolder holder1 = (ViewHolder) v.getTag();

					holder1.secInput.setText("");
					holder1.minInput.setText("");
					holder1.hourInput.setText("");
					holder1.secInput.requestFocus();

					((ListItem) myItems.get(position)).secS = holder2.secInput
							.getText().toString();
					((ListItem) myItems.get(position)).minS = holder2.minInput
							.getText().toString();
					((ListItem) myItems.get(position)).hourS = holder2.hourInput
							.getText().toString();
				}
			});

			holder.deletePoints.setTag(holder);
			// Clears the points field and stores the empty string for this position.
			holder.deletePoints.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					ViewHolder holder1 = (ViewHolder) v.getTag();

					holder1.pointsInput.setText("");
					holder1.pointsInput.requestFocus();

					((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
							.getText().toString();
				}
			});

			return convertView;
		}

		/**
		 * Records when the tracked hour field lost focus so reclaimFocus can tell whether the loss
		 * was within the last 250 ms.
		 */
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Only the field currently held in mText records a timestamp. Focus changes in any
			// other field are ignored here.
			if (v == mText && !hasFocus) {
				mTextLostFocusTimestamp = System.currentTimeMillis();
			}
		}

	}




	/**
	 * Adapter for the WOMEN_OUT_RR rows. One ListItem is kept per entry, and the count comes from
	 * that same array.
	 */
	class ListAdapterRR extends BaseAdapter implements View.OnFocusChangeListener {

		private EditText mText, mText1, mText2, mText3;

		public ArrayList myItems = new ArrayList();

		class ListItem {
			String hourS;
			String minS;
			String secS;
			String pointsS;
		}

		private LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		/**
		 * Fills one empty ListItem per entry in WOMEN_OUT_RR, which keeps myItems the same size as
		 * getCount(). The timestamp of -1 marks that no focus loss has been recorded yet.
		 */
		public ListAdapterRR() {

			for (int i = 0; i < Constants.WOMEN_OUT_RR.length; i++) {
				ListItem listItem = new ListItem();
				listItem.hourS = "";
				listItem.minS = "";
				listItem.secS = "";
				listItem.pointsS = "";
				myItems.add(listItem);
				// Set inside the loop, but the value is the same on every pass.
				mTextLostFocusTimestamp = -1;
			}

			// notify the adapter that the data has been updated
			this.notifyDataSetChanged();

		}

		// Gives focus back to a field that lost it less than 250 ms ago
		private void reclaimFocus(View v, long timestamp) {
			// A timestamp of -1 disables the reclaim. A loss recorded at t gives focus back only
			// if this runs before t + 250 ms.
			if (timestamp != -1
					&& System.currentTimeMillis() - timestamp < 250) {
				v.requestFocus();
			}
		}

		@Override
		public int getCount() {

			// This must equal myItems.size(). The constructor makes it so by adding one item per
			// entry.
			return Constants.WOMEN_OUT_RR.length;
		}

		@Override
		public Object getItem(int position) {

			// Returns the boxed position, not the ListItem. Callers read row data from myItems
			// instead.
			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		private long mTextLostFocusTimestamp;



		/**
		 * Only a loss of focus on mText is timestamped; gaining focus, or any other view, is
		 * ignored. A View keeps only one OnFocusChangeListener, so the per-row listeners set later
		 * in getView replace this one on every input.
		 */
		@Override
		public void onFocusChange(final View v, final boolean hasFocus)
		{
			// ignore changing focus to something else
			if(v != mText || hasFocus)
				return;

			// save the time at which focus was lost.
			mTextLostFocusTimestamp = System.currentTimeMillis();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// Every call to getView sets this to 4.
			x = 4;

			ViewHolder holder;

			View v = convertView;

			// A ViewHolder keeps references to children views to avoid unneccessary calls
			// to findViewById() on each row
			if (convertView == null) {
				holder = new ViewHolder();
				v = mInflater.inflate(R.layout.row, null);

				// this recovers the score input
				holder.hourInput = (EditText) v.findViewById(R.id.score_input_hour);
				// When a later row is inflated, the text of the previously inflated hour field is
				// copied in. Binding below overwrites it with this row's item.
				if(mText != null)
					holder.hourInput.setText(mText.getText());
				// mText always refers to the hour field of the most recently inflated row. It is
				// the only field whose loss of focus is timestamped.
				mText = holder.hourInput;
				mText.setOnFocusChangeListener(this);
				reclaimFocus(mText,mTextLostFocusTimestamp);

				// this recovers the score input
				holder.minInput = (EditText) v.findViewById(R.id.score_input_min);
				if(mText != null)
					holder.minInput.setText(mText.getText());
				mText1 = holder.minInput;
				mText1.setOnFocusChangeListener(this);
				reclaimFocus(mText1,mTextLostFocusTimestamp);

				// this recovers the score input
				holder.secInput = (EditText) v.findViewById(R.id.score_input_sec);
				mText2 = holder.secInput;
				mText2.setOnFocusChangeListener(this);
				reclaimFocus(mText2,mTextLostFocusTimestamp);

				// this recovers the points input
				holder.pointsInput = (EditText) v.findViewById(R.id.points_input);
				mText3 = holder.pointsInput;
				mText3.setOnFocusChangeListener(this);
				reclaimFocus(mText3,mTextLostFocusTimestamp);

				holder.toPoints = (Button) v.findViewById(R.id.to_points);
				holder.toScore = (Button) v.findViewById(R.id.to_score);
				holder.rowLine = (View) v.findViewById(R.id.row_line);
				holder.discTxt = (TextView) v.findViewById(R.id.disc_txt);
				holder.deleteScore = (ImageButton) v.findViewById(R.id.score_delete);
				holder.deletePoints = (ImageButton) v.findViewById(R.id.points_delete);

				holder.hourInput.setTypeface(lightitalic);
				holder.minInput.setTypeface(lightitalic);
				holder.secInput.setTypeface(lightitalic);
				holder.pointsInput.setTypeface(lightitalic);
				holder.toPoints.setTypeface(light);
				holder.toScore.setTypeface(light);
				holder.discTxt.setTypeface(semibold);
				holder.pozadina = (LinearLayout) v.findViewById(R.id.pozadinaRow);


				// Light styling applies only when tema is exactly 1.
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

				// The tag lets a recycled row skip inflation. Typefaces and theme colours are
				// applied only in the branch above, so a recycled row keeps the theme it was built
				// with and a later change to tema reaches only newly inflated rows.
				v.setTag(holder);
			} else {
				holder = (ViewHolder) v.getTag();
			}

			// These setText calls run after any text copied in during inflation, so the row always
			// shows what myItems holds for this position. Position must be a valid index into both
			// Constants.WOMEN_OUT_RR and myItems.
			holder.discTxt.setText(Constants.WOMEN_OUT_RR[position]);
			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			// setId replaces the layout id with the row position, and all four inputs get the same
			// value. The focus listeners read it back with v.getId() to find the ListItem to save
			// into. Because of this, the inputs can only be looked up by R.id before this line,
			// which is why findViewById runs only when a row is inflated.
			holder.hourInput.setId(position);
			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);
			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);
			holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);

			// The anonymous listeners below need an effectively final reference. They are
			// recreated on every getView, so they always capture the current row and position.
			final ViewHolder finalHolder = holder;

			// this saves the typed value and highlights the row while the input has focus
			holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// On losing focus, the field text is saved to its item, the hint is restored,
					// and the row returns to its normal colours. On gaining focus, the hint is
					// cleared and the row is highlighted in the pressed colours.
					if (!hasFocus) {
						// code to execute when EditText loses focus
						final int position2 = v.getId();
						final EditText EditTextValue = (EditText) v ;
						((ListItem) myItems.get(position2)).hourS = EditTextValue.getText().toString();

						finalHolder.hourInput.setHint("H");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}

					} else {
						// code to execute when EditText gains focus

						finalHolder.hourInput.setHint("");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}

					}
				}
			});

			// The minute field behaves the same way as the hour field, saving into minS with the
			// hint "Min".
			holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						// code to execute when EditText loses focus
						final int position2 = v.getId();
						final EditText EditTextValue = (EditText) v ;
						((ListItem) myItems.get(position2)).minS = EditTextValue.getText().toString();

						finalHolder.minInput.setHint("Min");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}

					} else {
						// code to execute when EditText gains focus

						finalHolder.minInput.setHint("");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}

					}
				}
			});

			// The seconds field behaves the same way, saving into secS with the hint "Sec".
			holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						// code to execute when EditText loses focus
						final int position2 = v.getId();
						final EditText EditTextValue = (EditText) v ;
						((ListItem) myItems.get(position2)).secS = EditTextValue.getText().toString();

						finalHolder.secInput.setHint("Sec");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}

					} else {
						// code to execute when EditText gains focus

						finalHolder.secInput.setHint("");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}

					}
				}
			});

			// this saves the typed points and highlights the row while the input has focus
			holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						// code to execute when EditText loses focus
						final int position2 = v.getId();
						final EditText PointsInputValue = (EditText) v ;
						((ListItem) myItems.get(position2)).pointsS = PointsInputValue.getText().toString();

						finalHolder.pointsInput.setHint("Points");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}

					} else {
						// code to execute when EditText gains focus

						finalHolder.pointsInput.setHint("");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}

					}

				}
			});

			// this toggles the keyboard and focuses the hour input on click
			holder.hourInput.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v){
					InputMethodManager imm =
							(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					if(imm != null){
						// With HIDE_IMPLICIT_ONLY the keyboard is shown if hidden, and hidden only
						// if it was not forced open. Only the hour field has this click handling.
						imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
						finalHolder.hourInput.requestFocus();
					}
				}
			});

			Log.d("TXT", holder.secInput.getText().toString());

			// The hints and visibility are reset on every bind, because a recycled row may come
			// from any position.
			holder.hourInput.setVisibility(View.VISIBLE);
			holder.minInput.setVisibility(View.VISIBLE);
			holder.secInput.setVisibility(View.VISIBLE);
			holder.hourInput.setHint("H");
			holder.minInput.setHint("Min");
			holder.secInput.setHint("Sec");

			// Row 8 is the last position the buttons handle, and only that row hides its divider.
			// Every other row sets the divider back to visible in case its view was previously row
			// 8.
			if(position == 8)
			{
				holder.rowLine.setVisibility(View.INVISIBLE);

			}
			else
			{
				holder.rowLine.setVisibility(View.VISIBLE);
			}

			// Assign actions to each button
			holder.toPoints.setTag(holder);
			// The time in the three score fields is converted into points. All nine position
			// blocks run the same steps and differ only in the A and B index. A position above 8
			// does nothing.
			holder.toPoints.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v){

					ViewHolder holder = (ViewHolder)v.getTag();

					if (position == 0){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						// "\\.?" matches only an empty string or a lone ".". Such a field counts as 0
						// and is filled with "0", so the saved item shows it too.
						if(xS.matches("\\.?")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						// The total is in seconds: seconds + minutes×60 + hours×3600. For example,
						// 1 h, 2 min and 3.5 s give 3.5 + 120 + 3600 = 3723.5.
						x = x + y + z;

						// Only the number used for scoring is capped at B; the fields keep the
						// typed time. B is therefore the largest time that TrackFunc receives from
						// this listener.
						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						// A total under 1 s, including the case where every field was empty, shows
						// "0" and does not use rez. Otherwise the points are truncated toward zero
						// by the int cast, so 812.9 shows as 812. Afterwards all four field texts
						// are copied into myItems, because setText here does not go through the
						// focus listeners that normally save them.
						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					// Positions 1 to 8 repeat the position 0 steps with their own A and B entries.
					if (position == 1){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("\\.?")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 2){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("\\.?")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 3){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("\\.?")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 4){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("\\.?")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 5){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("\\.?")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 6){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("\\.?")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 7){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("\\.?")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 8){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("\\.?")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}
				}
			});

			holder.toScore.setTag(holder);
			// The points in the points field are converted into a time. Each position has its own
			// cap on points.
			holder.toScore.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v){

					// The tag holds the same holder that finalHolder refers to, so both names
					// point to one object here.
					ViewHolder holder = (ViewHolder)v.getTag();

					if (position == 0){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							// parseDouble throws NumberFormatException on an empty or non-numeric
							// field. The catch below treats both cases as 0 points and writes "0"
							// back.
							x = Double.parseDouble(input);

							// Points above the cap are lowered to it before the reverse
							// conversion. The field still shows the typed value, and pointsS saves
							// the field text, not the capped number.
							if(x > 5239)
							{
								x = 5239;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						// A result of 60 s or less is shown entirely in the seconds field, and the
						// larger units are set to "0".
						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							// Row 0 splits the result into minutes and seconds only. It never
							// writes the hour field or hourS, so an hour value already there stays
							// as it was.
							double[] sec = Formulas.ToMinutesFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);


							holder.minInput.setText(String.valueOf((int)sec[0]));
							// Seconds come from String.valueOf(double), so they always show a
							// decimal part, such as "12.0". Minutes, and hours in the other rows,
							// are truncated by the int cast.
							holder.secInput.setText(String.valueOf(sec[1]));
						}
						else
						{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
					}

					// Positions 2 to 8 repeat these steps with their own cap and their own A and B
					// entries.
					if (position == 1){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 5121)
							{
								x = 5121;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							// Rows 1 to 8 read index 0 as hours, index 1 as minutes and index 2 as
							// seconds.
							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 2){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 5102)
							{
								x = 5102;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 3){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 5038)
							{
								x = 5038;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 4){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 5025)
							{
								x = 5025;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 5){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 4928)
							{
								x = 4928;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 6){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 4826)
							{
								x = 4826;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 7){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 4647)
							{
								x = 4647;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 8){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 4168)
							{
								x = 4168;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}
				}
			});

			// This sets the points input calc when user hits the done button on kbd
			holder.pointsInput.setTag(holder);
			holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					// Pressing Done on the points field runs the points-to-time conversion.
					// Returning false leaves the event unconsumed, so default Done handling still
					// runs.
					if (actionId==EditorInfo.IME_ACTION_DONE) {
						finalHolder.toScore.performClick();
						hideKeyboard();
					}
					return false;
				}
			});

			// This sets the score input calc when user hits the done button on kbd
			holder.secInput.setTag(holder);
			// Only the seconds field triggers the time-to-points conversion on Done; the hour and
			// minute fields do not.
			holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					ViewHolder holder = (ViewHolder)v.getTag();
					if (actionId==EditorInfo.IME_ACTION_DONE) {
						finalHolder.toPoints.performClick();
						hideKeyboard();
					}
					return false;
				}
			});

			// Clear score input
			holder.deleteScore.setTag(holder);
			holder.deleteScore.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v){

					ViewHolder holder = (ViewHolder)v.getTag();

					// The fields are cleared before focus moves, and the empty texts are then
					// saved so that rebinding this row keeps them cleared.
					holder.secInput.setText("");
					holder.minInput.setText("");
					holder.hourInput.setText("");

					holder.secInput.requestFocus();

					((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
					((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
				}
			});

			// Clear points input
			holder.deletePoints.setTag(holder);
			// Only the points field is cleared and saved; the time fields are left as they are.
			holder.deletePoints.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v){

					ViewHolder holder = (ViewHolder)v.getTag();

					holder.pointsInput.setText("");

					holder.pointsInput.requestFocus();

					((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
				}
			});

			return v;
		}


		/**
		 * This holds the child views of one row so that a recycled row needs no new lookups.
		 */
		private class ViewHolder {

			public EditText hourInput;
			public EditText minInput;
			public EditText secInput;
			public EditText pointsInput;
			public Button toPoints;
			public Button toScore;
			public ImageButton deleteScore;
			public ImageButton deletePoints;
			public View rowLine;
			public TextView discTxt;
			public LinearLayout pozadina;

		}

	}



	/**
	 * This adapter is built over Constants.WOMEN_OUT_RW, and its constructor fills myItems itself.
	 *
	 * Adapter for the timed rows. Each row converts between an hours/minutes/seconds time and
	 * points, using the per-row constants at the row's index.
	 */
	class ListAdapterRW extends BaseAdapter implements View.OnFocusChangeListener {

		class ListItem {

			String hourS;
			String minS;
			String secS;
			String pointsS;

		}

		private LayoutInflater mInflater;
		private long mTextLostFocusTimestamp;
		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;

		public ArrayList myItems = new ArrayList<>();

		/**
		 * One empty item is created per entry, so the first bind shows blank fields.
		 */
		public ListAdapterRW() {
			super();

			mInflater = (LayoutInflater) WomenOutdoor.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			for (int i = 0; i < Constants.WOMEN_OUT_RW.length; i++){
				// create an empty item for each discipline
				final ListItem listItem = new ListItem();
				// add the object to the arraylist so we can access it later

				listItem.hourS = "";
				listItem.minS = "";
				listItem.secS = "";
				listItem.pointsS = "";
				myItems.add(listItem);
				// The -1 here is the "nothing recorded" value that reclaimFocus checks. It is set
				// inside the loop, so when WOMEN_OUT_RW is empty the field keeps the Java default
				// of 0. reclaimFocus then returns because the elapsed time is far above 250 ms.
				mTextLostFocusTimestamp = -1;
			}

			notifyDataSetChanged();
		}

		/**
		 * This requests focus only if a loss of focus was recorded and it happened less than 250
		 * ms ago. For example, if focus was lost at 1000 ms, a call at 1200 ms requests focus (200
		 * < 250) and a call at 1250 ms returns. A value of -1 means no loss has been recorded.
		 */
		private void reclaimFocus(View v, long ts_losefocus){
			if(ts_losefocus == -1)
				return;

			if(System.currentTimeMillis()-ts_losefocus >= 250)
				return;

			// re-get the focus
			v.requestFocus();
		}

		@Override
		public int getCount() {
			// The constructor creates one ListItem for each WOMEN_OUT_RW entry, so every position
			// below this count also indexes myItems.
			return Constants.WOMEN_OUT_RW.length;
		}

		@Override
		public Object getItem(int position) {
			// This returns the boxed position, not the ListItem. Row data has to be read from
			// myItems.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}





		/**
		 * Binds one row. Everything except theming and typefaces runs on every bind, including
		 * creating new listener objects.
		 */
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			x = 5;
			final ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.row, null);
				holder.hourInput = (EditText) convertView
						.findViewById(R.id.score_input_hour);
				// Any text copied from the previous row here is replaced from myItems when the row
				// is bound further down.
				if (mText != null)
					holder.hourInput.setText(mText.getText());
				mText = holder.hourInput;
				mText.setOnFocusChangeListener(this);
				// mText and its siblings track only the most recently inflated row. reclaimFocus
				// hands focus to the new field when the tracked hour field lost focus less than
				// 250 ms before this inflation.
				reclaimFocus(mText, mTextLostFocusTimestamp);
				holder.minInput = (EditText) convertView
						.findViewById(R.id.score_input_min);

				// By now mText is already the new hour field, so this copies the hour field's
				// text. The bind step overwrites it too.
				if (mText != null)
					holder.minInput.setText(mText.getText());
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

				holder.deleteScore = (ImageButton) convertView
						.findViewById(R.id.score_delete);
				holder.deletePoints = (ImageButton) convertView
						.findViewById(R.id.points_delete);

				holder.hourInput.setTypeface(lightitalic);
				holder.minInput.setTypeface(lightitalic);
				holder.secInput.setTypeface(lightitalic);
				holder.pointsInput.setTypeface(lightitalic);

				holder.toPoints.setTypeface(light);
				holder.toScore.setTypeface(light);
				holder.discTxt.setTypeface(semibold);
				holder.pozadina = (LinearLayout) convertView
						.findViewById(R.id.pozadinaRow);
				// Theme colours and selectors are applied only when a row is first inflated, and a
				// recycled row keeps the tema in effect at that time. The focus listeners read
				// tema each time they fire, so after a change one row can mix both sets. tema 1
				// gives the light set and every other value gives the dark set.
				if (tema == 1) {
					holder.pozadina.setBackgroundColor(getResources().getColor(
							R.color.pozadinaLight));
					holder.discTxt.setTextColor(getResources().getColor(
							R.color.light_tekst_kada));
					holder.toPoints.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.button_list_selector_light));
					holder.toScore.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.button_list_selector_light));
					holder.rowLine
							.setBackgroundColor(getResources().getColor(
									R.color.light_row_line));
					holder.pointsInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_light));
					holder.hourInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_light));
					holder.minInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_light));
					holder.secInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_light));
					holder.pointsInput.setTextColor(getResources().getColor(
							R.color.light_edit_text_text_color));
					holder.pointsInput.setHintTextColor(getResources().getColor(
							R.color.light_hint));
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
					holder.pointsInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_dark));
					holder.hourInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_dark));
					holder.minInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_dark));
					holder.secInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_dark));
					holder.pointsInput.setTextColor(getResources().getColor(
							R.color.dark_edit_text_text_color));
					holder.pointsInput.setHintTextColor(getResources().getColor(
							R.color.dark_hint));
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
				// The holder is attached only at inflation, so every recycled view handed back to
				// getView must already carry one.
				convertView.setTag(holder);
			} else {

				holder = (ViewHolder) convertView.getTag();

			}
			holder.discTxt.setText(Constants.WOMEN_OUT_RW[position]);
			// Every bind reloads all four fields from myItems, so the model decides what a row
			// shows. myItems must hold a ListItem for every position, or get throws
			// IndexOutOfBoundsException.
			holder.hourInput.setText(((WomenOutdoor.ListAdapterRW.ListItem) myItems
					.get(position)).hourS);
			// Each input's view id is overwritten with the row position on every bind. The focus
			// listeners below read it back with v.getId() to pick the ListItem to update, so a
			// recycled view writes into the row it currently shows. Changing this id would send
			// edits to the wrong item or past the end of myItems.
			holder.hourInput.setId(position);
			holder.minInput.setText(((WomenOutdoor.ListAdapterRW.ListItem) myItems
					.get(position)).minS);
			holder.minInput.setId(position);
			holder.secInput.setText(((WomenOutdoor.ListAdapterRW.ListItem) myItems
					.get(position)).secS);
			holder.secInput.setId(position);
			holder.pointsInput.setText(((WomenOutdoor.ListAdapterRW.ListItem) myItems
					.get(position)).pointsS);
			holder.pointsInput.setId(position);
			final ViewHolder holder2 = holder;
			// A view holds a single focus listener, so this replaces the adapter-wide listener set
			// when the row was inflated. From here on that listener no longer sees this field.
			holder.hourInput
					.setOnFocusChangeListener(new EditText.OnFocusChangeListener() {

						// Losing focus copies the text into the model, which is what survives
						// recycling, and restores the hint and the normal row colours. Gaining
						// focus clears the hint and switches the row to its highlighted colours.
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus == false) {
								int position = v.getId();
								EditText HourInput = (EditText) v;
								((WomenOutdoor.ListAdapterRW.ListItem) myItems
										.get(position)).hourS = HourInput
										.getText().toString();
								holder2.hourInput.setHint("H");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));
								}
							} else {
								holder2.hourInput.setHint("");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada_stisne));
								}
							}
						}
					});
			holder.minInput
					.setOnFocusChangeListener(new EditText.OnFocusChangeListener() {
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus == false) {

								int position = v.getId();
								EditText MinInput = (EditText) v;
								((WomenOutdoor.ListAdapterRW.ListItem) myItems
										.get(position)).minS = MinInput
										.getText().toString();
								holder2.minInput.setHint("Min");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));
								}
							} else {
								holder2.minInput.setHint("");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada_stisne));
								}
							}
						}
					});
			holder.secInput
					.setOnFocusChangeListener(new EditText.OnFocusChangeListener() {
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus == false) {
								int position = v.getId();
								EditText SecInput = (EditText) v;
								((WomenOutdoor.ListAdapterRW.ListItem) myItems
										.get(position)).secS = SecInput
										.getText().toString();
								holder2.secInput.setHint("Sec");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));
								}
							} else {
								holder2.secInput.setHint("");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada_stisne));
								}
							}
						}
					});
			holder.pointsInput
					.setOnFocusChangeListener(new EditText.OnFocusChangeListener() {
						public void onFocusChange(View v, boolean hasFocus) {

							if (hasFocus == false) {
								int position = v.getId();
								EditText PointsInput = (EditText) v;
								((WomenOutdoor.ListAdapterRW.ListItem) myItems
										.get(position)).pointsS = PointsInput
										.getText().toString();
								holder2.pointsInput.setHint("Points");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));
								}
							} else {
								holder2.pointsInput.setHint("");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada_stisne));
								}
							}
						}
					});
			// Tapping the hour field toggles the soft keyboard, so a tap while it is shown can
			// hide it. The field then requests focus.
			holder.hourInput.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					if (m != null) {
						m.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
						holder2.hourInput.requestFocus();
					}
				}
			});

			Log.d("TXT", holder.secInput.getText().toString());

			// Row 0 hides its hour field. The toPoints handler still reads it, and an empty hidden
			// field counts as zero. Every bind resets all three hints.
			if (position == 0) {
				holder.hourInput.setVisibility(View.GONE);
				holder.minInput.setVisibility(View.VISIBLE);
				holder.secInput.setVisibility(View.VISIBLE);

				holder.hourInput.setHint("H");
				holder.minInput.setHint("Min");
				holder.secInput.setHint("Sec");
			} else {
				holder.hourInput.setVisibility(View.VISIBLE);
				holder.minInput.setVisibility(View.VISIBLE);
				holder.secInput.setVisibility(View.VISIBLE);

				holder.hourInput.setHint("H");
				holder.minInput.setHint("Min");
				holder.secInput.setHint("Sec");
			}
			// Only row 5 hides its divider line, and every other row shows it.
			if (position == 5) {
				holder.rowLine.setVisibility(View.INVISIBLE);
			} else {
				holder.rowLine.setVisibility(View.VISIBLE);
			}

			holder.toPoints.setTag(holder);
			// position is the value from this bind. Listeners are reattached on every bind, so the
			// buttons of a recycled row follow its new position.
			holder.toPoints.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					// v.getTag() returns the same holder as holder2, so reading from one and
					// writing the model from the other both refer to this row.
					final ViewHolder holder1 = (ViewHolder) v.getTag();

					// The seven branches are the same code apart from the row index used to read a
					// and b, and c is always 0. A position above 6 matches no branch, so the click
					// does nothing. After computing, each branch syncs all four model strings with
					// the fields, including any "0" written into empty ones.
					if (position == 0) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						// matches with an empty pattern succeeds only when the field is empty; the
						// seconds test also takes a lone ".". Such a field is written back as "0"
						// and counts as zero. Any other text, spaces included, goes straight to
						// Double.parseDouble.
						if (what.matches("\\.?")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							// Minutes and hours are converted to seconds before summing. For
							// example, 1 h, 2 min and 3.5 s give 3600 + 120 + 3.5 = 3723.5 s.
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						// Totals above b are cut down to b, so any slower time scores the same as
						// b itself.
						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						// A total under one second, including all fields empty, always shows 0
						// points whatever the formula returned.
						if (input >= 1) {
							// The cast truncates toward zero, so 812.9 points shows as 812.
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position == 1) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						if (what.matches("\\.?")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position == 2) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						if (what.matches("\\.?")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position == 3) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						if (what.matches("\\.?")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position == 4) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						if (what.matches("\\.?")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position == 5) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						if (what.matches("\\.?")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position == 6) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						if (what.matches("\\.?")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}

				}
			});

			holder.toScore.setTag(holder);
			holder.toScore.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					final ViewHolder holder1 = (ViewHolder) v.getTag();

					// These branches share one pattern, but each row has its own points cap. Rows
					// 0 and 1 split the result into minutes and seconds, while rows 2 to 6 split
					// it into hours, minutes and seconds.
					if (position == 0) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						// Unreadable text, including an empty field, becomes 0 points, and the
						// field is reset to "0" before the reverse formula runs.
						try {
							input = Double.parseDouble(what);

							// Points above 3038 are clamped to 3038 for this row, and the other
							// rows use their own caps. There is no lower clamp, so negative points
							// reach the formula unchanged.
							if (input > 3038) {
								input = 3038;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						// Only results above 60 seconds are split. Exactly 60 is shown as "60.0"
						// seconds with 0 minutes.
						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							// ret[0] is used as whole minutes and ret[1] as seconds. Rows 0 and 1
							// neither change nor save the hour field.
							double ret[] = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							holder1.minInput
									.setText(String.valueOf((int) ret[0]));
							holder1.secInput.setText(String.valueOf(ret[1]));
						} else {
							// Seconds are shown as the text of a double, so a whole number reads
							// like "12.0".
							holder1.secInput.setText(String.valueOf(rez));
							holder1.minInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
					}
					if (position == 1) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						try {
							input = Double.parseDouble(what);

							if (input > 3075) {
								input = 3075;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							double ret[] = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							holder1.minInput
									.setText(String.valueOf((int) ret[0]));
							holder1.secInput.setText(String.valueOf(ret[1]));
						} else {
							holder1.secInput.setText(String.valueOf(rez));
							holder1.minInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
					}
					if (position == 2) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						try {
							input = Double.parseDouble(what);

							if (input > 3298) {
								input = 3298;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							// From this row on, ret[0] is used as hours, ret[1] as minutes and
							// ret[2] as seconds. Hours and minutes are truncated to whole numbers.
							double ret[] = Formulas.ToHoursFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							System.out.println(ret[2]);
							holder1.hourInput
									.setText(String.valueOf((int) ret[0]));
							holder1.minInput
									.setText(String.valueOf((int) ret[1]));
							holder1.secInput.setText(String.valueOf(ret[2]));
						} else {
							// Below the split limit all three fields are rewritten, which clears
							// stale hours or minutes from an earlier result.
							holder1.hourInput.setText("0");
							holder1.minInput.setText("0");
							holder1.secInput.setText(String.valueOf(rez));
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
					}
					if (position == 3) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						try {
							input = Double.parseDouble(what);

							if (input > 3325) {
								input = 3325;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							double ret[] = Formulas.ToHoursFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							System.out.println(ret[2]);
							holder1.hourInput
									.setText(String.valueOf((int) ret[0]));
							holder1.minInput
									.setText(String.valueOf((int) ret[1]));
							holder1.secInput.setText(String.valueOf(ret[2]));
						} else {
							holder1.hourInput.setText("0");
							holder1.minInput.setText("0");
							holder1.secInput.setText(String.valueOf(rez));
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
					}
					if (position == 4) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						try {
							input = Double.parseDouble(what);

							if (input > 3100) {
								input = 3100;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							double ret[] = Formulas.ToHoursFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							System.out.println(ret[2]);
							holder1.hourInput
									.setText(String.valueOf((int) ret[0]));
							holder1.minInput
									.setText(String.valueOf((int) ret[1]));
							holder1.secInput.setText(String.valueOf(ret[2]));
						} else {
							holder1.hourInput.setText("0");
							holder1.minInput.setText("0");
							holder1.secInput.setText(String.valueOf(rez));
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
					}
					if (position == 5) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						try {
							input = Double.parseDouble(what);

							if (input > 2991) {
								input = 2991;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							double ret[] = Formulas.ToHoursFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							System.out.println(ret[2]);
							holder1.hourInput
									.setText(String.valueOf((int) ret[0]));
							holder1.minInput
									.setText(String.valueOf((int) ret[1]));
							holder1.secInput.setText(String.valueOf(ret[2]));
						} else {
							holder1.hourInput.setText("0");
							holder1.minInput.setText("0");
							holder1.secInput.setText(String.valueOf(rez));
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
					}
					if (position == 6) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						try {
							input = Double.parseDouble(what);

							if (input > 2939) {
								input = 2939;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							double ret[] = Formulas.ToHoursFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							System.out.println(ret[2]);
							holder1.hourInput
									.setText(String.valueOf((int) ret[0]));
							holder1.minInput
									.setText(String.valueOf((int) ret[1]));
							holder1.secInput.setText(String.valueOf(ret[2]));
						} else {
							holder1.hourInput.setText("0");
							holder1.minInput.setText("0");
							holder1.secInput.setText(String.valueOf(rez));
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
					}

				}
			});

			holder.pointsInput.setTag(holder);
			holder.pointsInput
					.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						public boolean onEditorAction(TextView v, int actionId,
								KeyEvent event) {

							// Pressing Done in the points field runs the toScore handler directly,
							// then calls hideKeyboard. Returning false leaves the action
							// unconsumed, so the default editor handling still runs.
							if (actionId == EditorInfo.IME_ACTION_DONE) {
								holder2.toScore.performClick();
								hideKeyboard();
							}
							return false;
						}
					});

			holder.secInput.setTag(holder);
			holder.secInput
					.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						public boolean onEditorAction(TextView v, int actionId,
								KeyEvent event) {
							final ViewHolder tag = (ViewHolder) v.getTag();
							// Pressing Done in the seconds field runs the toPoints handler the
							// same way.
							if (actionId == EditorInfo.IME_ACTION_DONE) {
								holder2.toPoints.performClick();
								hideKeyboard();
							}
							return false;
						}
					});

			holder.deleteScore.setTag(holder);
			holder.deleteScore.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					final ViewHolder holder1 = (ViewHolder) v.getTag();
					// Clears all three time fields and empties their model strings, leaving points
					// as they were. Focus moves to the seconds field, which fires its focus
					// listener and highlights the row.
					holder1.secInput.setText("");
					holder1.minInput.setText("");
					holder1.hourInput.setText("");
					holder1.secInput.requestFocus();
					((WomenOutdoor.ListAdapterRW.ListItem) myItems
							.get(position)).secS = holder2.secInput.getText()
							.toString();
					((WomenOutdoor.ListAdapterRW.ListItem) myItems
							.get(position)).minS = holder2.minInput.getText()
							.toString();
					((WomenOutdoor.ListAdapterRW.ListItem) myItems
							.get(position)).hourS = holder2.hourInput.getText()
							.toString();
				}
			});

			holder.deletePoints.setTag(holder);
			holder.deletePoints.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					final ViewHolder holder1 = (ViewHolder) v.getTag();
					// Clears only the points field and its model string.
					holder1.pointsInput.setText("");
					holder1.pointsInput.requestFocus();
					((WomenOutdoor.ListAdapterRW.ListItem) myItems
							.get(position)).pointsS = holder2.pointsInput
							.getText().toString();
				}
			});

			return convertView;
		}

		/**
		 * Holds a row's views so a recycled row skips findViewById. It is stored as the row view's
		 * tag.
		 */
		private class ViewHolder {
			public EditText hourInput, minInput, secInput, pointsInput;
			public Button toPoints, toScore;
			public TextView discTxt;
			public LinearLayout pozadina;
			public View rowLine;

			public ImageButton deletePoints, deleteScore;
		}

		/**
		 * Only the tracked hour field stamps the time, in wall-clock milliseconds. Focus changes
		 * on any other view are ignored.
		 */
		public void onFocusChange(View v, boolean hasFocus) {
			if (v == mText) {
				if (!hasFocus) {
					mTextLostFocusTimestamp = System.currentTimeMillis();
				}
			}

		}

	}





	/**
	 * List adapter for the rows of this screen. Each row converts a time to points and back using
	 * per-row coefficients from Constants, and keeps its typed values in myItems.
	 */
	class ListAdapterSprints extends BaseAdapter implements
			View.OnFocusChangeListener {

		public ArrayList myItems = new ArrayList();

		private LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		private long mTextLostFocusTimestamp;
		private EditText mText, mText1, mText2, mText3;

		class ListItem {
			String hourS, minS, secS, pointsS;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Returns the position itself as an Integer, not the ListItem.
		 */
		public Object getItem(int position) {
			return position;
		}

		public int getCount() {
			return Constants.WOMEN_OUT_S_H_R.length;
		}

		/**
		 * Builds one empty ListItem per entry in WOMEN_OUT_S_H_R, so myItems.size() matches
		 * getCount().
		 */
		public ListAdapterSprints() {
			for (int i = 0; i < Constants.WOMEN_OUT_S_H_R.length; i++) {
				WomenOutdoor.ListAdapterSprints.ListItem element = new ListAdapterSprints.ListItem();
				element.hourS = "";
				element.minS = "";
				element.secS = "";
				element.pointsS = "";
				myItems.add(element);

				// -1 marks that no focus loss has been recorded, and reclaimFocus skips that
				// value. Setting it inside the loop only repeats the same value.
				mTextLostFocusTimestamp = -1;
			}
			// No list can observe the adapter while it is still being constructed, so this call
			// has nobody to notify.
			notifyDataSetChanged();

		}

		// Gives focus back to a view that lost it less than 250 ms ago
		private void reclaimFocus(View v, long timestamp) {
			// -1 means no focus loss has been recorded. For example, if focus was lost at 1000 ms
			// and the call comes at 1200 ms, the gap is 200, under 250, so focus is requested. At
			// 1300 ms the gap is 300 and nothing happens.
			if (timestamp != -1) {
				if (System.currentTimeMillis() - timestamp < 250) {
					v.requestFocus();
				}
			}

		}






		/**
		 * Caches a row's child views so findViewById runs only once per inflated row. Recycled
		 * rows get it back through the view tag.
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
			public ImageButton deletePoints;
			public ImageButton deleteScore;
			public LinearLayout pozadina;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			x=1;

			// convertView je null, i vraca elemente za row z XML failla;

			if (convertView == null) {
				//prikuplja sve elemente koji su na njemu
				holder  = new ViewHolder();
				// Inflated with no parent, so the row's root layout attributes are not resolved
				// against a parent here.
				convertView = mInflater.inflate(R.layout.row, null);

				holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
				// Hour, minute and second fields share the same MinMax("0", "60") filter. The
				// points field has none.
				holder.hourInput.setFilters(new InputFilter[]{ new MinMax("0", "60")});

				// This copies the text of the previously inflated row's hour field into the new
				// one. Lines 215 to 224 overwrite it from myItems, so the text shown always comes
				// from the ListItem.
				if (mText !=null) {
					holder.hourInput.setText(mText.getText());
				}

				// mText, mText1, mText2 and mText3 only ever refer to the fields of the most
				// recently inflated row.
				mText = holder.hourInput;
				mText.setOnFocusChangeListener(this);
				reclaimFocus(mText, mTextLostFocusTimestamp);

				//--------------------------------------------------------------------------

				holder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
				holder.minInput.setFilters(new InputFilter[]{ new MinMax("0", "60")});
				// By this point mText is already this row's own hourInput. This text is also
				// overwritten from myItems further down.
				if (mText !=null) {
					holder.minInput.setText(mText.getText());
				}

				mText1 = holder.minInput;//svakom elemetu na activityu dodjeli fokus- focus change listener
				mText1.setOnFocusChangeListener(this);
				reclaimFocus(mText1, mTextLostFocusTimestamp);

				//--------------------------------------------------------------------------


				holder.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);
				holder.secInput.setFilters(new InputFilter[]{ new MinMax("0", "60")});

				mText2 = holder.secInput;
				mText2.setOnFocusChangeListener(this);
				reclaimFocus(mText2, mTextLostFocusTimestamp);

				//--------------------------------------------------------------------------

				holder.pointsInput = (EditText) convertView.findViewById(R.id.points_input);

				mText3 = holder.pointsInput;
				mText3.setOnFocusChangeListener(this);
				reclaimFocus(mText3, mTextLostFocusTimestamp);



				holder.toPoints  = (Button) convertView.findViewById(R.id.to_points);
				holder.toScore  = (Button) convertView.findViewById(R.id.to_score);
				holder.rowLine = (View) convertView.findViewById(R.id.row_line);
				holder.discTxt=(TextView) convertView.findViewById(R.id.disc_txt);
				holder.deletePoints=(ImageButton) convertView.findViewById(R.id.points_delete);
				holder.deleteScore=(ImageButton) convertView.findViewById(R.id.score_delete);



				holder.hourInput.setTypeface(lightitalic);
				holder.minInput.setTypeface(lightitalic);
				holder.secInput.setTypeface(lightitalic);
				holder.pointsInput.setTypeface(lightitalic);
				holder.toPoints.setTypeface(light);
				holder.toScore.setTypeface(light);
				holder.discTxt.setTypeface(semibold);

				holder.pozadina=(LinearLayout) convertView.findViewById(R.id.pozadinaRow);

				// Theme colours are applied only when a row is first inflated. A recycled row
				// keeps the theme it was built with, apart from the focus recolouring below.
				if (tema==1) {//LIGHT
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
				else{//DARK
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


				// The holder is stored as the tag so the else branch can reuse it without lookups.
				convertView.setTag(holder);
			} 
			else {
				holder = (ViewHolder) convertView.getTag();

			}

			// WOMEN_OUT_S_H_R must have an entry for every row position.
			holder.discTxt.setText(Constants.WOMEN_OUT_S_H_R[position]);

			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			// The row position is stored as the view id so the focus listeners can find the
			// matching ListItem through v.getId(). A recycled view takes the id of the row it
			// shows now. Lookups by R.id happen only in the inflate branch above, before this line
			// replaces the layout id.
			holder.hourInput.setId(position);

			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);

			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);

			holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);

			// This is a final copy so the anonymous listeners below can reach this row's views.
			final ViewHolder holder2=holder;


			// save the value and restore the row colours when focus leaves, highlight the row on focus
			holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus)
					{
						// The id holds the current row position, so the text is saved to the
						// ListItem of the row the view shows when focus leaves. It is not saved to
						// the row the view was inflated for.
						int position = v.getId();
						EditText HourInput = (EditText) v;
						((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();

						// The hint is cleared while the field has focus and put back when focus
						// leaves. The row highlight follows the same rule.
						holder2.hourInput.setHint("H");
						if (tema==1) {//light
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));;
						}
						else{//dark
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
						
						
					}
					else{
						holder2.hourInput.setHint("");

						if (tema==1) {//light
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));;
						}
						else{//dark
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
						
						
					}

				}
			});
			//--------------------------------------------------
			holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus)
					{
						int position = v.getId();
						EditText MinInput = (EditText) v;
						((ListItem) myItems.get(position)).minS = MinInput.getText().toString();
						holder2.minInput.setHint("Min");
						if (tema==1) {//light
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));;
						}
						else{//dark
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else{
						holder2.minInput.setHint("");
						if (tema==1) {//light
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));;
						}
						else{//dark
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
						
						
					}
				}
			});		
			//--------------------------------------------------
			//sec
			holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus)
					{
						int position = v.getId();
						EditText SecInput = (EditText) v;
						((ListItem) myItems.get(position)).secS = SecInput.getText().toString();
						holder2.secInput.setHint("Sec");
						if (tema==1) {//light
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));;
						}
						else{//dark
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
						
					}
					else{
						holder2.secInput.setHint("");
						if (tema==1) {//light
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));;
						}
						else{//dark
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
						
					}


				}
			});		
			//points
			holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus)
					{
						int position = v.getId();
						EditText PointsInput = (EditText) v;
						((ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();
						holder2.pointsInput.setHint("Points");
						if (tema==1) {//light
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));;
						}
						else{//dark
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
						
					}
					else{
						holder2.pointsInput.setHint("");
						if (tema==1) {//light
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));;
						}
						else{//dark
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
						
					}


				}
			});		


			// toggleSoftInput passes HIDE_IMPLICIT_ONLY as the hide flag. Only the hour
			// field gets this click handling.
			holder.hourInput.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					InputMethodManager m=(InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

					if (m!=null) {
						m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
						holder2.hourInput.requestFocus();
					}

				}
			});

			android.util.Log.d("TXT", holder.secInput.getText().toString());

			//hide
			if (position>=0 && position<=3) {
				holder.hourInput.setVisibility(View.GONE);
				holder.minInput.setVisibility(View.GONE);
				holder.secInput.setVisibility(View.VISIBLE);
				holder.hourInput.setHint("H");
				holder.minInput.setHint("Min");
				holder.secInput.setHint("Sec");

			}
			//hide
			if (position>=4 && position<=20) {
				holder.hourInput.setVisibility(View.GONE);
				holder.minInput.setVisibility(View.VISIBLE);
				holder.secInput.setVisibility(View.VISIBLE);
				holder.hourInput.setHint("H");
				holder.minInput.setHint("Min");
				holder.secInput.setHint("Sec");
				
			}


			// The else branch is needed because a recycled view may come from position 8, where
			// the line was hidden.
			if (position==8) {
				holder.rowLine.setVisibility(View.INVISIBLE);
			}
			else{
				holder.rowLine.setVisibility(View.VISIBLE);
			}

			holder.toPoints.setTag(holder);

			// Each branch is keyed on the position captured by this call of getView. Only
			// positions 0 to 8 compute anything, and any other position leaves the fields
			// unchanged.
			holder.toPoints.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ViewHolder holder = (ViewHolder) v.getTag();


					if (position==0) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.secInput.getText().toString();
						double input;
						// Double.parseDouble throws for empty as well as non-numeric text, so both
						// give 0 and write "0" back into the seconds field.
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						// Input is capped at the row's PROM_B value before TrackFunc runs, so
						// larger times are scored as b.
						if (input>b) {
							input=b;
						}
						double rez= Formulas.TrackFunc(input, a, b, c);

						//if input is 0, points =0
						if (input>=1) {
							holder.pointsInput.setText(String.valueOf((int)rez));
						} 
						else{
							holder.pointsInput.setText("0");
						}
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position==1) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.secInput.getText().toString();
						double input;
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						if (input>b) {
							input=b;
						}
						double rez= Formulas.TrackFunc(input, a, b, c);
						if (input>=1) {
							holder.pointsInput.setText(String.valueOf((int)rez));
						} 
						else{
							holder.pointsInput.setText("0");
						}
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position==2) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.secInput.getText().toString();
						double input;
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						if (input>b) {
							input=b;
						}
						double rez= Formulas.TrackFunc(input, a, b, c);
						Log.d("REZ",String.valueOf(rez));
						if (input>=1) {
							holder.pointsInput.setText(String.valueOf((int)rez));
						} 
						else{
							holder.pointsInput.setText("0");
						}
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position==3) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.secInput.getText().toString();
						double input;
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						if (input>b) {
							input=b;
						}
						double rez= Formulas.TrackFunc(input, a, b, c);
						if (input>=1) {
							holder.pointsInput.setText(String.valueOf((int)rez));
						} 
						else{
							holder.pointsInput.setText("0");
						}
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position==4) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.secInput.getText().toString();
						String what1=holder.minInput.getText().toString();
						double input;

						// The time is converted to total seconds. For example, min "1" and sec
						// "5.5" give 65.5. An empty field counts as 0 and is filled with "0": min
						// "2" with empty sec gives 120. matches("") is true only for the empty
						// string, and "\\.?" also for a lone "." in sec.
						if (holder.secInput.getText().toString().matches("\\.?")&&holder.minInput.getText().toString().matches("")) {
							input= 0.0+0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}
						else if (holder.secInput.getText().toString().matches("\\.?")) {
							input= Double.parseDouble(what1)*60.0;
							holder.secInput.setText("0");
						}
						else if (holder.minInput.getText().toString().matches("")) {
							input= Double.parseDouble(what);
							holder.minInput.setText("0");
						}
						else
						{
							input= Double.parseDouble(what)+Double.parseDouble(what1)*60.0;
							
						}
							// The cap is applied to the combined minutes plus seconds value, not
							// to the seconds field alone.
							if (input>b) {
								input=b;
							}
						double rez= Formulas.TrackFunc(input, a, b, c);
						if (input>=1) {
							holder.pointsInput.setText(String.valueOf((int)rez));
						} 
						else{
							holder.pointsInput.setText("0");
						}
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position==5) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.secInput.getText().toString();
						String what1=holder.minInput.getText().toString();
						double input;

						if (holder.secInput.getText().toString().matches("\\.?")&&holder.minInput.getText().toString().matches("")) {
							input= 0.0+0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}
						else if (holder.secInput.getText().toString().matches("\\.?")) {
							input= Double.parseDouble(what1)*60.0;
							holder.secInput.setText("0");
						}
						else if (holder.minInput.getText().toString().matches("")) {
							input= Double.parseDouble(what);
							holder.minInput.setText("0");
						}
						else
						{
							input= Double.parseDouble(what)+Double.parseDouble(what1)*60.0;
							
						}
						
							if (input>b) {
								input=b;
							}
						double rez= Formulas.TrackFunc(input, a, b, c);
						if (input>=1) {
							holder.pointsInput.setText(String.valueOf((int)rez));
						} 
						else{
							holder.pointsInput.setText("0");
						}
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position==6) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.secInput.getText().toString();
						String what1=holder.minInput.getText().toString();
						double input;

						if (holder.secInput.getText().toString().matches("\\.?")&&holder.minInput.getText().toString().matches("")) {
							input= 0.0+0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}
						else if (holder.secInput.getText().toString().matches("\\.?")) {
							input= Double.parseDouble(what1)*60.0;
							holder.secInput.setText("0");
						}
						else if (holder.minInput.getText().toString().matches("")) {
							input= Double.parseDouble(what);
							holder.minInput.setText("0");
						}
						else
						{
							input= Double.parseDouble(what)+Double.parseDouble(what1)*60.0;
							
						}
						
							if (input>b) {
								input=b;
							}
						double rez= Formulas.TrackFunc(input, a, b, c);
						if (input>=1) {
							holder.pointsInput.setText(String.valueOf((int)rez));
						} 
						else{
							holder.pointsInput.setText("0");
						}
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position==7) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.secInput.getText().toString();
						String what1=holder.minInput.getText().toString();
						double input;

						if (holder.secInput.getText().toString().matches("\\.?")&&holder.minInput.getText().toString().matches("")) {
							input= 0.0+0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}
						else if (holder.secInput.getText().toString().matches("\\.?")) {
							input= Double.parseDouble(what1)*60.0;
							holder.secInput.setText("0");
						}
						else if (holder.minInput.getText().toString().matches("")) {
							input= Double.parseDouble(what);
							holder.minInput.setText("0");
						}
						else
						{
							input= Double.parseDouble(what)+Double.parseDouble(what1)*60.0;
							
						}
						
							if (input>b) {
								input=b;
							}
						double rez= Formulas.TrackFunc(input, a, b, c);
						if (input>=1) {
							holder.pointsInput.setText(String.valueOf((int)rez));
						} 
						else{
							holder.pointsInput.setText("0");
						}
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position==8) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.secInput.getText().toString();
						String what1=holder.minInput.getText().toString();
						double input;

						if (holder.secInput.getText().toString().matches("\\.?")&&holder.minInput.getText().toString().matches("")) {
							input= 0.0+0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}
						else if (holder.secInput.getText().toString().matches("\\.?")) {
							input= Double.parseDouble(what1)*60.0;
							holder.secInput.setText("0");
						}
						else if (holder.minInput.getText().toString().matches("")) {
							input= Double.parseDouble(what);
							holder.minInput.setText("0");
						}
						else
						{
							input= Double.parseDouble(what)+Double.parseDouble(what1)*60.0;
							
						}
						
							if (input>b) {
								input=b;
							}
						double rez= Formulas.TrackFunc(input, a, b, c);
						if (input>=1) {
							holder.pointsInput.setText(String.valueOf((int)rez));
						} 
						else{
							holder.pointsInput.setText("0");
						}
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}
				}
			});

			holder.toScore.setTag(holder);
			//od poinsa dobit score
			holder.toScore.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ViewHolder holder = (ViewHolder) v.getTag();
					if (position==0) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.pointsInput.getText().toString();
						double input;
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
							// Points are capped at a fixed per-row maximum written here, not taken
							// from Constants. Each branch below has its own value.
							if (input>6305) {
								input=6305;
							}
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						double rez= Formulas.ReverseTrackFunc(input, a, b, c);
						// Rows 0 to 3 show the raw double text, for example "12.0", and never
						// touch the minutes field.
						holder.secInput.setText(String.valueOf(rez));
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();

					}
					if (position==1) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.pointsInput.getText().toString();
						double input;
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
							if (input>4633) {
								input=4633;
							}
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						double rez= Formulas.ReverseTrackFunc(input, a, b, c);
						holder.secInput.setText(String.valueOf(rez));
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();

					}
					if (position==2) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.pointsInput.getText().toString();
						double input;
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
							if (input>6046) {
								input=6046;
							}
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						double rez= Formulas.ReverseTrackFunc(input, a, b, c);
						holder.secInput.setText(String.valueOf(rez));
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();

					}
					if (position==3) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.pointsInput.getText().toString();
						double input;
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
							if (input>5591) {
								input=5591;
							}
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						double rez= Formulas.ReverseTrackFunc(input, a, b, c);
						holder.secInput.setText(String.valueOf(rez));
						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();


					}
					if (position==4) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.pointsInput.getText().toString();
						double input;
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
							if (input>5817) {
								input=5817;
							}
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						double rez= Formulas.ReverseTrackFunc(input, a, b, c);
						//da li moras pretvorit u minute
						if (rez>60) {
							android.util.Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							// Minutes are truncated to a whole number. Seconds are shown as the
							// full double text from ToMinutesFunc.
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else
						{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}

						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

					}
					if (position==5) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.pointsInput.getText().toString();
						double input;
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
							if (input>4693) {
								input=4693;
							}
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						double rez= Formulas.ReverseTrackFunc(input, a, b, c);
						//da li moras pretvorit u minute
						if (rez>60) {
							android.util.Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else
						{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}

						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

					}

					if (position==6) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.pointsInput.getText().toString();
						double input;
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
							if (input>5722) {
								input=5722;
							}
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						double rez= Formulas.ReverseTrackFunc(input, a, b, c);
						//da li moras pretvorit u minute
						if (rez>60) {
							android.util.Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else
						{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}

						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

					}

					if (position==7) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.pointsInput.getText().toString();
						double input;
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
							if (input>6087) {
								input=6087;
							}
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						double rez= Formulas.ReverseTrackFunc(input, a, b, c);
						//da li moras pretvorit u minute
						if (rez>60) {
							android.util.Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else
						{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}

						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

					}

					if (position==8) {
						double a = Constants.WOMEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.WOMEN_OUT_S_H_R_PROM_B[position];
						double c = 0;
						String what=holder.pointsInput.getText().toString();
						double input;
						try{
							input =  Double.parseDouble(what);
							Log.d("Is int", "YES");
							if (input>5778) {
								input=5778;
							}
						}
						catch(NumberFormatException nonemptyinput){
							input=0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}
						double rez= Formulas.ReverseTrackFunc(input, a, b, c);
						//da li moras pretvorit u minute
						if (rez>60) {
							android.util.Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else
						{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}

						//SAVING
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();

					}
				}
			});

			holder.pointsInput.setTag(holder);
			// Done on the points field runs the points-to-time conversion through toScore.
			// Returning false leaves the event unconsumed so the editor's default Done handling
			// still runs.
			holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					if (actionId== EditorInfo.IME_ACTION_DONE) {

						holder2.toScore.performClick();
						hideKeyboard();


					}
					return false;
				}
			});



			holder.secInput.setTag(holder);
			// Done on the seconds field runs the time-to-points conversion through toPoints. The
			// minutes and hour fields have no Done action here.
			holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					ViewHolder holder = (ViewHolder) v.getTag();
					if (actionId==EditorInfo.IME_ACTION_DONE) {
						holder2.toPoints.performClick();
						hideKeyboard();


					}
					return false;
				}
			});

			//OBRISI SCOR vremena
			holder.deleteScore.setTag(holder);
			// All three time fields are cleared before sec takes focus. If a time field had focus,
			// its focus-loss listener therefore saves the already empty text. The empty strings
			// are then stored in the ListItem directly.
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

			//OBRISI POINTS
			holder.deletePoints.setTag(holder);
			// The field is cleared before focus is requested, so the stored pointsS becomes the
			// empty string.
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

		// remembers when the hour field lost focus
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (v == mText && !hasFocus) {
				mTextLostFocusTimestamp = System.currentTimeMillis();
			}

		}
	}





	



}
