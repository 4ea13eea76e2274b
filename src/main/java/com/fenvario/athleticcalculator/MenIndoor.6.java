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

public class MenIndoor extends Activity implements OnGestureListener {
	Typeface light;
	Typeface lightitalic;
	Typeface semibold;
	/**
	 * A value of 1 selects light colours, and any other value selects dark colours.
	 */
	int tema;
	int x = 0;

	/** ListAdapterLongSprints Strucure */
	class ListAdapterLongSprints extends BaseAdapter implements
			OnFocusChangeListener {

		/** Elements used in ListView */
		class ListItem {
			/**
			 * Field values are kept as strings so a row can be restored exactly as it was typed
			 * after its view is recycled.
			 */
			String hourS;
			String minS;
			String secS;
			String pointsS;
		}

		/**
		 * There is one ListItem per row, filled with empty strings by the constructor.
		 */
		public ArrayList myItems = new ArrayList();

		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;
		private LayoutInflater mInflater;
		private long mTextLostFocusTimestamp;

		public ListAdapterLongSprints() {
			mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// One entry is created per element of MEN_IN_LS_R, so the model size matches getCount.
			for (int i = 0; i < Constants.MEN_IN_LS_R.length; i++) {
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

		/** Requests focus again if the view lost it less than 250 ms ago */
		private void reclaimFocus(View v, long timestamp) {
			// A value of -1 means no focus loss has been recorded. For example, focus lost at
			// t=1000 and a row rebuilt at t=1200 gives 200 < 250, so focus is requested again; at
			// t=1300 it is not.
			if (timestamp != -1 && System.currentTimeMillis() - timestamp < 250) {
				v.requestFocus();
			}
		}

		/** Vraca broj u listi */
		public int getCount() {
			// The row count is the length of MEN_IN_LS_R and has to equal the number of ListItems
			// created in the constructor.
			return Constants.MEN_IN_LS_R.length;
		}

		/** Vraca item sa pozicije */
		public Object getItem(int position) {
			// This returns the position index, not the ListItem stored at that position.
			return position;
		}

		/** Vraca ID na poziciji */
		public long getItemId(int position) {
			return position;
		}
	}

	/** ListAdapterLongMiddle Strucure */
	class ListAdapterLongMiddle extends BaseAdapter implements
			OnFocusChangeListener {
		/**
		 * This caches a row's child views so they are looked up once per inflated view, not on
		 * every bind.
		 */
		private class ViewHolder {
			public EditText hourInput;
			public EditText minInput;
			public EditText secInput;
			public EditText pointsInput;
			public Button toPoints;
			public Button toScore;
			public ImageButton deletePoints;
			public ImageButton deleteScore;
			public TextView discTxt;
			public LinearLayout pozadina;
			public View rowLine;

		}

		/** Elements used in ListView */
		class ListItem {
			String hourS;
			String minS;
			String secS;
			String pointsS;
		}

		/**
		 * This holds one ListItem per row, indexed by list position. getView and the click
		 * handlers call get(position), which throws IndexOutOfBoundsException if an entry is
		 * missing.
		 */
		public ArrayList myItems = new ArrayList();

		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;
		private LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		/** Iscrtavanje liste */
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			x = 3;
			final ViewHolder holder;
			// A new row view is inflated only when there is none to reuse. A reused view already
			// carries its holder as a tag.
			if (convertView == null) {

				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.row, null);

				holder.hourInput = (EditText) convertView
						.findViewById(R.id.score_input_hour);
				// The text from the previously tracked hour field is copied in before mText is
				// repointed. Swapping these two steps would copy the new field onto itself.
				if (mText != null) {
					holder.hourInput.setText(mText.getText());
				}
				mText = holder.hourInput;

				// A View holds only one OnFocusChangeListener, so the per-row listener set later
				// in getView takes the place of this one.
				mText.setOnFocusChangeListener(this);
				// This moves focus onto the freshly inflated field if the tracked field lost focus
				// within the last 250 ms. It keeps typing on the same field when the list rebuilds
				// rows.
				reclaimFocus(mText, mTextLostFocusTimestamp);

				holder.minInput = (EditText) convertView
						.findViewById(R.id.score_input_min);
				if (mText != null) {
					holder.minInput.setText(mText.getText());
				}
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

				// A tema value of 1 selects the light palette, and any other value selects the
				// dark one. The focus listeners follow the same rule.
				if (tema == 1) {
					holder.pozadina.setBackgroundColor(getResources().getColor(
							R.color.pozadinaLight));

					holder.discTxt.setTextColor(getResources().getColor(
							R.color.light_tekst_kada));

					holder.toPoints.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.button_list_selector_light));

					holder.toScore.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.button_list_selector_light));

