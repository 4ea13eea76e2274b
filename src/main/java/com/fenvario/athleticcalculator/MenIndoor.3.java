package com.fenvario.athleticcalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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

import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Scores seven events from user input and shows a points line for each, two day subtotals and a
 * total.
 */
public class MenIndoor extends Activity implements GestureDetector.OnGestureListener{
	
	int x = 0;
	
	
	TextView mic60Points, micLongJumpPoints, micShotPutPoints, micHighJumpPoints, mic60HPoints, micPoleVaultPoints, mic1000Points, micTotal, micDay1, micDay2;
	EditText mic60Score, micLongJumpScore, micShotPutScore, micHighJumpScore, mic60HScore, micPoleVaultScore, mic1000ScoreSec, mic1000ScoreMin;
	
	Typeface lightitalic;
	
	private UiLifecycleHelper uiHelper;
	String first = "1st day: ";
	String second = "2nd day: ";
	String total = "Total: ";
	
	int tema;
	
	Boolean isOnline;
	
	
//************************************************** FUNCTION FOR CONVERT DIALOG **************************************************************//

	public void convertDialog(){
		final Dialog convertD = new Dialog(this, R.style.ConvertDialog);
		convertD.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		// The window background is transparent so only the layout's own background shows.
		convertD.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// tema 1 picks the light layout, and any other value picks the dark one.
		if(tema == 1)
		{
			convertD.setContentView(R.layout.dialog_convert_light);
		}
		else
		{
			convertD.setContentView(R.layout.dialog_convert_dark);
		}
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
			
			@Override
			public void onClick(View arg0) {
				convertD.dismiss();
			}
		});
		
		toMeters.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An empty field is written back as "0" so the parse below gets a number and the
				// user sees the value that was assumed.
				if(convertInch.getText().toString().matches(""))
				{
					convertInch.setText("0");
				}

				if(convertFeet.getText().toString().matches(""))
				{
					convertFeet.setText("0");
				}

				double feet = Double.parseDouble(convertFeet.getText().toString());
				double inch = Double.parseDouble(convertInch.getText().toString());
				// Feet and inches are converted separately and then added. For example, 6 ft 6.74
				// in gives 1.8288 + 0.1712 = 2.0 m.
				double meterr = feet/3.28084;
				System.out.println(meterr);
				double meterrr = inch/12/3.28084;
				double meter = meterr+meterrr;
				DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
				// Locale.US keeps '.' as the decimal separator, which Double.parseDouble needs
				// when it reads the formatted text back. "##.###" rounds to at most three
				// decimals.
				DecimalFormat df = new DecimalFormat("##.###", symbols);
				meter = Double.parseDouble(df.format(meter));
				System.out.println(meter);
				convertMeter.setText(String.valueOf(meter));
			}
		});
		
		toFeet.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With no meter value this button does nothing.
				if(!convertMeter.getText().toString().matches(""))
				{
					double meter = Double.parseDouble(convertMeter.getText().toString());
					// The cast truncates, so only whole feet go in the feet field and the
					// remainder goes to inches.
					int ft = (int) (3.28084*meter);
					double ftt = 3.28084*meter;
					System.out.println(ftt);
					String inStr, rezInStr;
					double inn, in;
					// The inches come from the decimal digits of the feet value as text. For
					// example, 2 m gives 6.56168 ft, so ft is 6 and "0.56168" × 12 gives 6.74 in.
					inStr = String.valueOf(ftt);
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
		
		
		convertMeter.setOnEditorActionListener(new EditText.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
			        KeyEvent event) {
				// Done on the meter field runs the same conversion as the toFeet button. Returning
				// false leaves the default Done handling in place.
				if(actionId == EditorInfo.IME_ACTION_DONE)  {
					toFeet.performClick();
					hideKeyboard();
				}
				return false;
			}
		});	
		
		// Done on the inch field converts to meters. The feet field has no such listener.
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
	 * whole-number text, and an empty score writes "0".
	 */
	public void resiHeptathlon(){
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
				if(inputString.matches(""))
				{
					mic60Points.setText("0");				
				}
				else
				{
					double input = Double.parseDouble(inputString);
					double a = 58.015;
					double b = 11.5;
					double pow = 1.81;
					
					// The cast drops any fraction of the points rather than rounding.
					int x = (int) Formulas.TrackFuncCombine(input, a, b, pow);
					mic60Points.setText(String.valueOf(x));

				}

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
				if(inputString.matches(""))
				{
					micLongJumpPoints.setText("0");
				}
				else
				{
					// Jumps and the vault are entered in meters and passed on in centimeters, so
					// 7.25 becomes 725. Shot put stays in meters.
					double input = Double.parseDouble(inputString)*100;
					double a = 0.14354;
					double b = 220;
					double pow = 1.4;
					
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
				if(inputString.matches(""))
				{
					micShotPutPoints.setText("0");
				}
				else
				{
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
				if(inputString.matches(""))
				{
					micHighJumpPoints.setText("0");
				}
				else
				{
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
				if(inputString.matches(""))
				{
					mic60HPoints.setText("0");
				}
				else
				{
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
				if(inputString.matches(""))
				{
					micPoleVaultPoints.setText("0");
				}
				else
				{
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
				// The 1000 m time is minutes × 60 plus seconds, so 2 and 45.5 give 165.5 s. This
				// watcher and the minutes watcher both recompute the same points, so the result
				// follows whichever field changed last.
				String inputMin = mic1000ScoreMin.getText().toString();
				String inputSec = mic1000ScoreSec.getText().toString();
				double minuti, sekunde;
				
				if(inputMin.matches(""))
				{
					minuti = 0;
				}
				else
				{
					minuti = Double.parseDouble(inputMin)*60;
				}

				// In this watcher an empty seconds field shows 0 points even when minutes are
				// filled in.
				if(inputSec.matches(""))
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
				// In this watcher an empty minutes field shows 0 points even when seconds are
				// filled in. Filled minutes with empty seconds count whole minutes only.
				if(inputMin.matches(""))
				{
					mic1000Points.setText("0");
				}
				else
				{
					double input = Double.parseDouble(inputMin)*60;
					String inputSec = mic1000ScoreSec.getText().toString();
					if(!inputSec.matches(""))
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
	 * First day covers 60 m, long jump, shot put and high jump.
	 */
	public void dayOneSum(){
		int T1 = 0;
		T1 = Integer.parseInt(mic60Points.getText().toString()) + Integer.parseInt(micLongJumpPoints.getText().toString()) + Integer.parseInt(micShotPutPoints.getText().toString()) + Integer.parseInt(micHighJumpPoints.getText().toString());
		micDay1.setText(first + String.valueOf(T1));	
	}
	
	/**
	 * Second day covers 60 m hurdles, pole vault and 1000 m.
	 */
	public void dayTwoSum(){
		int T2 = 0;
		T2 = Integer.parseInt(mic60HPoints.getText().toString()) + Integer.parseInt(micPoleVaultPoints.getText().toString()) + Integer.parseInt(mic1000Points.getText().toString());
		micDay2.setText(second + String.valueOf(T2));
	}
	
	/**
	 * The total is summed again from the seven points fields rather than from the day labels,
	 * because those labels carry text prefixes.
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
	
	/**
	 * Only non-empty text is copied. state picks the toast: 1 gives a copy notice, 2 to 4 give
	 * paste hints, and any other value copies without a toast. Below Honeycomb only the older text
	 * clipboard is used.
	 */
	@SuppressLint("NewApi")
	public void copyToClip(String text, int state){
		int sdk = android.os.Build.VERSION.SDK_INT;
		if(text.length() != 0){
			if(sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
				clipboard.setText(text);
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
				// In this branch the toast is shown before the clip is set.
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
				clipboard.setPrimaryClip(clip);
			}
		}	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // The result goes to the Facebook helper first and then to the active session, so both
	    // share dialogs and the session receive it.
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
	    Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}
	 
	/**
	 * type is compared with lowercased package and activity names, so it only matches when given
	 * in lowercase. The first match wins and the intent is pinned to that package. With no match,
	 * or no handler at all, nothing is started.
	 */
	private void initShareIntent(String type, String tweet, String hashtag) {
        boolean found = false;
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");

        // gets the list of intents that can be loaded.
 
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
        if (!resInfo.isEmpty()){
            for (ResolveInfo info : resInfo) {
                if (info.activityInfo.packageName.toLowerCase().contains(type) || 
                        info.activityInfo.name.toLowerCase().contains(type)) {                
                	share.putExtra(Intent.EXTRA_TEXT, tweet + "\n" + hashtag);
                	share.setPackage(info.activityInfo.packageName);
                    found = true;
                    break;
                }
            }
            if (!found)
                return;

            startActivity(Intent.createChooser(share, "Select"));
        }
    }
	
	/**
	 * Only mobile and Wi-Fi networks are checked, and a connecting network counts as online.
	 * isOnline stays null until this runs.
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
	
	
}
