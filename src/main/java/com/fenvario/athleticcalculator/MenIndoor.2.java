package com.fenvario.athleticcalculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector.OnGestureListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.google.android.gms.plus.PlusShare;

/**
 * Men's indoor heptathlon screen: seven event inputs with points, day subtotals and a total, plus
 * sharing to Facebook, Twitter and Google+.
 */
public class MenIndoor extends Activity implements OnGestureListener
{
	ViewFlipper flip;
	Typeface bold,light,regular,lightitalic,semibold;
	TextView mic60,micLongJump,micShotPut,micHighJump,mic60H,micPoleVault,mic1000,dayOne,dayTwo,micDay1,micDay2,micTotal,shareOn,
		mic60Points,micLongJumpPoints,micShotPutPoints,micHighJumpPoints,mic60HPoints,micPoleVaultPoints,mic1000Points;
	EditText mic60Score,micLongJumpScore,micShotPutScore,micHighJumpScore,mic60HScore,micPoleVaultScore,mic1000ScoreMin,mic1000ScoreSec;
	String  appGooglePlayUrl = "https://play.google.com/store/apps/details?id=com.fenvario.athleticcalculator",
			appGooglePlayUrlShort = "http://goo.gl/VEIxkO",
			appGooglePlayImage = "https://lh6.ggpht.com/214QnTkpjIjbKpxRsTgZaqyl_RhdbNPNonPc6CMZ_dAOjN9Ea8_dq_O2Y2N_4Gh3kw=w300";
	Context context = this;
	Button b1,b2,b3,b4,b5;
	Boolean isOnline;
	LinearLayout pozadinaCombine;
	Button convertBtn;
	ImageButton backBTN, categoryBTN,clearAll,shareToFb,shareToTwitter,shareToGoogle;
	int x = 0,tema;
	SharedPreferences themePreferences;
	Editor themeEditor;	
	String total = "Total: ";
	TextView textWhat;
	private ListAdapterSprints sprintsAdapter;
	private ListAdapterLongMiddle longmiddleAdapter;
	private ListAdapterField fieldAdapter;
	private ListAdapterLongSprints longsprintsAdapter;
	RelativeLayout categoryLayout;
	LinearLayout topBar,combineLay,resultsLayout;
	ListView outList;
	private UiLifecycleHelper uiHelper;

