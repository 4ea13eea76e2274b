package com.fenvario.athleticcalculator;
import android.app.Activity;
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

public class WomenOutdoor extends Activity implements
		GestureDetector.OnGestureListener {

	/**
	 * tema == 1 selects the light colours throughout, and any other value selects dark.
	 */
	int tema, x = 0;

	/**
	 * These typefaces are applied when rows are inflated, so they need their values before the
	 * list first binds.
	 */
	Typeface semibold, light, lightitalic;

	/**
	 * Adapter for the timed rows. Each row converts between an hours/minutes/seconds time and
	 * points, using the per-row constants at the row's index.
	 */
	class ListAdapterRW extends BaseAdapter implements View.OnFocusChangeListener {

		/**
		 * Raw list that is read back by casting to ListItem, so any other type added fails at the
		 * cast.
		 */
		public ArrayList myItems = new ArrayList();

		private LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		private long mTextLostFocusTimestamp;
		private EditText mText, mText1, mText2, mText3;

		/**
		 * One ListItem per row. Each field keeps the raw text of an input, with "" for empty, so
		 * rebinding shows exactly what was typed.
		 */
		class ListItem {
			String hourS, minS, secS, pointsS;
		}

		/**
		 * Binds one row. Everything except theming and typefaces runs on every bind, including
		 * creating new listener objects.
		 */
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			x = 5;
			final ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.row, null);
				holder.hourInput = (EditText) convertView
						.findViewById(R.id.score_input_hour);
				// Any text copied from the previous row here is replaced from myItems when the row
				// is bound further down.
				if (mText != null)
					holder.hourInput.setText(mText.getText());
				mText = holder.hourInput;
				mText.setOnFocusChangeListener(this);
				// mText and its siblings track only the most recently inflated row. reclaimFocus
				// hands focus to the new field when the tracked hour field lost focus less than
				// 250 ms before this inflation.
				reclaimFocus(mText, mTextLostFocusTimestamp);
				holder.minInput = (EditText) convertView
						.findViewById(R.id.score_input_min);

				// By now mText is already the new hour field, so this copies the hour field's
				// text. The bind step overwrites it too.
				if (mText != null)
					holder.minInput.setText(mText.getText());
				mText1 = holder.minInput;
				mText1.setOnFocusChangeListener(this);
				reclaimFocus(mText1, mTextLostFocusTimestamp);
				holder.secInput = (EditText) convertView
						.findViewById(R.id.score_input_sec);
				mText2 = holder.secInput;
				mText2.setOnFocusChangeListener(this);
				reclaimFocus(mText2, mTextLostFocusTimestamp);
				holder.pointsInput = (EditText) convertView
						.findViewById(R.id.points_input);

				mText3 = holder.pointsInput;
				mText3.setOnFocusChangeListener(this);
				reclaimFocus(mText3, mTextLostFocusTimestamp);

				holder.toPoints = (Button) convertView
						.findViewById(R.id.to_points);
				holder.toScore = (Button) convertView
						.findViewById(R.id.to_score);
				holder.rowLine = (View) convertView.findViewById(R.id.row_line);
				holder.discTxt = (TextView) convertView
						.findViewById(R.id.disc_txt);

				holder.deleteScore = (ImageButton) convertView
						.findViewById(R.id.score_delete);
				holder.deletePoints = (ImageButton) convertView
						.findViewById(R.id.points_delete);

				holder.hourInput.setTypeface(lightitalic);
				holder.minInput.setTypeface(lightitalic);
				holder.secInput.setTypeface(lightitalic);
				holder.pointsInput.setTypeface(lightitalic);

				holder.toPoints.setTypeface(light);
				holder.toScore.setTypeface(light);
				holder.discTxt.setTypeface(semibold);
				holder.pozadina = (LinearLayout) convertView
						.findViewById(R.id.pozadinaRow);
				// Theme colours and selectors are applied only when a row is first inflated, and a
				// recycled row keeps the tema in effect at that time. The focus listeners read
				// tema each time they fire, so after a change one row can mix both sets. tema 1
				// gives the light set and every other value gives the dark set.
				if (tema == 1) {
					holder.pozadina.setBackgroundColor(getResources().getColor(
							R.color.pozadinaLight));
					holder.discTxt.setTextColor(getResources().getColor(
							R.color.light_tekst_kada));
					holder.toPoints.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.button_list_selector_light));
					holder.toScore.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.button_list_selector_light));
					holder.rowLine
							.setBackgroundColor(getResources().getColor(
									R.color.light_row_line));
					holder.pointsInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_light));
					holder.hourInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_light));
					holder.minInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_light));
					holder.secInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_light));
					holder.pointsInput.setTextColor(getResources().getColor(
							R.color.light_edit_text_text_color));
					holder.pointsInput.setHintTextColor(getResources().getColor(
							R.color.light_hint));
					holder.pointsInput.setHighlightColor(getResources()
							.getColor(R.color.light_highlight));
					holder.hourInput.setTextColor(getResources().getColor(
							R.color.light_edit_text_text_color));
					holder.hourInput.setHintTextColor(getResources().getColor(
							R.color.light_hint));
					holder.hourInput.setHighlightColor(getResources().getColor(
							R.color.light_highlight));
					holder.minInput.setTextColor(getResources().getColor(
							R.color.light_edit_text_text_color));
					holder.minInput.setHintTextColor(getResources().getColor(
							R.color.light_hint));
					holder.minInput.setHighlightColor(getResources().getColor(
							R.color.light_highlight));
					holder.secInput.setTextColor(getResources().getColor(
							R.color.light_edit_text_text_color));
					holder.secInput.setHintTextColor(getResources().getColor(
							R.color.light_hint));
					holder.secInput.setHighlightColor(getResources().getColor(
							R.color.light_highlight));

				} else {
					holder.pozadina.setBackgroundColor(getResources().getColor(
							R.color.pozadinaDark));
					holder.discTxt.setTextColor(getResources().getColor(
							R.color.dark_tekst_kada));
					holder.toPoints.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.button_list_selector_dark));
					holder.toScore.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.button_list_selector_dark));
					holder.rowLine.setBackgroundColor(getResources().getColor(
							R.color.dark_row_line));
					holder.pointsInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_dark));
					holder.hourInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_dark));
					holder.minInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_dark));
					holder.secInput
							.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.edit_txt_selector_dark));
					holder.pointsInput.setTextColor(getResources().getColor(
							R.color.dark_edit_text_text_color));
					holder.pointsInput.setHintTextColor(getResources().getColor(
							R.color.dark_hint));
					holder.pointsInput.setHighlightColor(getResources()
							.getColor(R.color.dark_highlight));
					holder.hourInput.setTextColor(getResources().getColor(
							R.color.dark_edit_text_text_color));
					holder.hourInput.setHintTextColor(getResources().getColor(
							R.color.dark_hint));
					holder.hourInput.setHighlightColor(getResources().getColor(
							R.color.dark_highlight));
					holder.minInput.setTextColor(getResources().getColor(
							R.color.dark_edit_text_text_color));
					holder.minInput.setHintTextColor(getResources().getColor(
							R.color.dark_hint));
					holder.minInput.setHighlightColor(getResources().getColor(
							R.color.dark_highlight));
					holder.secInput.setTextColor(getResources().getColor(
							R.color.dark_edit_text_text_color));
					holder.secInput.setHintTextColor(getResources().getColor(
							R.color.dark_hint));
					holder.secInput.setHighlightColor(getResources().getColor(
							R.color.dark_highlight));

				}
				// The holder is attached only at inflation, so every recycled view handed back to
				// getView must already carry one.
				convertView.setTag(holder);
			} else {

				holder = (ViewHolder) convertView.getTag();

			}
			holder.discTxt.setText(Constants.WOMEN_OUT_RW[position]);
			// Every bind reloads all four fields from myItems, so the model decides what a row
			// shows. myItems must hold a ListItem for every position, or get throws
			// IndexOutOfBoundsException.
			holder.hourInput.setText(((WomenOutdoor.ListAdapterRW.ListItem) myItems
					.get(position)).hourS);
			// Each input's view id is overwritten with the row position on every bind. The focus
			// listeners below read it back with v.getId() to pick the ListItem to update, so a
			// recycled view writes into the row it currently shows. Changing this id would send
			// edits to the wrong item or past the end of myItems.
			holder.hourInput.setId(position);
			holder.minInput.setText(((WomenOutdoor.ListAdapterRW.ListItem) myItems
					.get(position)).minS);
			holder.minInput.setId(position);
			holder.secInput.setText(((WomenOutdoor.ListAdapterRW.ListItem) myItems
					.get(position)).secS);
			holder.secInput.setId(position);
			holder.pointsInput.setText(((WomenOutdoor.ListAdapterRW.ListItem) myItems
					.get(position)).pointsS);
			holder.pointsInput.setId(position);
			final ViewHolder holder2 = holder;
			// A view holds a single focus listener, so this replaces the adapter-wide listener set
			// when the row was inflated. From here on that listener no longer sees this field.
			holder.hourInput
					.setOnFocusChangeListener(new EditText.OnFocusChangeListener() {

						// Losing focus copies the text into the model, which is what survives
						// recycling, and restores the hint and the normal row colours. Gaining
						// focus clears the hint and switches the row to its highlighted colours.
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus == false) {
								int position = v.getId();
								EditText HourInput = (EditText) v;
								((WomenOutdoor.ListAdapterRW.ListItem) myItems
										.get(position)).hourS = HourInput
										.getText().toString();
								holder2.hourInput.setHint("H");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));
								}
							} else {
								holder2.hourInput.setHint("");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada_stisne));
								}
							}
						}
					});
			holder.minInput
					.setOnFocusChangeListener(new EditText.OnFocusChangeListener() {
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus == false) {

								int position = v.getId();
								EditText MinInput = (EditText) v;
								((WomenOutdoor.ListAdapterRW.ListItem) myItems
										.get(position)).minS = MinInput
										.getText().toString();
								holder2.minInput.setHint("Min");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));
								}
							} else {
								holder2.minInput.setHint("");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada_stisne));
								}
							}
						}
					});
			holder.secInput
					.setOnFocusChangeListener(new EditText.OnFocusChangeListener() {
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus == false) {
								int position = v.getId();
								EditText SecInput = (EditText) v;
								((WomenOutdoor.ListAdapterRW.ListItem) myItems
										.get(position)).secS = SecInput
										.getText().toString();
								holder2.secInput.setHint("Sec");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));
								}
							} else {
								holder2.secInput.setHint("");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada_stisne));
								}
							}
						}
					});
			holder.pointsInput
					.setOnFocusChangeListener(new EditText.OnFocusChangeListener() {
						public void onFocusChange(View v, boolean hasFocus) {

							if (hasFocus == false) {
								int position = v.getId();
								EditText PointsInput = (EditText) v;
								((WomenOutdoor.ListAdapterRW.ListItem) myItems
										.get(position)).pointsS = PointsInput
										.getText().toString();
								holder2.pointsInput.setHint("Points");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder2.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));
								}
							} else {
								holder2.pointsInput.setHint("");
								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder2.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada_stisne));
								}
							}
						}
					});
			// Tapping the hour field toggles the soft keyboard, so a tap while it is shown can
			// hide it. The field then requests focus.
			holder.hourInput.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					if (m != null) {
						m.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
						holder2.hourInput.requestFocus();
					}
				}
			});

			Log.d("TXT", holder.secInput.getText().toString());

			// Row 0 hides its hour field. The toPoints handler still reads it, and an empty hidden
			// field counts as zero. Every bind resets all three hints.
			if (position == 0) {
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
			// Only row 5 hides its divider line, and every other row shows it.
			if (position == 5) {
				holder.rowLine.setVisibility(View.INVISIBLE);
			} else {
				holder.rowLine.setVisibility(View.VISIBLE);
			}

			holder.toPoints.setTag(holder);
			// position is the value from this bind. Listeners are reattached on every bind, so the
			// buttons of a recycled row follow its new position.
			holder.toPoints.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					// v.getTag() returns the same holder as holder2, so reading from one and
					// writing the model from the other both refer to this row.
					final ViewHolder holder1 = (ViewHolder) v.getTag();

					// The seven branches are the same code apart from the row index used to read a
					// and b, and c is always 0. A position above 6 matches no branch, so the click
					// does nothing. After computing, each branch syncs all four model strings with
					// the fields, including any "0" written into empty ones.
					if (position == 0) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						// matches with an empty pattern succeeds only when the field is empty. An
						// empty field is written back as "0" and counts as zero. Any other text,
						// spaces included, goes straight to Double.parseDouble.
						if (what.matches("")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							// Minutes and hours are converted to seconds before summing. For
							// example, 1 h, 2 min and 3.5 s give 3600 + 120 + 3.5 = 3723.5 s.
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						// Totals above b are cut down to b, so any slower time scores the same as
						// b itself.
						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						// A total under one second, including all fields empty, always shows 0
						// points whatever the formula returned.
						if (input >= 1) {
							// The cast truncates toward zero, so 812.9 points shows as 812.
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position == 1) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						if (what.matches("")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position == 2) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						if (what.matches("")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position == 3) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						if (what.matches("")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position == 4) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						if (what.matches("")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position == 5) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						if (what.matches("")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}
					if (position == 6) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						double input = 0, hoursValue = 0.0, minutesValue = 0.0, secondsValue = 0.0;
						String what = holder1.secInput.getText().toString();
						String what1 = holder1.minInput.getText().toString();
						String what2 = holder1.hourInput.getText().toString();

						if (what.matches("")) {
							holder1.secInput.setText("0");
							secondsValue = 0;
						} else {
							secondsValue = Double.parseDouble(what);
						}
						if (what1.matches("")) {
							holder1.minInput.setText("0");
							minutesValue = 0;
						} else {
							minutesValue = Double.parseDouble(what1) * 60;
						}
						if (what2.matches("")) {
							holder1.hourInput.setText("0");
							hoursValue = 0;
						} else {
							hoursValue = Double.parseDouble(what2) * 3600;
						}

						input = secondsValue + minutesValue + hoursValue;

						if (input > b)
							input = b;

						double rez = Formulas.TrackFunc(input, a, b, c);

						System.out.println(input);
						if (input >= 1) {
							holder1.pointsInput.setText(String.valueOf((int) rez));
						} else {
							holder1.pointsInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
					}

				}
			});

			holder.toScore.setTag(holder);
			holder.toScore.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					final ViewHolder holder1 = (ViewHolder) v.getTag();

					// These branches share one pattern, but each row has its own points cap. Rows
					// 0 and 1 split the result into minutes and seconds, while rows 2 to 6 split
					// it into hours, minutes and seconds.
					if (position == 0) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						// Unreadable text, including an empty field, becomes 0 points, and the
						// field is reset to "0" before the reverse formula runs.
						try {
							input = Double.parseDouble(what);

							// Points above 3038 are clamped to 3038 for this row, and the other
							// rows use their own caps. There is no lower clamp, so negative points
							// reach the formula unchanged.
							if (input > 3038) {
								input = 3038;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						// Only results above 60 seconds are split. Exactly 60 is shown as "60.0"
						// seconds with 0 minutes.
						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							// ret[0] is used as whole minutes and ret[1] as seconds. Rows 0 and 1
							// neither change nor save the hour field.
							double ret[] = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							holder1.minInput
									.setText(String.valueOf((int) ret[0]));
							holder1.secInput.setText(String.valueOf(ret[1]));
						} else {
							// Seconds are shown as the text of a double, so a whole number reads
							// like "12.0".
							holder1.secInput.setText(String.valueOf(rez));
							holder1.minInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
					}
					if (position == 1) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						try {
							input = Double.parseDouble(what);

							if (input > 3075) {
								input = 3075;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							double ret[] = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							holder1.minInput
									.setText(String.valueOf((int) ret[0]));
							holder1.secInput.setText(String.valueOf(ret[1]));
						} else {
							holder1.secInput.setText(String.valueOf(rez));
							holder1.minInput.setText("0");
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
					}
					if (position == 2) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						try {
							input = Double.parseDouble(what);

							if (input > 3298) {
								input = 3298;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							// From this row on, ret[0] is used as hours, ret[1] as minutes and
							// ret[2] as seconds. Hours and minutes are truncated to whole numbers.
							double ret[] = Formulas.ToHoursFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							System.out.println(ret[2]);
							holder1.hourInput
									.setText(String.valueOf((int) ret[0]));
							holder1.minInput
									.setText(String.valueOf((int) ret[1]));
							holder1.secInput.setText(String.valueOf(ret[2]));
						} else {
							// Below the split limit all three fields are rewritten, which clears
							// stale hours or minutes from an earlier result.
							holder1.hourInput.setText("0");
							holder1.minInput.setText("0");
							holder1.secInput.setText(String.valueOf(rez));
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
					}
					if (position == 3) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						try {
							input = Double.parseDouble(what);

							if (input > 3325) {
								input = 3325;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							double ret[] = Formulas.ToHoursFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							System.out.println(ret[2]);
							holder1.hourInput
									.setText(String.valueOf((int) ret[0]));
							holder1.minInput
									.setText(String.valueOf((int) ret[1]));
							holder1.secInput.setText(String.valueOf(ret[2]));
						} else {
							holder1.hourInput.setText("0");
							holder1.minInput.setText("0");
							holder1.secInput.setText(String.valueOf(rez));
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
					}
					if (position == 4) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						try {
							input = Double.parseDouble(what);

							if (input > 3100) {
								input = 3100;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							double ret[] = Formulas.ToHoursFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							System.out.println(ret[2]);
							holder1.hourInput
									.setText(String.valueOf((int) ret[0]));
							holder1.minInput
									.setText(String.valueOf((int) ret[1]));
							holder1.secInput.setText(String.valueOf(ret[2]));
						} else {
							holder1.hourInput.setText("0");
							holder1.minInput.setText("0");
							holder1.secInput.setText(String.valueOf(rez));
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
					}
					if (position == 5) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						try {
							input = Double.parseDouble(what);

							if (input > 2991) {
								input = 2991;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							double ret[] = Formulas.ToHoursFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							System.out.println(ret[2]);
							holder1.hourInput
									.setText(String.valueOf((int) ret[0]));
							holder1.minInput
									.setText(String.valueOf((int) ret[1]));
							holder1.secInput.setText(String.valueOf(ret[2]));
						} else {
							holder1.hourInput.setText("0");
							holder1.minInput.setText("0");
							holder1.secInput.setText(String.valueOf(rez));
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
					}
					if (position == 6) {
						double a = Constants.WOMEN_OUT_RW_A[position];
						double b = Constants.WOMEN_OUT_RW_B[position];
						double c = 0;

						String what = holder1.pointsInput.getText().toString();
						double rez = 0.0, input = 0.0;

						try {
							input = Double.parseDouble(what);

							if (input > 2939) {
								input = 2939;
							}

							Log.d("Is int", "YES");
						} catch (NumberFormatException nfe) {
							input = 0;
							holder1.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");

							double ret[] = Formulas.ToHoursFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							System.out.println(ret[2]);
							holder1.hourInput
									.setText(String.valueOf((int) ret[0]));
							holder1.minInput
									.setText(String.valueOf((int) ret[1]));
							holder1.secInput.setText(String.valueOf(ret[2]));
						} else {
							holder1.hourInput.setText("0");
							holder1.minInput.setText("0");
							holder1.secInput.setText(String.valueOf(rez));
						}
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).pointsS = holder2.pointsInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).secS = holder2.secInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).minS = holder2.minInput.getText().toString();
						((WomenOutdoor.ListAdapterRW.ListItem) myItems
								.get(position)).hourS = holder2.hourInput.getText().toString();
					}

				}
			});

			holder.pointsInput.setTag(holder);
			holder.pointsInput
					.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						public boolean onEditorAction(TextView v, int actionId,
								KeyEvent event) {

							// Pressing Done in the points field runs the toScore handler directly,
							// then calls hideKeyboard. Returning false leaves the action
							// unconsumed, so the default editor handling still runs.
							if (actionId == EditorInfo.IME_ACTION_DONE) {
								holder2.toScore.performClick();
								hideKeyboard();
							}
							return false;
						}
					});

			holder.secInput.setTag(holder);
			holder.secInput
					.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						public boolean onEditorAction(TextView v, int actionId,
								KeyEvent event) {
							final ViewHolder tag = (ViewHolder) v.getTag();
							// Pressing Done in the seconds field runs the toPoints handler the
							// same way.
							if (actionId == EditorInfo.IME_ACTION_DONE) {
								holder2.toPoints.performClick();
								hideKeyboard();
							}
							return false;
						}
					});

			holder.deleteScore.setTag(holder);
			holder.deleteScore.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					final ViewHolder holder1 = (ViewHolder) v.getTag();
					// Clears all three time fields and empties their model strings, leaving points
					// as they were. Focus moves to the seconds field, which fires its focus
					// listener and highlights the row.
					holder1.secInput.setText("");
					holder1.minInput.setText("");
					holder1.hourInput.setText("");
					holder1.secInput.requestFocus();
					((WomenOutdoor.ListAdapterRW.ListItem) myItems
							.get(position)).secS = holder2.secInput.getText()
							.toString();
					((WomenOutdoor.ListAdapterRW.ListItem) myItems
							.get(position)).minS = holder2.minInput.getText()
							.toString();
					((WomenOutdoor.ListAdapterRW.ListItem) myItems
							.get(position)).hourS = holder2.hourInput.getText()
							.toString();
				}
			});

			holder.deletePoints.setTag(holder);
			holder.deletePoints.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					final ViewHolder holder1 = (ViewHolder) v.getTag();
					// Clears only the points field and its model string.
					holder1.pointsInput.setText("");
					holder1.pointsInput.requestFocus();
					((WomenOutdoor.ListAdapterRW.ListItem) myItems
							.get(position)).pointsS = holder2.pointsInput
							.getText().toString();
				}
			});

			return convertView;
		}

		/**
		 * Holds a row's views so a recycled row skips findViewById. It is stored as the row view's
		 * tag.
		 */
		private class ViewHolder {
			public EditText hourInput, minInput, secInput, pointsInput;
			public Button toPoints, toScore;
			public TextView discTxt;
			public LinearLayout pozadina;
			public View rowLine;

			public ImageButton deletePoints, deleteScore;
		}

		/**
		 * Only the tracked hour field stamps the time, in wall-clock milliseconds. Focus changes
		 * on any other view are ignored.
		 */
		public void onFocusChange(View v, boolean hasFocus) {
			if (v == mText) {
				if (!hasFocus) {
					mTextLostFocusTimestamp = System.currentTimeMillis();
				}
			}

		}

	}

	class ListAdapterSprints extends BaseAdapter implements
			View.OnFocusChangeListener {

		public ArrayList myItems = new ArrayList();

		private LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		private long mTextLostFocusTimestamp;
		private EditText mText, mText1, mText2, mText3;

		class ListItem {
			String hourS, minS, secS, pointsS;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Returns the position itself as an Integer, not the ListItem.
		 */
		public Object getItem(int position) {
			return position;
		}

		public int getCount() {
			return Constants.WOMEN_OUT_S_H_R.length;
		}

		/**
		 * Builds one empty ListItem per entry in WOMEN_OUT_S_H_R, so myItems.size() matches
		 * getCount().
		 */
		public ListAdapterSprints() {
			for (int i = 0; i < Constants.WOMEN_OUT_S_H_R.length; i++) {
				WomenOutdoor.ListAdapterSprints.ListItem element = new ListAdapterSprints.ListItem();
				element.hourS = "";
				element.minS = "";
				element.secS = "";
				element.pointsS = "";
				myItems.add(element);

				// -1 marks that no focus loss has been recorded, and reclaimFocus skips that
				// value. Setting it inside the loop only repeats the same value.
				mTextLostFocusTimestamp = -1;
			}
			// No list can observe the adapter while it is still being constructed, so this call
			// has nobody to notify.
			notifyDataSetChanged();

		}

		// Gives focus back to a view that lost it less than 250 ms ago
		private void reclaimFocus(View v, long timestamp) {
			// -1 means no focus loss has been recorded. For example, if focus was lost at 1000 ms
			// and the call comes at 1200 ms, the gap is 200, under 250, so focus is requested. At
			// 1300 ms the gap is 300 and nothing happens.
			if (timestamp != -1) {
				if (System.currentTimeMillis() - timestamp < 250) {
					v.requestFocus();
				}
			}

		}

	}

}
