package com.fenvario.athleticcalculator;
import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * Hosts list adapters whose rows convert between a time and points, themed by tema.
 */
public class MenOutdoor extends Activity implements GestureDetector.OnGestureListener {
	
	/**
	 * 1 selects the light theme resources; any other value selects the dark ones.
	 */
	int tema;
	Typeface lightitalic;
	Typeface light;
	Typeface semibold;

int x=0;
	
	/**
	 * Adapter for rows 0 to 6, labelled from Constants.MEN_OUT_RW. Each row converts a time in
	 * hours, minutes and seconds into points with Formulas.TrackFunc, and back again with
	 * ReverseTrackFunc. Values live in myItems so recycled views show them again.
	 */
	class ListAdapterRW extends BaseAdapter implements View.OnFocusChangeListener{

		/**
		 * Row text exactly as typed, kept across view recycling. An empty string means nothing was
		 * entered.
		 */
		class ListItem {
			String hourS;
			String minS;
			String secS;
			String pointsS;
		}

		/**
		 * Fetched in a field initializer, so the adapter must be built after the Activity is
		 * attached. Activity.getSystemService throws IllegalStateException before onCreate.
		 */
		private LayoutInflater mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		/**
		 * Holds ListItem objects indexed by row position. It is a raw list, so every read casts to
		 * ListItem.
		 */
		public ArrayList myItems = new ArrayList();
		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;

		private long mTextLostFocusTimestamp;

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			x=5;
			// A ViewHolder keeps references to children views to avoid
			// unneccessary calls
			// to findViewById() on each row.
			final ViewHolder holder;

			// When convertView is not null, we can reuse it directly, there is no
			// need
			// to re-inflate it. We only inflate a new View when the view supplied
			// by ListView is null.
			if (convertView == null) {
				holder = new ViewHolder();

				// Creates a ViewHolder and stores references to the children
				// views
				// we want to bind data to.
				convertView = mInflater.inflate(R.layout.row, null);

				holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
				if( mText != null ) holder.hourInput.setText( mText.getText() );
				mText = holder.hourInput;
                mText.setOnFocusChangeListener(this);
				// Takes focus back if the timestamp shows focus was lost less than 250 ms ago. The
				// same check runs for every input created here.
				reclaimFocus( mText, mTextLostFocusTimestamp );

				holder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
				if( mText != null ) holder.minInput.setText( mText.getText() );
				mText1 = holder.minInput;
                mText1.setOnFocusChangeListener(this);
				reclaimFocus( mText1, mTextLostFocusTimestamp );

				holder.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);
				mText2 = holder.secInput;
                mText2.setOnFocusChangeListener(this);
				reclaimFocus( mText2, mTextLostFocusTimestamp );

				holder.pointsInput = (EditText) convertView.findViewById(R.id.points_input);
				mText3 = holder.pointsInput;
                mText3.setOnFocusChangeListener(this);
				reclaimFocus( mText3, mTextLostFocusTimestamp );

				holder.toPoints = (Button) convertView.findViewById(R.id.to_points);
				holder.toScore = (Button) convertView.findViewById(R.id.to_score);
				holder.rowLine = convertView.findViewById(R.id.row_line);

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

				holder.pozadina=(LinearLayout)convertView.findViewById(R.id.pozadinaRow);

