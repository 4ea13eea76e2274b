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
			
}
