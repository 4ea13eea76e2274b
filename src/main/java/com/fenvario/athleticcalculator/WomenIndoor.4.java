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
 * A screen backed by two list adapters, one for field events and one for long and middle distance.
 * Field rows convert between a result and points in either direction.
 */
public class WomenIndoor extends Activity implements GestureDetector.OnGestureListener {
	Typeface light;
	Typeface lightitalic;
	Typeface semibold;
	/**
	 * 1 selects the light colors in every row, and any other value the dark ones.
	 */
	int tema;
	int x = 0;
	
	/** ADAPTER FOR FIELD */
	class ListAdapterField extends BaseAdapter
    implements View.OnFocusChangeListener
	{		
	    // Presimbolizuje red lise - jedan element u nizu    
	    class ListItem {
	    	
	        // podaci    
	        String hourS;
	        String minS;
	        String secS;
	        String pointsS;    	
	    }

	       
	    /**
	     * Holds one ListItem per row, indexed by position. It keeps the typed text so a recycled
	     * view can be refilled in getView.
	     */
	    public ArrayList myItems = new ArrayList();
	    
	    /**
	     * Initialized when the adapter is constructed, through the enclosing activity. The
	     * activity's system services must be available by then, which on Android means from
	     * onCreate on.
	     */
	    private LayoutInflater mInflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
	    private EditText mText;
	    private EditText mText1;
	    private EditText mText2;
	    private EditText mText3;
	    	 
	    /**
	     * Time in milliseconds when mText last lost focus. reclaimFocus compares it against a 250
	     * ms window.
	     */
	    private long mTextLostFocusTimestamp; 
	   
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {

	        x = 4;
	       
	        final ViewHolder holder;	       
	        if ( convertView == null ) {	        	
	            holder = new ViewHolder();
	           
	            convertView = mInflater.inflate( R.layout.row, null );
	      
	           
	            holder.hourInput = (EditText) convertView.findViewById( R.id.score_input_hour );
	            if (mText != null) holder.hourInput.setText(mText.getText());
	            mText = holder.hourInput; 
	            mText.setOnFocusChangeListener(this);
	            reclaimFocus(mText, mTextLostFocusTimestamp);
	            
	            holder.minInput = (EditText) convertView.findViewById( R.id.score_input_min );
	            if (mText != null) holder.minInput.setText(mText.getText());
	            mText1 = holder.minInput;
	            mText1.setOnFocusChangeListener(this);
	            reclaimFocus(mText1, mTextLostFocusTimestamp);
	            
	            
	            holder.secInput = (EditText) convertView.findViewById( R.id.score_input_sec );
	            mText2 = holder.secInput;
	            mText2.setOnFocusChangeListener(this);
	            reclaimFocus(mText2, mTextLostFocusTimestamp);
	           
	            holder.pointsInput = (EditText) convertView.findViewById( R.id.points_input );
	            mText3 = holder.pointsInput;
	            mText3.setOnFocusChangeListener(this);
	            reclaimFocus(mText3, mTextLostFocusTimestamp);
	            
	            holder.toPoints = (Button) convertView.findViewById( R.id.to_points );
	            holder.toScore = (Button) convertView.findViewById( R.id.to_score );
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
	            
	            holder.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);
	            
	            // tema 1 selects the light palette, and any other value selects the dark one.
	            if (tema == 1) {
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
	                  
	            // The holder is kept as the tag so a recycled view skips the lookups, fonts and
	            // theme colors above. Those are only set when a row is first inflated.
	            convertView.setTag(holder);
	        } else {
	        	
	            holder = (ViewHolder) convertView.getTag();
	        }
	        // position indexes WOMEN_IN_FIELD and myItems here. For rows 0 to 5 it also indexes
	        // the A, B and C tables in the click handlers, so those must cover every position that
	        // reaches getView.
	        holder.discTxt.setText(Constants.WOMEN_IN_FIELD[position]);

	        holder.hourInput.setText(((ListItem)myItems.get(position)).hourS);
	        // The row position is stored as each input's view id. The focus listeners read it back
	        // with getId() to find the ListItem to write to, because a recycled row can show a
	        // different position on each getView call.
	        holder.hourInput.setId(position);
	        
	        holder.minInput.setText(((ListItem)myItems.get(position)).minS);
	        holder.minInput.setId(position);
	               
	        holder.secInput.setText(((ListItem)myItems.get(position)).secS);
	        holder.secInput.setId(position);

	        holder.pointsInput.setText(((ListItem)myItems.get(position)).pointsS);
	        holder.pointsInput.setId(position);
	        
	        // holder2 is the same holder stored below as the tag of the buttons and inputs, so
	        // holder1 from getTag() and holder2 refer to the same row views.
	        final ViewHolder holder2 = holder;
	        
	        // Losing focus saves the text into the ListItem at the id-stored position and restores
	        // the hint and normal row colors. Gaining focus clears the hint and switches the row
	        // to its highlight colors.
	        holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if( !hasFocus )
					{ 
						final int position = v.getId(); 
						final EditText HourInput = (EditText) v;
						((ListItem)myItems.get(position)).hourS = HourInput.getText().toString();
						holder2.hourInput.setHint("Meters"); 
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else
					{
						holder2.hourInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					    	
					}
				}
			});
	        
