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

/**
 * tema picks the light (1) or dark colour set. The three typefaces style every list row.
 */
public class MenOutdoor extends Activity implements GestureDetector.OnGestureListener {

	Typeface light, lightitalic, semibold;
	int tema, x = 0;

	
	/**
	 * Rows for the events in Constants.MEN_OUT_MIDDLE. Each row converts a minutes and seconds
	 * time to points, or points back to a time.
	 */
	class ListAdapterMiddle extends BaseAdapter implements View.OnFocusChangeListener{

		private LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		/**
		 * Holds ListItem objects and needs one per row before getView runs.
		 */
		public ArrayList myItems = new ArrayList();
		
		private EditText mText, mText1, mText2, mText3;
	    private long mTextLostFocusTimestamp;
	    
	    public void onFocusChange(View v, boolean hasFocus) {
	        // Remember when the hour field lost focus so reclaimFocus can hand it back
	        if (v == mText && !hasFocus) {
	            mTextLostFocusTimestamp = System.currentTimeMillis();
	        }
	    }

		/**
		 * Raw text of the row's fields; an empty string means nothing was entered.
		 */
		class ListItem {
			String hourS, minS, secS, pointsS;
		}
		
		private class ViewHolder {
			
			public EditText hourInput, minInput, secInput, pointsInput;
			public Button toPoints, toScore;
			public TextView discTxt;
			public LinearLayout pozadina;
			public View rowLine;
			public ImageButton deletePoints, deleteScore;
		}
		
