package com.fenvario.athleticcalculator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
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

public class WomenOutdoor extends Activity implements GestureDetector.OnGestureListener {
	/**
	 * A value of 1 selects the light colours and drawables; any other value selects the dark ones.
	 */
	int tema;
	Typeface light;
	Typeface semibold;
	Typeface lightitalic;
	int x = 0;

	class ListAdapterRR extends BaseAdapter implements View.OnFocusChangeListener {

		/**
		 * The inflater is fetched from the enclosing activity when the adapter is built. Activity
		 * system services are not available before onCreate, so this adapter must be created in
		 * onCreate or later.
		 */
		private LayoutInflater mInflater = (LayoutInflater) WomenOutdoor.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		private long mTextLostFocusTimestamp;
		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;

		/**
		 * This is a raw list, and every element is cast to this adapter's ListItem. ListAdapterRW
		 * has its own ListItem type, so items from that adapter cannot be stored here. Each
		 * position shown needs an item here before getView runs.
		 */
		public ArrayList myItems = new ArrayList<>();

		/**
		 * Only a loss of focus on mText is timestamped; gaining focus, or any other view, is
		 * ignored. A View keeps only one OnFocusChangeListener, so the per-row listeners set later
		 * in getView replace this one on every input.
		 */
		@Override
		public void onFocusChange(final View v, final boolean hasFocus)
		{
			// ignore changing focus to something else
			if(v != mText || hasFocus)
				return;

			// save the time at which focus was lost.
			mTextLostFocusTimestamp = System.currentTimeMillis();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// Every call to getView sets this to 4.
			x = 4;

			ViewHolder holder;

			View v = convertView;

			// A ViewHolder keeps references to children views to avoid unneccessary calls
			// to findViewById() on each row
			if (convertView == null) {
				holder = new ViewHolder();
				v = mInflater.inflate(R.layout.row, null);

				// this recovers the score input
				holder.hourInput = (EditText) v.findViewById(R.id.score_input_hour);
				// When a later row is inflated, the text of the previously inflated hour field is
				// copied in. Binding below overwrites it with this row's item.
				if(mText != null)
					holder.hourInput.setText(mText.getText());
				// mText always refers to the hour field of the most recently inflated row. It is
				// the only field whose loss of focus is timestamped.
				mText = holder.hourInput;
				mText.setOnFocusChangeListener(this);
				reclaimFocus(mText,mTextLostFocusTimestamp);

				// this recovers the score input
				holder.minInput = (EditText) v.findViewById(R.id.score_input_min);
				if(mText != null)
					holder.minInput.setText(mText.getText());
				mText1 = holder.minInput;
				mText1.setOnFocusChangeListener(this);
				reclaimFocus(mText1,mTextLostFocusTimestamp);

				// this recovers the score input
				holder.secInput = (EditText) v.findViewById(R.id.score_input_sec);
				mText2 = holder.secInput;
				mText2.setOnFocusChangeListener(this);
				reclaimFocus(mText2,mTextLostFocusTimestamp);

				// this recovers the points input
				holder.pointsInput = (EditText) v.findViewById(R.id.points_input);
				mText3 = holder.pointsInput;
				mText3.setOnFocusChangeListener(this);
				reclaimFocus(mText3,mTextLostFocusTimestamp);

				holder.toPoints = (Button) v.findViewById(R.id.to_points);
				holder.toScore = (Button) v.findViewById(R.id.to_score);
				holder.rowLine = (View) v.findViewById(R.id.row_line);
				holder.discTxt = (TextView) v.findViewById(R.id.disc_txt);
				holder.deleteScore = (ImageButton) v.findViewById(R.id.score_delete);
				holder.deletePoints = (ImageButton) v.findViewById(R.id.points_delete);

				holder.hourInput.setTypeface(lightitalic);
				holder.minInput.setTypeface(lightitalic);
				holder.secInput.setTypeface(lightitalic);
				holder.pointsInput.setTypeface(lightitalic);
				holder.toPoints.setTypeface(light);
				holder.toScore.setTypeface(light);
				holder.discTxt.setTypeface(semibold);
				holder.pozadina = (LinearLayout) v.findViewById(R.id.pozadinaRow);


				// Light styling applies only when tema is exactly 1.
				if(tema == 1)
				{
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
				else
				{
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

				// The tag lets a recycled row skip inflation. Typefaces and theme colours are
				// applied only in the branch above, so a recycled row keeps the theme it was built
				// with and a later change to tema reaches only newly inflated rows.
				v.setTag(holder);
			} else {
				holder = (ViewHolder) v.getTag();
			}

			// These setText calls run after any text copied in during inflation, so the row always
			// shows what myItems holds for this position. Position must be a valid index into both
			// Constants.WOMEN_OUT_RR and myItems.
			holder.discTxt.setText(Constants.WOMEN_OUT_RR[position]);
			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			// setId replaces the layout id with the row position, and all four inputs get the same
			// value. The focus listeners read it back with v.getId() to find the ListItem to save
			// into. Because of this, the inputs can only be looked up by R.id before this line,
			// which is why findViewById runs only when a row is inflated.
			holder.hourInput.setId(position);
			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);
			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);
			holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);

