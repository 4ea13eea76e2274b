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

public class WomenOutdoor extends Activity implements GestureDetector.OnGestureListener {

	int x = 0;

	Typeface semibold, lightitalic, light;
	int tema;

	/**
	 * Adapter for the middle-distance rows. Row position indexes Constants.WOMEN_OUT_MIDDLE,
	 * WOMEN_OUT_MIDDLE_A, WOMEN_OUT_MIDDLE_B and myItems together, so all four must cover every
	 * position shown.
	 */
	class ListAdapterMiddle extends BaseAdapter implements View.OnFocusChangeListener {

		private EditText mText, mText1, mText2, mText3;

		/**
		 * Raw list of ListItem, one per row position. getView casts each entry, so it must hold a
		 * ListItem at every index before the list is drawn.
		 */
		public ArrayList myItems = new ArrayList();

		/**
		 * Keeps each row's typed text as strings, because row views are recycled and their fields
		 * rebound. An empty string means the field is cleared.
		 */
		class ListItem {
			String hourS;
			String minS;
			String secS;
			String pointsS;
		}

		@SuppressWarnings("deprecation")
		private class ViewHolder {
			public EditText hourInput;
			public EditText minInput;
			public EditText secInput;
			public EditText pointsInput;
			public Button toPoints;
			public Button toScore;
			public TextView discTxt;
			public View rowLine;
			public ImageButton deleteScore;
			public ImageButton deletePoints;
			public LinearLayout pozadina;
		}

		/**
		 * This runs when the adapter is constructed and asks the Activity for a system service.
		 * The adapter must therefore be created once the Activity is attached, from onCreate on.
		 */
		private LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		private long mTextLostFocusTimestamp;

		/**
		 * Builds or recycles a row, then rebinds the stored texts and replaces every listener. The
		 * listeners capture this call's position and holder, so they must be reattached on each
		 * bind.
		 */
		@Override
		public View getView(final int position, View convertView,
                            ViewGroup parent) {

			x = 2;
			final ViewHolder holder;

			// Inflation, view lookups and theme colors happen only for a new view. A recycled view
			// reuses the holder stored in its tag.
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = mInflater.inflate(R.layout.row, null);

				holder.hourInput = (EditText) convertView
						.findViewById(R.id.score_input_hour);

				// This copies the text of the hour field from the previously inflated row. The
				// stored ListItem value written below replaces it for this position.
				if (mText != null) {
					holder.hourInput.setText(mText.getText());
				}
				mText = (EditText) holder.hourInput;
				// This makes the adapter the focus listener for now. The per-row listener set
				// further down replaces it on every bind.
				mText.setOnFocusChangeListener(this);
				reclaimFocus(mText, mTextLostFocusTimestamp);

				holder.minInput = (EditText) convertView
						.findViewById(R.id.score_input_min);

				// mText already points to this row's hour field here, so the minutes field takes
				// the hour field's text. The stored value replaces it below.
				if (mText != null) {
					holder.minInput.setText(mText.getText());
				}

				mText1 = (EditText) holder.minInput;
				mText1.setOnFocusChangeListener(this);
				reclaimFocus(mText1, mTextLostFocusTimestamp);

				holder.secInput = (EditText) convertView
						.findViewById(R.id.score_input_sec);

				mText2 = (EditText) holder.secInput;
				mText2.setOnFocusChangeListener(this);
				reclaimFocus(mText2, mTextLostFocusTimestamp);

				holder.pointsInput = (EditText) convertView
						.findViewById(R.id.points_input);

				mText3 = (EditText) holder.pointsInput;
				mText3.setOnFocusChangeListener(this);
				reclaimFocus(mText3, mTextLostFocusTimestamp);

				holder.toPoints = (Button) convertView
						.findViewById(R.id.to_points);

				holder.toScore = (Button) convertView.findViewById(R.id.to_score);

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

				// tema 1 selects the light palette and any other value the dark one. This is
				// applied once per inflated view, so a row keeps its palette while recycled.
				if (tema == 1) {
					holder.pozadina.setBackgroundColor(getResources().getColor(
                            R.color.pozadinaLight));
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
					holder.pozadina.setBackgroundColor(getResources().getColor(
                            R.color.pozadinaDark));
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

				// The holder is stored in the tag so a recycled convertView skips the lookups
				// above.
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// position must be within Constants.WOMEN_OUT_MIDDLE and myItems, or the lookup
			// throws.
			holder.discTxt.setText(Constants.WOMEN_OUT_MIDDLE[position]);
			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			// Each input's view id is overwritten with the row index so the focus listeners below
			// can find the matching ListItem through v.getId(). After the first bind, findViewById
			// with the layout ids no longer finds these fields in this row, so later code must go
			// through the holder.
			holder.hourInput.setId(position);

			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);

			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);

			holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);

			// Final alias so the anonymous listeners below can use this bind's holder.
			final ViewHolder holder2 = holder;

			// On focus loss this saves the field's text into the ListItem at v.getId() and
			// restores the hint and the normal row colors. On gain it clears the hint and switches
			// the row to the pressed colors.
			holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						int position = v.getId();
						EditText HourInput = (EditText) v;
						((ListItem) myItems.get(position)).hourS = HourInput
								.getText().toString();
						holder2.hourInput.setHint("H");

						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.dark_tekst_kada));
						}
					} else {
						holder2.hourInput.setHint("");

						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});
			// Same pattern as the hour field, but for minutes with the hint "Min".
			holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						int position = v.getId();
						EditText MinInput = (EditText) v;
						((ListItem) myItems.get(position)).minS = MinInput
								.getText().toString();
						holder2.minInput.setHint("Min");

						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.dark_tekst_kada));
						}
					} else {
						holder2.minInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});

			// Same pattern as the hour field, but for seconds with the hint "Sec".
			holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						int position = v.getId();
						EditText SecInput = (EditText) v;
						((ListItem) myItems.get(position)).secS = SecInput
								.getText().toString();
						holder2.secInput.setHint("Sec");

						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.dark_tekst_kada));
						}
					} else {
						holder2.secInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources()
									.getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources()
									.getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});

			// Same pattern as the hour field, but for points with the hint "Points".
			holder.pointsInput
					.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						public void onFocusChange(View v, boolean hasFocus) {
							if (!hasFocus) {
								int position = v.getId();
								EditText PointsInput = (EditText) v;
								((ListItem) myItems.get(position)).pointsS = PointsInput
										.getText().toString();
								holder2.pointsInput.setHint("Points");

								if (tema == 1) {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
                                                            R.color.pozadinaLight));
									holder2.discTxt.setTextColor(getResources()
											.getColor(
                                                    R.color.light_tekst_kada));
								} else {
									holder2.pozadina
											.setBackgroundColor(getResources()
													.getColor(
                                                            R.color.pozadinaDark));
									holder2.discTxt.setTextColor(getResources()
											.getColor(
                                                    R.color.dark_tekst_kada));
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

			holder.hourInput.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

					if (mgr != null) {
						mgr.toggleSoftInput(0,
								InputMethodManager.HIDE_IMPLICIT_ONLY);
						holder2.hourInput.requestFocus();
					}
				}
			});

			Log.d("TXT", holder.secInput.getText().toString());

			// These rows take minutes and seconds only. The hour field is hidden whatever it
			// holds.
			holder.hourInput.setVisibility(View.GONE);
			holder.minInput.setVisibility(View.VISIBLE);
			holder.secInput.setVisibility(View.VISIBLE);

			// Hints are set again on every bind because a recycled field may still have the empty
			// hint from a focus gain.
			holder.hourInput.setHint("H");
			holder.minInput.setHint("Min");
			holder.secInput.setHint("Sec");

			// Row 5 is the last row handled here, so its divider line is hidden.
			if (position == 5) {
				holder.rowLine.setVisibility(View.INVISIBLE);
			} else {
				holder.rowLine.setVisibility(View.VISIBLE);
			}

			// The button carries its row's holder so the click reads the fields of the row it
			// belongs to.
			holder.toPoints.setTag(holder);
			holder.toPoints.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ViewHolder holder1 = (ViewHolder) v.getTag();

					// The branches for positions 0 to 5 differ only in the constant index. Any
					// other position leaves the fields unchanged.
					if (position == 0) {
						double score = 0.0;
			            int    rez      = 0;
			            double a      = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b      = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c      = 0;
			            
			            String s;
			            String m;
			            // The raw texts are read before the branches below can write "0" into an
			            // empty field. m and s therefore hold what the user typed.
			            s = holder1.secInput.getText().toString();
			            m = holder1.minInput.getText().toString();
			            
			            // matches("") is true only for an empty string. Both fields empty gives a
			            // score of 0 and writes "0" into both. Empty seconds means minutes times
			            // 60, and empty minutes means seconds alone. Otherwise the score is
			            // minutes * 60 + seconds, so 2 min and 5.5 s give 125.5.
			            if(holder1.secInput.getText().toString().matches("") && holder1.minInput.getText().toString().matches(""))
			            	{
			            	double sporodni = 0.0;
			            	double sekunde = 0.0;
			            	score = sporodni+sekunde;
			            	holder1.secInput.setText("0");
			            	holder1.minInput.setText("0");
			            }	
			            else if(holder1.secInput.getText().toString().matches(""))
			            	{
			            	double sporodni = Double.parseDouble(m);
			            	score = sporodni*60;
			            	holder1.secInput.setText("0");
			            	
			            }
			            else if(holder1.minInput.getText().toString().matches(""))
			            	{
			            	
			            	double sekunde = Double.parseDouble(s);
			            	score = sekunde;
			            	holder1.minInput.setText("0");
			            }
			            else
			            	{	
			            	double sekunde = Double.parseDouble(s);
			            	double sporodni = Double.parseDouble(m);
			            	sporodni*=60;
			            	score = sekunde+sporodni;
			            	
			            }
			            
			            // Times above b are clamped to b, so every slower time scores the same as
			            // b.
			            if(score > b)
			            	score = b;
			            
		            	
			            
			            // The cast truncates toward zero, so a result of 812.9 shows as 812.
			            rez = (int) Formulas.TrackFunc(score, a, b, c);
		            	
		            	// A total under one second, including both fields empty, shows 0 points
		            	// whatever TrackFunc returned.
		            	if(score>=1)
			            	holder1.pointsInput.setText(String.valueOf(rez));
			            else
			            	holder1.pointsInput.setText("0");
		            	
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
						
					}

					if (position == 1) {
						double score = 0.0;
			            int    rez      = 0;
			            double a      = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b      = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c      = 0;
			            String s;
			            String m;
			            s = holder1.secInput.getText().toString();
			            m = holder1.minInput.getText().toString();
			            
			            if(holder1.secInput.getText().toString().matches("") && holder1.minInput.getText().toString().matches(""))
		            	{
		            	double sporodni = 0.0;
		            	double sekunde = 0.0;
		            	score = sporodni+sekunde;
		            	holder1.secInput.setText("0");
		            	holder1.minInput.setText("0");
		            }	
		            else if(holder1.secInput.getText().toString().matches(""))
		            	{
		            	double sporodni = Double.parseDouble(m);
		            	score = sporodni*60;
		            	holder1.secInput.setText("0");
		            	
		            }
		            else if(holder1.minInput.getText().toString().matches(""))
		            	{
		            	
		            	double sekunde = Double.parseDouble(s);
		            	score = sekunde;
		            	holder1.minInput.setText("0");
		            }
		            else
		            	{	
		            	double sekunde = Double.parseDouble(s);
		            	double sporodni = Double.parseDouble(m);
		            	sporodni*=60;
		            	score = sekunde+sporodni;
		            	
		            }
		        
			            
			            if(score > b)
			            	score = b;
			            
			            
			            rez = (int) Formulas.TrackFunc(score, a, b, c);
		            	
		            	if(score>=1)
			            	holder1.pointsInput.setText(String.valueOf(rez));
			            else
			            	holder1.pointsInput.setText("0");
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 2) {
						double score = 0.0;
			            int    rez      = 0;
			            double a      = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b      = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c      = 0;
			            String s;
			            String m;
			            s = holder1.secInput.getText().toString();
			            m = holder1.minInput.getText().toString();
			            
			            if(holder1.secInput.getText().toString().matches("") && holder1.minInput.getText().toString().matches(""))
		            	{
		            	double sporodni = 0.0;
		            	double sekunde = 0.0;
		            	score = sporodni+sekunde;
		            	holder1.secInput.setText("0");
		            	holder1.minInput.setText("0");
		            }	
		            else if(holder1.secInput.getText().toString().matches(""))
		            	{
		            	double sporodni = Double.parseDouble(m);
		            	score = sporodni*60;
		            	holder1.secInput.setText("0");
		            	
		            }
		            else if(holder1.minInput.getText().toString().matches(""))
		            	{
		            	
		            	double sekunde = Double.parseDouble(s);
		            	score = sekunde;
		            	holder1.minInput.setText("0");
		            }
		            else
		            	{	
		            	double sekunde = Double.parseDouble(s);
		            	double sporodni = Double.parseDouble(m);
		            	sporodni*=60;
		            	score = sekunde+sporodni;
		            	
		            }
		        
			            
			            if(score > b)
			            	score = b;
			            
			            
			            rez = (int) Formulas.TrackFunc(score, a, b, c);
		            	
		            	if(score>=1)
			            	holder1.pointsInput.setText(String.valueOf(rez));
			            else
			            	holder1.pointsInput.setText("0");
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 3) {
						double score = 0.0;
			            int    rez      = 0;
			            double a      = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b      = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c      = 0;
			            String s;
			            String m;
			            s = holder1.secInput.getText().toString();
			            m = holder1.minInput.getText().toString();
			            
			            if(holder1.secInput.getText().toString().matches("") && holder1.minInput.getText().toString().matches(""))
		            	{
		            	double sporodni = 0.0;
		            	double sekunde = 0.0;
		            	score = sporodni+sekunde;
		            	holder1.secInput.setText("0");
		            	holder1.minInput.setText("0");
		            }	
		            else if(holder1.secInput.getText().toString().matches(""))
		            	{
		            	double sporodni = Double.parseDouble(m);
		            	score = sporodni*60;
		            	holder1.secInput.setText("0");
		            	
		            }
		            else if(holder1.minInput.getText().toString().matches(""))
		            	{
		            	
		            	double sekunde = Double.parseDouble(s);
		            	score = sekunde;
		            	holder1.minInput.setText("0");
		            }
		            else
		            	{	
		            	double sekunde = Double.parseDouble(s);
		            	double sporodni = Double.parseDouble(m);
		            	sporodni*=60;
		            	score = sekunde+sporodni;
		            	
		            }
		        
			            
			            if(score > b)
			            	score = b;
			            
			            
			            rez = (int) Formulas.TrackFunc(score, a, b, c);
		            	
		            	if(score>=1)
			            	holder1.pointsInput.setText(String.valueOf(rez));
			            else
			            	holder1.pointsInput.setText("0");
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 4) {
						double score = 0.0;
			            int    rez      = 0;
			            double a      = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b      = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c      = 0;
			            String s;
			            String m;
			            s = holder1.secInput.getText().toString();
			            m = holder1.minInput.getText().toString();
			            
			            if(holder1.secInput.getText().toString().matches("") && holder1.minInput.getText().toString().matches(""))
		            	{
		            	double sporodni = 0.0;
		            	double sekunde = 0.0;
		            	score = sporodni+sekunde;
		            	holder1.secInput.setText("0");
		            	holder1.minInput.setText("0");
		            }	
		            else if(holder1.secInput.getText().toString().matches(""))
		            	{
		            	double sporodni = Double.parseDouble(m);
		            	score = sporodni*60;
		            	holder1.secInput.setText("0");
		            	
		            }
		            else if(holder1.minInput.getText().toString().matches(""))
		            	{
		            	
		            	double sekunde = Double.parseDouble(s);
		            	score = sekunde;
		            	holder1.minInput.setText("0");
		            }
		            else
		            	{	
		            	double sekunde = Double.parseDouble(s);
		            	double sporodni = Double.parseDouble(m);
		            	sporodni*=60;
		            	score = sekunde+sporodni;
		            	
		            }
		        
			            
			            if(score > b)
			            	score = b;
			            
			            
			            rez = (int) Formulas.TrackFunc(score, a, b, c);
		            	
		            	if(score>=1)
			            	holder1.pointsInput.setText(String.valueOf(rez));
			            else
			            	holder1.pointsInput.setText("0");
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}

					if (position == 5) {
						double score = 0.0;
			            int    rez      = 0;
			            double a      = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b      = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c      = 0;
			            String s;
			            String m;
			            s = holder1.secInput.getText().toString();
			            m = holder1.minInput.getText().toString();
			            
			            if(holder1.secInput.getText().toString().matches("") && holder1.minInput.getText().toString().matches(""))
		            	{
		            	double sporodni = 0.0;
		            	double sekunde = 0.0;
		            	score = sporodni+sekunde;
		            	holder1.secInput.setText("0");
		            	holder1.minInput.setText("0");
		            }	
		            else if(holder1.secInput.getText().toString().matches(""))
		            	{
		            	double sporodni = Double.parseDouble(m);
		            	score = sporodni*60;
		            	holder1.secInput.setText("0");
		            	
		            }
		            else if(holder1.minInput.getText().toString().matches(""))
		            	{
		            	
		            	double sekunde = Double.parseDouble(s);
		            	score = sekunde;
		            	holder1.minInput.setText("0");
		            }
		            else
		            	{	
		            	double sekunde = Double.parseDouble(s);
		            	double sporodni = Double.parseDouble(m);
		            	sporodni*=60;
		            	score = sekunde+sporodni;
		            	
		            }
		        
			            
			            if(score > b)
			            	score = b;
			            
			            
			            rez = (int) Formulas.TrackFunc(score, a, b, c);
		            	
		            	if(score>=1)
			            	holder1.pointsInput.setText(String.valueOf(rez));
			            else
			            	holder1.pointsInput.setText("0");
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
					}
				}
			});

			holder.toScore.setTag(holder);
			// Converts the points field into a time for this row. The result goes into the minutes
			// and seconds fields and is stored in the ListItem.
			holder.toScore.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
                    double score = 0.0;
		            int    rez      = 0;
		            ViewHolder holder1 = (ViewHolder) v.getTag();
					if (position == 0) 
					{
						double a = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c = 0;
			            String what = holder1.pointsInput.getText().toString();
			            try {
		                    score = Double.parseDouble(what);
		                    // Points above this row's upper bound are clamped to it. Each row in
		                    // this listener has its own bound.
		                    if (score > 6202)
		                    	score = 6202;
		                       
		                    Log.d("Is int", "YES");

		                } catch (NumberFormatException nfe) {
		                	
		                	score = 0;
		                	holder1.pointsInput.setText("0");
		                    Log.d("Is int", "NO");                    
		                }
			            // ReverseTrackFunc is used as returning a time in seconds for the clamped
			            // points.
			            double timeSeconds = Formulas.ReverseTrackFunc(score, a, b, c);
			            // Only results strictly above 60 s are split into minutes and seconds.
			            // ToMinutesFunc's result is read as [minutes, seconds]. Exactly 60 s stays
			            // in the seconds field as "60.0" with minutes "0".
			            if(timeSeconds>60)
			            {
			            	Log.d("???","Moras pretvoriti u minute i sekunde");
			            	double[] microminute = Formulas.ToMinutesFunc(timeSeconds);
			                System.out.println((int) microminute[0]);
			            	System.out.println((double) microminute[1]);
			            	holder1.minInput.setText(String.valueOf((int)microminute[0]));
			            	holder1.secInput.setText(String.valueOf(microminute[1]));
			            }
			            
			            else
			            {	
			            	// String.valueOf keeps the full double, so 45.25 shows as "45.25" and
			            	// 45 shows as "45.0".
			            	holder1.secInput.setText(String.valueOf(timeSeconds));
			            	holder1.minInput.setText("0");
			            }
			            
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
					}

					if (position == 1) {
						double a = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c = 0;
			            String what = holder1.pointsInput.getText().toString();
			            try {
		                    score = Double.parseDouble(what);
		                    if (score > 6288)
		                    	score = 6288;
		                       
		                    Log.d("Is int", "YES");

		                } catch (NumberFormatException nfe) {
		                	
		                	score = 0;
		                	holder1.pointsInput.setText("0");
		                    Log.d("Is int", "NO");                    
		                }
			            double timeSeconds = Formulas.ReverseTrackFunc(score, a, b, c);
			            if(timeSeconds>60)
			            {
			            	Log.d("???","Moras pretvoriti u minute i sekunde");
			            	double[] microminute = Formulas.ToMinutesFunc(timeSeconds);
			                System.out.println((int) microminute[0]);
			            	System.out.println((double) microminute[1]);
			            	holder1.minInput.setText(String.valueOf((int)microminute[0]));
			            	holder1.secInput.setText(String.valueOf(microminute[1]));
			            }
			            
			            else
			            {	
			            	holder1.secInput.setText(String.valueOf(timeSeconds));
			            	holder1.minInput.setText("0");
			            }
			            
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
					}

					if (position == 2) {
						double a = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c = 0;
			            String what = holder1.pointsInput.getText().toString();
			            try {
		                    score = Double.parseDouble(what);
		                    if (score > 6134)
		                    	score = 6134;
		                       
		                    Log.d("Is int", "YES");

		                } catch (NumberFormatException nfe) {
		                	
		                	score = 0;
		                	holder1.pointsInput.setText("0");
		                    Log.d("Is int", "NO");                    
		                }
			            double timeSeconds = Formulas.ReverseTrackFunc(score, a, b, c);
			            if(timeSeconds>60)
			            {
			            	Log.d("???","Moras pretvoriti u minute i sekunde");
			            	double[] microminute = Formulas.ToMinutesFunc(timeSeconds);
			                System.out.println((int) microminute[0]);
			            	System.out.println((double) microminute[1]);
			            	holder1.minInput.setText(String.valueOf((int)microminute[0]));
			            	holder1.secInput.setText(String.valueOf(microminute[1]));
			            }
			            
			            else
			            {	
			            	holder1.secInput.setText(String.valueOf(timeSeconds));
			            	holder1.minInput.setText("0");
			            }
			            
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
					}

					if (position == 3) {
						double a = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c = 0;
			            String what = holder1.pointsInput.getText().toString();
			            try {
		                    score = Double.parseDouble(what);
		                    if (score > 5995)
		                    	score = 5995;
		                       
		                    Log.d("Is int", "YES");

		                } catch (NumberFormatException nfe) {
		                	
		                	score = 0;
		                	holder1.pointsInput.setText("0");
		                    Log.d("Is int", "NO");                    
		                }
			            double timeSeconds = Formulas.ReverseTrackFunc(score, a, b, c);
			            if(timeSeconds>60)
			            {
			            	Log.d("???","Moras pretvoriti u minute i sekunde");
			            	double[] microminute = Formulas.ToMinutesFunc(timeSeconds);
			                System.out.println((int) microminute[0]);
			            	System.out.println((double) microminute[1]);
			            	holder1.minInput.setText(String.valueOf((int)microminute[0]));
			            	holder1.secInput.setText(String.valueOf(microminute[1]));
			            }
			            
			            else
			            {	
			            	holder1.secInput.setText(String.valueOf(timeSeconds));
			            	holder1.minInput.setText("0");
			            }
			            
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
					}

					if (position == 4) {
						double a = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c = 0;
			            String what = holder1.pointsInput.getText().toString();
			            try {
		                    score = Double.parseDouble(what);
		                    if (score > 6015)
		                    	score = 6015;
		                       
		                    Log.d("Is int", "YES");

		                } catch (NumberFormatException nfe) {
		                	
		                	score = 0;
		                	holder1.pointsInput.setText("0");
		                    Log.d("Is int", "NO");                    
		                }
			            double timeSeconds = Formulas.ReverseTrackFunc(score, a, b, c);
			            if(timeSeconds>60)
			            {
			            	Log.d("???","Moras pretvoriti u minute i sekunde");
			            	double[] microminute = Formulas.ToMinutesFunc(timeSeconds);
			                System.out.println((int) microminute[0]);
			            	System.out.println((double) microminute[1]);
			            	holder1.minInput.setText(String.valueOf((int)microminute[0]));
			            	holder1.secInput.setText(String.valueOf(microminute[1]));
			            }
			            
			            else
			            {	
			            	holder1.secInput.setText(String.valueOf(timeSeconds));
			            	holder1.minInput.setText("0");
			            }
			            
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
					}

					if (position == 5) {
						double a = Constants.WOMEN_OUT_MIDDLE_A[position];
			            double b = Constants.WOMEN_OUT_MIDDLE_B[position];
			            double c = 0;
			            String what = holder1.pointsInput.getText().toString();
			            try {
		                    score = Double.parseDouble(what);
		                    if (score > 6057)
		                    	score = 6057;
		                       
		                    Log.d("Is int", "YES");

		                } catch (NumberFormatException nfe) {
		                	
		                	score = 0;
		                	holder1.pointsInput.setText("0");
		                    Log.d("Is int", "NO");                    
		                }
			            double timeSeconds = Formulas.ReverseTrackFunc(score, a, b, c);
			            if(timeSeconds>60)
			            {
			            	Log.d("???","Moras pretvoriti u minute i sekunde");
			            	double[] microminute = Formulas.ToMinutesFunc(timeSeconds);
			                System.out.println((int) microminute[0]);
			            	System.out.println((double) microminute[1]);
			            	holder1.minInput.setText(String.valueOf((int)microminute[0]));
			            	holder1.secInput.setText(String.valueOf(microminute[1]));
			            }
			            
			            else
			            {	
			            	holder1.secInput.setText(String.valueOf(timeSeconds));
			            	holder1.minInput.setText("0");
			            }
			            
		            	((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		            	((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
		            	((ListItem) myItems.get(position)).minS = holder2.minInput.getText().toString();
					}
				}
			});

			holder.pointsInput.setTag(holder);
			// Done on the keyboard runs the points-to-time conversion, then hides the keyboard.
			// Returning false leaves the action unconsumed, so default handling still runs.
			holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId,
                                              KeyEvent event) {

					if (actionId == EditorInfo.IME_ACTION_DONE) {
						holder2.toScore.performClick();
						hideKeyboard();
					}

					return false;
				}
			});

			holder.secInput.setTag(holder);
			// Done in the seconds field runs the time-to-points conversion for this row, then
			// hides the keyboard.
			holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId,
                                              KeyEvent event) {

					ViewHolder holder1 = (ViewHolder) v.getTag();

					if (actionId == EditorInfo.IME_ACTION_DONE) {

						holder2.toPoints.performClick();
						hideKeyboard();
					}

					return false;
				}
			});

			holder.deleteScore.setTag(holder);
			// Clears the time fields and stores the empty strings, so a recycled row does not
			// bring the old time back. Focus moves to the seconds field.
			holder.deleteScore.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ViewHolder holder1 = (ViewHolder) v.getTag();

					holder1.secInput.setText("");
					holder1.minInput.setText("");
					holder1.hourInput.setText("");
					holder1.secInput.requestFocus();

					((ListItem) myItems.get(position)).secS = holder2.secInput
							.getText().toString();
					((ListItem) myItems.get(position)).minS = holder2.minInput
							.getText().toString();
					((ListItem) myItems.get(position)).hourS = holder2.hourInput
							.getText().toString();
				}
			});

			holder.deletePoints.setTag(holder);
			// Clears the points field and stores the empty string for this position.
			holder.deletePoints.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					ViewHolder holder1 = (ViewHolder) v.getTag();

					holder1.pointsInput.setText("");
					holder1.pointsInput.requestFocus();

					((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
							.getText().toString();
				}
			});

			return convertView;
		}

		/**
		 * Records when the tracked hour field lost focus so reclaimFocus can tell whether the loss
		 * was within the last 250 ms.
		 */
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Only the field currently held in mText records a timestamp. Focus changes in any
			// other field are ignored here.
			if (v == mText && !hasFocus) {
				mTextLostFocusTimestamp = System.currentTimeMillis();
			}
		}

	}

	/**
	 * Adapter for the WOMEN_OUT_RR rows. One ListItem is kept per entry, and the count comes from
	 * that same array.
	 */
	class ListAdapterRR extends BaseAdapter implements View.OnFocusChangeListener {

		private EditText mText, mText1, mText2, mText3;

		public ArrayList myItems = new ArrayList();

		class ListItem {
			String hourS;
			String minS;
			String secS;
			String pointsS;
		}

		private LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		/**
		 * Fills one empty ListItem per entry in WOMEN_OUT_RR, which keeps myItems the same size as
		 * getCount(). The timestamp of -1 marks that no focus loss has been recorded yet.
		 */
		public ListAdapterRR() {

			for (int i = 0; i < Constants.WOMEN_OUT_RR.length; i++) {
				ListItem listItem = new ListItem();
				listItem.hourS = "";
				listItem.minS = "";
				listItem.secS = "";
				listItem.pointsS = "";
				myItems.add(listItem);
				// Set inside the loop, but the value is the same on every pass.
				mTextLostFocusTimestamp = -1;
			}

			// notify the adapter that the data has been updated
			this.notifyDataSetChanged();

		}

		// Gives focus back to a field that lost it less than 250 ms ago
		private void reclaimFocus(View v, long timestamp) {
			// A timestamp of -1 disables the reclaim. A loss recorded at t gives focus back only
			// if this runs before t + 250 ms.
			if (timestamp != -1
					&& System.currentTimeMillis() - timestamp < 250) {
				v.requestFocus();
			}
		}

		@Override
		public int getCount() {

			// This must equal myItems.size(). The constructor makes it so by adding one item per
			// entry.
			return Constants.WOMEN_OUT_RR.length;
		}

		@Override
		public Object getItem(int position) {

			// Returns the boxed position, not the ListItem. Callers read row data from myItems
			// instead.
			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		private long mTextLostFocusTimestamp;
	}

}
