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
 * Activity for one list of score rows. tema 1 selects the light palette for every row, and any
 * other value selects the dark one. The three typefaces are applied to each row as it is inflated.
 */
public class WomenOutdoor extends Activity implements GestureDetector.OnGestureListener {
	
	Typeface light;
	Typeface lightitalic;
	Typeface semibold;
	int x = 0;
	int tema;
	
	/**
	 * Adapter whose rows each hold a time (hour, minute, second) and a points field, converting in
	 * either direction. Typed values live in myItems, so text survives when the list recycles a
	 * row view.
	 */
	class ListAdapterLong extends BaseAdapter  implements View.OnFocusChangeListener {

		/**
		 * This reads a system service from the enclosing Activity as the adapter is constructed.
		 * An Activity cannot hand out system services before onCreate, so this adapter must be
		 * created in onCreate or later.
		 */
		private LayoutInflater mInflater = (LayoutInflater) 
		        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;
		/**
		 * Time when mText last lost focus. reclaimFocus compares a newly inflated field against
		 * this time.
		 */
		private long mTextLostFocusTimestamp;
		
		
		/**
		 * Starts empty. It must be filled with one ListItem per displayed position before the list
		 * binds rows, or myItems.get(position) throws IndexOutOfBoundsException.
		 */
		public ArrayList myItems = new ArrayList();

		
		/**
		 * Binds one row. A new view is inflated and themed only when there is none to recycle;
		 * data, ids, hints and listeners are set again on every call. Because of that, the
		 * position captured by the listeners below always matches the row currently shown.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			x = 3;
			final ViewHolder holder;
			
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.row, null);
				
				holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
				// Carries the text of the previously tracked field into the freshly inflated one,
				// so a row rebuilt during a layout pass keeps what was being typed.
				if (mText != null) {
					holder.hourInput.setText(mText.getText());
                 }
				mText = holder.hourInput;
                mText.setOnFocusChangeListener(this);
                // Takes focus back if the tracked field lost it less than 250 ms ago, which is
                // when a relayout, not the user, moved focus away.
                reclaimFocus(mText, mTextLostFocusTimestamp);

                holder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                if (mText != null) {
					holder.minInput.setText(mText.getText());
                 }
				mText1 = holder.minInput;
                mText1.setOnFocusChangeListener(this);
                reclaimFocus(mText1, mTextLostFocusTimestamp);
                
                holder.secInput=(EditText) convertView.findViewById(R.id.score_input_sec);
            	mText2 = holder.secInput;
                mText2.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);
                
                holder.pointsInput = (EditText) convertView.findViewById(R.id.points_input);
                mText3 = holder.pointsInput;
                mText3.setOnFocusChangeListener(this);
                reclaimFocus(mText3, mTextLostFocusTimestamp);
                
                holder.toPoints=(Button) convertView.findViewById(R.id.to_points);
                holder.toScore=(Button) convertView.findViewById(R.id.to_score);
                holder.rowLine = (View) convertView.findViewById(R.id.row_line);
                
                holder.discTxt = (TextView) convertView.findViewById(R.id.disc_txt);
                
                holder.deleteScore=(ImageButton) convertView.findViewById(R.id.score_delete);
                holder.deletePoints=(ImageButton) convertView.findViewById(R.id.points_delete);
                
                holder.hourInput.setTypeface(lightitalic);  
        		holder.minInput.setTypeface(lightitalic);
        		holder.secInput.setTypeface(lightitalic);
        		holder.pointsInput.setTypeface(lightitalic);
        		holder.toPoints.setTypeface(light);
        		holder.toScore.setTypeface(light);
        		holder.discTxt.setTypeface(semibold);
        		
                
                // Theme colours and drawables are applied only at inflation. A recycled view keeps
                // the theme it was inflated with.
                holder.pozadina=(LinearLayout)convertView.findViewById(R.id.pozadinaRow);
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
                
                
                
				// The holder is stored on the row so a recycled view skips every findViewById and
				// theming call above.
				convertView.setTag(holder);
				
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Row labels come from a constant table indexed by position, so that table needs at
			// least as many entries as there are rows.
			holder.discTxt.setText(Constants.WOMEN_OUT_LD_SC[position]);
			holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
			// Each input's id is set to its row position. The focus listeners read v.getId() to
			// pick the ListItem to save into, so these ids must stay equal to the position.
			holder.hourInput.setId(position);
			holder.minInput.setText(((ListItem) myItems.get(position)).minS);
			holder.minInput.setId(position);
			holder.secInput.setText(((ListItem) myItems.get(position)).secS);
			holder.secInput.setId(position);
			holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
			holder.pointsInput.setId(position);
			
			//HOUR
			holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(final View v, boolean hasFocus) {
					
					
					// Saving on focus loss is what keeps the text when the row scrolls away and
					// its view is reused for another position.
					if(hasFocus==false){
						int position = v.getId();
						EditText HourInput= (EditText) v;
						((ListItem) myItems.get(position)).hourS=HourInput.getText().toString();
						
						holder.hourInput.setHint("H");
						
						if(tema==1){
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else{
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					 else 
	                    { 
						 holder.hourInput.setHint("");
						 
						 if(tema==1){
	                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
	                    holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						 }
						 else{
							 holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
	                    	 holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						 }
	                    }
				}
			});
			
			//MIN
			holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					

					if(hasFocus==false){
						int position = v.getId();
						EditText MinInput= (EditText) v;
						((ListItem) myItems.get(position)).minS=MinInput.getText().toString();
						
						holder.minInput.setHint("Min");
						
						if(tema==1){
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else{
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					 else 
	                    { 
						 holder.minInput.setHint("");
						 
						 if(tema==1){
	                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
	                    holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						 }
						 else{
							 holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
	                    	 holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						 }
	                    }
				}
			});
			
			//SEC
			holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if(hasFocus==false){
						int position = v.getId();
						EditText SecInput= (EditText) v;
						((ListItem) myItems.get(position)).secS=SecInput.getText().toString();
						
						holder.secInput.setHint("Sec");
						
						if(tema==1){
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else{
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					 else 
	                    { 
						 holder.secInput.setHint("");
						 
						 if(tema==1){
	                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
	                    holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						 }
						 else{
							 holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
	                    	 holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						 }
	                    }
				}
			});
			
			//POINTS
			holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if(hasFocus==false){
						int position = v.getId();
						EditText PointsInput= (EditText) v;
						((ListItem) myItems.get(position)).pointsS=PointsInput.getText().toString();
						
						holder.pointsInput.setHint("Points");
						
						if(tema==1){
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
							holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						}
						else{
							holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
							holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					 else 
	                    { 
						 holder.pointsInput.setHint("");
						 
						 if(tema==1){
	                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
	                    holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						 }
						 else{
							 holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
	                    	 holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						 }
	                    }
					
					
				}
			});
			//OTVARANJE TASTATURE		
			
			holder.hourInput.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 // Toggles the soft keyboard and keeps the cursor in the hour field.
					 InputMethodManager m = (InputMethodManager)   
					 getSystemService(WomenOutdoor.INPUT_METHOD_SERVICE); 
					if(m!=null){
						m.toggleSoftInput(0, 
							 InputMethodManager.HIDE_IMPLICIT_ONLY);
							holder.hourInput.requestFocus();
					}
				}
			});
		
			
			String text12 = holder.secInput.getText().toString();
			Log.d("TXT", text12);
			
			
			
					// In this list the hour field is always hidden, so times are entered only as
					// minutes and seconds.
					holder.hourInput.setVisibility(View.GONE);
					holder.minInput.setVisibility(View.VISIBLE);
					holder.secInput.setVisibility(View.VISIBLE);
			
			
			
			// Hints are reset on every bind because gaining focus clears them, and a recycled view
			// may still carry an empty hint.
			holder.hourInput.setHint("H");
			holder.minInput.setHint("Min");
			holder.secInput.setHint("Sec");
			
			
			// Row 5 hides its divider line. INVISIBLE still reserves its space, so that row keeps
			// the same height as the others.
			if(position==5){
				holder.rowLine.setVisibility(View.INVISIBLE);
			}
			else{
				holder.rowLine.setVisibility(View.VISIBLE);
			}
			
			// The holder rides on the button so the click handler can reach the row's fields from
			// the clicked view.
			holder.toPoints.setTag(holder);
			holder.toPoints.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ViewHolder holder = (ViewHolder) v.getTag();
					
					// Each branch below differs only in the index used for the A and B constants.
					// The steps are: time to seconds, clamp, score, write back.
					double A=0;
					double B=0;
					double C=0;
					
					if(position==0){		
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
						String num = holder.secInput.getText().toString();
						String num1 = holder.minInput.getText().toString();
						double i = 0;
						
						// matches("") is true only for an empty string. Blank fields are written
						// back as "0" so the row shows the value that was used.
						if(holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches("")){
							i=0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}else {
							if(holder.secInput.getText().toString().matches("")){
								// Total time is minutes × 60 + seconds. For example, min "3" and
								// sec "25.5" give 205.5.
								i= Double.parseDouble(num1) * 60;
								holder.secInput.setText("0");
							}
							else if(holder.minInput.getText().toString().matches("")){
								i= Double.parseDouble(num);
								holder.minInput.setText("0");
							}
							else{
								i= Double.parseDouble(num);
								i += Double.parseDouble(num1) * 60;
							}
						
						}
						
						// Times above B are scored as B.
						if(i>B){
							i=B;
							 
						}
						// C is always 0 for these rows.
						double rez = Formulas.TrackFunc(i, A, B, C);
						
						// Anything under one second scores "0" whatever the formula returns.
						// Otherwise the result is truncated, so 812.9 shows as "812".
						if(i >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}
						

						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
					}
					// Same steps as row 0, using this row's constants.
					if(position==1){		
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
						String num = holder.secInput.getText().toString();
						String num1 = holder.minInput.getText().toString();
						double i = 0;
						
						if(holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches("")){
							i=0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}else {
							if(holder.secInput.getText().toString().matches("")){
								i= Double.parseDouble(num1) * 60;
								holder.secInput.setText("0");
							}
							else if(holder.minInput.getText().toString().matches("")){
								i= Double.parseDouble(num);
								holder.minInput.setText("0");
							}
							else{
								i= Double.parseDouble(num);
								i += Double.parseDouble(num1) * 60;
							}
						
						}
						
						if(i>B){
							i=B;
							 
						}
						
						double rez = Formulas.TrackFunc(i, A, B, C);
						
						if(i >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
					}
					
					if(position==2){		
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
						String num = holder.secInput.getText().toString();
						String num1 = holder.minInput.getText().toString();
						double i = 0;
						
						if(holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches("")){
							i=0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}else {
							if(holder.secInput.getText().toString().matches("")){
								i= Double.parseDouble(num1) * 60;
								holder.secInput.setText("0");
							}
							else if(holder.minInput.getText().toString().matches("")){
								i= Double.parseDouble(num);
								holder.minInput.setText("0");
							}
							else{
								i= Double.parseDouble(num);
								i += Double.parseDouble(num1) * 60;
							}
						
						}
						
						if(i>B){
							i=B;
							 
						}
						
						double rez = Formulas.TrackFunc(i, A, B, C);
						
						if(i >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
					}
					
					if(position==3){		
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
						String num = holder.secInput.getText().toString();
						String num1 = holder.minInput.getText().toString();
						double i = 0;
						
						if(holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches("")){
							i=0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}else {
							if(holder.secInput.getText().toString().matches("")){
								i= Double.parseDouble(num1) * 60;
								holder.secInput.setText("0");
							}
							else if(holder.minInput.getText().toString().matches("")){
								i= Double.parseDouble(num);
								holder.minInput.setText("0");
							}
							else{
								i= Double.parseDouble(num);
								i += Double.parseDouble(num1) * 60;
							}
						
						}
						
						if(i>B){
							i=B;
							 
						}
						
						double rez = Formulas.TrackFunc(i, A, B, C);
						
						if(i >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
					}
					
					if(position==4){		
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
						String num = holder.secInput.getText().toString();
						String num1 = holder.minInput.getText().toString();
						double i = 0;
						
						if(holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches("")){
							i=0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}else {
							if(holder.secInput.getText().toString().matches("")){
								i= Double.parseDouble(num1) * 60;
								holder.secInput.setText("0");
							}
							else if(holder.minInput.getText().toString().matches("")){
								i= Double.parseDouble(num);
								holder.minInput.setText("0");
							}
							else{
								i= Double.parseDouble(num);
								i += Double.parseDouble(num1) * 60;
							}
						
						}
						
						if(i>B){
							i=B;
							 
						}
						
						double rez = Formulas.TrackFunc(i, A, B, C);
						
						if(i >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
					}
					
					if(position==5){		
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
						String num = holder.secInput.getText().toString();
						String num1 = holder.minInput.getText().toString();
						double i = 0;
						
						if(holder.secInput.getText().toString().matches("") && holder.minInput.getText().toString().matches("")){
							i=0;
							holder.secInput.setText("0");
							holder.minInput.setText("0");
						}else {
							if(holder.secInput.getText().toString().matches("")){
								i= Double.parseDouble(num1) * 60;
								holder.secInput.setText("0");
							}
							else if(holder.minInput.getText().toString().matches("")){
								i= Double.parseDouble(num);
								holder.minInput.setText("0");
							}
							else{
								i= Double.parseDouble(num);
								i += Double.parseDouble(num1) * 60;
							}
						
						}
						
						if(i>B){
							i=B;
							 
						}
						
						double rez = Formulas.TrackFunc(i, A, B, C);
						
						if(i >= 1)
						{
							holder.pointsInput.setText(String.valueOf((int)rez));
						}
						else
						{
							holder.pointsInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
					}
				}
			});
			
			// Reverse direction: points to time. Each row caps the points at its own limit, then
			// fills minutes and seconds from the result.
			holder.toScore.setTag(holder);
			holder.toScore.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ViewHolder holder = (ViewHolder) v.getTag();
				
					double A=0;
					double B=0;
					double C=0;
					
					if(position==0){
						
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
														
						// Text that does not parse, including an empty field, is treated as 0
						// points and the field is reset to "0".
						String text = holder.pointsInput.getText().toString();
						double number = 0;
						try
						{
							number = Double.parseDouble(text);
							// Row 0's points cap. For example, "5000" is converted as 4442. Each
							// later row has its own cap.
							if(number>4442){
								number=4442;
							}
							Log.d("Is int", "YES");
							
						}catch(NumberFormatException e)
						{
							number=0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						
						double rez = Formulas.ReverseTrackFunc(number, A, B, C);
						
						// Results over 60 are split by ToMinutesFunc. ret[0] is shown as whole
						// minutes and ret[1] as seconds, as a double such as "12.5".
						if(rez>60){
							Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else{
							// Results of 60 or less are shown entirely as seconds, with minutes
							// set to "0".
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					}
					// Same steps as row 0, with this row's constants and points cap.
					if(position==1){
						
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
														
						String text = holder.pointsInput.getText().toString();
						double number = 0;
						try
						{
							number = Double.parseDouble(text);
							if(number>5736){
								number=5736;
							}
							Log.d("Is int", "YES");
							
						}catch(NumberFormatException e)
						{
							number=0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						
						double rez = Formulas.ReverseTrackFunc(number, A, B, C);
						
						if(rez>60){
							Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					}
					
					if(position==2){
						
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
														
						String text = holder.pointsInput.getText().toString();
						double number = 0;
						try
						{
							number = Double.parseDouble(text);
							if(number>4481){
								number=4481;
							}
							Log.d("Is int", "YES");
							
						}catch(NumberFormatException e)
						{
							number=0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						
						double rez = Formulas.ReverseTrackFunc(number, A, B, C);
						
						if(rez>60){
							Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					}
					
					if(position==3){
						
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
														
						String text = holder.pointsInput.getText().toString();
						double number = 0;
						try
						{
							number = Double.parseDouble(text);
							if(number>5742){
								number=5742;
							}
							Log.d("Is int", "YES");
							
						}catch(NumberFormatException e)
						{
							number=0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						
						double rez = Formulas.ReverseTrackFunc(number, A, B, C);
						
						if(rez>60){
							Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					}
					
					if(position==4){
						
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
														
						String text = holder.pointsInput.getText().toString();
						double number = 0;
						try
						{
							number = Double.parseDouble(text);
							if(number>5752){
								number=5752;
							}
							Log.d("Is int", "YES");
							
						}catch(NumberFormatException e)
						{
							number=0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						
						double rez = Formulas.ReverseTrackFunc(number, A, B, C);
						
						if(rez>60){
							Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					}
					
					if(position==5){
						
						A=Constants.WOMEN_OUT_LD_SC_A[position];
						B=Constants.WOMEN_OUT_LD_SC_B[position];
						C=0;
														
						String text = holder.pointsInput.getText().toString();
						double number = 0;
						try
						{
							number = Double.parseDouble(text);
							if(number>5196){
								number=5196;
							}
							Log.d("Is int", "YES");
							
						}catch(NumberFormatException e)
						{
							number=0;
							holder.pointsInput.setText("0");
							Log.d("Is int", "NO");
						}

						
						double rez = Formulas.ReverseTrackFunc(number, A, B, C);
						
						if(rez>60){
							Log.d("???","Moras pretvoriti u minute i sekunde");
							double[] ret=Formulas.ToMinutesFunc(rez);
							System.out.println((int)ret[0]);
							System.out.println(ret[1]);
							holder.minInput.setText(String.valueOf((int)ret[0]));
							holder.secInput.setText(String.valueOf(ret[1]));
						}
						else{
							holder.secInput.setText(String.valueOf(rez));
							holder.minInput.setText("0");
						}
						
						((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
						((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
						((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					}
					
				}
			});
			
			holder.pointsInput.setTag(holder);
			// Pressing Done on the points field runs the points-to-time conversion for this row.
			// Returning false leaves the event unconsumed, so the editor's default Done handling
			// still runs.
			holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

	        	@Override           
	        	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	        		
	        		
	        		if (actionId == EditorInfo.IME_ACTION_DONE) {
	                     holder.toScore.performClick();
	                     hideKeyboard();
	                 }
	                 return false;
	             }
	        });
			
			holder.secInput.setTag(holder);
			// Pressing Done on the seconds field runs the time-to-points conversion for this row.
			holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
	        	@Override           
	        	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	        		ViewHolder holder = (ViewHolder) v.getTag();
	        		if (actionId == EditorInfo.IME_ACTION_DONE) {
	                     holder.toPoints.performClick();
	                     hideKeyboard();
	                 }
	                 return false;
	             }
	        });
			
			holder.deleteScore.setTag(holder);
            // Clears the time fields and writes the empty strings into the ListItem as well.
            // Without that, the next bind would restore the old values.
            holder.deleteScore.setOnClickListener(new View.OnClickListener() {
                
        		@Override
                public void onClick(View v) {
        			ViewHolder holder = (ViewHolder) v.getTag();
        			holder.secInput.setText("");
        			holder.minInput.setText("");
        			holder.hourInput.setText("");
        			
                    holder.secInput.requestFocus();
                    
                    ((ListItem) myItems.get(position)).secS=holder.secInput.getText().toString();
                    ((ListItem) myItems.get(position)).minS=holder.minInput.getText().toString();
					((ListItem) myItems.get(position)).hourS=holder.hourInput.getText().toString();
            
                }
        		});

            holder.deletePoints.setTag(holder);
            // Clears the points field and stores the empty value so it is not restored on the next
            // bind.
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {
                
        		@Override
                public void onClick(View v) {
                ViewHolder holder = (ViewHolder) v.getTag();
                holder.pointsInput.setText("");
                holder.pointsInput.requestFocus();
                
                ((ListItem) myItems.get(position)).pointsS=holder.pointsInput.getText().toString();
            
                }
        		});
			
			return convertView;
		}

		/**
		 * Per-row text as typed or computed. getView copies these strings into the fields on every
		 * bind.
		 */
		class ListItem {
		      String pointsS;
		      String hourS;
		      String minS;
		      String secS;
		      
		 }
		
