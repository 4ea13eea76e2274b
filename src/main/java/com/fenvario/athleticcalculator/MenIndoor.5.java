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

/**
 * Activity for the men's indoor tables. It holds the fonts and the theme flag that the inner
 * adapters read when they style their rows.
 */
public class MenIndoor extends Activity implements GestureDetector.OnGestureListener{
	
	Typeface light;
	Typeface lightitalic;
	Typeface semibold;
	int x=0;
	
	/**
	 * Theme flag. 1 selects the light colours; any other value selects the dark ones.
	 */
	int tema;

	
	/**
	 * Adapter for the field-event rows named in Constants.MEN_IN_FIELD. Each row converts a mark
	 * typed in the score field into points, or points back into a mark. Its texts are kept in
	 * myItems so they survive view recycling.
	 */
	class ListAdapterField extends BaseAdapter implements View.OnFocusChangeListener
	{
		/**
		 * Holds one ListItem per row, indexed by position. It must have an entry for every
		 * position the list shows, or get(position) throws IndexOutOfBoundsException.
		 */
		public ArrayList myItems = new ArrayList();
		class ListItem{
			String hourS;
			String minS;
			String secS;
            String pointsS;
		}
	
		/**
		 * getSystemService runs when the adapter is constructed. The adapter must therefore be
		 * created after the activity is attached to its context, for example in onCreate; before
		 * that, the call throws.
		 */
		private LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;

