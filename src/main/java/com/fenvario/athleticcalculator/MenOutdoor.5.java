package com.fenvario.athleticcalculator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.GestureDetector;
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
 * Activity holding the list adapters for men's outdoor events. Each adapter keeps one ListItem per
 * row so typed text survives view recycling.
 */
public class MenOutdoor extends Activity implements GestureDetector.OnGestureListener {


	/**
	 * Typefaces applied to every inflated row. They must be set before the first getView call, or
	 * rows get the default face.
	 */
	Typeface light;
	Typeface lightitalic;
	Typeface semibold;

	int x = 0;
	/**
	 * Theme switch: 1 selects the light colours and drawables, any other value selects the dark
	 * ones.
	 */
	int tema;


	/**
	 * Adapter for field-event rows. Only the single score box (secInput) and the points box are
	 * shown. Converting either box writes both strings back into the row's ListItem.
	 */
	class ListAdapterField extends BaseAdapter implements OnFocusChangeListener {

		/**
		 * Holds ListItem objects indexed by row position. Its size must cover every position
		 * passed to getView, because the listeners index it directly.
		 */
		public ArrayList myItems = new ArrayList();

		private LayoutInflater mInflater = (LayoutInflater) getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;

		/**
		 * Time at which mText last lost focus. reclaimFocus only hands focus back when this is set
		 * and recent.
		 */
		private long mTextLostFocusTimestamp;


