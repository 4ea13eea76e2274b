package com.fenvario.athleticcalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Activity for women's outdoor heptathlon scoring: a unit-conversion dialog,
 * clipboard and sharing helpers, the point totals, and the text watchers that
 * convert event results into points.
 */
public class WomenOutdoor extends Activity implements GestureDetector.OnGestureListener{

	int x = 0;
	int tema;
	Typeface lightitalic;
	EditText woc100HScore;
	TextView woc100HPoints;
	EditText wocHighJumpScore;
	TextView wocHighJumpPoints;
	EditText wocShotPutScore;
	TextView wocShotPutPoints;
	EditText woc200Score;
	TextView woc200Points;
	EditText wocLongJumpScore;
	TextView wocLongJumpPoints;
	EditText wocJavelinScore;
	TextView wocJavelinPoints;
	EditText woc800ScoreMin;
	EditText woc800ScoreSec;
	TextView woc800Points;
	TextView wocDay1;
	TextView wocDay2;
	TextView wocTotal;
	String first="1st day: ";
	String second="2nd day: ";
	String total="Total: ";
	Boolean isOnline;
    private UiLifecycleHelper uiHelper;
	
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
				if(convertInch.getText().toString().matches(""))convertInch.setText("0");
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
				if(!convertMeter.getText().toString().matches("")){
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
    			if(inputString.matches("")){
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
    			if(inputString.matches("")){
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
    			if(inputString.matches("")){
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
    			if(inputString.matches("")){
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
    			if(inputString.matches("")){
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
    			if(inputString.matches("")){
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
    			if(inputMin.matches("")) minuti = 0;
    			else minuti=Double.parseDouble(inputMin)*60;
    			if(inputSec.matches("")){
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
    			if(inputMin.matches("")){
    				woc800Points.setText("0");
    			}
    			else{	
    			double input = Double.parseDouble(inputMin)*60;
    			// include any seconds already entered
    			String inputSec = woc800ScoreSec.getText().toString();
    			if(!inputSec.matches("")) input += Double.parseDouble(inputSec);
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
	
}
