/*
 * Builds the app's start screen. init binds the views, loads four asset fonts and opens the
 * "theme" preferences, and onCreate then reads the stored THEME value, recolors the screen through
 * lightTema or darkTema, wires four buttons to their calculator activities and attaches a banner
 * ad. The themes label opens a dialog whose buttons store a new THEME value and call resetuj,
 * which starts a fresh instance so onCreate runs again with that value. Vertical flings anywhere
 * on the screen reach the GestureDetector through onTouchEvent and close the activity with a
 * downward or upward exit animation.
 */
package com.fenvario.athleticcalculator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity implements GestureDetector.OnGestureListener {
	TextView welcome1, welcome2, welcome3, male, female,likeUs,themes;
	Button menOutBtn,menInBtn,womenOutBtn,womenInBtn;
	Typeface bold, light, regular,semibold;
	/**
	 * Holds the activity itself so anonymous listeners, where this means the listener, can still
	 * pass an activity context, as dialogInfo does for the swipe listener.
	 */
	Context context=this;
	RelativeLayout mainRel;
	ImageView image;
	/**
	 * Only 1 and 2 are acted on. Any other stored value keeps the dark background set in init and
	 * the colors from the layout.
	 */
	int tema;
    /**
     * Only themePreferences, the "theme" file, is read and written in this class; it is where the
     * THEME key lives.
     */
    SharedPreferences themePrefs,themePreferences;
    SharedPreferences.Editor themeEditor;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	AdView adView;
	
	GestureDetector detector;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		 // The detector calls back into this activity's OnGestureListener methods, but it only
		 // sees events that onTouchEvent passes to it.
		 detector = new GestureDetector(this);
		setContentView(R.layout.activity_main);
		
		

		// init has to come first because it creates themePreferences and binds every view that
		// lightTema and darkTema recolor; reading the theme earlier would hit null fields.
		init();
		
		// A missing key yields 2, so a first launch shows the dark theme.
		tema =themePreferences.getInt("THEME", 2);   //1 = light, 2 = dark
        if(tema == 1){

            lightTema();
        }
        if(tema == 2){

            darkTema();
        }
        
        likeUs.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				idiNaFejs();
			}
		});

		menOutBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent men1 = new Intent(MainActivity.this, MenOutdoor.class);
				startActivity(men1);
				// Called right after startActivity so the custom slide replaces the default
				// transition; each of the four buttons repeats this pattern.
				overridePendingTransition(R.anim.in_animation,
						R.anim.exit_animation);

			}
		});

		womenOutBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent women1 = new Intent(MainActivity.this, WomenOutdoor.class);
				startActivity(women1);
				overridePendingTransition(R.anim.in_animation,
						R.anim.exit_animation);

			}
		});

		menInBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent men2 = new Intent(MainActivity.this,MenIndoor.class);
				startActivity(men2);
				overridePendingTransition(R.anim.in_animation,
						R.anim.exit_animation);

			}
		});

		womenInBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent women2 = new Intent(MainActivity.this,WomenIndoor.class);
				startActivity(women2);
				overridePendingTransition(R.anim.in_animation,
						R.anim.exit_animation);

			}
		});

		themes.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialogInfo();
				
			}
		});
		
		// The banner is built in code and added to the adLayout container. Its lifecycle calls in
		// onResume, onPause and onDestroy mirror the activity's.
		adView = new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId(AD_UNIT_ID);
	    LinearLayout layout = (LinearLayout)findViewById(R.id.adLayout);
	    // Add the adView to it
	    layout.addView(adView);
	    // Initiate a generic request to load it with an ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

	}

	@Override
	public void onResume(){
		super.onResume();
		// The null check guards against the activity being resumed before the banner was created.
		if (adView!=null) {
			adView.resume();
		}
	}
	
	@Override
	public void onPause() {
		// The banner is paused before super.onPause so it stops before the activity leaves the
		// foreground.
		if (adView!=null) {
			adView.pause();
		}
	    super.onPause();
	}
	
	@Override
	public void onDestroy() {
		if (adView!=null) {
			adView.destroy();
		}
	    super.onDestroy();
	}

	public void init() {
		mainRel = (RelativeLayout)findViewById(R.id.mainRelative);
		// Sets the dark background before the stored theme is known; lightTema replaces it later
		// when THEME is 1.
		mainRel.setBackgroundColor(getResources().getColor(R.color.dark_pozadina));
		
		bold = Typeface.createFromAsset(getAssets(), "OpenSansBold.ttf");
		light = Typeface.createFromAsset(getAssets(), "OpenSansLight.ttf");
		regular = Typeface.createFromAsset(getAssets(), "OpenSansRegular.ttf");
		semibold = Typeface.createFromAsset(getAssets(), "OpenSansSemibold.ttf");
		
		 themePrefs = PreferenceManager.getDefaultSharedPreferences(this);
	        themePreferences = getSharedPreferences("theme", MODE_PRIVATE);
	        themeEditor = themePreferences.edit();
		
		likeUs = (TextView)findViewById(R.id.likeUS);
		likeUs.setTypeface(light);
		
		menOutBtn = (Button) findViewById(R.id.menOutBtn);
		menOutBtn.setTypeface(semibold);
		
		menInBtn = (Button)findViewById(R.id.menInBtn);
		menInBtn.setTypeface(semibold);
		
		womenOutBtn = (Button)findViewById(R.id.womenOutBtn);
		womenOutBtn.setTypeface(semibold);
		
		womenInBtn = (Button)findViewById(R.id.womenInBtn);
		womenInBtn.setTypeface(semibold);

		welcome1 = (TextView) findViewById(R.id.welcome1);
		welcome1.setTypeface(light);

		welcome2 = (TextView) findViewById(R.id.welcome2);
		welcome2.setTypeface(regular);

		welcome3 = (TextView) findViewById(R.id.welcome3);
		welcome3.setTypeface(light);
		
		themes = (TextView) findViewById(R.id.themes);
		themes.setTypeface(light);

		male = (TextView) findViewById(R.id.male);
		male.setTypeface(semibold);

		female = (TextView) findViewById(R.id.female);
		female.setTypeface(semibold);
		
		image = (ImageView) findViewById(R.id.imageView1);

		// Runs an AsyncTask whose background step does no work, so the only effect is that
		// onPostExecute sets the image on the UI thread.
		new TaskLoadImage().execute();
	}
	
	
	public void hideKeyboard() {
		// Check if no view has focus:
		InputMethodManager inputManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// When no view has focus, getCurrentFocus returns null and a null window token is passed
		// rather than dereferencing it.
		inputManager.hideSoftInputFromWindow((null == getCurrentFocus()) ? null
				: getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	  @Override
	    public void onBackPressed() {
		  finish();
		  // Called after finish so the quit_anim_back animation is used for closing this screen.
		  overridePendingTransition(0, R.anim.quit_anim_back);
		
	        
	    }
	  
	public void dialogInfo() {
		final Dialog infoD = new Dialog(this, R.style.ConvertDialog);

		infoD.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A ColorDrawable with color 0 is fully transparent, so only the dialog layout's own
		// drawing shows around its content.
		infoD.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		
		
		infoD.setContentView(R.layout.dialog_info);

		infoD.show();
		
		LinearLayout scr = (LinearLayout) infoD.findViewById(R.id.LinearLayout1);
		// OnSwipeTouchListener is subclassed here only to override onSwipeTop, so an upward swipe
		// on the dialog's root layout dismisses it.
		scr.setOnTouchListener(new OnSwipeTouchListener(context) {
		    public void onSwipeTop() {
		    	infoD.dismiss();
		    }
		   });
		
		
		ImageButton dialogExit = (ImageButton) infoD.findViewById(R.id.dialogExit);
		dialogExit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				infoD.dismiss();
				
			}
		});
		
		
		Button themeLight = (Button)infoD.findViewById(R.id.themeLight);
		Button themeDark = (Button)infoD.findViewById(R.id.themeDark);
		
		themeDark.setTypeface(regular);
		themeLight.setTypeface(regular);
		
		themeLight.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				
				
				// commit writes synchronously, so the new value is stored before resetuj starts
				// the instance that reads it in onCreate.
				themeEditor.putInt("THEME", 1);
				themeEditor.commit();
				infoD.dismiss();
				// The dialog is dismissed first so it is not left attached to the activity that
				// resetuj is about to finish.
				resetuj();

			}
		});

		themeDark.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				themeEditor.putInt("THEME", 2);
				themeEditor.commit();
				infoD.dismiss();
				resetuj();

			}
		});
		
	}
	
	/**
	 * Sets the light colors on all twelve themed views and swaps the four buttons to the light
	 * selector background; darkTema sets the same views with dark resources.
	 */
	public void lightTema(){
		mainRel.setBackgroundColor(getResources().getColor(R.color.light_pozadina));
		welcome1.setTextColor(getResources().getColor(R.color.light_main_text1));
		welcome2.setTextColor(getResources().getColor(R.color.light_text));
		welcome3.setTextColor(getResources().getColor(R.color.light_main_text1));
		likeUs.setTextColor(getResources().getColor(R.color.light_text));
		male.setTextColor(getResources().getColor(R.color.light_text));
		female.setTextColor(getResources().getColor(R.color.light_text));
		menInBtn.setTextColor(getResources().getColor(R.color.light_text));
		menOutBtn.setTextColor(getResources().getColor(R.color.light_text));
		womenInBtn.setTextColor(getResources().getColor(R.color.light_text));
		womenOutBtn.setTextColor(getResources().getColor(R.color.light_text));
		themes.setTextColor(getResources().getColor(R.color.light_text));
		
		menInBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
		menOutBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
		womenInBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
		womenOutBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
		
		
		
		
		}
	
	public void darkTema(){
		mainRel.setBackgroundColor(getResources().getColor(R.color.dark_pozadina));
		welcome1.setTextColor(getResources().getColor(R.color.dark_main_text1));
		welcome2.setTextColor(getResources().getColor(R.color.dark_main_text));
		welcome3.setTextColor(getResources().getColor(R.color.dark_main_text1));
		likeUs.setTextColor(getResources().getColor(R.color.dark_text));
		male.setTextColor(getResources().getColor(R.color.dark_text));
		female.setTextColor(getResources().getColor(R.color.dark_text));
		menInBtn.setTextColor(getResources().getColor(R.color.dark_text));
		menOutBtn.setTextColor(getResources().getColor(R.color.dark_text));
		womenInBtn.setTextColor(getResources().getColor(R.color.dark_text));
		womenOutBtn.setTextColor(getResources().getColor(R.color.dark_text));
		themes.setTextColor(getResources().getColor(R.color.dark_text));
		
		menInBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
		menOutBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
		womenInBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
		womenOutBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
		
	}

	/**
	 * Starts a new MainActivity and finishes this one. Because the new instance runs onCreate from
	 * scratch, it picks up the THEME value just committed. No custom transition is set here.
	 */
	public void resetuj(){
		
 	   Intent restart = new Intent(this,com.fenvario.athleticcalculator.MainActivity.class);
 	   startActivity(restart);
 	   finish();
    }
	
	/**
	 * Reached by a downward fling; zavrsiGore below handles the upward case with quit_anim_up.
	 */
	public void zavrsi() {
		finish();
		overridePendingTransition(0, R.anim.quit_anim);
	}
	public void zavrsiGore() {
		finish();
		overridePendingTransition(0, R.anim.quit_anim_up);
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches that no child view consumed are handed to the detector, which turns them into
        // the gesture callbacks below.
        return detector.onTouchEvent(event);
    }
	
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
		  try {
              // Positive diffY means the finger moved down the screen, because y grows downward.
              float diffY = e2.getY() - e1.getY();
              float diffX = e2.getX() - e1.getX();
              // Horizontal flings are recognised but trigger nothing. Only mostly vertical flings
              // reach the branch below.
              if (Math.abs(diffX) > Math.abs(diffY)) {
                  if (Math.abs(diffX) > 50 && Math.abs(velocityX) > 50) {
                      if (diffX > 0) {
                          
                      } else {
                         
                      }
                  }
              } else {
                 
                  // Example: a fling from y=100 to y=300 with x moving 20 gives diffY=200, which
                  // beats |diffX|=20 and the 50 threshold. With velocityY above 50, diffY>0 calls
                  // zavrsi; from y=300 to y=100 gives diffY=-200 and calls zavrsiGore.
                  if (Math.abs(diffY) > 50 && Math.abs(velocityY) > 50) {
                      if (diffY > 0) {
                          zavrsi();
                          
                      } else {
                         zavrsiGore();
                         
                      }
                  }
              }
          } catch (Exception exception) {
              // Any exception while reading the events is printed and the fling is still reported
              // as handled.
              exception.printStackTrace();
          }
          // Returns true whether or not a close was triggered.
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
		return true;
	}
	
	/**
	 * doInBackground returns null without doing anything, and onPostExecute on the UI thread sets
	 * the shape drawable on image.
	 */
	class TaskLoadImage extends AsyncTask<String, Integer, Integer> {

		@Override
		protected Integer doInBackground(String... params) {

			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			image.setImageResource(R.drawable.shape);
		}

	}
	
	public static Intent getOpenFacebookIntent(Context context) {

        try {
                // getPackageInfo throws when no app with this package is installed. Otherwise the
                // method returns a VIEW intent with the app-specific URI.
                context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
        } catch (Exception e) {
                // If the package lookup fails, the catch returns a VIEW intent for the web address
                // instead.
                return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleSportsPage"));
        }
	}
	
	public void idiNaFejs()
	{
		// Shows the toast before startActivity so the user gets feedback while the target app or
		// browser opens.
		Toast.makeText(getApplicationContext(), "Loading Facebook...", Toast.LENGTH_SHORT).show();
		Intent facebookIntent = getOpenFacebookIntent(this);
		startActivity(facebookIntent);
    }
	
	

}