		/**
		 * Cached child views of one row, stored as the row's tag and on its buttons.
		 */
		private class ViewHolder {
	        public EditText minInput;
	        public EditText secInput;
	        public EditText pointsInput;
	        public EditText hourInput;
	        public Button toPoints;
	        public Button toScore;
	        public TextView discTxt;
	        public ImageButton deleteScore;
	        public ImageButton deletePoints;
	        public LinearLayout pozadina;
	        public View rowLine;
	      }

		/**
		 * Only focus loss on mText, the hour field inflated most recently, is timestamped. Focus
		 * changes on the other fields are ignored here.
		 */
		@Override
		public void onFocusChange(View v, boolean hasFocus) {

		        if ((v == mText) && (hasFocus == false))
		        {
		            mTextLostFocusTimestamp = System.currentTimeMillis();
		        }
		    
		}
	}
	
	
	
	/**
	 * Adapter with one row per entry in Constants.WOMEN_OUT_MIDDLE, keeping the same four strings
	 * per row.
	 */
	class ListAdapterMiddle extends BaseAdapter  implements View.OnFocusChangeListener {

		private LayoutInflater mInflater;
		private EditText mText;
		private EditText mText1;
		private EditText mText2;
		private EditText mText3;
		private long mTextLostFocusTimestamp;
		