					holder.rowLine.setBackgroundColor(getResources().getColor(
							R.color.light_row_line));

					holder.pointsInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_light));
					holder.hourInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_light));
					holder.minInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_light));
					holder.secInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_light));

					holder.pointsInput.setTextColor(getResources().getColor(
							R.color.light_edit_text_text_color));
					holder.pointsInput.setHintTextColor(getResources()
							.getColor(R.color.light_hint));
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

					holder.pointsInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_dark));
					holder.hourInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_dark));
					holder.minInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_dark));
					holder.secInput.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.edit_txt_selector_dark));

					holder.pointsInput.setTextColor(getResources().getColor(
							R.color.dark_edit_text_text_color));
					holder.pointsInput.setHintTextColor(getResources()
							.getColor(R.color.dark_hint));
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

				// The holder is stored on the row so later binds skip the findViewById lookups.
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The row label comes from MEN_IN_MD_LD, which must have an entry for every position
			// shown.
			holder.discTxt.setText(Constants.MEN_IN_MD_LD[position]);

			// A recycled view can still show another row's text, so every field is reset from the
			// model on each bind.
			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			// The id is set to the list position so the focus listeners can find the row's
			// ListItem through v.getId().
			holder.hourInput.setId(position);

			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);

			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);

			holder.pointsInput
					.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);

			// Listeners are recreated on every bind so that they close over this row's holder. On
			// focus loss the typed text is saved to the model and the normal hint and colours
			// return. On focus gain the hint is cleared and the row is highlighted.
			holder.hourInput.setOnFocusChangeListener(new OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {

					// The text must be saved here. Otherwise it is lost when the view is recycled
					// for another position.
					if (!hasFocus) {
						int position = v.getId();
						EditText HourInput = (EditText) v;

						((ListItem) myItems.get(position)).hourS = HourInput
								.getText().toString();

						holder.hourInput.setHint("Min");

						if (tema == 1) {

							holder.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaLight));
							holder.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada));

						} else {

							holder.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaDark));
							holder.discTxt.setTextColor(getResources().getColor(
									R.color.dark_tekst_kada));

						}
					} else {
						holder.hourInput.setHint("");

						if (tema == 1) {

							holder.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.light_pozadinaRow));
							holder.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada_stisne));

						} else {

							holder.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.dark_pozadinaRow));
							holder.discTxt.setTextColor(getResources().getColor(
									R.color.dark_tekst_kada_stisne));

						}
					}

				}

			});

			holder.minInput
					.setOnFocusChangeListener(new OnFocusChangeListener() {

						@Override
						public void onFocusChange(View v, boolean hasFocus) {

							if (!hasFocus) {
								int position = v.getId();
								EditText MinInput = (EditText) v;

								((ListItem) myItems.get(position)).minS = MinInput
										.getText().toString();

								holder.minInput.setHint("Min");

								if (tema == 1) {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));

								} else {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));

								}

							} else {
								holder.minInput.setHint("");

								if (tema == 1) {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));

								} else {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder.discTxt.setTextColor(getResources()
											.getColor(
													R.color.dark_tekst_kada_stisne));

								}
							}

						}

					});

			holder.secInput
					.setOnFocusChangeListener(new OnFocusChangeListener() {

						@Override
						public void onFocusChange(View v, boolean hasFocus) {

							if (!hasFocus) {
								int position = v.getId();
								EditText SecInput = (EditText) v;

								((ListItem) myItems.get(position)).secS = SecInput
										.getText().toString();
								holder.secInput.setHint("Sec");

								if (tema == 1) {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));

								} else {
									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));

								}

							} else {
								holder.secInput.setHint("");

								if (tema == 1) {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));

								} else {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder.discTxt.setTextColor(getResources()
											.getColor(
													R.color.dark_tekst_kada_stisne));

								}
							}

						}

					});

			holder.pointsInput
					.setOnFocusChangeListener(new OnFocusChangeListener() {

						@Override
						public void onFocusChange(View v, boolean hasFocus) {

							if (!hasFocus) {
								int position = v.getId();
								EditText PointsInput = (EditText) v;

								((ListItem) myItems.get(position)).pointsS = PointsInput
										.getText().toString();
								holder.pointsInput.setHint("Points");

								if (tema == 1) {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaLight));
									holder.discTxt.setTextColor(getResources()
											.getColor(R.color.light_tekst_kada));

								} else {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.pozadinaDark));
									holder.discTxt.setTextColor(getResources()
											.getColor(R.color.dark_tekst_kada));

								}

							} else {
								holder.pointsInput.setHint("");

								if (tema == 1) {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.light_pozadinaRow));
									holder.discTxt
											.setTextColor(getResources()
													.getColor(
															R.color.light_tekst_kada_stisne));

								} else {

									holder.pozadina
											.setBackgroundColor(getResources()
													.getColor(
															R.color.dark_pozadinaRow));
									holder.discTxt.setTextColor(getResources()
											.getColor(
													R.color.dark_tekst_kada_stisne));

								}
							}

						}

					});

			// Tapping the hour field toggles the soft keyboard, and only then asks for focus, when
			// the input method service is available.
			holder.hourInput.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

					if (m != null) {
						m.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
						holder.hourInput.requestFocus();

					}

				}
			});

			Log.d("TXT", holder.secInput.getText().toString());

			// These rows take minutes and seconds only. The hour field stays hidden, but its hourS
			// value is still kept in the model.
			holder.hourInput.setVisibility(View.GONE);
			holder.minInput.setVisibility(View.VISIBLE);
			holder.secInput.setVisibility(View.VISIBLE);

			holder.hourInput.setHint("H");
			holder.minInput.setHint("Min");
			holder.secInput.setHint("Sec");

			// Position 6 hides the divider line. INVISIBLE keeps the line's space, so row heights
			// stay the same.
			if (position == 6) {
				holder.rowLine.setVisibility(View.INVISIBLE);
			} else
				holder.rowLine.setVisibility(View.VISIBLE);

			// The holder is stored as a tag so the click handler reads the holder of the button
			// that was actually clicked.
			holder.toPoints.setTag(holder);
			holder.toPoints.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final ViewHolder holder = (ViewHolder) v.getTag();

					// Positions 0 to 8 each run the same time-to-points steps with their own A and
					// B constants, and c is fixed at 0. Positions outside 0 to 8 do nothing on
					// click.
					if (position == 0) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						// An empty field counts as zero and is filled with "0", so the model
						// stores "0" and not an empty string. For example, 2 minutes with empty
						// seconds gives 120, and 1 minute with "5.5" seconds gives 65.5.
						if (holder.secInput.getText().toString()
								.matches("")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("")) {
							// parseDouble throws NumberFormatException on text that is not a
							// number. Unlike the points path, nothing here catches it.
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						// Time is capped at b before scoring. If b were 300, an entry of 6:40 (400
						// s) would be scored as 300.
						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						// Any time under 1 second shows 0 points. Otherwise the formula result is
						// cut toward zero by the int cast, so 845.9 shows as 845. After this,
						// points, minutes and seconds are copied back into the row's ListItem.
						if (input>=1){
						holder.pointsInput.setText(String.valueOf((int) rez));}
						else {
							holder.pointsInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					// This is the same as position 0, using the constants at index 1.
					if (position == 1) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					if (position == 2) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1)
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					if (position == 3) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					if (position == 4) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					if (position == 5) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					if (position == 6) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					if (position == 7) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

					if (position == 8) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;
						double input;
						double secsd;
						double minsd;
						double rez;
						String secs = holder.secInput.getText().toString();
						String mins = holder.minInput.getText().toString();

						if (holder.secInput.getText().toString()
								.matches("")
								&& holder.minInput.getText().toString()
										.matches("")) {
							input = Double.valueOf(0) + Double.valueOf(0);
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						} else if (holder.secInput.getText().toString()
								.matches("")) {
							minsd = Double.parseDouble(mins) * 60;
							 input = minsd;
							holder.secInput.setText("0");
						} else if (holder.minInput.getText().toString()
								.matches("")) {
							secsd = Double.parseDouble(secs);
							input = secsd;
							holder.minInput.setText("0");
						} else {
							secsd = Double.parseDouble(secs);
							minsd = Double.parseDouble(mins) * 60;
							input = secsd + minsd;
						}

						if (input > b) {
							input = b;

						}
						rez = Formulas.TrackFunc(input, a, b, c);
						if (input>=1) 
							holder.pointsInput.setText(String.valueOf((int) rez));
						else holder.pointsInput.setText("0");
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();

					}

				}

			});

			holder.toScore.setTag(holder);
			holder.toScore.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final ViewHolder holder = (ViewHolder) v.getTag();

					// This reverses points into a time with the row's A and B constants, then
					// writes points, seconds and minutes back into the model.
					if (position == 0) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						// Any text that does not parse as a double, including an empty field,
						// counts as 0 points, and the field is rewritten to "0" to match. Decimal
						// entries such as "812.5" parse and are passed through as they are.
						try {
							input = Double.parseDouble(pointsText);
							// This is the upper bound on points for row 0. Larger entries are
							// clamped before the reverse formula runs, though the field keeps
							// showing the number that was typed. Each position below has its own
							// bound.
							if (input > 6591) {
								input =6591;
							}
							Log.d("Is int", "YES");

						} catch (NumberFormatException nfe) {
							input = 0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						// A result over 60 seconds is split by ToMinutesFunc into whole minutes in
						// ret[0] and leftover seconds in ret[1]. Minutes are shown cast to int,
						// and seconds are shown as the full double text. A result of exactly 60
						// takes the else branch, so the fields read "0" minutes and "60.0"
						// seconds.
						if (rez > 60) {
							Log.d("???", "Moras pretvoriti u minute i sekunde");
							ret = Formulas.ToMinutesFunc(rez);
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							// String.valueOf on a double always adds a decimal part, so a 45
							// second result shows as "45.0".
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					// This is the same as position 0, using the constants at index 1 and its own
					// points bound.
					if (position == 1) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 6610) {
								input =6610;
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
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					if (position == 2) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 6506) {
								input =6506;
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
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					if (position == 3) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 6299) {
								input =6299;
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
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					if (position == 4) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 6324) {
								input =6324;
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
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					if (position == 5) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 6276) {
								input =6276;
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
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					if (position == 6) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 5858) {
								input =5858;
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
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					if (position == 7) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 5918) {
								input =5918;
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
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

					if (position == 8) {

						double a = Constants.MEN_IN_MD_LD_A[position];
						double b = Constants.MEN_IN_MD_LD_B[position];
						double c = 0;

						double input;
						double rez;

						double[] ret;

						String pointsText = holder.pointsInput
								.getText().toString();

						try {
							input = Double.parseDouble(pointsText);
							if (input > 6005) {
								input =6005;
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
							System.out.println((int) ret[0]);
							System.out.println((ret[1]));
							holder.minInput.setText(String.valueOf((int) ret[0]));

							holder.secInput.setText(String.valueOf(ret[1]));

						} else {
							holder.secInput.setText(String
									.valueOf(rez));
							holder.minInput.setText("0");
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput
								.getText().toString();

						((ListItem) myItems.get(position)).secS = holder.secInput
								.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput
								.getText().toString();

					}

				}

			});

			holder.pointsInput.setTag(holder);
			holder.pointsInput.setOnEditorActionListener(new OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					// Done on the points field acts like pressing the to-score button. Returning
					// false leaves the keyboard's default handling of the action in place.
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						holder.toScore.performClick();
						hideKeyboard();
					}
					return false;

				}

			});

			holder.secInput.setTag(holder);
			// Done on the seconds field acts like pressing the to-points button.
			holder.secInput.setOnEditorActionListener(new OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					// The holder is read from the view's tag, not from the one captured when the
					// row was bound.
					ViewHolder holder = (ViewHolder) v.getTag();
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						holder.toPoints.performClick();
						hideKeyboard();
					}
					return false;

				}

			});

			// This clears every time field, including the hidden hour field, puts focus on
			// seconds, and stores the empty strings in the model.
			holder.deleteScore.setTag(holder);
			holder.deleteScore.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final ViewHolder holder = (ViewHolder) v.getTag();

					holder.secInput.setText("");
					holder.minInput.setText("");
					holder.hourInput.setText("");

					holder.secInput.requestFocus();

					((ListItem) myItems.get(position)).secS = holder.secInput
							.getText().toString();
					((ListItem) myItems.get(position)).minS = holder.minInput
							.getText().toString();
					((ListItem) myItems.get(position)).hourS = holder.hourInput
							.getText().toString();
				}

			});

			// This clears points, focuses the field, and stores the empty string in the model.
			holder.deletePoints.setTag(holder);
			holder.deletePoints.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final ViewHolder holder = (ViewHolder) v.getTag();

					holder.pointsInput.setText("");
					holder.pointsInput.requestFocus();

					((ListItem) myItems.get(position)).pointsS = holder.pointsInput
							.getText().toString();
				}

			});

			return convertView;
		}

		/**
		 * This starts at 0, the Java field default. With 0, currentTimeMillis minus it is far
		 * above 250, so reclaimFocus does nothing until a real focus loss has been recorded.
		 */
		private long mTextLostFocusTimestamp;

		@Override
		public void onFocusChange(View v, boolean hasFocus) {

			// Only the field that mText currently points to records a focus-loss time. Other
			// fields are ignored.
			if (v == mText) {
				if (!hasFocus) {

					// reclaimFocus compares against this timestamp to decide whether a newly
					// inflated field should take focus back.
					mTextLostFocusTimestamp = System.currentTimeMillis();
				}
			}
		}
	}

}