				// tema 1 selects light colours and drawables, and any other value selects dark.
				// The focus listeners apply the same test when they restore the row colours.
				if(tema==1){
					holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
					holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
					holder.toPoints.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.button_list_selector_light));
					holder.toScore.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.button_list_selector_light));
					holder.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));
					holder.pointsInput.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.edit_txt_selector_light));
					holder.hourInput.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.edit_txt_selector_light));
					holder.minInput.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.edit_txt_selector_light));
					holder.secInput.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.edit_txt_selector_light));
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
				else{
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

				// The reuse branch reads this tag back, so the theme and typeface setup above runs
				// only once per inflated row.
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The label is indexed by position, so Constants.MEN_OUT_RW needs an entry for every
			// row index.
			holder.discTxt.setText(Constants.MEN_OUT_RW[position]);

			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			// Each input's id is replaced with the row position so the focus listeners below can
			// get the row back with v.getId(). Children are therefore looked up by resource id
			// only at inflate time, before this overwrite. A recycled row reaches them through the
			// ViewHolder tag instead.
			holder.hourInput.setId(position);

			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);

			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);

			holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);

			/*
			 * OnBlur metode
			 */
			final ViewHolder holder2=holder;
			holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						// The row index comes from the view id set during binding, not from the
						// captured position, so the text is saved to whichever row this view shows
						// now. Losing focus stores the typed text in myItems and restores the
						// hint. Gaining focus clears the hint and highlights the row.
						int position = v.getId();
						EditText HourInput = (EditText) v;
						((ListItem) myItems.get(position)).hourS = HourInput.getText()
								.toString();
						holder2.hourInput.setHint("H");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else{
						holder2.hourInput.setHint("");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});
			holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						// Same save-on-blur and highlight rule as the hour field, for minutes.
						int position = v.getId();
						EditText MinInput = (EditText) v;
						((ListItem) myItems.get(position)).minS = MinInput.getText()
								.toString();
						holder2.minInput.setHint("Min");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else{
						holder2.minInput.setHint("");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});
			holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						// Same save-on-blur and highlight rule as the hour field, for seconds.
						int position = v.getId();
						EditText SecInput = (EditText) v;
						((ListItem) myItems.get(position)).secS = SecInput.getText()
								.toString();
						holder2.secInput.setHint("Sec");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else{
						holder2.secInput.setHint("");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});
			holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						// Same save-on-blur and highlight rule as the hour field, for points.
						int position = v.getId();
						EditText PointsInput = (EditText) v;
						((ListItem) myItems.get(position)).pointsS = PointsInput
								.getText().toString();
						holder2.pointsInput.setHint("Points");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else{
						holder2.pointsInput.setHint("");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}
						else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});
			holder.hourInput.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the hour field toggles the soft keyboard and takes focus. Nothing
					// happens if the input method service is unavailable.
					InputMethodManager m = (InputMethodManager)
							getSystemService(Activity.INPUT_METHOD_SERVICE);
					if (m != null) {
						m.toggleSoftInput(0,
								InputMethodManager.HIDE_IMPLICIT_ONLY);
						holder2.hourInput.requestFocus();

					}
				}
			});

			Log.d("TXT", holder.secInput.getText().toString());
			// Rows 0 and 1 hide the hour field. This matches toScore, which fills only minutes and
			// seconds for those rows. Their hidden hour text is still read when converting to
			// points, and counts as 0 when empty.
			if (position == 0 || position == 1) {
				holder.hourInput.setVisibility(View.GONE);
				holder.minInput.setVisibility(View.VISIBLE);
				holder.secInput.setVisibility(View.VISIBLE);
				holder.hourInput.setHint("H");
				holder.minInput.setHint("Min");
				holder.secInput.setHint("Sec");

			} else {
				holder.hourInput.setVisibility(View.VISIBLE);
				holder.minInput.setVisibility(View.VISIBLE);
				holder.secInput.setVisibility(View.VISIBLE);
				holder.hourInput.setHint("H");
				holder.minInput.setHint("Min");
				holder.secInput.setHint("Sec");
			}

			// Row 6 hides its separator. INVISIBLE keeps the space, so all rows keep the same
			// height.
			if (position == 6) {
                holder.rowLine.setVisibility(View.INVISIBLE);
            } else {
                holder.rowLine.setVisibility(View.VISIBLE);
            }

			/*
			 * OnClick metode
			 */

			holder.toPoints.setTag(holder);
			// The listener is registered again on every bind, so the captured final position
			// always matches the row this view currently shows.
			holder.toPoints.setOnClickListener(new View.OnClickListener()
											   {
												   @Override
												   public void onClick(View v) {
													   double input;
													   double rez;

													   ViewHolder holder = (ViewHolder) v.getTag();

													   // One branch per row index. Only the A and B table
													   // entries differ between rows 0 to 6, and c is
													   // always 0. After scoring, all four texts are
													   // written back to myItems so a recycled view shows
													   // them again.
													   if (position == 0) {
														   double a = Constants.MEN_OUT_RW_A[position];
														   double b = Constants.MEN_OUT_RW_B[position];
														   double c = 0;
														   String sec = holder.secInput.getText().toString();
														   String minS = holder.minInput.getText().toString();
														   String hourS = holder.hourInput.getText().toString();
														   double sec1;
														   // An empty field counts as 0 and is filled with "0",
														   // so the row shows the value that was actually used.
														   if (sec.matches("")) {
															   sec1 = 0;
															   holder.secInput.setText("0");
														   } else {
															   sec1 = Double.parseDouble(sec);
														   }
														   double min1;
														   if (minS.matches("")) {
															   min1 = 0;
															   holder.minInput.setText("0");
														   } else {
															   min1 = Double.parseDouble(minS) * 60;
														   }
														   double hour1;
														   if (hourS.matches("")) {
															   hour1 = 0;
															   holder.hourInput.setText("0");
														   } else {
															   hour1 = Double.parseDouble(hourS) * 3600;
														   }
														   // Total time in seconds. For example, 1 h 2 min 3.5
														   // s gives 3600 + 120 + 3.5 = 3723.5.
														   input = sec1 + min1 + hour1;

														   // Times above b are lowered to b before scoring, so
														   // anything beyond b scores the same as b.
														   if (input > b) {
															   input = b;
														   }

														   // TrackFunc receives the clamped time in seconds
														   // together with this row's a and b.
														   rez = Formulas.TrackFunc(input, a, b, c);
														   System.out.println(input);
														   // A total below one second gives 0 points instead of
														   // the formula result. Otherwise the int cast
														   // truncates toward zero, so 812.9 is shown as 812.
														   if (input >= 1)
															   holder.pointsInput.setText(String.valueOf((int) rez));
														   else
															   holder.pointsInput.setText("0");

														   ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).hourS = holder2.hourInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).minS = holder2.minInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).secS = holder2.secInput
																   .getText().toString();
													   }
													   if (position == 1) {
														   double a = Constants.MEN_OUT_RW_A[position];
														   double b = Constants.MEN_OUT_RW_B[position];
														   double c = 0;
														   String sec = holder.secInput.getText().toString();
														   String minS = holder.minInput.getText().toString();
														   String hourS = holder.hourInput.getText().toString();
														   double sec1;
														   if (sec.matches("")) {
															   sec1 = 0;
															   holder.secInput.setText("0");
														   } else {
															   sec1 = Double.parseDouble(sec);
														   }
														   double min1;
														   if (minS.matches("")) {
															   min1 = 0;
															   holder.minInput.setText("0");
														   } else {
															   min1 = Double.parseDouble(minS) * 60;
														   }
														   double hour1;
														   if (hourS.matches("")) {
															   hour1 = 0;
															   holder.hourInput.setText("0");
														   } else {
															   hour1 = Double.parseDouble(hourS) * 3600;
														   }
														   input = sec1 + min1 + hour1;

														   if (input > b) {
															   input = b;
														   }

														   rez = Formulas.TrackFunc(input, a, b, c);
														   System.out.println(input);
														   if (input >= 1)
															   holder.pointsInput.setText(String.valueOf((int) rez));
														   else
															   holder.pointsInput.setText("0");

														   ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).hourS = holder2.hourInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).minS = holder2.minInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).secS = holder2.secInput
																   .getText().toString();
													   }
													   if (position == 2) {
														   double a = Constants.MEN_OUT_RW_A[position];
														   double b = Constants.MEN_OUT_RW_B[position];
														   double c = 0;
														   String sec = holder.secInput.getText().toString();
														   String minS = holder.minInput.getText().toString();
														   String hourS = holder.hourInput.getText().toString();
														   double sec1;
														   if (sec.matches("")) {
															   sec1 = 0;
															   holder.secInput.setText("0");
														   } else {
															   sec1 = Double.parseDouble(sec);
														   }
														   double min1;
														   if (minS.matches("")) {
															   min1 = 0;
															   holder.minInput.setText("0");
														   } else {
															   min1 = Double.parseDouble(minS) * 60;
														   }
														   double hour1;
														   if (hourS.matches("")) {
															   hour1 = 0;
															   holder.hourInput.setText("0");
														   } else {
															   hour1 = Double.parseDouble(hourS) * 3600;
														   }
														   input = sec1 + min1 + hour1;

														   if (input > b) {
															   input = b;
														   }

														   rez = Formulas.TrackFunc(input, a, b, c);
														   System.out.println(input);
														   if (input >= 1)
															   holder.pointsInput.setText(String.valueOf((int) rez));
														   else
															   holder.pointsInput.setText("0");
														   ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).hourS = holder2.hourInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).minS = holder2.minInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).secS = holder2.secInput
																   .getText().toString();
													   }
													   if (position == 3) {
														   double a = Constants.MEN_OUT_RW_A[position];
														   double b = Constants.MEN_OUT_RW_B[position];
														   double c = 0;
														   String sec = holder.secInput.getText().toString();
														   String minS = holder.minInput.getText().toString();
														   String hourS = holder.hourInput.getText().toString();
														   double sec1;
														   if (sec.matches("")) {
															   sec1 = 0;
															   holder.secInput.setText("0");
														   } else {
															   sec1 = Double.parseDouble(sec);
														   }
														   double min1;
														   if (minS.matches("")) {
															   min1 = 0;
															   holder.minInput.setText("0");
														   } else {
															   min1 = Double.parseDouble(minS) * 60;
														   }
														   double hour1;
														   if (hourS.matches("")) {
															   hour1 = 0;
															   holder.hourInput.setText("0");
														   } else {
															   hour1 = Double.parseDouble(hourS) * 3600;
														   }
														   input = sec1 + min1 + hour1;

														   if (input > b) {
															   input = b;
														   }

														   rez = Formulas.TrackFunc(input, a, b, c);
														   System.out.println(input);

														   if (input >= 1)
															   holder.pointsInput.setText(String.valueOf((int) rez));
														   else
															   holder.pointsInput.setText("0");

														   ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).hourS = holder2.hourInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).minS = holder2.minInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).secS = holder2.secInput
																   .getText().toString();
													   }
													   if (position == 4) {
														   double a = Constants.MEN_OUT_RW_A[position];
														   double b = Constants.MEN_OUT_RW_B[position];
														   double c = 0;
														   String sec = holder.secInput.getText().toString();
														   String minS = holder.minInput.getText().toString();
														   String hourS = holder.hourInput.getText().toString();
														   double sec1;
														   if (sec.matches("")) {
															   sec1 = 0;
															   holder.secInput.setText("0");
														   } else {
															   sec1 = Double.parseDouble(sec);
														   }
														   double min1;
														   if (minS.matches("")) {
															   min1 = 0;
															   holder.minInput.setText("0");
														   } else {
															   min1 = Double.parseDouble(minS) * 60;
														   }
														   double hour1;
														   if (hourS.matches("")) {
															   hour1 = 0;
															   holder.hourInput.setText("0");
														   } else {
															   hour1 = Double.parseDouble(hourS) * 3600;
														   }
														   input = sec1 + min1 + hour1;

														   if (input > b) {
															   input = b;
														   }

														   rez = Formulas.TrackFunc(input, a, b, c);
														   System.out.println(input);

														   if (input >= 1)
															   holder.pointsInput.setText(String.valueOf((int) rez));
														   else
															   holder.pointsInput.setText("0");

														   ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).hourS = holder2.hourInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).minS = holder2.minInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).secS = holder2.secInput
																   .getText().toString();
													   }
													   if (position == 5) {
														   double a = Constants.MEN_OUT_RW_A[position];
														   double b = Constants.MEN_OUT_RW_B[position];
														   double c = 0;
														   String sec = holder.secInput.getText().toString();
														   String minS = holder.minInput.getText().toString();
														   String hourS = holder.hourInput.getText().toString();
														   double sec1;
														   if (sec.matches("")) {
															   sec1 = 0;
															   holder.secInput.setText("0");
														   } else {
															   sec1 = Double.parseDouble(sec);
														   }
														   double min1;
														   if (minS.matches("")) {
															   min1 = 0;
															   holder.minInput.setText("0");
														   } else {
															   min1 = Double.parseDouble(minS) * 60;
														   }
														   double hour1;
														   if (hourS.matches("")) {
															   hour1 = 0;
															   holder.hourInput.setText("0");
														   } else {
															   hour1 = Double.parseDouble(hourS) * 3600;
														   }
														   input = sec1 + min1 + hour1;

														   if (input > b) {
															   input = b;
														   }
														   rez = Formulas.TrackFunc(input, a, b, c);
														   System.out.println(input);

														   if (input >= 1)
															   holder.pointsInput.setText(String.valueOf((int) rez));
														   else
															   holder.pointsInput.setText("0");

														   ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).hourS = holder2.hourInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).minS = holder2.minInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).secS = holder2.secInput
																   .getText().toString();
													   }

													   if (position == 6) {
														   double a = Constants.MEN_OUT_RW_A[position];
														   double b = Constants.MEN_OUT_RW_B[position];
														   double c = 0;
														   String sec = holder.secInput.getText().toString();
														   String minS = holder.minInput.getText().toString();
														   String hourS = holder.hourInput.getText().toString();
														   double sec1;
														   if (sec.matches("")) {
															   sec1 = 0;
															   holder.secInput.setText("0");
														   } else {
															   sec1 = Double.parseDouble(sec);
														   }
														   double min1;
														   if (minS.matches("")) {
															   min1 = 0;
															   holder.minInput.setText("0");
														   } else {
															   min1 = Double.parseDouble(minS) * 60;
														   }
														   double hour1;
														   if (hourS.matches("")) {
															   hour1 = 0;
															   holder.hourInput.setText("0");
														   } else {
															   hour1 = Double.parseDouble(hourS) * 3600;
														   }
														   input = sec1 + min1 + hour1;

														   if (input > b) {
															   input = b;
														   }

														   rez = Formulas.TrackFunc(input, a, b, c);
														   System.out.println(input);
														   if (input >= 1)
															   holder.pointsInput.setText(String.valueOf((int) rez));
														   else
															   holder.pointsInput.setText("0");

														   ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).hourS = holder2.hourInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).minS = holder2.minInput
																   .getText().toString();
														   ((ListItem) myItems.get(position)).secS = holder2.secInput
																   .getText().toString();
													   }

												   }
											   }
			);

			holder.toScore.setTag(holder);
			// Reverse conversion, from points to a time. It uses the same per-row a and b as
			// toPoints, plus a fixed points cap per row.
			holder.toScore.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					ViewHolder holder = (ViewHolder) v.getTag();

					// Rows 0 and 1 store points, seconds and minutes only, because their hour
					// field is hidden.
					if (position == 0) {

						double a = Constants.MEN_OUT_RW_A[position];
						double b = Constants.MEN_OUT_RW_B[position];
						double c = 0;
						String rezs = holder.pointsInput.getText().toString();
						double rez;

						double input;
						double ret[];

						try {
							input = Double.parseDouble(rezs);
							// Points above this row's cap are lowered to the cap. Empty or
							// unparsable text becomes 0, and the field is reset to "0". Each of
							// rows 0 to 6 has its own cap.
							if (input > 3038) {
								input = 3038;
							}
							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						// The result is treated as seconds: it is compared against 60 and written
						// into the seconds field.
						rez = Formulas.ReverseTrackFunc(input, a, b, c);
						// Results over 60 seconds are split by Formulas.ToMinutesFunc. Element 0
						// goes to minutes as a truncated int, and element 1 goes to seconds
						// unformatted. At 60 or less, seconds get rez directly and minutes get
						// "0".
						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToMinutesFunc(rez);
							System.out.println(((int) ret[0]));
							System.out.println(ret[1]);

							holder.minInput.setText(String.valueOf(((int) ret[0])));
							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
								.toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
								.toString();

					}
					if (position == 1) {

						double a = Constants.MEN_OUT_RW_A[position];
						double b = Constants.MEN_OUT_RW_B[position];
						double c = 0;
						String rezs = holder.pointsInput.getText().toString();
						double rez;

						double input;
						double ret[];

						try {
							input = Double.parseDouble(rezs);
							if (input > 3075) {
								input = 3075;
							}
							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);
						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToMinutesFunc(rez);
							System.out.println(((int) ret[0]));
							System.out.println(ret[1]);

							holder.minInput.setText(String.valueOf(((int) ret[0])));
							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
								.toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
								.toString();
					}
					if (position == 2) {
						double a = Constants.MEN_OUT_RW_A[position];
						double b = Constants.MEN_OUT_RW_B[position];
						double c = 0;
						String rezs = holder.pointsInput.getText().toString();
						double rez;

						double input;
						double ret[];

						try {
							input = Double.parseDouble(rezs);
							if (input > 3298) {
								input = 3298;
							}
							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);
						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							// Rows 2 to 6 are split by Formulas.ToHoursFunc into hours, minutes
							// and seconds. Hours and minutes are truncated to int, and seconds
							// keep their fraction.
							ret = Formulas.ToHoursFunc(rez);
							System.out.println(((int) ret[0]));
							System.out.println(ret[1]);
							System.out.println(ret[2]);

							holder.hourInput.setText(String.valueOf(((int) ret[0])));
							holder.minInput.setText(String.valueOf((int) ret[1]));
							holder.secInput.setText(String.valueOf(ret[2]));

						} else {
							// At 60 seconds or less, hours and minutes are written as "0", so
							// stale values from an earlier result do not remain.
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));
						}

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
								.toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
								.toString();
						((ListItem) myItems.get(position)).hourS = holder2.hourInput
								.getText().toString();

					}
					if (position == 3) {

						double a = Constants.MEN_OUT_RW_A[position];
						double b = Constants.MEN_OUT_RW_B[position];
						double c = 0;
						String rezs = holder.pointsInput.getText().toString();
						double rez;

						double input;
						double ret[];

						try {
							input = Double.parseDouble(rezs);
							if (input > 3325) {
								input = 3325;
							}
							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);
						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToHoursFunc(rez);
							System.out.println(((int) ret[0]));
							System.out.println(ret[1]);
							System.out.println(ret[2]);

							holder.hourInput.setText(String.valueOf(((int) ret[0])));
							holder.minInput.setText(String.valueOf(((int) ret[1])));
							holder.secInput.setText(String.valueOf(ret[2]));

						} else {
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));
						}

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
								.toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
								.toString();
						((ListItem) myItems.get(position)).hourS = holder2.hourInput
								.getText().toString();
					}

					if (position == 4) {

						double a = Constants.MEN_OUT_RW_A[position];
						double b = Constants.MEN_OUT_RW_B[position];
						double c = 0;
						String rezs = holder.pointsInput.getText().toString();
						double rez;

						double input;
						double ret[];

						try {
							input = Double.parseDouble(rezs);
							if (input > 3100) {
								input = 3100;
							}
							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);
						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToHoursFunc(rez);
							System.out.println(((int) ret[0]));
							System.out.println(ret[1]);
							System.out.println(ret[2]);

							holder.hourInput.setText(String.valueOf(((int) ret[0])));
							holder.minInput.setText(String.valueOf(((int) ret[1])));
							holder.secInput.setText(String.valueOf(ret[2]));

						} else {
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));
						}

						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
								.toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
								.toString();
						((ListItem) myItems.get(position)).hourS = holder2.hourInput
								.getText().toString();
					}

					if (position == 5) {

						double a = Constants.MEN_OUT_RW_A[position];
						double b = Constants.MEN_OUT_RW_B[position];
						double c = 0;
						String rezs = holder.pointsInput.getText().toString();
						double rez;

						double input;
						double ret[];

						try {
							input = Double.parseDouble(rezs);
							if (input > 2991) {
								input = 2991;
							}
							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);
						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToHoursFunc(rez);
							System.out.println(((int) ret[0]));
							System.out.println(ret[1]);
							System.out.println(ret[2]);

							holder.hourInput.setText(String.valueOf(((int) ret[0])));
							holder.minInput.setText(String.valueOf(((int) ret[1])));
							holder.secInput.setText(String.valueOf(ret[2]));

						} else {
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));
						}
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
								.toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
								.toString();
						((ListItem) myItems.get(position)).hourS = holder2.hourInput
								.getText().toString();
					}

					if(position==6){
						double a = Constants.MEN_OUT_RW_A[position];
						double b = Constants.MEN_OUT_RW_B[position];
						double c = 0;
						String rezs = holder.pointsInput.getText().toString();
						double rez;

						double input;
						double ret[];

						try {
							input = Double.parseDouble(rezs);
							if (input > 2939) {
								input = 2939;
							}
							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);
						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToHoursFunc(rez);
							System.out.println(((int) ret[0]));
							System.out.println(ret[1]);
							System.out.println(ret[2]);

							holder.hourInput.setText(String.valueOf(((int) ret[0])));
							holder.minInput.setText(String.valueOf(((int) ret[1])));
							holder.secInput.setText(String.valueOf(ret[2]));

						} else {
							holder.hourInput.setText("0");
							holder.minInput.setText("0");
							holder.secInput.setText(String.valueOf(rez));
						}
						((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
								.toString();
						((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
								.toString();
						((ListItem) myItems.get(position)).hourS = holder2.hourInput
								.getText().toString();

					}

				}
			});

			/*
			 * OnEnterAction metode
			 */

			holder.pointsInput.setTag(holder);
			holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					// 6 is EditorInfo.IME_ACTION_DONE. Done on the points field runs the toScore
					// conversion and then hides the keyboard. Returning false leaves the action
					// unconsumed, so default handling still runs.
					if (actionId == 6) {
						holder2.toScore.performClick();
						hideKeyboard();
					}
					return false;
				}
			});

			holder.secInput.setTag(holder);
			holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					// The tag holds the same ViewHolder as the outer holder2. This local reads it
					// from the view and shadows that name.
					ViewHolder holder2 = (ViewHolder) v.getTag();

					// Done on the seconds field runs the toPoints conversion, the opposite
					// direction from the points field.
					if (actionId == 6) {
						holder2.toPoints.performClick();
						hideKeyboard();
					}
					return false;
				}
			});

			/*
			 * OnClick - Delete metode
			 */

			holder.deleteScore.setTag(holder);
			holder.deleteScore.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					ViewHolder holder = (ViewHolder) v.getTag();

					// Clears the three time fields and writes the empty strings back to myItems,
					// so a recycled view does not bring the old time back. Focus moves to seconds
					// so the user can type straight away.
					holder.secInput.setText("");
					holder.minInput.setText("");
					holder.hourInput.setText("");
					holder.secInput.requestFocus();

					((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
							.toString();
					((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
							.toString();
					((ListItem) myItems.get(position)).hourS = holder2.hourInput.getText()
							.toString();
				}
			});

			holder.deletePoints.setTag(holder);
			holder.deletePoints.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					ViewHolder holder = (ViewHolder) v.getTag();

					// Clears points in both the field and myItems, then focuses the field.
					holder.pointsInput.setText("");
					holder.pointsInput.requestFocus();
					((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
							.getText().toString();
				}
			});

			return convertView;
		}

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only the field currently held in mText records a timestamp. Every other field is
            // ignored here. reclaimFocus reads this value.
            if (v == mText && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }
        }

        /**
         * Caches a row's child views. It is stored as the row's tag at inflate time, and on each
         * button and input that needs to find its row again.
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
	 * Row list sized by Constants.MEN_OUT_S_H_R. Each item starts with all four fields empty.
	 */
	class ListAdapterSprints extends BaseAdapter implements View.OnFocusChangeListener {

		/**
		 * Row text exactly as typed. Every field starts as an empty string.
		 */
		class ListItem {
			String hourS;
			String minS;
			String secS;
			String pointsS;
		}

		/**
		 * Same rule as the other adapter: build it only once the Activity has its context.
		 */
		private LayoutInflater mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		/**
		 * Holds ListItem objects indexed by row position, filled by the constructor.
		 */
		public ArrayList myItems = new ArrayList();
		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;

		private long mTextLostFocusTimestamp;

		public ListAdapterSprints() {
			// One empty ListItem per entry in MEN_OUT_S_H_R. getCount uses the same length, so
			// items and rows stay in step.
			for (int i = 0; i < Constants.MEN_OUT_S_H_R.length; i++) {
				ListItem listItem = new ListItem();
				listItem.hourS = "";
				listItem.minS = "";
				listItem.secS = "";
				listItem.pointsS = "";

				myItems.add(listItem);
				// -1 is the never-lost sentinel that reclaimFocus checks.
				mTextLostFocusTimestamp = -1;
			}
			notifyDataSetChanged();
		}

		// Gives focus back to the view if it was lost less than 250 ms ago
		private void reclaimFocus(View v, long timestamp) {
			// -1 means focus has never been lost, so nothing is reclaimed. Elapsed time is
			// measured on the wall clock.
			if (timestamp != -1 && System.currentTimeMillis() - timestamp < 250)
				v.requestFocus();
		}

		@Override
		public int getCount() {
			return Constants.MEN_OUT_S_H_R.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position, not the ListItem. Row data is read from myItems
			// directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}
}