		public ArrayList myItems = new ArrayList();
		public ListAdapterMiddle() {
	        mInflater = (LayoutInflater) 
	        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	       // Builds one blank ListItem per row, so getCount and myItems always agree in size and
	       // get(position) stays in range.
	       for(int i=0; i<Constants.WOMEN_OUT_MIDDLE.length; i++){
	        	ListItem listItem = new ListItem();
	            listItem.hourS = "";
	            listItem.minS = "";
	            listItem.secS = "";
	            listItem.pointsS = "";
	            myItems.add(listItem);
	            // -1 means no field has lost focus yet, which makes reclaimFocus do nothing.
	            mTextLostFocusTimestamp=-1L;
	       }
	       notifyDataSetChanged();
		}
		/**
		 * Requests focus for v only if the tracked field lost focus less than 250 ms ago. A focus
		 * loss at time t makes a view inflated at t + 100 ms take focus, but not one inflated at t
		 * + 300 ms.
		 */
		private void reclaimFocus(View v, long timestamp)
		{
		    if ((timestamp != -1L) && (System.currentTimeMillis() - timestamp < 250L))
		    {
		        v.requestFocus();
		    }
		}


	/**
	 * Returns the position itself, not the ListItem at that position.
	 */
	@Override
	public Object getItem(int position) {
		return position;
		
	}

	 /**
	  * Row count comes from the same table that sized myItems in the constructor.
	  */
	 @Override
		public int getCount() {
			return Constants.WOMEN_OUT_MIDDLE.length;
		}
	 
	@Override
	public long getItemId(int position) {
		return position;
	}
	

	class ListItem {
	      String hourS;
	      String pointsS;
	      String minS;
	      String secS;
	      }
	}
	}