			// The anonymous listeners below need an effectively final reference. They are
			// recreated on every getView, so they always capture the current row and position.
			final ViewHolder finalHolder = holder;

			// this saves the typed value and highlights the row while the input has focus
			holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// On losing focus, the field text is saved to its item, the hint is restored,
					// and the row returns to its normal colours. On gaining focus, the hint is
					// cleared and the row is highlighted in the pressed colours.
					if (!hasFocus) {
						// code to execute when EditText loses focus
						final int position2 = v.getId();
						final EditText EditTextValue = (EditText) v ;
						((ListItem) myItems.get(position2)).hourS = EditTextValue.getText().toString();

						finalHolder.hourInput.setHint("H");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}

					} else {
						// code to execute when EditText gains focus

						finalHolder.hourInput.setHint("");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}

					}
				}
			});

			// The minute field behaves the same way as the hour field, saving into minS with the
			// hint "Min".
			holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						// code to execute when EditText loses focus
						final int position2 = v.getId();
						final EditText EditTextValue = (EditText) v ;
						((ListItem) myItems.get(position2)).minS = EditTextValue.getText().toString();

						finalHolder.minInput.setHint("Min");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}

					} else {
						// code to execute when EditText gains focus

						finalHolder.minInput.setHint("");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}

					}
				}
			});

			// The seconds field behaves the same way, saving into secS with the hint "Sec".
			holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						// code to execute when EditText loses focus
						final int position2 = v.getId();
						final EditText EditTextValue = (EditText) v ;
						((ListItem) myItems.get(position2)).secS = EditTextValue.getText().toString();

						finalHolder.secInput.setHint("Sec");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}

					} else {
						// code to execute when EditText gains focus

						finalHolder.secInput.setHint("");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}

					}
				}
			});

			// this saves the typed points and highlights the row while the input has focus
			holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						// code to execute when EditText loses focus
						final int position2 = v.getId();
						final EditText PointsInputValue = (EditText) v ;
						((ListItem) myItems.get(position2)).pointsS = PointsInputValue.getText().toString();

						finalHolder.pointsInput.setHint("Points");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}

					} else {
						// code to execute when EditText gains focus

						finalHolder.pointsInput.setHint("");

						if(tema == 1)
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else
						{
							finalHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							finalHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}

					}

				}
			});

			// this toggles the keyboard and focuses the hour input on click
			holder.hourInput.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v){
					InputMethodManager imm =
							(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					if(imm != null){
						// With HIDE_IMPLICIT_ONLY the keyboard is shown if hidden, and hidden only
						// if it was not forced open. Only the hour field has this click handling.
						imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
						finalHolder.hourInput.requestFocus();
					}
				}
			});

			Log.d("TXT", holder.secInput.getText().toString());

			// The hints and visibility are reset on every bind, because a recycled row may come
			// from any position.
			holder.hourInput.setVisibility(View.VISIBLE);
			holder.minInput.setVisibility(View.VISIBLE);
			holder.secInput.setVisibility(View.VISIBLE);
			holder.hourInput.setHint("H");
			holder.minInput.setHint("Min");
			holder.secInput.setHint("Sec");

			// Row 8 is the last position the buttons handle, and only that row hides its divider.
			// Every other row sets the divider back to visible in case its view was previously row
			// 8.
			if(position == 8)
			{
				holder.rowLine.setVisibility(View.INVISIBLE);

			}
			else
			{
				holder.rowLine.setVisibility(View.VISIBLE);
			}

			// Assign actions to each button
			holder.toPoints.setTag(holder);
			// The time in the three score fields is converted into points. All nine position
			// blocks run the same steps and differ only in the A and B index. A position above 8
			// does nothing.
			holder.toPoints.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v){

					ViewHolder holder = (ViewHolder)v.getTag();

					if (position == 0){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						// matches("") is true only for an empty string. An empty field counts as 0
						// and is filled with "0", so the saved item shows it too.
						if(xS.matches("")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						// The total is in seconds: seconds + minutes×60 + hours×3600. For example,
						// 1 h, 2 min and 3.5 s give 3.5 + 120 + 3600 = 3723.5.
						x = x + y + z;

						// Only the number used for scoring is capped at B; the fields keep the
						// typed time. B is therefore the largest time that TrackFunc receives from
						// this listener.
						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						// A total under 1 s, including the case where every field was empty, shows
						// "0" and does not use rez. Otherwise the points are truncated toward zero
						// by the int cast, so 812.9 shows as 812. Afterwards all four field texts
						// are copied into myItems, because setText here does not go through the
						// focus listeners that normally save them.
						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					// Positions 1 to 8 repeat the position 0 steps with their own A and B entries.
					if (position == 1){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 2){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 3){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 4){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 5){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 6){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 7){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}

					if (position == 8){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						String xS = holder.secInput.getText().toString();
						String yS = holder.minInput.getText().toString();
						String zS = holder.hourInput.getText().toString();

						double x;
						double y;
						double z;

						if(xS.matches("")){
							x = 0;
							holder.secInput.setText("0");
						}
						else
						{
							x = Double.parseDouble(xS);
						}

						if(yS.matches("")){
							y = 0;
							holder.minInput.setText("0");
						}
						else
						{
							y = Double.parseDouble(yS);
							y = y*60;
						}

						if(zS.matches("")){
							z = 0;
							holder.hourInput.setText("0");
						}
						else
						{
							z = Double.parseDouble(zS);
							z = z*3600;
						}

						x = x + y + z;

						if(x > b)
						{
							x = b;
						}

						double rez = Formulas.TrackFunc(x, a, b, c);

						System.out.println(x);

						if (x >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();

						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					}
				}
			});

			holder.toScore.setTag(holder);
			// The points in the points field are converted into a time. Each position has its own
			// cap on points.
			holder.toScore.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v){

					// The tag holds the same holder that finalHolder refers to, so both names
					// point to one object here.
					ViewHolder holder = (ViewHolder)v.getTag();

					if (position == 0){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							// parseDouble throws NumberFormatException on an empty or non-numeric
							// field. The catch below treats both cases as 0 points and writes "0"
							// back.
							x = Double.parseDouble(input);

							// Points above the cap are lowered to it before the reverse
							// conversion. The field still shows the typed value, and pointsS saves
							// the field text, not the capped number.
							if(x > 5239)
							{
								x = 5239;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						// A result of 60 s or less is shown entirely in the seconds field, and the
						// larger units are set to "0".
						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							// Row 0 splits the result into minutes and seconds only. It never
							// writes the hour field or hourS, so an hour value already there stays
							// as it was.
							double[] sec = Formulas.ToMinutesFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);


							holder.minInput.setText(String.valueOf((int)sec[0]));
							// Seconds come from String.valueOf(double), so they always show a
							// decimal part, such as "12.0". Minutes, and hours in the other rows,
							// are truncated by the int cast.
							holder.secInput.setText(String.valueOf(sec[1]));
						}
						else
						{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
					}

					// Positions 2 to 8 repeat these steps with their own cap and their own A and B
					// entries.
					if (position == 1){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 5121)
							{
								x = 5121;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							// Rows 1 to 8 read index 0 as hours, index 1 as minutes and index 2 as
							// seconds.
							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 2){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 5102)
							{
								x = 5102;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 3){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 5038)
							{
								x = 5038;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 4){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 5025)
							{
								x = 5025;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 5){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 4928)
							{
								x = 4928;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 6){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 4826)
							{
								x = 4826;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 7){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 4647)
							{
								x = 4647;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}

					if (position == 8){

						double a = Constants.WOMEN_OUT_RR_A[position];
						double b = Constants.WOMEN_OUT_RR_B[position];
						double c = 0;

						double x;
						double rez;

						String input = holder.pointsInput.getText().toString();

						// Incorrect Data input
						try{
							x = Double.parseDouble(input);

							if(x > 4168)
							{
								x = 4168;
							}
							Log.d("Is int","YES");
						}
						catch(NumberFormatException exception){
							x = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseTrackFunc(x, a, b, c);

						if(rez > 60)
						{
							Log.d("???","Moras pretvoriti u minute i sekunde");


							double[] sec = Formulas.ToHoursFunc(rez);

							System.out.println((int)sec[0]);
							System.out.println(sec[1]);
							System.out.println(sec[2]);


							holder.hourInput.setText(String.valueOf((int)sec[0]));
							holder.minInput.setText(String.valueOf((int)sec[1]));
							holder.secInput.setText(String.valueOf(sec[2]));
						}
						else
						{
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));

						}

						((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
						((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
					}
				}
			});

			// This sets the points input calc when user hits the done button on kbd
			holder.pointsInput.setTag(holder);
			holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					// Pressing Done on the points field runs the points-to-time conversion.
					// Returning false leaves the event unconsumed, so default Done handling still
					// runs.
					if (actionId==EditorInfo.IME_ACTION_DONE) {
						finalHolder.toScore.performClick();
						hideKeyboard();
					}
					return false;
				}
			});

			// This sets the score input calc when user hits the done button on kbd
			holder.secInput.setTag(holder);
			// Only the seconds field triggers the time-to-points conversion on Done; the hour and
			// minute fields do not.
			holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					ViewHolder holder = (ViewHolder)v.getTag();
					if (actionId==EditorInfo.IME_ACTION_DONE) {
						finalHolder.toPoints.performClick();
						hideKeyboard();
					}
					return false;
				}
			});

			// Clear score input
			holder.deleteScore.setTag(holder);
			holder.deleteScore.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v){

					ViewHolder holder = (ViewHolder)v.getTag();

					// The fields are cleared before focus moves, and the empty texts are then
					// saved so that rebinding this row keeps them cleared.
					holder.secInput.setText("");
					holder.minInput.setText("");
					holder.hourInput.setText("");

					holder.secInput.requestFocus();

					((ListItem) myItems.get(position)).secS = finalHolder.secInput.getText().toString();
					((ListItem) myItems.get(position)).minS = finalHolder.minInput.getText().toString();
					((ListItem) myItems.get(position)).hourS = finalHolder.hourInput.getText().toString();
				}
			});

			// Clear points input
			holder.deletePoints.setTag(holder);
			// Only the points field is cleared and saved; the time fields are left as they are.
			holder.deletePoints.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v){

					ViewHolder holder = (ViewHolder)v.getTag();

					holder.pointsInput.setText("");

					holder.pointsInput.requestFocus();

					((ListItem) myItems.get(position)).pointsS = finalHolder.pointsInput.getText().toString();
				}
			});

			return v;
		}

		/**
		 * These are the texts exactly as shown in the row's four fields. An empty string means no
		 * value was entered.
		 */
		class ListItem {

			String hourS;
			String minS;
			String secS;
			String pointsS;

		}

		/**
		 * This holds the child views of one row so that a recycled row needs no new lookups.
		 */
		private class ViewHolder {

			public EditText hourInput;
			public EditText minInput;
			public EditText secInput;
			public EditText pointsInput;
			public Button toPoints;
			public Button toScore;
			public ImageButton deleteScore;
			public ImageButton deletePoints;
			public View rowLine;
			public TextView discTxt;
			public LinearLayout pozadina;

		}

	}

	/**
	 * This adapter is built over Constants.WOMEN_OUT_RW, and its constructor fills myItems itself.
	 */
	class ListAdapterRW extends BaseAdapter implements View.OnFocusChangeListener {

		class ListItem {

			String hourS;
			String minS;
			String secS;
			String pointsS;

		}

		private LayoutInflater mInflater;
		private long mTextLostFocusTimestamp;
		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;

		public ArrayList myItems = new ArrayList<>();

		/**
		 * One empty item is created per entry, so the first bind shows blank fields.
		 */
		public ListAdapterRW() {
			super();

			mInflater = (LayoutInflater) WomenOutdoor.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			for (int i = 0; i < Constants.WOMEN_OUT_RW.length; i++){
				// create an empty item for each discipline
				final ListItem listItem = new ListItem();
				// add the object to the arraylist so we can access it later

				listItem.hourS = "";
				listItem.minS = "";
				listItem.secS = "";
				listItem.pointsS = "";
				myItems.add(listItem);
				// The -1 here is the "nothing recorded" value that reclaimFocus checks. It is set
				// inside the loop, so when WOMEN_OUT_RW is empty the field keeps the Java default
				// of 0. reclaimFocus then returns because the elapsed time is far above 250 ms.
				mTextLostFocusTimestamp = -1;
			}

			notifyDataSetChanged();
		}

		/**
		 * This requests focus only if a loss of focus was recorded and it happened less than 250
		 * ms ago. For example, if focus was lost at 1000 ms, a call at 1200 ms requests focus (200
		 * < 250) and a call at 1250 ms returns. A value of -1 means no loss has been recorded.
		 */
		private void reclaimFocus(View v, long ts_losefocus){
			if(ts_losefocus == -1)
				return;

			if(System.currentTimeMillis()-ts_losefocus >= 250)
				return;

			// re-get the focus
			v.requestFocus();
		}

		@Override
		public int getCount() {
			// The constructor creates one ListItem for each WOMEN_OUT_RW entry, so every position
			// below this count also indexes myItems.
			return Constants.WOMEN_OUT_RW.length;
		}

		@Override
		public Object getItem(int position) {
			// This returns the boxed position, not the ListItem. Row data has to be read from
			// myItems.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

	}

}
