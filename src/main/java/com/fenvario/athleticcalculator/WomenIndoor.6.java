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

public class WomenIndoor extends Activity implements GestureDetector.OnGestureListener{
	
    /**
     * Theme switch: 1 selects the light colours, and every other value selects the dark ones. Rows
     * read it when they are created and whenever focus changes.
     */
    int tema, x = 0;
	
	Typeface light,semibold,lightitalic;
	
	/**
	 * Adapter for the six-row women's indoor table (rows 0 to 5). Each row converts a time into
	 * points or points into a time, and keeps its field text in myItems so the text survives view
	 * recycling.
	 */
	class ListAdapterLongSprints extends BaseAdapter implements View.OnFocusChangeListener {

	    /**
	     * Must hold one ListItem for every position shown, since getView casts
	     * myItems.get(position) to ListItem without a check.
	     */
	    public  ArrayList myItems = new ArrayList();
	    /**
	     * Calls the activity's getSystemService when the adapter is built, so create the adapter
	     * only after the activity has been attached, for example in or after onCreate.
	     */
	    private LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    private EditText mText;
	    private EditText mText1;
	    private EditText mText2;
	    private EditText mText3;
	    
	    /**
	     * Time in milliseconds at which mText last lost focus. Only onFocusChange below writes it.
	     */
	    private long mTextLostFocusTimestamp;
	    
