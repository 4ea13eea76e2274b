package com.fenvario.athleticcalculator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.GestureDetector.OnGestureListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import java.util.ArrayList;

/**
 * Screen holding the row adapters. tema selects the light colours when it is 1 and the dark
 * colours for any other value. The three typefaces style the inputs (lightitalic), the buttons
 * (light) and the row label (semibold).
 */
public class WomenOutdoor extends Activity implements OnGestureListener {

	int tema;
	
	Typeface light;
	Typeface lightitalic;
	Typeface semibold;
	
	int x = 0;
	
	
	/**
	 * Adapter for the rows labelled from WOMEN_OUT_FIELD. Each row converts between the value in
	 * secInput (hinted as meters, or heptathlon points at index 8) and a points value, using that
	 * row's A, B and C constants.
	 */
	class ListAdapterField extends BaseAdapter implements OnFocusChangeListener {
		/**
		 * Raw text of one row's fields. It is saved on focus loss, after a conversion or after a
		 * delete, and it is written back into the fields on every bind.
		 */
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
	 * Adapter sized by WOMEN_OUT_LD_SC. It builds one empty item per entry up front, so
	 * myItems.get(position) stays in range for every row it reports.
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
			
	 }

}