		/**
		 * Builds or rebinds one row. The listeners attached below capture this call's position and
		 * holder2. They are reattached on every call, so a recycled row always acts on its current
		 * position.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {

			x = 6;

			// holder and holder2 always end up as the same ViewHolder. holder2 is the final
			// reference the anonymous listeners capture.
			final ViewHolder holder;
			final ViewHolder holder2;


			// A new row is inflated, cached in a ViewHolder and styled once. Recycled rows reuse
			// the styling from when they were first built.
			if (convertView == null) {
				holder2 = new ViewHolder();

				convertView = mInflater.inflate(R.layout.row, null);
				
				holder2.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
				// Carries the text of the previously tracked hour box into the new one before
				// mText is moved to it.
				if (mText != null) {
					holder2.hourInput.setText(mText.getText());
				}
				mText = holder2.hourInput;
				// The adapter itself becomes the focus listener here so it can timestamp focus
				// loss.
				mText.setOnFocusChangeListener(this);
				// Gives focus back to the new box if the tracked box lost focus less than 250 ms
				// ago.
				reclaimFocus(mText, mTextLostFocusTimestamp);

				holder2.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
				if (mText != null) {
					holder2.minInput.setText(mText.getText());
				}
				mText1 = holder2.minInput;
				mText1.setOnFocusChangeListener(this);
				reclaimFocus(mText1, mTextLostFocusTimestamp);

				holder2.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);
				mText2 = holder2.secInput;
				mText2.setOnFocusChangeListener(this);
				reclaimFocus(mText2, mTextLostFocusTimestamp);

				holder2.pointsInput = (EditText) convertView.findViewById(R.id.points_input);
				mText3  = holder2.pointsInput;
				mText3.setOnFocusChangeListener(this);
				reclaimFocus(mText3, mTextLostFocusTimestamp);

				holder2.toPoints        = (Button) convertView.findViewById(R.id.to_points);
				holder2.toScore         = (Button) convertView.findViewById(R.id.to_score);
				holder2.rowLine         = convertView.findViewById(R.id.row_line);
				holder2.discTxt         = (TextView) convertView.findViewById(R.id.disc_txt);
				holder2.deleteScore     = (ImageButton) convertView.findViewById(R.id.score_delete);
				holder2.deletePoints    = (ImageButton) convertView.findViewById(R.id.points_delete);

				// Italic light face for the four inputs, light face for the buttons, semibold for
				// the event name.
				holder2.hourInput.setTypeface(lightitalic);
				holder2.minInput.setTypeface(lightitalic);
				holder2.secInput.setTypeface(lightitalic);
				holder2.pointsInput.setTypeface(lightitalic);
				holder2.toPoints.setTypeface(light);
				holder2.toScore.setTypeface(light);
				holder2.discTxt.setTypeface(semibold);

				holder2.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);

				// Row colours are chosen from tema only at inflation. Changing tema later does not
				// restyle rows that are already built.
				if (tema == 1) {
					holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
					holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
					holder2.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
					holder2.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
					holder2.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));
					holder2.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
					holder2.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
					holder2.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
					holder2.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
					holder2.pointsInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
					holder2.pointsInput.setHintTextColor(getResources().getColor(R.color.light_hint));
					holder2.pointsInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
					holder2.hourInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
					holder2.hourInput.setHintTextColor(getResources().getColor(R.color.light_hint));
					holder2.hourInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
					holder2.minInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
					holder2.minInput.setHintTextColor(getResources().getColor(R.color.light_hint));
					holder2.minInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
					holder2.secInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
					holder2.secInput.setHintTextColor(getResources().getColor(R.color.light_hint));
					holder2.secInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
				}
				else {
					holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
					holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
					holder2.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
					holder2.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
					holder2.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));
					holder2.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
					holder2.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
					holder2.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
					holder2.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
					holder2.pointsInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
					holder2.pointsInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
					holder2.pointsInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
					holder2.hourInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
					holder2.hourInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
					holder2.hourInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
					holder2.minInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
					holder2.minInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
					holder2.minInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
					holder2.secInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
					holder2.secInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
					holder2.secInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
				}

				// Lets a recycled convertView hand back its holder without repeating the
				// findViewById lookups.
				convertView.setTag(holder2);

				holder = holder2;
			}
			else {
				holder2 = (ViewHolder) convertView.getTag();

				holder = holder2;
			}


			// Label and saved text come from arrays indexed by position, so the label array and
			// myItems must have at least as many entries as there are rows.
			holder.discTxt.setText(Constants.MEN_OUT_FIELD[position]);
			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			// Each input's id is set to its row position. The focus listeners read it back with
			// v.getId() to find the ListItem to update.
			holder.hourInput.setId(position);
			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);
			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);
			holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);


			// A view keeps only one focus listener, so this replaces the adapter listener set when
			// the row was inflated.
			holder.hourInput.setOnFocusChangeListener(new OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// On losing focus the typed text is saved into the row's ListItem, the hint is
					// restored and the row returns to normal colours. On gaining focus the hint is
					// cleared and the row is highlighted.
					if (!hasFocus) {
						int position = v.getId();
						EditText HourInput = (EditText) v;
						((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();
						holder2.hourInput.setHint("H");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else {
						holder2.hourInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});

			holder.minInput.setOnFocusChangeListener(new OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						int position = v.getId();
						EditText MinInput = (EditText) v;
						((ListItem) myItems.get(position)).minS = MinInput.getText().toString();
						holder2.minInput.setHint("Min");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else {
						holder2.minInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});

			holder.secInput.setOnFocusChangeListener(new OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						int position = v.getId();
						EditText SecInput = (EditText) v;
						((ListItem) myItems.get(position)).secS = SecInput.getText().toString();
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
						// Position 8 takes a points value rather than a distance, so its hint
						// differs from the other rows.
						if (position == 8) {
							holder2.secInput.setHint("Deca. points");
						}
						else {
							holder2.secInput.setHint("Meters");
						}
					}
					else {
						holder2.secInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}

				}
			});

			holder.pointsInput.setOnFocusChangeListener(new OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						int position = v.getId();
						EditText PointsInput = (EditText) v;
						((ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();
						holder2.pointsInput.setHint("Points");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else {
						holder2.pointsInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}

				}
			});


			// Tapping the hour box toggles the soft keyboard. With HIDE_IMPLICIT_ONLY, a keyboard
			// shown implicitly is hidden, otherwise it is shown. Focus is then requested on the
			// box.
			holder.hourInput.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager inputManager = (InputMethodManager)
							getSystemService(Context.INPUT_METHOD_SERVICE);

					// getSystemService can return null. In that case the tap does nothing here.
					if (inputManager != null) {
						inputManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
						holder2.hourInput.requestFocus();
					}
				}
			});

			Log.d("TXT", holder.secInput.getText().toString());


			// Rows 0 to 8 show only the single score box, so the hour and minute boxes are hidden.
			// Their hints are still reset because the views may be recycled.
			if (position >= 0 && position <= 8) {
				holder.hourInput.setVisibility(View.GONE);
				holder.minInput.setVisibility(View.GONE);
				holder.secInput.setVisibility(View.VISIBLE);
				holder.hourInput.setHint("H");
				holder.minInput.setHint("Min");
				holder.secInput.setHint("Meters");
			}

			// Row 8 hides its separator line and asks for decathlon points. Every other row shows
			// the line and asks for meters.
			if(position == 8){
				holder.rowLine.setVisibility(View.INVISIBLE);
				holder.secInput.setHint("Deca. points");
			}
			else {
				holder.rowLine.setVisibility(View.VISIBLE);
				holder.secInput.setHint("Meters");
			}

			// The holder travels on the button tag so the click handler can read the boxes of the
			// row it belongs to.
			holder.toPoints.setTag(holder);
			holder.toPoints.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Converts the score box to points. Each position has its own coefficients and
					// its own floor on the input. Text that does not parse is replaced with "0"
					// and treated as 0 before the floor is applied.
					ViewHolder holder1 = (ViewHolder) v.getTag ();

					if (position == 0) {
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.secInput.getText().toString();

						try {
							input = Double.parseDouble(text);
							Log.d("Is int", "YES");
						}
						catch (NumberFormatException e) {
							input = 0;
							holder1.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						// Inputs under 0.979 are raised to 0.979 before the formula runs. The
						// input >= 1 check then forces such inputs to "0" points. Example: 0.5
						// becomes 0.979, which is below 1, so "0" is shown.
						if (input < 0.979) {
							input = 0.979;
						}

						// FieldFunc returns a double. The (int) cast below truncates toward zero,
						// so 812.9 is shown as 812.
						rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int)rez));
						}
						else {
							holder1.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 1) {
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.secInput.getText().toString();

						try {
							input = Double.parseDouble(text);
							Log.d("Is int", "YES");
						}
						catch (NumberFormatException e) {
							input = 0;
							holder1.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						// This floor is above 1, so the input >= 1 check always passes here.
						// Example: an input of 0.5 becomes 1.3, and FieldFunc at 1.3 is shown
						// instead of "0".
						if (input < 1.3) {
							input = 1.3;
						}

						rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int)rez));
						}
						else {
							holder1.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 2) {
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.secInput.getText().toString();

						try {
							input = Double.parseDouble(text);
							Log.d("Is int", "YES");
						}
						catch (NumberFormatException e) {
							input = 0;
							holder1.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						if (input < 2.398) {
							input = 2.398;
						}

						rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int)rez));
						}
						else {
							holder1.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 3) {
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.secInput.getText().toString();

						try {
							input = Double.parseDouble(text);
							Log.d("Is int", "YES");
						}
						catch (NumberFormatException e) {
							input = 0;
							holder1.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						if (input < 5.82) {
							input = 5.82;
						}

						rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int)rez));
						}
						else {
							holder1.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if(position == 4){
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.secInput.getText().toString();

						try{
							input = Double.parseDouble(text);
							Log.d("Is int","YES");
						}
						catch(NumberFormatException e){
							input = 0;
							holder1.secInput.setText("0");
							Log.d("Is int","NO");
						}
						// Like row 0, this floor is below 1, so inputs between 0.957 and 1 still
						// give "0" points.
						if (input < 0.957) {
							input = 0.957;
						}

						rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int)rez));
						}
						else {
							holder1.pointsInput.setText("0");
						}

						((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if(position == 5){
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.secInput.getText().toString();

						try{
							input = Double.parseDouble(text);
							Log.d("Is int","YES");
						}
						catch(NumberFormatException e){
							input = 0;
							holder1.secInput.setText("0");
							Log.d("Is int","NO");
						}
						if (input < 1.5) {
							input = 1.5;
						}

						rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int)rez));
						}
						else {
							holder1.pointsInput.setText("0");
						}

						((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if(position == 6){
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.secInput.getText().toString();

						try{
							input = Double.parseDouble(text);
							Log.d("Is int","YES");
						}
						catch(NumberFormatException e){
							input = 0;
							holder1.secInput.setText("0");
							Log.d("Is int","NO");
						}
						if (input < 1.4) {
							input = 1.4;
						}

						rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int)rez));
						}
						else {
							holder1.pointsInput.setText("0");
						}

						((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if(position == 7){
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.secInput.getText().toString();

						try{
							input = Double.parseDouble(text);
							Log.d("Is int","YES");
						}
						catch(NumberFormatException e){
							input = 0;
							holder1.secInput.setText("0");
							Log.d("Is int","NO");
						}
						if (input < 1.47) {
							input = 1.47;
						}

						rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int)rez));
						}
						else {
							holder1.pointsInput.setText("0");
						}

						((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if(position == 8){
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.secInput.getText().toString();

						try{
							input = Double.parseDouble(text);
							Log.d("Is int","YES");
						}
						catch(NumberFormatException e){
							input = 0;
							holder1.secInput.setText("0");
							Log.d("Is int","NO");
						}
						// Row 8 takes decathlon points, so its floor of 379 is on a points scale,
						// not a distance. Anything typed below 379, including unparseable text, is
						// computed as 379.
						if (input < 379) {
							input = 379;
						}

						rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int)rez));
						}
						else {
							holder1.pointsInput.setText("0");
						}

						((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
					}
				}
			});

			holder.toScore.setTag(holder);
			holder.toScore.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Converts the points box back to a score with the row's coefficients. There
					// is no floor here, and unparseable points are replaced with "0" and computed
					// as 0.
					ViewHolder holder1 = (ViewHolder) v.getTag ();

					if (position == 0) {
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.pointsInput.getText().toString();

						try {
							input = Double.parseDouble(text);
							Log.d("Is int", "YES");
						}
						catch (NumberFormatException e) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

						// The score is shown as the full double from String.valueOf. For example,
						// 12.3456789 is shown with all its digits and is not rounded.
						holder1.secInput.setText(String.valueOf(rez));

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 1) {
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.pointsInput.getText().toString();

						try {
							input = Double.parseDouble(text);
							Log.d("Is int", "YES");
						}
						catch (NumberFormatException e) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

						holder1.secInput.setText(String.valueOf(rez));

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 2) {
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.pointsInput.getText().toString();

						try {
							input = Double.parseDouble(text);
							Log.d("Is int", "YES");
						}
						catch (NumberFormatException e) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

						holder1.secInput.setText(String.valueOf(rez));

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 3) {
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.pointsInput.getText().toString();

						try {
							input = Double.parseDouble(text);
							Log.d("Is int", "YES");
						}
						catch (NumberFormatException e) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

						holder1.secInput.setText(String.valueOf(rez));

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if(position == 4){
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.pointsInput.getText().toString();

						try{
							input = Double.parseDouble(text);
							Log.d("Is int","YES");
						}
						catch(NumberFormatException e){
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

						holder1.secInput.setText(String.valueOf(rez));

						((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if(position == 5){
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.pointsInput.getText().toString();

						try{
							input = Double.parseDouble(text);
							Log.d("Is int","YES");
						}
						catch(NumberFormatException e){
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

						holder1.secInput.setText(String.valueOf(rez));

						((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if(position == 6){
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.pointsInput.getText().toString();

						try{
							input = Double.parseDouble(text);
							Log.d("Is int","YES");
						}
						catch(NumberFormatException e){
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

						holder1.secInput.setText(String.valueOf(rez));

						((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if(position == 7){
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.pointsInput.getText().toString();

						try{
							input = Double.parseDouble(text);
							Log.d("Is int","YES");
						}
						catch(NumberFormatException e){
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

						holder1.secInput.setText(String.valueOf(rez));

						((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if(position == 8){
						double rez = 0;
						double fieldA = Constants.MEN_OUT_FIELD_A[position];
						double fieldB = Constants.MEN_OUT_FIELD_B[position];
						double fieldC = Constants.MEN_OUT_FIELD_C[position];
						double input = 0;

						String text = holder1.pointsInput.getText().toString();

						try{
							input = Double.parseDouble(text);
							Log.d("Is int","YES");
						}
						catch(NumberFormatException e){
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int","NO");
						}

						rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

						// Unlike the other rows, row 8 truncates the reverse result to an integer,
						// because its score box takes decathlon points.
						holder1.secInput.setText(String.valueOf((int)rez));

						((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
					}
				}
			});


			holder.pointsInput.setTag(holder);
			// The Done action on the points box runs the points-to-score conversion, then hides
			// the keyboard. Returning false leaves the action unconsumed, so default IME handling
			// still runs.
			holder.pointsInput.setOnEditorActionListener(new OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					if(actionId == EditorInfo.IME_ACTION_DONE){
						holder2.toScore.performClick();
						hideKeyboard();
					}
					return false;
				}
			});

			holder.secInput.setTag(holder);
			// The Done action on the score box runs the score-to-points conversion, then hides the
			// keyboard. Like the points box, it returns false.
			holder.secInput.setOnEditorActionListener(new OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					ViewHolder holder1 = (ViewHolder) v.getTag();
					if(actionId == EditorInfo.IME_ACTION_DONE){
						holder2.toPoints.performClick();
						hideKeyboard();
					}
					return false;
				}
			});

			holder.deleteScore.setTag(holder);
			// Clears all three score boxes and returns focus to the score box. The empty strings
			// are saved so a rebuilt row stays blank.
			holder.deleteScore.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					ViewHolder holder1 = (ViewHolder) v.getTag ();
					holder1.secInput.setText("");
					holder1.minInput.setText("");
					holder1.hourInput.setText("");
					holder1.secInput.requestFocus();
					((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
					((ListItem)myItems.get(position)).minS = holder2.minInput.getText().toString();
					((ListItem)myItems.get(position)).hourS = holder2.hourInput.getText().toString();
				}
			});

			holder.deletePoints.setTag(holder);
			// Clears the points box, refocuses it and saves the empty string.
			holder.deletePoints.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					ViewHolder holder1 = (ViewHolder) v.getTag ();
					holder1.pointsInput.setText("");
					holder1.pointsInput.requestFocus();
					((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
				}
			});

			return convertView;
		}

		/**
		 * Records a timestamp only when the tracked hour box loses focus. Gaining focus, or focus
		 * changes on other boxes, leave it unchanged.
		 */
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if ((v == mText) && !hasFocus) {
				mTextLostFocusTimestamp = System.currentTimeMillis();
			}
		}