	    /**
	     * Builds or reuses a row view, then fills every field from the model for this position.
	     * All listeners are re-attached on each bind, so a recycled view always acts on its
	     * current position.
	     */
	    public View getView(final int position, View convertView, ViewGroup parent) {
	 
	        final ViewHolder holder;
	        
	        x = 2;
	        if (convertView == null) {
	            holder = new ViewHolder();

	            // Inflating with a null parent means the layout parameters on the row's root are
	            // not applied.
	            convertView = mInflater.inflate(R.layout.row, null);
	            
	            holder.hourInput  = (EditText) convertView.findViewById(R.id.score_input_hour);
	            if (mText != null) {
	                holder.hourInput.setText(mText.getText());
	            }

	            mText = holder.hourInput;
	            mText.setOnFocusChangeListener(this);
	            // Gives focus back to the new field if the tracked field lost focus moments ago.
	            // This keeps the cursor in place when the list rebuilds a row while the user is
	            // typing.
	            reclaimFocus(mText, mTextLostFocusTimestamp);
		        
	            holder.minInput  = (EditText) convertView.findViewById(R.id.score_input_min);
	            if (mText != null) {
	                holder.minInput.setText(mText.getText());
	            }

	            mText1 = holder.minInput;
	            mText1.setOnFocusChangeListener(this);
	            reclaimFocus(mText1, mTextLostFocusTimestamp);
	            
	            holder.secInput  = (EditText) convertView.findViewById(R.id.score_input_sec);

	            mText2 = holder.secInput;
	            mText2.setOnFocusChangeListener(this);
	            reclaimFocus(mText2, mTextLostFocusTimestamp);
	            
	            holder.pointsInput  = (EditText) convertView.findViewById(R.id.points_input);

	            mText3 = holder.pointsInput;
	            mText3.setOnFocusChangeListener(this);
	            reclaimFocus(mText3, mTextLostFocusTimestamp);
	            
	            holder.toPoints      = (Button) convertView.findViewById(R.id.to_points);
		        holder.toScore       = (Button) convertView.findViewById(R.id.to_score);
		        holder.rowLine		 = (View) convertView.findViewById(R.id.row_line);
		        holder.discTxt       = (TextView) convertView.findViewById(R.id.disc_txt);
		        holder.deleteScore	 = (ImageButton) convertView.findViewById(R.id.score_delete);
		        holder.deletePoints	 = (ImageButton) convertView.findViewById(R.id.points_delete);
		        
		        // Typefaces must already be loaded before the first row is created, because they
		        // are applied only here.
		        holder.hourInput.setTypeface(lightitalic);
		        holder.minInput.setTypeface(lightitalic);
		        holder.secInput.setTypeface(lightitalic);
		        holder.pointsInput.setTypeface(lightitalic);
		        
		        holder.toPoints.setTypeface(light);
		        holder.toScore.setTypeface(light);
		        holder.discTxt.setTypeface(semibold);
		        
		        holder.pozadina     = (LinearLayout)convertView.findViewById(R.id.pozadinaRow);

		    // Colours are applied only when a view is first created. A reused view keeps the theme
		    // it was built with.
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
		    
	            // Lets later binds fetch the holder instead of repeating the findViewById calls.
	            convertView.setTag(holder);
	        } else {
	            // Get the ViewHolder back to get fast access to the TextViews.
	            holder = (ViewHolder) convertView.getTag();
	        }
	        
	        // The position must be a valid index into Constants.WOMEN_IN_LS_R as well as into
	        // myItems.
	        holder.discTxt.setText(Constants.WOMEN_IN_LS_R[position]);
	      
	        holder.hourInput.setText(((ListItem)myItems.get(position)).hourS);
	        // The view id doubles as the row index. Each focus listener reads v.getId() to find
	        // which ListItem to save into. For example, the minutes field of row 3 gets id 3, and
	        // on losing focus it writes myItems.get(3).minS.
	        holder.hourInput.setId(position);
	        holder.minInput.setText(((ListItem)myItems.get(position)).minS);
	        holder.minInput.setId(position);
	        holder.secInput.setText(((ListItem)myItems.get(position)).secS);
	        holder.secInput.setId(position);
	        holder.pointsInput.setText(((ListItem)myItems.get(position)).pointsS);
	        holder.pointsInput.setId(position);
	        
	        // On losing focus, the typed text is saved to the model, the hint comes back, and the
	        // row returns to its normal colours. On gaining focus, the hint is cleared and the row
	        // is highlighted. The other three inputs follow the same pattern.
	        holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				public void onFocusChange(View v, boolean hasFocus) {
					// Saving happens on blur only, so text that is still being typed is not in the
					// model until focus moves away.
					if(!hasFocus){
						int position = v.getId();
						EditText HourInput = (EditText) v;
						 ((ListItem)myItems.get(position)).hourS = HourInput.getText().toString();
						 holder.hourInput.setHint("Min");
						 if(tema == 1)
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						    }
						    else
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						    }
					} else {
						holder.hourInput.setHint("");
						if(tema == 1)
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
					    }
					    else
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
					    }
					}
				}
			});
	        
	        holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				public void onFocusChange(View v, boolean hasFocus) {
					if(!hasFocus){
						int position = v.getId();
						EditText MinInput = (EditText) v;
						 ((ListItem)myItems.get(position)).minS = MinInput.getText().toString();
						 holder.minInput.setHint("Min");
						 if(tema == 1)
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						    }
						    else
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						    }
					} else {
						holder.minInput.setHint("");
						if(tema == 1)
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
					    }
					    else
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
					    }
					}
				}
			});
	   
	        holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				public void onFocusChange(View v, boolean hasFocus) {
					if(!hasFocus){
						int position = v.getId();
						EditText SecInput = (EditText) v;
						 ((ListItem)myItems.get(position)).secS = SecInput.getText().toString();
						 holder.secInput.setHint("Sec");
						 if(tema == 1)
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						    }
						    else
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						    }
					} else {
						holder.secInput.setHint("");
						if(tema == 1)
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
					    }
					    else
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
					    }
					}
				}
			});
	        
	        holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				public void onFocusChange(View v, boolean hasFocus) {
					if(!hasFocus){
						int position = v.getId();
						EditText PointsInput = (EditText) v;
						 ((ListItem)myItems.get(position)).pointsS = PointsInput.getText().toString();
						 holder.pointsInput.setHint("Points");
						 if(tema == 1)
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						    }
						    else
						    {
						    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
						    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						    }
					} else {
						holder.pointsInput.setHint("");
						if(tema == 1)
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
					    }
					    else
					    {
					    	holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
					    	holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
					    }
					}
				}
			});
	        
	        // A tap opens the soft keyboard and moves focus to the hour field. Nothing happens if
	        // the input service is unavailable.
	        holder.hourInput.setOnClickListener(new View.OnClickListener() {   
	            @Override   
	            public void onClick(View v) {
	            	InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	                if (m != null) {
	                	m.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
	                	holder.hourInput.requestFocus();
	                }
	             }   
	         });
	    	
	    	Log.d("TXT", holder.secInput.getText().toString());
	    	// Row 0 is entered in seconds only; every other row takes minutes and seconds. The
	    	// hour field is hidden on every row.
	    	if(position == 0)	
	    	{
	    		holder.hourInput.setVisibility(View.GONE);
	    		holder.minInput.setVisibility(View.GONE);
	    		holder.secInput.setVisibility(View.VISIBLE);
	    	}
	    	else 
	    	{
	    		holder.hourInput.setVisibility(View.GONE);
	    		holder.minInput.setVisibility(View.VISIBLE);
	    		holder.secInput.setVisibility(View.VISIBLE);
	    		// Hints are reset here because a recycled view may still show whatever the focus
	    		// listeners left in it.
	    		holder.hourInput.setHint("H");
	    		holder.minInput.setHint("Min");
	    		holder.secInput.setHint("Sec");
	    	}
	    	
	    	// The last row, position 5, hides its separator. Every other row sets it back to
	    	// visible, because the view may have been the last row before it was reused.
	    	if(position == 5)
	    	{
	    		holder.rowLine.setVisibility(View.INVISIBLE);
	    	}
	    	else
	    	{
	    		holder.rowLine.setVisibility(View.VISIBLE);
	    	}
	    	
	    	// Final copy of the position so the anonymous click listeners below can capture it.
	    	final int position22 = position;

	        // Each button carries its row's holder as a tag, and its click handler reads the
	        // fields back from it.
	        holder.toPoints.setTag(holder);
	        // Converts the entered time into points. The time in seconds is sec + min * 60. For
	        // example, min "1" and sec "5.5" give 65.5. An empty field counts as 0 and is filled
	        // with "0" so the display matches what was scored. The six position branches differ
	        // only in which constants they read.
	        holder.toPoints.setOnClickListener(new View.OnClickListener() {   
	            @Override   
	            public void onClick(View v) {
	            	ViewHolder holder1 = (ViewHolder) v.getTag();
	            	double var1;
	            	double var2;
	            	double a;
	            	double b;
	            	double c;
	            	double time;
	            	String sec1, min1;
	            	
	            	if (position22 == 0)
	            	{
		            	a = Constants.WOMEN_IN_LS_R_A[position22];
		            	b = Constants.WOMEN_IN_LS_R_B[position22];
		            	c = 0;
		            	sec1 = holder1.secInput.getText().toString();
			        	min1 = holder1.minInput.getText().toString();
			        	
				        // Both fields are empty, so the time is 0 and the result below is 0
				        // points.
				        if(holder1.secInput.getText().toString().matches("")&&holder1.minInput.getText().toString().matches(""))
				        {
				        	time = Double.parseDouble("0")+Double.parseDouble("0");
				        	holder1.secInput.setText("0");
				        	holder1.minInput.setText("0");
				        }
				        else
				        {
				        	// Non-empty text must be something Double.parseDouble accepts. Only
				        	// the empty case is handled separately.
				        	if(holder1.secInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(min1)*60;
				        		holder1.secInput.setText("0");
				        	}
				        	else if(holder1.minInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(sec1);
				        		holder1.minInput.setText("0");
				        	}
				        	else
				        	{
				        		time =  Double.parseDouble(sec1)+Double.parseDouble(min1)*60;
				        	}
				        }
				         	
			        	// Times above b are clamped to b before scoring, so anything past b scores
			        	// the same as b.
			        	if (time > b)
			        	{
						time = b;
			        	}
			        	var1 = Formulas.TrackFunc(time, a, b, c);
			        	// Any time under 1 second, including the all-empty case, scores 0. The
			        	// (int) cast truncates the result toward zero.
			        	if (time >=1) {
			        	var2 = var1;	
			        	holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	else {
			        		var2=0;
			        		holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	
			        	((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
			        	((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
			        	((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	            	}
	            	
	            	// Same steps as row 0, using row 1's constants.
	            	if (position22 == 1)
	            	{
		            	a = Constants.WOMEN_IN_LS_R_A[position22];
		            	b = Constants.WOMEN_IN_LS_R_B[position22];
		            	c = 0;
		            	sec1 = holder1.secInput.getText().toString();
			        	min1 = holder1.minInput.getText().toString();
			        	
				        if(holder1.secInput.getText().toString().matches("")&&holder1.minInput.getText().toString().matches(""))
				        {
				        	time = Double.parseDouble("0")+Double.parseDouble("0");
				        	holder1.secInput.setText("0");
				        	holder1.minInput.setText("0");
				        }
				        else
				        {
				        	if(holder1.secInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(min1)*60;
				        		holder1.secInput.setText("0");
				        	}
				        	else if(holder1.minInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(sec1);
				        		holder1.minInput.setText("0");
				        	}
				        	else
				        	{
				        		time =  Double.parseDouble(sec1)+Double.parseDouble(min1)*60;
				        	}
				        }
				         	
			        	if (time > b)
			        	{
						time = b;
			        	}
			        	var1 = Formulas.TrackFunc(time, a, b, c);
			        	if (time >=1) {
			        	var2 = var1;	
			        	holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	else {
			        		var2=0;
			        		holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	
			        	((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
			        	((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
			        	((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	            	}
	            	
	            	// Same steps as row 0, using row 2's constants.
	            	if (position22 == 2)
	            	{
		            	a = Constants.WOMEN_IN_LS_R_A[position22];
		            	b = Constants.WOMEN_IN_LS_R_B[position22];
		            	c = 0;
		            	sec1 = holder1.secInput.getText().toString();
			        	min1 = holder1.minInput.getText().toString();
			        	
				        if(holder1.secInput.getText().toString().matches("")&&holder1.minInput.getText().toString().matches(""))
				        {
				        	time = Double.parseDouble("0")+Double.parseDouble("0");
				        	holder1.secInput.setText("0");
				        	holder1.minInput.setText("0");
				        }
				        else
				        {
				        	if(holder1.secInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(min1)*60;
				        		holder1.secInput.setText("0");
				        	}
				        	else if(holder1.minInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(sec1);
				        		holder1.minInput.setText("0");
				        	}
				        	else
				        	{
				        		time =  Double.parseDouble(sec1)+Double.parseDouble(min1)*60;
				        	}
				        }
				         	
			        	if (time > b)
			        	{
						time = b;
			        	}
			        	var1 = Formulas.TrackFunc(time, a, b, c);
			        	if (time >=1) {
			        	var2 = var1;	
			        	holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	else {
			        		var2=0;
			        		holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	
			        	((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
			        	((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
			        	((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	            	}
	            	
	            	// Same steps as row 0, using row 3's constants.
	            	if (position22 == 3)
	            	{
		            	a = Constants.WOMEN_IN_LS_R_A[position22];
		            	b = Constants.WOMEN_IN_LS_R_B[position22];
		            	c = 0;
		            	sec1 = holder1.secInput.getText().toString();
			        	min1 = holder1.minInput.getText().toString();
			        	
				        if(holder1.secInput.getText().toString().matches("")&&holder1.minInput.getText().toString().matches(""))
				        {
				        	time = Double.parseDouble("0")+Double.parseDouble("0");
				        	holder1.secInput.setText("0");
				        	holder1.minInput.setText("0");
				        }
				        else
				        {
				        	if(holder1.secInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(min1)*60;
				        		holder1.secInput.setText("0");
				        	}
				        	else if(holder1.minInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(sec1);
				        		holder1.minInput.setText("0");
				        	}
				        	else
				        	{
				        		time =  Double.parseDouble(sec1)+Double.parseDouble(min1)*60;
				        	}
				        }
				         	
			        	if (time > b)
			        	{
						time = b;
			        	}
			        	var1 = Formulas.TrackFunc(time, a, b, c);
			        	if (time >=1) {
			        	var2 = var1;	
			        	holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	else {
			        		var2=0;
			        		holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	
			        	((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
			        	((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
			        	((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	            	}
	            	
	            	// Same steps as row 0, using row 4's constants.
	            	if (position22 == 4)
	            	{
		            	a = Constants.WOMEN_IN_LS_R_A[position22];
		            	b = Constants.WOMEN_IN_LS_R_B[position22];
		            	c = 0;
		            	sec1 = holder1.secInput.getText().toString();
			        	min1 = holder1.minInput.getText().toString();
			        	
				        if(holder1.secInput.getText().toString().matches("")&&holder1.minInput.getText().toString().matches(""))
				        {
				        	time = Double.parseDouble("0")+Double.parseDouble("0");
				        	holder1.secInput.setText("0");
				        	holder1.minInput.setText("0");
				        }
				        else
				        {
				        	if(holder1.secInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(min1)*60;
				        		holder1.secInput.setText("0");
				        	}
				        	else if(holder1.minInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(sec1);
				        		holder1.minInput.setText("0");
				        	}
				        	else
				        	{
				        		time =  Double.parseDouble(sec1)+Double.parseDouble(min1)*60;
				        	}
				        }
				         	
			        	if (time > b)
			        	{
						time = b;
			        	}
			        	var1 = Formulas.TrackFunc(time, a, b, c);
			        	if (time >=1) {
			        	var2 = var1;	
			        	holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	else {
			        		var2=0;
			        		holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	
			        	((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
			        	((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
			        	((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	            	}
	            	
	            	// Same steps as row 0, using row 5's constants.
	            	if (position22 == 5)
	            	{
		            	a = Constants.WOMEN_IN_LS_R_A[position22];
		            	b = Constants.WOMEN_IN_LS_R_B[position22];
		            	c = 0;
		            	sec1 = holder1.secInput.getText().toString();
			        	min1 = holder1.minInput.getText().toString();
			        	
				        if(holder1.secInput.getText().toString().matches("")&&holder1.minInput.getText().toString().matches(""))
				        {
				        	time = Double.parseDouble("0")+Double.parseDouble("0");
				        	holder1.secInput.setText("0");
				        	holder1.minInput.setText("0");
				        }
				        else
				        {
				        	if(holder1.secInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(min1)*60;
				        		holder1.secInput.setText("0");
				        	}
				        	else if(holder1.minInput.getText().toString().matches(""))
				        	{
				        		time = Double.parseDouble(sec1);
				        		holder1.minInput.setText("0");
				        	}
				        	else
				        	{
				        		time =  Double.parseDouble(sec1)+Double.parseDouble(min1)*60;
				        	}
				        }
				         	
			        	if (time > b)
			        	{
						time = b;
			        	}
			        	var1 = Formulas.TrackFunc(time, a, b, c);
			        	if (time >=1) {
			        	var2 = var1;	
			        	holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	else {
			        		var2=0;
			        		holder1.pointsInput.setText(String.valueOf((int)var2));
			        	}
			        	
			        	((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
			        	((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
			        	((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	            	}
	            }
	         });
	        
	        holder.toScore.setTag(holder);
	        // Converts the entered points into a time. Points are capped per row: 6174, 5736,
	        // 5950, 6229, 6380 and 6105 for rows 0 to 5. Only the upper bound is capped, so
	        // negative values reach ReverseTrackFunc unchanged.
	        holder.toScore.setOnClickListener(new View.OnClickListener() {
	       		 @Override   
	            public void onClick(View v) {
	        			
	      			ViewHolder holder1 = (ViewHolder) v.getTag();
	            
	            if (position22 == 0)
	            {
	            	double temp, rez;
	            	String input;
	            	
	            	double a = Constants.WOMEN_IN_LS_R_A[position22];
	        		double b = Constants.WOMEN_IN_LS_R_B[position22];
	        		double c = 0;
	               	input = (holder1.pointsInput.getText().toString());
	    			// An empty or non-numeric entry makes parseDouble throw. That case is treated
	    			// as 0 points, and the field shows "0".
	    			try {
	    					temp = Double.parseDouble(input);
	    					
	    					if (temp > 6174) {
	    						temp=6174;	
	    					}
	    					
	    					Log.d("Is int","YES");
	    					
	    				} 	catch (NumberFormatException nfe) {
	    					temp = 0;
	    					holder1.pointsInput.setText("0");
	    					Log.d("Is int","NO");
	    				}
	    			
	            	rez = Formulas.ReverseTrackFunc(temp, a, b, c);
	            	// Results above 60 seconds are split by ToMinutesFunc. Its first element is
	            	// shown as whole minutes after the (int) cast, and its second is shown as
	            	// seconds. Results up to 60 go straight into seconds, with minutes set to "0".
	            	if (rez > 60) {
	            		 Log.d("???", "Moras pretvoriti u minute i sekunde");
	            		 double[] ret = Formulas.ToMinutesFunc(rez);
	   	                System.out.println((int) ret[0]);
	 	                System.out.println((double) ret[1]);
	            		holder1.minInput.setText(String.valueOf((int)ret[0]));
	            		holder1.secInput.setText(String.valueOf(ret[1]));
	            	}else {
	            		holder1.secInput.setText(String.valueOf(rez));
						holder1.minInput.setText("0");
					}
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	            }
	            
	            // Same steps as row 0, with a cap of 5736.
	            if (position22 == 1)
	            {
	            	double temp, rez;
	            	String input;
	            	
	            	double a = Constants.WOMEN_IN_LS_R_A[position22];
	        		double b = Constants.WOMEN_IN_LS_R_B[position22];
	        		double c = 0;
	               	input = (holder1.pointsInput.getText().toString());
	    			try {
	    					temp = Double.parseDouble(input);
	    					
	    					if (temp > 5736) {
	    						temp=5736;	
	    					}
	    					
	    					Log.d("Is int","YES");
	    					
	    				} 	catch (NumberFormatException nfe) {
	    					temp = 0;
	    					holder1.pointsInput.setText("0");
	    					Log.d("Is int","NO");
	    				}
	    			
	            	rez = Formulas.ReverseTrackFunc(temp, a, b, c);
	            	if (rez > 60) {
	            		 Log.d("???", "Moras pretvoriti u minute i sekunde");
	            		 double[] ret = Formulas.ToMinutesFunc(rez);
	   	                System.out.println((int) ret[0]);
	 	                System.out.println((double) ret[1]);
	            		holder1.minInput.setText(String.valueOf((int)ret[0]));
	            		holder1.secInput.setText(String.valueOf(ret[1]));
	            	}else {
	            		holder1.secInput.setText(String.valueOf(rez));
						holder1.minInput.setText("0");
					}
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	            }

	            // Same steps as row 0, with a cap of 5950.
	            if (position22 == 2)
	            {
	            	double temp, rez;
	            	String input;
	            	
	            	double a = Constants.WOMEN_IN_LS_R_A[position22];
	        		double b = Constants.WOMEN_IN_LS_R_B[position22];
	        		double c = 0;
	               	input = (holder1.pointsInput.getText().toString());
	    			try {
	    					temp = Double.parseDouble(input);
	    					
	    					if (temp > 5950) {
	    						temp=5950;	
	    					}
	    					
	    					Log.d("Is int","YES");
	    					
	    				} 	catch (NumberFormatException nfe) {
	    					temp = 0;
	    					holder1.pointsInput.setText("0");
	    					Log.d("Is int","NO");
	    				}
	    			
	            	rez = Formulas.ReverseTrackFunc(temp, a, b, c);
	            	if (rez > 60) {
	            		 Log.d("???", "Moras pretvoriti u minute i sekunde");
	            		 double[] ret = Formulas.ToMinutesFunc(rez);
	   	                System.out.println((int) ret[0]);
	 	                System.out.println((double) ret[1]);
	            		holder1.minInput.setText(String.valueOf((int)ret[0]));
	            		holder1.secInput.setText(String.valueOf(ret[1]));
	            	}else {
	            		holder1.secInput.setText(String.valueOf(rez));
						holder1.minInput.setText("0");
					}
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	            }
	            
	            // Same steps as row 0, with a cap of 6229.
	            if (position22 == 3)
	            {
	            	double temp, rez;
	            	String input;
	            	
	            	double a = Constants.WOMEN_IN_LS_R_A[position22];
	        		double b = Constants.WOMEN_IN_LS_R_B[position22];
	        		double c = 0;
	               	input = (holder1.pointsInput.getText().toString());
	    			try {
	    					temp = Double.parseDouble(input);
	    					
	    					if (temp > 6229) {
	    						temp=6229;	
	    					}
	    					
	    					Log.d("Is int","YES");
	    					
	    				} 	catch (NumberFormatException nfe) {
	    					temp = 0;
	    					holder1.pointsInput.setText("0");
	    					Log.d("Is int","NO");
	    				}
	    			
	            	rez = Formulas.ReverseTrackFunc(temp, a, b, c);
	            	if (rez > 60) {
	            		 Log.d("???", "Moras pretvoriti u minute i sekunde");
	            		 double[] ret = Formulas.ToMinutesFunc(rez);
	   	                System.out.println((int) ret[0]);
	 	                System.out.println((double) ret[1]);
	            		holder1.minInput.setText(String.valueOf((int)ret[0]));
	            		holder1.secInput.setText(String.valueOf(ret[1]));
	            	}else {
	            		holder1.secInput.setText(String.valueOf(rez));
						holder1.minInput.setText("0");
					}
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	            }

	            // Same steps as row 0, with a cap of 6380.
	            if (position22 == 4)
	            {
	            	double temp, rez;
	            	String input;
	            	
	            	double a = Constants.WOMEN_IN_LS_R_A[position22];
	        		double b = Constants.WOMEN_IN_LS_R_B[position22];
	        		double c = 0;
	               	input = (holder1.pointsInput.getText().toString());
	    			try {
	    					temp = Double.parseDouble(input);
	    					
	    					if (temp > 6380) {
	    						temp=6380;	
	    					}
	    					
	    					Log.d("Is int","YES");
	    					
	    				} 	catch (NumberFormatException nfe) {
	    					temp = 0;
	    					holder1.pointsInput.setText("0");
	    					Log.d("Is int","NO");
	    				}
	    			
	            	rez = Formulas.ReverseTrackFunc(temp, a, b, c);
	            	if (rez > 60) {
	            		 Log.d("???", "Moras pretvoriti u minute i sekunde");
	            		 double[] ret = Formulas.ToMinutesFunc(rez);
	   	                System.out.println((int) ret[0]);
	 	                System.out.println((double) ret[1]);
	            		holder1.minInput.setText(String.valueOf((int)ret[0]));
	            		holder1.secInput.setText(String.valueOf(ret[1]));
	            	}else {
	            		holder1.secInput.setText(String.valueOf(rez));
						holder1.minInput.setText("0");
					}
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	            }
	            
	            // Same steps as row 0, with a cap of 6105.
	            if (position22 == 5)
	            {
	            	double temp, rez;
	            	String input;
	            	
	            	double a = Constants.WOMEN_IN_LS_R_A[position22];
	        		double b = Constants.WOMEN_IN_LS_R_B[position22];
	        		double c = 0;
	               	input = (holder1.pointsInput.getText().toString());
	    			try {
	    					temp = Double.parseDouble(input);
	    					
	    					if (temp > 6105) {
	    						temp=6105;	
	    					}
	    					
	    					Log.d("Is int","YES");
	    					
	    				} 	catch (NumberFormatException nfe) {
	    					temp = 0;
	    					holder1.pointsInput.setText("0");
	    					Log.d("Is int","NO");
	    				}
	    			
	            	rez = Formulas.ReverseTrackFunc(temp, a, b, c);
	            	if (rez > 60) {
	            		 Log.d("???", "Moras pretvoriti u minute i sekunde");
	            		 double[] ret = Formulas.ToMinutesFunc(rez);
	   	                System.out.println((int) ret[0]);
	 	                System.out.println((double) ret[1]);
	            		holder1.minInput.setText(String.valueOf((int)ret[0]));
	            		holder1.secInput.setText(String.valueOf(ret[1]));
	            	}else {
	            		holder1.secInput.setText(String.valueOf(rez));
						holder1.minInput.setText("0");
					}
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	            }
	        }
	        });
	        
	        holder.pointsInput.setTag(holder);
	        holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					// Done on the keyboard in the points field runs the points-to-time conversion,
					// as if toScore had been tapped.
					if(actionId == EditorInfo.IME_ACTION_DONE) {
						holder.toScore.performClick();
		                hideKeyboard();
					}
					// Returning false leaves the action to the default handling as well.
					return false;
				}
			});
	        
	        holder.secInput.setTag(holder);
	        holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						final ViewHolder holder22 = (ViewHolder) v.getTag();
						// Done in the seconds field runs the time-to-points conversion, as if
						// toPoints had been tapped.
						if(actionId == EditorInfo.IME_ACTION_DONE) {
							holder.toPoints.performClick();
			                hideKeyboard();
						}
						return false;
					}
			});
	        
	        holder.deleteScore.setTag(holder);
	        // Clears all three time fields and then moves focus to seconds. Clearing comes first
	        // so that the blur listener of whichever field loses focus saves empty text, not the
	        // old value.
	        holder.deleteScore.setOnClickListener(new View.OnClickListener() {
	        	@Override   
	            public void onClick(View v) {
	        		
	        		final ViewHolder holder1 = (ViewHolder) v.getTag();
	        		
	        		holder1.secInput.setText("");
	        		holder1.minInput.setText("");
	        		holder1.hourInput.setText("");
	        		holder1.secInput.requestFocus();
	        		
	        		((ListItem)myItems.get(position22)).secS = holder1.secInput.getText().toString();
	        		((ListItem)myItems.get(position22)).minS = holder1.minInput.getText().toString();
	        		((ListItem)myItems.get(position22)).hourS = holder1.hourInput.getText().toString();
	        	}
	        });
	        
	        holder.deletePoints.setTag(holder);
	        // Clears the points field and focuses it, then stores the empty text so a rebound row
	        // stays blank.
	        holder.deletePoints.setOnClickListener(new View.OnClickListener() {
	        	@Override   
	            public void onClick(View v) {
	        		
	        		final ViewHolder holder1 = (ViewHolder) v.getTag();
	        		
	        		holder1.pointsInput.setText("");
	        		holder1.pointsInput.requestFocus();
	        		
	        		((ListItem)myItems.get(position22)).pointsS = holder1.pointsInput.getText().toString();
	        	}
	        });
	        
	        return convertView;
	    }
	   
	    /**
	     * Text state of one row, stored as the raw strings shown in the fields. getView rewrites
	     * the fields from it on every bind.
	     */
	    class ListItem {
	        String hourS;
	        String minS;
	        String secS;
	        String pointsS;
	    }

	    /**
	     * Cached views of one row, kept in the row view's tag.
	     */
	    private class ViewHolder {
	        public EditText hourInput;
	        public EditText minInput;
	        public EditText secInput;
	        public EditText pointsInput;
	        public Button   toPoints;
	        public Button	toScore;
	        public View rowLine;
	        public TextView discTxt;
	        public ImageButton deleteScore;
	        public ImageButton deletePoints;
	        public LinearLayout pozadina;
	    }

	    /**
	     * Records the moment mText loses focus. Focus changes on any other view are ignored.
	     */
	    @Override
	    public void onFocusChange(View v, boolean hasFocus) {
	        if (v == mText) {
	            if (mText != null && hasFocus == false) {
	                mTextLostFocusTimestamp = System.currentTimeMillis();
	            }
	        }
	    }
	}
	
	/**
	 * Adapter whose row count comes from Constants.WOMEN_IN_S_H. The constructor creates one empty
	 * ListItem per entry, so every position getCount reports has a model item.
	 */
	class ListAdapterSprints extends BaseAdapter implements View.OnFocusChangeListener {

	    class ListItem {
	        String hourS;
	        String minS;
	        String secS;
	        String pointsS;
	    }

	    public  ArrayList myItems = new ArrayList();
	    private LayoutInflater mInflater;
	    private EditText mText;
	    private EditText mText1;
	    private EditText mText2;
	    private EditText mText3;
	    
	    private long mTextLostFocusTimestamp;

	    /**
	     * Must run after the activity has been attached, because it asks the activity for the
	     * inflater service.
	     */
	    public ListAdapterSprints() {
	        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    
	        for ( int i = 0; i < Constants.WOMEN_IN_S_H.length; i++ ) {

	            ListItem newItem = new ListItem();
	            newItem.hourS = new String("");
	            newItem.minS = new String("");
	            newItem.secS = new String("");
	            newItem.pointsS = new String("");
	            myItems.add(newItem);
	            // -1 means no focus loss has been recorded yet, and reclaimFocus skips that value.
	            mTextLostFocusTimestamp = -1;
	        }
	        // Notifies any list already observing this adapter that the new rows exist.
	        notifyDataSetChanged();
	    }

	    // Gives the focus back to the view if it was lost less than 250 ms ago
	    private void reclaimFocus(View v, long timestamp) {
	        // Focus is reclaimed only within 250 ms of the recorded loss. For example, a loss
	        // recorded at 1000 ms is reclaimed up to 1249 ms but not at 1250 ms.
	        if ((timestamp != -1) && (System.currentTimeMillis() - timestamp < 250)) {
	            v.requestFocus();
	        }
	    }
	    
	    /**
	     * Kept equal to the number of items the constructor adds, so every position has a model
	     * item.
	     */
	    public int getCount() {
	    	return Constants.WOMEN_IN_S_H.length;
	    }

	    /**
	     * Returns the position itself rather than the ListItem.
	     */
	    public Object getItem(int position) {
	        return position;
	    }

	    public long getItemId(int position) {
	        return position;
	    }
	}

}