        /**
         * Written only when mText loses focus, and read by reclaimFocus when a row is inflated.
         */
        private long mTextLostFocusTimestamp;


		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			x=4;
			if(convertView == null) {
				holder = new ViewHolder();
				// The row is inflated without a parent, so the root's XML layout attributes are
				// not applied as LayoutParams.
				convertView = mInflater.inflate(R.layout.row, null);


				holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
                // mText still points to the hour field of the previously inflated row. Its text is
                // carried into the new field before mText is moved to this row.
                if (mText != null) {
                    holder.hourInput.setText(mText.getText());
                }
                mText = holder.hourInput;
                mText.setOnFocusChangeListener(this);
                // If the tracked field lost focus less than 250 ms ago, this new field takes the
                // focus back.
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
				//MIJENJANJE TEME
				
				if(tema==1){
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
					//TextColor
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
				
				
				// The holder is kept on the view so recycled rows skip the lookups and styling
				// above. Fonts and theme are applied only at inflation, so a later change to tema
				// affects only newly inflated rows.
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.discTxt.setText(Constants.MEN_IN_FIELD[position]);
			
			holder.hourInput.setText(((ListItem)myItems.get(position)).hourS);
			// The view id is overwritten with the row position. The focus listeners read it back
			// through v.getId() to find this row's ListItem. From here on, findViewById with the
			// layout id no longer finds this field, so lookups happen only right after inflation.
			holder.hourInput.setId(position);
		
			holder.minInput.setText(((ListItem)myItems.get(position)).minS);
			holder.minInput.setId(position);
			
			holder.secInput.setText(((ListItem)myItems.get(position)).secS);
			holder.secInput.setId(position);

            holder.pointsInput.setText(((ListItem)myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);



			// holder is assigned in two branches and so is not effectively final. This final copy
			// lets the anonymous listeners below use it.
			final ViewHolder holder2 = holder;

			
			// Listeners are set on every bind, not only at inflation, because the recycled view
			// serves other positions and these anonymous classes capture this call's position and
			// holder2. This replaces the adapter-wide listener attached when the row was inflated.
			// From now on, focus changes on this field are handled only here.
			holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
		        public void onFocusChange(View v, boolean hasFocus) {
		            // Losing focus is when typed text is saved into myItems. Without this save,
		            // the next bind of a recycled row would overwrite the field with the older
		            // stored text.
		            if (!hasFocus) {
		            	final int position = v.getId();
		            	final EditText HourInput = (EditText) v;
	                    ((ListItem)myItems.get(position)).hourS = HourInput.getText().toString();
	                    holder2.hourInput.setHint("Min");
	                    if(tema ==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else 
							{holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
		            } else {
	                	// Gaining focus clears the hint and switches the row to the highlighted
	                	// colours. Losing focus restores the hint and the normal colours.
	                	holder2.hourInput.setHint("");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
	                }    
		        }
		    });
			
		
			holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
		        public void onFocusChange(View v, boolean hasFocus) {
		            if (!hasFocus) {
		            	final int position = v.getId();
		            	final EditText MinInput = (EditText) v;
	                    ((ListItem)myItems.get(position)).minS = MinInput.getText().toString();
	                    holder2.minInput.setHint("Min");
	                    if(tema ==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else 
							{holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
		            } else {
	                	holder2.minInput.setHint("");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}else{
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
	                }    
		        }
		    });

           
			holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
		        public void onFocusChange(View v, boolean hasFocus) {
		            if (!hasFocus) {
		            	final int position = v.getId();
		            	final EditText SecInput = (EditText) v;
	                    ((ListItem)myItems.get(position)).secS = SecInput.getText().toString();

	                    if(tema ==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else 
							{holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
						// This must match the hint the bind below picks for position 5. Otherwise
						// the hint changes after the field is edited.
						if (position == 5) {
		            		holder2.secInput.setHint("Hept. points");
		            	} else {
		            		holder2.secInput.setHint("Meters");
		            	}

		            } else {
	                	holder2.secInput.setHint("");
						if(tema==1){
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						}else{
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
                        final int position = v.getId();
                        final EditText PointsInput = (EditText) v;
                        ((ListItem)myItems.get(position)).pointsS = PointsInput.getText().toString();
                        holder2.pointsInput.setHint("Points");
                        if(tema ==1){
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else
                        {holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder2.pointsInput.setHint("");
                        if(tema==1){
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }else{
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });

			holder.hourInput.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The keyboard is toggled and focus requested only when the input service is
					// available.
					InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		            if (m != null) { 
		            	m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
		            	holder2.hourInput.requestFocus();
		            }
				}
				
			});
            //Position za metre
			Log.d("TXT", holder.secInput.getText().toString());
			// Rows 0 to 8 show only the single score field and hide hour and minute. For any other
			// position, visibility stays as the inflated or recycled view had it.
			if (position >= 0 && position <= 8) {
				holder.hourInput.setVisibility(View.GONE);
				holder.minInput.setVisibility(View.GONE);
				holder.secInput.setVisibility(View.VISIBLE);
			}

            // Row 5 takes heptathlon points as its score and hides its separator line. Every other
            // row takes meters.
            if (position == 5) {
				holder.secInput.setHint("Hept. points");
				holder.rowLine.setVisibility(View.INVISIBLE);
			} else {
				holder.secInput.setHint("Meters");
				holder.rowLine.setVisibility(View.VISIBLE);
			}

			holder.toPoints.setTag(holder);
			holder.toPoints.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// holder1 comes from the button's tag. It is the same object as holder2,
					// because the tag is set to holder just above.
					final ViewHolder holder1 = (ViewHolder) v.getTag();
					
					// Only positions 0 to 5 have a conversion, and clicks on other rows do
					// nothing. Each branch reads the row's coefficients from MEN_IN_FIELD_A, _B
					// and _C at the same index.
					if (position == 0) {

                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.secInput.getText().toString();
                        double input = 0.0;

                        // An unparsable entry, including an empty field, becomes 0 and the field
                        // is rewritten to "0".
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int","YES");
                        } catch(NumberFormatException e) {
                            input = 0.0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        // Values under 0.979, including the 0 from a failed parse, are raised to
                        // 0.979. Because 0.979 is below 1, they still end as "0" points. For
                        // example, "0.5" becomes 0.979 and shows "0", while "12.3" shows the
                        // formula result truncated.
                        if (input < 0.979)
                            input = 0.979;
                        double rez = 0;


                        // The formula uses the clamped value, but the score field keeps what was
                        // typed. Afterwards both fields are copied into myItems so the result
                        // survives recycling.
                        rez = Formulas.FieldFunc(input, a, b, c);

                        if (input >= 1) {
                            // The int cast truncates toward zero; for example, a result of 803.7
                            // is shown as "803".
                            holder1.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    if (position == 1) {

                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.secInput.getText().toString();
                        double input = 0.0;

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int","YES");
                        } catch(NumberFormatException e) {
                            input = 0.0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        // With the floor at 1.300 the input is always at least 1, so the formula
                        // result is always shown. An empty or unparsable entry gives the points
                        // for 1.300.
                        if (input < 1.300)
                            input = 1.300;
                        double rez = 0;


                        rez = Formulas.FieldFunc(input, a, b, c);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();




                    }
                    if (position == 2) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.secInput.getText().toString();
                        double input = 0.0;

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int","YES");
                        } catch(NumberFormatException e) {
                            input = 0.0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        // Same rule with a floor of 2.398: an empty or invalid entry yields the
                        // points for 2.398, never the "0" branch.
                        if (input < 2.398)
                            input = 2.398;
                        double rez = 0;


                        rez = Formulas.FieldFunc(input, a, b, c);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    if (position == 3) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.secInput.getText().toString();
                        double input = 0.0;

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int","YES");
                        } catch(NumberFormatException e) {
                            input = 0.0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }

                        // The floor of 5.820 keeps the input above 1, so the points are always
                        // computed from the formula.
                        if (input < 5.820)
                            input = 5.820;

                        double rez = 0;

                        rez = Formulas.FieldFunc(input, a, b, c);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    if (position == 4) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.secInput.getText().toString();
                        double input = 0.0;

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int","YES");
                        } catch(NumberFormatException e) {
                            input = 0.0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        // The floor of 0.957 is under 1. As at position 0, any entry below 1 ends
                        // as "0" points.
                        if (input < 0.957)
                            input = 0.957;
                        double rez = 0;


                        rez = Formulas.FieldFunc(input, a, b, c);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    if (position == 5) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.secInput.getText().toString();
                        double input = 0.0;

                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int","YES");
                        } catch(NumberFormatException e) {
                            input = 0.0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        // The floor of 379.0 keeps the input above 1, so an empty entry yields the
                        // points for 379.
                        if (input < 379.0)
                            input = 379.0;
                        double rez = 0;


                        rez = Formulas.FieldFunc(input, a, b, c);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int) rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
				}
				
			});
			
			holder.toScore.setTag(holder);
			holder.toScore.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final ViewHolder holder1 = (ViewHolder) v.getTag();
					if (position == 0) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.pointsInput.getText().toString();
                        double input = 0.0;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0.0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        double rez = 0;


                        // Points are not clamped. An empty or invalid entry becomes 0, and the
                        // reverse formula is called with 0. The result is written with
                        // String.valueOf, so it keeps full double precision, for example "7.0" or
                        // a long fraction.
                        rez = Formulas.ReverseFieldFunc(input, a, b, c);

                        holder1.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    if (position == 1) {

                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.pointsInput.getText().toString();
                        double input = 0.0;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0.0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        double rez = 0;


                        rez = Formulas.ReverseFieldFunc(input, a, b, c);

                        holder1.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                  if (position == 2) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.pointsInput.getText().toString();
                        double input = 0.0;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0.0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        double rez = 0;


                        rez = Formulas.ReverseFieldFunc(input, a, b, c);

                        holder1.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    if (position == 3) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.pointsInput.getText().toString();
                        double input = 0.0;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0.0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        double rez = 0;


                        rez = Formulas.ReverseFieldFunc(input, a, b, c);

                        holder1.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    if (position == 4) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.pointsInput.getText().toString();
                        double input = 0.0;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0.0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        double rez = 0;


                        rez = Formulas.ReverseFieldFunc(input, a, b, c);

                        holder1.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                    if (position == 5) {
                        double a = Constants.MEN_IN_FIELD_A[position];
                        double b = Constants.MEN_IN_FIELD_B[position];
                        double c = Constants.MEN_IN_FIELD_C[position];

                        String what = holder1.pointsInput.getText().toString();
                        double input = 0.0;
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0.0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        double rez = 0;


                        rez = Formulas.ReverseFieldFunc(input, a, b, c);

                        // Only position 5 truncates the reverse result to a whole number; for
                        // example, 4321.9 becomes "4321".
                        holder1.secInput.setText(String.valueOf((int) rez));
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
				}
			});

			holder.pointsInput.setTag(holder);
			holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					 // Done on the points field runs the points-to-score conversion, and Done on
					 // the score field runs score-to-points. Returning false leaves the action
					 // unconsumed, so the keyboard's default handling still runs.
					 if(actionId == EditorInfo.IME_ACTION_DONE) {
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
					ViewHolder tag = (ViewHolder) v.getTag();
					 if(actionId == EditorInfo.IME_ACTION_DONE) {
						 holder2.toPoints.performClick();
						 hideKeyboard();
					 }
					return false;
				}
			});

			
			holder.deleteScore.setTag(holder);
			holder.deleteScore.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final ViewHolder holder1 = (ViewHolder) v.getTag();
					// All three score fields are cleared before being copied into myItems, so
					// empty strings are stored and a later bind shows them empty too. Focus then
					// moves to the score field.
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
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    final ViewHolder holder1 = (ViewHolder) v.getTag();
                    // The stored pointsS becomes "", so the cleared value survives recycling.
                    holder1.pointsInput.setText("");
                    holder1.pointsInput.requestFocus();
                    ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                }

            });

			return convertView;
		}
		private class ViewHolder {
			public LinearLayout pozadina;
			public EditText hourInput;
			public EditText minInput;
			public EditText secInput;
			public EditText pointsInput;
			public TextView discTxt;
			public Button 	 toPoints;
			public Button   toScore;
			public View rowLine;
			public ImageButton deleteScore;
			public ImageButton deletePoints;
		}

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            // Only the hour field of the most recently inflated row records the time. Focus
            // changes on the other fields are ignored here.
            if (v == mText && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }
        }
	}


	/**
	 * Adapter for the rows in Constants.MEN_IN_MD_LD. Its row count is that array's length.
	 */
	class ListAdapterLongMiddle extends BaseAdapter implements View.OnFocusChangeListener
	{
		class ListItem{
			String hourS;
			String minS;
			String pointsS;
			String secS;
		}

        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;
		public ArrayList myItems = new ArrayList();
		private LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        private long mTextLostFocusTimestamp;

		public ListAdapterLongMiddle() {
			// One empty ListItem is added per entry, so myItems.get(position) is valid for every
			// position getCount reports.
			for (int i=0; i < Constants.MEN_IN_MD_LD.length; i++) {
				ListItem listItem = new ListItem();
				listItem.hourS = "";
				listItem.minS = "";
				listItem.secS = "";
                listItem.pointsS = "";
				myItems.add(listItem);

                // -1 means focus was never lost and stops reclaimFocus from acting. Setting it on
                // each pass has the same effect as setting it once.
                mTextLostFocusTimestamp = -1;
			}
			notifyDataSetChanged();
		}

        // Requests focus again if it was lost less than 250 ms ago
        private void reclaimFocus(View v, long timestamp) {
            // Example: if focus was lost at t=1000 ms, a field inflated at t=1200 takes it back,
            // but one at t=1300 does not.
            if (timestamp != -1 && System.currentTimeMillis() - timestamp < 250) {
                v.requestFocus();
            }
        }

        @Override
		public int getCount() {
			return Constants.MEN_IN_MD_LD.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the position as an Integer, not the ListItem. Row data has to be read from
			// myItems.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}


}
