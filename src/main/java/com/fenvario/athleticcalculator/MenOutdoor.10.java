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
 * Activity hosting the men's outdoor list. Typefaces and tema are read by the adapter when it
 * styles each row.
 */
public class MenOutdoor extends Activity implements GestureDetector.OnGestureListener {
	Typeface light, lightitalic, semibold;
	int x = 0;

	int tema;

	/**
	 * Adapter for the list of disciplines. Each row holds up to hours, minutes and seconds, plus
	 * points, with buttons to convert between the two. It also tracks which input last lost focus.
	 */
	class ListAdapterSprints extends BaseAdapter implements
			android.view.View.OnFocusChangeListener {
		private LayoutInflater mInflater;
		private EditText mText;
		/**
		 * Set in onFocusChange when mText loses focus, and passed to reclaimFocus for each newly
		 * inflated input.
		 */
		private long mTextLostFocusTimestamp;
		/**
		 * Indexed by row position and read with a cast to ListItem. It must hold at least
		 * getCount() ListItem entries before the list is shown, or getItem and getView fail. Edits
		 * are kept here, not in the views, so a row keeps its values after it scrolls off and its
		 * view is reused.
		 */
		public ArrayList myItems = new ArrayList();

		private EditText mText1;
		private EditText mText2;
		private EditText mText3;

		public ListAdapterSprints() {
			mInflater = (LayoutInflater) MenOutdoor.this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Row count comes from the discipline name array. The A and B parameter arrays and myItems
		 * must have at least as many entries.
		 */
		@Override
		public int getCount() {
			// one row per discipline
			return Constants.MEN_OUT_S_H_R.length;
		}

		@Override
		public Object getItem(int position) {
			return myItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// this method is called for every row
			x = 1;
			final ViewHolder holder;
			// Views are inflated and styled only when no view is recycled. A reused view keeps its
			// holder through setTag and getTag, so styling is not repeated on reuse.
			if (convertView == null) {

				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.row, null);

				holder.hourInput = (EditText) convertView
						.findViewById(R.id.score_input_hour);
				holder.hourInput.setFilters(new InputFilter[] { new MinMax("0",
						"60") });
				// At inflation, text from the last field this adapter tracked as mText is carried
				// into the new hour field before mText is moved to it.
				if (mText != null) {
					// transfer text from EditText field that has just lost
					// focus to the new one
					holder.hourInput.setText(mText.getText());
				}
				this.mText = holder.hourInput;
				mText.setOnFocusChangeListener(this);
				reclaimFocus(mText, mTextLostFocusTimestamp);
				holder.minInput = (EditText) convertView
						.findViewById(R.id.score_input_min);
				holder.minInput.setFilters(new InputFilter[] { new MinMax("0", "60") });
				// By this point mText already refers to this row's hourInput, assigned just above,
				// so this copies that field's text. Any text copied at inflation is overwritten
				// further down when the row is bound from myItems.
				if (mText != null) {
					// transfer text from EditText field that has just lost
					// focus to the new one
					holder.minInput.setText(mText.getText());
				}
				this.mText1 = holder.minInput;
				mText1.setOnFocusChangeListener(this);
				reclaimFocus(mText1, mTextLostFocusTimestamp);

				holder.secInput = (EditText) convertView
						.findViewById(R.id.score_input_sec);
				holder.secInput.setFilters(new InputFilter[] { new MinMax("0", "60") });
				this.mText2 = holder.secInput;
				mText2.setOnFocusChangeListener(this);
				reclaimFocus(mText2, mTextLostFocusTimestamp);

				holder.pointsInput = (EditText) convertView
						.findViewById(R.id.points_input);
				this.mText3 = holder.pointsInput;
				mText3.setOnFocusChangeListener(this);
				reclaimFocus(mText3, mTextLostFocusTimestamp);

				holder.toPoints = (Button) convertView
						.findViewById(R.id.to_points);
				holder.toScore = (Button) convertView
						.findViewById(R.id.to_score);
				holder.rowLine = (View) convertView.findViewById(R.id.row_line);
				holder.discTxt = (TextView) convertView
						.findViewById(R.id.disc_txt);
				holder.deletePoints = (ImageButton) convertView
						.findViewById(R.id.points_delete);
				holder.deleteScore = (ImageButton) convertView
						.findViewById(R.id.score_delete);

				holder.hourInput.setTypeface(lightitalic);
				holder.minInput.setTypeface(lightitalic);
				holder.secInput.setTypeface(lightitalic);
				holder.pointsInput.setTypeface(lightitalic);
				holder.toPoints.setTypeface(light);
				holder.toScore.setTypeface(light);
				holder.discTxt.setTypeface(semibold);
				holder.pozadina = (LinearLayout) convertView
						.findViewById(R.id.pozadinaRow);

				// tema == 1 selects the light colours. Any other value falls through to the dark
				// set. The same rule is used again in every focus listener below.
				if (tema == 1) {
					holder.pozadina.setBackgroundColor(MenOutdoor.this
							.getResources().getColor(R.color.pozadinaLight));
					holder.discTxt.setTextColor(getResources().getColor(
							R.color.light_tekst_kada));
					holder.toPoints
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.button_list_selector_light));
					holder.toScore
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.button_list_selector_light));
					holder.rowLine.setBackgroundColor(getResources().getColor(
							R.color.light_row_line));
					holder.pointsInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.edit_txt_selector_light));
					holder.hourInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.edit_txt_selector_light));
					holder.minInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.edit_txt_selector_light));
					holder.secInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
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
					holder.pozadina.setBackgroundColor(MenOutdoor.this
							.getResources().getColor(R.color.pozadinaDark));
					holder.discTxt.setTextColor(getResources().getColor(
							R.color.dark_tekst_kada));
					holder.toPoints
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.button_list_selector_dark));
					holder.toScore
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.button_list_selector_dark));
					holder.rowLine.setBackgroundColor(getResources().getColor(
							R.color.dark_row_line));
					holder.pointsInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.edit_txt_selector_dark));
					holder.hourInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.edit_txt_selector_dark));
					holder.minInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.edit_txt_selector_dark));
					holder.secInput
							.setBackgroundDrawable(getResources()
									.getDrawable(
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

				// The holder is attached to the row so a recycled view can skip the findViewById
				// and styling work.
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.discTxt.setText(Constants.MEN_OUT_S_H_R[position]);
			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			// setId replaces the layout id with the row position, and the focus listeners read it
			// back through v.getId() to find the ListItem to update. After the first bind,
			// findViewById with the R.id of an input no longer finds that field in this row, so
			// the holder is the only way to reach it. That is why all lookups happen once, at
			// inflation.
			holder.hourInput.setId(position);
			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);
			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);
			holder.pointsInput
					.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);
			// This is the same object as holder. The listeners installed below are replaced on
			// every bind, so on a recycled view they always capture the current position and this
			// row's holder, never the ones from the row the view showed before.
			final ViewHolder boundHolder = holder;
			holder.hourInput
					.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							// When focus leaves a field, its text is stored into the ListItem for
							// the row in the view's id before the hint and colours are restored.
							// This is the only place a typed value reaches myItems without a
							// button press.
							if (!hasFocus) {

								int position = v.getId();
								EditText HourInput = (EditText) v;
								((ListItem) myItems.get(position)).hourS = HourInput
										.getText().toString();

								boundHolder.hourInput.setHint("H");
								if (tema == 1) {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada));

								} else {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada));

								}
							} else {
								// On gaining focus, the hint is cleared and the row is drawn in
								// the highlighted colours. The colours are reset when focus
								// leaves.
								boundHolder.hourInput.setHint("");
								if (tema == 1) {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));

								} else {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada_stisne));

								}
							}
						}
					});

			holder.minInput
					.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (!hasFocus) {

								int position = v.getId();
								EditText MinInput = (EditText) v;
								((ListItem) myItems.get(position)).minS = MinInput
										.getText().toString();

								boundHolder.minInput.setHint("Min");
								if (tema == 1) {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada));

								} else {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada));

								}
							} else {
								boundHolder.minInput.setHint("");
								if (tema == 1) {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));

								} else {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada_stisne));

								}
							}
						}
					});

			holder.secInput
					.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (!hasFocus) {

								int position = v.getId();
								EditText SecInput = (EditText) v;
								((ListItem) myItems.get(position)).secS = SecInput
										.getText().toString();

								boundHolder.secInput.setHint("Sec");
								if (tema == 1) {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada));

								} else {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada));

								}
							} else {
								boundHolder.secInput.setHint("");
								if (tema == 1) {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));

								} else {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada_stisne));

								}
							}
						}
					});

			holder.pointsInput
					.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (!hasFocus) {

								int position = v.getId();
								EditText PointsInput = (EditText) v;
								((ListItem) myItems.get(position)).pointsS = PointsInput
										.getText().toString();

								boundHolder.pointsInput.setHint("Points");
								if (tema == 1) {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada));

								} else {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada));

								}
							} else {
								boundHolder.pointsInput.setHint("");
								if (tema == 1) {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));

								} else {
									boundHolder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));

									boundHolder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.dark_tekst_kada_stisne));

								}
							}
						}
					});

			// Tapping the hour field toggles the soft keyboard and then moves focus to the field.
			// This happens only when the input method service is available.
			holder.hourInput.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (m != null) {
						m.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
						boundHolder.hourInput.requestFocus();

					}

				}
			});

			Log.d("TXT", holder.secInput.getText().toString());

			// Rows 0 to 3 show only seconds, rows 4 to 8 show minutes and seconds, and the hour
			// field is hidden in every row handled here. Visibility is set only for positions 0 to
			// 8, so a recycled view keeps its previous visibility at any other position.
			if (position >= 0 && position <= 3) {
				holder.hourInput.setVisibility(View.GONE);
				holder.minInput.setVisibility(View.GONE);
				holder.secInput.setVisibility(View.VISIBLE);

				holder.hourInput.setHint("H");
				holder.minInput.setHint("Min");
				holder.secInput.setHint("Sec");
			}

			if (position >= 4 && position <= 8) {
				holder.hourInput.setVisibility(View.GONE);
				holder.minInput.setVisibility(View.VISIBLE);
				holder.secInput.setVisibility(View.VISIBLE);

				holder.hourInput.setHint("H");
				holder.minInput.setHint("Min");
				holder.secInput.setHint("Sec");
			}

			// Row 8 is the last row handled, and its separator line is hidden.
			if (position == 8) {
				holder.rowLine.setVisibility(View.INVISIBLE);
			} else {
				holder.rowLine.setVisibility(View.VISIBLE);
			}

			holder.toPoints.setTag(holder);
			holder.toPoints.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The tag set just before this listener is this row's holder, so clickedHolder
					// and boundHolder are the same object. Reading the text back from either gives
					// what was just written.
					final ViewHolder clickedHolder = (ViewHolder) v.getTag();

					// Each branch uses PROM_A and PROM_B at the same index as the row. Rows 0 to 3
					// read seconds only, and rows 4 to 8 read minutes and seconds. The split must
					// match the visibility rules set during binding.
					if (position == 0) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.secInput.getText()
								.toString();
						try {
							// Text that Double.parseDouble rejects, including an empty field, is
							// treated as 0, and the field is rewritten to "0" so the display
							// matches the value used.
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							clickedHolder.secInput.setText("0");
							Log.d("Is int", "NO");
						}

						// Times above b are scored as b. For example, with b = 20, an entry of 25
						// is scored as 20. The field itself still shows what was typed.
						if (input > b)
							input = b;
						rez = Formulas.TrackFunc(input, a, b, c);
						// Any time below 1, including the 0 used for empty or unparsable input,
						// shows "0" points whatever TrackFunc returned. Otherwise the result is
						// truncated, not rounded, so 812.9 shows as "812".
						if (input >= 1)
							clickedHolder.pointsInput
									.setText(String.valueOf((int) rez));
						else
							clickedHolder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}

					if (position == 1) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.secInput.getText()
								.toString();
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							clickedHolder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						if (input > b)
							input = b;
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input >= 1)
							clickedHolder.pointsInput
									.setText(String.valueOf((int) rez));
						else
							clickedHolder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}

					if (position == 2) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.secInput.getText()
								.toString();
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							clickedHolder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						if (input > b)
							input = b;
						rez = Formulas.TrackFunc(input, a, b, c);
						Log.d("REZ", String.valueOf(rez));
						if (input >= 1)
							clickedHolder.pointsInput
									.setText(String.valueOf((int) rez));
						else
							clickedHolder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}

					if (position == 3) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.secInput.getText()
								.toString();
						try {
							input = Double.parseDouble(what);
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							clickedHolder.secInput.setText("0");
							Log.d("Is int", "NO");
						}
						if (input > b)
							input = b;
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input >= 1)
							clickedHolder.pointsInput
									.setText(String.valueOf((int) rez));
						else
							clickedHolder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}

					if (position == 4) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.secInput.getText()
								.toString();
						String minText = clickedHolder.minInput.getText()
								.toString();

						// matches("") is true only for empty text. When both fields are empty, the
						// time is 0 and both are filled with "0". Zero is below 1, so it always
						// yields "0" points.
						if (clickedHolder.secInput.getText().toString()
								.matches("")
								&& clickedHolder.minInput.getText().toString()
										.matches("")) {

							double secs = 0;
							double minSecs = 0;
							input = secs + minSecs;
							clickedHolder.secInput.setText("0");
							clickedHolder.minInput.setText("0");

						}

						else if (clickedHolder.secInput.getText().toString()
								.matches("")) {
							// A minutes-only entry is converted to seconds and scored as one time.
							// For example, minutes "3" with empty seconds gives 180 seconds, and
							// the seconds field is filled with "0" so it matches what was scored.
							double minSecs = Double.parseDouble(minText) * 60;
							input = minSecs;
							clickedHolder.secInput.setText("0");
						}

						else if (clickedHolder.minInput.getText().toString()
								.matches("")) {
							double secs = Double.parseDouble(what);
							input = secs;
							clickedHolder.minInput.setText("0");
						}

						else {
							// Minutes and seconds are combined into one total. For example, 3 min
							// and 45.2 s gives 3 * 60 + 45.2 = 225.2 seconds.
							double secs = Double.parseDouble(what);
							double minSecs = Double.parseDouble(minText) * 60;
							input = secs + minSecs;
						}

						if (input > b)
							input = b;
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input >= 1)
							clickedHolder.pointsInput
									.setText(String.valueOf((int) rez));
						else
							clickedHolder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = boundHolder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}

					if (position == 5) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.secInput.getText()
								.toString();
						String minText = clickedHolder.minInput.getText()
								.toString();

						if (clickedHolder.secInput.getText().toString()
								.matches("")
								&& clickedHolder.minInput.getText().toString()
										.matches("")) {

							double secs = 0;
							double minSecs = 0;
							input = secs + minSecs;
							clickedHolder.secInput.setText("0");
							clickedHolder.minInput.setText("0");

						}

						else if (clickedHolder.secInput.getText().toString()
								.matches("")) {
							double minSecs = Double.parseDouble(minText) * 60;
							input = minSecs;
							clickedHolder.secInput.setText("0");
						}

						else if (clickedHolder.minInput.getText().toString()
								.matches("")) {
							double secs = Double.parseDouble(what);
							input = secs;
							clickedHolder.minInput.setText("0");
						}

						else {
							double secs = Double.parseDouble(what);
							double minSecs = Double.parseDouble(minText) * 60;
							input = secs + minSecs;
						}
						if (input > b)
							input = b;
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input >= 1)
							clickedHolder.pointsInput
									.setText(String.valueOf((int) rez));
						else
							clickedHolder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = boundHolder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}

					if (position == 6) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.secInput.getText()
								.toString();
						String minText = clickedHolder.minInput.getText()
								.toString();

						if (clickedHolder.secInput.getText().toString()
								.matches("")
								&& clickedHolder.minInput.getText().toString()
										.matches("")) {

							double secs = 0;
							double minSecs = 0;
							input = secs + minSecs;
							clickedHolder.secInput.setText("0");
							clickedHolder.minInput.setText("0");

						}

						else if (clickedHolder.secInput.getText().toString()
								.matches("")) {
							double minSecs = Double.parseDouble(minText) * 60;
							input = minSecs;
							clickedHolder.secInput.setText("0");
						}

						else if (clickedHolder.minInput.getText().toString()
								.matches("")) {
							double secs = Double.parseDouble(what);
							input = secs;
							clickedHolder.minInput.setText("0");
						}

						else {
							double secs = Double.parseDouble(what);
							double minSecs = Double.parseDouble(minText) * 60;
							input = secs + minSecs;
						}

						if (input > b)
							input = b;
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input >= 1)
							clickedHolder.pointsInput
									.setText(String.valueOf((int) rez));
						else
							clickedHolder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = boundHolder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}

					if (position == 7) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.secInput.getText()
								.toString();
						String minText = clickedHolder.minInput.getText()
								.toString();

						if (clickedHolder.secInput.getText().toString()
								.matches("")
								&& clickedHolder.minInput.getText().toString()
										.matches("")) {

							double secs = 0;
							double minSecs = 0;
							input = secs + minSecs;
							clickedHolder.secInput.setText("0");
							clickedHolder.minInput.setText("0");

						}

						else if (clickedHolder.secInput.getText().toString()
								.matches("")) {
							double minSecs = Double.parseDouble(minText) * 60;
							input = minSecs;
							clickedHolder.secInput.setText("0");
						}

						else if (clickedHolder.minInput.getText().toString()
								.matches("")) {
							double secs = Double.parseDouble(what);
							input = secs;
							clickedHolder.minInput.setText("0");
						}

						else {
							double secs = Double.parseDouble(what);
							double minSecs = Double.parseDouble(minText) * 60;
							input = secs + minSecs;
						}

						if (input > b)
							input = b;
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input >= 1)
							clickedHolder.pointsInput
									.setText(String.valueOf((int) rez));
						else
							clickedHolder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = boundHolder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}

					if (position == 8) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.secInput.getText()
								.toString();
						String minText = clickedHolder.minInput.getText()
								.toString();

						if (clickedHolder.secInput.getText().toString()
								.matches("")
								&& clickedHolder.minInput.getText().toString()
										.matches("")) {

							double secs = 0;
							double minSecs = 0;
							input = secs + minSecs;
							clickedHolder.secInput.setText("0");
							clickedHolder.minInput.setText("0");

						}

						else if (clickedHolder.secInput.getText().toString()
								.matches("")) {
							double minSecs = Double.parseDouble(minText) * 60;
							input = minSecs;
							clickedHolder.secInput.setText("0");
						}

						else if (clickedHolder.minInput.getText().toString()
								.matches("")) {
							double secs = Double.parseDouble(what);
							input = secs;
							clickedHolder.minInput.setText("0");
						}

						else {
							double secs = Double.parseDouble(what);
							double minSecs = Double.parseDouble(minText) * 60;
							input = secs + minSecs;
						}

						if (input > b)
							input = b;
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input >= 1)
							clickedHolder.pointsInput
									.setText(String.valueOf((int) rez));
						else
							clickedHolder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = boundHolder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}
				}
			});

			// The tag lets the click handler find the row's fields from the clicked view alone.
			holder.toScore.setTag(holder);
			holder.toScore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					final ViewHolder clickedHolder = (ViewHolder) v.getTag();

					if (position == 0) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.pointsInput.getText()
								.toString();
						try {
							input = Double.parseDouble(what);
							// Points above this row's ceiling are reduced to it before reversing.
							// Each row has its own ceiling, and it is hard-coded here rather than
							// taken from Constants. Changing the constants for a row means
							// checking this value too.
							if (input > 6305)
								input = 6305;
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							// Empty or unparsable points become 0, and the points field is
							// rewritten to "0", before ReverseTrackFunc runs.
							input = 0;
							clickedHolder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);
						// The full double text of the result is written, not a rounded value. Rows
						// 0 to 3 only ever fill the seconds field.
						clickedHolder.secInput.setText(String.valueOf(rez));
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}

					if (position == 1) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.pointsInput.getText()
								.toString();
						try {
							input = Double.parseDouble(what);
							if (input > 4633)
								input = 4633;
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							clickedHolder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);
						clickedHolder.secInput.setText(String.valueOf(rez));
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}

					if (position == 2) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.pointsInput.getText()
								.toString();
						try {
							input = Double.parseDouble(what);
							if (input > 6046)
								input = 6046;
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							clickedHolder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);
						clickedHolder.secInput.setText(String.valueOf(rez));
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}

					if (position == 3) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.pointsInput.getText()
								.toString();
						try {
							input = Double.parseDouble(what);
							if (input > 5591)
								input = 5591;
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							clickedHolder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);
						clickedHolder.secInput.setText(String.valueOf(rez));
						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();

					}

					if (position == 4) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.pointsInput.getText()
								.toString();
						try {
							input = Double.parseDouble(what);
							if (input > 5817)
								input = 5817;
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							clickedHolder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						// A result above 60 seconds is split by Formulas.ToMinutesFunc. The first
						// element goes, truncated to an int, into the minutes field, and the
						// second goes into the seconds field. A result of exactly 60 or less stays
						// in the seconds field, with minutes set to "0".
						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							// The minutes value is truncated with an int cast. For example, a
							// first element of 3.0 shows as "3".
							double[] ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							clickedHolder.minInput.setText(String
									.valueOf((int) ret[0]));
							clickedHolder.secInput.setText(String
									.valueOf(ret[1]));
						} else {
							clickedHolder.secInput.setText(String.valueOf(rez));
							// Minutes are reset to "0" so an older minutes value is not left next
							// to a seconds-only result.
							clickedHolder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = boundHolder.minInput
								.getText().toString();

					}

					if (position == 5) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.pointsInput.getText()
								.toString();
						try {
							input = Double.parseDouble(what);
							if (input > 4693)
								input = 4693;
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							clickedHolder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							double[] ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							clickedHolder.minInput.setText(String
									.valueOf((int) ret[0]));
							clickedHolder.secInput.setText(String
									.valueOf(ret[1]));
						} else {
							clickedHolder.secInput.setText(String.valueOf(rez));
							clickedHolder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = boundHolder.minInput
								.getText().toString();

					}

					if (position == 6) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.pointsInput.getText()
								.toString();
						try {
							input = Double.parseDouble(what);
							if (input > 5722)
								input = 5722;
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							clickedHolder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							double[] ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							clickedHolder.minInput.setText(String
									.valueOf((int) ret[0]));
							clickedHolder.secInput.setText(String
									.valueOf(ret[1]));
						} else {
							clickedHolder.secInput.setText(String.valueOf(rez));
							clickedHolder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = boundHolder.minInput
								.getText().toString();

					}

					if (position == 7) {
						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.pointsInput.getText()
								.toString();
						try {
							input = Double.parseDouble(what);
							if (input > 6087)
								input = 6087;
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							clickedHolder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							double[] ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							clickedHolder.minInput.setText(String
									.valueOf((int) ret[0]));
							clickedHolder.secInput.setText(String
									.valueOf(ret[1]));
						} else {
							clickedHolder.secInput.setText(String.valueOf(rez));
							clickedHolder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = boundHolder.minInput
								.getText().toString();

					}

					if (position == 8) {

						double rez;
						double input;
						double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
						double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
						double c = 0;

						String what = clickedHolder.pointsInput.getText()
								.toString();
						try {
							input = Double.parseDouble(what);
							if (input > 5778)
								input = 5778;
							Log.d("Is int", "YES");
						} catch (NumberFormatException e) {
							input = 0;
							clickedHolder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							double[] ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println(ret[1]);
							clickedHolder.minInput.setText(String
									.valueOf((int) ret[0]));
							clickedHolder.secInput.setText(String
									.valueOf(ret[1]));
						} else {
							clickedHolder.secInput.setText(String.valueOf(rez));
							clickedHolder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = boundHolder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = boundHolder.minInput
								.getText().toString();
					}
				}
			});

			holder.pointsInput.setTag(holder);
			holder.pointsInput
					.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						@Override
						public boolean onEditorAction(TextView v, int actionId,
								KeyEvent event) {
							if (actionId == EditorInfo.IME_ACTION_DONE) {

								// Done on the keyboard reuses the button's click handler, so the
								// conversion logic exists only in that handler. Returning false
								// leaves the action to the default editor handling as well.
								boundHolder.toScore.performClick();

								hideKeyboard();
							}
							return false;
						}
					});

			holder.secInput.setTag(holder);
			holder.secInput
					.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						@Override
						public boolean onEditorAction(TextView v, int actionId,
								KeyEvent event) {

							final ViewHolder tag = (ViewHolder) v.getTag();

							if (actionId == EditorInfo.IME_ACTION_DONE) {

								// Done in the seconds field converts time to points through the
								// toPoints handler.
								boundHolder.toPoints.performClick();

								hideKeyboard();
							}
							return false;
						}
					});

			holder.deleteScore.setTag(holder);
			holder.deleteScore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final ViewHolder clickedHolder = (ViewHolder) v.getTag();

					// All three time fields are cleared and the empty strings are stored. Focus
					// goes to the seconds field, which is visible in every row handled here.
					clickedHolder.secInput.setText("");
					clickedHolder.minInput.setText("");
					clickedHolder.hourInput.setText("");
					clickedHolder.secInput.requestFocus();
					((ListItem) myItems.get(position)).secS = boundHolder.secInput
							.getText().toString();
					((ListItem) myItems.get(position)).minS = boundHolder.minInput
							.getText().toString();
					((ListItem) myItems.get(position)).hourS = boundHolder.hourInput
							.getText().toString();

				}
			});

			holder.deletePoints.setTag(holder);
			holder.deletePoints.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final ViewHolder clickedHolder = (ViewHolder) v.getTag();

					// The cleared points field is stored as an empty string, so the row stays
					// empty after being scrolled away and back.
					clickedHolder.pointsInput.setText("");
					clickedHolder.pointsInput.requestFocus();
					((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
							.getText().toString();

				}
			});

			return convertView;

		}


		/**
		 * The editable state of one row, stored as the raw field text. Fields may be empty strings
		 * after a delete, and any of them may be read back into an EditText on bind.
		 */
		class ListItem {
			String hourS;
			String minS;
			String secS;
			String pointsS;
		}

		/**
		 * Cached child views of one inflated row. The buttons' tags point back to this object, so
		 * click handlers can reach the other fields of the same row.
		 */
		private class ViewHolder {

			public EditText secInput;
			public EditText hourInput;
			public EditText minInput;
			public EditText pointsInput;
			public Button toPoints;
			public Button toScore;
			public TextView discTxt;
			public LinearLayout pozadina;
			public View rowLine;
			public ImageButton deleteScore;
			public ImageButton deletePoints;

		}

		/**
		 * This only records when the current mText loses focus. The timestamp is handed to
		 * reclaimFocus when new row views are inflated.
		 */
		@Override
		public void onFocusChange(View v, boolean hasFocus) {

			// remember when the old text field lost focus
			if (v == mText && !hasFocus) {

				mTextLostFocusTimestamp = System.currentTimeMillis();
			}

		}

	}
}