		/**
		 * Builds or reuses a row and fills it from the stored ListItem. It then rebinds every
		 * listener with this position, because a recycled view may have served a different row
		 * before.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			x = 2;
			
			final ViewHolder holder;

			// Inflation, typefaces and theme colours happen only for a new view. A recycled view
			// keeps the colours it was built with.
			if (convertView == null) {

				holder = new ViewHolder();

				convertView = mInflater.inflate(R.layout.row, null);
				
                holder.hourInput = (EditText)convertView.findViewById(R.id.score_input_hour);
                if (mText != null) holder.hourInput.setText(mText.getText());
		        // mText follows the hour field of the most recently inflated row; onFocusChange
		        // only timestamps that field.
		        mText = holder.hourInput;
		        mText.setOnFocusChangeListener(this);
		        reclaimFocus(mText, mTextLostFocusTimestamp);

		        holder.minInput = (EditText)convertView.findViewById(R.id.score_input_min);
		        if (mText != null) holder.minInput.setText(mText.getText());
		        mText1 = holder.minInput;
		        mText1.setOnFocusChangeListener(this);
		        reclaimFocus(mText1, mTextLostFocusTimestamp);

		        holder.secInput = (EditText)convertView.findViewById(R.id.score_input_sec);
		        mText2 = holder.secInput;
		        mText2.setOnFocusChangeListener(this);
		        reclaimFocus(mText2, mTextLostFocusTimestamp);
		        
		        holder.pointsInput = (EditText)convertView.findViewById(R.id.points_input);
		        mText3 = holder.pointsInput;
		        mText3.setOnFocusChangeListener(this);
		        reclaimFocus(mText3, mTextLostFocusTimestamp);
		        
		        holder.toPoints = (Button)convertView.findViewById(R.id.to_points);
		        holder.toScore = (Button)convertView.findViewById(R.id.to_score);
		        holder.rowLine = (View)convertView.findViewById(R.id.row_line);
		        holder.discTxt = (TextView)convertView.findViewById(R.id.disc_txt);
		        holder.deletePoints = (ImageButton)convertView.findViewById(R.id.points_delete);
		        holder.deleteScore = (ImageButton)convertView.findViewById(R.id.score_delete);
		        
		        holder.hourInput.setTypeface(lightitalic);
		        holder.minInput.setTypeface(lightitalic);
		        holder.secInput.setTypeface(lightitalic);
		        holder.pointsInput.setTypeface(lightitalic);
		        holder.toPoints.setTypeface(light);
		        holder.toScore.setTypeface(light);
		        holder.discTxt.setTypeface(semibold);
		        
		        holder.pozadina = (LinearLayout)convertView.findViewById(R.id.pozadinaRow);
		        
		        // tema 1 selects the light resources; any other value selects the dark ones.
		        if (tema==1) {
		        	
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
		        	
		        } else {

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
		        
		        // The holder is stored as the tag so recycled views skip the lookups above.
		        convertView.setTag(holder);
		        
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// Precondition: MEN_OUT_MIDDLE and myItems need an entry for every position. Text
			// always comes from the stored ListItem, so a recycled row never shows another row's
			// input.
			holder.discTxt.setText(Constants.MEN_OUT_MIDDLE[position]);
			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
				// The id becomes the row position so the focus listeners, which read getId(),
				// write back into the right ListItem. It is reset on every bind because row views
				// are recycled. After this, findViewById with the layout id no longer finds this
				// view; the holder keeps the reference instead.
				holder.hourInput.setId(position);
			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
				holder.minInput.setId(position);
			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
				holder.secInput.setId(position);
			holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
				holder.pointsInput.setId(position);
			
			// Losing focus saves the text into the row's ListItem, restores the hint and returns
			// the row to its normal colours. Gaining focus clears the hint and switches the row to
			// its highlight colours.
			holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						final int position = v.getId();
						final EditText HourInput = (EditText) v;
						((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();
						holder.hourInput.setHint("H");
						if (tema==1) {
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
	        				holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
	        			} else {
				        	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
				        	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
	        			}
					} else {
						holder.hourInput.setHint("");
						if (tema==1) {
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
				        } else {
				        	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
				        	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
				        }

					}
				}
			});
			holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						final int position = v.getId();
						final EditText MinInput = (EditText) v;
						((ListItem) myItems.get(position)).minS = MinInput.getText().toString();
						holder.minInput.setHint("Min");
						if (tema==1) {
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
	        				holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
	        			} else {
				        	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
				        	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
	        			}
					} else {
						holder.minInput.setHint("");
						if (tema==1) {
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
				        } else {
				        	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
				        	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
				        }
					}
				}
			});
			holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						final int position = v.getId();
						final EditText SecInput = (EditText) v;
						((ListItem) myItems.get(position)).secS = SecInput.getText().toString();
						holder.secInput.setHint("Sec");
						if (tema==1) {
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
	        				holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
	        			} else {
				        	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
				        	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
	        			}
					} else {
						holder.secInput.setHint("");
						if (tema==1) {
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
				        } else {
				        	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
				        	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
				        }
					}
				}
			});

			holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if (!hasFocus) {
						final int position = v.getId();
						final EditText PointsInput = (EditText) v;
						((ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();
						holder.pointsInput.setHint("Points");
						if (tema==1) {
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
	        				holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
	        			} else {
				        	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
				        	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
	        			}
					} else {
						holder.pointsInput.setHint("");
						if (tema==1) {
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						} else {
				        	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
				        	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
	        			}
					}
				}
			});
			holder.hourInput.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					InputMethodManager m = (InputMethodManager)
							getSystemService(INPUT_METHOD_SERVICE);
								if (m != null) {
									// No show flags, and hide flag 1 (HIDE_IMPLICIT_ONLY); focus
									// is then moved to the hour field.
									m.toggleSoftInput(0, 1);
										holder.hourInput.requestFocus();
									}
								}
							});

			Log.d("TXT", holder.secInput.getText().toString());
			
			// Only minutes and seconds are shown in this list; the hour field stays hidden, though
			// its hint is still set.
			holder.hourInput.setVisibility(View.GONE);
			holder.minInput.setVisibility(View.VISIBLE);
			holder.secInput.setVisibility(View.VISIBLE);
				holder.hourInput.setHint("H");
				holder.minInput.setHint("Min");
				holder.secInput.setHint("Sec");
				
			// The separator line is hidden only on the row at index 5.
			if(position == 5) holder.rowLine.setVisibility(View.INVISIBLE);
				else holder.rowLine.setVisibility(View.VISIBLE);
			
		        // The holder is attached to the button so the click handler can read it from the
		        // clicked view.
		        holder.toPoints.setTag(holder);
			holder.toPoints.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					ViewHolder holder = (ViewHolder) v.getTag();
					
					// Each of the six positions repeats the same steps with its own A/B constants.
					// position is the value captured when getView set this listener. The listener
					// is replaced on every bind, so it always follows the row the view currently
					// shows.
					if (position == 0) {

						double a = Constants.MEN_OUT_MIDDLE_A[position];
						double b = Constants.MEN_OUT_MIDDLE_B[position];
						double c = 0.0;
						
						double input = 0.0;
						double rez = 0.0;
						
						String what = holder.secInput.getText().toString();
						String what1 = holder.minInput.getText().toString();

						// matches("") is true only for the empty string. A blank field counts as 0
						// and is written back as "0", so the screen and the stored ListItem agree.
						if(holder.secInput.getText().toString().matches("") && 
								holder.minInput.getText().toString().matches("")) {
							
							input = 0.0 + 0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
							
						} else if (holder.secInput.getText().toString().matches("")) {
		
							input = Double.parseDouble(what1) * 60;							
							holder.secInput.setText("0");

						} else if (holder.minInput.getText().toString().matches("")) {
							
							input = Double.parseDouble(what);
							holder.minInput.setText("0");

						} else {
							
							// Total time in seconds is seconds plus minutes times 60. For example,
							// min "3" and sec "41.5" gives 41.5 + 180 = 221.5.
							input = Double.parseDouble(what) + (Double.parseDouble(what1) * 60);

						}
							
						// Times beyond b are clamped to b before scoring, so TrackFunc never sees
						// a value above b.
						if (input > b){
							input = b;
						}
													
						rez = Formulas.TrackFunc(input, a, b, c);
						
						// Under 1 second, including an empty or zero time, the points are always
						// "0" whatever rez is. Afterwards the points, minutes and seconds texts
						// are all copied into this row's ListItem.
						if (input >= 1.0) {

							// The (int) cast truncates toward zero, so 812.9 points shows as
							// "812".
							holder.pointsInput.setText(String.valueOf((int) rez));
						
						} else {

							holder.pointsInput.setText("0");
						
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
						
					}
					
					if (position == 1) {

						double a = Constants.MEN_OUT_MIDDLE_A[position];
						double b = Constants.MEN_OUT_MIDDLE_B[position];
						double c = 0.0;
						
						double input = 0.0;
						double rez = 0.0;
						
						String what = holder.secInput.getText().toString();
						String what1 = holder.minInput.getText().toString();

						if(holder.secInput.getText().toString().matches("") && 
								holder.minInput.getText().toString().matches("")) {
							
							input = 0.0 + 0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
							
						} else if (holder.secInput.getText().toString().matches("")) {
		
							input = Double.parseDouble(what1) * 60;							
							holder.secInput.setText("0");

						} else if (holder.minInput.getText().toString().matches("")) {
							
							input = Double.parseDouble(what);
							holder.minInput.setText("0");

						} else {
							
							input = Double.parseDouble(what) + (Double.parseDouble(what1) * 60);

						}
							
						if (input > b){
							input = b;
						}
													
						rez = Formulas.TrackFunc(input, a, b, c);
						
						if (input >= 1.0) {

							holder.pointsInput.setText(String.valueOf((int) rez));
						
						} else {

							holder.pointsInput.setText("0");
						
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
						
					}
					
					if (position == 2) {

						double a = Constants.MEN_OUT_MIDDLE_A[position];
						double b = Constants.MEN_OUT_MIDDLE_B[position];
						double c = 0.0;
						
						double input = 0.0;
						double rez = 0.0;
						
						String what = holder.secInput.getText().toString();
						String what1 = holder.minInput.getText().toString();

						if(holder.secInput.getText().toString().matches("") && 
								holder.minInput.getText().toString().matches("")) {
							
							input = 0.0 + 0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
							
						} else if (holder.secInput.getText().toString().matches("")) {
		
							input = Double.parseDouble(what1) * 60;							
							holder.secInput.setText("0");

						} else if (holder.minInput.getText().toString().matches("")) {
							
							input = Double.parseDouble(what);
							holder.minInput.setText("0");

						} else {
							
							input = Double.parseDouble(what) + (Double.parseDouble(what1) * 60);

						}
							
						if (input > b){
							input = b;
						}
													
						rez = Formulas.TrackFunc(input, a, b, c);
						
						if (input >= 1.0) {

							holder.pointsInput.setText(String.valueOf((int) rez));
						
						} else {

							holder.pointsInput.setText("0");
						
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
						
					}
					
					if (position == 3) {

						double a = Constants.MEN_OUT_MIDDLE_A[position];
						double b = Constants.MEN_OUT_MIDDLE_B[position];
						double c = 0.0;
						
						double input = 0.0;
						double rez = 0.0;
						
						String what = holder.secInput.getText().toString();
						String what1 = holder.minInput.getText().toString();

						if(holder.secInput.getText().toString().matches("") && 
								holder.minInput.getText().toString().matches("")) {
							
							input = 0.0 + 0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
							
						} else if (holder.secInput.getText().toString().matches("")) {
		
							input = Double.parseDouble(what1) * 60;							
							holder.secInput.setText("0");

						} else if (holder.minInput.getText().toString().matches("")) {
							
							input = Double.parseDouble(what);
							holder.minInput.setText("0");

						} else {
							
							input = Double.parseDouble(what) + (Double.parseDouble(what1) * 60);

						}
							
						if (input > b){
							input = b;
						}
													
						rez = Formulas.TrackFunc(input, a, b, c);
						
						if (input >= 1.0) {

							holder.pointsInput.setText(String.valueOf((int) rez));
						
						} else {

							holder.pointsInput.setText("0");
						
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
						
					}
					
					if (position == 4) {

						double a = Constants.MEN_OUT_MIDDLE_A[position];
						double b = Constants.MEN_OUT_MIDDLE_B[position];
						double c = 0.0;
						
						double input = 0.0;
						double rez = 0.0;
						
						String what = holder.secInput.getText().toString();
						String what1 = holder.minInput.getText().toString();

						if(holder.secInput.getText().toString().matches("") && 
								holder.minInput.getText().toString().matches("")) {
							
							input = 0.0 + 0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
							
						} else if (holder.secInput.getText().toString().matches("")) {
		
							input = Double.parseDouble(what1) * 60;							
							holder.secInput.setText("0");

						} else if (holder.minInput.getText().toString().matches("")) {
							
							input = Double.parseDouble(what);
							holder.minInput.setText("0");

						} else {
							
							input = Double.parseDouble(what) + (Double.parseDouble(what1) * 60);

						}
							
						if (input > b){
							input = b;
						}
													
						rez = Formulas.TrackFunc(input, a, b, c);
						
						if (input >= 1.0) {

							holder.pointsInput.setText(String.valueOf((int) rez));
						
						} else {

							holder.pointsInput.setText("0");
						
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
						
					}
					
					if (position == 5) {

						double a = Constants.MEN_OUT_MIDDLE_A[position];
						double b = Constants.MEN_OUT_MIDDLE_B[position];
						double c = 0.0;
						
						double input = 0.0;
						double rez = 0.0;
						
						String what = holder.secInput.getText().toString();
						String what1 = holder.minInput.getText().toString();

						if(holder.secInput.getText().toString().matches("") && 
								holder.minInput.getText().toString().matches("")) {
							
							input = 0.0 + 0.0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
							
						} else if (holder.secInput.getText().toString().matches("")) {
		
							input = Double.parseDouble(what1) * 60;							
							holder.secInput.setText("0");

						} else if (holder.minInput.getText().toString().matches("")) {
							
							input = Double.parseDouble(what);
							holder.minInput.setText("0");

						} else {
							
							input = Double.parseDouble(what) + (Double.parseDouble(what1) * 60);

						}
							
						if (input > b){
							input = b;
						}
													
						rez = Formulas.TrackFunc(input, a, b, c);
						
						if (input >= 1.0) {

							holder.pointsInput.setText(String.valueOf((int) rez));
						
						} else {

							holder.pointsInput.setText("0");
						
						}

						((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
						
					}
				}
			});
				
				
		        holder.toScore.setTag(holder);
			holder.toScore.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					ViewHolder holder = (ViewHolder) v.getTag();
					
					
					if (position == 0) {

						double a = Constants.MEN_OUT_MIDDLE_A[position];
						double b = Constants.MEN_OUT_MIDDLE_B[position];
						double c = 0.0;
						
						double input = 0.0;
						double rez = 0.0;
						// The empty array is only a placeholder; it is reassigned before any
						// element is read.
						double timeh[] = {};
						
						String what = holder.pointsInput.getText().toString();
						
						// An empty or non-numeric points field fails to parse. Input then falls
						// back to 0 and the field is rewritten as "0".
						try 
						{

							input = Double.parseDouble(what);
							
							// Points are capped before the reverse calculation. Each position has
							// its own cap (6202, 6288, 6134, 5995, 6015, 6057 for positions 0 to
							// 5).
							if (input > 6202)
								input = 6202;
							
							Log.d("Is int", "YES");

						}
						catch(NumberFormatException nfe) 
						{

							input = 0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");

						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						// A result over 60 is split by ToMinutesFunc. Index 0 is shown as whole
						// minutes and index 1 as seconds. A result of exactly 60 or less stays
						// entirely in seconds, with minutes set to "0".
						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");
							timeh = Formulas.ToMinutesFunc(rez);
							System.out.println((int)timeh[0]);
							System.out.println((double)timeh[1]);
							holder.minInput.setText(String.valueOf((int)timeh[0]));
							holder.secInput.setText(String.valueOf(timeh[1]));

						} else {

							// String.valueOf(double) always shows a decimal part, so 50 appears as
							// "50.0" and 47.3 as "47.3".
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");

						}
						
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
						
					}
					
					if (position == 1) {

						double a = Constants.MEN_OUT_MIDDLE_A[position];
						double b = Constants.MEN_OUT_MIDDLE_B[position];
						double c = 0.0;
						
						double input = 0.0;
						double rez = 0.0;
						double timeh[] = {};
						
						String what = holder.pointsInput.getText().toString();
						
						try 
						{

							input = Double.parseDouble(what);
							
							if (input > 6288)
								input = 6288;
							
							Log.d("Is int", "YES");

						}
						catch(NumberFormatException nfe) 
						{

							input = 0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");

						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");
							timeh = Formulas.ToMinutesFunc(rez);
							System.out.println((int)timeh[0]);
							System.out.println((double)timeh[1]);
							holder.minInput.setText(String.valueOf((int)timeh[0]));
							holder.secInput.setText(String.valueOf(timeh[1]));

						} else {

							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");

						}
						
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
						
					}
					
					if (position == 2) {

						double a = Constants.MEN_OUT_MIDDLE_A[position];
						double b = Constants.MEN_OUT_MIDDLE_B[position];
						double c = 0.0;
						
						double input = 0.0;
						double rez = 0.0;
						double timeh[] = {};
						
						String what = holder.pointsInput.getText().toString();
						
						try 
						{

							input = Double.parseDouble(what);
							
							if (input > 6134)
								input = 6134;
							
							Log.d("Is int", "YES");

						}
						catch(NumberFormatException nfe) 
						{

							input = 0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");

						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");
							timeh = Formulas.ToMinutesFunc(rez);
							System.out.println((int)timeh[0]);
							System.out.println((double)timeh[1]);
							holder.minInput.setText(String.valueOf((int)timeh[0]));
							holder.secInput.setText(String.valueOf(timeh[1]));

						} else {

							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");

						}
						
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
						
					}
					
					if (position == 3) {

						double a = Constants.MEN_OUT_MIDDLE_A[position];
						double b = Constants.MEN_OUT_MIDDLE_B[position];
						double c = 0.0;
						
						double input = 0.0;
						double rez = 0.0;
						double timeh[] = {};
						
						String what = holder.pointsInput.getText().toString();
						
						try 
						{

							input = Double.parseDouble(what);
							
							if (input > 5995)
								input = 5995;
							
							Log.d("Is int", "YES");

						}
						catch(NumberFormatException nfe) 
						{

							input = 0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");

						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");
							timeh = Formulas.ToMinutesFunc(rez);
							System.out.println((int)timeh[0]);
							System.out.println((double)timeh[1]);
							holder.minInput.setText(String.valueOf((int)timeh[0]));
							holder.secInput.setText(String.valueOf(timeh[1]));

						} else {

							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");

						}
						
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
						
					}
					
					if (position == 4) {

						double a = Constants.MEN_OUT_MIDDLE_A[position];
						double b = Constants.MEN_OUT_MIDDLE_B[position];
						double c = 0.0;
						
						double input = 0.0;
						double rez = 0.0;
						double timeh[] = {};
						
						String what = holder.pointsInput.getText().toString();
						
						try 
						{

							input = Double.parseDouble(what);
							
							if (input > 6015)
								input = 6015;
							
							Log.d("Is int", "YES");

						}
						catch(NumberFormatException nfe) 
						{

							input = 0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");

						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");
							timeh = Formulas.ToMinutesFunc(rez);
							System.out.println((int)timeh[0]);
							System.out.println((double)timeh[1]);
							holder.minInput.setText(String.valueOf((int)timeh[0]));
							holder.secInput.setText(String.valueOf(timeh[1]));

						} else {

							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");

						}
						
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
								
					}	
					
					if (position == 5) {

						double a = Constants.MEN_OUT_MIDDLE_A[position];
						double b = Constants.MEN_OUT_MIDDLE_B[position];
						double c = 0.0;
						
						double input = 0.0;
						double rez = 0.0;
						double timeh[] = {};
						
						String what = holder.pointsInput.getText().toString();
						
						try 
						{

							input = Double.parseDouble(what);
							
							if (input > 6057)
								input = 6057;
							
							Log.d("Is int", "YES");

						}
						catch(NumberFormatException nfe) 
						{

							input = 0.0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");

						}

						rez = Formulas.ReverseTrackFunc(input, a, b, c);

						if (rez > 60) {

							Log.d("???", "Moras pretvoriti u minute i sekunde");
							timeh = Formulas.ToMinutesFunc(rez);
							System.out.println((int)timeh[0]);
							System.out.println((double)timeh[1]);
							holder.minInput.setText(String.valueOf((int)timeh[0]));
							holder.secInput.setText(String.valueOf(timeh[1]));

						} else {

							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");

						}
						
						((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
								
					}
					
				}
			});
					
				holder.pointsInput.setTag(holder);
			// Done on the points field runs the toScore handler. Returning false leaves the action
			// unconsumed, so TextView's default handling still runs.
			holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						holder.toScore.performClick();
						hideKeyboard();
					}
					return false;
				}
			});

				holder.secInput.setTag(holder);
			// Done on the seconds field runs the toPoints handler for the same row, found through
			// the view's tag.
			holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					ViewHolder holder = (ViewHolder)v.getTag();
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						holder.toPoints.performClick();
						hideKeyboard();
					}
					return false;
				}
			});
			
				holder.deleteScore.setTag(holder);
			// Clearing stores empty strings in the ListItem. The next toPoints click then treats
			// the time as 0 and writes "0" back.
			holder.deleteScore.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ViewHolder holder = (ViewHolder)v.getTag();
					holder.secInput.setText("");
					holder.minInput.setText("");
					holder.hourInput.setText("");
					holder.secInput.requestFocus();
					((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
					((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
					((ListItem) myItems.get(position)).hourS = holder.hourInput.getText().toString();
					}
				});
			
				holder.deletePoints.setTag(holder);
			// After clearing, the next toScore click fails to parse the empty field and resets it
			// to "0".
			holder.deletePoints.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ViewHolder holder = (ViewHolder)v.getTag();
					holder.pointsInput.setText("");
					holder.pointsInput.requestFocus();
					((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
					}
				});
				
			return convertView;
		}
	}
	
	/**
	 * Rows for the events in Constants.MEN_OUT_RR, starting with one blank ListItem per event.
	 */
	class ListAdapterRR extends BaseAdapter implements View.OnFocusChangeListener{

