package com.fenvario.athleticcalculator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * Activity whose list rows each convert between a time and points.
 */
public class WomenOutdoor extends Activity implements GestureDetector.OnGestureListener
{

	/**
	 * getView applies these to every newly inflated row, so they need to be loaded before the list
	 * first draws.
	 */
	Typeface light,lightitalic,semibold;

	/**
	 * 1 selects the light colours. Any other value selects the dark ones.
	 */
	int tema;

	/**
	 * Set to 1 on every getView call.
	 */
	int x=0;

	

	/**
	 * List adapter for the rows of this screen. Each row converts a time to points and back using
	 * per-row coefficients from Constants, and keeps its typed values in myItems.
	 */
	class ListAdapterSprints extends BaseAdapter implements View.OnFocusChangeListener  {

		class ListItem{
			String hourS;
			String minS;
			String secS;
			String pointsS;
			
		}

		/**
		 * getView casts every element to ListItem and indexes by position. The list must therefore
		 * hold a ListItem for each row shown, or get() throws.
		 */
		public ArrayList myItems = new ArrayList();
		/**
		 * Milliseconds from System.currentTimeMillis when mText last lost focus. It stays 0 until
		 * that first happens.
		 */
		private long mTextLostFocusTimestamp;
		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;

		private LayoutInflater mInflater;

		/**
		 * getSystemService comes from the enclosing Activity, so the adapter can only be built
		 * from a live WomenOutdoor instance.
		 */
		public ListAdapterSprints() {
			super();
			mInflater=(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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


			// toggleSoftInput(0, 1) passes HIDE_IMPLICIT_ONLY as the hide flag. Only the hour
			// field gets this click handling.
			holder.hourInput.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					InputMethodManager m=(InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

					if (m!=null) {
						m.toggleSoftInput(0, 1);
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
						// string.
						if (holder.secInput.getText().toString().matches("")&&holder.minInput.getText().toString().matches("")) {
							input= 0.0+0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}
						else if (holder.secInput.getText().toString().matches("")) {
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

						if (holder.secInput.getText().toString().matches("")&&holder.minInput.getText().toString().matches("")) {
							input= 0.0+0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}
						else if (holder.secInput.getText().toString().matches("")) {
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

						if (holder.secInput.getText().toString().matches("")&&holder.minInput.getText().toString().matches("")) {
							input= 0.0+0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}
						else if (holder.secInput.getText().toString().matches("")) {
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

						if (holder.secInput.getText().toString().matches("")&&holder.minInput.getText().toString().matches("")) {
							input= 0.0+0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}
						else if (holder.secInput.getText().toString().matches("")) {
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

						if (holder.secInput.getText().toString().matches("")&&holder.minInput.getText().toString().matches("")) {
							input= 0.0+0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}
						else if (holder.secInput.getText().toString().matches("")) {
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