		/**
		 * Per-row text storage. The fields stay null until written, unless the constructor that
		 * builds the list sets them to "".
		 */
		class ListItem{
			String hourS;
			String minS;
			String pointsS;
			String secS;
		}

		/**
		 * Cached child views of one inflated row, stored as the row's tag.
		 */
		private class ViewHolder {
			public ImageButton deletePoints;
			public ImageButton deleteScore;
			public TextView discTxt;
			public EditText hourInput;
			public EditText minInput;
			public EditText pointsInput;
			public LinearLayout pozadina;
			public View rowLine;
			public EditText secInput;
			public Button toPoints;
			public Button toScore;
		}
	}

	/**
	 * Adapter for the long-distance rows. Its row count follows Constants.MEN_OUT_LD_SC.
	 */
	class ListAdapterLong extends BaseAdapter implements OnFocusChangeListener{

		public ArrayList myItems = new ArrayList();

		private LayoutInflater mInflater = (LayoutInflater) getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;

		private long mTextLostFocusTimestamp;


		/**
		 * Creates one blank ListItem per long-distance entry. Empty strings rather than null are
		 * stored, so rebinding a row shows empty boxes. A timestamp of -1 means focus has not been
		 * lost yet.
		 */
		public ListAdapterLong() {
			for(int i = 0; i < Constants.MEN_OUT_LD_SC.length;i++){
				ListItem listItem = new ListItem();
				listItem.hourS = "";
				listItem.minS = "";
				listItem.secS = "";
				listItem.pointsS = "";
				myItems.add(listItem);

				mTextLostFocusTimestamp = -1;
			}

			notifyDataSetChanged();
		}

		/**
		 * Requests focus for v only when timestamp is set (not -1) and less than 250 ms old. Any
		 * other case leaves focus where it is.
		 */
		private void reclaimFocus(View v, long timestamp) {
			if (timestamp != -1 &&
					(System.currentTimeMillis() - timestamp) < 250 ) {
				v.requestFocus();
			}
		}

		/**
		 * Must equal the size of myItems, which the constructor fills from the same array.
		 */
		public int getCount() {
			return Constants.MEN_OUT_LD_SC.length;
		}

		/**
		 * Returns the position itself as a boxed Integer, not the ListItem stored at that
		 * position.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		class ListItem{
			String hourS;
			String minS;
			String pointsS;
			String secS;
		}
	}
}