		private LayoutInflater mInflater;
		public ArrayList myItems = new ArrayList();

		private EditText mText, mText1, mText2, mText3;
	    private long mTextLostFocusTimestamp;
		
	    public ListAdapterRR() {

			mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // One blank ListItem per MEN_OUT_RR entry, so myItems lines up with getCount() and
            // getView can index it by position.
            for (int i = 0; i < Constants.MEN_OUT_RR.length; i++) {

            	ListItem listItem = new ListItem();

            	listItem.hourS = "";
            	listItem.minS = "";
                listItem.secS = "";
                listItem.pointsS = "";

                myItems.add(listItem);
                // -1 marks that no focus loss has been recorded yet; reclaimFocus does nothing
                // while it holds.
                mTextLostFocusTimestamp = -1;
            }
            notifyDataSetChanged();
            
		}

	    private void reclaimFocus(View v, long lostFocusTimestamp) {
	        // Give focus back to v if it was lost less than 250 ms ago
	        final long DELTA = 250;

	        // Focus returns only within the window. For a loss at time t, a call at t+100 ms
	        // refocuses the view, while a call at t+300 ms does not.
	        if (lostFocusTimestamp != -1 && 
	        		(System.currentTimeMillis() - lostFocusTimestamp) < DELTA) {
	            v.requestFocus();
	        }
	    }
	    
		/**
		 * Row count comes from the same constants array that sized myItems in the constructor.
		 */
		public int getCount() {
			return (Constants.MEN_OUT_RR).length;
		}

		public long getItemId(int position) {	
			return position;
		}

		/**
		 * Returns the boxed position, not the ListItem.
		 */
		public Object getItem(int position) {
			return position;
		}

		/**
		 * Raw field text for one row; the constructor starts every field as an empty string.
		 */
		class ListItem {
			String hourS, minS, secS, pointsS;
		}

	}
	
}
