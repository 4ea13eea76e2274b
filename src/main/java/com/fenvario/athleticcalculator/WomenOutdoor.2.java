package com.fenvario.athleticcalculator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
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
 * Heptathlon calculator screen for the seven women's outdoor events. The scores are split into day
 * one and day two totals, with sharing to Facebook, Twitter and Google+.
 */
public class WomenOutdoor extends Activity implements GestureDetector.OnGestureListener
{

	String appGooglePlayUrl = "https://play.google.com/store/apps/details?id=com.fenvario.athleticcalculator";
	String appGooglePlayUrlShort = "http://goo.gl/VEIxkO";
	String appGooglePlayImage = "https://lh6.ggpht.com/214QnTkpjIjbKpxRsTgZaqyl_RhdbNPNonPc6CMZ_dAOjN9Ea8_dq_O2Y2N_4Gh3kw=w300";

	Button b1, b2, b3, b4, b5, b6, b7, convertBtn;
	Boolean isOnline;
	EditText woc100HScore, wocHighJumpScore, wocShotPutScore, woc200Score, wocLongJumpScore,
			wocJavelinScore, woc800ScoreMin, woc800ScoreSec;
	/**
	 * View state written to the bundle under "STATE". It starts at 0.
	 */
	int x = 0;
	ListView outList;
	private ListAdapterSprints sprintsAdapter;
	private ListAdapterMiddle middleAdapter;
	private ListAdapterField fieldAdapter;
	private ListAdapterLong longAdapter;
	private ListAdapterRR rrAdapter;
	private ListAdapterRW rwAdapter;


	RelativeLayout categoryLayout;
	LinearLayout topBar;
	TextView woc100HPoints, wocHighJumpPoints, wocShotPutPoints, woc200Points,
			 wocLongJumpPoints, wocJavelinPoints, woc800Points, wocDay1, wocDay2, wocTotal, textWhat,
			 dayOne, dayTwo, shareOn;
	ViewFlipper flip;
	LinearLayout resultsLayout, pozadinaCombine, combineLay;
	ImageButton backBTN, shareToFb, shareToTwitter, shareToGoogle, clearAll, categoryBTN;
	TextView woc100H, wocHighJump, wocShotPut, woc200, wocLongJump, wocJavelin, woc800;

	SharedPreferences themePreferences;
	SharedPreferences.Editor themeEditor;
	Typeface bold, light, regular,lightitalic, semibold;
	int tema;

	private UiLifecycleHelper uiHelper;


	Context context = this;
	/**
	 * Locals named total inside the share handlers hide this field there.
	 */
	String total = "Total: ";
	/**
	 * Looks up every view with findViewById, so it must run after the layout is set. It resets the
	 * screen to its starting state: flipper child 0, list and convert button hidden, category
	 * layout shown. The theme is chosen only after all lookups and fonts are done.
	 */
	public void init()
	{
		// Mode 0 is MODE_PRIVATE.
		themePreferences = getSharedPreferences("theme", 0);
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

}