	        holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if( !hasFocus )
					{ 
						final int position = v.getId(); 
						final EditText MinInput = (EditText) v;
						((ListItem)myItems.get(position)).minS = MinInput.getText().toString();
						holder2.minInput.setHint("Min");   
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else
					{
						holder2.minInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});
	        
	        holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if( !hasFocus )
					{ 
						final int position = v.getId(); 
						final EditText SecInput = (EditText) v;
						((ListItem)myItems.get(position)).secS = SecInput.getText().toString();
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					    // Row 5 takes pentathlon points in secInput, so its restored hint differs
					    // from the "Meters" used on every other row.
					    if (position!= 5) {
					    	holder2.secInput.setHint("Meters"); 
					    	} else if (position == 5){
					    		holder2.secInput.setHint("Pent. points"); 					    		
					    	}
					}
					else
					{
						holder2.secInput.setHint(""); 
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});

	        holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					if( !hasFocus )
					{
						final int position = v.getId(); 
						final EditText PointsInput = (EditText) v;
						((ListItem)myItems.get(position)).pointsS = PointsInput.getText().toString();
						holder2.pointsInput.setHint("Points");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
						}
					}
					else
					{
						holder2.pointsInput.setHint("");
						if (tema == 1) {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
						} else {
							holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));				            
							holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
						}
					}
				}
			});
	        
	        holder.hourInput.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
				
					InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	        		if (m != null) {
	        			// The second argument, 1, is InputMethodManager.HIDE_IMPLICIT_ONLY as the
	        			// hide flag. Focus then moves to the hour input.
	        			m.toggleSoftInput(0, 1);
	        			holder2.hourInput.requestFocus();
	        		}
				}
			});
	        
	        
	        Log.d("TXT", holder.secInput.getText().toString());
	        // Rows 0 to 8 take their result only in secInput, and the hour and minute inputs are
	        // hidden.
	        if (position >= 0 && position <= 8) { 
	        	holder.hourInput.setVisibility(View.GONE);
       		 	holder.minInput.setVisibility(View.GONE);
       		 	holder.secInput.setVisibility(View.VISIBLE);
       		 	}
	        
	        // Row 5 hides its divider and gets the "Pent. points" hint, while every other row gets
	        // "Meters". Both branches set the hint because a recycled view may still carry the
	        // other one.
	        if (position == 5) {
	        	holder.rowLine.setVisibility(View.INVISIBLE);
	        	holder.secInput.setHint("Pent. points");
	        }
	        else {
	        	holder.rowLine.setVisibility(View.VISIBLE);
	        	holder.secInput.setHint("Meters");
	        }
		   	 
	        // The click handlers get the row's holder back from the view tag.
	        holder.toPoints.setTag(holder);
	        holder.toPoints.setOnClickListener(new View.OnClickListener()  {
	        
	        	public void onClick(View v) {
	        		   
	        		ViewHolder holder1 = (ViewHolder) v.getTag();         
	                	 				                  
		                // Each branch reads the result from secInput, computes points and then
		                // copies both texts into the ListItem directly. setText does not run the
		                // focus listeners that normally save them.
		                if (position == 0) {
	            			double a = Constants.WOMEN_IN_FIELD_A[position];
		                 	double b = Constants.WOMEN_IN_FIELD_B[position];
		                 	double c = Constants.WOMEN_IN_FIELD_C[position];
		                 	double input;
		                 	String what = holder1.secInput.getText().toString();
			           		try {
			           			input=Double.parseDouble(what);
			           			Log.d("Is int", "YES");
			           			
			           		} catch (NumberFormatException e) {
			           			input = 0;
			           			holder1.secInput.setText("0");
		           			 	Log.d("Is int", "NO");
			           		}					    
		           		 	// An input below this event's floor is raised to the floor before
		           		 	// FieldFunc. This floor, 0.979, is under 1, so a typed 0.5 becomes
		           		 	// 0.979 and the points field shows "0". An unparsable entry is first
		           		 	// written back as "0" and ends the same way.
		           		 	if (input < 0.979) {input = 0.979;}
		           		  	double rez = Formulas.FieldFunc(input, a, b, c);
		           		  	// The int cast truncates toward zero, so a result of 812.9 is shown as
		           		  	// 812.
		           		  	if (input >= 1) {holder1.pointsInput.setText(String.valueOf((int) rez));} 
		           		  	else holder1.pointsInput.setText("0");
		           		 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		           		 	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
	                    }
	              
		                if (position == 1) {
	           		 		double a = Constants.WOMEN_IN_FIELD_A[position];
		           		 	double b = Constants.WOMEN_IN_FIELD_B[position];
		           		 	double c = Constants.WOMEN_IN_FIELD_C[position];
		           		 	double input;
			           		String what = holder1.secInput.getText().toString();
			           		try {
			           			input=Double.parseDouble(what);
			           			Log.d("Is int", "YES");    			           		
			           		} catch (NumberFormatException e) {
			           			input = 0;
			           			holder1.secInput.setText("0");
		           			 	Log.d("Is int", "NO");
			           		}	
			           		// This floor, 1.3, is at least 1, so the input >= 1 check always
			           		// passes after raising. Even an empty or unparsable entry yields (int)
			           		// FieldFunc(1.3, a, b, c) as points.
			           		if (input < 1.3) {input = 1.3;}
			           		double rez = Formulas.FieldFunc(input, a, b, c);
			           		if (input >= 1) {holder1.pointsInput.setText(String.valueOf((int) rez));} 
			           			else holder1.pointsInput.setText("0");
			           		((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
			           		 ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
	                    }
		                
		                if (position == 2) {
	                    	double a = Constants.WOMEN_IN_FIELD_A[position];
		                	double b = Constants.WOMEN_IN_FIELD_B[position];
		                	double c = Constants.WOMEN_IN_FIELD_C[position];
		                	double input;
		                	String what = holder1.secInput.getText().toString();
	           				try {
	           					input=Double.parseDouble(what);
		           				Log.d("Is int", "YES");		           					    			           		
	           				} catch (NumberFormatException e) {
	           					input = 0;
	           					holder1.secInput.setText("0");
		           			 	Log.d("Is int", "NO");
	           				}    			           		
	           				if (input < 2.398) {input = 2.398;}
	           				double rez = Formulas.FieldFunc(input, a, b, c);
	           				if (input >= 1) {holder1.pointsInput.setText(String.valueOf((int) rez));} 
	           				else holder1.pointsInput.setText("0");
	           				((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();	
			           		 ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
	                    }
		                
		                if (position == 3) {
	           			 	double a = Constants.WOMEN_IN_FIELD_A[position];
	           			 	double b = Constants.WOMEN_IN_FIELD_B[position];
	           			 	double c = Constants.WOMEN_IN_FIELD_C[position];
	           			 	double input;
	           			 	String what = holder1.secInput.getText().toString();
	           				try {
	           					input=Double.parseDouble(what);
		           				Log.d("Is int", "YES"); 			           			
	           				} catch (NumberFormatException e) {
	           					input = 0;
	           					holder1.secInput.setText("0");
		           			 	Log.d("Is int", "NO");
	           				}    			           		
	           			 	if (input < 5.82) {input = 5.82;}
	           			 	double rez = Formulas.FieldFunc(input, a, b, c);
	           			 	if (input >= 1) {holder1.pointsInput.setText(String.valueOf((int) rez));} 
	           			 	else holder1.pointsInput.setText("0");
	           			 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();                  	
			           		 ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
		                }
	                 
		                if (position == 4) {
	           	
	           				double a = Constants.WOMEN_IN_FIELD_A[position];
	           				double b = Constants.WOMEN_IN_FIELD_B[position];
	           				double c = Constants.WOMEN_IN_FIELD_C[position];
	           				double input;
	           				String what = holder1.secInput.getText().toString();
	           				try {
	           					input=Double.parseDouble(what);
		           				Log.d("Is int", "YES"); 			           			
	           				} catch (NumberFormatException e) {
	           					input = 0;
	           					holder1.secInput.setText("0");
		           			 	Log.d("Is int", "NO");
	           				}    	
	           				if (input < 0.957) {input = 0.957;}
	           				double rez = Formulas.FieldFunc(input, a, b, c);
	           				if (input >= 1) {holder1.pointsInput.setText(String.valueOf((int) rez));} 
	           				else holder1.pointsInput.setText("0");
	           				((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();                    			
			           		 ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
	                    }
		                
		                if (position == 5) {
	           			 	double a = Constants.WOMEN_IN_FIELD_A[position];
	           			 	double b = Constants.WOMEN_IN_FIELD_B[position];
	           			 	double c = Constants.WOMEN_IN_FIELD_C[position];
	           			 	double input;
	           			 	String what = holder1.secInput.getText().toString();
	           				try {
	           					input=Double.parseDouble(what);
		           				Log.d("Is int", "YES");			           					    			           		
	           				} catch (NumberFormatException e) {
	           					input = 0;
	           					holder1.secInput.setText("0");
		           			 		Log.d("Is int", "NO");
	           				}    			           		
	           			 	// Row 5 takes pentathlon points in secInput, and entries below 379 are
	           			 	// raised to 379 before scoring.
	           			 	if (input < 379) {input = 379;}
	           			 	double rez = Formulas.FieldFunc(input, a, b, c);				           			 	
	           			 	if (input >= 1) {holder1.pointsInput.setText(String.valueOf((int) rez));} 
	           			 	else holder1.pointsInput.setText("0");	           			 	
			           		((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
			           		((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
	                    }   		                       		                
	            } 	
	        });
	       
	        holder.toScore.setTag(holder);
	        holder.toScore.setOnClickListener(new View.OnClickListener()  {
	        
	        	public void onClick(View v){
	        		
	        		ViewHolder holder1 = (ViewHolder) v.getTag();	                	                 
		                // Each branch reads points from pointsInput, computes the result and
		                // copies both texts into the ListItem, as in the toPoints handler.
		                if (position == 0) {
		                 	double a = Constants.WOMEN_IN_FIELD_A[position];
		                 	double b = Constants.WOMEN_IN_FIELD_B[position];
		                 	double c = Constants.WOMEN_IN_FIELD_C[position];
		                 	double input;
	           				String what = holder1.pointsInput.getText().toString();
	           				try {
		           				input=Double.parseDouble(what);
		           				Log.d("Is int", "YES");
	           				} catch (NumberFormatException e) {
		           				input = 0;
		           				holder1.pointsInput.setText("0");
		           				Log.d("Is int", "NO");
	           				}  
	           				// No floor applies in this direction. An unparsable points entry is
	           				// replaced by "0", and 0 is passed to ReverseFieldFunc.
	           				double rez = Formulas.ReverseFieldFunc(input, a, b, c);
	                   	 	holder1.secInput.setText(String.valueOf(rez));
	                   	 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();		           		 		
		           		 	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();	                    	 
		                }
	              
		                if (position == 1) {
		                	double a = Constants.WOMEN_IN_FIELD_A[position];
		           		 	double b = Constants.WOMEN_IN_FIELD_B[position];
		           		 	double c = Constants.WOMEN_IN_FIELD_C[position];
		           		 	double input;
	           				String what = holder1.pointsInput.getText().toString();
	           				try {
		           				input=Double.parseDouble(what);
		           				Log.d("Is int", "YES");			           				
	           				} catch (NumberFormatException e) {
		           				input = 0;
		           				holder1.pointsInput.setText("0");
		           				Log.d("Is int", "NO");
	           				}  
	           				double rez = Formulas.ReverseFieldFunc(input, a, b, c);
		           		 	holder1.secInput.setText(String.valueOf(rez));	     
		           		 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		           		 	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
		                } 		               

		                if (position == 2) {
		                	double a = Constants.WOMEN_IN_FIELD_A[position];
		                	double b = Constants.WOMEN_IN_FIELD_B[position];
		                	double c = Constants.WOMEN_IN_FIELD_C[position];
		                	double input;
	        				String what = holder1.pointsInput.getText().toString();
	        				try {
	        					input=Double.parseDouble(what);
		        				Log.d("Is int", "YES");			        				
	        				} catch (NumberFormatException e) {
	        					input = 0;
	        					holder1.pointsInput.setText("0");
		        				Log.d("Is int", "NO");
	        				}  
	        				double rez = Formulas.ReverseFieldFunc(input, a, b, c);
	    		       	 	holder1.secInput.setText(String.valueOf(rez));
	    		       	 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
	    		       	 	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
		                }

		                if (position == 3) {
		           			double a = Constants.WOMEN_IN_FIELD_A[position];
		           		 	double b = Constants.WOMEN_IN_FIELD_B[position];
		           		 	double c = Constants.WOMEN_IN_FIELD_C[position];
		           		 	double input;
	           				String what = holder1.pointsInput.getText().toString();
	           				try {
		           				input=Double.parseDouble(what);
		           				Log.d("Is int", "YES");
	           				} catch (NumberFormatException e) {
		           				input = 0;
		           				holder1.pointsInput.setText("0");
		           				Log.d("Is int", "NO");
	           				}  
	           				double rez = Formulas.ReverseFieldFunc(input, a, b, c);
	                   	 	holder1.secInput.setText(String.valueOf(rez));		                   	 	
	                   	 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
	                   	 	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
		                }
		                
		                if (position == 4) {
		           			double a = Constants.WOMEN_IN_FIELD_A[position];
		           		 	double b = Constants.WOMEN_IN_FIELD_B[position];
		           		 	double c = Constants.WOMEN_IN_FIELD_C[position];
		           		 	double input;
	           				String what = holder1.pointsInput.getText().toString();
	           				try {
		           				input=Double.parseDouble(what);
		           				Log.d("Is int", "YES");		           	
	           				} catch (NumberFormatException e) {
		           				input = 0;
		           				holder1.pointsInput.setText("0");
		           				Log.d("Is int", "NO");
	           				}  
	           				double rez = Formulas.ReverseFieldFunc(input, a, b, c);
	                   	 	holder1.secInput.setText(String.valueOf(rez));		                   	 	
	                   	 	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
	                   	 	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
		                }
		                
		                if (position == 5) {
		                	double a = Constants.WOMEN_IN_FIELD_A[position];
		                	double b = Constants.WOMEN_IN_FIELD_B[position];
		                	double c = Constants.WOMEN_IN_FIELD_C[position];
		                	double input;
	                		String what = holder1.pointsInput.getText().toString();
	                		try {
	                			input=Double.parseDouble(what);
		                		Log.d("Is int", "YES");	                				                		
	                		} catch (NumberFormatException e) {
	                			input = 0;
	                			holder1.pointsInput.setText("0");
		                		Log.d("Is int", "NO");
	                		}  
	                		double rez = Formulas.ReverseFieldFunc(input, a, b, c);
		                   	// Only row 5 shows the reverse result as a truncated whole number.
		                   	// Rows 0 to 4 show the full String.valueOf(double) text.
		                   	holder1.secInput.setText(String.valueOf((int) rez));
		                   	((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
		                   	((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
	                	}
	            }  	
	        });
	             
	        holder.pointsInput.setTag(holder);
	        holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	        	
				public boolean onEditorAction(TextView v, int actionId,	KeyEvent event) {
					
					// Done on the points keyboard runs the points-to-result conversion as if
					// toScore were tapped. Returning false leaves the action to the default
					// handling as well.
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						holder2.toScore.performClick();
						hideKeyboard();
					}
					return false;
				}
			});
	        
	        holder.secInput.setTag(holder);
	        holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	        	
				public boolean onEditorAction(TextView v, int actionId,	KeyEvent event) {
					
					ViewHolder holder1 = (ViewHolder) v.getTag(); 
					// Done on the result keyboard runs the result-to-points conversion through
					// toPoints, then calls hideKeyboard.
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
			 	 	// Clearing with setText does not fire the focus listeners, so the empty
			 	 	// strings are copied into the ListItem right away.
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
				
				public void onClick(View v) {
					
					final ViewHolder holder1 = (ViewHolder) v.getTag(); 
					// As with deleteScore, the emptied text is saved into the ListItem here, not
					// left for the focus listener.
					holder1.pointsInput.setText("");
					holder1.pointsInput.requestFocus();
					((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();  
				}
	        });
	        
	        return convertView;
	    }

	    /**
	     * Views of one inflated row, kept as the row's tag so getView finds them again without
	     * findViewById.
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


		/**
		 * Records when mText loses focus, so reclaimFocus can hand focus to a newly inflated row
		 * within 250 ms. Only mText is tracked this way.
		 */
		public void onFocusChange(View v, boolean hasFocus) {
	        if(v == mText ) {
	            if( !hasFocus ) {
	               mTextLostFocusTimestamp = System.currentTimeMillis();
	            }
	        }       
	    }

	}  
	/** END OF ADAPTER FOR FIELD */
	
	
	/** ADAPTER FOR IN LONG / MIDLLE DISTANCE */
	class ListAdapterLongMiddle extends BaseAdapter
    implements View.OnFocusChangeListener
	{		
	    // Presimbolizuje red lise - jedan element u nizu    
	    class ListItem {
	    	
	        // podaci    
	        String hourS;
	        String minS;
	        String secS;
	        String pointsS;    	
	    }

	       
	    public ArrayList myItems = new ArrayList();

	   
	   /**
	    * Builds one ListItem per WOMEN_IN_MD_LD entry, using empty strings rather than null, so
	    * myItems matches getCount.
	    */
	   public ListAdapterLongMiddle()
	    {
	    	ListItem newItem;
	        for( int i = 0; i < Constants.WOMEN_IN_MD_LD.length; i++ ) {
	        	
	            newItem = new ListItem();
	            
	            newItem.hourS = "";
	            newItem.minS = "";
	            newItem.secS = "";
	            newItem.pointsS = "";
	            
	            myItems.add(newItem);
	            
	            // -1 marks that no field has lost focus yet, so reclaimFocus does nothing until a
	            // real timestamp is recorded.
	            mTextLostFocusTimestamp = -1;
	        }
	       
	        notifyDataSetChanged();
	    }
	    
	    private LayoutInflater mInflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
	    private EditText mText;
	    private EditText mText1;
	    private EditText mText2;
	    private EditText mText3;
	    	 
	    private long mTextLostFocusTimestamp; 


	    @Override
	    public int getCount() {
	        // The row count comes from the constant table, not from myItems. The constructor keeps
	        // the two the same size.
	        return Constants.WOMEN_IN_MD_LD.length;
	    }


	    @Override
	    public Object getItem(int position) {
	        // Returns the position itself, not the ListItem.
	        return position;
	    }


	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

	    
	    /**
	     * Requests focus again if the tracked field lost it under 250 ms ago. For example, focus
	     * lost at 10,000 ms and checked at 10,200 ms gives 200 < 250, so focus returns. A
	     * timestamp of -1 means focus has not been lost yet, and nothing happens.
	     */
	    private void reclaimFocus(View v,long timestamp) {
	       if(timestamp == -1) return;
	       
	       long now = System.currentTimeMillis(); 
	       if ((now-timestamp) < 250) {
	           v.requestFocus();
	       }
	   }

	}  
	/** END ADAPTER FOR IN LONG / MIDLLE DISTANCE */
  	
}
