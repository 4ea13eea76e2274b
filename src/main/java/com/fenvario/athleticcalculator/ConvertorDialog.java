/*
 * Shows a feet-and-inches to metres converter as soon as it is constructed. The constructor builds
 * a title-less dialog with a transparent background and applies the given typeface to the three
 * input fields. It then wires four controls: an exit button, a to-metres button that reads feet
 * and inches, a to-feet button that reads metres, and the keyboard's Done action, which clicks the
 * matching button. All working values live in the dialog's own views, and each result is written
 * into the opposite fields.
 */
package com.fenvario.athleticcalculator;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ConvertorDialog {

	/**
	 * Context passed to the constructor; the dialog is built on it.
	 */
	private Context contextD;
	
	public ConvertorDialog(Context context, Typeface font, Void hideKeyboard) {
		this.contextD = context;
		
		final Dialog convertD = new Dialog(contextD, R.style.ConvertDialog);
		convertD.requestWindowFeature(Window.FEATURE_NO_TITLE);
		convertD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		convertD.setContentView(R.layout.dialog_convert_dark);
		convertD.show();
		
		final ImageButton toMeters = (ImageButton) convertD.findViewById(R.id.toMeters);
		final ImageButton toFeet = (ImageButton) convertD.findViewById(R.id.toFeet);
		final EditText convertMeter = (EditText) convertD.findViewById(R.id.convertMeter);
		convertMeter.setTypeface(font);
		final EditText convertFeet = (EditText) convertD.findViewById(R.id.convertFeet);
		convertFeet.setTypeface(font);
		final EditText convertInch = (EditText) convertD.findViewById(R.id.convertInch);
		convertInch.setTypeface(font);
		final ImageButton dialogExit = (ImageButton) convertD.findViewById(R.id.dialogExit);
		
		dialogExit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				convertD.dismiss();
			}
		});
		
		toMeters.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// matches("") is true only for an empty string, so conversion runs only when both
				// the feet and inch fields hold text. Text that fails to parse ends the click
				// without any change.
				if (!convertFeet.getText().toString().matches("") && !convertInch.getText().toString().matches("")) {
					
					double feet;
					double inch;
					try {
						feet = Double.parseDouble(convertFeet.getText().toString());
						inch = Double.parseDouble(convertInch.getText().toString());
					} catch (NumberFormatException e) {
						return;
					}

					// Feet and inches are converted separately and summed. For 5 ft 6 in, 5 /
					// 3.28084 = 1.524 and 6 / 12 / 3.28084 = 0.1524, giving 1.6764, which is shown
					// as 1.676.
					double meterr = feet / 3.28084;
					System.out.println(meterr);
					
					double meterrr = (inch / 12) / 3.28084;
					
					double meter = meterr + meterrr;
					
					// US symbols force a dot as the decimal separator, so the formatted text
					// parses back with Double.parseDouble whatever the device locale.
					DecimalFormatSymbols sym = DecimalFormatSymbols.getInstance(Locale.US);
					meter = Double.parseDouble(new DecimalFormat("##.###", sym).format(meter));
					System.out.println(meter);
					
					convertMeter.setText(String.valueOf(meter));
					
				}
				
			}
		});
		
		toFeet.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!convertMeter.getText().toString().matches("")) {
					double meter;
					try {
						meter = Double.parseDouble(convertMeter.getText().toString());
					} catch (NumberFormatException e) {
						return;
					}
					// Whole feet are truncated, and inches come from the fractional part of the
					// feet value, cut out of its decimal string. For example, 1.676 m gives
					// 5.4986... ft, so 5 ft and 0.4986... × 12 = 5.984 in.
					int ft = (int) (meter * 3.28084);
					
					double ftt = meter * 3.28084;
					System.out.println(ftt);
					String inch = String.valueOf(ftt);
					int ind = inch.indexOf('.');
					String fractionalStr = inch.substring(ind + 1);
					String rezInch = "0." + fractionalStr;
					double inn = Double.parseDouble(rezInch);
					System.out.println(rezInch);
					double in = inn * 12;
					
					DecimalFormatSymbols sym = DecimalFormatSymbols.getInstance(Locale.US);
					in = Double.parseDouble(new DecimalFormat("##.###", sym).format(in));
					
					convertFeet.setText(String.valueOf(ft));
					convertInch.setText(String.valueOf(in));
				}
			}
		});
		
		convertMeter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					toFeet.performClick();
				}
				// Returning false leaves the action unconsumed, so the keyboard's default Done
				// handling still runs after the conversion.
				return false;
			}
		});
		
		convertInch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					toMeters.performClick();
				}
				return false;
			}
		});
	}

}