	/**
	 * Looks up and styles every view, applies the saved theme and wires the share buttons. The
	 * activity's layout must contain all these ids.
	 */
	public void init() 
	{
		// Mode 0 is Context.MODE_PRIVATE.
		themePreferences = getSharedPreferences("theme", 0);
		themeEditor = themePreferences.edit();
		// With no saved value the default 2 applies, and any value other than 1 selects the dark
		// theme.
		tema = themePreferences.getInt("THEME",2);													
		bold = Typeface.createFromAsset(getAssets(), "OpenSansBold.ttf");
		light = Typeface.createFromAsset(getAssets(), "OpenSansLight.ttf");
		regular = Typeface.createFromAsset(getAssets(), "OpenSansRegular.ttf");
		lightitalic = Typeface.createFromAsset(getAssets(), "OpenSansLightItalic.ttf");
		semibold = Typeface.createFromAsset(getAssets(), "OpenSansSemibold.ttf");
		topBar = (LinearLayout) findViewById(R.id.topBar);
		
		flip = (ViewFlipper) findViewById(R.id.flipperMenIndoor);
		// Always opens on the first child of the flipper.
		flip.setDisplayedChild(0);

		outList = (ListView)findViewById(R.id.outList);
		outList.setSelection(0);
		// The result list stays hidden until needed. The category layout below is shown instead.
		outList.setVisibility(View.GONE);		
		
		sprintsAdapter = new ListAdapterSprints();
		longmiddleAdapter = new ListAdapterLongMiddle();
		fieldAdapter = new ListAdapterField();
		longsprintsAdapter = new ListAdapterLongSprints();
	
		categoryLayout = (RelativeLayout) findViewById(R.id.categoryLayout);
		categoryLayout.setVisibility(View.VISIBLE);
	
		backBTN = (ImageButton) findViewById(R.id.backBTN);
		categoryBTN = (ImageButton) findViewById(R.id.categoryBTN);
		// The category button starts invisible, so Back first closes the activity; onBackPressed
		// treats the button being visible as a nested screen to step out of.
		categoryBTN.setVisibility(View.INVISIBLE);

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
		
		// The theme is applied only after every view reference above has been assigned.
		if(tema == 1)
			lightTema();
		else
			darkTema();

		shareToFb.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Connectivity is checked again on every tap, and only then is isOnline read.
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
					// Only the presence of the official Facebook app package decides between the
					// native share dialog and the browser fallback.
					boolean installedFB = appInstalledOrNot("com.facebook.katana");
					if(installedFB)
					{
						copyToClip(sta + prvi + " points." + "\n" + drugi + " points." + "\n" + total + " points."+ "\n" +"#AthleticCalculator", 2);
						FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(MenIndoor.this)
						 .setLink(appGooglePlayUrl)
						 .setApplicationName("Athletic Calculator")
						 .setCaption("Men's heptathlon")
						 .setName("Athletic Calculator")
						 .setPicture(appGooglePlayImage)
						 .build();
						// The Facebook SDK helper tracks the pending dialog call so its result can
						// be handled when control returns to this activity.
						uiHelper.trackPendingDialogCall(shareDialog.present());
					}
					else
					{
						// Without the Facebook app, the post text is put on the clipboard and the
						// website is opened in a browser for the user to paste into.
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
					boolean installedTW = appInstalledOrNot("com.twitter.android");
					if(installedTW)
					{
						// With the Twitter app installed, the body and the hashtag/handle/link
						// suffix go to initShareIntent as separate arguments instead of through
						// the clipboard.
						initShareIntent("twi",sta + prvi + " points." + "\n" + drugi + " points." + "\n" + total + " points.","#AthleticCalculator" + "\n" +"@ExampleAccount" + "\n" +appGooglePlayUrlShort);
					}
					else
					{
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
		    		boolean installedGPlus = appInstalledOrNot("com.google.android.apps.plus");
		    		if(installedGPlus)
		    		{
		     		   Intent shareIntent = new PlusShare.Builder(MenIndoor.this)
		     		    .setType("text/plain")
		     		    .setText(sta + prvi + " points." + "\n" + drugi + " points." + "\n" + total + " points."+ "\n" +"#AthleticCalculator")
		     		    .setContentUrl(Uri.parse(appGooglePlayUrl))
		     		    .getIntent();
		     		   // Request code 0 starts the Google+ share activity for a result.
		     		   startActivityForResult(shareIntent, 0);
		    		}
		    		else
		    		{
		    			copyToClip(sta + prvi + " points." + "\n" + drugi + " points." + "\n" + total + " points."+ "\n" +"#AthleticCalculator" + "\n" + appGooglePlayUrlShort, 4);	
		    			Uri uri = Uri.parse("https://plus.google.com/");
		    			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		    		}
		        }
		    }

		});

	}

	public void zavrsi() 
	{
		finish();
		// Called right after finish() so the exit animation replaces the default transition for
		// this close.
		overridePendingTransition(0, R.anim.exit_animation);
	}

	@Override
	public void onBackPressed() 
	{
		// While the category button shows, Back behaves like a tap on it instead of leaving the
		// activity.
		if(categoryBTN.getVisibility() == View.VISIBLE)
		{
			categoryBTN.performClick();
		}
		else
		{
			zavrsi();
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedState) 
	{
	  super.onSaveInstanceState(savedState);
	  // The Facebook helper saves its own pending-dialog state into the same bundle.
	  uiHelper.onSaveInstanceState(savedState);
	  // x is saved under "STATE".
	  savedState.putInt("STATE", x);
	}
	
	public void hideKeyboard() 
	{   
	    // Check if no view has focus:
	    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	    // getCurrentFocus() is checked before getWindowToken() is called, so no focused view means
	    // a null token rather than a dereference of null.
	    inputManager.hideSoftInputFromWindow((null == getCurrentFocus()) ? null : getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);       
	}
}
