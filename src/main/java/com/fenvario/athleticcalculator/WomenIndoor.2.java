package com.fenvario.athleticcalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Pentathlon scoring screen for the women's indoor events, with sharing of the total to Facebook,
 * Twitter and Google+. It also implements the gesture listener interface.
 */
public class WomenIndoor extends Activity implements GestureDetector.OnGestureListener {

	//TextViews
	TextView wicLongJump, wicShotPut, wicHighJump, wic60H, wic800, shareOn;
	//  ScoreEditTexts
	EditText wicLongJumpScore, wicShotPutScore, wicHighJumpScore, wic60HScore, wic800ScoreMin, wic800ScoreSec;
	//  PointsTextViews
	TextView wicLongJumpPoints, wicShotPutPoints, wicHighJumpPoints, wic60HPoints, wic800Points;
	//TotalTextView
	TextView wicTotal;
	Typeface light, bold, semibold, lightitalic, regular;

	//Buttons
	Button convertBtn, b1, b2, b3, b4, b5;
	ImageButton clearAll, backBTN, categoryBTN;

	TextView textWhat;

	private ListAdapterSprints sprintsAdapter;
	private ListAdapterLongMiddle longmiddleAdapter;
	private ListAdapterField fieldAdapter;
	private ListAdapterLongSprints longsprintsAdapter;

	int tema;
	SharedPreferences themePreferences;
	SharedPreferences.Editor themeEditor;
	RelativeLayout categoryLayout;
	LinearLayout combineLay, pozadinaCombine;

	int x = 0;

			//	FACEBOOK
	private UiLifecycleHelper uiHelper;
	String appGooglePlayUrl = "https://play.google.com/store/apps/details?id=com.fenvario.athleticcalculator";
	String appGooglePlayUrlShort = "http://goo.gl/VEIxkO";
	String appGooglePlayImage = "https://lh6.ggpht.com/214QnTkpjIjbKpxRsTgZaqyl_RhdbNPNonPc6CMZ_dAOjN9Ea8_dq_O2Y2N_4Gh3kw=w300";
	ImageButton shareToFb, shareToTwitter, shareToGoogle;
	String total = "Total: ";
	Boolean isOnline;
	Context context = this;

	ListView outList;
	ViewFlipper flip;
	LinearLayout topBar;


	public void init(){
		// Mode 0 is MODE_PRIVATE.
		themePreferences = getSharedPreferences("theme", 0);
		themeEditor = themePreferences.edit();
		// A missing "THEME" value reads as 2. Any value other than 1 selects the dark theme at
		// line 201.
		tema = themePreferences.getInt("THEME", 2);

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

		flip = (ViewFlipper) findViewById(R.id.flipperWomenIndoor);
		flip.setDisplayedChild(0);
		topBar = (LinearLayout)findViewById(R.id.topBar);
		pozadinaCombine = (LinearLayout)findViewById(R.id.pozadinaCombine);
		//outList & adapters
		outList = (ListView)findViewById(R.id.outList);
		outList.setSelection(0);
		outList.setVisibility(View.GONE);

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

		if(tema == 1)  lightTema();
		else darkTema();


		shareToFb.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				checkConnectivity();
				if(isOnline){

					// Drops the first 7 characters of the total label, which is the length of the
					// "Total: " prefix. The share runs only when the rest is not exactly "0". A
					// label shorter than 7 characters throws here.
					if(wicTotal.getText().toString().substring(7)
							.matches("0")) {

					} else{

						String sta = "Women's pentathlon:\n";
						String total = wicTotal.getText().toString();
						boolean installed = appInstalledOrNot("com.facebook.katana");

						//Ako ima Facebook aplikacija
						if (installed == true){

							// The share dialog carries only the link, caption and picture. The
							// score text is put on the clipboard so the user can paste it into the
							// post.
							copyToClip(sta + total + " points." + "\n#AthleticCalculator", 2);

							FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(WomenIndoor.this)
									.setLink(appGooglePlayUrl)
									.setApplicationName("Athletic Calculator")
									.setCaption("Women's pentathlon")
									.setName("Athletic Calculator")
									.setPicture(appGooglePlayImage)
									.build();
							// The pending call is tracked so the result can be matched in
							// onActivityResult through uiHelper.
							uiHelper.trackPendingDialogCall(shareDialog.present());

						}
						else {
							// Without the app, the full text plus the short link goes to the
							// clipboard and the website opens in a browser.
							copyToClip(sta + total + " points." + "\n#AthleticCalculator\n" + appGooglePlayUrlShort, 2);
							Uri uri = Uri.parse("https://www.facebook.com");
							startActivity(new Intent(Intent.ACTION_VIEW, uri));
						}
					}
				}
				else{
					Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show();
				}
			}
		});
		shareToTwitter.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				checkConnectivity();
				if(isOnline){

					// Same rule as the Facebook button: nothing is shared while the total reads
					// "0".
					if(wicTotal.getText().toString().substring(7)
							.matches("0")) {

					} else{

						String sta = "Women's pentathlon:\n";
						String total = wicTotal.getText().toString();
						boolean installed = appInstalledOrNot("com.twitter.android");

						//Ako ima Twitter aplikacija
						if (installed == true){
							// "twi" is matched as a substring of the package or activity name, so
							// it hits "com.twitter.android".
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
		shareToGoogle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				checkConnectivity();
				if(isOnline){

					// Same rule as the Facebook button: nothing is shared while the total reads
					// "0".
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
							// Request code 0 also arrives in onActivityResult, where it is handed
							// to uiHelper with the Facebook callback.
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

	public void zavrsi(){
		finish();
		// Must follow finish() to take effect. 0 means no enter animation for the screen
		// underneath.
		overridePendingTransition(0, R.anim.exit_animation);
	}
	@Override
	public void onBackPressed() {
		// 0 is View.VISIBLE. While the category button shows, back goes through its click handler
		// instead of closing the screen.
		if(categoryBTN.getVisibility() == 0){
			categoryBTN.performClick();
		}else zavrsi();
	}
	@Override
	public void onSaveInstanceState(Bundle savedState) {
		super.onSaveInstanceState(savedState);
		uiHelper.onSaveInstanceState(savedState);

		// Stores x under "STATE". Only the values 1, 2 and 3 are logged, as Track, Field and Long.
		savedState.putInt("STATE", x);
		if(x == 1) Log.d("Saved instance", "Track");
		if(x == 2) Log.d("Saved instance", "Field");
		if(x == 3) Log.d("Saved instance", "Long");
	}

	public void hideKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// With no focused view, a null token is passed.
		inputManager.hideSoftInputFromWindow((null == getCurrentFocus()) ? null
				: getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public void convertDialog() {

		final Dialog convertD = new Dialog(WomenIndoor.this,R.style.ConvertDialog);
		convertD.requestWindowFeature(Window.FEATURE_NO_TITLE);
		convertD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The dialog layout follows the same rule: theme 1 is light, anything else is dark.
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
				// Empty fields are set to "0" so the parses below do not throw on an empty string.
				if (convertInch.getText().toString().matches("")) convertInch.setText("0");
				if (convertFeet.getText().toString().matches("")) convertFeet.setText("0");

				double feet = Double.parseDouble(convertFeet.getText().toString());
				double inch = Double.parseDouble(convertInch.getText().toString());
				double meterr = feet / 3.28084;
				System.out.println(meterr);
				double meterrr = (inch/12)/3.28084;
				double meter = meterr + meterrr;

				// US symbols force '.' as the decimal separator. Double.parseDouble accepts only
				// '.', and a locale using ',' would make the reparse throw.
				DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
				// Rounds to at most three decimals using DecimalFormat's default HALF_EVEN mode.
				// Example: 6 ft 6.74 in gives 1.82880 + 0.17120 = 1.999996, which becomes 2.0.
				meter = Double.parseDouble(new DecimalFormat ("##.###", symbols).format(meter));

				System.out.println(meter);
				convertMeter.setText(String.valueOf(meter));

			}
		});
		toFeet.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// With an empty meter field, nothing is converted and the feet and inch fields
				// keep their values.
				if(!convertMeter.getText().toString().matches("")) {

					double meter = Double.parseDouble(convertMeter.getText()
							.toString());
					// The cast truncates toward zero, so this is the whole feet. Example: 2 m ×
					// 3.28084 = 6.56168, giving ft = 6.
					int ft = (int) (meter * 3.28084);
					double ftt = meter * 3.28084;
					System.out.println(ftt);
					String inch = String.valueOf(ftt);
					// The inch part is taken from the decimal text of ftt. For 6.56168 the digits
					// after '.' become "0.56168", and 0.56168 × 12 = 6.74016, shown as 6.74.
					String fractionalStr = inch.substring(inch.indexOf('.') + 1);
					String rezInch = "0." + fractionalStr;
					double inn = Double.parseDouble(rezInch);
					System.out.println(rezInch);
					double in = inn * 12;

					DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
					in = Double.parseDouble(new DecimalFormat ("##.###", symbols).format(in));

					convertFeet.setText(String.valueOf(ft));
					convertInch.setText(String.valueOf(in));

				}
			}
		});

		convertMeter.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					toFeet.performClick();
					hideKeyboard();
				}
				// Returning false leaves the default editor-action handling in place after the
				// conversion.
				return false;
			}
		});
		convertInch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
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
		// Empty text is not copied and no toast is shown.
		if(text.length() != 0) {
			// Before Honeycomb only the android.text clipboard exists, and it takes plain text
			// directly.
			if(sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
				clipboard.setText(text);
				// state 1 to 4 only picks the toast wording. Any other value copies the text
				// silently.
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
				
				// On this path the toast is queued before the clip is set. Both happen in the same
				// call.
				clipboard.setPrimaryClip(clip);
			}
		}
	}

	//Facebook
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
	private void initShareIntent(String type, String tweet, String hashtag) {
		boolean found = false;
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");

		// gets the list of intents that can be loaded.
		List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
		// Only the first matching activity is used. If none match, nothing is started and no
		// message is shown.
		if (!resInfo.isEmpty()) {
			for (ResolveInfo info : resInfo) {
				if (info.activityInfo.packageName.toLowerCase().contains(type) ||
						info.activityInfo.name.toLowerCase().contains(type)) {
					share.putExtra(Intent.EXTRA_TEXT, tweet + "\n" + hashtag);
					// Setting the package makes the chooser offer only that one app.
					share.setPackage(info.activityInfo.packageName);
					found = true;
					break;
				}
			}

			if (!found) return;
			startActivity(Intent.createChooser(share, "Select"));
		}
	}



}
